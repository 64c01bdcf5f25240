/*
 * Binds each warehouse bean as a row with its totals and, on every bind, builds that row's
 * position children by hand into a nested LinearLayout. The selection lives in the position beans'
 * select flags. A tap on a child clears the flags of every warehouse's positions, sets the tapped
 * one and redraws everything. The listener receives the warehouse bean and the child's index
 * within that warehouse's position list, not the adapter position.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.CangWeiPositionVO;

import java.util.ArrayList;
import java.util.List;

/**
 * A part's stock by warehouse, each warehouse with its positions (仓位) below it: name, stock and
 * defective stock. Tapping a position selects it (one in the whole list) and reports its warehouse
 * and its index in that warehouse's position list.
 */
public class CangWeiPositionAdapter extends RecyclerView.Adapter<CangWeiPositionAdapter.ViewHolder> {

    private Context context;
    private List<CangWeiPositionVO.ContentBean> data = new ArrayList<>();
    private OnItemClick onItemClick;

    public CangWeiPositionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given beans into the internal list; a null argument clears the list. The whole
     * list is then redrawn.
     */
    public void refreshList(List<CangWeiPositionVO.ContentBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cang_wei_position, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CangWeiPositionVO.ContentBean bean = data.get(position);
        holder.tvWarehouseName.setText(bean.getWarehouseName());
        holder.tvStock.setText(String.valueOf(bean.getStockAmount()));
        holder.tvDefective.setText(String.valueOf(bean.getDefectiveAmount()));
        // The children from the previous bind are removed first. Otherwise a recycled holder would
        // stack this warehouse's positions under the old ones.
        holder.llPositions.removeAllViews();
        List<CangWeiPositionVO.ContentBean.PositionListBean> positionList = bean.getPositionList();
        // With no position list the row shows only the warehouse totals. removeAllViews has
        // already run, so no stale children remain.
        if (positionList == null) {
            return;
        }
        for (int i = 0; i < positionList.size(); i++) {
            // The index is copied into a final local so the click listener captures this child's
            // place in its list. For example, the third position reports 2.
            final int index = i;
            final CangWeiPositionVO.ContentBean.PositionListBean positionBean = positionList.get(i);
            // Children are inflated fresh on every bind, so a warehouse with n positions costs n
            // inflations each time it is bound.
            View child = LayoutInflater.from(context).inflate(R.layout.item_cang_wei_position_child, holder.llPositions, false);
            TextView tvPositionName = child.findViewById(R.id.tv_position_name);
            TextView tvStock = child.findViewById(R.id.tv_stock);
            TextView tvDefective = child.findViewById(R.id.tv_defective);
            tvPositionName.setText(positionBean.getPositionName());
            tvStock.setText(String.valueOf(positionBean.getStockAmount()));
            tvDefective.setText(String.valueOf(positionBean.getDefectiveAmount()));
            // The selected position gets the colore5e5e5 background and every other position gets
            // white.
            child.setBackgroundColor(context.getResources().getColor(positionBean.isSelect() ? R.color.colore5e5e5 : R.color.colorwhite));
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flags are cleared across all warehouses, not just this one, before the
                    // tapped flag is set. Warehouses whose position list is null are skipped.
                    for (CangWeiPositionVO.ContentBean warehouse : data) {
                        if (warehouse.getPositionList() != null) {
                            for (CangWeiPositionVO.ContentBean.PositionListBean p : warehouse.getPositionList()) {
                                p.setSelect(false);
                            }
                        }
                    }
                    positionBean.setSelect(true);
                    // A full refresh is needed because the flag that was just cleared may belong
                    // to a child in another warehouse's row.
                    notifyDataSetChanged();
                    if (onItemClick != null) {
                        onItemClick.onItemClickListener(bean, index);
                    }
                }
            });
            holder.llPositions.addView(child);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvWarehouseName;
        TextView tvStock;
        TextView tvDefective;
        LinearLayout llPositions;

        ViewHolder(View view) {
            super(view);
            tvWarehouseName = view.findViewById(R.id.tv_warehouse_name);
            tvStock = view.findViewById(R.id.tv_stock);
            tvDefective = view.findViewById(R.id.tv_defective);
            llPositions = view.findViewById(R.id.ll_positions);
        }
    }

    public interface OnItemClick {
        void onItemClickListener(CangWeiPositionVO.ContentBean bean, int position);
    }
}
