/*
 * Gives an MPAndroidChart line chart a fixed style: free zoom and drag, a dashed light left grid,
 * no right labels or legend, and a hidden description.
 */
package com.solsaro.palmerp.util;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;

public class LineChartStyler {
    /**
     * Mutates the given chart in place and must run before it is shown for the style to appear on
     * first draw.
     */
    public static void styleLineChart(LineChart mLineChart){
    mLineChart.setDrawGridBackground(false);
    mLineChart.getDescription().setEnabled(false);

    mLineChart.setTouchEnabled(true);
    // enable scaling and dragging
    mLineChart.setDragEnabled(true);
    mLineChart.setScaleEnabled(true);
    // if disabled, scaling can be done on x- and y-axis separately
    mLineChart.setPinchZoom(true);

    com.github.mikephil.charting.components.XAxis xAxis = mLineChart.getXAxis();
    xAxis.setDrawGridLines(false);//是否实现x轴Y轴栅格线

    mLineChart.getAxisLeft().setDrawGridLines(true);//是否实现x轴Y轴栅格线
    // Only the left axis draws grid lines, as light grey dashes of width 1.
    mLineChart.getAxisLeft().setGridColor(Color.parseColor("#eeeeee"));//这个地方可以设置横线的颜色

    mLineChart.getAxisRight().setDrawGridLines(false);//是否实现X轴Y轴栅格线
    mLineChart.getAxisLeft().enableGridDashedLine(20f, 10f, 0f);
    mLineChart.getAxisLeft().setGridLineWidth(1f);
    mLineChart.getAxisRight().setDrawAxisLine(false);
    mLineChart.getAxisRight().setDrawLabels(false);
    xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);//将X轴的值显示在下边
    mLineChart.getAxisRight().setDrawTopYLabelEntry(true);

    // Asks for 6 labels on the left axis; the library may adjust the count to fit round values.
    mLineChart.getAxisLeft().setLabelCount(6);//设置绘制Y轴的label显示个数

    mLineChart.getLegend().setEnabled(false);//不显示图例

    // The description text and size are set, but it is disabled, so replacing the chart's own
    // description still draws no text.
    com.github.mikephil.charting.components.Description description = new com.github.mikephil.charting.components.Description();
    description.setText("x轴描述");
    description.setTextSize(16f);
    description.setEnabled(false);

    mLineChart.setDescription(description);
}
}
