/*
 * Lists the supplier groups of an order awaiting confirmation, one item_order_affirm card per
 * group. onBindViewHolder fills the supplier, item count and price, turns the payment-method and
 * invoice-type codes into Chinese labels, and for online payment shows a discount row with the
 * price reduced through subDouble. Tapping a card passes its group to the listener set with
 * setOnItemClick. The adapter keeps the caller's list reference, so later changes to that list
 * appear only after the caller notifies the adapter.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.OrderOrderDetailsAffirmBean;

import java.math.BigDecimal;
import java.util.List;

public class OrderAffirmAdapter extends RecyclerView.Adapter<OrderAffirmAdapter.ViewHolder>{

    private Context context;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<OrderOrderDetailsAffirmBean.DataBean.GroupListBean> list;
    private OnItemClick onItemClick;

    public OrderAffirmAdapter(Context context, List<OrderOrderDetailsAffirmBean.DataBean.GroupListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OrderOrderDetailsAffirmBean.DataBean.GroupListBean groupListBean = list.get(position);

        holder.tvSupplier.setText(groupListBean.getSupplierName());
        // The count is followed by the unit 件, so 3 shows as "3件".
        holder.tvAmount.setText(groupListBean.getNum() + "件");
        // Overwritten below in both payment branches.
        holder.tvPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(groupListBean.getTotalPrice()));

        // A null payment method is switched on as empty. Values not listed here clear the text.
        switch (groupListBean.getPaymentMethod() == null ? "" : groupListBean.getPaymentMethod()) {
            case "OnlinePay":
                holder.tvJiesuan.setText("在线支付");
                break;
            case "CashOnDelivery":
                holder.tvJiesuan.setText("物流代收");
                break;
            case "HangupAccount":
                holder.tvJiesuan.setText("挂账支付");
                break;
            default:
                holder.tvJiesuan.setText("");
                break;
        }

        // Unlike the payment method, a non-null invoice type is required here.
        switch (groupListBean.getInvoiceType()) {
            case "none":
                holder.tvInvoice.setText("不要发票");
                break;
            case "simple":
                holder.tvInvoice.setText("普通发票");
                break;
            case "particular":
                holder.tvInvoice.setText("专票");
                break;
        }
        
        
        // TextUtils.equals accepts null, so a group with no payment method takes the else branch.
        if (TextUtils.equals("OnlinePay", groupListBean.getPaymentMethod())) {
            holder.llDiscountPrice.setVisibility(View.VISIBLE);
            holder.tvDiscountPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(groupListBean.getOnlinePayDiscount()));
            holder.tvTotalPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(groupListBean.getTotalPrice()));
            // Total 100.0 with discount 5.5 shows 94.5, while tvTotalPrice keeps the undiscounted
            // 100.0.
            holder.tvPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(subDouble(groupListBean.getTotalPrice(),groupListBean.getOnlinePayDiscount())));
            
        } else {
            // Only the row is hidden; its text views keep whatever they held before.
            holder.llDiscountPrice.setVisibility(View.GONE);
            holder.tvPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(groupListBean.getTotalPrice()));
        }

        // The listener captures this position's group and is used without a null check, so
        // setOnItemClick must come before any tap.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.OnItemClick(groupListBean);
            }
        });
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1
     *            被减数
     * @param v2
     *            减数
     * @return 两个参数的差
     */
    public static double subDouble(double v1, double v2) {
        // Going through Double.toString makes BigDecimal use the short decimal form, so
        // subDouble(0.3, 0.1) returns 0.2, whereas plain double subtraction gives
        // 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ViewHolder holder;
        LayoutInflater myInflater = LayoutInflater.from(context);
        // Inflated with its parent's layout params but not attached; RecyclerView attaches it
        // itself.
        view = myInflater.inflate(R.layout.item_order_affirm, parent, false);
        holder = new ViewHolder(view);

        return holder;
    }

    public void setOnItemClick(OnItemClick onitemClick) {
        this.onItemClick = onitemClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_jiesuan)
        TextView tvJiesuan;
        @BindView(R.id.tv_invoice)
        TextView tvInvoice;
        @BindView(R.id.tv_send)
        TextView tvSend;
        @BindView(R.id.tv_logistics)
        TextView tvLogistics;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.ll_discount_price)
        LinearLayout llDiscountPrice;



        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The single method has the same name as the interface.
     */
    public interface OnItemClick {
        void OnItemClick(OrderOrderDetailsAffirmBean.DataBean.GroupListBean orderListBean);
    }

}
