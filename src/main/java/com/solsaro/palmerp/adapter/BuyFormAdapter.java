/*
 * Lists purchase summary rows in a RecyclerView, each with a header label and three numbers: buy,
 * buy-return and all counts. addListBuy replaces the rows and refreshList appends to them. Both
 * ignore a null list and rebind every row afterwards. onBindViewHolder picks the number format
 * from the row's header text.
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

public class BuyFormAdapter extends RecyclerView.Adapter<BuyFormAdapter.ViewHolder> {
    /**
     * Both update methods change this list in place; the adapter never hands it out.
     */
    private List<BuyFormBean.ContentBean.BuyListBean> contentBeansBuy = new ArrayList<>();
    private Context context;

    public BuyFormAdapter(Context context) {
        this.context = context;
    }

    public void addListBuy(List<BuyFormBean.ContentBean.BuyListBean> list) {
        if (list != null) {
            contentBeansBuy.clear();
            contentBeansBuy.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return contentBeansBuy.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BuyFormBean.ContentBean.BuyListBean contentBean = contentBeansBuy.get(position);
        holder.tvLeftName.setText(contentBean.getHeaderContent());
        // Rows headed by the two listed labels hold counts, and the (int) cast drops any fraction,
        // so 12.0 shows as 12 and 3.9 as 3. Every other row goes through
        // DisplayUtils.formatTwoDecimals.
        if(contentBean.getHeaderContent().equals("业务单数")|| contentBean.getHeaderContent().equals("配件数量")){
            holder.tvItem1.setText(String.valueOf((int) contentBean.getBuyCount()));
            holder.tvItem2.setText(String.valueOf((int) contentBean.getBuyReturnCount()));
            holder.tvItem3.setText(String.valueOf((int) contentBean.getAllCount()));

        }else {
            holder.tvItem1.setText(DisplayUtils.formatTwoDecimals(contentBean.getBuyCount()));
            holder.tvItem2.setText(DisplayUtils.formatTwoDecimals(contentBean.getBuyReturnCount()));
            holder.tvItem3.setText(DisplayUtils.formatTwoDecimals(contentBean.getAllCount()));

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's. attachToRoot is false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_buy_form, parent, false);
        return new ViewHolder(view);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_left_name)
        TextView tvLeftName;
        @BindView(R.id.tv_item_1)
        TextView tvItem1;
        @BindView(R.id.tv_item_2)
        TextView tvItem2;
        @BindView(R.id.tv_item_3)
        TextView tvItem3;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Unlike addListBuy, this keeps the existing rows and adds the new ones after them, so passing
     * the same list twice shows each entry twice.
     */
    public void refreshList(List<BuyFormBean.ContentBean.BuyListBean> list) {
        if (list != null) {
            contentBeansBuy.addAll(list);
            notifyDataSetChanged();
        }
    }
}
