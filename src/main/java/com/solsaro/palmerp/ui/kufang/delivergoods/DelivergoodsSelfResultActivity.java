/*
 * Shows a paged list of packages waiting to ship, filtered by values passed in the launching
 * Intent, and lets the user send checked packages back. initUI reads the filters, wires up the
 * list and triggers the first load. Each pull-to-refresh or load-more runs initData, which posts
 * the filters, the sort order and the page number, then fills contentBeans. The tabs pick the sort
 * order and reload from page 1. The create button asks for confirmation and then posts the checked
 * package IDs; on success the list reloads and a BillInfo event is posted. Returning OK from the
 * detail screen, or a BillInfo event arriving while this screen is not in the foreground, also
 * reloads the list.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.DelivergoodsSendAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.BillInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.solsaro.palmerp.widget.CustomTipDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every list request reads the filter fields, the selected tab and pageNum below, and the adapter
 * renders contentBeans in place.
 */
public class DelivergoodsSelfResultActivity extends BaseActivity {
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
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_tab_danhao)
    DrawableCenterTextView tvTabDanhao;
    @BindView(R.id.tv_tab_jijian)
    DrawableCenterTextView tvTabJijian;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;

    /**
     * Filter values copied from the Intent once in initUI and sent unchanged with every list
     * query; AssCompanyId is 0 when the extra is absent.
     */
    private ArrayList<Integer> WarehouseId;
    private ArrayList<Integer> mchId;
    private String DistributionType;
    private int AssCompanyId;
    private String BusinessNo;
    private String SendStartTime;
    private String SendEndTime;

    private ErpApi warehouseApi;
    /**
     * Holds the latest list call so editBtn can cancel it before the sort order changes.
     */
    private Call<DelivergoodsThirdListVO> kufangCheckListVOCall;
    private DelivergoodsSendAdapter delivergoodsSendAdapter;
    //  分页加载
    private int pageNum = 1;
    /**
     * The three sort tabs, in the order that matches the indexes 0 to 2 used by editBtn and
     * initData.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index into btnTitles of the selected tab, or -1 before the first one is selected.
     */
    private int position = -1;

    /**
     * Backing list shared with the adapter; it is changed in place and the adapter is then
     * notified.
     */
    private List<DelivergoodsThirdListVO.ContentBean> contentBeans = new ArrayList<>();

    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private int selectScanInt = -1;

    /**
     * True between onResume and onPause; onDelivergoodsSelfEdit reads it.
     */
    private boolean isForeground = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_self_result);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Reloads only when the screen is not in the foreground. A BillInfo posted by xiajiashuju
     * while this screen is visible comes after that method has already refreshed, so it is skipped
     * here. The null check covers a recyclerview that unbind has already cleared.
     */
    @Subscribe
    public void onDelivergoodsSelfEdit(BillInfo billInfo) {
        if (null != recyclerview && !isForeground) {
            recyclerview.refresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    /**
     * Sets the same checked state on every loaded item and redraws; the select-all checkbox click
     * calls it.
     */
    private void editAllData(boolean result) {
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeans.get(i).setChecked(result);
        }
        delivergoodsSendAdapter.notifyDataSetChanged();
    }

    /**
     * Marks the new tab selected and then clears the old one; on the first call the old index is
     * -1, so nothing is cleared. An in-flight list call is cancelled so a page sorted the old way
     * is not appended. The reload itself is left to the caller.
     */
    private void editBtn(int index) {
        btnTitles.get(index).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = index;
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    /**
     * Builds the list query from the filters, the sort key and the page, with 20 items per page.
     * The local variable shadows the position field, so the switch names the field through the
     * class. An index outside 0 to 2 sends an empty OrderbyType.
     */
    private void initData() {
        String position = "";
        switch (DelivergoodsSelfResultActivity.this.position) {
            case 0:
                position = "Client";
                break;
            case 1:
                position = "Pressing";
                break;
            case 2:
                position = "Date";
                break;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("DistributionType", DistributionType);
        map.put("WarehouseIds", WarehouseId);
        map.put("MerchantIds", mchId);
        map.put("AssCompanyId", AssCompanyId);
        map.put("SaleContractNo", BusinessNo);
        map.put("LogisticsId", 0);
        map.put("SendStartTime", SendStartTime);
        map.put("SendEndTime", SendEndTime);
        map.put("OrderbyType", position);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("ClaimUser", 0);
        kufangCheckListVOCall = warehouseApi.queryAppSendRegisterList(RequestBodies.toJsonBody(map));
        requestEnqueue(false, kufangCheckListVOCall, new ApiCallback<DelivergoodsThirdListVO>() {
            @Override
            public void onFailure(Call<DelivergoodsThirdListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<DelivergoodsThirdListVO> call,
                                   Response<DelivergoodsThirdListVO> response) {
                // Status "1" counts as success. Page 1 clears the old rows and updates both count
                // labels before the new rows are appended.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (pageNum == 1) {
                        contentBeans.clear();
                        tvTotalShow.setText("待发货: " + response.body().getOrderCount());
                        tvTotalShowScan.setText("待发货: " + response.body().getOrderCount());
                    }
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    delivergoodsSendAdapter.notifyDataSetChanged();
                    // Example: pages 1 and 2 return 20 items each, giving 40 rows and pageNum 3.
                    // If page 3 comes back empty, pageNum stays 3.
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        pageNum++;
                    }
                }
                // The empty image is chosen from whatever is loaded, so an unsuccessful status
                // still shows rows from earlier pages.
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
                // Syncs the select-all checkbox with the rows that were just loaded.
                isAllCheck();
            }
        });
    }

    /**
     * Must run after ButterKnife.bind, because every view field it uses is assigned there.
     */
    private void initUI() {
        WarehouseId = getIntent().getIntegerArrayListExtra("WarehouseId");
        mchId = getIntent().getIntegerArrayListExtra("mchId");
        DistributionType = getIntent().getStringExtra("DistributionType");
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        SendStartTime = getIntent().getStringExtra("SendStartTime");
        SendEndTime = getIntent().getStringExtra("SendEndTime");
        //  标题
        titleNameText.setText("发货查询结果");
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        delivergoodsSendAdapter = new DelivergoodsSendAdapter(this, contentBeans,
                new OnItemIndexClickListener() {
                    @Override
                    public void onitemclick(int position, int index) {
                        // Only index 0 from the adapter opens the detail screen; any other index
                        // is ignored.
                        if (index == 0) {
                            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(position);
                            Intent detailIntent = new Intent(DelivergoodsSelfResultActivity.this, DelivergoodsSendDetailActivity.class);
                            detailIntent.putExtra("PackageId", contentBean.getPackageId());
                            detailIntent.putExtra("PackageNo", contentBean.getPackageNo());
                            detailIntent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                            detailIntent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                            detailIntent.putExtra("LogisticsId", contentBean.getLogisticsId());
                            detailIntent.putExtra("LogisticsName", contentBean.getLogisticsName());
                            detailIntent.putExtra("DistributionTime", contentBean.getDistributionTime());
                            detailIntent.putExtra("PackageTime", contentBean.getPackageTime());
                            detailIntent.putExtra("PackageAmount", contentBean.getPackageAmount());
                            detailIntent.putExtra("ConfirmCollectionFee", contentBean.getConfirmCollectionFee());
                            detailIntent.putExtra("AgentCollectionFee", contentBean.getAgentCollectionFee());
                            detailIntent.putExtra("PartAmount", contentBean.getPartAmount());
                            detailIntent.putExtra("PackageTotalFee", contentBean.getPackageTotalFee());
                            detailIntent.putExtra("SettlementType", contentBean.getSettlementType());
                            detailIntent.putExtra("DistributionType", DistributionType);
                            detailIntent.putExtra("mchId", mchId);
                            // Request code 100 is the one onActivityResult checks before
                            // reloading.
                            startActivityForResult(detailIntent, 100);
                        }
                    }
                }
        );
        recyclerview.setAdapter(delivergoodsSendAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response replace the rows. onLoadMore keeps
                // pageNum, so its response is appended.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                initData();
            }
        });
        btnTitles.add(tvTabDanhao);
        btnTitles.add(tvTabJijian);
        btnTitles.add(tvTabDate);
        // Selects the first tab without a click, so the first load sorts by "Client". Then refresh()
        // starts that load.
        editBtn(0);
        recyclerview.refresh();

        //  没有数据显示刷新
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });

        // The checkbox reacts only to clicks, so calls to setChecked from isAllCheck and
        // xiajiashuju never reach editAllData.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAllData(selectCheckBox.isChecked());
            }
        });
        // The create button and the scan count are shown, while the select-all checkbox and the
        // other count are hidden. isAllCheck still keeps the hidden checkbox's state.
        dctvCreate.setVisibility(View.VISIBLE);
        selectCheckBox.setVisibility(View.GONE);
        tvTotalShow.setVisibility(View.GONE);
        tvTotalShowScan.setVisibility(View.VISIBLE);
    }

    /**
     * A tab click on an already selected tab returns at once. A new tab falls through to the
     * reload at the end. The create button handles its own flow and returns before that reload.
     */
    @OnClick({R.id.tv_tab_danhao, R.id.tv_tab_jijian,
            R.id.tv_tab_date, R.id.dctv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_danhao:
                if (!view.isSelected()) editBtn(0);
                else return;
                break;
            case R.id.tv_tab_jijian:
                if (!view.isSelected()) editBtn(1);
                else return;
                break;
            case R.id.tv_tab_date:
                if (!view.isSelected()) editBtn(2);
                else return;
                break;
            case R.id.dctv_create:
                int selectCount = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
                    if (contentBean.isChecked()) selectCount++;
                }
                // With nothing checked, a toast is shown and no dialog opens.
                if (selectCount == 0) {
                    showToast("当前未选择配件", false);
                    return;
                }

                CustomTipDialog.Builder builder = new CustomTipDialog.Builder(this);
                builder.setMessage("是否退回质检？");
                // The positive button only dismisses; the negative button carries the confirm
                // label and starts the send-back through piliangxiajia.
                builder.setPositiveButton(
                        "取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.setNegativeButton(
                        "确认",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                piliangxiajia();
                            }
                        });
                builder.create().show();
                return;
            default:return;
        }
        // Reached only after a tab change: the list restarts from page 1 at the top with the new
        // sort order.
        pageNum = 1;
        recyclerview.scrollToPosition(0);
        recyclerview.refresh();
    }

    /**
     * The result is true only when the list is not empty and every row is checked. Example: 3 rows
     * with 2 checked gives false, and 0 rows also gives false.
     */
    private void isAllCheck(){
        boolean result = true;
        for (int i=0; i< contentBeans.size();i++){
            if (!contentBeans.get(i).isChecked()){
                result = false;
            }
        }

        if (contentBeans.size()==0){//列表为空时取消全选
            result = false;
        }
        selectCheckBox.setChecked(result);
    }

    /**
     * Collects the package IDs of checked rows in list order and sends them as a JSON array body.
     */
    private void piliangxiajia() {
        List<Integer> packageIds = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            if (contentBean.isChecked()) {
                packageIds.add(contentBean.getPackageId());
            }
        }
        xiajiashuju(RequestBodies.toJsonBody((List) packageIds));
    }

    /* 取货 */
    private void updateNumber(final int UserId, final int packageId, String takeReason) {
        requestEnqueue(false, warehouseApi.updateurgenttakeamount(RequestBodies.buildUrgentTakeBody(UserId, packageId, takeReason)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("取货失败", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                    showToast("取货成功", true);
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Sends the checked package IDs back. An HTTP error or empty body shows the failure toast
     * before the status is read.
     */
    private void xiajiashuju(RequestBody requestBody) {
        requestEnqueue(true, warehouseApi.sendbacktodeliveryconfirm(requestBody), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("退回打包失败", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    showToast("退回打包失败", false);
                    return;
                }
                // On success the list reloads, the select-all box is cleared and other BillInfo
                // subscribers are told to refresh.
                if (response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                    selectCheckBox.setChecked(false);
                    showToast("退回质检成功", true);
                    BusProvider.getBus().post(new BillInfo());
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * 从详情页返回后刷新列表
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request 100 with RESULT_OK and non-null data; cancelling from the
        // detail screen leaves the list as it was.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                recyclerview.refresh();
            }
        }
    }
}
