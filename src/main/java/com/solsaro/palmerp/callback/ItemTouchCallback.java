/*
 * Lets RecyclerView rows be reordered by dragging through ItemTouchHelper, with long-press drag
 * and swipe both turned off, so a drag starts only from code. onMove passes each step to an
 * adapter that implements ItemMoveListener. onSelectedChanged and clearView tell a ViewHolder that
 * implements ItemDragListener when its drag begins and ends.
 */
package com.solsaro.palmerp.callback;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.solsaro.palmerp.listener.ItemDragListener;
import com.solsaro.palmerp.listener.ItemMoveListener;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    /**
     * 根据LayoutManager设置支持的滑动和拖动方向
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // 3 is ItemTouchHelper.UP | DOWN, so linear lists move only vertically; 15 adds LEFT and
        // RIGHT for the two grid managers. Swipe stays 0 in both cases.
        int dragFlags = 3;
        int swipeFlags = 0;
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            dragFlags = 15;
            swipeFlags = 0;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With this false, a drag begins only when code calls startDrag on the ItemTouchHelper.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * 当item移动时调用的方法
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

        // Rows of different view types are never swapped; false tells ItemTouchHelper no move
        // happened. With matching types true is returned even when the adapter is not an
        // ItemMoveListener, in which case no data is moved.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        } else if (recyclerView.getAdapter() instanceof ItemMoveListener) {
            ((ItemMoveListener) recyclerView.getAdapter()).onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a non-idle state notifies the holder; its end is reported by clearView through
        // onItemFinish.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemDragListener) {
                ((ItemDragListener) viewHolder).onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ItemDragListener) {
            ((ItemDragListener) viewHolder).onItemFinish();
        }
        super.clearView(recyclerView, viewHolder);
    }
}
