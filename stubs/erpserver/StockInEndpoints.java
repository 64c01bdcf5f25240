// Stand-in written for this app: the ERP server stand-in's endpoints for stock-in, history, on-shelf and urgent parts.
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static erpserver.ErpServer.Refused;
import static erpserver.ErpServer.Req;
import static erpserver.ErpServer.user;
import static erpserver.Records.str;

/**
 * Stock-in: the documents waiting to come in ({@code instoreOrders}: purchase orders and the like,
 * with their ordered lines), the in-store records counted against them ({@code instoreHeads}, with
 * their counted lines; D110001 while counting, D110002 once arrived), and the put-on tasks that an
 * arrival leaves ({@code putonTasks}: a part waiting for shelving in a warehouse, with needed and
 * shelved counts). Urgent parts ({@code urgentItems}: a part a sale asked for from a supplier, with
 * the amounts taken from the supplier and taken into the warehouse) and their intakes
 * ({@code urgentIntakes}).
 */
class StockInEndpoints {

    private final ErpServer s;

    private StockInEndpoints(ErpServer s) {
        this.s = s;
    }

    static void register(ErpServer s) {
        StockInEndpoints e = new StockInEndpoints(s);
        s.on("QueryAppPutonShelfList", r -> Records.array(Records.page(e.putonTasks(r), r)));
        s.on("QueryAppPutonShelfListCount", e::putonTaskCount);
        s.on("AddPutonShelfRecord", e::putOn);
        s.on("getputonshelfbusinessinfobybusinessid", e::putonBusiness);
        s.on("getputonshelfwarehouselist", e::putonPositions);
        s.on("GetQzcQueryBrandPartInstoreHead", r -> Records.array(Records.page(e.waitingOrders(r, null), r)));
        s.on("GetInstoreByStatus", e::headsByStatus);
        s.on("AddQzcInstoreHead", e::addHead);
        s.on("UpdateQzcInstoreHead", e::updateHead);
        s.on("UpdateBrandPartManufacturerNumber", e::factoryNumber);
        s.on("QueryAppPurchaseInStoreItems", r -> Records.array(e.lines(e.head(r.num("CountingId")), 0, r.str("PartNumber"), r.str("PartAliase"))));
        s.on("AppBatchAddQzcInstoreDetail", e::count);
        s.on("ConfirmCountingArrival", e::arrive);
        s.on("QueryInStoreByCondition", e::history);
        s.on("updatecountingitemprintcountbybluetooth", e::printed);
        s.on("queryurgenttakegrouplist", e::urgentGroups);
        s.on("geturgentitembycondition", r -> {
            List<JsonObject> all = e.urgentRows(r, "1".equals(r.str("QueryType")));
            return new ErpServer.Counted(Records.array(Records.page(all, r)), all.size());
        });
        s.on("geturgentinsupplierlistbycondition", e::urgentSuppliers);
        s.on("updateurgenttakeamount", e::takeUrgent);
        s.on("UrgentOffsetByPurchase", e::urgentIntake);
        s.on("geturgentinstockhistorybycondition", e::urgentHistory);
        s.on("QueryInStoreItemById", r -> Records.array(e.lines(e.head(r.num("ContractId")), 0, null, null)));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean listed(String list, String value) {
        return list == null || list.isEmpty() || Arrays.asList(list.split(",")).contains(value);
    }

    /** Waiting put-on tasks, filtered by what the list screen sends, with their part, place and supplier. */
    private List<JsonObject> putonTasks(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("putonTasks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject part = s.records.part(t.get("BrandPartId").getAsInt());
            int left = t.get("NeedPutonAmount").getAsInt() - t.get("PutonAmount").getAsInt()
                    + t.get("NeedPutonDefectiveAmount").getAsInt() - t.get("PutonDefectiveAmount").getAsInt();
            if (left <= 0 || !listed(r.str("MerchantIds"), str(t, "MerchantId")) || !listed(r.str("PutonTaskSource"), str(t, "PutonTaskSource"))
                    || r.num("WarehouseId") > 0 && r.num("WarehouseId") != t.get("WarehouseId").getAsInt()
                    || r.num("PositionId") > 0 && r.num("PositionId") != t.get("PositionId").getAsInt()
                    || r.num("PartId") > 0 && r.num("PartId") != part.get("PartId").getAsInt()
                    || r.num("AssCompanyId") > 0 && r.num("AssCompanyId") != t.get("SupplierId").getAsInt()
                    || !ErpServer.lower(str(part, "PartNumber")).contains(ErpServer.lower(r.str("PartNumber")))
                    || !ErpServer.lower(str(part, "PartName")).contains(ErpServer.lower(r.str("PartAliase")))
                    || !ErpServer.lower(str(t, "BusinessNo")).contains(ErpServer.lower(r.str("BusinessNo")))) continue;
            JsonObject o = t.deepCopy();
            for (String k : new String[]{"BrandPartId", "PartId", "BrandId", "BrandName", "PartNumber", "Spec", "Unit", "ManufacturerId", "OENumber"}) o.add(k, part.get(k));
            o.add("PartAliase", part.get("PartName"));
            o.add("ParentMerchantId", part.get("ParentMerchantId"));
            o.add("QzcWarehouseId", t.get("WarehouseId"));
            o.add("WarehouseName", s.records.warehouse(t.get("WarehouseId").getAsInt()).get("WarehouseName"));
            o.add("MerchantName", s.first("shops", "MchId", str(t, "MerchantId")).get("MchName"));
            JsonObject pos = s.records.position(t.get("PositionId").getAsInt());
            if (pos != null) o.add("PositionName", pos.get("PositionName"));
            JsonObject supplier = s.records.company(t.get("SupplierId").getAsInt());
            if (supplier != null) o.add("SupplierName", supplier.get("AssCompanyName"));
            out.add(o);
        }
        return out;
    }

    private Object putonTaskCount(Req r) {
        JsonObject c = new JsonObject();
        c.addProperty("TotalCount", putonTasks(r).size());
        return c;
    }

    /** Puts the counted parts of a task on a position of its warehouse: the stock there grows, the task's wait falls. */
    private Object putOn(Req r) {
        user(r);
        JsonObject out = new JsonObject();
        for (JsonElement e : r.body.getAsJsonArray("Value")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject t = s.first("putonTasks", "Id", in.get("Id").getAsString());
            if (t == null) throw new Refused("0", "上架任务不存在");
            if (!str(t, "UpdateTime").equals(str(in, "UpdateTime"))) throw new Refused("0", "上架任务已变更，请刷新后再试");
            JsonObject pos = s.records.position(in.get("InPositionId").getAsInt());
            if (pos == null || pos.get("WarehouseId").getAsInt() != t.get("WarehouseId").getAsInt()) throw new Refused("0", "仓位不属于该仓库");
            int amount = in.get("InStoreAmount").getAsInt(), def = in.get("DefInStoreAmount").getAsInt();
            int puton = t.get("PutonAmount").getAsInt() + amount, putonDef = t.get("PutonDefectiveAmount").getAsInt() + def;
            if (amount < 0 || def < 0 || puton > t.get("NeedPutonAmount").getAsInt() || putonDef > t.get("NeedPutonDefectiveAmount").getAsInt()) {
                throw new Refused("0", "上架数量超过待上架数量");
            }
            s.records.addStock(t.get("BrandPartId").getAsInt(), pos.get("PositionId").getAsInt(), amount, def);
            t.addProperty("PutonAmount", puton);
            t.addProperty("PutonDefectiveAmount", putonDef);
            t.add("PositionId", pos.get("PositionId"));
            t.addProperty("UpdateTime", now());
            out.add("UpdateTime", t.get("UpdateTime"));
        }
        return out;
    }

    /** The business a put-on task came from: its number, its supplier (or the shop a transfer came from), who made the task and when. */
    private Object putonBusiness(Req r) {
        for (JsonObject t : s.where("putonTasks", "BusinessId", r.str("BusinessId"))) {
            if (!str(t, "BusinessType").equals(r.str("BusinessType"))) continue;
            JsonObject supplier = s.records.company(t.get("SupplierId").getAsInt());
            JsonObject allot = "D124006".equals(str(t, "BusinessType")) ? s.first("allotContracts", "ContractId", str(t, "BusinessId")) : null;
            JsonObject o = new JsonObject();
            o.add("BusinessNo", t.get("BusinessNo"));
            o.add("AssCompanyName", supplier != null ? supplier.get("AssCompanyName") : allot != null ? allot.get("OutMerchantName") : null);
            o.add("CreateUserName", t.get("CreateUser"));
            o.add("CreateTime", t.get("CreateTime"));
            return o;
        }
        throw new Refused("0", "单据不存在");
    }

    /** The positions of a warehouse (of the shop, when one is sent) that parts can be put on. */
    private Object putonPositions(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.where("positions", "WarehouseId", String.valueOf(r.num("WarehouseId")))) {
            if (p.get("Enabled").getAsBoolean() && (r.num("MerchantId") == 0 || r.num("MerchantId") == p.get("MerchantId").getAsInt())) out.add(p);
        }
        return new ErpServer.Counted(Records.array(Records.page(out, r)), out.size());
    }

