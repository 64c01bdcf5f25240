/*
 * Screen for buying yearly per-use packages. After binding views it builds two grids, then
 * requests the initial package data, which arrives gzip-compressed and is parsed into beans. The
 * top grid lists frequencies, and the bottom grid shows only the packages whose frequency matches
 * the selected one. Tapping bottom items recomputes the order fields through setOrder. The buy
 * button sends the selected items as a purchase request and opens the pay center with the returned
 * content. Any TaskInfo event posted on the bus closes the screen.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.solsaro.palmerp.adapter.BuyVipAdapter;
import com.solsaro.palmerp.adapter.BuyVipTopAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.TaskInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.YearPackageBean;
import com.solsaro.palmerp.vo.YearPackageBugInitBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyVipActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.recyclerviewtype)
    XRecyclerView recyclerviewtype;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.ccl_buy_num)
    PackagePartCountLayouy cclBuyNum;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    private IWXAPI api;
    private CarBeanApi vipApi;
    /**
     * Backs the top grid; the adapter holds this same list instance, so it is only mutated and
     * never reassigned.
     */
    private List<YearPackageBugInitBean.PackageFrequencyBean> listTop = new ArrayList<>();
    /**
     * Backs the bottom grid, holding the packages of the currently selected frequency; it is
     * cleared in place for the same reason.
     */
    private List<YearPackageBugInitBean.PackageInfoBean> listBottom = new ArrayList<>();
    private BuyVipAdapter buyVipAdapter;
    private BuyVipTopAdapter buyVipTopAdapter;

    /**
     * Order fields filled by setOrder from the highest-priced selected package, or set to empty
     * strings when nothing is selected.
     */
    private String saleNo;
    private String saleName;
    private String frequency;
    private String prices;
    private String amount;
    private String totalPrices;
    private String startDate;
    private String endDate;
    /**
     * Full parsed response, kept so that a top-grid click can re-filter package_info without a new
     * request.
     */
    private YearPackageBugInitBean beans;

    /**
     * Resets the shown date, total and unit price; used when the frequency changes or the
     * selection becomes empty.
     */
    private void clearView() {
        tvDate.setText("");
        tvTotalMoney.setText("0.00");
        tvPrice.setText("0.00");
    }

    /**
     * Sends an empty JSON body; both lists stay empty if the call fails or returns another result
     * code, since onFailure does nothing.
     */
    private void initData() {
        Map map = new HashMap();
        requestEnqueue(true,
                vipApi.queryPackageInitialInfo(RequestBodies.toJsonBody(map)),
                new ApiCallback<YearPackageBean>() {
                    @Override
                    public void onFailure(Call<YearPackageBean> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getResultCode().equals("10001")) {
                                String resultContent = response.body().getResultContent();
                                // The result content is a compressed string and must be unzipped
                                // before Gson can parse it.
                                String unzipString = EncodeUtils.decompressFromBase64(resultContent);
                                Gson gson = new Gson();
                                beans = gson.fromJson(unzipString, new TypeToken<YearPackageBugInitBean>() {
                                }.getType());
                                List<YearPackageBugInitBean.PackageFrequencyBean> package_frequency = beans.getPackage_frequency();
                                // Sorted by the bean's own ordering, so index 0 is the first
                                // frequency after sorting and becomes the default selection.
                                if (package_frequency != null && !package_frequency.isEmpty()) {
                                    Collections.sort(package_frequency);
                                    package_frequency.get(0).setSelect(true);
                                    listTop.addAll(package_frequency);
                                    buyVipTopAdapter.notifyDataSetChanged();
                                }
                                //默认先选第一个
                                List<YearPackageBugInitBean.PackageInfoBean> package_info = beans.getPackage_info();
                                if (package_info != null && package_frequency != null && !package_frequency.isEmpty()) {
                                    for (int i = 0; i < package_info.size(); i++) {
                                        YearPackageBugInitBean.PackageInfoBean data = package_info.get(i);
                                        // Same filter the top-grid click uses: with frequencies A
                                        // and B, only items whose frequency equals A are put into
                                        // listBottom.
                                        if (package_frequency.get(0).getFrequency().equals(data.getFrequency())) {
                                            listBottom.add(data);
                                        }
                                    }
                                    buyVipAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Bottom grid with two columns, with paging and pull-to-refresh turned off.
     */
    private void initRecycle() {
        recyclerviewtype.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerviewtype.setLoadingMoreEnabled(false);
        recyclerviewtype.setPullRefreshEnabled(false);
        recyclerviewtype.setRefreshProgressStyle(12);
        recyclerviewtype.setLoadingMoreProgressStyle(9);
        recyclerviewtype.setArrowImageView(R.drawable.loading_drop_down);
        recyclerviewtype.setLoadingMoreEnabled(false);
        buyVipAdapter = new BuyVipAdapter(BuyVipActivity.this, listBottom);
        recyclerviewtype.setAdapter(buyVipAdapter);
        recyclerviewtype.setLoadingMoreEnabled(false);
        recyclerviewtype.setPullRefreshEnabled(false);
        // The clicked model is not used; setOrder rescans every select flag in listBottom.
        buyVipAdapter.setOnItemClick(new BuyVipAdapter.OnItemClick() {
            @Override
            public void onItemClick(YearPackageBugInitBean.PackageInfoBean model) {
                setOrder(listBottom);
            }
        });
    }

    /**
     * Top grid with three columns, with paging and pull-to-refresh turned off.
     */
    private void initRecycleTop() {
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);
        buyVipTopAdapter = new BuyVipTopAdapter(BuyVipActivity.this, listTop);
        recyclerview.setAdapter(buyVipTopAdapter);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        buyVipTopAdapter.setOnItemClick(new BuyVipTopAdapter.OnItemClick() {
            @Override
            public void onItemClick(YearPackageBugInitBean.PackageFrequencyBean model) {
                //如果选中的当前的不执行操作
                if (model.isSelect()) return;
                for (int i = 0; i < listTop.size(); i++) {
                    YearPackageBugInitBean.PackageFrequencyBean data = listTop.get(i);
                    // Keeps a single selection: only entries matching both package name and
                    // frequency stay selected, and all others are cleared.
                    if (data.getPackage_name().equals(model.getPackage_name())
                            && data.getFrequency().equals(model.getFrequency())) {
                        data.setSelect(true);
                    } else {
                        data.setSelect(false);
                    }
                }
                buyVipTopAdapter.notifyDataSetChanged();
                //选中之后将对应数据给查询出来
                List<YearPackageBugInitBean.PackageInfoBean> package_info = beans.getPackage_info();
                if (package_info != null) {
                    // Cleared instead of replaced, because buyVipAdapter holds this list
                    // reference.
                    listBottom.clear();
                    for (int i = 0; i < package_info.size(); i++) {
                        YearPackageBugInitBean.PackageInfoBean data = package_info.get(i);
                        if (model.getFrequency().equals(data.getFrequency())) {
                            // Select flags are reset so that choices made under the earlier
                            // frequency do not carry over. clearView then zeroes the shown totals.
                            data.setSelect(false);
                            listBottom.add(data);
                        }
                    }
                    clearView();
                    totalPrices = "";
                    buyVipAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Must run before initData, since it creates vipApi and the adapters that the response handler
     * notifies.
     */
    private void initUI() {
        vipApi = initApi1(CarBeanApi.class);
        titleNameText.setText("按次消费套餐年包购买");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        shdzAdd.setImageDrawable(this.getResources().getDrawable(R.drawable.icon_shuoming_bai));
        shdzAdd.setVisibility(View.VISIBLE);
        // The count starts at 1 and cannot go below 1, so the multiplied total is never zero from
        // the count alone.
        cclBuyNum.setMinValue(1);
        cclBuyNum.setCountValue(1);
        cclBuyNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int num, int code) {
                // totalPrices is empty until setOrder picks a package, so changing the count
                // recalculates nothing before then. Example: count 3 with totalPrices "120.5"
                // gives 361.5, which is then formatted.
                if (!TextUtils.isEmpty(totalPrices)) {
                    tvTotalMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(
                            num * Double.parseDouble(totalPrices)));
                }
            }
        });
        initRecycle();
        initRecycleTop();
    }

    /**
     * Collects the selected packages, sorts them ascending by total price and takes the last one,
     * which is the highest. It then fills the display and order fields from that package.
     */
    private void setOrder(List<YearPackageBugInitBean.PackageInfoBean> data) {
        //按总价升序排列已选套餐，取总价最高的一项
        List<YearPackageBugInitBean.PackageInfoBean> dataList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            YearPackageBugInitBean.PackageInfoBean bean = data.get(i);
            if (bean.isSelect()) {
                dataList.add(bean);
            }
        }
        // Each pass moves the largest remaining total to the end. Example: totals 80, 120, 100
        // become 80, 100, 120, and the package with 120 is chosen.
        for (int i = 0; i < dataList.size() - 1; i++) {
            for (int j = 0; j < dataList.size() - 1 - i; j++) { // -i应该理解成比较趟数和后面以排序预留的末尾空间

                // Total prices are strings parsed on every comparison; ties are not swapped, so
                // equal totals keep their list order.
                double d1 = Double.parseDouble(dataList.get(j).getTotal_prices());
                double d2 = Double.parseDouble(dataList.get(j + 1).getTotal_prices());
                if (d1 > d2) {
                    YearPackageBugInitBean.PackageInfoBean temp = dataList.get(j);
                    dataList.set(j, dataList.get(j + 1));
                    dataList.set(j + 1, temp);
                }
            }
        }

        if (dataList.size() > 0) {
            YearPackageBugInitBean.PackageInfoBean bean = dataList.get(dataList.size() - 1);
            // Every '-' in the start and end dates becomes '.', and the two dates are joined by 至.
            tvDate.setText(bean.getStart_date().replace("-", ".") + "至" + bean.getEnd_date().replace("-", "."));
            tvTotalMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(
                    Double.parseDouble(bean.getTotal_prices()) * cclBuyNum.getCountValue()));
            tvPrice.setText(bean.getPrices());

            saleNo = bean.getPackage_id();
            saleName = bean.getPackage_name();
            frequency = bean.getFrequency();
            prices = bean.getPrices();
            // The count is stored as a string snapshot; it is not updated when the counter changes
            // later.
            amount = String.valueOf(cclBuyNum.getCountValue());
            totalPrices = bean.getTotal_prices();
            startDate = bean.getStart_date();
            endDate = bean.getEnd_date();
        } else {
            // Empty strings make the counter callback skip recalculation until a package is
            // selected again.
            saleNo = "";
            saleName = "";
            frequency = "";
            prices = "";
            amount = "";
            totalPrices = "";
            startDate = "";
            endDate = "";
            clearView();
        }
    }

    /**
     * Builds one purchase entry from all selected packages in listBottom. Their manufacture ids
     * and brand names are joined with commas, and the remaining fields are taken from what
     * setOrder stored.
     */
    private void sffirmBug() {
        //manufacture_id 汽修厂ID数组  fac_brand_name 汽修厂品牌数组 package_id  amount prices
        //frequency  start_date end_date
        StringBuffer manufacture_id = new StringBuffer();
        StringBuffer fac_brand_name = new StringBuffer();
        for (int i = 0; i < listBottom.size(); i++) {
            YearPackageBugInitBean.PackageInfoBean bean = listBottom.get(i);
            if (bean.isSelect()) {
                // Each value is followed by a comma, so the joined text always ends with one extra
                // comma.
                manufacture_id.append(bean.getManufacture_id() + ",");
                fac_brand_name.append(bean.getFac_brand_name() + ",");
            }
        }
        // An empty builder means nothing is selected, so the request is not sent. This check also
        // guarantees the length is at least 1 for the trimming below.
        if (TextUtils.isEmpty(manufacture_id)) {
            showToast("请选择套餐", false);
            return;
        }
        Map itemMap = new HashMap();
        // Drops the trailing comma, e.g. "12,15," becomes "12,15".
        itemMap.put("manufacture_id", manufacture_id.subSequence(0, manufacture_id.length() - 1));
        itemMap.put("fac_brand_name", fac_brand_name.subSequence(0, fac_brand_name.length() - 1));
        // These fields describe only the highest-priced selected package chosen by setOrder, not
        // each selected item.
        itemMap.put("package_id", saleNo);
        itemMap.put("package_name", saleName);
        itemMap.put("frequency", frequency);
        itemMap.put("prices", prices);
        // The amount is read live from the counter instead of the stored amount field, so later
        // count changes are included.
        itemMap.put("amount", cclBuyNum.getCountValue());
        // Sends the displayed, formatted total text rather than a recomputed number.
        itemMap.put("total_prices", tvTotalMoney.getText().toString());
        itemMap.put("start_date", startDate);
        itemMap.put("end_date", endDate);
        List list = new ArrayList();
        list.add(itemMap);
        Map map = new HashMap();
        // The request always carries a single entry under PurchasePackageList.
        map.put("PurchasePackageList", list);
        requestEnqueue(true,
                vipApi.confirmPurchasePackage(
                        RequestBodies.toJsonBody(map)),
                new ApiCallback<YearPackageBean>() {

                    @Override
                    public void onFailure(Call<YearPackageBean> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                        if (response.isSuccessful()) {
                            // The result content is passed to VipPayCenterActivity as the orderNo
                            // extra. This screen stays open, and it closes only when a TaskInfo
                            // event arrives.
                            if (response.body().getResultCode().equals("10001")) {
                                String resultContent = response.body().getResultContent();
                                Intent intent = new Intent(BuyVipActivity.this, VipPayCenterActivity.class);
                                intent.putExtra("orderNo", resultContent);
                                startActivity(intent);
                            }
                        }
                    }
                });
    }

    /**
     * Shows the package explanation with a single close button that only dismisses the dialog.
     */
    private void showDialog() {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(this.getResources().getColor(R.color.colorPrimary));
        builder.setTitleStr("套餐说明");
        builder.setMessage("按次套餐年包, 从购买日起一年内有效, \n至有效截止时间不满1年则按时间比例\n计算年售价, 同套餐多次购买表示同时\n间段次数叠加使用。");
        builder.setMessage1("");
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        BinningDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Order matters: views are bound before initUI uses them, and initUI creates vipApi and the
     * adapters before initData needs them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bug_vip);
        ButterKnife.bind(this);
        BusProvider.getBus().register(this);
        initBackBtn();
        initUI();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so this finished activity stops receiving bus
        // events.
        BusProvider.getBus().unregister(this);
    }

    @Subscribe
    public void updateView(TaskInfo taskInfo) {   //接受到更新操作后的逻辑
        // The event's content is not inspected; any non-null TaskInfo closes this screen.
        if (taskInfo != null) {
            finish();
        }
    }

    @OnClick({R.id.shdz_add, R.id.tv_buy})
    public void onViewClicked(View view) {
        // The info icon opens the explanation dialog, and the buy text starts the purchase
        // request.
        switch (view.getId()) {
            case R.id.shdz_add:
                showDialog();
                break;
            case R.id.tv_buy:
                sffirmBug();
                break;
        }
    }
}
