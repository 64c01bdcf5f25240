/*
 * Starts an asynchronous token refresh through the V1 client. RefreshTokenCallback stores the
 * result, calls the listener, and calls refreshToken again on failure, using the shared
 * retryCount.
 */
package com.solsaro.palmerp.util;

import com.solsaro.epcmobile.http.HttpClient;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.api2.ServerUrls;

public class TokenRefresher {

    public interface TokenRefreshListener {
        void onRefreshed();
    }

    // number of retries made after a failed refresh
    public static int retryCount;

    public static void refreshToken(TokenRefreshListener listener) {
        ServerUrls.getQzcApiV1Client();
        UserApi service = HttpClient.getInstance().create(UserApi.class);
        service.refreshToken().enqueue(new RefreshTokenCallback(listener));
    }
}
