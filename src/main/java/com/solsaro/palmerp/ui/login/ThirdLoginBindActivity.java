/*
 * Shows a form where the user links a third-party login to an ERP account by entering a phone
 * number and password. On the bind click, the password is checked, hashed with Md5Util and posted
 * together with the openId and bindType taken from the launching intent. When the server replies
 * with status "1", the phone and the typed password go back to the caller through setResult and
 * the screen closes. onCreate must bind the views before initUI, because initUI uses them and also
 * sets loginApi, bindType and openId, which every bind request reads.
 */
package com.solsaro.palmerp.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.Md5Util;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.BaseVO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

public class ThirdLoginBindActivity extends BaseActivity {

    /**
     * Assigned in initUI. bindErp dereferences it, so no bind request may be made before initUI
     * has run.
     */
    private UserApi loginApi;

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
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_conceal)
    TextView tvConceal;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    //绑定类型
    private String bindType;
    /**
     * Comes from the "openId" intent extra. If the extra is absent it is null, and it is put into
     * the request map as null.
     */
    private String openId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_login_bind);
        // Binding has to come before initUI, which writes to titleNameText and adds a watcher to
        // etPhone.
        ButterKnife.bind(this);
        initUI();
        initBackBtn();
    }

    /**
     * One handler for the three clickable views, which the binding class wires to this method. Any
     * other view id falls through the switch and does nothing.
     */
    @OnClick({R.id.iv_close, R.id.tv_conceal, R.id.tv_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                etPhone.setText("");
                break;

            case R.id.tv_conceal: {
                // The selected state of tvConceal records whether the password is currently shown
                // in plain text, so each click flips both the input type and that flag.
                if (!tvConceal.isSelected()) {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    tvConceal.setSelected(true);
                } else {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    tvConceal.setSelected(false);
                }
                // Places the caret after the last character, for example at offset 8 for an
                // eight-character password, once the input type has been changed.
                etPassword.setSelection(etPassword.getText().toString().length());
            }
            break;
            case R.id.tv_bind: {
                String password = etPassword.getText().toString();
                // Checks the raw, untrimmed text before hashing. "abcde" is rejected, while six
                // spaces pass.
                if (password.length() < 6) {
                    showToast("请输入至少6位的密码", false);
                    return;
                }
                // The phone is trimmed, but the password is sent only as its hash, so bindErp's
                // empty check tests the hashed string.
                bindErp(etPhone.getText().toString().trim(), Md5Util.md5(password));
            }
            break;
        }
    }

    /**
     * Stops early with a toast if either argument is empty. Otherwise it sends the five fields as
     * a JSON body and shows the dialog while the call is pending.
     */
    private void bindErp(String phone, String password) {
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码不能为空", false);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空", false);
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The numeric parent merchant id from the session is sent as a string.
        map.put("ParentMchId", String.valueOf(UserSession.getParentMchId2()));
        map.put("OpenId", openId);
        map.put("UserPhone", phone);
        map.put("UserPassword", password);
        map.put("BindType", bindType);

        Call<BaseVO> call = loginApi.bindThirdUser(RequestBodies.toJsonBody(map));
        // Both callbacks dismiss this dialog, so it closes whether the call succeeds or fails.
        dialog.show();
        call.enqueue(new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> httpCall, Throwable t) {
                dialog.dismiss();
                showToast("网络错误，绑定失败", false);
            }

            @Override
            public void onResponse(Call<BaseVO> httpCall, Response<BaseVO> response) {
                dialog.dismiss();
                // Success needs both an HTTP 2xx code and a body status of exactly "1". Any other
                // outcome falls to the toast branch.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    Intent intent = new Intent();
                    // The extras are read again from the input fields, so the caller gets the
                    // trimmed plain-text password rather than the hash that was sent.
                    intent.putExtra("phone", etPhone.getText().toString().trim());
                    intent.putExtra("password", etPassword.getText().toString().trim());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Shows the server's message when a body exists, and "绑定失败" otherwise.
                    showToast(response.body() != null ? response.body().getMessage() : "绑定失败", false);
                }
            }
        });
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        titleNameText.setText("ERP账号绑定");
        loginApi = initApi(UserApi.class);
        // Both extras are read once here. Missing extras leave the fields null.
        bindType = getIntent().getStringExtra("bindType");
        openId = getIntent().getStringExtra("openId");

        //手机号输入框监听，出现关闭按钮
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the phone field holds at least one
                // character. Clearing it with the icon fires this again and hides the icon.
                if (!TextUtils.isEmpty(s.toString())) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
