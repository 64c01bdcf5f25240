/*
 * Drives the login screen: phone and password sign-in, store (department) selection, QQ and WeChat
 * third-party sign-in, and kicking other online sessions off. Every route ends in loginData, which
 * posts the credentials. On success it stores the session through LoginUtil and UserSession, then
 * getAuth fetches the user's function list and opens MainActivity. QQ goes through iUiListener,
 * getUnionId and loginToQQ. WeChat sends a request and waits for a NameHolder event on the Otto
 * bus, handled by loginWeChat and loginToWeChat. Unbound third-party accounts go to
 * ThirdLoginBindActivity, and its result (request code 11102) comes back into loginData through
 * onActivityResult.
 */
package com.solsaro.palmerp.ui.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.NameHolder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.main.MainActivity;
import com.solsaro.palmerp.util.ActivityStack;
import com.solsaro.palmerp.util.AppVersionUtil;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.Md5Util;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.LoginCanKickVO;
import com.solsaro.palmerp.vo.LoginInfoVO;
import com.solsaro.palmerp.vo.LoginToWeChatBean;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.solsaro.palmerp.widget.BottomCustomDialog;
import com.solsaro.palmerp.widget.BottomDialog;
import com.solsaro.palmerp.wxapi.WXEntryActivity;
import com.squareup.otto.Subscribe;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    AlertDialog alertDialog;
    BottomDialog bottomDialog;

    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so they are null until then;
     * initUI and every listener depend on that binding.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.iv_wechat_login)
    ImageView ivWechatLogin;
    @BindView(R.id.iv_qq_login)
    ImageView ivQqLogin;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_conceal)
    TextView tvConceal;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    /**
     * 登陆api
     */
    private UserApi loginApi;
    /**
     * 企业id
     */
    private int companyId;
    /**
     * Created anew on each QQ tap in qqLogin; getUnionId does nothing while this is still null.
     */
    private Tencent mTencent;
    /**
     * The bottom sheet listing sessions that can be kicked off; kept so its buttons can dismiss it
     * and so a second sheet is not stacked over a showing one.
     */
    private BottomCustomDialog dialogImg;
    /**
     * Replaced each time showMingpaiDialog runs; kickUserOffline calls notifyDataSetChanged on it
     * after a successful kick.
     */
    private CommonAdapter commonAdapter;
    /**
     * The same list instance is handed to the kick adapter, so clear and addAll in
     * getAllOnlineUserShop change what the adapter renders.
     */
    private List<LoginCanKickVO.ContentBean> kickList = new ArrayList<>();
    private MaterialDialog.Builder mBuilder;

    /**
     * Receives the QQ authorization result, either straight from mTencent.login or from the result
     * that onActivityResult passes to Tencent.onActivityResultData.
     */
    private IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // getString throws JSONException when a key is missing, so a response lacking any of
            // the three keys is only printed and getUnionId never runs; of the three values only
            // the access token is used later, and expires is only logged.
            JSONObject jsonObj = (JSONObject) response;
            String openID;
            String accessToken;
            String expires;
            try {
                openID = jsonObj.getString("openid");
                expires = jsonObj.getString("expires_in");
                accessToken = jsonObj.getString("access_token");
                HttpLogger.log("openid=" + openID + ",expires=" + expires);
                getUnionId(accessToken);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCancel() {
            Toast.makeText(LoginActivity.this, "授权取消！", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(UiError e) {
            Toast.makeText(LoginActivity.this, "授权出错！", Toast.LENGTH_LONG).show();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before ButterKnife.bind can find the views, and
        // initUI must run after binding because it touches the bound fields. Registering on the
        // bus lets loginWeChat receive WeChat results.
        setContentView(R.layout.activity_login);
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreate, so bus events stop reaching this instance once it
        // is destroyed.
        BusProvider.getBus().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this screen and every activity tracked by ActivityStack; returning false
        // leaves the key event to other handlers.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            ActivityStack.getInstance().finishAll();
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-running initUI on a new intent re-reads the company id and shop name from
        // UserSession, for example after another company is chosen in LoginShopBindActivity.
        initUI();
    }

    private void initUI() {
        // Login calls use the API from initApiPc, while getAuth, getAllOnlineUserShop and
        // kickUserOffline build theirs with initApi.
        loginApi = initApiPc(UserApi.class);
        // May be 0 if no company is stored yet; loginData reads it again before each request, and
        // a store pick overwrites it.
        companyId = UserSession.getParentMchId2();
        String mchName = UserSession.getMchName2();

        if (!TextUtils.isEmpty(mchName)) {
            tvShopName.setText(mchName);
        }

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed password is MD5-hashed before it is sent; department 0 means no store
                // has been chosen yet.
                loginData(0, etPhone.getText().toString(), Md5Util.md5(etPassword.getText().toString()));
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the phone field holds text.
                if (!TextUtils.isEmpty(s.toString())) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers re-check the login button state after every edit.
                checkCanSubmitLogin();
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanSubmitLogin();
            }
        });
        // Pre-fills the remembered phone; setText fires the watchers above, so the clear icon and
        // button state update right away.
        String phone = LoginUtil.getPhone(this);
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
        tvShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps that come too quickly after the last one, so the company picker is
                // not opened twice.
                if (!ClickThrottle.isClickAllowed()) {
                    return;
                }
                //切换企业
                Intent intent = new Intent(LoginActivity.this, LoginShopBindActivity.class);
                intent.putExtra("from", "my");
                startActivity(intent);
            }
        });

        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, HtmlActivity.class);
                intent.putExtra("url", "https://www.vendor.example/iepc/protocol/prebinuserAgreement.html");
                // The type extra tells HtmlActivity which page this is: 1 for the user agreement,
                // 2 for the privacy policy.
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, HtmlActivity.class);
                intent.putExtra("url", "https://www.vendor.example/iepc/protocol/prebinprivacyPolicy.html");
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
    }

    /**
     * 检验是否可以提交登录
     */
    private void checkCanSubmitLogin() {
        // Enabled only for exactly 11 characters of phone and a non-empty password: an
        // 11-character phone with "a" enables it, while 10 or 12 characters disable it. Length
        // counts characters, not digits.
        btnLogin.setEnabled(etPhone.length() == 11 && etPassword.length() > 0);
    }


    /**
     * 登录
     */
    public void loginData(final int departmentId, final String userPhone, final String password) {
        // Guards for direct callers; a toast explains the empty field and no request is made.
        if (TextUtils.isEmpty(userPhone)) {
            showToast("手机号码不能为空", false);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空", false);
            return;
        }
        // Falls back to the session company id when none is set yet; selectShopArea sets this to
        // the chosen store's mchId before calling back in.
        if (companyId == 0) {
            companyId = UserSession.getParentMchId2();
        }
        // Every branch of onResponse and onFailure dismisses this progress dialog first.
        dialog.show();
        // Sends company id, phone, password, department id and the device model (Build.MODEL) in
        // one body.
        loginApi.login(RequestBodies.buildLoginBody(companyId, userPhone, password, departmentId, Build.MODEL)).enqueue(new Callback<LoginInfoVO>() {
            @Override
            public void onResponse(Call<LoginInfoVO> call, Response<LoginInfoVO> response) {
                dialog.dismiss();
                // Status "1" means the credentials were accepted.
                if (response.isSuccessful() && response.body() != null && TextUtils.equals("1", response.body().getStatus())) {
                    // A user with no department (0) but a non-empty department list must pick a
                    // store first. With two stores, selectShopArea shows both and the pick calls
                    // loginData again with that store's id. A non-zero department, or an empty
                    // list, goes straight to saving the session.
                    if (response.body().getContent().getUserDepartment() == 0 && (response.body().getContent().getDepartList() != null && response.body().getContent().getDepartList().size() != 0)) {
                        selectShopArea(response.body().getContent().getDepartList(), userPhone, password);
                    } else {
                        // The department is stored under the phone text so that selectShopArea can
                        // pre-mark it the next time this phone logs in.
                        LoginUtil.setUserDepartment(etPhone.getText().toString(), response.body().getContent().getUserDepartment());
                        LoginUtil.saveUserInfo(response.body().getContent(), userPhone, password);
                        LoginUtil.setKickUserOffline(response.body().getContent().isKickUserOffline());
                        LoginUtil.setAdminLoginId(response.body().getContent().getAdminLoginId());
                        LoginUtil.saveIsSaleUrgent(response.body().getContent().isSaleUrgent());
                        LoginUtil.setIMUserKey(response.body().getContent().getTimUserId());
                        String token = response.body().getContent().getToken();
                        LoginUtil.setOrderPermission(response.body().getContent().isOpenOrder() ? 1 : 0);
                        // The token, its timestamp and the company id are stored only when the
                        // server returned a non-empty token.
                        if (!TextUtils.isEmpty(token)) {
                            LoginUtil.setToken(token);
                            LoginUtil.setTokenTime(System.currentTimeMillis());
                            UserSession.saveCompanyId(LoginActivity.this, response.body().getContent().getMchId());
                        }
                        LoginUtil.setUserRoleType(response.body().getContent().getUserRoleType());
                        // The session is saved, and the main screen opens only once the function
                        // list arrives.
                        getAuth();
                    }
                } else {
                    // Status "9993" starts the online-session path. If the content says kicking is
                    // allowed and gives a non-zero user id, the user's sessions are listed;
                    // otherwise the server message or a default failure text is shown. Null
                    // content returns with no message.
                    if(response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "9993")) {
                        if(response.body().getContent() == null) {
                            return;
                        }
                        if(response.body().getContent().isKickUserOffline()
                                && response.body().getContent().getUserId() != 0) {
                            getAllOnlineUserShop(response.body().getContent().getUserId(), response.body().getMessage());
                        }else {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            } else {
                                showToast("登录失败", false);
                            }
                        }
                    }else {
                        // Any other failure shows the server's message, or the default failure
                        // text when there is none.
                        if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        } else {
                            showToast("登录失败", false);
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<LoginInfoVO> call, Throwable t) {
                dialog.dismiss();
                showToast("登录失败", false);
            }
        });
    }

    /**
     * Sends the platform and app version to fetch the user's enabled functions. On status "1" it
     * opens MainActivity with setConfig=1 and the list in a bundle under "list", then finishes so
     * Back does not return here.
     */
    public void getAuth(){
        Map<String, Object> modelVOMap = new HashMap<>();
        modelVOMap.put("Platform", "ANDROID");
        modelVOMap.put("VersionName", AppVersionUtil.getVersionName(LoginActivity.this));
        UserApi userApi = initApi(UserApi.class);
        userApi.getAppUserUseFunction(RequestBodies.toJsonBody(modelVOMap)).enqueue(new Callback<MainUserModelVO>() {
            @Override
            public void onResponse(Call<MainUserModelVO> call, Response<MainUserModelVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<MainUserModelVO.ContentBean> beans = response.body().getContent();

                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.putExtra("setConfig", 1);
                    Bundle bundle = new Bundle();
                    // putSerializable needs the runtime list to implement Serializable; otherwise
                    // this cast throws ClassCastException.
                    bundle.putSerializable("list", (Serializable) beans);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                    finish();
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : "登录失败", false);
                }
            }

            @Override
            public void onFailure(Call<MainUserModelVO> call, Throwable t) {
                dialog.dismiss();
                showToast("登录失败", false);
            }
        });
    }

    /**
     * 选择区域
     */
    private void selectShopArea(final List<LoginInfoVO.ContentBean.DepartListBean> departListBeans, final String userPhone, final String password) {
        // An empty or null list shows a toast and opens no dialog.
        if (departListBeans == null || departListBeans.size() == 0) {
            showToast("营业点为空", false);
            return;
        }
        // The department last saved for this phone is marked selected by id, so the dialog
        // highlights it; ids not in the list mark nothing.
        int selectIndex = LoginUtil.getUserDepartment(etPhone.getText().toString());
        for (int i = 0; i < departListBeans.size(); i++) {
            if (departListBeans.get(i).getId() == selectIndex) {
                departListBeans.get(i).setSelect(true);
            }
        }
        bottomDialog = new BottomDialog(LoginActivity.this, true, true, departListBeans, "请选择店铺", new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // companyId must switch to the chosen store's merchant before the re-login,
                // because loginData puts companyId in the request body. The dialog is then
                // dismissed and cleared.
                companyId = departListBeans.get(position).getMchId();
                loginData(departListBeans.get(position).getId(), userPhone, password);
                if (bottomDialog != null) {
                    bottomDialog.dismiss();
                    bottomDialog = null;
                }
            }
        });
        bottomDialog.show();
    }


    /**
     * A list adapter for department rows: it shows each department's name and colours selected
     * rows with the primary colour and white text.
     */
    class LoginDialogAdapter extends BaseAdapter {
        List<LoginInfoVO.ContentBean.DepartListBean> listBeans;
        Context context;

        public LoginDialogAdapter(List<LoginInfoVO.ContentBean.DepartListBean> listBeans, Context context) {
            this.listBeans = listBeans;
            this.context = context;
        }

        @Override
        public int getCount() {
            return listBeans.size();
        }

        @Override
        public Object getItem(int i) {
            return listBeans.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_login_dialog, null);
            LoginInfoVO.ContentBean.DepartListBean departListBean = listBeans.get(position);
            TextView textView = (TextView) convertView.findViewById(R.id.login_dialog_content);
            RelativeLayout rel = (RelativeLayout) convertView.findViewById(R.id.login_dialog_item);
            // Only selected rows get colours; other rows keep the layout's defaults.
            if (departListBean.isSelect()) {
                rel.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                textView.setTextColor(context.getResources().getColor(R.color.colorwhite));
            }
            textView.setText(departListBean.getDepartmentName());
            return convertView;
        }
    }

    /**
     * ButterKnife sends clicks on these five views here, and the switch picks the action by view
     * id.
     */
    @OnClick({R.id.tv_forget_password, R.id.iv_wechat_login, R.id.iv_qq_login, R.id.iv_close, R.id.tv_conceal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_password:
                Intent intent = new Intent(this, FindPasswordCheckPhoneActivity.class);
                // Passes the typed phone so the recovery screen can start from it.
                intent.putExtra("phone", etPhone.getText().toString());
                startActivity(intent);
                break;
            case R.id.iv_wechat_login:
                weixinLogin();
                break;
            case R.id.iv_qq_login:
                qqLogin();
                break;
            case R.id.iv_close:
                // Clearing fires the phone watcher, which hides this icon and disables the login
                // button.
                etPhone.setText("");
                break;
            case R.id.tv_conceal:
                // The selected state of tvConceal tracks whether the password is shown: the first
                // tap reveals it and the next tap masks it again.
                if (!tvConceal.isSelected()) {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    tvConceal.setSelected(true);
                } else {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tvConceal.setSelected(false);
                }
                break;
            default:
                break;
        }
    }

    private void qqLogin() {
        // Starts QQ authorization; the outcome reaches iUiListener.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", LoginActivity.this);
        mTencent.login(LoginActivity.this, "all", iUiListener);
    }

    private void weixinLogin() {
        // Sends the WeChat login request; the resulting code comes back as a NameHolder bus event
        // handled by loginWeChat.
        WXEntryActivity.sendLoginRequest(LoginActivity.this, WXEntryActivity.registerApi(this, "YOUR_WECHAT_APP_ID"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for 11101 go to the Tencent SDK with iUiListener so its callbacks fire. Results
        // for 11102 come from ThirdLoginBindActivity; on RESULT_OK its plain phone and password
        // fill the fields, and the password is hashed before loginData.
        switch (requestCode) {
            case 11101:
                if (data != null) {
                    Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
                }
                break;
            case 11102:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String phone = data.getStringExtra("phone");
                        String password = data.getStringExtra("password");
                        etPhone.setText(phone);
                        etPassword.setText(password);
                        loginData(0, phone, Md5Util.md5(password));
                    }
                }
                break;
        }
    }

    private void getUnionId(String accessToken) {
        // Only continues after qqLogin has created mTencent.
        if (mTencent == null) {
            return;
        }
        // The access token and unionid=1 are sent as query parameters.
        final String url = "https://graph.qq.com/oauth2.0/me?access_token=" + accessToken + "&unionid=1";
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // OkHttp runs this callback on a background thread, and loginToQQ is called from it. A
        // network failure is ignored, so nothing is shown to the user.
        client.newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                if (response.isSuccessful()) {
                    // 取返回文本最后一个冒号后引号内的值作为 unionid
                    byte[] ret = response.body().bytes();
                    String str = new String(ret);
                    // For text ending in "unionid":"U"} );, splitting on ':' leaves "U"} ); as the
                    // last piece, and splitting that on '"' gives ["", "U", "} );"], so index 1
                    // yields U.
                    String[] strNum = str.split(":");
                    String str2 = strNum[strNum.length - 1];
                    String[] resultStr = str2.split("\"");
                    String mUnionid = resultStr[1];
                    loginToQQ(mUnionid);
                } else {
                    // The success path reads the whole body with bytes(); the failure path closes
                    // the response instead.
                    response.close();
                }
            }
        });
    }

    /**
     * Receives the value parsed in getUnionId. BindType "0" is used for QQ here, while the WeChat
     * branch in loginToWeChat sends "1" to the bind screen.
     */
    private void loginToQQ(final String openId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", UserSession.getParentMchId2());
        map.put("OpenId", openId);
        map.put("BindType", "0");
        loginApi.getUserByThirdOpenId(RequestBodies.toJsonBody(map)).enqueue(new Callback<LoginToWeChatBean>() {
            @Override
            public void onResponse(Call<LoginToWeChatBean> call, Response<LoginToWeChatBean> response) {
                // A failed call or a status other than "1" sends the user to the bind screen with
                // bindType "0". Its result returns as request code 11102 and is logged in through
                // onActivityResult.
                if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1")) {
                    Intent intent = new Intent(LoginActivity.this, ThirdLoginBindActivity.class);
                    intent.putExtra("bindType", "0");
                    intent.putExtra("openId", openId);
                    startActivityForResult(intent, 11102);
                } else {
                    if (response.body().getContent() != null) {
                        LoginToWeChatBean.ContentBean bean = response.body().getContent();
                        // The password from the server goes to loginData as returned, without the
                        // MD5 step used for typed passwords.
                        loginData(0, bean.getUserPhone(), bean.getUserPassword());
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginToWeChatBean> call, Throwable t) {

            }
        });
    }

    @Subscribe
    public void loginWeChat(NameHolder nameHolder) {
        if (nameHolder != null) {
            if (!TextUtils.isEmpty(nameHolder.name)) {
                loginToWeChat(nameHolder.name);
            }
        } else {
            showToast("微信登录失败", false);
        }
    }

    /**
     * Sends the WeChat code with the parent company id. A bound account (non-empty phone) logs in
     * directly. A response without a phone opens the bind screen with bindType "1" and the
     * returned openId, with its result coming back as 11102.
     */
    private void loginToWeChat(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", UserSession.getParentMchId2());
        map.put("Code", code);
        loginApi.checkThirdUserBindingWx(RequestBodies.toJsonBody(map)).enqueue(new Callback<LoginToWeChatBean>() {
            @Override
            public void onResponse(Call<LoginToWeChatBean> call, Response<LoginToWeChatBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        LoginToWeChatBean.ContentBean bean = response.body().getContent();
                        if (!TextUtils.isEmpty(bean.getUserPhone())) {
                            loginData(0, bean.getUserPhone(), bean.getUserPassword());
                        } else {
                            Intent intent = new Intent(LoginActivity.this, ThirdLoginBindActivity.class);
                            intent.putExtra("bindType", "1");
                            intent.putExtra("openId", bean.getOpenId());
                            startActivityForResult(intent, 11102);
                        }
                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : "登录失败", false);
                }
            }

            @Override
            public void onFailure(Call<LoginToWeChatBean> call, Throwable t) {

            }
        });
    }

    /**
     * 获取所有在线用户指定手机 店铺
     */
    private void getAllOnlineUserShop(int userId, final String msg) {
        UserApi userApi = initApi(UserApi.class);
        userApi.getOnlineUser(String.valueOf(companyId), String.valueOf(companyId), String.valueOf(userId)).enqueue(new Callback<LoginCanKickVO>() {
            @Override
            public void onResponse(Call<LoginCanKickVO> call, Response<LoginCanKickVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    kickList.clear();
                    if(response.body().getContent() == null) {
                        // Null content becomes an empty list, so addAll below cannot fail, and the
                        // empty-list branch shows msg.
                        response.body().setContent(new ArrayList<LoginCanKickVO.ContentBean>());
                    }
                    kickList.addAll(response.body().getContent());
                    if(kickList.size() > 0) {
                        showMingpaiDialog();
                    }else {
                        showToast(msg, false);
                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : "登录失败", false);
                }
            }

            @Override
            public void onFailure(Call<LoginCanKickVO> call, Throwable t) {

            }
        });
    }
    /**
     * 显示可踢下线的在线用户列表
     */
    private void showMingpaiDialog() {
        // Builds the sheet's view and a new adapter over kickList on each call; tapping the bottom
        // area or Cancel dismisses the sheet.
        View viewRoot = LayoutInflater.from(this).inflate(R.layout.layout_dialog_login_kick, null);
        ListView lvList = (ListView) viewRoot.findViewById(R.id.lv_list);
        TextView tvCancel = (TextView) viewRoot.findViewById(R.id.tv_cancel);
        RelativeLayout relBottom = (RelativeLayout) viewRoot.findViewById(R.id.rel_bottom);
        relBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogImg.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogImg.dismiss();
            }
        });
        commonAdapter = new CommonAdapter<LoginCanKickVO.ContentBean>(this, kickList, R.layout.item_login_kick_dialog) {
            @Override
            public void convert(Viewholder holder, final LoginCanKickVO.ContentBean item) {
                holder.setText(R.id.tv_user_name, item.getUserName());
                holder.setText(R.id.tv_login_shop, item.getMerchantName());
                holder.setText(R.id.tv_phone_name, item.getPhoneType());
                holder.setText(R.id.tv_login_date, item.getLoginTime());
                // INVISIBLE hides an already-kicked row's button but keeps its space, so the row
                // layout does not shift.
                if(item.isNotShowBtn()) {
                    holder.getView(R.id.tv_kick_off_line).setVisibility(View.INVISIBLE);
                }else {
                    holder.getView(R.id.tv_kick_off_line).setVisibility(View.VISIBLE);
                }
                holder.getView(R.id.tv_kick_off_line).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kickUserOffline(item);
                    }
                });
            }
        };
        lvList.setAdapter(commonAdapter);
        // When a sheet is already showing, a second one is not created on top of it.
        if (dialogImg != null && dialogImg.isShowing()) {
            return;
        }
        dialogImg = new BottomCustomDialog(this, R.style.MyDialog);
        dialogImg.setContentView(viewRoot);
        dialogImg.show();
    }
    /**
     * Kicks the session with type "2". On success the row is marked so its button hides and the
     * list refreshes. Login is not retried here, and on failure the server message or a default
     * text is shown.
     */
    private void kickUserOffline(final LoginCanKickVO.ContentBean item) {
        dialog.show();
        UserApi userApi = initApi(UserApi.class);
        userApi.kickLoginUser(String.valueOf(item.getMerchantId()), String.valueOf(item.getUserId()), "2").enqueue(new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                dialog.dismiss();
                if(response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    item.setNotShowBtn(true);
                    commonAdapter.notifyDataSetChanged();
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : "操作失败", false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }
}
