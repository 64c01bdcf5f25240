package com.solsaro.palmerp.jobs;

import static com.solsaro.palmerp.AppDriver.leave;
import static com.solsaro.palmerp.AppDriver.awaitNext;
import static com.solsaro.palmerp.AppDriver.tap;
import static com.solsaro.palmerp.AppDriver.texts;
import static com.solsaro.palmerp.AppDriver.waitUntil;
import static com.solsaro.palmerp.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.device.ScanManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.AppDriver;
import com.solsaro.palmerp.ui.bluetooth.BluetoothPort;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.kufang.dispatch.DispatchActivity;
import com.solsaro.palmerp.ui.kufang.dispatch.DispatchInHistoryFragment;
import com.solsaro.palmerp.ui.kufang.dispatch.DispatchWaitTakeFragment;
import com.solsaro.palmerp.ui.kufang.dispatch.DispatchWaitWarehousFragment;
import com.solsaro.palmerp.ui.kufang.onshelf.OnShelfActivity;
import com.solsaro.palmerp.ui.kufang.onshelf.OnShelfPostionListActivity;
import com.solsaro.palmerp.ui.main.KufangFragment;
import com.solsaro.palmerp.ui.kufang.purchase.PurchaseDetailActivity;
import com.solsaro.palmerp.ui.kufang.purchase.PurchaseHistoryDetailActivity;
import com.solsaro.palmerp.ui.kufang.purchase.PurchaseOrderCreateActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


