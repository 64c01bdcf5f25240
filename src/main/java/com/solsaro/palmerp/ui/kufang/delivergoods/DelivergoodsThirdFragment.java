package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.DelivergoodsThirdAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.DeliveryInfo;
import com.solsaro.palmerp.bus.event.TimedNote;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PackageBoxScanParser;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliverGoodsClaimBoxListVO;
import com.solsaro.palmerp.vo.DeliverGoodsClaimBoxUnListVO;
import com.solsaro.palmerp.vo.DeliverGoodsClaimDetailVO;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.solsaro.palmerp.vo.KufangPackageBoxScanResultVO;
import com.solsaro.palmerp.vo.OnShelfCountVO;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseDeliverClaimCancelDialog;
import com.solsaro.palmerp.widget.WareHousePackageBoxPrintDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelivergoodsThirdFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private long mParam1;
    private String mParam2;
    private String mchId;
    private String shopListStr;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.ll_select_tab)
    LinearLayout llSelectTab;
    @BindView(R.id.iv_customer_left)
    ImageView ivCustomerLeft;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.iv_customer_arrow)
    ImageView ivCustomerArrow;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.dctv_claim)
    DrawableCenterTextView dctvClaim;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    WareHousePackageBoxPrintDialog wareHousePackageBoxPrintDialog;
    NormalShowDialog normalShowDialog;
    private ErpApi warehouseApi;
    private PalmErpApi currencyPCApi;
    private DelivergoodsThirdAdapter delivergoodsThirdAdapter;
    private Call<DelivergoodsThirdListVO> kufangCheckListVOCall;
    private int pageNum = 1;
    private List<TextView> btnTitles = new ArrayList<>();
    private PopupWindow popupWindow;
    private int position = 0;//标记点击切换坐标
    private int popType;//弹窗类型 0 是切换tab  1切换载入类型
    private List<DelivergoodsThirdListVO.ContentBean> contentBeans = new ArrayList<>();
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private int selectScanInt = -1;
    private List<String> listType = new ArrayList<>();
    private int ClaimType;
    private int lastClaimPackageId = 0;

    public static DelivergoodsThirdFragment newInstance(long param1, String param2, String param3, String param4) {
        DelivergoodsThirdFragment fragment = new DelivergoodsThirdFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 批量认领
     */
    private void batchClaim() {
        List<Map<String, Object>> paramsList = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            if (contentBean.isChecked()) {
                Map<String, Object> params = new HashMap<>();
                params.put("ParentMerchantId", contentBean.getParentMerchantId());
                params.put("BusinessPackageId", contentBean.getPackageId());
                paramsList.add(params);
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("PackageList", paramsList);
        Call<PcResultNormalVO> stringHttpCall = currencyPCApi.claimPackageBatchConfirm(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));
        requestEnqueue(true, stringHttpCall, new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable throwable) {
                DelivergoodsThirdFragment.this.showToast("", false);
            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    int result = response.body().getContent().getResult();
                    if (result == 1) {
                        recyclerview.refresh();
                        showToast("", true);
                        return;
                    }
                }
                if (response.body() != null && response.body().getContent() != null) {
                    String msg = response.body().getContent().getMsg();
                    showToast(msg, false);
                    return;
                }
            }
        });
    }

    /**
     * 提交取消认领、处理
     *
     * @param contentBean
     * @param packageId
     * @param boxList
     */
    private void claimBoxCancelSubmit(DelivergoodsThirdListVO.ContentBean contentBean, int packageId, List<DeliverGoodsClaimBoxListVO.ContentBean> boxList) {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", contentBean.getParentMerchantId());
        params.put("MerchantId", contentBean.getMerchantId());
        params.put("PackageId", packageId);
        params.put("ItemList", boxList);
        Call<PcResultNormalVO> stringHttpCall = currencyPCApi.cancelPackageClaim(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));
        requestEnqueue(true, stringHttpCall, new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                        pageNum = 1;
                        initData(null);
                        initDataCount(null);
                        lastClaimPackageId = 0;
                        return;
                    }
                }
                if (response.body() == null) {
                    return;
                }
                showToast(response.body().getMessage(), false);
            }
        });
    }

    /**
     * 提交处理、认领箱子
     *
     * @param parentMerchantId
     * @param merchantId
     * @param packageId
     * @param boxNumberList
     * @param isScan
     * @param LogisticsId
     */
    final void claimBoxSubmit(long parentMerchantId, long merchantId, int packageId, List<Integer> boxNumberList, boolean isScan, int LogisticsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", merchantId);
        params.put("ParentMerchantId", parentMerchantId);
        params.put("PackageId", packageId);
        params.put("BoxList", boxNumberList);
        Call<PcResultNormalVO> stringHttpCall = currencyPCApi.claimPackageConfirm(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));
        requestEnqueue(true, stringHttpCall, new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                        showToast("", true);
                        pageNum = 1;
                        initData(null);
                        initDataCount(null);
                        if (isScan) {
                            lastClaimPackageId = packageId;
                            LabelSoundHelper.playScanSucSound(getActivity());
                            if (LogisticsId != 0) {
                                Intent intent = new Intent(getActivity(), DelivergoodsThirdResultActivity.class);
                                intent.putExtra("WarehouseId", mParam1);
                                intent.putExtra("MerchantIds", mchId);
                                intent.putExtra("LogisticsId", LogisticsId);
                                intent.putExtra("isFromScan", true);
                                intent.putExtra("lastClaimPackageId", packageId);
                                startActivity(intent);
                            }
                        } else {
                            lastClaimPackageId = 0;
                        }
                        return;
                    } else {
                        if (isScan) {
                            LabelSoundHelper.playScanFailSound(getActivity());
                        }
                    }
                } else {
                    if (isScan) {
                        LabelSoundHelper.playScanFailSound(getActivity());
                    }
                    if (response.body() == null) {
                        return;
                    }
                }
                showToast(response.body().getMessage(), false);
            }
        });
    }

    private void editAllData(boolean check) {
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeans.get(i).setChecked(check);
        }
        delivergoodsThirdAdapter.notifyDataSetChanged();
    }

    /**
     * 编辑按钮
     */
    private void editBtn(int index) {
        btnTitles.get(index).setSelected(true);
        if (position != -1) btnTitles.get(position).setSelected(false);
        position = index;
        if (kufangCheckListVOCall != null) kufangCheckListVOCall.cancel();
    }

    /**
     * 获取认领箱子
     *
     * @param contentBean
     * @param packageId
     * @param isScan
     * @param kufangPackageBoxScanResultVO
     * @param LogisticsId
     */
    private void getClaimBoxList(DelivergoodsThirdListVO.ContentBean contentBean, int packageId, boolean isScan, KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO, int LogisticsId) {
        Call<DeliverGoodsClaimBoxUnListVO> declarations = currencyPCApi.getPackageUnClaimBoxNumber(RequestBodies.toJsonBody(RequestBodies.wrapBody(packageId)));
        requestEnqueue(true, declarations, new ApiCallback<DeliverGoodsClaimBoxUnListVO>() {
            @Override
            public void onFailure(Call<DeliverGoodsClaimBoxUnListVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<DeliverGoodsClaimBoxUnListVO> call, Response<DeliverGoodsClaimBoxUnListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        if (!isScan) {
                            wareHousePackageBoxPrintDialog = new WareHousePackageBoxPrintDialog(getActivity(), response.body().getContent(), new WareHousePackageBoxPrintDialog.KufangCheckCallMoreBack() {
                                @Override
                                public void onitemclick(List<Integer> integers) {
                                    claimBoxSubmit(contentBean.getParentMerchantId(), contentBean.getMerchantId(), packageId, integers, false, 0);
                                }
                            }, true);
                            wareHousePackageBoxPrintDialog.show();
                        } else {
                            SpannableStringBuilder tishi = new SpannableStringBuilder("前一个打包单还有箱子未认领");
                            normalShowDialog = new NormalShowDialog(getActivity(), tishi, "", "", "", false, new NormalShowDialog.DialogCallBack() {
                                                @Override
                                                public void onitemclick(int ret, int selectInit) {
                                                    wareHousePackageBoxPrintDialog = new WareHousePackageBoxPrintDialog(getActivity(), response.body().getContent(), new WareHousePackageBoxPrintDialog.KufangCheckCallMoreBack() {
                                                        @Override
                                                        public void onitemclick(List<Integer> integers) {
                                                            claimBoxSubmit(contentBean.getParentMerchantId(), contentBean.getMerchantId(), packageId, integers, false, 0);
                                                        }
                                                    }, true);
                                                    wareHousePackageBoxPrintDialog.show();
                                                }
                                            }, new NormalShowDialog.DialogCallBack() {
                                                @Override
                                                public void onitemclick(int ret, int selectInit) {
                                                    List<Integer> integers = new ArrayList<>();
                                                    integers.add(Integer.parseInt(kufangPackageBoxScanResultVO.getBn()));
                                                    claimBoxSubmit(contentBean.getParentMerchantId(), contentBean.getMerchantId(), Integer.parseInt(kufangPackageBoxScanResultVO.getPi()), integers, true, LogisticsId);
                                                }
                                            }
                            );
                            normalShowDialog.show();
                        }
                        return;
                    } else {
                        if (!isScan) {
                            showToast("无可认领箱子", false);
                            return;
                        }
                        List<Integer> integers = new ArrayList<>();
                        integers.add(Integer.parseInt(kufangPackageBoxScanResultVO.getBn()));
                        claimBoxSubmit(contentBean.getParentMerchantId(), contentBean.getMerchantId(), Integer.parseInt(kufangPackageBoxScanResultVO.getPi()), integers, true, LogisticsId);
                        return;
                    }
                }
                if (!isScan) {
                    if (response.body() == null) {
                        return;
                    }
                    showToast(response.body().getMessage(), false);
                } else {
                    List<Integer> integers = new ArrayList<>();
                    integers.add(Integer.parseInt(kufangPackageBoxScanResultVO.getBn()));
                    claimBoxSubmit(contentBean.getParentMerchantId(), contentBean.getMerchantId(), Integer.parseInt(kufangPackageBoxScanResultVO.getPi()), integers, true, LogisticsId);
                }
            }
        });
    }

    /**
     * 获取打包单详情数据
     */
    private void getClaimInfo(DelivergoodsThirdListVO.ContentBean contentBean) {
        Call<DeliverGoodsClaimDetailVO> declarations = currencyPCApi.getAppPackageClaimList(RequestBodies.toJsonBody(RequestBodies.wrapBody(contentBean.getPackageId())));
        requestEnqueue(true, declarations, new ApiCallback<DeliverGoodsClaimDetailVO>() {
            @Override
            public void onFailure(Call<DeliverGoodsClaimDetailVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<DeliverGoodsClaimDetailVO> call, Response<DeliverGoodsClaimDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        contentBean.setContentBean(response.body().getContent());
                        contentBean.setExpand(true);
                        delivergoodsThirdAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void getOrderInfo(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("QRCodeInfo", code);
        params.put("BusinessType", "");
        Call<SaleContractDetailsBean> listHttpCall = warehouseApi.getbusinessinfobyqrcode2(RequestBodies.toJsonBody(params));
        requestEnqueue(true, listHttpCall, new ApiCallback<SaleContractDetailsBean>() {

            @Override
            public void onFailure(Call<SaleContractDetailsBean> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    pageNum = 1;
                    initData(response.body().getContent().getContractNo());
                    initDataCount(response.body().getContent().getContractNo());
                }
            }
        });
    }

    /**
     * 根据扫码结果获取打包单信息并认领箱子
     */
    private void getPackageHeadById(KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO) {
        Map<String, Object> params = new HashMap<>();
        params.put("PackageId", kufangPackageBoxScanResultVO.getPi());
        params.put("MerchantIds", mchId);
        Call<PackageHeadInfoVO> listHttpCall = initApiPc(ErpApi.class).GetAppPackageHeaderById(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));
        requestEnqueue(true, listHttpCall, new ApiCallback<PackageHeadInfoVO>() {
            @Override
            public void onFailure(Call<PackageHeadInfoVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<PackageHeadInfoVO> call, Response<PackageHeadInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        boolean isCurrentPoint = mParam1 == response.body().getContent().getQzcPackagePointId();
                        if (isCurrentPoint) {
                            List<Integer> integers = new ArrayList<>();
                            PackageHeadInfoVO.ContentBean content = response.body().getContent();
                            integers.add(Integer.parseInt(kufangPackageBoxScanResultVO.getBn()));
                            claimBoxSubmit(content.getParentMerchantId(), content.getMerchantId(), Integer.parseInt(kufangPackageBoxScanResultVO.getPi()), integers, true, response.body().getContent().getLogisticsId());
                        } else {
                            LabelSoundHelper.playScanFailSound(getActivity());
                            showToast("不是当前选择发货点的打包单", false);
                        }
                    } else {
                        LabelSoundHelper.playScanFailSound(getActivity());
                    }
                }
            }
        });
    }

    /**
     * 获取认领的箱子列表
     *
     * @param contentBean
     * @param packageId
     */
    private void getUnClaimBoxList(DelivergoodsThirdListVO.ContentBean contentBean, int packageId) {
        Call<DeliverGoodsClaimBoxListVO> declarations = currencyPCApi.getPackageClaimList(RequestBodies.toJsonBody(RequestBodies.wrapBody(packageId)));
        requestEnqueue(true, declarations, new ApiCallback<DeliverGoodsClaimBoxListVO>() {
            @Override
            public void onFailure(Call<DeliverGoodsClaimBoxListVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<DeliverGoodsClaimBoxListVO> call, Response<DeliverGoodsClaimBoxListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        WareHouseDeliverClaimCancelDialog wareHouseDeliverClaimCancelDialog = new WareHouseDeliverClaimCancelDialog(getActivity(), response.body().getContent(), new WareHouseDeliverClaimCancelDialog.KufangCheckCallMoreBack() {
                            @Override
                            public void onitemclick(List<DeliverGoodsClaimBoxListVO.ContentBean> integers) {
                                claimBoxCancelSubmit(contentBean, packageId, integers);
                            }
                        });
                        wareHouseDeliverClaimCancelDialog.show();
                    }
                }
            }
        });
    }

    private void initData(String contractNo) {
        String orderbyType = "";
        switch (position) {
            case 0:
                orderbyType = "Logistics";
                break;
            case 1:

                orderbyType = "Pressing";
                break;
            case 2:

                orderbyType = "Date";

                break;
            case 3:
                orderbyType = "Client";
                break;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("DistributionType", mParam2);
        params.put("WarehouseId", mParam1);
        params.put("SaleContractNo", contractNo);
        if (!TextUtils.isEmpty(mchId))
            params.put("MerchantIds", mchId.split(","));
        if (ClaimType == 0) {
            params.put("ClaimType", "");
        } else if (ClaimType == 1) {
            params.put("ClaimUser", LoginUtil.getUserId(getActivity()));
            params.put("ClaimType", ClaimType);
        } else {
            params.put("ClaimType", ClaimType);
        }
        params.put("", 0);
        params.put("OutWarehouseNo", "");
        params.put("LogisticsId", 0);
        params.put("SendStartTime", "");
        params.put("SendEndTime", "");
        params.put("OrderbyType", orderbyType);
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);

        kufangCheckListVOCall = initApiPc(ErpApi.class).queryAppSendRegisterList(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));
        requestEnqueue(true, kufangCheckListVOCall, new ApiCallback<DelivergoodsThirdListVO>() {
            @Override
            public void onFailure(Call<DelivergoodsThirdListVO> call, Throwable throwable) {
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<DelivergoodsThirdListVO> call, Response<DelivergoodsThirdListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    if (!TextUtils.isEmpty(contractNo)) {
                        if (contentBeans.size() > 0) {
                            LabelSoundHelper.playScanSucSound(getActivity());
                        } else {
                            LabelSoundHelper.playScanFailSound(getActivity());
                        }
                    }
                    String curColor = "";
                    String lastName = "";
                    for (int i = 0; i < contentBeans.size(); i++) {
                        String name = "";
                        switch (position) {
                            case 0:
                                name = contentBeans.get(i).getLogisticsName();
                                break;
                            case 1:
                                break;
                            case 2:
                                break;
                            case 3:
                                name = contentBeans.get(i).getAssCompanyName();
                                break;
                        }
                        if (i == 0) {
                            contentBeans.get(i).setColorType("0");
                        } else {
                            if (TextUtils.equals(name, lastName)) {
                                contentBeans.get(i).setColorType(curColor);
                                continue;
                            } else {
                                if (TextUtils.equals("0", curColor)) {
                                    curColor = "";
                                } else if (TextUtils.equals("1", curColor)) {
                                    curColor = "";
                                }
                                contentBeans.get(i).setColorType(curColor);
                            }
                        }
                        lastName = name;

                    }
                    delivergoodsThirdAdapter.notifyDataSetChanged();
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
                isAllCheck();
            }
        });
    }

    /**
     * 获取数量
     */
    private void initDataCount(String contractNo) {
        String orderbyType = "";
        switch (position) {
            case 0:
                orderbyType = "Logistics";
                break;
            case 1:

                orderbyType = "Pressing";
                break;
            case 2:

                orderbyType = "Date";

                break;
            case 3:
                orderbyType = "Client";
                break;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("DistributionType", mParam2);
        params.put("WarehouseId", mParam1);
        params.put("SaleContractNo", contractNo);
        if (!TextUtils.isEmpty(mchId))
            params.put("MerchantIds", mchId.split(","));
        if (ClaimType == 0) {
            params.put("ClaimType", "");
        } else if (ClaimType == 1) {
            params.put("ClaimUser", LoginUtil.getUserId(getActivity()));
            params.put("ClaimType", ClaimType);
        } else {
            params.put("ClaimType", ClaimType);
        }
        params.put("", 0);
        params.put("OutWarehouseNo", "");
        params.put("LogisticsId", 0);
        params.put("SendStartTime", "");
        params.put("SendEndTime", "");
        params.put("OrderbyType", orderbyType);
        params.put("PageIndex", 0);
        params.put("PageSize", 20);
        Call<OnShelfCountVO> listHttpCall = initApiPc(ErpApi.class).queryAppSendRegisterListCount(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));
        requestEnqueue(false, listHttpCall, new ApiCallback<OnShelfCountVO>() {
            @Override
            public void onFailure(Call<OnShelfCountVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<OnShelfCountVO> call, Response<OnShelfCountVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        tvTotalShowScan.setText("" + response.body().getContent().getTotalCount());
                    }
                }
            }
        });
    }

    private void initUI() {
        warehouseApi = initApiPc(ErpApi.class);
        currencyPCApi = initApiPc(PalmErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        delivergoodsThirdAdapter = new DelivergoodsThirdAdapter(getActivity(), contentBeans, new OnItemIndexClickListener() {

            @Override
            public void onitemclick(int position, int type) {

                DelivergoodsThirdListVO.ContentBean data = contentBeans.get(position);
                if (type == 0) {
                    Intent intent = new Intent(getActivity(), DelivergoodsThirdDetailActivity.class);
                    intent.putExtra("PackageId", data.getPackageId());
                    intent.putExtra("PackageNo", data.getPackageNo());
                    intent.putExtra("", data.getAssCompanyId());
                    intent.putExtra("AssCompanyName", data.getAssCompanyName());
                    intent.putExtra("LogisticsId", data.getLogisticsId());
                    intent.putExtra("LogisticsName", data.getLogisticsName());
                    intent.putExtra("DistributionTime", data.getDistributionTime());
                    intent.putExtra("PackageTime", data.getPackageTime());
                    intent.putExtra("PackageAmount", data.getPackageAmount());
                    intent.putExtra("ConfirmCollectionFee", data.getConfirmCollectionFee());
                    intent.putExtra("AgentCollectionFee", data.getAgentCollectionFee());
                    intent.putExtra("PartAmount", data.getPartAmount());
                    intent.putExtra("PackageTotalFee", data.getPackageTotalFee());
                    intent.putExtra("IsOnlineOrder", data.isOnlineOrder());
                    intent.putExtra("isChangeSettlementType", data.isChangeSettlementType());
                    intent.putExtra("receiveUserId", data.getReceiveUserId());
                    intent.putExtra("packagePointId", data.getPackagePointId());
                    intent.putExtra("logisticsLineId", data.getLogisticsLineId());
                    intent.putExtra("logisticsScheduleId", data.getLogisticsScheduleId());//物流班次
                    intent.putExtra("SourceType", data.getSourceType());
                    intent.putExtra("LogisticsFeePaymentType", data.getLogisticsFeePaymentType());
                    intent.putExtra("MerchantId", data.getMerchantId());
                    intent.putExtra("ParentMerchantId", data.getParentMerchantId());
                    startActivityForResult(intent, 100);
                } else if (type == 1) {
                    boolean isExpand = !data.isExpand();
                    if (isExpand && data.getContentBean() == null) {
                        getClaimInfo(data);
                    } else {
                        data.setExpand(isExpand);
                        delivergoodsThirdAdapter.notifyDataSetChanged();
                    }
                } else if (type == 2) {
                    //认领
                    getClaimBoxList(data, data.getPackageId(), false, null, 0);
                } else if (type == 3) {
                    //取消认领
                    getUnClaimBoxList(data, data.getPackageId());
                }
            }
        });
        recyclerview.setAdapter(delivergoodsThirdAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData(null);
                initDataCount(null);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData(null);
            }
        });
        recyclerview.refresh();
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editAllData(selectCheckBox.isChecked());
            }
        });

        dctvCreate.setVisibility(View.VISIBLE);
        selectCheckBox.setVisibility(View.GONE);
        tvTotalShowScan.setVisibility(View.VISIBLE);
    }

    private void isAllCheck() {
        boolean isSelected = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isChecked()) isSelected = false;
        }
        if (contentBeans.size() == 0) isSelected = false;
        selectCheckBox.setChecked(isSelected);
    }

    /**
     * 批量下架
     */
    private void piliangxiajia() {
        List<Map<String, Object>> paramsList = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            if (contentBean.isChecked()) {
                Map<String, Object> params = new HashMap<>();
                params.put("ParentMerchantId", contentBean.getParentMerchantId());
                params.put("BusinessPackageId", contentBean.getPackageId());
                paramsList.add(params);
            }
        }

        xiajiashuju(RequestBodies.toJsonBody(RequestBodies.wrapBody(paramsList)));
    }

    private void showPopuWindowType(View view) {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) popView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter adapter = new LitviewAdapter(getActivity(), listType);
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(popView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        if (adapter.getCount() > 5) {
            View listItem = adapter.getView(0, null, listView); //item 高度
            listItem.measure(0, 0);//内容高度
            int height = listItem.getMeasuredHeight();
            popupWindow.setHeight(height * 5);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);
        if (popType == 0) {
            ivCustomerArrow.setImageResource(R.drawable.epc_icon_zhankai_hei);
        } else if (popType == 1) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSearchType.setCompoundDrawables(null, null, drawable, null);
        }

        /**
         * 设置listview组件item的点击监听事件
         */
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int id, long l) {
                if (popType == 0) {
                    tvTabWarehouse.setText(listType.get(id));
                    position = id;
                    pageNum = 1;
                    initData(null);
                    initDataCount(null);
                    popupWindow.dismiss();
                    if (id == 0) {
                        ivCustomerLeft.setImageResource(R.drawable.btn_kufang_check_text_wuliu_drawable);
                    } else if (id == 1) {
                        ivCustomerLeft.setImageResource(R.drawable.btn_kufang_check_text_jijian_drawable);
                    } else if (id == 2) {
                        ivCustomerLeft.setImageResource(R.drawable.btn_kufang_check_text_date_drawable);
                    } else if (id == 3) {
                        ivCustomerLeft.setImageResource(R.drawable.btn_kufang_check_text_jijian_customer_drawable);
                    }
                } else if (popType == 1) {
                    tvSearchType.setText(listType.get(id));
                    ClaimType = id;
                    pageNum = 1;
                    initData(null);
                    initDataCount(null);
                    popupWindow.dismiss();
                }
            }
        });

        //popuwindow消失监听方法
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popType == 0) {
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
                } else if (popType == 1) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSearchType.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    private void updateNumber(int jiuzhuangjiaceId, int newNumber, String msg) {
        requestEnqueue(false, warehouseApi.updateurgenttakeamount(RequestBodies.buildUrgentTakeBody(jiuzhuangjiaceId, newNumber, msg)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
                showToast("", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                    showToast("", true);
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage()))
                        showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    private void xiajiashuju(RequestBody jsonBody) {
        requestEnqueue(true, warehouseApi.sendBackToPackageConfirmApp(jsonBody), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
                showToast("", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                    selectCheckBox.setChecked(false);

                    showToast("退回打包成功", true);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            recyclerview.refresh();
        }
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
        View view = inflater.inflate(R.layout.fragment_delivergoods_third, container, false);
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Subscribe
    public void onDelivergoodsThirdEdit(DeliveryInfo test) {
        if (recyclerview != null)
            recyclerview.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @OnClick({R.id.ll_select_tab, R.id.tv_search_type, R.id.tv_total_show, R.id.dctv_create, R.id.dctv_claim, R.id.iv_search_pandian})
    public void onViewClicked(View view) {
        NormalShowDialog normalShowDialog;
        int selectInt = 0;
        switch (view.getId()) {
            case R.id.ll_select_tab:
                popType = 0;
                listType.clear();
                listType.add("");
                listType.add("");
                listType.add("");
                listType.add("");
                showPopuWindowType(llSelectTab);
                break;
            case R.id.tv_search_type:
                popType = 1;
                listType.clear();
                listType.add("");
                listType.add("");
                listType.add("");
                showPopuWindowType(tvSearchType);
                break;
            case R.id.iv_search_pandian:
                //搜索
                Intent intent = new Intent(getActivity(), DelivergoodsThirdSearchNewActivity.class);
                intent.putExtra("WarehouseId", mParam1);
                intent.putExtra("Merchants", shopListStr);
                intent.putExtra("", mParam2);
                startActivity(intent);
                break;
            case R.id.tv_total_show:
                Intent OnSearch = new Intent(getActivity(), DelivergoodsThirdHistoryActivity.class);
                OnSearch.putExtra("warehouseId", mParam1);
                OnSearch.putExtra("", mchId);
                startActivity(OnSearch);
                break;
            case R.id.dctv_create:
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        selectInt++;
                    }
                }
                if (selectInt == 0) {
                    showToast("请至少选择一项", false);
                } else {
                    SpannableStringBuilder span = new SpannableStringBuilder("是否退回打包？");
                    normalShowDialog = new NormalShowDialog(getActivity(), span, "", "", "", false,
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int ret, int selectInit) {
                                    piliangxiajia();
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int ret, int selectInit) {
                        }
                    });
                    normalShowDialog.show();
                }

                break;
            case R.id.dctv_claim:
                boolean hasClaim = false;
                for (int i = 0; i < contentBeans.size(); i++) {
                    DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
                    if (contentBean.isChecked()) {
                        selectInt++;
                        if (contentBean.getClaimUser() != 0) hasClaim = true;
                    }
                }
                if (selectInt == 0) {
                    showToast("请至少选择一项", false);
                } else {
                    String message = "";
                    if (hasClaim) {
                        message = "存在已认领或部分认领的箱子，是否继续？";
                    }
                    SpannableStringBuilder span = new SpannableStringBuilder(message);
                    normalShowDialog = new NormalShowDialog(getActivity(), span, "", "", "", false,
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int ret, int selectInit) {
                                    batchClaim();
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int ret, int selectInit) {
                        }
                    });
                    normalShowDialog.show();
                }
                break;
        }
    }

    @Subscribe
    public void onWareHouseChange(TimedNote test) {
        mParam1 = test.timestamp;
        mchId = test.title;
        shopListStr = test.content;
        if(recyclerview !=null)
            recyclerview.refresh();
    }

    public void refresh() {
        if(recyclerview !=null)
            recyclerview.refresh();
    }

    /**
     * 扫码回调
     */
    public void scanData(String resultString) {
        if (!TextUtils.isEmpty(resultString)) {
            if (wareHousePackageBoxPrintDialog != null && wareHousePackageBoxPrintDialog.isShowing()) {
                wareHousePackageBoxPrintDialog.dismiss();
            }

            if (resultString.startsWith("") || resultString.startsWith("")) {
                KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO = PackageBoxScanParser.parseBoxScanResult(resultString);
                if (kufangPackageBoxScanResultVO != null) {
                    if (normalShowDialog != null && normalShowDialog.isShowing()) {
                        normalShowDialog.dismiss();
                    }
                    getPackageHeadById(kufangPackageBoxScanResultVO);
                }
            } else if (PackageBoxScanParser.isFourPartCode(resultString)) {
                getOrderInfo(resultString);
            } else {
                LabelSoundHelper.playScanFailSound(getActivity());
                showToast("请扫描正确的条码", false);
            }
        } else {
            LabelSoundHelper.playScanFailSound(getActivity());

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint() && isFrist) {
            isFrist = false;
            if (recyclerview != null) recyclerview.refresh();
        }
    }

    /*自定义适配器：popuwindow组件*/
    class LitviewAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View myView = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView textView = (TextView) myView.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return myView;
        }
    }
}
