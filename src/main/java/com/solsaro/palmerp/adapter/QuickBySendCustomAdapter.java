/*
 * Shows a list of customer groups, each a card whose order rows are rebuilt inside it whenever the
 * group is bound. For each group, onBindViewHolder sets the expand icon, the background, the
 * selection image and the status colour. If the group is expanded and has send entries, it then
 * inflates one order row per entry into llOrderList and fills that row from the entry. Every
 * click, on a group or an order row, goes to the single listener as a group position, a row index
 * and an action code. The adapter never changes the beans itself, so expand and select flags
 * change only outside it and show after a rebind.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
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

/**
 * Items are groups only; order rows are plain views inside each group card, not separate adapter
 * items.
 */
public class QuickBySendCustomAdapter extends RecyclerView.Adapter<QuickBySendCustomAdapter.MyGroupViewHolder> {
    private Context context;
    /**
     * Receives every click as group position, row index and action code. The codes are 0 send, 1
     * tvDengji, 2 group select, 3 group card, 4 row card and 5 row select, and the group-level
     * codes 2 and 3 pass row index 0.
     */
    private OnItemTripleClickListener kufangCheckCallBack;
    /**
     * Shared with the caller, not copied; the item count and each bind read it directly.
     */
    List<QuickByLogisticsCustomListVO.ContentBean> data;
    /**
     * Built from the constructor's context and used to inflate every order row.
     */
    private LayoutInflater inflater;

    public QuickBySendCustomAdapter(Context context, List<QuickByLogisticsCustomListVO.ContentBean> data, OnItemTripleClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Counts groups only; order rows do not add items.
        return data.size();
    }

