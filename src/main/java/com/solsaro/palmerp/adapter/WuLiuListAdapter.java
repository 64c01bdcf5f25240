/*
 * Shows a list of ContentBean entries as rows of names in a RecyclerView and reports a tapped
 * row's position to the caller's OnItemClickListener. onCreateViewHolder inflates a row, and
 * ViewHolder lets ButterKnife fill its two view fields; onBindViewHolder sets the name and wires
 * the click. The adapter keeps the caller's list object itself, so changes to that list show once
 * the RecyclerView is notified.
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
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;

import java.util.List;

public class WuLiuListAdapter extends RecyclerView.Adapter<WuLiuListAdapter.ViewHolder> {
    private List<SpotgoodsCustomListVO.ContentBean> contentBeans;
    private Context context;
    /**
     * Called with the tapped row's index; onClick calls it with no null check, so a null listener
     * fails on the first tap.
     */
    private OnItemClickListener kufangCheckCallBack;

    public WuLiuListAdapter(List<SpotgoodsCustomListVO.ContentBean> contentBeans, Context context, OnItemClickListener kufangCheckCallBack) {
        this.contentBeans = contentBeans;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the constructor's list, so a null list fails the first
        // time the RecyclerView asks for it.
        return contentBeans.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvWareHouseName.setText(contentBeans.get(position).getName());
        // Each bind sets a fresh listener that replaces the old one, so a recycled row reports the
        // position it was last bound to, e.g. a row reused for item 7 now sends 7.
        holder.llHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the root layout params from the
        // item layout, so its own width and height settings are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kufang_check_search_ware, parent, false);
        return new ViewHolder(view);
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
