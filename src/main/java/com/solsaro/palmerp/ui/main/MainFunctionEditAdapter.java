/*
 * Shows two lists as one scrolling list and lets the user move entries between them. Positions map
 * to the lists by offsets from the two header rows, so getItemViewType, getItemCount and
 * onBindViewHolder must agree on that layout. The adapter keeps the lists it is given and changes
 * them in place, so the caller sees the new choice and order. Dragging runs through the
 * ItemTouchHelper passed in: a long press on a chosen row starts it, onItemMove swaps rows, and
 * FunctionViewHolder colours the row while dragging and refreshes every row on release.
 */
package com.solsaro.palmerp.ui.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.constant.WarehouseMessageRoutes;
import com.solsaro.palmerp.listener.ItemDragListener;
import com.solsaro.palmerp.listener.ItemMoveListener;
import com.solsaro.palmerp.model.MessageModel;
import com.solsaro.palmerp.vo.MainUserModelVO;

import java.util.Collections;
import java.util.List;

/**
 * Edits the common functions of the home page. Rows, in order: the header of the chosen functions
 * with 完成 (type 0), the chosen functions (type 1), the header of the other functions (type 2) and
 * the other functions (type 3). Tapping a chosen function moves it to the others; tapping another
 * moves it to the chosen ones unless 8 are chosen already. Chosen functions are reordered by
 * pressing and dragging them. The listener hears (view, type, 0) when the limit stops a move and
 * (view, 0, 1) when 完成 is tapped.
 */
public class MainFunctionEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveListener {

    /**
     * These values are the view types and are also passed to OnMyChannelItemClickListener as its
     * viewType argument.
     */
    public static final int TYPE_MY_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_HEADER = 2;
    public static final int TYPE_OTHER = 3;

    // 最多可选常用功能数
    private static final int MAX_SELECT = 8;

