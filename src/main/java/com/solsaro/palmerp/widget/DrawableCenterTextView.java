/*
 * Before each draw, measures text width plus drawable width plus padding, moves gravity to the
 * drawable's side and translates the canvas so that block sits in the middle. When the block is as
 * wide as the free space or wider, the plain TextView drawing is kept. When both left and right
 * drawables are set, only the left one is measured and centred.
 */
package com.solsaro.palmerp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * TextView whose left or right drawable stays next to the text, with drawable and text centred
 * together in the view (a plain TextView pins the drawable to the edge).
 */
public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable drawableLeft = drawables[0];
        Drawable drawableRight = drawables[2];
        if (drawableLeft != null || drawableRight != null) {
            // 文字宽度 + 图片宽度 + 间距，整体居中
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWidth = drawableLeft != null ? drawableLeft.getIntrinsicWidth() : drawableRight.getIntrinsicWidth();
            float bodyWidth = textWidth + drawableWidth + drawablePadding;
            if (drawableLeft != null) {
                // Example: width 300, left padding 10, text 100, drawable 24, gap 6 gives body 130
                // and offset (300−130)/2−10 = 75; LEFT gravity starts the block at x 10, the
                // translate moves it to 85, leaving 85 on each side.
                float offset = (getWidth() - bodyWidth) / 2 - getPaddingLeft();
                if (offset > 0) {
                    // setGravity only acts when the gravity changes, so after the first draw this
                    // line changes nothing.
                    setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    canvas.translate(offset, 0);
                }
            } else {
                float offset = (getWidth() - bodyWidth) / 2 - getPaddingRight();
                if (offset > 0) {
                    setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    canvas.translate(-offset, 0);
                }
            }
        }
        super.onDraw(canvas);
    }
}
