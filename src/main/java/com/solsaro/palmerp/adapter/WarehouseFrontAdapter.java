/*
 * Fills an AdapterView with warehouse names, using a grey background for rows whose bean is
 * flagged as selected. Rows are reused through a holder stored in each view's tag. The list passed
 * to the constructor is shown as is, and null counts as empty.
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

public class WarehouseFrontAdapter extends BaseAdapter {
    private Context context;
    /**
     * Caller's list, held by reference; it may be null.
     */
    private List<WarehouseShopListVO.ContentBean> list;

    public WarehouseFrontAdapter(Context context, List<WarehouseShopListVO.ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView and getItem are not reached.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row ID.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view carries its holder in the tag, so findViewById runs only when a row is
        // first inflated.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_warehouse_front, null);
            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.tv_name);
            holder.relativeLayout = (RelativeLayout) view.findViewById(R.id.relly);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        WarehouseShopListVO.ContentBean warehouseBean = list.get(position);
        holder.name.setText(warehouseBean.getWarehouseName());
        // Both branches set a color, so a reused row never keeps the previous item's background.
        if (warehouseBean.isSelect()) {
            holder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.colore5e5e5));
        } else {
            holder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.corf8f8f8));
        }
        holder.name.setTextColor(context.getResources().getColor(R.color.color222));

        return view;

    }


    class ViewHolder {
        RelativeLayout relativeLayout;
        TextView name;
    }
}
