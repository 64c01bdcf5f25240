/*
 * Binds a caller-owned list of customer beans into rows. Taps are reported by adapter position
 * through the shared OnItemClickListener, so the listener looks the customer up in its own list.
 * The listener is called without a null check and must be supplied.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.vo.ClientListBean;

import java.util.List;

/**
 * Customers to choose from: company name, contact and phone. A tap reports the position.
 */
public class ClientListAdapter extends RecyclerView.Adapter<ClientListAdapter.ViewHolder> {

    private Context context;
    private List<ClientListBean.ContentBean> data;
    private OnItemClickListener onItemClickListener;

    public ClientListAdapter(Context context, List<ClientListBean.ContentBean> data, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.data = data;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, since its size is read without a
        // check.
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ClientListBean.ContentBean bean = data.get(position);
        holder.tvName.setText(bean.getAssCompanyName());
        // A null contact or phone becomes empty text. For example, a null contact with phone "123"
        // shows as "  123".
        holder.tvContractor.setText((bean.getContractor() == null ? "" : bean.getContractor())
                + "  " + (bean.getHandphone() == null ? "" : bean.getHandphone()));
        // The position is captured at bind, so the listener receives the index this row had when
        // it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onitemclick(position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvContractor;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvContractor = view.findViewById(R.id.tv_contractor);
        }
    }
}
