/*
 * Home-screen fragment that shows a grid of function entries, five summary counters and a
 * pull-to-refresh, all filled from HTTP callbacks. onCreateView inflates and binds the layout
 * once. initUI then creates the API instances, adapter and listeners before initFunction and
 * initMainTopData send the first requests, and initFunction depends on the mainApi and adapter
 * made in initUI. The data list backs the adapter and is rebuilt on every successful function-list
 * response. The fragment is on the event bus from onCreate to onDestroy: an ExpenseInfo event
 * reloads the grid, and a refresh posts MessageInfo and FlagHolder events.
 */
package com.solsaro.palmerp.ui.main;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.HomeApi;
import com.solsaro.palmerp.api.MessageApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.adapter.MainFunctionAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.ExpenseInfo;
import com.solsaro.palmerp.bus.event.FlagHolder;
import com.solsaro.palmerp.bus.event.MessageInfo;
import com.solsaro.palmerp.constant.WarehouseMessageRoutes;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfActivity;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfNewActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.vo.MainFunctionListVO;
import com.solsaro.palmerp.vo.MainInfoVO;
import com.solsaro.palmerp.vo.MessageNumVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainFragment extends BaseFragment {

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MainFragment.
     */
    public static MainFragment newInstance(String param1, String param2) {
        // Puts both strings into the arguments bundle under ARG_PARAM1 and ARG_PARAM2. onCreate
        // reads them back into mParam1 and mParam2.
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created in initUI and used by initFunction, so initUI must run first.
     */
    private HomeApi mainApi;
    @BindView(R.id.recycleView)
    NoSRecycleView recycleView;
    private MainFunctionAdapter mainFunctionAdapter;
    @BindView(R.id.iv_edit_function)
    ImageView ivEditFunction;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Root view kept after the first inflation, so later onCreateView calls reuse it and skip the
     * one-time setup and first loads.
     */
    private View view;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Passed to the adapter in initUI. initFunction clears and refills it in place rather than
     * replacing it, and item click positions index into it.
     */
    private List<MainFunctionListVO.ContentBean> data = new ArrayList<>();
    @BindView(R.id.iv_main_date_switch)
    ImageView ivMainDateSwitch;
    @BindView(R.id.tv_stock_num_total)
    TextView tvStockNumTotal;
    @BindView(R.id.tv_in_store_order_num)
    TextView tvInStoreOrderNum;
    @BindView(R.id.tv_in_store_item_num)
    TextView tvInStoreItemNum;
    @BindView(R.id.tv_out_store_order_num)
    TextView tvOutStoreOrderNum;
    @BindView(R.id.tv_out_store_item_num)
    TextView tvOutStoreItemNum;
    private ErpApi warehouseApi;
    private String showTypeStr = "0";

    /**
     * Fetches the user's common functions with an empty JSON body and rebuilds data. Up to two
     * local entries, USERMANAGE and USERKICKMANAGE, come first depending on role and kick
     * permission, then the server list follows. The grid is hidden when the result is empty. Both
     * callbacks turn off the refresh spinner.
     */
    private void initFunction() {
        Map map = new HashMap();
        Call<MainFunctionListVO> call = mainApi.getAppUserCommonFunction(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<MainFunctionListVO>() {
            @Override
            public void onFailure(Call<MainFunctionListVO> httpCall, Throwable t) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(Call<MainFunctionListVO> httpCall, Response<MainFunctionListVO> response) {
                if (response.isSuccessful()) {
                    // Only a status equal to "1" rebuilds the list. Any other status leaves the
                    // current entries and grid as they were.
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // Cleared only after a good status, so a failed reload keeps the previous
                        // entries on screen.
                        data.clear();
                        // Example: a user who passes both checks and gets three server functions
                        // ends with five entries, USERMANAGE, USERKICKMANAGE and the three. The
                        // four-column grid shows them as one full row plus one.
                        if (PermissionUtil.isRoleNotD003003()) {
                            MainFunctionListVO.ContentBean userManageBean = new MainFunctionListVO.ContentBean();
                            userManageBean.setFunctionCode("USERMANAGE");
                            userManageBean.setFunctionName("登录管理");
                            data.add(userManageBean);
                        }
                        if (LoginUtil.getKickUserOffline()) {//是否可以踢人下线的权限
                            MainFunctionListVO.ContentBean userKickBean = new MainFunctionListVO.ContentBean();
                            userKickBean.setFunctionCode("USERKICKMANAGE");
                            userKickBean.setFunctionName("踢人");
                            data.add(userKickBean);
                        }
                        // A null content list still leaves any locally added entries, so the grid
                        // may show only those.
                        if (response.body().getContent() != null) {
                            data.addAll(response.body().getContent());
                        }
                        if (data.size() > 0) {
                            recycleView.setVisibility(View.VISIBLE);
                        } else {
                            recycleView.setVisibility(View.GONE);
                        }
                        mainFunctionAdapter.notifyDataSetChanged();
                    }
                }

                // Runs even when the HTTP call or the status failed, so a pull-to-refresh
                // indicator is switched off either way.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

    }

    /**
     * QueryType is 1 while the date switch is selected and 0 otherwise. The map goes through
     * wrapBody and toJsonBody and is sent with the API from initApiPc rather than mainApi. On a
     * "1" status with content, each of the five counters is written with String.valueOf. Failures
     * leave the previous numbers showing.
     */
    private void initMainTopData() {
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", ivMainDateSwitch.isSelected() ? 1 : 0);
        Call<MainInfoVO> call = initApiPc(HomeApi.class).getAppSummaryForHomePage(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(true, call, new ApiCallback<MainInfoVO>() {
            @Override
            public void onFailure(Call<MainInfoVO> httpCall, Throwable t) {

            }

            @Override
            public void onResponse(Call<MainInfoVO> httpCall, Response<MainInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        tvStockNumTotal.setText(String.valueOf(response.body().getContent().getStockAmount()));
                        tvInStoreOrderNum.setText(String.valueOf(response.body().getContent().getInStoreCount()));
                        tvInStoreItemNum.setText(String.valueOf(response.body().getContent().getInStorePartAmount()));
                        tvOutStoreOrderNum.setText(String.valueOf(response.body().getContent().getOutStoreCount()));
                        tvOutStoreItemNum.setText(String.valueOf(response.body().getContent().getOutStorePartAmount()));
                    }
                }
            }
        });
    }

    /**
     * Must run after ButterKnife.bind because it uses the bound views, and before initFunction
     * because it creates mainApi and the adapter.
     */
    private void initUI() {
        mainApi = initApi(HomeApi.class);
        warehouseApi = initApi(ErpApi.class);
        mainFunctionAdapter = new MainFunctionAdapter(getActivity(), data, new OnItemClickListener() {
            @Override
            public void onitemclick(int pos) {
                // ClickThrottle gates item clicks, and a rejected click does nothing.
                if (ClickThrottle.isClickAllowed()) {
                    // Code "2100103" does not open an activity directly. It first queries merchant
                    // configuration to choose between LowerShelfNewActivity and
                    // LowerShelfActivity.
                    if (TextUtils.equals(data.get(pos).getFunctionCode(), "2100103")) {
                        initConfigByCodeBeihuoxiajia();
                    } else {
                        Intent it = new Intent();
                        // Every other code is looked up in WarehouseMessageRoutes.messageModels to
                        // get the activity class, including the locally added USERMANAGE and
                        // USERKICKMANAGE entries. Each code shown in the grid must therefore have
                        // an entry there.
                        it.setClass(getActivity(), WarehouseMessageRoutes.messageModels.get(data.get(pos).getFunctionCode()).getSkipActivity());
                        // Code "300104" opens the same routed activity with the extra
                        // isSpeedBackOut set to true.
                        if (TextUtils.equals("300104", data.get(pos).getFunctionCode())) {
                            it.putExtra("isSpeedBackOut", true);
                        }
                        startActivity(it);
                    }
                }
            }
        });
        // Four columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.setAdapter(mainFunctionAdapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryApp);
        // A pull reloads the grid and the summary counters, posts a MessageInfo event for other
        // subscribers and re-queries the unread count. Only initFunction's callbacks turn the
        // spinner off.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initFunction();
                initMainTopData();
                BusProvider.getBus().post(new MessageInfo());
                showTipNum();
            }
        });
        // Loaded from the app assets. createFromAsset throws if the font file is not found there.
        Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/DINPro-Bold.ttf");
        tvStockNumTotal.setTypeface(typeFace);
        tvInStoreOrderNum.setTypeface(typeFace);
        tvInStoreItemNum.setTypeface(typeFace);
        tvOutStoreOrderNum.setTypeface(typeFace);
        tvOutStoreItemNum.setTypeface(typeFace);
        // Flips the selected state, swaps the icon to match and reloads the summary with the new
        // QueryType, so the icon and the query stay in step.
        ivMainDateSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMainDateSwitch.setSelected(!ivMainDateSwitch.isSelected());
                ivMainDateSwitch.setImageResource(ivMainDateSwitch.isSelected() ? R.mipmap.home_kj_yue : R.mipmap.home_kj_ri);
                initMainTopData();
            }
        });
    }

    /**
     * Posts FlagHolder(true) when the unread count is above zero and FlagHolder(false) otherwise.
     * For example, a count of 3 posts true and 0 posts false. Nothing is posted on failure or when
     * the status is not "1".
     */
    private void showTipNum() {
        Call<MessageNumVO> call = initApi(MessageApi.class).getUserUnreadBusinessMessageCount();
        requestEnqueue(false, call, new ApiCallback<MessageNumVO>() {
            @Override
            public void onFailure(Call<MessageNumVO> httpCall, Throwable t) {

            }

            @Override
            public void onResponse(Call<MessageNumVO> httpCall, Response<MessageNumVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() > 0) {
                            BusProvider.getBus().post(new FlagHolder(true));
                        } else {
                            BusProvider.getBus().post(new FlagHolder(false));
                        }
                    }
                }
            }
        });
    }

    /**
     * 查询下架模式配置（D080023），打开对应的下架页面
     */
    public void initConfigByCodeBeihuoxiajia() {
        Call<UserConfigListVO> call = initApi(UserApi.class).getMerchantConfigListApp();//查询配置
        requestEnqueue(false, call, new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> httpCall, Throwable t) {
            }

            @Override
            public void onResponse(Call<UserConfigListVO> httpCall, Response<UserConfigListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
                        && response.body().getContent() != null) {
                    // Scans every entry, and each entry with the code starts an activity, so the
                    // loop does not stop at the first match. If no entry has the code, nothing
                    // opens.
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        UserConfigListVO.ContentBean configInfo = response.body().getContent().get(i);
                        if (TextUtils.equals("D080023", configInfo.getConfigCode())) {
                            // Only the value "1" opens LowerShelfNewActivity. A null value, "0" or
                            // any other value opens LowerShelfActivity.
                            if (configInfo.getConfigValue() != null
                                    && !configInfo.getConfigValue().equals("0")
                                    && configInfo.getConfigValue().equals("1")) {
                                startActivity(LowerShelfNewActivity.class);
                            } else {
                                startActivity(LowerShelfActivity.class);
                            }
                        }
                    }
                } else {
                    // An unsuccessful response, a status other than "1" or null content shows a
                    // toast. It uses the body's message, or the HTTP message when there is no
                    // body.
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so onEditMainFunctionSuccess receives events for
        // the whole time between the two.
        BusProvider.getBus().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // First creation only: inflate, bind, set up and start both loads. When the view is
        // created again, the cached view is returned without reloading.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_main, container, false);
            ButterKnife.bind(this, view);
            initUI();
            initFunction();
            initMainTopData();
        }
        // Binds on every call, so the annotated fields point into the cached view whether or not
        // it was just inflated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.iv_edit_function)
    public void onViewClicked(View view) {
        // Only iv_edit_function is routed here. It opens MainFunctionEditActivity, and any other
        // id falls to the default and does nothing.
        switch (view.getId()) {
            case R.id.iv_edit_function://编辑功能
                startActivity(MainFunctionEditActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Each ExpenseInfo posted on the bus while the fragment is registered reloads the function
     * grid.
     */
    @Subscribe
    public void onEditMainFunctionSuccess(ExpenseInfo info) {
        initFunction();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
