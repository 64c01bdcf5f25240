/*
 * A custom View that draws a filled pie-style progress indicator. A full disc in the background
 * colour is covered by a sector in the ring colour that starts at the top and sweeps clockwise in
 * proportion to mProgress out of 100. Colours come from styled attributes, and setProgress updates
 * the value and requests a redraw.
 */
package com.solsaro.palmerp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.StyleableIds;

public class RoundCompletedProgressView extends View {
    private Paint mPaint;
    private Rect mBound;

    private float mStrokeWidth;
    private float mRadius;
    private float mRingRadius;

    private int mRingBgColor;//圆环背景颜色
    private int mCircleColor;
    private int mRingColor;//圆环颜色


    /**
     * 圆心X
     */
    private int mXCenter;
    /**
     * 圆心Y
     */
    private int mYCenter;

    /**
     * 字的长度
     */
    private float mTxtWidth;
    /**
     * 字的高度
     */
    private float mTxtHeight;

    /**
     * Denominator for the sweep, so setProgress takes a percentage.
     */
    private int mTotalProgress = 100;

    private int mProgress; //当前进度

    private Paint mCirclePaint;
    private Paint mRingPaint;
    private Paint mRingPaintBg;
    private Paint mTextPaint;
    private Bitmap bitmap;
    private int mDiameter = 0;

    private OnClickListener mListener;

    public RoundCompletedProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Indices 1 to 4 pick entries of the TasksCompletedView attribute array, with 100 px
        // defaults for the two dimensions. recycle must follow the reads.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.TasksCompletedView, 0, 0);
        mRadius = ta.getDimension(1, 100);
        mStrokeWidth = ta.getDimension(4, 100);
        mRingColor = ta.getColor(3, context.getResources().getColor(R.color.colorPrimaryApp));
        mRingBgColor = ta.getColor(2, context.getResources().getColor(R.color.colorbbbbbb));
        ta.recycle();
        mPaint = new Paint();
        mBound = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval spans the full measured width and height, so the pie is circular only when the
        // view is square.
        int center = getMeasuredWidth();
        int mYCenter = getMeasuredHeight();
        //定义的圆弧的形状和大小的界限
        RectF oval = new RectF(0, 0, center, mYCenter);
        mPaint.setColor(mRingBgColor);
        canvas.drawArc(oval, 0, 360, true, mPaint); //useCenter是否连接到圆心，变成扇形, true为实心，false为空心
        // Sweep uses integer math and truncates. For example, progress 37 gives 360*37/100 = 133
        // degrees, while 100 fills the disc.
        mPaint.setColor(mRingColor);
        //根据进度画圆弧
        canvas.drawArc(oval, -90, 360 * mProgress / mTotalProgress, true, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (widthMode) {
            case MeasureSpec.AT_MOST://wrap_content
                widthSize = getPaddingLeft() + getPaddingRight() + mBound.width();
                break;
            case MeasureSpec.EXACTLY://match_parent 精确值
                widthSize = getPaddingLeft() + getPaddingRight();
                break;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (heightMode) {
            case MeasureSpec.AT_MOST://wrap_content
                heightSize = getPaddingTop() + getPaddingBottom() + mBound.height();
                break;
            case MeasureSpec.EXACTLY://match_parent 精确值
                heightSize = getPaddingTop() + getPaddingBottom();
                break;

        }

        // Both measured sides come from mDiameter, raised to at least 40 px. Since mDiameter
        // starts at 0, the first measure gives 40×40.
        if (mDiameter <= 40) {
            mDiameter = 40;
        }
        setMeasuredDimension(mDiameter, mDiameter);
    }

    /**
     * Stores the value as given with no clamping. postInvalidate schedules onDraw to redraw with
     * the new sweep.
     */
    public void setProgress(int percent) {
        mProgress = percent;
        postInvalidate();
    }

}
