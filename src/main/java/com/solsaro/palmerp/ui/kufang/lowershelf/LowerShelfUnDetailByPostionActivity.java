/*
 * Shows the outstanding stocking lines for one warehouse position, matches scanned parts against
 * them, and records per-line counts until a line can be submitted as taken off the shelf. Lines
 * arrive in the launching intent's bundle and are reloaded from the server on pull-to-refresh.
 * Counts saved earlier in LowerCheckPartCache are reattached under a key made by concatenating the
 * prepare id and prepare item id. Scans come from the hardware scanner broadcast, the camera
 * capture screen or a bus TitleHolder event, and each goes through scanData; getItemPosition then
 * fetches the part's stock locations, spreads the outstanding amount over them, and opens either
 * the count dialog or LowerShelfUnDetailDialogActivity.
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
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.LowerShelfUnDetailListAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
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
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.SpotgoodsUndetailBeiResultBean;
import com.solsaro.palmerp.widget.WareHouseLowerShelfCheckDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 仓库模块 下架 下架开单连接界面 从仓位进入
 */
public class LowerShelfUnDetailByPostionActivity extends BaseActivity {
    /**
     * The views below are bound by ButterKnife.bind in onCreate, so they are null until that call
     * has run.
     */
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Set in initUI and used only by checkPart; every other request in this screen builds its API
     * through initApiPc instead.
     */
    private ErpApi warehouseApi;
    /**
     * Both default to 0 when the extras are missing. They are sent with the list query and with
     * every scan lookup.
     */
    private long ParentMerchantId, MerchantId;
    /**
     * Two scanner paths run side by side: ScannerInterface results arrive under RES_ACTION, and
     * ScanManager results arrive under the action it reports. Both are handled by scanReceiver,
     * which is registered in initScanPda and unregistered in onDestroy.
     */
    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    private ScanManager mScanManager;
    private IntentFilter intentFilter;
    /**
     * Broadcast action whose "value" extra carries the ScannerInterface result.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    /**
     * Kept so that later scans can be counted into the dialog while it is showing.
     * showCheckPartDialog replaces it each time it runs.
     */
    WareHouseLowerShelfCheckDialog wareHouseLowerShelfCheckDialog;

