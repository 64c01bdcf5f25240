/*
 * Shows sales statistics for a chosen date range as two linked line charts, one with sales and
 * gross profit per period and one with gross profit rate, plus the range's totals. dataTag picks
 * day or month mode: it decides which pair of stored range strings the requests read and write,
 * which endpoint loads the chart, and how dates are parsed and labelled. Every reload runs
 * getDataForDay or getDataForMonth, which replace the shared content list and redraw through
 * setLineData, and statisticalResults, which fills the totals. Tapping a point indexes back into
 * content to show that row and mirror the highlight on the other chart. initUI must run before any
 * request, since it creates the API and fills the range fields.
 */
package com.solsaro.palmerp.ui.formstatistics.salesstatistics;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LineChartStyler;
import com.solsaro.palmerp.vo.SaleStatisticsListBean;
import com.solsaro.palmerp.vo.SalesTotalBean;
import com.github.mikephil.charting.charts.LineChart;

import retrofit2.Response;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SalesStatisticsActivity extends BaseActivity {

    /**
     * These views are bound by ButterKnife.bind in onCreate and are null before it, so nothing may
     * touch them earlier.
     */
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_select_name)
    TextView tvSelectName;
    @BindView(R.id.iv_select_img)
    ImageView ivSelectImg;
    @BindView(R.id.lly_select)
    LinearLayout llySelect;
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
    @BindView(R.id.lineChar_sales)
    LineChart lineCharSales;
    @BindView(R.id.tv_total_sales)
    TextView tvTotalSales;
    @BindView(R.id.line1_details)
    LinearLayout line1Details;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.tv_select_sales)
    TextView tvSelectSales;
    @BindView(R.id.tv_select_profit)
    TextView tvSelectProfit;
    @BindView(R.id.day_sales)
    TextView daySales;
    @BindView(R.id.month_sales)
    TextView monthSales;
    @BindView(R.id.tv_sales_details)
    ImageView tvSalesDetails;
    @BindView(R.id.tv_sale_legend)
    TextView tvSaleLegend;
    @BindView(R.id.tv_profit_legend)
    TextView tvProfitLegend;
    @BindView(R.id.tv_total_profit)
    TextView tvTotalProfit;
    @BindView(R.id.tv_profit_rate_legend)
    TextView tvProfitRateLegend;
    @BindView(R.id.tv_select_date_profit)
    TextView tvSelectDateProfit;
    @BindView(R.id.tv_select_profit_profit)
    TextView tvSelectProfitProfit;
    @BindView(R.id.lly_linechart_profit)
    LinearLayout llyLinechartProfit;
    @BindView(R.id.lineChar_profit)
    LineChart lineCharProfit;

    /**
     * Created on the first showPopuwindow call and reused after that.
     */
    PopupWindow popupWindow;
    /**
     * Assigned in initUI; every request method dereferences it, so they must not run before
     * initUI.
     */
    private ErpApi warehouseApi;
    /**
     * Besides choosing the endpoint, this value is sent as QueryType, selects the day or month
     * range fields, the date pattern used to parse and pick dates, and how saleDate is turned into
     * an axis label.
     */
    private int dataTag = 0;//0--日 1--月
    /**
     * Rows of the latest chart response. Entry x values are the loop index used in setLineData, so
     * showDetails reads this list by that index and it must be replaced together with the chart
     * data.
     */
    private List<SaleStatisticsListBean.ContentBean> content = new ArrayList<>();
    /**
     * set1 and set2 are the sales chart's sets at positions 0 and 1 (total money, then gross
     * profit); set3 is the single set of the profit rate chart.
     */
    private LineDataSet set1, set2, set3;
    /**
     * Day and month ranges are kept separately so that switching mode keeps each mode's own range;
     * day values follow yyyy-MM-dd, month values come from initDate or the yyyy-MM picker output.
     */
    private String dayStartTime, dayEndTime, monthStartTime, monthEndTime;
    /**
     * Counts the initDate calls that compute defaults; from the third call on, initDate only
     * redisplays stored values. The date basis options reset it to 0 so defaults are computed
     * again.
     */
    private int isInit = 0;

    /**
     * Kept in a field rather than inline so showDetails can detach and reattach it while it
     * highlights this chart from the other one.
     */
    OnChartValueSelectedListener saleListener = new OnChartValueSelectedListener() {
        @Override
        public void onValueSelected(Entry entry, Highlight h) {
            // Type 1 tells showDetails the tap came from the sales chart, so the profit chart gets
            // the mirrored highlight.
            showDetails(entry, 1);
        }

        @Override
        public void onNothingSelected() {

        }
    };
    OnChartValueSelectedListener profitListener = new OnChartValueSelectedListener() {
        @Override
        public void onValueSelected(Entry entry, Highlight h) {
            // Type 2 mirrors the tap onto the sales chart instead.
            showDetails(entry, 2);
        }

        @Override
        public void onNothingSelected() {

        }
    };

    /**
     * Sent as DataType with every request and passed to the details screen; only the popup options
     * change it.
     */
    private String queryType = "1"; //0:制单日期 1:销售日期


    /**
     * The order matters: views are bound first, initUI creates the API and fills the range fields,
     * and the charts get formatters and listeners before any data arrives.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_statistics);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initLineChart();
        // The first load is always a day load, because dataTag starts at 0.
        getDataForDay();
        statisticalResults();
    }

    /**
     * Posts the day range and date basis; on status "1" with content it replaces content and
     * redraws. The failure callback is empty, so a failed request leaves the previous chart and
     * rows as they were.
     */
    private void getDataForDay() {
        Map<String, String> baseMap = new HashMap<>();
        baseMap.put("StartDate", dayStartTime);
        baseMap.put("EndDate", dayEndTime);
        baseMap.put("DataType", queryType);
        requestEnqueue(true, warehouseApi.querydaysalesbycondition(RequestBodies.toJsonBody(baseMap)), new ApiCallback<SaleStatisticsListBean>() {
            @Override
            public void onFailure(retrofit2.Call<SaleStatisticsListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<SaleStatisticsListBean> call, Response<SaleStatisticsListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // Cleared before adding so the list mirrors only this response, matching
                        // the indexes setLineData gives the entries.
                        content.clear();
                        content.addAll(response.body().getContent());
                        setLineData(content);
                    }
                } else if (response.body() != null) {
                    // Any other status shows the server message and leaves content and both charts
                    // untouched.
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Same flow as getDataForDay, but with the month range and the month endpoint.
     */
    private void getDataForMonth() {
        Map<String, String> baseMap = new HashMap<>();
        baseMap.put("StartDate", monthStartTime);
        baseMap.put("EndDate", monthEndTime);
        baseMap.put("DataType", queryType);
        requestEnqueue(true, warehouseApi.querymonthsalesbycondition(RequestBodies.toJsonBody(baseMap)), new ApiCallback<SaleStatisticsListBean>() {
            @Override
            public void onFailure(retrofit2.Call<SaleStatisticsListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<SaleStatisticsListBean> call, Response<SaleStatisticsListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        content.clear();
                        content.addAll(response.body().getContent());
                        setLineData(content);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Fills the range fields for the current mode and hides the detail rows. While isInit is below
     * 2, or in month mode while no month range is stored, it computes defaults from today's date;
     * after that it only shows what is stored.
     */
    private void initDate() {
        if (isInit < 2 || (dataTag == 1 && monthStartTime == null)) {
            isInit++;
            Date date = new Date();
            // Keeps only the text before the first space of the month start value, so the range
            // field holds a date without a time part.
            String startDay = LabelSoundHelper.getMonthStartTime(date).split(" ")[0];
            long currentTime = System.currentTimeMillis();
            Date d4 = new Date(currentTime);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String endDay = sdf.format(d4);
            // The day range is set from month start to today only on the first counted call, so a
            // second counted call keeps a day range picked in the meantime.
            if (dataTag != 1) {//日
                if (isInit == 1) {
                    dayStartTime = startDay;
                    dayEndTime = endDay;
                }
                tvFormStartDate.setText(dayStartTime);
                tvFormEndDate.setText(dayEndTime);
            } else {//月
                // In month mode the defaults are recomputed on every counted call: the start is
                // the current year followed by "-1", the end is the year followed by getMonth() +
                // 1, since getMonth is zero-based; in the fifth month the end reads year + "-5",
                // with no leading zero.
                monthStartTime = startDay.substring(0, startDay.indexOf("-")) + "-1";
                monthEndTime = endDay.substring(0, endDay.indexOf("-")) + "-" + (d4.getMonth() + 1);
                tvFormStartDate.setText(monthStartTime);
                tvFormEndDate.setText(monthEndTime);
            }
        } else {
            // Past the counted calls nothing is computed; the stored range of the current mode is
            // shown again.
            if (dataTag != 1) {
                tvFormStartDate.setText(dayStartTime);
                tvFormEndDate.setText(dayEndTime);
            } else {
                tvFormStartDate.setText(monthStartTime);
                tvFormEndDate.setText(monthEndTime);
            }
        }
        // Both detail rows are hidden because the point they describe may not exist in the new
        // range.
        line1Details.setVisibility(View.INVISIBLE);
        llyLinechartProfit.setVisibility(View.INVISIBLE);
    }

    /**
     * Styles both charts, installs the axis formatters and wires the tap and gesture listeners; it
     * has to run before setLineData so these are in place when data is drawn.
     */
    private void initLineChart() {
        LineChartStyler.styleLineChart(lineCharSales);
        LineChartStyler.styleLineChart(lineCharProfit);
        // Prints the x value as a truncated integer; setLineData later passes a IndexAxisValueFormatter built from the
        // label array to the same setter, replacing this one.
        lineCharSales.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });
        // Scales left axis labels by the value read back from the axis into max, and as a side
        // effect sets both legend texts to the matching unit.
        lineCharSales.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                float max = lineCharSales.getAxisLeft().getAxisMaximum();
                // Above 10000 values are shown in units of ten thousand with one decimal: 25000
                // prints as 2.5.
                if (max > 10000f) {
                    tvSaleLegend.setText("销售额(万元)");
                    tvProfitLegend.setText("毛利(万元)");
                    DecimalFormat mDecimalFormat = new DecimalFormat("0.0");
                    return mDecimalFormat.format(value / 10000);
                } else if (max > 1000 && max < 10000) {
                    tvSaleLegend.setText("销售额(千元)");
                    tvProfitLegend.setText("毛利(千元)");
                    DecimalFormat mDecimalFormat = new DecimalFormat("0.0");
                    return mDecimalFormat.format(value / 1000);
                } else {
                    // Otherwise values are printed whole, in plain units.
                    tvSaleLegend.setText("销售额(元)");
                    tvProfitLegend.setText("毛利(元)");
                    DecimalFormat mDecimalFormat = new DecimalFormat("0");
                    return mDecimalFormat.format(value);
                }
            }
        });
        // The same listener objects are the ones showDetails removes and restores, so they must
        // stay in fields.
        lineCharSales.setOnChartValueSelectedListener(saleListener);
        lineCharProfit.setOnChartValueSelectedListener(profitListener);
        // Every gesture callback is empty, so gestures do only what the chart does by itself.
        lineCharSales.setOnChartGestureListener(new com.github.mikephil.charting.listener.OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
        lineCharProfit.setOnChartGestureListener(new com.github.mikephil.charting.listener.OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });

    }

    private void initUI() {

        // The API must exist before initDate and before any request method runs.
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("销售统计");

        // The first counted call of initDate, which sets the default ranges.
        initDate();
    }

    /**
     * Returns the largest element by compareTo, keeping the earlier one on ties since only a
     * strictly greater element replaces it. It calls next() without checking, so an empty
     * collection throws NoSuchElementException.
     */
    public static <T extends Object & Comparable<? super T>> T max(Collection<? extends T> coll) {
        Iterator<? extends T> it = coll.iterator();
        T max = it.next();
        while (it.hasNext()) {
            T obj = it.next();
            if (obj.compareTo(max) > 0) {
                max = obj;
            }
        }
        return max;
    }

    /**
     * Builds one entry per row for sales, gross profit and profit rate with the row index as x,
     * sets the x labels, then either replaces the entries of existing sets or builds and styles
     * the sets on first use.
     */
    private void setLineData(List<SaleStatisticsListBean.ContentBean> content) {

        ArrayList<Entry> array = new ArrayList<>();
        ArrayList<Entry> arrayProfit = new ArrayList<>();
        ArrayList<Entry> arrayProfitRate = new ArrayList<>();
        // Both x axes receive the last row index, content.size() - 1, which is -1 for an empty
        // list.
        lineCharSales.getXAxis().setLabelCount(content.size() - 1);
        lineCharProfit.getXAxis().setLabelCount(content.size() - 1);
        // One label per row, by the same index as the entries.
        String[] weekHorArray = new String[content.size()];
        try {
            for (int i = 0; i < content.size(); i++) {
                SaleStatisticsListBean.ContentBean details = content.get(i);
                String saleDate = details.getSaleDate();
                // Day mode labels with the part after the last dash and month mode with the part
                // after the first dash, parsed as int to drop a leading zero: a trailing "07"
                // becomes "7".
                String saleTime = String.valueOf(dataTag == 0
                        ? Integer.parseInt(saleDate.substring(saleDate.lastIndexOf("-") + 1, saleDate.length()))
                        : Integer.parseInt(saleDate.substring(saleDate.indexOf("-") + 1, saleDate.length())));
                // Each value is turned into text and parsed as float, so the entry holds the
                // getter's text form; x is i, which showDetails relies on to find the row.
                array.add(new Entry(i, Float.parseFloat(String.valueOf(details.getTotalMoney()))));
                arrayProfit.add(new Entry(i, Float.parseFloat(String.valueOf(details.getGrossProfitMoney()))));
                arrayProfitRate.add(new Entry(i, Float.parseFloat(String.valueOf(details.getGrossProfitRate()))));
                weekHorArray[i] = saleTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With fewer than 15 points both x axes get 1f, with 15 or more they get 2f.
        if (arrayProfit.size() < 15) {
            lineCharSales.getXAxis().setGranularity(1f);
            lineCharProfit.getXAxis().setGranularity(1f);
        } else {
            lineCharSales.getXAxis().setGranularity(2f);
            lineCharProfit.getXAxis().setGranularity(2f);
        }
        lineCharSales.getXAxis().setValueFormatter(new IndexAxisValueFormatter(weekHorArray));
        lineCharProfit.getXAxis().setValueFormatter(new IndexAxisValueFormatter(weekHorArray));

        // When the chart already has sets, only their entries are replaced so the styling from the
        // first build is kept; this needs sets at positions 0 and 1, which the first build always
        // adds in that order.
        if (lineCharSales.getData() != null && lineCharSales.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) lineCharSales.getData().getDataSetByIndex(0);
            set1.setValues(array);
            set2 = (LineDataSet) lineCharSales.getData().getDataSetByIndex(1);
            set2.setValues(arrayProfit);
            lineCharSales.getData().notifyDataChanged();
            lineCharSales.notifyDataSetChanged();
            lineCharSales.invalidate();
        } else {
            // All styling happens only here, on the first build; later loads go through the branch
            // above and reuse it.
            set1 = new LineDataSet(array, "");
            set1.enableDashedLine(10f, 0f, 0f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setColor(Color.parseColor("#00b0ff"));
            set1.setCircleColor(Color.parseColor("#00b0ff"));
            set1.setLineWidth(1f);
            set1.setCircleRadius(2f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setDrawValues(false);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10, 5}, 0f));
            set1.setFormSize(15f);
            // Pins the fill line position at 0 whatever the data is.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet, com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider dataProvider) {
                    return 0;
                }
            });
            set1.setFillColor(Color.parseColor("#ebf9ff"));

            set2 = new LineDataSet(arrayProfit, "");
            set2.enableDashedLine(10f, 0f, 0f);
            set2.enableDashedHighlightLine(10f, 5f, 0f);
            set2.setColor(Color.parseColor("#e5390b"));
            set2.setCircleColor(Color.parseColor("#e5390b"));
            set2.setLineWidth(1f);
            set2.setCircleRadius(2f);
            set2.setDrawCircleHole(false);
            set2.setValueTextSize(9f);
            set2.setDrawFilled(true);
            set2.setDrawValues(false);
            set2.setFormLineWidth(1f);
            set2.setFormLineDashEffect(new DashPathEffect(new float[]{10, 5}, 0f));
            set2.setFormSize(15f);
            set2.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet, com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider dataProvider) {
                    return 0;
                }
            });
            set2.setFillColor(Color.parseColor("#ebeaec"));
            // The order sets the positions the reuse branch reads back: sales total first, gross
            // profit second.
            ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);

            LineData data = new LineData(dataSets);
            lineCharSales.setData(data);
            lineCharSales.invalidate();
            lineCharSales.setVisibility(View.VISIBLE);
        }

        // Same reuse pattern for the profit rate chart, which has a single set at position 0.
        if (lineCharProfit.getData() != null && lineCharProfit.getData().getDataSetCount() > 0) {
            set3 = (LineDataSet) lineCharProfit.getData().getDataSetByIndex(0);
            set3.setValues(arrayProfitRate);
            lineCharProfit.getData().notifyDataChanged();
            lineCharProfit.notifyDataSetChanged();
            lineCharProfit.invalidate();
        } else {
            // Unlike set1 and set2, this set gets no fill position callback.
            set3 = new LineDataSet(arrayProfitRate, "");
            set3.enableDashedLine(10f, 0f, 0f);
            set3.enableDashedHighlightLine(10f, 5f, 0f);
            set3.setColor(Color.parseColor("#ffaa00"));
            set3.setCircleColor(Color.parseColor("#ffaa00"));
            set3.setLineWidth(1f);
            set3.setCircleRadius(2f);
            set3.setDrawCircleHole(false);
            set3.setValueTextSize(9f);
            set3.setDrawFilled(true);
            set3.setDrawValues(false);
            set3.setFormLineWidth(1f);
            set3.setFormLineDashEffect(new DashPathEffect(new float[]{10, 5}, 0f));
            set3.setFormSize(15f);
            set3.setFillColor(Color.parseColor("#fff8eb"));
            ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set3);

            LineData data = new LineData(dataSets);
            lineCharProfit.setData(data);
            lineCharProfit.invalidate();
            lineCharProfit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the tapped row in both detail lines and highlights the same x on the other chart; type
     * 1 means the sales chart was tapped, type 2 the profit chart.
     */
    private void showDetails(Entry entry, int type) {
        if (entry == null) return;
        // x came from the loop index in setLineData, so casting it back gives the row's position
        // in content.
        float x = entry.getX();
        SaleStatisticsListBean.ContentBean details = content.get((int) x);
        // Both detail rows are shown whichever chart was tapped; initDate and search hide them
        // again.
        line1Details.setVisibility(View.VISIBLE);
        tvSelectDate.setText(details.getSaleDate() + ",");
        tvSelectSales.setText(DisplayUtils.formatTwoDecimals(details.getTotalMoney()) + ",");
        tvSelectProfit.setText(DisplayUtils.formatTwoDecimals(details.getGrossProfitMoney()));

        llyLinechartProfit.setVisibility(View.VISIBLE);
        tvSelectDateProfit.setText(details.getSaleDate() + ",");
        tvSelectProfitProfit.setText(DisplayUtils.formatTwoDecimals(details.getGrossProfitRate()) + "%");

        // Highlight the same point on the other chart without re-triggering its listener
        if (type == 1) {
            // The listener has to be restored right after the highlight, or later taps on that
            // chart would show no details.
            lineCharProfit.setOnChartValueSelectedListener(null);
            // Passes the row's x, its gross profit rate and 0.
            lineCharProfit.highlightValue(x, Float.parseFloat(String.valueOf(details.getGrossProfitRate())), 0);
            lineCharProfit.setOnChartValueSelectedListener(profitListener);
        } else {
            lineCharSales.setOnChartValueSelectedListener(null);
            // Passes the row's x, its sales total (the value of data set 0) and 0.
            lineCharSales.highlightValue(x, Float.parseFloat(String.valueOf(details.getTotalMoney())), 0);
            lineCharSales.setOnChartValueSelectedListener(saleListener);
        }

    }

    /**
     * Shows the date basis menu below the selector with the arrow icon switched; picking an option
     * sets queryType, resets the defaults and reloads chart and totals for the current mode.
     */
    private void showPopuwindow() {
        ivSelectImg.setImageResource(R.mipmap.icon_check_zhankai);
        // A new content view is inflated and its options labelled on every call.
        View contentView = LayoutInflater.from(this).inflate(R.layout.form_popuwindow, null, false);
        TextView tv_xiaoshoudan = contentView.findViewById(R.id.tv_xiaoshoudan);
        TextView tv_chukudan = contentView.findViewById(R.id.tv_chukudan);
        tv_chukudan.setText("销售日期");
        tv_xiaoshoudan.setText("制单日期");
        // Once created the window is only shown again, not rebuilt.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(llySelect);
        } else {
            // The transparent background is set together with outside touchable so that a tap
            // outside can dismiss the window.
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(llySelect);
        }

        tv_xiaoshoudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting isInit makes initDate compute default ranges again for the new basis.
                isInit = 0;
                // "0" is the basis labelled 制单日期, per the field's own comment.
                queryType = "0";
                tvSelectName.setText("制单日期");
                popupWindow.dismiss();
                switch (dataTag) {
                    case 0:
                        initDate();
                        getDataForDay();
                        break;
                    case 1:
                        initDate();
                        getDataForMonth();
                        break;
                    default:
                        // Only modes 0 and 1 reload; any other value leaves without fetching
                        // totals.
                        return;
                }
                statisticalResults();
            }
        });
        tv_chukudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isInit = 0;
                // "1" is the basis labelled 销售日期.
                queryType = "1";
                tvSelectName.setText("销售日期");
                popupWindow.dismiss();
                switch (dataTag) {
                    case 0:
                        initDate();
                        getDataForDay();
                        break;
                    case 1:
                        initDate();
                        getDataForMonth();
                        break;
                    default:
                        return;
                }
                statisticalResults();
            }
        });
        // Restores the collapsed arrow however the window was closed, including by an outside tap.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivSelectImg.setImageResource(R.mipmap.icon_check_shouqi);
            }
        });
    }

    /**
     * Fetches the totals for the current mode's range and writes only the two total fields; the
     * chart and content are not touched.
     */
    private void statisticalResults() {
        Map<String, String> map = new HashMap<>();
        if (dataTag == 1) {
            map.put("StartDate", monthStartTime);
            map.put("EndDate", monthEndTime);
        } else {
            map.put("StartDate", dayStartTime);
            map.put("EndDate", dayEndTime);
        }
        // The mode goes out as QueryType and the date basis as DataType.
        map.put("QueryType", String.valueOf(dataTag));
        map.put("DataType", queryType);
        requestEnqueue(true, warehouseApi.querysalesbyconditionsummary(RequestBodies.toJsonBody(map)), new ApiCallback<SalesTotalBean>() {
            @Override
            public void onFailure(retrofit2.Call<SalesTotalBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<SalesTotalBean> call, Response<SalesTotalBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // This local shadows the content field, so the chart rows stay as they
                        // were.
                        SalesTotalBean.ContentBean content = response.body().getContent();
                        tvTotalSales.setText(DisplayUtils.formatTwoDecimals(content.getTotalMoney()));
                        tvTotalProfit.setText(DisplayUtils.formatTwoDecimals(content.getGrossProfitMoney()));
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }


    /**
     * Results from the details screen, started with request code 100, get no handling beyond the
     * base call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Dispatches clicks on the mode tabs, date basis selector, both range fields, search and the
     * details button.
     */
    @OnClick({R.id.day_sales, R.id.month_sales, R.id.tv_form_search, R.id.tv_sales_details, R.id.lly_select, R.id.rll_start_date, R.id.rll_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.day_sales:
                // Day mode: highlights the day tab, shows the day range and reloads chart and
                // totals.
                dataTag = 0;
                daySales.setTextColor(getResources().getColor(R.color.colorwhite));
                daySales.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                monthSales.setTextColor(getResources().getColor(R.color.color666));
                monthSales.setBackgroundColor(getResources().getColor(R.color.colorwhite));

                // initDate must come first, because on its counted calls it sets the range fields
                // the requests read.
                initDate();
                getDataForDay();

                statisticalResults();
                break;
            case R.id.month_sales:
                // Month mode: same steps with the month tab, range and endpoint.
                dataTag = 1;
                daySales.setTextColor(getResources().getColor(R.color.color666));
                daySales.setBackgroundColor(getResources().getColor(R.color.colorwhite));
                monthSales.setTextColor(getResources().getColor(R.color.colorwhite));
                monthSales.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                initDate();
                getDataForMonth();

                statisticalResults();
                break;
            case R.id.lly_select://切换日期
                showPopuwindow();
                break;
            // Seeds the picker from the field's text, parsed with yyyy-MM-dd in day mode and
            // yyyy-MM in month mode; unparsable text throws ParseException, which is only printed,
            // so no dialog appears.
            case R.id.rll_start_date://开始日期
                try {
                    String timeStr = tvFormStartDate.getText().toString().trim();
                    Date curDate;
                    if (dataTag == 0) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        curDate = sdf.parse(timeStr);
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                        curDate = sdf.parse(timeStr);
                    }
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(curDate);
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar months are zero-based, the same as the picker expects, so no
                    // adjustment is needed here.
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dialog = new DatePickerDialog(
                            new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar),
                            new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                                    String dateStr;
                                    if (dataTag == 0) {
                                        // The picker month is zero-based: m = 4 and d = 7 give the
                                        // year followed by "-05-07". Only the stored range and the
                                        // field change; nothing reloads until search.
                                        dateStr = y + "-" + (m + 1 < 10 ? "0" + (m + 1) : m + 1) + "-" + (d < 10 ? "0" + d : d);
                                        dayStartTime = dateStr;
                                    } else {
                                        dateStr = y + "-" + (m + 1 < 10 ? "0" + (m + 1) : m + 1);
                                        monthStartTime = dateStr;
                                    }
                                    tvFormStartDate.setText(dateStr);
                                }
                            }, year, month, day) {

                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                            LinearLayout mSpinners = (LinearLayout) findViewById(getContext().getResources()
                                    .getIdentifier("android:id/pickers", null, null));
                            if (mSpinners != null) {
                                NumberPicker mYearSpinner = (NumberPicker) findViewById(getContext().getResources()
                                        .getIdentifier("android:id/year", null, null));
                                NumberPicker mMonthSpinner = (NumberPicker) findViewById(getContext().getResources()
                                        .getIdentifier("android:id/month", null, null));
                                NumberPicker mDaySpinner = (NumberPicker) findViewById(getContext().getResources()
                                        .getIdentifier("android:id/day", null, null));
                                mSpinners.removeAllViews();
                                if (mYearSpinner != null) {
                                    mSpinners.addView(mYearSpinner);
                                }
                                if (mMonthSpinner != null) {
                                    mSpinners.addView(mMonthSpinner);
                                }
                                if (dataTag == 0) {
                                    if (mDaySpinner != null) {
                                        mSpinners.addView(mDaySpinner);
                                    }
                                }

                            }
                            // In month mode the day view found by id is also hidden, in case it
                            // was not inside the rebuilt row.
                            if (dataTag == 1) {
                                View dayTitle = findViewById(getContext().getResources()
                                        .getIdentifier("android:id/day", null, null));
                                if (dayTitle != null) {
                                    dayTitle.setVisibility(View.GONE);
                                }
                            }
                        }

                    };
                    // Dates after the current moment cannot be picked.
                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    dialog.setTitle("");
                    dialog.show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            // Same as the start date picker, but seeded from and written to the end fields.
            case R.id.rll_end_date://结束日期
                try {
                    String timeStr = tvFormEndDate.getText().toString().trim();
                    Date curDate;
                    if (dataTag == 0) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        curDate = sdf.parse(timeStr);
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                        curDate = sdf.parse(timeStr);
                    }
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(curDate);
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dialog = new DatePickerDialog(
                            new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar),
                            new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                                    String dateStr;
                                    if (dataTag == 0) {
                                        // Same padding rules as the start picker: single digit
                                        // months and days get a leading zero.
                                        dateStr = y + "-" + (m + 1 < 10 ? "0" + (m + 1) : m + 1) + "-" + (d < 10 ? "0" + d : d);
                                        dayEndTime = dateStr;
                                    } else {
                                        dateStr = y + "-" + (m + 1 < 10 ? "0" + (m + 1) : m + 1);
                                        monthEndTime = dateStr;
                                    }
                                    tvFormEndDate.setText(dateStr);
                                }
                            }, year, month, day) {

                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                            LinearLayout mSpinners = (LinearLayout) findViewById(getContext().getResources()
                                    .getIdentifier("android:id/pickers", null, null));
                            if (mSpinners != null) {
                                NumberPicker mYearSpinner = (NumberPicker) findViewById(getContext().getResources()
                                        .getIdentifier("android:id/year", null, null));
                                NumberPicker mMonthSpinner = (NumberPicker) findViewById(getContext().getResources()
                                        .getIdentifier("android:id/month", null, null));
                                NumberPicker mDaySpinner = (NumberPicker) findViewById(getContext().getResources()
                                        .getIdentifier("android:id/day", null, null));
                                mSpinners.removeAllViews();
                                if (mYearSpinner != null) {
                                    mSpinners.addView(mYearSpinner);
                                }
                                if (mMonthSpinner != null) {
                                    mSpinners.addView(mMonthSpinner);
                                }
                                if (dataTag == 0) {
                                    if (mDaySpinner != null) {
                                        mSpinners.addView(mDaySpinner);
                                    }
                                }
                            }
                            if (dataTag == 1) {
                                View dayTitle = findViewById(getContext().getResources()
                                        .getIdentifier("android:id/day", null, null));
                                if (dayTitle != null) {
                                    dayTitle.setVisibility(View.GONE);
                                }
                            }
                        }

                    };
                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    dialog.setTitle("");
                    dialog.show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            // Hides the detail rows, checks the range for the current mode and reloads only if it
            // passes; a failed check shows a toast and returns before any request.
            case R.id.tv_form_search://搜索
                line1Details.setVisibility(View.INVISIBLE);
                llyLinechartProfit.setVisibility(View.INVISIBLE);
                if (dataTag == 0) {
                    try {
                        String strStartTime = tvFormStartDate.getText().toString().trim();
                        String strEndTime = tvFormEndDate.getText().toString().trim();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Date date1 = sdf.parse(strStartTime);
                        Date date2 = sdf.parse(strEndTime);
                        long timeStart = date1.getTime();
                        long timeEnd = date2.getTime();
                        // Equal dates pass; an end before the start is rejected.
                        if (timeEnd >= timeStart) {
                            long diff = timeEnd - timeStart;
                            // Whole days by integer division: a span of 30 days passes and 31 is
                            // rejected, so at most 31 calendar days counting both ends.
                            long day = diff / 1000 / 60 / 60 / 24;
                            if (day >= 31) {
                                showToast("时间区间不能大于31天", false);
                                return;
                            }
                        } else {
                            showToast("结束时间必须大于开始时间", false);
                            return;
                        }
                        // The requests read the stored range fields, which the pickers update
                        // together with the displayed text.
                        getDataForDay();
                        statisticalResults();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        String strStartTime = tvFormStartDate.getText().toString().trim();
                        String strEndTime = tvFormEndDate.getText().toString().trim();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                        Date date1 = sdf.parse(strStartTime);
                        Date date2 = sdf.parse(strEndTime);
                        long timeStart = date1.getTime();
                        long timeEnd = date2.getTime();
                        if (timeEnd >= timeStart) {
                            long diff = timeEnd - timeStart;
                            // Months are approximated as 30 days: eleven months apart (about 334
                            // days) gives 11 and passes, twelve months apart (about 365 days)
                            // gives 12 and is rejected.
                            long months = diff / 1000 / 60 / 60 / 24 / 30;
                            months = (int) months;
                            if (months >= 12) {
                                showToast("时间间隔不能大于12个月", false);
                                return;
                            }
                        } else {
                            showToast("结束时间必须大于开始时间", false);
                            return;
                        }
                        getDataForMonth();
                        statisticalResults();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_sales_details:
                // Opens the details screen with the mode, date basis and the current mode's range.
                Intent intent1 = new Intent(this, SalesDetailsActivity.class);
                intent1.putExtra("dataTag", dataTag);
                intent1.putExtra("queryType", queryType);
                if (dataTag == 1) {
                    intent1.putExtra("startTime", monthStartTime);
                    intent1.putExtra("endTime", monthEndTime);
                } else {
                    intent1.putExtra("startTime", dayStartTime);
                    intent1.putExtra("endTime", dayEndTime);
                }
                startActivityForResult(intent1, 100);
                break;
        }
    }
}
