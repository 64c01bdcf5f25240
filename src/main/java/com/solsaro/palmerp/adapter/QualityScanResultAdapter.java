/*
 * Lists rows as cards in a RecyclerView, and refreshList replaces the rows. onBindViewHolder
 * writes each bean's number, time, salesman and company name into its card. It shows stocking and
 * counting progress as coloured percentages, and it toggles an urgent badge, an edit label and a
 * lock overlay from the bean's flags and a shared tab index. A tap on a card goes to the
 * OnItemClick listener, while a tap on the visible lock overlay shows a toast.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class QualityScanResultAdapter extends RecyclerView.Adapter<QualityScanResultAdapter.ViewHolder> {
    private Context context;
    private List<DiapatchWaitWarehousChildVO.ContentBean> list = new ArrayList<>();
    /**
     * Package-private, so classes in this package can also assign it directly instead of through
     * setOnItemClick.
     */
    OnItemClick onItemClick;
    /**
     * Format for a progress line: %1$s is the label and %2$s is the value, which is wrapped in a
     * font tag. For example, a rate of 100 with the green variant gives 备货：<font
     * color='#3dc550'>100%</font>, which Html.fromHtml renders with the value in that colour.
     */
    private String takeGoodStr = "%1$s<font color='#333333'>%2$s</font>";
    private String takeGoodStrGreen = "%1$s<font color='#3dc550'>%2$s</font>";

    public interface OnItemClick {
        void onItemClick(DiapatchWaitWarehousChildVO.ContentBean item);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public QualityScanResultAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows with the given list's elements. Null leaves the current rows unchanged.
     */
    public void refreshList(List<DiapatchWaitWarehousChildVO.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final DiapatchWaitWarehousChildVO.ContentBean deliveryHeaderListBean = list.get(i);
        viewHolder.tvBussinessId.setText(deliveryHeaderListBean.getBusinessNo());
        viewHolder.tvBussinessDate.setText(deliveryHeaderListBean.getDispatchTime());
        viewHolder.tvCustomerName.setText(deliveryHeaderListBean.getSalesman());
        viewHolder.tvComeDate.setText(deliveryHeaderListBean.getAssCompanyName());
        // The same colour is set on every bind, so a reused row's company text always has it.
        viewHolder.tvComeDate.setTextColor(context.getResources().getColor(R.color.color999));
        // Only a rate of exactly 100 uses the green format; 99 or any other value uses
        // takeGoodStr.
        if (deliveryHeaderListBean.getPrepareProgressRate() == 100) {
            viewHolder.tvBeihuo.setText(Html.fromHtml(String.format(takeGoodStrGreen, "备货：", deliveryHeaderListBean.getPrepareProgressRate() + "%")));
        } else {
            viewHolder.tvBeihuo.setText(Html.fromHtml(String.format(takeGoodStr, "备货：", deliveryHeaderListBean.getPrepareProgressRate() + "%")));
        }
        // The counting rate always uses the plain format, even at 100.
        viewHolder.tvDianhuo.setText(Html.fromHtml(String.format(takeGoodStr, "点货：", deliveryHeaderListBean.getDeliveryProgressRate() + "%")));
        // TextUtils.equals accepts a null level, which simply counts as not urgent; INVISIBLE
        // keeps the badge's space in the layout.
        if (TextUtils.equals("D056005", deliveryHeaderListBean.getDistributionLevel())) {
            //加急
            viewHolder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            //普通
            viewHolder.ivIsUrgent.setVisibility(View.INVISIBLE);
        }
        // Edit label visibility depends on CommonConstants.tabIndexF, a static value held outside
        // this adapter, not on the row. A change to it shows on rows bound afterwards.
        if (CommonConstants.tabIndexF == 1) {
            viewHolder.tvEdit.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvEdit.setVisibility(View.INVISIBLE);
        }
        viewHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(deliveryHeaderListBean);
            }
        });
        // The lock overlay is hidden only when the bean is unchanged and marked as handled. Every
        // other combination, such as hasChanged being true, shows it. The early return makes the
        // hidden case skip the visible branch below.
        if (!deliveryHeaderListBean.isHasChanged()) {
            if (deliveryHeaderListBean.isIsHandledChanged()) {
                viewHolder.llSuo.setVisibility(View.GONE);
                // Removing the listener matters because the holder may be reused from a row whose
                // overlay had the toast listener.
                viewHolder.llSuo.setOnClickListener(null);
                return;
            }
        }
        viewHolder.llSuo.setVisibility(View.VISIBLE);
        // Taps on the visible overlay only show a toast.
        viewHolder.llSuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_spotgoods_un_item_child, viewGroup, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_come_date)
        TextView tvComeDate;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
        @BindView(R.id.tv_dianhuo)
        TextView tvDianhuo;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
