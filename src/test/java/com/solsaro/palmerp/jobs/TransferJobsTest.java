package com.solsaro.palmerp.jobs;

import static com.solsaro.palmerp.AppDriver.awaitNext;
import static com.solsaro.palmerp.AppDriver.returnResult;
import static com.solsaro.palmerp.AppDriver.tap;
import static com.solsaro.palmerp.AppDriver.waitForText;
import static com.solsaro.palmerp.AppDriver.waitUntil;
import static com.solsaro.palmerp.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.device.ScanManager;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.AppDriver;
import com.solsaro.palmerp.ui.kufang.transferin.TransferInListActivity;
import com.solsaro.palmerp.ui.kufang.transferout.TransferOutListActivity;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;


/**
 * Transfers (D23, D24): the lists are opened by the business message D091009 of type 1 (out) or 3
 * (in) on the home bell, with the order's number as their "allotNo" extra, after a log-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class TransferJobsTest extends JobsTest {

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The order's message (D091009 of this type: 1 out, 3 in) has come to 张库管: after the log-in,
     * the home bell's 调拨消息 opens the order's list.
     */
    private Activity fromMessage(String type, String number) {
        JsonObject message = new JsonObject();
        message.addProperty("UserId", 1);
        message.addProperty("IsRead", false);
        message.addProperty("BusinessType", "D091009");
        message.addProperty("BusinessTypeName", "调拨消息");
        message.addProperty("MessageContent", "调拨单 " + number + " 待处理");
        message.addProperty("CreateTime", "2026-12-18 11:00:00");
        message.addProperty("WarehouseId", 1);
        JsonObject ext = new JsonObject();
        ext.addProperty("message_type", type);
        ext.addProperty("allot_no", number);
        message.add("Ext", ext);
        synchronized (server) { // a request that an earlier test left may still run
            message.addProperty("Id", server.records.nextId("messages", "Id"));
            server.table("messages").add(message);
        }
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        return AppDriver.fromHomeBell(main, "调拨消息", type.equals("1") ? "hasAllotOut" : "hasAllotIn");
    }

    /** The transfer message a test had is gone, so the next test's is the bell's only one. */
    @After
    public void messageGone() {
        synchronized (server) { // the test's screens are still open and may ask the stand-in
            for (JsonObject m : server.where("messages", "BusinessType", "D091009")) server.table("messages").remove(m);
        }
    }

    /**
     * An out order's detail, from the transfer-out list that its message D091009 of type 1 opens,
     * with the warehouse it goes out from set: the line takes the position there that holds the part.
     */
    private Activity outOrder(String number, String part, String position) {
        Activity list = fromMessage("1", number);
        assertEquals(TransferOutListActivity.class, list.getClass());
        waitForText(list, number);
        tap(withText(list.getWindow().getDecorView(), number));
        Activity detail = awaitNext(list);
        waitForText(detail, part);
        // the warehouse dialog opens once the screen's warehouses are in (till then the tap does nothing), not a loading one
        AppDriver.awaitFields(detail, "contentBeanWarehouseList");
        tap(detail.findViewById(R.id.tv_warehouse_edit));
        AppDriver.onDialog(R.id.tv_new_cangwei);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tv_new_cangwei));
        ListView rows = popup().getContentView().findViewById(R.id.listview_popuwindow);
        rows.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        tap(dialog.findViewById(R.id.tv_confire));
        waitForText(detail, position);
        return detail;
    }

    /**
     * On the transfer-out confirmation: confirmed once it shows the order's send point (发货点), the
     * shop's default one, that it sets when its warehouses are in.
     */
    private static void confirmAtSendPoint(Activity submit) {
        waitUntil(() -> "主仓库".contentEquals(((TextView) submit.findViewById(R.id.tv_send_point)).getText()));
        tap(submit.findViewById(R.id.tv_add));
        waitUntil(submit::isFinishing);
    }

    /**
     * D24 调拨出库: a sister shop's order, its warehouse set (lines get their positions), one of the
     * two asked for sent at another price, confirmed (stock held), the confirmation taken back,
     * confirmed again and sent for pickup.
     */
    @Test
    public void d24ConfirmingATransferOut() {
        JsonObject order = server.first("allotContracts", "ContractNo", "DB202612010001");
        JsonObject item = server.first("allotItems", "ContractId", order.get("ContractId").getAsString());
        JsonObject stock = server.records.stockAt(102, 102);
        int locked = stock.get("LockAmount").getAsInt();
        Activity detail = outOrder("DB202612010001", "空气滤清器", "A-01-02");
        assertEquals(1, order.get("OutWarehouseId").getAsInt());

        // the line: its position shows the 2 it gives, one taken off, the price changed
        tap(withText(detail.findViewById(R.id.recyclerview), "空气滤清器"));
        Activity line = awaitNext(detail);
        View positions = line.findViewById(R.id.recycleview);
        waitUntil(() -> withText(positions, "A-01-02") != null && "2".contentEquals(((TextView) line.findViewById(R.id.tv_total_count)).getText()));
        tap(((View) withText(positions, "A-01-02").getParent()).findViewById(R.id.iv_count_minus));
        ((EditText) line.findViewById(R.id.et_real_price)).setText("30");
        tap(line.findViewById(R.id.tv_add));
        waitUntil(line::isFinishing);
        returnResult(detail, line);
        assertEquals(1, item.get("ConfirmAmount").getAsInt());
        assertEquals(30.0, item.get("ConfirmPrice").getAsDouble(), 0.001);

        tap(detail.findViewById(R.id.tv_enter));
        Activity submit = awaitNext(detail);
        confirmAtSendPoint(submit);
        assertEquals("调出确认成功", AppDriver.toast());
        assertEquals("D045003", order.get("ContractStatus").getAsString());
        assertEquals(locked + 1, stock.get("LockAmount").getAsInt());
        returnResult(detail, submit);
        waitUntil(() -> detail.findViewById(R.id.ll_send).getVisibility() == View.VISIBLE);
        // confirmed, the line shows where it goes out from
        tap(withText(detail.findViewById(R.id.recyclerview), "空气滤清器"));
        Activity shown = awaitNext(detail);
        waitForText(shown, "A-01-02");
        assertEquals("1", ((TextView) ((View) withText(shown.getWindow().getDecorView(), "A-01-02").getParent()).findViewById(R.id.tv_amount)).getText().toString());
        tap(shown.findViewById(R.id.tv_clear));

        // 取消确认: the order waits again and the stock is free
        tap(detail.findViewById(R.id.tv_cancle));
        AppDriver.clickOnDialog("确定");
        waitUntil(() -> "D045002".equals(order.get("ContractStatus").getAsString()));
        // and the screen has reloaded the order as waiting, so the wait for 发货 below sees the new confirmation
        waitUntil(() -> detail.findViewById(R.id.ll_send).getVisibility() != View.VISIBLE);
        assertEquals(locked, stock.get("LockAmount").getAsInt());

        // confirmed again and handed over for the shop's own pickup (对方自理): sent, the stock gone
        int amount = stock.get("Amount").getAsInt();
        tap(detail.findViewById(R.id.tv_enter));
        Activity again = awaitNext(detail);
        confirmAtSendPoint(again);
        returnResult(detail, again);
        waitUntil(() -> detail.findViewById(R.id.ll_send).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.submit));
        Activity send = awaitNext(detail);
        tap(send.findViewById(R.id.tv_add));
        waitUntil(send::isFinishing);
        assertEquals("D045009", order.get("ContractStatus").getAsString());
        assertEquals(amount - 1, stock.get("Amount").getAsInt());
        assertEquals(locked, stock.get("LockAmount").getAsInt());
    }

    /**
     * D24 调拨出库: the warehouse set on an out order and the screen left with the device's back
     * key: the list it came from is reloaded and shows the order's warehouse.
     */
    @Test
    public void d24LeavingAnOutOrderByTheBackKeyRefreshesTheList() {
        Activity detail = outOrder("DB202612010001", "空气滤清器", "A-01-02");
        Activity list = null;
        for (Stage stage : new Stage[]{Stage.RESUMED, Stage.PAUSED, Stage.STOPPED}) {
            for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                if (a instanceof TransferOutListActivity) list = a;
            }
        }
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitUntil(detail::isFinishing);
        returnResult(list, detail);
        View rows = list.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(rows, "主仓库") != null);
    }

    /** The detail of an incoming order, from the transfer-in list that its message D091009 of type 3 opens. */
    private Activity inOrder(String number) {
        Activity list = fromMessage("3", number);
        assertEquals(TransferInListActivity.class, list.getClass());
        waitForText(list, number);
        tap(withText(list.getWindow().getDecorView(), number));
        Activity detail = awaitNext(list);
        waitForText(detail, "空调滤清器");
        return detail;
    }

    /** D23 连锁调入: a sent order received in store at its lines' positions; the stock is there at once. */
    @Test
    public void d23ReceivingATransferInStore() {
        JsonObject order = server.first("allotContracts", "ContractNo", "DB202612050002");
        JsonObject stock = server.records.stockAt(103, 103);
        int before = stock.get("Amount").getAsInt();
        Activity detail = inOrder("DB202612050002");
        tap(detail.findViewById(R.id.tv_direct_onsehlf));
        AppDriver.clickOnDialog("确定");
        waitUntil(() -> "D045010".equals(order.get("ContractStatus").getAsString()));
        // the screen shows the order as in store
        waitUntil(() -> detail.findViewById(R.id.iv_fahuotie).getVisibility() == android.view.View.VISIBLE);
        assertEquals(before + 3, stock.get("Amount").getAsInt());
    }

    /** D23 连锁调入, to on-shelf: the received lines become put-on tasks (调库入库) that D3's on-shelf list shows. */
    @Test
    public void d23ReceivingATransferToOnShelfTasks() {
        JsonObject order = server.first("allotContracts", "ContractNo", "DB202612060003");
        int stock = server.records.stockAt(103, 103).get("Amount").getAsInt();
        Activity detail = inOrder("DB202612060003");
        tap(detail.findViewById(R.id.tv_onsehlf));
        tap(AppDriver.onDialog(R.id.tv_confire));
        waitUntil(() -> "D045010".equals(order.get("ContractStatus").getAsString()));
        // the screen shows the order as in store
        waitUntil(() -> detail.findViewById(R.id.iv_fahuotie).getVisibility() == android.view.View.VISIBLE);
        JsonObject task = server.first("putonTasks", "BusinessNo", "DB202612060003");
        assertEquals("D124006", task.get("PutonTaskSource").getAsString());
        assertEquals(4, task.get("NeedPutonAmount").getAsInt());
        assertEquals(103, task.get("PositionId").getAsInt());
        // nothing is on the shelf until the task is worked off
        assertEquals(stock, server.records.stockAt(103, 103).get("Amount").getAsInt());
    }

    /** Picks a row of the drop-down list that the field opens, once the list has that row. */
    private static void pick(View field, int row) {
        waitUntil(() -> {
            tap(field);
            return popup() != null && popup().isShowing() && ((ListView) popup().getContentView().findViewById(R.id.listview_popuwindow)).getCount() > row;
        });
        ((ListView) popup().getContentView().findViewById(R.id.listview_popuwindow)).performItemClick(null, row, row);
    }

    /** The nearest of the view and its parents with the id: the row a text stands in. */
    private static View up(View v, int id) {
        while (v.getId() != id) v = (View) v.getParent();
        return v;
    }

    /** A sister shop's part found on the add screen and put in the cart with an amount. */
    private static void addToCart(Activity add, String number, int amount) {
        ((EditText) add.findViewById(R.id.ed_part_num)).setText(number);
        tap(add.findViewById(R.id.tv_search));
        View rows = add.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(rows, number) != null);
        tap(up(withText(rows, number), R.id.ll_root_view));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((PackagePartCountLayouy) dialog.findViewById(R.id.ccl_num)).getEtCount().setText(String.valueOf(amount));
        tap(dialog.findViewById(R.id.tv_confire));
    }

    /**
     * D23 连锁调入, applying: three parts of the sister shop's warehouse added, one's amount changed and
     * another deleted, the rest submitted into 配件二仓: the order waits for the sister shop's
     * confirmation (its out list) and the in list shows it. Opened, a line's amount is changed, the
     * line without a position is given one by a scan, the other line deleted, and the order withdrawn.
     */
    @Test
    public void d23ApplyingForPartsFromASisterShop() {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        Activity list = AppDriver.open(TransferInListActivity.class, new Intent(main, TransferInListActivity.class));
        View root = list.getWindow().getDecorView();
        tap(list.findViewById(R.id.shdz_add));
        Activity add = awaitNext(list);
        // the sister shop and its warehouse that the parts come from (the drop-down is made at the first tap, from the shops the screen has then)
        AppDriver.awaitFields(add, "shopList");
        pick(add.findViewById(R.id.tv_part_mch), 1);
        pick(add.findViewById(R.id.tv_warehouse), 1);
        assertEquals("东区仓库", ((android.widget.TextView) add.findViewById(R.id.tv_warehouse)).getText().toString());
        addToCart(add, "BOSCH-1014", 2);
        addToCart(add, "BOSCH-1042", 1);
        addToCart(add, "MAHLE-1070", 1);
        tap(add.findViewById(R.id.dctv_affirm));
        waitUntil(add::isFinishing);
        returnResult(list, add);
        waitForText(list, "2*31.00");

        // 修改: the amount within what the sister shop can give
        tap(up(withText(root, "BOSCH-1014"), R.id.ll_root_view));
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ccl_num) != null);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((PackagePartCountLayouy) edit.findViewById(R.id.ccl_num)).getEtCount().setText("3");
        tap(edit.findViewById(R.id.tv_confire));
        waitForText(list, "3*31.00");
        // 删除
        tap(up(withText(root, "BOSCH-1042"), R.id.swipmenulayout).findViewById(R.id.tv_delete));
        AppDriver.clickOnDialog("确定");
        waitUntil(() -> withText(root, "BOSCH-1042") == null);

        // 提交: the lines chosen, the receiving warehouse picked
        tap(up(withText(root, "BOSCH-1014"), R.id.ll_root_view).findViewById(R.id.iv_select));
        tap(up(withText(root, "MAHLE-1070"), R.id.ll_root_view).findViewById(R.id.iv_select));
        tap(list.findViewById(R.id.submit));
        Activity submit = awaitNext(list);
        pick(submit.findViewById(R.id.tv_send_point), 1);
        tap(submit.findViewById(R.id.btnText));
        waitUntil(submit::isFinishing);
        returnResult(list, submit);
        // the apply list is empty again
        View lines = up(withText(root, "BOSCH-1014"), R.id.recyclerview);
        waitUntil(() -> lines.getVisibility() == View.GONE);

        JsonObject order = server.row("allotContracts", server.table("allotContracts").size() - 1);
        assertEquals("D045002", order.get("ContractStatus").getAsString());
        assertEquals(1002, order.get("OutMerchantId").getAsInt());
        assertEquals(4, order.get("OutWarehouseId").getAsInt());
        assertEquals("配件二仓", order.get("WarehouseName").getAsString());
        String id = order.get("ContractId").getAsString();
        List<JsonObject> items = server.where("allotItems", "ContractId", id);
        assertEquals(2, items.size());
        JsonObject line = items.get(0).get("BrandPartId").getAsInt() == 102 ? items.get(0) : items.get(1);
        assertEquals(3, line.get("ContractAmount").getAsInt());
        // the in list, as the message of the order opens it
        String number = order.get("ContractNo").getAsString();
        Activity in = AppDriver.open(TransferInListActivity.class, new Intent(main, TransferInListActivity.class).putExtra("allotNo", number));
        waitForText(in, number);

        tap(withText(in.getWindow().getDecorView(), number));
        Activity detail = awaitNext(in);
        View rows = detail.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(rows, "MAHLE-1070") != null);
        // 修改: the amount asked for
        Dialog before = ShadowDialog.getLatestDialog();
        tap(up(withText(rows, "BOSCH-1014"), R.id.ll_root_view));
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog amount = ShadowDialog.getLatestDialog();
        ((PackagePartCountLayouy) amount.findViewById(R.id.ccl_num)).getEtCount().setText("2");
        tap(amount.findViewById(R.id.tv_confire));
        waitUntil(() -> "2".contentEquals(((TextView) up(withText(rows, "BOSCH-1014"), R.id.ll_root_view).findViewById(R.id.tv_shen_num)).getText()));
        assertEquals(2, line.get("ContractAmount").getAsInt());
        // 批量设置仓位: C-01-01 scanned for the part 配件二仓 does not keep yet
        tap(up(withText(rows, "BOSCH-1014"), R.id.ll_root_view).findViewById(R.id.iv_select));
        tap(detail.findViewById(R.id.tv_batch_setting_warehouse_un_confire));
        Dialog position = ShadowDialog.getLatestDialog();
        ScanManager.scan(detail, "SCD1&wi=2&wn=配件二仓&pi=113&pn=C-01-01");
        waitUntil(() -> "C-01-01".contentEquals(((TextView) position.findViewById(R.id.tv_new_cangwei)).getText()));
        tap(position.findViewById(R.id.tv_confire));
        waitForText(detail, "C-01-01");
        assertEquals(113, line.get("PositionId").getAsInt());
        // 删除 the other line
        tap(up(withText(rows, "MAHLE-1070"), R.id.swipmenulayout).findViewById(R.id.tv_delete));
        AppDriver.clickOnDialog("确定");
        waitUntil(() -> withText(rows, "MAHLE-1070") == null);
        assertEquals(1, server.where("allotItems", "ContractId", id).size());
        // 撤销: the order is withdrawn
        tap(detail.findViewById(R.id.tv_cancle));
        AppDriver.clickOnDialog("确定");
        waitUntil(detail::isFinishing);
        assertEquals("D045100", order.get("ContractStatus").getAsString());
    }

    /** D23 连锁调入, adding: after 清空 no sister shop is chosen, so the warehouse field asks for one instead of offering the cleared shop's warehouses. */
    @Test
    public void d23ClearingTheAddFiltersAsksForTheShopAgain() {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        Activity list = AppDriver.open(TransferInListActivity.class, new Intent(main, TransferInListActivity.class));
        tap(list.findViewById(R.id.shdz_add));
        Activity add = awaitNext(list);
        AppDriver.awaitFields(add, "shopList");
        pick(add.findViewById(R.id.tv_part_mch), 1);
        pick(add.findViewById(R.id.tv_warehouse), 1);
        tap(add.findViewById(R.id.tv_clear));
        tap(add.findViewById(R.id.tv_warehouse));
        assertEquals("请选择调出店铺", AppDriver.toast());
    }

    /**
     * D24 调拨出库, shipping: an order confirmed for third-party logistics, sent with a tracking
     * number and a photo (its sale's package on the dispatch stand-in), sent again after a refusal:
     * the order stands sent and its stock has left the shelf.
     */
    @Test
    public void d24ShippingATransferOut() throws Exception {
        JsonObject order = server.first("allotContracts", "ContractNo", "DB202612100004");
        JsonObject stock = server.records.stockAt(104, 104);
        int amount = stock.get("Amount").getAsInt(), locked = stock.get("LockAmount").getAsInt();
        Activity detail = outOrder("DB202612100004", "燃油滤清器", "A-02-01");
        tap(detail.findViewById(R.id.tv_enter));
        Activity confirm = awaitNext(detail);
        pick(confirm.findViewById(R.id.tv_send_type), 1);
        tap(confirm.findViewById(R.id.rl_logic_company));
        Activity companies = awaitNext(confirm);
        waitForText(companies, "申通快递");
        tap(withText(companies.findViewById(R.id.recyclerview), "申通快递"));
        returnResult(confirm, companies);
        confirmAtSendPoint(confirm);
        returnResult(detail, confirm);
        waitUntil(() -> detail.findViewById(R.id.ll_send).getVisibility() == View.VISIBLE);

        // 发货: the logistics company of the confirmation, a tracking number and a photo
        tap(detail.findViewById(R.id.submit));
        Activity form = awaitNext(detail);
        ((EditText) form.findViewById(R.id.et_huizhidan)).setText("ST2026121001");
        AppDriver.takePhoto(form, ((android.view.ViewGroup) form.findViewById(R.id.image_recycleview)).getChildAt(0).findViewById(R.id.iv_media));
        // first refused while a box of its package is not yet claimed; sent again once it is, with the photo
        JsonObject pkg = server.first("dispatchPackages", "Id", order.get("SaleContractId").getAsString());
        JsonObject box = new JsonObject();
        box.addProperty("Claimed", false);
        pkg.getAsJsonArray("Boxes").add(box);
        tap(form.findViewById(R.id.tv_add));
        waitUntil(() -> "还有箱子未认领".equals(AppDriver.toast()));
        box.addProperty("Claimed", true);
        tap(form.findViewById(R.id.tv_add));
        waitUntil(form::isFinishing);
        assertEquals("ST2026121001", pkg.getAsJsonObject("Send").get("TrackingNumber").getAsString());
        assertEquals(1, pkg.get("LogisticsId").getAsInt());
        assertEquals(1, server.where("dispatchImages", "BusinessId", pkg.get("Id").getAsString()).size());

        // the order opened again stands sent: nothing left to send, the stock gone
        Activity list = AppDriver.open(TransferOutListActivity.class,
                new Intent(detail, TransferOutListActivity.class).putExtra("allotNo", "DB202612100004"));
        waitForText(list, "DB202612100004");
        assertEquals("D045009", order.get("ContractStatus").getAsString());
        assertEquals(amount - 1, stock.get("Amount").getAsInt());
        assertEquals(locked, stock.get("LockAmount").getAsInt());
    }
}
