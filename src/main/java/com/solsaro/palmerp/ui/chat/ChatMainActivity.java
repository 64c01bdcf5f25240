/*
 * Shows the user's recent one-to-one IM conversations in a list, with a nickname search box,
 * profile nicknames and avatars, and online status. onCreate binds the views. initUI builds the
 * adapter and registers the activity as an observer. refreshLogin then loads the SDK
 * conversations, drops business, group and robot peers in setMessageList, and requests online
 * states. Asynchronous callbacks for latest messages, profiles and status write into the
 * conversationList field as it stands when they fire, then notify the adapter. The field is
 * reassigned on every reload. refreshLogin needs the adapter, so it must run after initUI.
 */
package com.solsaro.palmerp.ui.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.chat.event.MessageEvent;
import com.solsaro.palmerp.ui.chat.event.RefreshEvent;
import com.solsaro.palmerp.ui.chat.model.Conversation;
import com.solsaro.palmerp.ui.chat.model.MessageFactory;
import com.solsaro.palmerp.ui.chat.model.NomalConversation;
import com.solsaro.palmerp.ui.chat.util.BusinessTransType;
import com.solsaro.palmerp.ui.chat.util.BusinessType;
import com.solsaro.palmerp.ui.chat.util.BusinessTypeUtil;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.util.SharedPrefsUtil;
import com.solsaro.palmerp.vo.IMUserStatusBean;
import com.solsaro.palmerp.vo.IMUserStatusZipBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class ChatMainActivity extends BaseActivity implements Observer {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_message)
    ListView llMessage;//消息列表

    /**
     * A snapshot of the loaded conversations that the search filters. It is only retaken when a text
     * change starts at offset 0.
     */
    private List<Conversation> conversationTran;
    /**
     * The initial LinkedList is replaced by an ArrayList in initUI. That ArrayList is then
     * replaced on every reload.
     */
    private List<Conversation> conversationList = new LinkedList<>();
    private ConversationChatListAdapter adapter;
    private OrderApi orderGoodsApi;

    /**
     * Expects the clicked view's tag to be the Integer row position. It deletes the C2C
     * conversation from the SDK by name and then removes the row.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //删除会话
            int position = (int) v.getTag();
            Conversation packConversation;
            packConversation = adapter.getItem(position);
            TIMManagerExt.getInstance().deleteConversation(TIMConversationType.C2C, packConversation.getName());
            adapter.deleteItem(position);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_main);
        initBackBtn();
        ButterKnife.bind(this);
        initUI();
        // Runs after initUI so that refreshLogin finds a non-null adapter and actually loads.
        refreshLogin();
    }

    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);

        titleNameText.setText("聊天");
        conversationList = new ArrayList<>();
        adapter = new ConversationChatListAdapter(this, 1, conversationList, onClickListener);
        llMessage.setAdapter(adapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing the first character into an empty box gives start 0, so a
                // snapshot is taken. Later keystrokes with start > 0 filter that same snapshot.
                if (!TextUtils.isEmpty(s)) {
                    if (start == 0) {
                        conversationTran = conversationList;
                    }
                    // Leaves the list unchanged if there is nothing to filter.
                    if (conversationTran == null || conversationTran.size() == 0) {
                        return;
                    }
                    List<Conversation> conversationSearchList = new ArrayList<>();
                    for (int i = 0; i < conversationTran.size(); i++) {
                        // Case-sensitive substring match on the nickname.
                        if (conversationTran.get(i).getNickName().contains(s)) {
                            conversationSearchList.add(conversationTran.get(i));
                        }
                    }
                    adapter.refreshData(conversationSearchList);
                } else {
                    // Clearing the box reloads from the SDK rather than restoring the snapshot.
                    refreshLogin();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // update only acts on MessageEvent, so RefreshEvent notifications currently change
        // nothing.
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
    }

    @Override
    public void onDestroy() {
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        conversationList = setMessageList(loadConversationsWithRecentChatIm());//初始化聊天记录
        adapter.refreshData(conversationList);
        // Clearing the box makes the watcher take its empty branch, which calls refreshLogin and
        // so also fetches profiles and online states.
        etSearch.setText("");
    }

    /**
     * 获取最近联系人列表
     */
    private List<Conversation> loadConversationsWithRecentChatIm() {
        List<Conversation> mConversationList = new LinkedList<>();//会话列表
        List<TIMConversation> timConversationList = TIMManagerExt.getInstance().getConversationList();
        List<TIMConversation> listIM = new ArrayList<>();
        for (TIMConversation conversation : timConversationList) {
            // System conversations are never listed.
            if (conversation.getType() == TIMConversationType.System) {
                continue;
            }
            // Only peers with no entry in businessTransMap are kept. For each kept peer, one
            // message is requested asynchronously and merged into the list through updateMessage
            // when it arrives.
            if (TextUtils.isEmpty(BusinessTransType.businessTransMap.get(conversation.getPeer()))) {
                listIM.add(conversation);
                conversation.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess(List<TIMMessage> timMessages) {
                        if (timMessages.size() > 0) {
                            updateMessage(timMessages.get(0));
                        }
                    }
                });
            }
        }
        // The returned list holds only wrappers. The message callbacks update the conversationList
        // field, not this list.
        for (TIMConversation conversation : listIM) {
            mConversationList.add(new NomalConversation(conversation));
        }
        return mConversationList;
    }

    /**
     * 更新消息列表
     */
    public void updateMessage(TIMMessage message) {
        // A null message only redraws the list.
        if (message == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        NomalConversation conversation = new NomalConversation(message.getConversation());
        // Reuses the existing equal conversation, keeping its nickname, avatar and status. It is
        // removed here so that checkIsIm re-adds it at most once.
        for (Iterator<Conversation> iterator = conversationList.iterator(); iterator.hasNext(); ) {
            Conversation conversationTmp = iterator.next();
            if (conversation.equals(conversationTmp)) {
                conversation = (NomalConversation) conversationTmp;
                iterator.remove();
                break;
            }
        }
        conversation.setLastMessage(MessageFactory.getMessage(message));
        checkIsIm(conversation);
    }

    /**
     * 判断是否是IM消息
     */
    public void checkIsIm(NomalConversation conversation) {
        // A businessTransMap peer is not re-added, so it stays removed after updateMessage.
        if (!TextUtils.isEmpty(BusinessTransType.businessTransMap.get(conversation.getName()))) {
            return;
        }

        // 排除业务类型会话、群组和机器人会话
        String userName = conversation.getName();
        BusinessType businessType = BusinessTypeUtil.businessTypeMap.get(userName);
        // Re-adds the conversation only if it is not a business type and its name does not start
        // with "Grp_" or "robot_". The list is sorted by Conversation's natural order even when
        // nothing was added.
        if (businessType == null && !userName.startsWith("Grp_") && !userName.startsWith("robot_")) {
            conversationList.add(conversation);
        }
        Collections.sort(conversationList);
        refresh();
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Guards against calls made before initUI creates the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 开始刷新
     */
    public void refreshLogin() {
        // Does nothing until initUI has created the adapter.
        if (adapter != null) {
            conversationList = setMessageList(loadConversationsWithRecentChatIm());//初始化聊天记录
            adapter.refreshData(conversationList);
            // The guard stops recursion. Clearing the text fires the watcher, which calls
            // refreshLogin again, and on that pass the text is already empty.
            if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                etSearch.setText("");
            }
            refreshUserStatus(conversationList);
        }
    }

    /**
     * 筛选普通聊天会话并获取用户资料
     */
    private List<Conversation> setMessageList(List<Conversation> result) {
        // Builds both the kept conversations and the matching list of user names for the profile
        // request.
        List<Conversation> listIm = new ArrayList<>();
        List<String> userlist = new ArrayList<>();
        for (Conversation conversation : result) {
            String username = conversation.getName();
            HttpLogger.logInfo("username--------------" + username);
            // 排除业务类型会话、群组和机器人会话
            BusinessType businessType = BusinessTypeUtil.businessTypeMap.get(username);
            if (businessType != null) {
                continue;
            }
            if (username.startsWith("Grp_")) {
                continue;
            }
            if (username.startsWith("robot_")) {
                continue;
            }
            listIm.add(conversation);
            userlist.add(username);
        }
        // Profile results are matched against the conversationList field, which by then holds the
        // returned list. Each match caches "nickname,faceUrl" in preferences under the identifier,
        // for example key "u1" with value "Tom,<faceUrl>". Errors are ignored, so names stay as
        // they were.
        TIMFriendshipManager.getInstance().getUsersProfile(userlist, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(List<TIMUserProfile> res) {
                for (TIMUserProfile user : res) {
                    for (int i = 0; i < conversationList.size(); i++) {
                        if (TextUtils.equals(user.getIdentifier(), conversationList.get(i).getName())) {
                            SharedPrefsUtil.putPref(ChatMainActivity.this, user.getIdentifier(), user.getNickName() + "," + user.getFaceUrl());
                            conversationList.get(i).setNickName(user.getNickName());
                            conversationList.get(i).setAvatarHead(user.getFaceUrl());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        // Returns before the profiles arrive; rows are filled in later by the callback.
        return listIm;
    }

    /**
     * 刷新指定用户的资料
     */
    public void refreshChat(String identifier) {
        // Skips business-type identifiers, and only fetches when the identifier is a peer of an
        // existing SDK conversation.
        if (adapter == null) {
            return;
        }
        BusinessType businessType = BusinessTypeUtil.businessTypeMap.get(identifier);
        if (businessType != null) {
            return;
        }
        List<TIMConversation> timConversationList = TIMManagerExt.getInstance().getConversationList();
        for (int i = 0; i < timConversationList.size(); i++) {
            if (timConversationList.get(i).getPeer().equals(identifier)) {
                List<String> userlist = new ArrayList<>();
                userlist.add(identifier);
                TIMFriendshipManager.getInstance().getUsersProfile(userlist, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                    @Override
                    public void onError(int code, String desc) {

                    }

                    @Override
                    public void onSuccess(List<TIMUserProfile> res) {
                        // Updates every row whose identify equals the returned identifier, and
                        // caches the profile the same way setMessageList does.
                        for (TIMUserProfile user : res) {
                            for (int i = 0; i < conversationList.size(); i++) {
                                if (TextUtils.equals(user.getIdentifier(), conversationList.get(i).getName())) {
                                    SharedPrefsUtil.putPref(ChatMainActivity.this, user.getIdentifier(), user.getNickName() + "," + user.getFaceUrl());
                                    conversationList.get(i).setNickName(user.getNickName());
                                    conversationList.get(i).setAvatarHead(user.getFaceUrl());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 刷新用户在线状态
     */
    public void refreshUserStatus(List<Conversation> conversationList) {
        // Sends no request for an empty list.
        if (conversationList.size() == 0) {
            return;
        }
        // Example: ids a and b produce the body [{"To_Account":"a"},{"To_Account":"b"}].
        List<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < conversationList.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("To_Account", conversationList.get(i).getName());
            maps.add(map);
        }
        // The parameter shadows the field, so the callback updates the list that was passed in.
        orderGoodsApi.queryOnlineState(RequestBodies.toJsonBody(maps)).enqueue(new Callback<IMUserStatusBean>() {
            @Override
            public void onResponse(Call<IMUserStatusBean> call, Response<IMUserStatusBean> response) {
                if (response.isSuccessful()) {
                    String responseString = response.body().getResultContent();
                    if (!TextUtils.isEmpty(responseString)) {
                        // resultContent is a compressed string. It is unpacked by
                        // EncodeUtils.decompressFromBase64 and then parsed by Gson.
                        String json = EncodeUtils.decompressFromBase64(responseString);
                        Gson gson = new Gson();
                        IMUserStatusZipBean imUserStatusZipBean = gson.fromJson(json, new TypeToken<IMUserStatusZipBean>() {
                        }.getType());
                        // Gives each row the state of the result with the same To_Account. Rows
                        // with no match keep their previous status.
                        for (int i = 0; i < conversationList.size(); i++) {
                            for (int j = 0; j < imUserStatusZipBean.getQueryResult().size(); j++) {
                                IMUserStatusZipBean.QueryResultBean queryResultBean = imUserStatusZipBean.getQueryResult().get(j);
                                if (TextUtils.equals(conversationList.get(i).getName(), queryResultBean.getTo_Account())) {
                                    conversationList.get(i).setUserStatus(queryResultBean.getState());
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();

                    }
                }
            }

            // On failure, statuses are left as they were.
            @Override
            public void onFailure(Call<IMUserStatusBean> call, Throwable t) {

            }
        });
    }

    @Override
    public void update(Observable observable, Object o) {
        if (observable instanceof MessageEvent) {
            if (o instanceof TIMMessage || o == null) {
                //收到新消息
                TIMMessage message = (TIMMessage) o;
                if (message == null) {
                    return;
                }
                BusinessType businessType = BusinessTypeUtil.businessTypeMap.get(message.getSender());
                if (businessType != null) {
                    return;
                } else {
                    // Called only for its side effects: the latest-message callbacks merge into
                    // the list through updateMessage. The returned list is discarded.
                    loadConversationsWithRecentChatIm();
                }
            }
        }
    }

}
