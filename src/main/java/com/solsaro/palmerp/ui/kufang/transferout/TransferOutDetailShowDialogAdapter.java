/*
 * Read-only adapter showing the position name and stored amount for each WarehousePositionStoreVO
 * entry. It keeps the caller's list reference, so the caller adds rows by appending to that list
 * and calling notifyDataSetChanged. It has no click handling, and the listener is stored but never
 * invoked here.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.vo.WarehousePositionStoreVO;

import java.util.List;

public class TransferOutDetailShowDialogAdapter extends RecyclerView.Adapter<TransferOutDetailShowDialogAdapter.ViewHolder> {

    /**
     * Stored only; nothing in this adapter calls it.
     */
    OnItemClickListener kufangCheckCallBack;
    private Context context;
    private List<WarehousePositionStoreVO.ContentBean> list;

    public TransferOutDetailShowDialogAdapter(Context context, List<WarehousePositionStoreVO.ContentBean> mList, OnItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = mList;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        WarehousePositionStoreVO.ContentBean contentBean = list.get(position);
        holder.tvWarehouse.setText(contentBean.getPositionName());
        // Shows the full amount as it comes, with no locked quantity subtracted.
        holder.tvAmount.setText(String.valueOf(contentBean.getAmount()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent so layout params resolve, but without attaching, since
        // RecyclerView adds the row itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_transfer_out_detail_show_dialog, viewGroup, false);
        return new ViewHolder(rootView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
