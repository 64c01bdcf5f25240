/*
 * Displays an account's credit figures in up to two rows on a detail screen. onCreate binds the
 * views, then initUI reads the intent extras and starts one or two asynchronous credit-balance
 * requests through currencyPCApi. The first row is always requested, for assCompanyId with the
 * fixed type code "D073001". The second row is shown only when the businessType extra is
 * non-empty, and the type extra decides which of two endpoints fills it. Each callback writes
 * credit, balance and overdue amounts into its own row's text views, so the rows fill in
 * independently, in whatever order the responses arrive.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.GetCreditBalanceVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

public class SaleCheckDetailShowPriceActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_balance_price)
    TextView tvBalancePrice;
    @BindView(R.id.tv_overdue_price)
    TextView tvOverduePrice;
    @BindView(R.id.tv_type_two)
    TextView tvTypeTwo;
    @BindView(R.id.tv_total_price_two)
    TextView tvTotalPriceTwo;
    @BindView(R.id.tv_balance_price_two)
    TextView tvBalancePriceTwo;
    @BindView(R.id.tv_overdue_price_two)
    TextView tvOverduePriceTwo;
    /**
     * initUI only ever sets this row to VISIBLE, so when it starts hidden it stays hidden unless a
     * businessType extra is present.
     */
    @BindView(R.id.ll_row_two)
    LinearLayout llRowTwo;
    @BindView(R.id.tv_type_three)
    TextView tvTypeThree;
    @BindView(R.id.tv_total_price_three)
    TextView tvTotalPriceThree;
    @BindView(R.id.tv_balance_price_three)
    TextView tvBalancePriceThree;
    @BindView(R.id.tv_overdue_price_three)
    TextView tvOverduePriceThree;
    @BindView(R.id.ll_row_three)
    LinearLayout llRowThree;

    /**
     * Assigned in initUI before any request method runs. Every request method dereferences it, so
     * none of them may be called before initUI.
     */
    private PalmErpApi currencyPCApi;//获取信用额度api

    /**
     * 根据类型判断展示哪个接口渲染数据
     *
     * @param accountObjectId
     * @param accountObjectBusinessType
     * @param type
     */
    private void getBalanceShow(Object accountObjectId, String accountObjectBusinessType, int type) {

        // Only a type of exactly 1 picks the temporary-credit endpoint. Any other value goes to
        // the else branch, including the default 0 that initUI gets when no "type" extra was sent.
        if (type == 1) {
            getUserTempCreditBalance(accountObjectId, accountObjectBusinessType);
        } else {
            // Both branches write the same second-row views, so the caller sees only a difference
            // in which endpoint answers, not in where the result appears.
            getAccountObjectCreditBalance(accountObjectId, accountObjectBusinessType, false);
        }

    }

    private void getUserTempCreditBalance(Object accountObjectId, String accountObjectBusinessType) {
        // The id and type are put under the keys AccountObjectId and AccountObjectType. The map is
        // passed through wrapBody and then toJsonBody to form the request body.
        Map<String, Object> params = new HashMap<>();
        params.put("AccountObjectId", accountObjectId);
        params.put("AccountObjectType", accountObjectBusinessType);
        final Call<GetCreditBalanceVO> listCall = currencyPCApi.getUserTempCreditBalance(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));
        requestEnqueue(true, listCall, new ApiCallback<GetCreditBalanceVO>() {
            @Override
            public void onResponse(Call<GetCreditBalanceVO> call, Response<GetCreditBalanceVO> response) {
                // The views are updated only when response.isSuccessful() holds and the status string equals
                // "1". In any other case the row keeps the text it already had.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Each amount goes through PriceFormatter.formatPriceWithSmallDecimal, so all
                    // three columns share one number format.
                    tvTotalPriceTwo.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent().getCredit()));
                    tvBalancePriceTwo.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent().getCreditBalance()));
                    tvOverduePriceTwo.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent().getOverdueCredit()));
                }
            }

            // A failed request leaves the second row's existing text unchanged, and the user gets
            // no other feedback here.
            @Override
            public void onFailure(Call<GetCreditBalanceVO> call, Throwable t) {

            }
        });
    }

    /**
     * Calls the same endpoint as getHangupAccountObjectCreditBalance but writes into the second
     * row's views instead of the first.
     */
    private void getAccountObjectCreditBalance(Object accountObjectId, String accountObjectBusinessType, boolean second) {
        Map<String, Object> params = new HashMap<>();
        params.put("AccountObjectId", accountObjectId);
        params.put("AccountObjectType", accountObjectBusinessType);
        final Call<GetCreditBalanceVO> listCall = currencyPCApi.getAccountObjectCreditBalance(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));
        requestEnqueue(true, listCall, new ApiCallback<GetCreditBalanceVO>() {
            @Override
            public void onResponse(Call<GetCreditBalanceVO> call, Response<GetCreditBalanceVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    tvTotalPriceTwo.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent().getCredit()));
                    tvBalancePriceTwo.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent().getCreditBalance()));
                    tvOverduePriceTwo.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent().getOverdueCredit()));
                }
            }

            @Override
            public void onFailure(Call<GetCreditBalanceVO> call, Throwable t) {

            }
        });
    }

    /**
     * 获取挂账金额
     *
     * @param accountObjectId
     * @param accountObjectType
     */
    private void getHangupAccountObjectCreditBalance(Object accountObjectId, String accountObjectType) {
        // Uses the same parameter keys as the second-row requests. Only the target views differ.
        Map<String, Object> params = new HashMap<>();
        params.put("AccountObjectId", accountObjectId);
        params.put("AccountObjectType", accountObjectType);
        // Shares getAccountObjectCreditBalance with the second-row path. The result is written to
        // the first row (tvTotalPrice and the rest) instead.
        final Call<GetCreditBalanceVO> listCall = currencyPCApi.getAccountObjectCreditBalance(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));
        requestEnqueue(true, listCall, new ApiCallback<GetCreditBalanceVO>() {
            @Override
            public void onResponse(Call<GetCreditBalanceVO> call, Response<GetCreditBalanceVO> response) {
                // The same success rule applies as for the other rows: isSuccessful() must hold and the
                // status must be "1", or the first row is left untouched.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    tvTotalPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent().getCredit()));
                    tvBalancePrice.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent().getCreditBalance()));
                    tvOverduePrice.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent().getOverdueCredit()));
                }
            }

            @Override
            public void onFailure(Call<GetCreditBalanceVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        titleNameText.setText("详情");
        // Must run before the request calls below, since each one uses currencyPCApi.
        currencyPCApi = initApiPc(PalmErpApi.class);
        //判断是否展示第二行数据
        String assCompanyId = getIntent().getStringExtra("assCompanyId");
        String businessType = getIntent().getStringExtra("businessType");
        String bussinessId = getIntent().getStringExtra("bussinessId");
        String bussinessCode = getIntent().getStringExtra("bussinessCode");
        tvType.setText("挂账");
        // The first row is requested on every open, whatever other extras arrive. If the
        // assCompanyId extra is missing, getStringExtra returns null and that null is put into the
        // request map as is.
        getHangupAccountObjectCreditBalance(assCompanyId, "D073001");
        // TextUtils.isEmpty is true for both null and "". For example, a missing businessType
        // extra keeps row two hidden and skips its request.
        if (!TextUtils.isEmpty(businessType)) {
            llRowTwo.setVisibility(View.VISIBLE);
            tvTypeTwo.setText(businessType);
            int type = getIntent().getIntExtra("type", 0);
            // bussinessId and bussinessCode become the AccountObjectId and AccountObjectType of
            // the second-row request.
            getBalanceShow(bussinessId, bussinessCode, type);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_check_detail_show_price);
        // Must come after setContentView and before initUI. initUI writes to the bound fields,
        // which stay null until bind runs.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }
}
