/*
 * Shows a list of car types as RecyclerView rows, one per bean, with brand, series name and series
 * year. onCreateViewHolder inflates item_vin_car_type and wraps it in a ViewHolder, which binds
 * its TextViews in its own constructor. onBindViewHolder then copies one bean's fields into those
 * views.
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
import com.solsaro.palmerp.vo.VinPartCarTypeListBean;

import java.util.List;

public class VinPartCarTypeAdapter extends RecyclerView.Adapter<VinPartCarTypeAdapter.ViewHolder> {

    private Context context;
    /**
     * Only the caller's list reference is stored, so changes the caller makes to it appear here
     * once the RecyclerView is told to refresh.
     */
    private List<VinPartCarTypeListBean.ContentBean> list;

    public VinPartCarTypeAdapter(Context context, List<VinPartCarTypeListBean.ContentBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getItemCount() {
        // A null list makes this throw, so callers pass an empty list when they have no rows.
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each position maps straight to the list index, with no header or offset rows.
        VinPartCarTypeListBean.ContentBean contentBean = list.get(position);
        holder.tvBrand.setText(contentBean.getBrand_name());
        holder.tvCarType.setText(contentBean.getSeries_name());
        holder.tvYear.setText(contentBean.getSeries_year());
    }

    @Override
    public VinPartCarTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_vin_car_type, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_car_type)
        TextView tvCarType;
        @BindView(R.id.tv_year)
        TextView tvYear;

        public ViewHolder(View view) {
            super(view);
            // Binding here means the TextView fields are ready as soon as onCreateViewHolder
            // returns, before any onBindViewHolder call.
            ButterKnife.bind(this, view);
        }
    }
}
