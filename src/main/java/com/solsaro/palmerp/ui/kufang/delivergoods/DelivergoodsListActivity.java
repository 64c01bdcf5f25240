/*
 * Hosts the delivery-registration screen: two tab pages, logistics and history, both built for one
 * warehouse and a set of its authorized merchants. initData loads the warehouses with their
 * merchants and restores the saved choice through LoginUtil, or falls back to the first warehouse
 * with all its merchants; initTabLayout then creates the pages for that choice. A drop-down panel
 * edits a working copy (mchlist/houseList) rebuilt from the JSON snapshot mchListTempStr, and
 * tvAdd confirms it, persists it and posts a TimedNote on the bus. Barcodes from the hardware scan
 * keys, scan broadcasts and the camera CaptureActivity all go through analysisScanData to the
 * fragment of the current page.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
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
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.MchForWarehousehouseAdapter;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.adapter.WarehouseFrontAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.TimedNote;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.ScannerHelper;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.WarehouseShopListVO;
import com.solsaro.palmerp.widget.WareHouseDeliverScanClaimDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class DelivergoodsListActivity extends BaseActivity {
    /**
     * Broadcast action on which ScannerInterface results arrive; the value is read from the
     * "value" extra.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private TabAdapter adapter;
    /**
     * Tab titles, logistics and history; index 0 and 1 match the ViewPager pages used by
     * analysisScanData and the page-change listener.
     */
    private String[] titles = {"物流", "历史"};
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_temp)
    ImageView shdzAddTemp;
    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.ll_warehouse_select)
    LinearLayout llWarehouseSelect;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.listview_mch)
    ListView listviewMch;
    @BindView(R.id.listview_warehouse)
    ListView listviewWarehouse;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.view_line)
    View viewLine;
    private DelivergoodsThirdFragment delivergoodsThirdFragment;
    private DelivergoodsSendFragment delivergoodsSendFragment;
    private DelivergoodsSelfFragment delivergoodsSelfFragment;
    private DelivergoodsHistoryFragment delivergoodsHistoryFragment;
    /**
     * Seeded from LoginUtil.getShipments in initUI.
     */
    private int wareHouseId = 0;
    private int wareHouseIdTmp = 0;
    private WarehouseFrontAdapter warehouseAdapter; // 仓库列表的适配器
    private MchForWarehousehouseAdapter mchForWarehousehouseAdapter; // 授权店铺列表的适配器

    private ErpApi warehouseApi;
    private UserApi loginApi;
    private PalmErpApi currencyPCApi;
    /**
     * Holds the very bean objects of the selected warehouse in mchlist, so toggling an item here
     * also changes the selection inside mchlist, which tvAdd later reads.
     */
    private List<WarehouseShopListVO.ContentBean.MerchantListBean> houseList = new ArrayList<>();//所有授权店铺集合
    /**
     * Working copy shown in the panel; it starts empty and is refilled from mchListTempStr each
     * time the panel opens, so edits count only after tvAdd confirms them.
     */
    private List<WarehouseShopListVO.ContentBean> mchlist = new ArrayList<>();//可选仓库集合
    /**
     * Everything the server returned in initData, with the restored selection flags set on it.
     */
    private List<WarehouseShopListVO.ContentBean> mchlistAll = new ArrayList<>();//所有仓库集合
    private Gson gson = new Gson();
    /**
     * Warehouse id of the last applied selection; 0 until initData or tvAdd sets it.
     */
    private long WarehouseId = 0;
    /**
     * Gson snapshot of the last applied warehouse list with its selection flags; deserializing it
     * gives fresh objects, so panel edits never touch the snapshot itself.
     */
    private String mchListTempStr;
    /**
     * Comma-joined merchant ids of the applied selection with no trailing comma, e.g. "12,15".
     */
    private String selectMchIds;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Index 1 is the extra key read by ScannerResultReceiver for broadcasts other than RES_ACTION.
     */
    String[] action_value_buf = {"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    int[] idactionbuf = {200000, 200002};
    WareHouseDeliverScanClaimDialog wareHouseDeliverScanClaimDialog;

    private ScanManager mScanManager;
    private ScannerInterface scanner;

    /**
     * Order matters: views must be bound before initUI sets them up, and initUI creates the APIs
     * and adapters that initData's callback uses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();

        initScanPda();
    }

    /**
     * Releases the receiver registered in initScanPda.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }


    /**
     * True only between onResume and onPause; scan keys and scan broadcasts are ignored while
     * false, so a scan made while another screen is in front does not reach this one.
     */
    private boolean onResume = false;

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    /**
     * Scan keys start both scanner paths; Back closes the panel first and only finishes the
     * activity when the panel is already hidden.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // These key codes come from the scan hardware; the event still falls through to
        // super.onKeyDown, since this branch does not return.
        if (keyCode == 131 || keyCode == 132 || keyCode == 133 || keyCode == 188 || keyCode == 189 || keyCode == 190 || keyCode == 138
                || keyCode == 120 || keyCode == 520 || keyCode == 521 || keyCode == 522) {
            if (onResume) {
                scanner.scan_start();
                try {
                    // mScanManager stays null when ScannerHelper.initScanManager threw in
                    // initScanPda, and decoding starts only while the manager reports the scanner
                    // as on.
                    if (mScanManager != null) {
                        boolean scannerStateflg = mScanManager.getScannerState();
                        if (scannerStateflg) {
                            mScanManager.startDecode();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                llWareHouseSelectShow.setVisibility(View.GONE);
                ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
            } else {
                this.finish();
            }
            // Back is always consumed here, whether it closed the panel or the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives decoded barcodes from both scanner paths and hands any non-empty result to
     * analysisScanData.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String str = intent.getStringExtra("value");
                String str2 = intent.getStringExtra(action_value_buf[1]);
                // A RES_ACTION broadcast carries its code in "value" and stops ScannerInterface;
                // any other action the filter lets through carries it under action_value_buf[1]
                // and stops ScanManager decoding.
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    if (!TextUtils.isEmpty(str)) {
                        analysisScanData(str);
                    }
                } else {
                    try {
                        if (mScanManager != null) {
                            boolean scannerStateflg = mScanManager.getScannerState();
                            if (scannerStateflg) {
                                mScanManager.stopDecode();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(str2)) {
                        analysisScanData(str2);
                    }
                }
            }
        }
    }

    /**
     * Builds the scan filter and registers the receiver; the receiver is registered even if
     * ScanManager setup fails, so ScannerInterface results still arrive.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        // RES_ACTION goes into the filter before the filter is handed to
        // ScannerHelper.initScanManager.
        intentFilter.addAction(RES_ACTION);
        try {
            mScanManager = ScannerHelper.initScanManager(intentFilter);
            mScanManager.openScanner();
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Wires the panel lists, confirm and cancel buttons and the title-bar search and camera
     * buttons; the tab pages are created later, once initData has a response.
     */
    private void initUI() {
        wareHouseId = LoginUtil.getShipments(this);
        wareHouseIdTmp = wareHouseId;
        titleNameText.setText("发货登记");
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        loginApi = initApi(UserApi.class);
        currencyPCApi = initApiPc(PalmErpApi.class);
        warehouseApi = initApi(ErpApi.class);
        warehouseAdapter = new WarehouseFrontAdapter(this, mchlist);
        mchForWarehousehouseAdapter = new MchForWarehousehouseAdapter(this, houseList);
        listviewMch.setAdapter(warehouseAdapter);
        listviewWarehouse.setAdapter(mchForWarehousehouseAdapter);
        // Keeps exactly one warehouse selected. Example: A is selected with merchants 1 and 2
        // ticked and the user taps B, so A's merchants are unticked, A is deselected, B is
        // selected and houseList becomes B's merchants.
        listviewMch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WarehouseShopListVO.ContentBean contentBean = mchlist.get(position);
                for (int i = 0; i < mchlist.size(); i++) {
                    if (mchlist.get(i).isSelect()) {
                        // Tapping the warehouse that is already selected changes nothing.
                        if (position == i) {
                            return;
                        } else {
                            for (int j = 0; j < mchlist.get(i).getMerchantList().size(); j++) {
                                mchlist.get(i).getMerchantList().get(j).setSelect(false);
                            }
                            mchlist.get(i).setSelect(false);
                        }
                    }
                }
                contentBean.setSelect(true);
                houseList.clear();
                houseList.addAll(contentBean.getMerchantList());
                warehouseAdapter.notifyDataSetChanged();
                mchForWarehousehouseAdapter.notifyDataSetChanged();
            }
        });

        // Toggles one merchant of the current warehouse; because houseList shares its beans with
        // mchlist, the flag is seen by tvAdd.
        listviewWarehouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                houseList.get(position).setSelect(!houseList.get(position).isSelect());
                mchForWarehousehouseAdapter.notifyDataSetChanged();
            }
        });

        // A null listener still makes the view clickable, so taps inside the selection area are
        // absorbed instead of reaching the overlay below, whose click closes the panel.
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

        // Cancel only hides the panel; the edits are thrown away when the next opening rebuilds
        // mchlist from mchListTempStr.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }
            }
        });

        // Applies the panel choice. Example: merchants 12 and 15 of the selected warehouse are
        // ticked, so mchs is "12,15," and selectMchIds becomes "12,15", the subtitle reads
        // 授权店铺（2）, and the choice is saved and posted.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mchs = "";
                long warehouseId = 0;
                int shopNumbers = 0;
                // Local list, separate from the houseList field; it collects every merchant of the
                // selected warehouse, ticked or not, for the JSON sent in the TimedNote.
                List<WarehouseShopListVO.ContentBean.MerchantListBean> houseList = new ArrayList<>();
                for (int i = 0; i < mchlist.size(); i++) {
                    if (mchlist.get(i).isSelect()) {
                        warehouseId = mchlist.get(i).getWarehouseId();
                        for (int j = 0; j < mchlist.get(i).getMerchantList().size(); j++) {
                            if (mchlist.get(i).getMerchantList().get(j).isSelect()) {
                                mchs = mchs + mchlist.get(i).getMerchantList().get(j).getMerchantId() + ",";
                                // The warehouse name changes only when that warehouse has at least
                                // one ticked merchant.
                                tvTitleMchName.setText(mchlist.get(i).getWarehouseName());
                                shopNumbers++;
                            }
                        }
                        houseList.addAll(mchlist.get(i).getMerchantList());
                    }
                }
                // With no merchant ticked nothing is saved or posted and the panel stays open.
                if (mchs.length() == 0) {
                    showToast("请选择授权店铺", false);
                } else {
                    tvTitleNameSub.setText("授权店铺（" + shopNumbers + "）");
                    // Snapshot of the confirmed state that the next panel opening starts from.
                    mchListTempStr = gson.toJson(mchlist);
                    WarehouseId = warehouseId;
                    selectMchIds = mchs;
                    if (selectMchIds.length() != 0) {
                        selectMchIds = selectMchIds.substring(0, selectMchIds.length() - 1);
                    }
                    LoginUtil.saveWarehouseSelect(DelivergoodsListActivity.this, WarehouseId);
                    LoginUtil.saveMerchantLists(DelivergoodsListActivity.this, selectMchIds);
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                    }
                    // Notifies bus subscribers of the new warehouse, the merchant ids and the JSON
                    // merchant list.
                    BusProvider.getBus().post(new TimedNote(WarehouseId, selectMchIds, new Gson().toJson(houseList)));
                }
            }
        });

        shdzAdd.setImageResource(R.mipmap.icon_sousuo);
        shdzAdd.setVisibility(View.GONE);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delivergoodsHistoryFragment != null) {
                    delivergoodsHistoryFragment.gotoSearch();
                }
            }
        });

        // Camera scan button; it stays hidden until the first page scroll in initTabLayout shows
        // it.
        shdzAddTemp.setImageResource(R.mipmap.bt_icon_saomiao);
        shdzAddTemp.setVisibility(View.GONE);
        shdzAddTemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the camera permission only the request is made; the capture screen opens
                // on a tap made once the permission is held.
                if (ContextCompat.checkSelfPermission(DelivergoodsListActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(DelivergoodsListActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent = new Intent(DelivergoodsListActivity.this, CaptureActivity.class);
                    // Request code 400 is the one onActivityResult checks for.
                    startActivityForResult(intent, 400);
                }
            }
        });

    }

    /**
     * Toggles the warehouse panel; on opening it rebuilds the working lists from the confirmed
     * snapshot so earlier unconfirmed edits are gone.
     */
    @OnClick({R.id.ll_ware_house_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ware_house_select:
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                } else {
                    llWareHouseSelectShow.setVisibility(View.VISIBLE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_zhankai));
                    mchlist.clear();
                    houseList.clear();
                    // mchListTempStr is null until initData's success branch has run, leaving the
                    // panel empty.
                    if (mchListTempStr != null) {
                        mchlist.addAll((List<WarehouseShopListVO.ContentBean>) gson.fromJson(mchListTempStr, new TypeToken<List<WarehouseShopListVO.ContentBean>>() {
                        }.getType()));
                    }
                    // Refills the merchant list from the warehouse marked selected in the
                    // snapshot.
                    for (int i = 0; i < mchlist.size(); i++) {
                        if (mchlist.get(i).isSelect()) {
                            WarehouseShopListVO.ContentBean contentBean = mchlist.get(i);
                            houseList.addAll(contentBean.getMerchantList());
                        }
                    }
                    mchForWarehousehouseAdapter.notifyDataSetChanged();
                    warehouseAdapter.notifyDataSetChanged();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Loads the warehouses and their merchants for the logged-in merchant, restores the stored
     * selection, and builds the tabs from whatever selection results.
     */
    private void initData() {
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("MerchantId", LoginUtil.getMchId(this));
        mapData.put("WarehouseType", "");
        mapData.put("IsDelivery", "");
        retrofit2.Call<WarehouseShopListVO> call = loginApi.getQzcUserWarehouseAndAuthMerchantList(RequestBodies.toJsonBody(mapData));
        requestEnqueue(true, call, new ApiCallback<WarehouseShopListVO>() {
            @Override
            public void onFailure(retrofit2.Call<WarehouseShopListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<WarehouseShopListVO> call, Response<WarehouseShopListVO> response) {
                String dataJson = "";
                // A successful call needs both an HTTP success and status "1" in the body.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // A null content list is replaced with an empty one so the code below can run
                    // without null checks.
                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<WarehouseShopListVO.ContentBean>());
                    }
                    List<WarehouseShopListVO.ContentBean> contentBeanList = response.body().getContent();
                    mchlistAll.addAll(contentBeanList);
                    if (mchlistAll.size() > 0) {
                        WarehouseShopListVO.ContentBean contentBean = null;
                        selectMchIds = "";
                        long warehouseSelect = LoginUtil.getWarehouseSelect();
                        String mchLists = LoginUtil.getMerchantLists();
                        // No stored warehouse (0) or no stored merchants: the first warehouse is
                        // used with all its merchants.
                        if (warehouseSelect == 0 || TextUtils.isEmpty(mchLists)) {
                            contentBean = mchlistAll.get(0);
                            setDefaultMerchants(contentBean);
                        } else {
                            // Ticks the stored merchants inside the stored warehouse; ids are
                            // appended in stored order. Example: stored "15,12" against merchants
                            // 12 and 15 gives selectMchIds "15,12,", trimmed below.
                            String split[] = mchLists.split(",");
                            for (int i = 0; i < mchlistAll.size(); i++) {
                                if (mchlistAll.get(i).getWarehouseId() == warehouseSelect) {
                                    contentBean = mchlistAll.get(i);
                                    // A matching warehouse with no merchants adds nothing, which
                                    // leads to the fallback below.
                                    if (mchlistAll.get(i).getMerchantList() == null || mchlistAll.get(i).getMerchantList().size() == 0) {
                                        continue;
                                    }
                                    for (int j = 0; j < split.length; j++) {
                                        for (int k = 0; k < mchlistAll.get(i).getMerchantList().size(); k++) {
                                            if (TextUtils.equals(String.valueOf(mchlistAll.get(i).getMerchantList().get(k).getMerchantId()), split[j])) {
                                                mchlistAll.get(i).getMerchantList().get(k).setSelect(true);
                                                selectMchIds = selectMchIds + contentBean.getMerchantList().get(k).getMerchantId() + ",";
                                            }
                                        }
                                    }
                                }
                            }
                            // If no stored id matched, whether the warehouse is gone or its
                            // merchants changed, the first warehouse with all its merchants is
                            // used and saved instead.
                            if (!TextUtils.isEmpty(selectMchIds)) {
                                contentBean.setSelect(true);
                                selectMchIds = selectMchIds.substring(0, selectMchIds.length() - 1);
                            } else {
                                contentBean = mchlistAll.get(0);
                                setDefaultMerchants(contentBean);
                            }
                        }
                        // contentBean is non-null here: every branch above either sets it to a
                        // match that yielded ids or to the first warehouse.
                        WarehouseId = contentBean.getWarehouseId();
                        warehouseAdapter.notifyDataSetChanged();
                        mchForWarehousehouseAdapter.notifyDataSetChanged();
                        tvTitleMchName.setText(contentBean.getWarehouseName());
                        // Counts the ticked merchants for the subtitle, e.g. 2 of 5 ticked gives
                        // 授权店铺（2）.
                        int size = 0;
                        for (int i = 0; i < contentBean.getMerchantList().size(); i++) {
                            if (contentBean.getMerchantList().get(i).isSelect()) {
                                size++;
                            }
                        }
                        tvTitleNameSub.setText("授权店铺（" + size + "）");
                        Gson gson = new Gson();
                        // JSON of the chosen warehouse's merchant list, passed to both tab pages.
                        dataJson = gson.toJson(contentBean.getMerchantList());
                    }
                    // Taken even when the list is empty, so opening the panel then shows nothing
                    // rather than stale data.
                    mchListTempStr = gson.toJson(mchlistAll);
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    } else {
                        showToast("仓库获取失败", false);
                    }
                }
                // Runs for both successful and rejected responses, in the latter case with
                // WarehouseId still 0 and empty data; a transport failure goes to the empty
                // onFailure, so no tabs are built then.
                initTabLayout(WarehouseId, selectMchIds, dataJson);
            }
        });
    }

    /**
     * Selects the warehouse and every one of its merchants and persists that choice. selectMchIds
     * must be empty on entry, as both callers ensure, since ids are appended to it. Example:
     * merchants 3 and 7 give "3,7"; with no merchants an empty string is saved.
     */
    private void setDefaultMerchants(WarehouseShopListVO.ContentBean contentBean) {
        contentBean.setSelect(true);
        for (int i = 0; i < contentBean.getMerchantList().size(); i++) {
            contentBean.getMerchantList().get(i).setSelect(true);
            selectMchIds = selectMchIds + contentBean.getMerchantList().get(i).getMerchantId() + ",";
        }
        if (selectMchIds.length() != 0) {
            selectMchIds = selectMchIds.substring(0, selectMchIds.length() - 1);
        }
        LoginUtil.saveWarehouseSelect(DelivergoodsListActivity.this, contentBean.getWarehouseId());
        LoginUtil.saveMerchantLists(DelivergoodsListActivity.this, selectMchIds);
    }

    /**
     * Creates the two pages with the given selection and binds a MagicIndicator tab bar to the
     * ViewPager.
     */
    private void initTabLayout(long warehouseId, String mchId, String warehData) {
        // A limit of 2 keeps both pages alive, so the fragment fields stay valid for scan routing
        // and refresh calls.
        viewpager.setOffscreenPageLimit(2);
        adapter = new TabAdapter(getSupportFragmentManager());
        // Only the logistics page receives the code "D009002"; the history page gets null in that
        // place.
        delivergoodsThirdFragment = DelivergoodsThirdFragment.newInstance(warehouseId, "D009002", mchId, warehData);
        delivergoodsHistoryFragment = DelivergoodsHistoryFragment.newInstance(warehouseId, null, mchId, warehData);

        adapter.addFragment(delivergoodsThirdFragment, titles[0]);
        adapter.addFragment(delivergoodsHistoryFragment, titles[1]);
        viewpager.setAdapter(adapter);
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this);
        commonNavigator.setAdjustMode(false); // 自适应大小
        commonNavigator.setScrollPivotX(0.25f); // 滚动布局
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
                indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 21));
                indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView colorTransitionPagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color909090));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color222));
                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Tapping a tab title moves the pager to that page.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                int pading = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 12);
                colorTransitionPagerTitleView.setPadding(pading, 0, pading, 0);
                return colorTransitionPagerTitleView;
            }
        });

        // Replaces the false set at creation; the value in force when setNavigator runs is true.
        commonNavigator.setAdjustMode(true);
        tablayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tablayout, viewpager);
        // Title text and title-bar buttons follow the page: on page 1 the search button shows and
        // the title reads 发货历史, otherwise the title reads 发货登记.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position == 1) {
                    shdzAdd.setVisibility(View.VISIBLE);
                    titleNameText.setText("发货历史");
                } else {
                    shdzAdd.setVisibility(View.GONE);
                    titleNameText.setText("发货登记");
                }
                // The camera button becomes visible on the first scroll event on either page.
                shdzAddTemp.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Takes the barcode returned by CaptureActivity; cancelled results and results without data
     * are dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || null == data) {
            return;
        }
        if (requestCode == 400) {
            int type = data.getIntExtra("result_type", 0);
            // Only result_type 1 carries a barcode in result_string.
            if (type == 1) {
                String result = data.getStringExtra("result_string");
                analysisScanData(result);
            }
        }
    }

    /**
     * Sends a barcode to the fragment of the current page; page 0 goes to the logistics page and
     * page 1 to the history page, so at most one receives it, and none before initTabLayout has
     * run.
     */
    public void analysisScanData(String barCode) {
        if (viewpager.getCurrentItem() == 0 && delivergoodsThirdFragment != null) {
            delivergoodsThirdFragment.scanData(barCode);
        }
        if (viewpager.getCurrentItem() == 1 && delivergoodsHistoryFragment != null) {
            delivergoodsHistoryFragment.scanData(barCode);
        }
    }

    /**
     * Looks up a package by its barcode and, if it is packaged and not yet sent, opens a dialog
     * whose confirm claims it through batchClaim; any earlier dialog is dismissed first so only
     * one is open.
     */
    private void initData(String barCode, final String inoutBoundNumber) {
        if (wareHouseDeliverScanClaimDialog != null && wareHouseDeliverScanClaimDialog.isShowing()) {
            wareHouseDeliverScanClaimDialog.dismiss();
        }
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("PackageId", barCode);
        final retrofit2.Call<PackageHeadInfoVO> call = warehouseApi.GetAppPackageHeaderById(RequestBodies.toJsonBody(mapData));
        requestEnqueue(true, call, new ApiCallback<PackageHeadInfoVO>() {
            @Override
            public void onFailure(retrofit2.Call<PackageHeadInfoVO> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<PackageHeadInfoVO> call, final Response<PackageHeadInfoVO> response) {
                // Rejected or unsuccessful responses end silently, with no sound and no toast.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    //扫描请求回来 声音
                    if (response.body().getContent() != null) {
                        // Already-shipped packages are refused before the packaged check, so they
                        // never open the claim dialog.
                        if (response.body().getContent().isSendConfirmed()) {
                            LabelSoundHelper.playScanFailSound(DelivergoodsListActivity.this);
                            showToast("箱子所属打包单已发货", false);
                        } else {
                            if (response.body().getContent().isIsPackaged()) {
                                LabelSoundHelper.playScanSucSound(DelivergoodsListActivity.this);
                                wareHouseDeliverScanClaimDialog = new WareHouseDeliverScanClaimDialog(DelivergoodsListActivity.this, response.body().getContent(), new OnScanConfirmListener() {
                                    @Override
                                    public void onBtnConfire(int count, int packageId, int receiveNumber, String logisticType, String remarks) {
                                        // Only the scanned package's own id is claimed; the values
                                        // passed to onBtnConfire are not used.
                                        List<Integer> packageIds = new ArrayList<>();
                                        packageIds.add(response.body().getContent().getPackageId());
                                        batchClaim(packageIds);
                                    }

                                    @Override
                                    public void onScan() {
                                    }
                                });
                                wareHouseDeliverScanClaimDialog.show();
                                return;
                            } else {
                                LabelSoundHelper.playScanFailSound(DelivergoodsListActivity.this);
                                showToast("箱子所属打包单未完成", false);
                            }
                        }
                    } else {
                        LabelSoundHelper.playScanFailSound(DelivergoodsListActivity.this);
                        showToast("箱子不存在", false);
                    }
                }
            }
        });
    }

    /**
     * Claims the given package ids in one call, with the id list inside the wrapped request body;
     * on success the logistics page reloads.
     */
    private void batchClaim(List<Integer> packageIds) { //箱子-认领
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("PackageIds", packageIds);
        retrofit2.Call<PcResultNormalVO> call = currencyPCApi.claimPackageBatchConfirm(RequestBodies.toJsonBody(RequestBodies.wrapBody(mapData)));
        requestEnqueue(true, call, new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(retrofit2.Call<PcResultNormalVO> call, Throwable t) {
                showToast("认领失败", false);
            }

            @Override
            public void onResponse(retrofit2.Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("认领成功", true);
                    delivergoodsThirdFragment.refresh();
                } else {
                    // A rejected claim shows the server message when there is one, and otherwise
                    // nothing.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }
}
