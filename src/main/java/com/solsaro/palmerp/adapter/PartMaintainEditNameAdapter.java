/*
 * Shows a selectable list of part names from PartMaintainNameVO.ContentBean items.
 * onBindViewHolder writes the name and tags the root view with its position. It then registers a
 * listener that forwards that position to the OnItemClickListener given at construction. Each
 * bean's isSelect flag chooses between highlighted and plain colours. The adapter never writes
 * isSelect, so the highlight shows only whatever the beans hold when a row is bound.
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
import com.solsaro.palmerp.vo.PartMaintainNameVO;

import java.util.List;

public class PartMaintainEditNameAdapter extends RecyclerView.Adapter<PartMaintainEditNameAdapter.MyViewHolder> {

    private Context context;
    /**
     * Package-private and kept by reference, so changes to the caller's list show here after a
     * notify call.
     */
    List<PartMaintainNameVO.ContentBean> data;
    private OnItemClickListener kufangCheckCallBack;

    public PartMaintainEditNameAdapter(Context context, List<PartMaintainNameVO.ContentBean> data, OnItemClickListener customerCallBack) {
        this.data = data;
        this.context = context;
        kufangCheckCallBack = customerCallBack;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PartMaintainNameVO.ContentBean bean = data.get(position);
        holder.tvPartName.setText(bean.getName());
        // The position is boxed into the tag at bind time and read back on click, so a reused row
        // reports the position it was last bound to.
        holder.llRootView.setTag(Integer.valueOf(position));
        // A new listener is set on every bind, replacing any listener left on the recycled row.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check is made, so the listener passed to the constructor must be
                // non-null before any row is tapped.
                kufangCheckCallBack.onitemclick((Integer) v.getTag());
            }
        });
        // Selected rows get the primary colour with white text, and the rest get a white
        // background with color222 text. Setting both in each branch keeps a recycled row from
        // carrying stale colours.
        if (bean.isSelect()) {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryApp));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.color222));
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same row layout as PartMaintainEditBrandAdapter, so both holders bind the same
        // tv_part_name and ll_root_view ids.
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
