/*
 * Lets the user pick one client from a list that can be searched, and returns the client's name
 * and id to the calling activity. The Intent extra "type" decides which single request fills the
 * list: 0 asks for clients with unfinished packing, 1 asks for clients by QueryType, and any other
 * value loads nothing. Both requests put the full result in logicListTmp and copy it into
 * logicList, which is the list the adapter shows. The search box then filters logicListTmp back
 * into logicList on every change.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackageClientListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.lv_logic)
    ListView lvLogic;
    private ErpApi warehouseApi;
    private int mchId;
    private int type;

    /**
     * Full client list from the last successful load; the search filter always starts from this
     * list, so deleting characters widens the results again.
     */
    private List<SpotgoodsCustomListVO.ContentBean> logicListTmp = new ArrayList<>();
    /**
     * The list the adapter shows, either a copy of logicListTmp or a filtered subset of it; item
     * clicks index into this list.
     */
    private List<SpotgoodsCustomListVO.ContentBean> logicList = new ArrayList<>();
    private CommonAdapter commonAdapter;
    private String QueryType;
    private int WarehouseId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_client_list);
        // Views must be bound before initUI, which sets texts, the adapter and the listeners.
        ButterKnife.bind(this);
        initBackBtn();
        // initUI must run first, since it reads type, mchId, WarehouseId and QueryType from the
        // Intent and creates commonAdapter, which the callbacks below use.
        initUI();
        if (type==0){
            initByCustomDataWait();
        }else if (type==1){
            initByCustomData();
        }
    }

    /**
     * 按查询类型加载客户
     */
    private void initByCustomData() {
        Map<String, Object> params = new HashMap<>();
        params.put("WarehouseId", WarehouseId);
        params.put("MerchantId", mchId);
        params.put("QueryType", QueryType);
        params.put("PageIndex", 1);
        // All clients are asked for in one page of up to 1000, so the list is never paged.
        params.put("PageSize", 1000);
        requestEnqueue(true, warehouseApi.packagenotqueryclientlist(RequestBodies.toJsonBody(params)),
                new ApiCallback<SpotgoodsCustomListVO>() {
                    @Override
                    public void onFailure(Call<SpotgoodsCustomListVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<SpotgoodsCustomListVO> call, Response<SpotgoodsCustomListVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                // Clearing first means a repeat load replaces the old clients
                                // instead of adding them twice.
                                logicListTmp.clear();
                                if (response.body().getContent() != null) {
                                    logicListTmp.addAll(response.body().getContent());
                                }
                                logicList.clear();
                                // Shows the full list; any text already in the search box is not
                                // re-applied until the user types again.
                                logicList.addAll(logicListTmp);
                                commonAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * 待装配
     */
    private void initByCustomDataWait() {
        // Same request shape as initByCustomData, but without QueryType.
        Map<String, Object> params = new HashMap<>();
        params.put("WarehouseId", WarehouseId);
        params.put("MerchantId", mchId);
        params.put("PageIndex", 1);
        params.put("PageSize", 1000);
        requestEnqueue(true, warehouseApi.getpackageunfinishedqueryclientlist(RequestBodies.toJsonBody(params)),
                new ApiCallback<SpotgoodsCustomListVO>() {
                    @Override
                    public void onFailure(Call<SpotgoodsCustomListVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<SpotgoodsCustomListVO> call, Response<SpotgoodsCustomListVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                logicListTmp.clear();
                                if (response.body().getContent() != null) {
                                    logicListTmp.addAll(response.body().getContent());
                                }
                                logicList.clear();
                                logicList.addAll(logicListTmp);
                                commonAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        // Missing extras read as 0, and QueryType as null.
        mchId = getIntent().getIntExtra("mchId", 0);
        type = getIntent().getIntExtra("type", 0);
        QueryType = getIntent().getStringExtra("QueryType");
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        searchEdit.setHint("请输入客户名称");
        // Each row shows only the client name; the id is read from logicList when a row is
        // clicked.
        commonAdapter = new CommonAdapter<SpotgoodsCustomListVO.ContentBean>(PackageClientListActivity.this, logicList,
                R.layout.item_kufang_check_search_ware) {
            @Override
            public void convert(Viewholder holder, SpotgoodsCustomListVO.ContentBean item) {
                holder.setText(R.id.tv_ware_house_name, item.getName());
            }
        };
        lvLogic.setAdapter(commonAdapter);
        lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position refers to logicList, so when the list is filtered the client returned
                // is the one actually shown in that row.
                intent.putExtra("name", logicList.get(position).getName());
                intent.putExtra("id", logicList.get(position).getId());
                setResult(RESULT_OK, intent);
                // The keyboard is hidden before finish so it does not stay open over the calling
                // screen.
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
                // Names are matched case-sensitively against the text as typed, while pinyin is
                // matched against the text in upper case. Typing "sh" looks for "SH" in getPinYin.
                if (!TextUtils.isEmpty(s.toString())) {
                    List<SpotgoodsCustomListVO.ContentBean> tmp = new ArrayList<>();
                    for (int i = 0; i < logicListTmp.size(); i++) {
                        // Clients with an empty name are left out of every search result, even if
                        // their pinyin would match.
                        if (!TextUtils.isEmpty(logicListTmp.get(i).getName())) {
                            if (logicListTmp.get(i).getName().contains(s.toString())) {
                                tmp.add(logicListTmp.get(i));
                            } else if (logicListTmp.get(i).getPinYin().contains(s.toString().toUpperCase())){
                                tmp.add(logicListTmp.get(i));
                            }
                        }
                    }
                    logicList.clear();
                    logicList.addAll(tmp);
                    commonAdapter.notifyDataSetChanged();
                    // The clear icon shows only while there is text in the box.
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    // An empty box restores the full list.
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
                // Setting empty text fires onTextChanged with an empty value, which restores the
                // full list. Hiding the icon here repeats what that branch also does.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
    }
}
