/*
 * Shows the line items of a sale check in a RecyclerView, one item_sale_check_details row per
 * ContentBean in the list given to the constructor. onCreateViewHolder inflates the row, and the
 * ViewHolder binds its views through ButterKnife. onBindViewHolder then picks one of two layouts
 * inside the same row, based on the bean's contract item type. Rows of type D069001 show part
 * number, brand, spec, amount and three prices, while any other type shows only a name and a fee.
 * The adapter keeps the caller's list by reference, so the caller owns any changes to it and their
 * notification.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.SaleCheckDetailsItemBean;

import java.util.List;

public class SaleCheckDetailsItemAdapter extends RecyclerView.Adapter<SaleCheckDetailsItemAdapter.ViewHolder>{
    private Context context;
    /**
     * Kept exactly as passed in and may be null; getItemCount treats null as an empty list.
     */
    private List<SaleCheckDetailsItemBean.ContentBean> list;

    public SaleCheckDetailsItemAdapter(Context context, List<SaleCheckDetailsItemBean.ContentBean> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        if (null != list){
            return list.size();
        }else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are recycled, so each branch below sets the visibility of all four section layouts.
        // This fully resets a row that last showed the other item type.
        SaleCheckDetailsItemBean.ContentBean bean = list.get(position);
        if (bean.getContractItemType().equals("D069001")){
            holder.llyPartNum.setVisibility(View.VISIBLE);
            holder.llyPartBrand.setVisibility(View.VISIBLE);
            holder.llyWearhouse.setVisibility(View.VISIBLE);
            holder.llyPartMu.setVisibility(View.GONE);

            holder.tvPartNum.setText(bean.getPartNumber());
            holder.tvPartName.setText(bean.getPartAliase());
            holder.tvSpec.setText(bean.getSpec());

            // Brand text is brandName/qualityName, or includes the merged brand names in brackets.
            // For example, brand A, merged names B and quality Q give A[B]/Q. Null or empty merged
            // names take the first form.
            if (TextUtils.isEmpty(bean.getMergeBrandNames())){
                holder.tvBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
            }else {
                holder.tvBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]/" + bean.getPartQualityName());
            }
            holder.tvZhengAmount.setText(String.valueOf(bean.getContractAmount()));
            holder.tvUnit.setText(bean.getUnitName());
            holder.tvMoPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(bean.getDefaultSalePrice()));
            holder.tvDiPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(bean.getMinSalePrice()));
            holder.tvKaiPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(bean.getContractPrice()));
            // Only a contract price strictly above the minimum sale price gets color333; equal or
            // lower prices get colore5. For example, 10.0 against a minimum of 10.0 takes colore5.
            if (bean.getContractPrice() > bean.getMinSalePrice()){
                holder.tvKaiPrice.setTextColor(context.getResources().getColor(R.color.color333));
            }else {
                holder.tvKaiPrice.setTextColor(context.getResources().getColor(R.color.colore5));
            }

            Drawable drawable;
             if (bean.isDefective()){
                 drawable = context.getResources().getDrawable(R.drawable.icon_can);
             }else {
                 drawable = context.getResources().getDrawable(R.drawable.icon_zheng_sale_check);
             }
            // setCompoundDrawables shows nothing for a drawable without bounds. The icon is
            // therefore sized to its minimum width and height before it is placed left of the
            // amount.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvZhengAmount.setCompoundDrawables(drawable, null, null, null);
        }else {
            holder.llyPartNum.setVisibility(View.GONE);
            holder.llyPartBrand.setVisibility(View.GONE);
            holder.llyWearhouse.setVisibility(View.GONE);
            holder.llyPartMu.setVisibility(View.VISIBLE);

            // Other item types reuse the same row but only fill the two texts in lly_part_mu. The
            // part fields keep whatever an earlier bind left in them, hidden by GONE.
            holder.tvMuName.setText(bean.getContractItemName());
            holder.tvMuMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(bean.getContractFee()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false lets the row take the
        // RecyclerView's layout params while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_check_details, parent, false);

        return new ViewHolder(view);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. Its fields are
     * filled by the ButterKnife.bind call in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.lly_part_num)
        LinearLayout llyPartNum;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.lly_part_brand)
        LinearLayout llyPartBrand;
        @BindView(R.id.tv_zheng_amount)
        TextView tvZhengAmount;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_mo_price)
        TextView tvMoPrice;
        @BindView(R.id.tv_di_price)
        TextView tvDiPrice;
        @BindView(R.id.tv_kai_price)
        TextView tvKaiPrice;
        @BindView(R.id.lly_wearhouse)
        LinearLayout llyWearhouse;
        @BindView(R.id.tv_mu_name)
        TextView tvMuName;
        @BindView(R.id.tv_mu_money)
        TextView tvMuMoney;
        @BindView(R.id.lly_part_mu)
        LinearLayout llyPartMu;
        @BindView(R.id.item_rlly)
        RelativeLayout itemRlly;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
