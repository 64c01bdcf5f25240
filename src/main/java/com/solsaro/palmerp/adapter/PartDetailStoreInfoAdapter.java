/*
 * Shows one row per PartDetailStoreInfoVO.ContentBean, with a warehouse name, a position name and
 * three stock figures. Rows are inflated from item_part_detail_store_info in onCreateViewHolder.
 * The holder's constructor looks up the five TextViews through ButterKnife, and onBindViewHolder
 * copies the bean at the given position into them. Item count and data both come from the list
 * held by the adapter.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.PartDetailStoreInfoVO;

import java.util.List;

public class PartDetailStoreInfoAdapter extends RecyclerView.Adapter<PartDetailStoreInfoAdapter.MyViewHolder> {

    private Context context;
    private List<PartDetailStoreInfoVO.ContentBean> content;

    public PartDetailStoreInfoAdapter(Context context, List<PartDetailStoreInfoVO.ContentBean> content) {
        this.context = context;
        // Stored by reference, so edits the caller makes to this list appear only once the adapter
        // is notified.
        this.content = content;
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PartDetailStoreInfoVO.ContentBean bean = content.get(position);
        holder.tvWarehouseName.setText(bean.getWarehouseName());
        holder.tvPositionName.setText(bean.getPositionName());
        // tvNumZheng, tvNumCan and tvNum receive getStockAmount, getDefectiveAmount and
        // getStockAllAmount respectively. Each value goes through String.valueOf, because an int
        // handed straight to setText would be taken as a resource id.
        holder.tvNumZheng.setText(String.valueOf(bean.getStockAmount()));
        holder.tvNumCan.setText(String.valueOf(bean.getDefectiveAmount()));
        holder.tvNum.setText(String.valueOf(bean.getStockAllAmount()));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_detail_store_info, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_num_zheng)
        TextView tvNumZheng;
        @BindView(R.id.tv_num_can)
        TextView tvNumCan;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
