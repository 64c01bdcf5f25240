/*
 * Shows the IM conversations whose names belong to order business types, with each row's preview
 * filled in from a server call. The local conversation list from the IM SDK is read, system
 * conversations and peers listed in BusinessTransType.businessTransMap are skipped, and the rest
 * are wrapped as NomalConversation and kept only if BusinessTypeUtil.businessTypeMapOrder has
 * their name. When anything is left, getMsgList fetches the latest group messages and writes text
 * and send time onto matching entries. Creation, resume, becoming visible and a result from
 * OrderMessageListActivity rebuild conversationList, while getMessage callbacks feed
 * updateMessage, which moves an entry, re-sorts and redraws.
 */
package com.solsaro.palmerp.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.adapter.OrderMessageMainAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.chat.model.Conversation;
import com.solsaro.palmerp.ui.chat.model.MessageFactory;
import com.solsaro.palmerp.ui.chat.model.NomalConversation;
import com.solsaro.palmerp.ui.chat.util.BusinessTransType;
import com.solsaro.palmerp.ui.chat.util.BusinessTypeUtil;
import com.solsaro.palmerp.ui.chat.util.PushUtil;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.vo.OrderMsgListBean;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class OrderMessageListFragment extends BaseFragment {
    @BindView(R.id.frag_message_list)
    ListView listView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    private OrderApi orderGoodsApi;

    /**
     * Each rebuild assigns a new list here rather than refilling this one; the adapter sees the
     * current list only through refreshData, because initUI hands it whatever list existed at that
     * moment.
     */
    private List<Conversation> conversationList = new LinkedList<>();

    private OrderMessageMainAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_order_message_list, container, false);
        ButterKnife.bind(this, rootView);
        initUI();

        // Clearing empties the list object the field still refers to, which may be the one the
        // adapter holds, before the field is pointed at a freshly built list.
        conversationList.clear();
        // The getMessage callbacks started inside the load act on whichever list this field holds
        // when they arrive, so they can land on this new list.
        conversationList = setMessageList(loadConversationsWithRecentChatIm());
        // Only a non-empty filtered list triggers the server request; an empty one swaps the list
        // for the empty image.
        if (conversationList.size() != 0) {
            getMsgList();
        } else {
            ivEmpty.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 100 is the request code used when a row opens OrderMessageListActivity; only
            // RESULT_OK causes a full reload with a server fetch.
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    refreshLogin();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is created in initUI during onCreateView, so this skips the reload before the
        // view exists. The rebuilt entries are new objects, so the last message and send time that
        // getMsgList set earlier are not carried over; a non-empty list fetches them again, and no
        // empty-view toggle happens here.
        if (adapter != null) {
            conversationList.clear();
            conversationList = setMessageList(loadConversationsWithRecentChatIm());
            adapter.refreshData(conversationList);
            if (conversationList.size() != 0) {
                getMsgList();
            }
        }
    }

    /**
     * Must run before any load, because the refresh paths test adapter for null to know the view
     * is ready.
     */
    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);
        adapter = new OrderMessageMainAdapter(conversationList, getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ClickThrottle gates rapid repeated taps so one tap opens at most one detail
                // screen.
                if (ClickThrottle.isClickAllowed()) {
                    OrderMessageMainAdapter.ViewHolder holder = (OrderMessageMainAdapter.ViewHolder) view.getTag();
                    String userId = ((Conversation) adapter.getItem(position)).getName();
                    // Rows whose name has no entry in businessTypeMapOrder do nothing when tapped.
                    if (BusinessTypeUtil.businessTypeMapOrder.get(userId) != null) {
                        Intent intent = new Intent(getActivity(), OrderMessageListActivity.class);
                        intent.putExtra("userId", userId);
                        startActivityForResult(intent, 100);
                    }
                }
            }
        });
    }

    /**
     * 加载消息列表
     */
    private List<Conversation> loadConversationsWithRecentChatIm() {
        // This local list shadows the field; the caller decides what to do with the result.
        List<Conversation> conversationList = new LinkedList<>();
        final List<TIMConversation> conversationListTIM = TIMManagerExt.getInstance().getConversationList();
        List<TIMConversation> timConversations = new ArrayList<>();
        for (final TIMConversation conversation : conversationListTIM) {
            if (conversation.getType() == TIMConversationType.System) {
                continue;
            }
            // TextUtils.isEmpty is true for null, so a peer with no entry in businessTransMap, or
            // an empty one, is kept.
            if (!TextUtils.isEmpty(BusinessTransType.businessTransMap.get(conversation.getPeer()))) {
                continue;
            }
            timConversations.add(conversation);
            TIMConversationExt conExt = new TIMConversationExt(conversation);
            // Asks for one message with no anchor message. The result arrives asynchronously and
            // goes through updateMessage, while an error leaves the entry as it is.
            conExt.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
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
        // Wrapping happens after the loop, so the returned list keeps the SDK's order of the kept
        // conversations.
        if (timConversations.size() != 0) {
            for (TIMConversation timConversation : timConversations) {
                NomalConversation conversationS = new NomalConversation(timConversation);
                conversationList.add(conversationS);
            }
        }
        return conversationList;
    }

    /**
     * Keeps only conversations whose name is a key in businessTypeMapOrder, in input order; for
     * example, with names A mapped and B unmapped the result is [A].
     */
    private List<Conversation> setMessageList(List<Conversation> conversationList) {
        List<Conversation> conversationLists = new ArrayList<>();
        List<String> idList = new ArrayList<>();
        for (Conversation conversation : conversationList) {
            String userId = conversation.getName();
            if (BusinessTypeUtil.businessTypeMapOrder.get(userId) != null) {
                conversationLists.add(conversation);
                idList.add(userId);
            }
        }
        return conversationLists;
    }

    private void getMsgList() {
        // All four channels go in one request as a single comma-separated value.
        String channelKey = "ierp_order,ierp_logistics,ierp_aftersale,ierp_finance";
        Call<OrderMsgListBean> call = orderGoodsApi.getLatestGroupMessage(channelKey);
        ApiCallback<OrderMsgListBean> callback = new ApiCallback<OrderMsgListBean>() {

            @Override
            public void onResponse(Call<OrderMsgListBean> call, Response<OrderMsgListBean> response) {
                if (response.isSuccessful()) {
                    OrderMsgListBean orderMsgListBean = response.body();
                    // The map is keyed by conversation name; an entry with no key in it keeps its
                    // previous text and time.
                    Map<String, OrderMsgListBean.GetLastVODataBean> data = orderMsgListBean.getData();
                    // The loop reads the field when the response arrives, so if a rebuild happened
                    // in between, the values go onto the newer list.
                    for (int i = 0; i < conversationList.size(); i++) {
                        if (data.get(conversationList.get(i).getName()) != null) {
                            conversationList.get(i).setTheLastMessage(data.get(conversationList.get(i).getName()).getMsg());
                            conversationList.get(i).setSendTime(data.get(conversationList.get(i).getName()).getSendTime());
                        }
                    }
                    // Only a successful response shows the list; a failure leaves both views as
                    // they were.
                    adapter.refreshData(conversationList);
                    ivEmpty.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<OrderMsgListBean> call, Throwable t) {

            }
        };
        requestEnqueue(false, call, callback);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Chat notifications are cancelled on every visibility change, whether the page becomes
        // visible or hidden.
        PushUtil.getInstance().cancelNotificatonChat();
        if (isVisibleToUser) {
            refreshLogin();
        }
    }

    /**
     * Only redraws the adapter's current data; it does not reload anything.
     */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same reload as onCreateView, but refreshData is called before the request so the adapter
     * gets the new list even when it is empty.
     */
    public void refreshLogin() {
        if (adapter != null) {
            conversationList.clear();
            conversationList = setMessageList(loadConversationsWithRecentChatIm());
            adapter.refreshData(conversationList);
            if (conversationList.size() != 0) {
                getMsgList();
            } else {
                ivEmpty.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 新消息到达时更新对应会话并刷新列表
     */
    public void updateMessage(TIMMessage message) {
        // A null message only redraws; adapter must already exist here.
        if (message == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        // A wrapper for the message's conversation is built only to find the existing entry
        // through equals.
        NomalConversation conversation = new NomalConversation(message.getConversation());

        // The iterator's remove is used so that removing during the loop is allowed; a matching
        // existing instance is reused so its state survives, and it is removed so that the later
        // add does not make a duplicate.
        Iterator<Conversation> iterator = conversationList.iterator();
        while (iterator.hasNext()) {
            Conversation c = iterator.next();
            if (conversation.equals(c)) {
                conversation = (NomalConversation) c;
                iterator.remove();
                break;
            }
        }
        conversation.setLastMessage(MessageFactory.getMessage(message));
        // checkIsIm adds the entry back only if its name is mapped, so an unmapped match ends up
        // removed from the list.
        checkIsIm(conversation);
    }

    public void checkIsIm(NomalConversation nomalConversation) {
        String userId = nomalConversation.getName();
        if (BusinessTypeUtil.businessTypeMapOrder.get(userId) != null) {
            conversationList.add(nomalConversation);
        }
        // The sort uses Conversation's natural ordering and runs even when nothing was added, then
        // the adapter is redrawn.
        Collections.sort(conversationList);
        refresh();
    }
}
