package com.solsaro.palmerp.jobs;

import static com.solsaro.palmerp.AppDriver.leave;
import static com.solsaro.palmerp.AppDriver.awaitNext;
import static com.solsaro.palmerp.AppDriver.clickOnDialog;
import static com.solsaro.palmerp.AppDriver.tap;
import static com.solsaro.palmerp.AppDriver.texts;
import static com.solsaro.palmerp.AppDriver.waitUntil;
import static com.solsaro.palmerp.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.device.ScanManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.AppDriver;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfActivity;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfNewActivity;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfPosionListActivity;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfUnDetailActivity;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfUnDetailByPostionActivity;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfUnDetailDialogActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.WaitPackageResultActivity;
import com.solsaro.palmerp.ui.kufang.qualitytesting.QualityTallyingDialogActivity;
import com.solsaro.palmerp.ui.kufang.qualitytesting.QualityTestingActivity;
import com.solsaro.palmerp.ui.kufang.qualitytesting.SpotgoodsEdDetailActivity;
import com.solsaro.palmerp.ui.kufang.qualitytesting.SpotgoodsEdFragment;
import com.solsaro.palmerp.ui.kufang.qualitytesting.SpotgoodsUnDetailActivity;
import com.solsaro.palmerp.ui.kufang.stockreturn.StockReturnListActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


