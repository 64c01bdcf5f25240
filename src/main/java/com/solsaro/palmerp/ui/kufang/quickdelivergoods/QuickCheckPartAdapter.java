/*
 * Shows a list of DetailsBean rows in a RecyclerView, giving each row one of two looks depending
 * on its contract item type. Rows of type "D069001" show part details, a checked-over-assigned
 * count with a status icon, and a tick box. Every other type hides that block and shows only the
 * item name with a fixed quantity of 1. Taps on the tick box and on the row body go to the
 * OnItemIndexClickListener as the row position plus code 0 or 1. The caller's list is kept by
 * reference, so changes to it appear once the adapter is notified.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.QuickCheckPartListVO;

import java.util.List;

public class QuickCheckPartAdapter extends RecyclerView.Adapter<QuickCheckPartAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored as given, not copied. A null list yields zero rows through getItemCount.
     */
    private List<QuickCheckPartListVO.ContentBean.DetailsBean> list;
    /**
     * Receives (position, 0) when the tick box is tapped and (position, 1) when the row body is
     * tapped. It is only called for "D069001" rows.
     */
    OnItemIndexClickListener kufangCheckCallBack;

    public QuickCheckPartAdapter(Context context, List<QuickCheckPartListVO.ContentBean.DetailsBean> list, OnItemIndexClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks to bind a row.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        QuickCheckPartListVO.ContentBean.DetailsBean detailsBean = list.get(position);
        // Only this exact type code gets the detailed part layout. Any other value falls to the
        // else branch.
        if (detailsBean.getContractItemType().equals("D069001")) {
            holder.ivCheck.setImageResource(detailsBean.isCheck() ? R.mipmap.pic_yixuan : R.mipmap.pic_weixuan);
            holder.tvPartNumber.setText(detailsBean.getPartNumber());
            holder.tvPartName.setText(detailsBean.getPartAliase());
            holder.tvPartBrand.setText(detailsBean.getBrandName());
            holder.tvPartSpec.setText(detailsBean.getSpec());
            // Warehouse and position names are joined with "/". A null position gives an empty
            // tail, so warehouse "A" becomes "A/".
            holder.tvPartWarehouse.setText(detailsBean.getWarehouseName() + "/" + (detailsBean.getPositionName() != null ? detailsBean.getPositionName() : ""));
            // Checked over assigned, for example 3 checked of 5 assigned shows "已点:3/5".
            holder.tvPartCheck.setText("已点:" + detailsBean.getCheckedAmount() + "/" + detailsBean.getAssignedAmount());
            // None checked (0) keeps the tick box. Partly checked (3 < 5) also keeps it, with the
            // partial icon. Reaching or passing the assigned amount (5 or 6 of 5) hides the box
            // with INVISIBLE, so it still takes up its space.
            if (detailsBean.getCheckedAmount() == 0) {
                holder.ivCheckStatus.setImageResource(R.mipmap.pic_weidian);
                holder.ivCheck.setVisibility(View.VISIBLE);
            } else if (detailsBean.getCheckedAmount() < detailsBean.getAssignedAmount()) {
                holder.ivCheckStatus.setImageResource(R.mipmap.pic_bufendian);
                holder.ivCheck.setVisibility(View.VISIBLE);
            } else if (detailsBean.getCheckedAmount() >= detailsBean.getAssignedAmount()) {
                holder.ivCheckStatus.setImageResource(R.mipmap.pic_yidian);
                holder.ivCheck.setVisibility(View.INVISIBLE);
            }
            holder.tvCheckMan.setText(detailsBean.getCheckUserName());
            holder.tvCheckDate.setText(detailsBean.getCheckTime());
            holder.ivPartStatus.setImageResource(detailsBean.isIsDefective() ? R.mipmap.icon_can : R.mipmap.icon_zheng);
            // Each listener captures the position this row was bound at. Binding a recycled holder
            // replaces the previous listener.
            holder.ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallBack.onitemclick(position, 0);
                }
            });
            holder.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallBack.onitemclick(position, 1);
                }
            });
            // Visibility is set in both branches because holders are reused. A badge left visible
            // from an earlier row would otherwise carry over.
            if (detailsBean.isIsUrgent()) {
                holder.ivUrgent.setVisibility(View.VISIBLE);
            } else {
                holder.ivUrgent.setVisibility(View.GONE);
            }
            // Restores the part block and hides the alternate block, undoing what the else branch
            // may have set on this holder for an earlier row.
            holder.llRootView.setVisibility(View.VISIBLE);
            holder.llFuView.setVisibility(View.GONE);

            if (detailsBean.isSupplierSend()) {
                holder.ivSupplierSend.setVisibility(View.VISIBLE);
            } else {
                holder.ivSupplierSend.setVisibility(View.GONE);
            }
        } else {
            // Non-part rows hide the urgent badge and make the tick box INVISIBLE. They show only
            // the alternate block, whose quantity text is always "数量：1".
            holder.ivUrgent.setVisibility(View.GONE);
            holder.ivCheck.setVisibility(View.INVISIBLE);
            holder.llRootView.setVisibility(View.GONE);
            holder.llFuView.setVisibility(View.VISIBLE);
            holder.tvMuMoney.setText("数量：1");
            holder.tvMuName.setText(detailsBean.getContractItemName());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes the parent's layout params without being added
        // to it; RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_quick_check_part, parent, false);//加载布局
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_urgent)
        ImageView ivUrgent;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;
        @BindView(R.id.iv_part_status)
        ImageView ivPartStatus;
        @BindView(R.id.iv_check_status)
        ImageView ivCheckStatus;
        @BindView(R.id.tv_part_check)
        TextView tvPartCheck;
        @BindView(R.id.tv_check_man)
        TextView tvCheckMan;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.ll_check_layout)
        RelativeLayout llCheckLayout;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_mu_name)
        TextView tvMuName;
        @BindView(R.id.tv_mu_money)
        TextView tvMuMoney;
        @BindView(R.id.ll_fu_view)
        RelativeLayout llFuView;
        @BindView(R.id.iv_supplier_send)
        ImageView ivSupplierSend;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. Before this call the fields are null.
            ButterKnife.bind(this, itemView);
        }
    }
}
