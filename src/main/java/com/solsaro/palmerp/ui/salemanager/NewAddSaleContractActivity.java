/*
 * Drives the form that creates a sales contract, or edits and confirms an existing one when the
 * intent carries a non-zero "type" together with a contractId. The form's choices (client,
 * settlement, invoice, delivery, logistics, receiver, send point, printer template, order channel
 * and sales type) live in private fields. They are filled from server dictionaries, from chooser
 * screens returned through onActivityResult, and from one shared drop-down whose meaning is given
 * by popuTag. Every request is asynchronous through requestEnqueue, so callbacks read and
 * overwrite the same fields and a later response can replace an earlier choice. The confirm button
 * runs setMap, which validates the fields and posts a new or updated contract. After an update
 * with submit set, the flow passes through a state check, optional logistics credit checks and a
 * confirmation dialog, then confirms the sale or moves it to stock-up.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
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
import com.solsaro.palmerp.bus.event.BatchInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.MasterPorterListActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.ModificationMasterPorterActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.AddSaleContractBean;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.GetCreditBalanceVO;
import com.solsaro.palmerp.vo.GetCreditUserBalanceV2VO;
import com.solsaro.palmerp.vo.LogistcisCheckIsAllowVO;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.OnlineLogisticsBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
import com.solsaro.palmerp.vo.SaleGetLastLogisticsVO;
import com.solsaro.palmerp.vo.SpeedySaleCheckBean;
import com.solsaro.palmerp.vo.SpeedySaleContractQuickBean;
import com.solsaro.palmerp.vo.SpeedySalePrinterTemplateBean;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.BinningCloseDialog;
import com.solsaro.palmerp.widget.BinningDialog;

import retrofit2.Call;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on BaseActivity for initBackBtn, initApi, initApiPc, requestEnqueue and showToast. The
 * views below are bound by ButterKnife in onCreate, so no method that touches them may run before
 * that bind.
 */
