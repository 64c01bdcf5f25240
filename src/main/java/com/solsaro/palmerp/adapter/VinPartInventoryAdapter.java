/*
 * Lists the inventory records of a part, one row per bean, with brand, stock, cost, sale price,
 * warehouse and position. onCreateViewHolder inflates item_vin_inverntory into a ViewHolder that
 * binds its own views. onBindViewHolder fills a row from list.get(position). Two flags, both fixed
 * at construction, decide independently whether the cost price and the sale price are shown or
 * masked with ***.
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
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.VinPartPartInventoryListBean;

import java.util.List;

public class VinPartInventoryAdapter extends RecyclerView.Adapter<VinPartInventoryAdapter.ViewHolder> {

    private Context context;
    private List<VinPartPartInventoryListBean.ContentBean> list;
    /**
     * This flag controls only the cost-price cell. isShowSalePrice controls only the sale-price
     * cell, so any combination of shown and masked is possible.
     */
    private boolean isShowBuyPrice;
    private boolean isShowSalePrice;

    public VinPartInventoryAdapter(Context context, List<VinPartPartInventoryListBean.ContentBean> list,boolean isShowBuyPrice,boolean isShowSalePrice) {
        this.context = context;
        this.list = list;
        this.isShowBuyPrice = isShowBuyPrice;
        this.isShowSalePrice = isShowSalePrice;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VinPartPartInventoryListBean.ContentBean contentBean = list.get(position);
        holder.tvBrand.setText(contentBean.getBrandName());
        // The shown inventory adds getDefectiveAmount to getAmount, so the cell counts both. With
        // numeric amounts of 5 and 2, the cell reads 7.
        holder.tvInventory.setText(String.valueOf(contentBean.getAmount() + contentBean.getDefectiveAmount()));
        // Each price cell is written in both branches, so a recycled row never keeps a price that
        // the current flags should hide.
        if(isShowBuyPrice){
            // Unlike the string prices in the other adapters, this value goes straight to
            // formatTwoDecimals, without an emptiness check or parsing.
            holder.tvCostPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getAverageCostPrice()));
        }else {
            holder.tvCostPrice.setText("***");
        }
        if(isShowSalePrice){
            holder.tvSalePrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getDefaultRetailPrice()));
        }else {
            holder.tvSalePrice.setText("***");
        }
        holder.tvWarehouse.setText(contentBean.getWarehouseName());
        holder.tvPosition.setText(contentBean.getPositionName());
    }

    @Override
    public VinPartInventoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_vin_inverntory, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_inventory)
        TextView tvInventory;
        @BindView(R.id.tv_cost_price)
        TextView tvCostPrice;
        @BindView(R.id.tv_sale_price)
        TextView tvSalePrice;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_position)
        TextView tvPosition;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
