/*
 * Binds one row per receiver from the caller's list and sends taps to the screen through
 * OnItemIndexClickListener, whose second argument tells a row tap from an edit tap. The list is
 * kept, not copied, so the caller changes it and then notifies the adapter. A missing phone or
 * address part shows as nothing rather than as the text null.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.MasterPorterVO;

import java.util.List;

/**
 * Receivers of a customer: name, phones and address. Tapping the row reports (position, 0) to
 * choose the receiver; tapping 编辑 reports (position, 1) to edit it.
 */
public class MasterPorterListAdapter extends RecyclerView.Adapter<MasterPorterListAdapter.ViewHolder> {

    private Context context;
    private OnItemIndexClickListener onItemIndexClickListener;
    /**
     * Held by reference from the constructor and must not be null, since getItemCount reads its
     * size directly.
     */
    private List<MasterPorterVO.ContentBean> data;

    public MasterPorterListAdapter(Context context, OnItemIndexClickListener onItemIndexClickListener, List<MasterPorterVO.ContentBean> data) {
        this.context = context;
        this.onItemIndexClickListener = onItemIndexClickListener;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_master_porter_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MasterPorterVO.ContentBean bean = data.get(position);
        holder.tvName.setText(bean.getReceivingPerson());
        // Mobile and landline are joined by two spaces, so a receiver with only a landline starts
        // with the spaces: a null mobile and "123" give "  123".
        holder.tvPhone.setText(nullToEmpty(bean.getHandPhone()) + "  " + nullToEmpty(bean.getTelePhone()));
        // Province, city, district and street run together with no separator, and each null part
        // is dropped.
        holder.tvAddress.setText(nullToEmpty(bean.getProvinceCH()) + nullToEmpty(bean.getCityCH())
                + nullToEmpty(bean.getDistrictCH()) + nullToEmpty(bean.getAddress()));
        // Both listeners are set on every bind, so a reused row never keeps the previous
        // receiver's handlers; each reports the position this row was bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemIndexClickListener.onitemclick(position, 0);
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemIndexClickListener.onitemclick(position, 1);
            }
        });
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvAddress;
        TextView tvEdit;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvPhone = view.findViewById(R.id.tv_phone);
            tvAddress = view.findViewById(R.id.tv_address);
            tvEdit = view.findViewById(R.id.tv_edit);
        }
    }
}
