/*
 * Gives one row per group model from the caller's list. Each row shows the name, or 全部 for the
 * entry with code "0" and no name, and takes a checked look when the model's check flag is set.
 * The flag is set outside the adapter, so the screen updates the models and calls
 * notifyDataSetChanged. getItem returns the model typed, so callers need no cast.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.VinGroupMainModel;

import java.util.List;

/**
 * List adapter for the main groups and sub-groups of the search by group, with the checked group
 * highlighted. The leading sub-group entry with code "0" and no name stands for all sub-groups.
 */
public class VinQueryByGroupListAdapter extends BaseAdapter {

    private Context context;
    private List<VinGroupMainModel> data;

    public VinQueryByGroupListAdapter(Context context, List<VinGroupMainModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return data.size();
    }

    @Override
    public VinGroupMainModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vin_query_by_group_parent, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VinGroupMainModel dataBean = data.get(position);
        // Both tests must hold. A group with no name but code "5" shows an empty name, and a group
        // with code "0" and a name shows that name.
        if (TextUtils.isEmpty(dataBean.getCusName()) && TextUtils.equals("0", dataBean.getCusCode())) {
            holder.tvGroupName.setText("全部");
        } else {
            holder.tvGroupName.setText(dataBean.getCusName());
        }
        // Background, text colour and tick are set in both branches, because a reused row may
        // still look checked from a group it showed before.
        if (dataBean.isCheck()) {
            holder.rlRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvGroupName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.rlRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvGroupName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.ivSelected.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvGroupName;
        ImageView ivSelected;
        RelativeLayout rlRootView;

        ViewHolder(View view) {
            tvGroupName = view.findViewById(R.id.tv_group_name);
            ivSelected = view.findViewById(R.id.iv_selected);
            rlRootView = view.findViewById(R.id.rl_root_view);
        }
    }
}
