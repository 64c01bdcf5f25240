/*
 * Base fragment with the same request flow as BaseActivity: requestEnqueue checks the stored
 * token's age, logs in again through initLogin when it is stale, then resubmits the original
 * Retrofit call, sharing the CommonConstants.isLoggingIn flag with activities. Unlike the
 * activity, request results are delivered only while the fragment is added, a rejected login logs
 * the user out through LoginUtil, and the login body carries the department stored for the phone.
 * The loading dialog follows the view lifecycle: it is created in onCreateView and dismissed in
 * onDestroyView.
 */
package com.solsaro.palmerp.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.solsaro.epcmobile.http.HttpClient;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.api2.ServerUrls;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.LoginInfoVO;
import com.solsaro.palmerp.widget.BlackLoadingDialog;
import com.solsaro.palmerp.widget.CustomToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Date;

public class BaseFragment extends Fragment {
    /**
     * Null until onCreateView runs; requestEnqueue and both endDissmiss methods use it directly,
     * so they need the view to have been created.
     */
    public BlackLoadingDialog dialog;

    protected boolean isFrist = true;

    /**
     * Same login as BaseActivity.initLogin except the fourth body argument is
     * LoginUtil.getUserDepartment(phone). Credentials are read through the hosting activity, so
     * getActivity() must be non-null when this runs.
     */
    private <T> void initLogin(final boolean isShowDialog, final Call<T> call, final ApiCallback httpCallBack) {
        UserApi userApi = initApiPc(UserApi.class);
        int companyId = UserSession.getCompanyId();
        final String phone = LoginUtil.getPhone(getActivity());
        final String password = LoginUtil.getPassword(getActivity());
        Call<LoginInfoVO> loginVOCall = userApi.login(RequestBodies.buildLoginBody(companyId,
                phone, password, LoginUtil.getUserDepartment(phone), Build.MODEL));
        loginVOCall.enqueue(new Callback<LoginInfoVO>() {
            @Override
            public void onResponse(Call<LoginInfoVO> call1, Response<LoginInfoVO> response) {
                // On status "1" the new token and time are stored before re-entering
                // requestEnqueue, so the retry sends the call instead of logging in again.
                if (response.isSuccessful() && response.body().getStatus() != null &&
                        response.body().getStatus().equals("1")) {
                    LoginUtil.saveUserInfo(response.body().getContent(), phone, password);
                    LoginUtil.setToken(response.body().getContent().getToken());
                    LoginUtil.setTokenTime(System.currentTimeMillis());
                    LoginUtil.setUserRoleType(response.body().getContent().getUserRoleType());
                    requestEnqueue(isShowDialog, call, httpCallBack);
                } else {
                    // Any other response logs the user out; the original request is neither sent
                    // nor reported.
                    LoginUtil.loginOut();
                }
                CommonConstants.isLoggingIn = false;
            }

            @Override
            public void onFailure(Call<LoginInfoVO> call1, Throwable t) {
                // On failure the flag is reset and the original request's callback gets the error.
                CommonConstants.isLoggingIn = false;
                // Skipped when the fragment was detached while the login ran.
                if (BaseFragment.this.isAdded()) {
                    httpCallBack.onFailure(call, t);
                }
            }
        });
    }

    public void endDissmiss() {
        // Only dismisses if the dialog is up.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void endDissmiss(String msg) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // A null or empty msg only dismisses, with no toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Service factories matching BaseActivity's: each calls a ServerUrls getter, ignores its
     * result and creates the service from HttpClient's shared instance.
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
        // Falls back to the V1 client getter when getPartEditClient returns null; initApiEpc below
        // does the same with getEpcClient.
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

    public <T> T initApiPc(Class<T> service) {
        ServerUrls.getQzcApiV2Client();
        return HttpClient.getInstance().create(service);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new dialog is made each time the view is created; a subclass overriding onCreateView
        // must call this for dialog to be set.
        dialog = new BlackLoadingDialog(getActivity(), false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Dismissed before super.onDestroyView so it does not remain on screen once the view is
        // gone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Same token-age rule as BaseActivity.requestEnqueue: older than 6480000 ms, no login running
     * and a logged-in user starts initLogin. Otherwise the call is sent only while the fragment is
     * added; when it is not, nothing is sent and httpCallBack never hears back.
     */
    public synchronized <T> void requestEnqueue(final boolean isShowDialog, final Call<T> call,
                                                final ApiCallback<T> httpCallBack) {
        long lastTokenTime = LoginUtil.getTokenTime();
        if (System.currentTimeMillis() - lastTokenTime > 6480000 &&
                CommonConstants.isLoggingIn == false && LoginUtil.checkIsLogin(getActivity())) {
            CommonConstants.isLoggingIn = true;
            CommonConstants.loginStartTime = new Date().getTime();
            initLogin(isShowDialog, call, httpCallBack);
        } else if (BaseFragment.this.isAdded()) {
            if (isShowDialog) {
                // When asked to show the dialog while it is already up, it is left showing
                // rather than shown twice.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    // Results arriving after the fragment is detached are dropped, including the
                    // dialog dismissal.
                    if (BaseFragment.this.isAdded()) {
                        // Only dismisses when this request asked for the dialog, so a request with
                        // isShowDialog false leaves a dialog shown by another request on screen.
                        if (isShowDialog) {
                            dialog.dismiss();
                        }
                        httpCallBack.onResponse(call, response);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (BaseFragment.this.isAdded()) {
                        t.printStackTrace();

                        if (isShowDialog) {
                            dialog.dismiss();
                        }
                        httpCallBack.onFailure(call, t);
                    }
                }
            });
        }
    }

    public void showToast(String msg) {
        // Plain short toast with the hosting activity as context.
        Toast toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showToast(String msg, boolean isSuccess) {
        // Delegates to CustomToast with the hosting activity, passing isSuccess through.
        CustomToast.showCustomToast(getActivity(), msg, isSuccess);
    }

    public void startActivity(Class toActivity) {
        // Starts the given activity class from the hosting activity with an explicit Intent.
        Intent intent = new Intent(getActivity(), toActivity);
        startActivity(intent);
    }
}
