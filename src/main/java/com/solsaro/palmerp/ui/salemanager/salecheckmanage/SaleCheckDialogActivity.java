/*
 * Collects an agree-or-refuse decision and an optional remark for one sale contract, sends them
 * with checkSaleContract, and returns the decision to the caller as an activity result. The caller
 * passes contractId, IsBusinessCheck and title as intent extras. onCreate reads them once, and
 * check() echoes contractId and IsBusinessCheck in the request. The add button runs check(), while
 * the clear button closes without setting a result.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

public class SaleCheckDialogActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Acts as the agree choice. Its checked state is what check() sends as IsAgreed and returns as
     * isAgreed, so a checked rbReturnSupplier means a refusal.
     */
    @BindView(R.id.rb_return_warehouse)
    RadioButton rbReturnWarehouse;
    @BindView(R.id.rb_return_supplier)
    RadioButton rbReturnSupplier;
    @BindView(R.id.rg_return_type)
    RadioGroup rgReturnType;

    private PalmErpApi currencyPCApi;

    private int contractId;
    private String contractStatus = "";
    /**
     * Read from the intent with default 0 and passed unchanged to both the request and the result.
     */
    private int IsBusinessCheck;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_check_dialog);
        ButterKnife.bind(this);
        currencyPCApi = initApiPc(PalmErpApi.class);
        contractId = getIntent().getIntExtra("contractId", 0);
        IsBusinessCheck = getIntent().getIntExtra("IsBusinessCheck", 0);
        // getStringExtra gives null when the caller omits the extra, which replaces the
        // empty-string default.
        contractStatus = getIntent().getStringExtra("contractStatus");

        tvTitle.setText(getIntent().getStringExtra("title"));
    }

    @OnClick({R.id.tv_clear, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                finish();
                break;
            case R.id.tv_add:
                check();
                break;
        }
    }

    private void check() {
        // With neither button checked no request is made, so IsAgreed is never sent from an
        // untouched group.
        if (!rbReturnWarehouse.isChecked() && !rbReturnSupplier.isChecked()) {
            showToast("请选择是否同意", false);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("BusinessId", contractId);
        map.put("IsBusinessCheck", IsBusinessCheck);
        map.put("IsAgreed", rbReturnWarehouse.isChecked());
        // The remark is sent as typed, empty included. Nothing is trimmed or required.
        map.put("CheckRemark", edRemark.getText().toString());

        requestEnqueue(true, currencyPCApi.checkSaleContract(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    Intent intent = new Intent();
                    // The caller reads these lower-case keys, which differ from the request's
                    // BusinessId and IsBusinessCheck names.
                    intent.putExtra("isAgreed", rbReturnWarehouse.isChecked());
                    intent.putExtra("isBusinessCheck", IsBusinessCheck);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // When the check is rejected the dialog stays open, so the user can change the
                    // choice and try again.
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }
}
