package com.solsaro.palmerp.util;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.HorizontalBarChart;

/**
 * 统一设置横向柱状图样式
 */
public class BarChartStyler {
    /**
     * Only the right axis is drawn, with gridlines and a dashed line of 20 on and 10 off. The left
     * axis stays hidden but keeps the same 0 setting, so both sides share one baseline.
     */
    public static void styleHorizontalBarChart(HorizontalBarChart mBarChart){
    c.e.a.a.c.i_2 xAxis1 = mBarChart.getXAxis();
    xAxis1.a(c.e.a.a.c.i_2.a_2.BOTTOM);//X轴显示在底部
    xAxis1.c(1f);

    xAxis1.d(false);
    xAxis1.a(Typeface.DEFAULT);

    xAxis1.b(false);
    xAxis1.c(false);

    mBarChart.getAxisRight().a(true);
    mBarChart.getAxisRight().c(true);
    mBarChart.getAxisRight().e(true);
    mBarChart.getAxisLeft().c(false);
    mBarChart.getAxisLeft().e(false);
    mBarChart.getAxisLeft().d(false);

    mBarChart.getAxisRight().d(true);

    // The dash is 20 on, 10 off, with phase 0.
    mBarChart.getAxisRight().a(20f,10f,0f);
    mBarChart.getAxisRight().b(0f);

    mBarChart.getAxisLeft().b(0f);
    mBarChart.getAxisRight().a(Color.parseColor("#666666"));
    // 设置是否可以触摸
    mBarChart.setTouchEnabled(true);
    // 是否可以拖拽
    mBarChart.setDragEnabled(true);
    // 是否可以缩放
    mBarChart.setScaleEnabled(false);
    // All zoom paths are turned off but dragging stays on, so a long chart can only be scrolled.
    mBarChart.setScaleXEnabled(false);
    mBarChart.setScaleYEnabled(false);
    mBarChart.setPinchZoom(false);
    //禁止双击缩放
    mBarChart.setDoubleTapToZoomEnabled(false);
    mBarChart.setDragDecelerationEnabled(true);
    mBarChart.setDrawBorders(false);
    mBarChart.getDescription().a(false);
    c.e.a.a.c.f_2 mLegend = mBarChart.getLegend();
    mLegend.a(c.e.a.a.c.f_2.b_2.NONE);
    mLegend.a(11f);
    mBarChart.setDrawBarShadow(false);
    mBarChart.setDrawValueAboveBar(true);
    // This repeats the call above and does not change the result.
    mBarChart.getDescription().a(false);
    // if more than 60 entries are displayed in the chart, no values will be
    // drawn
    mBarChart.setMaxVisibleValueCount(60);
    mBarChart.setDrawGridBackground(false);
}
}
