/*
 * Shows a paged list of order lines that can be cancelled or returned, filtered by a tab selector
 * and search criteria, and lets the user cancel a line, return part of it, or contact the
 * supplier. initUI wires the list, the adapter callbacks and the search box. Every filter change
 * resets pageNum to 1 and calls initData, which posts all filter fields as a JSON body and either
 * replaces or extends the adapter's list. The filter fields are shared state: tab clicks, the
 * search box and the result from OrderBackSearchActivity write them, and initData reads them.
 * Successful cancel and return requests call initData again so the list shows the change.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.OrderBackAdapter;
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.chat.MyChatActivity;
import com.solsaro.palmerp.vo.OrderDetailsDelPartBean;
import com.solsaro.palmerp.vo.OrderInitSysBean;
import com.solsaro.palmerp.vo.OrderLinkManBean;
import com.solsaro.palmerp.vo.OrderReturnOrderBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderBackActivity extends BaseActivity {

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
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.view_process)
    View viewProcess;
    @BindView(R.id.tv_process_tips)
    TextView tvProcessTips;
    @BindView(R.id.rel_process)
    RelativeLayout relProcess;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.view_back)
    View viewBack;
    @BindView(R.id.rel_back)
    RelativeLayout relBack;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.rel_all)
    RelativeLayout relAll;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_del_search_text)
    ImageView ivDelSearchText;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.lly_search_quick)
    LinearLayout llySearchQuick;
    @BindView(R.id.lly_screen)
    LinearLayout llyScreen;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.lly_parent)
    LinearLayout llyParent;

    /**
     * Slide-up animation for the return popup's inner card. It is recreated each time
     * showPopuWindow builds a new popup.
     */
    private TranslateAnimation animation;

    private List<OrderReturnOrderBean.DataBean.OrderListBean> listBeans;

    private OrderBackAdapter adapter;
    private OrderApi orderGoodsApi;

    /**
     * Copied from every page response. onLoadMore requests the next page only while this is true.
     */
    private boolean hasNext;

    /**
     * Page index starting at 1. When a response arrives with pageNum at 1, the adapter list is
     * replaced rather than appended to.
     */
    private int pageNum = 1;

    /**
     * Filter values sent on every request, with 0 or "" when no filter applies. clearData resets
     * most of them when the tab changes.
     */
    private int supplierId = 0;
    private String startDate = "";
    private String endDate = "";
    private String spProductName = "";
    private String spProductNo = "";
    private String status = "";
    private int createUserId = 0;
    private String paymentMethod = "";

    /**
     * Tab selector sent as "flag": 2 for the pending tab (rel_process), 4 for the cancel/return
     * tab (rel_back) and 5 for the all tab (rel_all). initUI sets it from the launching intent.
     */
    private int flag = 4;

    private String brandName = "";
    private String vehicleName = "";

    /**
     * Quantity chosen in the return popup. It is set to 1 whenever the popup is built and updated
     * by the PackagePartCountLayouy callback.
     */
    private int returnNum = 0;

    /**
     * Cached popup. showPopuWindow builds a new one only when this is null, so the item click
     * nulls it first to get limits from the clicked line.
     */
    private PopupWindow popupWindow;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_back);
        ButterKnife.bind(this);

        initBackBtn();

        initUI();


    }

    private void initUI() {




        titleNameText.setText("取消/退货");


        orderGoodsApi = initApi1(OrderApi.class);

        // A missing "flag" extra reads as 0 and falls back to the cancel/return tab. The value 2
        // opens on the pending tab with that tab highlighted. Any other value is kept unchanged
        // and no tab is highlighted.
        flag = getIntent().getIntExtra("flag", 0);


        if (flag == 2) {
            clearView();
            tvProcess.setTextColor(getResources().getColor(R.color.colorPrimary));
            viewProcess.setVisibility(View.VISIBLE);
        } else if (flag == 0) {
            flag = 4;
        }


        // The list scrolls vertically and uses the library's pull-to-refresh and load-more
        // indicators configured below.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        //设置刷新样式
        recyclerview.setRefreshProgressStyle(12);
        //设置加载更多样式
        recyclerview.setLoadingMoreProgressStyle(9);
        //设置箭头图片
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);


        adapter = new OrderBackAdapter(this);
        // The tag is 1 here whatever flag was passed in. The tab clicks later set 0 for the
        // pending and all tabs and 1 for the cancel/return tab.
        adapter.setTag(1);
        recyclerview.setAdapter(adapter);

        // Pull-to-refresh reloads from page 1. Load-more advances pageNum only when the last
        // response reported more pages. Otherwise it calls the same refreshComplete()/loadMoreComplete() pair that initData
        // calls after a response, without sending a request.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                pageNum = 1;
                initData();

            }

            @Override
            public void onLoadMore() {

                if (hasNext) {
                    pageNum += 1;
                    initData();
                } else {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                }

            }
        });
        recyclerview.refresh();

        // The row callbacks are chosen by the bean's flags. A returnable line opens the quantity
        // popup and a cancellable line opens the confirm dialog. Both checks are independent, so a
        // bean with both flags does both.
        adapter.setOnItemClick(new OrderBackAdapter.OnItemClick() {
            @Override
            public void onItemClick(OrderReturnOrderBean.DataBean.OrderListBean bean) {
                if (bean.isRetutnOrderFlag()) {
                    popupWindow = null;
                    showPopuWindow(bean);
                }

                if (bean.isCancleOrderFlag()) {
                    showClearDialog(bean.getOrderItemId());
                }
            }

            // The int from the adapter is passed on as the contact type: 1 dials the contact, any
            // other value opens a chat.
            @Override
            public void getLinkMan(OrderReturnOrderBean.DataBean.OrderListBean bean, int i) {

                getLinkManList(bean, i);


            }
        });

        // Typing alone does not search. Only when the box becomes empty does the name filter reset
        // and page 1 reload, which also happens when code calls setText("") on non-empty text.
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelSearchText.setVisibility(View.GONE);

                    spProductName = "";
                    pageNum = 1;
                    initData();

                } else {
                    ivDelSearchText.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        // Enter hides the keyboard and searches page 1 by the box's current text. It returns
        // false, so the key event is not consumed.
        editSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    spProductName = editSearch.getText().toString();
                    pageNum = 1;
                    initData();
                }
                return false;
            }
        });

    }


    /**
     * Builds the list request from the current page and every filter field, with a fixed page size
     * of 20. The response either replaces or extends the adapter's list.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNum);
        map.put("pageSize", 20);
        map.put("status", status);
        map.put("supplierId", supplierId);
        map.put("createUserId", createUserId);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("spProductName", spProductName);
        map.put("spProductNo", spProductNo);
        map.put("brandName", brandName);
        map.put("vehicleName", vehicleName);
        map.put("flag", flag);

        requestEnqueue(true, orderGoodsApi.getReturnOrderList(RequestBodies.toJsonBody(map)), new ApiCallback<OrderReturnOrderBean>() {
            @Override
            public void onFailure(Call<OrderReturnOrderBean> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }

            }

            @Override
            public void onResponse(Call<OrderReturnOrderBean> call, Response<OrderReturnOrderBean> response) {
                // When response.isSuccessful() is true and data is present, the page's orders, the pending
                // count and hasNext are taken from the body. Otherwise a network-failure toast is
                // shown and the list is left as it was.
                if (response.isSuccessful()) {


                    if (response.body().getData() != null) {

                        List<OrderReturnOrderBean.DataBean.OrderListBean> orderList = response.body().getData().getOrderList();

                        // A positive count shows the badge on the pending tab. A zero count hides
                        // the badge.
                        int handleNum = response.body().getData().getHandleNum();
                        if(handleNum>0){
                            tvProcessTips.setVisibility(View.VISIBLE);
                            tvProcessTips.setText(String.valueOf(handleNum));
                        } else {
                            tvProcessTips.setVisibility(View.GONE);
                        }
                        hasNext = response.body().getData().isHasNext();
                        // For page 1 the list is replaced and scrolled to the top. For later pages
                        // the orders are appended. For example, after two pages, load-more sends
                        // pageNumber 3 and adds up to 20 rows.
                        if (pageNum == 1) {
                            adapter.refreshList(orderList);
                            recyclerview.scrollToPosition(0);
                        } else {
                            adapter.addList(orderList);
                        }
                    }


                } else {
                    if (pageNum > 1) pageNum--;
                    showToast("网络请求失败", false);
                }


                // The empty image or the list is shown based on the adapter's total count after
                // any response. A failed request therefore keeps showing the rows already loaded.
                if (adapter.getItemCount() > 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }


                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 matches the launch from lly_screen. Every filter is overwritten from
        // the result. Absent string extras become null and are sent as null. pageNum is reset
        // to 1 before the reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                supplierId = data.getIntExtra("supplierId", 0);
                createUserId = data.getIntExtra("createManId", 0);
                spProductName = data.getStringExtra("partName");
                spProductNo = data.getStringExtra("partNum");
                brandName = data.getStringExtra("partBrand");
                vehicleName = data.getStringExtra("spec");
                pageNum = 1;
                initData();

            }

        }
    }

    /**
     * Each tab click highlights its tab, sets the adapter tag, resets the page and filters, and
     * reloads. The delete icon only clears the search box.
     */
    @OnClick({R.id.lly_screen, R.id.rel_process, R.id.rel_back, R.id.rel_all, R.id.iv_del_search_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_screen:
                Intent intent = new Intent(this, OrderBackSearchActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.rel_process:
                //待处理
                clearView();
                tvProcess.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewProcess.setVisibility(View.VISIBLE);
                adapter.setTag(0);
                pageNum = 1;

                // The old flag is compared before being overwritten, so the search box is cleared
                // only when moving to a different tab. Clearing it reloads through the text
                // watcher as well as through the initData call below.
                if (flag != 2) {
                    flag = 2;
                    clearData();
                    editSearch.setText("");
                }
                flag = 2;

                // The filters are cleared after the new flag is set, so the reload uses this tab
                // with no filters except the one typed in the box, if it was kept.
                clearData();
                initData();


                break;

            case R.id.rel_back:
                //退货取消
                clearView();
                tvBack.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewBack.setVisibility(View.VISIBLE);
                adapter.setTag(1);
                pageNum = 1;

                // Same rule as the pending tab: the search text survives only when the user
                // re-taps the tab already selected.
                if (flag != 4) {
                    flag = 4;
                    clearData();
                    editSearch.setText("");
                }
                flag = 4;
                clearData();

                initData();
                break;
            case R.id.rel_all:
                //全部
                clearView();
                tvAll.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewAll.setVisibility(View.VISIBLE);
                adapter.setTag(0);
                pageNum = 1;

                // Same rule as the other tabs, for the all tab's flag value 5.
                if (flag != 5) {
                    flag = 5;
                    clearData();
                    editSearch.setText("");
                }
                flag = 5;
                clearData();


                initData();
                break;

            // Clearing the text fires the watcher, which resets spProductName and reloads page 1.
            case R.id.iv_del_search_text:
                ivDelSearchText.setVisibility(View.GONE);
                editSearch.setText("");
                break;
        }
    }


    /**
     * Resets all three tabs to grey with no underline, so each click handler highlights exactly
     * one tab afterwards.
     */
    private void clearView() {
        tvProcess.setTextColor(getResources().getColor(R.color.color666));
        tvBack.setTextColor(getResources().getColor(R.color.color666));
        tvAll.setTextColor(getResources().getColor(R.color.color666));

        viewProcess.setVisibility(View.GONE);
        viewBack.setVisibility(View.GONE);
        viewAll.setVisibility(View.GONE);
    }


    /**
     * Resets the search filters but keeps flag, status and the two dates. Tab clicks call it
     * before reloading.
     */
    private void clearData() {

        //清空筛选条件
        supplierId = 0;
        createUserId = 0;
        spProductName = "";
        spProductNo = "";
        brandName = "";
        vehicleName = "";

    }


    /**
     * 显示取消订单的提示框
     */
    private void showClearDialog(int orderItemId) {


        // The button set as negative carries the confirm label and runs the cancel request. The
        // button set as positive carries the cancel label and only dismisses.
        final BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setTitleStr("提示");
        builder.setMessage("确定要取消该订单吗？");
        builder.setMessage1("");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                cancleOrder(orderItemId);
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });

        builder.create().show();


    }

    /**
     * Cancels one order line with a fixed reason. A body status of 200 shows success and reloads
     * from page 1. Another status shows the server's message, and other cases show a
     * failure toast.
     */
    private void cancleOrder(int orderItemId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderItemId", orderItemId);
        map.put("reason", "app端退货");

        requestEnqueue(true, orderGoodsApi.cancelProduct(RequestBodies.toJsonBody(map)), new ApiCallback<OrderDetailsDelPartBean>() {
            @Override
            public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        showToast("订单取消成功", true);
                        pageNum = 1;
                        initData();
                    } else {
                        showToast(response.body().getMsg(), false);
                    }
                } else {
                    showToast("订单取消失败", false);
                }
            }
        });
    }


    /**
     * Looks up the supplier's contacts through a forwarding request. The nested "params" map
     * carries the line's merchant, area and project codes. The result content is a JSON array of
     * OrderLinkManBean decoded with Gson.
     */
    private void getLinkManList(OrderReturnOrderBean.DataBean.OrderListBean bean, int type) {

        Map<String, Object> map = new HashMap<>();
        map.put("url", "/tenlanes/api/enquiry/querycompanyemployeetim");
        Map<String, Object> map2 = new HashMap<>();
        map2.put("mch_code", bean.getMchCode());
        map2.put("area_code", bean.getAreaCode());
        map2.put("project_code", bean.getProjectCode());
        map2.put("isNeedUnzip", true);
        map.put("params", map2);

        requestEnqueue(true, orderGoodsApi.getOrderSysFee(RequestBodies.toJsonBody(map)), new ApiCallback<OrderInitSysBean>() {
            @Override
            public void onFailure(Call<OrderInitSysBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OrderInitSysBean> call, Response<OrderInitSysBean> response) {

                if (response.isSuccessful()) {


                    OrderInitSysBean.DataBean data = response.body().getData();

                    // The result code is compared by string equality. Any other code, or empty
                    // content, ends silently with no toast.
                    if (data != null && "10001".equals(data.getResultCode())) {
                        if (!TextUtils.isEmpty(data.getResultContent())) {
                            //返回数据正常
                            Gson gson = new Gson();
                            List<OrderLinkManBean> list = gson.fromJson(data.getResultContent(), new TypeToken<List<OrderLinkManBean>>() {
                            }.getType());
                            Intent intent;
                            // With exactly one contact the app acts directly. With several, it
                            // opens a picker activity. With none, it shows a toast.
                            if (list.size() == 1) {

                                if (type == 1) {
                                    //打电话
                                    String phone = list.get(0).getUser_mobile();
                                    // An empty mobile number returns without opening the dialer.
                                    // ACTION_DIAL only prefills the number, so no call permission
                                    // is used.
                                    if (TextUtils.isEmpty(phone)) {
                                        return;
                                    }
                                    intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data1 = Uri.parse("tel:" + phone);
                                    intent.setData(data1);

                                } else {
                                    //聊天
                                    String loginUser = TIMManager.getInstance().getLoginUser();

                                    // Chat is opened only when the IM SDK reports a logged-in
                                    // user. Otherwise the click does nothing.
                                    if (TextUtils.isEmpty(loginUser)) {
                                        return;
                                    }


                                    intent = new Intent(OrderBackActivity.this, MyChatActivity.class);
                                    intent.putExtra("identify", list.get(0).getTim_id());
                                    intent.putExtra("type", TIMConversationType.C2C);
                                }
                                startActivity(intent);
                            } else if (list.size() > 1) {
                                //显示客服列表
                                intent = new Intent(OrderBackActivity.this, SupplierLinkManListDialogActivity.class);
                                Bundle bundle = new Bundle();
                                // Gson builds the List as an ArrayList, so the cast to
                                // Serializable holds and the whole list travels in the bundle.
                                bundle.putSerializable("bean", (Serializable) list);
                                intent.putExtra("bundle", bundle);
                                intent.putExtra("supplierName", bean.getSupplierName());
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
     * Returns the chosen quantity of one line with a fixed amount of 0 and a fixed reason. On body
     * status 200 it reloads the list, and otherwise it shows the server message or a
     * network-failure toast.
     */
    private void returnOrder(int orderItemId, int returnQuantity) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderItemId", orderItemId);
        map.put("returnQuantity", returnQuantity);
        map.put("returnAmount", 0);
        map.put("reason", "app端退货");

        requestEnqueue(true, orderGoodsApi.applyReturnOrder(RequestBodies.toJsonBody(map)), new ApiCallback<OrderDetailsDelPartBean>() {
            @Override
            public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        showToast("退货成功", true);
                        pageNum = 1;
                        initData();
                    } else {
                        showToast(response.body().getMsg(), false);
                    }
                } else {
                    showToast("网络请求失败", false);
                }
            }
        });
    }


    /**
     * Builds and shows a full-screen quantity popup for one returnable line. Nothing happens if a
     * popup is already cached. Tapping the dim outer area or the clear button dismisses it. The
     * pay button dismisses it and sends the return.
     */
    private void showPopuWindow(OrderReturnOrderBean.DataBean.OrderListBean orderListBean) {


        if (popupWindow == null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.popuwindow_order_return, null, false);

            TextView tvFaAmount = view.findViewById(R.id.tv_fa_amount);
            TextView tvShenAmount = view.findViewById(R.id.tv_shen_amount);
            TextView tvTuiAmount = view.findViewById(R.id.tv_tui_amount);


            final PackagePartCountLayouy partCountLayout = view.findViewById(R.id.ccl_part_num);

            LinearLayout llView = view.findViewById(R.id.lly_view);
            LinearLayout llyPopu = view.findViewById(R.id.lly_popu_parent);

            llyPopu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    popupWindow.dismiss();

                }
            });

            // Taps on the inner card are consumed here, so they do not reach the outer container's
            // dismiss listener.
            llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 这里用来响应该控件，主要是拦截点击事件
                }
            });

            // Only the first callback argument is kept as the quantity to return.
            partCountLayout.setCallback(new OnChangeListener() {
                @Override
                public void change(int preNum, int goodsCount) {

                    returnNum = preNum;

                }
            });

            // The counter starts at 1 and is limited to the range 1 to the line's returnable
            // quantity. For example, with returnable 3 the user can pick 1, 2 or 3, and confirming
            // with 2 sends returnQuantity 2.
            returnNum = 1;
            partCountLayout.setCountValue(returnNum);
            partCountLayout.setMaxValue(orderListBean.getReturnQuantity());
            partCountLayout.setMinValue(1);


            TextView tvClear = view.findViewById(R.id.tv_clear);
            TextView tvPay = view.findViewById(R.id.tv_pay);

            tvClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    popupWindow.dismiss();

                }
            });

            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // returnNum is read when the button is tapped, so the request uses the latest
                    // counter value.
                    popupWindow.dismiss();
                    returnOrder(orderListBean.getOrderItemId(), returnNum);

                }
            });

            // The header shows shipped, returnable and already-returned counts from the clicked
            // bean.
            tvFaAmount.setText("发货数:" + orderListBean.getShippedQuantity());
            tvShenAmount.setText("可退:" + orderListBean.getReturnQuantity());
            tvTuiAmount.setText("已退:" + orderListBean.getConfirmReturnQuantity());


            // Focusable and full-screen, so the popup takes touches and the back key while it is
            // shown.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);// 创建PopupWindow实例

            // 点击外部关闭
            popupWindow.setOutsideTouchable(true);
            // A background drawable is set so that outside touches and the back key can dismiss
            // the popup on older Android versions.
            popupWindow.setTouchable(true);
            // 设置一个透明的背景
            popupWindow.setBackgroundDrawable(new BitmapDrawable());

            //添加弹出的动画
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
            //设置动画插入器
            animation.setInterpolator(new AccelerateInterpolator());
            //设置动画执行的时间
            animation.setDuration(200);

            // The popup is anchored to the root layout at the bottom center. The animation runs on
            // the inner card, not on the window.
            popupWindow.showAtLocation(llyParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            llView.startAnimation(animation);

        }
    }

}
