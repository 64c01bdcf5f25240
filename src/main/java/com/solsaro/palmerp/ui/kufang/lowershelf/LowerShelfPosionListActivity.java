/*
 * Shows the shelf positions of one warehouse and lets the user pick one, either by tapping a row
 * or by scanning a position code. onCreate binds the views and wires up the list adapter, the
 * search filter and the clear button. It then loads positions from the server into
 * wareHouseStockListTemp and copies them into wareHouseStockList, the list the adapter draws.
 * Typing filters from the full copy into the displayed list. A tap and a confirmed scan both end
 * the activity with RESULT_OK and an intent carrying the position id and name. A scan first needs
 * camera permission, then the scanner's reply in onActivityResult, then a server lookup in
 * getWarehouseName.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.vo.WareHouseStockListVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LowerShelfPosionListActivity extends BaseActivity {
    /**
     * Created in initUI, which onCreate calls before initWareHouseData, so the API exists before
     * the first request.
     */
    private ErpApi warehouseApi;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.iv_scan_right)
    ImageView ivScanRight;
    @BindView(R.id.lv_logic)
    ListView lvLogic;
    /**
     * Read from the launching intent in initUI, and 0 when the extra is absent. A scanned code
     * must name this warehouse, and the server query is scoped to it.
     */
    private int wareHouseId;
    /**
     * The one position a scan may not choose: scanning it is rejected in onActivityResult.
     */
    private int positionId;
    private int mchId;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;

    /**
     * The rows currently shown. The adapter holds this exact list object, so the list is only ever
     * cleared and refilled, never reassigned.
     */
    private List<WareHouseStockListVO.ContentBean> wareHouseStockList = new ArrayList<>();
    /**
     * The full server result, kept so each filter pass starts from every position rather than from
     * the last filtered subset.
     */
    private List<WareHouseStockListVO.ContentBean> wareHouseStockListTemp = new ArrayList<>();
    private CommonAdapter commonAdapter;
    /**
     * Request code sent with the camera permission request in onViewClicked.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_position_list);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI must run before initWareHouseData, because it creates warehouseApi and the
        // adapter that the response callback refreshes.
        initUI();
        initWareHouseData();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("");
        wareHouseId = getIntent().getIntExtra("wareHouseId", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        mchId = getIntent().getIntExtra("", 0);
        commonAdapter = new CommonAdapter<WareHouseStockListVO.ContentBean>(this, wareHouseStockList, R.layout.item_kufang_check_search_ware) {
            @Override
            public void convert(Viewholder holder, WareHouseStockListVO.ContentBean bean) {
                // Each row shows the warehouse name and the position name joined by one space,
                // e.g. "WH1 A-01".
                holder.setText(R.id.tv_ware_house_name, bean.getWarehouseName() + " " + bean.getPositionName());
            }
        };
        lvLogic.setAdapter(commonAdapter);
        lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // Index i refers to the displayed, possibly filtered list, so the row is read from
                // wareHouseStockList and not from the full copy.
                intent.putExtra("name", wareHouseStockList.get(i).getPositionName());
                intent.putExtra("", wareHouseStockList.get(i).getPositionId());
                // Uses the same result keys as the scan path in getWarehouseName, so the caller
                // reads both outcomes the same way.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text filters the list. Empty text restores the full list and hides the
                // clear icon.
                if (!TextUtils.isEmpty(s.toString())) {
                    // This local list shadows the field. Matches are gathered here first and then
                    // copied into the field in place, so the adapter's list reference stays valid.
                    List<WareHouseStockListVO.ContentBean> wareHouseStockList = new ArrayList<>();
                    for (int i = 0; i < wareHouseStockListTemp.size(); i++) {
                        WareHouseStockListVO.ContentBean contentBean = wareHouseStockListTemp.get(i);
                        // Only the query is uppercased, and the stored name is matched
                        // case-sensitively. Typing "a1" therefore matches "A1-03" but not "a1-03".
                        if (contentBean.getPositionName().contains(s.toString().toUpperCase())) {
                            wareHouseStockList.add(contentBean);
                        }
                    }
                    LowerShelfPosionListActivity.this.wareHouseStockList.clear();
                    LowerShelfPosionListActivity.this.wareHouseStockList.addAll(wareHouseStockList);
                    commonAdapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    wareHouseStockList.clear();
                    wareHouseStockList.addAll(wareHouseStockListTemp);
                    commonAdapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text to empty fires onTextChanged, whose else branch restores the
                // full list.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
    }

    private void initWareHouseData() {
        // Loads the positions for wareHouseId and mchId. The callback fills both lists.
        requestEnqueue(true, warehouseApi.getoffshelfwarehouselist(RequestBodies.buildPositionQuery(wareHouseId, "", mchId)),
                new ApiCallback<WareHouseStockListVO>() {
                    // On failure both lists stay as they are. This is the only load, so the list
                    // stays empty.
                    @Override
                    public void onFailure(Call<WareHouseStockListVO> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<WareHouseStockListVO> call, Response<WareHouseStockListVO> response) {
                        // Only status "1" with non-null content replaces the data; any other reply
                        // leaves both lists unchanged. The full copy is filled first so the
                        // displayed list can be copied from it.
                        if (response.body().getStatus().equals("1") && response.body().getContent() != null) {
                            wareHouseStockListTemp.clear();
                            wareHouseStockListTemp.addAll(response.body().getContent());
                            // Filter text typed before the reply arrives is not re-applied, so
                            // every position shows until the text next changes.
                            wareHouseStockList.clear();
                            wareHouseStockList.addAll(wareHouseStockListTemp);
                            commonAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code onViewClicked uses to start CaptureActivity. A cancelled scan or
        // a missing intent is ignored.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            int type = data.getIntExtra("result_type", 0);
            // Only result_type 1 is handled. Other types return without a toast or sound.
            if (type != 1)
                return;
            String result = data.getStringExtra("result_string");
            try {
                // Empty or unrecognised content fails with a toast and the fail sound before any
                // parsing.
                if (TextUtils.isEmpty(result) || !result.startsWith("")) {
                    showToast("", false);
                    LabelSoundHelper.playScanFailSound(this);
                    return;
                }
                KufangSiloPositionScanResultVO resultVO = new KufangSiloPositionScanResultVO();
                resultVO.setQT("");
                // Splits the content on "&". Each segment that passes a prefix test keeps its text
                // from index 3 on, so a 6-character segment yields its last 3 characters. A
                // segment shorter than 3 characters throws StringIndexOutOfBoundsException, which
                // the catch below handles.
                String[] resultArr = result.split("&");
                for (int i = 0; i < resultArr.length; i++) {
                    String temp = resultArr[i];
                    if (temp.startsWith("")) {
                        resultVO.setWI(temp.substring(3));
                    }
                    if (temp.startsWith("")) {
                        resultVO.setWN(temp.substring(3));
                    }
                    if (temp.startsWith("")) {
                        resultVO.setPI(temp.substring(3));
                    }
                    if (temp.startsWith("")) {
                        resultVO.setPN(temp.substring(3));
                    }
                }

                // A value of "0" in either compared field ends handling silently, with no toast or
                // sound.
                if (resultVO.getWI().equals("0") || resultVO.getPI().equals("0")) {
                    return;
                }
                // The scan must name the warehouse this screen was opened for. The same position
                // as positionId is rejected, and any other position goes to a server lookup.
                if (resultVO.getWI().equals(String.valueOf(wareHouseId))) {
                    if (resultVO.getPI().equals(String.valueOf(positionId))) {
                        showToast("", false);
                        LabelSoundHelper.playScanFailSound(this);
                        return;
                    } else {
                        getWarehouseName(Integer.parseInt(resultVO.getWI()), Integer.parseInt(resultVO.getPI()));
                    }
                } else {
                    // The toast says the warehouse differs from the original one and asks for a
                    // rescan.
                    showToast("与原仓库不同，请重新扫描", false);
                    LabelSoundHelper.playScanFailSound(this);
                    return;
                }

            } catch (Exception e) {
                // Any exception while parsing lands here and gets a toast and the fail sound, for
                // example Integer.parseInt on non-numeric text.
                e.printStackTrace();
                showToast("", false);
                LabelSoundHelper.playScanFailSound(this);
            }
        }

    }

    /**
     * Confirms a scanned position with the server before returning it, sending warehouseId and
     * positionId as a JSON map.
     */
    private void getWarehouseName(int warehouseId, int positionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", warehouseId);
        map.put("PositionId", positionId);
        requestEnqueue(true, warehouseApi.GetWarehousePositionInfo(RequestBodies.toJsonBody(map)),
                new ApiCallback<WareHouseBean>() {
                    @Override
                    public void onFailure(Call<WareHouseBean> call, Throwable t) {
                        // A network failure gives only the fail sound, and the activity stays open
                        // for another scan.
                        LabelSoundHelper.playScanFailSound(LowerShelfPosionListActivity.this);
                    }

                    @Override
                    public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                        WareHouseBean wareHouseBean = response.body();
                        // A null body, as Retrofit gives for a non-2xx reply, gets the fail sound.
                        if (wareHouseBean == null) {
                            LabelSoundHelper.playScanFailSound(LowerShelfPosionListActivity.this);
                            return;
                        }
                        // Status "1" returns the server's position id and name, not the scanned
                        // text, and closes the screen. Any other status shows the server's
                        // message.
                        if (wareHouseBean.getStatus().equals("1")) {
                            WareHouseBean.ContentBean contentBean = wareHouseBean.getContent();
                            LabelSoundHelper.playScanSucSound(LowerShelfPosionListActivity.this);
                            Intent intent = new Intent();
                            intent.putExtra("", contentBean.getPositionId());
                            intent.putExtra("name", contentBean.getPositionName());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            showToast(response.body().getMessage(), false);
                            LabelSoundHelper.playScanFailSound(LowerShelfPosionListActivity.this);
                        }
                    }
                });
    }

    /**
     * Opens the scanner only when camera permission is already granted. Otherwise this tap just
     * requests the permission and the scanner is not started.
     */
    @OnClick(R.id.iv_scan_right)
    public void onViewClicked() {
        // 申请相机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            // 没有权限，申请权限。
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_READ_CONTACTS);

        } else {
            // 有权限了，去放肆吧。
            startActivityForResult(new Intent(this, CaptureActivity.class), 100);
        }

    }
}
