package com.solsaro.palmerp.ui.kufang;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.KufangCheckAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.CodePair;
import com.solsaro.palmerp.bus.event.NullSafeText;
import com.solsaro.palmerp.bus.event.TextHolder;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.vo.InventoryBrandPartVO;
import com.solsaro.palmerp.vo.KuFangCheckEventBean;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.WareHouseCheckStockTaskVO;
import com.solsaro.palmerp.widget.WareHouseCheckDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KufangCheckEdFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "warehouseName";

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search_saoma)
    ImageView ivSearchSaoma;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;

    private int brandId;

    private View view;

    private int WarehouseId;

    private String StockingStatus;

    private String warehouseName;

    private List<KufangCheckListVO.ContentBean> contentBeans = new ArrayList<>();
    private KufangCheckAdapter kufangCheckAdapter;

    private int pageNum = 1;

    private ErpApi warehouseApi;

    private List<TextView> btnTitles = new ArrayList<>();

    private int position = -1;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private CommonAdapter commonAdapter;
    private int selectScanInt = -1;

    private String partSearch = "";

    private String stockTaskType = "2";

    private List<String> listPosition = new ArrayList<>();

    public KufangCheckEdFragment() {
        // Required empty public constructor
    }

    public static KufangCheckEdFragment newInstance(int param1, String param2, String warehouseName) {
        KufangCheckEdFragment fragment = new KufangCheckEdFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, warehouseName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getBus().register(this);
        if (getArguments() != null) {
            WarehouseId = getArguments().getInt(ARG_PARAM1);
            StockingStatus = getArguments().getString(ARG_PARAM2);
            warehouseName = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_kufang_check_un, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Subscribe
    public void onWareHouseChange(CodePair code) {
        this.WarehouseId = code.code;
        this.warehouseName = code.label;
        if (recyclerview != null) {
            listPosition.clear();
            recyclerview.refresh();
        }
    }

    @Subscribe
    public void onWareHouseChange(TextHolder text) {
        if (TextUtils.equals(text.text, StockingStatus))
            recyclerview.refresh();
    }

    private void editBtn(int id) {
        btnTitles.get(id).setSelected(true);
        if (position != -1)
            btnTitles.get(position).setSelected(false);
        position = id;
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivSearch.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);//设置Loading样式
        recyclerview.setLoadingMoreProgressStyle(9);//上拉加载时loading样式
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);//下拉箭头
        boolean hidePrice;
        if (!StockingStatus.equals("") && StockingStatus.equals(""))
            hidePrice = true;
        else
            hidePrice = false;
        kufangCheckAdapter = new KufangCheckAdapter(getActivity(), contentBeans, hidePrice, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int pos, int type) {
                if (type == 0) {
                    getInventoryBrandPart(contentBeans.get(pos), false); // 点击盘点
                } else if (type == 1) {
                    Intent intent = new Intent(getActivity(), KufangCheckPartInWarehouseInfoActivity.class);
                    intent.putExtra("brandId", contentBeans.get(pos).getBrandId());
                    intent.putExtra("partId", contentBeans.get(pos).getPartId());
                    intent.putExtra("brandName", contentBeans.get(pos).getBrandName());
                    intent.putExtra("mergeBrandName", contentBeans.get(pos).getMergeBrandNames());
                    intent.putExtra("partNumber", contentBeans.get(pos).getPartNumber());
                    intent.putExtra("partName", contentBeans.get(pos).getPartAliase());
                    intent.putExtra("qualityName", contentBeans.get(pos).getPartQualityName());
                    intent.putExtra("wareHouseId", WarehouseId);
                    intent.putExtra("positionId", contentBeans.get(pos).getPositionId());
                    startActivity(intent);
                }
            }
        });
        recyclerview.setAdapter(kufangCheckAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData(stockTaskType);
            }

            @Override
            public void onLoadMore() {
                pageNum += 1;
                initData(stockTaskType);
            }
        });
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                partSearch = charSequence.toString();
                pageNum = 1;
                contentBeans.clear();
                kufangCheckAdapter.notifyDataSetChanged();
                initData(stockTaskType);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);
                }
            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });
    }

    private void initData(String stockTaskType) {
        if (!getUserVisibleHint()) {
            return;
        }
        String termType = CommonConstants.POSITION_KEY;
        Call<KufangCheckListVO> listStockTakingTasks = warehouseApi.getstocktaskinglistbycondition(RequestBodies.buildStockingTaskQuery(WarehouseId, 0, 0, brandId, partSearch, StockingStatus,
                "", "", pageNum, 20, termType, stockTaskType, listPosition));
        final int requestPage = pageNum;
        final String requestSearch = partSearch;
        requestEnqueue(false, listStockTakingTasks, new ApiCallback<KufangCheckListVO>() {
            @Override
            public void onFailure(Call<KufangCheckListVO> call, Throwable t) {
                if (requestPage > 1 && requestPage == pageNum && TextUtils.equals(requestSearch, partSearch)) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
            @Override
            public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                if (requestPage != pageNum || !TextUtils.equals(requestSearch, partSearch)) {
                    return;
                }
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body() != null) {
                        int inventoryStatus;
                        if (StockingStatus.equals("") || (!StockingStatus.equals("") && !StockingStatus.equals("")))
                            inventoryStatus = 0;//进行中
                        else inventoryStatus = 1;//已完成
                        if (pageNum == 1 ) {
                            if (inventoryStatus == 0)
                                tvTotalShow.setText("" + response.body().getOrderCount());
                            else
                                tvTotalShow.setText("" + response.body().getOrderCount());
                        }
                    }

                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    contentBeans.addAll(response.body().getContent());
                    kufangCheckAdapter.notifyDataSetChanged();
                } else if (pageNum > 1) {
                    pageNum--;
                }
                if(contentBeans.size()!=0){
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }else {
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
        private boolean isHedden;
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
            isHedden = isVisibleToUser;
            Log.i("KufangCheckEdFragment2", String.valueOf(isHedden));
        if (getUserVisibleHint()) {//如果可见
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }


    @OnClick({R.id.iv_del_content, R.id.iv_search, R.id.iv_search_saoma})
    public void onViewClicked(View view) {
        Intent intent;
        int requestCode;
        switch (view.getId()) {
            case R.id.iv_search:
                intent = new Intent(getActivity(), WarehouseCheckPositionTopListActivity.class);
                intent.putExtra("warehouseId", WarehouseId);
                intent.putExtra("stockingStatus", StockingStatus);
                intent.putExtra("stockTaskType", stockTaskType);
                intent.putExtra("warehouseName", warehouseName);
                requestCode = 400;
                startActivityForResult(intent, requestCode);
                break;
            case R.id.iv_search_saoma:
                int checkPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    if (Build.MODEL.startsWith("50") || Build.MODEL.startsWith("")) {
                        KufangCheckActivity.scanner.scan_start();
                        try {
                            if (KufangCheckActivity.mScanManager != null) {
                                if(KufangCheckActivity.mScanManager.getScannerState()) {
                                    KufangCheckActivity.mScanManager.startDecode();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        intent = new Intent(getActivity(), CaptureActivity.class);
                        requestCode = 401;
                        startActivityForResult(intent, requestCode);
                    }
                }
                break;
            case R.id.iv_del_content:
                editSearchContent.setText("");
                partSearch = "";
                pageNum = 1;
                initData(stockTaskType);
                ivDelContent.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void pdaScan(NullSafeText text) {
        if(isHedden)
            scan(text.getText());
    }

    @Subscribe
    public void searchList(KuFangCheckEventBean data) {
        stockTaskType = data.getSearchStr();
        recyclerview.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 401:
                if (data != null) {
                    switch (data.getIntExtra("result_type", 0)) {
                        case 1:
                            String searchStr = data.getStringExtra("result_string");
                            scan(searchStr);
                            break;
                    }
                }
                break;
            case 400:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Bundle result = data.getBundleExtra("bundle");
                    if (result != null) {
                        List<String> list = (List<String>) result.getSerializable("list");
                        listPosition.clear();
                        listPosition.addAll(list);
                        recyclerview.refresh();
                    }
                }
                break;
            default:
                break;
        }
    }

    WareHouseCheckDialog wareHouseCheckDialog;

    private void scan(String searchStr) {
        try {
            if (!TextUtils.isEmpty(searchStr)) {
                PartRequests.loadPanDianList(searchStr, WarehouseId, 0, StockingStatus, "", 0, dialog,
                        new PartRequests.PanDianTiaoCanCallback() {
                            @Override
                            public void successTiaoCan(Response<SiloPartSearchListVO> response) {

                            }

                            @Override
                            public void successPanDian(Response<KufangCheckListVO> response) {
                                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                    if (response.body().getContent().size() > 0) {
                                        List<KufangCheckListVO.ContentBean> contentBean = response.body().getContent();
                                        if (contentBean.size() > 1) {
                                            showListDialog(contentBean);
                                        } else if (contentBean.size() == 1) {
                                            if (wareHouseCheckDialog == null || !wareHouseCheckDialog.isShowing()) {
                                                getInventoryBrandPart(contentBean.get(0), false);
                                            } else {
                                                if (wareHouseCheckDialog.isSamePart(contentBean.get(0).getPartId(),
                                                        contentBean.get(0).getBrandId())) {
                                                    wareHouseCheckDialog.addPart();
                                                } else {
                                                    showToast("", false);
                                                    LabelSoundHelper.playScanFailSound(getActivity());
                                                }
                                            }
                                        } else {
                                            showToast("", false);
                                            LabelSoundHelper.playScanFailSound(getActivity());
                                        }
                                    } else {
                                        showToast("", false);
                                        LabelSoundHelper.playScanFailSound(getActivity());
                                    }
                                } else {
                                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                                    LabelSoundHelper.playScanFailSound(getActivity());
                                }
                            }

                            @Override
                            public void fail() {
                                showToast("", false);
                                LabelSoundHelper.playScanFailSound(getActivity());
                            }
                        });
            } else {
                showToast("", false);
                LabelSoundHelper.playScanFailSound(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getInventoryBrandPart(final KufangCheckListVO.ContentBean contentBean, final boolean isScan) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("PartId", contentBean.getPartId());
        dataMap.put("BrandId", contentBean.getBrandId());
        dataMap.put("WarehouseId", contentBean.getWarehouseId());
        dataMap.put("PositionId", contentBean.getPositionId());
        Call<InventoryBrandPartVO> call = warehouseApi.GetInventoryItemByBrandPartId(RequestBodies.toJsonBody(dataMap));
        requestEnqueue(true, call,
                new ApiCallback<InventoryBrandPartVO>() {
                    @Override
                    public void onFailure(Call<InventoryBrandPartVO> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<InventoryBrandPartVO> call, Response<InventoryBrandPartVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            contentBean.setInventoryAmount(response.body().getContent().getAmount());
                            contentBean.setInventoryAmountLock(response.body().getContent().getAmountLock());
                            contentBean.setInventoryDefAmount(response.body().getContent().getDefectiveAmount());
                            contentBean.setInventoryDefAmountLock(response.body().getContent().getDefectiveAmountLock());
                            boolean isHideCG = !StockingStatus.equals("") && StockingStatus.equals("");
                            wareHouseCheckDialog = new WareHouseCheckDialog(getActivity(), contentBean, kufangCheckDialogCallBack,
                                    isHideCG, isScan);
                            wareHouseCheckDialog.show();
                        }
                    }
                });

    }

    private OnScanConfirmListener kufangCheckDialogCallBack = new OnScanConfirmListener() {
        @Override
        public void onScan() {
            int checkPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_READ_CONTACTS);
            } else {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, 401);
            }

        }

        @Override
        public void onBtnConfire(int positionId, int partId, int amount, String desc, String moveType) {
            if (amount != 0) {
                Call<WareHouseCheckStockTaskVO> call = warehouseApi.checkstocktasking(RequestBodies.buildStocktakingSubmit(positionId, partId, amount, desc, moveType));
                requestEnqueue(true, call, new ApiCallback<WareHouseCheckStockTaskVO>() {
                    @Override
                    public void onFailure(Call<WareHouseCheckStockTaskVO> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<WareHouseCheckStockTaskVO> call, Response<WareHouseCheckStockTaskVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            showToast("", true);
                            recyclerview.refresh();
                        } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                });
            }
        }
    };

    private void showListDialog(List<KufangCheckListVO.ContentBean> partInventoryObjList) {
        final AlertDialog dialog;
        dialog = new AlertDialog.Builder(getActivity()).create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_list);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        commonAdapter = new CommonAdapter<KufangCheckListVO.ContentBean>(getActivity(), partInventoryObjList, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder holder, final KufangCheckListVO.ContentBean data) {
                holder.setText(R.id.tv_part_number, data.getPartNumber());
                holder.setText(R.id.tv_part_name, data.getPartAliase());
                holder.setText(R.id.tv_part_position, data.getPositionName());
                holder.setText(R.id.tv_part_warehouse, data.getWarehouseName());
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ClickThrottle.isClickAllowed()) {
                            if (wareHouseCheckDialog == null || !wareHouseCheckDialog.isShowing()) {
                                getInventoryBrandPart(data, false);
                            } else {
                                if (wareHouseCheckDialog.isSamePart(data.getPartId(), data.getBrandId())) {
                                    wareHouseCheckDialog.addPart();
                                } else {
                                    showToast("", false);
                                    LabelSoundHelper.playScanFailSound(getActivity());
                                }
                            }
                            dialog.dismiss();
                        }
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.show();
        dialog.getWindow().setContentView(view);
    }

}
