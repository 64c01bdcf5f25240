/*
 * Swipe row built on horizontal scrolling of the whole group. Measuring sizes the first child to
 * the row's inner width and sums the other children into the menu width, and layout places all
 * children side by side, so the menu starts off to the right. dispatchTouchEvent follows the
 * finger and scrolls the group directly between 0 and the menu width. On release it hands off to a
 * Scroller that computeScroll steps frame by frame. A static reference shared by every instance
 * holds the one open row, so a press on another row closes it.
 */
package com.solsaro.palmerp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List row that slides left to show a menu. The first child is the content and fills the row; the
 * other children are the menu buttons, laid out to the right of it. Released past half the menu
 * width the row opens, otherwise it closes. Only one row is open at a time: touching another row
 * closes the open one.
 */
public class SwipeMenuLayout extends ViewGroup {

    // 当前展开的菜单，同一时间只展开一个
    private static SwipeMenuLayout mViewCache;

    /**
     * Minimum horizontal travel in pixels before a move counts as a drag, so a tap that wobbles
     * slightly still reaches the content.
     */
    private final int mScaleTouchSlop;
    private final Scroller mScroller;
    /**
     * Sum of the measured widths of the visible menu children, recomputed on each measure; it is
     * the largest scroll offset the row allows.
     */
    private int mMenuWidth;
    private boolean swipeEnable = true;
    private float mDownX;
    private float mLastX;
    /**
     * Set once a move passes the slop and reset on each press; it keeps later moves scrolling even
     * if the finger drifts back inside the slop.
     */
    private boolean isDragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScaleTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
        // Being clickable makes the group's own touch handling consume the press, so the rest of
        // the gesture keeps arriving even when no child takes it.
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        mMenuWidth = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Position 0, not the first visible child, is the content; if it is gone, every
            // remaining visible child is measured as menu.
            if (i == 0) {
                // 内容区占满宽度
                child.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                        getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), child.getLayoutParams().height));
                height = Math.max(height, child.getMeasuredHeight());
            } else {
                // Menu children get an unbounded width so each takes its natural width; for
                // example, buttons of 80 and 100 px give a menu width of 180.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
                mMenuWidth += child.getMeasuredWidth();
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        height += getPaddingTop() + getPaddingBottom();
        // An exact height from the parent overrides the tallest child plus padding.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
        // 菜单与内容同高
        int childHeight = height - getPaddingTop() - getPaddingBottom();
        // A second pass stretches each menu child to the final inner height and keeps its width,
        // so the buttons line up with the content; children already that height are not measured
        // again.
        for (int i = 1; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && child.getMeasuredHeight() != childHeight) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Because the content already fills the inner width, the menu lands just past the
            // right edge and shows only when the row scrolls.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeEnable) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDragging = false;
                    mDownX = ev.getRawX();
                    mLastX = mDownX;
                    // 按下别的条目时收起已展开的菜单
                    if (mViewCache != null && mViewCache != this) {
                        mViewCache.smoothClose();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Distance since the previous event, positive when the finger moves left; raw
                    // screen coordinates are used because the group's own scrolling would shift
                    // local ones.
                    float dx = mLastX - ev.getRawX();
                    if (isDragging || Math.abs(ev.getRawX() - mDownX) > mScaleTouchSlop) {
                        isDragging = true;
                        // Once dragging starts, the parent list is told not to take the gesture
                        // for its own scrolling.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        int target = (int) (getScrollX() + dx);
                        // The target is kept within 0 and mMenuWidth: with a 180 px menu, an
                        // offset of 170 plus a 30 px leftward move gives 200, which is held at
                        // 180.
                        target = Math.max(0, Math.min(target, mMenuWidth));
                        scrollTo(target, 0);
                    }
                    mLastX = ev.getRawX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A release on a row that is already partly or fully open also settles it; a
                    // plain tap on a closed row leaves it alone.
                    if (isDragging || getScrollX() > 0) {
                        // The row opens only past half the menu width: with 180 px the half is 90,
                        // so an offset of 91 opens and 90 closes.
                        if (getScrollX() > mMenuWidth / 2) {
                            smoothExpand();
                        } else {
                            smoothClose();
                        }
                    }
                    break;
            }
        }
        // The event always continues through normal dispatch, so children still see the press and
        // the return value comes from the standard path.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (swipeEnable) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Once dragging, moves are taken away from the children, which receive a
                    // cancel.
                    if (isDragging) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // 拖动后抬起不触发内容的点击；展开时点内容区只收起菜单
                    if (isDragging) {
                        return true;
                    }
                    // ev.getX() ignores the scroll, and the visible part of the content ends at
                    // the width minus the offset; a release there closes the menu and is kept from
                    // the content, while a release on the buttons goes through to them.
                    if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                        smoothClose();
                        return true;
                    }
                    break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void smoothExpand() {
        mViewCache = this;
        // Scrolls from the current offset by whatever remains to the full menu width; the
        // animation runs through computeScroll after the invalidate.
        mScroller.startScroll(getScrollX(), 0, mMenuWidth - getScrollX(), 0);
        invalidate();
    }

    /**
     * 平滑关闭菜单
     */
    public void smoothClose() {
        // The shared reference is cleared only if this row holds it, so closing a row that another
        // has since replaced keeps the newer open row recorded.
        if (mViewCache == this) {
            mViewCache = null;
        }
        mScroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame advances the scroller and invalidates again until the animation ends.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * false 时不能滑出菜单（并收起已展开的菜单）
     */
    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        // Disabling snaps an open row shut at once, stopping any animation that is running.
        if (!swipeEnable && getScrollX() != 0) {
            mScroller.abortAnimation();
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached row drops the shared reference and resets its scroll, so a reused row comes
        // back closed.
        if (mViewCache == this) {
            mViewCache = null;
        }
        mScroller.abortAnimation();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
