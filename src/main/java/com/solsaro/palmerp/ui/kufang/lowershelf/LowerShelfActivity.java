/*
 * Runs a stock-down screen where the user picks one warehouse and some of its authorized
 * merchants, then shows two fragment tabs built from that choice and forwards barcodes from the
 * camera or a hardware scanner over EventBus. onCreate binds views, initUI wires the selection
 * panel, initData loads the warehouses and restores the saved choice from LoginUtil or defaults to
 * the first warehouse, and only then does initTabLayout build the fragments. The selection lives
 * in shared fields: mchlistAll holds the server copy, mchListTempStr holds a JSON snapshot of the
 * last confirmed choice, and mchlist/houseList are working copies shown in the panel. Opening the
 * panel rebuilds the working copies from the snapshot, so edits that were not confirmed with tvAdd
 * are dropped. Scan results are forwarded only while the onResume flag is true.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.MchForWarehousehouseAdapter;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.adapter.WarehouseFrontAdapter;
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
import com.solsaro.palmerp.vo.EventBusBean;
import com.solsaro.palmerp.vo.EventBusSaoMaBean;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.vo.WarehouseShopListVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.EventBus;

public class LowerShelfActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_temp)
    ImageView shdzAddTemp;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.listview_warehouse)
    ListView listviewWarehouse;
    @BindView(R.id.ll_warehouse_select)
    LinearLayout llWarehouseSelect;
    @BindView(R.id.listview_mch)
    ListView listviewMch;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Set only when the screen is opened with type 1, and handed on to LowerShelfNewActivity by
     * getLowerConfig.
     */
    private String houseNameTemp;
    private String shipNameTemp;
    PopupWindow popupWindow;
    @BindView(R.id.view_line)
    View viewLine;

    private WarehouseFrontAdapter warehouseAdapter;
    /**
     * The order must match the order in which initTabLayout adds the fragments, and getCount uses
     * this array's length for the number of tabs.
     */
    private String[] titles = {"待备货", "已备货"};
    /**
     * Merchants of the warehouse currently selected in the panel, shown in listviewWarehouse
     * through mchForWarehousehouseAdapter, so the list names and adapter names cross over.
     */
    private List<WarehouseShopListVO.ContentBean.MerchantListBean> houseList = new ArrayList<>();
    /**
     * Working copy of the warehouses shown in listviewMch; onViewClicked refills it from
     * mchListTempStr each time the panel opens.
     */
    private List<WarehouseShopListVO.ContentBean> mchlist = new ArrayList<>();
    /**
     * Server list filled by initData with addAll; it is appended to, never cleared, so a second
     * load would keep the earlier entries.
     */
    private List<WarehouseShopListVO.ContentBean> mchlistAll = new ArrayList<>();
    private MchForWarehousehouseAdapter mchForWarehousehouseAdapter;
    private TabAdapter adapter;
    private Gson gson = new Gson();
    /**
     * Stays 0 until initData picks a warehouse or tvAdd confirms one, and is passed to both
     * fragments and saved through LoginUtil.
     */
    private long WarehouseId = 0;
    /**
     * Comma-separated merchant ids with the trailing comma stripped, e.g. "3,7". It stays null if
     * initData fails before anything is chosen.
     */
    private String selectMchIds;
    private String mchName;
    private int type;
    /**
     * JSON of the whole warehouse list, including select flags, as of the last load or confirm. It
     * is null until initData succeeds, and Gson returns null for a null string, which
     * onViewClicked checks for.
     */
    private String mchListTempStr;

    private UserApi loginApi;
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    /**
     * Action broadcast by ScannerInterface; the decoded text is read from the "value" extra in
     * ScannerResultReceiver.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private ScanManager mScanManager;

    private BroadcastReceiver scanReceiver;

    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;


    /**
     * Default action name and extra key. initScanPda replaces them with the strings ScanManager
     * reports for the ids in idactionbuf; index 0 becomes a receiver action and index 1 the extra
     * key for the barcode.
     */
    String[] action_value_buf = {"android.intent.ACTION_DECODE_DATA",
            "barcode_string"};
    int[] idactionbuf = new int[]{200000,
            200002};
    /**
     * True only between onResume and onPause; it gates both the scan keys and the scan broadcasts
     * so a hidden screen forwards nothing.
     */
    private boolean onResume = false;

    /**
     * Both callbacks end in initTabLayout, so the tabs are built even when the load fails, in that
     * case with WarehouseId 0 and an empty merchant JSON.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", LoginUtil.getMchId(this));
        map.put("WarehouseType", "");
        map.put("IsDelivery", "");
        requestEnqueue(true, loginApi.getQzcUserWarehouseAndAuthMerchantList(RequestBodies.toJsonBody(map)),
                new ApiCallback<WarehouseShopListVO>() {
                    @Override
                    public void onFailure(Call<WarehouseShopListVO> call, Throwable t) {
                        showToast("仓库获取失败", false);
                        initTabLayout(WarehouseId, selectMchIds, "");
                    }

                    @Override
                    public void onResponse(Call<WarehouseShopListVO> call, Response<WarehouseShopListVO> response) {
                        String mchListTemp = "";
                        // Only HTTP success together with status "1" counts as a good answer;
                        // anything else goes to the toast branch and keeps the previous state.
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            // A null content is replaced with an empty list so that addAll and the
                            // size check below do not fail.
                            if (response.body().getContent() == null) {
                                response.body().setContent(new ArrayList<WarehouseShopListVO.ContentBean>());
                            }
                            List<WarehouseShopListVO.ContentBean> content = response.body().getContent();
                            mchlistAll.addAll(content);
                            if (mchlistAll.size() > 0) {
                                selectMchIds = "";
                                long warehouseSelect = LoginUtil.getWarehouseSelect();
                                String merchantLists = LoginUtil.getMerchantLists();
                                WarehouseShopListVO.ContentBean contentBean = null;
                                // The saved choice is restored only when both a saved warehouse id
                                // and a saved merchant string exist; otherwise the first warehouse
                                // is used.
                                if (warehouseSelect != 0 && !TextUtils.isEmpty(merchantLists)) {
                                    String[] strs = merchantLists.split(",");


                                    // For the warehouse whose id matches the saved one, each
                                    // merchant whose id text equals a saved id is marked selected
                                    // and appended. Example: saved "3,7" against merchants 3, 5, 7
                                    // selects 3 and 7 and gives "3,7," before trimming. Ids follow
                                    // the saved order.
                                    for (int i = 0; i < mchlistAll.size(); i++) {
                                        if (mchlistAll.get(i).getWarehouseId() == warehouseSelect) {
                                            contentBean = mchlistAll.get(i);
                                            if (mchlistAll.get(i).getMerchantList() != null && mchlistAll.get(i).getMerchantList().size() != 0) {

                                                for (int j = 0; j < strs.length; j++) {
                                                    for (int k = 0; k < mchlistAll.get(i).getMerchantList().size(); k++) {
                                                        if (TextUtils.equals(String.valueOf(mchlistAll.get(i).getMerchantList().get(k).getMerchantId()), strs[j])) {
                                                            mchlistAll.get(i).getMerchantList().get(k).setSelect(true);
                                                            selectMchIds += contentBean.getMerchantList().get(k).getMerchantId() + ",";
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // selectMchIds is empty both when no warehouse matches the
                                    // saved id (contentBean still null) and when none of the saved
                                    // merchants remain, so both cases fall back to the first
                                    // warehouse.
                                    if (!TextUtils.isEmpty(selectMchIds)) {
                                        contentBean.setSelect(true);
                                        // Drops the trailing comma: "3,7," becomes "3,7".
                                        selectMchIds = selectMchIds.substring(0, selectMchIds.length() - 1);
                                    } else {
                                        //默认选择第一个仓库
                                        contentBean = mchlistAll.get(0);
                                        setDefaultMerchants(contentBean);

                                    }

                                } else {
                                    //默认选择第一个仓库
                                    contentBean = mchlistAll.get(0);
                                    setDefaultMerchants(contentBean);
                                }
                                WarehouseId = contentBean.getWarehouseId();

                                // mchlist and houseList are not filled here; the panel lists get
                                // their data from mchListTempStr when the panel opens.
                                warehouseAdapter.notifyDataSetChanged();
                                mchForWarehousehouseAdapter.notifyDataSetChanged();
                                //仓库标题
                                tvTitleMchName.setText(contentBean.getWarehouseName());
                                //授权店铺
                                int size = 0;
                                // Counts the selected merchants for the subtitle; on the default
                                // path every merchant is selected, so this equals the list size.
                                for (int i = 0; i < contentBean.getMerchantList().size(); i++) {
                                    if (contentBean.getMerchantList().get(i).isSelect()) {
                                        size++;
                                    }

                                }

                                tvTitleNameSub.setText("授权店铺（" + size + "）");

                                // Only the chosen warehouse's merchants, with their select flags,
                                // go to the fragments as JSON.
                                mchListTemp = new Gson().toJson(contentBean.getMerchantList());
                            }
                            // The snapshot is taken after the select flags are set, so reopening
                            // the panel shows the restored or default choice.
                            mchListTempStr = gson.toJson(mchlistAll);
                        } else {
                            // Shows the server's message when there is one, otherwise a generic
                            // failure text; a null body is handled here.
                            showToast(response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ? "仓库获取失败" : response.body().getMessage(), false);
                        }

                        initTabLayout(WarehouseId, selectMchIds, mchListTemp);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before initUI uses them, and initUI creates loginApi and
        // both adapters, which initData's callback needs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf);
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
        initData();
        initScanPda();
    }

    private void initUI() {
        // With type 1 the caller's ship and house names prefill the title; a successful initData
        // later overwrites both title lines.
        type = getIntent().getIntExtra("type", 0);

        if (type == 1) {
            shipNameTemp = getIntent().getStringExtra("shipName");
            houseNameTemp = getIntent().getStringExtra("houseName");

            tvTitleMchName.setText(shipNameTemp);
            tvTitleNameSub.setText(houseNameTemp + "（仓库）");
        }

        ivTitleRight.setVisibility(View.VISIBLE);
        titleNameText.setText("备货下架");
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        loginApi = initApi(UserApi.class);

        // The warehouse adapter goes to listviewMch and the merchant adapter to listviewWarehouse;
        // both share the list objects filled elsewhere, so changes need notifyDataSetChanged.
        warehouseAdapter = new WarehouseFrontAdapter(this, mchlist);
        mchForWarehousehouseAdapter = new MchForWarehousehouseAdapter(this, houseList);

        listviewMch.setAdapter(warehouseAdapter);
        listviewWarehouse.setAdapter(mchForWarehousehouseAdapter);

        // Single choice of warehouse: tapping the one already selected does nothing. Otherwise the
        // previous warehouse and all of its merchants are deselected, the tapped one is selected,
        // and houseList is replaced by its merchants with their own flags.
        listviewMch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WarehouseShopListVO.ContentBean contentBean = mchlist.get(position);

                for (int i = 0; i < mchlist.size(); i++) {
                    if (mchlist.get(i).isSelect()) {
                        if (position == i) {
                            return;
                        }
                        //先设置全部为false
                        for (int j = 0; j < mchlist.get(i).getMerchantList().size(); ++j) {
                            mchlist.get(i).getMerchantList().get(j).setSelect(false);
                        }
                        //最后设置本身为false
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
                // Toggles one merchant in the working copy; nothing is saved or sent until tvAdd.
                houseList.get(position).setSelect(!houseList.get(position).isSelect());

                mchForWarehousehouseAdapter.notifyDataSetChanged();
            }
        });

        // Setting a listener, even null, makes the panel clickable, so taps inside it are consumed
        // and do not reach the shade's close listener.
        llWarehouseSelect.setOnClickListener(null);

        //阴影点击取消
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }
            }
        });
        //清除
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }
            }
        });
        //选择仓库店铺
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String selectMchIdsTemp = "";
                long warehouseId = 0;
                List<WarehouseShopListVO.ContentBean.MerchantListBean> returnMCHList = new ArrayList<WarehouseShopListVO.ContentBean.MerchantListBean>();
                int size = 0;
                for (int i = 0; i < mchlist.size(); i++) {
                    if (mchlist.get(i).isSelect()) {
                        warehouseId = mchlist.get(i).getWarehouseId();
                        for (int j = 0; j < mchlist.get(i).getMerchantList().size(); j++) {
                            if (mchlist.get(i).getMerchantList().get(j).isSelect()) {
                                selectMchIdsTemp += mchlist.get(i).getMerchantList().get(j).getMerchantId() + ",";
                                // Runs for each selected merchant, but always sets the same
                                // warehouse name.
                                tvTitleMchName.setText(mchlist.get(i).getWarehouseName());
                                size++;
                            }
                        }
                        returnMCHList.addAll(mchlist.get(i).getMerchantList());
                    }
                }

                if (selectMchIdsTemp.length() != 0) {
                    tvTitleNameSub.setText("授权店铺（" + size + "）");
                    // The snapshot is replaced only on a confirmed choice, which is what the next
                    // panel open starts from.
                    mchListTempStr = gson.toJson(mchlist);
                    WarehouseId = warehouseId;
                    selectMchIds = selectMchIdsTemp;
                    if (selectMchIds.length() != 0) {
                        selectMchIds = selectMchIds.substring(0, selectMchIds.length() - 1);
                    }
                    // 保存选择的仓库和店铺
                    LoginUtil.saveWarehouseSelect(LowerShelfActivity.this, WarehouseId);
                    LoginUtil.saveMerchantLists(LowerShelfActivity.this, selectMchIds);

                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                    }
                    // Sent on the BusProvider bus, not on EventBus, and carries the same three
                    // values that initTabLayout gives the fragments.
                    BusProvider.getBus().post(new TimedNote(WarehouseId, selectMchIds, new Gson().toJson(returnMCHList)));
                } else {
                    showToast("请选择授权店铺", false);
                }

            }
        });
    }

    /**
     * Selects the warehouse and every one of its merchants, appending to selectMchIds, which the
     * caller has set to "" first, then trims and persists. Example: merchants 4 and 9 give "4,9".
     * With no merchants, an empty string is saved.
     */
    private void setDefaultMerchants(WarehouseShopListVO.ContentBean contentBean) {
        contentBean.setSelect(true);
        for (int i = 0; i < contentBean.getMerchantList().size(); i++) {
            contentBean.getMerchantList().get(i).setSelect(true);
            selectMchIds += contentBean.getMerchantList().get(i).getMerchantId() + ",";
        }
        if (selectMchIds.length() != 0) {
            selectMchIds = selectMchIds.substring(0, selectMchIds.length() - 1);
        }
        LoginUtil.saveWarehouseSelect(this, contentBean.getWarehouseId());
        LoginUtil.saveMerchantLists(this, selectMchIds);
    }

    /**
     * Sets up two scanner paths: ScannerInterface results arrive as RES_ACTION, and ScanManager
     * results arrive under the action it reports. If ScanManager throws, the error is only printed
     * and the receiver is still registered for RES_ACTION. onDestroy unregisters it.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(LowerShelfActivity.this);
        intentFilter = new IntentFilter();

        scanReceiver = new ScannerResultReceiver();

        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);

        try {
            mScanManager = new ScanManager();
            mScanManager.openScanner();

            mScanManager.switchOutputMode(0);
            mScanManager.setTriggerMode(Triggering.HOST);
            // Replaces the default action and key with the device's values; action_value_buf[1] is
            // later used as the extra key in ScannerResultReceiver.
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerReceiver(scanReceiver, intentFilter);

    }

    /**
     * Builds a new TabAdapter on each call. Both fragments receive the same warehouse, ids and
     * merchant JSON and differ only in the status code passed.
     */
    private void initTabLayout(long warehouseId, String selectMchIds, String mchListTemp) {
        // A limit of 2 keeps both tab fragments alive when the user switches between them.
        viewpager.setOffscreenPageLimit(2);
        adapter = new TabAdapter(getSupportFragmentManager());
        adapter.addFragment(LowerShelfUnFragment.newInstance(warehouseId, "D064005", selectMchIds, mchListTemp), titles[0]);
        adapter.addFragment(LowerShelfEdFragment.newInstance(warehouseId, "D064007", selectMchIds, mchListTemp), titles[1]);
        viewpager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Only the value set last, true at the end of this method, is in effect when the navigator
        // is attached.
        commonNavigator.setAdjustMode(false); // 自适应大小

        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Mode 2 is the library's exact-width mode, so the 21dp line width below is used
                // instead of the title width.
                indicator.setMode(2);
                indicator.setColors(getResources().getColor(R.color.colorPrimaryApp));
                indicator.setLineWidth(UIUtil.dip2px(context, 21));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(15f);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color909090));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color222));
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // A tap on a title switches the page; ViewPagerHelper.bind at the end keeps the
                // indicator in step with swipes.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewpager.setCurrentItem(index);
                    }
                });
                int padding = UIUtil.dip2px(context, 12);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                return simplePagerTitleView;
            }
        });
        commonNavigator.setAdjustMode(true); // 自适应
        tablayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tablayout, viewpager);
    }

    @Override
    public void finish() {
        // Passing 0 for both animations closes the screen without a transition.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.iv_title_right, R.id.ll_ware_house_select})
    public void onViewClicked(View view) {
        // The warehouse header toggles the panel. On opening, the working lists are rebuilt from
        // mchListTempStr, so the panel always starts from the last confirmed or loaded choice.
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

                    // houseList receives the merchants of each selected warehouse, normally one,
                    // because the panel's click handler keeps a single selection.
                    for (int i = 0; i < mchlist.size(); ++i) {
                        if (mchlist.get(i).isSelect()) {
                            WarehouseShopListVO.ContentBean contentBean = mchlist.get(i);
                            houseList.addAll(contentBean.getMerchantList());
                        }
                    }

                    mchForWarehousehouseAdapter.notifyDataSetChanged();
                    warehouseAdapter.notifyDataSetChanged();
                }
                break;
            // If camera permission is missing, only the request is made and the capture screen is
            // not opened in this call. Otherwise CaptureActivity starts with request code 400,
            // which onActivityResult checks.
            case R.id.iv_title_right:
                if (ContextCompat.checkSelfPermission(LowerShelfActivity.this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(LowerShelfActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    startActivityForResult(new Intent(LowerShelfActivity.this, CaptureActivity.class), 400);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of type 1 carries the decoded text, which is posted as the same
        // EventBusSaoMaBean the hardware scanner produces. Any other type plays the failure sound.
        // A cancelled capture is ignored.
        if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                int resultType = data.getIntExtra("result_type", 0);
                if (resultType == 1) {
                    String scanCode = data.getStringExtra("result_string");
                    EventBus.getDefault().post(new EventBusSaoMaBean(scanCode));
                } else {
                    LabelSoundHelper.playScanFailSound(LowerShelfActivity.this);
                }
            }
        }
    }

    /**
     * Shows a filter menu under the right title icon. Its two items post EventBusBean "0" or "1"
     * and close the menu. A size of -2 means wrap content, and the transparent background together
     * with outside touch lets a tap outside close it.
     */
    private void showPopuwindow() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popuwindow_layout, null, false);
        TextView all = (TextView) inflate.findViewById(R.id.tv_all);
        TextView weibeihuo = (TextView) inflate.findViewById(R.id.tv_weibeihuo);
        weibeihuo.setText("未退仓");
        if (popupWindow != null) {
            popupWindow.showAsDropDown(ivTitleRight);
        } else {
            popupWindow = new PopupWindow(inflate, -2, -2, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(ivTitleRight);
        }

        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventBusBean("0"));
                popupWindow.dismiss();
            }
        });

        weibeihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventBusBean("1"));
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Reads merchant config "D080023". If its value is "1", the method sets tabIndexG to 1 and
     * replaces this screen with LowerShelfNewActivity, passing type 1 and the saved names.
     * Otherwise it sets tabIndexG to 0. On failure or a non-"1" status nothing changes.
     */
    public void getLowerConfig(int merchantId) {
        UserApi mainApi = initApi(UserApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", merchantId);
        map.put("ConfigCode", "D080023");
        requestEnqueue(true, mainApi.getMerchantConfigByCode(RequestBodies.toJsonBody(map)), new ApiCallback<UserConfigByCodeVO>() {
            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && response.body().getContent().getConfigValue().equals("1")) {
                        CommonConstants.tabIndexG = 1;
                        Intent intent = new Intent(LowerShelfActivity.this, LowerShelfNewActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("shipName", shipNameTemp);
                        intent.putExtra("houseName", houseNameTemp);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        finish();
                    } else {
                        CommonConstants.tabIndexG = 0;
                    }
                }
            }
        });
    }

    /**
     * Reads merchant config "D080019" into tabIndexD as 1 or 0. With tag 1 it then calls
     * getLowerConfig after any response, even an unsuccessful one, but not after a network
     * failure.
     */
    public void initConfig(final int merchantId, final int tag) {
        UserApi mainApi = initApi(UserApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", merchantId);
        map.put("ConfigCode", "D080019");
        requestEnqueue(true, mainApi.getMerchantConfigByCode(RequestBodies.toJsonBody(map)), new ApiCallback<UserConfigByCodeVO>() {
            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && response.body().getContent().getConfigValue().equals("1")) {
                        CommonConstants.tabIndexD = 1;
                    } else {
                        CommonConstants.tabIndexD = 0;
                    }
                }
                if (tag == 1) {
                    getLowerConfig(merchantId);
                }
            }
        });
    }

    /***
     *  pda广播接收器
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        /**
         * Ignores broadcasts while the screen is paused. The action tells which scanner sent the
         * result; each path stops its own scanner and posts only non-empty text as
         * EventBusSaoMaBean.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!onResume) return;
            String scanResult = intent.getStringExtra("value");
            String barocode2 = intent.getStringExtra(action_value_buf[1]);

            String action = intent.getAction();
            if (action.equals(RES_ACTION)) {
                scanner.scan_stop();
                if (scanResult.length() > 0) {
                    EventBus.getDefault().post(new EventBusSaoMaBean(scanResult));
                }
            } else {
                try {
                    // Stops decoding only when ScanManager exists and reports the scanner as on;
                    // any error from the device call is printed and the barcode is still
                    // forwarded.
                    if (mScanManager != null && mScanManager.getScannerState()) {
                        mScanManager.stopDecode();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (barocode2.length() > 0) {
                    EventBus.getDefault().post(new EventBusSaoMaBean(barocode2));
                }
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver in initScanPda; without it the receiver would outlive the
        // screen.
        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
        }
        if (popupWindow != null) {
            popupWindow = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the open selection panel and finishes the screen only when the panel
        // is already hidden; returning true keeps the default back handling from running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                llWareHouseSelectShow.setVisibility(View.GONE);
                ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
            } else {
                finish();
            }
            return true;
        } else if (keyCode == 131 || keyCode == 132 || keyCode == 133 || keyCode == 188
                || keyCode == 189 || keyCode == 190 || keyCode == 138 || keyCode == 120
                || keyCode == 520 || keyCode == 521 || keyCode == 522) {
            if (!onResume) {
                return super.onKeyDown(keyCode, event);
            }
            scanner.scan_start();

            try {
                if (mScanManager != null && mScanManager.getScannerState()) {
                    mScanManager.startDecode();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag stops ScannerResultReceiver and the scan keys from acting while
        // another screen is in front.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }
}
