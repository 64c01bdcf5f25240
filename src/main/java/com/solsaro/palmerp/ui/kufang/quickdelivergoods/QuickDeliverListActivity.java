/*
 * Runs a quick-delivery screen that offers four tabbed lists, a merchant and warehouse picker and
 * barcode scanning that leads to QuickCheckPartActivity. onCreate reads intent extras and saved
 * settings, then loads the merchant and warehouse list; only when that request returns does it
 * build the tabs, using the selected warehouse and merchant ids. Changes to the picker update the
 * shared wareHouseId and selectMchId fields, are saved through LoginUtil and are posted on the
 * event bus as a CodePair for the fragments. Scans arrive from a broadcast scanner, the built-in
 * ScanManager or the camera, and all go through checkScanResult. A four-field comma string is
 * looked up as an order QR code; anything else is looked up as a part barcode.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.MchAdapter;
import com.solsaro.palmerp.adapter.MchForWarehouseDeliveryAdapter;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.CodePair;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.DensityUtil;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.ScannerHelper;
import com.solsaro.palmerp.vo.LowerShelfOrderScanVO;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.PartPackageThirdVO;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickDeliverListActivity extends BaseActivity {

    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_temp)
    ImageView shdzAddTemp;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    /**
     * Tab titles, in the order the fragments are added in initTabLayout: logistics, self-pickup,
     * delivery and history. Index 3 is the history page, and onPageScrolled tests that index.
     */
    private String[] titles = {"物流", "自提","送货","历史"};

    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.listview_mch)
    ListView listviewMch;
    @BindView(R.id.listview_warehouse)
    ListView listviewWarehouse;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    /**
     * Used for both scan lookups. initUI creates it before any request is sent.
     */
    private ErpApi warehouseApi;
    private UserApi loginApi;
    /**
     * Id of the warehouse that is selected now, and it is sent with part scans. It is 0 when
     * nothing is chosen yet, or after picking an entry whose id is 0. The non-history tabs treat 0
     * as a cue to restore a real warehouse.
     */
    private int wareHouseId = 0;

    /**
     * Starting warehouse id, from saved settings or the intent. It is assigned only in initUI, so
     * later picks never change it. onPageScrolled returns to this warehouse when the current id
     * drops to 0.
     */
    private int wareHouseIdTmp = 0;

    private QuickByHistoryFragment quickByHistoryFragment;
    private TabAdapter adapter;//创建适配器。
    /**
     * Merchant id of the logged-in user. initData keeps only merchants that match it.
     */
    private int mchId = 0;

    private String distributionType;//发货类型
    private String businessNo;//销售单号
    /**
     * Merchant that owns the selected warehouse. It is sent as MchId with part scans and posted
     * with every CodePair.
     */
    private int selectMchId;
    private String mchName;
    private MchAdapter mchAdapter;
    /**
     * Backing list for the warehouse ListView. It holds the same bean objects as the chosen
     * merchant's list in mchlist, so a setSelect through either list shows in both.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> houseList = new ArrayList<>();
    /**
     * Backing list for the merchant ListView, filled once by initData. After filtering, each
     * entry's warehouse list starts with a placeholder entry.
     */
    private List<MchAndWarehouseListBean.ContentBean> mchlist = new ArrayList<>();
    private MchForWarehouseDeliveryAdapter mchForWarehouseAdapter;
    /**
     * Dialog for choosing among several contracts when a part scan matches more than one. The
     * field is kept so that a new dialog can dismiss the one still showing.
     */
    Dialog dialogPartMore;
    private CommonAdapter commonAdapterWarehouse;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initUI must run before initData because the list callback uses the adapters and ids that
        // initUI sets up. initScanPda runs last, and its receiver is unregistered in onDestroy.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_deliver_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    /**
     * Gets decoded barcodes from two scanner paths. The RES_ACTION broadcast carries the text in
     * "value". The built-in scanner's broadcast carries it under the key held in
     * action_value_buf[1].
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Scans that arrive while the activity is paused are dropped, so only the screen in
            // front reacts.
            if (!onResume) {
                return;
            }
            String scanResult = intent.getStringExtra("value");
            String scanResult_1 = intent.getStringExtra(action_value_buf[1]);
            if (intent.getAction().equals(RES_ACTION)) {
                // Stops the scan head before the result is handled.
                scanner.scan_stop();
                if (scanResult.length() > 0) {
                    checkScanResult(scanResult);
                }
            } else {//其他的为内置扫描
                // The built-in scanner may be absent or may throw, so stopping the decode is
                // wrapped. The scan result is still handled afterwards.
                try {
                    if (mScanManager != null) {
                        if (mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (scanResult_1.length() > 0) {
                    checkScanResult(scanResult_1);
                }
            }
        }
    }

    /**
     * 检查扫描结果
     *
     * @param scanResult 扫描结果
     */
    private void checkScanResult(String scanResult) {
        // Empty input, for example a cancelled camera scan, only plays the fail sound.
        if (TextUtils.isEmpty(scanResult)) {
            LabelSoundHelper.playScanFailSound(QuickDeliverListActivity.this);
            return;
        }
        // Splitting on commas separates the two kinds of code. For example, "A,B,C,D" gives 4
        // parts and goes to getScanOrderData, while "PN123" gives 1 part and goes to scanPart. Any
        // other count, such as 3 or 5, is also treated as a part code.
        String[] split = scanResult.split(",");
        //判断是配件还是二维码
        if (split == null || split.length != 4) {
            scanPart(scanResult);
        } else {
            getScanOrderData(scanResult);
        }
    }

    /**
     * 根据二维码获取单据
     *
     * @param rqCodeStr 二维码内容
     */
    private void getScanOrderData(String rqCodeStr) {
        // Sends the raw QR text with the fixed business type that part scans also use, and the
        // server resolves it to an order.
        Map<String, Object> param;
        param = new HashMap<>();
        param.put("QRCodeInfo", rqCodeStr);
        param.put("BusinessType", "D091016");

        requestEnqueue(true, warehouseApi.getbusinessinfobyqrcode8(RequestBodies.toJsonBody(param)), new ApiCallback<LowerShelfOrderScanVO>() {
            @Override
            public void onFailure(retrofit2.Call<LowerShelfOrderScanVO> call, Throwable throwable) {
                LabelSoundHelper.playScanFailSound(QuickDeliverListActivity.this);
                throwable.printStackTrace();
            }

            @Override
            public void onResponse(retrofit2.Call<LowerShelfOrderScanVO> call, Response<LowerShelfOrderScanVO> response) {
                // A status of "1" with at least one result counts as a hit. Only the first
                // result's ContractId is passed on, as "BusinessId".
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    LabelSoundHelper.playScanSucSound(QuickDeliverListActivity.this);
                    if (response.body().getContent().size() > 0) {//有结果
                        LowerShelfOrderScanVO.ContentBean contentBean = response.body().getContent().get(0);
                        Intent intent = new Intent(QuickDeliverListActivity.this, QuickCheckPartActivity.class);
                        intent.putExtra("BusinessId", contentBean.getContractId());
                        startActivity(intent);
                    } else {
                        LabelSoundHelper.playScanFailSound(QuickDeliverListActivity.this);
                    }
                } else {
                    LabelSoundHelper.playScanFailSound(QuickDeliverListActivity.this);
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }


    /**
     * Loads every merchant with its warehouses, keeps the logged-in merchant, restores the
     * selection and then builds the tabs. The tabs are built in both outcomes, so the pages still
     * appear after a failed load, with the ids that initUI set.
     */
    private void initData() {
        Map<String, Object> param = new HashMap<>();
        param.put("MerchantId", 0);
        param.put("WarehouseType", "1");
        requestEnqueue(true, loginApi.getMerchantAllWarehouseList(), new ApiCallback<MchAndWarehouseListBean>() {
            @Override
            public void onFailure(retrofit2.Call<MchAndWarehouseListBean> call, Throwable throwable) {
                initTabLayout(wareHouseId, selectMchId);
            }

            @Override
            public void onResponse(retrofit2.Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    List<MchAndWarehouseListBean.ContentBean> content = response.body().getContent();
                    // The list walk below runs backwards, so removing an item does not shift the
                    // indexes still to be visited.
                    mchlist.addAll(content);
                    for (int i = mchlist.size() - 1; i >= 0; i--) {
                        if (mchId != mchlist.get(i).getMerchantId()) {
                            mchlist.remove(i);
                        }
                    }
                    // Puts a blank entry at index 0 of each merchant's warehouse list. Only its
                    // merchant id is set, and it is the entry the adapter's setIsShowEmpty
                    // switches on the history tab. Because of it, index 1 is the first real
                    // warehouse.
                    for (int i = 0; i < mchlist.size(); i++) {
                        MchAndWarehouseListBean.ContentBean.WarehouseListBean contentBean1 = new MchAndWarehouseListBean.ContentBean.WarehouseListBean();
                        contentBean1.setMerchantId(mchlist.get(i).getMerchantId());
                        mchlist.get(i).getWarehouseList().add(0, contentBean1);
                    }

                    // No saved or passed-in warehouse, so the code selects the logged-in merchant
                    // and its first real warehouse at index 1. That warehouse's id becomes
                    // wareHouseId before the tabs are built.
                    if (wareHouseId == 0) {
                        selectMchId = LoginUtil.getMchId(QuickDeliverListActivity.this);
                        for (int i = 0; i < mchlist.size(); i++) {
                            MchAndWarehouseListBean.ContentBean contentBean = mchlist.get(i);
                            if (selectMchId == contentBean.getMerchantId()) {
                                contentBean.setSelect(true);
                                listviewMch.setSelection(i);
                                mchName = contentBean.getMerchantName();
                                tvTitleMchName.setText(mchName);
                                mchAdapter.notifyDataSetChanged();
                                List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseList = contentBean.getWarehouseList();
                                MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseListBean = warehouseList.get(warehouseList.size() > 1 ? 1 : 0);
                                warehouseListBean.setSelect(true);
                                if (!TextUtils.isEmpty(warehouseListBean.getWarehouseName())) {
                                    tvTitleNameSub.setText(warehouseListBean.getWarehouseName() + "（发货点）");
                                } else {
                                    tvTitleNameSub.setText("");
                                }
                                wareHouseId = warehouseListBean.getId();
                                houseList.addAll(warehouseList);
                                mchForWarehouseAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else {
                        // A warehouse id is already known. The code finds the merchant for
                        // selectMchId and marks the warehouse with that id. If none matches, the
                        // title subtitle is left unchanged but the list is still shown.
                        for (int i = 0; i < mchlist.size(); i++) {
                            MchAndWarehouseListBean.ContentBean contentBean = mchlist.get(i);
                            if (selectMchId == contentBean.getMerchantId()) {
                                contentBean.setSelect(true);
                                listviewMch.setSelection(i);
                                mchName = contentBean.getMerchantName();
                                tvTitleMchName.setText(mchName);
                                List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseList = contentBean.getWarehouseList();
                                for (int j = 0; j < warehouseList.size(); j++) {
                                    MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseListBean = warehouseList.get(j);
                                    if (warehouseListBean.getId() == wareHouseId) {
                                        warehouseListBean.setSelect(true);
                                        listviewWarehouse.setSelection(j);
                                        if (!TextUtils.isEmpty(warehouseListBean.getWarehouseName())) {
                                            tvTitleNameSub.setText(warehouseListBean.getWarehouseName() + "（发货点）");
                                        } else {
                                            tvTitleNameSub.setText("");
                                        }
                                        break;
                                    }
                                }
                                houseList.addAll(warehouseList);
                                mchForWarehouseAdapter.notifyDataSetChanged();
                                mchAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    } else {
                        showToast("仓库获取失败", false);
                    }
                }
                // Runs on both success and failure, so the tab fragments always get the ids that
                // stand at this point.
                initTabLayout(wareHouseId, selectMchId);
            }
        });
    }

    //扫描初始化pda广播接册
    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    private ScanManager mScanManager;
    /**
     * Broadcast action that ScannerInterface results arrive on, once the receiver is registered
     * for it.
     */
    private final static String RES_ACTION = "android.intent.action.SCANRESULT";

    private void initScanPda() {
        // Both scanner paths share one filter and one receiver. ScannerHelper gets the filter
        // before it is registered, so anything it adds takes effect.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        // The built-in ScanManager may fail to start. The receiver is registered anyway, so the
        // broadcast scanner and the camera still work.
        try {
            mScanManager = ScannerHelper.initScanManager(intentFilter);
            mScanManager.openScanner();
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Index 1 is the extra key the receiver reads for built-in scanner results.
     */
    String[] action_value_buf = new String[]{"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    int[] idactionbuf = new int[]{200000, 200002};
    /**
     * Set true in onResume and false in onPause. It gates both the scan receiver and the scan
     * trigger keys.
     */
    private boolean onResume = false;


    /**
     * Builds the four tab fragments for the given warehouse and merchant. The business number goes
     * only to the tab whose type code equals distributionType.
     */
    private void initTabLayout(int houseId, int mchId) {
        // A limit of 3 keeps all four pages alive, so a CodePair posted on the bus reaches every
        // fragment and none is rebuilt with stale ids.
        viewpager.setOffscreenPageLimit(3);
        adapter = new TabAdapter(getSupportFragmentManager());//创建适配器。
        String businessNo0 = null;
        String businessNo1 = null;
        String businessNo2 = null;
        // Routes the incoming business number. For example, distributionType "D009001" sets only
        // businessNo1, so the second tab gets it and the other two get null.
        if (TextUtils.equals(distributionType, "D009002")) {
            businessNo0 = businessNo;
        } else if (TextUtils.equals(distributionType, "D009001")) {
            businessNo1 = businessNo;
        } else if (TextUtils.equals(distributionType, "D009003")) {
            businessNo2 = businessNo;
        }
        adapter.addFragment(QuickByLogisticsFragment.newInstance(houseId, "D009002",mchId,businessNo0), titles[0]);
        adapter.addFragment(QuickBySendFragment.newInstance(houseId, "D009001",mchId,businessNo1), titles[1]);
        adapter.addFragment(QuickBySendFragment.newInstance(houseId, "D009003",mchId,businessNo2), titles[2]);
        // Kept in a field so the search button can call gotoSearch on it.
        quickByHistoryFragment = QuickByHistoryFragment.newInstance(String.valueOf(houseId), mchId);
        adapter.addFragment(quickByHistoryFragment, titles[3]);

        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // The first child of the TabLayout is the strip of tab views, and dividers are drawn
        // between them.
        LinearLayout tabStrip = (LinearLayout) tablayout.getChildAt(0);
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabStrip.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        tabStrip.setDividerPadding(DensityUtil.dip2px(this, 15f));

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Runs repeatedly while paging, with position as the leftmost visible page. The
            // history page shows the search icon and the empty warehouse entry. Other pages show
            // the scan icon and hide that entry.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position == 3) {
                    shdzAddTemp.setVisibility(View.GONE);
                    shdzAdd.setVisibility(View.VISIBLE);
                    titleNameText.setText("发货历史");
                    mchForWarehouseAdapter.setIsShowEmpty(true);
                } else {
                    shdzAddTemp.setVisibility(View.VISIBLE);
                    shdzAdd.setVisibility(View.GONE);
                    titleNameText.setText("快捷发货");
                    mchForWarehouseAdapter.setIsShowEmpty(false);
                    // On the working tabs, a warehouse id of 0, for example after picking the
                    // blank entry on the history tab, is not allowed. All selections are cleared
                    // and a real warehouse is chosen again.
                    if (wareHouseId == 0) {
                        for (int i = 0; i < mchlist.size(); i++) {
                            for (int j = 0; j < mchlist.get(i).getWarehouseList().size(); j++) {
                                if (mchlist.get(i).getWarehouseList().get(j).isSelect()) {
                                    mchlist.get(i).getWarehouseList().get(j).setSelect(false);
                                }
                            }
                        }
                        // With no starting warehouse, the logged-in merchant's first real
                        // warehouse at index 1 is picked. The choice is posted on the bus so the
                        // fragments reload with it.
                        if (wareHouseIdTmp == 0) {
                            selectMchId = LoginUtil.getMchId(QuickDeliverListActivity.this);
                            for (int i = 0; i < mchlist.size(); i++) {
                                MchAndWarehouseListBean.ContentBean contentBean = mchlist.get(i);
                                if (selectMchId == contentBean.getMerchantId()) {
                                    contentBean.setSelect(true);
                                    listviewMch.setSelection(i);
                                    mchName = contentBean.getMerchantName();
                                    tvTitleMchName.setText(mchName);
                                    mchAdapter.notifyDataSetChanged();
                                    List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseList = contentBean.getWarehouseList();
                                    if (warehouseList.size() < 2) {
                                        break;
                                    }
                                    MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseListBean = warehouseList.get(1);
                                    warehouseListBean.setSelect(true);
                                    if (!TextUtils.isEmpty(warehouseListBean.getWarehouseName())) {
                                        tvTitleNameSub.setText(warehouseListBean.getWarehouseName() + "（发货点）");
                                    } else {
                                        tvTitleNameSub.setText("");
                                    }
                                    wareHouseId = warehouseListBean.getId();
                                    mchForWarehouseAdapter.notifyDataSetChanged();
                                    BusProvider.getBus().post(new CodePair(wareHouseId, warehouseListBean.getMerchantId()));
                                    break;
                                }
                            }
                        } else {
                            // Returns to the starting warehouse from initUI. It only posts on the
                            // bus if a warehouse with that id is still found in the list.
                            wareHouseId = wareHouseIdTmp;
                            for (int i = 0; i < mchlist.size(); i++) {
                                MchAndWarehouseListBean.ContentBean contentBean = mchlist.get(i);
                                if (selectMchId == contentBean.getMerchantId()) {
                                    contentBean.setSelect(true);
                                    listviewMch.setSelection(i);
                                    mchName = contentBean.getMerchantName();
                                    tvTitleMchName.setText(mchName);
                                    List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseList = contentBean.getWarehouseList();
                                    for (int j = 0; j < warehouseList.size(); j++) {
                                        MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseListBean = warehouseList.get(j);
                                        if (warehouseListBean.getId() == wareHouseIdTmp) {
                                            warehouseListBean.setSelect(true);
                                            listviewWarehouse.setSelection(j);
                                            if (!TextUtils.isEmpty(warehouseListBean.getWarehouseName())) {
                                                tvTitleNameSub.setText(warehouseListBean.getWarehouseName() + "（发货点）");
                                            } else {
                                                tvTitleNameSub.setText("");
                                            }
                                            BusProvider.getBus().post(new CodePair(wareHouseId, warehouseListBean.getMerchantId()));
                                            break;
                                        }
                                    }
                                    mchForWarehouseAdapter.notifyDataSetChanged();
                                    mchAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the tab that matches the incoming type. With no match, the ViewPager stays on
        // the first tab.
        if (TextUtils.equals(distributionType, "D009002")) {
            tablayout.getTabAt(0).select();
        } else if (TextUtils.equals(distributionType, "D009001")) {
            tablayout.getTabAt(1).select();
        } else if (TextUtils.equals(distributionType, "D009003")) {
            tablayout.getTabAt(2).select();
        }
    }


    private void initUI() {
        // Both extras are optional. When they are null, no tab gets a business number and no tab
        // is preselected.
        distributionType = getIntent().getStringExtra("DistributionType");
        businessNo = getIntent().getStringExtra("BusinessNo");
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);
        titleNameText.setText("快捷发货");

        // The warehouse saved by the last pick in the warehouse list. A nonzero "WarehouseId"
        // extra below overrides it.
        wareHouseId = LoginUtil.getShipments(QuickDeliverListActivity.this);//发货仓库id
        wareHouseIdTmp = wareHouseId;

        mchId = LoginUtil.getMchId(QuickDeliverListActivity.this);
        // The merchant saved with that warehouse. A nonzero "mchId" extra overrides it.
        selectMchId = LoginUtil.getShipMch(QuickDeliverListActivity.this);

        int temp = getIntent().getIntExtra("WarehouseId", 0);
        if (temp != 0) {
            wareHouseId = temp;
            wareHouseIdTmp = temp;
        }
        int mchIdTemp = getIntent().getIntExtra("mchId", 0);
        if (mchIdTemp != 0) {
            selectMchId = mchIdTemp;
        }
        mchAdapter = new MchAdapter(QuickDeliverListActivity.this, mchlist);
        mchForWarehouseAdapter = new MchForWarehouseDeliveryAdapter(QuickDeliverListActivity.this, houseList);

        listviewMch.setAdapter(mchAdapter);
        listviewWarehouse.setAdapter(mchForWarehouseAdapter);

        //公司名称选择
        listviewMch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Picking a merchant only shows its warehouses. wareHouseId, selectMchId and the title
            // stay the same until a warehouse is tapped.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list is cleared and the adapter refreshed first, so the old merchant's
                // warehouses are not shown while the list is refilled.
                houseList.clear();
                mchForWarehouseAdapter.notifyDataSetChanged();
                MchAndWarehouseListBean.ContentBean contentBean = mchlist.get(position);
                for (int i = 0; i < mchlist.size(); i++) {
                    mchlist.get(i).setSelect(false);
                }
                contentBean.setSelect(true);
                mchName = contentBean.getMerchantName();
                mchAdapter.notifyDataSetChanged();
                houseList.addAll(contentBean.getWarehouseList());
                mchForWarehouseAdapter.notifyDataSetChanged();
            }
        });


        //仓库选择
        listviewWarehouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears selections across every merchant, not just the visible one, so only one
                // warehouse is ever marked.
                for (int i = 0; i < mchlist.size(); i++) {
                    for (int j = 0; j < mchlist.get(i).getWarehouseList().size(); j++) {
                        mchlist.get(i).getWarehouseList().get(j).setSelect(false);
                    }
                }
                MchAndWarehouseListBean.ContentBean.WarehouseListBean contentBean = houseList.get(position);
                contentBean.setSelect(true);
                mchForWarehouseAdapter.notifyDataSetChanged();
                // The tapped entry sets both ids, which may be 0 for the blank entry. They are
                // saved through LoginUtil so the next launch restores them, and posted so the open
                // fragments reload.
                wareHouseId = contentBean.getId();
                selectMchId = contentBean.getMerchantId();
                tvTitleMchName.setText(mchName);
                if (!TextUtils.isEmpty(contentBean.getWarehouseName())) {
                    tvTitleNameSub.setText(contentBean.getWarehouseName() + "（发货点）");
                } else {
                    tvTitleNameSub.setText("");
                }
                LoginUtil.setShipMch(contentBean.getMerchantId());
                LoginUtil.setShipments(wareHouseId);
                BusProvider.getBus().post(new CodePair(wareHouseId, contentBean.getMerchantId()));
                // Closes the picker after a choice and resets the arrow icon.
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_check_shouqi));
                }
            }
        });

        shdzAdd.setImageResource(R.drawable.icon_sousuo);
        shdzAdd.setVisibility(View.GONE);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history fragment only exists after the list request has returned, so a tap
                // before that does nothing.
                if (quickByHistoryFragment!=null){
                    quickByHistoryFragment.gotoSearch();
                }
            }
        });

        shdzAddTemp.setImageResource(R.drawable.main_saomiao);
        shdzAddTemp.setVisibility(View.GONE);
        shdzAddTemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission, a tap only asks for it, and the user has to tap again
                // to scan. Request code 400 is matched in onActivityResult.
                if (ContextCompat.checkSelfPermission(QuickDeliverListActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(QuickDeliverListActivity.this, new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent = new Intent(QuickDeliverListActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

        llWareHouseSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only once the merchant list has loaded. Before that, a tap does
                // nothing.
                if (mchlist.size() != 0) {
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_check_shouqi));
                    } else {
                        llWareHouseSelectShow.setVisibility(View.VISIBLE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_check_zhankai));
                    }
                }
            }
        });
        // A tap on the panel area outside the two lists closes it.
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_check_shouqi));
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listed key codes are treated as hardware scan triggers. They start the broadcast
        // scanner and, if the built-in one is ready, its decoder. Afterwards they fall through to
        // the default key handling.
        switch (keyCode) {
            // 扫描触发按键
            case 131: //F1
            case 132: //F2
            case 133: //F3
            case 188:
            case 189:
            case 190:
            case 138:
            case 120:
            case 520:
            case 521:
            case 522:
                if (onResume) {
                    scanner.scan_start();//调用扫描头
                    try {
                        if (mScanManager != null) {
                            if (mScanManager.getScannerState()) {
                                mScanManager.startDecode();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Back closes the open picker first. Only a second press finishes the activity, and
            // the event is consumed in both cases.
            case KeyEvent.KEYCODE_BACK://退出
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_check_shouqi));
                } else {
                    finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results use the same path as hardware scans. Only result_type 1 is handled, and
        // any other type is ignored.
        if (requestCode == 400 && resultCode == RESULT_OK && data != null) {
            int resultType = data.getIntExtra("result_type", 0);
            if (resultType == 1) {
                checkScanResult(data.getStringExtra("result_string"));
            }
        }
    }

    /**
     * 根据二维码解析配件数据
     *
     * @param rqCodeStr 条形码
     */
    private void scanPart(String rqCodeStr) {
        // The lookup is scoped to the selected merchant and warehouse, so changing the picker
        // changes which contracts a part barcode matches.
        Map<String, Object> param;
        param = new HashMap<>();
        param.put("MchId", selectMchId);
        param.put("WarehouseId", wareHouseId);
        param.put("BrandPartInfo", rqCodeStr);
        param.put("BusinessType", "D091016");
        requestEnqueue(true, warehouseApi.getBrandPartDetailByQRCodeForPackageItem(RequestBodies.toJsonBody(param)), new ApiCallback<PartPackageThirdVO>() {
            @Override
            public void onFailure(retrofit2.Call<PartPackageThirdVO> call, Throwable throwable) {
                LabelSoundHelper.playScanFailSound(QuickDeliverListActivity.this);
            }

            @Override
            public void onResponse(retrofit2.Call<PartPackageThirdVO> call, Response<PartPackageThirdVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        LabelSoundHelper.playScanSucSound(QuickDeliverListActivity.this);
                        // One match opens the check screen directly. Several matches open a dialog
                        // so the user picks the contract.
                        if (response.body().getContent().size() == 1) {//有结果
                            PartPackageThirdVO.ContentBean contentBean = response.body().getContent().get(0);
                            Intent intent = new Intent(QuickDeliverListActivity.this, QuickCheckPartActivity.class);
                            intent.putExtra("BusinessId", contentBean.getContractId());
                            startActivity(intent);
                        } else if (response.body().getContent().size() > 1) {
                            showWarehouseListShowDialog(response.body().getContent());
                        }
                    } else {
                        LabelSoundHelper.playScanFailSound(QuickDeliverListActivity.this);
                    }
                } else {
                    // When the server sends no message, the failure is silent, with no sound and
                    // no toast.
                    if (response.body() == null || TextUtils.isEmpty(response.body().getMessage())) {
                        return;
                    }
                    showToast(response.body().getMessage(), false);
                    LabelSoundHelper.playScanFailSound(QuickDeliverListActivity.this);
                }
            }
        });
    }

    private void showWarehouseListShowDialog(List<PartPackageThirdVO.ContentBean> contentBeanList) {
        // Only one chooser is shown at a time. A dialog left over from an earlier scan is
        // dismissed.
        if (dialogPartMore != null && dialogPartMore.isShowing()) {
            dialogPartMore.dismiss();
        }
        dialogPartMore = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_name);
        tvTitle.setText("选择销售单");
        ListView lvList = (ListView) view.findViewById(R.id.lv_list);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPartMore.dismiss();
            }
        });

        commonAdapterWarehouse = new CommonAdapter<PartPackageThirdVO.ContentBean>(this, contentBeanList, R.layout.item_package_detail_select_part_dialog) {
            @Override
            public void convert(Viewholder holder, final PartPackageThirdVO.ContentBean contentBean) {
                holder.setText(R.id.tv_sn, contentBean.getContractNo());
                holder.setText(R.id.tv_date, contentBean.getCreateTime());
                holder.setText(R.id.tv_part_number, contentBean.getPartNumber());
                holder.setText(R.id.tv_part_name, contentBean.getPartAliase());
                holder.setText(R.id.tv_part_brand, contentBean.getBrandName());
                // Tapping a row opens that row's contract and closes the chooser.
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(QuickDeliverListActivity.this, QuickCheckPartActivity.class);
                        intent.putExtra("BusinessId", contentBean.getContractId());
                        startActivity(intent);
                        dialogPartMore.dismiss();
                    }
                });
            }

        };
        lvList.setAdapter(commonAdapterWarehouse);
        dialogPartMore.show();
        // The layout is set on the window after show(), because AlertDialog builds its own content
        // when first shown and would replace a view set earlier.
        dialogPartMore.getWindow().setContentView(view);
    }


}
