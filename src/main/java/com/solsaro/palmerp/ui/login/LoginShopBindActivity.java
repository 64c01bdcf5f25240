/*
 * Runs the shop-binding login screen. It fetches an image captcha, then requests an SMS code using
 * the phone, the company code and the captcha answer. It binds either by submitting phone, company
 * code and SMS code, or by scanning a QR code. onCreate must run initUI before getImage because
 * initUI creates loginApi, which every request here uses. A successful SMS request starts a
 * one-second Handler countdown on the get-code button, and a successful bind saves the login info,
 * opens LoginActivity and finishes; a VoucherInfo posted on the Otto bus also closes the screen.
 */
package com.solsaro.palmerp.ui.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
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
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.JsonPayload;
import com.solsaro.palmerp.bus.event.VoucherInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckImageBean;
import com.solsaro.palmerp.vo.LoginBindShopCheckCodeVO;
import com.solsaro.palmerp.vo.LoginBindShopVO;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;
import com.tencent.imsdk.TIMCallBack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class LoginShopBindActivity extends BaseActivity {
    @BindView(R.id.iv_scan_bind)
    ImageView ivScanBind;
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
    @BindView(R.id.et_shop_phone)
    EditText etShopPhone;
    @BindView(R.id.et_company_code)
    EditText etCompanyCode;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.btn_get_code)
    TextView btnGetCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_regist)
    TextView btnRegist;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code_show)
    TextView tvCodeShow;

    /**
     * Intent extra "from". When it is non-empty the back button is shown, and a successful bind
     * also sends a logout request first.
     */
    String from;

    /**
     * Created in initUI and null until then, so any request method called before initUI would
     * throw.
     */
    private UserApi loginApi;
    /**
     * Request code (value 1) passed with the camera permission request, whatever the field name
     * says.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Id of the captcha image last loaded by getImage, sent as VerCodeId so the server can match
     * the typed answer. It stays null if the first load fails, and keeps the old id if a reload
     * fails.
     */
    private String imageId;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login_shop_bind);

        // Registering first lets closeActivity receive VoucherInfo events from now until onDestroy
        // unregisters.
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Loads the first captcha right away; tapping iv_code loads a fresh one.
        getImage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown messages so the Handler stops touching btnGetCode after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        BusProvider.getBus().unregister(this);
    }

    @Subscribe
    public void closeActivity(VoucherInfo voucherInfo){
        if(voucherInfo!=null){
            finish();
        }
    }

    @OnClick({R.id.btn_regist, R.id.btn_get_code, R.id.btn_login, R.id.iv_scan_bind, R.id.iv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_regist:
                startActivity(RegisterShopActivity.class);
                break;
            case R.id.btn_get_code:
                // Checks count characters only: an 11-character phone, a non-empty company code
                // and a non-empty captcha answer, in that order. Only the first failure is
                // toasted.
                if (etShopPhone.length() != 11) {
                    showToast("请输入正确手机号码", false);
                } else if (etCompanyCode.length() == 0) {
                    showToast("请输入公司识别码", false);
                } else if (etCode.length() == 0) {
                    showToast("请输入正确验证码", false);
                } else {
                    getCheckCode();
                }
                break;
            case R.id.iv_code:
                getImage();
                break;
            case R.id.btn_login:
                submitBindShop();
                break;
            case R.id.iv_scan_bind:
                // Without camera permission this tap only asks for it and does not open the
                // scanner. With permission, the scan result comes back in onActivityResult under
                // request code 400.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent openCameraIntent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(openCameraIntent, 400);
                }
                break;
        }
    }

    private void getImage() {

        // Posts a wrapped empty body. On status "1" it decodes the Base64 image into ivCode and
        // records its id; failures and other statuses leave the current image and imageId
        // unchanged.
        loginApi.getImageVerCode(RequestBodies.toJsonBody(RequestBodies.wrapBody(""))).enqueue(new Callback<CheckImageBean>() {
            @Override
            public void onFailure(Call<CheckImageBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<CheckImageBean> call, Response<CheckImageBean> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        CheckImageBean.ContentBean content = response.body().getContent();
                        Bitmap bitmap = EncodeUtils.decodeBase64ToBitmap(content.getImageInfo());
                        ivCode.setImageBitmap(bitmap);
                        imageId = content.getId();
                    }
                }


            }
        });
    }

    private void getCheckCode() {
        // Builds the SMS request as JSON, compresses it to Base64 with EncodeUtils and sends that
        // string under the single key "Parameters". The other requests here send a plain wrapped
        // map instead.
        JsonObject params = new JsonObject();
        params.addProperty("PhoneNum", etShopPhone.getText().toString());
        params.addProperty("StoreToken", etCompanyCode.getText().toString());
        params.addProperty("VerCodeId", imageId);
        params.addProperty("SmsType", 0);
        params.addProperty("VerCode", etCode.getText().toString());
        String dataJSON = params.toString();
        String encodeStr = EncodeUtils.compressToBase64(dataJSON);
        Map<String, String> map = new HashMap<>();
        map.put("Parameters", encodeStr);
        Call<LoginBindShopCheckCodeVO> httpCall = loginApi.smsVerification(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        // The progress dialog is dismissed on every path below, including network failure.
        dialog.show();
        httpCall.enqueue(new Callback<LoginBindShopCheckCodeVO>() {
            @Override
            public void onFailure(Call<LoginBindShopCheckCodeVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<LoginBindShopCheckCodeVO> call, Response<LoginBindShopCheckCodeVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("验证码发送成功", true);
                    // The response content is taken as the number of seconds before the button can
                    // be pressed again.
                    countDown(response.body().getContent());

                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Called from every field's text watcher. The captcha answer in etCode is not part of this
     * check; it is checked only on the get-code click.
     */
    public void isCanPressLoginBtn() {
        if (etShopPhone.length() == 11 && etCompanyCode.length() > 0 && etPhoneCode.length() > 0) {
            btnLogin.setEnabled(true);
        } else {
            btnLogin.setEnabled(false);
        }
    }

    private void initUI() {
        // Only presence matters: null and empty both hide the back button.
        from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from)) {
            backBtn.setVisibility(View.VISIBLE);
        } else {
            backBtn.setVisibility(View.GONE);
        }
        loginApi = this.initApiPc(UserApi.class);
        titleNameText.setText("店铺绑定");
        etShopPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isCanPressLoginBtn();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etCompanyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isCanPressLoginBtn();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPhoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isCanPressLoginBtn();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Caps the captcha answer at four characters, so pasting "12345" leaves "1234"
                // with the cursor at the end. setText fires this watcher again, but with four
                // characters the branch is skipped, so it does not recurse.
                if (charSequence.toString().length() > 4) {
                    String label_name = charSequence.toString().substring(0, 4);
                    etCode.setText(label_name);
                    etCode.setSelection(label_name.length());
                }
                isCanPressLoginBtn();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * Validates like the get-code click but checks the SMS code instead of the captcha. It then
     * URL-encodes each value as UTF-8 before putting it in the JSON map.
     */
    private void submitBindShop() {
        String phone = "";
        if (etShopPhone.length() != 11) {
            showToast("请输入正确的手机号码", false);
        } else if (etCompanyCode.length() == 0) {
            showToast("请输入公司识别码", false);
        } else if (etPhoneCode.length() == 0) {
            showToast("请输入验证码", false);
        } else {
            try {
                phone = etShopPhone.getText().toString();
                phone = URLEncoder.encode(phone, "UTF-8");
                String companycode = etCompanyCode.getText().toString();
                companycode = URLEncoder.encode(companycode, "UTF-8");
                String phonecode = etPhoneCode.getText().toString();
                phonecode = URLEncoder.encode(phonecode, "UTF-8");
                Map<String, String> map = new HashMap<>();
                map.put("PhoneNum", phone);
                map.put("CompanyCode", companycode);
                map.put("ValiCode", phonecode);
                Call<LoginBindShopVO> httpCall = loginApi.storeBinding(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
                dialog.show();
                httpCall.enqueue(new Callback<LoginBindShopVO>() {
                    @Override
                    public void onFailure(Call<LoginBindShopVO> call, Throwable t) {
                        dialog.dismiss();
                        showToast("绑定失败", false);
                    }

                    @Override
                    public void onResponse(Call<LoginBindShopVO> call, Response<LoginBindShopVO> response) {
                        dialog.dismiss();
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (!TextUtils.isEmpty(from)) {
                                // The logout request is only enqueued; the steps below do not wait
                                // for its result.
                                loginOutData();
                            }
                            // On success the order is: notify bus subscribers, save the returned
                            // login info, open LoginActivity, log out of the IM service, then
                            // finish this screen.
                            BusProvider.getBus().post(new JsonPayload());
                            UserSession.saveLoginInfo(LoginShopBindActivity.this, response.body());
                            startActivity(LoginActivity.class);
                            PalmErpApplication.getInstance().logoutIm((TIMCallBack) null);
                            finish();
                        } else {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            } else {
                                showToast("绑定失败", false);
                            }
                        }
                    }
                });
            } catch (UnsupportedEncodingException e) {
                // Java always supports UTF-8, so this branch is not expected to run; if it did, no
                // request is sent and no toast is shown.
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the scanner started with request code 400 is handled; a cancelled scan or a null
        // Intent does nothing.
        if (requestCode == 400) {
            if (resultCode == RESULT_OK && data != null) {
                // A missing result_type reads as 0 and is ignored silently; only type 1 carries
                // scanned text.
                int resultType = data.getIntExtra("result_type", 0);
                if (resultType == 1) {
                    String code = data.getStringExtra("result_string");
                    // Text without "AdminPhone" is rejected with a toast and the scan-fail sound
                    // instead of being sent.
                    if (!TextUtils.isEmpty(code) && code.contains("AdminPhone")) {
                        scanBind(code);
                    } else {
                        showToast("请扫描正确的二维码", false);
                        LabelSoundHelper.playScanFailSound(this);
                    }
                }
            }
        }
    }

    /**
     * Sends the scanned text unchanged under "code". Success and failure handling match
     * submitBindShop, including the logout when from is set.
     */
    private void scanBind(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        Call<LoginBindShopVO> httpCall = loginApi.scanCodeStoreBinding(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        dialog.show();
        httpCall.enqueue(new Callback<LoginBindShopVO>() {
            @Override
            public void onFailure(Call<LoginBindShopVO> call, Throwable t) {
                dialog.dismiss();
                showToast("绑定失败", false);
            }

            @Override
            public void onResponse(Call<LoginBindShopVO> call, Response<LoginBindShopVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (!TextUtils.isEmpty(from)) {
                        loginOutData();
                    }
                    BusProvider.getBus().post(new JsonPayload());
                    UserSession.saveLoginInfo(LoginShopBindActivity.this, response.body());
                    startActivity(LoginActivity.class);
                    PalmErpApplication.getInstance().logoutIm((TIMCallBack) null);
                    finish();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    } else {
                        showToast("绑定失败", false);
                    }
                }
            }
        });
    }

    /**
     * Sends a logout with SystemId 2 through a fresh UserApi instance and ignores both outcomes.
     */
    private void loginOutData() {
        Map<String, Integer> map = new HashMap<>();
        map.put("SystemId", 2);

        Call<BaseVO> call = initApiPc(UserApi.class).logout(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));

        requestEnqueue(true, call, new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

            }
        });

    }

    /**
     * This Handler runs on the main thread's looper, so the countdown updates btnGetCode directly.
     * Each message with what==1 decrements time and schedules the next message one second later.
     * At 0 it restores the button instead and stops rescheduling. Pending messages are removed
     * in onDestroy.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // 倒计时
            if (msg.what == 1) {
                // Trace: countDown(3) sends the first message at once, which shows 2. Then 1 and 0
                // follow one second apart, and the message at the third second finds time 0,
                // restores the button and schedules nothing more.
                boolean b = false;
                if (time > 0) {
                    time--;
                    updataTime(time);
                    b = true;
                } else {
                    initBtn();
                }
                if (b) {
                    Message msgTemp = handler.obtainMessage(1);
                    handler.sendMessageDelayed(msgTemp, 1000);
                }
            }
            super.handleMessage(msg);
        }

    };


    // 倒计时
    private int time;
    /**
     * Label format: the remaining seconds, then "S", then the rest of the text. For example, 5
     * becomes "5S" followed by that suffix.
     */
    private String daojishi = "%1$sS重新获取";

    /**
     * Disables the button first so a second countdown cannot start while this one runs. It then
     * stores the seconds in the time field shared with the Handler and posts the first tick with
     * no delay.
     */
    private void countDown(int time) {
        btnGetCode.setEnabled(false);
        this.time = time;
        Message msgTemp = handler.obtainMessage(1);
        handler.sendMessage(msgTemp);
    }

    /**
     * Called by the Handler once time reaches 0; re-enabling lets the user request a new code.
     */
    private void initBtn() {
        // 初始化内容
        btnGetCode.setText("获取动态验证码");
        btnGetCode.setEnabled(true);
    }

    private void updataTime(int time) {
        // Html.fromHtml parses the formatted label, so any markup in the format string would be
        // rendered rather than shown as text.
        btnGetCode.setText(Html.fromHtml(String.format(daojishi, time)));
    }
}
