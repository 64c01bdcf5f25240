/*
 * Lists sales figures per company in a RecyclerView and reports taps on a row to a listener. Data
 * arrives through refreshList, which replaces the contents, or through addList, which appends to
 * them. Both methods ignore null and redraw the whole list. onBindViewHolder formats each
 * ContentBean's money values to two decimals. It also attaches a click handler that passes the
 * row's bean to the OnItemClick set through setOnItemClick.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.SaleAmountListVO;

import java.util.ArrayList;
import java.util.List;

public class SaleChildAdapter extends RecyclerView.Adapter<SaleChildAdapter.ViewHolder> {
    private Context context;
    private OnItemClick onItemClick;
    /**
     * Owned by the adapter and never reassigned, so it stays non-null. Callers' lists are copied
     * into it, not kept.
     */
    private List<SaleAmountListVO.ContentBean> list = new ArrayList<>();

    public SaleChildAdapter(Context context) {
        this.context = context;
    }

    public void addList(List<SaleAmountListVO.ContentBean> list) {
        if (null != list) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it bypass
     * notifyDataSetChanged.
     */
    public List<SaleAmountListVO.ContentBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SaleAmountListVO.ContentBean contentBean = list.get(position);
        holder.tvCustomerName.setText(contentBean.getAssCompanyName());
        // The label shown before the amount depends on the query type: "0" and "1" each select one
        // of two texts.
        if (contentBean.getQueryType().equals("0")) {
            holder.tvKaidanName.setText("开单额: ");
        } else if (contentBean.getQueryType().equals("1")) {
            holder.tvKaidanName.setText("销售额: ");
        }
        holder.saleMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractMoney()));
        holder.tvOrderNum.setText(String.valueOf(contentBean.getOrderCount()));
        holder.tvXiangshu.setText(String.valueOf(contentBean.getOutOrderCount()));
        holder.tvYijieMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getSettlementMoney()));
        holder.tvProfit.setText(DisplayUtils.formatTwoDecimals(contentBean.getGrossProfitMoney()));
        holder.tvCost.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractCostMoney()));
        // The rate gets the same two-decimal formatting as the money values, followed by a percent
        // sign.
        holder.tvProfitLv.setText(DisplayUtils.formatTwoDecimals(contentBean.getGrossProfitRate()) + "%");
        // A new listener is set on every bind so that it captures the bean at this position. The
        // anonymous class reads the final local.
        holder.itemSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so a setOnItemClick call made after
                // binding still takes effect.
                onItemClick.onItemClick(contentBean);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_child, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Clearing and then adding keeps the same list object, so a reference returned earlier by
     * getList sees the new contents.
     */
    public void refreshList(List<SaleAmountListVO.ContentBean> list) {
        if (null != list) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(SaleAmountListVO.ContentBean bean);
    }

    /**
     * A static class, so it keeps no reference to the adapter. ButterKnife.bind fills the
     * annotated fields from the inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.sale_money)
        TextView saleMoney;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_xiangshu)
        TextView tvXiangshu;
        @BindView(R.id.tv_profit)
        TextView tvProfit;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_profit_lv)
        TextView tvProfitLv;
        @BindView(R.id.tv_kaidan_name)
        TextView tvKaidanName;
        @BindView(R.id.tv_yijie_money)
        TextView tvYijieMoney;
        @BindView(R.id.item_sale)
        LinearLayout itemSale;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
