/*
 * Lists schedule names from a list supplied by the caller, one row per entry, and reports a tap on
 * a row's container to the listener with that row's position. The list is held by reference, so
 * after changing it the caller must notify the adapter to keep the count and the rows in step.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.vo.BanCiVO;

import java.util.List;

public class BanCiAdapter extends RecyclerView.Adapter<BanCiAdapter.ViewHolder> {

    private Context context;
    private List<BanCiVO.ContentBean> contentBeans;
    private OnItemClickListener kufangCheckCallBack;

    public BanCiAdapter(Context context,OnItemClickListener kufangCheckCallBack,List<BanCiVO.ContentBean>contentBeans){
        this.context=context;
        this.kufangCheckCallBack=kufangCheckCallBack;
        this.contentBeans=contentBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 实例化展示的view
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_kufang_check_search_ware, viewGroup, false);
        // 实例化viewholder
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The schedule name comes from getLogisticsLineScheduleName of the bean at this position.
        holder.tvWareHouseName.setText(contentBeans.get(position).getLogisticsLineScheduleName());
        holder.llHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets only the position captured at bind time, not the bean, so it
                // has to resolve the entry from the list.
                kufangCheckCallBack.onitemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per bean, so an empty list shows no rows.
        return contentBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.ll_house_name)
        LinearLayout llHouseName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
