/*
 * Shows part records as rows of a RecyclerView and forwards taps on them to a listener. Records
 * arrive through addList, which appends, or refreshList, which replaces; either one redraws every
 * row. onBindViewHolder writes each record's text, picks stock figures and icons from its flags,
 * and formats the price chosen by the constructor's price type. Constructor flags decide whether
 * prices are shown or masked, and the listener set with setOnItemClick receives the taps.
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
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

public class AddPartPartListAdapter extends RecyclerView.Adapter<AddPartPartListAdapter.ViewHolder> {
    private Context context;
    /**
     * Zero means no company is set. Otherwise it is compared with each record's last client id to
     * colour the last-sale-price text.
     */
    private int assCompanyId;
    private boolean isShowBuyPrice;
    private boolean isShowSalePrice;
    /**
     * Price code that selects which default price of the record is shown. Null or empty falls back
     * to the retail price.
     */
    private String executivePriceType;
    /**
     * Each click handler in onBindViewHolder calls this directly, so it must be set before any row
     * is tapped.
     */
    private OnItemClick onItemClick;
    private List<ContractCanAddPartListBean.ContentBean> list = new ArrayList<>();

    public AddPartPartListAdapter(Context context, int assCompanyId, String executivePriceType, boolean isShowSalePrice, boolean isShowBuyPrice) {
        this.context = context;
        this.assCompanyId = assCompanyId;
        this.executivePriceType = executivePriceType;
        this.isShowSalePrice = isShowSalePrice;
        this.isShowBuyPrice = isShowBuyPrice;

    }

    /**
     * A null list is ignored and no redraw is requested.
     */
    public void addList(List<ContractCanAddPartListBean.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it appear only
     * after the caller notifies the adapter.
     */
    public List<ContractCanAddPartListBean.ContentBean> getList() {
        return this.list == null ? new ArrayList<>() : this.list;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The click handlers below report this bean and the position as they were at bind time.
        final ContractCanAddPartListBean.ContentBean bean = list.get(position);
        holder.tvPartNum.setText(bean.getPartNumber());
        holder.tvPartName.setText(bean.getPartAliase());
        // The brand line is brand/quality, or brand[merged names]/quality when merged names exist,
        // e.g. A[B,C]/Q.
        if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
            holder.tvBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
        } else {
            holder.tvBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]" + "/" + bean.getPartQualityName());
        }
        holder.tvSpec.setText(bean.getSpec());
        holder.tvWareHouseName.setText(bean.getWarehouseName());

        // A positive in-warehouse default amount shows the icon_can tag with the default figures.
        // Otherwise the row shows icon_zheng with the plain in-warehouse and total amounts.
        if (bean.getTotalDefAmountInWarehouse() > 0) {
            holder.ivPartTag.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_can));
            holder.tvBenAmount.setText(String.valueOf(bean.getTotalDefAmountInWarehouse()));
            holder.tvZongAmount.setText(String.valueOf(bean.getTotalDefAmount()));
        } else {
            holder.ivPartTag.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zheng));
            holder.tvBenAmount.setText(String.valueOf(bean.getTotalAmountInWarehouse()));
            holder.tvZongAmount.setText(String.valueOf(bean.getTotalAmount()));
        }

        // With no company set, the last-price text is grey. With a company set, it turns the
        // primary colour only when that company is the record's last client, and is left unchanged
        // otherwise.
        if (assCompanyId == 0) {
            holder.tvLatelyPurchasePrice.setTextColor(context.getResources().getColor(R.color.color666));
        } else {
            if (assCompanyId == bean.getLastClientId()) {
                holder.tvLatelyPurchasePrice.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        }

        // Stays null when the price type is not empty but matches none of the four codes below.
        SpannableString sp = null;
        // 判断执行价格类型
        if (TextUtils.isEmpty(executivePriceType)) {
            sp = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getDefaultRetailPrice()));
        } else {
            switch (executivePriceType) {
                case "D022001": // 零售价
                    sp = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getDefaultRetailPrice()));
                    break;
                case "D022005": // 批发价
                    sp = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getDefaultWholesalePrice()));
                    break;
                case "D022010":
                    sp = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getDefaultSalePrice1()));
                    break;
                case "D022015": // 调拨价
                    sp = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getDefaultAllocationPrice()));
                    break;
            }
        }

        // TextUtils.isEmpty treats null as empty, so an unmatched price type yields a blank price
        // rather than an exception.
        if (isShowSalePrice) {
            if (!TextUtils.isEmpty(sp)) {
                // Shrinks the decimal point and the two characters after it to 9dp. If the
                // formatted text is "12.50", indexOf gives 2 and the span covers ".50" at indices
                // 2 to 5.
                sp.setSpan(new AbsoluteSizeSpan(9, true), sp.toString().indexOf("."), sp.toString().indexOf(".") + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tvLastTime.setText(sp);
            } else {
                holder.tvLastTime.setText("");
            }
        } else {
            holder.tvLastTime.setText("***");
        }

        if (isShowSalePrice) {
            // The last sale price is gated by the same sale flag. For "(上12.50)" the point is at
            // index 3, so the span covers ".50" and leaves the closing bracket at normal size.
            SpannableString sp_ = new SpannableString("(" + "上" + DisplayUtils.formatTwoDecimals(bean.getLastSalePrice()) + ")");
            sp_.setSpan(new AbsoluteSizeSpan(9, true), sp_.toString().indexOf("."), sp_.toString().indexOf(".") + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvLatelyPurchasePrice.setText(sp_);
        } else {
            holder.tvLatelyPurchasePrice.setText("(上***)");
        }
        // The rounded image view is always hidden and ivImage1 always shown; only ivImage1's
        // drawable depends on whether the record has an image.
        holder.ivPartImg.setVisibility(View.GONE);
        holder.ivImage1.setVisibility(View.VISIBLE);

        if (bean.isHasImage()) {
            holder.ivImage1.setVisibility(View.VISIBLE);
            holder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
        } else {
            holder.ivImage1.setVisibility(View.VISIBLE);
            holder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
        }

        holder.relItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.addpart(bean, position);
            }
        });

        holder.ivImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the thumbnail of a record without an image are ignored.
                if (bean.isHasImage()) {
                    onItemClick.lookImg(bean);
                }
            }
        });

        // Records flagged as the same part get a sub or main marker. INVISIBLE rather than GONE
        // keeps the marker's space in the row.
        if (bean.isSamePart()) {
            holder.ivIsHost.setVisibility(View.VISIBLE);
            if (bean.isSubPart()) {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
            } else {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
            }
        } else {
            holder.ivIsHost.setVisibility(View.INVISIBLE);
        }


        holder.ivAddPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.addPurchaseCar(bean, position);
            }
        });

        // The edit button sits in the swipe menu. After reporting the record, the handler closes
        // the menu with an animation.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(bean, position);
                holder.swipmenulayout.smoothClose();
            }
        });

        if (bean.isComboPart()) {
            holder.ivZu.setVisibility(View.VISIBLE);
        } else {
            holder.ivZu.setVisibility(View.GONE);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. Passing parent
        // still gives the row layout params from it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_part_part_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the contents, while null leaves the current rows untouched. Passing the list from
     * getList would clear it before copying, leaving it empty.
     */
    public void refreshList(List<ContractCanAddPartListBean.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callbacks, in order, for the thumbnail, the row body, the add button and the edit button.
     */
    public interface OnItemClick {

        void lookImg(ContractCanAddPartListBean.ContentBean bean);

        void addpart(ContractCanAddPartListBean.ContentBean bean, int position);

        void addPurchaseCar(ContractCanAddPartListBean.ContentBean bean, int position);

        void onItemClick(ContractCanAddPartListBean.ContentBean bean, int position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.iv_zu)
        ImageView ivZu;
        @BindView(R.id.iv_image1)
        ImageView ivImage1;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind builds the generated binding for this holder, which fills every
            // field above from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
