/*
 * Loads the other-money statistics from ErpApi.getReportStatisticsOtherMoney into one bottom
 * RecyclerView backed by GatcheringFormAdapter. The filter comes from the newInstance arguments
 * that onCreate reads back. The first load runs from onCreateView once the list and the API are
 * set up. It listens for the same EventBuyFormBean type as BuyFormFragment, so one posted event
 * reaches both fragments while both are registered.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.GatcheringFormAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.EventBuyFormBean;
import com.solsaro.palmerp.vo.GatheringFormBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**其他费用统计列表，筛选条件变化时通过 EventBus 刷新*/

public class CostFormFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    /**
     * Only the bottom list id is bound; fragment_pay_form must contain it, because ButterKnife
     * treats it as a required view.
     */
    @BindView(R.id.recyclerview_buy_form_bottom)
    RecyclerView recyclerviewBuyFormBottom;
    /**
     * Created in inintUI, which has to run before initData reads it.
     */
    private ErpApi warehouseApi;
    private GatcheringFormAdapter adapter;
    /**
     * The request filter: dates and branch are replaced on each filter event, while OrderType and
     * DateType stay as they were given to newInstance.
     */
    private String startDate;
    private String endDate;
    private int branchShopId;
    private String OrderType;
    private String DateType;

    public CostFormFragment() {
        // Required empty public constructor
    }

    private void inintUI() {
        initRecycleBottom();
        warehouseApi = initApi(ErpApi.class);
    }

    /**
     * Same request as the receipt list but sent to getReportStatisticsOtherMoney. plag 0 is a quiet enqueue
     * and any other value uses requestEnqueue with true; results are always appended, never
     * replacing what is shown.
     */
    private void initData(int plag) {
        // The five keys are the JSON field names of the request, and MchId carries branchShopId.
        Map<String, Object> params = new HashMap<>();
        params.put("MchId", branchShopId);
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        params.put("OrderType", OrderType);
        params.put("DateType", DateType);
        Call<GatheringFormBean> listHttpCall = warehouseApi.getReportStatisticsOtherMoney(RequestBodies.toJsonBody(params));
        if (plag == 0) {
            listHttpCall.enqueue(new Callback<GatheringFormBean>() {
                @Override
                public void onResponse(Call<GatheringFormBean> call, Response<GatheringFormBean> response) {
                    // Content is used only when the HTTP call succeeds and the body status is "1";
                    // a null content list is skipped.
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        List<GatheringFormBean.ContentBean> list_bottom = response.body().getContent();
                        if (list_bottom != null) {
                            adapter.addList(list_bottom);
                        }
                    }
                }

                // Network failures are ignored, and the list keeps what it showed.
                @Override
                public void onFailure(Call<GatheringFormBean> call, Throwable t) {
                }
            });
        } else {
            requestEnqueue(true, listHttpCall, new ApiCallback<GatheringFormBean>() {
                @Override
                public void onResponse(Call<GatheringFormBean> call, Response<GatheringFormBean> response) {

                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        List<GatheringFormBean.ContentBean> list_bottom = response.body().getContent();
                        if (list_bottom != null) {
                            adapter.addList(list_bottom);
                        }
                    }

                }

                @Override
                public void onFailure(Call<GatheringFormBean> call, Throwable t) {

                }
            });
        }
    }


    private void initRecycleBottom() {
        // With nested scrolling off, the list scrolls together with its parent instead of on its
        // own.
        recyclerviewBuyFormBottom.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        recyclerviewBuyFormBottom.setLayoutManager(layoutManager);
        // The adapter starts empty, and rows reach it only through initData.
        adapter = new GatcheringFormAdapter(getContext());
        recyclerviewBuyFormBottom.setAdapter(adapter);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param startDate
     * @param endDate
     * @param branchShopId
     * @return A new instance of fragment CostFormFragment.
     */
    public static CostFormFragment newInstance(String startDate, String endDate, int branchShopId, String OrderType, String DateType) {
        // The filter is put in a Bundle so that it survives the fragment being recreated; onCreate
        // reads the same five keys back.
        CostFormFragment fragment = new CostFormFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, startDate);
        args.putString(ARG_PARAM2, endDate);
        args.putInt(ARG_PARAM3, branchShopId);
        args.putString(ARG_PARAM4, OrderType);
        args.putString(ARG_PARAM5, DateType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the fragment, paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // With no arguments the strings stay null and branchShopId stays 0.
        if (getArguments() != null) {
            startDate = getArguments().getString(ARG_PARAM1);
            endDate = getArguments().getString(ARG_PARAM2);
            branchShopId = getArguments().getInt(ARG_PARAM3);
            OrderType = getArguments().getString(ARG_PARAM4);
            DateType = getArguments().getString(ARG_PARAM5);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pay_form, container, false);
        // Binding must come before inintUI, which uses recyclerviewBuyFormBottom, and inintUI must
        // come before initData, which uses warehouseApi and the adapter.
        ButterKnife.bind(this, view);
        inintUI();
        initData(0);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep the fragment and deliver events to it after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread so that the adapter can be used directly. It takes the new
     * dates and branch and reloads with plag 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBuyForm(EventBuyFormBean bean) {
        startDate = bean.getStartDate();
        endDate = bean.getEndDate();
        branchShopId = bean.getBranchId();
        initData(1);

    }
}
