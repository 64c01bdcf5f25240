/*
 * Shows a list of messages, each row with its text, time, title and an unread marker. When a route
 * model exists for the message's business type, the row also gets an icon and a click action. The
 * int passed at construction chooses which static route map is searched by business type:
 * MessageRoutesBase or InventoryMessageRoutes. Any other value yields no model, so the rows stay
 * unclickable. A click marks the message read and redraws the list. It then notifies the
 * constructor callback first and the OnItemClick listener second, so the listener must be set
 * through setOnItemClick beforehand.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.constant.InventoryMessageRoutes;
import com.solsaro.palmerp.constant.MessageRoutesBase;
import com.solsaro.palmerp.model.MessageModel;
import com.solsaro.palmerp.vo.MessageListVO;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied; refreshData swaps in a different list.
     */
    List<MessageListVO.ContentBean> data;
    private Context context;
    private OnItemClickListener kufangCheckCallBack;
    /**
     * 0 selects the MessageRoutesBase map and 1 selects the InventoryMessageRoutes map; any other
     * value gives no route model.
     */
    private int xiajiaType;
    OnItemClick onItemClick;

    public MessageListAdapter(int type,Context context, List<MessageListVO.ContentBean> data, OnItemClickListener callBack) {
        xiajiaType = type;
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = callBack;

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MessageListVO.ContentBean contentBean = data.get(position);

        holder.tvMessageData.setText(contentBean.getMessageContent());
        holder.tvMessageDate.setText(contentBean.getCreateTime());

        // Read messages hide the unread marker. It is set both ways because the holder may be
        // reused from a row in the other state.
        if (contentBean.isIsRead()) {
            holder.ivTip.setVisibility(View.GONE);
        } else {
            holder.ivTip.setVisibility(View.VISIBLE);
        }
        final MessageModel messageModel;
        // The business type is the key into the chosen map; a key missing from the map also gives
        // null.
        if(xiajiaType==0){
            messageModel= MessageRoutesBase.messageModels.get(contentBean.getBusinessType());
        }else if(xiajiaType==1){
            messageModel= InventoryMessageRoutes.messageModels.get(contentBean.getBusinessType());
        }else {
            messageModel=null;
        }

        // Stores the adapter position on the row view as its tag.
        holder.rlRootView.setTag(position);
        holder.tvMessageTitle.setText(contentBean.getBusinessTypeName());

        if (messageModel != null) {
            holder.ivMessage.setImageResource(messageModel.getImage());
            holder.rlRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The read flag is set on the shared bean, so the redraw triggered next hides
                    // the marker for this row.
                    contentBean.setIsRead(true);
                    notifyDataSetChanged();
                    // Both callbacks receive the position captured when the row was bound.
                    kufangCheckCallBack.onitemclick(position);
                    onItemClick.onItemClick(messageModel,position);
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Replaces the list reference outright and redraws every row; the list is not copied.
     */
    public void refreshData(List<MessageListVO.ContentBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick=onItemClick;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_message)
        ImageView ivMessage;
        @BindView(R.id.iv_tip)
        ImageView ivTip;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_message_date)
        TextView tvMessageDate;
        @BindView(R.id.tv_message_data)
        TextView tvMessageData;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClick{
        void onItemClick(MessageModel messageModel,int position);
    }
}
