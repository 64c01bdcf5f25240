/*
 * Lists supplier users by name in a RecyclerView and reports taps by row index. The list given to
 * the constructor is kept as is, not copied, so the caller's later edits appear after a notify
 * call. A null list gives zero rows. Tapping a row's container calls the callback's onitemclick
 * with that row's index.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.vo.OrderCreateUserBean;

import java.util.List;

public class OrderCreateUserAdapter extends RecyclerView.Adapter<OrderCreateUserAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller and may be null; getItemCount handles null by returning 0.
     */
    private List<OrderCreateUserBean.DataBean.OrderCreatUserBean> list;
    private OnItemClickListener kufangCheckCallBack;

    public OrderCreateUserAdapter(Context context, List<OrderCreateUserBean.DataBean.OrderCreatUserBean> supplierSearchBeans, OnItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = supplierSearchBeans;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull OrderCreateUserAdapter.ViewHolder holder, final int position) {
        // Reads the row from the shared list, so it must still hold an element at this index when
        // the row is bound.
        holder.tvWareHouseName.setText(list.get(position).getSupplier_user_name());
        holder.llHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the index captured at bind time, which points into the same list the
                // caller passed in.
                kufangCheckCallBack.onitemclick(position);
            }
        });
    }

    @NonNull
    @Override
    public OrderCreateUserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflating against the parent without attaching keeps the root layout params from the XML.
        View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Static, so holders keep no reference to the adapter; ButterKnife.bind fills both fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.ll_house_name)
        LinearLayout llHouseName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