    /**
     * Runs each time a group is shown or rebound. The click listeners made here capture position,
     * so they report the position this call received.
     */
    @Override
    public void onBindViewHolder(final MyGroupViewHolder holder, final int position) {
        QuickByLogisticsCustomListVO.ContentBean bean = data.get(position);
        // Expanded groups get the colorwhite card background and collapsed ones get colore4, each
        // with its own expand icon.
        if (bean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }
        // Tapping the card reports code 3 with row index 0.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 3);
            }
        });
        if (bean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }
        // Tapping the group select image reports code 2.
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 2);
            }
        });
        holder.tvGarageName.setText(bean.getAssCompanyName());
        holder.tvStatus.setText(bean.getDeliveryStatus());
        // The colour depends on exact status text. Any status other than these three gets the
        // colour the status view had when it was inflated.
        if (TextUtils.equals(bean.getDeliveryStatus(), "已点")) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorselect));
        } else if (TextUtils.equals(bean.getDeliveryStatus(), "部分点") || TextUtils.equals(bean.getDeliveryStatus(), "未点")) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorimgframe));
        } else {
            holder.tvStatus.setTextColor(holder.defaultStatusColors);
        }
        // Rows from an earlier bind of this recycled holder are dropped first; without this, each
        // rebind would append a second copy of every row.
        holder.llOrderList.removeAllViews();
        // This check decides the list's final visibility and overrides the one set above. An
        // expanded group with a null or empty send list still shows no rows.
        if (!bean.isExpand()) {
            holder.llOrderList.setVisibility(View.GONE);
        } else {
            if (bean.getSendList() == null || bean.getSendList().size() == 0) {
                holder.llOrderList.setVisibility(View.GONE);
            } else {
                holder.llOrderList.setVisibility(View.VISIBLE);
                // A new row view is inflated for each entry on every bind, so no state from an
                // earlier entry can carry over into a row.
                for (int i = 0; i < bean.getSendList().size(); i++) {
                    View orderItem = inflater.inflate(R.layout.item_quick_by_logistics, null);
                    // Final copy of the loop index for the listeners below; for the third entry
                    // they all report index 2.
                    final int index = i;
                    QuickByLogisticsListVO.ContentBean gBean = bean.getSendList().get(index);
                    // This holder is used only to reach the row's views while filling it; nothing
                    // keeps it after this loop step.
                    MyViewHolder myViewHolder = new MyViewHolder(orderItem);
                    if (gBean.isSelect()) {
                        myViewHolder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
                    } else {
                        myViewHolder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
                    }
                    // The row select image reports code 5 and the row card reports code 4.
                    myViewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallBack.onitemclick(position, index, 5);
                        }
                    });
                    myViewHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallBack.onitemclick(position, index, 4);
                        }
                    });

                    myViewHolder.ivTuo.setVisibility(View.GONE);
                    myViewHolder.tvBussinessId.setText(gBean.getContractNo());
                    myViewHolder.tvBussinessDate.setText(gBean.getCreateTime());
                    myViewHolder.tvCustomerName.setText(gBean.getAssCompanyName());
                    // Maps the settlement code to its label; an empty or null code clears the
                    // text.
                    if (!TextUtils.isEmpty(gBean.getSettlementType())) {
                        switch (gBean.getSettlementType()) {
                            case "D019001":
                                myViewHolder.tvSettlementType.setText("挂账");
                                break;
                            case "D019002":
                                myViewHolder.tvSettlementType.setText("财务现款");
                                break;
                            case "D019003":
                                myViewHolder.tvSettlementType.setText("送货取款");
                                break;
                            case "D019004":
                                myViewHolder.tvSettlementType.setText("物流托收");
                                break;
                            case "D019005":
                                myViewHolder.tvSettlementType.setText("平台托收");
                                break;
                            case "D019006":
                                myViewHolder.tvSettlementType.setText("业务代收");
                                break;
                            // An unknown non-empty code leaves whatever text the freshly inflated
                            // layout holds.
                            default:
                                break;
                        }
                    } else {
                        myViewHolder.tvSettlementType.setText("");
                    }
                    myViewHolder.tvLogisticName.setText(gBean.getLogisticsName());
                    myViewHolder.tvCreateUser.setText(gBean.getCreateUserName());
                    // Shows checked amount over assigned amount; for example, 3 and 5 give "3/5".
                    myViewHolder.tvNum.setText(gBean.getCheckAmount() + "/" + gBean.getAssignedAmount());
                    myViewHolder.tvTuoPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(gBean.getTotalFee()));
                    myViewHolder.tvTuoPrice.setVisibility(View.GONE);
                    if (TextUtils.equals("D056005", gBean.getDistributionLevel())) {
                        //加急
                        myViewHolder.ivIsUrgent.setVisibility(View.VISIBLE);
                    } else {
                        myViewHolder.ivIsUrgent.setVisibility(View.GONE);
                    }
                    // The source icon becomes visible only for a non-empty source type on an
                    // online order. D085001 and D085011 then hide it again, D085002 and D085006
                    // swap in their own drawables, and any other code keeps the layout's drawable.
                    if (!TextUtils.isEmpty(gBean.getSourceType()) && gBean.isOnlineOrder()) {
                        myViewHolder.ivIsErp.setVisibility(View.VISIBLE);
                        switch (gBean.getSourceType()) {
                            case "D085001":
                                myViewHolder.ivIsErp.setVisibility(View.GONE);
                                break;
                            case "D085002":
                                myViewHolder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiucheren));
                                break;
                            case "D085011":
                                myViewHolder.ivIsErp.setVisibility(View.GONE);
                                break;
                            case "D085006":
                                myViewHolder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ding));
                                break;
                            default:
                        }
                    } else {
                        myViewHolder.ivIsErp.setVisibility(View.GONE);
                    }
                    // tvWeidaohuo shows unless the urgent-prepare flag is set.
                    if (gBean.isIsUrgentPrepare()) {
                        myViewHolder.tvWeidaohuo.setVisibility(View.GONE);
                    } else {
                        myViewHolder.tvWeidaohuo.setVisibility(View.VISIBLE);
                    }

                    // These three views stay hidden in every row, whatever the entry's data.
                    myViewHolder.tvDengji.setVisibility(View.GONE);
                    myViewHolder.tvWeidengji.setVisibility(View.GONE);
                    myViewHolder.tvDengjiHas.setVisibility(View.GONE);

                    // tvWeishoukuan shows in one case only: not a cash send, settlement code
                    // D019002, and not yet settled. For example, code D019001 hides it whatever
                    // the settled flag says.
                    if (gBean.isIsCashSend()) {
                        myViewHolder.tvWeishoukuan.setVisibility(View.GONE);
                    } else if (TextUtils.equals(gBean.getSettlementType(), "D019002")) {
                        if(gBean.isIsSettled()){
                            myViewHolder.tvWeishoukuan.setVisibility(View.GONE);
                        }else {
                            myViewHolder.tvWeishoukuan.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myViewHolder.tvWeishoukuan.setVisibility(View.GONE);
                    }

                    // When sending is not allowed, the select image turns INVISIBLE and keeps its
                    // space, so the row layout does not shift, while the send text is swapped for
                    // tvSendCannot.
                    if (gBean.isCanSend()) {
                        myViewHolder.selectCheckBox.setVisibility(View.VISIBLE);
                        myViewHolder.tvSend.setVisibility(View.VISIBLE);
                        myViewHolder.tvSendCannot.setVisibility(View.GONE);
                    } else {
                        myViewHolder.selectCheckBox.setVisibility(View.INVISIBLE);
                        myViewHolder.tvSend.setVisibility(View.GONE);
                        myViewHolder.tvSendCannot.setVisibility(View.VISIBLE);
                    }

                    // Send reports code 0 and tvDengji reports code 1.
                    myViewHolder.tvSend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallBack.onitemclick(position, index, 0);
                        }
                    });
                    myViewHolder.tvDengji.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallBack.onitemclick(position, index, 1);
                        }
                    });

                    if (gBean.isTagPrint()) {
                        myViewHolder.tvPrintShow.setText("已打贴");
                        myViewHolder.tvPrintShow.setTextColor(context.getResources().getColor(R.color.color999));
                    } else {
                        myViewHolder.tvPrintShow.setText("未打贴");
                        myViewHolder.tvPrintShow.setTextColor(context.getResources().getColor(R.color.colorimgframe));
                    }
                    myViewHolder.tvPrintShow.setVisibility(View.GONE);

                    // Rows are added in send-list order, so child views line up with the row
                    // indexes the listeners report.
                    holder.llOrderList.addView(orderItem);
                }
            }
        }
    }


    @Override
    public MyGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout_width and layout_height set
        // on the item root are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_logistics_custom_list, parent, false);
        return new MyGroupViewHolder(view);
    }


    /**
     * Holder for one group card; ButterKnife.bind in the constructor fills its view fields.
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
         * Text colours of the status view as inflated, kept so that statuses without a special
         * colour can be reset after recycling.
         */
        ColorStateList defaultStatusColors;

        public MyGroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read right after binding and before any bind call sets a colour, so it holds the
            // layout's own colours.
            defaultStatusColors = tvStatus.getTextColors();
        }
    }

    /**
     * Holder for one order row; onBindViewHolder makes a fresh one for each row instead of getting
     * it from the adapter's recycling.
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

        /**
         * Views are bound from the row view itself, so lookups stay inside that row.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
