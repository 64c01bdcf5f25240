/*
 * Shows a paged list of packages awaiting dispatch, filtered by the warehouse ids, merchant ids
 * and distribution type passed in as arguments, and lets the user return checked packages to
 * quality inspection. Every load goes through XRecyclerView: its refresh and load-more callbacks
 * set pageNum and call initData, which posts the filter map and either replaces or appends to
 * contentBeans, the list the adapter draws from. Sort-tab clicks, BillInfo and IdSelection bus
 * events, a RESULT_OK from the detail screen and the empty image all end in a refresh. A scan
 * first resolves the QR text to a contract number and then reloads filtered by it. initUI must run
 * after view binding because it wires the bound views and creates the API client.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.adapter.DelivergoodsSendAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.bus.event.IdSelection;
import com.solsaro.palmerp.bus.event.BillInfo;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.PackageBoxScanParser;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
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

public class DelivergoodsSelfFragment extends BaseFragment {

    @BindView(R.id.tv_tab_danhao)
    DrawableCenterTextView tvTabDanhao;
    @BindView(R.id.tv_tab_jijian)
    DrawableCenterTextView tvTabJijian;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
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
     * Holds the most recent list request so editBtn can cancel it when the sort tab changes; every
     * initData call replaces it.
     */
    private Call<DelivergoodsThirdListVO> kufangCheckListVOCall;
    /**
     * 1-based page index sent as PageIndex. Refresh and tab switches reset it to 1, load-more
     * increments it, and a failed request steps it back so the next load-more retries the same
     * page.
     */
    private int pageNum = 1;

    /**
     * Sort tabs in index order: 0 tvTabDanhao, 1 tvTabJijian, 2 tvTabDate. The index matches both
     * editBtn's argument and the switch in initData.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index into btnTitles of the selected sort tab. It stays -1 until initUI calls editBtn(0),
     * and initData maps 0, 1 and 2 to Client, Pressing and Date.
     */
    private int position = -1;
    private DelivergoodsSendAdapter delivergoodsSendAdapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Warehouse ids sent as WarehouseIds; replaced by selectedIds from an IdSelection event.
     */
    private ArrayList<Integer> mParam1;
    /**
     * Distribution type sent with every list query and forwarded to the search and detail screens.
     */
    private String mParam2;
    /**
     * Merchant ids sent as MerchantIds; replaced by pendingIds from an IdSelection event.
     */
    private ArrayList<Integer> mchId;

    /**
     * Shared with the adapter by reference, so it is changed in place with clear and addAll and
     * then redrawn with notifyDataSetChanged. The checked flags on its beans decide which packages
     * a bulk return sends.
     */
    private List<DelivergoodsThirdListVO.ContentBean> contentBeans = new ArrayList<>();

    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    private ErpApi warehouseApi;

    private int selectScanInt = -1;

    public DelivergoodsSelfFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @param param3 Parameter 3.
     * @return A new instance of fragment DelivergoodsSelfFragment.
     */
    public static DelivergoodsSelfFragment newInstance(ArrayList<Integer> param1, String param2, ArrayList<Integer> param3) {
        // The three values go into the arguments bundle so they survive fragment recreation;
        // onCreate reads them back under the same keys.
        DelivergoodsSelfFragment fragment = new DelivergoodsSelfFragment();
        Bundle args = new Bundle();
        args.putIntegerArrayList(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putIntegerArrayList(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 belongs to the detail screen opened from an item click. RESULT_OK with
        // non-null data reloads from page one.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                recyclerview.refresh();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate and unregistered in onDestroy, so the bus subscription spans
        // the fragment lifetime, not view lifetimes.
        BusProvider.getBus().register(this);

        // With no arguments, for example when the public constructor is used directly, the three
        // filters stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getIntegerArrayList(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mchId = getArguments().getIntegerArrayList(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_delivergoods_self, container, false);
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Subscribe
    public void onDelivergoodsSelfEdit(BillInfo billInfo) {
        // Registration outlives the view, so an event can arrive while recyclerview is still null,
        // for example before onCreateView; such events are dropped.
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @OnClick({R.id.tv_tab_jijian, R.id.tv_tab_date, R.id.tv_tab_danhao, R.id.iv_search_pandian, R.id.dctv_create})
    public void onViewClicked(View view) {
        // The three tab cases differ only in index. A click on the tab that is already selected is
        // ignored. Otherwise editBtn moves the selection and cancels the in-flight query, then the
        // list scrolls to the top and refresh reloads page one with the new OrderbyType.
        switch (view.getId()) {
            case R.id.tv_tab_jijian:
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_date:
                if (!view.isSelected()) {
                    editBtn(2);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_danhao:
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.iv_search_pandian:
                // Opens the search screen with the current filters and type 2 as extras; no result
                // is requested from it.
                Intent intent = new Intent(getActivity(), DelivergoodsSendOrSelfSearchActivity.class);
                intent.putExtra("WarehouseId", mParam1);
                intent.putExtra("mchId", mchId);
                intent.putExtra("DistributionType", mParam2);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.dctv_create:
                // Counts the checked rows only to block an empty submission; piliangxiajia
                // collects their ids again once the user confirms.
                int num = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
                    if (contentBean.isChecked()) {
                        num++;
                    }
                }
                // An empty selection stops here with a toast, before any dialog is built.
                if (num == 0) {
                    showToast("请至少选择一项", false);
                    return;
                }
                CustomTipDialog.Builder customBuilder = new CustomTipDialog.Builder(getActivity());
                customBuilder.setMessage("是否退回质检？");
                // The positive button only dismisses the dialog; the return request is sent from
                // the negative button's handler.
                customBuilder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                customBuilder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        piliangxiajia();
                    }
                });
                customBuilder.create().show();
                break;
        }
    }

    @Subscribe
    public void onWareHouseChange(IdSelection idSelection) {
        // Events with null selectedIds are ignored, which keeps the current filters. pendingIds is
        // taken as it is, even if null.
        if (idSelection.selectedIds != null) {
            mParam1 = idSelection.selectedIds;
            mchId = idSelection.pendingIds;
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    /**
     * 扫描数据
     *
     * @param scanData
     */
    public void scanData(String scanData) {
        // An empty scan, or text that PackageBoxScanParser does not accept as a four-part code,
        // plays the fail sound without any server call.
        if (TextUtils.isEmpty(scanData)) {
            LabelSoundHelper.playScanFailSound(getActivity());
            return;
        }
        if (PackageBoxScanParser.isFourPartCode(scanData)) {
            getOrderInfo(scanData);
        } else {
            LabelSoundHelper.playScanFailSound(getActivity());
            showToast("请扫描正确的销售单二维码", false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes the first time the fragment becomes visible to the user. The inherited isFrist
        // flag stops later visibility changes from reloading.
        if (this.getUserVisibleHint()) {
            if (isFrist) {
                isFrist = false;
                if (recyclerview != null) {
                    recyclerview.refresh();
                }
            }
        }
    }

    private void initUI() {
        // warehouseApi is assigned here, after binding, and every request method in the class uses
        // it.
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The item callback passes the row position and an action code. Only code 0 is handled: it
        // opens the detail screen with that package's fields plus the distribution type and
        // merchant ids, expecting a result under request code 100.
        delivergoodsSendAdapter = new DelivergoodsSendAdapter(getActivity(), contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int num) {
                switch (num) {
                    case 0:
                        DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(position);
                        Intent intent = new Intent(getActivity(), DelivergoodsSendDetailActivity.class);
                        intent.putExtra("PackageId", contentBean.getPackageId());
                        intent.putExtra("PackageNo", contentBean.getPackageNo());
                        intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                        intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                        intent.putExtra("LogisticsId", contentBean.getLogisticsId());
                        intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                        intent.putExtra("DistributionTime", contentBean.getDistributionTime());
                        intent.putExtra("PackageTime", contentBean.getPackageTime());
                        intent.putExtra("PackageAmount", contentBean.getPackageAmount());
                        intent.putExtra("ConfirmCollectionFee", contentBean.getConfirmCollectionFee());
                        intent.putExtra("AgentCollectionFee", contentBean.getAgentCollectionFee());
                        intent.putExtra("PartAmount", contentBean.getPartAmount());
                        intent.putExtra("PackageTotalFee", contentBean.getPackageTotalFee());
                        intent.putExtra("SettlementType", contentBean.getSettlementType());
                        intent.putExtra("DistributionType", mParam2);
                        intent.putExtra("mchId", mchId);
                        startActivityForResult(intent, 100);
                        break;
                    default:
                        break;
                }
            }
        });
        recyclerview.setAdapter(delivergoodsSendAdapter);
        // Every list load goes through these two callbacks. Refresh starts again at page 1 and
        // load-more moves to the next page, and neither sends a contract number filter.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData(null);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData(null);
            }
        });
        // Cleared before refilling, so a recreated view does not leave tabs from an earlier view
        // in the list; the add order fixes the tab indices.
        btnTitles.clear();
        btnTitles.add(tvTabDanhao);
        btnTitles.add(tvTabJijian);
        btnTitles.add(tvTabDate);
        // Selects index 0 as the default sort.
        editBtn(0);
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });
        // A click listener, not a checked-change listener, so isAllCheck's setChecked calls don't
        // push the box state onto every row; only user clicks do.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editAllData(selectCheckBox.isChecked());
            }
        });
        dctvCreate.setVisibility(View.VISIBLE);
        selectCheckBox.setVisibility(View.GONE);
        tvTotalShow.setVisibility(View.GONE);
        tvTotalShowScan.setVisibility(View.VISIBLE);
    }

    private void editBtn(int index) {
        // The new tab is selected before the old one is deselected, so reselecting the same index
        // would still leave it selected. Cancelling the previous query stops a response for the
        // old sort order from being added to the list.
        btnTitles.get(index).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        position = index;
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    private void editAllData(boolean isChecked) {
        // Sets every row to the same flag and redraws the whole list.
        for (int i = 0; i < contentBeans.size(); i++) {
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            contentBean.setChecked(isChecked);
        }
        delivergoodsSendAdapter.notifyDataSetChanged();
    }

    private void isAllCheck() {
        // The header box ends up checked only when the list is non-empty and every row is checked.
        // For example, three rows with one unchecked give false, and zero rows also give false.
        boolean isAllCheck = true;

        for (int i = 0; i < contentBeans.size(); i++) {
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            if (!contentBean.isChecked()) {
                isAllCheck = false;
            }
        }
        if (contentBeans.size() == 0) {
            isAllCheck = false;
        }
        selectCheckBox.setChecked(isAllCheck);
    }

    private void getOrderInfo(String BarInfo) {
        // Sends the QR text with a fixed business type. On status 1 the contract number from the
        // reply becomes the list filter, starting again from page 1. A failure or any other status
        // does nothing here, not even a sound.
        Map map = new HashMap();
        map.put("QRCodeInfo", BarInfo);
        map.put("BusinessType", "D091017");
        requestEnqueue(true, warehouseApi.getbusinessinfobyqrcode2(RequestBodies.toJsonBody(map)), new ApiCallback<SaleContractDetailsBean>() {
            @Override
            public void onFailure(Call<SaleContractDetailsBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    pageNum = 1;
                    initData(response.body().getContent().getContractNo());
                }
            }
        });
    }

    private void initData(String saleContractNo) {
        // Builds the query from the current filters, the sort tab and pageNum, with 20 rows per
        // page. saleContractNo is null for ordinary loads and holds a contract number after a
        // scan. Company and logistics ids are sent as 0, and the warehouse number and send-time
        // range as empty strings.
        String type = "";
        switch (position) {
            case 0:
                type = "Client";
                break;
            case 1:
                type = "Pressing";
                break;
            case 2:
                type = "Date";
                break;
        }
        Map map = new HashMap();
        map.put("DistributionType", mParam2);
        map.put("WarehouseIds", mParam1);
        map.put("MerchantIds", mchId);
        map.put("SaleContractNo", saleContractNo);
        map.put("AssCompanyId", 0);
        map.put("OutWarehouseNo", "");
        map.put("LogisticsId", 0);
        map.put("SendStartTime", "");
        map.put("SendEndTime", "");
        map.put("OrderbyType", type);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        // Stored before enqueueing so that editBtn can cancel it.
        kufangCheckListVOCall = warehouseApi.queryAppSendRegisterList(RequestBodies.toJsonBody(map));
        requestEnqueue(true, kufangCheckListVOCall, new ApiCallback<DelivergoodsThirdListVO>() {
            @Override
            public void onFailure(Call<DelivergoodsThirdListVO> call, Throwable t) {
                // Rolls back a failed load-more so the next attempt asks for the same page. For
                // example, if page 3 fails, pageNum goes back to 2 and the next load-more requests
                // 3 again.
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
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Page 1 replaces the list and sets both totals from OrderCount; later pages
                    // append. A null content is treated as an empty page.
                    if (pageNum == 1) {
                        contentBeans.clear();
                        tvTotalShow.setText("待发货: " + response.body().getOrderCount());
                        tvTotalShowScan.setText("待发货: " + response.body().getOrderCount());
                    }
                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<DelivergoodsThirdListVO.ContentBean>());
                    }
                    contentBeans.addAll(response.body().getContent());
                    delivergoodsSendAdapter.notifyDataSetChanged();
                    // a scanned contract number gives sound feedback on whether anything matched
                    if (!TextUtils.isEmpty(saleContractNo)) {
                        if (contentBeans.size() > 0) {
                            LabelSoundHelper.playScanSucSound(getActivity());
                        } else {
                            LabelSoundHelper.playScanFailSound(getActivity());
                        }
                    }
                }
                // Runs whatever the status was. A non-success reply leaves the earlier rows in
                // place and only chooses between the list and the empty image from what is held.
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
                // Resyncs the select-all box after rows were replaced or appended.
                isAllCheck();
            }
        });
    }

    private void piliangxiajia() {
        // Collects the PackageId of each checked row in list order and sends the bare list as the
        // JSON body.
        ArrayList<Integer> integers = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            if (contentBean.isChecked()) {
                integers.add(contentBean.getPackageId());
            }
        }
        xiajiashuju(RequestBodies.toJsonBody(integers));
    }

    private void xiajiashuju(RequestBody body) {
        // A transport failure, an unsuccessful response or an empty body shows the failure toast.
        // Status 1 reloads page one and unchecks the header box. Any other status shows the server
        // message when there is one.
        requestEnqueue(true, warehouseApi.sendbacktodeliveryconfirm(body), new ApiCallback<BaseVO>() {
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
                if (response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                    selectCheckBox.setChecked(false);
                    showToast("退回质检成功", true);
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    private void updateNumber(int urgentId, int takeNum, String takeNo) {
        // Posts a take amount for the given id, with requestEnqueue's first argument false, unlike
        // the other calls here. Status 1 reloads the list; any other status shows the server
        // message when present.
        requestEnqueue(false, warehouseApi.updateurgenttakeamount(RequestBodies.buildUrgentTakeBody(urgentId, takeNum, takeNo)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("取货失败", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                    showToast("取货成功", true);
                } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }
}
