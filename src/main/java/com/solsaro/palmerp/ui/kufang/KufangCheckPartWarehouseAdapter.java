/*
 * Shows one row per storage position of a part, with the position name and four stock figures:
 * stock, locked stock, defective stock and locked defective stock. onCreateViewHolder inflates a
 * row, and its ViewHolder binds the views through ButterKnife. onBindViewHolder then copies the
 * entry at that position into those views. The list passed in is kept by reference and read on
 * every bind, so changes made to it appear once the adapter is notified.
 */
package com.solsaro.palmerp.ui.kufang;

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
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.CangWeiPositionVO;

import java.util.List;

/**
 * Part stock list of every warehouse view adapter
 */
public class KufangCheckPartWarehouseAdapter extends RecyclerView.Adapter<KufangCheckPartWarehouseAdapter.ViewHolder> {

    private Context context;
    /**
     * May be null; getItemCount then reports no rows, so onBindViewHolder never reads it.
     */
    private List<CangWeiPositionVO.ContentBean.PositionListBean> list;
    private OnItemIndexClickListener kufangCheckCallMoreBack;
    private String warehouseName;

    public KufangCheckPartWarehouseAdapter(Context context, List<CangWeiPositionVO.ContentBean.PositionListBean> list,
                                           OnItemIndexClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CangWeiPositionVO.ContentBean.PositionListBean contentBean = list.get(position);
        holder.tvPositionName.setText(contentBean.getPositionName());
        // String.valueOf hands setText a CharSequence whatever type the getter returns; an int
        // passed directly would go to setText(int) and be looked up as a string resource id.
        holder.tvStockAmount.setText(String.valueOf(contentBean.getStockAmount()));
        holder.tvStockAmountLock.setText(String.valueOf(contentBean.getStockAmountLock()));
        holder.tvStockDefectiveAmount.setText(String.valueOf(contentBean.getDefectiveAmount()));
        holder.tvStockDefectiveAmountLock.setText(String.valueOf(contentBean.getDefectiveAmountLock()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_part_warehouse, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_stock_amount)
        TextView tvStockAmount;
        @BindView(R.id.tv_stock_defective_amount)
        TextView tvStockDefectiveAmount;
        @BindView(R.id.tv_stock_amount_lock)
        TextView tvStockAmountLock;
        @BindView(R.id.tv_stock_defective_amount_lock)
        TextView tvStockDefectiveAmountLock;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view through
            // KufangCheckPartWarehouseAdapter$ViewHolder_ViewBinding; this must happen before
            // onBindViewHolder writes to them.
            ButterKnife.bind(this, view);
        }
    }
}
