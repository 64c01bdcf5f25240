/*
 * Shows silo positions in a RecyclerView, one row per ContentBean, and reports row taps by index
 * to the OnItemClickListener given at construction. The list is kept by reference, so the caller
 * owns its changes and must notify the adapter. onCreateViewHolder inflates a row, MyViewHolder
 * binds its views through ButterKnife, and onBindViewHolder fills them for a position.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.vo.SiloPositionListVO;

import java.util.List;

public class SiloPositionAdapter extends RecyclerView.Adapter<SiloPositionAdapter.MyViewHolder> {
    List<SiloPositionListVO.ContentBean> data;
    private Context context;
    private OnItemClickListener kufangCheckCallBack;

    public SiloPositionAdapter(Context context, List<SiloPositionListVO.ContentBean> datas, OnItemClickListener kufangCheckCallBack) {
        this.data = datas;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_silo_position_search, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SiloPositionListVO.ContentBean homeTitleBean = data.get(position);
        // Warehouse and position names are joined with four spaces. A null name prints as the text
        // "null" through string concatenation.
        holder.tvPositionName.setText(homeTitleBean.getWarehouseName() + "    " + homeTitleBean.getPositionName());
        holder.tvRong.setText(String.valueOf(homeTitleBean.getShelfCapacity()));
        holder.tvKu.setText(String.valueOf(homeTitleBean.getStockAmount()));
        // Purpose is hidden when null or empty. It is set VISIBLE again otherwise because a
        // recycled holder may still be GONE from an earlier row.
        if (TextUtils.isEmpty(homeTitleBean.getPurpose())) {
            holder.tvTu.setVisibility(View.GONE);
        } else {
            holder.tvTu.setVisibility(View.VISIBLE);
            holder.tvTu.setText(homeTitleBean.getPurpose());
        }
        // The index is stored as the row's tag, so the click handler reads the position of the
        // item last bound to that view.
        holder.llRootView.setTag(position);
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unboxes the Integer tag set above and passes it to the callback as the tapped
                // row's index.
                kufangCheckCallBack.onitemclick((Integer) v.getTag());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is read live from the shared list on every call.
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_rong)
        TextView tvRong;
        @BindView(R.id.tv_ku)
        TextView tvKu;
        @BindView(R.id.tv_tu)
        TextView tvTu;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
