/*
 * Lists per-salesman performance rows showing name, total sales, gross profit, order count and
 * contract amount. Callers fill the adapter's own list through addList to append or refreshList to
 * replace, and each change redraws every row through notifyDataSetChanged. onBindViewHolder then
 * copies one entry's values into the row's text views.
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
import com.solsaro.palmerp.vo.SaleManPreformanceListBean;

import java.util.ArrayList;
import java.util.List;

public class SalesManPerformanceAdapter extends RecyclerView.Adapter<SalesManPerformanceAdapter.ViewHolder> {

    /**
     * Starts empty and is only changed by addList and refreshList, which copy entries in.
     */
    private List<SaleManPreformanceListBean.ContentBean> list = new ArrayList<>();
    private Context context;

    public SalesManPerformanceAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Appends, e.g. 5 rows plus 5 more gives 10 rows; null is ignored and nothing is redrawn.
     */
    public void addList(List<SaleManPreformanceListBean.ContentBean> mlist) {
        if (mlist != null) {
            list.addAll(mlist);
            notifyDataSetChanged();
        }

    }

    /**
     * Clears then refills, so an empty list removes all rows, while null keeps the current ones.
     */
    public void refreshList(List<SaleManPreformanceListBean.ContentBean> mlist) {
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
        final SaleManPreformanceListBean.ContentBean bean = list.get(position);
        holder.tvSaleMan.setText(bean.getSalesmanName());
        // Money values are formatted with DisplayUtils; the two counts below are shown as they
        // come.
        holder.tvSales.setText(DisplayUtils.formatTwoDecimals(bean.getTotalMoney()));
        holder.tvProfit.setText(DisplayUtils.formatTwoDecimals(bean.getGrossProfitMoney()));
        // Appending "" turns the value into a String; a bare int passed to setText would be read
        // as a string resource id.
        holder.tvSaleAmount.setText(bean.getOrderCount() + "");
        holder.tvSalePartAmount.setText(bean.getContractAmount() + "");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_sale_man_preformance, parent, false);
        return new ViewHolder(rootView);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sale_man)
        TextView tvSaleMan;
        @BindView(R.id.tv_sales)
        TextView tvSales;
        @BindView(R.id.tv_profit)
        TextView tvProfit;
        @BindView(R.id.tv_sale_amount)
        TextView tvSaleAmount;
        @BindView(R.id.tv_sale_part_amount)
        TextView tvSalePartAmount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
