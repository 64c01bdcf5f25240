/*
 * Second step of password recovery: takes a new password twice and sends its MD5 hash with the
 * phone number and SMS code handed over from FindPasswordCheckPhoneActivity. initUI reads those
 * extras and wires the submit checks, the two show/hide toggles and the watchers that enable the
 * submit button. On a status of "1" it posts a FinanceInfo event on the bus, which the earlier
 * screen uses to close itself, and then finishes.
 */
package com.solsaro.palmerp.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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
import com.solsaro.palmerp.util.Md5Util;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.BaseVO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码修改密码（重置密码）
 *
 */

public class FindPasswordEditActivity extends BaseActivity {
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
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_conceal)
    TextView tvConceal;
    @BindView(R.id.et_password_con)
    EditText etPasswordCon;
    @BindView(R.id.tv_conceal_con)
    TextView tvConcealCon;
    @BindView(R.id.btn_submit)
    Button btnSubmit;


    /**
     * Phone number and SMS code from the intent extras phoneNum and phoneCheckNum; both are sent
     * unchanged with the new password, and they are null if the extras are missing.
     */
    private String phoneNum;
    private String phoneCheckNum;

    /**
     * Created in initUI and used only by submitData.
     */
    private UserApi loginApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password_edit);
        ButterKnife.bind(this);
        // 初始化左上返回按钮
        initBackBtn();
        // 初始化布局
        initUI();
    }

    /**
     * 检测输入输入框的信息
     */
    private void checkCanSubmitLogin() {
        // Enables submit as soon as both fields hold text; the length and match rules are left to
        // the click handler.
        btnSubmit.setEnabled(etPassword.length() > 0
                && etPasswordCon.length() > 0);
    }

    /**
     * 初始化布局
     */
    private void initUI() {
        titleNameText.setText("修改密码");

        phoneNum = getIntent().getStringExtra("phoneNum");
        phoneCheckNum = getIntent().getStringExtra("phoneCheckNum");

        loginApi = initApi(UserApi.class);

        // 提交按钮
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure: empty, shorter than
                // 6, longer than 12, empty confirmation, then mismatch; e.g. a 13-character
                // password is rejected as too long before the confirmation is examined.
                if (etPassword.length() == 0) {
                    showToast("密码不能为空");
                    return;
                }
                if (etPassword.length() < 6) {
                    showToast("密码最少6位");
                    return;
                }
                if (etPassword.length() >12) {
                    showToast("密码最多12位");
                    return;
                }
                if (etPasswordCon.length() == 0) {
                    showToast("确认密码不能为空");
                    return;
                }
                if (!TextUtils.equals(etPassword.getText().toString(), etPasswordCon.getText().toString())) {
                    showToast("两次输入密码不一致");
                    return;
                }
                submitData();
            }
        });

        // 密码显示/隐藏按钮
        tvConceal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle's selected state records whether the password is visible; each tap
                // flips the input type and that state together.
                boolean isTag = tvConceal.isSelected();
                if (!isTag) {
                    // 显示密码
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    tvConceal.setSelected(true);
                } else {
                    // 隐藏密码
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tvConceal.setSelected(false);
                }
            }
        });
        // 密码显示/隐藏按钮
        tvConcealCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the confirmation field, with its own selected state, so the two
                // fields switch independently.
                boolean isTag = tvConcealCon.isSelected();
                if (!isTag) {
                    // 显示密码
                    etPasswordCon.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    tvConcealCon.setSelected(true);
                } else {
                    // 隐藏密码
                    etPasswordCon.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tvConcealCon.setSelected(false);
                }
            }
        });

        // Both watchers re-evaluate the submit button after each edit of either field.
        etPassword.addTextChangedListener(new TextWatcher() {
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
        etPasswordCon.addTextChangedListener(new TextWatcher() {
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
     * 修改密码
     */
    private void submitData(){
        // Only the MD5 of the password is sent, together with the merchant id from UserSession and
        // the phone and code checked on the previous screen.
        Map<String, Object> objMap = new HashMap<>();
        objMap.put("ParentMchId", UserSession.getParentMchId2());
        objMap.put("UserPhone", phoneNum);
        objMap.put("SmsCode", phoneCheckNum);
        objMap.put("UserPassword", Md5Util.md5(etPassword.getText().toString()));

        Call<BaseVO> baseVOHttpCall = loginApi.changeUserPassword(RequestBodies.toJsonBody(objMap));
        dialog.show();
        baseVOHttpCall.enqueue(new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                // A network failure shows a fixed retry message and keeps the form filled for
                // another attempt.
                showToast("修改密码失败，请检查网络后重试", false);
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Posting before finishing lets the subscribed FindPasswordCheckPhoneActivity
                    // finish as well, so the user leaves both recovery screens.
                    BusProvider.getBus().post(new FinanceInfo());
                    FindPasswordEditActivity.this.finish();
                } else {
                    // Falls back to a fixed message when the failed response has no body.
                    showToast(response.body() != null ? response.body().getMessage() : "修改密码失败", false);
                }
                dialog.dismiss();
            }
        });
    }
}
