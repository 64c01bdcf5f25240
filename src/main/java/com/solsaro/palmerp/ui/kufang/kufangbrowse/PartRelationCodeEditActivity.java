/*
 * Shows one brand part's relation codes in a list and lets the user add, edit, delete one, or
 * delete all of them through server calls. Codes come from typing, from the camera capture screen,
 * or from a hardware PDA scanner. After each successful change the shared list is cleared and
 * initData runs again; it appends the server's list and refreshes the adapter that holds that same
 * list. Camera results from onActivityResult and scanner broadcasts both end in onScan. onScan
 * either fills the open edit dialog or opens a new one, and for codes accepted by
 * QrCodeUtil.isAplCode it first asks the server through checkSuCodeIsBind. Scanning reacts only
 * between onResume and onPause, and the scanner receiver is registered in onCreate and removed in
 * onDestroy.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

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
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainRelationCodeAdapter;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.util.QrCodeUtil;
import com.solsaro.palmerp.vo.PartAddRelationCodeListVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseEditRelationCodeNewDialog;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartRelationCodeEditActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_spe)
    TextView tvPartSpe;
    @BindView(R.id.rv_part_relation_code)
    RecyclerView rvPartRelationCode;
    @BindView(R.id.tv_relation_code_add)
    TextView tvRelationCodeAdd;
    @BindView(R.id.tv_relation_code_delete)
    TextView tvRelationCodeDelete;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    /**
     * Request code passed to ActivityCompat.requestPermissions when camera permission is missing;
     * both scan entry points (the title icon and the dialog's scan button) use it.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    /**
     * Merchant and part identifiers come from the launching Intent in initUI, defaulting to 0, and
     * go into every add and query request body.
     */
    private long ParentMerchantId;
    private long MerchantId;
    /**
     * When partId and brandId are both 0, initData skips the query and the list stays empty.
     */
    private int partId;
    private int brandId;
    private PalmErpApi currencyPCApi;
    /**
     * The same list instance is handed to the adapter, so it must be cleared and refilled in place
     * and never reassigned, or the adapter would keep showing a stale list.
     */
    private List<PartAddRelationCodeListVO.ContentBean> contentBeanRelations = new ArrayList<>();
    private PartMaintainRelationCodeAdapter partMaintainRelationCodeAdapter;
    /**
     * Holds the most recently built edit dialog; onScan, editRelationCode and checkSuCodeIsBind
     * all reach the dialog through this field, so opening a new dialog redirects them to it.
     */
    WareHouseEditRelationCodeNewDialog wareHouseEditRelationCodeDialog;

    private ScannerInterface scanner;
    private ScanManager mScanManager;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    /**
     * Broadcast action for results from the built-in scanner handled through ScannerInterface; the
     * receiver tells it apart from the ScanManager action by this string.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    /**
     * Default pair of ScanManager broadcast action and extra key; initScanPda replaces it with the
     * values returned by getParameterString, and if that call throws these defaults stay in use.
     */
    String action_value_buf[] = {
            "android.intent.ACTION_DECODE_DATA", "barcode_string"};
    /**
     * Parameter ids passed to ScanManager.getParameterString to fetch the action and extra key
     * above, in that order.
     */
    int idactionbuf[] = {200000, 200002};

    /**
     * True only between onResume and onPause; the scan key handler and the broadcast receiver
     * ignore input while it is false.
     */
    private boolean onResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before initUI touches the bound views. initUI must run
        // before initData, because it reads partId and brandId from the Intent and creates the
        // adapter that initData's callbacks notify.
        setContentView(R.layout.activity_part_relation_code_edit);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
        initScanPda();
    }

    private void addRelationCode(int index, String content, WareHouseEditRelationCodeNewDialog wareHouseEditRelationCodeBrandDialog) {
        // Blank or whitespace-only input is rejected before any request is built; the untrimmed
        // content is what gets sent.
        if (TextUtils.isEmpty(content.trim())) {
            showToast("关联码不能为空", false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("RelationCode", content);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        // The type sent depends on the code's shape. isAplCode is tested first, so content that
        // also passes isMchParamString is still sent with the second type. Content matching
        // neither keeps the default.
        String relationCodeType = "D154001";
        if (QrCodeUtil.isAplCode(content)){
            relationCodeType = "D154002";
        }else if(QrCodeUtil.isMchParamString(content)){
            relationCodeType = "D154003";
        }
        map.put("RelationCodeType", relationCodeType);
        // The index parameter is not used here; the server assigns the new entry's place, and the
        // refreshed list shows it.
        Call<PcResultNormalVO> partAddRelationCodeVOCall = currencyPCApi.addBrandPartRelationCode(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(true, partAddRelationCodeVOCall, new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                // Only status "1" counts as success; then the dialog closes, and the list is
                // emptied before initData, because initData appends rather than replaces.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    wareHouseEditRelationCodeBrandDialog.dismiss();
                    contentBeanRelations.clear();
                    initData();
                } else {
                    // On a failed response with no body nothing is shown, and the dialog stays
                    // open so the user can retry.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Takes a list so the single-item delete and the bulk delete share one request; the beans are
     * sent as they are held in the list.
     */
    private void deleteRelationCode(List<PartAddRelationCodeListVO.ContentBean> list) {
        Call<PcResultNormalVO> intResultVOCall = currencyPCApi.deleteBrandPartRelationCode(RequestBodies.toJsonBody(RequestBodies.wrapBody(list)));
        requestEnqueue(true, intResultVOCall, new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                // Deletion counts as done only when the status is "1" and the content carries
                // result 1; anything else leaves the list untouched and shows the server message,
                // if any.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
                        && response.body().getContent() != null
                        && response.body().getContent().getResult() == 1) {
                    contentBeanRelations.clear();
                    initData();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Edits the entry at index in place before sending it; the old code is put back if the
     * server rejects the update, and the list is only rebuilt after a success.
     */
    private void editRelationCode(int index, String content) {
        // Same blank check as addRelationCode, made before the bean is changed, so a rejected
        // input never alters the list.
        if (TextUtils.isEmpty(content.trim())) {
            showToast("关联码不能为空", false);
            return;
        }
        // index is the adapter position or the match found in onScan; it must still be valid for
        // contentBeanRelations at this point.
        PartAddRelationCodeListVO.ContentBean contentBean = contentBeanRelations.get(index);
        // The previous code is kept so the shared bean can be reverted on network failure or on a
        // rejected response, keeping the list consistent with the server.
        final String oldRelationCode = contentBean.getRelationCode();
        contentBean.setRelationCode(content);
        Call<PcResultNormalVO> intResultVOCall = currencyPCApi.updateBrandPartRelationCode(RequestBodies.toJsonBody(RequestBodies.wrapBody(contentBean)));
        requestEnqueue(true, intResultVOCall, new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                contentBean.setRelationCode(oldRelationCode);
            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
                        && response.body().getContent() != null
                        && response.body().getContent().getResult() == 1) {
                    // Dismisses through the field, which works because the dialog that raised this
                    // confirm is the one most recently assigned there.
                    wareHouseEditRelationCodeDialog.dismiss();
                    contentBeanRelations.clear();
                    initData();
                } else {
                    contentBean.setRelationCode(oldRelationCode);
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    private void initData() {
        // With no part and no brand there is nothing to query; the adapter is not notified either,
        // so the list shows whatever it already held.
        if (partId == 0 && brandId == 0) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        Call<PartAddRelationCodeListVO> partAddRelationCodeListVOCall = currencyPCApi.queryBrandPartRelationCodeList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        // Sent with false as the first argument, unlike the add, edit and delete calls, which pass
        // true.
        requestEnqueue(false, partAddRelationCodeListVOCall, new ApiCallback<PartAddRelationCodeListVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // The adapter is refreshed even on failure, so a list that the caller just cleared
                // shows as empty instead of stale.
                partMaintainRelationCodeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(Call<PartAddRelationCodeListVO> call, Response<PartAddRelationCodeListVO> response) {
                if (response.isSuccessful()) {
                    // Only a successful HTTP response with status "1" and non-null content adds
                    // rows. In every other case the list stays as the caller left it, usually
                    // empty.
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            contentBeanRelations.addAll(response.body().getContent());
                        }
                    }
                }
                partMaintainRelationCodeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initUI() {
        titleNameText.setText("绑定关联码");
        // The API must exist before initData runs, since every request goes through currencyPCApi.
        currencyPCApi = initApiPc(PalmErpApi.class);
        // Missing extras default to 0; see initData for what happens when both part and brand are
        // 0.
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        partId = getIntent().getIntExtra("partId", 0);
        brandId = getIntent().getIntExtra("brandId", 0);
        String partNumber = getIntent().getStringExtra("partNumber");
        String partName = getIntent().getStringExtra("partName");
        String partBrand = getIntent().getStringExtra("partBrand");
        String partSpe = getIntent().getStringExtra("partSpe");

        tvPartNumber.setText(partNumber);
        tvPartName.setText(partName);
        tvPartBrand.setText(partBrand);
        tvPartSpe.setText(partSpe);

        LinearLayoutManager layoutManagerAdd = new LinearLayoutManager(this);
        rvPartRelationCode.setLayoutManager(layoutManagerAdd);
        // The adapter reports a type with each click: 0 opens the edit dialog for that row, and 1
        // asks for confirmation before deleting that row alone.
        partMaintainRelationCodeAdapter = new PartMaintainRelationCodeAdapter(this, contentBeanRelations, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    showEditRelationDialog(position, false, null);
                } else if (type == 1) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("确定要删除吗？");
                    NormalShowDialog normalShowDialog = new NormalShowDialog(PartRelationCodeEditActivity.this,
                            builder, "提示", "确定", "取消", false,
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int dialogPosition, int dialogType) {
                                    // The row is read when the user confirms, not when the dialog
                                    // opens, so the position must still point at the same entry
                                    // then.
                                    List<PartAddRelationCodeListVO.ContentBean> list = new ArrayList<>();
                                    list.add(contentBeanRelations.get(position));
                                    deleteRelationCode(list);
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int dialogPosition, int dialogType) {

                        }
                    });
                    normalShowDialog.show();
                }
            }
        });
        rvPartRelationCode.setAdapter(partMaintainRelationCodeAdapter);
        tvRelationCodeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new entry ignores the position, so 0 is passed only to fill the argument.
                showEditRelationDialog(0, true, null);
            }
        });
        tvRelationCodeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list the user gets a message instead of a confirmation dialog.
                if (contentBeanRelations.size() > 0) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("确定要一键删除吗？");
                    NormalShowDialog normalShowDialog = new NormalShowDialog(PartRelationCodeEditActivity.this,
                            builder, "提示", "确定", "取消", false,
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {
                                    List<PartAddRelationCodeListVO.ContentBean> list = new ArrayList<>();
                                    for (int i = 0; i < contentBeanRelations.size(); i++) {
                                        // Rows of type D154004 are excluded from the bulk delete.
                                        // If every row has that type, no request is sent at all.
                                        if (!TextUtils.equals("D154004", contentBeanRelations.get(i).getRelationCodeType())) {
                                            list.add(contentBeanRelations.get(i));
                                        }
                                    }
                                    if (list.size() > 0) {
                                        deleteRelationCode(list);
                                    }
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {

                        }
                    });
                    normalShowDialog.show();
                } else {
                    showToast("暂无可删除关联码", false);
                }
            }
        });
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_saomiao));
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera permission is asked for first; the capture screen is opened only when
                // permission is already granted, so after granting the user must tap again.
                int hasCameraPermission = ContextCompat.checkSelfPermission(PartRelationCodeEditActivity.this,
                        Manifest.permission.CAMERA);
                if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PartRelationCodeEditActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent = new Intent(PartRelationCodeEditActivity.this, CaptureActivity.class);
                    // Request code 402 is the one onActivityResult accepts for camera scan
                    // results.
                    startActivityForResult(intent, 402);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in initScanPda, which runs once in onCreate.
        unregisterReceiver(scanReceiver);
    }

    private void onScan(String result) {
        // An empty or null result only plays the failure sound.
        if (!TextUtils.isEmpty(result)) {
            // 编辑弹窗显示时：扫码填充逻辑
            if (wareHouseEditRelationCodeDialog != null && wareHouseEditRelationCodeDialog.isShowing()) {
                if (QrCodeUtil.isAplCode(result) && wareHouseEditRelationCodeDialog.isCanScanSu()){
                    // Index -1 tells checkSuCodeIsBind to put an unbound code into the open dialog
                    // rather than open a new one.
                    checkSuCodeIsBind(result, -1, false);
                } else if (QrCodeUtil.isShopUrl(result) && wareHouseEditRelationCodeDialog.isCanScanSu()){
                    LabelSoundHelper.playScanSucSound(PartRelationCodeEditActivity.this);
                    // Shop URLs are stored without QrCodeUtil.SHOP_URL_PREFIX. For example, a scan
                    // of the prefix followed by "X1" fills in just "X1".
                    wareHouseEditRelationCodeDialog.onscanRelationCode(result.replace(QrCodeUtil.SHOP_URL_PREFIX, ""));
                } else if (QrCodeUtil.isAplCode(result)){
                    showToast("关联码不能修改为溯源码", false);
                    LabelSoundHelper.playScanFailSound(this);
                    return;
                } else if (QrCodeUtil.isShopUrl(result)){
                    showToast("关联码不能修改为拾车道码", false);
                    LabelSoundHelper.playScanFailSound(this);
                    return;
                } else{
                    LabelSoundHelper.playScanSucSound(PartRelationCodeEditActivity.this);
                    wareHouseEditRelationCodeDialog.onscanRelationCode(result);
                }
                // Every branch for an open dialog ends here, so the add-or-edit logic below runs
                // only when no dialog is showing.
                return;
            }

            //对扫码为新增或修改的逻辑
            //是否已经包含结果
            boolean isAdd = true;
            int index = 0;
            if (contentBeanRelations.size() > 0) {
                //判断数据
                for (int i = 0; i < contentBeanRelations.size(); i++) {
                    if (TextUtils.equals(QrCodeUtil.isShopUrl(result) ? result.replace(QrCodeUtil.SHOP_URL_PREFIX, "") : result, contentBeanRelations.get(i).getRelationCode())
                            && !TextUtils.equals(contentBeanRelations.get(i).getRelationCodeType(), "D154004")) {
                        index = i;
                        isAdd = false;
                        break;
                    }
                }
            }

            // An isAplCode match that is not yet in the list is checked against the server before
            // the add dialog opens; one already in the list is refused at once.
            if (QrCodeUtil.isAplCode(result)) {
                // 溯源码  扫码  检测是否绑定过，非新增不检测
                if (!isAdd) {
                    showToast("该溯源码已关联当前配件", false);
                    LabelSoundHelper.playScanFailSound(this);
                } else {
                    checkSuCodeIsBind(result, index, isAdd);
                }
            } else if (QrCodeUtil.isShopUrl(result)) {
                LabelSoundHelper.playScanSucSound(PartRelationCodeEditActivity.this);
                // When editing an existing row, the dialog gets an empty prefill, so it starts
                // from the row's current code instead of the scanned text.
                showEditRelationDialog(index, isAdd, isAdd ? result.replace(QrCodeUtil.SHOP_URL_PREFIX, "") : "");
            } else {
                LabelSoundHelper.playScanSucSound(PartRelationCodeEditActivity.this);
                showEditRelationDialog(index, isAdd, isAdd ? result : "");
            }
        } else {
            LabelSoundHelper.playScanFailSound(this);
        }
    }

    private void showEditRelationDialog(int position, boolean isNew, String relationCode) {
        // A new dialog is built on every call and replaces the field, so callbacks that read
        // wareHouseEditRelationCodeDialog reach this instance.
        wareHouseEditRelationCodeDialog = new WareHouseEditRelationCodeNewDialog(this, new OnScanConfirmListener() {
            @Override
            public void onBtnConfire(int wareIndex, int relationIndex, int brandIndex, String relationCodeContent, String changeBrandId) {
                // isNew and position are captured when the dialog opens, so a confirm later adds a
                // new entry or edits that same row.
                if (isNew) {
                    addRelationCode(wareIndex, relationCodeContent, wareHouseEditRelationCodeDialog);
                } else {
                    editRelationCode(position, relationCodeContent);
                }
            }

            @Override
            public void onScan() {
                int hasCameraPermission = ContextCompat.checkSelfPermission(PartRelationCodeEditActivity.this,
                        Manifest.permission.CAMERA);
                if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PartRelationCodeEditActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Intent intent = new Intent(PartRelationCodeEditActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 402);
                }
            }
        }, isNew ? "" : contentBeanRelations.get(position).getRelationCode(), 0, isNew, relationCode,isNew ? "" : contentBeanRelations.get(position).getRelationCodeType());
        wareHouseEditRelationCodeDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 402 with RESULT_OK and result_type 1 reach onScan; any
        // other result is dropped silently.
        if (requestCode == 402 && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getIntExtra("result_type", 0) == 1) {
                    onScan(data.getStringExtra("result_string"));
                }
            }
        }
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the screen is paused are dropped.
            if (onResume) {
                String m_scannerdata = intent.getStringExtra("value");
                // Both extras are read up front; which one is used depends on the broadcast
                // action.
                String barocode2 = intent.getStringExtra(action_value_buf[1]);

                String action = intent.getAction();
                // A RES_ACTION broadcast comes from ScannerInterface and carries its text under
                // "value". Any other registered action comes from ScanManager, whose extra key was
                // fetched in initScanPda.
                if (action.equals(RES_ACTION)) {// 内置条码
                    scanner.scan_stop();
                    onScan(m_scannerdata);
                } else {
                    // Decoding is stopped only when the scanner reports it is running; an
                    // exception here is logged and the scan is still handled.
                    try {
                        if (mScanManager != null) {
                            if (mScanManager.getScannerState()) {
                                mScanManager.stopDecode();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    onScan(barocode2);
                }
            }
        }
    }

    private void checkSuCodeIsBind(String suCode, int index, boolean isadd) {
        // Asks the server which brand parts already use this code and then decides between
        // refusing the code and using it.
        PartRequests.loadPartScanByBrand(suCode, dialog, new PartRequests.PartScanCallback() {
            @Override
            public void fail() {
                showToast("请扫描正确的二维码", false);
                LabelSoundHelper.playScanFailSound(PartRelationCodeEditActivity.this);
            }

            @Override
            public void success(PartScanVO vo) {
                // A non-empty content list means the code is already bound somewhere, and it is
                // always refused with the failure sound. A message appears only when exactly one
                // match is returned: it says whether the code is bound to this part or to another
                // brand part.
                if (vo.getContent() != null && vo.getStatus().equals("1")) {
                    if (vo.getContent().size()!=0) {
                        //是否被关联过了
                        if (vo.getContent().size() == 1){
                            if (vo.getContent().get(0).getBrandId() == brandId && vo.getContent().get(0).getPartId() == partId){
                                //        一个如果等于当前品牌配件  提示  该溯源码已关联当前配件
                                showToast("该溯源码已关联当前配件", false);
                            }else{
                                //        一个品牌不等于当前品牌配件 就是绑定过了
                                showToast("该溯源码已关联其他品牌件，不可再关联", false);
                            }
                        }
                        LabelSoundHelper.playScanFailSound(PartRelationCodeEditActivity.this);
                        return;
                    }else{
                        // Index -1 comes from onScan while an edit dialog is open, so the code
                        // goes into that dialog; any other index opens the add or edit dialog.
                        if (index == -1){
                            LabelSoundHelper.playScanSucSound(PartRelationCodeEditActivity.this);
                            //如果是输入框sukcode 已经录入
                            wareHouseEditRelationCodeDialog.onscanRelationCode(suCode);
                        }else{
                            LabelSoundHelper.playScanSucSound(PartRelationCodeEditActivity.this);
                            showEditRelationDialog(index, isadd, isadd ? suCode : "");
                        }
                    }
                } else {
                    // A status other than "1" or null content is treated like an unbound code, and
                    // the code is accepted.
                    if (index == -1){
                        LabelSoundHelper.playScanSucSound(PartRelationCodeEditActivity.this);
                        //如果是输入框sukcode 已经录入
                        wareHouseEditRelationCodeDialog.onscanRelationCode(suCode);
                    }else{
                        LabelSoundHelper.playScanSucSound(PartRelationCodeEditActivity.this);
                        showEditRelationDialog(index, isadd, isadd ? suCode : "");
                    }
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the listed hardware key codes start a scan; every key, these included, is still
        // passed to the superclass.
        if (keyCode == 131 || keyCode == 132 || keyCode == 133 || keyCode == 188
                || keyCode == 189 || keyCode == 190 || keyCode == 138
                || keyCode == 120 || keyCode == 520 || keyCode == 521 || keyCode == 522) {// 扫描按键
            if (onResume) {
                if (onResume) {
                    // Both scanner interfaces are started because either may be present; the
                    // ScanManager call is guarded and starts decoding only when it reports its
                    // scanner state as true.
                    scanner.scan_start();
                    try {
                        if (mScanManager != null) {
                            if (mScanManager.getScannerState())
                                mScanManager.startDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Together with onResume, keeps scan input limited to the time the screen is in the
        // foreground.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        // The receiver handles both the built-in action and the ScanManager action registered
        // below.
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);// 内置
        // ScanManager setup sits in its own try, so if it fails the receiver is still registered
        // for RES_ACTION alone.
        try {
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            mScanManager.setTriggerMode(Triggering.HOST);
            // Replaces the default action and extra-key pair with the device's configured values;
            // index 0 is the action registered here, and index 1 is the extra the receiver reads.
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered once here; onDestroy unregisters it.
        registerReceiver(scanReceiver, intentFilter);
    }


}
