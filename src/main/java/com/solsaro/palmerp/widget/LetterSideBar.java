/*
 * Letters share the height evenly: onDraw gives each a slot of height divided by the count, and
 * dispatchTouchEvent maps the touch y to the same slot, so the drawn letter and the reported one
 * line up. choose holds the highlighted slot and is cleared on lift, cancel and each new letter
 * set.
 */
package com.solsaro.palmerp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solsaro.frontpalmerp.R;

/**
 * Vertical bar of index letters beside a list. drawLetter sets the letters; touching or sliding
 * over the bar reports the letter under the finger, once per change.
 */
public class LetterSideBar extends View {

    /**
     * Never null, since drawLetter swaps null for an empty array, so the length checks in onDraw
     * and dispatchTouchEvent are enough; a null entry leaves its slot blank when drawn.
     */
    private String[] letters = new String[0];
    /**
     * Index of the letter under the finger, or -1 when none is touched.
     */
    private int choose = -1;
    private final Paint paint = new Paint();
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public LetterSideBar(Context context) {
        super(context);
    }

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置要显示的首字母并重绘
     */
    public void drawLetter(String[] letters) {
        this.letters = letters == null ? new String[0] : letters;
        choose = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        int width = getWidth();
        float singleHeight = (float) getHeight() / letters.length;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < letters.length; i++) {
            if (letters[i] == null) {
                continue;
            }
            paint.reset();
            paint.setAntiAlias(true);
            // 12dp, but at most 80% of a slot, so a long letter list on a short bar still fits.
            paint.setTextSize(Math.min(12 * density, singleHeight * 0.8f));
            paint.setColor(getResources().getColor(i == choose ? R.color.colorPrimaryApp : R.color.color666));
            paint.setFakeBoldText(i == choose);
            float xPos = width / 2f - paint.measureText(letters[i]) / 2f;
            // Ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down by about half the text height from the slot centre, centring the glyph
            // vertically.
            float yPos = singleHeight * i + singleHeight / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(letters[i], xPos, yPos, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return super.dispatchTouchEvent(event);
        }
        // Example: height 520, 26 letters, y 105 gives 105/520×26 = 5.25, so slot 5; slots outside
        // 0 to count−1 are ignored below.
        int c = (int) (event.getY() / getHeight() * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
            default:
                // Only a change of slot calls the listener, so sliding within one letter reports
                // it once.
                if (c != choose && c >= 0 && c < letters.length) {
                    choose = c;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(letters[c]);
                    }
                    invalidate();
                }
                break;
        }
        // Consumes every event while letters are shown, so the bar keeps getting the whole
        // gesture, moves and the final up included.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
