/*
 * Shows a selectable list of brands from PartMaintainBrandVO.ContentBean items. A tap on a row
 * hands the row's position to the OnItemClickListener given at construction. Each bean's isSelect
 * flag decides whether the row is drawn highlighted. The adapter only reads that flag and never
 * changes it, so the highlight moves only when the beans change and their rows are bound again.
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
import com.solsaro.palmerp.vo.PartMaintainBrandVO;

import java.util.List;

public class PartMaintainEditBrandAdapter extends RecyclerView.Adapter<PartMaintainEditBrandAdapter.MyViewHolder>{

    private Context context;
    /**
     * Package-private, unlike the other fields, and held by reference to the caller's list.
     */
    List<PartMaintainBrandVO.ContentBean> data;
    private OnItemClickListener kufangCheckCallBack;

    public PartMaintainEditBrandAdapter(Context context, List<PartMaintainBrandVO.ContentBean> data, OnItemClickListener customerCallBack) {
        this.data = data;
        this.context = context;
        kufangCheckCallBack = customerCallBack;
    }

    @Override
    public int getItemCount(){
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PartMaintainBrandVO.ContentBean bean = data.get(position);
        holder.tvPartName.setText(bean.getBrandName());
        // The tag stores the position as of this bind, and the listener reads it back from the
        // view, so a recycled row reports its latest position.
        holder.llRootView.setTag(Integer.valueOf(position));
        // Each bind installs a fresh listener that replaces the one left by the row's previous
        // use.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is called with no null check, so clicks need a non-null listener
                // from the constructor.
                kufangCheckCallBack.onitemclick((Integer) v.getTag());
            }
        });
        // Both branches set both colours, because a recycled row would otherwise keep the
        // highlight from its previous item.
        if (bean.isSelect()){
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryApp));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorwhite));
        }else {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.color222));
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item_part_maintain_edit_name row layout as PartMaintainEditNameAdapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_maintain_edit_name, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
