package com.solsaro.palmerp.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.ui.chat.event.MainChatReadEvent;
import com.solsaro.palmerp.ui.chat.model.Conversation;
import com.solsaro.palmerp.ui.chat.model.CustomExtVO;
import com.solsaro.palmerp.ui.chat.model.CustomMessage;
import com.solsaro.palmerp.ui.chat.model.Message;
import com.solsaro.palmerp.ui.chat.model.NomalConversation;
import com.solsaro.palmerp.ui.chat.util.BusinessType;
import com.solsaro.palmerp.ui.chat.util.BusinessTypeUtil;
import com.solsaro.palmerp.ui.chat.util.TimeUtil;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.ImageUtils;
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Adapter for the conversation list. Each row is a swipe-to-delete item that shows a name, an
 * avatar, the last message, the time, an unread badge and an optional online-status dot.
 */
public class ConversationChatListAdapter extends BaseAdapter {

    private List<Conversation> conversationList;
    private LayoutInflater inflater;
    private Context context;
    private View.OnClickListener onClickListener;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public ConversationChatListAdapter(Context context, int resource, List<Conversation> conversationList, View.OnClickListener onClickListener) {
        this.conversationList = conversationList;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    /**
     * Removes the row from the same list object held by getDatas, so callers that hold that list
     * see the removal too.
     */
    public void deleteItem(int position) {
        conversationList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return conversationList.size();
    }

    public List<Conversation> getDatas() {
        return conversationList;
    }

    @Override
    public Conversation getItem(int position) {
        return conversationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    String getStrng(Context context, int res) {
        return context.getResources().getString(res);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_chat_im_history, parent, false);
        }
        // The holder is built only when the row has no tag yet. Recycled rows reuse the views they
        // already looked up.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.unreadLabel = convertView.findViewById(R.id.unread_msg_number);
            holder.message = convertView.findViewById(R.id.message);
            holder.time = convertView.findViewById(R.id.time);
            holder.avatar = convertView.findViewById(R.id.avatar);
            holder.list_item_layout = convertView.findViewById(R.id.list_item_layout);
            holder.btnDelete = convertView.findViewById(R.id.btnDelete);
            holder.rootView = convertView.findViewById(R.id.rootView);
            holder.iv_user_status = convertView.findViewById(R.id.iv_user_status);
            convertView.setTag(holder);
        }
        // A recycled row may have been left swiped open, so close its menu before binding new
        // data.
        holder.rootView.smoothClose();
        Conversation conversation = conversationList.get(position);
        String targetName = conversation.getName();

