package com.solsaro.palmerp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.MainUserModelAdapter;
import com.solsaro.palmerp.api.MessageApi;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.FlagHolder;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsListActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartSearchResultActivity;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfActivity;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfNewActivity;
import com.solsaro.palmerp.ui.kufang.onshelf.OnShelfActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.PartPackageActivity;
import com.solsaro.palmerp.ui.kufang.purchase.PurchaseListActivity;
import com.solsaro.palmerp.ui.kufang.qualitytesting.QualityTestingActivity;
import com.solsaro.palmerp.ui.kufang.quickdelivergoods.QuickDeliverListActivity;
import com.solsaro.palmerp.ui.kufang.warehouse.WarehouseManageListActivity;
import com.solsaro.palmerp.ui.message.MessageListActivity;
import com.solsaro.palmerp.util.AppVersionUtil;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.solsaro.palmerp.vo.MessageNumVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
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

public class KufangFragment extends BaseFragment {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.rv_user_model)
    XRecyclerView rvUserModel;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_printer)
    ImageView ivPrinter;
    @BindView(R.id.ll_right_btn)
    RelativeLayout llRightBtn;
    private MainActivity mAct;
    private UserApi loginApi;
    private MainUserModelAdapter mainUserModelAdapter;
    List<MainUserModelVO.ContentBean.FunctionListBeanX> data = new ArrayList<>();

    public interface CallBackValue {
        public void sendValue(List<MainUserModelVO.ContentBean> stringList);
    }

    private void initData() {
        String auth_data = LoginUtil.getAuthData(getActivity());
        if (!TextUtils.isEmpty(auth_data)) {
            data.clear();
            Gson gson = new Gson();
            Type type = new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType();
            List<MainUserModelVO.ContentBean> ALlList = gson.fromJson(auth_data, type);
            if (ALlList == null || ALlList.size() == 0) {
            } else {
                for (int i = 0; i < ALlList.size(); i++) {
                    MainUserModelVO.ContentBean contentBean = ALlList.get(i);
                    if (contentBean.getFunctionCode().equals("2100")) {
                        data.addAll(contentBean.getFunctionList());
                        mainUserModelAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    private void initUI() {
        backBtn.setVisibility(View.GONE);
        titleNameText.setText("库房管理");
        loginApi = initApi(UserApi.class);
        rvUserModel.setPullRefreshEnabled(false);
        rvUserModel.setLoadingMoreEnabled(false);
        rvUserModel.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mainUserModelAdapter = new MainUserModelAdapter(getActivity(), data, new OnItemClickListener() {
            @Override
            public void onitemclick(int pos) {
                if (data != null && data.size() != 0) {
                    MainUserModelVO.ContentBean.FunctionListBeanX FunctionListBeanX = data.get(pos);
                    Intent intent = new Intent();
                    switch (FunctionListBeanX.getFunctionCode()) {
                        case "2100101":
                            intent.setClass(getActivity(), PurchaseListActivity.class);
                            break;
                        case "2100102":
                            intent.setClass(getActivity(), OnShelfActivity.class);
                            break;
                        case "2100103":
                            initConfigByCodeBeihuoxiajia();
                            return;
                        case "2100104":
                            intent.setClass(getActivity(), QualityTestingActivity.class);
                            break;
                        case "2100105":
                            intent.setClass(getActivity(), PartPackageActivity.class);
                            break;
                        case "2100106":
                            intent.setClass(getActivity(), DelivergoodsListActivity.class);
                            break;
                        case "2100107":
                            intent.setClass(getActivity(), WarehouseManageListActivity.class);
                            break;
                        case "2100108":
                            intent.setClass(getActivity(), PartSearchResultActivity.class);
                            break;
                        case "100112":
                            intent.setClass(getActivity(), QuickDeliverListActivity.class);
                            break;
                        default:
                            // a right with no screen of its own here (盘点, 急件, 调拨: the bell's messages read them)
                            return;
                    }
                    getActivity().startActivity(intent);
                }
            }
        });
        rvUserModel.setAdapter(mainUserModelAdapter);

        //首先为swipeRefreshLayout设置进度条颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryApp);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAuth();
                showTipNum();
            }
        });
    }

    public static KufangFragment newInstance() {
        return new KufangFragment();
    }

    private void showTipNum() {
        MessageApi messageApi = initApi(MessageApi.class);
        Call<MessageNumVO> ucCall = messageApi.getUserUnreadBusinessMessageCount();
        requestEnqueue(false, ucCall, new ApiCallback<MessageNumVO>() {//自己封装的一个类，处理onResponse、onFailure
            @Override
            public void onFailure(Call<MessageNumVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MessageNumVO> call, Response<MessageNumVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() > 0) {
                        BusProvider.getBus().post(new FlagHolder(true));
                    } else {
                        BusProvider.getBus().post(new FlagHolder(false));
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_kufang, container, false);
        ButterKnife.bind(this, view);
        initUI();
        initData();
        return view;
    }

    public void getAuth() {
        data.clear();
        Map<String, Object> params = new HashMap<>();
        params.put("Platform", "ANDROID");
        params.put("VersionName", AppVersionUtil.getVersionName(getActivity()));
        Call<MainUserModelVO> ucCall = loginApi.getAppUserUseFunction(RequestBodies.toJsonBody(params));
        requestEnqueue(true, ucCall, new ApiCallback<MainUserModelVO>() {//自己封装的一个类，处理onResponse、onFailure
            @Override
            public void onFailure(Call<MainUserModelVO> call, Throwable t) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(Call<MainUserModelVO> call, Response<MainUserModelVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    data.clear();
                    List<MainUserModelVO.ContentBean> content = response.body().getContent();
                    if (content.size() == 0) {
                    } else {
                        for (int i = 0; i < content.size(); i++) {
                            MainUserModelVO.ContentBean contentBean = content.get(i);
                            if (contentBean.getFunctionCode().equals("2100")) {
                                data.addAll(contentBean.getFunctionList());
                                mainUserModelAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    LoginUtil.saveAuthData(getActivity(), new Gson().toJson(content));
                }
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    public void initConfigByCodeBeihuoxiajia() {
        UserApi userApi = initApi(UserApi.class);
        Call<UserConfigListVO> ucCall = userApi.getMerchantConfigListApp();
        requestEnqueue(false, ucCall, new ApiCallback<UserConfigListVO>() {//自己封装的一个类，处理onResponse、onFailure
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
                        && response.body().getContent() != null) {
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        UserConfigListVO.ContentBean contentBean = response.body().getContent().get(i);
                        if (TextUtils.equals("D080023", contentBean.getConfigCode())) {
                            if (contentBean.getConfigValue() == null) {
                                startActivity(LowerShelfActivity.class);
                            } else {
                                if (contentBean.getConfigValue().equals("0")) {
                                    startActivity(LowerShelfActivity.class);
                                } else if (contentBean.getConfigValue().equals("1")) {
                                    startActivity(LowerShelfNewActivity.class);
                                } else {
                                    startActivity(LowerShelfActivity.class);
                                }
                            }
                            return;
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mAct = (MainActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.shdz_add, R.id.iv_printer})
    public void onViewClicked(View view) {
        Class gotoClass = null;
        switch (view.getId()) {
            case R.id.shdz_add:
                gotoClass = MessageListActivity.class;
                break;
            case R.id.iv_printer:
                gotoClass = BluetoothDeviceList.class;
                break;
            default:
                return;
        }
        startActivity(gotoClass);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (LoginUtil.getPrinterState(getActivity())) {
                ivPrinter.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
            } else {
                ivPrinter.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LoginUtil.getPrinterState(getActivity())) {
            ivPrinter.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            ivPrinter.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }
}
