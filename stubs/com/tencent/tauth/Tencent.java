// Stand-in for the QQ Connect SDK (com.tencent.tauth): a QQ sign-in fails as when no QQ account is bound on this device.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    /** The request code of the sign-in screen's result. */
    public static final int REQUEST_LOGIN = 11101;
    public static final int ERROR_NO_ACCOUNT = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * Starts a QQ sign-in for scope. With no QQ account bound here, listener.onError comes on
     * the main thread; returns 0, as a sign-in that was started.
     */
    public int login(Activity activity, String scope, final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(noAccount());
            }
        });
        return 0;
    }

    /** Passes the sign-in screen's result to listener; false for other request codes. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else {
            listener.onError(noAccount());
        }
        return true;
    }

    private static UiError noAccount() {
        return new UiError(ERROR_NO_ACCOUNT, "no QQ account is bound", null);
    }
}
