package com.solsaro.palmerp.ui.kufang.onshelf;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.adapter.MchForWarehousehouseAdapter;
import com.solsaro.palmerp.adapter.OnshelfAdapter;
import com.solsaro.palmerp.adapter.WarehouseFrontAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.DeliveryInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.util.QrCodeUtil;
import com.solsaro.palmerp.util.SiloPositionScanParser;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OnShelfBean;
import com.solsaro.palmerp.vo.OnShelfCountVO;
import com.solsaro.palmerp.vo.OnShelfListVO;
import com.solsaro.palmerp.vo.OnshelfBusinessInfosVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.vo.WarehouseShopListVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseOnselfDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class OnShelfActivity extends BaseActivity {

    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    @BindView(R.id.shdz_add_temp)
    ImageView shdzAddTemp;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    String[] titles = new String[]{"", "", "", "", ""};
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.listview_warehouse)
    ListView listviewWarehouse;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_warehouse_select)
    LinearLayout llWarehouseSelect;
    @BindView(R.id.listview_mch)
    ListView listviewMch;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private UserApi loginApi;
    private ErpApi warehouseApi;
    private WarehouseFrontAdapter warehouseAdapter;
    private List<OnShelfListVO.ContentBean> contentBeans = new ArrayList<>();
    private OnshelfAdapter onshelfAdapter;
    private int pageNum = 1;
    private List<TextView> btnTitles = new ArrayList<>();
    private int position = -1;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private int selectScanInt = -1;
    private long WarehouseId = 0;
    private int selectPosition = -1;
    private List<WarehouseShopListVO.ContentBean.MerchantListBean> houseList = new ArrayList<>();
    private List<WarehouseShopListVO.ContentBean> mchlist = new ArrayList<>();
    private List<WarehouseShopListVO.ContentBean> mchlistAll = new ArrayList<>();
    private Gson gson = new Gson();
    private String mchListTempStr;
    private String selectMchIds;
    private MchForWarehousehouseAdapter mchForWarehousehouseAdapter;
    private WareHouseOnselfDialog wareHouseCheckDialog;
    private ScanManager mScanManager;
    private String mchName;
    private ScannerInterface scanner;
    private int positionId = 0;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private int scanTag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_shelf);
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initWareHorse();
        initScanPda();
    }

    @Subscribe
    public void onDelivergoodsThirdEdit(DeliveryInfo DeliveryInfo) {
        if (recyclerview != null)
            recyclerview.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    private void initWareHorse() {
        final Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("MerchantId", LoginUtil.getMchId(this));
        mapParams.put("WarehouseType", "");
        mapParams.put("IsDelivery", "");
        requestEnqueue(true, loginApi.getQzcUserWarehouseAndAuthMerchantList(
                RequestBodies.toJsonBody(mapParams)), new ApiCallback<WarehouseShopListVO>() {
            @Override
            public void onFailure(retrofit2.Call<WarehouseShopListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<WarehouseShopListVO> call, Response<WarehouseShopListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<WarehouseShopListVO.ContentBean>());
                    }
                    List<WarehouseShopListVO.ContentBean> list = response.body().getContent();
                    mchlistAll.addAll(list);
                    if (mchlistAll.size() > 0) {
                        WarehouseShopListVO.ContentBean contentBean = null;
                        selectMchIds = "";
                        long Warehouse_select = LoginUtil.getWarehouseSelect();
                        String mch_lists = LoginUtil.getMerchantLists();
                        if (Warehouse_select == 0 || TextUtils.isEmpty(mch_lists)) {
                            contentBean = mchlistAll.get(0);
                            setDefaultMerchants(contentBean);
                        } else {
                            String[] selectMchs = mch_lists.split(",");
                            for (int i = 0; i < mchlistAll.size(); i++) {
                                if (mchlistAll.get(i).getWarehouseId() == Warehouse_select) {
                                    contentBean = mchlistAll.get(i);
                                    if (mchlistAll.get(i).getMerchantList() != null && mchlistAll.get(i).getMerchantList().size() != 0) {
                                        for (int j = 0; j < selectMchs.length; j++) {
                                            for (int k = 0; k < mchlistAll.get(i).getMerchantList().size(); k++) {
                                                if (TextUtils.equals(String.valueOf(mchlistAll.get(i).getMerchantList().get(k).getMerchantId()), selectMchs[j])) {
                                                    mchlistAll.get(i).getMerchantList().get(k).setSelect(true);
                                                    selectMchIds = selectMchIds + contentBean.getMerchantList().get(k).getMerchantId() + ",";
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(selectMchIds)) {
                                contentBean.setSelect(true);
                                selectMchIds = selectMchIds.substring(0, selectMchIds.length() - 1);
                            } else {
                                contentBean = mchlistAll.get(0);
                                setDefaultMerchants(contentBean);
                            }
                        }
                        WarehouseId = contentBean.getWarehouseId();
                        warehouseAdapter.notifyDataSetChanged();
                        mchForWarehousehouseAdapter.notifyDataSetChanged();
                        tvTitleMchName.setText(contentBean.getWarehouseName());
                        int selected = 0;
                        for (int i = 0; i < contentBean.getMerchantList().size(); i++) {
                            if (contentBean.getMerchantList().get(i).isSelect()) {
                                selected = selected + 1;
                            }
                        }
                        tvTitleNameSub.setText(selected + "");
                    }
                    mchListTempStr = gson.toJson(mchlistAll);
                    pageNum = 1;
                    initData(0);
                    initDataNum();
                    initConfig(0);
                } else {
                    showToast(response.body() != null && !TextUtils.isEmpty(response.body().getMessage()) ? response.body().getMessage() : "", false);
                }
            }
        });
    }

    private void initUI() {
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_saomiao));
        titleNameText.setText("");
        loginApi = initApi(UserApi.class);
        warehouseApi = initApi(ErpApi.class);
        warehouseAdapter = new WarehouseFrontAdapter(OnShelfActivity.this, mchlist);
        mchForWarehousehouseAdapter = new MchForWarehousehouseAdapter(OnShelfActivity.this, houseList);
        listviewMch.setAdapter(warehouseAdapter);
        listviewWarehouse.setAdapter(mchForWarehousehouseAdapter);
        listviewMch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WarehouseShopListVO.ContentBean contentBean = mchlist.get(position);
                for (int i = 0; i < mchlist.size(); i++) {
                    if (mchlist.get(i).isSelect()) {
                        if (position == i) {
                            return;
                        }
                        for (int j = 0; j < mchlist.get(i).getMerchantList().size(); j++) {
                            mchlist.get(i).getMerchantList().get(j).setSelect(false);
                        }
                        mchlist.get(i).setSelect(false);
                    }
                }
                contentBean.setSelect(true);
                houseList.clear();
                houseList.addAll(contentBean.getMerchantList());
                warehouseAdapter.notifyDataSetChanged();
                mchForWarehousehouseAdapter.notifyDataSetChanged();
            }
        });
        listviewWarehouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                houseList.get(position).setSelect(!houseList.get(position).isSelect());
                mchForWarehousehouseAdapter.notifyDataSetChanged();
            }
        });
        llWarehouseSelect.setOnClickListener(null);
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }
            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String check_repertorys = "";
                int selectMchs = 0;
                long warehouseId = 0;
                for (int i = 0; i < mchlist.size(); i++) {
                    if (mchlist.get(i).isSelect()) {
                        warehouseId = mchlist.get(i).getWarehouseId();
                        for (int j = 0; j < mchlist.get(i).getMerchantList().size(); j++) {
                            if (mchlist.get(i).getMerchantList().get(j).isSelect()) {
                                check_repertorys = check_repertorys + mchlist.get(i).getMerchantList().get(j).getMerchantId() + ",";
                                selectMchs = selectMchs + 1;
                                tvTitleMchName.setText(mchlist.get(i).getWarehouseName());
                            }
                        }
                    }

                }
                if (check_repertorys.length() == 0) {
                    showToast("", false);
                } else {
                    tvTitleNameSub.setText(selectMchs + "");
                    mchListTempStr = gson.toJson(mchlist);
                    WarehouseId = warehouseId;
                    selectMchIds = check_repertorys;
                    if (selectMchIds.length() != 0) {
                        selectMchIds = selectMchIds.substring(0, selectMchIds.length() - 1);
                    }
                    LoginUtil.saveWarehouseSelect(OnShelfActivity.this, WarehouseId);
                    LoginUtil.saveMerchantLists(OnShelfActivity.this, selectMchIds);
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                    }
                    recyclerview.refresh();
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        onshelfAdapter = new OnshelfAdapter(this, contentBeans,
                new OnItemIndexClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        if (type == 0) {
                            onshelfPart(position);
                        } else if (type == 1) {
                            getImageList(contentBeans.get(position).getPartId(), contentBeans.get(position).getBrandId(), contentBeans.get(position).getParentMerchantId(), contentBeans.get(position).getMerchantId());
                        } else if (type == 2) {
                            if (contentBeans.get(position).isExpandArrow()) {
                                contentBeans.get(position).setExpandArrow(false);
                            } else {
                                if (contentBeans.get(position).getOnshelfBusinessInfosVO() == null) {
                                    getMoreInfo(position);
                                    return;
                                }
                                contentBeans.get(position).setExpandArrow(true);
                            }
                            onshelfAdapter.notifyDataSetChanged();
                        }
                    }
                });
        recyclerview.setAdapter(onshelfAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                positionId = 0;
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData(0);
                initDataNum();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData(0);
            }
        });
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                indicator.setMode(2);

                indicator.setColors(getResources().getColor(R.color.colorPrimaryApp));
                indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 15));
                indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView simplePagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color909090));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color222));
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tablayout.onPageSelected(index);
                        tablayout.onPageScrolled(index, 0f,
                                0);
                        position = index;
                        pageNum = 1;
                        recyclerview.setLoadingMoreEnabled(true);
                        initData(0);
                        initDataNum();
                    }
                });
                int padding = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 12);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                return simplePagerTitleView;
            }
        });

        commonNavigator.setAdjustMode(true);
        tablayout.setNavigator(commonNavigator);
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionId = 0;
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData(0);
                initDataNum();
            }
        });
    }

    private void initData(final int type) {
        String businessTypes = "";
        if (position == 0) {
            businessTypes = CommonConstants.CODE_D124001 + "," + CommonConstants.CODE_D124006 + "," + CommonConstants.CODE_D124002 + "," + CommonConstants.CODE_D124003 + "," + CommonConstants.CODE_D124004;
        } else if (position == 1) {
            businessTypes = CommonConstants.CODE_D124001;
        } else if (position == 2) {
            businessTypes = CommonConstants.CODE_D124002;
        } else if (position == 3) {
            businessTypes = CommonConstants.CODE_D124006;
        } else if (position == 4) {
            businessTypes = CommonConstants.CODE_D124003 + "," + CommonConstants.CODE_D124004;
        }
        requestEnqueue(true, warehouseApi.queryAppPutonShelfList(
                RequestBodies.buildPutonTaskQuery(WarehouseId, positionId, 0, 0, "", "", pageNum, 20,
                        businessTypes, "", "",
                        0, 0, "", selectMchIds)), new ApiCallback<OnShelfListVO>() {
            @Override
            public void onFailure(retrofit2.Call<OnShelfListVO> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                if (type == 1) {
                    showToast("", false);
                    LabelSoundHelper.playScanFailSound(OnShelfActivity.this);
                }
            }

            @Override
            public void onResponse(retrofit2.Call<OnShelfListVO> call, Response<OnShelfListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    OnShelfListVO mchOrderListVo = response.body();
                    setResponse(mchOrderListVo, type);
                } else if (type == 1) {
                    contentBeans.clear();
                    showToast("\u672a\u67e5\u8be2\u5230\u914d\u4ef6\u4fe1\u606f", false);
                    LabelSoundHelper.playScanFailSound(OnShelfActivity.this);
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

    private void initDataNum() {
        String businessTypes = "";
        if (position == 0) {
            businessTypes = CommonConstants.CODE_D124001 + "," + CommonConstants.CODE_D124006 + "," + CommonConstants.CODE_D124002 + "," + CommonConstants.CODE_D124003 + "," + CommonConstants.CODE_D124004;
        } else if (position == 1) {
            businessTypes = CommonConstants.CODE_D124001;
        } else if (position == 2) {
            businessTypes = CommonConstants.CODE_D124002;
        } else if (position == 3) {
            businessTypes = CommonConstants.CODE_D124006;
        } else if (position == 4) {
            businessTypes = CommonConstants.CODE_D124003 + "," + CommonConstants.CODE_D124004;
        }
        requestEnqueue(true, warehouseApi.queryAppPutonShelfListCount(
                RequestBodies.buildPutonTaskQuery(WarehouseId, positionId, 0, 0, "", "",
                        0, 20, businessTypes, "", "", 0, 0, "",
                        selectMchIds)), new ApiCallback<OnShelfCountVO>() {
            @Override
            public void onFailure(retrofit2.Call<OnShelfCountVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<OnShelfCountVO> call, Response<OnShelfCountVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        tvTotalShow.setText(response.body().getContent().getTotalCount() + "");
                    }
                }
            }
        });
    }

    private void setDefaultMerchants(WarehouseShopListVO.ContentBean contentBean) {
        contentBean.setSelect(true);
        for (int j = 0; j < contentBean.getMerchantList().size(); j++) {
            contentBean.getMerchantList().get(j).setSelect(true);
            selectMchIds = selectMchIds + contentBean.getMerchantList().get(j).getMerchantId() + ",";
        }
        if (selectMchIds.length() != 0) {
            selectMchIds = selectMchIds.substring(0, selectMchIds.length() - 1);
        }
        LoginUtil.saveWarehouseSelect(this, contentBean.getWarehouseId());
        LoginUtil.saveMerchantLists(this, selectMchIds);
    }

    private void getMoreInfo(final int position) {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("BusinessId", contentBeans.get(position).getBusinessId());
        mapParams.put("BusinessType", contentBeans.get(position).getBusinessType());
        requestEnqueue(true, warehouseApi.getputonshelfbusinessinfobybusinessid(
                RequestBodies.toJsonBody(mapParams)), new ApiCallback<OnshelfBusinessInfosVO>() {
            @Override
            public void onFailure(retrofit2.Call<OnshelfBusinessInfosVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<OnshelfBusinessInfosVO> call, Response<OnshelfBusinessInfosVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        contentBeans.get(position).setOnshelfBusinessInfosVO(response.body());
                        contentBeans.get(position).setExpandArrow(true);
                        onshelfAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void setResponse(OnShelfListVO mchOrderListVo, int type) {
        if (pageNum == 1) {
            contentBeans.clear();
        }
        if (mchOrderListVo.getContent() != null) {
            contentBeans.addAll(mchOrderListVo.getContent());
        }
        String color = "";
        String position_ = "";
        for (int i = 0; i < contentBeans.size(); i++) {
            String positionName = "";
            if (this.position == 0) {
                positionName = contentBeans.get(i).getPositionName();
            }
            if (i == 0) {
                contentBeans.get(i).setColorType("0");
            } else {
                // 与上一行仓位相同则沿用颜色，否则切换颜色
                if (TextUtils.equals(positionName, position_)) {
                    contentBeans.get(i).setColorType(color);
                } else {
                    if (TextUtils.equals("0", color)) {
                        color = "";
                    } else if (TextUtils.equals("1", color)) {
                        color = "";
                    }
                    contentBeans.get(i).setColorType(color);
                }
            }
            position_ = positionName;
        }
        onshelfAdapter.notifyDataSetChanged();
        if (mchOrderListVo != null && type == 1 && contentBeans.size() == 1) {
            onshelfPart(0);
        }
        if (type == 1) {
            if (contentBeans.size() > 0)
                LabelSoundHelper.playScanSucSound(this);
            else {
                showToast("\u672a\u67e5\u8be2\u5230\u914d\u4ef6\u4fe1\u606f", false);
                LabelSoundHelper.playScanFailSound(this);
            }
        }
    }

    private void onshelfPart(final int position) {
        if (position < contentBeans.size()) {
            if (TextUtils.equals("", contentBeans.get(position).getBusinessType()) && TextUtils.equals("", contentBeans.get(position).getPutonTaskSource()) && !TextUtils.equals("", contentBeans.get(position).getContractStatus()) && !TextUtils.equals("", contentBeans.get(position).getContractStatus())) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("\u8be5\u6025\u4ef6\u5bf9\u5e94\u9500\u552e\u5355\u8fd8\u672a\u5b8c\u6210\uff0c\u662f\u5426\u7ee7\u7eed\u64cd\u4f5c\uff1f");
                NormalShowDialog normalShowDialog = new NormalShowDialog(this, spannableStringBuilder, "", "", "",
                        false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int item, int value) {
                        onShelfData(position);
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int item, int value) {
                    }
                });
                normalShowDialog.show();
            } else {
                onShelfData(position);
            }
        }
    }

    private void onShelfData(int position) {
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeans.get(i).setSelect(false);
        }
        selectPosition = position;
        contentBeans.get(position).setSelect(true);
        onshelfAdapter.notifyDataSetChanged();
        getWareHouseList(contentBeans.get(position), 0, null);
    }

    private void getWareHouseList(final OnShelfListVO.ContentBean contentBean, final int positionId, final String positionName) {
        requestEnqueue(true, loginApi.getUserWarehouseList(
                String.valueOf(0)), new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(retrofit2.Call<UserWareHouseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> contentBeans = response.body().getContent();
                    if (contentBeans.size() > 0) {
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).getId() == contentBean.getQzcWarehouseId()) {
                                getMorePositionInfo(contentBeans.get(i).getPartPositionCount(), contentBean, positionId, positionName);
                            }
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    private void getMorePositionInfo(final int maxPosition, final OnShelfListVO.ContentBean contentBean, final int positionId, final String positionName) {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("PartId", contentBean.getPartId());
        mapParams.put("BrandId", contentBean.getBrandId());
        mapParams.put("ParentMerchantId", contentBean.getParentMerchantId());
        mapParams.put("MerchantId", contentBean.getMerchantId());
        mapParams.put("WarehouseId", contentBean.getQzcWarehouseId());
        requestEnqueue(true, warehouseApi.getInventoryitembywarehouseid(
                RequestBodies.toJsonBody(mapParams)), new ApiCallback<MorePositionInfoVO>() {
            @Override
            public void onFailure(retrofit2.Call<MorePositionInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<MorePositionInfoVO.ContentBean>());
                    }
                    int maxPositions = maxPosition;
                    for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "") || TextUtils.equals(response.body().getContent().get(i).getPositionType(), "")) {
                            response.body().getContent().remove(i);
                        }
                    }
                    if (response.body().getContent().size() > maxPositions) {
                        for (int i = response.body().getContent().size() - 1; i >= maxPositions; i--) {
                            response.body().getContent().remove(i);
                        }
                    }
                    boolean isContain = false;
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        if (contentBean.getPositionId() == response.body().getContent().get(i).getPositionId()) {
                            isContain = true;
                        }
                    }
                    if (contentBean.getPositionId() > 0) {
                        if (!isContain) {
                            if (response.body().getContent().size() < maxPositions) {
                                MorePositionInfoVO.ContentBean contentBeans = new MorePositionInfoVO.ContentBean();
                                contentBeans.setPositionId(contentBean.getPositionId());
                                contentBeans.setPositionName(contentBean.getPositionName());
                                contentBeans.setNews(true);
                                response.body().getContent().add(contentBeans);
                                maxPositions = maxPositions + 1;
                            }
                        }
                    }
                    wareHouseCheckDialog = new WareHouseOnselfDialog(OnShelfActivity.this, contentBean,
                            kufangCheckDialogCallBack, response.body().getContent(), maxPositions);
                    wareHouseCheckDialog.show();
                    scanTag = 3;
                }
            }
        });
    }

    private WareHouseOnselfDialog.KufangCheckNewListDialogCallBack kufangCheckDialogCallBack = new WareHouseOnselfDialog.KufangCheckNewListDialogCallBack() {

        @Override
        public void onBtnConfire(int checkedAmount, int defectiveCheckedAmount, int imageNum, String positionId, String remark, List<String> imageUrls, OnShelfListVO.ContentBean contentBean, String positionName) {
            if (imageNum != 0) {
                int abnormalCount = 0;
                if (contentBean != null) {
                    abnormalCount = contentBean.getNeedPutonScrapAmount();
                }
                requestEnqueue(true, initApiPc(ErpApi.class).addPutonShelfRecord(
                        RequestBodies.buildStoreInBody(
                                checkedAmount,
                                defectiveCheckedAmount,
                                imageNum,
                                remark,
                                Integer.parseInt(positionId),
                                abnormalCount,
                                imageUrls,
                                contentBeans.get(selectPosition).getWarehouseId(),
                                contentBean.getParentMerchantId(),
                                contentBean.getMerchantId(),
                                contentBean.getBusinessType(),
                                contentBean.getCountingId(),
                                contentBean.getBusinessNo())), new ApiCallback<OnShelfBean>() {
                    @Override
                    public void onFailure(retrofit2.Call<OnShelfBean> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(retrofit2.Call<OnShelfBean> call, Response<OnShelfBean> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            showToast("", true);
                            if (checkedAmount == contentBean.getNeedPutonAmount() - contentBean.getPutonAmount() && defectiveCheckedAmount == contentBean.getNeedPutonDefectiveAmount() - contentBean.getPutonDefectiveAmount()) {
                                contentBeans.remove(selectPosition);
                            } else {
                                int amount = contentBeans.get(selectPosition).getPutonAmount();
                                amount = amount + checkedAmount;
                                contentBeans.get(selectPosition).setPutonAmount(amount);
                                int defectiveAmount = contentBeans.get(selectPosition).getPutonDefectiveAmount();
                                defectiveAmount = defectiveAmount + defectiveCheckedAmount;
                                contentBeans.get(selectPosition).setPutonDefectiveAmount(defectiveAmount);
                                contentBeans.get(selectPosition).setUpdateTime(response.body().getContent().getUpdateTime());
                                contentBeans.get(selectPosition).setPositionName(positionName);
                                contentBeans.get(selectPosition).setPositionId(Integer.parseInt(positionId));
                            }
                            onshelfAdapter.notifyDataSetChanged();
                            if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                                wareHouseCheckDialog.dismiss();
                            }
                        } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                });
            }
        }

        @Override
        public void onScan() {
            if (ContextCompat.checkSelfPermission(OnShelfActivity.this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                android.support.v4.app.ActivityCompat.requestPermissions(OnShelfActivity.this,
                        new String[]{Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_READ_CONTACTS);
            } else {
                Intent intent20 = new Intent(OnShelfActivity.this, CaptureActivity.class);
                startActivityForResult(intent20, 100);
            }
        }
    };

    public void initConfig(final int position) {
        UserApi loginApi = initApi(UserApi.class);
        final Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("MerchantId", position);
        mapParams.put("ConfigCode", "");
        requestEnqueue(true, loginApi.getMerchantConfigByCode(
                RequestBodies.toJsonBody(mapParams)), new ApiCallback<UserConfigByCodeVO>() {
            @Override
            public void onFailure(retrofit2.Call<UserConfigByCodeVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null && response.body().getContent().getConfigValue().equals("1")) {
                            CommonConstants.tabIndexB = 1;
                        } else {
                            CommonConstants.tabIndexB = 0;
                        }
                    }
                }
            }
        });
    }

    private void getImageList(int partId, int brandId, long parentMerchantId, long merchantId) {
        PalmErpApi palmErpApi = initApiPc(PalmErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        map.put("MerchantId", merchantId);
        map.put("ParentMerchantId", parentMerchantId);
        requestEnqueue(true, palmErpApi.getBusinessImageList(RequestBodies.toJsonBody(
                RequestBodies.wrapBody(map))), new ApiCallback<PartImageListBean>() {
            @Override
            public void onFailure(retrofit2.Call<PartImageListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        ArrayList<String> strings = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            strings.add(response.body().getContent().get(i).getImageUrl());
                        }
                        try {
                            if (strings.size() > 0) {
                                cc.shinichi.library.ImagePreview preview = cc.shinichi.library.ImagePreview.getInstance();
                                preview.setContext(OnShelfActivity.this);
                                preview.setIndex(0);
                                preview.setImageList(strings);
                                preview.setShowDownButton(false);
                                preview.setEnableClickClose(true);
                                preview.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    String[] action_value_buf = new String[]{"android.intent.ACTION_DECODE_DATA",
            "barcode_string"};
    int[] idactionbuf = new int[]{200000, 200002};

    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        try {
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            mScanManager.setTriggerMode(Triggering.HOST);
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                llWareHouseSelectShow.setVisibility(View.GONE);
                ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
            } else {
                finish();
            }
            return true;
        }
        if (keyCode == 520 || keyCode == 521 || keyCode == 522 || keyCode == 188 || keyCode == 189 || keyCode == 190 || keyCode == 120 || keyCode == 131 || keyCode == 132 || keyCode == 133 ||
                keyCode == 138) {
            if (Build.MODEL.startsWith("50") || Build.MODEL.startsWith("")) {
                scanTag = 1;
                scanner.scan_start();
                try {
                    if (mScanManager != null && mScanManager.getScannerState()) {
                        mScanManager.startDecode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean onResume = false;

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        if (scanReceiver != null) {
            registerReceiver(scanReceiver, intentFilter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100: {
                if (resultCode == RESULT_OK && data != null) {
                    int type = data.getIntExtra("result_type", 0);
                    String result = data.getStringExtra("result_string");
                    if (type == 1) {
                        getScanDataUnknown(result, 2);
                    }
                }
                break;
            }
            case 400: {
                if (resultCode == RESULT_OK && data != null) {
                    int type = data.getIntExtra("result_type", 0);
                    String result = data.getStringExtra("result_string");
                    if (type == 1) {
                        getScanDataUnknown(result, 1);
                    }
                }
                break;
            }
            case 150: {
                if (resultCode == RESULT_OK && data != null) {
                    int selectedPositionId = data.getIntExtra("positionId", 0);
                    String selectedPositionName = data.getStringExtra("positionName");
                    wareHouseCheckDialog.setPosition(selectedPositionId, selectedPositionName);
                }
                break;
            }
        }
    }

    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String v_scanner = intent.getStringExtra("value");
                String str99 = intent.getStringExtra(action_value_buf[1]);
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    if (v_scanner.length() > 0) {
                        getScanDataUnknown(v_scanner);
                    }
                } else {
                    try {
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (str99.length() > 0) {
                        getScanDataUnknown(str99);
                    }
                }
            }
        }
    }

    private void scanShadd(final String resultString) {
        try {
            if (!TextUtils.isEmpty(resultString)) {
                if (resultString.startsWith("")) {
                    final KufangSiloPositionScanResultVO scanResultVO = SiloPositionScanParser.parseSiloPositionScan(resultString);
                    long warehourseId = Integer.parseInt(scanResultVO.getWI());
                    if (WarehouseId == warehourseId) {
                        if (scanTag == 3 && (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing())) {
                            try {
                                getWarehouseName(scanResultVO.getWI(), scanResultVO.getPI(), wareHouseCheckDialog.getContentBean().getMerchantId(), wareHouseCheckDialog.getContentBean().getParentMerchantId());
                                return;
                            } catch (Exception e) {
                                showToast("", false);
                            }
                        } else {
                            WarehouseId = Integer.parseInt(scanResultVO.getWI());
                            positionId = Integer.parseInt(scanResultVO.getPI());
                            pageNum = 1;
                            recyclerview.setLoadingMoreEnabled(true);
                            initData(1);
                            initDataNum();
                            return;
                        }
                    } else {
                        showToast("\u975e\u5f53\u524d\u4ed3\u5e93\u7684\u4ed3\u4f4d", false);
                    }
                } else {
                    if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing() && QrCodeUtil.isAplCode(resultString)) {
                        PartRequests.loadPartScan(wareHouseCheckDialog.getContentBean().getMerchantId(), wareHouseCheckDialog.getContentBean().getParentMerchantId(), resultString, dialog, new PartRequests.PartScanCallback() {
                            @Override
                            public void fail() {
                                showToast("", false);
                                LabelSoundHelper.playScanFailSound(OnShelfActivity.this);
                            }

                            @Override
                            public void success(PartScanVO partScanVO) {
                                if (partScanVO.getContent() != null && partScanVO.getStatus().equals("1") && partScanVO.getContent().size() != 0) {
                                    if (partScanVO.getContent().size() == 1) {
                                        if (wareHouseCheckDialog.checkIsSamePart(partScanVO.getContent().get(0).getBrandPartId())) {
                                            wareHouseCheckDialog.addPart();
                                            return;
                                        }
                                        showToast("\u8be5\u6eaf\u6e90\u7801\u5df2\u5173\u8054\u5176\u4ed6\u54c1\u724c\u4ef6\uff0c\u4e0d\u53ef\u518d\u5173\u8054", false);
                                    } else {
                                        boolean ishaveSamePart = false;
                                        for (int i = 0; i < partScanVO.getContent().size(); i++) {
                                            if (wareHouseCheckDialog.checkIsSamePart(partScanVO.getContent().get(i).getBrandPartId())) {
                                                ishaveSamePart = true;
                                                break;
                                            }
                                        }
                                        if (ishaveSamePart) {
                                            wareHouseCheckDialog.addPart();
                                            return;
                                        }
                                    }
                                    LabelSoundHelper.playScanFailSound(OnShelfActivity.this);
                                } else {
                                    wareHouseCheckDialog.addSuCode(resultString);
                                }
                            }
                        });
                        return;
                    }
                    Map<String, Object> mapParams = new HashMap<>();
                    mapParams.put("MerchantIds", selectMchIds);
                    mapParams.put("BrandPartInfo", resultString);
                    mapParams.put("WarehouseId", WarehouseId);
                    mapParams.put("BusinessType", "");
                    requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartDetailByQRCode9(RequestBodies.toJsonBody(
                            RequestBodies.wrapBody(mapParams))), new ApiCallback<OnShelfListVO>() {
                        @Override
                        public void onFailure(retrofit2.Call<OnShelfListVO> call, Throwable t) {
                        }

                        @Override
                        public void onResponse(retrofit2.Call<OnShelfListVO> call, Response<OnShelfListVO> response) {
                            if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                    boolean ishaveSamePart = false;
                                    if (response.body() != null && response.body().getContent() != null) {
                                        if (response.body().getContent().size() != 0) {
                                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                                if (wareHouseCheckDialog.checkIsSamePart(response.body().getContent().get(i).getBrandPartId())) {
                                                    ishaveSamePart = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    if (ishaveSamePart) {
                                        wareHouseCheckDialog.addPart();
                                        return;
                                    }
                                    showToast("\u4e0d\u662f\u5f53\u524d\u914d\u4ef6", false);
                                } else {
                                    if (response.body() != null && response.body().getMessage() != null) {
                                        showToast(response.body().getMessage(), false);
                                    }
                                }
                                LabelSoundHelper.playScanFailSound(OnShelfActivity.this);
                            } else {
                                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                    pageNum = 1;
                                    setResponse(response.body(), 1);
                                    recyclerview.setLoadingMoreEnabled(false);
                                    if (response.body().getContent() != null) {
                                        tvTotalShow.setText(response.body().getContent().size() + "");
                                    }
                                } else {
                                    contentBeans.clear();
                                    tvTotalShow.setText("");
                                    if (response.body() != null) {
                                        showToast(response.body().getMessage(), false);
                                    }
                                    LabelSoundHelper.playScanFailSound(OnShelfActivity.this);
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
                        }
                    });
                    return;
                }
            } else {
                showToast("", false);
            }
            LabelSoundHelper.playScanFailSound(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getWarehouseName(String warehouseId, String positionId, long merchantId, long parentMerchantId) {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("WarehouseId", warehouseId);
        mapParams.put("PositionId", positionId);
        mapParams.put("MerchantId", merchantId);
        mapParams.put("ParentMerchantId", parentMerchantId);
        requestEnqueue(true, initApiPc(ErpApi.class).GetWarehousePositionInfo(RequestBodies.toJsonBody(
                RequestBodies.wrapBody(mapParams))), new ApiCallback<WareHouseBean>() {
            @Override
            public void onFailure(retrofit2.Call<WareHouseBean> call, Throwable t) {
                LabelSoundHelper.playScanFailSound(OnShelfActivity.this);
            }

            @Override
            public void onResponse(retrofit2.Call<WareHouseBean> call, Response<WareHouseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    WareHouseBean.ContentBean content = response.body().getContent();
                    if (content != null) {
                        wareHouseCheckDialog.scanPosition(content.getPositionId(), content.getPositionName());
                        return;
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
                LabelSoundHelper.playScanFailSound(OnShelfActivity.this);
            }
        });
    }

    private void scan400(final String resultString) {
        try {
            KufangSiloPositionScanResultVO scanResultVO = SiloPositionScanParser.parseSiloPositionScan(resultString);
            OnShelfListVO.ContentBean intoStockContentBean = contentBeans.get(selectScanInt);
            if (scanResultVO == null || TextUtils.isEmpty(scanResultVO.getQT()) || !TextUtils.equals("", scanResultVO.getQT())) {
                showToast("", false);
            } else {
                int warehouseID = Integer.parseInt(scanResultVO.getWI());
                if (warehouseID == WarehouseId) {
                    getWareHouseList(intoStockContentBean, Integer.parseInt(scanResultVO.getPI()), scanResultVO.getPN());
                    return;
                } else {
                    showToast("", false);
                }
            }
            LabelSoundHelper.playScanFailSound(this);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("", false);
            LabelSoundHelper.playScanFailSound(this);
        }
    }

    /**
     * 硬件扫码结果：非 http 码先查询实际内容，再按当前 scanTag 交给 scan400 或 scanShadd
     */
    private void getScanDataUnknown(final String resultString) {
        if (!TextUtils.isEmpty(resultString)) {
            if (resultString.startsWith("http")) {
                if (scanTag != 1 && scanTag != 3) {
                    scan400(resultString);
                } else {
                    scanShadd(resultString);
                }
            } else {
                Map<String, Object> mMap = new HashMap<>();
                mMap.put("CodeInfo", resultString);
                mMap.put("QueryType", 0);
                mMap.put("", LoginUtil.getMchId(OnShelfActivity.this));
                requestEnqueue(true, initApiPc(ErpApi.class).getQRCodeInfoByPartOrPosition(RequestBodies.toJsonBody(
                        RequestBodies.wrapBody(mMap))), new ApiCallback<EpcUrlGetVO>() {
                    @Override
                    public void onFailure(retrofit2.Call<EpcUrlGetVO> call, Throwable t) {
                        LabelSoundHelper.playScanFailSound(OnShelfActivity.this);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            String msgContent = response.body().getContent();
                            if (scanTag != 1 && scanTag != 3) {
                                scan400(msgContent);
                            } else {
                                scanShadd(msgContent);
                            }
                        } else if (scanTag != 1 && scanTag != 3) {
                            scan400(resultString);
                        } else {
                            scanShadd(resultString);
                        }
                    }
                });
            }
        }
    }

    /**
     * 相机扫码结果：非 http 码先查询实际内容，再按 scanTag（1 为 scan400，2 为 scanShadd）分发
     */
    private void getScanDataUnknown(final String resultString, final int scanTag) {
        if (!TextUtils.isEmpty(resultString)) {
            if (resultString.startsWith("http")) {
                if (scanTag == 1) {
                    scan400(resultString);
                } else if (scanTag == 2) {
                    scanShadd(resultString);
                }
            } else {
                Map<String, Object> mMap = new HashMap<>();
                mMap.put("CodeInfo", resultString);
                mMap.put("QueryType", 0);
                mMap.put("", LoginUtil.getMchId(OnShelfActivity.this));
                requestEnqueue(true, initApiPc(ErpApi.class).getQRCodeInfoByPartOrPosition(RequestBodies.toJsonBody(
                        RequestBodies.wrapBody(mMap))), new ApiCallback<EpcUrlGetVO>() {
                    @Override
                    public void onFailure(retrofit2.Call<EpcUrlGetVO> call, Throwable t) {
                        LabelSoundHelper.playScanFailSound(OnShelfActivity.this);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            String msgContent = response.body().getContent();
                            if (scanTag == 1) {
                                scan400(msgContent);
                            } else if (scanTag == 2) {
                                scanShadd(msgContent);
                            }
                        } else {
                            if (scanTag == 1) {
                                scan400(resultString);
                            } else if (scanTag == 2) {
                                scanShadd(resultString);
                            }
                        }
                    }
                });
            }
        }
    }

    @OnClick({R.id.iv_search_pandian, R.id.ll_ware_house_select, R.id.shdz_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_pandian:
                List<WarehouseShopListVO.ContentBean> mchlists = new ArrayList<>();
                List<WarehouseShopListVO.ContentBean> savedLists = gson.fromJson(mchListTempStr, new TypeToken<List<WarehouseShopListVO.ContentBean>>() {
                }.getType());
                if (savedLists != null) {
                    mchlists.addAll(savedLists);
                }
                List<WarehouseShopListVO.ContentBean.MerchantListBean> mchlistbean = new ArrayList<>();
                for (int i = 0; i < mchlists.size(); i++) {
                    if (mchlists.get(i).isSelect()) {
                        mchlistbean.addAll(mchlists.get(i).getMerchantList());
                    }
                }
                Intent onShelfSearchNewActivity = new Intent(this, OnShelfSearchNewActivity.class);
                onShelfSearchNewActivity.putExtra("WarehouseId", WarehouseId);
                onShelfSearchNewActivity.putExtra("Merchants", gson.toJson(mchlistbean));
                startActivity(onShelfSearchNewActivity);
                break;
            case R.id.ll_ware_house_select:
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                } else {
                    llWareHouseSelectShow.setVisibility(View.VISIBLE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_zhankai));
                    mchlist.clear();
                    houseList.clear();
                    List<WarehouseShopListVO.ContentBean> savedList = gson.fromJson(mchListTempStr, new TypeToken<List<WarehouseShopListVO.ContentBean>>() {
                    }.getType());
                    if (savedList != null) {
                        mchlist.addAll(savedList);
                    }
                    for (int i = 0; i < mchlist.size(); i++) {
                        if (mchlist.get(i).isSelect()) {
                            WarehouseShopListVO.ContentBean selectdate = mchlist.get(i);
                            houseList.addAll(selectdate.getMerchantList());
                        }
                    }
                    mchForWarehousehouseAdapter.notifyDataSetChanged();
                    warehouseAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.shdz_add:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    android.support.v4.app.ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent20 = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent20, 100);
                }
                break;
        }
    }
}
