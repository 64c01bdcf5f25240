/*
 * Runs the main screen shown after login. Two tab fragments share one container, a side drawer
 * shows account details and settings entries, and scanned codes are routed to inventory screens.
 * onCreate builds the drawer and tab buttons, then getAuth fetches the user's permitted functions.
 * Only when that succeeds are the fragments, API clients and IM login set up, and the scan,
 * printer, message and merchant configs fetched and cached. Camera and hardware-scanner codes pass
 * through getScanDataUnknown to getScanData, which checks the saved scan setting against the
 * cached function list.
 */
package com.solsaro.palmerp.ui.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.MessageApi;
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.FlagHolder;
import com.solsaro.palmerp.bus.event.JsonPayload;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.service.AppUpdateService;
import com.solsaro.palmerp.service.LoginOutService;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.chat.event.MessageEvent;
import com.solsaro.palmerp.ui.chat.event.MessageReceiptEvent;
import com.solsaro.palmerp.ui.chat.event.RefreshEvent;
import com.solsaro.palmerp.ui.chat.util.BusinessTransType;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.ui.chat.util.PushUtil;
import com.solsaro.palmerp.ui.chat.util.TencentMessageNumUtil;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartSearchResultActivity;
import com.solsaro.palmerp.ui.kufang.qualitytesting.QualityTestingActivity;
import com.solsaro.palmerp.ui.login.HtmlActivity;
import com.solsaro.palmerp.ui.login.LoginActivity;
import com.solsaro.palmerp.ui.login.LoginShopBindActivity;
import com.solsaro.palmerp.ui.message.MainMessageActivity;
import com.solsaro.palmerp.ui.mycenter.MyActivity;
import com.solsaro.palmerp.ui.mycenter.MyMessageSetActivity;
import com.solsaro.palmerp.ui.mycenter.MyScanSettingActivity;
import com.solsaro.palmerp.util.ActivityStack;
import com.solsaro.palmerp.util.AppVersionUtil;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.ScannerHelper;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.util.VoiceNotifyManager;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BlueToothConfigVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.ImageServerVO;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.solsaro.palmerp.vo.MessageNumVO;
import com.solsaro.palmerp.vo.MessageSettingResultSaveVO;
import com.solsaro.palmerp.vo.MessageSettingResultVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.ScanSettingVO;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.VoiceSettingSaveVO;
import com.solsaro.palmerp.widget.BlackLoadingDialog;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.ext.message.TIMMessageExt;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Acts as Observer for the IM MessageEvent and RefreshEvent singletons registered in onCreate, and
 * as the click listener of the two tab buttons; Otto bus events handle logout and the unread
 * badge.
 */
