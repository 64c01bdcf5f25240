/*
 * Handles message code 1 from HandlerPinger by asking TokenRefresher to refresh the token; other
 * codes are ignored.
 */
package com.solsaro.palmerp.service;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.TokenRefresher;

class TokenHandler extends Handler {
    final TokenGetService service;

    TokenHandler(TokenGetService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // Refresh only when a token is stored and an activity is current; if either is
                // missing the message is dropped without a refresh.
                if (!TextUtils.isEmpty(LoginUtil.getToken())) {
                    if (PalmErpApplication.getInstance().getCurrentActivity() != null) {
                        TokenRefresher.refreshToken(null);
                    }
                }
                break;
        }
    }
}
