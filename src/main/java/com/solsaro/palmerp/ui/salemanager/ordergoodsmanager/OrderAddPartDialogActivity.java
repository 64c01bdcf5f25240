/*
 * Shows one part from the search results as a slide-up dialog where the user picks a quantity and
 * either adds it to the order cart or buys it at once. initUI reads the part bean and the cart
 * count from the launching Intent, fills the views and wires the quantity widget to recompute the
 * total. The bean field it sets is read later by every click path, so all requests assume a bundle
 * was passed. "Add" posts the item and closes with RESULT_OK, while "buy" posts the item and then
 * chains into orderAffirm with the returned cart item id, which opens the confirmation screen. The
 * service button looks up the supplier's chat contacts, and the cart icon opens the cart for a
 * result that refreshes the badge and is broadcast on the event bus.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.PositionHolder;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.chat.MyChatActivity;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.OrderDetailsAddPartBean;
import com.solsaro.palmerp.vo.OrderInitSysBean;
import com.solsaro.palmerp.vo.OrderLinkManBean;
import com.solsaro.palmerp.vo.OrderOrderDetailsAffirmBean;
import com.solsaro.palmerp.vo.OrderSearchPartListBean;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAddPartDialogActivity extends BaseActivity {

    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.iv_part_tag)
    ImageView ivPartTag;
    @BindView(R.id.tv_ben_amount)
    TextView tvBenAmount;
    @BindView(R.id.lly_ben)
    LinearLayout llyBen;
    @BindView(R.id.tv_lately_purchase_price)
    TextView tvLatelyPurchasePrice;
    @BindView(R.id.ccl_printer_num)
    PackagePartCountLayouy cclPrinterNum;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.lly_supplier)
    LinearLayout llySupplier;
    @BindView(R.id.lly_service)
    LinearLayout llyService;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    RelativeLayout llRightBtn;
    @BindView(R.id.lly_order_car)
    LinearLayout llyOrderCar;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.lly_dialog)
    LinearLayout llyDialog;
    @BindView(R.id.lly_parent)
    LinearLayout llyParent;

    /**
     * Created in initUI through initApi1 and shared by the three request methods, so none of them
     * may run before onCreate.
     */
    private OrderApi orderGoodsApi;
    /**
     * Part shown in the dialog, deserialized from the launching bundle. It stays null when no
     * bundle was passed, yet addPart, getLinkManList and the quantity callback dereference it.
     */
    private OrderSearchPartListBean.ContentBean bean;

    /**
     * Cart item count shown on the btnText badge. It is seeded from the "carNum" extra and
     * replaced by the cart screen's result.
     */
    public int purchaseCarNum = 0;

    /**
     * finish结束页面的时候添加一个退出的动画
     */
    @Override
    public void finish() {
        // Every close path goes through this override: the background tap, a successful add and
        // the hand-off to the confirmation screen.
        llyDialog.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 is handled, the code used when opening the cart from
        // lly_order_car. A result with no data Intent leaves both the count and the badge
        // unchanged.
        switch (requestCode){
            case 101:
                if(data != null){
                    // A missing "num" extra reads as 0, which hides the badge.
                    purchaseCarNum = data.getIntExtra("num", 0);
                    if(purchaseCarNum > 0){
                        btnText.setVisibility(View.VISIBLE);
                        btnText.setText(String.valueOf(purchaseCarNum));
                    }else {
                        btnText.setVisibility(View.GONE);
                    }
                    // Posts the new count on the shared bus so subscribers elsewhere can update
                    // their own cart count. It is posted even when the count is 0.
                    BusProvider.getBus().post(new PositionHolder(purchaseCarNum));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_add_part);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // Slides the panel in on open, the counterpart of the slide-out in finish.
        llyDialog.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));
        orderGoodsApi = initApi1(OrderApi.class);
        purchaseCarNum = getIntent().getIntExtra("carNum", 0);
        // The badge is hidden at 0 or below, shows the number for 1 to 99, and shows "99+" above
        // that. For example, 150 shows "99+".
        if(purchaseCarNum > 0){
            btnText.setVisibility(View.VISIBLE);
            if(purchaseCarNum > 99){
                btnText.setText("99+");
            }else {
                btnText.setText(String.valueOf(purchaseCarNum));
            }
        }else {
            btnText.setVisibility(View.GONE);
        }
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // If the "bundle" extra is absent, this block is skipped and the views keep their
            // layout defaults.
            bean = (OrderSearchPartListBean.ContentBean) bundle.getSerializable("bean");
            tvPartNum.setText(bean.getPartNumber());
            tvPartName.setText(bean.getPartAliase());
            // Brand and quality are joined with "/", so brand "A" with quality "OEM" gives
            // "A/OEM". The quality part is dropped when it is null or empty.
            if (TextUtils.isEmpty(bean.getPartQualityName())) {
                tvBrand.setText(bean.getBrandName());
            } else {
                tvBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
            }
            tvSpec.setText(bean.getSpec());
            tvWareHouseName.setText(bean.getMerchantName());
            tvLatelyPurchasePrice.setText(PriceFormatter.formatPriceWithSmallDecimal(bean.getSalePrice()));
            // Quantity starts at 1, so the initial total set below equals the unit price.
            cclPrinterNum.setCountValue(1);
            cclPrinterNum.setCallback(new OnChangeListener() {
                @Override
                public void change(int num, int oldNum) {
                    // Recomputes the total on each change as unit price times the new quantity,
                    // for example 12.5 × 3 = 37.5 before formatting. oldNum is not used.
                    tvTotalMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(bean.getSalePrice() * num));
                }
            });
            tvTotalMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(bean.getSalePrice()));
            // Real stock shows the exact amount. Otherwise only an in-stock or out-of-stock label
            // is shown, chosen by whether the amount is nonzero.
            if (bean.isRealStock()) {
                tvBenAmount.setText(String.valueOf(bean.getStockAmount()));
            } else {
                if (bean.getStockAmount() != 0) {
                    tvBenAmount.setText("有货");
                } else {
                    tvBenAmount.setText("无货");
                }
            }

        }
    }

    @OnClick({R.id.lly_supplier, R.id.lly_service, R.id.tv_add, R.id.tv_buy, R.id.lly_order_car, R.id.lly_parent, R.id.lly_dialog})
    public void onViewClicked(View view) {
        // lly_dialog is bound to this handler but falls to default. A tap inside the panel is
        // therefore consumed there and does nothing, while a tap elsewhere on lly_parent closes
        // the dialog.
        switch (view.getId()) {
            case R.id.lly_supplier:
                startActivity(SupplierImageShowActivity.class);
                break;
            case R.id.lly_parent:
                finish();
                break;
            case R.id.lly_service:
                getLinkManList(bean);
                break;
            case R.id.tv_add:
                // Tag 1 only adds the item to the cart, and tag 2 adds it and then goes on to
                // order confirmation.
                addPart(1);
                break;
            case R.id.tv_buy:
                addPart(2);
                break;
            case R.id.lly_order_car:
                // Request code 101 matches the case handled in onActivityResult.
                startActivityForResult(new Intent(OrderAddPartDialogActivity.this,OrderDetailssActivity.class), 101);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the bean's merchant, brand and part ids with the chosen quantity. On a 200 status, tag
     * 1 closes with RESULT_OK and any other tag calls orderAffirm with the new cart item id.
     */
    private void addPart(final int tag) {
        Map<String, Object> mapParams1 = new HashMap<>();
        mapParams1.put("erpId", bean.getMerchantId());
        mapParams1.put("erpBrandId", bean.getBrandId());
        mapParams1.put("erpPartId", bean.getPartId());
        // Checked before any request is built, so a zero quantity shows a toast and sends nothing.
        if (cclPrinterNum.getCountValue() == 0) {
            showToast("订货数量不能为0", false);
            return;
        }
        mapParams1.put("quantity", cclPrinterNum.getCountValue());
        mapParams1.put("overrideFlag", 1);

        Call<OrderDetailsAddPartBean> call = orderGoodsApi.addEnquiryPart(RequestBodies.toJsonBody(mapParams1));
        requestEnqueue(true, call, new ApiCallback<OrderDetailsAddPartBean>() {
            @Override
            public void onResponse(Call<OrderDetailsAddPartBean> call, Response<OrderDetailsAddPartBean> response) {
                if (response.isSuccessful()) {
                    OrderDetailsAddPartBean addPartBean = response.body();
                    // A status other than 200 shows no toast and leaves the dialog open. The
                    // failure toast appears only in the outer else branch.
                    if (addPartBean.getStatus() == 200) {
                        if (tag == 1) {
                            showToast("添加成功", true);
                            // An empty Intent with RESULT_OK tells the caller that an item was
                            // added.
                            setResult(RESULT_OK, new Intent());
                            finish();
                        } else {
                            // The numeric cart item id is turned into a string because orderAffirm
                            // sends it as "cartItemIds".
                            orderAffirm(String.valueOf(addPartBean.getData().getCartItemId()));
                        }
                    }
                } else {
                    showToast("添加失败", false);
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsAddPartBean> call, Throwable t) {

            }
        });
    }

    /**
     * Wraps a relative url and a params map (merchant code, area, project, isNeedUnzip) into one
     * body posted through getOrderSysFee. The reply's resultContent is itself a JSON string, which
     * Gson parses here into the contact list.
     */
    private void getLinkManList(OrderSearchPartListBean.ContentBean cartBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("url", "/tenlanes/api/enquiry/querycompanyemployeetim");
        Map<String, Object> mchCode = new HashMap<>();
        mchCode.put("mch_code", cartBean.getMchCode());
        mchCode.put("area_code", cartBean.getMchArea());
        mchCode.put("project_code", cartBean.getProjectCode());
        mchCode.put("isNeedUnzip", true);
        map.put("params", mchCode);
        Call<OrderInitSysBean> orderSysBean = orderGoodsApi.getOrderSysFee(RequestBodies.toJsonBody(map));
        requestEnqueue(true, orderSysBean, new ApiCallback<OrderInitSysBean>() {
            @Override
            public void onResponse(Call<OrderInitSysBean> call, Response<OrderInitSysBean> response) {
                if (response.isSuccessful()) {
                    OrderInitSysBean sysBean = response.body();
                    OrderInitSysBean.DataBean data = sysBean.getData();
                    // Only result code "10001" is accepted; any other code returns silently with
                    // no toast.
                    if (data == null || !"10001".equals(data.getResultCode())) {
                        return;
                    }
                    List<OrderLinkManBean> list = new Gson().fromJson(data.getResultContent(), new TypeToken<List<OrderLinkManBean>>() {
                    }.getType());
                    // One contact opens a one-to-one chat directly, several open the picker dialog
                    // with the list and the supplier name, and none shows a toast.
                    if (list.size() == 1) {
                        // The chat opens only when an IM user is logged in; otherwise the tap does
                        // nothing.
                        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                            return;
                        }
                        Intent intent = new Intent(OrderAddPartDialogActivity.this, MyChatActivity.class);
                        intent.putExtra("identify", list.get(0).getTim_id());
                        intent.putExtra("type", TIMConversationType.C2C);
                        startActivity(intent);
                    } else if (list.size() > 1) {
                        Intent intent = new Intent(OrderAddPartDialogActivity.this, SupplierLinkManListDialogActivity.class);
                        Bundle bundle = new Bundle();
                        // Gson builds an ArrayList for a List target type, which is what lets this
                        // cast to Serializable hold.
                        bundle.putSerializable("bean", (Serializable) list);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("supplierName", cartBean.getMerchantName());
                        startActivity(intent);
                    } else {
                        showToast("该供应商暂无客服!!", false);
                    }
                } else {
                    showToast("网络请求失败", false);
                }
            }

            @Override
            public void onFailure(Call<OrderInitSysBean> call, Throwable t) {

            }
        });
    }

    /**
     * Requests confirmation details for one cart item with the invoice type and payment method
     * left empty. On status 200 with data, it opens OrderAffirmActivity with that data under
     * "list" and closes this dialog.
     */
    private void orderAffirm(String id) {
        Map<String, Object> mapParams1 = new HashMap<>();
        mapParams1.put("cartItemIds", id);
        mapParams1.put("invoiceType", "");
        mapParams1.put("paymentMethod", "");

        Call<OrderOrderDetailsAffirmBean> call = orderGoodsApi.getOrderAffirmDetails(RequestBodies.toJsonBody(mapParams1));
        requestEnqueue(true, call, new ApiCallback<OrderOrderDetailsAffirmBean>() {
            @Override
            public void onResponse(Call<OrderOrderDetailsAffirmBean> call, Response<OrderOrderDetailsAffirmBean> response) {
                if (response.isSuccessful()) {
                    OrderOrderDetailsAffirmBean orderDetailsAffirmBean = response.body();
                    if (orderDetailsAffirmBean.getStatus() == 200) {
                        OrderOrderDetailsAffirmBean.DataBean dataBean = orderDetailsAffirmBean.getData();
                        if (dataBean != null) {
                            Intent intent = new Intent(OrderAddPartDialogActivity.this, OrderAffirmActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("list", dataBean);
                            intent.putExtra("bundle", bundle);
                            startActivity(intent);
                            // The dialog closes after the confirmation screen starts, without
                            // setResult, so the caller receives the default canceled result.
                            finish();
                        }
                    }
                } else {
                    showToast("网络请求失败", false);
                }
            }

            @Override
            public void onFailure(Call<OrderOrderDetailsAffirmBean> call, Throwable t) {

            }
        });
    }

}
