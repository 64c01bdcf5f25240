/*
 * Shows a receipt money statistics list. The arguments fix the start and end dates, the branch id,
 * the order type and the date type. onCreateView binds the RecyclerView, builds the adapter and
 * the API, then fires the first request. Each request posts the five filters as a JSON body to
 * getReportStatisticsReceiptMoney and passes the returned rows to the adapter when the status is
 * "1". The fragment listens on the default EventBus from onCreate to onDestroy; each
 * EventBuyFormBean replaces the dates and the branch and requests again, while the order type and
 * the date type keep their argument values.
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

/**收款单统计列表，筛选条件变化时通过 EventBus 刷新*/
public class GatheringFormFragment extends BaseFragment {

    /**
     * Bundle keys for the five newInstance arguments, read back in onCreate in the same order:
     * start date, end date, branch id, order type, date type.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    @BindView(R.id.recyclerview_buy_form_bottom)
    RecyclerView recyclerviewBuyFormBottom;
    /**
     * Created in inintUI, so it is null until onCreateView has run.
     */
    private ErpApi warehouseApi;
    private GatcheringFormAdapter adapter;
    private String startDate;
    private String endDate;
    /**
     * Sent to the server as MchId; if the bundle has no param3, getInt leaves it at 0.
     */
    private int branchShopId;
    /**
     * OrderType and DateType are set only from the arguments; the EventBus handler never changes
     * them.
     */
    private String OrderType;
    private String DateType;

    public GatheringFormFragment() {
        // Required empty public constructor
    }

    /**
     * Must run after ButterKnife.bind, since initRecycleBottom uses the bound RecyclerView.
     */
    private void inintUI() {
        initRecycleBottom();
        warehouseApi = initApi(ErpApi.class);
    }

    /**
     * plag chooses how the call is sent: 0 for the first load from onCreateView, anything else for
     * the EventBus refresh. Both paths read the filter fields as they stand at call time.
     */
    private void initData(int plag) {
        // Example: with branchShopId 3, the body holds MchId 3 together with StartDate, EndDate,
        // OrderType and DateType, and RequestBodies.toJsonBody turns it into JSON.
        Map<String, Object> params = new HashMap<>();
        params.put("MchId", branchShopId);
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        params.put("OrderType", OrderType);
        params.put("DateType", DateType);
        Call<GatheringFormBean> listHttpCall = warehouseApi.getReportStatisticsReceiptMoney(RequestBodies.toJsonBody(params));
        // The first load calls Retrofit's enqueue directly instead of the base class helper used
        // for refreshes.
        if (plag == 0) {
            listHttpCall.enqueue(new Callback<GatheringFormBean>() {
                @Override
                public void onResponse(Call<GatheringFormBean> call, Response<GatheringFormBean> response) {
                    // Only a successful HTTP response whose body status is the string "1" fills
                    // the list; any other status is dropped with no message.
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        List<GatheringFormBean.ContentBean> list_bottom = response.body().getContent();
                        if (list_bottom != null) {
                            // A null content list leaves the adapter untouched; otherwise the rows
                            // are handed to addList as received.
                            adapter.addList(list_bottom);
                        }
                    }
                }

                // A network failure on the first load is ignored, so the list stays as it was.
                @Override
                public void onFailure(Call<GatheringFormBean> call, Throwable t) {
                }
            });
        } else {
            // Refreshes go through BaseFragment.requestEnqueue with true as its first argument and
            // an ApiCallback; the response handling is the same as in the first-load branch.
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

                // Failures on refresh are also ignored, leaving the adapter as it was.
                @Override
                public void onFailure(Call<GatheringFormBean> call, Throwable t) {

                }
            });
        }
    }

    private void initRecycleBottom() {
        // Turns off nested scrolling, so the RecyclerView does not pass its scrolls to a
        // nested-scrolling parent.
        recyclerviewBuyFormBottom.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        recyclerviewBuyFormBottom.setLayoutManager(layoutManager);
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
     * @return A new instance of fragment GatheringFormFragment.
     */
    public static GatheringFormFragment newInstance(String startDate, String endDate, int branchShopId, String OrderType, String DateType) {
        // Arguments go into a Bundle so the framework can restore them when it re-creates the
        // fragment through the empty constructor.
        GatheringFormFragment fragment = new GatheringFormFragment();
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
        // Registration lasts until onDestroy, so the fragment receives EventBuyFormBean posts for
        // its whole created lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
        // Without arguments, the string filters stay null and branchShopId stays 0.
        if (getArguments() != null) {
                startDate = getArguments().getString(ARG_PARAM1);
                endDate =getArguments().getString(ARG_PARAM2);
                branchShopId =getArguments().getInt(ARG_PARAM3);
                OrderType = getArguments().getString(ARG_PARAM4);
                DateType = getArguments().getString(ARG_PARAM5);


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gathering_form, container, false);
        ButterKnife.bind(this, view);
        inintUI();
        // Order matters here: inintUI must create the adapter and warehouseApi before initData
        // uses them.
        initData(0);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate; without it the default bus would keep a
        // reference to the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivers the event on the UI thread, so the adapter is updated on that thread whatever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBuyForm(EventBuyFormBean bean) {
        startDate = bean.getStartDate();
        endDate = bean.getEndDate();
        branchShopId = bean.getBranchId();
        // The refresh uses the new dates and branch, with the order type and date type still taken
        // from the arguments.
        initData(1);

    }
}
