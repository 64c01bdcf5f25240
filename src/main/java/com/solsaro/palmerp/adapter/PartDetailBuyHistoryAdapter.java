/*
 * Lists purchase history rows from SalesHistory.ContentBean items, showing a date, a company name,
 * an amount and a price. The isShowPrice flag is fixed at construction and decides, for every row
 * alike, whether the formatted price or a mask is shown. Rows are inflated in onCreateViewHolder
 * and filled per position in onBindViewHolder from the list held by reference.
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
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.SalesHistory;

import java.util.List;

public class PartDetailBuyHistoryAdapter extends RecyclerView.Adapter<PartDetailBuyHistoryAdapter.MyViewHolder> {

    private Context context;
    private List<SalesHistory.ContentBean> content;
    private boolean isShowPrice;

    public PartDetailBuyHistoryAdapter(Context context, List<SalesHistory.ContentBean> content, boolean isShowPrice) {
        this.context = context;
        this.content = content;
        this.isShowPrice = isShowPrice;
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SalesHistory.ContentBean bean = content.get(position);
        // Keeps only the text before the first space of createTime, dropping any time part. For
        // example, "YYYY-MM-DD hh:mm:ss" becomes "YYYY-MM-DD", and a value with no space is kept
        // whole.
        String formatDate = bean.getCreateTime().split(" ")[0];
        // replace swaps every dash, not just the first, so "YYYY-MM-DD" is shown as "YYYY.MM.DD".
        holder.tvDate.setText(formatDate.replace("-", "."));
        holder.tvSupplierName.setText(bean.getAssCompanyName());
        holder.tvNum.setText(String.valueOf(bean.getAmount()));
        // With prices hidden the cell shows three asterisks and PriceFormatter is not called at
        // all.
        holder.tvPrice.setText(isShowPrice ? PriceFormatter.formatPriceWithSmallDecimal(bean.getPrice()) : "***");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_detail_buy_history, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
