/*
 * Shows part-registration records in a RecyclerView, one row per ContentBean. The adapter owns a
 * single private list: refreshList replaces it, addList appends to it, and each call is followed
 * by a full notifyDataSetChanged. getItemCount and onBindViewHolder read that same list by
 * position. Rows are inflated from item_purchase_car_part_details, ButterKnife binds their
 * TextViews in the ViewHolder constructor, and each bind fills them field by field.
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
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.PurchaseCarDetailsPartBean;

import java.util.ArrayList;
import java.util.List;

public class PurchaseCarPartDetailsAdapter extends RecyclerView.Adapter<PurchaseCarPartDetailsAdapter.ViewHolder> {

    private Context context;
    /**
     * The backing list is created once and is only changed in place, never reassigned, so a caller
     * holding the result of getList sees later refreshes too.
     */
    private List<PurchaseCarDetailsPartBean.ContentBean> list = new ArrayList<>();


    public PurchaseCarPartDetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PurchaseCarPartDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Parent is still
        // passed so the row gets the right layout params.
        View root = LayoutInflater.from(context).inflate(R.layout.item_purchase_car_part_details,parent,false);
        PurchaseCarPartDetailsAdapter.ViewHolder viewHolder = new PurchaseCarPartDetailsAdapter.ViewHolder(root);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PurchaseCarPartDetailsAdapter.ViewHolder holder, int position) {
        PurchaseCarDetailsPartBean.ContentBean contentBean = list.get(position);
        holder.tvSupplierName.setText(contentBean.getRegisterSuppierName());
        holder.tvCreateMan.setText(contentBean.getCreateUserName());
        holder.tvVinCode.setText(contentBean.getCarVinNo());
        // Every dash in the creation time becomes a dot, so a value shaped like "YYYY-MM-DD" is
        // shown as "YYYY.MM.DD".
        holder.tvCreateTime.setText(contentBean.getCreateTime().replace("-","."));
        // The amount is turned into text first, because a bare int given to setText is taken as a
        // string resource id.
        holder.tvAmount.setText(String.valueOf(contentBean.getRegisterAmount()));
        holder.tvPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(contentBean.getRegisterPrice()));
        holder.tvSource.setText(contentBean.getRegisterTypeName());
        holder.tvCreateReason.setText(contentBean.getRemark());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's TextViews, which ButterKnife.bind assigns in the constructor. The fields
     * stay package-visible so the binding class can write them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_source)
        TextView tvSource;
        @BindView(R.id.tv_create_man)
        TextView tvCreateMan;
        @BindView(R.id.tv_vin_code)
        TextView tvVinCode;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_create_reason)
        TextView tvCreateReason;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Replaces the whole contents. A null argument leaves both list and display unchanged, while
     * an empty list clears every row.
     */
    public void refreshList(List<PurchaseCarDetailsPartBean.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }


    /**
     * Appends after the existing rows and then redraws every row, not only the added range. A null
     * argument is ignored.
     */
    public void addList(List<PurchaseCarDetailsPartBean.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list, not a copy. Changes a caller makes to it alter what is shown
     * without notifying the adapter.
     */
    public List<PurchaseCarDetailsPartBean.ContentBean> getList() {
        return this.list == null ? new ArrayList<PurchaseCarDetailsPartBean.ContentBean>() : this.list;
    }
}