/** Picking for sale (D4, D5), the quality check before delivery (D6) and the over-picked items (D7). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp") // a tall PDA screen: the pick lists sit under the title, the tabs and the filters
public class PickingJobsTest extends JobsTest {

    private JsonObject order(int id) {
        return server.first("saleDeliveries", "Id", String.valueOf(id));
    }

    private JsonObject line(int orderId, int lineId) {
        synchronized (server) { // the order's live lines: the app may still be sending requests
            for (JsonElement e : order(orderId).getAsJsonArray("Lines")) {
                if (e.getAsJsonObject().get("Id").getAsInt() == lineId) return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no line " + lineId);
    }

    private int stock(int brandPartId, int positionId) {
        return server.records.stockAt(brandPartId, positionId).get("Amount").getAsInt();
    }


    /** Scrolls each list that has more rows below on by half its height, as a finger looking for a row. */
    private static void scrollLists(View v) {
        if (v instanceof android.support.v7.widget.RecyclerView && v.isShown() && v.canScrollVertically(1)) v.scrollBy(0, v.getHeight() / 2);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) scrollLists(((android.view.ViewGroup) v).getChildAt(i));
        }
    }

    /** The view with this id in the same row (or box) as the given view. */
    private static View near(View v, int id) {
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** The dialog shown last, or null. */
    private static View dialog() {
        return ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static View awaitText(Activity a, String text) {
        View[] v = new View[1];
        try {
            waitUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                if ((v[0] = withText(root(a), text)) != null) return true;
                scrollLists(root(a));
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + texts(root(a)));
        }
        return v[0];
    }

    /** The warehouse tab's tile, from the main screen after a log-in. */
    private Activity tile(String name) {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        main.findViewById(R.id.btn_kufang).performClick();
        tap(awaitText(main, name));
        Activity next = awaitNext(main);
        leave(main);
        return next;
    }

    /** D5 备货下架, claim mode: claim and give up a client's order, change its delivery shelf, open it by its order code, pick its line by position. */
    @Test
    public void pickForSaleInClaimModeD5() {
        Activity pick = tile("备货下架");
        assertTrue(pick instanceof LowerShelfNewActivity);
        near(awaitText(pick, "宏达汽修厂"), R.id.rl_content_view).performClick();
        View order = awaitText(pick, "XS202612180001");
        near(order, R.id.tv_edit).performClick();
        clickOnDialog("确定");
        waitUntil(() -> order(9001).get("ClaimUser").getAsInt() == 1);
        awaitText(pick, "张库管");
        near(withText(root(pick), "张库管"), R.id.tv_cancel).performClick();
        clickOnDialog("确定");
        waitUntil(() -> order(9001).get("ClaimUser").getAsInt() == 0);

        // the client's delivery shelf 3 becomes a free one
        tap(awaitText(pick, "3"));
        waitUntil(() -> withText(dialog(), "宏达汽修厂") != null);
        tap(dialog().findViewById(R.id.tv_new_fuhuowei));
        ListView shelves = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview_popuwindow);
        shelves.performItemClick(shelves.getChildAt(0), 0, 0);
        tap(dialog().findViewById(R.id.tv_confire));
        waitUntil(() -> order(9001).get("DeliveryShelfId").getAsInt() == 1);

        // the order's code scanned on the list: the order it names picked from the dialog opens as its row does
        ScanManager.scan(pick, "1001,XS,9001,XS202612180001");
        waitUntil(() -> dialog() != null && withText(dialog(), "XS202612180001") != null);
        tap(withText(dialog(), "XS202612180001"));
        Activity detail = awaitNext(pick);
        assertTrue(detail instanceof LowerShelfUnDetailActivity);
        awaitText(detail, "BOSCH-1035");
        leave(pick);
        int before = stock(105, 105);
        String position = "SCD1&wi=1&wn=主仓库&pi=105&pn=A-02-02";
        ScanManager.scan(detail, position);
        Activity take = awaitNext(detail);
        assertTrue(take instanceof LowerShelfUnDetailDialogActivity);
        leave(detail);
        // with the part on one shelf its count opens at once; on several, the shelf is scanned
        if (dialog() == null || dialog().findViewById(R.id.tv_create_check) == null) ScanManager.scan(take, position);
        waitUntil(() -> dialog() != null && dialog().findViewById(R.id.tv_create_check) != null);

        // the picker finds less than the records say: a stocktaking task for the position
        int tasks = server.table("stocktakingTasks").size();
        tap(dialog().findViewById(R.id.tv_create_check));
        waitUntil(() -> "已生成盘点任务".equals(AppDriver.toast()));
        assertEquals(tasks + 1, server.table("stocktakingTasks").size());

        // each scan of the part counts one, the second makes the assigned 2 and takes them off
        String label = "http://labels.example/?mch=1000&bp=105";
        ScanManager.scan(take, label);
        waitUntil(() -> "点货成功".equals(AppDriver.toast()));
        ScanManager.scan(take, label);
        waitUntil(() -> "备货成功".equals(AppDriver.toast()));
        assertEquals(before - 2, stock(105, 105));
        assertEquals(2, line(9001, 900101).get("PreparedAmount").getAsInt());
        assertEquals("已备货", order(9001).get("Status").getAsString());

        // the list of positions to take off from (no entry in the app: started by intent): this warehouse's that hold stock, one chosen
        Activity positions = AppDriver.open(LowerShelfPosionListActivity.class, new android.content.Intent().putExtra("wareHouseId", 1));
        ListView rows = positions.findViewById(R.id.lv_logic);
        View row = awaitText(positions, "主仓库 A-02-02");
        for (int i = 0; i < rows.getCount(); i++) {
            com.solsaro.palmerp.vo.WareHouseStockListVO.ContentBean p = (com.solsaro.palmerp.vo.WareHouseStockListVO.ContentBean) rows.getItemAtPosition(i);
            assertEquals(1, p.getWarehouseId());
            assertTrue(p.getPositionName(), server.where("stock", "PositionId", String.valueOf(p.getPositionId())).stream()
                    .mapToInt(st -> st.get("Amount").getAsInt() + st.get("DefAmount").getAsInt()).sum() > 0);
        }
        while (row.getParent() != rows) row = (View) row.getParent();
        rows.performItemClick(row, rows.getPositionForView(row), 0);
        assertEquals("A-02-02", shadowOf(positions).getResultIntent().getStringExtra("name"));
    }

    /** D5 备货下架, claim mode, an order's lines to pick: a line's arrow opens its brand line, a second tap closes it. */
    @Test
    public void lineToPickOpensAndClosesOnItsArrowD5() {
        Activity pick = tile("备货下架");
        awaitText(pick, "宏达汽修厂");
        ScanManager.scan(pick, "1001,XS,9001,XS202612180001");
        waitUntil(() -> dialog() != null && withText(dialog(), "XS202612180001") != null);
        tap(withText(dialog(), "XS202612180001"));
        Activity detail = awaitNext(pick);
        leave(pick);
        View row = awaitText(detail, "BOSCH-1035");
        assertTrue(!near(row, R.id.tv_part_brand).isShown());
        tap(near(row, R.id.ll_arrow_view));
        waitUntil(() -> near(withText(root(detail), "BOSCH-1035"), R.id.tv_part_brand).isShown());
        tap(near(withText(root(detail), "BOSCH-1035"), R.id.ll_arrow_view));
        waitUntil(() -> !near(withText(root(detail), "BOSCH-1035"), R.id.tv_part_brand).isShown());
    }

    /** D5 备货下架, an order's lines at one position (opened by intent, as the order's screen opens it for a position of several lines): a part not among them scanned is refused. */
    @Test
    public void partNotAtThePositionIsRefusedD5() {
        AppDriver.mainScreen("13800000001", "123456");
        android.os.Bundle lines = new android.os.Bundle();
        lines.putSerializable("bean", new java.util.ArrayList<com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO.ContentBean>());
        Activity position = AppDriver.open(LowerShelfUnDetailByPostionActivity.class, new android.content.Intent().putExtra("bundle", lines)
                .putExtra("PrepareId", 9001).putExtra("BusinessNo", "XS202612180001").putExtra("positionName", "A-02-02")
                .putExtra("positionId", "105").putExtra("warehouseId", "1").putExtra("MerchantId", 1001L));
        ((com.jcodecraeer.xrecyclerview.XRecyclerView) position.findViewById(R.id.recyclerview)).refresh();
        awaitText(position, "BOSCH-1035");
        ScanManager.scan(position, label(101));
        waitUntil(() -> "扫描配件不是当前配件".equals(AppDriver.toast()));
        assertEquals(null, AppDriver.next(position));
    }

    /** The shop's picking mode (merchant config D080023): "1" claims client orders, anything else is the classic list. */
    private JsonObject pickingMode() {
        synchronized (server) { // the live table: the pick list may still be asking
            for (JsonElement e : server.table("merchantConfigs")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("MchId").getAsInt() == 1001 && c.get("ConfigCode").getAsString().equals("D080023")) return c;
            }
        }
        throw new AssertionError("no D080023");
    }

    /** The classic pick list (D080023 other than "1"), loaded. */
    private Activity classicList() {
        Activity pick = tile("备货下架");
        assertTrue(pick instanceof LowerShelfActivity);
        // the count is on the tab's page, which the pager adds once the screen is laid out
        waitUntil(() -> {
            android.widget.TextView count = pick.findViewById(R.id.tv_total_show);
            return count != null && count.getText().length() > 0;
        });
        return pick;
    }

    /** The picking list opened while the shop is set to classic mode; the setting goes back after. */
    private Activity classicModeList() {
        pickingMode().addProperty("ConfigValue", "0");
        try {
            return classicList();
        } finally {
            pickingMode().addProperty("ConfigValue", "1");
        }
    }

    /** D4 备货下架, classic mode: the part scanned on the list, the amount taken from its position, the line moves to 已备货; what the changed order no longer asks for goes back (退仓). */
    @Test
    public void pickForSaleInClassicModeD4() {
        int before = stock(123, 111);
        Activity pick = classicModeList();
        ScanManager.scan(pick, "http://labels.example/?mch=1000&bp=123");
        Activity take = awaitNext(pick);
        assertTrue(take.toString(), take instanceof QualityTallyingDialogActivity);
        leave(pick);
        View row = awaitText(take, "主仓库/B-02-02");
        ((EditText) near(row, R.id.et_count)).setText("3");
        near(row, R.id.cbox_jianhuo).performClick();
        take.findViewById(R.id.dctv_create).performClick();
        waitUntil(() -> "备货成功".equals(AppDriver.toast()));
        assertEquals(before - 3, stock(123, 111));
        assertEquals(3, line(9002, 900201).get("PreparedAmount").getAsInt());
        line(9002, 900201).addProperty("AssignedAmount", 1); // the sales side then asks for one
        tap(withText(root(pick), "已备货"));
        awaitText(pick, "MANN-1161");
        // the tab asks for its rows and its count apart: either answer may come first
        waitUntil(() -> texts(root(pick)).contains("已备货: "));

        // the row: warehouse and delivery shelf, picked/assigned; the two beyond it go back to the shelf (退仓)
        View picked = awaitText(pick, "备货: 3/1 退仓: 2");
        assertEquals("主仓库 4", ((android.widget.TextView) near(picked, R.id.tv_date)).getText().toString());
        tap(near(picked, R.id.tv_edit));
        waitUntil(() -> dialog() != null && withText(dialog(), "确定") != null);
        clickOnDialog("确定");
        waitUntil(() -> "退仓成功".equals(AppDriver.toast()));
        assertEquals(before - 1, stock(123, 111));
        assertEquals(1, line(9002, 900201).get("PreparedAmount").getAsInt());
        waitUntil(() -> withText(root(pick), "备货: 3/1 退仓: 2") == null); // the row reloaded: 备货: 1/1
    }

    /** D4 备货下架, classic mode, 已备货: a row's arrow opens its brand and arrival-date lines, a second tap closes them. */
    @Test
    public void pickedRowOpensAndClosesOnItsArrowD4() {
        Activity pick = classicModeList();
        tap(withText(root(pick), "已备货"));
        View row = awaitText(pick, "MAHLE-1091");
        assertTrue(!near(row, R.id.tv_part_quality).isShown() && !near(row, R.id.tv_sales_name).isShown());
        tap(near(row, R.id.ll_arrow_view));
        waitUntil(() -> near(withText(root(pick), "MAHLE-1091"), R.id.tv_part_quality).isShown());
        assertTrue(near(withText(root(pick), "MAHLE-1091"), R.id.tv_sales_name).isShown());
        tap(near(withText(root(pick), "MAHLE-1091"), R.id.ll_arrow_view));
        waitUntil(() -> !near(withText(root(pick), "MAHLE-1091"), R.id.tv_part_quality).isShown());
        assertTrue(!near(withText(root(pick), "MAHLE-1091"), R.id.tv_sales_name).isShown());
    }

    /** D4 mistake: a line that asks for more than the shelves hold is refused when its part is scanned, and nothing is taken. */
    @Test
    public void takingMoreThanTheShelvesHoldIsRefusedD4() {
        int held = stock(124, 112);
        int inWarehouse = 0;
        for (JsonObject row : server.records.stockOf(124, 1001)) {
            if (row.get("WarehouseId").getAsInt() == 1) inWarehouse += row.get("Amount").getAsInt();
        }
        line(9002, 900202).addProperty("AssignedAmount", inWarehouse + 1);
        pickingMode().addProperty("ConfigValue", "0");
        try {
            Activity pick = classicList();
            ScanManager.scan(pick, "http://labels.example/?mch=1000&bp=124");
            waitUntil(() -> "所选配件库存不足".equals(AppDriver.toast()));
            assertEquals(null, AppDriver.next(pick));
        } finally {
            pickingMode().addProperty("ConfigValue", "1");
        }
        assertEquals(held, stock(124, 112));
        assertEquals(0, line(9002, 900202).get("PreparedAmount").getAsInt());
    }

    private static String label(int brandPartId) {
        return "http://labels.example/?mch=1000&bp=" + brandPartId;
    }

    /** The quality check's list of orders to check, a client's group opened and one of its orders. */
    private Activity checkOrder(Activity check, String client, String businessNo) {
        near(awaitText(check, client), R.id.ll_root_view).performClick();
        // the group's orders come into its row when their answer is in: waited for there, the lists not scrolled past it
        waitUntil(() -> withText(root(check), businessNo) != null);
        View card = near(withText(root(check), businessNo), R.id.cv_root_view);
        // the list lets one tap through each half second, app-wide: a tap that opens nothing (too soon
        // after another) is tapped again a moment later
        long[] tapped = {0};
        waitUntil(() -> {
            while (shadowOf(check).peekNextStartedActivity() != null && shadowOf(check).peekNextStartedActivity().getComponent() == null) {
                shadowOf(check).getNextStartedActivity(); // a permission request, not a screen
            }
            if (shadowOf(check).peekNextStartedActivity() != null) return true;
            if (System.currentTimeMillis() - tapped[0] > 600) {
                card.performClick();
                tapped[0] = System.currentTimeMillis();
            }
            return false;
        });
        Activity detail = awaitNext(check);
        assertTrue(detail instanceof SpotgoodsUnDetailActivity);
        leave(check);
        return detail;
    }

    /** D6 质检付货: each line scanned until its assigned amount is tallied and checked, packing offered, the order sent on to delivery. */
    @Test
    public void qualityCheckBeforeDeliveryD6() {
        Activity check = tile("质检付货");
        assertTrue(check instanceof QualityTestingActivity);
        Activity detail = checkOrder(check, "快修连锁", "XS202612180003");
        awaitText(detail, "MAHLE-1070");
        ScanManager.scan(detail, label(110));
        waitUntil(() -> line(9003, 900302).get("CheckedAmount").getAsInt() == 1);
        ScanManager.scan(detail, label(106));
        waitUntil(() -> "点货成功".equals(AppDriver.toast()));
        assertEquals(0, line(9003, 900301).get("CheckedAmount").getAsInt());
        ScanManager.scan(detail, label(106));
        // read under the stand-in's lock: the check is then done whole, its lines with the status
        waitUntilLocked(() -> "已点货".equals(order(9003).get("Status").getAsString()));
        assertEquals(2, line(9003, 900301).get("CheckedAmount").getAsInt());

        // everything checked: the screen offers the packing screen
        waitUntil(() -> dialog() != null && texts(dialog()).contains("确认是否跳转打包模块"));
        clickOnDialog("确认");
        assertEquals(WaitPackageResultActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // or, on the checked tab, on to delivery registration
        tap(withText(root(check), "已点货"));
        // in the checked tab's list, which its reload fills (the waiting tab may still show the client till its own reload is in)
        View checkedTab = ((android.support.v4.app.FragmentActivity) check).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SpotgoodsEdFragment).findFirst().get().getView();
        waitUntil(() -> withText(checkedTab, "快修连锁") != null);
        View checked = near(withText(checkedTab, "快修连锁"), R.id.ll_root_view);
        AppDriver.awaitTapAllowed(); // the app drops a tap within half a second of the last throttled one (the order's card)
        checked.performClick();
        waitUntil(() -> withText(checkedTab, "转发货") != null);
        tap(withText(checkedTab, "转发货"));
        clickOnDialog("确认");
        waitUntil(() -> "待发货".equals(order(9003).get("Status").getAsString()));
        waitUntil(() -> "转发货成功".equals(AppDriver.toast()));
    }

    /** D6 质检付货, checked tab: a checked order's lines searched by part number; pulled down to reload, the list still shows only the matches. */
    @Test
    public void checkedOrderLinesStaySearchedOnReloadD6() throws Exception {
        Activity check = tile("质检付货");
        tap(awaitText(check, "已点货"));
        View checkedTab = ((android.support.v4.app.FragmentActivity) check).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SpotgoodsEdFragment).findFirst().get().getView();
        tap(checkedTab.findViewById(R.id.tv_tab_warehouse));
        waitUntil(() -> withText(checkedTab, "XS202612180005") != null);
        AppDriver.awaitTapAllowed();
        near(withText(checkedTab, "XS202612180005"), R.id.cv_root_view).performClick();
        Activity detail = awaitNext(check);
        assertTrue(detail instanceof SpotgoodsEdDetailActivity);
        awaitText(detail, "BOSCH-1049");
        awaitText(detail, "MAHLE-1077");

        ((EditText) detail.findViewById(R.id.edit_search_content)).setText("MAHLE");
        waitUntil(() -> withText(root(detail), "BOSCH-1049") == null);
        com.jcodecraeer.xrecyclerview.XRecyclerView lines = detail.findViewById(R.id.recyclerview);
        java.lang.reflect.Field refreshing = com.jcodecraeer.xrecyclerview.XRecyclerView.class.getDeclaredField("isRefreshing");
        refreshing.setAccessible(true);
        lines.refresh();
        waitUntil(() -> {
            try {
                return !refreshing.getBoolean(lines);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        awaitText(detail, "MAHLE-1077");
        assertEquals(null, withText(root(detail), "BOSCH-1049"));
    }

    /** D6 mistake: a part that is not on the order is refused and nothing is checked. */
    @Test
    public void scanningAPartNotOnTheOrderIsRefusedD6() {
        Activity detail = checkOrder(tile("质检付货"), "顺通汽车服务", "XS202612180006");
        awaitText(detail, "MAHLE-1098");
        ScanManager.scan(detail, label(101));
        waitUntil(() -> AppDriver.toast() != null && AppDriver.toast().startsWith("该配件不在销售单中"));
        assertEquals(0, line(9006, 900601).get("CheckedAmount").getAsInt());
    }

    /** D7 多备退还 (no entry in the app: started by intent after a log-in): the items picked beyond what their changed orders ask for, in the shop's warehouse, returned to their position. */
    @Test
    public void overPickedItemsToReturnD7() {
        AppDriver.mainScreen("13800000001", "123456");
        Activity list = AppDriver.open(StockReturnListActivity.class, null);
        View row = awaitText(list, "MAHLE-1091");
        assertEquals("XS202612180004", ((android.widget.TextView) near(row, R.id.tv_position_name)).getText().toString());
        assertEquals("退仓: 2", ((android.widget.TextView) near(row, R.id.tv_tuicang)).getText().toString());
        assertTrue(texts(root(list)).contains("待退仓: 1"));

        // 退仓: the two go back on the position they were picked from, and the item leaves the list
        int before = stock(113, 101);
        tap(near(row, R.id.tv_edit));
        clickOnDialog("确定");
        waitUntil(() -> "退仓成功".equals(AppDriver.toast()));
        assertEquals(before + 2, stock(113, 101));
        assertEquals(1, line(9004, 900401).get("PreparedAmount").getAsInt());
        awaitText(list, "待退仓: 0");
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_empty).getVisibility()); // no item left to return
    }
}
