/*
 * Shows the history of confirmed shipments (IsSendConfirm "1") from listSendRegister, 20 rows per
 * page, sorted by whichever of four tab headers is selected, with rows shaded in alternating
 * groups. initUI wires the adapter, pull-to-refresh/load-more and the tabs. Tab clicks and the
 * refresh/load-more callbacks reset or advance pageNum and then call initData. initData builds the
 * request from the filter fields and merges the result into contentBeans, the list the adapter
 * reads. The search screen (request 100) replaces the filters and reloads. The edit screen
 * (request 101) returns a tracking number and remark, which are patched into the row remembered in
 * index.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.DelivergoodsThirdHistoryAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelivergoodsThirdHistoryActivity extends BaseActivity {

    /**
     * Page numbers start at 1. Refreshing or changing tabs sets this back to 1, load-more
     * increments it, and page 1 is the only page that replaces the list instead of appending to
     * it.
     */
    private int pageNum = 1;

    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;

    private DelivergoodsThirdHistoryAdapter adapter;
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index into btnTitles of the selected tab, 0 to 3. It chooses both the OrderbyType sent to
     * the server and the name used to group row colours.
     */
    private int position = -1;//当前点击的是哪个按钮 默认给个不存在的数字

    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.tv_tab_jijian)
    DrawableCenterTextView tvTabJijian;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.tv_tab_danhao)
    DrawableCenterTextView tvTabDanhao;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_cost_num)
    TextView tvCostNum;
    Intent intent;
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

    private ErpApi warehouseApi;
    /**
     * Keeps the object most recently returned by listSendRegister so editBtn can cancel it when
     * the sort tab changes.
     */
    private Call<DelivergoodsThirdListVO> kufangCheckListVOCall;
    /**
     * The same list instance is handed to the adapter and is never reassigned, so clearing or
     * appending followed by notifyDataSetChanged is enough to refresh the screen.
     */
    private List<DelivergoodsThirdListVO.ContentBean> contentBeans = new ArrayList<>();
    private int warehouseId;
    private int mchId;
    /**
     * The filter fields keep their defaults (0 or "") until the search screen returns values, and
     * those values stay in effect for every later refresh and page.
     */
    private int asscompanyId = 0;//当前搜索名称id
    private String businessNo = "";
    private String startTime = "";
    private String endTime = "";
    private int logisticsId = 0;
    /**
     * Position of the row opened for editing, or -1 if no row has been tapped yet. The request-101
     * result is applied to this row.
     */
    private int index = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Every filter is overwritten, so a value the search screen
        // leaves out falls back to getIntExtra's default of 0 or getStringExtra's null.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            asscompanyId = data.getIntExtra("clientId", 0);
            logisticsId = data.getIntExtra("logisticsId", 0);
            businessNo = data.getStringExtra("goodsNum");
            startTime = data.getStringExtra("goodsStartDate");
            endTime = data.getStringExtra("goodsEndDate");
            pageNum = 1;
            initData();
        }else if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            if(index != -1){
                DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(index);
                contentBean.setTrackingNumber(data.getStringExtra("huiDan"));
                contentBean.setRemark(data.getStringExtra("remark"));
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_history);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("发货历史");
        warehouseApi = initApi(ErpApi.class);
        intent = getIntent();
        if (intent != null) {
            warehouseId = intent.getIntExtra("warehouseId", 0);
            mchId = intent.getIntExtra("mchId", 0);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);

        recyclerview.setRefreshProgressStyle(12);//设置刷新样式
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        // Only click type 0 is handled. The row position is stored before the edit screen starts
        // so that the result can find the same row later.
        adapter = new DelivergoodsThirdHistoryAdapter(this, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int index, int type) {
                if (type == 0) {
                    DelivergoodsThirdHistoryActivity.this.index = index;
                    DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(index);
                    Intent intent = new Intent(DelivergoodsThirdHistoryActivity.this, DelivergoodsThirdDetailsModificationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", contentBean);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("mchId", mchId);
                    startActivityForResult(intent, 101);
                }
            }
        }, contentBeans);

        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both callbacks go through initData, which reads pageNum to decide whether to
                // clear the list.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });

        // The order in which tabs are added fixes their indices: warehouse 0 sorts by Logistics,
        // jijian 1 by Pressing, date 2 by Date, danhao 3 by Client. editBtn, onViewClicked and
        // both switches in initData depend on this order.
        btnTitles.add(tvTabWarehouse);
        btnTitles.add(tvTabJijian);
        btnTitles.add(tvTabDate);
        btnTitles.add(tvTabDanhao);

        // The first tab is selected before the first load so that position is 0 and not -1 when
        // initData builds OrderbyType.
        editBtn(0);
        recyclerview.refresh();

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
    }

    /**
     * Clicking a tab that is already selected returns early, so nothing reloads. The search icon
     * only opens its screen and returns. A newly selected tab resets pageNum and scrolls to the
     * top before making the same recyclerview call used for the first load.
     */
    @OnClick({R.id.iv_search_pandian, R.id.tv_tab_danhao, R.id.tv_tab_date, R.id.tv_tab_jijian, R.id.tv_tab_warehouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_pandian:
                Intent intent = new Intent(DelivergoodsThirdHistoryActivity.this, DelivergoodsThirdHistorySearchActivity.class);
                intent.putExtra("mchId", mchId);
                startActivityForResult(intent, 100);
                return;
            case R.id.tv_tab_danhao:
                if (!view.isSelected()) {
                    editBtn(3);
                } else {
                    return;
                }
                break;
            case R.id.tv_tab_date:
                if (!view.isSelected()) {
                    editBtn(2);
                } else {
                    return;
                }
                break;
            case R.id.tv_tab_jijian:
                if (!view.isSelected()) {
                    editBtn(1);
                } else {
                    return;
                }
                break;
            case R.id.tv_tab_warehouse:
                if (!view.isSelected()) {
                    editBtn(0);
                } else {
                    return;
                }
                break;
            default:
                return;
        }
        pageNum = 1;
        recyclerview.scrollToPosition(0);
        recyclerview.refresh();
    }

    /**
     * The new tab is marked selected before the old one is cleared. On the first call position is
     * -1, so nothing is cleared. The outstanding list call is cancelled so a late response sorted
     * the old way is not merged into the new list.
     */
    private void editBtn(int index) {
        btnTitles.get(index).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        position = index;
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    private void initData() {
        String OrderType = "";
        switch (position) {
            case 0:
                OrderType = "Logistics";
                break;
            case 1:
                OrderType = "Pressing";
                break;
            case 2:
                OrderType = "Date";
                break;
            case 3:
                OrderType = "Client";
                break;
            // The default branch is only reached while position is still -1, and it sends an empty
            // OrderbyType.
            default:

                break;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("DistributionType", "D009002");
        body.put("WarehouseId", warehouseId);
        body.put("MerchantId", mchId);
        body.put("AssCompanyId", asscompanyId);
        body.put("BusinessNo", businessNo);
        body.put("LogisticsId", logisticsId);
        // The send-time range is always blank. The dates from the search screen go into the
        // confirm-time range instead.
        body.put("SendStartTime", "");
        body.put("SendEndTime", "");
        body.put("OrderbyType", OrderType);
        body.put("IsSendConfirm", "1");
        body.put("ConfirmStartTime", startTime);
        body.put("ConfirmEndTime", endTime);
        // Page n covers rows (n-1)*20+1 to n*20. For example, page 3 requests rows 41 to 60.
        body.put("PageIndex", pageNum);
        body.put("PageSize", 20);

        kufangCheckListVOCall = warehouseApi.queryAppSendRegisterList(RequestBodies.toJsonBody(body));
        requestEnqueue(false, kufangCheckListVOCall, new ApiCallback<DelivergoodsThirdListVO>() {
            @Override
            public void onFailure(Call<DelivergoodsThirdListVO> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<DelivergoodsThirdListVO> call, Response<DelivergoodsThirdListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // The order count label is only updated on page 1, because later pages
                        // only append rows.
                        if (pageNum == 1) {
                            contentBeans.clear();
                            tvCostNum.setText("单数: " + response.body().getOrderCount());
                        }
                        if (response.body().getContent() != null) {
                            contentBeans.addAll(response.body().getContent());
                        }
                        String name = "";
                        String colorType = "0";
                        // alternate the row color whenever the grouping name changes
                        for (int i = 0; i < contentBeans.size(); i++) {
                            String showName = "";
                            switch (position) {
                                case 0:
                                    showName = contentBeans.get(i).getLogisticsName();
                                    break;
                                case 1:
                                    break;
                                case 2:
                                    break;
                                case 3:
                                    showName = contentBeans.get(i).getAssCompanyName();
                                    break;
                                default:
                                    break;
                            }
                            if (i == 0) {
                                colorType = "0";
                                contentBeans.get(i).setColorType(colorType);
                            } else {
                                if (TextUtils.equals(showName, name)) {
                                    contentBeans.get(i).setColorType(colorType);
                                } else {
                                    if (TextUtils.equals("0", colorType)) {
                                        colorType = "1";
                                    } else if (TextUtils.equals("1", colorType)) {
                                        colorType = "0";
                                    }
                                    contentBeans.get(i).setColorType(colorType);
                                }
                            }
                            name = showName;
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                // The empty-state check runs even when the response failed or its status was not
                // "1", and it is based only on the rows already held.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }
}
