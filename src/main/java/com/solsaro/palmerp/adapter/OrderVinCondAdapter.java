/*
 * Shows the parts found by a condition search as RecyclerView rows. Each row can be unfolded to
 * list candidate sub-parts, which are inflated into the row's bottom container on every bind.
 * addList appends data and refreshList replaces it, and both redraw the whole list. Fold state
 * lives in each bean's isUnfold flag, so the caller expands a row by changing that flag and
 * notifying the adapter. Every click is forwarded to the OnItemClick listener without a null
 * check, so setOnItemClick must be called before the user can tap a row.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.solsaro.palmerp.util.ImageUtils;
import com.solsaro.palmerp.vo.VinCondPartListBean;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderVinCondAdapter extends RecyclerView.Adapter<OrderVinCondAdapter.ViewHolder> {

    /**
     * This is the context used for every inflate call and for every color and drawable lookup
     * during binding.
     */
    private Context context;
    private OnItemClick onItemClick;
    /**
     * The list is created once and never reassigned. getList hands out this same instance.
     */
    private List<VinCondPartListBean.ContentBean> list = new ArrayList<>();
    private String facId;
    private int assCompanyId;
    private String executivePriceType;

    public OrderVinCondAdapter(Context context, String facId, int assCompanyId, String executivePriceType) {
        this.context = context;
        this.facId = facId;
        this.assCompanyId = assCompanyId;
        this.executivePriceType = executivePriceType;
    }

    /**
     * A null argument is ignored. Any non-null list, even an empty one, is appended and triggers a
     * full redraw. For example, 10 rows plus 5 new ones gives 15 rows, and all of them are
     * rebound.
     */
    public void addList(List<VinCondPartListBean.ContentBean> newList) {
        if (newList != null) {
            this.list.addAll(newList);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the adapter's live list, not a copy. A change made through it shows on screen only
     * after the adapter is notified.
     */
    public List<VinCondPartListBean.ContentBean> getList() {
        return list == null ? new ArrayList<VinCondPartListBean.ContentBean>() : list;
    }

    /**
     * Holders are recycled, so every visibility, color, drawable and sub-row set in one branch
     * below has to be set again on each bind. Otherwise state from an earlier item would show
     * through.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final VinCondPartListBean.ContentBean partnumBean = list.get(position);

        holder.tvPartName.setText(partnumBean.getPart_name_cn());
        holder.tvPartNum.setText(partnumBean.getPart_number());
        holder.tvPartBrand.setText(partnumBean.getBrand_name());
        // The price goes through the shared six-decimal formatter, the same one used for the
        // sub-part sale prices below.
        holder.tvPrice.setText(DisplayUtils.formatSixDecimals(partnumBean.getSale_price()));
        holder.tv4s.setText("(4S)");
        holder.tvPartAmount.setText(String.valueOf(partnumBean.getAmount()));

        // The listener captures the position from bind time. It stays correct because this adapter
        // changes its data only through notifyDataSetChanged, which rebinds every row.
        holder.relEpcBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(partnumBean, position);
            }
        });

        holder.ivPartImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.loodkImage(partnumBean, position);
            }
        });

        // The image area is shown only when the bean has a non-empty image name. An empty or null
        // name hides it completely.
        if (TextUtils.isEmpty(partnumBean.getImage_name())) {
            holder.relImage.setVisibility(View.GONE);
        } else {
            holder.relImage.setVisibility(View.VISIBLE);
        }

        // In the expanded branch the sub-part list is rebuilt from scratch. In the collapsed
        // branch the container is only hidden.
        if (partnumBean.isUnfold()) {
            holder.relEpcBg.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.epc_icon_liebiao_zhankai));
            // getPartList must be non-null when a row is expanded; an empty list hides llyBottom.
            if (partnumBean.getPartList().size() > 0){
                holder.llyBottom.setVisibility(View.VISIBLE);
                // A recycled holder still contains the sub-rows of the item it showed before.
                // Without this clear, new sub-rows would pile up on top of the old ones.
                holder.llyBottom.removeAllViews();
                for (int i = 0; i < partnumBean.getPartList().size(); i++) {
                    // A fresh sub-row view and a PartViewHolder are created for each sub-part on
                    // each bind. The holder is used only to reach the row's fields.
                    View view = LayoutInflater.from(context).inflate(R.layout.item_add_part_part_list_order, null);
                    PartViewHolder partViewHolder = new PartViewHolder(view);

                    final VinImageGroupPartListBean.ContentBean contentBean = partnumBean.getPartList().get(i);

                    //编辑
                    partViewHolder.tvEdit.setVisibility(View.GONE);

                    partViewHolder.tvPartNum.setText(contentBean.getPartNumber());
                    partViewHolder.tvPartName.setText(contentBean.getPartAliase());
                    // With brand A, merged brands B,C and quality Q, the text becomes A[B,C]/Q.
                    // With no merged brands it becomes A/Q.
                    if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                        partViewHolder.tvBrand.setText(contentBean.getBrandName() + "/" + contentBean.getPartQualityName());
                    } else {
                        partViewHolder.tvBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]/" + contentBean.getPartQualityName());
                    }
                    partViewHolder.tvSpec.setText(contentBean.getSpec());
                    partViewHolder.tvWareHouseName.setText(contentBean.getMerchantName());

                    //为 true 显示库存数量，否则只显示有货/无货
                    if (contentBean.isRealStock()) {
                        partViewHolder.tvBenAmount.setText(String.valueOf(contentBean.getStockAmount()));
                    } else {
                        // When real stock is not shown, any non-zero amount, including a negative
                        // one, gives the in-stock label. Only exactly zero gives the out-of-stock
                        // label.
                        if (contentBean.getStockAmount() != 0) {
                            partViewHolder.tvBenAmount.setText("有货");
                        } else {
                            partViewHolder.tvBenAmount.setText("无货");
                        }
                    }

                    SpannableString salePrice = new SpannableString(DisplayUtils.formatSixDecimals(contentBean.getSalePrice()));
                    // The span runs from the decimal point to three characters past it. For the
                    // text 12.345600 the dot is at index 2, so ".34" is drawn at 9dp and the rest
                    // keeps the view's size.
                    salePrice.setSpan(new AbsoluteSizeSpan(9, true), salePrice.toString().indexOf("."), salePrice.toString().indexOf(".") + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    partViewHolder.tvLastTime.setText(salePrice);

                    //最近采购价格 隐藏
                    partViewHolder.tvLatelyPurchasePrice.setVisibility(View.GONE);

                    //图片
                    if (!TextUtils.isEmpty(contentBean.getBrandPartImages())) {
                        // Only the first entry of the comma-separated image list is loaded. For
                        // a.jpg,b.jpg only a.jpg is shown.
                        String images = contentBean.getBrandPartImages().split(",")[0];
                        ImageUtils.loadImageOptional(context, images, partViewHolder.ivPartImg, false);
                    } else {
                        partViewHolder.ivPartImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pic_peijiantu_moren));
                    }

                    partViewHolder.ivPartImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The callback gets the outer row's position, not the index of this
                            // sub-part within the row.
                            onItemClick.lookPartImage(contentBean, position);
                        }
                    });

                    // A sub-part flagged as a same part shows a marker icon. isSubPart chooses
                    // which of the two drawables is used, and parts without the flag hide the
                    // marker.
                    if (contentBean.isSamePart()) { //是否有替换件
                        partViewHolder.ivIsHost.setVisibility(View.VISIBLE);
                        if (contentBean.isSubPart()) {
                            partViewHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
                        } else {
                            partViewHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
                        }
                    } else {
                        partViewHolder.ivIsHost.setVisibility(View.GONE);
                    }

                    //添加配件
                    partViewHolder.relItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Like the image click, this passes the outer row position. The
                            // listener has to use the bean itself to tell which sub-part was
                            // chosen.
                            onItemClick.addpart(contentBean, position);
                        }
                    });

                    holder.llyBottom.addView(view);
                }
            } else {
                // An expanded row with no sub-parts shows nothing below it, but it keeps the
                // expanded background and arrow.
                holder.llyBottom.setVisibility(View.GONE);
            }
        } else {
            // The collapsed branch resets the arrow, hides the bottom container, and sets the
            // background and every text color of the row.
            holder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.epc_icon_liebiao_jiantou));

            holder.llyBottom.setVisibility(View.GONE);

            holder.relEpcBg.setBackgroundColor(context.getResources().getColor(R.color.colordivision));
            holder.tvPartNum.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvPartBrand.setTextColor(context.getResources().getColor(R.color.color999));
            holder.tvPartAmount.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.colore5));
            holder.tv4s.setTextColor(context.getResources().getColor(R.color.color999));
        }
    }

    /**
     * There is a single row layout, so viewType is never read. The view is inflated against the
     * parent without being attached, and RecyclerView attaches it later.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vin_cond_order, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, so they are ready as soon as
     * onCreateViewHolder returns the holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.tv_part_amount)
        TextView tvPartAmount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_4s)
        TextView tv4s;
        @BindView(R.id.lly_item_left)
        LinearLayout llyItemLeft;
        @BindView(R.id.iv_part_img)
        ImageView ivPartImg;
        @BindView(R.id.iv_open)
        ImageView ivOpen;
        @BindView(R.id.rel_epc_bg)
        RelativeLayout relEpcBg;
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;
        @BindView(R.id.rel_image)
        RelativeLayout relImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This is a plain object and not a RecyclerView holder. It only binds one inflated sub-row's
     * fields. It is dropped after the bind, while the listeners set through it stay on the views.
     */
    class PartViewHolder {
        @BindView(R.id.iv_part_img)
        XCRoundRectImageView ivPartImg;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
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
        @BindView(R.id.tv_last_time)
        TextView tvLastTime;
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

        PartViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The adapter calls the first four methods from its click handlers. The image and add
     * callbacks for sub-parts receive the sub-part bean together with the outer row's position.
     */
    public interface OnItemClick {
        void onItemClick(VinCondPartListBean.ContentBean partnumBean, int position);

        void loodkImage(VinCondPartListBean.ContentBean partnumBean, int position);

        //查看配件大图
        void lookPartImage(VinImageGroupPartListBean.ContentBean partnumBean, int position);

        //添加配件
        void addpart(VinImageGroupPartListBean.ContentBean partnumBean, int position);

        //点击配件的item
        void onItemPartClick(VinImageGroupPartListBean.ContentBean partnumBean, int position);
    }

    /**
     * The listener must be set before any row can be clicked, because every handler above calls it
     * directly.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * A null argument leaves the current rows untouched, while an empty list clears them.
     * Otherwise the old contents are replaced by a copy of the given elements, and every row is
     * rebound.
     */
    public void refreshList(List<VinCondPartListBean.ContentBean> lList) {
        if (lList != null) {
            this.list.clear();
            this.list.addAll(lList);
            this.notifyDataSetChanged();
        }
    }
}
