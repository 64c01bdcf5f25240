/*
 * Shows a paged history of stock-in records fetched from ErpApi, grouped by one of four tabs:
 * delivery point, supplier, client or salesman. A tab tap, a tap on the empty image or the
 * fragment becoming visible calls refresh on the XRecyclerView. Its onRefresh resets pageNum to 1
 * and calls initData, and onLoadMore advances pageNum until the list holds maxNum rows. initData
 * sends an OrderbyType chosen from the selected tab index in position. Its callback either
 * replaces the list (page 1) or appends to it, then marks rows with alternating colour bands per
 * group. pageNum, maxNum, contentBeans and position are shared by the loading listener, the tab
 * clicks and that callback.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.DispatchListAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：入库 历史管理
 */

public class DispatchInHistoryFragment extends BaseFragment {

    @BindView(R.id.tv_tab_send)
    DrawableCenterTextView tvTabSend;
    @BindView(R.id.tv_tab_supplier)
    DrawableCenterTextView tvTabSupplier;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.tv_tab_sales)
    DrawableCenterTextView tvTabSales;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;

    /**
     * One-based page index sent as PageIndex. A failed load-more rolls it back so the next scroll
     * asks for the same page again.
     */
    private int pageNum = 1;
    //总共的条数
    private int maxNum;

    private ErpApi warehouseApi;
    /**
     * Tab views in index order 0 to 3. The order must match the position values that initData and
     * the response callback switch on.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the selected tab, or -1 before editBtn(0) runs in initUI. While it is -1 no tab is
     * deselected, and initData would send an empty OrderbyType.
     */
    private int position = -1;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged. Item clicks also read rows from it by index.
     */
    private List<DispatchListVO.ContentBean> contentBeans = new ArrayList<>();
    private DispatchListAdapter dispatchListAdapter;

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    public DispatchInHistoryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DispatchInHistoryFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static DispatchInHistoryFragment newInstance(String param1, String param2) {
        DispatchInHistoryFragment fragment = new DispatchInHistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_dispatch_in_history, container, false);
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    private void initUI() {

        warehouseApi=initApi(ErpApi.class);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mLayoutManager);
        // 设置刷新样式
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        // Only button index 2 on a row reacts. It opens the images screen with that row's
        // BuyCountingId passed as BusinessId.
        dispatchListAdapter = new DispatchListAdapter(getActivity(), "", contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int buttonPosition) {
                if (buttonPosition==2){
                    Intent intent = new Intent(getActivity(), DispatchHistoryImagesActivity.class);
                    intent.putExtra("BusinessId", contentBeans.get(position).getBuyCountingId());
                    startActivity(intent);
                }
            }
        });
        recyclerview.setAdapter(dispatchListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Stops paging once the loaded rows reach the total saved from page 1. With maxNum
                // 45, pages of 20 give 20, 40 and then 45 rows, and the next scroll stops. Both
                // complete calls are still needed to hide the refresh header and the load-more
                // footer.
                if (contentBeans.size() >= maxNum) {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                } else {
                    pageNum++;
                    initData();
                }
            }
        });

        btnTitles.add(tvTabSend);
        btnTitles.add(tvTabSupplier);
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabSales);
        // Only marks the first tab as selected. No request is sent here; data first loads when
        // refresh is triggered.
        editBtn(0);

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });
    }

    /**
     * Selects the new tab before deselecting the previous one. It then cancels any request still
     * in flight, so a response for the old grouping cannot land in the list. It does not reload;
     * callers trigger the refresh.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }

        this.position = position;

        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    /**
     * Most recent list request, kept only so editBtn can cancel it.
     */
    private retrofit2.Call<DispatchListVO> kufangCheckListVOCall;

    /**
     * Builds the JSON request for page pageNum under the current grouping and merges the result
     * into contentBeans.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();

        String orderByType = "";
        // The index matches the btnTitles order. A position outside 0 to 3 leaves OrderbyType
        // empty.
        switch (position) {
            case 0:
                orderByType = "Deliverypoint";
                break;
            case 1:
                orderByType = "Supplier";
                break;
            case 2:
                orderByType = "Client";
                break;
            case 3:
                orderByType = "Salesman";
                break;
        }

        params.put("OrderbyType", orderByType);
        params.put("AssCompanyId", "");
        params.put("ReceiveWarehouseId", "");
        // Page size is fixed at 20, which is the step used by the onLoadMore check against maxNum.
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);

        kufangCheckListVOCall = warehouseApi.geturgentinstockhistorybycondition(RequestBodies.toJsonBody(params));
        requestEnqueue(true, kufangCheckListVOCall, new ApiCallback<DispatchListVO>() {
            @Override
            public void onFailure(retrofit2.Call<DispatchListVO> call, Throwable throwable) {
                // A cancelled call comes from a tab switch, and the following refresh resets
                // pageNum to 1 anyway. So only real failures undo a load-more increment.
                if (!call.isCanceled() && pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(retrofit2.Call<DispatchListVO> call, Response<DispatchListVO> response) {
                // Success needs both an HTTP success and a body status of "1". Page 1 also resets
                // the total, the list and the header count.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (pageNum == 1) {
                        maxNum = response.body().getOrderCount();
                        contentBeans.clear();
                        tvTotalShow.setText("入库: " + response.body().getOrderCount());
                    }
                    contentBeans.addAll(response.body().getContent());
                    String first = "";
                    String flag = "0";
                    // Recolours the whole list, not just the new page, so the bands continue
                    // across page boundaries. The colour flips each time the grouping value
                    // changes from the row before. For names A, A, B, C, C the types are 0, 0, 1,
                    // 0, 0.
                    for (int i = 0; i < contentBeans.size(); i++) {
                        String show = "";
                        switch (position) {
                            case 0:
                                show = contentBeans.get(i).getPackagePointName();
                                break;
                            case 1:
                                show = contentBeans.get(i).getSupplierName();
                                break;
                            case 2:
                                show = contentBeans.get(i).getClientName();
                                break;
                            case 3:
                                show = contentBeans.get(i).getSalesman();
                                break;
                        }
                        // The first row always starts band "0", whatever its grouping value.
                        if (i == 0) {
                            contentBeans.get(i).setColorType("0");
                        } else {
                            if (TextUtils.equals(show, first)) {
                                contentBeans.get(i).setColorType(flag);
                            } else {
                                if (TextUtils.equals("0", flag)) {
                                    flag = "1";
                                } else if (TextUtils.equals("1", flag)) {
                                    flag = "0";
                                }
                                contentBeans.get(i).setColorType(flag);
                            }
                        }
                        first = show;
                    }
                    dispatchListAdapter.notifyDataSetChanged();
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // The empty image replaces the list whenever no rows are held, including after a
                // failed first page. Tapping the image triggers refresh.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }


    /**
     * Tapping the tab that is already selected does nothing. The search icon opens
     * DispatchSearchActivity with type "3" and returns before any reload. A tab switch resets to
     * page 1, scrolls to the top and refreshes.
     */
    @OnClick({R.id.tv_tab_send, R.id.tv_tab_supplier, R.id.tv_tab_customer, R.id.tv_tab_sales, R.id.iv_search_pandian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_send:
                if (view.isSelected()) return;
                editBtn(0);
                break;
            case R.id.tv_tab_supplier:
                if (view.isSelected()) return;
                editBtn(1);
                break;
            case R.id.tv_tab_customer:
                if (view.isSelected()) return;
                editBtn(2);
                break;
            case R.id.tv_tab_sales:
                if (view.isSelected()) return;
                editBtn(3);
                break;
            case R.id.iv_search_pandian:
                Intent intent = new Intent(getActivity(), DispatchSearchActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                return;
            default:
                return;
        }
        pageNum = 1;
        recyclerview.scrollToPosition(0);
        recyclerview.refresh();
    }

    /**
     * Reloads each time the fragment becomes visible. The null check covers calls made before
     * onCreateView has bound the views.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 当Fragment可见时刷新列表
        if(getUserVisibleHint()) {
            if (recyclerview!=null){
                recyclerview.refresh();
            }
        }
    }
}
