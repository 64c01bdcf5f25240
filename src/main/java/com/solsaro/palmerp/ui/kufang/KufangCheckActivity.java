/*
 * Shows a stock-count screen for one warehouse: it loads the user's warehouses, picks the one
 * passed in the intent or else the stored one, and builds two tab fragments for it. A grid of
 * warehouses in a collapsible panel lets the user switch warehouses; a switch posts the new id and
 * name on the event bus and stores the id through LoginUtil. Scans arrive as broadcasts from
 * either of two scanner APIs. They are dropped unless the activity is resumed, and otherwise
 * forwarded as bus events. The filter popup posts its choice on the bus in the same way. onCreate
 * must run initUI before initData, because initUI creates the API object that the request uses.
 */
package com.solsaro.palmerp.ui.kufang;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.CodePair;
import com.solsaro.palmerp.bus.event.NullSafeText;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.DensityUtil;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.KuFangCheckEventBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class KufangCheckActivity extends BaseActivity {

    /**
     * Action broadcast by ScannerInterface; the receiver reads the decoded text from its "value"
     * extra.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    /**
     * Static, so the receiver and onKeyDown reach the same scanner objects; initScanPda replaces
     * them on each onCreate.
     */
    public static ScannerInterface scanner;
    public static ScanManager mScanManager;
    private UserApi loginApi;
    private TabAdapter adapter;
    private String WareHouseId;
    private String[] titles = {"未盘点", "已盘未审"};
    /**
     * Backing list of the warehouse grid. The adapter holds this same list, so it is filled in
     * place with addAll and never reassigned.
     */
    private List<UserWareHouseVO.ContentBean> mDatas = new ArrayList<>();
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Default ScanManager broadcast action (index 0) and the extra that holds the text (index 1).
     * initScanPda overwrites both with the values the device reports; they stay as shown if that
     * fails.
     */
    String[] action_value_buf = new String[]{"android.intent.ACTION_DECODE_DATA",
            "barcode_string"};
    /**
     * Parameter ids passed to getParameterString, in the same order as the two entries above.
     */
    int [] idactionbuf = new int[]{200000, 200002};
    PopupWindow popupWindow;
    /**
     * Last filter code chosen in the popup.
     */
    private String isReturn;
    /**
     * True only between onResume and onPause; scans and scan keys are ignored while it is false.
     */
    private boolean onResume = false;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.cv_ware_house)
    RecyclerView cvWareHouse;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
        initScanPda();
    }

    private void initData() {
        // Asks for the user's warehouse list with the argument "0"; loginApi is set in initUI,
        // which must run first.
        Call<UserWareHouseVO> MyAllInventoryRequest = loginApi.getUserWarehouseList(String.valueOf(0));
        requestEnqueue(true, MyAllInventoryRequest, new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
                showToast("网络请求失败", false);
            }

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                // Status "1" marks success; both checks must pass before the content is read.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent().size() > 0) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // Ids are compared as strings because WareHouseId came from an intent
                            // extra or from the stored number. Example: WareHouseId "7" and ids
                            // [3, 7] match at i = 1, so the second warehouse titles the screen,
                            // gets the tabs and is checked.
                            if (TextUtils.equals(String.valueOf(response.body().getContent().get(i).getId()), WareHouseId)) {
                                tvTitleNameSub.setText(response.body().getContent().get(i).getWarehouseName() + "（仓库）");
                                LoginUtil.setWareHouseid(response.body().getContent().get(i).getId());
                                initTabLayout(response.body().getContent().get(i).getId(),
                                        response.body().getContent().get(i).getWarehouseName());
                                mDatas.addAll(response.body().getContent());
                                mDatas.get(i).setChecked(true);
                            }
                        }
                        // The list is still empty only when no id matched, e.g. ids [3, 5] against
                        // "7"; the first warehouse is then used the same way.
                        if (mDatas.size() == 0) {
                            tvTitleNameSub.setText(response.body().getContent().get(0).getWarehouseName() + "（仓库）");
                            LoginUtil.setWareHouseid(response.body().getContent().get(0).getId());
                            initTabLayout(response.body().getContent().get(0).getId(), response.body().getContent().get(0).getWarehouseName());
                            mDatas.addAll(response.body().getContent());
                            mDatas.get(0).setChecked(true);
                        }
                    } else {
                        // An empty list leaves nothing to count, so the screen closes.
                        showToast("您没有仓库权限", false);
                        finish();
                    }
                } else {
                    // This branch is also reached when the call failed at HTTP level. response.body()
                    // is then null, so the generic message is shown.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    } else {
                        showToast("仓库获取失败", false);
                    }
                }
            }
        });
    }

    /**
     * Sets up one receiver that listens for both scanner APIs.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        try {
            // If any ScanManager call in this block throws, only RES_ACTION is listened for and
            // action_value_buf keeps its defaults.
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode( 0);
            // With host triggering, decoding is started by the app's own startDecode call, which
            // onKeyDown makes.
            mScanManager.setTriggerMode(Triggering.HOST);
            // Replaces the defaults with the action name and extra key the device reports for the
            // two ids.
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // activity.
        registerReceiver(scanReceiver, intentFilter);
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the activity is paused are dropped.
            if (onResume) {
                String action = intent.getAction();
                Log.d("111", "intent.getAction()-->" + intent.getAction());
                String scanResult_1 = intent.getStringExtra("value");
                String scanResult_len = intent.getStringExtra(action_value_buf[1]);
                // A ScannerInterface result: stop that scan and forward the "value" text.
                if (action.equals(RES_ACTION)) {
                    scanner.scan_stop();
                    // An empty string or a missing extra posts nothing.
                    if (!TextUtils.isEmpty(scanResult_1)) {
                        Log.d("111", "----->扫描成功！");
                        // Fragments subscribed on the bus receive the scanned text.
                        BusProvider.getBus().post(new NullSafeText(scanResult_1));
                    }
                } else {
                    // Any other registered action comes from ScanManager. Decoding is stopped only
                    // when the scanner reports it is on, and the text is read from the extra named
                    // by action_value_buf[1].
                    try{
                        if (mScanManager != null && mScanManager.getScannerState())
                            mScanManager.stopDecode();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(scanResult_len)) {
                        BusProvider.getBus().post(new NullSafeText(scanResult_len));
                    }
                }
            }
        }
    }

    /**
     * Builds the two tabs for one warehouse; each successful load in initData calls it once.
     */
    private void initTabLayout(int WareHouseId, String WareHouseName) {
        // A limit of 2 keeps both fragments alive while the user switches tabs.
        viewpager.setOffscreenPageLimit(2);
        adapter = new TabAdapter(getSupportFragmentManager());
        // Only the first tab receives the positionScanCode extra from the intent.
        adapter.addFragment(KufangCheckUnFragment.newInstance(WareHouseId, "D064005", WareHouseName,
                getIntent().getStringExtra("positionScanCode")), titles[0]);
        adapter.addFragment(KufangCheckEdFragment.newInstance(WareHouseId, "D064007", WareHouseName), titles[1]);
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        //获取到tabLayout的linearlayout
        LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
        // Draws a divider between the tab views, inset 15 dp at each end.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical);
        linearLayout.setDividerDrawable(drawable);
        linearLayout.setDividerPadding(DensityUtil.dip2px(this, 15));
    }

    private void initUI() {
        // The intent's warehouse id wins. Otherwise the stored id from LoginUtil is turned into a
        // string, so initData can compare it with each entry's id.
        WareHouseId = getIntent().getStringExtra("WareHouseId");
        if (TextUtils.isEmpty(WareHouseId)) {
            WareHouseId = String.valueOf(LoginUtil.getWareHouseid(this));
        }
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.fahuodengji_icon_shaixuan);
        titleNameText.setText("盘点");
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        loginApi = initApi(UserApi.class);
        // Two-column grid over mDatas.
        cvWareHouse.setLayoutManager(new GridLayoutManager(this, 2));
        cvWareHouse.setAdapter(new com.zhy.adapter.recyclerview.CommonAdapter<UserWareHouseVO.ContentBean>(this, R.layout.item_kufang_ware_house_check, mDatas) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final UserWareHouseVO.ContentBean item1, final int position) {
                holder.setText(R.id.tv_ware_house_name, item1.getWarehouseName());
                RadioButton radioButton = holder.getView(R.id.rb_check_box);
                // Shows the item's checked flag, so after a click the grid marks one selected
                // warehouse.
                radioButton.setChecked(item1.isChecked());
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single selection: clear every checked flag, then check the tapped entry
                        // and redraw.
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (mDatas.get(i).isChecked()) {
                                mDatas.get(i).setChecked(false);
                            }
                        }
                        mDatas.get(position).setChecked(true);
                        notifyDataSetChanged();
                        // If the panel is open, it is collapsed and the title arrow switches to
                        // the collapsed icon, as on the other close paths.
                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            Drawable nav_up = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                            tvTitleNameSub.setCompoundDrawables(null, null, nav_up, null);
                        }
                        tvTitleNameSub.setText(mDatas.get(position).getWarehouseName() + "（仓库）");
                        // Tells the tab fragments the new warehouse id and name, then stores the
                        // id, so initUI falls back to it when no id is passed.
                        BusProvider.getBus().post(new CodePair(mDatas.get(position).getId(), mDatas.get(position).getWarehouseName()));
                        LoginUtil.setWareHouseid(mDatas.get(position).getId());
                    }
                });
            }
        });
        // initUI runs after binding, so this listener replaces the one the binding attached; taps
        // on the open panel only collapse it.
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, nav_up, null);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initScanPda.
        unregisterReceiver(scanReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open warehouse panel, and finishes the activity only when the panel
        // is already closed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                llWareHouseSelectShow.setVisibility(View.GONE);
                Drawable nav_up = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                tvTitleNameSub.setCompoundDrawables(null, null, nav_up, null);
            } else {
                finish();
            }
            // Back is consumed here, so super never sees it.
            return true;
        } else if (keyCode == 131 || keyCode == 132 || keyCode == 133 ||
                keyCode == 188 || keyCode == 189 || keyCode == 190 || keyCode == 138
                || keyCode == 120 || keyCode == 520 || keyCode == 521 || keyCode == 522) {
            // The listed scan-trigger keys start both scanner paths while resumed; the event still
            // goes on to super.
            if (onResume) {
                scanner.scan_start();
                try {
                    // startDecode runs only when ScanManager was created and reports the scanner
                    // on.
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

    @OnClick({R.id.ll_ware_house_select, R.id.ll_ware_house_select_show, R.id.shdz_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ware_house_select:
                // The panel opens only after warehouses have loaded, and each tap toggles it and
                // swaps the arrow icon.
                if (mDatas.size() != 0) {
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        Drawable nav_up = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                        tvTitleNameSub.setCompoundDrawables(null, null, nav_up, null);
                    } else {
                        llWareHouseSelectShow.setVisibility(View.VISIBLE);
                        Drawable nav_up = getResources().getDrawable(R.mipmap.icon_check_zhankai);
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                        tvTitleNameSub.setCompoundDrawables(null, null, nav_up, null);
                    }
                }
                break;
            case R.id.shdz_add:
                showPopuwindow();
                break;
            default:
                break;
        }
    }

    private void showPopuwindow() {
        View popuwindow = LayoutInflater.from(this).inflate(R.layout.popuwindow_kufang_check, null, false);
        TextView tvAll = (TextView) popuwindow.findViewById(R.id.tv_all);
        TextView tvChupan = (TextView) popuwindow.findViewById(R.id.tv_chupan);
        TextView tvFupan = (TextView) popuwindow.findViewById(R.id.tv_fupan);
        if (popupWindow != null) {
            popupWindow.showAsDropDown(shdzAdd);
        } else {
            // Created once and reused. It is focusable and dismisses on outside touches; the
            // transparent background is set so that outside touches can dismiss it.
            popupWindow = new PopupWindow(popuwindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(shdzAdd);
        }
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option posts its code as a KuFangCheckEventBean and dismisses the popup:
                // "2" here, "0" and "1" below.
                isReturn = "2";
                BusProvider.getBus().post(new KuFangCheckEventBean(isReturn));
                popupWindow.dismiss();
            }
        });
        tvChupan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReturn = "0";
                BusProvider.getBus().post(new KuFangCheckEventBean(isReturn));
                popupWindow.dismiss();
            }
        });
        tvFupan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReturn = "1";
                BusProvider.getBus().post(new KuFangCheckEventBean(isReturn));
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here on, scans and scan keys are ignored until the activity resumes.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // From here on, scan broadcasts and trigger keys are acted on.
        onResume = true;
    }

}
