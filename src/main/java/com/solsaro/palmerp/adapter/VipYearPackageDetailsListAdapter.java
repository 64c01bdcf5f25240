/*
 * Lists year-package detail records in a RecyclerView, with one text-only row per
 * VipYearPackageDetailsBean. onCreateViewHolder inflates the row and binds its five text views,
 * and onBindViewHolder copies the bean's fields into them. The list comes from the constructor by
 * reference and is not copied.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.VipYearPackageDetailsBean;

import java.util.List;

public class VipYearPackageDetailsListAdapter extends RecyclerView.Adapter<VipYearPackageDetailsListAdapter.ViewHolder> {
    private Context context;
    private List<VipYearPackageDetailsBean> list;

    public VipYearPackageDetailsListAdapter(Context context, List<VipYearPackageDetailsBean> mDatas) {
        this.context = context;
        this.list = mDatas;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ci)
        TextView tvCi;
        @BindView(R.id.tv_ci_s)
        TextView tvCiS;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_vin_desc)
        TextView tvVinDesc;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never asks onBindViewHolder, which reads
        // the list without a check, to bind a row.
        List<VipYearPackageDetailsBean> list = this.list;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, int position) {
        VipYearPackageDetailsBean bean = this.list.get(position);
        // Package name and brand are joined with one space; a null part shows as the text "null"
        // through string concatenation.
        holder.tvName.setText(bean.getPackage_name() + " " + bean.getFac_brand_name());
        holder.tvCi.setText(bean.getFrequency());
        holder.tvCiS.setText(bean.getSurplus_times());
        holder.tvTime.setText(bean.getCreate_times());
        holder.tvVinDesc.setText(bean.getContent());
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView attaches the row itself, but the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_vip_year_package_details, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
}
