package com.solsaro.palmerp.util;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;

public class LineChartStyler {
    /**
     * Zoom and pinch are on and grids are drawn only on the left axis. At the end, the description
     * object set here replaces the default one disabled above.
     */
    public static void styleLineChart(LineChart mLineChart){
    mLineChart.setDrawGridBackground(false);
    mLineChart.getDescription().a(false);

    mLineChart.setTouchEnabled(true);
    // enable scaling and dragging
    mLineChart.setDragEnabled(true);
    mLineChart.setScaleEnabled(true);
    // if disabled, scaling can be done on x- and y-axis separately
    mLineChart.setPinchZoom(true);

    c.e.a.a.c.i_2 xAxis = mLineChart.getXAxis();
    xAxis.d(false);//是否实现x轴Y轴栅格线

    mLineChart.getAxisLeft().d(true);//是否实现x轴Y轴栅格线
    mLineChart.getAxisLeft().c(Color.parseColor("#eeeeee"));//这个地方可以设置横线的颜色

    mLineChart.getAxisRight().d(false);//是否实现X轴Y轴栅格线
    mLineChart.getAxisLeft().a(20f, 10f, 0f);
    mLineChart.getAxisLeft().d(1f);
    mLineChart.getAxisRight().c(false);
    mLineChart.getAxisRight().e(false);
    xAxis.a(c.e.a.a.c.i_2.a_2.BOTTOM);//将X轴的值显示在下边
    mLineChart.getAxisRight().f(true);

    // The left axis asks for 6 labels.
    mLineChart.getAxisLeft().d(6);//设置绘制Y轴的label显示个数

    mLineChart.getLegend().a(false);//不显示图例

    c.e.a.a.c.c_2 description = new c.e.a.a.c.c_2();
    description.a("x轴描述");
    description.a(16f);
    // The description is built with text but then disabled, so it is not drawn.
    description.a(false);

    mLineChart.setDescription(description);
}
}
