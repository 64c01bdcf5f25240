/*
 * Runs a dialog-style screen where the user counts how many units of one prepare item's part to
 * take off several stock locations, then submits those counts. initUI reads the item and the
 * candidate locations from the launching intent and restores earlier per-location counts from
 * LowerCheckPartCache. Each location is counted in a WareHouseLowerShelfCheckDialog. Scans come
 * from the camera (request codes 400 and 401) or from a hardware scanner broadcast. They pass
 * through getScanDataUnknown into scanData, which opens a location's dialog, adds a unit to the
 * open dialog, or posts a TitleHolder and closes. submitData sends the selected counts only when
 * they add up to assignedAmount; on success it clears the cache and finishes. The onResume flag
 * limits scanner keys and broadcasts to the time the screen is in the foreground.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.AccountInfo;
import com.solsaro.palmerp.bus.event.TitleHolder;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.checkpart.LowerCheckPartCache;
import com.solsaro.palmerp.db.entity.LowerCheckPartEntity;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.BusinessPrepareDeliveryBean;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.SpotgoodsUndetailBeiResultBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseLowerShelfCheckDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * onCreate binds views, builds the UI and registers the scan receiver. onDestroy unregisters that
 * receiver, so both run once per instance.
 */
public class LowerShelfUnDetailDialogActivity extends BaseActivity {

    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_spe)
    TextView tvPartSpe;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_qulity)
    TextView tvPartQulity;
    @BindView(R.id.tv_allot_amount)
    TextView tvAllotAmount;
    @BindView(R.id.tv_bei)
    TextView tvBei;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.recycleview)
    XRecyclerView recycleview;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    /**
     * Candidate stock locations for the part. The adapter holds this same list, so every change to
     * a row's cached entity or select flag is followed by notifyDataSetChanged. Each row's
     * LowerCheckPartEntity carries its saved count.
     */
    private List<BrandPartListForPrepareItemBean.ContentBean> list = new ArrayList<>();

    private ErpApi warehouseApi;
    private BusinessPrepareDeliveryBean.ContentBean content;
    private long ParentMerchantId;
    private long MerchantId;
    /**
     * Non-zero means the intent carries the prepare ids and positions, the button reads as an
     * off-shelf action, and a success toast is shown after submit.
     */
    private int type;
    private int deliveryItemId;
    private int prepareId;
    private int prepareItemId;
    /**
     * Target total that the selected counts must add up to before submitData sends anything;
     * preparedAmount is subtracted from it for the request's Amount.
     */
    private int assignedAmount;
    private int preparedAmount;
    private int checkedAmount;
    private String warehouseName;
    String PartNumber;
    String PartAliase;
    String BrandName;
    String PartQualityName;
    private int PartId;
    private int BrandId;
    private int positionId;
    private boolean IsDefective;
    private int warehouseId;
    /**
     * When true, the launching action already scanned one unit, so the single-location path and
     * showCheckPartDialog count it as one extra unit.
     */
    private boolean isScan;
    private boolean isfromorder;
    private LowerShelfUnDetailDialogAdapter adapter;
    /**
     * Request code passed with the camera permission request from the scan icon and from the
     * dialog's scan action.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Last count dialog created; scanData checks isShowing on it to decide whether a part scan
     * should be added to the dialog.
     */
    WareHouseLowerShelfCheckDialog wareHouseLowerShelfCheckDialog;

    private ScanManager mScanManager;
    private ScannerInterface scanner;
    /**
     * Broadcast action for ScannerInterface results; the code arrives in the "value" extra.
     */
    private final static String RES_ACTION = "android.intent.action.SCANRESULT";
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    /**
     * Defaults only: initScanPda replaces them with values read from ScanManager for the ids in
     * idactionbuf. Index 0 is the broadcast action, and index 1 is the extra key holding the
     * barcode.
     */
    String[] action_value_buf = {"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    int[] idactionbuf = {200000, 200002};
    /**
     * True only between onResume and onPause; the scanner key handling and the receiver ignore
     * input while it is false.
     */
    private boolean onResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initUI, because initUI writes to them and sets their
        // listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_un_detail_dialog);
        ButterKnife.bind(this);
        initUI();
        initScanPda();
    }

    private void initUI() {
        // A tap outside the card acts like back: it shows the tip if counts are pending, returns
        // needRefresh=true and closes.
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClearTip();
                Intent intent = new Intent();
                intent.putExtra("needRefresh", true);
                setResult(RESULT_OK, intent);
                finish();

            }
        });
        // Setting a null listener still makes the bottom view clickable, so taps on it are
        // consumed and do not reach the root view's close handler.
        llBottomView.setOnClickListener(null);
        warehouseApi = initApi(ErpApi.class);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        type = getIntent().getIntExtra("type", 0);
        isfromorder = getIntent().getBooleanExtra("isfromorder", false);
        // Only this mode reads the prepare ids and location from the intent; otherwise they stay 0
        // and the cache key becomes "00".
        if (type != 0) {
            prepareId = getIntent().getIntExtra("BusinessPrepareId", 0);
            prepareItemId = getIntent().getIntExtra("BusinessPrepareItemId", 0);
            warehouseId = getIntent().getIntExtra("PrepareWarehouseId", 0);
            positionId = getIntent().getIntExtra("PreparePositionId", 0);
            dctvCreate.setText("下架");
            // setCompoundDrawables draws nothing unless bounds are set, so the icon's intrinsic
            // size is applied first; the same holds for the defective icon below.
            Drawable t = getResources().getDrawable(R.mipmap.icon_dibu_xiajia);
            t.setBounds(0, 0, t.getMinimumWidth(), t.getMinimumHeight());
            dctvCreate.setCompoundDrawables(t, null, null, null);
        }
        deliveryItemId = getIntent().getIntExtra("deliveryItemId", 0);
        assignedAmount = getIntent().getIntExtra("assignedAmount", 0);
        preparedAmount = getIntent().getIntExtra("preparedAmount", 0);
        checkedAmount = getIntent().getIntExtra("checkedAmount", 0);
        warehouseName = getIntent().getStringExtra("warehouseName");
        PartNumber = getIntent().getStringExtra("PartNumber");
        PartAliase = getIntent().getStringExtra("PartAliase");
        BrandName = getIntent().getStringExtra("BrandName");
        PartQualityName = getIntent().getStringExtra("PartQualityName");
        PartId = getIntent().getIntExtra("PartId", 0);
        BrandId = getIntent().getIntExtra("BrandId", 0);
        IsDefective = getIntent().getBooleanExtra("IsDefective", false);
        isScan = getIntent().getBooleanExtra("isScan", false);
        String Spec = getIntent().getStringExtra("Spec");
        String shopName = getIntent().getStringExtra("shopName");
        tvShopName.setText(shopName);
        Drawable t;
        // The icon to the right of the part number shows whether the part is defective or normal
        // stock.
        if (IsDefective) {
            t = getResources().getDrawable(R.mipmap.icon_can);
        } else {
            t = getResources().getDrawable(R.mipmap.icon_zheng);
        }
        t.setBounds(0, 0, t.getMinimumWidth(), t.getMinimumHeight());
        tvPartNumber.setCompoundDrawables(null, null, t, null);

        tvPartNumber.setText(PartNumber);
        tvPartName.setText(PartAliase);
        tvPartSpe.setText(Spec);
        // Joins brand and quality: "A" and "B" give "A/B", only "A" gives "A/", only "B" gives
        // "B", and neither gives an empty label.
        String value = "";
        if (!TextUtils.isEmpty(BrandName)) {
            value = BrandName + "/";
        }
        if (!TextUtils.isEmpty(PartQualityName)) {
            value = value + PartQualityName;
        }
        tvPartQulity.setText(value);
        tvAllotAmount.setText(String.valueOf(assignedAmount));
        tvBei.setText(String.valueOf(assignedAmount));
        // Without the bundle the list stays empty, the recycler and adapter are never set up, and
        // the single-location path below is skipped.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            List<BrandPartListForPrepareItemBean.ContentBean> msg = (List<BrandPartListForPrepareItemBean.ContentBean>) bundle.getSerializable("bean");
            list.addAll(msg);
            // The cache key is the two ids concatenated as text, for example prepareId 12 and
            // prepareItemId 3 give "123". The same key is used for insert and delete.
            List<LowerCheckPartEntity> lowerCheckPartEntityList = LowerCheckPartCache.findByKey(String.valueOf(prepareId) + String.valueOf(prepareItemId));
            if (lowerCheckPartEntityList.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < lowerCheckPartEntityList.size(); j++) {
                        // Rows match cached entries by warehouse id and position id compared as
                        // strings. A matched row keeps its entity even at count 0, but is
                        // preselected only when the count is non-zero.
                        if (TextUtils.equals(lowerCheckPartEntityList.get(j).getWarehouseId(), String.valueOf(list.get(i).getWarehouseId())) && TextUtils.equals(lowerCheckPartEntityList.get(j).getPositionId(), String.valueOf(list.get(i).getPositionId()))) {
                            list.get(i).setLowerCheckPartEntity(lowerCheckPartEntityList.get(j));
                            if (lowerCheckPartEntityList.get(j).getCheckNum() != 0) {
                                list.get(i).setSelect(true);
                            }
                        }
                    }
                }
            }
            // The adapter must exist before the single-location path below calls
            // notifyDataSetChanged on it.
            initRecycle();
            subTotalCheckNum();
        }

        // The camera result comes back through onActivityResult with request code 400.
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
                if (ContextCompat.checkSelfPermission(LowerShelfUnDetailDialogActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    ActivityCompat.requestPermissions(LowerShelfUnDetailDialogActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);

                } else {
                    //有权限了，去放肆吧。
                    Intent intent = new Intent(LowerShelfUnDetailDialogActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

        // Shortcut for one location. Example: assigned 5, cached 4, and isScan true gives 4+1 ==
        // 5, so the count is set to 5, saved, selected and submitted at once. Any other case opens
        // the count dialog for row 0.
        if (list.size() == 1) {
            int checkNum = 0;
            if (list.get(0).getLowerCheckPartEntity() != null) {
                checkNum = list.get(0).getLowerCheckPartEntity().getCheckNum();
            }
            if (checkNum + 1 == assignedAmount && isScan) {
                if (list.get(0).getLowerCheckPartEntity() != null) {
                    list.get(0).getLowerCheckPartEntity().setCheckNum(assignedAmount);
                    LowerCheckPartCache.updatePart(list.get(0).getLowerCheckPartEntity());
                } else {
                    // No cached entry yet, so one is created with the full assigned amount and
                    // attached to the row.
                    LowerCheckPartEntity entity = LowerCheckPartCache.insertPart(String.valueOf(prepareId) + String.valueOf(prepareItemId),
                            String.valueOf(list.get(0).getWarehouseId()),
                            String.valueOf(list.get(0).getPositionId()),
                            assignedAmount);
                    list.get(0).setLowerCheckPartEntity(entity);
                }
                list.get(0).setSelect(true);
                // The row is refreshed before submitting, because submitData reads the select flag
                // and cached count from this row.
                adapter.notifyDataSetChanged();
                submitData();
            } else {
                showCheckPartDialog(0, isScan);
            }
        }
    }

    /**
     * Asks the server to create a stocktaking task for this part and brand at one warehouse and
     * position. It is triggered by action 0 of the count dialog. A network failure is silently
     * ignored.
     */
    private void checkPart(int targetWarehouseId, int targetPositionId) {
        Map params = new HashMap<>();
        params.put("PartId", PartId);
        params.put("BrandId", BrandId);
        params.put("WarehouseId", targetWarehouseId);
        params.put("PositionId", targetPositionId);
        requestEnqueue(true, warehouseApi.createstocktakingtask(RequestBodies.toJsonBody(params)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Status "1" in the body means success; any other status or HTTP error falls to
                // the message toast.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("已生成盘点任务", true);
                } else {
                    // Shows the server's message when a body exists, otherwise the HTTP status
                    // message.
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }

    /**
     * Sets up a plain list with pull-to-refresh and load-more turned off. Clicking a row with
     * action 0 opens its count dialog without adding a scanned unit.
     */
    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setRefreshProgressStyle(12);
        recycleview.setLoadingMoreProgressStyle(9);
        recycleview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new LowerShelfUnDetailDialogAdapter(LowerShelfUnDetailDialogActivity.this, list, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int action) {
                if (action == 0) {
                    showCheckPartDialog(position, false);
                }
            }
        });
        recycleview.setAdapter(adapter);
        recycleview.setLoadingMoreEnabled(false);
        recycleview.setPullRefreshEnabled(false);
    }

    /**
     * The bottom button submits the current counts; it is the same submitData used by the
     * single-location shortcut and dialog action 3.
     */
    @OnClick({R.id.dctv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dctv_create:
                submitData();
                break;
        }
    }

    /**
     * Builds the off-shelf request from the selected rows. Only rows with a cached entity and
     * select true add an entry whose Amount is the cached count. Example: assigned 5 with selected
     * rows counted 2 and 3 passes; 2 and 2 stops with a toast. The header Amount is assignedAmount
     * minus preparedAmount, so 5 and 0 give 5.
     */
    private void submitData() {
        Map params = new HashMap();
        // The header ids come from content when it is set, otherwise from the ids read out of the
        // intent in initUI.
        int targetPositionId = 0;
        if (content != null) {
            params.put("BusinessPrepareId", content.getBusinessPrepareId());
            params.put("BusinessPrepareItemId", content.getId());
            params.put("PrepareWarehouseId", content.getWarehouseId());
            targetPositionId = content.getPositionId();
        } else {
            params.put("BusinessPrepareId", prepareId);
            params.put("BusinessPrepareItemId", prepareItemId);
            params.put("PrepareWarehouseId", warehouseId);
            targetPositionId = positionId;
        }
        params.put("PreparePositionId", targetPositionId);
        params.put("Amount", assignedAmount - preparedAmount);
        List<Map> prepareDatas = new ArrayList<>();
        int checkNum = 0;
        for (int i = 0; i < list.size(); i++) {
            Map maps = new HashMap();
            BrandPartListForPrepareItemBean.ContentBean contentBean = list.get(i);
            if (contentBean.getLowerCheckPartEntity() != null) {
                maps.put("StockSource", contentBean.getStockSource());
                maps.put("StockSourceId", contentBean.getStockSourceId());
                maps.put("WarehouseId", contentBean.getWarehouseId());
                maps.put("PositionId", contentBean.getPositionId());
                if (contentBean.isSelect()) {
                    if (contentBean.getLowerCheckPartEntity() != null) {
                        maps.put("Amount", contentBean.getLowerCheckPartEntity().getCheckNum());
                        prepareDatas.add(maps);
                        checkNum += contentBean.getLowerCheckPartEntity().getCheckNum();
                    }
                }
            }
        }
        // The total is checked before the empty check, so with assignedAmount 0 and nothing
        // selected the first check passes and the "select a part" toast appears.
        if (checkNum != assignedAmount) {
            showToast("备货数量应等于分配数量", false);
            return;
        }
        if (prepareDatas.size() == 0) {
            showToast("请选择配件", false);
            return;
        }
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("MerchantId", MerchantId);
        params.put("PrepareData", prepareDatas);
        if (isfromorder) {
            params.put("IsPrepareOrder", true);
        }
        // This call goes through initApiPc and wraps the map with RequestBodies.wrapBody, unlike
        // checkPart which sends the raw map through warehouseApi.
        requestEnqueue(true, initApiPc(ErpApi.class).businessPrepareItemOffShelfByMoreShelf(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<SpotgoodsUndetailBeiResultBean>() {
            @Override
            public void onFailure(Call<SpotgoodsUndetailBeiResultBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<SpotgoodsUndetailBeiResultBean> call, Response<SpotgoodsUndetailBeiResultBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // A successful HTTP status is not enough: the content's Result must be 1.
                    // Otherwise the content's message is shown and the screen stays open.
                    if (response.body().getContent().getResult() == 1) {
                        if (type != 0) {
                            showToast("备货成功", true);
                        }
                        Intent intent = new Intent();
                        // needRefresh is false here, while the back and outside-tap paths return
                        // true.
                        intent.putExtra("needRefresh", false);
                        setResult(RESULT_OK, intent);
                        finish();
                        // The saved counts for this prepare item are removed only after a
                        // confirmed submit, so reopening later starts fresh. AccountInfo is then
                        // posted on the bus.
                        LowerCheckPartCache.deleteByKey(String.valueOf(prepareId) + String.valueOf(prepareItemId));
                        BusProvider.getBus().post(new AccountInfo());
                    } else {
                        showToast(response.body().getContent().getMessage(), false);
                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });

    }

    /**
     * Request 400 comes from the scan icon and 401 from the dialog's scan action. Both are handled
     * the same way, and only results with result_type 1 are used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 400) {
                if (data.getIntExtra("result_type", 0) == 1) {
                    String result = data.getStringExtra("result_string");
                    getScanDataUnknown(result);
                }
            } else if (requestCode == 401) {
                if (data.getIntExtra("result_type", 0) == 1) {
                    String result = data.getStringExtra("result_string");
                    getScanDataUnknown(result);
                }
            }
        }
    }

    /**
     * Codes that do not start with "http" are first resolved by the server using QueryType 0 and
     * the merchant id. A successful reply's content replaces the raw code, while a non-success
     * reply falls back to the raw code. A network failure only plays the fail sound. Empty input
     * is ignored silently.
     */
    private void getScanDataUnknown(final String result) {
        if (!TextUtils.isEmpty(result)) {
            if (!result.startsWith("http")) {
                Map params = new HashMap();
                params.put("CodeInfo", result);
                params.put("QueryType", 0);
                params.put("MchId", LoginUtil.getMchId(this));
                requestEnqueue(true, initApiPc(ErpApi.class).getQRCodeInfoByPartOrPosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<EpcUrlGetVO>() {
                    @Override
                    public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {
                        LabelSoundHelper.playScanFailSound(LowerShelfUnDetailDialogActivity.this);
                    }

                    @Override
                    public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            scanData(response.body().getContent());
                        } else {
                            scanData(result);
                        }
                    }
                });
            } else {
                scanData(result);
            }
        }
    }

    /**
     * Handles two kinds of code: "SCD1" location codes, and anything else treated as a part code.
     * Every path that does not open a dialog, add a unit or close the screen ends in the fail
     * sound.
     */
    private void scanData(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                if (result.startsWith("SCD1")) {
                    KufangSiloPositionScanResultVO targetVo = new KufangSiloPositionScanResultVO();
                    targetVo.setQT("WP");
                    // Fields are split on '&', and each value starts three characters into its
                    // field: "wi=7" gives "7". A field such as "wi" shorter than three characters
                    // throws, which lands in the catch below.
                    String[] split = result.split("&");
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].startsWith("wi")) {
                            targetVo.setWI(split[i].substring(3));
                        }
                        if (split[i].startsWith("wn")) {
                            targetVo.setWN(split[i].substring(3));
                        }
                        if (split[i].startsWith("pi")) {
                            targetVo.setPI(split[i].substring(3));
                        }
                        if (split[i].startsWith("pn")) {
                            targetVo.setPN(split[i].substring(3));
                        }
                    }
                    // A location scan is rejected while a count dialog is open, since the dialog
                    // expects part scans.
                    if (wareHouseLowerShelfCheckDialog != null && wareHouseLowerShelfCheckDialog.isShowing()) {
                        showToast("扫描非配件二维码", false);
                        LabelSoundHelper.playCheckFailSound(this);
                        return;
                    }
                    // Locations match on the Qzc warehouse and position ids, not on
                    // getWarehouseId/getPositionId. If no row matches, the loop ends and the fail
                    // sound plays below.
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.equals(String.valueOf(list.get(i).getQzcWarehouseId()), targetVo.getWI()) && TextUtils.equals(String.valueOf(list.get(i).getQzcPositionId()), targetVo.getPI())) {
                            LabelSoundHelper.playScanSucSound(this);
                            showCheckPartDialog(i, false);
                            return;
                        }
                    }
                } else {
                    // With a dialog open, the code is looked up as a part, and a unit is added
                    // only if some returned entry has this screen's BrandId and PartId.
                    if (wareHouseLowerShelfCheckDialog != null && wareHouseLowerShelfCheckDialog.isShowing()) {
                        PartRequests.loadPartScan(MerchantId, ParentMerchantId, result, dialog, new PartRequests.PartScanCallback() {
                            @Override
                            public void success(PartScanVO response) {
                                if (response.getContent() != null && response.getStatus().equals("1")) {
                                    List<PartScanVO.ContentBean> data = response.getContent();
                                    for (int i = 0; i < data.size(); i++) {
                                        if (data.get(i).getBrandId() == BrandId && data.get(i).getPartId() == PartId) {
                                            if (wareHouseLowerShelfCheckDialog != null && wareHouseLowerShelfCheckDialog.isShowing()) {
                                                wareHouseLowerShelfCheckDialog.addPart();
                                            }
                                            return;
                                        }
                                    }
                                    showToast("扫描配件不是当前配件", false);
                                } else {
                                    if (!TextUtils.isEmpty(response.getMessage())) {
                                        showToast(response.getMessage(), false);
                                    } else {
                                        showToast("请扫描正确的二维码", false);
                                    }
                                }
                                // Reached on a mismatch or error reply; a match returns before
                                // this point.
                                LabelSoundHelper.playScanFailSound(LowerShelfUnDetailDialogActivity.this);
                            }

                            @Override
                            public void fail() {
                                showToast("请扫描正确的二维码", false);
                                LabelSoundHelper.playScanFailSound(LowerShelfUnDetailDialogActivity.this);
                            }
                        });
                        return;
                    }
                    // A non-location code with no dialog open is handed on through a TitleHolder
                    // event, and this screen closes without setting a result.
                    BusProvider.getBus().post(new TitleHolder(result));
                    finish();
                    return;
                }
            } else {
                showToast("请扫描正确的二维码", false);
            }
            // Reached for an empty code, or for an SCD1 code that matched no row.
            LabelSoundHelper.playScanFailSound(LowerShelfUnDetailDialogActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelSoundHelper.playScanFailSound(LowerShelfUnDetailDialogActivity.this);
        }
    }

    /**
     * Opens the count dialog for one row. The row's stock is its defective or normal amount, based
     * on the row's own flag. The starting count is the cached count, plus one for a scan unless it
     * already equals assignedAmount: cached 2 and assigned 5 give 3, while cached 5 and assigned 5
     * stay 5.
     */
    private void showCheckPartDialog(final int position, boolean isScan) {
        int totalNum = 0;
        int prepareNum = 0;
        if (list.get(position).isIsDefective()) {
            totalNum = list.get(position).getDefectiveAmount();
        } else {
            totalNum = list.get(position).getAmount();
        }
        if (list.get(position).getLowerCheckPartEntity() != null) {
            prepareNum = list.get(position).getLowerCheckPartEntity().getCheckNum();
        }
        if (isScan && assignedAmount != prepareNum) {
            prepareNum = prepareNum + 1;
        }

        // The dialog reports actions back: 0 creates a stocktaking task, 1 saves the count, 2
        // opens the camera with request 401, and 3 saves and then submits. It also receives the
        // all-row total taken at creation, which includes this row's current count.
        wareHouseLowerShelfCheckDialog = new WareHouseLowerShelfCheckDialog(LowerShelfUnDetailDialogActivity.this, PartNumber, PartAliase, BrandName, PartQualityName, assignedAmount, totalNum, prepareNum, list.get(position).getWarehouseId(), list.get(position).getPositionId(), list.get(position).getPositionName(), new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int num, int action) {
                if (action == 0) {
                    checkPart(list.get(position).getWarehouseId(), list.get(position).getPositionId());
                } else if (action == 1) {
                    // A count of 0 deletes the cached entry and deselects the row. A non-zero
                    // count updates the entry or inserts one under the prepare-item key.
                    if (num != 0) {
                        if (list.get(position).getLowerCheckPartEntity() != null) {
                            list.get(position).getLowerCheckPartEntity().setCheckNum(num);
                            LowerCheckPartCache.updatePart(list.get(position).getLowerCheckPartEntity());
                        } else {
                            LowerCheckPartEntity entity = LowerCheckPartCache.insertPart(String.valueOf(prepareId) + String.valueOf(prepareItemId),
                                    String.valueOf(list.get(position).getWarehouseId()),
                                    String.valueOf(list.get(position).getPositionId()),
                                    num);
                            list.get(position).setLowerCheckPartEntity(entity);
                        }
                        list.get(position).setSelect(true);
                    } else {
                        if (list.get(position).getLowerCheckPartEntity() != null) {
                            LowerCheckPartCache.deletePart(list.get(position).getLowerCheckPartEntity());
                            list.get(position).setLowerCheckPartEntity(null);
                        }
                        list.get(position).setSelect(false);
                    }
                    // Refreshes the list and the total label after the change to this row.
                    adapter.notifyDataSetChanged();
                    subTotalCheckNum();
                } else if (action == 2) {
                    if (ContextCompat.checkSelfPermission(LowerShelfUnDetailDialogActivity.this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        //申请权限
                        ActivityCompat.requestPermissions(LowerShelfUnDetailDialogActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);

                    } else {
                        //有权限了，去放肆吧。
                        Intent intent = new Intent(LowerShelfUnDetailDialogActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, 401);
                    }
                } else if (action == 3) {
                    // Same save logic as action 1, followed by an immediate submitData, which
                    // still enforces the total-equals-assigned rule.
                    if (num != 0) {
                        if (list.get(position).getLowerCheckPartEntity() != null) {
                            list.get(position).getLowerCheckPartEntity().setCheckNum(num);
                            LowerCheckPartCache.updatePart(list.get(position).getLowerCheckPartEntity());
                        } else {
                            LowerCheckPartEntity entity = LowerCheckPartCache.insertPart(String.valueOf(prepareId) + String.valueOf(prepareItemId),
                                    String.valueOf(list.get(position).getWarehouseId()),
                                    String.valueOf(list.get(position).getPositionId()),
                                    num);
                            list.get(position).setLowerCheckPartEntity(entity);
                        }
                        list.get(position).setSelect(true);
                    } else {
                        if (list.get(position).getLowerCheckPartEntity() != null) {
                            LowerCheckPartCache.deletePart(list.get(position).getLowerCheckPartEntity());
                            list.get(position).setLowerCheckPartEntity(null);
                        }
                        list.get(position).setSelect(false);
                    }
                    adapter.notifyDataSetChanged();
                    subTotalCheckNum();
                    submitData();
                }
            }
        }, PartId, BrandId, getTotalCheckNum(), list.get(position).getPositionType(),IsDefective);
        // The field now points at this dialog, so scanData routes later part scans to it.
        wareHouseLowerShelfCheckDialog.show();
    }

    /**
     * Sums the cached counts of every row that has an entity, whether or not it is selected: rows
     * at 2, none and 3 give 5. It is passed to the dialog at creation.
     */
    private int getTotalCheckNum() {
        int totalCheckNum = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLowerCheckPartEntity() != null) {
                totalCheckNum = totalCheckNum + list.get(i).getLowerCheckPartEntity().getCheckNum();
            }
        }
        return totalCheckNum;
    }

    /**
     * Same sum as getTotalCheckNum, shown in the bottom total label instead of returned.
     */
    private void subTotalCheckNum() {
        int totalCheckNum = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLowerCheckPartEntity() != null) {
                totalCheckNum = totalCheckNum + list.get(i).getLowerCheckPartEntity().getCheckNum();
            }
        }
        tvTotalNum.setText(String.valueOf(totalCheckNum));
    }

    /**
     * Back behaves like the outside tap: tip, needRefresh=true, close. The listed key codes start
     * a hardware scan while the screen is resumed. Those keys still return the default handling
     * result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showClearTip();
            Intent intent = new Intent();
            intent.putExtra("needRefresh", true);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        } else if (keyCode == 131
                || keyCode == 132
                || keyCode == 133
                || keyCode == 188
                || keyCode == 189
                || keyCode == 190
                || keyCode == 138
                || keyCode == 120
                || keyCode == 520
                || keyCode == 521
                || keyCode == 522) {
            if (onResume) {
                // Both scanner paths are started: ScannerInterface directly, and ScanManager only
                // when its state reports true. The null check covers a failed ScanManager
                // construction in initScanPda.
                scanner.scan_start();
                try {
                    if (mScanManager != null) {
                        boolean ss = mScanManager.getScannerState();
                        if (ss) {
                            mScanManager.startDecode();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Adds up the counts of selected rows and, if any exist, shows a toast telling the user the
     * counts are kept for now and cleared after two days.
     */
    private void showClearTip() {
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            BrandPartListForPrepareItemBean.ContentBean contentBean = list.get(i);
            if (contentBean.getLowerCheckPartEntity() != null && contentBean.isSelect()) {
                if (contentBean.getLowerCheckPartEntity() != null) {
                    count += contentBean.getLowerCheckPartEntity().getCheckNum();
                }
            }
        }
        if (count > 0) {
            showToast("点货已暂存，2天后将自动清理掉");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initScanPda.
        unregisterReceiver(scanReceiver);
    }

    /**
     * Sets up two scanner paths on one receiver. ScannerInterface results arrive under RES_ACTION.
     * ScanManager is opened with host triggering, so decoding runs only after startDecode, and its
     * broadcast action name is read from the device. If any ScanManager step throws, its action is
     * not added, but the receiver is still registered for RES_ACTION.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        try {
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            mScanManager.setTriggerMode(Triggering.HOST);
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Ignores broadcasts while the screen is not resumed. A RES_ACTION broadcast stops
     * ScannerInterface and reads "value". Any other action stops ScanManager decoding and reads
     * the barcode from the extra key in action_value_buf[1]. A non-empty code goes to
     * getScanDataUnknown.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                // Logs each received action under the tag "111".
                HttpLogger.log("111", new Object[]{"intent.getAction()-->" + intent.getAction()});
                String value = intent.getStringExtra("value");
                String barcode = intent.getStringExtra(action_value_buf[1]);

                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();

                    if (value.length() > 0) {
                        getScanDataUnknown(value);
                    }
                } else {
                    try {
                        if (mScanManager != null) {
                            boolean ss = mScanManager.getScannerState();
                            if (ss) {
                                mScanManager.stopDecode();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (barcode.length() > 0) {
                        getScanDataUnknown(barcode);
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enables scanner keys and scan broadcasts; onPause turns them off again.
        onResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }
}
