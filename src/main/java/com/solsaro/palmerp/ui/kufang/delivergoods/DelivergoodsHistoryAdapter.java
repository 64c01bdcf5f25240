/*
 * Shows sent-goods records in a RecyclerView, one row per ContentBean, and reports taps on two row
 * buttons to a listener. The list passed to the constructor is stored by reference, so the caller
 * adds to or clears that same list and then calls notifyDataSetChanged. getItemCount and
 * onBindViewHolder both read it. onCreateViewHolder inflates the row layout and ViewHolder binds
 * its fields with ButterKnife. On each bind, onBindViewHolder fills every text and resets the
 * visibility of the urgent icon, the two buttons and the logistics block.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;

import java.util.List;

public class DelivergoodsHistoryAdapter extends RecyclerView.Adapter<DelivergoodsHistoryAdapter.ViewHolder> {
    /**
     * Called with the row position and a button index: 0 for tvEditLogics, 1 for tvVoucherLogics.
     */
    private OnItemIndexClickListener kufangCheckCallBack;
    /**
     * Shared with the caller and never copied; it must not be null, since getItemCount calls size
     * on it.
     */
    private List<DelivergoodsThirdListVO.ContentBean> data;
    private Context context;

    public DelivergoodsHistoryAdapter(Context context, OnItemIndexClickListener kufangCheckCallBack, List<DelivergoodsThirdListVO.ContentBean> data) {
        super();
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.data = data;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position must lie inside data, which holds only while the caller notifies the adapter
        // after every change to the list.
        DelivergoodsThirdListVO.ContentBean bean = data.get(position);
        holder.tvBussinessId.setText(bean.getOutWarehouseNo());
        holder.tvCustomerName.setText(bean.getAssCompanyName());
        // Matches one exact code; TextUtils.equals treats a null level as unequal, so the icon is
        // hidden. Both branches set visibility, so a recycled holder never keeps a stale icon.
        if (TextUtils.equals("D056005", bean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.GONE);
        }
        // An unmatched or null distribution type clears the send-type text and hides the logistics
        // block, so a recycled holder does not keep the state of the row it showed before.
        if (TextUtils.equals("D009001", bean.getDistributionType())) {
            holder.tvSendType.setText("对方自理");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_87d068));
            // Every branch hides tvEditLogics and shows tvVoucherLogics; the branches differ only
            // in label, colour and whether llLogisticsInfo is shown.
            holder.tvEditLogics.setVisibility(View.GONE);
            holder.tvVoucherLogics.setVisibility(View.VISIBLE);
            holder.llLogisticsInfo.setVisibility(View.GONE);
        } else if (TextUtils.equals("D009002", bean.getDistributionType())) {
            holder.tvSendType.setText("第三方物流");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color222));
            holder.tvEditLogics.setVisibility(View.GONE);
            holder.tvVoucherLogics.setVisibility(View.VISIBLE);
            // Only D009002 shows the logistics block, so tvLogisticName and tvPackageNum are set
            // on every row but are visible only for that type.
            holder.llLogisticsInfo.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("D009003", bean.getDistributionType())) {
            holder.tvSendType.setText("员工配送");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorloginyellow));
            holder.tvEditLogics.setVisibility(View.GONE);
            holder.tvVoucherLogics.setVisibility(View.VISIBLE);
            holder.llLogisticsInfo.setVisibility(View.GONE);
        } else {
            holder.tvSendType.setText("");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color222));
            holder.tvEditLogics.setVisibility(View.GONE);
            holder.tvVoucherLogics.setVisibility(View.VISIBLE);
            holder.llLogisticsInfo.setVisibility(View.GONE);
        }
        holder.tvSendPackage.setText(bean.getQzcPackagePointName());
        holder.tvLogisticName.setText(bean.getLogisticsName());
        // String.valueOf turns the amounts into text. A number passed straight to setText(int)
        // would be looked up as a string resource id instead.
        holder.tvNum.setText(String.valueOf(bean.getPartAmount()));
        holder.tvNumBox.setText(String.valueOf(bean.getPackageAmount()));
        holder.tvSendDate.setText(bean.getSendTime());
        holder.tvSendUser.setText(bean.getQzcSendUserName());
        holder.tvPackageNum.setText(bean.getPackageNo());
        holder.tvMchName.setText(bean.getMerchantName());

        // A new listener replaces the old one on every bind. A recycled holder therefore reports
        // the position it was last bound to, not the one from its earlier row.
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
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_deliver_goods_history, parent, false);
        return new ViewHolder(view);
    }

    /**
     * An inner, non-static class. Its fields have package access so the binding class in this
     * package can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_logistic_name)
        TextView tvLogisticName;
        @BindView(R.id.tv_package_num)
        TextView tvPackageNum;
        @BindView(R.id.tv_num_box)
        TextView tvNumBox;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_voucher_logics)
        TextView tvVoucherLogics;
        @BindView(R.id.tv_edit_logics)
        TextView tvEditLogics;
        @BindView(R.id.ll_btn_layout)
        LinearLayout llBtnLayout;
        @BindView(R.id.tv_send_date)
        TextView tvSendDate;
        @BindView(R.id.tv_send_user)
        TextView tvSendUser;
        @BindView(R.id.cv_root_view)
        FrameLayout cvRootView;
        @BindView(R.id.ll_logistics_info)
        LinearLayout llLogisticsInfo;
        @BindView(R.id.tv_send_package)
        TextView tvSendPackage;
        @BindView(R.id.tv_mch_name)
        TextView tvMchName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds all annotated fields from itemView; every listed id must exist in the row
            // layout, or binding fails here.
            ButterKnife.bind(this, itemView);
        }
    }
}
