/*
 * Draws the chosen merchant's warehouses from the caller's list, and each row's text colour
 * follows the warehouse's select flag, which the screen sets. Whether a row shows at all comes
 * from isShown, which always answers true here and which subclasses override to hide rows. A
 * hidden row still counts in getCount, but its views are GONE. A null list gives no rows.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.text.TextUtils;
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
 * Warehouses of the merchant chosen in MchAdapter; the selected warehouse is drawn in the app
 * colour. Positions are the caller's list indexes.
 */
public class MchForWarehouseAdapter extends BaseAdapter {
    protected Context context;
    /**
     * Protected so that subclasses read the same list; it is the caller's list, not a copy.
     */
    protected List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> list;

    public MchForWarehouseAdapter(Context context, List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> list) {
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
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_warehouse_front, null);
            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.tv_name);
            holder.relativeLayout = (RelativeLayout) view.findViewById(R.id.relly);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseBean = list.get(position);
        // The name and its container are both switched, so a hidden row takes no height. Both are
        // reset on each bind, because a reused row may have been hidden for another warehouse.
        boolean shown = isShown(warehouseBean);
        holder.name.setVisibility(shown ? View.VISIBLE : View.GONE);
        holder.relativeLayout.setVisibility(shown ? View.VISIBLE : View.GONE);
        // 无仓库名的空白项显示为“全部”
        holder.name.setText(TextUtils.isEmpty(warehouseBean.getWarehouseName()) ? "全部" : warehouseBean.getWarehouseName());
        // Every row's background is white, so only the text colour marks the selected warehouse.
        holder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        if (warehouseBean.isSelect()) {
            holder.name.setTextColor(context.getResources().getColor(R.color.colorPrimaryApp));
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.color222));
        }
        return view;
    }

    /**
     * Whether the row of this warehouse is shown; every one is.
     */
    protected boolean isShown(MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseBean) {
        return true;
    }

    class ViewHolder {
        RelativeLayout relativeLayout;
        TextView name;
    }
}
