/*
 * Base screen for the app's activities: it registers each instance with ActivityStack and
 * DisplayUtils across its lifecycle, owns a BlackLoadingDialog, and builds Retrofit service
 * proxies after calling a chosen ServerUrls getter. Network calls go through requestEnqueue, which
 * first checks the age of the stored login token. When the token is stale, initLogin logs in again
 * with the saved phone and password, stores the new token and its time, and then re-enters
 * requestEnqueue to send the original call. The CommonConstants.isLoggingIn flag, also used by
 * BaseFragment, keeps a second re-login from starting while one is pending.
 */
package com.solsaro.palmerp.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.solsaro.epcmobile.http.HttpClient;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.api2.ServerUrls;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.util.ActivityStack;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.LoginInfoVO;
import com.solsaro.palmerp.widget.BlackLoadingDialog;
import com.solsaro.palmerp.widget.CustomToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Date;

public class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate, so it is null before that. requestEnqueue shows it when isShowDialog is
     * true, and either network callback dismisses it whenever it is showing.
     */
    public BlackLoadingDialog dialog;

    /**
     * Logs in again with the phone and password saved by LoginUtil and the company id from
     * UserSession, sending 0 as the fourth login-body argument along with the device model. The
     * login call itself goes through initApiPc. Its callbacks are what clear
     * CommonConstants.isLoggingIn, so requestEnqueue sets that flag before calling here.
     */
    private <T> void initLogin(final boolean isShowDialog, final Call<T> call, final ApiCallback httpCallBack) {
        UserApi userApi = initApiPc(UserApi.class);
        int companyId = UserSession.getCompanyId();
        final String phone = LoginUtil.getPhone(BaseActivity.this);
        final String password = LoginUtil.getPassword(BaseActivity.this);
        Call<LoginInfoVO> loginVOCall = userApi.login(RequestBodies.buildLoginBody(companyId,
                phone, password, 0, Build.MODEL));
        loginVOCall.enqueue(new Callback<LoginInfoVO>() {
            @Override
            public void onResponse(Call<LoginInfoVO> call1, Response<LoginInfoVO> response) {
                // Status "1" marks a successful login. Token, token time and role are stored
                // before the original call is resubmitted, so the nested requestEnqueue sees a
                // fresh token time and takes the send branch instead of logging in again.
                if (response.isSuccessful() && response.body().getStatus() != null &&
                        response.body().getStatus().equals("1")) {
                    LoginUtil.saveUserInfo(response.body().getContent(), phone, password);
                    LoginUtil.setToken(response.body().getContent().getToken());
                    LoginUtil.setTokenTime(System.currentTimeMillis());
                    LoginUtil.setUserRoleType(response.body().getContent().getUserRoleType());
                    requestEnqueue(isShowDialog, call, httpCallBack);
                } else {
                    // On a non-success login the original call is not sent and httpCallBack is not
                    // called; only the server message is shown, and only when a body exists.
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
                // Cleared after either outcome so later requests can start a new login.
                CommonConstants.isLoggingIn = false;
            }

            @Override
            public void onFailure(Call<LoginInfoVO> call1, Throwable t) {
                CommonConstants.isLoggingIn = false;
                // A network failure of the login is reported to the original request's callback,
                // with the original call object.
                httpCallBack.onFailure(call, t);
            }
        });
    }

    /**
     * Shows msg as a short system toast with this activity as context.
     */
    public void endDissmiss(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    protected void fullScreen(Activity activity) {
        // Below API 19 the window is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //21及以上，设置状态栏透明且沉浸
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                // These flags let content lay out under the status bar. setSystemUiVisibility
                // replaces the whole flag set, so on this path the light-status-bar flag set in
                // onCreate is dropped.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set,
                // so the flag is added before the color.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                //19及以上，4.4到5.0
                //透明状态栏
                Window window = activity.getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                // OR-ing with the current flags keeps the window's other flags while adding
                // translucent status.
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
                window.setAttributes(localLayoutParams);
            }
        }
    }

    /**
     * Every initApi variant follows one pattern: call a ServerUrls getter, ignore its return
     * value, then create the service from HttpClient's shared instance. This one uses
     * getQzcApiV1Client.
     */
    public <T> T initApi(Class<T> service) {
        ServerUrls.getQzcApiV1Client();
        return HttpClient.getInstance().create(service);
    }

    public <T> T initApi1(Class<T> service) {
        ServerUrls.getCgClient();
        return HttpClient.getInstance().create(service);
    }

    public <T> T initApi2(Class<T> service) {
        ServerUrls.getCgBackupClient();
        return HttpClient.getInstance().create(service);
    }

    public <T> T initApiEditPart(Class<T> service) {
        // Falls back to the V1 client getter when getPartEditClient returns null; initApiEpc does
        // the same with getEpcClient.
        if (ServerUrls.getPartEditClient() != null) {
            ServerUrls.getPartEditClient();
        } else {
            ServerUrls.getQzcApiV1Client();
        }
        return HttpClient.getInstance().create(service);
    }

    public <T> T initApiEpc(Class<T> service) {
        if (ServerUrls.getEpcClient() != null) {
            ServerUrls.getEpcClient();
        } else {
            ServerUrls.getQzcApiV1Client();
        }
        return HttpClient.getInstance().create(service);
    }

    public <T> T initApiMobileV2(Class<T> service) {
        ServerUrls.getMobileApiClient();
        return HttpClient.getInstance().create(service);
    }

    /**
     * Also used by initLogin for the UserApi login call.
     */
    public <T> T initApiPc(Class<T> service) {
        ServerUrls.getQzcApiV2Client();
        return HttpClient.getInstance().create(service);
    }

    protected void initBackBtn() {
        // Requires the content view to hold a view with id backBtn, so this must run after
        // setContentView; clicking it finishes this activity.
        View backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity.this.finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // DisplayUtils is pointed at this activity here and again in onResume, so it tracks
        // whichever activity was created or resumed last.
        DisplayUtils.setCurrentActivity(this);
        super.onCreate(savedInstanceState);
        // Pushed here and removed in onDestroy.
        ActivityStack.getInstance().push(this);
        // Replaces the decor view's system UI flags with the light-status-bar flag alone.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        dialog = new BlackLoadingDialog(this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing before the activity is gone keeps the dialog's window from outliving it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DisplayUtils.setCurrentActivity(this);
    }

    /**
     * Sends call and routes its result to httpCallBack. It logs in first when more than 6480000 ms
     * (108 minutes) have passed since the stored token time, no login is running and LoginUtil
     * reports a logged-in user; e.g. token time T and now T + 6480001 takes the login path. While
     * a login is already running, the call is sent at once with the current token.
     */
    public synchronized <T> void requestEnqueue(final boolean isShowDialog, final Call<T> call, final ApiCallback<T> httpCallBack) {
        long lastTokenTime = LoginUtil.getTokenTime();
        if (System.currentTimeMillis() - lastTokenTime > 6480000 &&
                CommonConstants.isLoggingIn == false && LoginUtil.checkIsLogin(BaseActivity.this)) {
            CommonConstants.isLoggingIn = true;
            CommonConstants.loginStartTime = new Date().getTime();
            initLogin(isShowDialog, call, httpCallBack);
        } else if (BaseActivity.this.isDestroyed()) {
            // For a destroyed activity nothing is sent and httpCallBack gets no callback.
            return;
        } else {
            if (isShowDialog) {
                dialog.show();
            }
            try {
                call.enqueue(new Callback<T>() {
                    @Override
                    public void onResponse(Call<T> call, Response<T> response) {
                        // Dismissed whenever it is showing, even if this request did not show it.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        httpCallBack.onResponse(call, response);
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        t.printStackTrace();

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        httpCallBack.onFailure(call, t);
                    }
                });
            } catch (Exception e) {
                // An exception while enqueueing is only printed; httpCallBack is not called.
                e.printStackTrace();
            }
        }
    }

    public void showToast(String msg) {
        // The toast is created with empty text and the message set afterwards.
        Toast toast = Toast.makeText(BaseActivity.this, "", Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.show();
    }

    public void showToast(String msg, boolean isSuccess) {
        // Hands the message and isSuccess straight to CustomToast with this activity as context.
        CustomToast.showCustomToast(this, msg, isSuccess);
    }

    public void startActivity(Class toActivity) {
        // Overload that starts the given activity class with an explicit Intent and no extras.
        Intent intent = new Intent(this, toActivity);
        startActivity(intent);
    }
}
