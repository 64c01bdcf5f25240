/*
 * Lists a supplier's contacts in a RecyclerView, one row per OrderLinkManBean, with name and
 * mobile, an online marker, and phone and chat buttons. Button taps go to the OnItemClick set
 * through setOnItemClick, which must be set before any button is tapped. A null list gives zero
 * rows.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.OrderLinkManBean;

import java.util.List;

public class SupplierLinkManDialogAdapter extends RecyclerView.Adapter<SupplierLinkManDialogAdapter.ViewHolder> {

    private Context context;
    private List<OrderLinkManBean> linkManBeans;
    private OnItemClick onItemClick;

    public SupplierLinkManDialogAdapter(Context context, List<OrderLinkManBean> linkManBeans) {
        this.context = context;
        this.linkManBeans = linkManBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_supplier_link_man, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final OrderLinkManBean orderLinkManBean = linkManBeans.get(position);
        // Name and mobile are joined by a single space.
        holder.tvSupplierName.setText(orderLinkManBean.getUser_name() + " " + orderLinkManBean.getUser_mobile());
        // Any status other than exactly "Offline" marks the icon as selected; the status must not
        // be null, since equals is called on it.
        if (orderLinkManBean.getTim_online_status().equals("Offline")) {
            holder.ivOnline.setSelected(false);
        } else {
            holder.ivOnline.setSelected(true);
        }

        holder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final local binds the handler to the bean shown at bind time, so a tap sends
                // that bean's mobile.
                onItemClick.callPhone(orderLinkManBean.getUser_mobile());
            }
        });

        holder.ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.chat(orderLinkManBean.getTim_id(), orderLinkManBean.getUser_mobile());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (null != linkManBeans) {
            return linkManBeans.size();
        } else {
            return 0;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_online)
        ImageView ivOnline;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @BindView(R.id.iv_chat)
        ImageView ivChat;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

    public interface OnItemClick {
        void callPhone(String mobile);

        void chat(String tim_id, String mobile);
    }

    /**
     * Replaces any earlier listener; the row handlers read this field when tapped, so setting it
     * after binding still takes effect.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
