/*
 * Shows order rows in a RecyclerView, each filled from an OrderListBean. Callers load rows with
 * refreshList, which replaces them, or addList, which appends. setTag sets a mode that changes how
 * the quantity columns and their icon are shown. The tag and the listener are read at bind time,
 * so changes only reach rows bound afterwards. Taps on the action button, phone icon and chat icon
 * forward the row's bean to the OnItemClick set through setOnItemClick.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.ImageUtils;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.OrderReturnOrderBean;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderBackAdapter extends RecyclerView.Adapter<OrderBackAdapter.ViewHolder> {

    private Context context;
    /**
     * Adapter-owned list; elements are copied in, so later changes to a caller's list are not seen
     * here.
     */
    private List<OrderReturnOrderBean.DataBean.OrderListBean> list = new ArrayList<>();
    /**
     * Mode read in onBindViewHolder: 1 hides the tui column, any other value shows it. setTag does
     * not notify, so call it before loading rows.
     */
    private int tag;
    public void setTag(int tag) {
        this.tag = tag;
    }

    public OrderBackAdapter(Context context) {
        this.context = context;
    }
    /**
     * Appends rows and redraws the whole list. A null list is ignored and the display is
     * unchanged.
     */
    public void addList(List<OrderReturnOrderBean.DataBean.OrderListBean> list) {
        if (null != list) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OrderBackAdapter.ViewHolder holder, int position) {
        // The bean is captured here so this row's click listeners refer to it. A recycled holder
        // gets new listeners on its next bind.
        final OrderReturnOrderBean.DataBean.OrderListBean orderListBean = list.get(position);
        holder.tvSupplierName.setText(orderListBean.getSupplierName());
        // Every '-' in the date text is replaced by '.'; a null date would throw here.
        holder.tvTime.setText(orderListBean.getCreateDate().replace("-", "."));
        holder.tvPartNum.setText(orderListBean.getProductNo());
        holder.tvPartName.setText(orderListBean.getProductName());
        // Shows the brand alone when quality is null or empty; otherwise they are joined with a
        // slash, e.g. brand A and quality B show as A/B.
        if(TextUtils.isEmpty(orderListBean.getQuality())){
            holder.tvBrand.setText(orderListBean.getBrand());
        }else{
            holder.tvBrand.setText(orderListBean.getBrand()+"/"+orderListBean.getQuality());
        }
        holder.tvSpec.setText(orderListBean.getVehicleName());
        // Quantity is prefixed with X, so 3 shows as X3.
        holder.tvPartAmount.setText("X" + orderListBean.getQuantity());
        holder.tvTotalMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(orderListBean.getPrice()));
        // With tag 1, the shen column shows the confirmed return quantity beside one icon.
        // Otherwise it shows the return quantity beside another icon, and the tui column shows the
        // confirmed quantity.
        if (tag == 1){
            holder.tvTuiAmount.setVisibility(View.GONE);
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_tui_order);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
            holder.tvShenAmount.setCompoundDrawables(drawable, null, null, null);
            holder.tvShenAmount.setText(String.valueOf(orderListBean.getConfirmReturnQuantity()));

        }else {
            holder.tvTuiAmount.setVisibility(View.VISIBLE);
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_shen);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
            holder.tvShenAmount.setCompoundDrawables(drawable, null, null, null);
            holder.tvShenAmount.setText(String.valueOf(orderListBean.getReturnQuantity()));
            holder.tvTuiAmount.setText(String.valueOf(orderListBean.getConfirmReturnQuantity()));
        }

        holder.tvFaAmount.setText(String.valueOf(orderListBean.getShippedQuantity()));
        holder.tvPartStaus.setText(orderListBean.getStatusName());
        // If both flags are true, the cancel branch runs second, so its background, label and
        // color win.
        if (orderListBean.isRetutnOrderFlag()) {
            //申请退货
            holder.tvBtn.setBackground(context.getResources().getDrawable(R.drawable.order_back_btn_bg_blue_radius_11dp));
            holder.tvBtn.setText("申请退货");
            holder.tvBtn.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        if (orderListBean.isCancleOrderFlag()) {
            //取消订单
            holder.tvBtn.setBackground(context.getResources().getDrawable(R.drawable.order_clear_btn_bg_gray_radius_11dp));
            holder.tvBtn.setText("取消订单");
            holder.tvBtn.setTextColor(context.getResources().getColor(R.color.color999));
        }
        // Visibility is reset on every bind because holders are recycled. INVISIBLE rather than
        // GONE keeps the button's space when neither flag is set.
        holder.tvBtn.setVisibility(View.VISIBLE);
        if (!orderListBean.isRetutnOrderFlag() && !orderListBean.isCancleOrderFlag()) {
            holder.tvBtn.setVisibility(View.INVISIBLE);
        }

        // A null or empty thumbnail shows a bundled placeholder, which also replaces any image
        // left from a recycled holder.
        if (!TextUtils.isEmpty(orderListBean.getThumbnail())) {
            ImageUtils.loadImageOptional(context,orderListBean.getThumbnail(),holder.ivPartImg,false);
        } else {
            holder.ivPartImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pic_peijiantu_moren));
        }

        // Listeners are replaced on every bind and call onItemClick without a null check, so
        // setOnItemClick must run before a tap.
        holder.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(orderListBean);
            }
        });
        holder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second argument says which icon was tapped: 1 for phone, 2 for chat. It is
                // not the row position, despite the parameter name.
                onItemClick.getLinkMan(orderListBean,1);
            }
        });
        holder.ivChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.getLinkMan(orderListBean,2);
            }
        });
    }


    @NonNull
    @Override
    public OrderBackAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The RecyclerView attaches the row itself, so attachToRoot is false.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_back, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces all rows with the given list. Null leaves the current rows in place rather than
     * clearing them.
     */
    public void refreshList(List<OrderReturnOrderBean.DataBean.OrderListBean> orderList) {
        if (null != orderList) {
            list.clear();
            list.addAll(orderList);
            notifyDataSetChanged();
        }
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter. Its fields are package-visible
     * so the binding class can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @BindView(R.id.iv_chart)
        ImageView ivChart;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.iv_part_img)
        XCRoundRectImageView ivPartImg;
        @BindView(R.id.tv_part_amount)
        TextView tvPartAmount;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.tv_part_staus)
        TextView tvPartStaus;
        @BindView(R.id.tv_fa_amount)
        TextView tvFaAmount;
        @BindView(R.id.tv_tui_amount)
        TextView tvTuiAmount;
        @BindView(R.id.tv_btn)
        TextView tvBtn;
        @BindView(R.id.tv_shen_amount)
        TextView tvShenAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the fields through OrderBackAdapter$ViewHolder_ViewBinding; every annotated id
            // must exist in item_order_back or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row callbacks. Both get the bound bean, and getLinkMan also gets a code for the tapped icon.
     */
    public interface OnItemClick {
        void onItemClick(OrderReturnOrderBean.DataBean.OrderListBean orderList);
        void getLinkMan(OrderReturnOrderBean.DataBean.OrderListBean orderList, int position);
    }

    /**
     * Null until setOnItemClick is called.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
