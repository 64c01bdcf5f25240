/*
 * Drives the first step of password recovery. The user enters a phone number and types the text
 * from a server-supplied image, then requests an SMS code, and the server checks the phone and SMS
 * code. onCreate binds the views, registers on the event bus and fetches the first image, whose id
 * is kept in imageId and must go with the SMS request. All three text fields share one rule that
 * enables the submit button, while the click handlers repeat the checks and show toasts. A
 * successful check starts FindPasswordEditActivity with the phone and SMS code as extras, and the
 * FinanceInfo event posted when that step succeeds closes this screen as well.
 */
package com.solsaro.palmerp.ui.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.FinanceInfo;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.CaptchaCountDownTimer;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckImageBean;
import com.solsaro.palmerp.vo.LoginBindShopCheckCodeVO;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码校验手机号
 *
 */

public class FindPasswordCheckPhoneActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.et_phone)
    EditText etPhone;//手机号
    @BindView(R.id.et_checkcode)
    EditText etCheckcode;//图片验证码
    @BindView(R.id.iv_code)
    ImageView ivCode;//图片
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;//手机验证码
    @BindView(R.id.tv_get_phone_code)
    TextView tvGetPhoneCode;//获取验证码
    @BindView(R.id.btn_submit)
    Button btnSubmit;//下一步

    /**
     * Built in initUI through initApi and used only by submitCheckPhone; the image and SMS
     * requests go through initApiPc instead.
     */
    private UserApi loginApi;

    /**
     * Id of the image currently shown in ivCode, replaced on each successful image load; it stays
     * null until the first load succeeds, and getPhoneCode sends it as VerCodeId next to the text
     * typed for that image.
     */
    private String imageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password_check_phone);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onEditPasswordSuccess can receive the
        // event from the next screen while this one waits in the back stack.
        BusProvider.getBus().register(this);
        // 初始化左上返回按钮
        initBackBtn();
        // 初始化布局
        initUI();
        // 获取图片验证码
        getImage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the subscription keeps the bus from calling into a destroyed activity.
        BusProvider.getBus().unregister(this);
    }

    /**
     * 修改密码成功的消息回调
     *
     * @param financeInfo
     */
    @Subscribe
    public void onEditPasswordSuccess(FinanceInfo financeInfo) {
        // Closes this screen once the password has been reset on the next screen, so pressing back
        // does not return to the phone check.
        finish();
    }

    /**
     * 检测输入输入框的信息
     */
    private void checkCanSubmitLogin() {
        // Enables submit only for a phone of exactly 11 characters plus non-empty image and SMS
        // codes; e.g. a 12-character number keeps the button disabled, although the click handler
        // on its own only rejects fewer than 11.
        btnSubmit.setEnabled(etPhone.length() == 11
                && etCheckcode.length() > 0
                && etPhoneCode.length() > 0);
    }

    /**
     * 图片
     */
    private void getImage(){
        // Requests a new image with an empty wrapped body; this runs at start and whenever ivCode
        // is tapped.
        Call<CheckImageBean> checkImageBeanHttpCall = initApiPc(UserApi.class).getImageVerCode(RequestBodies.toJsonBody(RequestBodies.wrapBody("")));
        checkImageBeanHttpCall.enqueue(new Callback<CheckImageBean>() {
            // A network failure leaves the previous image and imageId in place.
            @Override
            public void onFailure(Call<CheckImageBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<CheckImageBean> call, Response<CheckImageBean> response) {
                if(response.isSuccessful()){
                    // Only a status of "1" counts as success; any other status changes nothing on
                    // screen.
                    if(TextUtils.equals(response.body().getStatus(), "1")){
                        CheckImageBean.ContentBean contentBean = response.body().getContent();
                        // The content carries the image as Base64 text, decoded here to a Bitmap;
                        // imageId is stored in the same step so the id matches the picture the
                        // user reads.
                        Bitmap img = EncodeUtils.decodeBase64ToBitmap(contentBean.getImageInfo());
                        ivCode.setImageBitmap(img);
                        imageId = contentBean.getId();
                    }
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getPhoneCode(){
        // Builds the request fields as JSON, compresses that JSON text to Base64 and sends it
        // under the single key Parameters inside the wrapped body.
        JsonObject body = new JsonObject();
        body.addProperty("PhoneNum",etPhone.getText().toString());
        body.addProperty("StoreId",UserSession.getParentMchId2());
        body.addProperty("SmsType",1);
        // If no image has loaded yet, imageId is null and Gson writes VerCodeId as a JSON null.
        body.addProperty("VerCodeId",imageId);
        body.addProperty("VerCode",etCheckcode.getText().toString());
        String bodys = EncodeUtils.compressToBase64(body.toString());   //压缩
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("Parameters", bodys);
        Call<LoginBindShopCheckCodeVO> loginBindShopCheckCodeVOHttpCall =
                initApiPc(UserApi.class).smsVerification(RequestBodies.toJsonBody(RequestBodies.wrapBody(objectMap)));
        // The dialog is shown before enqueueing and dismissed in both callbacks, so it closes on
        // success, on a server error and on a network failure.
        dialog.show();
        loginBindShopCheckCodeVOHttpCall.enqueue(new Callback<LoginBindShopCheckCodeVO>() {
            @Override
            public void onFailure(Call<LoginBindShopCheckCodeVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<LoginBindShopCheckCodeVO> call, Response<LoginBindShopCheckCodeVO> response) {
                if(response.isSuccessful() && TextUtils.equals(response.body().getStatus(),"1")){
                    showToast("验证码发送成功",true);
                    // The response content is multiplied by 1000 to give the timer's duration,
                    // with a step of 1000; e.g. a content of 60 gives 60000, counted down on
                    // tvGetPhoneCode in 1000-sized ticks.
                    CaptchaCountDownTimer countDownTimer = new CaptchaCountDownTimer(tvGetPhoneCode,response.body().getContent()*1000,1000L);
                    countDownTimer.start();
                }else if(response.body() != null){
                    showToast(response.body().getMessage(),false);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 初始化布局
     */
    private void initUI() {
        // A phone number passed by the caller in the extra phone pre-fills the field; null or
        // empty leaves the field blank.
        String intent_phone = getIntent().getStringExtra("phone");
        if(!TextUtils.isEmpty(intent_phone)){
            etPhone.setText(intent_phone);
        }
        titleNameText.setText("找回密码");
        loginApi = initApi(UserApi.class);

        tvGetPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only lengths are checked: the SMS request needs at least 11 phone characters and
                // a non-empty image code, and the characters themselves are not validated.
                if (etPhone.length() < 11) {
                    showToast("请填写正确的手机号码");
                    return;
                }
                if (etCheckcode.length() == 0) {
                    showToast("请填写验证码");
                    return;
                }

                getPhoneCode();
            }
        });


        // 提交按钮
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            // Repeats the field checks in the order phone, image code, SMS code and reports only
            // the first failure; submitCheckPhone does not send the image code, but it is still
            // required here.
            @Override
            public void onClick(View v) {
                if (etPhone.length() < 11) {
                    showToast("请填写正确的手机号码");
                    return;
                }
                if (etCheckcode.length() == 0) {
                    showToast("请填写验证码");
                    return;
                }
                if (etPhoneCode.length() == 0) {
                    showToast("请填写手机验证码");
                    return;
                }
                submitCheckPhone();
            }
        });

        ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image loads a fresh one and replaces imageId, so text typed for the
                // earlier image no longer matches.
                getImage();
            }
        });

        // Each of the three watchers reruns checkCanSubmitLogin after every edit, so the submit
        // button tracks all fields at once.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanSubmitLogin();
            }
        });
        etCheckcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanSubmitLogin();
            }
        });
        etPhoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanSubmitLogin();
            }
        });
    }

    /**
     * 提交校验手机号
     */
    private void submitCheckPhone(){
        // Sends the merchant id from UserSession with the phone and SMS code as a plain JSON map,
        // without the Base64 wrapping used for the SMS request.
        Map<String, Object> objMap = new HashMap<>();
        objMap.put("ParentMchId", UserSession.getParentMchId2());
        objMap.put("UserPhone", etPhone.getText().toString());
        objMap.put("SmsCode", etPhoneCode.getText().toString());

        Call<BaseVO> baseVOHttpCall = loginApi.changeUserPasswordValidate(RequestBodies.toJsonBody(objMap));
        dialog.show();
        baseVOHttpCall.enqueue(new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The extra keys phoneNum and phoneCheckNum must match the names
                    // FindPasswordEditActivity reads; this screen stays open underneath and is
                    // closed later through the bus event.
                    Intent intent = new Intent(FindPasswordCheckPhoneActivity.this, FindPasswordEditActivity.class);
                    intent.putExtra("phoneNum",etPhone.getText().toString());
                    intent.putExtra("phoneCheckNum",etPhoneCode.getText().toString());
                    startActivity(intent);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
                dialog.dismiss();
            }
        });
    }
}