public class NewAddSaleContractActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView        backBtn;
    @BindView(R.id.statusBarView)
    View             statusBarView;
    @BindView(R.id.titleNameText)
    TextView         titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView         titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout     llRightBtn;
    @BindView(R.id.btnText)
    TextView         btnText;
    @BindView(R.id.titleLayout)
    LinearLayout     titleLayout;
    @BindView(R.id.scrollview)
    ScrollView       scrollview;
    @BindView(R.id.tv_affirm)
    TextView         tvAffirm;
    @BindView(R.id.tv_bill_type)
    TextView         tvBillType;
    @BindView(R.id.tv_guazhang_type)
    TextView         tvGuazhangType;
    @BindView(R.id.tv_send_type)
    TextView         tvSendType;
    @BindView(R.id.tv_urgency_degree)
    TextView         tvUrgencyDegree;
    @BindView(R.id.tv_client_name)
    TextView         tvClientName;
    @BindView(R.id.iv_del_client_name)
    ImageView        ivDelClientName;
    @BindView(R.id.tv_sale_date)
    TextView         tvSaleDate;
    @BindView(R.id.tv_sale_man)
    TextView         tvSaleMan;
    @BindView(R.id.iv_del_sale_man)
    ImageView        ivDelSaleMan;
    @BindView(R.id.tv_warehouse)
    TextView         tvWarehouse;
    @BindView(R.id.tv_business_remark)
    EditText         tvBusinessRemark;
    @BindView(R.id.tv_in_remark)
    EditText         tvInRemark;
    @BindView(R.id.tv_master)
    TextView         tvMaster;
    @BindView(R.id.iv_add_claim)
    ImageView        ivAddClaim;
    @BindView(R.id.iv_guazhang_explain)
    ImageView        ivGuazhangExplain;
    @BindView(R.id.tv_guazhang_tip)
    TextView         tvGuazhangTip;
    @BindView(R.id.shdz_add)
    ImageView        shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView        shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView        shdzAddThree;
    @BindView(R.id.iv_add_client)
    ImageView        ivAddClient;
    @BindView(R.id.ll_gua_layout)
    LinearLayout     llGuaLayout;
    @BindView(R.id.ll_hangup_show_layout)
    LinearLayout     llHangupShowLayout;
    @BindView(R.id.tv_balance_type_show)
    TextView         tvBalanceTypeShow;
    @BindView(R.id.tv_logistics)
    TextView         tvLogistics;
    @BindView(R.id.iv_del_logistics)
    ImageView        ivDelLogistics;
    @BindView(R.id.iv_del_master)
    ImageView        ivDelMaster;
    @BindView(R.id.tv_printer)
    TextView         tvPrinter;
    @BindView(R.id.tv_pay_method)
    TextView         tvPayMethod;
    @BindView(R.id.cbox_is_urgent)
    CheckBox         cboxIsUrgent;
    @BindView(R.id.lly_out_num)
    LinearLayout     llyOutNum;
    @BindView(R.id.lly_logistics)
    LinearLayout     llyLogistics;
    @BindView(R.id.lly_lingua)
    LinearLayout     llyLingua;
    @BindView(R.id.tv_guazhang_money)
    TextView         tvGuazhangMoney;
    @BindView(R.id.tv_debt_money)
    TextView         tvDebtMoney;
    @BindView(R.id.tv_master_tips)
    TextView         tvMasterTips;
    @BindView(R.id.tv_logistics_tip)
    TextView         tvLogisticsTip;
    @BindView(R.id.tv_logistic_pay_type)
    TextView         tvLogisticPayType;
    @BindView(R.id.tv_logistic_pay_type_temp)
    TextView         tvLogisticPayTypeTemp;
    @BindView(R.id.tv_order_channel)
    TextView         tvOrderChannel;
    @BindView(R.id.tv_order_type)
    TextView         tvOrderType;
    @BindView(R.id.tv_order_channel_tip)
    TextView         tvOrderChannelTip;
    @BindView(R.id.tv_order_type_tip)
    TextView         tvOrderTypeTip;

    /**
     * warehouseApi and loginApi come from initApi, while warehouseApiPc and currencyPCApi come
     * from initApiPc. The PC clients carry the confirm, stock-up, balance, state-check and
     * logistics calls, whose bodies are wrapped with RequestBodies.wrapBody.
     */
    private UserApi      loginApi;
    private ErpApi          warehouseApi;
    private ErpApi          warehouseApiPc;
    private PalmErpApi      currencyPCApi;
    /**
     * Most openers set this to null before calling showPopuWindow, so that a new window is built
     * around the new list view. The item listener dismisses whichever window is stored here.
     */
    private PopupWindow     popupWindow;
    private LitviewAdapter  adapter;
    /**
     * Labels of the drop-down that is currently open. showPopuWindow hands this same instance to
     * the adapter, and item clicks index it by position. It must therefore be filled in the same
     * order as the parallel data list the click handler reads: logisticsList, userList,
     * wareHouseList, printTemplate, orderChannelList or orderTypeList.
     */
    private List<String>    list           = new ArrayList<>();

    /**
     * Receiver details captured from the receiver screen (request 103). They are sent back to
     * ModificationMasterPorterActivity when the current receiver is edited through iv_add_claim.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList  = new ArrayList<>();
    private String                            ProvinceCH;
    private String                            CityCH;
    private String                            DistrictCH;
    private int                               Province;
    private int                               City;
    private int                               District;
    private String                            address;
    private boolean                           IsDefault;
    private String                            Remark;

    private Calendar                              calendar       = Calendar.getInstance();
    /**
     * 0 creates a contract; any other value from the intent means editing contractId. Tapping the
     * pay method turns 1 into 2, so getLogisticsList opens a picker instead of only labelling the
     * saved object. Tapping confirm turns 2 back into 1, so setMap takes the update path.
     */
    private int                                   type           = 0;
    /**
     * Read from the intent. After a successful create, "1" opens SpeedySaleDetailsNewActivity and
     * "2" returns the new contract id as the activity result.
     */
    private String                                inType  = "";
    private List<BackOutCauseBean.ContentBean>    causeList      = new ArrayList<>();
    /**
     * Contract loaded by getContractDetails. submitData reads its total fee and
     * checkSpeedySaleState reads its status, so those paths depend on the edit flow having loaded
     * it.
     */
    private SpeedySaleQuickSaleListBean.ContentBean bean;
    /**
     * Becomes "1" or "0" once processManage answers. setMap sends IsQuicksaleManger as false only
     * for "0", so while the value is still empty it sends true.
     */
    private String                                  processManager = "";

    private List<SpeedySalePrinterTemplateBean.ContentBean> printTemplate               = new ArrayList<>();
    /**
     * Reset to false on every confirm and set only by getDefaultConfig. When true, submitData
     * blocks on the logistics collection balance.
     */
    private boolean                                         isLogisticsPriceSwitch      = false;
    private boolean                                         isSaleDataCanSelectFuture   = false;
    private boolean                                         isLogisticsMustInput        = false;//物流公司必填
    private boolean                                         isProcessManager = false;           //是否是流程管理
    /**
     * In edit mode, true means the update is followed by sale confirmation or stock-up instead of
     * only saving the contract.
     */
    private boolean                                         submit;
    private boolean isTempHangup;
    /**
     * Sent as BelongerId. It comes from the loaded contract or from the chosen client's salesman,
     * and it is reset to 0 when a client returns from the create or modify screen.
     */
    private long BelongerId;

    private double customerCredit;//客户授信额度

    private int contractId;//销售合同ID

    private String updateTime;

    private int mchId;
    private int parentMchId;

    private  double assDebt;


    /**
     * Client last returned by the client list (request 101). initByPartData reads its logistics
     * company to prefill the form, and deleting the client sets it to null.
     */
    ClientListBean.ContentBean contentBean;

    /**
     * These three amounts are written only by getAccountObjectCreditBalance; the temporary-credit
     * query does not touch them. submitData compares them with the contract's total fee.
     */
    private double creditBalance;//挂账余额
    private double overdueCredit;//逾期金额
    private double balance;//额度

    /**
     * Sent only when a new contract is created.
     */
    private String contractType = "D096005";
    private  int assCompanyId = 0;


    private String              assCompanyName   = "";
    private String              settlementType   = "";//结算方式
    private String              settlementName   = "";
    private String              invoiceType      = "D021003";//发票类型
    private double              rate             = 0.0;
    private String              distributionType = "D009001";//配送方式 D009001对方自理D009002第三方物流D009003员工配送
    private String              distributionLevel= "D056001";//紧急程度
    private String              distributionTime = "";       //配送时间
    private int                 logisticsId      = 0;   //物流公司
    private int                 salesMan         = 0;   //业务员
    private String                                  contractTime     = "";
    private String                                  remark           = "";
    private String                                  innerRemark      = "";
    private String                                  paymentRemark    = "";
    private int                                     receiveUser      = 0;
    private String                                  receiveUserphone;
    private String                                  receiveUserName;
    private String                                  telphone;
    private int packagePointId     =0;
    private boolean IsNeedDelivery;//检查配送方式
    private int ReportHeaderId;
    private int accountObjectId = 0;
    private String accountObjectType = "";
    /**
     * Codes D144001 to D144004 are shown as 寄方付, 收方付, 寄方垫付 and 平台付 wherever this field is
     * displayed, and the empty string means none is chosen. It is blanked whenever the delivery
     * type is not D009002.
     */
    private String LogisticsFeePaymentType;//物流费支付类型
    private String logisticsName;
    private int                                      popuTag          = 0;   // 1：发票类型；2:结算方式；3：配送方式；4：紧急程度; 5:物流公司列表; 6:业务员列表; 7:支付方式, 8发货点, 9 打印模板, 10 物流费支付类型，11 订单渠道，12 销售类型
    private List<OnlineLogisticsBean.ContentBean>   logisticsList    = new ArrayList<>();
    private List<OnlineLogisticsBean.ContentBean>   userList         = new ArrayList<>();
    private String packagePointName;
    /**
     * Request body for add or update. It is cleared at the start of every setMap call, so a failed
     * validation leaves it empty.
     */
    private Map<String, Object>                     map              = new HashMap<>();
    /**
     * Server sales types, with an entry that has nothing set inserted at index 0. D145001 is
     * filtered out of the picker and is only ever set for chain clients.
     */
    private List<BackOutCauseBean.ContentBean>      orderTypeList    = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean>      orderChannelList = new ArrayList<>();
    private String orderChannel;
    private String orderType;
    private boolean isChain;//是否是连锁店
    /**
     * Read from config D080079. Going by the tip visibility and the checks in setMap: 3 requires
     * both channel and type, 2 only the channel, 1 only the type, and 0 neither. It stays -1 until
     * the value is parsed.
     */
    private int orderIsMust = -1;//订单渠道、销售类型必填配置

    private String executivePriceType;//执行价格类型

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before initUI, because initUI writes to the bound views. The
        // warehouse list and the first config list are requested alongside the calls initUI
        // issues, and they may answer in any order.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_sale_contract);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getWareHouseList();
        getDefaultConfigFrist();
    }

    /**
     * Creates the API clients, then branches on type. A new contract gets today's date at
     * midnight, the logged-in user as salesman and D019002 (财务现款) as settlement, then loads
     * process, printer-template and required-field config. An edit reads isProcessManager and
     * submit, titles the screen from them and fetches the contract. The invoice dictionary is
     * loaded in both cases.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        warehouseApiPc = initApiPc(ErpApi.class);
        loginApi = initApi(UserApi.class);
        currencyPCApi = initApiPc(PalmErpApi.class);
        type = getIntent().getIntExtra("type", 0);
        inType = getIntent().getStringExtra("inType");
        if (type==0){
            titleNameText.setText("新增销售合同");
            // The yyyy-MM-dd text is shown, and contractTime appends " 00:00:00", the same shape
            // the date picker produces.
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
            tvSaleDate.setText(date);
            contractTime = date+" 00:00:00";
            salesMan = LoginUtil.getUserId(this);
            tvSaleMan.setText(LoginUtil.getUserName(this));
            settlementType = "D019002";
            tvGuazhangType.setText("财务现款");
            processManage();
            getPrintTemplate();
            getOrderIsMust();
        }else{
            isProcessManager = getIntent().getBooleanExtra("isProcessManager", false);
            submit = getIntent().getBooleanExtra("submit", false);
            if (submit) {
                if (isProcessManager) {
                    titleNameText.setText("转备货");
                } else {
                    titleNameText.setText("销售确认");
                }
            } else {
                titleNameText.setText("修改销售合同");
            }
            contractId = getIntent().getIntExtra("contractId", 0);
            getContractDetails();
        }
        getInvoiceList();
        // Toggling the temporary-hangup box makes getBalanceShow switch between the client's
        // account balance and the salesman's temporary credit.
        cboxIsUrgent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getBalanceShow(settlementType);
            }
        });
        // Placeholder dialog showing zero amounts. setClickExplain replaces this listener once a
        // balance response arrives.
        ivGuazhangExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BinningCloseDialog.Builder builder = new BinningCloseDialog.Builder(NewAddSaleContractActivity.this);
                builder.setTitleStr("挂账详情");
                builder.setMessageHtml(String.format("额度：%1$s<br>余额：%2$s<br>逾期：<font color='#ff6161'>%3$s</font>","0.00","0.00","0.00"));
                builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    //获取流程管理配置
    public void processManage() {
        // Queries merchant config D080038 for the logged-in merchant. processManager becomes "1"
        // only when content is present and its value is "1", and "0" otherwise. An error status
        // shows the server message, and a failed call leaves processManager empty.
        UserApi method = initApi(UserApi.class);
        Map<String, Object> maps = new HashMap<>();
        maps.put("MerchantId", LoginUtil.getMchId(this));
        maps.put("ConfigCode", "D080038");
        Call<UserConfigByCodeVO> call = method.getMerchantConfigByCode(RequestBodies.toJsonBody(maps));
        requestEnqueue(true, call, new ApiCallback<UserConfigByCodeVO>() {
            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && response.body().getContent().getConfigValue().equals("1")) {
                        processManager = "1";
                    } else {
                        processManager = "0";
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }


    private void getOrderChannel() {
        // Loads the merchant's order channels into orderChannelList. For a new contract it picks
        // the default; when editing it shows the name of the saved channel. It is only called
        // after getOrderIsMust has parsed orderIsMust, which decides the default.
        requestEnqueue(false, warehouseApi.getmerchantdictsourcetypelist(), new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                        orderChannelList.clear();
                        orderChannelList.addAll(content);
                        // Walks backwards, so removing an entry does not shift entries that have
                        // not been checked yet. For example, with codes [A, D085006, B], index 2
                        // is kept, index 1 is removed, and index 0 is still visited.
                        for (int i = orderChannelList.size() - 1; i >= 0; i--) {
                            if (TextUtils.equals("D085006", orderChannelList.get(i).getDictCode()) || TextUtils.equals("D085010", orderChannelList.get(i).getDictCode())) {
                                orderChannelList.remove(i);
                            }
                        }
                        // When the channel is required (orderIsMust 2 or 3), a new contract starts
                        // blank so the user has to choose. Otherwise D085001, labelled ERP, is
                        // preset.
                        if (type == 0) {
                            if (orderIsMust == 3 || orderIsMust == 2) {
                                tvOrderChannel.setText("");
                                orderChannel = "";
                            } else {
                                tvOrderChannel.setText("ERP");
                                orderChannel = "D085001";
                            }
                        } else {
                            // orderChannel was already set by updateUI, so only its display name
                            // is looked up here. A code with no match leaves the label unchanged.
                            if (!TextUtils.isEmpty(orderChannel)) {
                                for (int i = 0; i < orderChannelList.size(); i++) {
                                    if (TextUtils.equals(orderChannelList.get(i).getDictCode(), orderChannel)) {
                                        tvOrderChannel.setText(orderChannelList.get(i).getDictName());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

    }

    private void getOrderType() {
        // Loads dictionary group 145 into orderTypeList for the sales-type picker. A chain client
        // gets 调拨 (D145001). A new contract takes the default entry, and type 1 shows the saved
        // type's name. When type is 2, neither branch runs.
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(145), new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                    orderTypeList.clear();
                    orderTypeList.addAll(content);
                    // The entry with nothing set is inserted before the filter runs, and the
                    // filter below does not match it, so the picker always offers it first.
                    orderTypeList.add(0, new BackOutCauseBean.ContentBean());
                    for (int i = orderTypeList.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals("D145001", orderTypeList.get(i).getDictCode())) {
                            orderTypeList.remove(i);
                        }
                    }
                    if (isChain) {
                        tvOrderType.setText("调拨");
                        orderType = "D145001";
                    } else {
                        if (type == 0) {
                            // The loop does not stop at the first match, so if several entries are
                            // flagged default, the last one wins.
                            for (int i = 0; i < orderTypeList.size(); i++) {
                                if (orderTypeList.get(i).isDefault()) {
                                    tvOrderType.setText(orderTypeList.get(i).getDictName());
                                    orderType = orderTypeList.get(i).getDictCode();
                                }
                            }
                        } else if (type == 1) {
                            if (!TextUtils.isEmpty(orderType)) {
                                for (int i = 0; i < orderTypeList.size(); i++) {
                                    if (TextUtils.equals(orderTypeList.get(i).getDictCode(), orderType)) {
                                        tvOrderType.setText(orderTypeList.get(i).getDictName());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Reads the merchant's app config list once at startup. D080102 allows future sale dates, and
     * D080120 makes the logistics company required and shows its tip. For new contracts only,
     * D080106 sets IsNeedDelivery, which is sent on create. A config absent from the list leaves
     * its flag false.
     */
    private void getDefaultConfigFrist() {
        UserApi defaultConfigApi = initApi(UserApi.class);
        Call<UserConfigListVO> call = defaultConfigApi.getMerchantConfigListApp();
        requestEnqueue(true, call, new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> content = response.body().getContent();
                        for (int i = 0; i < content.size(); i++) {
                            if (content.get(i).getConfigCode().equals("D080102") && TextUtils.equals("1", content.get(i).getConfigValue())) {
                                isSaleDataCanSelectFuture = true;
                            }
                            if (content.get(i).getConfigCode().equals("D080120") && TextUtils.equals("1", content.get(i).getConfigValue())) {
                                isLogisticsMustInput = true;
                                tvLogisticsTip.setVisibility(View.VISIBLE);
                            }
                            if (type == 0) {
                                if (content.get(i).getConfigCode().equals("D080106") && TextUtils.equals("1", content.get(i).getConfigValue())) {
                                    IsNeedDelivery = true;
                                }
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Called on confirm only for logistics collection (D019003) with a logistics company chosen.
     * D080073 turns on the balance check in submitData. D080072 routes through
     * checkLogisticsIsAllow before setMap; without it, setMap runs directly. An error status or
     * null content ends the confirm without a message.
     */
    private void getDefaultConfig() {
        UserApi defaultConfigApi = initApi(UserApi.class);
        Call<UserConfigListVO> call = defaultConfigApi.getMerchantConfigListApp();
        requestEnqueue(true, call, new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        boolean isAllowLimitPrice = false;
                        List<UserConfigListVO.ContentBean> content = response.body().getContent();
                        for (int i = 0; i < content.size(); i++) {
                            if (content.get(i).getConfigCode().equals("D080072") && TextUtils.equals("1", content.get(i).getConfigValue())) {
                                isAllowLimitPrice = true;
                            }
                            if (content.get(i).getConfigCode().equals("D080073") && TextUtils.equals("1", content.get(i).getConfigValue())) {
                                isLogisticsPriceSwitch = true;
                            }
                        }
                        if (isAllowLimitPrice) {
                            checkLogisticsIsAllow();
                        } else {
                            setMap();
                        }
                    }
                }
            }
        });

    }

    /**
     * Asks whether the current logisticsId allows collection. Only a yes continues to setMap, a no
     * shows a toast, and any other response ends the confirm silently.
     */
    private void checkLogisticsIsAllow() {
        Map<String, Integer> map = new HashMap<>();
        map.put("EntityId", logisticsId);
        Call<LogistcisCheckIsAllowVO> call = currencyPCApi.logisticsIsAllowCollection(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(true, call, new ApiCallback<LogistcisCheckIsAllowVO>() {
            @Override
            public void onFailure(Call<LogistcisCheckIsAllowVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<LogistcisCheckIsAllowVO> call, Response<LogistcisCheckIsAllowVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent().isIsAllowCollection()) {
                        setMap();
                    } else {
                        showToast("不支持该物流公司托收", false);
                    }
                }
            }
        });
    }

    /**
     * Fetches the credit figures for one account object, given as an id plus its account type
     * code, and shows the remaining balance. It stores credit, remaining balance and overdue
     * amount for submitData, and rebinds the explain dialog titled with typeStr.
     */
    private void getAccountObjectCreditBalance(Object id, String acountType,String typeStr) {
        Map<String, Object> map = new HashMap<>();
        map.put("AccountObjectId", id);
        map.put("AccountObjectType", acountType);
        Call<GetCreditBalanceVO> call = currencyPCApi.getAccountObjectCreditBalance(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(true, call, new ApiCallback<GetCreditBalanceVO>() {
            @Override
            public void onFailure(Call<GetCreditBalanceVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<GetCreditBalanceVO> call, Response<GetCreditBalanceVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    tvGuazhangMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent().getCreditBalance()));
                    tvGuazhangTip.setVisibility(View.VISIBLE);
                    creditBalance = response.body().getContent().getCreditBalance();
                    overdueCredit = response.body().getContent().getOverdueCredit();
                    balance = response.body().getContent().getCredit();
                    setClickExplain(response.body().getContent(),typeStr);
                }
            }
        });
    }

    private void setClickExplain(final GetCreditBalanceVO.ContentBean content,final String typeStr) {
        // The listener is rebound on every response, so the dialog always shows the latest
        // figures. Each amount is formatted to two decimals, and the overdue amount is shown in
        // red.
        ivGuazhangExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BinningCloseDialog.Builder builder = new BinningCloseDialog.Builder(NewAddSaleContractActivity.this);
                builder.setTitleStr(typeStr+"详情");
                builder.setMessageHtml(String.format("额度：%1$s<br>余额：%2$s<br>逾期：<font color='#ff6161'>%3$s</font>", PriceFormatter.twoDecimalFormat.format(content.getCredit()), PriceFormatter.twoDecimalFormat.format(content.getCreditBalance()),PriceFormatter.twoDecimalFormat.format(content.getOverdueCredit())));
                builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    private void getPrintTemplate() {
        // Fetches report templates with an empty filter. In edit mode (type 1) it only labels the
        // template whose id equals ReportHeaderId; otherwise it chooses one. initUI calls it for
        // new contracts and updateUI for edits.
        Map<String, Object> maps = new HashMap<>();
        Call<SpeedySalePrinterTemplateBean> call = warehouseApi.getreporttemplatelistbymerchantid(RequestBodies.toJsonBody(maps));
        requestEnqueue(true, call, new ApiCallback<SpeedySalePrinterTemplateBean>() {
            @Override
            public void onFailure(Call<SpeedySalePrinterTemplateBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<SpeedySalePrinterTemplateBean> call, Response<SpeedySalePrinterTemplateBean> response) {
                if (response.body().getStatus().equals("1")) {
                    List<SpeedySalePrinterTemplateBean.ContentBean> content = response.body().getContent();
                    if (content != null) {
                        printTemplate.clear();
                        printTemplate.addAll(content);
                        if (type == 1) {
                            for (int i = 0; i < printTemplate.size(); i++) {
                                SpeedySalePrinterTemplateBean.ContentBean contentBean = content.get(i);
                                if (contentBean.getReportId() == ReportHeaderId) {
                                    tvPrinter.setText("[" + contentBean.getDepartmentName() + "]" + contentBean.getTemplateName());
                                }
                            }
                        } else {
                            // The first template is taken as a fallback, and a default template of
                            // the user's own department then replaces it. With [A, B default in
                            // own department], A is set first and B overrides it; with no such
                            // default, A stays. If several qualify, the last one wins.
                            boolean isShow = false;
                            for (int i = 0; i < printTemplate.size(); i++) {
                                SpeedySalePrinterTemplateBean.ContentBean contentBean = content.get(i);
                                if (contentBean.isIsDefault() && contentBean.getDepartmentId() == LoginUtil.getUserDepartment(LoginUtil.getPhone(NewAddSaleContractActivity.this))) {
                                    ReportHeaderId = contentBean.getReportId();
                                    tvPrinter.setText("[" + contentBean.getDepartmentName() + "]" + contentBean.getTemplateName());
                                    isShow = true;
                                } else if (!isShow) {
                                    ReportHeaderId = contentBean.getReportId();
                                    tvPrinter.setText("[" + contentBean.getDepartmentName() + "]" + contentBean.getTemplateName());
                                    isShow = true;
                                }
                            }

                        }
                    }
                }
            }
        });
    }

    private void getInvoiceList() {
        // Loads dictionary group 21 into causeList, which backs the invoice picker, and parses
        // rate from the entry's dict value. An edit keeps the saved invoiceType and only restores
        // its label and rate; otherwise D021003 is selected.
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(21), new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                    causeList.clear();
                    causeList.addAll(content);
                    if (type == 1) {
                        for (int i = 0; i < causeList.size(); i++) {
                            if (invoiceType.equals(causeList.get(i).getDictCode())) {
                                tvBillType.setText(causeList.get(i).getDictName());
                                rate = Double.parseDouble(causeList.get(i).getDictValue());
                            }
                        }
                    } else {
                        for (int i = 0; i < causeList.size(); i++) {
                            if ("D021003".equals(causeList.get(i).getDictCode())) {
                                tvBillType.setText(causeList.get(i).getDictName());
                                invoiceType = causeList.get(i).getDictCode();
                                rate = Double.parseDouble(causeList.get(i).getDictValue());
                            }
                        }
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    private void getContractDetails() {
        // Loads the contract for editing. updateUI runs first, so getOrderIsMust and the channel
        // and type lookups it starts find orderChannel and orderType already set.
        requestEnqueue(true, warehouseApi.getsalecontractbyid(contractId), new ApiCallback<SaleContractDetailsBean>() {
            @Override
            public void onFailure(Call<SaleContractDetailsBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                if (response.body().getStatus().equals("1")) {
                    bean = response.body().getContent();
                    updateUI(bean);
                    getOrderIsMust();

                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Copies the loaded contract into the form fields, then renders each section from them. The
     * order matters: every field is assigned before the settlement switch, which reads
     * accountObjectId and paymentRemark, and before the template response that reads
     * ReportHeaderId.
     */
    private void updateUI(SpeedySaleQuickSaleListBean.ContentBean bean) {
        orderType = bean.getSaleClass();
        orderChannel = bean.getSourceType();
        BelongerId = bean.getBelongerId();
        executivePriceType = bean.getExecutivePriceType();//执行价格类型
        ReportHeaderId = bean.getReportHeaderId();
        // ReportHeaderId is set before the request, so the template response can label the saved
        // template.
        getPrintTemplate();
        updateTime = bean.getUpdateTime();
        assCompanyId = bean.getAssCompanyId();
        settlementType = bean.getSettlementType();
        invoiceType = bean.getInvoiceType();
        rate = bean.getRate();
        distributionType = bean.getDistributionType();
        distributionLevel= bean.getDistributionLevel();
        distributionTime = bean.getDistributionTime();
        logisticsId = bean.getLogisticsId();
        salesMan = bean.getSalesMan();
        contractTime = bean.getContractTime();
        remark = bean.getRemark();
        innerRemark = bean.getInnerRemark();
        paymentRemark = bean.getPaymentRemark();
        receiveUser = bean.getReceiveUser();
        isTempHangup = bean.isTempHangup();
        accountObjectId = bean.getAccountObjectId();
        accountObjectType = bean.getAccountObjectType();
        saleManName = bean.getSalesManName();
        assCompanyName = bean.getAssCompanyName();
        isChain = bean.isChain();
        //客户信息
        tvClientName.setText(assCompanyName);
        ivDelClientName.setVisibility(View.VISIBLE);

        // A settlement code that is not listed leaves the label untouched. An empty code is
        // normalised to D019002, so later equals checks and the request always see a code.
        switch (settlementType) {
            case "D019001":
                tvGuazhangType.setText("挂账");
                // If this changes the box's state, its listener fires and refreshes the balance
                // for 挂账.
                if (isTempHangup) {
                    cboxIsUrgent.setChecked(true);
                } else {
                    cboxIsUrgent.setChecked(false);
                }
                break;
            case "D019002":
                tvGuazhangType.setText("财务现款");
                initPayMethod(paymentRemark);
                break;
            case "D019003":
                tvGuazhangType.setText("物流托收");
                break;
            case "D019004":
                tvGuazhangType.setText("送货取款");
                initPayMethod(paymentRemark);
                break;
            case "D019005":
                tvGuazhangType.setText("平台托收");
                // Only an existing account object is looked up. In edit mode getLogisticsList just
                // labels it and does not open a picker.
                if (accountObjectId != 0) {
                    getLogisticsList();
                }
                break;
            case "D019006":
                tvGuazhangType.setText("业务代收");
                if (accountObjectId != 0) {
                    getSaleUserList1(accountObjectId);
                }
                break;
            case "":
                tvGuazhangType.setText("财务现款");
                settlementType = "D019002";
                break;
        }
        // 挂账 shows the hangup row and hides the pay method. 物流托收 hides the pay method but keeps
        // its space (INVISIBLE). Every other code shows it. The same rule is repeated after every
        // settlement change.
        if (settlementType.equals("D019001")) {
            llyLingua.setVisibility(View.VISIBLE);
            tvPayMethod.setVisibility(View.GONE);
        } else if (settlementType.equals("D019003")) {
            llyLingua.setVisibility(View.GONE);
            tvPayMethod.setVisibility(View.INVISIBLE);
        } else {
            llyLingua.setVisibility(View.GONE);
            tvPayMethod.setVisibility(View.VISIBLE);
        }

        // A saved send point of 0 keeps the current value, since getWareHouseList does not pick a
        // point in edit mode.
        if (bean.getPackagePointId() != 0) {
            packagePointId = bean.getPackagePointId();
            tvWarehouse.setText(bean.getPackagePointName());
        }

        //紧急程度
        switch (distributionLevel) {
            case "D056001":
                tvUrgencyDegree.setText("正常");
                break;
            case "D056005":
                tvUrgencyDegree.setText("紧急");
                break;
        }
        //配送方式
        switch (distributionType) {
            // An empty delivery type is normalised to D009001. Only D009002 shows the logistics
            // box, its tip and the saved company; the other types show a dash and hide the delete
            // icon.
            case "":
                distributionType = "D009001";
                tvSendType.setText("对方自理");
                tvMasterTips.setVisibility(View.GONE);
                llyLogistics.setBackground(null);
                tvLogistics.setText("—");
                ivDelLogistics.setVisibility(View.GONE);
                break;
            case "D009001":
                tvSendType.setText("对方自理");
                tvMasterTips.setVisibility(View.GONE);
                llyLogistics.setBackground(null);
                tvLogistics.setText("—");
                ivDelLogistics.setVisibility(View.GONE);
                break;
            case "D009002":
                tvSendType.setText("第三方物流");
                tvMasterTips.setVisibility(View.VISIBLE);
                llyLogistics.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                tvLogistics.setText(bean.getLogisticsName());
                if (!TextUtils.isEmpty(bean.getLogisticsName()))
                    ivDelLogistics.setVisibility(View.VISIBLE);
                break;
            case "D009003":
                tvSendType.setText("员工配送");
                tvMasterTips.setVisibility(View.GONE);
                llyLogistics.setBackground(null);
                tvLogistics.setText("—");
                ivDelLogistics.setVisibility(View.GONE);
                break;
        }

        //订货日期
        tvSaleDate.setText(bean.getContractTime().split(" ")[0]);
        //业务员
        tvSaleMan.setText(saleManName);
        //业务端备注
        tvBusinessRemark.setText(remark);
        //内部备注
        tvInRemark.setText(innerRemark);

        // The button label follows the same submit and isProcessManager rule as the title set in
        // initUI.
        if (submit) {
            if (isProcessManager) {
                tvAffirm.setText("转备货");
            } else {
                tvAffirm.setText("销售确认");
            }
        } else {
            tvAffirm.setText("确认修改");
        }
        //物流费支付方式
        if (TextUtils.equals(distributionType, "D009002")) {
            // The fee payment type is editable only for third-party logistics. A saved code
            // outside D144001 to D144004 is stored but leaves the label unchanged.
            tvLogisticPayType.setEnabled(true);
            tvLogisticPayType.setVisibility(View.VISIBLE);
            tvLogisticPayTypeTemp.setVisibility(View.GONE);
            tvLogisticPayType.setTextColor(getResources().getColor(R.color.color333));
            if (!TextUtils.isEmpty(bean.getLogisticsFeePaymentType())) {
                LogisticsFeePaymentType = bean.getLogisticsFeePaymentType();
                if (TextUtils.equals(bean.getLogisticsFeePaymentType(), "D144001")) {
                    tvLogisticPayType.setText("寄方付");
                } else if (TextUtils.equals(bean.getLogisticsFeePaymentType(), "D144002")) {
                    tvLogisticPayType.setText("收方付");
                } else if (TextUtils.equals(bean.getLogisticsFeePaymentType(), "D144003")) {
                    tvLogisticPayType.setText("寄方垫付");
                } else if (TextUtils.equals(bean.getLogisticsFeePaymentType(), "D144004")) {
                    tvLogisticPayType.setText("平台付");
                }
            }
        } else {
            tvLogisticPayType.setEnabled(false);
            tvLogisticPayType.setVisibility(View.GONE);
            tvLogisticPayTypeTemp.setVisibility(View.VISIBLE);
            tvLogisticPayType.setTextColor(getResources().getColor(R.color.color999));
            tvLogisticPayType.setText("");
            LogisticsFeePaymentType = "";
        }
        // Tag 1 only restores the display of the saved receiver; it neither pulls logistics
        // defaults nor changes receiveUser. The balance row and the client's receivable debt are
        // then refreshed.
        initByPartData(1);
        getBalanceShow(settlementType);
        getUserAccountBalance(assCompanyId,"D073001");
    }

    /**
     * Maps a payment code to its label. An unknown or empty code leaves the previous text in
     * place.
     */
    private void initPayMethod(String ht) {
        switch (ht) {
            case "D065001":
                tvPayMethod.setText("现金");
                break;
            case "D065002":
                tvPayMethod.setText("银行卡");
                break;
            case "D065003":
                tvPayMethod.setText("支付宝");
                break;
            case "D065004":
                tvPayMethod.setText("微信支付");
                break;
            case "D065005":
                tvPayMethod.setText("第三方支付");
                break;
        }
    }

    /**
     * Runs the logistics collection checks only when getDefaultConfig enabled them, then asks for
     * confirmation. A credit line of 0 skips both balance checks. For example, balance 1000,
     * creditBalance 200 and total fee 500 with nothing overdue stops with 余额不足, while any overdue
     * amount stops the flow whatever the balance. The combined message is tested first so that it
     * takes precedence.
     */
    private void submitData() {
        if (isLogisticsPriceSwitch) {
            if (balance > 0 && creditBalance < bean.getTotalFee() && overdueCredit > 0) {
                showToast("物流公司托收余额不足且结账逾期", false);
                return;
            }
            if (balance > 0 && creditBalance < bean.getTotalFee()) {
                showToast("物流公司托收余额不足", false);
                return;
            }
            if (overdueCredit > 0) {
                showToast("物流公司托收结账逾期", false);
                return;
            }
        }
        showHintDialog(isProcessManager ? "是否转备货" : "是否销售确认", "", 3, 0);
    }

    /**
     * Fetches the chosen client's last-used logistics company. It fills logisticsId only when none
     * is chosen yet, then refreshes the balance. The fee payment type is resolved through
     * getClientList unless one is already set. With no client, nothing happens.
     */
    private void getLastLogistics() {
        if (assCompanyId == 0) {
            return;
        }
        Call<SaleGetLastLogisticsVO> call = currencyPCApi.getLastSendLogistics(RequestBodies.toJsonBody(RequestBodies.wrapBody(assCompanyId)));
        requestEnqueue(false, call, new ApiCallback<SaleGetLastLogisticsVO>() {
            @Override
            public void onFailure(Call<SaleGetLastLogisticsVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<SaleGetLastLogisticsVO> call, Response<SaleGetLastLogisticsVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        if (logisticsId == 0) {
                            logisticsId = response.body().getContent().getId();
                            tvLogistics.setText(response.body().getContent().getLogisticsName());
                            if (logisticsId != 0) {
                                ivDelLogistics.setVisibility(View.VISIBLE);
                            }
                        }
                        getBalanceShow(settlementType);
                        if (!TextUtils.isEmpty(LogisticsFeePaymentType)) {
                            return;
                        }
                        getClientList(response.body().getContent().getLogisticsFeePaymentType());
                    } else {
                        if (!TextUtils.isEmpty(LogisticsFeePaymentType)) {
                            return;
                        }
                        getClientList(null);
                    }
                }
            }
        });
    }


    /**
     * Resets the client-dependent state when the client is removed or replaced. Settlement is
     * blanked and then set to D019002 (财务现款). Delivery returns to D009001 with no logistics
     * company and no fee type. The salesman, date, send point and remarks are left as they are.
     */
    private void initClient() {
        assCompanyId = 0;
        settlementType = "";
        invoiceType = "D021003";
        rate = 0.0;
        distributionType = "D009001";
        logisticsId = 0;
        paymentRemark = "";
        receiveUser = 0;
        isTempHangup = false;
        accountObjectId = 0;
        accountObjectType = "";
        tvClientName.setText("");
        tvGuazhangMoney.setText("");
        tvDebtMoney.setText("");
        tvGuazhangType.setText("");
        tvPayMethod.setText("");
        tvBillType.setText("无票");
        tvSendType.setText("对方自理");
        tvMaster.setText("");
        isChain = false;
        ivDelLogistics.setVisibility(View.GONE);
        ivDelMaster.setVisibility(View.GONE);
        settlementType = "D019002";
        tvGuazhangType.setText("财务现款");
        tvMasterTips.setVisibility(View.GONE);
        llyLogistics.setBackground(null);
        tvLogistics.setText("—");
        logisticsId = 0;
        tvLogisticPayType.setEnabled(false);
        tvLogisticPayType.setVisibility(View.GONE);
        tvLogisticPayTypeTemp.setVisibility(View.VISIBLE);
        tvLogisticPayType.setTextColor(getResources().getColor(R.color.color999));
        tvLogisticPayType.setText("");
        LogisticsFeePaymentType = "";
    }

    /**
     * Fills in receiver defaults, plus logistics defaults for any tag other than 1. Tag 1 matches
     * the saved receiveUser to show its name, phone and address. Other tags first take the
     * client's logistics company and call getLastLogistics, then choose a receiver: the default
     * entry, else the entry flagged last, else the current choice is kept.
     */
    private void initByPartData(final int tag) {
        if (tag != 1) {
            if (contentBean != null) {
                logisticsId = contentBean.getLogisticsId();
                tvLogistics.setText(contentBean.getLogisticsName());
                if (logisticsId != 0) {
                    ivDelLogistics.setVisibility(View.VISIBLE);
                }
            }
            getLastLogistics();
        }
        requestEnqueue(true, warehouseApi.GetAssCompanyReceiveInfoList(RequestBodies.toJsonBody(java.util.Collections.singletonMap("AssCompanyId", assCompanyId))), new ApiCallback<MasterPorterVO>() {
            @Override
            public void onFailure(Call<MasterPorterVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<MasterPorterVO> call, Response<MasterPorterVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // An empty list clears the receiver label but does not change receiveUser.
                    if (response.body().getContent().size() > 0) {
                        List<MasterPorterVO.ContentBean> content = response.body().getContent();
                        if (tag == 1){
                            for (int i = 0; i < content.size(); i++) {
                                if (receiveUser == content.get(i).getReceiveUserId()) {
                                    receiveUserName = content.get(i).getReceivingPerson();
                                    tvMaster.setText(receiveUserName + " " + content.get(i).getHandPhone() + " " + content.get(i).getProvinceCH() + content.get(i).getCityCH() + content.get(i).getDistrictCH() + content.get(i).getAddress());
                                    ivDelMaster.setVisibility(View.VISIBLE);
                                }
                            }
                        }else {
                            MasterPorterVO.ContentBean contentBean;
                            if (content.size()==1){
                                contentBean= content.get(0);
                                receiveUser = contentBean.getReceiveUserId();
                                receiveUserName = contentBean.getReceivingPerson();
                                tvMaster.setText(receiveUserName + " " + contentBean.getHandPhone() + " " + contentBean.getProvinceCH() + contentBean.getCityCH() + contentBean.getDistrictCH() + contentBean.getAddress());
                                ivDelMaster.setVisibility(View.VISIBLE);
                            }else {
                                int isDefault = -1;
                                int isLast = -1;
                                // Each flag keeps the last index that carries it. For example,
                                // default flags at indexes 1 and 3 select index 3.
                                for (int i = 0; i < content.size(); i++) {
                                    if (content.get(i).isDefault()) {
                                        isDefault = i;
                                    }
                                    if (content.get(i).isLast()) {
                                        isLast = i;
                                    }
                                }
                                if (isDefault!=-1){
                                    contentBean= content.get(isDefault);
                                    receiveUser = contentBean.getReceiveUserId();
                                    receiveUserName = contentBean.getReceivingPerson();
                                    tvMaster.setText(receiveUserName + " " + contentBean.getHandPhone() + " " + contentBean.getProvinceCH() + contentBean.getCityCH() + contentBean.getDistrictCH() + contentBean.getAddress());
                                    ivDelMaster.setVisibility(View.VISIBLE);
                                }else {
                                    if (isLast!=-1){
                                        contentBean= content.get(isLast);
                                        receiveUser = contentBean.getReceiveUserId();
                                        receiveUserName = contentBean.getReceivingPerson();
                                        tvMaster.setText(receiveUserName + " " + contentBean.getHandPhone() + " " + contentBean.getProvinceCH() + contentBean.getCityCH() + contentBean.getDistrictCH() + contentBean.getAddress());
                                        ivDelMaster.setVisibility(View.VISIBLE);
                                    }else {
                                        return;
                                    }
                                }
                            }
                        }
                    } else {
                        tvMaster.setText("");
                    }
                }
            }
        });
    }

    // 挂账方式为临挂时查业务员临时挂账余额，其余查账款对象挂账余额
    private void getBalanceShow(Object id, String accountType, String code, String typeStr) {
        // Callers pass an empty code for ordinary hangup so that it reaches the account-object
        // query. Only the temporary-hangup branch passes D019001.
        if (TextUtils.equals("D019001", code)) {
            getUserTempCreditBalance(id, accountType, typeStr);
        } else {
            getAccountObjectCreditBalance(id, accountType, typeStr);
        }
    }

    /**
     * Chooses which balance to show for a settlement code and labels the row. 挂账 queries the
     * client (D073001), or with the box checked the salesman's temporary credit (D073010). 物流托收
     * queries the logistics company (D073005) and hides the row if there is none. 业务代收 queries the
     * chosen payer (D073010). Other codes hide the row. A zero id skips the query, so the previous
     * amount stays on screen.
     */
    private void getBalanceShow(String code) {
        String str;
        if (TextUtils.equals("D019001", code)) {
            llHangupShowLayout.setVisibility(View.VISIBLE);
            if (!cboxIsUrgent.isChecked()) {
                if (assCompanyId != 0) {
                    getBalanceShow(assCompanyId, "D073001", "", "挂账");
                }
                str = "挂账";
            } else {
                str = "临挂";
                if (salesMan != 0) {
                    getBalanceShow(salesMan, "D073010", code, str);
                }
            }
        } else if (TextUtils.equals("D019003", code)) {
            str = "物流托收";
            if (logisticsId != 0) {
                llHangupShowLayout.setVisibility(View.VISIBLE);
                getBalanceShow(logisticsId, "D073005",code,"物流托收");
            } else {
                llHangupShowLayout.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals("D019006", code)) {
            str = "业务代收";
            llHangupShowLayout.setVisibility(View.VISIBLE);
            if (accountObjectId != 0) {
                getBalanceShow(accountObjectId, "D073010",code,"业务代收");
            }
        } else {
            llHangupShowLayout.setVisibility(View.GONE);
            str = "";
        }
        // The label gets a full-width colon only when a type name was chosen, and is emptied
        // otherwise.
        if (!TextUtils.isEmpty(str)) {
            tvBalanceTypeShow.setText(str + "：");
        } else {
            tvBalanceTypeShow.setText("");
        }
    }

    /**
     * Shows the receivable debt of an account object. It is called with the client id and D073001
     * after a client is loaded or chosen.
     */
    private void getUserAccountBalance(Object assCompanyId, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("AccountObjectId", assCompanyId);
        map.put("AccountObjectType", type);
        Call<GetCreditUserBalanceV2VO> call = currencyPCApi.getAccountReceivableDebt(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(true, call, new ApiCallback<GetCreditUserBalanceV2VO>() {
            @Override
            public void onFailure(Call<GetCreditUserBalanceV2VO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<GetCreditUserBalanceV2VO> call, Response<GetCreditUserBalanceV2VO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    tvDebtMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent()));
                }
            }
        });
    }

    /**
     * Shows the same figures as getAccountObjectCreditBalance but leaves creditBalance,
     * overdueCredit and balance unchanged, so submitData keeps the last account-object values.
     */
    private void getUserTempCreditBalance(Object id, String acountType,String typeStr) {
        Map<String, Object> map = new HashMap<>();
        map.put("AccountObjectId", id);
        map.put("AccountObjectType", acountType);
        Call<GetCreditBalanceVO> call = currencyPCApi.getUserTempCreditBalance(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(true, call, new ApiCallback<GetCreditBalanceVO>() {
            @Override
            public void onFailure(Call<GetCreditBalanceVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<GetCreditBalanceVO> call, Response<GetCreditBalanceVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    tvGuazhangMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent().getCreditBalance()));
                    tvGuazhangTip.setVisibility(View.VISIBLE);
                    setClickExplain(response.body().getContent(),typeStr);
                }
            }
        });
    }

    /**
     * What tapping the pay method does depends on settlement. D019002 and D019004 get a fixed list
     * of methods with a blank first entry. D019005 loads platform logistics companies and D019006
     * loads salesmen. Any other code does nothing.
     */
    private void setPayMethod() {
        if (settlementType.equals("D019002") || settlementType.equals("D019004")) {
            popuTag = 7;
            popupWindow = null;
            list.clear();
                list.add(" ");
                list.add("现金");
                list.add("银行卡");
                list.add("支付宝");
                list.add("微信支付");
                list.add("第三方支付");
            showPopuWindow(tvPayMethod);
        } else if (settlementType.equals("D019005")) {
            getLogisticsList();
        } else if (settlementType.equals("D019006")) {
            getSaleUserList();
        }
    }

    /**
     * Clears every pay-method variant together, since only one applies to a given settlement type.
     * Unchecking the box fires its listener, which refreshes the balance for the current
     * settlementType before the caller changes it.
     */
    private void clearPayMethod() {
        paymentRemark = "";
        isTempHangup = false;
        accountObjectId = 0;
        accountObjectType = "";
        cboxIsUrgent.setChecked(false);
        tvPayMethod.setText("");
    }

    /**
     * Builds a new list view over the shared list and shows it under the anchor, as wide as the
     * anchor. The arrow of the field matching popuTag switches to the expanded icon here and back
     * on dismiss. Item clicks read popuTag and the parallel data list by position, so both must be
     * set before this call.
     */
    private void showPopuWindow(View tv) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        // A window the caller did not null is shown again with its earlier content view. Callers
        // set popupWindow to null so that it wraps the content view built above.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, tv.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(tv);
        } else {
            popupWindow.showAsDropDown(tv);
        }

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (popuTag) {
            case 1:
                tvBillType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                tvGuazhangType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                tvSendType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                tvUrgencyDegree.setCompoundDrawables(null, null, drawable, null);
                break;
            case 5:
            case 6:
            case 7:
                tvPayMethod.setCompoundDrawables(null, null, drawable, null);
                break;
            case 8:
                tvWarehouse.setCompoundDrawables(null, null, drawable, null);
                break;
            case 9:
                tvPrinter.setCompoundDrawables(null, null, drawable, null);
                break;
            case 10:
                tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 11:
                tvOrderChannel.setCompoundDrawables(null, null, drawable, null);
                break;
            case 12:
                tvOrderType.setCompoundDrawables(null, null, drawable, null);
                break;
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        // The invoice type is matched by display name, so if two entries share a
                        // name, the last one supplies the rate and code.
                        tvBillType.setText(list.get(position));
                        for (int i = 0; i < causeList.size(); i++) {
                            BackOutCauseBean.ContentBean contentBean = causeList.get(i);
                            if (list.get(position).equals(contentBean.getDictName())) {
                                rate = Double.parseDouble(contentBean.getDictValue());
                                invoiceType = contentBean.getDictCode();
                            }
                        }
                        break;
                    case 2:
                        // The old pay method is cleared first, then the label is mapped to a code.
                        // 物流托收 forces third-party logistics and 送货取款 forces employee delivery,
                        // while other choices keep the current delivery type. 业务代收 preselects the
                        // logged-in user as payer once the salesman list returns.
                        clearPayMethod();
                        settlementName = list.get(position);
                        tvGuazhangType.setText(list.get(position));
                        switch (list.get(position)) {
                            case "挂账":
                                settlementType = "D019001";
                                break;
                            case "财务现款":
                                settlementType = "D019002";
                                break;
                            case "物流托收":
                                settlementType = "D019003";
                                tvSendType.setText("第三方物流");
                                distributionType = "D009002";
                                break;
                            case "送货取款":
                                settlementType = "D019004";
                                tvSendType.setText("员工配送");
                                distributionType = "D009003";
                                break;
                            case "平台托收":
                                settlementType = "D019005";
                                break;
                            case "业务代收":
                                settlementType = "D019006";
                                int userId = LoginUtil.getUserId(NewAddSaleContractActivity.this);
                                getSaleUserList1(userId);
                                break;
                        }
                        // Every branch below zeroes logisticsId, so changing settlement always
                        // drops the chosen logistics company. For third-party logistics,
                        // initByPartData(2) then refills it from the client and the last shipment.
                        ivDelLogistics.setVisibility(View.GONE);
                        if (distributionType.equals("D009002")) {
                            tvSendType.setText("第三方物流");
                            tvMasterTips.setVisibility(View.VISIBLE);
                            llyLogistics.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                            logisticsId = 0;
                            tvLogistics.setText("");
                            initByPartData(2);
                        } else if (distributionType.equals("D009003")) {
                            tvSendType.setText("员工配送");
                            tvMasterTips.setVisibility(View.GONE);
                            llyLogistics.setBackground(null);
                            tvLogistics.setText("—");
                            logisticsId = 0;
                        } else {
                            tvSendType.setText("对方自理");
                            tvMasterTips.setVisibility(View.GONE);
                            llyLogistics.setBackground(null);
                            tvLogistics.setText("—");
                            logisticsId = 0;
                        }
                        if (list.get(position).equals("挂账")) {
                            llyLingua.setVisibility(View.VISIBLE);
                            tvPayMethod.setVisibility(View.GONE);
                        } else if (list.get(position).equals("物流托收")) {
                            llyLingua.setVisibility(View.GONE);
                            tvPayMethod.setVisibility(View.INVISIBLE);
                        } else {
                            llyLingua.setVisibility(View.GONE);
                            tvPayMethod.setVisibility(View.VISIBLE);
                        }
                        //物流费支付方式
                        if (TextUtils.equals(distributionType, "D009002")) {
                            tvLogisticPayType.setEnabled(true);
                            tvLogisticPayType.setVisibility(View.VISIBLE);
                            tvLogisticPayTypeTemp.setVisibility(View.GONE);
                            tvLogisticPayType.setTextColor(getResources().getColor(R.color.color333));
                        } else {
                            tvLogisticPayType.setEnabled(false);
                            tvLogisticPayType.setVisibility(View.GONE);
                            tvLogisticPayTypeTemp.setVisibility(View.VISIBLE);
                            tvLogisticPayType.setTextColor(getResources().getColor(R.color.color999));
                            tvLogisticPayType.setText("");
                            LogisticsFeePaymentType = "";
                        }
                        getBalanceShow(settlementType);
                        break;
                    case 3:
                        // Reached only when settlement is neither D019003 nor D019004, because
                        // those two lock the delivery type.
                        tvSendType.setText(list.get(position));
                        switch (list.get(position)) {
                            case "对方自理":
                                distributionType = "D009001";
                                break;
                            case "第三方物流":
                                distributionType = "D009002";
                                break;
                            case "员工配送":
                                distributionType = "D009003";
                                break;
                        }
                        // Choosing third-party logistics clears the label and pulls defaults; any
                        // other type zeroes the company and shows a dash.
                        if (distributionType.equals("D009002")) {
                            tvMasterTips.setVisibility(View.VISIBLE);
                            llyLogistics.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                            //初始化物流公司部分
                            tvLogistics.setText("");
                            initByPartData(2);
                        }else {
                            tvMasterTips.setVisibility(View.GONE);
                            logisticsId = 0;
                            llyLogistics.setBackground(null);
                            tvLogistics.setText("—");
                            ivDelLogistics.setVisibility(View.GONE);
                        }
                        //物流费支付方式
                        if (TextUtils.equals(distributionType, "D009002")) {
                            tvLogisticPayType.setEnabled(true);
                            tvLogisticPayType.setVisibility(View.VISIBLE);
                            tvLogisticPayTypeTemp.setVisibility(View.GONE);
                            tvLogisticPayType.setTextColor(getResources().getColor(R.color.color333));
                        } else {
                            tvLogisticPayType.setEnabled(false);
                            tvLogisticPayType.setVisibility(View.GONE);
                            tvLogisticPayTypeTemp.setVisibility(View.VISIBLE);
                            tvLogisticPayType.setTextColor(getResources().getColor(R.color.color999));
                            tvLogisticPayType.setText("");
                            LogisticsFeePaymentType = "";
                        }
                        break;
                    case 4:
                        // Labels map to D056001 and D056005, matching the two entries built in
                        // onViewClicked.
                        tvUrgencyDegree.setText(list.get(position));
                        switch (list.get(position)) {
                            case "正常":
                                distributionLevel = "D056001";
                                break;
                            case "紧急":
                                distributionLevel = "D056005";
                                break;
                        }
                        break;
                    case 5:
                        clearPayMethod();
                        tvPayMethod.setText(list.get(position));
                        // logisticsList was filled in the same order as list, so position picks
                        // the matching company. D073015 is the account type used for a logistics
                        // payer.
                        accountObjectId = logisticsList.get(position).getId();
                        accountObjectType = "D073015";
                        break;
                    case 6:
                        clearPayMethod();
                        tvPayMethod.setText(list.get(position));
                        // userList matches list by position. The payer is stored with type D073010
                        // and the balance row is refreshed for it.
                        accountObjectId = userList.get(position).getId();
                        accountObjectType = "D073010";
                        getBalanceShow(settlementType);
                        break;
                    case 7:
                        // The blank first entry maps to an empty paymentRemark.
                        String paymentType = "";
                        clearPayMethod();
                        tvPayMethod.setText(list.get(position));
                        switch (list.get(position)) {
                            case " ":
                                paymentType = "";
                                break;
                            case "现金":
                                paymentType = "D065001";
                                break;
                            case "银行卡":
                                paymentType = "D065002";
                                break;
                            case "支付宝":
                                paymentType = "D065003";
                                break;
                            case "微信支付":
                                paymentType = "D065004";
                                break;
                            case "第三方支付":
                                paymentType = "D065005";
                                break;
                        }
                        paymentRemark = paymentType;
                        break;
                    case 8:
                        tvWarehouse.setText(list.get(position));
                        // wareHouseList matches the labels by position.
                        packagePointId = wareHouseList.get(position).getId();
                        packagePointName = wareHouseList.get(position).getWarehouseName();
                        break;
                    case 9:
                        tvPrinter.setText(list.get(position));
                        ReportHeaderId = printTemplate.get(position).getReportId();
                        break;
                    case 10:
                        tvLogisticPayType.setText(list.get(position));
                        // Mapped by position to the list built in onViewClicked: 0 is the blank
                        // entry and 1 to 4 are D144001 to D144004.
                        switch (position) {
                            case 0:
                                LogisticsFeePaymentType = "";
                                break;
                            case 1:
                                LogisticsFeePaymentType = "D144001";
                                break;
                            case 2:
                                LogisticsFeePaymentType = "D144002";
                                break;
                            case 3:
                                LogisticsFeePaymentType = "D144003";
                                break;
                            case 4:
                                LogisticsFeePaymentType = "D144004";
                                break;
                        }
                        break;
                    case 11:
                        tvOrderChannel.setText(list.get(position));
                        // orderChannelList matches list by position, including after the D085006
                        // and D085010 entries were removed.
                        orderChannel = orderChannelList.get(position).getDictCode();
                        break;
                    case 12:
                        tvOrderType.setText(list.get(position));
                        // Position 0 selects the entry with nothing set.
                        orderType = orderTypeList.get(position).getDictCode();
                        break;
                }
                // Dismissing triggers the listener below, which restores the collapsed arrow on
                // the same field.
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        tvBillType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        tvGuazhangType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 3:
                        tvSendType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 4:
                        tvUrgencyDegree.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 5:
                    case 6:
                    case 7:
                        tvPayMethod.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 8:
                        tvWarehouse.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 9:
                        tvPrinter.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 10:
                        tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 11:
                        tvOrderChannel.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 12:
                        tvOrderType.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });
    }


    /**
     * Salesman label, set by updateUI or by the salesman chooser (request 102).
     */
    private String saleManName;

    private void getWareHouseList() {
        // Loads merchant warehouses and keeps only warehouseType "1" as send points; in new mode
        // it then picks one. An empty result warns that the user has no send-point permission and
        // leaves wareHouseList as it was.
        requestEnqueue(true, loginApi.getMerchantWarehouseList(), new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    // Iterates backwards so that removals do not skip entries.
                    for (int i = content.size() - 1; i >= 0; i--) {
                        if (!TextUtils.equals(content.get(i).getWarehouseType(), "1")) {
                            content.remove(i);
                        }
                    }
                    if (content.size() > 0) {
                        wareHouseList.clear();
                        wareHouseList.addAll(content);
                        if (type == 0) {
                            setPackagePoint();
                        }
                    } else {
                        showToast("您没有发货点权限", false);
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * A single warehouse is taken as it is. Otherwise the first one flagged as default send
     * warehouse is used, or else the first entry. Requires a non-empty wareHouseList, which
     * getWareHouseList ensures before calling.
     */
    private void setPackagePoint() {
        int index = -1;
        if (wareHouseList.size() == 1) {
            packagePointId = wareHouseList.get(0).getId();
            tvWarehouse.setText(wareHouseList.get(0).getWarehouseName());
            packagePointName = wareHouseList.get(0).getWarehouseName();
        } else {
            for (int i = 0; i < wareHouseList.size(); i++) {
                if (wareHouseList.get(i).isDefaultSendWarehouse()) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                tvWarehouse.setText(wareHouseList.get(index).getWarehouseName());
                packagePointId = wareHouseList.get(index).getId();
                packagePointName = wareHouseList.get(index).getWarehouseName();
            } else {
                tvWarehouse.setText(wareHouseList.get(0).getWarehouseName());
                packagePointId = wareHouseList.get(0).getId();
                packagePointName = wareHouseList.get(0).getWarehouseName();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK && data != null) {
                    DisplayUtils.hideKeyboard();
                    logisticsName = data.getStringExtra("name");
                    // A missing id extra gives 0, which the balance logic treats as no logistics
                    // company.
                    logisticsId = data.getIntExtra("id", 0);
                    tvLogistics.setText(logisticsName);
                    if (!TextUtils.isEmpty(logisticsName))
                        ivDelLogistics.setVisibility(View.VISIBLE);
                    getBalanceShow(settlementType);
                }
                break;
            case 101:
                if (resultCode == RESULT_OK && data != null) {
                    scrollview.fullScroll(ScrollView.FOCUS_UP);
                    Bundle bundle = data.getBundleExtra("bundle");
                    contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    ivDelClientName.setVisibility(View.VISIBLE);
                    // The form is reset only when switching between two different clients. Picking
                    // a first client, or the same one again, keeps the existing choices.
                    if (assCompanyId != 0 && assCompanyId != contentBean.getAssCompanyId()) {
                        initClient();
                    }
                    BelongerId = contentBean.getCustomerSaleman();
                    mchId = contentBean.getMerchantId();
                    parentMchId = contentBean.getParentMerchantId();
                    executivePriceType = contentBean.getCustomerPricePro();
                    assCompanyName = contentBean.getAssCompanyName();
                    tvClientName.setText(assCompanyName);
                    assCompanyId = contentBean.getAssCompanyId();
                    customerCredit = contentBean.getCustomerCredit();
                    assDebt = contentBean.getAssDebt();

                    if (!TextUtils.isEmpty(receiveUserName))
                        ivDelMaster.setVisibility(View.VISIBLE);
                    isChain = contentBean.isChain();
                    // A chain client gets the fixed sales type 调拨. Any other client starts from
                    // blank and takes the last default entry of orderTypeList.
                    if (isChain) {
                        tvOrderType.setText("调拨");
                        orderType = "D145001";
                    } else {
                        tvOrderType.setText("");
                        orderType = "";
                        for (int i = 0; i < orderTypeList.size(); i++) {
                            if (orderTypeList.get(i).isDefault()) {
                                tvOrderType.setText(orderTypeList.get(i).getDictName());
                                orderType = orderTypeList.get(i).getDictCode();
                            }
                        }
                    }

                    // Chain clients always get 挂账 (D019001) and D021003, whose rate is looked up
                    // in the loaded invoice list. Other clients take their own settlement and, if
                    // they have one, their invoice type and rate.
                    if (isChain) {
                        settlementType = "D019001";
                        tvBillType.setText("无票");
                        invoiceType = "D021003";
                        for (int i = 0; i < causeList.size(); i++) {
                            if (invoiceType.equals(causeList.get(i).getDictCode())) {
                                rate = Double.parseDouble(causeList.get(i).getDictValue());
                            }
                        }
                    } else {
                        settlementType = contentBean.getCustomerSettlementType();

                        if (!TextUtils.isEmpty(contentBean.getCustomerInvoiceType())) {
                            invoiceType = contentBean.getCustomerInvoiceType();
                            rate = contentBean.getCustomerInvoiceRate();
                            switch (invoiceType) {
                                case "D021003":
                                    tvBillType.setText("无票");
                                    break;
                                case "D021002":
                                    tvBillType.setText("专票");
                                    break;
                                case "D021001":
                                    tvBillType.setText("普票");
                                    break;
                            }
                        }
                    }

                    switch (settlementType) {
                        case "D019001":
                            tvGuazhangType.setText("挂账");
                            break;
                        case "D019002":
                            tvGuazhangType.setText("财务现款");
                            break;
                        case "D019003":
                            tvGuazhangType.setText("物流托收");
                            tvSendType.setText("第三方物流");
                            distributionType = "D009002";
                            break;
                        case "D019004":
                            tvGuazhangType.setText("送货取款");
                            tvSendType.setText("员工配送");
                            distributionType = "D009003";
                            break;
                        case "D019005":
                            tvGuazhangType.setText("平台托收");
                            break;
                        case "D019006":
                            tvGuazhangType.setText("业务代收");
                            int id = LoginUtil.getUserId(NewAddSaleContractActivity.this);
                            getSaleUserList1(id);
                            break;
                        // The client has no settlement of its own. A client under the same
                        // merchant as the logged-in user gets 挂账; any other client gets 财务现款.
                        case "":
                            int mchId = contentBean.getMerchantId();
                            int mchIds = LoginUtil.getMchId(NewAddSaleContractActivity.this);
                            if (mchIds == mchId) {
                                tvGuazhangType.setText("挂账");
                                settlementType = "D019001";
                            } else {
                                tvGuazhangType.setText("财务现款");
                                settlementType = "D019002";
                            }
                            break;
                    }
                    // Delivery comes from the client unless the settlement has already fixed it.
                    // For example, settlement D019003 keeps D009002 even if the client's own value
                    // is D009001. An empty client value becomes D009001.
                    if (!this.settlementType.equals("D019003") && !this.settlementType.equals("D019004")) {
                        distributionType = contentBean.getLogisticsDistribution();
                        if (TextUtils.isEmpty(distributionType)) {
                            distributionType = "D009001";
                        }
                    }

                    if (distributionType.equals("D009002")) {
                        tvSendType.setText("第三方物流");
                        tvMasterTips.setVisibility(View.VISIBLE);
                        llyLogistics.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                        tvLogistics.setText("");
                        initByPartData(2);
                    } else if (distributionType.equals("D009003")) {
                        tvSendType.setText("员工配送");
                        tvMasterTips.setVisibility(View.GONE);
                        llyLogistics.setBackground(null);
                        tvLogistics.setText("—");
                    } else {
                        tvSendType.setText("对方自理");
                        tvMasterTips.setVisibility(View.GONE);
                        llyLogistics.setBackground(null);
                        tvLogistics.setText("—");
                    }
                    if (this.settlementType.equals("D019001")) {
                        llyLingua.setVisibility(View.VISIBLE);
                        tvPayMethod.setVisibility(View.GONE);
                    } else if (this.settlementType.equals("D019003")) {
                        llyLingua.setVisibility(View.GONE);
                        tvPayMethod.setVisibility(View.INVISIBLE);
                    } else {
                        llyLingua.setVisibility(View.GONE);
                        tvPayMethod.setVisibility(View.VISIBLE);
                    }
                    //物流费支付方式
                    if (TextUtils.equals(distributionType, "D009002")) {
                        tvLogisticPayType.setEnabled(true);
                        tvLogisticPayType.setVisibility(View.VISIBLE);
                        tvLogisticPayTypeTemp.setVisibility(View.GONE);
                        tvLogisticPayType.setTextColor(getResources().getColor(R.color.color333));
                        // The client's fee payment type is used when present; otherwise the field
                        // is cleared.
                        if (!TextUtils.isEmpty(contentBean.getLogisticsFeePaymentType())) {
                            LogisticsFeePaymentType = contentBean.getLogisticsFeePaymentType();
                            if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144001")) {
                                tvLogisticPayType.setText("寄方付");
                            } else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144002")) {
                                tvLogisticPayType.setText("收方付");
                            } else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144003")) {
                                tvLogisticPayType.setText("寄方垫付");
                            } else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144004")) {
                                tvLogisticPayType.setText("平台付");
                            }
                        } else {
                            tvLogisticPayType.setText("");
                            LogisticsFeePaymentType = "";
                        }
                    } else {
                        tvLogisticPayType.setEnabled(false);
                        tvLogisticPayType.setVisibility(View.GONE);
                        tvLogisticPayTypeTemp.setVisibility(View.VISIBLE);
                        tvLogisticPayType.setTextColor(getResources().getColor(R.color.color999));
                        tvLogisticPayType.setText("");
                        LogisticsFeePaymentType = "";
                    }

                    getBalanceShow(settlementType);
                    getUserAccountBalance(assCompanyId,"D073001");

                    // If the client has its own report template, it is labelled when it is among
                    // the loaded templates, and ReportHeaderId is set even without a match.
                    // Otherwise the default-template rule from getPrintTemplate is applied again.
                    if (contentBean.getReportHeaderId() != 0) {
                        ReportHeaderId = contentBean.getReportHeaderId();
                        for (int i = 0; i < printTemplate.size(); i++) {
                            if (printTemplate.get(i).getReportId() == ReportHeaderId) {
                                tvPrinter.setText("[" + printTemplate.get(i).getDepartmentName() + "]" + printTemplate.get(i).getTemplateName());
                            }
                        }
                    } else {
                        boolean isShow = false;
                        for (int i = 0; i < printTemplate.size(); i++) {
                            SpeedySalePrinterTemplateBean.ContentBean contentBean = printTemplate.get(i);
                            if (contentBean.isIsDefault() && contentBean.getDepartmentId() == LoginUtil.getUserDepartment(LoginUtil.getPhone(this))) {
                                ReportHeaderId = contentBean.getReportId();
                                tvPrinter.setText("[" + contentBean.getDepartmentName() + "]" + contentBean.getTemplateName());
                                isShow = true;
                            } else if (!isShow) {
                                ReportHeaderId = contentBean.getReportId();
                                tvPrinter.setText("[" + contentBean.getDepartmentName() + "]" + contentBean.getTemplateName());
                                isShow = true;
                            }
                        }
                    }
                }
                break;
            case 102:
                if (resultCode == RESULT_OK && data != null) {
                    DisplayUtils.hideKeyboard();
                    saleManName = data.getStringExtra("name");
                    tvSaleMan.setText(saleManName);
                    salesMan = data.getIntExtra("id", 0);
                    if (!TextUtils.isEmpty(saleManName))
                        ivDelSaleMan.setVisibility(View.VISIBLE);
                    getBalanceShow(settlementType);
                }
                break;
            case 103:
                if (resultCode == RESULT_OK && data != null) {
                    DisplayUtils.hideKeyboard();
                    receiveUserphone = data.getStringExtra("phoneNum");
                    receiveUserName = data.getStringExtra("name");
                    address = data.getStringExtra("address");
                    ProvinceCH = data.getStringExtra("ProvinceCH");
                    CityCH = data.getStringExtra("CityCH");
                    DistrictCH = data.getStringExtra("DistrictCH");
                    Province = data.getIntExtra("Province", 0);
                    City = data.getIntExtra("City", 0);
                    District = data.getIntExtra("District", 0);
                    Remark = data.getStringExtra("Remark");
                    IsDefault = data.getBooleanExtra("IsDefault", false);
                    receiveUser = data.getIntExtra("id", 0);
                    tvMaster.setText(receiveUserName + " " + receiveUserphone + " " + ProvinceCH + CityCH + DistrictCH + address);
                    if (!TextUtils.isEmpty(receiveUserName))
                        ivDelMaster.setVisibility(View.VISIBLE);
                }
                break;
            case 105:
                if (resultCode == RESULT_OK && data != null) {
                    // Client values come from the create or modify screen's extras. Unlike request
                    // 101, this path does not call initClient, and BelongerId is reset to 0.
                    assCompanyId = data.getIntExtra("assCompanyId", 0);
                    assCompanyName = data.getStringExtra("assCompanyName");
                    BelongerId = 0;

                    tvClientName.setText(assCompanyName);
                    ivDelClientName.setVisibility(View.VISIBLE);
                    customerCredit = data.getDoubleExtra("gzed", 0);
                    executivePriceType = data.getStringExtra("executivePriceType");
                    settlementType = data.getStringExtra("settlementType");
                    tvGuazhangType.setText(data.getStringExtra("settlementTypeName"));
                    invoiceType = data.getStringExtra("invoiceType");
                    for (int i = 0; i < causeList.size(); i++) {
                        if (TextUtils.equals(invoiceType, causeList.get(i).getDictCode())) {
                            rate = Double.parseDouble(causeList.get(i).getDictValue());
                        }
                    }
                    tvBillType.setText(data.getStringExtra("invoiceName"));
                    // Only D019003 and D019004 force a delivery type here, and D019006 preselects
                    // the logged-in user as payer. Other codes keep the current distributionType.
                    switch (settlementType) {
                        case "D019004":
                            tvSendType.setText("员工配送");
                            distributionType = "D009003";
                            break;
                        case "D019003":
                            tvSendType.setText("第三方物流");
                            distributionType = "D009002";
                            break;
                        case "D019006":
                            int id = LoginUtil.getUserId(NewAddSaleContractActivity.this);
                            getSaleUserList1(id);
                            break;
                    }

                    if (distributionType.equals("D009002")) {
                        tvSendType.setText("第三方物流");
                        tvMasterTips.setVisibility(View.VISIBLE);
                        llyLogistics.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                        // The stored logisticsName is shown again only while a company is still
                        // selected, before initByPartData(2) looks up defaults.
                        if (logisticsId!=0){
                            tvLogistics.setText(logisticsName);
                        }
                        initByPartData(2);
                    } else if (distributionType.equals("D009003")) {
                        tvSendType.setText("员工配送");
                        tvMasterTips.setVisibility(View.GONE);
                        llyLogistics.setBackground(null);
                        tvLogistics.setText("—");
                    } else {
                        tvSendType.setText("对方自理");
                        tvMasterTips.setVisibility(View.GONE);
                        llyLogistics.setBackground(null);
                        tvLogistics.setText("—");
                    }
                    if (this.settlementType.equals("D019001")) {
                        llyLingua.setVisibility(View.VISIBLE);
                        tvPayMethod.setVisibility(View.GONE);
                    } else if (this.settlementType.equals("D019003")) {
                        llyLingua.setVisibility(View.GONE);
                        tvPayMethod.setVisibility(View.INVISIBLE);
                    } else {
                        llyLingua.setVisibility(View.GONE);
                        tvPayMethod.setVisibility(View.VISIBLE);
                    }
                    //物流费支付方式
                    if (TextUtils.equals(distributionType, "D009002")) {
                        tvLogisticPayType.setEnabled(true);
                        tvLogisticPayType.setVisibility(View.VISIBLE);
                        tvLogisticPayTypeTemp.setVisibility(View.GONE);
                        tvLogisticPayType.setTextColor(getResources().getColor(R.color.color333));
                    } else {
                        tvLogisticPayType.setEnabled(false);
                        tvLogisticPayType.setVisibility(View.GONE);
                        tvLogisticPayTypeTemp.setVisibility(View.VISIBLE);
                        tvLogisticPayType.setTextColor(getResources().getColor(R.color.color999));
                        tvLogisticPayType.setText("");
                        LogisticsFeePaymentType = "";
                    }

                    getBalanceShow(settlementType);
                    getUserAccountBalance(assCompanyId,"D073001");

                    boolean isShow = false;
                    for (int i = 0; i < printTemplate.size(); i++) {
                        SpeedySalePrinterTemplateBean.ContentBean contentBean = printTemplate.get(i);
                        if (contentBean.isIsDefault() && contentBean.getDepartmentId() == LoginUtil.getUserDepartment(LoginUtil.getPhone(this))) {
                            ReportHeaderId = contentBean.getReportId();
                            tvPrinter.setText("[" + contentBean.getDepartmentName() + "]" + contentBean.getTemplateName());
                            isShow = true;
                        } else if (!isShow) {
                            ReportHeaderId = contentBean.getReportId();
                            tvPrinter.setText("[" + contentBean.getDepartmentName() + "]" + contentBean.getTemplateName());
                            isShow = true;
                        }
                    }

                }
                break;
        }
    }

    private void addSaleContract() {
        // Posts map as a new contract. On success with content, it routes by inType and finishes.
        // A success without content leaves the screen open.
        requestEnqueue(true, warehouseApi.addsalecontract(RequestBodies.toJsonBody(map)), new ApiCallback<AddSaleContractBean>() {
            @Override
            public void onFailure(Call<AddSaleContractBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<AddSaleContractBean> call, Response<AddSaleContractBean> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent()!=null){
                        AddSaleContractBean.ContentBean content = response.body().getContent();
                        if (inType.equals("1")) {
                            Intent intent = new Intent(NewAddSaleContractActivity.this, SpeedySaleDetailsNewActivity.class);
                            intent.putExtra("contractId", content.getContractId());
                            intent.putExtra("receiveUserName", receiveUserName);
                            intent.putExtra("hasConract", "1");
                            startActivity(intent);
                        }else if (inType.equals("2")){
                            Intent intent = new Intent();
                            intent.putExtra("contractId", content.getContractId());
                            intent.putExtra("receiveUserName", receiveUserName);
                            setResult(RESULT_OK,intent);
                        }
                        finish();
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    private void modifyContract() {
        // Posts map as an update. With submit set, the returned status is copied into bean and the
        // flow continues in checkSpeedySaleState. Otherwise the server message is shown and the
        // screen closes with RESULT_OK.
        requestEnqueue(true, warehouseApi.updatesalecontract(RequestBodies.toJsonBody(map)), new ApiCallback<AddSaleContractBean>() {
            @Override
            public void onFailure(Call<AddSaleContractBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<AddSaleContractBean> call, Response<AddSaleContractBean> response) {
                if (response.body().getStatus().equals("1")) {

                    if (submit) {
                        bean.setContractStatus(response.body().getContent().getContractStatus());
                        checkSpeedySaleState();
                    } else {
                        showToast(response.body().getMessage(), true);
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Looks up the client by AssCompanyId to settle the logistics fee payment type. The client's
     * own type wins; without one, the type from the last shipment is used; with neither, the field
     * is cleared. For example, an empty client type and a last shipment of D144002 give 收方付.
     */
    private void getClientList(final String logisticsFeePaymentType) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("SearchText", "");
        paramsMap.put("SearchType", 1);
        paramsMap.put("AssCompanyId", assCompanyId);
        requestEnqueue(true, warehouseApi.getasscompanybysearchtext(RequestBodies.toJsonBody(paramsMap)), new ApiCallback<ClientListBean>() {
            @Override
            public void onFailure(Call<ClientListBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<ClientListBean> call, Response<ClientListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().size() > 0) {
                        if (!TextUtils.isEmpty(response.body().getContent().get(0).getLogisticsFeePaymentType())) {
                            LogisticsFeePaymentType = response.body().getContent().get(0).getLogisticsFeePaymentType();
                            if (TextUtils.equals(LogisticsFeePaymentType, "D144001")) {
                                tvLogisticPayType.setText("寄方付");
                            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144002")) {
                                tvLogisticPayType.setText("收方付");
                            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144003")) {
                                tvLogisticPayType.setText("寄方垫付");
                            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144004")) {
                                tvLogisticPayType.setText("平台付");
                            }
                        } else {
                            if (TextUtils.isEmpty(logisticsFeePaymentType)) {
                                tvLogisticPayType.setText("");
                                LogisticsFeePaymentType = "";
                            } else {
                                LogisticsFeePaymentType = logisticsFeePaymentType;
                                if (TextUtils.equals(LogisticsFeePaymentType, "D144001")) {
                                    tvLogisticPayType.setText("寄方付");
                                } else if (TextUtils.equals(LogisticsFeePaymentType, "D144002")) {
                                    tvLogisticPayType.setText("收方付");
                                } else if (TextUtils.equals(LogisticsFeePaymentType, "D144003")) {
                                    tvLogisticPayType.setText("寄方垫付");
                                } else if (TextUtils.equals(LogisticsFeePaymentType, "D144004")) {
                                    tvLogisticPayType.setText("平台付");
                                }
                            }
                        }
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }


    //销售确认
    private void contractAffirm() {
        // Confirms the sale of contractId. Result 1 posts a BatchInfo on the bus and closes the
        // screen. Result -2 reports insufficient stock. Every other result or status reports
        // failure.
        requestEnqueue(true, warehouseApiPc.QuickSaleConfirm(RequestBodies.toJsonBody(RequestBodies.wrapBody(contractId))), new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent().getResult() == 1) {
                        showToast("销售确认成功", true);
                        BusProvider.getBus().post(new BatchInfo());
                        finish();
                    } else if (response.body().getContent().getResult() == -2) {
                        showToast("库存不足", false);
                    } else {
                        showToast("销售确认失败", false);
                    }
                } else if (response.body().getStatus().equals("9993")) {
                    showToast("销售确认失败", false);
                } else {
                    showToast("销售确认失败", false);
                }
            }
        });
    }

    //转备货
    private void toStockUp() {
        // Moves the contract to stock-up. Only result 1 counts as success, and nothing is shown
        // when response.isSuccessful() is false.
        requestEnqueue(true, warehouseApiPc.QuickSaleToSend(RequestBodies.toJsonBody(RequestBodies.wrapBody(contractId))), new ApiCallback<SpeedySaleContractQuickBean>() {
            @Override
            public void onFailure(Call<SpeedySaleContractQuickBean> call, Throwable t) {
            }


            @Override
            public void onResponse(Call<SpeedySaleContractQuickBean> call, Response<SpeedySaleContractQuickBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent().getResult() == 1) {
                            showToast("转备货成功", true);
                            BusProvider.getBus().post(new BatchInfo());
                            finish();
                        } else {
                            showToast("转备货失败", false);
                        }
                    } else if (response.body().getStatus().equals("9993")) {
                        showToast("转备货失败", false);
                    } else {
                        showToast("转备货失败", false);
                    }
                }
            }
        });
    }

    /**
     * True when every bit of judgeNum is also set in result. For example, result 6 with judgeNum 2
     * gives 6 & 2 = 2, which is true; with judgeNum 1 it gives 0, which is false.
     */
    private boolean existate(int result, int judgeNum) {
        boolean existate = false;
        if ((result & judgeNum) == judgeNum) {
            existate = true;
        }
        return existate;
    }

    //检查销售合同的状态和转备货权限
    private void checkSpeedySaleState() {
        // Only status D057001 is checked on the server; any other status goes straight to
        // submitData. A negative result shows the check message, or nothing if it is empty, and
        // zero proceeds. A positive result with the PAGE_SIZE_32 or PAGE_SIZE_512 bit set blocks
        // with the message. Any other positive result offers review and passes the result on to
        // updatechecksalestate.
        if (TextUtils.equals(bean.getContractStatus(), "D057001")) {
            requestEnqueue(true, currencyPCApi.checkSaleState(RequestBodies.toJsonBody(RequestBodies.wrapBody(contractId))), new ApiCallback<SpeedySaleCheckBean>() {
                @Override
                public void onFailure(Call<SpeedySaleCheckBean> call, Throwable t) {
                }


                @Override
                public void onResponse(Call<SpeedySaleCheckBean> call, Response<SpeedySaleCheckBean> response) {
                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                        final int result = response.body().getContent().getResult();
                        if (result < 0) {
                            if (TextUtils.isEmpty(response.body().getContent().getCheckMsg())) {
                                return;
                            } else {
                                // Newlines are removed before the message is toasted.
                                String checkMsg = response.body().getContent().getCheckMsg().replaceAll("\n", "");
                                showToast(checkMsg, false);
                            }
                        } else if (result == 0) {
                            submitData();
                        } else if (result > 0) {
                            if (existate(result, CommonConstants.PAGE_SIZE_32) || existate(result, CommonConstants.PAGE_SIZE_512)) {
                                String checkMsg = response.body().getContent().getCheckMsg().replaceAll("\n", "");
                                showToast(checkMsg, false);
                            } else {
                                showHintDialog("是否转审核", response.body().getContent().getCheckMsg(), 5, response.body().getContent().getResult());
                            }
                        }
                    } else if (response.body().getStatus().equals("9993")) {
                        return;
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                }
            });
        } else {
            submitData();
        }
    }

    /**
     * Type 3 confirms the sale or moves it to stock-up, depending on isProcessManager. Type 5
     * sends the check result id to updatechecksalestate. Inside this method the parameter type
     * hides the field of the same name.
     */
    private void showHintDialog(String s, String checkMsg, final int type, final int id) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setTitleStr("提示");
        builder.setMessage(s);
        builder.setMessage1(checkMsg);
        builder.setNegativeButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (type == 3) {
                            if (isProcessManager) {
                                toStockUp();
                            } else {
                                contractAffirm();
                            }
                        } else if (type == 5) {
                            updatechecksalestate(id);
                        }
                        dialog.dismiss();
                    }
                });

        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void updatechecksalestate(int id) {
        // Sends contractId with the check result from checkSaleState. On success it posts
        // BatchInfo and closes the screen.
        requestEnqueue(true, warehouseApi.updatechecksalestate(contractId, id), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }


            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.body().getStatus().equals("1")) {
                    showToast("转审核成功", true);
                    BusProvider.getBus().post(new BatchInfo());
                    finish();

                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Loads platform logistics companies into logisticsList. In edit mode (type 1) it only labels
     * the saved account object. Otherwise it rebuilds list in the same order and opens the picker
     * under popuTag 5.
     */
    private void getLogisticsList() {
        HashMap<String, Object> map = new HashMap<>();
        Call<OnlineLogisticsBean> call = warehouseApi.getplatformlogisticslist(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<OnlineLogisticsBean>() {
            @Override
            public void onFailure(Call<OnlineLogisticsBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<OnlineLogisticsBean> call, Response<OnlineLogisticsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        logisticsList.clear();
                        list.clear();
                        logisticsList.addAll(response.body().getContent());
                        if (type == 1) {
                            for (int i = 0; i < logisticsList.size(); i++) {
                                OnlineLogisticsBean.ContentBean logisticsBean = logisticsList.get(i);
                                if (logisticsBean.getId() == accountObjectId) {
                                    tvPayMethod.setText(logisticsBean.getName());
                                }
                            }

                        } else {
                            popuTag = 5;
                            popupWindow = null;
                            for (int i = 0; i < logisticsList.size(); i++) {
                                list.add(logisticsList.get(i).getName());
                            }
                            showPopuWindow(tvPayMethod);
                        }
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Loads salesmen into userList and opens the payer picker under popuTag 6, with list built in
     * the same order.
     */
    private void getSaleUserList() {
        HashMap<String, Object> map = new HashMap<>();
        Call<OnlineLogisticsBean> call = warehouseApi.getsalesuserlist(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<OnlineLogisticsBean>() {
            @Override
            public void onFailure(Call<OnlineLogisticsBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<OnlineLogisticsBean> call, Response<OnlineLogisticsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        userList.clear();
                        list.clear();
                        userList.addAll(response.body().getContent());
                        popuTag = 6;
                        popupWindow = null;
                        for (int i = 0; i < userList.size(); i++) {
                            list.add(userList.get(i).getName());
                        }
                        showPopuWindow(tvPayMethod);
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Picks the salesman with the given id as payer without showing a picker, then refreshes the
     * balance. If no entry matches, accountObjectId keeps its previous value. It also clears list,
     * which backs the drop-down.
     */
    private void getSaleUserList1(int id) {
        HashMap<String, Object> map = new HashMap<>();
        Call<OnlineLogisticsBean> call = warehouseApi.getsalesuserlist(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<OnlineLogisticsBean>() {
            @Override
            public void onFailure(Call<OnlineLogisticsBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<OnlineLogisticsBean> call, Response<OnlineLogisticsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        userList.clear();
                        list.clear();
                        userList.addAll(response.body().getContent());
                            for (int i = 0; i < userList.size(); i++) {
                                OnlineLogisticsBean.ContentBean contentBean = userList.get(i);
                                if (contentBean.getId() == id) {
                                    accountObjectId=id;
                                    accountObjectType= "D073010";
                                    tvPayMethod.setText(contentBean.getName());
                                }
                            }
                        getBalanceShow(settlementType);
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Handles every bound click. Drop-down openers set popuTag, null popupWindow, refill list in
     * the order the item handler expects, and call showPopuWindow. Chooser openers start
     * activities whose results onActivityResult handles by request code.
     */
    @OnClick({R.id.backBtn,R.id.tv_sale_date,R.id.tv_affirm,R.id.tv_client_name,R.id.iv_del_client_name
            ,R.id.iv_del_sale_man,R.id.iv_del_master,R.id.iv_del_logistics,R.id.tv_logistics,R.id.tv_master,R.id.iv_add_client,R.id.tv_sale_man,R.id.iv_add_claim
            ,R.id.tv_bill_type,R.id.tv_guazhang_type,R.id.tv_send_type,R.id.tv_urgency_degree,R.id.tv_printer,
            R.id.tv_pay_method,R.id.tv_logistic_pay_type,R.id.tv_warehouse,R.id.tv_order_channel,R.id.tv_order_type})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_order_type:
                // A chain client has a fixed sales type, so the picker does not open.
                if (!isChain) {
                    popuTag = 12;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < orderTypeList.size(); i++) {
                        list.add(orderTypeList.get(i).getDictName());
                    }
                    showPopuWindow(tvOrderType);
                }
                break;
            case R.id.tv_order_channel:
                popuTag = 11;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < orderChannelList.size(); i++) {
                    list.add(orderChannelList.get(i).getDictName());
                }
                showPopuWindow(tvOrderChannel);
                break;
            case R.id.tv_pay_method:
                // Switches edit mode to 2, so getLogisticsList opens the picker instead of only
                // labelling the saved object.
                if (type==1){
                    type=2;
                }
                setPayMethod();
                break;
            case R.id.tv_printer:
                popuTag = 9;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < printTemplate.size(); i++) {
                    list.add("[" + printTemplate.get(i).getDepartmentName() + "]" + printTemplate.get(i).getTemplateName());
                }
                showPopuWindow(tvPrinter);
                break;
            case R.id.tv_warehouse:
                // Labels follow the order of wareHouseList, which case 8 indexes by position.
                list.clear();
                popuTag = 8;
                popupWindow = null;
                for (int i = 0; i < wareHouseList.size(); i++) {
                    UserWareHouseVO.ContentBean contentBean = wareHouseList.get(i);
                    list.add(contentBean.getWarehouseName());
                }
                showPopuWindow(tvWarehouse);
                break;
            case R.id.tv_logistic_pay_type:
                popuTag = 10;
                popupWindow = null;
                list.clear();
                // The blank first entry maps to position 0 in case 10, which clears the fee type.
                list.add("");
                list.add("寄方付");
                list.add("收方付");
                list.add("寄方垫付");
                list.add("平台付");
                showPopuWindow(tvLogisticPayType);
                break;
            case R.id.tv_urgency_degree:
                popuTag = 4;
                popupWindow = null;
                list.clear();
                list.add("正常");
                list.add("紧急");
                showPopuWindow(tvUrgencyDegree);
                break;
            case R.id.tv_send_type:
                // D019003 and D019004 fix the delivery type, so the picker is not offered.
                if (settlementType.equals("D019003") || settlementType.equals("D019004")){
                    return;
                }
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("对方自理");
                list.add("第三方物流");
                list.add("员工配送");
                showPopuWindow(tvSendType);
                break;
            case R.id.tv_guazhang_type:
                popuTag = 2;
                popupWindow = null;
                list.clear();
                // These labels must match the strings that case 2 switches on.
                list.add("挂账");
                list.add("财务现款");
                list.add("物流托收");
                list.add("送货取款");
                list.add("平台托收");
                list.add("业务代收");
                showPopuWindow(tvGuazhangType);
                break;
            case R.id.tv_bill_type:
                popuTag = 1;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < causeList.size(); i++) {
                    list.add(causeList.get(i).getDictName());
                }
                showPopuWindow(tvBillType);
                break;
            case R.id.iv_add_claim:
                // A receiver needs a client. With a receiver already chosen, its stored details
                // are passed for editing; otherwise only the client id is passed. Either result
                // returns through request 103.
                if (assCompanyId==0){
                    return;
                }
                if (receiveUser != 0) {
                    Intent intent1 = new Intent(NewAddSaleContractActivity.this, ModificationMasterPorterActivity.class);
                    intent1.putExtra("id", receiveUser);
                    intent1.putExtra("name", receiveUserName);
                    intent1.putExtra("phoneNum", receiveUserphone);
                    intent1.putExtra("address", address);
                    intent1.putExtra("telphone", telphone);
                    intent1.putExtra("ProvinceCH", ProvinceCH);
                    intent1.putExtra("CityCH", CityCH);
                    intent1.putExtra("DistrictCH", DistrictCH);
                    intent1.putExtra("Province", Province);
                    intent1.putExtra("City", City);
                    intent1.putExtra("District", District);
                    intent1.putExtra("AssCompanyId",assCompanyId);
                    intent1.putExtra("Remark", Remark);
                    intent1.putExtra("IsDefault", IsDefault);
                    startActivityForResult(intent1, 103);
                } else {
                    Intent intent1 = new Intent(NewAddSaleContractActivity.this, ModificationMasterPorterActivity.class);
                    intent1.putExtra("AssCompanyId",assCompanyId);
                    startActivityForResult(intent1, 103);
                }
                break;
            case R.id.tv_master:
                if (assCompanyId==0){
                    showToast("请选择客户",false);
                    return;
                }
                intent = new Intent(NewAddSaleContractActivity.this, MasterPorterListActivity.class);
                intent.putExtra("AssCompanyId",assCompanyId);
                startActivityForResult(intent, 103);
                break;
            case R.id.tv_sale_man:
                intent = new Intent(NewAddSaleContractActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 102);
                break;
            case R.id.iv_del_logistics:
                // Clearing the logistics company also hides the balance row, because the 物流托收
                // query needs a company.
                logisticsId = 0;
                tvLogistics.setText("");
                ivDelLogistics.setVisibility(View.GONE);
                llHangupShowLayout.setVisibility(View.GONE);
                break;
            case R.id.iv_del_master:
                tvMaster.setText("");
                receiveUser = 0;
                ivDelMaster.setVisibility(View.GONE);
                break;
            case R.id.iv_del_sale_man:
                salesMan = 0;
                tvSaleMan.setText("");
                ivDelSaleMan.setVisibility(View.GONE);
                break;
            case R.id.tv_logistics:
                if (distributionType.equals("D009002")) {
                    intent = new Intent(NewAddSaleContractActivity.this, DelivergoodsLogicListActivity.class);
                    intent.putExtra("IsOnlineOrder", 1);
                    intent.putExtra("isChangeSettlementType", false);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.iv_del_client_name:
                // Clears the client and applies the default template again, since request 101 may
                // have set the client's own template.
                tvClientName.setText("");
                ivDelClientName.setVisibility(View.GONE);
                contentBean = null;
                initClient();
                boolean isShow = false;
                for (int i = 0; i < printTemplate.size(); i++) {
                    SpeedySalePrinterTemplateBean.ContentBean contentBean = printTemplate.get(i);
                    if (contentBean.isIsDefault() && contentBean.getDepartmentId() == LoginUtil.getUserDepartment(LoginUtil.getPhone(this))) {
                        ReportHeaderId = contentBean.getReportId();
                        tvPrinter.setText("[" + contentBean.getDepartmentName() + "]" + contentBean.getTemplateName());
                        isShow = true;
                    } else if (!isShow) {
                        ReportHeaderId = contentBean.getReportId();
                        tvPrinter.setText("[" + contentBean.getDepartmentName() + "]" + contentBean.getTemplateName());
                        isShow = true;
                    }
                }
                break;
            case R.id.tv_client_name:
                intent = new Intent(NewAddSaleContractActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                intent.putExtra("type", "1");
                intent.putExtra("ChainFuncType", 1);
                startActivityForResult(intent, 101);
                break;
            case R.id.iv_add_client:
                intent = new Intent(NewAddSaleContractActivity.this, CreatClientActivity.class);
                intent.putExtra("clientType", 1);
                // With no client, the create screen opens in mode 1. An existing non-chain client
                // opens in mode 2 with its ids, and chain clients are refused.
                if (assCompanyId==0){
                    intent.putExtra("isModify", 1);
                }else {
                    if (isChain) {
                        showToast("连锁店单位不允许修改",false);
                        return;
                    }
                    intent.putExtra("isModify", 2);
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("parentMchId", parentMchId);
                    intent.putExtra("assCompanyId", assCompanyId);
                }
                startActivityForResult(intent, 105);
                break;
            case R.id.tv_affirm:
                // Restores type 1 if the pay-method tap changed it, and resets the balance-check
                // switch. Only logistics collection with a company re-reads config, which may end
                // in setMap; every other case validates and submits directly.
                if (type==2){
                    type=1;
                }
                isLogisticsPriceSwitch = false;
                if (logisticsId != 0 && TextUtils.equals("D019003", settlementType)) {
                    getDefaultConfig();
                } else {
                    setMap();
                }
                break;
            case R.id.tv_sale_date:
                DatePickerDialog dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the increment. For example,
                        // month index 2 and day 5 become "03" and "05", and contractTime gets "
                        // 00:00:00" appended.
                        monthOfYear++;
                        String calendar = year + "-" + (monthOfYear < 10 ? "0" + monthOfYear : monthOfYear + "") + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "");
                        tvSaleDate.setText(calendar);
                        contractTime = calendar + " 00:00:00";
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Without config D080102, dates after now are blocked. The picker opens on the
                // date held in the calendar field, not on the text currently shown.
                if (!isSaleDataCanSelectFuture) {
                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
                dialog.show();
                break;
        }
    }

    /**
     * Validates in this order: client, settlement, send point, logistics company when required,
     * payer for D019005 or D019006, order channel and sales type per orderIsMust, receiver for
     * third-party logistics, printer template. It stops at the first failure with a toast. It then
     * builds the body and, if ClickThrottle allows, updates (type 1) or creates (type 0).
     */
    private void setMap() {
        map.clear();
        if (assCompanyId == 0) {
            showToast("请选择客户", false);
            return;
        }
        if (settlementType.equals("")) {
            showToast("请选择结算方式", false);
            return;
        }
        if (packagePointId == 0) {
            showToast("请选择发货点", false);
            return;
        }

        // The temporary-hangup flag applies only to 挂账, so it is recomputed from the box here and
        // forced false otherwise.
        if (settlementType.equals("D019001")) {
            isTempHangup = cboxIsUrgent.isChecked();
        } else {
            isTempHangup = false;
        }
        if (distributionType.equals("D009002")) {
            if (isLogisticsMustInput) {
                if (logisticsId == 0) {
                    showToast("请选择物流公司", false);
                    return;
                }
            }
        }
        if (settlementType.equals("D019005") || settlementType.equals("D019006")) {
            if (accountObjectId == 0) {
                showToast("请选择支付对象", false);
                return;
            }
        }
        if (TextUtils.isEmpty(orderChannel)) {
            if (orderIsMust == 3 || orderIsMust == 2) {
                showToast("请选择订单渠道", false);
                return;
            }
        }
        if (TextUtils.isEmpty(orderType)) {
            if (orderIsMust == 3 || orderIsMust == 1) {
                showToast("请选择销售类型", false);
                return;
            }
        }
        if (distributionType.equals("D009002")) {
            if (receiveUser == 0) {
                showToast("请选择接货人", false);
                return;
            }
        }
        if (ReportHeaderId == 0) {
            showToast("请选择打印模板", false);
            return;
        }

        // A chain client overrides SaleClass with D145001, whatever orderType holds.
        if (orderType == null) {
            map.put("SaleClass", "");
        } else {
            map.put("SaleClass", orderType);
        }
        if (isChain) {
            map.put("SaleClass", "D145001");
        }
        map.put("SourceType", orderChannel);
        map.put("OrderSourceType", "D117004");
        map.put("AssCompanyId", assCompanyId);
        map.put("SettlementType", settlementType);
        map.put("InvoiceType", invoiceType);
        map.put("Rate", rate);
        map.put("DistributionType", distributionType);
        map.put("DistributionLevel", distributionLevel);
        map.put("DistributionTime", distributionTime);
        map.put("LogisticsId", logisticsId);
        map.put("SalesMan", salesMan);
        map.put("ContractTime", contractTime);

        remark = tvBusinessRemark.getText().toString().trim();
        map.put("Remark", remark);
        innerRemark = tvInRemark.getText().toString().trim();
        map.put("InnerRemark", innerRemark);
        map.put("PaymentRemark", paymentRemark);
        map.put("ReceiveUser", receiveUser);
        map.put("PackagePointId", packagePointId);
        map.put("IsTempHangup", isTempHangup);
        map.put("AccountObjectId", accountObjectId);
        map.put("AccountObjectType", accountObjectType);
        map.put("ExecutivePriceType", executivePriceType);//执行价格类型
        map.put("ReportHeaderId", ReportHeaderId);
        map.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        map.put("BelongerId", BelongerId);//服务业务员

        // A click that ClickThrottle rejects only shows a toast; map is already filled but nothing
        // is sent.
        if (ClickThrottle.isClickAllowed()) {
            if (type == 1) {
                map.put("ContractId", contractId);
                map.put("UpdateTime", updateTime);
                modifyContract();
            } else if (type == 0) {
                map.put("ContractType", contractType);
                map.put("IsNeedDelivery", IsNeedDelivery);
                if (processManager.equals("0")) {
                    map.put("IsQuicksaleManger", false);
                } else {
                    map.put("IsQuicksaleManger", true);
                }
                map.put("OrderSourceType", "D117004");
                addSaleContract();
            }
        } else {
            showToast("请勿连续开单", false);
        }
    }

    private void getOrderIsMust() {
        // Reads config D080079 for the logged-in merchant and parses it into orderIsMust. The
        // channel and type lists are loaded only after a successful parse, so a non-numeric value
        // leaves orderIsMust at -1 and both pickers empty. The required-field tips are then shown
        // per value.
        UserApi method = initApi(UserApi.class);
        Map<String, Object> maps = new HashMap<>();
        maps.put("MerchantId", LoginUtil.getMchId(this));
        maps.put("ConfigCode", "D080079");
        Call<UserConfigByCodeVO> call = method.getMerchantConfigByCode(RequestBodies.toJsonBody(maps));
        requestEnqueue(true, call, new ApiCallback<UserConfigByCodeVO>() {
            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        try {
                            orderIsMust = Integer.parseInt(response.body().getContent().getConfigValue());
                            getOrderChannel();
                            getOrderType();
                            if (orderIsMust==3){
                                tvOrderChannelTip.setVisibility(View.VISIBLE);
                                tvOrderTypeTip.setVisibility(View.VISIBLE);
                            }else if (orderIsMust==2){
                                tvOrderChannelTip.setVisibility(View.VISIBLE);
                                tvOrderTypeTip.setVisibility(View.INVISIBLE);
                            }else if (orderIsMust==1){
                                tvOrderChannelTip.setVisibility(View.INVISIBLE);
                                tvOrderTypeTip.setVisibility(View.VISIBLE);
                            }else if (orderIsMust==0){
                                tvOrderChannelTip.setVisibility(View.INVISIBLE);
                                tvOrderTypeTip.setVisibility(View.INVISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Adapter over the shared label list; it holds the same instance, so refills of list show up
     * in it. getItem returns the position rather than the label, and getView inflates a new row
     * every time without reusing convertView.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<String> list;
        private Context      context;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = inflate.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return inflate;
        }
    }
}
