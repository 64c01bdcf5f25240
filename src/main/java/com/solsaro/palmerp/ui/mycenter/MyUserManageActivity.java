/*
 * Lists the merchant's login accounts and lets the user select them, select all, and enable or
 * disable them one at a time or in batches. Row clicks and the two bottom buttons lead to openUser
 * and stopUser, which call UserApi and then either update contentBeans in place or reload it
 * through initData. Enabling runs as a chain over selectOpenList: one account per request, with
 * each response starting the request for the next queued row. A status of 9993 pauses the chain
 * for a confirmation and then a verification dialog. In that dialog an image code unlocks an SMS
 * code request, and openUserCheck submits the SMS code before the chain moves on.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.adapter.MyUserManageAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckImageBean;
import com.solsaro.palmerp.vo.LoginBindShopCheckCodeVO;
import com.solsaro.palmerp.vo.UserManageListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyUserManageActivity extends BaseActivity {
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
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.dctv_open)
    DrawableCenterTextView dctvOpen;
    @BindView(R.id.dctv_close)
    DrawableCenterTextView dctvClose;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;

    /**
     * Views of the most recent verification dialog. showCheckDialog replaces this holder each
     * time, and getImage, getCheckCode and the countdown handler all act on whichever dialog it
     * points at when they run.
     */
    private ViewHolder viewHolder;

    /**
     * Rows shown by the adapter. This list is always cleared, refilled or edited in place and then
     * followed by notifyDataSetChanged; it is never reassigned.
     */
    private List<UserManageListVO.ContentBean> contentBeans = new ArrayList<>();
    private MyUserManageAdapter myUserManageAdapter;
    private UserApi loginApi;
    /**
     * Entries are row indices into contentBeans. The postion argument of openUser, showCheckDialog
     * and openUserCheck is an index into this list, not into contentBeans: with rows 2 and 5
     * queued the list is [2, 5], and postion 1 means row 5.
     */
    private List<Integer> selectOpenList = new ArrayList<>();//存储要联动打开的下标

    /**
     * Seconds left before the SMS button re-enables; set by countDown and decremented once per
     * handler tick.
     */
    private int time;

    /**
     * Id of the image code from the last successful getImage response, sent by getCheckCode as
     * VerCodeId; it stays null until a response with status "1" arrives.
     */
    private String imageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_user_manage);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        loginApi = initApi(UserApi.class);
        titleNameText.setText("登录管理");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        //设置不能刷新
        recyclerview.setPullRefreshEnabled(false);
        //设置不能加载更多
        recyclerview.setLoadingMoreEnabled(false);
        // Across this class a status of "1" counts as enabled and "0" as disabled; a row with any
        // other status ignores the status click.
        myUserManageAdapter = new MyUserManageAdapter(this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int postion, int childPostion) {
                //type 0点击选框 1点击可用禁用
                if (childPostion == 0) {
                    contentBeans.get(postion).setSelect(!contentBeans.get(postion).isSelect());
                    myUserManageAdapter.notifyDataSetChanged();

                    // Re-evaluated after every toggle so the header checkbox shows whether each
                    // row is selected.
                    checkIsAllCheck();
                } else if (childPostion == 1) {
                    //改变状态
                    if (TextUtils.equals("1", contentBeans.get(postion).getUserStatus())) {

                        //禁用这个
                        List<Integer> userId = new ArrayList<>();
                        userId.add(contentBeans.get(postion).getUserId());
                        // A single disable passes the contentBeans row index, so that on success
                        // only this row is set to "0" without a reload.
                        stopUser(userId, false, postion);

                    } else if (TextUtils.equals("0", contentBeans.get(postion).getUserStatus())) {
                        // A single enable reuses the batch chain: the list holds only this row, so
                        // openUser starts at list index 0 and the chain ends after it.
                        selectOpenList.clear();
                        selectOpenList.add(postion);
                        //启用这个
                        openUser(contentBeans.get(postion).getUserId(), 0);
                    }

                }
            }
        });

        recyclerview.setAdapter(myUserManageAdapter);

        // With the checked-change listener cleared and only clicks handled, the setChecked calls
        // in checkIsAllCheck and initData do not reach editAllData and cannot overwrite the row
        // selections.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAllData(selectCheckBox.isChecked());
            }
        });

        dctvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous queue is discarded, so a new batch always starts from list index 0.
                selectOpenList.clear();
                //批量打开 1、先选出需要打开的  2、校验有没有需要打开的 3、遍历打开
                for (int i = 0; i < contentBeans.size(); i++) {
                    // Only rows that are both selected and disabled are queued; selected rows that
                    // are already enabled are skipped.
                    if (contentBeans.get(i).isSelect() && TextUtils.equals("0", contentBeans.get(i).getUserStatus())) {
                        selectOpenList.add(i);
                    }
                }

                if (selectOpenList.size() != 0) {
                    // Only the first request is sent here; each later one is started from the
                    // previous response or from a dialog callback.
                    openUser(contentBeans.get(selectOpenList.get(0)).getUserId(), 0);
                } else {

                    showToast("请选择可启用的账号", false);
                }

            }
        });

        dctvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //禁用所选
                List<Integer> selectClose = new ArrayList<>();

                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect() && TextUtils.equals("1", contentBeans.get(i).getUserStatus())) {
                        // All selected enabled rows go into one request by user id, unlike
                        // enabling, which sends one request per account.
                        selectClose.add(contentBeans.get(i).getUserId());
                    }
                }

                if (selectClose.size() != 0) {
                    // When isBath is true the postion argument is not used, so 0 is only a
                    // placeholder.
                    stopUser(selectClose, true, 0);
                } else {
                    showToast("请选择可停用的账号", false);
                }
            }
        });

        initData();
    }

    //检查是否全部选中
    private void checkIsAllCheck() {
        // The flag starts true and only an unselected row clears it, so an empty list leaves the
        // header checkbox checked.
        boolean isAll = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isSelect()) {
                isAll = false;
            }
        }

        selectCheckBox.setChecked(isAll);
    }

    //批量全选 遍历
    private void editAllData(boolean isCheck) {
        //遍历数据 设置选中状态

        for (int i = 0; i < contentBeans.size(); i++) {
            // Sets every row to the header's new state; checkIsAllCheck is not needed afterwards
            // because all rows now agree with the header.
            contentBeans.get(i).setSelect(isCheck);
        }

        myUserManageAdapter.notifyDataSetChanged();
    }

    private void initData() {
        // Runs once from initUI and again after every successful batch disable, replacing all rows
        // with the server's list.
        requestEnqueue(true, loginApi.getMerchantUserList(), new ApiCallback<UserManageListVO>() {
            @Override
            public void onFailure(Call<UserManageListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<UserManageListVO> call, Response<UserManageListVO> response) {
                if (response.isSuccessful()) {
                    // The old rows are cleared only when response.isSuccessful() holds; otherwise they stay
                    // on screen unchanged.
                    contentBeans.clear();
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    myUserManageAdapter.notifyDataSetChanged();

                    // The header checkbox is unchecked after every successful reload.
                    selectCheckBox.setChecked(false);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }


    private void showCheckDialog(int postion) {
        // postion indexes selectOpenList. The dialog shows that account's phone number and
        // requests a fresh image code as soon as it opens.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_user_manager_open_user_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvPhoneNum.setText(contentBeans.get(selectOpenList.get(postion)).getUserPhone());

        final Dialog mDialog = new AlertDialog.Builder(this).create();
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                //继续下一个打开
                if (postion < selectOpenList.size() - 1) {
                    openUser(contentBeans.get(selectOpenList.get(postion + 1)).getUserId(), postion + 1);
                }
            }
        });
        mDialog.getWindow().setContentView(view);
        // Clearing these flags lets the EditText fields in the custom layout take focus and accept
        // keyboard input, and SOFT_INPUT_STATE_VISIBLE asks for the keyboard to be shown.
        mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        getImage();

        viewHolder.btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取验证码
                if (viewHolder.etCode.length() != 0) {
                    getCheckCode();
                } else {
                    showToast("请输入正确验证码", false);
                }
            }
        });

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                mDialog.dismiss();

                //继续下一个打开
                if (postion < selectOpenList.size() - 1) {
                    openUser(contentBeans.get(selectOpenList.get(postion + 1)).getUserId(), postion + 1);
                }

            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //验证
                if (viewHolder.etPhoneCode.length() != 0) {
                    // When the SMS code field is empty the tap does nothing and the dialog stays
                    // open.
                    openUserCheck(mDialog, contentBeans.get(selectOpenList.get(postion)).getUserId(), contentBeans.get(selectOpenList.get(postion)).getUserPhone(), viewHolder.etPhoneCode.getText().toString(), postion);
                }
            }
        });
    }

    /**
     * 启用/
     */
    private void openUser(int userId, int postion) {
        // The request carries only the user id; postion is used afterwards to find the matching
        // row through selectOpenList.
        requestEnqueue(true, loginApi.openUser(String.valueOf(userId)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        showToast("启用成功", true);

                        // Only the local row is changed to "1"; the list is not reloaded.
                        contentBeans.get(selectOpenList.get(postion)).setUserStatus("1");

                        myUserManageAdapter.notifyDataSetChanged();
                    } else if (TextUtils.equals("9993", response.body().getStatus())) {
                        // This message shows the account's phone. "是" opens the verification
                        // dialog and "否" skips to the next queued row, so the chain continues only
                        // from these two callbacks.
                        String content = "该用户的手机号" + contentBeans.get(selectOpenList.get(postion)).getUserPhone() + "已在其他店铺使用，如想在本店使用，则先需停用其在其他店铺使用，是否继续？";
                        final SpannableStringBuilder strBuild = new SpannableStringBuilder(content);
                        NormalShowDialog mNormalShowDialog = new NormalShowDialog(MyUserManageActivity.this, strBuild, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int type) {
                                //回调继续
                                showCheckDialog(postion);
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position2, int type) {
                                //继续下一个打开
                                if (postion < selectOpenList.size() - 1) {
                                    openUser(contentBeans.get(selectOpenList.get(postion + 1)).getUserId(), postion + 1);
                                }
                            }
                        });

                        mNormalShowDialog.show();
                    }
                }

                // Every other outcome moves on to the next row, including a status other than "1"
                // or a false response.isSuccessful(). For example, with [2, 5, 7] and postion 0, the next
                // call is for row 5 with postion 1, and at postion 2 the test 2 < 2 fails and the
                // chain stops. An empty onFailure also ends the chain.
                if ((response.isSuccessful() && TextUtils.equals("9993", response.body().getStatus())) == false) {

                    //继续下一个打开
                    if (postion < selectOpenList.size() - 1) {
                        openUser(contentBeans.get(selectOpenList.get(postion + 1)).getUserId(), postion + 1);
                    }
                }
            }
        });
    }

    /**
     * 停用/
     */
    private void stopUser(List<Integer> selectClose, boolean isBath, int postion) {

        // The whole id list is sent as one JSON body. On status "1", a single disable patches row
        // postion while a batch reloads everything; any other status shows the server message when
        // there is one.
        requestEnqueue(true, loginApi.stopUser(RequestBodies.toJsonBody(selectClose)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (!isBath) {
                            showToast("停用成功", true);

                            contentBeans.get(postion).setUserStatus("0");

                            myUserManageAdapter.notifyDataSetChanged();
                        } else {
                            initData();
                        }

                    } else {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage());
                        }
                    }
                }
            }
        });

    }

    /**
     * HTML template in which %1$s becomes the remaining seconds; updataTime renders it in a
     * colored font through Html.fromHtml.
     */
    private String daojishi = "<font color='#e5390b'>%1$s</font>S后获取";
    /**
     * Created with no Looper argument, this Handler posts ticks back to the thread that builds the
     * activity, so each tick can update the dialog's button directly. Only messages with what 1
     * drive the countdown.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean runFlg = false;// 是否继续执行定时器的关键变量
                    // Starting from time 3, the ticks show 2, 1 and 0 one second apart, and the
                    // next tick finds 0 and restores the button, so it stays disabled for about
                    // three seconds.
                    if (time > 0) {// 控制时间大于0
                        runFlg = true;
                        --time;
                        updataTime(time);
                    } else {
                        runFlg = false;
                        initBtn();
                    }
                    // 定时器需要继续工作
                    if (runFlg) {
                        // 更新下一秒UI
                        Message msgagain = handler.obtainMessage(1);
                        handler.sendMessageDelayed(msgagain, 1000);// 下次更新延迟1s
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * 获取验证码
     */
    private void getCheckCode() {
        JsonObject jsonObject = new JsonObject();
        // The phone number is read from the dialog rather than from contentBeans, so the request
        // always matches what the dialog shows.
        jsonObject.addProperty("PhoneNum", viewHolder.tvPhoneNum.getText().toString());
        // This relies on getImage having already stored imageId for the current image.
        jsonObject.addProperty("VerCodeId", imageId);
        jsonObject.addProperty("SmsType", 3);
        jsonObject.addProperty("VerCode", viewHolder.etCode.getText().toString());

        // The JSON is passed through EncodeUtils.encode and sent under the single key Parameters.
        String parameters = EncodeUtils.compressToBase64(jsonObject.toString());
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Parameters", parameters);

        Call<LoginBindShopCheckCodeVO> call = loginApi.smsVerification(RequestBodies.toJsonBody(paramsMap));

        // This request does not go through requestEnqueue, so it shows dialog itself and dismisses
        // it in both callbacks.
        dialog.show();

        call.enqueue(new Callback<LoginBindShopCheckCodeVO>() {
            @Override
            public void onFailure(Call<LoginBindShopCheckCodeVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<LoginBindShopCheckCodeVO> call, Response<LoginBindShopCheckCodeVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("验证码发送成功", true);
                    // The response content is the countdown length in seconds.
                    countDown(response.body().getContent());
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
                dialog.dismiss();
            }
        });

    }

    private void countDown(int time) {
        // The button is disabled before the first tick, which is sent at once, so the first value
        // shown is one less than the given time.
        viewHolder.btnGetCode.setEnabled(false);
        this.time = time;
        handler.removeMessages(1);
        Message msg = handler.obtainMessage(1);
        handler.sendMessage(msg);
    }

    private void updataTime(int time) {
        viewHolder.btnGetCode.setText(Html.fromHtml(String.format(daojishi, time)));
    }

    private void initBtn() {
        // Ends the countdown by restoring the label and letting the user request another SMS code.
        viewHolder.btnGetCode.setText("获取短信");
        viewHolder.btnGetCode.setEnabled(true);
    }

    /**
     * 获取图形验证码
     */
    private void getImage() {
        // An empty map is posted. On status "1" the image payload is converted to a Bitmap by
        // EncodeUtils.toBitmap and shown in ivCode, and its id is kept for getCheckCode.
        Map<String, String> paramsMap = new HashMap<>();
        Call<CheckImageBean> call = loginApi.getImageVerCode(RequestBodies.toJsonBody(paramsMap));
        call.enqueue(new Callback<CheckImageBean>() {
            @Override
            public void onFailure(Call<CheckImageBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<CheckImageBean> call, Response<CheckImageBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    CheckImageBean.ContentBean contentBean = response.body().getContent();
                    Bitmap smsBitmap = EncodeUtils.decodeBase64ToBitmap(contentBean.getImageInfo());
                    viewHolder.ivCode.setImageBitmap(smsBitmap);
                    imageId = contentBean.getId();
                }
            }
        });
    }

    /**
     * 比对
     */
    private void openUserCheck(Dialog mDialog, int selUserId, String phoneNum, String code, int postion) {

        // Sends the account id, phone and typed SMS code. Only on status "1" is the row marked
        // enabled and the dialog closed; otherwise the dialog stays open and shows the server
        // message.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("UserId", selUserId);
        paramsMap.put("UserPhone", phoneNum);
        paramsMap.put("VerificationCode", code);

        requestEnqueue(true, loginApi.forbidUserByPhone(RequestBodies.toJsonBody(paramsMap)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        showToast("启用成功", true);
                        contentBeans.get(selectOpenList.get(postion)).setUserStatus("1");

                        myUserManageAdapter.notifyDataSetChanged();
                        mDialog.dismiss();
                    } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }

                //继续下一个打开
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && postion < selectOpenList.size() - 1) {
                    openUser(contentBeans.get(selectOpenList.get(postion + 1)).getUserId(), postion + 1);
                }
            }
        });
    }

    /**
     * Holds the views of the verification dialog layout; showCheckDialog creates a new instance
     * for each dialog it opens.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_phone_num)
        TextView tvPhoneNum;
        @BindView(R.id.tv_code_name)
        TextView tvCodeName;
        @BindView(R.id.iv_code)
        ImageView ivCode;
        @BindView(R.id.et_code)
        EditText etCode;
        @BindView(R.id.tv_code_show)
        TextView tvCodeShow;
        @BindView(R.id.btn_get_code)
        TextView btnGetCode;
        @BindView(R.id.et_phone_code)
        EditText etPhoneCode;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
