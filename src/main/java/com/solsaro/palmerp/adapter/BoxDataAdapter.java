/*
 * Shows packing records for boxes in a RecyclerView. setList copies the caller's records into an
 * internal list, onCreateViewHolder inflates one item_box_data card per row, and onBindViewHolder
 * fills the card from the record at that position. A record whose contract item type is D069001
 * gets the full card with part number, brand, quality, spec, arrival date and status icons. Any
 * other type gets a short card with the detail rows hidden. Taps on the edit text go to the
 * listener passed in, which can read the row position from the view's tag, while taps on the card
 * body toggle the record's expand flag.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.content.res.Resources;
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

public class BoxDataAdapter extends RecyclerView.Adapter<BoxDataAdapter.ViewHolder> {

    /**
     * Used to load drawables and colors while binding.
     */
    private Context context;
    /**
     * Shared by every row's edit view; it receives the tapped view, whose tag holds that row's
     * position.
     */
    private View.OnClickListener listener;

    /**
     * Owned by the adapter. setList replaces its contents, not the reference, so later changes to
     * the caller's list do not show until setList runs again.
     */
    private List<BoxPartDataVO.ContentBean> list = new ArrayList<>();
    /**
     * Takes one argument: the packing quantity is put inside the font tag, so Html.fromHtml
     * renders the number in color #333333 after the label. For example, a quantity of 5 gives the
     * label followed by a colored 5.
     */
    private String takeInGoodStr = "装箱:<font color='#333333'>%1$s</font>";

    public BoxDataAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BoxPartDataVO.ContentBean contentBean = list.get(position);
        // The type string picks the card layout: only D069001 takes the full branch, and every
        // other value takes the short one.
        if (contentBean.getContractItemType().equals("D069001")) {
            holder.tvSupplierName.setText(contentBean.getBusinessNo());
            holder.tvPartNum.setText(contentBean.getPartNumber());
            holder.tvPartName.setText(contentBean.getPartAliase());
            // An empty or null merged-brand value shows the brand alone. Otherwise the merged
            // names follow in brackets, so brand A with merged B,C shows A[B,C].
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                holder.tvPartBrand.setText(contentBean.getBrandName());
            } else {
                holder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
            }
            holder.tvPartQuality.setText(contentBean.getPartQualityName());
            holder.tvCarName.setText(contentBean.getSpec());
            holder.tvSendAddress.setText(contentBean.getCreateUser());
            holder.tvPartPrice.setText(Html.fromHtml(String.format(takeInGoodStr, String.valueOf(contentBean.getPackingQuantity()))));
            // Only "D056005" shows the urgent icon. The literal-first equals tolerates a null
            // distribution level in both branches.
            if ("D056005".equals(contentBean.getDistributionLevel())) {
                holder.ivIsUrgent.setVisibility(View.VISIBLE);
            } else if ("D056001".equals(contentBean.getDistributionLevel())) {
                holder.ivIsUrgent.setVisibility(View.GONE);
            } else {
                holder.ivIsUrgent.setVisibility(View.GONE);
            }
            // The part status icon follows the record's urgent flag, separately from the urgent
            // icon driven by distribution level above.
            if (contentBean.isIsUrgent()) {
                holder.ivPartStatus.setVisibility(View.VISIBLE);
            } else {
                holder.ivPartStatus.setVisibility(View.GONE);

            }
            holder.tvSupplierName.setText(contentBean.getBusinessNo());
            // Shows the arrival label plus the text before the first space of the distribution
            // time; a value with no space is shown whole. An empty value clears the text, so a
            // recycled holder does not keep an old row's date.
            if (!TextUtils.isEmpty(contentBean.getDistributionTime())) {
                holder.tvCustomerName.setText("到货日期:" + contentBean.getDistributionTime().split(" ")[0]);
            } else {
                holder.tvCustomerName.setText("");
            }

            Drawable rightDrawable;
            // Defective parts get the icon_can mark at the right of the part number; other parts
            // get icon_zheng.
            if (contentBean.isIsDefective()) {
                rightDrawable = context.getResources().getDrawable(R.mipmap.icon_can);
            } else {
                rightDrawable = context.getResources().getDrawable(R.mipmap.icon_zheng);
            }
            // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
            // would have zero size and not appear.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());

            holder.tvPartNum.setCompoundDrawables(null, null, rightDrawable, null);
            // Clears any compound drawable left on a recycled holder.
            holder.tvSupplierName.setCompoundDrawables(null, null, null, null);

            // A new listener per bind captures this row's record. Toggling its expand flag and
            // calling notifyDataSetChanged rebinds every row.
            holder.rllyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentBean.setExpand(!contentBean.isExpand());
                    notifyDataSetChanged();
                }
            });
            holder.llCarName.setVisibility(View.VISIBLE);
            holder.llDate.setVisibility(View.VISIBLE);
            holder.llBrand.setVisibility(View.VISIBLE);

        } else {

            // The short layout only hides views. The full branch sets llDate, llBrand, the urgent
            // icons and the car-name row again, so a holder reused from a short row shows them.
            holder.llDate.setVisibility(View.GONE);
            holder.llBrand.setVisibility(View.GONE);
            holder.ivPartStatus.setVisibility(View.GONE);
            holder.ivIsUrgent.setVisibility(View.GONE);
            holder.llCarName.setVisibility(View.GONE);

            holder.tvCustomerName.setTextColor(context.getResources().getColor(R.color.color333));

            holder.tvPartPrice.setText(Html.fromHtml(String.format(takeInGoodStr, String.valueOf(contentBean.getPackingQuantity()))));
            holder.tvSendAddress.setText(contentBean.getCreateUser());
            holder.tvSupplierName.setText(contentBean.getBusinessNo());
            // In the short card the customer line shows the contract item name instead of an
            // arrival date.
            holder.tvCustomerName.setText(contentBean.getContractItemName());

        }

        // The shared listener reads this tag back to find the row. It holds the position at bind
        // time.
        holder.tvEdit.setTag(position);
        holder.tvEdit.setOnClickListener(listener);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent supplies layout params, and false leaves attaching the view to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_box_data, parent, false);
        return new ViewHolder(view);
    }


    /**
     * ButterKnife.bind fills these fields through BoxDataAdapter$ViewHolder_ViewBinding, so each
     * field must stay non-private and keep its id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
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
        @BindView(R.id.iv_part_status)
        ImageView ivPartStatus;
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;
        @BindView(R.id.rlly_item)
        RelativeLayout rllyItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null list empties the adapter; otherwise the records are copied in order. Either way every
     * row is rebound.
     */
    public void setList(List<BoxPartDataVO.ContentBean> list) {
        this.list.clear();
        if (list != null)
            this.list.addAll(list);
        notifyDataSetChanged();
    }
}
