/*
 * Shows one quick-sale contract and drives it through its states: header fields, a paged list of
 * items, and bottom buttons whose availability is decided by contractStatus and checkStatus. The
 * "hasConract" extra picks the mode. In mode "0", picked parts stay in the local shopList until
 * request 100 creates a contract, and then addPart uploads them. In mode "1", getContractDetails
 * loads the header and getPartList loads the items. Actions are confirmed through showHintDialog,
 * whose type number picks the network call, and most successful calls end in getContractDetails so
 * updateUI and setContractStatus redraw. processManager switches confirmation between the stock-up
 * call and the sale-confirm call.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.adapter.SpeedSaleDeatilsAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.BatchInfo;
import com.solsaro.palmerp.bus.event.ZoneInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsSendDetailActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsThirdDetailActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartDetailActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartOldPriceBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
import com.solsaro.palmerp.vo.SharePartSavePartInfoBean;
import com.solsaro.palmerp.vo.SpeedySaleBackToCheckBean;
import com.solsaro.palmerp.vo.SpeedySaleCheckBean;
import com.solsaro.palmerp.vo.SpeedySaleContractQuickBean;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import retrofit2.Call;
import retrofit2.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * Relies on members inherited from BaseActivity. initApi and initApiPc build the API clients,
 * requestEnqueue runs each call with an ApiCallback, showToast reports outcomes, and
 * getContractDetails shows the dialog field directly. Every response handler in this class treats
 * status "1" as success and sends any other status to a toast or to nothing.
 */
