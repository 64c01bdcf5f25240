/*
 * Lists part search results, one ContentBean per row from item_silo_part_search. Each row shows
 * the name, number, brand, spec, OE number, warehouse and position. A tap on the row root reports
 * that row's position to the OnItemClickListener passed to the constructor. The adapter keeps no
 * selection state of its own.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;

import java.util.List;

public class SiloPartAdapter extends RecyclerView.Adapter<SiloPartAdapter.MyViewHolder> {
    /**
     * Held by reference. It must not be null, because getItemCount calls size on it without a
     * check.
     */
    List<SiloPartSearchListVO.ContentBean> data;
    private Context context;
    private OnItemClickListener kufangCheckCallBack;

    public SiloPartAdapter(Context context, List<SiloPartSearchListVO.ContentBean> data, OnItemClickListener callBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = callBack;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        SiloPartSearchListVO.ContentBean itemBean = data.get(position);
        holder.tvPartName.setText(itemBean.getPartAliase());
        holder.tvPartNumber.setText(itemBean.getPartNumber());

        // An empty OE number hides the view. The VISIBLE branch is needed because a recycled
        // holder may have been hidden by an earlier row.
        if (TextUtils.isEmpty(itemBean.getOENumber())) {
            holder.tvOeCode.setVisibility(View.GONE);
        } else {
            holder.tvOeCode.setVisibility(View.VISIBLE);
            holder.tvOeCode.setText(itemBean.getOENumber());
        }

        // With merged names, e.g. brand "A" and "B,C", the line reads "A[B,C]"; otherwise it shows
        // the brand name alone.
        if (TextUtils.isEmpty(itemBean.getMergeBrandNames())) {
            holder.tvPartBrand.setText(itemBean.getBrandName());
        } else {
            holder.tvPartBrand.setText(itemBean.getBrandName() + "[" + itemBean.getMergeBrandNames() + "]");
        }

        if (itemBean.isAssociated()) {
            //相关件
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_yuan);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // setCompoundDrawables draws each drawable at the bounds it already has. That is why
            // the bounds are set to the minimum size first.
            holder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        } else {
            // Clearing all four slots removes an icon left in a recycled holder by an earlier
            // associated part.
            holder.tvPartNumber.setCompoundDrawables(null, null, null, null);
        }

        holder.tvSpecName.setText(itemBean.getSpec());

        // The position is stored as the view's tag and read back on click. The reported index is
        // therefore the one from this holder's latest bind.
        holder.llRootView.setTag(position);
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int tagPosition = (Integer) view.getTag();
                kufangCheckCallBack.onitemclick(tagPosition);
            }
        });
        // The icon is shown only for same-part beans. The sub-part flag chooses which of two
        // drawables it shows.
        if (itemBean.isSamePart()) {
            holder.ivIsHost.setVisibility(View.VISIBLE);
            if (itemBean.isSubPart()) {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
            } else {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
            }
        } else {
            holder.ivIsHost.setVisibility(View.GONE);
        }
        holder.tvPosition.setText(itemBean.getPositionName());
        holder.tvWarehouse.setText(itemBean.getWarehouseName());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and attachToRoot false applies the parent's layout params and lets
        // RecyclerView attach the row.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_silo_part_search, parent, false);
        return new MyViewHolder(convertView);
    }

    /**
     * Static, with non-private fields so that the binding class can assign them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.tv_oe_code)
        TextView tvOeCode;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_position)
        TextView tvPosition;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
