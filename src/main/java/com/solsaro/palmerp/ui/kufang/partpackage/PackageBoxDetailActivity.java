/*
 * Shows the parts packed in one box of a packing order and lets the user add, edit or remove parts
 * or delete the whole box, sending each change to the server and reloading or trimming the box
 * list afterwards. Every scan goes through scanData, whether it comes from the camera screen
 * (request 400) or from a handheld scanner broadcast; it either switches to another box of the
 * same package or looks the code up in scanPart, which leads through checkPartCanPackage,
 * checkSamePart and showPartDialog to addPartScan. The list contentBeans backs the adapter and the
 * totals, and hasChange tells the caller on close whether anything reached the server. On start,
 * getDefaultConfig must answer or fail before scanInitialData runs a scan passed in by the caller,
 * so the lower-price setting is known first.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.Manifest;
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
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnScanListConfirmListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.util.QrCodeUtil;
import com.solsaro.palmerp.util.ScannerHelper;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxPartDataV2VO;
import com.solsaro.palmerp.vo.KufangPackageBoxScanResultVO;
import com.solsaro.palmerp.vo.PackageBoxPartListVO;
import com.solsaro.palmerp.vo.PackageBoxUnPutVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHousePackageBoxPartAddDialog;
import com.solsaro.palmerp.widget.WareHousePackageBoxPartEditDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads its ids, names and box number from the launching intent. It returns hasChange, a new
 * boxNumber or canPackage in the result intent, depending on how it closes.
 */
