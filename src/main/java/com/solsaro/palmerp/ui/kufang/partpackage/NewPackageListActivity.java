/*
 * Creates, auto-packs or edits a package head for a related company, depending on the `type`
 * Intent extra: "1" auto-packs, "2" creates a new head, and "3" edits an existing one. The screen
 * reads its context from the launching Intent and fills in receiver, logistics company, route
 * schedule and credit figures through server calls. On confirm it checks a merchant config and the
 * logistics credit before calling the submit method for the current type. Receiver, logistics,
 * route and source fields are shared state: the first load, popup picks and `onActivityResult` all
 * write them, and every submit request reads them. When the print checkbox is ticked, box labels
 * go to a connected Bluetooth printer in TSC mode, or else become a remote print-server task.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.AKeyToPackVO;
import com.solsaro.palmerp.vo.BanCiVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.GetCreditBalanceVO;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackageCreateVO;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.PartPackageFirstVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdDaiVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.UpMasterEventBean;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.WaitPackageEventBean;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Registers with the event bus in onCreate and unregisters in onDestroy, so `updateMaster` can
 * only be delivered while the screen exists.
 */
public class NewPackageListActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_wuliu_company)
    TextView tvWuliuCompany;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_garage_name)
    TextView tvGarageName;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.tv_salesman_name)
    TextView tvSalesmanName;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_modification_master)
    ImageView ivModificationMaster;
    @BindView(R.id.tv_packing_show)
    TextView tvPackingShow;
    @BindView(R.id.tv_box_num)
    TextView tvBoxNum;
    @BindView(R.id.iv_logistics_pay_explain)
    ImageView ivLogisticsPayExplain;
    @BindView(R.id.tv_logistic_pay_type)
    TextView tvLogisticPayType;
    @BindView(R.id.rlly_xiang_num)
    RelativeLayout rllyXiangNum;
    @BindView(R.id.tv_luxian)
    TextView tvLuxian;
    @BindView(R.id.iv_window_img)
    ImageView ivWindowImg;
    @BindView(R.id.lly_luxian)
    LinearLayout llyLuxian;
    @BindView(R.id.ccl_edit_num)
    PackagePartCountLayouy cclEditNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_balance_price)
    TextView tvBalancePrice;
    @BindView(R.id.tv_overdue_price)
    TextView tvOverduePrice;
    @BindView(R.id.edit_beizhu)
    EditText editBeizhu;
    @BindView(R.id.cb_print_box)
    CheckBox cbPrintBox;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_order_logistics)
    TextView tvOrderLogistics;
    @BindView(R.id.ll_logistics_names)
    LinearLayout llLogisticsNames;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_print)
    LinearLayout llPrint;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.ll_source)
    LinearLayout llSource;
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.textview3)
    TextView textview3;

    /**
     * Missing extras leave these at 0, and they go straight into every request map. `packageId`
     * starts as the Intent value and is overwritten by the id from a successful `autoPackage` or
     * `addPackageHead` call, so labels and remote print tasks use the new package.
     */
    private long ParentMerchantId, MerchantId, packageId, packagePointId;
    /**
     * Together these identify the chosen route schedule, and 0 means none is chosen. They are
     * reset to 0 whenever the source, logistics company or receiver changes, and they are sent
     * unchanged in every submit.
     */
    private int LogisticsLineId, logisticsScheduleid;
    private String CityCH, ProvinceCH, DistrictCH, remark;

    /**
     * Region codes of the current receiver, copied from the receive list or from a receiver
     * screen's result, and passed on to `ModificationMasterPorterActivity`.
     */
    private int City, District, Province;
    private String phoneNum;
    private String type;
    String bussnessNo;
    /**
     * `boxNum` is sent only by the edit flow, while the other flows send the counter value.
     * `ReceiveUserId` and `LogisticsId` at 0 block the confirm button and the route picker.
     */
    private int boxNum, assCompanyId, LogisticsId, ReceiveUserId;
    private String assCompanyName, logisticsName, LogisticsNames;
    private String ReceiveUserName;
    private String Remark = "";
    private String telphone;
    private String address, selectSource = "";
    /**
     * Only filled when type is "2". Each bundle wraps one serializable value under its own key,
     * and `initUI` unpacks it into the matching field below.
     */
    private Bundle first, second, third, thirdDai;
    private PartPackageFirstVO.ContentBean firstList;
    private List<PartPackageSecondVO.ContentBean> secondList;
    private List<PartPackageThirdVO.ContentBean> thirdList;
    private List<PartPackageThirdDaiVO.ContentBean> thirdDaiList;
    /**
     * `IsOnlineOrder` is sent only by the edit flow, where `initData` overwrites it from the
     * server. The new and auto-pack flows work it out from `selectSource` instead.
     */
    private boolean isPackageAll, IsShowLogisticsNames, IsOnlineOrder = false, isChangeSettlementType = false;
    private Intent intent;
    private String OnlineOrderNumber;
    private String SourceType;
    /**
     * Codes split from the comma-separated `SourceType` extra. The source popup maps the tapped
     * row index straight back into this list through `sourceList.get(i)`.
     */
    private List<String> sourceList = new ArrayList<>();
    /*
     *来源类型：ERP(D085001) OEM(D085002) 订货系统(D085006) 开思(D085011)
     */
    private int popuTag;
    /**
     * Rows shown by the popup adapter, refilled before each `showPopuWindow`. In the non-OEM route
     * popup, row 0 is a blank placeholder, so row i matches `contentBeans.get(i - 1)`.
     */
    private List<String> list = new ArrayList<>();
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Route schedules from the last route request that opened a popup, kept so a tapped row can be
     * turned back into line and schedule ids.
     */
    private List<BanCiVO.ContentBean> contentBeans = new ArrayList<>();
    private int ReportHeaderId;
    private PalmErpApi currencyPCApi;
    /**
     * Written only when `getAccountObjectCreditBalance` succeeds and 0 before that. A value of 0
     * passes every credit check in `getDefaultConfig`.
     */
    private double creditBalance;
    private double overdueCredit;
    private ErpApi warehouseApi;
    private String deliveryShelfName;

    Map<String, Object> mapZx = new HashMap<>();
    private String banCiName, brandName;

    String distributionLevel;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * 1-based box numbers to print, rebuilt as 1..count after a successful submit. The Bluetooth
     * path walks through it and the remote print task sends it as `BoxList`.
     */
    private List<Integer> integerBoxPrint = new ArrayList<>();
    /**
     * Index into `DeviceConnFactoryManager.getDeviceConnFactoryManagers()`. It is never reassigned
     * in this class, so the code always reads slot 0.
     */
    private int id = 0;
    private ThreadPool threadPool;
    /**
     * Message ids posted from the print worker thread to `mHandler`. `CONN_PRINTER` falls back to
     * remote printing, and `PRINTER_COMMAND_ERROR` shows an error toast.
     */
    private static final int CONN_PRINTER = 0x12;
    private static final int PRINTER_COMMAND_ERROR = 0x008;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_package_list);
        // The bus registration must stay paired with the unregister in onDestroy.
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        // Reads every Intent extra into fields, sets the title and visibility by type, then starts
        // the first network loads: the receive list for the new and auto-pack flows, and the
        // package head for the edit flow.
        warehouseApi = initApi(ErpApi.class);
        currencyPCApi = initApiPc(PalmErpApi.class);

        btnText.setVisibility(View.VISIBLE);
        btnText.setText("确定");
        intent = getIntent();
        // A missing int extra becomes 0, which later checks treat as "not chosen".
        ReportHeaderId = intent.getIntExtra("ReportHeaderId", 0);

        boxNum = intent.getIntExtra("boxNum", 0);
        packageId = intent.getLongExtra("packageId", 0);
        ParentMerchantId = intent.getLongExtra("ParentMerchantId", 0);
        MerchantId = intent.getLongExtra("MerchantId", 0);

        assCompanyId = intent.getIntExtra("AssCompanyId", 0);
        assCompanyName = intent.getStringExtra("AssCompanyName");
        deliveryShelfName = intent.getStringExtra("DeliveryShelfName");
        packagePointId = intent.getLongExtra("PackagePointId", 0);
        ReceiveUserId = intent.getIntExtra("ReceiveUserId", 0);
        LogisticsId = intent.getIntExtra("LogisticsId", 0);
        logisticsName = intent.getStringExtra("LogisticsName");
        isPackageAll = intent.getBooleanExtra("IsPackageAll", false);
        IsShowLogisticsNames = intent.getBooleanExtra("IsShowLogisticsNames", false);
        IsOnlineOrder = intent.getBooleanExtra("IsOnlineOrder", false);
        isChangeSettlementType = intent.getBooleanExtra("isChangeSettlementType", false);
        OnlineOrderNumber = intent.getStringExtra("OnlineOrderNumber");
        SourceType = intent.getStringExtra("SourceType");
        LogisticsNames = intent.getStringExtra("LogisticsNames");
        String MerchantName = intent.getStringExtra("MerchantName");
        tvShopName.setText(MerchantName);
        tvOrderLogistics.setText(LogisticsNames);
        if (IsShowLogisticsNames) {
            llLogisticsNames.setVisibility(View.VISIBLE);
        } else {
            llLogisticsNames.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(logisticsName)) {
            tvWuliuCompany.setText(logisticsName);
        }


        type = intent.getStringExtra("type");
        // In edit mode the box count is fixed and the source is locked. The other modes show the
        // counter, the print option and the source picker.
        if (type.equals("3")) {//type表示类型：1=一键打包，2=新建打包，3=修改打包；
            titleNameText.setText("修改打包单");
            tvBoxNum.setText(String.valueOf(boxNum));
            tvBoxNum.setVisibility(View.VISIBLE);
            cclEditNum.setVisibility(View.GONE);
            llPrint.setVisibility(View.GONE);
            llSource.setVisibility(View.VISIBLE);
            tvSource.setCompoundDrawables(null, null, null, null);//去除修改打包单的下拉图标
            tvSource.setEnabled(false);//设置修改打包单的来源信息不可点击

            tvWareHouseName.setVisibility(View.INVISIBLE);
        } else {
            titleNameText.setText("新建打包单");
            tvWareHouseName.setVisibility(View.VISIBLE);
            tvBoxNum.setVisibility(View.GONE);
            cclEditNum.setVisibility(View.VISIBLE);
            llPrint.setVisibility(View.VISIBLE);
            // With `ReceiveUserId` at 0 the first receiver is taken and its id is stored.
            // Otherwise only the details of the matching receiver are filled.
            getReceiveList(ReceiveUserId);
            llSource.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(SourceType)) {
                // For example, "D085002,D085001" gives `sourceList` [D085002, D085001], the label
                // "OEM" and `selectSource` "D085002". A first code outside the four mapped ones
                // leaves the label empty but still becomes `selectSource`.
                String[] split = SourceType.split(",");
                for (int i = 0; i < split.length; i++) {
                    sourceList.add(split[i]);
                }
                if (sourceList.size() != 0) {
                    if (TextUtils.equals(sourceList.get(0), "D085001")) {
                        tvSource.setText("ERP");
                    } else if (TextUtils.equals(sourceList.get(0), "D085002")) {
                        tvSource.setText("OEM");
                    } else if (TextUtils.equals(sourceList.get(0), "D085006")) {
                        tvSource.setText("订货系统");
                    } else if (TextUtils.equals(sourceList.get(0), "D085011")) {
                        tvSource.setText("开思");
                    }
                    selectSource = sourceList.get(0);
                }
            }
        }

        // Only the new-package flow receives these extras. In the other flows the bundles and the
        // lists unpacked from them stay null.
        if (type.equals("2")) {
            first = intent.getBundleExtra("first");
            second = intent.getBundleExtra("second");
            third = intent.getBundleExtra("third");
            thirdDai = intent.getBundleExtra("thirdDai");
            bussnessNo = intent.getStringExtra("bussnessNo");
            distributionLevel = intent.getStringExtra("distributionLevel");
        }

        if (first != null) {
            firstList = (PartPackageFirstVO.ContentBean) first.getSerializable("first");
        }
        if (second != null) {
            secondList = (List<PartPackageSecondVO.ContentBean>) second.getSerializable("second");
        }
        if (third != null) {
            thirdList = (List<PartPackageThirdVO.ContentBean>) third.getSerializable("third");
        }
        if (thirdDai != null) {
            thirdDaiList = (List<PartPackageThirdDaiVO.ContentBean>) thirdDai.getSerializable("thirdDai");
        }

        tvGarageName.setText(assCompanyName);
        // A shelf name of exactly "0" is shown as "-".
        String deliveryName = TextUtils.equals("0", deliveryShelfName) ? "-" : deliveryShelfName;
        tvWareHouseName.setText(deliveryName);

        // A minimum of 1 keeps the box count, and so the labels built from it, at least one.
        cclEditNum.setMinValue(1);
        tvTotalPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(0.0));
        tvBalancePrice.setText(PriceFormatter.formatPriceWithSmallDecimal(0.0));
        tvOverduePrice.setText(PriceFormatter.formatPriceWithSmallDecimal(0.0));

        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(BluetoothDeviceList.class);
            }
        });


        cclEditNum.setCountValue(1);
        cclEditNum.setMinValue(1);

        // Edit mode gets all its values from the server through `initData`, which then loads
        // credit and route itself. The other modes load credit at once only when a logistics
        // company came in with the Intent, and auto-pick an OEM route the same way.
        if (type.equals("3")) {
            initData();
        } else {
            if (LogisticsId != 0) {
                getAccountObjectCreditBalance(LogisticsId, "D073005");
            }
            if (selectSource.equals("D085002")) {
                if (LogisticsId != 0) {
                    initByPartDataOnline();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the printer icon each time the screen returns, for example from
        // `BluetoothDeviceList`, so it shows the connection state kept by `LoginUtil`.
        if (LoginUtil.getPrinterState(this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * 查询物流公司账户余额
     */
    private void getAccountObjectCreditBalance(Object AccountObjectId, String AccountObjectType) {

        // Posts the account object id and type with the merchant ids. On status "1" it shows the
        // credit, balance and overdue amounts, and stores the last two for the check in
        // `getDefaultConfig`. A failed call leaves both the display and the stored values
        // unchanged.
        Map map = new HashMap<>();
        map.put("AccountObjectId", AccountObjectId);
        map.put("AccountObjectType", AccountObjectType);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true, currencyPCApi.getAccountObjectCreditBalance(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<GetCreditBalanceVO>() {
                    @Override
                    public void onFailure(Call<GetCreditBalanceVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<GetCreditBalanceVO> call, Response<GetCreditBalanceVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            tvTotalPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent().getCredit()));
                            tvBalancePrice.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent().getCreditBalance()));
                            tvOverduePrice.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent().getOverdueCredit()));
                            creditBalance = response.body().getContent().getCreditBalance();
                            overdueCredit = response.body().getContent().getOverdueCredit();
                        }
                    }
                });
    }

    private void getDefaultConfig() {
        // Second step of confirm: loads the merchant config list and submits only after it
        // arrives. If the status is not "1" or the content is null, nothing is submitted and no
        // message is shown.
        UserApi ierpApi = initApi(UserApi.class);
        Map map = new HashMap<>();
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true, ierpApi.getMerchantConfigListAppByRequest(RequestBodies.toJsonBody(map)), new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    List<UserConfigListVO.ContentBean> content = response.body().getContent();
                    boolean tag = false;
                    // Credit blocking applies only when an entry with code D080073 has the value
                    // "1". If the code appears more than once, any "1" turns the check on.
                    for (int i = 0; i < content.size(); i++) {
                        UserConfigListVO.ContentBean contentBean = content.get(i);
                        if (contentBean.getConfigCode().equals("D080073")) {
                            if (TextUtils.equals("1", contentBean.getConfigValue())) {
                                tag = true;
                            }
                        }
                    }
                    // The combined case is tested first so it gets its own message. For example,
                    // balance -5 with overdue 10 gives the combined toast, -5 with 0 gives the
                    // balance toast, and 3 with 10 gives the overdue toast. Each case stops the
                    // submit.
                    if (tag) {
                        if (creditBalance < 0 && overdueCredit > 0) {
                            showToast("物流公司托收余额不足且结账逾期", false);
                            return;
                        }
                        if (creditBalance < 0) {
                            showToast("物流公司托收余额不足", false);
                            return;
                        }

                        if (overdueCredit > 0) {
                            showToast("物流公司托收结账逾期", false);
                            return;
                        }
                    }


                    submitData();
                }
            }
        });
    }

    private void submitData() {
        // Chooses the request by type. Any other value submits nothing.
        if (type.equals("1")) {
            yijiandabao();
        } else if (type.equals("2")) {
            packageBox();
        } else if (type.equals("3")) {
            editPackage();
        }
    }

    private void getReceiveList(int ReceiveUserId) {
        // Loads the related company's receivers. The `ReceiveUserId` parameter decides between
        // taking the first entry and matching an existing id.
        Map map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        map.put("AssCompanyId", assCompanyId);

        requestEnqueue(true, initApiPc(ErpApi.class).GetAssCompanyReceiveInfoList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<MasterPorterVO>() {
            @Override
            public void onFailure(Call<MasterPorterVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MasterPorterVO> call, Response<MasterPorterVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<MasterPorterVO.ContentBean> list = response.body().getContent();
                        // With id 0 the first entry fills every receiver field, including the
                        // field id, which is set through the outer-class reference because the
                        // parameter shadows it. An empty list leaves everything unset.
                        if (ReceiveUserId == 0) {
                            if (list != null && list.size() != 0) {
                                ReceiveUserName = list.get(0).getReceivingPerson() + ","
                                        + list.get(0).getHandPhone();
                                tvSalesmanName.setText(ReceiveUserName);
                                NewPackageListActivity.this.ReceiveUserId = list.get(0).getReceiveUserId();
                                phoneNum = list.get(0).getHandPhone();
                                telphone = list.get(0).getTelePhone();
                                address = list.get(0).getAddress();
                                ProvinceCH = list.get(0).getProvinceCH();
                                CityCH = list.get(0).getCityCH();
                                DistrictCH = list.get(0).getDistrictCH();
                                Province = list.get(0).getProvince();
                                City = list.get(0).getCity();
                                District = list.get(0).getDistrict();
                                remark = list.get(0).getRemark();
                            }
                        } else {

                            // The field id is kept as it is. If no entry matches, the previous
                            // receiver details remain.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getReceiveUserId() == ReceiveUserId) {
                                    ReceiveUserName = list.get(i).getReceivingPerson() + ","
                                            + list.get(i).getHandPhone();
                                    tvSalesmanName.setText(ReceiveUserName);
                                    phoneNum = list.get(i).getHandPhone();
                                    telphone = list.get(i).getTelePhone();
                                    address = list.get(i).getAddress();
                                    ProvinceCH = list.get(i).getProvinceCH();
                                    CityCH = list.get(i).getCityCH();
                                    DistrictCH = list.get(i).getDistrictCH();
                                    Province = list.get(i).getProvince();
                                    City = list.get(i).getCity();
                                    District = list.get(i).getDistrict();
                                    remark = list.get(i).getRemark();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    private void setIntentPrint(AKeyToPackVO.ContentBean contentBean, boolean edit) {
        // Opens the label print screen with request 102. When it returns, `onActivityResult` sets
        // RESULT_OK and closes this screen too. In auto-pack mode the online flag comes from the
        // server response, otherwise from the `edit` argument.
        Intent intentPrint = new Intent(this, PackagePrintLabelActivity.class);
        intentPrint.putExtra("packageId", contentBean.getPackageId());
        intentPrint.putExtra("boxAmount", contentBean.getPackageBoxCount());
        intentPrint.putExtra("assCompanyName", assCompanyName);
        intentPrint.putExtra("packageNum", contentBean.getPackageNo());
        intentPrint.putExtra("positionName", contentBean.getPackagePointName());
        intentPrint.putExtra("logisticsName", logisticsName);
        intentPrint.putExtra("SourceType", selectSource);
        intentPrint.putExtra("MerchantId", MerchantId);
        intentPrint.putExtra("ParentMerchantId", ParentMerchantId);
        if (type.equals("1")) {
            intentPrint.putExtra("onlineOrder", contentBean.isOnlineOrder());
        } else {
            intentPrint.putExtra("onlineOrder", edit);
        }
        startActivityForResult(intentPrint, 102);
    }

    @OnClick({R.id.ll_right_btn, R.id.iv_modification_master, R.id.iv_window_img, R.id.lly_luxian, R.id.tv_source, R.id.tv_wuliu_company, R.id.tv_salesman_name})
    public void onViewClicked(View view) {
        Intent intent;
        int id = view.getId();
        switch (id) {
            case R.id.ll_right_btn:
                // When printing is requested and no connected Bluetooth printer in TSC mode is
                // found, at least one remote print server must be selected in the saved printer
                // list, or confirm stops here.
                if (cbPrintBox.isChecked()) {
                    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (mBluetoothAdapter == null
                            || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[this.id] == null
                            || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[this.id].getConnState() == false
                            || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[this.id].getCurrentPrinterCommand() != PrinterCommand.TSC) {
                        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(this);
                        List<Integer> list = new ArrayList<>();
                        if (printerList == null) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        } else {
                            for (int i = 0; i < printerList.size(); i++) {
                                if (printerList.get(i).isSelect()) {
                                    list.add(printerList.get(i).getId());
                                }
                            }
                            if (list.size() == 0) {
                                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                                return;
                            }
                        }
                    }
                }
                // A receiver and a logistics company are both required before the config and
                // credit check runs.
                if (ReceiveUserId == 0) {
                    showToast("请选择接货人", false);
                    return;
                }
                if (LogisticsId == 0) {
                    showToast("请选择物流公司", false);
                    return;
                }
                getDefaultConfig();
                break;
            case R.id.iv_modification_master:
                Intent masterIntent;
                String name = tvSalesmanName.getText().toString().trim();
                // Passes the current receiver for editing only when one is chosen and its label is
                // not blank. `ReceiveUserName` is "name,phone", so splitting on the comma gives
                // the two parts. Otherwise the edit screen opens with only the company id.
                if (ReceiveUserId != 0 && !TextUtils.isEmpty(name)) {
                    masterIntent = new Intent(this, ModificationMasterPorterActivity.class);
                    masterIntent.putExtra("id", ReceiveUserId);
                    masterIntent.putExtra("name", ReceiveUserName.split(",")[0]);
                    masterIntent.putExtra("phoneNum", ReceiveUserName.split(",", -1)[1]);
                    masterIntent.putExtra("AssCompanyId", assCompanyId);
                    masterIntent.putExtra("address", address);
                    masterIntent.putExtra("telphone", telphone);
                    masterIntent.putExtra("ProvinceCH", ProvinceCH);
                    masterIntent.putExtra("CityCH", CityCH);
                    masterIntent.putExtra("DistrictCH", DistrictCH);
                    masterIntent.putExtra("Province", Province);
                    masterIntent.putExtra("City", City);
                    masterIntent.putExtra("District", District);
                    masterIntent.putExtra("Remark", remark);
                    masterIntent.putExtra("ParentMerchantId", ParentMerchantId);
                    masterIntent.putExtra("MerchantId", MerchantId);

                } else {
                    masterIntent = new Intent(this, ModificationMasterPorterActivity.class);
                    masterIntent.putExtra("AssCompanyId", assCompanyId);
                }
                startActivityForResult(masterIntent, 103);
                break;
            case R.id.lly_luxian:
                if (ReceiveUserId == 0) {
                    showToast("请选择接货人", false);
                    return;
                }
                if (LogisticsId == 0) {
                    showToast("请选择物流公司", false);
                    return;
                }
                // Setting `isInit` to false makes the route response open the picker popup instead
                // of auto-selecting. OEM routes use the online endpoint.
                if (selectSource.equals("D085002")) {
                    isInit = false;
                    initByPartDataOnline();
                } else {
                    isInit = false;
                    initByPartData();
                }
                break;
            case R.id.tv_salesman_name:
                intent = new Intent(this, MasterPorterListActivity.class);
                intent.putExtra("AssCompanyId", assCompanyId);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("MerchantId", MerchantId);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_wuliu_company:
                intent = new Intent(this, DelivergoodsLogicListActivity.class);
                intent.putExtra("SourceType", selectSource);
                intent.putExtra("isChangeSettlementType", isChangeSettlementType);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("MerchantId", MerchantId);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_source:
                // Does nothing when no source codes came in. Otherwise the labels are rebuilt and
                // a new popup is forced, because `popupWindow` is set to null.
                if (sourceList.size() > 0) {
                    popuTag = 3;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < sourceList.size(); i++) {
                        if (TextUtils.equals(sourceList.get(i), "D085001")) {
                            list.add("ERP");
                        } else if (TextUtils.equals(sourceList.get(i), "D085002")) {
                            list.add("OEM");
                        } else if (TextUtils.equals(sourceList.get(i), "D085006")) {
                            list.add("订货系统");
                        } else if (TextUtils.equals(sourceList.get(i), "D085011")) {
                            list.add("开思");
                        }
                    }
                    showPopuWindow(tvSource);
                }
                break;
        }
    }


    private void editPackage() {
        // Sends `modifyPackageHead` with the Intent's `boxNum` as both the package and print
        // amounts, plus the `IsOnlineOrder` value loaded by `initData`. On success it returns
        // RESULT_OK to the caller and closes.
        Map map = new HashMap<>();
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("Id", packageId);
        map.put("AssCompanyId", assCompanyId);
        map.put("ReceiveUser", ReceiveUserId);
        map.put("LogisticsId", LogisticsId);
        map.put("LogisticsLineId", LogisticsLineId);
        map.put("logisticsScheduleid", logisticsScheduleid);
        Remark = editBeizhu.getText().toString().trim();
        map.put("Remark", Remark);
        map.put("DistributionType", "");
        map.put("DistributionLevel", "");
        map.put("ContractNo", "");
        map.put("PackagePointId", packagePointId);
        map.put("SourceType", selectSource);
        map.put("PackageAmount", boxNum);
        map.put("PrintPackageAmount", boxNum);
        map.put("IsOnlineOrder", IsOnlineOrder);
        map.put("ReportHeaderId", ReportHeaderId);

        requestEnqueue(true, initApiPc(ErpApi.class).modifyPackageHead(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PackageCreateVO>() {
            @Override
            public void onFailure(Call<PackageCreateVO> call, Throwable t) {
                showToast("修改失败", false);
            }

            @Override
            public void onResponse(Call<PackageCreateVO> call, Response<PackageCreateVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    NewPackageListActivity.this.finish();
                    showToast("修改打包单成功", true);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    private void yijiandabao() {

        // The same printer-list check runs again here, because `getDefaultConfig` reaches this
        // method asynchronously after confirm.
        if (cbPrintBox.isChecked() && !isTscPrinterReady()) {
            List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(this);
            List<Integer> list = new ArrayList<>();
            if (printerList == null) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            } else {
                for (int i = 0; i < printerList.size(); i++) {
                    if (printerList.get(i).isSelect()) {
                        list.add(printerList.get(i).getId());
                    }
                }
                if (list.size() == 0) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }
            }
        }

        Map map = new HashMap<>();
        map.put("AssociatecompanyId", assCompanyId);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ReceiveUser", ReceiveUserId);
        map.put("LogisticsId", LogisticsId);
        map.put("LogisticsLineId", LogisticsLineId);
        map.put("logisticsScheduleid", logisticsScheduleid);
        Remark = editBeizhu.getText().toString().trim();
        map.put("Remark", Remark);
        map.put("DistributionType", "");
        map.put("PackageAmount", cclEditNum.getCountValue());
        map.put("PrintPackageAmount", cclEditNum.getCountValue());
        map.put("DistributionLevel", "");
        map.put("ContractNo", "");
        map.put("PackagePointId", packagePointId);
        map.put("SourceType", selectSource);
        map.put("ReportHeaderId", ReportHeaderId);
        // Every source other than D085001 (ERP) is sent as an online order. For example, D085002
        // sends true.
        map.put("IsOnlineOrder", TextUtils.equals(selectSource, "D085001") ? false : true);

        requestEnqueue(true, initApiPc(ErpApi.class).autoPackage(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<AKeyToPackVO>() {
            @Override
            public void onFailure(Call<AKeyToPackVO> call, Throwable t) {
                showToast("装箱失败", false);
            }

            @Override
            public void onResponse(Call<AKeyToPackVO> call, Response<AKeyToPackVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {

                    showToast("已装箱完成", true);

                    if (response.body().getContent() != null) {
                        // The new package id is stored before printing, so the labels and the
                        // remote task use it. The posted `WaitPackageEventBean` goes to other bus
                        // subscribers.
                        NewPackageListActivity.this.packageId = response.body().getContent().getPackageId();
                        BusProvider.getBus().post(new WaitPackageEventBean());

                        if (cbPrintBox.isChecked()) {
                            integerBoxPrint.clear();
                            // A count of 3 gives `integerBoxPrint` [1, 2, 3].
                            for (int i = 0; i < cclEditNum.getCountValue(); i++) {
                                integerBoxPrint.add(i + 1);
                            }
                            // Passing false keeps this screen open while `setIntentPrint` moves to
                            // the label screen. That screen's box count is taken from the local
                            // counter, not from the server.
                            btnLabelPrint(false);
                        }
                        AKeyToPackVO.ContentBean contentBean = response.body().getContent();
                        contentBean.setPackageBoxCount(cclEditNum.getCountValue());
                        setIntentPrint(contentBean, false);

                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }

            }
        });
    }

    private void packageBox() {
        // New-package flow. This request sends the source as `PackageSourceType`, where the other
        // submits use `SourceType`.
        if (cbPrintBox.isChecked() && !isTscPrinterReady()) {
            List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(this);
            List<Integer> list = new ArrayList<>();
            if (printerList == null) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            } else {
                for (int i = 0; i < printerList.size(); i++) {
                    if (printerList.get(i).isSelect()) {
                        list.add(printerList.get(i).getId());
                    }
                }
                if (list.size() == 0) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }
            }
        }
        Map map = new HashMap<>();
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("AssociatecompanyId", assCompanyId);
        map.put("ReceiveUser", ReceiveUserId);
        map.put("LogisticsId", LogisticsId);
        map.put("LogisticsLineId", LogisticsLineId);
        map.put("logisticsScheduleid", logisticsScheduleid);
        Remark = editBeizhu.getText().toString().trim();
        map.put("Remark", Remark);
        map.put("DistributionType", "");
        map.put("DistributionLevel", "");
        map.put("ContractNo", "");
        map.put("PackagePointId", packagePointId);
        map.put("PackageSourceType", selectSource);
        map.put("PackageAmount", cclEditNum.getCountValue());//箱数
        map.put("PrintPackageAmount", cclEditNum.getCountValue());//打印数量
        map.put("ReportHeaderId", ReportHeaderId);
        map.put("IsOnlineOrder", TextUtils.equals(selectSource, "D085001") ? false : true);

        requestEnqueue(true, initApiPc(ErpApi.class).AddPackageHead(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<PackageCreateVO>() {
                    @Override
                    public void onFailure(Call<PackageCreateVO> call, Throwable t) {
                        showToast("装箱失败", false);
                    }


                    @Override
                    public void onResponse(Call<PackageCreateVO> call, Response<PackageCreateVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {


                            if (response.body().getContent() != null) {
                                showToast("新建打包单成功", true);
                                NewPackageListActivity.this.packageId = response.body().getContent().getPackageId();
                                BusProvider.getBus().post(new WaitPackageEventBean());
                                Intent intent = new Intent(NewPackageListActivity.this, PackageDetailActivity.class);
                                intent.putExtra("packageId", response.body().getContent().getPackageId());
                                intent.putExtra("MerchantId", MerchantId);
                                intent.putExtra("ParentMerchantId", ParentMerchantId);
                                startActivity(intent);
                                // With printing on, closing the screen is left to the print path:
                                // `btnLabelPrint(true)` after the Bluetooth labels, or the
                                // `printBox` callback. Without printing the screen closes right
                                // after the detail screen opens.
                                if (cbPrintBox.isChecked()) {
                                    integerBoxPrint.clear();
                                    for (int i = 0; i < cclEditNum.getCountValue(); i++) {
                                        integerBoxPrint.add(i + 1);
                                    }
                                    btnLabelPrint(true);
                                } else {
                                    finish();
                                }
                            }
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }

                    }
                });
    }

    /**
     * 标签打印
     */
    public void btnLabelPrint(boolean finish) {
        // With no Bluetooth adapter it shows a toast and still goes on to the worker task. With
        // Bluetooth switched off, it clears the saved printer state and address and goes straight
        // to remote printing.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printBox();
                return;
            }
        }

        threadPool = ThreadPool.getInstantiation();

        // The connection check and label sending run on the `ThreadPool` worker, off the main
        // thread. Outcomes that need the UI are posted to `mHandler`.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                        || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                } else {
                    // Only a printer in TSC mode prints here, one label per box number in order.
                    // The screen closes afterwards only when `finish` is true.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < integerBoxPrint.size(); i++) {
                            sendLabel(integerBoxPrint.get(i));
                        }
                        if (finish) {
                            finish();
                        }
                    } else {
                        mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                }
            }
        });
    }

    private boolean isTscPrinterReady() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return mBluetoothAdapter != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[this.id] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[this.id].getConnState()
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[this.id].getCurrentPrinterCommand() == PrinterCommand.TSC;
    }

    private void printBox() {
        // Collects the ids of the selected print servers and posts a remote task for `packageId`
        // and `integerBoxPrint`. Outside auto-pack, the screen closes after any server response,
        // success or not, while a network failure leaves it open.
        List<Integer> list = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(this);
        if (printerList != null) {
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect()) {
                    list.add(printerList.get(i).getId());
                }
            }
            if (list.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        Map map = new HashMap<>();
        map.put("PrintServerIds", list);
        map.put("PackageId", packageId);
        map.put("BoxList", integerBoxPrint);
        map.put("MchId", MerchantId);
        map.put("ParentMchId", ParentMerchantId);

        requestEnqueue(true, initApiPc(ErpApi.class).AddRemotePrintPackageBoxTaskApp(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast(response.body().getMessage(), true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                if (!TextUtils.equals(type, "1")) {
                    finish();
                }
            }
        });
    }

    /**
     * TSC标签命令
     */
    private void sendLabel(int index) {
        // Builds one TSC label: printer settings and a cleared buffer, then content drawn by
        // `LabelSoundHelper` from the package id and box index as strings, then the
        // print, sound and cash-drawer commands. The saved template value "70" picks the wide
        // layout.
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addGap(2);// 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);

        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addCls();// 清除打印缓冲区

        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelSoundHelper.printSmallBoxLabel(tsc, String.valueOf(packageId), String.valueOf(index));
        } else {
            LabelSoundHelper.printBoxLabel(tsc, String.valueOf(packageId), String.valueOf(index));
        }

        tsc.addPrint(1, 1);// 打印标签
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 0xFF, 0xFF);
        Vector<Byte> datas = tsc.getCommand();
        // The printer slot is checked only after the command is built, so nothing is sent if the
        // printer has gone.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * True makes a route response auto-resolve the selection, and false makes it open the picker
     * popup. Route clicks set it to false, and a logistics company result sets it to true.
     */
    private boolean isInit = true;

    // 获取班次信息
    private void initByPartData() {


        // Loads route schedules for the logistics company, receiver and package point. In init
        // mode it only resolves the display name of the line and schedule already chosen, and with
        // either id at 0 nothing is shown. In pick mode it adds a blank first row so the route can
        // be cleared.
        Map map = new HashMap<>();
        map.put("LogisticsId", LogisticsId);
        map.put("ReceiveUserId", ReceiveUserId);
        map.put("PackagePointId", packagePointId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);

        requestEnqueue(false, initApiPc(ErpApi.class).GetLogisticsLineInfoListByReceiveUser(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BanCiVO>() {
            @Override
            public void onFailure(Call<BanCiVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<BanCiVO.ContentBean> content = response.body().getContent();
                        if (isInit) {
                            if (LogisticsLineId != 0 && logisticsScheduleid != 0) {
                                for (int i = 0; i < content.size(); i++) {
                                    BanCiVO.ContentBean contentBean = content.get(i);
                                    if (LogisticsLineId == contentBean.getLogisticsLineId() && logisticsScheduleid == contentBean.getLogisticsScheduleId()) {
                                        banCiName = contentBean.getLogisticsLineScheduleName();
                                        break;
                                    }
                                }
                                tvLuxian.setText(banCiName);
                            }
                        } else {
                            list.clear();
                            list.add(" ");
                            popuTag = 1;
                            contentBeans.clear();
                            contentBeans.addAll(content);
                            for (int i = 0; i < content.size(); i++) {
                                BanCiVO.ContentBean contentBean = content.get(i);
                                list.add(contentBean.getLogisticsLineScheduleName());
                            }
                            popupWindow = null;
                            showPopuWindow(llyLuxian);
                        }


                    }
                }
            }
        });
    }

    // OEM线路
    private void initByPartDataOnline() {

        // Loads OEM route schedules by logistics company only. In pick mode there is no blank row,
        // so popup row i is `contentBeans` entry i.
        Map map = new HashMap<>();
        map.put("LogisticsId", LogisticsId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);

        requestEnqueue(false, initApiPc(ErpApi.class).getOnlineLogisticsLineInfoList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BanCiVO>() {
            @Override
            public void onFailure(Call<BanCiVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<BanCiVO.ContentBean> content = response.body().getContent();
                        if (isInit) {
                            if (content.size() > 0) {
                                // 默认选取当前时间之后最近的班次
                                //获取当前时间
                                long timeStamp = System.currentTimeMillis();
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(timeStamp);
                                // Auto-pick order: first, the first schedule whose arrival hour is
                                // later than the current hour; else, the first whose departure
                                // hour is earlier than it; else, the first entry. For example, at
                                // 14:xx with arrivals 09:00 and 16:00, the 16:00 schedule is
                                // picked. Times are read as "date time", with the hour taken
                                // before the first colon.
                                int hour = calendar.get(Calendar.HOUR_OF_DAY);//小时

                                for (int i = 0; i < content.size(); i++) {
                                    BanCiVO.ContentBean contentBeanBanCi = content.get(i);
                                    String time = contentBeanBanCi.getArrivalTime().split(" ")[1];//获取到货时间
                                    int scheduleTime = Integer.parseInt(time.substring(0, time.indexOf(":")));
                                    if (hour < scheduleTime) {
                                        LogisticsLineId = content.get(i).getLogisticsLineId();
                                        logisticsScheduleid = content.get(i).getLogisticsScheduleId();
                                        banCiName = content.get(i).getLogisticsLineScheduleName();
                                        tvLuxian.setText(banCiName);
                                        break;
                                    }
                                }

                                // These fallbacks run only while the line id is still 0, which
                                // callers ensure by resetting it. After `initData` sets a line id,
                                // the fallbacks are skipped, though the first loop can still
                                // replace the selection.
                                if (LogisticsLineId == 0) {// 处理当前时间晚于所有到货时间的情况
                                    for (int i = 0; i < content.size(); i++) {
                                        BanCiVO.ContentBean contentBeanBanCi = content.get(i);
                                        String time = contentBeanBanCi.getDepartureTime().split(" ")[1];//获取发车时间
                                        int scheduleTime = Integer.parseInt(time.substring(0, time.indexOf(":")));
                                        if (hour > scheduleTime) {
                                            LogisticsLineId = content.get(i).getLogisticsLineId();
                                            logisticsScheduleid = content.get(i).getLogisticsScheduleId();
                                            banCiName = content.get(i).getLogisticsLineScheduleName();
                                            tvLuxian.setText(banCiName);
                                            break;
                                        }
                                    }
                                }

                                if (LogisticsLineId == 0) {
                                    LogisticsLineId = content.get(0).getLogisticsLineId();
                                    logisticsScheduleid = content.get(0).getLogisticsScheduleId();
                                    banCiName = content.get(0).getLogisticsLineScheduleName();
                                    tvLuxian.setText(banCiName);
                                }

                            }
                        } else {

                            list.clear();
                            popuTag = 1;
                            contentBeans.clear();
                            contentBeans.addAll(content);
                            for (int i = 0; i < content.size(); i++) {
                                BanCiVO.ContentBean contentBean = content.get(i);
                                list.add(contentBean.getLogisticsLineScheduleName());
                            }
                            popupWindow = null;
                            showPopuWindow(llyLuxian);
                        }


                    }
                }
            }
        });
    }

    private void initData() {
        // Edit flow: loads the package head by id, copies its logistics, route, remark, company,
        // receiver and point values into the fields, then starts the follow-up loads for the
        // receiver details, credit and route.
        Map map = new HashMap<>();
        map.put("PackageId", packageId);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true, initApiPc(ErpApi.class).GetAppPackageHeaderById(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PackageHeadInfoVO>() {
            @Override
            public void onFailure(Call<PackageHeadInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PackageHeadInfoVO> call, Response<PackageHeadInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        PackageHeadInfoVO.ContentBean content = response.body().getContent();

                        tvGarageName.setText(content.getAssCompanyName());
                        tvWuliuCompany.setText(content.getLogisticsName());
                        LogisticsId = content.getLogisticsId();
                        logisticsScheduleid = content.getLogisticsScheduleId();
                        LogisticsLineId = content.getLogisticsLineId();
                        banCiName = content.getLogisticsScheduleName();
                        tvLuxian.setText(banCiName);
                        editBeizhu.setText(content.getRemark());
                        if (!TextUtils.isEmpty(content.getRemark())) {
                            editBeizhu.setSelection(content.getRemark().length());
                        }
                        assCompanyId = (int) content.getAssCompanyId();
                        ReceiveUserId = content.getReceiveUser();
                        packagePointId = content.getPackagePointId();
                        ReportHeaderId = content.getReportHeaderId();
                        getReceiveList(ReceiveUserId);
                        if (LogisticsId != 0) {
                            getAccountObjectCreditBalance(LogisticsId, "D073005");
                        }
                        IsOnlineOrder = content.isIsOnlineOrder();
                        selectSource = content.getPackageSourceType();

                        // Online heads take their source from the server. An OEM source triggers
                        // the route auto-pick, and a source code outside the three mapped here
                        // returns without setting the label. Non-online heads are always labelled
                        // ERP, and their route name is resolved in init mode.
                        if (IsOnlineOrder) {
                            if (selectSource.equals("D085002")) {
                                if (LogisticsId != 0) {
                                    initByPartDataOnline();
                                }
                            }

                            if (TextUtils.equals(selectSource, "D085001")) {
                                tvSource.setText("ERP");
                            } else if (TextUtils.equals(selectSource, "D085002")) {
                                tvSource.setText("OEM");
                            } else if (TextUtils.equals(selectSource, "D085006")) {
                                tvSource.setText("订货系统");
                            } else {
                                return;
                            }

                        } else {
                            tvSource.setText("ERP");
                            initByPartData();

                        }


                    }

                }
            }
        });
    }

    private void showPopuWindow(View view) {
        // Builds a new list and adapter on every call. Callers set `popupWindow` to null first, so
        // a new popup sized to the anchor's width is created. The expand arrow is set on opening
        // and the collapse arrow on dismiss, both chosen by `popuTag`.
        final View v = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        final ListView listView = (ListView) v.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(v, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);//设置点击弹窗外隐藏自身
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (popuTag) {
            case 1:
                ivWindowImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
                break;

            case 2:
                tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                tvSource.setCompoundDrawables(null, null, drawable, null);
                break;
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (popuTag) {
                    case 1:
                        // For example, tapping row 2 in a non-OEM popup selects `contentBeans[1]`,
                        // while row 0 clears the route. The label always comes from `list` at the
                        // tapped row.
                        if (selectSource.equals("D085002")) {//判断当前来源是否为OEM，如果为OEM线路则不同
                            logisticsScheduleid = contentBeans.get(i).getLogisticsScheduleId();
                            LogisticsLineId = contentBeans.get(i).getLogisticsLineId();
                        } else {
                            if (i <= 0) {
                                logisticsScheduleid = 0;
                                LogisticsLineId = 0;
                            } else {
                                logisticsScheduleid = contentBeans.get(i - 1).getLogisticsScheduleId();
                                LogisticsLineId = contentBeans.get(i - 1).getLogisticsLineId();
                            }
                        }
                        banCiName = list.get(i);
                        tvLuxian.setText(banCiName);
                        break;

                    case 3:
                        tvSource.setText(list.get(i));
                        // Confirm and the route picker stay blocked until a new logistics company
                        // is chosen, because `LogisticsId` is set to 0 here.
                        selectSource = sourceList.get(i);
                        // 切换来源时，重置物流信息
                        logisticsScheduleid = 0;
                        LogisticsLineId = 0;
                        banCiName = "";
                        tvLuxian.setText(banCiName);
                        logisticsName = "";
                        LogisticsId = 0;
                        tvWuliuCompany.setText("");
                        break;
                }

                // Dismissing also runs the dismiss listener, which switches the arrow back.
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //获取Drawable资源
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                //这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        ivWindowImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
                        break;

                    case 2:
                        tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 3:
                        tvSource.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 100 is the logistics company list, 101 the receiver list, 102 the label
        // print screen, and 103 the receiver edit screen. Results other than RESULT_OK are
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        int mLogisticsId = data.getIntExtra("id", 0);
                        logisticsName = name;
                        tvWuliuCompany.setText(logisticsName);
                        // Credit is reloaded only when the company actually changes. The route is
                        // always cleared and re-resolved in init mode: OEM auto-picks a schedule,
                        // while non-OEM has zeroed ids and so shows no route name.
                        if (LogisticsId != mLogisticsId) {
                            LogisticsId = mLogisticsId;
                            logisticsScheduleid = 0;
                            LogisticsLineId = 0;
                            banCiName = "";
                            tvLuxian.setText(banCiName);
                            getAccountObjectCreditBalance(LogisticsId, "D073005");
                        }

                        if (selectSource.equals("D085002")) {//判断当前来源是否为OEM，如果为OEM线路则不同
                            isInit = true;
                            logisticsScheduleid = 0;
                            LogisticsLineId = 0;
                            initByPartDataOnline();
                        } else {
                            isInit = true;
                            logisticsScheduleid = 0;
                            LogisticsLineId = 0;
                            initByPartData();
                        }
                    }
                    break;
                case 101:
                    if (data != null) {
                        phoneNum = data.getStringExtra("phoneNum");
                        ReceiveUserName = data.getStringExtra("name") + "," + phoneNum;
                        telphone = data.getStringExtra("telphone");
                        address = data.getStringExtra("address");
                        ProvinceCH = data.getStringExtra("ProvinceCH");
                        CityCH = data.getStringExtra("CityCH");
                        DistrictCH = data.getStringExtra("DistrictCH");
                        Province = data.getIntExtra("Province", 0);
                        City = data.getIntExtra("City", 0);
                        District = data.getIntExtra("District", 0);
                        remark = data.getStringExtra("Remark");
                        tvSalesmanName.setText(ReceiveUserName);
                        int mReceiveUserId = data.getIntExtra("id", 0);
                        // A different receiver clears the route, because the non-OEM route list is
                        // looked up by receiver.
                        if (ReceiveUserId != mReceiveUserId) {
                            ReceiveUserId = mReceiveUserId;
                            logisticsScheduleid = 0;
                            LogisticsLineId = 0;
                            banCiName = "";
                            tvLuxian.setText(banCiName);
                        }

                    }
                    break;
                case 102:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 103:
                    if (data != null) {
                        // Replaces the receiver, including its id, but leaves the current route as
                        // it is.
                        ReceiveUserId = data.getIntExtra("id", 0);
                        phoneNum = data.getStringExtra("phoneNum");
                        ReceiveUserName = data.getStringExtra("name") + "," + phoneNum;
                        telphone = data.getStringExtra("telphone");
                        address = data.getStringExtra("address");
                        ProvinceCH = data.getStringExtra("ProvinceCH");
                        CityCH = data.getStringExtra("CityCH");
                        DistrictCH = data.getStringExtra("DistrictCH");
                        Province = data.getIntExtra("Province", 0);
                        City = data.getIntExtra("City", 0);
                        District = data.getIntExtra("District", 0);
                        remark = data.getStringExtra("Remark");
                        tvSalesmanName.setText(ReceiveUserName);
                    }
                    break;


            }
        }
    }

    @Subscribe
    public void updateMaster(UpMasterEventBean vo) {
        // Reloads the current receiver's details when another screen posts `UpMasterEventBean`.
        getReceiveList(ReceiveUserId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Shows the strings of the list it was given, which is the activity's `list` field, and
     * inflates a new row on every call. `getItem` returns the position, not the string.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View v = layoutInflater.inflate(R.layout.item_kufang_check_search_ware, null);
            TextView name = (TextView) v.findViewById(R.id.tv_ware_house_name);
            name.setText(list.get(i));
            return v;
        }
    }


    // 蓝牙打印结果处理：指令错误提示，未连接时改用打印服务站

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Runs on the thread that created the activity, so these toasts and the remote print
            // call happen off the print worker thread.
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    printBox();
                    break;


            }
        }
    };


}
