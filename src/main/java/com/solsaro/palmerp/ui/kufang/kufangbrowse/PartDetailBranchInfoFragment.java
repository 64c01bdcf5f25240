/*
 * Shows per-merchant stock for one part and brand, fetched once when the view is first built.
 * newInstance puts two strings into the arguments, onCreate reads them into mParam1 and mParam2,
 * and initData sends them as PartId and BrandId. onCreateView inflates and binds the layout only
 * on its first call and then runs initUI. initUI sets up the list, adapter and API client and then
 * fires the single request. The reply replaces the rows in the shared data list, which the adapter
 * reads directly.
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
import com.solsaro.palmerp.adapter.PartDetailBranchInfoAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.PartDetailMechantVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * -- 配件详情 -- 分店情况
 */
public class PartDetailBranchInfoFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Kept across onCreateView calls, so the layout is inflated, bound and loaded only once per
     * fragment instance.
     */
    private View view;
    @BindView(R.id.recycle)
    XRecyclerView recycle;
    private ErpApi warehouseApi;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced. A new list object would not be seen by the adapter.
     */
    private List<PartDetailMechantVO.ContentBean> data = new ArrayList<>();
    private PartDetailBranchInfoAdapter  partDetailBranchInfoAdapter;

    /**
     * Posts PartId and BrandId as a JSON body. The rows arrive later through the callback, not as
     * a return value.
     */
    private void initData(){
        Map<String, Object> params = new HashMap<>();
        params.put("PartId",mParam1);
        params.put("BrandId",mParam2);
        requestEnqueue(false, warehouseApi.getmerchantinventory(RequestBodies.toJsonBody(params)), new ApiCallback<PartDetailMechantVO>() {
            @Override
            public void onFailure(Call<PartDetailMechantVO> call, Throwable t) {
                // The bound list can be null by the time the reply comes, hence the check. Both
                // completion calls end any refresh or load-more indicator.
                if (recycle != null) {
                    recycle.refreshComplete();
                    recycle.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<PartDetailMechantVO> call, Response<PartDetailMechantVO> response) {
                // Only status "1" changes the list. Any other status keeps the rows already shown.
                if (response.body().getStatus().equals("1")){
                    // Only one page is ever loaded, so the new content replaces the old instead of
                    // adding to it.
                    data.clear();
                    data.addAll(response.body().getContent());
                    partDetailBranchInfoAdapter.notifyDataSetChanged();
                }

                if (recycle != null) {
                    recycle.refreshComplete();
                    recycle.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_part_detail_branch_info, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    private void initUI(){
        // Must be created before initData runs at the end of this method, because initData calls
        // through this client.
        warehouseApi = this.initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(linearLayoutManager);
        recycle.setRefreshProgressStyle(12);
        recycle.setLoadingMoreProgressStyle(9);
        recycle.setArrowImageView(R.drawable.loading_drop_down);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_part_detail_merchant_info_header, null);
        recycle.addHeaderView(headerView);
        partDetailBranchInfoAdapter = new PartDetailBranchInfoAdapter(getActivity(),data);
        recycle.setAdapter(partDetailBranchInfoAdapter);
        // Load-more and pull-to-refresh are both turned off, so the initData call below is the
        // only request this fragment makes.
        recycle.setLoadingMoreEnabled(false);
        recycle.setPullRefreshEnabled(false);

        initData();
    }

    public PartDetailBranchInfoFragment() {
    }

    /**
     * Use this instead of the constructor. Both strings travel in the arguments Bundle, so they
     * are kept when the fragment is recreated.
     */
    public static PartDetailBranchInfoFragment newInstance(String param1, String param2) {
        PartDetailBranchInfoFragment fragment = new PartDetailBranchInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, both fields stay null and the request is sent with null PartId and
        // BrandId.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
