// Stand-in written for this app: the ERP server stand-in's endpoints for assembling, part maintenance and price history.
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static erpserver.ErpServer.Counted;
import static erpserver.ErpServer.Refused;
import static erpserver.ErpServer.Req;
import static erpserver.ErpServer.user;
import static erpserver.Records.array;
import static erpserver.Records.page;
import static erpserver.Records.str;
import static erpserver.StockEndpoints.has;

class PartEndpoints {

    /** The prices a part edit sends, the part's field for each and the name the price log gives it. */
    static final String[][] PRICES = {{"DefaultRetailPrice", "SalePrice", "RetailPrice"},
            {"DefaultWholesalePrice", "WholesalePrice", "WholesalePrice"}, {"DefaultBuyPrice", "CostPrice", "BuyPrice"},
            {"DefaultSalePrice1", "SalePrice1", "SalePrice1"}, {"DefaultSalePrice2", "SalePrice2", "SalePrice2"},
            {"MaxSalePrice", "MaxSalePrice", "MaxSalePrice"}, {"MinSalePrice", "MinSalePrice", "MinSalePrice"},
            {"DefaultAllocationPrice", "AllocationPrice", "AllocationPrice"}, {"Price4S", "Price4S", "Price4s"},
            {"SalePrice4S", "SalePrice4S", "SalePrice4s"}};

    /** The price log's change sources (D132xxx) by name. */
    private static final String[][] SOURCES = {{"D132003", "价格审核"}, {"D132004", "快捷采购"}, {"D132005", "配件维护"},
            {"D132006", "库存浏览"}, {"D132007", "快捷销售"}, {"D132008", "销售开单"}, {"D132009", "采购开单"}, {"D132010", "采购计划"}};

    private final ErpServer s;

    private PartEndpoints(ErpServer s) {
        this.s = s;
    }

    static void register(ErpServer s) {
        PartEndpoints e = new PartEndpoints(s);
        // part maintenance
        s.on("getbrandpartlistbycondition", e::parts);
        s.on("getbrandqualitylist", r -> s.table("partQualities"));
        s.on("addbrand", e::addBrand);
        s.on("CreatePartNumber", e::newPartNumber);
        s.on("getpartbynumber", e::partByNumber);
        s.on("GetBrandPartByPartIdAndBrandId", e::partPrices);
        s.on("updatebrandpart", e::updatePart);
        s.on("QueryBrandPartRelationCodeList", e::relationCodes);
        s.on("AddBrandPartRelationCode", r -> e.addRelationCodes(wrap(r.body)));
        s.on("BatchAddBrandPartRelationCode", r -> e.addRelationCodes(r.body.getAsJsonArray("Value")));
        s.on("getcarserieslist", r -> s.table("carSeries"));
        s.on("getpartaliaselistbycondition", e::partNames);
        s.on("getpartenginebycondition", e::engines);
        // assembling and splitting combo parts
        s.on("getbrandpartcombodetails", e::comboItems);
        s.on("getbrandpartcomboinventory", e::stockToUse);
        s.on("packagebrandpartcombo", e::assemble);
        s.on("splitbrandpartcombo", e::split);
        // price history
        s.on("queryBrandPartPriceLogByCondition", e::priceLog);
    }

