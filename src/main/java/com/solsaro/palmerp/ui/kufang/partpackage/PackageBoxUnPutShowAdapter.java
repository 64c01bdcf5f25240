/*
 * Shows a list of business records as expandable cards in a RecyclerView, one card per
 * ContentBean, with the record's part list drawn as child rows inside the card. Every bind empties
 * the card's child container and inflates fresh child rows. Child state therefore lives only in
 * the beans, never in the views. Business type "0" builds either full part rows or short item rows
 * depending on contract item type; type "1" builds collection rows under a fixed title. Taps are
 * not handled here but forwarded to an OnItemTripleClickListener as (group position, child index,
 * action), except the per-part arrow, which flips a bean flag and redraws the whole list.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.PackageBoxUnPutVO;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

import java.util.List;

/**
 * Uses a single view type: every group is a ViewHolder, and the other three holder classes only
 * wrap child rows built inside it.
 */
public class PackageBoxUnPutShowAdapter extends RecyclerView.Adapter<PackageBoxUnPutShowAdapter.ViewHolder> {
    /**
     * Used both to inflate child rows and to read strings, colours and drawables.
     */
    private Context context;

    /**
     * Stored as the same reference the caller passed, so the caller's later changes show up once
     * it notifies the adapter. A null list shows no rows.
     */
    private List<PackageBoxUnPutVO.ContentBean> list;
    /**
     * Currency prefix read once in the constructor and placed before every collection fee.
     */
    private String priceStr;
    /**
     * HTML template: String.format puts the value into %1$s, and Html.fromHtml renders the label
     * normally and the value in dark grey. For example, 5 shows 待装箱: followed by a grey 5.
     */
    private String takeInGoodStr = "待装箱: <font color='#333333'>%1$s</font>";
    /**
     * Same HTML pattern, used for a collection row's remark.
     */
    private String beiZhuStr = "备注: <font color='#333333'>%1$s</font>";
    /**
     * Same HTML pattern, used for a collection row's checked amount.
     */
    private String daishouStr = "代收: <font color='#333333'>%1$s</font>";
    /**
     * Receives every forwarded tap as onitemclick(groupPosition, childIndex, action). Action 0 is
     * a card header tap, 1 is the card's select icon, and 2 is a child row's select icon.
     */
    private OnItemTripleClickListener kufangCheckCallMoreBack;
    private String warehouseName;

