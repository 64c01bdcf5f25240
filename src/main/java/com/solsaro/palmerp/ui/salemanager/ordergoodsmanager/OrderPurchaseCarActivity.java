/*
 * Shows the order cart as a pull-to-refresh list and lets the user change part quantities, delete
 * parts and reach a cart group's contacts. initData fetches the cart groups through OrderApi and
 * passes them to OrderDetailsAdapter. Pull-to-refresh, a successful quantity edit and a successful
 * delete all re-run initData, so the list is rebuilt from the server after every change. Item
 * callbacks from the adapter are routed to updatePartNum, deletePart and getLinkManList. Pressing
 * back ends the screen and returns a part count to the caller as the "num" result extra.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.OrderDetailsAdapter;
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OrderDetailsDelPartBean;
import com.solsaro.palmerp.vo.OrderDetailsListBean;
import com.solsaro.palmerp.vo.OrderInitSysBean;
import com.solsaro.palmerp.vo.OrderLinkManBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPurchaseCarActivity extends BaseActivity {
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
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Created in initUI. It must exist before initData runs, because every request goes through
     * it.
     */
    private OrderApi orderGoodsApi;
    private OrderDetailsAdapter adapter;
    /**
     * Back-button part counter. It starts at 0 and is never reset, so each back press adds to
     * whatever it already holds.
     */
    private int purchaseCarNum = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_purchase_car);
        ButterKnife.bind(this);
        // initUI must run before initData, because initData uses orderGoodsApi and adapter, which
        // initUI creates.
        initUI();
        initData();
    }

    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);
        titleNameText.setText("订货车");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new OrderDetailsAdapter(this, 1);
        recyclerview.setAdapter(adapter);
        // The whole cart comes back in one request, so paging is off and onLoadMore does nothing.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        adapter.setOnItemClick(new OrderDetailsAdapter.OnItemClick() {
            @Override
            public void delPart(OrderDetailsListBean.DataBean.CartBean.PartListBean bean) {
                deletePart(bean.getId());
            }

            @Override
            public void updatePartAmount(OrderDetailsListBean.DataBean.CartBean.PartListBean bean, int num, EditText etPartitemNum) {
                // Only the cart item id and the new number are sent. The edit text is not used,
                // because the list is reloaded from the server once the change succeeds.
                updatePartNum(bean.getCartItemId(),num);
            }

            @Override
            public void getLinkMan(OrderDetailsListBean.DataBean.CartBean cartBean, int isTel) {
                getLinkManList(cartBean,isTel);
            }

            @Override
            public void selectChild() {

            }

            @Override
            public void updateViewSelect() {

            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts one for each part in each cart group. For example, groups holding 3 and 2
                // parts add 5 to purchaseCarNum.
                for (int j = 0; j < adapter.getList().size(); j++) {
                    OrderDetailsListBean.DataBean.CartBean bean = adapter.getList().get(j);
                    for (int i = 0; i < bean.getPartList().size(); i++) {
                        purchaseCarNum = purchaseCarNum + 1;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("num", purchaseCarNum);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initData() {
        // The cart request takes no filters, so the body is built from an empty map.
        Map<String, Object> maps = new HashMap<>();
        requestEnqueue(true, orderGoodsApi.getCartMallList(RequestBodies.toJsonBody(maps)), new ApiCallback<OrderDetailsListBean>() {
            @Override
            public void onFailure(Call<OrderDetailsListBean> call, Throwable t) {
                showToast("网络请求失败", false);
                if (recyclerview!=null){
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }

            }

            @Override
            public void onResponse(Call<OrderDetailsListBean> call, Response<OrderDetailsListBean> response) {
                // The list is replaced only on HTTP success with status 200 and a non-null cart. A
                // null cart leaves the current rows in place, and any other status shows the
                // server's message.
                if (response.isSuccessful() && response.body().getStatus() == 200) {
                    List<OrderDetailsListBean.DataBean.CartBean> cart = response.body().getData().getCart();
                    if (cart!=null){
                        adapter.refreshList(cart);
                    }
                } else {
                    showToast(response.body() != null ? response.body().getMsg() : "网络请求失败", false);
                }
                // Runs after every response, whatever its result. The null check covers a response
                // that arrives after unbind has cleared the view field.
                if (recyclerview!=null){
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * 修改配件的数量
     * @param id
     * @param quantity
     */
    private void updatePartNum(int id, int quantity){
        // Runs without the progress flag. Only status 200 triggers a reload, and a failed call
        // changes nothing on screen.
        requestEnqueue(false, orderGoodsApi.editCartItemQuantity(id,quantity), new ApiCallback<OrderDetailsDelPartBean>() {
            @Override
            public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    initData();
                }

            }
        });

    }

    /**
     * 删除配件
     * @param cartItemId
     */
    private void deletePart(int cartItemId){
        // Unlike the quantity edit, a delete reports both success and failure with a toast, and it
        // reloads the list only on success.
        requestEnqueue(true, orderGoodsApi.deleteCartItems(cartItemId), new ApiCallback<OrderDetailsDelPartBean>() {
            @Override
            public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    showToast("删除成功", true);
                    initData();
                } else {
                    showToast("删除失败", true);
                }
            }
        });
    }

    /**
     * Sends a wrapped request: the outer map names the endpoint path under "url", and the inner
     * map under "params" carries the group's mch, area and project codes. isTel decides whether a
     * single contact is dialled.
     */
    private void getLinkManList(OrderDetailsListBean.DataBean.CartBean cartBean, final int isTel){
        Map<String, Object> maps = new HashMap<>();
        Map<String, Object> maps2 = new HashMap<>();
        maps.put("url", "/tenlanes/api/enquiry/querycompanyemployeetim");
        maps2.put("mch_code", cartBean.getMchCode());
        maps2.put("area_code", cartBean.getAreaCode());
        maps2.put("project_code", cartBean.getProjectCode());
        maps2.put("isNeedUnzip", true);
        maps.put("params", maps2);
        requestEnqueue(true, orderGoodsApi.getOrderSysFee(RequestBodies.toJsonBody(maps)), new ApiCallback<OrderInitSysBean>() {
            @Override
            public void onFailure(Call<OrderInitSysBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OrderInitSysBean> call, Response<OrderInitSysBean> response) {
                if (response.isSuccessful()) {
                    OrderInitSysBean sysBean = response.body();
                    OrderInitSysBean.DataBean dataBean = sysBean.getData();
                    // Only result code "10001" goes on to parse contacts. Any other code is
                    // dropped with no message.
                    if (dataBean != null && "10001".equals(dataBean.getResultCode())) {
                        String resultContent = dataBean.getResultContent();
                        Gson gson = new Gson();
                        // resultContent is itself a JSON array string, so it is parsed a second
                        // time into a typed list with a TypeToken.
                        List<OrderLinkManBean> linkManBeanList = gson.fromJson(resultContent, new TypeToken<List<OrderLinkManBean>>() {
                        }.getType());
                        // With one contact and isTel 1, the dialer opens only if that contact has
                        // a mobile number; with one contact and any other isTel, nothing happens.
                        // Two or more contacts open the picker screen, and none shows a toast.
                        if (linkManBeanList.size() == 1) {
                            if (isTel == 1) {
                                String phone = linkManBeanList.get(0).getUser_mobile();
                                if (!TextUtils.isEmpty(phone)) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:" + phone));
                                    startActivity(intent);
                                }
                            }
                        } else if (linkManBeanList.size() > 1) {
                            Intent intent = new Intent(OrderPurchaseCarActivity.this, SupplierLinkManListDialogActivity.class);
                            Bundle bundle = new Bundle();
                            // The cast relies on Gson building an ArrayList for a List type, which
                            // is Serializable.
                            bundle.putSerializable("bean", (Serializable) linkManBeanList);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("supplierName", cartBean.getSupplierName());
                            startActivity(intent);
                        } else {
                            showToast("该供应商暂无客服!!", false);
                        }
                    }
                } else {
                    showToast("网络请求失败", false);
                }
            }
        });
    }
}
