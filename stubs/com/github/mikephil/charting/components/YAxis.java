// Stand-in written for this app: a small replacement of the MPAndroidChart library (line and horizontal bar charts that draw the data they are given; not served by any registry).
package com.github.mikephil.charting.components;

/** An axis of the entries' y values; a chart has one on the left and one on the right. */
public class YAxis extends AxisBase {
    private boolean mDrawTopYLabelEntry = true;
    /** The room left above the greatest value, as a share of the range. */
    private float mSpacePercentTop = 10f;

    public void setDrawTopYLabelEntry(boolean enabled) {
        mDrawTopYLabelEntry = enabled;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return mDrawTopYLabelEntry;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0) {
            range = Math.abs(dataMax) == 0 ? 1f : Math.abs(dataMax);
        }
        super.calculate(mCustomAxisMin ? mAxisMinimum : dataMin - range * mSpacePercentTop / 100f,
                dataMax + range * mSpacePercentTop / 100f);
    }
}