/** Stock-in, its history, putting on shelves and urgent parts (D1, D2, D3, D22), against the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StockInJobsTest extends JobsTest {

    /** The warehouse tab's tile with this name, tapped; gives the screen it opens. */
    private Activity fromWarehouseTab(String tile) {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        waitUntil(() -> withText(main.getWindow().getDecorView(), "上架") != null);
        main.findViewById(R.id.btn_kufang).performClick();
        waitUntil(() -> main.findViewById(R.id.rv_user_model) != null && withText(main.findViewById(R.id.rv_user_model), tile) != null);
        tap(withText(main.findViewById(R.id.rv_user_model), tile));
        Activity next = awaitNext(main);
        leave(main); // the main screen goes to the back: a scan is for the screens over it
        return next;
    }

    /** The normal stock of a part at a position (0 where it has none). */
    private int stockAt(int brandPartId, int positionId) {
        int n = 0;
        for (JsonObject o : server.records.stockOf(brandPartId, 0)) if (o.get("PositionId").getAsInt() == positionId) n += o.get("Amount").getAsInt();
        return n;
    }

    /** D3 上架: the waiting tasks and their count, a task's dialog, a position scanned, the quantity put on. */
    @Test
    @Config(qualifiers = "h1600dp") // a tall screen: the task rows are long
    public void putOnShelfD3() {
        JsonObject task = server.first("putonTasks", "Id", "2");
        int before = stockAt(110, 110);
        int shelved = task.get("PutonAmount").getAsInt();
        int waiting = task.get("NeedPutonAmount").getAsInt() - shelved;
        int waitingDefective = task.get("NeedPutonDefectiveAmount").getAsInt() - task.get("PutonDefectiveAmount").getAsInt();
        Activity shelf = fromWarehouseTab("上架");
        assertTrue(shelf instanceof OnShelfActivity);
        View root = shelf.getWindow().getDecorView();
        waitUntil(() -> withText(root, "MAHLE-1070") != null);
        TextView total = shelf.findViewById(R.id.tv_total_show);
        waitUntil(() -> total.getText().length() > 0);
        // a task opened down to the business it came from
        tap(inRow(root, "MAHLE-1070", R.id.iv_arrow));
        waitUntil(() -> "CG20261217001".contentEquals(((TextView) inRow(root, "MAHLE-1070", R.id.tv_bussiness_sn)).getText()));
        assertEquals("博世华东总代", ((TextView) inRow(root, "MAHLE-1070", R.id.tv_supplier_name)).getText().toString());
        tap(inRow(root, "MAHLE-1070", R.id.rel_view));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_wait_check) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(String.valueOf(waiting + waitingDefective), ((TextView) dialog.findViewById(R.id.tv_wait_check)).getText().toString());

        // a position of another warehouse is turned down
        ScanManager.scan(shelf, "SCD1&wi=2&wn=配件二仓&pi=113&pn=C-01-01");
        waitUntil(() -> "非当前仓库的仓位".equals(AppDriver.toast()));
        // a position of this one is taken
        ScanManager.scan(shelf, "SCD1&wi=1&wn=主仓库&pi=110&pn=B-02-01");
        TextView position = dialog.findViewById(R.id.tv_new_cangwei);
        waitUntil(() -> position.getText().toString().startsWith("B-02-01"));

        // more than waits is brought down to what waits; then one less is put on
        EditText count = dialog.findViewById(R.id.ccl_edit_num).findViewById(R.id.et_count);
        count.setText("99");
        assertEquals(String.valueOf(waiting), count.getText().toString());
        count.setText(String.valueOf(waiting - 1));
        tap(dialog.findViewById(R.id.tv_confire));
        waitUntil(() -> !dialog.isShowing());
        assertEquals(before + waiting - 1, stockAt(110, 110));
        assertEquals(shelved + waiting - 1, task.get("PutonAmount").getAsInt());
        assertTrue(texts(root), texts(root).contains((shelved + waiting - 1) + "/" + task.get("NeedPutonAmount").getAsInt()));

        // the list of positions to put on (no entry in the app: started by intent): this warehouse's, one chosen
        android.content.Intent intent = new android.content.Intent().putExtra("wareHouseId", 1).putExtra("positionId", 110).putExtra("mchId", 1001);
        Activity positions = AppDriver.open(OnShelfPostionListActivity.class, intent);
        android.widget.ListView rows = positions.findViewById(R.id.lv_logic);
        waitUntil(() -> withText(rows, "主仓库 B-02-02") != null);
        for (int i = 0; i < rows.getCount(); i++) {
            assertEquals(1, ((com.solsaro.palmerp.vo.WareHouseStockListVO.ContentBean) rows.getItemAtPosition(i)).getWarehouseId());
        }
        AppDriver.tapRow(withText(rows, "主仓库 B-02-02"));
        assertEquals(111, shadowOf(positions).getResultIntent().getIntExtra("id", 0));
    }

    /** D3 上架: a position scanned into a task's dialog is looked up once, before and after the screen pauses. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void putOnShelfD3ScanIsHandledOnce() {
        Activity shelf = fromWarehouseTab("上架");
        View root = shelf.getWindow().getDecorView();
        waitUntil(() -> withText(root, "MAHLE-1070") != null);
        tap(inRow(root, "MAHLE-1070", R.id.rel_view));
        looksUpAScanOnce(shelf);
    }

    /** Scans two positions of the main warehouse into the put-on dialog, the screen paused and resumed after each: each is looked up once. */
    private void looksUpAScanOnce(Activity screen) {
        TextView position = (TextView) AppDriver.onDialog(R.id.tv_new_cangwei);
        for (String[] code : new String[][]{{"110", "B-02-01"}, {"111", "B-02-02"}}) {
            int answered = server.answered();
            ScanManager.scan(screen, "SCD1&wi=1&wn=主仓库&pi=" + code[0] + "&pn=" + code[1]);
            // the code's look-up and the position's
            waitUntil(() -> position.getText().toString().startsWith(code[1]) && server.quietFor(300));
            assertEquals(answered + 2, server.answered());
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        }
    }

    /** A waiting put-on task of a transfer received in store (调库入库, D124006), as D23 leaves it: BOSCH-1021 at A-01-03. */
    private void transferInTask() {
        synchronized (server) {
            JsonObject t = server.first("putonTasks", "Id", "1").deepCopy();
            t.addProperty("Id", server.records.nextId("putonTasks", "Id"));
            t.addProperty("BusinessType", "D124006");
            t.addProperty("PutonTaskSource", "D124006");
            t.addProperty("BusinessNo", "DB202612060003");
            t.addProperty("BrandPartId", 103);
            t.addProperty("PositionId", 103);
            server.table("putonTasks").add(t);
        }
    }

    /** The on-shelf screen's tab at this place (its titles are hidden strings). */
    private static View tab(View v, int index) {
        if (!(v instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) v;
        if (g.getChildCount() > index && g.getChildAt(0) instanceof ColorTransitionPagerTitleView) return g.getChildAt(index);
        for (int i = 0; i < g.getChildCount(); i++) if (tab(g.getChildAt(i), index) != null) return tab(g.getChildAt(i), index);
        return null;
    }

    /** D3 上架, the transfer-in tab (调库入库): its task is counted as it is listed. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void putOnShelfD3CountsATransferInTask() {
        transferInTask();
        Activity shelf = fromWarehouseTab("上架");
        View root = shelf.getWindow().getDecorView();
        TextView total = shelf.findViewById(R.id.tv_total_show);
        waitUntil(() -> withText(root, "MAHLE-1070") != null && "3".contentEquals(total.getText()));
        tap(tab(shelf.findViewById(R.id.tablayout), 3));
        waitUntil(() -> withText(root, "MAHLE-1070") == null && withText(root, "BOSCH-1021") != null && !"3".contentEquals(total.getText()));
        assertEquals("1", total.getText().toString());
    }

    /** D3 上架查询: a search with no source chosen finds the transfer-in task too. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void putOnShelfSearchD3FindsATransferInTaskWithNoSourceChosen() {
        transferInTask();
        Activity result = searchResultWithNoSourceChosen();
        View root = result.getWindow().getDecorView();
        TextView total = result.findViewById(R.id.tv_total_show);
        waitUntil(() -> withText(root, "MAHLE-1070") != null && total.getText().length() > 0);
        assertEquals("3", total.getText().toString());
        RecyclerView rows = result.findViewById(R.id.recyclerview);
        rows.scrollToPosition(rows.getAdapter().getItemCount()); // the last row, after the pull-down header
        waitUntil(() -> withText(root, "BOSCH-1021") != null);
    }

    /** D3 上架查询: a position scanned into a task's dialog is looked up once, before and after the screen pauses. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void putOnShelfSearchD3ScanIsHandledOnce() {
        Activity result = searchResultWithNoSourceChosen();
        View root = result.getWindow().getDecorView();
        waitUntil(() -> withText(root, "MAHLE-1070") != null);
        tap(inRow(root, "MAHLE-1070", R.id.rel_view));
        looksUpAScanOnce(result);
    }

    /** D3 上架: a task's dialog offers the position where its part is stocked. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void putOnShelfD3OffersThePartsStockedPosition() {
        offersThePartsStockedPosition(fromWarehouseTab("上架"));
    }

    /** D3 上架查询: a task's dialog offers the position where its part is stocked. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void putOnShelfSearchD3OffersThePartsStockedPosition() {
        offersThePartsStockedPosition(searchResultWithNoSourceChosen());
    }

    /** Opens MAHLE-1070's task (no position of its own): its part's stock at B-02-01 (33) is the position offered. */
    private void offersThePartsStockedPosition(Activity screen) {
        View root = screen.getWindow().getDecorView();
        waitUntil(() -> withText(root, "MAHLE-1070") != null);
        tap(inRow(root, "MAHLE-1070", R.id.rel_view));
        TextView position = (TextView) AppDriver.onDialog(R.id.tv_new_cangwei);
        assertEquals("B-02-01(库33)", position.getText().toString());
    }

    /** 上架查询 searched with no source chosen, from the put-on list: the result screen, the two screens below it left. */
    private Activity searchResultWithNoSourceChosen() {
        Activity shelf = fromWarehouseTab("上架");
        waitUntil(() -> withText(shelf.getWindow().getDecorView(), "MAHLE-1070") != null);
        tap(shelf.findViewById(R.id.iv_search_pandian));
        Activity search = awaitNext(shelf);
        tap(search.findViewById(R.id.tv_search));
        Activity result = awaitNext(search);
        leave(shelf, search);
        return result;
    }

    /** Sets the count of a counter (the app's PackagePartCountLayouy) in a dialog. */
    private static void setCount(Dialog dialog, int counter, int value) {
        ((EditText) dialog.findViewById(counter).findViewById(R.id.et_count)).setText(String.valueOf(value));
    }

    /** D1 入库: a waiting purchase order opened, its in-store record made, two parts scanned and counted, arrival confirmed. */
    @Test
    @Config(qualifiers = "h1600dp") // a tall screen: the printer screen stacks four station lists
    public void stockInD1() throws Exception {
        int tasksBefore = server.table("putonTasks").size();
        Activity list = fromWarehouseTab("入库");
        View root = list.getWindow().getDecorView();
        waitUntil(() -> withText(root, "博世华东总代") != null);
        tap(withText(root, "博世华东总代"));
        Activity create = awaitNext(list);
        assertTrue(create instanceof PurchaseOrderCreateActivity);
        tap(create.findViewById(R.id.tv_add));
        Activity detail = awaitNext(create);
        assertTrue(detail instanceof PurchaseDetailActivity);
        leave(list, create); // the scans below are the detail's (the list would look the order up and open it again)
        JsonObject head, line102, line107;
        synchronized (server) { // the record's lines are indexed while the screen's requests may run
            head = server.where("instoreHeads", "BusinessId", "1").get(0);
            line102 = head.getAsJsonArray("Items").get(0).getAsJsonObject();
            line107 = head.getAsJsonArray("Items").get(1).getAsJsonObject();
        }
        View lines = detail.getWindow().getDecorView();
        waitUntil(() -> withText(lines, "BOSCH-1014") != null);

        // the record's supplier order number and remark changed on its edit screen, once it shows the record
        tap(detail.findViewById(R.id.iv_edit));
        Activity edit = awaitNext(detail);
        waitUntil(() -> "主仓库".contentEquals(((TextView) edit.findViewById(R.id.tv_warehouse_select)).getText()));
        ((EditText) edit.findViewById(R.id.ed_order_num)).setText("BS-8801-2");
        ((EditText) edit.findViewById(R.id.ed_remark)).setText("分两箱到");
        tap(edit.findViewById(R.id.tv_add));
        waitUntil(edit::isFinishing);
        AppDriver.returnResult(detail, edit);
        assertEquals("BS-8801-2", head.get("AssociatecompanySaleNo").getAsString());
        assertEquals("分两箱到", head.get("Remark").getAsString());

        // a line's factory code changed from its menu
        tap(inRow(lines, "BOSCH-1014", R.id.tv_edit_fac));
        Dialog factory = ShadowDialog.getLatestDialog();
        EditText code = factory.findViewById(R.id.tv_new_code);
        assertEquals("F00026", code.getText().toString());
        code.setText("F90026");
        tap(factory.findViewById(R.id.tv_confire));
        waitUntil(() -> !factory.isShowing());
        assertEquals("F90026", server.records.part(102).get("ManufacturerId").getAsString());

        // a part that is not on the order
        ScanManager.scan(detail, "http://labels.example/?mch=1000&bp=101");
        waitUntil(() -> "该配件不在该入库单列表".equals(AppDriver.toast()));

        // three received, of them one defective and one scrap
        ScanManager.scan(detail, "http://labels.example/?mch=1000&bp=102");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ccl_shou) != null);
        Dialog count = ShadowDialog.getLatestDialog();
        setCount(count, R.id.ccl_shou, 3);
        setCount(count, R.id.ccl_can, 1);
        setCount(count, R.id.ccl_fei, 1);
        tap(count.findViewById(R.id.tv_confire));
        waitUntil(() -> line102.get("ScrapCheckAmount").getAsInt() == 1);
        assertEquals(1, line102.get("CheckAmount").getAsInt());
        assertEquals(1, line102.get("DefectiverCheckAmount").getAsInt());
        // the one ordered piece of the other part: a scan counts it
        ScanManager.scan(detail, "http://labels.example/?mch=1000&bp=107");
        waitUntil(() -> line107.get("CheckAmount").getAsInt() == 1);

        // labels: the barcode print station chosen on the printer screen, then a line's labels sent to it
        tap(detail.findViewById(R.id.shdz_add_three));
        Activity printers = awaitNext(detail);
        tap(printers.findViewById(R.id.rel_order));
        View stations = printers.findViewById(R.id.recyclerview1);
        waitUntil(() -> withText(stations, "仓库单据打印站") != null);
        tap(withText(stations, "仓库单据打印站"));
        printers.finish();
        int printed = server.table("printTasks").size();
        tap(inRow(lines, "BOSCH-1014", R.id.tv_print_barcode));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ccl_printer_num) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confire));
        waitUntil(() -> server.table("printTasks").size() == printed + 1);
        waitUntil(() -> "打印任务发送成功".equals(AppDriver.toast()) && !ShadowDialog.getLatestDialog().isShowing());
        JsonObject labels = server.row("printTasks", printed);
        assertEquals("BOSCH-1014", labels.get("PartNumber").getAsString());
        assertEquals(2, labels.get("PrintCount").getAsInt());
        // and the other line's label on a paired Bluetooth label printer connected from the printer screen
        android.bluetooth.BluetoothAdapter bluetooth = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        android.bluetooth.BluetoothDevice printer = org.robolectric.shadows.ShadowBluetoothDevice.newInstance("00:11:22:33:44:56");
        shadowOf(printer).setName("GP-2120TU");
        shadowOf(bluetooth).setBondedDevices(java.util.Collections.singleton(printer));
        tap(detail.findViewById(R.id.shdz_add_three));
        Activity paired = awaitNext(detail);
        AppDriver.connectPairedPrinter(paired);
        paired.finish();
        tap(inRow(lines, "BOSCH-1049", R.id.tv_print_barcode));
        AppDriver.clickOnDialog("确认"); // the line has no position yet
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ccl_printer_num) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confire));
        waitUntil(() -> line107.get("BarcodePrintCount").getAsInt() == 1);
        // the list, reloaded, marks the line printed
        waitUntil(() -> inRow(lines, "BOSCH-1049", R.id.iv_has_print).getVisibility() == View.VISIBLE
                && !ShadowDialog.getLatestDialog().isShowing());
        java.lang.reflect.Field socket = BluetoothPort.class.getDeclaredField("socket");
        socket.setAccessible(true);
        java.io.InputStream sent = shadowOf((android.bluetooth.BluetoothSocket) socket.get(
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort)).getOutputStreamSink();
        byte[] bytes = new byte[sent.available()];
        sent.read(bytes);
        String tspl = new String(bytes, "GB18030");
        assertTrue(tspl, tspl.contains("PRINT 1,1") && tspl.contains("BOSCH-1049"));

        tap(detail.findViewById(R.id.tv_enter));
        AppDriver.clickOnDialog("确定");
        waitUntil(() -> "转上架成功".equals(AppDriver.toast()));
        assertEquals("D110002", head.get("ContractStatus").getAsString());
        assertEquals(tasksBefore + 2, server.table("putonTasks").size());
        assertTrue(detail.isFinishing());
    }

    /** D1 入库: the scan that brings a line to its amount completes it, its defective and scrap making up all it received. */
    @Test
    public void scanThatFillsALineCountsItsDefectiveAndScrapD1() {
        Activity list = fromWarehouseTab("入库");
        View root = list.getWindow().getDecorView();
        waitUntil(() -> withText(root, "博世华东总代") != null);
        tap(withText(root, "博世华东总代"));
        Activity create = awaitNext(list);
        tap(create.findViewById(R.id.tv_add));
        Activity detail = awaitNext(create);
        leave(list, create);
        JsonObject line102;
        synchronized (server) {
            line102 = server.where("instoreHeads", "BusinessId", "1").get(0).getAsJsonArray("Items").get(0).getAsJsonObject();
        }
        waitUntil(() -> withText(detail.getWindow().getDecorView(), "BOSCH-1014") != null);
        // of the three ordered, two received so far, two of them defective; the third scanned is scrap
        ScanManager.scan(detail, "http://labels.example/?mch=1000&bp=102");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ccl_shou) != null);
        Dialog count = ShadowDialog.getLatestDialog();
        setCount(count, R.id.ccl_shou, 2);
        setCount(count, R.id.ccl_can, 2);
        setCount(count, R.id.ccl_fei, 1);
        ScanManager.scan(detail, "http://labels.example/?mch=1000&bp=102");
        waitUntil(() -> line102.get("ScrapCheckAmount").getAsInt() == 1);
        assertEquals(2, line102.get("DefectiverCheckAmount").getAsInt());
        assertEquals(0, line102.get("CheckAmount").getAsInt());
    }

    /** D2 入库历史: the arrived records, a search by document number, a record's lines. */
    @Test
    @Config(qualifiers = "h1600dp") // a tall screen: the printer screen stacks four station lists
    public void stockInHistoryD2() {
        Activity list = fromWarehouseTab("入库");
        View root = list.getWindow().getDecorView();
        // the screen's first answers in (its shop, then the waiting orders): a later shop answer selects the waiting tab again, and the search then opens that tab's form
        waitUntil(() -> withText(root, "博世华东总代") != null);
        tap(withText(root, "入库历史"));
        waitUntil(() -> withText(root, "CG20261217001") != null);

        tap(list.findViewById(R.id.iv_search_pandian));
        Activity search = awaitNext(list);
        ((EditText) search.findViewById(R.id.ed_buy_number)).setText("1217");
        tap(search.findViewById(R.id.tv_search));
        Activity found = awaitNext(search);
        View rows = found.getWindow().getDecorView();
        waitUntil(() -> withText(rows, "CG20261217001") != null);
        assertEquals(null, withText(rows, "CG20261218001"));

        tap(withText(rows, "CG20261217001"));
        Activity record = awaitNext(found);
        assertTrue(record instanceof PurchaseHistoryDetailActivity);
        View lines = record.getWindow().getDecorView();
        waitUntil(() -> withText(lines, "BOSCH-1035") != null && withText(lines, "MAHLE-1070") != null);

        // a reprint of a line's labels on the barcode print station chosen on the printer screen
        tap(record.findViewById(R.id.shdz_add_three));
        Activity printers = awaitNext(record);
        tap(printers.findViewById(R.id.rel_order));
        View stations = printers.findViewById(R.id.recyclerview1);
        waitUntil(() -> withText(stations, "仓库单据打印站") != null);
        tap(withText(stations, "仓库单据打印站"));
        View documentStations = printers.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(documentStations, "仓库单据打印站") != null);
        tap(withText(documentStations, "仓库单据打印站"));
        printers.finish();
        int printed = server.table("printTasks").size();
        tap(inRow(lines, "BOSCH-1035", R.id.tv_print_barcode));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ccl_printer_num) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confire));
        waitUntil(() -> server.table("printTasks").size() == printed + 1);
        JsonObject labels = server.row("printTasks", printed);
        assertEquals("BOSCH-1035", labels.get("PartNumber").getAsString());
        assertEquals(7, labels.get("PrintCount").getAsInt());
        // and the in-store document itself on the document print station
        tap(record.findViewById(R.id.iv_add_bottom));
        tap(record.findViewById(R.id.iv_rukudan));
        waitUntil(() -> server.table("printTasks").size() == printed + 2);
        JsonObject document = server.row("printTasks", printed + 1);
        assertEquals("AddRemotePrintTaskApp", document.get("Endpoint").getAsString());
        assertEquals(1, document.get("BusinessId").getAsInt());
    }

    /** D2 入库历史: a line's labels reprinted on a paired Bluetooth label printer, one label a copy. */
    @Test
    public void stockInHistoryReprintOnBluetoothPrinterD2() throws Exception {
        Activity list = fromWarehouseTab("入库");
        View root = list.getWindow().getDecorView();
        waitUntil(() -> withText(root, "博世华东总代") != null);
        tap(withText(root, "入库历史"));
        waitUntil(() -> withText(root, "CG20261217001") != null);
        tap(withText(root, "CG20261217001"));
        Activity record = awaitNext(list);
        assertTrue(record instanceof PurchaseHistoryDetailActivity);
        View lines = record.getWindow().getDecorView();
        waitUntil(() -> withText(lines, "BOSCH-1035") != null);

        android.bluetooth.BluetoothAdapter bluetooth = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        android.bluetooth.BluetoothDevice printer = org.robolectric.shadows.ShadowBluetoothDevice.newInstance("00:11:22:33:44:57");
        shadowOf(printer).setName("GP-2120TU");
        shadowOf(bluetooth).setBondedDevices(java.util.Collections.singleton(printer));
        tap(record.findViewById(R.id.shdz_add_three));
        Activity paired = awaitNext(record);
        AppDriver.connectPairedPrinter(paired);
        paired.finish();
        java.lang.reflect.Field socket = BluetoothPort.class.getDeclaredField("socket");
        socket.setAccessible(true);
        java.io.InputStream sent = shadowOf((android.bluetooth.BluetoothSocket) socket.get(
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort)).getOutputStreamSink();
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        JsonObject line = server.where("instoreHeads", "Id", "1").get(0).getAsJsonArray("Items").get(0).getAsJsonObject();
        tap(inRow(lines, "BOSCH-1035", R.id.tv_print_barcode));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ccl_printer_num) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confire));
        // the seven copies (the line's amount) are recorded as printed, and seven labels went to
        // the printer (read as they come: the printer's pipe holds only a few)
        waitUntil(() -> {
            try {
                while (sent.available() > 0) printed.write(sent.read());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return line.get("BarcodePrintCount").getAsInt() == 7;
        });
        while (sent.available() > 0) printed.write(sent.read());
        String tspl = new String(printed.toByteArray(), "GB18030");
        assertEquals(tspl, 7, tspl.split("PRINT 1,1", -1).length - 1);
    }

    /** The view of the given screen's fragment of this class. */
    private static View fragment(Activity a, Class<? extends Fragment> type) {
        for (Fragment f : ((AppCompatActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The view with this id in the list row that shows the text. */
    private static View inRow(View list, String text, int id) {
        View v = withText(list, text);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** The urgent parts screen (急件), opened from its business message on the warehouse tab. */
    private Activity urgentPartsScreen() {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        waitUntil(() -> withText(main.getWindow().getDecorView(), "上架") != null);
        tap(main.findViewById(R.id.btn_kufang));
        tap(fragment(main, KufangFragment.class).findViewById(R.id.shdz_add));
        Activity messages = awaitNext(main);
        View categories = messages.getWindow().getDecorView();
        waitUntil(() -> withText(categories, "急件消息") != null);
        tap(withText(categories, "急件消息"));
        Activity dispatch = awaitNext(messages);
        assertTrue(dispatch instanceof DispatchActivity);
        return dispatch;
    }

    /** D22 急件: an urgent part without a process type is listed, without the allot icon, when its supplier is expanded. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void urgentPartsD22ListsAPartWithoutProcessType() {
        JsonObject toTake = server.first("urgentItems", "Id", "1");
        synchronized (server) { // a request that an earlier test left may still run
            toTake.remove("ProcessType");
        }
        Activity dispatch = urgentPartsScreen();
        View take = fragment(dispatch, DispatchWaitTakeFragment.class);
        waitUntil(() -> withText(take, "马勒配件批发") != null);
        tap(withText(take, "马勒配件批发"));
        waitUntil(() -> withText(take, "BOSCH-1021") != null);
        assertEquals("取货", ((TextView) inRow(take, "BOSCH-1021", R.id.tv_edit)).getText().toString());
        assertEquals(View.GONE, inRow(take, "BOSCH-1021", R.id.iv_allot).getVisibility());
    }

    /** D22 急件: from its business message, urgent parts taken from the supplier, one taken into the warehouse, the intake in the history. */
    @Test
    @Config(qualifiers = "h1600dp") // a tall screen: the intake form is long
    public void urgentPartsD22() throws Exception {
        JsonObject toTake = server.first("urgentItems", "Id", "1");
        JsonObject toStore = server.first("urgentItems", "Id", "2");
        int intakes = server.table("urgentIntakes").size();
        // one more part to take from the supplier, sent from another package point (配件二仓)
        JsonObject elsewhere = toTake.deepCopy();
        synchronized (server) { // a request that an earlier test left may still run
            elsewhere.addProperty("Id", server.records.nextId("urgentItems", "Id"));
            elsewhere.addProperty("BrandPartId", 120);
            elsewhere.addProperty("PackagePointId", 2);
            server.table("urgentItems").add(elsewhere);
        }
        Activity dispatch = urgentPartsScreen();

        // waiting pick-up: the supplier's parts ticked and taken
        View take = fragment(dispatch, DispatchWaitTakeFragment.class);
        waitUntil(() -> withText(take, "马勒配件批发") != null);
        // an expanded row shows its amount × price (2 × 30.00) and package point; its 取货 dialog holds the row's amount
        tap(withText(take, "马勒配件批发"));
        waitUntil(() -> withText(take, "BOSCH-1021") != null);
        assertEquals("金额:60.00", ((TextView) inRow(take, "BOSCH-1021", R.id.tv_jine)).getText().toString());
        assertEquals("主仓库/-", ((TextView) inRow(take, "BOSCH-1021", R.id.tv_warehouse_fa)).getText().toString());
        tap(inRow(take, "BOSCH-1021", R.id.tv_edit));
        assertEquals("2", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_count)).getText().toString());
        AppDriver.clickOnDialog("取消");
        // grouped by package point, the group is named after it; expanded, it lists as many parts as its 项数, not the one from 配件二仓
        tap(take.findViewById(R.id.tv_tab_send));
        // the package point's group, not the supplier tab's row still shown (its receiving warehouse reads 主仓库 too)
        waitUntil(() -> withText(take, "主仓库") != null && withText(take, "主仓库").getId() == R.id.tv_garage_name);
        tap(withText(take, "主仓库"));
        waitUntil(() -> withText(take, "BOSCH-1021") != null);
        int rows = ((ViewGroup) inRow(take, "主仓库", R.id.ll_order_list)).getChildCount();
        assertEquals("项数:" + rows, ((TextView) inRow(take, "主仓库", R.id.tv_status)).getText().toString());
        assertNull(withText(take, "MANN-1140"));
        tap(take.findViewById(R.id.tv_tab_supplier));
        // the supplier's group, not the package-point tab's row still shown (its supplier reads 马勒配件批发 too)
        waitUntil(() -> withText(take, "马勒配件批发") != null && withText(take, "马勒配件批发").getId() == R.id.tv_garage_name);
        tap(inRow(take, "马勒配件批发", R.id.selectCheckBox));
        // the ticks come with the group's parts from the stand-in; until then submitting asks for a choice
        waitUntil(() -> {
            tap(take.findViewById(R.id.tv_submit));
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains("确认批量取货");
        });
        AppDriver.clickOnDialog("确认");
        waitUntil(() -> "取货成功".equals(AppDriver.toast()));
        assertEquals(toTake.get("UrgentAmount").getAsInt(), toTake.get("TakenAmount").getAsInt());

        // waiting intake: one taken part comes in
        tap(withText(dispatch.getWindow().getDecorView(), "待入库"));
        View store = fragment(dispatch, DispatchWaitWarehousFragment.class);
        waitUntil(() -> withText(store, "马勒配件批发") != null);
        tap(withText(store, "马勒配件批发"));
        waitUntil(() -> withText(store, "MAHLE-1077") != null);
        tap(inRow(store, "MAHLE-1077", R.id.tv_edit));
        Activity intake = awaitNext(dispatch);
        AppDriver.takePhoto(intake, intake.findViewById(R.id.image_recycleview).findViewById(R.id.iv_media));
        tap(intake.findViewById(R.id.tv_enter));
        waitUntil(() -> toStore.get("OffsetAmount").getAsInt() == 1 && intake.isFinishing());
        assertEquals(intakes + 1, server.table("urgentIntakes").size());
        // the voucher photo kept against the intake
        String intakeId = server.row("urgentIntakes", intakes).get("Id").getAsString();
        assertEquals(1, server.where("dispatchImages", "BusinessId", intakeId).size());

        // the intake history shows it
        tap(withText(dispatch.getWindow().getDecorView(), "入库历史"));
        View history = fragment(dispatch, DispatchInHistoryFragment.class);
        waitUntil(() -> withText(history, "MAHLE-1077") != null);
        // and its voucher photo
        tap(inRow(history, "MAHLE-1077", R.id.tv_stock_voucher));
        Activity vouchers = awaitNext(dispatch);
        RecyclerView photos = vouchers.findViewById(R.id.image_recycleview);
        waitUntil(() -> photos.getAdapter().getItemCount() > 1); // the photo and the add cell
    }

    /** On the 急件 screen, the 待入库 tab, once it lists 马勒配件批发's group. */
    private static View waitingIntake(Activity dispatch) {
        tap(withText(dispatch.getWindow().getDecorView(), "待入库"));
        View store = fragment(dispatch, DispatchWaitWarehousFragment.class);
        waitUntil(() -> withText(store, "马勒配件批发") != null);
        return store;
    }

    /** D22 急件: a supplier's group ticked on 待入库 comes in whole from the intake form, at its parts' own prices. */
    @Test
    public void urgentPartsD22TickedGroupComesIn() {
        JsonObject toStore = server.first("urgentItems", "Id", "2");
        Activity dispatch = urgentPartsScreen();
        View store = waitingIntake(dispatch);
        tap(inRow(store, "马勒配件批发", R.id.iv_item_group_select));
        tap(store.findViewById(R.id.tv_ruku));
        Activity intake = awaitNext(dispatch);
        tap(intake.findViewById(R.id.tv_enter));
        waitUntilLocked(() -> toStore.get("OffsetAmount").getAsInt() == 1);
        assertEquals(28, toStore.get("ContractPrice").getAsDouble(), 0.001);
    }

    /** D22 急件: from the search of 待入库, a ticked group opens its intake form. */
    @Test
    public void urgentPartsD22SearchedGroupOpensItsIntake() {
        Activity dispatch = urgentPartsScreen();
        View store = waitingIntake(dispatch);
        tap(store.findViewById(R.id.iv_search_pandian));
        Activity search = awaitNext(dispatch);
        tap(search.findViewById(R.id.tv_search));
        Activity found = awaitNext(search);
        View list = found.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(list, "马勒配件批发") != null);
        tap(inRow(list, "马勒配件批发", R.id.iv_item_group_select));
        tap(found.findViewById(R.id.tv_ruku));
        Activity intake = awaitNext(found);
        assertEquals("马勒配件批发", ((TextView) intake.findViewById(R.id.et_gongyingshang)).getText().toString());
    }

    /** D22 急件: on 待入库, an open group of a full page (20) brings its next page below the rows it shows. */
    @Test
    public void urgentPartsD22OpenGroupLoadsItsNextPage() {
        twentyToComeInFromOneSupplier();
        Activity dispatch = urgentPartsScreen();
        loadsTheOpenGroupsNextPage(waitingIntake(dispatch));
    }

    /** D22 急件: the same on the search result of 待入库. */
    @Test
    public void urgentPartsD22SearchedOpenGroupLoadsItsNextPage() {
        twentyToComeInFromOneSupplier();
        Activity dispatch = urgentPartsScreen();
        tap(waitingIntake(dispatch).findViewById(R.id.iv_search_pandian));
        Activity search = awaitNext(dispatch);
        tap(search.findViewById(R.id.tv_search));
        loadsTheOpenGroupsNextPage(awaitNext(search).getWindow().getDecorView());
    }

    /** Three groups to come in, a list longer than the screen: 马勒配件批发's part, now for 配件二仓, one of 博世华东总代's there, and 原厂件直供's twenty parts, all that 主仓库 waits for. */
    private void twentyToComeInFromOneSupplier() {
        JsonObject waiting = server.first("urgentItems", "Id", "2");
        synchronized (server) { // a request that an earlier test left may still run
            waiting.addProperty("ReceiveWarehouseId", 2);
            for (int i = 0; i < 21; i++) {
                JsonObject copy = waiting.deepCopy();
                copy.addProperty("Id", server.records.nextId("urgentItems", "Id"));
                copy.addProperty("SupplierId", i == 0 ? 5 : 7);
                copy.addProperty("ReceiveWarehouseId", i == 0 ? 2 : 1);
                server.table("urgentItems").add(copy);
            }
        }
    }

    /** On this list of groups: 原厂件直供's opened, one more of its parts waits, the list comes to rest on its last row; the group then shows all 21. */
    private void loadsTheOpenGroupsNextPage(View screen) {
        com.jcodecraeer.xrecyclerview.XRecyclerView list = screen.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(list, "马勒配件批发") != null);
        list.scrollToPosition(list.getAdapter().getItemCount() + 1); // after the pull-down header
        waitUntil(() -> withText(list, "原厂件直供") != null);
        tap(inRow(list, "原厂件直供", R.id.iv_expand));
        waitUntil(() -> ((ViewGroup) inRow(list, "原厂件直供", R.id.item_dispatch_group_lly)).getChildCount() == 20);
        synchronized (server) {
            JsonObject more = server.first("urgentItems", "Id", "2").deepCopy();
            more.addProperty("Id", server.records.nextId("urgentItems", "Id"));
            more.addProperty("SupplierId", 7);
            more.addProperty("ReceiveWarehouseId", 1);
            more.addProperty("BrandPartId", 120);
            server.table("urgentItems").add(more);
        }
        list.scrollToPosition(list.getAdapter().getItemCount() + 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitUntil(() -> withText(list, "MANN-1140") != null);
        assertEquals(21, ((ViewGroup) inRow(list, "原厂件直供", R.id.item_dispatch_group_lly)).getChildCount());
    }
}
