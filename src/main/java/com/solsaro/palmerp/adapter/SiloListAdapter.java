/*
 * Shows one row per string in the list using item_silo_list. Binding only attaches a click
 * listener to the row's edit view. A tap reports that row's position to the OnItemClickListener
 * given to the constructor. The adapter keeps no other state.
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

import java.util.List;

public class SiloListAdapter extends RecyclerView.Adapter<SiloListAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied. It must not be null, because getItemCount calls size on it
     * without a check.
     */
    List<String> data;
    private Context context;
    /**
     * Receives the position of the row whose edit view was tapped.
     */
    private OnItemClickListener kufangCheckCallBack;

    public SiloListAdapter(Context context, List<String> data, OnItemClickListener callBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = callBack;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        String itemBean = data.get(position);
        // The listener is replaced on every bind because holders are recycled. It reports the
        // position captured at this holder's latest bind.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and attachToRoot false applies the parent's layout params and
        // leaves attaching the row to RecyclerView.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_silo_list, parent, false);
        return new MyViewHolder(convertView);
    }

    /**
     * Static, so it holds no adapter reference. Its fields are not private because the binding
     * class assigns them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ware_house_name_out)
        TextView tvWareHouseNameOut;
        @BindView(R.id.tv_position_name_out)
        TextView tvPositionNameOut;
        @BindView(R.id.tv_ware_house_name_in)
        TextView tvWareHouseNameIn;
        @BindView(R.id.tv_position_name_in)
        TextView tvPositionNameIn;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_part_guige)
        TextView tvPartGuige;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_stock_amount)
        TextView tvStockAmount;
        @BindView(R.id.tv_check_amount)
        TextView tvCheckAmount;
        @BindView(R.id.tv_edit)
        TextView tvEdit;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
