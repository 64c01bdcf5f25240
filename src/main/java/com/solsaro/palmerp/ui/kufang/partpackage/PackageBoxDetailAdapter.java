/*
 * Shows the parts packed in one box from a list the caller owns and sends both row actions to one
 * OnItemIndexClickListener, leaving the edit and delete work to that owner. The list is held by
 * reference, so the owner updates it and then notifies the adapter.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.PackageBoxPartListVO;

import java.util.List;

/**
 * Parts packed in one box: number, name, brand/quality and the packed count. 编辑 reports
 * (position, 0) to change the count, 删除 reports (position, 1) to take the part out.
 */
public class PackageBoxDetailAdapter extends RecyclerView.Adapter<PackageBoxDetailAdapter.ViewHolder> {

    private Context context;
    /**
     * Read on every count and bind, so it must not be null.
     */
    private List<PackageBoxPartListVO> list;
    private OnItemIndexClickListener onItemIndexClickListener;

    public PackageBoxDetailAdapter(Context context, List<PackageBoxPartListVO> list, OnItemIndexClickListener onItemIndexClickListener) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_package_box_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PackageBoxPartListVO bean = list.get(position);
        holder.tvPartNumber.setText(bean.getPartNumber());
        holder.tvPartName.setText(bean.getPartAliase());
        // Brand and quality share one cell joined by a slash; a null part prints as "null", e.g.
        // "X/null".
        holder.tvPartBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
        // The count is turned into text first because an int passed to setText is taken as a
        // string resource id.
        holder.tvPartNum.setText(String.valueOf(bean.getPackingQuantity()));
        // The bind-time position is captured, so the listener gets the row index in list; e.g. 删除
        // on the first row gives (0, 1).
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemIndexClickListener.onitemclick(position, 0);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemIndexClickListener.onitemclick(position, 1);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPartNumber;
        TextView tvPartName;
        TextView tvPartBrand;
        TextView tvPartNum;
        TextView tvEdit;
        TextView tvDelete;

        /**
         * Finds the six child views once per holder so binding does no lookups; an id missing from
         * item_package_box_detail leaves its field null.
         */
        ViewHolder(View view) {
            super(view);
            tvPartNumber = view.findViewById(R.id.tv_part_number);
            tvPartName = view.findViewById(R.id.tv_part_name);
            tvPartBrand = view.findViewById(R.id.tv_part_brand);
            tvPartNum = view.findViewById(R.id.tv_part_num);
            tvEdit = view.findViewById(R.id.tv_edit);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }
}