    // ---- stock-in ----

    /** A part scanned on the stock-in screens: the waiting documents (D091012) or the record's lines (D091013) holding it; else null. */
    static Object partScan(ErpServer s, Req r, JsonObject part) {
        StockInEndpoints e = new StockInEndpoints(s);
        List<JsonObject> rows = "D091012".equals(r.str("BusinessType")) ? e.waitingOrders(r, part)
                : "D091013".equals(r.str("BusinessType")) ? e.lines(e.head(r.num("CountingId")), part.get("BrandPartId").getAsInt(), null, null) : null;
        return rows == null ? null : new ErpServer.Counted(Records.array(rows), rows.size());
    }

    JsonObject head(int id) {
        JsonObject h = s.first("instoreHeads", "Id", String.valueOf(id));
        if (h == null) throw new Refused("0", "入库单不存在");
        return h;
    }

    private JsonObject openHead(int businessId) {
        for (JsonObject h : s.where("instoreHeads", "BusinessId", String.valueOf(businessId))) {
            if ("D110001".equals(str(h, "ContractStatus"))) return h;
        }
        return null;
    }

    /** The names of a document's supplier, shop and warehouse, as the lists read them. */
    private void names(JsonObject o, JsonObject doc) {
        JsonObject supplier = s.records.company(doc.get("AssociatecompanyId").getAsInt());
        o.add("AssociatecompanyName", supplier == null ? null : supplier.get("AssCompanyName"));
        o.addProperty("MerchantName", StockEndpoints.shopName(s, doc.get("MerchantId").getAsInt()));
        JsonObject w = s.records.warehouse(doc.get("WarehouseId").getAsInt());
        o.add("QzcWarehouseId", doc.get("WarehouseId"));
        o.add("WarehouseName", w.get("WarehouseName"));
        o.add("QzcWarehouseName", w.get("WarehouseName"));
    }

