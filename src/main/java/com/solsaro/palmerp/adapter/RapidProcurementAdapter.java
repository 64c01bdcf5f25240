/*
 * Shows function entries as image buttons in a RecyclerView. refreshList copies new entries in and
 * asks for a full rebind, and onCreateViewHolder inflates item_sale_manager for each row.
 * onBindViewHolder picks the row's image from the entry's function code and sends taps to the
 * OnItemClick listener given through setOnItemClick.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.MainUserModelVO;

import java.util.ArrayList;
import java.util.List;

public class RapidProcurementAdapter extends RecyclerView.Adapter<RapidProcurementAdapter.ViewHolder> {

    private Context context;

    /**
     * The adapter owns this list and it starts empty, so getItemCount returns 0 until the first
     * refreshList with a non-null list.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> list = new ArrayList<>();

    private OnItemClick onItemClick;

    public RapidProcurementAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final MainUserModelVO.ContentBean.FunctionListBeanX functionListBean = list.get(i);
        String functionCode = functionListBean.getFunctionCode();
        // Only code 300102 sets a drawable; any other code keeps whatever image the inflated
        // layout or an earlier bind of this recycled row left. A null code throws
        // NullPointerException, because a switch on a String calls its hashCode.
        switch (functionCode) {
            case "300102":
                // 快速采购
                viewHolder.ivSaleManager.setImageDrawable(context.getResources().getDrawable(R.drawable.button_kuaijiecaigou));
                break;
        }

        viewHolder.ivSaleManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so setOnItemClick must have been
                // called before any row can be tapped.
                onItemClick.onItemClick(functionListBean);
            }
        });

    }

    @Override
    public RapidProcurementAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The parent is passed so the item root's layout params resolve, and attachToRoot is false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_manager, viewGroup, false);
        return new ViewHolder(view);
    }

    public void refreshList(List<MainUserModelVO.ContentBean.FunctionListBeanX> list) {
        // A null argument is ignored and the current rows stay. Otherwise the entries are copied
        // in, so later changes to the caller's list do not reach the adapter until refreshList is
        // called again.
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {

        void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX bean);


    }

    /**
     * ButterKnife fills ivSaleManager while the constructor runs, through
     * RapidProcurementAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sale_manager)
        ImageView ivSaleManager;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
