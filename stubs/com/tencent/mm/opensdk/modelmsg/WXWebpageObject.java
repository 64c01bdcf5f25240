// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): WeChat is not on this device, so no request reaches it (sendReq answers false) and no pay or sign-in happens.
package com.tencent.mm.opensdk.modelmsg;

/** A shared web page link. */
public class WXWebpageObject implements WXMediaMessage.IMediaObject {

    public String webpageUrl;

    public WXWebpageObject() {
    }
}
