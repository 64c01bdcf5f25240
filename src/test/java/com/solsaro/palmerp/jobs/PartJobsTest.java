package com.solsaro.palmerp.jobs;

import static com.solsaro.palmerp.AppDriver.awaitNext;
import static com.solsaro.palmerp.AppDriver.returnResult;
import static com.solsaro.palmerp.AppDriver.tap;
import static com.solsaro.palmerp.AppDriver.texts;
import static com.solsaro.palmerp.AppDriver.waitForText;
import static com.solsaro.palmerp.AppDriver.waitUntil;
import static com.solsaro.palmerp.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.AppDriver;
import com.solsaro.palmerp.ui.kufang.assembling.AssemblingListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainListActivity;
import com.solsaro.palmerp.ui.kufang.pricehistory.PriceHistoryListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


/** Part maintenance (D26), price history (D27) and assembling (D25), screens without an entry, by intent after a log-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class PartJobsTest extends JobsTest {

    private JsonObject partNumbered(String number) {
        return server.first("parts", "PartNumber", number);
    }

    /** D27 价格修改历史: the shop's price log, newest first, then searched by part number. */
    @Test
    public void d27PriceHistoryListsThePriceLogAndSearchesIt() {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        Activity list = AppDriver.open(PriceHistoryListActivity.class, new Intent(main, PriceHistoryListActivity.class));
        // the price names are the shop's own (D080055)
        waitForText(list, "零售价：");
        waitForText(list, "机油滤清器");

        tap(list.findViewById(R.id.shdz_add));
        Activity search = awaitNext(list);
        ((EditText) search.findViewById(R.id.tv_part_number)).setText("BOSCH-1014");
        tap(search.findViewById(R.id.tv_search));
        returnResult(list, search);
        // the searched log (空气滤清器 without 机油滤清器) at once: the first list also shows 空气滤清器
        waitUntil(() -> withText(list.getWindow().getDecorView(), "空气滤清器") != null
                && withText(list.getWindow().getDecorView(), "机油滤清器") == null);
        // who changed it, from where, and each price as old/new
        String shown = texts(list.getWindow().getDecorView());
        assertTrue(shown, shown.contains("张库管 | 快捷采购 | 2026-11-20 14:10:00"));
        assertTrue(shown, shown.contains("20.00/21.00"));
    }

    /**
     * D26 配件维护: a new part (a new brand, a number made by CreatePartNumber, name, factory code as a
     * relation code, car series, engine model, retail price and a photo) saved after the no-name
     * mistake, then edited with a new price, which D27's log shows; the part list's edit form takes a
     * name from those in use.
     */
    @Test
    public void d26AddingAndEditingAPart() throws Exception {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        Activity maintain = AppDriver.open(PartMaintainActivity.class, new Intent(main, PartMaintainActivity.class));
        waitForText(maintain, "配件维护");
        tap(maintain.findViewById(R.id.shdz_add));
        Activity add = awaitNext(maintain);

        // a brand of its own, added on the spot
        String brandName = "D26牌" + System.nanoTime() % 100000;
        tap(add.findViewById(R.id.iv_add_brand));
        Activity brand = awaitNext(add);
        ((EditText) brand.findViewById(R.id.ed_brand_name)).setText(brandName);
        // with the quality that the screen's first answer picks
        waitUntil(() -> ((TextView) brand.findViewById(R.id.tv_part_quality)).length() > 0);
        tap(brand.findViewById(R.id.tv_add));
        waitUntil(brand::isFinishing);
        returnResult(add, brand);
        JsonObject brandRow = server.first("brands", "BrandName", brandName);
        assertEquals(brandName, ((android.widget.TextView) add.findViewById(R.id.tv_part_brand)).getText().toString());

        // the number from the stand-in's CreatePartNumber
        tap(add.findViewById(R.id.tv_part_number_auto));
        Dialog numberDialog = ShadowDialog.getLatestDialog();
        ((EditText) numberDialog.findViewById(R.id.tv_prefix)).setText("D26-");
        tap(numberDialog.findViewById(R.id.tv_confire));
        EditText number = add.findViewById(R.id.ed_part_number);
        waitUntil(() -> number.getText().toString().startsWith("D26-0"));
        String partNumber = number.getText().toString();
        ((EditText) add.findViewById(R.id.ed_fac_number)).setText("FAC-" + partNumber);

        // the car series from the series tree, opened down to its model
        tap(add.findViewById(R.id.ed_car_series));
        Activity series = awaitNext(add);
        View tree = series.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(tree, "大众") != null);
        tap(((View) withText(tree, "大众").getParent()).findViewById(R.id.iv_expand));
        tap(((View) withText(tree, "速腾").getParent()).findViewById(R.id.iv_expand));
        tap(((View) withText(tree, "2019款 1.4T").getParent()).findViewById(R.id.ll_series_layout));
        tap(series.findViewById(R.id.btnText));
        returnResult(add, series);
        assertEquals("大众 速腾 2019款 1.4T", ((TextView) add.findViewById(R.id.ed_car_series)).getText().toString());
        // the engine model found by part of its name
        tap(add.findViewById(R.id.tv_engine_model));
        Activity engines = awaitNext(add);
        ((EditText) engines.findViewById(R.id.edit_search_content)).setText("EA211");
        waitUntil(() -> withText(engines.findViewById(R.id.recyclerview), "EA211 1.4T") != null);
        tap(withText(engines.findViewById(R.id.recyclerview), "EA211 1.4T"));
        tap(engines.findViewById(R.id.tv_affirm));
        returnResult(add, engines);
        assertEquals("EA211 1.4T", ((TextView) add.findViewById(R.id.tv_engine_model)).getText().toString());
        // its type and goods class, each the second of the shop's dictionary rows (groups 107, 36) under the blank one
        AppDriver.awaitFields(add, "partTypeList", "goodsTypeList");
        for (int field : new int[]{R.id.tv_part_type, R.id.tv_goods_type}) {
            tap(add.findViewById(field));
            ListView rows = shadowOf(add.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview_popuwindow);
            rows.performItemClick(rows.getAdapter().getView(2, null, rows), 2, 2);
        }
        // its retail price, package quantity, remark and a photo
        ((EditText) add.findViewById(R.id.ed_sale_price)).setText("66");
        ((EditText) add.findViewById(R.id.ed_package_num)).setText("4");
        ((EditText) add.findViewById(R.id.ed_remark)).setText("前桥用");
        AppDriver.takePhoto(add, ((ViewGroup) add.findViewById(R.id.image_recycleview)).getChildAt(0).findViewById(R.id.iv_media));

        // the mistake: no name, nothing is saved (the unit and the business category are the screen's first answers)
        waitUntil(() -> ((TextView) add.findViewById(R.id.tv_part_unit)).length() > 0
                && ((TextView) add.findViewById(R.id.tv_business_part_type)).length() > 0);
        tap(add.findViewById(R.id.tv_new_add));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(add.isFinishing());
        assertNull(partNumbered(partNumber));

        ((EditText) add.findViewById(R.id.ed_part_name)).setText("减震器总成");
        tap(add.findViewById(R.id.tv_new_add));
        waitUntil(add::isFinishing);
        JsonObject part = partNumbered(partNumber);
        assertEquals("减震器总成", part.get("PartName").getAsString());
        assertEquals(brandRow.get("Id").getAsInt(), part.get("BrandId").getAsInt());
        assertEquals("个", part.get("Unit").getAsString());
        assertEquals(66.0, part.get("SalePrice").getAsDouble(), 0.001);
        assertEquals("大众 速腾 2019款 1.4T", part.get("CarSeriesName").getAsString());
        assertEquals(1, part.getAsJsonArray("Images").size());
        assertEquals("D107002", part.get("CustomClass").getAsString());
        assertEquals("D036002", part.get("GoodsClass").getAsString());
        waitUntil(() -> part.getAsJsonArray("RelationCodes").size() == 1);
        // D15's searches and scans find it, also by its factory code
        assertEquals(part, server.records.partByCode("FAC-" + partNumber));

        // the list shows the new part; a tap opens it for editing
        returnResult(maintain, add);
        waitForText(maintain, partNumber);
        tap(withText(maintain.getWindow().getDecorView(), partNumber));
        Activity edit = awaitNext(maintain);
        EditText salePrice = edit.findViewById(R.id.ed_sale_price);
        waitUntil(() -> "66.00".equals(salePrice.getText().toString()));
        // the engine model, factory code, package quantity, remark, type and goods class given on the add screen read back
        assertEquals("EA211 1.4T", ((TextView) edit.findViewById(R.id.tv_engine_model)).getText().toString());
        assertEquals("FAC-" + partNumber, ((EditText) edit.findViewById(R.id.ed_fac_number)).getText().toString());
        assertEquals("4", ((EditText) edit.findViewById(R.id.ed_package_num)).getText().toString());
        assertEquals("前桥用", ((EditText) edit.findViewById(R.id.ed_remark)).getText().toString());
        waitUntil(() -> "品牌件".contentEquals(((TextView) edit.findViewById(R.id.tv_part_type)).getText())
                && "油品".contentEquals(((TextView) edit.findViewById(R.id.tv_goods_type)).getText()));
        // and its photo, which the save sends back as the screen holds it
        AppDriver.awaitFields(edit, "BrandPartImageList");
        salePrice.setText("88");
        ((EditText) edit.findViewById(R.id.ed_part_name)).setText("减震器总成(前)");
        ((EditText) edit.findViewById(R.id.ed_package_num)).setText("6");
        tap(edit.findViewById(R.id.tv_new_add));
        waitUntil(edit::isFinishing);
        assertEquals("配件信息修改成功", AppDriver.toast());
        assertEquals("减震器总成(前)", part.get("PartName").getAsString());
        assertEquals(88.0, part.get("SalePrice").getAsDouble(), 0.001);
        assertEquals(6, part.get("BoxQuantity").getAsInt());

        // the search finds parts by name alone, the brand and spec fields left untouched
        tap(maintain.findViewById(R.id.shdz_search));
        Activity search = awaitNext(maintain);
        ((EditText) search.findViewById(R.id.edit_part_name)).setText("火花塞");
        tap(search.findViewById(R.id.tv_search));
        returnResult(maintain, search);
        waitForText(maintain, "MANN-1161");
        assertNull(withText(maintain.getWindow().getDecorView(), partNumber));

        // the change is in the price log (D27) as a part-maintenance change
        JsonObject logged = null;
        synchronized (server) { // the live log, which the app's requests may be adding to
            for (JsonElement e : server.table("priceLogs")) {
                if (partNumber.equals(e.getAsJsonObject().get("PartNumber").getAsString())) logged = e.getAsJsonObject();
            }
        }
        assertEquals("配件维护", logged.get("UpdateTypeName").getAsString());
        assertEquals(88.0, logged.get("NewRetailPrice").getAsDouble(), 0.001);
        Activity history = AppDriver.open(PriceHistoryListActivity.class, new Intent(main, PriceHistoryListActivity.class));
        waitForText(history, partNumber);
        assertTrue(texts(history.getWindow().getDecorView()).contains("66.00/88.00"));

        // the part list's edit form: its name picked from the names in use, each once
        Activity list = AppDriver.open(PartMaintainListActivity.class, new Intent(main, PartMaintainListActivity.class));
        waitForText(list, "BOSCH-1007");
        tap(withText(list.getWindow().getDecorView(), "BOSCH-1007"));
        Activity form = awaitNext(list);
        tap(form.findViewById(R.id.tv_part_name));
        Activity names = awaitNext(form);
        ((EditText) names.findViewById(R.id.edit_search_content)).setText("滤清");
        View rows = names.findViewById(R.id.recyclerview);
        waitUntil(() -> withText(rows, "燃油滤清器") != null);
        assertEquals(1, texts(rows).split("机油滤清器", -1).length - 1);
        tap(withText(rows, "空气滤清器"));
        tap(names.findViewById(R.id.tv_affirm));
        returnResult(form, names);
        assertEquals("空气滤清器", ((TextView) form.findViewById(R.id.tv_part_name)).getText().toString());
    }

    /** The edit screen of BOSCH-1014 (空气滤清器), found on the part maintenance list, with its prices and photos read. */
    private Activity editAirFilter(Activity main) {
        Activity maintain = AppDriver.open(PartMaintainActivity.class, new Intent(main, PartMaintainActivity.class));
        tap(maintain.findViewById(R.id.shdz_search));
        Activity search = awaitNext(maintain);
        ((EditText) search.findViewById(R.id.edit_part_name)).setText("空气滤清器");
        tap(search.findViewById(R.id.tv_search));
        returnResult(maintain, search);
        waitForText(maintain, "BOSCH-1014");
        tap(withText(maintain.getWindow().getDecorView(), "BOSCH-1014"));
        Activity edit = awaitNext(maintain);
        waitUntil(() -> ((EditText) edit.findViewById(R.id.ed_sale_price)).length() > 0);
        AppDriver.awaitFields(edit, "BrandPartImageList");
        return edit;
    }

    /** A new retail price, then save tapped while the part number field (tapped into, left as it is) has the focus. */
    private static void saveWithNumberFocused(Activity edit, String price) {
        ((EditText) edit.findViewById(R.id.ed_sale_price)).setText(price);
        tap(edit.findViewById(R.id.ed_part_number));
        assertTrue(edit.findViewById(R.id.ed_part_number).hasFocus());
        tap(edit.findViewById(R.id.tv_new_add));
        waitUntil(edit::isFinishing);
    }

    /**
     * D26 配件维护: an edit saved while the number field has the focus, its number looked up and
     * found to be the part's own (the part given a business category first), and again with the
     * number as it was when the screen opened.
     */
    @Test
    public void d26EditSavedWhileTheNumberFieldHasTheFocus() {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        Activity edit = editAirFilter(main);
        waitUntil(() -> Boolean.TRUE.equals(AppDriver.field(edit, "initBussinessType")));
        tap(edit.findViewById(R.id.tv_business_part_type));
        waitUntil(() -> shadowOf(edit.getApplication()).getLatestPopupWindow() != null
                && shadowOf(edit.getApplication()).getLatestPopupWindow().isShowing());
        ListView rows = shadowOf(edit.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview_popuwindow);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        // the pick looks the number up: the part, of no category yet, so the number is looked up again on leaving it
        waitUntil(() -> "".equals(AppDriver.field(edit, "tempPartNum")));
        saveWithNumberFocused(edit, "77");
        assertEquals(77.0, partNumbered("BOSCH-1014").get("SalePrice").getAsDouble(), 0.001);
        assertEquals(1, partNumbered("BOSCH-1014").get("BusinessCategoryId").getAsInt());

        saveWithNumberFocused(editAirFilter(main), "88");
        assertEquals(88.0, partNumbered("BOSCH-1014").get("SalePrice").getAsDouble(), 0.001);
    }

    /**
     * D26 配件维护: in the edit form's name picker, a row tapped and then the text changed gives the
     * form (and its save) the typed text, not the row that the new search took off the list.
     */
    @Test
    public void d26NameTypedAfterATappedRowIsTheOneTaken() {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        Activity list = AppDriver.open(PartMaintainListActivity.class, new Intent(main, PartMaintainListActivity.class));
        waitForText(list, "BOSCH-1007");
        tap(withText(list.getWindow().getDecorView(), "BOSCH-1007"));
        Activity form = awaitNext(list);
        tap(form.findViewById(R.id.tv_part_name));
        Activity names = awaitNext(form);
        EditText box = names.findViewById(R.id.edit_search_content);
        View rows = names.findViewById(R.id.recyclerview);
        box.setText("滤清");
        waitUntil(() -> withText(rows, "空气滤清器") != null);
        tap(withText(rows, "空气滤清器"));
        // the text changed after the tap: the list now holds only the 机油 names, none tapped
        box.setText("机油");
        waitUntil(() -> withText(rows, "机油滤清器") != null);
        assertNull(withText(rows, "空气滤清器"));
        tap(names.findViewById(R.id.tv_affirm));
        returnResult(form, names);
        assertEquals("机油", ((TextView) form.findViewById(R.id.tv_part_name)).getText().toString());
        // and saved so
        AppDriver.awaitFields(form, "BrandPartImageList");
        tap(form.findViewById(R.id.btnText));
        waitUntil(form::isFinishing);
        assertEquals("机油", partNumbered("BOSCH-1007").get("PartName").getAsString());
    }

    private int stock(int brandPartId) {
        int n = 0;
        for (JsonObject st : server.records.stockOf(brandPartId, 1001)) n += st.get("Amount").getAsInt();
        return n;
    }

    /** After a log-in, the assembling list (by intent) searched for the kit BOSCH-KIT-01, which it shows. */
    private Activity kitOnAssemblingList() {
        Activity main = AppDriver.mainScreen("13800000001", "123456");
        Activity list = AppDriver.open(AssemblingListActivity.class, new Intent(main, AssemblingListActivity.class));
        tap(list.findViewById(R.id.iv_search));
        Activity search = awaitNext(list);
        ((EditText) search.findViewById(R.id.et_part_num)).setText("BOSCH-KIT-01");
        tap(search.findViewById(R.id.tv_search));
        returnResult(list, search);
        waitForText(list, "保养套装");
        return list;
    }

    /** D25 组装: the combo part found, one assembled from its two parts' stock, which the stand-in moves. */
    @Test
    public void d25AssemblingAComboPart() {
        Activity list = kitOnAssemblingList();
        tap(list.findViewById(R.id.tv_assemble));
        Activity assemble = awaitNext(list);
        waitForText(assemble, "BOSCH-1028");
        int oilFilters = stock(101), fuelFilters = stock(104), kits = stock(150);

        ((EditText) assemble.findViewById(R.id.edit_assemble_num)).setText("1");
        ((EditText) assemble.findViewById(R.id.edit_hand_price)).setText("5");
        for (String part : new String[]{"BOSCH-1007", "BOSCH-1028"}) {
            // each part's stock taken from its positions, as the dialog proposes
            tap(withText(assemble.getWindow().getDecorView(), part));
            Activity prepare = awaitNext(assemble);
            waitUntil(() -> "1".contentEquals(((android.widget.TextView) prepare.findViewById(R.id.tv_fenpei_num)).getText()));
            tap(prepare.findViewById(R.id.dctv_create));
            returnResult(assemble, prepare);
        }
        // into the main warehouse, at the position that holds the combo, as the screen proposes them
        // (a warehouse picked again would clear the position until its positions are loaded again)
        waitUntil(() -> "主仓库".contentEquals(((TextView) assemble.findViewById(R.id.tv_ware_house_name)).getText())
                && "A-01-03".contentEquals(((TextView) assemble.findViewById(R.id.tv_position_name)).getText()));
        tap(assemble.findViewById(R.id.tv_submit));
        waitUntil(assemble::isFinishing);
        assertEquals("组装成功", AppDriver.toast());
        assertEquals(oilFilters - 1, stock(101));
        assertEquals(fuelFilters - 1, stock(104));
        assertEquals(kits + 1, stock(150));
    }

    /** D25 拆装: all the shop's combos of a kit split back into its parts at the positions that hold them. */
    @Test
    public void d25SplittingAComboPart() {
        Activity list = kitOnAssemblingList();
        int kits = stock(150), oilFilters = stock(101), fuelFilters = stock(104);
        tap(list.findViewById(R.id.tv_disassemble));
        Activity split = awaitNext(list);
        // each part goes back where the shop keeps it
        waitForText(split, "A-01-01");
        waitForText(split, "A-02-01");
        tap(split.findViewById(R.id.tv_submit));
        waitUntil(split::isFinishing);
        assertEquals("拆装成功", AppDriver.toast());
        assertEquals(0, stock(150));
        assertEquals(oilFilters + kits, stock(101));
        assertEquals(fuelFilters + kits, stock(104));
    }

    /**
     * D25 拆装: a part's quantity cleared (with the cost field tapped into before) and typed again
     * keeps its unit cost, and the split goes through.
     */
    @Test
    public void d25SplitKeepsAPartsCostWhenItsQuantityIsRetyped() {
        Activity list = kitOnAssemblingList();
        int kits = stock(150), oilFilters = stock(101);
        tap(list.findViewById(R.id.tv_disassemble));
        Activity split = awaitNext(list);
        waitForText(split, "A-01-01");
        waitForText(split, "A-02-01");
        View parts = split.findViewById(R.id.rv_part);
        View row = withText(parts, "BOSCH-1007");
        while (row.getParent() != parts) row = (View) row.getParent();
        TextView unitCost = row.findViewById(R.id.tv_cost_price);
        String cost = unitCost.getText().toString();
        assertFalse(cost, "0.00".equals(cost));
        EditText quantity = row.findViewById(R.id.edit_chai_num);
        String amount = quantity.getText().toString();

        focus(row.findViewById(R.id.edit_chengben));
        tap(row.findViewById(R.id.iv_del_chai_num));
        focus(quantity);
        quantity.setText(amount);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(cost, unitCost.getText().toString());

        tap(split.findViewById(R.id.tv_submit));
        waitUntil(split::isFinishing);
        assertEquals("拆装成功", AppDriver.toast());
        assertEquals(oilFilters + kits, stock(101));
    }

    /** A finger put into a text field: it takes the focus. */
    private static void focus(EditText field) {
        field.requestFocus();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(field.hasFocus());
    }
}
