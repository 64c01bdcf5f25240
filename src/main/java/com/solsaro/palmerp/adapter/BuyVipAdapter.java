/*
 * Binds a caller-owned list of package beans into RecyclerView rows and paints each row from that
 * bean's own select flag. A tap flips the flag on the bean, redraws every row and then tells the
 * listener, so the listener already sees the new state. The beans hold the selection; nothing here
 * clears the other beans.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.YearPackageBugInitBean;

import java.util.List;

/**
 * Packages of the chosen frequency (brand and price). A tap ticks or unticks the package, so
 * several may be ticked, and then reports it.
 */
public class BuyVipAdapter extends RecyclerView.Adapter<BuyVipAdapter.ViewHolder> {

    private Context context;
    private List<YearPackageBugInitBean.PackageInfoBean> data;
    private OnItemClick onItemClick;

    public BuyVipAdapter(Context context, List<YearPackageBugInitBean.PackageInfoBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Optional. While it is null, taps still toggle the selection but report nothing.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, since its size is read without a
        // check.
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_vip, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final YearPackageBugInitBean.PackageInfoBean bean = data.get(position);
        holder.tvName.setText(bean.getFac_brand_name());
        // The value from getPrices gets a ¥ prefix and no other formatting.
        holder.tvPrice.setText("¥" + bean.getPrices());
        // Both branches set all three colours, because a recycled holder keeps the colours of the
        // bean it showed last.
        if (bean.isSelect()) {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryApp));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.corf8f8f8));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color666));
        }
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean captured at bind time is toggled, not one looked up again by position,
                // so the change lands on the bean this row showed.
                bean.setSelect(!bean.isSelect());
                // A full refresh rebinds every row, so this row's colours follow the flipped flag
                // before the listener runs.
                notifyDataSetChanged();
                if (onItemClick != null) {
                    onItemClick.onItemClick(bean);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRootView;
        TextView tvName;
        TextView tvPrice;

        ViewHolder(View view) {
            super(view);
            llRootView = view.findViewById(R.id.ll_root_view);
            tvName = view.findViewById(R.id.tv_name);
            tvPrice = view.findViewById(R.id.tv_price);
        }
    }

    public interface OnItemClick {
        void onItemClick(YearPackageBugInitBean.PackageInfoBean model);
    }
}