public class MainActivity extends BaseActivity implements Observer, View.OnClickListener {

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.rel_shdz_add)
    RelativeLayout relShdzAdd;
    @BindView(R.id.rl_head_btn)
    LinearLayout rlHeadBtn;
    @BindView(R.id.btn_main)
    ImageButton btnMain;
    @BindView(R.id.btn_container_main)
    RelativeLayout btnContainerMain;
    @BindView(R.id.btn_kufang)
    ImageButton btnKufang;
    @BindView(R.id.btn_container_kufang)
    RelativeLayout btnContainerKufang;
    @BindView(R.id.main_bottom)
    LinearLayout mainBottom;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_garage_name)
    TextView tvGarageName;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.ll_head_layout)
    LinearLayout llHeadLayout;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_user_head)
    TextView tvUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_admin)
    TextView tvAdmin;
    @BindView(R.id.ll_my_info)
    LinearLayout llMyInfo;
    @BindView(R.id.rl_my_shopbind)
    RelativeLayout rlMyShopbind;
    @BindView(R.id.rl_my_message)
    RelativeLayout rlMyMessage;
    @BindView(R.id.rl_my_scan)
    RelativeLayout rlMyScan;
    @BindView(R.id.rl_my_shopname)
    RelativeLayout rlMyShopname;
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;
    @BindView(R.id.rl_my_service_phone)
    RelativeLayout rlMyServicePhone;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.rl_my_version)
    RelativeLayout rlMyVersion;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.rl_my_info)
    RelativeLayout rlMyInfo;
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;
    @BindView(R.id.iv_printer)
    ImageView ivPrinter;

    /**
     * Tab fragments indexed by TAB_MAIN and TAB_KUFANG; stays null until initUI runs after the
     * permission response, and clickTab does nothing while it is null.
     */
    private Fragment[] fragments;
    /**
     * Index of the tab now shown; clickTab reads it to know which fragment to hide, so callers
     * update it only after clickTab returns.
     */
    private int currentTabIndex;
    /**
     * Target tab index written by onClick and onKeyDown just before clickTab is called.
     */
    private int index;
    private MainFragment mainFragment;
    private KufangFragment kufangFragment;
    private MessageApi messageApi;
    public final static int TAB_MAIN = 0;
    public final static int TAB_KUFANG = 1;
    private ImageButton[] buts;
    public boolean isFromLogin = true;
    private String chatFrom;
    /**
     * Read from the "setConfig" intent extra in initUI with 0 as default; onResume resets a value
     * of 1 back to 0.
     */
    private int loginSetConfig = 0;
    private boolean isHasKufangManager = false;
    /**
     * True between onResume and onPause; scan keys and scanner broadcasts are ignored while it is
     * false.
     */
    boolean onResume = false;
    List<MainUserModelVO.ContentBean> content;
    /**
     * Function groups returned by getAuth; getScanData searches every group's function list for
     * the configured code, so while this list is empty every scan reports missing permission.
     */
    private List<MainUserModelVO.ContentBean> contentBeansAuth = new ArrayList<>();

    private UserApi loginApi;

    private PopupWindow popupWindow;

    /**
     * Index 1 names the intent extra from which ScannerResultReceiver reads the barcode in its
     * fallback branch.
     */
    String[] action_value_buf = new String[]{
            "android.intent.ACTION_DECODE_DATA", "barcode_string"};
    int[] idactionbuf = new int[]{200000, 200002};
    /**
     * Action of result broadcasts from the ScannerInterface scanner; the scanned text arrives in
     * the "value" extra.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT"; // 接收广播的action
    /**
     * Broadcast action whose scan result is read from the "scannerdata" extra.
     */
    private final String SCANACTION_CAR1000 = "com.android.server.scannerservice.car1000";
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;

    /**
     * Created by ScannerHelper in initScanPda; stays null if that throws, so each use checks for
     * null inside a try block.
     */
    private ScanManager mScanManager;
    /**
     * Started by the scan keys in onKeyDown and stopped when its result broadcast arrives.
     */
    private ScannerInterface scanner;
    private ErpApi warehouseApi;

    private OrderApi orderGoodsApi;

    /**
     * Request code for the camera permission asked for before opening the capture screen.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Request code for the storage permission; when it is granted, onRequestPermissionsResult
     * starts the update service.
     */
    private int MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE = 2;

    /**
     * Fetches the functions this user may use, sending the platform and version name. The response
     * drives the rest of startup: it is cached as JSON via LoginUtil, kept in contentBeansAuth,
     * and then initUI, IM login and the config fetches run in order. A failed call, an
     * unsuccessful HTTP response or a status other than "1" leaves the screen without fragments or
     * API clients.
     */
    private void getAuth() {
        Map<String, String> params = new HashMap<>();
        params.put("Platform", "ANDROID");
        params.put("VersionName", AppVersionUtil.getVersionName(this));

        requestEnqueue(false, initApi(UserApi.class).getAppUserUseFunction(RequestBodies.toJsonBody(params)), new ApiCallback<MainUserModelVO>() {

            @Override
            public void onFailure(Call<MainUserModelVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MainUserModelVO> call, Response<MainUserModelVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        List<MainUserModelVO.ContentBean> contentBeans = response.body().getContent();
                        Gson gson = new Gson();
                        String scanSettingData = gson.toJson(contentBeans);
                        LoginUtil.saveAuthData(MainActivity.this, scanSettingData);
                        // Stored before any scan can be routed, since getScanData checks the
                        // configured codes against this list.
                        contentBeansAuth = contentBeans;
                        // initUI must run first because it creates warehouseApi and loginApi,
                        // which getBlueToothConfig, getScanAuth and initOldMessageConfig call
                        // through.
                        initUI();
                        initLogin();
                        getScanAuth();
                        getBlueToothConfig();
                        initMessageConfig();
                        initConfigByCode();


                        // The update service starts here only if storage access is already
                        // granted; when the permission has to be requested,
                        // onRequestPermissionsResult starts it instead.
                        if (ContextCompat.checkSelfPermission(MainActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MainActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE);
                        } else {
                            // Skipped when the activity was opened by the login flow with "from"
                            // set to "login".
                            if (!TextUtils.equals(getIntent().getStringExtra("from"), "login")) {
                                Intent intentService = new Intent(MainActivity.this, AppUpdateService.class);
                                startService(intentService);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Caches the merchant's printer config value through LoginUtil; a response with null content
     * leaves the cached value untouched.
     */
    private void getBlueToothConfig() {
        requestEnqueue(false, warehouseApi.getcurrentmerchantbluetoothprintconfig(RequestBodies.toJsonBody(null)), new ApiCallback<BlueToothConfigVO>() {

            @Override
            public void onFailure(Call<BlueToothConfigVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BlueToothConfigVO> call, Response<BlueToothConfigVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            LoginUtil.saveBlueToothConfig(MainActivity.this, response.body().getContent().getConfigValue());
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts IM login only when LoginUtil holds a user key; an empty key skips the IM entirely.
     */
    private void getIMUserKey() {
        String mchId = LoginUtil.getIMUserKey();
        if (!TextUtils.isEmpty(mchId)) {
            getIMUserSign(mchId);
        }
    }

    /**
     * Asks the server for an IM signature for the given user id. The content is Base64-compressed
     * text that EncodeUtils expands; double quotes are stripped from the result before it is
     * stored and used to log in, and an empty value at any stage stops the chain.
     */
    private void getIMUserSign(String mchId) {
        requestEnqueue(false, initApiPc(ErpApi.class).timCreateUserSig(RequestBodies.toJsonBody(RequestBodies.wrapBody(mchId))), new ApiCallback<ImageServerVO>() {
            @Override
            public void onFailure(Call<ImageServerVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<ImageServerVO> call, Response<ImageServerVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (!TextUtils.isEmpty(response.body().getContent())) {
                            String userSig = EncodeUtils.decompressFromBase64(response.body().getContent());
                            if (!TextUtils.isEmpty(userSig)) {
                                userSig = userSig.replace("\"", "");
                                LoginUtil.setIMUserSig(userSig);
                                loginTencentIm(mchId, userSig);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Last parsed scan setting; its position and part codes choose which screen a scan opens.
     */
    ScanSettingVO scanSettingVO;

    /**
     * Loads user config type 101 as the scan setting. A missing or empty value is saved as an
     * empty string, which later makes checkScanAuth and getScanData show the prompt to set a
     * default module instead of routing.
     */
    private void getScanAuth() {
        requestEnqueue(true, loginApi.getUserConfigByType(101), new ApiCallback<MyConfigScanSettingVO>() {
            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                        LoginUtil.saveScanSettingData(MainActivity.this, response.body().getContent().getConfigValue());
                    } else {
                        LoginUtil.saveScanSettingData(MainActivity.this, "");
                    }
                }
            }
        });
    }

    /**
     * Routes a resolved scan string to a screen. It parses the saved scan setting, picks the
     * position code when the string starts with "SCD1" and the part code otherwise, checks that
     * code is in the user's function list, and opens the matching screen with the scan in
     * "positionScanCode". Example: a part scan with part code 2100104 present in any group opens
     * QualityTestingActivity. Any exception, such as bad cached JSON, ends in the same toast and
     * failure sound as an empty input.
     */
    private void getScanData(String result) {
        try {
            // An empty input skips routing and only gives the wrong-code toast and the failure
            // sound.
            if (!TextUtils.isEmpty(result)) {
                String scanData = LoginUtil.getScanSettingData(this);
                // The setting is re-read from the cache on every scan, so a change made in the
                // scan settings screen applies to the next scan.
                if (!TextUtils.isEmpty(scanData)) {
                    Gson gson = new Gson();
                    scanSettingVO = gson.fromJson(scanData, ScanSettingVO.class);
                } else {
                    SpannableStringBuilder ssb = new SpannableStringBuilder("请先设置扫码默认操作模块");
                    NormalShowDialog normalShowDialog = new NormalShowDialog(MainActivity.this, ssb, "提示", "去设置", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int itemIndex, int groupIndex) {
                            startActivity(MyScanSettingActivity.class);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int itemIndex, int groupIndex) {

                        }
                    });
                    normalShowDialog.show();
                    return;
                }

                // On this branch only position code 2100108 opens a screen; other permitted codes
                // are accepted but do nothing.
                if (result.startsWith("SCD1")) {
                    if (!TextUtils.isEmpty(scanSettingVO.getPositionCode())) {
                        boolean isHas = false;
                        // Checks every function of every group and never resets the flag, so one
                        // match anywhere grants access.
                        for (int i = 0; i < contentBeansAuth.size(); i++) {
                            for (int j = 0; j < contentBeansAuth.get(i).getFunctionList().size(); j++) {
                                if (TextUtils.equals(scanSettingVO.getPositionCode(), contentBeansAuth.get(i).getFunctionList().get(j).getFunctionCode())) {
                                    isHas = true;
                                }
                            }
                        }
                        if (isHas) {
                            if (TextUtils.equals(scanSettingVO.getPositionCode(), "2100108")) {//库位查询
                                Intent intentKw = new Intent();
                                intentKw.setClass(MainActivity.this, PartSearchResultActivity.class);
                                intentKw.putExtra("positionScanCode", result);
                                startActivity(intentKw);
                            }
                        } else {
                            showToast("无当前模块权限", false);
                        }
                    } else {
                        SpannableStringBuilder ssb = new SpannableStringBuilder("请先设置扫码默认操作模块");
                        NormalShowDialog normalShowDialog = new NormalShowDialog(MainActivity.this, ssb, "提示", "去设置", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int itemIndex, int groupIndex) {
                                startActivity(MyScanSettingActivity.class);
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int itemIndex, int groupIndex) {

                            }
                        });
                        normalShowDialog.show();
                        return;
                    }

                } else {
                    // Any scan without the prefix is handled with the part code.
                    HttpLogger.log("扫配件");
                    // Of the permitted part codes, only 2100108 and 2100104 open a screen; others
                    // do nothing.
                    if (!TextUtils.isEmpty(scanSettingVO.getPartCode())) {
                        boolean isHas = false;
                        for (int i = 0; i < contentBeansAuth.size(); i++) {
                            for (int j = 0; j < contentBeansAuth.get(i).getFunctionList().size(); j++) {
                                if (TextUtils.equals(scanSettingVO.getPartCode(), contentBeansAuth.get(i).getFunctionList().get(j).getFunctionCode())) {
                                    isHas = true;
                                }
                            }
                        }
                        if (isHas) {
                            if (TextUtils.equals(scanSettingVO.getPartCode(), "2100108")) {//库位查询
                                Intent intentKw = new Intent();
                                intentKw.setClass(MainActivity.this, PartSearchResultActivity.class);
                                intentKw.putExtra("positionScanCode", result);
                                startActivity(intentKw);
                            } else if (TextUtils.equals(scanSettingVO.getPartCode(), "2100104")) {//质检
                                Intent intent = new Intent();
                                intent.setClass(MainActivity.this, QualityTestingActivity.class);
                                intent.putExtra("positionScanCode", result);
                                startActivity(intent);
                            }
                        } else {
                            showToast("无当前模块权限", false);
                        }
                    } else {
                        SpannableStringBuilder ssb = new SpannableStringBuilder("请先设置扫码默认操作模块");
                        NormalShowDialog normalShowDialog = new NormalShowDialog(MainActivity.this, ssb, "提示", "去设置", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int itemIndex, int groupIndex) {
                                startActivity(MyScanSettingActivity.class);
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int itemIndex, int groupIndex) {

                            }
                        });
                        normalShowDialog.show();
                    }
                }
            } else {
                showToast("请扫描正确的二维码", false);
                LabelSoundHelper.playScanFailSound(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelSoundHelper.playScanFailSound(this);
        }
    }

    /**
     * Resolves a raw scan before routing. Strings starting with "http" go straight to getScanData;
     * others are sent to the server with QueryType 0 and the merchant id. Status "1" replaces the
     * scan with the returned content, another status routes the raw scan unchanged, and a failed
     * or unsuccessful call only plays the failure sound. An empty scan is dropped without
     * feedback.
     */
    private void getScanDataUnknown(final String result) {
        if (!TextUtils.isEmpty(result)) {
            if (result.startsWith("http")) {
                getScanData(result);
            } else {
                Map<String, Object> param = new HashMap<>();
                param.put("CodeInfo", result);
                param.put("QueryType", 0);
                param.put("MchId", LoginUtil.getMchId(this));
                requestEnqueue(true, initApiPc(ErpApi.class).getQRCodeInfoByPartOrPosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(param))), new ApiCallback<EpcUrlGetVO>() {
                    @Override
                    public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {
                        LabelSoundHelper.playScanFailSound(MainActivity.this);
                    }

                    @Override
                    public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                getScanData(response.body().getContent());
                            } else {
                                getScanData(result);
                            }
                        } else {
                            LabelSoundHelper.playScanFailSound(MainActivity.this);
                        }
                    }
                });
            }
        }
    }

    /**
     * Wires both tab buttons to onClick. clickTab(0) returns at once here because currentTabIndex
     * is already 0 and fragments is still null, so this only marks the main button selected; the
     * main fragment itself is added later in initUI.
     */
    private void initBtn() {
        buts = new ImageButton[2];
        buts[0] = (ImageButton) findViewById(R.id.btn_main);
        buts[1] = (ImageButton) findViewById(R.id.btn_kufang);
        buts[0].setOnClickListener(this);
        buts[1].setOnClickListener(this);
        index = 0;

        clickTab(index);
        buts[0].setSelected(true);
    }

    /**
     * Starts IM login and, when the activity was opened with "from" set to "loginOutOver", also
     * starts LoginOutService.
     */
    private void initLogin() {
        String from = getIntent().getStringExtra("from");
        getIMUserKey();

        if (TextUtils.equals(from, "loginOutOver")) {
            Intent intent = new Intent(this, LoginOutService.class);
            startService(intent);
        }
    }

    /**
     * Loads the per-user message settings. Each server flag equal to 0 becomes true in
     * VoiceSettingSaveVO and any other value false, and the object is cached as JSON. With status
     * "1" but no content, the older type-102 config is used instead through initOldMessageConfig.
     */
    private void initMessageConfig() {
        requestEnqueue(true, initApiPc(ErpApi.class).getUserMessageSetting(RequestBodies.toJsonBody(RequestBodies.wrapBody(""))), new ApiCallback<MessageSettingResultVO>() {
            @Override
            public void onFailure(Call<MessageSettingResultVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MessageSettingResultVO> call, Response<MessageSettingResultVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            VoiceSettingSaveVO voiceSettingSaveVO = new VoiceSettingSaveVO();
                            voiceSettingSaveVO.setCheck(response.body().getContent().getStockMsgFlag() == 0 ? true : false);
                            voiceSettingSaveVO.setOnshelf(response.body().getContent().getPutonMsgFlag() == 0 ? true : false);
                            voiceSettingSaveVO.setOffshelf(response.body().getContent().getPrepareMsgFlag() == 0 ? true : false);
                            voiceSettingSaveVO.setApproval(response.body().getContent().getSalecheckMsgFlag() == 0 ? true : false);
                            voiceSettingSaveVO.setUrgent(response.body().getContent().getUrgentMsgFlag() == 0 ? true : false);
                            voiceSettingSaveVO.setAllot(response.body().getContent().getAllotMsgFlag() == 0 ? true : false);
                            voiceSettingSaveVO.setDelivery(response.body().getContent().getDeliveryMsgFlag() == 0 ? true : false);
                            voiceSettingSaveVO.setPackagemessage(response.body().getContent().getPackageMsgFlag() == 0 ? true : false);
                            voiceSettingSaveVO.setSend(response.body().getContent().getSendMsgFlag() == 0 ? true : false);
                            voiceSettingSaveVO.setNewOrder(response.body().getContent().getOrdersysOrderMsgFlag() == 0 ? true : false);
                            voiceSettingSaveVO.setOrderReturned(response.body().getContent().getOrdersysAftersaleMsgFlag() == 0 ? true : false);
                            Gson gson = new Gson();
                            String config = gson.toJson(voiceSettingSaveVO);
                            LoginUtil.saveMessageConfig(MainActivity.this, config);
                        } else {
                            initOldMessageConfig();
                        }
                    }
                }
            }
        });
    }

    /**
     * Fills the drawer from cached session data and sets the click actions of its entries. It must
     * run after ButterKnife binding and after dialog is created, since the version entry shows
     * that dialog.
     */
    private void initMyUI() {

        String mch_name = UserSession.getLoginMchName();
        if (!TextUtils.isEmpty(mch_name)) {
            tvShopName.setText(mch_name);
        } else {
            tvShopName.setText("");
        }

        String name = LoginUtil.getUserName(this);
        String phone = LoginUtil.getPhone(this);
        String user_role = LoginUtil.getUserRoleName(this);
        if (LoginUtil.checkIsLogin(this)) {
            tvUserName.setText(name);
            tvUserPhone.setText("账号：" + phone);
            tvAdmin.setText(user_role);
            // The first character of the user name stands in as the avatar text.
            tvUserHead.setText(name.substring(0, 1));
            tvUserHead.setBackground(getResources().getDrawable(R.drawable.shape_draw_my_head));
        }

        tvVersionName.setText(AppVersionUtil.getVersionNameAlt(this));


        rlMyShopbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, LoginShopBindActivity.class);
                intent.putExtra("from", "my");
                startActivity(intent);
            }
        });

        rlMyShopbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, LoginShopBindActivity.class);
                intent.putExtra("from", "my");
                startActivity(intent);
            }
        });

        rlMyMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyMessageSetActivity.class);
            }
        });

        rlMyScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyScanSettingActivity.class);
            }
        });

        // Opens the dialer with the displayed service number; when that text is empty a tap does
        // nothing.
        rlMyServicePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tvServicePhone.getText().toString())) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvServicePhone.getText().toString()));
                    startActivity(dialIntent);
                }
            }
        });

        rlMyVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the update service with "isShowDialog" set, shows the loading dialog, and
                // dismisses it after about 1000 ms if it is still showing.
                Intent intentService = new Intent(MainActivity.this, AppUpdateService.class);
                intentService.putExtra("isShowDialog", true);
                startService(intentService);
                dialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }, 1000);
            }
        });

        // Opens a fixed web page in HtmlActivity with type 1; the next entry opens another page
        // with type 2.
        tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, HtmlActivity.class);
                intent.putExtra("url", "https://www.vendor.example/iepc/protocol/prebinuserAgreement.html");
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        tvYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, HtmlActivity.class);
                intent.putExtra("url", "https://www.vendor.example/iepc/protocol/prebinprivacyPolicy.html");
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });

        // Logout asks for confirmation first; only the confirm button calls loginOutData, and
        // cancel does nothing.
        tvLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpannableStringBuilder ssb = new SpannableStringBuilder("确定要退出吗？");
                NormalShowDialog normalShowDialog = new NormalShowDialog(MainActivity.this, ssb, "", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int itemIndex, int groupIndex) {
                        loginOutData();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int itemIndex, int groupIndex) {

                    }
                });
                normalShowDialog.show();
            }
        });
        ivPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
    }

    /**
     * Fallback for message settings. It reads user config type 102 and caches its value, or an
     * empty string when the value is missing or the call was unsuccessful. It then pushes the
     * settings to the server through submitMessageDataSetting, so an empty cache is saved
     * server-side with every message type enabled. A network failure skips both steps.
     */
    private void initOldMessageConfig() {
        requestEnqueue(false, loginApi.getUserConfigByType(102), new ApiCallback<MyConfigScanSettingVO>() {
            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful() && response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                    LoginUtil.saveMessageConfig(MainActivity.this, response.body().getContent().getConfigValue());
                } else {
                    LoginUtil.saveMessageConfig(MainActivity.this, "");
                }
                submitMessageDataSetting();
            }
        });
    }

    /**
     * Sets up hardware scanning: creates and configures the ScannerInterface, builds a filter for
     * RES_ACTION, lets ScannerHelper extend the filter and open the device scanner, and registers
     * ScannerResultReceiver. A failure opening the device scanner is only logged, and the receiver
     * is still registered; onDestroy unregisters it.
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
     * Runs only after getAuth succeeds. Creates the API clients, shows the merchant name in the
     * header, reads the "setConfig" extra and builds both tab fragments.
     */
    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);
        warehouseApi = initApi(ErpApi.class);

        ivScan.setOnClickListener(this);

        tvGarageName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
        ivUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });

        String mch_name = UserSession.getLoginMchName();
        if (!TextUtils.isEmpty(mch_name)) {
            tvGarageName.setText(mch_name);
        } else {
            tvGarageName.setText("");
        }

        messageApi = initApi(MessageApi.class);
        loginApi = initApi(UserApi.class);
        loginSetConfig = getIntent().getIntExtra("setConfig", 0);
        mainFragment = new MainFragment();
        kufangFragment = new KufangFragment();

        fragments = new Fragment[]{mainFragment, kufangFragment};

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, mainFragment);
        // The kufang fragment is not added here, only marked hidden; clickTab adds it on the first
        // switch to that tab.
        fragmentTransaction.hide(kufangFragment);
        fragmentTransaction.commitAllowingStateLoss();

        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MainMessageActivity.class);
                intent.putExtra("hasMsg", false);
                startActivity(intent);
            }
        });

        // Replaces the activity listener set above, so a tap checks the camera permission and, if
        // granted, goes to checkScanAuth; when the permission is missing it is requested and the
        // user has to tap again.
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(MainActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MainActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    checkScanAuth();
                }
            }
        });
        llMyInfo.setOnClickListener(null);
    }

    /**
     * Opens the camera capture screen with request code 400 only when a scan setting is cached;
     * otherwise it shows the prompt whose confirm button opens the scan settings screen.
     */
    private void checkScanAuth() {
        String scanData = LoginUtil.getScanSettingData(MainActivity.this);
        if (!TextUtils.isEmpty(scanData)) {
            Gson gson = new Gson();
            scanSettingVO = gson.fromJson(scanData, ScanSettingVO.class);
        } else {
            SpannableStringBuilder ssb = new SpannableStringBuilder("请先设置扫码默认操作模块");
            NormalShowDialog normalShowDialog = new NormalShowDialog(MainActivity.this, ssb, "提示", "去设置", "取消", false, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int itemIndex, int groupIndex) {
                    startActivity(MyScanSettingActivity.class);
                }
            }, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int itemIndex, int groupIndex) {

                }
            });
            normalShowDialog.show();
            return;
        }
        Intent intent = new Intent(MainActivity.this, CaptureActivity.class);
        startActivityForResult(intent, 400);
    }

    /**
     * Logs out with SystemId 2. Success and failure are handled the same way: a JsonPayload is
     * posted on the bus, local login state is cleared and the activity finishes.
     */
    private void loginOutData() {
        Map<String, Object> params = new HashMap<>();
        params.put("SystemId", 2);
        requestEnqueue(true, initApiPc(UserApi.class).logout(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                BusProvider.getBus().post(new JsonPayload());
                LoginUtil.loginOutAuto();
                MainActivity.this.finish();
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                BusProvider.getBus().post(new JsonPayload());
                LoginUtil.loginOutAuto();
                MainActivity.this.finish();
            }
        });
    }

    /**
     * Logs into the IM SDK with the user id and signature. The status and connection listeners
     * only log. RefreshEvent, MessageEvent and MessageReceiptEvent hook into the config before it
     * is set on TIMManager, and that happens before login so incoming messages reach update().
     */
    private void loginTencentIm(String userId, String userSign) {
        TIMUserConfig userConfig = new TIMUserConfig()
                .setUserStatusListener(new TIMUserStatusListener() {
                    @Override
                    public void onForceOffline() {
                        HttpLogger.log("onForceOffline");
                    }

                    @Override
                    public void onUserSigExpired() {
                        HttpLogger.log("onUserSigExpired");
                    }
                })//设置用户状态变化的回调。
                .setConnectionListener(new TIMConnListener() {
                    @Override
                    public void onConnected() {
                        HttpLogger.log("onConnected");
                    }

                    @Override
                    public void onDisconnected(int code, String desc) {
                        HttpLogger.log("onDisconnected");
                    }

                    @Override
                    public void onWifiNeedAuth(String name) {
                        HttpLogger.log("onWifiNeedAuth");
                    }
                });

        // 刷新用户信息、资料
        RefreshEvent.getInstance().init(userConfig);
        // 消息
        userConfig = MessageEvent.getInstance().init(userConfig);
        // 消息回执
        userConfig = MessageReceiptEvent.getInstance().init(userConfig);

        TIMManager.getInstance().setUserConfig(userConfig);
        TIMManager.getInstance().login(userId, userSign, new TIMCallBack() {//回调接口
            @Override
            public void onError(int code, String desc) {
                HttpLogger.log("loginonError failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                // Creates the push and message singletons, if not yet created, once the IM session
                // is up.
                PushUtil.getInstance();
                MessageEvent.getInstance();
                HttpLogger.log("消息登录成功");
            }
        });
    }

    /**
     * Shows the badge when the server reports unread business messages. With a count of 0 it falls
     * back to the IM unread count in getMessageUnReadNum, which also hides the badge when that
     * count is 0. Failures leave the badge as it is.
     */
    private void showTipNum() {
        requestEnqueue(false, initApi(MessageApi.class).getUserUnreadBusinessMessageCount(), new ApiCallback<MessageNumVO>() {
            @Override
            public void onFailure(Call<MessageNumVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MessageNumVO> call, Response<MessageNumVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() > 0) {
                            ivTip.setVisibility(View.VISIBLE);
                        } else {
                            getMessageUnReadNum();
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens MyActivity with request code 100, passing the manager flag and hasMessage as extras.
     */
    private void startMyInfo() {
        Intent intentMy = new Intent(MainActivity.this, MyActivity.class);
        intentMy.putExtra("isHasKufangManager", isHasKufangManager);
        intentMy.putExtra("hasMessage", hasMessage);
        startActivityForResult(intentMy, 100);
    }

    /**
     * 设置接收消息
     */
    private void submitMessageDataSetting() {
        // Uses the cached settings, or all eleven message types enabled when nothing is cached.
        // Each true value is sent as flag 0 and false as 1, the same mapping initMessageConfig
        // reads back. Example: an empty cache sends 0 for every flag.
        String messageData = LoginUtil.getMessageConfig();
        VoiceSettingSaveVO voiceSettingSaveVO;
        if (!TextUtils.isEmpty(messageData)) {
            Gson gson = new Gson();
            voiceSettingSaveVO = gson.fromJson(messageData, VoiceSettingSaveVO.class);
        } else {
            voiceSettingSaveVO = new VoiceSettingSaveVO();
            voiceSettingSaveVO.setCheck(true);
            voiceSettingSaveVO.setOnshelf(true);
            voiceSettingSaveVO.setOffshelf(true);
            voiceSettingSaveVO.setApproval(true);
            voiceSettingSaveVO.setUrgent(true);
            voiceSettingSaveVO.setAllot(true);

            voiceSettingSaveVO.setDelivery(true);
            voiceSettingSaveVO.setPackagemessage(true);
            voiceSettingSaveVO.setSend(true);

            voiceSettingSaveVO.setNewOrder(true);
            voiceSettingSaveVO.setOrderReturned(true);
        }

        Map<String, Object> params = new HashMap<>();

        params.put("StockMsgFlag", voiceSettingSaveVO.isCheck() ? 0 : 1);
        params.put("PutonMsgFlag", voiceSettingSaveVO.isOnshelf() ? 0 : 1);
        params.put("PrepareMsgFlag", voiceSettingSaveVO.isOffshelf() ? 0 : 1);
        params.put("SalecheckMsgFlag", voiceSettingSaveVO.isApproval() ? 0 : 1);
        params.put("UrgentMsgFlag", voiceSettingSaveVO.isUrgent() ? 0 : 1);
        params.put("AllotMsgFlag", voiceSettingSaveVO.isAllot() ? 0 : 1);

        params.put("DeliveryMsgFlag", voiceSettingSaveVO.isDelivery() ? 0 : 1);
        params.put("PackageMsgFlag", voiceSettingSaveVO.isPackagemessage() ? 0 : 1);
        params.put("SendMsgFlag", voiceSettingSaveVO.isSend() ? 0 : 1);

        params.put("OrdersysOrderMsgFlag", voiceSettingSaveVO.isNewOrder() ? 0 : 1);
        params.put("OrdersysAftersaleMsgFlag", voiceSettingSaveVO.isOrderReturned() ? 0 : 1);
        requestEnqueue(true, initApiPc(ErpApi.class).saveUserMessageSetting(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<MessageSettingResultSaveVO>() {
            @Override
            public void onFailure(Call<MessageSettingResultSaveVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MessageSettingResultSaveVO> call, Response<MessageSettingResultSaveVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {

                    }
                }
            }
        });
    }

    /**
     * Handles the capture screen result for request 400. Result type 1 carries a decoded string in
     * "result_string" that goes to getScanDataUnknown; type 0, other types, cancelled results and
     * a null intent are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 400) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    int resultType = data.getIntExtra("result_type", 0);
                    switch (resultType) {
                        case 0:

                            break;
                        case 1:
                            getScanDataUnknown(data.getStringExtra("result_string"));
                            break;
                    }
                }
            }
        }
    }

    /**
     * Switches tabs. clickTab runs before currentTabIndex changes because it hides the fragment at
     * the old index; then the selected state moves between buttons and the new index is stored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_main:
                index = TAB_MAIN;
                break;
            case R.id.btn_kufang:
                index = TAB_KUFANG;
                break;
        }
        clickTab(index);
        buts[currentTabIndex].setSelected(false);
        buts[index].setSelected(true);

        currentTabIndex = index;
    }

    /**
     * Hides the current fragment, adds the target one to the container on first use and shows it,
     * all in one transaction. It returns early for the tab already shown and before initUI has
     * built the fragments. commitAllowingStateLoss lets the switch commit even after the activity
     * state was saved.
     */
    private void clickTab(int index) {
        if (currentTabIndex == index || fragments == null) {
            return;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragmentTransaction.hide(fragments[currentTabIndex]);
        // A fragment is added once and afterwards only shown or hidden, so its views and state
        // persist across tab switches.
        if (!fragments[index].isAdded()) {
            fragmentTransaction.add(R.id.fragment_container, fragments[index]);
        }
        fragmentTransaction.show(fragments[index]);
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Sets the badge from the IM unread total: visible for any count above 0, gone otherwise.
     */
    public void getMessageUnReadNum() {
        int tipNum = TencentMessageNumUtil.getAllMessageNum();
        if (tipNum > 0) {
            ivTip.setVisibility(View.VISIBLE);
        } else {
            ivTip.setVisibility(View.GONE);
        }
    }

    /**
     * Forwarded to MyActivity as the "hasMessage" extra by startMyInfo.
     */
    private boolean hasMessage;

    /**
     * Reads merchant config D080019 for the given merchant: tabIndexD becomes 1 for value "1" and
     * 0 for any other value or for no content. A status other than "1" or a failed call leaves it
     * unchanged.
     */
    public void initConfig(int mchId) {
        UserApi service = initApi(UserApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", mchId);
        params.put("ConfigCode", "D080019");
        requestEnqueue(true, service.getMerchantConfigByCode(RequestBodies.toJsonBody(params)), new ApiCallback<UserConfigByCodeVO>() {
            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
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
            }
        });
    }

    /**
     * Walks the merchant config list and sets the shared CommonConstants tab flags for codes
     * D080013 to D080023. For A, B and C, null or "0" sets 0, "1" sets 1, and any other value
     * leaves the flag as it was; for D to G anything but "1" sets 0. Example: D080013 with "2"
     * keeps tabIndexA, while D080019 with "2" sets tabIndexD to 0. On any other outcome with a
     * body, the server message is shown as a toast.
     */
    public void initConfigByCode() {
        UserApi service = initApi(UserApi.class);
        requestEnqueue(false, service.getMerchantConfigListApp(), new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        UserConfigListVO.ContentBean contentBean = response.body().getContent().get(i);
                        if (TextUtils.equals("D080013", contentBean.getConfigCode())) {
                            if (contentBean.getConfigValue() != null && !contentBean.getConfigValue().equals("0")) {
                                if (contentBean.getConfigValue().equals("1")) {
                                    CommonConstants.tabIndexA = 1;
                                }
                            } else {
                                CommonConstants.tabIndexA = 0;
                            }
                        }
                        if (TextUtils.equals("D080016", contentBean.getConfigCode())) {
                            if (contentBean.getConfigValue() != null && !contentBean.getConfigValue().equals("0")) {
                                if (contentBean.getConfigValue().equals("1")) {
                                    CommonConstants.tabIndexB = 1;
                                }
                            } else {
                                CommonConstants.tabIndexB = 0;
                            }
                        }
                        if (TextUtils.equals("D080017", contentBean.getConfigCode())) {
                            if (contentBean.getConfigValue() != null && !contentBean.getConfigValue().equals("0")) {
                                if (contentBean.getConfigValue().equals("1")) {
                                    CommonConstants.tabIndexC = 1;
                                }
                            } else {
                                CommonConstants.tabIndexC = 0;
                            }
                        }
                        if (TextUtils.equals("D080019", contentBean.getConfigCode())) {
                            if (contentBean.getConfigValue() != null && !contentBean.getConfigValue().equals("0")
                                    && contentBean.getConfigValue().equals("1")) {
                                CommonConstants.tabIndexD = 1;
                            } else {
                                CommonConstants.tabIndexD = 0;
                            }
                        }
                        if (TextUtils.equals("D080020", contentBean.getConfigCode())) {
                            if (contentBean.getConfigValue() != null && !contentBean.getConfigValue().equals("0")
                                    && contentBean.getConfigValue().equals("1")) {
                                CommonConstants.tabIndexE = 1;
                            } else {
                                CommonConstants.tabIndexE = 0;
                            }
                        }
                        if (TextUtils.equals("D080021", contentBean.getConfigCode())) {
                            if (contentBean.getConfigValue() != null && !contentBean.getConfigValue().equals("0")
                                    && contentBean.getConfigValue().equals("1")) {
                                CommonConstants.tabIndexF = 1;
                            } else {
                                CommonConstants.tabIndexF = 0;
                            }
                        }
                        if (TextUtils.equals("D080023", contentBean.getConfigCode())) {
                            if (contentBean.getConfigValue() != null && !contentBean.getConfigValue().equals("0")
                                    && contentBean.getConfigValue().equals("1")) {
                                CommonConstants.tabIndexG = 1;
                            } else {
                                CommonConstants.tabIndexG = 0;
                            }
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Order matters here: views are bound before initMyUI, the loading dialog exists before the
     * version entry can show it, and the bus and IM observers are registered before events can
     * arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        BusProvider.getBus().register(this);

        dialog = new BlackLoadingDialog(this, false);

        initMyUI();

        initBtn();

        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);

        checkpremiss();

        //上线屏蔽严格模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // An empty VM policy clears every VM check, including the file URI exposure check
            // Android N and later enable by default.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        // getAuth returns at once and the rest of startup continues in its response, while the
        // hardware scanner is set up right away.
        getAuth();
        initScanPda();

        // Seeds a default quick-sale config string only when none is stored.
        String offLineString = LoginUtil.getQuickSaleConfig();
        if (TextUtils.isEmpty(offLineString)) {
            //默认值
            LoginUtil.saveQuickSaleConfig(MainActivity.this, "/ 0-1-2-3 0-1-2-3");
        }
    }

    /**
     * When notifications are disabled, offers to open the settings. The confirm button picks an
     * intent by SDK level: the app notification settings action with package and uid from 5.0 up
     * to before 8.0, app details for 4.4, and app details with a new-task flag otherwise. Cancel
     * does nothing.
     */
    private void checkpremiss() {
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isOpened) {
            final MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
            dialog.title("请手动将通知打开");
            dialog.positiveText("确定");
            dialog.negativeText("取消");

            dialog.onAny(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    if (which != DialogAction.NEUTRAL) {
                        if (which == DialogAction.POSITIVE) {
                            final Intent intent = new Intent();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {//5.0
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("app_package", getPackageName());
                                intent.putExtra("app_uid", getApplicationInfo().uid);
                            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {//4.4
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                            } else {//其他版本
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                            }
                            startActivity(intent);

                        } else {
                            DialogAction whichd = DialogAction.NEGATIVE;
                        }
                    }
                }

            });
            dialog.show();
        }
    }

    /**
     * The receiver registered in initScanPda is unregistered here, and the IM observers added in
     * onCreate are removed. A dialog that is still showing is dismissed so that it does not
     * outlive the window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
        }
    }

    /**
     * Back on the kufang tab returns to the main tab. On the main tab a first press shows a toast
     * and records the time, and a second press within 2000 ms finishes this and every activity in
     * ActivityStack. The listed scanner key codes start both scanners only while resumed, and
     * every non-back key still reaches the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentTabIndex != TAB_MAIN) {
                index = TAB_MAIN;
                clickTab(index);
                buts[currentTabIndex].setSelected(false);
                buts[index].setSelected(true);
                currentTabIndex = TAB_MAIN;
                return true;
            } else {
                // Example: presses at 0 ms and 1500 ms exit; presses at 0 ms and 2500 ms only show
                // the toast again.
                if ((System.currentTimeMillis() - firstTime) > 2000) {
                    Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = System.currentTimeMillis();
                } else {
                    finish();
                    ActivityStack.getInstance().finishAll();
                }
                return true;
            }
        } else {
            if (keyCode == 131 || keyCode == 132 || keyCode == 133
                    || keyCode == 188 || keyCode == 189 || keyCode == 190
                    || keyCode == 138 || keyCode == 120 || keyCode == 520
                    || keyCode == 521 || keyCode == 522) {
                if (onResume) {
                    scanner.scan_start();
                    try {
                        // ScanManager decoding starts only when the manager exists and reports its
                        // scanner open.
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
    }

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * show it.
     */
    private long firstTime = 0;

    /**
     * Closes the screen when a JsonPayload is posted on the bus, as loginOutData does on logout.
     */
    @Subscribe
    public void onLoginOutSuccess(JsonPayload jsonPayload) {
        MainActivity.this.finish();
    }

    /**
     * A new intent with "from" set to "loginOut" or "loginOutOver" opens LoginActivity and closes
     * this screen; "loginOutOver" also shows a toast first. Other values are ignored.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Intent intentKicked = intent;
        String content = intentKicked.getStringExtra("from");
        if (TextUtils.equals(content, "loginOut") || TextUtils.equals(content, "loginOutOver")) {
            if (TextUtils.equals(content, "loginOut")) {
            } else if (TextUtils.equals(content, "loginOutOver")) {
                Toast.makeText(this, "该用户已在其它地方登录，或已被踢下线，请重新登录", Toast.LENGTH_SHORT).show();
            }
            startActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops scan keys and scanner broadcasts from acting while the screen is not in front.
        onResume = false;
    }

    /**
     * A refused camera permission only shows a toast, and the scan is not retried. A granted
     * storage permission starts the update service unless the screen was opened from login,
     * matching getAuth; a refusal shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_CONTACTS) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length == 0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "获取权限失败", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (requestCode == MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //权限被用户同意
                if (!TextUtils.equals(getIntent().getStringExtra("from"), "login")) {
                    Intent intentService = new Intent(MainActivity.this, AppUpdateService.class);
                    startService(intentService);
                }
            } else {
                Toast.makeText(this, "获取权限失败", Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        // Refreshes the unread badge on each return to the screen and re-enables scan handling.
        super.onResume();
        if (loginSetConfig == 1) {
            loginSetConfig = 0;
        }
        showTipNum();
        onResume = true;
    }

    /**
     * Handles scanner broadcasts. Extras are read before the resume check, and results arriving
     * while paused are dropped. RES_ACTION uses "value" and stops the ScannerInterface scan;
     * SCANACTION_CAR1000 uses "scannerdata"; any other action stops ScanManager decoding and uses
     * the barcode extra. Empty results show the wrong-code toast.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            HttpLogger.log("intent.getAction()-->");

            String value = intent.getStringExtra("value");
            String barcodeStr = intent.getStringExtra(action_value_buf[1]);
            String scannerData = intent.getStringExtra("scannerdata");
            if (!onResume) {
                return;
            }
            if (intent.getAction().equals(RES_ACTION)) {
                scanner.scan_stop();
                if (value.length() > 0) {
                    getScanDataUnknown(value);
                } else {
                    showToast("请扫描正确的二维码", false);
                }
            } else if (TextUtils.equals(intent.getAction(), SCANACTION_CAR1000)) {
                getScanDataUnknown(scannerData);
            } else {
                try {
                    if (mScanManager != null && mScanManager.getScannerState()) {
                        mScanManager.stopDecode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (barcodeStr != null && barcodeStr.length() > 0) {
                    getScanDataUnknown(barcodeStr);
                } else {
                    showToast("请扫描正确的二维码", false);
                }
            }

        }
    }

    /**
     * Forwards new IM messages to push and voice notification. A message passes only if it came
     * from another user, its sender has none of the prefixes Grp_, robot_ or erp_, the sender is
     * not a key in BusinessTransType.businessTransMap, and the message is not yet read. Text
     * content is logged along the way, while other observables and null arguments are ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof MessageEvent) {
            if (arg instanceof TIMMessage || arg == null) {
                TIMMessage timMessage = (TIMMessage) arg;
                if (timMessage != null && !timMessage.isSelf()) {
                    HttpLogger.log("新消息----------------" + timMessage.getSender());
                    if (!timMessage.getSender().startsWith("Grp_") && !timMessage.getSender().startsWith("robot_") && !timMessage.getSender().startsWith("erp_")) {
                        if (timMessage.getElement(0) instanceof TIMTextElem) {
                            TIMTextElem textElem = (TIMTextElem) timMessage.getElement(0);
                            HttpLogger.log("新消息" + textElem.getText());
                        }

                        if (BusinessTransType.businessTransMap.get(timMessage.getSender()) != null || timMessage.getSender().startsWith("robot_")) {
                            return;
                        }

                        // TIMMessageExt gives access to the read state of the wrapped message.
                        TIMMessageExt messageExt = new TIMMessageExt(timMessage);
                        //判断这条消息是否为已读
                        if (messageExt.isRead()) {
                            return;
                        }
                        PushUtil.getInstance().onNewMsg(timMessage);
                        VoiceNotifyManager.getInstance().onNewMessage(timMessage);

                    }
                }
            }
        }
    }

    /**
     * Shows or hides the badge from the posted flag; a null event changes nothing.
     */
    @Subscribe
    public void updateTipNum(FlagHolder flagHolder) {
        if (flagHolder != null) {
            ivTip.setVisibility(flagHolder.enabled ? View.VISIBLE : View.GONE);
        }
    }
}
