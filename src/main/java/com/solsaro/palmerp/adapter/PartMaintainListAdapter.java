/*
 * Fills a RecyclerView with part records, one row per ContentBean, through a holder whose fields
 * ButterKnife binds. onCreateViewHolder inflates the row layout for each holder, and
 * onBindViewHolder writes the text and icons for the record at a position. It also attaches click
 * handlers that report the position plus an action index to one shared listener: 0 for the row, 1
 * for the thumbnail and 2 for the edit-association-code view. The list is the caller's own object,
 * not a copy, so the row count and contents follow that list.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.PartMaintainListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

public class PartMaintainListAdapter extends RecyclerView.Adapter<PartMaintainListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Receives every click from every row. Row and edit-code clicks are skipped while this is
     * null.
     */
    private OnItemIndexClickListener kufangCheckCallBack;

    /**
     * getItemCount and onBindViewHolder read this list directly, so each position passed in must
     * be below its current size.
     */
    List<PartMaintainListVO.ContentBean> data;

    public PartMaintainListAdapter(Context context, List<PartMaintainListVO.ContentBean> data, OnItemIndexClickListener onPositionClickListener) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = onPositionClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The final copies of position and contentBean are captured by the click handlers below. A
        // click therefore reports the values from the moment of binding.
        final PartMaintainListVO.ContentBean contentBean = data.get(position);
        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        //暂不适用
        contentBean.getBrandPartImages();
        // Both branches make the thumbnail visible, and only the drawable differs. The hasImage
        // flag also decides, in the click handler, whether a thumbnail tap is reported.
        if (contentBean.isHasImage()) {
            holder.ivImage1.setVisibility(View.VISIBLE);
            holder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
        } else {
            holder.ivImage1.setVisibility(View.VISIBLE);
            holder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
        }

        if (contentBean.isAssociated()) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_yuan);
            // setCompoundDrawables draws nothing for a drawable whose bounds are unset, so the
            // bounds are sized to the drawable's minimum width and height first. The else branch
            // clears the icon so that a recycled row does not keep an earlier record's marker.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.tvPartNumber.setCompoundDrawables(null, null, null, null);
        }
        // ivIsHost shows only for same-part records. A same-part record that is also a sub-part
        // gets icon_zi, and any other same-part record gets icon_zhu. All other records hide the
        // view with GONE, which frees its space in the layout.
        if (contentBean.isSamePart()) {
            holder.ivIsHost.setVisibility(View.VISIBLE);
            if (contentBean.isSubPart()) {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
            } else {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
            }
        } else {
            holder.ivIsHost.setVisibility(View.GONE);
        }
        // Merged brand names show only after a non-empty brand name. For example, brand "A" with
        // merged names "B,C" displays "A[B,C]". An empty brand name displays "" even when merged
        // names exist, and the explicit "" also clears text left by a recycled row.
        if (!TextUtils.isEmpty(contentBean.getBrandName())) {
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                holder.tvPartBrand.setText(contentBean.getBrandName());
            } else {
                holder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
            }
        } else {
            holder.tvPartBrand.setText("");
        }
        // The spec goes into tvPartVehicle and becomes "" when empty, so a recycled row never
        // shows an earlier spec.
        if (!TextUtils.isEmpty(contentBean.getSpec())) {
            holder.tvPartVehicle.setText(contentBean.getSpec());
        } else {
            holder.tvPartVehicle.setText("");
        }
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 0);
                }
            }
        });
        // Reports action 2 and then closes the row's swipe menu. Both steps are skipped when no
        // listener is set.
        holder.tvEditAssociationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 2);
                    holder.swipmenulayout.smoothClose();
                }
            }
        });
        // Reports action 1 only for records whose hasImage flag is true, so a tap on the
        // placeholder thumbnail of an imageless record does nothing.
        holder.ivImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(contentBean.isHasImage()){
                    kufangCheckCallBack.onitemclick(position, 1);
                }
            }
        });
        // The combo icon shows only for combo parts. Setting GONE in the else branch resets rows
        // that are reused.
        if(contentBean.isComboPart()){
            holder.ivZu.setVisibility(View.VISIBLE);
        }else{
            holder.ivZu.setVisibility(View.GONE);
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root layout params from the item XML are applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_part_maintain_list, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, which uses the companion
     * binding class for this holder. They are used only after construction.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_vehicle)
        TextView tvPartVehicle;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.iv_image1)
        ImageView ivImage1;
        @BindView(R.id.lly_image_list)
        LinearLayout llyImageList;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.iv_zu)
        ImageView ivZu;
        @BindView(R.id.tv_edit_association_code)
        TextView tvEditAssociationCode;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
