/*
 * Shows a paged list of YearPackageDataBean entries fetched from the server, with buttons to open
 * a details list or a purchase screen. onCreate binds the views, registers on the event bus and
 * makes the first getData call. Pull-to-refresh, a successful return from the purchase screen and
 * any TaskInfo bus event all reset pageNum to 1 and reload. getData posts the page index and size,
 * unzips the returned content and parses it as a JSON list. It then replaces or extends the shared
 * list before notifying the adapter.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.VipYearPackageAdapter;
import com.solsaro.palmerp.api.CarBeanApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.TaskInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.vo.YearPackageBean;
import com.solsaro.palmerp.vo.YearPackageDataBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按次套餐
 */
public class VipYearPackageActivity extends BaseActivity {

    /**
     * Bound fields stay package-visible because VipYearPackageActivity_ViewBinding assigns and
     * clears them directly.
     */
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
    @BindView(R.id.bug_vip)
    TextView bugVip;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private CarBeanApi vipApi;
    /**
     * 1-based page index, read by getData when it builds the request and again when the response
     * arrives. A value of 1 means the list is replaced rather than appended to.
     */
    private int pageNum = 1;
    private VipYearPackageAdapter adapter;
    /**
     * Rows shown by the adapter. They are cleared and refilled in place, and the adapter is then
     * notified of the change.
     */
    private List<YearPackageDataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_year_package);
        // Binding has to follow setContentView, since the views are looked up under the window's
        // decor view. initUI then relies on the bound fields.
        ButterKnife.bind(this);
        // Lets updateView receive TaskInfo events. It is paired with the unregister in onDestroy.
        BusProvider.getBus().register(this);
        initBackBtn();
        initUI();
        getData();
    }

    private void initUI() {
        vipApi = initApi1(CarBeanApi.class);
        titleNameText.setText("\u6309\u6b21\u6d88\u8d39\u5957\u9910\u5e74\u5305");
        btnText.setText("\u660e\u7ec6");
        btnText.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(true);
        adapter = new VipYearPackageAdapter(this, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the response clears the list instead of adding its
                // rows after the old ones.
                pageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Advancing the page makes the next response append. For example, page 2 adds its
                // rows after page 1's.
                pageNum++;
                getData();
            }
        });
    }

    private void getData() {
        final Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        requestEnqueue(true, vipApi.queryPurchasePackageList(RequestBodies.toJsonBody(map)), new ApiCallback<YearPackageBean>() {
            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                    showToast("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25", false);
                }
            }

            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                // Nothing is added unless response.isSuccessful() holds and the result code is exactly
                // "10001". Any other response leaves the list as it was, and this callback shows
                // no message.
                if (response.isSuccessful()) {
                    if (response.body().getResultCode().equals("10001")) {
                        // ResultContent is unzipped to a JSON string before parsing.
                        String json = EncodeUtils.decompressFromBase64(response.body().getResultContent());
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the list's element type, so Gson
                        // builds YearPackageDataBean objects rather than generic maps.
                        Type type = new TypeToken<List<YearPackageDataBean>>() {
                        }.getType();
                        List<YearPackageDataBean> data = gson.fromJson(json, type);
                        if (data != null) {
                            // pageNum is read when the response arrives, not when the request was
                            // sent. If a refresh starts in between, an older response also clears
                            // the list.
                            if (pageNum == 1) {
                                list.clear();
                            }
                            list.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                // Runs after every response, matching or not. The null check covers a response
                // that arrives after unbind has cleared the field.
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
        // 100 is the request code used when opening BuyVipActivity. The list reloads only for
        // RESULT_OK with a non-null result intent.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    pageNum = 1;
                    getData();
                }
            }
        }
    }

    /**
     * Receives any posted TaskInfo while the activity is registered. The event's contents are not
     * read; a non-null event alone triggers a reload of page 1.
     */
    @Subscribe
    public void updateView(TaskInfo event) {
        if (event != null) {
            pageNum = 1;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @OnClick({R.id.btnText, R.id.bug_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnText:
                startActivity(VipYearPackageDetailsListActivity.class);
                break;
            case R.id.bug_vip:
                // The purchase screen opens only when ClickThrottle.isClickAllowed returns true.
                // It is started for a result with code 100, which onActivityResult checks.
                if (ClickThrottle.isClickAllowed()) {
                    Intent intent = new Intent(this, BuyVipActivity.class);
                    startActivityForResult(intent, 100);
                }
                break;
        }
    }
}
