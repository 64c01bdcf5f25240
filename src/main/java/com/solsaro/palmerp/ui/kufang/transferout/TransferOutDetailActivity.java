/*
 * Shows one stock transfer-out contract: a head record and its item rows, both fetched from the
 * server, with actions that depend on the contract's status code. onCreate loads the rows, then
 * the merchant config whose IsToPrepare flag picks the confirm button's label before the head is
 * fetched, then sets up hardware scanning and loads the warehouse list that the warehouse editor
 * needs. Row taps, camera scans and hardware scans all lead to the same item editor activity under
 * request code 100, and its OK result reloads the rows. Cancelling, changing the warehouse and a
 * successful submit set hasChange, which onFinish turns into RESULT_OK for the caller. A request
 * 300 that returns OK finishes with RESULT_OK directly.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.adapter.TransferOutDetailAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.salemanager.DeliverLableSetActivity;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.solsaro.palmerp.vo.TransferOutDetailVO;
import com.solsaro.palmerp.vo.TransferOutHeadVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseTransferOutDetailEditWarehouseDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferOutDetailActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_bussiness_order)
    TextView tvBussinessOrder;
    @BindView(R.id.tv_out_shop)
    TextView tvOutShop;
    @BindView(R.id.tv_apply_man)
    TextView tvApplyMan;
    @BindView(R.id.tv_apply_date)
    TextView tvApplyDate;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_in_shop)
    TextView tvInShop;
    @BindView(R.id.tv_confire_remark)
    TextView tvConfireRemark;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_logistic_name)
    TextView tvLogisticName;
    @BindView(R.id.ll_confire_remark)
    LinearLayout llConfireRemark;
    @BindView(R.id.ll_confire)
    LinearLayout llConfire;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.ll_send_info)
    LinearLayout llSendInfo;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.iv_is_urgent)
    ImageView ivIsUrgent;
    @BindView(R.id.iv_printer)
    ImageView ivPrinter;
    @BindView(R.id.iv_fahuotie)
    ImageView ivFahuotie;
    @BindView(R.id.iv_zhuangxiangdan)
    ImageView ivZhuangxiangdan;
    @BindView(R.id.iv_chukudan)
    ImageView ivChukudan;
    @BindView(R.id.iv_quotation)
    ImageView ivQuotation;
    @BindView(R.id.ll_show_info)
    LinearLayout llShowInfo;
    @BindView(R.id.ll_print)
    LinearLayout llPrint;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.tv_warehouse_edit)
    TextView tvWarehouseEdit;
    @BindView(R.id.iv_part_not_enough)
    ImageView ivPartNotEnough;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_item_number_total)
    TextView tvItemNumberTotal;
    @BindView(R.id.tv_number_total)
    TextView tvNumberTotal;
    @BindView(R.id.tv_out_price)
    TextView tvOutPrice;
    @BindView(R.id.tv_enter)
    DrawableCenterTextView tvEnter;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    /**
     * The header text views are filled from the server head record in initHeadData, not from these
     * intent extras. MerchantId, read with a default of 0, is sent as MchId with every scan
     * lookup. ContractStatus starts from its extra and is overwritten by each successful head
     * load.
     */
    private String MerchantName;
    private int MerchantId;
    private String OutMerchantName;
    private String ContractNo;
    private String ContractId;
    private String CreateUserName;
    private String CreateTime;
    private String Remark;
    private String ContractStatus;
    private String ConfirmRemark;
    private String LogisticsName;
    private CommonAdapter commonAdapterWarehouse;//选择配件dialog--list
    private String ContractType;
    private String LogisticsFeePaymentType;//物流费付款方式
    /**
     * Shared by reference with transferOutDetailAdapter. initData clears and refills this same
     * instance, so the adapter keeps seeing it. submitData, the warehouse edit button and
     * onActivityResult read its entries, or mark them, by index.
     */
    private List<TransferOutDetailVO.ContentBean> contentBeans = new ArrayList<>();
    private TransferOutDetailAdapter transferOutDetailAdapter;
    private ErpApi warehouseApi;
    private ErpApi warehouseApiPc;
    private UserApi loginApi;

    private int pageNum = 1;
    /**
     * Request code passed to ActivityCompat.requestPermissions when the scan button asks for the
     * camera permission.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Set by cancelConfirm, setWarehouse and a successful submit result. onFinish reads it to
     * decide whether to report RESULT_OK.
     */
    private boolean hasChange = false;
    Dialog dialogPartMore;//扫码后选择配件的dialog
    /**
     * Broadcast action for results delivered through ScannerInterface. ScannerResultReceiver
     * compares the incoming action against this string to tell those results apart from
     * ScanManager results.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private ScannerInterface scanner;

    private String DistributionType;

    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    private ScanManager mScanManager;
    private PalmErpApi currencyPCApi;
    private Double ConfirmFee;

    /**
     * Turned on only by merchant config D080111 with value "1" and never turned off again. It
     * changes the confirm button's label and is passed on to TransferOutSubmitActivity.
     */
    private boolean IsToPrepare;
    private int mchId;

    /**
     * Head record of the contract, null until the first successful initHeadData. The cancel,
     * submit, label print and submitData paths read it.
     */
    TransferOutHeadVO.ContentBean contentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_out_detail);
        ButterKnife.bind(this);

        // initUI must run first because it reads ContractId and creates the API objects that the
        // later requests use. getDefaultConfig fetches the head only when its own response
        // arrives, so IsToPrepare is already known when initHeadData picks the confirm button
        // text.
        initUI();
        initData();
        getDefaultConfig();
        initScanPda();
        initWareHorse();
    }

    private void getDefaultConfig() {
        // Loads the merchant config through a new UserApi instance. The loop checks every entry,
        // so if D080111 appears several times, any one of them with value "1" turns IsToPrepare
        // on.
        Call<UserConfigListVO> call = initApi(UserApi.class).getMerchantConfigListApp();
        requestEnqueue(true, call, new ApiCallback<UserConfigListVO>() {
            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> dataList = response.body().getContent();
                        String configCode;
                        String configValue;
                        for (int i = 0; i < dataList.size(); i++) {
                            UserConfigListVO.ContentBean configVOBeen = dataList.get(i);
                            configCode = configVOBeen.getConfigCode();
                            configValue = configVOBeen.getConfigValue();
                            if (configCode.equals("D080111") && TextUtils.equals("1", configValue))
                                IsToPrepare = true;
                        }
                    }
                }
                // Chained here, after the status check, so the head loads for any response that
                // reaches onResponse, including one whose status is not "1". A network failure
                // goes to the empty onFailure, and in that case the head is not loaded.
                initHeadData();
            }

            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call at the end of initScanPda.
        unregisterReceiver(scanReceiver);
    }

    private void initScanPda() {
        // Sets up two scan paths. ScannerInterface sends its results with action RES_ACTION.
        // ScanManager sends its results with an action read from the device.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        // All ScanManager steps share one try block. If any step throws, the later ones are
        // skipped, including the addAction for action_value_buf[0], and the receiver then listens
        // for RES_ACTION only.
        try {
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            mScanManager.setTriggerMode(Triggering.HOST);
            // getParameterString receives the two ids in idactionbuf, and its result replaces the
            // default array. Element 0 becomes the broadcast action to listen for, and element 1
            // becomes the extra key the receiver reads the barcode text from.
            action_value_buf = mScanManager.getParameterString(idactionbuf);

            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered even when the ScanManager setup threw, so ScannerInterface results still
        // arrive.
        registerReceiver(scanReceiver, intentFilter);
    }

    private void initUI() {
        ContractId = getIntent().getStringExtra("ContractId");
        ContractNo = getIntent().getStringExtra("ContractNo");
        OutMerchantName = getIntent().getStringExtra("OutMerchantName");
        MerchantName = getIntent().getStringExtra("MerchantName");
        MerchantId = getIntent().getIntExtra("MerchantId", 0);
        CreateUserName = getIntent().getStringExtra("CreateUserName");
        CreateTime = getIntent().getStringExtra("CreateTime");
        Remark = getIntent().getStringExtra("Remark");
        ContractStatus = getIntent().getStringExtra("ContractStatus");
        ContractType = getIntent().getStringExtra("ContractType");
        LogisticsFeePaymentType = getIntent().getStringExtra("LogisticsFeePaymentType");
        DistributionType = getIntent().getStringExtra("DistributionType");
        ConfirmRemark = getIntent().getStringExtra("ConfirmRemark");
        LogisticsName = getIntent().getStringExtra("LogisticsName");
        ConfirmFee = getIntent().getDoubleExtra("ConfirmFee", 0.0);

        // There are two kinds of API instance, one from initApi and one from initApiPc. The head,
        // the rows, cancelling and the warehouse change go through the initApiPc instances. Scan
        // lookup, printing, the warehouse list and the sale and package details go through
        // warehouseApi.
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);
        warehouseApiPc = initApiPc(ErpApi.class);
        currencyPCApi = initApiPc(PalmErpApi.class);

        titleNameText.setText("调拨详情");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports a tapped row as index i into contentBeans. In status D045002, a row
        // with OutWarehouseId 0 is refused with a toast asking to set the warehouse first. Any
        // other row in that status opens the editable TransferOutDetailDialogActivity for result
        // 100. In every other status, the read-only TransferOutDetailShowDialogActivity opens and
        // no result is expected. ContractStatus here is the latest head value or, before the first
        // head load, the intent extra.
        transferOutDetailAdapter = new TransferOutDetailAdapter(this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int i, int i1) {
                if (TextUtils.equals("D045002", ContractStatus)) {
                    TransferOutDetailVO.ContentBean contentBean = contentBeans.get(i);
                    if (contentBean.getOutWarehouseId() != 0) {
                        Intent intent = new Intent(TransferOutDetailActivity.this, TransferOutDetailDialogActivity.class);
                        intent.putExtra("ContractItemId", contentBean.getId());
                        intent.putExtra("PartNumber", contentBean.getPartNumber());
                        intent.putExtra("PartAliase", contentBean.getPartAliase());
                        intent.putExtra("BrandName", contentBean.getBrandName());
                        intent.putExtra("PartQualityName", contentBean.getPartQualityName());
                        intent.putExtra("Spec", contentBean.getSpec());
                        intent.putExtra("OutWarehouseName", contentBean.getOutWarehouseName());
                        intent.putExtra("OutPositionName", contentBean.getOutPositionName());
                        intent.putExtra("MerchantName", contentBean.getMerchantName());
                        intent.putExtra("CanAllotOutAmt", contentBean.getCanAllotOutAmt());
                        intent.putExtra("ConfirmAmount", contentBean.getConfirmAmount());
                        intent.putExtra("ContractAmount", contentBean.getContractAmount());
                        intent.putExtra("ContractPrice", contentBean.getContractPrice());
                        intent.putExtra("OutWarehouseId", contentBean.getOutWarehouseId());
                        intent.putExtra("ContractId", contentBean.getContractId());
                        intent.putExtra("PartId", contentBean.getPartId());
                        intent.putExtra("BrandId", contentBean.getBrandId());
                        intent.putExtra("ContractType", ContractType);
                        intent.putExtra("ConfirmPrice", contentBean.getConfirmPrice());
                        startActivityForResult(intent, 100);
                    } else {
                        showToast("请先设置仓库", false);
                    }
                } else {
                    TransferOutDetailVO.ContentBean contentBean = contentBeans.get(i);
                    Intent intent = new Intent(TransferOutDetailActivity.this, TransferOutDetailShowDialogActivity.class);
                    intent.putExtra("ContractId", contentBean.getContractId());
                    intent.putExtra("ContractItemId", contentBean.getId());
                    intent.putExtra("OutWarehouseId", contentBean.getOutWarehouseId());
                    intent.putExtra("WarehouseName", contentBean.getOutWarehouseName());
                    startActivity(intent);
                }
            }
        });
        recyclerview.setAdapter(transferOutDetailAdapter);
        // Pull refresh and load-more are both off. The rows reload only through explicit initData
        // calls after an action.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);

        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });

        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isSelected holds the toggle state: selected means llShowInfo is visible. Each
                // tap flips the state and swaps the arrow icon.
                if (!ivArrow.isSelected()) {
                    ivArrow.setSelected(true);
                    llShowInfo.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                } else {
                    ivArrow.setSelected(false);
                    llShowInfo.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
                }
            }
        });

        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without the camera permission, this handler only asks for it. The capture screen
                // opens only on a tap made while the permission is already granted, and its result
                // comes back as request 400.
                if (ContextCompat.checkSelfPermission(TransferOutDetailActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(TransferOutDetailActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent = new Intent(TransferOutDetailActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

        // Starts the label flow. getSaleDetails fetches the sale contract, then getPackageDetails
        // fetches the package and opens the label settings screen.
        ivFahuotie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSaleDetails();
            }
        });

        // Queues a print task, through printerOrder, for the print servers marked as selected in
        // the saved settings.
        ivZhuangxiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                printerOrder();
            }
        });

        // Opens the Bluetooth device list, passing type 2.
        ivPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransferOutDetailActivity.this, BluetoothDeviceList.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        // ivAddBottom opens the print panel. ivAdd, or a tap on the panel's own background, closes
        // it.
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.VISIBLE);
            }
        });

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NormalShowDialog normalShowDialog;
                // Both branches build the same dialog and run cancelConfirm on the positive
                // button; only the question differs. A quick-sale managed head asks about
                // returning the transfer, and any other head asks about cancelling confirmation,
                // which matches the label initHeadData gave this button.
                if (contentBean.isQuicksaleManage()) {
                    SpannableStringBuilder message = new SpannableStringBuilder("确定要退回调拨吗？");
                    normalShowDialog = new NormalShowDialog(TransferOutDetailActivity.this, message, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int i, int i1) {
                            cancelConfirm();
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int i, int i1) {

                        }
                    });
                } else {
                    SpannableStringBuilder message = new SpannableStringBuilder("确定要取消确认吗？");
                    normalShowDialog = new NormalShowDialog(TransferOutDetailActivity.this, message, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int i, int i1) {
                            cancelConfirm();
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int i, int i1) {
                        }
                    });
                }
                normalShowDialog.show();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens until the head is loaded. D009002 opens the logistics dialog
                // with the head's logistics fields, SaleContractId and PackagePointId. D009001
                // opens the list dialog with one-element lists holding SaleContractId and
                // ContractId. Any other distribution type does nothing. Both dialogs use request
                // 300.
                if (contentBean != null) {
                    if (TextUtils.equals(contentBean.getDistributionType(), "D009002")) {
                        Intent intent = new Intent(TransferOutDetailActivity.this, TransferOutThridDialogActivity.class);
                        intent.putExtra("LogisticsId", contentBean.getLogisticsId());
                        intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                        intent.putExtra("LogisticsFeePaymentType", contentBean.getLogisticsFeePaymentType());
                        intent.putExtra("ContractId", contentBean.getSaleContractId());
                        intent.putExtra("packagePointId", contentBean.getPackagePointId());
                        startActivityForResult(intent, 300);
                    } else if (TextUtils.equals(contentBean.getDistributionType(), "D009001")) {
                        ArrayList<Integer> ids = new ArrayList<Integer>();
                        ArrayList<Integer> ids2 = new ArrayList<Integer>();
                        ids.add(contentBean.getSaleContractId());
                        ids2.add(contentBean.getContractId());

                        Intent intent = new Intent(TransferOutDetailActivity.this, TransferOutListDialogActivity.class);
                        intent.putIntegerArrayListExtra("orders", ids);
                        intent.putIntegerArrayListExtra("orderContractIds", ids2);
                        startActivityForResult(intent, 300);
                    }
                }
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFinish();
            }
        });

        tvWarehouseEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The warehouse dialog needs the list from initWareHorse, so while that list is
                // empty the tap is ignored. If any row already has an out position, meaning a
                // nonzero OutPositionId, the user must first confirm a message saying positions
                // have to be set again. With no positions set, the dialog opens directly.
                if (contentBeanWarehouseList.size() != 0) {
                    boolean isHasPosition = false;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).getOutPositionId() == 0) {
                        } else {
                            isHasPosition = true;
                            break;
                        }
                    }

                    if (isHasPosition) {
                        SpannableStringBuilder message = new SpannableStringBuilder("修改仓库需重新设置出库的仓位，确认修改？");
                        NormalShowDialog normalShowDialog = new NormalShowDialog(TransferOutDetailActivity.this, message, "提示", "确认",
                                "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int i, int i1) {
                                showWarehouseDialog();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int i, int i1) {

                            }
                        });
                        normalShowDialog.show();
                    } else {
                        showWarehouseDialog();
                    }
                }
            }
        });
    }

    private void cancelConfirm() {
        Map<String, String> params = new HashMap();
        params.put("ContractId", ContractId);
        // The request body is ContractId itself, passed through RequestBodies.wrapBody. On status
        // "1", both the head and the rows reload, so the screen shows the server's new state and
        // the caller is told of the change. Otherwise a non-empty server message is shown.
        Call<BaseVO> call = warehouseApiPc.CancelAllotOutConfirm(RequestBodies.toJsonBody(RequestBodies.wrapBody(ContractId)));
        requestEnqueue(true, call, new ApiCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        hasChange = true;
                        initHeadData();
                        initData();
                    } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    private void getPackageDetails(int assCompanyId) {
        // Second step of the label flow, called from getSaleDetails with the sale's AssCompanyId.
        // The local contentBean inside the callback hides the head field, so the merchant name is
        // read through TransferOutDetailActivity.this.contentBean. distributionName is the current
        // text of tvSendType, for example "第三方物流(收方付)" for D009002 with D144002. The label screen
        // starts under request 103.
        Call<SpeedySalePackageDetailsBean> call = warehouseApi.getquicksalepackagehead(contentBean.getSaleContractId());
        requestEnqueue(true, call, new ApiCallback<SpeedySalePackageDetailsBean>() {
            @Override
            public void onResponse(Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        SpeedySalePackageDetailsBean.ContentBean contentBean = response.body().getContent();
                        Intent intent = new Intent(TransferOutDetailActivity.this, DeliverLableSetActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", contentBean);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("assCompanyName", TransferOutDetailActivity.this.contentBean.getMerchantName());
                        intent.putExtra("assCompanyId", assCompanyId);
                        intent.putExtra("distributionName", tvSendType.getText().toString());
                        intent.putExtra("salePrice", PriceFormatter.twoDecimalFormat.format(contentBean.getPackageTotalFee()));
                        startActivityForResult(intent, 103);
                    } else {
                        showToast("未查询到数据", false);
                    }
                }
            }

            @Override
            public void onFailure(Call<SpeedySalePackageDetailsBean> call, Throwable t) {

            }
        });
    }

    /**
     * 获取销售明细详情
     */
    private void getSaleDetails() {
        // First step of the label flow. It fetches the sale contract by the head's SaleContractId
        // and passes that contract's AssCompanyId on to getPackageDetails. A status other than "1"
        // shows the server message.
        Call<SaleContractDetailsBean> call = warehouseApi.getsalecontractbyid(contentBean.getSaleContractId());
        requestEnqueue(true, call, new ApiCallback<SaleContractDetailsBean>() {
            @Override
            public void onResponse(Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    SpeedySaleQuickSaleListBean.ContentBean contentBean = response.body().getContent();
                    getPackageDetails(contentBean.getAssCompanyId());
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<SaleContractDetailsBean> call, Throwable t) {

            }
        });
    }

    /**
     * Filled by initWareHorse and handed to the warehouse dialog. addAll appends, so each
     * successful load adds to whatever is already here.
     */
    List<UserWareHouseVO.ContentBean> contentBeanWarehouseList = new ArrayList<>();

    private void initWareHorse() {
        // Requested once, from onCreate. The warehouse edit button does nothing until this list
        // has arrived.
        Call<UserWareHouseVO> call = warehouseApi.getallwarehouselist();
        requestEnqueue(true, call, new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> contentBeanWarehouseList1 = response.body().getContent();
                    contentBeanWarehouseList.addAll(contentBeanWarehouseList1);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    private void onFinish() {
        // Without a setResult call, the caller receives the default RESULT_CANCELED. The OK intent
        // carries no extras; it only signals that something changed.
        if (hasChange) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    private void printerOrder() {
        // Collects the ids of the printers marked as selected in the saved settings. A null list,
        // or a list with nothing selected, shows the toast asking to configure a print server and
        // sends nothing. For example, saved printers with ids 4, 7 and 9, where 4 and 9 are
        // selected, send PrintServerIds [4, 9].
        List<Integer> integers = new ArrayList<>();
        Map map = new HashMap();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(TransferOutDetailActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    integers.add(printerListBeans.get(i).getId());
                }
            }
            if (integers.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            // The body carries the selected server ids, the fixed PrintType and BusinessType
            // codes, and this contract as BusinessId. The server's message is shown as a toast on
            // success and on failure alike.
            map.put("PrintServerIds", integers);
            map.put("PrintType", "D108001");
            map.put("BusinessType", "D076026");
            map.put("BusinessId", ContractId);

            Call<BaseVO> call = warehouseApi.AddRemotePrintTaskApp(RequestBodies.toJsonBody(map));
            requestEnqueue(true, call, new ApiCallback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        showToast(response.body().getMessage(), true);
                    } else if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

                }
            });
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    private void initHeadData() {
        // Reloads the head and rebuilds every status-dependent view from it. It runs after the
        // config load, after cancelling, after a warehouse change and after a successful submit.
        Map<String, String> map = new HashMap<>();
        map.put("ContractId", ContractId);
        Call<TransferOutHeadVO> call = warehouseApiPc.getAllotOutContract(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(true, call, new ApiCallback<TransferOutHeadVO>() {
            @Override
            public void onResponse(Call<TransferOutHeadVO> call, Response<TransferOutHeadVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        contentBean = response.body().getContent();

                        tvBussinessOrder.setText(contentBean.getContractNo());
                        tvOutShop.setText(contentBean.getOutMerchantName());
                        tvApplyMan.setText(contentBean.getCreateUserName());
                        tvApplyDate.setText(contentBean.getCreateTime());
                        tvRemarks.setText(contentBean.getRemark());
                        tvInShop.setText(contentBean.getMerchantName());

                        // Caching the status here keeps row taps and scans in step with the latest
                        // head. Each of the five listed statuses sets its own label image, and
                        // llPrint is hidden only for D045002. Any status not listed leaves both
                        // the label and llPrint as they were.
                        ContractStatus = contentBean.getContractStatus();
                        if (TextUtils.equals("D045002", contentBean.getContractStatus())) {
                            ivIsUrgent.setImageResource(R.drawable.label_daiqueren);
                            llPrint.setVisibility(View.GONE);
                        } else if (TextUtils.equals("D045003", contentBean.getContractStatus())) {
                            ivIsUrgent.setImageResource(R.drawable.label_yiqueren);
                            llPrint.setVisibility(View.VISIBLE);
                        } else if (TextUtils.equals("D045009", contentBean.getContractStatus())) {
                            ivIsUrgent.setImageResource(R.drawable.label_yifahuo_blue);
                            llPrint.setVisibility(View.VISIBLE);
                        } else if (TextUtils.equals("D045010", contentBean.getContractStatus())) {
                            ivIsUrgent.setImageResource(R.drawable.label_yiruku);
                            llPrint.setVisibility(View.VISIBLE);
                        } else if (TextUtils.equals("D045100", contentBean.getContractStatus())) {
                            ivIsUrgent.setImageResource(R.drawable.label_yichexiao);
                            llPrint.setVisibility(View.VISIBLE);
                        }
                        tvConfireRemark.setText(contentBean.getConfirmRemark());
                        if (!TextUtils.isEmpty(contentBean.getConfirmRemark())) {
                            llConfireRemark.setVisibility(View.VISIBLE);
                        } else {
                            llConfireRemark.setVisibility(View.GONE);
                        }
                        // D009002 shows "第三方物流" with a payer suffix picked from
                        // LogisticsFeePaymentType; for example, D144003 gives "第三方物流(寄方垫付)", and
                        // an unknown payment code gives no suffix. Any other non-empty type shows
                        // "对方自理". The label print button is visible only for D009002.
                        if (!TextUtils.isEmpty(contentBean.getDistributionType())) {
                            llSendInfo.setVisibility(View.VISIBLE);
                            if (TextUtils.equals(contentBean.getDistributionType(), "D009002")) {
                                String payment = "";
                                if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144001")) {
                                    payment = "(寄方付)";
                                } else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144002")) {
                                    payment = "(收方付)";
                                } else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144003")) {
                                    payment = "(寄方垫付)";
                                } else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144004")) {
                                    payment = "(平台付)";
                                }
                                tvSendType.setText("第三方物流" + payment);
                                ivFahuotie.setVisibility(View.VISIBLE);
                            } else {
                                tvSendType.setText("对方自理");
                                ivFahuotie.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ivFahuotie.setVisibility(View.INVISIBLE);
                            llSendInfo.setVisibility(View.GONE);
                        }
                        tvLogisticName.setText(contentBean.getLogisticsName());

                        // The confirm bar appears only in status D045002. Its label reads "转备货"
                        // when IsToPrepare is on and "调拨确认" otherwise, which is why the head load
                        // waits for the config response.
                        if (TextUtils.equals("D045002", contentBean.getContractStatus())) {
                            llConfire.setVisibility(View.VISIBLE);
                            if (IsToPrepare) {
                                tvEnter.setText("转备货");
                            } else {
                                tvEnter.setText("调拨确认");
                            }
                        } else {
                            llConfire.setVisibility(View.GONE);
                        }
                        if (TextUtils.equals("D045003", contentBean.getContractStatus())) {
                            //快销管理时隐藏提交按钮，只能退回调拨
                            llSend.setVisibility(View.VISIBLE);

                            // The text and background set here match the question that tvCancle's
                            // click handler asks for the same head.
                            if (contentBean.isQuicksaleManage()) {
                                submit.setVisibility(View.GONE);
                                tvCancle.setText("退回调拨");
                                tvCancle.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
                            } else {
                                submit.setVisibility(View.VISIBLE);
                                tvCancle.setText("取消确认");
                                tvCancle.setBackground(getResources().getDrawable(R.drawable.one_check_cancle));
                            }
                        } else {
                            llSend.setVisibility(View.GONE);
                        }
                        // The stock warning shows only when the head reports insufficient stock
                        // and the contract is still in D045002.
                        if (contentBean.isNotEnoughStock() && TextUtils.equals("D045002", contentBean.getContractStatus())) {
                            ivPartNotEnough.setVisibility(View.VISIBLE);
                        } else {
                            ivPartNotEnough.setVisibility(View.GONE);
                        }
                        // The adapter is given the new status and redrawn. The rows themselves are
                        // not fetched again here.
                        transferOutDetailAdapter.setContractStatus(contentBean.getContractStatus());
                        transferOutDetailAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<TransferOutHeadVO> call, Throwable t) {

            }
        });
    }

    private void initData() {
        // The rows are fetched by ContractId alone. The totals and rows change only when the
        // returned list is non-empty; an empty or missing list leaves the previous rows, counts
        // and price on screen. tvItemNumberTotal shows the row count and tvNumberTotal the sum of
        // ConfirmAmount, so rows with amounts 2 and 3 show "2" and "5".
        Call<TransferOutDetailVO> call = warehouseApiPc.GetAllotOutDetailList(RequestBodies.toJsonBody(RequestBodies.wrapBody(ContractId)));
        requestEnqueue(true, call, new ApiCallback<TransferOutDetailVO>() {
            @Override
            public void onResponse(Call<TransferOutDetailVO> call, Response<TransferOutDetailVO> response) {
                if (response.isSuccessful() && response.body().getContent() != null && response.body().getContent().size() != 0) {
                    tvItemNumberTotal.setText(String.valueOf(response.body().getContent().size()));
                    int total = 0;
                    double totalPrice = 0;
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        // The price total keeps the fractions: 2 × 10.5 + 3 × 4.0 = 33.0.
                        total = total + response.body().getContent().get(i).getConfirmAmount();
                        totalPrice = totalPrice + Double.valueOf(response.body().getContent().get(i).getConfirmAmount() * response.body().getContent().get(i).getConfirmPrice());
                    }
                    tvNumberTotal.setText(String.valueOf(total));
                    // Clearing and refilling in place keeps the adapter bound to the same list
                    // object.
                    contentBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    transferOutDetailAdapter.notifyDataSetChanged();

                    tvOutPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(totalPrice));
                }

                // The refresh state is ended on every response. llRightBtn becomes visible after
                // any response, successful or not, but a network failure leaves it unchanged.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                llRightBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<TransferOutDetailVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });

    }

    /**
     * 修改调出仓库选择框
     */
    private void showWarehouseDialog() {
        // Of the values the dialog confirms, setWarehouse receives only wareHouseId. The choices
        // offered are the list loaded by initWareHorse.
        WareHouseTransferOutDetailEditWarehouseDialog editTransferStatusDialog = new WareHouseTransferOutDetailEditWarehouseDialog(TransferOutDetailActivity.this, contentBeanWarehouseList, new OnScanConfirmListener() {
            @Override
            public void onBtnConfire(int wareHouseId, int positionId, int configModeWareHouse, String partInfo, String code) {
                setWarehouse(wareHouseId);
            }

            @Override
            public void onScan() {

            }
        });
        editTransferStatusDialog.show();
    }

    private void setWarehouse(int wareHouseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("ContractId", ContractId);
        params.put("WarehouseId", wareHouseId);

        // Success needs both status "1" and a content result of 1. On success, hasChange is set
        // and both the rows and the head reload. Any other reply shows the server message if it is
        // non-empty.
        Call<PcResultNormalVO> call = currencyPCApi.setAllotOutWarehouse(RequestBodies.toJsonBody(RequestBodies.wrapBody(params)));
        requestEnqueue(true, call, new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1") && response.body().getContent().getResult() == 1) {
                        hasChange = true;
                        initData();
                        initHeadData();
                    } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });
    }

    //扫码匹配到多个配件时的选择dialog
    private void showWarehouseListShowDialog(List<TransferOutDetailVO.ContentBean> contentBeans) {
        // A new dialog is built for each multi-match scan and kept in dialogPartMore, so that the
        // close icon and the item clicks can dismiss it.
        dialogPartMore = new AlertDialog.Builder(this).create();
        View inflate = LayoutInflater.from(this).inflate(
                R.layout.layout_dialog_lowershelf_order_show, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_name);
        textView.setText("选择配件");
        ListView lv = (ListView) inflate.findViewById(R.id.lv_list);
        ImageView iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPartMore.dismiss();
            }
        });

        // Each list row shows the part number, alias and brand. Tapping a row opens the item
        // editor for that match under request 100, just as a single match does, then closes the
        // chooser.
        commonAdapterWarehouse = new CommonAdapter<TransferOutDetailVO.ContentBean>(TransferOutDetailActivity.this, contentBeans, R.layout.item_package_detail_select_part_dialog) {
            @Override
            public void convert(Viewholder holder, final TransferOutDetailVO.ContentBean salePackageDetailsWarehouseBean) {
                holder.getView(R.id.tv_sn).setVisibility(View.GONE);
                holder.getView(R.id.tv_date).setVisibility(View.GONE);
                holder.setText(R.id.tv_part_number, salePackageDetailsWarehouseBean.getPartNumber());
                holder.setText(R.id.tv_part_name, salePackageDetailsWarehouseBean.getPartAliase());
                holder.setText(R.id.tv_part_brand, salePackageDetailsWarehouseBean.getBrandName());
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(TransferOutDetailActivity.this, TransferOutDetailDialogActivity.class);
                        intent.putExtra("ContractItemId", salePackageDetailsWarehouseBean.getId());
                        intent.putExtra("PartNumber", salePackageDetailsWarehouseBean.getPartNumber());
                        intent.putExtra("PartAliase", salePackageDetailsWarehouseBean.getPartAliase());
                        intent.putExtra("BrandName", salePackageDetailsWarehouseBean.getBrandName());
                        intent.putExtra("PartQualityName", salePackageDetailsWarehouseBean.getPartQualityName());
                        intent.putExtra("Spec", salePackageDetailsWarehouseBean.getSpec());
                        intent.putExtra("OutWarehouseName", salePackageDetailsWarehouseBean.getOutWarehouseName());
                        intent.putExtra("OutPositionName", salePackageDetailsWarehouseBean.getOutPositionName());
                        intent.putExtra("MerchantName", salePackageDetailsWarehouseBean.getMerchantName());
                        intent.putExtra("CanAllotOutAmt", salePackageDetailsWarehouseBean.getCanAllotOutAmt());
                        intent.putExtra("ConfirmAmount", salePackageDetailsWarehouseBean.getConfirmAmount());
                        intent.putExtra("ContractAmount", salePackageDetailsWarehouseBean.getContractAmount());
                        intent.putExtra("OutWarehouseId", salePackageDetailsWarehouseBean.getOutWarehouseId());
                        intent.putExtra("ContractId", salePackageDetailsWarehouseBean.getContractId());
                        intent.putExtra("PartId", salePackageDetailsWarehouseBean.getPartId());
                        intent.putExtra("BrandId", salePackageDetailsWarehouseBean.getBrandId());
                        intent.putExtra("ContractType", ContractType);
                        intent.putExtra("ConfirmPrice", salePackageDetailsWarehouseBean.getConfirmPrice());
                        startActivityForResult(intent, 100);
                        dialogPartMore.dismiss();
                    }
                });
            }
        };
        lv.setAdapter(commonAdapterWarehouse);
        // AlertDialog installs its own layout when it is first shown, so the custom view is set on
        // the window after show() in order to replace that layout.
        dialogPartMore.show();
        dialogPartMore.getWindow().setContentView(inflate);
    }

    private void submitData() {
        // Validation stops at the first bad row. A missing out position names the row by its
        // 1-based index, so the third row gives "第3行调出仓位不能为空". A zero ConfirmAmount gives a
        // general message instead. Rows marked isMore are still checked but are not added to
        // ItemList.
        List<Map<String, Object>> mapList = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).getOutPositionId() == 0) {
                showToast("第" + (i + 1) + "行调出仓位不能为空", false);
                return;
            } else if (contentBeans.get(i).getConfirmAmount() == 0) {
                showToast("存在配件项调出数量为0，不可确认", false);
                return;
            } else {
                if (!contentBeans.get(i).isMore()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("Id", contentBeans.get(i).getId());
                    map.put("OutPositionId", contentBeans.get(i).getOutPositionId());
                    map.put("OutPositionName", contentBeans.get(i).getOutPositionName());
                    mapList.add(map);
                }
            }
        }

        // ItemList is a JSON array of maps holding Id, OutPositionId and OutPositionName. For
        // example, two valid rows where the second is marked isMore yield a one-element array. The
        // submit screen reports back as request 200.
        Intent intent = new Intent(TransferOutDetailActivity.this, TransferOutSubmitActivity.class);
        intent.putExtra("ContractId", ContractId);
        intent.putExtra("ItemList", new Gson().toJson(mapList));
        intent.putExtra("PackagePointId", contentBean.getPackagePointId());
        intent.putExtra("IsToPrepare", IsToPrepare);
        startActivityForResult(intent, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the item editor. An OK result with data reloads only the rows, not the
        // head.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            initData();
        } else if (requestCode == 400 && resultCode == RESULT_OK && data != null) {
            // Camera scans: only result_type 1 is treated as a text result and sent to
            // getScanData; any other type is ignored.
            int type = data.getIntExtra("result_type", 0);
            if (type == 1) {
                String result = data.getStringExtra("result_string");
                getScanData(result);
            }
        } else if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            // Request 200 comes from the submit screen. On success the head reloads and hasChange
            // is set. On failure, a nonzero ContractItemId marks the first row with that id as
            // selected and names its 1-based index in a stock shortage toast, and then the list is
            // redrawn.
            boolean isSuccess = data.getBooleanExtra("isSuccess", false);
            if (isSuccess) {
                hasChange = true;
                initHeadData();
            } else {
                int id = data.getIntExtra("ContractItemId", 0);
                if (id != 0) {
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).getId() == id) {
                            contentBeans.get(i).setSelect(true);
                            showToast("第" + (i + 1) + "行配件库存不足");
                            break;
                        }
                    }
                    transferOutDetailAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            // Request 300 closes this screen with RESULT_OK whenever the result is OK, even when
            // data is null, unlike the other request codes.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Defaults that stay in place until initScanPda replaces them with device parameters. Element
     * 0 is a broadcast action, and element 1 is the extra key that holds the barcode text.
     */
    String[] action_value_buf = {"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    /**
     * Parameter ids handed to ScanManager.getParameterString. Their order matches the order of
     * action_value_buf.
     */
    int[] idactionbuf = new int[]{200000, 200002};

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Results are ignored while the activity is paused, so scans made while another
            // screen, such as the item editor, is on top do not start lookups here.
            if (onResume) {
                String value = intent.getStringExtra("value");
                String barcode_string = intent.getStringExtra(action_value_buf[1]);

                // ScannerInterface results arrive under RES_ACTION, with the text in the "value"
                // extra, and scanning is stopped after each one. Any other action is the
                // ScanManager one: decoding is stopped if the scanner reports that it is on, and
                // the text is read from the extra named by action_value_buf[1]. Empty
                // ScannerInterface text is logged, and empty ScanManager text is dropped without a
                // log.
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    if (value.length() > 0) {
                        getScanData(value);
                    } else {
                        HttpLogger.log("111", "----->扫描失败！");
                    }
                } else {
                    try {
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (barcode_string.length() > 0) {
                        getScanData(barcode_string);
                    }
                }
            }
        }
    }

    private void getScanData(String value) {
        // The lookup sends the merchant id, the raw scanned text, this contract as BusinessId and
        // the fixed business type D091011. The reply is a list of the same row type that initData
        // loads.
        Map map = new HashMap();
        map.put("MchId", MerchantId);
        map.put("BrandPartInfo", value);
        map.put("BusinessId", ContractId);
        map.put("BusinessType", "D091011");
        Call<TransferOutDetailVO> call = warehouseApi.getBrandPartDetailByQRCode4(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<TransferOutDetailVO>() {
            @Override
            public void onResponse(Call<TransferOutDetailVO> call, Response<TransferOutDetailVO> response) {
                // The success sound plays for any reply with status "1". Editing follows only in
                // status D045002: several matches open the chooser dialog, one match opens the
                // item editor for request 100, and an empty list does nothing further. In any
                // other status the scan only plays the sound.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    LabelSoundHelper.playScanSucSound(TransferOutDetailActivity.this);
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        if (TextUtils.equals("D045002", ContractStatus)) {
                            if (response.body().getContent().size() > 1) {
                                showWarehouseListShowDialog(response.body().getContent());
                            } else {
                                TransferOutDetailVO.ContentBean contentBean = response.body().getContent().get(0);
                                Intent intent = new Intent(TransferOutDetailActivity.this, TransferOutDetailDialogActivity.class);
                                intent.putExtra("ContractItemId", contentBean.getId());
                                intent.putExtra("PartNumber", contentBean.getPartNumber());
                                intent.putExtra("PartAliase", contentBean.getPartAliase());
                                intent.putExtra("BrandName", contentBean.getBrandName());
                                intent.putExtra("PartQualityName", contentBean.getPartQualityName());
                                intent.putExtra("Spec", contentBean.getSpec());
                                intent.putExtra("OutWarehouseName", contentBean.getOutWarehouseName());
                                intent.putExtra("OutPositionName", contentBean.getOutPositionName());
                                intent.putExtra("MerchantName", contentBean.getMerchantName());
                                intent.putExtra("CanAllotOutAmt", contentBean.getCanAllotOutAmt());
                                intent.putExtra("ConfirmAmount", contentBean.getConfirmAmount());
                                intent.putExtra("ContractAmount", contentBean.getContractAmount());
                                intent.putExtra("OutWarehouseId", contentBean.getOutWarehouseId());
                                intent.putExtra("ContractId", contentBean.getContractId());
                                intent.putExtra("PartId", contentBean.getPartId());
                                intent.putExtra("BrandId", contentBean.getBrandId());
                                intent.putExtra("ContractType", ContractType);
                                intent.putExtra("ConfirmPrice", contentBean.getConfirmPrice());
                                startActivityForResult(intent, 100);
                            }
                        }
                    }
                } else {
                    // A reply with a status other than "1", or a network failure, plays the
                    // failure sound. A server message is shown when one is present.
                    LabelSoundHelper.playScanFailSound(TransferOutDetailActivity.this);
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<TransferOutDetailVO> call, Throwable t) {
                LabelSoundHelper.playScanFailSound(TransferOutDetailActivity.this);
            }
        });
    }

    /**
     * True between onResume and onPause. It gates both the scan receiver and the scan keys in
     * onKeyDown.
     */
    private boolean onResume = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any of the listed key codes starts scanning while the activity is resumed.
        // ScannerInterface starts every time; ScanManager starts only when it reports that it is
        // open. Exceptions are printed and swallowed, so a scanner error does not stop key
        // handling. Every key, listed or not, is then passed to super.onKeyDown, and that result
        // is returned.
        switch (keyCode) {
            case 521:
            case 522:
            case 520:
            case 132:
            case 188:
            case 131:
            case 189:
            case 133:
            case 190:
            case 138:
            case 120:
                try {
                    if (onResume) {
                        scanner.scan_start();
                        try {
                            if (mScanManager != null && mScanManager.getScannerState()) {
                                mScanManager.startDecode();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Back finishes through onFinish, so RESULT_OK is set when hasChange is true, as with
            // the title back button.
            case KeyEvent.KEYCODE_BACK:
                onFinish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

}
