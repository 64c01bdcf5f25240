/*
 * Shows urgent purchase rows held in the adapter's own list, which refreshList replaces wholesale
 * and then redraws. Each row shows the supplier name, the purchase price as formatted by
 * DisplayUtils.formatTwoDecimals, and the urgent amount.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.SaleContractBackOutUrgentListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The urgent purchases of the part being returned: supplier, purchase price and amount.
 */
public class SaleContractBackOutPartSetAdapter extends RecyclerView.Adapter<SaleContractBackOutPartSetAdapter.ViewHolder> {

    private Context context;
    /**
     * This list is never null: it starts empty, and refreshList only clears and refills it.
     */
    private List<SaleContractBackOutUrgentListBean.ContentBean> data = new ArrayList<>();

    public SaleContractBackOutPartSetAdapter(Context context) {
        this.context = context;
    }

    /**
     * The entries are copied into the adapter's list, so later changes to the caller's list don't
     * show here. A null or empty argument leaves no rows.
     */
    public void refreshList(List<SaleContractBackOutUrgentListBean.ContentBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sale_contract_back_out_part_set, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SaleContractBackOutUrgentListBean.ContentBean bean = data.get(position);
        holder.tvSupplierName.setText(bean.getSupplierName());
        holder.tvPrice.setText(DisplayUtils.formatTwoDecimals(bean.getPurchasePrice()));
        // String.valueOf turns the amount into text. If the amount is an int, passing it straight
        // to setText would be read as a string resource id.
        holder.tvAmount.setText(String.valueOf(bean.getUrgentAmount()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSupplierName;
        TextView tvPrice;
        TextView tvAmount;

        ViewHolder(View view) {
            super(view);
            tvSupplierName = view.findViewById(R.id.tv_supplier_name);
            tvPrice = view.findViewById(R.id.tv_price);
            tvAmount = view.findViewById(R.id.tv_amount);
        }
    }
}
