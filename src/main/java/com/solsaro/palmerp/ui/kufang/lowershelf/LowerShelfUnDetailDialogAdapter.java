/*
 * Fills a RecyclerView with one row per stock entry in the list it is given. Each row shows a
 * location label, an amount, a checked count and a selection mark. A supplier and time line
 * appears only when the entry's stock source is positive. A tap anywhere on a row passes the row's
 * position and 0 to the callback. The adapter never changes the list or any entry's selection
 * flag, so the caller must update the data and notify the adapter.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;

import java.util.List;

public class LowerShelfUnDetailDialogAdapter extends RecyclerView.Adapter<LowerShelfUnDetailDialogAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so changes the owner makes to this list appear once the adapter is
     * notified.
     */
    private List<BrandPartListForPrepareItemBean.ContentBean> list;
    private String warehouseName;
    private OnItemIndexClickListener kufangCheckCallMoreBack;

    public LowerShelfUnDetailDialogAdapter(Context context, List<BrandPartListForPrepareItemBean.ContentBean> list, OnItemIndexClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called with it.
        return list != null ? list.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lower_shelf_un_detail_dialog, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        BrandPartListForPrepareItemBean.ContentBean item = list.get(position);

        // Recycled rows keep their old state, which is why both branches set the supplier row's
        // visibility. With a positive stock source, position "A1" and business type "B", the label
        // reads "A1/B". With 0, it reads "A1" and the supplier row is removed from the layout.
        if (item.getStockSource() > 0) {
            viewHolder.tvWarehouse.setText(item.getPositionName() + "/" + item.getBusinessTypeName());
            viewHolder.tvJianSupplier.setText(item.getAssociatecompanyName());
            viewHolder.tvJianTime.setText(item.getBusinessTime());
            viewHolder.llySupplier.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llySupplier.setVisibility(View.GONE);
            viewHolder.tvWarehouse.setText(item.getPositionName());
        }
        // A defective entry shows its defective amount in place of its normal amount.
        viewHolder.tvKe.setText(String.valueOf(item.isIsDefective() ? item.getDefectiveAmount() : item.getAmount()));
        // An entry without a check record shows "0".
        viewHolder.tvDian.setText(item.getLowerCheckPartEntity() != null ? String.valueOf(item.getLowerCheckPartEntity().getCheckNum()) : "0");
        if (item.isSelect()) {
            viewHolder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space, so unselected rows stay aligned with selected
            // ones.
            viewHolder.ivSelect.setVisibility(View.INVISIBLE);
        }
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position,0);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_ke)
        TextView tvKe;
        @BindView(R.id.tv_dian)
        TextView tvDian;
        @BindView(R.id.tv_jian_supplier)
        TextView tvJianSupplier;
        @BindView(R.id.tv_jian_time)
        TextView tvJianTime;
        @BindView(R.id.lly_supplier)
        LinearLayout llySupplier;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
