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
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.InventoryBrandPartVO;
import com.solsaro.palmerp.vo.KuFangCheckEventBean;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.WareHouseCheckStockTaskVO;
import com.solsaro.palmerp.widget.WareHouseCheckDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KufangCheckUnFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.iv_search_saoma)
    ImageView ivSearchSaoma;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "warehouseName";
    private static final String ARG_PARAM4 = "positionScanCode";
    private CommonAdapter commonAdapter;

    private int WarehouseId;//默认切换的库房简码
    private String StockingStatus;//默认盘点任务状态

    private List<KufangCheckListVO.ContentBean> contentBeans = new ArrayList<>();
    private KufangCheckAdapter kufangCheckAdapter;
    private int pageNum = 1;
    private List<TextView> btnTitles = new ArrayList<>();
    private int position = -1;

    private View view;

    WareHouseCheckDialog wareHouseCheckDialog;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private int selectScanInt = -1;
    private String partSearch = "";
    private String warehouseName;  //当前库房的名字  传到下个页面
    private String positionScanCode;  //传来的仓位编码
    private int brandId;
    private String stockTaskType = "2";  //盘点任务状态
    private List<String> listPosition = new ArrayList<>();
    private ErpApi warehouseApi;

    private boolean isHedden;

    public KufangCheckUnFragment() {

    }


    /*
      参数1 WarehouseId默认切换的库房简码
      参数2 StockingStatus默认盘点任务状态
     */
    public static KufangCheckUnFragment newInstance(int param1, String param2, String warehouseName, String positionScanCode) {
        KufangCheckUnFragment fragment = new KufangCheckUnFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, warehouseName);
        args.putString(ARG_PARAM4, positionScanCode);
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
            positionScanCode = getArguments().getString(ARG_PARAM4);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_kufang_check_un, container, false);
            ButterKnife.bind(this, view);
            initUI();
            initScanData();
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }


    private void initScanData() {
        if (!TextUtils.isEmpty(positionScanCode)) {
            getScanDataUnknown(positionScanCode);
        }
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivSearch.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);//设置下拉刷新的样式
        recyclerview.setLoadingMoreProgressStyle(9);//设置上拉刷新的样式
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        kufangCheckAdapter = new KufangCheckAdapter(getActivity(), contentBeans,(!StockingStatus.equals("")&& StockingStatus.equals(""))?true:false,
                new OnItemIndexClickListener() {
                    @Override
                    public void onitemclick(final int Index, int IsContentClick) {
                        if (IsContentClick == 0) {
                            /**
                             * 自定义确认盘点窗口的数量 输入指定数量
                             */
                            getInventoryBrandPart(contentBeans.get(Index),false);
                        } else if (IsContentClick == 1) {
                            Intent intent = new Intent(getActivity(), KufangCheckPartInWarehouseInfoActivity.class);
                            intent.putExtra("brandId", contentBeans.get(Index).getBrandId());
                            intent.putExtra("partId", contentBeans.get(Index).getPartId());
                            intent.putExtra("brandName", contentBeans.get(Index).getBrandName());
                            intent.putExtra("mergeBrandName", contentBeans.get(Index).getMergeBrandNames());   //合品牌名称
                            intent.putExtra("partNumber", contentBeans.get(Index).getPartNumber());
                            intent.putExtra("partName", contentBeans.get(Index).getPartAliase());
                            intent.putExtra("qualityName", contentBeans.get(Index).getPartQualityName());
                            intent.putExtra("wareHouseId", WarehouseId);  //当前选中库房的id
                            intent.putExtra("positionId", contentBeans.get(Index).getPositionId());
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
                pageNum++;
                initData(stockTaskType);
            }
        });


        recyclerview.refresh();

        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                partSearch = s.toString();
                pageNum = 1;
                contentBeans.clear();
                kufangCheckAdapter.notifyDataSetChanged();
                initData(stockTaskType);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);
                }
            }
        });

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });

    }

    private void getInventoryBrandPart(KufangCheckListVO.ContentBean bean,boolean isSaoMa){
        Map<String,Object> map = new HashMap<>();
        map.put("PartId",bean.getPartId());
        map.put("BrandId",bean.getBrandId());
        map.put("WarehouseId",bean.getWarehouseId());
        map.put("PositionId",bean.getPositionId());
        Call<InventoryBrandPartVO> httpCall = warehouseApi.GetInventoryItemByBrandPartId(RequestBodies.toJsonBody(map));
        requestEnqueue(true, httpCall, new ApiCallback<InventoryBrandPartVO>() {
            @Override
            public void onFailure(Call<InventoryBrandPartVO> httpCall, Throwable t) {

            }

            @Override
            public void onResponse(Call<InventoryBrandPartVO> httpCall, Response<InventoryBrandPartVO> httpResponse) {
                if (httpResponse.isSuccessful()) {
                    if(TextUtils.equals("1",httpResponse.body().getStatus())){
                        bean.setInventoryAmount(httpResponse.body().getContent().getAmount());
                        bean.setInventoryAmountLock(httpResponse.body().getContent().getAmountLock());
                        bean.setInventoryDefAmount(httpResponse.body().getContent().getDefectiveAmount());
                        bean.setInventoryDefAmountLock(httpResponse.body().getContent().getDefectiveAmountLock());

                        boolean isLeftAndRight =(!StockingStatus.equals("")&& StockingStatus.equals(""))?true:false;
                        wareHouseCheckDialog = new WareHouseCheckDialog(getActivity(), bean,
                                kufangCheckDialogCallBack,isLeftAndRight,isSaoMa);
                        wareHouseCheckDialog.show();
                    }
                }
            }
        });
    }

    private void getScanDataUnknown(final String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        if (result.startsWith("http")) {
            scan(result);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("CodeInfo", result);
            map.put("QueryType", 0);
            Call<EpcUrlGetVO> httpCall = warehouseApi.getQRCodeInfoByPartOrPosition(RequestBodies.toJsonBody(map));
            requestEnqueue(true, httpCall, new ApiCallback<EpcUrlGetVO>() {
                @Override
                public void onFailure(Call<EpcUrlGetVO> httpCall, Throwable t) {
                    LabelSoundHelper.playScanFailSound(getActivity());
                }

                @Override
                public void onResponse(Call<EpcUrlGetVO> httpCall, Response<EpcUrlGetVO> httpResponse) {
                    if (httpResponse.isSuccessful() && TextUtils.equals("1", httpResponse.body().getStatus())) {
                        scan(httpResponse.body().getContent());
                    } else {
                        scan(result);
                    }
                }
            });

        }
    }


    private void initData(String type) {

        if (!getUserVisibleHint()) {
            return;
        }


        String positionKey = CommonConstants.POSITION_KEY;

        Call<KufangCheckListVO> httpCall = warehouseApi.getstocktaskinglistbycondition(RequestBodies.buildStockingTaskQuery(WarehouseId, 0,
                0, brandId, partSearch, StockingStatus,
                "", "",
                pageNum, 20, positionKey, type,listPosition));
        final int requestPage = pageNum;
        final String requestSearch = partSearch;

        requestEnqueue(false, httpCall, new ApiCallback<KufangCheckListVO>() {
            @Override
            public void onFailure(Call<KufangCheckListVO> httpCall, Throwable t) {
                if (requestPage > 1 && requestPage == pageNum && TextUtils.equals(requestSearch, partSearch)) pageNum--;
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<KufangCheckListVO> httpCall, Response<KufangCheckListVO> httpResponse) {
                if (requestPage != pageNum || !TextUtils.equals(requestSearch, partSearch)) {
                    return;
                }
                if (httpResponse.isSuccessful()) {
                    if (TextUtils.equals(httpResponse.body().getStatus(), "1")) {
                        if (httpResponse.body() != null) {
                            //库存下边展示总数量的记录
                            boolean isStockTask = !StockingStatus.equals("") && StockingStatus.equals("");
                            if (pageNum == 1) {
                                tvTotalShow.setText((isStockTask ? "" : "") + httpResponse.body().getOrderCount());
                            }
                        }
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        contentBeans.addAll(httpResponse.body().getContent());
                        kufangCheckAdapter.notifyDataSetChanged();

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
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getBooleanExtra("needRefresh", false)) {
                    //刷新页面
                    recyclerview.refresh();
                    return;
                }
            }
        } else if (requestCode == 400) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Bundle bundle = data.getBundleExtra("bundle");
                if (bundle == null) {
                    return;
                }
                List<String> mList = (List<String>) bundle.getSerializable("list");
                listPosition.clear();
                listPosition.addAll(mList);
                recyclerview.refresh();
            }
        } else if (requestCode == 401) {
            if (data == null) {
                return;
            }
            int type = data.getIntExtra("result_type", 0);
            if (type == 1) {
                //扫的条码
                String result = data.getStringExtra("result_string");
                getScanDataUnknown(result);
            }
            return;
        }

    }

    private OnScanConfirmListener kufangCheckDialogCallBack = new OnScanConfirmListener() {
        @Override
        public void onScan() {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                //申请CAMERA权限
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_READ_CONTACTS);
            } else {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, 401);
            }
        }

        @Override
        public void onBtnConfire(int warehouse, int position, int item, String amount, String unnorAmount) {
            if (item != 0) {
                Call<WareHouseCheckStockTaskVO> httpCall = warehouseApi.checkstocktasking(RequestBodies.buildStocktakingSubmit(
                        warehouse, position, item,amount, unnorAmount));
                requestEnqueue(true, httpCall, new ApiCallback<WareHouseCheckStockTaskVO>() {
                    @Override
                    public void onFailure(Call<WareHouseCheckStockTaskVO> httpCall, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<WareHouseCheckStockTaskVO> httpCall, Response<WareHouseCheckStockTaskVO> httpResponse) {
                        if (httpResponse.isSuccessful() && TextUtils.equals(httpResponse.body().getStatus(), "1")) {
                            showToast("", true);
                            recyclerview.refresh();
                        } else {
                            if (httpResponse.body() != null && !TextUtils.isEmpty(httpResponse.body().getMessage())) {
                                showToast(httpResponse.body().getMessage(), false);
                            }
                        }
                    }
                });

            }
        }

    };


    private void editBtn(int currentPosition) {
        btnTitles.get(currentPosition).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        position = currentPosition;
    }

    @Subscribe
    public void onWareHouseChange(CodePair codePair) {
        WarehouseId = codePair.code;
        warehouseName = codePair.label;
        if (recyclerview != null) {
            listPosition.clear();
            recyclerview.refresh();
        }
    }

    @Subscribe
    public void onWareHouseChange(TextHolder textHolder) {
        if (TextUtils.equals(textHolder.text, StockingStatus)) {
            recyclerview.refresh();
        }

    }

    @Subscribe
    public void searchList(KuFangCheckEventBean event) {
        stockTaskType = event.getSearchStr();
        recyclerview.refresh();
    }

    @Subscribe
    public void pdaScan(NullSafeText nullSafeText) {
        if(isHedden){
            getScanDataUnknown(nullSafeText.getText());
        }
    }


    private void scan(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                if (result.startsWith("")) {
                    if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                        showToast("", false);
                        LabelSoundHelper.playCheckFailSound(getActivity());
                        return;
                    }
                    final KufangSiloPositionScanResultVO vo = new KufangSiloPositionScanResultVO();
                    vo.setQT("");
                    String[] codeArray = result.split("&");
                    for (int i = 0; i < codeArray.length; i++) {
                        String code = codeArray[i];
                        if (code.startsWith("")) {
                            vo.setWI(code.substring(3));
                        }
                        if (code.startsWith("")) {
                            vo.setWN(code.substring(3));
                        }
                        if (code.startsWith("")) {
                            vo.setPI(code.substring(3));
                        }
                        if (code.startsWith("")) {
                            vo.setPN(code.substring(3));
                        }
                    }

                    if (TextUtils.isEmpty(vo.getWI()) || TextUtils.isEmpty(vo.getPI()) ||
                            !TextUtils.equals(vo.getWI(), String.valueOf(WarehouseId))) {
                        showToast("", false);
                        LabelSoundHelper.playScanFailSound(getActivity());
                        return;
                    }


                    int warehouseId = Integer.parseInt(vo.getWI());
                    int positionId = Integer.parseInt(vo.getPI());
                    Call<KufangCheckListVO> httpCall = warehouseApi.getstocktaskinglistbycondition(RequestBodies.buildStockingTaskQuery(
                            warehouseId, positionId, 0, 0, null, "", "", "", 1, 20,
                            CommonConstants.POSITION_KEY, "",null)
                    );
                    requestEnqueue(true, httpCall, new ApiCallback<KufangCheckListVO>() {
                        @Override
                        public void onFailure(Call<KufangCheckListVO> httpCall, Throwable t) {

                        }

                        @Override
                        public void onResponse(Call<KufangCheckListVO> httpCall, Response<KufangCheckListVO> httpResponse) {
                            if (httpResponse.isSuccessful()) {
                                if (TextUtils.equals(httpResponse.body().getStatus(), "1")) {
                                    if (httpResponse.body() != null) {
                                        if (httpResponse.body().getContent().size() > 1) {
                                            LabelSoundHelper.playScanSucSound(getActivity());
                                            Intent intent = new Intent(getContext(), KufangCheckUnPostionActivity.class);

                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("bean", (Serializable) httpResponse.body().getContent());
                                            intent.putExtra("bundle", bundle);
                                            intent.putExtra("positionName", vo.getPN());
                                            intent.putExtra("positionId", vo.getPI());
                                            intent.putExtra("warehouseId", vo.getWI());
                                            intent.putExtra("OrderCount", httpResponse.body().getOrderCount());

                                            startActivityForResult(intent, 200);

                                        } else if (httpResponse.body().getContent().size() == 1) {
                                            LabelSoundHelper.playScanSucSound(getActivity());
                                            getInventoryBrandPart(httpResponse.body().getContent().get(0),false);
                                        } else if (httpResponse.body().getContent().size() == 0) {
                                            LabelSoundHelper.playScanSucSound(getActivity());
                                        }
                                    }
                                } else {
                                    LabelSoundHelper.playScanSucSound(getActivity());
                                }
                            } else {
                                LabelSoundHelper.playScanSucSound(getActivity());
                            }
                        }
                    });
                } else {
                    PartRequests.loadPanDianList(result,  WarehouseId, 0, StockingStatus, "", 0, dialog, new PartRequests.PanDianTiaoCanCallback() {
                        @Override
                        public void fail() {
                            showToast("", false);
                            LabelSoundHelper.playCheckFailSound(getActivity());
                        }

                        @Override
                        public void successPanDian(Response<KufangCheckListVO> httpResponse) {
                            if (httpResponse.isSuccessful() && TextUtils.equals(httpResponse.body().getStatus(), "1")) {
                                if (httpResponse.body().getContent().size() > 0) {
                                    boolean isLeftAndRight = !StockingStatus.equals("") && StockingStatus.equals("");
                                    List<KufangCheckListVO.ContentBean> mContentList = httpResponse.body().getContent();

                                    //判断当前盘点弹框是否已经开启
                                    if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                                        if (mContentList.size() > 0) {
                                            if (mContentList.size() == 1) {
                                                if (wareHouseCheckDialog.isSamePart(mContentList.get(0).getPartId(),
                                                        mContentList.get(0).getBrandId())) {
                                                    wareHouseCheckDialog.addPart();
                                                }
                                            } else {
                                                showListDialog(mContentList);
                                            }
                                            return;
                                        }
                                    } else {
                                        //当前盘点弹框没有打开
                                        if (mContentList.size() > 0) {
                                            if (mContentList.size() == 1) {
                                                LabelSoundHelper.playCheckSucSound(getActivity());
                                                showToast("", true);
                                                getInventoryBrandPart(mContentList.get(0),true);

                                            } else {
                                                LabelSoundHelper.playScanSucSound(getActivity());
                                                showListDialog(mContentList);
                                            }
                                        }
                                        return;
                                    }
                                }
                                showToast("", false);
                            } else {
                                if (httpResponse.body() != null && httpResponse.body().getMessage() != null) {
                                    showToast(httpResponse.body().getMessage(), false);
                                }
                            }
                            LabelSoundHelper.playCheckFailSound(getActivity());
                        }

                        @Override
                        public void successTiaoCan(Response<SiloPartSearchListVO> httpResponse) {

                        }
                    });

                }

            } else {
                showToast("", false);
                LabelSoundHelper.playCheckFailSound(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showListDialog(List<KufangCheckListVO.ContentBean> mList) {
        final Dialog dialog1 = new AlertDialog.Builder(getActivity()).create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView lvList = view.findViewById(R.id.lv_list);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        commonAdapter = new CommonAdapter<KufangCheckListVO.ContentBean>(getActivity(),
                mList, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder viewholder, final KufangCheckListVO.ContentBean item) {
                viewholder.setText(R.id.tv_part_number, item.getPartNumber());
                viewholder.setText(R.id.tv_part_name, item.getPartAliase());
                viewholder.setText(R.id.tv_part_position, item.getPositionName());
                viewholder.setText(R.id.tv_part_warehouse, item.getWarehouseName());
                viewholder.getView(R.id.ll_root_view).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickThrottle.isClickAllowed()) {
                                    if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                                        if (wareHouseCheckDialog.isSamePart(item.getPartId(), item.getBrandId())) {
                                            wareHouseCheckDialog.addPart();
                                        } else {
                                            showToast("", false);
                                            LabelSoundHelper.playScanFailSound(getActivity());
                                        }
                                    } else {
                                        getInventoryBrandPart(item,true);
                                        LabelSoundHelper.playCheckSucSound(getActivity());
                                        showToast("", true);
                                    }
                                    dialog1.dismiss();
                                }
                            }
                        });
            }
        };
        lvList.setAdapter(commonAdapter);
        dialog1.show();

        dialog1.getWindow().setContentView(view);
    }


    @OnClick({R.id.iv_search_saoma, R.id.iv_search, R.id.iv_del_content})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_search_saoma:

                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //申请CAMERA权限
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    if (Build.MODEL.startsWith("50") || Build.MODEL.startsWith("")) {
                        KufangCheckActivity.scanner.scan_start();
                        try {
                            if (KufangCheckActivity.mScanManager != null && KufangCheckActivity.mScanManager.getScannerState()) {
                                KufangCheckActivity.mScanManager.startDecode();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        intent = new Intent(getActivity(), CaptureActivity.class);
                        startActivityForResult(intent, 401);
                    }
                }

                break;
            case R.id.iv_search:
                intent = new Intent(getActivity(), WarehouseCheckPositionTopListActivity.class);
                intent.putExtra("warehouseId", WarehouseId);
                intent.putExtra("stockingStatus", StockingStatus);
                intent.putExtra("stockTaskType", stockTaskType);  //已盘点、未盘点任务类型
                intent.putExtra("warehouseName", warehouseName);
                startActivityForResult(intent, 400);
                break;
            case R.id.iv_del_content:
                editSearchContent.setText("");
                partSearch = "";
                pageNum = 1;
                initData(stockTaskType);
                ivDelContent.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isHedden = isVisibleToUser;
        Log.i("KufangCheckUnFragment2",String.valueOf(isHedden));
        if (getUserVisibleHint()) {
            if (recyclerview != null) {
                recyclerview.refresh();
            }

        }
    }
}
