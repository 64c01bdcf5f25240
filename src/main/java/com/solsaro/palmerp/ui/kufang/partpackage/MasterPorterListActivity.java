/*
 * Shows a paged, searchable list of receiver contact records, loaded for the company and merchant
 * ids that arrive in the launching intent. Every fetched row is cached in one list, and the
 * adapter's list holds only the cached rows whose receiving person contains the search text. A row
 * tapped with type 0 is sent back to the caller as the activity result. Type 1 opens
 * ModificationMasterPorterActivity, and the list reloads from page one when that screen returns
 * OK. The back button posts UpMasterEventBean on the bus before finishing.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.MasterPorterListAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.UpMasterEventBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MasterPorterListActivity extends BaseActivity{


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;


    /**
     * The page to request next. A refresh resets it to 1 and load-more raises it, so the third
     * load sends PageIndex 3 with PageSize 20.
     */
    private int pageNum = 1;
    private String searchText = "";
    /**
     * The list the adapter renders, always a filtered subset of contentBeansTemp. It is mutated in
     * place, never replaced, because the adapter holds this same reference.
     */
    private List<MasterPorterVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * The unfiltered cache of every row fetched since the last page-one load. The search filter
     * rebuilds contentBeans from this list.
     */
    private List<MasterPorterVO.ContentBean> contentBeansTemp = new ArrayList<>();
    private MasterPorterListAdapter masterPorterListAdapter;
    private ErpApi warehouseApi;
    /**
     * The launching intent, kept so that a type-0 selection can put its extras on it and return it
     * as the result.
     */
    private Intent intent;
    private int AssCompanyId;
    private long ParentMerchantId;
    private long MerchantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_porter_list);
        ButterKnife.bind(this);
        initUI();

    }

    @OnClick(R.id.backBtn)
    public void onViewClicked() {
        // The event is posted before finish, so listeners on the bus see it while this screen is
        // closing.
        BusProvider.getBus().post(new UpMasterEventBean());
        finish();
    }

    private void initByPartData() {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId",ParentMerchantId);
        params.put("MerchantId",MerchantId);
        params.put("AssCompanyId",AssCompanyId);
        params.put("PageIndex",pageNum);
        params.put("PageSize",20);

        // The request goes through initApiPc instead of the warehouseApi field. The same callback
        // handles both first-page refreshes and load-more pages.
        requestEnqueue(true, initApiPc(ErpApi.class).GetAssCompanyReceiveInfoList(
                RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<MasterPorterVO>() {
            @Override
            public void onFailure(Call<MasterPorterVO> call, Throwable t) {
                // Ends the spinners even when the request fails; otherwise the pull-to-refresh or
                // load-more indicator would keep spinning.
                if(recyclerview !=null){
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<MasterPorterVO> call,
                                   Response<MasterPorterVO> response) {
                if (response.isSuccessful()) {
                    // Rows are used only when the body's status is "1". Any other status leaves
                    // both lists unchanged, although the spinners below still stop.
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // A page-one response replaces the data, so both lists are emptied before
                        // the new rows go in. Later pages only append.
                        if (pageNum == 1) {
                            contentBeans.clear();
                            contentBeansTemp.clear();
                        }

                        // New content is appended to the filter source, and the rows matching the
                        // current search text are appended to the visible list.
                        contentBeansTemp.addAll(response.body().getContent());
                        for (MasterPorterVO.ContentBean hms : response.body().getContent()) {
                            // An empty search keeps every row. Otherwise the match is a
                            // case-sensitive substring test, so "Li" keeps "Li Wei" but drops "li
                            // wei".
                            if (TextUtils.isEmpty(searchText) || hms.getReceivingPerson().contains(searchText)) {
                                contentBeans.add(hms);
                            }
                        }

                        masterPorterListAdapter.notifyDataSetChanged();
                    }

                }
                // Runs after any outcome, successful or not, and checks for null in case the view
                // is already gone.
                if(recyclerview !=null){
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

        });
    }


    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        intent = getIntent();
        // Missing extras default to 0, and those zeros are then sent as the request ids.
        AssCompanyId = intent.getIntExtra("AssCompanyId",0);
        ParentMerchantId = intent.getLongExtra("ParentMerchantId",0);
        MerchantId = intent.getLongExtra("MerchantId",0);

        searchEdit.setHint("请输入接货人");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter receives contentBeans itself, so filtering that list and then notifying the
        // adapter is enough to change what it shows.
        masterPorterListAdapter = new MasterPorterListAdapter(MasterPorterListActivity.this, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int type) {

                if (type == 0) { //选择地址
                    // Each extra is read from contentBeans, the filtered list, so the position
                    // refers to the visible row and not to the cache.
                    intent.putExtra("id", contentBeans.get(position).getReceiveUserId());
                    intent.putExtra("name", contentBeans.get(position).getReceivingPerson());
                    intent.putExtra("phoneNum",contentBeans.get(position).getHandPhone());
                    intent.putExtra("address", contentBeans.get(position).getAddress());
                    intent.putExtra("telphone", contentBeans.get(position).getTelePhone());
                    intent.putExtra("ProvinceCH", contentBeans.get(position).getProvinceCH());
                    intent.putExtra("CityCH", contentBeans.get(position).getCityCH());
                    intent.putExtra("DistrictCH", contentBeans.get(position).getDistrictCH());
                    intent.putExtra("Province", contentBeans.get(position).getProvince());
                    intent.putExtra("City", contentBeans.get(position).getCity());
                    intent.putExtra("District", contentBeans.get(position).getDistrict());
                    intent.putExtra("Remark", contentBeans.get(position).getRemark());
                    intent.putExtra("IsDefault", contentBeans.get(position).isDefault());
                    // The selected row's details go back to the caller on its own launching
                    // intent, with RESULT_OK.
                    setResult(RESULT_OK, intent);
                    finish();

                } else if (type == 1) {
                    // This local intent shadows the field, so the edit screen gets a fresh intent
                    // and the launching one stays untouched.
                    Intent intent = new Intent(MasterPorterListActivity.this, ModificationMasterPorterActivity.class);
                    intent.putExtra("id", contentBeans.get(position).getReceiveUserId());
                    intent.putExtra("name", contentBeans.get(position).getReceivingPerson());
                    intent.putExtra("phoneNum",contentBeans.get(position).getHandPhone());
                    intent.putExtra("address", contentBeans.get(position).getAddress());
                    intent.putExtra("telphone", contentBeans.get(position).getTelePhone());
                    intent.putExtra("ProvinceCH", contentBeans.get(position).getProvinceCH());
                    intent.putExtra("CityCH", contentBeans.get(position).getCityCH());
                    intent.putExtra("DistrictCH", contentBeans.get(position).getDistrictCH());
                    intent.putExtra("Province", contentBeans.get(position).getProvince());
                    intent.putExtra("City", contentBeans.get(position).getCity());
                    intent.putExtra("District", contentBeans.get(position).getDistrict());
                    intent.putExtra("AssCompanyId",contentBeans.get(position).getAssCompanyId());
                    intent.putExtra("Remark", contentBeans.get(position).getRemark());
                    intent.putExtra("IsDefault", contentBeans.get(position).isDefault());
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("MerchantId", MerchantId);
                    // Request code 100 is matched in onActivityResult to reload after an edit.
                    startActivityForResult(intent, 100);
                }

            }
        }, contentBeans);



        recyclerview.setAdapter(masterPorterListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts from page one, and the response handler then clears
                // both lists.
                pageNum = 1;
                initByPartData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initByPartData();
            }
        });
        // Starts the first load through the refresh listener, so it takes the same page-one path
        // as a manual pull.
        recyclerview.refresh();

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Saved before filtering, so pages that load later are filtered with the same
                // text.
                searchText = s.toString();
                if (!TextUtils.isEmpty(s)) {
                    contentBeans.clear();
                    // Filters the full cache again on each change, so deleting characters can
                    // bring back rows that an earlier, longer text had hidden.
                    for (int i = 0; i < contentBeansTemp.size(); i ++) {
                        MasterPorterVO.ContentBean hms = contentBeansTemp.get(i);
                        if(hms.getReceivingPerson().contains(searchText)){
                            contentBeans.add(hms);
                        }
                    }

                } else {
                    // Empty text restores every cached row in fetch order.
                    contentBeans.clear();
                    contentBeans.addAll(contentBeansTemp);
                }
                masterPorterListAdapter.notifyDataSetChanged();

                if (!TextUtils.isEmpty(s)) {
                    ivClean.setVisibility(View.VISIBLE);
                } else {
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
                // Clearing the text runs onTextChanged with an empty value, which restores the
                // full list and hides this icon.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the edit screen started with code 100 reloads the list. A
        // cancelled edit keeps the current rows.
        if (resultCode == RESULT_OK && requestCode == 100) {
            recyclerview.refresh();
        }
    }
}
