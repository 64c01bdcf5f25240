/*
 * The one-to-one chat with one IM user. The caller passes the peer's IM id as "identify", the
 * conversation type as "type" and, from the supplier contact list, the supplier's name as
 * "phoneNum". onCreate opens the SDK conversation, shows its latest messages oldest first through
 * ChatAdapter, marks them read and fills in the title and both avatars from the users' profiles.
 * New messages of this conversation arrive through MessageEvent; text typed into the box is sent
 * as a text message and shown at once.
 */
package com.solsaro.palmerp.ui.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.chat.adapter.ChatAdapter;
import com.solsaro.palmerp.ui.chat.event.MessageEvent;
import com.solsaro.palmerp.ui.chat.model.Message;
import com.solsaro.palmerp.ui.chat.model.MessageFactory;
import com.solsaro.palmerp.ui.chat.model.TextMessage;
import com.solsaro.palmerp.util.SharedPrefsUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MyChatActivity extends BaseActivity implements Observer {

    /**
     * How many of the latest messages are shown when the chat opens.
     */
    private static final int LAST_MESSAGE_NUM = 20;

    private TextView titleNameText;
    private TextView titleNameVtText;
    private ListView listView;
    private EditText input;
    private TextView btnSend;

    private String identify;
    private TIMConversationType type;
    private TIMConversation conversation;
    private ChatAdapter adapter;
    /**
     * The messages shown, oldest first; the adapter holds this same list.
     */
    private List<Message> messageList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_chat);
        initBackBtn();
        titleNameText = findViewById(R.id.titleNameText);
        titleNameVtText = findViewById(R.id.titleNameVtText);
        listView = findViewById(R.id.list);
        input = findViewById(R.id.input);
        btnSend = findViewById(R.id.btn_send);

        identify = getIntent().getStringExtra("identify");
        type = (TIMConversationType) getIntent().getSerializableExtra("type");
        if (type == null) {
            type = TIMConversationType.C2C;
        }
        titleNameText.setText(identify);
        // The supplier's name, when the chat was opened from a supplier's contact list.
        String phoneNum = getIntent().getStringExtra("phoneNum");
        if (!TextUtils.isEmpty(phoneNum)) {
            titleNameVtText.setText(phoneNum);
        }

        adapter = new ChatAdapter(this, R.layout.item_message, messageList);
        listView.setAdapter(adapter);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendText();
            }
        });

        // Null when no one is logged in to IM; the callers only open the chat after login.
        conversation = TIMManager.getInstance().getConversation(type, identify);
        if (conversation == null) {
            showToast("聊天未登录");
            finish();
            return;
        }
        getMessage();
        getProfile();
        MessageEvent.getInstance().addObserver(this);
    }

    /**
     * Loads the latest messages (the SDK gives them newest first) and marks the conversation read.
     */
    private void getMessage() {
        new TIMConversationExt(conversation).getMessage(LAST_MESSAGE_NUM, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                for (int i = timMessages.size() - 1; i >= 0; i--) {
                    Message message = MessageFactory.getMessage(timMessages.get(i));
                    if (message != null) {
                        messageList.add(message);
                    }
                }
                adapter.notifyDataSetChanged();
                listView.setSelection(adapter.getCount() - 1);
                new TIMConversationExt(conversation).setReadMessage(null, null);
            }
        });
    }

    /**
     * The peer's nickname becomes the title and the avatars come from both users' profiles; the
     * peer's is cached as "nickname,faceUrl" the way the conversation list does.
     */
    private void getProfile() {
        final String self = TIMManager.getInstance().getLoginUser();
        List<String> userlist = new ArrayList<>();
        userlist.add(identify);
        userlist.add(self);
        TIMFriendshipManager.getInstance().getUsersProfile(userlist, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(List<TIMUserProfile> res) {
                for (TIMUserProfile user : res) {
                    if (TextUtils.equals(user.getIdentifier(), identify)) {
                        SharedPrefsUtil.putPref(MyChatActivity.this, user.getIdentifier(), user.getNickName() + "," + user.getFaceUrl());
                        if (!TextUtils.isEmpty(user.getNickName())) {
                            titleNameText.setText(user.getNickName());
                        }
                        adapter.addleftAvatar(user.getFaceUrl());
                    }
                    if (TextUtils.equals(user.getIdentifier(), self)) {
                        adapter.addrightAvatar(user.getFaceUrl());
                    }
                }
            }
        });
    }

    /**
     * Sends the typed text; the message shows at once and the box is cleared. An empty box sends
     * nothing.
     */
    private void sendText() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        final TextMessage message = new TextMessage(text);
        conversation.sendMessage(message.getMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                messageList.remove(message);
                adapter.notifyDataSetChanged();
                showToast("发送失败");
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                adapter.notifyDataSetChanged();
            }
        });
        messageList.add(message);
        adapter.notifyDataSetChanged();
        listView.setSelection(adapter.getCount() - 1);
        input.setText("");
    }

    /**
     * A new message of this conversation is added to the list and marked read; messages of other
     * conversations are left to the lists.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof MessageEvent && data instanceof TIMMessage) {
            TIMMessage msg = (TIMMessage) data;
            TIMConversation msgConversation = msg.getConversation();
            if (msgConversation == null || msgConversation.getType() != type || !TextUtils.equals(msgConversation.getPeer(), identify)) {
                return;
            }
            Message message = MessageFactory.getMessage(msg);
            if (message == null) {
                return;
            }
            messageList.add(message);
            adapter.notifyDataSetChanged();
            listView.setSelection(adapter.getCount() - 1);
            new TIMConversationExt(conversation).setReadMessage(null, null);
        }
    }

    @Override
    protected void onDestroy() {
        MessageEvent.getInstance().deleteObserver(this);
        super.onDestroy();
    }
}
