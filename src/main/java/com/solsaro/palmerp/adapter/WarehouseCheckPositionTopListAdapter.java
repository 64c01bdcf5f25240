/*
 * Lists position headings with a selected or unselected icon and reports taps through an
 * OnItemClick listener. The adapter keeps its own list: refreshList copies the given items into it
 * and redraws, and getList hands back that same list. Selection is only drawn from each bean's
 * flag; the adapter never changes it and leaves that to the listener.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.PositionHeadListBean;

import java.util.ArrayList;
import java.util.List;

public class WarehouseCheckPositionTopListAdapter extends RecyclerView.Adapter<WarehouseCheckPositionTopListAdapter.ViewHolder> {
    private Context context;
    /**
     * Created once and afterwards only cleared and refilled, so it is never null here.
     */
    private List<PositionHeadListBean> list = new ArrayList<>();
    /**
     * Must be set with setOnItemClick before any row is tapped, since the click calls it without a
     * null check.
     */
    OnItemClick onItemClick;

    public WarehouseCheckPositionTopListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<PositionHeadListBean> getList() {
        // Returns the adapter's own list, not a copy, so changes made through it show after the
        // next redraw.
        return list == null ? new ArrayList<PositionHeadListBean>() : list;
    }

    @Override
    public WarehouseCheckPositionTopListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_warehouse_check_position, parent, false);
        return new WarehouseCheckPositionTopListAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PositionHeadListBean bean = list.get(position);
        holder.tvPortionName.setText(bean.getName());
        if (bean.isSelect()){
            holder.ivIsSelect.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_yixuan));
        }else{
            holder.ivIsSelect.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_weixuan));
        }
        holder.llyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bean and the position it was bound at.
                onItemClick.onItemClick(bean,position);
            }
        });

    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_select)
        ImageView ivIsSelect;
        @BindView(R.id.tv_portion_name)
        TextView tvPortionName;
        @BindView(R.id.lly_item)
        LinearLayout llyItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null list is ignored and the rows stay as they were; otherwise the items are copied, so
     * later changes to the caller's list do not reach the adapter.
     */
    public void refreshList(List<PositionHeadListBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(PositionHeadListBean warehouseWaitUpListsBean,int pos);
    }
}
