package com.solsaro.palmerp.jobs;

import static com.solsaro.palmerp.AppDriver.awaitNext;
import static com.solsaro.palmerp.AppDriver.tap;
import static com.solsaro.palmerp.AppDriver.texts;
import static com.solsaro.palmerp.AppDriver.waitForText;
import static com.solsaro.palmerp.AppDriver.waitUntil;
import static com.solsaro.palmerp.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.AppDriver;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartSearchResultActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PeiJianDataActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;


/** The stock jobs (D14–D21, G1): look-up, positions, stocktaking, moves, labels and the printer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a tall screen, so that a list below a screen's filter fields has room for its rows
@Config(qualifiers = "w360dp-h1600dp")
public class StockJobsTest extends JobsTest {

    /** The printer connection lives on in the process: a printer test leaves it closed for the next tests. */
    @After
    public void tearDown() {
        DeviceConnFactoryManager printer = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        if (printer != null && printer.getConnState()) printer.closePort(0);
    }

    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the row with this text in the drop-down list shown last (waiting for one that has it). */
    private static void pickFromPopup(String text) {
        int[] row = {-1};
        waitUntil(() -> {
            if (popup() == null || popup().getContentView().findViewById(R.id.listview_popuwindow) == null) return false;
            ListView list = popup().getContentView().findViewById(R.id.listview_popuwindow);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (texts(list.getAdapter().getView(i, null, list)).startsWith(text + " |")) row[0] = i;
            }
            return row[0] >= 0;
        });
        ListView list = popup().getContentView().findViewById(R.id.listview_popuwindow);
        list.performItemClick(null, row[0], row[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result that a finished picker set back to the screen that started it. */
    private static void answer(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In a search picker: types the text, taps the row showing it and confirms. */
    private static void pick(Activity picker, String typed, String row) {
        ((EditText) picker.findViewById(R.id.edit_search_content)).setText(typed);
        // the picker searches once typing has paused
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        View list = picker.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(list, row) != null);
        tap(withText(list, row));
        tap(picker.findViewById(R.id.tv_affirm));
    }

    /** Logs in, opens the warehouse tab and taps the tile with this name; gives the screen it opens. */
    private static Activity fromWarehouseTab(String tile) {
        return fromWarehouseTab(AppDriver.mainScreen("13800000001", "123456"), tile);
    }

    private static Activity fromWarehouseTab(Activity main, String tile) {
        View kufang = warehouseTab(main);
        waitUntil(() -> withText(kufang, tile) != null);
        tap(withText(kufang, tile));
        return awaitNext(main);
    }

    /** The stock browser from its tile, with the user's shop chosen. */
    private PartSearchResultActivity stockBrowser() {
        return stockBrowser(AppDriver.mainScreen("13800000001", "123456"));
    }

    private PartSearchResultActivity stockBrowser(Activity main) {
        PartSearchResultActivity search = (PartSearchResultActivity) fromWarehouseTab(main, "库存浏览");
        waitUntil(() -> {
            tap(search.findViewById(R.id.tv_shop_name));
            return popup() != null
                    && popup().getContentView()
                    .findViewById(R.id.listview_popuwindow) != null
                    && ((ListView) popup().getContentView()
                    .findViewById(R.id.listview_popuwindow)).getAdapter().getCount() > 1;
        });
        pickFromPopup("示范汽配");
        return search;
    }

    /** D15 库存浏览: search by shop, brand, spec and name, then a part's detail with its stock, price and positions. */
    @Test
    public void d15BrowsingStockFindsAPartAndShowsItsDetail() {
        PartSearchResultActivity search = stockBrowser();
        tap(search.findViewById(R.id.tv_part_brand));
        Activity brands = awaitNext(search);
        pick(brands, "博世", "博世");
        answer(search, brands);
        tap(search.findViewById(R.id.edit_spec));
        Activity specs = awaitNext(search);
        pick(specs, "卡罗拉", "丰田卡罗拉 1.8L");
        answer(search, specs);
        ((EditText) search.findViewById(R.id.edit_part_name)).setText("滤清器");
        tap(search.findViewById(R.id.tv_search));
        waitUntil(() -> withText(search.findViewById(R.id.recyclerview), "BOSCH-1007") != null);
        String list = shown(search);
        assertTrue(list, list.contains("BOSCH-1028"));
        assertFalse(list, list.contains("BOSCH-1014") || list.contains("MAHLE"));

        tap(withText(search.findViewById(R.id.recyclerview), "BOSCH-1007"));
        Activity detail = awaitNext(search);
        assertTrue(detail instanceof PeiJianDataActivity);
        waitForText(detail, "C-01-01");
        String part = shown(detail);
        String price = String.format("%.2f", server.records.part(101).get("SalePrice").getAsDouble());
        assertTrue(part, part.contains("机油滤清器") && part.contains("A-01-01") && part.contains(price));
        int stock = 0;
        for (com.google.gson.JsonObject st : server.records.stockOf(101, 1001)) stock += st.get("Amount").getAsInt();
        assertEquals(String.valueOf(stock), ((android.widget.TextView) detail.findViewById(R.id.peidata_normal_stock_num)).getText().toString());
    }

    /** D15 mistake: a search that matches nothing shows the empty picture. */
    @Test
    public void d15ASearchWithNoMatchShowsTheEmptyState() {
        PartSearchResultActivity search = stockBrowser();
        ((EditText) search.findViewById(R.id.edit_part_name)).setText("不存在的配件");
        tap(search.findViewById(R.id.tv_search));
        // both start visible: the reply hides the list and keeps the picture
        waitUntil(() -> search.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE
                && search.findViewById(R.id.recyclerview).getVisibility() == View.GONE);
    }

    /** The row of a list that shows this text: the nearest view around it holding the given view id. */
    private static View rowOf(View list, String text, int idInRow) {
        View v = withText(list, text);
        while (v.findViewById(idInRow) == null) v = (View) v.getParent();
        return v;
    }

    /** Types the good and defective amounts in a count dialog, confirms it and its 盘点数量存在盈亏 prompt. */
    private static void count(android.app.Dialog d, String good, String defective) {
        ((EditText) d.findViewById(R.id.ccl_edit_num).findViewById(R.id.et_count)).setText(good);
        ((EditText) d.findViewById(R.id.ccl_edit_num_bad).findViewById(R.id.et_count)).setText(defective);
        tap(d.findViewById(R.id.tv_confire));
        confirm("确定");
    }

    /** The showing dialog, newest first, that holds a view with this id (loading dialogs may have come after it). */
    private static android.app.Dialog dialogWith(int id) {
        List<android.app.Dialog> shown = new ArrayList<>(org.robolectric.shadows.ShadowDialog.getShownDialogs());
        Collections.reverse(shown);
        for (android.app.Dialog d : shown) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    private static android.app.Dialog dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** D14 仓位管理: a warehouse's positions; add, rename, stop a position; the stock at a position. */
    @Test
    public void d14ManagingPositionsOfAWarehouse() {
        Activity manage = fromWarehouseTab("仓位管理");
        View list = manage.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(list, "A-01-01") != null);

        EditText filter = manage.findViewById(R.id.edit_search_content);
        filter.setText("Z-09");
        tap(manage.findViewById(R.id.tv_add_position));
        ((EditText) dialog().findViewById(R.id.tv_head_1)).setText("Z");
        ((EditText) dialog().findViewById(R.id.tv_head_2)).setText("-09");
        ((EditText) dialog().findViewById(R.id.tv_head_3)).setText("01");
        tap(dialog().findViewById(R.id.tv_confire));
        waitUntil(() -> withText(list, "Z-09-01") != null);
        com.google.gson.JsonObject added = server.first("positions", "PositionName", "Z-09-01");
        assertEquals(1, added.get("WarehouseId").getAsInt());

        tap(rowOf(list, "Z-09-01", R.id.rl_root_view).findViewById(R.id.rl_root_view));
        ((EditText) dialog().findViewById(R.id.tv_head_3)).setText("02");
        tap(dialog().findViewById(R.id.tv_confire));
        waitUntil(() -> withText(list, "Z-09-02") != null);
        assertEquals("Z-09-02", added.get("PositionName").getAsString());

        tap(rowOf(list, "Z-09-02", R.id.tv_stop_position).findViewById(R.id.tv_stop_position));
        AppDriver.clickOnDialog("确定");
        waitUntil(() -> !added.get("Enabled").getAsBoolean());
        waitUntil(() -> " 启用 ".contentEquals(((android.widget.TextView) rowOf(list, "Z-09-02", R.id.tv_stop_position)
                .findViewById(R.id.tv_stop_position)).getText()));

        filter.setText("A-01-01");
        filter.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> withText(list, "A-01-01") != null);
        tap(rowOf(list, "A-01-01", R.id.tv_info_position).findViewById(R.id.tv_info_position));
        Activity stock = awaitNext(manage);
        waitForText(stock, "BOSCH-1007");
        assertTrue(shown(stock), shown(stock).contains("MAHLE-1091"));

        // a position's label scanned on the list opens that position's stock
        android.device.ScanManager.scan(manage, server.records.position(102).get("QrCode").getAsString());
        Activity scanned = awaitNext(manage);
        waitForText(scanned, "BOSCH-1014");
        assertEquals(102, scanned.getIntent().getIntExtra("positionId", 0));
    }

    /** A part's detail from the stock browser, found by its number. */
    private PeiJianDataActivity partDetail(String partNumber) {
        return partDetail(AppDriver.mainScreen("13800000001", "123456"), partNumber);
    }

    private PeiJianDataActivity partDetail(Activity main, String partNumber) {
        PartSearchResultActivity search = stockBrowser(main);
        ((EditText) search.findViewById(R.id.edit_part_num)).setText(partNumber);
        tap(search.findViewById(R.id.tv_search));
        View list = search.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(list, partNumber) != null);
        tap(withText(list, partNumber));
        return (PeiJianDataActivity) awaitNext(search);
    }

    private com.google.gson.JsonObject stockAt(int brandPartId, int positionId) {
        return server.records.stockAt(brandPartId, positionId);
    }

    /** On a part's detail: selects the position row and taps the action button; gives the screen it opens. */
    private static Activity onPosition(Activity detail, String position, int button) {
        waitForText(detail, position);
        tap(withText(detail.getWindow().getDecorView(), position));
        tap(detail.findViewById(button));
        return AppDriver.next(detail);
    }

    /** D16 from a part's positions: 单盘 counts a position to zero, 回收 drops it, 调整仓位 moves stock to another position. */
    @Test
    public void d16CountRecycleAndMoveStockFromAPartsPositions() {
        PeiJianDataActivity detail = partDetail("MANN-1133");
        Activity count = onPosition(detail, "C-01-03", R.id.tv_danpan);
        ((EditText) count.findViewById(R.id.ccl_nurolm).findViewById(R.id.et_count)).setText("0");
        ((EditText) count.findViewById(R.id.ccl_can).findViewById(R.id.et_count)).setText("0");
        tap(count.findViewById(R.id.tv_affirm));
        waitUntil(() -> stockAt(119, 115).get("Amount").getAsInt() == 0);

        waitUntil(() -> "0".contentEquals(((android.widget.TextView) rowOf(detail.getWindow().getDecorView(), "C-01-03", R.id.tv_stock)
                .findViewById(R.id.tv_stock)).getText()));
        onPosition(detail, "C-01-03", R.id.tv_huishou);
        confirm("确定");
        waitUntil(() -> withText(detail.getWindow().getDecorView(), "C-01-03") == null);
        assertTrue(server.records.stockOf(119, 1001).stream().noneMatch(st -> st.get("PositionId").getAsInt() == 115));

        int before = stockAt(119, 107).get("Amount").getAsInt();
        Activity move = onPosition(detail, "B-01-01", R.id.tv_tiaocang);
        android.device.ScanManager.scan(move, server.records.position(108).get("QrCode").getAsString());
        waitUntil(() -> "B-01-02".contentEquals(((android.widget.TextView) move.findViewById(R.id.tv_new_cangwei)).getText()));
        ((EditText) move.findViewById(R.id.edit_zhengchang)).setText(String.valueOf(before + 1));
        tap(move.findViewById(R.id.tv_affirm));
        // the mistake: more than the position holds is refused and nothing moves
        waitUntil(() -> "调整数量大于仓位可调数量".equals(AppDriver.toast()));
        assertEquals(before, stockAt(119, 107).get("Amount").getAsInt());
        ((EditText) move.findViewById(R.id.edit_zhengchang)).setText("3");
        tap(move.findViewById(R.id.tv_affirm));
        waitUntil(move::isFinishing);
        assertEquals(before - 3, stockAt(119, 107).get("Amount").getAsInt());
        assertEquals(3, stockAt(119, 108).get("Amount").getAsInt());
        waitForText(detail, "B-01-02");
    }

    /** Taps the button with this text on the dialog showing it (a loading dialog may have come after it). */
    private static void confirm(String text) {
        List<android.app.Dialog> shown = new ArrayList<>(org.robolectric.shadows.ShadowDialog.getShownDialogs());
        Collections.reverse(shown);
        for (android.app.Dialog d : shown) {
            View v = d.isShowing() ? withText(d.getWindow().getDecorView(), text) : null;
            if (v != null) {
                tap(v);
                return;
            }
        }
        throw new AssertionError("no dialog with " + text);
    }

    /** The warehouse tab of the main screen, opened. */
    private static View warehouseTab(Activity main) {
        tap(main.findViewById(R.id.btn_kufang));
        View kufang = null;
        for (android.support.v4.app.Fragment f : ((android.support.v7.app.AppCompatActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.solsaro.palmerp.ui.main.KufangFragment) kufang = f.getView();
        }
        return kufang;
    }

    /** Logs in and opens the business message of this kind from the warehouse tab's bell; gives the screen it opens. */
    private static Activity fromMessage(String kind) {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        tap(warehouseTab(main).findViewById(R.id.shdz_add));
        Activity messages = awaitNext(main);
        waitForText(messages, kind);
        tap(withText(messages.getWindow().getDecorView(), kind));
        return awaitNext(messages);
    }

    /**
     * D20 盘点 from its message on the home bell: the uncounted tasks, a count of normal and
     * defective stock; the task moves to counted and the stock follows; the counted tasks narrowed
     * to a position head that only they are on; a recount there replaces the count and the stock;
     * the stocktaking search (by intent) lists the counted task's position and part and opens the
     * position's tasks.
     */
    @Test
    public void d20StocktakingCountsATaskFromItsMessage() {
        Activity check = AppDriver.fromHomeBell(AppDriver.mainScreen("13800000001", "123456"), "盘点消息", "hasstock");
        assertTrue(check instanceof com.solsaro.palmerp.ui.kufang.KufangCheckActivity);
        waitForText(check, "MANN-1147");
        tap(rowOf(check.getWindow().getDecorView(), "MANN-1147", R.id.rlly_item_pandian).findViewById(R.id.rlly_item_pandian));
        waitUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.ccl_edit_num) != null);
        count(dialog(), "28", "1");
        com.google.gson.JsonObject task = server.first("stocktakingTasks", "Id", "1");
        // read under the stand-in's lock: the count is then done whole, the stock with the task
        waitUntilLocked(() -> "D064007".equals(task.has("StocktakingStatus") ? task.get("StocktakingStatus").getAsString() : ""));
        assertEquals(28, stockAt(121, 109).get("Amount").getAsInt());
        assertEquals(1, stockAt(121, 109).get("DefAmount").getAsInt());
        waitUntil(() -> withText(check.findViewById(R.id.viewpager).getRootView(), "MANN-1147") == null
                || !withText(check.getWindow().getDecorView(), "MANN-1147").isShown());
        ((android.support.v4.view.ViewPager) check.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitUntil(() -> {
            View v = withText(check.getWindow().getDecorView(), "MANN-1147");
            return v != null && v.isShown();
        });

        View counted = null;
        for (android.support.v4.app.Fragment f : ((android.support.v7.app.AppCompatActivity) check).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.solsaro.palmerp.ui.kufang.KufangCheckEdFragment) counted = f.getView();
        }
        tap(counted.findViewById(R.id.iv_search));
        Activity heads = awaitNext(check);
        ((EditText) heads.findViewById(R.id.edit_search_content)).setText("B");
        waitForText(heads, "B-01");
        assertFalse(shown(heads), shown(heads).contains("B-02"));
        tap(withText(heads.findViewById(R.id.recyclerview), "B-01"));
        tap(heads.findViewById(R.id.tv_search));
        AppDriver.returnResult(check, heads);
        waitForText(check, "MANN-1147");

        // the counted task recounted from the counted tab: the new count replaces the first, the stock follows
        View countedList = counted;
        tap(rowOf(countedList, "MANN-1147", R.id.rlly_item_pandian).findViewById(R.id.rlly_item_pandian));
        waitUntil(() -> dialogWith(R.id.ccl_edit_num) != null);
        count(dialogWith(R.id.ccl_edit_num), "27", "1");
        // read under the stand-in's lock: the recount is then done whole, the stock with the task
        waitUntilLocked(() -> task.get("CheckedAmount").getAsInt() == 27);
        assertEquals("D064007", task.get("StocktakingStatus").getAsString());
        assertEquals(27, stockAt(121, 109).get("Amount").getAsInt());
        assertEquals(1, stockAt(121, 109).get("DefAmount").getAsInt());
        waitUntil(() -> "27".contentEquals(((android.widget.TextView) rowOf(countedList, "MANN-1147", R.id.tv_stock_amount)
                .findViewById(R.id.tv_stock_amount)).getText()));

        Activity search = AppDriver.open(com.solsaro.palmerp.ui.kufang.KufangCheckSearchActivity.class, new android.content.Intent()
                .putExtra("WarehouseId", 1).putExtra("StockingStatus", "D064007"));
        waitForText(search, "主仓库 B-01-03");
        assertFalse(shown(search), shown(search).contains("B-02-03"));
        ((ListView) search.findViewById(R.id.lv_ware_house)).performItemClick(null, 0, 0);
        android.content.Intent tasks = shadowOf(search).getNextStartedActivity();
        assertEquals(com.solsaro.palmerp.ui.kufang.KufangCheckSearchResultActivity.class.getName(), tasks.getComponent().getClassName());
        assertEquals(109, tasks.getIntExtra("PositionId", 0));
        tap(search.findViewById(R.id.rl_select_by_part));
        waitForText(search, "MANN-1147");
        assertTrue(shown(search), shown(search).contains("前刹车片") && !shown(search).contains("MAHLE-1084"));
    }

    /** D20 盘点: a task's row shows its date line only once the row is tapped open. */
    @Test
    public void d20StocktakingRowOpensToShowItsDate() {
        Activity check = AppDriver.fromHomeBell(AppDriver.mainScreen("13800000001", "123456"), "盘点消息", "hasstock");
        waitForText(check, "MANN-1147");
        View row = rowOf(check.getWindow().getDecorView(), "MANN-1147", R.id.ll_click);
        assertFalse(row.findViewById(R.id.tv_date).isShown());
        tap(row.findViewById(R.id.ll_click));
        waitUntil(() -> rowOf(check.getWindow().getDecorView(), "MANN-1147", R.id.ll_click).findViewById(R.id.tv_date).isShown());
    }

    /**
     * D20 盘点 left from its counted tab and opened again from the bell: a scanned label of a part
     * that the shop does not carry is turned down on the open screen, and the closed screen's
     * counted tab no longer takes the scan (its answer found no screen to show in).
     */
    @Test
    public void d20StocktakingLeftFromItsCountedTabTakesNoLaterScan() {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        Activity check = AppDriver.fromHomeBell(main, "盘点消息", "hasstock");
        waitForText(check, "MANN-1147");
        ((android.support.v4.view.ViewPager) check.findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        tap(check.findViewById(R.id.backBtn));
        waitUntil(check::isFinishing);
        // Android destroys the finished screen
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(check);

        Activity again = AppDriver.fromHomeBell(main, "盘点消息", "hasstock");
        waitForText(again, "MANN-1147");
        org.robolectric.shadows.ShadowToast.reset();
        assertTrue(android.device.ScanManager.scan(again, "http://labels.example/?mch=1000&bp=999"));
        // the answers on their way arrive (for a second, then until the stand-in is quiet)
        long settled = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > settled && server.quietFor(300));
        assertTrue(org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        waitForText(again, "MANN-1147");
    }

    /**
     * D20 盘点 on a position's tasks (the screen that a scanned position with several tasks opens):
     * a part label read by the PDA's scanner opens the part's count on that screen.
     */
    @Test
    public void d20StocktakingPositionScreenOpensTheCountOfAPdaScannedPart() {
        AppDriver.mainScreen("13800000001", "123456");
        Activity position = AppDriver.open(com.solsaro.palmerp.ui.kufang.KufangCheckUnPostionActivity.class, new android.content.Intent()
                .putExtra("warehouseId", "1").putExtra("positionId", "109").putExtra("positionName", "B-01-03").putExtra("OrderCount", 1));
        assertTrue(android.device.ScanManager.scan(position, "http://labels.example/?mch=1000&bp=121"));
        waitUntil(() -> dialogWith(R.id.ccl_edit_num) != null);
        // the count is this screen's (its dialog made in this screen's context), for the part read
        assertEquals(position, ((android.content.ContextWrapper) dialogWith(R.id.ccl_edit_num).getContext()).getBaseContext());
        assertTrue(withText(dialogWith(R.id.ccl_edit_num).getWindow().getDecorView(), "MANN-1147") != null);
    }

    /** D21 调仓 from its message: the part picked by search, the target position picked, the move; the stock moves. */
    @Test
    public void d21MovingStockBetweenPositionsFromItsMessage() {
        Activity silo = fromMessage("调仓消息");
        assertTrue(silo instanceof com.solsaro.palmerp.ui.kufang.silo.SiloCreateActivity);
        waitForText(silo, "配件二仓（仓库）");
        int from = stockAt(107, 115).get("Amount").getAsInt(), to = stockAt(107, 116).get("Amount").getAsInt();

        View list = partToMove(silo, "BOSCH-1049");
        tap(rowOf(list, "BOSCH-1049", R.id.cbox_select_part).findViewById(R.id.cbox_select_part));

        targetPosition(silo, "配件二仓    C-01-04");

        tap(silo.findViewById(R.id.btn_confire));
        // read under the stand-in's lock: the move is then done whole, the stock taken from its position too
        waitUntilLocked(() -> stockAt(107, 116).get("Amount").getAsInt() == to + from);
        assertEquals(0, stockAt(107, 115).get("Amount").getAsInt());
        waitUntil(() -> "调仓成功".equals(AppDriver.toast()));
    }

    /** D21 调仓 with the target position picked first, then the part scanned by its label: the stock moves to that target. */
    @Test
    public void d21MovingAScannedPartKeepsTheTargetPickedFirst() throws Exception {
        Activity silo = fromMessage("调仓消息");
        waitForText(silo, "配件二仓（仓库）");
        int from = stockAt(107, 115).get("Amount").getAsInt(), to = stockAt(107, 116).get("Amount").getAsInt();

        targetPosition(silo, "配件二仓    C-01-04");
        shadowOf(silo.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tap(silo.findViewById(R.id.rel_top_saoma));
        AppDriver.cameraScan(silo, "http://labels.example/?mch=1000&bp=107");
        // the scan lists the part's positions: the one of this warehouse picked from them
        View choices = AppDriver.onDialog(R.id.lv_list);
        waitUntil(() -> {
            View row = withText(choices, "C-01-03");
            if (row != null) tap(((View) row.getParent()).findViewById(R.id.ll_root_view));
            return shown(silo).contains("配件二仓 C-01-03");
        });
        View list = silo.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(list, "BOSCH-1049") != null);
        tap(rowOf(list, "BOSCH-1049", R.id.cbox_select_part).findViewById(R.id.cbox_select_part));

        tap(silo.findViewById(R.id.btn_confire));
        waitUntilLocked(() -> stockAt(107, 116).get("Amount").getAsInt() == to + from);
        assertEquals(0, stockAt(107, 115).get("Amount").getAsInt());
    }

    /** D21 调仓, the part search: a position picked and then cleared by its icon leaves no criterion, so 查询 asks for one and sends no search. */
    @Test
    public void d21PartSearchWithItsPositionClearedAsksForACriterion() {
        Activity silo = fromMessage("调仓消息");
        waitForText(silo, "配件二仓（仓库）");
        tap(silo.findViewById(R.id.rel_top_search));
        Activity parts = awaitNext(silo);
        tap(parts.findViewById(R.id.tv_position));
        Activity positions = awaitNext(parts);
        ((EditText) positions.findViewById(R.id.searchEdit)).setText("C-01-04");
        View positionList = positions.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(positionList, "配件二仓    C-01-04") != null);
        tap(withText(positionList, "配件二仓    C-01-04"));
        answer(parts, positions);
        waitForText(parts, "C-01-04");
        tap(parts.findViewById(R.id.iv_del_position));
        tap(parts.findViewById(R.id.tv_search));
        assertEquals("请输入配件信息或仓位", AppDriver.toast());
    }

    /** From a screen's printer icon: the print station 仓库单据打印站 chosen, and the printer screen closed. */
    private static void printStation(Activity screen) {
        tap(screen.findViewById(R.id.shdz_add));
        Activity printers = awaitNext(screen);
        tap(printers.findViewById(R.id.rel_order));
        View stations = printers.findViewById(R.id.recyclerview1);
        waitUntil(() -> withText(stations, "仓库单据打印站") != null);
        tap(withText(stations, "仓库单据打印站"));
        printers.finish();
    }

    /** On the 调仓 screen: the part searched by its number and picked; gives the screen's list of parts, showing it. */
    private static View partToMove(Activity silo, String partNumber) {
        tap(silo.findViewById(R.id.rel_top_search));
        Activity parts = awaitNext(silo);
        ((EditText) parts.findViewById(R.id.edit_part_num)).setText(partNumber);
        tap(parts.findViewById(R.id.tv_search));
        View partList = parts.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(partList, partNumber) != null);
        tap(withText(partList, partNumber));
        answer(silo, parts);
        View list = silo.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(list, partNumber) != null);
        return list;
    }

    /** On the 调仓 screen: the target position searched and picked by its row ("配件二仓    C-01-04"). */
    private static void targetPosition(Activity silo, String row) {
        tap(silo.findViewById(R.id.rll_sousuo_position));
        Activity positions = awaitNext(silo);
        ((EditText) positions.findViewById(R.id.searchEdit)).setText(row.substring(row.lastIndexOf(' ') + 1));
        View positionList = positions.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(positionList, row) != null);
        tap(withText(positionList, row));
        answer(silo, positions);
    }

    /**
     * D21 调仓 with labels: a print station chosen from the screen's printer icon, the part ticked
     * with its print box and the print counter left as shown (stock 5 + defective 0); the label
     * task the station is sent asks for as many labels as the counter shows.
     */
    @Test
    public void d21MovingStockPrintsAsManyLabelsAsTheCounterShows() {
        Activity silo = fromMessage("调仓消息");
        waitForText(silo, "配件二仓（仓库）");
        printStation(silo);

        View list = partToMove(silo, "BOSCH-1049");
        tap(rowOf(list, "BOSCH-1049", R.id.cbox_select_part).findViewById(R.id.cbox_select_part));
        tap(rowOf(list, "BOSCH-1049", R.id.cbox_printer).findViewById(R.id.cbox_printer));
        String counter = ((EditText) rowOf(list, "BOSCH-1049", R.id.ccl_printer_num)
                .findViewById(R.id.ccl_printer_num).findViewById(R.id.et_count)).getText().toString();
        assertEquals("5", counter);
        targetPosition(silo, "配件二仓    C-01-04");

        int tasks = server.table("printTasks").size();
        tap(silo.findViewById(R.id.btn_confire));
        waitUntilLocked(() -> server.table("printTasks").size() == tasks + 1);
        com.google.gson.JsonObject task = server.row("printTasks", tasks);
        assertEquals("BOSCH-1049", task.get("PartNumber").getAsString());
        assertEquals("C-01-04", task.get("PositionName").getAsString());
        assertEquals(Integer.parseInt(counter), task.get("PrintCount").getAsInt());
    }

    /**
     * D21 调仓 in batch with labels: the picked part's position lists its two parts, both ticked with
     * their print boxes, the second's print counter raised by one; each part's label task asks for
     * its own row's count.
     */
    @Test
    public void d21BatchMoveRaisedPrintCounterCountsForItsOwnRow() {
        Activity silo = fromMessage("调仓消息");
        waitForText(silo, "配件二仓（仓库）");
        printStation(silo);

        tap(silo.findViewById(R.id.cbox_batch));
        View list = partToMove(silo, "BOSCH-1049");
        waitUntil(() -> withText(list, "MANN-1133") != null);
        for (String part : new String[] {"BOSCH-1049", "MANN-1133"}) {
            tap(rowOf(list, part, R.id.cbox_select_part).findViewById(R.id.cbox_select_part));
            tap(rowOf(list, part, R.id.cbox_printer).findViewById(R.id.cbox_printer));
        }
        tap(rowOf(list, "MANN-1133", R.id.ccl_printer_num).findViewById(R.id.ccl_printer_num).findViewById(R.id.iv_count_add));
        targetPosition(silo, "配件二仓    C-01-04");

        int tasks = server.table("printTasks").size();
        tap(silo.findViewById(R.id.btn_confire));
        waitUntilLocked(() -> server.table("printTasks").size() == tasks + 2);
        java.util.Map<String, Integer> counts = new java.util.HashMap<>();
        for (int i = tasks; i < tasks + 2; i++) {
            counts.put(server.row("printTasks", i).get("PartNumber").getAsString(), server.row("printTasks", i).get("PrintCount").getAsInt());
        }
        assertEquals(Integer.valueOf(5), counts.get("BOSCH-1049"));
        assertEquals(Integer.valueOf(6), counts.get("MANN-1133"));
    }

    /**
     * A label printer paired on the phone (Robolectric's Bluetooth adapter), connected from the
     * printer screen that the warehouse tab's printer icon opens; gives that screen.
     */
    private static Activity connectPrinter(Activity main) {
        android.bluetooth.BluetoothAdapter bluetooth = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        android.bluetooth.BluetoothDevice printer = org.robolectric.shadows.ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
        shadowOf(printer).setName("GP-3120TU");
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(printer));
        tap(warehouseTab(main).findViewById(R.id.iv_printer));
        Activity printers = awaitNext(main);
        ListView paired = printers.findViewById(R.id.listview_bonded);
        waitUntil(() -> paired.getChildCount() > 0);
        DeviceConnFactoryManager earlier = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        paired.performItemClick(paired.getChildAt(0), 0, 0);
        // connected: the screen keeps the printer's address, and the connection is this tap's, not one an
        // earlier test left (printed reads the socket of the connection in place)
        waitUntil(() -> "00:11:22:33:44:66".equals(com.solsaro.palmerp.util.LoginUtil.getPrinterMac(printers))
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != earlier
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState());
        return printers;
    }

    /** Waits for the printer to have been sent text containing this, and gives all it was sent (TSPL, in GB18030). */
    private static String printed(String expected) throws Exception {
        java.lang.reflect.Field socket = com.solsaro.palmerp.ui.bluetooth.BluetoothPort.class.getDeclaredField("socket");
        socket.setAccessible(true);
        java.io.InputStream sink = shadowOf((android.bluetooth.BluetoothSocket) socket.get(
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort)).getOutputStreamSink();
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        waitUntil(() -> {
            try {
                while (sink.available() > 0) bytes.write(sink.read());
                return new String(bytes.toByteArray(), "GB18030").contains(expected);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        return new String(bytes.toByteArray(), "GB18030");
    }

    /** G1 打印配置: a paired printer connected, a test label printed on it, a remote barcode print station chosen and kept. */
    @Test
    public void g1PrinterSetupConnectsPrintsATestLabelAndChoosesAStation() throws Exception {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        Activity printers = connectPrinter(main);
        tap(printers.findViewById(R.id.dctv_printer_test));
        String tspl = printed("PRINT 1,1");
        assertTrue(tspl, tspl.contains("配件编码") && tspl.contains("SIZE 50"));

        tap(printers.findViewById(R.id.rel_order));
        View stations = printers.findViewById(R.id.recyclerview1);
        waitUntil(() -> withText(stations, "仓库单据打印站") != null);
        tap(withText(stations, "仓库单据打印站"));
        assertTrue(com.solsaro.palmerp.util.LoginUtil.getBarcodePrinter(printers).stream().anyMatch(p -> p.getId() == 1 && p.isSelect()));
    }

    /** D17 part labels: from a part's position, the label with the part's QR code printed on the connected printer. */
    @Test
    public void d17PrintingAPartsLabelsWithItsQrCode() throws Exception {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        connectPrinter(main).finish();
        PeiJianDataActivity detail = partDetail(main, "BOSCH-1035");
        Activity labels = onPosition(detail, "A-02-02", R.id.iv_printer);
        assertTrue(labels instanceof com.solsaro.palmerp.ui.kufang.kufangbrowse.PrinterNumberActivity);
        tap(labels.findViewById(R.id.tv_affirm));
        String tspl = printed("PRINT 1,1");
        assertTrue(tspl, tspl.contains("QRCODE") && tspl.contains("\"http://labels.example/?mch=1001&bp=105\""));
        assertTrue(tspl, tspl.contains("BOSCH-1035") && tspl.contains("A-02-02"));
    }

    /** D17 part labels for a shop that has set no label layout: the built-in layout prints the part and its QR code. */
    @Test
    public void d17PrintingAPartsLabelWithNoLayoutSetUsesTheBuiltInOne() throws Exception {
        synchronized (server) {
            server.table("printConfigs").remove(server.first("printConfigs", "MerchantId", "1001"));
        }
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        connectPrinter(main).finish();
        PeiJianDataActivity detail = partDetail(main, "BOSCH-1035");
        Activity labels = onPosition(detail, "A-02-02", R.id.iv_printer);
        tap(labels.findViewById(R.id.tv_affirm));
        String tspl = printed("PRINT 1,1");
        assertTrue(tspl, tspl.contains("QRCODE 220,50,") && tspl.contains("\"http://labels.example/?mch=1001&bp=105\""));
        assertTrue(tspl, tspl.contains("BOSCH-1035") && tspl.contains("A-02-02"));
    }

    /** D18 relation codes from a part's detail: one added by a scan, one changed, one deleted; the new code then finds the part. */
    @Test
    public void d18EditingAPartsRelationCodes() {
        PeiJianDataActivity detail = partDetail("MAHLE-1112");
        waitForText(detail, "MAHLE-1112");
        tap(detail.findViewById(R.id.tv_edit_association_code));
        Activity codes = awaitNext(detail);
        View list = codes.findViewById(R.id.rv_part_relation_code);
        waitUntil(() -> withText(list, "6900000000116") != null);

        android.device.ScanManager.scan(codes, "6911111111116");
        waitUntil(() -> dialogWith(R.id.tv_new_code) != null);
        assertEquals("6911111111116", ((EditText) dialogWith(R.id.tv_new_code).findViewById(R.id.tv_new_code)).getText().toString());
        tap(dialogWith(R.id.tv_new_code).findViewById(R.id.tv_confire));
        waitUntil(() -> withText(list, "6911111111116") != null);

        tap(rowOf(list, "6911111111116", R.id.iv_edit).findViewById(R.id.iv_edit));
        ((EditText) dialogWith(R.id.tv_new_code).findViewById(R.id.tv_new_code)).setText("6922222222116");
        tap(dialogWith(R.id.tv_new_code).findViewById(R.id.tv_confire));
        waitUntil(() -> withText(list, "6922222222116") != null);

        tap(rowOf(list, "6900000000116", R.id.iv_close).findViewById(R.id.iv_close));
        confirm("确定");
        waitUntil(() -> withText(list, "6900000000116") == null);
        assertEquals("[\"6922222222116\"]", server.records.part(116).get("RelationCodes").toString());
        assertEquals(116, server.records.partByCode("6922222222116").get("BrandPartId").getAsInt());
    }

    /**
     * D19 sharing a part from its detail: the WeChat stand-in is not installed, so the share
     * screen says so; the promotion share (PartShareActivity, started with the same extras) keeps
     * the part's pictures and the share on the stand-in and opens its preview.
     */
    @Test
    public void d19SharingAPart() throws Exception {
        PeiJianDataActivity detail = partDetail("BOSCH-1042");
        java.lang.reflect.Field pictures = PeiJianDataActivity.class.getDeclaredField("content");
        pictures.setAccessible(true);
        waitUntil(() -> {
            try {
                return !((List<?>) pictures.get(detail)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        tap(detail.findViewById(R.id.shdz_add));
        Activity share = awaitNext(detail);
        ((EditText) share.findViewById(R.id.share_price)).setText("45");
        tap(share.findViewById(R.id.tv_share_share));
        assertEquals("请安装微信", AppDriver.toast());

        Activity promotion = AppDriver.open(com.solsaro.palmerp.ui.kufang.kufangbrowse.PartShareActivity.class,
                new android.content.Intent(share.getIntent()).setClass(share, com.solsaro.palmerp.ui.kufang.kufangbrowse.PartShareActivity.class));
        ((EditText) promotion.findViewById(R.id.et_link_title)).setText("博世后刹车片特价");
        ((EditText) promotion.findViewById(R.id.et_link_content)).setText("本周到店特价");
        tap(promotion.findViewById(R.id.tv_share_preview));
        Activity preview = awaitNext(promotion);
        com.google.gson.JsonObject kept = server.first("businessShares", "ShareNo", preview.getIntent().getStringExtra("shareNo"));
        String content = kept.get("ShareContent").getAsString();
        assertTrue(content, content.contains("BOSCH-1042") && content.contains("img/part-106.png"));
        waitForText(preview, "博世后刹车片特价");
    }

    /** D16 调库 from a part's position: the stock moved to a scanned position of another warehouse. */
    @Test
    public void d16MovingStockToAnotherWarehouse() {
        PeiJianDataActivity detail = partDetail("BOSCH-1028");
        int from = stockAt(104, 104).get("Amount").getAsInt(), to = stockAt(104, 114).get("Amount").getAsInt();
        Activity move = onPosition(detail, "A-02-01", R.id.tv_warehouse);
        waitForText(move, "A-02-01");
        android.device.ScanManager.scan(move, server.records.position(114).get("QrCode").getAsString());
        waitUntil(() -> "C-01-02".contentEquals(((android.widget.TextView) move.findViewById(R.id.tv_new_position)).getText()));
        ((EditText) move.findViewById(R.id.ed_amount_normal)).setText("5");
        ((EditText) move.findViewById(R.id.ed_amount_defective)).setText("0");
        tap(move.findViewById(R.id.tv_affirm));
        waitUntil(move::isFinishing);
        assertEquals(from - 5, stockAt(104, 104).get("Amount").getAsInt());
        assertEquals(to + 5, stockAt(104, 114).get("Amount").getAsInt());
    }

    /** D16 期初 from a part's positions: opening stock set at a chosen warehouse and position, at a cost price. */
    @Test
    public void d16SettingOpeningStock() {
        PeiJianDataActivity detail = partDetail("MANN-1126");
        waitForText(detail, "A-02-03");
        tap(detail.findViewById(R.id.tv_init_set));
        Activity opening = awaitNext(detail);
        tap(opening.findViewById(R.id.tv_new_cangku));
        pickFromPopup("配件二仓");
        tap(opening.findViewById(R.id.tv_new_cangwei));
        Activity positions = awaitNext(opening);
        ((EditText) positions.findViewById(R.id.searchEdit)).setText("C-01-01");
        View list = positions.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(list, "配件二仓    C-01-01") != null);
        tap(withText(list, "配件二仓    C-01-01"));
        answer(opening, positions);
        ((EditText) opening.findViewById(R.id.edit_init_invertory)).setText("6");
        ((EditText) opening.findViewById(R.id.edit_beizhu)).setText("30");
        tap(opening.findViewById(R.id.tv_affirm));
        waitUntil(opening::isFinishing);
        assertEquals(6, stockAt(118, 113).get("Amount").getAsInt());
        assertEquals(30.0, server.records.part(118).get("CostPrice").getAsDouble(), 0.001);
        waitForText(detail, "C-01-01");
    }

    /** D14 position labels: a print station chosen from the screen's printer icon, a ticked position's label sent to it. */
    @Test
    public void d14PrintingAPositionsLabelOnAPrintStation() {
        Activity manage = fromWarehouseTab("仓位管理");
        View list = manage.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(list, "A-01-01") != null);
        EditText filter = manage.findViewById(R.id.edit_search_content);
        filter.setText("B-02-02");
        filter.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> withText(list, "B-02-02") != null);
        printStation(manage);

        int tasks = server.table("printTasks").size();
        tap(rowOf(list, "B-02-02", R.id.iv_print_barcode).findViewById(R.id.iv_print_barcode));
        tap(manage.findViewById(R.id.iv_add_bottom));
        tap(manage.findViewById(R.id.iv_fahuotie));
        // read under the stand-in's lock: the request is then done whole, the position marked printed too
        waitUntilLocked(() -> server.table("printTasks").size() == tasks + 1);
        com.google.gson.JsonObject task = server.row("printTasks", tasks);
        assertEquals("D108004", task.get("PrintType").getAsString());
        assertEquals("B-02-02", task.get("PositionName").getAsString());
        assertEquals("[1]", task.get("PrintServerIds").toString());
        assertTrue(server.records.position(111).get("IsPrintPosition").getAsBoolean());
    }

    /** D14 a new warehouse: name, its pinyin, region from the region picker and size; the position screen then shows it. */
    @Test
    public void d14AddingAWarehouse() {
        Activity manage = fromWarehouseTab("仓位管理");
        waitUntil(() -> withText(manage.findViewById(R.id.recyclerview), "A-01-01") != null);
        tap(manage.findViewById(R.id.tv_add_warehouse));
        Activity create = awaitNext(manage);
        ((EditText) create.findViewById(R.id.et_warehouse_name)).setText("临时周转仓");
        ((EditText) create.findViewById(R.id.et_warehouse_py)).setText("LSZZC");
        tap(create.findViewById(R.id.et_warehouse_area));
        Activity region = awaitNext(create);
        for (int id : new int[]{R.id.listview_area, R.id.listview_city, R.id.listview_region}) {
            ListView list = region.findViewById(id);
            waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        }
        waitUntil(region::isFinishing);
        answer(create, region);
        ((EditText) create.findViewById(R.id.et_warehouse_num)).setText("50");
        tap(create.findViewById(R.id.tv_add));
        waitUntil(create::isFinishing);
        answer(manage, create);
        com.google.gson.JsonObject added = server.first("warehouses", "WarehouseName", "临时周转仓");
        assertEquals(1001, added.get("MerchantId").getAsInt());
        assertEquals("LSZZC", added.get("WarehousePy").getAsString());
        assertTrue(added.get("Province").getAsInt() > 0);
        // not the title that the return sets at once: the answers that it asks for, the warehouses reloaded and the new one's (no) positions
        waitUntil(() -> withText(manage.findViewById(R.id.cv_ware_house), "临时周转仓") != null
                && manage.findViewById(R.id.recyclerview).getVisibility() == View.GONE);
    }
}
