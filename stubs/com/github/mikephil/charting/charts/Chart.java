// Stand-in written for this app: a small replacement of the MPAndroidChart library (line and horizontal bar charts that draw the data they are given; not served by any registry).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The common part of the charts: an x axis, a left and a right y axis, a description and a legend
 * around a content area in which the subclass draws the data. Values map to the content area
 * through the x range of the data and the left axis's range; in a horizontal chart the x axis runs
 * upward along the left side and the values run to the right. A tap selects the nearest value.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    private static final DecimalFormat VALUE_FORMAT = new DecimalFormat("###,###,##0.0");
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected OnChartValueSelectedListener mSelectionListener;
    protected OnChartGestureListener mGestureListener;
    protected final ChartTouchListener mChartTouchListener;
    protected Highlight mHighlight;
    protected final boolean mHorizontal;
    protected boolean mTouchEnabled = true;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDragDecelerationEnabled = true;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected int mMaxVisibleCount = 100;
    /** The area inside the axes' labels where the data is drawn. */
    protected final RectF mContent = new RectF();
    protected float mXMin, mXMax;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;

    protected Chart(Context context, AttributeSet attrs, boolean horizontal) {
        super(context, attrs);
        mHorizontal = horizontal;
        mDensity = context.getResources().getDisplayMetrics().density;
        mChartTouchListener = new ChartTouchListener(this);
        mXAxis.setGranularity(1f);
        mXAxis.setLabelCount(6);
    }

    protected float dp(float value) {
        return value * mDensity;
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Takes changed data into the axes' ranges; the next draw shows it. */
    public void notifyDataSetChanged() {
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        mXMin = mData.getXMin() - xPadding();
        mXMax = mData.getXMax() + xPadding();
        if (mXMax == mXMin) {
            mXMax += 1f;
        }
        mXAxis.calculate(mXMin, mXMax);
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        // Both y axes get the range of all data sets here, and toPixel maps every value through
        // the left axis; MPAndroidChart gives each axis the range of the sets that depend on it
        // and maps each set through its own axis.
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    /** Room added on both sides of the x range (half a bar for bar charts). */
    protected float xPadding() {
        return 0f;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Values are written next to their points only while the chart has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** Selects the value at x in the given data set and tells the selection listener. */
    public void highlightValue(float x, float y, int dataSetIndex) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValue(null);
        } else {
            highlightValue(new Highlight(x, y, dataSetIndex));
        }
    }

    private void highlightValue(Highlight high) {
        Entry e = null;
        if (high != null) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
            e = entryClosestTo(set, high.getX());
        }
        mHighlight = e == null ? null : high;
        if (mSelectionListener != null) {
            if (mHighlight != null) {
                mSelectionListener.onValueSelected(e, mHighlight);
            } else {
                mSelectionListener.onNothingSelected();
            }
        }
        invalidate();
    }

    protected static Entry entryClosestTo(IDataSet<? extends Entry> set, float x) {
        Entry closest = null;
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (closest == null || Math.abs(e.getX() - x) < Math.abs(closest.getX() - x)) {
                closest = e;
            }
        }
        return closest;
    }

    /** Called for a tap: selects what the subclass finds at that point, or nothing. */
    public void highlightTouch(float px, float py) {
        if (mData == null) {
            return;
        }
        Highlight h = getHighlightByTouchPoint(px, py);
        if (h == null || (mHighlight != null && mHighlight.getX() == h.getX()
                && mHighlight.getDataSetIndex() == h.getDataSetIndex())) {
            highlightValue(null);
        } else {
            highlightValue(h);
        }
    }

    protected abstract Highlight getHighlightByTouchPoint(float px, float py);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        return mChartTouchListener.onTouch(this, event);
    }

    /** The pixel of a value: x from the x range, y from the left axis's range. */
    protected float[] toPixel(float x, float y) {
        float xf = (x - mXMin) / (mXMax - mXMin);
        float yf = (y - mAxisLeft.mAxisMinimum) / (mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum);
        if (mHorizontal) {
            return new float[]{mContent.left + yf * mContent.width(), mContent.bottom - xf * mContent.height()};
        }
        return new float[]{mContent.left + xf * mContent.width(), mContent.bottom - yf * mContent.height()};
    }

    /** The x value at a pixel. */
    protected float xValueAt(float px, float py) {
        float xf = mHorizontal ? (mContent.bottom - py) / mContent.height() : (px - mContent.left) / mContent.width();
        return mXMin + xf * (mXMax - mXMin);
    }

    /** The values an axis is labelled at: evenly spread over its range at a round step. */
    protected static List<Float> labelValues(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        float range = max - min;
        if (range <= 0 || count < 2) {
            return values;
        }
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) {
                values.add(min + range * i / (count - 1));
            }
            return values;
        }
        // the range over the label count, to one significant digit, no less than the granularity;
        // a leading digit above 5 goes up to the next power of ten
        double step = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        step = Math.round(step / magnitude) * magnitude;
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        if (step / magnitude > 5) {
            step = 10 * magnitude;
        }
        double first = Math.ceil(min / step) * step;
        for (double v = first; v <= max + step * 1e-6; v += step) {
            // no "-0" label
            values.add(Math.abs(v) < step * 1e-6 ? 0f : (float) v);
        }
        return values;
    }

    protected void setTextPaint(AxisBase component) {
        mTextPaint.setColor(component.getTextColor());
        mTextPaint.setTextSize(dp(component.getTextSize()));
        mTextPaint.setTypeface(component.getTypeface());
    }

    private float maxLabelWidth(AxisBase axis, List<Float> values) {
        setTextPaint(axis);
        float w = 0;
        for (float v : values) {
            w = Math.max(w, mTextPaint.measureText(axis.getFormattedLabel(v)));
        }
        return w;
    }

    private boolean drawsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private boolean legendShown() {
        if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE || mData == null) {
            return false;
        }
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && set.getLabel().length() > 0) {
                return true;
            }
        }
        return false;
    }

    /** Leaves room for the labels of the axes, the legend and the description. */
    private void calculateOffsets(List<Float> xLabels, List<Float> leftLabels, List<Float> rightLabels) {
        float pad = dp(5);
        float left = pad, top = pad, right = pad, bottom = pad;
        float xLabelRoom = 0;
        if (drawsLabels(mXAxis)) {
            setTextPaint(mXAxis);
            xLabelRoom = mHorizontal ? maxLabelWidth(mXAxis, xLabels) + pad : mTextPaint.getTextSize() + pad;
        }
        boolean xAtBottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        boolean xBoth = mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        if (mHorizontal) {
            if (xAtBottom || xBoth) {
                left += xLabelRoom;
            }
            if (!xAtBottom || xBoth) {
                right += xLabelRoom;
            }
            if (drawsLabels(mAxisLeft)) {
                setTextPaint(mAxisLeft);
                top += mTextPaint.getTextSize() + pad;
            }
            if (drawsLabels(mAxisRight)) {
                setTextPaint(mAxisRight);
                bottom += mTextPaint.getTextSize() + pad;
            }
        } else {
            if (xAtBottom || xBoth) {
                bottom += xLabelRoom;
            }
            if (!xAtBottom || xBoth) {
                top += xLabelRoom;
            }
            if (drawsLabels(mAxisLeft)) {
                left += maxLabelWidth(mAxisLeft, leftLabels) + pad;
            }
            if (drawsLabels(mAxisRight)) {
                right += maxLabelWidth(mAxisRight, rightLabels) + pad;
            }
        }
        if (legendShown()) {
            bottom += dp(mLegend.getTextSize()) + pad;
        }
        mContent.set(left, top, getWidth() - right, getHeight() - bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data or no entries, this stub draws nothing; MPAndroidChart writes its no-data
        // text when the data is null.
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        List<Float> xLabels = labelValues(mXAxis, mData.getXMin(), mData.getXMax());
        List<Float> leftLabels = labelValues(mAxisLeft, mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        List<Float> rightLabels = labelValues(mAxisRight, mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        calculateOffsets(xLabels, leftLabels, rightLabels);
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawGrid(canvas, mXAxis, xLabels, true);
        drawGrid(canvas, mAxisLeft, leftLabels, false);
        drawGrid(canvas, mAxisRight, rightLabels, false);
        canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        if (mHighlight != null) {
            drawHighlight(canvas, mHighlight);
        }
        canvas.restore();
        drawAxisLines(canvas);
        drawXLabels(canvas, xLabels);
        drawYLabels(canvas, mAxisLeft, leftLabels, true);
        drawYLabels(canvas, mAxisRight, rightLabels, false);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(mContent, mPaint);
        }
        drawValues(canvas);
        drawLegendAndDescription(canvas);
    }

    /** Grid lines across the content at an axis's label values; the y axes' values map by their own range. */
    private void drawGrid(Canvas canvas, AxisBase axis, List<Float> values, boolean isX) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getGridColor());
        mPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
        mPaint.setPathEffect(axis.getGridDashPathEffect());
        for (float v : values) {
            float f = isX ? (v - mXMin) / (mXMax - mXMin) : (v - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum);
            boolean vertical = isX != mHorizontal;
            if (vertical) {
                float x = mContent.left + f * mContent.width();
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            } else {
                float y = mContent.bottom - f * mContent.height();
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
        }
        mPaint.setPathEffect(null);
    }

    private void drawAxisLines(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        boolean xAtBottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            if (mHorizontal) {
                float x = xAtBottom ? mContent.left : mContent.right;
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            } else {
                float y = xAtBottom ? mContent.bottom : mContent.top;
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            if (mHorizontal) {
                canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mPaint);
            } else {
                canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
            }
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisRight.getAxisLineColor());
            if (mHorizontal) {
                canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
            } else {
                canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mPaint);
            }
        }
    }

    private void drawXLabels(Canvas canvas, List<Float> values) {
        if (!drawsLabels(mXAxis)) {
            return;
        }
        setTextPaint(mXAxis);
        boolean atBottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        float pad = dp(4);
        for (float v : values) {
            String label = mXAxis.getFormattedLabel(v);
            float[] p = toPixel(v, mAxisLeft.mAxisMinimum);
            if (mHorizontal) {
                mTextPaint.setTextAlign(atBottom ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = atBottom ? mContent.left - pad : mContent.right + pad;
                canvas.drawText(label, x, p[1] + mTextPaint.getTextSize() / 3, mTextPaint);
            } else {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                float x = p[0];
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = mTextPaint.measureText(label) / 2;
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                float y = atBottom ? mContent.bottom + pad + mTextPaint.getTextSize() : mContent.top - pad;
                canvas.drawText(label, x, y, mTextPaint);
            }
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, List<Float> values, boolean left) {
        if (!drawsLabels(axis)) {
            return;
        }
        setTextPaint(axis);
        float pad = dp(4);
        for (int i = 0; i < values.size(); i++) {
            float v = values.get(i);
            if (!axis.isDrawTopYLabelEntryEnabled() && i == values.size() - 1) {
                break;
            }
            String label = axis.getFormattedLabel(v);
            float f = (v - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum);
            if (mHorizontal) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                float x = mContent.left + f * mContent.width();
                float y = left ? mContent.top - pad : mContent.bottom + pad + mTextPaint.getTextSize();
                canvas.drawText(label, x, y, mTextPaint);
            } else {
                mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = left ? mContent.left - pad : mContent.right + pad;
                float y = mContent.bottom - f * mContent.height() + mTextPaint.getTextSize() / 3;
                canvas.drawText(label, x, y, mTextPaint);
            }
        }
    }

    /** Writes each value beside its point while the chart holds fewer entries than the visible count. */
    private void drawValues(Canvas canvas) {
        // Unlike the library, the visible count is not multiplied by the zoom, so zooming in never
        // brings the values back.
        if (mData.getEntryCount() >= mMaxVisibleCount) {
            return;
        }
        mTextPaint.setTypeface(null);
        mTextPaint.setTextAlign(mHorizontal ? Paint.Align.LEFT : Paint.Align.CENTER);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            // Values are always black and use one fixed format with one decimal here, so 1234.56
            // shows as "1,234.6"; the library uses each data set's value text color and value
            // formatter.
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = toPixel(e.getX(), e.getY());
                String text = VALUE_FORMAT.format(e.getY());
                if (mHorizontal) {
                    canvas.drawText(text, p[0] + dp(4), p[1] + mTextPaint.getTextSize() / 3, mTextPaint);
                } else {
                    canvas.drawText(text, p[0], p[1] - dp(5), mTextPaint);
                }
            }
        }
    }

    private void drawLegendAndDescription(Canvas canvas) {
        float pad = dp(5);
        if (legendShown()) {
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            mTextPaint.setTextSize(dp(mLegend.getTextSize()));
            mTextPaint.setTypeface(mLegend.getTypeface());
            float size = mTextPaint.getTextSize();
            // The legend entries go in a single row at the bottom left with no wrapping, so long
            // labels can run under the description or off the view.
            float x = pad, y = getHeight() - pad;
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                if (set.getLabel() == null || set.getLabel().length() == 0) {
                    continue;
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + size / 2, y - size / 2, size / 2, mPaint);
                } else if (mLegend.getForm() == Legend.LegendForm.LINE) {
                    canvas.drawRect(x, y - size / 2 - dp(1), x + size, y - size / 2 + dp(1), mPaint);
                } else if (mLegend.getForm() != Legend.LegendForm.EMPTY) {
                    canvas.drawRect(x, y - size, x + size, y, mPaint);
                }
                x += size + pad;
                mTextPaint.setColor(mLegend.getTextColor());
                canvas.drawText(set.getLabel(), x, y, mTextPaint);
                x += mTextPaint.measureText(set.getLabel()) + 2 * pad;
            }
        }
        if (mDescription != null && mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            mTextPaint.setTextSize(dp(mDescription.getTextSize()));
            mTextPaint.setTypeface(mDescription.getTypeface());
            mTextPaint.setColor(mDescription.getTextColor());
            canvas.drawText(mDescription.getText(), getWidth() - pad, getHeight() - pad, mTextPaint);
        }
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawHighlight(Canvas canvas, Highlight high);
}
