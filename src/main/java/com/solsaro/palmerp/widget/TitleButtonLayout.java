/*
 * Sideways-scrolling bar of text tabs. setBtns rebuilds a horizontal container inside the scroll
 * view with one text view per title. A shared selected index drives updateSelect, which marks the
 * matching tab selected and colours it. A tap updates the index, repaints the bar and then
 * notifies the listener.
 */
package com.solsaro.palmerp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;

import java.util.List;

/**
 * A row of title buttons that scrolls sideways. setBtns puts one button per title and selects the
 * first; tapping a button selects it and reports its index and title.
 */
public class TitleButtonLayout extends HorizontalScrollView {

    /**
     * This is the scroll view's only child; holding the buttons in it lets the bar scroll when
     * their total width is more than the view's.
     */
    private final LinearLayout llBtns;
    /**
     * Reset to 0 on each setBtns, so an empty list leaves nothing highlighted.
     */
    private int selectIndex = 0;
    private OnSelectListener onBtnClickListener;

    public TitleButtonLayout(Context context) {
        this(context, null);
    }

    public TitleButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        llBtns = new LinearLayout(context);
        llBtns.setOrientation(LinearLayout.HORIZONTAL);
        addView(llBtns, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setBtns(final List<String> btns) {
        llBtns.removeAllViews();
        selectIndex = 0;
        // 12 dp converted to pixels for this screen's density, for example 24 px at density 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < btns.size(); i++) {
            final int index = i;
            TextView tvBtn = new TextView(getContext());
            tvBtn.setText(btns.get(i));
            tvBtn.setGravity(Gravity.CENTER);
            tvBtn.setPadding(padding, 0, padding, 0);
            tvBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener keeps its own index, so a tap reports the button's position
                    // and the title from the same list that built it.
                    selectIndex = index;
                    updateSelect();
                    // The listener is read at tap time, so one set after setBtns still receives
                    // taps.
                    if (onBtnClickListener != null) {
                        onBtnClickListener.onselect(index, btns.get(index));
                    }
                }
            });
            llBtns.addView(tvBtn, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Highlights the first button right away; no callback fires for this first selection.
        updateSelect();
    }

    private void updateSelect() {
        for (int i = 0; i < llBtns.getChildCount(); i++) {
            TextView tvBtn = (TextView) llBtns.getChildAt(i);
            boolean select = i == selectIndex;
            tvBtn.setSelected(select);
            tvBtn.setTextColor(getResources().getColor(select ? R.color.colorPrimaryApp : R.color.color333));
        }
    }

    public void setOnBtnClickListener(OnSelectListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public interface OnSelectListener {
        void onselect(int index, String title);
    }
}
