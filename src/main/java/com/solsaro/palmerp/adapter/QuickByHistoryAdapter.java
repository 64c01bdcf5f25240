/*
 * Shows a list of history records as cards in a RecyclerView, one card per element of the supplied
 * list, and reports taps through one index callback. onCreateViewHolder inflates the row layout
 * and the holder binds its widgets at construction. onBindViewHolder then fills those widgets from
 * the element at the given position, turning settlement and distribution codes into labels,
 * colours and button visibility. The list is kept by reference, so changes to it reach the screen
 * only after the adapter is notified.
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
import com.solsaro.palmerp.vo.QuickByHistoryListVO;

import java.util.List;

public class QuickByHistoryAdapter extends RecyclerView.Adapter<QuickByHistoryAdapter.MyViewHolder> {
    private Context context;
    /**
     * Receives every tap with the row position and a code: 0 for the edit button, 1 for the
     * voucher button, 4 for the card itself.
     */
    private OnItemIndexClickListener kufangCheckCallBack;
    /**
     * Rows come from this list in order; it must be non-null, since getItemCount calls size on it.
     */
    List<QuickByHistoryListVO.ContentBean> data;

    public QuickByHistoryAdapter(Context context, List<QuickByHistoryListVO.ContentBean> data, OnItemIndexClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // position indexes the list directly and is below getItemCount, as RecyclerView only binds
        // existing rows.
        QuickByHistoryListVO.ContentBean dataBean = data.get(position);
        holder.tvBussinessId.setText(dataBean.getContractNo());
        holder.tvBussinessDate.setText(dataBean.getCreateTime());
        holder.tvCustomerName.setText(dataBean.getAssCompanyName());
        // Both branches set visibility because holders are recycled; setting it only when urgent
        // would leave the icon shown on a later non-urgent row.
        if (dataBean.isHasUrgent()) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.GONE);
        }
        // An empty or null settlement type clears the text, and an unknown non-empty code clears
        // it as well.
        if (!TextUtils.isEmpty(dataBean.getSettlementType())) {
            // String cases match exactly and case-sensitively; for example "D019004" selects the
            // fourth label, while "d019004" falls to default and clears the text.
            switch (dataBean.getSettlementType()) {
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
        holder.tvCreateUser.setText(dataBean.getCreateUserName());
        // Each known distribution type sets text, colour and both button visibilities together;
        // any other value, including null, clears the text and hides both buttons.
        if (TextUtils.equals("D009001", dataBean.getDistributionType())) {
            holder.tvSendType.setText("对方自理");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_87d068));
            holder.tvEditLogics.setVisibility(View.GONE);
            holder.tvVoucherLogics.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("D009002", dataBean.getDistributionType())) {
            holder.tvSendType.setText("第三方物流");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            // Only D009002 shows the edit button; all three known types show the voucher button.
            holder.tvEditLogics.setVisibility(View.VISIBLE);
            holder.tvVoucherLogics.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("D009003", dataBean.getDistributionType())) {
            holder.tvSendType.setText("员工配送");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorloginyellow));
            holder.tvEditLogics.setVisibility(View.GONE);
            holder.tvVoucherLogics.setVisibility(View.VISIBLE);
        } else {
            holder.tvSendType.setText("");
            holder.tvEditLogics.setVisibility(View.GONE);
            holder.tvVoucherLogics.setVisibility(View.GONE);
        }
        holder.tvSendPackage.setText(dataBean.getPackagePointName());
        // The logistics line is shown only when a name is present; its text is set in either case.
        if (TextUtils.isEmpty(dataBean.getLogisticsName())) {
            holder.tvLogisticName.setVisibility(View.GONE);
        } else {
            holder.tvLogisticName.setVisibility(View.VISIBLE);
        }
        holder.tvLogisticName.setText(dataBean.getLogisticsName());
        holder.tvCreateUser.setText(dataBean.getCreateUserName());
        // String.valueOf turns the amount into text; passing a number straight to setText(int)
        // would treat it as a string resource id.
        holder.tvNum.setText(String.valueOf(dataBean.getPartAmount()));
        holder.tvSendDate.setText(dataBean.getSendTime());
        holder.tvSendUser.setText(dataBean.getSendUserName());
        // Listeners are set again on every bind, so a recycled holder reports the position
        // captured for the row it now shows.
        holder.tvEditLogics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.tvVoucherLogics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });

        //卡片
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 4);
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the item root's layout parameters
        // from the layout are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_by_history, parent, false);
        // The holder's constructor binds its widgets, so they are ready before the first
        // onBindViewHolder.
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    /**
     * The annotated fields are package-private so the matching binding class in this package can
     * assign them directly; each id must exist in the row layout or binding throws.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_logistic_name)
        TextView tvLogisticName;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;
        @BindView(R.id.tv_create_user)
        TextView tvCreateUser;
        @BindView(R.id.tv_send_package)
        TextView tvSendPackage;
        @BindView(R.id.tv_voucher_logics)
        TextView tvVoucherLogics;
        @BindView(R.id.tv_edit_logics)
        TextView tvEditLogics;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_send_date)
        TextView tvSendDate;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_send_user)
        TextView tvSendUser;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding runs once per holder, not per bind call, so the lookups are not repeated
            // when a holder is reused.
            ButterKnife.bind(this, itemView);
        }
    }
}
