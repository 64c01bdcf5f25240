/*
 * Handles the result of a token refresh request. On a successful HTTP response with status "1", it
 * stores the new token and the current time and notifies the listener; any other status triggers
 * an automatic logout. On HTTP errors or network failure, it queues another refresh through
 * TokenRefresher and counts attempts in the shared static TokenRefresher.retryCount.
 */
package com.solsaro.palmerp.util;

import android.text.TextUtils;

import com.solsaro.palmerp.vo.RefreshTokenVO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RefreshTokenCallback implements Callback<RefreshTokenVO> {
    final TokenRefresher.TokenRefreshListener listener;

    RefreshTokenCallback(TokenRefresher.TokenRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<RefreshTokenVO> call, Response<RefreshTokenVO> response) {
        if (response.isSuccessful()) {
            // Any successful HTTP response resets the retry budget, even one whose status then
            // leads to logout.
            TokenRefresher.retryCount = 0;
            if (TextUtils.equals(response.body().getStatus(), "1")) {
                // A status of "1" with a missing or empty token stores nothing and does not call
                // the listener.
                if (response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getToken())) {
                    LoginUtil.setToken(response.body().getContent().getToken());
                    LoginUtil.setTokenTime(System.currentTimeMillis());
                    if (this.listener != null) {
                        this.listener.onRefreshed();
                    }
                }
            } else {
                LoginUtil.loginOutAuto();
            }
        } else {
            // Queues a refresh again, up to two retries. The shared counter goes back to 0
            // when retries run out or after a successful response.
            if (TokenRefresher.retryCount < 2) {
                TokenRefresher.refreshToken(this.listener);
                TokenRefresher.retryCount++;
            } else {
                TokenRefresher.retryCount = 0;
            }
        }
    }

    @Override
    public void onFailure(Call<RefreshTokenVO> call, Throwable t) {
        // Trace: the first failure at count 0 retries and sets 1, the second retries and sets 2,
        // and the third resets to 0 and stops. That makes at most three attempts, and the listener
        // is not called at the end.
        if (TokenRefresher.retryCount < 2) {
            TokenRefresher.refreshToken(this.listener);
            TokenRefresher.retryCount++;
        } else {
            TokenRefresher.retryCount = 0;
        }
    }
}
