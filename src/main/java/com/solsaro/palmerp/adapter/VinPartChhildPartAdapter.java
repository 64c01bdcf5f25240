/*
 * Lists the child parts of a part, showing factory brand, part number, name, memo and purchase
 * price for each bean. onCreateViewHolder inflates item_vin_child_part into a ViewHolder that
 * binds its own views. onBindViewHolder fills a row from list.get(position). The isShowPrice flag,
 * fixed when the adapter is built, decides for every row whether the purchase price is shown or
 * masked.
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
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.VinPartChildPartListBean;

import java.util.List;

public class VinPartChhildPartAdapter extends RecyclerView.Adapter<VinPartChhildPartAdapter.ViewHolder> {

    private Context context;
    private List<VinPartChildPartListBean.ContentBean> list;
    /**
     * When this is false, every row shows *** in place of the purchase price, whatever the bean
     * holds.
     */
    private boolean isShowPrice;

    public VinPartChhildPartAdapter(Context context, List<VinPartChildPartListBean.ContentBean> list,boolean isShowPrice) {
        this.context = context;
        this.list = list;
        this.isShowPrice = isShowPrice;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions map straight to list indexes, so getItemCount and this lookup must use the
        // same list.
        VinPartChildPartListBean.ContentBean contentBean = list.get(position);
        holder.tvCarFactory.setText(contentBean.getFacbrand());
        holder.tvPartNum.setText(contentBean.getPart_number());
        holder.tvPartName.setText(contentBean.getPart_name());
        holder.tvRemark.setText(contentBean.getPart_memo());

        // All three branches set the price text, so a recycled row never keeps the previous row's
        // price.
        if(isShowPrice){
            // A null or empty price shows 0.00. Any other string is passed through
            // Double.parseDouble and then DisplayUtils.formatTwoDecimals. For example, "12.5"
            // becomes 12.5 before it is formatted.
            if(!TextUtils.isEmpty(contentBean.getPurchase_price())){
                holder.tvPurchasePrice.setText(DisplayUtils.formatTwoDecimals(Double.parseDouble(contentBean.getPurchase_price())));
            }else {
                holder.tvPurchasePrice.setText("0.00");
            }
        }else {
            holder.tvPurchasePrice.setText("***");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_vin_child_part, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_car_img)
        TextView tvCarImg;
        @BindView(R.id.tv_car_factory)
        TextView tvCarFactory;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_purchase_price)
        TextView tvPurchasePrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