    /**
     * warehouseId and positionId stay strings from the intent. scanData parses them to int, and
     * they are used as-is as cache lookup keys.
     */
    private String positionName, warehouseId, positionId;
    private CommonAdapter commonAdapter;
    /**
     * Shared with the adapter and only changed in place (clear, addAll, remove), so a
     * notifyDataSetChanged call is enough to redraw it.
     */
    private List<OffShelfDaibeihuoListVO.ContentBean> list = new ArrayList<>();
    private LowerShelfUnDetailListAdapter lowerShelfUnDetailListAdapter;
    private int PrepareId;
    /**
     * Starts true and becomes false after a successful submit or a return from the detail screen.
     * It is handed back to the caller on every exit path.
     */
    private boolean needRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before initUI touches the views. The bus registration lets
        // onLowersheflOnscanPart receive events, and initScanPda runs last because it registers
        // the scan receiver.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_un_detail_by_postion);
        ButterKnife.bind(this);
        BusProvider.getBus().register(this);
        initBackBtn();
        initUI();
        initScanPda();
    }

    private void initUI() {
        // initUI sets this listener after initBackBtn, and a view keeps only the last click
        // listener set on it. The tap therefore returns needRefresh, the same as the hardware back
        // key in onKeyDown.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("needRefresh", needRefresh);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        this.warehouseApi = this.initApi(ErpApi.class);
        positionName = getIntent().getStringExtra("positionName");
        // Passed unchanged to the off-shelf lookup in scanData.
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        // A null name would otherwise print as the text "null" in the title.
        if (TextUtils.isEmpty(positionName))
            positionName = "";
        titleNameText.setText(positionName + "仓位备货");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.mipmap.bt_icon_saomiao);
        // With camera permission this opens CaptureActivity under request 401, whose result
        // onActivityResult feeds into scanData. Without permission it only requests the permission
        // and does not open the capture screen.
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(LowerShelfUnDetailByPostionActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(LowerShelfUnDetailByPostionActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent = new Intent(LowerShelfUnDetailByPostionActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 401);
                }
            }
        });
        PrepareId = getIntent().getIntExtra("PrepareId", 0);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0L);
        MerchantId = getIntent().getLongExtra("MerchantId", 0L);
        positionId = getIntent().getStringExtra("positionId");
        warehouseId = getIntent().getStringExtra("warehouseId");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // The "bean" entry is an unchecked cast to the line list. When no bundle is passed,
            // the list stays empty until a pull-to-refresh.
            List<OffShelfDaibeihuoListVO.ContentBean> tempList = (List<OffShelfDaibeihuoListVO.ContentBean>) bundle.getSerializable("bean");
            list.addAll(tempList);
            if (list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    // Same reattachment as addCheckNum. For example, prepare id 12 and item id 3
                    // give the key "123", and only the first cached entity found is attached.
                    List<LowerCheckPartEntity> mList = LowerCheckPartCache.findParts(String.valueOf(list.get(i).getPrepareId()) + String.valueOf(list.get(i).getPrepareItemId()), warehouseId, positionId);
                    if (mList.size() > 0) {
                        list.get(i).setLowerCheckPartEntity(mList.get(0));
                    }
                }
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh is on and load-more is off, which is why onLoadMore below is empty.
        recyclerview.setPullRefreshEnabled(true);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Flag 0 opens the count dialog for the row. Flag 2 opens the detail screen only while
        // prepared is below assigned: assigned 5 with prepared 3 proceeds, while 5 with 5 does
        // nothing. Other flags are ignored.
        lowerShelfUnDetailListAdapter = new LowerShelfUnDetailListAdapter(list, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int index, int flag) {
                if (flag == 0) {
                    getItemPosition(list.get(index), true, false);
                } else if (flag == 2) {
                    if (list.get(index).getPreparedAmount() < list.get(index).getAssignedAmount()) {
                        getItemPosition(list.get(index), false, false);
                    }
                }
            }
        }, this, true);
        recyclerview.setAdapter(lowerShelfUnDetailListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh replaces the whole list from the server.
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * Index 0 is the broadcast action and index 1 is the extra key holding the barcode.
     * initScanPda overwrites both with the values ScanManager reports for idactionbuf.
     */
    String[] action_value_buf = new String[]{"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    /**
     * Parameter ids passed to getParameterString to look up the action and extra key above.
     */
    int[] idactionbuf = new int[]{200000, 200002};

    /**
     * True only between onResume and onPause. Key-triggered scans and received scan broadcasts are
     * ignored while it is false.
     */
    private boolean onResume = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets the result, finishes, and returns true, so super.onKeyDown never sees the key.
        if (keyCode == event.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("needRefresh", needRefresh);
            setResult(RESULT_OK, intent);
            finish();
            HttpLogger.log("needRefresh_back--------" + needRefresh);
            return true;
        } else if (keyCode == 131 || keyCode == 132 || keyCode == 133
                || keyCode == 188 || keyCode == 189 || keyCode == 190
                || keyCode == 138 || keyCode == 120
                || keyCode == 520 || keyCode == 521 || keyCode == 522) {
            // For the listed key codes, both scanners are started, but only while the screen is in
            // the foreground. ScanManager decoding starts only if its scanner state is on, and
            // device exceptions are printed and swallowed. The key still falls through to
            // super.onKeyDown.
            if (onResume) {
                scanner.scan_start();
                try {
                    if (null != mScanManager) {
                        if (mScanManager.getScannerState()) {
                            mScanManager.startDecode();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 扫描枪接收类
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        /**
         * Two kinds of broadcast arrive here. RES_ACTION carries the code under "value" and stops
         * ScannerInterface. Any other registered action is the ScanManager one: its code is read
         * under action_value_buf[1] and decoding is stopped. Both extras are read up front, but
         * each branch uses only its own.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                HttpLogger.logDebugFormat("111", new Object[]{"intent.getAction()-->" + intent.getAction()});
                String resultScan = intent.getStringExtra("value");
                String intentString = intent.getStringExtra(action_value_buf[1]);
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    // An empty result is dropped with no toast and no sound.
                    if (resultScan.length() > 0) {
                        scanData(resultScan);
                    }
                } else {
                    try {
                        if (mScanManager != null) {
                            if (mScanManager.getScannerState()) {
                                mScanManager.stopDecode();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (intentString.length() > 0) {
                        scanData(intentString);
                    }
                }
            }
        }
    }

    private void initScanPda() {
        // RES_ACTION is always registered. The ScanManager action is added only if every
        // ScanManager step succeeds, because addAction sits inside the try. If a step throws,
        // mScanManager may stay non-null but only partly set up.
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
        // Registered after both actions are added, so the filter covers every action that was
        // obtained. onDestroy unregisters it.
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Read from the intent in initUI and sent with each scan lookup.
     */
    private String BusinessNo;

    /**
     * 解析扫描到的二维码
     */
    private void scanData(String stookNo) {
        // Looks up the scanned code in this warehouse and position with a fixed type code.
        // Integer.parseInt on warehouseId or positionId throws before the request is sent when
        // either is null or not numeric, and the catch below then shows the same toast as an empty
        // code. Exceptions thrown later inside the callbacks are outside this try.
        try {
            if (!TextUtils.isEmpty(stookNo)) {
                PartRequests.loadOffShelfList(stookNo, Integer.parseInt(warehouseId), "", "D091005"
                        , 0, BusinessNo, dialog,
                        new PartRequests.OffShelfCallback() {
                            @Override
                            public void fail() {
                                // A failed request gets the same message and fail sound as an
                                // unreadable code.
                                showToast("请扫描正确的二维码", false);
                                LabelSoundHelper.playCheckFailSound(LowerShelfUnDetailByPostionActivity.this);
                            }

                            @Override
                            public void success(Response<OffShelfDaibeihuoListVO> resultObj) {
                                // The scan succeeds only if the HTTP call worked and the status is
                                // "1". An empty content list matches no line of this position.
                                if (resultObj.isSuccessful() && resultObj.body().getStatus().equals("1")) {
                                    List<OffShelfDaibeihuoListVO.ContentBean> mList = resultObj.body().getContent();
                                    // With several results and the dialog open, the first result
                                    // whose brand and part match the dialog adds one to it. With
                                    // the dialog closed, a success sound plays and a picker lets
                                    // the user choose which part was meant.
                                    if (mList.size() > 1) {
                                        if (wareHouseLowerShelfCheckDialog != null && wareHouseLowerShelfCheckDialog.isShowing()) {
                                            for (int j = 0; j < mList.size(); j++) {
                                                if (mList.get(j).getBrandId() == wareHouseLowerShelfCheckDialog.getBrandId() &&
                                                        mList.get(j).getPartId() == wareHouseLowerShelfCheckDialog.getPartId()) {
                                                    wareHouseLowerShelfCheckDialog.addPart();
                                                    return;
                                                }
                                            }
                                        } else {
                                            LabelSoundHelper.playScanSucSound(LowerShelfUnDetailByPostionActivity.this);
                                            showListPartDialog(mList);
                                            return;
                                        }
                                    } else if (mList.size() == 1) {
                                        // With exactly one result and no dialog showing, the
                                        // matching line is found and opened. With a dialog
                                        // showing, the scan counts only if brand and part both
                                        // match the dialog's part.
                                        OffShelfDaibeihuoListVO.ContentBean itembean = mList.get(0);
                                        if (wareHouseLowerShelfCheckDialog == null || !wareHouseLowerShelfCheckDialog.isShowing()) {
                                            checkByDiaolog(itembean.getPartId(), itembean.getBrandId());
                                            return;
                                        } else {
                                            if (itembean.getBrandId() == wareHouseLowerShelfCheckDialog.getBrandId() &&
                                                    itembean.getPartId() == wareHouseLowerShelfCheckDialog.getPartId()) {
                                                wareHouseLowerShelfCheckDialog.addPart();
                                                return;
                                            }
                                        }
                                    }
                                    // This is reached only when no match was added to the open
                                    // dialog, or when the content list is empty.
                                    showToast("扫描配件不是当前配件", false);
                                } else {
                                    // Prefers the server's message and falls back to the HTTP
                                    // status message when there is no body.
                                    showToast(resultObj.body() != null ? resultObj.body().getMessage() : resultObj.message(), false);
                                }
                                // Matched scans return earlier, so this fail sound follows both
                                // the mismatch toast and the error toast.
                                LabelSoundHelper.playCheckFailSound(LowerShelfUnDetailByPostionActivity.this);
                            }
                        }, MerchantId, ParentMerchantId, Integer.parseInt(positionId));
            } else {
                // Empty or null codes are rejected without a request.
                showToast("请扫描正确的二维码", false);
                LabelSoundHelper.playCheckFailSound(LowerShelfUnDetailByPostionActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelSoundHelper.playCheckFailSound(LowerShelfUnDetailByPostionActivity.this);
        }
    }

    /**
     * 给定分单里的数量和扫码数量
     */
    private void addCheckNum() {
        // Reattaches cached counts to the current lines using the prepare-id plus item-id key and
        // this screen's warehouse and position. A line with no cache entry keeps whatever entity
        // it already had; nothing is cleared here.
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                List<LowerCheckPartEntity> mList = LowerCheckPartCache.findParts(String.valueOf(list.get(i).getPrepareId()) + String.valueOf(list.get(i).getPrepareItemId()), warehouseId, positionId);
                if (mList.size() > 0) {
                    list.get(i).setLowerCheckPartEntity(mList.get(0));
                }
            }
        }
    }


    /**
     * 获取该仓位的待备货列表
     */
    private void initData() {
        // Requests the outstanding lines of this position for PrepareId. The parameters are
        // wrapped by RequestBodies.wrapBody before being turned into JSON.
        Map<String, Object> mParamsMap = new HashMap<>();
        mParamsMap.put("PrepareId", PrepareId);
        mParamsMap.put("WarehouseId", warehouseId);
        mParamsMap.put("PositionId", positionId);
        mParamsMap.put("MerchantId", MerchantId);
        mParamsMap.put("ParentMerchantId", ParentMerchantId);

        Call<OffShelfDaibeihuoListVO> call = this.initApiPc(ErpApi.class).queryAppOffShelfBusinessItemListByPosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(mParamsMap)));
        this.requestEnqueue(true, call, new ApiCallback<OffShelfDaibeihuoListVO>() {
            @Override
            public void onFailure(Call<OffShelfDaibeihuoListVO> call, Throwable t) {
                // On failure only the refresh indicators are stopped; the current list stays as it
                // was.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<OffShelfDaibeihuoListVO> call, Response<OffShelfDaibeihuoListVO> resultObj) {
                // The list is cleared before the status is checked, so an error or empty reply
                // leaves the screen empty. addCheckNum is needed because the fresh line objects
                // carry no cached counts.
                list.clear();
                if (resultObj.isSuccessful() && TextUtils.equals(resultObj.body().getStatus(), "1")) {
                    if (resultObj.body().getContent() != null && resultObj.body().getContent().size() > 0) {
                        list.addAll(resultObj.body().getContent());
                        addCheckNum();
                    }
                }
                lowerShelfUnDetailListAdapter.notifyDataSetChanged();
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }


    /**
     * 生成盘点任务
     */
    private void checkPart(int wareHouseId, final int positionId, int partId, int brandId) {
        // Asks the server to create a stocktaking task for one part at one location. The map goes
        // through toJsonBody without wrapBody, unlike the other requests here. The count dialog
        // triggers it with flag 0, and a failure is silent.
        Map<String, Object> mParamsMap = new HashMap<>();
        mParamsMap.put("PartId", partId);
        mParamsMap.put("BrandId", brandId);
        mParamsMap.put("WarehouseId", wareHouseId);
        mParamsMap.put("PositionId", positionId);

        Call<BaseVO> call = warehouseApi.createstocktakingtask(RequestBodies.toJsonBody(mParamsMap));
        this.requestEnqueue(true, call, new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> resultObj) {
                if (resultObj.isSuccessful() && TextUtils.equals(resultObj.body().getStatus(), "1")) {
                    showToast("已生成盘点任务", true);
                } else {
                    showToast(resultObj.body() != null ? resultObj.body().getMessage() : resultObj.message(), false);
                }
            }
        });
    }

    @Subscribe
    public void onLowersheflOnscanPart(TitleHolder holder) {
        // Any TitleHolder posted on the bus while this screen is registered is treated as a
        // scanned code.
        scanData(holder.title);
    }

    /**
     * 弹框确认库位
     */
    private void showCheckPartDialog(String code, String name, String warehouseName, String qname, final int needNum, final BrandPartListForPrepareItemBean.ContentBean bean, final int partId, final int brandId, final OffShelfDaibeihuoListVO.ContentBean thisContent, int count, final List<BrandPartListForPrepareItemBean.ContentBean> list, boolean isScan) {
        // The dialog's maximum is the chosen location's defective amount for defective stock,
        // otherwise its normal amount. A scan with no cached entity starts the count at 1, and a
        // manual open starts at 0; with a cached entity both keep the cached count. A scan also
        // raises alreadyNum by one: cached totals of 2 become 3.
        int mMax = 0;
        if (bean.isIsDefective()) {
            mMax = bean.getDefectiveAmount();
        } else {
            mMax = bean.getAmount();
        }
        int checkNum = 0;
        int alreadyNum = count;
        if (isScan) {
            if (thisContent.getLowerCheckPartEntity() != null) {
                checkNum = thisContent.getLowerCheckPartEntity().getCheckNum();
            } else {
                checkNum = 1;
            }
            alreadyNum = alreadyNum + 1;
        } else {
            if (thisContent.getLowerCheckPartEntity() != null) {
                checkNum = thisContent.getLowerCheckPartEntity().getCheckNum();
            } else {
                checkNum = 0;
            }
        }
        // The new dialog replaces the field, so later scans are compared against this part's brand
        // and part ids.
        wareHouseLowerShelfCheckDialog = new WareHouseLowerShelfCheckDialog(this, code, name, warehouseName, qname, needNum, mMax, checkNum, bean.getWarehouseId(),
                bean.getPositionId(), bean.getPositionName(), new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int index, int flag) {
                if (flag == 0) {
                    // Flag 0 creates a stocktaking task for the chosen location.
                    checkPart(bean.getWarehouseId(), bean.getPositionId(), bean.getPartId(), bean.getBrandId());
                } else if (flag == 1) {
                    // Flag 1 saves the count given by index. A nonzero value updates the line's
                    // cached entity or inserts one under the key, and the location bean gets the
                    // same entity so a later submit includes it. Zero deletes the cached entity
                    // and clears it from the line.
                    if (index != 0) {
                        if (thisContent.getLowerCheckPartEntity() != null) {
                            thisContent.getLowerCheckPartEntity().setCheckNum(index);
                            bean.setLowerCheckPartEntity(thisContent.getLowerCheckPartEntity());
                            LowerCheckPartCache.updatePart(thisContent.getLowerCheckPartEntity());
                        } else {
                            LowerCheckPartEntity checkPartEntity = LowerCheckPartCache.insertPart(String.valueOf(thisContent.getPrepareId()) + String.valueOf(thisContent.getPrepareItemId()), warehouseId, positionId, index);
                            thisContent.setLowerCheckPartEntity(checkPartEntity);
                            bean.setLowerCheckPartEntity(checkPartEntity);
                        }
                    } else {
                        if (thisContent.getLowerCheckPartEntity() != null) {
                            LowerCheckPartCache.deletePart(thisContent.getLowerCheckPartEntity());
                            thisContent.setLowerCheckPartEntity(null);
                        }
                    }
                } else if (flag == 2) {
                    // Flag 2 opens camera capture exactly like the title scan icon.
                    if (ContextCompat.checkSelfPermission(LowerShelfUnDetailByPostionActivity.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(LowerShelfUnDetailByPostionActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    } else {
                        Intent intent = new Intent(LowerShelfUnDetailByPostionActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, 401);
                    }
                } else if (flag == 3) {
                    // Flag 3 saves the count the same way as flag 1, then tries to submit the
                    // whole line.
                    if (index != 0) {
                        if (thisContent.getLowerCheckPartEntity() != null) {
                            thisContent.getLowerCheckPartEntity().setCheckNum(index);
                            bean.setLowerCheckPartEntity(thisContent.getLowerCheckPartEntity());
                            LowerCheckPartCache.updatePart(thisContent.getLowerCheckPartEntity());
                        } else {
                            LowerCheckPartEntity checkPartEntity = LowerCheckPartCache.insertPart(String.valueOf(thisContent.getPrepareId()) + String.valueOf(thisContent.getPrepareItemId()), warehouseId, positionId, index);
                            thisContent.setLowerCheckPartEntity(checkPartEntity);
                            bean.setLowerCheckPartEntity(checkPartEntity);
                        }
                        Map<String, Object> mParamsMap = new HashMap<>();
                        mParamsMap.put("BusinessPrepareId", thisContent.getPrepareId());
                        mParamsMap.put("BusinessPrepareItemId", thisContent.getPrepareItemId());
                        mParamsMap.put("PrepareWarehouseId", warehouseId);
                        mParamsMap.put("PreparePositionId", positionId);
                        mParamsMap.put("Amount", thisContent.getAssignedAmount());
                        // Here, list is the location-list parameter, which shadows the field, and
                        // bean inside the loop shadows the outer one. Only locations with a cached
                        // count are sent, and their counts are summed into checknum.
                        List<Map> mapList = new ArrayList<>();
                        int checknum = 0;
                        for (int i = 0; i < list.size(); i++) {
                            Map<String, Object> mParamsMap2 = new HashMap<>();
                            BrandPartListForPrepareItemBean.ContentBean bean = list.get(i);
                            if (bean.getLowerCheckPartEntity() == null) {
                                continue;
                            }

                            mParamsMap2.put("StockSource", bean.getStockSource());
                            mParamsMap2.put("StockSourceId", bean.getStockSourceId());
                            mParamsMap2.put("WarehouseId", bean.getWarehouseId());
                            mParamsMap2.put("PositionId", bean.getPositionId());
                            if (bean.getLowerCheckPartEntity() != null) {
                                mParamsMap2.put("Amount", bean.getLowerCheckPartEntity().getCheckNum());
                                mapList.add(mParamsMap2);
                                checknum = checknum + bean.getLowerCheckPartEntity().getCheckNum();
                            }

                        }
                        // The submit goes out only when the counts across locations add up exactly
                        // to the assigned amount. For assigned 5, counts 3 and 2 send two
                        // PrepareData entries; counts 3 and 1 give 4, and nothing is sent and no
                        // message is shown.
                        if (checknum == thisContent.getAssignedAmount()) {
                            mParamsMap.put("PrepareData", mapList);
                            mParamsMap.put("IsPrepareOrder", true);
                            Call<SpotgoodsUndetailBeiResultBean> httpCall = initApiPc(ErpApi.class)
                                    .businessPrepareItemOffShelfByMoreShelf(RequestBodies.toJsonBody(RequestBodies.wrapBody(mParamsMap)));
                            requestEnqueue(true, httpCall, new ApiCallback<SpotgoodsUndetailBeiResultBean>() {
                                @Override
                                public void onFailure(Call<SpotgoodsUndetailBeiResultBean> call, Throwable t) {

                                }

                                @Override
                                public void onResponse(Call<SpotgoodsUndetailBeiResultBean> call, Response<SpotgoodsUndetailBeiResultBean> resultObj) {
                                    if (resultObj.isSuccessful() && TextUtils.equals(resultObj.body().getStatus(), "1")) {
                                        // Success needs both status "1" and a content result of 1.
                                        // It then deletes every cached count under the key at all
                                        // locations, removes the line from the field list, and
                                        // posts AccountInfo on the bus.
                                        if (resultObj.body().getContent().getResult() == 1) {
                                            needRefresh = false;
                                            showToast("备货成功", true);
                                            LowerCheckPartCache.deleteByKey(String.valueOf(thisContent.getPrepareId()) + String.valueOf(thisContent.getPrepareItemId()));
                                            LowerShelfUnDetailByPostionActivity.this.list.remove(thisContent);
                                            lowerShelfUnDetailListAdapter.notifyDataSetChanged();
                                            BusProvider.getBus().post(new AccountInfo());
                                        } else {
                                            showToast(resultObj.body().getContent().getMessage(), false);
                                        }
                                    } else {
                                        showToast(resultObj.body() != null ? resultObj.body().getMessage() : resultObj.message(), false);
                                    }
                                }
                            });
                        }
                    } else {
                        // A zero count on flag 3 clears the cache the same way as flag 1 and
                        // submits nothing.
                        if (thisContent.getLowerCheckPartEntity() != null) {
                            LowerCheckPartCache.deletePart(thisContent.getLowerCheckPartEntity());
                            thisContent.setLowerCheckPartEntity(null);
                        }
                    }
                }
                // Redraws the rows so the changed counts show in the list.
                if (flag == 1 || flag == 3) {
                    lowerShelfUnDetailListAdapter.notifyDataSetChanged();
                }
            }
        }, partId, brandId, alreadyNum, bean.getPositionType(), thisContent.isIsDefective());
        wareHouseLowerShelfCheckDialog.show();
    }

    /**
     * PDA扫描备货
     */
    private void checkByDiaolog(int partId, int brandId) {
        // Opens the first line whose brand and part both match, as a scan. With duplicate lines,
        // only the first is used. If none match, it shows a toast and plays the fail sound.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getBrandId() == brandId && list.get(i).getPartId() == partId) {
                LabelSoundHelper.playCheckSucSound(LowerShelfUnDetailByPostionActivity.this);
                getItemPosition(list.get(i), true, true);
                return;
            }
        }
        showToast("该配件不在备货列表", false);
        LabelSoundHelper.playCheckFailSound(LowerShelfUnDetailByPostionActivity.this);
    }


    /**
     * 弹框选择扫描到的配件
     */
    private void showListPartDialog(final List<OffShelfDaibeihuoListVO.ContentBean> mBeanList) {
        // The custom view is set on the window after show(), because AlertDialog builds its own
        // content when first shown.
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);

        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Each row shows part number, alias and brand name. A tap runs the same line match as a
        // single scan result, then closes the picker.
        commonAdapter = new CommonAdapter<OffShelfDaibeihuoListVO.ContentBean>(this, mBeanList, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder holder, final OffShelfDaibeihuoListVO.ContentBean bean) {
                holder.setText(R.id.tv_part_number, bean.getPartNumber());
                holder.setText(R.id.tv_part_name, bean.getPartAliase());
                holder.setText(R.id.tv_part_warehouse, bean.getBrandName());
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkByDiaolog(bean.getPartId(), bean.getBrandId());
                        dialog.dismiss();
                    }
                });
            }
        };
        lv_list.setAdapter(commonAdapter);

        dialog.show();
        dialog.getWindow().setContentView(view);
    }

    /**
     * 获取配件库存库位
     */
    private void getItemPosition(final OffShelfDaibeihuoListVO.ContentBean thisBean, final boolean isshow, final boolean isscan) {
        // Asks for every stock location of the line's part, brand and defective flag in the line's
        // warehouse. The merchant ids come from the line bean, not from this screen's fields.
        Map<String, Object> mParamsMap = new HashMap<>();
        mParamsMap.put("WarehouseId", thisBean.getWarehouseId());
        mParamsMap.put("BrandId", thisBean.getBrandId());
        mParamsMap.put("PartId", thisBean.getPartId());
        mParamsMap.put("IsDefective", thisBean.isIsDefective()); //是否残次品
        mParamsMap.put("ParentMerchantId", thisBean.getParentMerchantId());
        mParamsMap.put("MerchantId", thisBean.getMerchantId());
        Call<BrandPartListForPrepareItemBean> call = this.initApiPc(ErpApi.class).getBrandPartListForPrepareItem(RequestBodies.toJsonBody(RequestBodies.wrapBody(mParamsMap)));
        this.requestEnqueue(true, call, new ApiCallback<BrandPartListForPrepareItemBean>() {
            @Override
            public void onFailure(Call<BrandPartListForPrepareItemBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BrandPartListForPrepareItemBean> call, Response<BrandPartListForPrepareItemBean> resultObj) {
                if (resultObj.body() != null && !TextUtils.isEmpty(resultObj.body().getStatus()) && TextUtils.equals("1", resultObj.body().getStatus())) {
                    if (resultObj.body().getContent() != null) {
                        // A successful reply with no locations means nothing can be stocked, so it
                        // stops here.
                        if (resultObj.body().getContent().size() < 1) {
                            showToast("该配件没有可备货数量", true);
                            return;
                        }
                        List<BrandPartListForPrepareItemBean.ContentBean> mList = resultObj.body().getContent();
                        // Outstanding quantity, for example assigned 10 minus prepared 4 gives 6.
                        int num = thisBean.getAssignedAmount() - thisBean.getPreparedAmount();
                        int l = 0;
                        int g = 0;
                        int t = 0;
                        // Counts locations of each type code. Locations with any other type code
                        // get no allocation below.
                        for (int i = 0; i < mList.size(); i++) {
                            BrandPartListForPrepareItemBean.ContentBean bean = mList.get(i);
                            if (bean.getPositionType().equals("D060001")) {
                                g++;
                            } else if (bean.getPositionType().equals("D060005")) {
                                l++;
                            } else if (bean.getPositionType().equals("D060006")) {
                                t++;
                            }
                        }
                        // The outstanding quantity is filled in passes: D060005 locations first,
                        // then D060001, then D060006, each pass in list order. A location gets its
                        // full available amount until one can hold the remainder. That location
                        // takes the remainder, and isfirst then stops every later location, in
                        // every pass.
                        boolean isfirst = true;
                        //优先分配D060005类型的仓位
                        if (l > 0) {
                            for (int i = 0; i < mList.size(); i++) {
                                BrandPartListForPrepareItemBean.ContentBean bean = mList.get(i);
                                // Example: num 6 with D060005 locations holding 4 and 5. The first
                                // gets 4 and leaves 2; the second gets 2 and ends the allocation.
                                // When num starts at 0, the first D060005 location gets 0 and ends
                                // it.
                                if (bean.getPositionType().equals("D060005") && isfirst) {
                                    if (bean.isIsDefective()) { //残次品
                                        if (num > bean.getDefectiveAmount()) {
                                            bean.setInAmount(bean.getDefectiveAmount());
                                            num = num - bean.getDefectiveAmount();
                                        } else {
                                            bean.setInAmount(num);
                                            num = 0;
                                            isfirst = false;
                                        }
                                    } else {
                                        if (num > bean.getAmount()) {
                                            bean.setInAmount(bean.getAmount());
                                            num = num - bean.getAmount();
                                        } else {
                                            bean.setInAmount(num);
                                            num = 0;
                                            isfirst = false;
                                        }
                                    }
                                }
                            }
                        }

                        // Runs only if D060005 stock did not cover everything. If all stock
                        // together is short, every location gets its full amount and num stays
                        // above 0.
                        if (g > 0 && num > 0) {
                            for (int i = 0; i < mList.size(); i++) {
                                BrandPartListForPrepareItemBean.ContentBean bean = mList.get(i);
                                if (bean.getPositionType().equals("D060001") && isfirst) {
                                    if (bean.isIsDefective()) {
                                        if (num > bean.getDefectiveAmount()) {
                                            bean.setInAmount(bean.getDefectiveAmount());
                                            num = num - bean.getDefectiveAmount();
                                        } else {
                                            bean.setInAmount(num);
                                            num = 0;
                                            isfirst = false;
                                        }
                                    } else {
                                        if (num > bean.getAmount()) {
                                            bean.setInAmount(bean.getAmount());
                                            num = num - bean.getAmount();
                                        } else {
                                            bean.setInAmount(num);
                                            num = 0;
                                            isfirst = false;
                                        }

                                    }
                                }
                            }
                        }
                        if (t > 0 && num > 0) {
                            for (int i = 0; i < mList.size(); i++) {
                                BrandPartListForPrepareItemBean.ContentBean bean = mList.get(i);
                                if (bean.getPositionType().equals("D060006") && isfirst) {
                                    if (bean.isIsDefective()) {
                                        if (num > bean.getDefectiveAmount()) {
                                            bean.setInAmount(bean.getDefectiveAmount());
                                            num = num - bean.getDefectiveAmount();
                                        } else {
                                            bean.setInAmount(num);
                                            num = 0;
                                            isfirst = false;
                                        }
                                    } else {
                                        if (num > bean.getAmount()) {
                                            bean.setInAmount(bean.getAmount());
                                            num = num - bean.getAmount();
                                        } else {
                                            bean.setInAmount(num);
                                            num = 0;
                                            isfirst = false;
                                        }

                                    }
                                }
                            }
                        }
                        // For the detail path, the allocated location list and the line's ids and
                        // amounts go to LowerShelfUnDetailDialogActivity under request 100, which
                        // onActivityResult handles.
                        if (!isshow) {
                            Intent intent = new Intent(LowerShelfUnDetailByPostionActivity.this, LowerShelfUnDetailDialogActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", (Serializable) mList);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("deliveryItemId", 0);
                            intent.putExtra("assignedAmount", thisBean.getAssignedAmount());
                            intent.putExtra("preparedAmount", thisBean.getPreparedAmount());
                            intent.putExtra("type", 1);
                            intent.putExtra("isfromorder", true);
                            intent.putExtra("warehouseName", thisBean.getWarehouseName());
                            intent.putExtra("BusinessPrepareId", thisBean.getPrepareId());
                            intent.putExtra("BusinessPrepareItemId", thisBean.getPrepareItemId());
                            intent.putExtra("BusinessPrepareItemId", thisBean.getPrepareItemId());
                            intent.putExtra("PrepareWarehouseId", thisBean.getWarehouseId());
                            intent.putExtra("PreparePositionId", thisBean.getPositionId());
                            intent.putExtra("PartNumber", thisBean.getPartNumber());
                            intent.putExtra("PartAliase", thisBean.getPartAliase());
                            intent.putExtra("BrandName", thisBean.getBrandName());
                            intent.putExtra("PartId", thisBean.getPartId());
                            intent.putExtra("BrandId", thisBean.getBrandId());
                            intent.putExtra("PartQualityName", thisBean.getPartQualityName());
                            intent.putExtra("Spec", thisBean.getSpec());
                            intent.putExtra("IsDefective", thisBean.isIsDefective());
                            startActivityForResult(intent, 100);
                        } else {
                            // Collects the line's cached counts at every location and attaches
                            // each one to the location with the same warehouse and position ids.
                            // For example, 2 at one location and 3 at another give yishu 5.
                            List<LowerCheckPartEntity> olist = LowerCheckPartCache.findByKey(String.valueOf(thisBean.getPrepareId()) + String.valueOf(thisBean.getPrepareItemId()));
                            int yishu = 0;
                            if (olist.size() != 0) {
                                for (int i = 0; i < mList.size(); i++) {
                                    for (int j = 0; j < olist.size(); j++) {
                                        if (TextUtils.equals(olist.get(j).getWarehouseId(), String.valueOf(mList.get(i).getWarehouseId()))
                                                && TextUtils.equals(olist.get(j).getPositionId(), String.valueOf(mList.get(i).getPositionId()))) {
                                            mList.get(i).setLowerCheckPartEntity(olist.get(j));
                                            yishu = yishu + olist.get(j).getCheckNum();
                                        }
                                    }
                                }
                            } else {
                                yishu = 0;
                            }
                            // Opens the count dialog for each location whose QzcPositionId equals
                            // this screen's position. If several match, each opens one and the
                            // field keeps the last; if none match, nothing opens.
                            for (int i = 0; i < mList.size(); i++) {
                                if (TextUtils.equals(String.valueOf(mList.get(i).getQzcPositionId()), positionId)) {
                                    showCheckPartDialog(thisBean.getPartNumber(), thisBean.getPartAliase(), thisBean.getBrandName(), thisBean.getPartQualityName(),
                                            thisBean.getAssignedAmount(), mList.get(i), thisBean.getPartId(), thisBean.getBrandId(), thisBean, yishu, mList, isscan);
                                }
                            }
                        }
                    }
                } else {
                    // A failed reply shows a toast only when the server sent a non-empty message.
                    if (resultObj.body() != null && !TextUtils.isEmpty(resultObj.body().getMessage()))
                        showToast(resultObj.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Request code passed to requestPermissions by both camera-capture paths.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 401, only a result_type of 1 is scanned; other types are ignored. For
        // request 100, the needRefresh extra is read from the intent that started this screen.
        // When that extra is false or missing, the list is reloaded; otherwise cached counts are
        // reattached and the list is redrawn.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 401) {
                if (data.getIntExtra("result_type", 0) == 1) {
                    scanData(data.getStringExtra("result_string"));
                }
            } else if (requestCode == 100) {
                if (!getIntent().getBooleanExtra("needRefresh", false)) {
                    needRefresh = false;
                    initData();
                } else {
                    addCheckNum();
                    lowerShelfUnDetailListAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Undoes the bus registration from onCreate and the receiver registration from
        // initScanPda.
        super.onDestroy();
        BusProvider.getBus().unregister(this);
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Allows key triggers and scan broadcasts to be handled.
        onResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Scans arriving while paused are ignored.
        onResume = false;
    }
}
