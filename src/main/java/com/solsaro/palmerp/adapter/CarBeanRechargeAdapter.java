/*
 * Binds a caller-owned list of car bean packages into the shared package row layout and colours
 * each row by the bean's select flag. A tap only hands the bean to the listener and changes no
 * flag here. For the highlight to move, the owner must set the flags and refresh this adapter.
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
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.CarBeanComboBean;

import java.util.List;

/**
 * Car bean packages to recharge (beans and price); a tap reports the package, and the screen keeps
 * one selected.
 */
public class CarBeanRechargeAdapter extends RecyclerView.Adapter<CarBeanRechargeAdapter.ViewHolder> {

    private Context context;
    private List<CarBeanComboBean> data;
    private OnItemClick onItemClick;

    public CarBeanRechargeAdapter(Context context, List<CarBeanComboBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Optional. While it is null, taps do nothing.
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
        final CarBeanComboBean bean = data.get(position);
        // The bean count is followed by 车豆. For example, an amount of 100 shows as "100车豆".
        holder.tvName.setText(bean.getCarBeanAmount() + "车豆");
        // The sale price goes through DisplayUtils.formatTwoDecimals before the ¥ prefix is added.
        holder.tvPrice.setText("¥" + DisplayUtils.formatTwoDecimals(bean.getSalePrice()));
        // Both branches set all three colours, because a recycled holder keeps the previous bean's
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
        // The listener receives the bean captured at bind time.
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
        void onItemClick(CarBeanComboBean bean);
    }
}
