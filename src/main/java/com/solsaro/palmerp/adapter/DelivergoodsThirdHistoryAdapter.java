/*
 * Shows a list of third-party shipment beans as card rows in a RecyclerView. onCreateViewHolder
 * inflates one card layout per holder, and the holder binds its views and keeps the source icon
 * the layout starts with. onBindViewHolder then fills each card's text from the bean at that
 * position, shows or hides the urgent and source icons from code values, tints the card by color
 * type, and sends edit taps to the callback. The caller's list is kept as given and read on every
 * count and bind.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;

import java.util.List;

/**
 * 第三方出货单适配器
 */
public class DelivergoodsThirdHistoryAdapter extends RecyclerView.Adapter<DelivergoodsThirdHistoryAdapter.ViewHolder> {

    private Context context;
    private OnItemIndexClickListener kufangCheckCallBack;
    /**
     * Read on every count and bind, so it must be non-null and in the same order as the rows
     * shown.
     */
    private List<DelivergoodsThirdListVO.ContentBean> data;

    public DelivergoodsThirdHistoryAdapter(Context context, OnItemIndexClickListener kufangCheckCallBack
            , List<DelivergoodsThirdListVO.ContentBean> data) {
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DelivergoodsThirdListVO.ContentBean bean = data.get(position);
        // The come-date view carries the out-warehouse number here, and its color and 14sp size
        // are reset on each bind.
        holder.tvComeDate.setText(bean.getOutWarehouseNo());
        holder.tvComeDate.setTextColor(context.getResources().getColor(R.color.color333));
        holder.tvComeDate.setTextSize(14);
        holder.tvBussinessId.setText(bean.getPackageNo());
        holder.tvBussinessDate.setText(bean.getPackageTime());
        holder.tvCustomerName.setText(bean.getAssCompanyName());
        holder.tvBeihuo.setText(bean.getLogisticsName());
        // The box count gets a prefix, so an amount of 3 shows as 箱数:3.
        holder.tvDianhuo.setText("箱数:" + bean.getPackageAmount());
        // Only distribution level D056005 shows the urgent mark. A null or other level hides it
        // with INVISIBLE, which keeps its space in the row.
        if (TextUtils.equals("D056005", bean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.INVISIBLE);
        }
        // The source icon shows only for online orders that have a source type; D085011 and any
        // unlisted type hide it like the offline case.
        if (!TextUtils.isEmpty(bean.getSourceType())) {
            if (bean.isOnlineOrder()) {
                // Made visible first; the D085011 and default branches below turn it off again.
                holder.ivIsErp.setVisibility(View.VISIBLE);
                switch (bean.getSourceType()) {
                    case "D085001":
                        // Restores the icon the layout started with, since a recycled holder may
                        // still show the drawable set for an earlier row.
                        holder.ivIsErp.setImageDrawable(holder.defaultErpIcon);
                        break;
                    case "D085002":
                        holder.ivIsErp.setImageDrawable(context.getResources()
                                .getDrawable(R.drawable.icon_xiucheren));
                        break;
                    case "D085006":
                        holder.ivIsErp.setImageDrawable(context.getResources()
                                .getDrawable(R.drawable.icon_ding));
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
        } else {
            holder.ivIsErp.setVisibility(View.GONE);
        }

        // The selection mark is hidden for every row of this list.
        holder.selectCheckBox.setVisibility(View.GONE);
        // Color types other than 0 or 1, including null, leave the background untouched, so a
        // recycled card keeps whatever color it last had.
        if (TextUtils.equals("0", bean.getColorType())) {
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else if (TextUtils.equals("1", bean.getColorType())) {
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorf0));
        }
        holder.tvEdit.setText("修改");
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position this row had when it was bound, with 0 as the second value.
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, and attachToRoot false leaves adding the view to the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_deliver_goods_third, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_is_erp)
        ImageView ivIsErp;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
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
        final Drawable defaultErpIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Captured right after binding and before any onBindViewHolder call changes it, so it
            // holds the layout's own drawable for the D085001 case.
            defaultErpIcon = ivIsErp.getDrawable();
        }
    }
}
