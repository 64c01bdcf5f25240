package com.solsaro.palmerp.jobs;

import static com.solsaro.palmerp.AppDriver.leave;
import static com.solsaro.palmerp.AppDriver.awaitNext;
import static com.solsaro.palmerp.AppDriver.tap;
import static com.solsaro.palmerp.AppDriver.waitUntil;
import static com.solsaro.palmerp.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.device.ScanManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.AppDriver;
import com.solsaro.palmerp.ui.kufang.partpackage.PackagePrintLabelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.jcodecraeer.xrecyclerview.XRecyclerView;


/** Packing, shipping labels, delivery registration, its history, send-back and quick delivery (D8–D13). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DispatchJobsTest extends JobsTest {

    /** The printer connection lives on in the process: D9's label printer is left closed for the next tests. */
    @org.junit.After
    public void closePrinter() {
        com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager printer = com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        if (printer != null && printer.getConnState()) printer.closePort(0);
    }

    private Activity fromWarehouseTab(String tile) {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        main.findViewById(R.id.btn_kufang).performClick();
        waitUntil(() -> main.findViewById(R.id.rv_user_model) != null && withText(main.findViewById(R.id.rv_user_model), tile) != null);
        View tab = main.findViewById(R.id.rv_user_model);
        tap(withText(tab, tile));
        Activity next = awaitNext(main);
        leave(main); // the main screen goes to the back: a scan is for the screens over it
        return next;
    }

    /** The first view with this id under root that shows, or null. */
    private static View shown(View root, int id) {
        if (root.getId() == id && root.getVisibility() == View.VISIBLE) return root;
        if (root instanceof android.view.ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = shown(((android.view.ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The view of the screen's fragment of this class. */
    private static View fragmentView(Activity a, Class<?> type) {
        for (android.support.v4.app.Fragment fr : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fr)) return fr.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The packing client picker (opened by intent, as nothing starts it) once it lists this client. */
    private static void clientPickerShows(android.content.Intent kind, String client) {
        Activity picker = AppDriver.open(com.solsaro.palmerp.ui.kufang.partpackage.PackageClientListActivity.class, kind.putExtra("WarehouseId", 1));
        waitUntil(() -> withText(picker.findViewById(R.id.lv_logic), client) != null);
    }

    /**
     * D8 打包: the wait list client → delivery → items; the delivery chosen and packed in one go
     * (AutoPackage); in the packed list (打包单) the package chosen and unpacked, its parts waiting
     * again. The client pickers of packing list the clients with parts to pack and with packed packages.
     */
    @Test
    public void packingD8AutoPack() {
        JsonObject item = server.first("dispatchDeliveries", "DeliveryId", "8001").getAsJsonArray("Items").get(0).getAsJsonObject();
        Activity pack = fromWarehouseTab("打包");
        View root = pack.getWindow().getDecorView();
        clientPickerShows(new android.content.Intent().putExtra("type", 0), "宏达汽修厂");
        waitUntil(() -> withText(root, "宏达汽修厂") != null);
        tap(shown(root, R.id.iv_expand));
        waitUntil(() -> withText(root, "XS20261218101") != null);
        tap(shown(root, R.id.rlly_second_bg));
        waitUntil(() -> withText(root, "BOSCH-1007") != null);
        tap(shown(root, R.id.cbox_wait_package_child));
        tap(pack.findViewById(R.id.dctv_yijiandabao));
        Activity form = awaitNext(pack);
        View f = form.getWindow().getDecorView();
        waitUntil(() -> withText(f, "王宏达,13900000011") != null);
        tap(form.findViewById(R.id.ll_right_btn));
        Activity print = awaitNext(form);
        assertTrue(print instanceof PackagePrintLabelActivity);
        assertEquals(3, item.get("PackedAmount").getAsInt());
        JsonObject pkg = server.first("dispatchPackages", "AssCompanyId", "1");
        assertEquals("packed", pkg.get("Status").getAsString());
        waitUntil(() -> withText(print.getWindow().getDecorView(), pkg.get("PackageNo").getAsString()) != null);
        clientPickerShows(new android.content.Intent().putExtra("type", 1).putExtra("QueryType", "1"), "宏达汽修厂");

        // unpacked from the packed list: unpackage names the package in the query
        View packed = fragmentView(pack, com.solsaro.palmerp.ui.kufang.partpackage.AlreadyPackageFragment.class);
        XRecyclerView clients = packed.findViewById(R.id.recyclerview);
        // the tab reloads its list when shown: a client opened before that answer is in is closed again by it
        waitUntil(() -> !refreshing(clients)); // the reload that the packing asked for
        tap(withText(root, "打包单"));
        waitUntil(() -> !refreshing(clients) && clients.getAdapter().getItemCount() > 0);
        tap(rowWith(clients, "宏达汽修厂").findViewById(R.id.lly_expand));
        String no = pkg.get("PackageNo").getAsString();
        waitUntil(() -> withText(packed, no) != null);
        View row = withText(packed, no);
        while (row.findViewById(R.id.cbox_wait_package_child) == null) row = (View) row.getParent();
        tap(row.findViewById(R.id.cbox_wait_package_child));
        tap(packed.findViewById(R.id.dctv_chai_xiang));
        onDialog("确认");
        // read under the stand-in's lock: the unpacking is then done whole, its status with the amounts
        waitUntilLocked(() -> item.get("PackedAmount").getAsInt() == 0);
        assertEquals("packing", pkg.get("Status").getAsString());
    }

    /** The 打包 screen's wait list, once it has rows: the screen adds its tabs' lists once its warehouses are in. */
    private static XRecyclerView waitList(Activity pack) {
        waitUntil(() -> pack.findViewById(R.id.recyclerview) != null && ((XRecyclerView) pack.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 0);
        return pack.findViewById(R.id.recyclerview);
    }

    /** Whether the list still shows its refresh spinner: the reload that it asked for is not answered yet. */
    private static boolean refreshing(XRecyclerView list) {
        return (Boolean) AppDriver.field(list, "isRefreshing");
    }

    /** The row of a list that shows this text, scrolled to as a finger would. */
    private static View rowWith(android.support.v7.widget.RecyclerView list, String text) {
        // the list's own rows come after its pull-down header
        for (int i = 0; i <= list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (withText(list.getChildAt(c), text) != null) return list.getChildAt(c);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Waits for a dialog with this button, and taps it. */
    private static void onDialog(String button) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button) != null);
        AppDriver.clickOnDialog(button);
    }

    /** The dialog shown last, once it shows. */
    private static Dialog dialog() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * D8 打包: a package head for the client, a box added and a part put in by scans; one more than
     * the delivery holds is turned down; the part's amount edited, the package finished and unpacked.
     * Then its box labels printed remotely; its empty box deleted in the boxing list; the delivery put
     * into a new box from the wait list; a receiver added, changed and picked for the package head;
     * the box deleted from its screen.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp") // a tall screen: the printer screen stacks four station lists
    public void packingD8BoxesByScan() {
        JsonObject item = server.first("dispatchDeliveries", "DeliveryId", "8002").getAsJsonArray("Items").get(0).getAsJsonObject();
        Activity pack = fromWarehouseTab("打包");
        XRecyclerView list = waitList(pack);
        View row = rowWith(list, "顺通汽车服务");
        tap(row.findViewById(R.id.iv_expand));
        waitUntil(() -> withText(row, "XS20261218102") != null);
        tap(shown(row, R.id.cbox_wait_package_child));
        // the tick asks for the delivery's parts, which 装箱 reads (it asks again while they are not in, and adds both answers)
        waitUntil(() -> withText(row, "BOSCH-1021") != null);
        tap(pack.findViewById(R.id.dctv_zhuangxiang));
        Activity form = awaitNext(awaitNext(pack));
        waitUntil(() -> withText(form.getWindow().getDecorView(), "赵顺通,13900000021") != null);
        tap(form.findViewById(R.id.ll_right_btn));
        Activity detail = awaitNext(form);
        leave(pack);
        JsonObject pkg = server.first("dispatchPackages", "AssCompanyId", "2");
        waitUntil(() -> withText(detail.getWindow().getDecorView(), pkg.get("PackageNo").getAsString()) != null);

        // the first scan asks for a box, then opens it with one piece counted; three more fill it
        ScanManager.scan(detail, "6900000000103");
        tap(AppDriver.onDialog(R.id.tv_confire));
        Activity box = awaitNext(detail);
        leave(detail);
        AppDriver.onDialog(R.id.ccl_box_num); // the box's part count, not the box number asked for before (dismissed)
        for (int i = 0; i < 3; i++) ScanManager.scan(box, "6900000000103");
        waitUntil(() -> item.get("PackedAmount").getAsInt() == 4);
        waitUntil(() -> withText(box.getWindow().getDecorView(), "BOSCH-1021") != null);
        // a fifth is more than the delivery holds
        ScanManager.scan(box, "6900000000103");
        waitUntil(() -> "该配件没有待打包的发货单".equals(AppDriver.toast()));
        assertEquals(4, item.get("PackedAmount").getAsInt());

        // the amount in the box edited down to 3
        tap(box.findViewById(R.id.tv_edit));
        Dialog edit = dialog();
        ((EditText) edit.findViewById(R.id.et_count)).setText("3");
        tap(edit.findViewById(R.id.tv_confire));
        waitUntil(() -> item.get("PackedAmount").getAsInt() == 3);
        tap(box.findViewById(R.id.rl_root_view));
        AppDriver.returnResult(detail, box);

        // finished, then unpacked: the parts wait again
        TextView pieces = detail.findViewById(R.id.tv_jian);
        waitUntil(() -> pieces.getText().toString().equals("3"));
        // finishing reads the boxes' parts, which come after the boxes ("未添加配件" till then): the box shows its part
        waitUntil(() -> withText(detail.getWindow().getDecorView(), "BOSCH-1021") != null);
        tap(detail.findViewById(R.id.dctv_finish));
        onDialog("确认");
        waitUntil(() -> "packed".equals(pkg.get("Status").getAsString()));
        onDialog("取消");
        tap(detail.findViewById(R.id.dctv_un));
        onDialog("确认");
        // read under the stand-in's lock: the unpacking is then done whole, its status with the amounts
        waitUntilLocked(() -> item.get("PackedAmount").getAsInt() == 0);
        assertEquals("packing", pkg.get("Status").getAsString());

        // its box labels printed on a remote station for barcodes (AddRemotePrintPackageBoxTaskApp)
        tap(detail.findViewById(R.id.shdz_add_three));
        Activity printers = awaitNext(detail);
        tap(printers.findViewById(R.id.rel_order));
        View barcodeStations = printers.findViewById(R.id.recyclerview1);
        waitUntil(() -> withText(barcodeStations, "仓库单据打印站") != null);
        tap(withText(barcodeStations, "仓库单据打印站"));
        printers.finish();
        int tasks = server.table("printTasks").size();
        tap(detail.findViewById(R.id.dctv_print));
        tap(AppDriver.onDialog(R.id.tv_confire));
        waitUntil(() -> server.table("printTasks").size() == tasks + 1);
        JsonObject task = server.row("printTasks", tasks);
        assertEquals("[1]", task.get("BoxList").toString());
        assertEquals("[1]", task.get("PrintServerIds").toString());
        assertEquals(pkg.get("Id").getAsInt(), task.get("PackageId").getAsInt());

        // the empty box deleted in the boxing list (deletepackagedetailbyboxnumber; opened by intent, as nothing starts it)
        String no = pkg.get("PackageNo").getAsString();
        XRecyclerView boxClients = boxingListWithPackageOpen(no);
        waitUntil(() -> shown(boxClients, R.id.tv_del) != null);
        tap(shown(boxClients, R.id.tv_del));
        tap(AppDriver.onDialog(R.id.tv_cancel));
        waitUntilLocked(() -> pkg.getAsJsonArray("Boxes").size() == 0); // the package's live box list

        // from the wait list the delivery put into a new box of the client's open package (batchpackage)
        View again = rowWith(list, "顺通汽车服务");
        tap(again.findViewById(R.id.iv_expand));
        waitUntil(() -> withText(again, "XS20261218102") != null);
        tap(shown(again, R.id.cbox_wait_package_child));
        waitUntil(() -> withText(again, "BOSCH-1021") != null);
        tap(pack.findViewById(R.id.dctv_zhuangxiang));
        Activity open = awaitNext(pack);
        View packages = open.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(packages, no) != null);
        tap(rowOf(withText(packages, no)).findViewById(R.id.item_rll));
        tap(open.findViewById(R.id.dctv_add_xiang));
        tap(AppDriver.onDialog(R.id.tv_cancel));
        waitUntil(() -> item.get("PackedAmount").getAsInt() == 4);
        waitUntil(open::isFinishing);
        assertEquals(1, pkg.getAsJsonArray("Boxes").size());

        // a receiver added for the client (AddAssReceiv; the package form opens this screen when no receiver is chosen)
        Activity added = AppDriver.open(com.solsaro.palmerp.ui.kufang.partpackage.ModificationMasterPorterActivity.class,
                new android.content.Intent().putExtra("AssCompanyId", 2));
        ((EditText) added.findViewById(R.id.edit_lianxiren)).setText("顺通仓库");
        ((EditText) added.findViewById(R.id.edit_phone_num)).setText("13900000022");
        ((EditText) added.findViewById(R.id.edit_location_data)).setText("莫干山路20号");
        tap(added.findViewById(R.id.rlly_region));
        pickRegion(added, 3);
        tap(added.findViewById(R.id.ll_right_btn));
        waitUntil(added::isFinishing);
        JsonObject receiver = server.first("dispatchReceivers", "ReceivingPerson", "顺通仓库");
        assertEquals(2, receiver.get("AssCompanyId").getAsInt());

        // the package head edited (ModifyPackageHead): in the receiver list the new one changed (UpdateAssReceiv) and picked, a remark
        tap(detail.findViewById(R.id.iv_edit));
        Activity head = startedForResult(detail);
        waitUntil(() -> withText(head.getWindow().getDecorView(), "赵顺通,13900000021") != null);
        tap(head.findViewById(R.id.tv_salesman_name));
        Activity receivers = startedForResult(head);
        View rows = receivers.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(rows, "顺通仓库") != null);
        tap(rowOf(withText(rows, "顺通仓库")).findViewById(R.id.tv_edit));
        Activity changed = startedForResult(receivers);
        ((EditText) changed.findViewById(R.id.edit_telphone_num)).setText("0571-88000022");
        tap(changed.findViewById(R.id.ll_right_btn));
        waitUntil(changed::isFinishing);
        assertEquals("0571-88000022", receiver.get("TelePhone").getAsString());
        AppDriver.returnResult(receivers, changed);
        pickRow(head, receivers, R.id.recyclerview, "顺通仓库");
        waitUntil(() -> withText(head.getWindow().getDecorView(), "顺通仓库,13900000022") != null);
        ((EditText) head.findViewById(R.id.edit_beizhu)).setText("前台自提");
        tap(head.findViewById(R.id.ll_right_btn));
        waitUntil(head::isFinishing);
        assertEquals(receiver.get("ReceiveUserId").getAsInt(), pkg.get("ReceiveUser").getAsInt());
        assertEquals("前台自提", pkg.get("Remark").getAsString());
        AppDriver.returnResult(detail, head);

        // the box deleted from its own screen (DeletePackageDetailByBoxNumberApp): its parts wait again
        tap(detail.findViewById(R.id.ll_root_view));
        Activity boxScreen = startedForResult(detail);
        waitUntil(() -> withText(boxScreen.getWindow().getDecorView(), "BOSCH-1021") != null);
        tap(boxScreen.findViewById(R.id.iv_delete_box));
        onDialog("确认");
        // read under the stand-in's lock: the box is then gone too (it goes after its parts are taken out)
        waitUntilLocked(() -> item.get("PackedAmount").getAsInt() == 0);
        assertEquals(0, pkg.getAsJsonArray("Boxes").size());

        // back on the wait list, the delivery's order code scanned: the client's unfinished package is
        // offered (getbusinessinfobyqrcode)
        leave(detail);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(pack);
        ScanManager.scan(pack, "1001,XS,8002,XS20261218102");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择打包单") != null);
    }

    /**
     * D8 装箱 with two open packages of the client, one box each (as the package form, the + on
     * 装箱 and a first part scan in each package's detail leave them): both packages opened, a box
     * of each ticked in turn; only the box ticked last stays ticked.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp") // a tall screen: both packages open at once
    public void d8OnlyTheTickedBoxStaysTicked() {
        String first = openPackageWithOneBox(), second = openPackageWithOneBox();
        Activity open = boxingTheTickedDelivery();
        View packages = open.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(packages, first) != null && withText(packages, second) != null);
        for (String no : new String[]{first, second}) {
            tap(rowOf(withText(packages, no)).findViewById(R.id.item_rll)); // opened: its boxes are asked for
            waitUntil(() -> boxOf(packages, no) != null);
        }
        tap(boxOf(packages, first));
        assertEquals("[" + first + "]", ticked(packages, first, second).toString());
        tap(boxOf(packages, second));
        assertEquals("[" + second + "]", ticked(packages, first, second).toString());
    }

    /** 打包 with 顺通汽车服务's delivery XS20261218102 ticked, then 装箱: the screen of its open packages. */
    private Activity boxingTheTickedDelivery() {
        Activity pack = fromWarehouseTab("打包");
        View row = rowWith(waitList(pack), "顺通汽车服务");
        tap(row.findViewById(R.id.iv_expand));
        waitUntil(() -> withText(row, "XS20261218102") != null);
        tap(shown(row, R.id.cbox_wait_package_child));
        waitUntil(() -> withText(row, "BOSCH-1021") != null);
        tap(pack.findViewById(R.id.dctv_zhuangxiang));
        Activity open = awaitNext(pack);
        leave(pack);
        return open;
    }

    /** D8 装箱 tapped again while the first tap still waits for the ticked delivery's parts: one package form opens (the client has no open package). */
    @Test
    public void d8BoxingTappedTwiceOpensOneScreen() {
        Activity pack = fromWarehouseTab("打包");
        View row = rowWith(waitList(pack), "顺通汽车服务");
        tap(row.findViewById(R.id.iv_expand));
        waitUntil(() -> withText(row, "XS20261218102") != null);
        synchronized (server) { // the stand-in answers nothing meanwhile: 装箱 still asks for the parts
            tap(shown(row, R.id.cbox_wait_package_child));
            tap(pack.findViewById(R.id.dctv_zhuangxiang));
            tap(pack.findViewById(R.id.dctv_zhuangxiang));
        }
        awaitNext(awaitNext(pack));
        waitUntil(() -> server.quietFor(300));
        org.junit.Assert.assertNull(AppDriver.next(pack));
    }

    /** D8 the wait list's search, run: its result screen asks for the packing mode (getmerchantconfiglistapp) of the user's shop 1001, not of shop 0. */
    @Test
    public void d8SearchResultAsksForTheUsersShopConfig() throws Exception {
        Activity pack = fromWarehouseTab("打包");
        waitList(pack);
        tap(pack.findViewById(R.id.iv_search_pandian));
        Activity search = awaitNext(pack);
        java.util.List<String> asked = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        withEndpoint("getmerchantconfiglistapp", config -> r -> { asked.add(r.str("MerchantId")); return config.handle(r); }, () -> {
            tap(search.findViewById(R.id.tv_search));
            awaitNext(search);
            waitUntil(() -> !asked.isEmpty() && server.quietFor(300));
        });
        assertEquals("[1001]", asked.toString());
    }

    /**
     * D8 装箱: the box of the client's open package opened from 装箱 (BoxDataActivity) and confirmed:
     * the ERP sales order goes into the ERP sales package (batchpackage), not refused as a mix.
     */
    @Test
    public void d8BoxOfTheSameSourceTypeTakesTheDelivery() {
        JsonObject item = server.first("dispatchDeliveries", "DeliveryId", "8002").getAsJsonArray("Items").get(0).getAsJsonObject();
        Activity box = boxOfTheClientsOpenPackage();
        tap(box.findViewById(R.id.dctv_affirm));
        waitUntil(() -> item.get("PackedAmount").getAsInt() == 4);
    }

    /**
     * D8 装箱: the box's confirm tapped again while the first tap's thread still runs (it cannot
     * hand its request to the screen yet): the delivery goes into the box once, and no second
     * batchpackage comes to be refused.
     */
    @Test
    public void d8BoxConfirmedTwiceQuicklyTakesTheDeliveryOnce() {
        JsonObject item = server.first("dispatchDeliveries", "DeliveryId", "8002").getAsJsonArray("Items").get(0).getAsJsonObject();
        Activity box = boxOfTheClientsOpenPackage();
        org.robolectric.shadows.ShadowToast.reset();
        synchronized (Looper.getMainLooper().getQueue()) { // held by this (the main) thread: the confirm's thread waits to send its message
            tap(box.findViewById(R.id.dctv_affirm));
            tap(box.findViewById(R.id.dctv_affirm));
        }
        waitUntil(() -> item.get("PackedAmount").getAsInt() == 4);
        long settled = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > settled && server.quietFor(300));
        assertEquals(null, AppDriver.toast());
    }

    /** The box of 顺通汽车服务's open package (one part in it) opened from 装箱 with its delivery ticked (BoxDataActivity), its part shown. */
    private Activity boxOfTheClientsOpenPackage() {
        String no = openPackageWithOneBox();
        synchronized (server) { // a part already in the box, as in 9004's (an empty box closes its screen)
            server.first("dispatchPackages", "PackageNo", no).getAsJsonArray("Boxes").get(0).getAsJsonObject()
                    .add("Details", server.first("dispatchPackages", "Id", "9004").getAsJsonArray("Boxes").get(0).getAsJsonObject().get("Details").deepCopy());
        }
        Activity open = boxingTheTickedDelivery();
        View packages = open.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(packages, no) != null);
        tap(rowOf(withText(packages, no)).findViewById(R.id.item_rll));
        waitUntil(() -> shown(rowOf(withText(packages, no)), R.id.lly_wait_package_box_second) != null);
        tap(shown(rowOf(withText(packages, no)), R.id.lly_wait_package_box_second));
        Activity box = awaitNext(open);
        waitUntil(() -> ((XRecyclerView) box.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 1);
        return box;
    }

    /** The boxing list (BoxResultActivity; opened by intent, as nothing starts it) with 顺通汽车服务 and its package of this number opened. */
    private XRecyclerView boxingListWithPackageOpen(String no) {
        Activity boxing = AppDriver.open(com.solsaro.palmerp.ui.kufang.partpackage.BoxResultActivity.class, new android.content.Intent().putExtra("WarehouseId", 1));
        XRecyclerView boxClients = boxing.findViewById(R.id.recyclerview);
        waitUntil(() -> boxClients.getAdapter().getItemCount() > 0);
        tap(rowWith(boxClients, "顺通汽车服务").findViewById(R.id.lly_expand));
        waitUntil(() -> withText(boxClients, no) != null);
        View packageRow = withText(boxClients, no);
        while (packageRow.findViewById(R.id.lly_box_second_right) == null) packageRow = (View) packageRow.getParent();
        tap(packageRow.findViewById(R.id.lly_box_second_right));
        return boxClients;
    }

    /**
     * D8 the boxing list (BoxResultActivity; opened by intent, as nothing starts it): the delete of
     * box 1 turned down with the back key, then box 2 deleted (deletepackagedetailbyboxnumber): box 2
     * goes, box 1 stays.
     */
    @Test
    public void d8BoxingListDeletesTheBoxTapped() {
        String no = openPackageWithOneBox();
        JsonObject pkg = server.first("dispatchPackages", "PackageNo", no);
        synchronized (server) {
            JsonObject two = pkg.getAsJsonArray("Boxes").get(0).getAsJsonObject().deepCopy();
            two.addProperty("BoxNumber", 2);
            pkg.getAsJsonArray("Boxes").add(two);
        }
        AppDriver.mainScreen("13800000001", "123456");
        XRecyclerView boxClients = boxingListWithPackageOpen(no);
        // the package's rows are drawn anew with its boxes
        waitUntil(() -> shown(boxClients, R.id.lly_wait_child_child) != null && ((android.view.ViewGroup) shown(boxClients, R.id.lly_wait_child_child)).getChildCount() == 2);
        android.view.ViewGroup rows = (android.view.ViewGroup) shown(boxClients, R.id.lly_wait_child_child);
        tap(rows.getChildAt(0).findViewById(R.id.tv_del));
        dialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(rows.getChildAt(1).findViewById(R.id.tv_del));
        tap(AppDriver.onDialog(R.id.tv_cancel));
        waitUntilLocked(() -> pkg.getAsJsonArray("Boxes").size() == 1);
        assertEquals(1, pkg.getAsJsonArray("Boxes").get(0).getAsJsonObject().get("BoxNumber").getAsInt());
    }

    /**
     * The route picker of packing (BanCiActivity; opened by intent, as nothing starts it) for a
     * logistics company with 30 routes: scrolled to its end, the next page adds the other 10, none twice.
     */
    @Test
    public void routePickerLoadsTheNextPageOnce() {
        synchronized (server) {
            com.google.gson.JsonArray lines = server.first("logistics", "Id", "1").getAsJsonArray("Lines");
            for (int i = lines.size(); i < 30; i++) lines.add("线路" + i);
        }
        AppDriver.mainScreen("13800000001", "123456");
        Activity routes = AppDriver.open(com.solsaro.palmerp.ui.kufang.partpackage.BanCiActivity.class, new android.content.Intent().putExtra("LogisticsId", 1));
        assertEquals(30, rowsAfterTheNextPage(routes));
    }

    /** The rows of a picker's list once it has loaded, been scrolled to its end and loaded the next page. */
    private int rowsAfterTheNextPage(Activity picker) {
        XRecyclerView list = picker.findViewById(R.id.recyclerview);
        waitUntil(() -> !refreshing(list) && list.getAdapter().getItemCount() > 0);
        list.scrollToPosition(list.getAdapter().getItemCount() + 1); // after the pull-down header
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(android.support.v7.widget.RecyclerView.SCROLL_STATE_IDLE);
        waitUntil(() -> !(Boolean) AppDriver.field(list, "isLoadingData"));
        return list.getAdapter().getItemCount();
    }

    /**
     * The receiver picker of packing (MasterPorterListActivity) for a client with 25 receivers:
     * scrolled to its end, the next page adds the other 5, none twice.
     */
    @Test
    public void receiverPickerLoadsTheNextPageOnce() {
        synchronized (server) {
            JsonObject first = server.first("dispatchReceivers", "AssCompanyId", "2");
            for (int i = 1; i < 25; i++) {
                JsonObject r = first.deepCopy();
                r.addProperty("ReceiveUserId", server.records.nextId("dispatchReceivers", "ReceiveUserId"));
                r.addProperty("ReceivingPerson", "顺通收货" + i);
                r.addProperty("IsDefault", false);
                server.table("dispatchReceivers").add(r);
            }
        }
        AppDriver.mainScreen("13800000001", "123456");
        Activity receivers = AppDriver.open(com.solsaro.palmerp.ui.kufang.partpackage.MasterPorterListActivity.class, new android.content.Intent().putExtra("AssCompanyId", 2));
        assertEquals(25, rowsAfterTheNextPage(receivers));
    }

    /** A new open package (packing) of 顺通汽车服务 with one empty box, as the package form and a first part scan leave it; its number. */
    private String openPackageWithOneBox() {
        synchronized (server) {
            JsonObject p = server.first("dispatchPackages", "Id", "9004").deepCopy();
            int id = server.records.nextId("dispatchPackages", "Id");
            p.addProperty("Id", id);
            p.addProperty("PackageNo", "DB20261219" + id);
            p.addProperty("AssCompanyId", 2);
            p.addProperty("ReceiveUser", 3);
            p.addProperty("LogisticsId", 2);
            p.addProperty("Status", "packing");
            p.getAsJsonArray("Boxes").get(0).getAsJsonObject().add("Details", new com.google.gson.JsonArray());
            server.table("dispatchPackages").add(p);
            return p.get("PackageNo").getAsString();
        }
    }

    /** The box check of the package's row on 装箱 (the package opened), or null. */
    private static android.widget.CheckBox boxOf(View packages, String no) {
        View number = withText(packages, no);
        return number == null ? null : (android.widget.CheckBox) shown(rowOf(number), R.id.cbox_wait_package_child);
    }

    /** Those of the packages whose box shows ticked. */
    private static java.util.List<String> ticked(View packages, String... nos) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (String no : nos) if (boxOf(packages, no).isChecked()) out.add(no);
        return out;
    }

    private boolean claimed(JsonObject pkg, int box) {
        synchronized (server) { // the package's live box list
            JsonObject b = pkg.getAsJsonArray("Boxes").get(box - 1).getAsJsonObject();
            return b.get("Claimed").getAsBoolean();
        }
    }

    /** The screen that the given one started for a result, created; its answer goes back once it finishes. */
    private static Activity startedForResult(Activity from) {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        try {
            return org.robolectric.Robolectric.buildActivity(Class.forName(asked.intent.getComponent().getClassName()).asSubclass(Activity.class), asked.intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the row of a picker list showing this text once the rows are in, and hands the picker's answer back. */
    private static void pickRow(Activity from, Activity picker, int listId, String text) {
        View list = picker.findViewById(listId);
        waitUntil(() -> withText(list, text) != null);
        if (list instanceof android.widget.ListView) {
            android.widget.ListView rows = (android.widget.ListView) list;
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (withText(rows.getChildAt(i), text) != null) rows.performItemClick(rows.getChildAt(i), i, i);
            }
        } else {
            tap(withText(list, text));
        }
        waitUntil(picker::isFinishing);
        AppDriver.returnResult(from, picker);
    }

    /** The row of a list that holds this view. */
    private static View rowOf(View v) {
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Picks the first row of each level of the region picker that the screen started, and hands it back. */
    private static void pickRegion(Activity from, int levels) {
        Activity region = startedForResult(from);
        int[] lists = {R.id.listview_area, R.id.listview_city, R.id.listview_region};
        for (int i = 0; i < levels; i++) {
            android.widget.ListView list = region.findViewById(lists[i]);
            waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        }
        waitUntil(region::isFinishing);
        AppDriver.returnResult(from, region);
    }

    /**
     * D10 发货登记: the packed packages; one sent back to packing; both boxes of another claimed by
     * scan; on the send form a new logistics company added, reopened and changed, then the company
     * and sender picked, a route, who pays the fee and the fee, the tracking number and a photo;
     * the package leaves the list and stands sent with them.
     */
    @Test
    public void deliveryRegistrationD10() throws Exception {
        JsonObject pkg = server.first("dispatchPackages", "Id", "9001");
        Activity list = fromWarehouseTab("发货登记");
        View root = list.getWindow().getDecorView();
        waitUntil(() -> withText(root, "DB202612179001") != null);

        // one chosen and sent back to packing (SendBackToPackageConfirmApp): open again, it leaves the list
        JsonObject back = server.first("dispatchPackages", "Id", "9004");
        View waiting = fragmentView(list, com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsThirdFragment.class);
        tap(rowWith((android.support.v7.widget.RecyclerView) shown(waiting, R.id.recyclerview), "DB202612179004").findViewById(R.id.selectCheckBox));
        tap(shown(waiting, R.id.dctv_create));
        tap(AppDriver.onDialog(R.id.tv_confire));
        waitUntil(() -> "packing".equals(back.get("Status").getAsString()));
        waitUntil(() -> !listShows(waiting, "DB202612179004"));

        ScanManager.scan(list, "SCD2&pi=9001&bn=1");
        Activity result = awaitNext(list);
        leave(list);
        assertTrue(claimed(pkg, 1));
        ScanManager.scan(result, "SCD2&pi=9001&bn=2");
        waitUntil(() -> claimed(pkg, 2));
        View rows = result.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(rows, "DB202612179001") != null);
        tap(shown(rows, R.id.tv_edit));
        Activity form = startedForResult(result);
        leave(result);
        View f = form.getWindow().getDecorView();
        waitUntil(() -> withText(f, "DB202612179001") != null);

        // the package's company cleared, a new one added (addlogistics) and shown; reopened (getlogisticsbyid) and its phone changed
        tap(form.findViewById(R.id.iv_del_logic_company));
        tap(form.findViewById(R.id.iv_add_client));
        Activity company = startedForResult(form);
        ((EditText) company.findViewById(R.id.edit_unit_name_short)).setText("韵达快运");
        ((EditText) company.findViewById(R.id.edit_link_man)).setText("周韵达");
        ((EditText) company.findViewById(R.id.edit_mobile)).setText("13900000051");
        tap(company.findViewById(R.id.tv_area_name));
        pickRegion(company, 2);
        tap(company.findViewById(R.id.tv_affirm));
        waitUntil(company::isFinishing);
        AppDriver.returnResult(form, company);
        JsonObject added = server.first("logistics", "Name", "韵达快运");
        assertEquals(440100, added.get("City").getAsInt());
        waitUntil(() -> withText(f, "韵达快运") != null);
        tap(form.findViewById(R.id.iv_add_client));
        Activity changed = startedForResult(form);
        EditText contact = changed.findViewById(R.id.edit_link_man);
        waitUntil(() -> "周韵达".equals(contact.getText().toString()));
        ((EditText) changed.findViewById(R.id.edit_mobile)).setText("13900000052");
        tap(changed.findViewById(R.id.tv_affirm));
        waitUntil(changed::isFinishing);
        assertEquals("13900000052", added.get("Phone").getAsString());
        AppDriver.returnResult(form, changed);

        // the logistics company and the sender from their pickers, a route, the tracking number
        tap(form.findViewById(R.id.rl_logic_select));
        pickRow(form, startedForResult(form), R.id.recyclerview, "顺丰速运");
        tap(form.findViewById(R.id.lly_luxian));
        waitUntil(() -> shadowOf(form.getApplication()).getLatestPopupWindow() != null);
        android.widget.ListView routes = shadowOf(form.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview_popuwindow);
        routes.performItemClick(routes.getAdapter().getView(1, null, routes), 1, 1);
        tap(form.findViewById(R.id.rl_send_user));
        pickRow(form, startedForResult(form), R.id.lv_logic, "李店长");
        ((EditText) form.findViewById(R.id.et_huizhidan)).setText("SF2026121801");
        // the sender pays the fee (寄方付), 8.00 on account
        tap(form.findViewById(R.id.tv_logistic_pay_type));
        android.widget.ListView payTypes = shadowOf(form.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview_popuwindow);
        payTypes.performItemClick(payTypes.getAdapter().getView(1, null, payTypes), 1, 1);
        ((EditText) form.findViewById(R.id.et_wuliufei)).setText("8.00");
        tap(form.findViewById(R.id.ll_yunfei_guazhang));
        // a photo taken in the picker
        AppDriver.takePhoto(form, shown(form.findViewById(R.id.image_recycleview), R.id.iv_media));
        tap(form.findViewById(R.id.btnText));
        // read under the stand-in's lock: the sending is then done whole
        waitUntilLocked(() -> "sent".equals(pkg.get("Status").getAsString()) && server.where("dispatchImages", "BusinessId", "9001").size() == 1);
        JsonObject send = pkg.getAsJsonObject("Send");
        assertEquals("SF2026121801", send.get("TrackingNumber").getAsString());
        assertEquals("李店长", send.get("SendUserName").getAsString());
        assertEquals(2, pkg.get("LogisticsId").getAsInt());
        assertEquals(21, pkg.get("LogisticsLineId").getAsInt());
        assertEquals("D144001", send.get("LogisticsFeePaymentType").getAsString());
        assertEquals("D072002", send.get("LogisticsFeeSettlementType").getAsString());
        assertEquals(8, send.get("LogisticsCostFee").getAsDouble(), 0.001);
        waitUntil(form::isFinishing);
        waitUntil(() -> !listShows(waiting, "DB202612179001"));
    }

    /** D10 发货登记: the screen that the scan of package 9001's first box opens from the send list. */
    private Activity boxScannedOnTheSendList() {
        Activity list = fromWarehouseTab("发货登记");
        waitUntil(() -> withText(list.getWindow().getDecorView(), "DB202612179001") != null);
        ScanManager.scan(list, "SCD2&pi=9001&bn=1");
        Activity result = awaitNext(list);
        leave(list);
        return result;
    }

    /**
     * D10 发货登记: on the send form a send date picked on the date dialog, and the time dialog
     * under it cancelled (the time kept); the form shows, and the package is sent with, the date and
     * the time apart by one space.
     */
    @Test
    public void d10SendDateIsSavedWithOneSpace() {
        JsonObject pkg = server.first("dispatchPackages", "Id", "9001");
        Activity result = boxScannedOnTheSendList();
        ScanManager.scan(result, "SCD2&pi=9001&bn=2");
        waitUntil(() -> claimed(pkg, 2));
        View rows = result.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(rows, "DB202612179001") != null);
        tap(shown(rows, R.id.tv_edit));
        Activity form = startedForResult(result);
        leave(result);
        waitUntil(() -> withText(form.getWindow().getDecorView(), "DB202612179001") != null);

        TextView sendTime = form.findViewById(R.id.tv_send_time);
        String time = sendTime.getText().toString().split(" ")[1];
        tap(sendTime);
        // the date dialog opens over the time dialog; the time dialog cancelled keeps the date dialog's text
        // (answering it would write the whole text again)
        android.app.DatePickerDialog date = null;
        android.app.TimePickerDialog clock = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof android.app.TimePickerDialog && d.isShowing()) clock = (android.app.TimePickerDialog) d;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof android.app.DatePickerDialog && d.isShowing()) date = (android.app.DatePickerDialog) d;
        date.updateDate(2026, 11, 18);
        tap(date.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        tap(clock.getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        assertEquals("2026-12-18 " + time, sendTime.getText().toString());
        tap(form.findViewById(R.id.btnText));
        waitUntilLocked(() -> "sent".equals(pkg.get("Status").getAsString()));
        assertEquals("2026-12-18 " + time, pkg.getAsJsonObject("Send").get("SendTime").getAsString());
    }

    /**
     * D10 发货登记 from its search (物流): a package's send form with a photo, refused while its boxes
     * are not claimed; once they are, confirming again sends the package with its one photo.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1200dp") // a tall screen: the photo cell under the form shows
    public void d10ConfirmingAgainAfterARefusalSendsThePhoto() throws Exception {
        JsonObject pkg = server.first("dispatchPackages", "Id", "9001");
        AppDriver.mainScreen("13800000001", "123456");
        android.content.Intent intent = new android.content.Intent().putExtra("WarehouseId", 1).putExtra("mchId", 1001)
                .putExtra("type", 1).putExtra("DistributionType", "D009002");
        Activity search = AppDriver.open(com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsSendOrSelfSearchActivity.class, intent);
        tap(search.findViewById(R.id.tv_client_name));
        pickRow(search, startedForResult(search), R.id.lv_logic, "诚信车行");
        tap(search.findViewById(R.id.tv_search));
        Activity found = awaitNext(search);
        leave(search);
        waitUntil(() -> withText(found.getWindow().getDecorView(), "DB202612179001") != null);
        tap(rowWith(found.findViewById(R.id.recyclerview), "DB202612179001").findViewById(R.id.tv_edit));
        Activity form = startedForResult(found);
        leave(found);
        AppDriver.takePhoto(form, shown(form.findViewById(R.id.image_recycleview), R.id.iv_media));
        tap(form.findViewById(R.id.btnText));
        waitUntil(() -> "还有箱子未认领".equals(AppDriver.toast()));
        synchronized (server) { // both boxes claimed meanwhile on another phone
            for (com.google.gson.JsonElement box : pkg.getAsJsonArray("Boxes")) box.getAsJsonObject().addProperty("Claimed", true);
        }
        tap(form.findViewById(R.id.btnText));
        waitUntilLocked(() -> "sent".equals(pkg.get("Status").getAsString()) && server.where("dispatchImages", "BusinessId", "9001").size() == 1);
        waitUntil(form::isFinishing);
    }

    /**
     * D10 发货登记, the screen a box scan opens: a package chosen there and sent back to packing
     * while the server answers with an HTTP error: the screen shows the error and the package
     * stays packed.
     */
    @Test
    public void d10SendBackAnsweredWithAnHttpErrorIsShown() throws Exception {
        JsonObject pkg = server.first("dispatchPackages", "Id", "9001");
        Activity result = boxScannedOnTheSendList();
        android.support.v7.widget.RecyclerView rows = result.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(rows, "DB202612179001") != null);
        tap(rowWith(rows, "DB202612179001").findViewById(R.id.selectCheckBox));
        tap(result.findViewById(R.id.dctv_create));
        withoutEndpoint("SendBackToPackageConfirmApp", () -> {
            tap(AppDriver.onDialog(R.id.tv_negative)); // 确认
            waitUntil(() -> "Not Found".equals(AppDriver.toast()));
        });
        assertEquals("packed", pkg.get("Status").getAsString());
    }

    /** Whether the screen part's list shows a row with this text (a list left empty is hidden with its old rows). */
    private static boolean listShows(View part, String text) {
        View rows = shown(part, R.id.recyclerview);
        return rows != null && withText(rows, text) != null;
    }

    /**
     * D9 发货贴: the tags of a package packed in one go, printed over Bluetooth on a paired label
     * printer connected from the printer screen; the TSPL read back from the printer's socket.
     */
    @Test
    public void shippingLabelsD9() throws Exception {
        Activity pack = fromWarehouseTab("打包");
        XRecyclerView list = waitList(pack);
        View row = rowWith(list, "快修连锁");
        tap(row.findViewById(R.id.iv_expand));
        waitUntil(() -> withText(row, "XS20261218103") != null);
        tap(shown(row, R.id.cbox_wait_package_child));
        // the tick asks for the delivery's parts, which 一键打包 reads (it asks again while they are not in, and adds both answers)
        waitUntil(() -> withText(row, "BOSCH-1035") != null);
        tap(pack.findViewById(R.id.dctv_yijiandabao));
        Activity form = awaitNext(pack);
        waitUntil(() -> withText(form.getWindow().getDecorView(), "钱快修,13900000031") != null);
        tap(form.findViewById(R.id.ll_right_btn));
        Activity labels = awaitNext(form);
        JsonObject pkg = server.first("dispatchPackages", "AssCompanyId", "3");

        // a label printer paired with the phone, connected from the printer screen
        android.bluetooth.BluetoothAdapter bluetooth = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        android.bluetooth.BluetoothDevice printer = org.robolectric.shadows.ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("GP-2120TU");
        shadowOf(bluetooth).setBondedDevices(java.util.Collections.singleton(printer));
        tap(labels.findViewById(R.id.iv_print));
        Activity printers = awaitNext(labels);
        leave(labels);
        AppDriver.connectPairedPrinter(printers);
        printers.finish();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(labels);

        // every box's tag printed
        tap(labels.findViewById(R.id.cbox_printer));
        tap(labels.findViewById(R.id.tv_add));
        waitUntil(labels::isFinishing);
        java.lang.reflect.Field socket = com.solsaro.palmerp.ui.bluetooth.BluetoothPort.class.getDeclaredField("socket");
        socket.setAccessible(true);
        java.io.InputStream printed = shadowOf((android.bluetooth.BluetoothSocket) socket.get(
                com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort)).getOutputStreamSink();
        byte[] bytes = new byte[printed.available()];
        printed.read(bytes);
        String tspl = new String(bytes, "GB18030");
        assertTrue(tspl, tspl.contains("PRINT 1,1"));
        assertTrue(tspl, tspl.contains(pkg.get("Id").getAsString()));
    }

    /**
     * D8 一键打包 with its box labels ticked, a label printer connected over Bluetooth from the form
     * and no remote print station set: the package is made and its box label printed on that printer.
     */
    @Test
    public void d8AutoPackPrintsBoxLabelsOnTheBluetoothPrinter() throws Exception {
        Activity pack = fromWarehouseTab("打包");
        View row = rowWith(waitList(pack), "快修连锁");
        tap(row.findViewById(R.id.iv_expand));
        waitUntil(() -> withText(row, "XS20261218103") != null);
        tap(shown(row, R.id.cbox_wait_package_child));
        waitUntil(() -> withText(row, "BOSCH-1035") != null);
        tap(pack.findViewById(R.id.dctv_yijiandabao));
        Activity form = awaitNext(pack);
        waitUntil(() -> withText(form.getWindow().getDecorView(), "钱快修,13900000031") != null);

        android.bluetooth.BluetoothAdapter bluetooth = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        android.bluetooth.BluetoothDevice printer = org.robolectric.shadows.ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("GP-2120TU");
        shadowOf(bluetooth).setBondedDevices(java.util.Collections.singleton(printer));
        tap(form.findViewById(R.id.shdz_add_three));
        Activity printers = awaitNext(form);
        leave(form);
        AppDriver.connectPairedPrinter(printers);
        printers.finish();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(form);

        tap(form.findViewById(R.id.cb_print_box));
        tap(form.findViewById(R.id.ll_right_btn));
        // packed, not turned down for want of a remote print station
        String refused = "需要连接蓝牙打印机或配置打印服务站";
        waitUntil(() -> server.first("dispatchPackages", "AssCompanyId", "3") != null || refused.equals(AppDriver.toast()));
        org.junit.Assert.assertNotEquals(refused, AppDriver.toast());
        JsonObject pkg = server.first("dispatchPackages", "AssCompanyId", "3");
        assertEquals("packed", pkg.get("Status").getAsString());
        assertTrue(awaitNext(form) instanceof PackagePrintLabelActivity);
        java.lang.reflect.Field socket = com.solsaro.palmerp.ui.bluetooth.BluetoothPort.class.getDeclaredField("socket");
        socket.setAccessible(true);
        java.io.InputStream printed = shadowOf((android.bluetooth.BluetoothSocket) socket.get(
                com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort)).getOutputStreamSink();
        waitUntil(() -> {
            try {
                return printed.available() > 0;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        byte[] bytes = new byte[printed.available()];
        printed.read(bytes);
        assertTrue(new String(bytes, "GB18030").contains(pkg.get("Id").getAsString()));
    }

    /**
     * D11 发货历史: the sent packages in the logistics tab's sent list and in the history tab; a
     * sent package's fee, who pays it, tracking number, remark and a photo corrected; seen again on
     * reopening, and the fee, who pays it and the remark kept by a second save.
     */
    @Test
    public void deliveryHistoryD11() throws Exception {
        JsonObject send = server.first("dispatchPackages", "Id", "9002").getAsJsonObject("Send");
        Activity list = sendListOnItsHistory();
        View root = list.getWindow().getDecorView();
        View history = list.findViewById(R.id.viewpager);
        // the order code of another package's sale scanned: the list narrows to that package
        // (getbusinessinfobyqrcode); pulled down, it lists them all again
        ScanManager.scan(list, "1001,XS,8006,XS20261216106");
        waitUntil(() -> withText(history, "DB202612169003") != null && withText(history, "DB202612169002") == null);
        View narrowed = withText(history, "DB202612169003");
        while (!(narrowed instanceof XRecyclerView)) narrowed = (View) narrowed.getParent();
        ((XRecyclerView) narrowed).refresh();
        waitUntil(() -> withText(history, "DB202612169002") != null);
        View row = withText(history, "DB202612169002");
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.tv_edit_logics));
        Activity edit = startedForResult(list);
        leave(list);
        waitUntil(() -> withText(edit.getWindow().getDecorView(), "SF1000000001") != null);
        // the sender advances the fee (寄方垫付)
        tap(edit.findViewById(R.id.tv_logistic_pay_type));
        android.widget.ListView payTypes = shadowOf(edit.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview_popuwindow);
        payTypes.performItemClick(payTypes.getAdapter().getView(3, null, payTypes), 3, 3);
        ((EditText) edit.findViewById(R.id.et_wuliufei)).setText("15.5");
        ((EditText) edit.findViewById(R.id.et_huizhidan)).setText("SF1000000009");
        ((EditText) edit.findViewById(R.id.et_beizhu)).setText("到付改垫付");
        AppDriver.takePhoto(edit, shown(edit.findViewById(R.id.image_recycleview), R.id.iv_media));
        tap(edit.findViewById(R.id.btnText));
        waitUntil(edit::isFinishing);
        assertEquals("SF1000000009", send.get("TrackingNumber").getAsString());
        assertEquals(15.5, send.get("LogisticsCostFee").getAsDouble(), 0.001);
        assertEquals("D144003", send.get("LogisticsFeePaymentType").getAsString());
        assertEquals("到付改垫付", send.get("Remark").getAsString());
        AppDriver.returnResult(list, edit);

        // opened again from the logistics tab's sent list: the new values and the photo
        tap(withText(root, "物流"));
        tap(list.findViewById(R.id.tv_total_show));
        Activity sentAgain = awaitNext(list);
        View sentRows = sentAgain.getWindow().getDecorView();
        waitUntil(() -> withText(sentRows, "DB202612169002") != null);
        View sentRow = withText(sentRows, "DB202612169002");
        while (!(sentRow.getParent() instanceof android.support.v7.widget.RecyclerView)) sentRow = (View) sentRow.getParent();
        tap(sentRow.findViewById(R.id.tv_edit));
        Activity again = startedForResult(sentAgain);
        View shown = again.getWindow().getDecorView();
        waitUntil(() -> withText(shown, "SF1000000009") != null && withText(shown, "15.50") != null
                && withText(shown, "寄方垫付") != null && withText(shown, "到付改垫付") != null);
        android.support.v7.widget.RecyclerView photos = again.findViewById(R.id.image_recycleview);
        waitUntil(() -> photos.getAdapter().getItemCount() == 2);

        // the fee stays open to edit (the sender advances it) and a second save keeps it, who pays it and the remark
        assertTrue(again.findViewById(R.id.et_wuliufei).isEnabled());
        tap(again.findViewById(R.id.btnText));
        waitUntil(again::isFinishing);
        assertEquals(15.5, send.get("LogisticsCostFee").getAsDouble(), 0.001);
        assertEquals("D144003", send.get("LogisticsFeePaymentType").getAsString());
        assertEquals("到付改垫付", send.get("Remark").getAsString());

        // a correction refused for its fee (12,50) keeps none of its other changes either
        AppDriver.returnResult(sentAgain, again);
        tap(rowWith(sentAgain.findViewById(R.id.recyclerview), "DB202612169002").findViewById(R.id.tv_edit));
        Activity refused = startedForResult(sentAgain);
        waitUntil(() -> withText(refused.getWindow().getDecorView(), "SF1000000009") != null);
        ((EditText) refused.findViewById(R.id.et_wuliufei)).setText("12,50");
        ((EditText) refused.findViewById(R.id.et_huizhidan)).setText("SF1000000010");
        ((EditText) refused.findViewById(R.id.et_beizhu)).setText("改错了");
        tap(refused.findViewById(R.id.btnText));
        waitUntil(() -> "运费格式不正确".equals(AppDriver.toast()));
        assertEquals("SF1000000009", send.get("TrackingNumber").getAsString());
        assertEquals("到付改垫付", send.get("Remark").getAsString());
        assertEquals(15.5, send.get("LogisticsCostFee").getAsDouble(), 0.001);
    }

    /** D11 发货登记 on its history tab, with the sent package DB202612169002 listed. */
    private Activity sendListOnItsHistory() {
        Activity list = fromWarehouseTab("发货登记");
        View root = list.getWindow().getDecorView();
        waitUntil(() -> withText(root, "历史") != null);
        tap(withText(root, "历史"));
        waitUntil(() -> withText(list.findViewById(R.id.viewpager), "DB202612169002") != null);
        return list;
    }

    /**
     * D11 发货登记 history: a sent package's send photos (凭证) with one taken, saved while the
     * server answers the upload with an HTTP error: the screen shows the error and stays open,
     * and no photo is kept.
     */
    @Test
    public void d11SendPhotosAnsweredWithAnHttpErrorStayOpen() throws Exception {
        Activity list = sendListOnItsHistory();
        View history = list.findViewById(R.id.viewpager);
        tap(rowOf(withText(history, "DB202612169002")).findViewById(R.id.tv_voucher_logics));
        Activity photos = startedForResult(list);
        leave(list);
        AppDriver.takePhoto(photos, shown(photos.findViewById(R.id.image_recycleview), R.id.iv_media));
        withoutEndpoint("UploadBusinessImages", () -> {
            tap(photos.findViewById(R.id.btnText));
            waitUntil(() -> "Not Found".equals(AppDriver.toast()));
        });
        assertTrue(!photos.isFinishing());
        assertEquals(0, server.where("dispatchImages", "BusinessId", "9002").size());
    }

    /**
     * D13 快捷发货: a quick sale waiting in the logistics tab; its parts checked in one go
     * (getquicksenddetails, quicksenddeliveryitems); chosen with another checked one and both
     * registered as sent in one go (packagesendregisterconfirmbatch); the clients still waiting;
     * they stand in the history tab.
     */
    @Test
    public void quickDeliveryD13() {
        JsonObject sale = server.first("dispatchQuickSends", "ContractId", "7001");
        Activity quick = fromWarehouseTab("快捷发货");
        View root = quick.getWindow().getDecorView();
        waitUntil(() -> withText(root, "KS20261218201") != null);

        // the sale's order code scanned on the list opens its parts to check (getbusinessinfobyqrcode)
        ScanManager.scan(quick, "1001,KS,7001,KS20261218201");
        Activity scanned = awaitNext(quick);
        assertTrue(scanned instanceof com.solsaro.palmerp.ui.kufang.quickdelivergoods.QuickCheckPartActivity);
        android.support.v7.widget.RecyclerView scannedParts = scanned.findViewById(R.id.rcv_box);
        waitUntil(() -> scannedParts.getAdapter().getItemCount() == 2);
        leave(scanned);
        View row = withText(root, "KS20261218201");
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) row = (View) row.getParent();

        // the parts checked
        tap(row.findViewById(R.id.cv_root_view));
        Activity check = startedForResult(quick);
        leave(quick);
        View parts = check.getWindow().getDecorView();
        android.support.v7.widget.RecyclerView partList = check.findViewById(R.id.rcv_box);
        waitUntil(() -> partList.getAdapter().getItemCount() == 2);
        for (String part : new String[]{"MAHLE-1070", "MAHLE-1077"}) tap(rowWith(partList, part).findViewById(R.id.iv_check));
        tap(check.findViewById(R.id.dctv_finish));
        onDialog("确认");
        // read under the stand-in's lock: the sale's live items, and the check then done for both parts
        waitUntilLocked(() -> sale.getAsJsonArray("Items").get(1).getAsJsonObject().get("CheckedAmount").getAsInt() == 1);
        assertEquals(2, sale.getAsJsonArray("Items").get(0).getAsJsonObject().get("CheckedAmount").getAsInt());
        waitUntil(() -> withText(rowWith(partList, "MAHLE-1070"), "已点:2/2") != null);
        tap(check.findViewById(R.id.backBtn));
        AppDriver.returnResult(quick, check);

        // another checked one: its logistics registered (LogisticsRegister) with a tracking number
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(quick);
        waitUntil(() -> withText(root, "3/3") != null);
        tap(quickRow(root, "KS20261218202").findViewById(R.id.tv_dengji));
        waitUntil(() -> shadowOf(quick).peekNextStartedActivityForResult() != null
                && shadowOf(quick).peekNextStartedActivityForResult().intent.getComponent().getClassName().endsWith("QuickLogisticsRegisterActivity"));
        Activity logistics = startedForResult(quick);
        ((EditText) logistics.findViewById(R.id.et_huizhidan)).setText("ST2026121802");
        tap(logistics.findViewById(R.id.btnText));
        waitUntil(logistics::isFinishing);
        JsonObject other = server.first("dispatchQuickSends", "ContractId", "7002");
        assertEquals("ST2026121802", other.getAsJsonObject("Send").get("TrackingNumber").getAsString());
        AppDriver.returnResult(quick, logistics);
        waitUntil(() -> quickRow(root, "KS20261218202").findViewById(R.id.tv_dengji).getVisibility() == View.GONE);

        // both chosen and registered as sent in one go
        for (String no : new String[]{"KS20261218201", "KS20261218202"}) tap(quickRow(root, no).findViewById(R.id.selectCheckBox));
        tap(shown(root, R.id.dctv_create));
        Activity register = startedForResult(quick);
        assertEquals("2", ((TextView) register.findViewById(R.id.tv_send_num)).getText().toString());
        tap(register.findViewById(R.id.tv_add));
        waitUntil(register::isFinishing);
        assertEquals("sent", sale.get("Status").getAsString());
        assertEquals("张库管", sale.getAsJsonObject("Send").get("SendUserName").getAsString());
        assertEquals("sent", other.get("Status").getAsString());
        assertEquals("ST2026121802", other.getAsJsonObject("Send").get("TrackingNumber").getAsString());
        AppDriver.returnResult(quick, register);

        // by client (queryquicksendasscompanygrouplist): 宏达汽修厂's other sale still waits, none of it checked;
        // 诚信车行 has none left; the client opened shows its sale
        tap(shown(root, R.id.tv_tab_customer));
        View clients = shown(root, R.id.recyclerview);
        waitUntil(() -> withText(clients, "宏达汽修厂") != null);
        View client = rowOf(withText(clients, "宏达汽修厂"));
        assertTrue(withText(client, "未点") != null && withText(clients, "诚信车行") == null);
        tap(client.findViewById(R.id.cv_root_view));
        waitUntil(() -> withText(clients, "KS20261218203") != null);

        // the history tab
        tap(withText(root, "历史"));
        waitUntil(() -> withText(root.findViewById(R.id.viewpager), "KS20261218201") != null);
    }

    /**
     * D13 快捷发货, the check by scanning: a part with one unit of two still to check, its label
     * scanned on the check screen; the last unit is checked (quicksenddeliveryitems adds it).
     */
    @Test
    public void quickDeliveryD13ScanningTheLastUnitChecksIt() {
        JsonObject sale = server.first("dispatchQuickSends", "ContractId", "7001");
        JsonObject item = sale.getAsJsonArray("Items").get(0).getAsJsonObject();
        synchronized (server) {
            item.addProperty("CheckedAmount", 1);
        }
        Activity quick = fromWarehouseTab("快捷发货");
        waitUntil(() -> withText(quick.getWindow().getDecorView(), "KS20261218201") != null);
        ScanManager.scan(quick, "1001,KS,7001,KS20261218201");
        Activity check = awaitNext(quick);
        leave(quick);
        android.support.v7.widget.RecyclerView partList = check.findViewById(R.id.rcv_box);
        waitUntil(() -> partList.getAdapter().getItemCount() == 2);
        ScanManager.scan(check, "http://labels.example/?mch=1000&bp=110");
        waitUntilLocked(() -> item.get("CheckedAmount").getAsInt() == 2);
        waitUntil(() -> withText(rowWith(partList, "MAHLE-1070"), "已点:2/2") != null);
    }

    /**
     * D13 快捷发货: a quick sale's logistics registered while the server answers with an HTTP
     * error: the form shows the error and stays open; confirmed again, it is registered.
     */
    @Test
    public void d13LogisticsAnsweredWithAnHttpErrorCanBeConfirmedAgain() throws Exception {
        JsonObject other = server.first("dispatchQuickSends", "ContractId", "7002");
        Activity quick = fromWarehouseTab("快捷发货");
        View root = quick.getWindow().getDecorView();
        tap(quickRow(root, "KS20261218202").findViewById(R.id.tv_dengji));
        waitUntil(() -> shadowOf(quick).peekNextStartedActivityForResult() != null
                && shadowOf(quick).peekNextStartedActivityForResult().intent.getComponent().getClassName().endsWith("QuickLogisticsRegisterActivity"));
        Activity logistics = startedForResult(quick);
        leave(quick);
        ((EditText) logistics.findViewById(R.id.et_huizhidan)).setText("ST2026121802");
        withoutEndpoint("LogisticsRegister", () -> {
            tap(logistics.findViewById(R.id.btnText));
            waitUntil(() -> "Not Found".equals(AppDriver.toast()));
        });
        assertTrue(!logistics.isFinishing() && !other.has("Send"));
        tap(logistics.findViewById(R.id.btnText));
        waitUntil(logistics::isFinishing);
        assertEquals("ST2026121802", other.getAsJsonObject("Send").get("TrackingNumber").getAsString());
    }

    /**
     * D12 待退回: the delivery-by-van packages (opened by intent, as nothing adds their tab); one
     * chosen and sent back to the check: its parts wait to be checked again and it leaves the list.
     */
    @Test
    public void sendBackToCheckD12() {
        JsonObject item = server.first("dispatchDeliveries", "DeliveryId", "8007").getAsJsonArray("Items").get(0).getAsJsonObject();
        AppDriver.mainScreen("13800000001", "123456");
        android.content.Intent intent = new android.content.Intent()
                .putIntegerArrayListExtra("WarehouseId", new java.util.ArrayList<>(java.util.Collections.singletonList(1)))
                .putIntegerArrayListExtra("mchId", new java.util.ArrayList<>(java.util.Collections.singletonList(1001)))
                .putExtra("DistributionType", "D009003");
        Activity back = AppDriver.open(com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsSendResultActivity.class, intent);
        View root = back.getWindow().getDecorView();
        waitUntil(() -> withText(root, "DB202612179005") != null && withText(root, "待发货: 1") != null);
        View row = withText(root, "DB202612179005");
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.selectCheckBox));
        tap(back.findViewById(R.id.dctv_create));
        onDialog("确认");
        waitUntil(() -> server.first("dispatchPackages", "Id", "9005") == null);
        assertEquals(0, item.get("PackedAmount").getAsInt());
        assertEquals(0, item.get("CheckedAmount").getAsInt());
        waitUntil(() -> withText(root, "待发货: 0") != null);
    }

    /** The row of the quick sale in the order list shown, once the list holds it. */
    private static View quickRow(View root, String no) {
        View[] row = new View[1];
        waitUntil(() -> {
            View list = shown(root, R.id.recyclerviewOrder);
            try {
                row[0] = list == null ? null : rowWith((android.support.v7.widget.RecyclerView) list, no);
            } catch (AssertionError e) {
                row[0] = null;
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** The label screen, opened from the check screen's print menu (发货贴). */
    private static Activity labelScreen(Activity check) {
        // 发货贴 asks for the package head once the sale's head is in (its number shows); till then the tap does nothing
        waitUntil(() -> ((TextView) check.findViewById(R.id.tv_bussiness_id)).length() > 0);
        tap(check.findViewById(R.id.iv_add_bottom));
        tap(check.findViewById(R.id.iv_fahuotie));
        // the label screen opens once the package head is in; the last screen asked for is it
        waitUntil(() -> shadowOf(check).peekNextStartedActivityForResult() != null
                && shadowOf(check).peekNextStartedActivityForResult().intent.getComponent().getClassName().endsWith("DeliverLableSetActivity"));
        return startedForResult(check);
    }

    /**
     * D9 发货贴 from quick delivery: a remote print station for tags chosen, the box count and another
     * receiver saved (updatepackagehead) and the tags printed there (AddRemotePrintTagTaskApp); both
     * seen again on reopening.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp") // a tall screen: the printer screen stacks four station lists
    public void shippingLabelsD9RemoteStation() {
        JsonObject sale = server.first("dispatchQuickSends", "ContractId", "7003");
        Activity quick = fromWarehouseTab("快捷发货");
        View root = quick.getWindow().getDecorView();
        tap(quickRow(root, "KS20261218203").findViewById(R.id.cv_root_view));
        Activity check = startedForResult(quick);
        leave(quick);
        Activity labels = labelScreen(check);
        waitUntil(() -> withText(labels.getWindow().getDecorView(), "王宏达 13900000011 浙江省杭州市西湖区文三路88号") != null);

        tap(labels.findViewById(R.id.shdz_add));
        Activity printers = awaitNext(labels);
        View stations = printers.findViewById(R.id.recyclerview2);
        waitUntil(() -> withText(stations, "发货贴打印站") != null);
        tap(withText(stations, "发货贴打印站"));
        printers.finish();

        ((EditText) labels.findViewById(R.id.edit_box_num)).setText("3");
        tap(labels.findViewById(R.id.tv_shou_man));
        pickRow(labels, startedForResult(labels), R.id.recyclerview, "宏达前台");
        int tasks = server.table("printTasks").size();
        tap(labels.findViewById(R.id.tv_affirm));
        waitUntil(labels::isFinishing);
        assertEquals(3, sale.get("PackageAmount").getAsInt());
        assertEquals(2, sale.get("ReceiveUser").getAsInt());
        JsonObject task = server.row("printTasks", tasks);
        assertEquals("[\"3-1\",\"3-2\",\"3-3\"]", task.get("TagNumber").toString());
        assertEquals("[2]", task.get("PrintServerIds").toString());
        assertEquals(7003, task.get("BusinessId").getAsInt());
        AppDriver.returnResult(check, labels);

        Activity again = labelScreen(check);
        waitUntil(() -> withText(again.getWindow().getDecorView(), "宏达前台 13900000012 浙江省杭州市西湖区文三路90号") != null);
        assertEquals("3", ((EditText) again.findViewById(R.id.edit_box_num)).getText().toString());
    }

    /**
     * D12 自提: the send search for self-pickup (opened by intent, as nothing adds its tab) with the
     * warehouse and the client picked; the package found handed over to the client
     * (BusinessPackageSendConfirm): it leaves the list and stands sent.
     */
    @Test
    public void selfPickupD12() {
        JsonObject pkg = server.first("dispatchPackages", "Id", "9006");
        AppDriver.mainScreen("13800000001", "123456");
        android.content.Intent intent = new android.content.Intent().putExtra("WarehouseId", 1).putExtra("mchId", 1001)
                .putExtra("type", 2).putExtra("DistributionType", "D009001");
        Activity search = AppDriver.open(com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsSendOrSelfSearchActivity.class, intent);

        // the warehouse from the drop-down, the client from its picker
        tap(search.findViewById(R.id.tv_select_send_point));
        android.widget.PopupWindow popup = shadowOf(search.getApplication()).getLatestPopupWindow();
        android.widget.ListView houses = popup.getContentView().findViewById(R.id.listview_popuwindow);
        waitUntil(() -> houses.getAdapter().getCount() > 0);
        for (int i = 0; i < houses.getAdapter().getCount(); i++) {
            View house = houses.getAdapter().getView(i, null, houses);
            if (AppDriver.texts(house).contains("/主仓库 |")) houses.performItemClick(house, i, i);
        }
        popup.dismiss();
        tap(search.findViewById(R.id.tv_client_name));
        pickRow(search, startedForResult(search), R.id.lv_logic, "诚信车行");
        tap(search.findViewById(R.id.tv_search));
        Activity self = awaitNext(search);
        View root = self.getWindow().getDecorView();
        waitUntil(() -> withText(root, "DB202612179006") != null && withText(root, "待发货: 1") != null);

        View row = withText(root, "DB202612179006");
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.tv_edit));
        Activity handOver = startedForResult(self);
        leave(self);
        waitUntil(() -> withText(handOver.getWindow().getDecorView(), "对方自理") != null);
        tap(handOver.findViewById(R.id.btnText));
        waitUntil(handOver::isFinishing);
        assertEquals("sent", pkg.get("Status").getAsString());
        assertEquals("张库管", pkg.getAsJsonObject("Send").get("SendUserName").getAsString());
        AppDriver.returnResult(self, handOver);
        waitUntil(() -> withText(root, "待发货: 0") != null);
    }
}
