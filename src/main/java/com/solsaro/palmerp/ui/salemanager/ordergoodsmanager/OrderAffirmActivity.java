/*
 * Lets the user confirm a cart order split into supplier groups before submitting it. The group
 * list arrives serialized in the launching intent. Its totals are summed into one styled summary
 * line, and they are summed again whenever the per-group details dialog returns changed payment,
 * invoice or parts. The receiver comes from the address list, which picks the default entry on
 * first load and shows a dropdown popup on later loads. Submission checks hang-up balances and
 * that a receiver is chosen, posts the order, and then either finishes or opens the payment screen
 * when an online-pay amount remains. Any TaskInfo event posted on the shared bus closes the
 * screen.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.OrderAffirmAdapter;
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.TaskInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.BigDecimalUtil;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.OrderAddressListBean;
import com.solsaro.palmerp.vo.OrderCreateOrderBean;
import com.solsaro.palmerp.vo.OrderOrderDetailsAffirmBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAffirmActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_link_man)
    TextView tvLinkMan;
    @BindView(R.id.iv_add_link_man)
    ImageView ivAddLinkMan;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.ed_logistics)
    EditText edLogistics;
    @BindView(R.id.iv_del_logistics)
    ImageView ivDelLogistics;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.dctv_order_submit)
    DrawableCenterTextView dctvOrderSubmit;

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_online_pay)
    TextView tvOnlinePay;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.ll_discount_price)
    LinearLayout llDiscountPrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * Created once on the first dropdown and reused afterwards, so the width and height fixed at
     * creation stay in effect for later openings.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter litviewAdapter;
    /**
     * Chooses what a successful address load does: 0 selects the default address silently and then
     * flips to 1, while 1 opens the dropdown instead; it is reset to 0 after the address list
     * screen returns OK.
     */
    private int isInit = 0;
    /**
     * Id sent as receiverId when creating the order; it is set to 0 at the start of every address
     * reload and stays 0 if no default address or selection replaces it.
     */
    private int receiverId;
    /**
     * Display strings for the dropdown, built in the same order as data, so a popup position
     * indexes both lists alike.
     */
    private List<String> list = new ArrayList<>();
    private List<OrderAddressListBean.DataBean> data = new ArrayList<>();
    /**
     * Supplier groups read from the intent; the details dialog result edits these same objects in
     * place and the totals are then summed again from them.
     */
    private List<OrderOrderDetailsAffirmBean.DataBean.GroupListBean> groupList;
    private OrderAffirmAdapter adapter;
    private OrderApi orderGoodsApi;

    /**
     * Four positional arguments: grand total after online discounts, online-pay amount due, gross
     * total of online-pay groups, and their summed discount.
     */
    private String priceStr = "<font color='#666666'>总额：</font>" +
            "<font color='#333333'>%1$s</font> " +
            "<font color='#666666'>在线支付：</font>" +
            "<font color='#e5390b'>%2$s</font> " +
            "<font color='#666666'>（总：</font>" +
            "<font color='#333333'>%3$s </font>" +
            "<font color='#666666'>惠：</font>" +
            "<font color='#e5390b'>%4$s</font>" +
            "<font color='#666666'>）</font>";
    /**
     * Online-pay amount from the latest recalculation; a nonzero value makes submission use type
     * 2, which routes to the payment screen.
     */
    private double onlinePay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_affirm);
        ButterKnife.bind(this);
        // Registration here pairs with the unregister in onDestroy so updateView only receives
        // TaskInfo events while this activity exists.
        BusProvider.getBus().register(this);

        initBackBtn();
        initUI();
        getAddressList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);
        titleNameText.setText("订单确认");
        // Without this bundle, groupList stays null and no totals are computed; the submit handler
        // iterates groupList, so this bundle is expected on launch.
        Bundle bundle = getIntent().getBundleExtra("bundle");

        if (bundle != null) {
            groupList = ((OrderOrderDetailsAffirmBean.DataBean) bundle.getSerializable("list")).getGroupList();

            double totalPrice = 0.0;
            double onlinePayAmount = 0.0; //在线支付
            double discount = 0.0;
            double total = 0.0;

            // OnlinePay groups add their price minus discount to the grand total, and other groups
            // add their full price. Example: an OnlinePay group at 100 with discount 5 plus a
            // HangupAccount group at 50 gives total 100, discount 5, online amount 95 and grand
            // total 145.
            for (int i = 0; i < groupList.size(); i++) {
                OrderOrderDetailsAffirmBean.DataBean.GroupListBean statisticsPartsBean = groupList.get(i);
                if (TextUtils.equals(statisticsPartsBean.getPaymentMethod(), "OnlinePay")) {
                    total = BigDecimalUtil.add2(total, statisticsPartsBean.getTotalPrice());
                    discount = BigDecimalUtil.add2(discount, statisticsPartsBean.getOnlinePayDiscount());
                    onlinePayAmount = BigDecimalUtil.add2(onlinePayAmount, BigDecimalUtil.subtract2(statisticsPartsBean.getTotalPrice(),
                            statisticsPartsBean.getOnlinePayDiscount()));

                    totalPrice = BigDecimalUtil.add2(totalPrice, BigDecimalUtil.subtract2(statisticsPartsBean.getTotalPrice(),
                            statisticsPartsBean.getOnlinePayDiscount()));
                } else {
                    totalPrice = BigDecimalUtil.add2(totalPrice, statisticsPartsBean.getTotalPrice());
                }
            }
            tvTotalMoney.setText(Html.fromHtml(String.format(priceStr,
                    DisplayUtils.formatTwoDecimals(totalPrice),
                    DisplayUtils.formatTwoDecimals(onlinePayAmount),
                    DisplayUtils.formatTwoDecimals(total),
                    DisplayUtils.formatTwoDecimals(discount))));
            // Stored for the submit handler, where a nonzero value selects the pay-screen path.
            onlinePay = onlinePayAmount;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new OrderAffirmAdapter(this, groupList);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        // Opens the group details dialog with request code 100; its OK result is handled in
        // onActivityResult, where the matching group is updated and totals are summed again.
        adapter.setOnItemClick(new OrderAffirmAdapter.OnItemClick() {
            @Override
            public void OnItemClick(OrderOrderDetailsAffirmBean.DataBean.GroupListBean statisticsPartsBean) {
                Intent intent = new Intent(OrderAffirmActivity.this, OrderAffirmDetailsDialogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", statisticsPartsBean);
                intent.putExtra("bundle", bundle);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 100);
            }
        });
        // Shows the clear icon only while the remark field has text; the logistics field below
        // uses the same rule for its own icon.
        edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelRemark.setVisibility(View.GONE);
                } else {
                    ivDelRemark.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edLogistics.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelLogistics.setVisibility(View.GONE);
                } else {
                    ivDelLogistics.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_link_man, R.id.iv_add_link_man, R.id.iv_del_remark, R.id.iv_del_logistics,
            R.id.dctv_order_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reloads addresses; once isInit is 1 the load opens the dropdown rather than silently
            // picking the default.
            case R.id.tv_link_man:
                getAddressList();
                break;
            case R.id.iv_add_link_man:
                // Request code 101; an OK return resets isInit so the reloaded list selects the
                // default address again.
                startActivityForResult(new Intent(this, OrderAddressListActivity.class), 101);
                break;
            case R.id.iv_del_remark:
                edRemark.setText("");
                ivDelRemark.setVisibility(View.GONE);
                break;
            case R.id.iv_del_logistics:
                edLogistics.setText("");
                ivDelLogistics.setVisibility(View.GONE);
                break;
            case R.id.dctv_order_submit:
                String errPrice = "";
                // Scans for a HangupAccount group whose total price exceeds its hang-up balance
                // and stops at the first one, keeping the error text. Example: total 120 with
                // balance 100 blocks submission, while total 100 with balance 100 passes, because
                // only a strictly greater price fails.
                for (int i = 0; i < groupList.size(); i++) {

                    if (TextUtils.equals("HangupAccount", groupList.get(i).getPaymentMethod())) {

                        if (groupList.get(i).getTotalPrice() > groupList.get(i).getHangupBalance()) {
                            errPrice = "挂账余额小于配件的总金额，不允许挂账支付";
                            break;
                        }

                    }
                    errPrice = "";
                }
                if (TextUtils.isEmpty(errPrice)) {
                    // An empty receiver label means no address was chosen, since getAddressList
                    // clears it and only a default match or a popup pick fills it.
                    if (!TextUtils.isEmpty(tvLinkMan.getText().toString())) {
                        //成功后关闭确认页
                        setResult(RESULT_OK);
                        List<Map<String, Object>> cartItemsCollect = new ArrayList<>();
                        StringBuffer cartItemIdsBuffer = new StringBuffer();
                        for (int i = 0; i < groupList.size(); i++) {
                            OrderOrderDetailsAffirmBean.DataBean.GroupListBean listBean = groupList.get(i);
                            // Each group's item ids are prefixed with a comma and also sent per
                            // group along with its payment method, invoice type and supplier.
                            cartItemIdsBuffer.append("," + listBean.getItemIds());
                            Map<String, Object> carMap = new HashMap<>();
                            carMap.put("paymentMethod", listBean.getPaymentMethod());
                            carMap.put("invoiceType", listBean.getInvoiceType());
                            carMap.put("supplierId", listBean.getSupplierId());
                            carMap.put("cartItemIds", listBean.getItemIds());
                            cartItemsCollect.add(carMap);
                        }
                        // Drops the leading comma, for example ",1,2,3" from groups "1,2" and "3"
                        // becomes "1,2,3".
                        String cartItemIds = cartItemIdsBuffer.substring(1);
                        // Type 2 is used whenever any online-pay amount remains after discounts;
                        // otherwise type 1 is used.
                        createOrder(cartItemIds, cartItemsCollect, onlinePay != 0.0 ? 2 : 1);
                    } else {
                        showToast("请选择收货地址", false);
                    }
                } else {
                    showToast(errPrice, false);
                }
                break;
        }
    }

    //type == 1 提交后关闭页面 2 有在线支付金额，跳转支付页
    private void createOrder(String cartItemIds, List<Map<String, Object>> cartItemsCollect, int type) {
        // Request body combines the free-text remark and logistics name, the joined item ids, the
        // chosen receiver and the per-group maps.
        Map<String, Object> carMap = new HashMap<>();
        carMap.put("memo", edRemark.getText().toString());
        carMap.put("logisticsFirmName", edLogistics.getText().toString());
        carMap.put("cartItemIds", cartItemIds);
        carMap.put("receiverId", receiverId);
        carMap.put("groupList", cartItemsCollect);

        requestEnqueue(true, orderGoodsApi.createOrderCart(RequestBodies
                        .toJsonBody(carMap)),
                new ApiCallback<OrderCreateOrderBean>() {
                    @Override
                    public void onFailure(Call<OrderCreateOrderBean> call, Throwable t) {
                        showToast(t.getMessage(), false);
                    }

                    @Override
                    public void onResponse(Call<OrderCreateOrderBean> call, Response<OrderCreateOrderBean> response) {
                        if (response.isSuccessful()) {
                            // Only status 200 counts as success; any other status shows the
                            // message carried in the response body.
                            if (response.body().getStatus() == 200) {
                                // For type 2 the new order id from the response is handed to
                                // PayCenterActivity with type "1", and this screen closes so back
                                // navigation skips it.
                                if (type == 2) {
                                    OrderCreateOrderBean.DataBean dataBean = response.body().getData();
                                    Intent intent = new Intent(OrderAffirmActivity.this, PayCenterActivity.class);
                                    intent.putExtra("ids", dataBean.getId());
                                    intent.putExtra("type", "1");
                                    startActivity(intent);
                                    finish();
                                } else {
                                    showToast("订单提交成功", true);
                                    finish();
                                }
                            } else {
                                showToast(response.body().getMsg(), false);
                            }
                        } else {
                            showToast("网络请求失败", false);
                        }
                    }
                });
    }

    // 获取收货地址列表
    private void getAddressList() {
        // The label and id are cleared before the request, so a failed load leaves no receiver and
        // blocks submission until an address is chosen.
        tvLinkMan.setText("");
        receiverId = 0;
        requestEnqueue(true, orderGoodsApi.getReceiverAddressList(),
                new ApiCallback<OrderAddressListBean>() {
                    @Override
                    public void onFailure(Call<OrderAddressListBean> call, Throwable t) {
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<OrderAddressListBean> call, Response<OrderAddressListBean> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus() == 200) {
                                List<OrderAddressListBean.DataBean> datas = response.body().getData();

                                // The stored list is replaced rather than appended to, so
                                // positions always match the latest response.
                                data.clear();
                                data.addAll(datas);

                                if (isInit == 0) {
                                    isInit = 1;
                                    for (int i = 0; i < data.size(); i++) {
                                        OrderAddressListBean.DataBean dataBean = data.get(i);
                                        // Every default entry overwrites the label and id, so if
                                        // several are flagged the last one wins; if none is
                                        // flagged both stay empty.
                                        if (dataBean.isIsDefault()) {
                                            tvLinkMan.setText(dataBean.getReceiverName() + " " + dataBean.getMobile());
                                            receiverId = dataBean.getId();
                                        }
                                    }
                                } else {
                                    // The display list is rebuilt from data in the same order,
                                    // which keeps popup positions aligned with data when an item
                                    // is picked.
                                    list.clear();
                                    for (int i = 0; i < data.size(); i++) {
                                        OrderAddressListBean.DataBean dataBean = data.get(i);
                                        list.add(dataBean.getReceiverName() + " " + dataBean.getMobile());
                                    }
                                    showPopuWindow(tvLinkMan);
                                }
                            }
                        } else {
                            showToast("网络请求失败", true);
                        }
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }
                });
    }

    private void showPopuWindow(View inputView) {
        View conentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listviewPopuwindow = (ListView) conentView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(this, list);
        listviewPopuwindow.setAdapter(litviewAdapter);
        // On first creation the popup matches the anchor's width, and with more than three
        // addresses its height is capped at three rows, measured from the first row with
        // unspecified constraints.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(conentView,
                    inputView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            if (litviewAdapter.getCount() > 3) {
                View listItem = litviewAdapter.getView(0, null, listviewPopuwindow);
                listItem.measure(0, 0);
                int h = listItem.getMeasuredHeight();
                popupWindow.setHeight(h * 3);
            }
            // A background drawable is set together with outside-touchable so a tap outside the
            // popup dismisses it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(inputView);
        } else {
            // 复用弹窗时换上新的列表
            popupWindow.setContentView(conentView);
            popupWindow.showAsDropDown(inputView);
        }

        // The right-hand icon on the receiver label is swapped here while the popup is shown, and
        // swapped back by the dismiss listener below.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLinkMan.setCompoundDrawables(null, null, drawable, null);
        listviewPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes both list and data, relying on them having been built in
                // the same order.
                tvLinkMan.setText(list.get(position));
                receiverId = data.get(position).getId();
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvLinkMan.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Plain list adapter for the address dropdown that shows one string per row.
     */
    class LitviewAdapter extends BaseAdapter {

        private final Context context;
        private final List<String> list;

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
            // Returns the position itself rather than the string; callers read the string from the
            // list directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused.
            View conentView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = (TextView) conentView.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));
            return conentView;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 comes from the group details dialog and code 101 from the address list screen;
        // other codes are ignored.
        switch (requestCode) {
            case 100://订单详情弹窗返回
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String totalPrice = data.getStringExtra("totalPrice");
                        String invoice = data.getStringExtra("invoice");
                        String payMethod = data.getStringExtra("payMethod");
                        double discount = data.getDoubleExtra("onlinePayDiscount", 0.0);
                        int supplierId = data.getIntExtra("supplierId", 0);
                        Bundle bundle = data.getBundleExtra("bundle");
                        if (bundle != null) {
                            List acquirePartList = (List) bundle.getSerializable("list");

                            double totalPriceAmount = 0.0;
                            double onlinePayAmount = 0.0;//在线支付
                            double totalPriceOnlinePay = 0.0;
                            double discountAll = 0.0;

                            for (int i = 0; i < groupList.size(); i++) {
                                OrderOrderDetailsAffirmBean.DataBean.GroupListBean groupListBean = groupList.get(i);
                                // The returned supplierId picks which group receives the edited
                                // invoice type, payment method, parts and prices; if no group
                                // matches, the default 0 leaves every group unchanged and the
                                // totals are simply summed again.
                                if (groupListBean.getSupplierId() == supplierId) {
                                    groupListBean.setInvoiceType(invoice);
                                    groupListBean.setPaymentMethod(payMethod);
                                    groupListBean.getPartList().clear();
                                    groupListBean.getPartList().addAll(acquirePartList);
                                    // The dialog returns the total as a string, which must parse
                                    // as a number or Double.parseDouble throws.
                                    groupListBean.setTotalPrice(Double.parseDouble(totalPrice));
                                    groupListBean.setOnlinePayDiscount(discount);
                                }

                                // Same summing rule as in initUI, applied after the edit so that a
                                // payment-method change moves a group between the online and the
                                // plain totals.
                                if (TextUtils.equals(groupListBean.getPaymentMethod(), "OnlinePay")) {
                                    totalPriceOnlinePay = BigDecimalUtil.add2(totalPriceOnlinePay, groupListBean.getTotalPrice());
                                    discountAll = BigDecimalUtil.add2(discountAll, groupListBean.getOnlinePayDiscount());
                                    onlinePayAmount = BigDecimalUtil.add2(onlinePayAmount, BigDecimalUtil.subtract2(groupListBean.getTotalPrice(),
                                            groupListBean.getOnlinePayDiscount()));

                                    totalPriceAmount = BigDecimalUtil.add2(totalPriceAmount, BigDecimalUtil.subtract2(groupListBean.getTotalPrice(),
                                            groupListBean.getOnlinePayDiscount()));
                                } else {
                                    totalPriceAmount = BigDecimalUtil.add2(totalPriceAmount, groupListBean.getTotalPrice());
                                }
                            }
                            tvTotalMoney.setText(Html.fromHtml(String.format(priceStr, DisplayUtils.formatTwoDecimals(totalPriceAmount),
                                    DisplayUtils.formatTwoDecimals(onlinePayAmount),
                                    DisplayUtils.formatTwoDecimals(totalPriceOnlinePay),
                                    DisplayUtils.formatTwoDecimals(discountAll))));
                            onlinePay = onlinePayAmount;
                            // Refreshes rows so they show the group fields that were just changed
                            // in place.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case 101://收货地址列表页返回
                if (resultCode == RESULT_OK) {
                    // Resetting the flag makes the reload select the default address instead of
                    // opening the dropdown.
                    isInit = 0;
                    getAddressList();
                }
                break;
        }
    }

    /**
     * Any non-null TaskInfo posted on the bus closes this screen; the event's contents are not
     * read.
     */
    @Subscribe
    public void updateView(TaskInfo event) {
        if (event != null) {
            finish();
        }
    }
}
