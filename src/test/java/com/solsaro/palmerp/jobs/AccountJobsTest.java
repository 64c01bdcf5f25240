package com.solsaro.palmerp.jobs;

import static com.solsaro.palmerp.AppDriver.awaitCaptcha;
import static com.solsaro.palmerp.AppDriver.awaitNext;
import static com.solsaro.palmerp.AppDriver.clickOnDialog;
import static com.solsaro.palmerp.AppDriver.tap;
import static com.solsaro.palmerp.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Service;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.ui.UIActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.AppDriver;
import com.solsaro.palmerp.broadcastReceiver.AlarmReceiver;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.service.AppUpdateService;
import com.solsaro.palmerp.service.LoginOutService;
import com.solsaro.palmerp.service.TokenGetService;
import com.solsaro.palmerp.ui.login.FindPasswordCheckPhoneActivity;
import com.solsaro.palmerp.ui.login.FindPasswordEditActivity;
import com.solsaro.palmerp.ui.login.HtmlActivity;
import com.solsaro.palmerp.ui.login.LoginActivity;
import com.solsaro.palmerp.ui.login.ThirdLoginBindActivity;
import com.solsaro.palmerp.ui.main.MainActivity;
import com.solsaro.palmerp.util.AppVersionUtil;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.Md5Util;
import com.solsaro.palmerp.util.SharedPrefsUtil;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;


