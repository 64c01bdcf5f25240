/*
 * Runs the first step of shop sign-up: it loads an image code, requests an SMS code for the typed
 * phone number, checks the form, and then verifies the SMS code before opening
 * RegisterShopTwoActivity with the entered values. onCreate binds the views, sets loginApi in
 * initUI and only then calls getImage, because every request goes through loginApi. getImage
 * stores imageId, which getCheckCode later sends alongside the typed image code. A successful SMS
 * request passes its content value to countDown. The handler then ticks the shared time field once
 * a second until btnGetCode is enabled again.
 */
package com.solsaro.palmerp.ui.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckImageBean;
import com.solsaro.palmerp.vo.LoginBindShopCheckCodeVO;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

public class RegisterShopActivity extends BaseActivity {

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
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_shop_phone)
    EditText etShopPhone;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code_show)
    TextView tvCodeShow;
    @BindView(R.id.btn_get_code)
    TextView btnGetCode;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.et_shop_pwd)
    EditText etShopPwd;
    @BindView(R.id.et_shop_pwd_affirm)
    EditText etShopPwdAffirm;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.statusBarView)
    View statusBarView;

    private UserApi loginApi;
    /**
     * Format for the countdown label: %1$s takes the remaining seconds, so 59 gives "59S重新获取".
     */
    private String daojishi = "%1$sS重新获取";
    /**
     * Seconds left in the resend countdown; countDown sets it and only the handler decrements it.
     */
    private int time;
    /**
     * Id of the image code now shown in ivCode. It is null until getImage first succeeds and is
     * replaced on each successful reload, so it matches the picture the user is reading.
     */
    private String imageId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_shop);
        // Binding must come before initUI, which writes into titleNameText.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // getImage uses loginApi, so it has to run after initUI has set it.
        getImage();
    }

    private void initUI() {
        loginApi = initApiPc(UserApi.class);
        titleNameText.setText("店铺注册");
    }

    private void getCheckCode() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("PhoneNum", etShopPhone.getText().toString());//手机号
        jsonObject.addProperty("VerCodeId", imageId);//验证码ID
        jsonObject.addProperty("SmsType", 2);//短信验证码业务类型
        jsonObject.addProperty("VerCode", etCode.getText().toString());//验证码值

        // The JSON text goes through EncodeUtils.compressToBase64 and is sent as the single
        // Parameters entry of the wrapped body. If no image has loaded yet, imageId is null and
        // Gson writes a JSON null for VerCodeId.
        String Parameters = EncodeUtils.compressToBase64(jsonObject.toString());
        Map<String, String> map = new HashMap<>();
        map.put("Parameters", Parameters);
        Call<LoginBindShopCheckCodeVO> call = loginApi.smsVerification(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        // The dialog shown here is dismissed in both callbacks, so a success, an error status or a
        // failed call all close it.
        dialog.show();
        call.enqueue(new Callback<LoginBindShopCheckCodeVO>() {
            @Override
            public void onResponse(Call<LoginBindShopCheckCodeVO> call, Response<LoginBindShopCheckCodeVO> response) {

                // Success needs both response.isSuccessful() and a status of "1". On success the content
                // value is used as the number of seconds to count down.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("验证码发送成功", true);
                    countDown(response.body().getContent());//倒计时时间
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                dialog.dismiss();

            }

            @Override
            public void onFailure(Call<LoginBindShopCheckCodeVO> call, Throwable t) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Disables btnGetCode so no second request starts while counting, stores the seconds and posts
     * the first tick at once. With time 60 the label shows 59 immediately and 0 after 59 more
     * seconds; one second later the button is reset.
     */
    private void countDown(int time) {
        btnGetCode.setEnabled(false);
        this.time = time;
        //开始计时
        Message message = handler.obtainMessage(1);
        handler.sendMessage(message);
    }

    //获取图片
    private void getImage() {
        Call<CheckImageBean> call = loginApi.getImageVerCode(RequestBodies.toJsonBody(RequestBodies.wrapBody("")));
        call.enqueue(new Callback<CheckImageBean>() {
            @Override
            public void onResponse(Call<CheckImageBean> call, Response<CheckImageBean> response) {
                // The image and its id change together and only on success. After a failed call
                // the old image and imageId stay, and tapping ivCode tries again.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    CheckImageBean.ContentBean bean = response.body().getContent();
                    Bitmap bitmap = EncodeUtils.decodeBase64ToBitmap(bean.getImageInfo());
                    ivCode.setImageBitmap(bitmap);
                    imageId = bean.getId();
                }
            }

            @Override
            public void onFailure(Call<CheckImageBean> call, Throwable t) {

            }
        });
    }

    /**
     * Created with the activity on the UI thread, so its ticks run there and may touch views; only
     * what == 1 is handled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Each tick either decrements and reschedules itself one second later or, once
                // time is 0, resets the button and ends the chain.
                boolean isCon = false;
                if (time > 0) {
                    time--;
                    updataTime(time);
                    isCon = true;
                } else {
                    initBtn();
                }
                if (isCon) {
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000); //延迟1秒发送
                }

            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    private void initBtn() {
        btnGetCode.setText("获取动态验证码");
        btnGetCode.setEnabled(true);
    }

    /**
     * The formatted label is passed through Html.fromHtml, so any markup in daojishi is rendered
     * rather than shown as text.
     */
    private void updataTime(int progress) {
        btnGetCode.setText(Html.fromHtml(String.format(daojishi, progress)));
    }

    @OnClick({R.id.iv_code, R.id.btn_get_code, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_code:
                getImage();
                break;
            case R.id.btn_get_code:
                // The SMS request needs exactly 11 characters of phone number plus a non-empty
                // image code. A wrong length shows the phone error before the image code is
                // checked.
                if (etShopPhone.length() == 11) {
                    if (etCode.length() != 0) {
                        getCheckCode();
                    } else {
                        showToast("请输入正确验证码", false);
                    }
                } else {
                    showToast("请输入正确手机号", false);
                }

                break;
            case R.id.tv_next:
                // Fields are checked in screen order, and the first empty one stops with its own
                // message. verifyCode runs only when both passwords are present and equal.
                if(TextUtils.isEmpty(etShopName.getText().toString())){
                    showToast("请输入店铺名称", false);
                    return;
                }
                if(TextUtils.isEmpty(etShopPhone.getText().toString())){
                    showToast("请输入手机号", false);
                    return;
                }
                if(TextUtils.isEmpty(etCode.getText().toString())){
                    showToast("请输入图形验证码", false);
                    return;
                }
                if(TextUtils.isEmpty(etPhoneCode.getText().toString())){
                    showToast("请输入验证码", false);
                    return;
                }
                String pwd = etShopPwd.getText().toString();
                if(TextUtils.isEmpty(pwd)){
                    showToast("请输入密码", false);
                    return;
                }
                String pwdAffirm = etShopPwdAffirm.getText().toString();
                if(TextUtils.isEmpty(pwdAffirm)){
                    showToast("请输入确认密码", false);
                    return;
                }
                if(pwdAffirm.equals(pwd)){
                    verifyCode();
                }else{
                    showToast("密码不一致，请重新输入", false);
                }

                break;
        }
    }

    /**
     * Asks the server to check the SMS code for the phone, sending trimmed values under phoneNum
     * and valiCode. Unlike getCheckCode, no progress dialog is used here.
     */
    private void verifyCode() {
        Map<String, String> map = new HashMap<>();
        map.put("phoneNum", etShopPhone.getText().toString().trim());
        map.put("valiCode", etPhoneCode.getText().toString().trim());
        Call<BaseVO> dataCall = loginApi.verifySmsCode(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        dataCall.enqueue(new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // On success the next screen receives the untrimmed name, phone, password and
                    // SMS code as extras under the keys written here, while the request above sent
                    // trimmed values.
                    Intent intent = new Intent(RegisterShopActivity.this, RegisterShopTwoActivity.class);
                    intent.putExtra("macName", etShopName.getText().toString());
                    intent.putExtra("phone", etShopPhone.getText().toString());
                    intent.putExtra("passward", etShopPwd.getText().toString());
                    intent.putExtra("VerificationCode", etPhoneCode.getText().toString());
                    startActivity(intent);

                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("网络异常，请稍后重试", false);
            }
        });
    }
}
