/*
 * Feeds a ListView with one row per VinPartModel and builds the row UI in getView. getView reuses
 * recycled rows through a ViewHolder stored in the view tag. It colors the row by the model's
 * flag, then overrides the colors when the model is checked. When the model is unfolded, it
 * inflates one child row per entry of getPartList into llyBottom. Child rows show stock, price and
 * image state, and the price is chosen by executivePriceType. Every click is forwarded to the
 * OnItemClick set through setOnItemClick, so that callback must be set before the user can tap a
 * row.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.vo.VinPartModel;
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.List;

public class VinShowPartAdapter extends BaseAdapter {

    /**
     * This is the caller's list, held by reference. addAllData and getAllData both act on this
     * same object.
     */
    private List<VinPartModel> data;
    private Context context;
    private String facNum;
    private String partmodel;
    private boolean isShowCar = true;
    private OnItemClick onItemClick;
    /**
     * When false, child rows show the masked text (***) instead of the last sale price.
     */
    private boolean isShowPrice;
    private int assCompanyId;
    /**
     * Picks which default price the child rows show. Null or empty falls back to the retail price.
     */
    private String executivePriceType;//执行价格类型


    /**
     * This constructor leaves executivePriceType null, so child rows always show the retail price,
     * and assCompanyId stays 0.
     */
    public VinShowPartAdapter(Context context, List<VinPartModel> data, String facNum, boolean isShowCar,
                              String partmodel, boolean isShowPrice) {
        this.data = data;
        this.context = context;
        this.facNum = facNum;
        this.isShowCar = isShowCar;
        this.partmodel = partmodel;
        this.isShowPrice = isShowPrice;
    }

    /**
     * This constructor sets no facNum or partmodel, and isShowCar keeps its initial value of true.
     */
    public VinShowPartAdapter(List<VinPartModel> data, Context context, int assCompanyId, String executivePriceType,
                              boolean isShowPrice) {
        this.data = data;
        this.context = context;
        this.assCompanyId = assCompanyId;
        this.executivePriceType = executivePriceType;
        this.isShowPrice = isShowPrice;
    }

    /**
     * Replaces the contents in place rather than swapping the list, so the list passed to the
     * constructor changes too. Because clear runs first, passing the list returned by getAllData
     * leaves the adapter empty.
     */
    public void addAllData(List<VinPartModel> list) {
        this.data.clear();
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. Changes made through it appear only after
     * notifyDataSetChanged.
     */
    public List<VinPartModel> getAllData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public VinPartModel getItem(int i) {
        return data.get(i);
    }

    /**
     * The position doubles as the id, so ids are not stable when items are inserted or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Builds one main row. Every visual property is set on each call, because a recycled view
     * still carries the previous row's state. Branches that skip a property would leave stale
     * values behind.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            // Inflates only when no recycled view exists. Inflating with a null parent means the
            // root's layout_ attributes are not applied from the XML.
            view = LayoutInflater.from(context).inflate(R.layout.item_vin_show_part, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final VinPartModel vinPartModel = data.get(position);
        // Flag 1 shows a green check and flag 2 a yellow one. Flag 0 hides the flag and grays
        // every text. Flag 3 shows the flag view with its image cleared by resource 0. Any other
        // value changes nothing, so the colors of the recycled row remain.
        if (vinPartModel.getFlag() == 1) {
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
        } else if (vinPartModel.getFlag() == 2) {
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
        } else if (vinPartModel.getFlag() == 0) {
            if (holder.ivPartFlag.getVisibility() == View.VISIBLE) {
                holder.ivPartFlag.setVisibility(View.GONE);
            }
            holder.tvPartNum.setTextColor(context.getResources().getColor(R.color.colorccc));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorccc));
            holder.tvPartGroupName.setTextColor(context.getResources().getColor(R.color.colorccc));
            holder.tvPartSnName.setTextColor(context.getResources().getColor(R.color.colorccc));
            holder.tvPartUseName.setTextColor(context.getResources().getColor(R.color.colorccc));
            holder.tvPart4sPrice.setTextColor(context.getResources().getColor(R.color.colorccc));
            holder.tvWarehouseAmount.setTextColor(context.getResources().getColor(R.color.colorccc));
            holder.tvPart4sTips.setTextColor(context.getResources().getColor(R.color.colorccc));
        } else if (vinPartModel.getFlag() == 3) {
            if (holder.ivPartFlag.getVisibility() == View.GONE) {
                holder.ivPartFlag.setVisibility(View.VISIBLE);
            }
            holder.ivPartFlag.setImageResource(0);
            holder.tvPartNum.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPartGroupName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPartSnName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPartUseName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPart4sPrice.setTextColor(context.getResources().getColor(R.color.colore5));
            holder.tvWarehouseAmount.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            holder.tvPart4sTips.setTextColor(context.getResources().getColor(R.color.color999));
        }

        // This block runs after the flag colors, so a checked row always ends with white text on
        // the primary background whatever its flag.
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

            // The arrow icon depends on both state bits. White variants are used on the checked
            // background and the normal variants otherwise, each with an expanded or a collapsed
            // form.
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
        // INVISIBLE rather than GONE keeps the amount's space, so the row layout does not shift.
        if (vinPartModel.isShowAmount()) {
            holder.tvWarehouseAmount.setVisibility(View.VISIBLE);
        } else {
            holder.tvWarehouseAmount.setVisibility(View.INVISIBLE);
        }

        holder.ivAddPurchaseCar.setVisibility(View.VISIBLE);
        // The listener is replaced on every bind so that it captures this row's model and position
        // rather than those of the view's earlier use.
        holder.ivAddPurchaseCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.creatPartAddPurchaseCar(vinPartModel, position);
            }
        });


        // When the model is unfolded, getPartList must not be null, since its size is read without
        // a check.
        if (vinPartModel.isUnfold()) {
            holder.relAddPart.setVisibility(View.VISIBLE);
            if (vinPartModel.getPartList().size() > 0) {
                holder.llyBottom.setVisibility(View.VISIBLE);
                // Clears the children left from an earlier bind of this view. Without this, every
                // rebind would append duplicates.
                holder.llyBottom.removeAllViews();
                for (int i = 0; i < vinPartModel.getPartList().size(); i++) {
                    // A new child view and holder are created for each entry on each getView call.
                    // Nothing is recycled for children.
                    View contentView = LayoutInflater.from(context).inflate(R.layout.item_add_part_part_list, null);
                    PartViewHolder partViewHolder = new PartViewHolder(contentView);
                    final VinImageGroupPartListBean.ContentBean bean = vinPartModel.getPartList().get(i);
                    partViewHolder.tvEdit.setVisibility(View.GONE);
                    partViewHolder.tvPartNum.setText(bean.getPartNumber());
                    partViewHolder.tvPartName.setText(bean.getPartAliase());
                    // With brand A, merged brands B,C and quality Q the text is A[B,C]/Q. With no
                    // merged brands it is A/Q.
                    if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
                        partViewHolder.tvBrand.setText(bean.getBrandName()
                                + "/" + bean.getPartQualityName());
                    } else {
                        partViewHolder.tvBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]"
                                + "/" + bean.getPartQualityName());
                    }
                    partViewHolder.tvSpec.setText(bean.getSpec());

                    partViewHolder.tvWareHouseName.setText(bean.getWarehouseName());
                    partViewHolder.tvLatelyPurchasePrice.setVisibility(View.VISIBLE);
                    // Any defective stock in the warehouse switches the tag icon and both counts
                    // to the defective figures. Each count is the stock minus the locked amount,
                    // so 5 in the warehouse with 2 locked shows 3.
                    if (bean.getDefectiveAmountInWarehouse() > 0) {
                        partViewHolder.ivPartTag.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_can));
                        partViewHolder.tvBenAmount.setText(String.valueOf(bean.getDefectiveAmountInWarehouse() - bean.getDefectiveAmountLockInWarehouse()));
                        partViewHolder.tvZongAmount.setText(String.valueOf(bean.getDefectiveAmount() - bean.getDefectiveAmountLock()));
                    } else {
                        partViewHolder.ivPartTag.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zheng));
                        partViewHolder.tvBenAmount.setText(String.valueOf(bean.getAmountInWarehouse() - bean.getAmountLockInWarehouse()));
                        partViewHolder.tvZongAmount.setText(String.valueOf(bean.getAmount() - bean.getAmountLock()));
                    }

                    SpannableString ss;
                    // Each known code maps to one default price. An empty type uses the retail
                    // price, just as the default case does.
                    if (TextUtils.isEmpty(executivePriceType)) {
                        ss = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getDefaultRetailPrice()));
                    } else {
                        switch (executivePriceType) {
                            case "D022001":
                                ss = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getDefaultRetailPrice()));
                                break;
                            case "D022005":
                                ss = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getDefaultWholesalePrice()));
                                break;
                            case "D022010":
                                ss = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getDefaultSalePrice1()));
                                break;
                            case "D022015":
                                ss = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getDefaultAllocationPrice()));
                                break;
                            // An unknown price type falls back to the default retail price.
                            default:
                                ss = new SpannableString(DisplayUtils.formatTwoDecimals(bean.getDefaultRetailPrice()));
                                break;
                        }
                    }
                    // show the two decimal digits in a smaller size
                    AbsoluteSizeSpan aSize = new AbsoluteSizeSpan(9, true);
                    // The span starts at the dot and covers three characters. For 12.50 the dot is
                    // at index 2, so the span covers .50. The range relies on the formatted text
                    // having a dot followed by two digits.
                    ss.setSpan(aSize, ss.toString().indexOf("."), ss.toString().indexOf(".") + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    partViewHolder.tvLastTime.setText(ss);
                    if (isShowPrice) {
                        // The prefix shifts the dot index, but indexOf still finds it. For the
                        // text (上8.00) the span covers .00.
                        SpannableString price = new SpannableString("(上" + DisplayUtils.formatTwoDecimals(bean.getLastSalePrice()) + ")");
                        AbsoluteSizeSpan aSize1 = new AbsoluteSizeSpan(9, true);
                        price.setSpan(aSize1, price.toString().indexOf("."), price.toString().indexOf(".") + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        partViewHolder.tvLatelyPurchasePrice.setText(price);
                    } else {
                        partViewHolder.tvLatelyPurchasePrice.setText("(***)");
                    }
                    // The rounded image is always hidden here. ivImage1 shows a colored thumbnail
                    // when the part has an image and a gray one otherwise. Taps call lookImg in
                    // both cases.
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
                        public void onClick(View view) {
                            onItemClick.lookImg(bean);
                        }
                    });
                    // Only parts marked as same-part show the host icon, and isSubPart chooses
                    // between the sub and main versions.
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

                    // Both child callbacks pass the parent row's position, not the child index.
                    // The receiver identifies the child through bean.
                    partViewHolder.relItem.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            onItemClick.addpart(bean, position);
                        }
                    });
                    partViewHolder.ivAddPart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.addPurchaseCar(bean, position);
                        }
                    });

                    holder.llyBottom.addView(contentView);
                }
            } else {
                holder.llyBottom.setVisibility(View.GONE);
            }
        } else {
            holder.relAddPart.setVisibility(View.GONE);
            holder.llyBottom.setVisibility(View.GONE);
        }
        // This listener is set even when relAddPart is hidden, so it is always current once the
        // row unfolds.
        holder.relAddPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.crearPart(vinPartModel, position);
            }
        });
        // Expanding is possible only when a pots number exists. Setting null in the other case
        // removes a listener left on the recycled view.
        if (!TextUtils.isEmpty(vinPartModel.getPots_number())) {
            holder.ivOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.unfold(vinPartModel, position);
                }
            });
        } else {
            holder.ivOpen.setOnClickListener(null);
        }

        // TextUtils.equals accepts null, so a missing part_flag simply gives normal weight.
        if (TextUtils.equals(vinPartModel.getPart_flag(), "1")) {
            holder.tvPartNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tvPartName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tvPartNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tvPartName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // A pots number of 12 shows as #12. An empty one shows just #.
        holder.tvPartNum.setText(TextUtils.isEmpty(vinPartModel.getPots_number()) ? "#" : "#" + vinPartModel.getPots_number());
        holder.tvPartName.setText(!TextUtils.isEmpty(vinPartModel.getPart_name_cn()) ? vinPartModel.getPart_name_cn() : "");
        // Falls back from the display number to the part number, and then to empty text.
        holder.tvPartSnName.setText(!TextUtils.isEmpty(vinPartModel.getDisp_number()) ? vinPartModel.getDisp_number() : !TextUtils.isEmpty(vinPartModel.getPart_number()) ? vinPartModel.getPart_number() : "");
        // The label is always shown, followed by part_qty when that value is present.
        holder.tvPartUseName.setText(!TextUtils.isEmpty(vinPartModel.getPart_qty()) ? "用量：" + vinPartModel.getPart_qty() : "用量：");

        SpannableString ss;
        // A non-empty sale_price must be numeric text, because Double.parseDouble throws on
        // anything else. An empty or null price is formatted from 0.0.
        if (!TextUtils.isEmpty(vinPartModel.getSale_price())) {
            ss = new SpannableString(DisplayUtils.formatTwoDecimals(Double.parseDouble(vinPartModel.getSale_price())));
        } else {
            ss = new SpannableString(DisplayUtils.formatTwoDecimals(0.0));
        }

        AbsoluteSizeSpan aSize = new AbsoluteSizeSpan(9, true);
        // This is the same dot-based span as in the child rows. It shrinks the dot and the two
        // decimals of the price.
        ss.setSpan(aSize, ss.toString().indexOf("."), ss.toString().indexOf(".") + 3,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.tvPart4sPrice.setText(ss);
        holder.tvWarehouseAmount.setText(String.valueOf(vinPartModel.getAmount()));
        return view;
    }

    /**
     * Every click listener dereferences this field, so it must be set before the list accepts
     * touches.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Caches the main-row views. It is stored in the row's tag and reused for as long as the view
     * is recycled.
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
        @BindView(R.id.iv_open)
        ImageView ivOpen;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;
        @BindView(R.id.rel_add_part)
        RelativeLayout relAddPart;
        @BindView(R.id.iv_add_purchase_car)
        ImageView ivAddPurchaseCar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Fake bold is set on the paint once per holder, so it remains on every later use of
            // that row view.
            tvPartNum.getPaint().setFakeBoldText(true);
        }
    }

    /**
     * Holds the views of one child part row. It is created fresh for each child during getView and
     * is not kept afterwards.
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
     * Binds a subset of PartViewHolder's ids. It has no host, add, total-amount, last-time or
     * thumbnail views.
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

        OrderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives every tap from the list. Each position argument is the index of the main row in
     * data.
     */
    public interface OnItemClick {

        /**
         * Called when a child row's body is tapped.
         */
        void addpart(VinImageGroupPartListBean.ContentBean bean, int position);

        /**
         * Called from a child row's add icon.
         */
        void addPurchaseCar(VinImageGroupPartListBean.ContentBean contentBean, int position);

        /**
         * Called from the arrow, and only for rows that have a pots number.
         */
        void unfold(VinPartModel bean, int position);

        /**
         * Called from the add-part area shown under an unfolded row.
         */
        void crearPart(VinPartModel bean, int position);

        /**
         * Called from the main row's cart icon, which every row shows.
         */
        void creatPartAddPurchaseCar(VinPartModel vinPartModel, int position);

        /**
         * Called from a child thumbnail whether or not the part has an image.
         */
        void lookImg(VinImageGroupPartListBean.ContentBean bean);
    }
}
