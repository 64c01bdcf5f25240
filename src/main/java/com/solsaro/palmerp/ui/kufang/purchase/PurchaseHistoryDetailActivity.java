/*
 * Shows the line items of one warehouse in-storage record whose header values arrive as intent
 * extras, and prints part labels for them or sends the whole order to a remote print station.
 * initUI copies the extras into fields, fills the header views, wires the adapter and click
 * handlers, then calls initData, which loads the items into contentBeans and seeds each row's
 * print amount from its contract amount. Label printing runs on a ThreadPool worker that writes
 * TSC commands to Bluetooth printer slot id and reports back through handler on the main thread.
 * When Bluetooth is off or the printer is not connected, the same labels go through printQRcode as
 * remote print tasks, one request per item, chained for a batch. getDefaultConfig runs after
 * initUI and may turn on position-name sorting asynchronously, so a batch printed before its
 * response arrives is not sorted by position.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PurchaseHistoryDetailVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHousePurchasePrintCodeDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class PurchaseHistoryDetailActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_type_status)
    ImageView ivTypeStatus;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.ll_head_layout)
    LinearLayout llHeadLayout;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_purchase_name)
    TextView tvPurchaseName;
    @BindView(R.id.tv_ru_num)
    TextView tvRuNum;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.ll_print)
    LinearLayout llPrint;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_peijian)
    ImageView ivPeijian;
    @BindView(R.id.iv_rukudan)
    ImageView ivRukudan;
    @BindView(R.id.iv_quotation)
    ImageView ivQuotation;
    @BindView(R.id.iv_fahuotie)
    ImageView ivFahuotie;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    private int pageNum = 1;
    /**
     * Backing list handed to the adapter. initData refills it in place with clear and addAll, so
     * the adapter keeps pointing at the same list object.
     */
    private List<PurchaseHistoryDetailVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Selected rows in the order they will print. It is rebuilt on each batch tap, and both the
     * Bluetooth batch loop and the remote chain in printQRcode index into it, so it must not
     * change while a batch is running.
     */
    private List<PurchaseHistoryDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();
    private PurchaseHistoryDetailAdapter purchaseHistoryDetailAdapter;
    /**
     * MerchantId, ParentMerchantId and CountingId come from long extras and default to 0 when
     * absent. CountingId is sent as ContractId when loading items and as BusinessId when printing
     * the order.
     */
    private long MerchantId;
    private long ParentMerchantId;
    private long CountingId;
    private int InStorageAmount;
    private double TotalFee;
    private String AssociatecompanyName;
    private String ContractTime;
    private String ContractNo;
    private String WarehouseName;
    private String CountingUserName;
    private String MerchantName;
    private String BusinessType;
    /**
     * Read as an int extra, unlike the long ids above. It is only sent with remote label tasks.
     */
    private int SupplierId;
    private String SupplierName;
    /**
     * Built with initApi, while the other requests build theirs with initApiPc. Only
     * updateCountingBlueTooth uses it.
     */
    private ErpApi warehouseApi;
    /**
     * Starts false and is only ever set to true, by the config response in getDefaultConfig.
     */
    private boolean isPrintSort = false;

    /**
     * Posts the MerchantId to fetch the merchant's config list. The response is scanned for the
     * entry with code D080103. A failed request leaves isPrintSort unchanged.
     */
    private void getDefaultConfig() {
        UserApi userApi = initApi(UserApi.class);
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        jsonMap.put("MerchantId", MerchantId);
        requestEnqueue(false, userApi.getMerchantConfigListAppByRequest(RequestBodies.toJsonBody(RequestBodies.wrapBody(jsonMap))), new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                // The list is scanned only when the HTTP call succeeds, the status is "1" and the
                // content is present. Any other response leaves the flag as it was.
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    List<UserConfigListVO.ContentBean> contentBeans = response.body().getContent();
                    for (int i = 0; i < contentBeans.size(); i++) {
                        UserConfigListVO.ContentBean configBean = contentBeans.get(i);
                        // When several entries carry this code, any one with value "1" turns
                        // sorting on. The flag is never set back to false.
                        if (configBean.getConfigCode().equals("D080103")) {
                            if (TextUtils.equals("1",configBean.getConfigValue())) {
                                isPrintSort = true;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the items of this record and swaps them into contentBeans. It runs at startup, when
     * the empty view is tapped, after a remote print finishes and after Bluetooth print counts are
     * recorded. Each reload replaces the row objects, so selections and edited print amounts held
     * on the old rows leave the list.
     */
    private void initData() {
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        jsonMap.put("MerchantId", MerchantId);
        jsonMap.put("ParentMerchantId", ParentMerchantId);
        jsonMap.put("ContractId", CountingId);
        requestEnqueue(true, initApiPc(ErpApi.class).QueryInStoreItemById(RequestBodies.toJsonBody(RequestBodies.wrapBody(jsonMap))), new ApiCallback<PurchaseHistoryDetailVO>() {
            @Override
            public void onFailure(Call<PurchaseHistoryDetailVO> call, Throwable throwable) {
                // The list stops its refresh and load-more indicators before the empty view is
                // shown. A failed load shows the empty view when no rows are held, and tapping it
                // reloads.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                if (contentBeans.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(Call<PurchaseHistoryDetailVO> call, Response<PurchaseHistoryDetailVO> response) {
                // The indicators are stopped on every response, before the status is checked, so
                // the list is never left spinning.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                // A status other than "1" keeps the previous rows. The visibility block below
                // still runs, so the empty view shows only if no rows were held before.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBeans.clear();
                    // Null content is replaced with an empty list so addAll has something to copy.
                    // The empty view then shows.
                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<PurchaseHistoryDetailVO.ContentBean>());
                    }
                    contentBeans.addAll(response.body().getContent());
                    // Each row's default label count is its contract amount. For example, a row
                    // with ContractAmount 5 starts with PrintAmount 5, and that is the starting
                    // number in the quantity dialog.
                    for (int i = 0; i < contentBeans.size(); i++) {
                        contentBeans.get(i).setPrintAmount(contentBeans.get(i).getContractAmount());
                    }
                    purchaseHistoryDetailAdapter.notifyDataSetChanged();
                }
                if (contentBeans.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Must run after ButterKnife.bind and before getDefaultConfig, because it fills MerchantId,
     * which the config request sends.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        CountingId = getIntent().getLongExtra("CountingId", 0);
        InStorageAmount = getIntent().getIntExtra("InStorageAmount", 0);
        TotalFee = getIntent().getDoubleExtra("TotalFee", 0);
        // String extras are null when absent. TextView.setText shows null as an empty view.
        AssociatecompanyName = getIntent().getStringExtra("AssociatecompanyName");
        ContractTime = getIntent().getStringExtra("ContractTime");
        ContractNo = getIntent().getStringExtra("ContractNo");
        WarehouseName = getIntent().getStringExtra("WarehouseName");
        CountingUserName = getIntent().getStringExtra("CountingUserName");
        MerchantName = getIntent().getStringExtra("MerchantName");
        BusinessType = getIntent().getStringExtra("BusinessType");
        SupplierId = getIntent().getIntExtra("SupplierId", 0);
        SupplierName = getIntent().getStringExtra("SupplierName");

        tvShopName.setText(MerchantName);
        tvSupplierName.setText(AssociatecompanyName);
        tvDate.setText(ContractTime);
        tvOrderNumber.setText(ContractNo);

        tvWarehouseName.setText(WarehouseName);
        // Concatenating with "" turns the value into a String. A null name becomes the text
        // "null", and the int count becomes its decimal text.
        tvPurchaseName.setText(CountingUserName + "");
        tvRuNum.setText(InStorageAmount + "");

        // Three BusinessType codes each pick a status image. Any other code, or null, leaves the
        // image set in the layout.
        if (TextUtils.equals(BusinessType, "D039001")) {
            ivTypeStatus.setImageResource(R.mipmap.rk_pic_caigou);
        } else if (TextUtils.equals(BusinessType, "D039015")) {
            ivTypeStatus.setImageResource(R.mipmap.rk_pic_xiaotui);
        } else if (TextUtils.equals(BusinessType, "D039051")) {
            ivTypeStatus.setImageResource(R.mipmap.rk_pic_tiaoku);
        }

        titleNameText.setText("入库单历史明细");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Pull-to-refresh and load-more are both off. initData fetches every item in one request,
        // so the list has no paging.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        // The adapter reports taps as a position and a typeid. Typeid 3 prints one row now and 4
        // toggles the row's batch selection. Other typeids do nothing.
        purchaseHistoryDetailAdapter = new PurchaseHistoryDetailAdapter(this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(final int position, int typeid) {
                NormalShowDialog normalShowDialog;
                switch (typeid) {
                    case 3:
                        // A PositionId of 0 marks a part with no storage position. Such a row
                        // needs an extra confirmation before its quantity dialog opens.
                        if (contentBeans.get(position).getPositionId() != 0) {
                            // The dialog opens with the row's current PrintAmount. The confirmed
                            // num replaces it, so that many labels are printed and that count is
                            // recorded.
                            new WareHousePurchasePrintCodeDialog(PurchaseHistoryDetailActivity.this, new OnScanConfirmListener() {
                                @Override
                                public void onBtnConfire(int num, int companyPosition, int storehousePositionId, String storehousePosition, String companyName) {
                                    // contentBean is cleared here and set again at once by
                                    // btnLabelPrint, which stores the row for the remote fallback.
                                    contentBean = null;
                                    contentBeans.get(position).setPrintAmount(num);
                                    btnLabelPrint(contentBeans.get(position));
                                }

                                @Override
                                public void onScan() {

                                }
                            }, contentBeans.get(position).getPrintAmount()).show();
                        } else {
                            // The confirm button opens the same quantity dialog as the branch
                            // above. The cancel callback does nothing.
                            SpannableStringBuilder mBuilder = new SpannableStringBuilder("配件仓位为空，确认打印？");
                            normalShowDialog = new NormalShowDialog(PurchaseHistoryDetailActivity.this,
                                    mBuilder, "提示", "确认", "取消", false,
                                    new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int num, int positionId) {
                                            new WareHousePurchasePrintCodeDialog(PurchaseHistoryDetailActivity.this, new OnScanConfirmListener() {
                                                @Override
                                                public void onBtnConfire(int num, int companyPosition, int storehousePositionId, String storehousePosition, String companyName) {
                                                    contentBean = null;
                                                    contentBeans.get(position).setPrintAmount(num);
                                                    btnLabelPrint(contentBeans.get(position));
                                                }

                                                @Override
                                                public void onScan() {

                                                }
                                            }, contentBeans.get(position).getPrintAmount()).show();
                                        }
                                    }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int num, int positionId) {

                                }
                            });
                            normalShowDialog.show();
                        }

                        break;
                    // Clearing a selection needs no check. Selecting a row that has no storage
                    // position first asks the user to confirm.
                    case 4:
                        if (contentBeans.get(position).isSelectPrint()) {
                            contentBeans.get(position).setSelectPrint(false);
                            purchaseHistoryDetailAdapter.notifyDataSetChanged();
                        } else {
                            if (contentBeans.get(position).getPositionId() != 0) {
                                contentBeans.get(position).setSelectPrint(true);
                                purchaseHistoryDetailAdapter.notifyDataSetChanged();
                            } else {
                                SpannableStringBuilder mBuilder = new SpannableStringBuilder("配件仓位为空，确认勾选打印？");
                                normalShowDialog = new NormalShowDialog(PurchaseHistoryDetailActivity.this,
                                        mBuilder, "提示", "确认", "取消", false,
                                        new NormalShowDialog.DialogCallBack() {
                                            @Override
                                            public void onitemclick(int num, int positionId) {
                                                contentBeans.get(position).setSelectPrint(true);
                                                purchaseHistoryDetailAdapter.notifyDataSetChanged();
                                            }
                                        }, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int num, int positionId) {

                                    }
                                });
                                normalShowDialog.show();
                            }
                        }

                        break;
                }
            }
        });
        // The adapter is attached before the first initData call, so notifyDataSetChanged in the
        // response always has an adapter to refresh.
        recyclerview.setAdapter(purchaseHistoryDetailAdapter);

        // Lets the user retry after a failed or empty load.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        initData();

        // ivAddBottom shows the print panel. ivAdd and a tap on the panel's background both hide
        // it.
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.VISIBLE);
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        //配件
        ivPeijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the single-print row so no stale single item is left for the single-print
                // fallback during a batch.
                contentBean=null;
                // Selected rows are copied in their list order, so without sorting, labels print
                // in the order shown.
                contentBeansPrint.clear();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelectPrint()) {
                        contentBeansPrint.add(contentBeans.get(i));
                    }
                }
                if (contentBeansPrint.size() == 0) {
                    showToast("请先勾选配件打印", false);
                    return;
                }

                // Sorting by part number takes precedence. Position-name sorting applies only when
                // that is off and the D080103 user config value was "1". The part-number comparator
                // expects a non-null field, and a null position name sorts as an empty string.
                if (LoginUtil.getBatchPartSort()) {
                    Collections.sort(contentBeansPrint, new Comparator<PurchaseHistoryDetailVO.ContentBean>() {
                        @Override
                        public int compare(PurchaseHistoryDetailVO.ContentBean o1, PurchaseHistoryDetailVO.ContentBean o2) {
                            return o1.getPartNumber().compareTo(o2.getPartNumber());
                        }
                    });
                }else {
                    if (isPrintSort) {
                        Collections.sort(contentBeansPrint, new Comparator<PurchaseHistoryDetailVO.ContentBean>() {
                            @Override
                            public int compare(PurchaseHistoryDetailVO.ContentBean o1, PurchaseHistoryDetailVO.ContentBean o2) {
                                return (o1.getPositionName() != null ? o1.getPositionName() : "").compareTo(o2.getPositionName() != null ? o2.getPositionName() : "");
                            }
                        });
                    }
                }
                // Starts the batch only after the list is built and sorted. Both the Bluetooth and
                // remote paths read contentBeansPrint.
                btnLabelPrintBatch();
            }
        });

        //入库单
        ivRukudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prints the whole order through the remote print station, whatever rows are
                // selected.
                printInOrder();
            }
        });

        // The printer icon opens the Bluetooth device list. onResume swaps its image to show
        // whether a printer is connected.
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
    }

    /**
     * Sends the whole in-storage order to every order printer marked as selected in the saved
     * printer list. A missing list and a list with no selected printer both end with the same
     * toast and no request. A status of "1" shows the server message as success and hides the
     * print panel. Any other status shows the message as an error, and a failed request shows
     * nothing.
     */
    private void printInOrder() {
        List<Integer> printIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> orderPrinter = LoginUtil.getOrderPrinter(this);
        if (orderPrinter == null) {
            showToast("请先配置打印服务站", false);
            return;
        }
        for (int i = 0; i < orderPrinter.size(); i++) {
            if (orderPrinter.get(i).isSelect()) {
                printIds.add(orderPrinter.get(i).getId());
            }
        }

        if (printIds.size() == 0) {
            showToast("请先配置打印服务站", false);
            return;
        }

        Map<String, Object> jsonMap = new HashMap<String, Object>();
        // PrintType D108001 and BusinessType D076005 are fixed for order printing. The record is
        // identified by CountingId with both merchant ids.
        jsonMap.put("PrintServerIds", printIds);
        jsonMap.put("PrintType", "D108001");
        jsonMap.put("BusinessType", "D076005");
        jsonMap.put("BusinessId", CountingId);
        jsonMap.put("ParentMchId", ParentMerchantId);
        jsonMap.put("MchId", MerchantId);

        requestEnqueue(true, initApiPc(ErpApi.class).AddRemotePrintTaskApp(RequestBodies.toJsonBody(RequestBodies.wrapBody(jsonMap))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.body() == null) {
                    return;
                }
                if (TextUtils.equals("1", response.body().getStatus())) {
                    showToast(response.body().getMessage(), true);
                    rlPrintLayout.setVisibility(View.GONE);
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Sends one remote label task for data to the selected barcode printers. When init is true it
     * is part of a batch, and index is data's position in contentBeansPrint. A success then sends
     * the next item, and after the last item it reloads and shows a toast. When init is false, one
     * success reloads straight away. A non-"1" status shows the server message and stops the
     * chain, so later items are not sent.
     */
    private void printQRcode(PurchaseHistoryDetailVO.ContentBean data, boolean init, int index) {
        List<Integer> printIds = new ArrayList<>();
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodePrinter = LoginUtil.getBarcodePrinter(this);
        if (barcodePrinter == null) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        for (int i = 0; i < barcodePrinter.size(); i++) {
            if (barcodePrinter.get(i).isSelect()) {
                printIds.add(barcodePrinter.get(i).getId());
            }
        }

        if (printIds.size() == 0) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        jsonMap.put("PrintServerIds", printIds);
        jsonMap.put("PrintType", "D108003");
        // This MchId is replaced further down by MerchantId, because the map keeps the last value
        // put for a key.
        jsonMap.put("MchId", LoginUtil.getMchId(this));
        jsonMap.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        jsonMap.put("BrandPartId", data.getBrandPartId());
        jsonMap.put("PartId", data.getPartId());
        jsonMap.put("PartNumber", data.getPartNumber());
        jsonMap.put("PartAliase", data.getPartAliase());
        jsonMap.put("BrandId", data.getBrandId());
        jsonMap.put("BrandName", data.getBrandName());
        jsonMap.put("PartQualityId", data.getPartQualityId());
        jsonMap.put("PartQualityName", data.getPartQualityName());
        jsonMap.put("Spec", data.getSpec());
        jsonMap.put("WarehouseId", data.getWarehouseId());
        jsonMap.put("WarehouseName", data.getWarehouseName());
        jsonMap.put("PositionId", data.getPositionId());
        jsonMap.put("PositionName", data.getPositionName());
        jsonMap.put("InStorageTime", LabelSoundHelper.getToday());
        jsonMap.put("SupplierId", SupplierId);
        jsonMap.put("SupplierName", SupplierName);
        jsonMap.put("ShopName", LoginUtil.getUserDepartmentName(this));
        jsonMap.put("IdentificationNum", "");
        // PrintCount is the row's PrintAmount, so a single request asks the station for all copies
        // of that part.
        jsonMap.put("PrintCount", data.getPrintAmount());
        jsonMap.put("OENumber", data.getOENumber());
        jsonMap.put("BoxQuantity", data.getBoxQuantity());


        jsonMap.put("BusinessId", data.getCountingId());
        jsonMap.put("BusinessItemId", data.getCountingItemId());
        // The label task's BusinessType is fixed, whatever BusinessType the record arrived with.
        jsonMap.put("BusinessType", "D039001");
        jsonMap.put("MchId", MerchantId);
        jsonMap.put("ParentMchId", ParentMerchantId);


        requestEnqueue(true, initApiPc(ErpApi.class).AddRemotePrintBarcodeTaskApp(RequestBodies.toJsonBody(RequestBodies.wrapBody(jsonMap))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Example: with three rows, success at index 0 sends index 1, and success at
                    // index 1 sends index 2. At index 2, size - 1 is 2, which is not greater than
                    // 2, so the batch ends with a reload and the success toast.
                    if (init && contentBeansPrint.size() - 1 > index) {
                        //推送远程
                        printQRcode(contentBeansPrint.get(index + 1), true, index + 1);
                    } else {
                        initData();
                        showToast("打印任务发送成功", true);
                    }
                    return;
                }
                if (response.body() == null) {
                    return;
                }
                showToast(response.body().getMessage(), false);
            }
        });
    }


    /**
     * Builds the TSC command bytes for one label of data and writes them to Bluetooth printer slot
     * id. The "70" printer template picks the wide label layout, and every nullable text field is
     * sent as "" instead of null. It is called once per copy from the worker thread.
     */
    private void sendLabel(PurchaseHistoryDetailVO.ContentBean data) {
        com.gprinter.command.LabelCommand tsc = new com.gprinter.command.LabelCommand();
        tsc.addTear(com.gprinter.command.EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(com.gprinter.command.LabelCommand.DIRECTION.BACKWARD, com.gprinter.command.LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(com.gprinter.command.LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        tsc.addCls();
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelSoundHelper.printPartLabelWide(tsc
                    , data.getPartNumber() != null ? data.getPartNumber() : ""
                    , data.getPartAliase() != null ? data.getPartAliase() : ""
                    , data.getSpec() != null ? data.getSpec() : ""
                    , data.getBrandName() != null ? data.getBrandName() : ""
                    , data.getPartQualityName() != null ? data.getPartQualityName() : ""
                    , LabelSoundHelper.getToday()
                    , data.getPositionName() != null ? data.getPositionName() : ""
                    , data.getBrandPartId()
                    , data.getOENumber() != null ? data.getOENumber() : ""
                    , data.getBoxQuantity()
                    , MerchantId);

        } else {
            LabelSoundHelper.printPartLabel(tsc
                    , data.getPartNumber() != null ? data.getPartNumber() : ""
                    , data.getPartAliase() != null ? data.getPartAliase() : ""
                    , data.getSpec() != null ? data.getSpec() : ""
                    , data.getBrandName() != null ? data.getBrandName() : ""
                    , data.getPartQualityName() != null ? data.getPartQualityName() : ""
                    , LabelSoundHelper.getToday()
                    , data.getPositionName() != null ? data.getPositionName() : ""
                    , data.getBrandPartId()
                    , data.getOENumber() != null ? data.getOENumber() : ""
                    , data.getBoxQuantity()
                    , MerchantId);
        }
        // One set of one copy per command list. The callers loop PrintAmount times to get multiple
        // labels.
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(com.gprinter.command.LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> datas = tsc.getCommand();

        // 发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * 待更新的打印次数
     */
    private List<Map<String, Object>> list = new ArrayList();

    /**
     * Records printed counts for Bluetooth labels. Each map holds a CountingItemId and a
     * PrintCount. The list is sent as a bare JSON array, not passed through wrapBody like the
     * other requests. On status "1" the items are reloaded.
     */
    private void updateCountingBlueTooth(List<Map<String, Object>> list) {
        requestEnqueue(true, warehouseApi.updatecountingitemprintcountbybluetooth(RequestBodies.toJsonBody(list)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData();
                }
            }
        });
    }

    /**
     * 单独打印的配件
     */
    PurchaseHistoryDetailVO.ContentBean contentBean;

    /**
     * Prints one row. list is emptied first, so only this row's count is recorded. contentBean
     * keeps the row for the remote fallback. With Bluetooth turned off, the saved printer state is
     * set to disconnected with MAC "0", and the row goes straight to a remote task. Otherwise the
     * worker needs slot id to be connected and in TSC mode. It sends PrintAmount labels and posts
     * message 2 so the count is recorded on the main thread.
     */
    public void btnLabelPrint(PurchaseHistoryDetailVO.ContentBean data) {
        list.clear();
        contentBean = data;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(data, false, 0);
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // A missing or disconnected printer posts CONN_PRINTER_SINGLE, and the handler
                // falls back to a remote task for contentBean.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // One label is sent per copy, and the recorded PrintCount is the item's
                        // whole print amount.
                        for (int k = 0; k < data.getPrintAmount(); k++) {
                            sendLabel(data);
                        }
                        Map<String, Object> jsonMap = new HashMap<String, Object>();
                        jsonMap.put("CountingItemId", data.getCountingItemId());
                        jsonMap.put("PrintCount", data.getPrintAmount());
                        list.add(jsonMap);
                        Message message = handler.obtainMessage();
                        message.what = 2;
                        handler.sendMessage(message);
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    // 未连接
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                }
            }
        });
    }

    /**
     * Prints every row in contentBeansPrint, which the caller must fill with at least one row
     * first, because the remote fallback reads its item 0. With Bluetooth off, the saved printer
     * state is cleared and the remote chain starts at index 0. When connected in TSC mode, labels
     * are written row by row on the worker, and one count entry is added to list for each printed
     * row.
     */
    public void btnLabelPrintBatch() {
        list.clear();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(contentBeansPrint.get(0), true, 0);

            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            PurchaseHistoryDetailVO.ContentBean data = contentBeansPrint.get(i);
                            // Rows whose PrintAmount is 0 or less print nothing and get no count
                            // entry.
                            if (data.isSelectPrint() && data.getPrintAmount() > 0) {
                                for (int k = 0; k < data.getPrintAmount(); k++) {
                                    sendLabel(data);
                                }
                                Map<String, Object> jsonMap = new HashMap<String, Object>();
                                jsonMap.put("CountingItemId", data.getCountingItemId());
                                jsonMap.put("PrintCount", data.getPrintAmount());
                                list.add(jsonMap);
                            }
                        }
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    // 未连接
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Index into the DeviceConnFactoryManager array. It stays 0 here, so every Bluetooth check and
     * write uses the first printer slot.
     */
    private int id = 0;
    /**
     * Message codes that the worker posts to handler. Code 2 also marks a single print that
     * finished on Bluetooth.
     */
    private static final int CONN_PRINTER = 18;
    private static final int CONN_PRINTER_SINGLE = 22;
    private static final int PRINTER_COMMAND_ERROR = 8;
    private ThreadPool threadPool;
    /**
     * Created while the activity is built on the main thread, so it uses the main looper. Worker
     * results are therefore handled on the main thread, where the toasts and network calls run.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Records counts only when the worker added an entry, which happens after a
                // successful single TSC print.
                case 2:
                    //打印单次
                    if (list.size() > 0) {
                        updateCountingBlueTooth(list);
                    }
                    break;
                // Falls back to remote printing from the first selected row. printQRcode then
                // walks through the remaining rows.
                case CONN_PRINTER:
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                case CONN_PRINTER_SINGLE:
                    // contentBean can be null if a batch tap cleared it before this message was
                    // handled. In that case nothing is sent.
                    if (contentBean != null) {
                        printQRcode(contentBean, false, 0);
                    }
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
            }
        }
    };

    /**
     * The order matters: bind the views, then initUI reads the extras and loads the items, then
     * getDefaultConfig sends the MerchantId that initUI has just set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_history_detail);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getDefaultConfig();
    }

    /**
     * Runs again when the user comes back from the Bluetooth device list, so the printer icon
     * matches the saved connection state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (LoginUtil.getPrinterState(PurchaseHistoryDetailActivity.this)){
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        }else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }
}
