/*
 * Lists sales records for one part and brand in pages of 500 rows, reusing the purchase-list
 * adapter and header layout. The arguments go from newInstance through onCreate into mParam1 and
 * mParam2, and initData posts them with the current pageNum to the sale-history endpoint. A
 * refresh resets pageNum to 1, and its reply clears the list. Load-more appends the next page, and
 * a failed request steps the page back. initUI gives one header cell a new label before attaching
 * the header, then starts loading with refresh.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.PartDetailBuyHistoryAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.vo.SalesHistory;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * -- 配件详情 -- 销售记录
 */
public class PartDetailSaleHistoryFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private View view;
    private ErpApi warehouseApi;

    /**
     * Current page, starting at 1. The callback checks it to decide whether to clear the list
     * first.
     */
    private int pageNum = 1;
    @BindView(R.id.recycle)
    XRecyclerView recycle;

    /**
     * Uses the same row type as the purchase list, so PartDetailBuyHistoryAdapter can display
     * these rows.
     */
    private List<SalesHistory.ContentBean> data = new ArrayList<>();
    private PartDetailBuyHistoryAdapter partDetailBuyHistoryAdapter;

    private void initData(){
        Map<String, Object> params = new HashMap<>();
        params.put("PartId",mParam1);
        params.put("BrandId",mParam2);
        params.put("PageIndex",pageNum);
        // Each request asks for 500 rows.
        params.put("PageSize", 500);

        requestEnqueue(false, warehouseApi.getbrandpartsalehistorylist(RequestBodies.toJsonBody(params)), new ApiCallback<SalesHistory>() {
            @Override
            public void onFailure(Call<SalesHistory> call, Throwable t) {
                // Rolls back the page raised in onLoadMore. A failure on page 1 leaves pageNum at
                // 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recycle != null) {
                    recycle.refreshComplete();
                    recycle.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SalesHistory> call, Response<SalesHistory> response) {
                if (response.body().getStatus().equals("1")){
                    // Example: a refresh sets pageNum to 1, so its reply replaces all rows. A
                    // load-more reply with pageNum 2 is added after the first 500.
                    if (pageNum == 1){
                        data.clear();
                    }
                    data.addAll(response.body().getContent());
                    partDetailBuyHistoryAdapter.notifyDataSetChanged();

                    // Load-more is controlled by comparing the rows received so far with the server's
                    // getOrderCount total.
                    if (data.size() >= response.body().getOrderCount()){
                        // Example: with getOrderCount at 300, the first page already brings 300
                        // rows, so load-more is switched off right after the first load.
                        recycle.setLoadingMoreEnabled(false);
                    }
                }

                // These run whether or not the status was "1", so the refresh and load-more
                // indicators stop on any reply.
                if (recycle != null) {
                    recycle.refreshComplete();
                    recycle.loadMoreComplete();
                }
            }
        });
    }

    private void initUI(){
        warehouseApi = this.initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(linearLayoutManager);
        recycle.setRefreshProgressStyle(12);
        recycle.setLoadingMoreProgressStyle(9);
        recycle.setArrowImageView(R.drawable.loading_drop_down);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_part_detail_buy_history_header, null);
        // The header layout is shared with the purchase list. Its tv_supplier_name cell gets a
        // different label here, before the header is added to the list.
        TextView tvSalerName = (TextView) headerView.findViewById(R.id.tv_supplier_name);
        tvSalerName.setText("客户");
        recycle.addHeaderView(headerView);
        // Same adapter as the purchase list, but given the result of a different permission check.
        partDetailBuyHistoryAdapter = new PartDetailBuyHistoryAdapter(getActivity(),data, PermissionUtil.hasPermission10010807(getActivity()));
        recycle.setAdapter(partDetailBuyHistoryAdapter);
        recycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
                // Turns load-more back on, since an earlier reply may have switched it off on
                // reaching the total.
                recycle.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // The counter is advanced before the request and is rolled back if the request
                // fails.
                pageNum++;
                initData();
            }
        });
        // Starts the first load through onRefresh, so page 1 is fetched the same way as on a user
        // refresh.
        recycle.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Only the first call inflates, binds and starts loading. Later calls return the kept
        // view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_part_detail_sale_history, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    public PartDetailSaleHistoryFragment() {
    }

    /**
     * Use this instead of the constructor. Both strings go into the arguments Bundle, so they
     * survive recreation.
     */
    public static PartDetailSaleHistoryFragment newInstance(String param1, String param2) {
        PartDetailSaleHistoryFragment fragment = new PartDetailSaleHistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParam1 and mParam2 stay null and are sent that way in every request.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


}
