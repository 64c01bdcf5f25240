/*
 * Lists reference prices for a part, one row per bean, with factory brand, two purchase prices,
 * two sale prices and a memo. onCreateViewHolder inflates item_vin_reference_code into a
 * ViewHolder that binds its own views. onBindViewHolder fills the row. Each of the four price
 * strings goes through the same rule: null or empty shows 0.00, anything else is parsed with
 * Double.parseDouble and formatted by DisplayUtils.formatTwoDecimals.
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
import com.solsaro.palmerp.vo.VinPart4SPriceListBean;

import java.util.List;

public class VinPartRefernceCodeAdapter extends RecyclerView.Adapter<VinPartRefernceCodeAdapter.ViewHolder> {

    private Context context;
    /**
     * Only the caller's list reference is kept, and getItemCount and onBindViewHolder both read
     * from it, so the two agree on the rows.
     */
    private List<VinPart4SPriceListBean.ContentBean> content;

    public VinPartRefernceCodeAdapter(Context context, List<VinPart4SPriceListBean.ContentBean> content) {
        this.context = context;
        this.content = content;
    }


    @Override
    public int getItemCount() {
        return content.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VinPart4SPriceListBean.ContentBean contentBean = content.get(position);
        holder.tvCarFactory.setText(contentBean.getFacbrand());
        // getPurchase_price fills the _no view, and getPurchase_price2 fills the plain purchase
        // view below. Keep this pairing if either field is renamed.
        if (!TextUtils.isEmpty(contentBean.getPurchase_price())) {
            holder.tvPurchasePriceNo.setText(DisplayUtils.formatTwoDecimals(Double.parseDouble(contentBean.getPurchase_price())));
        }else {
            holder.tvPurchasePriceNo.setText("0.00");
        }
        // This uses the same rule as above. For example, "80" is parsed to 80.0 and formatted,
        // while null or "" shows 0.00.
        if (!TextUtils.isEmpty(contentBean.getPurchase_price2())) {
            holder.tvPurchasePrice.setText(DisplayUtils.formatTwoDecimals(Double.parseDouble(contentBean.getPurchase_price2())));
        }else {
            holder.tvPurchasePrice.setText("0.00");
        }
        // Sale prices follow the same pairing: getSale_price goes to tvSalePriceNo and
        // getSale_price2 goes to tvSalePrice.
        if (!TextUtils.isEmpty(contentBean.getSale_price())) {
            holder.tvSalePriceNo.setText(DisplayUtils.formatTwoDecimals(Double.parseDouble(contentBean.getSale_price())));
        }else {
            holder.tvSalePriceNo.setText("0.00");
        }
        if (!TextUtils.isEmpty(contentBean.getSale_price2())) {
            holder.tvSalePrice.setText(DisplayUtils.formatTwoDecimals(Double.parseDouble(contentBean.getSale_price2())));
        }else {
            holder.tvSalePrice.setText("0.00");
        }
        // The memo is set unconditionally, so a recycled row always shows the current bean's memo.
        holder.tvRemark.setText(contentBean.getPart_memo());
    }

    @Override
    public VinPartRefernceCodeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_vin_reference_code, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_car_factory)
        TextView tvCarFactory;
        @BindView(R.id.tv_purchase_price_no)
        TextView tvPurchasePriceNo;
        @BindView(R.id.tv_purchase_price)
        TextView tvPurchasePrice;
        @BindView(R.id.tv_sale_price_no)
        TextView tvSalePriceNo;
        @BindView(R.id.tv_sale_price)
        TextView tvSalePrice;
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills these fields here, so they are ready before onBindViewHolder first
            // uses the holder.
            ButterKnife.bind(this, view);
        }
    }
}
