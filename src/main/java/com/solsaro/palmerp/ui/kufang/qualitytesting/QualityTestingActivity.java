/*
 * Shows the quality-testing screen. It loads the user's warehouses and authorized merchants, then
 * restores the saved warehouse and merchant selection or falls back to a default one. It builds
 * two fragment tabs for that selection and turns barcode input into a lookup request that opens
 * QualityScanResultActivity. Barcodes can come from the camera capture screen, PDA scanner
 * broadcasts or an intent extra. The confirmed selection lives in WarehouseId, selectMchIds and
 * the JSON snapshot mchListTempStr, which the dropdown rebuilds from and the confirm button
 * rewrites. initUI must run before initData, because the data callback uses the adapters and API
 * object that initUI creates.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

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
import com.solsaro.palmerp.adapter.MchForWarehousehouseAdapter;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.adapter.WarehouseFrontAdapter;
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
import com.solsaro.palmerp.util.ScannerHelper;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.vo.WarehouseShopListVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

//质检
public class QualityTestingActivity extends BaseActivity {

    /**
     * Broadcast action delivered through the ScannerInterface path; in the receiver these intents
     * carry their code in the "value" extra, while every other action is read from the
     * "barcode_string" extra.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add_temp)
    ImageView shdzAddTemp;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.listview_warehouse)
    ListView listviewWarehouse;
    @BindView(R.id.listview_mch)
    ListView listviewMch;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_warehouse_select)
    LinearLayout llWarehouseSelect;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;

    /**
     * Tab titles: index 0 holds the SpotgoodsUnFragment page and index 1 the SpotgoodsEdFragment
     * page, and the navigator's getCount returns this array's length, so the array and the
     * fragments added in initTabLayout must stay in step.
     */
    private String[] titles = new String[]{"待点货", "已点货"};
    /**
     * Request code passed to requestPermissions when the camera permission is missing.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private TabAdapter adapter;
    private WarehouseFrontAdapter warehouseAdapter;
    private MchForWarehousehouseAdapter mchForWarehousehouseAdapter;
    private UserApi loginApi;
    /**
     * Merchants of the warehouse highlighted in the dropdown; backs MchForWarehousehouseAdapter,
     * which is shown in listviewWarehouse.
     */
    private List<WarehouseShopListVO.ContentBean.MerchantListBean> houseList = new ArrayList<>();
    /**
     * Working copy of the warehouses shown in the dropdown (listviewMch); it is refilled from
     * mchListTempStr each time the dropdown opens, so changes made here only take effect once
     * tvAdd confirms them.
     */
    private List<WarehouseShopListVO.ContentBean> mchlist = new ArrayList<>();
    /**
     * Warehouses as received in initData, with the selection flags set while restoring the saved
     * choice.
     */
    private List<WarehouseShopListVO.ContentBean> mchlistAll = new ArrayList<>();
    private Gson gson = new Gson();
    /**
     * JSON snapshot of the last confirmed warehouse list with its selection flags; it is written
     * in initData and on confirm, and read when the dropdown opens. Deserializing it yields new
     * objects, so toggling items in the dropdown never alters the confirmed state.
     */
    private String mchListTempStr;
    /**
     * Confirmed warehouse, 0 until initData picks one; sent with every scan lookup and passed to
     * both tabs.
     */
    private long WarehouseId = 0;
    /**
     * Confirmed merchant ids joined by commas with no trailing comma, e.g. "3,7"; null until
     * initData assigns it.
     */
    private String selectMchIds;
    private int selectMchId;
    private String mchName;
    private String warehouseName;
    private ErpApi warehouseApi;
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Only index 1 is read: it is the extra key for scan broadcasts whose action is not
     * RES_ACTION.
     */
    String action_value_buf[] = new String[]{"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    int idactionbuf[] = new int[]{200000, 200002};
    private ScanManager mScanManager;
    /**
     * True only between onResume and onPause; the scan receiver and the scan trigger keys ignore
     * input while it is false, so a screen in the background starts no lookups.
     */
    private boolean onResume = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_testing);
        ButterKnife.bind(this);
        // Order matters: initUI creates loginApi and the list adapters that initData's callback
        // uses, and initScanPda registers the scan receiver that onDestroy later unregisters.
        initBackBtn();
        initUI();
        initData();
        initScanPda();

    }

    /**
     * Requests the warehouses and authorized merchants for the logged-in merchant. Both the
     * failure and the response callbacks end by building the tabs and then handling any scan code
     * passed in, so the tabs exist even when the request fails.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", LoginUtil.getMchId(this));
        params.put("WarehouseType", "");
        params.put("IsDelivery", "");
        requestEnqueue(true, loginApi.getQzcUserWarehouseAndAuthMerchantList(RequestBodies.toJsonBody(params)),
                new ApiCallback<WarehouseShopListVO>() {
                    @Override
                    public void onFailure(retrofit2.Call<WarehouseShopListVO> call, Throwable exc) {
                        // On a transport failure the tabs are built with WarehouseId 0, a null
                        // selectMchIds and an empty merchant JSON.
                        showToast("仓库获取失败", false);
                        initTabLayout(WarehouseId, selectMchIds, "");
                        initScanData();
                    }

                    @Override
                    public void onResponse(retrofit2.Call<WarehouseShopListVO> call, Response<WarehouseShopListVO> httpResponse) {
                        String mchStr = "";
                        // Only status "1" counts as success; a null content list is replaced by an
                        // empty one so addAll and the later size check work.
                        if (httpResponse.isSuccessful() && TextUtils.equals(httpResponse.body().getStatus(), "1")) {
                            if (httpResponse.body().getContent() == null) {
                                httpResponse.body().setContent(new ArrayList<>());
                            }
                            List<WarehouseShopListVO.ContentBean> contentBeans = httpResponse.body().getContent();
                            mchlistAll.addAll(contentBeans);

                            if (mchlistAll.size() > 0) {

                                //是否是已选择过店铺和仓库
                                WarehouseShopListVO.ContentBean contentBeanSelect = null;
                                selectMchIds = "";
                                long warehouseSelect = LoginUtil.getWarehouseSelect();
                                String merchantLists = LoginUtil.getMerchantLists();
                                // With no saved warehouse or no saved merchants, the first
                                // warehouse is chosen with all its merchants selected, and that
                                // choice is persisted.
                                if (warehouseSelect == 0 || TextUtils.isEmpty(merchantLists)) {
                                    setDefaultMerchants(mchlistAll.get(0));
                                    contentBeanSelect = mchlistAll.get(0);
                                } else {
                                    // The saved ids are compared as strings against each merchant
                                    // of the saved warehouse; every match is flagged and appended.
                                    // Example: saved "3,7" and merchants 3, 5, 7 give "3,7," here,
                                    // trimmed to "3,7" below.
                                    String[] savedMerchantIds = merchantLists.split(",");
                                    for (int i = 0; i < mchlistAll.size(); i++) {
                                        if (mchlistAll.get(i).getWarehouseId() == warehouseSelect) {
                                            // contentBeanSelect is set whenever the warehouse id
                                            // matches, even if none of its merchants match a saved
                                            // id.
                                            contentBeanSelect = mchlistAll.get(i);
                                            if (mchlistAll.get(i).getMerchantList() != null && mchlistAll.get(i).getMerchantList().size() != 0) {
                                                for (int k = 0; k < savedMerchantIds.length; k++) {

                                                    for (int j = 0; j < mchlistAll.get(i).getMerchantList().size(); j++) {

                                                        if (TextUtils.equals(String.valueOf(mchlistAll.get(i).getMerchantList().get(j).getMerchantId()), savedMerchantIds[k])) {
                                                            mchlistAll.get(i).getMerchantList().get(j).setSelect(true);
                                                            selectMchIds += contentBeanSelect.getMerchantList().get(j).getMerchantId() + ",";
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                    // At least one saved merchant is still authorized, so the
                                    // warehouse is marked selected and the trailing comma dropped;
                                    // otherwise the saved warehouse is gone or none of its saved
                                    // merchants remain, and the first warehouse becomes the
                                    // default.
                                    if (!TextUtils.isEmpty(selectMchIds)) {

                                        contentBeanSelect.setSelect(true);
                                        selectMchIds = selectMchIds.substring(0, selectMchIds.length() - 1);
                                    } else {
                                        // selectMchIds is still "" here, so setDefaultMerchants
                                        // builds the id list from scratch.
                                        setDefaultMerchants(mchlistAll.get(0));
                                        contentBeanSelect = mchlistAll.get(0);
                                    }
                                }

                                // Commits the chosen warehouse; the adapters are refreshed, but
                                // their lists are only filled when the dropdown opens.
                                WarehouseId = contentBeanSelect.getWarehouseId();
                                warehouseAdapter.notifyDataSetChanged();
                                mchForWarehousehouseAdapter.notifyDataSetChanged();
                                tvTitleMchName.setText(contentBeanSelect.getWarehouseName());
                                // Counts the selected merchants of the chosen warehouse for the
                                // subtitle; a null merchant list counts as 0.
                                int selectCount = 0;
                                for (int i = 0; contentBeanSelect.getMerchantList() != null && i < contentBeanSelect.getMerchantList().size(); i++) {
                                    if (contentBeanSelect.getMerchantList().get(i).isSelect()) {
                                        selectCount++;
                                    }
                                }
                                tvTitleNameSub.setText("授权店铺（" + selectCount + "）");
                                Gson gson = new Gson();
                                // JSON of the chosen warehouse's full merchant list, with flags,
                                // handed to both tab fragments.
                                mchStr = gson.toJson(contentBeanSelect.getMerchantList());
                            }

                            // Snapshot of every warehouse and its selection flags, used to rebuild
                            // the dropdown later.
                            mchListTempStr = gson.toJson(mchlistAll);

                        } else {

                            // Shows the server's message when there is one, otherwise a generic
                            // failure text.
                            if (httpResponse.body() != null && !TextUtils.isEmpty(httpResponse.body().getMessage())) {
                                showToast(httpResponse.body().getMessage(), false);
                            } else {
                                showToast("仓库获取失败", false);
                            }

                        }

                        // Runs after a success or a server-side failure; in the failure case the
                        // tabs get the initial WarehouseId 0 and the id and JSON values that were
                        // never set.
                        initTabLayout(WarehouseId, selectMchIds, mchStr);

                        // Done after the selection is settled, so a scan code passed in uses the
                        // restored warehouse and merchant ids.
                        initScanData();
                    }
                });
    }

    /**
     * Looks up a scanned code for the confirmed warehouse and merchants. On status "1" with a
     * non-null content list, it plays the success sound and opens QualityScanResultActivity with
     * the code, warehouse id, result list, order count and merchant ids. A transport failure does
     * nothing.
     */
    private void initDataScan(String scan) {

        Map<String, Object> params = new HashMap<>();
        params.put("MerchantIds", selectMchIds);
        params.put("BrandPartInfo", scan);
        params.put("WarehouseId", WarehouseId);
        params.put("BusinessType", "D091007");
        requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartDetailByQRCodeForDispatch(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<DiapatchWaitWarehousChildVO>() {
            @Override
            public void onFailure(retrofit2.Call<DiapatchWaitWarehousChildVO> call, Throwable exc) {
            }

            @Override
            public void onResponse(retrofit2.Call<DiapatchWaitWarehousChildVO> call, Response<DiapatchWaitWarehousChildVO> httpResponse) {

                // A null body or a status other than "1" plays the failure sound and shows the
                // server message if there is a body; a success with null content does nothing.
                if (httpResponse.body() != null && httpResponse.body().getStatus().equals("1")) {
                    List<DiapatchWaitWarehousChildVO.ContentBean> list = httpResponse.body().getContent();
                    if (list != null) {
                        LabelSoundHelper.playScanSucSound(QualityTestingActivity.this);
                        Intent intent = new Intent(QualityTestingActivity.this, QualityScanResultActivity.class);
                        intent.putExtra("scan", scan);
                        intent.putExtra("wareHouseId", WarehouseId);
                        Bundle bundle = new Bundle();
                        // The cast means the received list and its elements must be Serializable
                        // for the bundle to carry them to the next screen.
                        bundle.putSerializable("list", (Serializable) list);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("orderAmount", httpResponse.body().getOrderCount());
                        intent.putExtra("mchId", selectMchIds);
                        startActivity(intent);
                    }
                } else {
                    LabelSoundHelper.playScanFailSound(QualityTestingActivity.this);
                    if (httpResponse.body() != null) {
                        showToast(httpResponse.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * A caller can pass a code in the positionScanCode extra; it is looked up exactly as if it had
     * just been scanned.
     */
    private void initScanData() {
        Intent intent = getIntent();
        String positionScanCode = intent.getStringExtra("positionScanCode");
        if (!TextUtils.isEmpty(positionScanCode)) {
            initDataScan(positionScanCode);
        }
    }

    /**
     * Sets up two hardware scan paths that feed one receiver: ScannerInterface, configured by
     * LabelSoundHelper and answering with RES_ACTION, and ScanManager, which ScannerHelper sets up
     * with the same filter. A failure while setting up ScanManager is caught, so the receiver is
     * still registered for RES_ACTION.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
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
     * Builds a new TabAdapter on each call; both fragments get the same warehouse, merchant ids
     * and merchant JSON and differ only in the code passed as their second argument. An offscreen
     * limit of 2 keeps both pages alive.
     */
    private void initTabLayout(final long warehouseid, String mchid, String json) {

        viewpager.setOffscreenPageLimit(2);
        adapter = new TabAdapter(getSupportFragmentManager());
        adapter.addFragment(SpotgoodsUnFragment.newInstance(warehouseid, "D064005", mchid, json), titles[0]);
        adapter.addFragment(SpotgoodsEdFragment.newInstance(warehouseid, "D064007", mchid, json), titles[1]);
        viewpager.setAdapter(adapter);
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this);
        // The later setAdjustMode(true) call overrides this one before the navigator is attached.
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
                // The indicator line is 21dp wide and 2dp high, converted to pixels for the
                // current screen density.
                indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 21));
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
                        // Tapping a title switches the page; ViewPagerHelper.bind below keeps the
                        // indicator in step when the user swipes.
                        viewpager.setCurrentItem(index);
                    }
                });
                int padding = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 12);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                return simplePagerTitleView;
            }
        });
        commonNavigator.setAdjustMode(true);
        tablayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tablayout,viewpager);
    }

    /**
     * Creates the API objects and binds the warehouse adapter (over mchlist) to listviewMch and
     * the merchant adapter (over houseList) to listviewWarehouse, then wires the dropdown's click
     * handlers.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        selectMchId = LoginUtil.getShipMch(this);
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_saomiao));
        titleNameText.setText("质检付货");
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        loginApi = initApi(UserApi.class);

        warehouseAdapter = new WarehouseFrontAdapter(this, mchlist);
        mchForWarehousehouseAdapter = new MchForWarehousehouseAdapter(this, houseList);
        listviewMch.setAdapter(warehouseAdapter);
        listviewWarehouse.setAdapter(mchForWarehousehouseAdapter);

        listviewMch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Warehouses are single-select: tapping the already selected one returns
                // unchanged; otherwise the previously selected warehouse and all its merchants are
                // cleared, and the tapped warehouse's merchants, with their own flags, replace
                // houseList.
                WarehouseShopListVO.ContentBean bean = mchlist.get(position);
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
                bean.setSelect(true);
                houseList.clear();
                houseList.addAll(bean.getMerchantList());
                warehouseAdapter.notifyDataSetChanged();
                mchForWarehousehouseAdapter.notifyDataSetChanged();
            }
        });
        listviewWarehouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Merchants toggle independently, so several merchants of the highlighted
                // warehouse can be chosen.
                houseList.get(position).setSelect(!houseList.get(position).isSelect());
                mchForWarehousehouseAdapter.notifyDataSetChanged();
            }
        });
        llWarehouseSelect.setOnClickListener(null);
        // Tapping the dropdown container closes it without saving.
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }
            }
        });
        // Closes the dropdown without committing; any edits in mchlist are dropped because the
        // next open rebuilds it from mchListTempStr.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }
            }
        });

        // Confirms the dropdown. It gathers the selected merchants of the selected warehouse and,
        // if there is at least one, updates the snapshot, WarehouseId and selectMchIds, persists
        // them and posts a TimedNote. Example: warehouse 9 with merchant 3 selected and 5 not
        // gives mchId "3,", selectMchIds "3" and the subtitle count 1.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<WarehouseShopListVO.ContentBean.MerchantListBean> merchantListBeans = new ArrayList<>();
                String mchId = "";
                long warehouseId = 0;
                int mchAmount = 0;
                for (int i = 0; i < mchlist.size(); i++) {
                    if (mchlist.get(i).isSelect()) {
                        //仓库id
                        warehouseId = mchlist.get(i).getWarehouseId();
                        for (int k = 0; k < mchlist.get(i).getMerchantList().size(); k++) {
                            if (mchlist.get(i).getMerchantList().get(k).isSelect()) {
                                mchId += mchlist.get(i).getMerchantList().get(k).getMerchantId() + ",";
                                tvTitleMchName.setText(mchlist.get(i).getWarehouseName());
                                mchAmount = mchAmount + 1;
                            }
                        }
                        // All merchants of the selected warehouse go into the posted JSON, the
                        // unselected ones included, with their flags.
                        merchantListBeans.addAll(mchlist.get(i).getMerchantList());
                    }
                }
                // With no merchant selected nothing is committed or saved, and a prompt asks the
                // user to pick one.
                if (mchId.length() != 0) {
                    tvTitleNameSub.setText("授权店铺（" + mchAmount + "）");
                    mchListTempStr = gson.toJson(mchlist);
                    WarehouseId = warehouseId;
                    selectMchIds = mchId;
                    if (selectMchIds.length() != 0) {
                        selectMchIds = selectMchIds.substring(0, selectMchIds.length() - 1);
                    }
                    LoginUtil.saveWarehouseSelect(QualityTestingActivity.this, WarehouseId);
                    LoginUtil.saveMerchantLists(QualityTestingActivity.this, selectMchIds);
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                    }
                    BusProvider.getBus().post(new TimedNote(WarehouseId, selectMchIds, new Gson().toJson(merchantListBeans)));
                } else {
                    showToast("请选择授权店铺", false);
                }
            }
        });
    }

    /**
     * Selects the warehouse and every merchant it has, appends their ids to selectMchIds (callers
     * reset it to "" first), trims the trailing comma and persists both. An empty or null merchant
     * list saves an empty id string.
     */
    private void setDefaultMerchants(WarehouseShopListVO.ContentBean bean) {
        bean.setSelect(true);
        for (int k = 0; bean.getMerchantList() != null && k < bean.getMerchantList().size(); k++) {
            bean.getMerchantList().get(k).setSelect(true);
            selectMchIds += bean.getMerchantList().get(k).getMerchantId() + ",";
        }
        if (selectMchIds.length() != 0) {
            selectMchIds = selectMchIds.substring(0, selectMchIds.length() - 1);
        }
        LoginUtil.saveWarehouseSelect(this, bean.getWarehouseId());
        LoginUtil.saveMerchantLists(this, selectMchIds);
    }

    /**
     * Fetches one merchant config by code and sets the static CommonConstants.tabIndexF to 1 when
     * the value is "1" and to 0 otherwise or when content is null; a status other than "1" leaves
     * it unchanged. Being static, the value is seen by any code that reads it.
     */
    public void initConfig(int merchantId) {
        UserApi loginApi = initApi(UserApi.class);
        Map<String, Object> paramsConfig = new HashMap<>();
        paramsConfig.put("MerchantId", merchantId);
        paramsConfig.put("ConfigCode", "D080021");
        requestEnqueue(true, loginApi.getMerchantConfigByCode(RequestBodies.toJsonBody(paramsConfig)), new ApiCallback<UserConfigByCodeVO>() {
            @Override
            public void onFailure(retrofit2.Call<UserConfigByCodeVO> call, Throwable exc) {
            }

            @Override
            public void onResponse(retrofit2.Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> httpResponse) {
                if (httpResponse.body().getStatus().equals("1")) {
                    if (httpResponse.body().getContent() != null) {
                        if (httpResponse.body().getContent().getConfigValue().equals("1")) {
                            CommonConstants.tabIndexF = 1;
                        } else {
                            CommonConstants.tabIndexF = 0;
                        }
                    } else {
                        CommonConstants.tabIndexF = 0;
                    }
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 400 matches the CaptureActivity launch below; only result_type 1 is
        // handled, an empty string shows a prompt and plays the failure sound, and other types are
        // ignored.
        if (requestCode == 400) {
            if (resultCode == Activity.RESULT_OK) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        int type = data.getIntExtra("result_type", 0);
                        if (type == 1) {
                            String ret = data.getStringExtra("result_string");
                            if (!TextUtils.isEmpty(ret)) {
                                initDataScan(ret);
                            } else {
                                showToast("请扫描正确的二维码", false);
                                LabelSoundHelper.playScanFailSound(QualityTestingActivity.this);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles hardware scan broadcasts only while the screen is resumed. RES_ACTION broadcasts
     * stop ScannerInterface and read "value"; other actions stop ScanManager decoding if it is
     * running and read "barcode_string". A non-empty code starts a lookup.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String value1 = intent.getStringExtra("value");
                String value2 = intent.getStringExtra(action_value_buf[1]);
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    if (value1.length() > 0) {
                        initDataScan(value1);
                    }
                } else {

                    try {
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (value2.length() > 0) {
                        initDataScan(value2);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initScanPda.
        super.onDestroy();
        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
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
        } else if (keyCode == 131 || keyCode == 132 || keyCode == 133 || keyCode == 188 || keyCode == 189 || keyCode == 190
                || keyCode == 138 || keyCode == 120 || keyCode == 520 || keyCode == 521 || keyCode == 522) {

            if (onResume) {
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

    @Override
    protected void onPause() {
        super.onPause();
        // Blocks scan handling while the screen is not in the foreground.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables scan broadcasts and scan keys.
        onResume = true;
    }

    @OnClick({R.id.ll_ware_house_select, R.id.shdz_add})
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
                    List<WarehouseShopListVO.ContentBean> savedList = gson.fromJson(mchListTempStr, new TypeToken<List<WarehouseShopListVO.ContentBean>>() {
                    }.getType());
                    if (savedList != null) {
                        mchlist.addAll(savedList);
                    }
                    for (int i = 0; i < mchlist.size(); i++) {
                        if (mchlist.get(i).isSelect()) {
                            WarehouseShopListVO.ContentBean bean = mchlist.get(i);
                            houseList.addAll(bean.getMerchantList());
                        }
                    }
                    mchForWarehousehouseAdapter.notifyDataSetChanged();
                    warehouseAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.shdz_add:
                if (ContextCompat.checkSelfPermission(QualityTestingActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(QualityTestingActivity.this, new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    // Android version is lesser than 6.0 or the permission is already granted.
                    startActivityForResult(new Intent(QualityTestingActivity.this, CaptureActivity.class), 400);
                }
                break;
        }
    }

}
