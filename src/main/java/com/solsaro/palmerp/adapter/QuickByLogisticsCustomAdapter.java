/*
 * Shows a list of group cards, one per ContentBean in data, and each card can expand to show its
 * send list as order rows built inline. onBindViewHolder sets the card's expand state, select
 * image and status colour. It then clears the card's row container and, only when the group is
 * expanded, rebuilds every row into llOrderList. Rows are plain inflated views inside a
 * LinearLayout rather than RecyclerView items, and each gets a MyViewHolder just to reach its
 * child views. Every tap goes to the single OnItemTripleClickListener as group position, row index
 * and an action code, and the adapter itself never changes selection or expand flags, so any
 * visible change depends on the caller updating the beans and notifying the adapter.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.QuickByLogisticsCustomListVO;
import com.solsaro.palmerp.vo.QuickByLogisticsListVO;

import java.util.List;

public class QuickByLogisticsCustomAdapter extends RecyclerView.Adapter<QuickByLogisticsCustomAdapter.MyGroupViewHolder> {
    /**
     * Receives every tap from group cards and nested rows. It is called with no null check, so it
     * must be non-null before any click arrives.
     */
    private OnItemTripleClickListener kufangCheckCallBack;
    /**
     * Backing list, kept by reference. getItemCount and onBindViewHolder read it directly, so
     * edits to it need a notify call to reach the screen.
     */
    List<QuickByLogisticsCustomListVO.ContentBean> data;
    /**
     * Built from the constructor's context and used only for nested rows. Group cards are inflated
     * with the parent's context instead.
     */
    private LayoutInflater inflater;
    private Context context;

    public QuickByLogisticsCustomAdapter(Context context, List<QuickByLogisticsCustomListVO.ContentBean> data, OnItemTripleClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Counts groups only. Nested rows add no adapter positions, so a group with ten orders is
        // still one item.
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyGroupViewHolder holder, final int position) {
        QuickByLogisticsCustomListVO.ContentBean bean = data.get(position);
        // An expanded group gets the expanded arrow and a white card, and a collapsed group gets
        // the other arrow and colour. The visibility set here is revised further down once the
        // send list has been checked.
        if (bean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }
        // Action 3 is a tap on the group card itself. The row index is 0 because no row is
        // involved.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 3);
            }
        });

        if(bean.isSelect()){
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        }else{
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }

        // Action 2 is the group's select mark, again with row index 0.
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 2);
            }
        });

        holder.tvGarageName.setText(bean.getAssCompanyName());
        holder.tvStatus.setText(bean.getDeliveryStatus());
        // Only the three known status strings set a colour. Any other status gets the layout's
        // default colour.
        if(TextUtils.equals(bean.getDeliveryStatus(),"已点")){
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorselect));
        }else if(TextUtils.equals(bean.getDeliveryStatus(),"部分点") || TextUtils.equals(bean.getDeliveryStatus(),"未点")){
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorimgframe));
        }else{
            // Restores the colour captured in the holder's constructor. Without this, a recycled
            // card that last showed a coloured status would keep that colour for an unknown
            // status.
            holder.tvStatus.setTextColor(holder.defaultStatusColors);
        }
        // Rows are cleared on every bind so a recycled card never keeps rows from its previous
        // group. They are then rebuilt only for an expanded group.
        holder.llOrderList.removeAllViews();
        if (bean.isExpand()) {
            // An expanded group with a null or empty send list hides the row area, overriding the
            // VISIBLE set above.
            if (bean.getSendList() == null || bean.getSendList().size() == 0) {
                holder.llOrderList.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < bean.getSendList().size(); i++) {
                    // Each row is inflated fresh with no parent. Nothing is reused between binds,
                    // so the work per bind grows with the number of rows.
                    View itemView = inflater.inflate(R.layout.item_quick_by_logistics, null);
                    // Copies the loop index so the listeners can use it. Together with position it
                    // identifies the row as element finalI of the send list of data[position].
                    final int finalI = i;
                    QuickByLogisticsListVO.ContentBean itemBean = bean.getSendList().get(i);
                    // Binding resolves the row's own child views, not the group card's views with
                    // the same ids.
                    MyViewHolder itemHolder = new MyViewHolder(itemView);
                    if (itemBean.isSelect()) {
                        itemHolder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
                    }else{
                        itemHolder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
                    }
                    itemHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Action 5 is the row's select mark, sent with the row index.
                            kufangCheckCallBack.onitemclick(position, finalI, 5);
                        }
                    });
                    itemHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Action 4 is a tap on the row card.
                            kufangCheckCallBack.onitemclick(position, finalI, 4);
                        }
                    });
                    itemHolder.tvBussinessId.setText(itemBean.getContractNo());
                    itemHolder.tvBussinessDate.setText(itemBean.getCreateTime());
                    itemHolder.tvCustomerName.setText(itemBean.getAssCompanyName());
                    // Six known codes each set a label. An unknown non-empty code falls to default
                    // and keeps whatever text the freshly inflated layout has, while a null or
                    // empty code clears the text.
                    if (!TextUtils.isEmpty(itemBean.getSettlementType())) {
                        switch (itemBean.getSettlementType()) {
                            case "D019001":
                                itemHolder.tvSettlementType.setText("挂账");
                                break;

                            case "D019002":
                                itemHolder.tvSettlementType.setText("财务现款");
                                break;

                            case "D019003":
                                itemHolder.tvSettlementType.setText("物流托收");
                                break;

                            case "D019004":
                                itemHolder.tvSettlementType.setText("送货取款");
                                break;

                            case "D019005":
                                itemHolder.tvSettlementType.setText("平台托收");
                                break;

                            case "D019006":
                                itemHolder.tvSettlementType.setText("业务代收");
                                break;

                            default:
                                break;
                        }
                    } else {
                        itemHolder.tvSettlementType.setText("");
                    }
                    itemHolder.tvLogisticName.setText(itemBean.getLogisticsName());

                    itemHolder.tvCreateUser.setText(itemBean.getCreateUserName());
                    // Shows the checked amount over the assigned amount, so 3 checked out of 5
                    // assigned reads "3/5".
                    itemHolder.tvNum.setText(itemBean.getCheckAmount() + "/" + itemBean.getAssignedAmount());
                    itemHolder.tvTuoPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(itemBean.getTotalFee()));

                    // TextUtils.equals accepts null, so a missing distribution level simply hides
                    // the urgent icon. The icon shows only for the one code compared here.
                    if (TextUtils.equals("D056005", itemBean.getDistributionLevel())) { //是否是加急
                        itemHolder.ivIsUrgent.setVisibility(View.VISIBLE);
                    } else {
                        itemHolder.ivIsUrgent.setVisibility(View.GONE);
                    }

                    // The source icon needs both a non-empty source type and an online order.
                    // Inside that case one code hides the icon again, two codes pick its image,
                    // and any other code shows it with the layout's default image.
                    if (!TextUtils.isEmpty(itemBean.getSourceType())) { //是否erp 来源于哪里
                        if (itemBean.isOnlineOrder()) {
                            itemHolder.ivIsErp.setVisibility(View.VISIBLE);
                            switch (itemBean.getSourceType()) {
                                case "D085001":
                                    itemHolder.ivIsErp.setVisibility(View.GONE);
                                    break;

                                case "D085002":
                                    itemHolder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiucheren));
                                    break;

                                case "D085006":
                                    itemHolder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ding));
                                    break;

                                default:
                                    break;
                            }
                        } else {
                            itemHolder.ivIsErp.setVisibility(View.GONE);
                        }
                    } else {
                        itemHolder.ivIsErp.setVisibility(View.GONE);
                    }

                    if (itemBean.isIsUrgentPrepare()) {//是否急备货
                        itemHolder.tvWeidaohuo.setVisibility(View.GONE);
                    }else{
                        itemHolder.tvWeidaohuo.setVisibility(View.VISIBLE);
                    }

                    // The three register views change together. A registered order shows only
                    // tvDengjiHas, and an unregistered one shows tvWeidengji plus the tvDengji
                    // button wired below.
                    if (itemBean.isIsRegister()) {//是否登记
                        itemHolder.tvWeidengji.setVisibility(View.GONE);
                        itemHolder.tvDengjiHas.setVisibility(View.VISIBLE);
                        itemHolder.tvDengji.setVisibility(View.GONE);
                    } else {
                        itemHolder.tvWeidengji.setVisibility(View.VISIBLE);
                        itemHolder.tvDengjiHas.setVisibility(View.GONE);
                        itemHolder.tvDengji.setVisibility(View.VISIBLE);
                    }

                    // The order of checks matters here. The cash-send flag hides tvWeishoukuan
                    // even for an unsettled D019002 order, and only without that flag does D019002
                    // plus not settled show it.
                    if (itemBean.isIsCashSend()) { //是否送货取款
                        itemHolder.tvWeishoukuan.setVisibility(View.GONE);
                    } else if (TextUtils.equals(itemBean.getSettlementType(), "D019002") && !itemBean.isIsSettled()) { //财务现款,未结算
                        itemHolder.tvWeishoukuan.setVisibility(View.VISIBLE);
                    } else {
                        itemHolder.tvWeishoukuan.setVisibility(View.GONE);
                    }

                    // ivTuo is shown only for D019003, the same code the switch above labels, and
                    // is hidden for null or any other code.
                    if (TextUtils.equals("D019003", itemBean.getSettlementType())) {
                        itemHolder.ivTuo.setVisibility(View.VISIBLE);
                    } else {
                        itemHolder.ivTuo.setVisibility(View.GONE);
                    }
                    // Exactly one of tvSend and tvSendCannot is visible on each row.
                    if (itemBean.isCanSend()){
                        itemHolder.tvSend.setVisibility(View.VISIBLE);
                        itemHolder.tvSendCannot.setVisibility(View.GONE);
                    }else{
                        itemHolder.tvSend.setVisibility(View.GONE);
                        itemHolder.tvSendCannot.setVisibility(View.VISIBLE);
                    }

                    // A row that can neither be sent nor is registered hides its select mark with
                    // INVISIBLE. INVISIBLE, unlike GONE, keeps the mark's space in the layout.
                    if(itemBean.isCanSend() || itemBean.isIsRegister()){
                        itemHolder.selectCheckBox.setVisibility(View.VISIBLE);
                    }else{
                        itemHolder.selectCheckBox.setVisibility(View.INVISIBLE);
                    }

                    // Action 0 is the send button and action 1 the register button. Each listener
                    // is attached even while its view is hidden.
                    itemHolder.tvSend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallBack.onitemclick(position, finalI, 0);
                        }
                    });
                    itemHolder.tvDengji.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallBack.onitemclick(position, finalI, 1);
                        }
                    });

                    if (itemBean.isTagPrint()) { //是否打印
                        itemHolder.tvPrintShow.setText("已打贴");
                        itemHolder.tvPrintShow.setTextColor(context.getResources().getColor(R.color.color999));
                    }else{
                        itemHolder.tvPrintShow.setText("未打贴");
                        itemHolder.tvPrintShow.setTextColor(context.getResources().getColor(R.color.colorimgframe));
                    }
                    // Rows are appended in send list order, so child i of llOrderList is the row
                    // for finalI equal to i.
                    holder.llOrderList.addView(itemView);
                }
                // Made visible again only after every row has been added.
                holder.llOrderList.setVisibility(View.VISIBLE);
            }
        } else {
            holder.llOrderList.setVisibility(View.GONE);
        }
    }

    @Override
    public MyGroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the parent so the root gets its layout params, but not attached, since
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_quick_logistics_custom_list, viewGroup, false);
        MyGroupViewHolder holder = new MyGroupViewHolder(view);
        return holder;
    }

    /**
     * Holder for one nested order row. The adapter creates one per row on every bind, so
     * RecyclerView never recycles it.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_erp)
        ImageView ivIsErp;
        @BindView(R.id.ll_is_erp)
        LinearLayout llIsErp;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;
        @BindView(R.id.tv_logistic_name)
        TextView tvLogisticName;
        @BindView(R.id.tv_create_user)
        TextView tvCreateUser;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_tuo_price)
        TextView tvTuoPrice;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_weidengji)
        TextView tvWeidengji;
        @BindView(R.id.tv_weidaohuo)
        TextView tvWeidaohuo;
        @BindView(R.id.tv_weishoukuan)
        TextView tvWeishoukuan;
        @BindView(R.id.tv_dengji_has)
        TextView tvDengjiHas;
        @BindView(R.id.tv_dengji)
        TextView tvDengji;
        @BindView(R.id.tv_send)
        TextView tvSend;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.iv_tuo)
        ImageView ivTuo;
        @BindView(R.id.tv_send_cannot)
        TextView tvSendCannot;
        @BindView(R.id.tv_print_show)
        TextView tvPrintShow;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for one group card. These are created and reused by RecyclerView.
     */
    static class MyGroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_garage_name)
        TextView tvGarageName;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;

        /**
         * The status text colours as the layout defines them, captured before any bind can change
         * them.
         */
        final ColorStateList defaultStatusColors;

        public MyGroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must run after bind so tvStatus is set and no bind has recoloured it yet. Reading
            // the colour later could capture one left by an earlier group.
            defaultStatusColors = tvStatus.getTextColors();
        }
    }
}
