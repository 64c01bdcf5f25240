package com.solsaro.palmerp.jobs;

import static com.solsaro.palmerp.AppDriver.awaitNext;
import static com.solsaro.palmerp.AppDriver.tap;
import static com.solsaro.palmerp.AppDriver.texts;
import static com.solsaro.palmerp.AppDriver.waitUntil;
import static com.solsaro.palmerp.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.device.ScanManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.AppDriver;
import com.solsaro.palmerp.ui.kufang.onshelf.OnShelfActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import erpserver.ErpServer;

/** Stock-in, its history, putting on shelves and urgent parts (D1, D2, D3, D22), against the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StockInJobsTest {

    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /** The warehouse tab's tile with this name, tapped; gives the screen it opens. */
    private Activity fromWarehouseTab(String tile) {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        waitUntil(() -> withText(main.getWindow().getDecorView(), "上架") != null);
        main.findViewById(R.id.btn_kufang).performClick();
        waitUntil(() -> main.findViewById(R.id.rv_user_model) != null && withText(main.findViewById(R.id.rv_user_model), tile) != null);
        tap(withText(main.findViewById(R.id.rv_user_model), tile));
        return awaitNext(main);
    }

    /** The normal stock of a part at a position (0 where it has none). */
    private int stockAt(int brandPartId, int positionId) {
        int n = 0;
        for (JsonObject o : server.records.stockOf(brandPartId, 0)) if (o.get("PositionId").getAsInt() == positionId) n += o.get("Amount").getAsInt();
        return n;
    }

    /** D3 上架: the waiting tasks and their count, a task's dialog, a position scanned, the quantity put on. */
    @Test
    public void putOnShelfD3() {
        JsonObject task = server.first("putonTasks", "Id", "1");
        int before = stockAt(105, 110);
        int shelved = task.get("PutonAmount").getAsInt();
        int waiting = task.get("NeedPutonAmount").getAsInt() - shelved;
        int waitingDefective = task.get("NeedPutonDefectiveAmount").getAsInt() - task.get("PutonDefectiveAmount").getAsInt();
        Activity shelf = fromWarehouseTab("上架");
        assertTrue(shelf instanceof OnShelfActivity);
        View root = shelf.getWindow().getDecorView();
        waitUntil(() -> withText(root, "BOSCH-1035") != null);
        TextView total = shelf.findViewById(R.id.tv_total_show);
        waitUntil(() -> total.getText().length() > 0);
        tap(withText(root, "选择"));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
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
        assertEquals(before + waiting - 1, stockAt(105, 110));
        assertEquals(shelved + waiting - 1, task.get("PutonAmount").getAsInt());
        assertTrue(texts(root), texts(root).contains((shelved + waiting - 1) + "/" + task.get("NeedPutonAmount").getAsInt()));
    }
}
