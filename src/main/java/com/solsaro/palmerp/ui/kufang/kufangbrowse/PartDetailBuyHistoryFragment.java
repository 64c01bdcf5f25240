/*
 * Lists purchase records for one part and brand, fetched from the server in pages of 500 rows,
 * with pull-to-refresh and load-more. pageNum is shared by the listener and the callback:
 * onRefresh resets it to 1, onLoadMore raises it, and a failed request lowers it again. initData
 * sends the current page. Its callback replaces the list for page 1 and appends for later pages,
 * then turns load-more off once the row count reaches the server's total. initUI ends with
 * refresh, which loads page 1 through the same listener.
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
 * -- 配件详情 -- 进货记录
 */
public class PartDetailBuyHistoryFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private View view;
    private ErpApi warehouseApi;

    /**
     * Page index sent as PageIndex, starting at 1. The callback reads it again to choose between
     * replacing and appending rows.
     */
    private int pageNum = 1;
    @BindView(R.id.recycle)
    XRecyclerView recycle;

    /**
     * The adapter holds this same list, so it is changed in place.
     */
    private List<SalesHistory.ContentBean> data = new ArrayList<>();
    private PartDetailBuyHistoryAdapter partDetailBuyHistoryAdapter;

    private void initData(){
        Map<String, Object> params = new HashMap<>();
        params.put("PartId",mParam1);
        params.put("BrandId",mParam2);
        params.put("PageIndex",pageNum);
        // Fixed page size of 500 rows per request.
        params.put("PageSize", 500);

        requestEnqueue(false, warehouseApi.getbrandpartpurchasehistorylist(RequestBodies.toJsonBody(params)), new ApiCallback<SalesHistory>() {
            @Override
            public void onFailure(Call<SalesHistory> call, Throwable t) {
                // Undoes the increment from onLoadMore, so the next load asks for the same page
                // again. Page 1 is never lowered, so pageNum stays at least 1.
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
                    // Page 1 comes from a refresh, so old rows are dropped. Later pages are
                    // appended, for example 500 rows from page 1 plus up to 500 from page 2.
                    if (pageNum == 1){
                        data.clear();
                    }
                    data.addAll(response.body().getContent());
                    partDetailBuyHistoryAdapter.notifyDataSetChanged();

                    // Example: if getOrderCount is 730, page 1 brings 500 rows and load-more stays
                    // on. Page 2 brings the total to 730, which meets the count, so load-more is
                    // switched off.
                    if (data.size() >= response.body().getOrderCount()){
                        recycle.setLoadingMoreEnabled(false);
                    }
                }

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
        recycle.addHeaderView(headerView);
        // The third argument is the result of a permission check, passed to the adapter.
        partDetailBuyHistoryAdapter = new PartDetailBuyHistoryAdapter(getActivity(),data, PermissionUtil.hasPermission10010808(getActivity()));
        recycle.setAdapter(partDetailBuyHistoryAdapter);
        recycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
                // Load-more is re-enabled on every refresh, because an earlier reply may have
                // turned it off on reaching the total.
                recycle.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request. A failed request lowers it again.
                pageNum++;
                initData();
            }
        });
        // No direct initData call is made here. This refresh is what requests page 1, through
        // onRefresh.
        recycle.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate, bind and start loading only on the first call. Later calls return the kept view
        // with the rows it already shows.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_part_detail_buy_history, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    public PartDetailBuyHistoryFragment() {
    }

    /**
     * Use this instead of the constructor. The two strings are kept in the arguments Bundle and
     * read back in onCreate.
     */
    public static PartDetailBuyHistoryFragment newInstance(String param1, String param2) {
        PartDetailBuyHistoryFragment fragment = new PartDetailBuyHistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, both fields stay null and are sent as null PartId and BrandId.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


}
