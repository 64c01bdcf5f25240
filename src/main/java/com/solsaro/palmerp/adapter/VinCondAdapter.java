/*
 * Feeds a RecyclerView with part rows. When a row is marked unfolded, it also builds a nested list
 * of parts inside that row. Data enters through addList or refreshList, and each bind reads one
 * ContentBean into a ViewHolder. An unfolded row inflates one child view per nested part into
 * llyBottom and reaches that view's widgets through PartViewHolder. Every click is passed to the
 * OnItemClick set by setOnItemClick, together with the bean and the position captured at bind
 * time, so the listener must be set before rows can be tapped. The price type given at
 * construction picks which price each nested part shows.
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
import com.solsaro.palmerp.vo.VinCondPartListBean;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * VIN码下配置列表
 */

public class VinCondAdapter extends RecyclerView.Adapter<VinCondAdapter.ViewHolder> {

    /**
     * Used to inflate views and to load drawables during binding.
     */
    private Context context;
    /**
     * Backing data, created here and changed inside this class only by addList and refreshList;
     * getList hands it out as is.
     */
    private List<VinCondPartListBean.ContentBean> list = new ArrayList<>();
    /**
     * Receiver of every row and nested-part click. Listeners read this field when clicked, not
     * when bound.
     */
    private OnItemClick onItemClick;
    private String facId;
    /**
     * Chooses which price each nested part shows; null, empty or an unlisted code gives the retail
     * price.
     */
    private String executivePriceType;//价格类型
    private int assCompanyId;

    /**
     * Only stores its arguments; the list stays empty until addList or refreshList is called.
     */
    public VinCondAdapter(Context context, String facId, int assCompanyId, String executivePriceType) {
        this.context = context;
        this.facId = facId;
        this.assCompanyId = assCompanyId;
        this.executivePriceType = executivePriceType;
    }

