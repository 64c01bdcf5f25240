package com.solsaro.palmerp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Square frame: its height equals its width, so grid cells keep their images square.
 */
public class HEquesWView extends FrameLayout {

    public HEquesWView(Context context) {
        super(context);
    }

    public HEquesWView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HEquesWView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高 = 宽
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
