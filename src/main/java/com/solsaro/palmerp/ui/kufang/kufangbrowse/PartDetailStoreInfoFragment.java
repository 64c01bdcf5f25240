/*
 * Shows the stock-position rows for one part in a list, loaded once when the fragment's view is
 * first built. newInstance stores the part id, brand id and a same-part flag as arguments, and
 * onCreate reads them back. onCreateView inflates and binds the layout, then initUI sets up the
 * list and adapter and calls initData. initData posts those values, plus a department value from
 * LoginUtil, to getbrandpartpositionlistex; a good reply refills the list shared with the adapter,
 * sorts it and redraws.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.PartDetailStoreInfoAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PartDetailStoreInfoVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartDetailStoreInfoFragment extends BaseFragment {

    private View view;
    private ErpApi warehouseApi;
    /**
     * The adapter is given this same list object, so replies must clear and refill it in place;
     * assigning a new list would leave the adapter showing stale rows.
     */
    private List<PartDetailStoreInfoVO.ContentBean> data = new ArrayList<>();

    @BindView(R.id.recycle)
    XRecyclerView recycle;

    private PartDetailStoreInfoAdapter partDetailStoreInfoAdapter;

    /**
     * Sent unchanged as the request key "IsSamePart"; it is false when the arguments lack it.
     */
    private boolean IsSamePart;

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        // If onCreate found no arguments, PartId and BrandId go into this map as null.
        map.put("DepartmentId",LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        map.put("IsSamePart",IsSamePart);
        map.put("PartId", mParam1);
        map.put("BrandId",mParam2);
        requestEnqueue(false, warehouseApi.getbrandpartpositionlistex(RequestBodies.toJsonBody(map)), new ApiCallback<PartDetailStoreInfoVO>() {
            @Override
            public void onFailure(Call<PartDetailStoreInfoVO> call, Throwable throwable) {
                // The bound view field can already be null by the time the reply arrives, so the
                // list is only touched when it still exists.
                if (recycle!=null) {
                    recycle.refreshComplete();
                    recycle.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<PartDetailStoreInfoVO> call, Response<PartDetailStoreInfoVO> response) {
                // Only an HTTP success whose status is "1" replaces the rows; any other reply
                // keeps the current rows and just stops the indicators below.
                if (response.isSuccessful()&&response.body().getStatus().equals("1")){
                    data.clear();
                    data.addAll(response.body().getContent());
                    // Sorting relies on ContentBean's own compareTo, so that method decides the
                    // row order on screen.
                    Collections.sort(data);
                    partDetailStoreInfoAdapter.notifyDataSetChanged();
                }
                // Runs for every reply so the list never stays in a loading state.
                if (recycle!=null) {
                    recycle.refreshComplete();
                    recycle.loadMoreComplete();
                }
            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(linearLayoutManager1);
        recycle.setRefreshProgressStyle(12);
        recycle.setLoadingMoreProgressStyle(9);
        recycle.setArrowImageView(R.drawable.loading_drop_down);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_part_detail_store_info_header,null);
        // The header belongs to the XRecyclerView itself, not the adapter, so it stays at the top
        // whether or not data has arrived.
        recycle.addHeaderView(view);
        partDetailStoreInfoAdapter = new PartDetailStoreInfoAdapter(getActivity(), data);
        recycle.setAdapter(partDetailStoreInfoAdapter);
        // Both pull gestures are off, so the single call from initUI is the only load.
        recycle.setLoadingMoreEnabled(false);
        recycle.setPullRefreshEnabled(false);
        initData();
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mParam1;
    private String mParam2;

    public PartDetailStoreInfoFragment() {
    }

    public static PartDetailStoreInfoFragment newInstance(String param1, String param2, boolean IsSamePart) {
        PartDetailStoreInfoFragment fragment = new PartDetailStoreInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM3, IsSamePart);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            IsSamePart = getArguments().getBoolean(ARG_PARAM3,false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept in a field and reused, so re-creating the view returns the same layout
        // without binding again or sending a second request.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_part_detail_store_info, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
