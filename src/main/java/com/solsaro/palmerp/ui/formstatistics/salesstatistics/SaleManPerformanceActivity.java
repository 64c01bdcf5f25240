/*
 * Shows salesperson performance for one day, month or year. The overview figures go into four text
 * views, and one bar per salesperson goes into a horizontal chart. The period (qureType), the date
 * string (queryDate), the user type (orderType) and the date type (orderDateType) are shared
 * fields. Every request reads them, so each control that changes one of them updates the field
 * first and then calls getData and getSaleManDataList. The chart listener maps a tapped bar back
 * to an entry in content, using the hasEmptyData flag that setData leaves behind.
 */
package com.solsaro.palmerp.ui.formstatistics.salesstatistics;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.BarChartStyler;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.SaleManPreformance;
import com.solsaro.palmerp.vo.SaleManPreformanceListBean;
import com.github.mikephil.charting.charts.HorizontalBarChart;

import retrofit2.Response;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The result of the last list request is kept in content and hasEmptyData, so a bar tap can be
 * resolved against the data that built the chart.
 */
public class SaleManPerformanceActivity extends BaseActivity {


    @BindView(R.id.backBtn)
    ImageView backBtn;

    @BindView(R.id.titleNameText)
    TextView titleNameText;

    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;

    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;

    @BindView(R.id.btnText)
    TextView btnText;

    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    @BindView(R.id.tv_day_sales)
    TextView tvDaySales;

    @BindView(R.id.tv_month_sales)
    TextView tvMonthSales;

    @BindView(R.id.tv_year_sales)
    TextView tvYearSales;


    /**
     * Selects the period: 0 is day, 1 is month, 2 is year. The same value chooses the date
     * pattern, the picker columns and the QueryType sent to the server.
     */
    private int qureType = 0;

    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * Built in initUI, which must run before getData or getSaleManDataList can send anything.
     */
    private ErpApi warehouseApi;
    @BindView(R.id.rll_date)
    RelativeLayout rllDate;
    /**
     * Holds yyyy-MM-dd, yyyy-MM or yyyy to match qureType. initDate and the date picker are the
     * only writers, and both also copy it into tvDate.
     */
    private String queryDate;


    @BindView(R.id.chart1)
    HorizontalBarChart chart1;

    @BindView(R.id.tv_textview1)
    TextView tvTextview1;

    @BindView(R.id.tv_select_sale_man)
    TextView tvSelectSaleMan;


    @BindView(R.id.tv_select_profit_profit)
    TextView tvSelectProfitProfit;

    @BindView(R.id.tv_profit)
    TextView tvProfit;

    @BindView(R.id.tv_sale_room)
    TextView tvSaleRoom;

    @BindView(R.id.tv_sale_order_num)
    TextView tvSaleOrderNum;

    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;

    @BindView(R.id.lly_details)
    LinearLayout llyDetails;
    /**
     * Replaced in place on each successful list response. It is read both by setData and by the
     * bar-tap listener, so the tap mapping always refers to the last rendered list.
     */
    private List<SaleManPreformanceListBean.ContentBean> content = new ArrayList<>();

    /**
     * Set by setData when fewer than 8 entries were drawn, which means blank slots were put before
     * the real bars; the tap listener needs this to undo the offset.
     */
    private boolean hasEmptyData = false;

    @BindView(R.id.tv_search_type)
    TextView tvSearchType;

    @BindView(R.id.tv_search_date)
    TextView tvSearchDate;

    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Holds only the most recently opened dropdown; each item click dismisses it through this
     * field.
     */
    private PopupWindow popupWindow;
    private List<String> listType = new ArrayList<>();
    private List<String> listDate1 = new ArrayList<>();
    /**
     * Index into listType, sent as UserType; it also goes to the details screen under the same
     * key.
     */
    private int orderType = 0;
    private int orderDateType = 0;//0:制单日期 1:销售日期 2:出库日期