    private Context context;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Chosen functions, shown after the first header; the same list object the caller passed.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> dataSelect;
    /**
     * The other functions, shown after the second header; new removals from the chosen list go to
     * its front.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> data;
    private OnMyChannelItemClickListener onMyChannelItemClickListener;

    public MainFunctionEditAdapter(Context context, ItemTouchHelper itemTouchHelper,
                                   List<MainUserModelVO.ContentBean.FunctionListBeanX> dataSelect,
                                   List<MainUserModelVO.ContentBean.FunctionListBeanX> data) {
        this.context = context;
        this.itemTouchHelper = itemTouchHelper;
        this.dataSelect = dataSelect;
        this.data = data;
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener onMyChannelItemClickListener) {
        this.onMyChannelItemClickListener = onMyChannelItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 chosen and 5 others: position 0 is the first header, 1 to 3 are chosen, 4 is the
        // second header, 5 to 9 are the others.
        if (position == 0) {
            return TYPE_MY_HEADER;
        } else if (position <= dataSelect.size()) {
            return TYPE_MY;
        } else if (position == dataSelect.size() + 1) {
            return TYPE_OTHER_HEADER;
        }
        return TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        // The 2 counts the headers, so both headers still show when both lists are empty; in the
        // example above 3 + 5 + 2 = 10 rows.
        return dataSelect.size() + data.size() + 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_MY_HEADER || viewType == TYPE_OTHER_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.item_main_function_edit_header, parent, false));
        }
        return new FunctionViewHolder(inflater.inflate(R.layout.item_main_function_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Header holders are built only for the two header types, so the instanceof check and the
        // viewType agree.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            if (viewType == TYPE_MY_HEADER) {
                headerHolder.tvTitle.setText("常用功能");
                headerHolder.tvTips.setText("按住拖动可调整顺序");
                headerHolder.tvFinish.setVisibility(View.VISIBLE);
                // Set on every bind, so the listener always uses the current listener field; only
                // the first header shows the button at all.
                headerHolder.tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onMyChannelItemClickListener != null) {
                            onMyChannelItemClickListener.onItemClick(v, TYPE_MY_HEADER, 1);
                        }
                    }
                });
            } else {
                headerHolder.tvTitle.setText("全部功能");
                headerHolder.tvTips.setText("点击添加到常用功能");
                headerHolder.tvFinish.setVisibility(View.GONE);
            }
            return;
        }
        final FunctionViewHolder functionHolder = (FunctionViewHolder) holder;
        // Chosen rows skip one header, other rows skip the chosen rows and both headers: with 3
        // chosen, position 5 reads data index 5 - 3 - 2 = 0.
        final MainUserModelVO.ContentBean.FunctionListBeanX bean = viewType == TYPE_MY
                ? dataSelect.get(position - 1) : data.get(position - dataSelect.size() - 2);
        functionHolder.tvModelName.setText(bean.getFunctionName());
        // The icon is looked up by function code; a code with no MessageModel clears the image so
        // a reused holder does not keep another row's icon.
        MessageModel messageModel = WarehouseMessageRoutes.messageModels.get(bean.getFunctionCode());
        if (messageModel != null) {
            functionHolder.ivModelImg.setImageResource(messageModel.getSmallImage());
        } else {
            functionHolder.ivModelImg.setImageDrawable(null);
        }
        // Platform icons mark what a tap does: remove for chosen rows, add for the others.
        functionHolder.ivEdit.setImageResource(viewType == TYPE_MY ? android.R.drawable.ic_delete : android.R.drawable.ic_input_add);
        functionHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time, because drags and earlier taps shift rows after
                // binding; NO_POSITION means the row is being removed, so the tap is ignored.
                int adapterPosition = functionHolder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (getItemViewType(adapterPosition) == TYPE_MY) {
                    // 移出常用功能
                    dataSelect.remove(bean);
                    // List.remove(Object) drops the first equal entry; the function is put at the
                    // front of the other list. Both sections and the second header move, so every
                    // row is refreshed.
                    data.add(0, bean);
                    notifyDataSetChanged();
                } else if (dataSelect.size() >= MAX_SELECT) {
                    if (onMyChannelItemClickListener != null) {
                        onMyChannelItemClickListener.onItemClick(v, TYPE_OTHER, 0);
                    }
                } else {
                    data.remove(bean);
                    // Added functions go to the end of the chosen list.
                    dataSelect.add(bean);
                    notifyDataSetChanged();
                }
            }
        });
        if (viewType == TYPE_MY) {
            // 按住常用功能即可拖动排序
            functionHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemTouchHelper.startDrag(functionHolder);
                    return true;
                }
            });
        } else {
            // Chosen and other rows share FunctionViewHolder, so a holder reused for an other row
            // must lose the drag listener it may have had.
            functionHolder.itemView.setOnLongClickListener(null);
        }
    }

    /**
     * Moves a chosen function while it is dragged; only chosen functions move.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // A move that touches a header or an other row is ignored, so only chosen functions can be
        // dragged among themselves.
        if (getItemViewType(fromPosition) != TYPE_MY || getItemViewType(toPosition) != TYPE_MY) {
            return;
        }
        // Positions are shifted by the first header: moving from position 2 to 3 swaps dataSelect
        // entries 1 and 2.
        Collections.swap(dataSelect, fromPosition - 1, toPosition - 1);
        notifyItemMoved(fromPosition, toPosition);
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTips;
        TextView tvFinish;

        HeaderViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTips = view.findViewById(R.id.tv_tips);
            tvFinish = view.findViewById(R.id.tv_finish);
        }
    }

    class FunctionViewHolder extends RecyclerView.ViewHolder implements ItemDragListener {
        ImageView ivModelImg;
        TextView tvModelName;
        ImageView ivEdit;

        FunctionViewHolder(View view) {
            super(view);
            ivModelImg = view.findViewById(R.id.iv_model_img);
            tvModelName = view.findViewById(R.id.tv_model_name);
            ivEdit = view.findViewById(R.id.iv_edit);
        }

        @Override
        public void onItemSelected() {
            // Marks the row being dragged.
            itemView.setBackgroundColor(context.getResources().getColor(R.color.colore5e5e5));
        }

        @Override
        public void onItemFinish() {
            itemView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            // Restores the normal colour and rebinds every row after the drop, so each row's click
            // listener and icons match the order left by the swaps.
            notifyDataSetChanged();
        }
    }

    public interface OnMyChannelItemClickListener {
        /**
         * The third argument is a flag, not a row: 1 when the finish button is tapped, 0 when the
         * limit refuses an add.
         */
        void onItemClick(View view, int viewType, int position);
    }
}
