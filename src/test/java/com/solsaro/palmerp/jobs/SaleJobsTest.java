package com.solsaro.palmerp.jobs;

import static com.solsaro.palmerp.AppDriver.awaitFields;
import static com.solsaro.palmerp.AppDriver.awaitNext;
import static com.solsaro.palmerp.AppDriver.clickOnDialog;
import static com.solsaro.palmerp.AppDriver.open;
import static com.solsaro.palmerp.AppDriver.returnResult;
import static com.solsaro.palmerp.AppDriver.tap;
import static com.solsaro.palmerp.AppDriver.texts;
import static com.solsaro.palmerp.AppDriver.waitUntil;
import static com.solsaro.palmerp.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.AppDriver;
import com.solsaro.palmerp.ui.kufang.dispatch.DispatchWaitTakeFragment;
import com.solsaro.palmerp.ui.kufang.dispatch.DispatchWaitWarehousFragment;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartDetailActivity;
import com.solsaro.palmerp.ui.login.LoginActivity;
import com.solsaro.palmerp.ui.salemanager.AddPartActivity;
import com.solsaro.palmerp.ui.salemanager.SpeedySaleActivity;
import com.solsaro.palmerp.ui.salemanager.SpeedySaleDetailsNewActivity;
import com.solsaro.palmerp.ui.salemanager.SpeedySaleResultActivity;
import com.solsaro.palmerp.ui.salemanager.salecheckmanage.SaleCheckListActivity;
import com.solsaro.palmerp.ui.salemanager.salecontractbackout.SaleContractBackOutListActivity;
import com.solsaro.palmerp.ui.salemanager.salecontractbackout.SaleContractBackOutResultActivity;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;


