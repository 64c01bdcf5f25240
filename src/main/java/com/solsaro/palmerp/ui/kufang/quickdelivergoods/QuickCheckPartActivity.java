/*
 * Shows one sales order's header and its item lines so a warehouse user can check (count) picked
 * parts, and submits those counts to the server. Counts come in three ways: ticking rows and
 * submitting them as a batch, scanning a part code with the hardware scanner or the camera, or
 * entering a count in a per-part dialog. Every submission goes through submitData, which on
 * success reloads the order through initData, so detailsBeans and headerBean always hold the
 * server's latest state. After a reload that follows a submission, a fully counted order of
 * distribution type D009002 can lead on to label printing and delivery registration. The onResume
 * flag gates all scanner input, and the caller learns through the isRefresh extra whether anything
 * was submitted.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsThirdDetailActivity;
import com.solsaro.palmerp.ui.salemanager.DeliverLableSetActivity;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.util.ScannerHelper;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.QuickCheckPartListVO;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseQuickCheckDetailDialog;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity whose ButterKnife-bound views are usable only after onCreate has called
 * ButterKnife.bind. Most state is filled in asynchronously by the order load in initData, so click
 * handlers that need the header check for it first.
 */
public class QuickCheckPartActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_on_status_un_finish)
    LinearLayout llOnStatusUnFinish;
    @BindView(R.id.rcv_box)
    RecyclerView rcvBox;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.dctv_finish)
    TextView dctvFinish;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.iv_chukudan)
    ImageView ivChukudan;
    @BindView(R.id.iv_zhuangxiangdan)
    ImageView ivZhuangxiangdan;
    @BindView(R.id.ll_print)
    LinearLayout llPrint;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.tv_bussiness_id)
    TextView tvBussinessId;
    @BindView(R.id.tv_bussiness_date)
    TextView tvBussinessDate;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_settlement_type)
    TextView tvSettlementType;
    @BindView(R.id.tv_logistic_name)
    TextView tvLogisticName;
    @BindView(R.id.tv_create_user)
    TextView tvCreateUser;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_tuo_price)
    TextView tvTuoPrice;
    @BindView(R.id.iv_tuo)
    ImageView ivTuo;
    @BindView(R.id.ll_is_erp)
    LinearLayout llIsErp;
    @BindView(R.id.iv_is_erp)
    ImageView ivIsErp;
    @BindView(R.id.iv_fahuotie)
    ImageView ivFahuotie;
    @BindView(R.id.iv_quotation)
    ImageView ivQuotation;
    @BindView(R.id.iv_is_urgent)
    ImageView ivIsUrgent;

    /**
     * Registered in initScanPda and unregistered in onDestroy, so it receives scan broadcasts for
     * the whole life of the activity. onResume decides whether a broadcast is acted on.
     */
    private BroadcastReceiver scanReceiver;
    /**
     * Built in initScanPda with RES_ACTION and then handed to ScannerHelper.initScanManager before
     * registration, so anything that helper adds is also delivered to scanReceiver.
     */
    private IntentFilter intentFilter;

    /**
     * Adapter over detailsBeans. Its item callback reports a row index and an action type: 0
     * toggles the row's check flag and 1 opens the count dialog.
     */
    private QuickCheckPartAdapter quickCheckPartAdapter;
    /**
     * Single list shared by the adapter, the batch submit, the scan matching and the completion
     * check. initData clears and refills it in place rather than replacing it, so the adapter
     * keeps pointing at the same list.
     */
    private List<QuickCheckPartListVO.ContentBean.DetailsBean> detailsBeans = new ArrayList<>();

    private ScanManager mScanManager;
    /**
     * Only index 1 is read, as the extra key that holds the barcode text on broadcasts whose
     * action is not RES_ACTION.
     */
    String action_value_buf[] = new String[]{
            "android.intent.ACTION_DECODE_DATA",
            "barcode_string"
    };
    /**
     * Broadcasts with this action carry the barcode in the "value" extra and come from the
     * ScannerInterface path. Every other action is read through action_value_buf[1].
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";

    /**
     * Read from the launching intent with default 0. It is only passed on to the delivery
     * registration screen in gotoSend.
     */
    private int mchId;
    /**
     * Part chooser from showSelectPartListDialog. It is kept in a field so that a chooser still
     * open from an earlier scan is dismissed before a new one is built.
     */
    Dialog dialogPart;
    private CommonAdapter commonAdapterWarehouse;

    /**
     * Null until the first successful load that returns a header. The print and label click
     * handlers check for null before using it, and a later load without a header leaves the
     * previous value in place.
     */
    QuickCheckPartListVO.ContentBean.HeaderBean headerBean;
    /**
     * Order id from the launching intent, default 0. It is the only field posted to querydetail.
     * Remote printing sends the header's contract id under the same key instead.
     */
    private int BusinessId;

    /**
     * Built with initApiMobileV2 and used for loading the order (querydetail) and for submitting
     * counts (quicksenddeliveryitems).
     */
    private ErpApi warehouseApi;
    /**
     * Built with initApi and used for remote print tasks and for the package head lookup, which
     * come from a different API base than the checking calls.
     */
    private ErpApi warehouseApiNormal;

    /**
     * The one per-part count dialog that may be open. scan and showPartDialog look at it first: a
     * scan of the same part adds to it, and a different part closes it before anything else opens.
     */
    private WareHouseQuickCheckDetailDialog wareHouseQuickCheckDetailDialog;

    /**
     * True only between onResume and onPause. Broadcasts and scan keys that arrive while the
     * screen is not in front are dropped.
     */
    private boolean onResume = false;

    /**
     * Request code passed with the camera permission request from both scan buttons.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    /**
     * Set after any successful submission and returned to the caller as the isRefresh extra by
     * onBack.
     */
    private boolean hasChange = false;

    /**
     * Always finishes with RESULT_OK. The isRefresh extra tells the caller whether any counts were
     * submitted, for example false if the user only browsed. Both the title back button and the
     * hardware back key end up here.
     */
    private void onBack() {
        Intent intent = new Intent();
        intent.putExtra("isRefresh", hasChange);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Turns scanner broadcasts into calls to scan. It stops whichever scanner produced the read
     * before handling the barcode.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads that arrive while another screen is in front are ignored entirely, so a
            // barcode scanned there is not counted against this order.
            if (onResume) {
                String value = intent.getStringExtra("value");
                String value_buf = intent.getStringExtra(action_value_buf[1]);
                // The RES_ACTION path takes the barcode from "value" and stops the
                // ScannerInterface that onKeyDown started. All other actions take it from the
                // "barcode_string" extra and stop ScanManager decoding. An empty string is ignored
                // on both paths.
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    if (value.length() > 0) {
                        scan(value);
                    }
                } else {
                    try {
                        // The ScanManager may be null if its setup threw in initScanPda.
                        // Exceptions from stopping it are printed and swallowed so that the
                        // barcode is still handled.
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (value_buf.length() > 0) {
                        scan(value_buf);
                    }
                }
            }
        }
    }

    private ScannerInterface scanner;
    int[] idactionbuf = new int[]{200000, 200002};

    /**
     * Views are bound before initUI wires listeners, the first order load is sent without the
     * post-count prompt (false), and the scan receiver is registered last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_check_part);
        ButterKnife.bind(this);
        initUI();
        initData(false);
        initScanPda();
    }

    /**
     * Sets up both scanner routes. ScannerInterface is configured by LabelSoundHelper, and
     * ScanManager setup may throw. In that case mScanManager stays null and the receiver is still
     * registered, so the RES_ACTION path keeps working.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();

        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        try {
            mScanManager = ScannerHelper.initScanManager(intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Wires the title bar, the list, pull-to-refresh, the batch check button and the print panel,
     * and reads BusinessId and mchId from the intent. Both ids default to 0 when missing.
     */
    private void initUI() {

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
        titleNameText.setText("销售单详情");

        // Two API instances with different bases. Which instance a request uses depends on the
        // endpoint, as noted on the fields.
        warehouseApi = initApiMobileV2(ErpApi.class);
        warehouseApiNormal = initApi(ErpApi.class);

        BusinessId = getIntent().getIntExtra("BusinessId", 0);

        mchId = getIntent().getIntExtra("mchId", 0);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvBox.setLayoutManager(linearLayoutManager);
        quickCheckPartAdapter = new QuickCheckPartAdapter(this, detailsBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int pos, int type) {
                if (type == 0) {
                    // Flips the row's check flag, which only the batch submit reads, and redraws
                    // the whole list. No request is sent until the batch button is pressed.
                    detailsBeans.get(pos).setCheck(!detailsBeans.get(pos).isCheck());
                    quickCheckPartAdapter.notifyDataSetChanged();
                } else if (type == 1) {
                    // Opens the count dialog with isScan false, so no success sound plays and the
                    // last-unit shortcut in showPartDialog is not taken.
                    showPartDialog(detailsBeans.get(pos), false);
                }
            }
        });
        rcvBox.setAdapter(quickCheckPartAdapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh reloads with isFromCounting false, so a manual refresh never brings up
        // the label print prompt even when the order is fully counted.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData(false);
            }
        });

        // The third title icon opens the Bluetooth device list. onResume later swaps its image
        // according to the saved printer state.
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(BluetoothDeviceList.class);
            }
        });

        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.drawable.main_saomiao);
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission this tap only requests it. CaptureActivity is launched
                // only when permission is already granted, and its result comes back under request
                // code 400.
                if (ContextCompat.checkSelfPermission(QuickCheckPartActivity.this, android.Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(QuickCheckPartActivity.this,
                            new String[]{android.Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent = new Intent(QuickCheckPartActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

        dctvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds one entry per ticked row with delivery ids, the remainder to count and
                // the row's check time. Unticked rows are left out entirely.
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0; i < detailsBeans.size(); i++) {
                    if (detailsBeans.get(i).isCheck()) {
                        Map<String, Object> tempMapArray = new HashMap<>();
                        tempMapArray.put("DeliveryId", detailsBeans.get(i).getDeliveryId());
                        tempMapArray.put("DeliveryItemId", detailsBeans.get(i).getDeliveryItemId());
                        // Each checked row submits its outstanding remainder, not a total.
                        // Example: assigned 10, already checked 7, sends 3. The last-unit scan
                        // path in showPartDialog sends its remainder the same way.
                        tempMapArray.put("CheckedAmount",
                                detailsBeans.get(i).getAssignedAmount() - detailsBeans.get(i).getCheckedAmount());
                        tempMapArray.put("CheckTime", detailsBeans.get(i).getCheckTime());
                        list.add(tempMapArray);
                    }
                }
                // With nothing ticked, only a toast is shown and no request is made.
                if (list.size() > 0) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                            "按未点数量点货, 确认批量点货?");
                    new NormalShowDialog(QuickCheckPartActivity.this, spannableStringBuilder,
                            "批量点货", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int pos, int type) {
                            // The confirm callback sends the list captured when the button was
                            // pressed, so ticks changed while the confirmation is open are not
                            // included. Cancel does nothing.
                            RequestBody requestBody = RequestBodies.toJsonBody(RequestBodies.wrapBody(list));
                            submitData(requestBody);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int pos, int type) {
                        }
                    }).show();
                } else {
                    showToast("请先勾选配件", false);
                }
            }
        });

        // The bottom button opens the print panel. The close icon, a tap on the panel itself and a
        // return from the label screen (request 103) all hide it.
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

        // INVISIBLE rather than GONE, so the hidden button still takes up its place in the print
        // panel layout.
        ivChukudan.setVisibility(View.INVISIBLE);

        // Remote printing needs the header for its contract id and report header id. Taps before
        // the order has loaded do nothing.
        ivZhuangxiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (headerBean != null) {
                    printerOrder();
                }
            }
        });

        // Opens the label setup screen without the follow-up delivery prompt. initData shows this
        // button only for distribution type D009002.
        ivFahuotie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (headerBean != null) {
                    getPackageDetails(false);
                }
            }
        });
    }

    /**
     * Routes results by request code. 100 comes from delivery registration and, on OK with data,
     * closes this screen with isRefresh true whatever hasChange holds. 103 comes from the label
     * screen and hides the print panel for any result. 400 comes from the camera and is passed to
     * scan only when result_type is 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                Intent intent = new Intent();
                intent.putExtra("isRefresh", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == 103) {
            rlPrintLayout.setVisibility(View.GONE);
        } else if (requestCode == 400) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    int resultType = data.getIntExtra("result_type", 0);
                    if (resultType == 1) {
                        scan(data.getStringExtra("result_string"));
                    }
                }
            }
        }
    }

    /**
     * Collects the ids of the print servers marked as selected in the saved settings. For example,
     * saved servers 3 (selected) and 5 (not selected) give [3]. It then posts one remote print
     * task for this order. No saved list, or no selected server, shows the same configuration
     * toast and sends nothing.
     */
    private void printerOrder() {
        List<Integer> list = new ArrayList<>();
        Map<String, Object> mapArray = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> rowsBeans =
                LoginUtil.getOrderPrinter(QuickCheckPartActivity.this);
        if (rowsBeans != null) {
            for (int i = 0; i < rowsBeans.size(); i++) {
                if (rowsBeans.get(i).isSelect()) {
                    list.add(rowsBeans.get(i).getId());
                }
            }
            if (list.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            mapArray.put("PrintServerIds", list);
            mapArray.put("PrintType", "D108001");
            mapArray.put("BusinessType", "D076019");
            // The order's contract id from the header goes under BusinessId here, not the
            // BusinessId field read from the intent.
            mapArray.put("BusinessId", headerBean.getContractId());
            mapArray.put("ReportHeaderId", headerBean.getReportHeaderId());
            RequestBody requestBody = RequestBodies.toJsonBody(mapArray);
            // Status "1" shows the server message as a success toast and closes the print panel.
            // Any other status shows it as a failure toast. onFailure adds nothing of its own.
            requestEnqueue(true, warehouseApiNormal.AddRemotePrintTaskApp(requestBody),
                    new ApiCallback<BaseVO>() {
                        @Override
                        public void onFailure(Call<BaseVO> call, Throwable t) {

                        }

                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.body().getStatus().equals("1")) {
                                showToast(response.body().getMessage(), true);
                                rlPrintLayout.setVisibility(View.GONE);
                            } else {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    });
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Fetches the package head for the order's contract id and opens the label setup screen with
     * that content as a serializable "bean" in a bundle, plus customer, report header, settlement
     * label and formatted total. With isGotoSend true, it also offers delivery registration for
     * the same package.
     */
    private void getPackageDetails(boolean isGotoSend) {
        requestEnqueue(true, warehouseApiNormal.getquicksalepackagehead(headerBean.getContractId()),
                new ApiCallback<SpeedySalePackageDetailsBean>() {
                    @Override
                    public void onFailure(Call<SpeedySalePackageDetailsBean> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<SpeedySalePackageDetailsBean> call,
                                           Response<SpeedySalePackageDetailsBean> response) {
                        if (response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                SpeedySalePackageDetailsBean.ContentBean contentBean = response.body().getContent();
                                Intent intent = new Intent(QuickCheckPartActivity.this, DeliverLableSetActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", contentBean);
                                intent.putExtra("bundle", bundle);
                                intent.putExtra("assCompanyName", headerBean.getAssCompanyName());
                                intent.putExtra("assCompanyId", headerBean.getAssCompanyId());
                                intent.putExtra("reportHeaderId", headerBean.getReportHeaderId());
                                intent.putExtra("settlementName", tvSettlementType.getText().toString());
                                // Only the three listed distribution codes get a display name. Any
                                // other code sends no distributionName extra at all.
                                if (TextUtils.equals(headerBean.getDistributionType(), "D009001")) {
                                    String distributionName = "对方自理";
                                    intent.putExtra("distributionName", distributionName);
                                } else if (TextUtils.equals(headerBean.getDistributionType(), "D009002")) {
                                    String distributionName = "第三方物流";
                                    intent.putExtra("distributionName", distributionName);
                                } else if (TextUtils.equals(headerBean.getDistributionType(), "D009003")) {
                                    String distributionName = "员工配送";
                                    intent.putExtra("distributionName", distributionName);
                                }
                                // The package total is formatted with the shared two-decimal
                                // formatter before it is passed as a string.
                                intent.putExtra("salePrice", PriceFormatter.twoDecimalFormat.format(contentBean.getPackageTotalFee()));
                                startActivityForResult(intent, 103);

                                // The prompt is created on this activity right after the label
                                // screen is launched, so it is there when the user comes back.
                                // Confirming passes the same package content to gotoSend.
                                if (isGotoSend) {
                                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                                            "是否发货登记?");
                                    new NormalShowDialog(QuickCheckPartActivity.this, spannableStringBuilder,
                                            "批量点货", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int pos, int type) {
                                            gotoSend(contentBean);
                                        }
                                    }, new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int pos, int type) {
                                        }
                                    }).show();
                                }
                            } else {
                                // A status "1" reply with no content shows a no-data toast and
                                // launches nothing. A non-"1" status is silently ignored.
                                showToast("未查询到数据", false);
                            }
                        }
                    }
                });
    }

    /**
     * Copies package fields from the lookup and customer fields from the header into extras for
     * the delivery registration screen. DistributionTime is sent empty and isfromQuick true.
     * Request code 100 means a successful registration also closes this screen.
     */
    private void gotoSend(SpeedySalePackageDetailsBean.ContentBean contentBean) {
        Intent intent = new Intent(QuickCheckPartActivity.this, DelivergoodsThirdDetailActivity.class);
        intent.putExtra("mchId", mchId);
        intent.putExtra("PackageId", contentBean.getPackageId());
        intent.putExtra("PackageNo", contentBean.getPackageNo());
        intent.putExtra("AssCompanyId", headerBean.getAssCompanyId());
        intent.putExtra("AssCompanyName", headerBean.getAssCompanyName());
        intent.putExtra("LogisticsId", contentBean.getLogisticsId());
        intent.putExtra("LogisticsName", contentBean.getLogisticsName());
        intent.putExtra("DistributionTime", "");
        intent.putExtra("PackageTime", contentBean.getPackageTime());
        intent.putExtra("PackageAmount", contentBean.getPackageAmount());
        intent.putExtra("ConfirmCollectionFee", contentBean.getConfirmCollectionFee());
        intent.putExtra("AgentCollectionFee", contentBean.getAgentCollectionFee());
        intent.putExtra("PartAmount", contentBean.getPartAmount());
        intent.putExtra("PackageTotalFee", contentBean.getPackageTotalFee());
        intent.putExtra("IsOnlineOrder", contentBean.isOnlineOrder());
        intent.putExtra("isChangeSettlementType", contentBean.isChangeSettlementType());
        intent.putExtra("receiveUserId", contentBean.getReceiveUser());
        intent.putExtra("packagePointId", contentBean.getPackagePointId());
        intent.putExtra("logisticsLineId", contentBean.getLogisticsLineId());
        intent.putExtra("logisticsScheduleId", contentBean.getLogisticsScheduleId());
        intent.putExtra("SourceType", headerBean.getSourceType());
        intent.putExtra("Remark", contentBean.getRemark());
        intent.putExtra("TrackingNumber", contentBean.getTrackingNumber());
        intent.putExtra("LogisticsCostFee", contentBean.getLogisticsCostFee());
        intent.putExtra("isfromQuick", true);
        intent.putExtra("IsAdvanced", contentBean.isAdvanced());
        intent.putExtra("IsAdvancedFromAss", contentBean.isAdvancedFromAss());
        intent.putExtra("LogisticsSettlementType", contentBean.getLogisticsSettlementType());
        intent.putExtra("LogisticsFeeSettlementType", contentBean.getLogisticsFeeSettlementType());
        intent.putExtra("LogisticsFeePaymentType", headerBean.getLogisticsFeePaymentType());
        startActivityForResult(intent, 100);
    }

    /**
     * Looks the code up through PartRequests, which returns candidate parts identified by part and
     * brand ids, and resolves them against the order lines. Depending on the matches, it adds to
     * an open dialog, shows a completion or error toast with a sound, opens the count dialog, or
     * opens a chooser. An empty code fails at once.
     */
    private void scan(String result) {
        if (!TextUtils.isEmpty(result)) {
            PartRequests.loadPartScanByBrand(result, dialog, new PartRequests.PartScanCallback() {
                @Override
                public void fail() {
                    showToast("请扫描正确的二维码", false);
                    LabelSoundHelper.playScanFailSound(QuickCheckPartActivity.this);
                }

                @Override
                public void success(PartScanVO vo) {
                    // A reply is usable only when content is present and status is "1". An empty
                    // candidate list counts as a wrong code.
                    if (vo.getContent() != null && vo.getStatus().equals("1")) {
                        if (vo.getContent().size() == 0) {
                            LabelSoundHelper.playScanFailSound(QuickCheckPartActivity.this);
                            showToast("请扫描正确的二维码", false);
                            return;
                        }
                        // If the open dialog's part matches any candidate, the scan only
                        // increments that dialog's count and nothing else is looked up.
                        if (wareHouseQuickCheckDetailDialog != null && wareHouseQuickCheckDetailDialog.isShowing()) {
                            boolean isSame = false;
                            for (int k = 0; k < vo.getContent().size(); k++) {
                                if (wareHouseQuickCheckDetailDialog.isSamePart(vo.getContent().get(k).getPartId(),
                                        vo.getContent().get(k).getBrandId())) {
                                    isSame = true;
                                }
                            }
                            if (isSame) {
                                wareHouseQuickCheckDetailDialog.addPart();
                                return;
                            } else {
                                wareHouseQuickCheckDetailDialog.onClose();
                                // Pairs every candidate with every line that has equal brand and
                                // part ids. Urgent lines are skipped. Lines already at or past
                                // their assigned amount only set isComplete, and the rest are
                                // collected as still open.
                                boolean isComplete = false;
                                List<QuickCheckPartListVO.ContentBean.DetailsBean> tempList = new ArrayList<>();
                                for (int i = 0; i < vo.getContent().size(); i++) {
                                    for (int j = 0; j < detailsBeans.size(); j++) {
                                        if (detailsBeans.get(j).getBrandId() == vo.getContent().get(i).getBrandId()
                                                && detailsBeans.get(j).getPartId() == vo.getContent().get(i).getPartId()) {
                                            if (!detailsBeans.get(j).isIsUrgent()) {
                                                if (detailsBeans.get(j).getCheckedAmount() >= detailsBeans.get(j).getAssignedAmount()) {
                                                    isComplete = true;
                                                } else {
                                                    tempList.add(detailsBeans.get(j));
                                                }
                                            }
                                        }
                                    }
                                }

                                // No open line but at least one finished one gives the
                                // already-completed toast. No match at all falls through to the
                                // wrong-code toast. For example, lines at 2/2 and 0/3 for the
                                // scanned part leave one open line, so its dialog opens.
                                if (tempList.size() == 0) {
                                    if (isComplete) {
                                        LabelSoundHelper.playCheckFailSound(QuickCheckPartActivity.this);
                                        showToast("该配件已点货完成", false);
                                        return;
                                    }
                                } else if (tempList.size() == 1) {
                                    if (tempList.get(0).isIsUrgent()) {
                                        LabelSoundHelper.playCheckFailSound(QuickCheckPartActivity.this);
                                        showToast("急件不可扫码点货", false);
                                    } else {
                                        showPartDialog(tempList.get(0), true);
                                    }
                                    return;
                                } else if (tempList.size() > 1) {
                                    LabelSoundHelper.playScanSucSound(QuickCheckPartActivity.this);
                                    showSelectPartListDialog(tempList);
                                    return;
                                }
                                // The wrong-code toast here is followed by the fail sound after
                                // the outer if/else.
                                showToast("请扫描正确的二维码", false);
                            }
                        } else {
                            // The same matching and outcome rules as the open-dialog branch, used
                            // when no count dialog is showing.
                            boolean isComplete = false;
                            List<QuickCheckPartListVO.ContentBean.DetailsBean> tempList = new ArrayList<>();
                            for (int i = 0; i < vo.getContent().size(); i++) {
                                for (int j = 0; j < detailsBeans.size(); j++) {
                                    if (detailsBeans.get(j).getBrandId() == vo.getContent().get(i).getBrandId()
                                            && detailsBeans.get(j).getPartId() == vo.getContent().get(i).getPartId()) {
                                        if (!detailsBeans.get(j).isIsUrgent()) {
                                            if (detailsBeans.get(j).getCheckedAmount() >= detailsBeans.get(j).getAssignedAmount()) {
                                                isComplete = true;
                                            } else {
                                                tempList.add(detailsBeans.get(j));
                                            }
                                        }
                                    }
                                }
                            }

                            if (tempList.size() == 0) {
                                if (isComplete) {
                                    LabelSoundHelper.playCheckFailSound(QuickCheckPartActivity.this);
                                    showToast("该配件已点货完成", false);
                                    return;
                                }
                            } else if (tempList.size() == 1) {
                                if (tempList.get(0).isIsUrgent()) {
                                    LabelSoundHelper.playCheckFailSound(QuickCheckPartActivity.this);
                                    showToast("急件不可扫码点货", false);
                                } else {
                                    showPartDialog(tempList.get(0), true);
                                }
                                return;
                            } else if (tempList.size() > 1) {
                                LabelSoundHelper.playScanSucSound(QuickCheckPartActivity.this);
                                showSelectPartListDialog(tempList);
                                return;
                            }
                            showToast("请扫描正确的二维码", false);
                        }
                    } else if (vo != null) {
                        showToast(vo.getMessage(), false);
                    } else {
                        showToast("请扫描正确的二维码", false);
                    }
                    // Reached by every path above that does not return, so the fail sound plays
                    // exactly once for a wrong code or a server error.
                    LabelSoundHelper.playScanFailSound(QuickCheckPartActivity.this);
                }
            });
        } else {
            showToast("请扫描正确的二维码", false);
            LabelSoundHelper.playScanFailSound(this);
        }
    }

    /**
     * Lets the user choose which of several open lines a scan belongs to. Any previous chooser is
     * dismissed first, and each row shows part number, alias, brand and a defective or normal
     * icon.
     */
    private void showSelectPartListDialog(List<QuickCheckPartListVO.ContentBean.DetailsBean> stockBeanList) {
        if (dialogPart != null && dialogPart.isShowing()) {
            dialogPart.dismiss();
        }
        dialogPart = new AlertDialog.Builder(this).create();
        View view2 = LayoutInflater.from(this).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        TextView textView = (TextView) view2.findViewById(R.id.tv_name);
        textView.setText("选择配件");
        ListView listView = (ListView) view2.findViewById(R.id.lv_list);
        ImageView iv_close = (ImageView) view2.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPart.dismiss();
            }
        });

        commonAdapterWarehouse = new CommonAdapter<QuickCheckPartListVO.ContentBean.DetailsBean>(
                this, stockBeanList, R.layout.item_package_detail_select_part_quick_dialog) {
            @Override
            public void convert(Viewholder viewholder, final QuickCheckPartListVO.ContentBean.DetailsBean stockBean) {
                viewholder.getView(R.id.tv_sn).setVisibility(View.GONE);
                viewholder.getView(R.id.tv_date).setVisibility(View.GONE);
                viewholder.setText(R.id.tv_part_number, stockBean.getPartNumber());
                viewholder.setText(R.id.tv_part_name, stockBean.getPartAliase());
                viewholder.setText(R.id.tv_part_brand, stockBean.getBrandName());
                // isIsDefective picks between the two status icons for the row.
                viewholder.setImageResource(R.id.iv_part_status, stockBean.isIsDefective() ? R.mipmap.icon_can : R.mipmap.icon_zheng);
                viewholder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An urgent line gets a failure sound and a toast instead of the dialog.
                        // Either way the chooser closes after the tap.
                        if (stockBean.isIsUrgent()) {
                            LabelSoundHelper.playCheckFailSound(QuickCheckPartActivity.this);
                            showToast("急件不可扫码点货", false);
                        } else {
                            showPartDialog(stockBean, true);
                        }
                        dialogPart.dismiss();
                    }
                });
            }
        };
        listView.setAdapter(commonAdapterWarehouse);
        // The custom layout is set on the dialog's window after show(), replacing the default
        // AlertDialog content with the list view built above.
        dialogPart.show();
        dialogPart.getWindow().setContentView(view2);
    }

    /**
     * Routes one order line to counting. An open dialog for the same part just gets incremented.
     * An open dialog for another part is closed and the call repeats for the new line. With no
     * dialog open, a line already fully counted (for example 3 of 3) gets no action and no
     * message.
     */
    private void showPartDialog(QuickCheckPartListVO.ContentBean.DetailsBean detailsBean, boolean isScan) {
        if (wareHouseQuickCheckDetailDialog != null && wareHouseQuickCheckDetailDialog.isShowing()) {
            if (wareHouseQuickCheckDetailDialog.isSamePart(detailsBean.getPartId(), detailsBean.getBrandId())) {
                wareHouseQuickCheckDetailDialog.addPart();
            } else {
                wareHouseQuickCheckDetailDialog.onClose();
                showPartDialog(detailsBean, isScan);
            }
        } else {
            // Only lines with units still outstanding reach a submission or the dialog.
            if (detailsBean.getCheckedAmount() < detailsBean.getAssignedAmount()) {
                if (isScan) {
                    LabelSoundHelper.playCheckSucSound(QuickCheckPartActivity.this);
                }
                // When a scan would check the last outstanding unit, the amount is submitted
                // straight away and the dialog is skipped. Example: assigned 5, checked 4, one
                // scan sends CheckedAmount 1. The value is the outstanding remainder, an
                // increment like the batch and dialog paths send.
                if (isScan && detailsBean.getCheckedAmount() + 1 == detailsBean.getAssignedAmount()) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    Map<String, Object> tempMapArray = new HashMap<>();
                    tempMapArray.put("DeliveryId", detailsBean.getDeliveryId());
                    tempMapArray.put("DeliveryItemId", detailsBean.getDeliveryItemId());
                    tempMapArray.put("CheckedAmount", detailsBean.getAssignedAmount() - detailsBean.getCheckedAmount());
                    tempMapArray.put("CheckTime", detailsBean.getCheckTime());
                    list.add(tempMapArray);
                    RequestBody requestBody = RequestBodies.toJsonBody(RequestBodies.wrapBody(list));
                    submitData(requestBody);
                } else {
                    // The dialog reports the count the user confirmed, and that number is what
                    // gets sent. Its camera button goes through request 400 back into scan, which
                    // can increment this same dialog while it is still open.
                    wareHouseQuickCheckDetailDialog = new WareHouseQuickCheckDetailDialog(this, isScan, detailsBean, new OnScanConfirmListener() {
                        @Override
                        public void onBtnConfire(int num, int logisticsCostFee, int urgentFee, String sendTime, String logisticsType) {
                            List<Map<String, Object>> list = new ArrayList<>();
                            Map<String, Object> tempMapArray = new HashMap<>();
                            tempMapArray.put("DeliveryId", detailsBean.getDeliveryId());
                            tempMapArray.put("DeliveryItemId", detailsBean.getDeliveryItemId());
                            // num from the dialog is sent as CheckedAmount, the same field the
                            // batch and last-unit paths fill with the outstanding remainder.
                            tempMapArray.put("CheckedAmount", num);
                            tempMapArray.put("CheckTime", detailsBean.getCheckTime());
                            list.add(tempMapArray);
                            RequestBody requestBody = RequestBodies.toJsonBody(RequestBodies.wrapBody(list));
                            submitData(requestBody);
                        }

                        @Override
                        public void onScan() {
                            // The same permission gate as the title scan button. Without
                            // permission this only requests it and does not open the camera.
                            if (ContextCompat.checkSelfPermission(QuickCheckPartActivity.this, android.Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(QuickCheckPartActivity.this,
                                        new String[]{android.Manifest.permission.CAMERA},
                                        MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                            } else {
                                Intent intent = new Intent(QuickCheckPartActivity.this, CaptureActivity.class);
                                startActivityForResult(intent, 400);
                            }
                        }
                    });
                    wareHouseQuickCheckDetailDialog.show();
                }
            }
        }
    }

    /**
     * The one endpoint for all three ways of counting. Success reloads the order with
     * isFromCounting true, which can trigger the label prompt, and marks hasChange. A network
     * failure shows a generic failure toast. A non-"1" status shows the server message only when
     * one is present.
     */
    private void submitData(RequestBody requestBody) {
        requestEnqueue(true, warehouseApi.quicksenddeliveryitems(requestBody), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("点货失败", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.body().getStatus().equals("1")) {
                    initData(true);
                    hasChange = true;
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Posts the order id and, on a status "1" reply, refreshes the header views and the line list.
     * After a submission it may also offer label printing. The pull-to-refresh spinner is stopped
     * on both success and failure.
     */
    private void initData(final boolean isFromCounting) {
        Map<String, Object> temp = new HashMap<>();
        temp.put("BusinessId", BusinessId);

        RequestBody requestBody = RequestBodies.toJsonBody(RequestBodies.wrapBody(temp));
        requestEnqueue(true, warehouseApi.querydetail(requestBody), new ApiCallback<QuickCheckPartListVO>() {
            @Override
            public void onFailure(Call<QuickCheckPartListVO> call, Throwable t) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(Call<QuickCheckPartListVO> call, Response<QuickCheckPartListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // When the reply has no header, the header views and headerBean keep their
                    // previous values.
                    if (response.body().getContent().getHeader() != null) {
                        headerBean = response.body().getContent().getHeader();
                        tvBussinessId.setText(headerBean.getContractNo());
                        tvBussinessDate.setText(headerBean.getCreateTime());
                        tvCustomerName.setText(headerBean.getAssCompanyName());
                        if (!TextUtils.isEmpty(headerBean.getSettlementType())) {
                            // Maps the settlement code to its label. An unknown code hits the
                            // empty default and leaves whatever text the view already had, while
                            // an empty code clears the view.
                            switch (headerBean.getSettlementType()) {
                                case "D019001":
                                    tvSettlementType.setText("挂账");
                                    break;
                                case "D019002":
                                    tvSettlementType.setText("财务现款");
                                    break;
                                case "D019003":
                                    tvSettlementType.setText("送货取款");
                                    break;
                                case "D019004":
                                    tvSettlementType.setText("物流托收");
                                    break;
                                case "D019005":
                                    tvSettlementType.setText("平台托收");
                                    break;
                                case "D019006":
                                    tvSettlementType.setText("业务代收");
                                    break;
                                default:
                            }
                        } else {
                            tvSettlementType.setText("");
                        }
                        tvLogisticName.setText(headerBean.getLogisticsName());
                        tvCreateUser.setText(headerBean.getCreateUserName());
                        // Shown as checked over assigned for the whole order, for example "4/10".
                        tvNum.setText(headerBean.getCheckedAmount() + "/" + headerBean.getAssignedAmount());
                        tvTuoPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(headerBean.getTotalFee()));

                        // Distribution type D009002 shows both the tuo icon and the label button.
                        // Otherwise the icon is removed (GONE) and the button only hidden
                        // (INVISIBLE).
                        if (TextUtils.equals("D009002", headerBean.getDistributionType())) {
                            ivTuo.setVisibility(View.VISIBLE);
                        } else {
                            ivTuo.setVisibility(View.GONE);
                        }

                        if (TextUtils.equals(headerBean.getDistributionType(), "D009002")) {
                            ivFahuotie.setVisibility(View.VISIBLE);
                        } else {
                            ivFahuotie.setVisibility(View.INVISIBLE);
                        }

                        if (TextUtils.equals("D056005", headerBean.getDistributionLevel())) {
                            ivIsUrgent.setVisibility(View.VISIBLE);
                        } else {
                            ivIsUrgent.setVisibility(View.GONE);
                        }

                        // The source icon appears only for online orders that have a source type.
                        // D085001 hides it again, two codes set specific images, and any other
                        // code keeps the icon visible with its existing image.
                        if (!TextUtils.isEmpty(headerBean.getSourceType()) && headerBean.isIsOnlineOrder()) {
                            ivIsErp.setVisibility(View.VISIBLE);
                            switch (headerBean.getSourceType()) {
                                case "D085001":
                                    ivIsErp.setVisibility(View.GONE);
                                    break;
                                case "D085002":
                                    ivIsErp.setImageDrawable(getResources().getDrawable(R.drawable.icon_xiucheren));
                                    break;
                                case "D085006":
                                    ivIsErp.setImageDrawable(getResources().getDrawable(R.drawable.icon_ding));
                                    break;
                                default:
                            }
                        } else {
                            ivIsErp.setVisibility(View.GONE);
                        }
                    }
                    // The list is replaced in place and redrawn. A reply with null details keeps
                    // the old lines.
                    if (response.body().getContent().getDetails() != null) {
                        detailsBeans.clear();
                        detailsBeans.addAll(response.body().getContent().getDetails());
                        quickCheckPartAdapter.notifyDataSetChanged();
                    }
                    // Runs only after a submission, never on first load or pull-to-refresh, and
                    // only for D009002 orders. For example, lines at 3/3 and 2/2 count as over,
                    // while 3/3 and 1/2 do not. An empty list also counts as over.
                    if (isFromCounting
                            && TextUtils.equals("D009002", headerBean.getDistributionType())) {
                        boolean isCountingOver = true;
                        for (int i = 0; i < detailsBeans.size(); i++) {
                            if (detailsBeans.get(i).getCheckedAmount() < detailsBeans.get(i).getAssignedAmount()) {
                                isCountingOver = false;
                            }
                        }
                        if (isCountingOver) {
                            // The prompt starts enabled only when the order does not need
                            // registration.
                            boolean isVaildOrder = !headerBean.isIsNeedRegister();
                            // unsettled cash orders that are not cash-on-send never offer the label print
                            if (!headerBean.isIsCashSend() && TextUtils.equals(headerBean.getSettlementType()
                                    , "D019002") && !headerBean.isIsSettled()) {
                                isVaildOrder = false;
                            }
                            if (isVaildOrder) {
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                                        "是否打印发货贴？");
                                new NormalShowDialog(QuickCheckPartActivity.this, spannableStringBuilder,
                                        "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int pos, int type) {
                                        // Confirming opens the label screen and then asks about
                                        // delivery registration. Cancelling does nothing.
                                        getPackageDetails(true);
                                    }
                                }, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int pos, int type) {
                                    }
                                }).show();
                            }
                        }
                    }
                }
                // Runs for every reply, successful or not, so the spinner never stays on after a
                // response.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initScanPda, called from onCreate.
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here on, scan broadcasts and scan keys are ignored until the screen resumes.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables scanning and refreshes the printer icon, which may have changed while the
        // Bluetooth device list was in front.
        onResume = true;
        if (LoginUtil.getPrinterState(this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * The listed key codes start a scan when the screen is resumed, and the key event still goes
     * on to super. The back key goes through onBack so the isRefresh result is set, and it is
     * consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //条码扫描
        if (keyCode == 131 || keyCode == 132 || keyCode == 133 || keyCode == 188 || keyCode == 189
                || keyCode == 190 || keyCode == 138 || keyCode == 120 || keyCode == 520
                || keyCode == 521 || keyCode == 522) {
            if (onResume) {
                // Starts both scanner routes. Results come back as broadcasts to
                // ScannerResultReceiver, not as a return value here. ScanManager errors are
                // printed and ignored.
                scanner.scan_start();
                try {
                    if (mScanManager != null && mScanManager.getScannerState()) {
                        mScanManager.startDecode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
