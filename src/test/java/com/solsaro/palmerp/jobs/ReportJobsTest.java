package com.solsaro.palmerp.jobs;

import static com.solsaro.palmerp.AppDriver.tap;
import static com.solsaro.palmerp.AppDriver.texts;
import static com.solsaro.palmerp.AppDriver.waitForText;
import static com.solsaro.palmerp.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.AppDriver;
import com.solsaro.palmerp.ui.formstatistics.FormStatisticsActivity;
import com.solsaro.palmerp.ui.formstatistics.FormStatisticsDetailActivity;
import com.solsaro.palmerp.ui.formstatistics.PurchaseDetailsActivity;
import com.solsaro.palmerp.ui.formstatistics.PurchaseFormActivity;
import com.solsaro.palmerp.ui.formstatistics.PurchaseSupplierListActivity;
import com.solsaro.palmerp.ui.formstatistics.SaleFormActivity;
import com.solsaro.palmerp.ui.formstatistics.SaleFormClientDetailsActivity;
import com.solsaro.palmerp.ui.formstatistics.SaleFormDetailsActivity;
import com.solsaro.palmerp.ui.formstatistics.salesstatistics.SaleManPerformanceActivity;
import com.solsaro.palmerp.ui.formstatistics.salesstatistics.SalesStatisticsActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


