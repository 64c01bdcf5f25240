/*
 * Shows one sale contract as a read-only screen. onCreate builds the API clients and reads the
 * contractId extra, getContractDetails fetches the contract, and updateUI copies its values into
 * fields and labels. updateUI then starts several independent requests, each of which fills one
 * view when it answers: the receiver lookup, balance and debt lookups, the order type and channel
 * dictionaries, the template list, and for some settlement types a logistics or sales-user list.
 * These callbacks finish in no fixed order and share only the fields set by updateUI, so those
 * fields must be assigned before any request starts. Coded values such as settlement or invoice
 * types are turned into Chinese labels by string switches.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.GetCreditBalanceVO;
import com.solsaro.palmerp.vo.GetCreditUserBalanceV2VO;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.OnlineLogisticsBean;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
import com.solsaro.palmerp.vo.SpeedySalePrinterTemplateBean;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.solsaro.palmerp.widget.BinningCloseDialog;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ButterKnife.bind in onCreate injects the views below, so they stay null until setContentView and
 * bind have run.
 */
public class SpeedySaleContractDetailsActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_guazhang_type)
    TextView tvGuazhangType;
    @BindView(R.id.lly_lingua)
    LinearLayout llyLingua;
    @BindView(R.id.lly_out_num)
    LinearLayout llyOutNum;
    @BindView(R.id.tv_logistics_payment)
    TextView tvLogisticsPayment;

    @BindView(R.id.cbox_is_urgent)
    CheckBox cboxIsUrgent;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_bill_type)
    TextView tvBillType;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;

    @BindView(R.id.tv_urgency_degree)
    TextView tvUrgencyDegree;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_sale_date)
    TextView tvSaleDate;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_business_remark)
    TextView tvBusinessRemark;
    @BindView(R.id.tv_in_remark)
    TextView tvInRemark;
    @BindView(R.id.tv_master)
    TextView tvMaster;
    @BindView(R.id.tv_printer)
    TextView tvPrinter;
    @BindView(R.id.tv_guazhang_money)
    TextView tvGuazhangMoney;
    @BindView(R.id.tv_debt_money)
    TextView tvDebtMoney;
    @BindView(R.id.iv_guazhang_explain)
    ImageView ivGuazhangExplain;
    @BindView(R.id.tv_balance_type_show)
    TextView tvBalanceTypeShow;
    @BindView(R.id.ll_hangup_show_layout)
    LinearLayout llHangupShowLayout;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_channel)
    TextView tvOrderChannel;

    /**
     * These defaults hold until updateUI copies the loaded contract into the fields. The request
     * helpers read the fields later, so the fields match the contract only once its response has
     * arrived.
     */
    private String contractType = "D096005";
    private int assCompanyId = 0;
    private String assCompanyName = "";
    private String settlementType = "";
    private String settlementPayType = "";
    private String settlementName = "";
    private String invoiceType = "D021003";
    private double rate = 0.00;
    private String distributionType = "D009001";
    private String distributionLevel = "D056001";
    private String distributionTime = "";
    private int logisticsId = 0;
    private int salesMan = 0;
    private String contractTime = "";
    private String remark = "";
    private String innerRemark = "";
    private String paymentRemark = "";
    private int receiveUser = 0;
    private int packagePointId = 0;
    private int accountObjectId = 0;
    private String accountObjectType = "";
    private int popuTag = 0;

    private ErpApi warehouseApi;
    private UserApi loginApi;
    private PalmErpApi currencyPCApi;
    /**
     * customerCredit and assDebt are set only by getClientList, from the first client it returns.
     */
    private double customerCredit;
    private double assDebt;
    /**
     * Set from the contract. For settlement "D019001" it picks between the temporary and the
     * account-object credit endpoint in getBalanceShow.
     */
    private boolean isTempHangup;
    private String receiveUserName = "";
    /**
     * Holds the last loaded contract and stays null until getContractDetails gets status "1".
     */
    private SpeedySaleQuickSaleListBean.ContentBean bean;
    /**
     * Read from the "contractId" intent extra. It is 0 when the extra is absent, and that 0 is
     * still sent to getSaleContractById.
     */
    private int contractId;
    private List<BackOutCauseBean.ContentBean> orderTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> orderChannelList = new ArrayList<>();
    private String saleManName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_sale_contract_details);
        // bind must come before initUI because initUI writes titleNameText. initUI must come
        // before getContractDetails because it creates warehouseApi and reads contractId.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getContractDetails();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);
        // currencyPCApi is built with initApiPc while the other two clients use initApi. All
        // balance and debt requests below go through currencyPCApi.
        currencyPCApi = initApiPc(PalmErpApi.class);
        contractId = getIntent().getIntExtra("contractId", 0);
        titleNameText.setText("销售合同详情");
    }

    /**
     * Loads the contract by contractId. On status "1" the content is stored in bean and passed to
     * updateUI; otherwise the server message is toasted. onFailure is empty, so a failed call
     * leaves every label blank.
     */
    private void getContractDetails() {
        requestEnqueue(true, warehouseApi.getsalecontractbyid(contractId), new ApiCallback<SaleContractDetailsBean>() {
            @Override
            public void onFailure(Call<SaleContractDetailsBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                if (response.body() == null) return;
                if (response.body().getStatus().equals("1")) {
                    bean = response.body().getContent();
                    updateUI(bean);
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * 根据收货人ID显示收货人、电话和地址
     */
    private void initByPartData() {
        // Fetches the whole receive-info list (argument null) and shows the entry whose
        // receiveUserId equals receiveUser. updateUI calls this only when receiveUser is non-zero.
        requestEnqueue(true, warehouseApi.GetAssCompanyReceiveInfoList(RequestBodies.toJsonBody(java.util.Collections.singletonMap("AssCompanyId", assCompanyId))), new ApiCallback<MasterPorterVO>() {
            @Override
            public void onFailure(Call<MasterPorterVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<MasterPorterVO> call, Response<MasterPorterVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent().size() > 0) {
                            List<MasterPorterVO.ContentBean> beanList = response.body().getContent();
                            for (int i = 0; i < beanList.size(); i++) {
                                // There is no break. If several entries share the id, the last
                                // one's person, phone and address stay in tvMaster. If none match,
                                // tvMaster keeps its previous text.
                                if (receiveUser == beanList.get(i).getReceiveUserId()) {
                                    tvMaster.setText(beanList.get(i).getReceivingPerson() + " " + beanList.get(i).getHandPhone() +
                                            " " + beanList.get(i).getAddress());
                                }
                            }
                        } else {
                            // An empty list clears the receiver line.
                            tvMaster.setText("");
                        }
                    }
                }
            }
        });
    }

    /**
     * Searches associated companies with SearchType 1, source "D085001" and the current
     * assCompanyId. The first result's credit and debt go into the fields and both money labels,
     * and an empty result shows 0.00 for both.
     */
    private void getClientList() {
        Map map = new HashMap();
        map.put("SearchText", "");
        map.put("SearchType", 1);
        map.put("AssCompanyId", assCompanyId);
        map.put("SourceType", "D085001");
        requestEnqueue(true, warehouseApi.getasscompanybysearchtext(RequestBodies.toJsonBody(map)), new ApiCallback<ClientListBean>() {
            @Override
            public void onFailure(Call<ClientListBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<ClientListBean> call, Response<ClientListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().size() > 0) {
                        List<ClientListBean.ContentBean> contentBeanList = response.body().getContent();
                        // Only the first result is used, even when the search returns several
                        // companies.
                        customerCredit = contentBeanList.get(0).getCustomerCredit();
                        assDebt = contentBeanList.get(0).getAssDebt();
                        tvGuazhangMoney.setText(DisplayUtils.formatTwoDecimals(customerCredit));
                        tvDebtMoney.setText(DisplayUtils.formatTwoDecimals(assDebt));
                    } else {
                        tvGuazhangMoney.setText("0.00");
                        tvDebtMoney.setText("0.00");
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Routes by settlementType: only "D019001" goes to the temporary credit endpoint, and anything
     * else goes to the account-object endpoint, including the empty string. So the non-temporary
     * 挂账 call, which passes "", reaches getAccountObjectCreditBalance, while the temporary call,
     * which passes "D019001", reaches getUserTempCreditBalance.
     */
    private void getBalanceShow(Object accountObjectId, String type, String settlementType, String typeStr) {
        if (TextUtils.equals("D019001", settlementType)) {
            getUserTempCreditBalance(accountObjectId, type, typeStr);
        } else {
            getAccountObjectCreditBalance(accountObjectId, type, typeStr);
        }
    }

    /**
     * Chooses the label, the visibility of the balance row and the account to query from the
     * settlement type. Example: "D019001" with tempHangup true and salesMan 57 queries id 57 under
     * "D073010" through the temporary endpoint and labels the row 临挂：. With tempHangup false it
     * queries assCompanyId under "D073001". A zero id skips the request, so the balance text stays
     * unset.
     */
    private void getBalanceShow(String settlementType, boolean tempHangup) {
        String type = "";
        if (TextUtils.equals("D019001", settlementType)) {
            llHangupShowLayout.setVisibility(View.VISIBLE);
            if (!tempHangup) {
                type = "挂账";
                if (assCompanyId != 0) {
                    getBalanceShow(assCompanyId, "D073001", "", "挂账");// 客户挂账
                }
            } else {
                type = "临挂";
                if (salesMan != 0) {
                    getBalanceShow(salesMan, "D073010", settlementType, "临挂");
                }
            }
        } else if (TextUtils.equals("D019003", settlementType)) {
            type = "物流托收";
            // Without a logistics company the whole row is hidden, but the label below is still
            // set to 物流托收：.
            if (logisticsId != 0) {
                llHangupShowLayout.setVisibility(View.VISIBLE);
                getBalanceShow(logisticsId, "D073005", settlementType, type);
            } else {
                llHangupShowLayout.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals("D019006", settlementType)) {
            type = "业务代收";
            llHangupShowLayout.setVisibility(View.VISIBLE);
            // The row is shown even when accountObjectId is 0; in that case no balance is
            // requested and the amount stays blank.
            if (accountObjectId != 0) {
                getBalanceShow(accountObjectId, "D073010", settlementType, type);
            }
        } else {
            llHangupShowLayout.setVisibility(View.GONE);
        }

        // Settlement types other than the three above leave type empty, so the label is cleared.
        if (!TextUtils.isEmpty(type)) {
            tvBalanceTypeShow.setText(type + "：");
        } else {
            tvBalanceTypeShow.setText("");
        }
    }

    /**
     * Every contract value is copied first, because the requests started at the end read
     * receiveUser, assCompanyId, salesMan, logisticsId and accountObjectId from the fields.
     * settlementType, invoiceType, distributionLevel and distributionType are switched on
     * directly, so each must be non-null: a Java switch on a null String throws
     * NullPointerException.
     */
    private void updateUI(SpeedySaleQuickSaleListBean.ContentBean bean) {
        assCompanyId = bean.getAssCompanyId();
        settlementType = bean.getSettlementType();
        settlementPayType = bean.getLogisticsFeePaymentType();
        invoiceType = bean.getInvoiceType();
        rate = bean.getRate();
        distributionType = bean.getDistributionType();
        distributionLevel = bean.getDistributionLevel();
        distributionTime = bean.getDistributionTime();
        logisticsId = bean.getLogisticsId();
        salesMan = bean.getSalesMan();
        contractTime = bean.getContractTime();
        remark = bean.getRemark();
        innerRemark = bean.getInnerRemark();
        paymentRemark = bean.getPaymentRemark();
        receiveUser = bean.getReceiveUser();
        packagePointId = bean.getPackagePointId();
        isTempHangup = bean.isTempHangup();
        accountObjectId = bean.getAccountObjectId();
        accountObjectType = bean.getAccountObjectType();
        saleManName = bean.getSalesManName();

        assCompanyName = bean.getAssCompanyName();
        tvClientName.setText(assCompanyName);

        // Codes not listed leave tvGuazhangType unchanged. For 现款 and 送货取款 the payment method
        // comes from paymentRemark. For 平台托收 and 业务代收 a later response looks up the name by
        // accountObjectId, and a zero id skips that lookup.
        switch (settlementType) {
            case "D019001":// 挂账
                tvGuazhangType.setText("挂账");
                if (isTempHangup) {
                    cboxIsUrgent.setChecked(true);
                } else {
                    cboxIsUrgent.setChecked(false);
                }
                break;
            case "D019002":// 现款
                tvGuazhangType.setText("现款");
                initPayMethod(paymentRemark);
                break;
            case "D019003":// 物流托收
                tvGuazhangType.setText("物流托收");
                break;
            case "D019004":// 送货取款
                tvGuazhangType.setText("送货取款");
                initPayMethod(paymentRemark);
                break;
            case "D019005":// 平台托收
                tvGuazhangType.setText("平台托收");
                if (accountObjectId != 0) getLogisticsList();
                break;
            case "D019006":// 业务代收
                tvGuazhangType.setText("业务代收");
                if (accountObjectId != 0) getSaleUserList();
                break;
        }

        // This second pass sets visibility. 挂账 shows the temporary hang-up box, disabled so it
        // only displays the stored flag. 物流托收 hides that row with INVISIBLE, so the row keeps its
        // space. All other types show tvPayMethod instead.
        if (settlementType.equals("D019001")) {// 挂账
            llyLingua.setVisibility(View.VISIBLE);
            tvPayMethod.setVisibility(View.GONE);
            cboxIsUrgent.setChecked(bean.isTempHangup());
            cboxIsUrgent.setEnabled(false);
        } else if (settlementType.equals("D019003")) {// 物流托收
            llyLingua.setVisibility(View.INVISIBLE);
            tvPayMethod.setVisibility(View.GONE);
        } else {
            llyLingua.setVisibility(View.GONE);
            tvPayMethod.setVisibility(View.VISIBLE);
        }

        switch (invoiceType) {// 发票类型
            case "D021001":
                tvBillType.setText("普票");
                break;
            case "D021002":
                tvBillType.setText("专票");
                break;
            case "D021003":
                tvBillType.setText("无票");
                break;
        }

        // The empty check comes first because a switch on a null String would throw. Codes not
        // listed leave tvLogisticsPayment as it was.
        if (!TextUtils.isEmpty(settlementPayType)) {
            switch (settlementPayType) {
                case "D144001":
                    tvLogisticsPayment.setText("寄方付");
                    break;
                case "D144002":
                    tvLogisticsPayment.setText("收方付");
                    break;
                case "D144003":
                    tvLogisticsPayment.setText("寄方垫付");
                    break;
                case "D144004":
                    tvLogisticsPayment.setText("平台付");
                    break;
            }
        }

        tvWarehouse.setText(bean.getPackagePointName());

        // Only "D056001" and "D056005" have labels; any other level leaves tvUrgencyDegree
        // unchanged.
        switch (distributionLevel) {
            case "D056001":
                tvUrgencyDegree.setText("正常");
                break;
            case "D056005":
                tvUrgencyDegree.setText("紧急");
                break;
        }

        // Distribution codes outside the three listed leave tvSendType unchanged.
        switch (distributionType) {
            case "D009001":
                tvSendType.setText("对方自理");
                break;
            case "D009002":
                tvSendType.setText("第三方物流");
                break;
            case "D009003":
                tvSendType.setText("员工配送");
                break;
        }

        tvLogistics.setText(bean.getLogisticsName());
        // Shows only the text before the first space, so "A B" becomes "A". A value with no space
        // is shown whole, and a null contract time would throw here.
        tvSaleDate.setText(bean.getContractTime().split(" ")[0]);
        tvSaleMan.setText(saleManName);
        tvBusinessRemark.setText(remark);
        tvInRemark.setText(innerRemark);
        // With no receiver the line is cleared and no request is sent.
        if (receiveUser == 0) {
            tvMaster.setText("");
        } else {
            initByPartData();
        }
        // The balance row follows the settlement type. The debt label always comes from the
        // customer account under "D073001", even when assCompanyId is 0.
        getBalanceShow(settlementType, bean.isTempHangup());
        getUserAccountBalance(assCompanyId, "D073001");

        getOrderType(bean.getSaleClass());
        getOrderChannel(bean.getSourceType());

        // reportHeaderId picks which template name getPrintTemplate shows.
        getPrintTemplate(bean.getReportHeaderId());
    }

    /**
     * Loads the merchant source dictionary and shows the name whose dictCode equals type. A null
     * list or an empty type leaves tvOrderChannel unchanged, and with duplicate codes the last
     * match wins.
     */
    private void getOrderChannel(final String type) {
        requestEnqueue(false, warehouseApi.getmerchantdictsourcetypelist(), new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() == null) return;
                    if (!TextUtils.isEmpty(type)) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (TextUtils.equals(response.body().getContent().get(i).getDictCode(), type)) {
                                tvOrderChannel.setText(response.body().getContent().get(i).getDictName());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Does the same lookup as getOrderChannel, but against dictionary 145 from loginApi and keyed
     * by saleClass. An empty saleClass leaves tvOrderType unchanged.
     */
    private void getOrderType(final String saleClass) {
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(145), new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (!TextUtils.isEmpty(saleClass)) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (TextUtils.equals(response.body().getContent().get(i).getDictCode(), saleClass)) {
                                tvOrderType.setText(response.body().getContent().get(i).getDictName());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Lists platform logistics with an empty JSON body and shows the name of the entry whose id
     * equals accountObjectId in tvPayMethod. It is called only for 平台托收 with a non-zero
     * accountObjectId, and the last matching entry wins.
     */
    private void getLogisticsList() {
        HashMap map = new HashMap();
        requestEnqueue(true, warehouseApi.getplatformlogisticslist(RequestBodies.toJsonBody(map)), new ApiCallback<OnlineLogisticsBean>() {
            @Override
            public void onFailure(Call<OnlineLogisticsBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<OnlineLogisticsBean> call, Response<OnlineLogisticsBean> response) {
                if (response.body() == null) return;
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() == null) return;
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        OnlineLogisticsBean.ContentBean contentBean = response.body().getContent().get(i);
                        if (contentBean.getId() == accountObjectId) {
                            tvPayMethod.setText(contentBean.getName());
                        }
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Uses the same id matching as getLogisticsList, but over sales users and for 业务代收. Both
     * methods write tvPayMethod, yet updateUI calls at most one of them per contract.
     */
    private void getSaleUserList() {
        HashMap map = new HashMap();
        requestEnqueue(true, warehouseApi.getsalesuserlist(RequestBodies.toJsonBody(map)), new ApiCallback<OnlineLogisticsBean>() {
            @Override
            public void onFailure(Call<OnlineLogisticsBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<OnlineLogisticsBean> call, Response<OnlineLogisticsBean> response) {
                if (response.body() == null) return;
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() == null) return;
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        OnlineLogisticsBean.ContentBean contentBean = response.body().getContent().get(i);
                        if (contentBean.getId() == accountObjectId) {
                            tvPayMethod.setText(contentBean.getName());
                        }
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    //查询账户资金信息
    private void getUserAccountBalance(Object AccountObjectId, String AccountObjectType) {
        // RequestBodies.wrapBody wraps the id and type map before JSON encoding. On status "1" the
        // content is formatted with formatPriceWithSmallDecimal into tvDebtMoney; otherwise the
        // label keeps its text.
        Map map = new HashMap();
        map.put("AccountObjectId", AccountObjectId);
        map.put("AccountObjectType", AccountObjectType);
        requestEnqueue(true, currencyPCApi.getAccountReceivableDebt(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<GetCreditUserBalanceV2VO>() {
            @Override
            public void onFailure(Call<GetCreditUserBalanceV2VO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<GetCreditUserBalanceV2VO> call, Response<GetCreditUserBalanceV2VO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        tvDebtMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent()));
                    }
                }
            }
        });
    }

    //获取账户挂账余额
    private void getAccountObjectCreditBalance(Object AccountObjectId, final String AccountObjectType, final String typeStr) {
        // Queries the account object's credit balance. On status "1" it writes the balance to
        // tvGuazhangMoney and passes the whole content to setClickExplain, so the explain icon
        // shows limit, balance and overdue for this account.
        Map map = new HashMap();
        map.put("AccountObjectId", AccountObjectId);
        map.put("AccountObjectType", AccountObjectType);
        requestEnqueue(true, currencyPCApi.getAccountObjectCreditBalance(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<GetCreditBalanceVO>() {
            @Override
            public void onFailure(Call<GetCreditBalanceVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<GetCreditBalanceVO> call, Response<GetCreditBalanceVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        tvGuazhangMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent().getCreditBalance()));
                        setClickExplain(response.body().getContent(), typeStr);
                    }
                }
            }
        });
    }

    //获取临时挂账余额
    private void getUserTempCreditBalance(Object AccountObjectId, final String AccountObjectType, final String typeStr) {
        // Works like getAccountObjectCreditBalance but calls the temporary credit endpoint. It
        // writes the same views and replaces the same explain listener.
        Map map = new HashMap();
        map.put("AccountObjectId", AccountObjectId);
        map.put("AccountObjectType", AccountObjectType);
        requestEnqueue(true, currencyPCApi.getUserTempCreditBalance(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<GetCreditBalanceVO>() {
            @Override
            public void onFailure(Call<GetCreditBalanceVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<GetCreditBalanceVO> call, Response<GetCreditBalanceVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        tvGuazhangMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent().getCreditBalance()));
                        setClickExplain(response.body().getContent(), typeStr);
                    }
                }
            }
        });
    }

    /**
     * Maps a D065 code to an index and then the index to a label. Any other code leaves pos at -1,
     * which matches no case, so tvPayMethod keeps its text. Example: "D065003" gives pos 2 and
     * shows 支付宝. type must be non-null for the first switch.
     */
    private void initPayMethod(String type) {
        int pos = -1;
        switch (type) {
            case "D065001":
                pos = 0;
                break;
            case "D065002":
                pos = 1;
                break;
            case "D065003":
                pos = 2;
                break;
            case "D065004":
                pos = 3;
                break;
            case "D065005":
                pos = 4;
                break;
        }
        switch (pos) {
            case 0:
                tvPayMethod.setText("现金");
                break;
            case 1:
                tvPayMethod.setText("银行卡");
                break;
            case 2:
                tvPayMethod.setText("支付宝");
                break;
            case 3:
                tvPayMethod.setText("微信支付");
                break;
            case 4:
                tvPayMethod.setText("第三方支付");
                break;
        }
    }

    /**
     * 说明按钮
     */
    private void setClickExplain(final GetCreditBalanceVO.ContentBean chargeAccountVO, final String typeStr) {
        // Each call replaces the icon's listener, so the dialog reflects the latest balance
        // response. Until a balance answers with status "1", this class sets no listener on the
        // icon.
        ivGuazhangExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BinningCloseDialog.Builder builder = new BinningCloseDialog.Builder(SpeedySaleContractDetailsActivity.this);
                builder.setTitleStr(typeStr + "详情");
                // All three amounts use PriceFormatter.twoDecimalFormat, and the overdue amount
                // sits in a font tag so it shows in colour. Example: typeStr 临挂 gives the title
                // 临挂详情.
                builder.setMessageHtml(String.format("额度：%1$s<br>余额：%2$s<br>逾期：<font color='#ff6161'>%3$s</font>",
                        PriceFormatter.twoDecimalFormat.format(chargeAccountVO.getCredit()),
                        PriceFormatter.twoDecimalFormat.format(chargeAccountVO.getCreditBalance()),
                        PriceFormatter.twoDecimalFormat.format(chargeAccountVO.getOverdueCredit())));
                builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * 获取打印模板
     */
    private void getPrintTemplate(int printId) {
        // Lists all report templates with an empty body and shows "[department]template" for the
        // one whose reportId equals printId. With duplicates the last match stays, and no match
        // leaves tvPrinter unchanged.
        HashMap map = new HashMap();
        requestEnqueue(true, warehouseApi.getreporttemplatelistbymerchantid(RequestBodies.toJsonBody(map)), new ApiCallback<SpeedySalePrinterTemplateBean>() {
            @Override
            public void onFailure(Call<SpeedySalePrinterTemplateBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<SpeedySalePrinterTemplateBean> call, Response<SpeedySalePrinterTemplateBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<SpeedySalePrinterTemplateBean.ContentBean> bean = response.body().getContent();
                    if (bean == null) return;
                    for (int i = 0; i < bean.size(); i++) {
                        SpeedySalePrinterTemplateBean.ContentBean cb = bean.get(i);
                        if (cb.getReportId() == printId) {
                            tvPrinter.setText("[" + cb.getDepartmentName() + "]" + cb.getTemplateName());
                        }
                    }
                }
            }
        });
    }
}
