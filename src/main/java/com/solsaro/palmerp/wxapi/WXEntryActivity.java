package com.solsaro.palmerp.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.NameHolder;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in: sendLoginRequest asks WeChat for an authorisation, and WeChat answers by
 * opening this activity. A granted authorisation's code is posted on the bus as a NameHolder,
 * which the login screen exchanges for an account; a refusal or cancel posts nothing.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String LOGIN_STATE = "palmerp_wx_login";

    public static IWXAPI registerApi(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        return api;
    }

    public static void sendLoginRequest(Context context, IWXAPI api) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = LOGIN_STATE;
        api.sendReq(req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        IWXAPI api = PalmErpApplication.wxApi;
        if (api == null || !api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            BusProvider.getBus().post(new NameHolder(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
