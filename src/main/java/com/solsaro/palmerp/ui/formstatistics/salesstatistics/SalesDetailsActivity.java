/*
 * Shows a sales breakdown by day or by month for a date range handed in by the launching screen,
 * plus a row of totals for that range. initUI reads the range, the query kind and dataTag from the
 * intent and writes the dates into the two date labels. checkTime then checks the labels and, if
 * the range is allowed, sends the list request (day or month) and the summary request together.
 * The date pickers write each choice into both a label and startDate/endDate, and the search
 * button or pull-to-refresh sends the same requests again. dataTag picks the date pattern
 * throughout: yyyy-MM-dd when it is 0, yyyy-MM otherwise.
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
import com.solsaro.palmerp.adapter.SalesDetailsAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.SaleStatisticsListBean;
import com.solsaro.palmerp.vo.SalesTotalBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Relies on BaseActivity for initApi, requestEnqueue and showToast; every network call and message
 * here goes through those inherited helpers.
 */
public class SalesDetailsActivity extends BaseActivity {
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
    @BindView(R.id.tv_form_start_date)
    TextView tvFormStartDate;
    @BindView(R.id.rll_start_date)
    RelativeLayout rllStartDate;
    @BindView(R.id.tv_form_end_date)
    TextView tvFormEndDate;
    @BindView(R.id.rll_end_date)
    RelativeLayout rllEndDate;
    @BindView(R.id.tv_form_search)
    TextView tvFormSearch;
    @BindView(R.id.lly_top_date)
    LinearLayout llyTopDate;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_sales_total)
    TextView tvSalesTotal;
    @BindView(R.id.tv_cost_total)
    TextView tvCostTotal;
    @BindView(R.id.tv_profit_total)
    TextView tvProfitTotal;
    @BindView(R.id.tv_profit_tate_total)
    TextView tvProfitTateTotal;

    /**
     * Created in initUI and shared by all three requests, so initUI must run before any request is
     * sent.
     */
    private ErpApi warehouseApi;
    /**
     * Every search and refresh sets this back to 1, and a list response then replaces the
     * adapter's rows instead of appending to them.
     */
    private int pageNum = 1;//页标

    private SalesDetailsAdapter adapter;
    /**
     * startDate and endDate are the values actually sent to the server. initUI and the pickers
     * keep them equal to the label text, but checkTime validates the labels and not these fields.
     */
    private String startDate;
    private String endDate;
    /**
     * Passed through unchanged as DataType in every request.
     */
    private String queryType;
    /**
     * Any value other than 0 is treated as month mode by checkTime and by the request choice. The
     * summary request also sends it as QueryType.
     */
    private int dataTag;//查询时间段标记 0:日 1：月
    private Calendar calendar = Calendar.getInstance();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. Binding must come before initUI, which writes into the bound labels.
        // initRecycle must create the adapter before checkTime sends requests whose callbacks fill
        // it.
        setContentView(R.layout.activity_sales_details);
        ButterKnife.bind(this);
        initUI();
        initRecycle();
        checkTime();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        // A missing extra gives null, and the label then shows as empty. Parsing that empty text
        // throws ParseException inside checkTime, so no request is sent.
        startDate = getIntent().getStringExtra("startTime");
        endDate = getIntent().getStringExtra("endTime");
        queryType = getIntent().getStringExtra("queryType");
        dataTag = getIntent().getIntExtra("dataTag", 0);
        tvFormStartDate.setText(startDate);
        tvFormEndDate.setText(endDate);
        titleNameText.setText(dataTag == 0 ? "日销售额详情" : "月销售额详情");
    }

    /**
     * Validates the range in the label text and, only if it passes, sends the list request and the
     * summary request. A reversed or too-long range shows a toast and sends nothing. Text that
     * cannot be parsed prints a stack trace and also sends nothing.
     */
    private void checkTime() {
        try {
            if (dataTag == 0) {
                String start = tvFormStartDate.getText().toString().trim();
                String end = tvFormEndDate.getText().toString().trim();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date start_date = format.parse(start);
                Date end_date = format.parse(end);
                long start_time = start_date.getTime();
                long end_time = end_date.getTime();
                if (end_time < start_time) {
                    showToast("结束时间必须大于开始时间", false);
                    return;
                }
                // The millisecond gap is truncated to whole days. Labels 31 days apart give 31 and
                // are rejected, while 30 days apart passes, so at most 31 calendar days are
                // covered counting both ends.
                if ((end_time - start_time) / 1000 / 60 / 60 / 24 >= 31) {
                    showToast("时间区间不能大于31天", false);
                    return;
                }
                // The two requests run independently, and either can finish first.
                getDataForDay();
                statisticalResults();
            } else {
                String start = tvFormStartDate.getText().toString().trim();
                String end = tvFormEndDate.getText().toString().trim();
                // A yyyy-MM label parses to the first day of that month, so the gap is measured
                // between first days.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                Date start_date = format.parse(start);
                Date end_date = format.parse(end);
                long start_time = start_date.getTime();
                long end_time = end_date.getTime();
                if (end_time < start_time) {
                    showToast("结束时间必须大于开始时间", false);
                    return;
                }
                // Months are estimated as whole days divided by 30 and truncated. Twelve months
                // apart is 365 or 366 days, which gives 12 and is rejected. Eleven months apart is
                // about 334 to 337 days, which gives 11 and is accepted.
                if ((int) ((end_time - start_time) / 1000 / 60 / 60 / 24 / 30) >= 12) {
                    showToast("时间间隔不能大于12个月", false);
                    return;
                }
                getDataForMonth();
                statisticalResults();
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    //日期查询
    private void getDataForDay() {
        // Sends the fields, not the labels, as a JSON body with the keys StartDate, EndDate and
        // DataType.
        Map<String, String> params = new HashMap<>();
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        params.put("DataType", queryType);
        requestEnqueue(true, warehouseApi.querydaysalesbycondition(RequestBodies.toJsonBody(params)), new ApiCallback<SaleStatisticsListBean>() {

            @Override
            public void onFailure(Call<SaleStatisticsListBean> call, Throwable t) {
                // The binding's unbind sets recyclerview to null, so this check protects a
                // callback that arrives after that point.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }

            }

            @Override
            public void onResponse(Call<SaleStatisticsListBean> call, Response<SaleStatisticsListBean> response) {
                // A status of "1" counts as success. Null content leaves the current rows
                // unchanged, and any other status shows the server's message.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (pageNum == 1) {
                            adapter.refreshList(response.body().getContent());
                        } else {
                            adapter.addList(response.body().getContent());
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
                // Runs whatever the outcome, so the list's refresh and loading state is closed
                // after every response.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    //月份查询
    private void getDataForMonth() {
        // Same as getDataForDay except that it calls queryMonthSales, so the field values here are
        // in yyyy-MM form.
        Map<String, String> params = new HashMap<>();
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        params.put("DataType", queryType);
        requestEnqueue(true, warehouseApi.querymonthsalesbycondition(RequestBodies.toJsonBody(params)), new ApiCallback<SaleStatisticsListBean>() {

            @Override
            public void onFailure(Call<SaleStatisticsListBean> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }

            }

            @Override
            public void onResponse(Call<SaleStatisticsListBean> call, Response<SaleStatisticsListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (pageNum == 1) {
                            adapter.refreshList(response.body().getContent());
                        } else {
                            adapter.addList(response.body().getContent());
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    //查询结果
    private void statisticalResults() {
        // Sends the same range plus QueryType, which is dataTag as text ("0" or "1"), so the
        // totals match the current mode.
        Map<String, String> params = new HashMap<>();
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        params.put("QueryType", String.valueOf(dataTag));
        params.put("DataType", queryType);
        requestEnqueue(true, warehouseApi.querysalesbyconditionsummary(RequestBodies.toJsonBody(params)), new ApiCallback<SalesTotalBean>() {

            // On failure the totals row keeps whatever values it showed before.
            @Override
            public void onFailure(Call<SalesTotalBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<SalesTotalBean> call, Response<SalesTotalBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        SalesTotalBean.ContentBean contentBean = response.body().getContent();
                        // Each amount is shown with two decimals. The rate is formatted the same
                        // way and then gets "%" appended.
                        tvSalesTotal.setText(DisplayUtils.formatTwoDecimals(contentBean.getTotalMoney()));
                        tvCostTotal.setText(DisplayUtils.formatTwoDecimals(contentBean.getTotalCostMoney()));
                        tvProfitTotal.setText(DisplayUtils.formatTwoDecimals(contentBean.getGrossProfitMoney()));
                        tvProfitTateTotal.setText(DisplayUtils.formatTwoDecimals(contentBean.getGrossProfitRate()) + "%");
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Sets up the list with a fresh adapter that the response callbacks later fill.
     */
    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SalesDetailsAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh sends the current field values as they are, without the range
                // checks that checkTime applies.
                pageNum = 1;
                if (dataTag == 0) {
                    getDataForDay();
                } else {
                    getDataForMonth();
                }
                statisticalResults();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // With loading more turned off, the empty onLoadMore is never needed and the list is only
        // ever reloaded from page 1.
        recyclerview.setLoadingMoreEnabled(false);
    }

    @OnClick({R.id.backBtn, R.id.rll_end_date, R.id.rll_start_date, R.id.tv_form_search})
    public void onViewClicked(View view) {
        //0，日 1，月
        SimpleDateFormat format;
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            // Parses the current end label with the mode's pattern so the dialog opens on the date
            // that is shown. In month mode the day comes out as 1.
            case R.id.rll_end_date://结束日期
                try {
                    String end = tvFormEndDate.getText().toString().trim();
                    if (dataTag == 0) {
                        format = new SimpleDateFormat("yyyy-MM-dd");
                    } else {
                        format = new SimpleDateFormat("yyyy-MM");
                    }
                    Date date = format.parse(end);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int years = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dialog = new DatePickerDialog(new ContextThemeWrapper(SalesDetailsActivity.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int i, int i1, int i2) {
                            String yearMonth;
                            if (dataTag == 0) {
                                // DatePicker months start at 0, hence the +1. Values below 10 get
                                // a leading zero to match the parse patterns: month index 2 and
                                // day 5 become "-03-05".
                                yearMonth = i + "-" + (i1 + 1 >= 10 ? i1 + 1 : "0" + (i1 + 1)) + "-" + (i2 >= 10 ? i2 : "0" + i2);
                            } else {
                                yearMonth = i + "-" + (i1 + 1 >= 10 ? i1 + 1 : "0" + (i1 + 1));
                            }
                            tvFormEndDate.setText(yearMonth);
                            // Picking a date only updates the label and the field. Nothing is
                            // queried until search is pressed.
                            endDate = yearMonth;
                        }
                    }, years, month, day) {
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                            // Looks up the framework's picker container and spinners by resource
                            // name, empties the container, and adds back year and month, plus day
                            // only in day mode. Any spinner that is not found is simply left out.
                            int pickerId = getContext().getResources().getIdentifier("android:id/pickers", null, null);
                            LinearLayout parentView = (LinearLayout) findViewById(pickerId);
                            if (parentView != null) {
                                int yearId = getContext().getResources().getIdentifier("android:id/year", null, null);
                                int monthId = getContext().getResources().getIdentifier("android:id/month", null, null);
                                int daySpinnerId = getContext().getResources().getIdentifier("android:id/day", null, null);

                                NumberPicker pickerYear = (NumberPicker) findViewById(yearId);
                                NumberPicker pickerMonth = (NumberPicker) findViewById(monthId);
                                NumberPicker pickerDay = (NumberPicker) findViewById(daySpinnerId);
                                parentView.removeAllViews();
                                if (pickerYear != null) {
                                    parentView.addView(pickerYear);
                                }

                                if (pickerMonth != null) {
                                    parentView.addView(pickerMonth);
                                }
                                if (pickerDay != null && dataTag == 0) {
                                    parentView.addView(pickerDay);
                                }
                            }
                            // Runs even when no container was found, so month mode still hides the
                            // day spinner on layouts without "pickers".
                            if (dataTag == 1) {
                                int daySpinnerId = getContext().getResources().getIdentifier("android:id/day", null, null);
                                View daySpinner = findViewById(daySpinnerId);
                                if (daySpinner != null) {
                                    daySpinner.setVisibility(View.GONE);
                                }
                            }
                        }
                    };

                    // Caps the selectable date at the current time, so a future date cannot be
                    // picked.
                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    dialog.setTitle("");
                    dialog.show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            // Works like the end-date branch but reads and writes the start label and startDate.
            case R.id.rll_start_date://开始日期
                try {
                    String start = tvFormStartDate.getText().toString().trim();
                    if (dataTag == 0) {
                        format = new SimpleDateFormat("yyyy-MM-dd");
                    } else {
                        format = new SimpleDateFormat("yyyy-MM");
                    }
                    Date date = format.parse(start);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int years = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dialog1 = new DatePickerDialog(new ContextThemeWrapper(SalesDetailsActivity.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int i, int i1, int i2) {
                            String yearMonth;
                            if (dataTag == 0) {
                                yearMonth = i + "-" + (i1 + 1 >= 10 ? i1 + 1 : "0" + (i1 + 1)) + "-" + (i2 >= 10 ? i2 : "0" + i2);
                            } else {
                                yearMonth = i + "-" + (i1 + 1 >= 10 ? i1 + 1 : "0" + (i1 + 1));
                            }
                            tvFormStartDate.setText(yearMonth);
                            startDate = yearMonth;
                        }
                    }, years, month, day) {
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                            int pickerId = getContext().getResources().getIdentifier("android:id/pickers", null, null);
                            LinearLayout parentView = (LinearLayout) findViewById(pickerId);
                            if (parentView != null) {
                                int yearId = getContext().getResources().getIdentifier("android:id/year", null, null);
                                int monthId = getContext().getResources().getIdentifier("android:id/month", null, null);
                                int daySpinnerId = getContext().getResources().getIdentifier("android:id/day", null, null);

                                NumberPicker pickerYear = (NumberPicker) findViewById(yearId);
                                NumberPicker pickerMonth = (NumberPicker) findViewById(monthId);
                                NumberPicker pickerDay = (NumberPicker) findViewById(daySpinnerId);
                                parentView.removeAllViews();
                                if (pickerYear != null) {
                                    parentView.addView(pickerYear);
                                }

                                if (pickerMonth != null) {
                                    parentView.addView(pickerMonth);
                                }
                                if (pickerDay != null && dataTag == 0) {
                                    parentView.addView(pickerDay);
                                }
                            }
                            if (dataTag == 1) {
                                int daySpinnerId = getContext().getResources().getIdentifier("android:id/day", null, null);
                                View daySpinner = findViewById(daySpinnerId);
                                if (daySpinner != null) {
                                    daySpinner.setVisibility(View.GONE);
                                }
                            }
                        }
                    };
                    dialog1.getDatePicker().setMaxDate(System.currentTimeMillis());
                    dialog1.setTitle("");
                    dialog1.show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.tv_form_search://查询
                // Resets to the first page before checkTime validates the labels and sends both
                // requests.
                pageNum = 1;
                checkTime();
                break;
            default:
                break;
        }
    }
}
