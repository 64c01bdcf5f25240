/*
 * Shows box-packing records, each a BoxPartDataVO.ContentBean, in a RecyclerView built from
 * item_box_data rows. setList replaces the adapter's list and redraws it. onBindViewHolder picks
 * one of two presentations within the same row layout. Items of contract item type "D069001" show
 * part number, name, brand, quality, spec, arrival date and status icons; every other item hides
 * those rows and shows its contract item name instead. Tapping a part row flips that bean's expand
 * flag and redraws the whole list.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.solsaro.palmerp.vo.BoxPartDataVO;

import java.util.ArrayList;
import java.util.List;

public class AlreadyBoxDetialAdapter extends RecyclerView.Adapter<AlreadyBoxDetialAdapter.ViewHolder> {
    private Context context;
    private List<BoxPartDataVO.ContentBean> list = new ArrayList<>();
    /**
     * A format string with one placeholder inside an HTML font tag. String.format inserts the
     * packing quantity, and Html.fromHtml turns the tag into colored text: a quantity of 4 puts
     * "4" inside the colored span after the label.
     */
    private String takeInGoodStr = "装箱:<font color='#333333'>%1$s</font>";

    public AlreadyBoxDetialAdapter(Context context) {
        this.context = context;
    }

    @Override
    public AlreadyBoxDetialAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context instead of the stored one. attachToRoot is false, so
        // the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_box_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AlreadyBoxDetialAdapter.ViewHolder holder, final int position) {
        final BoxPartDataVO.ContentBean contentBean = list.get(position);
        // The edit label is hidden for every item in both branches. INVISIBLE keeps its space in
        // the layout.
        holder.tvEdit.setVisibility(View.INVISIBLE);
        if (contentBean.getContractItemType().equals("D069001")) {
            holder.tvSupplierName.setText(contentBean.getBusinessNo());
            holder.tvPartNum.setText(contentBean.getPartNumber());
            holder.tvPartName.setText(contentBean.getPartAliase());
            // With merged names the brand reads "Brand[Merged]"; without them, the brand alone.
            // Quality goes into its own view.
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames()))
                holder.tvPartBrand.setText(contentBean.getBrandName());
            else
                holder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
            holder.tvPartQuality.setText(contentBean.getPartQualityName());
            holder.tvCarName.setText(contentBean.getSpec());
            holder.tvSendAddress.setText(contentBean.getCreateUser());
            holder.tvPartPrice.setText(Html.fromHtml(String.format(takeInGoodStr, String.valueOf(contentBean.getPackingQuantity()))));
            // Only "D056005" shows the urgent mark; the other branches both hide it, and a null
            // getDistributionLevel() hides it too.
            if ("D056005".equals(contentBean.getDistributionLevel())) {
                holder.ivIsUrgent.setVisibility(View.VISIBLE);
            } else if ("D056001".equals(contentBean.getDistributionLevel())) {
                holder.ivIsUrgent.setVisibility(View.GONE);
            } else {
                holder.ivIsUrgent.setVisibility(View.GONE);
            }
            // The status icon follows the urgent flag, separately from the distribution-level mark
            // above.
            if (contentBean.isIsUrgent()) {
                holder.ivPartStatus.setVisibility(View.VISIBLE);
            } else {
                holder.ivPartStatus.setVisibility(View.GONE);
            }
            holder.tvSupplierName.setText(contentBean.getBusinessNo());
            // Only the text before the first space is shown, so a value holding a date part and a
            // time part separated by a space shows just the date part. A value with no space is
            // shown whole. An empty or null value clears the text, so a recycled row shows no old
            // date.
            if(!TextUtils.isEmpty(contentBean.getDistributionTime())){
                holder.tvCustomerName.setText("到货日期:" + contentBean.getDistributionTime().split(" ")[0]);
            }else
                holder.tvCustomerName.setText("");

            // A defective item gets icon_can and any other item gets icon_zheng, both loaded from
            // mipmap resources.
            Drawable drawable;
            if (contentBean.isIsDefective()) {
                drawable = context.getResources().getDrawable(R.mipmap.icon_can);
            } else {
                drawable = context.getResources().getDrawable(R.mipmap.icon_zheng);
            }
            // setCompoundDrawables draws nothing unless the drawable has bounds, so its minimum
            // size is set first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPartNum.setCompoundDrawables(null, null, drawable, null);
            // Removes any compound drawables from the business-number view.
            holder.tvSupplierName.setCompoundDrawables(null, null, null, null);
            // The listener captures this bean, so a tap toggles that item's expand flag.
            // notifyDataSetChanged then rebinds every visible row, not just this one.
            holder.rllyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentBean.setExpand(!contentBean.isExpand());
                    notifyDataSetChanged();
                }
            });

            // Restores the rows that the other branch hides, in case this holder last showed a
            // non-part item.
            holder.llDate.setVisibility(View.VISIBLE);
            holder.llBrand.setVisibility(View.VISIBLE);
            holder.llCarName.setVisibility(View.VISIBLE);
        } else {
            // The non-part branch hides date, brand and car rows; the part branch makes them
            // visible again.
            holder.llDate.setVisibility(View.GONE);
            holder.llBrand.setVisibility(View.GONE);
            holder.ivPartStatus.setVisibility(View.GONE);
            holder.ivIsUrgent.setVisibility(View.GONE);
            holder.llCarName.setVisibility(View.GONE);
            // Only this branch sets this text color, and it is applied before the contract item
            // name is written.
            holder.tvCustomerName.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvPartPrice.setText(Html.fromHtml(String.format(takeInGoodStr, String.valueOf(contentBean.getPackingQuantity()))));
            holder.tvSendAddress.setText(contentBean.getCreateUser());
            holder.tvSupplierName.setText(contentBean.getBusinessNo());
            // In this branch, the customer line shows the contract item name in place of an
            // arrival date.
            holder.tvCustomerName.setText(contentBean.getContractItemName());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Its fields are package-private so the binding class can fill and clear them.
     * ButterKnife.bind in the constructor does the filling.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_part_status)
        ImageView ivPartStatus;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.tv_beihuo_status)
        TextView tvBeihuoStatus;
        @BindView(R.id.ll_arrow_view)
        LinearLayout llArrowView;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;
        @BindView(R.id.tv_send_address)
        TextView tvSendAddress;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.rlly_item)
        RelativeLayout rllyItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Always clears the list first, so a null argument leaves the list empty. It always redraws,
     * even when nothing changed.
     */
    public void setList(List<BoxPartDataVO.ContentBean> beanList) {
        list.clear();
        if (beanList != null) {
            list.addAll(beanList);
        }
        notifyDataSetChanged();
    }
}