    private static JsonArray wrap(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    static JsonObject result() {
        JsonObject o = new JsonObject();
        o.addProperty("Result", 1);
        o.addProperty("Msg", "");
        return o;
    }

    /** The part that a request names by PartId and BrandId, else by BrandPartId; refused when none. */
    private JsonObject part(Req r) {
        for (JsonObject p : s.where("parts", "PartId", String.valueOf(r.num("PartId")))) {
            if (r.num("BrandId") == 0 || p.get("BrandId").getAsInt() == r.num("BrandId")) return p;
        }
        JsonObject p = s.records.part(r.num("BrandPartId"));
        if (p == null) throw new Refused("0", "未找到配件");
        return p;
    }

    static double price(JsonObject o, String key) {
        JsonElement v = o.get(key);
        try {
            return v == null || v.isJsonNull() || v.getAsString().isEmpty() ? 0 : v.getAsDouble();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A part as the part-maintenance list reads it. */
    private JsonObject row(JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonArray codes = p.getAsJsonArray("RelationCodes");
        o.addProperty("RelationCode", codes.size() > 0 ? codes.get(0).getAsString() : "");
        o.addProperty("ManufacturerNumber", str(p, "ManufacturerId"));
        // the edit screen takes the unit as its dictionary code
        JsonObject unit = s.first("dictUnits", "DictName", str(p, "Unit"));
        if (unit != null) o.add("Unit", unit.get("DictCode"));
        o.addProperty("HasImage", p.getAsJsonArray("Images").size() > 0);
        StringBuilder images = new StringBuilder();
        for (JsonElement i : p.getAsJsonArray("Images")) images.append(images.length() > 0 ? "," : "").append(i.getAsString());
        o.addProperty("BrandPartImages", images.toString());
        o.remove("Images");
        o.remove("RelationCodes");
        return o;
    }

    /** The company's parts by number (or a relation code), name, brand and spec, paged. */
    private Object parts(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("parts")) {
            JsonObject p = e.getAsJsonObject();
            if (r.num("BrandId") > 0 && p.get("BrandId").getAsInt() != r.num("BrandId")) continue;
            if (!has(r.str("PartNumber"), str(p, "PartNumber"), str(p, "OENumber"), p.get("RelationCodes").toString())) continue;
            if (!has(r.str("PartAliase"), str(p, "PartName"), str(p, "PartAliase"), str(p, "PartNamePy"))) continue;
            if (!has(r.str("Spec"), str(p, "Spec"))) continue;
            out.add(row(p));
        }
        return new Counted(array(page(out, r)), out.size());
    }

    /** Each name once, as {Name}, paged. */
    private static Object names(List<String> all, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String name : new java.util.LinkedHashSet<>(all)) {
            JsonObject o = new JsonObject();
            o.addProperty("Name", name);
            out.add(o);
        }
        return array(page(out, r));
    }

    /** The names of the company's parts that match the typed name (or its pinyin initials). */
    private Object partNames(Req r) {
        List<String> all = new ArrayList<>();
        for (JsonElement e : s.table("parts")) {
            JsonObject p = e.getAsJsonObject();
            if (has(r.str("PartAliaseSearchText"), str(p, "PartAliase"), str(p, "PartName"), str(p, "PartNamePy"))) all.add(str(p, "PartAliase"));
        }
        return names(all, r);
    }

    /** The engine models that contain the typed text (sent as SearchText, or SpecSearchText by the vehicle screen). */
    private Object engines(Req r) {
        String text = r.str("SearchText") != null ? r.str("SearchText") : r.str("SpecSearchText");
        List<String> all = new ArrayList<>();
        for (JsonElement e : s.table("partEngines")) {
            if (has(text, str(e.getAsJsonObject(), "Name"))) all.add(str(e.getAsJsonObject(), "Name"));
        }
        return names(all, r);
    }

    private Object addBrand(Req r) {
        String name = r.str("BrandName");
        if (name == null || name.trim().isEmpty()) throw new Refused("0", "请输入品牌名称");
        if (s.first("brands", "BrandName", name.trim()) != null) throw new Refused("0", "品牌已存在");
        JsonObject b = new JsonObject();
        b.addProperty("Id", s.records.nextId("brands", "Id"));
        b.addProperty("BrandName", name.trim());
        b.addProperty("BrandNamePy", name.trim());
        b.addProperty("BrandType", "D010001");
        JsonObject print = s.first("brands", "Id", String.valueOf(r.num("PrintBrandId")));
        b.addProperty("PrintName", print == null ? name.trim() : str(print, "PrintName"));
        b.addProperty("PartQualityId", r.num("PartQualityId"));
        s.table("brands").add(b);
        JsonObject o = new JsonObject();
        o.add("BrandId", b.get("Id"));
        o.addProperty("CreateTime", PurchaseEndpoints.now());
        return o;
    }

    /** A part number not yet in use, made from the typed prefix and a running number. */
    private Object newPartNumber(Req r) {
        String prefix = r.str("Value") == null ? "" : r.str("Value").trim();
        for (int n = 1; ; n++) {
            String number = prefix + String.format("%04d", n);
            if (s.first("parts", "PartNumber", number) == null) return number;
        }
    }

    /** The part with this number, with its business category; none gives an empty content. */
    private Object partByNumber(Req r) {
        return s.first("parts", "PartNumber", r.str("partNumber"));
    }

    /** A part with its prices under the names the edit screen reads. */
    private Object partPrices(Req r) {
        JsonObject p = part(r);
        JsonObject o = row(p);
        for (String[] k : PRICES) o.addProperty(k[0], price(p, k[1]));
        o.addProperty("CarSeriesId", 0);
        return o;
    }

    /** Saves a part's fields; changed prices go to the price log with the source the screen names. */
    private Object updatePart(Req r) {
        JsonObject u = user(r);
        JsonObject p = part(r);
        String name = r.str("PartAliase");
        if (name == null || name.trim().isEmpty()) throw new Refused("0", "配件名称不能为空");
        for (String k : new String[]{"PartNumber", "PartAliase", "Spec", "OENumber", "Remark", "CustomClass", "GoodsClass", "Engine", "BoxQuantity", "CarSeriesName"}) {
            if (r.body.has(k)) p.add(k, r.body.get(k));
        }
        if (r.body.has("ManufacturerNumber")) p.add("ManufacturerId", r.body.get("ManufacturerNumber"));
        p.addProperty("PartName", name);
        if (r.num("BusinessCategoryId") > 0) p.addProperty("BusinessCategoryId", r.num("BusinessCategoryId"));
        JsonObject unit = s.first("dictUnits", "DictCode", r.str("Unit"));
        if (unit != null) p.add("Unit", unit.get("DictName"));
        JsonObject log = new JsonObject();
        boolean changed = false;
        for (String[] k : PRICES) {
            double old = price(p, k[1]), now = r.body.has(k[0]) ? price(r.body, k[0]) : old;
            changed |= old != now;
            log.addProperty("Old" + k[2], old);
            log.addProperty("New" + k[2], now);
            p.addProperty(k[1], now);
        }
        if (changed) {
            log.addProperty("Id", s.records.nextId("priceLogs", "Id"));
            log.add("MchId", u.get("MchId"));
            for (String k : new String[]{"BrandPartId", "BrandId", "BrandName", "PartNumber", "PartAliase", "Spec"}) log.add(k, p.get(k));
            log.add("UpdateUser", u.get("UserId"));
            log.add("UpdateUserName", u.get("UserName"));
            log.addProperty("UpdateTime", PurchaseEndpoints.now());
            String source = r.str("PriceSetSource") == null ? "D132005" : r.str("PriceSetSource");
            log.addProperty("UpdateType", source);
            for (String[] t : SOURCES) if (t[0].equals(source)) log.addProperty("UpdateTypeName", t[1]);
            log.addProperty("UpdateRemark", "");
            s.table("priceLogs").add(log);
        }
        JsonObject o = new JsonObject();
        o.add("Id", p.get("BrandPartId"));
        o.add("PartId", p.get("PartId"));
        o.addProperty("Status", 1);
        o.addProperty("UpdateTime", PurchaseEndpoints.now());
        o.addProperty("IsChangePrice", changed);
        o.add("ImageList", new JsonArray());
        return o;
    }

    private Object relationCodes(Req r) {
        JsonObject p = part(r);
        JsonArray out = new JsonArray();
        for (JsonElement c : p.getAsJsonArray("RelationCodes")) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", out.size() + 1);
            o.add("PartId", p.get("PartId"));
            o.add("BrandId", p.get("BrandId"));
            o.add("RelationCode", c);
            o.addProperty("RelationCodeType", "");
            out.add(o);
        }
        return out;
    }

