// Stand-in written for this app: a small replacement of the MPAndroidChart library (line and horizontal bar charts that draw the data they are given; not served by any registry).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * A bar chart lying on its side: the x values go up the left side (the first at the bottom) and
 * each bar runs from 0 to the right as far as its value.
 */
public class HorizontalBarChart extends Chart<BarData> {
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;

    public HorizontalBarChart(Context context) {
        this(context, null);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** Values are written past the bar's end rather than inside it. */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    protected float xPadding() {
        return mData == null ? 0f : mData.getBarWidth() / 2;
    }

    private float[] barRect(BarEntry e) {
        float half = mData.getBarWidth() / 2;
        float base = Math.max(mAxisLeft.getAxisMinimum(), Math.min(0f, mAxisLeft.getAxisMaximum()));
        float[] from = toPixel(e.getX() - half, base);
        float[] to = toPixel(e.getX() + half, e.getY());
        return new float[]{Math.min(from[0], to[0]), Math.min(from[1], to[1]), Math.max(from[0], to[0]), Math.max(from[1], to[1])};
    }

    @Override
    protected void drawData(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] r = barRect(e);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(mContent.left, r[1], mContent.right, r[3], mPaint);
                }
                mPaint.setColor(set.getColor());
                canvas.drawRect(r[0], r[1], r[2], r[3], mPaint);
            }
        }
    }

    /** Darkens the selected bar. */
    @Override
    protected void drawHighlight(Canvas canvas, Highlight high) {
        IBarDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
        BarEntry e = (BarEntry) entryClosestTo(set, high.getX());
        if (e == null) {
            return;
        }
        float[] r = barRect(e);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        mPaint.setAlpha(set.getHighLightAlpha());
        canvas.drawRect(r[0], r[1], r[2], r[3], mPaint);
        mPaint.setAlpha(255);
    }

    /** The bar whose row the tap is in. */
    @Override
    protected Highlight getHighlightByTouchPoint(float px, float py) {
        float x = xValueAt(px, py);
        float half = mData.getBarWidth() / 2;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarEntry e = (BarEntry) entryClosestTo(mData.getDataSetByIndex(i), x);
            if (e != null && Math.abs(e.getX() - x) <= half) {
                return new Highlight(e.getX(), e.getY(), i);
            }
        }
        return null;
    }
}
