/*
 * Loads the logistics entries for one warehouse, distribution type and merchant in a single
 * request, then filters them on the device as the user types. Tapping an entry returns its name
 * and id. initUI reads the extras and sets up the adapter and listeners, and onCreate calls
 * initByPartData only after that, because the request is built from those values. logicListTmp
 * keeps the full server result. logicList is the displayed subset, and every filter pass rebuilds
 * it from logicListTmp.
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

public class DelivergoodsLogicListForSearchActivity extends BaseActivity {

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

    private ErpApi warehouseApi;
    private CommonAdapter commonAdapter;
    /**
     * The full, unfiltered result of the last successful load. The search filter reads only this
     * list.
     */
    private List<SpotgoodsCustomListVO.ContentBean> logicListTmp = new ArrayList<>();
    /**
     * The list the adapter reads, changed in place so the adapter keeps the same reference.
     */
    private List<SpotgoodsCustomListVO.ContentBean> logicList = new ArrayList<>();
    private int mchId;
    private int WarehouseId;
    private String DistributionType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activicy_logistics_for_search_delivergoods);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initByPartData();
    }

    private void initByPartData() {
        // A single request with no paging, built from DistributionType, WarehouseId and mchId.
        Call<SpotgoodsCustomListVO> call = warehouseApi.getsendregisterlogisticslist(RequestBodies.buildDistributionQuery(DistributionType, WarehouseId, mchId));
        requestEnqueue(true, call, new ApiCallback<SpotgoodsCustomListVO>() {

            @Override
            public void onFailure(Call<SpotgoodsCustomListVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<SpotgoodsCustomListVO> call, Response<SpotgoodsCustomListVO> response) {
                // A status of "1" with content replaces both lists with the full result. Text
                // already in the search box is not applied again here, so the unfiltered list
                // shows until the next edit.
                if (response.isSuccessful()&&response.body().getStatus().equals("1")&&response.body().getContent()!=null) {
                    logicListTmp.clear();
                    logicListTmp.addAll(response.body().getContent());
                    logicList.clear();
                    logicList.addAll(logicListTmp);
                    commonAdapter.notifyDataSetChanged();
                }
            }
        });

    }


    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        // Absent extras default to 0 for the ids and to null for DistributionType.
        mchId = getIntent().getIntExtra("mchId", 0);
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        DistributionType = getIntent().getStringExtra("DistributionType");
        searchEdit.setHint("请输入物流公司名称");
        // Each row shows only the entry's name.
        commonAdapter = new CommonAdapter<SpotgoodsCustomListVO.ContentBean>(this, logicList, R.layout.item_kufang_check_search_ware) {
            @Override
            public void convert(Viewholder holder, final SpotgoodsCustomListVO.ContentBean bean) {
                holder.setText(R.id.tv_ware_house_name, bean.getName());
            }
        };
        lvLogic.setAdapter(commonAdapter);
        lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                intent.putExtra("name", logicList.get(i).getName());
                intent.putExtra("id", logicList.get(i).getId());
                setResult(RESULT_OK, intent);
                //关闭键盘输入
                DisplayUtils.hideKeyboard();
                finish();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // An entry matches when its name contains the typed text exactly, or when
                // getPinYin contains the upper-cased text. For example, typing "sf" checks the
                // pinyin field for "SF" and the name for "sf". Entries with an empty name are
                // skipped even if their pinyin would match.
                if (!TextUtils.isEmpty(s.toString())) {
                    List<SpotgoodsCustomListVO.ContentBean> strings = new ArrayList<>();
                    for (int j = 0; j < logicListTmp.size(); j++) {
                        if (!TextUtils.isEmpty(logicListTmp.get(j).getName())) {
                            if (logicListTmp.get(j).getName().contains(s.toString()) || logicListTmp.get(j).getPinYin().contains(s.toString().toUpperCase())) {
                                strings.add(logicListTmp.get(j));
                            }
                        }
                    }
                    logicList.clear();
                    logicList.addAll(strings);
                    commonAdapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    // Empty text restores the full list and hides the clear button.
                    logicList.clear();
                    logicList.addAll(logicListTmp);
                    commonAdapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged's empty branch, which restores the full
                // list.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });


    }


}
