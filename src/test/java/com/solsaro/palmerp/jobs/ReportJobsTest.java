package com.solsaro.palmerp.jobs;

import static com.solsaro.palmerp.AppDriver.tap;
import static com.solsaro.palmerp.AppDriver.texts;
import static com.solsaro.palmerp.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.AppDriver;
import com.solsaro.palmerp.ui.formstatistics.FormStatisticsActivity;
import com.solsaro.palmerp.ui.formstatistics.FormStatisticsDetailActivity;
import com.solsaro.palmerp.ui.formstatistics.salesstatistics.SaleManPerformanceActivity;
import com.solsaro.palmerp.ui.formstatistics.salesstatistics.SalesStatisticsActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import erpserver.ErpServer;

/** The statistics jobs (F1–F5): figures computed by the stand-in from its contracts, receipts and payments. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class ReportJobsTest {

    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A confirmed sale of one part line in the stand-in's records, made at this time. */
    private JsonObject sale(int mch, String time, int salesMan, int client, String settlement, int amount, double price, double cost) {
        JsonObject c = new JsonObject();
        int id = server.records.nextId("saleContracts", "ContractId");
        c.addProperty("ContractId", id);
        c.addProperty("ContractNo", "XSR" + id);
        c.addProperty("MerchantId", mch);
        c.addProperty("AssCompanyId", client);
        c.addProperty("SettlementType", settlement);
        c.addProperty("SalesMan", salesMan);
        c.addProperty("CreateUser", salesMan);
        for (String k : new String[]{"ContractTime", "CreateTime", "UpdateTime", "ConfirmTime"}) c.addProperty(k, time);
        c.addProperty("ContractStatus", "D057015");
        server.table("saleContracts").add(c);
        JsonObject i = new JsonObject();
        i.addProperty("Id", server.records.nextId("saleContractItems", "Id"));
        i.addProperty("ContractId", id);
        i.addProperty("PartId", 501);
        i.addProperty("BrandId", 1);
        i.addProperty("ContractItemType", "D069001");
        i.addProperty("ContractAmount", amount);
        i.addProperty("ContractPrice", price);
        i.addProperty("CostPrice", cost);
        server.table("saleContractItems").add(i);
        return c;
    }

    private void money(String table, int mch, String contractNo, String settlement, double money, String time) {
        JsonObject m = new JsonObject();
        m.addProperty("Id", server.records.nextId(table, "Id"));
        m.addProperty("MchId", mch);
        m.addProperty("ContractNo", contractNo);
        m.addProperty("SettlementType", settlement);
        m.addProperty("Money", money);
        m.addProperty("Time", time);
        server.table(table).add(m);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void pickFromPopup(String text) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.listview_popuwindow);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).startsWith(text + " |")) {
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the list");
    }

    /** F1 营业日报: the figures of the branch 东区分店 for today; a sale of last year stays out; the sale and receipt tabs. */
    @Test
    public void f1DailyReportPerShopAndDate() {
        AppDriver.mainScreen("13800000001", "123456");
        JsonObject today = sale(1002, now(), 1, 1, "D019002", 2, 50, 30);
        sale(1002, "2025-01-10 10:00:00", 1, 1, "D019002", 1, 999, 1);
        money("receipts", 1002, today.get("ContractNo").getAsString(), "现金", 100, now());
        money("receipts", 1002, "", "微信", 20, now());
        money("payments", 1002, "", "银行转账", 40, now());

        Activity report = AppDriver.open(FormStatisticsActivity.class, null);
        waitUntil(() -> text(report, R.id.tv_branch_shop).equals("示范汽配"));
        tap(report.findViewById(R.id.tv_branch_shop));
        pickFromPopup("东区分店");
        waitUntil(() -> text(report, R.id.tv_xiaoshou_danshu).equals("1") && text(report, R.id.tv_yingshou_zonge).equals("1099.00"));
        assertEquals("100.00", text(report, R.id.tv_xiaoshou_zonge));
        assertEquals("40.00", text(report, R.id.tv_xiaoshou_maoli));
        assertEquals("120.00", text(report, R.id.tv_shoukuan_zonge));
        assertEquals("40.00", text(report, R.id.tv_fukuan_zonge));
        assertEquals("20.00", text(report, R.id.tv_feiyong_zonge));
        // the balances count every sale: last year's is still owed, the other receipt is in advance
        assertEquals("999.00", text(report, R.id.tv_yingshou_chae));
        assertEquals("20.00", text(report, R.id.tv_yushou_yue));

        tap(report.findViewById(R.id.tv_more));
        Activity detail = AppDriver.awaitNext(report);
        assertTrue(detail instanceof FormStatisticsDetailActivity);
        ViewPager pager = detail.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        waitUntil(() -> texts(pager).contains("业务单数 | 1 | 0 | 1"));
        assertTrue(texts(pager), texts(pager).contains("销售金额 | 100.00 | 0.00 | 100.00"));
        assertTrue(texts(pager), texts(pager).contains("财务现收 | 100.00"));
        pager.setCurrentItem(2);
        waitUntil(() -> texts(pager).contains("微信 | 20.00"));
        assertTrue(texts(pager), texts(pager).contains("现金 | 100.00"));
    }

    /** Picks a date on the date dialog that the row opens (month from 1). */
    private static void pickDate(Activity a, int row, int year, int month, int day) {
        tap(a.findViewById(row));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap at this point of the view, once the screen has drawn it. */
    private static void tapAt(View v, float x, float y) {
        assertTrue("not laid out", v.getWidth() > 0 && v.getHeight() > 0);
        v.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** F2 销售统计: the day chart of 2025-11-03..05 and its totals, a tap on the last day's point, then the months of 2025-11..12. */
    @Test
    public void f2SalesStatisticsCharts() {
        AppDriver.mainScreen("13800000001", "123456");
        sale(1001, "2025-11-03 10:00:00", 1, 1, "D019001", 2, 60, 40);
        sale(1001, "2025-11-05 16:00:00", 1, 2, "D019002", 1, 30, 10);
        sale(1001, "2025-11-06 09:00:00", 1, 2, "D019002", 1, 1000, 10);

        Activity stats = AppDriver.open(SalesStatisticsActivity.class, null);
        pickDate(stats, R.id.rll_start_date, 2025, 11, 3);
        pickDate(stats, R.id.rll_end_date, 2025, 11, 5);
        tap(stats.findViewById(R.id.tv_form_search));
        waitUntil(() -> text(stats, R.id.tv_total_sales).equals("150.00"));
        assertEquals("60.00", text(stats, R.id.tv_total_profit));
        com.github.mikephil.charting.charts.LineChart chart = stats.findViewById(R.id.lineChar_sales);
        waitUntil(() -> chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryCount() == 3);
        tapAt(chart, chart.getWidth() - 2, chart.getHeight() / 2f);
        assertEquals("2025-11-05,", text(stats, R.id.tv_select_date));
        assertEquals("30.00,", text(stats, R.id.tv_select_sales));
        assertEquals("20.00", text(stats, R.id.tv_select_profit));
        assertEquals("66.67%", text(stats, R.id.tv_select_profit_profit));

        tap(stats.findViewById(R.id.month_sales));
        pickDate(stats, R.id.rll_start_date, 2025, 11, 1);
        pickDate(stats, R.id.rll_end_date, 2025, 12, 1);
        tap(stats.findViewById(R.id.tv_form_search));
        waitUntil(() -> text(stats, R.id.tv_total_sales).equals("1150.00"));
        waitUntil(() -> chart.getData().getDataSetByIndex(0).getEntryCount() == 2);
        assertEquals(1150f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01);
    }

    /** F3 销售员业绩: the year 2024 per maker of the sales, the bar chart, a tap on the longest bar. */
    @Test
    public void f3SalesmanPerformance() {
        AppDriver.mainScreen("13800000001", "123456");
        sale(1001, "2024-06-10 10:00:00", 3, 1, "D019001", 2, 100, 60);
        sale(1001, "2024-06-11 10:00:00", 1, 1, "D019001", 1, 50, 30);
        sale(1001, "2024-07-01 10:00:00", 3, 2, "D019001", 1, 10, 5);

        Activity perf = AppDriver.open(SaleManPerformanceActivity.class, null);
        tap(perf.findViewById(R.id.tv_year_sales));
        pickDate(perf, R.id.rll_date, 2024, 6, 1);
        tap(perf.findViewById(R.id.tv_search));
        waitUntil(() -> text(perf, R.id.tv_sale_room).equals("260.00"));
        assertEquals("2人", text(perf, R.id.tv_sale_num));
        assertEquals("3单", text(perf, R.id.tv_sale_order_num));
        assertEquals("105.00", text(perf, R.id.tv_profit));
        com.github.mikephil.charting.charts.HorizontalBarChart chart = perf.findViewById(R.id.chart1);
        waitUntil(() -> chart.getData() != null);
        // a tap on the longest bar, where the screen draws it
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        chart.draw(new android.graphics.Canvas(drawn));
        int barX = 0, barY = 0, longest = 0;
        for (int y = 0; y < drawn.getHeight(); y++) {
            int n = 0, first = 0;
            for (int x = 0; x < drawn.getWidth(); x++) if (drawn.getPixel(x, y) == 0xff00b0ff && ++n == 1) first = x;
            if (n > longest) {
                longest = n;
                barX = first;
                barY = y;
            }
        }
        tapAt(chart, barX + 1, barY);
        assertEquals("王销售,", text(perf, R.id.tv_select_sale_man));
        assertEquals("210.00", text(perf, R.id.tv_select_profit_profit));
    }
}
