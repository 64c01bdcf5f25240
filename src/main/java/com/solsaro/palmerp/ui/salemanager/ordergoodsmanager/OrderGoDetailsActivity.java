/*
 * Shows the details of one waybill: onCreate reads goId from the launching intent, asks OrderApi
 * for the details, and fills in the supplier, the payment and invoice labels, the part list and
 * the price rows from the reply. Each item in the reply is copied into an
 * OrderOrderDetailsAffirmBean part bean so that OrderAffirmDetailsDialogAdapter can render it. The
 * modify button opens OrderAffirmDetailsDialogActivity with request code 101, and an OK result
 * reloads the details. Both the back button and the back key return RESULT_OK. isModifyGo is
 * refreshed by every load and decides whether modify does anything.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.OrderAffirmDetailsDialogAdapter;
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.GoDetailsBean;
import com.solsaro.palmerp.vo.OrderOrderDetailsAffirmBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class OrderGoDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.ll_discount_price)
    LinearLayout llDiscountPrice;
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
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_guazhang_type)
    TextView tvGuazhangType;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;


    /**
     * The adapter is given this same list instance, so the list is cleared and refilled in place
     * and then the adapter is notified; it is never replaced.
     */
    private List<OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean> listBeans = new ArrayList<>();
    private OrderAffirmDetailsDialogAdapter adapter;

    /**
     * Stays false until a successful reply arrives, so taps on modify are ignored before the
     * details load.
     */
    private boolean isModifyGo;//运单是否可以修改  false：不能修改
    /**
     * Defaults to 0 when the intent carries no "goId" extra, and the request is sent with that
     * value.
     */
    private int goId;//运单id
    private OrderApi orderGoodsApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_go_details);
        // Binding must come after setContentView, because it searches the decor view. initUI must
        // run before getGoDetails, because it creates orderGoodsApi and the adapter that the
        // callback uses.
        ButterKnife.bind(this);
        initUI();
        getGoDetails();
    }

    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);
        titleNameText.setText("订单详情");
        goId = getIntent().getIntExtra("goId", 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new OrderAffirmDetailsDialogAdapter(this, listBeans, 1);
        recyclerview.setAdapter(adapter);
        // Paging and pull-to-refresh are both off, so the list changes only when getGoDetails runs
        // again.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
    }


    /**
     * 获取运单详情
     */
    private void getGoDetails() {
        requestEnqueue(true, orderGoodsApi.getGoOrderDetails(goId), new ApiCallback<GoDetailsBean>() {
            @Override
            public void onResponse(Call<GoDetailsBean> call, Response<GoDetailsBean> response) {
                if (response.isSuccessful()) {
                    GoDetailsBean.DataBean data = response.body().getData();
                    isModifyGo = data.isModifyFlag();
                    // The button looks active (blue) only when the server allows changes and grey
                    // otherwise. onViewClicked checks the same flag, so the look and the behaviour
                    // match.
                    tvModify.setBackground(getResources().getDrawable(isModifyGo ? R.drawable.bg_blue_fill_radius_5dp : R.drawable.bg_gray_radius_5dp));
                    tvSupplier.setText(data.getSupplierInfo().getSupplierName());
                    //付款类型
                    switch (data.getPaymentMethod() == null ? "" : data.getPaymentMethod()) {
                        case "OnlinePay"://在线支付
                            tvGuazhangType.setText("在线支付");
                            break;
                        case "CashOnDelivery"://物流代收
                            tvGuazhangType.setText("物流代收");
                            break;
                        case "HangupAccount"://挂账
                            tvGuazhangType.setText("挂账支付");
                            break;
                        case "Alipay"://支付宝
                            tvGuazhangType.setText("支付宝支付");
                            break;
                        case "Weixinpay"://微信支付
                            tvGuazhangType.setText("微信支付");
                            break;
                    }
                    //开票类型
                    switch (data.getInvoiceType()) {
                        case "particular"://专票
                            tvInvoiceType.setText("专票");
                            break;
                        case "simple"://普票
                            tvInvoiceType.setText("普票");
                            break;
                        case "none"://不开票
                            tvInvoiceType.setText("不开票");
                            break;
                    }
                    //零件信息
                    listBeans.clear();
                    for (int i = 0; i < data.getItemInfoList().size(); i++) {
                        GoDetailsBean.DataBean.ItemInfoListBean itemInfoListBean = data.getItemInfoList().get(i);
                        OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean partListBean = new OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean();
                        partListBean.setBrandName(itemInfoListBean.getBrandName());
                        partListBean.setName(itemInfoListBean.getName());
                        partListBean.setPartNo(itemInfoListBean.getPartNo());
                        // The order item id goes into the bean's cart item id, the ERP brand and
                        // part ids become brandId and partId, and the status name becomes
                        // itemStatus.
                        partListBean.setCartItemId(itemInfoListBean.getOrderItemId());
                        partListBean.setPrice(itemInfoListBean.getPrice());
                        partListBean.setQuality(itemInfoListBean.getQuality());
                        partListBean.setSubTotal(itemInfoListBean.getSubTotal());
                        partListBean.setVehicleName(itemInfoListBean.getVehicleName());
                        partListBean.setQuantity(itemInfoListBean.getQuantity());
                        partListBean.setBrandId(itemInfoListBean.getErpBrandId());
                        partListBean.setPartId(itemInfoListBean.getErpPartId());
                        partListBean.setItemStatus(itemInfoListBean.getOrderItemStatusName());
                        listBeans.add(partListBean);
                    }
                    adapter.notifyDataSetChanged();
                    // For online, Alipay and Weixinpay payments the discount row is shown:
                    // tvTotalPrice gets subTotalPrice, tvDiscountPrice gets onlinePayDiscount and
                    // tvPrice gets actualPayAmount. For any other method the row is hidden and
                    // tvPrice gets subTotalPrice, while tvTotalPrice and tvDiscountPrice keep
                    // their earlier text.
                    if (TextUtils.equals("OnlinePay", data.getPaymentMethod()) ||
                            TextUtils.equals("Alipay", data.getPaymentMethod()) ||
                            TextUtils.equals("Weixinpay", data.getPaymentMethod())) {
                        llDiscountPrice.setVisibility(View.VISIBLE);
                        tvDiscountPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(data.getOnlinePayDiscount()));
                        tvTotalPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(data.getSubTotalPrice()));
                        tvPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(data.getActualPayAmount()));
                    } else {
                        llDiscountPrice.setVisibility(View.GONE);
                        tvPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(data.getSubTotalPrice()));
                    }

                } else {
                    // A reply that is not successful only shows a toast; every view keeps what the
                    // previous load put there.
                    showToast("网络请求失败", false);
                }
            }

            @Override
            public void onFailure(Call<GoDetailsBean> call, Throwable t) {

            }
        });
    }

    @OnClick({R.id.backBtn, R.id.tv_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // The result is always OK, whether or not anything was modified, so the caller can
                // refresh each time.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_modify:
                if (isModifyGo) {
                    // The app-level ClickThrottle is applied on top of the binding's debouncing
                    // listener, so two opens of the dialog in quick succession are blocked.
                    if (ClickThrottle.isClickAllowed()) {
                        Intent intent = new Intent(this, OrderAffirmDetailsDialogActivity.class);
                        intent.putExtra("goId", goId);
                        intent.putExtra("type", "1");
                        // Request code 101 is the only code that onActivityResult acts on.
                        startActivityForResult(intent, 101);
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled; it returns the same OK result as the back button.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                setResult(RESULT_OK);
                finish();
                break;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                // Only an OK result triggers a reload; a cancelled dialog leaves the screen as it
                // is.
                if (resultCode == RESULT_OK) {
                    getGoDetails();
                }
                break;
        }
    }
}