    /**
     * Appends to the current rows, so repeated calls accumulate. A null list is ignored and no
     * refresh is posted. notifyDataSetChanged rebinds every row, not just the new ones.
     */
    public void addList(List<VinCondPartListBean.ContentBean> partList) {
        if (partList != null) {
            list.addAll(partList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holders are reused across positions, so every visibility and text is set on both branches;
     * otherwise a recycled holder would keep the previous row's state.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final VinCondPartListBean.ContentBean contentBean = list.get(position);
        holder.tvPartName.setText(contentBean.getPart_name_cn());
        // The number falls back from disp_number to part_number to an empty string. Setting the
        // empty string explicitly stops a recycled row from showing an old number.
        if (!TextUtils.isEmpty(contentBean.getDisp_number())) {
            holder.tvPartNum.setText(contentBean.getDisp_number());
        } else {
            if (!TextUtils.isEmpty(contentBean.getPart_number())) {
                holder.tvPartNum.setText(contentBean.getPart_number());
            } else {
                holder.tvPartNum.setText("");
            }
        }
        // INVISIBLE rather than GONE keeps the space of the amount and its icon, so the row layout
        // stays the same whether or not the amount is shown.
        if (contentBean.isShowAmount()) {
            holder.tvPartAmount.setVisibility(View.VISIBLE);
            holder.image1.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartAmount.setVisibility(View.INVISIBLE);
            holder.image1.setVisibility(View.INVISIBLE);
        }
        holder.tvPartBrand.setText(contentBean.getBrand_name());
        holder.tvPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getSale_price()));
        holder.tv4s.setText("(4S)");
        holder.tvPartAmount.setText(String.valueOf(contentBean.getAmount()));

        // Each listener closes over this bean and the position passed to this bind, and reports
        // those two values when clicked.
        holder.llyItemLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemDetailClick(contentBean, position);
            }
        });

        holder.ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(contentBean, position);
            }
        });
        holder.ivPartImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.loodkImage(contentBean, position);
            }
        });
        // Unfolded rows show the add-part bar and the unfolded icon and rebuild their nested part
        // views. Folded rows hide both areas and switch the icon back.
        if (contentBean.isUnfold()) {
            holder.relAddPart.setVisibility(View.VISIBLE);
            holder.ivOpen.setImageResource(R.drawable.epc_icon_liebiao_zhankai);
            // getPartList() is dereferenced here without a null check. An expanded item must carry
            // a list, even an empty one. When that list is empty, llyBottom is hidden.
            if (contentBean.getPartList().size() > 0) {
                holder.llyBottom.setVisibility(View.VISIBLE);
                // llyBottom may still hold child views from an earlier bind of this or another
                // row. Without clearing it first, nested parts would pile up on each rebind.
                holder.llyBottom.removeAllViews();
                for (int i = 0; i < contentBean.getPartList().size(); i++) {
                    // With a null parent, the inflater builds no layout params for the layout's
                    // root, so addView below gives it the LinearLayout's defaults. Each pass
                    // creates a fresh view and a PartViewHolder that is used only inside this
                    // loop.
                    View view = LayoutInflater.from(context).inflate(R.layout.item_add_part_part_list, null);
                    PartViewHolder partHolder = new PartViewHolder(view);
                    // Final so that the click listeners below can capture it.
                    final VinImageGroupPartListBean.ContentBean bean = contentBean.getPartList().get(i);
                    partHolder.tvEdit.setVisibility(View.GONE);
                    partHolder.tvPartNum.setText(bean.getPartNumber());
                    partHolder.tvPartName.setText(bean.getPartAliase());
                    // The brand text is brand/quality, or brand[merged]/quality when merged names
                    // exist; for example, brand A, merged B and quality C give A[B]/C.
                    if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
                        partHolder.tvBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
                    } else {
                        partHolder.tvBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]/" + bean.getPartQualityName());
                    }
                    partHolder.tvSpec.setText(bean.getSpec());
                    partHolder.tvWareHouseName.setText(bean.getWarehouseName());
                    // A positive defective count in the warehouse switches the row to the
                    // defective figures. Otherwise the normal counts are used the same way. In
                    // both cases the shown value is count minus locked; for example, 5 in the
                    // warehouse with 2 locked shows 3. The first text uses the in-warehouse counts
                    // and the second the overall ones.
                    if (bean.getDefectiveAmountInWarehouse() > 0) {
                        partHolder.ivPartTag.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_can));
                        partHolder.tvBenAmount.setText(String.valueOf(bean.getDefectiveAmountInWarehouse() - bean.getDefectiveAmountLockInWarehouse()));
                        partHolder.tvZongAmount.setText(String.valueOf(bean.getDefectiveAmount() - bean.getDefectiveAmountLock()));
                    } else {
                        partHolder.ivPartTag.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zheng));
                        partHolder.tvBenAmount.setText(String.valueOf(bean.getAmountInWarehouse() - bean.getAmountLockInWarehouse()));
                        partHolder.tvZongAmount.setText(String.valueOf(bean.getAmount() - bean.getAmountLock()));
                    }
                    SpannableString spannableString;
                    // The emptiness check must come first, because switching on a null String
                    // throws NullPointerException; TextUtils.isEmpty also catches null.
                    if (TextUtils.isEmpty(executivePriceType)) {
                        spannableString = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getDefaultRetailPrice()));
                    } else {
                        // Each code maps to one price getter; for example, D022010 shows
                        // getDefaultSalePrice1, and any other code falls back to the retail price.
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
                    // Shrinks the decimal point and the two characters after it to 9, with true
                    // meaning density-independent units. For 12.50 the point is at index 2, so the
                    // span covers indexes 2 to 4, that is ".50". The text must contain a point
                    // followed by two characters for these bounds to fit.
                    spannableString.setSpan(new AbsoluteSizeSpan(9, true), spannableString.toString().indexOf("."), spannableString.toString().indexOf(".") + 2 + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    partHolder.tvLastTime.setText(spannableString);
                    // The last sale price is wrapped in parentheses before the same span is
                    // applied. In (12.50) the point sits at index 3, so indexes 3 to 5 shrink and
                    // the closing parenthesis keeps the normal size.
                    SpannableString spannableString1 = new SpannableString("(" + DisplayUtils.formatTwoDecimals(bean.getLastSalePrice()) + ")");
                    spannableString1.setSpan(new AbsoluteSizeSpan(9, true), spannableString1.toString().indexOf("."), spannableString1.toString().indexOf(".") + 2 + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    partHolder.tvLatelyPurchasePrice.setText(spannableString1);
                    // The rounded image of the shared layout is hidden here. ivImage1 serves as
                    // the thumbnail button and is made visible on every path; only its drawable
                    // depends on whether the part has an image.
                    partHolder.ivPartImg.setVisibility(View.GONE);
                    partHolder.ivImage1.setVisibility(View.VISIBLE);
                    if (bean.isHasImage()) {
                        partHolder.ivImage1.setVisibility(View.VISIBLE);
                        partHolder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
                    } else {
                        partHolder.ivImage1.setVisibility(View.VISIBLE);
                        partHolder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
                    }
                    // Nested-part clicks report the outer row's position, not the index i within
                    // the nested list, so receivers must identify the part through the bean.
                    partHolder.ivImage1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.lookPartImage(bean, position);
                        }
                    });
                    partHolder.ivAddPart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.addPartToPurchaseCar(bean, position);
                        }
                    });

                    // The marker appears only for parts flagged as same-part; among those, sub
                    // parts get one icon and all others the other.
                    if (bean.isSamePart()) {
                        partHolder.ivIsHost.setVisibility(View.VISIBLE);
                        if (bean.isSubPart()) {
                            partHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
                        } else {
                            partHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
                        }
                    } else {
                        partHolder.ivIsHost.setVisibility(View.GONE);
                    }

                    partHolder.relItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.addpart(bean, position);
                        }
                    });
                    // Added only after all its texts and listeners are set, so children follow the
                    // nested list's order.
                    holder.llyBottom.addView(view);
                }
            } else {
                holder.llyBottom.setVisibility(View.GONE);
            }
        } else {
            holder.ivOpen.setImageResource(R.drawable.epc_icon_liebiao_jiantou);
            holder.relAddPart.setVisibility(View.GONE);
            holder.llyBottom.setVisibility(View.GONE);
        }
        // Set on every bind whatever the fold state, although the bar is visible only when the row
        // is unfolded.
        holder.relAddPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.crearPart(contentBean, position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vin_cond, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Static, so a holder keeps no reference to the adapter. ButterKnife fills the fields through
     * the generated VinCondAdapter$ViewHolder_ViewBinding.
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
        @BindView(R.id.rel_epc_bg)
        RelativeLayout relEpcBg;
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;
        @BindView(R.id.rel_add_part)
        RelativeLayout relAddPart;

        public ViewHolder(View view) {
            super(view);
            // The returned Unbinder is not kept, so these fields stay set for the holder's whole
            // life.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces all rows. A null argument leaves the current rows untouched rather than clearing
     * them.
     */
    public void refreshList(List<VinCondPartListBean.ContentBean> data) {
        if (data != null) {
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Callbacks for a row and its nested parts. The nested-part methods also receive the outer
     * row's position.
     */
    public interface OnItemClick {
        void onItemClick(VinCondPartListBean.ContentBean data, int position);

        void crearPart(VinCondPartListBean.ContentBean data, int position);

        void onItemDetailClick(VinCondPartListBean.ContentBean data, int position);

        void addpart(VinImageGroupPartListBean.ContentBean data, int position);

        void onItemPartClick(VinImageGroupPartListBean.ContentBean data, int position);

        void addPartToPurchaseCar(VinImageGroupPartListBean.ContentBean data, int position);

        void loodkImage(VinCondPartListBean.ContentBean data, int position);

        void lookPartImage(VinImageGroupPartListBean.ContentBean data, int position);
    }

    /**
     * Listeners read the field at click time, so setting it after binding takes effect without a
     * rebind.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Returns the live backing list, not a copy. Changes made through it are not followed by any
     * notify call from this adapter.
     */
    public List<VinCondPartListBean.ContentBean> getList() {
        if (this.list == null) {
            return new ArrayList<>();
        }
        return this.list;
    }

    /**
     * A plain lookup for the views of one nested part view, not a RecyclerView holder. It is
     * non-static, so each instance keeps a reference to the adapter.
     * VinCondAdapter$PartViewHolder_ViewBinding fills its fields.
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

        /**
         * Binding requires every annotated id to exist in item_add_part_part_list, including views
         * that the adapter only hides.
         */
        PartViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
