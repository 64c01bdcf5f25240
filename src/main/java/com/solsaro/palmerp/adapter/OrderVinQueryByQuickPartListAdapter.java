/*
 * Shows quick-search part results as a RecyclerView list in which each entry can be unfolded to
 * reveal its matching stock parts. Callers fill the list with addList or refreshList, and each
 * bind reads one entry to set its row's text, expanded state and listeners. For an unfolded entry,
 * the bind inflates one child view per element of its part list into the row's bottom container,
 * binding each child through a PartViewHolder. Every click is forwarded to the single OnItemClick
 * set through setOnItemClick.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.vo.VinQuickSearchPartListBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderVinQueryByQuickPartListAdapter extends RecyclerView.Adapter<OrderVinQueryByQuickPartListAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty and non-null; the adapter itself changes it only in addList and refreshList,
     * and both notify the view after the change.
     */
    private List<VinQuickSearchPartListBean.ContentBean> list = new ArrayList<>();
    private int assCompanyId;
    private String executivePriceType;


    /**
     * Receives every click from the rows. Row-level callbacks carry the adapter position, while
     * child-part callbacks carry the part bean and, for addPart, the child's index within its
     * entry's part list.
     */
    public interface OnItemClick {
        void onItemClick(VinQuickSearchPartListBean.ContentBean bean, int pos);

        void lookImage(VinQuickSearchPartListBean.ContentBean bean, int pos);

        void lookImagePart(VinImageGroupPartListBean.ContentBean bean);

        void addPart(VinImageGroupPartListBean.ContentBean beanPart, int pos);
    }

    /**
     * Must be set before the user can click anything, because each click listener calls it
     * directly without a null check.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    public OrderVinQueryByQuickPartListAdapter(Context context, int assCompanyId, String executivePriceType) {
        this.context = context;
        this.assCompanyId = assCompanyId;
        this.executivePriceType = executivePriceType;
    }

    /**
     * Appends the new entries after the existing ones; a null list is ignored and triggers no
     * refresh.
     */
    public void addList(List<VinQuickSearchPartListBean.ContentBean> list) {
        if (null != list) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the contents instead of appending; a null argument leaves the current entries and
     * display unchanged, while an empty list clears them.
     */
    public void refreshList(List<VinQuickSearchPartListBean.ContentBean> list) {
        if (null != list) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public OrderVinQueryByQuickPartListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vin_quick_part_list_order, parent, false);
        return new OrderVinQueryByQuickPartListAdapter.ViewHolder(view);
    }

    /**
     * Every bind resets all per-row state (text, listeners, background, expand icon and bottom
     * container), because the same holder is reused for other entries as the list scrolls.
     */
    @Override
    public void onBindViewHolder(OrderVinQueryByQuickPartListAdapter.ViewHolder holder, int position) {
        VinQuickSearchPartListBean.ContentBean contentBean = list.get(position);
        holder.tvPartName.setText(contentBean.getPart_name());
        holder.tvPartNum.setText(contentBean.getPart_number());
        holder.tvPartBrand.setText(contentBean.getFac_name());
        holder.tvPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getPrice_4s()));

        holder.tv4s.setText("(4S)");
        holder.tvPartAmount.setText(String.valueOf(contentBean.getAmount()));

        // Both the left block and the expand icon report the same onItemClick call, with the
        // position passed to this bind.
        holder.llyItemLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(contentBean, position);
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
                onItemClick.lookImage(contentBean, position);
            }
        });


        // An unfolded entry gets one background and icon pair; a folded entry gets the other pair
        // and a hidden bottom container.
        if (contentBean.isUnfold()) {
            holder.relParent.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.epc_icon_liebiao_zhankai));
            // An unfolded row with no parts hides llyBottom, so a recycled view shows no parts
            // from the row it showed before.
            if (contentBean.getPartList().size() > 0) {
                holder.llyBottom.setVisibility(View.VISIBLE);
                // Clearing the container first stops a rebind or a recycled holder from showing
                // child rows twice, or from showing another entry's children; the child views are
                // rebuilt on every bind rather than reused.
                holder.llyBottom.removeAllViews();
                for (int i = 0; i < contentBean.getPartList().size(); i++) {
                    View v = LayoutInflater.from(context).inflate(R.layout.item_add_part_part_list_order, null);
                    PartViewHolder partViewHolder = new PartViewHolder(v);
                    final VinImageGroupPartListBean.ContentBean bean = contentBean.getPartList().get(i);

                    partViewHolder.tvEdit.setVisibility(View.GONE);
                    partViewHolder.tvPartNum.setText(bean.getPartNumber());
                    partViewHolder.tvPartName.setText(bean.getPartAliase());

                    // For example, brand A, merged names B and quality Q give "A[B]/Q", and with
                    // no merged names they give "A/Q".
                    if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
                        partViewHolder.tvBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
                    } else {
                        partViewHolder.tvBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]/" + bean.getPartQualityName());
                    }

                    partViewHolder.tvSpec.setText(bean.getSpec());
                    partViewHolder.tvWareHouseName.setText(bean.getMerchantName());

                    // Real stock shows the exact count. Otherwise the row shows only whether any
                    // stock exists, as one of two fixed labels chosen by whether the amount is
                    // nonzero.
                    if (bean.isRealStock()) {
                        partViewHolder.tvBenAmount.setText(bean.getStockAmount() + "");
                    } else {
                        if (bean.getStockAmount() != 0) {
                            partViewHolder.tvBenAmount.setText("有货");
                        } else {
                            partViewHolder.tvBenAmount.setText("无货");
                        }
                    }


                    // The price is formatted to two decimals, and the span shrinks the dot and the
                    // two digits after it to 9 dip. For "12.50" the dot is at index 2, so the span
                    // covers indexes 2 to 5, which is ".50". This relies on the formatted text
                    // always containing a dot followed by two digits.
                    SpannableString spannableString = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getSalePrice()));
                    spannableString.setSpan(new AbsoluteSizeSpan(9, true), spannableString.toString().indexOf("."), (spannableString.toString().indexOf(".") + 3), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    partViewHolder.tvLastTime.setText(spannableString);

                    // Only the first name in the comma-separated image field is loaded; an empty
                    // field shows the default picture instead.
                    if (!TextUtils.isEmpty(bean.getBrandPartImages())) {
                        ImageUtils.loadImageOptional(context, bean.getBrandPartImages().split(",")[0], partViewHolder.ivPartImg, false);
                    } else {
                        partViewHolder.ivPartImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pic_peijiantu_moren));
                    }

                    partViewHolder.ivPartImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.lookImagePart(bean);
                        }
                    });

                    // The host marker is shown only for parts flagged as same-part, with the
                    // sub-part flag choosing between its two icons; otherwise it is hidden.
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

                    // The loop index is copied into a variable the listener can capture; it is the
                    // child's index within this entry's part list, not the adapter position.
                    int finalJ = i;
                    partViewHolder.relItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.addPart(bean, finalJ);
                        }
                    });

                    holder.llyBottom.addView(v);
                }
            } else {
                holder.llyBottom.setVisibility(View.GONE);
            }

        } else {
            holder.relParent.setBackgroundColor(context.getResources().getColor(R.color.colordivision));
            holder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.epc_icon_liebiao_jiantou));
            holder.llyBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it bypass the
     * notify calls in addList and refreshList.
     */
    public List<VinQuickSearchPartListBean.ContentBean> getList() {
        return list == null ? new ArrayList<VinQuickSearchPartListBean.ContentBean>() : list;
    }

    /**
     * Top-level row holder whose fields ButterKnife fills from the row layout at construction.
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
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;
        @BindView(R.id.rel_parent)
        RelativeLayout relParent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Plain holder for one child part view, not a RecyclerView holder. It binds its fields with
     * ButterKnife on construction and is not kept after the bind that created it.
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
        @BindView(R.id.lly_ben)
        LinearLayout llyBen;
        @BindView(R.id.tv_ben_amount)
        TextView tvBenAmount;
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
}