        // The dot appears only when a status is given. Exactly "Offline" picks the offline icon,
        // and any other non-empty value picks the online icon.
        if (!TextUtils.isEmpty(conversation.getUserStatus())) {
            holder.iv_user_status.setVisibility(View.VISIBLE);
            if (TextUtils.equals("Offline", conversation.getUserStatus())) {
                holder.iv_user_status.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dian_lx));
            } else {
                holder.iv_user_status.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dian_zx));
            }
        } else {
            holder.iv_user_status.setVisibility(View.GONE);
        }
        // Names listed in the business-type map get a fixed avatar and title instead of the user's
        // nickname and photo.
        BusinessType businessType = BusinessTypeUtil.businessTypeMap.get(targetName);
        if (businessType != null) {
            holder.avatar.setImageResource(BusinessTypeUtil.businessAvatar.get(businessType));
            holder.name.setText(businessType.getTitle());
            holder.message.setText(conversation.getLastMessageSummary());
            if (conversation instanceof NomalConversation) {
                Message msg = ((NomalConversation) conversation).getLastMessage();
                if (msg instanceof CustomMessage) {
                    // For a custom last message, its desc with every double quote removed replaces
                    // the summary set above.
                    holder.message.setText(((CustomMessage) msg).getDesc().replaceAll("\"", ""));
                }
            }
        } else {
            if (!TextUtils.isEmpty(conversation.getNickName())) {
                holder.name.setText(conversation.getNickName());
            } else {
                holder.name.setText(conversation.getName());
            }
            ImageUtils.loadImage(context, conversation.getAvatarHead(), holder.avatar);
            if (!TextUtils.isEmpty(conversation.getLastMessageSummary())) {
                holder.message.setText(conversation.getLastMessageSummary());
            } else if (conversation instanceof NomalConversation) {
                Message msg = ((NomalConversation) conversation).getLastMessage();
                if (msg instanceof CustomMessage) {
                    CustomMessage customMessage = (CustomMessage) msg;
                    if (!TextUtils.isEmpty(customMessage.getExt())) {
                        String ext = customMessage.getExt();
                        // The braces are added only when the text has neither a leading "{" nor a
                        // trailing "}". For example, "a":"b" becomes {"a":"b"}, while text that
                        // has only one brace is passed through unchanged.
                        if (!customMessage.getExt().startsWith("{") && !customMessage.getExt().endsWith("}")) {
                            ext = "{" + ext + "}";
                        }
                        CustomExtVO customExtVO = new Gson().fromJson(ext, CustomExtVO.class);
                        // Only these two tags set a label. Any other tag leaves whatever text the
                        // recycled row already showed.
                        if (TextUtils.equals(customExtVO.getCustMsgTag(), "product")) {
                            holder.message.setText("[商品]");
                        } else if (TextUtils.equals(customExtVO.getCustMsgTag(), "ierp_tremble")) {
                            holder.message.setText("[抖一抖]");
                        }
                    }
                }
            }
        }
        // Counts above 99 are capped, so 150 shows "99+". INVISIBLE rather than GONE keeps the row
        // layout stable.
        if (conversation.getUnreadNum() > 0) {
            if (conversation.getUnreadNum() > 99) {
                holder.unreadLabel.setText("99+");
            } else {
                holder.unreadLabel.setText(String.valueOf(conversation.getUnreadNum()));
            }
            holder.unreadLabel.setVisibility(View.VISIBLE);
        } else {
            holder.unreadLabel.setVisibility(View.INVISIBLE);
        }
        holder.time.setText(TimeUtil.getTimeStr(conversation.getLastMessageTime()));
        // The shared delete listener reads this tag to learn which row was tapped.
        holder.btnDelete.setTag(position);
        holder.btnDelete.setOnClickListener(onClickListener);
        holder.list_item_layout.setTag(holder);
        holder.list_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickThrottle.isClickAllowed()) {
                    return;
                }
                // The holder comes from the clicked view's tag, which is set just before the
                // listener is attached.
                ViewHolder holder = (ViewHolder) view.getTag();
                if (holder.unreadLabel.getVisibility() == View.VISIBLE) {
                    holder.unreadLabel.setText("0");
                    holder.unreadLabel.setVisibility(View.INVISIBLE);
                }
                // The position is captured when the row is bound and is looked up again at click
                // time.
                Conversation conversation = getItem(position);
                String targetName = conversation.getName();
                // The chat opens only when there is a logged-in user. Marking all messages read
                // and posting the event happen either way.
                if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                    Intent intent = new Intent(context, MyChatActivity.class);
                    intent.putExtra("identify", targetName);
                    intent.putExtra("type", TIMConversationType.C2C);
                    context.startActivity(intent);
                }
                ((NomalConversation) conversation).readAllMessage();
                BusProvider.getBus().post(new MainChatReadEvent());
            }
        });
        return convertView;
    }

    /**
     * Replaces the list reference, so later calls to deleteItem and getDatas act on the new list.
     */
    public void refreshData(List<Conversation> conversationList) {
        this.conversationList = conversationList;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        public ImageView avatar;
        public RelativeLayout list_item_layout;
        public TextView name, message, time, unreadLabel;
        public BusinessType businessType;
        public View msgState;
        private Button btnDelete;
        private SwipeMenuLayout rootView;
        public ImageView iv_user_status;
    }
}
