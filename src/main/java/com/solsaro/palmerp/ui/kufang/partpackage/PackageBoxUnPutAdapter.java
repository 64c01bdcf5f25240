/*
 * Shows packing groups in a RecyclerView, one card per ContentBean, with the group's items drawn
 * as child views inside the card. onBindViewHolder picks one of two layouts by business type "0"
 * or "1". It empties and refills the card's child container on every bind, and works out per part
 * which status icon and checkbox to show. Most taps are not handled here; they go to the
 * OnItemTripleClickListener as group position, child index and an action code. The per-part arrow
 * and the count widget are the exceptions and write straight into the part bean. Selection,
 * expansion and packing counts are read back from the beans on each bind, so callers change the
 * beans and then notify the adapter.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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
 * Uses a single view type: every row is a ViewHolder for the group layout. The other holder
 * classes below only wrap views inflated inside that row.
 */
public class PackageBoxUnPutAdapter extends RecyclerView.Adapter<PackageBoxUnPutAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is stored as given, so later changes to it appear once the adapter is
     * notified. A null list gives zero rows.
     */
    private List<PackageBoxUnPutVO.ContentBean> list;
    /**
     * Receives the taps handled outside the adapter. The third argument is an action code: 0 group
     * header, 1 group checkbox, 2 child checkbox, 3 part info in a type 0 group, 4 bottom area of
     * a non-part item, 5 item info in a type 1 group.
     */
    private OnItemTripleClickListener kufangCheckCallMoreBack;
    private String priceStr;
    /**
     * Each of these format strings has one %1$s slot inside a font tag. The result goes through
     * Html.fromHtml, so only the value is drawn in the tag's colour.
     */
    private String takeInGoodStr = "待装箱: <font color='#222222'>%1$s</font>";
    private String beiZhuStr = "备注: <font color='#222222'>%1$s</font>";
    private String daishouStr = "代收: <font color='#222222'>%1$s</font>";
    private String warehouseName;
    /**
     * Starts false and changes only through setIsCanPackageLowerPrice. It is read only while
     * binding parts of a group that owes money.
     */
    private boolean isCanPackageLowerPrice;

    public PackageBoxUnPutAdapter(Context context, List<PackageBoxUnPutVO.ContentBean> list, OnItemTripleClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        // The context must be non-null, because resources are read here. The price prefix is read
        // once and reused for every fee shown later.
        this.priceStr = context.getResources().getString(R.string.price_str);
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        return null != list ? list.size() : 0;
    }

    @Override
    public PackageBoxUnPutAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false. The root gets the RecyclerView's layout
        // params, and RecyclerView attaches it itself.
        PackageBoxUnPutAdapter.ViewHolder viewHolder = new PackageBoxUnPutAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_package_box_un_put_group, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PackageBoxUnPutAdapter.ViewHolder holder, final int position) {
        // The click listeners below capture this bind-time position. If items move, rows must be
        // rebound before their taps report the right group.
        final PackageBoxUnPutVO.ContentBean data = list.get(position);
        ChildChildViewHolder childChildViewHolder;
        // Only business types "0" and "1" are drawn, and the type must be non-null. A row of any
        // other type keeps whatever the recycled holder showed last.
        if (data.getBusinessType().equals("0")) {
            holder.rllySecondBg.setBackground(holder.defaultSecondBg);
            holder.tvSaleNum.setText(data.getBusinessNo());
            if (!data.isHasChanged()) {
                data.isHandledChanged();
            }
            holder.tvSaleMan.setText(data.getSalesManName());
            // The unchecked count is assigned minus checked; for example, assigned 5 and checked 3
            // shows 2.
            holder.tvUnCheckNum.setText(String.valueOf(data.getAssignedAmount() - data.getCheckedAmount()));
            holder.tvHasChechNum.setText(String.valueOf(data.getCheckedAmount()));
            if (data.getDistributionTime() != null) {
                // Only the text before the first space is shown, so a date-time value is cut to
                // its first part. A value with no space is shown whole.
                holder.tvDate.setText("到货: " + data.getDistributionTime().split(" ")[0]);
            } else {
                holder.tvDate.setText("");
            }
            //图标
            if (data.isOweMoney()) {
                holder.ivQian.setVisibility(View.VISIBLE);
            } else {
                holder.ivQian.setVisibility(View.GONE);
            }
            //来源
            if (!TextUtils.isEmpty(data.getSourceType()) && data.isOnlineOrder()) {
                holder.ivIsErp.setVisibility(View.VISIBLE);
                switch (data.getSourceType()) {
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
                }
            } else {
                holder.ivIsErp.setVisibility(View.GONE);
            }

            // Expansion only toggles the child container's visibility, the expand icon and the
            // card background. The children are rebuilt below either way.
            if (data.isExpand()) {
                holder.llyWaitChildChild.setVisibility(View.VISIBLE);
                holder.ivExpandChild.setImageResource(R.mipmap.bt_icon_zhankai);
                holder.cvRootView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e9eafe_12dp));
            } else {
                holder.llyWaitChildChild.setVisibility(View.GONE);
                holder.ivExpandChild.setImageResource(R.mipmap.bt_icon_xiala);
                holder.cvRootView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e5_12dp));
            }

            // A header tap reports action 0 with child index 0.
            holder.rllySecondBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallMoreBack.onitemclick(position, 0, 0);
                }
            });
            // The icon mirrors the group's select flag. A tap only reports action 1 and leaves the
            // bean unchanged, so the listener must update the bean and refresh.
            if (data.isSelect()) {
                holder.ivSelect.setImageResource(R.mipmap.icon_duoxuan_xz);
            } else {
                holder.ivSelect.setImageResource(R.mipmap.icon_duoxuan_wxz);
            }

            holder.ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallMoreBack.onitemclick(position, 0, 1);
                }
            });
            // Set to true once any child in this group can be selected. At the end it decides
            // whether the group checkbox is shown.
            boolean isBusinessChild = false;
            // Child views are not recycled: the container is emptied and one view per item is
            // inflated on every bind. getPartList must therefore be non-null, and a long list
            // costs one inflation per item on each bind.
            holder.llyWaitChildChild.removeAllViews();
            for (int i = 0; i < data.getPartList().size(); i++) {
                PackageBoxUnPutVO.ContentBean.PartListBean thirdContentBean = data.getPartList().get(i);
                // Items of type D069001 use the full part layout with status logic; every other
                // item type gets the simpler layout in the else branch.
                if (thirdContentBean.getContractItemType().equals("D069001")) {
                    // Inflated without a parent, so the root's layout_ attributes are dropped.
                    // addView below then gives it the LinearLayout's default params.
                    View viewChild = LayoutInflater.from(context).inflate(R.layout.item_package_box_un_put_child, null);
                    // A fresh holder per child. It only gives typed access to the child's views
                    // and is not kept after this iteration.
                    childChildViewHolder = new ChildChildViewHolder(viewChild);
                    if (thirdContentBean.isSupplierSend()) {
                        childChildViewHolder.ivSupplierSend.setVisibility(View.VISIBLE);
                    } else {
                        childChildViewHolder.ivSupplierSend.setVisibility(View.GONE);
                    }
                    if (thirdContentBean.isIsDefective()) {
                        childChildViewHolder.ivItemStatus.setImageResource(R.mipmap.icon_can);
                    } else {
                        childChildViewHolder.ivItemStatus.setImageResource(R.mipmap.icon_zheng);
                    }
                    childChildViewHolder.tvBussinessId.setText(thirdContentBean.getPartNumber());
                    childChildViewHolder.tvBussinessDate.setText(thirdContentBean.getPartAliase());

                    if (TextUtils.isEmpty(thirdContentBean.getMergeBrandNames())) {
                        childChildViewHolder.tvPartBrand.setText(thirdContentBean.getBrandName());
                    } else {
                        // With merged brand names the text becomes brand[merged]; for example,
                        // brand A with merged B,C shows A[B,C].
                        childChildViewHolder.tvPartBrand.setText(thirdContentBean.getBrandName() + "[" + thirdContentBean.getMergeBrandNames() + "]");
                    }
                    childChildViewHolder.tvFitCarType.setText(thirdContentBean.getSpec());
                    childChildViewHolder.tvWaitZhuangxiang.setText(Html.fromHtml(String.format(takeInGoodStr, thirdContentBean.getUnPackageAmount())));
                    // The widget starts at the bean's stored packing count, with minimum 1 and
                    // maximum the unpackaged amount.
                    childChildViewHolder.cclEditNumBad.setCountValue(thirdContentBean.getZhuangXiangNum());
                    childChildViewHolder.cclEditNumBad.setMaxValue(thirdContentBean.getUnPackageAmount());
                    childChildViewHolder.cclEditNumBad.setMinValue(1);

                    // The callback writes the chosen count back into the part bean, which is why
                    // the count survives the rebuild on the next bind. Type 1 stores 1; any other
                    // type stores packingShowCount.
                    childChildViewHolder.cclEditNumBad.setCallback(new PackagePartCountLayouy.IChangeCoutCallback() {
                        @Override
                        public void change(int packingShowCount, int type) {
                            if (type == 1) {
                                thirdContentBean.setZhuangXiangNum(1);
                            } else {
                                thirdContentBean.setZhuangXiangNum(packingShowCount);
                            }
                        }
                    });

                    //未备货
                    if (thirdContentBean.getPreparedAmount() == 0) {
                        // Nothing prepared yet. An urgent part whose checked amount equals its
                        // assigned amount shows the urgent icon and a visible checkbox. Other
                        // urgent parts, and all non-urgent ones, show a status drawable with the
                        // checkbox invisible. This branch leaves isBusinessChild unchanged.
                        if (thirdContentBean.isIsUrgent()) {
                            if (thirdContentBean.getCheckedAmount() == thirdContentBean.getAssignedAmount()) {
                                childChildViewHolder.ivUrgentCheck.setVisibility(View.VISIBLE);
                                childChildViewHolder.ivPartStatus.setVisibility(View.GONE);
                                childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.VISIBLE);
                            } else {
                                childChildViewHolder.ivUrgentCheck.setVisibility(View.GONE);
                                childChildViewHolder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_jjwcl));
                                childChildViewHolder.ivPartStatus.setVisibility(View.VISIBLE);
                                // INVISIBLE rather than GONE keeps the checkbox's space, so the
                                // row layout does not shift between states.
                                childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            childChildViewHolder.ivUrgentCheck.setVisibility(View.GONE);
                            childChildViewHolder.ivPartStatus.setVisibility(View.VISIBLE);
                            childChildViewHolder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_weibeihuo));
                            childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Some amount is prepared. A checked part is selectable unless the group
                        // owes money and lower-price packing is not allowed. A part with nothing
                        // checked shows a status drawable instead.
                        if (thirdContentBean.getCheckedAmount() != 0) {
                            if (data.isOweMoney() && !isCanPackageLowerPrice) {
                                if (thirdContentBean.getPreparedAmount() < thirdContentBean.getAssignedAmount()) {
                                    childChildViewHolder.ivUrgentCheck.setVisibility(View.VISIBLE);
                                } else {
                                    childChildViewHolder.ivUrgentCheck.setVisibility(View.GONE);
                                }
                                childChildViewHolder.ivPartStatus.setVisibility(View.GONE);
                                // This line runs after the comparison above, so in this branch the
                                // urgent icon always ends hidden and the part stays unselectable.
                                childChildViewHolder.ivUrgentCheck.setVisibility(View.GONE);
                                childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                            } else {
                                // The urgent icon marks a part that is only partly prepared; for
                                // example, 2 prepared of 5 assigned shows it, and 5 of 5 hides it.
                                if (thirdContentBean.getPreparedAmount() < thirdContentBean.getAssignedAmount()) {
                                    childChildViewHolder.ivUrgentCheck.setVisibility(View.VISIBLE);
                                } else {
                                    childChildViewHolder.ivUrgentCheck.setVisibility(View.GONE);
                                }
                                childChildViewHolder.ivPartStatus.setVisibility(View.GONE);
                                childChildViewHolder.ivPartStatus.setVisibility(View.GONE);
                                childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.VISIBLE);
                                // This part can be selected, so the group checkbox will be shown.
                                isBusinessChild = true;
                            }
                        } else {
                            childChildViewHolder.ivUrgentCheck.setVisibility(View.GONE);
                            childChildViewHolder.ivPartStatus.setVisibility(View.VISIBLE);
                            childChildViewHolder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_weidianhuo));
                            childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                        }
                    }

                    // The icon follows the part bean's select flag. A tap only reports action 2,
                    // and the listener changes the flag.
                    if (thirdContentBean.isSelect()) {
                        childChildViewHolder.cboxWaitPackageChildChild.setImageResource(R.mipmap.icon_duoxuan_xz);
                    } else {
                        childChildViewHolder.cboxWaitPackageChildChild.setImageResource(R.mipmap.icon_duoxuan_wxz);
                    }

                    // The child index i is stored in the tag and read back in the listener, so
                    // together with position the callback knows which item was tapped. The (int)
                    // cast unboxes the stored Integer.
                    childChildViewHolder.cboxWaitPackageChildChild.setTag(i);
                    childChildViewHolder.cboxWaitPackageChildChild.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallMoreBack.onitemclick(position, (int) v.getTag(), 2);
                        }
                    });

                    // The flag lives in the bean, so the expanded prepare/check info survives each
                    // rebuild of the child views.
                    if (thirdContentBean.isExpandArrow()) {
                        childChildViewHolder.llBeihuoInfo.setVisibility(View.VISIBLE);
                        childChildViewHolder.ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                    } else {
                        childChildViewHolder.llBeihuoInfo.setVisibility(View.GONE);
                        childChildViewHolder.ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
                    }

                    // Handled here rather than through the callback: the tap flips the bean's flag
                    // and rebinds every row. That rebuilds all child views, which is how the new
                    // arrow state gets drawn.
                    childChildViewHolder.ivArrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            thirdContentBean.setExpandArrow(!thirdContentBean.isExpandArrow());
                            notifyDataSetChanged();
                        }
                    });

                    childChildViewHolder.tvPrepareMan.setText(thirdContentBean.getPrepareUserName());
                    childChildViewHolder.tvPrepareDate.setText(thirdContentBean.getPrepareTime());
                    childChildViewHolder.tvCheckMan.setText(thirdContentBean.getCheckUserName());
                    childChildViewHolder.tvCheckDate.setText(thirdContentBean.getCheckTime());

                    // A tap on the part info area reports action 3 with the child index from the
                    // tag.
                    childChildViewHolder.llPartInfo.setTag(i);
                    childChildViewHolder.llPartInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallMoreBack.onitemclick(position, (int) v.getTag(), 3);
                        }
                    });
                    holder.llyWaitChildChild.addView(viewChild);
                } else {
                    // Non-part items show only their name and unpackaged amount, with no status
                    // logic.
                    View viewChild = LayoutInflater.from(context).inflate(R.layout.item_package_box_un_put_child_mu, null);
                    MuViewHolder muViewHolder = new MuViewHolder(viewChild);
                    muViewHolder.tvMuxiangFei.setText(thirdContentBean.getContractItemName());
                    muViewHolder.tvMuxiangNum.setText(String.valueOf(thirdContentBean.getUnPackageAmount()));
                    if (thirdContentBean.isSelect()) {
                        muViewHolder.cboxWaitPackageMuxiang.setImageResource(R.mipmap.icon_duoxuan_xz);
                    } else {
                        muViewHolder.cboxWaitPackageMuxiang.setImageResource(R.mipmap.icon_duoxuan_wxz);
                    }
                    muViewHolder.cboxWaitPackageMuxiang.setTag(i);
                    muViewHolder.cboxWaitPackageMuxiang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallMoreBack.onitemclick(position, (int) v.getTag(), 2);
                        }
                    });
                    holder.llyWaitChildChild.addView(viewChild);
                    // Any such item makes the group checkbox visible, whatever the parts' states.
                    isBusinessChild = true;

                    // A tap on the bottom area reports action 4 with the child index.
                    muViewHolder.rllWaitBottom.setTag(i);
                    muViewHolder.rllWaitBottom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallMoreBack.onitemclick(position, (int) v.getTag(), 4);
                        }
                    });
                }
            }
            // INVISIBLE keeps the header layout in place when no child can be selected.
            if (isBusinessChild) {
                holder.ivSelect.setVisibility(View.VISIBLE);
            } else {
                holder.ivSelect.setVisibility(View.INVISIBLE);
            }
        } else {
            // For type 1 groups the header shows a fixed label and blanks the other header fields.
            // Every item uses the collection layout, whatever its item type.
            if (data.getBusinessType().equals("1")) {
                // The type "0" branch restores the layout's own background over this white one.
                holder.rllySecondBg.setBackground(new ColorDrawable(context.getResources().getColor(R.color.colorwhite)));
                holder.tvSaleNum.setText("代发货");
                holder.ivQian.setVisibility(View.GONE);
                holder.tvSaleMan.setText("");
                holder.tvUnCheckNum.setText("");
                holder.tvHasChechNum.setText("");
                holder.tvDate.setText("");
                holder.ivIsErp.setVisibility(View.GONE);
                // Uses its own pair of expand icons and does not touch cvRootView's background.
                if (data.isExpand()) {
                    holder.llyWaitChildChild.setVisibility(View.VISIBLE);
                    holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
                } else {
                    holder.llyWaitChildChild.setVisibility(View.GONE);
                    holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
                }
                holder.rllySecondBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallMoreBack.onitemclick(position, 0, 0);
                    }
                });
                // In type 1 groups the group checkbox is always shown, unlike type 0 where it
                // depends on the children.
                holder.ivSelect.setVisibility(View.VISIBLE);
                if (data.isSelect()) {
                    holder.ivSelect.setImageResource(R.mipmap.icon_duoxuan_xz);
                } else {
                    holder.ivSelect.setImageResource(R.mipmap.icon_duoxuan_wxz);
                }
                holder.ivSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallMoreBack.onitemclick(position, 0, 1);
                    }
                });
                // The children are rebuilt from scratch here too, one inflation per item on each
                // bind.
                holder.llyWaitChildChild.removeAllViews();
                for (int i = 0; i < data.getPartList().size(); i++) {
                    PackageBoxUnPutVO.ContentBean.PartListBean partBean = data.getPartList().get(i);

                    View viewChild = LayoutInflater.from(context).inflate(R.layout.item_package_box_un_put_child_dai, null);
                    DaiShouViewHolder daiShouViewHolder = new DaiShouViewHolder(viewChild);

                    daiShouViewHolder.tvDanNum.setText(partBean.getBusinessNo());
                    daiShouViewHolder.tvBussinessName.setText(partBean.getPartAliase());
                    // The fee is formatted by DisplayUtils.formatTwoDecimals and prefixed with the
                    // price_str text.
                    daiShouViewHolder.tvDaishouMoney.setText(priceStr + DisplayUtils.formatTwoDecimals(partBean.getCollectionFee()));
                    daiShouViewHolder.tvDaishouGeshu.setText(Html.fromHtml(String.format(daishouStr, String.valueOf(partBean.getCheckedAmount()))));
                    daiShouViewHolder.tvShouhuoRen.setText(partBean.getPrepareUserName());
                    // A null remark becomes an empty string, because String.format would otherwise
                    // print the word null into the label.
                    daiShouViewHolder.tvBeizhu.setText(Html.fromHtml(String.format(beiZhuStr, partBean.getRemark() == null ? "" : partBean.getRemark())));

                    if (partBean.isSelect()) {
                        daiShouViewHolder.cboxWaitPackageDaishou.setImageResource(R.mipmap.icon_duoxuan_xz);
                    } else {
                        daiShouViewHolder.cboxWaitPackageDaishou.setImageResource(R.mipmap.icon_duoxuan_wxz);
                    }

                    daiShouViewHolder.cboxWaitPackageDaishou.setTag(i);
                    daiShouViewHolder.cboxWaitPackageDaishou.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallMoreBack.onitemclick(position, (int) v.getTag(), 2);
                        }
                    });

                    // A tap on the item info area reports action 5, which is distinct from the
                    // type 0 part info code 3.
                    daiShouViewHolder.llPartInfo.setTag(i);
                    daiShouViewHolder.llPartInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallMoreBack.onitemclick(position, (int) v.getTag(), 5);
                        }
                    });
                    holder.llyWaitChildChild.addView(viewChild);
                }
            }
        }
    }


    /**
     * Does not refresh any rows. The new value shows only after the caller rebinds, for example
     * through notifyDataSetChanged.
     */
    public void setIsCanPackageLowerPrice(boolean isCanPackageLowerPrice) {
        this.isCanPackageLowerPrice = isCanPackageLowerPrice;
    }

    /**
     * The only holder RecyclerView creates and recycles for this adapter; one instance per visible
     * group card.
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
        /**
         * The group layout's own background for rllySecondBg. It is read in the constructor right
         * after binding, before any type 1 bind can replace it with white.
         */
        Drawable defaultSecondBg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultSecondBg = rllySecondBg.getBackground();
        }
    }

    /**
     * Wraps one full part row inflated in onBindViewHolder. It is built directly and never handed
     * to RecyclerView, so extending RecyclerView.ViewHolder only gives it the item view.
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
        @BindView(R.id.ll_part_info)
        LinearLayout llPartInfo;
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
     * Wraps one non-part item row of a type 0 group; it is created per bind and not recycled.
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
     * Wraps one item row of a type 1 group; it is created per bind, like the other child holders.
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
        @BindView(R.id.ll_part_info)
        LinearLayout llPartInfo;

        public DaiShouViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
