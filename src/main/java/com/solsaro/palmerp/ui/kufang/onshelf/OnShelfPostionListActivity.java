/*
 * Lets the user pick a storage position within one warehouse, by tapping a row of a server-loaded
 * list, by filtering that list with typed text, or by scanning a position QR code. onCreate binds
 * the views. initUI then reads the warehouse, current position and mchId from the launching Intent
 * and wires the list, the filter and the clear button. initWareHouseData fills the list last.
 * Every successful path returns the chosen position's "id" and "name" extras with RESULT_OK and
 * finishes. Scans go through CaptureActivity with request code 100 and are checked against the
 * launching warehouse and position before a server lookup confirms them.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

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

public class OnShelfPostionListActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.iv_scan_right)
    ImageView ivScanRight;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.lv_logic)
    ListView lvLogic;
    /**
     * Warehouse whose positions are listed; a scanned code must carry this same id. It is 0 when
     * the Intent has no such extra.
     */
    private int wareHouseId;
    /**
     * Rows currently shown. This is the list instance passed to the adapter, so it is always
     * refilled in place with clear and addAll rather than reassigned.
     */
    private List<WareHouseStockListVO.ContentBean> wareHouseStockList = new ArrayList<>();
    /**
     * Full list from the last successful load. Filtering always starts from this copy, so clearing
     * the search brings every row back.
     */
    private List<WareHouseStockListVO.ContentBean> wareHouseStockListTemp = new ArrayList<>();
    private CommonAdapter commonAdapter;
    /**
     * Request code sent with the camera permission request in onViewClicked.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private ErpApi warehouseApi;
    /**
     * Position the caller started from; a scan of this same position is rejected in
     * onActivityResult.
     */
    private int positionId;
    private int mchId;

    /**
     * Confirms a scanned warehouse and position pair with the server before returning it. Only a
     * successful response whose status is "1" returns a result, and the id and name sent back come
     * from the server content, not from the scanned text. Any other response shows the server
     * message when it has a body and plays the fail sound, and the screen stays open for another
     * scan. A network failure plays only the fail sound.
     */
    private void getWarehouseName(final int ware, final int posti) {
        Map<String, Integer> map = new HashMap<>();
        map.put("WarehouseId", ware);
        map.put("PositionId", posti);
        requestEnqueue(false, initApiPc(ErpApi.class).GetWarehousePositionInfo(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<WareHouseBean>() {
                    @Override
                    public void onFailure(Call<WareHouseBean> call, Throwable t) {
                        LabelSoundHelper.playScanFailSound(OnShelfPostionListActivity.this);
                    }

                    @Override
                    public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            WareHouseBean.ContentBean contentBean = response.body().getContent();
                            LabelSoundHelper.playScanSucSound(OnShelfPostionListActivity.this);
                            Intent data = new Intent();
                            data.putExtra("id", contentBean.getPositionId());
                            data.putExtra("name", contentBean.getPositionName());
                            setResult(RESULT_OK, data);
                            finish();
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                            LabelSoundHelper.playScanFailSound(OnShelfPostionListActivity.this);
                        }
                    }
                });
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound views. It must also run before
     * initWareHouseData, because it creates warehouseApi and commonAdapter, which that request and
     * its callback use.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("请输入仓位");
        wareHouseId = getIntent().getIntExtra("wareHouseId", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        commonAdapter = new CommonAdapter<WareHouseStockListVO.ContentBean>(this, wareHouseStockList, R.layout.item_kufang_check_search_ware) {
            @Override
            public void convert(Viewholder holder, WareHouseStockListVO.ContentBean item) {
                // Each row shows the warehouse name and the position name, separated by a space.
                holder.setText(R.id.tv_ware_house_name, item.getWarehouseName() + " " + item.getPositionName());
            }
        };
        lvLogic.setAdapter(commonAdapter);
        lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("name", wareHouseStockList.get(position).getPositionName());
                data.putExtra("id", wareHouseStockList.get(position).getPositionId());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text filters the full copy. Empty text restores every row and hides
                // the clear icon.
                if (!TextUtils.isEmpty(s.toString())) {
                    List<WareHouseStockListVO.ContentBean> addList = new ArrayList<>();
                    for (int i = 0; i < wareHouseStockListTemp.size(); i++) {
                        WareHouseStockListVO.ContentBean contentBean = wareHouseStockListTemp.get(i);
                        // Only the query is upper-cased, so typing "a1" matches a position named
                        // "A1-02". The name itself is compared as stored, so a lower-case name
                        // never matches.
                        if (contentBean.getPositionName().contains(s.toString().toUpperCase())) {
                            addList.add(contentBean);
                        }
                    }
                    wareHouseStockList.clear();
                    wareHouseStockList.addAll(addList);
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
                // Setting empty text fires onTextChanged, whose empty branch restores the full
                // list.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the on-shelf positions of wareHouseId for mchId. A failure, or a response with null
     * content, is ignored and leaves both lists as they were.
     */
    private void initWareHouseData() {
        requestEnqueue(false, warehouseApi.getputonshelfwarehouselist(RequestBodies.buildPositionPartPage(wareHouseId, 0, 0, 0, "", "", mchId)),
                new ApiCallback<WareHouseStockListVO>() {
                    @Override
                    public void onFailure(Call<WareHouseStockListVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<WareHouseStockListVO> call, Response<WareHouseStockListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                // Both lists are refilled so the full copy and the shown copy
                                // start out the same. Any filter text typed before the response
                                // arrives is not applied to the new rows.
                                wareHouseStockListTemp.clear();
                                wareHouseStockListTemp.addAll(response.body().getContent());
                                wareHouseStockList.clear();
                                wareHouseStockList.addAll(wareHouseStockListTemp);
                                commonAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onshelf_position_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initWareHouseData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when onViewClicked starts CaptureActivity.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                int resultType = data.getIntExtra("result_type", 0);
                // Only result_type 1 is processed; any other type is ignored without a message.
                if (resultType == 1) {
                    String result = data.getStringExtra("result_string");
                    try {
                        // Accepted codes begin with "SCD1" and carry '&'-separated segments.
                        // Anything else gets a toast and the fail sound.
                        if (!TextUtils.isEmpty(result) && result.startsWith("SCD1")) {
                            KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO = new KufangSiloPositionScanResultVO();
                            kufangSiloPositionScanResultVO.setQT("WP");

                            // Each segment's value starts at index 3, after a two-letter key and
                            // one separator character; for example, a segment "pi=57" gives "57".
                            // Only the keys wi, wn, pi and pn are read, and a later duplicate key
                            // overwrites an earlier one.
                            String[] values = result.split("&");
                            for (int i = 0; i < values.length; i++) {
                                String temp = values[i];
                                if (temp.startsWith("wi")) {
                                    kufangSiloPositionScanResultVO.setWI(temp.substring(3));
                                }
                                if (temp.startsWith("wn")) {
                                    kufangSiloPositionScanResultVO.setWN(temp.substring(3));
                                }
                                if (temp.startsWith("pi")) {
                                    kufangSiloPositionScanResultVO.setPI(temp.substring(3));
                                }
                                if (temp.startsWith("pn")) {
                                    kufangSiloPositionScanResultVO.setPN(temp.substring(3));
                                }
                            }
                            // When either id is "0", nothing further happens: no toast, no sound,
                            // no lookup.
                            if (!kufangSiloPositionScanResultVO.getWI().equals("0") && !kufangSiloPositionScanResultVO.getPI().equals("0")) {
                                if (kufangSiloPositionScanResultVO.getWI().equals(String.valueOf(wareHouseId))) {
                                    if (!kufangSiloPositionScanResultVO.getPI().equals(String.valueOf(positionId))) {
                                        // Reached only for the launching warehouse and a different
                                        // position. If either id is not numeric, parseInt throws
                                        // and the catch below shows the generic QR error.
                                        getWarehouseName(Integer.parseInt(kufangSiloPositionScanResultVO.getWI()), Integer.parseInt(kufangSiloPositionScanResultVO.getPI()));
                                    } else {
                                        showToast("与原仓位相同，请重新扫描", false);
                                        LabelSoundHelper.playScanFailSound(OnShelfPostionListActivity.this);
                                    }
                                } else {
                                    showToast("与原仓库不同，请重新扫描", false);
                                    LabelSoundHelper.playScanFailSound(OnShelfPostionListActivity.this);
                                }
                            }
                        } else {
                            showToast("请扫描正确的仓库仓位二维码", false);
                            LabelSoundHelper.playScanFailSound(this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("请扫描正确的二维码", false);
                        LabelSoundHelper.playScanFailSound(this);
                    }
                }
            }
        }
    }


    /**
     * Without camera permission this only requests it and returns. With permission it starts
     * CaptureActivity with request code 100, and onActivityResult handles the result.
     */
    @OnClick(R.id.iv_scan_right)
    public void onViewClicked() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_READ_CONTACTS);
        } else {
            Intent intent = new Intent(this, CaptureActivity.class);
            startActivityForResult(intent, 100);
        }
    }
}
