/*
 * Draws each stock item of a shared list as one row showing its name, number, brand and spec,
 * combined stock, print count and a selection icon. Minus and plus clicks are passed to the
 * owner's callback as selectType 0 and 1, and the owner changes the count and redraws. A click on
 * the barcode icon flips the item's selection inside the adapter. The adapter keeps the list
 * reference it was given, so changes made by the owner show up after a notify call.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.WarehousePositionPartListVO;

import java.util.List;

public class WarehousePositionStockAdapter extends RecyclerView.Adapter<WarehousePositionStockAdapter.ViewHolder> {
    private Context context;
    private List<WarehousePositionPartListVO.ContentBean> list;
    /**
     * Gets (position, 0) for minus and (position, 1) for plus. It is called without a null check,
     * so the owner must pass a real listener.
     */
    OnItemIndexClickListener kufangCheckCallBack;

    public WarehousePositionStockAdapter(Context context, List<WarehousePositionPartListVO.ContentBean> list, OnItemIndexClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position is taken at bind time and used by the click listeners below. It stays correct
        // because every change in this screen calls notifyDataSetChanged, which rebinds the
        // visible rows.
        final WarehousePositionPartListVO.ContentBean contentBean = list.get(position);
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvPartNumber.setText(contentBean.getPartNumber());
        // Brand and spec joined by a slash: "A" and "B" give "A/B", no brand with "B" gives "/B",
        // and both empty give "/".
        String partInfo = TextUtils.isEmpty(contentBean.getBrandName()) ? "/" : contentBean.getBrandName() + "/";
        if (!TextUtils.isEmpty(contentBean.getSpec())) {
            partInfo += contentBean.getSpec();
        }
        holder.tvPartBrand.setText(partInfo);
        // Adds good and defective stock, so amount 5 and defective 2 show "7".
        holder.tvKu.setText(String.valueOf(contentBean.getAmount() + contentBean.getDefectiveAmount()));
        holder.etCount.setText(String.valueOf(contentBean.getPrintNumber()));
        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
        holder.ivPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the selection on the item directly, without the callback, and then redraws
                // so the icon below changes.
                contentBean.setSelect(!contentBean.isSelect());
                notifyDataSetChanged();
            }
        });
        // The icon is set on every bind because row views are reused and may still show another
        // item's state.
        if (contentBean.isSelect()) {
            holder.ivPrintBarcode.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivPrintBarcode.setImageResource(R.mipmap.pic_weixuan);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_warehouse_manage_position_stock, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.iv_print)
        ImageView ivPrint;
        @BindView(R.id.ll_icon)
        LinearLayout llIcon;
        @BindView(R.id.tv_ku)
        TextView tvKu;
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.et_count)
        TextView etCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the fields below from itemView through the matching ViewHolder binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
