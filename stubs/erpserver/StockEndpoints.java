// Stand-in written for this app: the ERP server stand-in's endpoints for parts, positions, stock look-up, stocktaking, moves and printing.
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static erpserver.ErpServer.Counted;
import static erpserver.ErpServer.Refused;
import static erpserver.ErpServer.Req;
import static erpserver.ErpServer.lower;
import static erpserver.ErpServer.user;
import static erpserver.Records.array;
import static erpserver.Records.page;
import static erpserver.Records.str;

class StockEndpoints {

    private final ErpServer s;
    private final Records rec;

    private StockEndpoints(ErpServer s) {
        this.s = s;
        this.rec = s.records;
    }

    static void register(ErpServer s) {
        StockEndpoints e = new StockEndpoints(s);
        // look-ups that many areas use
        s.on("GetBrandPartDetailByQRCode", e::partScan);
        s.on("GetQRCodeInfoByPartOrPosition", e::codeInfo);
        s.on("getuserwarehouselist", e::userWarehouses);
        s.on("getallwarehouselist", e::userWarehouses);
        s.on("getmerchantwarehouselist", e::userWarehouses);
        s.on("getmerchantallwarehouselist", e::shopsAndWarehouses);
        s.on("getuserallwarehouselist", e::shopsAndWarehouses);
        s.on("getqzcuserwarehouseandauthmerchantlist", e::warehousesAndShops);
        s.on("getpositionlistbycondition", e::positionList);
        s.on("GetWarehousePositionInfo", e::positionInfo);
        s.on("GetBrandListByFilter", e::brands);
        s.on("GetPartSpecByCondition", e::specs);
        s.on("getasscompanybysearchtext", e::companies);
        s.on("GetAllUserList", e::users);
        s.on("getsendregisterlogisticslist", e::logistics);
        s.on("getareas", r -> array(s.where("areas", "ParentId", r.str("area_id"))));
        // stock browsing
        s.on("GetBrandPartViewList", e::partList);
        s.on("QueryAppBrandPartPositionList", e::partStockByWarehouse);
        s.on("GetBusinessImageList", e::partImages);
        s.on("isusedbrandpart", e::setPartUsed);
        // warehouses and positions
        s.on("GetWarehouseByCondition", e::warehouseList);
        s.on("AddWarehouse", e::addWarehouse);
        s.on("GetPositionByCondition", r -> new Counted(array(page(e.positionsOf(r), r)), e.positionsOf(r).size()));
        s.on("GetPositionByConditionCount", r -> e.count(e.positionsOf(r).size()));
        s.on("AddPosition", e::addPosition);
        s.on("UpdatePosition", e::updatePosition);
        s.on("UpdatePositionStatus", e::positionStatus);
        s.on("GetInventoryItemListByPosition", r -> array(page(e.stockAtPositions(r), r)));
        s.on("GetInventoryItemListByPositionCount", r -> e.count(e.stockAtPositions(r).size()));
        s.on("UpdatePositionPartPrint", e::positionsPrinted);
        // stock at a position: count, move, opening stock, recycle
        s.on("InventoryChangeAmount", e::countStock);
        s.on("GetAppBrandPartLockDetails", r -> new JsonArray());
        s.on("InventoryChangePosition", e::moveStock);
        s.on("InventoryRecyclePosition", e::recyclePosition);
        s.on("initialsetinventorylog", e::openingStock);
        s.on("getinventorywarehousebyidex", e::partWarehouses);
        s.on("confirmintransferwarehousecontract", e::moveToWarehouse);
        // stocktaking
        s.on("getstocktaskinglistbycondition", e::stocktakingTasks);
        s.on("getinventoryitembybrandpartid", e::stockOfPartAt);
        s.on("checkstocktasking", e::countTask);
        // moves between positions
        s.on("getchangepositionpartlistbycondition", e::stockRowsByPart);
        // relation codes (listed and added with the part area's QueryBrandPartRelationCodeList/AddBrandPartRelationCode, Id = place + 1)
        s.on("UpdateBrandPartRelationCode", e::updateRelationCode);
        s.on("DeleteBrandPartRelationCode", e::deleteRelationCodes);
        // sharing a part
        s.on("uploadimagelistgeturl", e::shareImages);
        s.on("addbusinessshareinfo", e::shareInfo);
        // remote label printing: the tasks the print stations pick up
        s.on("AddRemotePrintBarcodeTaskApp", e::printTask);
        s.on("addremoteprintbarcodebatchtask", e::printTask);
        s.on("AddRemotePrintTaskApp", e::printTask);
        s.on("getmerchantdictbygroupid", r -> array(s.where("merchantDicts", "GroupId", r.str("group_id"))));
        s.on("getinventorywarehousebyid", e::partWarehouses);
        s.on("getinventoryitembywarehouseid", e::partPositions);
        // a scanned position; what the stocktaking tasks of a warehouse are on
        s.on("GetPosition", r -> e.positionRow(e.positionOf(r.num("Value"))));
        s.on("getstocktaskingwarehouselist", e::stocktakingPositions);
        s.on("getstocktaskingpartList", e::stocktakingParts);
        s.on("getstocktaskingpositionheaderlist", e::stocktakingPositionHeads);
    }

    // ---- helpers ----

    /** The shop a request is for: MchId, MerchantId or the first of MerchantIds, else the user's. */
    int mch(Req r) {
        for (String key : new String[]{"MchId", "MerchantId", "MerchantIds"}) {
            String v = r.str(key);
            if (v == null) continue;
            v = v.replaceAll("[\\[\\]\" ]", "");
            if (v.contains(",")) v = v.substring(0, v.indexOf(','));
            try {
                int id = (int) Double.parseDouble(v);
                if (id > 0) return id;
            } catch (NumberFormatException ignored) {
            }
        }
        return user(r).get("MchId").getAsInt();
    }

    static boolean has(String text, String... fields) {
        if (text == null || text.isEmpty()) return true;
        for (String f : fields) if (f != null && lower(f).contains(lower(text))) return true;
        return false;
    }

    static String shopName(ErpServer s, int mchId) {
        JsonObject shop = s.first("shops", "MchId", String.valueOf(mchId));
        return shop == null ? "" : str(shop, "MchName");
    }

