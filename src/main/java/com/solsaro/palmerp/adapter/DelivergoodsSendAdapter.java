/*
 * Shows package records as cards, one per element of a list the caller owns, and reports taps back
 * through an index-based callback. Each bind copies the record's fields into the row's views and
 * attaches fresh click listeners. A tap on the check box flips the record's checked flag, redraws
 * every row, then reports action 1. The edit link reports action 0. Both pass the row position.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;

import java.util.List;

public class DelivergoodsSendAdapter extends RecyclerView.Adapter<DelivergoodsSendAdapter.MyViewHolder> {

    private Context context;
    /**
     * Receives row taps as (position, action): 0 for the edit link, and 1 after the check box has
     * toggled the record.
     */
    private OnItemIndexClickListener kufangCheckCallBack;

    /**
     * Stored by reference, so the checked flags flipped here are seen by whoever holds the same
     * list. getItemCount reads its current size, so any change to the list needs a matching notify
     * call.
     */
    List<DelivergoodsThirdListVO.ContentBean> data;

    public DelivergoodsSendAdapter(Context context, List<DelivergoodsThirdListVO.ContentBean> data, OnItemIndexClickListener kufangCheckCallBack) {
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
        final DelivergoodsThirdListVO.ContentBean contentBean = data.get(position);
        holder.tvBussinessId.setText(contentBean.getPackageNo());
        holder.tvBussinessDate.setText(contentBean.getPackageTime());
        holder.tvCustomerName.setText(contentBean.getAssCompanyName());
        if (!TextUtils.isEmpty(contentBean.getDistributionTime())) {
            // Only the text before the first space follows the prefix, so a value of "a b"
            // displays as the prefix plus "a".
            holder.tvComeDate.setText("到货:" + contentBean.getDistributionTime().split(" ")[0]);
        } else {
            holder.tvComeDate.setText("");
        }
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not the
        // level matches.
        if (TextUtils.equals("D056005", contentBean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.INVISIBLE);
        }
        holder.ivIsErp.setVisibility(contentBean.isOnlineOrder() ? View.VISIBLE : View.GONE);

        holder.selectCheckBox.setChecked(contentBean.isChecked());
        // Clears any checked-change listener left on a recycled box. Toggling goes through the
        // click listener below, which changes the record and lets the redraw set the checked
        // state.
        holder.selectCheckBox.setOnCheckedChangeListener(null);

        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentBean.setChecked(!contentBean.isChecked());
                // Redraws all rows, so the box state is set again from the record at the next
                // bind.
                notifyDataSetChanged();
                if (kufangCheckCallBack != null) {
                    // Action 1 is reported after the local toggle, so the listener already sees
                    // the flipped flag.
                    kufangCheckCallBack.onitemclick(position, 1);
                }
            }
        });

        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.tvMchName.setText(contentBean.getMerchantName());
        holder.tvPackagePoint.setText(contentBean.getPackagePointName());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so layout params from the item root are
        // applied against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deliver_goods_send, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_is_erp)
        ImageView ivIsErp;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_come_date)
        TextView tvComeDate;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_mch_name)
        TextView tvMchName;
        @BindView(R.id.tv_package_point)
        TextView tvPackagePoint;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
