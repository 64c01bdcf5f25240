/*
 * Lists spare parts for a purchase in a RecyclerView, one card per
 * SpeedySalePartListBean.ContentBean. The list is loaded through addList or refreshList, and
 * getList exposes it directly. onBindViewHolder writes a part's number, name, brand, quality,
 * stock counts and prices into the card, and picks the thumbnail and marker icons from the bean's
 * flags. It also wires two taps to the OnItemClick listener. The thumbnail calls lookImg only when
 * the part has an image, and the whole row calls onItemClick with the bean and its position.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;

import java.util.ArrayList;
import java.util.List;

public class SpeedyPurchaseAddPartAdapter extends RecyclerView.Adapter<SpeedyPurchaseAddPartAdapter.ViewHolder> {
    private OnItemClick onItemClick;

    /**
     * Returns the adapter's own list, not a copy. A caller that changes it must call a notify
     * method itself for the rows to match.
     */
    public List<SpeedySalePartListBean.ContentBean> getList() {
        return list;
    }

    private Context context;
    /**
     * Never null; addList and refreshList change it in place.
     */
    private List<SpeedySalePartListBean.ContentBean> list;

    public SpeedyPurchaseAddPartAdapter(Context context) {
        list = new ArrayList<>();
        this.context = context;

    }

    /**
     * Null is ignored. Otherwise the items are appended after the current ones and every row is
     * redrawn.
     */
    public void addList(List<SpeedySalePartListBean.ContentBean> data) {
        if (data != null) {
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Swaps the contents in place. Null keeps the current rows, and an empty list shows none.
     */
    public void refreshList(List<SpeedySalePartListBean.ContentBean> data) {
        if (data != null) {
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View telView = LayoutInflater.from(context).inflate(R.layout.item_purchase_add_part, parent, false);
        ViewHolder viewHolder = new ViewHolder(telView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SpeedySalePartListBean.ContentBean bean = list.get(position);
        holder.tvPartNum.setText(bean.getPartNumber());
        holder.tvPartName.setText(bean.getPartAliase());
        // With merged brand names the text reads brand[merged], e.g. brand A with merged "B,C"
        // shows A[B,C]. An empty or null merge string shows the brand alone.
        if (TextUtils.isEmpty(bean.getMergeBrandNames()))
            holder.tvBrand.setText(bean.getBrandName());
        else
            holder.tvBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]");
        holder.tvPartQuality.setText(bean.getPartQualityName());
        // The three counts are turned into text with String.valueOf, and the three prices go
        // through the two-decimal formatter.
        holder.tvZongZheng.setText(String.valueOf(bean.getTotalAmount()));
        holder.tvZongCan.setText(String.valueOf(bean.getTotalDefAmount()));
        holder.tvOnline.setText(String.valueOf(bean.getTransitAmount()));
        holder.tvSalePrice.setText(DisplayUtils.formatTwoDecimals(bean.getDefaultRetailPrice()));
        holder.tvMinSalePrice.setText(DisplayUtils.formatTwoDecimals(bean.getMinSalePrice()));
        holder.tvLastTime.setText(DisplayUtils.formatTwoDecimals(bean.getLastPurchasePrice()));
        // The part image view is always hidden and the thumbnail view is always shown. Only the
        // thumbnail's drawable depends on hasImage.
        holder.ivPartImg.setVisibility(View.GONE);
        holder.ivImage1.setVisibility(View.VISIBLE);
        if (bean.isHasImage()) {
            holder.ivImage1.setVisibility(View.VISIBLE);
            holder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
        } else {
            holder.ivImage1.setVisibility(View.VISIBLE);
            holder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
        }
        // The thumbnail listener is set even when there is no image but does nothing in that case,
        // so lookImg only receives parts that have one.
        holder.ivImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.isHasImage())
                    onItemClick.lookImg(bean);
            }
        });
        holder.relItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the bean together with the position captured when this row was bound.
                onItemClick.onItemClick(bean, position);
            }
        });
        // The marker icon is shown only for parts flagged as same part: the sub icon if the part
        // is also a sub part, the main icon otherwise. Every branch sets visibility, so reused
        // rows stay correct.
        if (bean.isSamePart()) {
            holder.ivIsHost.setVisibility(View.VISIBLE);
            if (bean.isSubPart()) {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
            } else {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
            }
        } else {
            holder.ivIsHost.setVisibility(View.GONE);

        }
        // The combo marker's visibility follows isComboPart alone.
        if (bean.isComboPart()) {
            holder.ivZu.setVisibility(View.VISIBLE);
        } else {
            holder.ivZu.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Widgets bound by ButterKnife at construction through the matching binding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_part_img)
        ImageView ivPartImg;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_sale_price)
        TextView tvSalePrice;
        @BindView(R.id.tv_min_sale_price)
        TextView tvMinSalePrice;
        @BindView(R.id.lly_part_details)
        LinearLayout llyPartDetails;
        @BindView(R.id.tv_zong_zheng)
        TextView tvZongZheng;
        @BindView(R.id.tv_zong_can)
        TextView tvZongCan;
        @BindView(R.id.tv_online)
        TextView tvOnline;
        @BindView(R.id.tv_last_time)
        TextView tvLastTime;
        @BindView(R.id.lly_4)
        LinearLayout lly4;
        @BindView(R.id.rel_item)
        RelativeLayout relItem;
        @BindView(R.id.iv_zu)
        ImageView ivZu;
        @BindView(R.id.iv_image1)
        ImageView ivImage1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callbacks for the two taps. The listener must be set with setOnItemClick before any row is
     * tapped, since the handlers call it directly.
     */
    public interface OnItemClick {
        void onItemClick(SpeedySalePartListBean.ContentBean bean, int position);

        void lookImg(SpeedySalePartListBean.ContentBean bean);
    }
}
