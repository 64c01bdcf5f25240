/*
 * Lists sales statistics, one row per entry with a date, sales, cost, gross profit and gross
 * profit rate. Callers fill the adapter's own list with addList to append or with refreshList to
 * replace, and each call is followed by a full redraw. onBindViewHolder then writes the entry's
 * fields into the row's text views.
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
import com.solsaro.palmerp.vo.SaleStatisticsListBean;

import java.util.ArrayList;
import java.util.List;

public class SalesDetailsAdapter extends RecyclerView.Adapter<SalesDetailsAdapter.ViewHolder> {

    /**
     * Owned by the adapter; entries are copied in, so the caller's list can change without
     * affecting the rows shown.
     */
    private List<SaleStatisticsListBean.ContentBean> list = new ArrayList<>();
    private Context context;

    public SalesDetailsAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Appends, e.g. 10 rows plus a page of 10 gives 20; null is ignored and nothing is redrawn.
     */
    public void addList(List<SaleStatisticsListBean.ContentBean> mlist) {
        if (mlist != null) {
            list.addAll(mlist);
            notifyDataSetChanged();
        }

    }

    /**
     * Replaces all rows; an empty list clears them, while null leaves them as they were.
     */
    public void refreshList(List<SaleStatisticsListBean.ContentBean> mlist) {
        if (mlist != null) {
            list.clear();
            list.addAll(mlist);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SaleStatisticsListBean.ContentBean bean = list.get(position);
        holder.tvDate.setText(bean.getSaleDate());
        // The three money values go through the same DisplayUtils formatting, so they share one
        // display format.
        holder.tvSales.setText(DisplayUtils.formatTwoDecimals(bean.getTotalMoney()));
        holder.tvCost.setText(DisplayUtils.formatTwoDecimals(bean.getTotalCostMoney()));
        holder.tvProfit.setText(DisplayUtils.formatTwoDecimals(bean.getGrossProfitMoney()));
        // The rate is formatted like the amounts and then gets a percent sign appended.
        holder.tvProfitTate.setText(DisplayUtils.formatTwoDecimals(bean.getGrossProfitRate())+"%");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_sales_details, parent, false);
        return new ViewHolder(rootView);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_sales)
        TextView tvSales;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_profit)
        TextView tvProfit;
        @BindView(R.id.tv_profit_tate)
        TextView tvProfitTate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
