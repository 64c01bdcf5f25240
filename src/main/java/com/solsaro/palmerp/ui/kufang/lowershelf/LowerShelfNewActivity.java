/*
 * Lets a user choose a warehouse and a set of its merchants, shows two tabbed stock-preparation
 * lists filtered by that choice, and turns scanned codes into detail screens. initData loads the
 * warehouses and their merchants, restores the choice saved through LoginUtil or falls back to the
 * first warehouse with all of its merchants, and then builds the tabs with the warehouse id, the
 * comma-joined merchant ids and the merchant list as JSON. The selection panel works on copies
 * rebuilt from the JSON snapshot in mchListTempStr; confirming saves the choice and posts a
 * TimedNote on the bus. Scan results from the camera screen and from the scanner broadcast
 * receiver go to checkScanResult, which sends four-field comma codes to an order lookup and all
 * others to a part lookup. The lookups open a detail activity for the current tab, or a choice
 * dialog. Scanning is handled only while the onResume flag is true.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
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
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.MchForWarehousehouseAdapter;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.adapter.WarehouseFrontAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.TimedNote;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.LowerShelfOrderScanVO;
import com.solsaro.palmerp.vo.LowerShelfScanListVO;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.vo.WarehouseShopListVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LowerShelfNewActivity extends BaseActivity {

    /**
     * View fields annotated with BindView are null until ButterKnife.bind runs in onCreate, so no
     * method that touches them may run before that call.
     */
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Created in initUI; used only by getScanOrderData for the order-code lookup.
     */
    private ErpApi warehouseApi;
    private TabAdapter adapter;
    /**
     * Page order here matches the ViewPager pages, so getCurrentItem() 0 and 1 are what the scan
     * handlers test to choose between the two detail activities.
     */
    private String[] titles = {"待备货", "已备货"};
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.ll_warehouse_select)
    LinearLayout llWarehouseSelect;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.listview_warehouse)
    ListView listviewWarehouse;
    @BindView(R.id.listview_mch)
    ListView listviewMch;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.shdz_add_temp)
    ImageView shdzAddTemp;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    /**
     * Request code passed with the camera permission request from the title-bar scan button.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private WarehouseFrontAdapter warehouseAdapter;
    private MchForWarehousehouseAdapter mchForWarehousehouseAdapter;
    private UserApi loginApi;
    /**
     * Merchant beans of the currently selected warehouse in the panel; backs listviewWarehouse
     * through mchForWarehousehouseAdapter and is refilled whenever the selected warehouse changes
     * or the panel opens.
     */
    private List<WarehouseShopListVO.ContentBean.MerchantListBean> houseList = new ArrayList<>();
    /**
     * Warehouse beans shown in the panel through warehouseAdapter on listviewMch. They are fresh
     * objects decoded from mchListTempStr each time the panel opens, so edits made here touch
     * nothing else until confirmed.
     */
    private List<WarehouseShopListVO.ContentBean> mchlist = new ArrayList<>();
    /**
     * Full server list as returned by initData, with the restored or default selection flags set
     * on it; it is only serialized into mchListTempStr, never shown directly.
     */
    private List<WarehouseShopListVO.ContentBean> mchlistAll = new ArrayList<>();
    private String mchName;
    @BindView(R.id.btnText)
    TextView btnText;
    /**
     * JSON snapshot of the last confirmed selection, including the isSelect flags. It is written
     * by initData and by the confirm button and decoded when the panel opens; it stays null if
     * initData never gets a successful response.
     */
    private String mchListTempStr;
    private Gson gson = new Gson();
    /**
     * Comma-joined merchant ids with no trailing comma, e.g. "12,15". Sent as MerchantIds in part
     * scans and handed to the tab fragments; null until initData resolves a warehouse.
     */
    private String selectMchIds;
    /**
     * Stays 0 until a warehouse is resolved; this is the value passed to the tabs and to the
     * unprepared-detail activity as warehouseId.
     */
    private long WarehouseId = 0;
    /**
     * Read from the launch intent when type is 1 and forwarded unchanged by getLowerConfig when it
     * switches screens; houseNameTemp and shipNameTemp work as a pair.
     */
    private String houseNameTemp;
    private String shipNameTemp;
    /**
     * Order-choice dialog for part scans; kept apart from dialog so the warehouse dialog can
     * dismiss itself after opening this one.
     */
    Dialog dialogPart;
    /**
     * Shared by the order-number dialog and the warehouse dialog; each assignment replaces the
     * previous reference.
     */
    private Dialog dialog;
    private CommonAdapter commonAdapterNum;
    private CommonAdapter commonAdapter;
    private CommonAdapter commonAdapterWarehouse;

    //PDA扫码相关
    private ScannerInterface scanner;
    /**
     * Stays null if its constructor throws in initScanPda; every use checks for null and catches
     * exceptions.
     */
    private ScanManager mScanManager;
    /**
     * Broadcast action on which the ScannerInterface path delivers its code in the "value" extra.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Index 0 is the broadcast action and index 1 is the extra key for the ScanManager path.
     * initScanPda replaces these defaults with the strings read for the ids in idactionbuf.
     */
    String action_value_buf[] = new String[]{"android.intent.ACTION_DECODE_DATA",
            "barcode_string"};
    /**
     * Parameter ids passed to getParameterString; the strings come back in the same order as
     * action_value_buf.
     */
    int idactionbuf[] = new int[]{200000, 200002};
    /**
     * Launch mode from the intent extra "type", default 0; only 1 is acted on, by pre-filling the
     * title from the intent.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initUI must run before initData, because initData's callback uses loginApi and both
        // panel adapters, and all three are created in initUI.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_testing);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
        initScanPda();
    }

    private void initData() {
        // Request body for the list of warehouses the user may use, each carrying its authorized
        // merchants.
        Map<String, Object> maps = new HashMap<>();
        maps.put("MerchantId", LoginUtil.getMchId(this));//商户Id
        maps.put("WarehouseType", "");//仓库类型
        maps.put("IsDelivery", "");//是否需要配送


        // Both callbacks end in initTabLayout, so the tab pages exist even when the request fails.
        requestEnqueue(true, loginApi.getQzcUserWarehouseAndAuthMerchantList(RequestBodies.toJsonBody(maps)), new ApiCallback<WarehouseShopListVO>() {
            @Override
            public void onFailure(Call<WarehouseShopListVO> call, Throwable t) {
                showToast("仓库获取失败", false);
                // On failure the tabs get WarehouseId 0, selectMchIds null and an empty merchant
                // JSON.
                initTabLayout(WarehouseId, selectMchIds, "");
            }

            @Override
            public void onResponse(Call<WarehouseShopListVO> call, Response<WarehouseShopListVO> response) {
                // Stays "" unless a warehouse is resolved below; it then holds that warehouse's
                // merchant list as JSON.
                String json = "";
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    //初始化商户和店铺
                    if (response.body().getContent() == null) {
                        // A null content list is swapped for an empty one, so the addAll and size
                        // checks below work and the empty-list path is taken.
                        response.body().setContent(new ArrayList<>());
                    }
                    List<WarehouseShopListVO.ContentBean> warehouseShopList = response.body().getContent();
                    // mchlistAll is added to and never cleared, so its contents come from the
                    // responses received during this activity's lifetime.
                    mchlistAll.addAll(warehouseShopList);
                    WarehouseShopListVO.ContentBean contentBean = null;
                    if (mchlistAll.size() > 0) {
                        // Reset to "" rather than left null, because the id strings are built
                        // below by appending.
                        selectMchIds = "";
                        long warehouseSelectLong = LoginUtil.getWarehouseSelect();
                        String merchantLists = LoginUtil.getMerchantLists();
                        // A saved choice is restored only if both a warehouse id and a merchant id
                        // string were saved; otherwise the first warehouse becomes the default.
                        if (warehouseSelectLong != 0 && !TextUtils.isEmpty(merchantLists)) {
                            // Saved ids are split on commas, e.g. "12,15" becomes ["12", "15"].
                            String[] split = merchantLists.split(",");
                            for (int i = 0; i < mchlistAll.size(); i++) {
                                // contentBean remembers the matching warehouse even when it has no
                                // merchants, but the fallback below replaces it if no id matched.
                                if (mchlistAll.get(i).getWarehouseId() == warehouseSelectLong) {
                                    contentBean = mchlistAll.get(i);
                                    if (mchlistAll.get(i).getMerchantList() == null || mchlistAll.get(i).getMerchantList().size() == 0) {
                                        continue;
                                    }
                                    for (int j = 0; j < split.length; j++) {
                                        for (int k = 0; k < mchlistAll.get(i).getMerchantList().size(); k++) {
                                            // Ids are compared as strings. Saved "12,15" against
                                            // merchants 12 and 20 flags only 12 and gives "12,",
                                            // which is trimmed to "12" below.
                                            if (TextUtils.equals(String.valueOf(mchlistAll.get(i).getMerchantList().get(k).getMerchantId()), split[j])) {
                                                mchlistAll.get(i).getMerchantList().get(k).setSelect(true);
                                                selectMchIds += contentBean.getMerchantList().get(k).getMerchantId() + ",";
                                            }
                                        }
                                    }
                                }
                            }

                            // selectMchIds can only be non-empty if a warehouse matched, so
                            // contentBean is non-null here. If the saved warehouse has no saved
                            // merchants left, the code falls back to the default.
                            if (!TextUtils.isEmpty(selectMchIds)) {
                                contentBean.setSelect(true);
                                selectMchIds = selectMchIds.substring(0, selectMchIds.length() - 1);
                            } else {
                                // The saved choice is stale, so the first warehouse and all of its
                                // merchants become the choice and are saved again.
                                contentBean = mchlistAll.get(0);
                                setDefaultMerchants(contentBean);
                            }
                        } else {
                            contentBean = mchlistAll.get(0);
                            setDefaultMerchants(contentBean);
                        }
                        // From here on contentBean is the resolved warehouse, either restored or
                        // the default.
                        WarehouseId = contentBean.getWarehouseId();
                        warehouseAdapter.notifyDataSetChanged();
                        mchForWarehousehouseAdapter.notifyDataSetChanged();

                        tvTitleMchName.setText(contentBean.getWarehouseName());
                        int selectCount = 0;
                        // The subtitle count comes from the isSelect flags set above, e.g. 1 in
                        // the "12" example.
                        for (int i = 0; i < contentBean.getMerchantList().size(); i++) {
                            if (contentBean.getMerchantList().get(i).isSelect()) {
                                selectCount++;
                            }
                        }
                        tvTitleNameSub.setText("授权店铺（" + selectCount + "）");
                        Gson gson = new Gson();
                        // This merchant list, selected and unselected alike, is the JSON the
                        // fragments receive.
                        json = gson.toJson(contentBean.getMerchantList());
                    }
                    // Written even when the list is empty ("[]"); the panel decodes this snapshot
                    // the next time it opens.
                    mchListTempStr = gson.toJson(mchlistAll);
                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    showToast(response.body().getMessage(), false);
                } else {
                    showToast("仓库获取失败", false);
                }
                // Runs on every response path, so an error still builds the tabs with WarehouseId
                // 0 and whatever selectMchIds holds.
                initTabLayout(WarehouseId, selectMchIds, json);
            }
        });


    }

    /**
     * Sets up the title bar, the APIs, the two panel lists and their click handlers; the handlers
     * only edit mchlist and houseList until tvAdd confirms.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission this tap only asks for it and opens nothing; the
                // capture screen opens on a tap once permission is granted.
                if (ContextCompat.checkSelfPermission(LowerShelfNewActivity.this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(LowerShelfNewActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent = new Intent(LowerShelfNewActivity.this, CaptureActivity.class);
                    // Request code 400 is the one onActivityResult accepts.
                    startActivityForResult(intent, 400);
                }
            }
        });
        type = getIntent().getIntExtra("type", 0);
        // With type 1 the title shows the names from the intent, until a successful initData
        // overwrites it with the resolved warehouse name.
        if (type == 1) {
            shipNameTemp = getIntent().getStringExtra("shipName");
            houseNameTemp = getIntent().getStringExtra("houseName");
            tvTitleMchName.setText(shipNameTemp);
            tvTitleNameSub.setText(houseNameTemp + "（仓库）");
        }
        shdzAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_inform));
        titleNameText.setText("备货下架");
        loginApi = initApi(UserApi.class);
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));


        // listviewMch shows warehouses (mchlist) and listviewWarehouse shows that warehouse's
        // merchants (houseList); the adapters hold these lists, so they are changed in place and
        // then notified, never reassigned.
        warehouseAdapter = new WarehouseFrontAdapter(this, mchlist);
        mchForWarehousehouseAdapter = new MchForWarehousehouseAdapter(this, houseList);
        listviewMch.setAdapter(warehouseAdapter);
        listviewWarehouse.setAdapter(mchForWarehousehouseAdapter);
        listviewMch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Warehouses are single-select: tapping the selected one does nothing; tapping
                // another clears the old warehouse and every merchant flag under it.
                WarehouseShopListVO.ContentBean contentBean = mchlist.get(position);
                for (int i = 0; i < mchlist.size(); i++) {
                    if (mchlist.get(i).isSelect()) {
                        if (position == i) {
                            return;
                        }
                        for (int k = 0; k < mchlist.get(i).getMerchantList().size(); k++) {
                            mchlist.get(i).getMerchantList().get(k).setSelect(false);
                        }
                        mchlist.get(i).setSelect(false);
                    }
                }
                // The newly selected warehouse keeps the merchant flags it had in the snapshot;
                // its merchants then replace the merchant list.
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
                // Merchants are multi-select: each tap flips one flag in place, and nothing is
                // saved until confirm.
                houseList.get(position).setSelect(!houseList.get(position).isSelect());
                mchForWarehousehouseAdapter.notifyDataSetChanged();
            }
        });
        // Setting even a null listener marks the view clickable, so taps on it are consumed here
        // instead of passing to views beneath.
        llWarehouseSelect.setOnClickListener(null);
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing by this tap saves nothing; the edits are lost because the next open
                // rebuilds the lists from mchListTempStr.
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }
            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear button only closes the panel; the flags are discarded in the same way
                // as when tapping outside.
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }

            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the ids of the checked merchants under the selected warehouse; with
                // only one warehouse selectable, this is that warehouse's checked set.
                String merchantListAll = "";
                List<WarehouseShopListVO.ContentBean.MerchantListBean> merchantListBeans = new ArrayList<>();
                int selectCountAll = 0;
                long selectWarehhouse = 0;
                for (int i = 0; i < mchlist.size(); i++) {
                    if (mchlist.get(i).isSelect()) {
                        selectWarehhouse = mchlist.get(i).getWarehouseId();
                        for (int k = 0; k < mchlist.get(i).getMerchantList().size(); k++) {
                            if (mchlist.get(i).getMerchantList().get(k).isSelect()) {
                                merchantListAll += mchlist.get(i).getMerchantList().get(k).getMerchantId() + ",";
                                // Set once per checked merchant, but always to the same warehouse
                                // name, because only one warehouse carries the select flag.
                                tvTitleMchName.setText(mchlist.get(i).getWarehouseName());
                                selectCountAll++;
                            }
                        }
                        // All merchants of the selected warehouse, checked or not, go into the
                        // JSON posted below, matching what initData passes to the fragments.
                        merchantListBeans.addAll(mchlist.get(i).getMerchantList());
                    }
                }
                // At least one merchant must be checked; otherwise nothing changes and a toast
                // asks for a selection.
                if (merchantListAll.length() != 0) {
                    tvTitleNameSub.setText("授权店铺（" + selectCountAll + "）");
                    // The snapshot is updated so that reopening the panel shows the confirmed
                    // flags.
                    mchListTempStr = gson.toJson(mchlist);
                    WarehouseId = selectWarehhouse;
                    selectMchIds = merchantListAll;
                    if (selectMchIds.length() != 0) {
                        selectMchIds = selectMchIds.substring(0, selectMchIds.length() - 1);
                    }
                    // Saved so that the next initData restores this warehouse and these merchants.
                    LoginUtil.saveWarehouseSelect(LowerShelfNewActivity.this, WarehouseId);
                    LoginUtil.saveMerchantLists(LowerShelfNewActivity.this, selectMchIds);
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                    }
                    // Carries the same three values that initTabLayout gives the fragments:
                    // warehouse id, joined merchant ids and merchant JSON.
                    BusProvider.getBus().post(new TimedNote(WarehouseId, selectMchIds, new Gson().toJson(merchantListBeans)));
                } else {
                    showToast("请选择授权店铺", false);
                }
            }
        });
    }

    /**
     * Selects the warehouse and all of its merchants, appends their ids to selectMchIds and saves
     * the choice. Callers set selectMchIds to "" first, and the warehouse's merchant list must be
     * non-null. Merchants 3 and 7 give "3,7".
     */
    private void setDefaultMerchants(WarehouseShopListVO.ContentBean contentBean) {
        contentBean.setSelect(true);
        for (int k = 0; k < contentBean.getMerchantList().size(); k++) {
            contentBean.getMerchantList().get(k).setSelect(true);
            selectMchIds += contentBean.getMerchantList().get(k).getMerchantId() + ",";
        }
        // Guards the trim for a warehouse with no merchants, where selectMchIds stays "".
        if (selectMchIds.length() != 0) {
            selectMchIds = selectMchIds.substring(0, selectMchIds.length() - 1);
        }
        LoginUtil.saveWarehouseSelect(this, contentBean.getWarehouseId());
        LoginUtil.saveMerchantLists(this, selectMchIds);
    }

    /**
     * Replaces the ViewPager adapter with two fragment pages. Both get the same warehouse,
     * merchant ids and merchant JSON and differ only by the code string passed in, then the tab
     * strip is bound to the pager.
     */
    private void initTabLayout(long warehouseId, String merchantIds, String merchantListStr) {
        // A limit of 2 keeps both pages alive when switching tabs.
        viewpager.setOffscreenPageLimit(2);
        adapter = new TabAdapter(getSupportFragmentManager());
        adapter.addFragment(LowerShelfUnNewFragment.newInstance(warehouseId, "D064005", merchantIds, merchantListStr), titles[0]);
        adapter.addFragment(LowerShelfEdNewFragment.newInstance(warehouseId, "D064007", merchantIds, merchantListStr), titles[1]);
        viewpager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);  //构建导航器
        // Adjust mode is set again to true below, before the navigator is attached to the
        // indicator.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY the underline has the fixed 21dp width set here, not the width
                // of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.colorPrimaryApp));
                indicator.setLineWidth(UIUtil.dip2px(context, 21));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView titleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setTextSize(15);
                titleView.setNormalColor(getResources().getColor(R.color.color909090));
                titleView.setSelectedColor(getResources().getColor(R.color.color222));
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                // Tapping a title changes the page; ViewPagerHelper.bind below keeps the indicator
                // in step with swipes.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                int dp = UIUtil.dip2px(context, 12);
                titleView.setPadding(dp, 0, dp, 0);
                return titleView;
            }
        });
        commonNavigator.setAdjustMode(true);
        tablayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tablayout, viewpager);

    }


    /**
     * Toggles the selection panel; opening it rebuilds the panel lists from the last confirmed
     * snapshot.
     */
    @OnClick(R.id.ll_ware_house_select)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_ware_house_select) {
            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                llWareHouseSelectShow.setVisibility(View.GONE);
                ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
            } else {
                llWareHouseSelectShow.setVisibility(View.VISIBLE);
                ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_zhankai));
                // Both lists are cleared and refilled in place, because the adapters hold these
                // exact list objects.
                mchlist.clear();
                houseList.clear();
                // Gson returns null for a null string, which is the case if initData never
                // succeeded; that is what the null check below covers.
                List<WarehouseShopListVO.ContentBean> contentBeans = gson.fromJson(mchListTempStr, new TypeToken<List<WarehouseShopListVO.ContentBean>>() {
                }.getType());
                if (contentBeans != null) {
                    mchlist.addAll(contentBeans);
                }
                // Only the selected warehouse's merchants are listed, with the flags they had when
                // last confirmed.
                for (int i = 0; i < mchlist.size(); i++) {
                    if (mchlist.get(i).isSelect()) {
                        WarehouseShopListVO.ContentBean contentBean = mchlist.get(i);
                        houseList.addAll(contentBean.getMerchantList());
                    }
                }
                mchForWarehousehouseAdapter.notifyDataSetChanged();
                warehouseAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }


    /**
     * Reads the merchant config for the given code. "1" sets CommonConstants.tabIndexG to 1 and
     * stays here. Any other value sets it to 0 and replaces this screen with LowerShelfActivity,
     * passing type 1 and the intent names. Null content sets 0 without switching, and a failed
     * call changes nothing.
     */
    public void getLowerConfig(int merchantId) {
        UserApi userApi = initApi(UserApi.class);
        Map<String, Object> maps = new HashMap<>();
        maps.put("MerchantId", merchantId);
        maps.put("ConfigCode", "D080023");
        requestEnqueue(true, userApi.getMerchantConfigByCode(RequestBodies.toJsonBody(maps)), new ApiCallback<UserConfigByCodeVO>() {
            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.body() != null && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().getConfigValue().equals("1")) {
                            CommonConstants.tabIndexG = 1;
                        } else {
                            CommonConstants.tabIndexG = 0;
                            Intent intent = new Intent(LowerShelfNewActivity.this, LowerShelfActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("shipName", shipNameTemp);
                            intent.putExtra("houseName", houseNameTemp);
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                            finish();
                        }
                    } else {
                        CommonConstants.tabIndexG = 0;
                    }

                }
            }
        });
    }

    /**
     * Sets CommonConstants.tabIndexD from the merchant config for the given code: 1 for "1" and 0
     * for other values or null content. A failed call or a status other than "1" leaves it
     * unchanged.
     */
    public void initConfig(int merchantId, int tag) {
        UserApi userApi = initApi(UserApi.class);
        Map<String, Object> maps = new HashMap<>();
        maps.put("MerchantId", merchantId);
        maps.put("ConfigCode", "D080019");
        requestEnqueue(true, userApi.getMerchantConfigByCode(RequestBodies.toJsonBody(maps)), new ApiCallback<UserConfigByCodeVO>() {
            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.body() != null && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().getConfigValue().equals("1")) {
                            CommonConstants.tabIndexD = 1;
                        } else {
                            CommonConstants.tabIndexD = 0;
                        }
                    } else {
                        CommonConstants.tabIndexD = 0;
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registerReceiver call in initScanPda.
        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
        }
    }

    /**
     * Groups part-scan results that share a warehouse id, one bean per warehouse, for the
     * warehouse choice dialog.
     */
    class WarehousePartBean {
        private int wareHouseId;
        private String wareHouseName;
        private List<LowerShelfScanListVO.ContentBean> partList;

        public List<LowerShelfScanListVO.ContentBean> getPartList() {
            return partList;
        }

        public int getWareHouseId() {
            return wareHouseId;
        }

        public String getWareHouseName() {
            return wareHouseName;
        }

        public void setPartList(List<LowerShelfScanListVO.ContentBean> partList) {
            this.partList = partList;
        }

        public void setWareHouseId(int wareHouseId) {
            this.wareHouseId = wareHouseId;
        }

        public void setWareHouseName(String wareHouseName) {
            this.wareHouseName = wareHouseName;
        }
    }

    /**
     * True only between onResume and onPause. Scan keys and scan broadcasts are ignored otherwise,
     * so a screen on top of this one gets its own scans.
     */
    private boolean onResume = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the camera screen (request 400) with result_type 1 are used; their
        // result_string goes through the same routing as scanner results.
        if (resultCode == RESULT_OK && requestCode == 400) {
            if (data != null) {
                if (data.getIntExtra("result_type", 0) == 1) {
                    String result_string = data.getStringExtra("result_string");
                    checkScanResult(result_string);
                }
            }
        }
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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open selection panel first and finishes only when it is closed; returning
        // true consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                llWareHouseSelectShow.setVisibility(View.GONE);
                ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
            } else {
                finish();
            }
            return true;
        } else if (keyCode == 131
                || keyCode == 132
                || keyCode == 133
                || keyCode == 188
                || keyCode == 189
                || keyCode == 190
                || keyCode == 138
                || keyCode == 120
                || keyCode == 520
                || keyCode == 521
                || keyCode == 522) {
            // Any of the listed key codes starts both scanning paths, but only while resumed. The
            // key still reaches super below, so it is not consumed here.
            if (onResume) {
                scanner.scan_start();
                try {
                    // getScannerState is checked before startDecode; an exception from the scanner
                    // is caught so that a key press cannot crash the screen.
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

    /**
     * Sets up two scanning paths that both feed ScannerResultReceiver: ScannerInterface broadcasts
     * RES_ACTION, and ScanManager broadcasts the action it reports.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        try {
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            // Host triggering goes with onKeyDown calling startDecode itself when a scan key is
            // pressed.
            mScanManager.switchOutputMode(0);
            mScanManager.setTriggerMode(Triggering.HOST);
            // Replaces the defaults with the action name and extra key that ScanManager reports;
            // the action is then added to the filter so its broadcasts reach the receiver.
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered even if the ScanManager setup threw, so the RES_ACTION path keeps working;
        // onDestroy unregisters it.
        registerReceiver(scanReceiver, intentFilter);
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while paused are dropped, not queued.
            if (onResume) {
                // Both extras are read up front, but only one is used, depending on which path
                // sent the broadcast.
                String receive = intent.getStringExtra("value");
                String receive2 = intent.getStringExtra(action_value_buf[1]);
                // The RES_ACTION path stops ScannerInterface and uses "value"; any other action is
                // the ScanManager path, which stops decoding and uses the key read into
                // action_value_buf[1].
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    if (receive.length() > 0) {
                        checkScanResult(receive);
                    }
                } else {
                    try {
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (receive2.length() > 0) {
                        checkScanResult(receive2);
                    }
                }
            }
        }
    }

    /**
     * Routes a code by the number of comma fields: exactly 4 goes to the order lookup, anything
     * else to the part lookup. String.split drops trailing empty fields, so "a,b,c," has 3 fields
     * and goes to the part lookup. A null or empty code only plays the fail sound.
     */
    private void checkScanResult(String receive) {
        if (!TextUtils.isEmpty(receive)) {
            String[] split = receive.split(",");
            if (split != null && split.length == 4) {
                getScanOrderData(receive);
            } else {
                getScanData(receive);
            }
        } else {
            LabelSoundHelper.playScanFailSound(this);
        }
    }

    /**
     * Looks up the parts matching a code among the selected merchants for the current tab. One hit
     * opens its detail; several hits are offered by warehouse or by order.
     */
    private void getScanData(String barcode) {
        // Both choice dialogs are closed first, so a new scan never stacks over an older result.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (dialogPart != null && dialogPart.isShowing()) {
            dialogPart.dismiss();
        }
        Map<String, Object> maps = new HashMap<>();
        // The current tab index, 0 or 1, is sent as QueryType, so the result matches the list that
        // is showing.
        maps.put("QueryType", viewpager.getCurrentItem());
        maps.put("MerchantIds", selectMchIds);

        maps.put("BrandPartInfo", barcode);
        maps.put("BusinessType", "D091005");
        // Unlike the order lookup, this body goes through wrapBody and a client from initApiPc; a
        // failed call is silent and plays no sound.
        requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartDetailByQRCode8(RequestBodies.toJsonBody(RequestBodies.wrapBody(maps))), new ApiCallback<LowerShelfScanListVO>() {
            @Override
            public void onFailure(Call<LowerShelfScanListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<LowerShelfScanListVO> call, Response<LowerShelfScanListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // A status-"1" response with no content does nothing at all, with no sound and
                    // no toast.
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        LabelSoundHelper.playScanSucSound(LowerShelfNewActivity.this);
                        if (response.body().getContent().size() == 1) {
                            LowerShelfScanListVO.ContentBean contentBean = response.body().getContent().get(0);
                            Intent intent;
                            // The unprepared tab's detail gets this activity's WarehouseId, not
                            // the hit's own warehouse, plus the business number and part id; the
                            // prepared tab's detail gets only the three ids.
                            if (viewpager.getCurrentItem() == 0) {
                                intent = new Intent(LowerShelfNewActivity.this, LowerShelfUnDetailActivity.class);
                                intent.putExtra("PrepareId", contentBean.getPrepareId());
                                intent.putExtra("warehouseId", WarehouseId);
                                intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                                intent.putExtra("MerchantId", contentBean.getMerchantId());
                                intent.putExtra("BusinessNo", contentBean.getBusinessNo());
                                intent.putExtra("BrandPartId", contentBean.getBrandPartId());
                            } else if (viewpager.getCurrentItem() == 1) {
                                intent = new Intent(LowerShelfNewActivity.this, LowerShelfEdDetailActivity.class);
                                intent.putExtra("PrepareId", contentBean.getPrepareId());
                                intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                                intent.putExtra("MerchantId", contentBean.getMerchantId());
                            } else {
                                return;
                            }
                            startActivity(intent);
                        } else if (response.body().getContent().size() > 1) {
                            // group the scanned parts by warehouse
                            Set<Integer> wareHouseIdSet = new HashSet<>();
                            // Every id is added to the set and the map together, so the set's
                            // contains check also tells whether the map has the entry. Warehouses
                            // [5, 5, 8] give {5: [a, b], 8: [c]}.
                            Map<Integer, WarehousePartBean> wareMap = new HashMap<>();
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                if (wareHouseIdSet.contains(response.body().getContent().get(i).getWarehouseId())) {
                                    wareMap.get(response.body().getContent().get(i).getWarehouseId()).getPartList().add(response.body().getContent().get(i));
                                } else {
                                    wareHouseIdSet.add(response.body().getContent().get(i).getWarehouseId());
                                    WarehousePartBean partBean = new WarehousePartBean();
                                    partBean.setWareHouseId(response.body().getContent().get(i).getWarehouseId());
                                    partBean.setWareHouseName(response.body().getContent().get(i).getWarehouseName());
                                    List<LowerShelfScanListVO.ContentBean> list = new ArrayList<>();
                                    list.add(response.body().getContent().get(i));
                                    partBean.setPartList(list);
                                    wareMap.put(response.body().getContent().get(i).getWarehouseId(), partBean);
                                }
                            }
                            // One warehouse means the choice is only among orders, so the full
                            // list goes to the order dialog; several warehouses are offered first.
                            if (wareMap.size() == 1) {
                                showOrderListShowDialog(response.body().getContent());
                            } else {
                                List<WarehousePartBean> listAll = new ArrayList<>();
                                // HashMap key order is unspecified, so the warehouse rows need not
                                // follow the order of the response.
                                for (Integer id : wareMap.keySet()) {
                                    listAll.add(wareMap.get(id));
                                }
                                showWarehouseListShowDialog(listAll);
                            }
                        }
                    }
                } else {
                    // The fail sound and toast are given only when the server sent a non-empty
                    // message; other failures are silent.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                        LabelSoundHelper.playScanFailSound(LowerShelfNewActivity.this);
                    }
                }
            }
        });
    }

    /**
     * Offers one row per part hit, showing the customer, the business number and the part's
     * number, alias and brand. A tap opens the detail for the current tab with the same extras as
     * a single hit, then closes this dialog.
     */
    private void showOrderListShowDialog(List<LowerShelfScanListVO.ContentBean> content) {
        if (dialogPart != null && dialogPart.isShowing()) {
            dialogPart.dismiss();
        }
        dialogPart = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText("选择销售单");
        ListView lv_list = view.findViewById(R.id.lv_list);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPart.dismiss();
            }
        });
        commonAdapter = new CommonAdapter<LowerShelfScanListVO.ContentBean>(this, content, R.layout.item_lowershelf_order_dialog) {
            @Override
            public void convert(Viewholder holder, LowerShelfScanListVO.ContentBean item) {
                holder.setText(R.id.tv_name, item.getAssCompanyName());
                holder.setText(R.id.tv_sn, item.getBusinessNo());
                // The part rows are shown explicitly here, while the order-number dialog, which
                // uses the same item layout, does not show them.
                holder.getView(R.id.rl_part_info).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_part_brand).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_part_number, item.getPartNumber());
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                holder.setText(R.id.tv_part_brand, item.getBrandName());
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        if (viewpager.getCurrentItem() == 0) {
                            intent = new Intent(LowerShelfNewActivity.this, LowerShelfUnDetailActivity.class);
                            intent.putExtra("PrepareId", item.getPrepareId());
                            intent.putExtra("warehouseId", WarehouseId);
                            intent.putExtra("ParentMerchantId", item.getParentMerchantId());
                            intent.putExtra("MerchantId", item.getMerchantId());
                            intent.putExtra("BusinessNo", item.getBusinessNo());
                            intent.putExtra("BrandPartId", item.getBrandPartId());
                            startActivity(intent);
                        } else if (viewpager.getCurrentItem() == 1) {
                            intent = new Intent(LowerShelfNewActivity.this, LowerShelfEdDetailActivity.class);
                            intent.putExtra("PrepareId", item.getPrepareId());
                            intent.putExtra("ParentMerchantId", item.getParentMerchantId());
                            intent.putExtra("MerchantId", item.getMerchantId());
                            startActivity(intent);
                        }
                        dialogPart.dismiss();
                    }
                });

            }
        };
        lv_list.setAdapter(commonAdapter);
        dialogPart.show();
        // The custom view is set on the window after show(), replacing the AlertDialog's own
        // layout set up when it is shown.
        dialogPart.getWindow().setContentView(view);
    }


    /**
     * Lists the orders a scanned order code names. Choosing a row opens it for the current tab, as
     * tapping the order in the list does, and closes the dialog.
     */
    private void showOrderNumListShowDialog(List<LowerShelfOrderScanVO.ContentBean> content) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText("选择销售单");
        ListView lv_list = view.findViewById(R.id.lv_list);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Rows show only the customer and the business number; the unprepared detail gets no
        // BrandPartId here, unlike the part-scan path.
        commonAdapterNum = new CommonAdapter<LowerShelfOrderScanVO.ContentBean>(this, content, R.layout.item_lowershelf_order_dialog) {
            @Override
            public void convert(Viewholder holder, LowerShelfOrderScanVO.ContentBean item) {
                holder.setText(R.id.tv_name, item.getAssCompanyName());
                holder.setText(R.id.tv_sn, item.getBusinessNo());
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        if (viewpager.getCurrentItem() == 0) {
                            intent = new Intent(LowerShelfNewActivity.this, LowerShelfUnDetailActivity.class);
                            intent.putExtra("PrepareId", item.getPrepareId());
                            intent.putExtra("warehouseId", WarehouseId);
                            intent.putExtra("BusinessNo", item.getBusinessNo());
                            intent.putExtra("ParentMerchantId", item.getParentMerchantId());
                            intent.putExtra("MerchantId", item.getMerchantId());
                            startActivity(intent);
                        } else if (viewpager.getCurrentItem() == 1) {
                            intent = new Intent(LowerShelfNewActivity.this, LowerShelfEdDetailActivity.class);
                            intent.putExtra("PrepareId", item.getPrepareId());
                            intent.putExtra("ParentMerchantId", item.getParentMerchantId());
                            intent.putExtra("MerchantId", item.getMerchantId());
                            startActivity(intent);
                        }
                        dialog.dismiss();
                    }
                });
            }
        };
        lv_list.setAdapter(commonAdapterNum);
        dialog.show();
        dialog.getWindow().setContentView(view);
    }

    /**
     * Asks for the orders that a scanned order code names, as the quick delivery list does; a
     * found one is offered in the order dialog.
     */
    private void getScanOrderData(String barcode) {
        Map<String, Object> param = new HashMap<>();
        param.put("QRCodeInfo", barcode);
        param.put("BusinessType", "D091005");
        // Sent through warehouseApi with a plain JSON body, not wrapBody; a network failure plays
        // the fail sound.
        requestEnqueue(true, warehouseApi.getbusinessinfobyqrcode8(RequestBodies.toJsonBody(param)), new ApiCallback<LowerShelfOrderScanVO>() {
            @Override
            public void onFailure(Call<LowerShelfOrderScanVO> call, Throwable t) {
                LabelSoundHelper.playScanFailSound(LowerShelfNewActivity.this);
            }

            @Override
            public void onResponse(Call<LowerShelfOrderScanVO> call, Response<LowerShelfOrderScanVO> response) {
                // Success needs every one of these conditions; all other outcomes play the fail
                // sound and also toast when a message is present.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
                        && response.body().getContent() != null && response.body().getContent().size() > 0) {
                    LabelSoundHelper.playScanSucSound(LowerShelfNewActivity.this);
                    showOrderNumListShowDialog(response.body().getContent());
                } else {
                    LabelSoundHelper.playScanFailSound(LowerShelfNewActivity.this);
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Offers one row per warehouse; picking one opens its single part directly or lists its parts
     * in the order dialog.
     */
    private void showWarehouseListShowDialog(List<WarehousePartBean> listAll) {
        // Overwrites the shared dialog field; getScanData has already dismissed whatever it held.
        dialog = new AlertDialog.Builder(LowerShelfNewActivity.this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText("选择仓库");
        ListView lv_list = view.findViewById(R.id.lv_list);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        commonAdapterWarehouse = new CommonAdapter<WarehousePartBean>(this, listAll, R.layout.item_lowershelf_order_dialog) {
            @Override
            public void convert(Viewholder holder, WarehousePartBean item) {
                holder.setText(R.id.tv_name, item.getWareHouseName());
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // One part opens its detail just as a single scan hit does; several parts
                        // need a further choice in the order dialog.
                        if (item.getPartList().size() == 1) {
                            LowerShelfScanListVO.ContentBean contentBean = item.getPartList().get(0);
                            Intent intent;
                            if (viewpager.getCurrentItem() == 0) {
                                intent = new Intent(LowerShelfNewActivity.this, LowerShelfUnDetailActivity.class);
                                intent.putExtra("PrepareId", contentBean.getPrepareId());
                                intent.putExtra("warehouseId", WarehouseId);
                                intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                                intent.putExtra("MerchantId", contentBean.getMerchantId());
                                intent.putExtra("BusinessNo", contentBean.getBusinessNo());
                                intent.putExtra("BrandPartId", contentBean.getBrandPartId());
                                startActivity(intent);
                            } else if (viewpager.getCurrentItem() == 1) {
                                intent = new Intent(LowerShelfNewActivity.this, LowerShelfEdDetailActivity.class);
                                intent.putExtra("PrepareId", contentBean.getPrepareId());
                                intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                                intent.putExtra("MerchantId", contentBean.getMerchantId());
                                startActivity(intent);
                            }
                        } else {
                            showOrderListShowDialog(item.getPartList());
                        }
                        // This closes the warehouse dialog only; the order dialog it may have
                        // opened is held in dialogPart and stays open.
                        dialog.dismiss();
                    }
                });

            }
        };
        lv_list.setAdapter(commonAdapterWarehouse);
        dialog.show();
        dialog.getWindow().setContentView(view);

    }
}
