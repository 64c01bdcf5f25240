/*
 * Lists the logged-in users returned by getOnlineUser and lets the signed-in user force one of
 * them offline. onCreate binds views, builds the adapter and API in initUI, then loads the list.
 * Pull-to-refresh and each successful kick reload it the same way. The rows live in kickList,
 * which is shared with the CommonAdapter, so the response handler edits it in place and only
 * notifies the adapter. A kick asks for confirmation through NormalShowDialog, shows the inherited
 * progress dialog while the request runs, and reloads the list on a status of "1".
 */
package com.solsaro.palmerp.ui.mycenter;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.LoginCanKickVO;
import com.solsaro.palmerp.widget.NormalShowDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class MyKickUserActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set in initUI; getAllOnlineUserShop calls through it, so initUI must run before the first
     * load.
     */
    private UserApi loginApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_kick_user);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI has to come before the load, since it creates loginApi and the adapter that the
        // response handler notifies.
        initUI();
        getAllOnlineUserShop();
    }

    /**
     * Handed to the adapter by reference, so it must be changed in place and never replaced, or
     * the adapter would keep showing the old list.
     */
    private List<LoginCanKickVO.ContentBean> kickList = new ArrayList<>();

    private void getAllOnlineUserShop() {
        // Three ids go as strings: a parent merchant id from UserSession, plus the merchant id and
        // user id stored by LoginUtil.
        loginApi.getOnlineUser(String.valueOf(UserSession.getParentMchId2()), String.valueOf(LoginUtil.getMchId(this)), String.valueOf(LoginUtil.getUserId(this))).enqueue(new Callback<LoginCanKickVO>() {
            @Override
            public void onFailure(Call<LoginCanKickVO> httpCall, Throwable throwable) {
                // A failed load only stops the refresh spinner; the list keeps its previous rows.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(Call<LoginCanKickVO> httpCall, Response<LoginCanKickVO> response) {
                // Closes the progress dialog that kickUserOffline shows; loads not started by a
                // kick dismiss it too.
                dialog.dismiss();
                // Only an HTTP success whose body status is "1" replaces the list; otherwise the
                // server's message, if present, is shown as a toast.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    kickList.clear();
                    kickList.addAll(response.body().getContent());
                    int currentUserId = LoginUtil.getUserId(MyKickUserActivity.this);
                    // admins get no kick button; the current user is left out of the list
                    for (int i = kickList.size() - 1; i >= 0; i--) {
                        if (kickList.get(i).isAdminUser()){
                            kickList.get(i).setNotShowBtn(true);
                        }
                        if (kickList.get(i).getUserId() == currentUserId){
                            kickList.remove(i);
                        }
                    }
                    // The adapter reads kickList directly, so this notification alone redraws the
                    // edited rows.
                    commonAdapter.notifyDataSetChanged();
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }

                // Runs after both branches, so a pull-to-refresh ends once any reply arrives.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void initUI() {

        titleNameText.setText("登录用户列表");
        loginApi = initApi(UserApi.class);
        // Each row shows user name, merchant, phone type and login time. The kick label is hidden
        // with INVISIBLE rather than GONE, so admin rows keep their layout.
        commonAdapter = new CommonAdapter<LoginCanKickVO.ContentBean>(this, kickList, R.layout.item_login_kick_dialog) {
            @Override
            public void convert(Viewholder holder, final LoginCanKickVO.ContentBean item) {
                holder.setText(R.id.tv_user_name, item.getUserName());
                holder.setText(R.id.tv_login_shop, item.getMerchantName());
                holder.setText(R.id.tv_phone_name, item.getPhoneType());
                holder.setText(R.id.tv_login_date, item.getLoginTime());
                holder.getView(R.id.tv_kick_off_line).setVisibility(item.isNotShowBtn() ? View.INVISIBLE : View.VISIBLE);
                // A new listener is set on every bind because rows are recycled; the captured item
                // is the entry this row shows now.
                holder.getView(R.id.tv_kick_off_line).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpannableStringBuilder style = new SpannableStringBuilder("是否确定将该用户踢下线？");
                        // The first callback runs kickUserOffline for this row's item; the second
                        // does nothing.
                        new NormalShowDialog(MyKickUserActivity.this, style, "提示", "确定", "取消", false,
                                new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int which, int position) {
                                        kickUserOffline(item);
                                    }
                                }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int which, int position) {

                            }
                        }).show();
                    }
                });
            }
        };
        lvList.setAdapter(commonAdapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the whole list; either load callback clears the spinner.
                getAllOnlineUserShop();
            }
        });
    }

    /**
     * Raw type; built in initUI and notified after each successful load.
     */
    private CommonAdapter commonAdapter;


    /**
     * Sends the row's merchant and user ids with login type 2. The progress dialog shown here is
     * dismissed in both callbacks of this request.
     */
    private void kickUserOffline(LoginCanKickVO.ContentBean bean) {
        dialog.show();
        String merchantId = String.valueOf(bean.getMerchantId());
        String kickUserId = String.valueOf(bean.getUserId());
        String loginType = String.valueOf(2);
        loginApi.kickLoginUser(merchantId, kickUserId, loginType).enqueue(new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                dialog.dismiss();
                // On status "1" the list is fetched again so it matches the server's current set;
                // any other status with a body shows its message.
                if (response.body() != null && "1".equals(response.body().getStatus())) {
                    getAllOnlineUserShop();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });

    }


}
