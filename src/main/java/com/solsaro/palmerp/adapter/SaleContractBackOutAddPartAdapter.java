/*
 * Shows part records in a RecyclerView for picking parts to add to a sales-contract back-out, and
 * reports taps back to a caller. The adapter owns one list: addList appends records, refreshList
 * replaces them, and both redraw the whole view. onBindViewHolder fills a holder from the record
 * at its position and chooses which fields and badges appear from the returnType fixed at
 * construction. Taps on a row or its thumbnail go to the OnItemClick given to setOnItemClick. That
 * callback must be set before the first tap, because the listeners call it without a null check.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;

import java.util.ArrayList;
import java.util.List;

public class SaleContractBackOutAddPartAdapter extends RecyclerView.Adapter<SaleContractBackOutAddPartAdapter.ViewHolder> {

    /**
     * Backing data. It starts empty and changes only through addList and refreshList, so
     * getItemCount is zero until one of them supplies records.
     */
    private List<SaleContractBackOutAddPartPartBean.ContentBean> list = new ArrayList<>();

    private Context context;

    private OnItemClick onItemClick;

    /**
     * Picks the binding branch in onBindViewHolder. Because it is used in a switch on a String, it
     * must not be null, or binding throws a NullPointerException.
     */
    private String returnType;

    private boolean isSpeedBackOut;

    public SaleContractBackOutAddPartAdapter(Context context, String returnType, boolean isSpeedBackOut) {
        this.context = context;
        this.returnType = returnType;
        this.isSpeedBackOut = isSpeedBackOut;
    }

    public void addList(List<SaleContractBackOutAddPartPartBean.ContentBean> list) {
        // A null argument leaves the list and the display unchanged. An empty list appends nothing
        // but still triggers a full refresh.
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        final SaleContractBackOutAddPartPartBean.ContentBean contentBean = list.get(i);
        viewHolder.tvPartNum.setText(contentBean.getPartNumber());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        // TextUtils.isEmpty treats null and "" alike. For example, brand "A" with merged names
        // "B,C" shows "A[B,C]", while a record with no merged names shows just "A".
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            viewHolder.tvBrand.setText(contentBean.getBrandName());
        } else {
            viewHolder.tvBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
        }
        viewHolder.tvPartQuality.setText(contentBean.getPartQualityName());
        if (contentBean.isHasUrgent()) {
            viewHolder.ivUrgent.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivUrgent.setVisibility(View.GONE);
        }
        // The part image view is always hidden and the thumbnail always shown. isHasImage only
        // decides which of two drawables appears in the thumbnail.
        viewHolder.ivPartImg.setVisibility(View.GONE);
        viewHolder.ivImage1.setVisibility(View.VISIBLE);
        if (contentBean.isHasImage()) {
            viewHolder.ivImage1.setVisibility(View.VISIBLE);
            viewHolder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
        } else {
            viewHolder.ivImage1.setVisibility(View.VISIBLE);
            viewHolder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
        }
        viewHolder.ivUrgent.setImageResource(R.mipmap.icon_pic_jijian);
        // "D043001" fills the contract number, salesman, contract price and the contract, returned
        // and returnable amounts. "D043005" hides the four label rows and shows the default retail
        // price instead. Any other value leaves these fields untouched.
        switch (returnType) {
            case "D043001":
                viewHolder.tvSaleNum.setText(contentBean.getContractNo());
                viewHolder.tvCreatMan.setText(contentBean.getSalesmanName());
                viewHolder.tvSalePrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractPrice()));
                viewHolder.tvSaleAmount.setText(String.valueOf(contentBean.getContractAmount()));
                viewHolder.tvBackoutAmount.setText(String.valueOf(contentBean.getReturnAmount()));
                viewHolder.tvCanBackoutAmount.setText(String.valueOf(contentBean.getCanReturnAmount()));
                if (contentBean.isDefective()) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_can);
                    // setCompoundDrawables uses the drawable's existing bounds. Without setBounds
                    // the icon would have zero size and not appear beside the part number.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    viewHolder.tvPartNum.setCompoundDrawables(null, null, drawable, null);
                } else {
                    // Holders are reused across positions. Clearing here stops a row that was last
                    // bound to a defective record from keeping its icon.
                    viewHolder.tvPartNum.setCompoundDrawables(null, null, null, null);
                }
                viewHolder.ivIsHost.setVisibility(View.GONE);
                break;
            case "D043005":
                viewHolder.llySaleNum.setVisibility(View.GONE);
                viewHolder.llySaleAmount.setVisibility(View.GONE);
                viewHolder.llyBackoutAmount.setVisibility(View.GONE);
                viewHolder.llyCanBackoutAmount.setVisibility(View.GONE);
                viewHolder.tvSalePrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getDefaultRetailPrice()));
                // The badge is shown only for same-part records. Sub parts get one icon and all
                // other same-part records get the other.
                if (contentBean.isSamePart()) {
                    viewHolder.ivIsHost.setVisibility(View.VISIBLE);
                    if (contentBean.isSubPart()) {
                        viewHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
                    } else {
                        viewHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
                    }
                } else {
                    viewHolder.ivIsHost.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        // The listener keeps the record and position captured at bind time and hands both to
        // onItemClick.
        viewHolder.rllItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(contentBean,i);
            }
        });
        viewHolder.ivImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the thumbnail of a record without an image does nothing. Only records
                // with isHasImage reach lookImg.
                if (contentBean.isHasImage()) {
                    onItemClick.lookImg(contentBean);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates against the parent but with attachToRoot false, so the row's layout params from
        // the XML apply while RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_back_out_add_part, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Holds the views of one row. Its fields are filled once, at creation, and reused on every
     * later bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_part_img)
        ImageView ivPartImg;
        @BindView(R.id.iv_urgent)
        ImageView ivUrgent;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.tv_creat_man)
        TextView tvCreatMan;
        @BindView(R.id.lly_sale_num)
        LinearLayout llySaleNum;
        @BindView(R.id.tv_sale_price)
        TextView tvSalePrice;
        @BindView(R.id.tv_sale_amount)
        TextView tvSaleAmount;
        @BindView(R.id.lly_sale_amount)
        LinearLayout llySaleAmount;
        @BindView(R.id.tv_backout_amount)
        TextView tvBackoutAmount;
        @BindView(R.id.lly_backout_amount)
        LinearLayout llyBackoutAmount;
        @BindView(R.id.tv_can_backout_amount)
        TextView tvCanBackoutAmount;
        @BindView(R.id.lly_can_backout_amount)
        LinearLayout llyCanBackoutAmount;
        @BindView(R.id.lly_part_details)
        LinearLayout llyPartDetails;
        @BindView(R.id.rll_item)
        RelativeLayout rllItem;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.iv_image1)
        ImageView ivImage1;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view. A missing id or a wrong view type throws here,
            // during onCreateViewHolder, rather than later in onBindViewHolder.
            ButterKnife.bind(this, view);
        }

    }

    public void refreshList(List<SaleContractBackOutAddPartPartBean.ContentBean> list) {
        if (list != null) {
            // Clearing before adding makes the list hold only the new records. A null argument
            // skips this, so the current rows stay in place.
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Receiver for row taps. onItemClick gets the tapped record and its adapter position, and
     * lookImg gets only records that have an image.
     */
    public interface OnItemClick {
        void onItemClick(SaleContractBackOutAddPartPartBean.ContentBean contentBean, int position);

        void lookImg(SaleContractBackOutAddPartPartBean.ContentBean contentBean);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
