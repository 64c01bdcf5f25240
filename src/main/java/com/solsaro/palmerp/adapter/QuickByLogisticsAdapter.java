/*
 * Shows a list of QuickByLogisticsListVO.ContentBean records in a RecyclerView, one card per
 * record, and reports taps to a single OnItemIndexClickListener as a position plus an action code.
 * onCreateViewHolder inflates the item layout, and MyViewHolder's widgets are bound by
 * ButterKnife. onBindViewHolder then sets texts, icons, colours and visibilities purely from the
 * bean's fields and flags. The adapter never changes the list or the beans itself, so a new
 * selection mark or status only appears after the caller updates the bean and has the item bound
 * again. The action codes are 0 for tvSend, 1 for tvDengji, 2 for selectCheckBox and 3 for
 * cvRootView.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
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
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.QuickByLogisticsListVO;

import java.util.List;

public class QuickByLogisticsAdapter extends RecyclerView.Adapter<QuickByLogisticsAdapter.MyViewHolder> {
    /**
     * Kept as passed in; getItemCount and onBindViewHolder read it directly, so the positions sent
     * to the listener index this same list.
     */
    List<QuickByLogisticsListVO.ContentBean> data;
    private Context context;
    /**
     * Called from every click handler without a null check, so it must be non-null whenever a
     * bound view can be tapped.
     */
    private OnItemIndexClickListener kufangCheckCallBack;

    public QuickByLogisticsAdapter(Context context, List<QuickByLogisticsListVO.ContentBean> data, OnItemIndexClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public QuickByLogisticsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the root's layout params from
        // the item layout are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_by_logistics, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Fields carry no access modifier so the binding class in the same package can assign them
     * directly.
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
            // Fills every @BindView field from view; all of them are null until this returns, and
            // a missing id throws here.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(QuickByLogisticsAdapter.MyViewHolder holder, final int position) {
        // The click handlers below capture this bind-time position, not the holder's current
        // adapter position.
        final QuickByLogisticsListVO.ContentBean bean = data.get(position);
        //选择标记
        if (bean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }
        // Listeners are set again on every bind, so a recycled holder reports the position of the
        // item it now shows rather than its previous one.
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });
        holder.tvBussinessId.setText(bean.getContractNo());
        holder.tvBussinessDate.setText(bean.getCreateTime());
        holder.tvCustomerName.setText(bean.getAssCompanyName());
        // An unknown non-empty code matches no case and clears the text.
        if (!TextUtils.isEmpty(bean.getSettlementType())) {
            // A switch on a String compares with equals; each of the six codes maps to one fixed
            // label.
            switch (bean.getSettlementType()) {
                case "D019001":
                    holder.tvSettlementType.setText("挂账");
                    break;
                case "D019002":
                    holder.tvSettlementType.setText("财务现款");
                    break;
                case "D019003":
                    holder.tvSettlementType.setText("送货取款");
                    break;
                case "D019004":
                    holder.tvSettlementType.setText("物流托收");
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
        holder.tvLogisticName.setText(bean.getLogisticsName());
        holder.tvCreateUser.setText(bean.getCreateUserName());
        // Joins the two amounts with a slash, for example 3 and 5 become "3/5".
        holder.tvNum.setText(bean.getCheckAmount() + "/" + bean.getAssignedAmount());
        holder.tvTuoPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(bean.getTotalFee()));
        // TextUtils.equals tolerates null, so a missing level simply hides the urgent icon.
        if (TextUtils.equals("D056005", bean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.GONE);
        }
        // The badge needs both a source type and the online flag; D085001 then hides it again, and
        // so does an unlisted code.
        if (!TextUtils.isEmpty(bean.getSourceType()) && (bean.isOnlineOrder())) {
            holder.ivIsErp.setVisibility(View.VISIBLE);
            // Only online orders with a source type reach here; D085002 and D085006 keep the icon
            // and swap its drawable.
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
                default:
                    holder.ivIsErp.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.ivIsErp.setVisibility(View.GONE);
        }
        // tvWeidaohuo shows only when isIsUrgentPrepare is false.
        if (bean.isIsUrgentPrepare()) {
            holder.tvWeidaohuo.setVisibility(View.GONE);
        } else {
            holder.tvWeidaohuo.setVisibility(View.VISIBLE);
        }
        // Registered beans show tvDengjiHas alone; unregistered ones show tvWeidengji together
        // with the tappable tvDengji, which reports action 1.
        if (bean.isIsRegister()) {
            holder.tvWeidengji.setVisibility(View.GONE);
            holder.tvDengjiHas.setVisibility(View.VISIBLE);
            holder.tvDengji.setVisibility(View.GONE);
        } else {
            holder.tvWeidengji.setVisibility(View.VISIBLE);
            holder.tvDengjiHas.setVisibility(View.GONE);
            holder.tvDengji.setVisibility(View.VISIBLE);
        }
        // All three must hold: with settlement D019002, not cash-send and not settled the label
        // shows; if any one of them fails it is hidden.
        if (!bean.isIsCashSend() && TextUtils.equals(bean.getSettlementType(), "D019002") && !bean.isIsSettled()) {
            holder.tvWeishoukuan.setVisibility(View.VISIBLE);
        } else {
            holder.tvWeishoukuan.setVisibility(View.GONE);
        }
        // Driven by the same settlement code as the D019003 label set above.
        if (TextUtils.equals("D019003", bean.getSettlementType())) {
            holder.ivTuo.setVisibility(View.VISIBLE);
        } else {
            holder.ivTuo.setVisibility(View.GONE);
        }
        // tvSend and tvSendCannot are always set opposite, so exactly one of them is visible.
        if (bean.isCanSend()) {
            holder.tvSend.setVisibility(View.VISIBLE);
            holder.tvSendCannot.setVisibility(View.GONE);
        } else {
            holder.tvSend.setVisibility(View.GONE);
            holder.tvSendCannot.setVisibility(View.VISIBLE);
        }
        // INVISIBLE keeps the check box's space so the row layout does not shift; it is hidden
        // only when the bean can neither be sent nor is registered.
        if (bean.isCanSend() || bean.isIsRegister()) {
            holder.selectCheckBox.setVisibility(View.VISIBLE);
        } else {
            holder.selectCheckBox.setVisibility(View.INVISIBLE);
        }
        holder.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.tvDengji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
        // Both the label and its colour are set in each branch, so a recycled holder never keeps
        // the previous item's state.
        if(bean.isTagPrint()){
            holder.tvPrintShow.setText("已打贴");
            holder.tvPrintShow.setTextColor(context.getResources().getColor(R.color.color999));
        }else{
            holder.tvPrintShow.setText("未打贴");
            holder.tvPrintShow.setTextColor(context.getResources().getColor(R.color.colorimgframe));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
