/*
 * Shows the user's order cart as a list of carts (one per supplier bean), each holding part lines,
 * and lets the user select parts, change quantities, delete lines, contact a supplier and submit
 * the selection as an order. Every server change (delete, quantity update, returning from the
 * confirm screen, a bus event, pull-to-refresh) ends in initData, which reloads the whole cart and
 * clears the selection totals. Selection state lives on the cart and part beans held by the
 * adapter. The three adapter callbacks and the select-all box each recompute the bottom totals by
 * walking those beans.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.OrderDetailsAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.TaskInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.chat.MyChatActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.OrderDetailsDelPartBean;
import com.solsaro.palmerp.vo.OrderDetailsListBean;
import com.solsaro.palmerp.vo.OrderInitSysBean;
import com.solsaro.palmerp.vo.OrderLinkManBean;
import com.solsaro.palmerp.vo.OrderOrderDetailsAffirmBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity returns the total number of part lines to its caller on back, so a caller can
 * refresh its cart badge.
 */
public class OrderDetailssActivity extends BaseActivity {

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
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.cbox_select_all)
    CheckBox cboxSelectAll;
    @BindView(R.id.tv_part_type_anount)
    TextView tvPartTypeAnount;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_profit_lv)
    TextView tvProfitLv;
    @BindView(R.id.dctv_order_order)
    DrawableCenterTextView dctvOrderOrder;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.iv_epc_search)
    ImageView ivEpcSearch;
    @BindView(R.id.lly_search)
    LinearLayout llySearch;
    @BindView(R.id.iv_gj_search)
    ImageView ivGjSearch;
    @BindView(R.id.lly_part_search)
    LinearLayout llyPartSearch;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    /**
     * Owns the list of CartBean items; the select flags on the beans it holds are the only record
     * of what the user has selected.
     */
    private OrderDetailsAdapter adapter;
    private OrderApi orderGoodsApi;
    /**
     * Count of part lines across all carts at the last successful load, not their quantities; sent
     * back as "num" when leaving.
     */
    private int purchaseCarNum = 0;
    private String spProductName = "";
    private String spProductNo = "";
    private String brandName = "";
    private int supplierId = 0;

    /**
     * The view binding must run before initUI, which touches bound views. Bus registration here is
     * paired with the unregister in onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        BusProvider.getBus().register(this);
        initUI();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Builds the API client first, since initData and every callback below depend on orderGoodsApi
     * being set.
     */
    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);
        titleNameText.setText("订货车");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new OrderDetailsAdapter(this, 0);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingMoreEnabled(false);         //禁用上拉加载
        // Pull-to-refresh reloads the entire cart; paging is disabled, so onLoadMore stays empty.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Callbacks from the list rows: contacting a supplier, two selection directions, deleting
        // a line and changing a quantity.
        adapter.setOnItemClick(new OrderDetailsAdapter.OnItemClick() {

            @Override
            public void getLinkMan(OrderDetailsListBean.DataBean.CartBean cartBean, int type) {
                getLinkManList(cartBean, type);
            }

            // Cart-level selection drives its parts: each part copies its cart's flag, then totals
            // are recomputed over all carts.
            @Override
            public void selectChild() {
                // cartNum counts selected part lines, partNum sums their quantities and totalPrice
                // sums price times quantity.
                int cartNum = 0, partNum = 0;
                double totalPrice = 0;
                for (int i = 0; i < adapter.getList().size(); i++) {
                    OrderDetailsListBean.DataBean.CartBean cartBean = adapter.getList().get(i);
                    for (int j = 0; j < cartBean.getPartList().size(); j++) {
                        OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean = cartBean.getPartList().get(j);
                        partListBean.setSelect(cartBean.isSelect());
                        if (partListBean.isSelect()) {
                            cartNum++;
                            partNum += partListBean.getQuantity();
                            // Example: a selected part priced 12.5 with quantity 2 adds 25.0; with
                            // a second part priced 3 and quantity 1, the totals become 2 lines, 3
                            // pieces, 28.00.
                            double itemPrice = partListBean.getPrice() * (double) partListBean.getQuantity();
                            totalPrice = totalPrice + itemPrice;
                        }
                    }
                }

                // Counts selected carts so the select-all box reflects whether every cart is
                // selected.
                int allNum = 0;
                for (int i = 0; i < adapter.getList().size(); i++) {
                    OrderDetailsListBean.DataBean.CartBean cartBean = adapter.getList().get(i);
                    if (cartBean.isSelect()) {
                        allNum += 1;
                    }
                }
                if (allNum == adapter.getItemCount()) {
                    cboxSelectAll.setChecked(true);
                } else {
                    cboxSelectAll.setChecked(false);
                }
                // The field named tvCost shows the summed quantity and tvProfitLv the formatted
                // price total, whatever their names suggest.
                tvPartTypeAnount.setText(String.valueOf(cartNum));
                tvCost.setText(String.valueOf(partNum));
                tvProfitLv.setText(DisplayUtils.formatTwoDecimals(totalPrice));
                // Redraws the rows so the part check boxes show the flags just copied from their
                // carts.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void delPart(OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean) {
                deletePart(partListBean.getId());
            }

            // The typed amount goes straight to the server. The EditText is not used here; the row
            // shows the new value only after initData reloads the list.
            @Override
            public void updatePartAmount(OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean, int amount, EditText amountText) {
                updatePartNum(partListBean.getCartItemId(), amount);
            }

            // Part-level selection drives its cart: totals are summed from selected parts, then
            // each cart's flag is derived from its parts.
            @Override
            public void updateViewSelect() {
                int cartNum = 0, partNum = 0;
                double totalPrice = 0;
                for (int i = 0; i < adapter.getList().size(); i++) {
                    OrderDetailsListBean.DataBean.CartBean cartBean = adapter.getList().get(i);
                    int partNum1 = 0;
                    for (int j = 0; j < cartBean.getPartList().size(); j++) {
                        OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean = cartBean.getPartList().get(j);
                        if (partListBean.isSelect()) {
                            partNum1++;
                            cartNum++;
                            partNum += partListBean.getQuantity();
                            double itemPrice = partListBean.getPrice() * (double) partListBean.getQuantity();
                            totalPrice = totalPrice + itemPrice;
                        }
                    }
                    // A cart counts as selected only when every part line is selected. A cart with
                    // an empty part list gives 0 == 0 and so is marked selected.
                    if (partNum1 == cartBean.getPartList().size()) {
                        cartBean.setSelect(true);
                    } else {
                        cartBean.setSelect(false);
                    }
                }
                int allNum = 0;
                for (int i = 0; i < adapter.getList().size(); i++) {
                    OrderDetailsListBean.DataBean.CartBean cartBean = adapter.getList().get(i);
                    if (cartBean.isSelect()) {
                        allNum += 1;
                    }
                }
                if (allNum == adapter.getItemCount()) {
                    cboxSelectAll.setChecked(true);
                } else {
                    cboxSelectAll.setChecked(false);
                }
                tvPartTypeAnount.setText(String.valueOf(cartNum));
                tvCost.setText(String.valueOf(partNum));
                tvProfitLv.setText(DisplayUtils.formatTwoDecimals(totalPrice));
                adapter.notifyDataSetChanged();
            }
        });

        // Select-all sets or clears every cart and part flag at once and recomputes the totals in
        // the same pass.
        cboxSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A CheckBox has already toggled by the time its click listener runs, so isChecked
                // gives the new state the user asked for.
                if (cboxSelectAll.isChecked()) {
                    int cartNum = 0, partNum = 0;
                    double totalPrice = 0;
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        OrderDetailsListBean.DataBean.CartBean cartBean = adapter.getList().get(i);
                        cartBean.setSelect(true);
                        for (int j = 0; j < cartBean.getPartList().size(); j++) {
                            OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean = cartBean.getPartList().get(j);
                            partListBean.setSelect(true);
                            cartNum++;
                            partNum += partListBean.getQuantity();
                            double itemPrice = partListBean.getPrice() * (double) partListBean.getQuantity();
                            totalPrice = totalPrice + itemPrice;
                        }
                    }
                    tvPartTypeAnount.setText(String.valueOf(cartNum));
                    tvCost.setText(String.valueOf(partNum));
                    tvProfitLv.setText(DisplayUtils.formatTwoDecimals(totalPrice));
                } else {
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        OrderDetailsListBean.DataBean.CartBean cartBean = adapter.getList().get(i);
                        cartBean.setSelect(false);
                        for (int j = 0; j < cartBean.getPartList().size(); j++) {
                            OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean = cartBean.getPartList().get(j);
                            partListBean.setSelect(false);
                        }
                    }
                    // Nothing is selected after clearing, so the totals are reset to fixed zero
                    // text instead of being recomputed.
                    tvPartTypeAnount.setText("0");
                    tvCost.setText("0");
                    tvProfitLv.setText("0.00");
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches the whole cart with an empty JSON body. Every delete, quantity change and return
     * from confirmation reloads through here.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        requestEnqueue(true, orderGoodsApi.getCartMallList(RequestBodies.toJsonBody(params)), new ApiCallback<OrderDetailsListBean>() {

            @Override
            public void onFailure(Call<OrderDetailsListBean> call, Throwable t) {
                if (null != recyclerview) {
                    recyclerview.refreshComplete();
                }
                showToast("网络请求失败", false);
            }

            @Override
            public void onResponse(Call<OrderDetailsListBean> call, Response<OrderDetailsListBean> result) {
                if (result.isSuccessful()) {
                    if (result.body().getStatus() == 200) {
                        // The list is replaced only on HTTP success with status 200 and a non-null
                        // cart list; otherwise the adapter keeps its previous rows.
                        List<OrderDetailsListBean.DataBean.CartBean> historyList = result.body().getData().getCart();
                        if (null != historyList) {
                            adapter.refreshList(historyList);
                            // Recounted from zero on each load so the value sent back on exit
                            // matches the current number of part lines.
                            purchaseCarNum = 0;
                            for (int i = 0; i < adapter.getList().size(); i++) {
                                OrderDetailsListBean.DataBean.CartBean cartBean = adapter.getList().get(i);
                                for (int j = 0; j < cartBean.getPartList().size(); j++) {
                                    purchaseCarNum++;
                                    OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean = cartBean.getPartList().get(j);
                                }
                            }
                            // A reload always clears the bottom totals and the select-all box, so
                            // the totals can't go on showing a selection from before a delete or
                            // quantity change.
                            tvPartTypeAnount.setText("0");
                            tvCost.setText("0");
                            tvProfitLv.setText("0.00");
                            cboxSelectAll.setChecked(false);
                        }
                    }
                }
                // Runs on every response, including failed ones, so the empty image follows
                // whatever the adapter holds now.
                if (adapter.getItemCount() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
                if (null != recyclerview) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Handles the back button and the order button; other clicks are not routed here.
     */
    @OnClick({R.id.backBtn, R.id.dctv_order_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // Back returns RESULT_OK with the part-line count, whether or not anything
                // changed.
                Intent intent1 = new Intent();
                intent1.putExtra("num", purchaseCarNum);
                setResult(RESULT_OK, intent1);
                finish();
                break;
            case R.id.dctv_order_order:
                // Collects the ids of the selected parts as a comma-led string that is trimmed
                // below.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < adapter.getList().size(); i++) {
                    OrderDetailsListBean.DataBean.CartBean cartBean = adapter.getList().get(i);
                    for (int j = 0; j < cartBean.getPartList().size(); j++) {
                        OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean = cartBean.getPartList().get(j);
                        if (partListBean.isSelect()) {
                            // One selected part with quantity 0 stops the whole submission, and no
                            // request is sent.
                            if (partListBean.getQuantity() == 0) {
                                showToast("配件数量不能为0", false);
                                return;
                            }
                            // Example: selected ids 5 and 9 build ",5,9", which substring(1) turns
                            // into "5,9".
                            stringBuffer.append("," + partListBean.getId());
                        }

                    }
                }
                // Any selected id makes the buffer at least two characters long (comma plus a
                // digit), so length above 1 means something was selected.
                if (stringBuffer.length() > 1) {
                    orderAffirm(stringBuffer.substring(1));
                } else {
                    showToast("请选择配件", false);
                }
                break;
        }
    }

    /**
     * Sends the joined part ids as cartItemIds with empty invoice type and payment method. On
     * success it opens the confirmation screen.
     */
    private void orderAffirm(String partids) {
        Map<String, Object> params = new HashMap<>();
        params.put("cartItemIds", partids);
        params.put("invoiceType", "");
        params.put("paymentMethod", "");
        requestEnqueue(true, orderGoodsApi.getOrderAffirmDetails(RequestBodies.toJsonBody(params)), new ApiCallback<OrderOrderDetailsAffirmBean>() {

            @Override
            public void onFailure(Call<OrderOrderDetailsAffirmBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<OrderOrderDetailsAffirmBean> call, Response<OrderOrderDetailsAffirmBean> result) {
                if (result.isSuccessful()) {
                    // The confirm screen opens only for status 200 with non-null data; a failure
                    // status with HTTP success shows nothing.
                    if (result.body().getStatus() == 200) {
                        OrderOrderDetailsAffirmBean.DataBean historyList = result.body().getData();
                        if (null != historyList) {
                            Intent intent = new Intent(OrderDetailssActivity.this, OrderAffirmActivity.class);
                            Bundle bundle = new Bundle();
                            // The response data is passed through a Bundle as a Serializable, so
                            // OrderOrderDetailsAffirmBean.DataBean must stay Serializable.
                            bundle.putSerializable("list", historyList);
                            intent.putExtra("bundle", bundle);
                            // Request code 101 is matched in onActivityResult so that a RESULT_OK
                            // return reloads the cart.
                            startActivityForResult(intent, 101);
                        }
                    }
                } else {
                    showToast("网络请求失败", false);
                }
            }
        });
    }

    /**
     * Deletes by the part bean's id; on status 200 the cart is reloaded, which also clears any
     * selection.
     */
    private void deletePart(int id) {
        requestEnqueue(true, orderGoodsApi.deleteCartItems(id), new ApiCallback<OrderDetailsDelPartBean>() {

            @Override
            public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> result) {
                if (result.body() != null && result.body().getStatus() == 200) {
                    showToast("删除成功", true);
                    initData();
                } else {
                    showToast("删除失败", true);
                }
            }
        });
    }

    /**
     * Updates a quantity by the part's cartItemId, unlike deletePart, which takes getId. The cart
     * is reloaded only on status 200.
     */
    private void updatePartNum(int id, int num) {
        requestEnqueue(false, orderGoodsApi.editCartItemQuantity(id, num), new ApiCallback<OrderDetailsDelPartBean>() {

            @Override
            public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> result) {
                if (result.body() != null && result.body().getStatus() == 200) {
                    initData();
                }
            }
        });
    }

    /**
     * Asks the server to forward a request for the supplier's contacts, keyed by the cart's mch,
     * area and project codes. type chooses the action when there is exactly one contact: 1 dials,
     * anything else opens a chat.
     */
    private void getLinkManList(OrderDetailsListBean.DataBean.CartBean cartBean, int type) {
        Map<String, Object> requestParams = new HashMap<>();
        // The outer body names the forwarded path under "url" and nests the real arguments under
        // "params".
        requestParams.put("url", "/tenlanes/api/enquiry/querycompanyemployeetim");
        Map<String, Object> params = new HashMap<>();
        params.put("mch_code", cartBean.getMchCode());
        params.put("area_code", cartBean.getAreaCode());
        params.put("project_code", cartBean.getProjectCode());
        params.put("isNeedUnzip", true);
        requestParams.put("params", params);
        requestEnqueue(true, orderGoodsApi.getOrderSysFee(RequestBodies.toJsonBody(requestParams)), new ApiCallback<OrderInitSysBean>() {

            @Override
            public void onFailure(Call<OrderInitSysBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OrderInitSysBean> call, Response<OrderInitSysBean> result) {
                if (result.isSuccessful()) {
                    OrderInitSysBean.DataBean dataBean = result.body().getData();
                    // The contact list is parsed only when the result code equals the string
                    // "10001"; any other code does nothing and shows no message.
                    if (dataBean != null && "10001".equals(dataBean.getResultCode())) {
                        String resultContext = dataBean.getResultContent();
                        if (!TextUtils.isEmpty(resultContext)) {
                            Gson gson = new Gson();
                            // resultContent holds a JSON array, decoded with a TypeToken so Gson
                            // builds a List of OrderLinkManBean instead of untyped maps.
                            List<OrderLinkManBean> personBeanList = gson.fromJson(resultContext, new TypeToken<List<OrderLinkManBean>>() {
                            }.getType());
                            // One contact is acted on directly, several open a picker dialog, and
                            // an empty list shows a toast.
                            if (personBeanList.size() == 1) {
                                if (type == 1) {
                                    String mobile = personBeanList.get(0).getUser_mobile();
                                    if (!TextUtils.isEmpty(mobile)) {
                                        // ACTION_DIAL only fills in the dialer with the number;
                                        // the user still has to place the call.
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        // 设置数据
                                        Uri data = Uri.parse("tel:" + mobile);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                } else {
                                    // The chat opens only when the IM SDK reports a logged-in
                                    // user; otherwise the tap does nothing.
                                    if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                                        Intent intent = new Intent(OrderDetailssActivity.this, MyChatActivity.class);
                                        intent.putExtra("identify", personBeanList.get(0).getTim_id());
                                        intent.putExtra("type", TIMConversationType.C2C);
                                        startActivity(intent);
                                    }
                                }
                            } else if (personBeanList.size() > 1) {
                                // The picker receives the whole contact list and the supplier name
                                // and is started without a result, so this screen is not refreshed
                                // afterward.
                                Intent intent = new Intent(OrderDetailssActivity.this, SupplierLinkManListDialogActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", (Serializable) personBeanList);
                                intent.putExtra("bundle", bundle);
                                intent.putExtra("supplierName", cartBean.getSupplierName());
                                startActivity(intent);
                            } else {
                                showToast("该供应商暂无客服!!", false);
                            }
                        }
                    }
                } else {
                    showToast("网络请求失败", false);
                }
            }
        });
    }

    /**
     * A RESULT_OK return with request code 100 or 101 reloads the cart. 101 is the code used when
     * the confirmation screen is launched here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 100 && resultCode == RESULT_OK) || (requestCode == 101 && resultCode == RESULT_OK)) {
            initData();
        }
    }

    /**
     * Any non-null TaskInfo posted on the bus reloads the cart, whatever its content.
     */
    @Subscribe
    public void updateView(TaskInfo info) {
        if (info != null) {
            initData();
        }
    }
}
