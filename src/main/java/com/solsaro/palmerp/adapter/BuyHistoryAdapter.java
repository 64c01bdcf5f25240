/*
 * Shows a read-only purchase history in a RecyclerView, one row per record from the list given to
 * the constructor. Each row gets a one-based serial number, the date part of the creation time,
 * the amount, the price or a mask, and the associated company name. The adapter has no update
 * method, so changes go through the caller's list followed by a RecyclerView notify call.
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
import com.solsaro.palmerp.vo.SalesHistory;

import java.util.List;

public class BuyHistoryAdapter extends RecyclerView.Adapter<BuyHistoryAdapter.MyViewHolder> {

    private Context context;
    /**
     * Stored as passed, not copied, so the caller's list and this adapter share the same rows.
     */
    private List<SalesHistory.ContentBean> content;
    /**
     * When false, every price cell shows *** instead of the formatted price.
     */
    private boolean isShowPrice;

    public BuyHistoryAdapter(Context context, List<SalesHistory.ContentBean> content, boolean isShowPrice) {

        this.context = context;
        this.content = content;
        this.isShowPrice=isShowPrice;

    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        SalesHistory.ContentBean contentBean = content.get(position);

        String date = contentBean.getCreateTime();
        // Shows the date part before the first space. A creation time with no space is shown
        // whole, e.g. "2020-01-02 10:00" shows "2020-01-02".
        int space = date.indexOf(" ");
        String day = space < 0 ? date : date.substring(0, space);
        holder.itemBuyhisDate.setText(day);
        // Serial numbers start at 1, so position 0 shows 1.
        holder.itemBuyhisXuhao.setText(String.valueOf(position + 1));

        holder.itemBuyhisNum.setText(String.valueOf(contentBean.getAmount()));
        holder.itemBuyhisPrice.setText(isShowPrice ? DisplayUtils.formatTwoDecimals(contentBean.getPrice()) : "***");

        holder.itemBuyhisDate.setText(day);
        holder.itemBuyhisName.setText(contentBean.getAssCompanyName());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent supplies layout params, and false leaves attaching the view to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buyhistory, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_buyhis_xuhao)
        TextView itemBuyhisXuhao;
        @BindView(R.id.item_buyhis_date)
        TextView itemBuyhisDate;
        @BindView(R.id.item_buyhis_num)
        TextView itemBuyhisNum;
        @BindView(R.id.item_buyhis_price)
        TextView itemBuyhisPrice;
        @BindView(R.id.item_buyhis_name)
        TextView itemBuyhisName;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
