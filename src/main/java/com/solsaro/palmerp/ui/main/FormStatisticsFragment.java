/*
 * Shows a reports menu split into two grids: management reports (codes 400100 and 400101) and
 * daily operation reports (400102 to 400104). Both are filled from the user's function permissions
 * under the group code "400". Data arrives either from the getAuth network call made when the view
 * is created or from a bus event delivered to setAuth. Each path clears and refills the two shared
 * lists, hides a section that ends up empty and refreshes the adapters. Tapping a grid item starts
 * the activity that matches its function code. The fragment registers on the bus in onCreateView
 * and unregisters in onDestroy.
 */
package com.solsaro.palmerp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.DayFormStatisticsAdapter;
import com.solsaro.palmerp.adapter.FormStatisticsAdapter;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.formstatistics.FormStatisticsActivity;
import com.solsaro.palmerp.ui.formstatistics.PurchaseFormActivity;
import com.solsaro.palmerp.ui.formstatistics.SaleFormActivity;
import com.solsaro.palmerp.ui.formstatistics.salesstatistics.SaleManPerformanceActivity;
import com.solsaro.palmerp.ui.formstatistics.salesstatistics.SalesStatisticsActivity;
import com.solsaro.palmerp.util.AppVersionUtil;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormStatisticsFragment extends BaseFragment {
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
    /**
     * Set in initUI. getAuth does nothing while this is null, which is why initUI runs first.
     */
    private UserApi loginApi;
    /**
     * Items with codes 400100 and 400101. setAuth and getAuth both rebuild this list before
     * passing it to adapterManager.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> listManager = new ArrayList<>();
    /**
     * Items with codes 400102, 400103 and 400104, passed to adapterDayForm.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> listDayForm = new ArrayList<>();

    private FormStatisticsAdapter adapterManager;
    private DayFormStatisticsAdapter adapterDayForm;

    @BindView(R.id.recyclerview_manager)
    XRecyclerView recyclerviewManager;
    @BindView(R.id.lly_1)
    LinearLayout lly1;
    @BindView(R.id.recyclerview_yyrb)
    XRecyclerView recyclerviewYyrb;
    @BindView(R.id.lly_2)
    LinearLayout lly2;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_form_statistics_1, container, false);
        ButterKnife.bind(this, view);
        // Registering after the bind ensures that the views and fields setAuth touches exist once
        // events can arrive. The adapters, however, are only created by the two init calls that
        // follow.
        BusProvider.getBus().register(this);
        initUI();
        initManagerRecycle();
        initDayFormRecycle();
        // Runs last, because the response handler needs both loginApi and the two adapters.
        getAuth();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreateView so that bus events stop reaching this
        // fragment.
        BusProvider.getBus().unregister(this);
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        // Hides the whole title bar, so the title text set below is not visible.
        titleLayout.setVisibility(View.GONE);
        loginApi = initApi(UserApi.class);
        backBtn.setVisibility(View.GONE);
        titleNameText.setText("报表统计");
    }

    /**
     * 初始化经营管理recyclerview
     */
    private void initManagerRecycle() {
        // Three columns: for example, five items lay out as two rows of three and two.
        recyclerviewManager.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerviewManager.setRefreshProgressStyle(12);
        recyclerviewManager.setLoadingMoreProgressStyle(9);
        recyclerviewManager.setArrowImageView(R.drawable.loading_drop_down);
        adapterManager = new FormStatisticsAdapter(getActivity());
        recyclerviewManager.setAdapter(adapterManager);
        // Both pull-to-refresh and load-more are off, so the list works as a static grid.
        recyclerviewManager.setLoadingMoreEnabled(false);
        recyclerviewManager.setPullRefreshEnabled(false);
        adapterManager.setOnItemClick(new FormStatisticsAdapter.OnItemClick() {
            @Override
            public void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX data) {
                // Codes without a case are ignored, and tapping them does nothing.
                switch (data.getFunctionCode()) {
                    case "400100":
                        startActivity(new Intent(getActivity(), SalesStatisticsActivity.class));
                        break;
                    case "400101":
                        startActivity(new Intent(getActivity(), SaleManPerformanceActivity.class));
                        break;
                }
            }
        });
    }

    /**
     * 初始化营运日报recyclerview
     */
    private void initDayFormRecycle() {
        recyclerviewYyrb.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerviewYyrb.setRefreshProgressStyle(12);
        recyclerviewYyrb.setLoadingMoreProgressStyle(9);
        recyclerviewYyrb.setArrowImageView(R.drawable.loading_drop_down);
        adapterDayForm = new DayFormStatisticsAdapter(getActivity());
        recyclerviewYyrb.setAdapter(adapterDayForm);
        recyclerviewYyrb.setLoadingMoreEnabled(false);
        recyclerviewYyrb.setPullRefreshEnabled(false);
        adapterDayForm.setOnItemClick(new DayFormStatisticsAdapter.OnItemClick() {
            @Override
            public void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX data) {
                // Each daily-report code opens its own screen. Any other code is ignored.
                switch (data.getFunctionCode()) {
                    case "400102":
                        startActivity(new Intent(getActivity(), PurchaseFormActivity.class));
                        break;
                    case "400103":
                        startActivity(new Intent(getActivity(), SaleFormActivity.class));
                        break;
                    case "400104":
                        startActivity(new Intent(getActivity(), FormStatisticsActivity.class));
                        break;
                }
            }
        });
    }

    @Subscribe
    public void setAuth(MainUserModelVO.ContentBean authList) {
        if (authList != null) {
            // The lists are cleared before the "400" check. For any other group they stay empty,
            // while the adapters and section visibility keep their earlier state.
            listManager.clear();
            listDayForm.clear();
            if (authList.getFunctionCode().equals("400")) {
                List<MainUserModelVO.ContentBean.FunctionListBeanX> authList2 = authList.getFunctionList();
                // Sorts the children by code. For example, 400100, 400103 and 400200 give
                // listManager [400100] and listDayForm [400103], and 400200 is dropped.
                for (int j = 0; j < authList2.size(); j++) {
                    switch (authList2.get(j).getFunctionCode()) {
                        case "400100":
                        case "400101":
                            listManager.add(authList2.get(j));
                            break;
                        case "400102":
                        case "400103":
                        case "400104":
                            listDayForm.add(authList2.get(j));
                            break;
                    }
                }
                // An empty section is hidden without refreshing its adapter, so the adapter keeps
                // its older items until the section is shown again.
                if (listManager.size() == 0) {
                    lly1.setVisibility(View.GONE);
                } else {
                    lly1.setVisibility(View.VISIBLE);
                    adapterManager.refreshList(listManager);
                }
                if (listDayForm.size() == 0) {
                    lly2.setVisibility(View.GONE);
                } else {
                    lly2.setVisibility(View.VISIBLE);
                    adapterDayForm.refreshList(listDayForm);
                }
            }
        }
    }

    /**
     * Asks for the user's enabled functions, sending the platform and the app version name.
     */
    public void getAuth() {
        if (loginApi != null) {
            Map<String, String> map = new HashMap<>();
            map.put("Platform", "ANDROID");
            map.put("VersionName", AppVersionUtil.getVersionName(getActivity()));

            requestEnqueue(false, loginApi.getAppUserUseFunction(RequestBodies.toJsonBody(map)), new ApiCallback<MainUserModelVO>() {
                @Override
                public void onResponse(Call<MainUserModelVO> httpCall, Response<MainUserModelVO> response) {
                    if (response.isSuccessful()) {
                        // Acts only on status "1" with at least one group. Any other reply leaves
                        // the grids unchanged.
                        if (TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent().size() != 0) {
                            // Cleared once before the loop. If more than one group has code "400",
                            // their children add up, and visibility is checked again after each
                            // group.
                            listManager.clear();
                            listDayForm.clear();
                            List<MainUserModelVO.ContentBean> authList = response.body().getContent();
                            for (int i = 0; i < authList.size(); i++) {
                                if (authList.get(i).getFunctionCode().equals("400")) {
                                    List<MainUserModelVO.ContentBean.FunctionListBeanX> authList2 = authList.get(i).getFunctionList();
                                    for (int j = 0; j < authList2.size(); j++) {
                                        switch (authList2.get(j).getFunctionCode()) {
                                            case "400100":
                                            case "400101":
                                                listManager.add(authList2.get(j));
                                                break;
                                            case "400102":
                                            case "400103":
                                            case "400104":
                                                listDayForm.add(authList2.get(j));
                                                break;
                                        }
                                    }
                                    if (listManager.size() == 0) {
                                        lly1.setVisibility(View.GONE);
                                    } else {
                                        lly1.setVisibility(View.VISIBLE);
                                        adapterManager.refreshList(listManager);
                                    }
                                    if (listDayForm.size() == 0) {
                                        lly2.setVisibility(View.GONE);
                                    } else {
                                        lly2.setVisibility(View.VISIBLE);
                                        adapterDayForm.refreshList(listDayForm);
                                    }
                                }
                            }
                        }
                    }
                }

                // Failures are ignored, so the grids keep whatever they showed before.
                @Override
                public void onFailure(Call<MainUserModelVO> httpCall, Throwable t) {

                }
            });
        }
    }

}
