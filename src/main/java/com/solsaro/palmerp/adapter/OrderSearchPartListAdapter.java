/*
 * Shows part search results in a RecyclerView, one swipe-enabled row per ContentBean with number,
 * name, brand and quality, spec, merchant, stock, sale price and first picture. The adapter owns
 * its list: refreshList replaces it, addList appends a further batch, and getList returns the live
 * list. Tapping the row body calls OnItemClick.addpart with the bean and its position, and tapping
 * the picture calls lookImg; the listener must be set through setOnItemClick before rows are
 * tapped. Every bind closes the swipe menu and hides the edit text.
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
import com.solsaro.palmerp.util.ImageUtils;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.OrderSearchPartListBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderSearchPartListAdapter extends RecyclerView.Adapter<OrderSearchPartListAdapter.ViewHolder> {

    private Context context;
    private List<OrderSearchPartListBean.ContentBean> list = new ArrayList<>();

    public OrderSearchPartListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends instead of replacing, and a null batch leaves both the list and the screen
     * unchanged. Notifying the whole set rebinds every row, not just the new ones.
     */
    public void addList(List<OrderSearchPartListBean.ContentBean> contentList) {
        if (contentList != null) {
            this.list.addAll(contentList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live list, not a copy. The field is created once and only cleared or added to,
     * so this code never sees it as null.
     */
    public List<OrderSearchPartListBean.ContentBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OrderSearchPartListBean.ContentBean contentBean = list.get(position);
        holder.tvPartNum.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        // Resets a recycled row whose previous item had its menu swiped open or its edit text
        // shown.
        holder.tvEdit.setVisibility(View.GONE);
        holder.swipmenulayout.smoothClose();
        // Shows the brand alone when the quality name is empty or null, and "brand/quality"
        // otherwise, so "Alpha" and "OE" give "Alpha/OE".
        if (TextUtils.isEmpty(contentBean.getPartQualityName())) {
            holder.tvBrand.setText(contentBean.getBrandName());
        } else {
            holder.tvBrand.setText(contentBean.getBrandName() + "/" + contentBean.getPartQualityName());
        }
        holder.tvSpec.setText(contentBean.getSpec());
        holder.tvWareHouseName.setText(contentBean.getMerchantName());
        // With real stock the count itself is shown, so 12 shows as "12". Otherwise the count only
        // chooses between 有货 (in stock) for any non-zero value, negatives included, and 无货 (out of
        // stock) for zero.
        if (contentBean.isRealStock()) {
            holder.tvBenAmount.setText(String.valueOf(contentBean.getStockAmount()));
        } else {
            if (contentBean.getStockAmount() != 0) {
                holder.tvBenAmount.setText("有货");
            } else {
                holder.tvBenAmount.setText("无货");
            }
        }
        holder.tvLatelyPurchasePrice.setText(PriceFormatter.formatPriceWithSmallDecimal(contentBean.getSalePrice()));
        // brandPartImages holds comma-separated image paths and only the first is loaded, so
        // "a.jpg,b.jpg" loads "a.jpg". With no images a default picture is set, so a recycled row
        // does not keep the previous part's image.
        if (!TextUtils.isEmpty(contentBean.getBrandPartImages())) {
            ImageUtils.loadImageOptional(context,contentBean.getBrandPartImages().split(",")[0],holder.ivPartImg,false);
        } else {
            holder.ivPartImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pic_peijiantu_moren));
        }
        // The row body and the picture are separate tap targets. Each listener captures the bean
        // and the bind-time position for its callback.
        holder.relItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.addpart(contentBean,position);
            }
        });
        holder.ivPartImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.lookImg(contentBean);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_order_search_part_list, viewGroup, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_part_img)
        XCRoundRectImageView ivPartImg;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.iv_part_tag)
        ImageView ivPartTag;
        @BindView(R.id.tv_ben_amount)
        TextView tvBenAmount;
        @BindView(R.id.lly_ben)
        LinearLayout llyBen;
        @BindView(R.id.tv_lately_purchase_price)
        TextView tvLatelyPurchasePrice;
        @BindView(R.id.lly_part_details)
        LinearLayout llyPartDetails;
        @BindView(R.id.rel_item)
        RelativeLayout relItem;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the contents in place. A null argument is ignored, while an empty list removes
     * every row.
     */
    public void refreshList(List<OrderSearchPartListBean.ContentBean> partList) {
        if (partList != null) {
            this.list.clear();
            this.list.addAll(partList);
            notifyDataSetChanged();
        }
    }

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * addpart receives the tapped row's bean and position, and lookImg receives only the bean
     * whose picture was tapped.
     */
    public interface OnItemClick {
        public void addpart(OrderSearchPartListBean.ContentBean contentBean, int position);
        public void lookImg(OrderSearchPartListBean.ContentBean contentBean);
    }

}
