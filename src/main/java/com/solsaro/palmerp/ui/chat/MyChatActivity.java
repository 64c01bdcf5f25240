package com.solsaro.palmerp.ui.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.chat.adapter.ChatAdapter;
import com.solsaro.palmerp.ui.chat.event.MainChatReadEvent;
import com.solsaro.palmerp.ui.chat.event.MessageEvent;
import com.solsaro.palmerp.ui.chat.model.Message;
import com.solsaro.palmerp.ui.chat.model.MessageFactory;
import com.solsaro.palmerp.ui.chat.model.TextMessage;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * One-to-one chat with the user in the "identify" extra (a conversation of the "type" extra).
 * The title shows "phoneNum" when given, else the identify. The last messages are loaded on
 * opening, new ones arrive through MessageEvent, and text typed below is sent to the peer.
 */
public class MyChatActivity extends BaseActivity implements Observer {

    private static final int PAGE = 20;

    private String identify;
    private TIMConversation conversation;
    private final List<Message> messageList = new ArrayList<>();
    private ChatAdapter adapter;
    private ListView listView;
    private EditText input;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_chat);
        initBackBtn();
        identify = getIntent().getStringExtra("identify");
        TIMConversationType type = (TIMConversationType) getIntent().getSerializableExtra("type");
        if (type == null) {
            type = TIMConversationType.C2C;
        }
        String phoneNum = getIntent().getStringExtra("phoneNum");
        ((TextView) findViewById(R.id.titleNameText)).setText(TextUtils.isEmpty(phoneNum) ? identify : phoneNum);

        listView = findViewById(R.id.list);
        input = findViewById(R.id.input);
        adapter = new ChatAdapter(this, R.layout.item_chat_message, messageList);
        listView.setAdapter(adapter);
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });

        conversation = TIMManager.getInstance().getConversation(type, identify);
        MessageEvent.getInstance().addObserver(this);
        loadMessages();
    }

    private void loadMessages() {
        conversation.getMessage(PAGE, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                showToast("消息加载失败", false);
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                // The messages come newest first; the list shows them oldest first.
                messageList.clear();
                for (int i = timMessages.size() - 1; i >= 0; i--) {
                    Message message = MessageFactory.getMessage(timMessages.get(i));
                    if (message != null) {
                        messageList.add(message);
                    }
                }
                adapter.notifyDataSetChanged();
                listView.setSelection(adapter.getCount() - 1);
                readAll();
            }
        });
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final TextMessage message = new TextMessage(text);
        conversation.sendMessage(message.getMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                showToast("发送失败", false);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                input.setText("");
                messageList.add(message);
                adapter.notifyDataSetChanged();
                listView.setSelection(adapter.getCount() - 1);
            }
        });
    }

    private void readAll() {
        conversation.setReadMessage(null, null);
        BusProvider.getBus().post(new MainChatReadEvent());
    }

    /**
     * Adds a new message from this conversation's peer.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof MessageEvent && arg instanceof TIMMessage) {
            final TIMMessage timMessage = (TIMMessage) arg;
            if (timMessage.getConversation() == null
                    || !TextUtils.equals(timMessage.getConversation().getPeer(), identify)) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Message message = MessageFactory.getMessage(timMessage);
                    if (message != null) {
                        messageList.add(message);
                        adapter.notifyDataSetChanged();
                        listView.setSelection(adapter.getCount() - 1);
                        readAll();
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        MessageEvent.getInstance().deleteObserver(this);
        super.onDestroy();
    }
}