public class SpeedySaleDetailsNewActivity extends BaseActivity {
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.dctv_append_money)
    DrawableCenterTextView dctvAppendMoney;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.lly_part_search)
    LinearLayout llyPartSearch;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.iv_gj_search)
    ImageView ivGjSearch;
    @BindView(R.id.iv_epc_search)
    ImageView ivEpcSearch;
    @BindView(R.id.lly_search)
    LinearLayout llySearch;
    @BindView(R.id.rel_client)
    RelativeLayout relClient;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.iv_call_phone)
    ImageView ivCallPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.iv_sale_status)
    ImageView ivSaleStatus;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.rel_contract_top)
    RelativeLayout relContractTop;
    @BindView(R.id.iv_printer)
    ImageView ivPrinter;
    @BindView(R.id.iv_sale_unfold)
    ImageView ivSaleUnfold;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_backout)
    DrawableCenterTextView tvBackout;
    @BindView(R.id.lly_logistics)
    LinearLayout llyLogistics;
    @BindView(R.id.tv_billing)
    TextView tvBilling;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.linerarlayout)
    LinearLayout linerarlayout;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;
    @BindView(R.id.tv_fu_num)
    TextView tvFuNum;
    @BindView(R.id.tv_fu_money)
    TextView tvFuMoney;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_profit_lv)
    TextView tvProfitLv;
    @BindView(R.id.view_top_bottom)
    View viewTopBottom;
    @BindView(R.id.lly_top)
    LinearLayout llyTop;
    @BindView(R.id.rel_affirm)
    RelativeLayout relAffirm;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.lly_send_type)
    LinearLayout llySendType;
    @BindView(R.id.rel_dd_bg)
    RelativeLayout relDdBg;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.iv_scan_sale)
    ImageView ivScanSale;
    @BindView(R.id.iv_scan_deliver)
    ImageView ivScanDeliver;
    @BindView(R.id.tv_guazhang_type)
    TextView tvGuazhangType;
    /**
     * True while the print popup opened by iv_scan_part is showing. Only the iv_scan_part branch
     * sets it and only closePrintView clears it, so any path that hides the popup must go through
     * closePrintView or the next tap will toggle the wrong way.
     */
    private boolean isShowScan = false;
    /**
     * Parts and fee rows picked before a contract exists. setNoContractPartList rebuilds the
     * adapter rows from this list in the same order. That is why an adapter position in
     * selectPosition can index it directly in delItem and in request results 105 and 107.
     */
    private List<ContractCanAddPartListBean.ContentBean> shopList = new ArrayList<>();
    /**
     * Scratch list of converted rows handed to the adapter. setNoContractPartList clears and
     * refills it on every call, and nothing else edits it.
     */
    private List<SpeedySalePartListBean.ContentBean> contents = new ArrayList<>();
    /**
     * Zero means no contract yet. In that case the backout, affirm, share and scan handlers refuse
     * to act, and the search intents leave out the contract extras. The value is set from the
     * launching intent, from request 100 and from every contract loaded by updateUI.
     */
    private int contractId;
    /**
     * 1-based page index sent as PageIndex. onRefresh resets it to 1, and getPartList replaces the
     * list instead of appending only when it is 1.
     */
    private int pageNum = 1;
    private Intent intent;
    /**
     * Mode flag read from the "hasConract" extra: "0" means no contract yet and "1" means one
     * exists. It becomes "1" after addPart succeeds, or when request 100 returns and no parts were
     * picked. The loading listener, onCreate and the affirm handler all branch on it.
     */
    private String hasContract;
    /**
     * Client for plain JSON bodies. warehouseApiPc, built by initApiPc, carries the calls whose
     * bodies first go through RequestBodies.wrapBody.
     */
    private ErpApi warehouseApi;
    private SpeedSaleDeatilsAdapter adapter;
    private String assCompanyName = "";
    private String distributionTime;
    private String settlementType;
    private String distributionType = "";
    private int assCompanyId;
    private String contractTime = "";
    private String saleManName;
    private String settlementName;
    private int logisticsId;
    private String logisticsName;
    private int packagePointId;
    private String Contractor;
    private String Handphone;
    /**
     * Empty until the first contract load. The edit guards treat an empty status as editable,
     * which lets the no-contract mode add, edit and search rows.
     */
    private String contractStatus = "";
    /**
     * Last contract header returned by getContractDetails, null until that call succeeds. shareWX,
     * the mode "1" affirm branch, iv_scan_part and getPackageDetails read it directly, so they
     * depend on a completed load.
     */
    private SpeedySaleQuickSaleListBean.ContentBean bean;
    /**
     * Adapter position of the row last clicked or deleted, -1 until a row is touched. It is stored
     * before any dialog or child screen opens, so the dialog callback and onActivityResult know
     * which shopList entry to change.
     */
    private int selectPosition = -1;
    private String updateTime;
    private String contractNo;
    /**
     * OrderCount taken from page 1 of getPartList. onLoadMore compares the adapter count with it
     * to stop paging, and shareWX prints it as the item count.
     */
    private int totalNum;
    private boolean isControl = false;
    /**
     * Report header id of the contract. printerOrder sends it as ReportHeaderId when it queues a
     * remote print.
     */
    private int ReportId;
    private PalmErpApi currencyPCApi;
    /**
     * Check status of the contract, empty until loaded. For a D057003 contract it decides
     * editability: D027010 and D027015 reopen editing and other values keep the contract locked.
     */
    private String checkStatus = "";
    /**
     * Sent as IsQuicksaleManger by backCheck and salerollbackcheckconfirm. updateUI sets this
     * field and processManager from the same contract flag.
     */
    private boolean isSaleManager;
    private String executivePriceType;
    private String minSaleConfig;
    private String contractType;
    /**
     * Chooses between the stock-up flow and sale confirmation. For a new order it comes from
     * merchant config D080038 in processManage. Once a contract loads, updateUI overwrites it with
     * the contract's own flag. It also sets button texts, picks the return config that
     * showHintDialog type 2 asks initConfig for, and controls whether the deliver-label print
     * option appears.
     */
    private boolean processManager;
    private int receiveUserId;
    private ErpApi warehouseApiPc;
    private String logisticsFeePaymentType;

    /**
     * ButterKnife must bind before initUI touches any view. The bus is registered here and
     * unregistered in onDestroy, so onSubmitSpeedySale receives events only while the screen
     * exists. initUI assigns hasContract, so it must run before the check that follows.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_sale_details_new);
        ButterKnife.bind(this);
        BusProvider.getBus().register(this);
        initUI();
        // Only a new order asks for D080038. An existing contract gets processManager from
        // updateUI instead.
        if (hasContract.equals("0")) {
            processManage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Reacts to a BatchInfo bus event by clearing the selection flag on every row and then
     * reloading the header with getContractDetails. The item rows themselves are not fetched again
     * here.
     */
    @Subscribe
    public void onSubmitSpeedySale(BatchInfo event) {
        for (int i = 0; i < adapter.getList().size(); i++) {
            adapter.getList().get(i).setSelect(false);
        }
        adapter.notifyDataSetChanged();
        getContractDetails();
    }

    /**
     * 判断 value 是否包含 com 的全部标志位
     */
    private boolean existate(int value, int com) {
        // Bit test that is true only when every bit set in com is also set in value. For value 6
        // (binary 110), com 2 gives 6 & 2 = 2, so true. com 3 gives 6 & 3 = 2, which is not 3, so
        // false. com 0 is always true. checkSpeedySaleState uses it on the check result flags.
        return ((value & com) == com);
    }

    /**
     * 查询 D080038 配置，决定是否走转备货流程
     */
    public void processManage() {
        // Asks the merchant config service for D080038 for the current merchant. Missing content
        // counts as off, and present content counts as on only when ConfigValue is exactly "1".
        // The affirm button text follows at once, though setContractStatus later rewrites it from
        // the contract flag. A non-success status only shows the message. A transport failure is
        // ignored, so processManager keeps its default of false.
        UserApi api = initApi(UserApi.class);
        Map<String, Object> map = new HashMap();
        map.put("MerchantId", LoginUtil.getMchId(this));
        map.put("ConfigCode", "D080038");
        requestEnqueue(true, api.getMerchantConfigByCode(RequestBodies.toJsonBody(map)), new ApiCallback<UserConfigByCodeVO>() {
            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.body().getStatus().equals("1")) {
                    //返回数据为空为关闭状态
                    if (response.body().getContent() != null) {
                        String value = response.body().getContent().getConfigValue();
                        processManager = value.equals("1");
                        dctvAffirm.setText(processManager ? "转备货" : "销售确认");
                    } else {
                        processManager = false;
                        dctvAffirm.setText("销售确认");
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * 初始化注册监听
     */
    private void initUI() {
        // Builds the three API clients, reads the launch extras and configures the list.
        // contractId defaults to 0, but "hasConract" is compared with equals straight away, so the
        // launching screen must always supply it.
        warehouseApi = initApi(ErpApi.class);
        warehouseApiPc = initApiPc(ErpApi.class);
        currencyPCApi = initApi(PalmErpApi.class);
        titleNameText.setText("销售单详情");
        minSaleConfig = LoginUtil.getMinSaleConfig(SpeedySaleDetailsNewActivity.this);
        intent = getIntent();
        contractId = intent.getIntExtra("contractId", 0);
        hasContract = intent.getStringExtra("hasConract");
        //0未新建，1已新建
        if (hasContract.equals("0")) {
            // In mode "0" there are no rows and no contract header, so the list gives way to the
            // empty image, the header is hidden and the four footer totals start at zero. Mode "1"
            // hides the client picker instead, because the contract already has a client.
            recyclerview.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
            relContractTop.setVisibility(View.GONE);
            llySendType.setVisibility(View.GONE);
            llyLogistics.setVisibility(View.GONE);
            tvFuNum.setText("0");
            tvFuMoney.setText("0.00");
            tvCost.setText("0");
            tvProfitLv.setText("0.00");
        } else {
            relClient.setVisibility(View.GONE);
            llySendType.setVisibility(View.GONE);
            llyLogistics.setVisibility(View.GONE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(SpeedySaleDetailsNewActivity.this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SpeedSaleDeatilsAdapter(SpeedySaleDetailsNewActivity.this);
        recyclerview.setAdapter(adapter);
        //接口监听
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts paging at page 1 and reloads the header too, so the
                // status-driven buttons follow any change made elsewhere.
                if (hasContract.equals("1")) {
                    pageNum = 1;
                    getPartList();
                    getContractDetails();
                } else {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onLoadMore() {
                if (hasContract.equals("0")) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                } else {
                    getContractDetails();
                    // Paging stops once the adapter holds totalNum rows. With totalNum 45 and
                    // PageSize 20, 20 rows loads page 2, 40 rows loads page 3, and 45 rows stops.
                    if (adapter.getItemCount() < totalNum) {
                        pageNum++;
                        getPartList();
                        getContractDetails();
                    } else {
                        if (recyclerview == null) {
                            return;
                        }
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                }
            }
        });
        //第一次获取数据
        recyclerview.refresh();
        // Row callbacks from the adapter. Each one records or uses the row position so later
        // results can find the matching shopList entry or server item.
        adapter.setOnItemClick(new SpeedSaleDeatilsAdapter.OnItemClick() {
            @Override
            public void onItemClick(SpeedySalePartListBean.ContentBean contentBean, final int pos) {
                selectPosition = pos;
                // A row can be edited when no contract is loaded (empty status), when the contract
                // is D057001, or when it is D057003 with check D027010 or D027015. Because &&
                // binds tighter than ||, the expression gives exactly these three cases.
                if (TextUtils.isEmpty(contractStatus) || (contractStatus.equals("D057001") || contractStatus.equals("D057003")) && (TextUtils.isEmpty(contractStatus) || contractStatus.equals("D057001") || checkStatus.equals("D027010") || checkStatus.equals("D027015"))) {
                    // D069001 rows are parts. They need the last sale price first, so
                    // getOldPartPrice fetches it and then opens the part editor. Any other type is
                    // a fee row, edited in SpeedySaleEditAppendMoneyActivity with type 2 and
                    // answered as request 107.
                    if (contentBean.getContractItemType().equals("D069001")) {
                        getOldPartPrice(contentBean);
                    } else {
                        Intent intent = new Intent(SpeedySaleDetailsNewActivity.this, SpeedySaleEditAppendMoneyActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("contractId", contractId);
                        intent.putExtra("minSaleConfig", minSaleConfig);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("contentBean", contentBean);
                        intent.putExtra("bundle", bundle);
                        startActivityForResult(intent, 107);
                        overridePendingTransition(0, 0);
                    }
                }
            }

            // Only part rows open PartDetailActivity, with the main and own part and brand ids. An
            // urgent row sends WarehouseId 0 instead of its own warehouse.
            @Override
            public void editPart(SpeedySalePartListBean.ContentBean contentBean, int pos) {
                if (contentBean.getContractItemType().equals("D069001")) {
                    Intent intent = new Intent(SpeedySaleDetailsNewActivity.this, PartDetailActivity.class);
                    intent.putExtra("MainPartId", contentBean.getMainPartId());
                    intent.putExtra("MainBrandId", contentBean.getMainBrandId());
                    intent.putExtra("PartId", contentBean.getPartId());
                    intent.putExtra("BrandId", contentBean.getBrandId());
                    intent.putExtra("IsSamePart", contentBean.isSamePart());
                    intent.putExtra("WarehouseId", contentBean.isHasUrgent() ? 0 : contentBean.getWarehouseId());
                    intent.putExtra("executivePriceType", executivePriceType);
                    startActivity(intent);
                }
            }

            // Without a contract the row exists only in shopList, so it is removed locally after
            // the NormalShowDialog confirmation and the totals are rebuilt. With a contract,
            // showHintDialog type 4 hands the server item id to delPart.
            @Override
            public void delItem(final int id, final int pos) {
                selectPosition = pos;
                if (contractId == 0) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("是否确认删除?");
                    new NormalShowDialog(SpeedySaleDetailsNewActivity.this, builder, "提示", "确定", "取消",
                            false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int pos, int lastClick) {
                            // selectPosition, set just above, serves as the shopList index because
                            // in this mode the adapter rows mirror shopList order.
                            shopList.remove(selectPosition);
                            setNoContractPartList(shopList);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int pos, int lastClick) {
                        }
                    }).show();

                } else {
                    showHintDialog("是否确认删除？", "", 4, id);
                }
            }
        });

        initSearchInput();
    }

    /**
     * Hides both print options and the dimmed background, and clears isShowScan. Called when the
     * popup is toggled off, after a print succeeds, when no printer is selected, when deliver
     * labels are not allowed, and when the label screen returns as request 103.
     */
    private void closePrintView() {
        isShowScan = false;
        ivScanSale.setVisibility(View.GONE);
        ivScanDeliver.setVisibility(View.GONE);
        relDdBg.setVisibility(View.GONE);
    }

    private void initSearchInput() {
        // Builds the search hint from the quick-sale config: a separator and a dash-joined list of
        // field digits, split by one space. For "/ 0-3" the loop yields "编码/品牌/", and the
        // substring drops the last character to leave "编码/品牌". Digits other than 0–3 add nothing.
        // A config with no space, or with no known digit, leaves the layout's hint untouched.
        String quickSaleConfig = LoginUtil.getQuickSaleConfig();
        if (!TextUtils.isEmpty(quickSaleConfig)) {
            String[] configs = quickSaleConfig.split(" ");
            if (configs.length > 1) {
                String[] strings = configs[1].split("-");
                String inputStr = "";
                for (int i = 0; i < strings.length; i++) {
                    if (TextUtils.equals(strings[i], "0")) {
                        inputStr = inputStr + "编码" + configs[0];
                    } else if (TextUtils.equals(strings[i], "1")) {
                        inputStr = inputStr + "名称" + configs[0];
                    } else if (TextUtils.equals(strings[i], "2")) {
                        inputStr = inputStr + "适用车型" + configs[0];
                    } else if (TextUtils.equals(strings[i], "3")) {
                        inputStr = inputStr + "品牌" + configs[0];
                    }
                }
                if (inputStr.length() > 0) {
                    tvInput.setText(inputStr.substring(0, inputStr.length() - 1));
                }
            }
        }
    }

    private void addPart() {
        // Uploads every picked row in one addSaleContractItems call, after request 100 has
        // supplied contractId. Totals are computed here: ContractFee is price times amount, and
        // CostFee is average cost times amount. So a row of 4 at 12.5 with cost 9 sends 50.0 and
        // 36.0. Discount is always 100, and urgent rows send the receiver warehouse instead of
        // their own.
        List<Map<String, Object>> maps = new ArrayList<>();
        for (int i = 0; i < shopList.size(); i++) {
            ContractCanAddPartListBean.ContentBean contentBean = shopList.get(i);
            Map<String, Object> map = new HashMap<>();
            map.put("InvoicepointsPrice", contentBean.getAverageInvoicepointsPrice());
            map.put("ContractId", contractId);
            map.put("PartId", contentBean.getPartId());
            map.put("BrandId", contentBean.getBrandId());
            map.put("PartQualityId", contentBean.getPartQualityId());
            map.put("ContractItemType", contentBean.getContractItemType());
            map.put("ContractItemName", contentBean.getContractItemName());
            map.put("ContractAmount", contentBean.getSaleAmount());
            map.put("ContractPrice", contentBean.getSalePrice());
            map.put("ContractFee", contentBean.getSalePrice() * contentBean.getSaleAmount());
            map.put("OrgContractPrice", contentBean.getDefaultRetailPrice());
            map.put("Discount", 100);
            map.put("CostPrice", contentBean.getAverageCostPrice());
            map.put("CostFee", contentBean.getAverageCostPrice() * contentBean.getSaleAmount());
            map.put("HasUrgent", contentBean.isUrgent());
            map.put("WarehouseId", contentBean.isUrgent() ? contentBean.getReceiverWarehouseId() : contentBean.getWarehouseId());
            map.put("IsDefective", contentBean.isDefective());
            map.put("PositionId", contentBean.getPositionId());
            map.put("UrgentSupplierId", contentBean.getSupplierId());
            map.put("UrgentSupplierName", contentBean.getSupplierName());
            map.put("UrgentPurchasePrice", contentBean.getOffer());
            map.put("CanReturnGoods", contentBean.isCanReturnGoods());
            map.put("UpdateTime", updateTime);
            map.put("Spec", contentBean.getSpec());
            map.put("QualityPolicyId", contentBean.getQualityPolicyId());
            map.put("PrintBrandId", contentBean.getPrintBrandId());
            map.put("PrintBrandName", contentBean.getPrintBrandName());
            map.put("PrintSpec", contentBean.getPrintSpec());
            maps.add(map);
        }
        requestEnqueue(true, warehouseApi.addsalecontractitems(RequestBodies.toJsonBody(maps)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // On success the local rows now live on the server, so shopList is emptied, the
                // mode flips to "1" and recyclerview.refresh() runs as it does for the first load. On
                // failure shopList keeps its rows and the screen stays in mode "0".
                if (response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    shopList.clear();
                    hasContract = "1";
                    recyclerview.refresh();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * 更新UI界面
     */
    private void updateUI(SpeedySaleQuickSaleListBean.ContentBean bean) {
        // Copies the contract header into fields that later requests and child screens read, then
        // paints the header. processManager is overwritten from the contract flag here, so after
        // the first load it no longer reflects D080038.
        ReportId = bean.getReportHeaderId();
        contractType = bean.getContractType();
        checkStatus = bean.getCheckStatus();
        isSaleManager = bean.isQuicksaleManger();
        processManager = bean.isQuicksaleManger();
        executivePriceType = bean.getExecutivePriceType();
        contractId = bean.getContractId();
        assCompanyName = bean.getAssCompanyName();
        distributionTime = bean.getDistributionTime();
        settlementType = bean.getSettlementType();
        assCompanyId = bean.getAssCompanyId();
        distributionType = bean.getDistributionType();
        contractTime = bean.getContractTime();
        saleManName = bean.getSalesManName();
        settlementName = bean.getSettlementName();
        Contractor = bean.getContractor();
        Handphone = bean.getHandphone();
        logisticsId = bean.getLogisticsId();
        logisticsName = bean.getLogisticsName();
        packagePointId = bean.getPackagePointId();
        receiveUserId = bean.getReceiveUser();
        updateTime = bean.getUpdateTime();
        logisticsFeePaymentType = bean.getLogisticsFeePaymentType();
        // Settlement codes D019001 to D019006 map to a label followed by the invoice type name. An
        // unlisted code leaves the previous text in place.
        switch (settlementType) {
            case "D019001":
                //0挂账
                tvGuazhangType.setText("挂账/" + bean.getInvoiceTypeName());
                break;
            case "D019002":
                //1财务
                tvGuazhangType.setText("财务现款/" + bean.getInvoiceTypeName());
                break;
            case "D019003":
                //2物流
                tvGuazhangType.setText("物流托收/" + bean.getInvoiceTypeName());
                break;
            case "D019004":
                //3送货
                tvGuazhangType.setText("送货取款/" + bean.getInvoiceTypeName());
                break;
            case "D019005":
                //4平台
                tvGuazhangType.setText("平台托收/" + bean.getInvoiceTypeName());
                break;
            case "D019006":
                //5业务代收
                tvGuazhangType.setText("业务代收/" + bean.getInvoiceTypeName());
                break;
        }

        //供应商名称
        tvSupplierName.setText(assCompanyName);
        //联系人
        tvPhone.setText(Contractor);
        // The call icon is only ever hidden here. iv_call_phone also checks Handphone before
        // dialing.
        if (TextUtils.isEmpty(Handphone)) {
            ivCallPhone.setVisibility(View.GONE);
        }
        //合同状态
        contractStatus = bean.getContractStatus();
        adapter.setContractStatus(contractStatus);
        adapter.setCheckStatus(checkStatus);
        adapter.notifyDataSetChanged();
        setContractStatus(contractStatus);
        //发货方式
        //送货方式：D009001 - 对方自理，D009002 - 第三方物流，D009003 - 员工配送
        switch (distributionType) {
            // Distribution codes D009001 to D009003 set both the label and its colour. An unlisted
            // code leaves the previous label and colour.
            case "D009001":
                tvLogistics.setText("对方自理");
                tvLogistics.setTextColor(getResources().getColor(R.color.color_87d068));
                break;
            case "D009002":
                tvLogistics.setText("第三方物流");
                tvLogistics.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case "D009003":
                tvLogistics.setText("员工配送");
                tvLogistics.setTextColor(getResources().getColor(R.color.color_ffaa00));
                break;
        }
        tvLogisticsName.setText(logisticsName);
        tvPosition.setText(bean.getPackagePointName());
        tvBilling.setText(bean.getCreateUserName());
        // Both views show the contract total fee: tvMoney with two-decimal formatting and
        // tvProfitLv with PriceFormatter's format.
        tvMoney.setText(DisplayUtils.formatTwoDecimals(bean.getTotalFee()));
        tvProfitLv.setText(PriceFormatter.formatPriceWithSmallDecimal(bean.getTotalFee()));
        // Keeps the part before the first space and swaps dashes for dots, so a "yyyy-MM-dd
        // HH:mm:ss" value shows as "yyyy.MM.dd". contractTime must be non-null here.
        tvDate.setText(contractTime.split(" ")[0].replace("-", "."));
        contractNo = bean.getContractNo();
        tvSaleNum.setText(contractNo);

    }

    /**
     * 设置界面本身的UI
     */
    private void setContractStatus(String status) {
        // Works in two passes over status. The first pass picks the status image, and the second
        // shows or hides the editing and bottom controls and sets their texts. The texts depend on
        // processManager, so updateUI sets that field before calling here. An unlisted status
        // leaves the image unchanged.
        switch (status) {
            case "D057000":
                //未完成
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_weiwancheng));
                break;
            case "D057001":
                //新建
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_xinjian));
                break;
            case "D057003":
                //审核中
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_shenhezhong));
                // A contract under review whose check is D027010 or D027015 gets label_shenhe
                // instead. The second pass treats those same two check values as editable.
                if (checkStatus.equals("D027010") || checkStatus.equals("D027015")) {
                    ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_shenhe));
                }
                break;
            case "D057005":
                //调度中
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_diaoduzhong));
                break;
            case "D057006":
                //备货中
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_beihuozhong));
                break;
            case "D057007":
                //自检中
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_zijianzhong));
                break;
            case "D057008":
                //部分发货
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_bufenfahuo));
                break;
            case "D057010":
                //打包中
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_dabaozhong));
                break;
            case "D057011":
                //发货中
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_fahuozhong));
                break;
            case "D057100":
                //已撤销
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_chexiao));
                break;
            case "D057015":
                //完成
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_wancheng));
                break;
        }
        // D057001 shows search, fees and both bottom buttons. D057003 hides them unless the check
        // is D027010 or D027015. D057006, D057007, D057010 and D057011 offer cancel-confirm plus
        // ship-confirm, or only return-to-sale when processManager is set. Every other status
        // hides search and the bottom bar.
        switch (status) {
            case "D057001":
                //新建
                llyPartSearch.setVisibility(View.VISIBLE);
                dctvAppendMoney.setVisibility(View.VISIBLE);
                relAffirm.setVisibility(View.VISIBLE);
                Drawable drawable1 = getResources().getDrawable(R.drawable.icon_chexiao);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so each icon
                // gets its minimum size before it is attached.
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(),
                        drawable1.getMinimumHeight());
                tvBackout.setCompoundDrawables(drawable1, null, null, null);
                tvBackout.setText("撤销");
                if (!processManager) {
                    dctvAffirm.setText("销售确认");
                } else {
                    dctvAffirm.setText("转备货");
                }
                llyBottomBtn.setVisibility(View.VISIBLE);
                break;
            case "D057003":
                //审核中
                llyPartSearch.setVisibility(View.GONE);
                llyBottomBtn.setVisibility(View.GONE);
                if (checkStatus.equals("D027010") || checkStatus.equals("D027015")) {
                    llyPartSearch.setVisibility(View.VISIBLE);
                    dctvAppendMoney.setVisibility(View.VISIBLE);
                    relAffirm.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_chexiao);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvBackout.setCompoundDrawables(drawable, null, null, null);
                    tvBackout.setText("撤销");
                    if (!processManager) {
                        dctvAffirm.setText("销售确认");
                    } else {
                        dctvAffirm.setText("转备货");
                    }
                    llyBottomBtn.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // These four statuses are the same ones the tv_backout branch accepts for
                // showHintDialog type 2.
                if (status.equals("D057006") || status.equals("D057007") || status.equals("D057010") || status.equals("D057011")) {
                    if (!processManager) {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_quxiao);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                drawable.getMinimumHeight());
                        tvBackout.setCompoundDrawables(drawable, null, null, null);
                        tvBackout.setText("取消确认");
                        dctvAffirm.setText("发货确认");
                        relAffirm.setVisibility(View.VISIBLE);
                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_chexiao);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                drawable.getMinimumHeight());
                        tvBackout.setCompoundDrawables(drawable, null, null, null);
                        tvBackout.setText("退回销售");
                        relAffirm.setVisibility(View.GONE);
                    }

                    llyPartSearch.setVisibility(View.GONE);
                    dctvAppendMoney.setVisibility(View.GONE);
                    llyBottomBtn.setVisibility(View.VISIBLE);
                } else {
                    llyPartSearch.setVisibility(View.GONE);
                    llyBottomBtn.setVisibility(View.GONE);
                }
        }
    }

    /**
     * Converts picked rows into list rows and recomputes the four footer totals locally, since no
     * server totals exist yet. tMoney sums price times amount over all rows. Each fee row (type
     * not D069001) adds one to the count and its unit price to tFuMoney. Example: a part at 10 × 3
     * plus a fee of 5 gives tvCost 2, tvProfitLv 35, tvFuNum 1 and tvFuMoney 5.
     */
    private void setNoContractPartList(List<ContractCanAddPartListBean.ContentBean> list) {
        contents.clear();
        double tMoney = 0;
        double tFuMoney = 0;
        int tFuNum = 0;

        for (int i = 0; i < list.size(); i++) {
            SpeedySalePartListBean.ContentBean contentBean = new SpeedySalePartListBean.ContentBean();
            ContractCanAddPartListBean.ContentBean bean = list.get(i);
            contentBean.setContractItemType(bean.getContractItemType());
            contentBean.setContractItemName(bean.getContractItemName());
            contentBean.setDefective(bean.isDefective());
            contentBean.setPartAliase(bean.getPartAliase());
            contentBean.setPartNumber(bean.getPartNumber());
            contentBean.setBrandId(bean.getBrandId());
            contentBean.setPartId(bean.getPartId());
            contentBean.setBrandName(bean.getBrandName());
            contentBean.setMergeBrandNames(bean.getMergeBrandNames());
            contentBean.setPartQualityName(bean.getPartQualityName());
            contentBean.setPartQualityId(bean.getPartQualityId());
            contentBean.setContractPrice(bean.getSalePrice());
            contentBean.setOrgContractPrice(bean.getSalePrice());
            contentBean.setAverageCostPrice(bean.getAverageCostPrice());
            contentBean.setContractAmount(bean.getSaleAmount());
            contentBean.setContractFee(bean.getSalePrice() * bean.getSaleAmount());
            contentBean.setHasUrgent(bean.isUrgent());
            contentBean.setUnitName(bean.getUnitName());
            contentBean.setPositionId(bean.getPositionId());
            contentBean.setPositionName(bean.getPositionName());
            contentBean.setCostPrice(bean.getCostPrice());
            contentBean.setMinSalePrice(bean.getMinSalePrice());
            contentBean.setDiscount(bean.getDiscount());
            contentBean.setReimbursementPrice(bean.getReimbursementPrice());
            contentBean.setReimbursementFee(bean.getReimbursementFee());
            contentBean.setPrintBrandId(bean.getPrintBrandId());
            contentBean.setPrintBrandName(bean.getPrintBrandName());
            contentBean.setPrintSpec(bean.getPrintSpec());
            contentBean.setRemark(bean.getRemark());

            // Urgent rows take the receiver warehouse and carry the supplier id, name and offer as
            // urgent fields. Other rows keep their own warehouse and name.
            if (bean.isUrgent()) {
                contentBean.setWarehouseId(bean.getReceiverWarehouseId());
                contentBean.setWarehouseName(bean.getReceiverWarehouseName());
                contentBean.setUrgentSupplierId(bean.getSupplierId());
                contentBean.setUrgentSupplierName(bean.getSupplierName());
                contentBean.setUrgentPurchasePrice(bean.getOffer());
            } else {
                contentBean.setWarehouseId(bean.getWarehouseId());
                contentBean.setWarehouseName(bean.getWarehouseName());

            }
            contentBean.setCanReturnGoods(bean.isCanReturnGoods());
            contents.add(contentBean);
            tMoney += contentBean.getContractPrice() * contentBean.getContractAmount();
            if (!contentBean.getContractItemType().equals("D069001")) {
                tFuNum++;
                tFuMoney += contentBean.getContractPrice();
            }
        }
        tvCost.setText(String.valueOf(list.size()));
        tvProfitLv.setText(PriceFormatter.formatPriceWithSmallDecimal(tMoney));
        tvFuNum.setText(String.valueOf(tFuNum));
        tvFuMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(tFuMoney));
        recyclerview.setVisibility(View.VISIBLE);
        ivEmpty.setVisibility(View.GONE);
        if (recyclerview != null) {
            recyclerview.refreshComplete();
            recyclerview.loadMoreComplete();
        }
        adapter.refreshList(contents);
        // Gives the adapter status D057001 so locally picked rows get the same treatment as rows
        // of a new contract.
        adapter.setContractStatus("D057001");
        adapter.notifyDataSetChanged();
    }

    /**
     * 查询合同详情
     */
    private void getContractDetails() {
        // Shows the inherited dialog only if it is not already up, then passes false to
        // requestEnqueue. A success with null content means the contract no longer exists, so the
        // screen posts ZoneInfo and finishes. The refreshComplete()/loadMoreComplete() pair runs on failure and after every
        // response.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        requestEnqueue(false, warehouseApi.getsalecontractbyid(contractId),
                new ApiCallback<SaleContractDetailsBean>() {
                    @Override
                    public void onFailure(Call<SaleContractDetailsBean> call, Throwable t) {
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                        if (response.body().getStatus().equals("1")) {
                            bean = response.body().getContent();
                            if (bean != null) {
                                updateUI(bean);
                            } else {
                                showToast("销售单不存在", false);
                                BusProvider.getBus().post(new ZoneInfo());
                                finish();
                            }
                        } else {
                            showToast(response.body().getMessage(), false);
                        }
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }
                });

    }

    /**
     * 查询配件列表
     */
    private void getPartList() {
        // Requests one page of 20 items. Page 1 replaces the adapter list and sets totalNum and
        // tvCost from OrderCount, while later pages append. The fee count and fee sum are computed
        // from all rows loaded so far and written over the footer. A non-success
        // status or null content shows the message and leaves the list unchanged.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("ContractId", contractId);
        objectMap.put("PageIndex", pageNum);
        objectMap.put("PageSize", 20);
        requestEnqueue(true, warehouseApi.getsalecontractitemlistbycondition(RequestBodies.toJsonBody(objectMap)), new ApiCallback<SpeedySalePartListBean>() {
            @Override
            public void onFailure(Call<SpeedySalePartListBean> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SpeedySalePartListBean> call, Response<SpeedySalePartListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    List<SpeedySalePartListBean.ContentBean> content = response.body().getContent();
                    if (pageNum == 1) {
                        // totalNum and tvCost come only from page 1, so the count shown is the
                        // server total, not the number of rows loaded so far.
                        totalNum = response.body().getOrderCount();
                        tvCost.setText(String.valueOf(totalNum));
                        adapter.refreshList(content);
                    } else {
                        adapter.addList(content);
                    }

                    double tFuMoney = 0;
                    int tFuNum = 0;
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        SpeedySalePartListBean.ContentBean bean = adapter.getList().get(i);
                        if (!bean.getContractItemType().equals("D069001")) {
                            tFuNum++;
                            tFuMoney += bean.getContractPrice();
                        }
                    }
                    tvFuNum.setText(String.valueOf(tFuNum));
                    tvFuMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(tFuMoney));

                    // The empty image replaces the list only when the adapter holds no rows after
                    // the update.
                    if (adapter.getItemCount() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (pageNum > 1) pageNum--;
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

        });
    }

    /**
     * One handler for every clickable view. Most branches repeat the contractId, contractStatus
     * and checkStatus rules that setContractStatus uses for visibility, then open child screens
     * whose request codes onActivityResult handles.
     */
    @OnClick({R.id.backBtn, R.id.dctv_append_money, R.id.dctv_affirm, R.id.lly_search, R.id.iv_gj_search,
            R.id.iv_epc_search, R.id.rel_client, R.id.tv_backout, R.id.shdz_add, R.id.lly_top,
            R.id.iv_printer, R.id.iv_empty, R.id.iv_sale_unfold, R.id.iv_call_phone, R.id.iv_scan_part,
            R.id.iv_scan_sale, R.id.iv_scan_deliver, R.id.rel_dd_bg})
    public void onViewClicked(View view) {
        Intent intentSearch;
        switch (view.getId()) {
            case R.id.backBtn:
                // ZoneInfo is posted on every way out of this screen: back, a missing contract and
                // a successful revoke.
                BusProvider.getBus().post(new ZoneInfo());
                finish();
                break;
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
            case R.id.iv_sale_unfold:
                // The selected state of the arrow doubles as the expanded flag for the send-type
                // and logistics rows.
                if (ivSaleUnfold.isSelected()) {
                    ivSaleUnfold.setSelected(false);
                    llySendType.setVisibility(View.GONE);
                    llyLogistics.setVisibility(View.GONE);
                } else {
                    llySendType.setVisibility(View.VISIBLE);
                    llyLogistics.setVisibility(View.VISIBLE);
                    ivSaleUnfold.setSelected(true);
                }
                break;
            case R.id.iv_printer:
                Intent intent1 = new Intent(SpeedySaleDetailsNewActivity.this, BluetoothDeviceList.class);
                intent1.putExtra("type", 2);
                startActivity(intent1);
                break;
            case R.id.tv_backout:
                // D057001, or D057003 with check D027010 or D027015, can be revoked through dialog
                // type 1. D057006, D057007, D057010 and D057011 go to dialog type 2, worded as
                // return-to-sale or cancel-confirm according to processManager. Any other status
                // does nothing.
                if (contractId != 0) {
                    if (contractStatus.equals("D057001") || contractStatus.equals("D057003")) {
                        if (contractStatus.equals("D057001") || checkStatus.equals("D027010") || checkStatus.equals("D027015")) {
                            showHintDialog("是否撤销合同", "", 1, 0);
                        }
                    } else if (contractStatus.equals("D057011") || contractStatus.equals("D057006") || contractStatus.equals("D057007") || contractStatus.equals("D057010")) {
                        showHintDialog(processManager ? "是否退回销售" : "是否取消确认", "", 2, 0);
                    }
                } else {
                    showToast("请新建合同", false);
                }
                break;
            case R.id.dctv_affirm:
                // Confirmation is refused at once if any row is urgent and LoginUtil reports no
                // urgent-sale right, whatever the status.
                if (contractId != 0) {
                    boolean hasUrgentPart = false;
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        if (adapter.getList().get(i).isHasUrgent()) {
                            hasUrgentPart = true;
                        }
                    }
                    if (hasUrgentPart && !LoginUtil.getIsSaleUrgent()) {
                        showToast("您没有销售急件的权限", false);
                    } else {
                        if (contractStatus.equals("D057001") || contractStatus.equals("D057003")) {
                            if (contractStatus.equals("D057001") || checkStatus.equals("D027010") || checkStatus.equals("D027015")) {
                                // At least one D069001 part row is required, so fee rows alone
                                // cannot be confirmed.
                                int tempNum = 0;
                                for (int i = 0; i < adapter.getList().size(); i++) {
                                    if (adapter.getList().get(i).getContractItemType().equals("D069001")) {
                                        tempNum++;
                                    }
                                }
                                if (tempNum == 0) {
                                    showToast("没有添加配件", false);
                                } else {
                                    // Mode "0" needs a settlement type and a package point before
                                    // checkSpeedySaleState runs the server-side checks.
                                    if (hasContract.equals("0")) {
                                        if (settlementType.equals("")) {
                                            showToast("请选择结算方式", false);
                                        } else {
                                            if (packagePointId != 0) {
                                                checkSpeedySaleState();
                                            } else {
                                                showToast("请选择发货点", false);
                                            }
                                        }
                                    } else {
                                        // A new contract, or one under review with check D027015,
                                        // reopens NewAddSaleContractActivity with type 1, submit
                                        // true and the processManager flag. Otherwise (review with
                                        // D027010) confirmation goes through dialog type 3, and
                                        // its text is prefixed to say the review passed.
                                        if (TextUtils.equals(bean.getContractStatus(), "D057001") || (TextUtils.equals(bean.getContractStatus(), "D057003") && TextUtils.equals(bean.getCheckStatus(), "D027015"))) {
                                            intentSearch = new Intent(SpeedySaleDetailsNewActivity.this, NewAddSaleContractActivity.class);
                                            intentSearch.putExtra("contractId", contractId);
                                            intentSearch.putExtra("type", 1);
                                            intentSearch.putExtra("submit", true);
                                            intentSearch.putExtra("isProcessManager", processManager);
                                            startActivity(intentSearch);
                                        } else {
                                            String msg = "是否销售确认";
                                            if (processManager) {
                                                msg = "是否转备货";
                                            }
                                            if (TextUtils.equals(bean.getContractStatus(), "D057003") && TextUtils.equals(bean.getCheckStatus(), "D027010")) {
                                                msg = "已通过审核，" + msg;
                                            }
                                            showHintDialog(msg, "", 3, 0);
                                        }
                                    }
                                }
                            }
                        } else if (contractStatus.equals("D057011")) {
                            // In D057011 the button reads ship-confirm. getPackageDetails type 1
                            // loads the package head and opens the delivery screen.
                            getPackageDetails(1);
                        }
                    }
                } else {
                    showToast("请新建合同", false);
                }
                break;
            case R.id.dctv_append_money:
                Intent intentAppend;
                // Without a contract, the current shopList goes along in the bundle. With a
                // contract, only contractId is sent and the editable-status rule applies. Both
                // answer as request 101.
                if (contractId == 0) {
                    intentAppend = new Intent(SpeedySaleDetailsNewActivity.this, SpeedySaleEditAppendMoneyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) shopList);
                    intentAppend.putExtra("type", 1);
                    intentAppend.putExtra("bundle", bundle);
                    startActivityForResult(intentAppend, 101);
                } else {
                    if (contractStatus.equals("D057001") || contractStatus.equals("D057003")) {
                        if (contractStatus.equals("D057001") || checkStatus.equals("D027010") || checkStatus.equals("D027015")) {
                            intentAppend = new Intent(SpeedySaleDetailsNewActivity.this, SpeedySaleEditAppendMoneyActivity.class);
                            intentAppend.putExtra("type", 1);
                            intentAppend.putExtra("contractId", contractId);
                            startActivityForResult(intentAppend, 101);
                        }
                    }
                }
                overridePendingTransition(0, 0);
                break;
            case R.id.shdz_add:
                if (contractId != 0) {
                    shareWX();
                } else {
                    showToast("请新建合同", false);
                }
                break;
            case R.id.iv_call_phone:
                if (!TextUtils.isEmpty(Handphone)) {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + Handphone);
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.lly_search:
                // Uses the same editable-status rule as row clicks. The two search entries differ
                // only in searchType, "2" here and "1" for iv_gj_search, and both answer as
                // request 102.
                if (TextUtils.isEmpty(contractStatus) || (contractStatus.equals("D057001") || contractStatus.equals("D057003")) && (contractStatus.equals("D057001") || checkStatus.equals("D027010") || checkStatus.equals("D027015"))) {
                    intentSearch = setSearchIntent("2");
                    startActivityForResult(intentSearch, 102);
                }
                break;
            case R.id.iv_gj_search:
                if (TextUtils.isEmpty(contractStatus) || (contractStatus.equals("D057001") || contractStatus.equals("D057003")) && (contractStatus.equals("D057001") || checkStatus.equals("D027010") || checkStatus.equals("D027015"))) {
                    intentSearch = setSearchIntent("1");
                    startActivityForResult(intentSearch, 102);
                }
                break;
            case R.id.iv_epc_search:
                // The VIN search has no status guard. It always receives the current rows and
                // processManager, and also the contract id, update time, price type and customer
                // when a contract exists.
                Intent intent = new Intent(SpeedySaleDetailsNewActivity.this, VinMainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) adapter.getList());
                intent.putExtra("bundle", bundle);
                intent.putExtra("processManager", processManager);
                if (contractId != 0) {
                    intent.putExtra("contractId", contractId);
                    intent.putExtra("updateTime", updateTime);
                    intent.putExtra("executivePriceType", executivePriceType);
                    intent.putExtra("assCompanyId", assCompanyId);
                }
                startActivityForResult(intent, 102);
                break;
            case R.id.rel_client:
                // Client selection for a new order. Its result, request 100, carries the
                // contractId that onActivityResult adopts.
                Intent intentClient = new Intent(SpeedySaleDetailsNewActivity.this, NewAddSaleContractActivity.class);
                intentClient.putExtra("inType", "2");
                startActivityForResult(intentClient, 100);
                break;
            case R.id.lly_top:
                // Later statuses, and review with check D027001, open the read view of the
                // contract. A new or reopened contract (D027010 or D027015) opens the header
                // editor as request 106, which reloads the header on return.
                if (contractStatus.equals("D057011")
                        || contractStatus.equals("D057006")
                        || contractStatus.equals("D057015")
                        || contractStatus.equals("D057007")
                        || contractStatus.equals("D057010")
                        || (contractStatus.equals("D057003") && TextUtils.equals(checkStatus, "D027001"))) {
                    Intent intentDetail = new Intent(SpeedySaleDetailsNewActivity.this, SpeedySaleContractDetailsActivity.class);
                    intentDetail.putExtra("contractId", contractId);
                    startActivity(intentDetail);
                } else if (contractStatus.equals("D057001") || contractStatus.equals("D057003")) {
                    if (contractStatus.equals("D057001") || checkStatus.equals("D027010") || checkStatus.equals("D027015")) {
                        intent = new Intent(SpeedySaleDetailsNewActivity.this, NewAddSaleContractActivity.class);
                        intent.putExtra("contractId", contractId);
                        intent.putExtra("type", 1);
                        startActivityForResult(intent, 106);
                    }
                }
                break;
            case R.id.iv_scan_part:
                if (contractId != 0) {
                    // The popup needs a contract with at least one row. The deliver-label option
                    // appears only for D009002 distribution when processManager is off.
                    if (adapter.getList().size() > 0) {
                        if (isShowScan) {
                            closePrintView();
                        } else {
                            isShowScan = true;
                            ivScanSale.setVisibility(View.VISIBLE);
                            if (TextUtils.equals(bean.getDistributionType(), "D009002") && !processManager) {
                                ivScanDeliver.setVisibility(View.VISIBLE);
                            } else {
                                ivScanDeliver.setVisibility(View.GONE);
                            }
                            relDdBg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        showToast("请先添加配件", false);
                    }
                } else {
                    showToast("请新建合同", false);
                }
                break;
            case R.id.iv_scan_sale:
                // Without a contract number, showDialog offers autoCreatNo, which prints as soon
                // as a number arrives.
                if (!TextUtils.isEmpty(contractNo)) {
                    printerOrder();
                } else {
                    showDialog("销售单号为空，继续打印将会自动生成单号，是否继续？", "");
                }
                break;
            case R.id.iv_scan_deliver:
                // Deliver labels are allowed only in D057011, D057015 and D057008. In any other
                // status the popup closes with a hint.
                if (contractStatus.equals("D057011") || contractStatus.equals("D057015") || contractStatus.equals("D057008")) {
                    getPackageDetails(2);
                } else {
                    closePrintView();
                    showToast("发货中和完成状态可打印发货贴", false);
                }
                break;
        }

    }

    private Intent setSearchIntent(String type) {
        // Shared intent for both part searches. It carries the contract extras only when a
        // contract exists, plus the current adapter rows serialized in the bundle, searchType and
        // processManager.
        Intent intentSearch = new Intent(SpeedySaleDetailsNewActivity.this, SpeedySaleSearchPartActivity.class);
        if (contractId != 0) {
            intentSearch.putExtra("contractId", contractId);
            intentSearch.putExtra("updateTime", updateTime);
            intentSearch.putExtra("executivePriceType", executivePriceType);
            intentSearch.putExtra("assCompanyId", assCompanyId);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) adapter.getList());
        intentSearch.putExtra("bundle", bundle);
        intentSearch.putExtra("searchType", type);
        intentSearch.putExtra("processManager", processManager);
        return intentSearch;
    }

    /**
     * 退回销售或取消确认转审核
     */
    private void backCheck(int contractId, String message, int tag) {
        // Creates a return-to-sale or cancel-confirm check for the contract. message is sent as
        // Remark and also selects the branch, so it must be exactly "退回销售" or "取消确认". With tag 1,
        // set by initConfig when its config value is "1", the new check is confirmed at once
        // through salerollbackcheckconfirm. With tag 0 it stays pending and the header reloads. A
        // Result other than 1 shows the failure toast.
        Map<String, Object> params = new HashMap<>();
        params.put("BusinessId", contractId);
        params.put("ContractType", contractType);
        params.put("IsQuicksaleManger", isSaleManager);
        params.put("ReturnSaleType", "");
        params.put("Remark", message);
        requestEnqueue(false, warehouseApiPc.createSaleBackToCheck(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<SpeedySaleBackToCheckBean>() {
            @Override
            public void onFailure(Call<SpeedySaleBackToCheckBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<SpeedySaleBackToCheckBean> call, Response<SpeedySaleBackToCheckBean> response) {
                if (response.body().getStatus().equals("1") && response.body().getContent() != null
                        && response.body().getContent().getResult() == 1) {
                    SpeedySaleBackToCheckBean.ContentBean contentBean = response.body().getContent();
                    if (message.equals("退回销售")) {
                        if (tag == 1) {
                            salerollbackcheckconfirm(contentBean.getCheckId(), "退回销售自动审核", 1);
                        } else {
                            showToast("退回销售转审核成功", true);
                            getContractDetails();
                        }
                    } else if (message.equals("取消确认")) {
                        if (tag == 1) {
                            salerollbackcheckconfirm(contentBean.getCheckId(), "取消确认自动审核", 2);
                        } else {
                            showToast("取消确认转审核成功", true);
                            getContractDetails();
                        }
                    }
                } else {
                    showToast("取消确认失败", false);
                }
            }
        });
    }

    /**
     * 回滚审核确认
     */
    private void salerollbackcheckconfirm(int checkId, final String remark, final int tag) {
        // Confirms the check that backCheck created, using CheckStatus D027010 and the given
        // remark. tag 1 picks the return-to-sale success text and any other tag the cancel-confirm
        // text. Success reloads the header so the new status redraws the buttons.
        Map<String, Object> params = new HashMap<>();
        params.put("CheckId", checkId);
        params.put("CheckStatus", "D027010");
        params.put("CheckRemark", remark);
        params.put("BusinessId", contractId);
        params.put("ContractType", contractType);
        params.put("IsQuicksaleManger", isSaleManager);
        requestEnqueue(true, warehouseApiPc.saleRollBackCheckConfirm(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<SpeedySaleBackToCheckBean>() {
            @Override
            public void onFailure(Call<SpeedySaleBackToCheckBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<SpeedySaleBackToCheckBean> call, Response<SpeedySaleBackToCheckBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1") && response.body().getContent().getResult() == 1) {
                        showToast((tag == 1) ? "退回销售成功" : "取消确认成功", true);
                        getContractDetails();
                    } else {
                        showToast("取消确认失败", false);
                    }
                }
            }
        });
    }

    private void toStockUp() {
        // Stock-up path of dialog type 3, taken when processManager is set. It sends the wrapped
        // contractId, treats Result 1 as success and reloads the header.
        requestEnqueue(true, warehouseApiPc.QuickSaleToSend(RequestBodies.toJsonBody(RequestBodies.wrapBody(contractId))), new ApiCallback<SpeedySaleContractQuickBean>() {
            @Override
            public void onFailure(Call<SpeedySaleContractQuickBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<SpeedySaleContractQuickBean> call, Response<SpeedySaleContractQuickBean> response) {
                if (response.body().getStatus().equals("1") && response.body().getContent().getResult() == 1) {
                    showToast("转备货成功", true);
                    getContractDetails();
                } else {
                    if (response.body().getStatus().equals("9993")) {

                    }
                    showToast("转备货失败", false);
                }
            }
        });
    }

    /**
     * 销售确认
     */
    private void contractAffirm() {
        // Sale-confirm path of dialog type 3. Result 1 reloads the header and Result -2 reports
        // short stock. Every other outcome, including a non-success status, falls through to the
        // generic failure toast.
        requestEnqueue(true, warehouseApiPc.QuickSaleConfirm(RequestBodies.toJsonBody(RequestBodies.wrapBody(contractId))), new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent().getResult() == 1) {
                        showToast("销售确认成功", true);
                        getContractDetails();
                        return;
                    } else if (response.body().getContent().getResult() == -2) {
                        showToast("库存不足", false);
                        return;
                    }
                } else if (response.body().getStatus().equals("9993")) {

                }
                showToast("销售确认失败", false);
            }
        });
    }

    /**
     * 撤销合同
     */
    private void backOutContract() {
        // Revokes the contract. On success the screen has nothing left to show, so it posts
        // ZoneInfo and finishes.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("ContractId", contractId);
        requestEnqueue(true, warehouseApi.cancelsalecontract(RequestBodies.toJsonBody(objectMap)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.body().getStatus().equals("1")) {
                    showToast("撤销成功", true);
                    BusProvider.getBus().post(new ZoneInfo());
                    finish();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * 删除配件
     */
    private void delPart(int id) {
        // id is the server item id that the adapter passed to delItem. Success calls
        // recyclerview.refresh() as for the first load.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("Id", id);
        requestEnqueue(true, warehouseApi.deletesalecontractitem(RequestBodies.toJsonBody(objectMap)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    recyclerview.refresh();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * 根据配件、品牌、仓库和往来单位获取配件上次销售价格
     */
    private void getOldPartPrice(SpeedySalePartListBean.ContentBean contentBean) {
        // Looks up the last sale price for the part, brand and warehouse with this screen's
        // customer, then opens SpeedySaleEditPartActivity as request 105. isSameAsscompany is true
        // when that last sale went to the same customer, and it is sent only with a contract. The
        // row, the price result, all rows, selectPosition and processManager travel in the extras.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("PartId", contentBean.getPartId());
        objectMap.put("BrandId", contentBean.getBrandId());
        objectMap.put("WarehouseId", contentBean.getWarehouseId());
        objectMap.put("AssConmpanyId", assCompanyId);
        requestEnqueue(true, warehouseApi.getbrandpartlastsaleprice(RequestBodies.toJsonBody(objectMap)), new ApiCallback<PartOldPriceBean>() {
            @Override
            public void onFailure(Call<PartOldPriceBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PartOldPriceBean> call, Response<PartOldPriceBean> response) {
                if (response.body().getStatus().equals("1")) {
                    PartOldPriceBean.ContentBean oldBean = response.body().getContent();
                    boolean isSameAssCompany = assCompanyId == oldBean.getLastSaleAssCompanyId();
                    Intent intent = new Intent(SpeedySaleDetailsNewActivity.this, SpeedySaleEditPartActivity.class);
                    if (contractId != 0) {
                        intent.putExtra("contractId", contractId);
                        intent.putExtra("updateTime", updateTime);
                        intent.putExtra("isSameAsscompany", isSameAssCompany);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SpeedySalePartListBean", contentBean);
                    bundle.putSerializable("PartOldPriceBean", oldBean);
                    bundle.putSerializable("list", (Serializable) adapter.getList());
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("selectPosition", selectPosition);
                    intent.putExtra("processManager", processManager);
                    startActivityForResult(intent, 105);
                    overridePendingTransition(0, 0);
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * 自动生成合同编号
     */
    private void autoCreatNo() {
        // Asks the server to generate a number for the contract. A non-empty result is stored,
        // shown and printed at once. Empty content or a non-success status does nothing.
        requestEnqueue(false, warehouseApi.createsalecontractno(contractId), new ApiCallback<SharePartSavePartInfoBean>() {
            @Override
            public void onFailure(Call<SharePartSavePartInfoBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<SharePartSavePartInfoBean> call, Response<SharePartSavePartInfoBean> response) {
                if (response.body().getStatus().equals("1")) {
                    if (!TextUtils.isEmpty(response.body().getContent())) {
                        contractNo = response.body().getContent();
                        tvSaleNum.setText(contractNo);
                        printerOrder();
                    }
                }
            }
        });
    }

    /**
     * 销售确认前检查销售单状态
     */
    private void checkSpeedySaleState() {
        // Pre-confirmation check used in mode "0". A Result below 0 shows CheckMsg, and 0 goes
        // straight to dialog type 3. Above 0 the Result is a set of flags. If all bits of
        // PAGE_SIZE_32, or all bits of PAGE_SIZE_512, are present, confirmation is blocked with
        // CheckMsg. Otherwise dialog type 5 offers to send the contract for review and carries the
        // flags as id.
        requestEnqueue(true, currencyPCApi.checkSaleState(RequestBodies.toJsonBody(RequestBodies.wrapBody(contractId))),
                new ApiCallback<SpeedySaleCheckBean>() {

                    @Override
                    public void onFailure(Call<SpeedySaleCheckBean> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(
                            Call<SpeedySaleCheckBean> call,
                            Response<SpeedySaleCheckBean> response) {
                        if (response.isSuccessful()
                                && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent().getResult() >= 0) {
                                int result = response.body().getContent().getResult();
                                if (result > 0) {
                                    if (existate(result, CommonConstants.PAGE_SIZE_32) || existate(result, CommonConstants.PAGE_SIZE_512)) {
                                        showToast(response.body().getContent().getCheckMsg(), false);
                                    } else {
                                        showHintDialog("是否转审核", response.body().getContent().getCheckMsg(), 5, response.body().getContent().getResult());
                                    }
                                } else if (result == 0) {
                                    String msg = processManager ? "是否转备货" : "是否销售确认";

                                    showHintDialog(msg, "", 3, 0);

                                }
                            } else {
                                showToast(response.body().getContent().getCheckMsg(), false);
                            }
                        } else {
                            // A 9993 status produces no toast. Any other non-success status shows
                            // its message.
                            if (!response.body().getStatus().equals("9993")) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                });
    }

    /**
     * 更新合同状态
     */
    private void updatechecksalestate(int contractId) {
        // The parameter named contractId holds the check flags passed from checkSpeedySaleState
        // through dialog type 5. The real contract id is this.contractId. Both go to
        // updateCheckSaleState, and success reloads the header.
        requestEnqueue(true, warehouseApi.updatechecksalestate(this.contractId, contractId), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.body().getStatus().equals("1")) {
                    showToast("转审核成功", true);
                    getContractDetails();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Two-button prompt used only before printing without a contract number. The button labelled 是
     * calls autoCreatNo, and 否 just dismisses.
     */
    private void showDialog(String msg, String msg1) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setTitleStr("提示");
        builder.setMessage(msg);
        builder.setMessage1(msg1);
        builder.setNegativeButton("是", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                autoCreatNo();
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("否", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Central confirmation prompt. The confirm button dispatches on type: 1 revokes, 2 reads the
     * return config and then calls backCheck, 3 confirms or stocks up, 4 deletes the item with
     * this id, and 5 sends for review with the flags in id. The other types ignore id, and cancel
     * only dismisses.
     */
    private void showHintDialog(String msg, String msg1, final int type, final int id) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setTitleStr("提示");
        builder.setMessage(msg);
        builder.setMessage1(msg1);
        builder.setNegativeButton("确认", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                if (type == 1) {
                    //撤销
                    backOutContract();
                } else if (type == 2) {
                    // processManager picks config D080047 (return to sale) or D080051 (cancel
                    // confirm). initConfig's answer then decides whether the new check is approved
                    // at once.
                    if (processManager) {
                        initConfig(LoginUtil.getMchId(SpeedySaleDetailsNewActivity.this),
                                "D080047");
                    } else {
                        initConfig(LoginUtil.getMchId(SpeedySaleDetailsNewActivity.this),
                                "D080051");
                    }

                } else if (type == 3) {
                    // Row selections are cleared before the confirm call, as onSubmitSpeedySale
                    // also does.
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        adapter.getList().get(i).setSelect(false);
                    }
                    adapter.notifyDataSetChanged();
                    //合同确认
                    if (processManager) {
                        toStockUp();
                    } else {
                        contractAffirm();
                    }
                } else if (type == 4) {
                    //删除配件
                    delPart(id);
                } else if (type == 5) {
                    updatechecksalestate(id);
                }

                dialog.dismiss();
            }
        });
        builder.setPositiveButton("取消", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Only RESULT_OK is handled. Cases that return have already updated what they need. Cases that
     * break end with recyclerview.refresh(), the same call initUI uses for the first load.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // With a new contractId, picked parts are uploaded by addPart, which triggers
                    // its own reload, so this case returns. With no picked parts the mode flips to
                    // "1" and the shared reload runs. Null data returns without a reload.
                    if (data != null) {
                        contractId = data.getIntExtra("contractId", 0);
                        relContractTop.setVisibility(View.VISIBLE);
                        llySendType.setVisibility(View.GONE);
                        llyLogistics.setVisibility(View.GONE);
                        relClient.setVisibility(View.GONE);
                        if (shopList.size() > 0) {
                            addPart();
                            return;
                        }
                        hasContract = "1";
                        break;
                    }
                    return;
                case 101:
                    if (data != null) {
                        // A fee row from the append screen always gets amount 1, so its fee equals
                        // its price in the totals.
                        ContractCanAddPartListBean.ContentBean bean = new ContractCanAddPartListBean.ContentBean();
                        bean.setContractItemName(data.getStringExtra("contractItemName"));
                        bean.setContractItemType(data.getStringExtra("contractItemType"));
                        bean.setSalePrice(data.getDoubleExtra("salePrice", 0));
                        bean.setAverageCostPrice(data.getDoubleExtra("costPrice", 0));
                        bean.setSaleAmount(1);
                        shopList.add(bean);
                        setNoContractPartList(shopList);
                        return;
                    }
                    break;
                case 102:
                    if (data != null) {
                        Bundle bundle = data.getBundleExtra("bundle");
                        if (bundle != null) {
                            // Search results are appended to shopList, so items picked across
                            // several searches add up. A null bundle leaves everything unchanged.
                            List<ContractCanAddPartListBean.ContentBean> list = (List<ContractCanAddPartListBean.ContentBean>) bundle.getSerializable("shopList");
                            shopList.addAll(list);
                            setNoContractPartList(shopList);
                        }
                        return;
                    }
                    break;
                case 103:
                    closePrintView();
                    return;
                case 104:
                    // The delivery screen returned OK, so the case breaks and the list reloads
                    // through the shared call.
                    break;
                case 105:
                    if (data != null) {
                        // selectPosition indexes shopList here. Urgent rows take the receiver
                        // warehouse and supplier fields, other rows the stock warehouse and
                        // position, and then the totals are rebuilt.
                        ContractCanAddPartListBean.ContentBean contentBean = shopList.get(selectPosition);
                        contentBean.setCostPrice(data.getDoubleExtra("costPrice", 0));
                        contentBean.setSaleAmount(data.getIntExtra("saleNum", 0));
                        contentBean.setSalePrice(data.getDoubleExtra("salePrice", 0));
                        contentBean.setCanReturnGoods(data.getBooleanExtra("isCanReturn", false));
                        if (contentBean.isUrgent()) {
                            contentBean.setReceiverWarehouseId(data.getIntExtra("warehouseId", 0));
                            contentBean.setReceiverWarehouseName(data.getStringExtra("warehouseName"));
                            contentBean.setSupplierId(data.getIntExtra("supplierId", 0));
                            contentBean.setSupplierName(data.getStringExtra("supplierName"));
                            contentBean.setOffer(data.getDoubleExtra("supplierPrice", 0));

                        } else {
                            contentBean.setWarehouseId(data.getIntExtra("warehouseId", 0));
                            contentBean.setWarehouseName(data.getStringExtra("warehouseName"));
                            contentBean.setPositionId(data.getIntExtra("positionId", 0));
                            contentBean.setPositionName(data.getStringExtra("positionName"));
                        }
                        contentBean.setDiscount(data.getIntExtra("Discount", 0));
                        contentBean.setReimbursementPrice(data.getDoubleExtra("ReimbursementPrice", 0));
                        contentBean.setReimbursementFee(data.getDoubleExtra("ReimbursementFee", 0));
                        contentBean.setPrintBrandId(data.getIntExtra("PrintBrandId", 0));
                        contentBean.setPrintBrandName(data.getStringExtra("PrintBrandName"));
                        contentBean.setPrintSpec(data.getStringExtra("PrintSpec"));
                        contentBean.setRemark(data.getStringExtra("Remark"));
                        setNoContractPartList(shopList);
                        return;
                    }
                    break;
                case 106:
                    // The header editor returned, so only the header reloads.
                    getContractDetails();
                    return;
                case 107:
                    if (data != null) {
                        // A fee row was edited in place: only price and cost change, then the
                        // totals are rebuilt.
                        ContractCanAddPartListBean.ContentBean bean = shopList.get(selectPosition);
                        bean.setSalePrice(data.getDoubleExtra("salePrice", 0));
                        bean.setAverageCostPrice(data.getDoubleExtra("costPrice", 0));
                        setNoContractPartList(shopList);
                        return;
                    }
                    break;
                default:
                    return;
            }
            recyclerview.refresh();
        }
    }

    /**
     * Shares a link to the contract in a chat session through the WX SDK. The content parameter is
     * the JSON {"id": contractId}, gzipped and Base64-encoded by compressForGzip. The description
     * reads bean and totalNum, so a loaded contract is needed. The thumbnail is the launcher icon,
     * recycled after compression.
     */
    private void shareWX() {
        if (!isWxAppInstalled()) {
            showToast("请安装微信", false);
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", contractId);
        webpage.webpageUrl = "https://share.example/mobileapi/Share/SaleOrderShare.html?content=" + compressForGzip(jsonObject.toString());
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "销售单信息";
        msg.description = bean.getContractNo() + "\n项数: " + totalNum + "金额: " + DisplayUtils.formatTwoDecimals(bean.getTotalFee());
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        msg.thumbData = bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A timestamp makes each request's transaction value unique.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        PalmErpApplication.wxApi.sendReq(req);
    }

    public static boolean isWxAppInstalled() {
        return PalmErpApplication.wxApi.isWXAppInstalled();
    }

    /**
     * Compresses to PNG, which ignores the quality value of 100. With needRecycle the source
     * bitmap is recycled and must not be used afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 压缩
     */
    public static String compressForGzip(String str) {
        // Returns null for null or empty input and on any IO error. The bytes use the platform
        // default charset. gzip must be closed before the buffer is read so the trailer is
        // written. Base64.DEFAULT inserts line breaks into long output.
        String strcompress = null;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        ByteArrayOutputStream arr = new ByteArrayOutputStream();
        GZIPOutputStream gzip = null;
        try {
            gzip = new GZIPOutputStream(arr);
            gzip.write(str.getBytes());
            gzip.close();
            byte[] bytes = arr.toByteArray();
            arr.flush();
            arr.close();
            strcompress = new String(Base64.encode(bytes, 0, bytes.length, Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return strcompress;
    }

    /**
     * Loads the package head for the contract. type 1 opens a ship-confirm screen as request 104,
     * chosen by distributionType. type 2 opens DeliverLableSetActivity as request 103, whose
     * return closes the print popup. Null content shows a hint, and a non-success status or
     * failure is silent.
     */
    private void getPackageDetails(final int type) {
        requestEnqueue(true, warehouseApi.getquicksalepackagehead(contractId),
                new ApiCallback<SpeedySalePackageDetailsBean>() {
                    @Override
                    public void onFailure(Call<SpeedySalePackageDetailsBean> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                        if (response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                SpeedySalePackageDetailsBean.ContentBean contentBean = response.body().getContent();
                                if (type == 1) {
                                    Intent intent = new Intent();
                                    intent.putExtra("PackageId", contentBean.getPackageId());
                                    intent.putExtra("PackageNo", contentBean.getPackageNo());
                                    intent.putExtra("AssCompanyId", assCompanyId);
                                    intent.putExtra("AssCompanyName", assCompanyName);
                                    intent.putExtra("LogisticsId", contentBean.getLogisticsId());
                                    intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                                    intent.putExtra("DistributionTime", distributionTime);
                                    intent.putExtra("PackageTime", contentBean.getPackageTime());
                                    intent.putExtra("PackageAmount", contentBean.getPackageAmount());
                                    intent.putExtra("ConfirmCollectionFee", contentBean.getConfirmCollectionFee());
                                    intent.putExtra("AgentCollectionFee", contentBean.getAgentCollectionFee());
                                    intent.putExtra("PartAmount", contentBean.getPartAmount());
                                    intent.putExtra("PackageTotalFee", contentBean.getPackageTotalFee());
                                    intent.putExtra("receiveUserId", receiveUserId);
                                    intent.putExtra("logisticsLineId", contentBean.getLogisticsLineId());
                                    intent.putExtra("logisticsScheduleId", contentBean.getLogisticsScheduleId());
                                    intent.putExtra("packagePointId", packagePointId);
                                    intent.putExtra("SourceType", contentBean.getPackageSourceType());
                                    intent.putExtra("mchId", LoginUtil.getMchId(SpeedySaleDetailsNewActivity.this));
                                    intent.putExtra("LogisticsFeePaymentType", contentBean.getLogisticsFeePaymentType());
                                    switch (settlementType) {
                                        case "D019001":
                                            //0挂账
                                            intent.putExtra("SettlementType", "挂账");
                                            break;
                                        case "D019002":
                                            //1财务
                                            intent.putExtra("SettlementType", "财务现收");
                                            break;
                                        case "D019003":
                                            //2物流
                                            intent.putExtra("SettlementType", "物流托收");
                                            break;
                                        case "D019004":
                                            //3送货
                                            intent.putExtra("SettlementType", "送货取款");
                                            break;
                                        case "D019005":
                                            //4平台
                                            intent.putExtra("SettlementType", "平台托收");
                                            break;
                                        case "D019006":
                                            //5业务代收
                                            intent.putExtra("SettlementType", "业务代收");
                                            break;
                                    }
                                    intent.putExtra("DistributionType", distributionType);
                                    intent.putExtra("SettlementType", settlementType);
                                    intent.putExtra("isfromQuick", true);
                                    // D009001 and D009003 use DelivergoodsSendDetailActivity.
                                    // D009002 uses DelivergoodsThirdDetailActivity and also gets
                                    // the remark, tracking number and logistics fee and settlement
                                    // extras.
                                    if (distributionType.equals("D009001") || distributionType.equals("D009003")) {
                                        intent.setClass(SpeedySaleDetailsNewActivity.this, DelivergoodsSendDetailActivity.class);
                                    } else if (distributionType.equals("D009002")) {
                                        intent.putExtra("Remark", contentBean.getRemark());
                                        intent.putExtra("TrackingNumber", contentBean.getTrackingNumber());
                                        intent.putExtra("LogisticsCostFee", contentBean.getLogisticsCostFee());
                                        intent.putExtra("IsAdvanced", contentBean.isAdvanced());
                                        intent.putExtra("IsAdvancedFromAss", contentBean.isAdvancedFromAss());
                                        intent.putExtra("LogisticsSettlementType", contentBean.getLogisticsSettlementType());
                                        intent.putExtra("LogisticsFeeSettlementType", contentBean.getLogisticsFeeSettlementType());
                                        intent.setClass(SpeedySaleDetailsNewActivity.this, DelivergoodsThirdDetailActivity.class);
                                    }
                                    startActivityForResult(intent, 104);
                                } else {
                                    Intent intent = new Intent(SpeedySaleDetailsNewActivity.this, DeliverLableSetActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("bean", contentBean);
                                    intent.putExtra("bundle", bundle);
                                    intent.putExtra("assCompanyName", assCompanyName);
                                    intent.putExtra("assCompanyId", assCompanyId);
                                    // reportHeaderId comes from bean, while distributionName and
                                    // salePrice are read back from tvLogistics and tvProfitLv as
                                    // they are displayed.
                                    intent.putExtra("reportHeaderId", bean.getReportHeaderId());
                                    switch (settlementType) {
                                        case "D019001":
                                            //0挂账
                                            intent.putExtra("settlementName", "挂账");
                                            break;
                                        case "D019002":
                                            //1财务
                                            intent.putExtra("settlementName", "财务现收");
                                            break;
                                        case "D019003":
                                            //2物流
                                            intent.putExtra("settlementName", "物流托收");
                                            break;
                                        case "D019004":
                                            //3送货
                                            intent.putExtra("settlementName", "送货取款");
                                            break;
                                        case "D019005":
                                            //4平台
                                            intent.putExtra("settlementName", "平台托收");
                                            break;
                                        case "D019006":
                                            //5业务代收
                                            intent.putExtra("settlementName", "业务代收");
                                            break;
                                    }
                                    intent.putExtra("distributionName", tvLogistics.getText().toString().trim());
                                    intent.putExtra("salePrice", tvProfitLv.getText().toString().trim());
                                    startActivityForResult(intent, 103);
                                }
                            } else {
                                showToast("未查询到数据", false);
                            }
                        }
                    }
                });
    }

    /**
     * Queues a remote print of this contract on every print server the user has selected in
     * LoginUtil. No stored list, or no selected entry, shows a hint and closes the popup.
     * PrintType and BusinessType are constant codes, ReportHeaderId comes from the contract, and
     * success closes the popup.
     */
    private void printerOrder() {
        List<Integer> ints = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> orderPrinters = LoginUtil.getOrderPrinter(SpeedySaleDetailsNewActivity.this);
        if (orderPrinters != null) {
            for (int i = 0; i < orderPrinters.size(); i++) {
                if (orderPrinters.get(i).isSelect()) {
                    ints.add(orderPrinters.get(i).getId());
                }
            }
            if (ints.size() == 0) {
                showToast("请先配置打印服务站", false);
                closePrintView();
                return;
            }
            params.put("PrintServerIds", ints);
            params.put("PrintType", "D108001");
            params.put("BusinessType", "D076019");
            params.put("BusinessId", contractId);
            params.put("ReportHeaderId", ReportId);
            requestEnqueue(true, warehouseApi.AddRemotePrintTaskApp(RequestBodies.toJsonBody(params)), new ApiCallback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.body().getStatus().equals("1")) {
                        closePrintView();
                        showToast(response.body().getMessage(), true);
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                }
            });
        } else {
            showToast("请先配置打印服务站", false);
            closePrintView();
            return;
        }

    }

    /**
     * Base64 编码
     */
    public static String encryptBASE64(String s) {
        // Encodes the UTF-8 bytes to Base64 with DEFAULT flags. Null or empty input returns null,
        // and an encoding failure also leaves null.
        if (null == s || s.length() == 0) {
            return null;
        }
        String encrypt = null;
        try {
            byte[] textByte = s.getBytes("UTF-8");
            // 编码
            encrypt = new String(Base64.encode(textByte, 0, textByte.length, Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encrypt;
    }

    /**
     * 查询自动审核配置，决定退回销售或取消确认后是否自动审核
     */
    public void initConfig(final int mchId, final String configCode) {
        // Reads configCode for the merchant and calls backCheck with tag 1 only when ConfigValue
        // is exactly "1". Any other value, or missing content, gives tag 0. D080047 maps to
        // return-to-sale and D080051 to cancel-confirm. A non-success status or a failure does
        // nothing, so no check is created.
        UserApi api = initApi(UserApi.class);
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("MerchantId", mchId);
        objectMap.put("ConfigCode", configCode);
        requestEnqueue(true, api.getMerchantConfigByCode(RequestBodies.toJsonBody(objectMap)),
                new ApiCallback<UserConfigByCodeVO>() {
                    @Override
                    public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                        if (response.body().getStatus().equals("1")) {
                            boolean isPrice;
                            if (response.body().getContent() != null) {
                                isPrice = response.body().getContent().getConfigValue().equals("1");
                                if (isPrice) {
                                    if (configCode.equals("D080047")) {
                                        backCheck(contractId, "退回销售", 1);
                                    } else if (configCode.equals("D080051")) {
                                        backCheck(contractId, "取消确认", 1);
                                    }
                                } else {
                                    if (configCode.equals("D080047")) {
                                        backCheck(contractId, "退回销售", 0);
                                    } else if (configCode.equals("D080051")) {
                                        backCheck(contractId, "取消确认", 0);
                                    }
                                }
                            } else {
                                if (configCode.equals("D080047")) {
                                    backCheck(contractId, "退回销售", 0);
                                } else if (configCode.equals("D080051")) {
                                    backCheck(contractId, "取消确认", 0);
                                }
                            }

                        }

                    }
                });
    }


}
