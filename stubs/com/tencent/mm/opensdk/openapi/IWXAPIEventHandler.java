// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): WeChat is not on this device, so no request reaches it (sendReq answers false) and no pay or sign-in happens.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Gets what WeChat sends back to the app's entry activity. */
public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
