/*
 * Shows a three-level list in a RecyclerView. Each group row comes from a BoxFirstVO.ContentBean,
 * and its second-level (BoxSecondVO) and third-level (BoxThirdVO) items are inflated by hand into
 * nested LinearLayouts during onBindViewHolder instead of being recycled. Expand and select flags
 * live on the beans, so a click flips a flag and calls notifyDataSetChanged to redraw from the
 * list. When a level has no children yet, the click goes to an outside listener, which is expected
 * to load them. Third-level actions go to the ThirdClick stored by delBox, and it must be set
 * before those rows are tapped.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.BoxFirstVO;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.vo.BoxThirdVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

public class BoxAdapter extends RecyclerView.Adapter<BoxAdapter.GroupViewHolder> {

    /**
     * The caller's list is kept as given, not copied; the adapter changes flags on its beans, and
     * getItemCount follows its size.
     */
    private List<BoxFirstVO.ContentBean> contentBeans;
    private Context context;
    /**
     * Called with (group index, 0) when a group that has no second-level items is tapped; it may
     * be null, and then that tap only flips the flag.
     */
    private OnItemIndexClickListener kufangCheckCallMoreBack;
    /**
     * Called with (group index, second index, 0) when a second-level item that has no third-level
     * items is tapped; unlike the group listener, it is called without a null check.
     */
    private OnItemTripleClickListener moreCallBack;
    ThirdClick thirdClick;
    /**
     * Currency prefix, read once in the constructor and put in front of every amount shown.
     */
    private String priceStr;
    /**
     * String.format fills %1$s, then Html.fromHtml renders the font tag, so only the value is
     * coloured and the label keeps the row's text colour.
     */
    private String partKindStr = "配件项: <font color='#333333'>%1$s</font>";
    private String partNumStr = "配件数: <font color='#333333'>%1$s</font>";
    private String partStr = "配件: <font color='#333333'>%1$s</font>";
    private String daBaoStr = "打包: <font color='#e5390b'>%1$s</font>";
    private String tuoShouStr = "托收: <font color='#e5390b'>%1$s</font>";
    private String bancCiStr = "班次路线: <font color='#333333'>%1$s</font>";
    private String jinEStr = "金额: <font color='#e5390b'>%1$s</font>";

    /**
     * Only stores the listener that the three third-level actions call; it removes nothing by
     * itself.
     */
    public void delBox(ThirdClick thirdClick) {
        this.thirdClick = thirdClick;
    }

    public BoxAdapter(Context context, List<BoxFirstVO.ContentBean> contentBeans, OnItemIndexClickListener out_in_state_callback, OnItemTripleClickListener orderStatusBroadCallback) {
        this.context = context;
        this.contentBeans = contentBeans;
        this.kufangCheckCallMoreBack = out_in_state_callback;
        this.moreCallBack = orderStatusBroadCallback;
        priceStr = context.getResources().getString(R.string.price_str);
    }

    @Override
    public int getItemCount() {
        // contentBeans must not be null, because the count is read from it directly.
        return contentBeans.size();
    }

    @Override
    public void onBindViewHolder(final GroupViewHolder holder, int position) {
        // The click listeners below capture this position together with the beans. Each toggle
        // ends up in notifyDataSetChanged, which rebinds every row, so the captured indices are
        // refreshed.
        final int i = position;
        final BoxFirstVO.ContentBean contentBean = contentBeans.get(position);
        holder.tvGarageName.setText(contentBean.getAssCompanyName());
        // A shelf name of "0" is shown as "-". A null name would throw here, because equals is
        // called on it.
        holder.tvWareHouseName.setText(contentBean.getDeliveryShelfName().equals("0") ? "-" : contentBean.getDeliveryShelfName());
        // An expanded group shows its order list on a white background; a collapsed one hides the
        // list and uses the other background colour.
        if (contentBean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.dabao_icon_zhankai));
            holder.llyBoxItem.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.dabao_icon_shouqi));
            holder.llyBoxItem.setBackgroundColor(context.getResources().getColor(R.color.colorfb));
        }

        final BoxFirstVO.ContentBean finalContentBean = contentBean;
        holder.llyExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first. If the group already has second-level items, the list
                // is redrawn; otherwise the outside listener is told, so it can load the items and
                // refresh.
                finalContentBean.setExpand(!finalContentBean.isExpand());
                if (finalContentBean.getSecondContent().size() > 0) {
                    notifyDataSetChanged();
                }else {
                    if (kufangCheckCallMoreBack != null) {
                        kufangCheckCallMoreBack.onitemclick(i,0);
                    }
                }
                // Opening group i closes every other group, so at most one group stays expanded.
                // Example: with groups 0, 1 and 2 and group 0 open, tapping group 2 sets 2 true
                // and 0 and 1 false. Tapping the open group closes it, and this loop then changes
                // nothing. notifyDataSetChanged only schedules the rebind, so the rows drawn later
                // still see these reset flags.
                for (int j = 0; j < contentBeans.size(); j++) {
                    if (finalContentBean.isExpand() && i != j) {
                        contentBeans.get(j).setExpand(false);
                    }
                }
            }
        });

        // A recycled group view still holds the children added by its last bind, so they are
        // removed before new ones are inflated.
        holder.llOrderList.removeAllViews();
        //二级列表
        for (int j = 0; j < contentBean.getSecondContent().size(); j++) {
            final int finalJ = j;
            final BoxSecondVO.ContentBean contentBeanChild = contentBean.getSecondContent().get(j);
            // A new child view and holder are created for every second-level item on every bind;
            // nothing is reused between binds.
            View childV = LayoutInflater.from(context).inflate(R.layout.item_box_second, null);
            SecondViewHolder childViewHolder = new SecondViewHolder(childV);
            childViewHolder.tvPackageNum.setText(contentBeanChild.getPackageNo());
            childViewHolder.tvWuliuCompany.setText(contentBeanChild.getLogisticsName());
            childViewHolder.tvPartXiang.setText(Html.fromHtml(String.format(partKindStr, contentBeanChild.getPartKinds())));
            // The second level shows its part amount with the partStr label, while the third level
            // uses partNumStr for its packing quantity.
            childViewHolder.tvPartNum.setText(Html.fromHtml(String.format(partStr, contentBeanChild.getPartAmount())));
            // The fee is formatted by DisplayUtils.formatTwoDecimals, and priceStr is put in front
            // of it before it goes into the red template.
            childViewHolder.tvDabaoMoney.setText(Html.fromHtml(String.format(daBaoStr, priceStr + DisplayUtils.formatTwoDecimals(contentBeanChild.getPackageTotalFee()))));
            childViewHolder.tvTuoshouMoney.setText(Html.fromHtml(String.format(tuoShouStr, priceStr + DisplayUtils.formatTwoDecimals(contentBeanChild.getConfirmCollectionFee()))));
            // A null schedule name is shown as an empty value after the label; String.format would
            // otherwise print the word null.
            if (contentBeanChild.getLogisticsScheduleName() == null) {
                childViewHolder.tvBanci.setText(Html.fromHtml(String.format(bancCiStr, "")));
            } else {
                childViewHolder.tvBanci.setText(Html.fromHtml(String.format(bancCiStr, contentBeanChild.getLogisticsScheduleName())));
            }

            childViewHolder.llyBoxSecondRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same pattern as the group row: redraw if third-level items exist, otherwise
                    // ask moreCallBack to load them for (group i, item finalJ).
                    contentBeanChild.setExpand(!contentBeanChild.isExpand());
                    if (contentBeanChild.getThirdContent().size() > 0) {
                        notifyDataSetChanged();
                    } else {
                        moreCallBack.onitemclick(i, finalJ, 0);
                    }
                }
            });

            // The checked state is read from the bean, so a fresh child view shows the current
            // selection.
            childViewHolder.cboxWaitPackageChild.setChecked(contentBeanChild.isSelect());
            final BoxFirstVO.ContentBean finalContentBean1 = contentBean;
            childViewHolder.cboxWaitPackageChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeps a single selection within this group, and items in other groups are
                    // left alone. Example: with items 0, 1 and 2 and item 1 selected, tapping 2
                    // selects 2 and clears 1; tapping 2 again leaves none selected.
                    contentBeanChild.setSelect(!contentBeanChild.isSelect());
                    for (int k = 0; k < finalContentBean1.getSecondContent().size(); k++) {
                        if (finalContentBean1.getSecondContent().get(k).isSelect() && finalJ != k) {
                            finalContentBean1.getSecondContent().get(k).setSelect(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });

            // Only "D056005" shows the urgent icon; every other level, including "D056001" and a
            // null level, hides it.
            if ("D056005".equals(contentBeanChild.getDistributionLevel())) {
                childViewHolder.ivIsUrgent.setVisibility(View.VISIBLE);
            } else if ("D056001".equals(contentBeanChild.getDistributionLevel())) {
                childViewHolder.ivIsUrgent.setVisibility(View.GONE);
            } else {
                childViewHolder.ivIsUrgent.setVisibility(View.GONE);
            }

            // The third-level container is shown only while this item's expand flag is set, and
            // its arrow icon follows the same flag.
            if (contentBeanChild.isExpand()) {
                childViewHolder.llyWaitChildChild.setVisibility(View.VISIBLE);
                childViewHolder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            } else {
                childViewHolder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
                childViewHolder.llyWaitChildChild.setVisibility(View.GONE);
            }
            // The container was just inflated, but it is cleared anyway before the third-level
            // rows are added.
            childViewHolder.llyWaitChildChild.removeAllViews();

            //三级列表
            for (int k = 0; k < contentBeanChild.getThirdContent().size(); k++) {
                final BoxThirdVO.ContentBean contentBeanChildChild = contentBeanChild.getThirdContent().get(k);
                View childChildV = LayoutInflater.from(context).inflate(R.layout.item_box_third, null);
                ThirdViewHolder childChildViewHolder = new ThirdViewHolder(childChildV);
                // Each new third-level row starts with its swipe menu closed.
                childChildViewHolder.swipmenulayout.smoothClose();
                //是否可滑动
                if (contentBeanChildChild.isSwipeEnable()) {
                    childChildViewHolder.swipmenulayout.setSwipeEnable(false);
                } else {
                    childChildViewHolder.swipmenulayout.setSwipeEnable(true);
                }
                //装箱
                childChildViewHolder.itemBoxThirdZhuangxiang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The last argument tells the listener which action was chosen: 0 for this
                        // button, 1 for delete and 2 for a tap on the row. All three also pass the
                        // group index and both beans.
                        thirdClick.onThirdClick(i, contentBeanChild, contentBeanChildChild, 0);
                    }
                });
                // The numbers are turned into strings with String.valueOf so that they fit the %s
                // templates.
                childChildViewHolder.tvBoxNum.setText(String.valueOf(contentBeanChildChild.getBoxNumber()));
                childChildViewHolder.tvPartXiang.setText(Html.fromHtml(String.format(partKindStr, String.valueOf(contentBeanChildChild.getPartKinds()))));
                childChildViewHolder.tvPartNum.setText(Html.fromHtml(String.format(partNumStr, String.valueOf(contentBeanChildChild.getPackingQuantity()))));
                childChildViewHolder.tvMoney.setText(Html.fromHtml(String.format(jinEStr, priceStr + DisplayUtils.formatTwoDecimals(contentBeanChildChild.getContractFee()))));
                //三级列表删除按钮
                childChildViewHolder.tvDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        thirdClick.onThirdClick(i, contentBeanChild, contentBeanChildChild, 1);
                    }
                });
                //三级列表详情
                childChildViewHolder.llyItemThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        thirdClick.onThirdClick(i, contentBeanChild, contentBeanChildChild, 2);
                    }
                });
                // Third-level rows go into this item's container, and the item itself is added to
                // the group's list once it is filled.
                childViewHolder.llyWaitChildChild.addView(childChildV);
            }
            holder.llOrderList.addView(childV);
        }
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent without attaching it, so its root layout params
        // apply and RecyclerView adds it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_box, parent, false);
        return new GroupViewHolder(v);
    }

    /**
     * Holder for the outer group row; ButterKnife.bind fills its fields in the constructor.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_garage_name)
        TextView tvGarageName;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.lly_expand)
        LinearLayout llyExpand;
        @BindView(R.id.lly_box_item)
        LinearLayout llyBoxItem;

        public GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Plain holder for a hand-inflated second-level row. It is not a RecyclerView.ViewHolder, and
     * a new one is made for each item on every bind.
     */
    static class SecondViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.cbox_wait_package_child)
        CheckBox cboxWaitPackageChild;
        @BindView(R.id.tv_wuliu_company)
        TextView tvWuliuCompany;
        @BindView(R.id.tv_part_xiang)
        TextView tvPartXiang;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_dabao_money)
        TextView tvDabaoMoney;
        @BindView(R.id.lly_box_second_left)
        LinearLayout llyBoxSecondLeft;
        @BindView(R.id.tv_package_num)
        TextView tvPackageNum;
        @BindView(R.id.iv_expand_child)
        ImageView ivExpandChild;
        @BindView(R.id.tv_come_date)
        TextView tvComeDate;
        @BindView(R.id.tv_tuoshou_money)
        TextView tvTuoshouMoney;
        @BindView(R.id.lly_box_second_right)
        LinearLayout llyBoxSecondRight;
        @BindView(R.id.lly_second)
        LinearLayout llySecond;
        @BindView(R.id.tv_banci)
        TextView tvBanci;
        @BindView(R.id.lly_wait_child_child)
        LinearLayout llyWaitChildChild;

        SecondViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Plain holder for a hand-inflated third-level row, made new for each box on every bind.
     */
    static class ThirdViewHolder {
        @BindView(R.id.tv_box_num)
        TextView tvBoxNum;
        @BindView(R.id.tv_part_xiang)
        TextView tvPartXiang;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.item_box_third_zhuangxiang)
        TextView itemBoxThirdZhuangxiang;
        @BindView(R.id.lly_item_third)
        LinearLayout llyItemThird;

        ThirdViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Receives the third-level actions. index is the group position, the two beans are the item
     * and the box, and method is 0 for the box button, 1 for delete and 2 for a tap on the row.
     */
    public interface ThirdClick {
        void onThirdClick(int index, BoxSecondVO.ContentBean secondVO, BoxThirdVO.ContentBean thirdVO, int method);
    }
}
