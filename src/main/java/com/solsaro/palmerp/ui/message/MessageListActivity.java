/*
 * Shows a list of message categories fetched from MessageApi and opens the screen each tapped
 * MessageModel names, once the matching permission flag allows it. onCreate binds the views and
 * then calls initUI, which creates both API clients and the adapter. It then calls getAuth to
 * fetch role info and initData to fetch the list. Both replies arrive asynchronously, so a tap
 * made before getAuth answers finds every permission flag still false. The data list is shared by
 * the adapter, the callbacks and the tap handler, which indexes it by position. As an Observer,
 * the activity also keeps conversationList, a sorted list of Tencent IM conversations that
 * updateMessage refreshes whenever a conversation's newest message is fetched.
 */
package com.solsaro.palmerp.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.MessageListAdapter;
import com.solsaro.palmerp.api.MessageApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.model.MessageModel;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.chat.event.MessageEvent;
import com.solsaro.palmerp.ui.chat.event.RefreshEvent;
import com.solsaro.palmerp.ui.chat.model.Conversation;
import com.solsaro.palmerp.ui.chat.model.MessageFactory;
import com.solsaro.palmerp.ui.chat.model.NomalConversation;
import com.solsaro.palmerp.util.AppVersionUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.solsaro.palmerp.vo.MessageListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class MessageListActivity extends BaseActivity implements Observer {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private MessageListAdapter messageListAdapter;
    /**
     * Backing list given to MessageListAdapter; it is only cleared and refilled in place, never
     * replaced, so the adapter always renders this same instance.
     */
    private List<MessageListVO.ContentBean> data = new ArrayList<>();
    private MessageApi messageApi;
    /**
     * Conversation wrappers kept in Collections.sort order by refresh; updateMessage removes an
     * entry before re-adding it, so each conversation appears once.
     */
    private List<Conversation> conversationList = new ArrayList<>();
    private UserApi loginApi;
    /**
     * Permission flags start false and only getAuth sets them, always to true; the tap handler
     * refuses business names that need a flag that is still false.
     */
    private boolean haslower = false;
    private boolean hason = false;
    private boolean hasstock = false;
    private boolean hasji = false;
    /**
     * Child function entries of the role whose function code is "100", taken from the latest
     * getAuth reply.
     */
    List<MainUserModelVO.ContentBean.FunctionListBeanX> functionList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        // initUI must run first because it creates loginApi, which getAuth checks, and messageApi,
        // which initData dereferences.
        initUI();
        getAuth();
        initData();
    }

    private void initData() {
        Call<MessageListVO> call = messageApi.getUserBusinessMessage();
        requestEnqueue(true,call, new ApiCallback<MessageListVO>() {
            @Override
            public void onFailure(Call<MessageListVO> call, Throwable e) {
                // Guarded because unbinding the views sets recyclerview to null, and the callback
                // can arrive after that.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<MessageListVO> call, Response<MessageListVO> response) {
                // The list is cleared before the reply is checked, so a failed response or a
                // status other than "1" leaves it empty and shows the empty image.
                data.clear();
                if (response.isSuccessful() && response.body().getStatus().equals("1")){
                    List<MessageListVO.ContentBean> content = response.body().getContent();

                    data.addAll(content);
                    messageListAdapter.notifyDataSetChanged();
                }
                // Zero items hides the list and shows ivEmpty; one or more items does the reverse.
                if (data.size()==0){
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }else{
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    private void initUI() {
        loginApi = initApi(UserApi.class); titleNameText.setText("消息");
        messageApi = initApi(MessageApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are both off, so the list changes only through initData.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);
        // This listener does nothing; taps are handled by the OnItemClick set just below.
        messageListAdapter = new MessageListAdapter(CommonConstants.tabIndexG, this,data, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {

            }
        });
        recyclerview.setAdapter(messageListAdapter);
        messageListAdapter.setOnItemClick(new MessageListAdapter.OnItemClick() {
            @Override
            public void onItemClick(MessageModel messageModel,int position) {
                // Each keyword in the business name requires its own flag. The first missing
                // permission shows a toast and returns, so no read request is sent and no screen
                // opens. A name holding several keywords must pass every matching check.
                if ( messageModel.getBusinessName().contains("上架")){
                    if(!hason){
                        showToast("无上架权限", false);
                        return;
                    }
                }

                if ( messageModel.getBusinessName().contains("下架")){
                    if(!haslower){
                        showToast("无备货下架权限", false);
                        return;
                    }
                }
                if ( messageModel.getBusinessName().contains("急件")){
                    if(!hasji){
                        showToast("无急件权限", false);
                        return;
                    }
                }

                if ( messageModel.getBusinessName().contains("盘点")){
                    if(!hasstock){
                        showToast("无盘点权限", false);
                        return;
                    }
                }

                // Marks the category read by its BusinessType, taken from data at the tapped
                // position, so position must index the same list the adapter shows.
                Map<String, Object> parameterHashMap = new HashMap<>();
                parameterHashMap.put("BusinessType", data.get(position).getBusinessType());
                Call<BaseVO> call = messageApi.updateUserBusinessMessageStatus(RequestBodies.toJsonBody(parameterHashMap));
                // The request is not waited on: the next screen starts at once, and success or
                // failure only redraws the list.
                requestEnqueue(false, call, new ApiCallback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable e) {
                        messageListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        messageListAdapter.notifyDataSetChanged();
                    }
                });
                // The target activity class comes from the MessageModel (a route without one, such
                // as 打包, opens nothing); the warehouse id is passed as a string extra "WareHouseId".
                if (messageModel.getSkipActivity() == null) {
                    return;
                }
                Intent intent = new Intent(MessageListActivity.this, messageModel.getSkipActivity());
                intent.putExtra("WareHouseId",String.valueOf(data.get(position).getWarehouseId()));
                startActivity(intent);
            }
        });

    }

    /**
     * Wraps every non-System conversation from the IM SDK's local list. For each one it also asks
     * for the single newest message, which reaches updateMessage asynchronously. conversationList
     * is therefore filled by those callbacks, while the list returned here is built separately
     * from the same items.
     */
    private List<Conversation> loadConversationsWithRecentChatIm() {
        List<Conversation> conversationList = new LinkedList<Conversation>();
        List<TIMConversation> temp = TIMManagerExt.getInstance().getConversationList();
        final List<TIMConversation> result = new ArrayList<>();
        for(TIMConversation item : temp){

            if(item.getType() == TIMConversationType.System){
                continue;
            }
            result.add(item);
            TIMConversationExt conversationExt = new TIMConversationExt(item);
            conversationExt.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onError(int code, String desc) {

                }

                @Override
                public void onSuccess(final List<TIMMessage> msg) {
                    if(msg.size() > 0){
                        //加入一条消息记录到本地缓存中
                        updateMessage(msg.get(0));
                    }
                }
            });
        }

        for(TIMConversation item : result){
            conversationList.add(new NomalConversation(item));
        }

        return conversationList;
    }

    /**
     * Sends the platform "ANDROID" and the app version name, then scans the returned roles for
     * function code "100" and sets one flag for each known child code. Unknown codes are ignored
     * and flags are never reset, so repeated calls can only add permissions. Does nothing while
     * loginApi is null.
     */
    public void getAuth(){
        if (loginApi!=null){
            data.clear();
            Map<String, Object> parameterHashMap = new HashMap<>();

            parameterHashMap.put("Platform", "ANDROID");
            parameterHashMap.put("VersionName", AppVersionUtil.getVersionName(this));

            Call<MainUserModelVO> getRoleInfoCall = loginApi.getAppUserUseFunction(RequestBodies.toJsonBody(parameterHashMap));
            requestEnqueue(true, getRoleInfoCall, new ApiCallback<MainUserModelVO>() {
                @Override
                public void onFailure(Call<MainUserModelVO> call, Throwable e) {

                }

                @Override
                public void onResponse(Call<MainUserModelVO> call, Response<MainUserModelVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        List<MainUserModelVO.ContentBean> content = response.body().getContent();
                        // An empty content list leaves every flag false.
                        if (content.size() != 0) {
                            for (int i = 0; i < content.size(); i++) {
                                MainUserModelVO.ContentBean bean = content.get(i);
                                if (bean.getFunctionCode().equals("100")) {

                                    functionList = bean.getFunctionList();
                                    for (int j = 0; j < functionList.size(); j++) {
                                        String functionCode = functionList.get(j).getFunctionCode();
                                        if (functionCode.equals("100105")){
                                            hasstock = true;//盘点
                                        }else if (functionCode.equals("100100")){
                                            hason = true;//上架
                                        }else if (functionCode.equals("100107")){
                                            hasji = true;//急件
                                        }else if (functionCode.equals("100101")){
                                            haslower = true;//备货下架
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });

        }

    }

    @OnClick(R.id.backBtn)
    public void onViewClicked() {
        finish();
    }

    /**
     * Reorders by Conversation's natural ordering only; it does not notify the adapter.
     */
    public void refresh(){
        Collections.sort(conversationList);
    }

    /**
     * Fetches the newest message of every conversation whose peer equals the given id and passes
     * it to updateMessage; with no match, nothing happens.
     */
    public void refreshChat(String phone) {

        List<TIMConversation> temp = TIMManagerExt.getInstance().getConversationList();
        for (int i = 0; i < temp.size(); i++) {
            TIMConversation item = temp.get(i);
            if (item.getPeer().equals(phone)) {
                TIMConversationExt conversationExt = new TIMConversationExt(item);
                conversationExt.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {

                    }

                    @Override
                    public void onSuccess(final List<TIMMessage> msg) {
                        if (msg.size() > 0) {
                            //加入一条消息记录到本地缓存中
                            updateMessage(msg.get(0));
                        }
                    }
                });
            }
        }
    }


    /**
     * A MessageEvent may lead to refreshChat for the message sender; a RefreshEvent is accepted
     * but causes no action.
     */
    @Override
    public void update(Observable o, Object arg) {

        if (o instanceof MessageEvent) {
            if (arg instanceof TIMMessage || arg == null) {
                TIMMessage msg = (TIMMessage) arg;
                if (msg == null) {
                    return;
                }
                refreshChat(msg.getSender());
            }
        } else if (o instanceof RefreshEvent) {

        }
    }

    /**
     * Puts msg's conversation back into conversationList with msg as its last message, then
     * re-sorts. An existing equal entry is removed and its object reused, so the state it holds
     * carries over; otherwise the new wrapper is added. A null msg only redraws the adapter.
     */
    public void updateMessage(TIMMessage msg){
        if(msg == null){
            messageListAdapter.notifyDataSetChanged();
            return;
        }

        NomalConversation bookConversation = new NomalConversation(msg.getConversation());
        for (Iterator<Conversation> iterator = conversationList.iterator(); iterator.hasNext(); ) {
            Conversation conversation = iterator.next();
            if(bookConversation.equals(conversation)){
                bookConversation = (NomalConversation)conversation;
                iterator.remove();
                break;
            }
        }
        bookConversation.setLastMessage(MessageFactory.getMessage(msg));
        // The earlier removal keeps this add from creating a duplicate; refresh then restores the
        // sorted order.
        conversationList.add(bookConversation);
        refresh();
    }

}
