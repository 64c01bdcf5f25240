/*
 * Shows the user's own goods orders as a paged, pull-to-refresh list split into four status tabs,
 * with batch cancel and batch pay actions for selected rows. Every load goes through initData,
 * which packs the current tab flag, page number and filter fields into one JSON body. Its reply
 * updates the three tab badges and either replaces the adapter list (page 1) or appends to it. Tab
 * clicks, the filter screen's result, the detail screen's result, a successful cancel and any
 * TaskInfo posted on the shared bus all lead back to initData. The activity registers with the bus
 * in onCreate and unregisters in onDestroy, so bus events reach it only during that span.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.MyOrderListAdapter;
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.TaskInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.vo.OrderDetailsDelPartBean;
import com.solsaro.palmerp.vo.OrderGoodsListBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderListActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rel_all)
    RelativeLayout relAll;
    @BindView(R.id.tv_wait_pay)
    TextView tvWaitPay;
    @BindView(R.id.tv_wait_pay_tips)
    TextView tvWaitPayTips;
    @BindView(R.id.rel_wait_pay)
    RelativeLayout relWaitPay;
    @BindView(R.id.tv_wait_receive)
    TextView tvWaitReceive;
    @BindView(R.id.tv_wait_receive_tips)
    TextView tvWaitReceiveTips;
    @BindView(R.id.rel_wait_receive)
    RelativeLayout relWaitReceive;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.tv_process_tips)
    TextView tvProcessTips;
    @BindView(R.id.rel_process)
    RelativeLayout relProcess;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.view_wait_pay)
    View viewWaitPay;
    @BindView(R.id.view_wait_receive)
    View viewWaitReceive;
    @BindView(R.id.view_process)
    View viewProcess;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;

    /**
     * Created in initUI; initData and cancelOrder both call through it, so initUI must run before
     * any request is made.
     */
    private OrderApi orderGoodsApi;
    private MyOrderListAdapter adapter;
    /**
     * 1-based page index sent as pageNumber. It is reset to 1 whenever the list must be replaced,
     * and load-more increments it only when hasNext is true.
     */
    private int pageNum = 1;
    /**
     * Copied from each successful reply. It stays false until the first reply arrives, so
     * load-more before then sends no request.
     */
    private boolean hasNext;
    /**
     * The filter fields start as 0 or empty strings and are sent that way until the filter screen
     * returns with RESULT_OK and overwrites them.
     */
    private int supplierId = 0; // 供应商id
    private String startDate = ""; // 开始时间
    private String endDate = ""; // 结束时间
    private String spProductName = "";// 商品名称
    private String spProductNo = "";// 商品编码
    /**
     * Order-status filter from the filter screen, sent as "status". It is separate from flag,
     * which is driven by the tabs.
     */
    private String status = "";
    private int createUserId = 0;
    private String paymentMethod = "";
    /**
     * Tab key sent as "flag". Tab clicks set it to all, waitPay, unconfirmed or confirmed, and
     * initUI takes its first value from the "status" intent extra.
     */
    private String flag = "all";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        // Views must be bound before initUI runs, because initUI writes to them straight away.
        ButterKnife.bind(this);
        // Starts delivery of TaskInfo events to updateView, which can trigger a reload at any
        // point until onDestroy.
        BusProvider.getBus().register(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate, so the bus stops calling into
        // this activity once it is destroyed.
        BusProvider.getBus().unregister(this);
    }

    /**
     * Resets all four tabs to grey text and hides every underline. Each highlight path calls this
     * first and then styles one tab, which keeps exactly one tab marked.
     */
    private void clearView() {
        tvWaitPay.setTextColor(getResources().getColor(R.color.color666));
        tvWaitReceive.setTextColor(getResources().getColor(R.color.color666));
        tvProcess.setTextColor(getResources().getColor(R.color.color666));
        tvAll.setTextColor(getResources().getColor(R.color.color666));
        viewWaitPay.setVisibility(View.GONE);
        viewWaitReceive.setVisibility(View.GONE);
        viewProcess.setVisibility(View.GONE);
        viewAll.setVisibility(View.GONE);
    }

    private void initData() {
        // Page size is fixed at 20. All filter fields are always sent, including zeros and empty
        // strings.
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
        map.put("paymentMethod", paymentMethod);
        map.put("flag", flag);
        requestEnqueue(true, orderGoodsApi.getOrderGroupGoodsList(RequestBodies.toJsonBody(map)), new ApiCallback<OrderGoodsListBean>() {
            @Override
            public void onFailure(Call<OrderGoodsListBean> call, Throwable t) {
                // On failure, the rows and badges already shown stay as they were; a load-more
                // page is stepped back and these two list calls run.
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<OrderGoodsListBean> call, Response<OrderGoodsListBean> response) {
                // The UI is touched only for a successful reply whose body has status 200 and
                // non-null data. Every other reply skips to the list calls at the end; an HTTP
                // error or another status first steps a load-more page back.
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        OrderGoodsListBean.DataBean data = response.body().getData();
                        if (data != null) {
                            // Taken from every page so that load-more knows whether another page
                            // exists.
                            hasNext = data.isHasNext();
                            // Badge rule: a count of 1 to 98 is shown as the number, 99 or more as
                            // "99+", and 0 or less hides the badge. For example, 98 shows "98",
                            // while 99 and 150 both show "99+".
                            if (data.getWaitPayNum() > 0) {
                                if (data.getWaitPayNum() < 99) {
                                    tvWaitPayTips.setText(String.valueOf(data.getWaitPayNum()));
                                } else {
                                    tvWaitPayTips.setText("99+");
                                }
                                tvWaitPayTips.setVisibility(View.VISIBLE);
                            } else {
                                tvWaitPayTips.setVisibility(View.GONE);
                                tvWaitPayTips.setText("0");
                            }
                            // The same badge rule applies here. The confirmed count feeds the
                            // wait-receive tab, which is the tab that sets flag "confirmed".
                            if (data.getConfirmedNum() > 0) {
                                if (data.getConfirmedNum() < 99) {
                                    tvWaitReceiveTips.setText(String.valueOf(data.getConfirmedNum()));
                                } else {
                                    tvWaitReceiveTips.setText("99+");
                                }
                                tvWaitReceiveTips.setVisibility(View.VISIBLE);
                            } else {
                                tvWaitReceiveTips.setVisibility(View.GONE);
                                tvWaitReceiveTips.setText("0");
                            }
                            // The unconfirmed count feeds the process tab, which is the tab that
                            // sets flag "unconfirmed".
                            if (data.getUnconfirmedNum() > 0) {
                                if (data.getUnconfirmedNum() < 99) {
                                    tvProcessTips.setText(String.valueOf(data.getUnconfirmedNum()));
                                } else {
                                    tvProcessTips.setText("99+");
                                }
                                tvProcessTips.setVisibility(View.VISIBLE);
                            } else {
                                tvProcessTips.setVisibility(View.GONE);
                                tvProcessTips.setText("0");
                            }
                            List<OrderGoodsListBean.DataBean.OrderListBean> orderList = data.getOrderList();
                            // Page 1 replaces the rows and scrolls back to the top; any later page
                            // is appended to what is already there.
                            if (pageNum == 1) {
                                adapter.refreshList(orderList);
                                recyclerview.scrollToPosition(0);
                            } else {
                                adapter.addList(orderList);
                            }
                            // The empty image is decided by the adapter's total rows, not by this
                            // page alone, so an empty later page keeps earlier rows visible.
                            if (adapter.getList().size() != 0) {
                                recyclerview.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                            } else {
                                recyclerview.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (pageNum > 1) {
                        pageNum--;
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // These two list calls run after every reply, whether or not it succeeded,
                // matching the failure path.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);
        titleNameText.setText("我的订单");
        shdzAdd.setVisibility(View.VISIBLE);
        // The opening tab comes from the "status" extra, and a missing or empty value becomes
        // "all". Values other than the three handled below leave the tab views as the layout
        // defines them.
        flag = getIntent().getStringExtra("status");
        if (TextUtils.isEmpty(flag)) flag = "all";
        // Each branch copies the styling of the matching tab click. waitPay shows only the pay
        // button, unconfirmed shows only the cancel button, and confirmed hides the bottom bar.
        if (flag.equals("waitPay")) {//待付款
            clearView();
            tvWaitPay.setTextColor(getResources().getColor(R.color.colorPrimary));
            viewWaitPay.setVisibility(View.VISIBLE);
            llyBottomBtn.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.GONE);
            tvPay.setVisibility(View.VISIBLE);
        } else if (flag.equals("unconfirmed")) {//确认中
            clearView();
            tvProcess.setTextColor(getResources().getColor(R.color.colorPrimary));
            viewProcess.setVisibility(View.VISIBLE);
            llyBottomBtn.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.GONE);
        } else if (flag.equals("confirmed")) {//待发货
            clearView();
            tvWaitReceive.setTextColor(getResources().getColor(R.color.colorPrimary));
            viewWaitReceive.setVisibility(View.VISIBLE);
            llyBottomBtn.setVisibility(View.GONE);
        }
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_sousuo));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new MyOrderListAdapter(this);
        recyclerview.setAdapter(adapter);
        // Pull-to-refresh always reloads from page 1. Load-more asks for the next page only when
        // the last reply reported hasNext.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                if (hasNext) {
                    pageNum++;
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
        adapter.setOnItemClick(new MyOrderListAdapter.OnItemClick() {
            @Override
            public void OnItemClick(OrderGoodsListBean.DataBean.OrderListBean bean) {
                // The throttle stops rapid repeat taps from opening the detail screen more than
                // once. Request code 101 makes onActivityResult reload the list when the detail
                // screen returns RESULT_OK.
                if (ClickThrottle.isClickAllowed()) {
                    Intent intent = new Intent(MyOrderListActivity.this, OrderGoDetailsActivity.class);
                    intent.putExtra("goId", bean.getOrderId());
                    startActivityForResult(intent, 101);
                }
            }
        });
    }

    /**
     * Takes the comma-joined id string built by the cancel button and sends it as a single orderId
     * value. Status 200 shows a toast and reloads through initData, any other body status shows
     * the server's msg, and an unsuccessful reply shows a generic failure toast.
     */
    private void cancelOrder(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        requestEnqueue(true, orderGoodsApi.cancelGoOrder(RequestBodies.toJsonBody(map)), new ApiCallback<OrderDetailsDelPartBean>() {
            @Override
            public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        showToast("订单已取消", true);
                        pageNum = 1;
                        initData();
                    } else {
                        showToast(response.body().getMsg(), false);
                    }
                } else {
                    showToast("接口请求失败", false);
                }
            }
        });
    }

    /**
     * Each tab case resets the styles, highlights its own tab, sets the adapter tag (all 0,
     * waitPay 1, unconfirmed 2, confirmed 3), sets flag, returns to page 1 and reloads.
     */
    @OnClick({R.id.rel_all, R.id.rel_wait_pay, R.id.rel_wait_receive, R.id.rel_process, R.id.shdz_add, R.id.tv_clear, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_all://所有
                clearView();
                tvAll.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewAll.setVisibility(View.VISIBLE);
                llyBottomBtn.setVisibility(View.VISIBLE);
                tvClear.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                adapter.setTag(0);
                flag = "all";
                pageNum = 1;
                initData();
                break;
            case R.id.rel_wait_pay://待付款
                clearView();
                tvWaitPay.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewWaitPay.setVisibility(View.VISIBLE);
                llyBottomBtn.setVisibility(View.VISIBLE);
                tvClear.setVisibility(View.GONE);
                tvPay.setVisibility(View.VISIBLE);
                adapter.setTag(1);
                flag = "waitPay";
                pageNum = 1;
                initData();
                break;
            case R.id.rel_wait_receive://预计发货
                clearView();
                tvWaitReceive.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewWaitReceive.setVisibility(View.VISIBLE);
                // The confirmed tab hides the whole bottom bar, so neither cancel nor pay is
                // offered there.
                llyBottomBtn.setVisibility(View.GONE);
                adapter.setTag(3);
                flag = "confirmed";
                pageNum = 1;
                initData();
                break;
            case R.id.rel_process://进行中
                clearView();
                tvProcess.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewProcess.setVisibility(View.VISIBLE);
                llyBottomBtn.setVisibility(View.VISIBLE);
                tvClear.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                adapter.setTag(2);
                flag = "unconfirmed";
                pageNum = 1;
                initData();
                break;
            case R.id.shdz_add://筛选
                // Request code 100 routes the filter screen's result to the filter branch of
                // onActivityResult.
                Intent shaiIntent = new Intent(this, OrderSearchActivity.class);
                startActivityForResult(shaiIntent, 100);
                break;
            case R.id.tv_clear://取消
                // Joins the ids of selected rows with a leading comma each. If any selected row
                // has cancelFlag false, the whole action stops with a toast before any dialog
                // appears. For example, selected ids 5 and 7 build ",5,7", which becomes "5,7".
                StringBuffer quxiaoIds = new StringBuffer();
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    OrderGoodsListBean.DataBean.OrderListBean bean = adapter.getList().get(i);
                    if (bean.isSelect()) {
                        if (bean.isCancelFlag()) {
                            quxiaoIds.append("," + bean.getOrderId());
                        } else {
                            showToast("订单无法取消", false);
                            return;
                        }
                    }
                }
                // Each append adds a comma plus an id, so a length above 1 means at least one row
                // was selected.
                if (quxiaoIds.length() > 1) {
                    showClearDialog(quxiaoIds.substring(1));
                } else {
                    showToast("请选择订单", false);
                }
                break;
            case R.id.tv_pay://付款
                if (ClickThrottle.isClickAllowed()) {
                    // Built the same way as the cancel list, except the id is appended before the
                    // payFlag check. Any selected row that cannot be paid still aborts the whole
                    // action.
                    StringBuffer fukuanId = new StringBuffer();
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        OrderGoodsListBean.DataBean.OrderListBean bean = adapter.getList().get(i);
                        if (bean.isSelect()) {
                            fukuanId.append("," + bean.getOrderId());
                            if (!bean.isPayFlag()) {
                                showToast("订单无法付款", false);
                                return;
                            }
                        }
                    }
                    if (fukuanId.length() > 1) {
                        String ids = fukuanId.substring(1);
                        // The pay screen receives the joined ids and type "2". It is started
                        // without a request code, so its return does not pass through
                        // onActivityResult.
                        Intent payIntent = new Intent(this, PayCenterActivity.class);
                        payIntent.putExtra("ids", ids);
                        payIntent.putExtra("type", "2");
                        startActivity(payIntent);
                    } else {
                        showToast("请选择订单", false);
                    }
                }
                break;
        }
    }

    private void showClearDialog(final String ids) {
        // The button labelled 确定 is wired through setNegativeButton and runs cancelOrder. The one
        // labelled 取消 only dismisses the dialog.
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setTitleStr("提示");
        builder.setMessage("确定要取消该订单吗？");
        builder.setMessage1("");
        builder.setNegativeButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        cancelOrder(ids);
                        dialog.dismiss();
                    }
                });

        builder.setPositiveButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so the list is left unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        // The filter result overwrites every filter field. Its createManId extra
                        // feeds createUserId, and settlementType feeds paymentMethod.
                        status = data.getStringExtra("orderStatus");
                        supplierId = data.getIntExtra("supplierId", 0);
                        createUserId = data.getIntExtra("createManId", 0);
                        String starTime = data.getStringExtra("beginTime");
                        String endTime = data.getStringExtra("endTime");
                        spProductName = data.getStringExtra("partName");
                        spProductNo = data.getStringExtra("partNum");
                        paymentMethod = data.getStringExtra("settlementType");
                        // Times are parsed as "yyyy-MM-dd HH:mm:ss" in the device's default time
                        // zone and sent as epoch milliseconds in string form. An empty time leaves
                        // the earlier startDate or endDate in place.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            if (!TextUtils.isEmpty(starTime)) {
                                Date startData = simpleDateFormat.parse(starTime);
                                startDate = String.valueOf(startData.getTime());
                            }
                            if (!TextUtils.isEmpty(endTime)) {
                                Date endData = simpleDateFormat.parse(endTime);
                                endDate = String.valueOf(endData.getTime());
                            }
                            pageNum = 1;
                            initData();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 101:
                    // A RESULT_OK return from the detail screen reloads using the current tab and
                    // filters, starting again from page 1.
                    pageNum = 1;
                    initData();
                    break;
            }
        }
    }

    @Subscribe
    public void updateView(TaskInfo taskInfo) {
        if (taskInfo != null) {
            pageNum = 1;
            initData();
        }
    }
}
