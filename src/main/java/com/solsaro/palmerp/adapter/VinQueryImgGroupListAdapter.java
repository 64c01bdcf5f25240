/*
 * Backs a list of image groups in which each row shows a combined label and the checked group is
 * highlighted. It holds the caller's list by reference, and addAllData replaces the contents in
 * place and notifies the list. getView reuses rows via the ViewHolder kept in each row's tag, and
 * it rebuilds the label and colours on every call so recycled rows carry no earlier state.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.VinImageGroupModel;

import java.util.ArrayList;
import java.util.List;

public class VinQueryImgGroupListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The same list object the caller passed. getCount and getItem dereference it, while getData
     * substitutes an empty list when it is null.
     */
    private List<VinImageGroupModel> data;

    public VinQueryImgGroupListAdapter(Context context, List<VinImageGroupModel> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * The list is cleared before copying, so the argument must be a different list from this
     * adapter's own.
     */
    public void addAllData(List<VinImageGroupModel> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    public List<VinImageGroupModel> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    @Override
    public VinImageGroupModel getItem(int position) {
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
        VinImageGroupModel dataBean = data.get(position);
        // Each non-empty part is appended with its own suffix. With dispcode A1, description
        // Engine and an empty remark, the label becomes "A1-Engine  "; with only a remark R, it
        // becomes "R  ".
        String tvGroupNameStr = "";
        if (!TextUtils.isEmpty(dataBean.getImage_dispcode())) {
            tvGroupNameStr = tvGroupNameStr + dataBean.getImage_dispcode() + "-";
        }
        if (!TextUtils.isEmpty(dataBean.getImage_description())) {
            tvGroupNameStr = tvGroupNameStr + dataBean.getImage_description() + "  ";
        }
        if (!TextUtils.isEmpty(dataBean.getImage_remark())) {
            tvGroupNameStr = tvGroupNameStr + dataBean.getImage_remark() + "  ";
        }
        holder.tvGroupName.setText(tvGroupNameStr);
        // A checked row gets the primary background, white text and the tick. An unchecked row
        // gets a white background, and its text colour is decided by the flag below.
        if (dataBean.isCheck()) {
            holder.rlRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvGroupName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.rlRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvGroupName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.ivSelected.setVisibility(View.GONE);
            // Flag 0 greys the text with colorccc, overriding the colour just set; other flags
            // keep colorvingroup.
            if (dataBean.getFlag() == 0) {
                holder.tvGroupName.setTextColor(context.getResources().getColor(R.color.colorccc));
            } else {
                holder.tvGroupName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            }
        }


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
