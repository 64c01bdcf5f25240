// Stand-in for the QQ Connect SDK (com.tencent.tauth): a QQ sign-in fails as when no QQ account is bound on this device.
package com.tencent.tauth;

public interface IUiListener {

    /** Sign-in done; response is a JSONObject with openid, access_token and expires_in. */
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
