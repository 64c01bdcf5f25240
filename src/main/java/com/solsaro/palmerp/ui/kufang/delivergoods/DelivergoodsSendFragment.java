/*
 * Lists packages waiting to be shipped for the chosen warehouses and merchants, and lets the user
 * tick rows and send them back in one batch through sendbacktodeliveryconfirm. Rows come page by
 * page from queryAppSendRegisterList, sorted by the selected tab. The tabs, pull-to-refresh,
 * load-more, bus events and scan lookups all share contentBeans, pageNum and position. Each of
 * them sets pageNum (to 1 or one higher) and then reaches initData, whose page-1 response replaces
 * the list and whose later pages append to it. A scanned four-part code is first turned into a
 * contract number by getbusinessinfobyqrcode2, and that number filters a fresh page 1. Views are
 * bound in onCreateView, while the bus subscription runs from onCreate to onDestroy.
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
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.DelivergoodsSendAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.CustomerInfo;
import com.solsaro.palmerp.bus.event.IdSelection;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.PackageBoxScanParser;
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

/**
 * 待退回发货的fragment
 * A simple {@link Fragment} subclass.
 * Use the {@link DelivergoodsSendFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DelivergoodsSendFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate; param3 carries the merchant id
     * list that ends up in mchId.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    //已选择的库房id，从父fragment传过来
    private ArrayList<Integer> mParam1;
    //物流分配类型，从父fragment传过来
    private String mParam2;
    /**
     * Created in initUI and used by every request here, so no request may start before
     * onCreateView has run.
     */
    private ErpApi warehouseApi;
    /**
     * 1-based page index sent as PageIndex. Tab clicks, onRefresh and scans set it to 1,
     * onLoadMore raises it, and a failed request lowers it by one when above 1. For example, a
     * failed load of page 3 leaves 2, so the next load-more asks for page 3 again.
     */
    private int pageNum = 1;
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
    /**
     * Tab views in index order 0, 1, 2; initData turns the index into the sort key, so the add
     * order in initUI must match that mapping.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the selected tab, -1 until initUI calls editBtn(0); any value other than 0, 1 or 2
     * sends an empty sort key.
     */
    private int position = -1;
    /**
     * Backing list passed to the adapter; it is cleared and appended in place and the adapter is
     * notified, so code must not swap in a new list.
     */
    private List<DelivergoodsThirdListVO.ContentBean> contentBeans = new ArrayList<>();
    private DelivergoodsSendAdapter delivergoodsSendAdapter;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private int selectScanInt = -1;
    /**
     * Latest list request, kept so a tab change can cancel a load that is still running before the
     * new sort order is requested.
     */
    private Call<DelivergoodsThirdListVO> kufangCheckListVOCall;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;

    /**
     * Sent as MerchantIds; set from the arguments and later replaced by IdSelection events.
     */
    private ArrayList<Integer> mchId;

    public DelivergoodsSendFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DelivergoodsSendFragment.
     */
    public static DelivergoodsSendFragment newInstance(ArrayList<Integer> param1, String param2, ArrayList<Integer> param3) {
        DelivergoodsSendFragment fragment = new DelivergoodsSendFragment();
        Bundle args = new Bundle();
        // Passing the lists through the arguments Bundle lets Android restore them when the
        // fragment is recreated.
        args.putIntegerArrayList(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putIntegerArrayList(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers on the bus in onCreate and unregisters in onDestroy, so the subscription
        // spans the fragment lifetime, not view lifetimes.
        BusProvider.getBus().register(this);
        // Without arguments, mParam1, mParam2 and mchId stay null and go into the request params
        // as such.
        if (getArguments() != null) {
            mParam1 = getArguments().getIntegerArrayList(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

            mchId = getArguments().getIntegerArrayList(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_delivergoods_send, container, false);
        // Must run before initUI, which uses every bound view.
        ButterKnife.bind(this, view);
        initUI();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Called by the select-all checkbox's click listener with the box's new state; every row takes
     * that state, then the whole list is redrawn.
     */
    private void editAllData(boolean isAllCheck) {
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeans.get(i).setChecked(isAllCheck);
        }
        delivergoodsSendAdapter.notifyDataSetChanged();

    }

    /**
     * Any CustomerInfo event triggers a refresh through the recycler's refresh() call. The null check
     * covers events that arrive before the views are bound or after they are cleared.
     */
    @Subscribe
    public void onDelivergoodsSendEdit(CustomerInfo customerInfo) {
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    //状态栏改变
    private void editBtn(int i) {
        // The new tab is marked before the old one is cleared; on the first call position is -1,
        // so only the new tab is marked.
        btnTitles.get(i).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        position = i;
        // Cancelling keeps a late page from the old sort order from being merged into the list
        // after the new request resets it.
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    @OnClick({R.id.tv_tab_danhao, R.id.tv_tab_jijian, R.id.tv_tab_date, R.id.iv_search_pandian, R.id.dctv_create})
    public void onViewClicked(View view) {
        // Tab cases break and fall through to the page-1 reload after the switch, while search,
        // create and default return early and skip it. Clicking the tab that is already selected
        // returns without reloading.
        switch (view.getId()) {
            case R.id.tv_tab_danhao:
                if (view.isSelected()) {
                    return;
                }
                editBtn(0);
                break;
            //集件
            case R.id.tv_tab_jijian:
                if (view.isSelected()) {
                    return;
                }
                editBtn(1);
                break;
            //日期
            case R.id.tv_tab_date:
                if (view.isSelected()) {
                    return;
                }
                editBtn(2);
                break;
            case R.id.iv_search_pandian:
                // The search screen gets the same warehouse, merchant and distribution filters;
                // type 1 is passed as it stands.
                Intent intent = new Intent(getActivity(), DelivergoodsSendOrSelfSearchActivity.class);
                intent.putExtra("WarehouseId", mParam1);
                intent.putExtra("mchId", mchId);
                intent.putExtra("DistributionType", mParam2);
                intent.putExtra("type", 1);
                startActivity(intent);
                return;
            case R.id.dctv_create:
                // Counts the checked rows; with none, a toast is shown instead of the confirm
                // dialog.
                int isCheckCount = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        isCheckCount++;
                    }
                }
                if (isCheckCount == 0) {
                    showToast("请至少选择一项", false);
                } else {
                    CustomTipDialog.Builder builder = new CustomTipDialog.Builder(getActivity());
                    builder.setMessage("是否退回质检？");
                    // The positive button carries the 取消 label and only dismisses; the negative
                    // button carries 确认 and starts piliangxiajia.
                    builder.setPositiveButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                    builder.setNegativeButton("确认",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    piliangxiajia();
                                }
                            });

                    builder.create().show();
                }
                return;
            default:
                return;
        }
        // Page 1 and scrolling to the top make the new sort order start from its first row;
        // refresh() goes through onRefresh, which calls initData(null).
        pageNum = 1;
        recyclerview.scrollToPosition(0);
        recyclerview.refresh();
    }

    private void piliangxiajia() {
        // Gathers the package ids of checked rows in list order, e.g. rows 0 and 2 checked give
        // [id0, id2], and sends them as a JSON body.
        List<Integer> contentId = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            if (contentBean.isChecked()) {
                contentId.add(contentBean.getPackageId());
            }
        }
        xiajiashuju(RequestBodies.toJsonBody(contentId));
    }

    //修改列表的全选和反选
    private void isAllCheck() {
        // Any unchecked row clears the flag, and an empty list also counts as not all checked, so
        // the box is unticked after an empty load.
        boolean isAllCheck = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isChecked()) {
                isAllCheck = false;
            }
        }
        if (contentBeans.size() == 0) {
            isAllCheck = false;
        }
        selectCheckBox.setChecked(isAllCheck);
    }

    //加载条目
    private void initData(String SaleContractNo) {
        // Tab 0 maps to Client, 1 to Pressing and 2 to Date.
        String orderByType = "";
        switch (position) {
            case 0:
                orderByType = "Client";
                break;
            case 1:
                orderByType = "Pressing";
                break;
            case 2:
                orderByType = "Date";
                break;
            default:
                orderByType = "";
                break;
        }
        // Only distribution type, warehouses, merchants, contract number, sort and paging vary;
        // the other filters always go as 0 or empty. With PageSize 20, page 2 asks for rows 21 to
        // 40.
        Map<String, Object> params = new HashMap<>();
        params.put("DistributionType", mParam2);
        params.put("WarehouseIds", mParam1);
        params.put("MerchantIds", mchId);
        params.put("SaleContractNo", SaleContractNo);
        params.put("AssCompanyId", 0);
        params.put("OutWarehouseNo", "");
        params.put("LogisticsId", 0);
        params.put("SendStartTime", "");
        params.put("SendEndTime", "");
        params.put("OrderbyType", orderByType);
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);
        // Stored before it is enqueued so editBtn can cancel it.
        kufangCheckListVOCall = warehouseApi.queryAppSendRegisterList(RequestBodies.toJsonBody(params));
        requestEnqueue(true, kufangCheckListVOCall, new ApiCallback<DelivergoodsThirdListVO>() {
            @Override
            public void onFailure(Call<DelivergoodsThirdListVO> call, Throwable throwable) {
                // Undoes the increment from onLoadMore so a retry asks for the same page; page 1
                // is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                // The views may be unbound by the time the reply arrives; stopping both indicators
                // lets the user pull or scroll again.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<DelivergoodsThirdListVO> call, Response<DelivergoodsThirdListVO> response) {
                // Only an HTTP success with status "1" changes the list; any other reply leaves it
                // as it was but still runs the visibility and indicator steps below.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Page 1 replaces the list and updates the totals; later pages only append.
                    // Both total labels get the same text, though initUI shows only the scan one.
                    if (pageNum == 1) {
                        contentBeans.clear();
                        tvTotalShow.setText("待发货: " + response.body().getOrderCount());
                        tvTotalShowScan.setText("待发货: " + response.body().getOrderCount());
                    }
                    // A null content list appends nothing, so the list keeps its earlier rows.
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    delivergoodsSendAdapter.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(SaleContractNo)) {
                        // The sound check uses the whole list size. A scan resets pageNum, so the
                        // filtered rows replace the list.
                        if (contentBeans.size() > 0) {
                            LabelSoundHelper.playScanSucSound(getActivity());
                        } else {
                            LabelSoundHelper.playScanFailSound(getActivity());
                        }
                    }
                }
                // An empty list hides the recycler and shows ivEmpty, whose tap listener in initUI
                // triggers a refresh.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);

                }
                //返回刷新的数据，包括false的情况
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                // Recomputes the select-all box after every reply, because the list may have been
                // replaced or extended.
                isAllCheck();
            }
        });
    }

    //加载
    private void initUI() {
        // Must exist before anything below can trigger a load.
        warehouseApi = initApi(ErpApi.class);
        //初始化recyclerview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        //赋值
        delivergoodsSendAdapter = new DelivergoodsSendAdapter(getActivity(), contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                switch (type) {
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
                        // Request code 100 matches onActivityResult, which reloads the list when
                        // the detail screen returns RESULT_OK with data.
                        startActivityForResult(intent, 100);
                        break;
                }
            }
        });
        recyclerview.setAdapter(delivergoodsSendAdapter);
        //下拉刷新和上拉加载
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 with no contract filter, so a list filtered
                // by a scan goes back to the full list.
                pageNum = 1;
                initData(null);
            }

            @Override
            public void onLoadMore() {
                // Raised before the request; onFailure in initData undoes it.
                pageNum++;
                initData(null);
            }
        });
        // Cleared first so that binding a new view replaces the tabs instead of appending after
        // old ones and shifting the indices.
        btnTitles.clear();
        btnTitles.add(tvTabDanhao);
        btnTitles.add(tvTabJijian);
        btnTitles.add(tvTabDate);
        // Selects the first tab (sort by Client) without loading; the first load comes from
        // setUserVisibleHint or a later refresh.
        editBtn(0);
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });

        // A click listener is used instead of a checked-change listener, so setChecked from
        // isAllCheck never triggers editAllData.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAllData(selectCheckBox.isChecked());
            }
        });

        // This screen shows the batch button and the scan total, and hides the select-all box and
        // the plain total.
        dctvCreate.setVisibility(View.VISIBLE);
        selectCheckBox.setVisibility(View.GONE);
        tvTotalShow.setVisibility(View.GONE);
        tvTotalShowScan.setVisibility(View.VISIBLE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Data must be non-null too; RESULT_OK with no data does not reload.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            recyclerview.refresh();
        }
    }

    @Subscribe
    public void onWareHouseChange(IdSelection idSelection) {
        // Events without selectedIds are ignored; otherwise warehouses and merchants are both
        // replaced, and pendingIds goes into mchId as it is.
        if (idSelection.selectedIds != null) {
            mParam1 = idSelection.selectedIds;
            mchId = idSelection.pendingIds;
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    /**
     * Turns a scanned code into a contract number. Failure or a status other than "1" does nothing
     * and plays no sound. Success loads page 1 filtered by that number, and initData plays the
     * success or fail sound from the row count.
     */
    private void getOrderInfo(String cardNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("QRCodeInfo", cardNo);
        params.put("BusinessType", "D091017");
        requestEnqueue(true, warehouseApi.getbusinessinfobyqrcode2(RequestBodies.toJsonBody(params)),
                new ApiCallback<SaleContractDetailsBean>() {
                    @Override
                    public void onFailure(Call<SaleContractDetailsBean> call, Throwable throwable) {
                    }

                    @Override
                    public void onResponse(Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            SaleContractDetailsBean.ContentBean content = response.body().getContent();
                            pageNum = 1;
                            initData(content.getContractNo());
                        }
                    }
                });
    }


    /**
     * Entry point for scanner results. An empty string only plays the fail sound; a code that
     * isn't four-part also shows a toast.
     */
    public void scanData(String qrLodopResult) {
        if (TextUtils.isEmpty(qrLodopResult)) {
            LabelSoundHelper.playScanFailSound(getActivity());
            return;
        }
        if (PackageBoxScanParser.isFourPartCode(qrLodopResult)) {
            getOrderInfo(qrLodopResult);
        } else {
            LabelSoundHelper.playScanFailSound(getActivity());
            showToast("请扫描正确的销售单二维码", false);
        }
    }

    //退回质检
    private void xiajiashuju(RequestBody requestBody) {
        // On success it reloads the list and unticks select-all; other replies show the server
        // message when there is one.
        requestEnqueue(true, warehouseApi.sendbacktodeliveryconfirm(requestBody), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
                showToast("退回打包失败", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                    recyclerview.refresh();
                    selectCheckBox.setChecked(false);
                    showToast("退回质检成功", true);
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Reloads on the first time the fragment becomes visible; isFrist is cleared here, so later
     * visibility changes do not reload. Without bound views nothing loads, but isFrist is still
     * cleared.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (isFrist) {
                isFrist = false;
                if (recyclerview != null) {
                    recyclerview.refresh();
                }
            }
        }
    }

    /**
     * Sends the id, amount and description through buildUrgentTakeBody, and reloads the list when
     * the reply status is "1".
     */
    private void updateNumber(int id, int num, String desc) {
        requestEnqueue(false, warehouseApi.updateurgenttakeamount(RequestBodies.buildUrgentTakeBody(id, num, desc)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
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
}
