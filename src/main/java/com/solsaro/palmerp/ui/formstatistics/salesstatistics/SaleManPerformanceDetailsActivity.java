/*
 * Shows a salesperson performance summary and a per-salesperson list for one day, month or year.
 * initUI reads the starting query from the launching Intent. onCreate then fires two requests:
 * getData fills the summary totals and getSaleManDataList fills the list adapter. Both requests
 * send the same four fields, so every change of period (tabs, search button, pull-to-refresh)
 * calls both to keep summary and list describing the same period. qureType picks the date text
 * format used throughout: 0 is yyyy-MM-dd, 1 is yyyy-MM, and other values fall to the year form
 * yyyy in the tab highlight and the picker.
 */
package com.solsaro.palmerp.ui.formstatistics.salesstatistics;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.SalesManPerformanceAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.SaleManPreformance;
import com.solsaro.palmerp.vo.SaleManPreformanceListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SaleManPerformanceDetailsActivity extends BaseActivity {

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
    @BindView(R.id.tv_day_sales)
    TextView tvDaySales;
    @BindView(R.id.tv_month_sales)
    TextView tvMonthSales;
    @BindView(R.id.tv_year_sales)
    TextView tvYearSales;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rll_date)
    RelativeLayout rllDate;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_sale_room)
    TextView tvSaleRoom;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_sale_order_num)
    TextView tvSaleOrderNum;

    /**
     * Created in initUI; onCreate calls initUI before any request, so both request methods can
     * rely on it being set.
     */
    private ErpApi warehouseApi;
    /**
     * Sent as QueryType. It also decides which tab is highlighted, how queryDate is cut in
     * initDate, and which pickers the date dialog keeps.
     */
    private int qureType = 0;
    /**
     * Sent as QueryDate and mirrored in tvDate. Its text must match the format for qureType,
     * because the date click parses tvDate with that format and a mismatch raises ParseException,
     * which is caught and opens no dialog.
     */
    private String queryDate;
    /**
     * UserType and DateType are only read from the Intent and passed unchanged to both requests.
     */
    private int UserType;
    private int DateType;
    private SalesManPerformanceAdapter adapter;

    /**
     * Builds the query map and enqueues the summary request. On status "1" it writes the salesman
     * count and order count with unit suffixes and the two money totals formatted to two decimals;
     * any other status shows the server message as a toast. The failure callback is empty, so the
     * previous summary stays on screen.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("QueryType", qureType);
        params.put("QueryDate", queryDate);
        params.put("UserType", UserType);
        params.put("DateType", DateType);
        requestEnqueue(true, warehouseApi.querysalesmanperformancesummary(RequestBodies.toJsonBody(params)),
                new ApiCallback<SaleManPreformance>() {

                    @Override
                    public void onFailure(Call<SaleManPreformance> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<SaleManPreformance> call, Response<SaleManPreformance> response) {
                        // Status is compared as the string "1"; every other value, including a
                        // numeric-looking one such as "01", takes the toast branch.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            SaleManPreformance.ContentBean contentBean = response.body().getContent();
                            tvSaleNum.setText(contentBean.getSalesmanCount() + "人");
                            tvSaleOrderNum.setText(contentBean.getOrderCount() + "单");
                            tvSaleRoom.setText(DisplayUtils.formatTwoDecimals(contentBean.getTotalMoney()));
                            tvProfit.setText(DisplayUtils.formatTwoDecimals(contentBean.getGrossProfitMoney()));
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
        );
    }

    /**
     * Enqueues the list request with the same four parameters as getData. A non-null content
     * replaces the adapter rows through refreshList; null content keeps the old rows. refreshComplete() and loadMoreComplete()
     * on the list run after the adapter update on success and also on failure, so they run
     * whatever the outcome.
     */
    private void getSaleManDataList(){
        Map<String, Object> params = new HashMap<>();
        params.put("QueryType", qureType);
        params.put("QueryDate", queryDate);
        params.put("UserType", UserType);
        params.put("DateType", DateType);
        requestEnqueue(true, warehouseApi.querysalesmanperformance(RequestBodies.toJsonBody(params)),
                new ApiCallback<SaleManPreformanceListBean>() {

                    @Override
                    public void onFailure(Call<SaleManPreformanceListBean> call, Throwable t) {
                        // The binding's unbind sets recyclerview to null, so a callback arriving
                        // after that must not touch the field.
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<SaleManPreformanceListBean> call, Response<SaleManPreformanceListBean> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if(response.body().getContent() != null){
                                adapter.refreshList(response.body().getContent());
                            }
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }
                }
        );
    }

    /**
     * Resets all three tabs to grey text on white. Callers recolor only the chosen tab afterwards,
     * which keeps exactly one tab highlighted.
     */
    private void initDateView() {
        tvDaySales.setTextColor(getResources().getColor(R.color.color666));
        tvMonthSales.setTextColor(getResources().getColor(R.color.color666));
        tvYearSales.setTextColor(getResources().getColor(R.color.color666));
        tvDaySales.setBackgroundColor(getResources().getColor(R.color.colorwhite));
        tvMonthSales.setBackgroundColor(getResources().getColor(R.color.colorwhite));
        tvYearSales.setBackgroundColor(getResources().getColor(R.color.colorwhite));
    }

    /**
     * Reads the starting query from the Intent. A missing qureType defaults to 3, which highlights
     * the year tab. queryDate is shown exactly as passed and is not reformatted, so the caller
     * must supply text that matches qureType.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("销售员业绩详情");
        qureType = getIntent().getIntExtra("qureType", 3);
        queryDate = getIntent().getStringExtra("queryDate");
        UserType = getIntent().getIntExtra("UserType", 0);
        DateType = getIntent().getIntExtra("DateType", 0);
        initDateView();
        if (qureType == 0) {
            tvDaySales.setTextColor(getResources().getColor(R.color.colorwhite));
            tvDaySales.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else if (qureType == 1){
            tvMonthSales.setTextColor(getResources().getColor(R.color.colorwhite));
            tvMonthSales.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            tvYearSales.setTextColor(getResources().getColor(R.color.colorwhite));
            tvYearSales.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        tvDate.setText(queryDate);
    }

    /**
     * Resets queryDate to the current date cut to the selected period, then shows it. For a
     * ten-character yyyy-MM-dd string, month keeps the first seven characters (up to the last
     * dash) and year keeps the first four (up to the first dash).
     */
    private void initDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // 获取当前时间
        long curTime = System.currentTimeMillis();
        Date curDate = new Date(curTime);
        String dateStr = formatter.format(curDate);
        // Set before the switch so that a qureType outside 0 to 2 still ends with the full day
        // string.
        queryDate = dateStr;
        switch (qureType) {
            case 0:
                queryDate = dateStr;
                break;
            case 1:
                queryDate = dateStr.substring(0, dateStr.lastIndexOf("-"));
                break;
            case 2:
                queryDate = dateStr.substring(0, dateStr.indexOf("-"));
                break;
        }
        tvDate.setText(queryDate);
    }

    /**
     * Order matters: views must be bound before initUI writes to them, and initRecycle must create
     * the adapter before the list callback calls refreshList on it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_man_performance_details);
        ButterKnife.bind(this);
        initUI();
        initRecycle();
        getData();
        getSaleManDataList();
    }

    /**
     * Sets up the list with a linear layout and the adapter. Load-more is disabled, so the only
     * list gesture is pull-to-refresh, which reruns both requests with the current query. refresh() is
     * called once at the end of setup.
     */
    private void initRecycle(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SalesManPerformanceAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingMoreEnabled(false);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();
                getSaleManDataList();
            }

            @Override
            public void onLoadMore() {
            }
        });
        recyclerview.refresh();
    }

    /**
     * Handles every bound click. The three tabs each set qureType, re-highlight, reset queryDate
     * to the current period through initDate, and refetch both requests. Search refetches with
     * whatever queryDate holds. The date row opens a picker.
     */
    @OnClick({R.id.backBtn, R.id.tv_day_sales, R.id.tv_month_sales, R.id.tv_year_sales, R.id.rll_date, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.tv_day_sales:
                qureType = 0;
                initDateView();
                tvDaySales.setTextColor(getResources().getColor(R.color.colorwhite));
                tvDaySales.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                initDate();
                getData();
                getSaleManDataList();
                break;
            case R.id.tv_month_sales:
                qureType = 1;
                initDateView();
                tvMonthSales.setTextColor(getResources().getColor(R.color.colorwhite));
                tvMonthSales.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                initDate();
                getData();
                getSaleManDataList();
                break;
            case R.id.tv_year_sales:
                qureType = 2;
                initDateView();
                tvYearSales.setTextColor(getResources().getColor(R.color.colorwhite));
                tvYearSales.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                initDate();
                getData();
                getSaleManDataList();
                break;
            // Search is how a date chosen in the picker takes effect, because onDateSet only
            // updates queryDate and the label and sends no request.
            case R.id.tv_search:
                getData();
                getSaleManDataList();
                break;
            case R.id.rll_date:
                try {
                    // Parses the shown label with the format for the current period. Fields
                    // missing from the shorter formats take SimpleDateFormat defaults, so a
                    // yyyy-MM label opens on day 1 and a yyyy label opens on January 1.
                    String currentTime = tvDate.getText().toString().trim();
                    SimpleDateFormat format = null;
                    if (qureType == 0) {
                        format = new SimpleDateFormat("yyyy-MM-dd");
                    } else if (qureType == 1) {
                        format = new SimpleDateFormat("yyyy-MM");
                    } else {
                        format = new SimpleDateFormat("yyyy");
                    }
                    Date date = format.parse(currentTime);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, as is the DatePickerDialog month argument, so
                    // it is passed on unchanged.
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dialog = new DatePickerDialog(new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            if (qureType == 0) {
                                // Converts the zero-based month to one-based and zero-pads month
                                // and day. For example, month 2 and day 5 become "-03-05" after
                                // the year.
                                queryDate = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : month + 1) + "-" + (day < 10 ? "0" + day : day);
                            } else if (qureType == 1) {
                                queryDate = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : month + 1);
                            } else {
                                queryDate = String.valueOf(year);
                            }
                            tvDate.setText(queryDate);

                        }
                    }, year, month, day) {
                        // After the dialog builds its layout, empties the picker container and
                        // re-adds only the spinners the period needs: year always, month for 0 or
                        // 1, and day for 0. Spinners and the container are found by platform id
                        // names; a spinner that is not found is skipped, and if the container is
                        // not found nothing is removed.
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                            // Keep only the number pickers that match the current query type
                            LinearLayout mContentView = (LinearLayout) findViewById(getContext().getResources()
                                    .getIdentifier("android:id/pickers", null, null));
                            NumberPicker npYear = (NumberPicker) this
                                    .findViewById(getContext().getResources().getIdentifier(
                                            "android:id/year", null, null));
                            NumberPicker npMonth = (NumberPicker) this
                                    .findViewById(getContext().getResources().getIdentifier(
                                            "android:id/month", null, null));
                            NumberPicker npDay = (NumberPicker) this
                                    .findViewById(getContext().getResources().getIdentifier(
                                            "android:id/day", null, null));
                            if (mContentView != null) {
                                mContentView.removeAllViews();
                                if (npYear != null){
                                    mContentView.addView(npYear);
                                }
                                if (npMonth != null && (qureType == 1 || qureType == 0)) {
                                    mContentView.addView(npMonth);
                                }
                                if (npDay != null && qureType == 0) {
                                    mContentView.addView(npDay);
                                }
                            }

                            // A second pass that hides the day spinner, and for year also the
                            // month spinner, by visibility. This covers layouts where the
                            // container lookup above found nothing.
                            if (qureType == 1) {
                                View view = findViewById(getContext().getResources().getIdentifier(
                                        "android:id/day", null, null));
                                if (view != null) {
                                    view.setVisibility(View.GONE);
                                }
                            } else if (qureType == 2) {
                                View view = findViewById(getContext().getResources().getIdentifier(
                                        "android:id/day", null, null));
                                View view1 = findViewById(getContext().getResources().getIdentifier(
                                        "android:id/month", null, null));
                                if (view != null) {
                                    view.setVisibility(View.GONE);
                                    view1.setVisibility(View.GONE);
                                }
                            }
                        }
                    };
                    DatePicker datePicker = dialog.getDatePicker();
                    // Caps the picker at the current time, so no future date can be chosen.
                    datePicker.setMaxDate(System.currentTimeMillis());
                    dialog.setTitle("");
                    dialog.show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

}
