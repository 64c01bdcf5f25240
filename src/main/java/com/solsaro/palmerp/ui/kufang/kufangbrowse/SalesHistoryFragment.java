/*
 * Shows a part's outbound sales history in a list. newInstance puts the part id and brand id into
 * the arguments, and onCreate reads them back. onCreateView binds the views, sets up the list, and
 * requests the rows from listBrandPartSaleHistory. setPartAndBrandId lets the host change the ids
 * and load again.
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
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.BuyHistoryAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.vo.SalesHistory;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 出库历史
 */
public class SalesHistoryFragment extends BaseFragment {
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  private int partId;
  private int brandId;

  @BindView(R.id.sale_recycle)
  XRecyclerView saleRecycle;
  /**
   * No shown code changes pageNum, so every request asks for the first page of 20 rows and
   * replaces the list.
   */
  private int pageNum = 1;
  private ErpApi warehouseApi;
  private List<SalesHistory.ContentBean> content = new ArrayList<>();
  private BuyHistoryAdapter buyHistoryAdapter;

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment
   * SalesHistoryFragment.
   */
  public static SalesHistoryFragment newInstance(int param1, int param2) {
    SalesHistoryFragment fragment = new SalesHistoryFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_PARAM1, param1);
    args.putInt(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When no arguments were set, partId and brandId keep their default of 0, and that 0 is what
    // gets sent.
    if (getArguments() != null) {
      partId = getArguments().getInt(ARG_PARAM1);
      brandId = getArguments().getInt(ARG_PARAM2);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_saleshistory, container, false);
    ButterKnife.bind(this,view);
    // initUI must run first, because initData uses warehouseApi and buyHistoryAdapter, which
    // initUI creates.
    initUI();
    initData();
    return view;
  }

  /**
   * This only works after onCreateView has run, because initData needs warehouseApi and the
   * adapter.
   */
  public void setPartAndBrandId(int partId, int brandId) {
    this.partId = partId;
    this.brandId = brandId;

    initData();
  }

  public void initData() {
    final int requestPartId = partId;
    final int requestBrandId = brandId;
    Map<String,Object> map = new HashMap<>();
    map.put("PartId",partId);
    map.put("BrandId",brandId);
    map.put("PageIndex",pageNum);
    map.put("PageSize",20);

    requestEnqueue(false, warehouseApi.getbrandpartsalehistorylist(RequestBodies.toJsonBody(map)),
        new ApiCallback<SalesHistory>() {
          @Override
          public void onResponse(retrofit2.Call<SalesHistory> call, Response<SalesHistory> response) {
            // An answer for ids that have since been replaced is ignored.
            if (requestPartId != partId || requestBrandId != brandId) return;
            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
              // Page 1 replaces the rows instead of adding to them, so reloading with new ids does
              // not mix in the old part's history.
              if (pageNum == 1) {
                content.clear();
              }
              content .addAll(response.body().getContent());
              buyHistoryAdapter.notifyDataSetChanged();
            }
            // saleRecycle is null once the view is unbound, so a reply that arrives late skips the
            // list calls.
            if (saleRecycle != null) {
              saleRecycle.refreshComplete();
              saleRecycle.loadMoreComplete();
            }
          }
          @Override
          public void onFailure(retrofit2.Call<SalesHistory> call, Throwable t) {
            if (saleRecycle != null) {
              saleRecycle.refreshComplete();
              saleRecycle.loadMoreComplete();
            }
          }
        });
  }

  public void initUI(){
    warehouseApi = initApi(ErpApi.class);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    saleRecycle.setLayoutManager(layoutManager);
    saleRecycle.setRefreshProgressStyle(12);
    saleRecycle.setLoadingMoreProgressStyle(9);
    saleRecycle.setArrowImageView(R.drawable.loading_drop_down);
    View header = LayoutInflater.from(getActivity()).inflate(R.layout.title_buy_history, null);
    saleRecycle.addHeaderView(header);
    buyHistoryAdapter = new BuyHistoryAdapter(getActivity(), content,
        PermissionUtil.hasPermission10010807(getActivity()));
    saleRecycle.setAdapter(buyHistoryAdapter);
    // Pull-to-refresh and load-more are both turned off, so the list changes only when initData
    // runs.
    saleRecycle.setPullRefreshEnabled(false);
    saleRecycle.setLoadingMoreEnabled(false);
  }
}
