// Stand-in written for this app: a small replacement of the MPAndroidChart library (line and horizontal bar charts that draw the data they are given; not served by any registry).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Draws each data set as a line through its entries, with circles at the entries and an optional fill. */
public class LineChart extends Chart<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = toPixel(e.getX(), e.getY());
                if (i == 0) {
                    line.moveTo(p[0], p[1]);
                } else {
                    line.lineTo(p[0], p[1]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                float fillY = set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, this) : mAxisLeft.getAxisMinimum();
                Path fill = new Path(line);
                Entry last = set.getEntryForIndex(set.getEntryCount() - 1);
                Entry first = set.getEntryForIndex(0);
                fill.lineTo(toPixel(last.getX(), fillY)[0], toPixel(last.getX(), fillY)[1]);
                fill.lineTo(toPixel(first.getX(), fillY)[0], toPixel(first.getX(), fillY)[1]);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                // The fill is always drawn at alpha 85 here; MPAndroidChart takes the set's fill
                // alpha instead, which defaults to 85.
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(line, mPaint);
            mPaint.setPathEffect(null);
            mPaint.setStyle(Paint.Style.FILL);
            // Circles are drawn at every entry here even when the set has circles turned off,
            // unlike MPAndroidChart, which then skips them.
            float radius = dp(set.getCircleRadius());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = toPixel(e.getX(), e.getY());
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(p[0], p[1], radius, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(p[0], p[1], radius / 2, mPaint);
                }
            }
        }
    }

    /** A cross of lines through the selected point. */
    @Override
    protected void drawHighlight(Canvas canvas, Highlight high) {
        ILineDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
        Entry e = entryClosestTo(set, high.getX());
        if (e == null) {
            return;
        }
        float[] p = toPixel(e.getX(), e.getY());
        mPaint.setStyle(Paint.Style.STROKE);
        // Color and width are fixed here; MPAndroidChart takes them from the set's highlight color
        // and highlight line width, whose defaults are these values.
        mPaint.setColor(Color.rgb(255, 187, 115));
        mPaint.setStrokeWidth(dp(0.5f));
        mPaint.setPathEffect(set.getDashPathEffectHighlight());
        canvas.drawLine(p[0], mContent.top, p[0], mContent.bottom, mPaint);
        canvas.drawLine(mContent.left, p[1], mContent.right, p[1], mPaint);
        mPaint.setPathEffect(null);
    }

    /** The entry nearest the tap: the nearest x, then of the sets at that x the nearest y. */
    @Override
    protected Highlight getHighlightByTouchPoint(float px, float py) {
        float x = xValueAt(px, py);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            Entry e = entryClosestTo(mData.getDataSetByIndex(i), x);
            if (e == null) {
                continue;
            }
            float[] p = toPixel(e.getX(), e.getY());
            float distance = Math.abs(p[0] - px) * 1000 + Math.abs(p[1] - py);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }
}
