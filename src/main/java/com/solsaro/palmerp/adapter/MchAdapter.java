/*
 * Draws one row per merchant from the caller's list and paints each background by the merchant's
 * select flag. The adapter never sets that flag itself, so the screen flips it and calls
 * notifyDataSetChanged. Rows are reused through the tag-held ViewHolder, and a null list shows no
 * rows.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;

import java.util.List;

/**
 * Merchant list of the merchant/warehouse picker, with the selected merchant drawn in a darker
 * background; MchForWarehouseAdapter lists the chosen merchant's warehouses.
 */
public class MchAdapter extends BaseAdapter {
    private Context context;
    private List<MchAndWarehouseListBean.ContentBean> list;

    public MchAdapter(Context context, List<MchAndWarehouseListBean.ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when the list view offers none to reuse. Its two views are
        // looked up once and kept in the tag, so later binds skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_warehouse_front, null);
            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.tv_name);
            holder.relativeLayout = (RelativeLayout) view.findViewById(R.id.relly);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        MchAndWarehouseListBean.ContentBean mchBean = list.get(position);
        holder.name.setText(mchBean.getMerchantName());
        // Both branches set the background, because a reused row may still carry the previous
        // merchant's colour.
        if (mchBean.isSelect()) {
            holder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.colore5e5e5));
        } else {
            holder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.corf8f8f8));
        }
        // Every row gets the same text colour, so only the background marks the selected merchant.
        holder.name.setTextColor(context.getResources().getColor(R.color.color222));
        return view;
    }

    class ViewHolder {
        RelativeLayout relativeLayout;
        TextView name;
    }
}
