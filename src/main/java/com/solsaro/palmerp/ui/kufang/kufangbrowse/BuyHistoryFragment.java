/*
 * Shows the purchase history of one part and brand pair as a list. The ids arrive through fragment
 * arguments. onCreateView binds the views, initUI builds the list and API client, and initData
 * requests one page of up to 20 rows into content, the list handed to the adapter.
 * setPartAndBrandId switches ids and requests again. Each request remembers the ids it was sent
 * with, so a late answer for old ids is dropped.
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
import com.solsaro.palmerp.adapter.BuyHistoryAdapter;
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

public class BuyHistoryFragment extends BaseFragment {

  @BindView(R.id.sale_recycle) XRecyclerView saleRecycle;

  /**
   * Bundle keys for partId and brandId, written by newInstance and read back in onCreate.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  private int partId;
  private int brandId;
  /**
   * Never changed in this class, so every request asks for page 1 and each successful answer
   * replaces content.
   */
  private int pageNum = 1;
  private BuyHistoryAdapter buyHistoryAdapter;
  private List<SalesHistory.ContentBean> content = new ArrayList<>();
  private ErpApi warehouseApi;

  public static BuyHistoryFragment newInstance(int partId, int brandId) {
    BuyHistoryFragment fragment = new BuyHistoryFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_PARAM1, partId);
    args.putInt(ARG_PARAM2, brandId);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Needs warehouseApi and buyHistoryAdapter from initUI, so it must not run before onCreateView
   * has called initUI; this holds for calls through setPartAndBrandId too.
   */
  public void initData() {
    // Captured for the stale check in onResponse. For example, a request sent for part 3 that
    // answers after setPartAndBrandId(5, 7) finds partId 5 and is ignored.
    final int requestPartId = partId;
    final int requestBrandId = brandId;
    Map<String, Object> requestBody = new HashMap<>();
    requestBody.put("PartId", partId);
    requestBody.put("BrandId", brandId);
    requestBody.put("PageIndex", pageNum);
    requestBody.put("PageSize", 20);

    requestEnqueue(false, warehouseApi.getbrandpartpurchasehistorylist(RequestBodies.toJsonBody(requestBody)),
        new ApiCallback<SalesHistory>() {

          // Does not compare ids; any failure just ends the list's loading indicators if the list
          // view is present.
          @Override public void onFailure(Call<SalesHistory> call, Throwable t) {
            if (saleRecycle == null) return;
            saleRecycle.refreshComplete();
            saleRecycle.loadMoreComplete();
          }

          @Override public void onResponse(Call<SalesHistory> call,
              Response<SalesHistory> response) {
            // An answer for ids that have since been replaced is ignored.
            if (requestPartId != partId || requestBrandId != brandId) return;
            // Status "1" is the only success case. Any other status leaves content as it was but
            // still ends the loading indicators below.
            if (response.body().getStatus().equals("1")) {
              if (pageNum == 1) {
                content.clear();
              }
              content.addAll(response.body().getContent());
              buyHistoryAdapter.notifyDataSetChanged();
            }
            // A stale answer returns earlier without reaching here, leaving the indicators to the
            // newer request.
            if (saleRecycle == null) return;
            saleRecycle.refreshComplete();
            saleRecycle.loadMoreComplete();
          }
        });
  }

  public void initUI() {
    warehouseApi = initApi(ErpApi.class);

    final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    saleRecycle.setLayoutManager(manager);
    saleRecycle.setRefreshProgressStyle(12);
    saleRecycle.setLoadingMoreProgressStyle(9);
    saleRecycle.setArrowImageView(R.drawable.loading_drop_down);

    // Header row above the list; its date and quantity column labels are replaced with
    // purchase-specific text.
    View headView = LayoutInflater.from(getActivity()).inflate(R.layout.title_buy_history, null);
    ((TextView) headView.findViewById(R.id.tv_sale_date)).setText("采购日期");
    ((TextView) headView.findViewById(R.id.tv_sale_num)).setText("采购数量");
    saleRecycle.addHeaderView(headView);

    buyHistoryAdapter = new BuyHistoryAdapter(getActivity(), content, PermissionUtil.hasPermission10010808(getActivity()));
    saleRecycle.setAdapter(buyHistoryAdapter);
    // Both gestures are off, so nothing here asks for a later page or a pull refresh.
    saleRecycle.setLoadingMoreEnabled(false);
    saleRecycle.setPullRefreshEnabled(false);
  }

  /**
   * Without arguments both ids stay 0, and the request is sent with them.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      partId = getArguments().getInt(ARG_PARAM1);
      brandId = getArguments().getInt(ARG_PARAM2);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_saleshistory, container, false);
    // Binding comes first because initUI uses saleRecycle. initUI then comes before initData,
    // which needs its API client and adapter.
    ButterKnife.bind(this, view);
    initUI();
    initData();
    return view;
  }

  /**
   * Starts a new request at once; an answer to an earlier request for the old ids is ignored when
   * it comes in afterwards.
   */
  public void setPartAndBrandId(int partId, int brandId) {
    this.partId = partId;
    this.brandId = brandId;
    initData();
  }
}
