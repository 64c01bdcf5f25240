/*
 * Shows a list of orders as cards. Each card holds the order number, supplier, invoice title,
 * orderer, creation time, payment label, status icon, a selection checkbox and its amounts.
 * Callers fill the adapter through addList, which appends, or refreshList, which replaces, and
 * both copy the entries into the adapter's own list. The tag set through setTag decides on every
 * bind whether the checkbox shows. Checking a box writes the state into the order bean, which
 * getList exposes to callers. Taps on a card go to the OnItemClick listener, which must be set
 * before any click.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.OrderGoodsListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyOrderListAdapter extends RecyclerView.Adapter<MyOrderListAdapter.ViewHolder> {

    /**
     * Always the same list instance; addList and refreshList change its contents rather than
     * replace it.
     */
    private List<OrderGoodsListBean.DataBean.OrderListBean> list = new ArrayList<>();
    private Context context;
    private OnItemClick onItemClick;
    /**
     * Only 3 has a meaning here: it hides the checkbox and indents the text. Any other value,
     * including the default 0, shows the checkbox.
     */
    private int tag;

    public MyOrderListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends entries, for example a further page; a null list is ignored and nothing is redrawn.
     */
    public void addList(List<OrderGoodsListBean.DataBean.OrderListBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the adapter's own list, not a copy. Callers can read the selection flags the
     * checkboxes set, and their changes show after the next redraw.
     */
    public List<OrderGoodsListBean.DataBean.OrderListBean> getList() {
        return list == null ? new ArrayList<OrderGoodsListBean.DataBean.OrderListBean>() : list;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final OrderGoodsListBean.DataBean.OrderListBean orderListBean = list.get(position);
        holder.tvSaleNum.setText(orderListBean.getSn());
        holder.tvSupplierName.setText(orderListBean.getSupplierName());
        holder.tvInvoice.setText(orderListBean.getInvoiceTitle());

        // Maps each known payment method code to its fixed display label.
        switch (orderListBean.getPaymentMethod() == null ? "" : orderListBean.getPaymentMethod()) {
            case "OnlinePay":
                holder.tvGuazhang.setText("在线支付");
                break;
            case "CashOnDelivery":
                holder.tvGuazhang.setText("物流代收");
                break;
            case "HangupAccount":
                holder.tvGuazhang.setText("挂账支付");
                break;
            case "Alipay":
                holder.tvGuazhang.setText("支付宝支付");
                break;
            case "Weixinpay":
                holder.tvGuazhang.setText("微信支付");
                break;
            default:
                holder.tvGuazhang.setText("");
                break;
        }


        holder.tvOrderMan.setText(orderListBean.getOrderUser());
        // The creation date is in epoch milliseconds. It is formatted in the device's default time
        // zone as year.month.day hour:minute:second.
        long date = orderListBean.getCreateDate();
        String dateFormat = "yyyy.MM.dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        Date d1 = new Date(date);
        String t1 = format.format(d1);
        holder.tvOrderDate.setText(t1);

        // Tag 3 hides the checkbox and gives the text block a 30-pixel left margin. Otherwise the
        // margin is reset to zero. setMargins takes pixels, so the indent's visible size depends
        // on screen density.
        if (tag == 3) {
            holder.cboxSelect.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.llyTextContent.getLayoutParams();
            layoutParams.setMargins(30, 0, 0, 0);
            holder.llyTextContent.setLayoutParams(layoutParams);
        } else {
            holder.cboxSelect.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.llyTextContent.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            holder.llyTextContent.setLayoutParams(layoutParams);

        }
        // The checkbox shows the bean's stored selection. The listener writes every change back to
        // the bean, so the choice survives scrolling and can be read through getList.
        holder.cboxSelect.setOnCheckedChangeListener(null);
        holder.cboxSelect.setChecked(orderListBean.isSelect());
        holder.cboxSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                orderListBean.setSelect(isChecked);
            }
        });

        // Made visible first, because a reused holder may still carry GONE from a row whose status
        // had no icon.
        holder.ivOrderStatus.setVisibility(View.VISIBLE);
        switch (orderListBean.getStatusFlag()) {
            case "unconfirmed":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_daishouli_order));
                break;
            case "confirmed":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_daifahuo_order));
                break;
            case "completed":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_finish_order));
                break;
            case "uncompleted":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_no_finish_order));
                break;
            case "cancelled":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_yiquxiao));
                break;
            case "waitPay":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_waitpay_order));
                break;
            // Any status flag not listed above hides the icon entirely.
            default:
                holder.ivOrderStatus.setVisibility(View.GONE);
                break;
        }

        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bean itself, so the listener sees its current fields, including the
                // selection flag.
                onItemClick.OnItemClick(orderListBean);
            }
        });

        // Only the three online methods show the discount row, filled with the discount, the total
        // and the actual amount paid. Other methods hide the row and put the total price in the
        // amount field. For example, an Alipay order shows all three figures, while a
        // HangupAccount order shows only its total. TextUtils.equals returns false for a null
        // method, so null takes the second branch.
        if (TextUtils.equals("OnlinePay", orderListBean.getPaymentMethod())
                || TextUtils.equals("Alipay", orderListBean.getPaymentMethod())
                || TextUtils.equals("Weixinpay", orderListBean.getPaymentMethod())) {

            holder.llDiscountPrice.setVisibility(View.VISIBLE);
            holder.tvDiscountPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(orderListBean.getOnlinePayDiscount()));
            holder.tvTotalPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(orderListBean.getTotalPrice()));
            holder.tvMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(orderListBean.getActualPayAmount()));

        } else {

            holder.llDiscountPrice.setVisibility(View.GONE);
            holder.tvMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(orderListBean.getTotalPrice()));
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the parent but without attaching, so the root element's layout parameters
        // from the XML apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_order, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Clears the list and then copies in the given entries; a null list leaves the current
     * contents and display untouched.
     */
    public void refreshList(List<OrderGoodsListBean.DataBean.OrderListBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {

        this.onItemClick = onItemClick;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbox_select)
        CheckBox cboxSelect;
        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_invoice)
        TextView tvInvoice;
        @BindView(R.id.tv_order_man)
        TextView tvOrderMan;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_guazhang)
        TextView tvGuazhang;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.ll_discount_price)
        LinearLayout llDiscountPrice;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.lly_text_content)
        LinearLayout llyTextContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClick {
        void OnItemClick(OrderGoodsListBean.DataBean.OrderListBean orderListBean);
    }
}
