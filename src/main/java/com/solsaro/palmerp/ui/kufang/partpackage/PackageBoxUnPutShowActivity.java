/*
 * Shows the parts still waiting to be packed for one associated company at one packing point,
 * grouped so each group can be folded open or shut. The company, merchant, packing point and
 * source type all come from Intent extras read in initUI, which must run before initData because
 * initData sends those values in its request. initData fills contentBeans, which the adapter also
 * holds, then works out four totals for the footer and refreshes the list. A failed request
 * changes nothing, so the list and totals stay as the layout first drew them.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PackageBoxUnPutVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackageBoxUnPutShowActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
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
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_item_can_package)
    TextView tvItemCanPackage;
    @BindView(R.id.tv_jian_can_package)
    TextView tvJianCanPackage;
    ErpApi warehouseApi;
    private PackageBoxUnPutShowAdapter packageBoxUnPutShowAdapter;
    /**
     * Shared with the adapter, which is built on this same list, so adding to it and then calling
     * notifyDataSetChanged is all it takes to update the screen.
     */
    private List<PackageBoxUnPutVO.ContentBean> contentBeans = new ArrayList<>();
    private long MerchantId;//商户id
    private long ParentMerchantId;
    private long assCompanyId;//关联单位id
    private String sourceType;//来源类型
    private String assName;
    private long packagePointId;//装箱点id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_box_un_put_show);
        // Views must be bound before initUI and initData run, since both write to the bound
        // TextViews and RecyclerView.
        ButterKnife.bind(this);
        initBackBtn();
        // initUI reads the Intent extras and creates the adapter; initData depends on both, so the
        // order of these two calls matters.
        initUI();
        initData();

    }

    /**
     * Sends one listUnPackagedParts request and, on a status of "1", adds the returned groups to
     * contentBeans, expands every group and fills the four counters from their part lists.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("MerchantId", MerchantId);
        params.put("PackagePointId", packagePointId);
        params.put("AssCompanyId", assCompanyId);
        // sourceType is mapped to 0, 1 or 2; any other value, including a missing extra (null),
        // leaves SourceType out of the request entirely.
        if (TextUtils.equals(sourceType, "D085001")) {
            params.put("SourceType", 0);
        } else if (TextUtils.equals(sourceType, "D085002")) {
            params.put("SourceType", 1);
        } else if (TextUtils.equals(sourceType, "D085006")) {
            params.put("SourceType", 2);
        }
        requestEnqueue(true, initApiPc(ErpApi.class).QueryAppUnPackagedPartList(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<PackageBoxUnPutVO>() {
            @Override
            public void onFailure(Call<PackageBoxUnPutVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PackageBoxUnPutVO> call, Response<PackageBoxUnPutVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // addAll appends rather than replaces; this is only correct because
                        // initData runs once, from onCreate, while the list is still empty.
                        contentBeans.addAll(response.body().getContent());
                    }
                    int all = 0;
                    int all1 = 0;
                    int package1 = 0;
                    int package2 = 0;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        // Every group starts expanded; the adapter's type-0 click later flips this
                        // flag.
                        contentBeans.get(i).setExpand(true);
                        if (contentBeans.get(i).getPartList() == null || contentBeans.get(i).getPartList().size() == 0) {
                            continue;
                        } else {
                            for (int j = 0; j < contentBeans.get(i).getPartList().size(); j++) {
                                // all1 counts part lines and all counts pieces, while package1 and
                                // package2 count only the lines and pieces that can be packed now.
                                // A part in this branch is counted by unPackageAmount; one with
                                // unPackageAmount 5, preparedAmount 3 and checkedAmount 0 adds 1
                                // to all1 and 5 to all, but nothing to the packable totals.
                                if (TextUtils.equals("0", contentBeans.get(i).getBusinessType()) && TextUtils.equals("D069001", contentBeans.get(i).getPartList().get(j).getContractItemType())) {
                                    // The quantity to pack for this part starts out equal to
                                    // everything that is still unpacked.
                                    contentBeans.get(i).getPartList().get(j).setZhuangXiangNum(contentBeans.get(i).getPartList().get(j).getUnPackageAmount());
                                    all += contentBeans.get(i).getPartList().get(j).getUnPackageAmount();
                                    all1++;
                                    // A part in this branch only counts as packable once both
                                    // preparedAmount and checkedAmount are non-zero.
                                    if (contentBeans.get(i).getPartList().get(j).getPreparedAmount() == 0) {
                                        continue;
                                    }
                                    if (contentBeans.get(i).getPartList().get(j).getCheckedAmount() == 0) {
                                        continue;
                                    }
                                    if ((contentBeans.get(i).getPartList().get(j).getCheckedAmount() == 0 && contentBeans.get(i).getPartList().get(j).isIsUrgent())) {
                                        continue;
                                    }
                                    package1++;
                                    package2 += contentBeans.get(i).getPartList().get(j).getUnPackageAmount();
                                } else {
                                    all1++;
                                    package1++;
                                    all += contentBeans.get(i).getPartList().get(j).getCheckedAmount();
                                    package2 += contentBeans.get(i).getPartList().get(j).getCheckedAmount();
                                }
                            }
                        }
                    }

                    tvItem.setText(String.valueOf(all1));
                    tvJian.setText(String.valueOf(all));
                    tvItemCanPackage.setText(String.valueOf(package1));
                    tvJianCanPackage.setText(String.valueOf(package2));

                    // Redraws the list only after all groups are expanded and the totals are set,
                    // so the first draw already shows the groups open.
                    packageBoxUnPutShowAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initUI() {
        titleNameText.setText("客户待装配件");
        warehouseApi = initApi(ErpApi.class);
        // A missing long extra reads as 0 and is sent to the server as 0.
        MerchantId = getIntent().getLongExtra("MerchantId",0);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId",0);
        packagePointId = getIntent().getLongExtra("packagePointId",0);
        assCompanyId = getIntent().getLongExtra("assCompanyId",0);
        assName = getIntent().getStringExtra("assName");
        sourceType = getIntent().getStringExtra("sourceType");
        // assName may be null if the extra is missing; setText then shows an empty label.
        tvAssName.setText(assName);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        packageBoxUnPutShowAdapter = new PackageBoxUnPutShowAdapter(this,contentBeans, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(int position, int kPosition, int type) {
                // Only type 0 is handled here: it flips one group's expand flag and redraws the
                // whole list. Other types and kPosition are ignored.
                if (type==0){
                    contentBeans.get(position).setExpand(!contentBeans.get(position).isExpand());
                    packageBoxUnPutShowAdapter.notifyDataSetChanged();
                }
            }
        });
        recycleview.setAdapter(packageBoxUnPutShowAdapter);
    }
}
