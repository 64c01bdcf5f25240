/*
 * Shows a paged history list of quick-delivery records for one package point and merchant, with
 * search filters, row actions and an empty state. initUI wires an XRecyclerView: pull-to-refresh
 * resets pageNum to 1, and load-more increments it. Both call initData, which posts the page and
 * filter fields, then replaces or appends to contentCustomBeans, the list it shares with the
 * adapter. The filters are set from the search screen's result and cleared by a bus warehouse
 * event; each of these, and becoming visible, triggers a refresh. Row taps either fetch the
 * package head and open the edit or images screen, or open the inspection screen directly.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.QuickByHistoryAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.CodePair;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.QuickByHistoryListVO;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickByHistoryFragment extends BaseFragment {
    /**
     * Argument keys for the String sent as WarehouseId and PackagePointId, and for the int sent as
     * mchId and MerchantId.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * mParam1 goes to the search screen as WarehouseId and to the list query as PackagePointId.
     * mParam2 goes out as mchId and MerchantId. onWareHouseChange replaces both.
     */
    private String mParam1;
    private int mParam2;
    /**
     * The root view is kept for the life of the fragment instance, so the layout is inflated,
     * bound and set up only once.
     */
    private View view;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * The 1-based page to request next. It is rolled back by one when any page after the first
     * fails, so the next load-more retries the same page.
     */
    private int pageNum = 1;
    /**
     * Shared by reference with the adapter. It is changed in place and the adapter is notified
     * afterwards, so it must never be replaced with a new list.
     */
    private List<QuickByHistoryListVO.ContentBean> contentCustomBeans = new ArrayList<>();
    private QuickByHistoryAdapter quickByHistoryCustomAdapter;
    private ErpApi warehouseApi;
    /**
     * Search filters, all of which are sent with every list query. Ints start at 0 and Strings at
     * null until a search result or a warehouse change sets them.
     */
    private int AssCompanyId;
    private String ContractNo;
    private String SettlementType;
    private int LogisticsId;
    private int CreateUser;
    private String CreateBeginDate;
    private String CreateEndDate;
    private String DistributionType;
    private int SendUser;
    private String SendBeginDate;
    private String SendEndDate;

    /**
     * Stores both values in the arguments bundle so they survive re-creation of the fragment;
     * onCreate reads them back.
     */
    public static QuickByHistoryFragment newInstance(String param1, int param2) {
        QuickByHistoryFragment fragment = new QuickByHistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the search screen with the current package point and merchant, guarded by
     * ClickThrottle. Its result returns to onActivityResult under request code 101.
     */
    public void gotoSearch() {
        if(ClickThrottle.isClickAllowed()) {
            Intent intent = new Intent(getActivity(), QuickByHistorySearchActivity.class);
            intent.putExtra("WarehouseId", mParam1);
            intent.putExtra("mchId", mParam2);
            startActivityForResult(intent, 101);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful search result (code 101) applies filters. Results from the edit screen
        // (100) and images screen (200) fall through without a reload.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Every filter is overwritten. A field missing from the result becomes 0 for ints
                // or null for Strings rather than keeping its old value.
                AssCompanyId = data.getIntExtra("AssCompanyId", 0);
                ContractNo = data.getStringExtra("ContractNo");
                SettlementType = data.getStringExtra("SettlementType");
                LogisticsId = data.getIntExtra("LogisticsId", 0);
                CreateUser = data.getIntExtra("CreateUser", 0);
                CreateBeginDate = data.getStringExtra("CreateBeginDate");
                CreateEndDate = data.getStringExtra("CreateEndDate");
                DistributionType = data.getStringExtra("DistributionType");
                SendUser = data.getIntExtra("SendUser", 0);
                SendBeginDate = data.getStringExtra("SendBeginDate");
                SendEndDate = data.getStringExtra("SendEndDate");

                // refresh() triggers the listener's onRefresh, which restarts from page 1 with the
                // new filters.
                recyclerview.refresh();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for warehouse-change events; unregistered in onDestroy.
        BusProvider.getBus().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Because view outlives onDestroyView, returning to this fragment reuses the old view and
        // its bindings, and initUI does not run again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_quick_by_history, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    private void initUI() {
        // Must exist before any request; both initData and getPackageInfo call through
        // warehouseApi.
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports the row index and an action type. Type 0 opens the edit screen and
        // type 1 opens the images screen, both after a package fetch. Type 4 opens inspection
        // directly, and any other type is ignored.
        quickByHistoryCustomAdapter = new QuickByHistoryAdapter(getActivity(), contentCustomBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                //获取包裹信息
                if (type == 0) {
                    //修改
                    if(ClickThrottle.isClickAllowed()) {
                        getPackageInfo(position, 0);
                    }
                } else if (type == 1) {
                    //图片
                    if(ClickThrottle.isClickAllowed()) {
                        getPackageInfo(position, 1);
                    }
                } else if (type == 4) {
                    //验货
                    Intent intent = new Intent(getActivity(), QuickCheckPartActivity.class);
                    // Inspection makes no network call and is not throttled. The contract id is
                    // read from the row as it is at tap time.
                    intent.putExtra("BusinessId", contentCustomBeans.get(position).getContractId());
                    startActivity(intent);
                }
            }
        });
        recyclerview.setAdapter(quickByHistoryCustomAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh turns load-more back on, because initData turns it off after a page
                // with no rows.
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // pageNum is incremented before the request, and initData undoes that on failure.
                // For example, a failed load-more of page 3 drops pageNum back to 2, so the next
                // load-more asks for 3 again.
                pageNum++;
                initData();
            }
        });
        // Tapping the empty image retries the load from page 1.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
    }

    /**
     * Fetches the package head for the row's contract id. On status "1" with content, it opens the
     * edit screen (type 0, request 100) or the images screen (type 1, request 200). Any other
     * outcome, including a network failure, opens nothing.
     */
    private void getPackageInfo(final int position, final int type) {
        requestEnqueue(true, warehouseApi.getquicksalepackagehead(contentCustomBeans.get(position).getContractId()), new ApiCallback<SpeedySalePackageDetailsBean>() {
            @Override
            public void onResponse(Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                if (response.isSuccessful()) {
                    if (response.isSuccessful()) {
                        if (TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                if (type == 0) {
                                    SpeedySalePackageDetailsBean.ContentBean contentBean = response.body().getContent();
                                    // The edit screen gets package id, number, tracking, advance
                                    // and fee-settlement data from the fetched head. Company,
                                    // logistics, fee, point, line and schedule data come from the
                                    // list row as it was when tapped.
                                    QuickByHistoryListVO.ContentBean tmpModel = contentCustomBeans.get(position);
                                    Intent intent = new Intent(getActivity(), QuickLogisticsRegisterActivity.class);
                                    intent.putExtra("mchId", mParam2);
                                    intent.putExtra("PackageId", contentBean.getPackageId());
                                    intent.putExtra("PackageNo", contentBean.getPackageNo());
                                    intent.putExtra("AssCompanyId", tmpModel.getAssCompanyId());
                                    intent.putExtra("AssCompanyName", tmpModel.getAssCompanyName());
                                    intent.putExtra("LogisticsId", tmpModel.getLogisticsId());
                                    intent.putExtra("LogisticsName", tmpModel.getLogisticsName());
                                    intent.putExtra("DistributionTime", ""); //配送时间
                                    intent.putExtra("ConfirmCollectionFee", tmpModel.getConfirmCollectionFee());
                                    intent.putExtra("PartAmount", tmpModel.getPartAmount());
                                    intent.putExtra("PackageTotalFee", tmpModel.getTotalFee());
                                    intent.putExtra("IsOnlineOrder", contentBean.isOnlineOrder());
                                    intent.putExtra("isChangeSettlementType", false);
                                    intent.putExtra("receiveUserId", tmpModel.getReceiveUser());
                                    intent.putExtra("packagePointId", tmpModel.getPackagePointId());
                                    intent.putExtra("logisticsLineId", tmpModel.getLogisticsLineId());
                                    intent.putExtra("logisticsScheduleId", tmpModel.getLogisticsScheduleId());
                                    intent.putExtra("SourceType", tmpModel.getSourceType());
                                    intent.putExtra("BusinessId", tmpModel.getContractId());
                                    intent.putExtra("TrackingNumber", contentBean.getTrackingNumber());
                                    intent.putExtra("LogisticsCostFee", contentBean.getLogisticsCostFee());
                                    intent.putExtra("SettlementType", tmpModel.getSettlementType());
                                    intent.putExtra("LogisticsFeeSettlementType", contentBean.getLogisticsFeeSettlementType());
                                    intent.putExtra("LogisticsSettlementType", contentBean.getLogisticsSettlementType());
                                    intent.putExtra("isEdit", true);
                                    intent.putExtra("Remark", contentBean.getConfirmRemark());
                                    intent.putExtra("TrackingNumber", contentBean.getTrackingNumber());
                                    intent.putExtra("LogisticsCostFee", contentBean.getLogisticsCostFee());
                                    intent.putExtra("isfromQuick", true);
                                    intent.putExtra("IsAdvanced", contentBean.isAdvanced());
                                    intent.putExtra("IsAdvancedFromAss", contentBean.isAdvancedFromAss());
                                    intent.putExtra("LogisticsFeePaymentType", contentBean.getLogisticsFeePaymentType());
                                    startActivityForResult(intent, 100);
                                } else if (type == 1) {
                                    SpeedySalePackageDetailsBean.ContentBean contentBean = response.body().getContent();
                                    Intent intent = new Intent(getActivity(), QuickByHistoryImagesActivity.class);
                                    intent.putExtra("mchId", mParam2);
                                    intent.putExtra("PackageId", contentBean.getPackageId());
                                    startActivityForResult(intent, 200);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SpeedySalePackageDetailsBean> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the query from pageNum and a fixed page size of 20. It also adds the department
     * looked up from the login phone, the current package point and merchant, and every filter
     * field, and posts all of it as a JSON body.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        map.put("PackagePointId", mParam1);
        map.put("MerchantId", mParam2);
        map.put("AssCompanyId", AssCompanyId);
        map.put("ContractNo", ContractNo);
        map.put("SettlementType", SettlementType);
        map.put("LogisticsId", LogisticsId);
        map.put("CreateUser", CreateUser);
        map.put("CreateBeginDate", CreateBeginDate);
        map.put("CreateEndDate", CreateEndDate);
        map.put("DistributionType", DistributionType);
        map.put("SendUser", SendUser);
        map.put("SendBeginDate", SendBeginDate);
        map.put("SendEndDate", SendEndDate);
        requestEnqueue(true, warehouseApi.querylist(RequestBodies.toJsonBody(map)), new ApiCallback<QuickByHistoryListVO>() {
            @Override
            public void onResponse(Call<QuickByHistoryListVO> call, Response<QuickByHistoryListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // Only page 1 clears the list, so a refresh replaces the rows and a
                        // load-more appends to them.
                        if (pageNum == 1) {
                            contentCustomBeans.clear();
                        }
                        if (response.body().getContent() != null) {
                            contentCustomBeans.addAll(response.body().getContent());
                        }
                        quickByHistoryCustomAdapter.notifyDataSetChanged();
                        // A missing or empty page ends paging: load-more stays disabled until the
                        // next refresh. A short but non-empty page, for example 7 rows of 20,
                        // leaves load-more enabled.
                        if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
                // Rolls back the page counter after an HTTP error or a status other than "1", but
                // never below 1. Page 1 needs no rollback, because the next refresh sets it to 1
                // anyway.
                if ((!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1")) && pageNum > 1) {
                    pageNum--;
                }
                // Both spinners are stopped, whichever gesture started the request.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                // The empty image takes the list's place whenever no rows are held, including
                // after a first page that failed.
                if ((contentCustomBeans.size() == 0)) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<QuickByHistoryListVO> call, Throwable t) {
                // Same rollback as for a bad response. Rows already loaded stay on screen.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                // On network failure the list is hidden only when no rows are held.
                if (contentCustomBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the fragment becomes visible to the user. Before onCreateView,
        // recyclerview is still null and nothing loads here.
        if (isVisibleToUser) {
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        BusProvider.getBus().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onWareHouseChange(CodePair codePair) {
        mParam1 = String.valueOf(codePair.code);
        mParam2 = codePair.count;

        AssCompanyId = 0;
        ContractNo = null;
        SettlementType = null;
        LogisticsId = 0;
        CreateUser = 0;
        CreateBeginDate = null;
        CreateEndDate = null;
        DistributionType = "";
        SendUser = 0;
        SendBeginDate = "";
        SendEndDate = "";

        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }
}
