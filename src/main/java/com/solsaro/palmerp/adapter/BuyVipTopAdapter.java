/*
 * Binds a caller-owned list of frequency beans into the same row layout as the package list and
 * colours each row by the bean's select flag. Unlike the package list, a tap changes no state here
 * and only passes the bean to the listener. The highlight moves only when the owner updates the
 * flags and refreshes this adapter.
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
 * Package frequencies (name and count) across the top of the year package screen; a tap reports
 * the frequency, and the screen keeps one selected.
 */
public class BuyVipTopAdapter extends RecyclerView.Adapter<BuyVipTopAdapter.ViewHolder> {

    private Context context;
    private List<YearPackageBugInitBean.PackageFrequencyBean> data;
    private OnItemClick onItemClick;

    public BuyVipTopAdapter(Context context, List<YearPackageBugInitBean.PackageFrequencyBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Optional. While it is null, taps do nothing at all.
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
        // This reuses the package row layout, so the package name and the count fill the views
        // that the package list uses for name and price.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_vip, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final YearPackageBugInitBean.PackageFrequencyBean bean = data.get(position);
        holder.tvName.setText(bean.getPackage_name());
        // The count is followed by 次. For example, a frequency of 12 shows as "12次".
        holder.tvPrice.setText(bean.getFrequency() + "次");
        // Both branches set every colour, because a recycled holder keeps the previous bean's
        // colours.
        if (bean.isSelect()) {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryApp));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.corf8f8f8));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color666));
        }
        // The listener receives the bean captured at bind time. The adapter itself marks nothing
        // selected.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        void onItemClick(YearPackageBugInitBean.PackageFrequencyBean model);
    }
}
