/*
 * Lists confirmed send records for one warehouse, page by page, in an XRecyclerView, and narrows
 * the list by a scanned code or by filters returned from another screen. initUI builds the adapter
 * over the shared contentBeans list and starts a refresh. Refresh and load-more both call
 * initData, which posts the filter fields and pageNum and then replaces or extends contentBeans
 * from the response. scanData sends a four-part code to getOrderInfo to resolve a contract number
 * first, and passes any other code straight to initData as a tracking number. The warehouse and
 * merchant values come from the arguments and are replaced by TimedNote bus events, which also
 * refresh the list.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.TimedNote;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.kufang.quickdelivergoods.QuickByHistoryImagesActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PackageBoxScanParser;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelivergoodsHistoryFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read in onCreate: param1 is the warehouse id as a
     * long, param3 the merchant ids joined by commas, and param4 the merchant list handed on to
     * the search screen.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    /**
     * Sent as WarehouseId in every list request and to the search screen; it stays 0 when no
     * arguments are given.
     */
    private long mParam1;
    private String mParam2;

    /**
     * Kept across onCreateView calls, so the layout is inflated, bound and set up once per
     * fragment instance, even when the fragment's view is requested again.
     */
    private View view;
    @BindView(R.id.recyclerview) XRecyclerView recyclerview;
    /**
     * 1-based page index. It is reset to 1 on refresh and on a scan, and is moved forward on load
     * more.
     */
    private int pageNum = 1;
    private DelivergoodsHistoryAdapter quickByHistoryAdapter;
    /**
     * The same list object is handed to the adapter, so it is only cleared and appended to, never
     * reassigned.
     */
    private List<DelivergoodsThirdListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Row last opened in the edit screen; it is -1 until then, and onActivityResult ignores result
     * 101 while it stays -1.
     */
    private int index = -1;
    private ErpApi warehouseApi;
    /**
     * Filters filled from a result with request code 100. They stay null until set and are sent as
     * they are.
     */
    private String endTime, startTime, businessNo, shopListStr, PackageNo, DistributionType;
    /**
     * These default to 0 and are sent as 0 when no filter has been chosen.
     */
    private int logisticsId, asscompanyId, SendUserId;
    @BindView(R.id.iv_empty) ImageView ivEmpty;
    private String mchId;

    public void scanData(String qrCode) {
        // An empty code plays the fail sound and sends no request.
        if (TextUtils.isEmpty(qrCode)) {
            LabelSoundHelper.playScanFailSound(getActivity());
            return;
        }
        // Codes accepted by isFourPartCode are first resolved to a contract number on the server;
        // any other code is sent directly as TrackingNumber.
        if (PackageBoxScanParser.isFourPartCode(qrCode)) {
            getOrderInfo(qrCode);
        } else {
            initData(null, qrCode);
        }
    }

    private void getOrderInfo(String qrCode) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("QRCodeInfo", qrCode);
        requestMap.put("BusinessType", "D091017");
        // Uses warehouseApi, while the list request in initData uses initApiPc.
        Call<SaleContractDetailsBean> call = warehouseApi.getbusinessinfobyqrcode2(RequestBodies.toJsonBody(requestMap));
        requestEnqueue(true, call, new ApiCallback<SaleContractDetailsBean>() {
            @Override
            public void onResponse(Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                // Only status "1" goes on to load the list. Any other status, an unsuccessful
                // response or a failure ends without a sound or a message.
                if (TextUtils.equals("1", response.body().getStatus())) {
                    //显示扫码返回数据
                    initData(response.body().getContent().getContractNo(), null);
                }
            }

            @Override
            public void onFailure(Call<SaleContractDetailsBean> call, Throwable t) {

            }
        });
    }

    public static DelivergoodsHistoryFragment newInstance(long param1, String param2, String param3, String param4) {
        DelivergoodsHistoryFragment fragment = new DelivergoodsHistoryFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; the two calls must stay paired across
        // the fragment's lifecycle.
        BusProvider.getBus().register(this);
        // Without arguments the fields keep their defaults: warehouse 0, and a null mchId, so an
        // empty MerchantIds array is sent.
        if (getArguments() != null) {
            mParam1 = getArguments().getLong(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mchId = getArguments().getString(ARG_PARAM3);
            shopListStr = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Binding and initUI happen only the first time, because both depend on the freshly
        // inflated view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_delivergoods_history, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    @Subscribe
    public void onWareHouseChange(TimedNote note) {
        // The note's fields are reused: timestamp carries the warehouse id, title the merchant ids
        // and content the merchant list.
        mParam1 = note.timestamp;
        mchId = note.title;
        shopListStr = note.content;
        // The null check covers an event that arrives before onCreateView has bound the list.
        if (recyclerview != null) recyclerview.refresh();
    }

    private void initUI() {
        // Must be set before recyclerview.refresh below, because a scan goes through getOrderInfo,
        // which uses this field.
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()); //创建布局管理
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        quickByHistoryAdapter = new DelivergoodsHistoryAdapter(getActivity(), new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int index) {
                Intent intent;
                switch (index) {
                    case 0://修改
                        // Remembered so that a result for request 101 can tell that the edit
                        // screen was opened from this list.
                        DelivergoodsHistoryFragment.this.index = position;
                        DelivergoodsThirdListVO.ContentBean vo = contentBeans.get(position);
                        intent = new Intent(getActivity(), DelivergoodsThirdDetailsModificationActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", vo);
                        intent.putExtra("bundle", bundle);
                        // The edit screen gets the merchant id from LoginUtil, not this fragment's
                        // mchId list.
                        intent.putExtra("mchId", LoginUtil.getMchId(getActivity()));
                        startActivityForResult(intent, 101);
                        break;
                    case 1://凭证
                        intent = new Intent(getActivity(), QuickByHistoryImagesActivity.class);
                        // Reads contentBeans at tap time with the position reported by the
                        // adapter, so it depends on the list not having shrunk since that row was
                        // bound.
                        intent.putExtra("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
                        intent.putExtra("MerchantId", contentBeans.get(position).getMerchantId());
                        intent.putExtra("PackageId", contentBeans.get(position).getPackageId());
                        startActivityForResult(intent, 200);
                        break;
                }
            }
        }, contentBeans);
        recyclerview.setAdapter(quickByHistoryAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh passes no scanned number, so pulling down after a scan lists every
                // record for the current filters again.
                pageNum = 1;
                initData(null, null);
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request and is rolled back if the
                // request fails.
                pageNum++;
                initData(null, null);
            }
        });
        // Starts the first load once the adapter and listeners are in place; XRecyclerView then
        // calls onRefresh.
        recyclerview.refresh();
        // Tapping the empty-state image retries the load.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
    }

    /**
     * Both arguments are normally null. A non-null one marks this load as a scan lookup, which
     * starts again at page 1 and controls the success or fail sound. Uses the current pageNum
     * with a page size of 20.
     */
    private void initData(String SaleContractNo, String trackingNumber) {
        Map<String, Object> requestMap = new HashMap<>();
        // Checked before the map is built, so a scan always asks for page 1. For example, scanning
        // while on page 3 sends PageIndex 1 and clears the list when the response succeeds.
        if (!TextUtils.isEmpty(SaleContractNo) || !TextUtils.isEmpty(trackingNumber)) pageNum = 1;
        // An empty or null mchId sends an empty array, and "12,15" sends ["12","15"].
        String[] mchIds = {};
        if (!TextUtils.isEmpty(mchId)) {
            mchIds = mchId.split(",");
        }
        requestMap.put("AssCompanyId", asscompanyId);
        requestMap.put("OutWarehouseNo", businessNo);
        requestMap.put("LogisticsId", logisticsId);
        // The send-time range is always empty; only the confirm-time range comes from the chosen
        // filters.
        requestMap.put("SendStartTime", "");
        requestMap.put("SendEndTime", "");
        requestMap.put("IsSendConfirm", "1");
        requestMap.put("ConfirmStartTime", startTime);
        requestMap.put("ConfirmEndTime", endTime);
        requestMap.put("PageIndex", pageNum);
        requestMap.put("PageSize", 20);
        requestMap.put("PackageNo", PackageNo);
        requestMap.put("SendUserId", SendUserId);
        requestMap.put("DistributionType", DistributionType);
        requestMap.put("WarehouseId", mParam1);
        requestMap.put("MerchantIds", mchIds);
        requestMap.put("SaleContractNo", SaleContractNo);
        requestMap.put("TrackingNumber", trackingNumber);
        // The filter map is wrapped by RequestBodies.wrapBody before it becomes a JSON body.
        Map<String, Object> postBodyMap = RequestBodies.wrapBody(requestMap);
        Call<DelivergoodsThirdListVO> call = initApiPc(ErpApi.class).queryAppSendRegisterList(RequestBodies.toJsonBody(postBodyMap));
        requestEnqueue(true, call, new ApiCallback<DelivergoodsThirdListVO>() {

            @Override
            public void onResponse(Call<DelivergoodsThirdListVO> call, Response<DelivergoodsThirdListVO> response) {
                // Requires a successful HTTP response with status "1". Otherwise contentBeans is
                // left as it was, but the sound and empty-view steps below still run.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Reads pageNum when the response arrives: page 1 replaces the list and later
                    // pages append. For example, a load more that reached page 2 adds its rows
                    // after the first page's rows.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    // A null content is treated as an empty page, so page 1 with no content clears
                    // the list and shows the empty image.
                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<DelivergoodsThirdListVO.ContentBean>());
                    }
                    contentBeans.addAll(response.body().getContent());

                    quickByHistoryAdapter.notifyDataSetChanged();
                }
                // The sound plays only for scan lookups and depends on whether contentBeans holds
                // any row once this response has been handled.
                if (!TextUtils.isEmpty(SaleContractNo) || !TextUtils.isEmpty(trackingNumber)) {
                    if (contentBeans.size() > 0) {
                        LabelSoundHelper.playScanSucSound(getActivity());
                    } else {
                        LabelSoundHelper.playScanFailSound(getActivity());
                    }
                }
                // The list and the empty image are toggled on every response, successful or not,
                // based on the rows now held.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Both completion calls are made because the same callback serves refresh and load
                // more, and only one of them is running.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<DelivergoodsThirdListVO> call, Throwable t) {
                // Page 1 is never decremented. For example, a failed load of page 3 goes back to
                // 2, so the next load more asks for page 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    public void gotoSearch() {
        // ClickThrottle.isClickAllowed decides whether this tap may open the search screen; when
        // it returns false the tap is dropped.
        if (ClickThrottle.isClickAllowed()) {
            Intent intent = new Intent(getActivity(), DelivergoodsThirdHistorySearchActivity.class);
            intent.putExtra("Merchants", shopListStr);
            intent.putExtra("WarehouseId", mParam1);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, and results without an Intent, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 100:
                    // Missing int extras become 0 and missing strings null, matching the
                    // unfiltered defaults.
                    asscompanyId = data.getIntExtra("clientId", 0);
                    logisticsId = data.getIntExtra("logisticsId", 0);
                    businessNo = data.getStringExtra("goodsNum");
                    startTime = data.getStringExtra("goodsStartDate");
                    endTime = data.getStringExtra("goodsEndDate");
                    PackageNo = data.getStringExtra("PackageNo");
                    SendUserId = data.getIntExtra("SendUserId", 0);
                    DistributionType = data.getStringExtra("DistributionType");
                    // The refresh resets pageNum to 1, so the new filters start from the first
                    // page.
                    recyclerview.refresh();
                    break;
                case 101://修改信息
                    // Returns early when no row has been opened in the edit screen from this list.
                    if (index == -1) return;
                    recyclerview.refresh();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

}