/** Account and app services (A3, A5, A6, A7, A8, G5, G8), against the ERP server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest extends JobsTest {

    /** Sends a request with this bearer token as another client would; gives the reply. */
    private JsonObject post(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write("{}".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** Runs the service of this type that the app started, as Android would. */
    private static void runService(Class<? extends Service> type) {
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (type.getName().equals(i.getComponent().getClassName())) started[0] = i;
            }
            return started[0] != null;
        });
        Robolectric.buildService(type, started[0]).create().startCommand(0, 1);
    }

    private String status(String path, String token) throws Exception {
        return post(path, token).get("Status").getAsString();
    }

    /** A8: drawer ▸ 退出登录 ▸ 确定 ends the session on the stand-in and opens the log-in screen. */
    @Test
    public void a8LoggingOut() throws Exception {
        // the IM service is one per process: a log-in an earlier test left is not this start's
        TIMManager.getInstance().logout(null);
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        String token = LoginUtil.getToken();
        waitUntil(() -> "u1".equals(TIMManager.getInstance().getLoginUser()));
        tap(main.findViewById(R.id.tv_login_out));
        clickOnDialog("确定");
        assertTrue(awaitNext(main) instanceof LoginActivity);
        assertEquals(0, LoginUtil.getUserId(main));
        assertEquals("", SharedPrefsUtil.getPref(main, "Token", ""));
        waitUntil(() -> "".equals(TIMManager.getInstance().getLoginUser()));
        assertEquals("9996", status("qzcapi/v1/getappuserusefunction", token));
    }

    /** A6: log-in ▸ 忘记密码, captcha and SMS, two passwords that differ (refused), then a new one. */
    @Test
    public void a6ForgotPassword() throws Exception {
        String phone = "13800000003";
        JsonObject user = server.first("users", "Phone", phone);
        String old = user.get("PasswordMd5").getAsString();
        try {
            Activity bind = AppDriver.firstRunToShopBinding();
            AppDriver.bindShop(bind, phone, "QZC1001");
            Activity login = awaitNext(bind);
            ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
            tap(login.findViewById(R.id.tv_forget_password));
            Activity check = awaitNext(login);
            assertTrue(check instanceof FindPasswordCheckPhoneActivity);
            awaitCaptcha(check.findViewById(R.id.iv_code));
            ((EditText) check.findViewById(R.id.et_checkcode)).setText(server.captchaOnScreen());
            server.smsOutbox.remove(phone);
            tap(check.findViewById(R.id.tv_get_phone_code));
            waitUntil(() -> server.smsOutbox.containsKey(phone));
            ((EditText) check.findViewById(R.id.et_phone_code)).setText(server.smsOutbox.get(phone));
            tap(check.findViewById(R.id.btn_submit));
            Activity edit = awaitNext(check);
            assertTrue(edit instanceof FindPasswordEditActivity);
            ((EditText) edit.findViewById(R.id.et_password)).setText("abc123");
            ((EditText) edit.findViewById(R.id.et_password_con)).setText("abc124");
            tap(edit.findViewById(R.id.btn_submit));
            assertEquals("两次输入密码不一致", AppDriver.toast());
            assertEquals(old, user.get("PasswordMd5").getAsString());
            ((EditText) edit.findViewById(R.id.et_password_con)).setText("abc123");
            tap(edit.findViewById(R.id.btn_submit));
            waitUntil(() -> edit.isFinishing() && check.isFinishing());
            assertEquals(Md5Util.md5("abc123"), user.get("PasswordMd5").getAsString());
            AppDriver.logIn(login, phone, "123456");
            waitUntil(() -> "密码错误".equals(AppDriver.toast()));
            AppDriver.logIn(login, phone, "abc123");
            assertTrue(awaitNext(login) instanceof MainActivity);
        } finally {
            user.addProperty("PasswordMd5", old);
        }
    }

    /** A7: a token older than 108 minutes is renewed by a silent log-in before the request goes out. */
    @Test
    public void a7AnOldTokenIsRenewedBeforeARequest() throws Exception {
        // app-wide: a silent log-in whose answer an earlier test never took would stop this one
        CommonConstants.isLoggingIn = false;
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        String token = LoginUtil.getToken();
        SharedPrefsUtil.putPref(main, "tokenTime", System.currentTimeMillis() - 109 * 60000L);
        tap(main.findViewById(R.id.iv_main_date_switch));
        waitUntil(() -> !token.equals(LoginUtil.getToken()) && !CommonConstants.isLoggingIn);
        assertTrue(System.currentTimeMillis() - LoginUtil.getTokenTime() < 60000);
        assertEquals("1", status("qzcapi/v1/getappuserusefunction", LoginUtil.getToken()));
    }

    /** A7: the alarm's receiver starts TokenGetService, which renews the token by refreshtoken and sets the next alarm. */
    @Test
    public void a7TheAlarmRefreshesTheToken() throws Exception {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        String token = LoginUtil.getToken();
        new AlarmReceiver().onReceive(main, new Intent());
        runService(TokenGetService.class);
        waitUntil(() -> !token.equals(LoginUtil.getToken()));
        assertEquals("9996", status("qzcapi/v1/getappuserusefunction", token));
        assertEquals("1", status("qzcapi/v1/getappuserusefunction", LoginUtil.getToken()));
        AlarmManager alarms = (AlarmManager) main.getSystemService(Activity.ALARM_SERVICE);
        assertTrue(shadowOf(alarms).getNextScheduledAlarm() != null);
    }

    /** A7: a reply of 9996 (the session ended on the stand-in) clears the session and leads to the log-in screen. */
    @Test
    public void a7AnEndedSessionLeadsToLogIn() throws Exception {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        assertEquals("1", status("qzcapi/v2/loginout", LoginUtil.getToken()));
        // the service warns only when the last silent log-in is over a minute old
        CommonConstants.loginStartTime = 0;
        tap(main.findViewById(R.id.iv_main_date_switch));
        runService(LoginOutService.class);
        assertEquals(0, LoginUtil.getUserId(main));
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该用户已在其它地方登录，或已被踢下线!"));
        clickOnDialog("下线");
        assertTrue(awaitNext(main) instanceof LoginActivity);
    }

    /** G5: drawer ▸ version asks getappnewversioninfo: none newer gives the toast, a newer forced one the update dialog. */
    @Test
    public void g5UpdateCheck() throws Exception {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        tap(main.findViewById(R.id.rl_my_version));
        runService(AppUpdateService.class);
        waitUntil(() -> "暂无版本更新".equals(AppDriver.toast()));
        JsonObject version = new JsonObject();
        version.addProperty("Platform", "ANDROID");
        version.addProperty("VersionCode", AppVersionUtil.getVersionCode(main) + 1);
        version.addProperty("VersionName", "9.9");
        version.addProperty("DownloadUrl", server.baseUrl() + "palmerp-9.9.apk");
        version.addProperty("VersionContent", "修复扫码问题");
        version.addProperty("IsForce", true);
        synchronized (server) { // the main screen's requests may run meanwhile
            server.table("versions").add(version);
        }
        try {
            tap(main.findViewById(R.id.rl_my_version));
            runService(AppUpdateService.class);
            Activity update = awaitNext(main);
            TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
            assertEquals("9.9", title.getText().toString());
            assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("修复扫码问题"));
            assertEquals(android.view.View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
            assertTrue(update instanceof UIActivity);
        } finally {
            synchronized (server) {
                server.table("versions").remove(version);
            }
        }
    }

    /** G8: the drawer's hotline opens the dialer; 用户协议 and 隐私政策 open HtmlActivity on their pages. */
    @Test
    public void g8DrawerHotlineAgreementAndPrivacy() {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        String number = ((TextView) main.findViewById(R.id.tv_service_phone)).getText().toString();
        tap(main.findViewById(R.id.rl_my_service_phone));
        Intent dial = shadowOf(main).getNextStartedActivity();
        while (!Intent.ACTION_DIAL.equals(dial.getAction())) dial = shadowOf(main).getNextStartedActivity();
        assertEquals("tel:" + number, dial.getDataString());
        assertNotEquals("", number);
        String[][] pages = {{"用户协议", "服务协议", "prebinuserAgreement.html"}, {"隐私政策", "隐私政策", "prebinprivacyPolicy.html"}};
        for (String[] page : pages) {
            tap(AppDriver.withText(main.findViewById(R.id.tv_xieyi).getRootView(), page[0]));
            Activity html = awaitNext(main);
            assertTrue(html instanceof HtmlActivity);
            assertEquals(page[1], ((TextView) html.findViewById(R.id.titleNameText)).getText().toString());
            assertTrue(shadowOf((WebView) html.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith(page[2]));
        }
    }

    /** Runs the screen that this one started for a result, lets the given steps act on it, and hands its answer back. */
    private static void answer(Activity from, java.util.function.Consumer<Activity> steps) {
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        Activity to;
        try {
            to = Robolectric.buildActivity(Class.forName(asked.intent.getComponent().getClassName()).asSubclass(Activity.class), asked.intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        steps.accept(to);
        waitUntil(to::isFinishing);
        shadowOf(from).receiveResult(asked.intent, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
    }

    /** Taps the row of a list once the server's rows are in. */
    private static void pick(ListView list, int row) {
        waitUntil(() -> list.getAdapter().getCount() > row);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    /** In the photo picker: the camera cell, a picture taken into the file the picker asks for, and its answer. */
    private static void takePhoto(Activity picker) {
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        grid.getAdapter().getView(0, null, grid).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // the native graphics runtime sets up its JNI references on first use: let that be here, on
        // the main thread, before the screen's image loader and compressor decode on their threads
        BitmapFactory.decodeFile(file.getPath());
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /** A3: shop binding ▸ register, two steps (region, salesman, three photos); a wrong SMS code is refused; the new owner logs in. */
    @Test
    public void a3RegisteringAShop() {
        String phone = "13900000021";
        Activity bind = AppDriver.firstRunToShopBinding();
        tap(bind.findViewById(R.id.btn_regist));
        Activity one = awaitNext(bind);
        awaitCaptcha(one.findViewById(R.id.iv_code));
        ((EditText) one.findViewById(R.id.et_shop_name)).setText("新星汽配");
        ((EditText) one.findViewById(R.id.et_shop_phone)).setText(phone);
        ((EditText) one.findViewById(R.id.et_code)).setText(server.captchaOnScreen());
        server.smsOutbox.remove(phone);
        tap(one.findViewById(R.id.btn_get_code));
        waitUntil(() -> server.smsOutbox.containsKey(phone));
        waitUntil(() -> "验证码发送成功".equals(AppDriver.toast())); // the screen has the answer, so its toast comes before the next one
        String code = server.smsOutbox.get(phone);
        ((EditText) one.findViewById(R.id.et_phone_code)).setText(code.equals("000000") ? "111111" : "000000");
        ((EditText) one.findViewById(R.id.et_shop_pwd)).setText("abc123");
        ((EditText) one.findViewById(R.id.et_shop_pwd_affirm)).setText("abc123");
        tap(one.findViewById(R.id.tv_next));
        waitUntil(() -> "短信验证码错误".equals(AppDriver.toast()));
        ((EditText) one.findViewById(R.id.et_phone_code)).setText(code);
        tap(one.findViewById(R.id.tv_next));
        Activity two = awaitNext(one);
        shadowOf(two.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent cameraApp = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(two.getPackageManager()).addResolveInfoForIntent(cameraApp, camera);
        // public pictures lie in external storage, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ((EditText) two.findViewById(R.id.et_client_name)).setText("周老板");
        ((EditText) two.findViewById(R.id.ed_address_details)).setText("天河路1号");
        tap(two.findViewById(R.id.tv_address));
        answer(two, region -> {
            pick(region.findViewById(R.id.listview_area), 0);
            pick(region.findViewById(R.id.listview_city), 0);
            pick(region.findViewById(R.id.listview_region), 0);
        });
        assertEquals("广东省 广州市 天河区", ((TextView) two.findViewById(R.id.tv_address)).getText().toString());
        // the salesmen, which the screen asks for when it opens, are in before their list is shown
        AppDriver.awaitFields(two, "listBeans");
        tap(two.findViewById(R.id.tv_bussiness_man));
        pick(shadowOf(two.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview_popuwindow), 0);
        for (int card : new int[]{R.id.iv_bussinee_card, R.id.iv_identity_card, R.id.iv_bank_card}) {
            tap(two.findViewById(card));
            answer(two, AccountJobsTest::takePhoto);
        }
        // the three pictures, compressed as they are picked, which the register sends
        AppDriver.awaitFields(two, "base64fa", "base64Identity", "base64Bank");
        tap(two.findViewById(R.id.tv_register));
        Activity login = awaitNext(two);
        assertTrue(login instanceof LoginActivity);
        JsonObject shop = server.first("shops", "MchName", "新星汽配");
        assertEquals("S01", shop.get("SalesMan").getAsString());
        assertEquals(440106, shop.getAsJsonArray("Areas").get(2).getAsJsonObject().get("id").getAsInt());
        assertEquals(3, shop.getAsJsonArray("Images").size());
        AppDriver.logIn(login, phone, "abc123");
        Activity main = awaitNext(login);
        assertTrue(main instanceof MainActivity);
        assertEquals(shop.get("MchId").getAsInt(), LoginUtil.getMchId(login));
    }

    /** A5: WeChat and QQ have no account here (QQ's error shows); ThirdLoginBindActivity, started as the log-in screen starts it, binds the open id and logs in. */
    @Test
    public void a5ThirdPartyLogIn() {
        Activity bind = AppDriver.firstRunToShopBinding();
        AppDriver.bindShop(bind, "13800000003", "QZC1001");
        Activity login = awaitNext(bind);
        tap(login.findViewById(R.id.iv_wechat_login));
        assertNull(AppDriver.next(login));
        tap(login.findViewById(R.id.iv_qq_login));
        waitUntil(() -> "授权出错！".equals(AppDriver.toast()));
        login.startActivityForResult(new Intent(login, ThirdLoginBindActivity.class).putExtra("bindType", "0").putExtra("openId", "qq-open-3"), 11102);
        answer(login, screen -> {
            ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000003");
            ((EditText) screen.findViewById(R.id.et_password)).setText("123456");
            tap(screen.findViewById(R.id.tv_bind));
        });
        assertEquals(3, server.first("thirdBindings", "OpenId", "qq-open-3").get("UserId").getAsInt());
        assertTrue(awaitNext(login) instanceof MainActivity);
    }
}
