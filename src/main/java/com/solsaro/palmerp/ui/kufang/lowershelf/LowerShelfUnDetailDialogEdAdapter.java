/*
 * Lists prepared stock records, one row per entry, each showing its location name and prepared
 * amount. The list is held by reference, so the owning activity refills it and calls
 * notifyDataSetChanged to update the rows. A tap on a row passes its position and 0 to the
 * callback given at construction.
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
import com.solsaro.palmerp.vo.LowerShelfPrepareItemInfoVO;

import java.util.List;

public class LowerShelfUnDetailDialogEdAdapter extends RecyclerView.Adapter<LowerShelfUnDetailDialogEdAdapter.ViewHolder> {

    private Context context;
    private List<LowerShelfPrepareItemInfoVO.ContentBean> list;
    private String warehouseName;
    private OnItemIndexClickListener kufangCheckCallMoreBack;

    public LowerShelfUnDetailDialogEdAdapter(Context context, List<LowerShelfPrepareItemInfoVO.ContentBean> list, OnItemIndexClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return list != null ? list.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lower_shelf_un_detail_dialog_ed, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        LowerShelfPrepareItemInfoVO.ContentBean item = list.get(position);

        viewHolder.tvWarehouse.setText(item.getPositionName());
        // The amount is turned into text first; an int passed straight to setText would be read as
        // a string resource id.
        viewHolder.tvKe.setText(String.valueOf(item.getPrepareAmount()));
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound.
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
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
