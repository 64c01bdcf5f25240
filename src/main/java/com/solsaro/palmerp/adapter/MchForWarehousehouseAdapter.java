/*
 * Lists the shops of the caller's list as warehouse-style rows. Each row has a white background
 * and shows its name in the app colour when the shop's select flag is set, or in dark text
 * otherwise. Selection lives in the beans, so several rows can be lit at once, and the screen must
 * call notifyDataSetChanged after changing them. A null list shows nothing.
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
import com.solsaro.palmerp.vo.WarehouseShopListVO;

import java.util.List;

/**
 * The authorised shops of the chosen warehouse, beside WarehouseFrontAdapter's warehouse list.
 * Several shops may be selected; the selected ones are drawn in the app colour.
 */
public class MchForWarehousehouseAdapter extends BaseAdapter {
    private Context context;
    private List<WarehouseShopListVO.ContentBean.MerchantListBean> list;

    public MchForWarehousehouseAdapter(Context context, List<WarehouseShopListVO.ContentBean.MerchantListBean> list) {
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
        // A row is inflated only when none is offered for reuse, and the tag keeps its looked-up
        // views.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_warehouse_front, null);
            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.tv_name);
            holder.relativeLayout = (RelativeLayout) view.findViewById(R.id.relly);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        WarehouseShopListVO.ContentBean.MerchantListBean merchantBean = list.get(position);
        holder.name.setText(merchantBean.getMerchantName());
        holder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        // Both colours are set on each bind, so a reused row does not keep the last shop's
        // highlight.
        if (merchantBean.isSelect()) {
            holder.name.setTextColor(context.getResources().getColor(R.color.colorPrimaryApp));
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.color222));
        }
        return view;
    }

    class ViewHolder {
        RelativeLayout relativeLayout;
        TextView name;
    }
}
