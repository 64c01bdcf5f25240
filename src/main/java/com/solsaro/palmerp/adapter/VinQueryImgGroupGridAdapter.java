/*
 * Backs a grid of image groups. Each cell shows a snapshot image and the group's display code,
 * plus a frame when the group is checked and an overlay when its flag is 0. The adapter keeps the
 * list it is given, so addAllData refills that same list in place and refreshes the grid. getView
 * reuses recycled cells through a ViewHolder stored in the view's tag.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.util.ImageUtils;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.solsaro.palmerp.widget.HEquesWView;

import java.util.ArrayList;
import java.util.List;

public class VinQueryImgGroupGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Shared with the caller by reference. getCount and getItem read it directly and throw if it
     * is null, while getData returns a new empty list in that case.
     */
    private List<VinImageGroupModel> data;
    private String pinyin;

    public VinQueryImgGroupGridAdapter(Context context, List<VinImageGroupModel> data) {
        this.data = data;
        this.context = context;
    }

    public VinQueryImgGroupGridAdapter(Context context, List<VinImageGroupModel> data, String pinyin) {
        this.data = data;
        this.context = context;
        this.pinyin = pinyin;
    }

    /**
     * The list is cleared before copying, so passing this adapter's own list, for example the one
     * from getData, leaves it empty.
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
        // A fresh cell is inflated and its holder saved as the tag, while a recycled cell returns
        // the holder saved then. That is why the frame, the overlay and the name colour are set on
        // both branches of each check below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vin_query_img_group_grid, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VinImageGroupModel dataBean = data.get(position);
        holder.tvItemName.setText(dataBean.getImage_dispcode());
        // The snapshot URL needs the pinyin of the current car search model, so no image load
        // starts while that static model is null.
        if (CommonConstants.carSearchModelW != null) {
            ImageUtils.loadImageOptional(context, ImageUtils.getSnapShotUrl(dataBean.getImage_abbr(), CommonConstants.carSearchModelW.getFacPinyin()), holder.ivItemImg, false);
        }
        if (dataBean.isCheck()) {
            holder.viewImgFrame.setVisibility(View.VISIBLE);

        } else {
            holder.viewImgFrame.setVisibility(View.GONE);
        }
        // Flag 0 shows the overlay and gives the name a colorc6 background; any other flag hides
        // the overlay and uses colorddd.
        if (dataBean.getFlag() == 0) {
            holder.viewImgCannot.setVisibility(View.VISIBLE);
            holder.tvItemName.setBackgroundColor(context.getResources().getColor(R.color.colorc6));
        } else {
            holder.viewImgCannot.setVisibility(View.GONE);
            holder.tvItemName.setBackgroundColor(context.getResources().getColor(R.color.colorddd));
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item_img)
        ImageView ivItemImg;
        @BindView(R.id.view_img_cannot)
        View viewImgCannot;
        @BindView(R.id.hw_item_img)
        HEquesWView hwItemImg;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.view_img_frame)
        View viewImgFrame;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
