package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.SpotgoodsUnListAdapter;
import com.solsaro.palmerp.adapter.SpotgoodsUnOrderListAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.AccountInfo;
import com.solsaro.palmerp.bus.event.DeliveryInfo;
import com.solsaro.palmerp.bus.event.TimedNote;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliveryListVO;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.vo.SpotgoodsUnListGroupVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseEditFuhuoweiDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpotgoodsUnFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.recyclerviewOrder)
    XRecyclerView recyclerviewOrder;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rlWarehouse;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;

    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;

    @BindView(R.id.iv_customer_arrow)
    ImageView ivCustomerArrow;
    @BindView(R.id.iv_warehouse_select)
    ImageView ivWarehouseSelect;
    @BindView(R.id.iv_customer_select)
    ImageView ivCustomerSelect;

    private long mParam1;
    private String mParam2;
    private String mchId;
    private String shopListStr;

    WareHouseEditFuhuoweiDialog wareHouseEditFuhuoweiDialog;

    private int pageNum = 1;
    private int pageNumOrder = 1;
    private List<TextView> btnTitles = new ArrayList<>();
    private int position = 0;
    private int selectPosition = 0;


    private List<SpotgoodsUnListGroupVO.ContentBean> contentBeans = new ArrayList<>();
    private List<DiapatchWaitWarehousChildVO.ContentBean> contentBeansOrder = new ArrayList<>();
    private SpotgoodsUnListAdapter spotgoodsUnListAdapter;
    private SpotgoodsUnOrderListAdapter spotgoodsUnOrderListAdapter;

    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private int selectScanInt = -1;
    private int selectScanCInt = -1;

    private Call<SpotgoodsUnListGroupVO> kufangCheckListVOCall;
    private ErpApi warehouseApi;

    private List<String> listType = new ArrayList<>();
    private PopupWindow popupWindow;
    private int popType = 3;

    public SpotgoodsUnFragment() {
    }

    public static SpotgoodsUnFragment newInstance(long param1, String param2,String param3,String param4) {
        SpotgoodsUnFragment fragment = new SpotgoodsUnFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getBus().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getLong(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mchId = getArguments().getString(ARG_PARAM3);
            shopListStr = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_spotgoods_un, container, false);
        ButterKnife.bind(this, view);

        initUI();
        return view;
    }

    private void initUI() {
        listType.clear();
        listType.add("");
        listType.add("");
        listType.add("");
        listType.add("");
        int qualityTestingFilter = LoginUtil.getQualityTestingFilter(getActivity());
        if (qualityTestingFilter != -1) {
            popType = qualityTestingFilter;
            if (listType.size() > qualityTestingFilter) {
                tvSearchType.setText(listType.get(qualityTestingFilter));
            }
        }

        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowType(tvSearchType);
            }
        });

        warehouseApi = initApi(ErpApi.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        spotgoodsUnListAdapter = new SpotgoodsUnListAdapter(getActivity(), contentBeans, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(int groupPosi, int groupPosi2, int itemType) {

                if (itemType == 1) { //跳转详情
                    if (ClickThrottle.isClickAllowed()) {
                        Intent intent = new Intent(getActivity(), SpotgoodsUnDetailActivity.class);
                        intent.putExtra("DeliveryItemId", contentBeans.get(groupPosi).getChildVOList().get(groupPosi2).getDeliveryId());
                        intent.putExtra("warehouseId", mParam1);
                        intent.putExtra("DistributionTypeName", contentBeans.get(groupPosi).getChildVOList().get(groupPosi2).getDistributionTypeName());
                        intent.putExtra("DistributionType", contentBeans.get(groupPosi).getChildVOList().get(groupPosi2).getDistributionType());
                        intent.putExtra("DeliveryTime", contentBeans.get(groupPosi).getChildVOList().get(groupPosi2).getDeliveryTime());
                        intent.putExtra("", contentBeans.get(groupPosi).getChildVOList().get(groupPosi2).getAssCompanyId());
                        intent.putExtra("MerchantId", contentBeans.get(groupPosi).getMerchantId());
                        intent.putExtra("ParentMerchantId", contentBeans.get(groupPosi).getParentMerchantId());
                        startActivity(intent);
                    }
                }else if (itemType == 4) {
                    if (contentBeans.get(groupPosi).getDeliveryShelfId() == 0) {
                        return;
                    }
                    getDeliveryList(String.valueOf(contentBeans.get(groupPosi).getAssCompanyId()),
                            String.valueOf(contentBeans.get(groupPosi).getDeliveryShelfId()), groupPosi);

                }
            }
        }, new SpotgoodsUnListAdapter.CallBackData() {
            @Override
            public void callBackData(int groupPosi) {

                Map<String, Object> map1 = new HashMap<>();
                map1.put("QueryType", "0");
                map1.put("WarehouseId", mParam1);
                map1.put("MerchantId", contentBeans.get(groupPosi).getMerchantId());
                map1.put("ParentMerchantId", contentBeans.get(groupPosi).getParentMerchantId());
                map1.put("", contentBeans.get(groupPosi).getAssCompanyId());
                map1.put("PageIndex", 1);
                map1.put("PageSize", 100);
                map1.put("DeliveryStartTime", "");
                map1.put("DeliveryEndTime", "");
                map1.put("BusinessNo", "");
                map1.put("PrepareStatus", popType);
                Call<DiapatchWaitWarehousChildVO> diapatchWaitWarehousChildVOHttpCall = warehouseApi.QueryAppDeliveryBusinessList(RequestBodies.toJsonBody(map1));
                requestEnqueue(true, diapatchWaitWarehousChildVOHttpCall, new ApiCallback<DiapatchWaitWarehousChildVO>() {
                    @Override
                    public void onFailure(Call<DiapatchWaitWarehousChildVO> call, Throwable e) {
                    }

                    @Override
                    public void onResponse(Call<DiapatchWaitWarehousChildVO> call, Response<DiapatchWaitWarehousChildVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")
                                && contentBeans.get(groupPosi).getChildVOList().size() <= 0) {
                            contentBeans.get(groupPosi).setChildVOList(response.body().getContent());
                            spotgoodsUnListAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
        recyclerview.setAdapter(spotgoodsUnListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });

        LinearLayoutManager layoutManagerOrder = new LinearLayoutManager(getActivity());
        recyclerviewOrder.setLayoutManager(layoutManagerOrder);
        recyclerviewOrder.setRefreshProgressStyle(12);
        recyclerviewOrder.setLoadingMoreProgressStyle(9);
        recyclerviewOrder.setArrowImageView(R.drawable.loading_drop_down);

        spotgoodsUnOrderListAdapter = new SpotgoodsUnOrderListAdapter(getActivity(), contentBeansOrder, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(int i, int i1, int itemType) {

                if (itemType == 1) { //跳转详情
                    if (ClickThrottle.isClickAllowed()) {
                        Intent intent = new Intent(getActivity(), SpotgoodsUnDetailActivity.class);
                        intent.putExtra("DeliveryItemId", contentBeansOrder.get(i).getDeliveryId());
                        intent.putExtra("warehouseId", mParam1);
                        intent.putExtra("DistributionTypeName", contentBeansOrder.get(i).getDistributionTypeName());
                        intent.putExtra("DistributionType", contentBeansOrder.get(i).getDistributionType());
                        intent.putExtra("DeliveryTime", contentBeansOrder.get(i).getDeliveryTime());
                        intent.putExtra("", contentBeansOrder.get(i).getAssCompanyId());
                        intent.putExtra("MerchantId", contentBeansOrder.get(i).getMerchantId());
                        intent.putExtra("ParentMerchantId", contentBeansOrder.get(i).getParentMerchantId());
                        startActivity(intent);
                    }
                }
            }
        });
        recyclerviewOrder.setAdapter(spotgoodsUnOrderListAdapter);
        recyclerviewOrder.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recyclerviewOrder.setLoadingMoreEnabled(true);
                pageNumOrder = 1;
                initDataOrder();
            }

            @Override
            public void onLoadMore() {
                pageNumOrder++;
                initDataOrder();
            }
        });

        btnTitles.clear();
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabWarehouse);
        editBtn(0);
        recyclerview.refresh();

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 1) {
                    recyclerviewOrder.refresh();
                    return;
                }
                recyclerview.refresh();
            }
        });

        Drawable drawableLeft = getResources().getDrawable(R.drawable.btn_kufang_check_text_jijian_customer_drawable);
        tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        tvTabCustomer.setCompoundDrawablePadding(10);

        llSelectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                llSelectType.setVisibility(View.GONE);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
            }
        });
    }

    private void editBtn(int position1) {
        btnTitles.get(position1).setSelected(true);
        if (position != -1 && position != position1) {
            btnTitles.get(position).setSelected(false);
        }
        position = position1;

        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    @OnClick({R.id.rl_warehouse, R.id.rl_customer, R.id.tv_tab_customer, R.id.tv_tab_warehouse, R.id.iv_search_pandian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_customer:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                selectPosition = 0;
                Drawable drawableLeft1 = getResources().getDrawable(R.drawable.btn_kufang_check_text_jijian_customer_drawable);
                tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawableLeft1, null, null, null);
                tvTabCustomer.setText("");
                llSelectType.setVisibility(View.GONE);
                ivCustomerSelect.setVisibility(View.VISIBLE);
                ivWarehouseSelect.setVisibility(View.GONE);
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.rl_warehouse:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                selectPosition = 1;
                Drawable drawableLeft = getResources().getDrawable(R.drawable.btn_kufang_check_text_warehouse_drawable);
                tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                tvTabCustomer.setText("");
                llSelectType.setVisibility(View.GONE);
                ivCustomerSelect.setVisibility(View.GONE);
                ivWarehouseSelect.setVisibility(View.VISIBLE);
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_customer:
                if (llSelectType.getVisibility() == View.VISIBLE) {
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                    llSelectType.setVisibility(View.GONE);
                    if (isNeedRefresh) {
                        pageNum = 1;
                        recyclerview.scrollToPosition(0);
                        recyclerview.refresh();
                    }
                } else {
                    if (this.position == 1) {
                        isNeedRefresh = true;
                    } else {
                        isNeedRefresh = false;
                    }

                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_zhankai_bai);
                    editBtn(0);
                    llSelectType.setVisibility(View.VISIBLE);
                }
                recyclerviewOrder.setVisibility(View.GONE);
                break;
            case R.id.tv_tab_warehouse:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
                if (!view.isSelected()) {
                    llSelectType.setVisibility(View.GONE);
                    editBtn(1);
                    pageNumOrder = 1;
                    recyclerviewOrder.scrollToPosition(0);
                    recyclerviewOrder.refresh();
                }
                recyclerview.setVisibility(View.GONE);
                break;
            case R.id.iv_search_pandian:
                Intent intent = new Intent(getActivity(), SpotgoodsSearchNewActivity.class);
                intent.putExtra("WarehouseId", mParam1);
                intent.putExtra("Merchants", shopListStr);
                intent.putExtra("position", position);
                intent.putExtra("QueryType", "0");
                startActivity(intent);
                break;
        }
    }

    private void initData() {

        String QueryType = "";
        if (selectPosition == 0) {
            QueryType = "Client";
        } else if (selectPosition == 1) {
            QueryType = "PayPosition";
        }

        kufangCheckListVOCall = warehouseApi.queryAppDeliveryClientGroupList(RequestBodies.buildDeliveryQuery(
                "", mParam1, 0, 0, "", "", "",
                pageNum, QueryType, mchId,popType));


        requestEnqueue(true, kufangCheckListVOCall, new ApiCallback<SpotgoodsUnListGroupVO>() {
            @Override
            public void onFailure(Call<SpotgoodsUnListGroupVO> call, Throwable e) {
                if (!call.isCanceled() && pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SpotgoodsUnListGroupVO> call, Response<SpotgoodsUnListGroupVO> response) {

                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }

                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<SpotgoodsUnListGroupVO.ContentBean>());
                    }

                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            contentBeans.addAll(response.body().getContent());
                            spotgoodsUnListAdapter.notifyDataSetChanged();
                        }
                    }
                    if (contentBeans.size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                    if (response.body().getContent().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    } else {
                        recyclerview.setLoadingMoreEnabled(true);
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });

    }


    private void initDataOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", "0");
        map.put("WarehouseId", mParam1);
        map.put("MerchantIds", mchId);
        map.put("", 0);
        map.put("PageIndex", pageNumOrder);
        map.put("PageSize", 20);
        map.put("DeliveryStartTime", "");
        map.put("DeliveryEndTime", "");
        map.put("BusinessNo", "");
        map.put("PrepareStatus", popType);
        Call<DiapatchWaitWarehousChildVO> diapatchWaitWarehousChildVOHttpCall = warehouseApi.QueryAppDeliveryBusinessList(RequestBodies.toJsonBody(map));


        requestEnqueue(true, diapatchWaitWarehousChildVOHttpCall, new ApiCallback<DiapatchWaitWarehousChildVO>() {
            @Override
            public void onFailure(Call<DiapatchWaitWarehousChildVO> call, Throwable e) {
                if (pageNumOrder > 1) pageNumOrder--;
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.refreshComplete();
                    recyclerviewOrder.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<DiapatchWaitWarehousChildVO> call, Response<DiapatchWaitWarehousChildVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (pageNumOrder == 1) {
                        contentBeansOrder.clear();
                    }

                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<DiapatchWaitWarehousChildVO.ContentBean>());
                    }

                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            contentBeansOrder.addAll(response.body().getContent());
                            spotgoodsUnOrderListAdapter.notifyDataSetChanged();
                        }
                    }

                    if (contentBeansOrder.size() != 0) {
                        recyclerviewOrder.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerviewOrder.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }

                    if (response.body().getContent().size() == 0) {
                        recyclerviewOrder.setLoadingMoreEnabled(false);
                    } else {
                        recyclerviewOrder.setLoadingMoreEnabled(true);
                    }
                } else if (pageNumOrder > 1) {
                    pageNumOrder--;
                }
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.refreshComplete();
                    recyclerviewOrder.loadMoreComplete();
                }

            }
        });

    }


    @Subscribe
    public void onWareHouseChange(TimedNote note) {

        mParam1 = note.timestamp;
        mchId = note.title;
        shopListStr = note.content;
        if (position == 0) {
            if (recyclerview == null) {
                return;
            }
            recyclerview.refresh();
        } else if (position == 1) {
            if (recyclerviewOrder == null) {
                return;
            }
            recyclerviewOrder.refresh();
        }
    }

    @Subscribe
    public void onDelivergoodsThirdEdit(DeliveryInfo deliveryInfo) {
        if (position == 0) {
            if (recyclerview == null) {
                return;
            }
            recyclerview.refresh();
        } else if (position == 1) {
            if (recyclerviewOrder == null) {
                return;
            }
            recyclerviewOrder.refresh();
        }
    }

    @Subscribe
    public void onDetailEdit(AccountInfo deliveryInfo) {
        if (position == 0) {
            if (recyclerview == null) {
                return;
            }
            recyclerview.refresh();
        } else if (position == 1) {
            if (recyclerviewOrder == null) {
                return;
            }
            recyclerviewOrder.refresh();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (position == 0) {
                if (recyclerview == null) {
                    return;
                }
                recyclerview.refresh();
            } else if (position == 1) {
                if (recyclerviewOrder == null) {
                    return;
                }
                recyclerviewOrder.refresh();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    private void getDeliveryList(String merchantId, String deliveryShelfId, final int position) {

        Map<String, Object> map = new HashMap<>();
        map.put("", merchantId);
        map.put("PackagePointId", mParam1);
        map.put("ShelfNumber", deliveryShelfId);
        map.put("MerchantId", contentBeans.get(position).getMerchantId());
        map.put("ParentMerchantId", contentBeans.get(position).getParentMerchantId());

        requestEnqueue(true, initApiPc(ErpApi.class).queryAppCanChangeDeliveryShelfList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<DeliveryListVO>() {
            @Override
            public void onFailure(Call<DeliveryListVO> call, Throwable e) {

            }

            @Override
            public void onResponse(Call<DeliveryListVO> call, Response<DeliveryListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    wareHouseEditFuhuoweiDialog = new WareHouseEditFuhuoweiDialog(getActivity(), new OnScanConfirmListener() {
                        @Override
                        public void onScan() {
                        }

                        @Override
                        public void onBtnConfire(int type, int moduleType, int assId, String assName, String deliverId) {

                            editDeliveryId(merchantId, deliveryShelfId, String.valueOf(type), position);

                        }
                    }, response.body().getContent(), deliveryShelfId, contentBeans.get(position).getAssCompanyName());
                    wareHouseEditFuhuoweiDialog.show();
                }
            }
        });
    }

    private void editDeliveryId(String merchantId, String oriDeliveryShelfId, String type,final int position) {

        Map<String, Object> map = new HashMap<>();
        map.put("", merchantId);
        map.put("PackagePointId", mParam1);
        map.put("ShelfNumber", oriDeliveryShelfId);
        map.put("NewShelfNumber", type);
        map.put("MerchantId", contentBeans.get(position).getMerchantId());
        map.put("ParentMerchantId", contentBeans.get(position).getParentMerchantId());

        requestEnqueue(true, initApiPc(ErpApi.class).updateDeliveryShelf(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (wareHouseEditFuhuoweiDialog != null && wareHouseEditFuhuoweiDialog.isShowing()) {
                        wareHouseEditFuhuoweiDialog.dismiss();
                        showToast("", true);
                        contentBeans.get(position).setDeliveryShelfId(Integer.parseInt(type));
                        contentBeans.get(position).setDeliveryShelfName(type);
                        spotgoodsUnListAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    private boolean isNeedRefresh;

    private void showPopuWindowType(final TextView textView) {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv = (ListView) popView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter litviewAdapter = new LitviewAdapter(getActivity(), listType);
        lv.setAdapter(litviewAdapter);
        // 创建一个PopuWidow对象
        popupWindow = new PopupWindow(popView, textView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // limit the popup to five rows
        if (litviewAdapter.getCount() > 5) {
            View view = litviewAdapter.getView(0, null, lv);
            view.measure(0, 0);
            int height = view.getMeasuredHeight();
            popupWindow.setHeight(height * 5);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        popupWindow.showAsDropDown(textView);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSearchType.setText(listType.get(position));
                popType = position;
                LoginUtil.saveQualityTestingFilter(getActivity(),popType);
                if (SpotgoodsUnFragment.this.position == 0) {
                    pageNum = 1;
                    initData();
                } else {
                    pageNumOrder = 1;
                    initDataOrder();
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    class LitviewAdapter extends BaseAdapter {
        public LitviewAdapter(Context context, List<String> textVOList) {
            this.list = textVOList;
            this.context = context;
        }

        private Context context;
        private List<String> list;

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {

            view = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_ware_house_name);
            tv.setText(list.get(i));
            return view;
        }
    }

}
