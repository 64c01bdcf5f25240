/*
 * Shows transfer-in orders as a flat RecyclerView list and reports row taps to a callback.
 * onBindViewHolder copies a ContentBean's names, number, date and creator into the row. It then
 * uses string codes from the bean to decide the ivJi badge, the status label and the stock
 * warning. A tap on the row body calls OnItemTripleClickListener with action 0. The list is the
 * caller's own object, so changes the caller makes to it appear on the next bind.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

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
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.vo.TransferInListOrderVO;

import java.util.List;

public class TransferInListOrderAdapter extends RecyclerView.Adapter<TransferInListOrderAdapter.ViewHolder> {

    private Context context;
    private List<TransferInListOrderVO.ContentBean> list;

    /**
     * Only ever called with (position, 0, 0) here; this adapter has no child rows.
     */
    OnItemTripleClickListener kufangCheckCallBack;
    private LayoutInflater inflater;

    public TransferInListOrderAdapter(Context context, List<TransferInListOrderVO.ContentBean> list, OnItemTripleClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty and shows no rows.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TransferInListOrderVO.ContentBean bean = list.get(position);
        holder.tvInWarehouse.setText(bean.getReceivePointName());
        holder.tvBusinessNo.setText(bean.getContractNo());
        holder.tvTransferInDate.setText(bean.getCreateTime());
        holder.tvMchOut.setText(bean.getOutMerchantName());
        holder.tvOutWarehouse.setText(bean.getOutWarehouseName());
        holder.tvTransferInMan.setText(bean.getCreateUserName());
        // The badge is set in both branches, so a recycled row loses a badge it no longer needs. A
        // null contract type compares unequal here and hides the badge.
        if (TextUtils.equals("D042005", bean.getContractType())) {
            holder.ivJi.setVisibility(View.VISIBLE);
        } else {
            holder.ivJi.setVisibility(View.GONE);
        }
        // Maps status codes to label drawables. An unknown status clears the label, so a recycled
        // holder never keeps the previous row's label.
        if (TextUtils.equals("D045001", bean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_xinjian);
        } else if (TextUtils.equals("D045002", bean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_daiqueren);
        } else if (TextUtils.equals("D045003", bean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_yiqueren_blue);
        } else if (TextUtils.equals("D045009", bean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_yifahuo_blue);
        } else if (TextUtils.equals("D045010", bean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_yiruku);
        } else if (TextUtils.equals("D045100", bean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_yichexiao);
        } else {
            holder.ivStatus.setImageDrawable(null);
        }
        // The listener sits on llRootView, not on the card, so only taps inside that layout reach
        // the callback.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 0);
            }
        });
        // Both conditions must hold. isNotEnoughStock true with status D045003 still hides the
        // warning; the same flag with D045001 or D045002 shows it.
        if (bean.isNotEnoughStock() && (TextUtils.equals("D045002", bean.getContractStatus()) || TextUtils.equals("D045001", bean.getContractStatus()))) {
            holder.ivPartNotEnough.setVisibility(View.VISIBLE);
        } else {
            holder.ivPartNotEnough.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching; RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_transfer_in_list_order, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Fields are filled by ButterKnife.bind through
     * TransferInListOrderAdapter$ViewHolder_ViewBinding when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_in_warehouse)
        TextView tvInWarehouse;
        @BindView(R.id.tv_business_no)
        TextView tvBusinessNo;
        @BindView(R.id.tv_transfer_in_man)
        TextView tvTransferInMan;
        @BindView(R.id.tv_transfer_in_date)
        TextView tvTransferInDate;
        @BindView(R.id.tv_mch_out)
        TextView tvMchOut;
        @BindView(R.id.iv_ji)
        ImageView ivJi;
        @BindView(R.id.tv_out_warehouse)
        TextView tvOutWarehouse;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.iv_part_not_enough)
        ImageView ivPartNotEnough;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
