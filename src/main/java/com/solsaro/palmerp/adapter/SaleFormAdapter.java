/*
 * Shows sales summary rows in a RecyclerView, one row per SaleListBean, each with a left label and
 * three value columns. A caller hands a list to addList, which replaces the held rows and redraws.
 * onCreateViewHolder inflates item_buy_form for each row view, and onBindViewHolder fills that
 * view from the bean at its position. The ViewHolder gets its TextViews through ButterKnife, so
 * its ids must match the layout.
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
import com.solsaro.palmerp.vo.SaleFormBean;

import java.util.ArrayList;
import java.util.List;

public class SaleFormAdapter extends RecyclerView.Adapter<SaleFormAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty and changes only through addList, so getItemCount returns 0 until the first
     * non-null list arrives.
     */
    private List<SaleFormBean.ContentBean.SaleListBean> listBeans = new ArrayList<>();

    public SaleFormAdapter(Context context){
        this.context = context;
    }

    /**
     * A null list is ignored and the current rows stay. Any other list, even an empty one,
     * replaces all rows and triggers a full redraw.
     */
    public void addList(List<SaleFormBean.ContentBean.SaleListBean> list){
        if (list!=null){
            listBeans.clear();
            listBeans.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        SaleFormBean.ContentBean.SaleListBean saleListBean = listBeans.get(position);
        viewHolder.tvLeftName.setText(saleListBean.getHeaderContent());

        // Count rows are shown as whole numbers, all other rows as formatted amounts
        if (saleListBean.getHeaderContent().equals("业务单数")||saleListBean.getHeaderContent().equals("配件数量")){
            // The int cast drops any fraction: 12.0 shows as "12", and 12.7 would also show as
            // "12".
            viewHolder.tvItem1.setText(String.valueOf((int)saleListBean.getSaleCount()));
            viewHolder.tvItem2.setText(String.valueOf((int)saleListBean.getSaleReturnCount()));
            viewHolder.tvItem3.setText(String.valueOf((int)saleListBean.getAllCount()));
        }else{
            // The other rows pass the sale, sale-return and all values through
            // DisplayUtils.formatTwoDecimals instead of casting them.
            viewHolder.tvItem1.setText(DisplayUtils.formatTwoDecimals(saleListBean.getSaleCount()));
            viewHolder.tvItem2.setText(DisplayUtils.formatTwoDecimals(saleListBean.getSaleReturnCount()));
            viewHolder.tvItem3.setText(DisplayUtils.formatTwoDecimals(saleListBean.getAllCount()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent still supplies layout params but RecyclerView adds
        // the view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_buy_form, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_left_name)
        TextView tvLeftName;
        @BindView(R.id.tv_item_1)
        TextView tvItem1;
        @BindView(R.id.tv_item_2)
        TextView tvItem2;
        @BindView(R.id.tv_item_3)
        TextView tvItem3;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields at construction, so they are set before any
            // onBindViewHolder call uses them.
            ButterKnife.bind(this, view);
        }
    }
}
