/*
 * Shows a searchable list of named entries fetched through ErpApi and returns the one the user
 * taps to the caller. onCreate binds the views, reads mchId, WarehouseId and DistributionType from
 * the starting intent, builds the adapter, and then requests the list using those three values. A
 * successful response fills logicListTmp as the full copy and logicList as the copy on screen;
 * typing in the search box rebuilds logicList from logicListTmp. A tap sends the row's name and id
 * back with RESULT_OK and closes the screen.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class DelivergoodsClientListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.lv_logic)
    ListView lvLogic;
    /**
     * mchId and WarehouseId default to 0, and DistributionType to null, when the intent lacks
     * those extras. All three are sent as they are in the list request.
     */
    private int mchId;
    private String DistributionType;
    private int WarehouseId;
    private ErpApi warehouseApi;
    /**
     * logicListTmp keeps every entry from the last accepted response and is never filtered.
     * logicList is the list handed to the adapter and holds either all of logicListTmp or the
     * current search matches.
     */
    private List<SpotgoodsCustomListVO.ContentBean> logicListTmp = new ArrayList<>();
    private List<SpotgoodsCustomListVO.ContentBean> logicList = new ArrayList<>();

    private CommonAdapter commonAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_client_list);
        // Views must be bound before initUI, which uses them. initUI must run before
        // initWareHouseData, which needs the warehouseApi, commonAdapter and intent values set
        // there.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initWareHouseData();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        mchId = getIntent().getIntExtra("mchId", 0);
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        DistributionType = getIntent().getStringExtra("DistributionType");
        searchEdit.setHint("请输入客户名称");
        // The adapter is given logicList. Every later update refills that same list object in
        // place with clear and addAll, then calls notifyDataSetChanged.
        commonAdapter = new CommonAdapter<SpotgoodsCustomListVO.ContentBean>(DelivergoodsClientListActivity.this, logicList, R.layout.item_kufang_check_search_ware) {
            @Override
            public void convert(Viewholder holder, SpotgoodsCustomListVO.ContentBean item) {
                //设置数据
                holder.setText(R.id.tv_ware_house_name, item.getName());
            }
        };
        lvLogic.setAdapter(commonAdapter);
        lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position indexes logicList, the filtered list on screen, so the result matches
                // the tapped row even while a search is active.
                intent.putExtra("name", logicList.get(position).getName());
                intent.putExtra("id", logicList.get(position).getId());
                setResult(RESULT_OK, intent);
                DisplayUtils.hideKeyboard();
                finish();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "ab" keeps entries whose name contains "ab" or whose pinyin
                // contains "AB". The query is upper-cased only for the pinyin test, so the name
                // test is case-sensitive. Entries with an empty name never match a search but
                // still appear when the box is empty.
                if (!TextUtils.isEmpty(s.toString())) {
                    List<SpotgoodsCustomListVO.ContentBean> searchLogisticsName = new ArrayList<>();
                    for (int i = 0; i < logicListTmp.size(); i++) {
                        if (!TextUtils.isEmpty(logicListTmp.get(i).getName()) && (logicListTmp.get(i).getName().contains(s.toString()) || logicListTmp.get(i).getPinYin().contains(s.toString().toUpperCase()))) {
                            searchLogisticsName.add(logicListTmp.get(i));
                        }
                    }
                    logicList.clear();
                    logicList.addAll(searchLogisticsName);
                    commonAdapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    // An empty box restores the full list and hides the clear icon.
                    logicList.clear();
                    logicList.addAll(logicListTmp);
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
                // setText("") triggers onTextChanged with empty text, which already restores the
                // full list and hides ivClean.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
    }

    private void initWareHouseData() {
        Call<SpotgoodsCustomListVO> categoryVOCall = warehouseApi.getsendregisterasscompanylist(
                RequestBodies.buildDistributionQuery(this.DistributionType,this.WarehouseId,this.mchId));
        requestEnqueue(true, categoryVOCall, new ApiCallback<SpotgoodsCustomListVO>() {
            @Override
            public void onFailure(Call<SpotgoodsCustomListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<SpotgoodsCustomListVO> call, Response<SpotgoodsCustomListVO> response) {
                // The lists are replaced only when response.isSuccessful() is true, the status from
                // response.body() equals "1" and the content is not null. In any other case both
                // lists keep what they held, so a rejected first load leaves the list empty.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {

                        if (response.body().getContent() != null) {
                            logicListTmp.clear();
                            logicListTmp.addAll(response.body().getContent());
                            logicList.clear();
                            logicList.addAll(logicListTmp);
                            commonAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }
}
