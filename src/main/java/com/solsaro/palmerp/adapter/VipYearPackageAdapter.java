/*
 * Shows year packages as RecyclerView cards and opens the payment screen for certain orders.
 * onCreateViewHolder inflates the card layout and binds its views through ButterKnife.
 * onBindViewHolder fills in the name, brand, counts, formatted price, dates and a status label
 * image, then sets a click listener that starts VipPayCenterActivity with the sale number. The
 * list is held by reference from the constructor, and only getItemCount tolerates it being null.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.solsaro.palmerp.ui.erpvipbuissness.VipPayCenterActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.YearPackageDataBean;

import java.util.List;

public class VipYearPackageAdapter extends RecyclerView.Adapter<VipYearPackageAdapter.ViewHolder> {
    private Context context;
    private List<YearPackageDataBean> list;

    public VipYearPackageAdapter(Context context, List<YearPackageDataBean> mDatas) {
        this.context = context;
        this.list = mDatas;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_bug_date)
        TextView tvBugDate;
        @BindView(R.id.tv_dead_date)
        TextView tvDeadDate;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_name_details)
        TextView tvNameDetails;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_surplus)
        TextView tvSurplus;
        @BindView(R.id.tv_total_amount)
        TextView tvTotalAmount;
        @BindView(R.id.tv_use_type)
        TextView tvUseType;
        @BindView(R.id.iv_vip_type)
        ImageView ivVipType;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<YearPackageDataBean> list = this.list;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is final so the click listener below captures the item of this bind; a recycled
        // holder gets a new listener on its next bind.
        final YearPackageDataBean bean = this.list.get(position);
        holder.tvName.setText(bean.getPackage_name());
        holder.tvNameDetails.setText(bean.getFac_brand_name());
        holder.tvAmount.setText(bean.getFrequency());
        holder.tvTotalAmount.setText(bean.getSurplus_times());
        // Prices must be a numeric string: Double.parseDouble throws NumberFormatException on
        // anything else and NullPointerException on null.
        holder.tvPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(Double.parseDouble(bean.getPrices())));
        TextView textView = holder.tvBugDate;
        // Keeps only the part before the first space and swaps slashes for dots, so a value like
        // "y/m/d hh:mm" shows as "y.m.d". A value with no space is used whole.
        textView.setText("购买日期: " + bean.getStart_date().split(" ")[0].replace("/", "."));
        TextView textView2 = holder.tvDeadDate;
        textView2.setText("有效截止日期: " + bean.getEnd_date().split(" ")[0].replace("/", "."));
        String status_name = bean.getStatus_name();
        // The status name is matched first by its hash and then confirmed with equals, so a
        // different string with the same hash falls through. c keeps its initial value when
        // nothing matches, which selects the else branch below. A null status name throws at
        // hashCode.
        char c = 65534;
        int hashCode = status_name.hashCode();
        if (hashCode != 834408) {
            if (hashCode != 843615) {
                if (hashCode == 24322510 && status_name.equals("待支付")) {
                    c = 2;
                }
            } else if (status_name.equals("有效")) {
                c = 0;
            }
        } else if (status_name.equals("无效")) {
            c = 1;
        }
        // An unknown status clears the label image so a recycled holder shows no label.
        if (c == 0) {
            holder.ivVipType.setImageDrawable(this.context.getResources().getDrawable(R.drawable.label_youxiao));
        } else if (c == 1) {
            holder.ivVipType.setImageDrawable(this.context.getResources().getDrawable(R.drawable.label_wuxiao));
        } else if (c == 2) {
            holder.ivVipType.setImageDrawable(this.context.getResources().getDrawable(R.drawable.label_daizhifu));
        } else {
            holder.ivVipType.setImageDrawable(null);
        }
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Only a bean whose status code equals PIC012002 opens the pay center.
                // ClickThrottle.isClickAllowed is checked second, so it is consulted only for such
                // beans.
                if (TextUtils.equals("PIC012002", bean.getStatus()) && ClickThrottle.isClickAllowed()) {
                    Intent intent = new Intent(VipYearPackageAdapter.this.context, VipPayCenterActivity.class);
                    intent.putExtra("orderNo", bean.getSale_no());
                    VipYearPackageAdapter.this.context.startActivity(intent);
                }
            }
        });
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false takes the layout params from the RecyclerView
        // but leaves attaching the view to it.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_vip_yrar_package, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
}