    /** Adds relation codes to parts; a code that already names another part is refused. */
    private Object addRelationCodes(JsonArray list) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            Req r = new Req();
            r.body = c;
            JsonObject p = part(r);
            String code = str(c, "RelationCode");
            JsonObject other = s.records.partByCode(code);
            if (other != null && other != p) throw new Refused("0", "关联码已关联其他配件");
            if (!p.getAsJsonArray("RelationCodes").contains(new com.google.gson.JsonPrimitive(code))) p.getAsJsonArray("RelationCodes").add(code);
        }
        return result();
    }

    /** Part images (ImageType 1) saved with UploadBusinessImages: the part's list is replaced by the one sent. */
    static Object saveImages(ErpServer s, Req r) {
        Req q = new Req();
        q.body = r.body;
        JsonObject p = new PartEndpoints(s).part(q);
        JsonArray images = new JsonArray(), kept = new JsonArray();
        for (JsonElement e : r.body.getAsJsonArray("UploadImageList")) {
            JsonObject i = e.getAsJsonObject();
            String url = str(i, "ImageUrl");
            if (url == null || url.isEmpty()) url = "http://images.example/part-" + p.get("BrandPartId").getAsString() + "-" + (images.size() + 1) + ".jpg";
            images.add(url);
            JsonObject o = new JsonObject();
            o.addProperty("ImageUrl", url);
            o.addProperty("ImageName", url.substring(url.lastIndexOf('/') + 1));
            o.addProperty("ImageHandle", "ANDROID");
            kept.add(o);
        }
        p.add("Images", images);
        JsonObject out = result();
        out.add("ImageList", kept);
        return out;
    }

    /** The parts of a combo part, each with how many one combo takes and the shop's stock of it. */
    private Object comboItems(Req r) {
        int mch = user(r).get("MchId").getAsInt();
        JsonArray out = new JsonArray();
        for (JsonObject c : s.where("partCombos", "ComboBrandPartId", part(r).get("BrandPartId").getAsString())) {
            JsonObject p = s.records.part(c.get("BrandPartId").getAsInt());
            JsonObject o = new JsonObject();
            o.add("Id", c.get("Id"));
            for (String k : new String[]{"PartId", "BrandId", "BrandName", "PartNumber", "PartAliase", "OENumber", "Spec"}) o.add(k, p.get(k));
            o.add("AverageCostPrice", p.get("CostPrice"));
            o.add("ComboAmount", c.get("ComboAmount"));
            o.add("IsUsed", p.get("Enabled"));
            int amount = 0;
            for (JsonObject st : s.records.stockOf(p.get("BrandPartId").getAsInt(), mch)) amount += st.get("Amount").getAsInt() - st.get("LockAmount").getAsInt();
            o.addProperty("InventoryAmount", amount);
            out.add(o);
        }
        return out;
    }

    /** The positions that hold a part in the shop, with what can be taken from each. */
    private Object stockToUse(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject st : s.records.stockOf(part(r).get("BrandPartId").getAsInt(), user(r).get("MchId").getAsInt())) {
            int amount = st.get("Amount").getAsInt() - st.get("LockAmount").getAsInt();
            if (amount <= 0) continue;
            JsonObject pos = s.records.position(st.get("PositionId").getAsInt());
            JsonObject o = new JsonObject();
            o.add("PositionId", st.get("PositionId"));
            o.add("PositionName", pos.get("PositionName"));
            o.add("WarehouseId", st.get("WarehouseId"));
            o.add("WarehouseName", pos.get("WarehouseName"));
            o.addProperty("StockAmount", amount);
            out.add(o);
        }
        return out;
    }

    /** Checks that every stock change can be made (none below zero) before making them all. */
    private void move(List<int[]> changes) {
        for (int[] c : changes) {
            JsonObject st = s.records.stockAt(c[0], c[1]);
            if (st.get("Amount").getAsInt() + c[2] < 0) throw new Refused("0", "库存不足");
        }
        for (int[] c : changes) s.records.addStock(c[0], c[1], c[2], 0);
    }

    /** Assembles combos: each part's prepared stock leaves its position, the combos come in at the chosen one. */
    private Object assemble(Req r) {
        JsonObject combo = part(r);
        int n = r.num("ComboAmount");
        if (n <= 0) throw new Refused("0", "请输入正确的组装数量");
        if (s.records.position(r.num("InPositionId")) == null) throw new Refused("0", "请选择仓位");
        List<int[]> changes = new ArrayList<>();
        for (JsonObject c : s.where("partCombos", "ComboBrandPartId", combo.get("BrandPartId").getAsString())) {
            int need = n * c.get("ComboAmount").getAsInt(), got = 0;
            for (JsonElement e : r.body.getAsJsonArray("PreparedList")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("Id").getAsInt() != c.get("Id").getAsInt()) continue;
                got += l.get("PreparedAmount").getAsInt();
                changes.add(new int[]{c.get("BrandPartId").getAsInt(), l.get("OutPositionId").getAsInt(), -l.get("PreparedAmount").getAsInt()});
            }
            if (got != need) throw new Refused("0", "子件备货数与组装数不符");
        }
        changes.add(new int[]{combo.get("BrandPartId").getAsInt(), r.num("InPositionId"), n});
        move(changes);
        return result();
    }

    /** Splits combos: they leave their positions and their parts come in where the screen puts them. */
    private Object split(Req r) {
        List<int[]> changes = new ArrayList<>();
        int combos = 0;
        for (JsonElement e : r.body.getAsJsonArray("ComboList")) {
            Req q = new Req();
            q.body = e.getAsJsonObject();
            combos += q.num("SplitAmount");
            changes.add(new int[]{part(q).get("BrandPartId").getAsInt(), q.num("PositionId"), -q.num("SplitAmount")});
        }
        if (combos <= 0) throw new Refused("0", "拆装数不能为0");
        for (JsonElement e : r.body.getAsJsonArray("SubList")) {
            Req q = new Req();
            q.body = e.getAsJsonObject();
            if (s.records.position(q.num("PositionId")) == null) throw new Refused("0", "请选择仓位");
            changes.add(new int[]{part(q).get("BrandPartId").getAsInt(), q.num("PositionId"), q.num("SplitAmount")});
        }
        move(changes);
        return result();
    }

    /** The shop's price changes, newest first, by part, brand, who, source and time; paged. */
    private Object priceLog(Req r) {
        int mch = user(r).get("MchId").getAsInt();
        String from = r.str("UpdateBeginDate"), to = r.str("UpdateEndDate");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("priceLogs")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("MchId").getAsInt() != mch) continue;
            if (!has(r.str("PartNumber"), str(o, "PartNumber")) || !has(r.str("PartAliase"), str(o, "PartAliase"))
                    || !has(r.str("Spec"), str(o, "Spec"))) continue;
            if (r.num("BrandId") > 0 && o.get("BrandId").getAsInt() != r.num("BrandId")) continue;
            if (r.num("UpdateUser") > 0 && o.get("UpdateUser").getAsInt() != r.num("UpdateUser")) continue;
            if (r.str("UpdateType") != null && !r.str("UpdateType").equals(str(o, "UpdateType"))) continue;
            if (from != null && str(o, "UpdateTime").compareTo(from) < 0) continue;
            if (to != null && str(o, "UpdateTime").compareTo(to) > 0) continue;
            out.add(0, o);
        }
        return new Counted(array(page(out, r)), out.size());
    }
}
