/*
 * Shows a list of order entries as cards in a RecyclerView and reports taps to one
 * OnItemIndexClickListener. onCreateViewHolder inflates the item layout, and MyViewHolder binds
 * its view fields through ButterKnife. onBindViewHolder then sets each field's text, icon and
 * visibility from the ContentBean at that position. The adapter keeps the list reference it was
 * given rather than a copy, so the owner must call a RecyclerView notify method after changing it.
 * Each click passes the bound position and an action code: 5 for the select box, 4 for the card, 0
 * for send and 1 for tvDengji.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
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
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.QuickByLogisticsListVO;

import java.util.List;

public class QuickBySendAdapter extends RecyclerView.Adapter<QuickBySendAdapter.MyViewHolder> {
    /**
     * Shared with the owner; getItemCount and onBindViewHolder read it directly, so it must not be
     * null.
     */
    List<QuickByLogisticsListVO.ContentBean> data;
    /**
     * Called directly by every click handler, so it must be non-null when any row can be tapped.
     */
    private OnItemIndexClickListener kufangCheckCallBack;
    private Context context;

    public QuickBySendAdapter(Context context, List<QuickByLogisticsListVO.ContentBean> data,
                              OnItemIndexClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final QuickByLogisticsListVO.ContentBean contentBean = data.get(position);

        // Tapping the box does not toggle it here; it only reports code 5, so the icon changes
        // only after the bean's flag changes and the row is bound again.
        if (contentBean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 5);
            }
        });
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 4);
            }
        });

        holder.ivTuo.setVisibility(View.GONE);
        holder.tvBussinessId.setText(contentBean.getContractNo());
        holder.tvBussinessDate.setText(contentBean.getCreateTime());
        holder.tvCustomerName.setText(contentBean.getAssCompanyName());

        // A null or empty settlement type clears the text, and a non-empty unknown code clears
        // it as well.
        if (!TextUtils.isEmpty(contentBean.getSettlementType())) {
            // unknown settlement types clear the text
            switch (contentBean.getSettlementType()) {
                case "D019001":
                    holder.tvSettlementType.setText("挂账");
                    break;
                case "D019002":
                    holder.tvSettlementType.setText("财务现款");
                    break;
                case "D019003":
                    holder.tvSettlementType.setText("物流托收");
                    break;
                case "D019004":
                    holder.tvSettlementType.setText("送货取款");
                    break;
                case "D019005":
                    holder.tvSettlementType.setText("平台托收");
                    break;
                case "D019006":
                    holder.tvSettlementType.setText("业务代收");
                    break;
                default:
                    holder.tvSettlementType.setText("");
                    break;
            }
        } else {
            holder.tvSettlementType.setText("");
        }

        holder.tvLogisticName.setText(contentBean.getLogisticsName());
        holder.tvCreateUser.setText(contentBean.getCreateUserName());
        // Shows check amount over assigned amount; for example, 3 and 5 give "3/5".
        holder.tvNum.setText(contentBean.getCheckAmount() + "/" + contentBean.getAssignedAmount());
        holder.tvTuoPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(contentBean.getTotalFee()));

        holder.tvTuoPrice.setVisibility(View.GONE);
        // TextUtils.equals accepts a null level, which simply leaves the urgent icon hidden.
        if(TextUtils.equals("D056005", contentBean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.GONE);
        }

        // The badge shows only when a source type is present and the order is online; D085001 and
        // D085011 hide it again, and any other unhandled type hides it as well.
        if (!TextUtils.isEmpty(contentBean.getSourceType()) && contentBean.isOnlineOrder()) {
            holder.ivIsErp.setVisibility(View.VISIBLE);
            switch (contentBean.getSourceType()) {
                case "D085001":
                    holder.ivIsErp.setVisibility(View.GONE);
                    break;
                case "D085002":
                    // D085002 and D085006 keep the badge visible that was set above and only
                    // change its image.
                    holder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiucheren));
                    break;
                case "D085006":
                    holder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ding));
                    break;
                case "D085011":
                    holder.ivIsErp.setVisibility(View.GONE);
                    break;
                default:
                    holder.ivIsErp.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.ivIsErp.setVisibility(View.GONE);
        }

        // The flag being false shows tvWeidaohuo, and true hides it.
        if (contentBean.isIsUrgentPrepare()) {
            holder.tvWeidaohuo.setVisibility(View.GONE);
        } else {
            holder.tvWeidaohuo.setVisibility(View.VISIBLE);
        }

        // These three views are hidden for every row, whatever the bean holds.
        holder.tvDengji.setVisibility(View.GONE);
        holder.tvWeidengji.setVisibility(View.GONE);
        holder.tvDengjiHas.setVisibility(View.GONE);

        // Shown only when all three hold. For example, isCashSend false, settlement type D019002
        // and isSettled false gives VISIBLE, and any one failing gives GONE.
        if (!contentBean.isIsCashSend() && TextUtils.equals(contentBean.getSettlementType(), "D019002") && !contentBean.isIsSettled()) {
            holder.tvWeishoukuan.setVisibility(View.VISIBLE);
        } else {
            holder.tvWeishoukuan.setVisibility(View.GONE);
        }

        // INVISIBLE, not GONE, keeps the select box's space in the layout, so the row's other
        // content does not shift when sending is not allowed.
        if (contentBean.isCanSend()) {
            holder.selectCheckBox.setVisibility(View.VISIBLE);
            holder.tvSend.setVisibility(View.VISIBLE);
            holder.tvSendCannot.setVisibility(View.GONE);
        } else {
            holder.selectCheckBox.setVisibility(View.INVISIBLE);
            holder.tvSend.setVisibility(View.GONE);
            holder.tvSendCannot.setVisibility(View.VISIBLE);
        }
        // Attached whether or not tvSend is visible; a tap reports code 0 for this position.
        holder.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.tvDengji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });

        // The text and colour follow the print flag, but the view is hidden again below, so
        // neither is seen.
        if (contentBean.isTagPrint()) {
            holder.tvPrintShow.setText("已打贴");
            holder.tvPrintShow.setTextColor(context.getResources().getColor(R.color.color999));
        } else {
            holder.tvPrintShow.setText("未打贴");
            holder.tvPrintShow.setTextColor(context.getResources().getColor(R.color.colorimgframe));
        }
        holder.tvPrintShow.setVisibility(View.GONE);
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so layout params from the item root are
        // applied by the parent RecyclerView.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_by_logistics, parent, false));
        return holder;
    }
    /**
     * Fields are package-visible so that the binding class can assign them and set them to null.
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

        public MyViewHolder(View view) {
            super(view);
            // The Unbinder that bind returns is not kept, so nothing here ever calls unbind on
            // this holder.
            ButterKnife.bind(this, view);
        }
    }
}
