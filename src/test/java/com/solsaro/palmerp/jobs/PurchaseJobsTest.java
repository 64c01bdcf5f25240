package com.solsaro.palmerp.jobs;

import static com.solsaro.palmerp.AppDriver.awaitNext;
import static com.solsaro.palmerp.AppDriver.clickOnDialog;
import static com.solsaro.palmerp.AppDriver.returnResult;
import static com.solsaro.palmerp.AppDriver.tap;
import static com.solsaro.palmerp.AppDriver.tapRow;
import static com.solsaro.palmerp.AppDriver.texts;
import static com.solsaro.palmerp.AppDriver.waitUntil;
import static com.solsaro.palmerp.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.AppDriver;
import com.solsaro.palmerp.ui.salemanager.VinMainActivity;
import com.solsaro.palmerp.ui.salemanager.purchasecar.PurchaseCarListActivity;
import com.solsaro.palmerp.ui.salemanager.purchasemanager.SpeedyPurchaseAddPartActivity;
import com.solsaro.palmerp.ui.salemanager.purchasemanager.SpeedyPurchaseListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;


/** Purchasing: quick purchase, the purchase cart, VIN look-up and the parts mall, against the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp") // the plain layouts of these screens stack every view in one column
public class PurchaseJobsTest extends JobsTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.mainScreen("13800000001", "123456");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** From the quick purchase list: a new contract with the supplier 马勒配件批发; gives its detail screen. */
    private Activity newContract(Activity list) {
        tap(list.findViewById(R.id.iv_add));
        Activity create = awaitNext(list);
        waitUntil(() -> text(create, R.id.tv_bill_type).equals("无票"));
        tap(create.findViewById(R.id.tv_supplier_name));
        Activity suppliers = awaitNext(create);
        ((EditText) suppliers.findViewById(R.id.searchEdit)).setText("马勒");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        waitUntil(() -> withText(suppliers.getWindow().getDecorView(), "马勒配件批发") != null);
        tap(withText(suppliers.getWindow().getDecorView(), "马勒配件批发"));
        returnResult(create, suppliers);
        assertEquals("马勒配件批发", text(create, R.id.tv_supplier_name));
        // the supplier's default delivery: 第三方物流 by its logistics company
        assertEquals("第三方物流", text(create, R.id.tv_send_type));
        assertEquals("顺丰速运", text(create, R.id.tv_logistics));
        tap(create.findViewById(R.id.tv_affirm));
        Activity details = awaitNext(create);
        waitUntil(() -> text(details, R.id.tv_supplier_name).equals("马勒配件批发"));
        return details;
    }

    /** On a contract's detail screen: adds a part found by its number, one piece at its stock position. */
    private void addPart(Activity details, String partNumber) {
        tap(details.findViewById(R.id.tv_add_part));
        Activity add = awaitNext(details);
        ((EditText) add.findViewById(R.id.edit_part_num)).setText(partNumber);
        tap(add.findViewById(R.id.tv_search));
        View rows = add.findViewById(R.id.recyclerview);
        // the row hands on the screen's price config (its first answer), by which the dialog fills the sale prices
        waitUntil(() -> withText(rows, partNumber) != null && AppDriver.field(add, "saleConfig") != null);
        tap(withText(rows, partNumber));
        Activity dialog = awaitNext(add);
        waitUntil(() -> !text(dialog, R.id.tv_position_name).isEmpty());
        tap(dialog.findViewById(R.id.tv_add));
        returnResult(add, dialog);
        tap(add.findViewById(R.id.dctv_affirm));
        waitUntil(add::isFinishing);
        returnResult(details, add);
    }

    private JsonObject contract(Activity details) {
        return server.first("buyContracts", "ContractNo", text(details, R.id.tv_sale_num));
    }

    /** Waits until the detail screen holds the contract's header as the stand-in has it now (its UpdateTime, which each change sends back). */
    private void awaitHeader(Activity details) {
        waitUntilLocked(() -> contract(details).get("UpdateTime").getAsString().equals(AppDriver.field(details, "updateTime")));
    }

    /** E8 快捷采购: a contract with a supplier, a part added and edited, confirmed in store: the stock grows. */
    @Test
    public void quickPurchaseE8_contractPartsConfirmInStore() throws InterruptedException {
        Activity list = AppDriver.open(SpeedyPurchaseListActivity.class, null);
        Activity details = newContract(list);
        int before = server.records.stockAt(103, 103).get("Amount").getAsInt();
        addPart(details, "BOSCH-1021");
        waitUntil(() -> withText(details.findViewById(R.id.recyclerview), "BOSCH-1021") != null);
        int contractId = contract(details).get("ContractId").getAsInt();
        assertEquals("D009002", contract(details).get("DistributionType").getAsString());
        assertEquals(2, contract(details).get("LogisticsId").getAsInt());
        assertEquals(1, server.where("buyContractItems", "ContractId", String.valueOf(contractId)).size());

        // edit the line: two more good pieces (its editor gets the screen's price config and the header reloaded after the add)
        AppDriver.awaitFields(details, "saleConfig");
        awaitHeader(details);
        tap(details.findViewById(R.id.item_rlly));
        Activity edit = awaitNext(details);
        View plus = edit.findViewById(R.id.ccl_zheng_num).findViewById(R.id.iv_count_add);
        tap(plus);
        tap(plus);
        tap(edit.findViewById(R.id.tv_add));
        waitUntil(edit::isFinishing);
        returnResult(details, edit);
        waitUntil(() -> server.where("buyContractItems", "ContractId", String.valueOf(contractId)).get(0).get("ContractAmount").getAsInt() == 3);

        awaitHeader(details);
        tap(details.findViewById(R.id.dctv_affirm));
        clickOnDialog("确认");
        waitUntil(() -> "D025015".equals(contract(details).get("ContractStatus").getAsString()));
        assertEquals(before + 3, server.records.stockAt(103, 103).get("Amount").getAsInt());
        waitUntil(() -> details.findViewById(R.id.tv_details).getVisibility() == View.VISIBLE);

        // left at 马勒配件批发's own settlement (财务现款), back on the list its row names it, and its invoice type with the rate
        String no = text(details, R.id.tv_sale_num);
        tap(details.findViewById(R.id.backBtn));
        View rows = list.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(rows, no) != null);
        assertEquals("财务现款", ((TextView) row(rows, no, R.id.tv_guazhang)).getText().toString());
        assertEquals("无票(加价率0%)", ((TextView) row(rows, no, R.id.tv_piao)).getText().toString());
        assertEquals("D020002", contract(details).get("SettlementType").getAsString());
    }

    /** E8: another contract: confirming it empty is refused, a part added then deleted, added again where it is stocked, the contract cancelled. */
    @Test
    public void quickPurchaseE8_emptyConfirmRefusedDeleteAndCancel() {
        Activity list = AppDriver.open(SpeedyPurchaseListActivity.class, null);
        Activity details = newContract(list);
        tap(details.findViewById(R.id.dctv_affirm));
        assertEquals("请先添加配件", AppDriver.toast());

        addPart(details, "BOSCH-1021");
        waitUntil(() -> withText(details.findViewById(R.id.recyclerview), "BOSCH-1021") != null);
        awaitHeader(details);
        tap(details.findViewById(R.id.tv_del));
        clickOnDialog("确认");
        String id = contract(details).get("ContractId").getAsString();
        waitUntil(() -> server.where("buyContractItems", "ContractId", id).isEmpty());
        waitUntil(() -> details.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);

        // the add-part screen as it is for one position a part (hasMorePostion false, which the detail
        // screen never sends): its dialog takes the warehouse and position that hold the part
        Activity add = AppDriver.open(SpeedyPurchaseAddPartActivity.class, new android.content.Intent()
                .putExtra("contractId", Integer.parseInt(id)).putExtra("hasMorePostion", false));
        type(add, R.id.edit_part_num, "BOSCH-1021");
        tap(add.findViewById(R.id.tv_search));
        View rows = add.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(rows, "BOSCH-1021") != null && AppDriver.field(add, "saleConfig") != null);
        tap(withText(rows, "BOSCH-1021"));
        Activity dialog = awaitNext(add);
        waitUntil(() -> text(dialog, R.id.tv_ware_house_name).equals("主仓库") && text(dialog, R.id.tv_position_name).equals("A-01-03"));
        tap(dialog.findViewById(R.id.tv_add));
        returnResult(add, dialog);
        tap(add.findViewById(R.id.dctv_affirm));
        waitUntil(() -> server.where("buyContractItems", "ContractId", id).size() == 1);
        assertEquals(103, server.first("buyContractItems", "ContractId", id).get("PositionId").getAsInt());

        tap(details.findViewById(R.id.tv_backout));
        clickOnDialog("确认");
        waitUntil(details::isFinishing);
        assertEquals("D025020", contract(details).get("ContractStatus").getAsString());
        waitUntil(() -> texts(list.findViewById(R.id.recyclerview)).contains(text(details, R.id.tv_sale_num)));
        assertTrue(texts(list.findViewById(R.id.recyclerview)).contains("马勒配件批发"));
    }

    /** E8: a part created from the add-part screen is searched at once; after 清空 another part's number finds that part. */
    @Test
    public void quickPurchaseE8_searchAfterACreatedPartIsCleared() {
        Activity list = AppDriver.open(SpeedyPurchaseListActivity.class, null);
        Activity details = newContract(list);
        tap(details.findViewById(R.id.tv_add_part));
        Activity add = awaitNext(details);
        tap(add.findViewById(R.id.shdz_add));
        Activity create = awaitNext(add);
        tap(create.findViewById(R.id.iv_add_brand));
        Activity brand = awaitNext(create);
        type(brand, R.id.ed_brand_name, "E8牌");
        waitUntil(() -> !text(brand, R.id.tv_part_quality).isEmpty());
        tap(brand.findViewById(R.id.tv_add));
        waitUntil(brand::isFinishing);
        returnResult(create, brand);
        type(create, R.id.ed_part_number, "E8-NEW-1");
        type(create, R.id.ed_part_name, "节温器");
        waitUntil(() -> !text(create, R.id.tv_part_unit).isEmpty() && !text(create, R.id.tv_business_part_type).isEmpty());
        tap(create.findViewById(R.id.tv_new_add));
        waitUntil(create::isFinishing);
        returnResult(add, create);
        View rows = add.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(rows, "E8-NEW-1") != null);

        tap(add.findViewById(R.id.tv_clear));
        type(add, R.id.edit_part_num, "BOSCH-1021");
        tap(add.findViewById(R.id.tv_search));
        waitUntil(() -> withText(rows, "BOSCH-1021") != null);
    }

    /** E8: a line's labels printed on a label printer connected over Bluetooth, as many as the print dialog's count. */
    @Test
    public void quickPurchaseE8_lineLabelsOnBluetoothPrinter() throws Exception {
        android.bluetooth.BluetoothAdapter bluetooth = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        android.bluetooth.BluetoothDevice printer = org.robolectric.shadows.ShadowBluetoothDevice.newInstance("00:11:22:33:44:58");
        shadowOf(printer).setName("GP-2120TU");
        shadowOf(bluetooth).setBondedDevices(java.util.Collections.singleton(printer));
        Activity printers = AppDriver.open(com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList.class, null);
        AppDriver.connectPairedPrinter(printers);
        printers.finish();
        java.lang.reflect.Field socket = com.solsaro.palmerp.ui.bluetooth.BluetoothPort.class.getDeclaredField("socket");
        socket.setAccessible(true);
        java.io.InputStream sent = shadowOf((android.bluetooth.BluetoothSocket) socket.get(
                com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort)).getOutputStreamSink();

        Activity list = AppDriver.open(SpeedyPurchaseListActivity.class, null);
        Activity details = newContract(list);
        addPart(details, "BOSCH-1021");
        View rows = details.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(rows, "BOSCH-1021") != null);
        tap(row(rows, "BOSCH-1021", R.id.tv_print_barcode));
        View count = AppDriver.onDialog(R.id.ccl_printer_num);
        tap(count.findViewById(R.id.iv_count_add));
        tap(count.findViewById(R.id.iv_count_add));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confire));
        // three labels (read as they come: the printer's pipe holds only a few), or what came in 5 s
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        long end = System.currentTimeMillis() + 5000;
        waitUntil(() -> {
            try {
                while (sent.available() > 0) printed.write(sent.read());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return new String(printed.toByteArray()).split("PRINT 1,1", -1).length - 1 >= 3 || System.currentTimeMillis() > end;
        });
        String tspl = new String(printed.toByteArray(), "GB18030");
        assertEquals(tspl, 3, tspl.split("PRINT 1,1", -1).length - 1);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private int cartAmount(String partNumber) {
        synchronized (server) { // the live records, which a request being answered may change
            for (com.google.gson.JsonElement e : server.table("buyCart")) {
                if (partNumber.equals(e.getAsJsonObject().get("PartNumber").getAsString())) return e.getAsJsonObject().get("RegisterAmount").getAsInt();
            }
        }
        return 0;
    }

    /** E9 采购车: a part found by its number put in the cart (its registration seen), a new part created into it, the first line ignored; the other shop's cart is empty. */
    @Test
    public void purchaseCartE9_addPartCreatePartCancelLine() {
        Activity list = AppDriver.open(PurchaseCarListActivity.class, null);
        int before = cartAmount("MAHLE-1077");
        tap(list.findViewById(R.id.iv_add));
        Activity add = awaitNext(list);
        type(add, R.id.ed_part_num, "MAHLE-1077");
        tap(add.findViewById(R.id.tv_search));
        View rows = add.findViewById(R.id.recyclerview);
        waitUntil(() -> rows.findViewById(R.id.iv_add_pcar) != null);
        tap(rows.findViewById(R.id.iv_add_pcar));
        Activity dialog = awaitNext(add);
        type(dialog, R.id.ed_num, "2");
        type(dialog, R.id.ed_price, "60");
        tap(dialog.findViewById(R.id.tv_add));
        waitUntil(dialog::isFinishing);
        assertEquals(before + 2, cartAmount("MAHLE-1077"));
        View cart = list.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(cart, "MAHLE-1077") != null);
        // the line's registrations (登记详情): the one just made
        tap(row(cart, "MAHLE-1077", R.id.lly_parent));
        Activity registered = awaitNext(list);
        View registrations = registered.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(registrations, "张库管") != null);
        assertTrue(texts(registrations).contains("采购登记"));

        // a part the shop does not have yet, created into the cart
        tap(add.findViewById(R.id.shdz_add));
        Activity create = awaitNext(add);
        type(create, R.id.ed_part_name, "节温器");
        type(create, R.id.ed_part_num, "MAHLE-NEW-1");
        type(create, R.id.ed_num, "3");
        type(create, R.id.ed_price, "45");
        tap(create.findViewById(R.id.tv_brand));
        Activity brands = awaitNext(create);
        type(brands, R.id.edit_search_content, "马勒");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        View brandRows = brands.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(brandRows, "马勒") != null);
        tap(withText(brandRows, "马勒"));
        tap(brands.findViewById(R.id.tv_affirm));
        returnResult(create, brands);
        waitUntil(() -> !text(create, R.id.tv_part_unit).isEmpty());
        tap(create.findViewById(R.id.tv_add));
        waitUntil(create::isFinishing);
        JsonObject part = server.first("parts", "PartNumber", "MAHLE-NEW-1");
        assertEquals("节温器", part.get("PartName").getAsString());
        assertEquals(3, cartAmount("MAHLE-NEW-1"));
        waitUntil(() -> withText(cart, "MAHLE-NEW-1") != null);

        // the line of the first part ignored
        View line = withText(cart, "MAHLE-1077");
        while (line.findViewById(R.id.cbox_select) == null) line = (View) line.getParent();
        tap(line.findViewById(R.id.cbox_select));
        tap(list.findViewById(R.id.tv_del));
        clickOnDialog("确定");
        waitUntil(() -> cartAmount("MAHLE-1077") == 0);
        waitUntil(() -> withText(cart, "MAHLE-1077") == null);
        assertTrue(withText(cart, "MAHLE-NEW-1") != null);

        // searched for the cart of the company's other shop (the user's own is the one first picked): nothing is in it
        tap(list.findViewById(R.id.iv_search));
        Activity search = awaitNext(list);
        waitUntil(() -> text(search, R.id.tv_supplier_name).equals("示范汽配"));
        tap(search.findViewById(R.id.tv_supplier_name));
        tapRow(withText(popup(), "东区分店"));
        tap(search.findViewById(R.id.tv_search));
        returnResult(list, search);
        waitUntil(() -> list.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);
    }

    /** E9: a part created into the cart by a shop that has no business category: nothing is created, the form stays open. */
    @Test
    public void purchaseCartE9_createPartWithoutBusinessCategory() {
        synchronized (server) {
            server.table("businessCategories").remove(0);
        }
        Activity list = AppDriver.open(PurchaseCarListActivity.class, null);
        tap(list.findViewById(R.id.iv_add));
        Activity add = awaitNext(list);
        tap(add.findViewById(R.id.shdz_add));
        Activity create = awaitNext(add);
        type(create, R.id.ed_part_name, "节温器");
        type(create, R.id.ed_part_num, "MAHLE-NEW-2");
        type(create, R.id.ed_num, "3");
        type(create, R.id.ed_price, "45");
        waitUntil(() -> !text(create, R.id.tv_part_unit).isEmpty());
        tap(create.findViewById(R.id.tv_add));
        // the categories asked for are answered (the loading dialog gone)
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(create.isFinishing());
        assertNull(server.first("parts", "PartNumber", "MAHLE-NEW-2"));
    }

    /**
     * E5 VIN look-up, from the sale detail's VIN button: a typed VIN gives its model and the catalogue's groups; an unknown VIN is
     * refused. A part of a picture shows the shop's stock of it and its details; a stroke over the car picture finds part groups.
     */
    @Test
    public void vinLookUpE5_typedVinShowsModelAndGroups() {
        android.content.Intent intent = new android.content.Intent();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putSerializable("list", new java.util.ArrayList<>());
        intent.putExtra("bundle", bundle);
        intent.putExtra("processManager", false);
        Activity vin = AppDriver.open(VinMainActivity.class, intent);

        tap(vin.findViewById(R.id.rel_vin_text));
        Activity search = awaitNext(vin);
        type(search, R.id.searchEdit, "LSV2A21K7K3012345");
        tap(search.findViewById(R.id.btnText));
        waitUntil(() -> "未获取到Vin码信息".equals(AppDriver.toast()));

        type(search, R.id.searchEdit, "LFV2A21K7K3012345");
        tap(search.findViewById(R.id.btnText));
        waitUntil(search::isFinishing); // once the model id is had from the factory's model condition
        returnResult(vin, search);
        waitUntil(() -> vin.findViewById(R.id.tv_car_details) != null && text(vin, R.id.tv_car_details).startsWith("LFV2A21K7K3012345"));
        assertTrue(text(vin, R.id.tv_car_details).contains("速腾"));
        View result = vin.findViewById(R.id.fragment_container);
        waitUntil(() -> withText(result, "发动机") != null);
        assertTrue(withText(result, "底盘") != null);

        // the engine group's pictures, a picture's parts, a part's details with its 4S price and replacement
        tapRow(withText(result, "发动机"));
        waitUntil(() -> withText(result, "115-01-机油滤清器及支架  ") != null);
        tapRow(withText(result, "115-01-机油滤清器及支架  "));
        waitUntil(() -> withText(result, "04E 115 561 H") != null);
        // the shop's part of that OE number, with its stock
        tap(row(result, "04E 115 561 H", R.id.iv_open));
        waitUntil(() -> withText(result, "MAHLE-1063") != null);
        tapRow(withText(result, "04E 115 561 H"));
        Activity part = awaitNext(vin);
        View details = part.getWindow().getDecorView();
        waitUntil(() -> text(part, R.id.tv_part_price).equals("98.00"));
        tap(withText(details, "替换码"));
        waitUntil(() -> withText(details, "04E115561B") != null);
        // the series it fits, its kit and the shop's stock of it by position
        tap(withText(details, "原厂车型"));
        waitUntil(() -> withText(details, "2019-2022") != null);
        assertTrue(withText(details, "速腾") != null);
        tap(withText(details, "子配件"));
        waitUntil(() -> withText(details, "N0138157") != null);
        tap(withText(details, "库存明细"));
        waitUntil(() -> withText(details, "B-01-03") != null);
        tap(part.findViewById(R.id.backBtn));

        // by the car picture: a stroke over the engine bay finds the oil filter's group and its picture; its neighbour, the
        // front brake pads, has the brake's picture, which lists its parts
        tap(result.findViewById(R.id.rl_query_by_img));
        View car = result.findViewById(R.id.iv_bg_car);
        View groups = result.findViewById(R.id.rv_part_name);
        View pictures = result.findViewById(R.id.ll_around_part); // looked up while no group's row (which has its own) is there
        waitUntil(() -> car.getHeight() > 0);
        draw(result.findViewById(R.id.iv_canvas), car.getLeft() + car.getWidth() * 0.3f, car.getTop() + car.getHeight() * 0.1f,
                car.getLeft() + car.getWidth() * 0.7f, car.getTop() + car.getHeight() * 0.15f);
        waitUntil(() -> withText(groups, "机油滤清器") != null);
        assertTrue(withText(groups, "前制动片") == null);
        tap(withText(groups, "机油滤清器"));
        waitUntil(() -> withText(pictures, "机油滤清器及支架") != null);
        tap(row(groups, "机油滤清器", R.id.iv_part_around));
        waitUntil(() -> withText(groups, "前制动片") != null);
        tap(withText(groups, "前制动片"));
        waitUntil(() -> withText(pictures, "前制动器") != null);
        tapRow(withText(pictures, "前制动器"));
        waitUntil(() -> withText(result, "5Q0 698 151") != null);
    }

    /**
     * E5 VIN look-up while the server answers the catalogue's group list with an HTTP error: the
     * screen shows the error instead of the groups.
     */
    @Test
    public void vinLookUpE5_groupListAnsweredWithAnHttpErrorIsShown() throws Exception {
        Activity vin = vinScreen();
        tap(vin.findViewById(R.id.rel_vin_text));
        Activity search = awaitNext(vin);
        type(search, R.id.searchEdit, "LFV2A21K7K3012345");
        tap(search.findViewById(R.id.btnText));
        waitUntil(search::isFinishing);
        withoutEndpoint("GetAPCMainSubGroupList", () -> {
            returnResult(vin, search);
            waitUntil(() -> "Not Found".equals(AppDriver.toast()));
        });
        assertNull(withText(vin.findViewById(R.id.fragment_container), "发动机"));
    }

    /** E5 VIN look-up: the second main group of one car picked, then a car with one main group looked up: its group opens. */
    @Test
    public void vinLookUpE5_groupOfCarWithFewerGroupsOpens() {
        Activity vin = vinScreen();
        tap(vin.findViewById(R.id.rel_vin_text));
        Activity search = awaitNext(vin);
        type(search, R.id.searchEdit, "LFV2A21K7K3012345");
        tap(search.findViewById(R.id.btnText));
        waitUntil(search::isFinishing);
        returnResult(vin, search);
        View result = vin.findViewById(R.id.fragment_container);
        waitUntil(() -> withText(result, "底盘") != null);
        tapRow(withText(result, "底盘"));
        waitUntil(() -> withText(result, "制动系统") != null);

        tap(vin.findViewById(R.id.rel_vin_text));
        Activity again = awaitNext(vin);
        type(again, R.id.searchEdit, "LFV3A23C8L3054321");
        tap(again.findViewById(R.id.btnText));
        waitUntil(again::isFinishing);
        AppDriver.leave(vin);
        returnResult(vin, again);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(vin);
        waitUntil(() -> withText(result, "车身") != null);
        tapRow(withText(result, "车身"));
        waitUntil(() -> withText(result, "车身附件") != null);
    }

    /** A finger's stroke on a view, from one point to another. */
    private static void draw(View v, float x1, float y1, float x2, float y2) {
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x1, y1, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_MOVE, x2, y2, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 100, android.view.MotionEvent.ACTION_UP, x2, y2, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view (up to the given id's holder) that shows this text in a list. */
    private static View row(View list, String text, int id) {
        View v = withText(list, text);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    private JsonObject mallOrder(int id) {
        return server.first("mallOrders", "orderId", String.valueOf(id));
    }

    /**
     * E11 我的订单 and 支付中心: orders by state, an order's detail and its invoice changed, paying it (the payment stand-in
     * leaves it unpaid, as the pay centre then reads), the order cancelled, one supplier's and one creator's orders by the filter screen.
     */
    @Test
    public void myOrdersAndPayCenterE11_byStateDetailPayStaysUnpaid() {
        Activity orders = AppDriver.open(com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.MyOrderListActivity.class, null);
        View list = orders.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(list, "GO202612180001") != null);
        assertTrue(withText(list, "GO202612170003") != null);

        tap(withText(list, "GO202612180001"));
        Activity detail = awaitNext(orders);
        waitUntil(() -> withText(detail.getWindow().getDecorView(), "BOSCH-1007") != null);
        assertTrue(withText(detail.getWindow().getDecorView(), "博世华东总代") != null);
        // not yet paid, the order is changed: 普票 instead of none, priced again and saved
        tap(detail.findViewById(R.id.tv_modify));
        Activity change = awaitNext(detail);
        waitUntil(() -> withText(change.getWindow().getDecorView(), "BOSCH-1014") != null);
        tap(change.findViewById(R.id.ll_pu_invoice));
        waitUntil(() -> text(change, R.id.tv_price).equals("166.00"));
        tap(change.findViewById(R.id.tv_pay));
        waitUntil(change::isFinishing);
        assertEquals("修改成功", AppDriver.toast());
        returnResult(detail, change);
        waitUntil(() -> text(detail, R.id.tv_invoice_type).equals("普票"));
        assertEquals("simple", mallOrder(1).get("invoiceType").getAsString());

        tap(orders.findViewById(R.id.rel_wait_pay));
        waitUntil(() -> withText(list, "GO202612170003") == null && withText(list, "GO202612180001") != null);
        tap(orders.findViewById(R.id.tv_pay));
        assertEquals("请选择订单", AppDriver.toast());
        tap(row(list, "GO202612180001", R.id.cbox_select));
        tap(orders.findViewById(R.id.tv_pay));
        Activity pay = awaitNext(orders);
        waitUntil(() -> text(pay, R.id.tv_pay_btn).startsWith("银联"));
        assertTrue(text(pay, R.id.tv_pay_btn).contains("166.00"));
        tap(pay.findViewById(R.id.tv_pay_btn));
        waitUntil(() -> server.table("mallPayments").size() > 0);
        android.content.Intent[] bank = new android.content.Intent[1];
        StringBuilder started = new StringBuilder();
        waitUntil(() -> {
            bank[0] = shadowOf(pay).getNextStartedActivity();
            if (bank[0] != null) started.append(bank[0]).append(bank[0].getExtras()).append("; ");
            return bank[0] != null && bank[0].getComponent() != null && bank[0].getComponent().getClassName().endsWith("HtmlActivity");
        });
        assertTrue(started.toString(), bank[0].getStringExtra("url").contains("paymentSn="));
        synchronized (server) { // the live records, which the pay centre's requests may change
            assertEquals("GO202612180001", server.table("mallPayments").get(0).getAsJsonObject().get("orderSns").getAsString());
        }
        assertEquals("waitPay", mallOrder(1).get("status").getAsString());
        // back from the bank's page the pay centre asks for the payment's status until it is paid: it stays unpaid
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(pay);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return unpaidPolls(pay) >= 2;
        });
        for (android.content.Intent next; (next = shadowOf(pay).getNextStartedActivity()) != null; ) assertEquals(next.toString(), null, next.getComponent());

        // the unpaid order cancelled
        tap(orders.findViewById(R.id.rel_all));
        waitUntil(() -> withText(list, "GO202612170003") != null);
        tap(row(list, "GO202612180001", R.id.cbox_select));
        tap(orders.findViewById(R.id.tv_clear));
        clickOnDialog("确定");
        waitUntil(() -> "订单已取消".equals(AppDriver.toast()));
        assertEquals("cancelled", mallOrder(1).get("status").getAsString());

        // the orders of one supplier, picked on the filter screen
        tap(orders.findViewById(R.id.shdz_add));
        Activity filter = awaitNext(orders);
        pickTheMahleSupplier(filter);
        tap(filter.findViewById(R.id.tv_search));
        returnResult(orders, filter);
        waitUntil(() -> withText(list, "GO202612180002") != null && withText(list, "GO202612180001") == null);

        // the orders of one creator, picked among those who placed the shop's orders
        tap(orders.findViewById(R.id.shdz_add));
        Activity filter2 = awaitNext(orders);
        tap(filter2.findViewById(R.id.tv_create_man));
        Activity creators = awaitNext(filter2);
        View people = creators.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(people, "李店长") != null);
        assertTrue(withText(people, "张库管") != null);
        tap(withText(people, "李店长"));
        returnResult(filter2, creators);
        tap(filter2.findViewById(R.id.tv_search));
        returnResult(orders, filter2);
        waitUntil(() -> withText(list, "GO202612170003") != null && withText(list, "GO202612180002") == null);
    }

    /** E11 我的订单: an order not yet paid that has no payment method shows in the list with an empty payment label and its total. */
    @Test
    public void myOrdersE11_unpaidOrderWithoutPaymentMethodIsListed() {
        synchronized (server) { // the live records, which the main screen's requests may be reading
            mallOrder(1).remove("paymentMethod");
        }
        Activity orders = AppDriver.open(com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.MyOrderListActivity.class, null);
        View list = orders.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(list, "GO202612180001") != null && withText(list, "GO202612170003") != null);
        assertEquals("", ((TextView) row(list, "GO202612180001", R.id.tv_guazhang)).getText().toString());
        assertEquals("166.00", ((TextView) row(list, "GO202612180001", R.id.tv_money)).getText().toString());
        assertEquals(View.GONE, row(list, "GO202612180001", R.id.ll_discount_price).getVisibility());
        assertEquals("挂账支付", ((TextView) row(list, "GO202612180002", R.id.tv_guazhang)).getText().toString());
    }

    /** E11 我的订单: with the list scrolled to its second page, one supplier's orders picked on the filter screen show alone. */
    @Test
    public void myOrdersE11_filterAfterSecondPageShowsOnlyItsOrders() {
        synchronized (server) { // the live records, which the main screen's requests may be reading
            for (int i = 0; i < 20; i++) {
                JsonObject copy = mallOrder(3).deepCopy();
                copy.addProperty("orderId", 100 + i);
                copy.addProperty("sn", "GO2026121600" + (10 + i));
                server.table("mallOrders").add(copy);
            }
        }
        Activity orders = AppDriver.open(com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.MyOrderListActivity.class, null);
        com.jcodecraeer.xrecyclerview.XRecyclerView list = orders.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(list, "GO202612160029") != null);
        // the list comes to rest on its last row: the second page
        list.scrollToPosition(list.getAdapter().getItemCount() + 1); // after the pull-down header
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(android.support.v7.widget.RecyclerView.SCROLL_STATE_IDLE);
        waitUntil(() -> (Integer) AppDriver.field(orders, "pageNum") == 2 && list.getAdapter().getItemCount() == 23);

        tap(orders.findViewById(R.id.shdz_add));
        Activity filter = awaitNext(orders);
        pickTheMahleSupplier(filter);
        tap(filter.findViewById(R.id.tv_search));
        int answered = server.answered();
        returnResult(orders, filter);
        waitUntil(() -> server.answered() > answered && server.quietFor(300));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        waitUntil(() -> withText(list, "GO202612180002") != null);
    }

    /** E11 支付中心: an order the mall no longer has when the pay centre asks its amount: the pay button starts no payment, and the screen stays. */
    @Test
    public void payCenterE11_withoutAmountStartsNoPayment() {
        Activity orders = AppDriver.open(com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.MyOrderListActivity.class, null);
        View list = orders.findViewById(R.id.recyclerview);
        tap(orders.findViewById(R.id.rel_wait_pay));
        waitUntil(() -> withText(list, "GO202612170003") == null && withText(list, "GO202612180001") != null);
        tap(row(list, "GO202612180001", R.id.cbox_select));
        synchronized (server) { // the live records, which the list's requests may be reading
            server.table("mallOrders").remove(mallOrder(1));
        }
        int answered = server.answered();
        tap(orders.findViewById(R.id.tv_pay));
        Activity pay = awaitNext(orders);
        // the services (the first one chosen) and the amount (refused: 订单不存在) both answered
        waitUntil(() -> server.answered() >= answered + 2 && withText(pay.findViewById(R.id.recyclerview), "银联") != null);
        tap(pay.findViewById(R.id.tv_pay_btn));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, server.table("mallPayments").size());
        for (android.content.Intent next; (next = shadowOf(pay).getNextStartedActivity()) != null; ) assertEquals(next.toString(), null, next.getComponent());
        assertTrue(!pay.isFinishing());
    }

    /** E11 我的订单: a payment type picked on the filter screen and then reset is searched as all payment types. */
    @Test
    public void myOrdersE11_filterResetDropsPaymentType() {
        Activity orders = AppDriver.open(com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.MyOrderListActivity.class, null);
        View list = orders.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(list, "GO202612180001") != null && withText(list, "GO202612180002") != null);
        tap(orders.findViewById(R.id.shdz_add));
        Activity filter = awaitNext(orders);
        tap(filter.findViewById(R.id.tv_jiesuan));
        tapRow(withText(popup(), "在线支付"));
        assertEquals("在线支付", text(filter, R.id.tv_jiesuan));
        tap(filter.findViewById(R.id.tv_reset));
        assertEquals("全部", text(filter, R.id.tv_jiesuan));
        tap(filter.findViewById(R.id.tv_search));
        returnResult(orders, filter);
        // once the filtered list is in, the on-account order (挂账支付) stands beside the online one
        waitUntil(() -> !((com.solsaro.palmerp.ui.BaseActivity) orders).dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(withText(list, "GO202612180001") != null);
        assertTrue(withText(list, "GO202612180002") != null);
    }

    /** E11 订单配件查询: the supplier and the creator picked on their lists are shown and sent back with the search. */
    @Test
    public void myOrdersE11_partFilterKeepsPickedSupplierAndCreator() {
        Activity filter = AppDriver.open(com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.OrderDetailsSearchPartActivity.class, null);
        pickTheMahleSupplier(filter);
        assertEquals("马勒配件批发", text(filter, R.id.tv_supplier_name));
        tap(filter.findViewById(R.id.tv_create_man));
        Activity creators = awaitNext(filter);
        View people = creators.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(people, "李店长") != null);
        tap(withText(people, "李店长"));
        returnResult(filter, creators);
        assertEquals("李店长", text(filter, R.id.tv_create_man));
        tap(filter.findViewById(R.id.tv_search));
        android.content.Intent result = shadowOf(filter).getResultIntent();
        assertEquals(6, result.getIntExtra("supplierId", 0));
        assertEquals(2, result.getIntExtra("createManId", 0));
    }

    /** How often the pay centre has asked for the payment's status and been told it is not paid. */
    private static int unpaidPolls(Activity pay) {
        return (Integer) AppDriver.field(pay, "checkNum");
    }

    /** The number that the screen handed to the phone's dialler (a permission request before it passed over). */
    private static String dialled(Activity a) {
        android.content.Intent[] dial = new android.content.Intent[1];
        waitUntil(() -> (dial[0] = shadowOf(a).getNextStartedActivity()) != null && android.content.Intent.ACTION_DIAL.equals(dial[0].getAction()));
        return dial[0].getDataString();
    }

    /** E12 cancel and return: the supplier's service phoned, a shipped line partly sent back (returnOrderApply), an unshipped order's line cancelled (cancelProduct) and then in the cancelled tab. */
    @Test
    public void orderCancelAndReturnE12_cancelLine() {
        Activity back = AppDriver.open(com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.OrderBackActivity.class, null);
        View list = back.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(list, "MAHLE-1063") != null);
        tap(row(list, "MANN-1161", R.id.iv_phone));
        assertEquals("tel:13900000023", dialled(back));
        // a shipped line: one piece sent back
        assertEquals("申请退货", ((TextView) row(list, "MANN-1161", R.id.tv_btn)).getText().toString());
        tap(row(list, "MANN-1161", R.id.tv_btn));
        tap(popup().findViewById(R.id.tv_pay));
        waitUntil(() -> "退货成功".equals(AppDriver.toast()));
        assertEquals(1, mallOrder(3).getAsJsonArray("items").get(0).getAsJsonObject().get("returned").getAsInt());

        tap(row(list, "MAHLE-1063", R.id.tv_btn));
        clickOnDialog("确定");
        waitUntil(() -> "cancelled".equals(mallOrder(2).getAsJsonArray("items").get(0).getAsJsonObject().get("status").getAsString()));
        waitUntil(() -> withText(list, "MAHLE-1063") == null);
        assertEquals("unconfirmed", mallOrder(2).get("status").getAsString());

        int answered = server.answered();
        tap(back.findViewById(R.id.rel_process));
        // the tab reloads twice, for the tab and for its search box's watcher: the list is pulled down once both are in
        waitUntil(() -> server.answered() >= answered + 2);
        shadowOf(Looper.getMainLooper()).idle();
        ((com.jcodecraeer.xrecyclerview.XRecyclerView) list).refresh();
        waitUntil(() -> withText(list, "MAHLE-1063") != null);
        assertTrue(withText(list, "已取消") != null);
    }

    /**
     * E10 订货下单: a part's stock searched across the suppliers, put in the mall cart (its supplier's service phoned from there),
     * the cart ordered to a new default address and paid online: the pay centre asks for the order's amount, and the order stands in 我的订单.
     * By the car's VIN, a part of a catalogue picture shows what the suppliers have of it.
     */
    @Test
    public void mallOrderE10_searchSuppliersCartConfirmOrder() {
        Activity order = orderByPartGroups();
        View catalogue = order.findViewById(R.id.order_fragment);
        tapRow(withText(catalogue, "115-01-机油滤清器及支架  "));
        waitUntil(() -> withText(catalogue, "04E 115 561 H") != null);
        tap(row(catalogue, "04E 115 561 H", R.id.iv_open));
        waitUntil(() -> withText(catalogue, "马勒配件批发") != null);
        tap(order.findViewById(R.id.rel_part_search));

        View search = order.findViewById(R.id.order_fragment);
        ((EditText) search.findViewById(R.id.ed_part_num)).setText("BOSCH-1007");
        tap(search.findViewById(R.id.tv_search));
        View found = search.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(found, "博世华东总代") != null);
        tap(row(found, "博世华东总代", R.id.rel_item));
        Activity add = awaitNext(order);
        tap(add.findViewById(R.id.ccl_printer_num).findViewById(R.id.iv_count_add));
        tap(add.findViewById(R.id.tv_add));
        waitUntil(add::isFinishing);
        assertEquals(1, server.table("mallCart").size());

        tap(order.findViewById(R.id.ll_right_btn));
        Activity cart = awaitNext(order);
        View lines = cart.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(lines, "BOSCH-1007") != null);
        tap(row(lines, "BOSCH-1007", R.id.iv_phone));
        assertEquals("tel:13900000021", dialled(cart));
        tap(row(lines, "BOSCH-1007", R.id.cbox_select_all));
        tap(cart.findViewById(R.id.dctv_order_order));
        Activity affirm = awaitNext(cart);
        waitUntil(() -> text(affirm, R.id.tv_link_man).startsWith("张库管"));

        // a new default receiver added (its district picked), the old one deleted
        tap(affirm.findViewById(R.id.iv_add_link_man));
        Activity addresses = awaitNext(affirm);
        View receivers = addresses.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(receivers, "张库管") != null);
        tap(addresses.findViewById(R.id.dctv_add_address));
        Activity address = awaitNext(addresses);
        type(address, R.id.ed_link_man, "王收货");
        type(address, R.id.ed_phone, "13900000099");
        type(address, R.id.ed_address_details, "天河路100号");
        tap(address.findViewById(R.id.iv_set_default));
        tap(address.findViewById(R.id.ed_address));
        Activity region = awaitNext(address);
        View decor = region.getWindow().getDecorView();
        waitUntil(() -> withText(decor, "广东") != null);
        tapRow(withText(decor, "广东"));
        waitUntil(() -> withText(decor, "广州") != null);
        tapRow(withText(decor, "广州"));
        waitUntil(() -> withText(decor, "天河") != null);
        tapRow(withText(decor, "天河"));
        returnResult(address, region);
        tap(address.findViewById(R.id.tv_save));
        waitUntil(address::isFinishing);
        returnResult(addresses, address);
        waitUntil(() -> withText(receivers, "王收货") != null);
        tap(row(receivers, "张库管", R.id.tv_del));
        waitUntil(() -> withText(receivers, "张库管") == null);
        tap(addresses.findViewById(R.id.backBtn));
        returnResult(affirm, addresses);
        waitUntil(() -> text(affirm, R.id.tv_link_man).startsWith("王收货"));

        // the supplier's group paid online instead of on account: the preview asked again with that
        View groups = affirm.findViewById(R.id.recyclerview);
        tap(row(groups, "博世华东总代", R.id.cv_root_view));
        Activity group = awaitNext(affirm);
        assertEquals("挂账支付", text(group, R.id.tv_guazhang_type));
        tap(group.findViewById(R.id.tv_guazhang_type));
        tapRow(withText(popup(), "在线支付"));
        waitUntil(() -> group.findViewById(R.id.ll_discount_price).getVisibility() == View.VISIBLE);
        assertEquals("48.00", text(group, R.id.tv_total_pay));
        tap(group.findViewById(R.id.tv_pay));
        returnResult(affirm, group);
        waitUntil(() -> withText(groups, "在线支付") != null);

        int before = server.table("mallOrders").size();
        tap(affirm.findViewById(R.id.dctv_order_submit));
        waitUntil(() -> server.table("mallOrders").size() == before + 1);
        JsonObject created = server.row("mallOrders", before);
        assertEquals("waitPay", created.get("status").getAsString());
        Activity pay = awaitNext(affirm);
        waitUntil(() -> text(pay, R.id.tv_pay_btn).contains("48.00"));
        assertEquals("博世华东总代", created.get("supplierName").getAsString());
        assertEquals(2, created.getAsJsonArray("items").get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals(0, server.table("mallCart").size());
        assertEquals("王收货", created.get("consignee").getAsString());

        Activity orders = AppDriver.open(com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.MyOrderListActivity.class, null);
        waitUntil(() -> withText(orders.findViewById(R.id.recyclerview), created.get("sn").getAsString()) != null);
    }

    /** E10 订货下单 by the part groups: with the pictures shown as a grid, a picture of the second main group picked opens that picture. */
    @Test
    public void mallOrderE10_gridPictureOfSecondGroupOpensIt() {
        Activity order = orderByPartGroups();
        View catalogue = order.findViewById(R.id.order_fragment);
        // the switch of the part groups' page (the quick search's page, hidden, has one too)
        View groupPage = withText(catalogue, "发动机");
        while (groupPage.findViewById(R.id.iv_img_group_list_switch) == null) groupPage = (View) groupPage.getParent();
        tap(groupPage.findViewById(R.id.iv_img_group_list_switch));
        tap(catalogue.findViewById(R.id.rl_parent_group));
        tapRow(withText(catalogue, "底盘"));
        waitUntil(() -> withText(catalogue, "698-01") != null);
        tapRow(withText(catalogue, "698-01"));
        waitUntil(() -> withText(order.findViewById(R.id.order_fragment), "5Q0 698 151") != null);
    }

    /** E10 库存高级查询: a part's stock searched at the one supplier picked in the supplier list, not at all of them. */
    @Test
    public void mallOrderE10_advancedSearchAtPickedSupplier() {
        android.content.Intent intent = new android.content.Intent().putExtra("searchType", "1");
        Activity search = AppDriver.open(com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.OrderSearchPartActivity.class, intent);
        AppDriver.awaitFields(search, "myAuthSuppliers");
        type(search, R.id.ed_part_num, "BOSCH-1007");
        tap(search.findViewById(R.id.tv_gj_supplier));
        tapRow(withText(popup(), "博世华东总代"));
        assertEquals("博世华东总代", text(search, R.id.tv_gj_supplier));
        tap(search.findViewById(R.id.tv_search));
        View found = search.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(found, "博世华东总代") != null);
        // 原厂件直供 has the part too, but was not picked
        assertEquals(null, withText(found, "原厂件直供"));
    }

    /** The drop-down list shown last (a popup window's rows), as the window manager holds it. */
    private static View popup() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            java.util.List<?> list = (java.util.List<?>) views.get(global);
            return (View) list.get(list.size() - 1);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** E10 订货下单 by the part groups of the car's VIN, with the engine group's pictures shown. */
    private Activity orderByPartGroups() {
        Activity order = orderForTheVin(R.id.rel_vin_picture_group);
        View catalogue = order.findViewById(R.id.order_fragment);
        waitUntil(() -> withText(catalogue, "发动机") != null);
        tapRow(withText(catalogue, "发动机"));
        waitUntil(() -> withText(catalogue, "115-01-机油滤清器及支架  ") != null);
        return order;
    }

    /** 马勒配件批发 searched and picked on the supplier list that the filter screen opens. */
    private void pickTheMahleSupplier(Activity filter) {
        tap(filter.findViewById(R.id.tv_supplier_name));
        Activity suppliers = awaitNext(filter);
        type(suppliers, R.id.searchEdit, "马勒");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // the searched list, not the whole one that came first (a row of that one may be tapped as it goes)
        View rows = suppliers.getWindow().getDecorView();
        waitUntil(() -> withText(rows, "马勒配件批发") != null && withText(rows, "博世华东总代") == null);
        tap(withText(rows, "马勒配件批发"));
        returnResult(filter, suppliers);
    }

    /** E10 订货下单 on the given VIN tab, with the car's VIN looked up. */
    private Activity orderForTheVin(int tab) {
        Activity order = AppDriver.open(com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.NewOrderDetailsActivity.class, null);
        tap(order.findViewById(tab));
        tap(order.findViewById(R.id.rel_vin_text));
        Activity vin = awaitNext(order);
        type(vin, R.id.searchEdit, "LFV2A21K7K3012345");
        tap(vin.findViewById(R.id.btnText));
        waitUntil(vin::isFinishing);
        returnResult(order, vin);
        return order;
    }

    /** The VIN look-up screen, opened with an empty list of parts. */
    private static Activity vinScreen() {
        android.content.Intent intent = new android.content.Intent();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putSerializable("list", new java.util.ArrayList<>());
        intent.putExtra("bundle", bundle);
        return AppDriver.open(VinMainActivity.class, intent);
    }

    /** E5 by factory and series: factory, brand and series picked, a part group chosen, the series' parts of that group listed with the shop's stock. */
    @Test
    public void vinLookUpE5_byFactorySeriesAndPartGroup() {
        Activity vin = vinScreen();
        tap(vin.findViewById(R.id.rel_condition));
        // the factories come with the screen's start: the picker shows those loaded when it opens
        waitUntil(() -> {
            tap(vin.findViewById(R.id.tv_car_factory));
            return withText(popup(), "一汽-大众") != null;
        });
        tapRow(withText(popup(), "一汽-大众"));
        tap(vin.findViewById(R.id.tv_car_brand));
        waitUntil(() -> withText(popup(), "大众") != null);
        tapRow(withText(popup(), "大众"));
        tap(vin.findViewById(R.id.tv_car_series));
        waitUntil(() -> withText(popup(), "速腾") != null);
        tapRow(withText(popup(), "速腾"));
        tap(vin.findViewById(R.id.tv_part_num_or_name));
        Activity groups = awaitNext(vin);
        type(groups, R.id.edit_search_content, "制动");
        View rows = groups.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(rows, "前制动片") != null);
        tap(withText(rows, "前制动片"));
        tap(groups.findViewById(R.id.tv_affirm));
        returnResult(vin, groups);
        assertEquals("前制动片", text(vin, R.id.tv_part_num_or_name));
        tap(vin.findViewById(R.id.tv_search));
        View result = vin.findViewById(R.id.fragment_container);
        waitUntil(() -> withText(result, "5Q0 698 151") != null);
        tap(row(result, "5Q0 698 151", R.id.iv_open));
        waitUntil(() -> withText(result, "MANN-1147") != null);
    }

    /** E5 by factory: a factory picked, then the picker's blank row: no factory is left, so a search asks for one. */
    @Test
    public void vinLookUpE5_blankFactoryRowClearsTheFactory() {
        Activity vin = vinScreen();
        tap(vin.findViewById(R.id.rel_condition));
        waitUntil(() -> {
            tap(vin.findViewById(R.id.tv_car_factory));
            return withText(popup(), "一汽-大众") != null;
        });
        tapRow(withText(popup(), "一汽-大众"));
        tap(vin.findViewById(R.id.tv_car_factory));
        tapRow(((android.widget.ListView) popup().findViewById(R.id.listview_popuwindow)).getChildAt(0));
        assertEquals("", text(vin, R.id.tv_car_factory));
        tap(vin.findViewById(R.id.tv_search));
        assertEquals("请选择车厂", AppDriver.toast());
    }

    /** E5 part group: a group's row picked, then other text typed: the confirm hands back the typed text, not the row no longer listed. */
    @Test
    public void vinLookUpE5_partGroupRetypedAfterPick() {
        Activity vin = vinScreen();
        tap(vin.findViewById(R.id.rel_condition));
        tap(vin.findViewById(R.id.tv_part_num_or_name));
        Activity groups = awaitNext(vin);
        type(groups, R.id.edit_search_content, "制动");
        View rows = groups.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(rows, "前制动片") != null);
        tap(withText(rows, "前制动片"));
        type(groups, R.id.edit_search_content, "机油");
        waitUntil(() -> withText(rows, "机油滤清器") != null);
        tap(groups.findViewById(R.id.tv_affirm));
        returnResult(vin, groups);
        assertEquals("机油", text(vin, R.id.tv_part_num_or_name));
    }

    /** E5 by the car picture: a stroke lying on the picture's right edge holds no cell of its grid and is let go; a stroke over the engine bay then finds its groups. */
    @Test
    public void vinLookUpE5_strokeOnPictureEdgeFindsNothing() {
        Activity vin = vinScreen();
        tap(vin.findViewById(R.id.rel_vin_text));
        Activity search = awaitNext(vin);
        type(search, R.id.searchEdit, "LFV2A21K7K3012345");
        tap(search.findViewById(R.id.btnText));
        waitUntil(search::isFinishing);
        returnResult(vin, search);
        View result = vin.findViewById(R.id.fragment_container);
        waitUntil(() -> withText(result, "发动机") != null);

        tap(result.findViewById(R.id.rl_query_by_img));
        View car = result.findViewById(R.id.iv_bg_car);
        View groups = result.findViewById(R.id.rv_part_name);
        waitUntil(() -> car.getHeight() > 0);
        draw(result.findViewById(R.id.iv_canvas), car.getRight(), car.getTop() + car.getHeight() * 0.1f,
                car.getRight(), car.getTop() + car.getHeight() * 0.15f);
        draw(result.findViewById(R.id.iv_canvas), car.getLeft() + car.getWidth() * 0.3f, car.getTop() + car.getHeight() * 0.1f,
                car.getLeft() + car.getWidth() * 0.7f, car.getTop() + car.getHeight() * 0.15f);
        waitUntil(() -> withText(groups, "机油滤清器") != null);
    }

    /** E10 订货下单 by the car picture: a stroke lying on the picture's right edge holds no cell of its grid and is let go; a stroke over the engine bay then finds its groups. */
    @Test
    public void mallOrderE10_strokeOnPictureEdgeFindsNothing() {
        Activity order = orderForTheVin(R.id.rel_vin_png);
        View picture = order.findViewById(R.id.order_fragment);
        View car = picture.findViewById(R.id.iv_bg_car);
        View groups = picture.findViewById(R.id.rv_part_name);
        waitUntil(() -> car.getHeight() > 0);
        draw(picture.findViewById(R.id.iv_canvas), car.getRight(), car.getTop() + car.getHeight() * 0.1f,
                car.getRight(), car.getTop() + car.getHeight() * 0.15f);
        draw(picture.findViewById(R.id.iv_canvas), car.getLeft() + car.getWidth() * 0.3f, car.getTop() + car.getHeight() * 0.1f,
                car.getLeft() + car.getWidth() * 0.7f, car.getTop() + car.getHeight() * 0.15f);
        waitUntil(() -> withText(groups, "机油滤清器") != null);
    }

    /** E5 by a photo of the VIN plate: the camera's picture is shown, the stand-in reads no VIN from it, the VIN typed there gives the model. */
    @Test
    public void vinLookUpE5_photoNotReadThenTyped() throws Exception {
        Activity vin = vinScreen();
        shadowOf(vin.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tap(vin.findViewById(R.id.iv_camera));
        Activity camera = awaitNext(vin);
        tap(camera.findViewById(R.id.tv_take_photo));
        org.robolectric.shadows.ShadowActivity.IntentForResult shot = shadowOf(camera).getNextStartedActivityForResult();
        android.net.Uri output = shot.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.io.File dir = camera.getExternalCacheDir() != null ? camera.getExternalCacheDir() : camera.getCacheDir();
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(120, 40, android.graphics.Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xffeeeeee);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(dir, output.getLastPathSegment()))) {
            photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK, null);
        Activity shown = awaitNext(camera);
        waitUntil(() -> "未能识别车架号，请手动输入".equals(AppDriver.toast()));
        type(shown, R.id.searchEdit, "LFV2A21K7K3012345");
        tap(shown.findViewById(R.id.iv_search));
        waitUntil(shown::isFinishing);
        waitUntil(() -> vin.findViewById(R.id.tv_car_details) != null && text(vin, R.id.tv_car_details).startsWith("LFV2A21K7K3012345"));
    }
}
