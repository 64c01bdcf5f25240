package com.solsaro.palmerp.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.CarBeanApi;
import com.solsaro.palmerp.api.MessageApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.DescriptionHolder;
import com.solsaro.palmerp.bus.event.NoticeInfo;
import com.solsaro.palmerp.bus.event.PendingCounter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.service.AppUpdateService;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.erpvipbuissness.CarBeanRechargeListActivity;
import com.solsaro.palmerp.ui.erpvipbuissness.VipYearPackageActivity;
import com.solsaro.palmerp.ui.login.HtmlActivity;
import com.solsaro.palmerp.ui.login.LoginShopBindActivity;
import com.solsaro.palmerp.ui.message.MainMessageActivity;
import com.solsaro.palmerp.ui.mycenter.MessageSetActivity;
import com.solsaro.palmerp.ui.mycenter.MyInfoActivity;
import com.solsaro.palmerp.ui.mycenter.MyMessageSetActivity;
import com.solsaro.palmerp.ui.mycenter.MyScanSettingActivity;
import com.solsaro.palmerp.ui.mycenter.MySearchSettingActivity;
import com.solsaro.palmerp.ui.mycenter.SaleInputFormatSettingActivity;
import com.solsaro.palmerp.util.AppVersionUtil;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.util.SharedPrefsUtil;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.LoginInfoVO;
import com.solsaro.palmerp.vo.MessageNumVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.ScanSettingVO;
import com.solsaro.palmerp.vo.ShopCarBeanDetailsBean;
import com.solsaro.palmerp.vo.YearPackageBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFragment extends BaseFragment {

    private MyCallBackValue myCallBackValue;

    private boolean isHasKufangManager;
    private boolean hasMessage;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.iv_dianpu)
    ImageView ivDianpu;
    @BindView(R.id.rl_dianpu_layout)
    RelativeLayout rlDianpuLayout;
    @BindView(R.id.iv_dou)
    ImageView ivDou;
    @BindView(R.id.iv_dou_right)
    ImageView ivDouRight;
    @BindView(R.id.tv_dou_money)
    TextView tvDouMoney;
    @BindView(R.id.rl_dou_layout)
    RelativeLayout rlDouLayout;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.iv_call_btn)
    ImageView ivCallBtn;
    @BindView(R.id.rl_kefu_layout)
    RelativeLayout rlKefuLayout;
    @BindView(R.id.iv_shopbind)
    ImageView ivShopbind;
    @BindView(R.id.rl_shopbind_layout)
    RelativeLayout rlShopbindLayout;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.rl_my_info)
    RelativeLayout rlMyInfo;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.tv_adm)
    TextView tvAdm;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.iv_settingscan)
    ImageView ivSettingscan;
    @BindView(R.id.rl_app_version)
    RelativeLayout rlAppVersion;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_macid)
    TextView tvMacid;
    @BindView(R.id.tv_user_head)
    TextView tvUserHead;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.iv_msgset)
    ImageView ivMsgset;
    @BindView(R.id.rl_msgset_layout)
    RelativeLayout rlMsgsetLayout;
    @BindView(R.id.iv_shop_name_show)
    TextView ivShopNameShow;
    @BindView(R.id.iv_store)
    ImageView ivStore;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.iv_message_setting)
    ImageView ivMessageSetting;
    @BindView(R.id.tv_dianpu_name)
    TextView tvDianpuName;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.iv_app_version)
    ImageView ivAppVersion;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.iv_app_version_tip)
    ImageView ivAppVersionTip;
    @BindView(R.id.iv_app_version_arrow)
    ImageView ivAppVersionArrow;
    @BindView(R.id.iv_printer)
    ImageView ivPrinter;
    @BindView(R.id.ll_right_btn)
    RelativeLayout llRightBtn;
    @BindView(R.id.rl_search_setting_layout)
    RelativeLayout rlSearchSettingLayout;
    @BindView(R.id.iv_scan_setting)
    ImageView ivScanSetting;
    @BindView(R.id.rl_setting_message_layout)
    RelativeLayout rlSettingMessageLayout;
    @BindView(R.id.iv_sale_setting_arrow)
    ImageView ivSaleSettingArrow;
    @BindView(R.id.iv_settingmessage_personal)
    ImageView ivSettingmessagePersonal;
    @BindView(R.id.iv_salesetting)
    ImageView ivSalesetting;
    @BindView(R.id.rl_setting_sale_layout)
    RelativeLayout rlSettingSaleLayout;
    @BindView(R.id.iv_msgtip)
    ImageView ivMsgTip;
    @BindView(R.id.view_search_setting)
    View viewSearchSetting;
    @BindView(R.id.tv_message_setting)
    TextView tvMessageSetting;
    @BindView(R.id.iv_settingmessage)
    ImageView ivSettingmessage;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.rl_setting_scan_layout)
    RelativeLayout rlSettingScanLayout;
    @BindView(R.id.iv_search_setting)
    ImageView ivSearchSetting;
    @BindView(R.id.iv_search_setting_arrow)
    ImageView ivSearchSettingArrow;
    @BindView(R.id.tv_scan_setting)
    TextView tvScanSetting;
    @BindView(R.id.iv_vip_year)
    ImageView ivVipYear;
    @BindView(R.id.rl_vip_year_layout)
    RelativeLayout rlVipYearLayout;

    private CarBeanApi vipApi;

    /**
     * Callback type for a host that wants to be told to refresh its view.
     */
    public interface MyCallBackValue {
        public void myUpdateView();
    }

    public MyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param isHasKufangManager Parameter 1.
     * @param param2       Parameter 2.
     * @return A new instance of fragment MyFragment.
     */
    public static MyFragment newInstance(boolean isHasKufangManager, boolean param2) {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, isHasKufangManager);
        args.putBoolean(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private UserApi loginApi;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy(), so the bus can reach this fragment for
        // its whole life, even while the view is torn down.
        BusProvider.getBus().register(this);
        // Without arguments both flags stay false, which hides the message row.
        if (getArguments() != null) {
            isHasKufangManager = getArguments().getBoolean(ARG_PARAM1, false);
            hasMessage = getArguments().getBoolean(ARG_PARAM2, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Binding has to happen before initUI() and the request callbacks, since they all write to
        // the bound views.
        ButterKnife.bind(this, view);
        loginApi = initApi(UserApi.class);
        initUI();
        // Must run after initUI(), because initUI() is what assigns vipApi. Calling this first
        // would dereference a null vipApi.
        getShopCarBean();
        initScanData();
        return view;
    }

    private void getShopCarBean() {
        Map<String, Object> params = new HashMap<>();
        requestEnqueue(true, vipApi.queryCompanyCarBeanOneRppc(RequestBodies.toJsonBody(params)),
                new ApiCallback<YearPackageBean>() {
                    @Override
                    public void onFailure(Call<YearPackageBean> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<YearPackageBean> call,
                                           Response<YearPackageBean> response) {
                        YearPackageBean shopCarBeanVO = response.body();
                        // The body is only read when the HTTP call succeeded and the result code
                        // matches. Only the first detail entry's amount is shown, and an empty list
                        // leaves the amount as it was.
                        if (response.isSuccessful() && shopCarBeanVO.getResultCode().equals("10001")) {
                            String resultContent = shopCarBeanVO.getResultContent();
                            List<ShopCarBeanDetailsBean> shopCarBeanDetailsBeans =
                                    new Gson().fromJson(resultContent,
                                            new TypeToken<List<ShopCarBeanDetailsBean>>() {
                                            }.getType());
                            if (shopCarBeanDetailsBeans != null && !shopCarBeanDetailsBeans.isEmpty()) {
                                tvDouMoney.setText(shopCarBeanDetailsBeans.get(0).getCarBeanAmount());
                            }
                        }
                    }
                });
    }

    private void initScanData() {
        requestEnqueue(true, loginApi.getUserConfigByType(101),
                new ApiCallback<MyConfigScanSettingVO>() {
                    @Override
                    public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                        // A successful response with null content, or an empty config value,
                        // leaves both the stored setting and the label untouched.
                        if (response.isSuccessful() && response.body().getContent() != null) {
                            if (!TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                                // The raw config JSON is saved before it is parsed. The stored
                                // value therefore updates even if no label ends up matching.
                                LoginUtil.saveScanSettingData(getActivity()
                                        , response.body().getContent().getConfigValue());
                                ScanSettingVO scanSettingVO = new Gson()
                                        .fromJson(response.body().getContent().getConfigValue(), ScanSettingVO.class);
                                if (scanSettingVO != null) {
                                    String partStr = "";
                                    String positionStr = "";
                                    if (!TextUtils.isEmpty(scanSettingVO.getPartCode())) {
                                        // Each part code is checked against one fixed label, and
                                        // the label is set only when the user also has that
                                        // function. A code that is unknown or lacks permission
                                        // leaves partStr empty.
                                        if (TextUtils.equals(scanSettingVO.getPartCode(), "100110")
                                                && PermissionUtil.hasFunctionUnder100Leaf(getActivity()
                                                , scanSettingVO.getPartCode())) {//配件维护
                                            partStr = "配件维护";
                                        }
                                        if (TextUtils.equals(scanSettingVO.getPartCode(), "100108")
                                                && PermissionUtil.hasFunctionUnder100Leaf(getActivity()
                                                , scanSettingVO.getPartCode())) {//库存浏览
                                            partStr = "库存浏览";
                                        }
                                        if (TextUtils.equals(scanSettingVO.getPartCode(), "100103")
                                                && PermissionUtil.hasFunctionUnder100Leaf(getActivity()
                                                , scanSettingVO.getPartCode())) {//质检付货
                                            partStr = "质检付货";
                                        }
                                        if (TextUtils.equals(scanSettingVO.getPartCode(), "100105")
                                                && PermissionUtil.hasFunctionUnder100Leaf(getActivity()
                                                , scanSettingVO.getPartCode())) {//盘点
                                            partStr = "盘点";
                                        }
                                        if (TextUtils.equals(scanSettingVO.getPartCode(), "100106")
                                                && PermissionUtil.hasFunctionUnder100Leaf(getActivity()
                                                , scanSettingVO.getPartCode())) {//调仓
                                            partStr = "调仓";
                                        }
                                    }

                                    // The position code only recognises two codes, again gated by
                                    // permission. Any other value leaves positionStr empty.
                                    if (!TextUtils.isEmpty(scanSettingVO.getPositionCode())) {
                                        if (TextUtils.equals(scanSettingVO.getPositionCode(), "100108")
                                                && PermissionUtil.hasFunctionUnder100Leaf(getActivity()
                                                , scanSettingVO.getPositionCode())) {//库存浏览
                                            positionStr = "库存浏览";
                                        }
                                        if (TextUtils.equals(scanSettingVO.getPositionCode(), "100106")
                                                && PermissionUtil.hasFunctionUnder100Leaf(getActivity()
                                                        , scanSettingVO.getPositionCode())) {//调仓
                                            positionStr = "调仓";
                                        }
                                    }
                                    // The slash goes in only when both labels exist. For example,
                                    // part "100105" and position "100106" show "盘点/调仓", part alone
                                    // shows "盘点", and neither shows an empty string.
                                    if (!TextUtils.isEmpty(partStr) && !TextUtils.isEmpty(positionStr)){
                                        partStr += "/";
                                    }
                                    tvScanSetting.setText(partStr+positionStr);
                                }
                            }
                        }
                    }
                });
    }

    private void initUI() {
        vipApi = initApi1(CarBeanApi.class);
        String shopName = UserSession.getLoginMchName();
        // A null or empty shop name clears the text, so an earlier name never stays on screen.
        if (!TextUtils.isEmpty(shopName)) {
            tvDianpuName.setText(shopName);
        } else {
            tvDianpuName.setText("");
        }
        String userName = LoginUtil.getUserName(getActivity());
        String phone = LoginUtil.getPhone(getActivity());
        String userRoleName = LoginUtil.getUserRoleName(getActivity());
        String userDepartmentName = LoginUtil.getUserDepartmentName(getActivity());
        if (LoginUtil.checkIsLogin(getActivity())) {
            tvUserName.setText(userName);
            tvUserPhone.setText("账号："+phone);
            tvAdm.setText(userRoleName);
            tvStore.setText(userDepartmentName);
            // The first character of the user name is used as the avatar text. This needs userName
            // to be non-empty when logged in.
            tvUserHead.setText(userName.substring(0, 1));
            tvUserHead.setBackground(getResources().getDrawable(R.drawable.shape_draw_my_head));
        }
        // This is the initial unread-tip state from a shared flag. showTipNum() and
        // isShowMessageTip() can change it later.
        if (CommonConstants.flagH) {
            ivTip.setVisibility(View.VISIBLE);
        } else {
            ivTip.setVisibility(View.GONE);
        }
        tvVersionName.setText(AppVersionUtil.getVersionNameAlt(getActivity()));
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        ivPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        // The message row is only shown when the fragment was created with isHasKufangManager set
        // to true.
        if (isHasKufangManager) {
            rlMessage.setVisibility(View.VISIBLE);
        } else {
            rlMessage.setVisibility(View.GONE);
        }

        // A missing "personalMessage" preference counts as false.
        if ((Boolean) SharedPrefsUtil.getPref(getActivity(), "personalMessage", false)) {
            ivMsgTip.setSelected(true);
        } else {
            ivMsgTip.setSelected(false);
        }
        // Search settings are only visible when the logged-in phone equals the stored admin login
        // id.
        if (TextUtils.equals(phone, LoginUtil.getAdminLoginId())){
            viewSearchSetting.setVisibility(View.VISIBLE);
            rlSearchSettingLayout.setVisibility(View.VISIBLE);
        }else{
            viewSearchSetting.setVisibility(View.GONE);
            rlSearchSettingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes role, department and shop name each time the fragment is shown again, because
        // a business-point switch can change them while it is hidden.
        if (!hidden) {
            String userRoleName = LoginUtil.getUserRoleName(getActivity());
            String userDepartmentName = LoginUtil.getUserDepartmentName(getActivity());
            if (LoginUtil.checkIsLogin(getActivity())) {
                tvAdm.setText(userRoleName);
                tvStore.setText(userDepartmentName);
            }
            String shopName = UserSession.getLoginMchName();
            if (!TextUtils.isEmpty(shopName)) {
                tvDianpuName.setText(shopName);
            } else {
                tvDianpuName.setText("");
            }
            // The unread count is only fetched while shdzAdd is not GONE.
            if (shdzAdd.getVisibility() != View.GONE) {
                showTipNum();
            }
        }
    }

    @OnClick({R.id.rl_dou_layout, R.id.iv_call_btn, R.id.rl_shopbind_layout, R.id.rl_my_info,
            R.id.tv_yinsi, R.id.tv_xieyi, R.id.rl_app_version, R.id.rl_msgset_layout, R.id.rl_store,
            R.id.rl_setting_scan_layout, R.id.rl_setting_sale_layout, R.id.rl_setting_message_layout, R.id.iv_msgtip, R.id.rl_vip_year_layout, R.id.rl_search_setting_layout})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_vip_year_layout://会员年
                startActivity(VipYearPackageActivity.class);
                break;
            case R.id.iv_msgtip:
                // Flips the stored flag and then reads it back, so the icon's selected state
                // matches what was actually saved.
                SharedPrefsUtil.putPref(getActivity(), "personalMessage", !(Boolean) SharedPrefsUtil.getPref(getActivity(), "personalMessage", false));
                if ((Boolean) SharedPrefsUtil.getPref(getActivity(), "personalMessage", false)) {
                    ivMsgTip.setSelected(true);
                } else {
                    ivMsgTip.setSelected(false);
                }
                break;
            case R.id.rl_setting_message_layout:
                startActivity(MyMessageSetActivity.class);
                break;
            case R.id.rl_setting_sale_layout:
                intent = new Intent(getActivity(), SaleInputFormatSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_setting_scan_layout:
                startActivity(MyScanSettingActivity.class);
                break;
            case R.id.rl_dou_layout:
                intent = new Intent(getActivity(), CarBeanRechargeListActivity.class);
                // Passes the amount exactly as displayed, which is still the layout's default text
                // if the balance request has not returned yet.
                intent.putExtra("douNum",tvDouMoney.getText().toString());
                startActivity(intent);
                break;
            case R.id.iv_call_btn:
                // With no number shown, the tap does nothing instead of opening the dialer with an
                // empty "tel:" URI.
                if (TextUtils.isEmpty(tvPhoneNum.getText().toString())) {
                    return;
                }
                intent = new Intent(Intent.ACTION_DIAL, Uri
                        .parse("tel:" + tvPhoneNum.getText().toString()));
                startActivity(intent);
                break;
            case R.id.rl_shopbind_layout:
                intent = new Intent(getActivity(), LoginShopBindActivity.class);
                intent.putExtra("from", "my");
                startActivity(intent);
                break;
            case R.id.rl_my_info:
                intent = new Intent(getActivity(), MyInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_yinsi:
                intent = new Intent(getActivity(), HtmlActivity.class);
                intent.putExtra("url", "https://www.erp-portal.example/iepc/protocol/prebinprivacyPolicy.html");
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.tv_xieyi:
                intent = new Intent(getActivity(), HtmlActivity.class);
                intent.putExtra("url", "https://www.erp-portal.example/iepc/protocol/prebinuserAgreement.html");
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.rl_app_version:
                // Starts the update service with its dialog flag on. The local dialog is shown at
                // the same time and closed after 1000 ms if it is still visible.
                intent = new Intent(getActivity(), AppUpdateService.class);
                intent.putExtra("isShowDialog", true);
                getActivity().startService(intent);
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
                break;
            case R.id.rl_msgset_layout:
                intent = new Intent(getActivity(), MessageSetActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_store:
                loginData(UserSession.getCompanyId(), 0);
                break;
            case R.id.rl_search_setting_layout:
                intent = new Intent(getActivity(), MySearchSettingActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Called with shopAreaId 0 from the store row. It logs in again to learn whether a business
     * point can be chosen, and only a non-zero shopAreaId actually switches to that point.
     */
    public void loginData(int companyId, int shopAreaId) {
        requestEnqueue(true,
                loginApi.login(RequestBodies.buildLoginBody(companyId
                        , LoginUtil.getPhone(getActivity())
                        , LoginUtil.getPassword(getActivity())
                        , shopAreaId,android.os.Build.MODEL)),
                new ApiCallback<LoginInfoVO>() {
                    @Override
                    public void onFailure(Call<LoginInfoVO> call, Throwable t) {
                        showToast("登录失败", false);
                    }

                    @Override
                    public void onResponse(Call<LoginInfoVO> call,
                                           Response<LoginInfoVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            // The picker opens only when the server reports no department and
                            // returns a non-empty list. Otherwise the returned login data is
                            // stored straight away.
                            if ((response.body().getContent().getUserDepartment() == 0) && (response.body().getContent().getDepartList() != null) && (response.body().getContent().getDepartList().size() != 0)) {
                                selectShopArea(response.body().getContent().getDepartList());
                            } else {
                                LoginUtil.saveUserInfo(response.body().getContent(),
                                        LoginUtil.getPhone(getActivity()),
                                        LoginUtil.getPassword(getActivity()));
                                LoginUtil.setOrderPermission(response.body().getContent().isOpenOrder() ? 1 : 0);
                                LoginUtil.setKickUserOffline(response.body().getContent().isKickUserOffline());
                                LoginUtil.setAdminLoginId(response.body().getContent().getAdminLoginId());
                                LoginUtil.saveIsSaleUrgent(response.body().getContent().isSaleUrgent());
                                // With shopAreaId 0 the login data has already been saved above.
                                // The method stops here, so the department, token and warehouse
                                // values below stay unchanged.
                                if (shopAreaId == 0) {
                                    showToast("当前店铺只有此营业点", false);
                                    return;
                                }
                                LoginUtil.setUserDepartment(LoginUtil.getPhone(getActivity()),
                                        response.body().getContent().getUserDepartment());
                                String newToken = response.body().getContent().getToken();

                                // Switching business point clears the chosen warehouse and
                                // shipment values back to 0.
                                LoginUtil.setWareHouseid(0);
                                LoginUtil.setShipments(0);

                                // The token, its timestamp and the company id are replaced only
                                // when the server sent a non-empty token. An empty token keeps the
                                // old values.
                                if (!TextUtils.isEmpty(newToken)) {
                                    LoginUtil.setToken(newToken);
                                    LoginUtil.setTokenTime(System.currentTimeMillis());
                                    UserSession.saveCompanyId(getActivity(), response.body().getContent().getMchId());
                                }
                                LoginUtil.setUserRoleType(response.body().getContent().getUserRoleType());
                                // Other bus subscribers are told about the switch. The host
                                // activity then gets RESULT_OK with isSwitchYingyedian=true before
                                // it finishes.
                                BusProvider.getBus().post(new NoticeInfo());
                                Intent intent = new Intent();
                                intent.putExtra("isSwitchYingyedian", true);
                                getActivity().setResult(Activity.RESULT_OK, intent);
                                if (shopAreaId != 0) {
                                    getActivity().finish();
                                }
                            }
                        } else {
                            // This path covers both an unsuccessful HTTP call and a status other
                            // than "1", and it shows the body's message when a body was returned.
                            showToast(response.body() != null ? response.body().getMessage() : "登录失败", false);
                        }
                    }
                });
    }

    AlertDialog alertDialog;
    private void selectShopArea(final List<LoginInfoVO.ContentBean.DepartListBean> listBeans) {

        if (listBeans == null || listBeans.size() == 0) {
            showToast("营业点为空", false);
            return;
        }
        // Marks the user's current department so the adapter can highlight it. This changes the
        // flag on the list items that were passed in.
        int currentUserDepartmentId = LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity()));
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).getId() == currentUserDepartmentId) {
                listBeans.get(i).setSelect(true);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("切换营业点");
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        //把写好的xml界面发到dialog界面
        View layout = inflater.inflate(R.layout.login_fendian_dialog, null);
        ListView listView = (ListView) layout.findViewById(R.id.dialog_login);
        LoginDialogAdapter adapter = new LoginDialogAdapter(listBeans, getActivity());
        listView.setAdapter(adapter);
        builder.setView(layout);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking the department already in use only closes the dialog, with no logout or
                // login.
                if (listBeans.get(position).getId() != LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity()))) {
                    loginOutData(listBeans.get(position).getMchId(),listBeans.get(position).getId());
                }
                // alertDialog is assigned before show(), so it is set by the time any item can be
                // tapped.
                alertDialog.dismiss();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Logout happens first. loginData() runs whether logout succeeds or fails, so the switch
     * always goes ahead.
     */
    private void loginOutData(int companyId, int shopAreaId) {
        requestEnqueue(true, loginApi.logout(null),
                new ApiCallback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                        loginData(companyId, shopAreaId);
                    }

                    @Override
                    public void onResponse(Call<BaseVO> call,
                                           Response<BaseVO> response) {
                        loginData(companyId, shopAreaId);
                    }
                });
    }

    /**
     * Lists business points for the switch dialog. The selected entry gets the primary background
     * and white text.
     */
    class LoginDialogAdapter extends BaseAdapter {

        List<LoginInfoVO.ContentBean.DepartListBean> listBeans;
        Context context;

        public LoginDialogAdapter(List<LoginInfoVO.ContentBean.DepartListBean> listBeans, Context context) {
            this.listBeans = listBeans;
            this.context = context;
        }

        @Override
        public int getCount() {
            return listBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return listBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call rather than reusing convertView. An unselected
            // row therefore never carries over the highlight from another row.
            View view = LayoutInflater.from(context).inflate(R.layout.item_login_dialog, null);
            LoginInfoVO.ContentBean.DepartListBean departListBean = listBeans.get(position);
            TextView contentView = (TextView) view.findViewById(R.id.login_dialog_content);
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.login_dialog_item);
            if (departListBean.isSelect()) {
                relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                contentView.setTextColor(context.getResources().getColor(R.color.colorwhite));
            }
            contentView.setText(departListBean.getDepartmentName());
            return view;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This only ever turns the update tip on. Nothing here hides it once it is visible.
        if (CommonConstants.hasNewVersion) {
            // The null check covers the view not being bound yet.
            if (null != ivAppVersionTip) {
                ivAppVersionTip.setVisibility(View.VISIBLE);
            }
        }
        String userRoleName = LoginUtil.getUserRoleName(getActivity());
        String userDepartmentName = LoginUtil.getUserDepartmentName(getActivity());
        if (LoginUtil.checkIsLogin(getActivity())) {
            tvAdm.setText(userRoleName);
            tvStore.setText(userDepartmentName);
        }
        String shopName = UserSession.getLoginMchName();
        if (!TextUtils.isEmpty(shopName)) {
            tvDianpuName.setText(shopName);
        } else {
            tvDianpuName.setText("");
        }
        if (shdzAdd.getVisibility() != View.GONE) {
            showTipNum();
        }
        // The printer icon reflects the saved printer state each time the fragment resumes.
        if (LoginUtil.getPrinterState(getActivity())) {
            ivPrinter.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            ivPrinter.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * Builds a new MessageApi on every call. The tip changes only when the call succeeds with
     * status "1", so failures keep its current state.
     */
    private void showTipNum() {
        MessageApi messageApi = initApi(MessageApi.class);
        Call<MessageNumVO> call = messageApi.getUserUnreadBusinessMessageCount();
        call.enqueue(new Callback<MessageNumVO>() {
            @Override
            public void onFailure(Call<MessageNumVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MessageNumVO> call, Response<MessageNumVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // A count above 0 shows the tip, and 0 or below hides it.
                    if (response.body().getContent() > 0) {
                        ivTip.setVisibility(View.VISIBLE);
                    } else {
                        ivTip.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * The null check makes this safe to call before the view is bound. Any non-zero number,
     * including a negative one, shows the tip.
     */
    public void isShowMessageTip(int num) {
        if (null != ivTip) {
            ivTip.setVisibility((num == 0) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Opens messages and passes along the hasMessage flag that came from the creation arguments.
     */
    @OnClick(R.id.iv_msgset)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), MainMessageActivity.class);
        intent.putExtra("hasMsg", hasMessage);
        startActivity(intent);
    }

    @Subscribe
    public void setAuth(PendingCounter counter) {

        if (counter != null) {
            counter.getPendingCount();
            throw null;
        }

    }
    /**
     * This handles the same mapping as initScanData(), but without the permission checks. A
     * setting edited elsewhere shows its label even if that function is not granted.
     */
    @Subscribe
    public void onScanEdit(DescriptionHolder holder) {
        // An empty description is ignored, and the current label stays as it is.
        if (!TextUtils.isEmpty(holder.description)) {
            ScanSettingVO scanSettingVO = new Gson()
                    .fromJson(holder.description, ScanSettingVO.class);
            if (scanSettingVO != null) {
                String partStr = "";
                String positionStr = "";
                if (!TextUtils.isEmpty(scanSettingVO.getPartCode())) {
                    if (TextUtils.equals(scanSettingVO.getPartCode(), "100110")) {//配件维护
                        partStr = "配件维护";
                    }
                    if (TextUtils.equals(scanSettingVO.getPartCode(), "100108")) {//库存浏览
                        partStr = "库存浏览";
                    }
                    if (TextUtils.equals(scanSettingVO.getPartCode(), "100103")) {//质检付货
                        partStr = "质检付货";
                    }
                    if (TextUtils.equals(scanSettingVO.getPartCode(), "100105")) {//盘点
                        partStr = "盘点";
                    }
                    if (TextUtils.equals(scanSettingVO.getPartCode(), "100106")) {//调仓
                        partStr = "调仓";
                    }
                }

                if (!TextUtils.isEmpty(scanSettingVO.getPositionCode())) {
                    if (TextUtils.equals(scanSettingVO.getPositionCode(), "100108")) {//库存浏览
                        positionStr = "库存浏览";
                    }
                    if (TextUtils.equals(scanSettingVO.getPositionCode(), "100106")) {//调仓
                        positionStr = "调仓";
                    }
                }
                if (!TextUtils.isEmpty(partStr) && !TextUtils.isEmpty(positionStr)){
                    partStr += "/";
                }
                tvScanSetting.setText(partStr+positionStr);
            }
        }
    }
}
