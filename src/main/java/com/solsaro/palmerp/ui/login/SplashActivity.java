/*
 * Runs the launch screen. It first asks the user to accept the service agreement and privacy
 * policy, then starts the SDKs and routes to the guide, shop-binding, login or main screen.
 * onCreate reads the "erpPrivacy" preference. While that preference is true, a consent dialog is
 * shown, and accepting it clears the flag and calls start. Otherwise start runs at once: it
 * initialises the SDKs, then startApp picks the next screen. For a remembered user, login()
 * refreshes the session before MainActivity opens. The back key is swallowed throughout, so the
 * splash can only be left by these paths.
 */
package com.solsaro.palmerp.ui.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.checkpart.LowerCheckPartCache;
import com.solsaro.palmerp.checkpart.QualityCheckPartCache;
import com.solsaro.palmerp.constant.ConstantsHolder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.chat.util.PushUtil;
import com.solsaro.palmerp.ui.main.MainActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.SharedPrefsUtil;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.LoginInfoVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {

    /**
     * Any exception from IM initialisation or push registration is caught and printed, so a
     * failure here does not stop the app from routing onward.
     */
    private static void initImsdk() {
        try {
            TIMSdkConfig sdkConfig = new TIMSdkConfig(ConstantsHolder.DEFAULT_INDEX);
            sdkConfig.enableLogPrint(false)
                    .setLogLevel(0);
            //初始化 SDK
            TIMManager.getInstance().init(PalmErpApplication.getInstance(),sdkConfig);
            //推送注册
            PushUtil.getInstance().init(PalmErpApplication.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * The span offsets 83–89 and 90–96 in initStartPrivacy are character positions in this text,
     * so any change to the wording must move them too.
     */
    private String xieyiStr = "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。\n" +
            "你可阅读《注册协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。";

    private void initStartPrivacy() {
        SpannableStringBuilder styledText = new SpannableStringBuilder(xieyiStr);
        // Each clickable range opens HtmlActivity with a page address and a "type" extra: "1" for
        // the first range and "2" for the second.
        styledText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SplashActivity.this, HtmlActivity.class);
                intent.putExtra("url","https://www.vendor.example/iepc/protocol/prebinuserAgreement.html");
                intent.putExtra("type","1");
                startActivity(intent);
            }
        }, 83, 89, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the same six characters as the clickable span, so the link text stands out in
        // the app colour.
        styledText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryApp)), 83, 89, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        styledText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SplashActivity.this, HtmlActivity.class);
                intent.putExtra("url","https://www.vendor.example/iepc/protocol/prebinprivacyPolicy.html");
                intent.putExtra("type","2");
                startActivity(intent);
            }
        }, 90, 96, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryApp)), 90, 96, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Accepting stores false under "erpPrivacy", so later launches skip this dialog and call
        // start directly; declining simply closes the splash.
        NormalShowDialog oKorCancelDialog = new NormalShowDialog(this, styledText, "服务协议和隐私政策", "同意", "暂不使用", false, new NormalShowDialog.DialogCallBack() {
            @Override
            public void onitemclick(int position, int otherPosition) {
                SharedPrefsUtil.putPref(SplashActivity.this, "erpPrivacy", false);
                start();
            }
        }, new NormalShowDialog.DialogCallBack() {
            @Override
            public void onitemclick(int position, int otherPosition) {
                finish();
            }
        });
        // The dialog cannot be dismissed without a choice, which would otherwise leave the user on
        // an empty splash with back disabled.
        oKorCancelDialog.setCancelable(false);
        oKorCancelDialog.show();

    }

    /**
     * Logs in again with the stored company id, phone and password and the device model,
     * refreshing the saved session on success. MainActivity opens whatever the outcome.
     */
    private void login() {
        UserApi mUserApi = initApiPc(UserApi.class);
        final int companyId = UserSession.getCompanyId();
        final String phone = LoginUtil.getPhone(this);
        final String password = LoginUtil.getPassword(this);
        mUserApi.login(RequestBodies.buildLoginBody(companyId, phone,
                password, 0, Build.MODEL)).enqueue(new Callback<LoginInfoVO>() {

            @Override
            public void onResponse(Call<LoginInfoVO> call, Response<LoginInfoVO> response) {
                if (response.isSuccessful()) {
                    // Only a status of "1" in a successful response counts as a login; any other
                    // status leaves the stored session unchanged.
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        LoginUtil.saveUserInfo(response.body().getContent(), phone, password);
                        LoginUtil.setToken(response.body().getContent().getToken());
                        // Records the current time in milliseconds as when this token was
                        // obtained.
                        LoginUtil.setTokenTime(System.currentTimeMillis());
                        LoginUtil.setUserRoleType(response.body().getContent().getUserRoleType());
                        LoginUtil.setKickUserOffline(response.body().getContent().isKickUserOffline());
                        LoginUtil.setAdminLoginId(response.body().getContent().getAdminLoginId());
                        LoginUtil.saveIsSaleUrgent(response.body().getContent().isSaleUrgent());
                        LoginUtil.setIMUserKey(response.body().getContent().getTimUserId());
                    }
                }
                // Reached for a non-successful response or any status as well, so the user still
                // continues with what was stored before.
                startActivity(MainActivity.class);
                finish();
            }

            // On a network failure the user also leaves the splash with the stored session.
            @Override
            public void onFailure(Call<LoginInfoVO> call, Throwable t) {
                startActivity(MainActivity.class);
                finish();
            }
        });
    }

    /**
     * SDKs must be initialised before routing, because the next screen may rely on them.
     */
    private void start() {
        PalmErpApplication.instance.initSdks();
        initImsdk();
        startApp();
    }

    /**
     * Guide first (once), otherwise: not logged in goes to shop binding; logged in and
     * checkIsLogin true triggers login(); logged in but checkIsLogin false goes to LoginActivity.
     */
    private void startApp() {
        if (LoginUtil.getSplashGuide()) {
            // The flag is cleared before leaving, so the guide is shown on one launch only.
            LoginUtil.setSplashGuide(false);
            Intent intent = new Intent(this, SplashGuideActivity.class);
            startActivity(intent);
            finish();
        } else {
            if (!UserSession.isLoggedIn(this)) {
                startActivity(LoginShopBindActivity.class);
                finish();
            } else {
                if (LoginUtil.checkIsLogin(this)) {
                    login();
                } else {
                    startActivity(LoginActivity.class);
                    finish();
                }
            }
            // Cache cleanup runs only on the non-guide path, right after the next screen or the
            // asynchronous login has been started.
            LowerCheckPartCache.deleteExpired();
            QualityCheckPartCache.deleteExpired();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // Every launch resets the printer state to false and the printer MAC to "0".
        LoginUtil.setPrinterState(false);
        LoginUtil.setPrinterMac("0");
        // Defaults to true, so the consent dialog appears on first launch until the user accepts.
        boolean isPrivacy = (boolean) SharedPrefsUtil.getPref(this, "erpPrivacy", true);
        if (isPrivacy) {
            initStartPrivacy();
        }else {
            start();
        }

    }

    /**
     * Consuming the back key keeps the user from leaving mid-startup; other keys go to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
