/*
 * Shows payment methods in a RecyclerView, one row per ServicesBean, with name, description, logo
 * and a selection icon whose selected state follows the bean's select flag. The list is kept by
 * reference as passed, so changes the caller makes show only after the caller notifies the
 * adapter. Taps on the selection icon go to the OnItemClick set through setOnItemClick, which has
 * to be set before a row is tapped. The adapter itself never changes select.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.ImageUtils;
import com.solsaro.palmerp.vo.OrderPayMethodBean;

import java.util.List;

public class OrderPayCenterAdapter extends RecyclerView.Adapter<OrderPayCenterAdapter.ViewHolder> {

    private Context context;
    private List<OrderPayMethodBean.DataBean.ServicesBean> list;

    public OrderPayCenterAdapter(Context context, List<OrderPayMethodBean.DataBean.ServicesBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        if (list != null){
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OrderPayMethodBean.DataBean.ServicesBean servicesBean = list.get(position);
        holder.tvPayTypeName.setText(servicesBean.getPaymentName());
        holder.tvPayChargeTips.setText(servicesBean.getDescription());
        ImageUtils.loadImageOptional(context,servicesBean.getLogo(),holder.ivPay,false);
        // A new listener is attached on every bind and replaces the one from the row's previous
        // item, so the callback gets the bean the row now shows.
        holder.ivPaySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(servicesBean);
            }
        });
        // Set on every bind so a recycled row never keeps the selected state of its previous item.
        holder.ivPaySelect.setSelected(servicesBean.isSelect());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_pay_center, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pay)
        ImageView ivPay;
        @BindView(R.id.tv_pay_type_name)
        TextView tvPayTypeName;
        @BindView(R.id.tv_pay_charge_tips)
        TextView tvPayChargeTips;
        @BindView(R.id.iv_pay_select)
        ImageView ivPaySelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick{
        public void onItemClick(OrderPayMethodBean.DataBean.ServicesBean servicesBean);
    }

}
