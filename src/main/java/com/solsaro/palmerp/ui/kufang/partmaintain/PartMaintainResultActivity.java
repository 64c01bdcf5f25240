/*
 * Shows a paged list of parts and lets the user open any row for editing. The type extra picks
 * where the rows come from. For "2" the list arrives ready-made in the launching intent's bundle
 * and nothing is fetched. Any other value runs initData, which posts the search filters taken from
 * the intent and loads pages of 20 into contentBeans. contentBeans is the same list the adapter
 * renders, so each load or edit changes it and then calls notifyDataSetChanged. A bus event
 * reloads from page 1, and in "2" mode onActivityResult writes edits back into the row that was
 * tapped.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.PartMaintainListAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PartImagesVO;
import com.solsaro.palmerp.vo.PartMaintainListEventBean;
import com.solsaro.palmerp.vo.PartMaintainListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配件维护结果
 */
public class PartMaintainResultActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.edit_part_name)
    EditText editPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.edit_part_num)
    EditText editPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.lly_part_brand)
    LinearLayout llyPartBrand;
    @BindView(R.id.edit_spec)
    EditText editSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.lly_top_search)
    LinearLayout llyTopSearch;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    private ErpApi warehouseApi;
    private Call<PartMaintainListVO> kufangCheckListVOCall;
    private String partName;
    private String partNumber;
    private String spec;
    /**
     * Stays 0 when the intent carries no brandId; in "2" mode the brand returned from the edit
     * screen overwrites it.
     */
    private int brandId;
    private PartMaintainListAdapter partMaintainListAdapter;
    /**
     * A 1-based page index sent as PageIndex. Load-more raises it, and a failed page lowers it
     * again so the retry asks for the same page.
     */
    private int pageNum = 1;
    /**
     * The row last tapped. onActivityResult edits this object in place, so a tap must set it
     * before the edit screen returns.
     */
    private PartMaintainListVO.ContentBean contentBean;
    /**
     * Passed to the adapter as its backing list, so every clear or addAll here shows up after
     * notifyDataSetChanged.
     */
    private List<PartMaintainListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * initUI replaces this value before onCreate tests it, so the default "1" never decides the
     * first load.
     */
    private String type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_maintain_result);
        // Paired with the unregister in onDestroy; without that unregister, events would keep
        // reaching a destroyed activity.
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);

        initBackBtn();
        initUI();

        // In "2" mode initUI has already filled the list from the intent, so no request is sent.
        if (!type.equals("2")) initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);

    }

    @Subscribe
    public void updateData(PartMaintainListEventBean eventBean) {
        // Resetting to page 1 makes onResponse clear the list instead of appending to it. "2" mode
        // has no server query to repeat.
        if (!type.equals("2")) {
            pageNum = 1;
            initData();
        }
    }

    private void initUI() {
        // The layout's search bar and scan icon are hidden, so the filters come from the intent
        // alone.
        llyTopSearch.setVisibility(View.GONE);
        ivScanPart.setVisibility(View.GONE);

        // type is dereferenced on the next line, so the launching intent must supply a type string
        // extra.
        type = getIntent().getStringExtra("type");
        if (type.equals("2")) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            if (bundle != null) {
                // These rows go into contentBeans before the adapter is built, so the first layout
                // already shows them.
                List<PartMaintainListVO.ContentBean> bundlelist = (List<PartMaintainListVO.ContentBean>) bundle.getSerializable("list");
                contentBeans.addAll(bundlelist);
            }
        }

        partName = getIntent().getStringExtra("partName");
        partNumber = getIntent().getStringExtra("partNumber");
        spec = getIntent().getStringExtra("spec");
        brandId = getIntent().getIntExtra("brandId", 0);

        // Only name and number are turned from null into empty strings; spec stays as received and
        // may be sent as null.
        if (TextUtils.isEmpty(partName)) partName = "";
        if (TextUtils.isEmpty(partNumber)) partNumber = "";

        titleNameText.setText("配件查询结果");

        warehouseApi = initApi(ErpApi.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        partMaintainListAdapter = new PartMaintainListAdapter(this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int index) {

                // Saved in contentBean so onActivityResult can write the edit back into this same
                // object.
                contentBean = contentBeans.get(position);
                Intent intent = new Intent(PartMaintainResultActivity.this, PartMaintainAddPartActivity.class);
                intent.putExtra("PriceSetSource", CommonConstants.CODE_D132005);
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
                // An int extra here, unlike the string type this activity reads from its own
                // intent.
                intent.putExtra("type", 1);
                intent.putExtra("oeNum", contentBean.getOENumber());
                intent.putExtra("packageNum", contentBean.getBoxQuantity());
                intent.putExtra("engine", contentBean.getEngine());
                // Request code 100 is the one onActivityResult checks for.
                startActivityForResult(intent, 100);

            }
        });
        recyclerview.setAdapter(partMaintainListAdapter);
        // Pull-to-refresh is off and onRefresh is empty, so new pages arrive through onLoadMore
        // alone.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                if (!type.equals("2")) {
                    pageNum++;
                    initData();
                } else {
                    // There is nothing to fetch in "2" mode, but the list is still told that
                    // loading ended so the footer leaves its loading state.
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });


    }

    private void initData() {
        // The keys are the server's field names; PageSize is fixed at 20 and results are ordered
        // by name.
        Map<String, Object> map = new HashMap<>();
        map.put("PartNumber", partNumber);
        map.put("PartAliase", partName);
        map.put("BrandId", brandId);
        map.put("Spec", spec);
        map.put("OrderbyType", "Name");
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);

        kufangCheckListVOCall = warehouseApi.getbrandpartlistbycondition(RequestBodies.toJsonBody(map));
        requestEnqueue(true, kufangCheckListVOCall, new ApiCallback<PartMaintainListVO>() {
            @Override
            public void onFailure(Call<PartMaintainListVO> call, Throwable throwable) {
                // Undoes the increment from onLoadMore so the next scroll asks for the failed page
                // again. If page 3 fails, pageNum drops back to 2, and the next load-more requests
                // 3 once more.
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<PartMaintainListVO> call, Response<PartMaintainListVO> response) {

                // A body status of "1" means success. Page 1 replaces the list and later pages
                // append, so pages 1 and 2 together give up to 40 rows.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (pageNum == 1) contentBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    partMaintainListAdapter.notifyDataSetChanged();
                } else if (pageNum > 1) {
                    pageNum--;
                }

                // Runs after every response, successful or not, so an empty list is swapped for
                // the empty-state image.
                if (contentBeans.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {

                    // Only "2" mode patches the tapped row here; in the other mode this method
                    // makes no change to the list.
                    if (type.equals("2")) {

                        // Also overwrites the brandId field, which no request uses in this mode.
                        brandId = data.getIntExtra("brandId", 0);
                        contentBean.setPartNumber(data.getStringExtra("partNum"));
                        contentBean.setPartAliase(data.getStringExtra("partName"));
                        contentBean.setBrandId(brandId);
                        contentBean.setBrandName(data.getStringExtra("brandName"));
                        contentBean.setSpec(data.getStringExtra("spec"));
                        contentBean.setBusinessCategoryId(data.getIntExtra("businessCategoryId", 0));

                        Bundle bundle = data.getBundleExtra("images");
                        if (bundle != null) {
                            StringBuffer buffer = new StringBuffer();
                            List<PartImagesVO.ContentBean.ImageListBean> bundlelist = (List<PartImagesVO.ContentBean.ImageListBean>) bundle.get("bundle");
                            for (int i = 0; i < bundlelist.size(); i++) {
                                buffer.append(bundlelist.get(i).getImageUrl() + ",");
                            }
                            // Drops the trailing comma: URLs a and b build "a,b," and end up as
                            // "a,b".
                            String imagesStr = buffer.substring(0, buffer.length() - 1);
                            contentBean.setBrandPartImages(imagesStr);
                        }
                        partMaintainListAdapter.notifyDataSetChanged();
                    }


                }
            }
        }

    }


}
