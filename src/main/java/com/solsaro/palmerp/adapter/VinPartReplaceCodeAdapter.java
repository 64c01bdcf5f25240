/*
 * Binds each replacement-part bean of the caller's list to the kit-part row layout. It fills in
 * brand, number, name and memo, and hides the price column that this layout carries. The list is
 * kept by reference and must not be null, since getItemCount reads its size directly. After
 * changing it, the caller must notify the adapter.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.VinPartReplaceCodeListBean;

import java.util.List;

/**
 * Replacement parts of a part (brand, number, name, remark) in the row layout of the kit parts,
 * without the price column.
 */
public class VinPartReplaceCodeAdapter extends RecyclerView.Adapter<VinPartReplaceCodeAdapter.ViewHolder> {

    private Context context;
    private List<VinPartReplaceCodeListBean.ContentBean> list;

    public VinPartReplaceCodeAdapter(Context context, List<VinPartReplaceCodeListBean.ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VinPartReplaceCodeListBean.ContentBean contentBean = list.get(position);
        holder.tvCarFactory.setText(contentBean.getFacbrand());
        holder.tvPartNum.setText(contentBean.getPart_number());
        holder.tvPartName.setText(contentBean.getPart_name());
        holder.tvRemark.setText(contentBean.getPart_memo());
        // The price is hidden on every bind: this adapter never shows a price, yet
        // item_vin_child_part contains the price view.
        holder.tvPurchasePrice.setVisibility(View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false lets the row take its layout
        // parameters from the RecyclerView, while the RecyclerView still attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vin_child_part, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCarFactory;
        TextView tvPartNum;
        TextView tvPartName;
        TextView tvRemark;
        TextView tvPurchasePrice;

        ViewHolder(View view) {
            super(view);
            tvCarFactory = view.findViewById(R.id.tv_car_factory);
            tvPartNum = view.findViewById(R.id.tv_part_num);
            tvPartName = view.findViewById(R.id.tv_part_name);
            tvRemark = view.findViewById(R.id.tv_remark);
            tvPurchasePrice = view.findViewById(R.id.tv_purchase_price);
        }
    }
}
