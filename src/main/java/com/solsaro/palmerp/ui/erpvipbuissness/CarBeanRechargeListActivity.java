/*
 * Shows the company's car bean balance and a list of balance detail records, with a button that
 * opens CarBeanRechargeActivity. onCreate binds the views, builds the API client and the list in
 * initUI, then loads page 1 of the details. onResume fetches the balance again each time the
 * screen comes to the front, so a balance changed on the recharge screen shows on return. getData
 * writes into the list that the adapter was built on and then notifies the adapter; pageNum
 * decides whether that list is replaced or appended to.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.CarBeanApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.CarBeanRechargeListAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.vo.CarBeanComboListBean;
import com.solsaro.palmerp.vo.ShopCarBeanDetailsBean;
import com.solsaro.palmerp.vo.YearPackageBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//车豆余额
public class CarBeanRechargeListActivity extends BaseActivity {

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
    @BindView(R.id.car_bean_num)
    TextView carBeanNum;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Set in initUI and used by both requests, so initUI must run before getData and
     * getShopCarBean; onCreate keeps that order, and onResume always follows onCreate.
     */
    private CarBeanApi vipApi;
    /**
     * One-based page index sent as PageIndex; the loading listener resets it to 1 on refresh and
     * adds 1 on load more.
     */
    private int pageNum = 1;
    private CarBeanRechargeListAdapter adapter;
    /**
     * The adapter holds this same instance, so rows must be changed in place with clear and addAll
     * and the field never reassigned.
     */
    private List<CarBeanComboListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_bean_recharge);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getShopCarBean();
    }

    @OnClick(R.id.tv_recharge)
    public void onViewClicked() {
        // Ignores the click when ClickThrottle reports one too soon after the last, so a double
        // tap opens only one recharge screen.
        if (ClickThrottle.isClickAllowed()){
            startActivity(CarBeanRechargeActivity.class);
        }
    }

    private void initUI() {
        vipApi = initApi1(CarBeanApi.class);
        titleNameText.setText("车豆余额");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setLoadingMoreEnabled(false);
        // 关闭下拉刷新
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setRefreshProgressStyle(12);//设置刷新进度样式
        recyclerview.setLoadingMoreProgressStyle(9);//设置加载更多进度样式
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);//设置刷新箭头
        // 关闭加载更多
        recyclerview.setLoadingMoreEnabled(false);
        adapter = new CarBeanRechargeListAdapter(this, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes getData clear the list before adding, instead of
                // appending duplicates.
                pageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                pageNum ++;
                getData();
            }
        });
    }

    private void getShopCarBean(){
        Map<String, Object> data = new HashMap<>();
        // Sends an empty JSON body; failures are ignored, so the balance text keeps its previous
        // value.
        requestEnqueue(true, vipApi.queryCompanyCarBeanOneRppc(RequestBodies.toJsonBody(data)), new ApiCallback<YearPackageBean>() {
            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> Rp) {
                if (Rp.isSuccessful() && Rp.body().getResultCode().equals("10001")){
                    String resultContent = Rp.body().getResultContent();
                    // The content is a JSON array and only the first element's amount is shown;
                    // this local list shadows the field, so the adapter's rows are untouched.
                    List<ShopCarBeanDetailsBean> list = new Gson().fromJson(resultContent, new TypeToken<List<ShopCarBeanDetailsBean>>(){}.getType());
                    if (list != null && !list.isEmpty()){
                        carBeanNum.setText(list.get(0).getCarBeanAmount());
                    }
                }
            }
        });
    }

    private void getData() {
        Map<String, Object> data = new HashMap<>();
        // Empty filter values are sent as they are; with PageSize 20, page 2 covers records 21 to
        // 40.
        data.put("RuleId", "");
        data.put("StartDate", "");
        data.put("EndDate", "");
        data.put("PageIndex", pageNum);
        data.put("PageSize", 20);
        requestEnqueue(true, vipApi.queryCompanyClientCarBeanDetailOnPc(RequestBodies.toJsonBody(data)), new ApiCallback<YearPackageBean>() {
            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> Rp) {
                if (Rp.isSuccessful() && Rp.body().getResultCode().equals("10001")){
                    String resultContent = Rp.body().getResultContent();
                    // An empty or "[]" result changes nothing, so the rows already shown stay on
                    // screen.
                    if (!TextUtils.isEmpty(resultContent) && !resultContent.equals("[]")){
                        List<CarBeanComboListBean> carBeanComboListBean = new Gson().fromJson(resultContent, new TypeToken<List<CarBeanComboListBean>>() {}.getType());
                        // Page 1 replaces the list; for example, a refresh after two loaded pages
                        // drops all 40 rows and shows the new 20.
                        if (pageNum == 1){
                            list.clear();
                        }
                        list.addAll(carBeanComboListBean);
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        });
    }
}
