/*
 * Binds a caller-owned list of balance records into read-only rows that show the rule name, the
 * creation time and the bean amount. The rows have no click handling.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.CarBeanComboListBean;

import java.util.List;

/**
 * The company's car bean balance records: what the change was for, when, and how many beans.
 */
public class CarBeanRechargeListAdapter extends RecyclerView.Adapter<CarBeanRechargeListAdapter.ViewHolder> {

    private Context context;
    private List<CarBeanComboListBean> data;

    public CarBeanRechargeListAdapter(Context context, List<CarBeanComboListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, since its size is read without a
        // check.
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_bean_recharge_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind sets all three texts, so a recycled row keeps nothing from the record it
        // showed before.
        CarBeanComboListBean bean = data.get(position);
        holder.tvName.setText(bean.getRuleName());
        holder.tvTime.setText(bean.getCreateTime());
        // No unit is added to the amount here, unlike the package rows, which append 车豆.
        holder.tvAmount.setText(bean.getCarBeanAmount());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvAmount;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvAmount = view.findViewById(R.id.tv_amount);
        }
    }
}
