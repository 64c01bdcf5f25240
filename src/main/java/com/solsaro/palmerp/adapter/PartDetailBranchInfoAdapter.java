/*
 * Shows one row per PartDetailMechantVO.ContentBean, with merchant name, brand name and stock
 * amount. RecyclerView calls onCreateViewHolder to inflate a row, and the holder then finds its
 * views through ButterKnife. It then calls onBindViewHolder to fill that row for a position. The
 * row count and the row contents both come from the list passed to the constructor.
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
import com.solsaro.palmerp.vo.PartDetailMechantVO;

import java.util.List;

public class PartDetailBranchInfoAdapter extends RecyclerView.Adapter<PartDetailBranchInfoAdapter.MyViewHolder> {

    private Context context;
    private List<PartDetailMechantVO.ContentBean> content;

    public PartDetailBranchInfoAdapter(Context context, List<PartDetailMechantVO.ContentBean> content) {
        this.context = context;
        // The caller's list is kept by reference, so later changes to it appear only after the
        // adapter is notified.
        this.content = content;
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PartDetailMechantVO.ContentBean bean = content.get(position);
        holder.tvMerchantName.setText(bean.getMerchantName());
        holder.tvBrandName.setText(bean.getBrandName());
        // String.valueOf turns the amount into text, because an int passed directly to setText
        // would be read as a string resource id.
        holder.tvNum.setText(String.valueOf(bean.getStockAmount()));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_detail_branch_info, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_merchant_name)
        TextView tvMerchantName;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
