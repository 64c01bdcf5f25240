// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): WeChat is not on this device, so no request reaches it (sendReq answers false) and no pay or sign-in happens.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.ConstantsAPI;

/** A WeChat Pay order, with the fields that the app's server signed. */
public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