public class PackageBoxDetailActivity extends BaseActivity {

    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.rl_root_view)
    LinearLayout rlRootView;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_xiang)
    TextView tvXiang;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.iv_delete_box)
    ImageView ivDeleteBox;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.recycleview)
    XRecyclerView recycleview;
    private ErpApi warehouseApi;
    private long MerchantId;
    private long ParentMerchantId;
    /**
     * Replaced by getBoxDetailList, trimmed by deletePart and summed by editTotalPrice. Adapter
     * positions index into this list, so editPart and deletePart read their line from it.
     */
    private List<PackageBoxPartListVO> contentBeans = new ArrayList<>(); //配件列表信息
    private PackageBoxDetailAdapter packageBoxDetailAdapter;
    private long packagePointId;
    private long assCompanyId;
    /**
     * Defaults to -1 when the caller sends no box number. It is shown in tvXiang and sent as
     * BoxNumber with every request for this box.
     */
    private int boxNumber;
    private String logisticName;
    private String businessName;
    /**
     * Compared with each scanned part's source type in showPartDialog, and mapped to a numeric
     * SourceType in getUnPackagePart.
     */
    private String sourceType;
    private String assName;
    private long packageId;
    private String businessNo;
    /**
     * Set once any add, edit or delete succeeds on the server. It is put into the result intent
     * when the screen closes by back, a root tap or a box switch.
     */
    private boolean hasChange;
    /**
     * A scan handed over by the caller; scanInitialData runs it once and then empties it.
     */
    private String scanData;
    private WareHousePackageBoxPartEditDialog wareHousePackageBoxPartEditDialog;
    private WareHousePackageBoxPartAddDialog wareHousePackageBoxPartAddDialog;
    /**
     * Choice list shown when a scan matches several lines. It is dismissed when a new scan arrives
     * or when a row is picked.
     */
    Dialog dialogPartMore;
    private CommonAdapter commonAdapterWarehouse;
    /**
     * Request code used for both camera permission requests, from the scan icon and from the add
     * dialog.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Turned on only by merchant config D080035 with value "1". When true, lines whose isOweMoney
     * is true still pass checkPartCanPackage and the packable count in getUnPackagePart.
     */
    private boolean isCanPackageLowerPrice = false;

    //手持
    private ScannerInterface scanner;// scanner
    private ScanManager mScanManager; // pda扫描头
    /**
     * Only the second entry is read, as the extra key for broadcasts that do not carry RES_ACTION.
     */
    String action_value_buf[] = new String[]{"android.intent.ACTION_DECODE_DATA", "barcode_string"}; // pda扫描头
    int idactionbuf[] = new int[]{200000, 200002}; // pda扫描头
    /**
     * Broadcasts with this action carry their text in the "value" extra and stop the
     * ScannerInterface; any other action registered on the filter is read through
     * action_value_buf[1].
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT"; // pda扫描头
    private BroadcastReceiver scanReceiver; // pda扫描头
    private IntentFilter intentFilter; // pda扫描头

    /**
     * True only between onResume and onPause. Key presses and scanner broadcasts are ignored while
     * another screen, such as the camera, is in front.
     */
    private boolean onResume = false; //扫描界面跳转不显示

    private boolean isOnlineOrder; //是否线上来源
    /**
     * Replaced with the order number of the last added part, or with the value returned by
     * PackageBoxUnPutActivity. showPartDialog compares scanned parts with it.
     */
    private String onlineOrderNumber;  //处于线上编码的一致性
    /**
     * A candidate line must have this same isDefective value to be picked automatically among
     * several matches in scanPart.
     */
    private boolean IsDefective;
    /**
     * Used with businessNo only for the caller's initial scan, then set to 0 so later scans fall
     * back to the choice dialog.
     */
    private int partBrandId;
    /**
     * Keeps the caller's order number so it can be put back whenever the box becomes empty.
     */
    private String onlineOrderNumberTemp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initUI uses them. getDefaultConfig comes after initUI because
        // it sends the MerchantId that initUI reads from the intent.
        setContentView(R.layout.activity_package_box_detail);
        ButterKnife.bind(this);
        initUI();
        getDefaultConfig();
        initScanPda();
    }

    private void initScanPda() { //扫描初始化, 广播注册
        //pda扫描头初始化
        scanner = new ScannerInterface(this);
        //pda扫描头初始化
        intentFilter = new IntentFilter();
        //pda扫描头初始化
        scanReceiver = new ScannerResultReceiver();
        //pda扫描头初始化
        LabelSoundHelper.configureScanner(scanner);
        //pda扫描头初始化
        intentFilter.addAction(RES_ACTION);

        // If ScannerHelper throws, mScanManager stays null; the null checks in onKeyDown and the
        // receiver rely on that.
        try {
            //pda扫描头初始化
            mScanManager = ScannerHelper.initScanManager(intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerReceiver(scanReceiver, intentFilter);
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        MerchantId = getIntent().getLongExtra("MerchantId", 0L);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0L);
        partBrandId = getIntent().getIntExtra("partBrandId", 0);
        packagePointId = getIntent().getLongExtra("packagePointId", 0L);
        assCompanyId = getIntent().getLongExtra("assCompanyId", 0L);
        packageId = getIntent().getLongExtra("packageId", 0L);
        businessNo = getIntent().getStringExtra("businessNo");
        logisticName = getIntent().getStringExtra("logisticName");
        businessName = getIntent().getStringExtra("businessName");
        sourceType = getIntent().getStringExtra("sourceType");
        assName = getIntent().getStringExtra("assName");
        scanData = getIntent().getStringExtra("scanData");
        boxNumber = getIntent().getIntExtra("boxNumber", -1);
        isOnlineOrder = getIntent().getBooleanExtra("isOnlineOrder", false);
        IsDefective = getIntent().getBooleanExtra("IsDefective", false);
        onlineOrderNumber = getIntent().getStringExtra("onlineOrderNumber");
        onlineOrderNumberTemp = onlineOrderNumber;
        // The box number is shown as text; -1 appears when no box number was passed in.
        tvXiang.setText(String.valueOf(boxNumber));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PackageBoxDetailActivity.this);
        recycleview.setLayoutManager(linearLayoutManager);
        recycleview.setLoadingMoreEnabled(false);
        recycleview.setRefreshProgressStyle(12);
        recycleview.setLoadingMoreProgressStyle(9);
        recycleview.setArrowImageView(R.drawable.loading_drop_down);
        // The row callback's index selects the action: 0 opens the quantity editor and 1 asks to
        // remove the whole line.
        packageBoxDetailAdapter = new PackageBoxDetailAdapter(this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int index) {
                if (index == 0) {
                    // The editor's maximum is checkedAmount - deliveryPackingQuantity +
                    // packingQuantity, so this line's own quantity is added back before it is
                    // replaced. For example 10 checked, 6 already packed across the delivery of
                    // which 4 are in this box gives 10 - 6 + 4 = 8.
                    wareHousePackageBoxPartEditDialog = new WareHousePackageBoxPartEditDialog(PackageBoxDetailActivity.this, boxNumber,
                            contentBeans.get(position).getPartAliase(), contentBeans.get(position).getPartNumber(),
                            contentBeans.get(position).getBrandName() + "/" + contentBeans.get(position).getPartQualityName(),
                            contentBeans.get(position).getCheckedAmount() - contentBeans.get(position).getDeliveryPackingQuantity() + contentBeans.get(position).getPackingQuantity(),
                            contentBeans.get(position).getPackingQuantity(), new OnItemIndexClickListener() {
                        @Override
                        public void onitemclick(int number, int index) {
                            // The editor passes the chosen quantity as its first argument, and it
                            // becomes PackingQuantity in ModifyPackageDetail.
                            editPart(position, number);
                        }
                    });
                    wareHousePackageBoxPartEditDialog.show();
                } else if (index == 1) {
                    // Removing asks for confirmation first; the cancel callback does nothing.
                    SpannableStringBuilder builder = new SpannableStringBuilder("确认移除该种配件（所有数量）？");
                    NormalShowDialog normalShowDialog = new NormalShowDialog(PackageBoxDetailActivity.this, builder, "提示", "确定",
                            "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int pos, int number) {
                            deletePart(position);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int pos, int number) {

                        }
                    });
                    normalShowDialog.show();
                }
            }
        });

        recycleview.setAdapter(packageBoxDetailAdapter);
        recycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // refreshComplete runs right away, before the reply arrives; the list itself
                // changes later, when getBoxDetailList's callback fills it.
                getBoxDetailList();
                if (recycleview != null) {
                    recycleview.refreshComplete();
                    recycleview.loadMoreComplete();
                }
            }

            @Override
            public void onLoadMore() {
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With isAutoPoint false, this opens the unpacked-parts screen, or shows a toast
                // when nothing can be packed.
                getUnPackagePart(assCompanyId, packagePointId, false);
            }
        });
        ivDeleteBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpannableStringBuilder builder = new SpannableStringBuilder("是否要删除箱子");
                NormalShowDialog normalShowDialog = new NormalShowDialog(PackageBoxDetailActivity.this, builder, "提示", "确认",
                        "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int pos, int number) {
                        deleteBox();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int pos, int number) {

                    }
                });
                normalShowDialog.show();
            }
        });
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without camera permission it only asks for it and does not open the camera, so
                // the user has to tap again after granting.
                if (ContextCompat.checkSelfPermission(PackageBoxDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PackageBoxDetailActivity.this, new String[]{android.Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent = new Intent(PackageBoxDetailActivity.this, CaptureActivity.class);
                    // The decoded text comes back through onActivityResult under request 400 and
                    // goes into scanData.
                    startActivityForResult(intent, 400);
                }
            }
        });
        getBoxDetailList();
        // Tapping outside the content closes the screen like back, reporting hasChange only when
        // it is true.
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasChange) {
                    Intent intent = new Intent();
                    intent.putExtra("hasChange", hasChange);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
        // setOnClickListener makes the bottom bar clickable even with a null listener, so taps on
        // it are consumed there and do not reach the root view's close handler.
        llBottomView.setOnClickListener(null);
    }

    // A scan passed in by the caller is handled once, after the merchant config has answered,
    // then cleared so that it is not run again.
    private void scanInitialData() {
        if (!TextUtils.isEmpty(scanData)) {
            // Passing businessNo and partBrandId lets scanPart pick the matching line among
            // several candidates without showing the choice dialog.
            scanPart(scanData, boxNumber, businessNo, partBrandId, false);
            scanData = "";
            partBrandId = 0;
            businessNo = "";
        }
    }

    /**
     * Adds one line to this box. codelist holds the item codes collected in the add dialog and is
     * null when a single unit is added automatically.
     */
    private void addPartScan(PartPackageThirdVO.ContentBean contentBeanPart, int partCount, String code, boolean isAutoAdd, List<String> codelist) {
        List<Map<String, Object>> packageItemList = new ArrayList<>();
        Map<String, Object> addMap = new HashMap<>();
        addMap.put("DeliveryItemId", contentBeanPart.getDeliveryItemId());
        addMap.put("PackingQuantity", partCount);
        addMap.put("ContractItemType", contentBeanPart.getContractItemType());
        addMap.put("RelationCodeList", codelist);
        packageItemList.add(addMap);
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", packageId);
        map.put("BoxNumber", boxNumber);
        // The body carries exactly one item in PackageItemList, with the quantity chosen for this
        // part.
        map.put("PackageItemList", packageItemList);
        requestEnqueue(true, initApiPc(ErpApi.class).AddPackageDetailsApp(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> hvc, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<BaseVO> hvc, Response<BaseVO> hvResponse) {
                // TextUtils.equals tolerates a null status, which then counts as failure.
                if (hvResponse.isSuccessful() && TextUtils.equals("1", hvResponse.body().getStatus())) {
                    getBoxDetailList();
                    hasChange = true;
                    // The box now belongs to this part's online order; showPartDialog checks later
                    // scans against it.
                    onlineOrderNumber = contentBeanPart.getOnlineOrderNumber();
                    // The success sound plays here only for automatic single-unit adds; the dialog
                    // path already played it when the dialog opened.
                    if (!TextUtils.isEmpty(code) && isAutoAdd) {
                        LabelSoundHelper.playScanSucSound(PackageBoxDetailActivity.this);
                    }
                    // With isAutoPoint true, this only checks whether anything is left to pack; if
                    // nothing is, it asks whether packing is finished.
                    getUnPackagePart(assCompanyId, packagePointId, true);
                } else {
                    if (hvResponse.body() != null && hvResponse.body().getMessage() != null) {
                        showToast(hvResponse.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * position is the adapter row when the editor was opened, so the line is read from
     * contentBeans at reply time by that index.
     */
    private void editPart(final int position, int number) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        map.put("PackageId", packageId);
        map.put("Id", contentBeans.get(position).getPackageItemId());
        map.put("PackingQuantity", number);
        map.put("BoxNumber", boxNumber);
        // The line's own item type is sent as ContractItemType, as addPartScan does.
        map.put("ContractItemType", contentBeans.get(position).getContractItemType());
        // On success the server message is shown and the box is reloaded to show the stored
        // quantity.
        requestEnqueue(true, initApiPc(ErpApi.class).ModifyPackageDetail(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> hvc, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<BaseVO> hvc, Response<BaseVO> hvResponse) {
                if (hvResponse.isSuccessful() && hvResponse.body().getStatus().equals("1")) {
                    hasChange = true;
                    showToast(hvResponse.body().getMessage(), true);
                    getBoxDetailList();
                } else {
                    if (hvResponse.body() != null && hvResponse.body().getMessage() != null) {
                        showToast(hvResponse.body().getMessage(), false);
                    }
                }
            }
        });
    }

    private void deletePart(final int position) {
        // The item id is captured before the request, because the list can change while the reply
        // is pending.
        final Object packageItemId = contentBeans.get(position).getPackageItemId();
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", packageId);
        map.put("Id", contentBeans.get(position).getPackageItemId());
        map.put("BoxNumber", boxNumber);
        requestEnqueue(true, initApiPc(ErpApi.class).DeletePackageDetail(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> hvc, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<BaseVO> hvc, Response<BaseVO> hvResponse) {
                if (hvResponse.isSuccessful() && hvResponse.body().getStatus().equals("1")) {
                    // The row is removed from the list without a reload; it is found by its item
                    // id, since the list may have been reloaded while the reply was pending.
                    for (int i = contentBeans.size() - 1; i >= 0; i--) {
                        if (String.valueOf(packageItemId).equals(String.valueOf(contentBeans.get(i).getPackageItemId()))) {
                            contentBeans.remove(i);  //直接删除
                        }
                    }
                    packageBoxDetailAdapter.notifyDataSetChanged();
                    editTotalPrice();
                    hasChange = true;
                    // An empty box puts back the caller's order number, so the box is no longer
                    // tied to the order of the removed part.
                    if (contentBeans.size() == 0) {
                        onlineOrderNumber = onlineOrderNumberTemp;
                    }
                    showToast("移除成功", true);
                } else {
                    if (hvResponse.body() != null && hvResponse.body().getMessage() != null) {
                        showToast(hvResponse.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Deletes every line of this box on the server. On success it returns hasChange true to the
     * caller and closes.
     */
    private void deleteBox() {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", packageId);
        map.put("BoxNumber", boxNumber);
        requestEnqueue(true, initApiPc(ErpApi.class).deletePackageDetailByBoxNumberApp(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> hvc, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<BaseVO> hvc, Response<BaseVO> hvResponse) {
                if (hvResponse.isSuccessful() && hvResponse.body().getStatus().equals("1")) {
                    showToast("箱子删除成功", true);
                    hasChange = true;
                    Intent intent = new Intent();
                    intent.putExtra("hasChange", hasChange);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (hvResponse.body() != null && hvResponse.body().getMessage() != null) {
                        showToast(hvResponse.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Counts lines, pieces and value of the box. Only lines of item type D069001 add their
     * quantity to the piece count and are priced as quantity times contract price; other lines add
     * their ContractFee. For example a D069001 line of 3 at 2.5 plus another line with fee 10
     * shows 2 items, 3 pieces and 17.50.
     */
    private void editTotalPrice() {
        int partSize = 0;
        double totalSum = 0.0;
        int selectSize = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            partSize = partSize + 1;
            double placeOrderPrice;
            if (TextUtils.equals("D069001", contentBeans.get(i).getContractItemType())) {
                selectSize += contentBeans.get(i).getPackingQuantity();
                placeOrderPrice = contentBeans.get(i).getPackingQuantity() * contentBeans.get(i).getContractPrice();
            } else {
                placeOrderPrice = contentBeans.get(i).getContractFee();
            }
            totalSum = totalSum + placeOrderPrice;
        }
        tvItem.setText(String.valueOf(partSize));
        tvJian.setText(String.valueOf(selectSize));
        tvPrice.setText(PriceFormatter.twoDecimalFormat.format(totalSum));
    }

    /**
     * Reloads the box lines and replaces the whole list. A successful reply with null content
     * leaves the list empty.
     */
    private void getBoxDetailList() {
        Map<String, Object> map = new HashMap<>();
        map.put("PackageId", packageId);
        map.put("BoxNumber", boxNumber);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true, initApiPc(ErpApi.class).queryAppPackageBoxDetailListV2(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BoxPartDataV2VO>() {
            @Override
            public void onFailure(Call<BoxPartDataV2VO> hvc, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<BoxPartDataV2VO> hvc, Response<BoxPartDataV2VO> hvResponse) {
                if (hvResponse.isSuccessful() && hvResponse.body().getStatus().equals("1")) {
                    contentBeans.clear();
                    if (hvResponse.body().getContent() != null) {
                        contentBeans.addAll(hvResponse.body().getContent());
                    }
                    packageBoxDetailAdapter.notifyDataSetChanged();
                    editTotalPrice();
                    // As in deletePart, an empty box puts back the caller's online order number.
                    if (contentBeans.size() == 0) {
                        onlineOrderNumber = onlineOrderNumberTemp;
                    }
                }
            }
        });
    }

    /**
     * Reads the merchant's config list to set isCanPackageLowerPrice. Both callbacks end in
     * scanInitialData, so the caller's scan runs only after this request has finished.
     */
    private void getDefaultConfig() {
        UserApi userApi = initApi(UserApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", MerchantId);
        requestEnqueue(true, userApi.getMerchantConfigListAppByRequest(RequestBodies.toJsonBody(map)), new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> hvc, Throwable throwable) {
                // On failure the setting stays false and the initial scan still runs.
                scanInitialData();
            }

            @Override
            public void onResponse(Call<UserConfigListVO> hvc, Response<UserConfigListVO> hvResponse) {
                // Unlike the other calls, this does not check hvResponse.isSuccessful() first; a null
                // body leaves the default setting.
                if (hvResponse.body() != null && hvResponse.body().getStatus().equals("1")) {
                    if (hvResponse.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> content = hvResponse.body().getContent();
                        for (int i = 0; i < content.size(); i++) {
                            // Only code D080035 is read; any other entries are skipped.
                            if (content.get(i).getConfigCode().equals("D080035")) {
                                if (TextUtils.equals("1", content.get(i).getConfigValue())) {
                                    isCanPackageLowerPrice = true;
                                }
                            }
                        }
                    }
                }
                scanInitialData();
            }
        });
    }

    /**
     * Asks the server for this customer's unpacked parts at the packing point. isAutoPoint false
     * opens PackageBoxUnPutActivity when something can be packed. isAutoPoint true, used after an
     * add, does nothing in that case and offers to finish packing when nothing is left.
     */
    private void getUnPackagePart(long AssCustomerId, long PackagePointId, boolean isAutoPoint) {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackagePointId", PackagePointId);
        map.put("AssCompanyId", AssCustomerId);
        // Three known source codes map to 0, 1 and 2; any other value leaves SourceType out of the
        // request.
        if (TextUtils.equals(sourceType, "D085001")) {
            map.put("SourceType", 0);
        } else if (TextUtils.equals(sourceType, "D085002")) {
            map.put("SourceType", 1);
        } else if (TextUtils.equals(sourceType, "D085006")) {
            map.put("SourceType", 2);
        }
        requestEnqueue(true, initApiPc(ErpApi.class).QueryAppUnPackagedPartList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PackageBoxUnPutVO>() {
            @Override
            public void onFailure(Call<PackageBoxUnPutVO> hvc, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<PackageBoxUnPutVO> hvc, Response<PackageBoxUnPutVO> hvResponse) {
                if (hvResponse.isSuccessful() && TextUtils.equals("1", hvResponse.body().getStatus())) {
                    if (hvResponse.body().getContent() == null) {
                        hvResponse.body().setContent(new ArrayList<>());
                    }
                    // A part counts as packable unless its entry has business type "0" and the
                    // part has item type D069001 and it fails the same tests as
                    // checkPartCanPackage. Those tests are: isOweMoney with the setting off,
                    // prepared 0 and not urgent, or checked 0. For example prepared 0, urgent,
                    // checked 2 counts; checked 0 never does. One packable part is enough.
                    boolean isCanPackageNum = false;
                    for (int i = 0; i < hvResponse.body().getContent().size(); i++) {
                        for (int j = 0; j < hvResponse.body().getContent().get(i).getPartList().size(); j++) {
                            if (TextUtils.equals("0", hvResponse.body().getContent().get(i).getBusinessType()) &&
                                    TextUtils.equals("D069001", hvResponse.body().getContent().get(i).getPartList().get(j).getContractItemType())) {
                                if (!hvResponse.body().getContent().get(i).isOweMoney() || isCanPackageLowerPrice) {
                                    if (hvResponse.body().getContent().get(i).getPartList().get(j).getPreparedAmount() == 0 && !hvResponse.body().getContent().get(i).getPartList().get(j).isIsUrgent()) {
                                        continue;
                                    }
                                    if (hvResponse.body().getContent().get(i).getPartList().get(j).getCheckedAmount() == 0 || (hvResponse.body().getContent().get(i).getPartList().get(j).getCheckedAmount() == 0 && hvResponse.body().getContent().get(i).getPartList().get(j).isIsUrgent())) {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }
                            }
                            isCanPackageNum = true;
                        }
                    }
                    if (isCanPackageNum) {
                        if (!isAutoPoint) {
                            Intent intent = new Intent(PackageBoxDetailActivity.this, PackageBoxUnPutActivity.class);
                            intent.putExtra("MerchantId", MerchantId);
                            intent.putExtra("ParentMerchantId", ParentMerchantId);
                            intent.putExtra("packagePointId", packagePointId);
                            intent.putExtra("assCompanyId", assCompanyId);
                            intent.putExtra("logisticName", logisticName);
                            intent.putExtra("businessName", businessName);
                            intent.putExtra("boxNumber", boxNumber);
                            intent.putExtra("sourceType", sourceType);
                            intent.putExtra("assName", assName);
                            intent.putExtra("packageid", packageId);
                            intent.putExtra("isOnlineOrder", isOnlineOrder);
                            intent.putExtra("onlineOrderNumber", onlineOrderNumber);
                            // The reply comes back under request 100 in onActivityResult.
                            startActivityForResult(intent, 100);
                        }
                    } else {
                        if (!isAutoPoint) {
                            showToast("没有未装箱配件", false);
                        } else {
                            SpannableStringBuilder builder = new SpannableStringBuilder("是否打包完成？");
                            NormalShowDialog normalShowDialog = new NormalShowDialog(PackageBoxDetailActivity.this, builder, "提示", "确认",
                                    "取消", false, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int pos, int number) {
                                    // Confirming reports canPackage true with hasChange false, and
                                    // the caller receives that.
                                    Intent intent = new Intent();
                                    intent.putExtra("hasChange", false);
                                    intent.putExtra("canPackage", true);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int pos, int number) {

                                }
                            });
                            normalShowDialog.show();
                        }
                    }
                }
            }
        });      ///获取有未打包配件的采购单
    }

    /**
     * 扫码之后执行
     *
     * @param resultString
     */
    private void scanData(String resultString) {
        if (wareHousePackageBoxPartEditDialog != null && wareHousePackageBoxPartEditDialog.isShowing()) {
            return;
        }
        if (dialogPartMore != null && dialogPartMore.isShowing()) {
            dialogPartMore.dismiss();
        }
        if (!TextUtils.isEmpty(resultString)) {
            // Codes starting with SCD2 are box labels and are split on "&". In a segment starting
            // with "pi" or "bn", the first three characters are dropped and the rest is kept. The
            // pi value must equal packageId as text, e.g. packageId 123 needs "123".
            if (resultString.startsWith("SCD2")) {
                KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO = new KufangPackageBoxScanResultVO();
                String[] scanStrings = resultString.split("&");
                for (int i = 0; i < scanStrings.length; i++) {
                    String scanString = scanStrings[i];
                    if (scanString.startsWith("pi")) {
                        kufangPackageBoxScanResultVO.setPi(scanString.substring(3));
                    }
                    if (scanString.startsWith("bn")) {
                        kufangPackageBoxScanResultVO.setBn(scanString.substring(3));
                    }
                }
                if (!TextUtils.isEmpty(kufangPackageBoxScanResultVO.getPi()) && TextUtils.equals(String.valueOf(packageId), kufangPackageBoxScanResultVO.getPi())) {
                    // A label for another box of the same package returns its number and hasChange
                    // to the caller and closes; a label for this box does nothing.
                    if (boxNumber != Integer.valueOf(kufangPackageBoxScanResultVO.getBn())) {
                        Intent intent = new Intent();
                        intent.putExtra("hasChange", hasChange);
                        intent.putExtra("boxNumber", Integer.valueOf(kufangPackageBoxScanResultVO.getBn()));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    LabelSoundHelper.playScanFailSound(PackageBoxDetailActivity.this);
                    showToast("箱子不属于当前打包单", false);
                }
            } else {
                // Any other code is looked up as a part, with no order or brand hint.
                scanPart(resultString, boxNumber, null, 0, false);
            }
        } else {
            // An empty scan only plays the fail sound.
            LabelSoundHelper.playPackageBoxFailSound(PackageBoxDetailActivity.this);
        }
    }

    /**
     * 扫码后获取配件列表信息
     */
    private void scanPart(final String scanData, final int boxNumber, final String businessNo, final int brandPartId, boolean isSelectSu) {
        // With the add dialog open and a code that QrCodeUtil.isAplCode accepts, the code is first
        // checked against the dialog's current part.
        if (wareHousePackageBoxPartAddDialog != null && wareHousePackageBoxPartAddDialog.isShowing() && QrCodeUtil.isAplCode(scanData) && !isSelectSu) {
            PartRequests.loadPartScan(ParentMerchantId, MerchantId, scanData, dialog, new PartRequests.PartScanCallback() {
                @Override
                public void success(PartScanVO partScanVO) {
                    // No match means the code is not a part code, so it is kept as an item code in
                    // the open dialog through addSuCode.
                    if (partScanVO.getContent() == null || !partScanVO.getStatus().equals("1") || partScanVO.getContent().size() == 0) {
                        LabelSoundHelper.playScanSucSound(PackageBoxDetailActivity.this);
                        wareHousePackageBoxPartAddDialog.addSuCode(scanData);
                    } else {
                        if (partScanVO.getContent().size() == 1) {
                            if (wareHousePackageBoxPartAddDialog.brandPartId == partScanVO.getContent().get(0).getBrandPartId()) {
                                wareHousePackageBoxPartAddDialog.addPart();
                            } else {
                                // A single match for a different part repeats the lookup with
                                // isSelectSu true, so it goes through the server path and can
                                // switch the dialog.
                                scanPart(scanData, boxNumber, businessNo, brandPartId, true);
                            }
                        } else {
                            for (int i = 0; i < partScanVO.getContent().size(); i++) {
                                if (wareHousePackageBoxPartAddDialog.brandPartId == partScanVO.getContent().get(i).getBrandPartId()) {
                                    wareHousePackageBoxPartAddDialog.addPart();
                                    return;
                                }
                            }
                            // Among several matches, none has the dialog's brand part, so only the
                            // fail sound plays.
                            LabelSoundHelper.playScanFailSound(PackageBoxDetailActivity.this);
                        }
                    }
                }

                @Override
                public void fail() {
                    showToast("请扫描正确的二维码", false);
                    LabelSoundHelper.playScanFailSound(PackageBoxDetailActivity.this);
                }
            });
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("MchId", MerchantId);
            map.put("MerchantIds", MerchantId);
            map.put("ParentMchId", ParentMerchantId);
            // The packing point id is sent as WarehouseId, and the scanned text as BrandPartInfo.
            map.put("WarehouseId", packagePointId);
            map.put("BrandPartInfo", scanData);
            map.put("BusinessType", "D091015");
            requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartDetailByQRCodeForPackageItem(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PartPackageThirdVO>() {
                @Override
                public void onFailure(Call<PartPackageThirdVO> hvc, Throwable throwable) {
                    LabelSoundHelper.playPackageBoxFailSound(PackageBoxDetailActivity.this);
                }

                @Override
                public void onResponse(Call<PartPackageThirdVO> hvc, Response<PartPackageThirdVO> hvResponse) {
                    if (hvResponse.isSuccessful() && TextUtils.equals(hvResponse.body().getStatus(), "1")) {
                        if (hvResponse.body().getContent() != null && hvResponse.body().getContent().size() > 0) {
                            if (hvResponse.body().getContent().size() == 1) {
                                PartPackageThirdVO.ContentBean contentBeanPart = hvResponse.body().getContent().get(0);
                                // A single match must belong to this screen's customer before any
                                // packing check.
                                if (contentBeanPart.getAssCompanyId() != assCompanyId) {
                                    LabelSoundHelper.playPackageBoxFailSound(PackageBoxDetailActivity.this);
                                    showToast("非当前客户配件或已装箱完成", false);
                                    return;
                                }
                                if (checkPartCanPackage(contentBeanPart)) {
                                    checkSamePart(contentBeanPart, boxNumber, scanData);
                                } else {
                                    LabelSoundHelper.playPackageBoxFailSound(PackageBoxDetailActivity.this);
                                    showToast("该配件还不可打包", false);
                                }
                            } else if (hvResponse.body().getContent().size() > 1) {
                                // Going backwards keeps the remaining indices valid while lines of
                                // other customers are removed.
                                for (int i = hvResponse.body().getContent().size() - 1; i >= 0; i--) {
                                    if (hvResponse.body().getContent().get(i).getAssCompanyId() != assCompanyId) {
                                        hvResponse.body().getContent().remove(i);
                                    }
                                }
                                if (hvResponse.body().getContent().size() == 0) {
                                    LabelSoundHelper.playPackageBoxFailSound(PackageBoxDetailActivity.this);
                                    showToast("非当前客户配件或已装箱完成", false);
                                    return;
                                }
                                if (hvResponse.body().getContent().size() == 1) {
                                    if (checkPartCanPackage(hvResponse.body().getContent().get(0))) {
                                        checkSamePart(hvResponse.body().getContent().get(0), boxNumber, scanData);
                                    } else {
                                        LabelSoundHelper.playPackageBoxFailSound(PackageBoxDetailActivity.this);
                                        showToast("该配件还不可打包", false);
                                    }
                                    return;
                                }
                                if (hvResponse.body().getContent().size() > 1) {
                                    // With hints from the caller's initial scan, the line matching
                                    // businessNo, brandPartId and IsDefective is taken. If none
                                    // matches, nothing happens and no sound plays.
                                    if (!TextUtils.isEmpty(businessNo) && brandPartId != 0) {
                                        for (int i = 0; i < hvResponse.body().getContent().size(); i++) {
                                            if (TextUtils.equals(businessNo, hvResponse.body().getContent().get(i).getBusinessNo()) && brandPartId == hvResponse.body().getContent().get(i).getBrandPartId() && IsDefective == hvResponse.body().getContent().get(i).isDefective()) {
                                                checkSamePart(hvResponse.body().getContent().get(i), boxNumber, scanData);
                                                return;
                                            }
                                        }
                                    } else {
                                        showWarehouseListShowDialog(hvResponse.body().getContent(), boxNumber, scanData);
                                    }
                                }
                            }
                            // Every successful reply with content ends here, skipping the fail
                            // sound below. A successful reply with null or empty content falls
                            // through to it.
                            return;
                        }
                    } else if (hvResponse.body() != null && TextUtils.isEmpty(hvResponse.body().getMessage())) {
                        return;
                    } else if (hvResponse.body() != null) {
                        showToast(hvResponse.body().getMessage(), false);
                    }
                    LabelSoundHelper.playPackageBoxFailSound(PackageBoxDetailActivity.this);
                }
            });
        }
    }

    /**
     * 校验当前同一配件，即不同在弹窗中改变数量
     */

    private void checkSamePart(PartPackageThirdVO.ContentBean contentBeanPart, int boxNumber, String scanData) {
        if (wareHousePackageBoxPartAddDialog != null && wareHousePackageBoxPartAddDialog.isShowing()) {
            if (wareHousePackageBoxPartAddDialog.brandPartId == contentBeanPart.getBrandPartId() && wareHousePackageBoxPartAddDialog.isDefective == contentBeanPart.isDefective()) {
                wareHousePackageBoxPartAddDialog.addPart();
            } else {
                wareHousePackageBoxPartAddDialog.savePart();
                wareHousePackageBoxPartAddDialog.dismiss();
                showPartDialog(contentBeanPart, boxNumber, scanData);
            }
        } else {
            showPartDialog(contentBeanPart, boxNumber, scanData);
        }
    }

    /**
     * Returns true when the money check passes (setting on or isOweMoney false), and the line is
     * prepared or urgent, and it has a non-zero checked amount. For example isOweMoney with the
     * setting off gives false; prepared 0, urgent, checked 3 gives true.
     */
    private boolean checkPartCanPackage(PartPackageThirdVO.ContentBean partListBean) {
        if (isCanPackageLowerPrice || !partListBean.isOweMoney()) {
            if ((partListBean.getPreparedAmount() != 0 || partListBean.isUrgent()) && partListBean.getCheckedAmount() != 0) {
                if (partListBean.getCheckedAmount() != 0 || !partListBean.isUrgent()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks that the part may share this box, then adds it. Several unpackaged units open the
     * quantity dialog; exactly one is added directly; zero does nothing. A rejection shows the
     * reason and plays the fail sound.
     */
    private void showPartDialog(final PartPackageThirdVO.ContentBean contentBeanPart, final int boxNumber, final String scanData) {
        // 非线上订单按自建单处理
        String partSourceType = contentBeanPart.getSourceType();
        if (!contentBeanPart.isOnlineOrder()) {
            partSourceType = "D085001";
        }
        String message;
        // A part with a non-null source type different from the screen's is rejected; a null type
        // passes this check.
        if (partSourceType != null && !TextUtils.equals(sourceType, partSourceType)) {
            message = "不同平台订单不能一起打包";
        } else {
            // The order-number check applies only to online boxes of source D085006 that already
            // have an order number; then the part must carry the same number.
            if (!isOnlineOrder || !TextUtils.equals(sourceType, "D085006") || TextUtils.isEmpty(onlineOrderNumber)
                    || TextUtils.equals(contentBeanPart.getOnlineOrderNumber(), onlineOrderNumber)) {
                if (wareHousePackageBoxPartAddDialog != null && wareHousePackageBoxPartAddDialog.isShowing()) {
                    if (wareHousePackageBoxPartAddDialog.brandPartId == contentBeanPart.getBrandPartId() && wareHousePackageBoxPartAddDialog.isDefective == contentBeanPart.isDefective()) {
                        wareHousePackageBoxPartAddDialog.addPart();
                    } else {
                        wareHousePackageBoxPartAddDialog.savePart();
                        wareHousePackageBoxPartAddDialog.dismiss();
                        // After dismiss the dialog no longer reports showing, so this call goes on
                        // to create the dialog for the new part.
                        showPartDialog(contentBeanPart, boxNumber, scanData);
                    }
                } else if (contentBeanPart.getUnPackageAmount() > 1) {
                    LabelSoundHelper.playScanSucSound(PackageBoxDetailActivity.this);
                    showToast("扫码成功", true);
                    // The dialog opens with the unpackaged and checked amounts as limits and 1 as
                    // the starting count.
                    wareHousePackageBoxPartAddDialog = new WareHousePackageBoxPartAddDialog(PackageBoxDetailActivity.this, scanData, boxNumber, contentBeanPart.getBrandPartId(), contentBeanPart.isDefective(),
                            contentBeanPart.getPartAliase(), contentBeanPart.getPartNumber(),
                            contentBeanPart.getBrandName() + "/" + contentBeanPart.getPartQualityName(),
                            contentBeanPart.getUnPackageAmount(), contentBeanPart.getCheckedAmount(), 1, new OnScanListConfirmListener() {
                        @Override
                        public void onBtnConfire(int pos, int action, int packingQuantity, String selectIDStr, String selectPOStr, List<String> codelist) {
                            // The dialog's first argument is sent as the packing quantity,
                            // together with the item codes it collected.
                            addPartScan(contentBeanPart, pos, scanData, false, codelist);
                        }

                        @Override
                        public void onScan() {
                            if (ContextCompat.checkSelfPermission(PackageBoxDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(PackageBoxDetailActivity.this, new String[]{android.Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                            } else {
                                Intent intent = new Intent(PackageBoxDetailActivity.this, CaptureActivity.class);
                                startActivityForResult(intent, 400);
                            }
                        }
                    });
                    wareHousePackageBoxPartAddDialog.show();
                } else if (contentBeanPart.getUnPackageAmount() == 1) {
                    // A single remaining unit needs no dialog and is added with the auto flag,
                    // which plays the success sound on success.
                    addPartScan(contentBeanPart, 1, scanData, true, null);
                }
                return;
            }
            message = "订货系统订单号不一致不能一起打包";
        }
        showToast(message, false);
        LabelSoundHelper.playPackageBoxFailSound(PackageBoxDetailActivity.this);
    }

    /**
     * Shows a pickable list when a scan matches several lines and no hint selects one. A tapped
     * row is checked with checkPartCanPackage before showPartDialog, and the list closes either
     * way.
     */
    private void showWarehouseListShowDialog(List<PartPackageThirdVO.ContentBean> list, int boxNumber, String scanData) {
        if (dialogPartMore != null && dialogPartMore.isShowing()) {
            dialogPartMore.dismiss();
        }
        LabelSoundHelper.playSelectPleaseSound(PackageBoxDetailActivity.this);
        dialogPartMore = new AlertDialog.Builder(PackageBoxDetailActivity.this).create();
        View view = LayoutInflater.from(PackageBoxDetailActivity.this).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText("选择配件");
        ListView listView = (ListView) view.findViewById(R.id.lv_list);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPartMore.dismiss();
            }
        });
        commonAdapterWarehouse = new CommonAdapter<PartPackageThirdVO.ContentBean>(PackageBoxDetailActivity.this, list, R.layout.item_package_detail_select_part_dialog) {
            @Override
            public void convert(Viewholder holder, final PartPackageThirdVO.ContentBean item) {
                holder.setText(R.id.tv_sn, item.getBusinessNo());
                holder.setText(R.id.tv_date, item.getCreateTime());
                holder.setText(R.id.tv_part_number, item.getPartNumber());
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                holder.setText(R.id.tv_part_brand, item.getBrandName());
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkPartCanPackage(item)) {
                            showPartDialog(item, boxNumber, scanData);
                        } else {
                            LabelSoundHelper.playPackageBoxFailSound(PackageBoxDetailActivity.this);
                            showToast("该配件还不可打包", false);
                        }
                        dialogPartMore.dismiss();
                    }
                });

            }
        };
        listView.setAdapter(commonAdapterWarehouse);
        dialogPartMore.show();
        // The custom view is set on the window after show(), replacing the dialog's default
        // content.
        dialogPartMore.getWindow().setContentView(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the unpacked-parts screen. Unless it reports canPackage, its order number
        // is adopted (possibly null), the box is reloaded and marked changed.
        if (data != null && requestCode == 100 && resultCode == RESULT_OK) {
            if (!data.getBooleanExtra("canPackage", false)) {
                onlineOrderNumber = data.getStringExtra("onlineOrderNumber");
                getBoxDetailList();
                hasChange = true;
            } else {
                // canPackage is passed up to this screen's caller, which then closes this screen
                // too.
                Intent intent = new Intent();
                intent.putExtra("hasChange", false);
                intent.putExtra("canPackage", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (data != null && requestCode == 400 && resultCode == RESULT_OK) {
            int type = data.getIntExtra("result_type", 0);
            // Only result_type 1 carries decoded text in result_string; other types are ignored.
            if (type == 1) {
                String resultString = data.getStringExtra("result_string");
                scanData(resultString);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // These hardware key codes start both scanner interfaces, but only while the screen is in
        // front. The decoded text arrives later through ScannerResultReceiver; the key still falls
        // through to super.
        if (keyCode == 131 || keyCode == 132 || keyCode == 133 || keyCode == 188 || keyCode == 189 || keyCode == 190 || keyCode == 138
                || keyCode == 120 || keyCode == 520 || keyCode == 521 || keyCode == 522) {
            if (onResume) {
                scanner.scan_start();/************pda扫描头******************/
                try {
                    if (mScanManager != null && mScanManager.getScannerState()) {
                        mScanManager.startDecode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back sets a result only when something changed, so an unchanged close returns the
            // default result.
            if (hasChange) {
                Intent intent = new Intent();
                intent.putExtra("hasChange", hasChange);
                setResult(RESULT_OK, intent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared here so scans and scan keys are ignored while another screen is in front.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    /***********pda扫描头******************/
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String value = intent.getStringExtra("value");
                String value2 = intent.getStringExtra(action_value_buf[1]);
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    if (value.length() > 0) {
                        scanData(value);
                    }
                } else {
                    try {
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (value2.length() > 0) {
                        scanData(value2);
                    }
                }
            }
        }
    }
}
