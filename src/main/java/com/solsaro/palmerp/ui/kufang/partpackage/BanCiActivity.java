/*
 * Shows a pageable, searchable list of BanCiVO.ContentBean rows and hands the tapped row back to
 * the caller as an activity result. initUI reads the ids and the isOnline flag from the starting
 * intent, wires up the list and starts the first load. Each pull-to-refresh or load-more then
 * calls initByPartData or initByPartDataOnline, picked by isOnline, and sends pageNum as the page
 * index. Response rows collect in logicListTemp. logicList, the list the adapter shows, holds only
 * rows whose schedule name contains the current search text. Typing in the search box rebuilds
 * logicList from logicListTemp locally and sends no request.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.app.Activity;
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

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.BanCiAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BanCiVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BanCiActivity extends BaseActivity {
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
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Built by initApi in initUI. Both load methods use it, so it must be set before
     * recyclerview.refresh() triggers the first request.
     */
    private ErpApi warehouseApi;
    private Intent intent;
    private int packagePointId;
    private int logisticsId;
    private int receiveUserId;
    /**
     * Page index sent as PageIndex, with a fixed PageSize of 20. onRefresh sets it to 1 and
     * onLoadMore increments it before the request; a value of 1 makes the response replace the
     * lists rather than append to them.
     */
    private int pageNum = 1;
    private BanCiAdapter banCiAdapter;
    /**
     * Rows currently shown. The adapter is built over this object and the click handler reads it
     * by position, so it is changed in place with clear and add and then announced with
     * notifyDataSetChanged.
     */
    private List<BanCiVO.ContentBean> logicList = new ArrayList<>();
    /**
     * Every row loaded since the last first-page response, unfiltered. The search watcher rebuilds
     * logicList from it.
     */
    private List<BanCiVO.ContentBean> logicListTemp = new ArrayList<>();
    /**
     * An empty value means no filter. The response handlers test it with TextUtils.isEmpty, and in
     * the watcher contains("") is true for every name.
     */
    private String searchText = "";
    /**
     * Read from the intent extra isOnline, default false. When true, both refresh and load-more go
     * through initByPartDataOnline.
     */
    private boolean isOnline = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_logic_list);
        // Binding must follow setContentView so the views exist, and must come before initUI,
        // which uses the bound fields.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initByPartData() {
        // Ids missing from the intent reach the server as 0. Example: if the caller gave only
        // LogisticsId 5, the first load sends LogisticsId 5, ReceiveUserId 0, PackagePointId 0,
        // PageIndex 1, PageSize 20.
        Map map = new HashMap<>();
        map.put("LogisticsId", logisticsId);
        map.put("ReceiveUserId", receiveUserId);
        map.put("PackagePointId", packagePointId);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        requestEnqueue(false, warehouseApi.GetLogisticsLineInfoListByReceiveUser(RequestBodies.toJsonBody(map)), new ApiCallback<BanCiVO>() {
            @Override
            public void onFailure(Call<BanCiVO> call, Throwable t) {
                // A failed request only stops the refresh and load-more indicators, since either
                // action may have started it; the lists stay as they were.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<BanCiVO> call, Response<BanCiVO> response) {
                // An unsuccessful HTTP response, or a status other than "1", leaves both lists
                // untouched; the indicators below are still stopped.
                if(response.isSuccessful()){
                    if(response.body().getStatus().equals("1")){
                        // A first-page load replaces both lists. Later pages append; pageNum is
                        // sent as PageIndex, so each page brings the next rows.
                        if(pageNum == 1){
                            logicList.clear();
                            logicListTemp.clear();
                        }
                        // New rows go into the full list unfiltered. Only rows matching the search
                        // text already typed are added to the shown list.
                        logicListTemp.addAll(response.body().getContent());
                        // Example: with searchText "A2" and new rows named "A1" and "A2-3", both
                        // go into logicListTemp but only "A2-3" is added to logicList.
                        for (BanCiVO.ContentBean row : response.body().getContent()) {
                            if (TextUtils.isEmpty(searchText) || row.getLogisticsLineScheduleName().contains(searchText)) {
                                logicList.add(row);
                            }
                        }
                        banCiAdapter.notifyDataSetChanged();
                    }
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Online variant: only LogisticsId and the page are sent. Its response handling matches
     * initByPartData.
     */
    private void initByPartDataOnline() {
        Map map = new HashMap<>();
        map.put("LogisticsId", logisticsId);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        requestEnqueue(false, warehouseApi.getOnlineLogisticsLineInfoList(RequestBodies.toJsonBody(map)), new ApiCallback<BanCiVO>() {
            @Override
            public void onFailure(Call<BanCiVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<BanCiVO> call, Response<BanCiVO> response) {
                if(response.isSuccessful()){
                    if(response.body().getStatus().equals("1")){
                        if(pageNum == 1){
                            logicList.clear();
                            logicListTemp.clear();
                        }
                        logicListTemp.addAll(response.body().getContent());
                        for (BanCiVO.ContentBean row : response.body().getContent()) {
                            if (TextUtils.isEmpty(searchText) || row.getLogisticsLineScheduleName().contains(searchText)) {
                                logicList.add(row);
                            }
                        }
                        banCiAdapter.notifyDataSetChanged();
                    }
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        intent = getIntent();
        isOnline= intent.getBooleanExtra("isOnline",false);
        logisticsId = intent.getIntExtra("LogisticsId", 0);
        receiveUserId = intent.getIntExtra("ReceiveUserId", 0);
        packagePointId = intent.getIntExtra("PackagePointId", 0);

        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("请输入班次路线");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Tapping a row returns its name, getLogisticsScheduleId and getLogisticsLineId values
        // under the extras name, banCiId and xianLuId with RESULT_OK, then closes the screen.
        // position indexes the filtered logicList, so the row returned is the one shown at that
        // place.
        banCiAdapter=new BanCiAdapter(this, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                Intent intent = new Intent();
                intent.putExtra("name",logicList.get(position).getLogisticsLineScheduleName());
                intent.putExtra("banCiId",logicList.get(position).getLogisticsScheduleId());
                intent.putExtra("xianLuId",logicList.get(position).getLogisticsLineId());
                setResult(Activity.RESULT_OK, intent);
                finish();

            }
        },logicList);
        recyclerview.setAdapter(banCiAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh asks for page 1, whose response clears both lists before adding rows.
                pageNum = 1;
                if(isOnline){
                    initByPartDataOnline();
                }else {
                    initByPartData();
                }
            }

            @Override
            public void onLoadMore() {
                // Example: after page 1 is shown, the first load-more sends PageIndex 2 and its
                // rows are appended.
                pageNum++;
                if(isOnline){
                    initByPartDataOnline();
                }else {
                    initByPartData();
                }
            }
        });
        // refresh() runs onRefresh through the listener registered above, which loads the first
        // page; the listener therefore has to be set before this call.
        recyclerview.refresh();
        //进行搜索时的样式变化的监听
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering here works locally over logicListTemp and sends no request. The stored
                // text also filters rows that arrive in later responses.
                searchText = s.toString();
                pageNum = 1;
                logicList.clear();
                for(int i = 0; i< logicListTemp.size(); i++){
                    // contains is case-sensitive and matches the text anywhere in the name.
                    if(logicListTemp.get(i).getLogisticsLineScheduleName().contains(searchText)){
                        logicList.add(logicListTemp.get(i));
                    }
                }
                banCiAdapter.notifyDataSetChanged();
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
        //清除输入的文本
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers onTextChanged, which refills logicList with every
                // loaded row and hides the clean icon.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
    }
}
