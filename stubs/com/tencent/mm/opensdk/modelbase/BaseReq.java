// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): WeChat is not on this device, so no request reaches it (sendReq answers false) and no pay or sign-in happens.
package com.tencent.mm.opensdk.modelbase;

/** A request to WeChat; transaction lets the app match the answer. */
public abstract class BaseReq {

    public String transaction;

    public abstract int getType();
}
