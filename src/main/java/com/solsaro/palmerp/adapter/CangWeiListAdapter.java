/*
 * Keeps its own list of position beans. refreshList fills it with a first page and addList extends
 * it with later pages, and each bean is bound into a search-result row. The caller's lists are
 * copied into the internal list, so later changes to them only show after another call. Each call
 * redraws the whole list, and a tap passes the row's bean to the listener if one is set.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.SiloPositionListVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions (仓位) to pick from, page by page: warehouse and position name, capacity, stock and
 * purpose, in the row layout of SiloPositionAdapter. A tap reports the position.
 */
public class CangWeiListAdapter extends RecyclerView.Adapter<CangWeiListAdapter.MyViewHolder> {

    private Context context;
    /**
     * This list starts empty and is never replaced, so it is never null and getItemCount needs no
     * check.
     */
    private List<SiloPositionListVO.ContentBean> data = new ArrayList<>();
    private OnItemClick onItemClick;

    public CangWeiListAdapter(Context context) {
        this.context = context;
    }

    /**
     * 第一页：替换列表
     */
    public void refreshList(List<SiloPositionListVO.ContentBean> list) {
        // Clearing comes before adding, so a null page leaves the list empty rather than
        // unchanged.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 后续页：追加
     */
    public void addList(List<SiloPositionListVO.ContentBean> list) {
        // A null page appends nothing but still triggers a full redraw.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Optional. While it is null, taps are ignored.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_silo_position_search, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final SiloPositionListVO.ContentBean bean = data.get(position);
        // The warehouse and position names are joined by four spaces on one line. For example,
        // "W1" and "P03" give "W1    P03".
        holder.tvPositionName.setText(bean.getWarehouseName() + "    " + bean.getPositionName());
        // Capacity and stock are numbers, so they are turned into text with String.valueOf before
        // they are shown.
        holder.tvRong.setText(String.valueOf(bean.getShelfCapacity()));
        holder.tvKu.setText(String.valueOf(bean.getStockAmount()));
        // The purpose line is hidden when the purpose is null or empty. Both branches set
        // visibility, because a recycled row may still show the previous row's purpose.
        if (TextUtils.isEmpty(bean.getPurpose())) {
            holder.tvTu.setVisibility(View.GONE);
        } else {
            holder.tvTu.setVisibility(View.VISIBLE);
            holder.tvTu.setText(bean.getPurpose());
        }
        // The click passes the bean captured at bind time, so it reports the position this row
        // shows.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemClickListener(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPositionName;
        TextView tvRong;
        TextView tvKu;
        TextView tvTu;
        LinearLayout llRootView;

        MyViewHolder(View view) {
            super(view);
            tvPositionName = view.findViewById(R.id.tv_position_name);
            tvRong = view.findViewById(R.id.tv_rong);
            tvKu = view.findViewById(R.id.tv_ku);
            tvTu = view.findViewById(R.id.tv_tu);
            llRootView = view.findViewById(R.id.ll_root_view);
        }
    }

    public interface OnItemClick {
        void onItemClickListener(SiloPositionListVO.ContentBean positionNameListBean);
    }
}
