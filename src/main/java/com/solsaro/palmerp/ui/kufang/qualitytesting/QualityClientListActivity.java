/*
 * Shows a searchable list of customer groups fetched from the server and hands the chosen one back
 * to the screen that opened it. onCreate binds the views and then calls initUI, which reads the
 * merchant, warehouse and query type from the launching Intent and wires up the list and search
 * box. Only after that does initByCustomData send the request, because it reads those fields.
 * Every fetched row is kept in logicListTmp as the full set. logicList backs the adapter and holds
 * whatever the current search text lets through. Tapping a row puts its name and id into the
 * result Intent and closes the screen.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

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
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.SpotgoodsUnListGroupVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：选择客户
 */
public class QualityClientListActivity extends BaseActivity {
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
     * These three values come from Intent extras in initUI. The ids default to 0 and QueryType to
     * null when the extra is missing.
     */
    private long mchId;
    private long WarehouseId;
    private String QueryType;

    private CommonAdapter commonAdapter;

    /**
     * Holds the full set of rows ever received and is the source for every search. updatePartData
     * only appends to it, and nothing here clears it.
     */
    private List<SpotgoodsUnListGroupVO.ContentBean> logicListTmp = new ArrayList<>();

    /**
     * This is the same list instance the adapter was built with, so it is always cleared and
     * refilled in place rather than replaced.
     */
    private List<SpotgoodsUnListGroupVO.ContentBean> logicList = new ArrayList<>();

    private ErpApi warehouseApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_client_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Must run after initUI, which fills QueryType, WarehouseId and mchId from the Intent.
        // Before that they are still null or 0.
        initByCustomData(QueryType);
    }

    /**
     * Asks for the first page of up to 200 groups ordered by client, filtered only by query type,
     * warehouse and merchant. All other filters are sent as 0 or an empty string.
     */
    private void initByCustomData(String QueryType) {
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", QueryType);
        map.put("WarehouseId", WarehouseId);
        map.put("MerchantIds", mchId);
        map.put("AssCompanyId",0);
        map.put("DeliveryShelfId",0);
        map.put("BusinessNo","");
        map.put("DeliveryStartTime","");
        map.put("DeliveryEndTime","");
        map.put("OrderbyType","Client");
        map.put("PageIndex",1);
        map.put("PageSize",200);
        map.put("PrepareStatus",0);
        requestEnqueue(true, warehouseApi.queryAppDeliveryClientGroupList(
                RequestBodies.toJsonBody(map)),
                new ApiCallback<SpotgoodsUnListGroupVO>() {
                    @Override
                    public void onFailure(Call<SpotgoodsUnListGroupVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<SpotgoodsUnListGroupVO> call, Response<SpotgoodsUnListGroupVO> response) {
                        // Only status "1" updates the list. Any other status, or null content,
                        // leaves the current rows as they are.
                        if (response.body().getStatus().equals("1")) {
                            List<SpotgoodsUnListGroupVO.ContentBean> tmp = response.body().getContent();
                            if(tmp != null){
                                updatePartData(tmp);
                            }
                        }
                    }
                });

    }

    /**
     * Appends the new rows to the full set, then rebuilds the displayed list from all of it. Any
     * search filter that was showing is dropped until the text changes again.
     */
    private void updatePartData(List<SpotgoodsUnListGroupVO.ContentBean> tmp) {
        logicListTmp.addAll(tmp);
        logicList.clear();
        logicList.addAll(logicListTmp);
        commonAdapter.notifyDataSetChanged();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        mchId = getIntent().getLongExtra("mchId",0);
        QueryType = getIntent().getStringExtra("QueryType");
        WarehouseId = getIntent().getLongExtra("WarehouseId",0);
        searchEdit.setHint("请输入客户名称");
        // Each row shows only the company name from its bean.
        commonAdapter = new CommonAdapter<SpotgoodsUnListGroupVO.ContentBean>(this, logicList, R.layout.item_kufang_check_search_ware) {
            @Override
            public void convert(Viewholder holder, SpotgoodsUnListGroupVO.ContentBean logic) {
                holder.setText(R.id.tv_ware_house_name, logic.getAssCompanyName());
            }
        };
        lvLogic.setAdapter(commonAdapter);
        // position indexes logicList, the filtered list, so the name and id returned under the
        // extras "name" and "id" belong to the row the user actually saw.
        lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("name",logicList.get(position).getAssCompanyName());
                intent.putExtra("id",logicList.get(position).getAssCompanyId());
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
                // Each search scans the full set, not the current result, so deleting characters
                // widens the matches again. A row matches if its name contains the text as typed,
                // or if its PY field contains the text upper-cased. For example, typing "ab"
                // matches a PY value of "XABY".
                if (!TextUtils.isEmpty(s.toString())) {
                    List<SpotgoodsUnListGroupVO.ContentBean> tmpList = new ArrayList<>();
                    for (int i = 0; i < logicListTmp.size(); i++) {
                        if (logicListTmp.get(i).getAssCompanyName().contains(s.toString())||logicListTmp.get(i).getAssociateCompanyPY().contains(s.toString().toUpperCase())) {
                            tmpList.add(logicListTmp.get(i));
                        }
                    }
                    logicList.clear();
                    logicList.addAll(tmpList);
                    commonAdapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.VISIBLE);
                } else {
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
                // Clearing the text fires onTextChanged with an empty string, and that call
                // restores the full list.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
    }
}
