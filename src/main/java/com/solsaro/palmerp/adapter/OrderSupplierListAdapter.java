/*
 * Shows a list of names, one row per ListBean. A tap on a row is reported to the
 * OnItemClickListener given in the constructor as the tapped position only, so the caller looks
 * the item up in its own list. The list is kept by reference as passed, and a null list shows no
 * rows.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.vo.OrderSupplierBean;

import java.util.List;

public class OrderSupplierListAdapter extends RecyclerView.Adapter<OrderSupplierListAdapter.ViewHolder> {

    private Context context;
    private List<OrderSupplierBean.DataBean.ListBean> list;
    /**
     * Receives each row tap as an index into the list passed to the constructor.
     */
    private OnItemClickListener kufangCheckCallBack;

    public OrderSupplierListAdapter(Context context, List<OrderSupplierBean.DataBean.ListBean> list, OnItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        if (list != null){
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The listener is rebuilt on every bind so a recycled row reports the position of the item
        // it now shows.
        holder.tvWareHouseName.setText(list.get(position).getName());
        holder.llHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent without attaching applies the root's layout_width and
        // layout_height to the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Static, so the holder keeps no reference to the enclosing adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.ll_house_name)
        LinearLayout llHouseName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
