/*
 * Shows two tabs of packaging fragments, both limited to one warehouse and a set of its merchants,
 * and sends scanned codes to the visible tab. On create it fetches the user's warehouses and their
 * merchants. It then restores the selection saved through LoginUtil, or falls back to the first
 * warehouse with all its merchants, and only after that builds the tabs. A dropdown edits a copy
 * of the list rebuilt from a JSON snapshot; confirming commits it, saves the selection and posts a
 * TimedNote on the bus. Scans come from the camera screen, hardware keys and scanner broadcasts,
 * and all go through scanData while the activity is resumed.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.Manifest;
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
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.TimedNote;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.ScannerHelper;
import com.solsaro.palmerp.vo.UserWareHouseVO;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 配件打包一级页面
 */
public class PartPackageActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_temp)
    ImageView shdzAddTemp;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    private TabAdapter adapter;
    /**
     * Tab titles in pager order; the navigator adapter uses the array length as its page count.
     */
    private String[] titles = {"待打包", "打包单"};
    private WaitPackageFragment waitPackageFragment;
    private AlreadyPackageFragment alreadyPackageFragment;
    @BindView(R.id.listview_mch)
    ListView listviewMch;
    @BindView(R.id.listview_warehouse)
    ListView listviewWarehouse;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.ll_warehouse_select)
    LinearLayout llWarehouseSelect;
    private WarehouseFrontAdapter warehouseAdapter;
    private MchForWarehousehouseAdapter mchForWarehousehouseAdapter;
    private UserApi loginApi;

    /**
     * Seeded with the full warehouse list from the server as received; the restore logic marks
     * selection flags on these entries before they are snapshotted.
     */
    private List<UserWareHouseVO.ContentBean> mDatas = new ArrayList<>();
    private long wareHouseId = 0;
    /**
     * Merchants of the currently selected warehouse, shown in listviewWarehouse; it is rebuilt
     * whenever the dropdown opens or another warehouse is tapped.
     */
    private List<WarehouseShopListVO.ContentBean.MerchantListBean> houseList = new ArrayList<>();
    /**
     * Editable working copy behind listviewMch, deserialized fresh from mchListTempStr on each
     * dropdown open so that uncommitted edits can be thrown away.
     */
    private List<WarehouseShopListVO.ContentBean> mchlist = new ArrayList<>();
    private List<WarehouseShopListVO.ContentBean> mchlistAll = new ArrayList<>();
    private Gson gson = new Gson();
    /**
     * JSON snapshot of the committed warehouse list, including selection flags; it is written
     * after the initial load and on confirm, and read when the dropdown opens.
     */
    private String mchListTempStr;
    /**
     * Warehouse id currently committed for the tabs and saved through LoginUtil.
     */
    private long WarehouseId = 0;
    /**
     * Selected merchant ids joined by commas with the trailing comma removed, for example "12,15".
     */
    private String selectMchIds;
    private String mchName;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private ScannerInterface scanner;
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;

    //手持 or pda相关
    private ScanManager mScanManager;

    /**
     * True only between onResume and onPause, so key presses and broadcasts are ignored while
     * another screen is in front.
     */
    private boolean onResume = false;

    /**
     * Index 0 is the decode broadcast action added to the filter; index 1 is the extra key the
     * barcode text is read from.
     */
    String action_value_buf[] = new String[]{"android.intent.ACTION_DECODE_DATA", "barcode_string" };//扫描的
    int idactionbuf[] = new int[] { 200000, 200002};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_package);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
        initScanPda();
    }

    /**
     * Unregisters the receiver registered in initScanPda.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The numbered cases are hardware key codes that start a scan.
        switch (keyCode) {
            case 131:
            case 132:
            case 133:
            case 188:
            case 189:
            case 190:
            case 138:
            case 120:
            case 520:
            case 521:
            case 522:
                //控制识别
                if(onResume){
                    // Both scan paths are tried: the ScannerInterface path and, when present and
                    // enabled, the ScanManager decoder. Exceptions are caught, so a failing
                    // decoder does not break the key press.
                    scanner.scan_start();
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
                // After break, control reaches super.onKeyDown, so the scan keys are not consumed
                // here.
                break;
            case KeyEvent.KEYCODE_BACK:
                // Back first closes an open dropdown without committing edits; only when the
                // dropdown is closed does it finish the activity. Either way the key is consumed.
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE){
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }else {
                    finish();
                }
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }


    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    protected void onResume() {
        super.onResume();
        onResume = true;
    }


    /**
     * Registers one receiver for the broadcasts of both scanner paths.
     */
    private void initScanPda(){
        scanner = new ScannerInterface(this);
        intentFilter= new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        // The RES_ACTION broadcast is always listened for, whatever happens to ScanManager.
        intentFilter.addAction(RES_ACTION);
        try {
            // If initialization or opening throws, the decode action is never added, so only
            // RES_ACTION broadcasts reach the receiver.
            mScanManager = ScannerHelper.initScanManager(intentFilter);
            mScanManager.openScanner();
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered even when ScanManager setup failed, so onDestroy can always unregister it.
        registerReceiver(scanReceiver, intentFilter);
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", LoginUtil.getMchId(this));
        // Empty strings are sent for the warehouse type and delivery filters.
        map.put("WarehouseType", "");
        map.put("IsDelivery", "");
        requestEnqueue(true, loginApi.getQzcUserWarehouseAndAuthMerchantList(RequestBodies.toJsonBody(map)), new ApiCallback<WarehouseShopListVO>() {
            @Override
            public void onFailure(Call<WarehouseShopListVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<WarehouseShopListVO> call, Response<WarehouseShopListVO> response) {
                String selectMch = "";
                // Only a body with status "1" counts as success; anything else shows the server
                // message or a generic toast.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() == null) {
                        // A null content list is replaced with an empty one, so the code below can
                        // take the "no warehouses" branch instead of failing.
                        response.body().setContent(new ArrayList<WarehouseShopListVO.ContentBean>());
                    }
                    List<WarehouseShopListVO.ContentBean> content = response.body().getContent();
                    mchlistAll.addAll(content);
                    WarehouseShopListVO.ContentBean content1 = null;
                    if (mchlistAll.size() > 0) {
                        // Must start empty, because both the restore loop and setDefaultMerchants
                        // append to it.
                        selectMchIds = "";
                        long warehouseSelect = LoginUtil.getWarehouseSelect();
                        String merchantLists = LoginUtil.getMerchantLists();
                        // Restores the saved selection only when a warehouse id and a merchant
                        // list were both saved earlier.
                        if (warehouseSelect != 0 && !TextUtils.isEmpty(merchantLists)) {
                            String[] split = merchantLists.split(",");
                            for (int k = 0; k < mchlistAll.size(); k++) {
                                if (mchlistAll.get(k).getWarehouseId() == warehouseSelect) {
                                    content1 = mchlistAll.get(k);
                                    if (mchlistAll.get(k).getMerchantList() != null && mchlistAll.get(k).getMerchantList().size() != 0) {
                                        // The outer loop runs over the saved ids, so the rebuilt
                                        // string follows the saved order. Example: saved "15,12"
                                        // with merchants 12, 13 and 15 gives "15,12,", and both
                                        // are marked selected.
                                        for (int I = 0; I < split.length; I++) {
                                            for (int j = 0; j < mchlistAll.get(k).getMerchantList().size(); j++) {
                                                if (TextUtils.equals(String.valueOf(mchlistAll.get(k).getMerchantList().get(j).getMerchantId()), split[I])) {
                                                    mchlistAll.get(k).getMerchantList().get(j).setSelect(true);
                                                    selectMchIds = selectMchIds + content1.getMerchantList().get(j).getMerchantId()+",";
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // No saved id matched a current merchant, so the code falls back to
                            // the first warehouse with all merchants selected.
                            if (!TextUtils.isEmpty(selectMchIds)) {
                                content1.setSelect(true);
                                selectMchIds = selectMchIds.substring(0, selectMchIds.length() - 1);
                            } else {
                                content1 = mchlistAll.get(0);
                                setDefaultMerchants(content1);
                            }
                        } else {
                            content1 = mchlistAll.get(0);
                            setDefaultMerchants(content1);
                        }


                        WarehouseId = content1.getWarehouseId();
                        warehouseAdapter.notifyDataSetChanged();
                        mchForWarehousehouseAdapter.notifyDataSetChanged();
                        tvTitleMchName.setText(content1.getWarehouseName());
                        int count = 0;
                        // Counts the selected merchants for the subtitle; after the fallback this
                        // equals the size of the merchant list.
                        for (int i = 0; i < content1.getMerchantList().size(); i++) {
                            if (content1.getMerchantList().get(i).isSelect())
                                count++;
                        }
                        tvTitleNameSub.setText("授权店铺（" + (count) + "）");
                        // JSON of the chosen warehouse's whole merchant list, flags included,
                        // passed on to the fragments.
                        selectMch = new Gson().toJson(content1.getMerchantList());
                    }
                    // Serialized after the flags were set, so the first dropdown open shows the
                    // restored selection.
                    mchListTempStr = gson.toJson(mchlistAll);
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    } else {
                        showToast("仓库获取失败", false);
                    }
                }
                // Tabs are built only once the response arrives, so fragments are created with the
                // resolved warehouse and merchant scope. After a non-success status they still get
                // built, with the initial id of 0.
                initTabLayout(WarehouseId, selectMchIds, selectMch);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 400 matches the capture screen started from the scan icon; only
            // result_type 1 carries text to forward.
            if (requestCode == 400) {
                if (data != null) {
                    int resultType = data.getIntExtra("result_type", 0);
                    if (resultType == 1) {
                        String result_string = data.getStringExtra("result_string");
                        scanData(result_string);
                    }
                }
            }
        }
    }

    private void initTabLayout(long warehouseId, String selectMchIds, String selectMch) {
        // A limit of 2 keeps both fragments alive, so scanData can reach either one without it
        // being recreated.
        viewpager.setOffscreenPageLimit(2);
        adapter = new TabAdapter(getSupportFragmentManager());
        // Both fragments get the same scope and differ only by the status code passed in.
        waitPackageFragment = WaitPackageFragment.newInstance(warehouseId, "D064005", selectMchIds, selectMch);//待打
        adapter.addFragment(waitPackageFragment, titles[0]);
        alreadyPackageFragment = AlreadyPackageFragment.newInstance(warehouseId, "D064007", selectMchIds, selectMch);//打包
        adapter.addFragment(alreadyPackageFragment, titles[1]);
        viewpager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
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
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.colorPrimaryApp));
                indicator.setLineWidth(UIUtil.dip2px(context, 21));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color909090));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color222));
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                int padding = UIUtil.dip2px(context, 12);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                return simplePagerTitleView;
            }
        });
        // This overrides the earlier false before the navigator is attached, so adjust mode is on.
        commonNavigator.setAdjustMode(true);
        tablayout.setNavigator(commonNavigator);
        // Keeps the indicator in step with pager scrolls and page changes.
        ViewPagerHelper.bind(tablayout, viewpager);
    }

    private void initUI() {
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_saomiao));
        titleNameText.setText("打包");
        loginApi = initApi(UserApi.class);
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Warehouses are listed in listviewMch and merchants in listviewWarehouse; each adapter
        // wraps the list fields directly, so notifyDataSetChanged is enough after changing the
        // lists.
        warehouseAdapter = new WarehouseFrontAdapter(this, mchlist);
        mchForWarehousehouseAdapter = new MchForWarehousehouseAdapter(this, houseList);
        listviewMch.setAdapter(warehouseAdapter);
        listviewWarehouse.setAdapter(mchForWarehousehouseAdapter);

        listviewMch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WarehouseShopListVO.ContentBean content = mchlist.get(position);
                // Keeps a single selection: tapping the already selected warehouse does nothing,
                // while choosing another clears the old warehouse and all of its merchant flags
                // first.
                for (int i = 0; i < mchlist.size(); i++) {
                    if (mchlist.get(i).isSelect()) {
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
                content.setSelect(true);
                houseList.clear();
                // Shows the new warehouse's merchants with whatever flags they already have; none
                // are selected unless they came selected from the snapshot.
                houseList.addAll(content.getMerchantList());
                warehouseAdapter.notifyDataSetChanged();
                mchForWarehousehouseAdapter.notifyDataSetChanged();
            }
        });

        listviewWarehouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap flips the merchant's flag; nothing is committed until confirm.
                houseList.get(position).setSelect(!houseList.get(position).isSelect());
                mchForWarehousehouseAdapter.notifyDataSetChanged();
            }
        });

        // View.setOnClickListener also makes the view clickable even with null, so taps on the
        // panel are consumed and do not reach the outer overlay's close listener below.
        llWarehouseSelect.setOnClickListener(null);
        // Tapping the overlay outside the panel closes the dropdown and drops the edits, because
        // the next open rebuilds mchlist from the snapshot.
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE){
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }
            }
        });

        // Clear only closes the dropdown; the edits are thrown away in the same way as a tap
        // outside.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE){
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }
            }
        });

        // Confirm: collects the selected warehouse and its selected merchants from the working
        // copy and commits them if at least one merchant is selected.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<WarehouseShopListVO.ContentBean.MerchantListBean> mchlist1 = new ArrayList<>();
                String selectMchIds = "";
                long warehouseId = 0;
                int count = 0;
                for (int i = 0; i < mchlist.size(); i++) {
                    if (mchlist.get(i).isSelect()) {
                        warehouseId = PartPackageActivity.this.mchlist.get(i).getWarehouseId();
                        for (int j = 0; j < mchlist.get(i).getMerchantList().size(); j++) {
                            if (mchlist.get(i).getMerchantList().get(j).isSelect()) {
                                selectMchIds = selectMchIds + mchlist.get(i).getMerchantList().get(j).getMerchantId() + ",";
                                count++;
                                tvTitleMchName.setText(mchlist.get(i).getWarehouseName());
                            }
                        }
                        // The whole merchant list of the selected warehouse, flags included, is
                        // sent with the event, not just the selected merchants.
                        mchlist1.addAll(mchlist.get(i).getMerchantList());
                    }
                }
                if (selectMchIds.length() == 0) {
                    // With no merchant selected nothing is committed and the dropdown stays open.
                    showToast("请选择授权店铺", false);
                } else {
                    tvTitleNameSub.setText("授权店铺（" + (count) + "）");
                    // The working copy becomes the new snapshot, so the next open shows the
                    // confirmed selection.
                    mchListTempStr = gson.toJson(PartPackageActivity.this.mchlist);
                    PartPackageActivity.this.WarehouseId = warehouseId;
                    PartPackageActivity.this.selectMchIds = selectMchIds;
                    if (PartPackageActivity.this.selectMchIds.length() != 0)
                        PartPackageActivity.this.selectMchIds = PartPackageActivity.this.selectMchIds.substring(0, PartPackageActivity.this.selectMchIds.length() - 1);
                    // Saved so that initData restores this warehouse and these merchants the next
                    // time the screen is created.
                    LoginUtil.saveWarehouseSelect(PartPackageActivity.this, PartPackageActivity.this.WarehouseId);
                    LoginUtil.saveMerchantLists(PartPackageActivity.this, PartPackageActivity.this.selectMchIds);
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE){
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                    }
                    // Subscribers on the bus get the new scope as the warehouse id, the
                    // comma-joined ids and the merchant JSON.
                    BusProvider.getBus().post(new TimedNote(PartPackageActivity.this.WarehouseId, PartPackageActivity.this.selectMchIds, new Gson().toJson(mchlist1)));
                }

            }
        });
    }

    @OnClick({2131232328, 2131231819, 2131231820})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ware_house_select:
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE){
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }else {
                    llWareHouseSelectShow.setVisibility(View.VISIBLE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_zhankai));
                    // Opening rebuilds both lists from the committed snapshot, giving fresh
                    // objects, so edits made in the dropdown never touch committed state until
                    // confirm.
                    mchlist.clear();
                    houseList.clear();
                    List<WarehouseShopListVO.ContentBean> savedList = gson.fromJson(mchListTempStr, new TypeToken<List<WarehouseShopListVO.ContentBean>>() {}.getType());
                    if (savedList != null) {
                        mchlist.addAll(savedList);
                    }
                    for (int i = 0; i < mchlist.size(); i++) {
                        if(mchlist.get(i).isSelect()){
                            WarehouseShopListVO.ContentBean content = mchlist.get(i);
                            houseList.addAll(content.getMerchantList());
                        }
                    }
                    mchForWarehousehouseAdapter.notifyDataSetChanged();
                    warehouseAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.shdz_add:
                // Without camera permission this tap only requests it; the capture screen opens on
                // a later tap once permission is granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
                break;
        }
    }

    /**
     * 获取扫描数据
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored unless the activity is resumed. Both extras are read, but
            // only the one that fits the action is used.
            if(onResume){
                String type = intent.getStringExtra("value");
                String barocode = intent.getStringExtra(action_value_buf[1]);
                if (intent.getAction().equals(RES_ACTION)) {
                    // The RES_ACTION path carries its text in the "value" extra and stops the
                    // ScannerInterface scan.
                    scanner.scan_stop();
                    if (type.length() > 0) {
                        scanData(type);
                    }
                }else {
                    // Any other registered action comes from the ScanManager path, which stops
                    // decoding and reads the barcode_string extra.
                    try {
                        if (mScanManager != null) {
                            if (mScanManager.getScannerState()) {
                                mScanManager.stopDecode();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (barocode.length() > 0) {
                        scanData(barocode);
                    }

                }
            }
        }
    }

    /**
     * Sends the code to the fragment of the visible tab; the code is dropped if the tabs have not
     * been built yet.
     */
    private void scanData(String result) {
        if(viewpager.getCurrentItem()==0 && waitPackageFragment != null){
            waitPackageFragment.analysisScanData(result);
        }else if(viewpager.getCurrentItem()==1 && alreadyPackageFragment != null){
            alreadyPackageFragment.analysisScanData(result);
        }
    }

    /**
     * Selects the warehouse and every one of its merchants, appends their ids to selectMchIds,
     * trims the trailing comma and saves both. Example: merchants 3 and 7 give "3,7"; an empty
     * merchant list leaves "" and saves that.
     */
    private void setDefaultMerchants(WarehouseShopListVO.ContentBean content1){
        content1.setSelect(true);
        for (int j = 0; j < content1.getMerchantList().size(); j++) {
            content1.getMerchantList().get(j).setSelect(true);
            selectMchIds = selectMchIds + content1.getMerchantList().get(j).getMerchantId()+",";
        }
        if (selectMchIds.length() != 0)
            selectMchIds = selectMchIds.substring(0, selectMchIds.length() - 1);
        LoginUtil.saveWarehouseSelect(PartPackageActivity.this, content1.getWarehouseId());
        LoginUtil.saveMerchantLists(PartPackageActivity.this, selectMchIds);

    }
}
