package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.chat.model.Conversation;
import com.solsaro.palmerp.ui.chat.util.BusinessType;
import com.solsaro.palmerp.ui.chat.util.BusinessTypeUtil;
import com.solsaro.palmerp.ui.chat.util.TimeUtil;
import com.solsaro.palmerp.util.SharedPrefsUtil;

import java.util.List;

public class OrderMessageMainAdapter extends BaseAdapter {

    private List<Conversation> conversationList;
    private Context context;

    public OrderMessageMainAdapter(List<Conversation> conversationList, Context context) {
        this.conversationList = conversationList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return conversationList.size();
    }

    @Override
    public Object getItem(int position) {
        return conversationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_message, parent, false);
        }

        // The holder is stored on the view's tag, so recycled rows skip the findViewById lookups.
        // Only four of the holder's fields are ever filled.
        OrderMessageMainAdapter.ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new OrderMessageMainAdapter.ViewHolder();
            holder.name = ((TextView) convertView.findViewById(R.id.tv_msg_name));
            holder.message = ((TextView) convertView.findViewById(R.id.tv_content));
            holder.time = ((TextView) convertView.findViewById(R.id.tv_time));
            holder.iv_tips = ((ImageView) convertView.findViewById(R.id.iv_tips));
            convertView.setTag(holder);
        }
        // 获取与此用户/群组的会话
        Conversation conversation = conversationList.get(position);
        String username = conversation.getName();

        // Names found in the business type map get their title and a dash-to-dot send time. All
        // other names are treated as person or group chats.
        BusinessType businessType = BusinessTypeUtil.businessTypeMap.get(username);

        if (conversation.getUnreadNum() > 0) {
            holder.iv_tips.setVisibility(View.VISIBLE);
        } else {
            holder.iv_tips.setVisibility(View.GONE);
        }

        if (businessType != null) {
            holder.name.setText(businessType.getTitle());
            holder.message.setText(conversation.getTheLastMessage());
            holder.time.setText(conversation.getSendTime().replace("-", "."));
        } else {
            //相关业务消息名称
            if (!TextUtils.isEmpty(conversation.getAvatarHead()) && !TextUtils.isEmpty(conversation.getNickName())) {
                holder.name.setText(conversation.getNickName());
            } else {
                String nickName = (String) SharedPrefsUtil.getPref(context, username, "");
                if (!TextUtils.isEmpty(nickName)) {
                    // The stored value is expected to hold a comma, with the name before the first
                    // one, e.g. "Li,abc" gives "Li". A non-empty value with no comma makes indexOf
                    // return -1, and substring throws.
                    String to = nickName.substring(0, nickName.indexOf(","));
                    // Strings are immutable and the result is dropped, so this line has no effect.
                    nickName.replace(to + ",", "");
                    if (!TextUtils.isEmpty(to)) {
                        holder.name.setText(to);
                    } else {
                        holder.name.setText(conversation.getName());
                    }

                } else {
                    holder.name.setText(conversation.getName());
                }
            }

            //设置最后一条消息内容
            if (!TextUtils.isEmpty(conversation.getLastMessageSummary())) {
                holder.message.setText(conversation.getLastMessageSummary());
            }

            holder.time.setText(TimeUtil.getTimeStr(conversation.getLastMessageTime()));
        }


        return convertView;
    }

    /**
     * The new list replaces the old one by reference. A null list makes getCount throw on the next
     * layout.
     */
    public void refreshData(List<Conversation> conversationList) {
        this.conversationList = conversationList;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        public TextView name;
        public TextView unreadLabel;
        public TextView message;
        public TextView time;
        public TextView avatar;
        public View msgState;
        public RelativeLayout list_item_layout;
        public BusinessType businessType;
        private ImageView iv_tips;

    }
}
