/*
 * Shows a paged list of VipYearPackageDetailsBean records fetched with queryPackageUseList. initUI
 * sets up the list view and its refresh and load-more callbacks. Those callbacks set pageNum and
 * call getData, and every load comes through them. getData posts the page index and size, unzips
 * the returned content and parses it into records. Page 1 replaces the shown rows, later pages
 * append, and the adapter is notified after each change.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.VipYearPackageDetailsListAdapter;
import com.solsaro.palmerp.api.CarBeanApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.vo.VipYearPackageDetailsBean;
import com.solsaro.palmerp.vo.YearPackageBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipYearPackageDetailsListActivity extends BaseActivity {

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

    /**
     * Created at the start of initUI. getData needs it, and loading only begins at the end of
     * initUI.
     */
    private CarBeanApi vipApi;
    /**
     * Read in onResponse to choose between replacing the rows (1) and appending. For example,
     * after a refresh and two load-mores it is 3, and the response's rows go after the existing
     * ones.
     */
    private int pageNum = 1;
    private VipYearPackageDetailsListAdapter adapter;
    private List<VipYearPackageDetailsBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_year_package_details_list);
        ButterKnife.bind(this);
        initBackBtn();
        // No getData call here; the initial load is started from the end of initUI.
        initUI();
    }

    private void initUI() {
        vipApi = initApi1(CarBeanApi.class);
        titleNameText.setText("\u5957\u9910\u5e74\u5305\u4f7f\u7528\u6d41\u6c34");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(true);
        adapter = new VipYearPackageDetailsListAdapter(this, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response clear the current rows before adding the new
                // page.
                pageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                getData();
            }
        });
        // Starts the first load through the refresh listener
        recyclerview.refresh();
    }

    private void getData() {
        final Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        // The response is typed YearPackageBean, but its unzipped content is parsed below as a
        // list of VipYearPackageDetailsBean.
        requestEnqueue(true, vipApi.queryPackageUseList(RequestBodies.toJsonBody(map)), new ApiCallback<YearPackageBean>() {
            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                // On failure the rows already shown stay as they are. Only the same widget calls
                // as on a response are made.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                // Here these widget calls come before parsing, the reverse of
                // VipYearPackageActivity. They run whatever the response holds.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                if (response.isSuccessful()) {
                    // Only result code "10001" changes the list. Another code with response.isSuccessful()
                    // true is dropped without a message.
                    if (response.body().getResultCode().equals("10001")) {
                        String json = EncodeUtils.decompressFromBase64(response.body().getResultContent());
                        Gson gson = new Gson();
                        // TypeToken keeps the generic element type so Gson yields
                        // VipYearPackageDetailsBean objects.
                        Type type = new TypeToken<List<VipYearPackageDetailsBean>>() {
                        }.getType();
                        List<VipYearPackageDetailsBean> data = gson.fromJson(json, type);
                        if (data != null) {
                            // For example, a refresh after pages 1 and 2 were shown clears both
                            // and then adds the new page 1.
                            if (pageNum == 1) {
                                list.clear();
                            }
                            list.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Shown only when response.isSuccessful() is false; the second argument, false, is passed
                    // through to showToast.
                    showToast("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25", false);
                }
            }
        });
    }
}