    /**
     * Resolves priceStr from the context's resources once, here, rather than on each bind.
     */
    public PackageBoxUnPutShowAdapter(Context context, List<PackageBoxUnPutVO.ContentBean> list, OnItemTripleClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        priceStr = context.getResources().getString(R.string.price_str);
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;

    }


    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PackageBoxUnPutVO.ContentBean bean = list.get(position);
        // Type "0" card: header with counts, badges and date, plus children split by contract item
        // type.
        if (bean.getBusinessType().equals("0")) {
            holder.tvSaleNum.setText(bean.getBusinessNo());
            // Restores the header background saved when the holder was created, undoing the white
            // colour the type "1" branch applies.
            holder.rllySecondBg.setBackground(holder.secondBgDefault);
            if (!bean.isHasChanged()) {
                bean.isHandledChanged();
            }

            holder.tvSaleMan.setText(bean.getSalesManName());

            // Shows assigned minus checked; for example, 10 assigned and 4 checked display 6.
            holder.tvUnCheckNum.setText(String.valueOf(bean.getAssignedAmount() - bean.getCheckedAmount()));

            holder.tvHasChechNum.setText(String.valueOf(bean.getCheckedAmount()));

            // Only the text before the first space is shown, so a value of the form "X Y" shows X.
            // A value with no space is shown whole, and a missing time clears text left over from
            // a recycled card.
            if (bean.getDistributionTime() != null) {
                holder.tvDate.setText("到货: " + bean.getDistributionTime().split(" ")[0]);
            } else {
                holder.tvDate.setText("");
            }

            // The owe badge follows isOweMoney on each bind, so recycled cards never keep a stale
            // badge.
            if (bean.isOweMoney()) {
                holder.ivQian.setVisibility(View.VISIBLE);
            } else {
                holder.ivQian.setVisibility(View.GONE);
            }
            // The badge appears only for online orders with a non-empty source type. D085001 and
            // D085011 hide it again, and D085002 and D085006 choose their icons. Any other code
            // keeps it visible with whatever drawable the view already holds.
            if (!TextUtils.isEmpty(bean.getSourceType()) && bean.isOnlineOrder()) {
                holder.ivIsErp.setVisibility(View.VISIBLE);
                switch (bean.getSourceType()) {
                    case "D085001":
                        holder.ivIsErp.setVisibility(View.GONE);
                        break;
                    case "D085002":
                        holder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiucheren));
                        break;
                    case "D085006":
                        holder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ding));
                        break;
                    case "D085011":
                        holder.ivIsErp.setVisibility(View.GONE);
                        break;
                    default:
                }
            } else {
                holder.ivIsErp.setVisibility(View.GONE);
            }


            // Expanded cards show the child container, the expanded arrow and a tinted background.
            // Collapsed cards hide the container, but its children are still rebuilt below.
            if (bean.isExpand()) {
                holder.llyWaitChildChild.setVisibility(View.VISIBLE);
                holder.ivExpandChild.setImageResource(R.mipmap.bt_icon_zhankai);
                holder.cvRootView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e9eafe_12dp));
            } else {
                holder.llyWaitChildChild.setVisibility(View.GONE);
                holder.ivExpandChild.setImageResource(R.mipmap.bt_icon_xiala);
                holder.cvRootView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e5_12dp));
            }

            // position is captured as it stood at this bind; the header keeps reporting that value
            // until the card is bound again.
            holder.rllySecondBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallMoreBack.onitemclick(position, 0, 0);
                }
            });

            // The select icon is hidden, but its image still tracks bean.isSelect, so only the
            // visibility line would need to change to show it.
            holder.ivSelect.setVisibility(View.INVISIBLE);
            if (bean.isSelect()) {
                holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
            } else {
                holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
            }
            holder.ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallMoreBack.onitemclick(position, 0, 1);
                }
            });

            // A recycled holder still holds the previous bean's child rows; clearing first
            // prevents stale or duplicated rows. An empty part list leaves the container empty.
            holder.llyWaitChildChild.removeAllViews();
            for (int i = 0; i < bean.getPartList().size(); i++) {
                final PackageBoxUnPutVO.ContentBean.PartListBean thirdContentBean = bean.getPartList().get(i);
                // Contract item type D069001 gets the full part row; every other type gets the
                // short two-field row.
                if (thirdContentBean.getContractItemType().equals("D069001")) {
                    // Inflating with a null parent drops the row root's layout attributes; the
                    // addView below then gives the row the container's default layout params.
                    View itemChildChildView = LayoutInflater.from(context).inflate(R.layout.item_package_box_un_put_child, null);
                    ChildChildViewHolder childHolder = new ChildChildViewHolder(itemChildChildView);

                    // The supplier-send badge and the defective or normal icon come straight from
                    // the part's flags.
                    if (thirdContentBean.isSupplierSend()) {
                        childHolder.ivSupplierSend.setVisibility(View.VISIBLE);
                    } else {
                        childHolder.ivSupplierSend.setVisibility(View.GONE);
                    }

                    if (thirdContentBean.isIsDefective()) {
                        childHolder.ivItemStatus.setImageResource(R.mipmap.icon_can);
                    } else {
                        childHolder.ivItemStatus.setImageResource(R.mipmap.icon_zheng);
                    }

                    childHolder.tvBussinessId.setText(thirdContentBean.getPartNumber());
                    childHolder.tvBussinessDate.setText(thirdContentBean.getPartAliase());
                    // Merged brand names are appended in brackets: brand A with merged names B,C
                    // shows A[B,C].
                    if (TextUtils.isEmpty(thirdContentBean.getMergeBrandNames())) {
                        childHolder.tvPartBrand.setText(thirdContentBean.getBrandName());
                    } else {
                        childHolder.tvPartBrand.setText(thirdContentBean.getBrandName() + "[" + thirdContentBean.getMergeBrandNames() + "]");
                    }
                    childHolder.tvFitCarType.setText(thirdContentBean.getSpec());

                    childHolder.tvWaitZhuangxiang.setText(Html.fromHtml(String.format(takeInGoodStr, thirdContentBean.getUnPackageAmount())));

                    // The count starts at the part's zhuangXiangNum and is bounded from 1 up to
                    // the unpackaged amount.
                    childHolder.cclEditNumBad.setCountValue(thirdContentBean.getZhuangXiangNum());
                    childHolder.cclEditNumBad.setMaxValue(thirdContentBean.getUnPackageAmount());
                    childHolder.cclEditNumBad.setMinValue(1);
                    // The widget writes edits straight into the bean, so the chosen quantity
                    // survives rebinding. A change of type 1 stores 1 no matter what count is
                    // passed.
                    childHolder.cclEditNumBad.setCallback(new PackagePartCountLayouy.IChangeCoutCallback() {

                        @Override
                        public void change(int count, int type) {
                            if (type == 1) {
                                thirdContentBean.setZhuangXiangNum(1);
                            } else {
                                thirdContentBean.setZhuangXiangNum(count);
                            }
                        }
                    });

                    // With nothing prepared, one of three states applies. Urgent and fully checked
                    // shows the urgent-check badge. Urgent but not fully checked shows pic_jjwcl.
                    // Not urgent shows pic_weibeihuo.
                    if (thirdContentBean.getPreparedAmount() == 0) {
                        if (thirdContentBean.isIsUrgent()){
                            if (thirdContentBean.getCheckedAmount() == thirdContentBean.getAssignedAmount()){
                                childHolder.ivUrgentCheck.setVisibility(View.VISIBLE);
                                childHolder.ivPartStatus.setVisibility(View.GONE);
                                childHolder.cboxWaitPackageChildChild.setVisibility(View.VISIBLE);
                            }else {
                                childHolder.ivUrgentCheck.setVisibility(View.GONE);
                                childHolder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_jjwcl));
                                childHolder.ivPartStatus.setVisibility(View.VISIBLE);
                                childHolder.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                            }
                        }else {
                            childHolder.ivUrgentCheck.setVisibility(View.GONE);
                            childHolder.ivPartStatus.setVisibility(View.VISIBLE);
                            childHolder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_weibeihuo));
                            childHolder.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // With something prepared and at least one checked, the urgent badge marks
                        // a shortfall. With none checked, pic_weidianhuo is shown instead.
                        if (thirdContentBean.getCheckedAmount() != 0) {

                            boolean isUrgentTemp = false;
                            // Both owe-money cases apply the same test: 3 prepared of 5 assigned
                            // sets the badge, while 5 of 5 clears it.
                            if (bean.isOweMoney()) {
                                if (thirdContentBean.getPreparedAmount() < thirdContentBean.getAssignedAmount()) {
                                    isUrgentTemp = true;
                                }
                            } else {
                                if (thirdContentBean.getPreparedAmount() < thirdContentBean.getAssignedAmount()) {
                                    isUrgentTemp = true;
                                }
                            }

                            if (isUrgentTemp) {
                                childHolder.ivUrgentCheck.setVisibility(View.VISIBLE);
                            } else {
                                childHolder.ivUrgentCheck.setVisibility(View.GONE);
                            }
                            childHolder.ivPartStatus.setVisibility(View.GONE);
                        } else {
                            childHolder.ivUrgentCheck.setVisibility(View.GONE);
                            childHolder.ivPartStatus.setVisibility(View.VISIBLE);
                            childHolder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_weidianhuo));
                        }
                        childHolder.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                    }
                    // Whatever the status branches chose, these three views end this bind
                    // invisible. That includes the checkbox made visible in the urgent, fully
                    // checked case.
                    childHolder.cclEditNumBad.setVisibility(View.INVISIBLE);
                    childHolder.tvPackingShow.setVisibility(View.INVISIBLE);
                    childHolder.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                    if (thirdContentBean.isSelect()) {
                        childHolder.cboxWaitPackageChildChild.setImageResource(R.mipmap.pic_yixuan);
                    } else {
                        childHolder.cboxWaitPackageChildChild.setImageResource(R.mipmap.pic_weixuan);
                    }
                    // The tag carries child index i to the click, which reports action 2 with this
                    // part's index; the cast unboxes the Integer stored here.
                    childHolder.cboxWaitPackageChildChild.setTag(i);
                    childHolder.cboxWaitPackageChildChild.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallMoreBack.onitemclick(position, (int) v.getTag(), 2);
                        }
                    });

                    // Each part's expandArrow flag shows or hides its preparer and checker block.
                    if (thirdContentBean.isExpandArrow()) {
                        childHolder.llBeihuoInfo.setVisibility(View.VISIBLE);
                        childHolder.ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                    } else {
                        childHolder.llBeihuoInfo.setVisibility(View.GONE);
                        childHolder.ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
                    }
                    // Flips the flag on the bean and calls notifyDataSetChanged, which rebinds
                    // every visible card and rebuilds its child rows so the new state is drawn.
                    childHolder.ivArrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            thirdContentBean.setExpandArrow(!thirdContentBean.isExpandArrow());
                            notifyDataSetChanged();
                        }
                    });

                    // The preparer and checker names and times are filled even while the block is
                    // collapsed, so expanding needs no extra lookup.
                    childHolder.tvPrepareMan.setText(thirdContentBean.getPrepareUserName());
                    childHolder.tvPrepareDate.setText(thirdContentBean.getPrepareTime());
                    childHolder.tvCheckMan.setText(thirdContentBean.getCheckUserName());
                    childHolder.tvCheckDate.setText(thirdContentBean.getCheckTime());

                    holder.llyWaitChildChild.addView(itemChildChildView);
                } else {

                    // Items that are not D069001 show only the item name and unpackaged amount,
                    // with the same hidden select icon and tag-based click as part rows.
                    View itemMuView = LayoutInflater.from(context).inflate(R.layout.item_package_box_un_put_child_mu, null);

                    MuViewHolder muHolder = new MuViewHolder(itemMuView);

                    muHolder.tvMuxiangFei.setText(thirdContentBean.getContractItemName());
                    muHolder.tvMuxiangNum.setText(String.valueOf(thirdContentBean.getUnPackageAmount()));
                    muHolder.cboxWaitPackageMuxiang.setVisibility(View.INVISIBLE);
                    if (thirdContentBean.isSelect()) {
                        muHolder.cboxWaitPackageMuxiang.setImageResource(R.mipmap.pic_yixuan);
                    } else {
                        muHolder.cboxWaitPackageMuxiang.setImageResource(R.mipmap.pic_weixuan);
                    }
                    muHolder.cboxWaitPackageMuxiang.setTag(i);
                    muHolder.cboxWaitPackageMuxiang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallMoreBack.onitemclick(position, (int) v.getTag(), 2);
                        }
                    });
                    holder.llyWaitChildChild.addView(itemMuView);
                }
            }
        } else if (bean.getBusinessType().equals("1")) {
            holder.ivQian.setVisibility(View.GONE);
            holder.ivIsErp.setVisibility(View.GONE);
            holder.tvSaleMan.setText("");
            holder.tvUnCheckNum.setText("");
            holder.tvHasChechNum.setText("");
            holder.tvDate.setText("");
            // Restores the root background captured at holder creation, replacing the expanded or
            // collapsed background that the "0" branch sets.
            holder.cvRootView.setBackground(holder.rootBgDefault);
            // This white background is replaced by the layout's own background in the "0" branch.
            holder.rllySecondBg.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));

            // The header always shows this fixed title instead of a business number.
            holder.tvSaleNum.setText("代发货");
            // Expansion here toggles only the container and the arrow icon; the card background
            // stays at the default restored above.
            if (bean.isExpand()) {
                holder.llyWaitChildChild.setVisibility(View.VISIBLE);
                holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            } else {
                holder.llyWaitChildChild.setVisibility(View.GONE);
                holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            }

            // Header taps report action 0, the same as type "0" cards.
            holder.rllySecondBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallMoreBack.onitemclick(position, 0, 0);
                }
            });

            holder.ivSelect.setVisibility(View.INVISIBLE);
            if (bean.isSelect()) {
                holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
            } else {
                holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
            }
            holder.ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallMoreBack.onitemclick(position, 0, 1);
                }
            });

            // Every part becomes a collection row; no contract item type check applies here.
            holder.llyWaitChildChild.removeAllViews();
            for (int i = 0; i < bean.getPartList().size(); i++) {
                PackageBoxUnPutVO.ContentBean.PartListBean partListBean = bean.getPartList().get(i);

                View itemDaishouView = LayoutInflater.from(context).inflate(R.layout.item_package_box_un_put_child_dai, null);

                DaiShouViewHolder daiShouHolder = new DaiShouViewHolder(itemDaishouView);

                daiShouHolder.tvDanNum.setText(partListBean.getBusinessNo());
                daiShouHolder.tvBussinessName.setText(partListBean.getPartAliase());
                // The fee is shown as priceStr followed by the result of
                // DisplayUtils.formatTwoDecimals on the collection fee.
                daiShouHolder.tvDaishouMoney.setText(priceStr + DisplayUtils.formatTwoDecimals(partListBean.getCollectionFee()));
                // The checked amount is turned into text before it goes into the daishou template.
                daiShouHolder.tvDaishouGeshu.setText(Html.fromHtml(String.format(daishouStr, String.valueOf(partListBean.getCheckedAmount()))));
                daiShouHolder.tvShouhuoRen.setText(partListBean.getPrepareUserName());
                // A null remark becomes an empty string, because String.format would otherwise
                // print the word null after the label.
                daiShouHolder.tvBeizhu.setText(Html.fromHtml(String.format(beiZhuStr, partListBean.getRemark() == null ? "" : partListBean.getRemark())));

                daiShouHolder.cboxWaitPackageDaishou.setVisibility(View.INVISIBLE);
                if (partListBean.isSelect()) {
                    daiShouHolder.cboxWaitPackageDaishou.setImageResource(R.mipmap.pic_yixuan);
                } else {
                    daiShouHolder.cboxWaitPackageDaishou.setImageResource(R.mipmap.pic_weixuan);
                }
                // Same tag mechanism as part rows: a tap reports (position, i, 2).
                daiShouHolder.cboxWaitPackageDaishou.setTag(i);
                daiShouHolder.cboxWaitPackageDaishou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallMoreBack.onitemclick(position, (int) v.getTag(), 2);
                    }
                });
                // Rows are appended in part-list order, so child index i matches the row's
                // position in the container.
                holder.llyWaitChildChild.addView(itemDaishouView);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View itemGroupView = LayoutInflater.from(context).inflate(R.layout.item_package_box_un_put_group, viewGroup, false);
        return new ViewHolder(itemGroupView);
    }

    /**
     * Group card holder. Its two Drawable fields keep the backgrounds the layout defined, so the
     * branches of onBindViewHolder can put them back after replacing them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_root_view)
        FrameLayout cvRootView;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_expand_child)
        ImageView ivExpandChild;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.rlly_second_bg)
        RelativeLayout rllySecondBg;
        @BindView(R.id.view_child_line)
        View viewChildLine;
        @BindView(R.id.lly_wait_child_child)
        LinearLayout llyWaitChildChild;
        @BindView(R.id.iv_is_erp)
        ImageView ivIsErp;
        @BindView(R.id.iv_qian)
        ImageView ivQian;
        @BindView(R.id.tv_sale_man)
        TextView tvSaleMan;
        @BindView(R.id.tv_un_check_num)
        TextView tvUnCheckNum;
        @BindView(R.id.tv_has_check_num)
        TextView tvHasChechNum;
        @BindView(R.id.tv_date)
        TextView tvDate;
        Drawable rootBgDefault;
        Drawable secondBgDefault;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Must come after bind, because before it cvRootView and rllySecondBg are still null.
            rootBgDefault = cvRootView.getBackground();
            secondBgDefault = rllySecondBg.getBackground();
        }
    }

    /**
     * Holder for one full part row. It is created only in onBindViewHolder, for a row added to the
     * card's container, and is never handed to RecyclerView.
     */
    class ChildChildViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbox_wait_package_child_child)
        ImageView cboxWaitPackageChildChild;
        @BindView(R.id.iv_part_status)
        ImageView ivPartStatus;
        @BindView(R.id.iv_part_check_status)
        ImageView ivPartCheckStatus;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_fit_car_type)
        TextView tvFitCarType;
        @BindView(R.id.lly_brand)
        LinearLayout llyBrand;
        @BindView(R.id.tv_wait_zhuangxiang)
        TextView tvWaitZhuangxiang;
        @BindView(R.id.tv_packing_show)
        TextView tvPackingShow;
        @BindView(R.id.ccl_edit_num_bad)
        PackagePartCountLayouy cclEditNumBad;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;
        @BindView(R.id.tv_prepare_man)
        TextView tvPrepareMan;
        @BindView(R.id.tv_prepare_date)
        TextView tvPrepareDate;
        @BindView(R.id.tv_check_man)
        TextView tvCheckMan;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.ll_beihuo_info)
        LinearLayout llBeihuoInfo;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.iv_item_status)
        ImageView ivItemStatus;
        @BindView(R.id.iv_urgent_check)
        ImageView ivUrgentCheck;
        @BindView(R.id.iv_supplier_send)
        ImageView ivSupplierSend;

        public ChildChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one short item row (contract item type other than D069001), likewise created per
     * bind and discarded with the row.
     */
    class MuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbox_wait_package_muxiang)
        ImageView cboxWaitPackageMuxiang;
        @BindView(R.id.tv_muxiang_fei)
        TextView tvMuxiangFei;
        @BindView(R.id.tv_muxiang_num)
        TextView tvMuxiangNum;
        @BindView(R.id.rll_wait_bottom)
        RelativeLayout rllWaitBottom;
        @BindView(R.id.view_line)
        View viewLine;

        public MuViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one collection row in a type "1" card, likewise created per bind.
     */
    class DaiShouViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbox_wait_package_daishou)
        ImageView cboxWaitPackageDaishou;
        @BindView(R.id.tv_dan_num)
        TextView tvDanNum;
        @BindView(R.id.tv_bussiness_name)
        TextView tvBussinessName;
        @BindView(R.id.tv_daishou_money)
        TextView tvDaishouMoney;
        @BindView(R.id.tv_daishou_geshu)
        TextView tvDaishouGeshu;
        @BindView(R.id.tv_shouhuo_ren)
        TextView tvShouhuoRen;
        @BindView(R.id.tv_beizhu)
        TextView tvBeizhu;

        public DaiShouViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
