/*
 * Lists settlement entries in a RecyclerView, each row pairing a settlement type with its amount.
 * addList replaces the held entries and redraws. onCreateViewHolder inflates item_buy_form_bottom,
 * and onBindViewHolder puts the type and the amount, formatted by DisplayUtils.formatTwoDecimals,
 * into the row's two TextViews.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.SaleFormBean;

import java.util.ArrayList;
import java.util.List;

public class SaleFormBottomAdapter extends RecyclerView.Adapter<SaleFormBottomAdapter.ViewHolder> {

    private List<SaleFormBean.ContentBean.SettleListBean> listBeans = new ArrayList<>();
    private Context context;

    public SaleFormBottomAdapter(Context context){
        this.context = context;
    }

    /**
     * A null list leaves the current entries on screen. An empty list clears them.
     */
    public void addList(List<SaleFormBean.ContentBean.SettleListBean> list){
        if (list != null){
            listBeans.clear();
            listBeans.addAll(list);
            notifyDataSetChanged();
        }
    }
    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView passes positions below getItemCount, so this get stays inside listBeans.
        SaleFormBean.ContentBean.SettleListBean bean = listBeans.get(position);
        holder.tvLeftName.setText(bean.getSettlementType());
        holder.tvItem1.setText(DisplayUtils.formatTwoDecimals(bean.getSettlementMoney()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_buy_form_bottom,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_left_name)
        TextView tvLeftName;
        @BindView(R.id.tv_item_1)
        TextView tvItem1;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills tvLeftName and tvItem1 here, before the holder is ever bound.
            ButterKnife.bind(this, view);
        }
    }
}
