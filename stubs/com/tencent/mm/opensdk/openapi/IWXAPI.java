// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): WeChat is not on this device, so no request reaches it (sendReq answers false) and no pay or sign-in happens.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Hands a request to WeChat; false when it could not be handed over. */
    boolean sendReq(BaseReq req);

    /** Passes what WeChat sent in intent to handler; false when the intent holds nothing from WeChat. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
