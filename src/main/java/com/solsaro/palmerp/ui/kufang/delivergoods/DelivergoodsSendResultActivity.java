/*
 * Shows a paged, sortable list of shipment packages that match filter values passed in the
 * launching Intent, and lets the user send the checked packages back in one batch. initUI reads
 * the filters, wires the adapter and the pull-to-refresh/load-more listener, selects the first
 * sort tab and triggers a refresh. Each refresh or load-more calls initData, which posts the
 * filters with the current sort key and pageNum and merges the returned page into contentBeans.
 * The list, pageNum and position are shared state: a refresh resets pageNum to 1 so the next
 * response replaces the list, while load-more appends to it. After a successful batch return the
 * list reloads and a CustomerInfo event is posted on the bus, the same event type this activity's
 * subscriber listens for.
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
import com.solsaro.palmerp.adapter.DelivergoodsSendAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.CustomerInfo;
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

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelivergoodsSendResultActivity extends BaseActivity {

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
    private ErpApi warehouseApi;
    /**
     * Holds the latest list request so editBtn can cancel it when the sort tab changes; it is
     * reassigned on every initData call.
     */
    private retrofit2.Call<DelivergoodsThirdListVO> kufangCheckListVOCall;
    /**
     * One-based page index sent as PageIndex. Refresh and tab clicks reset it to 1, and it grows
     * only after a response brings a non-empty page, so an empty page leaves it in place for the
     * next load-more.
     */
    private int pageNum = 1;
    /**
     * Sort tabs in index order 0 to 2; that index is what editBtn takes and what initData maps to
     * an OrderbyType.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the selected sort tab in btnTitles; it is -1 only until the first editBtn call in
     * initUI.
     */
    private int position = -1;
    /**
     * Backing list shared with the adapter by reference; it is changed in place and the adapter is
     * then notified, so it must not be reassigned.
     */
    private List<DelivergoodsThirdListVO.ContentBean> contentBeans = new ArrayList<>();
    private DelivergoodsSendAdapter delivergoodsSendAdapter;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private int selectScanInt = -1;

    /**
     * True between onResume and onPause; the bus handler uses it to reload only while the screen
     * is hidden.
     */
    private boolean isForeground = false;

    /**
     * Filter values read once from the Intent in initUI and sent unchanged with every page
     * request; AssCompanyId falls back to 0 when the extra is absent.
     */
    private ArrayList<Integer> WarehouseId;
    private ArrayList<Integer> mchId;
    private String DistributionType;
    private int AssCompanyId;
    private String BusinessNo;
    private String SendStartTime;
    private String SendEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_send_result);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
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
     * Reloads from page 1 only when the activity is not in the foreground, so the visible screen
     * is not reloaded a second time by the event that xiajiashuju posts right after its own
     * refresh.
     */
    @Subscribe
    public void onDelivergoodsSendEdit(final CustomerInfo event) {
        if (recyclerview != null) {
            if (!isForeground) {
                recyclerview.refresh();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the detail screen opened from an item click; only RESULT_OK with a
        // non-null Intent reloads the list, and other results leave it as it is.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                recyclerview.refresh();
            }
        }
    }

    private void initUI() {
        // getIntegerArrayListExtra and getStringExtra return null for missing extras, and such
        // nulls go into the request map as they are.
        WarehouseId = getIntent().getIntegerArrayListExtra("WarehouseId");
        mchId = getIntent().getIntegerArrayListExtra("mchId");
        DistributionType = getIntent().getStringExtra("DistributionType");
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        SendStartTime = getIntent().getStringExtra("SendStartTime");
        SendEndTime = getIntent().getStringExtra("SendEndTime");

        titleNameText.setText("发货查询结果");
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Only itemselectindex 0 is handled: it opens the detail screen for that row, copying the
        // row's fields plus this screen's DistributionType and mchId. Launching with request code
        // 100 lets onActivityResult reload the list on return.
        delivergoodsSendAdapter = new DelivergoodsSendAdapter(this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int itemselectindex) {
                if (itemselectindex == 0) {
                    DelivergoodsThirdListVO.ContentBean vo = contentBeans.get(position);
                    Intent intent = new Intent(DelivergoodsSendResultActivity.this, DelivergoodsSendDetailActivity.class);
                    intent.putExtra("PackageId", vo.getPackageId());
                    intent.putExtra("PackageNo", vo.getPackageNo());
                    intent.putExtra("AssCompanyId", vo.getAssCompanyId());
                    intent.putExtra("AssCompanyName", vo.getAssCompanyName());
                    intent.putExtra("LogisticsId", vo.getLogisticsId());
                    intent.putExtra("LogisticsName", vo.getLogisticsName());
                    intent.putExtra("DistributionTime", vo.getDistributionTime());
                    intent.putExtra("PackageTime", vo.getPackageTime());
                    intent.putExtra("PackageAmount", vo.getPackageAmount());
                    intent.putExtra("ConfirmCollectionFee", vo.getConfirmCollectionFee());
                    intent.putExtra("AgentCollectionFee", vo.getAgentCollectionFee());
                    intent.putExtra("PartAmount", vo.getPartAmount());
                    intent.putExtra("PackageTotalFee", vo.getPackageTotalFee());
                    intent.putExtra("SettlementType", vo.getSettlementType());

                    intent.putExtra("DistributionType", DistributionType);
                    intent.putExtra("mchId", mchId);
                    startActivityForResult(intent, 100);
                }
            }
        });
        recyclerview.setAdapter(delivergoodsSendAdapter);
        // onRefresh restarts at page 1, whereas onLoadMore reuses pageNum as already advanced by
        // the last non-empty response.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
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
        // Puts position at 0, the "Client" sort, before the first load; editBtn itself loads
        // nothing, so the refresh that follows fetches the data.
        editBtn(0);
        recyclerview.refresh();
        // Tapping the empty-state image retries the load.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });
        // Select-all is driven only by the click listener, so the setChecked calls in isAllCheck
        // and xiajiashuju do not change every row's flag.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAllData(selectCheckBox.isChecked());
            }
        });


        // Both totals still receive the order count in initData, but only the scan-style one is
        // shown.
        dctvCreate.setVisibility(View.VISIBLE);
        selectCheckBox.setVisibility(View.GONE);
        tvTotalShow.setVisibility(View.GONE);
        tvTotalShowScan.setVisibility(View.VISIBLE);
    }

    /**
     * Only rows already in contentBeans are changed; rows loaded by a later page are not touched.
     */
    private void editAllData(boolean isSelect) {
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeans.get(i).setChecked(isSelect);
        }
        delivergoodsSendAdapter.notifyDataSetChanged();
    }

    /**
     * Selects the new tab before clearing the old one, so passing the current index would leave no
     * tab selected; onViewClicked avoids this by returning early for an already-selected tab.
     * Cancelling the pending call keeps a page in the old sort order from arriving after the
     * change, and the caller then starts the reload.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    private void initData() {
        // Maps the tab index to the server's sort key; any index outside 0 to 2 leaves the key
        // empty.
        String OrderbyType = "";
        switch (position) {
            case 0:
                OrderbyType = "Client";
                break;
            case 1:
                OrderbyType = "Pressing";
                break;
            case 2:
                OrderbyType = "Date";
                break;
            default:
                break;
        }
        // Example: on the date tab, after a refresh and one non-empty load-more, the next request
        // carries OrderbyType "Date", PageIndex 3 and PageSize 20.
        Map<String, Object> map = new HashMap<>();
        map.put("DistributionType", DistributionType);//配送类型
        map.put("WarehouseIds", WarehouseId);//仓库ID，数组型
        map.put("MerchantIds", mchId);//商家ID,数组型

        map.put("AssCompanyId", AssCompanyId);//往来单位Id
        map.put("SaleContractNo", BusinessNo);//业务单号
        map.put("LogisticsId", 0);//物流公司
        map.put("SendStartTime", SendStartTime);//发货开始时间
        map.put("SendEndTime", SendEndTime);//发货结束时间
        map.put("OrderbyType", OrderbyType);//排序类型
        map.put("PageIndex", pageNum);//当前查看页
        map.put("PageSize", 20);//页数大小
        map.put("ClaimUser", 0);
        // The call is stored before it is enqueued so a tab change can cancel it.
        kufangCheckListVOCall = warehouseApi.queryAppSendRegisterList(RequestBodies.toJsonBody(map));
        requestEnqueue(false, kufangCheckListVOCall, new ApiCallback<DelivergoodsThirdListVO>() {
            @Override
            public void onResponse(retrofit2.Call<DelivergoodsThirdListVO> call, Response<DelivergoodsThirdListVO> response) {
                // The list changes only on an HTTP success with status "1"; any other response
                // keeps the current list and goes straight to the empty-state and spinner
                // handling.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // Page 1 replaces the list and sets both totals from the server's order
                        // count; later pages only append.
                        if (pageNum == 1) {
                            contentBeans.clear();
                            tvTotalShow.setText("待发货: " + response.body().getOrderCount());
                            tvTotalShowScan.setText("待发货: " + response.body().getOrderCount());
                        }
                        // Null content adds nothing to the list.
                        if (response.body().getContent() != null) {
                            contentBeans.addAll(response.body().getContent());
                        }
                        delivergoodsSendAdapter.notifyDataSetChanged();
                        // pageNum advances only on a non-empty page, so once the last page has
                        // been passed the next load-more asks for the same index again.
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            pageNum++;
                        }
                    }
                }
                // Runs for every response, successful or not, and shows either the list or the
                // empty-state image depending on whether contentBeans has rows.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Both spinners are stopped because this one callback serves refresh and load-more
                // alike.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                // Brings the select-all box back in line with the rows after they were replaced or
                // extended.
                isAllCheck();
            }

            @Override
            public void onFailure(retrofit2.Call<DelivergoodsThirdListVO> call, Throwable t) {
                // A failed call, including one cancelled by editBtn, leaves the list and totals as
                // they were and only stops the spinners.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Checks the select-all box only when the list is non-empty and every row is checked. For
     * example, 3 rows with one unchecked give false, and 0 rows also give false instead of the
     * empty loop's true.
     */
    private void isAllCheck() {
        boolean isSelect = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isChecked()) {
                isSelect = false;
            }
        }
        if (contentBeans.size() == 0) {
            isSelect = false;
        }
        selectCheckBox.setChecked(isSelect);
    }

    private void updateNumber(int TakeId, int Amount, String TakePerson) {
        RequestBody body = RequestBodies.buildUrgentTakeBody(TakeId, Amount, TakePerson);
        requestEnqueue(false, warehouseApi.updateurgenttakeamount(body), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {
                showToast("取货失败", false);
            }

            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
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
     * Tab clicks change the sort and fall through to a reload from page 1 at the top of the list,
     * while a click on the already-selected tab returns without reloading. The create branch
     * returns early, so it never reaches that reload.
     */
    @OnClick({R.id.tv_tab_danhao, R.id.tv_tab_jijian, R.id.tv_tab_date, R.id.dctv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_danhao:
                if (view.isSelected()) return;
                editBtn(0);
                break;
            case R.id.tv_tab_jijian:
                if (view.isSelected()) return;
                editBtn(1);
                break;
            case R.id.tv_tab_date:
                if (view.isSelected()) return;
                editBtn(2);
                break;
            case R.id.dctv_create:
                // Counts the checked rows; with none checked a toast is shown and no dialog opens.
                int seleceSize = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        seleceSize++;
                    }
                }
                if (seleceSize == 0) {
                    showToast("当前未选择配件", false);
                    return;
                }
                CustomTipDialog.Builder builder = new CustomTipDialog.Builder(this);
                builder.setMessage("是否退回质检？");
                builder.setPositiveButton("取消", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // Only this button's handler starts the batch request, after closing the dialog;
                // the other button just closes it.
                builder.setNegativeButton("确认",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                piliangxiajia();
                            }
                        });
                builder.create().show();
                return;
            default:
                return;
        }
        pageNum = 1;
        recyclerview.scrollToPosition(0);
        recyclerview.refresh();
    }

    /**
     * Collects the PackageId of every checked row in list order and passes the list to
     * RequestBodies.toJsonBody to build the request body.
     */
    private void piliangxiajia() {
        List<Integer> integerList = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            if (contentBean.isChecked()) {
                integerList.add(contentBean.getPackageId());
            }
        }
        xiajiashuju(RequestBodies.toJsonBody(integerList));
    }

    /**
     * A non-success HTTP response or a missing body counts as failure. On status "1" the list
     * reloads from page 1, select-all is cleared and CustomerInfo is posted. Any other status
     * shows the server message if there is one and is silent otherwise.
     */
    private void xiajiashuju(RequestBody body) {
        requestEnqueue(true, warehouseApi.sendbacktodeliveryconfirm(body), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {
                showToast("退回打包失败", false);
            }

            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    showToast("退回打包失败", false);
                    return;
                }
                if (response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                    selectCheckBox.setChecked(false);
                    showToast("退回质检成功", true);
                    BusProvider.getBus().post(new CustomerInfo());
                } else {
                    if (TextUtils.isEmpty(response.body().getMessage())) {
                        return;
                    }
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }
}
