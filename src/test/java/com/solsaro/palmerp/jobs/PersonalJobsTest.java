package com.solsaro.palmerp.jobs;

import static com.solsaro.palmerp.AppDriver.tap;
import static com.solsaro.palmerp.AppDriver.texts;
import static com.solsaro.palmerp.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.AppDriver;
import com.solsaro.palmerp.ui.erpvipbuissness.CarBeanRechargeActivity;
import com.solsaro.palmerp.ui.erpvipbuissness.BuyVipActivity;
import com.solsaro.palmerp.ui.erpvipbuissness.CarBeanRechargeListActivity;
import com.solsaro.palmerp.ui.erpvipbuissness.VipPayCenterActivity;
import com.solsaro.palmerp.ui.erpvipbuissness.VipYearPackageDetailsListActivity;
import com.solsaro.palmerp.ui.erpvipbuissness.VipYearPackageActivity;
import com.solsaro.palmerp.ui.mycenter.MyActivity;
import com.solsaro.palmerp.ui.mycenter.MySearchSettingActivity;
import com.solsaro.palmerp.ui.mycenter.SaleInputFormatSettingActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.LoginInfoVO;
import com.solsaro.palmerp.widget.BottomDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


/** The personal centre and the paid services (G4, G6, G7) against the stand-in; payments stay unpaid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class PersonalJobsTest extends JobsTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View waitForText(Activity a, String text) {
        View[] v = new View[1];
        try {
            waitUntil(() -> (v[0] = AppDriver.withText(a.getWindow().getDecorView(), text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " on " + texts(a.getWindow().getDecorView()));
        }
        return v[0];
    }

    private List<JsonObject> rows(String table, String key, String value) {
        return new ArrayList<>(server.where(table, key, value));
    }

    /** The number of rows of a live table, read under the stand-in's lock. */
    private int size(String table) {
        synchronized (server) {
            return server.table(table).size();
        }
    }

    /** G7 车豆: the balance and its records; a recharge by Alipay and one by WeChat leave unpaid orders and no beans. */
    @Test
    public void g7CarBeanBalanceAndRecharge() {
        AppDriver.mainScreen("13800000001", "123456");
        int beans = 0;
        for (JsonObject o : rows("carBeanRecords", "MchId", "1001")) beans += o.get("CarBeanAmount").getAsInt();
        int orders = size("carBeanOrders");

        // the personal centre shows the shop's balance; its 车豆 row opens the records
        Activity my = AppDriver.open(MyActivity.class, null);
        int shown = beans;
        waitUntil(() -> text(my, R.id.tv_dou_money).equals(String.valueOf(shown)));
        tap(my.findViewById(R.id.rl_dou_layout));
        Activity list = AppDriver.awaitNext(my);
        assertTrue(list instanceof CarBeanRechargeListActivity);
        waitUntil(() -> text(list, R.id.car_bean_num).equals(String.valueOf(shown)));
        waitForText(list, "VIN查询");
        waitForText(list, "-2");

        tap(list.findViewById(R.id.tv_recharge));
        Activity recharge = AppDriver.awaitNext(list);
        assertTrue(recharge instanceof CarBeanRechargeActivity);
        tap(waitForText(recharge, "500车豆"));
        assertEquals("480.00", text(recharge, R.id.tv_money));
        tap(recharge.findViewById(R.id.tv_pay_btn));
        waitUntil(() -> size("carBeanOrders") == orders + 1);
        JsonObject order = server.row("carBeanOrders", orders);
        assertEquals("CBC500", order.get("GoodsCode").getAsString());
        // Alipay answers unpaid: the screen stays for another try, the order stays unpaid
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertFalse(recharge.isFinishing());
        assertEquals("未支付", order.get("Status").getAsString());

        tap(recharge.findViewById(R.id.iv_wxpay_select));
        tap(recharge.findViewById(R.id.tv_pay_btn));
        waitUntil(() -> "请安装微信".equals(AppDriver.toast()));
        JsonElement second = server.row("carBeanOrders", orders + 1);
        assertEquals("PIC00020002", second.getAsJsonObject().get("PaymentType").getAsString());
        assertEquals("未支付", second.getAsJsonObject().get("Status").getAsString());
        int after = 0;
        for (JsonObject o : rows("carBeanRecords", "MchId", "1001")) after += o.get("CarBeanAmount").getAsInt();
        assertEquals(beans, after);
    }

    /**
     * G4 personal centre: the profile (a user of one business point has none to switch to), then the query setting: hiding the shop's data before a date
     * (none picked is refused by the dialog), kept and shown again on a new visit, then recovered.
     */
    @Test
    public void g4PersonalCentreHidesDataBeforeADate() {
        AppDriver.mainScreen("13800000001", "123456");
        JsonObject shop = server.first("shops", "MchId", "1001");

        Activity my = AppDriver.open(MyActivity.class, null);
        waitUntil(() -> text(my, R.id.tv_user_name).equals("张库管"));
        assertEquals("账号：13800000001", text(my, R.id.tv_user_phone));
        // 张库管 works at one business point: there is none to switch to
        tap(my.findViewById(R.id.rl_store));
        waitUntil(() -> "当前店铺只有此营业点".equals(AppDriver.toast()));
        // 张库管 is the shop's admin: the 查询设置 row is his, under the name of the screen it opens
        assertEquals(View.VISIBLE, my.findViewById(R.id.rl_search_setting_layout).getVisibility());
        assertTrue(AppDriver.withText(my.findViewById(R.id.rl_search_setting_layout), "查询设置") != null);
        tap(my.findViewById(R.id.rl_search_setting_layout));
        Activity setting = AppDriver.awaitNext(my);
        assertTrue(setting instanceof MySearchSettingActivity);
        waitUntil(() -> text(setting, R.id.tv_tip_show).equals("设置某个时间点前的数据不显示, 设置成功后可取消"));

        tap(setting.findViewById(R.id.iv_search_setting));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tv_confire));
        assertEquals("请选择日期", AppDriver.toast());
        tap(dialog.findViewById(R.id.tv_new_data));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2025, 0, 1);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(dialog.findViewById(R.id.tv_confire));
        waitUntil(() -> text(setting, R.id.tv_tip_show).equals("点击开关可取消无查询设置"));
        assertTrue(shop.get("IsHideMchData").getAsBoolean());
        assertEquals("2025-01-01 00:00:00", shop.get("HideMchDataTime").getAsString());

        Activity again = AppDriver.open(MySearchSettingActivity.class, null);
        waitUntil(() -> text(again, R.id.tv_tip_show).equals("点击开关可取消无查询设置"));
        tap(again.findViewById(R.id.iv_search_setting));
        AppDriver.clickOnDialog("确认");
        waitUntil(() -> text(again, R.id.tv_tip_show).equals("设置某个时间点前的数据不显示, 设置成功后可取消"));
        assertFalse(shop.get("IsHideMchData").getAsBoolean());
    }

    /**
     * G6 year package: the packages in force and their uses left; buying one (none chosen is
     * refused) makes a sale to pay, the pay centre's Alipay payment stays unpaid, and the
     * package is not granted.
     */
    @Test
    public void g6VipYearPackageStaysUnpaid() {
        AppDriver.mainScreen("13800000001", "123456");
        int sales = size("vipSales"), orders = size("carBeanOrders");

        Activity packages = AppDriver.open(VipYearPackageActivity.class, null);
        waitForText(packages, "500次年包");
        waitForText(packages, "455");
        tap(packages.findViewById(R.id.bug_vip));
        Activity buy = AppDriver.awaitNext(packages);
        assertTrue(buy instanceof BuyVipActivity);
        waitForText(buy, "本田");
        tap(buy.findViewById(R.id.tv_buy));
        assertEquals("请选择套餐", AppDriver.toast());
        tap(waitForText(buy, "丰田"));
        assertEquals("2026.01.01至2026.12.31", text(buy, R.id.tv_date));
        tap(buy.findViewById(R.id.tv_buy));
        Activity pay = AppDriver.awaitNext(buy);
        assertTrue(pay instanceof VipPayCenterActivity);
        JsonObject sale = server.row("vipSales", sales);
        assertEquals("P100", sale.get("package_id").getAsString());
        waitUntil(() -> text(pay, R.id.tv_order_type).equals("100次年包"));
        assertEquals(sale.get("sale_no").getAsString(), text(pay, R.id.tv_order_no));

        tap(pay.findViewById(R.id.tv_buy));
        waitUntil(() -> size("carBeanOrders") == orders + 1);
        JsonObject order = server.row("carBeanOrders", orders);
        assertEquals(sale.get("sale_no").getAsString(), order.get("GoodsCode").getAsString());
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
        // Alipay answered unpaid: the pay centre stays, the sale and its order stay unpaid
        assertFalse(pay.isFinishing());
        assertEquals("未支付", order.get("Status").getAsString());
        assertEquals("未支付", sale.get("status_name").getAsString());
        Activity again = AppDriver.open(VipYearPackageActivity.class, null);
        waitForText(again, "500次年包");
        assertTrue(AppDriver.withText(again.getWindow().getDecorView(), "100次年包") == null);

        // 明细: the uses of the shop's packages, each with its package and the uses left after it
        tap(again.findViewById(R.id.btnText));
        Activity uses = AppDriver.awaitNext(again);
        assertTrue(uses instanceof VipYearPackageDetailsListActivity);
        waitForText(uses, "VIN LVSHCAMB1CE000002 查询");
        waitForText(uses, "VIN LFV2A21K6A3000001 查询");
        assertEquals(2, AppDriver.texts(uses.getWindow().getDecorView()).split("500次年包 丰田").length - 1);
    }

    /** Taps the row of a business-point list that shows this name. */
    private static void pickPoint(Dialog dialog, int listId, String name) {
        ListView list = dialog.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (AppDriver.withText(row, name) != null) list.performItemClick(row, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * G4 switching the business point (营业点): 孙店员 works at two; the log-in asks which, then the
     * personal centre's 营业点 row lists them (the current one marked), the other is picked, the
     * session is renewed there (a new token, the point kept on the account and in the app) and
     * the personal centre shows it on the next visit.
     */
    @Test
    public void g4SwitchesTheBusinessPoint() {
        String phone = "13800000007";
        Activity bind = AppDriver.firstRunToShopBinding();
        AppDriver.bindShop(bind, phone, "QZC1001");
        Activity login = AppDriver.logIn(AppDriver.awaitNext(bind), phone, "123456");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomDialog && ShadowDialog.getLatestDialog().isShowing());
        pickPoint(ShadowDialog.getLatestDialog(), R.id.lv_list, "总店");
        AppDriver.awaitNext(login);
        JsonObject user = server.first("users", "Phone", phone);
        assertEquals(1, user.get("UserDepartment").getAsInt());
        String token = LoginUtil.getToken();

        Activity my = AppDriver.open(MyActivity.class, null);
        assertEquals("总店", text(my, R.id.tv_store));
        assertEquals(View.GONE, my.findViewById(R.id.rl_search_setting_layout).getVisibility());
        tap(my.findViewById(R.id.rl_store));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_login) != null);
        Dialog points = ShadowDialog.getLatestDialog();
        ListView list = points.findViewById(R.id.dialog_login);
        assertTrue(((LoginInfoVO.ContentBean.DepartListBean) list.getAdapter().getItem(0)).isSelect());
        pickPoint(points, R.id.dialog_login, "西区营业点");
        waitUntil(my::isFinishing);
        assertEquals(3, user.get("UserDepartment").getAsInt());
        assertEquals("西区营业点", user.get("UserDepartmentName").getAsString());
        assertEquals(3, LoginUtil.getUserDepartment(phone));
        assertFalse(token.equals(LoginUtil.getToken()));

        Activity again = AppDriver.open(MyActivity.class, null);
        assertEquals("西区营业点", text(again, R.id.tv_store));
    }

    /** G4 quick-sale input format: a new separator is kept and shown again on the next visit. */
    @Test
    public void g4QuickSaleInputFormatIsKept() {
        AppDriver.mainScreen("13800000001", "123456");
        Activity format = AppDriver.open(SaleInputFormatSettingActivity.class, null);
        assertEquals("编码/名称/适用车型/品牌", text(format, R.id.tv_end_show));
        android.widget.EditText separator = format.findViewById(R.id.et_input_content);
        separator.setText(";");
        assertEquals("编码;名称;适用车型;品牌", text(format, R.id.tv_end_show));
        format.finish();

        Activity again = AppDriver.open(SaleInputFormatSettingActivity.class, null);
        assertEquals(";", text(again, R.id.et_input_content));
        assertEquals("编码;名称;适用车型;品牌", text(again, R.id.tv_end_show));
    }
}
