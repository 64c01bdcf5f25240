package com.solsaro.palmerp;

import com.solsaro.frontpalmerp.R;

/**
 * The attribute arrays that custom views pass to obtainStyledAttributes, in the order of
 * the declare-styleable entries of values/attrs.xml (the order of R.styleable).
 */
public final class StyleableIds {

    /**
     * RoundCompletedProgressView: 0 circleColor, 1 radius, 2 ringBgColor, 3 ringColor,
     * 4 ringStrokeWidth.
     */
    public static final int[] TasksCompletedView = {
            R.attr.circleColor, R.attr.radius, R.attr.ringBgColor, R.attr.ringColor, R.attr.ringStrokeWidth
    };

    /**
     * PackagePartCountLayouy: declares no attributes.
     */
    public static final int[] my_counter_size = {};

    private StyleableIds() {
    }
}
