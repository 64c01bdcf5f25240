/*
 * Shows a list of parts in an Android list view; each row gives a part's number, name, display
 * number, usage, price and amount, styled by the part's flag and checked state. getView reuses a
 * row through the ViewHolder kept in its tag and rewrites every field for the current
 * VinPartModel. When the model is unfolded, getView also fills llyBottom with child part rows,
 * each bound through its own OrderViewHolder. Taps on the arrow, the cart button, a child row or a
 * child image are handed to the OnItemClick listener along with the part and the row position.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.ImageUtils;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.vo.VinPartModel;
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderVinShowPartAdapter extends BaseAdapter {

    private Context context;
    /**
     * This is the caller's list itself, stored without a copy. addAllData edits it in place, so
     * the caller sees the same changes.
     */
    private List<VinPartModel> data;
    private OnItemClick onItemClick;
    private boolean isShowCar = true;
    private int assCompanyId ;
    private String executivePriceType;
    private String partmodel, facNum;

    public OrderVinShowPartAdapter(List<VinPartModel> data, Context context, int assCompanyId, String executivePriceType) {
        this.data = data;
        this.context = context;
        this.assCompanyId = assCompanyId;
        this.executivePriceType = executivePriceType;
    }

    /**
     * Replaces the contents in place and redraws. The argument must be a different list from the
     * one held here. If the adapter's own list is passed (for example from getAllData), clear
     * empties it before addAll copies it, leaving zero rows.
     */
    public void addAllData(List<VinPartModel> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public List<VinPartModel> getAllData() {
        // When data is null, the caller gets a new empty list that is not connected to the
        // adapter, so adding to it shows nothing.
        return data == null ? new ArrayList<VinPartModel>() : this.data;
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public VinPartModel getItem(int position) {
        // A position outside 0..getCount()-1 makes List.get throw.
        return this.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated and its holder is stored as the tag. A recycled row returns its
        // holder from the tag and still shows the previous item's styles and texts until they are
        // overwritten below.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_vin_show_part_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final VinPartModel vinPartModel = this.data.get(position);

        // Flags 1 and 2 differ only in the check image. Flag 0 hides the mark and grays every text
        // except the amount and tips. Flag 3 keeps the mark visible with no image. A value outside
        // 0..3 matches no branch, so the colors and mark stay as the recycled row last had them.
        if (vinPartModel.getFlag() == 1) {//零件颜色 绿色

            if (holder.ivPartFlag.getVisibility() == View.GONE) {
                holder.ivPartFlag.setVisibility(View.VISIBLE);
            }
            holder.ivPartFlag.setImageResource(R.drawable.icon_pic_green_gou);
            holder.tvPartNum.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPartGroupName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPartSnName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPartUseName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPart4sPrice.setTextColor(context.getResources().getColor(R.color.colore5));
            holder.tvWarehouseAmount.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPart4sTips.setTextColor(context.getResources().getColor(R.color.color999));

        } else if (vinPartModel.getFlag() == 2) {//零件颜色 黄色

            if (holder.ivPartFlag.getVisibility() == View.GONE) {
                holder.ivPartFlag.setVisibility(View.VISIBLE);
            }
            holder.ivPartFlag.setImageResource(R.drawable.icon_pic_yellow_gou);
            holder.tvPartNum.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPartGroupName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPartSnName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPartUseName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPart4sPrice.setTextColor(context.getResources().getColor(R.color.colore5));
            holder.tvWarehouseAmount.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPart4sTips.setTextColor(context.getResources().getColor(R.color.color999));

        } else if (vinPartModel.getFlag() == 0) {//零件颜色 灰色

            if (holder.ivPartFlag.getVisibility() == View.VISIBLE) {
                holder.ivPartFlag.setVisibility(View.GONE);
            }
            holder.tvPartNum.setTextColor(context.getResources().getColor(R.color.colorccc));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorccc));
            holder.tvPartGroupName.setTextColor(context.getResources().getColor(R.color.colorccc));
            holder.tvPartSnName.setTextColor(context.getResources().getColor(R.color.colorccc));
            holder.tvPartUseName.setTextColor(context.getResources().getColor(R.color.colorccc));
            holder.tvPart4sPrice.setTextColor(context.getResources().getColor(R.color.colorccc));
            holder.tvWarehouseAmount.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPart4sTips.setTextColor(context.getResources().getColor(R.color.color999));

        } else if (vinPartModel.getFlag() == 3) {

            if (holder.ivPartFlag.getVisibility() == View.GONE) {
                holder.ivPartFlag.setVisibility(View.VISIBLE);
            }
            // Resource id 0 clears the image, so the flag view keeps its space but shows nothing.
            holder.ivPartFlag.setImageResource(0);
            holder.tvPartNum.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPartGroupName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPartSnName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPartUseName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPart4sPrice.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvWarehouseAmount.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPart4sTips.setTextColor(context.getResources().getColor(R.color.color999));

        }

        // This block runs after the flag colors so that a checked row's white text overrides them.
        // An unchecked row keeps the flag colors and only resets the background, so this block has
        // to stay after the flag branches.
        if (vinPartModel.isCheck()) {
            holder.rlRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvPartNum.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartGroupName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartSnName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartUseName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPart4sPrice.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvWarehouseAmount.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPart4sTips.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.ivAddPurchaseCar.setImageDrawable(context.getResources().getDrawable(R.drawable.button_che_bai));
            // The arrow image depends on both states: a checked row gets the white expanded or
            // collapsed icon, and an unchecked row gets the list-style icons.
            if (vinPartModel.isUnfold()) {
                holder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhankai_baise));
            } else {
                holder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiala_baise));
            }
        } else {
            holder.ivAddPurchaseCar.setImageDrawable(context.getResources().getDrawable(R.drawable.button_che_blue));
            holder.rlRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            if (vinPartModel.isUnfold()) {
                holder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.epc_icon_liebiao_zhankai));
            } else {
                holder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.epc_icon_liebiao_jiantou));
            }
        }

        holder.ivAddPurchaseCar.setVisibility(View.GONE);
        // The listeners capture this bind's model and position, and setting them again on each
        // bind replaces those from the row's previous item. Clicks dereference onItemClick, so it
        // must be set before the list is shown.
        holder.ivAddPurchaseCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.creatPartAddPurchaseCar(vinPartModel, position);
            }
        });
        // The child views are removed and rebuilt on every bind, so a recycled row never shows
        // another item's parts. An unfolded item with an empty part list hides llyBottom, as a
        // folded item does.
        if (vinPartModel.isUnfold()) {
            // getPartList must return a non-null list for an unfolded model, since size() is
            // called on it directly.
            if (vinPartModel.getPartList().size() > 0) {
                holder.llyBottom.setVisibility(View.VISIBLE);
                holder.llyBottom.removeAllViews();
                for (int i = 0; i < vinPartModel.getPartList().size(); i++) {
                    final VinImageGroupPartListBean.ContentBean bean = vinPartModel.getPartList().get(i);
                    // Each child row is inflated and bound anew on every getView call, with no
                    // recycling of child views, so the cost grows with the number of child parts.
                    View view = LayoutInflater.from(this.context).inflate(R.layout.item_order_search_part_list, null);
                    OrderViewHolder orderViewHolder = new OrderViewHolder(view);
                    orderViewHolder.tvEdit.setVisibility(View.GONE);
                    orderViewHolder.swipmenulayout.smoothClose();
                    orderViewHolder.tvPartNum.setText(bean.getPartNumber());
                    orderViewHolder.tvPartName.setText(bean.getPartAliase());
                    // The quality is appended only when present: brand "A" with quality "B" shows
                    // "A/B", and with an empty quality just "A".
                    if (TextUtils.isEmpty(bean.getPartQualityName())) {
                        orderViewHolder.tvBrand.setText(bean.getBrandName());
                    } else {
                        orderViewHolder.tvBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
                    }
                    orderViewHolder.tvSpec.setText(bean.getSpec());
                    orderViewHolder.tvWareHouseName.setText(bean.getMerchantName());
                    // Real stock shows the exact count. Otherwise only availability is shown: "有货"
                    // for any nonzero amount, negative included, and "无货" for zero.
                    if (bean.isRealStock()) {
                        orderViewHolder.tvBenAmount.setText(String.valueOf(bean.getStockAmount()));
                    } else {
                        if (bean.getStockAmount() != 0) {
                            orderViewHolder.tvBenAmount.setText("有货");
                        } else {
                            orderViewHolder.tvBenAmount.setText("无货");
                        }
                    }
                    orderViewHolder.tvLatelyPurchasePrice.setText(PriceFormatter.formatPriceWithSmallDecimal(bean.getSalePrice()));
                    if (!TextUtils.isEmpty(bean.getBrandPartImages())) {
                        // Only the first entry of the comma-separated image list is loaded;
                        // "a.jpg,b.jpg" loads "a.jpg".
                        ImageUtils.loadImageOptional(context, bean.getBrandPartImages().split(",")[0], orderViewHolder.ivPartImg, false);
                    } else {
                        orderViewHolder.ivPartImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pic_peijiantu_moren));
                    }

                    orderViewHolder.relItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the outer row's position, not the child index i, so the
                            // listener has to identify the child through bean.
                            onItemClick.addpart(bean, position);
                        }
                    });

                    orderViewHolder.ivPartImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.lookImg(bean);
                        }
                    });
                    holder.llyBottom.addView(view);
                }
            } else {
                holder.llyBottom.setVisibility(View.GONE);
            }
        } else {
            holder.llyBottom.setVisibility(View.GONE);
        }
        // The adapter never flips isUnfold itself. The row only expands or collapses after the
        // listener changes the model and the list is redrawn, for example through addAllData.
        holder.ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.unfold(vinPartModel, position);
            }
        });

        // TextUtils.equals tolerates a null flag, which counts as not "1". The normal branch is
        // needed to undo bold text left over from a recycled row.
        if (TextUtils.equals(vinPartModel.getPart_flag(), "1")) {
            holder.tvPartNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tvPartName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tvPartNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tvPartName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        holder.tvPartNum.setText("#" + vinPartModel.getPots_number());

        if (!TextUtils.isEmpty(vinPartModel.getPart_name_cn())) {
            holder.tvPartName.setText(vinPartModel.getPart_name_cn());
        } else {
            holder.tvPartName.setText("");
        }

        // The fallback order is display number, then part number, then blank; a model with no
        // display number but part number "P1" shows "P1".
        if (!TextUtils.isEmpty(vinPartModel.getDisp_number())) {
            holder.tvPartSnName.setText(vinPartModel.getDisp_number());
        } else if (!TextUtils.isEmpty(vinPartModel.getPart_number())) {
            holder.tvPartSnName.setText(vinPartModel.getPart_number());
        } else {
            holder.tvPartSnName.setText("");
        }

        // The usage label is always shown, with an empty value when the quantity is missing.
        if (!TextUtils.isEmpty(vinPartModel.getPart_qty())) {
            holder.tvPartUseName.setText("用量：" + vinPartModel.getPart_qty());
        } else {
            holder.tvPartUseName.setText("用量：");
        }

        // parseDouble throws on text that is not a number. The span starts at the first "." and
        // covers three characters, so the formatted string must contain a dot followed by two
        // characters. For example, "12.50" is shown with ".50" at 9 dp while "12" keeps the view's
        // text size.
        if (!TextUtils.isEmpty(vinPartModel.getSale_price())) {
            SpannableString spannableString = new SpannableString(DisplayUtils.formatTwoDecimals(Double.parseDouble(vinPartModel.getSale_price())));
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(9, true);
            spannableString.setSpan(absoluteSizeSpan, spannableString.toString().indexOf("."), spannableString.toString().indexOf(".") + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvPart4sPrice.setText(spannableString);
        } else {
            // An empty price is shown as zero, formatted and shrunk the same way.
            SpannableString spannableString = new SpannableString(DisplayUtils.formatTwoDecimals(0.0));
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(9, true);
            spannableString.setSpan(absoluteSizeSpan, spannableString.toString().indexOf("."), spannableString.toString().indexOf(".") + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvPart4sPrice.setText(spannableString);
        }

        // The amount is always written, so a recycled row never keeps the previous count.
        holder.tvWarehouseAmount.setText(String.valueOf(vinPartModel.getAmount()));

        return convertView;
    }

    /**
     * Must be called before any click handler set in getView fires, since those handlers call
     * onItemClick without a null check.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Holds the outer row's views; one instance lives in the tag of each recycled row.
     */
    static class ViewHolder {
        @BindView(R.id.iv_part_flag)
        ImageView ivPartFlag;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_group_name)
        TextView tvPartGroupName;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.tv_part_sn_name)
        TextView tvPartSnName;
        @BindView(R.id.tv_part_use_name)
        TextView tvPartUseName;
        @BindView(R.id.tv_warehouse_amount)
        TextView tvWarehouseAmount;
        @BindView(R.id.tv_part_4s_price)
        TextView tvPart4sPrice;
        @BindView(R.id.tv_part_4s_tips)
        TextView tvPart4sTips;
        @BindView(R.id.ll_part)
        LinearLayout llPart;
        @BindView(R.id.iv_add_purchase_car)
        ImageView ivAddPurchaseCar;
        @BindView(R.id.iv_open)
        ImageView ivOpen;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Fake bold is applied to the paint once, when the holder is created, rather than on
            // each bind.
            tvPartNum.getPaint().setFakeBoldText(true);
        }
    }

    /**
     * In this adapter, unfold comes from the arrow, creatPartAddPurchaseCar from the cart button,
     * addpart from a child row and lookImg from a child image.
     */
    public interface OnItemClick {
        void addPurchaseCar(VinImageGroupPartListBean.ContentBean bean, int pos);

        void creatPartAddPurchaseCar(VinPartModel vinPartModel, int position);

        void unfold(VinPartModel vinPartModel, int position);

        void lookImg(VinImageGroupPartListBean.ContentBean bean);

        void addpart(VinImageGroupPartListBean.ContentBean bean, int pos);
    }

    /**
     * Holds one child part row's views. Unlike ViewHolder it is not stored as a tag, so each
     * instance is used only while that child is being filled.
     */
    class OrderViewHolder {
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

        public OrderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