/** Sales: quick sales, contracts, sale lines, sale detail, returns and approval, against the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
public class SaleJobsTest extends JobsTest {

    private Activity main;

    @Before
    public void setUp() throws Exception {
        main = AppDriver.mainScreen("13800000001", "123456");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View shown(Activity a, String text) {
        return withText(a.getWindow().getDecorView(), text);
    }

    private JsonObject contract(int id) {
        return server.first("saleContracts", "ContractId", String.valueOf(id));
    }

    /** Picks the row with this text in the drop-down list shown last. */
    private static void pickInPopup(String row) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.listview_popuwindow);
        for (int i = 0; i < list.getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (texts(v).startsWith(row)) {
                list.performItemClick(v, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + row + " in the list");
    }

    /** Types the start of a client's name in the client picker and taps the client. */
    private void pickClient(Activity picker, String name) {
        ((EditText) picker.findViewById(R.id.searchEdit)).setText(name.substring(0, 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        waitUntil(() -> shown(picker, name) != null);
        tap(shown(picker, name));
    }

    /** E1 快捷销售: the quick-sale list, its search by number and status, and the contracts found. */
    @Test
    public void e1QuickSaleListSearchedByNumberAndStatus() {
        Activity list = open(SpeedySaleActivity.class, null);
        waitUntil(() -> !text(list, R.id.tv_cost).isEmpty());
        tap(list.findViewById(R.id.iv_search));
        Activity search = awaitNext(list);
        ((EditText) search.findViewById(R.id.tv_contract_num)).setText("XS2026120");
        tap(search.findViewById(R.id.tv_contract_status));
        pickInPopup("完成");
        tap(search.findViewById(R.id.tv_search));
        Activity result = awaitNext(search);
        assertTrue(result instanceof SpeedySaleResultActivity);
        waitUntil(() -> shown(result, "XS20261202002") != null);
        assertEquals("1", text(result, R.id.tv_cost));
        String row = texts(result.getWindow().getDecorView());
        assertTrue(row, row.contains("诚信车行") && row.contains("￥172.50"));
        assertNull(shown(result, "XS20261201001"));
    }

    /** E2 a new contract: client 宏达汽修厂 picked from the client list, saved, its detail screen opens. */
    @Test
    public void e2NewContractForAPickedClient() {
        Activity list = open(SpeedySaleActivity.class, null);
        tap(list.findViewById(R.id.iv_add));
        Activity create = awaitNext(list);
        tap(create.findViewById(R.id.tv_client_name));
        Activity clients = awaitNext(create);
        pickClient(clients, "宏达汽修厂");
        returnResult(create, clients);
        assertEquals("宏达汽修厂", text(create, R.id.tv_client_name));
        ((EditText) create.findViewById(R.id.tv_business_remark)).setText("急用");
        // the save is refused (a toast, no new screen) until the client's default receiver (its
        // delivery is 第三方物流) and the print template are in, and needs the screen's delivery-flow
        // setting and warehouse: all replies that may still be on their way
        awaitFields(create, "receiveUser", "ReportHeaderId", "processManager", "packagePointId");
        int before = server.table("saleContracts").size();
        tap(create.findViewById(R.id.tv_submit));
        Activity details = awaitNext(create);
        assertTrue(details instanceof SpeedySaleDetailsNewActivity);
        waitUntil(() -> text(details, R.id.tv_supplier_name).equals("宏达汽修厂"));
        JsonObject saved = server.row("saleContracts", before);
        assertEquals(1, saved.get("AssCompanyId").getAsInt());
        assertEquals("D057001", saved.get("ContractStatus").getAsString());
        assertEquals("急用", saved.get("Remark").getAsString());
        assertEquals(saved.get("ContractNo").getAsString(), text(details, R.id.tv_sale_num));
        // at the client's default delivery, 第三方物流 by its logistics company
        waitUntil(() -> text(details, R.id.tv_logistics).equals("第三方物流") && text(details, R.id.tv_logistics_name).equals("申通快递"));
        assertEquals("D009002", saved.get("DistributionType").getAsString());
        assertEquals(1, saved.get("LogisticsId").getAsInt());
    }

    /** E2 a new contract for a client whose one receiver is marked neither default nor last: that receiver is taken, the contract saved. */
    @Test
    public void e2NewContractTakesTheClientsOnlyReceiver() {
        synchronized (server) { // 顺通汽车服务's one receiver, not made its default
            server.first("dispatchReceivers", "ReceiveUserId", "3").addProperty("IsDefault", false);
        }
        Activity list = open(SpeedySaleActivity.class, null);
        tap(list.findViewById(R.id.iv_add));
        Activity create = awaitNext(list);
        tap(create.findViewById(R.id.tv_client_name));
        Activity clients = awaitNext(create);
        pickClient(clients, "顺通汽车服务");
        returnResult(create, clients);
        awaitFields(create, "ReportHeaderId", "processManager", "packagePointId");
        // the client's receivers have been answered (its delivery is 第三方物流, which needs one)
        waitUntil(() -> server.quietFor(300));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, AppDriver.field(create, "receiveUser"));
        int before = server.table("saleContracts").size();
        tap(create.findViewById(R.id.tv_submit));
        Activity details = awaitNext(create);
        waitUntil(() -> text(details, R.id.tv_supplier_name).equals("顺通汽车服务"));
        JsonObject saved = server.row("saleContracts", before);
        assertEquals("D009002", saved.get("DistributionType").getAsString());
        assertEquals(3, saved.get("ReceiveUser").getAsInt());
    }

    /** E2 a new client made from the new contract (CreatClientActivity) and the contract saved for it. */
    @Test
    public void e2NewContractForANewClient() {
        Activity list = open(SpeedySaleActivity.class, null);
        tap(list.findViewById(R.id.iv_add));
        Activity create = awaitNext(list);
        tap(create.findViewById(R.id.iv_add_client));
        Activity client = awaitNext(create);
        ((EditText) client.findViewById(R.id.edit_unit_name_short)).setText("新通汽修");
        ((EditText) client.findViewById(R.id.edit_unit_name)).setText("新通汽车修理厂");
        ((EditText) client.findViewById(R.id.edit_link_man)).setText("刘新");
        ((EditText) client.findViewById(R.id.edit_mobile)).setText("13900000099");
        tap(client.findViewById(R.id.tv_affirm));
        waitUntil(client::isFinishing);
        returnResult(create, client);
        assertEquals("新通汽修", text(create, R.id.tv_client_name));
        JsonObject made = server.first("assCompanies", "AssCompanyName", "新通汽修");
        assertEquals("客户", made.get("AssCompanyType").getAsString());
        assertEquals("D019002", made.get("CustomerSettlementType").getAsString());
        // the save needs the print template, the delivery-flow setting and the warehouse that the screen asked for when it opened
        awaitFields(create, "ReportHeaderId", "processManager", "packagePointId");
        tap(create.findViewById(R.id.tv_submit));
        Activity details = awaitNext(create);
        waitUntil(() -> text(details, R.id.tv_supplier_name).equals("新通汽修"));
        JsonObject saved = server.row("saleContracts", server.table("saleContracts").size() - 1);
        assertEquals(made.get("Id").getAsInt(), saved.get("AssCompanyId").getAsInt());
    }

    /** E2 a new client's credit typed as 0 and then 5 stays 0 on the form, and 0 is what the client is saved with. */
    @Test
    public void e2NewClientKeepsTheCreditItShows() {
        Activity list = open(SpeedySaleActivity.class, null);
        tap(list.findViewById(R.id.iv_add));
        Activity create = awaitNext(list);
        tap(create.findViewById(R.id.iv_add_client));
        Activity client = awaitNext(create);
        ((EditText) client.findViewById(R.id.edit_unit_name_short)).setText("新通汽修");
        ((EditText) client.findViewById(R.id.edit_unit_name)).setText("新通汽车修理厂");
        ((EditText) client.findViewById(R.id.edit_link_man)).setText("刘新");
        ((EditText) client.findViewById(R.id.edit_mobile)).setText("13900000099");
        EditText credit = client.findViewById(R.id.edit_gua_amount);
        credit.setText("0");
        credit.append("5");
        assertEquals("0", credit.getText().toString());
        tap(client.findViewById(R.id.tv_affirm));
        waitUntil(client::isFinishing);
        JsonObject made = server.first("assCompanies", "AssCompanyName", "新通汽修");
        assertEquals(0, made.get("CreditLimit").getAsDouble(), 0);
    }

    /** E2's mistake: saving a contract with no client is refused on the screen. */
    @Test
    public void e2SavingWithNoClientIsRefused() {
        Activity list = open(SpeedySaleActivity.class, null);
        tap(list.findViewById(R.id.iv_add));
        Activity create = awaitNext(list);
        int before = server.table("saleContracts").size();
        tap(create.findViewById(R.id.tv_submit));
        assertEquals("请选择客户", AppDriver.toast());
        assertEquals(before, server.table("saleContracts").size());
    }

    /** E2 a contract's checks when it is changed: the client's debt is shown; collection by a logistics company that doesn't collect is refused. */
    @Test
    public void e2CollectionByALogisticsCompanyThatDoesNotCollectIsRefused() {
        Activity details = details(8, "顺通汽车服务");
        tap(details.findViewById(R.id.lly_top));
        Activity edit = awaitNext(details);
        waitUntil(() -> text(edit, R.id.tv_client_name).equals("顺通汽车服务") && text(edit, R.id.tv_debt_money).startsWith("2950"));
        String before = contract(8).get("UpdateTime").getAsString();
        tap(edit.findViewById(R.id.tv_affirm));
        waitUntil(() -> "不支持该物流公司托收".equals(AppDriver.toast()));
        assertEquals(before, contract(8).get("UpdateTime").getAsString());
    }

    /** E2 a contract changed to collection by a logistics company: the settlement, the logistics company, the receiver and the order channel picked, saved. */
    @Test
    public void e2ContractChangedToLogisticsCollection() {
        Activity details = details(9, "宏达汽修厂");
        tap(details.findViewById(R.id.lly_top));
        Activity edit = awaitNext(details);
        waitUntil(() -> text(edit, R.id.tv_client_name).equals("宏达汽修厂"));
        tap(edit.findViewById(R.id.tv_guazhang_type));
        pickInPopup("物流托收");
        // the change looks up the client's default receiver (王宏达): it is in before another one is picked, which a later reply would replace
        waitUntil(() -> text(edit, R.id.tv_master).startsWith("王宏达"));
        tap(edit.findViewById(R.id.tv_logistics));
        Activity logistics = awaitNext(edit);
        waitUntil(() -> shown(logistics, "申通快递") != null);
        tap(shown(logistics, "申通快递"));
        returnResult(edit, logistics);
        tap(edit.findViewById(R.id.tv_master));
        Activity receivers = awaitNext(edit);
        waitUntil(() -> shown(receivers, "宏达前台") != null);
        tap(shown(receivers, "宏达前台"));
        returnResult(edit, receivers);
        tap(edit.findViewById(R.id.tv_order_channel));
        pickInPopup("电话");
        tap(edit.findViewById(R.id.tv_affirm));
        waitUntil(edit::isFinishing);
        JsonObject saved = contract(9);
        assertEquals("D085003", saved.get("SourceType").getAsString());
        assertEquals("D019003", saved.get("SettlementType").getAsString());
        assertEquals("D009002", saved.get("DistributionType").getAsString());
        assertEquals(1, saved.get("LogisticsId").getAsInt());
        assertEquals(2, saved.get("ReceiveUser").getAsInt());
    }

    /** The detail screen of a contract, its client's name shown. */
    private Activity details(int contractId, String client) {
        Intent intent = new Intent().putExtra("contractId", contractId).putExtra("hasConract", "1");
        Activity details = open(SpeedySaleDetailsNewActivity.class, intent);
        waitUntil(() -> text(details, R.id.tv_supplier_name).equals(client));
        return details;
    }

    private List<JsonObject> lines(int contractId) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server) { // the live records, which a request being answered may change
            for (JsonElement e : server.table("saleContractItems")) {
                if (e.getAsJsonObject().get("ContractId").getAsInt() == contractId) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** On a contract's detail screen: the add-part search for this text; gives the search screen once its rows show the part. */
    private Activity searchParts(Activity details, String text, String part) {
        tap(details.findViewById(R.id.lly_search));
        Activity search = awaitNext(details);
        EditText box = search.findViewById(R.id.edit_quick_search);
        shadowOf(Looper.getMainLooper()).idle();
        box.requestFocus();
        shadowOf(search).setCurrentFocus(box);
        shadowOf(Looper.getMainLooper()).idle();
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> withText(search.findViewById(R.id.recyclerview), part) != null);
        return search;
    }

    /**
     * E3 sale lines, by a user the shop lets sell urgent parts: a part that also has defective stock
     * is found as good goods (B-02-02) and as defective goods, the good one added with its price and
     * position; a fee line added, the part line edited, the fee line deleted (the total follows); a
     * piece of the part added as an urgent line with the supplier of its last urgent purchase. E4:
     * confirmed, the sale takes the good stock only, and its urgent line is a part to take in D22's 急件 list.
     */
    @Test
    public void e3PartFeeAndUrgentLinesThenConfirmedFromGoodStock() {
        JsonObject user = server.first("users", "UserId", "1");
        try {
            synchronized (server) { // the main screen's requests may still read the user's record
                user.addProperty("IsSaleUrgent", true);
            }
            awaitNext(AppDriver.logIn(open(LoginActivity.class, null), "13800000001", "123456"));
            int good = stock(111, 111), defective = server.records.stockAt(111, 111).get("DefAmount").getAsInt();
            Activity details = details(5, "快修连锁");
            Activity search = searchParts(details, "MAHLE-107", "MAHLE-1077");
            // its defective goods in a row of their own, at the end of the list (1 in the warehouse, 1 in all)
            android.support.v7.widget.RecyclerView rows = search.findViewById(R.id.recyclerview);
            rows.scrollToPosition(rows.getAdapter().getItemCount()); // the list's rows come after its pull-down header
            waitUntil(() -> texts(rows).contains("MAHLE-1077 | 空调滤清器 | 马勒/品牌件 | 本田思域 2.0L | 主仓库 | 1 | 1 |"));
            rows.scrollToPosition(0);
            waitUntil(() -> texts(rows).contains("MAHLE-1077 | 空调滤清器 | 马勒/品牌件 | 本田思域 2.0L | 主仓库 | 40 | 40 |"));
            tap(withText(rows, "MAHLE-1077"));
            Activity dialog = awaitNext(search);
            waitUntil(() -> text(dialog, R.id.tv_position_name).startsWith("B-02-02") && text(dialog, R.id.tv_price).equals("102.50"));
            tap(dialog.findViewById(R.id.tv_edit));
            returnResult(search, dialog);
            tap(search.findViewById(R.id.dctv_affirm));
            waitUntil(search::isFinishing);
            returnResult(details, search);
            waitUntil(() -> shown(details, "MAHLE-1077") != null);
            JsonObject line = lines(5).get(0);
            assertEquals(511, line.get("PartId").getAsInt());
            assertEquals(111, line.get("PositionId").getAsInt());
            assertEquals(1, line.get("ContractAmount").getAsInt());
            assertEquals(102.5, line.get("ContractPrice").getAsDouble(), 0.001);
            assertFalse(line.get("IsDefective").getAsBoolean());

            tap(details.findViewById(R.id.dctv_append_money));
            Activity fee = awaitNext(details);
            tap(fee.findViewById(R.id.tv_append_type));
            tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_logitics_cost));
            ((EditText) fee.findViewById(R.id.tv_append_money)).setText("15");
            tap(fee.findViewById(R.id.tv_edit));
            waitUntil(fee::isFinishing);
            returnResult(details, fee);
            waitUntil(() -> text(details, R.id.tv_fu_num).equals("1") && text(details, R.id.tv_money).equals("117.50"));
            assertEquals("物流费", lines(5).get(1).get("ContractItemName").getAsString());

            // the part line edited to two pieces, the fee line deleted
            tap(shown(details, "MAHLE-1077"));
            Activity edit = awaitNext(details);
            waitUntil(() -> !text(edit, R.id.tv_price).isEmpty());
            tap(edit.findViewById(R.id.ccl_edit_num).findViewById(R.id.iv_count_add));
            tap(edit.findViewById(R.id.tv_edit));
            waitUntil(edit::isFinishing);
            returnResult(details, edit);
            waitUntil(() -> text(details, R.id.tv_money).equals("220.00"));
            assertEquals(2, lines(5).get(0).get("ContractAmount").getAsInt());
            View feeRow = shown(details, "物流费");
            while (feeRow.findViewById(R.id.tv_del) == null) feeRow = (View) feeRow.getParent();
            tap(feeRow.findViewById(R.id.tv_del));
            clickOnDialog("确认");
            waitUntil(() -> text(details, R.id.tv_money).equals("205.00"));
            assertEquals(1, lines(5).size());

            // one more piece as an urgent line: 急件 brings the supplier and price of the part's last urgent purchase
            Activity again = searchParts(details, "MAHLE-1077", "MAHLE-1077");
            tap(withText(again.findViewById(R.id.recyclerview), "MAHLE-1077"));
            Activity urgent = awaitNext(again);
            // the position's stock (B-02-02), whose answer would untick 急件 (the stock covers the piece), and the warehouse that the urgent piece comes into
            waitUntil(() -> text(urgent, R.id.tv_price).equals("102.50") && text(urgent, R.id.tv_position_name).startsWith("B-02-02")
                    && text(urgent, R.id.tv_warehouse).equals("主仓库"));
            tap(urgent.findViewById(R.id.cbox_is_urgent));
            waitUntil(() -> text(urgent, R.id.tv_supplier_name).equals("马勒配件批发") && text(urgent, R.id.ed_pruchase_price).equals("28.00"));
            tap(urgent.findViewById(R.id.tv_edit));
            returnResult(again, urgent);
            tap(again.findViewById(R.id.dctv_affirm));
            waitUntil(again::isFinishing);
            returnResult(details, again);
            waitUntil(() -> lines(5).size() == 2 && text(details, R.id.tv_money).equals("307.50"));
            JsonObject urgentLine = lines(5).get(1);
            assertTrue(urgentLine.get("HasUrgent").getAsBoolean());
            assertEquals(6, urgentLine.get("UrgentSupplierId").getAsInt());
            assertEquals("马勒配件批发", urgentLine.get("UrgentSupplierName").getAsString());
            assertEquals(28, urgentLine.get("UrgentPurchasePrice").getAsDouble(), 0.001);

            confirmFromDetails(details, "销售确认", "是否销售确认");
            waitUntil(() -> "销售确认成功".equals(AppDriver.toast()));
            assertEquals(good - 2, stock(111, 111));
            assertEquals(defective, server.records.stockAt(111, 111).get("DefAmount").getAsInt());

            // the urgent line waits in D22's 急件 list to be taken from its supplier, with the sale's number
            String no = contract(5).get("ContractNo").getAsString();
            assertEquals(1, server.first("urgentItems", "SaleContractNo", no).get("UrgentAmount").getAsInt());
            Activity dispatch = AppDriver.fromHomeBell(main, "急件消息", "hasji");
            View row = urgentRow(dispatch, DispatchWaitTakeFragment.class, no);
            assertTrue(texts(row), texts(row).contains("MAHLE-1077") && texts(row).contains("快修连锁"));

            // D22 it is at the supplier's defaults (财务现款, 第三方物流 by 顺丰速运); taken, its intake form opens at them
            JsonObject part = server.first("urgentItems", "SaleContractNo", no);
            assertEquals("D020002", part.get("SettlementType").getAsString());
            tap(row.findViewById(R.id.tv_edit));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confire));
            waitUntil(() -> part.get("TakenAmount").getAsInt() == 1);
            tap(withText(dispatch.getWindow().getDecorView(), "待入库"));
            tap(urgentRow(dispatch, DispatchWaitWarehousFragment.class, no).findViewById(R.id.tv_edit));
            Activity intake = awaitNext(dispatch);
            assertEquals("财务现款", text(intake, R.id.tv_send_type));
            assertTrue(((android.widget.RadioButton) intake.findViewById(R.id.rb_third_wuliu)).isChecked());
            assertEquals("顺丰速运", text(intake, R.id.tv_wuliu_company));
        } finally {
            synchronized (server) {
                user.addProperty("IsSaleUrgent", false);
            }
        }
    }

    /** E3 a part line of three pieces added from the add-part dialog: its final fee is that of three pieces, on the screen and saved. */
    @Test
    public void e3PartLineOfSeveralPiecesIsSavedWithTheirWholeFee() {
        Activity details = details(5, "快修连锁");
        Activity search = searchParts(details, "MAHLE-107", "MAHLE-1077");
        tap(withText(search.findViewById(R.id.recyclerview), "MAHLE-1077"));
        Activity dialog = awaitNext(search);
        waitUntil(() -> text(dialog, R.id.tv_position_name).startsWith("B-02-02") && text(dialog, R.id.tv_final_fee).equals("102.50"));
        View more = dialog.findViewById(R.id.ccl_edit_num).findViewById(R.id.iv_count_add);
        tap(more);
        tap(more);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the dialog sums up 300 ms after a change
        assertEquals("307.50", text(dialog, R.id.tv_final_fee));
        tap(dialog.findViewById(R.id.tv_edit));
        returnResult(search, dialog);
        tap(search.findViewById(R.id.dctv_affirm));
        waitUntil(search::isFinishing);
        returnResult(details, search);
        waitUntil(() -> lines(5).size() == 1);
        JsonObject line = lines(5).get(0);
        assertEquals(3, line.get("ContractAmount").getAsInt());
        assertEquals(307.5, line.get("ReimbursementFee").getAsDouble(), 0.001);
    }

    /** E3 add parts (添加配件): two pieces of a part, one urgent, for a contract that has an urgent line of it already: refused whole, nothing is left in the cart to add. */
    @Test
    public void e3StockAndUrgentPiecesRefusedWholeWhenTheContractHasTheUrgentLine() {
        SpeedySalePartListBean.ContentBean urgentLine = new SpeedySalePartListBean.ContentBean();
        urgentLine.setBrandId(2);
        urgentLine.setPartId(511);
        urgentLine.setHasUrgent(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", new ArrayList<>(List.of(urgentLine)));
        Activity add = open(AddPartActivity.class, new Intent().putExtra("contractId", 5)
                .putExtra("executivePriceType", "D022001").putExtra("bundle", bundle));
        ((EditText) add.findViewById(R.id.edit_part_num)).setText("MAHLE-1077");
        tap(add.findViewById(R.id.tv_search));
        View rows = add.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(rows, "MAHLE-1077") != null);
        View row = withText(rows, "MAHLE-1077");
        while (row.findViewById(R.id.tv_edit) == null) row = (View) row.getParent();
        tap(row.findViewById(R.id.tv_edit));
        Activity dialog = awaitNext(add);
        tap(dialog.findViewById(R.id.cbox_is_urgent));
        tap(dialog.findViewById(R.id.ccl_sale_num).findViewById(R.id.iv_count_add));
        tap(dialog.findViewById(R.id.ccl_urgent_num).findViewById(R.id.iv_count_add));
        tap(dialog.findViewById(R.id.tv_supplier));
        Activity suppliers = awaitNext(dialog);
        pickClient(suppliers, "马勒配件批发");
        returnResult(dialog, suppliers);
        ((EditText) dialog.findViewById(R.id.tv_offer)).setText("28");
        tap(dialog.findViewById(R.id.tv_add));
        returnResult(add, dialog);
        assertEquals("该配件已经在合同列表中", AppDriver.toast());
        tap(add.findViewById(R.id.dctv_affirm));
        assertEquals("无合同明细，不能添加", AppDriver.toast());
    }

    /** E3 add parts (添加配件): a fee line whose add is answered with an HTTP error: the reply's message is shown, the screen stays with its cart. */
    @Test
    public void e3AddedLinesAnsweredWithAnHttpErrorStayInTheCart() throws Exception {
        Activity add = open(AddPartActivity.class, new Intent().putExtra("contractId", 5).putExtra("executivePriceType", "D022001"));
        tap(add.findViewById(R.id.dctv_append_money));
        ((EditText) add.findViewById(R.id.tv_append_money)).setText("15");
        tap(add.findViewById(R.id.tv_confire));
        withoutEndpoint("addsalecontractitems", () -> {
            tap(add.findViewById(R.id.dctv_affirm));
            waitUntil(() -> "Not Found".equals(AppDriver.toast()));
        });
        assertFalse(add.isFinishing());
    }

    /** On the 急件 screen, the tab of this fragment: 马勒配件批发's group opened, the row of the sale with this number. */
    private static View urgentRow(Activity dispatch, Class<?> tab, String no) {
        View list = ((AppCompatActivity) dispatch).getSupportFragmentManager().getFragments().stream()
                .filter(tab::isInstance).findFirst().get().getView();
        waitUntil(() -> withText(list, "马勒配件批发") != null);
        tap(withText(list, "马勒配件批发"));
        waitUntil(() -> withText(list, no) != null);
        View row = withText(list, no);
        while (row.findViewById(R.id.tv_edit) == null) row = (View) row.getParent();
        return row;
    }

    /** From a new contract's detail screen, its confirm button opens the confirming screen (where a step may be taken); its confirm asks, and is agreed to. */
    @SafeVarargs
    private final void confirmFromDetails(Activity details, String button, String question, Consumer<Activity>... step) {
        // the button needs the contract's part rows, which come with their count (tv_cost) by a request of their own
        waitUntil(() -> text(details, R.id.dctv_affirm).equals(button) && !text(details, R.id.tv_cost).isEmpty());
        tap(details.findViewById(R.id.dctv_affirm));
        Activity confirm = awaitNext(details);
        waitUntil(() -> text(confirm, R.id.titleNameText).equals(button));
        // its confirm reads the client, send point and print template that the contract's reply sets, and the
        // required-fields setting, whose reply then asks for the sale types (a loading dialog that would come over the question)
        awaitFields(confirm, "assCompanyId", "packagePointId", "ReportHeaderId", "orderTypeList");
        for (Consumer<Activity> s : step) s.accept(confirm);
        tap(confirm.findViewById(R.id.tv_affirm));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(question));
        clickOnDialog("确认");
    }

    /** The normal stock of a part at a position (none: 0). */
    private int stock(int brandPartId, int positionId) {
        for (JsonObject o : server.where("stock", "PositionId", String.valueOf(positionId))) {
            if (o.get("BrandPartId").getAsInt() == brandPartId) return o.get("Amount").getAsInt();
        }
        return 0;
    }

    /** E3 part detail from a sale line: the part, its stock per position, its sales, and its stock in the company's shops. */
    @Test
    public void e3PartDetailFromASaleLine() {
        Activity details = details(2, "诚信车行");
        waitUntil(() -> shown(details, "BOSCH-1035") != null);
        View row = shown(details, "BOSCH-1035");
        while (row.findViewById(R.id.tv_edit) == null) row = (View) row.getParent();
        tap(row.findViewById(R.id.tv_edit));
        Activity part = awaitNext(details);
        assertTrue(part instanceof PartDetailActivity);
        waitUntil(() -> text(part, R.id.tv_part_oem).equals("BOSCH-1035") && shown(part, "A-02-02") != null
                && shown(part, "示范汽配") != null && texts(part.getWindow().getDecorView()).contains("诚信车行"));
        assertEquals("前刹车片", text(part, R.id.tv_part_name));
    }

    /** E4 sale confirm: the confirming screen checks the contract and confirms it; its parts leave the stock. */
    @Test
    public void e4ConfirmingASaleTakesItsPartsFromStock() {
        int before = stock(101, 101);
        Activity details = details(1, "宏达汽修厂");
        confirmFromDetails(details, "销售确认", "是否销售确认", confirm -> {
            // its send points (发货点) are the shop's warehouses of type 1; the sale is sent from 配件二仓
            awaitFields(confirm, "wareHouseList");
            assertNotEquals("您没有发货点权限", AppDriver.toast());
            tap(confirm.findViewById(R.id.tv_warehouse));
            ListView points = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview_popuwindow);
            assertEquals("主仓库 | 配件二仓 |", texts(points));
            pickInPopup("配件二仓");
        });
        waitUntil(() -> "销售确认成功".equals(AppDriver.toast()));
        assertEquals("D057015", contract(1).get("ContractStatus").getAsString());
        assertEquals(2, contract(1).get("PackagePointId").getAsInt());
        assertEquals(before - 2, stock(101, 101));
    }

    /** E4 to the warehouse: the order then waits in the pick list; rolled back to sale, it leaves it. */
    @Test
    public void e4ToTheWarehouseAndBackToSale() {
        Activity details = details(4, "诚信车行");
        confirmFromDetails(details, "转备货", "是否转备货");
        waitUntil(() -> "转备货成功".equals(AppDriver.toast()));
        assertEquals("D057006", contract(4).get("ContractStatus").getAsString());
        JsonObject order = server.first("saleDeliveries", "ContractId", "4");
        assertEquals("待备货", order.get("Status").getAsString());
        JsonObject line = order.getAsJsonArray("Lines").get(0).getAsJsonObject();
        assertEquals(107, line.get("BrandPartId").getAsInt());
        assertEquals(1, line.get("AssignedAmount").getAsInt());
        // in the warehouse tab's pick list (备货下架), under its client
        main.findViewById(R.id.btn_kufang).performClick();
        waitUntil(() -> shown(main, "备货下架") != null);
        tap(shown(main, "备货下架"));
        Activity pick = awaitNext(main);
        waitUntil(() -> shown(pick, "诚信车行") != null);
        View client = shown(pick, "诚信车行");
        while (client.findViewById(R.id.rl_content_view) == null) client = (View) client.getParent();
        client.findViewById(R.id.rl_content_view).performClick();
        waitUntil(() -> shown(pick, "XS20261204004") != null);

        Activity again = details(4, "诚信车行");
        waitUntil(() -> text(again, R.id.tv_backout).equals("退回销售"));
        tap(again.findViewById(R.id.tv_backout));
        clickOnDialog("确认");
        waitUntil(() -> "退回销售成功".equals(AppDriver.toast()));
        assertEquals("D057001", contract(4).get("ContractStatus").getAsString());
        assertNull(server.first("saleDeliveries", "ContractId", "4"));
    }

    /** E4 print: a remote print station chosen, the sale order printed there as a task the stand-in keeps. */
    @Test
    public void e4PrintingASaleOrderOnAPrintStation() {
        Activity details = details(2, "诚信车行");
        tap(details.findViewById(R.id.iv_printer));
        Activity printers = awaitNext(details);
        waitUntil(() -> shown(printers, "仓库单据打印站") != null);
        tap(shown(printers, "仓库单据打印站"));
        int before = server.table("printTasks").size();
        tap(details.findViewById(R.id.iv_scan_part));
        tap(details.findViewById(R.id.iv_scan_sale));
        waitUntil(() -> server.table("printTasks").size() > before);
        JsonObject task = server.row("printTasks", before);
        assertEquals("D076019", task.get("BusinessType").getAsString());
        assertEquals(2, task.get("BusinessId").getAsInt());
        assertEquals(1, task.getAsJsonArray("PrintServerIds").get(0).getAsInt());
    }

    /** E4 share and cancel: sharing goes to WeChat, which the device lacks; the contract is cancelled. */
    @Test
    public void e4ShareThenCancelAContract() {
        Activity details = details(6, "快修连锁");
        tap(details.findViewById(R.id.shdz_add));
        assertEquals("请安装微信", AppDriver.toast());
        waitUntil(() -> text(details, R.id.tv_backout).equals("撤销"));
        tap(details.findViewById(R.id.tv_backout));
        clickOnDialog("确认");
        waitUntil(() -> "撤销成功".equals(AppDriver.toast()));
        assertEquals("D057100", contract(6).get("ContractStatus").getAsString());
    }

    /** From the sale approvals (as business message D091007 opens them): the approval of a contract, its detail screen. */
    private Activity approval(String contractNo, String client) {
        Activity list = open(SaleCheckListActivity.class, null);
        waitUntil(() -> shown(list, contractNo) != null);
        tap(shown(list, contractNo));
        Activity details = awaitNext(list);
        waitUntil(() -> text(details, R.id.tv_supplier_name).equals(client));
        return details;
    }

    /** On an approval's detail screen: the business or finance decision, with a remark. */
    private void decide(Activity details, int button, boolean agree, String remark) {
        waitUntil(() -> details.findViewById(button).getVisibility() == View.VISIBLE);
        tap(details.findViewById(button));
        Activity dialog = awaitNext(details);
        tap(dialog.findViewById(agree ? R.id.rb_return_warehouse : R.id.rb_return_supplier));
        ((EditText) dialog.findViewById(R.id.ed_remark)).setText(remark);
        tap(dialog.findViewById(R.id.tv_add));
        waitUntil(dialog::isFinishing);
        returnResult(details, dialog);
    }

    /** E7 销售审批: the low price is agreed with a remark; the contract may then be confirmed. */
    @Test
    public void e7LowPriceApprovalAgreed() {
        Activity details = approval("XS20261203003", "顺通汽车服务");
        assertTrue(texts(details.getWindow().getDecorView()).contains("业务: 低价"));
        decide(details, R.id.tv_backout, true, "老客户，同意");
        waitUntil(() -> details.findViewById(R.id.tv_backout).getVisibility() != View.VISIBLE);
        assertEquals("D027010", contract(3).get("CheckStatus").getAsString());
        JsonObject check = server.first("saleChecks", "ContractId", "3");
        assertEquals("老客户，同意", check.get("BusinessCheckRemark").getAsString());
        Activity sale = details(3, "顺通汽车服务");
        waitUntil(() -> text(sale, R.id.dctv_affirm).equals("销售确认"));
    }

    /** E7 credit: a sale past the client's credit goes to approval when confirmed; its credit (3000, 50 left) is shown; finance refuses it, and it can be changed again. */
    @Test
    public void e7OverCreditSaleSentToApprovalAndRefused() {
        Activity sale = details(7, "顺通汽车服务");
        confirmFromDetails(sale, "销售确认", "是否转审核");
        waitUntil(() -> "转审核成功".equals(AppDriver.toast()));
        assertEquals("D057003", contract(7).get("ContractStatus").getAsString());
        Activity details = approval("XS20261207007", "顺通汽车服务");
        assertTrue(texts(details.getWindow().getDecorView()).contains("挂账超额"));
        tap(details.findViewById(R.id.tv_finance_info_1));
        Activity credit = awaitNext(details);
        waitUntil(() -> text(credit, R.id.tv_total_price).equals("3000.00") && text(credit, R.id.tv_balance_price).equals("50.00"));
        decide(details, R.id.tv_affirm, false, "先回款");
        waitUntil(() -> details.findViewById(R.id.tv_affirm).getVisibility() != View.VISIBLE);
        assertEquals("D027015", contract(7).get("CheckStatus").getAsString());
        assertEquals("先回款", server.first("saleChecks", "ContractId", "7").get("FinanceCheckRemark").getAsString());
    }

    /** On a new sales return: the client 诚信车行 picked (the return warehouse follows), its 取货员 and the return made; gives its detail screen. */
    private Activity makeReturn(Activity create) {
        tap(create.findViewById(R.id.tv_client_name));
        Activity clients = awaitNext(create);
        pickClient(clients, "诚信车行");
        returnResult(create, clients);
        waitUntil(() -> text(create, R.id.tv_warehouse).equals("退货仓"));
        // at the client's default delivery, 员工配送, which needs a 取货员
        tap(create.findViewById(R.id.tv_claim_goods_man));
        Activity users = awaitNext(create);
        View rows = users.findViewById(R.id.lv_logic);
        waitUntil(() -> withText(rows, "张库管") != null);
        AppDriver.tapRow(withText(rows, "张库管"));
        returnResult(create, users);
        tap(create.findViewById(R.id.tv_has_order_num));
        Activity details = awaitNext(create);
        waitUntil(() -> text(details, R.id.tv_supplier_name).equals("诚信车行"));
        return details;
    }

    /** The sales return made last, read while no request changes the records. */
    private JsonObject lastReturn() {
        return server.row("saleReturns", server.table("saleReturns").size() - 1);
    }

    /** On a return's detail screen: the part BOSCH-1035 found and opened; gives the screen that sets its line. */
    private Activity openReturnLine(Activity details) {
        tap(details.findViewById(R.id.tv_add_part));
        Activity add = awaitNext(details);
        tap(add.findViewById(R.id.tv_search));
        waitUntil(() -> shown(add, "BOSCH-1035") != null);
        tap(((View) shown(add, "BOSCH-1035").getParent()).findViewById(R.id.rll_item));
        Activity set = awaitNext(add);
        return set;
    }

    /** E6 快捷销售退货: a quick return of a sold part: the price a supplier would take it back at is shown; it goes back to the warehouse it was sold from, confirmed. */
    @Test
    public void e6QuickReturnToTheWarehouseSoldFrom() {
        Activity list = open(SaleContractBackOutListActivity.class, new Intent().putExtra("isSpeedBackOut", true));
        tap(list.findViewById(R.id.iv_add));
        Activity create = awaitNext(list);
        waitUntil(() -> text(create, R.id.titleNameText).equals("新增快捷销售退货合同"));
        Activity details = makeReturn(create);
        JsonObject made = lastReturn();
        assertEquals("D0121002", made.get("ContractType").getAsString());

        Activity set = openReturnLine(details);
        waitUntil(() -> texts(set.getWindow().getDecorView()).contains("主仓库"));
        // sent back to the supplier 博世华东总代 instead, it would go at its price there (bought from it never: the part's cost)
        tap(set.findViewById(R.id.rb_return_supplier));
        View supplier = set.findViewById(R.id.ll_return_supplier);
        tap(supplier.findViewById(R.id.tv_supplier_name));
        Activity suppliers = awaitNext(set);
        pickClient(suppliers, "博世华东总代");
        returnResult(set, suppliers);
        waitUntil(() -> ((TextView) supplier.findViewById(R.id.ed_supplier_back_price)).getText().toString().equals("34.50"));
        tap(set.findViewById(R.id.rb_return_warehouse));
        tap(set.findViewById(R.id.tv_back_out_cause));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        pickInPopup("发错货");
        tap(set.findViewById(R.id.dctv_affirm));
        waitUntil(set::isFinishing);
        waitUntil(() -> shown(details, "BOSCH-1035") != null);
        JsonObject line = server.first("saleReturnItems", "ContractId", made.get("ContractId").getAsString());
        assertEquals(1, line.get("WarehouseId").getAsInt());
        int amount = line.get("ContractAmount").getAsInt();
        int position = line.get("PositionId").getAsInt();
        int before = stock(105, position);

        tap(details.findViewById(R.id.dctv_affirm));
        clickOnDialog("确认");
        waitUntil(() -> "确认成功".equals(AppDriver.toast()));
        assertEquals(before + amount, stock(105, position));
    }

    /** E6 the returns searched by number: the result screen lists the return found. */
    @Test
    public void e6ReturnsSearchedByNumber() {
        Activity list = open(SaleContractBackOutListActivity.class, null);
        tap(list.findViewById(R.id.iv_search));
        Activity search = awaitNext(list);
        ((EditText) search.findViewById(R.id.tv_contract_num)).setText("TH20261210");
        tap(search.findViewById(R.id.tv_search));
        Activity result = awaitNext(search);
        assertTrue(result instanceof SaleContractBackOutResultActivity);
        waitUntil(() -> shown(result, "TH20261210001") != null);
        assertTrue(texts(result.getWindow().getDecorView()).contains("宏达汽修厂"));
    }

    /** E6 sales return with its source order: made for 诚信车行, a part of its sale added back, confirmed; the part is back in stock. */
    @Test
    public void e6ReturnFromASaleConfirmedBringsTheStockBack() {
        int before = stock(105, 117);
        Activity list = open(SaleContractBackOutListActivity.class, null);
        tap(list.findViewById(R.id.iv_add));
        Activity create = awaitNext(list);
        Activity details = makeReturn(create);
        JsonObject made = lastReturn();
        assertEquals("D043001", made.get("ReturnType").getAsString());

        Activity set = openReturnLine(details);
        waitUntil(() -> text(set, R.id.tv_can_backout_amount).equals("3"));
        tap(set.findViewById(R.id.ccl_nurmal_num_1).findViewById(R.id.iv_count_add));
        tap(set.findViewById(R.id.tv_back_out_cause));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        pickInPopup("质量问题");
        tap(set.findViewById(R.id.dctv_affirm));
        waitUntil(set::isFinishing);
        waitUntil(() -> shown(details, "BOSCH-1035") != null);

        tap(details.findViewById(R.id.dctv_affirm));
        clickOnDialog("确认");
        waitUntil(() -> "确认成功".equals(AppDriver.toast()));
        assertEquals("D062010", made.get("ContractStatus").getAsString());
        assertEquals(before + 1, stock(105, 117));
    }

    /** E6: a return without a source order begun for 快修连锁 from the returns list; gives its details screen. */
    private Activity noOrderReturn() {
        Activity list = open(SaleContractBackOutListActivity.class, null);
        tap(list.findViewById(R.id.iv_add));
        Activity create = awaitNext(list);
        tap(create.findViewById(R.id.tv_client_name));
        Activity clients = awaitNext(create);
        pickClient(clients, "快修连锁");
        returnResult(create, clients);
        waitUntil(() -> text(create, R.id.tv_warehouse).equals("退货仓"));
        tap(create.findViewById(R.id.tv_no_order_num));
        Activity details = awaitNext(create);
        waitUntil(() -> text(details, R.id.tv_supplier_name).equals("快修连锁"));
        return details;
    }

    /** E6: MANN-1119 added to a return's details; gives its line's settings screen, in 退货仓. */
    private Activity returnLine(Activity details) {
        tap(details.findViewById(R.id.tv_add_part));
        Activity add = awaitNext(details);
        ((EditText) add.findViewById(R.id.edit_part_num)).setText("MANN-111");
        tap(add.findViewById(R.id.tv_search));
        waitUntil(() -> shown(add, "MANN-1119") != null);
        tap(((View) shown(add, "MANN-1119").getParent()).findViewById(R.id.rll_item));
        Activity set = awaitNext(add);
        waitUntil(() -> text(set, R.id.tv_warehouse_1).equals("退货仓"));
        return set;
    }

    /** E6 sales return without a source order: any part of the catalogue returned into the return warehouse, confirmed. */
    @Test
    public void e6ReturnWithoutASourceOrder() {
        int before = stock(117, 117);
        Activity details = noOrderReturn();

        Activity set = returnLine(details);
        tap(set.findViewById(R.id.ccl_nurmal_num_1).findViewById(R.id.iv_count_add));
        tap(set.findViewById(R.id.tv_back_out_cause));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        pickInPopup("客户不要了");
        tap(set.findViewById(R.id.dctv_affirm));
        waitUntil(set::isFinishing);
        waitUntil(() -> shown(details, "MANN-1119") != null);
        JsonObject made = lastReturn();
        assertEquals("D043005", made.get("ReturnType").getAsString());

        tap(details.findViewById(R.id.dctv_affirm));
        clickOnDialog("确认");
        waitUntil(() -> "确认成功".equals(AppDriver.toast()));
        assertEquals("D062010", made.get("ContractStatus").getAsString());
        assertEquals(before + 1, stock(117, 117));
    }

    /** E6 a sales return with its source order, made for 主仓库, edited and saved again: it stays a return with its source order, into 主仓库, not the default return warehouse. */
    @Test
    public void e6EditedReturnKeepsItsTypeAndWarehouse() {
        Activity list = open(SaleContractBackOutListActivity.class, null);
        tap(list.findViewById(R.id.iv_add));
        Activity create = awaitNext(list);
        tap(create.findViewById(R.id.tv_client_name));
        Activity clients = awaitNext(create);
        pickClient(clients, "诚信车行");
        returnResult(create, clients);
        waitUntil(() -> text(create, R.id.tv_warehouse).equals("退货仓"));
        tap(create.findViewById(R.id.tv_warehouse));
        pickInPopup("主仓库");
        tap(create.findViewById(R.id.tv_claim_goods_man));
        Activity users = awaitNext(create);
        View rows = users.findViewById(R.id.lv_logic);
        waitUntil(() -> withText(rows, "张库管") != null);
        AppDriver.tapRow(withText(rows, "张库管"));
        returnResult(create, users);
        tap(create.findViewById(R.id.tv_has_order_num));
        Activity details = awaitNext(create);
        waitUntil(() -> details.findViewById(R.id.tv_modification).getVisibility() == View.VISIBLE);
        JsonObject made = lastReturn();
        assertEquals(1, made.get("PackagePointId").getAsInt());

        tap(details.findViewById(R.id.tv_modification));
        Activity edit = awaitNext(details);
        awaitFields(edit, "wareHouseList", "updateTime");
        tap(edit.findViewById(R.id.tv_no_order_num));
        waitUntil(edit::isFinishing);
        assertEquals("D043001", made.get("ReturnType").getAsString());
        assertEquals(1, made.get("PackagePointId").getAsInt());
    }

    /** E6 a return without a source order into three warehouses, the second row deleted: the first and the third row's warehouses and amounts are saved. */
    @Test
    public void e6ReturnRowDeletedKeepsTheRowsLeft() {
        Activity details = noOrderReturn();
        Activity set = returnLine(details);
        tap(set.findViewById(R.id.ccl_nurmal_num_1).findViewById(R.id.iv_count_add));
        // a second row into 主仓库 (1 piece), a third into 配件二仓 (2 pieces); then the second row deleted
        tap(set.findViewById(R.id.iv_add_set));
        tap(set.findViewById(R.id.tv_warehouse_2));
        pickInPopup("主仓库");
        tap(set.findViewById(R.id.ccl_nurmal_num_2).findViewById(R.id.iv_count_add));
        tap(set.findViewById(R.id.iv_add_set));
        tap(set.findViewById(R.id.tv_warehouse_3));
        pickInPopup("配件二仓");
        tap(set.findViewById(R.id.ccl_nurmal_num_3).findViewById(R.id.iv_count_add));
        tap(set.findViewById(R.id.ccl_nurmal_num_3).findViewById(R.id.iv_count_add));
        tap(set.findViewById(R.id.iv_delete_set_2));
        PopupWindow warehouses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(set.findViewById(R.id.tv_back_out_cause));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != warehouses);
        pickInPopup("客户不要了");
        tap(set.findViewById(R.id.dctv_affirm));
        waitUntil(set::isFinishing);
        waitUntil(() -> shown(details, "MANN-1119") != null);
        String id = lastReturn().get("ContractId").getAsString();
        List<String> lines = new ArrayList<>();
        for (JsonObject line : server.where("saleReturnItems", "ContractId", id)) {
            lines.add(line.get("WarehouseId").getAsInt() + "x" + line.get("ContractAmount").getAsInt());
        }
        assertEquals("[3x1, 2x2]", lines.toString());
    }
}
