/*
 * Shows the parts chosen for a transfer-in request as RecyclerView rows. Each row shows the
 * outgoing merchant and warehouse, the part number, alias, brand and spec, the quantity times the
 * unit price, and the line total. The adapter reads the caller's list object directly rather than
 * a copy of it. Removing a row is left to the caller: tapping the delete icon only reports the row
 * position to the listener given at construction.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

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
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.TransferInAddListShowVO;

import java.util.List;

public class TransferInAddShopListAdapter extends RecyclerView.Adapter<TransferInAddShopListAdapter.ViewHolder> {

    /**
     * Receives the position of a row whose delete icon was tapped; it is never null-checked, so a
     * null listener fails only on the first tap.
     */
    OnItemClickListener kufangCheckCallBack;
    private Context context;
    private List<TransferInAddListShowVO.ContentBean> list;

    public TransferInAddShopListAdapter(Context context, List<TransferInAddListShowVO.ContentBean> list, OnItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than failing.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Reached only when getItemCount returned a positive count, so the list is non-null here.
        final TransferInAddListShowVO.ContentBean contentBean = list.get(position);

        holder.tvMchName.setText(contentBean.getOutMerchantName());
        holder.tvWarehouseName.setText(contentBean.getOutWarehouseName());
        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvBrandName.setText(contentBean.getBrandName());
        holder.tvSpecName.setText(contentBean.getSpec());
        // The click handler captures the position from this bind, so the listener gets the index
        // the row had when it was last bound.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position);
            }
        });

        // With an apply count of 3, the text is "3", then "*", then the unit price run through the
        // shared two-decimal formatter.
        holder.tvShenNum.setText(contentBean.getApplyNum() + "*" + PriceFormatter.twoDecimalFormat.format(contentBean.getDefaultAllocationPrice()));
        // The price is multiplied by the count before formatting, so a price of 12.5 with a count
        // of 3 formats the product 37.5.
        holder.tvTotalPrice.setText(PriceFormatter.twoDecimalFormat.format( contentBean.getDefaultAllocationPrice() * contentBean.getApplyNum()));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false applies the parent's layout params without attaching the
        // row; RecyclerView attaches it itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_transfer_in_add_shop_list, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mch_name)
        TextView tvMchName;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;
        @BindView(R.id.tv_shen_num)
        TextView tvShenNum;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field above from this row view, through the matching
            // ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