    @BindView(R.id.shdz_add)
    ImageView shdzAdd;

    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;

    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.iv_sales_details)
    ImageView ivSalesDetails;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_man_performance);
        ButterKnife.bind(this);
        // The order matters: views are bound before use, initUI creates the API and sets
        // queryDate, and the chart gets its listeners before either request can return data.
        initBackBtn();
        initUI();
        setHorizontalBarChart();
        getData();
        getSaleManDataList();
    }

    private void initUI() {
        // The order of these entries decides the index stored in orderType and orderDateType when
        // a dropdown row is tapped, so reordering them changes what is sent.
        listType.add("制单员");
        listType.add("销售员");
        listType.add("归属人");

        listDate1.add("制单日期");
        listDate1.add("销售日期");
        listDate1.add("出库日期");
        tvSearchType.setText(listType.get(0));
        tvSearchDate.setText(listDate1.get(0));
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("销售员业绩");

        initDate();

    }

    /**
     * The three period tabs share one pattern: clear all highlights, highlight the tapped tab,
     * reset the date to today in the new format, then reload both requests.
     */
    @OnClick({R.id.iv_sales_details, R.id.tv_day_sales, R.id.tv_month_sales, R.id.tv_year_sales, R.id.rll_date, R.id.tv_search_type, R.id.tv_search_date, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sales_details:
                // Passes the current filters under the same keys the requests use, so the details
                // screen opens on the same query.
                Intent intent = new Intent(this, SaleManPerformanceDetailsActivity.class);
                intent.putExtra("qureType", qureType);
                intent.putExtra("queryDate", queryDate);
                intent.putExtra("UserType", orderType);
                intent.putExtra("DateType", orderDateType);
                startActivity(intent);
                break;
            case R.id.tv_day_sales:
                qureType = 0;
                initDateView();
                tvDaySales.setTextColor(getResources().getColor(R.color.colorwhite));
                tvDaySales.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                // Any date picked earlier is dropped, because its format would not match the new
                // period; switching from day to month, for example, turns the date back into this
                // month as yyyy-MM.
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

            case R.id.rll_date:
                try {
                    // The picker opens on the date already shown, parsed with the pattern for the
                    // current period; a month value such as yyyy-MM therefore lands on day 1 of
                    // that month.
                    String text = tvDate.getText().toString().trim();
                    SimpleDateFormat sIOS;
                    if (qureType == 0) {
                        sIOS = new SimpleDateFormat("yyyy-MM-dd");
                    } else if (qureType == 1) {
                        sIOS = new SimpleDateFormat("yyyy-MM");
                    } else {
                        sIOS = new SimpleDateFormat("yyyy");
                    }
                    Date parse = sIOS.parse(text);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(parse);
                    int year = calendar.get(Calendar.YEAR);//所选日期的年份
                    int month = calendar.get(Calendar.MONTH);//月份的下标从0开始,所以显示月份时需要加1
                    int day = calendar.get(Calendar.DAY_OF_MONTH);

                    // The anonymous subclass overrides onCreate so the spinner columns can be
                    // changed after the dialog has built its layout.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar),
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                    if (qureType == 0) {
                                        // monthOfYear is zero-based and both parts are
                                        // zero-padded; a month index of 2 with day 5 gives
                                        // "-03-05", which matches the yyyy-MM-dd pattern used
                                        // elsewhere.
                                        queryDate = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" +
                                                (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                                    } else if (qureType == 1) {
                                        queryDate = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1));
                                    } else {
                                        queryDate = String.valueOf(year);
                                    }

                                    // Only the field and label change here; no request is sent
                                    // until the user taps search or changes another filter.
                                    tvDate.setText(queryDate);
                                }
                            }, year, month, day) {
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                            // The pickers container and the year, month and day spinners are
                            // looked up by their platform resource names. If the container is not
                            // found, the layout is left as built.
                            LinearLayout mSpinners = (LinearLayout) findViewById(getContext().getResources().getIdentifier("android:id/pickers", null, null));
                            if (mSpinners != null) {
                                NumberPicker yearSpinner = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));
                                NumberPicker monthSpinner = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));
                                NumberPicker daySpinner = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                                // The container is emptied and refilled so that only the columns
                                // for the period stay: year for all, month for day and month
                                // queries, day only for day queries.
                                mSpinners.removeAllViews();
                                if (yearSpinner != null) {
                                    mSpinners.addView(yearSpinner);
                                }
                                if (monthSpinner != null && (qureType == 1 || qureType == 0)) {
                                    mSpinners.addView(monthSpinner);
                                }
                                if (daySpinner != null && qureType == 0) {
                                    mSpinners.addView(daySpinner);
                                }
                            }
                            // A second pass hides the day column, and for yearly queries the month
                            // column as well, in case the container lookup above found nothing.
                            if (qureType == 1) {
                                View dayPicker = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));//获取天的控件
                                if (dayPicker != null) {
                                    dayPicker.setVisibility(View.GONE);//按月查询时隐藏日的布局

                                }
                            } else if (qureType == 2) {
                                View dayPicker = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));//获取天的控件
                                View monthPicker = findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));//获取月的控件
                                if (dayPicker != null) {
                                    dayPicker.setVisibility(View.GONE);
                                    monthPicker.setVisibility(View.GONE);
                                }
                            }
                        }
                    };
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());//设置最大日期在当前时间
                    datePickerDialog.setTitle("");
                    datePickerDialog.show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.tv_search_type:
                showPopuWindowType(tvSearchType);
                break;

            case R.id.tv_search_date:
                showPopuWindowDate(tvSearchDate);
                break;

            case R.id.tv_search:
                // The old bar selection no longer matches the data about to load, so its detail
                // line is hidden first.
                llyDetails.setVisibility(View.INVISIBLE);
                getData();
                getSaleManDataList();
                break;


        }
    }

    /**
     * Loads the overview totals with the same four filter values as the list request. The two
     * calls are separate, so their responses can arrive in either order.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", qureType);
        map.put("QueryDate", queryDate);
        map.put("UserType", orderType);
        map.put("DateType", orderDateType);
        requestEnqueue(true, warehouseApi.querysalesmanperformancesummary(RequestBodies.toJsonBody(map)), new ApiCallback<SaleManPreformance>() {
            @Override
            public void onFailure(retrofit2.Call<SaleManPreformance> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<SaleManPreformance> call, Response<SaleManPreformance> response) {
                // A status of "1" is treated as success; any other status shows the server message
                // and leaves the previous figures on screen.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    SaleManPreformance.ContentBean content = response.body().getContent();
                    // The counts get unit suffixes, and the money values are formatted by
                    // DisplayUtils.formatTwoDecimals.
                    tvSaleNum.setText(content.getSalesmanCount() + "人");
                    tvSaleOrderNum.setText(content.getOrderCount() + "单");
                    tvSaleRoom.setText(DisplayUtils.formatTwoDecimals(content.getTotalMoney()));
                    tvProfit.setText(DisplayUtils.formatTwoDecimals(content.getGrossProfitMoney()));
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Builds today's date as yyyy-MM-dd and cuts it down to the current period.
     */
    private void initDate() {
        long currentTime = System.currentTimeMillis(); //获取系统当前时间
        Date date = new Date(currentTime);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String res = formatter.format(date);
        if (qureType != 0) {
            // For month, everything before the last dash is kept (yyyy-MM); for year, everything
            // before the first dash (yyyy).
            res = res.substring(0, qureType == 1 ? res.lastIndexOf("-") : res.indexOf("-"));
        }
        queryDate = res;
        tvDate.setText(queryDate);
    }

    /**
     * Sets every period tab back to the unselected colours so that only the tab chosen next is
     * highlighted.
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
     * Loads the per-salesperson list that feeds the chart.
     */
    private void getSaleManDataList() {
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", qureType);
        map.put("QueryDate", queryDate);
        map.put("UserType", orderType);
        map.put("DateType", orderDateType);
        requestEnqueue(true, warehouseApi.querysalesmanperformance(RequestBodies.toJsonBody(map)), new ApiCallback<SaleManPreformanceListBean>() {
            @Override
            public void onFailure(retrofit2.Call<SaleManPreformanceListBean> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<SaleManPreformanceListBean> call, Response<SaleManPreformanceListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // A null content leaves the chart and the list as they were; only a non-null
                    // list replaces them.
                    if (response.body().getContent()!=null){
                        llyDetails.setVisibility(View.INVISIBLE);
                        // Cleared and refilled instead of reassigned, because the tap listener
                        // reads this same field.
                        content.clear();
                        content.addAll(response.body().getContent());
                        // An empty list hides the chart and uses the detail line to show the
                        // no-performance message, with the name label blanked.
                        if (content.size()==0){
                            chart1.setVisibility(View.INVISIBLE);
                            llyDetails.setVisibility(View.VISIBLE);
                            tvTextview1.setVisibility(View.GONE);
                            tvSelectSaleMan.setText("");
                            tvSelectProfitProfit.setText("当前无销售业绩");
                        }else {
                            setData(content);
                        }

                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Fills the chart slots from bottom to top, with content reversed, so the first list entry
     * ends up in the top slot. With fewer than 8 entries the lowest slots are filled first with
     * zero-value entries that have blank names, so the chart always has at least 8 rows.
     */
    private void setData(List<SaleManPreformanceListBean.ContentBean> content) {

        ArrayList<BarEntry> yVals = new ArrayList<>();


        String[] str;


        // 不足8条时在前面补空条目,保证至少显示8行
        if (content.size() < 8) {
            hasEmptyData = true;
            str = new String[8];
            // With 3 entries, slots 0 to 4 are padding with empty names, and the real entries
            // start at slot 8 - 3 = 5.
            for (int i = 0; i < 8 - content.size(); i++) {
                yVals.add(new BarEntry(i, 0f));
                str[i] = "";
            }
        } else {
            str = new String[content.size()];
            hasEmptyData = false;
        }
        // Slot i, or slot 8 - size + i when padded, takes content[size - 1 - i]. With 3 padded
        // entries, slot 5 gets content[2], slot 6 gets content[1] and slot 7 gets content[0].
        for (int i = 0; i < content.size(); i++) {

            if (hasEmptyData) {
                // The amount goes through its string form before becoming a float, and the same
                // slot index fills str, so each name stays lined up with its amount.
                yVals.add(new BarEntry(8 - content.size() + i, Float.parseFloat(String.valueOf(content.get(content.size() - 1 - i).getTotalMoney()))));
                str[8 - content.size() + i] = content.get(content.size() - 1 - i).getSalesmanName();
            } else {
                yVals.add(new BarEntry(i, Float.parseFloat(String.valueOf(content.get(content.size() - 1 - i).getTotalMoney()))));
                str[i] = content.get(content.size() - 1 - i).getSalesmanName();
            }
        }

        com.github.mikephil.charting.data.BarDataSet set1;


        set1 = new com.github.mikephil.charting.data.BarDataSet(yVals, "");
        set1.setColor(Color.parseColor("#00b0ff"));
        set1.setDrawValues(false);
        set1.setValueTextSize(19.0f);

        set1.setFormLineWidth(1.0f);
        set1.setFormSize(150f);
        set1.setHighLightAlpha(30);


        ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);


        com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
        data.setBarWidth(0.4f);


        // These axis calls use yVals.size(), so they already include any padding slots.
        chart1.getXAxis().setLabelCount(yVals.size() - 1, false);
        chart1.getXAxis().setDrawLabels(true);
        chart1.getXAxis().setValueFormatter(new IndexAxisValueFormatter(str));

        chart1.setData(data);
        chart1.invalidate();
        chart1.setVisibility(View.VISIBLE);
    }


    /**
     * Applies the shared styling from BarChartStyler, then adds the tap handling and the
     * right-axis label formatter.
     */
    private void setHorizontalBarChart() {
        BarChartStyler.styleHorizontalBarChart(chart1);


        chart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry highlightInfo, com.github.mikephil.charting.highlight.Highlight pixelPoint) {
                if (highlightInfo != null) {
                    // pos1 is read as a slot number in the numbering setData uses, and the code
                    // turns it back into an index in content.
                    float pos1 = highlightInfo.getX();
                    // 图表自下而上排列,需换算回列表下标
                    if (hasEmptyData) {
                        // Padded slots count from 8: slot 7 gives index 0, slot 5 gives index 2.
                        // With 3 entries, slot 4 gives index 3, which is past the end, so taps on
                        // padding are ignored.
                        int b = (int) (8 - pos1 - 1);
                        if (b < content.size()) {
                            llyDetails.setVisibility(View.VISIBLE);
                            tvTextview1.setVisibility(View.VISIBLE);
                            tvSelectSaleMan.setText(content.get(b).getSalesmanName() + ",");
                            tvSelectProfitProfit.setText(DisplayUtils.formatTwoDecimals(content.get(b).getTotalMoney()));

                        } else {
                            return;
                        }
                    } else {
                        llyDetails.setVisibility(View.VISIBLE);
                        tvTextview1.setVisibility(View.VISIBLE);
                        // Without padding, slot s holds content[size - 1 - s]; with 10 entries,
                        // slot 9 gives index 0.
                        int pos = (int) (content.size() - 1 - pos1);
                        tvSelectSaleMan.setText(content.get(pos).getSalesmanName() + ",");
                        tvSelectProfitProfit.setText(DisplayUtils.formatTwoDecimals(content.get(pos).getTotalMoney()));
                    }

                }
            }

            @Override
            public void onNothingSelected() {
                // Clearing the selection hides the detail line.
                llyDetails.setVisibility(View.INVISIBLE);
            }
        });

        // The scale for the axis labels comes from the value chart1.getAxisRight().getAxisMaximum() returns.
        // Formatting a label also rewrites tvUnit, so the unit text follows whichever scale was
        // used last.
        chart1.getAxisRight().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Over 10000 the labels are shown in units of 10000 with one decimal, so 12000
                // becomes "1.2" in 万元. Between 1000 and 10000 they are shown in thousands.
                // Otherwise whole yuan are shown.
                float maximum = chart1.getAxisRight().getAxisMaximum();
                if (maximum > 10000) {
                    DecimalFormat df = new DecimalFormat("0.0");
                    tvUnit.setText("(单位:万元)");
                    return df.format(value / 10000);
                } else if (maximum > 1000 && maximum < 10000) {
                    DecimalFormat df = new DecimalFormat("0.0");
                    tvUnit.setText("(单位:千元)");
                    return df.format(value / 1000);
                } else {
                    DecimalFormat df = new DecimalFormat("0");
                    tvUnit.setText("(单位:元)");
                    return df.format(value);
                }
            }
        });
    }

    /**
     * Opens a dropdown below the given label. Picking a row sets orderDateType, reloads both
     * requests and closes the dropdown.
     */
    private void showPopuWindowDate(TextView tv_right_tex_left) {
        View inflate = LayoutInflater.from(SaleManPerformanceActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_popuwindow = (ListView) inflate.findViewById(R.id.listview_popuwindow);
        LitviewAdapter litviewAdapter = new LitviewAdapter(SaleManPerformanceActivity.this, listDate1);
        listview_popuwindow.setAdapter(litviewAdapter);
        // The width follows the anchor label. The final true makes the window focusable, which,
        // together with outside touch, lets a tap elsewhere close it.
        popupWindow = new PopupWindow(inflate, tv_right_tex_left.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置点击外部区域可隐藏pop
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // The height is capped at five measured rows only when the list is longer than that; the
        // shorter lists just wrap their content.
        int listViewItemNums = 5;
        if (litviewAdapter.getCount() > listViewItemNums) {
            View listViewItem = litviewAdapter.getView(0, null, listview_popuwindow);
            listViewItem.measure(0, 0);
            int singleListViewItemHeight = listViewItem.getMeasuredHeight();
            popupWindow.setHeight(singleListViewItemHeight * listViewItemNums); // 设置指定显示高度
        }

        // 设置背景色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // 设置pop显示的位置
        popupWindow.showAsDropDown(tv_right_tex_left);
        // The arrow on the anchor is switched to the expanded icon while the dropdown is open; the
        // dismiss listener sets the collapsed icon back.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_right_tex_left.setCompoundDrawables(null, null, drawable, null);
        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is used directly as DateType, so it relies on the order in
                // listDate1.
                orderDateType = position;
                tvSearchDate.setText(listDate1.get(position));
                getData();
                getSaleManDataList();
                popupWindow.dismiss();
            }
        });

        // The listener runs on every kind of dismissal, whether by item click or by an outside
        // tap, so the arrow is always reset.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_right_tex_left.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Works like showPopuWindowDate but sets the user type. Changing the type also resets the date
     * type to its first option before reloading.
     */
    private void showPopuWindowType(TextView tv_right_tex_left) {
        View inflate = LayoutInflater.from(SaleManPerformanceActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_popuwindow = (ListView) inflate.findViewById(R.id.listview_popuwindow);
        LitviewAdapter litviewAdapter = new LitviewAdapter(SaleManPerformanceActivity.this, listType);
        listview_popuwindow.setAdapter(litviewAdapter);
        popupWindow = new PopupWindow(inflate, tv_right_tex_left.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置点击外部区域可隐藏pop
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        int listViewItemNums = 5;
        if (litviewAdapter.getCount() > listViewItemNums) {
            View listViewItem = litviewAdapter.getView(0, null, listview_popuwindow);
            listViewItem.measure(0, 0);
            int singleListViewItemHeight = listViewItem.getMeasuredHeight();
            popupWindow.setHeight(singleListViewItemHeight * listViewItemNums); // 设置指定显示高度
        }

        // 设置背景色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // 设置pop显示的位置
        popupWindow.showAsDropDown(tv_right_tex_left);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_right_tex_left.setCompoundDrawables(null, null, drawable, null);
        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is used directly as UserType, so it relies on the order in
                // listType.
                orderType = position;
                tvSearchType.setText(listType.get(position));
                // The date type is reset to its first option so the query always starts from the
                // default date type after the user type changes.
                orderDateType = 0;
                tvSearchDate.setText(listDate1.get(0));
                getData();
                getSaleManDataList();
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_right_tex_left.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * A minimal adapter for the two dropdowns: each row shows one string from the list it was
     * given.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the string; callers read the text from their own
            // lists by position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and sets its text from list; the convertView passed in
            // is not used.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = (TextView) convertView.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return convertView;
        }
    }
}
