/*
 * Shows the signed-in user's name and phone on a profile screen and offers a logout that asks for
 * confirmation first. onCreate binds the views through ButterKnife, then initUI reads the name and
 * phone from LoginUtil and fills them in only when LoginUtil reports a login. A tap on the logout
 * row opens a CustomMyDialog. Its confirming button calls loginOutData, which sends the server
 * logout request. On reply or failure alike, it posts a JsonPayload on the bus, clears the local
 * login and closes the screen.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.JsonPayload;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.widget.CustomMyDialog;

import retrofit2.Call;
import retrofit2.Response;

public class MyInfoActivity extends BaseActivity {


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
    @BindView(R.id.rl_userhead_layout)
    RelativeLayout rlUserheadLayout;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.rl_account_layout)
    RelativeLayout rlAccountLayout;
    @BindView(R.id.tv_username_name)
    TextView tvUsernameName;
    @BindView(R.id.rl_username_layout)
    RelativeLayout rlUsernameLayout;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.tv_user_head)
    TextView tvUserHead;
    /**
     * Service built by initApi in initUI; loginOutData uses it, so it has to be set before any
     * logout tap can reach the request.
     */
    private UserApi loginApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        // initUI writes to the bound view fields, which stay null until this call fills them, so
        // binding has to come first.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("个人信息");
        loginApi = initApi(UserApi.class);

        String user_name = LoginUtil.getUserName(this);
        String mobile = LoginUtil.getPhone(this);
        // Name and phone are read before the login check, but the views are filled only for a
        // logged-in user; otherwise the layout's own text stays.
        if (LoginUtil.checkIsLogin(this)) {
            tvUsernameName.setText(user_name);
            tvAccountName.setText(mobile);
            // The avatar shows the first character of the user name, e.g. a name of "Wang" gives
            // "W".
            tvUserHead.setText(user_name.substring(0, 1));
            tvUserHead.setBackground(getResources().getDrawable(R.drawable.shape_draw_my_head));
        }
    }

    @OnClick({R.id.rl_username_layout, R.id.tv_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the user name row is accepted but does nothing.
            case R.id.rl_username_layout:
                break;
            case R.id.tv_login_out:
                CustomMyDialog.Builder builder = new CustomMyDialog.Builder(this);
                builder.setMessage("确定退出登录？");
                // The positive slot only closes the dialog; the confirming action sits in the
                // negative slot below.
                builder.setPositiveButton("取消", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton("确认", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is closed before the request starts; loginOutData finishes
                        // the activity once the call returns.
                        dialog.dismiss();
                        loginOutData();
                    }
                });
                builder.create().show();
                break;
        }
    }

    /**
     * Sends logout with a null argument through requestEnqueue with its first flag set to true.
     * Both callbacks run the same three steps in the same order: notify bus subscribers with an
     * empty JsonPayload, clear the stored login, then finish.
     */
    private void loginOutData() {
        // the local logout happens whether or not the server call succeeds
        requestEnqueue(true, loginApi.logout(null), new ApiCallback<BaseVO>() {

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                BusProvider.getBus().post(new JsonPayload());
                LoginUtil.loginOutAuto();
                finish();
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                BusProvider.getBus().post(new JsonPayload());
                LoginUtil.loginOutAuto();
                finish();
            }
        });
    }

}
