/*
 * Applies one fixed look to an MPAndroidChart horizontal bar chart by changing the given chart's
 * axes, gestures, legend and description in place. Nothing is returned or stored, so each chart
 * must be passed through this once.
 */
package com.solsaro.palmerp.util;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.HorizontalBarChart;

/**
 * 统一设置横向柱状图样式
 */
public class BarChartStyler {
    /**
     * The chart must not be null. Every setting goes straight onto its existing components, so
     * calling this again overwrites earlier per-screen changes.
     */
    public static void styleHorizontalBarChart(HorizontalBarChart mBarChart){
    com.github.mikephil.charting.components.XAxis xAxis1 = mBarChart.getXAxis();
    xAxis1.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);//X轴显示在底部
    // A granularity of 1 keeps the category labels at whole-number steps, so a label is not
    // repeated between two entries.
    xAxis1.setGranularity(1f);

    xAxis1.setDrawGridLines(false);
    xAxis1.setTypeface(Typeface.DEFAULT);

    xAxis1.setAvoidFirstLastClipping(false);
    xAxis1.setDrawAxisLine(false);

    // The right value axis carries the visible labels and dashed grid, while the left one is
    // hidden. Both axes start at 0, so bars are measured from zero on either side.
    mBarChart.getAxisRight().setEnabled(true);
    mBarChart.getAxisRight().setDrawAxisLine(true);
    mBarChart.getAxisRight().setDrawLabels(true);
    mBarChart.getAxisLeft().setDrawAxisLine(false);
    mBarChart.getAxisLeft().setDrawLabels(false);
    mBarChart.getAxisLeft().setDrawGridLines(false);

    mBarChart.getAxisRight().setDrawGridLines(true);

    // Dashes have a length of 20 and gaps of 10, with phase 0.
    mBarChart.getAxisRight().enableGridDashedLine(20f,10f,0f);
    mBarChart.getAxisRight().setAxisMinimum(0f);

    mBarChart.getAxisLeft().setAxisMinimum(0f);
    mBarChart.getAxisRight().setTextColor(Color.parseColor("#666666"));
    // 设置是否可以触摸
    mBarChart.setTouchEnabled(true);
    // 是否可以拖拽
    mBarChart.setDragEnabled(true);
    // 是否可以缩放
    mBarChart.setScaleEnabled(false);
    // Every zoom path (overall scale, per-axis scale, pinch and double tap) is switched off, which
    // leaves dragging as the only gesture.
    mBarChart.setScaleXEnabled(false);
    mBarChart.setScaleYEnabled(false);
    mBarChart.setPinchZoom(false);
    //禁止双击缩放
    mBarChart.setDoubleTapToZoomEnabled(false);
    mBarChart.setDragDecelerationEnabled(true);
    mBarChart.setDrawBorders(false);
    mBarChart.getDescription().setEnabled(false);
    com.github.mikephil.charting.components.Legend mLegend = mBarChart.getLegend();
    // Form NONE drops the coloured legend marker but keeps the legend text at size 11.
    mLegend.setForm(com.github.mikephil.charting.components.Legend.LegendForm.NONE);
    mLegend.setTextSize(11f);
    mBarChart.setDrawBarShadow(false);
    mBarChart.setDrawValueAboveBar(true);
    mBarChart.getDescription().setEnabled(false);
    // if more than 60 entries are displayed in the chart, no values will be
    // drawn
    mBarChart.setMaxVisibleValueCount(60);
    mBarChart.setDrawGridBackground(false);
}
}
