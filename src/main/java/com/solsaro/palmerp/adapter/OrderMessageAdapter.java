/*
 * Lists order messages, one row per message, showing its title, send time and description. The
 * caller's list is shown as given, and no method here changes it.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.OrderMsgDetailsListBean;

import java.util.List;

public class OrderMessageAdapter extends RecyclerView.Adapter<OrderMessageAdapter.ViewHolder> {
    /**
     * The caller's list is stored by reference, so changes made through it show only after the
     * caller notifies the adapter.
     */
    private List<OrderMsgDetailsListBean.DataBeanX.MessageListBean> listMessage;
    private Context context;

    public OrderMessageAdapter(Context context, List<OrderMsgDetailsListBean.DataBeanX.MessageListBean> listMessage) {
        this.context = context;
        this.listMessage = listMessage;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_name)
        TextView tvMsgName;
        @BindView(R.id.rel_name)
        RelativeLayout relName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.lly_parent)
        LinearLayout llyParent;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the view shows no rows instead of failing.
        return listMessage != null ? listMessage.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
            OrderMsgDetailsListBean.DataBeanX.MessageListBean bean = listMessage.get(position);
            // Each bean must return a non-null data object and a non-null send time; the title
            // comes from that nested data object.
            holder.tvMsgName.setText(bean.getData().getTitle());
            // Every "-" in the send time becomes ".", e.g. "1-2-3" is shown as "1.2.3".
            String replace = bean.getSendTime().replace("-", ".");
            holder.tvTime.setText(replace);
            holder.tvContent.setText(bean.getDesc());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row RecyclerView layout params
        // without attaching it here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_message_activity, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
}
