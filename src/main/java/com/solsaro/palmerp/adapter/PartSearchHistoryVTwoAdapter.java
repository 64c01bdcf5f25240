/*
 * Lists VIN query history entries in a RecyclerView, each row showing the VIN code, vehicle info
 * and query time. It uses two separate callbacks. A row tap sends the position to the
 * OnPositionClickListener from the constructor. A tap on the copy icon sends the row's VIN code
 * string to the OnItemClick given through setOnItemClick. The second callback starts out null, so
 * setOnItemClick must be called before any copy icon can be tapped.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnPositionClickListener;
import com.solsaro.palmerp.vo.VinHistoryVO;

import java.util.List;

public class PartSearchHistoryVTwoAdapter extends RecyclerView.Adapter<PartSearchHistoryVTwoAdapter.MyViewHolder> {

    private Context context;
    private OnPositionClickListener recycleViewCallBack;
    List<VinHistoryVO.ContentBean> data;
    /**
     * Stays null until setOnItemClick is called, and the copy-icon handler calls it without a
     * check.
     */
    private PartSearchHistoryVTwoAdapter.OnItemClick onItemClick;
    public PartSearchHistoryVTwoAdapter(Context context, List<VinHistoryVO.ContentBean> data, OnPositionClickListener onPositionClickListener) {
        this.data = data;
        this.context = context;
        this.recycleViewCallBack = onPositionClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The final contentBean is captured by the copy handler. A tap therefore sends the VIN
        // code from the moment the row was bound.
        final VinHistoryVO.ContentBean contentBean = data.get(position);
        holder.tvVinCode.setText(contentBean.getVinCode());
        holder.tvVehicleName.setText(contentBean.getCarInfo());
        holder.tvDataStr.setText(contentBean.getQueryTime());
        // Reports the position captured at bind time to the constructor's listener.
        holder.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallBack.onitemclick(position);
            }
        });
        holder.ivCopyVin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(contentBean.getVinCode());
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses item_part_search_history.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_part_search_history, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_copy_vin)
        ImageView ivCopyVin;
        @BindView(R.id.tv_vin_code)
        TextView tvVinCode;
        @BindView(R.id.tv_vehicle_name)
        TextView tvVehicleName;
        @BindView(R.id.tv_data_str)
        TextView tvDataStr;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Replaces any earlier callback. It affects taps on rows already bound, because their handlers
     * read the field at click time.
     */
    public void setOnItemClick(PartSearchHistoryVTwoAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives only the VIN code of the tapped row, not its position.
     */
    public interface OnItemClick{
        void onItemClick(String code);
    }
}
