/*
 * Lists the parts of one supplier group, one item_order_affirm_details_dialog row per part. Each
 * row shows the part number, name, brand with optional quality, vehicle, quantity, unit price and
 * subtotal. The type value given at construction decides the status label: 0 hides it, and any
 * other value shows the item status. Rows have no click handling, and the list is kept as passed
 * and may be null.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.OrderOrderDetailsAffirmBean;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.List;

public class OrderAffirmDetailsDialogAdapter extends RecyclerView.Adapter<OrderAffirmDetailsDialogAdapter.ViewHolder> {

    private Context context;
    private List<OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean> list;
    /**
     * Fixed for the adapter's lifetime; only zero versus non-zero matters, in onBindViewHolder.
     */
    private int type;

    public OrderAffirmDetailsDialogAdapter(Context context, List<OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean> list,int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final, though no listener uses it here.
        final OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean partListBean = list.get(position);

        holder.tvPartNum.setText(partListBean.getPartNo());
        holder.tvPartName.setText(partListBean.getName());
        // isEmpty is true for null or "", so brand "A" with quality "B" shows "A/B", and with no
        // quality just "A".
        if (TextUtils.isEmpty(partListBean.getQuality())) {
            holder.tvBrand.setText(partListBean.getBrandName());
        } else {
            holder.tvBrand.setText(partListBean.getBrandName() + "/" + partListBean.getQuality());
        }
        // Both branches set the visibility, so a recycled row never keeps the previous state.
        if (type == 0) {
            holder.tvStatus.setVisibility(View.GONE);
        }else {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(partListBean.getItemStatus());
        }


        holder.tvSpec.setText(partListBean.getVehicleName());
        // String.valueOf makes the number text; an int passed directly would pick TextView's
        // setText(int) resource-id overload.
        holder.tvNum.setText(String.valueOf(partListBean.getQuantity()));
        holder.tvPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(partListBean.getPrice()));
        // The subtotal is shown as supplied, not recomputed from quantity times price.
        holder.tvTotalMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(partListBean.getSubTotal()));



    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ViewHolder holder;
        LayoutInflater myInflater = LayoutInflater.from(context);
        // Not attached to parent here; RecyclerView adds the row itself.
        view = myInflater.inflate(R.layout.item_order_affirm_details_dialog, parent, false);
        holder = new ViewHolder(view);

        return holder;
    }



    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.iv_part_img)
        XCRoundRectImageView ivPartImg;
        @BindView(R.id.tv_creat_man)
        TextView tvCreatMan;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.tv_status)
        TextView tvStatus;


        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through
            // OrderAffirmDetailsDialogAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

}
