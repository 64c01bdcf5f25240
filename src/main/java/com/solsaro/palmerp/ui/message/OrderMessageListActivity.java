/*
 * Shows one user's group messages, paged from OrderApi.getGroupMessages and keyed by the "userId"
 * intent extra. onCreate binds the views, initUI sets up the API, list, adapter and back button,
 * and getData then loads page 1. pageNum and listMessage are shared between the loading listener
 * and getData: page 1 replaces the list and later pages append to it. The back button returns
 * RESULT_OK to the caller.
 */
package com.solsaro.palmerp.ui.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.OrderMessageAdapter;
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OrderMsgDetailsListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class OrderMessageListActivity extends BaseActivity {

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


    private OrderApi orderGoodsApi;
    private String toUsername;
    /**
     * Page index that starts at 1; onRefresh resets it and onLoadMore increments it before
     * requesting.
     */
    private int pageNum = 1;
    private List<OrderMsgDetailsListBean.DataBeanX.MessageListBean> listMessage = new ArrayList<>();
    private OrderMessageAdapter adapter;


    private void getData() {
        // pageNum is read when the request is built, so it must already be set by the caller.
        requestEnqueue(true, orderGoodsApi.getGroupMessages(toUsername, pageNum), new ApiCallback<OrderMsgDetailsListBean>() {
            @Override
            public void onFailure(Call<OrderMsgDetailsListBean> call, Throwable e) {

            }

            @Override
            public void onResponse(Call<OrderMsgDetailsListBean> call, Response<OrderMsgDetailsListBean> response) {
                if (response.isSuccessful()) {
                    List<OrderMsgDetailsListBean.DataBeanX.MessageListBean> list = response.body().getData().getMessageList();
                    // A null message list keeps the current items, but the adapter still redraws.
                    if (list != null) {
                        // Page 1 replaces the items and later pages append; for example, 10 items
                        // on page 1 plus 10 on page 2 gives 20.
                        if (pageNum == 1) {
                            listMessage.clear();
                        }
                        listMessage.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showToast("网络请求失败", false);
                }
            }
        });
    }

    private void initUI() {
        titleNameText.setText("消息详情");

        orderGoodsApi = initApi1(OrderApi.class);
        toUsername = getIntent().getStringExtra("userId");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);
        // Pull-to-refresh and load-more are both turned off, so the gestures that would call the
        // loading listener below are disabled.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);
        adapter = new OrderMessageAdapter(this, listMessage);
        recyclerview.setAdapter(adapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                getData();
            }
        });

        // Only this button sets RESULT_OK; leaving the screen any other way returns whatever
        // result was set before.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderMessageListActivity.this.setResult(RESULT_OK);
                OrderMessageListActivity.this.finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_message_list);
        ButterKnife.bind(this);
        initUI();
        getData();
    }

}
