/*
 * Adapts a caller-owned list of BluetoothBean into rows for an AdapterView, reusing each row's
 * views through a ViewHolder kept as the row's tag. The list reference is stored, not copied, so
 * the caller's later changes appear once the adapter is told to refresh. getCount treats a null
 * list as empty, while getItem and getView index into it directly.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.BluetoothBean;

import java.util.List;

/**
 * Bluetooth devices (paired or found) for the printer list: name and address, with the connected
 * printer (select) marked.
 */
public class BlueToothAdapter extends BaseAdapter {
    private List<BluetoothBean> list;
    private Context context;

    public BlueToothAdapter(List<BluetoothBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the view asks for no row.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row inflates the layout and finds its three views. A recycled row gets its
        // views back from its tag, which is why setTag must run when the row is created.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_blue_tooth, parent, false);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvAddress = convertView.findViewById(R.id.tv_address);
            holder.tvState = convertView.findViewById(R.id.tv_state);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BluetoothBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvAddress.setText(bean.getAddress());
        // The state label shows only for a bean whose select flag is set. Visibility is set in
        // both cases because a recycled row may still carry the previous bean's state.
        holder.tvState.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    class ViewHolder {
        TextView tvName;
        TextView tvAddress;
        TextView tvState;
    }
}
