package com.solsaro.palmerp.jobs;

import static com.solsaro.palmerp.AppDriver.awaitNext;
import static com.solsaro.palmerp.AppDriver.tap;
import static com.solsaro.palmerp.AppDriver.waitUntil;
import static com.solsaro.palmerp.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.device.ScanManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.AppDriver;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartSearchResultActivity;
import com.solsaro.palmerp.ui.login.LoginActivity;
import com.solsaro.palmerp.ui.kufang.qualitytesting.QualityTestingActivity;
import com.solsaro.palmerp.ui.main.MainFunctionEditActivity;
import com.solsaro.palmerp.ui.mycenter.MyKickUserActivity;
import com.solsaro.palmerp.ui.mycenter.MyScanSettingActivity;
import com.solsaro.palmerp.ui.mycenter.MyUserManageActivity;
import com.solsaro.palmerp.util.LoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;


/** The main screen's jobs: shortcuts, scanning, the scan setting, messages and account admin. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest extends JobsTest {

    private static final String PART_LABEL = "http://labels.example/?mch=1000&bp=101";
    private static final String POSITION_LABEL = "SCD1&wi=1&wn=主仓库&pi=101&pn=A-01-01";

    private JsonObject user(int id) {
        return server.first("users", "UserId", String.valueOf(id));
    }

    /** User 1's scan setting (config type 101), or null. */
    private JsonObject scanSetting() {
        for (JsonObject c : server.where("userConfigs", "UserId", "1")) {
            if (c.get("Type").getAsString().equals("101")) return c;
        }
        return null;
    }

    private void setScanSetting(String partCode, String positionCode) {
        synchronized (server) { // the live records, which a request of the app may be reading
            dropScanSetting();
            JsonObject c = new JsonObject();
            c.addProperty("UserId", 1);
            c.addProperty("Type", "101");
            c.addProperty("ConfigValue", "{\"PartCode\":\"" + partCode + "\",\"PositionCode\":\"" + positionCode + "\"}");
            server.table("userConfigs").add(c);
        }
    }

    /** The screen of ours that the given one starts next, as its intent (the screen itself is another job's). */
    private static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    private void dropScanSetting() {
        synchronized (server) { // the live records, which a request of the app may be reading
            server.table("userConfigs").remove(scanSetting());
        }
    }

    /**
     * Waits until the shortcut edit screen shows the user's shortcuts (its first answer) as the
     * chosen ones, in their order: its taps and 完成 move and save from that list.
     */
    private static void awaitChosen(View grid, String chosen) {
        waitUntil(() -> AppDriver.texts(grid).contains("完成 | " + chosen + " | 全部功能"));
    }

    /** B2: home ▸ edit, add 打包 and take 上架 away, 完成; the grid and the stand-in show the new set; 盘点 chosen too is not kept. */
    @Test
    public void b2EditShortcuts() {
        JsonArray before = user(1).getAsJsonArray("CommonFunctions").deepCopy();
        try {
            Activity main = AppDriver.mainScreen("13800000001", "123456");
            View home = main.findViewById(R.id.recycleView);
            waitUntil(() -> withText(home, "上架") != null);
            assertNull(withText(home, "打包"));
            tap(main.findViewById(R.id.iv_edit_function));
            Activity edit = awaitNext(main);
            assertTrue(edit instanceof MainFunctionEditActivity);
            View grid = edit.getWindow().getDecorView();
            awaitChosen(grid, "入库 | 上架 | 质检付货 | 库存浏览");
            tap(withText(grid, "打包"));
            tap(withText(grid, "上架"));
            tap(withText(grid, "完成"));
            waitUntil(edit::isFinishing);
            waitUntil(() -> withText(home, "打包") != null && withText(home, "上架") == null);
            String saved = user(1).getAsJsonArray("CommonFunctions").toString();
            assertTrue(saved, saved.contains("2100105") && !saved.contains("2100102"));
            // 盘点 (a message right, not a shortcut) chosen with 入库 and 打包: the stand-in keeps and the grid draws only those two
            tap(main.findViewById(R.id.iv_edit_function));
            Activity again = awaitNext(main);
            View choice = again.getWindow().getDecorView();
            awaitChosen(choice, "入库 | 质检付货 | 库存浏览 | 打包");
            tap(withText(choice, "质检付货"));
            tap(withText(choice, "库存浏览"));
            tap(withText(choice, "盘点"));
            tap(withText(choice, "完成"));
            waitUntil(again::isFinishing);
            waitUntil(() -> withText(home, "质检付货") == null && withText(home, "打包") != null && withText(home, "入库") != null);
            assertNull(withText(home, "盘点"));
            assertEquals("[\"2100101\",\"2100105\"]", user(1).getAsJsonArray("CommonFunctions").toString());
        } finally {
            user(1).add("CommonFunctions", before);
        }
    }

    /** B5: drawer ▸ 二维码设置, 库存浏览 chosen for part codes is kept as config 101, and the next scan opens it. */
    @Test
    public void b5ScanSetting() {
        dropScanSetting();
        try {
            Activity main = AppDriver.mainScreen("13800000001", "123456");
            tap(main.findViewById(R.id.rl_my_scan));
            Activity setting = awaitNext(main);
            assertTrue(setting instanceof MyScanSettingActivity);
            View partModules = setting.findViewById(R.id.recycleViewPart);
            waitUntil(() -> withText(partModules, "库存浏览") != null);
            tap(withText(partModules, "库存浏览"));
            waitUntil(() -> "设置成功".equals(AppDriver.toast()));
            assertTrue(scanSetting().toString(), scanSetting().get("ConfigValue").getAsString().contains("\"PartCode\":\"2100108\""));
            ScanManager.scan(main, PART_LABEL);
            Intent opened = started(main);
            assertEquals(PartSearchResultActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(PART_LABEL, opened.getStringExtra("positionScanCode"));
        } finally {
            dropScanSetting();
        }
    }

    /**
     * B4: part codes set to 质检付货 and position codes to 库存浏览: a PDA scan of a part's relation
     * code opens quality testing with the part's label, a camera scan of a position label opens the
     * stock browser there, and an unknown code goes on as scanned.
     */
    @Test
    public void b4ScanFromTheMainScreen() throws Exception {
        setScanSetting("2100104", "2100108");
        try {
            Activity main = AppDriver.mainScreen("13800000001", "123456");
            waitUntil(() -> !LoginUtil.getScanSettingData(main).isEmpty());
            ScanManager.scan(main, "6900000000101");
            Intent testing = started(main);
            assertEquals(QualityTestingActivity.class.getName(), testing.getComponent().getClassName());
            assertEquals(PART_LABEL, testing.getStringExtra("positionScanCode"));

            Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            tap(main.findViewById(R.id.iv_scan));
            AppDriver.cameraScan(main, POSITION_LABEL);
            Intent browse = started(main);
            assertEquals(PartSearchResultActivity.class.getName(), browse.getComponent().getClassName());
            assertEquals(POSITION_LABEL, browse.getStringExtra("positionScanCode"));

            ScanManager.scan(main, "NO-SUCH-CODE");
            assertEquals("NO-SUCH-CODE", started(main).getStringExtra("positionScanCode"));
        } finally {
            dropScanSetting();
        }
    }

    /** B4 with no scan setting: a scan asks to set the scan module first, and 去设置 opens the setting. */
    @Test
    public void b4ScanWithoutAScanSettingAsksForOne() {
        dropScanSetting();
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        ScanManager.scan(main, PART_LABEL);
        // the scan's dialog, not another one (a request's loading dialog) shown last before it
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先设置扫码默认操作模块"));
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先设置扫码默认操作模块"));
        AppDriver.clickOnDialog("去设置");
        assertTrue(awaitNext(main) instanceof MyScanSettingActivity);
    }

    /** The account management screen, from the home tile 登录管理, with the shop's accounts listed. */
    private View accountList(Activity main) {
        View home = main.findViewById(R.id.recycleView);
        waitUntil(() -> withText(home, "登录管理") != null);
        tap(withText(home, "登录管理"));
        Activity accounts = awaitNext(main);
        assertTrue(accounts instanceof MyUserManageActivity);
        View list = accounts.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(list, "张库管") != null);
        return list;
    }

    /** The on/off switch of the account row with this name, scrolled to. */
    private static View accountSwitch(View list, String name) {
        for (int i = 0; withText(list, name) == null; i++) {
            ((RecyclerView) list).scrollToPosition(i);
            waitUntil(() -> !list.isLayoutRequested());
        }
        View v = withText(list, name);
        while (v.getId() != R.id.cv_root_view) v = (View) v.getParent();
        return v.findViewById(R.id.iv_is_open);
    }

    /** G2: 登录管理 lists the shop's accounts; 王销售 is stopped (its log-in is then refused) and opened again. */
    @Test
    public void g2StopAndOpenALogInAccount() {
        try {
            Activity main = AppDriver.mainScreen("13800000001", "123456");
            View list = accountList(main);
            tap(accountSwitch(list, "王销售"));
            waitUntil(() -> "停用成功".equals(AppDriver.toast()));
            assertEquals("停用", user(3).get("UserStatus").getAsString());

            AppDriver.logIn(AppDriver.open(LoginActivity.class, null), "13800000003", "123456");
            waitUntil(() -> "该账号已停用".equals(AppDriver.toast()));

            tap(accountSwitch(list, "王销售"));
            waitUntil(() -> "启用成功".equals(AppDriver.toast()));
            assertEquals("启用", user(3).get("UserStatus").getAsString());
        } finally {
            user(3).addProperty("UserStatus", "启用");
        }
    }

    /**
     * G2: opening 钱临时, whose phone is in use in the other shop, asks to stop that one first: the
     * captcha, the SMS code sent to the phone, 确定; then this account is open and the other stopped.
     */
    @Test
    public void g2OpeningAnAccountWhosePhoneIsUsedInAnotherShop() {
        try {
            Activity main = AppDriver.mainScreen("13800000001", "123456");
            View list = accountList(main);
            tap(accountSwitch(list, "钱临时"));
            waitUntil(() -> ShadowDialog.getLatestDialog() != null
                    && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("13800000005已在其他店铺使用"));
            AppDriver.clickOnDialog("是");
            Dialog check = ShadowDialog.getLatestDialog();
            AppDriver.awaitCaptcha(check.findViewById(R.id.iv_code));
            ((EditText) check.findViewById(R.id.et_code)).setText(server.captchaOnScreen());
            server.smsOutbox.remove("13800000005");
            tap(check.findViewById(R.id.btn_get_code));
            waitUntil(() -> server.smsOutbox.containsKey("13800000005"));
            waitUntil(() -> "验证码发送成功".equals(AppDriver.toast())); // the screen has the answer, so its toast comes before the next one
            ((EditText) check.findViewById(R.id.et_phone_code)).setText(server.smsOutbox.get("13800000005"));
            tap(check.findViewById(R.id.tv_confire));
            // shown, whichever toast the screen shows after it
            waitUntil(() -> Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts().stream()
                    .anyMatch(t -> t.getView() != null && "启用成功".equals(AppDriver.texts(t.getView()).replace(" |", ""))));
            assertEquals("启用", user(5).get("UserStatus").getAsString());
            assertEquals("停用", user(6).get("UserStatus").getAsString());
        } finally {
            user(5).addProperty("UserStatus", "停用");
            user(6).addProperty("UserStatus", "启用");
        }
    }

    /** A request to the stand-in as another device would send it; gives the reply. */
    private JsonObject post(String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** G3: 王销售 is logged in on another phone; the home tile 踢人 lists that session, kicks it, and its next request is refused. */
    @Test
    public void g3KickAUserOffline() throws Exception {
        String other = post("qzcapi/v2/login", null, "{\"UserPhone\":\"13800000003\",\"UserPassword\":\"e10adc3949ba59abbe56e057f20f883e\",\"MchId\":1000,\"LoginRemark\":\"PDA-B2\"}")
                .getAsJsonObject("Content").get("Token").getAsString();
        Activity main = AppDriver.mainScreen("13800000004", "123456");
        View home = main.findViewById(R.id.recycleView);
        waitUntil(() -> withText(home, "踢人") != null);
        tap(withText(home, "踢人"));
        Activity kick = awaitNext(main);
        assertTrue(kick instanceof MyKickUserActivity);
        View list = kick.findViewById(R.id.lv_list);
        waitUntil(() -> withText(list, "PDA-B2") != null);
        View row = withText(list, "PDA-B2");
        while (row.findViewById(R.id.tv_kick_off_line) == null) row = (View) row.getParent();
        assertTrue(AppDriver.texts(row).contains("王销售"));
        tap(row.findViewById(R.id.tv_kick_off_line));
        AppDriver.clickOnDialog("确定");
        waitUntil(() -> withText(list, "PDA-B2") == null);
        JsonObject refused = post("qzcapi/v1/getappusercommonfunction", other, "{}");
        assertEquals("9996", refused.get("Status").getAsString());
        assertEquals("登录已失效，请重新登录", refused.get("Message").getAsString());
    }
}
