/*
 * Shows one supplier order's parts and lets the user change its invoice type and payment method,
 * in one of two modes chosen by the "type" extra. With type "2" the parts and totals come from a
 * serialized group in the launching intent, each change re-queries OrderApi.getOrderAffirmDetails,
 * and Pay returns the new choices to the caller through setResult. In any other mode the order is
 * loaded by goId, invoice changes are repriced through calculateGoModifyPrice, and Pay submits
 * everything with modifyGoOrder. listBeans is the one list shared by the adapter, the reprice
 * request and the submit request, while isMotify, isRequest and isModifyGo decide what Pay does.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.OrderAffirmDetailsDialogAdapter;
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.BigDecimalUtil;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.GoDetailsBean;
import com.solsaro.palmerp.vo.OrderAffirmPartPariceBean;
import com.solsaro.palmerp.vo.OrderDetailsDelPartBean;
import com.solsaro.palmerp.vo.OrderOrderDetailsAffirmBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAffirmDetailsDialogActivity extends BaseActivity {

    @BindView(R.id.rb_no_invoice)
    RadioButton rbNoInvoice;
    @BindView(R.id.rb_pu_invoice)
    RadioButton rbPuInvoice;
    @BindView(R.id.rb_zhuan_invoice)
    RadioButton rbZhuanInvoice;
    @BindView(R.id.ll_pu_invoice)
    LinearLayout llPuInvoice;
    @BindView(R.id.ll_zhuan_invoice)
    LinearLayout llZhuanInvoice;
    @BindView(R.id.ll_no_invoice)
    LinearLayout llNoInvoice;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total_pay)
    TextView tvTotalPay;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.ll_discount_price)
    LinearLayout llDiscountPrice;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_guazhang_type)
    TextView tvGuazhangType;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    private OrderApi orderGoodsApi;
    private OrderAffirmDetailsDialogAdapter adapter;
    /**
     * Backs the recycler adapter by reference, so it is always changed in place (clear, addAll,
     * add) and followed by notifyDataSetChanged rather than replaced.
     */
    private List<OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean> listBeans = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * Labels for the payment dropdown, rebuilt before each opening; LitviewAdapter holds this same
     * list, and the item click reads the chosen label from it by position.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter litviewAdapter;
    private int supplierId;
    /**
     * Set only at Pay time, from the formatted text of tvPrice, so it carries a display string
     * rather than a number.
     */
    private String totalPrice;
    private boolean isCashOnDelivery;
    private String type;
    private String payMethod = "";
    /**
     * In type "2" mode this is an absolute discount amount taken from the group, and it is
     * returned to the caller on Pay.
     */
    private double onlinePayDiscount;
    /**
     * Decides whether the hangup option is added to the dropdown; in goId mode it also depends on
     * the hangup balance, see getGoDetails.
     */
    private boolean isCanHangupPay;
    /**
     * Holds one of "none", "simple" or "particular" after a click; a value loaded from the server
     * checks a radio only if it matches one of these.
     */
    private String invoiceType = "";
    /**
     * Item id string from the bundled group, sent unchanged as "cartItemIds" on every orderAffirm
     * request.
     */
    private String ids;
    private int goId;
    /**
     * Copied from the server's modify flag; when false the invoice rows and payment selector are
     * disabled and Pay only closes the screen.
     */
    private boolean isModifyGo;
    /**
     * Set by any invoice or payment change; while false, Pay just shows a toast and stays open.
     */
    private boolean isMotify;
    /**
     * The loaded order, non-null only after getGoDetails succeeds; the dropdown and the reprice
     * callback read the subtotal and discount rate from it in goId mode.
     */
    GoDetailsBean.DataBean data;
    /**
     * Comma-terminated ids of cancelled items, for example "12,34,", which updateGoDetails trims
     * before sending as delIds.
     */
    private StringBuffer delStringBuffer = new StringBuffer("");
    /**
     * Becomes true once orderAffirm has been issued and false again if it fails at network level;
     * in type "2" mode Pay returns a result only when it is set.
     */
    private boolean isRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_affirm_details_dialog);
        // Binding must come before initUI, which reads and writes the bound views straight away.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // Must be created before either mode issues a request.
        orderGoodsApi = initApi1(OrderApi.class);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        Bundle bundle = intent.getBundleExtra("bundle");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new OrderAffirmDetailsDialogAdapter(this, listBeans, 0);
        recyclerview.setAdapter(adapter);
        // Refresh and load-more are both off because each mode fills the whole list in one step.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);

        // Type "2" reads everything from the intent bundle; any other value fetches the order by
        // goId.
        if (type.equals("2")) {
            if (bundle != null) {
                // Expects the bundle to hold the group under "bean"; its part list is copied into
                // listBeans, so the adapter never holds the bundle's own list.
                OrderOrderDetailsAffirmBean.DataBean.GroupListBean bean = (OrderOrderDetailsAffirmBean.DataBean.GroupListBean) bundle.getSerializable("bean");
                List<OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean> list = bean.getPartList();
                listBeans.addAll(list);
                adapter.notifyDataSetChanged();
                isCanHangupPay = bean.isIsCanHangupPay();
                isCashOnDelivery = bean.isIsCashOnDelivery();
                supplierId = bean.getSupplierId();
                ids = bean.getItemIds();

                tvPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(bean.getTotalPrice()));
                payMethod = bean.getPaymentMethod();
                onlinePayDiscount = bean.getOnlinePayDiscount();

                // All three online codes share one label; an unlisted code leaves the selector
                // text as it was.
                switch (payMethod) {
                    case "OnlinePay":
                        tvGuazhangType.setText("在线支付");
                        break;
                    case "Alipay":
                        tvGuazhangType.setText("在线支付");
                        break;
                    case "Weixinpay":
                        tvGuazhangType.setText("在线支付");
                        break;
                    case "CashOnDelivery":
                        tvGuazhangType.setText("物流代收");
                        break;
                    case "HangupAccount":
                        tvGuazhangType.setText("挂账支付");
                        break;
                }
                invoiceType = bean.getInvoiceType();
                switch (invoiceType) {
                    case "none":
                        rbNoInvoice.setChecked(true);
                        break;
                    case "simple":
                        rbPuInvoice.setChecked(true);
                        break;
                    case "particular":
                        rbZhuanInvoice.setChecked(true);
                        break;
                }

                tvSupplier.setText(bean.getSupplierName());
                // Online codes show a breakdown where pay = total minus the absolute discount; for
                // example a total of 300 with a discount of 6 shows 294 to pay.
                if (TextUtils.equals(bean.getPaymentMethod(), "OnlinePay") || TextUtils.equals("Alipay", bean.getPaymentMethod())
                        || TextUtils.equals("Weixinpay", bean.getPaymentMethod())) {
                    llDiscountPrice.setVisibility(View.VISIBLE);
                    tvTotalPay.setText(PriceFormatter.formatPriceWithSmallDecimal(BigDecimalUtil.subtract2(bean.getTotalPrice(),bean.getOnlinePayDiscount())));
                    tvTotalPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(bean.getTotalPrice()));
                    tvDiscountPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(bean.getOnlinePayDiscount()));
                } else {
                    tvTotalPay.setText(PriceFormatter.formatPriceWithSmallDecimal(bean.getTotalPrice()));
                    llDiscountPrice.setVisibility(View.GONE);
                }
            }
        } else {
            // Defaults to 0 when the extra is missing, and that value is still sent to
            // getGoOrderDetails.
            goId = intent.getIntExtra("goId",0);
            getGoDetails();
        }
    }

    private void getGoDetails() {
        requestEnqueue(true, orderGoodsApi.getGoOrderDetails(goId), new ApiCallback<GoDetailsBean>() {
            @Override
            public void onFailure(Call<GoDetailsBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<GoDetailsBean> call, Response<GoDetailsBean> response) {
                if (response.isSuccessful()) {
                    // Kept in a field because later dropdown choices and reprices recompute totals
                    // from it.
                    data = response.body().getData();
                    // This first display subtracts the server's absolute discount amount, while
                    // later recalculations in this mode derive the discount from the discount
                    // rate.
                    if (TextUtils.equals(data.getPaymentMethod(), "OnlinePay") || TextUtils.equals("Alipay", data.getPaymentMethod())
                            || TextUtils.equals("Weixinpay", data.getPaymentMethod())) {
                        llDiscountPrice.setVisibility(View.VISIBLE);
                        tvTotalPay.setText(PriceFormatter.formatPriceWithSmallDecimal(BigDecimalUtil.subtract2(data.getSubTotalPrice(),data.getOnlinePayDiscount())));
                        tvTotalPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(data.getSubTotalPrice()));
                        tvDiscountPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(data.getOnlinePayDiscount()));
                    } else {
                        tvTotalPay.setText(PriceFormatter.formatPriceWithSmallDecimal(data.getSubTotalPrice()));
                        llDiscountPrice.setVisibility(View.GONE);
                    }

                    isModifyGo = data.isModifyFlag();
                    isCashOnDelivery = data.isIsCashOnDelivery();

                    // Hangup stays available if the order already uses it; otherwise it needs
                    // subtotal ≤ hangup balance, so a subtotal of 500 against a balance of 300
                    // hides the option.
                    if (data.isIsCanHangupPay()) {
                        if (TextUtils.equals(data.getPaymentMethod(), "HangupAccount")) {
                            isCanHangupPay = true;
                        } else {
                            if (data.getSubTotalPrice() > data.getHangupBalance()) {
                                isCanHangupPay = false;
                            } else {
                                isCanHangupPay = true;
                            }
                        }
                    } else {
                        isCanHangupPay = false;
                    }
                    // A non-modifiable order keeps its values on screen but the user cannot open
                    // the invoice or payment choices.
                    if (!isModifyGo) {
                        llNoInvoice.setEnabled(false);
                        llPuInvoice.setEnabled(false);
                        llZhuanInvoice.setEnabled(false);
                        tvGuazhangType.setEnabled(false);
                    }
                    tvSupplier.setText(data.getSupplierInfo().getSupplierName());

                    payMethod = data.getPaymentMethod();

                    switch (payMethod) {
                        case "OnlinePay":
                            tvGuazhangType.setText("在线支付");
                            break;
                        case "Alipay":
                            tvGuazhangType.setText("在线支付");
                            break;
                        case "Weixinpay":
                            tvGuazhangType.setText("在线支付");
                            break;
                        case "CashOnDelivery":
                            tvGuazhangType.setText("物流代收");
                            break;
                        case "HangupAccount":
                            tvGuazhangType.setText("挂账支付");
                            break;
                    }
                    invoiceType = data.getInvoiceType();
                    switch (invoiceType) {
                        case "none":
                            rbNoInvoice.setChecked(true);
                            break;
                        case "simple":
                            rbPuInvoice.setChecked(true);
                            break;
                        case "particular":
                            rbZhuanInvoice.setChecked(true);
                            break;
                    }
                    // Only non-cancelled items are shown and later sent back; orderItemId is
                    // stored as cartItemId and the ERP brand and part ids as brandId and partId,
                    // which the submit body and the price-map key both rely on.
                    for (int i = 0; i < data.getItemInfoList().size(); i++) {
                            GoDetailsBean.DataBean.ItemInfoListBean itemInfoListBean = data.getItemInfoList().get(i);
                            if (!itemInfoListBean.getOrderItemStatus().equals("cancelled")) {
                                OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean bean = new OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean();
                                bean.setBrandName(itemInfoListBean.getBrandName());
                                bean.setName(itemInfoListBean.getName());
                                bean.setPartNo(itemInfoListBean.getPartNo());
                                bean.setCartItemId(itemInfoListBean.getOrderItemId());
                                bean.setPrice(itemInfoListBean.getPrice());
                                bean.setQuality(itemInfoListBean.getQuality());
                                bean.setSubTotal(itemInfoListBean.getSubTotal());
                                bean.setVehicleName(itemInfoListBean.getVehicleName());
                                bean.setQuantity(itemInfoListBean.getQuantity());
                                bean.setBrandId(itemInfoListBean.getErpBrandId());
                                bean.setPartId(itemInfoListBean.getErpPartId());
                                listBeans.add(bean);
                            } else {
                                // Cancelled items are left out of the list but remembered, so
                                // updateGoDetails can report them in delIds.
                                delStringBuffer.append(itemInfoListBean.getOrderItemId() + ",");
                            }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showToast("网络请求失败", false);
                }
            }
        });
    }

    /**
     * Clears all three radios so that only the one checked by the click remains checked.
     */
    private void initRadioButton() {
        rbNoInvoice.setChecked(false);
        rbPuInvoice.setChecked(false);
        rbZhuanInvoice.setChecked(false);
    }

    @OnClick({2131232762, 2131233227, 2131231750, 2131231778, 2131231831, 2131232611, 2131233047})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no_invoice:
                initRadioButton();
                rbNoInvoice.setChecked(true);
                invoiceType = "none";
                setInvoiceUpdate();
                break;
            case R.id.ll_pu_invoice:
                initRadioButton();
                rbPuInvoice.setChecked(true);
                invoiceType = "simple";
                setInvoiceUpdate();
                break;
            case R.id.ll_zhuan_invoice:
                initRadioButton();
                rbZhuanInvoice.setChecked(true);
                invoiceType = "particular";
                setInvoiceUpdate();
                break;
            case R.id.tv_guazhang_type:
                // Nulling the window makes showPopuWindow build a fresh one; online pay is always
                // offered, cash on delivery only if isCashOnDelivery, hangup only if
                // isCanHangupPay.
                popupWindow = null;
                list.clear();
                list.add("在线支付");
                if (isCashOnDelivery) {
                    list.add("物流代收");
                }
                if (isCanHangupPay) {
                    list.add("挂账支付");
                }
                showPopuWindow(tvGuazhangType);
                break;
            case R.id.tv_clear:
                finish();
                break;
            case R.id.tv_pay:
                // ClickThrottle decides whether this tap is acted on, so a rapid second tap is
                // ignored.
                if (ClickThrottle.isClickAllowed()) {
                    if (isMotify) {
                        if (type.equals("2")) {
                            // Without an orderAffirm call no result is set, and the caller
                            // receives the default canceled result on finish.
                            if (isRequest) {
                                Intent intent = new Intent();
                                intent.putExtra("supplierId", supplierId);
                                intent.putExtra("invoice", invoiceType);
                                intent.putExtra("payMethod", payMethod);
                                intent.putExtra("onlinePayDiscount", onlinePayDiscount);
                                // The caller gets the displayed, formatted price text, not a
                                // numeric total.
                                totalPrice = tvPrice.getText().toString();
                                intent.putExtra("totalPrice", totalPrice);
                                Bundle bundle = new Bundle();
                                // listBeans is declared as an ArrayList, which is Serializable, so
                                // this cast holds.
                                bundle.putSerializable("list", (Serializable) listBeans);
                                intent.putExtra("bundle", bundle);
                                setResult(RESULT_OK, intent);
                            }
                            finish();
                        } else {
                            // Modifiable orders are submitted, and modifyGoOrder's callback closes
                            // the screen on success; others just close.
                            if (isModifyGo) {
                                updateGoDetails();
                            } else {
                                finish();
                            }
                        }
                    } else {
                        showToast("订单未做任何修改无需提交", false);
                    }
                }
                break;
        }
    }

    /**
     * Marks the order as changed, then reprices through the request that matches the mode.
     */
    private void setInvoiceUpdate() {
        isMotify = true;
        if (type.equals("2")) {
            orderAffirm(invoiceType);
        } else {
            updateGoInvoice(invoiceType);
        }
    }

    private void orderAffirm(String invoiceType) {
        // Set before the request is sent and cleared again if it fails at network level, so Pay in
        // type "2" mode returns a result only after a request that reached the server.
        isRequest = true;
        Map<String, Object> param = new HashMap<>();
        param.put("cartItemIds", ids);
        param.put("invoiceType", invoiceType);
        param.put("paymentMethod", payMethod);
        // Sends the current payMethod along with the new invoice type, so both choices shape the
        // returned prices.
        requestEnqueue(true, orderGoodsApi.getOrderAffirmDetails(RequestBodies.toJsonBody(param)), new ApiCallback<OrderOrderDetailsAffirmBean>() {
            @Override
            public void onFailure(Call<OrderOrderDetailsAffirmBean> call, Throwable t) {
                isRequest = false;
            }

            @Override
            public void onResponse(Call<OrderOrderDetailsAffirmBean> call, Response<OrderOrderDetailsAffirmBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        OrderOrderDetailsAffirmBean.DataBean list = response.body().getData();
                        if (list != null) {
                            // Cleared as soon as data arrives, so an empty group list leaves the
                            // screen with no parts.
                            listBeans.clear();
                            List<OrderOrderDetailsAffirmBean.DataBean.GroupListBean> beans = list.getGroupList();
                            if (beans != null && beans.size() > 0) {
                                // Only the first group is used; its parts replace the list and its
                                // total and discount become current.
                                listBeans.addAll(beans.get(0).getPartList());
                                adapter.notifyDataSetChanged();
                                tvPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(beans.get(0).getTotalPrice()));
                                onlinePayDiscount = beans.get(0).getOnlinePayDiscount();
                            }
                            if(beans != null && beans.size() > 0){
                                // All three online codes show the breakdown, as in the initial
                                // display.
                                if (TextUtils.equals(beans.get(0).getPaymentMethod(), "OnlinePay") || TextUtils.equals("Alipay", beans.get(0).getPaymentMethod())
                                        || TextUtils.equals("Weixinpay", beans.get(0).getPaymentMethod())) {
                                    llDiscountPrice.setVisibility(View.VISIBLE);
                                    tvTotalPay.setText(PriceFormatter.formatPriceWithSmallDecimal(BigDecimalUtil.subtract2(beans.get(0).getTotalPrice(),beans.get(0).getOnlinePayDiscount())));
                                    tvTotalPrice.setText(PriceFormatter.formatPriceWithSmallDecimal( beans.get(0).getTotalPrice()));
                                    tvDiscountPrice.setText(PriceFormatter.formatPriceWithSmallDecimal( beans.get(0).getOnlinePayDiscount()));
                                } else {
                                    tvTotalPay.setText(PriceFormatter.formatPriceWithSmallDecimal(beans.get(0).getTotalPrice()));
                                    llDiscountPrice.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else {
                    showToast("网络请求失败", false);
                }
            }
        });
    }

    private void showPopuWindow(View view) {
        // The content view and its adapter are rebuilt on every opening from the current contents
        // of list.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(this, list);
        listView.setAdapter(litviewAdapter);
        if (popupWindow == null) {
            // Width matches the anchor view, and the focusable flag plus outside touch let a tap
            // elsewhere close it.
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // Shows the expanded arrow while the window is open; the dismiss listener swaps the
        // collapsed arrow back.
        Drawable imgFinished = OrderAffirmDetailsDialogActivity.this.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        imgFinished.setBounds(0, 0, imgFinished.getMinimumWidth(), imgFinished.getMinimumHeight());
        tvGuazhangType.setCompoundDrawables(null, null, imgFinished, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                isMotify = true;
                String content = list.get(position);
                tvGuazhangType.setText(content);
                // Labels map back to codes, so a choice from the dropdown never produces "Alipay"
                // or "Weixinpay".
                switch (content) {
                    case "在线支付":
                        payMethod = "OnlinePay";
                        break;
                    case "物流代收":
                        payMethod = "CashOnDelivery";
                        break;
                    case "挂账支付":
                        payMethod = "HangupAccount";
                        break;
                }
                if (type.equals("2")) {
                    orderAffirm(invoiceType);
                } else if (data != null) {
                    // In goId mode totals are recomputed locally: discount = subtotal × rate and
                    // pay = subtotal − discount, so 200 at rate 0.02 shows a discount of 4 and 196
                    // to pay.
                    if (TextUtils.equals(payMethod, "OnlinePay") || TextUtils.equals("Alipay", payMethod)
                            || TextUtils.equals("Weixinpay", payMethod)) {
                        llDiscountPrice.setVisibility(View.VISIBLE);
                        tvTotalPay.setText(PriceFormatter.formatPriceWithSmallDecimal(BigDecimalUtil.subtract2(data.getSubTotalPrice(),
                                BigDecimalUtil.multiply2(data.getSubTotalPrice(), data.getOnlinePayDiscountRate()))));
                        tvTotalPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(data.getSubTotalPrice()));
                        tvDiscountPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(BigDecimalUtil.multiply2(data.getSubTotalPrice(), data.getOnlinePayDiscountRate())));
                    } else {
                        llDiscountPrice.setVisibility(View.GONE);
                        tvTotalPay.setText(PriceFormatter.formatPriceWithSmallDecimal(data.getSubTotalPrice()));
                    }
                }
                // Dismissing also fires the dismiss listener, which restores the collapsed arrow.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable imgFinished = OrderAffirmDetailsDialogActivity.this.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                imgFinished.setBounds(0, 0, imgFinished.getMinimumWidth(), imgFinished.getMinimumHeight());
                tvGuazhangType.setCompoundDrawables(null, null, imgFinished, null);
            }
        });
    }

    /**
     * Feeds the dropdown from the same list the activity rebuilds, so clearing and refilling list
     * changes what it shows.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the label, so the click handler reads labels from list
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row for every call and does not reuse convertView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareName = (TextView) convertView.findViewById(R.id.tv_ware_house_name);
            tvWareName.setText(list.get(position));
            return convertView;
        }
    }

    /**
     * Submits the changed invoice type, payment method, remaining items and cancelled item ids of the order.
     */
    private void updateGoDetails() {
        Map<String, Object> param = new HashMap<>();
        param.put("goId", goId);
        param.put("invoiceType", invoiceType);
        param.put("paymentMethod", payMethod);
        // Drops the trailing comma, so "12,34," is sent as "12,34"; an empty buffer sends an empty
        // string.
        CharSequence delIds = TextUtils.isEmpty(delStringBuffer) ? "" : delStringBuffer.subSequence(0, delStringBuffer.length() - 1);
        param.put("delIds", delIds);
        // Each remaining item is sent with its quantity and ERP ids; cancelled items are not in
        // listBeans and go only through delIds.
        List<Map<String,Object>> list = new ArrayList<>();
        for (int i = 0; i < listBeans.size(); i++) {
            OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean bean = listBeans.get(i);
            Map<String,Object> paramItem = new HashMap<>();
            paramItem.put("orderItemId",bean.getCartItemId());
            paramItem.put("quantity",bean.getQuantity());
            paramItem.put("erpBrandId",bean.getBrandId());
            paramItem.put("erpPartId",bean.getPartId());
            list.add(paramItem);
        }
        param.put("itemList", list);
        requestEnqueue(true, orderGoodsApi.modifyGoOrder(RequestBodies.toJsonBody(param)), new ApiCallback<OrderDetailsDelPartBean>() {
            @Override
            public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> response) {
                // Success sets RESULT_OK with no data and closes, so the caller reloads the order
                // on its own.
                if (response.isSuccessful()) {
                    showToast("修改成功", true);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast("网络请求失败", false);
                }
            }
        });
    }

    /**
     * Asks the server for per-item prices under the new invoice type, then rebuilds subtotals and
     * totals locally from the returned map.
     */
    private void updateGoInvoice(String invoiceType) {

        Map<String, Object> param = new HashMap<>();
        param.put("goId", goId);
        param.put("invoiceType", invoiceType);
        List<Map<String,Object>> list = new ArrayList<>();
        // The body carries no quantities; the reply maps "brandId-partId" keys to unit prices.
        for (int i = 0; i < listBeans.size(); i++) {
            OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean bean = listBeans.get(i);
            Map<String,Object> paramItem = new HashMap<>();
            paramItem.put("erpBrandId",bean.getBrandId());
            paramItem.put("erpPartId",bean.getPartId());
            paramItem.put("orderItemId",bean.getCartItemId());
            list.add(paramItem);
        }
        param.put("itemList", list);
        requestEnqueue(true, orderGoodsApi.calculateGoModifyPrice(RequestBodies.toJsonBody(param)), new ApiCallback<OrderAffirmPartPariceBean>() {
            @Override
            public void onFailure(Call<OrderAffirmPartPariceBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OrderAffirmPartPariceBean> call, Response<OrderAffirmPartPariceBean> response) {
                if (response.isSuccessful()) {
                    // The total is summed here from the fresh unit prices rather than taken from
                    // the server.
                    double totalPrice = 0;
                    Map<String, Double> map = response.body().getData();
                    for (int i = 0; i < listBeans.size(); i++) {
                        OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean bean = listBeans.get(i);
                        // The key is built as brandId, a dash, then partId, for example "15-802".
                        Double price = map.get(bean.getBrandId()+"-"+bean.getPartId());
                        bean.setPrice(price);
                        // Subtotal is unit price times quantity, so 12.5 × 4 gives 50, and the
                        // same product is added to totalPrice.
                        bean.setSubTotal(price * bean.getQuantity());
                        totalPrice += price * bean.getQuantity();
                    }
                    tvPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(totalPrice));
                    adapter.notifyDataSetChanged();
                    if(!type.equals("2")){
                        // Storing the new subtotal in data keeps later dropdown choices consistent
                        // with this reprice; the discount is again subtotal × rate.
                        data.setSubTotalPrice(totalPrice);
                        if (TextUtils.equals(payMethod, "OnlinePay") || TextUtils.equals("Alipay", payMethod)
                                || TextUtils.equals("Weixinpay", payMethod)) {
                            llDiscountPrice.setVisibility(View.VISIBLE);
                            tvTotalPay.setText(PriceFormatter.formatPriceWithSmallDecimal(BigDecimalUtil.subtract2(data.getSubTotalPrice(),
                                    BigDecimalUtil.multiply2(data.getSubTotalPrice(), data.getOnlinePayDiscountRate()))));
                            tvTotalPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(data.getSubTotalPrice()));
                            tvDiscountPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(BigDecimalUtil.multiply2(data.getSubTotalPrice(), data.getOnlinePayDiscountRate())));
                        } else {
                            llDiscountPrice.setVisibility(View.GONE);
                            tvTotalPay.setText(PriceFormatter.formatPriceWithSmallDecimal(data.getSubTotalPrice()));
                        }
                    }
                } else {
                    showToast("网络请求失败", false);
                }
            }
        });
    }
}
