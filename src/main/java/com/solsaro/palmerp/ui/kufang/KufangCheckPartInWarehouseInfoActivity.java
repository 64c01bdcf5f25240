/*
 * Shows where one part is stored and which business records lock its stock. onCreate binds the
 * views and then calls initUI. initUI reads the part, brand, warehouse and position from the
 * starting Intent, fills in the header, and attaches two adapters to lists that this activity
 * owns. Only after that do initWarehouseData and initBusinessData send their requests, and each
 * response appends to its list and notifies the matching adapter.
 */
package com.solsaro.palmerp.ui.kufang;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.CangWeiPositionVO;
import com.solsaro.palmerp.vo.KufangCheckPArtBusinessInfoVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KufangCheckPartInWarehouseInfoActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.rcy_warehouse)
    NoSRecycleView rcyWarehouse;
    @BindView(R.id.rcy_business)
    NoSRecycleView rcyBusiness;
    @BindView(R.id.dctv_close)
    DrawableCenterTextView dctvClose;
    @BindView(R.id.tv_lock_show)
    TextView tvLockShow;

    private int brandId;
    private int partId;
    private int wareHouseId;
    private int positionId;
    private String brandName;
    private String mergeBrandName;
    private String partNumber;
    private String partName;
    private String qualityName;
    /**
     * These lists belong to this activity and are passed by reference to the adapters, so the rows
     * on screen change by appending to a list and then notifying its adapter.
     */
    private List<CangWeiPositionVO.ContentBean.PositionListBean> listWarehouse = new ArrayList<>();
    private List<KufangCheckPArtBusinessInfoVO.ContentBean> listBusiness = new ArrayList<>();

    private ErpApi warehouseApi;

    private KufangCheckPartWarehouseAdapter kufangCheckPartWarehouseAdapter;
    private KufangCheckPartBusinessAdapter kufangCheckPartBusinessAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check_part_in_warehouse_info);
        ButterKnife.bind(this);
        initBackBtn();

        // The order matters: initUI sets warehouseApi, the ids and both adapters, and both
        // requests below use them, so calling either request first would find a null api or
        // adapter.
        initUI();
        initWarehouseData();
        initBusinessData();
    }

    /**
     * Asks for the business records that lock this part at the given warehouse and position;
     * unlike the warehouse query, this request also sends PositionId.
     */
    private void initBusinessData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("PartId", partId);
        maps.put("BrandId", brandId);
        maps.put("WarehouseId", wareHouseId);
        maps.put("PositionId", positionId);
        requestEnqueue(true, warehouseApi.getAppBrandPartLockDetails(RequestBodies.toJsonBody(maps)), new ApiCallback<KufangCheckPArtBusinessInfoVO>() {
            @Override
            public void onResponse(Call<KufangCheckPArtBusinessInfoVO> call, Response<KufangCheckPArtBusinessInfoVO> response) {
                // A response is used only when response.isSuccessful() holds and the body's status equals
                // "1"; any other response leaves the screen unchanged.
                if (response.isSuccessful() &&
                        TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // The records are appended to the list; it starts empty and this request
                        // runs once from onCreate, so the list holds just this call's records.
                        listBusiness.addAll(response.body().getContent());
                        kufangCheckPartBusinessAdapter.notifyDataSetChanged();
                        // tvLockShow becomes visible only when at least one lock record arrives;
                        // with no records it keeps the visibility it already had.
                        if (listBusiness.size() > 0) {
                            tvLockShow.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<KufangCheckPArtBusinessInfoVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        titleNameText.setText("仓位分布");
        warehouseApi = initApi(ErpApi.class);
        // A missing int extra defaults to 0, and the requests then send 0 for that id.
        brandId = getIntent().getIntExtra("brandId", 0);
        partId = getIntent().getIntExtra("partId", 0);
        wareHouseId = getIntent().getIntExtra("wareHouseId", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        brandName = getIntent().getStringExtra("brandName");
        mergeBrandName = getIntent().getStringExtra("mergeBrandName");
        partNumber = getIntent().getStringExtra("partNumber");
        partName = getIntent().getStringExtra("partName");
        qualityName = getIntent().getStringExtra("qualityName");
        tvPartName.setText(partName);
        tvPartNumber.setText(partNumber);
        // The text is the brand name, then the merged brand name in brackets if there is one, then
        // a slash and the quality name. For example, brandName "A", mergeBrandName "B" and
        // qualityName "Q" give "A[B]/Q". Without mergeBrandName this is "A/Q", without brandName
        // just "Q", and without qualityName "A/".
        String brandShowName = "";
        if (!TextUtils.isEmpty(brandName)) {
            if (TextUtils.isEmpty(mergeBrandName)) {
                brandShowName += brandName + "/";
            } else {
                brandShowName += brandName + "[" + mergeBrandName + "]" + "/";
            }
        }

        if (!TextUtils.isEmpty(qualityName)) {
            brandShowName += qualityName;
        }

        tvPartBrand.setText(brandShowName);

        // The third argument is null, so this screen registers no item callback.
        kufangCheckPartWarehouseAdapter = new KufangCheckPartWarehouseAdapter(
                this,
                listWarehouse,
                null
        );
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcyWarehouse.setLayoutManager(layoutManager);
        rcyWarehouse.setAdapter(kufangCheckPartWarehouseAdapter);

        kufangCheckPartBusinessAdapter = new KufangCheckPartBusinessAdapter(
                this,
                listBusiness,
                null
        );
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        rcyBusiness.setLayoutManager(layoutManager2);
        rcyBusiness.setAdapter(kufangCheckPartBusinessAdapter);

        // The close button only finishes the activity.
        dctvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Asks for the storage positions of this part and brand in the warehouse; this request does
     * not send PositionId.
     */
    private void initWarehouseData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("PartId", partId);
        maps.put("BrandId", brandId);
        maps.put("WarehouseId", wareHouseId);
        requestEnqueue(true, warehouseApi.queryAppBrandPartPositionList(RequestBodies.toJsonBody(maps)), new ApiCallback<CangWeiPositionVO>() {
            @Override
            public void onResponse(Call<CangWeiPositionVO> call, Response<CangWeiPositionVO> response) {
                if (response.isSuccessful() &&
                        TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        // Only the position list of the first content entry is shown, and any
                        // further entries are ignored; a null or empty content list leaves
                        // listWarehouse unchanged.
                        listWarehouse.addAll(response.body().getContent().get(0).getPositionList());
                        kufangCheckPartWarehouseAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<CangWeiPositionVO> call, Throwable t) {

            }
        });
    }
}
