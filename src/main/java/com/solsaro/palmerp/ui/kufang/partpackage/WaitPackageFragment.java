package com.solsaro.palmerp.ui.kufang.partpackage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.WaitPackageAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.TimedNote;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.vo.PackageListUnFinishVO;
import com.solsaro.palmerp.vo.PartPackageFirstVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdDaiVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.WaitPackageEventBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MaxHeightListView;
import com.solsaro.palmerp.widget.WaitPackageDialog;
import com.solsaro.palmerp.widget.WareHousePackageShowListDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WaitPackageFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    private long param1;
    private String param2;
    private String mchId;
    private String shopListStr;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.lly1)
    LinearLayout lly1;
    @BindView(R.id.tv_tab_hascheck)
    DrawableCenterTextView tvTabHascheck;
    @BindView(R.id.tv_tab_partcheck)
    DrawableCenterTextView tvTabPartcheck;
    @BindView(R.id.tv_tab_uncheck)
    DrawableCenterTextView tvTabUncheck;
    @BindView(R.id.tv_tab_all)
    DrawableCenterTextView tvTabAll;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.dctv_zhuangxiang)
    DrawableCenterTextView dctvZhuangxiang;
    @BindView(R.id.dctv_yijiandabao)
    DrawableCenterTextView dctvYijiandabao;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private List<TextView> btnTitles = new ArrayList<>();
    private int position = -1;
    private int pageNum = 1;
    private List<PartPackageFirstVO.ContentBean> contentBeans = new ArrayList<>();
    private WaitPackageAdapter waitPackageAdapter;
    private ErpApi warehouseApi;
    private CommonAdapter commonAdapterWarehouse;
    private PalmErpApi currencyPCApi;

    private String packageModel;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showToast("无可装箱配件", false);
                    break;
                case 2:
                    showToast("无可装箱配件", false);
                    break;
                case 3:
                    showToast("", false);
                    break;
                case 4:
                    showToast("获取配件失败，请重试", false);
                    break;
            }
        }
    };
    PartPackageFirstVO.ContentBean firstBean1 = null;
    List<PartPackageSecondVO.ContentBean> tempList = new ArrayList<>();
    List<PartPackageThirdVO.ContentBean> tempThirdList = new ArrayList<>();
    List<PartPackageThirdDaiVO.ContentBean> tempThirdDaiList = new ArrayList<>();
    String bussnessNo = "";
    String distributionLevel = "";
    String SourceType = "";
    Intent intent2;
    final Bundle bundle = new Bundle();
    int zongTemp = 0;
    int index = -1;
    int indexj = -1;

    public static WaitPackageFragment newInstance(long param1, String param2, String mchId, String shoplist) {
        WaitPackageFragment fragment = new WaitPackageFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, mchId);
        args.putString(ARG_PARAM4, shoplist);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getBus().register(this);
        if (getArguments() != null) {
            param1 = getArguments().getLong(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
            mchId = getArguments().getString(ARG_PARAM3);
            shopListStr = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_wait_package, container, false);
        ButterKnife.bind(this, view);
        initUI();
        getDefaultConfig();
        return view;
    }

    @Subscribe
    public void onDelivergoodsThirdEdit(WaitPackageEventBean event) {
        if (recyclerview != null) {
            recyclerview.refresh();
            position2 = -1;
        }
    }

    private void initUI() {
        warehouseApi = initApiPc(ErpApi.class);
        currencyPCApi = initApiPc(PalmErpApi.class);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        waitPackageAdapter = new WaitPackageAdapter(contentBeans, getActivity(), new OnItemIndexClickListener() {
            @Override
            public void onitemclick(final int postion, final int position) {
                if (position == 0) {

                    Call<PartPackageSecondVO> secondCall = warehouseApi.queryAppUnPackageClientBusinessGroupList(RequestBodies.buildDeliveryPackageQuery(param1, contentBeans.get(postion).getAssCompanyId(), contentBeans.get(postion).getDeliveryShelfId(), "", "", "", "", 1, contentBeans.get(postion).getMerchantId(), contentBeans.get(postion).getParentMerchantId()));
                    requestEnqueue(true, secondCall, new ApiCallback<PartPackageSecondVO>() {
                        @Override
                        public void onFailure(Call<PartPackageSecondVO> call, Throwable t) {
                        }

                        @Override
                        public void onResponse(Call<PartPackageSecondVO> call, Response<PartPackageSecondVO> response) {
                            if (response.isSuccessful()) {
                                if (response.body().getStatus().equals("1")) {
                                    List<PartPackageSecondVO.ContentBean> content1 = contentBeans.get(postion).getSecondContent();
                                    List<PartPackageSecondVO.ContentBean> content = response.body().getContent();
                                    if (content1.size() <= 0) {
                                        if (contentBeans.get(postion).isSelect()) {
                                            for (int i = 0; i < content.size(); i++) {
                                                if (!content.get(i).isHasChanged() && content.get(i).isHandledChanged()) {
                                                    content.get(i).setSelect(true);
                                                }
                                            }
                                        }
                                        contentBeans.get(postion).setSecondContent(content);
                                        waitPackageAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    });
                } else if (position == 2) {
                    if (ClickThrottle.isClickAllowed()) {
                        String ass = String.valueOf(contentBeans.get(postion).getAssCompanyId());
                        getAssPackageList(ass, contentBeans.get(postion), false);
                    }
                }
            }
        }, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(final int postion, final int position, final int triple) {
                if (triple == 0 || triple == 2) {
                    String name = "";
                    switch (WaitPackageFragment.this.position) {
                        case 0:
                            name = "";
                            break;
                        case 1:
                            name = "";
                            break;
                        case 2:
                            name = "";
                            break;
                    }

                    Map<String, Object> params = new HashMap<>();
                    params.put("DeliveryId", contentBeans.get(postion).getSecondContent().get(position).getDeliveryId());
                    params.put("PackagePointId", contentBeans.get(postion).getPackagePointId());
                    params.put("MerchantId", contentBeans.get(postion).getMerchantId());
                    params.put("ParentMerchantId", contentBeans.get(postion).getParentMerchantId());
                    params.put("DeliveryStatus", name);
                    Call<PartPackageThirdVO> processCall = warehouseApi.queryAppUnPackageBusinessItemList(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));
                    requestEnqueue(true, processCall, new ApiCallback<PartPackageThirdVO>() {
                        @Override
                        public void onFailure(Call<PartPackageThirdVO> call, Throwable t) {
                        }

                        @Override
                        public void onResponse(Call<PartPackageThirdVO> call, Response<PartPackageThirdVO> response) {
                            if (!response.isSuccessful() || response.body() == null) {
                                return;
                            }
                            PartPackageSecondVO.ContentBean contentBean = contentBeans.get(postion).getSecondContent().get(position);
                            List<PartPackageThirdVO.ContentBean> content = response.body().getContent();
                            if (contentBean.getContent().size() <= 0) {
                                if (contentBean.isSelect()) {
                                    for (int i = 0; i < content.size(); i++) {
                                        PartPackageThirdVO.ContentBean bean = content.get(i);
                                        if (bean.getPreparedAmount() == 0 || bean.getCheckedAmount() == 0 || (bean.getCheckedAmount() == 0 && bean.isUrgent()) || !contentBean.isSelect()) {
                                            bean.setSelect(false);
                                        } else {
                                            bean.setSelect(true);
                                        }
                                    }
                                }
                                contentBean.setContent(content);
                                waitPackageAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } else if (triple == 1 || triple == 3) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("", contentBeans.get(postion).getAssCompanyId());
                    params.put("PackagePointId", contentBeans.get(postion).getPackagePointId());
                    params.put("MerchantId", mchId);
                    Call<PartPackageThirdDaiVO> daiCall = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodies.toJsonBody(params));

                    requestEnqueue(true, daiCall, new ApiCallback<PartPackageThirdDaiVO>() {
                        @Override
                        public void onFailure(Call<PartPackageThirdDaiVO> call, Throwable t) {
                        }

                        @Override
                        public void onResponse(Call<PartPackageThirdDaiVO> call, Response<PartPackageThirdDaiVO> response) {
                            if (!response.isSuccessful() || response.body() == null) {
                                return;
                            }
                            PartPackageSecondVO.ContentBean contentBean = contentBeans.get(postion).getSecondContent().get(position);
                            List<PartPackageThirdDaiVO.ContentBean> content = response.body().getContent();
                            if (contentBean.getThirdDai().size() <= 0) {
                                if (contentBean.isSelect()) {
                                    for (int i = 0; i < content.size(); i++) {
                                        PartPackageThirdDaiVO.ContentBean bean = content.get(i);
                                        bean.setSelect(true);
                                    }
                                }
                                contentBean.setThirdDai(content);
                                waitPackageAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        }, getActivity());
        recyclerview.setAdapter(waitPackageAdapter);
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
        btnTitles.add(tvTabHascheck);
        btnTitles.add(tvTabPartcheck);
        btnTitles.add(tvTabUncheck);
        btnTitles.add(tvTabAll);
        editBtn(0);
        recyclerview.refresh();
    }

    private void editBtn(int i) {
        btnTitles.get(i).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        position = i;
    }

    private int position1 = -1;

    /**
     * 可装箱的明细
     */
    private int position2 = -1;

    int maxNum;

    @OnClick({R.id.iv_search_pandian, R.id.tv_tab_hascheck, R.id.tv_tab_partcheck, R.id.tv_tab_uncheck, R.id.tv_tab_all, R.id.iv_empty, R.id.dctv_zhuangxiang, R.id.dctv_yijiandabao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_pandian:
                Intent intentSearch = new Intent(getActivity(), WaitPackageSearchNewActivity.class);
                intentSearch.putExtra("WarehouseId", param1);
                intentSearch.putExtra("Merchants", shopListStr);
                startActivity(intentSearch);
                return;
            case R.id.tv_tab_hascheck:
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    position2 = -1;
                    recyclerview.scrollToPosition(0);
                } else {
                    return;
                }
                break;
            case R.id.tv_tab_partcheck:
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    position2 = -1;
                    recyclerview.scrollToPosition(0);
                } else {
                    return;
                }
                break;
            case R.id.tv_tab_uncheck:
                if (!view.isSelected()) {
                    editBtn(2);
                    pageNum = 1;
                    position2 = -1;
                    recyclerview.scrollToPosition(0);
                } else {
                    return;
                }
                break;
            case R.id.tv_tab_all:
                if (!view.isSelected()) {
                    editBtn(3);
                    pageNum = 1;
                    position2 = -1;
                    recyclerview.scrollToPosition(0);
                } else {
                    return;
                }
                break;
            case R.id.iv_empty:
                position2 = -1;
                break;
            case R.id.dctv_zhuangxiang:
                if (thread != null && thread.isAlive()) return;
                zongTemp = 0;
                firstBean1 = null;
                tempList.clear();
                tempThirdList.clear();
                tempThirdDaiList.clear();
                position2 = -1;
                bussnessNo = "";
                distributionLevel = "";
                getTagPosition();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        index = i;
                        firstBean1 = contentBeans.get(i);
                    } else {
                        for (int j = 0; j < contentBeans.get(i).getSecondContent().size(); j++) {
                            PartPackageSecondVO.ContentBean contentBean = contentBeans.get(i).getSecondContent().get(j);
                            if (contentBean.isSelect()) {
                                if (position2 != -1) {
                                    if (!contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals(contentBeans.get(i).getSecondContent().get(j).getSourceType())) {
                                        if (contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals("")) {
                                            showToast("ERP销售单和平台订单不能一起打包", false);
                                            return;
                                        } else if (contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals("")) {
                                            showToast("修车人订单和其他销售单不能一起打包", false);
                                            return;
                                        } else if (contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals("")) {
                                            showToast("订货系统订单和其他销售单不能一起打包", false);
                                            return;
                                        }
                                    }
                                    if (!contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals(contentBeans.get(i).getSecondContent().get(j).getSourceType()) && contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals("") && !contentBeans.get(i).getSecondContent().get(position2).getOnlineOrderNumber().equals(contentBeans.get(i).getSecondContent().get(j).getOnlineOrderNumber())) {
                                        showToast("订货系统订单号不一致不能一起打包", false);
                                        return;
                                    }
                                    //须判断是否是修车人的订单
                                    if (contentBeans.get(i).getSecondContent().get(position2).isOnlineOrder() && contentBeans.get(i).getSecondContent().get(j).isOnlineOrder()) {
                                        //同时是修车人的单:1.订单号是否一致
                                        if (!contentBeans.get(i).getSecondContent().get(position2).getOnlineOrderNumber().equals(contentBeans.get(i).getSecondContent().get(j).getOnlineOrderNumber())) {
                                            showToast("修车人订单号不一致不能一起打包", false);
                                            return;
                                        }
                                        //2.结算方式的修改状态是否一致
                                        if (contentBeans.get(i).getSecondContent().get(position2).isChangeSettlementType() != contentBeans.get(i).getSecondContent().get(j).isChangeSettlementType()) {
                                            showToast("修车人已修改结算方式和未修改结算方式的订单不能一起打包", false);
                                            return;
                                        }
                                    }
                                }
                                position2 = j;
                                index = i;
                                tempList.add(contentBean);
                            } else {
                                for (int k = 0; k < contentBeans.get(i).getSecondContent().get(j).getContent().size(); k++) {
                                    PartPackageThirdVO.ContentBean bean = contentBeans.get(i).getSecondContent().get(j).getContent().get(k);
                                    if (bean.isSelect()) {
                                        if (position2 != -1) {
                                            if (!contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals(contentBeans.get(i).getSecondContent().get(j).getSourceType())) {
                                                if (contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals("")) {
                                                    showToast("ERP销售单和平台订单不能一起打包", false);
                                                    return;
                                                } else if (contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals("")) {
                                                    showToast("修车人订单和其他销售单不能一起打包", false);
                                                    return;
                                                } else if (contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals("")) {
                                                    showToast("订货系统订单和其他销售单不能一起打包", false);
                                                    return;
                                                }
                                            }

                                            if (!contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals(contentBeans.get(i).getSecondContent().get(j).getSourceType()) && contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals("") && !contentBeans.get(i).getSecondContent().get(position2).getOnlineOrderNumber().equals(contentBeans.get(i).getSecondContent().get(j).getOnlineOrderNumber())) {
                                                showToast("订货系统订单号不一致不能一起打包", false);
                                                return;
                                            }
                                            if (contentBeans.get(i).getSecondContent().get(position2).isOnlineOrder() && contentBeans.get(i).getSecondContent().get(j).isOnlineOrder()) {
                                                if (!contentBeans.get(i).getSecondContent().get(position2).getOnlineOrderNumber().equals(contentBeans.get(i).getSecondContent().get(j).getOnlineOrderNumber())) {
                                                    showToast("修车人订单号不一致不能一起打包", false);
                                                    return;
                                                }
                                                if (contentBeans.get(i).getSecondContent().get(position2).isChangeSettlementType() != contentBeans.get(i).getSecondContent().get(j).isChangeSettlementType()) {
                                                    showToast("修车人已修改结算方式和未修改结算方式的订单不能一起打包", false);
                                                    return;
                                                }
                                            }
                                        }
                                        position2 = j;
                                        index = i;
                                        indexj = j;
                                        tempThirdList.add(bean);
                                    }
                                }
                                for (int k = 0; k < contentBeans.get(i).getSecondContent().get(j).getThirdDai().size(); k++) {
                                    PartPackageThirdDaiVO.ContentBean bean = contentBeans.get(i).getSecondContent().get(j).getThirdDai().get(k);
                                    if (bean.isSelect()) {
                                        position2 = j;
                                        index = i;
                                        indexj = j;
                                        tempThirdDaiList.add(bean);
                                    }
                                }
                            }
                        }
                    }
                }
                intent2 = new Intent(getActivity(), WaitPackageBoxActivity.class);
                intent2.putExtra("", mchId);
                intent2.putExtra("WarehouseId", param1);
                intent2.putExtra("IsPackageAll", false);//不是一键打包
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (firstBean1 != null) {
                            //一键打包
                            Intent intent = new Intent(getActivity(), WaitPackageBoxActivity.class);
                            intent.putExtra("WarehouseId", param1);
                            intent.putExtra("", mchId);
                            intent.putExtra("", firstBean1.getAssCompanyId());
                            intent.putExtra("DeliveryShelfId", firstBean1.getDeliveryShelfId());
                            intent.putExtra("AssCompanyName", firstBean1.getAssCompanyName());
                            intent.putExtra("IsPackageAll", true);//是一键打包
                            if (firstBean1.getSecondContent().size() > 0) {
                                intent.putExtra("IsOnlineOrder", firstBean1.getSecondContent().get(0).isOnlineOrder());
                                intent.putExtra("isChangeSettlementType", firstBean1.getSecondContent().get(0).isChangeSettlementType());
                                intent.putExtra("OnlineOrderNumber", firstBean1.getSecondContent().get(0).getOnlineOrderNumber());
                                intent.putExtra("SourceType", firstBean1.getSecondContent().get(0).getSourceType());
                                if (firstBean1.getSecondContent().size() == 1) {
                                    intent.putExtra("ReceiveUserId", firstBean1.getSecondContent().get(0).getReceiveUserId());
                                    intent.putExtra("LogisticsId", firstBean1.getSecondContent().get(0).getLogisticsId());
                                    intent.putExtra("LogisticsName", firstBean1.getSecondContent().get(0).getLogisticsName());
                                } else if (firstBean1.getSecondContent().size() > 1) {
                                    intent.putExtra("ReceiveUserId", firstBean1.getSecondContent().get(0).getReceiveUserId());
                                    intent.putExtra("LogisticsId", 0);
                                    intent.putExtra("bussnessNo", firstBean1.getSecondContent().get(0).getBusinessNo());
                                    intent.putExtra("distributionLevel", firstBean1.getSecondContent().get(0).getDistributionLevel());
                                }
                                int count = 0;
                                for (int i = 0; i < firstBean1.getSecondContent().size(); i++) {
                                    PartPackageSecondVO.ContentBean contentBean = firstBean1.getSecondContent().get(i);
                                    if (contentBean.getBusinessType().equals("0")) {

                                        if (contentBean.getContent().size() <= 0) {
                                            Map<String, Object> params = new HashMap<>();
                                            params.put("DeliveryId", contentBean.getDeliveryId());
                                            params.put("PackagePointId", param1);
                                            params.put("MerchantId", mchId);
                                            Call<PartPackageThirdVO> firstCall = warehouseApi.queryAppUnPackageBusinessItemList(RequestBodies.toJsonBody(params));
                                            try {
                                                PartPackageThirdVO body = firstCall.execute().body();
                                                List<PartPackageThirdVO.ContentBean> content = body.getContent();
                                                for (int k = 0; k < content.size(); k++) {
                                                    PartPackageThirdVO.ContentBean bean = content.get(k);
                                                    if ((bean.getPreparedAmount() == 0 && !bean.isUrgent()) || bean.getCheckedAmount() == 0 || (bean.getPreparedAmount() == 0 && bean.isUrgent()) || !contentBean.isSelect()) {
                                                    } else {
                                                        count++;
                                                        firstBean1.getSecondContent().get(i).getContent().add(content.get(k));
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                handler.sendEmptyMessage(4);
                                                return;
                                            }
                                        } else {

                                            for (int j = 0; j < contentBean.getContent().size(); j++) {

                                                PartPackageThirdVO.ContentBean bean = contentBean.getContent().get(j);

                                                if (bean.isSelect()) {
                                                    count++;
                                                }

                                            }
                                        }
                                    } else if (contentBean.getBusinessType().equals("1")) {

                                        if (contentBean.getThirdDai().size() <= 0) {
                                            Map<String, Object> params1 = new HashMap<>();
                                            params1.put("", firstBean1.getAssCompanyId());
                                            params1.put("PackagePointId", param1);
                                            params1.put("MerchantId", mchId);
                                            Call<PartPackageThirdDaiVO> firstCall = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodies.toJsonBody(params1));
                                            try {
                                                PartPackageThirdDaiVO body = firstCall.execute().body();
                                                List<PartPackageThirdDaiVO.ContentBean> content = body.getContent();
                                                for (int m = 0; m < content.size(); m++) {
                                                    if (contentBean.isSelect()) {
                                                        count++;
                                                        firstBean1.getSecondContent().get(i).getThirdDai().add(content.get(m));
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                handler.sendEmptyMessage(4);
                                                return;
                                            }
                                        } else {
                                            for (int m = 0; m < contentBean.getThirdDai().size(); m++) {

                                                PartPackageThirdDaiVO.ContentBean bean = contentBean.getThirdDai().get(m);

                                                if (bean.isSelect()) {
                                                    count++;
                                                }

                                            }
                                        }
                                    }
                                }
                                if (count == 0) {
                                    Message message = handler.obtainMessage();
                                    message.what = 1;
                                    handler.sendMessage(message);
                                    return;
                                }
                            }
                            bundle.putSerializable("first", firstBean1);
                            intent.putExtra("first", bundle);
                            startActivity(intent);
                            return;
                        }

                        if (tempList.size() > 0) {
                            int count = 0;
                            for (int i = 0; i < tempList.size(); i++) {

                                PartPackageSecondVO.ContentBean bean1 = tempList.get(i);

                                if (bean1.getBusinessType().equals("0")) {

                                    if (bean1.getContent().size() <= 0) {

                                        Map<String, Object> params1 = new HashMap<>();
                                        params1.put("DeliveryId", bean1.getDeliveryId());
                                        params1.put("PackagePointId", param1);
                                        params1.put("MerchantId", mchId);
                                        Call<PartPackageThirdVO> firstCall = warehouseApi.queryAppUnPackageBusinessItemList(RequestBodies.toJsonBody(params1));
                                        try {
                                            PartPackageThirdVO body = firstCall.execute().body();
                                            List<PartPackageThirdVO.ContentBean> content = body.getContent();
                                            for (int k = 0; k < content.size(); k++) {
                                                PartPackageThirdVO.ContentBean contentBean = content.get(k);
                                                if ((contentBean.getPreparedAmount() == 0 && !contentBean.isUrgent()) || contentBean.getCheckedAmount() == 0 || (contentBean.getPreparedAmount() == 0 && contentBean.isUrgent()) || !bean1.isSelect()) {
                                                } else {
                                                    count++;
                                                    zongTemp++;
                                                    bean1.getContent().add(content.get(k));
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            handler.sendEmptyMessage(4);
                                            return;
                                        }
                                    } else {
                                        for (int j = 0; j < tempList.get(i).getContent().size(); j++) {
                                            PartPackageThirdVO.ContentBean contentBean = tempList.get(i).getContent().get(j);
                                            if (contentBean.getPreparedAmount() != 0 && contentBean.getCheckedAmount() != 0 && (contentBean.getCheckedAmount() != 0 || !contentBean.isUrgent())) {
                                                count++;
                                                zongTemp++;
                                            }
                                        }
                                    }
                                } else {

                                    if (bean1.getThirdDai().size() <= 0) {

                                        Map<String, Object> params1 = new HashMap<>();
                                        params1.put("", contentBeans.get(index).getAssCompanyId());
                                        params1.put("PackagePointId", param1);
                                        params1.put("MerchantId", mchId);
                                        Call<PartPackageThirdDaiVO> firstCall = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodies.toJsonBody(params1));
                                        try {
                                            PartPackageThirdDaiVO body = firstCall.execute().body();
                                            List<PartPackageThirdDaiVO.ContentBean> content = body.getContent();
                                            for (int m = 0; m < content.size(); m++) {
                                                if (bean1.isSelect()) {
                                                    count++;
                                                    zongTemp++;
                                                    bean1.getThirdDai().add(content.get(m));
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            handler.sendEmptyMessage(4);
                                            return;
                                        }
                                    } else {
                                        if (tempList.get(i).isSelect()) {
                                            count++;
                                            zongTemp++;
                                        }
                                    }
                                }
                            }
                            if (count == 0) {
                                Message message = handler.obtainMessage();
                                message.what = 2;
                                handler.sendMessage(message);
                                return;
                            }
                            bussnessNo = tempList.get(0).getBusinessNo();
                            SourceType = tempList.get(0).getSourceType();
                            distributionLevel = tempList.get(0).getDistributionLevel();
                            if (tempList.size() == 1) {
                                intent2.putExtra("ReceiveUserId", tempList.get(0).getReceiveUserId());
                                intent2.putExtra("LogisticsId", tempList.get(0).getLogisticsId());
                                intent2.putExtra("LogisticsName", tempList.get(0).getLogisticsName());
                            }
                            bundle.putSerializable("second", (Serializable) tempList);
                            intent2.putExtra("second", bundle);

                        }

                        if (tempThirdList.size() > 0) {

                            if (bussnessNo.equals("")) {
                                bussnessNo = contentBeans.get(index).getSecondContent().get(indexj).getBusinessNo();
                                distributionLevel = contentBeans.get(index).getSecondContent().get(indexj).getDistributionLevel();
                            }
                            SourceType = contentBeans.get(index).getSecondContent().get(indexj).getSourceType();
                            bundle.putSerializable("third", (Serializable) tempThirdList);
                            intent2.putExtra("third", bundle);
                            intent2.putExtra("ReceiveUserId", contentBeans.get(index).getSecondContent().get(indexj).getReceiveUserId());
                            intent2.putExtra("LogisticsId", contentBeans.get(index).getSecondContent().get(indexj).getLogisticsId());
                            intent2.putExtra("LogisticsName", contentBeans.get(index).getSecondContent().get(indexj).getLogisticsName());
                            zongTemp++;
                        }

                        if (tempThirdDaiList.size() > 0) {

                            if (bussnessNo.equals("")) {
                                bussnessNo = contentBeans.get(index).getSecondContent().get(indexj).getBusinessNo();
                                distributionLevel = contentBeans.get(index).getSecondContent().get(indexj).getDistributionLevel();
                            }
                            SourceType = contentBeans.get(index).getSecondContent().get(indexj).getSourceType();
                            bundle.putSerializable("thirdDai", (Serializable) tempThirdDaiList);
                            intent2.putExtra("thirdDai", bundle);
                            intent2.putExtra("ReceiveUserId", contentBeans.get(index).getSecondContent().get(indexj).getReceiveUserId());
                            intent2.putExtra("LogisticsId", contentBeans.get(index).getSecondContent().get(indexj).getLogisticsId());
                            intent2.putExtra("LogisticsName", contentBeans.get(index).getSecondContent().get(indexj).getLogisticsName());
                            zongTemp++;
                        }

                        if (zongTemp == 0) {
                            Message message = handler.obtainMessage();
                            message.what = 3;
                            handler.sendMessage(message);
                            return;
                        }
                        intent2.putExtra("", contentBeans.get(index).getAssCompanyId());
                        intent2.putExtra("DeliveryShelfId", contentBeans.get(index).getDeliveryShelfId());
                        intent2.putExtra("AssCompanyName", contentBeans.get(index).getAssCompanyName());
                        intent2.putExtra("bussnessNo", bussnessNo);
                        intent2.putExtra("distributionLevel", distributionLevel);
                        intent2.putExtra("SourceType", SourceType);
                        if (position2 != -1) {
                            intent2.putExtra("IsOnlineOrder", contentBeans.get(index).getSecondContent().get(position2).isOnlineOrder());
                            if (contentBeans.get(index).getSecondContent().get(position2).isOnlineOrder()) {
                                intent2.putExtra("OnlineOrderNumber", contentBeans.get(index).getSecondContent().get(position2).getOnlineOrderNumber());
                                intent2.putExtra("isChangeSettlementType", contentBeans.get(index).getSecondContent().get(position2).isChangeSettlementType());
                            }
                        }
                        startActivity(intent2);
                    }
                });
                thread.start();
                return;
            case R.id.dctv_yijiandabao:
                int count = 0;
                PartPackageFirstVO.ContentBean firstBean2 = null;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        count++;
                        firstBean2 = contentBeans.get(i);
                    }
                }

                if (count == 0) {
                    showToast("", false);
                    return;
                }
                Intent intent5 = new Intent(getActivity(), NewPackageListActivity.class);
                if (firstBean2.getSecondContent().size() >= 1) {
                    intent5.putExtra("ReceiveUserId", firstBean2.getSecondContent().get(0).getReceiveUserId());
                    intent5.putExtra("LogisticsId", firstBean2.getSecondContent().get(0).getLogisticsId());
                    intent5.putExtra("LogisticsName", firstBean2.getSecondContent().get(0).getLogisticsName());
                    intent5.putExtra("IsOnlineOrder", firstBean2.getSecondContent().get(0).isOnlineOrder());
                    intent5.putExtra("isChangeSettlementType", firstBean2.getSecondContent().get(0).isChangeSettlementType());
                    intent5.putExtra("OnlineOrderNumber", firstBean2.getSecondContent().get(0).getOnlineOrderNumber());
                    intent5.putExtra("SourceType", firstBean2.getSecondContent().get(0).getSourceType());
                }
                intent5.putExtra("", firstBean2.getAssCompanyId());
                intent5.putExtra("AssCompanyName", firstBean2.getAssCompanyName());
                intent5.putExtra("DeliveryShelfName", firstBean2.getDeliveryShelfName());
                intent5.putExtra("PackagePointId", param1);
                intent5.putExtra("type", "1");
                intent5.putExtra("", mchId);
                startActivityForResult(intent5, 100);

                return;
            default:
                return;
        }
        recyclerview.refresh();
    }

    Thread thread;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (recyclerview != null) {
                position2 = -1;
                recyclerview.refresh();
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        String name = "";
        switch (position) {
            case 0:
                name = "";
                break;
            case 1:
                name = "";
                break;
            case 2:
                name = "";
                break;
        }
        Call<PartPackageFirstVO> firstCall = warehouseApi.queryAppUnPackageClientGroupList(RequestBodies.buildDeliveryMerchantsQuery(param1, 0, 0, "", "", "", name, pageNum, mchId));
        requestEnqueue(true, firstCall, new ApiCallback<PartPackageFirstVO>() {
            @Override
            public void onFailure(Call<PartPackageFirstVO> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<PartPackageFirstVO> call, Response<PartPackageFirstVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        maxNum = response.body().getOrderCount();
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        if (response.body().getContent() != null) {
                            contentBeans.addAll(response.body().getContent());
                        }
                        waitPackageAdapter.notifyDataSetChanged();
                    } else if (pageNum > 1) {
                        pageNum--;
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
                if (contentBeans.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);

                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    private void getTagPosition() {

        int mPos = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).isSelect()) {
                mPos++;
            } else {
                for (int j = 0; j < contentBeans.get(i).getSecondContent().size(); j++) {
                    PartPackageSecondVO.ContentBean bean = contentBeans.get(i).getSecondContent().get(j);
                    if (bean.isSelect()) {
                        mPos++;
                    } else {
                        for (int k = 0; k < bean.getContent().size(); k++) {
                            if (bean.getContent().get(k).isSelect()) {
                                mPos++;
                            }
                        }
                        for (int k = 0; k < bean.getThirdDai().size(); k++) {
                            if (bean.getThirdDai().get(k).isSelect()) {
                                mPos++;
                            }
                        }

                    }
                }
            }
        }

        if (mPos == 1) {
            position2 = -1;
        }
    }

    @Subscribe
    public void onWareHouseChange(TimedNote event) {
        param1 = event.timestamp;
        mchId = event.title;
        shopListStr = event.content;
        if (recyclerview != null) {
            position2 = -1;
            recyclerview.refresh();
        }
        getDefaultConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    public void analysisScanData(String barCode) {
        if (!TextUtils.isEmpty(barCode)) {
            String[] strings = barCode.split(",");
            if (strings != null && strings.length == 4) {
                getScanOrderData(barCode);
            } else {
                getScanData(barCode);
            }
        } else {
            LabelSoundHelper.playScanFailSound(getActivity());
        }
    }

    /**
     * 配件扫码
     */
    private void getScanData(final String barCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantIds", mchId);
        params.put("WarehouseId", param1);
        params.put("BrandPartInfo", barCode);
        params.put("BusinessType", "");
        final ErpApi erpApi = initApiPc(ErpApi.class);
        Call<PartPackageFirstVO> httpCall = erpApi.getBrandPartDetailByQRCodeForPackage(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));
        requestEnqueue(true, httpCall, new ApiCallback<PartPackageFirstVO>() {
            @Override
            public void onFailure(Call<PartPackageFirstVO> call, Throwable t) {
                LabelSoundHelper.playScanFailSound(getActivity());
            }

            @Override
            public void onResponse(Call<PartPackageFirstVO> call, Response<PartPackageFirstVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                            if (response.body().getContent().size() == 1) {
                                PartPackageFirstVO.ContentBean contentBean = response.body().getContent().get(0);
                                getAssPackageList(String.valueOf(contentBean.getAssCompanyId()), contentBean, true);
                            } else if (response.body().getContent().size() > 1) {
                                LabelSoundHelper.playSelectPleaseSound(getActivity());

                                showWarehouseListShowDialog(response.body().getContent());
                            }
                        }
                        return;
                    } else if (TextUtils.equals("9997", response.body().getStatus())) {
                        if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                            if (!TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                        } else {
                            PartPackageFirstVO.ContentBean contentBean = response.body().getContent().get(0);
                            if (TextUtils.equals(contentBean.getResultCode(), "1002")) {
                                showToast(contentBean.getResultInfo(), false);
                            } else if (TextUtils.equals(contentBean.getResultCode(), "1003")) {
                                showToast(contentBean.getResultInfo(), false);
                                LabelSoundHelper.playSelectOrderFailSound(getActivity());
                                return;
                            }
                        }

                    } else {
                        return;
                    }
                }
                LabelSoundHelper.playScanFailSound(getActivity());
            }
        });
    }

    /**
     * 订单二维码扫码
     */
    private void getScanOrderData(String barCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("WarehouseId", param1);
        params.put("QRCodeInfo", barCode);
        params.put("BusinessType", "");
        Call<PartPackageFirstVO> httpCall = warehouseApi.getbusinessinfobyqrcode3(RequestBodies.toJsonBody(params));
        requestEnqueue(true, httpCall, new ApiCallback<PartPackageFirstVO>() {
            @Override
            public void onFailure(Call<PartPackageFirstVO> call, Throwable t) {
                LabelSoundHelper.playSelectOrderFailSound(getActivity());
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<PartPackageFirstVO> call, Response<PartPackageFirstVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent().size() >= 1) {
                        PartPackageFirstVO.ContentBean contentBean = response.body().getContent().get(0);
                        getAssPackageList(String.valueOf(contentBean.getAssCompanyId()), contentBean, true);
                    } else {
                        LabelSoundHelper.playSelectOrderFailSound(getActivity());
                        showToast("", false);
                    }
                } else {
                    LabelSoundHelper.playSelectOrderFailSound(getActivity());
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * 获取未完成的包裹列表
     */
    private void getAssPackageList(String ass, final PartPackageFirstVO.ContentBean contentBean, final boolean isPlayVoice) {
        Map<String, Object> params = new HashMap<>();
        params.put("PackagePointId", contentBean.getPackagePointId());
        params.put("", ass);
        params.put("MerchantId", contentBean.getMerchantId());
        params.put("ParentMerchantId", contentBean.getParentMerchantId());
        Call<PackageListUnFinishVO> httpCall = currencyPCApi.getPackageUnClaimBoxNumberVO(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));
        requestEnqueue(true, httpCall, new ApiCallback<PackageListUnFinishVO>() {
            @Override
            public void onFailure(Call<PackageListUnFinishVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PackageListUnFinishVO> call, final Response<PackageListUnFinishVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<PackageListUnFinishVO.ContentBean>());
                    }
                    if (response.body().getContent().size() == 0 && !TextUtils.equals("0", packageModel)) {
                        if (isPlayVoice) {
                            LabelSoundHelper.playInputOrderSound(getActivity());
                        }
                        if (TextUtils.equals("1", packageModel)) {
                            getAssOrderList(contentBean, "2");
                        } else if (TextUtils.equals("2", packageModel)) {
                            getAssOrderList(contentBean, "1");
                        }
                    } else {
                        if (isPlayVoice) {
                            LabelSoundHelper.playSelectPleaseSound(getActivity());
                        }
                        if (wareHousePackageShowListDialog != null && wareHousePackageShowListDialog.isShowing()) {
                            wareHousePackageShowListDialog.dismiss();
                        }
                        wareHousePackageShowListDialog = new WareHousePackageShowListDialog(getActivity(), response.body().getContent(), new OnItemIndexClickListener() {
                            @Override
                            public void onitemclick(int index, int index1) {
                                // 0 查看详情，1、2 进入打包清单
                                if (index1 == 0) {
                                    Intent intent = new Intent(getActivity(), PackageDetailActivity.class);
                                    intent.putExtra("packageId", response.body().getContent().get(index).getId());
                                    intent.putExtra("MerchantId", contentBean.getMerchantId());
                                    intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                                    intent.putExtra("MerchantName", contentBean.getMerchantName());
                                    startActivity(intent);
                                } else {
                                    if (index1 == 1) {
                                        getAssOrderList(contentBean, "2");
                                    } else if (index1 == 2) {
                                        getAssOrderList(contentBean, "1");
                                    }
                                }
                            }
                        }, packageModel);
                        wareHousePackageShowListDialog.show();
                    }

                }
            }
        });
    }

    /**
     * 获取订单列表后进入打包清单页面
     */
    private void getAssOrderList(final PartPackageFirstVO.ContentBean contentBean, final String type) {
        Call<PartPackageSecondVO> firstCall = warehouseApi.queryAppUnPackageClientBusinessGroupList(RequestBodies.buildDeliveryPackageQuery(param1, contentBean.getAssCompanyId(), contentBean.getDeliveryShelfId(), "", "", "", "", 1, contentBean.getMerchantId(), contentBean.getParentMerchantId()));
        requestEnqueue(true, firstCall, new ApiCallback<PartPackageSecondVO>() {
            @Override
            public void onFailure(Call<PartPackageSecondVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<PartPackageSecondVO> call, Response<PartPackageSecondVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {

                    Set<String> set = new HashSet<String>();
                    Set<String> setnames = new HashSet<String>();
                    Set<Object> setHeaderId = new HashSet<Object>();

                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            set.add(!response.body().getContent().get(i).isOnlineOrder() ? "" : response.body().getContent().get(i).getSourceType());
                            if (response.body().getContent().get(i).getReportHeaderId() != 0) {
                                setHeaderId.add(response.body().getContent().get(i).getReportHeaderId());
                            }
                            if (!TextUtils.isEmpty(response.body().getContent().get(i).getLogisticsName())) {
                                setnames.add(response.body().getContent().get(i).getLogisticsName());
                            }
                        }
                    }
                    String sources = "";
                    String names = "";
                    if (set.size() > 0) {
                        Iterator iter = set.iterator();
                        while (iter.hasNext()) {
                            sources += iter.next() + ",";
                        }
                    }
                    if (setnames.size() > 0) {
                        Iterator iter = setnames.iterator();
                        while (iter.hasNext()) {
                            names += iter.next() + ",";
                        }
                        names = names.substring(0, names.length() - 1);
                    }

                    Intent intent = new Intent(getActivity(), NewPackageListActivity.class);

                    if (TextUtils.equals("1", type)) {
                        intent.putExtra("IsShowLogisticsNames", true);
                    } else {
                        intent.putExtra("IsShowLogisticsNames", false);
                    }

                    intent.putExtra("SourceType", sources);
                    intent.putExtra("LogisticsNames", names);
                    intent.putExtra("", contentBean.getAssCompanyId());
                    intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                    intent.putExtra("DeliveryShelfName", contentBean.getDeliveryShelfName());
                    intent.putExtra("PackagePointId", contentBean.getPackagePointId());
                    intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                    intent.putExtra("MerchantId", contentBean.getMerchantId());
                    intent.putExtra("MerchantName", contentBean.getMerchantName());

                    if (setHeaderId.size() == 1) {
                        intent.putExtra("ReportHeaderId", (Serializable) setHeaderId.iterator().next());
                    }

                    intent.putExtra("type", type);

                    if (response.body().getContent() != null && response.body().getContent().size() >= 1) {
                        intent.putExtra("ReceiveUserId", response.body().getContent().get(0).getReceiveUserId());
                        if (setnames.size() == 1) {
                            intent.putExtra("LogisticsId", response.body().getContent().get(0).getLogisticsId());
                            intent.putExtra("LogisticsName", response.body().getContent().get(0).getLogisticsName());
                        }
                        intent.putExtra("IsOnlineOrder", response.body().getContent().get(0).isOnlineOrder());
                        intent.putExtra("isChangeSettlementType", response.body().getContent().get(0).isChangeSettlementType());
                    }
                    startActivityForResult(intent, 100);
                }
            }
        });
    }

    /**
     * 读取打包模式配置
     */
    private void getDefaultConfig() {

        UserApi userApi = initApi(UserApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", mchId);
        Call<UserConfigListVO> httpCall = userApi.getMerchantConfigListAppByRequest(RequestBodies.toJsonBody(params));
        requestEnqueue(true, httpCall, new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> configBeans = response.body().getContent();
                        for (int i = 0; i < configBeans.size(); i++) {
                            UserConfigListVO.ContentBean contentBean = configBeans.get(i);
                            if (contentBean.getConfigCode().equals("")) {
                                if (!TextUtils.isEmpty(contentBean.getConfigValue())) {
                                    packageModel = contentBean.getConfigValue();
                                } else {
                                    packageModel = "0";
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    WareHousePackageShowListDialog wareHousePackageShowListDialog;

    Dialog dialogUserSelect;

    /**
     * 客户选择弹窗
     */
    private void showWarehouseListShowDialog(List<PartPackageFirstVO.ContentBean> contents) {
        for (int i = 0; i < contents.size() - 1; i++) {
            for (int j = contents.size() - 1; j > i; j--) {
                if (contents.get(j).getAssCompanyId() == contents.get(i).getAssCompanyId()) {
                    contents.remove(j);
                }
            }
        }
        if (dialogUserSelect != null && dialogUserSelect.isShowing()) {
            dialogUserSelect.dismiss();
        }
        dialogUserSelect = new AlertDialog.Builder(getActivity()).create();
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_package_ass_show, null);
        TextView tvName = (TextView) dialogView.findViewById(R.id.tv_name);
        MaxHeightListView userListView = (MaxHeightListView) dialogView.findViewById(R.id.lv_list);
        ImageView close = (ImageView) dialogView.findViewById(R.id.iv_close);
        TextView cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUserSelect.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUserSelect.dismiss();
            }
        });
        commonAdapterWarehouse = new CommonAdapter<PartPackageFirstVO.ContentBean>(getActivity(), contents, R.layout.item_package_ass_dialog) {
            @Override
            public void convert(Viewholder holder, final PartPackageFirstVO.ContentBean item) {
                holder.setText(R.id.tv_name, item.getAssCompanyName());
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAssPackageList(String.valueOf(item.getAssCompanyId()), item, true);
                        dialogUserSelect.dismiss();
                    }
                });
            }
        };
        userListView.setAdapter(commonAdapterWarehouse);
        dialogUserSelect.show();
        dialogUserSelect.getWindow().setContentView(dialogView);
    }

    private int selectPosition() {
        int position = -1;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).isSelect()) {
                return i;
            } else {
                List<PartPackageSecondVO.ContentBean> secondList = contentBeans.get(i).getSecondContent();
                for (int j = 0; j < secondList.size(); j++) {
                    if (secondList.get(j).isSelect()) {
                        return i;
                    }
                    List<PartPackageThirdVO.ContentBean> contentList = secondList.get(j).getContent();
                    for (int k = 0; k < contentList.size(); k++) {
                        if (contentList.get(k).isSelect()) {
                            return i;
                        }
                    }
                    List<PartPackageThirdDaiVO.ContentBean> thirdDaiList = secondList.get(j).getThirdDai();
                    for (int k = 0; k < thirdDaiList.size(); k++) {
                        if (thirdDaiList.get(k).isSelect()) {
                            return i;
                        }
                    }
                }
            }
        }
        return position;
    }

    private void setFirstSelect(final int position) {
        int onPosition = selectPosition();
        if (onPosition == position || onPosition == -1) {
            contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
            if (contentBeans.get(position).getSecondContent().size() > 0) {
                PartPackageFirstVO.ContentBean contentBean = contentBeans.get(position);
                for (int j = 0; j < contentBean.getSecondContent().size(); j++) {
                    PartPackageSecondVO.ContentBean contentBeanSub = contentBean.getSecondContent().get(j);
                    if (contentBean.getSecondContent().get(j).getBusinessType().equals("1")) {
                        if (contentBean.isSelect()) {
                            contentBeanSub.setSelect(true);
                        } else {
                            contentBeanSub.setSelect(false);
                        }

                        if (contentBeanSub.getThirdDai().size() > 0) {
                            for (int k = 0; k < contentBeanSub.getThirdDai().size(); k++) {
                                PartPackageThirdDaiVO.ContentBean bean = contentBeanSub.getThirdDai().get(k);
                                if (contentBeanSub.isSelect()) {
                                    bean.setSelect(true);
                                } else {
                                    bean.setSelect(false);
                                }
                            }
                        }

                    } else if (contentBean.getSecondContent().get(j).getBusinessType().equals("0")) {
                        if (!contentBeanSub.isHasChanged() && contentBeanSub.isHandledChanged()) {
                            if (contentBean.isSelect()) {
                                contentBeanSub.setSelect(true);
                            } else {
                                contentBeanSub.setSelect(false);
                            }
                            if (contentBeanSub.getContent().size() > 0) {
                                for (int k = 0; k < contentBeanSub.getContent().size(); k++) {
                                    PartPackageThirdVO.ContentBean bean = contentBeanSub.getContent().get(k);
                                    if (!(bean.getPreparedAmount() == 0 || bean.getCheckedAmount() == 0 || (bean.getCheckedAmount() == 0 && bean.isUrgent()))) {
                                        if (contentBeanSub.isSelect()) {
                                            bean.setSelect(true);
                                        } else {
                                            bean.setSelect(false);
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        } else {
            showWaitDialog(contentBeans.get(onPosition).getAssCompanyName(), position);
        }
    }

    WaitPackageDialog waitPackageDialog;

    private void showWaitDialog(String name, final int position) {

        if (waitPackageDialog == null) {
            WaitPackageDialog.Builder builder = new WaitPackageDialog.Builder(getActivity());
            builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
            builder.setMessage("");
            builder.setMessage1("不可选择不同客户的配件，是否放弃选择" + name + "");
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    clearSelect();
                    PartPackageFirstVO.ContentBean bean = contentBeans.get(position);
                    bean.setSelect(true);
                    if (bean.getSecondContent().size() > 0) {
                        for (int j = 0; j < bean.getSecondContent().size(); j++) {
                            PartPackageSecondVO.ContentBean second = bean.getSecondContent().get(j);
                            if (bean.getSecondContent().get(j).getBusinessType().equals("1")) {
                                second.setSelect(true);
                                if (second.getThirdDai().size() > 0) {
                                    for (int k = 0; k < second.getThirdDai().size(); k++) {
                                        PartPackageThirdDaiVO.ContentBean contentDai = second.getThirdDai().get(k);
                                        contentDai.setSelect(true);
                                    }
                                }
                            } else if (bean.getSecondContent().get(j).getBusinessType().equals("0")) {
                                if (!second.isHasChanged() && second.isHandledChanged()) {
                                    second.setSelect(true);
                                    if (second.getContent().size() > 0) {
                                        for (int k = 0; k < second.getContent().size(); k++) {
                                            PartPackageThirdVO.ContentBean content = second.getContent().get(k);
                                            if (!(content.getPreparedAmount() == 0 || content.getCheckedAmount() == 0 || (content.getCheckedAmount() == 0 && content.isUrgent()))) {
                                                content.setSelect(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    waitPackageAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                    waitPackageDialog = null;
                }
            });

            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    waitPackageDialog = null;
                }
            });
            waitPackageDialog = builder.create();
        }
        if (!waitPackageDialog.isShowing()) {
            waitPackageDialog.show();
        }
    }

    private void clearSelect() {
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeans.get(i).setSelect(false);
            for (int j = 0; j < contentBeans.get(i).getSecondContent().size(); j++) {
                PartPackageSecondVO.ContentBean bean = contentBeans.get(i).getSecondContent().get(j);
                bean.setSelect(false);
                for (int k = 0; k < bean.getContent().size(); k++) {
                    bean.getContent().get(k).setSelect(false);
                }
                for (int m = 0; m < bean.getThirdDai().size(); m++) {
                    bean.getThirdDai().get(m).setSelect(false);
                }
            }
        }
    }
}
