/*
 * Shows VIN quick-search parts in a RecyclerView, and each row can expand into a list of stock
 * entries for that part. Data enters through addList or refreshList and lives in one backing list.
 * onBindViewHolder draws a row from the ContentBean at its position. When the bean is unfolded, it
 * inflates one extra row per entry of the bean's part list and adds them under the row. Every tap
 * is forwarded to the OnItemClick passed to setOnItemClick. The prices shown for the nested
 * entries depend on the executivePriceType given at construction.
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
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.vo.VinQuickSearchPartListBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Has a single view type. Top-level rows use the recycled ViewHolder, while nested rows use
 * PartViewHolder and are built by hand on each bind.
 */
public class VinQueryByQuickPartListAdapter extends RecyclerView.Adapter<VinQueryByQuickPartListAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list for all rows. It is only changed in content and never reassigned, so getList
     * hands out this same instance.
     */
    private List<VinQuickSearchPartListBean.ContentBean> list = new ArrayList<>();
    private OnItemClick onItemClick;
    private int assCompanyId;
    /**
     * Selects which default price the nested rows show. A null or empty value, or a code not
     * matched below, falls back to the retail price.
     */
    private String executivePriceType;

    public VinQueryByQuickPartListAdapter(Context context, int assCompanyId, String executivePriceType) {
        this.context = context;
        this.assCompanyId = assCompanyId;
        this.executivePriceType = executivePriceType;
    }

    /**
     * Appends a page of results. A null page is ignored and the adapter is not notified. The whole
     * list is redrawn, not just the added range.
     */
    public void addList(List<VinQuickSearchPartListBean.ContentBean> content) {
        if (content != null) {
            list.addAll(content);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live list, not a copy. Changes made through it appear only after the next notify
     * call.
     */
    public List<VinQuickSearchPartListBean.ContentBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Binds the row at position. Holders are recycled, so every visibility setting and listener
     * here is set on each path; nothing from a previous item can linger.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final VinQuickSearchPartListBean.ContentBean contentBean = list.get(position);
        holder.tvPartName.setText(contentBean.getPart_name());
        holder.tvPartNum.setText(contentBean.getPart_number());
        holder.tvPartBrand.setText(contentBean.getFac_name());
        // Always shows the 4S price, formatted to two decimals, whatever executivePriceType is.
        holder.tvPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getPrice_4s()));
        holder.tv4s.setText("(4S)");
        holder.tvPartAmount.setText(String.valueOf(contentBean.getAmount()));
        // INVISIBLE rather than GONE keeps the amount's space, so the layout does not shift
        // between items that show the amount and items that don't.
        if (contentBean.isShowAmount()) {
            holder.tvPartAmount.setVisibility(View.VISIBLE);
            holder.image1.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartAmount.setVisibility(View.INVISIBLE);
            holder.image1.setVisibility(View.INVISIBLE);
        }
        holder.llyItemLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time.
                onItemClick.onItemClick(contentBean, position);
            }
        });
        holder.ivPartImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.lookImage(contentBean, position);
            }
        });
        holder.relAddPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.creatPart(contentBean, position);
            }
        });
        // Expanded state is read only from the bean, so the holder keeps no record of it across
        // recycles.
        if (contentBean.isUnfold()) {
            holder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.epc_icon_liebiao_zhankai));
            holder.relAddPart.setVisibility(View.VISIBLE);


            // Expanded items with an empty part list hide llyBottom, so rows left in a recycled
            // holder by another item are not shown.
            if (contentBean.getPartList().size() > 0) {
                holder.llyBottom.setVisibility(View.VISIBLE);
                // Removes rows added during an earlier bind of this holder. Without this, each
                // rebind would stack another full set of rows under the item.
                holder.llyBottom.removeAllViews();
                for (int i = 0; i < contentBean.getPartList().size(); i++) {
                    // Inflated with no parent, so the root's layout_ attributes are ignored and
                    // LinearLayout defaults apply when the row is added below. A fresh view and
                    // holder are created for each part on every bind.
                    View view = LayoutInflater.from(context).inflate(R.layout.item_add_part_part_list, null);
                    PartViewHolder partViewHolder = new PartViewHolder(view);

                    final VinImageGroupPartListBean.ContentBean bean = contentBean.getPartList().get(i);
                    // The swipe menu's edit action is hidden in this list.
                    partViewHolder.tvEdit.setVisibility(View.GONE);
                    partViewHolder.tvPartNum.setText(bean.getPartNumber());
                    partViewHolder.tvPartName.setText(bean.getPartAliase());
                    // Brand text is brand/quality, or brand[merged names]/quality when merged
                    // names exist. For example, brand A, merged names B and quality C give A[B]/C.
                    if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
                        partViewHolder.tvBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
                    } else {
                        partViewHolder.tvBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]/" + bean.getPartQualityName());
                    }
                    partViewHolder.tvSpec.setText(bean.getSpec());
                    partViewHolder.tvWareHouseName.setText(bean.getWarehouseName());
                    // 残品或正品
                    if (bean.getDefectiveAmountInWarehouse() > 0) {
                        // An entry with defective stock in this warehouse gets the defective tag
                        // and shows defective counts, both for this warehouse and in total.
                        // Otherwise it gets the normal tag and the regular amounts.
                        partViewHolder.ivPartTag.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_can));
                        partViewHolder.tvBenAmount.setText(String.valueOf(bean.getDefectiveAmountInWarehouse()));
                        partViewHolder.tvZongAmount.setText(String.valueOf(bean.getDefectiveAmount()));
                    } else {
                        partViewHolder.ivPartTag.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zheng));
                        partViewHolder.tvBenAmount.setText(String.valueOf(bean.getAmountInWarehouse()));
                        partViewHolder.tvZongAmount.setText(String.valueOf(bean.getAmount()));
                    }


                    // D022005 shows wholesale, D022010 sale price 1 and D022015 allocation.
                    // D022001, any other code, null and empty all show retail.
                    SpannableString spannableString;
                    if(TextUtils.isEmpty(executivePriceType)){
                        spannableString = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getDefaultRetailPrice()));
                    }else {
                        switch (executivePriceType) {
                            case "D022001":
                                spannableString = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getDefaultRetailPrice()));
                                break;
                            case "D022005":
                                spannableString = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getDefaultWholesalePrice()));
                                break;
                            case "D022010":
                                spannableString = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getDefaultSalePrice1()));
                                break;
                            case "D022015":
                                spannableString = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getDefaultAllocationPrice()));
                                break;
                            default:
                                spannableString = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getDefaultRetailPrice()));
                                break;
                        }
                    }
                    // Shrinks the dot and the two characters after it to 9, with true making the
                    // size device-independent. For "12.50", indexOf gives 2 and the span covers 2
                    // to 5, which is ".50". The text must contain a dot with at least two
                    // characters after it.
                    spannableString.setSpan(new AbsoluteSizeSpan(9, true),
                            spannableString.toString().indexOf("."), spannableString.toString().indexOf(".") + 3,//要更改的内容
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    partViewHolder.tvLastTime.setText(spannableString);

                    // Same styling for the last sale price in brackets. For "(12.50)" the dot is
                    // at 3 and the span 3 to 6 covers ".50", so the closing bracket stays full
                    // size.
                    SpannableString spannableString1 = new SpannableString("(" + DisplayUtils.formatTwoDecimals(bean.getLastSalePrice()) + ")");
                    spannableString1.setSpan(new AbsoluteSizeSpan(9, true),
                            spannableString1.toString().indexOf("."), spannableString1.toString().indexOf(".") + 3,//要更改的内容
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    partViewHolder.tvLatelyPurchasePrice.setText(spannableString1);
                    // The rounded part image is hidden. ivImage1 is shown on every path, and only
                    // its drawable shows whether the part has an image.
                    partViewHolder.ivPartImg.setVisibility(View.GONE);
                    partViewHolder.ivImage1.setVisibility(View.VISIBLE);
                    if (bean.isHasImage()) {
                        partViewHolder.ivImage1.setVisibility(View.VISIBLE);
                        partViewHolder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
                    } else {
                        partViewHolder.ivImage1.setVisibility(View.VISIBLE);
                        partViewHolder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
                    }
                    partViewHolder.ivImage1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.lookImagePart(bean);
                        }
                    });
                    partViewHolder.ivAddPart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the outer row's position, not this entry's index in the part
                            // list.
                            onItemClick.addPartToPurchaseCar(bean, position);
                        }
                    });
                    // The host/sub marker appears only for same-part entries: sub parts get the
                    // sub icon, others the host icon.
                    if (bean.isSamePart()) {
                        partViewHolder.ivIsHost.setVisibility(View.VISIBLE);
                        if (bean.isSubPart()) {
                            partViewHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
                        } else {
                            partViewHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
                        }
                    } else {
                        partViewHolder.ivIsHost.setVisibility(View.GONE);
                    }

                    // Copy of the loop index for the listener. addPart receives the entry's index
                    // within the part list, unlike the callbacks above that take the adapter
                    // position.
                    final int finalI = i;
                    partViewHolder.relItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.addPart(bean, finalI);
                        }
                    });
                    // Rows are appended in part-list order.
                    holder.llyBottom.addView(view);
                }
            } else {
                holder.llyBottom.setVisibility(View.GONE);
            }
        } else {
            // Collapsed state shows the arrow icon, with no add-part area and no nested rows. Old
            // rows stay inside the hidden llyBottom until the next expanded bind clears them.
            holder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.epc_icon_liebiao_jiantou));
            holder.relAddPart.setVisibility(View.GONE);
            holder.llyBottom.setVisibility(View.GONE);
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attach set to false. RecyclerView attaches the row itself,
        // and the row's layout params are still applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vin_quick_part_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Replaces all rows. A null argument leaves the current rows in place rather than clearing
     * them.
     */
    public void refreshList(List<VinQuickSearchPartListBean.ContentBean> content) {
        if (content != null) {
            list.clear();
            list.addAll(content);
            notifyDataSetChanged();
        }
    }

    /**
     * Static, so it holds no reference to the adapter. Its fields are package-visible so the
     * generated binding can write them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;
        @BindView(R.id.rel_add_part)
        RelativeLayout relAddPart;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the BindView fields; the returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Inner and not static, so each instance references the adapter. It is a plain holder for one
     * nested row, not a RecyclerView holder.
     */
    class PartViewHolder {
        @BindView(R.id.iv_part_img)
        XCRoundRectImageView ivPartImg;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.iv_add_part)
        ImageView ivAddPart;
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
        @BindView(R.id.tv_zong_amount)
        TextView tvZongAmount;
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
        @BindView(R.id.iv_image1)
        ImageView ivImage1;

        PartViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Must be set before any row is clicked, because the handlers call onItemClick without a null
     * check.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Row actions receive the top-level bean, and entry actions receive the nested entry. position
     * means the adapter position, except in addPart, where it is the index within the part list.
     */
    public interface OnItemClick {
        void onItemClick(VinQuickSearchPartListBean.ContentBean contentBean, int position);

        void lookImage(VinQuickSearchPartListBean.ContentBean contentBean, int position);

        void creatPart(VinQuickSearchPartListBean.ContentBean contentBean, int position);

        void addPart(VinImageGroupPartListBean.ContentBean contentBean, int position);

        void lookImagePart(VinImageGroupPartListBean.ContentBean contentBean);

        void addPartToPurchaseCar(VinImageGroupPartListBean.ContentBean contentBean, int position);
    }
}
