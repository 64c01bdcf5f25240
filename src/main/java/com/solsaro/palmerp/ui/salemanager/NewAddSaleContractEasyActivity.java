/*
 * An Android screen that gathers the header of a new sale contract and submits it to the server.
 * onCreate binds the views and creates the API clients, then starts requests whose callbacks fill
 * shared fields: the process mode, the default package point, the invoice list and its default
 * rate, the default print template and the delivery flag. Picking a client (request 101) or
 * creating or editing one (request 105) comes back through onActivityResult. That path sets the
 * settlement, invoice and distribution fields, and can start lookups for the receiver, the
 * logistics or the payment object. Submit runs setMap, which checks the fields, copies them into
 * the shared map and posts it through addSaleContract. On success it opens the detail screen with
 * the new contract id and closes this one.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AddSaleContractBean;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.OnlineLogisticsBean;
import com.solsaro.palmerp.vo.SaleGetLastLogisticsVO;
import com.solsaro.palmerp.vo.SpeedySalePrinterTemplateBean;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import retrofit2.Call;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the whole contract header in instance fields, which the request callbacks and the result
 * handler overwrite. setMap reads them only at submit time, so it sends whatever values have been
 * stored by then.
 */
public class NewAddSaleContractEasyActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.iv_add_client)
    ImageView ivAddClient;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_business_remark)
    EditText tvBusinessRemark;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_in_remark)
    EditText tvInRemark;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Filled only by getInvoiceList. The rate lookups in onActivityResult search it by dict code,
     * so while it is empty they leave rate unchanged.
     */
    private List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>();//发票类型数据
    private UserApi loginApi;
    /**
     * Set to "D145001" for chain clients and to empty otherwise. setMap sends it as SaleClass.
     */
    private String orderType = "";//表头订单类型
    private String settlementType;//表头结算方式
    private String invoiceType;//表头发票类型
    private double rate;//表头发票税率
    /**
     * initClient resets it to this same default. setMap requires a receiver when it is "D009002".
     */
    private String distributionType = "D009001";//表头配送方式
    private String paymentRemark;//支付备注
    private String distributionLevel = "D056001";//表头配送等级
    private String distributionTime;//送货时间
    private String contractTime;//合同日期
    /**
     * Taken from the picked client's saleman, and set to 0 when the client comes back from the
     * create or edit screen.
     */
    private long BelongerId;
    private int assCompanyId;
    private String executivePriceType;
    /**
     * Comes from the picked client when it is non-zero, otherwise from getLastLogistics. 0 means
     * none has been set.
     */
    private int logisticsId;
    /**
     * Set only by getWareHouseList. It stays 0 until that response arrives.
     */
    private int packagePointId;
    private String receiveUserName;
    /**
     * 0 means no receiver. initByPartData fills it, and initClient resets it.
     */
    private int receiveUser;
    private boolean isTempHangup;
    /**
     * Only getSaleUserList1 makes this non-zero. setMap blocks settlements "D019005" and "D019006"
     * while it is 0.
     */
    private int accountObjectId = 0;//财务结算对象ID
    private String accountObjectType = "";//财务结算对象类型，D073010：人员
    /**
     * Null until processManage responds, and then "1" or "0". setMap treats any value other than
     * "0" as the custom process mode.
     */
    private String processManager;//自定义配货流程
    private String contractType = "D096005";//合同类型
    /**
     * The request body for addSaleContract. It is never cleared, so each submit overwrites the
     * same keys.
     */
    private Map<String, Object> map = new HashMap<>();
    private ErpApi warehouseApi;
    /**
     * Default template from getPrintTemplate. It is used only when ReportHeaderIdSelect is 0.
     */
    private int ReportHeaderId;//默认打印模板
    /**
     * Template taken from the picked client. When it is non-zero, it takes precedence over
     * ReportHeaderId.
     */
    private int ReportHeaderIdSelect;//客户指定的打印模板
    /**
     * getDefaultConfig can only set this to true. Nothing here sets it back to false.
     */
    private boolean IsNeedDelivery;//自定义送货流程,是否送货
    private boolean isChain;
    private String LogisticsFeePaymentType;
    private int salesMan;//当前登录用户
    /**
     * Together with parentMchId, it is passed to the create-client screen when an existing client
     * is edited.
     */
    private int mchId;
    private int parentMchId;

    /**
     * Handles two results. Code 101 brings a client picked in ClientListActivity as a serialized
     * bean; code 105 brings plain extras from CreatClientActivity. Both derive settlement,
     * invoice, distribution and receiver data, but by different rules.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                // The picked client is read from the "bundle" extra under the key "client".
                Bundle bundle = data.getBundleExtra("bundle");
                ClientListBean.ContentBean bean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                LogisticsFeePaymentType = bean.getLogisticsFeePaymentType();
                ivDelClientName.setVisibility(View.VISIBLE);
                // When a different client replaces an earlier one, initClient first resets the
                // client-dependent fields so nothing carries over. That reset also clears the
                // name, which is set again a few lines below.
                if (assCompanyId != 0) {//如果之前选择了客户，则判断选中是否与之前的客户一致,不一致则清空新增修改的客户
                    if (assCompanyId != bean.getAssCompanyId()) {
                        initClient();
                    }
                }
                BelongerId = bean.getCustomerSaleman();
                mchId = bean.getMerchantId();
                parentMchId = bean.getParentMerchantId();
                executivePriceType = bean.getCustomerPricePro();
                assCompanyId = bean.getAssCompanyId();
                tvClientName.setText(bean.getAssCompanyName());
                isChain = bean.isChain();//是否连锁客户
                if (isChain) {
                    orderType = "D145001";//连锁订单
                } else {
                    orderType = "";
                }
                // Chain clients always get fixed settlement and invoice codes. The rate is looked
                // up in causeList, the last matching entry wins, and the old rate stays if nothing
                // matches.
                if (isChain) {
                    settlementType = "D019001";
                    invoiceType = "D021003";
                    for (int i = 0; i < causeList.size(); i++) {
                        if (invoiceType.equals(causeList.get(i).getDictCode())) {
                            rate = Double.parseDouble(causeList.get(i).getDictValue());
                        }
                    }
                } else {
                    settlementType = bean.getCustomerSettlementType();
                    // For other clients, invoice type and rate change only when the client has an
                    // invoice type. Otherwise the current values stay, for example the "D021001"
                    // default set by getInvoiceList.
                    if (!TextUtils.isEmpty(bean.getCustomerInvoiceType())) {
                        invoiceType = bean.getCustomerInvoiceType();
                        rate = bean.getCustomerInvoiceRate();
                    }
                }

                // assCompanyId is already updated here, so initByPartData queries the new client.
                // "D019006" looks up the payment object for the logged-in user. An empty
                // settlement becomes "D019001" when the client belongs to the logged-in merchant,
                // and "D019002" otherwise.
                switch (settlementType) {
                    case "D019003":
                        distributionType = "D009002";//配送方式改为 D009002 并带出接货人
                        initByPartData(2, bean);
                        break;
                    case "D019004":
                        distributionType = "D009003";
                        break;
                    case "D019006":
                        getSaleUserList1(LoginUtil.getUserId(this));
                        break;
                    case "":
                        if (LoginUtil.getMchId(NewAddSaleContractEasyActivity.this) == bean.getMerchantId()) {
                            settlementType = "D019001";
                        } else {
                            settlementType = "D019002";
                        }
                        break;

                }
                // Except for the two settlements that forced a distribution above, the client's
                // own default distribution wins, falling back to "D009001". For example,
                // settlement "D019001" with a client default of "D009002" ends in "D009002", and
                // the receiver is then loaded just below.
                if (!settlementType.equals("D019003") && !settlementType.equals("D019004")) {
                    distributionType = bean.getLogisticsDistribution();//自动带入客户默认配送方式
                    if (TextUtils.isEmpty(distributionType)) {
                        distributionType = "D009001";
                    }
                }
                // Whenever the final distribution is "D009002", the receiver and logistics are
                // loaded for the new client.
                switch (distributionType) {
                    case "D009002":
                        initByPartData(2, bean);
                        break;
                    case "D009003":
                        break;
                }
                ReportHeaderIdSelect = bean.getReportHeaderId();//获取客户默认的打印模板
            }
        } else if (requestCode == 105) {//修改客户返回
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                assCompanyId = data.getIntExtra("assCompanyId", 0);
                BelongerId = 0;//客户销售
                tvClientName.setText(data.getStringExtra("assCompanyName"));
                ivDelClientName.setVisibility(View.VISIBLE);
                executivePriceType = data.getStringExtra("executivePriceType");//价格方案
                settlementType = data.getStringExtra("settlementType");//获取修改客户返回的结算方式
                invoiceType = data.getStringExtra("invoiceType");//获取客户默认的发票类型
                // TextUtils.equals accepts a null invoiceType, which a missing extra would give.
                // If no entry matches, the previous rate stays.
                for (int i = 0; i < causeList.size(); i++) {
                    if (TextUtils.equals(invoiceType, causeList.get(i).getDictCode())) {
                        rate = Double.parseDouble(causeList.get(i).getDictValue());
                    }
                }
                // configValue copies only three settlement codes and is empty for any other. In
                // that case the next switch does nothing and distributionType keeps its earlier
                // value.
                String configValue = "";
                switch (settlementType) {
                    case "D019003":
                        configValue = "D019003";
                        break;
                    case "D019004":
                        configValue = "D019004";
                        break;
                    case "D019006":
                        configValue = "D019006";
                        break;
                    default:
                        break;
                }
                switch (configValue) {
                    case "D019003":
                        distributionType = "D009002";
                        break;
                    case "D019004":
                        distributionType = "D009003";
                        break;
                    case "D019006":
                        getSaleUserList1(LoginUtil.getUserId(this));
                        break;
                    default:
                        break;
                }
                // Passing a null bean makes initByPartData always fetch the last used logistics
                // for this client.
                switch (distributionType) {
                    case "D009002":
                        initByPartData(2, null);
                        break;
                    case "D009003":
                        break;
                }
            }
        }
    }

    /**
     * initUI must run before the requests, because it creates loginApi and warehouseApi, which
     * getWareHouseList, getInvoiceList and getPrintTemplate use. The requests run independently,
     * and their callbacks may finish in any order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_sale_contract_easy);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        processManage();
        getWareHouseList();
        getInvoiceList();
        getPrintTemplate();
        getDefaultConfig();
    }

    /**
     * Each branch either opens another screen whose result comes back in onActivityResult, clears
     * the client, closes, or submits.
     */
    @OnClick({R.id.iv_add_client, R.id.iv_del_client_name, R.id.tv_cancel, R.id.tv_client_name, R.id.tv_submit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // With no client chosen, this opens the create screen (isModify 1). Otherwise it opens
            // the edit screen for the current client with its ids (isModify 2), but chain clients
            // are refused first. Both return with code 105.
            case R.id.iv_add_client://新增或者修改客户
                intent = new Intent(this, CreatClientActivity.class);
                intent.putExtra("clientType", 1);
                if (0 == assCompanyId) {
                    intent.putExtra("isModify", 1);//新增 为 1
                } else {
                    if (isChain) {
                        showToast("连锁店单位不允许修改", false);
                        return;
                    }
                    intent.putExtra("isModify", 2);//修改 为 2
                    intent.putExtra("mchId", mchId);//商家id
                    intent.putExtra("parentMchId", parentMchId);//上级商家id
                    intent.putExtra("assCompanyId", assCompanyId);//客户id
                }
                startActivityForResult(intent, 105);
                break;
            // Clears the name, hides the delete icon and resets the client-dependent fields
            // through initClient.
            case R.id.iv_del_client_name:
                tvClientName.setText("");
                ivDelClientName.setVisibility(View.GONE);
                initClient();
                break;
            // Opens the client list in selection mode. The pick returns with code 101.
            case R.id.tv_client_name:
                intent = new Intent(this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                intent.putExtra("type", "1");
                intent.putExtra("ChainFuncType", 1);//选择单位
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_submit:
                setMap();
                break;
        }

    }

    /**
     * Builds the contract date as today's date in yyyy-MM-dd followed by a midnight time. salesMan
     * is the logged-in user id and is always sent as the sales person.
     */
    private void initUI() {
        titleNameText.setText("新增销售合同");
        loginApi = initApi(UserApi.class);
        warehouseApi = initApi(ErpApi.class);
        salesMan = LoginUtil.getUserId(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        contractTime = simpleDateFormat.format(new Date(System.currentTimeMillis())) + " 00:00:00";//表头合同日期 获取当前时间
    }

    /**
     * Checks in order: a client is chosen, a payment object exists for the settlements that need
     * one, a receiver exists for distribution "D009002", and some print template is available. The
     * first failed check shows a toast and returns, and nothing is sent.
     */
    private void setMap() {
        if (assCompanyId == 0) {
            showToast("请选择客户", false);
            return;
        }
        // accountObjectId is set only by getSaleUserList1, so these settlements pass only after
        // that lookup found the user.
        if (settlementType.equals("D019005") || settlementType.equals("D019006")) {
            if (accountObjectId == 0) {
                showToast("请选择支付对象", false);
                return;
            }
        }
        if (distributionType.equals("D009002") && receiveUser == 0) {
            showToast("请选择接货人", false);
            return;
        }
        // Either the client's template or the default one is enough. The client's template is
        // chosen further down.
        if (ReportHeaderIdSelect == 0 && ReportHeaderId == 0) {
            showToast("请选择打印模板", false);
            return;
        }
        map.put("SaleClass", orderType);
        map.put("OrderSourceType", "D117004");//订单来源类型
        map.put("AssCompanyId", assCompanyId);//客户 id
        map.put("SettlementType", settlementType);//结算方式
        map.put("InvoiceType", invoiceType);//开票类型
        map.put("Rate", rate);//税率
        map.put("DistributionType", distributionType);//配送方式
        map.put("DistributionLevel", distributionLevel);//配送等级
        map.put("DistributionTime", distributionTime);//配送时间
        map.put("LogisticsId", logisticsId);//物流 Id
        map.put("SalesMan", salesMan);//销售员工 Id
        map.put("ContractTime", contractTime);//合同日期
        map.put("Remark", tvBusinessRemark.getText().toString().trim());//业务备注
        map.put("InnerRemark", tvInRemark.getText().toString().trim());//内部备注
        map.put("PaymentRemark", paymentRemark);
        map.put("ReceiveUser", receiveUser);//接货人 id
        map.put("PackagePointId", packagePointId);//包装点 id
        map.put("IsTempHangup", isTempHangup);//是否临时挂起
        map.put("AccountObjectId", accountObjectId);//财务结算对象 Id
        map.put("AccountObjectType", accountObjectType);//财务结算对象类型
        map.put("ExecutivePriceType", executivePriceType);//价格方案
        map.put("LogisticsFeePaymentType", LogisticsFeePaymentType);//物流配送费支付方式
        // IsNeedDelivery is put only when processManager is exactly "0". When it is "1" or the
        // config has not arrived yet, this call does not add the key.
        if (TextUtils.equals(processManager, "0")) {
            map.put("IsNeedDelivery", IsNeedDelivery);//是否送货,true是 false否
        }
        // The client's template takes precedence whenever it is non-zero.
        if (ReportHeaderIdSelect == 0) {
            map.put("ReportHeaderId", ReportHeaderId);//默认打印模板
        } else {
            map.put("ReportHeaderId", ReportHeaderIdSelect);//客户指定的打印模板
        }
        map.put("ContractType", contractType);//合同类型
        map.put("BelongerId", BelongerId);//客户销售
        // This is true unless processManager is exactly "0", so a config that has not arrived
        // counts as enabled.
        map.put("IsQuicksaleManger", !TextUtils.equals(processManager, "0"));//判断快速销售是否启用自定义配货流程模式。true启用/false非启用
        map.put("OrderSourceType", "D117004");
        addSaleContract();
    }

    /**
     * Fetches merchant config "D080038" for the logged-in merchant. processManager becomes "1"
     * only when content exists and its value is "1", and becomes "0" for any other success. A
     * failed status shows the server message and leaves it as it was.
     */
    public void processManage() {
        UserApi userApi = initApi(UserApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", LoginUtil.getMchId(this));//商家id
        map.put("ConfigCode", "D080038");
        requestEnqueue(true, userApi.getMerchantConfigByCode(RequestBodies.toJsonBody(map)), new ApiCallback<UserConfigByCodeVO>() {
            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable throwable) {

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

    /**
     * Resets the client-dependent fields to their defaults. invoiceType goes back to "D021003"
     * with rate 0.0, without a causeList lookup. BelongerId, executivePriceType, orderType,
     * ReportHeaderIdSelect, LogisticsFeePaymentType, mchId and parentMchId are left as they were.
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
        isChain = false;
    }

    /**
     * Fetches the last logistics used for the current client. logisticsId is set only on status
     * "1" with content, and otherwise keeps its value.
     */
    private void getLastLogistics() {
        Call<SaleGetLastLogisticsVO> call = warehouseApi.getLastSendLogistics(assCompanyId);
        requestEnqueue(false, call, new ApiCallback<SaleGetLastLogisticsVO>() {
            @Override
            public void onFailure(Call<SaleGetLastLogisticsVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<SaleGetLastLogisticsVO> call, Response<SaleGetLastLogisticsVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null) {
                            logisticsId = response.body().getContent().getId();//物流 id
                        }
                    }
                }
            }
        });
    }

    /**
     * With tag 1, this only refreshes receiveUserName for the current receiveUser. Any other tag,
     * which here is always 2, also sets logistics and chooses a receiver. The client is read from
     * assCompanyId at call time, so callers must set it first.
     */
    private void initByPartData(final int tag, final ClientListBean.ContentBean bean) {
        if (tag != 1) {//tag 为 1 时只刷新接货人名称，物流不变
            // A non-zero logistics id from the client bean is used directly. Without a bean, or
            // with a 0 id, the last used logistics is fetched.
            if (bean != null && bean.getLogisticsId() != 0) {
                logisticsId = bean.getLogisticsId();
            } else {
                getLastLogistics();//取上次使用的物流
            }
        }
        final Call<MasterPorterVO> call = warehouseApi.GetAssCompanyReceiveInfoList(RequestBodies.toJsonBody(java.util.Collections.singletonMap("AssCompanyId", assCompanyId)));
        requestEnqueue(true, call, new ApiCallback<MasterPorterVO>() {
            @Override
            public void onFailure(Call<MasterPorterVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<MasterPorterVO> call, Response<MasterPorterVO> response) {
                if (response.isSuccessful()) {
                    // An empty receiver list leaves receiveUser and its name unchanged.
                    if (response.body().getStatus().equals("1") && response.body().getContent().size() > 0) {
                        List<MasterPorterVO.ContentBean> content = response.body().getContent();
                        if (tag == 1) {
                            for (int i = 0; i < content.size(); i++) {
                                if (receiveUser == content.get(i).getReceiveUserId()) {
                                    receiveUserName = content.get(i).getReceivingPerson();
                                }
                            }
                        } else {
                            // A single receiver is taken as it is. Otherwise the default receiver
                            // wins, then the last used one, and the last flagged entry counts in
                            // each case. For example, with three entries where the second is
                            // default and the third is last, the second is chosen. With no flags,
                            // nothing changes.
                            if (content.size() == 1) {
                                receiveUser = content.get(0).getReceiveUserId();
                                receiveUserName = content.get(0).getReceivingPerson();
                            } else {
                                int receiveIndex = -1;
                                int lastIndex = -1;
                                for (int i = 0; i < content.size(); i++) {
                                    if (content.get(i).isDefault()) {
                                        receiveIndex = i;
                                    }
                                    if (content.get(i).isLast()) {
                                        lastIndex = i;
                                    }
                                }
                                if (receiveIndex != -1) {
                                    receiveUser = content.get(receiveIndex).getReceiveUserId();//默认接货人id
                                    receiveUserName = content.get(receiveIndex).getReceivingPerson();//默认接货人名称
                                } else if (lastIndex != -1) {
                                    receiveUser = content.get(lastIndex).getReceiveUserId();//上次接货人id
                                    receiveUserName = content.get(lastIndex).getReceivingPerson();//上次接货人名称
                                } else {
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts the map built by setMap. On status "1" with content, it opens the detail screen with
     * the contract id and the receiver name, then finishes. On status "1" without content, it
     * stays here silently.
     */
    private void addSaleContract() {
        Call<AddSaleContractBean> call = warehouseApi.addsalecontract(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<AddSaleContractBean>() {
            @Override
            public void onFailure(Call<AddSaleContractBean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<AddSaleContractBean> call, Response<AddSaleContractBean> response) {
                // An HTTP failure or an empty body shows the HTTP status message instead of a
                // server message.
                if (!response.isSuccessful() || response.body() == null) {
                    showToast(response.message(), false);
                    return;
                }
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        AddSaleContractBean.ContentBean contentBean = response.body().getContent();
                        Intent intent = new Intent(NewAddSaleContractEasyActivity.this, SpeedySaleDetailsNewActivity.class);
                        intent.putExtra("contractId", contentBean.getContractId());
                        intent.putExtra("receiveUserName", receiveUserName);
                        intent.putExtra("hasConract", "1");
                        NewAddSaleContractEasyActivity.this.startActivity(intent);
                        finish();
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Loads merchant dictionary group 21, which is used as the invoice list, and replaces
     * causeList with it. If it contains "D021001", that entry becomes the current invoice type,
     * with its value parsed as the rate; for example, "0.13" gives 0.13.
     */
    private void getInvoiceList() {
        Call<BackOutCauseBean> call = loginApi.getMerchantDictByGroupId(21);
        requestEnqueue(true, call, new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> list = response.body().getContent();
                    causeList.clear();
                    causeList.addAll(list);
                    for (int i = 0; i < causeList.size(); i++) {
                        if ("D021001".equals(causeList.get(i).getDictCode())) {
                            // This also runs if a client was chosen before the response arrived,
                            // and then it replaces that client's invoice type and rate.
                            invoiceType = causeList.get(i).getDictCode();
                            rate = Double.parseDouble(causeList.get(i).getDictValue());
                        }
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Scans the merchant config list for code "D080106". A value of "1" turns IsNeedDelivery on,
     * and every other code is ignored.
     */
    private void getDefaultConfig() {
        UserApi userApi = initApi(UserApi.class);
        requestEnqueue(true, userApi.getMerchantConfigListApp(), new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> content = response.body().getContent();
                        for (int i = 0; i < content.size(); i++) {
                            UserConfigListVO.ContentBean bean = content.get(i);
                            switch (bean.getConfigCode()) {
                                case "D080106"://是否需要送货
                                    if (TextUtils.equals("1", bean.getConfigValue())) {
                                        IsNeedDelivery = true;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Chooses the package point. With a single warehouse, it takes that one. With several, it
     * takes the first one flagged as default send warehouse, or the first in the list if none is
     * flagged. For example, for [A, B(default), C] it picks B. An empty list leaves packagePointId
     * at 0.
     */
    private void getWareHouseList() {
        Call<UserWareHouseVO> call = loginApi.getMerchantWarehouseList();
        requestEnqueue(true, call, new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        List<UserWareHouseVO.ContentBean> bean = response.body().getContent();
                        if (bean.size() > 0) {
                            if (bean.size() != 1) {//有多个仓库时取默认发货仓库
                                int index = -1;
                                for (int i = 0; i < bean.size(); i++) {
                                    if (bean.get(i).isDefaultSendWarehouse()) {
                                        index = i;
                                        break;
                                    }
                                }
                                if (index != -1) {
                                    packagePointId = bean.get(index).getId();//当前登录员工默认仓库id
                                    return;
                                }
                            }
                            packagePointId = bean.get(0).getId();//当前登录员工默认仓库id
                        }
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                } else {
                    showToast(response.message(), false);
                }
            }
        });
    }

    /**
     * Requests the template list with an empty body.
     */
    private void getPrintTemplate() {
        Map<String, Object> map = new HashMap<>();
        Call<SpeedySalePrinterTemplateBean> call = warehouseApi.getreporttemplatelistbymerchantid(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<SpeedySalePrinterTemplateBean>() {
            @Override
            public void onFailure(Call<SpeedySalePrinterTemplateBean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<SpeedySalePrinterTemplateBean> call, Response<SpeedySalePrinterTemplateBean> response) {
                if (response.body().getStatus().equals("1")) {
                    List<SpeedySalePrinterTemplateBean.ContentBean> list = response.body().getContent();
                    if (list != null) {
                        boolean temp = false;
                        // Because temp starts false, the first template is always taken. Any later
                        // template that is default and belongs to the user's department then
                        // overwrites it, and the last such one wins. For example, for [T1, T2
                        // default in own department, T3], the result is T2.
                        for (int i = 0; i < list.size(); i++) {
                            SpeedySalePrinterTemplateBean.ContentBean bean = list.get(i);
                            //先取第一个模板，再由本部门的默认模板覆盖
                            if ((bean.isIsDefault() && bean.getDepartmentId() == LoginUtil.getUserDepartment(LoginUtil.getPhone(NewAddSaleContractEasyActivity.this))) || !temp) {
                                ReportHeaderId = bean.getReportId();
                                temp = true;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the platform logistics list. If any entry's id equals the given user id, that user
     * becomes the payment object with type "D073010". Otherwise accountObjectId stays 0, and
     * setMap will block settlements that need it.
     */
    private void getSaleUserList1(int userId) {
        Map<String, Object> map = new HashMap<>();
        Call<OnlineLogisticsBean> call = warehouseApi.getplatformlogisticslist(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<OnlineLogisticsBean>() {
            @Override
            public void onFailure(Call<OnlineLogisticsBean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<OnlineLogisticsBean> call, Response<OnlineLogisticsBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                int id = response.body().getContent().get(i).getId();
                                if (id == userId) {
                                    accountObjectId = userId;
                                    accountObjectType = "D073010";
                                }
                            }
                        }
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                } else {
                    showToast(response.message(), false);
                }
            }
        });

    }
}
