/*
 * Shows pending outbound orders in a RecyclerView, one row per ContentBean in the list given to
 * the constructor. onCreateViewHolder inflates a row and MyViewHolder binds its widgets.
 * onBindViewHolder then copies the bean's fields into them, colours the preparation percentage,
 * toggles the urgent, owing and lock markers, and wires the row tap to the
 * OnItemTripleClickListener. The adapter keeps the caller's list by reference, so after changing
 * it the caller must call one of RecyclerView's notify methods.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.List;

public class SpotgoodsUnOrderListAdapter extends RecyclerView.Adapter<SpotgoodsUnOrderListAdapter.MyViewHolder> {
    private Context context;
    /**
     * Must not be null, since getItemCount calls size on it directly.
     */
    List<DiapatchWaitWarehousChildVO.ContentBean> data;
    private LayoutInflater inflater;

    /**
     * Receives row taps; the click handler calls it without a null check, so it must be non-null.
     */
    private OnItemTripleClickListener kufangCheckCallBack;

    public SpotgoodsUnOrderListAdapter(Context context, List<DiapatchWaitWarehousChildVO.ContentBean> data, OnItemTripleClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * HTML label templates: %1$s is the plain prefix and %2$s the value inside a font tag; the
     * second template uses a different colour for a complete value.
     */
    private String takeGoodStr = "%1$s<font color='#222222'>%2$s</font>";
    private String takeGoodStrGreen = "%1$s<font color='#2928ff'>%2$s</font>";

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        DiapatchWaitWarehousChildVO.ContentBean contentBean = data.get(position);
        holder.tvBussinessId.setText(contentBean.getBusinessNo());
        holder.tvCustomerName.setText(contentBean.getAssCompanyName());
        holder.tvComeDate.setText(contentBean.getCreateTime());
        holder.tvTiaoNum.setText(String.valueOf(contentBean.getNeedCheckedItemCount()));
        holder.tvJianNum.setText(String.valueOf(contentBean.getNeedCheckedAmount()));
        holder.tvShopName.setText(contentBean.getMerchantName());
        // Only exactly 100 picks the second colour. For example, 100 gives the prefix followed by
        // "100%" in that colour, while 99 uses the first template.
        if (contentBean.getPrepareProgressRate() == 100) {
            // The % sign is appended to the argument rather than written into the template, so
            // String.format does not read it as a format specifier.
            holder.tvBeihuo.setText(Html.fromHtml(String.format(takeGoodStrGreen, "备货：", contentBean.getPrepareProgressRate() + "%")));
        } else {
            holder.tvBeihuo.setText(Html.fromHtml(String.format(takeGoodStr, "备货：", contentBean.getPrepareProgressRate() + "%")));
        }
        // Both branches set visibility because RecyclerView reuses holders; without the else, a
        // recycled row would keep the marker from an earlier order.
        if (contentBean.isIsOweMoney()) {
            holder.ivQian.setVisibility(View.VISIBLE);
        } else {
            holder.ivQian.setVisibility(View.GONE);
        }

        holder.tvDianhuo.setText(contentBean.getDeliveryProgressRate() + "%");
        //是否是紧急单
        if (TextUtils.equals("D056005", contentBean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.INVISIBLE);
        }
        // position is the value captured at bind time; the listener receives it together with the
        // fixed arguments 0 and 1.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 1);
            }
        });

        // The lock overlay shows when the order has changed or a change is not yet handled. For
        // example, hasChanged false with isHandledChanged true hides it, while both false shows
        // it.
        if (contentBean.isHasChanged() || !contentBean.isIsHandledChanged()) {
            holder.llSuo.setVisibility(View.VISIBLE);
            // Tapping the lock only shows a toast saying the order has changed and cannot be
            // operated; it does not call kufangCheckCallBack.
            holder.llSuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
                }
            });
        } else {
            holder.llSuo.setVisibility(View.GONE);
            // Removes a listener that a recycled holder may still carry from a locked row.
            holder.llSuo.setOnClickListener(null);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView attaches the row itself, while passing parent
        // still lets the row's layout params be built from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_spotgoods_un_item_order, parent, false);
        SpotgoodsUnOrderListAdapter.MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Row widgets, filled by ButterKnife.bind in the constructor before any bind reads them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.ll_right_num)
        LinearLayout llRightNum;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_come_date)
        TextView tvComeDate;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
        @BindView(R.id.tv_dianhuo)
        TextView tvDianhuo;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.cv_root_view)
        FrameLayout cvRootView;
        @BindView(R.id.tv_tiao_num)
        TextView tvTiaoNum;
        @BindView(R.id.tv_jian_num)
        TextView tvJianNum;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.iv_qian)
        ImageView ivQian;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