    /** The documents of the shop still to come in (none arrived against them), or those holding a part. */
    List<JsonObject> waitingOrders(Req r, JsonObject part) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("instoreOrders")) {
            JsonObject d = e.getAsJsonObject();
            int id = d.get("BusinessId").getAsInt();
            boolean arrived = false;
            for (JsonObject h : s.where("instoreHeads", "BusinessId", String.valueOf(id))) arrived |= "D110002".equals(str(h, "ContractStatus"));
            int mch = r.num("MerchantId") > 0 ? r.num("MerchantId") : r.num("MchId");
            if (arrived || mch > 0 && mch != d.get("MerchantId").getAsInt()
                    || r.num("AssociateCompanyId") > 0 && r.num("AssociateCompanyId") != d.get("AssociatecompanyId").getAsInt()
                    || !StockEndpoints.has(r.str("BusinessNo"), str(d, "BusinessNo"))
                    || r.str("BusinessType") != null && r.str("BusinessType").startsWith("D039") && !r.str("BusinessType").equals(str(d, "BusinessType"))) continue;
            JsonObject o = d.deepCopy();
            o.remove("Items");
            names(o, d);
            int amount = 0, kinds = 0;
            JsonObject hit = null;
            for (JsonElement i : d.getAsJsonArray("Items")) {
                JsonObject p = s.records.part(i.getAsJsonObject().get("BrandPartId").getAsInt());
                amount += i.getAsJsonObject().get("Amount").getAsInt();
                kinds++;
                if ((part == null || part == p) && StockEndpoints.has(r.str("PartNumber"), str(p, "PartNumber"))
                        && StockEndpoints.has(r.str("PartAliase"), str(p, "PartName"))) hit = p;
            }
            if (hit == null) continue;
            if (part != null) for (String k : new String[]{"PartNumber", "BrandName"}) o.add(k, part.get(k));
            if (part != null) o.add("PartAliase", part.get("PartName"));
            o.addProperty("PartAmount", amount);
            o.addProperty("ContractAmount", amount);
            o.addProperty("PartKinds", kinds);
            JsonObject open = openHead(id);
            String[] sums = {"CheckAmount", "DefectiverCheckAmount", "ScrapCheckAmount"};
            for (String k : sums) {
                int n = 0;
                if (open != null) for (JsonElement i : open.getAsJsonArray("Items")) n += i.getAsJsonObject().get(k).getAsInt();
                o.addProperty("Puton" + k, n);
            }
            out.add(o);
        }
        return out;
    }

    /** The in-store records of a document in the asked state; null when there is none. */
    private Object headsByStatus(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : s.where("instoreHeads", "BusinessId", r.str("BusinessId"))) {
            if (!h.get("ContractStatus").getAsString().equals(r.str("ContractStatus"))) continue;
            JsonObject o = h.deepCopy();
            o.remove("Items");
            names(o, h);
            out.add(o);
        }
        return out.isEmpty() ? null : Records.array(out);
    }

    /** Starts counting a document: an in-store record with a line for each ordered line. */
    private Object addHead(Req r) {
        JsonObject user = user(r);
        JsonObject doc = s.first("instoreOrders", "BusinessId", r.str("BusinessId"));
        if (doc == null) throw new Refused("0", "单据不存在");
        if (openHead(doc.get("BusinessId").getAsInt()) != null) throw new Refused("0", "该单据已在点货中");
        JsonObject h = r.body.deepCopy();
        int id = s.records.nextId("instoreHeads", "Id");
        h.addProperty("Id", id);
        h.addProperty("ContractStatus", "D110001");
        for (String k : new String[]{"BusinessType", "BusinessNo", "MerchantId", "ParentMerchantId", "AssociatecompanyId", "WarehouseId", "BusinessContractTime"}) h.add(k, doc.get(k));
        h.addProperty("CreateTime", now());
        h.add("InstoreUserId", user.get("UserId"));
        h.add("InstoreUserName", user.get("UserName"));
        JsonArray items = new JsonArray();
        int itemId = 0;
        for (JsonElement e : s.table("instoreHeads")) for (JsonElement i : e.getAsJsonObject().getAsJsonArray("Items")) itemId = Math.max(itemId, i.getAsJsonObject().get("Id").getAsInt());
        for (JsonElement e : doc.getAsJsonArray("Items")) {
            JsonObject d = e.getAsJsonObject(), i = new JsonObject();
            i.addProperty("Id", ++itemId);
            for (String k : new String[]{"BusinessItemId", "BrandPartId", "Price"}) i.add(k, d.get(k));
            i.add("TobeAmount", d.get("Amount"));
            for (String k : new String[]{"CheckAmount", "DefectiverCheckAmount", "ScrapCheckAmount", "PositionId", "BarcodePrintCount"}) i.addProperty(k, 0);
            items.add(i);
        }
        h.add("Items", items);
        s.table("instoreHeads").add(h);
        return id;
    }

    /** The head of a record still being counted, changed on its edit screen: the supplier's order number and the remark. */
    private Object updateHead(Req r) {
        user(r);
        JsonObject h = head(r.num("Id"));
        if (!"D110001".equals(str(h, "ContractStatus"))) throw new Refused("0", "入库单已到货，不能修改");
        h.addProperty("AssociatecompanySaleNo", r.str("AssociatecompanySaleNo"));
        h.addProperty("Remark", r.str("Remark"));
        return null;
    }

    /** A part's factory code (its ManufacturerId), set from a record's line; refused when the code names another part. */
    private Object factoryNumber(Req r) {
        user(r);
        JsonObject part = null;
        for (JsonObject p : s.where("parts", "PartId", r.str("PartId"))) if (p.get("BrandId").getAsInt() == r.num("BrandId")) part = p;
        if (part == null) throw new Refused("0", "未找到配件");
        JsonObject other = s.records.partByCode(r.str("RelationCode"));
        if (other != null && other != part) throw new Refused("0", "工厂码已关联其他配件");
        part.addProperty("ManufacturerId", r.str("RelationCode"));
        return null;
    }

    /** A record's lines (of one part when brandPartId is set), as the detail and history screens read them. */
    List<JsonObject> lines(JsonObject h, int brandPartId, String number, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : h.getAsJsonArray("Items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject p = s.records.part(i.get("BrandPartId").getAsInt());
            if (brandPartId > 0 && brandPartId != p.get("BrandPartId").getAsInt()
                    || !StockEndpoints.has(number, str(p, "PartNumber")) || !StockEndpoints.has(name, str(p, "PartName"))) continue;
            JsonObject o = i.deepCopy();
            for (String k : new String[]{"BrandPartId", "PartId", "BrandId", "BrandName", "PartNumber", "Spec", "OENumber", "PartQualityId", "PartQualityName", "ParentMerchantId"}) o.add(k, p.get(k));
            o.add("PartAliase", p.get("PartName"));
            o.add("ManufacturerNumber", p.get("ManufacturerId"));
            o.addProperty("BoxQuantity", 1);
            for (String k : new String[]{"MerchantId", "BusinessType", "BusinessId", "WarehouseId"}) o.add(k, h.get(k));
            o.add("WarehouseName", s.records.warehouse(h.get("WarehouseId").getAsInt()).get("WarehouseName"));
            JsonObject pos = s.records.position(i.get("PositionId").getAsInt());
            o.add("PositionName", pos == null ? null : pos.get("PositionName"));
            o.add("CountingId", h.get("Id"));
            o.add("ContractId", h.get("Id"));
            o.add("CountingItemId", i.get("Id"));
            o.add("ContractItemId", i.get("BusinessItemId"));
            o.addProperty("ContractItemType", "D069001");
            o.add("PurchaseAmount", i.get("TobeAmount"));
            o.add("ContractFee", i.get("Price"));
            int counted = i.get("CheckAmount").getAsInt() + i.get("DefectiverCheckAmount").getAsInt() + i.get("ScrapCheckAmount").getAsInt();
            o.addProperty("ContractAmount", counted);
            o.addProperty("CountingAmount", counted);
            o.addProperty("ArriveAmount", counted);
            out.add(o);
        }
        return out;
    }

    /** The counts of lines of a record being counted: received, defective and scrap, and the position. */
    private Object count(Req r) {
        user(r);
        for (JsonElement e : r.body.getAsJsonArray("Value")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject h = head(in.get("ContractId").getAsInt());
            if (!"D110001".equals(str(h, "ContractStatus"))) throw new Refused("0", "入库单已到货，不能再点货");
            JsonObject line = null;
            for (JsonElement i : h.getAsJsonArray("Items")) if (i.getAsJsonObject().get("Id").getAsInt() == in.get("Id").getAsInt()) line = i.getAsJsonObject();
            if (line == null) throw new Refused("0", "该配件不在该入库单列表");
            int check = in.get("CheckAmount").getAsInt(), def = in.get("DefectiverCheckAmount").getAsInt(), scrap = in.get("ScrapCheckAmount").getAsInt();
            if (check < 0 || def < 0 || scrap < 0 || check + def + scrap > line.get("TobeAmount").getAsInt()) throw new Refused("0", "点货数量不能大于应收数量");
            line.addProperty("CheckAmount", check);
            line.addProperty("DefectiverCheckAmount", def);
            line.addProperty("ScrapCheckAmount", scrap);
            if (in.has("PositionId")) line.add("PositionId", in.get("PositionId"));
        }
        JsonObject c = new JsonObject();
        c.addProperty("Result", 1);
        return c;
    }

    /** Labels of record lines printed on a Bluetooth printer: each line's print count grows. */
    private Object printed(Req r) {
        user(r);
        for (JsonElement e : r.body.getAsJsonArray("Value")) {
            JsonObject in = e.getAsJsonObject();
            for (JsonElement h : s.table("instoreHeads")) for (JsonElement i : h.getAsJsonObject().getAsJsonArray("Items")) {
                JsonObject line = i.getAsJsonObject();
                if (line.get("Id").getAsInt() == in.get("CountingItemId").getAsInt()) {
                    line.addProperty("BarcodePrintCount", line.get("BarcodePrintCount").getAsInt() + in.get("PrintCount").getAsInt());
                }
            }
        }
        return null;
    }

    /** The goods of a counted record have arrived: it goes to the history, and each counted line waits for shelving. */
    private Object arrive(Req r) {
        JsonObject user = user(r);
        JsonObject h = head(r.num("CountingId"));
        if (!"D110001".equals(str(h, "ContractStatus"))) throw new Refused("0", "入库单已到货");
        List<JsonObject> tasks = new ArrayList<>();
        int amount = 0;
        double fee = 0;
        for (JsonElement e : h.getAsJsonArray("Items")) {
            JsonObject i = e.getAsJsonObject();
            int check = i.get("CheckAmount").getAsInt(), def = i.get("DefectiverCheckAmount").getAsInt();
            amount += check + def;
            fee += (check + def) * i.get("Price").getAsDouble();
            if (check + def + i.get("ScrapCheckAmount").getAsInt() == 0) continue;
            JsonObject t = new JsonObject();
            t.addProperty("Id", s.records.nextId("putonTasks", "Id") + tasks.size());
            for (String k : new String[]{"BusinessId", "BusinessNo", "MerchantId", "WarehouseId"}) t.add(k, h.get(k));
            t.addProperty("BusinessType", "D124001");
            t.addProperty("PutonTaskSource", "D124001");
            t.add("CountingId", h.get("Id"));
            t.add("SupplierId", h.get("AssociatecompanyId"));
            t.add("BrandPartId", i.get("BrandPartId"));
            t.add("PositionId", i.get("PositionId"));
            t.addProperty("NeedPutonAmount", check);
            t.addProperty("NeedPutonDefectiveAmount", def);
            t.add("NeedPutonScrapAmount", i.get("ScrapCheckAmount"));
            t.addProperty("PutonAmount", 0);
            t.addProperty("PutonDefectiveAmount", 0);
            t.add("CreateUser", user.get("UserName"));
            t.addProperty("CreateTime", now());
            t.addProperty("UpdateTime", now());
            tasks.add(t);
        }
        if (tasks.isEmpty()) throw new Refused("0", "入库单还未点货，请先点货");
        for (JsonObject t : tasks) s.table("putonTasks").add(t);
        h.addProperty("ContractStatus", "D110002");
        h.addProperty("InstoreTime", now());
        h.addProperty("PartAmount", amount);
        h.addProperty("TotalFee", fee);
        return null;
    }

    /** Arrived records of a shop, newest first, filtered by the search screen's fields and paged. */
    private Object history(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.table("instoreHeads")) {
            JsonObject h = e.getAsJsonObject();
            String time = str(h, "InstoreTime");
            if (!"D110002".equals(str(h, "ContractStatus")) || r.num("ErpMchId") > 0 && r.num("ErpMchId") != h.get("MerchantId").getAsInt()
                    || r.num("AssId") > 0 && r.num("AssId") != h.get("AssociatecompanyId").getAsInt()
                    || r.num("WarehouseId") > 0 && r.num("WarehouseId") != h.get("WarehouseId").getAsInt()
                    || r.num("InstoreUserId") > 0 && r.num("InstoreUserId") != h.get("InstoreUserId").getAsInt()
                    || !StockEndpoints.has(r.str("ContractNo"), str(h, "BusinessNo"))
                    || !StockEndpoints.has(r.str("AssociatecompanySaleNo"), str(h, "AssociatecompanySaleNo"))
                    || r.str("BusinessType") != null && !r.str("BusinessType").isEmpty() && !r.str("BusinessType").equals(str(h, "BusinessType"))
                    || r.str("InstoreBeginTime") != null && time.compareTo(r.str("InstoreBeginTime").replace('T', ' ')) < 0
                    || r.str("InstoreEndTime") != null && time.compareTo(r.str("InstoreEndTime").replace('T', ' ')) > 0) continue;
            JsonObject o = h.deepCopy();
            o.remove("Items");
            names(o, h);
            o.add("ContractNo", h.get("BusinessNo"));
            o.add("InStorageAmount", h.get("PartAmount"));
            all.add(0, o);
        }
        return new ErpServer.Counted(Records.array(Records.page(all, r)), all.size());
    }

    // ---- urgent parts ----

    private int taken(JsonObject u) {
        return u.get("TakenAmount").getAsInt();
    }

    /** An urgent item as the urgent lists read it; amount is what its row stands for. */
    private JsonObject urgentRow(JsonObject u, int amount) {
        JsonObject p = s.records.part(u.get("BrandPartId").getAsInt());
        JsonObject o = new JsonObject();
        for (String k : new String[]{"BrandPartId", "PartId", "BrandId", "BrandName", "PartNumber", "Spec", "Unit", "OENumber", "PartQualityId", "PartQualityName", "PartStandard", "ManufacturerId"}) o.add(k, p.get(k));
        o.add("PartAliase", p.get("PartName"));
        o.add("BuyUrgentId", u.get("Id"));
        for (String k : new String[]{"MerchantId", "SaleContractNo", "ContractPrice", "UrgentAmount", "UpdateTime", "CreateTime", "AssociatecompanySaleNo",
                "SettlementType", "DistributionType", "LogisticsId", "ProcessType"}) o.add(k, u.get(k));
        o.addProperty("LogisticsName", s.records.logisticsName(u.get("LogisticsId").getAsInt()));
        o.add("ParentMerchantId", p.get("ParentMerchantId"));
        o.add("SupplierName", s.records.company(u.get("SupplierId").getAsInt()).get("AssCompanyName"));
        o.add("ClientName", s.records.company(u.get("ClientId").getAsInt()).get("AssCompanyName"));
        o.add("Salesman", s.first("users", "UserId", str(u, "SalesmanId")).get("UserName"));
        o.add("WarehouseName", s.records.warehouse(u.get("ReceiveWarehouseId").getAsInt()).get("WarehouseName"));
        JsonObject point = s.records.warehouse(u.get("PackagePointId").getAsInt());
        o.addProperty("PackagePointName", point == null ? "" : str(point, "WarehouseName"));
        o.add("UrgentOffsetAmount", u.get("OffsetAmount"));
        o.add("UrgentHandledAmount", u.get("OffsetAmount"));
        o.addProperty("TakeAmount", amount == 0 ? taken(u) : amount);
        o.addProperty("ContractAmount", amount == 0 ? u.get("UrgentAmount").getAsInt() : amount);
        o.addProperty("ContractFee", o.get("ContractAmount").getAsInt() * u.get("ContractPrice").getAsDouble());
        o.addProperty("HasChanged", false);
        o.addProperty("IsHandledChanged", true);
        return o;
    }

    /** The shop's urgent items waiting to be taken from the supplier, or (intake) taken and waiting to come in, by the list's filters. */
    List<JsonObject> urgentRows(Req r, boolean intake) {
        int mch = user(r).get("MchId").getAsInt();
        int supplier = r.num("AssCompanyId") > 0 ? r.num("AssCompanyId") : r.num("");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("urgentItems")) {
            JsonObject u = e.getAsJsonObject();
            int waiting = intake ? taken(u) - u.get("OffsetAmount").getAsInt() : u.get("UrgentAmount").getAsInt() - taken(u);
            if (waiting <= 0 || u.get("MerchantId").getAsInt() != mch || supplier > 0 && supplier != u.get("SupplierId").getAsInt()
                    || r.num("AssCompanyIdS") > 0 && r.num("AssCompanyIdS") != u.get("ClientId").getAsInt()
                    || r.num("Salesman") > 0 && r.num("Salesman") != u.get("SalesmanId").getAsInt()
                    || r.num("ReceiveWarehouseId") > 0 && r.num("ReceiveWarehouseId") != u.get("ReceiveWarehouseId").getAsInt()
                    || r.num("PackagePointId") > 0 && r.num("PackagePointId") != u.get("PackagePointId").getAsInt()) continue;
            out.add(urgentRow(u, intake ? waiting : 0));
        }
        return out;
    }

    private static final String[] GROUP_KEYS = {"SupplierId", "ClientId", "SalesmanId", "PackagePointId"};

    /** The items waiting to be taken, in groups by supplier, client, salesman or package point (GroupType 0-3). */
    private Object urgentGroups(Req r) {
        String key = GROUP_KEYS[Math.max(0, Math.min(3, r.num("GroupType")))];
        java.util.Map<Integer, JsonObject> groups = new java.util.LinkedHashMap<>();
        List<JsonObject> rows = urgentRows(r, false);
        for (JsonObject row : rows) {
            JsonObject u = s.first("urgentItems", "Id", str(row, "BuyUrgentId"));
            int id = u.has(key) ? u.get(key).getAsInt() : 0;
            JsonObject g = groups.get(id);
            if (g == null) {
                g = new JsonObject();
                g.addProperty("GroupId", id);
                g.add("GroupName", key.equals("SalesmanId") ? row.get("Salesman") : key.equals("ClientId") ? row.get("ClientName") : key.equals("SupplierId") ? row.get("SupplierName") : row.get("PackagePointName"));
                g.addProperty("ItemCount", 0);
                groups.put(id, g);
            }
            g.addProperty("ItemCount", g.get("ItemCount").getAsInt() + 1);
        }
        return new ErpServer.Counted(Records.array(Records.page(new ArrayList<>(groups.values()), r)), rows.size());
    }

    /** The items taken and waiting to come in, in groups by supplier and receiving warehouse, each with its items. */
    private Object urgentSuppliers(Req r) {
        java.util.Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (JsonObject row : urgentRows(r, true)) {
            JsonObject u = s.first("urgentItems", "Id", str(row, "BuyUrgentId"));
            String id = str(u, "SupplierId") + "/" + str(u, "ReceiveWarehouseId");
            JsonObject g = groups.get(id);
            if (g == null) {
                g = new JsonObject();
                g.add("AssCompanyId", u.get("SupplierId"));
                g.add("AssCompanyName", row.get("SupplierName"));
                g.add("ReceiveWarehouseId", u.get("ReceiveWarehouseId"));
                g.add("ReceiveWarehouseName", row.get("WarehouseName"));
                g.add("List", new JsonArray());
                groups.put(id, g);
            }
            g.getAsJsonArray("List").add(row);
        }
        List<JsonObject> all = new ArrayList<>(groups.values());
        return new ErpServer.Counted(Records.array(Records.page(all, r)), all.size());
    }

    /** Parts taken from the supplier: each item's taken amount becomes what was sent. */
    private Object takeUrgent(Req r) {
        user(r);
        for (JsonElement e : r.body.getAsJsonArray("Value")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject u = s.first("urgentItems", "Id", str(in, "BuyUrgentId"));
            if (u == null) throw new Refused("0", "急件不存在");
            if (!str(u, "UpdateTime").equals(str(in, "UpdateTime"))) throw new Refused("0", "急件已变更，请刷新后再试");
            int amount = in.get("TakeAmount").getAsInt();
            if (amount < u.get("OffsetAmount").getAsInt() || amount > u.get("UrgentAmount").getAsInt()) throw new Refused("0", "取货数量不能大于急件数量");
            u.addProperty("TakenAmount", amount);
            if (in.has("ContractPrice") && !str(in, "ContractPrice").isEmpty()) u.addProperty("ContractPrice", in.get("ContractPrice").getAsDouble());
            u.addProperty("UpdateTime", now());
        }
        return null;
    }

    /** Taken urgent parts come into the warehouse: an intake record (its voucher photos are uploaded against it). */
    private Object urgentIntake(Req r) {
        JsonObject user = user(r);
        JsonArray items = new JsonArray();
        int supplier = 0;
        for (JsonElement e : r.body.getAsJsonArray("BuyContractUrgentItems")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject u = s.first("urgentItems", "Id", str(in, "UrgentItemId"));
            if (u == null) throw new Refused("0", "急件不存在");
            int amount = in.get("TakeAmount").getAsInt();
            if (amount <= 0 || amount > taken(u) - u.get("OffsetAmount").getAsInt()) throw new Refused("0", "入库数量不能大于取货数量");
            supplier = u.get("SupplierId").getAsInt();
            JsonObject i = in.deepCopy();
            i.add("BrandPartId", u.get("BrandPartId"));
            items.add(i);
        }
        if (items.size() == 0) throw new Refused("0", "请至少选择一项");
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            JsonObject u = s.first("urgentItems", "Id", str(i, "UrgentItemId"));
            u.addProperty("OffsetAmount", u.get("OffsetAmount").getAsInt() + i.get("TakeAmount").getAsInt());
            u.addProperty("ContractPrice", i.get("ContractPrice").getAsDouble());
            u.addProperty("UpdateTime", now());
        }
        JsonObject intake = r.body.deepCopy();
        int id = s.records.nextId("urgentIntakes", "Id");
        intake.addProperty("Id", id);
        intake.addProperty("AssociatecompanyId", supplier);
        intake.add("MerchantId", user.get("MchId"));
        intake.add("CreateUser", user.get("UserName"));
        intake.addProperty("CreateTime", now());
        intake.add("BuyContractUrgentItems", items);
        s.table("urgentIntakes").add(intake);
        JsonObject c = new JsonObject();
        c.addProperty("Result", 1);
        c.addProperty("BuyCountingId", id);
        return c;
    }

    /** The shop's urgent intakes, newest first, one row per item taken in. */
    private Object urgentHistory(Req r) {
        int mch = user(r).get("MchId").getAsInt();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.table("urgentIntakes")) {
            JsonObject in = e.getAsJsonObject();
            if (in.get("MerchantId").getAsInt() != mch || r.num("AssCompanyId") > 0 && r.num("AssCompanyId") != in.get("AssociatecompanyId").getAsInt()) continue;
            for (JsonElement i : in.getAsJsonArray("BuyContractUrgentItems")) {
                JsonObject item = i.getAsJsonObject();
                JsonObject row = urgentRow(s.first("urgentItems", "Id", str(item, "UrgentItemId")), item.get("TakeAmount").getAsInt());
                row.add("BuyCountingId", in.get("Id"));
                row.add("CreateTime", in.get("CreateTime"));
                row.add("AssociatecompanySaleNo", in.get("AssociatecompanySaleNo"));
                all.add(0, row);
            }
        }
        return new ErpServer.Counted(Records.array(Records.page(all, r)), all.size());
    }
}
