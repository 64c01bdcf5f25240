/*
 * Image view that clips its drawing to a rounded rectangle the size of the view. Each draw
 * rebuilds a path with a 5 dp corner radius and clips the canvas to it. It then lets the normal
 * image drawing run and restores the canvas.
 */
package com.solsaro.palmerp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn with rounded corners (the part pictures in the part lists).
 */
public class XCRoundRectImageView extends ImageView {

    // 圆角半径 dp
    private static final int RADIUS_DP = 5;

    /**
     * The path and rectangle are reset and reused on each draw rather than allocated per frame.
     */
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public XCRoundRectImageView(Context context) {
        super(context);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius converted to pixels through density, for example 10 px at density 2.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        // Saving before the clip and restoring after it keeps the rounded clip from reaching
        // anything drawn later on the same canvas.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