/** The statistics jobs (F1–F5): figures computed by the stand-in from its contracts, receipts and payments. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class ReportJobsTest extends JobsTest {

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * A confirmed sale of one part line in the stand-in's records, made at this time (under the
     * stand-in's lock: the app may be asking it something meanwhile).
     */
    private JsonObject sale(int mch, String time, int salesMan, int client, String settlement, int amount, double price, double cost) {
        synchronized (server) {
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
    }

    private void money(String table, int mch, String contractNo, String settlement, double money, String time) {
        synchronized (server) { // the app may be asking the stand-in something meanwhile
            JsonObject m = new JsonObject();
            m.addProperty("Id", server.records.nextId(table, "Id"));
            m.addProperty("MchId", mch);
            m.addProperty("ContractNo", contractNo);
            m.addProperty("SettlementType", settlement);
            m.addProperty("Money", money);
            m.addProperty("Time", time);
            server.table(table).add(m);
        }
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
        // the head shop's figures are in before the branch is changed, as a user sees them first (a late
        // reply of theirs would overwrite the branch's)
        waitUntil(() -> text(report, R.id.tv_branch_shop).equals("示范汽配")
                && text(report, R.id.tv_xiaoshou_danshu).length() > 0 && text(report, R.id.tv_yingshou_zonge).length() > 0);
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

        // searched again after a sale of half a yuan and a 挂账 purchase of the branch: their decimals, and 挂账
        synchronized (server) { // the purchase is the branch's before the app can see it
            sale(1002, now(), 1, 1, "D019002", 1, 7.5, 5);
            purchase(now(), 6, 1, 45.75, true).addProperty("MchId", 1002);
        }
        pager.setCurrentItem(1);
        tap(detail.findViewById(R.id.tv_form_search));
        waitUntil(() -> texts(pager).contains("销售金额 | 107.50 | 0.00 | 107.50"));
        pager.setCurrentItem(0);
        waitUntil(() -> texts(pager).contains("采购金额 | 45.75 | 0.00 | 45.75"));
        assertTrue(texts(pager), texts(pager).contains("挂账 | 45.75"));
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

    /** The x-axis label of a line chart's first point: the day (or month) that its answer starts at. */
    private static String firstLabel(com.github.mikephil.charting.charts.LineChart chart) {
        return chart.getXAxis().getValueFormatter().getFormattedValue(0f);
    }

    /** F2 销售统计: the day chart of 2025-11-03..05 and its totals, a tap on the last day's point, then the months of 2025-11..12. */
    @Test
    public void f2SalesStatisticsCharts() {
        AppDriver.mainScreen("13800000001", "123456");
        sale(1001, "2025-11-03 10:00:00", 1, 1, "D019001", 2, 60, 40);
        sale(1001, "2025-11-05 16:00:00", 1, 2, "D019002", 1, 30, 10);
        sale(1001, "2025-11-06 09:00:00", 1, 2, "D019002", 1, 1000, 10);

        Activity stats = AppDriver.open(SalesStatisticsActivity.class, null);
        com.github.mikephil.charting.charts.LineChart chart = stats.findViewById(R.id.lineChar_sales);
        // the days of this month, which the screen asks for first, are in before the search (a late
        // reply of theirs would overwrite the searched days)
        waitUntil(() -> text(stats, R.id.tv_total_sales).length() > 0 && chart.getData() != null);
        pickDate(stats, R.id.rll_start_date, 2025, 11, 3);
        pickDate(stats, R.id.rll_end_date, 2025, 11, 5);
        tap(stats.findViewById(R.id.tv_form_search));
        waitUntil(() -> text(stats, R.id.tv_total_sales).equals("150.00"));
        assertEquals("60.00", text(stats, R.id.tv_total_profit));
        // the chart of the searched days (from the 3rd), not this month's first days (also three on a 3rd)
        waitUntil(() -> chart.getData().getDataSetByIndex(0).getEntryCount() == 3 && firstLabel(chart).equals("3"));
        tapAt(chart, chart.getWidth() - 2, chart.getHeight() / 2f);
        assertEquals("2025-11-05,", text(stats, R.id.tv_select_date));
        assertEquals("30.00,", text(stats, R.id.tv_select_sales));
        assertEquals("20.00", text(stats, R.id.tv_select_profit));
        assertEquals("66.67%", text(stats, R.id.tv_select_profit_profit));

        tap(stats.findViewById(R.id.month_sales));
        // the months of this year (from January), which the screen asks for first, are in before the search
        waitUntil(() -> firstLabel(chart).equals("1"));
        pickDate(stats, R.id.rll_start_date, 2025, 11, 1);
        pickDate(stats, R.id.rll_end_date, 2025, 12, 1);
        tap(stats.findViewById(R.id.tv_form_search));
        waitUntil(() -> text(stats, R.id.tv_total_sales).equals("1150.00"));
        // the chart of the searched months (from November), not this year's (also two in February)
        waitUntil(() -> chart.getData().getDataSetByIndex(0).getEntryCount() == 2 && firstLabel(chart).equals("11"));
        assertEquals(1150f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01);
    }

    /**
     * F2 销售统计: the day tab tapped while it is the one shown, then the month tab: the months of
     * this year from January to this month, in the range fields, the chart and the totals (a sale
     * of last year stays out).
     */
    @Test
    public void f2SalesStatisticsMonthsAfterDayTabAgain() {
        AppDriver.mainScreen("13800000001", "123456");
        int year = Calendar.getInstance().get(Calendar.YEAR), month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        sale(1001, now(), 1, 1, "D019001", 2, 60, 40);
        sale(1001, (year - 1) + "-06-10 10:00:00", 1, 1, "D019001", 1, 1000, 10);

        Activity stats = AppDriver.open(SalesStatisticsActivity.class, null);
        com.github.mikephil.charting.charts.LineChart chart = stats.findViewById(R.id.lineChar_sales);
        TextView total = stats.findViewById(R.id.tv_total_sales);
        // this month's days and totals, which the screen asks for first, then (blanked before the
        // tap) those that the day tab asks for again, are in before the month tab
        Runnable answered = () -> waitUntil(() -> total.length() > 0 && chart.getData() != null);
        answered.run();
        total.setText("");
        chart.setData(null);
        tap(stats.findViewById(R.id.day_sales));
        answered.run();
        total.setText("");
        chart.setData(null);

        tap(stats.findViewById(R.id.month_sales));
        assertEquals(year + "-1", text(stats, R.id.tv_form_start_date));
        assertEquals(year + "-" + month, text(stats, R.id.tv_form_end_date));
        answered.run();
        com.github.mikephil.charting.interfaces.datasets.ILineDataSet sales = chart.getData().getDataSetByIndex(0);
        assertEquals(month, sales.getEntryCount());
        assertEquals("1", firstLabel(chart));
        assertTrue(sales.getEntryForIndex(month - 1).getY() >= 120f);
        float sum = 0;
        for (int i = 0; i < month; i++) sum += sales.getEntryForIndex(i).getY();
        assertEquals(String.format("%.2f", sum), total.getText().toString());
    }

    /** F3 销售员业绩: the year 2024 per maker of the sales, the bar chart, a tap on the longest bar. */
    @Test
    public void f3SalesmanPerformance() {
        AppDriver.mainScreen("13800000001", "123456");
        sale(1001, "2024-06-10 10:00:00", 3, 1, "D019001", 2, 100, 60);
        sale(1001, "2024-06-11 10:00:00", 1, 1, "D019001", 1, 50, 30);
        sale(1001, "2024-07-01 10:00:00", 3, 2, "D019001", 1, 10, 5);

        Activity perf = AppDriver.open(SaleManPerformanceActivity.class, null);
        com.github.mikephil.charting.charts.HorizontalBarChart chart = perf.findViewById(R.id.chart1);
        // today's figures and bars (or its no-sales line), which the screen asks for first, are in
        // before the year is asked, and this year's, blanked before the year tab asks for them, are
        // in before the search (a late reply of theirs would overwrite the searched year's)
        Runnable answered = () -> waitUntil(() -> text(perf, R.id.tv_sale_num).length() > 0
                && (chart.getData() != null || text(perf, R.id.tv_select_profit_profit).length() > 0));
        answered.run();
        ((TextView) perf.findViewById(R.id.tv_sale_num)).setText("");
        ((TextView) perf.findViewById(R.id.tv_select_profit_profit)).setText("");
        chart.setData(null);
        tap(perf.findViewById(R.id.tv_year_sales));
        answered.run();
        pickDate(perf, R.id.rll_date, 2024, 6, 1);
        tap(perf.findViewById(R.id.tv_search));
        waitUntil(() -> text(perf, R.id.tv_sale_room).equals("260.00"));
        assertEquals("2人", text(perf, R.id.tv_sale_num));
        assertEquals("3单", text(perf, R.id.tv_sale_order_num));
        assertEquals("105.00", text(perf, R.id.tv_profit));
        // the searched month's bars (王销售's 210 the longest), not the year's that came before
        waitUntil(() -> chart.getData() != null && chart.getData().getYMax() == 210f);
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

    /** The view showing this text, once the screen shows it. */
    private static View shown(Activity a, String text) {
        waitForText(a, text);
        return AppDriver.withText(a.getWindow().getDecorView(), text);
    }

    /** Opens a query screen (F4, F5) and searches the days of this month of 2024 in its date bar. */
    private static Activity queryMonth(Class<? extends Activity> screen, int month, int lastDay) {
        Activity query = AppDriver.open(screen, null);
        tap(query.findViewById(R.id.rll_date));
        pickDate(query, R.id.rll_start_date, 2024, month, 1);
        pickDate(query, R.id.rll_end_date, 2024, month, lastDay);
        tap(query.findViewById(R.id.tv_form_search));
        return query;
    }

    /** Taps the button (or the row itself) of the list row showing this text; the screen it opens. */
    private static Activity openRow(Activity a, String text, int button) {
        View v = shown(a, text);
        while (v.findViewById(button) == null) v = (View) v.getParent();
        tap(v.findViewById(button));
        return AppDriver.awaitNext(a);
    }

    /**
     * On a query screen's senior search: the company found by its first two characters and picked
     * from its list, the business dates (these rows) from the 1st to the 28th of this month of
     * 2024, finished orders only; the filters handed back to the query screen.
     */
    private static void seniorSearch(Activity query, String company, int fromRow, int toRow, int month) {
        tap(query.findViewById(R.id.shdz_add));
        Activity senior = AppDriver.awaitNext(query);
        tap(senior.findViewById(R.id.tv_customer_name));
        Activity companies = AppDriver.awaitNext(senior);
        ((EditText) companies.findViewById(R.id.searchEdit)).setText(company.substring(0, 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        tap(shown(companies, company));
        AppDriver.returnResult(senior, companies);
        pickDate(senior, fromRow, 2024, month, 1);
        pickDate(senior, toRow, 2024, month, 28);
        tap(senior.findViewById(R.id.tv_order_s_status));
        pickFromPopup("已完成");
        tap(senior.findViewById(R.id.tv_search));
        AppDriver.returnResult(query, senior);
    }

    /** Opens the contract's row (its button given) and finds its part line and this money on the lines screen of this type. */
    private static void linesOf(Activity list, JsonObject contract, int button, Class<? extends Activity> screen, String money) {
        Activity lines = openRow(list, contract.get("ContractNo").getAsString(), button);
        assertTrue(lines.toString(), screen.isInstance(lines));
        waitForText(lines, "BOSCH-1007");
        assertTrue(texts(lines.getWindow().getDecorView()), texts(lines.getWindow().getDecorView()).contains(money));
    }

    /** The sale as not yet confirmed (new), changed under the stand-in's lock. */
    private void unconfirmed(JsonObject sale) {
        synchronized (server) {
            sale.addProperty("ContractStatus", "D057001");
            sale.remove("ConfirmTime");
        }
    }

    /** F5 销售查询: the orders of 2024-03, per client, a client's orders by state, an order's lines. */
    @Test
    public void f5SalesQuery() {
        AppDriver.mainScreen("13800000001", "123456");
        JsonObject done = sale(1001, "2024-03-05 10:00:00", 1, 3, "D019002", 2, 40, 25);
        unconfirmed(sale(1001, "2024-03-06 10:00:00", 1, 3, "D019001", 1, 20, 10));
        money("receipts", 1001, done.get("ContractNo").getAsString(), "现金", 80, "2024-03-05 11:00:00");

        Activity query = queryMonth(SaleFormActivity.class, 3, 31);
        // the screen asks for today first: the wait is for the answer for 2024-03
        waitUntil(() -> text(query, R.id.tv_order_num).equals("2") && text(query, R.id.tv_kai_order_money).equals("100.00"));
        assertEquals("100.00", text(query, R.id.tv_kai_order_money));
        assertEquals("80.00", text(query, R.id.tv_out_money));
        assertEquals("80.00", text(query, R.id.tv_jiesuan_money));
        assertEquals("40.00", text(query, R.id.tv_maoli));

        // the client's row, its 选择 button
        Activity client = openRow(query, "快修连锁", R.id.item_sale);
        assertTrue(client instanceof SaleFormClientDetailsActivity);
        waitForText(client, "全部(2)");
        waitForText(client, "已完(1)");
        waitForText(client, "未完(1)");
        linesOf(client, done, R.id.rlly_item, SaleFormDetailsActivity.class, "80.00");
    }

    /**
     * F5 销售查询, its senior search: a maker (王销售) picked, then 重置, then the sale dates of
     * 2024-05: every maker's orders are counted, not only 王销售's.
     */
    @Test
    public void f5SalesQuerySeniorResetClearsMaker() {
        AppDriver.mainScreen("13800000001", "123456");
        sale(1001, "2024-05-06 10:00:00", 1, 3, "D019002", 2, 40, 25);
        sale(1001, "2024-05-07 10:00:00", 3, 1, "D019002", 1, 500, 100);

        Activity query = AppDriver.open(SaleFormActivity.class, null);
        tap(query.findViewById(R.id.shdz_add));
        Activity senior = AppDriver.awaitNext(query);
        tap(senior.findViewById(R.id.tv_create_name));
        Activity makers = AppDriver.awaitNext(senior);
        AppDriver.tapRow(shown(makers, "王销售"));
        AppDriver.returnResult(senior, makers);
        waitForText(senior, "王销售");
        tap(senior.findViewById(R.id.tv_reset));
        pickDate(senior, R.id.tv_sale_start_date, 2024, 5, 1);
        pickDate(senior, R.id.tv_sale_end_date, 2024, 5, 28);
        tap(senior.findViewById(R.id.tv_search));
        AppDriver.returnResult(query, senior);
        // the screen asks for today first: the wait is for an answer for 2024-05 (王销售's alone or all)
        waitUntil(() -> text(query, R.id.tv_kai_order_money).equals("580.00") || text(query, R.id.tv_kai_order_money).equals("500.00"));
        assertEquals("580.00", text(query, R.id.tv_kai_order_money));
        assertEquals("2", text(query, R.id.tv_order_num));
        View list = query.findViewById(R.id.recyclerview);
        waitUntil(() -> texts(list).contains("快修连锁") && texts(list).contains("宏达汽修厂"));
    }

    /** A purchase contract of shop 1001 from a supplier, with one part line, in store or not (under the stand-in's lock, as a sale). */
    private JsonObject purchase(String time, int supplier, int amount, double price, boolean inStore) {
        synchronized (server) {
            JsonObject c = new JsonObject();
            int id = server.records.nextId("buyContracts", "ContractId");
            c.addProperty("ContractId", id);
            c.addProperty("ContractNo", "CGR" + id);
            c.addProperty("MchId", 1001);
            c.addProperty("AssCompanyId", supplier);
            c.addProperty("SettlementType", "D020001");
            c.addProperty("SalesMan", 1);
            c.addProperty("CreateUser", 1);
            c.addProperty("CreateUserName", "张库管");
            c.addProperty("CreateTime", time);
            c.addProperty("ContractTime", time);
            c.addProperty("UpdateTime", time);
            c.addProperty("TotalFee", amount * price);
            c.addProperty("DistributionType", "D009001");
            c.addProperty("ContractStatus", inStore ? "D025015" : "D025001");
            server.table("buyContracts").add(c);
            JsonObject i = new JsonObject();
            i.addProperty("Id", server.records.nextId("buyContractItems", "Id"));
            i.addProperty("ContractId", id);
            i.addProperty("ContractItemType", "D069001");
            i.addProperty("BrandName", "博世");
            i.addProperty("PartNumber", "BOSCH-1007");
            i.addProperty("PartAliase", "机油滤清器");
            i.addProperty("ContractAmount", amount);
            i.addProperty("ContractPrice", price);
            i.addProperty("ContractFee", amount * price);
            server.table("buyContractItems").add(i);
            return c;
        }
    }

    /** F4 采购查询: the purchases of 2024-04, per supplier, a supplier's contracts by state, a contract's lines. */
    @Test
    public void f4PurchaseQuery() {
        AppDriver.mainScreen("13800000001", "123456");
        JsonObject done = purchase("2024-04-10 09:00:00", 6, 10, 15, true);
        purchase("2024-04-12 09:00:00", 6, 4, 5, false);
        purchase("2024-05-01 09:00:00", 6, 1, 999, true);
        money("payments", 1001, done.get("ContractNo").getAsString(), "银行转账", 100, "2024-04-11 10:00:00");

        Activity query = queryMonth(PurchaseFormActivity.class, 4, 30);
        // the screen asks for today first: the wait is for the answer for 2024-04
        waitUntil(() -> text(query, R.id.tv_order_num).equals("2") && text(query, R.id.tv_kai_order_money).equals("170.00"));
        assertEquals("170.00", text(query, R.id.tv_kai_order_money));
        assertEquals("150.00", text(query, R.id.tv_in_money));
        assertEquals("100.00", text(query, R.id.tv_jiesuan_money));
        assertEquals("14", text(query, R.id.tv_part_num));

        Activity supplier = openRow(query, "马勒配件批发", R.id.item_purchase);
        assertTrue(supplier instanceof PurchaseSupplierListActivity);
        waitForText(supplier, "全部(2)");
        waitForText(supplier, "已完(1)");
        linesOf(supplier, done, R.id.item_rll, PurchaseDetailsActivity.class, "150.00");
    }

    /**
     * F4 采购查询, its senior search: the supplier picked from the supplier list, the purchase dates
     * of 2024-08, finished (in store) only; the supplier's contracts keep those filters.
     */
    @Test
    public void f4PurchaseQuerySeniorSearch() {
        AppDriver.mainScreen("13800000001", "123456");
        purchase("2024-08-05 09:00:00", 6, 2, 30, true);
        purchase("2024-08-06 09:00:00", 6, 1, 7, false);
        purchase("2024-08-07 09:00:00", 5, 1, 500, true);
        purchase("2024-08-30 09:00:00", 6, 1, 999, true);

        Activity query = AppDriver.open(PurchaseFormActivity.class, null);
        seniorSearch(query, "马勒配件批发", R.id.tv_buy_start_date, R.id.tv_buy_end_date, 8);
        waitUntil(() -> text(query, R.id.tv_order_num).equals("1") && text(query, R.id.tv_kai_order_money).equals("60.00"));
        assertEquals("2024-08-28", text(query, R.id.tv_form_end_date));
        View list = query.findViewById(R.id.recyclerview);
        waitUntil(() -> texts(list).startsWith("马勒配件批发 | 60.00 |"));
        assertFalse(texts(list), texts(list).contains("博世华东总代"));
        Activity supplier = openRow(query, "马勒配件批发", R.id.item_purchase);
        waitForText(supplier, "全部(2)");
        waitForText(supplier, "已完(1)");
    }

    /**
     * F5 销售查询, its senior search: the client picked from the client list, the sale dates of
     * 2024-02, finished orders only; the client's orders keep those filters.
     */
    @Test
    public void f5SalesQuerySeniorSearch() {
        AppDriver.mainScreen("13800000001", "123456");
        sale(1001, "2024-02-05 10:00:00", 1, 3, "D019002", 2, 40, 25);
        unconfirmed(sale(1001, "2024-02-06 10:00:00", 1, 3, "D019001", 1, 20, 10));
        sale(1001, "2024-02-07 10:00:00", 1, 1, "D019002", 1, 500, 100);
        sale(1001, "2024-02-29 10:00:00", 1, 3, "D019002", 1, 999, 1);

        Activity query = AppDriver.open(SaleFormActivity.class, null);
        seniorSearch(query, "快修连锁", R.id.tv_sale_start_date, R.id.tv_sale_end_date, 2);
        waitUntil(() -> text(query, R.id.tv_order_num).equals("1") && text(query, R.id.tv_kai_order_money).equals("80.00"));
        assertEquals("30.00", text(query, R.id.tv_maoli));
        View list = query.findViewById(R.id.recyclerview);
        waitUntil(() -> texts(list).startsWith("快修连锁 | 80.00 |"));
        assertFalse(texts(list), texts(list).contains("宏达汽修厂"));
        Activity client = openRow(query, "快修连锁", R.id.item_sale);
        waitForText(client, "全部(2)");
        waitForText(client, "已完(1)");
        waitForText(client, "未完(1)");
    }
}
