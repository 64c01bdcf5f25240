/*
 * Binds a list of part search results, owned by the caller, to rows inflated from
 * item_assembling_list, and sends both buttons of each row to one OnItemIndexClickListener as
 * (row, action). The adapter keeps the caller's list by reference and neither copies nor sorts it,
 * so whoever changes the list must notify the adapter afterwards.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.PartSearchListVO;

import java.util.List;

/**
 * Parts that can be assembled or taken apart: number, name, brand and spec, with 组装 reporting
 * (position, 0) and 拆卸 reporting (position, 1).
 */
public class AssemblingListAdapter extends RecyclerView.Adapter<AssemblingListAdapter.ViewHolder> {

    private Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null, and its indexes
     * are the ones reported to the listener.
     */
    private List<PartSearchListVO.ContentBean> list;
    /**
     * Called on every button tap, so a listener must be passed in.
     */
    private OnItemIndexClickListener onItemIndexClickListener;

    public AssemblingListAdapter(Context context, List<PartSearchListVO.ContentBean> list, OnItemIndexClickListener onItemIndexClickListener) {
        this.context = context;
        this.list = list;
        this.onItemIndexClickListener = onItemIndexClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_assembling_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PartSearchListVO.ContentBean bean = list.get(position);
        holder.tvPartNumber.setText(bean.getPartNumber());
        // The name column shows the part alias.
        holder.tvPartName.setText(bean.getPartAliase());
        holder.tvBrandName.setText(bean.getBrandName());
        holder.tvSpec.setText(bean.getSpec());
        // Listeners are set again on every bind, so a recycled holder reports the row it now
        // shows; e.g. 拆卸 on the third row gives (2, 1).
        holder.tvAssemble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemIndexClickListener.onitemclick(position, 0);
            }
        });
        holder.tvDisassemble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemIndexClickListener.onitemclick(position, 1);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPartNumber;
        TextView tvPartName;
        TextView tvBrandName;
        TextView tvSpec;
        TextView tvAssemble;
        TextView tvDisassemble;

        /**
         * Looks up the children once per holder, so binding does no view searches; an id absent
         * from the layout leaves that field null.
         */
        ViewHolder(View view) {
            super(view);
            tvPartNumber = view.findViewById(R.id.tv_part_number);
            tvPartName = view.findViewById(R.id.tv_part_name);
            tvBrandName = view.findViewById(R.id.tv_brand_name);
            tvSpec = view.findViewById(R.id.tv_spec);
            tvAssemble = view.findViewById(R.id.tv_assemble);
            tvDisassemble = view.findViewById(R.id.tv_disassemble);
        }
    }
}
