/*
 * Shows order delivery addresses in a RecyclerView, one item_order_address row per entry. Callers
 * fill the backing list with addList, which appends, or refreshList, which replaces it; both
 * ignore a null argument and redraw the whole list. onBindViewHolder writes the receiver, phone,
 * area plus address and a default marker, and it sends edit and delete taps to the listener given
 * through setOnItemClick. That listener is used without a null check, so it has to be set before
 * any tap arrives.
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
import com.solsaro.palmerp.vo.OrderAddressListBean;

import java.util.ArrayList;
import java.util.List;

public class OrderAddressAdapter extends RecyclerView.Adapter<OrderAddressAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty and is only changed in place; getList hands out this same instance rather than
     * a copy.
     */
    private List<OrderAddressListBean.DataBean> list = new ArrayList<>();
    /**
     * Stays null until setOnItemClick is called.
     */
    private OrderAddressAdapter.OnItemClick onItemClick;

    public OrderAddressAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClick {
        void editAddress(OrderAddressListBean.DataBean data);
        void delAddress(OrderAddressListBean.DataBean data);
    }

    /**
     * Appends to what is already shown; calling it twice with the same data shows each entry
     * twice.
     */
    public void addList(List<OrderAddressListBean.DataBean> data) {
        if (data != null) {
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<OrderAddressListBean.DataBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public void onBindViewHolder(OrderAddressAdapter.ViewHolder holder, int position) {
        // Declared final so that both click listeners below capture this position's entry;
        // rebinding a recycled holder replaces the listeners.
        final OrderAddressListBean.DataBean data = list.get(position);

        holder.tvLinkManName.setText(data.getReceiverName());
        holder.tvLinkPhone.setText(data.getMobile());
        // Joined with no separator, so area "A" and address "B" show as "AB", and a null part
        // prints as "null".
        holder.tvAddressDetails.setText(data.getErpAreaName() + data.getAddress());
        // GONE also frees the marker's space, so non-default rows close up.
        holder.tvDefaultTips.setVisibility(data.isIsDefault()?View.VISIBLE:View.GONE);

        holder.ivEditAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.editAddress(data);
            }
        });

        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.delAddress(data);
            }
        });

    }

    @Override
    public OrderAddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        OrderAddressAdapter.ViewHolder holder;
        LayoutInflater myInflater = LayoutInflater.from(context);
        // Passing parent with attach false applies the parent's layout params without adding the
        // view; RecyclerView attaches it itself.
        view = myInflater.inflate(R.layout.item_order_address, parent, false);
        holder = new OrderAddressAdapter.ViewHolder(view);

        return holder;
    }

    /**
     * A null argument keeps the current rows, while an empty list clears them.
     */
    public void refreshList(List<OrderAddressListBean.DataBean> data) {
        if (data != null) {
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClick(OrderAddressAdapter.OnItemClick onitemClick) {
        this.onItemClick = onitemClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_link_man_name)
        TextView tvLinkManName;
        @BindView(R.id.tv_link_phone)
        TextView tvLinkPhone;
        @BindView(R.id.tv_default_tips)
        TextView tvDefaultTips;
        @BindView(R.id.tv_address_details)
        TextView tvAddressDetails;
        @BindView(R.id.iv_edit_address)
        ImageView ivEditAddress;
        @BindView(R.id.tv_del)
        TextView tvDel;



        public ViewHolder(View view) {
            super(view);
           // Fills the @BindView fields through OrderAddressAdapter$ViewHolder_ViewBinding.
           ButterKnife.bind(this,view);
        }
    }
}
