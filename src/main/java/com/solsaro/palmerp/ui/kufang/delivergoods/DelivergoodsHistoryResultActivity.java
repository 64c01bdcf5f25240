/*
 * Shows a paged list of shipping records that match filter values passed in the launching Intent,
 * with pull-to-refresh and load-more. initUI reads the filters once, sets up the XRecyclerView and
 * adapter, then calls refresh; the refresh and load-more listeners call initData. initData posts
 * one page request, and its callback replaces or extends contentBeans, the same list the adapter
 * draws. Tapping a row opens either an edit screen (request 101) or an images screen (request
 * 200), and an OK result from the edit screen reloads from page one. pageNum is shared by the
 * listeners and the callback and always holds the page most recently requested.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.quickdelivergoods.QuickByHistoryImagesActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelivergoodsHistoryResultActivity extends BaseActivity {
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
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Built over contentBeans, so every change to that list must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private DelivergoodsHistoryAdapter quickByHistoryAdapter;
    private ErpApi warehouseApi;

    /**
     * One-based page index sent as PageIndex: onRefresh sets it to 1, onLoadMore raises it, and a
     * failed request lowers it again unless it is already 1.
     */
    private int pageNum = 1;
    /**
     * This one instance is handed to the adapter, so it is only changed in place with clear and
     * addAll; assigning a new list would leave the adapter drawing the old one.
     */
    private List<DelivergoodsThirdListVO.ContentBean> contentBeans = new ArrayList<>();

    /**
     * Filter values read once in initUI; an int extra that is absent becomes 0, and an absent
     * String extra becomes null.
     */
    private int asscompanyId;
    private int logisticsId;
    private String businessNo;
    private String startTime;
    private String endTime;

    private String PackageNo;
    private int SendUserId;
    private String DistributionType;
    private long WarehouseId;
    private String MerchantIds;

    /**
     * Position of the last row opened for editing, or -1 if none has been opened; onActivityResult
     * reloads only when it is set.
     */
    private int index = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_history_result);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI needs the bound views, so it must run after ButterKnife.bind.
        initUI();
    }

    private void initUI() {
        titleNameText.setText("发货历史查询结果");
        asscompanyId = getIntent().getIntExtra("clientId", 0);
        logisticsId = getIntent().getIntExtra("logisticsId", 0);
        businessNo = getIntent().getStringExtra("goodsNum");
        startTime = getIntent().getStringExtra("goodsStartDate");
        endTime = getIntent().getStringExtra("goodsEndDate");


        PackageNo = getIntent().getStringExtra("PackageNo");
        SendUserId = getIntent().getIntExtra("SendUserId", 0);
        DistributionType = getIntent().getStringExtra("DistributionType");
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        MerchantIds = getIntent().getStringExtra("MerchantIds");

        warehouseApi = initApi(ErpApi.class);
        //给RecyclerView设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        //设置下拉及加载更多样式
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        //给RecyclerView设置适配器
        quickByHistoryAdapter = new DelivergoodsHistoryAdapter(this, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                switch (type) {
                    case 0:
                        // The position is stored before launching so that onActivityResult can
                        // tell that an edit was started from this list.
                        index = position;
                        DelivergoodsThirdListVO.ContentBean bean = contentBeans.get(position);
                        Intent intent = new Intent(DelivergoodsHistoryResultActivity.this, DelivergoodsThirdDetailsModificationActivity.class);
                        Bundle bundle = new Bundle();
                        // The row object travels as a Serializable inside a nested Bundle stored
                        // under the key "bundle", together with the current merchant id.
                        bundle.putSerializable("bean", bean);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("mchId", LoginUtil.getMchId(DelivergoodsHistoryResultActivity.this));
                        startActivityForResult(intent, 101);
                        break;
                    case 1:
                        Intent intent1 = new Intent(DelivergoodsHistoryResultActivity.this, QuickByHistoryImagesActivity.class);
                        // The images screen gets only three ids of the tapped row, not the row
                        // object.
                        intent1.putExtra("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
                        intent1.putExtra("MerchantId", contentBeans.get(position).getMerchantId());
                        intent1.putExtra("PackageId", contentBeans.get(position).getPackageId());
                        startActivityForResult(intent1, 200);
                        break;
                }
            }
        }, contentBeans);
        recyclerview.setAdapter(quickByHistoryAdapter);
        //设置上拉加载下拉刷新监听
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // With pageNum back at 1, the success callback clears the list before adding, so a
                // refresh replaces all rows instead of appending.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page number goes up before the request and is rolled back if the request
                // fails.
                pageNum++;
                initData();
            }
        });
        // Starts the first load through the listener's onRefresh.
        recyclerview.refresh();

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-state image doubles as a retry button that reloads from page one.
                recyclerview.refresh();
            }
        });
    }

    /**
     * Builds the request from the stored filters and pageNum, 20 rows per page; for example
     * pageNum 3 asks for rows 41 to 60 of the result.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        // MerchantIds must not be null, because split would throw; a value such as "3,7" is sent
        // as the array ["3", "7"].
        String[] merchantIdArray = MerchantIds.split(",");
        map.put("AssCompanyId", asscompanyId);
        map.put("OutWarehouseNo", businessNo);
        map.put("LogisticsId", logisticsId);
        // Send-time bounds are always sent empty, and the date range from the Intent is sent as
        // the confirm-time range, with IsSendConfirm fixed at "1".
        map.put("SendStartTime", "");
        map.put("SendEndTime", "");
        map.put("IsSendConfirm", "1");
        map.put("ConfirmStartTime", startTime);
        map.put("ConfirmEndTime", endTime);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);


        map.put("PackageNo", PackageNo);
        map.put("SendUserId", SendUserId);
        map.put("DistributionType", null);
        map.put("WarehouseId", WarehouseId);
        map.put("MerchantIds", merchantIdArray);

        requestEnqueue(false, initApiPc(ErpApi.class).queryAppSendRegisterList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<DelivergoodsThirdListVO>() {
            @Override
            public void onFailure(Call<DelivergoodsThirdListVO> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                // unbind in the view binding sets recyclerview to null, so a callback that arrives
                // after that would throw without this check; both completion calls are made
                // because either spinner may be running.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<DelivergoodsThirdListVO> call, Response<DelivergoodsThirdListVO> response) {
                // Only an HTTP success whose body status is "1" changes the list; any other answer
                // leaves the rows as they were but still ends the spinners below.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    quickByHistoryAdapter.notifyDataSetChanged();
                }
                // Visibility depends on the whole list, not on this page, so a load-more that
                // returns nothing keeps the earlier rows on screen.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply that carries data, for request 101 after a row was opened,
        // reloads the list from page one.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101 && index != -1) {
                recyclerview.refresh();
            }
        }
    }
}
