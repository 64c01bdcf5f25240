/*
 * Loads purchase statistics from ErpApi.getReportStatisticsBuy and fills two lists: the buy list
 * in the top RecyclerView and the settlement list in the bottom one. The filter starts from the
 * newInstance arguments, which onCreate reads back. The first load runs in onCreateView after the
 * views are bound and the API is created. Each EventBuyFormBean posted on EventBus replaces the
 * dates and branch and loads again through requestEnqueue.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.BuyFormAdapter;
import com.solsaro.palmerp.adapter.BuyFormBottomAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.EventBuyFormBean;
import com.solsaro.palmerp.vo.BuyFormBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Purchase statistics for the chosen branch and dates: the purchase counts on top and the
 * settlement totals below, reloaded through EventBus when the filter changes. Same layout as the
 * sale statistics.
 */
public class BuyFormFragment extends BaseFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

    @BindView(R.id.recyclerview_buy_form)
    RecyclerView recyclerviewBuyForm;

    @BindView(R.id.recyclerview_buy_form_bottom)
    RecyclerView recyclerviewBuyFormBottom;

    /**
     * These fields make up the filter sent with each request; startDate, endDate and branchShopId
     * are replaced by filter events, while OrderType and DateType keep their argument values.
     */
    private String startDate;
    private String endDate;
    private int branchShopId;
    private String OrderType;
    private String DateType;

    /**
     * Created in initUI; initData must not run before that.
     */
    private ErpApi warehouseApi;
    private BuyFormAdapter buyFormAdapter;
    private BuyFormBottomAdapter buyFormBottomAdapter;

    public BuyFormFragment() {
        // Required empty public constructor
    }

    /**
     * The filter is stored in the arguments Bundle so that it survives the system recreating the
     * fragment; onCreate reads the same five keys back.
     */
    public static BuyFormFragment newInstance(String startDate, String endDate,int branchShopId,String OrderType,String DateType) {
        BuyFormFragment fragment = new BuyFormFragment();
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
        // Registered in onCreate and unregistered in onDestroy, so filter events arrive for the
        // whole life of the fragment.
        EventBus.getDefault().register(this);
        // Without arguments the strings stay null and branchShopId stays 0.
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
        super.onCreateView(inflater,container,savedInstanceState);
        // The layout must hold both RecyclerView ids bound by ButterKnife, because they are
        // required views and binding fails without them.
        View view = inflater.inflate(R.layout.fragment_sale_form, container, false);
        ButterKnife.bind(this, view);
        // initUI has to run before initData, since it creates the adapters and warehouseApi that
        // the request and its callback use.
        initUI();
        initData(0);
        return view;
    }

    /**
     * Builds the JSON body from the current filter and sends it. Type 0 is the first load and is
     * sent directly with enqueue; any other value goes through BaseFragment.requestEnqueue with
     * true. Both paths handle the answer the same way and ignore failures.
     */
    private void initData(int type) {
        Map map = new HashMap();
        map.put("MchId", branchShopId);
        map.put("StartDate", startDate);
        map.put("EndDate", endDate);
        map.put("OrderType", OrderType);
        map.put("DateType", DateType);
        Call<BuyFormBean> call = warehouseApi.getReportStatisticsBuy(RequestBodies.toJsonBody(map));
        if (type == 0) {
            call.enqueue(new Callback<BuyFormBean>() {
                @Override
                public void onResponse(Call<BuyFormBean> call, Response<BuyFormBean> response) {
                    // Only a successful HTTP response whose body status is "1" updates the lists;
                    // any other status leaves them as they are.
                    if (response.isSuccessful()&&response.body().getStatus().equals("1")){
                        BuyFormBean.ContentBean item = response.body().getContent();
                        if (item!=null){
                            // The bottom adapter gets the settlement list and the top adapter gets
                            // the buy list, and each is followed by notifyDataSetChanged to
                            // redraw.
                            buyFormBottomAdapter.addListBuy(item.getSettleList());
                            buyFormBottomAdapter.notifyDataSetChanged();
                            buyFormAdapter.addListBuy(item.getBuyList());
                            buyFormAdapter.notifyDataSetChanged();
                        }

                    }
                }

                // Network failures are ignored, and both lists keep what they showed.
                @Override
                public void onFailure(Call<BuyFormBean> call, Throwable t) {

                }
            });
        } else {
            requestEnqueue(true, call, new ApiCallback<BuyFormBean>() {
                @Override
                public void onResponse(Call<BuyFormBean> call, Response<BuyFormBean> response) {
                    if (response.isSuccessful()&&response.body().getStatus().equals("1")){
                        BuyFormBean.ContentBean item = response.body().getContent();
                        if (item!=null){
                            buyFormBottomAdapter.addListBuy(item.getSettleList());
                            buyFormBottomAdapter.notifyDataSetChanged();
                            buyFormAdapter.addListBuy(item.getBuyList());
                            buyFormAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailure(Call<BuyFormBean> call, Throwable t) {

                }
            });
        }

    }

    private void initUI() {
        initRecycleTop();
        initRecycleBottom();
        warehouseApi = initApi(ErpApi.class);
    }


    private void initRecycleBottom() {
        recyclerviewBuyFormBottom.setFocusableInTouchMode(false);
        recyclerviewBuyFormBottom.requestFocus();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerviewBuyFormBottom.setLayoutManager(layoutManager);
        buyFormBottomAdapter = new BuyFormBottomAdapter(getActivity());
        recyclerviewBuyFormBottom.setAdapter(buyFormBottomAdapter);

    }
    private void initRecycleTop() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerviewBuyForm.setLayoutManager(layoutManager);
        buyFormAdapter = new BuyFormAdapter(getActivity());
        recyclerviewBuyForm.setAdapter(buyFormAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it EventBus would keep the fragment and
        // deliver events to it after destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can touch the adapters. It takes the new dates and branch
     * from the event and reloads with type 1, keeping OrderType and DateType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBuyForm(EventBuyFormBean event) {
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        branchShopId = event.getBranchId();
        initData(1);
    }
}
