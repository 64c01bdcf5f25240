package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.solsaro.palmerp.adapter.BoxAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.CodePair;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.AKeyToPackVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxEventBean;
import com.solsaro.palmerp.vo.BoxFirstVO;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.vo.BoxThirdVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxdFragment extends BaseFragment {

    @BindView(R.id.dctv_add_xiang)
    DrawableCenterTextView dctvAddXiang;
    @BindView(R.id.dctv_zhuangxiang_wancheng)
    DrawableCenterTextView dctvZhuangxiangWancheng;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    int maxNum;
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private BoxAdapter adapter;

    // TODO: Rename and change types of parameters
    private int param1;
    private String param2;
    private int mchId;

    private ErpApi warehouseApi;
    private List<TextView> btnTitles = new ArrayList<>();
    //0代表客户，1代表仓位
    private int position = -1;
    /* recyclerView分页加载做准备*/
    private int pageNum = 1;

    private List<BoxFirstVO.ContentBean> contentBeans = new ArrayList<>();
    private BinningDialog delDialog;

    private void editBtn(int num) {
        btnTitles.get(num).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        position = num;
    }


    private void initData() {
        String type;
        switch (position) {
            case 0:
                type = "Client";
                break;

            case 1:
                type = "PayPosition";
                break;
            default:
                type = "";
        }
        Call<BoxFirstVO> call = warehouseApi.queryAppPackageClientGroupList(RequestBodies.buildDeliveryShelfMerchantsQuery(param1, 0, 0, "", "", "",
                type, "", pageNum, "", "", "", 0));
        requestEnqueue(true, call, new ApiCallback<BoxFirstVO>() {
            @Override
            public void onFailure(Call<BoxFirstVO> call, Throwable throwable) {
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<BoxFirstVO> call, Response<BoxFirstVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        maxNum = response.body().getOrderCount();
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        contentBeans.addAll(response.body().getContent());
                        adapter.notifyDataSetChanged();
                    } else if (pageNum > 1) {
                        pageNum--;
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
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

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new BoxAdapter(getActivity(), contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(final int position, int num) {
                Call<BoxSecondVO> call = warehouseApi.queryAppPackageHeaderList(RequestBodies.buildDeliveryShelfMerchantsQuery(param1,
                        contentBeans.get(position).getAssCompanyId(), contentBeans.get(position).getDeliveryShelfId(),
                        "", "", "", "", "", 1, "", "", "", 0));
                requestEnqueue(true, call, new ApiCallback<BoxSecondVO>() {
                    @Override
                    public void onFailure(Call<BoxSecondVO> call, Throwable throwable) {

                    }

                    @Override
                    public void onResponse(Call<BoxSecondVO> call, Response<BoxSecondVO> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                List<BoxSecondVO.ContentBean> content = response.body().getContent();
                                BoxFirstVO.ContentBean contentBean = contentBeans.get(position);
                                if (contentBean.getSecondContent().size() <= 0) {
                                    contentBean.setSecondContent(content);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }
                });
            }

        }, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(final int position, int num, int action) {
                if (action == 0) {
                    Call<BoxThirdVO> call = warehouseApi.getAppPackageBoxListByPackageId(contentBeans.get(position).getSecondContent().get(num).getPackageId());
                    requestEnqueue(true, call, new ApiCallback<BoxThirdVO>() {
                        @Override
                        public void onFailure(Call<BoxThirdVO> call, Throwable throwable) {

                        }

                        @Override
                        public void onResponse(Call<BoxThirdVO> call, Response<BoxThirdVO> response) {
                            if (response.isSuccessful()) {
                                if (response.body().getStatus().equals("1")) {
                                    BoxSecondVO.ContentBean contentBean = contentBeans.get(position).getSecondContent().get(num);
                                    List<BoxThirdVO.ContentBean> content = response.body().getContent();
                                    if (contentBean.getThirdContent().size() <= 0) {
                                        contentBean.setThirdContent(content);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });
        /*  编辑    删除     打印分类  回调*/
        adapter.delBox(new BoxAdapter.ThirdClick() {
            @Override
            public void onThirdClick(int position, BoxSecondVO.ContentBean content, BoxThirdVO.ContentBean thirdContent, int action) {
                Intent intent;
                switch (action) {
                    case 0:
                        intent = new Intent(getActivity(), BoxBoxActivity.class);
                        intent.putExtra("WarehouseId", param1);
                        intent.putExtra("", mchId);
                        intent.putExtra("", contentBeans.get(position).getAssCompanyId());
                        intent.putExtra("AssCompanyName", contentBeans.get(position).getAssCompanyName());
                        intent.putExtra("DeliveryShelfId", contentBeans.get(position).getDeliveryShelfId());
                        intent.putExtra("BoxNum", thirdContent.getBoxNumber());
                        intent.putExtra("PackageId", content.getPackageId());
                        intent.putExtra("IsNewBox", false);
                        intent.putExtra("onLineOrder", content.isOnlineOrder());
                        intent.putExtra("onlineOrderNumber", content.getOnlineOrderNumber());
                        intent.putExtra("changeSettlementType", content.isChangeSettlementType());
                        break;
                    case 1:
                        showDelBoxDialog(content.getPackageId(), thirdContent.getBoxNumber());
                        return;
                    case 2:
                        intent = new Intent(getActivity(), BoxDataActivity.class);
                        intent.putExtra("", mchId);
                        intent.putExtra("PackageId", content.getPackageId());
                        intent.putExtra("PackageNo", content.getPackageNo());
                        intent.putExtra("BoxNum", thirdContent.getBoxNumber());
                        intent.putExtra("type", "box");
                        intent.putExtra("AssCompanyName", contentBeans.get(position).getAssCompanyName());
                        break;
                    default:
                        return;

                }
                intent.putExtra("logisticsName", content.getLogisticsName());
                intent.putExtra("SourceType", content.getPackageSourceType());
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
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
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabWarehouse);
        editBtn(0);
    }

    public BoxdFragment() {
        // Required empty public constructor
    }

    public static BoxdFragment newInstance(int param1, String param2, int param3) {
        BoxdFragment fragment = new BoxdFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    /*删除箱子*/
    private void showDelBoxDialog(final int packageId, final int boxNum) {
        if (delDialog == null || !delDialog.isShowing()) {
            BinningDialog.Builder builder = new BinningDialog.Builder(getActivity());
            builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
            builder.setMessage("是否确认删除该箱子");
            builder.setMessage1("(删除后箱中配件将返还待打包)");
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, int which) {
                    Map<String, Object> parameters = new HashMap<>();
                    parameters.put("MerchantId", mchId);
                    parameters.put("PackageId", packageId);
                    parameters.put("BoxNumber", boxNum);
                    Call<BaseVO> call = warehouseApi.deletepackagedetailbyboxnumber(RequestBodies.toJsonBody(parameters));
                    requestEnqueue(true, call, new ApiCallback<BaseVO>() {
                        @Override
                        public void onFailure(Call<BaseVO> call, Throwable throwable) {
                            showToast("", false);
                        }

                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                showToast("", true);
                                dialog.dismiss();
                                recyclerview.refresh();
                                delDialog = null;
                            } else {
                                showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                            }
                        }
                    });
                }
            });
            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    delDialog = null;
                }
            });
            delDialog = builder.create();
        }
        if (!delDialog.isShowing())
            delDialog.show();

    }

    private void showFinishDialog(final int assCompanyId, final int deliveryShelfId, final int packageId, final String assCompanyName, final boolean onLineOrder, final String onlineOrderNumber, final boolean changeSettlementType, final String logisticsName, final String SourceType) {
        BinningDialog.Builder builder = new BinningDialog.Builder(getActivity());
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否新增一个箱子");
        builder.setMessage1("");
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int which) {
                Intent intent = new Intent(getActivity(), BoxBoxActivity.class);
                intent.putExtra("WarehouseId", param1);
                intent.putExtra("", mchId);
                intent.putExtra("", assCompanyId);
                intent.putExtra("AssCompanyName", assCompanyName);
                intent.putExtra("DeliveryShelfId", deliveryShelfId);
                intent.putExtra("BoxNum", 0);
                intent.putExtra("PackageId", packageId);
                intent.putExtra("IsNewBox", true);
                /*线上订单*/
                intent.putExtra("onLineOrder", onLineOrder);
                intent.putExtra("onlineOrderNumber", onlineOrderNumber);
                intent.putExtra("changeSettlementType", changeSettlementType);
                intent.putExtra("logisticsName", logisticsName);
                intent.putExtra("SourceType", SourceType);
                startActivity(intent);
                di.dismiss();
            }
        });
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int which) {
                di.dismiss();
            }
        });
        builder.create().show();
    }

    private void showFinishDialog(final int packageId, final String assCompany, final String logisticsName, final boolean isOnlineOrder, final String SourceType) {
        BinningDialog.Builder builder = new BinningDialog.Builder(getActivity());
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否确认装箱完成");
        builder.setMessage1("");
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int which) {
                Map<String, Object> parameters = new HashMap<>();
                parameters.put("PackageId", packageId);
                parameters.put("MerchantId", mchId);
                Call<AKeyToPackVO> call = warehouseApi.packagefinished(RequestBodies.toJsonBody(parameters));
                requestEnqueue(true, call, new ApiCallback<AKeyToPackVO>() {
                    @Override
                    public void onFailure(Call<AKeyToPackVO> call, Throwable throwable) {

                    }

                    @Override
                    public void onResponse(Call<AKeyToPackVO> call, Response<AKeyToPackVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            showToast("", true);
                            BusProvider.getBus().post(new BoxEventBean());
                            recyclerview.refresh();
                            dialog.dismiss();
                            if (response.body().getContent() != null) {
                                AKeyToPackVO.ContentBean content = response.body().getContent();
                                Intent intent = new Intent(getActivity(), PackagePrintLabelActivity.class);
                                intent.putExtra("packageId", content.getPackageId());
                                intent.putExtra("boxAmount", content.getPackageBoxCount());
                                intent.putExtra("assCompanyName", assCompany);
                                intent.putExtra("packageNum", content.getPackageNo());
                                intent.putExtra("positionName", content.getPackagePointName());
                                intent.putExtra("logisticsName", logisticsName);
                                /* 线上订单标识*/
                                intent.putExtra("onlineOrder", isOnlineOrder);
                                intent.putExtra("SourceType", SourceType);
                                startActivity(intent);
                            }
                        } else {
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                    }
                });
            }
        });
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int which) {
                di.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getBus().register(this);
        if (getArguments() != null) {
            param1 = getArguments().getInt(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
            mchId = getArguments().getInt(ARG_PARAM3);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_boxd, container, false);
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);

    }


    @OnClick({R.id.dctv_add_xiang, R.id.dctv_zhuangxiang_wancheng, R.id.tv_tab_customer,
            R.id.tv_tab_warehouse, R.id.iv_empty, R.id.iv_search_pandian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dctv_add_xiang:
                int packageId = 0;
                int delivery = 0;
                int assCompany = 0;
                int y = 0;
                boolean onLineOrder = false;
                String assCompanyName = "";
                boolean isChange = false;
                String onlineNmber = "";

                String logisticsName = "";
                String sourceType = "";
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isExpand()) {
                        for (int j = 0; j < contentBeans.get(i).getSecondContent().size(); j++) {
                            if (contentBeans.get(i).getSecondContent().get(j).isSelect()) {
                                packageId = contentBeans.get(i).getSecondContent().get(j).getPackageId();
                                assCompany = contentBeans.get(i).getAssCompanyId();
                                assCompanyName = contentBeans.get(i).getAssCompanyName();
                                delivery = contentBeans.get(i).getDeliveryShelfId();
                                onLineOrder = contentBeans.get(i).getSecondContent().get(j).isOnlineOrder();
                                onlineNmber = contentBeans.get(i).getSecondContent().get(j).getOnlineOrderNumber();
                                isChange = contentBeans.get(i).getSecondContent().get(j).isChangeSettlementType();
                                logisticsName = contentBeans.get(i).getSecondContent().get(j).getLogisticsName();
                                sourceType = contentBeans.get(i).getSecondContent().get(j).getPackageSourceType();
                                y = y + 1;
                            }
                        }
                    }
                }
                if (y == 0) {
                    showToast("", false);
                    return;
                }
                showFinishDialog(assCompany, delivery, packageId, assCompanyName, onLineOrder, onlineNmber, isChange, logisticsName, sourceType);
                return;
            case R.id.dctv_zhuangxiang_wancheng:
                packageId = 0;
                int x = 0;
                assCompanyName = "";
                logisticsName = "";
                sourceType = "";
                onLineOrder = false;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isExpand()) {
                        for (int j = 0; j < contentBeans.get(i).getSecondContent().size(); j++) {
                            if (contentBeans.get(i).getSecondContent().get(j).isSelect()) {
                                packageId = contentBeans.get(i).getSecondContent().get(j).getPackageId();
                                assCompanyName = contentBeans.get(i).getAssCompanyName();
                                logisticsName = contentBeans.get(i).getSecondContent().get(j).getLogisticsName();
                                onLineOrder = contentBeans.get(i).getSecondContent().get(j).isOnlineOrder();
                                sourceType = contentBeans.get(i).getSecondContent().get(j).getPackageSourceType();
                                x = x + 1;
                            }
                        }
                    }
                }
                if (x == 0) {
                    showToast("", false);
                    return;
                }
                showFinishDialog(packageId, assCompanyName, logisticsName, onLineOrder, sourceType);

                return;
            case R.id.tv_tab_customer:
                if (view.isSelected()) {
                    return;
                }
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                break;
            case R.id.tv_tab_warehouse:
                if (view.isSelected()) {
                    return;
                }
                editBtn(1);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                break;
            case R.id.iv_empty:
                break;
            case R.id.iv_search_pandian:
                Intent intent = new Intent(getActivity(), BoxOrAlreadyPackageSearchNewActivity.class);
                intent.putExtra("WarehouseId", param1);
                intent.putExtra("", mchId);
                intent.putExtra("QueryType", "0");
                startActivity(intent);
                return;
            default:
                return;
        }
        recyclerview.refresh();
    }

    @Subscribe
    public void onWareHouseChange(CodePair codePair) {
        param1 = codePair.code;
        mchId = codePair.count;
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    /*界面跳转刷新*/
    @Subscribe
    public void pushList(BoxEventBean eventBean) {
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

}