    /** A part as the part VOs read it. */
    JsonObject partRow(JsonObject p, int mchId) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"BrandPartId", "PartId", "BrandId", "BrandName", "PartNumber", "PartName", "PartAliase",
                "PartNamePy", "Spec", "Unit", "PartStandard", "PartQualityId", "PartQualityName", "PartCategory",
                "ManufacturerId", "OENumber", "CarSeriesName", "SalePrice", "CostPrice", "WholesalePrice", "ParentMerchantId"}) {
            o.add(k, p.get(k));
        }
        o.addProperty("MergeBrandNames", "");
        o.addProperty("ManufacturerNumber", str(p, "ManufacturerId"));
        o.addProperty("CarSeriesId", 0);
        o.addProperty("QualityPolicyId", 0);
        o.addProperty("QualityPolicyName", "");
        o.addProperty("BoxQuantity", 1);
        o.addProperty("DefaultRetailPrice", p.get("SalePrice").getAsDouble());
        o.addProperty("AverageCostPrice", p.get("CostPrice").getAsDouble());
        o.addProperty("IsUsed", p.get("Enabled").getAsBoolean());
        JsonArray codes = p.getAsJsonArray("RelationCodes");
        o.addProperty("RelationCode", codes.size() > 0 ? codes.get(0).getAsString() : "");
        JsonArray images = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonElement i : p.getAsJsonArray("Images")) {
            JsonObject img = new JsonObject();
            // the pictures' addresses on this server
            img.addProperty("ImageUrl", i.getAsString().startsWith("http") ? i.getAsString() : s.baseUrl() + i.getAsString());
            img.addProperty("ImageHandle", i.getAsString());
            img.addProperty("ImageName", i.getAsString().substring(i.getAsString().lastIndexOf('/') + 1));
            images.add(img);
            names.append(names.length() > 0 ? "," : "").append(i.getAsString());
        }
        o.addProperty("HasImage", images.size() > 0);
        o.add("BrandPartImageList", images);
        o.addProperty("BrandPartImages", names.toString());
        o.addProperty("MerchantId", mchId);
        o.addProperty("MerchantName", shopName(s, mchId));
        int amount = 0, def = 0, lock = 0;
        for (JsonObject st : rec.stockOf(p.get("BrandPartId").getAsInt(), mchId)) {
            amount += st.get("Amount").getAsInt();
            def += st.get("DefAmount").getAsInt();
            lock += st.get("LockAmount").getAsInt();
        }
        stockFields(o, amount, def, lock);
        return o;
    }

    static void stockFields(JsonObject o, int amount, int def, int lock) {
        o.addProperty("Amount", amount);
        o.addProperty("StockAmount", amount);
        o.addProperty("AmountLock", lock);
        o.addProperty("StockAmountLock", lock);
        o.addProperty("DefectiveAmount", def);
        o.addProperty("DefectiveAmountLock", 0);
        o.addProperty("InventoryAmount", amount);
        o.addProperty("InventoryAmountLock", lock);
        o.addProperty("InventoryDefAmount", def);
        o.addProperty("InventoryDefAmountLock", 0);
    }

    /** A stock row (a part at a position) as the part VOs read it. */
    JsonObject stockRow(JsonObject st) {
        JsonObject o = partRow(rec.part(st.get("BrandPartId").getAsInt()), st.get("MchId").getAsInt());
        stockFields(o, st.get("Amount").getAsInt(), st.get("DefAmount").getAsInt(), st.get("LockAmount").getAsInt());
        o.add("InventoryItemId", st.get("Id"));
        positionFields(o, rec.position(st.get("PositionId").getAsInt()));
        return o;
    }

    void positionFields(JsonObject o, JsonObject pos) {
        o.add("PositionId", pos.get("PositionId"));
        o.add("PositionName", pos.get("PositionName"));
        o.add("WarehouseId", pos.get("WarehouseId"));
        o.add("WarehouseName", pos.get("WarehouseName"));
        o.add("QzcPositionId", pos.get("PositionId"));
        o.add("QzcPositionName", pos.get("PositionName"));
        o.add("QzcWarehouseId", pos.get("WarehouseId"));
        o.add("QzcWarehouseName", pos.get("WarehouseName"));
    }

    int stockAtPosition(int positionId) {
        int n = 0;
        for (JsonObject st : s.where("stock", "PositionId", String.valueOf(positionId))) n += st.get("Amount").getAsInt();
        return n;
    }

    // ---- look-ups ----

    /**
     * The part a scanned or typed code names (BrandPartInfo): its stock rows at positions, by
     * warehouse and position when those are sent (and always for stocktaking D091001 and moves
     * D091003), else one row for the part with its stock in the shop added up. Areas whose
     * business types answer with their own rows add them here.
     */
    private Object partScan(Req r) {
        // packing looks up the waiting delivery items of the part
        if ("D091015".equals(r.str("BusinessType"))) return DispatchEndpoints.partForPacking(s, r);
        // picking and the quality check look up the order lines that hold the part
        if (PickingEndpoints.scansOrders(r)) return PickingEndpoints.partOnOrders(s, r);
        JsonObject part = rec.partByCode(r.str("BrandPartInfo"));
        if (part == null) throw new Refused("0", "未找到配件");
        // stock-in looks up the waiting documents (D091012) or the counted record's lines (D091013) that hold the part
        Object instore = StockInEndpoints.partScan(s, r, part);
        if (instore != null) return instore;
        int mchId = mch(r);
        String type = r.str("BusinessType") == null ? "" : r.str("BusinessType");
        int warehouseId = r.num("WarehouseId");
        int positionId = r.num("PositionId");
        List<JsonObject> rows = new ArrayList<>();
        if (warehouseId > 0 || positionId > 0 || type.equals("D091001") || type.equals("D091003")) {
            for (JsonObject st : rec.stockOf(part.get("BrandPartId").getAsInt(), mchId)) {
                if (warehouseId > 0 && st.get("WarehouseId").getAsInt() != warehouseId) continue;
                if (positionId > 0 && st.get("PositionId").getAsInt() != positionId) continue;
                rows.add(stockRow(st));
            }
        } else {
            rows.add(partRow(part, mchId));
        }
        if (type.equals("D091009")) {
            // part maintenance reads the image list as text
            for (JsonObject o : rows) o.addProperty("BrandPartImageList", o.get("BrandPartImageList").toString());
        }
        return new Counted(array(rows), rows.size());
    }

    /**
     * The shop's parts by name, number (also OE, factory and relation codes), spec, brand or part,
     * and by warehouse and position (ShelfId), whose stock there is above (AmountType 1), equal to
     * (0) or below (2) TotalAmount when that is sent; paged.
     */
    private Object partList(Req r) {
        int mchId = mch(r);
        int warehouseId = r.num("WarehouseId");
        int positionId = r.num("ShelfId");
        String amountType = r.str("AmountType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("parts")) {
            JsonObject p = e.getAsJsonObject();
            if (r.num("PartId") > 0 && p.get("PartId").getAsInt() != r.num("PartId")) continue;
            if (r.num("BrandId") > 0 && p.get("BrandId").getAsInt() != r.num("BrandId")) continue;
            if (!has(r.str("PartAliase"), str(p, "PartName"), str(p, "PartAliase"), str(p, "PartNamePy"))) continue;
            if (!has(r.str("PartNumber"), str(p, "PartNumber"), str(p, "OENumber"), str(p, "ManufacturerId"), p.get("RelationCodes").toString())) continue;
            if (!has(r.str("Spec"), str(p, "Spec"))) continue;
            JsonObject o = partRow(p, mchId);
            if (warehouseId > 0 || positionId > 0) {
                int amount = 0, def = 0, lock = 0;
                boolean there = false;
                for (JsonObject st : rec.stockOf(p.get("BrandPartId").getAsInt(), mchId)) {
                    if (warehouseId > 0 && st.get("WarehouseId").getAsInt() != warehouseId) continue;
                    if (positionId > 0 && st.get("PositionId").getAsInt() != positionId) continue;
                    there = true;
                    amount += st.get("Amount").getAsInt();
                    def += st.get("DefAmount").getAsInt();
                    lock += st.get("LockAmount").getAsInt();
                }
                if (!there) continue;
                stockFields(o, amount, def, lock);
            }
            if (amountType != null && !amountType.isEmpty()) {
                int cmp = Integer.compare(o.get("Amount").getAsInt(), r.num("TotalAmount"));
                if (amountType.equals("1") && cmp <= 0 || amountType.equals("0") && cmp != 0 || amountType.equals("2") && cmp >= 0) continue;
            }
            out.add(o);
        }
        return new Counted(array(page(out, r)), out.size());
    }

    /** A part's stock in the shop, by warehouse and, in each, by position. */
    private Object partStockByWarehouse(Req r) {
        JsonObject part = partOf(r);
        java.util.Map<Integer, JsonObject> byWarehouse = new java.util.TreeMap<>();
        if (part == null) throw new Refused("0", "未找到配件");
        for (JsonObject st : rec.stockOf(part.get("BrandPartId").getAsInt(), mch(r))) {
            JsonObject pos = rec.position(st.get("PositionId").getAsInt());
            JsonObject w = byWarehouse.computeIfAbsent(st.get("WarehouseId").getAsInt(), id -> {
                JsonObject o = new JsonObject();
                o.addProperty("WarehouseId", id);
                o.add("WarehouseName", pos.get("WarehouseName"));
                o.addProperty("QzcWarehouseId", id);
                o.add("QzcWarehouseName", pos.get("WarehouseName"));
                o.addProperty("StockAmount", 0);
                o.addProperty("DefectiveAmount", 0);
                o.add("PositionList", new JsonArray());
                return o;
            });
            JsonObject p = new JsonObject();
            p.add("PositionId", pos.get("PositionId"));
            p.add("PositionName", pos.get("PositionName"));
            p.add("QzcPositionId", pos.get("PositionId"));
            p.addProperty("PositionType", positionType(pos));
            p.add("StockAmount", st.get("Amount"));
            p.add("DefectiveAmount", st.get("DefAmount"));
            p.add("StockAmountLock", st.get("LockAmount"));
            p.addProperty("DefectiveAmountLock", 0);
            p.add("InventoryItemId", st.get("Id"));
            p.addProperty("IsStocktaking", false);
            w.getAsJsonArray("PositionList").add(p);
            w.addProperty("StockAmount", w.get("StockAmount").getAsInt() + st.get("Amount").getAsInt());
            w.addProperty("DefectiveAmount", w.get("DefectiveAmount").getAsInt() + st.get("DefAmount").getAsInt());
            w.addProperty("PartPositionCount", w.getAsJsonArray("PositionList").size());
        }
        return byWarehouse.values();
    }

    /** A part's pictures (ImageType 1), by PartId and BrandId. */
    private Object partImages(Req r) {
        // a package's send photos, an urgent intake's vouchers
        if (r.num("ImageType") == 2 || r.num("ImageType") == 5) return DispatchEndpoints.sendImages(s, r);
        JsonObject part = partOf(r);
        if (part == null) throw new Refused("0", "未找到配件");
        return partRow(part, mch(r)).get("BrandPartImageList");
    }

    /** Stops or enables a part (Id is its BrandPartId). */
    private Object setPartUsed(Req r) {
        JsonObject part = rec.part(r.num("Id"));
        if (part == null) throw new Refused("0", "未找到配件");
        part.addProperty("Enabled", Boolean.parseBoolean(r.str("IsUsed")));
        JsonObject o = new JsonObject();
        o.addProperty("Result", 1);
        o.addProperty("Msg", "");
        return o;
    }

    JsonObject count(int n) {
        JsonObject o = new JsonObject();
        o.addProperty("TotalCount", n);
        return o;
    }

    JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("Result", 1);
        o.addProperty("Msg", "");
        return o;
    }

    /** The user's shop's warehouses, used or not (IsUseStatus 2), or one by WarehouseId. */
    private Object warehouseList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject w : s.where("warehouses", "MerchantId", user(r).get("MchId").getAsString())) {
            if (r.num("WarehouseId") > 0 && w.get("Id").getAsInt() != r.num("WarehouseId")) continue;
            JsonObject o = warehouseRow(w);
            o.addProperty("IsUsed", !w.has("Enabled") || w.get("Enabled").getAsBoolean());
            o.addProperty("IsOwn", true);
            out.add(o);
        }
        return out;
    }

    /** A new warehouse of the user's shop; refused when the shop has one of that name. */
    private Object addWarehouse(Req r) {
        JsonObject u = user(r);
        for (JsonObject w : s.where("warehouses", "MerchantId", u.get("MchId").getAsString())) {
            if (w.get("WarehouseName").getAsString().equals(r.str("WarehouseName"))) throw new Refused("0", "仓库名称已存在");
        }
        JsonObject w = r.body.deepCopy();
        w.addProperty("Id", rec.nextId("warehouses", "Id"));
        w.add("MerchantId", u.get("MchId"));
        w.add("ParentMerchantId", s.first("shops", "MchId", u.get("MchId").getAsString()).get("ParentMchId"));
        w.addProperty("WarehouseType", "1");
        w.addProperty("Enabled", true);
        w.remove("PartPositionCount");
        s.table("warehouses").add(w);
        JsonObject o = new JsonObject();
        o.add("Id", w.get("Id"));
        return o;
    }

    /** A position as the position-management screen reads it. */
    JsonObject positionRow(JsonObject p) {
        JsonObject o = p.deepCopy();
        String name = p.get("PositionName").getAsString();
        if (!p.has("ShelfName")) {
            int first = name.indexOf('-'), last = name.lastIndexOf('-');
            o.addProperty("PositionHead1", first > 0 ? name.substring(0, first) : name);
            o.addProperty("PositionHead2", first > 0 && last > first ? name.substring(first, last) : "");
            o.addProperty("ShelfName", last > 0 ? name.substring(last + 1) : "");
        }
        o.addProperty("PositionHead", o.get("PositionHead1").getAsString() + o.get("PositionHead2").getAsString());
        o.add("Id", p.get("PositionId"));
        o.add("IsUsed", p.get("Enabled"));
        o.add("PurposeName", p.get("Purpose"));
        o.addProperty("PositionType", positionType(p));
        int amount = 0, def = 0;
        for (JsonObject st : s.where("stock", "PositionId", p.get("PositionId").getAsString())) {
            amount += st.get("Amount").getAsInt();
            def += st.get("DefAmount").getAsInt();
        }
        o.addProperty("Amount", amount);
        o.addProperty("DefectiveAmount", def);
        return o;
    }

    /** The positions of a warehouse by name, used (IsUseStatus 1), stopped (0) or both (2). */
    List<JsonObject> positionsOf(Req r) {
        int status = r.str("IsUseStatus") == null ? 2 : r.num("IsUseStatus");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.where("positions", "WarehouseId", String.valueOf(r.num("WarehouseId")))) {
            boolean used = p.get("Enabled").getAsBoolean();
            if (status == 1 && !used || status == 0 && used || !has(r.str("Position"), str(p, "PositionName"))) continue;
            out.add(positionRow(p));
        }
        return out;
    }

    private void checkName(int warehouseId, String name, int positionId) {
        for (JsonObject p : s.where("positions", "WarehouseId", String.valueOf(warehouseId))) {
            if (p.get("PositionName").getAsString().equals(name) && p.get("PositionId").getAsInt() != positionId) throw new Refused("0", "仓位名称已存在");
        }
    }

    private void setPositionName(JsonObject p, Req r) {
        for (String k : new String[]{"PositionName", "PositionHead1", "PositionHead2", "ShelfName"}) p.addProperty(k, r.str(k) == null ? "" : r.str(k));
        JsonObject w = rec.warehouse(p.get("WarehouseId").getAsInt());
        p.addProperty("QrCode", "SCD1&wi=" + w.get("Id").getAsInt() + "&wn=" + w.get("WarehouseName").getAsString()
                + "&pi=" + p.get("PositionId").getAsInt() + "&pn=" + p.get("PositionName").getAsString());
    }

    /** A new position in a warehouse; refused when the warehouse has one of that name. */
    private Object addPosition(Req r) {
        JsonObject w = rec.warehouse(r.num("WarehouseId"));
        if (w == null) throw new Refused("0", "请先选择仓库");
        checkName(r.num("WarehouseId"), r.str("PositionName"), 0);
        JsonObject p = new JsonObject();
        p.addProperty("PositionId", rec.nextId("positions", "PositionId"));
        p.add("WarehouseId", w.get("Id"));
        p.add("WarehouseName", w.get("WarehouseName"));
        p.add("MerchantId", w.get("MerchantId"));
        p.addProperty("ShelfCapacity", 200);
        p.addProperty("Purpose", "存储");
        p.addProperty("Enabled", r.num("IsUsed") == 1);
        setPositionName(p, r);
        s.table("positions").add(p);
        return ok();
    }

    /** Renames a position (Id); refused when another position of the warehouse has the name. */
    private Object updatePosition(Req r) {
        JsonObject p = rec.position(r.num("Id"));
        if (p == null) throw new Refused("0", "仓位不存在");
        checkName(p.get("WarehouseId").getAsInt(), r.str("PositionName"), p.get("PositionId").getAsInt());
        setPositionName(p, r);
        return ok();
    }

    /**
     * Stops (IsUsed 0) or enables (1) a position. Stopping drops the links of parts to it, so it
     * is refused while it holds stock.
     */
    private Object positionStatus(Req r) {
        JsonObject p = rec.position(r.num("Id"));
        if (p == null) throw new Refused("0", "仓位不存在");
        boolean used = r.num("IsUsed") == 1;
        if (!used) {
            List<JsonObject> rows = s.where("stock", "PositionId", p.get("PositionId").getAsString());
            for (JsonObject st : rows) {
                if (st.get("Amount").getAsInt() + st.get("DefAmount").getAsInt() > 0) throw new Refused("0", "仓位上有库存，不能停用");
            }
            for (JsonObject st : rows) s.table("stock").remove(st);
        }
        p.addProperty("Enabled", used);
        return ok();
    }

    /** The parts at the positions asked for (PositionId: one id or a list), with their stock. */
    List<JsonObject> stockAtPositions(Req r) {
        Set<String> ids = new LinkedHashSet<>();
        JsonElement e = r.body.get("PositionId");
        if (e != null && e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) ids.add(i.getAsString());
        else if (e != null) ids.add(e.getAsString());
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            for (JsonObject st : s.where("stock", "PositionId", id)) {
                JsonObject o = stockRow(st);
                o.addProperty("PrintNumber", st.get("Amount").getAsInt());
                o.addProperty("LastPutonDate", "");
                out.add(o);
            }
        }
        return out;
    }

    /** Marks positions' labels (Value: their ids) printed. */
    private Object positionsPrinted(Req r) {
        for (JsonElement id : r.body.getAsJsonArray("Value")) {
            JsonObject p = rec.position(id.getAsInt());
            if (p != null) p.addProperty("IsPrintPosition", true);
        }
        return ok();
    }

    /** A remote print task: what was sent, kept for the chosen print stations; refused with none chosen. */
    private Object printTask(Req r) {
        JsonElement stations = r.body.get("PrintServerIds");
        if (stations == null || !stations.isJsonArray() || stations.getAsJsonArray().size() == 0) throw new Refused("0", "请选择打印机");
        JsonObject t = r.body.deepCopy();
        t.addProperty("Id", rec.nextId("printTasks", "Id"));
        t.addProperty("Endpoint", r.name);
        t.add("UserId", user(r).get("UserId"));
        s.table("printTasks").add(t);
        // a position's label (D108004) marks the position printed
        JsonObject pos = "D108004".equals(r.str("PrintType")) ? rec.position(r.num("PositionId")) : null;
        if (pos != null) pos.addProperty("IsPrintPosition", true);
        return null;
    }

    /** A position's type: D060001 for a shelf position (the data's 存储), D060005 otherwise. */
    static String positionType(JsonObject pos) {
        return pos.has("PositionType") ? pos.get("PositionType").getAsString() : "存储".equals(str(pos, "Purpose")) ? "D060001" : "D060005";
    }

    JsonObject stockItem(int id) {
        JsonObject st = s.first("stock", "Id", String.valueOf(id));
        if (st == null) throw new Refused("0", "库存记录不存在");
        return st;
    }

    /** A single count: the stock row (InventoryItemId) takes the counted normal and defective amounts. */
    private Object countStock(Req r) {
        JsonObject st = stockItem(r.num("InventoryItemId"));
        if (r.num("NewAmount") < st.get("LockAmount").getAsInt()) throw new Refused("0", "盘点数量不能小于锁定数量");
        st.addProperty("Amount", r.num("NewAmount"));
        st.addProperty("DefAmount", r.num("NewDefectiveAmount"));
        return null;
    }

    /**
     * Moves normal (ChangeAmount) and defective (DefectiveChangeAmount) stock of a part from a
     * position to another (NewPositionId), for each move sent (a list or one); the reply reads
     * Result 1, or a refusal with MsgInfo when the position holds less than what is moved.
     */
    private Object moveStock(Req r) {
        JsonArray moves = new JsonArray();
        if (r.body.has("Value") && r.body.get("Value").isJsonArray()) moves = r.body.getAsJsonArray("Value");
        else moves.add(r.body);
        for (JsonElement e : moves) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            if (num(m, "InventoryItemId") > 0) {
                // a move of a stock row: its part and position
                JsonObject row = stockItem(num(m, "InventoryItemId"));
                m.add("BrandPartId", row.get("BrandPartId"));
                m.add("PositionId", row.get("PositionId"));
            }
            JsonObject part = rec.part(num(m, "BrandPartId"));
            if (part == null) {
                for (JsonObject p : s.where("parts", "PartId", String.valueOf(num(m, "PartId")))) {
                    if (num(m, "BrandId") == 0 || p.get("BrandId").getAsInt() == num(m, "BrandId")) part = p;
                }
            }
            JsonObject to = rec.position(num(m, "NewPositionId"));
            if (part == null || to == null || !to.get("Enabled").getAsBoolean()) throw refusal("请选择新仓位");
            int id = part.get("BrandPartId").getAsInt();
            JsonObject from = rec.stockAt(id, num(m, "PositionId"));
            int amount = num(m, "ChangeAmount"), def = num(m, "DefectiveChangeAmount");
            if (amount < 0 || def < 0 || amount + def == 0) throw refusal("请输入调整数量");
            if (from.get("Amount").getAsInt() - from.get("LockAmount").getAsInt() < amount || from.get("DefAmount").getAsInt() < def) {
                throw refusal("调整数量大于仓位可调数量");
            }
            rec.addStock(id, num(m, "PositionId"), -amount, -def);
            rec.addStock(id, to.get("PositionId").getAsInt(), amount, def);
        }
        return ok();
    }

    /** A move of a part's stock to a position of another warehouse (调库), refused beyond what the position holds. */
    private Object moveToWarehouse(Req r) {
        JsonObject part = partOf(r);
        JsonObject to = rec.position(r.num("InPositionId"));
        if (part == null || to == null || to.get("WarehouseId").getAsInt() != r.num("InWarheouseId")) throw new Refused("0", "请选择调入仓位");
        int id = part.get("BrandPartId").getAsInt(), amount = r.num("ContractAmount"), def = r.num("ContractDefectiveAmount");
        JsonObject from = rec.stockAt(id, r.num("OutPositionId"));
        if (from.get("Amount").getAsInt() - from.get("LockAmount").getAsInt() < amount || from.get("DefAmount").getAsInt() < def) {
            throw new Refused("0", "调库数量大于仓位可调数量");
        }
        rec.addStock(id, r.num("OutPositionId"), -amount, -def);
        rec.addStock(id, r.num("InPositionId"), amount, def);
        return null;
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : (int) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    static Refused refusal(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", 0);
        o.addProperty("Msg", message);
        o.addProperty("MsgInfo", message);
        return new Refused("0", message, o);
    }

    /** Recycles a part's position (the stock row sent): refused while it holds stock. */
    private Object recyclePosition(Req r) {
        JsonObject st = stockItem(r.num("Value"));
        if (st.get("Amount").getAsInt() + st.get("DefAmount").getAsInt() > 0) throw new Refused("0", "所选仓位有库存, 不可回收仓位");
        s.table("stock").remove(st);
        return null;
    }

    /** Opening stock of a part (BrandPartId) at a position, at a cost price. */
    private Object openingStock(Req r) {
        JsonObject part = rec.part(r.num("BrandPartId"));
        JsonObject pos = rec.position(r.num("PositionId"));
        if (part == null || pos == null || pos.get("WarehouseId").getAsInt() != r.num("WarehouseId")) throw new Refused("0", "请选择仓位");
        rec.stockAt(r.num("BrandPartId"), r.num("PositionId")).addProperty("Amount", r.num("StockAmount"));
        if (r.str("Price") != null && Double.parseDouble(r.str("Price")) > 0) part.addProperty("CostPrice", Double.parseDouble(r.str("Price")));
        return null;
    }

    static String taskStatus(JsonObject t) {
        return t.has("StocktakingStatus") ? t.get("StocktakingStatus").getAsString() : "D064005";
    }

    /**
     * The stocktaking tasks of a warehouse: uncounted (StockingStatus D064005) or counted and not
     * yet audited (D064007), by part text, part and position or position heads; paged.
     */
    private Object stocktakingTasks(Req r) {
        String status = r.str("StockingStatus");
        Set<String> heads = new LinkedHashSet<>();
        if (r.body.has("PositionHeaderList") && r.body.get("PositionHeaderList").isJsonArray()) {
            for (JsonElement h : r.body.getAsJsonArray("PositionHeaderList")) heads.add(h.getAsString());
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.where("stocktakingTasks", "WarehouseId", String.valueOf(r.num("WarehouseId")))) {
            if (status != null && !status.isEmpty() && !status.equals(taskStatus(t))) continue;
            if (r.num("PositionId") > 0 && t.get("PositionId").getAsInt() != r.num("PositionId")) continue;
            JsonObject o = stockRow(rec.stockAt(t.get("BrandPartId").getAsInt(), t.get("PositionId").getAsInt()));
            if (r.num("PartId") > 0 && o.get("PartId").getAsInt() != r.num("PartId")) continue;
            if (r.num("BrandId") > 0 && o.get("BrandId").getAsInt() != r.num("BrandId")) continue;
            if (!has(r.str("PartSearch"), str(o, "PartNumber"), str(o, "PartAliase"), str(o, "Spec"))) continue;
            if (!heads.isEmpty() && heads.stream().noneMatch(h -> o.get("PositionName").getAsString().startsWith(h))) continue;
            for (String k : new String[]{"CheckedAmount", "DefectiveCheckedAmount", "CheckTime", "CreateTime", "CheckUser"}) {
                if (t.has(k)) o.add(k, t.get(k));
            }
            o.add("Id", t.get("Id"));
            o.addProperty("StocktakingStatus", taskStatus(t));
            o.addProperty("ProfitAmount", t.has("CheckedAmount") ? t.get("CheckedAmount").getAsInt() - num(t, "StockAmount") : 0);
            out.add(o);
        }
        return new Counted(array(page(out, r)), out.size());
    }

    /** The stock rows of a warehouse (and position) whose part matches the number, name, spec, part and brand; paged. */
    private Object stockRowsByPart(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : s.where("stock", "WarehouseId", String.valueOf(r.num("WarehouseId")))) {
            if (r.num("PositionId") > 0 && st.get("PositionId").getAsInt() != r.num("PositionId")) continue;
            JsonObject o = stockRow(st);
            if (r.num("PartId") > 0 && o.get("PartId").getAsInt() != r.num("PartId")) continue;
            if (r.num("BrandId") > 0 && o.get("BrandId").getAsInt() != r.num("BrandId")) continue;
            if (!has(r.str("PartNumber"), str(o, "PartNumber"), str(o, "OENumber")) || !has(r.str("PartAliase"), str(o, "PartAliase"))
                    || !has(r.str("Spec"), str(o, "Spec"))) continue;
            out.add(o);
        }
        return new Counted(array(page(out, r)), out.size());
    }

    /** Changes a part's relation code (Id: its place + 1); refused when the new code names another part. */
    private Object updateRelationCode(Req r) {
        JsonObject part = partOf(r);
        if (part == null) throw new Refused("0", "未找到配件");
        JsonArray codes = part.getAsJsonArray("RelationCodes");
        int i = r.num("Id") - 1;
        if (i < 0 || i >= codes.size()) throw new Refused("0", "关联码不存在");
        JsonObject other = rec.partByCode(r.str("RelationCode"));
        if (other != null && other != part) throw new Refused("0", "关联码已关联其他配件");
        codes.set(i, new com.google.gson.JsonPrimitive(r.str("RelationCode")));
        return ok();
    }

    /** Removes the relation codes sent (a list of the parts' codes). */
    private Object deleteRelationCodes(Req r) {
        for (JsonElement e : r.body.getAsJsonArray("Value")) {
            Req one = new Req();
            one.body = e.getAsJsonObject();
            JsonObject part = partOf(one);
            if (part != null) part.getAsJsonArray("RelationCodes").remove(new com.google.gson.JsonPrimitive(one.str("RelationCode")));
        }
        return ok();
    }

    /** Pictures for a share: the addresses of those already on the server, new ones (ImageContent, Base64) kept and given one. */
    private Object shareImages(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.body.getAsJsonArray("Value")) {
            JsonObject img = e.getAsJsonObject();
            String url = str(img, "ImageUrl");
            if (url == null || url.isEmpty()) {
                JsonObject kept = new JsonObject();
                kept.addProperty("Id", rec.nextId("sharedImages", "Id"));
                kept.add("ImageContent", img.get("ImageContent"));
                s.table("sharedImages").add(kept);
                url = s.baseUrl() + "img/share-" + kept.get("Id").getAsInt() + ".jpg";
            }
            out.add(url);
        }
        return out;
    }

    /** A share of a part (ShareContent: what the shared page shows), kept under a new share number. */
    private Object shareInfo(Req r) {
        if (r.str("ShareContent") == null || r.str("ShareContent").isEmpty()) throw new Refused("0", "分享内容不能为空");
        JsonObject share = new JsonObject();
        share.addProperty("Id", rec.nextId("businessShares", "Id"));
        share.addProperty("ShareNo", "FX" + (100000 + share.get("Id").getAsInt()));
        share.add("ShareBusinessType", r.body.get("ShareBusinessType"));
        share.addProperty("ShareContent", r.str("ShareContent"));
        share.add("UserId", user(r).get("UserId"));
        s.table("businessShares").add(share);
        return share.get("ShareNo").getAsString();
    }

    /** A part's stock at a position. */
    private Object stockOfPartAt(Req r) {
        JsonObject part = partOf(r);
        if (part == null) throw new Refused("0", "未找到配件");
        JsonObject st = rec.stockAt(part.get("BrandPartId").getAsInt(), r.num("PositionId"));
        JsonObject o = new JsonObject();
        o.add("Amount", st.get("Amount"));
        o.add("AmountLock", st.get("LockAmount"));
        o.add("DefectiveAmount", st.get("DefAmount"));
        o.addProperty("DefectiveAmountLock", 0);
        return o;
    }

    /**
     * A count of a stocktaking task: the task is counted (D064007) and the position's stock takes the counted amounts.
     * A counted task is counted again when the request says it is counted (StockTaskingStatus D064007, the 已盘未审 tab);
     * its book amount stays that of the first count.
     */
    private Object countTask(Req r) {
        JsonObject t = s.first("stocktakingTasks", "Id", String.valueOf(r.num("StocktakingTaskId")));
        if (t == null) throw new Refused("0", "盘点任务不存在");
        boolean recount = "D064007".equals(taskStatus(t));
        if (recount && !"D064007".equals(r.str("StockTaskingStatus"))) throw new Refused("0", "该配件已盘点");
        JsonObject st = rec.stockAt(t.get("BrandPartId").getAsInt(), t.get("PositionId").getAsInt());
        if (!recount) t.add("StockAmount", st.get("Amount"));
        t.addProperty("CheckedAmount", r.num("CheckedAmount"));
        t.addProperty("DefectiveCheckedAmount", r.num("DefectiveCheckedAmount"));
        t.addProperty("CheckTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        t.add("CheckUser", user(r).get("UserId"));
        t.addProperty("StocktakingStatus", "D064007");
        t.addProperty("Status", "已盘点");
        st.addProperty("Amount", r.num("CheckedAmount"));
        st.addProperty("DefAmount", r.num("DefectiveCheckedAmount"));
        return null;
    }

    /** The label code that a typed or scanned code stands for: a part's (QueryType 0/1) or a position's (0/2). */
    private Object codeInfo(Req r) {
        String code = r.str("CodeInfo");
        int type = r.num("QueryType");
        if (type != 2) {
            JsonObject part = rec.partByCode(code);
            if (part != null) return "http://labels.example/?mch=" + part.get("ParentMerchantId").getAsInt() + "&bp=" + part.get("BrandPartId").getAsInt();
        }
        if (type != 1) {
            JsonObject pos = rec.positionByCode(code);
            if (pos == null) {
                int mchId = r.user == null ? 0 : r.user.get("MchId").getAsInt();
                for (JsonElement e : s.table("positions")) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.get("PositionName").getAsString().equalsIgnoreCase(code) && (mchId == 0 || p.get("MerchantId").getAsInt() == mchId)) pos = p;
                }
            }
            if (pos != null) return pos.get("QrCode").getAsString();
        }
        throw new Refused("0", "未识别的条码");
    }

    JsonObject warehouseRow(JsonObject w) {
        JsonObject o = w.deepCopy();
        int id = w.get("Id").getAsInt();
        o.addProperty("WarehouseId", id);
        o.addProperty("QzcWarehouseId", id);
        o.addProperty("MerchantName", shopName(s, w.get("MerchantId").getAsInt()));
        o.addProperty("PartPositionCount", s.where("positions", "WarehouseId", String.valueOf(id)).size());
        return o;
    }

    List<JsonObject> warehousesOf(int mchId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : s.where("warehouses", "MerchantId", String.valueOf(mchId))) {
            if (!w.has("Enabled") || w.get("Enabled").getAsBoolean()) out.add(warehouseRow(w));
        }
        return out;
    }

    /** The warehouses of the user's shop (merchant_id 0), or of the shop asked for (by query, or MerchantId in the body). */
    private Object userWarehouses(Req r) {
        int mchId = r.num("merchant_id") > 0 ? r.num("merchant_id") : r.num("MerchantId");
        return warehousesOf(mchId > 0 ? mchId : user(r).get("MchId").getAsInt());
    }

    /** The shops of the user's group, each with its warehouses. */
    private Object shopsAndWarehouses(Req r) {
        JsonObject own = s.first("shops", "MchId", user(r).get("MchId").getAsString());
        JsonArray out = new JsonArray();
        for (JsonObject shop : s.where("shops", "ParentMchId", own.get("ParentMchId").getAsString())) {
            JsonObject o = new JsonObject();
            o.add("MerchantId", shop.get("MchId"));
            o.add("MerchantName", shop.get("MchName"));
            o.add("WarehouseList", array(warehousesOf(shop.get("MchId").getAsInt())));
            out.add(o);
        }
        return out;
    }

    /** The shop's warehouses (of WarehouseType when sent), each with the shops whose goods it keeps: the shop itself. */
    private Object warehousesAndShops(Req r) {
        int mchId = mch(r);
        String type = r.str("WarehouseType");
        JsonArray out = new JsonArray();
        for (JsonObject w : warehousesOf(mchId)) {
            if (type != null && !type.isEmpty() && !type.equals(str(w, "WarehouseType"))) continue;
            JsonObject shop = w.deepCopy();
            shop.addProperty("IsDelivery", true);
            shop.addProperty("IsReceive", true);
            shop.add("QzcMerchantId", w.get("MerchantId"));
            shop.add("QzcParentMerchantId", w.get("ParentMerchantId"));
            JsonArray shops = new JsonArray();
            shops.add(shop);
            w.add("MerchantList", shops);
            out.add(w);
        }
        return out;
    }

    /** Enabled positions of a warehouse (or of the shop), by name, paged, with the stock on each. */
    private Object positionList(Req r) {
        int warehouseId = r.num("WarehouseId");
        int mchId = mch(r);
        String text = r.str("SearchText");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.table("positions")) {
            JsonObject p = e.getAsJsonObject();
            if (warehouseId > 0 ? p.get("WarehouseId").getAsInt() != warehouseId : p.get("MerchantId").getAsInt() != mchId) continue;
            if (!p.get("Enabled").getAsBoolean() || !has(text, str(p, "PositionName"))) continue;
            JsonObject o = p.deepCopy();
            positionFields(o, p);
            o.addProperty("StockAmount", stockAtPosition(p.get("PositionId").getAsInt()));
            all.add(o);
        }
        return new Counted(array(page(all, r)), all.size());
    }

    /** A position checked against its warehouse: refused when it is not there or is disabled. */
    private Object positionInfo(Req r) {
        JsonObject pos = rec.position(r.num("PositionId"));
        int warehouseId = r.num("WarehouseId");
        if (pos == null || (warehouseId > 0 && pos.get("WarehouseId").getAsInt() != warehouseId)) throw new Refused("0", "仓位不存在");
        if (!pos.get("Enabled").getAsBoolean()) throw new Refused("0", "仓位已停用");
        JsonObject o = new JsonObject();
        positionFields(o, pos);
        return o;
    }

    private Object brands(Req r) {
        String text = r.str("SearchText");
        int max = r.num("MaxCount");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("brands")) {
            JsonObject b = e.getAsJsonObject();
            if (has(text, str(b, "BrandName"), str(b, "BrandNamePy"), str(b, "PrintName")) && (max <= 0 || out.size() < max)) out.add(b);
        }
        return new Counted(array(out), out.size());
    }

    /** The specs of the parts, each once, that contain the text. */
    private Object specs(Req r) {
        String text = r.str("SearchText");
        Set<String> specs = new LinkedHashSet<>();
        for (JsonElement e : s.table("parts")) {
            String spec = str(e.getAsJsonObject(), "Spec");
            if (spec != null && has(text, spec)) specs.add(spec);
        }
        JsonArray out = new JsonArray();
        for (String spec : specs) {
            if (r.num("MaxCount") > 0 && out.size() >= r.num("MaxCount")) break;
            JsonObject o = new JsonObject();
            o.addProperty("Name", spec);
            out.add(o);
        }
        return out;
    }

    /** Clients (SearchType 1) or suppliers (2) of the shop, by name, phone or code; one when AssCompanyId is sent. */
    private Object companies(Req r) {
        int type = r.num("SearchType");
        int id = r.num("AssCompanyId");
        int mchId = mch(r);
        String text = r.str("SearchText");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("assCompanies")) {
            JsonObject c = e.getAsJsonObject();
            if (id > 0 ? c.get("Id").getAsInt() != id : c.get("MerchantId").getAsInt() != mchId) continue;
            if (type == 1 && !"客户".equals(str(c, "AssCompanyType")) || type == 2 && !"供应商".equals(str(c, "AssCompanyType"))) continue;
            if (!has(text, str(c, "AssCompanyName"), str(c, "AssCompanyFullName"), str(c, "Handphone"), str(c, "InternalCode"), str(c, "Contractor"))) continue;
            JsonObject o = c.deepCopy();
            o.add("AssCompanyId", c.get("Id"));
            out.add(o);
        }
        return new Counted(array(page(out, r)), out.size());
    }

    /** The users of a shop, as pick-list entries (Id, Name, PinYin). */
    private Object users(Req r) {
        int mchId = mch(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : s.where("users", "MchId", String.valueOf(mchId))) {
            if (!has(r.str("SearchText"), str(u, "UserName"), str(u, "PinYin"))) continue;
            JsonObject o = new JsonObject();
            o.add("Id", u.get("UserId"));
            o.add("Name", u.get("UserName"));
            o.add("PinYin", u.get("PinYin"));
            o.add("Phone", u.get("Phone"));
            out.add(o);
        }
        return new Counted(array(out), out.size());
    }

    /** The logistics companies, by name or pinyin, paged. */
    private Object logistics(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("logistics")) {
            JsonObject l = e.getAsJsonObject();
            if (has(r.str("SearchText"), str(l, "Name"), str(l, "PinYin"))) out.add(l);
        }
        return new Counted(array(page(out, r)), out.size());
    }

    /** The part a request names by PartId and BrandId, or null. */
    JsonObject partOf(Req r) {
        for (JsonObject p : s.where("parts", "PartId", String.valueOf(r.num("PartId")))) {
            if (r.num("BrandId") == 0 || p.get("BrandId").getAsInt() == r.num("BrandId")) return p;
        }
        return null;
    }

    /** The user's shop's warehouses that hold the part, with what can be sold there and the part's positions there. */
    private Object partWarehouses(Req r) {
        JsonObject part = partOf(r);
        java.util.Map<Integer, JsonObject> byWarehouse = new java.util.TreeMap<>();
        if (part == null) return byWarehouse.values();
        for (JsonObject st : rec.stockOf(part.get("BrandPartId").getAsInt(), user(r).get("MchId").getAsInt())) {
            JsonObject w = byWarehouse.computeIfAbsent(st.get("WarehouseId").getAsInt(), id -> {
                JsonObject o = new JsonObject();
                o.addProperty("Id", id);
                o.add("WarehouseName", rec.warehouse(id).get("WarehouseName"));
                return o;
            });
            int amount = st.get("Amount").getAsInt() - st.get("LockAmount").getAsInt();
            for (String k : new String[]{"CanSaleAmount", "CanSaleAllAmount"}) w.addProperty(k, (w.has(k) ? w.get(k).getAsInt() : 0) + amount);
            for (String k : new String[]{"CanSaleDefectiveAmount", "CanSaleAllDefectiveAmount"}) w.addProperty(k, (w.has(k) ? w.get(k).getAsInt() : 0) + st.get("DefAmount").getAsInt());
            w.addProperty("PartPositionCount", (w.has("PartPositionCount") ? w.get("PartPositionCount").getAsInt() : 0) + 1);
        }
        return byWarehouse.values();
    }

    /** The positions of a warehouse that hold the part, with their stock; none for a part of another parent shop (ParentMerchantId, when sent). */
    private Object partPositions(Req r) {
        JsonObject part = partOf(r);
        JsonArray out = new JsonArray();
        if (part == null || r.num("ParentMerchantId") != 0 && r.num("ParentMerchantId") != part.get("ParentMerchantId").getAsInt()) return out;
        for (JsonObject st : rec.stockOf(part.get("BrandPartId").getAsInt(), user(r).get("MchId").getAsInt())) {
            if (st.get("WarehouseId").getAsInt() != r.num("WarehouseId")) continue;
            JsonObject pos = rec.position(st.get("PositionId").getAsInt());
            JsonObject o = new JsonObject();
            o.add("PositionId", st.get("PositionId"));
            o.add("PositionName", pos.get("PositionName"));
            o.add("WarehouseId", st.get("WarehouseId"));
            o.add("WarehouseName", pos.get("WarehouseName"));
            o.add("Amount", st.get("Amount"));
            o.add("AmountLock", st.get("LockAmount"));
            o.add("DefectiveAmount", st.get("DefAmount"));
            o.addProperty("PositionType", positionType(pos));
            out.add(o);
        }
        return out;
    }

    private JsonObject positionOf(int positionId) {
        JsonObject pos = rec.position(positionId);
        if (pos == null) throw new Refused("0", "仓位不存在");
        return pos;
    }

    /** The stocktaking tasks of a warehouse in the status sent (StockingStatus; all when none is sent). */
    private List<JsonObject> tasksOf(Req r) {
        String status = r.str("StockingStatus");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.where("stocktakingTasks", "WarehouseId", String.valueOf(r.num("WarehouseId")))) {
            if (status == null || status.isEmpty() || status.equals(taskStatus(t))) out.add(t);
        }
        return out;
    }

    /** The positions that the tasks are on, each once. */
    private Object stocktakingPositions(Req r) {
        java.util.Map<String, JsonObject> out = new java.util.LinkedHashMap<>();
        for (JsonObject t : tasksOf(r)) {
            JsonObject o = new JsonObject();
            positionFields(o, positionOf(t.get("PositionId").getAsInt()));
            out.putIfAbsent(o.get("PositionId").getAsString(), o);
        }
        return new Counted(array(page(new ArrayList<>(out.values()), r)), out.size());
    }

    /** The parts that the tasks count, each once (PartNum: the part's number). */
    private Object stocktakingParts(Req r) {
        java.util.Map<String, JsonObject> out = new java.util.LinkedHashMap<>();
        for (JsonObject t : tasksOf(r)) {
            JsonObject p = rec.part(t.get("BrandPartId").getAsInt());
            JsonObject o = new JsonObject();
            for (String k : new String[]{"BrandId", "BrandName", "PartId", "PartAliase", "Spec"}) o.add(k, p.get(k));
            o.add("PartNum", p.get("PartNumber"));
            out.putIfAbsent(t.get("BrandPartId").getAsString(), o);
        }
        return new Counted(array(page(new ArrayList<>(out.values()), r)), out.size());
    }

    /** The heads (B-01 of B-01-03) of the tasks' positions that contain the text sent, each once. */
    private Object stocktakingPositionHeads(Req r) {
        Set<String> heads = new LinkedHashSet<>();
        for (JsonObject t : tasksOf(r)) {
            String head = positionRow(positionOf(t.get("PositionId").getAsInt())).get("PositionHead").getAsString();
            if (has(r.str("PositionHeaderSearch"), head)) heads.add(head);
        }
        return heads;
    }
}
