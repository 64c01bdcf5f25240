/*
 * Shows a list of groups, each with a garage, shop and shelf name. An expanded group lists its
 * packages as rows that are inflated by hand into a LinearLayout inside the group row. Expansion
 * and package selection are stored in the data beans, not in the views: clicks change the beans
 * and call notifyDataSetChanged, and onBindViewHolder redraws from the beans, rebuilding every
 * package row of the group each time. Group events go to the index listener with a code: 0 when a
 * group with no packages is toggled, 2 for the unpackaged link. Package row taps go to the triple
 * listener with code 1, and loading data is left to the caller.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

public class AlreadyPackageAdapter extends RecyclerView.Adapter<AlreadyPackageAdapter.GroupViewHolder> {


    private Context context;
    /**
     * The backing list, kept by reference. The adapter writes the expand and select flags into its
     * beans and reads its size for the item count, so the caller must notify the adapter after
     * changing the list.
     */
    private List<BoxFirstVO.ContentBean> contentBeans;
    private OnItemIndexClickListener kufangCheckCallMoreBack; //父布局监听
    private OnItemTripleClickListener moreCallBack; //子布局监听
    /**
     * Each template has one %1$s slot and is HTML. After formatting it goes through Html.fromHtml,
     * so the value shows in the font colour while the label keeps the view's own colour.
     */
    private String partKindStr = "配件项: <font color='#222222'>%1$s</font>"; //配件项
    private String partNumStr = "配件数: <font color='#333333'>%1$s</font>"; //配件数
    private String partStr = "配件: <font color='#222222'>%1$s</font>"; //配件
    private String daBaoStr = "打包: <font color='#2928ff'>%1$s</font>"; //打包费
    private String tuoShouStr = "托收: <font color='#2928ff'>%1$s</font>"; //托收费
    private String bancCiStr = "班次路线: <font color='#222222'>%1$s</font>"; //班次路线
    private String jinEStr = "金额: <font color='#e5390b'>%1$s</font>"; //金额

    /**
     * Read from the price_str resource in the constructor. It is put in front of the text that
     * DisplayUtils.formatTwoDecimals returns for each fee.
     */
    private String priceStr; //金额前缀
    ThirdClick thirdClick; //第三层的子布局监听

    /**
     * Callback carrying the group, package and box positions plus a type code; it is registered
     * through itemOnclistener.
     */
    public interface ThirdClick {
        void onThirdClick(int groupPosition, int childPosition, int thirdPosition, int type);
    }

    public AlreadyPackageAdapter(Context context, List<BoxFirstVO.ContentBean> contentBeans, OnItemIndexClickListener kufangCheckCallMoreBack, OnItemTripleClickListener moreCallBack) {
        this.context = context;
        this.contentBeans = contentBeans;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
        this.moreCallBack = moreCallBack;
        // The prefix is read once from the context's resources, so the context must be non-null at
        // construction.
        priceStr = context.getResources().getString(R.string.price_str);
    }

    @Override
    public int getItemCount() {
        // One adapter item per group. Package rows are child views inside the group row, not
        // adapter items, so they add nothing to this count.
        return contentBeans.size();
    }

    public void itemOnclistener(ThirdClick thirdClick) {
        this.thirdClick = thirdClick;
    }

    @Override
    public void onBindViewHolder(final GroupViewHolder holder, final int position) {
        // The click listeners below capture this position and this bean, so they report the group
        // as it was when it was bound.
        final BoxFirstVO.ContentBean contentBean = contentBeans.get(position);
        holder.tvGarageName.setText(contentBean.getAssCompanyName());
        holder.tvShopName.setText(contentBean.getMerchantName());
        // A shelf name of "0" is shown as a dash. equals is called on the shelf name, so it must
        // not be null.
        if (contentBean.getDeliveryShelfName().equals("0")) {
            holder.tvWareHouseName.setText("-");
        } else {
            holder.tvWareHouseName.setText(contentBean.getDeliveryShelfName());
        }
        //设置第二层列表是否展开
        if (contentBean.isExpand()) {
            // An expanded group shows the package list with the zhankai icon and the e9eafe
            // background. A collapsed group hides the list with GONE, so the list takes no space.
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.dabao_icon_zhankai));
            holder.llyExpand.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e9eafe_12dp));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.dabao_icon_shouqi));
            holder.llyExpand.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e5_12dp));
        }
        holder.llyExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped first. The index listener is then called with code 0 only
                // when the group has no packages, which lets the caller load them, and the redraw
                // shows the new state either way. The listener also fires when an empty group is
                // collapsed, because the new flag value is not checked.
                contentBean.setExpand(!contentBean.isExpand());
                if (contentBean.getSecondContent().size()<=0) {
                    if (kufangCheckCallMoreBack != null) {
                        kufangCheckCallMoreBack.onitemclick(position, 0);
                    }
                }
                notifyDataSetChanged();
            }
        });
        //是否包含未打包
        if (contentBean.isHasUnPackaged()) {
            holder.tvContainUnPackage.setVisibility(View.VISIBLE);
        } else {
            holder.tvContainUnPackage.setVisibility(View.GONE);
        }
        // setFlags replaces all of the paint's flags with the underline flag alone, which is why
        // anti-aliasing has to be turned back on right after.
        holder.tvContainUnPackage.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        holder.tvContainUnPackage.getPaint().setAntiAlias(true);//抗锯齿

        holder.tvContainUnPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 2 tells the index listener that the unpackaged link of this group was
                // tapped.
                kufangCheckCallMoreBack.onitemclick(position, 2);

            }
        });
        // Package rows from the previous bind are removed first. The holder may be recycled from
        // another group, and without this its list would gain another full set of rows on every
        // rebind.
        holder.llOrderList.removeAllViews();
        //第二层列表
        for (int i = 0; i < contentBean.getSecondContent().size(); i++) {

            BoxSecondVO.ContentBean secondBean = contentBean.getSecondContent().get(i);
            View itemBoxSecond = LayoutInflater.from(context).inflate(R.layout.item_box_second, null);
            // A new SecondViewHolder binds this row's views. It is not stored anywhere; the
            // listeners below capture what they need.
            SecondViewHolder secondHolder = new SecondViewHolder(itemBoxSecond);

            secondHolder.tvPackageNum.setText(secondBean.getPackageNo());//包装编号
            secondHolder.tvWuliuCompany.setText(secondBean.getLogisticsName());
            secondHolder.tvPartXiang.setText(Html.fromHtml(String.format(partKindStr, secondBean.getPartKinds())));//配件项
            secondHolder.tvPartNum.setText(Html.fromHtml(String.format(partStr, secondBean.getPartAmount())));//配件数
            // Each fee is run through formatTwoDecimals and given the price prefix before it goes
            // into the template's coloured slot.
            secondHolder.tvDabaoMoney.setText(Html.fromHtml(String.format(daBaoStr, priceStr + DisplayUtils.formatTwoDecimals(secondBean.getPackageTotalFee()))));//打包
            secondHolder.tvTuoshouMoney.setText(Html.fromHtml(String.format(tuoShouStr, priceStr + DisplayUtils.formatTwoDecimals(secondBean.getConfirmCollectionFee()))));//托收费
            secondHolder.tvBanci.setText(Html.fromHtml(String.format(bancCiStr, secondBean.getLogisticsScheduleName())));//班次信息

            // A final copy of i, so the anonymous listeners can use it. It is the package index
            // reported to the listeners.
            final int finalI = i;
            // One package of the group is chosen at a time, as in BoxAdapter; the unpack button reads the choice.
            secondHolder.cboxWaitPackageChild.setChecked(secondBean.isSelect());
            secondHolder.cboxWaitPackageChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int k = 0; k < contentBean.getSecondContent().size(); k++) {
                        // Every package in the group is set to unselected except the tapped one,
                        // which takes the opposite of its old state. For example, with packages 0
                        // to 2 and package 1 selected, tapping 1 leaves none selected, and tapping
                        // 2 selects only 2.
                        contentBean.getSecondContent().get(k).setSelect(k == finalI && !secondBean.isSelect());
                    }
                    // The redraw sets the checkbox again from the beans, so what is shown follows
                    // the loop above rather than the checkbox's own toggle.
                    notifyDataSetChanged();
                }
            });
            secondHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Code 1 reports a tap on the package row, together with its group and package
                    // index.
                    moreCallBack.onitemclick(position, finalI, 1);

                }
            });
            // Only the level D056005 shows the urgent icon. D056001, any other value and null all
            // hide it, since equals is called on the constant.
            if ("D056005".equals(secondBean.getDistributionLevel())) {
                secondHolder.ivIsUrgent.setVisibility(View.VISIBLE);
            } else if ("D056001".equals(secondBean.getDistributionLevel())) {
                secondHolder.ivIsUrgent.setVisibility(View.GONE);
            } else {
                secondHolder.ivIsUrgent.setVisibility(View.GONE);
            }
            // Packaged rows get the label_yiwancheng image and all other rows get label_xinjian.
            if (secondBean.isPackaged()) {
                secondHolder.ivStatus.setImageResource(R.drawable.label_yiwancheng);
            } else {
                secondHolder.ivStatus.setImageResource(R.drawable.label_xinjian);
            }

            holder.llOrderList.addView(itemBoxSecond);
        }
    }


    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the row gets its layout params
        // without being added; the RecyclerView adds it.
        View root = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_box, viewGroup, false);
        GroupViewHolder create = new GroupViewHolder(root);
        return create;
    }

    /**
     * The group row holder. Its llOrderList is the container that package rows are added to on
     * each bind.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_garage_name)
        TextView tvGarageName;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.lly_expand)
        LinearLayout llyExpand;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.lly_box_item)
        LinearLayout llyBoxItem;
        @BindView(R.id.tv_contain_un_package)
        TextView tvContainUnPackage;

        public GroupViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view; until this call they are null.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * A plain holder for one package row, built by onBindViewHolder for each row rather than
     * created by the RecyclerView.
     */
    static class SecondViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;//紧急提示
        @BindView(R.id.cbox_wait_package_child)
        CheckBox cboxWaitPackageChild;
        @BindView(R.id.tv_wuliu_company)
        TextView tvWuliuCompany; //物流公司名
        @BindView(R.id.tv_part_xiang)
        TextView tvPartXiang;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_dabao_money)
        TextView tvDabaoMoney;
        @BindView(R.id.lly_box_second_left)
        LinearLayout llyBoxSecondLeft;
        @BindView(R.id.tv_package_num)
        TextView tvPackageNum; //包裹号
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
        @BindView(R.id.iv_status)
        ImageView ivStatus;  //标记的业务状态
        @BindView(R.id.cv_root_view)
        FrameLayout cvRootView;

        SecondViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A holder for a box row with a swipe menu and a delete text. Its fields are bound through
     * ButterKnife, the same way as SecondViewHolder.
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

        ThirdViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
