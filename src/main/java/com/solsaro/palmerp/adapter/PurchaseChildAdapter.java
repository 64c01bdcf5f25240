/*
 * Lists purchase totals in a RecyclerView, one row per ContentBean, and reports taps on a row to a
 * listener. Rows come from item_purchase_child. onBindViewHolder formats money values through
 * DisplayUtils.formatTwoDecimals and counts through String.valueOf, then attaches a click handler
 * that hands the row's bean to the OnItemClick stored by setOnItemClick. The handler reads that
 * field at tap time, so a listener set after rows are bound still takes effect. refreshList and
 * addList change the one backing list and redraw everything.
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
import com.solsaro.palmerp.vo.PurchaseAmountListVO;

import java.util.ArrayList;
import java.util.List;

public class PurchaseChildAdapter extends RecyclerView.Adapter<PurchaseChildAdapter.ViewHolder> {

    private Context context;
    /**
     * The backing list is never reassigned, only cleared and refilled, so getContents always hands
     * out this same instance.
     */
    private List<PurchaseAmountListVO.ContentBean> contents = new ArrayList<>();
    /**
     * Receives row taps. It is read on each click, not captured when the row is bound.
     */
    private OnItemClick onItemClick;


    public PurchaseChildAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PurchaseChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_purchase_child, parent, false);
        PurchaseChildAdapter.ViewHolder viewHolder = new PurchaseChildAdapter.ViewHolder(root);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PurchaseChildAdapter.ViewHolder holder, int position) {
        PurchaseAmountListVO.ContentBean contentBean = contents.get(position);
        holder.tvSupplierName.setText(contentBean.getAssCompanyName());
        // Money values are passed through DisplayUtils.formatTwoDecimals. The counts below use
        // String.valueOf, since a bare int given to setText is read as a resource id.
        holder.tvOrderMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractMoney()));
        holder.tvOrderNum.setText(String.valueOf(contentBean.getOrderCount()));
        holder.tvXiangshu.setText(String.valueOf(contentBean.getItemCount()));
        holder.tvPartAmount.setText(String.valueOf(contentBean.getContractAmount()));
        holder.tvInMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getInStorageMoney()));
        holder.tvJiesuanMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getSettlementMoney()));
        // A new listener replaces the old one on every bind. A recycled row therefore reports the
        // bean for its current position, not the one it first showed.
        holder.itemPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bean captured at bind time, which is the object held in contents
                // itself, not a position or a copy.
                onItemClick.onItemClick(contentBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    /**
     * Static, so holders keep no reference to the adapter. The fields stay package-visible for the
     * binding class to assign.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_xiangshu)
        TextView tvXiangshu;
        @BindView(R.id.tv_part_amount)
        TextView tvPartAmount;
        @BindView(R.id.tv_in_money)
        TextView tvInMoney;
        @BindView(R.id.tv_jiesuan_money)
        TextView tvJiesuanMoney;
        @BindView(R.id.item_purchase)
        LinearLayout itemPurchase;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick=onItemClick;
    }

    /**
     * Callback for a tap on a row's itemPurchase layout; it receives that row's bean.
     */
    public interface OnItemClick {
        void onItemClick(PurchaseAmountListVO.ContentBean bean);
    }

    /**
     * Replaces all rows. A null argument is ignored, and an empty list empties the view.
     */
    public void refreshList(List<PurchaseAmountListVO.ContentBean> beanList) {
        if (beanList != null) {
            this.contents.clear();
            this.contents.addAll(beanList);
            notifyDataSetChanged();
        }
    }


    /**
     * Appends after the existing rows and redraws the whole list. A null argument is ignored.
     */
    public void addList(List<PurchaseAmountListVO.ContentBean> beanList) {
        if (beanList != null) {
            this.contents.addAll(beanList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list rather than a copy. Edits through it change the displayed data
     * without a notify call.
     */
    public List<PurchaseAmountListVO.ContentBean> getContents() {
        return contents == null ? new ArrayList<PurchaseAmountListVO.ContentBean>() : contents;
    }
}
