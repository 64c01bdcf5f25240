package com.solsaro.palmerp.jobs;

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import erpserver.ErpServer;

/** Packing, shipping labels, delivery registration, its history, send-back and quick delivery (D8–D13). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DispatchJobsTest {

    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    private Activity fromWarehouseTab(String tile) {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        main.findViewById(R.id.btn_kufang).performClick();
        waitUntil(() -> main.findViewById(R.id.rv_user_model) != null && withText(main.findViewById(R.id.rv_user_model), tile) != null);
        View tab = main.findViewById(R.id.rv_user_model);
        tap(withText(tab, tile));
        return awaitNext(main);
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

    /** D8 打包: the wait list client → delivery → items; the delivery chosen and packed in one go (AutoPackage). */
    @Test
    public void packingD8AutoPack() {
        JsonObject item = server.first("dispatchDeliveries", "DeliveryId", "8001").getAsJsonArray("Items").get(0).getAsJsonObject();
        Activity pack = fromWarehouseTab("打包");
        View root = pack.getWindow().getDecorView();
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
    }

    /** The row of a list that shows this text, scrolled to as a finger would. */
    private static View rowWith(android.support.v7.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (withText(list.getChildAt(c), text) != null) return list.getChildAt(c);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The screen goes to the back, as when another opens over it (its scans stop). */
    private static void pause(Activity a) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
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
     */
    @Test
    public void packingD8BoxesByScan() {
        JsonObject item = server.first("dispatchDeliveries", "DeliveryId", "8002").getAsJsonArray("Items").get(0).getAsJsonObject();
        Activity pack = fromWarehouseTab("打包");
        XRecyclerView list = pack.findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        View row = rowWith(list, "顺通汽车服务");
        tap(row.findViewById(R.id.iv_expand));
        waitUntil(() -> withText(row, "XS20261218102") != null);
        tap(shown(row, R.id.cbox_wait_package_child));
        tap(pack.findViewById(R.id.dctv_zhuangxiang));
        Activity form = awaitNext(awaitNext(pack));
        waitUntil(() -> withText(form.getWindow().getDecorView(), "赵顺通,13900000021") != null);
        tap(form.findViewById(R.id.ll_right_btn));
        Activity detail = awaitNext(form);
        pause(pack);
        JsonObject pkg = server.first("dispatchPackages", "AssCompanyId", "2");
        waitUntil(() -> withText(detail.getWindow().getDecorView(), pkg.get("PackageNo").getAsString()) != null);

        // the first scan asks for a box, then opens it with one piece counted; three more fill it
        ScanManager.scan(detail, "6900000000103");
        tap(dialog().findViewById(R.id.tv_confire));
        Activity box = awaitNext(detail);
        pause(detail);
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ccl_box_num) != null);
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
        // finishing waits for the boxes' parts to load ("未添加配件" till then)
        waitUntil(() -> {
            tap(detail.findViewById(R.id.dctv_finish));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认") != null;
        });
        AppDriver.clickOnDialog("确认");
        waitUntil(() -> "packed".equals(pkg.get("Status").getAsString()));
        onDialog("取消");
        tap(detail.findViewById(R.id.dctv_un));
        onDialog("确认");
        waitUntil(() -> item.get("PackedAmount").getAsInt() == 0);
        assertEquals("packing", pkg.get("Status").getAsString());
    }
}
