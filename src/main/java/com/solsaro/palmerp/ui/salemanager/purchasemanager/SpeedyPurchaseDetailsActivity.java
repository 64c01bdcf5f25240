/*
 * Shows one purchase contract, loading its header with getBuyContractById and its item lines page
 * by page with listBuyContractItems; the pull listener reloads both. The contract status from the
 * header decides which edit controls are visible and whether tapping a line opens an edit screen.
 * Child screens report back through onActivityResult request codes 100 to 103, which trigger
 * reloads or a line update. Barcode labels go to a Bluetooth printer from a pool thread;
 * otherwise, through the handler, they become remote print-server tasks, and a batch sends one
 * request per selected line in sequence. Cancel, confirm-in-store and delete-line run only after a
 * confirm dialog, and they send the updateTime from the last header load.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import butterknife.OnClick;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.adapter.SpeedyPurchaseDetailsAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.ZoneInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
import com.solsaro.palmerp.vo.SpeedySaleContractQuickBean;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.SpeedySaleDetailsDialog;
import com.solsaro.palmerp.widget.WareHousePurchasePrintCodeDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The screen's state lives in plain fields: header values copied by updateUI, the paging counters
 * pageNum and totalNum, and the print targets that the handler reads. All network callbacks and
 * handler messages update this state.
 */
public class SpeedyPurchaseDetailsActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_profit_lv)
    TextView tvProfitLv;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_guazhang_type)
    TextView tvGuazhangType;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_billing)
    TextView tvBilling;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_quotation)
    ImageView ivQuotation;
    @BindView(R.id.iv_call_phone)
    ImageView ivCallPhone;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_add_part)
    ImageView tvAddPart;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.iv_sale_status)
    ImageView ivSaleStatus;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.iv_chukudan)
    ImageView ivChukudan;
    @BindView(R.id.iv_zhuangxiangdan)
    ImageView ivZhuangxiangdan;
    @BindView(R.id.iv_fahuotie)
    ImageView ivFahuotie;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_print)
    LinearLayout llPrint;
    @BindView(R.id.iv_printer)
    ImageView ivPrinter;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.tv_backout)
    DrawableCenterTextView tvBackout;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_modification)
    ImageView tvModification;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;

    /**
     * Page index sent as PageIndex. The refresh listener resets it to 1, and onLoadMore raises it
     * only while fewer rows than totalNum are shown.
     */
    private int pageNum = 1;
    private int contractId;
    private String contractNo;
    private Intent intent;
    /**
     * Last header returned by getContractDetails. It stays null until the first successful load,
     * yet the add-part button, line editing and remote barcode printing read its invoice-cost and
     * supplier fields.
     */
    private SpeedySaleQuickSaleListBean.ContentBean bean;
    private String assCompanyName = "";
    private String distributionTime;
    private String settlementType;
    private int assCompanyId;
    /**
     * Starts as an empty string so the switch in updateUI and the logistics check in onViewClicked
     * have a value before the header arrives; updateUI then overwrites it.
     */
    private String distributionType = "";
    private String contractTime = "";
    private String saleManName;
    private String settlementName;
    private String Contractor;
    private String Handphone;
    private int logisticsId;
    private String logisticsName;
    private int receiveUserId;
    /**
     * Version stamp of the contract from the last header load. It is passed to every child screen
     * and every change request, so it must be refreshed after each successful change;
     * contractAffirm does this by reloading the header.
     */
    private String updateTime;
    private ErpApi warehouseApi;
    private SpeedyPurchaseDetailsAdapter adapter;
    /**
     * Total line count reported on page 1. It is shown in tvCost and bounds paging in onLoadMore.
     */
    private int totalNum;
    /**
     * Set only by updateUI. The item-click, confirm and cancel handlers all branch on it, so they
     * expect the header to have loaded first.
     */
    private String contractStatus;
    private SpeedySaleDetailsDialog speedySaleDetailsDialog;
    /**
     * Chooses which line editor opens for a D069001 line. It starts true and is also forwarded to
     * SpeedyPurchaseAddPartActivity.
     */
    private boolean hasMorePostion = true;
    /**
     * The line handed to PartMaintainAddPartActivity. onActivityResult for request 103 reads it to
     * compare and apply the returned part identity.
     */
    private SpeedySalePartListBean.ContentBean contentBeanTem;
    /**
     * saleRate, minSaleRate and saleConfig are filled by getPriceConfig and forwarded to the line
     * editors. If that request fails they stay null.
     */
    private String saleRate;
    private String minSaleRate;
    private String saleConfig;
    private String minSaleConfig;

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(); every Bluetooth check
     * and send in this class uses this one slot.
     */
    private int id = 0; //蓝牙打印机id
    private List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Target of a single-label print. The CONN_PRINTER_SINGLE message prints it remotely when no
     * Bluetooth printer is connected. It is cleared before each batch print so a stale line is not
     * picked up.
     */
    SpeedySalePartListBean.ContentBean contentBeanPrint;
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x12;
    private ThreadPool threadPool;
    private static final int CONN_PRINTER_SINGLE = 0x16;
    /**
     * Lines picked for the batch print, rebuilt on each batch click from the rows marked
     * isSelectPrint. The CONN_PRINTER fallback and the printQRcode chain walk it by index.
     */
    private List<SpeedySalePartListBean.ContentBean> contentBeansPrint = new ArrayList<>();

    /**
     * Created on the thread that builds the activity, so the pool thread posts here to show toasts
     * and start network printing back on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    // Bluetooth is not connected for a batch, so remote printing starts at index
                    // 0. printQRcode then moves on to the next line after each success. The list
                    // is never empty here because the batch click returns early when nothing is
                    // selected.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                case CONN_PRINTER_SINGLE:
                    //标签打印
                    if (contentBeanPrint != null) {
                        printQRcode(contentBeanPrint, false, 0);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_purchase_details);
        ButterKnife.bind(this);
        // initUI must run first, because it creates warehouseApi and the adapter that every later
        // request and callback uses.
        initUI();
        // Loads the merchant price settings in parallel with the contract; only the line-edit
        // intents use them.
        getPriceConfig();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("采购单详情");
        minSaleConfig = LoginUtil.getMinSaleConfig(this);
        intent = getIntent();
        // A missing extra gives 0, and that 0 is then sent as ContractId until updateUI replaces
        // it with the id from the header.
        contractId = intent.getIntExtra("contractId", 0);
        //RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SpeedyPurchaseDetailsAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getPartList();
                getContractDetails();
            }

            @Override
            public void onLoadMore() {
                getContractDetails();
                if (adapter.getItemCount() < totalNum) {
                    pageNum += 1;
                    getPartList();
                } else {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                }
            }
        });
        // Called once at setup. The same refresh() call is used again after a line is added, edited or
        // deleted, and when the empty image is tapped.
        recyclerview.refresh();
        adapter.setOnItemClick(new SpeedyPurchaseDetailsAdapter.OnItemClick() {
            @Override
            public void delItem(int id) {
                // Type 4 falls into the delete branch of showHintDialog, which passes this line id
                // to delPart.
                showHintDialog("是否确认删除？", 4, id);
            }

            @Override
            public void onItemClick(SpeedySalePartListBean.ContentBean contentBean) {
                if (!ClickThrottle.isClickAllowed()) {
                    return;
                }
                // Lines can be edited only in status D025001 or D025005; in any other status the
                // tap does nothing.
                if ("D025001".equals(contractStatus) || "D025005".equals(contractStatus)) {
                    Intent intent;
                    String contractItemType = contentBean.getContractItemType();
                    // A D069001 line opens a dialog activity that gets the whole current list and
                    // the price settings. Any other line type opens
                    // SpeedyPurchaseOtherDialogActivity with just the line. Both paths return on
                    // request code 102.
                    if (hasMorePostion) {
                        if (contractItemType.equals("D069001")) {
                            intent = new Intent(SpeedyPurchaseDetailsActivity.this, SpeedyPurchaseDialogPositionActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", contentBean);
                            bundle.putSerializable("list", (Serializable) adapter.getList());
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("type", 1);
                            intent.putExtra("updateTime", updateTime);
                            intent.putExtra("saleRate", saleRate);
                            intent.putExtra("minSaleRate", minSaleRate);
                            intent.putExtra("saleConfig", saleConfig);
                            // Invoice cost is forwarded only when the header says it is included;
                            // otherwise 0 is sent.
                            intent.putExtra("costInvoice", bean.isContainInvoiceCost() ? bean.getInvoiceCostRate() : 0);

                        } else {
                            intent = new Intent(SpeedyPurchaseDetailsActivity.this, SpeedyPurchaseOtherDialogActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", contentBean);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("type", 1);
                            intent.putExtra("updateTime", updateTime);
                        }
                        startActivityForResult(intent, 102);
                    } else {
                        if (contractItemType.equals("D069001")) {
                            intent = new Intent(SpeedyPurchaseDetailsActivity.this, SpeedyPurchaseDialogActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", contentBean);
                            bundle.putSerializable("list", (Serializable) adapter.getList());
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("type", 1);
                            intent.putExtra("updateTime", updateTime);
                            intent.putExtra("saleRate", saleRate);
                            intent.putExtra("minSaleRate", minSaleRate);
                            intent.putExtra("saleConfig", saleConfig);
                        } else {
                            intent = new Intent(SpeedyPurchaseDetailsActivity.this, SpeedyPurchaseOtherDialogActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", contentBean);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("type", 1);
                            intent.putExtra("updateTime", updateTime);
                        }
                        startActivityForResult(intent, 102);
                    }
                }
            }

            @Override
            public void updatePart(SpeedySalePartListBean.ContentBean contentBean) {
                Intent intent = new Intent(SpeedyPurchaseDetailsActivity.this, PartMaintainAddPartActivity.class);
                intent.putExtra("PriceSetSource", CommonConstants.CODE_D132004);
                intent.putExtra("partId", contentBean.getPartId());
                intent.putExtra("brandId", contentBean.getBrandId());
                intent.putExtra("brandPartId", contentBean.getBrandPartId());
                intent.putExtra("partNumber", contentBean.getPartNumber());
                intent.putExtra("partAliase", contentBean.getPartAliase());
                intent.putExtra("brandName", contentBean.getBrandName());
                intent.putExtra("spec", contentBean.getSpec());
                intent.putExtra("IsAssociated", contentBean.isAssociated());
                intent.putExtra("isSamePart", contentBean.isSamePart());
                intent.putExtra("isSubPart", contentBean.isSubPart());
                intent.putExtra("customClass", contentBean.getCustomClass());
                intent.putExtra("bussinessId", contentBean.getBusinessCategoryId());
                intent.putExtra("remark", contentBean.getRemark());
                intent.putExtra("relationCode", contentBean.getRelationCode());
                intent.putExtra("goodsClass", contentBean.getGoodsClass());
                intent.putExtra("unit", contentBean.getUnit());
                intent.putExtra("type", 1);
                intent.putExtra("oeNum", contentBean.getOENumber());
                intent.putExtra("packageNum", contentBean.getBoxQuantity());
                intent.putExtra("partQualityId", contentBean.getPartQualityId());
                intent.putExtra("partQualityName", contentBean.getPartQualityName());
                intent.putExtra("engine", contentBean.getEngine());
                intent.putExtra("manufacturerNumber", contentBean.getManufacturerNumber());
                startActivityForResult(intent, 103);
                // Stored for the request 103 result. The result is read later on the UI thread, so
                // setting it after startActivityForResult still comes first.
                contentBeanTem = contentBean;
            }

            @Override
            public void imageClick(SpeedySalePartListBean.ContentBean contentBean) {
                getImageList(contentBean.getPartId(), contentBean.getBrandId());
            }

            @Override
            public void printPart(SpeedySalePartListBean.ContentBean contentBean) {
                WareHousePurchasePrintCodeDialog purchasePrintCodeDialog = new WareHousePurchasePrintCodeDialog(SpeedyPurchaseDetailsActivity.this, new OnScanConfirmListener() {
                    @Override
                    public void onBtnConfire(int batchNum, int discount, int currentAmount, String chooseRight, String chooseLeft) {
                        // The amount confirmed in the dialog replaces the line's printAmount,
                        // which then drives both the Bluetooth repeat count and the remote
                        // PrintCount.
                        contentBean.setPrintAmount(batchNum);
                        btnLabelPrint(contentBean);
                    }

                    @Override
                    public void onScan() {

                    }
                }, contentBean.getPrintAmount());
                purchasePrintCodeDialog.show();
            }

            @Override
            public void printPartSelect(SpeedySalePartListBean.ContentBean contentBean) {
                // Only toggles the mark; the batch button later collects the marked rows.
                contentBean.setSelectPrint(!contentBean.isSelectPrint());
                adapter.notifyDataSetChanged();
            }
        });

        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The print overlay opens from the bottom add button; the close icon and a tap on
                // the backdrop both hide it.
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
        ivZhuangxiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBeanPrint = null;
                contentBeansPrint.clear();
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (adapter.getList().get(i).isSelectPrint()) {
                        contentBeansPrint.add(adapter.getList().get(i));
                    }
                }
                if (contentBeansPrint.size() == 0) {
                    showToast("请先勾选配件打印", false);
                    return;
                }
                // When getBatchPartSort is on, labels come out in ascending part-number order,
                // compared as strings, so "A10" sorts before "A9".
                if (LoginUtil.getBatchPartSort()) {
                    //按配件料号排序，正序
                    Collections.sort(contentBeansPrint, new Comparator<SpeedySalePartListBean.ContentBean>() {
                        @Override
                        public int compare(SpeedySalePartListBean.ContentBean contentBean, SpeedySalePartListBean.ContentBean t1) {
                            return contentBean.getPartNumber().compareTo(t1.getPartNumber());
                        }
                    });
                }
                SpannableStringBuilder sp = new SpannableStringBuilder("确认批量打印条码？");
                NormalShowDialog.DialogCallBack dialogCallBackPos = new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int mCurrentPosition, int mShopPosition) {
                        btnLabelPrintBatch();
                    }
                };
                NormalShowDialog.DialogCallBack dialogCallBackNeg = new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int mCurrentPosition, int mShopPosition) {

                    }
                };
                NormalShowDialog normalShowDialog = new NormalShowDialog(SpeedyPurchaseDetailsActivity.this, sp, "提示", "确认", "取消", false, dialogCallBackPos, dialogCallBackNeg);
                normalShowDialog.show();
            }
        });
    }

    private void getPriceConfig() {
        UserApi userApi = initApi(UserApi.class);
        requestEnqueue(false, userApi.getMerchantConfigListApp(), new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(retrofit2.Call<UserConfigListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                // Only status "1" is used. Each of the three config codes sets its own field, and
                // if a code appears twice the later entry wins. Exceptions inside the loop are
                // printed and leave the fields read so far in place.
                if (!response.body().getStatus().equals("1")) {
                    return;
                }
                if (response.body().getContent() == null) {
                    return;
                }
                List<UserConfigListVO.ContentBean> listBeans = response.body().getContent();
                try {
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (listBeans.get(i).getConfigCode().equals("D080025"))
                            saleRate = listBeans.get(i).getConfigValue();
                        if (listBeans.get(i).getConfigCode().equals("D080026"))
                            minSaleRate = listBeans.get(i).getConfigValue();
                        if (listBeans.get(i).getConfigCode().equals("D080078"))
                            saleConfig = listBeans.get(i).getConfigValue();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.backBtn, R.id.iv_call_phone, R.id.tv_add_part, R.id.tv_modification, R.id.tv_backout,
            R.id.dctv_affirm, R.id.tv_details, R.id.iv_empty, R.id.iv_printer, R.id.iv_fahuotie})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.backBtn:
                // A ZoneInfo is posted on the bus before each finish() in this class: on back, on
                // cancel success and when the contract is not found.
                BusProvider.getBus().post(new ZoneInfo());
                finish();
                break;
            case R.id.iv_call_phone:
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + Handphone));
                startActivity(intent);
                break;
            case R.id.dctv_affirm:
                // Confirm-in-store runs only in status D025001 or D025005, with at least one line,
                // a settlement type set and, for distribution type D009002, a logistics company
                // chosen. Each failed check shows its own toast.
                if (!(contractStatus.equals("D025001") || contractStatus.equals("D025005"))) {
                    return;
                }
                if (adapter.getItemCount() == 0) {
                    showToast("请先添加配件", false);
                    break;
                }
                if (settlementType.equals(""))
                    showToast("请选择结算方式", false);
                else {
                    if (distributionType.equals("D009002") && logisticsId == 0)
                        showToast("请选择物流公司", false);
                    else
                        showHintDialog("是否确认入库", 3, 0);
                }
                break;
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
            case R.id.iv_printer:
                Intent intent1 = new Intent(this, BluetoothDeviceList.class);
                intent1.putExtra("type", 2);
                startActivity(intent1);
                break;
            case R.id.iv_fahuotie:
                if (adapter.getList().size() > 0) {
                    printerOrder();
                } else
                    showToast("请先添加配件", false);
                break;
            case R.id.tv_details:
                // Read-only view of the contract (isModify 1) with no result expected. The
                // tv_modification case opens the same screen with isModify 0 and request code 100
                // so the header is reloaded on return.
                intent = new Intent(SpeedyPurchaseDetailsActivity.this, CreatSpeedPurchaseActivity.class);
                intent.putExtra("contractId", contractId);
                intent.putExtra("type", 1);
                intent.putExtra("isModify", 1);
                startActivity(intent);
                break;
            case R.id.tv_modification:
                intent = new Intent(SpeedyPurchaseDetailsActivity.this, CreatSpeedPurchaseActivity.class);
                intent.putExtra("contractId", contractId);
                intent.putExtra("type", 1);
                intent.putExtra("isModify", 0);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_add_part:
                intent = new Intent(SpeedyPurchaseDetailsActivity.this, SpeedyPurchaseAddPartActivity.class);
                intent.putExtra("contractId", contractId);
                Bundle bundle = new Bundle();
                // The add-part screen gets the current list, the paging flag and the version
                // stamp; returning RESULT_OK on 101 calls refresh().
                bundle.putSerializable("list", (Serializable) adapter.getList());
                intent.putExtra("bundle", bundle);
                intent.putExtra("hasMorePostion", hasMorePostion);
                intent.putExtra("updateTime", updateTime);
                intent.putExtra("costInvoice", bean.isContainInvoiceCost() ? bean.getInvoiceCostRate() : 0);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_backout:
                if (!(contractStatus.equals("D025001") || contractStatus.equals("D025005"))) {
                    return;
                }
                showHintDialog("是否撤销采购合同", 1, 0);
                break;
        }

    }

    private void printerOrder() {
        // Collects the ids of the order printers marked selected. If there are none, or no printer
        // list is stored, it shows a toast and sends nothing.
        List<Integer> list = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(SpeedyPurchaseDetailsActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect())
                    list.add(printerListBeans.get(i).getId());
            }
            if (list.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            params.put("PrintServerIds", list);
            params.put("PrintType", "D108001");
            params.put("BusinessType", "D076003");
            params.put("BusinessId", contractId);
            // Queues a remote print of the whole contract on the selected servers; the response
            // message is shown as success or error based on status "1".
            requestEnqueue(true, warehouseApi.AddRemotePrintTaskApp(RequestBodies.toJsonBody(params)), new ApiCallback<BaseVO>() {
                @Override
                public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {

                }

                @Override
                public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().getStatus().equals("1"))
                        showToast(response.body().getMessage(), true);
                    else if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            });
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    // The contract header may have changed, so only the header is reloaded; the
                    // line list is left as it is.
                    getContractDetails();
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    recyclerview.refresh();
                }
                break;
            case 102:
                if (resultCode == RESULT_OK) {
                    recyclerview.refresh();
                }
                break;
            case 103:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        int brandPartId = data.getIntExtra("brandPartId", 0);
                        int brandId = data.getIntExtra("brandId", 0);
                        String brandStr = data.getStringExtra("brandName");
                        String partNumb = data.getStringExtra("partNum");
                        String partAlias = data.getStringExtra("partName");
                        String partQualityName = data.getStringExtra("quelityName");
                        int partQualityId = data.getIntExtra("quelityId", 0);
                        int businessCategoryId = data.getIntExtra("businessCategoryId", 0);
                        // The returned part is applied only if it is the same brandPartId as the
                        // stored line. It is sent through modify only when brand, quality, part
                        // number or alias changed; otherwise the list is just refreshed. Example:
                        // the same brandPartId with a new alias updates seven fields plus
                        // updateTime and saves.
                        if (contentBeanTem.getBrandPartId() == brandPartId) {
                            if (contentBeanTem.getBrandId() != brandId || contentBeanTem.getPartQualityId() != partQualityId || !TextUtils.equals(partNumb, contentBeanTem.getPartNumber()) || !TextUtils.equals(partAlias, contentBeanTem.getPartAliase())) {
                                //编辑配件后保存修改
                                contentBeanTem.setBrandId(brandId);
                                contentBeanTem.setBrandName(brandStr);
                                contentBeanTem.setPartNumber(partNumb);
                                contentBeanTem.setPartAliase(partAlias);
                                contentBeanTem.setPartQualityName(partQualityName);
                                contentBeanTem.setPartQualityId(partQualityId);
                                contentBeanTem.setBusinessCategoryId(businessCategoryId);
                                contentBeanTem.setUpdateTime(updateTime);
                                modify(contentBeanTem);
                            } else {
                                recyclerview.refresh();
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The printer icon reflects the saved Bluetooth state each time the screen returns, for
        // example after BluetoothDeviceList.
        if (LoginUtil.getPrinterState(this)) {
            ivPrinter.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            ivPrinter.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    private void updateUI(SpeedySaleQuickSaleListBean.ContentBean bean) {
        // Copies the header into the fields used by later requests, including contractId,
        // contractNo and updateTime, so cancel, confirm and delete always send the latest values.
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
        receiveUserId = bean.getReceiveUser();
        updateTime = bean.getUpdateTime();
        contractNo = bean.getContractNo();
        // Settlement, status and distribution codes that match no case leave the previous text,
        // icon or colour unchanged.
        switch (settlementType) {
            case "D020001":
                tvGuazhangType.setText("挂账");
                break;
            case "D020002":
                tvGuazhangType.setText("财务现款");
                break;
            case "D020003":
                tvGuazhangType.setText("物流托收");
                break;
            case "D020004":
                tvGuazhangType.setText("取货付款");
                break;
        }
        tvSupplierName.setText(assCompanyName);
        tvPhone.setText(Contractor + " " + Handphone);
        // The call icon is only hidden here and is never shown again, so a header with no phone
        // number hides it for the rest of the screen's life.
        if (TextUtils.isEmpty(Handphone)) {
            ivCallPhone.setVisibility(View.GONE);
        }
        contractStatus = bean.getContractStatus();
        // The adapter gets the status as well so its rows can change with it, and it is redrawn
        // right away.
        adapter.setContractStatus(contractStatus);
        adapter.notifyDataSetChanged();
        if (contractStatus.equals("D025001") || contractStatus.equals("D025005")) {
            tvModification.setVisibility(View.VISIBLE);
            tvAddPart.setVisibility(View.VISIBLE);
            tvDetails.setVisibility(View.GONE);
            llyBottomBtn.setVisibility(View.VISIBLE);
        } else {
            tvModification.setVisibility(View.GONE);
            tvAddPart.setVisibility(View.GONE);
            tvDetails.setVisibility(View.VISIBLE);
            llyBottomBtn.setVisibility(View.GONE);
        }
        switch (contractStatus) {
            case "D025001":
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_xinjian));
                break;
            case "D025015":
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_wancheng));
                break;
            case "D025020":
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_chexiao));
                break;
            case "D025005":
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_zaitu));
                break;
        }
        switch (distributionType) {
            case "D009003":
                tvLogistics.setText("员工配送");
                tvLogistics.setTextColor(getResources().getColor(R.color.color_ffaa00));
                break;
            case "D009001":
                tvLogistics.setText("对方自理");
                tvLogistics.setTextColor(getResources().getColor(R.color.color_87d068));
                break;
            case "D009002":
                tvLogistics.setText("第三方物流");
                tvLogistics.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
        }
        tvBilling.setText(bean.getCreateUserName());
        tvSaleMan.setText(saleManName);
        tvProfitLv.setText(DisplayUtils.formatTwoDecimals(bean.getTotalFee()));
        // Keeps only the text before the first space of contractTime, dropping any time part.
        tvDate.setText(contractTime.split(" ")[0]);
        tvSaleNum.setText(bean.getContractNo());
    }

    /**
     * 获取采购单详情
     */
    private void getContractDetails() {
        // Shows the shared progress dialog owned by the base class; this request itself is queued
        // with false.
        if (!dialog.isShowing())
            dialog.show();
        requestEnqueue(false, warehouseApi.getbuycontractbyid(contractId), new ApiCallback<SaleContractDetailsBean>() {
            @Override
            public void onFailure(retrofit2.Call<SaleContractDetailsBean> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(retrofit2.Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                if (response.body().getStatus().equals("1")) {
                    // A status-"1" reply with no content means the contract is gone, so the screen
                    // tells listeners and closes. Either way, refreshComplete() and loadMoreComplete() run to end any refresh
                    // in progress.
                    bean = response.body().getContent();
                    if (bean != null)
                        updateUI(bean);
                    else {
                        showToast("采购单不存在", false);
                        BusProvider.getBus().post(new ZoneInfo());
                        finish();
                    }
                } else
                    showToast(response.body().getMessage(), false);
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    private void getImageList(int partId, int brandId) {
        PalmErpApi partMaintainApi = initApiPc(PalmErpApi.class);
        Map<String, Object> postBody = new HashMap<>();
        postBody.put("PartId", partId);
        postBody.put("BrandId", brandId);
        // Requests image type 1 for this part and brand from the PC API and opens the returned
        // URLs in a viewer.
        postBody.put("ImageType", 1);
        requestEnqueue(true, partMaintainApi.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(postBody))), new ApiCallback<PartImageListBean>() {
            @Override
            public void onFailure(retrofit2.Call<PartImageListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<PartImageListBean> call, Response<PartImageListBean> response) {
                // The viewer opens only for a status-"1" reply with content and at least one URL.
                // Any exception while opening it is printed and otherwise ignored.
                if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1") || response.body().getContent() == null)
                    return;
                ArrayList<String> imageUrls = new ArrayList<>();
                for (int i = 0; i < response.body().getContent().size(); i++) {
                    imageUrls.add(response.body().getContent().get(i).getImageUrl());
                }
                try {
                    if (imageUrls.size() > 0) {
                        cc.shinichi.library.ImagePreview imageViewer = cc.shinichi.library.ImagePreview.getInstance();
                        imageViewer.setContext(SpeedyPurchaseDetailsActivity.this);
                        imageViewer.setIndex(0);
                        imageViewer.setImageList(imageUrls);
                        imageViewer.setShowDownButton(false);
                        imageViewer.setEnableClickClose(true);
                        imageViewer.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取配件列表
     */
    private void getPartList() {
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contractId);
        map.put("PageIndex", pageNum);
        // Fixed page size of 40; onLoadMore uses totalNum and the adapter count to decide whether
        // another page exists.
        map.put("PageSize", 40);
        requestEnqueue(true, warehouseApi.getbuycontractitemlistbycondition(RequestBodies.toJsonBody(map)), new ApiCallback<SpeedySalePartListBean>() {
            @Override
            public void onFailure(retrofit2.Call<SpeedySalePartListBean> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(retrofit2.Call<SpeedySalePartListBean> call, Response<SpeedySalePartListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        // Each line's default label count is its contract amount, so a line bought
                        // in quantity 12 prints 12 labels unless the print dialog changes it.
                        response.body().getContent().get(i).setPrintAmount(response.body().getContent().get(i).getContractAmount());
                    }
                    // Page 1 replaces the list and takes orderCount as totalNum; later pages are
                    // appended. The empty image is shown only when the adapter ends up with no
                    // rows.
                    if (pageNum == 1) {
                        totalNum = response.body().getOrderCount();
                        tvCost.setText(String.valueOf(totalNum));
                        adapter.refreshList(response.body().getContent());
                    } else {
                        adapter.addList(response.body().getContent());
                    }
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

    //标签打印
    public void btnLabelPrint(SpeedySalePartListBean.ContentBean contentBean) {
        list.clear();
        List<Integer> list = new ArrayList<>();
        // Local list of the selected barcode print servers. Printing goes ahead if at least one
        // server is selected or the saved printer state is connected.
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(SpeedyPurchaseDetailsActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect())
                    list.add(printerListBeans.get(i).getId());
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (list.size() == 0 && !LoginUtil.getPrinterState(this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        contentBeanPrint = contentBean;
        //初始化蓝牙适配器
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //检查设备是否支持蓝牙
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            //蓝牙未开启时改用打印服务站打印
            if (!mBluetoothAdapter.isEnabled()) {
                // With Bluetooth off, the saved printer state is cleared and the line is sent
                // straight to the print servers, skipping the pool thread.
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(contentBean, false, 0);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread. A connected TSC printer gets the label directly; another
                // command set posts the error message; no connection posts CONN_PRINTER_SINGLE, so
                // remote printing of contentBeanPrint happens on the UI thread.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                            sendLabel(contentBean);
                        }
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                }
            }
        });
    }

    /**
     * 标签打印
     */
    private void sendLabel(SpeedySalePartListBean.ContentBean contentBean) {
        // Builds the label as TSC commands: printer setup, a cleared buffer, template content,
        // then print settings. The bytes go to slot id at once.
        com.gprinter.command.LabelCommand tsc = new com.gprinter.command.LabelCommand();
        tsc.addTear(com.gprinter.command.EscCommand.ENABLE.ON);
        tsc.addGap(2);//设置标签间隙
        tsc.addDirection(com.gprinter.command.LabelCommand.DIRECTION.BACKWARD, com.gprinter.command.LabelCommand.MIRROR.NORMAL);//设置打印方向
        tsc.addQueryPrinterStatus(com.gprinter.command.LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        tsc.addCls();//清除打印缓冲区
        // Template "70" uses fillLabel70, anything else uses fillLabel. Null text fields are
        // passed as empty strings so the label builder always gets text.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelSoundHelper.printPartLabelWide(tsc, contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "", contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "", contentBean.getSpec() != null ? contentBean.getSpec() : "", contentBean.getBrandName() != null ? contentBean.getBrandName() : "", contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "", LabelSoundHelper.getToday(), contentBean.getPositionName() != null ? contentBean.getPositionName() : "", contentBean.getBrandPartId(), contentBean.getOENumber() != null ? contentBean.getOENumber() : "", contentBean.getBoxQuantity(), 0L);
        } else {
            LabelSoundHelper.printPartLabel(tsc, contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "", contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "", contentBean.getSpec() != null ? contentBean.getSpec() : "", contentBean.getBrandName() != null ? contentBean.getBrandName() : "", contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "", LabelSoundHelper.getToday(), contentBean.getPositionName() != null ? contentBean.getPositionName() : "", contentBean.getBrandPartId(), contentBean.getOENumber() != null ? contentBean.getOENumber() : "", contentBean.getBoxQuantity(), 0L);
        }
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(com.gprinter.command.LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> datas = tsc.getCommand();
        //发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    //标签打印
    public void btnLabelPrintBatch() {
        // Same printer checks and Bluetooth fallback as btnLabelPrint, but over contentBeansPrint,
        // whose first entry starts the remote chain.
        list.clear();
        List<Integer> list = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(SpeedyPurchaseDetailsActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect())
                    list.add(printerListBeans.get(i).getId());
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (list.size() == 0 && !LoginUtil.getPrinterState(this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        //初始化蓝牙适配器
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //检查设备是否支持蓝牙
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            //蓝牙未开启时改用打印服务站打印
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(contentBeansPrint.get(0), true, 0);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // Every marked line with a positive printAmount is sent that many times;
                        // for example, amounts 2 and 3 on two lines give five sendLabel calls in
                        // list order.
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            SpeedySalePartListBean.ContentBean contentBean = contentBeansPrint.get(i);
                            if (contentBean.isSelectPrint() && contentBean.getPrintAmount() > 0) {
                                for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                                    sendLabel(contentBean);
                                }
                            }
                        }
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    /**
     * Sends one remote barcode task for a line, with PrintCount taken from printAmount. When
     * isBatch is set, size is the index of this line in contentBeansPrint.
     */
    private void printQRcode(SpeedySalePartListBean.ContentBean contentBean, boolean isBatch, int size) {
        HttpLogger.logInfo("打印配件编码--" + contentBean.getPartNumber());
        List<Integer> list = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(SpeedyPurchaseDetailsActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect())
                    list.add(printerListBeans.get(i).getId());
            }
            if (list.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            params.put("PrintServerIds", list);
            params.put("PrintType", "D108003");
            params.put("MchId", LoginUtil.getMchId(this));
            params.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
            params.put("BrandPartId", contentBean.getBrandPartId());
            params.put("PartId", contentBean.getPartId());
            params.put("PartNumber", contentBean.getPartNumber());
            params.put("PartAliase", contentBean.getPartAliase());
            params.put("BrandId", contentBean.getBrandId());
            params.put("BrandName", contentBean.getBrandName());
            params.put("PartQualityId", contentBean.getPartQualityId());
            params.put("PartQualityName", contentBean.getPartQualityName());
            params.put("Spec", contentBean.getSpec());
            params.put("WarehouseId", contentBean.getWarehouseId());
            params.put("WarehouseName", contentBean.getWarehouseName());
            params.put("PositionId", contentBean.getPositionId());
            params.put("PositionName", contentBean.getPositionName());
            params.put("InStorageTime", LabelSoundHelper.getToday());
            // The supplier comes from the loaded header, so this method expects getContractDetails
            // to have succeeded at least once.
            params.put("SupplierId", bean.getAssCompanyId());
            params.put("SupplierName", bean.getAssCompanyName());
            params.put("ShopName", LoginUtil.getUserDepartmentName(this));
            params.put("IdentificationNum", "");
            params.put("PrintCount", contentBean.getPrintAmount());
            params.put("OENumber", contentBean.getOENumber());
            params.put("BoxQuantity", contentBean.getBoxQuantity());
            params.put("BusinessId", contractId);
            params.put("BusinessItemId", contentBean.getId());
            params.put("BusinessType", "D039001");
            requestEnqueue(true, warehouseApi.AddRemotePrintBarcodeTaskApp(RequestBodies.toJsonBody(params)), new ApiCallback<BaseVO>() {
                @Override
                public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {

                }

                @Override
                public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (isBatch) {
                            // Only a status-"1" reply moves the chain on. Example: with three
                            // lines, index 0 leads to 1 and 1 leads to 2, and at 2 the test 2 > 2
                            // fails so it stops. An error reply shows its message, and a network
                            // failure ends the chain silently.
                            if (contentBeansPrint.size() - 1 > size)
                                printQRcode(contentBeansPrint.get(size + 1), isBatch, size + 1);
                        }
                    } else if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            });
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }

    /**
     * 撤销采购合同
     */
    private void backOutContract() {
        Map<String, Object> params = new HashMap<>();
        params.put("ContractId", contractId);
        params.put("ContractNo", contractNo);
        // Cancel sends the contract number and version stamp. On success it closes the screen,
        // notifying the bus first, instead of reloading.
        params.put("UpdateTime", updateTime);
        requestEnqueue(true, warehouseApi.cancelbuycontract(RequestBodies.toJsonBody(params)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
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

    private void contractAffirm() {
        Map<String, Object> params = new HashMap<>();
        params.put("ContractId", contractId);
        params.put("UpdateTime", updateTime);
        requestEnqueue(true, warehouseApi.confirminstore(RequestBodies.toJsonBody(params)), new ApiCallback<SpeedySaleContractQuickBean>() {
            @Override
            public void onFailure(retrofit2.Call<SpeedySaleContractQuickBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<SpeedySaleContractQuickBean> call, Response<SpeedySaleContractQuickBean> response) {
                if (response.body().getStatus().equals("1")) {
                    showToast("入库确认成功", true);
                    // The header is reloaded so the new status hides the edit buttons and the
                    // bottom bar through updateUI.
                    getContractDetails();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    private void showHintDialog(String str, int type, int id) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setTitleStr("提示");
        builder.setMessage(str);
        builder.setMessage1("");
        // The action runs from the button labelled confirm, which is set as the negative button;
        // the positive button, labelled cancel, only dismisses. Type 1 cancels the contract, type
        // 3 confirms in-store and any other type deletes line id.
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (type == 1)
                    //撤销
                    backOutContract();
                else if (type == 3)
                    //入库确认
                    contractAffirm();
                else
                    //删除配件
                    delPart(id);
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    //删除配件
    private void delPart(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("Id", id);
        params.put("ContractId", contractId);
        params.put("UpdateTime", updateTime);
        // Deletes a single line by its id together with the contract id and version stamp; on
        // success it shows the server message and calls refresh().
        requestEnqueue(true, warehouseApi.deletebuycontractitem(RequestBodies.toJsonBody(params)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
                if (response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    recyclerview.refresh();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    private void modify(SpeedySalePartListBean.ContentBean bean) {
        // Sends the whole edited line, already stamped with updateTime in onActivityResult. Only
        // an error reply shows a message; success calls refresh().
        requestEnqueue(true, warehouseApi.updatebuycontractitem(RequestBodies.toJsonBody(bean)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {
                showToast("提交失败", false);
            }

            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }

}
