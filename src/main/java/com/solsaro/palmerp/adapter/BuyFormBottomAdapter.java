/*
 * Lists settlement rows in a RecyclerView, each showing a settlement type and its money amount
 * formatted by DisplayUtils.formatTwoDecimals. addListBuy replaces the rows and refreshList
 * appends to them. Both skip a null list and rebind every row.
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
import com.solsaro.palmerp.vo.BuyFormBean;

import java.util.ArrayList;
import java.util.List;

public class BuyFormBottomAdapter extends RecyclerView.Adapter<BuyFormBottomAdapter.ViewHolder> {
    /**
     * Changed in place by both update methods; getItemCount and binding read it directly.
     */
    private List<BuyFormBean.ContentBean.SettleListBean> listBeansBuy = new ArrayList<>();
    private Context context;

    public BuyFormBottomAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list keeps the current rows and triggers no refresh. Otherwise the rows are cleared
     * and replaced in order.
     */
    public void addListBuy(List<BuyFormBean.ContentBean.SettleListBean> list) {
        if (list != null) {
            listBeansBuy.clear();
            listBeansBuy.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return listBeansBuy.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BuyFormBean.ContentBean.SettleListBean settleListBean = listBeansBuy.get(position);
        holder.tvLeftName.setText(settleListBean.getSettlementType());
        holder.tvItem1.setText(DisplayUtils.formatTwoDecimals(settleListBean.getSettlementMoney()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context. attachToRoot is false because RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_buy_form_bottom, parent, false);
        return new ViewHolder(view);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_left_name)
        TextView tvLeftName;
        @BindView(R.id.tv_item_1)
        TextView tvItem1;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends after the existing rows, so calling it twice with the same list shows each entry
     * twice.
     */
    public void refreshList(List<BuyFormBean.ContentBean.SettleListBean> list) {
        if (list != null) {
            listBeansBuy.addAll(list);
            notifyDataSetChanged();
        }
    }
}
