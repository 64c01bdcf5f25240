// Stand-in written for this app: the ERP server stand-in's endpoints for transfers in and out.
package erpserver;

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

class TransferEndpoints {

    /** Transfer order states: waiting for the out shop's confirmation, confirmed, sent. */
    private static final String WAITING = "D045002", CONFIRMED = "D045003", SENT = "D045009";

    private final ErpServer s;

    private TransferEndpoints(ErpServer s) {
        this.s = s;
    }

    static void register(ErpServer s) {
        TransferEndpoints e = new TransferEndpoints(s);
        // transfers out: the sister shops' orders that this shop sends
        s.on("QueryAllotOutListByCondition", e::outOrders);
        s.on("GetAllotOutContract", r -> e.order(r.num("ContractId")));
        s.on("GetAllotOutDetailList", r -> array(s.where("allotItems", "ContractId", String.valueOf(e.order(r.num("Value")).get("ContractId")))));
        s.on("SetAllotOutWarehouse", e::setWarehouse);
        s.on("AllotOutConfirm", e::confirm);
        s.on("CancelAllotOutConfirm", e::cancelConfirm);
        s.on("getbusinessitempositionlist", e::outPositionList);
        s.on("updateallotoutconfirmitem", e::updateOutLine);
        // transfers in: the orders this shop asked of its sister shops, received
        s.on("QueryAllotContractInByCondition", e::inOrders);
        s.on("QueryAllotContractInById", r -> e.order(r.num("Value")));
        s.on("GetAllotContractItemInList", r -> array(s.where("allotItems", "ContractId", String.valueOf(e.order(r.num("Value")).get("ContractId")))));
        s.on("AllotContractInStore", r -> e.receive(r, r.num("ContractId"), false));
        s.on("AllotContractToPuton", r -> e.receive(r, r.num("AllotContractId"), true));
        s.on("GetAppFunctionUserByFuncCode", e::usersWithFunction);
        s.on("UpdateAllotContractItemByCondition", e::updateInLine);
        s.on("BatchUpdateAllotPosition", e::setInPositions);
        s.on("DeleteAllotContractItem", e::deleteInLine);
        s.on("CancelAllotContract", e::cancel);
        // applying: the sister shops' parts and stock, this shop's apply lines, submitted as orders
        s.on("QueryBrandPartListForAllotIn", e::partsToApply);
        s.on("GetBrandPartInventoryMerchantCanSaleList", e::canAllot);
        s.on("getallotoutwarehouselist", e::sisterWarehouses);
        s.on("AddAllotItemIn", e::addApplyLines);
        s.on("QueryAllotItemInGroupList", e::applyLines);
        s.on("UpdateAllotItemIn", e::updateApplyLine);
        s.on("DeleteAllotItemIn", e::deleteApplyLines);
        s.on("ApplyAllotIn", e::apply);
        // shipping: the sale's package is sent on the dispatch stand-in, then the orders stand sent
        s.on("updateallotoutsendstatus", e::sent);
    }

    private JsonObject order(int id) {
        JsonObject o = s.first("allotContracts", "ContractId", String.valueOf(id));
        if (o == null) throw new Refused("0", "调拨单不存在");
        return synced(o);
    }

    /** The out orders of the user's shop by number, applying shop, out warehouse and state (1: waiting), newest first. */
    private Object outOrders(Req r) {
        int mch = user(r).get("MchId").getAsInt();
        String no = r.str("AllotContractNo"), status = r.str("Status");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("allotContracts")) {
            JsonObject o = synced(e.getAsJsonObject());
            if (o.get("OutMerchantId").getAsInt() != mch) continue;
            if (no != null && !no.isEmpty() && !str(o, "ContractNo").contains(no)) continue;
            if (r.num("MerchantId") > 0 && o.get("MerchantId").getAsInt() != r.num("MerchantId")) continue;
            if (r.num("WarehouseId") > 0 && o.get("OutWarehouseId").getAsInt() != r.num("WarehouseId")) continue;
            if ("true".equals(r.str("IsNoOutWarehouse")) && o.get("OutWarehouseId").getAsInt() != 0) continue;
            if (status != null && !status.isEmpty() && !(status.equals("1") ? WAITING : status).equals(str(o, "ContractStatus"))) continue;
            out.add(0, o);
        }
        return new Counted(array(page(out, r)), out.size());
    }

    private static JsonObject result(int result, int itemId) {
        JsonObject o = PartEndpoints.result();
        o.addProperty("Result", result);
        o.addProperty("ContractItemId", itemId);
        return o;
    }

    /** The warehouse the order is sent from: each line is given the position there that holds most of its part. */
    private Object setWarehouse(Req r) {
        JsonObject order = order(r.num("ContractId"));
        if (!WAITING.equals(str(order, "ContractStatus"))) throw new Refused("0", "调拨单状态已变更，不能操作");
        JsonObject warehouse = s.records.warehouse(r.num("WarehouseId"));
        if (warehouse == null) throw new Refused("0", "请选择仓库");
        order.add("OutWarehouseId", warehouse.get("Id"));
        order.add("OutWarehouseName", warehouse.get("WarehouseName"));
        for (JsonObject item : s.where("allotItems", "ContractId", str(order, "ContractId"))) {
            item.add("OutWarehouseId", warehouse.get("Id"));
            item.add("OutWarehouseName", warehouse.get("WarehouseName"));
            item.remove("OutPositions");
            item.addProperty("IsMore", false);
            JsonObject best = null;
            for (JsonObject st : s.records.stockOf(item.get("BrandPartId").getAsInt(), order.get("OutMerchantId").getAsInt())) {
                if (st.get("WarehouseId").getAsInt() != warehouse.get("Id").getAsInt()) continue;
                if (best == null || st.get("Amount").getAsInt() > best.get("Amount").getAsInt()) best = st;
            }
            item.addProperty("OutPositionId", best == null ? 0 : best.get("PositionId").getAsInt());
            item.addProperty("OutPositionName", best == null ? "" : str(s.records.position(best.get("PositionId").getAsInt()), "PositionName"));
            item.addProperty("CanAllotOutAmt", best == null ? 0 : best.get("Amount").getAsInt() - best.get("LockAmount").getAsInt());
        }
        return result(1, 0);
    }

    /** Confirms the order: each line's amount is held at its positions; a line short of stock is named back (-2). */
    private Object confirm(Req r) {
        JsonObject order = order(r.num("ContractId"));
        if (!WAITING.equals(str(order, "ContractStatus"))) throw new Refused("0", "调拨单状态已变更，不能操作");
        List<JsonObject> items = s.where("allotItems", "ContractId", str(order, "ContractId"));
        for (JsonElement e : r.body.getAsJsonArray("ItemList")) {
            JsonObject sent = e.getAsJsonObject();
            for (JsonObject item : items) {
                if (item.get("Id").getAsInt() != sent.get("Id").getAsInt()) continue;
                item.addProperty("OutPositionId", sent.get("OutPositionId").getAsInt());
            }
        }
        for (JsonObject item : items) {
            for (int[] p : outPositions(item)) {
                JsonObject st = s.records.stockAt(item.get("BrandPartId").getAsInt(), p[0]);
                if (st.get("Amount").getAsInt() - st.get("LockAmount").getAsInt() < p[1]) return result(-2, item.get("Id").getAsInt());
            }
        }
        for (JsonObject item : items) {
            for (int[] p : outPositions(item)) {
                JsonObject st = s.records.stockAt(item.get("BrandPartId").getAsInt(), p[0]);
                st.addProperty("LockAmount", st.get("LockAmount").getAsInt() + p[1]);
            }
        }
        order.addProperty("ContractStatus", CONFIRMED);
        order.addProperty("DistributionType", r.str("DistributionType"));
        order.addProperty("LogisticsId", r.num("LogisticsId"));
        order.addProperty("PackagePointId", r.num("PackagePointId"));
        order.addProperty("ConfirmRemark", r.str("ConfirmRemark"));
        order.add("ConfirmUser", user(r).get("UserId"));
        order.add("ConfirmUserName", user(r).get("UserName"));
        order.addProperty("ConfirmTime", PurchaseEndpoints.now());
        packSale(order, items);
        return result(1, 0);
    }

    /** The orders coming into the user's shop by number, state and warehouses, newest first. */
    private Object inOrders(Req r) {
        int mch = user(r).get("MchId").getAsInt();
        String no = r.str("ContractNo"), status = r.str("ContractStatus");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("allotContracts")) {
            JsonObject o = synced(e.getAsJsonObject());
            if (o.get("MerchantId").getAsInt() != mch) continue;
            if (no != null && !no.isEmpty() && !str(o, "ContractNo").contains(no)) continue;
            if (status != null && !status.isEmpty() && !(status.equals("2") ? open(o) : status.equals(str(o, "ContractStatus")))) continue;
            if (r.num("OutWarehouseId") > 0 && o.get("OutWarehouseId").getAsInt() != r.num("OutWarehouseId")) continue;
            out.add(0, o);
        }
        return new Counted(array(page(out, r)), out.size());
    }

    /** Not finished: neither in store nor cancelled (the in list's state "2"). */
    private static boolean open(JsonObject order) {
        return !"D045010".equals(str(order, "ContractStatus")) && !"D045100".equals(str(order, "ContractStatus"));
    }

    /**
     * Receives a sent order at the positions its lines name: in store now (the stock is there), or
     * as put-on tasks (调库入库, D124006) that the on-shelf job works off.
     */
    private Object receive(Req r, int id, boolean toPuton) {
        JsonObject order = order(id);
        if (!"D045009".equals(str(order, "ContractStatus"))) throw new Refused("0", "调拨单不是已发货状态，不能入库");
        List<JsonObject> items = s.where("allotItems", "ContractId", str(order, "ContractId"));
        for (JsonElement e : r.body.getAsJsonArray("ItemPositions")) {
            JsonObject p = e.getAsJsonObject();
            if (s.records.position(p.get("PositionId").getAsInt()) == null) throw new Refused("0", "请先选择仓位");
        }
        for (JsonElement e : r.body.getAsJsonArray("ItemPositions")) {
            JsonObject p = e.getAsJsonObject();
            for (JsonObject item : items) {
                if (item.get("Id").getAsInt() != p.get("BusinessItemId").getAsInt()) continue;
                int brandPartId = item.get("BrandPartId").getAsInt(), positionId = p.get("PositionId").getAsInt();
                if (!toPuton) {
                    s.records.addStock(brandPartId, positionId, p.get("Amount").getAsInt(), p.get("DefectiveAmount").getAsInt());
                    continue;
                }
                JsonObject t = new JsonObject();
                t.addProperty("Id", s.records.nextId("putonTasks", "Id"));
                t.add("BusinessId", order.get("ContractId"));
                t.add("BusinessNo", order.get("ContractNo"));
                t.addProperty("BusinessType", "D124006");
                t.addProperty("PutonTaskSource", "D124006");
                t.addProperty("CountingId", 0);
                t.add("MerchantId", order.get("MerchantId"));
                t.add("WarehouseId", s.records.position(positionId).get("WarehouseId"));
                t.addProperty("BrandPartId", brandPartId);
                t.addProperty("SupplierId", 0);
                t.addProperty("PositionId", positionId);
                t.add("NeedPutonAmount", p.get("Amount"));
                t.add("NeedPutonDefectiveAmount", p.get("DefectiveAmount"));
                t.addProperty("NeedPutonScrapAmount", 0);
                t.addProperty("PutonAmount", 0);
                t.addProperty("PutonDefectiveAmount", 0);
                t.add("CreateUser", user(r).get("UserName"));
                t.addProperty("CreateTime", PurchaseEndpoints.now());
                t.addProperty("UpdateTime", PurchaseEndpoints.now());
                s.table("putonTasks").add(t);
            }
        }
        order.addProperty("ContractStatus", "D045010");
        order.add("InStoreUser", user(r).get("UserId"));
        order.addProperty("InStoreTime", PurchaseEndpoints.now());
        return result(1, 0);
    }

    /** The user's shop's users who hold the function (the put-on staff for 100100). */
    private Object usersWithFunction(Req r) {
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject u : s.where("users", "MchId", user(r).get("MchId").getAsString())) {
            if (!u.getAsJsonArray("Functions").toString().contains("\"" + r.str("Value") + "\"")) continue;
            JsonObject o = new JsonObject();
            o.add("UserId", u.get("UserId"));
            o.add("NickName", u.get("UserName"));
            out.add(o);
        }
        return out;
    }

    /** A line of an order coming into the user's shop. */
    private JsonObject inLine(Req r, int id) {
        JsonObject item = s.first("allotItems", "Id", String.valueOf(id));
        if (item == null || !item.get("MerchantId").equals(user(r).get("MchId"))) throw new Refused("0", "调拨单明细不存在");
        return item;
    }

    /** The line is received at this position of the order's warehouse. */
    private void receiveAt(JsonObject order, JsonObject item, int positionId) {
        JsonObject pos = s.records.position(positionId);
        if (pos == null || !pos.get("WarehouseId").equals(order.get("WarehouseId"))) throw new Refused("0", "不是本仓库的仓位");
        item.addProperty("PositionId", positionId);
        item.add("PositionName", pos.get("PositionName"));
    }

    /** A line's receiving position (when one is chosen) and, while the order waits (UpdateType 1), its amount. */
    private Object updateInLine(Req r) {
        JsonObject item = inLine(r, r.num("ContractItemId"));
        JsonObject order = order(item.get("ContractId").getAsInt());
        if (!open(order)) throw new Refused("0", "调拨单状态已变更，不能操作");
        if ("1".equals(r.str("UpdateType"))) {
            if (!WAITING.equals(str(order, "ContractStatus"))) throw new Refused("0", "调拨单状态已变更，不能操作");
            if (r.num("Amount") <= 0) throw new Refused("0", "申请数必须大于0");
            item.addProperty("ContractAmount", r.num("Amount"));
            item.addProperty("ConfirmAmount", r.num("Amount"));
        }
        if (r.num("PositionId") > 0) receiveAt(order, item, r.num("PositionId"));
        return result(1, 0);
    }

    /** One receiving position for the chosen lines. */
    private Object setInPositions(Req r) {
        for (JsonElement id : r.body.getAsJsonArray("ContractItemIds")) {
            JsonObject item = inLine(r, id.getAsInt());
            JsonObject order = order(item.get("ContractId").getAsInt());
            if (!open(order)) throw new Refused("0", "调拨单状态已变更，不能操作");
            receiveAt(order, item, r.num("PositionId"));
        }
        return result(1, 0);
    }

    /** A line taken off an order that still waits for the sister shop. */
    private Object deleteInLine(Req r) {
        JsonObject item = inLine(r, r.num("ContractItemId"));
        if (!WAITING.equals(str(order(item.get("ContractId").getAsInt()), "ContractStatus"))) throw new Refused("0", "调拨单状态已变更，不能操作");
        s.table("allotItems").remove(item);
        return result(1, 0);
    }

    /** The shop withdraws an order that the sister shop has not confirmed yet (撤销, D045100). */
    private Object cancel(Req r) {
        JsonObject order = order(r.num("Value"));
        if (!order.get("MerchantId").equals(user(r).get("MchId"))) throw new Refused("0", "调拨单不存在");
        if (!WAITING.equals(str(order, "ContractStatus"))) throw new Refused("0", "调拨单状态已变更，不能撤销");
        order.addProperty("ContractStatus", "D045100");
        return result(1, 0);
    }

    /** Takes a confirmation back: the held stock is freed and the order waits again. */
    private Object cancelConfirm(Req r) {
        JsonObject order = order(r.num("Value"));
        if (!CONFIRMED.equals(str(order, "ContractStatus"))) throw new Refused("0", "调拨单状态已变更，不能取消确认");
        for (JsonObject item : s.where("allotItems", "ContractId", str(order, "ContractId"))) {
            for (int[] p : outPositions(item)) {
                JsonObject st = s.records.stockAt(item.get("BrandPartId").getAsInt(), p[0]);
                st.addProperty("LockAmount", st.get("LockAmount").getAsInt() - p[1]);
            }
        }
        order.addProperty("ContractStatus", WAITING);
        s.table("dispatchQuickSends").remove(s.first("dispatchQuickSends", "ContractId", str(order, "SaleContractId")));
        s.table("dispatchPackages").remove(s.first("dispatchPackages", "Id", str(order, "SaleContractId")));
        order.addProperty("SaleContractId", 0);
        return PartEndpoints.result();
    }

    /** A line of an order that the user's shop sends. */
    private JsonObject outLine(Req r, int id) {
        JsonObject item = s.first("allotItems", "Id", String.valueOf(id));
        if (item == null || order(item.get("ContractId").getAsInt()).get("OutMerchantId").getAsInt() != user(r).get("MchId").getAsInt()) {
            throw new Refused("0", "调拨单明细不存在");
        }
        return item;
    }

    /** Where a line goes out from, with how many from each: the positions saved for it, else its one position with its whole amount. */
    private static List<int[]> outPositions(JsonObject item) {
        List<int[]> out = new ArrayList<>();
        if (item.has("OutPositions")) {
            for (JsonElement e : item.getAsJsonArray("OutPositions")) {
                out.add(new int[]{e.getAsJsonObject().get("PositionId").getAsInt(), e.getAsJsonObject().get("Amount").getAsInt()});
            }
        } else if (item.has("OutPositionId") && item.get("OutPositionId").getAsInt() > 0) {
            out.add(new int[]{item.get("OutPositionId").getAsInt(), item.get("ConfirmAmount").getAsInt()});
        }
        return out;
    }

    /** The positions of the warehouse that a line goes out from (business type D039020), with how many from each. */
    private Object outPositionList(Req r) {
        JsonObject item = outLine(r, r.num("BusinessItemId"));
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (int[] p : outPositions(item)) {
            JsonObject pos = s.records.position(p[0]);
            if (r.num("WarehouseId") > 0 && pos.get("WarehouseId").getAsInt() != r.num("WarehouseId")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("PositionId", p[0]);
            o.add("PositionName", pos.get("PositionName"));
            o.addProperty("Amount", p[1]);
            out.add(o);
        }
        return out;
    }

    /**
     * A waiting order's line sent from the chosen positions of its warehouse, so many from each
     * (IsMore when more than one), at the price given; a position without that much free stock is refused.
     */
    private Object updateOutLine(Req r) {
        JsonObject item = outLine(r, r.num("ContractItemId"));
        JsonObject order = order(item.get("ContractId").getAsInt());
        if (!WAITING.equals(str(order, "ContractStatus"))) throw new Refused("0", "调拨单状态已变更，不能操作");
        com.google.gson.JsonArray positions = new com.google.gson.JsonArray();
        int amount = 0;
        for (JsonElement e : r.body.getAsJsonArray("PositionList")) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject pos = s.records.position(sent.get("PositionId").getAsInt());
            if (pos == null || !pos.get("WarehouseId").equals(order.get("OutWarehouseId"))) throw new Refused("0", "请选择仓位");
            JsonObject st = s.records.stockAt(item.get("BrandPartId").getAsInt(), sent.get("PositionId").getAsInt());
            if (st.get("Amount").getAsInt() - st.get("LockAmount").getAsInt() < sent.get("ContractAmount").getAsInt()) {
                throw new Refused("0", pos.get("PositionName").getAsString() + "库存不足");
            }
            JsonObject p = new JsonObject();
            p.add("PositionId", pos.get("PositionId"));
            p.add("PositionName", pos.get("PositionName"));
            p.add("Amount", sent.get("ContractAmount"));
            positions.add(p);
            amount += sent.get("ContractAmount").getAsInt();
        }
        if (positions.size() == 0) throw new Refused("0", "请选择仓位");
        item.addProperty("ConfirmAmount", amount);
        item.addProperty("ConfirmPrice", PartEndpoints.price(r.body, "ConfirmPrice"));
        item.add("OutPositionId", positions.get(0).getAsJsonObject().get("PositionId"));
        item.add("OutPositionName", positions.get(0).getAsJsonObject().get("PositionName"));
        item.addProperty("IsMore", positions.size() > 1);
        if (positions.size() > 1) item.add("OutPositions", positions);
        else item.remove("OutPositions");
        return null;
    }

    // ---- applying for parts from the sister shops ----

    /** The other shops of the user's group. */
    private List<JsonObject> sisterShops(Req r) {
        int own = user(r).get("MchId").getAsInt();
        JsonObject shop = s.first("shops", "MchId", String.valueOf(own));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where("shops", "ParentMchId", shop.get("ParentMchId").getAsString())) {
            if (o.get("MchId").getAsInt() != own) out.add(o);
        }
        return out;
    }

    /** What the shop has of the part in the warehouse and may give away (not held). */
    private int free(int brandPartId, int mchId, int warehouseId) {
        int n = 0;
        for (JsonObject st : s.records.stockOf(brandPartId, mchId)) {
            if (warehouseId == 0 || st.get("WarehouseId").getAsInt() == warehouseId) n += st.get("Amount").getAsInt() - st.get("LockAmount").getAsInt();
        }
        return n;
    }

    private JsonObject partOf(int partId, int brandId) {
        for (JsonObject p : s.where("parts", "PartId", String.valueOf(partId))) {
            if (p.get("BrandId").getAsInt() == brandId) return p;
        }
        throw new Refused("0", "配件不存在");
    }

    private static boolean has(String value, String filter) {
        return filter == null || filter.isEmpty() || ErpServer.lower(value).contains(ErpServer.lower(filter));
    }

    private static final String[] PART_FIELDS = {"BrandPartId", "PartId", "BrandId", "BrandName", "PartNumber", "PartAliase", "Spec", "Unit", "OENumber", "PartQualityId", "PartQualityName"};

    /** The parts found by number, name, spec and brand, one row per sister shop's warehouse with what it can give (HasAllotAmount: only those with some). */
    private Object partsToApply(Req r) {
        int own = user(r).get("MchId").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("parts")) {
            JsonObject p = e.getAsJsonObject();
            if (!has(str(p, "PartNumber"), r.str("PartNumber")) || !has(str(p, "PartAliase"), r.str("PartAliase"))
                    || !has(str(p, "Spec"), r.str("Spec")) || !has(str(p, "BrandName"), r.str("BrandName"))) continue;
            for (JsonObject shop : sisterShops(r)) {
                if (r.num("MerchantId") > 0 && shop.get("MchId").getAsInt() != r.num("MerchantId")) continue;
                for (JsonObject w : s.where("warehouses", "MerchantId", shop.get("MchId").getAsString())) {
                    if (r.num("WarehouseId") > 0 && w.get("Id").getAsInt() != r.num("WarehouseId")) continue;
                    int amount = free(p.get("BrandPartId").getAsInt(), shop.get("MchId").getAsInt(), w.get("Id").getAsInt());
                    if ("true".equals(r.str("HasAllotAmount")) && amount <= 0) continue;
                    JsonObject o = new JsonObject();
                    for (String k : PART_FIELDS) o.add(k, p.get(k));
                    o.add("ParentMerchantId", shop.get("ParentMchId"));
                    o.add("OutMerchantId", shop.get("MchId"));
                    o.add("OutMerchantName", shop.get("MchName"));
                    o.add("OutWarehouseId", w.get("Id"));
                    o.add("OutWarehouseName", w.get("WarehouseName"));
                    o.addProperty("CanAllotOutAmount", amount);
                    o.addProperty("CanSaleAmount", free(p.get("BrandPartId").getAsInt(), own, 0));
                    o.add("DefaultAllocationPrice", p.get("WholesalePrice"));
                    out.add(o);
                }
            }
        }
        return new Counted(array(page(out, r)), out.size());
    }

    /** What the shop's warehouse can give of the part: one row, or none when it has nothing. */
    private Object canAllot(Req r) {
        int amount = free(partOf(r.num("PartId"), r.num("BrandId")).get("BrandPartId").getAsInt(), r.num("MerchantId"), r.num("WarehouseId"));
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        if (amount > 0) {
            JsonObject o = new JsonObject();
            o.addProperty("Amount", amount);
            out.add(o);
        }
        return out;
    }

    /** The sister shops, each with its warehouses, that parts can be asked of. */
    private Object sisterWarehouses(Req r) {
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject shop : sisterShops(r)) {
            JsonObject o = new JsonObject();
            o.add("MerchantId", shop.get("MchId"));
            o.add("MerchantName", shop.get("MchName"));
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (JsonObject w : s.where("warehouses", "MerchantId", shop.get("MchId").getAsString())) {
                JsonObject c = w.deepCopy();
                c.add("MerchantName", shop.get("MchName"));
                list.add(c);
            }
            o.add("WarehouseList", list);
            out.add(o);
        }
        return out;
    }

    /** New apply lines of the user's shop: a part, how many, at what price, from which sister shop's warehouse. */
    private Object addApplyLines(Req r) {
        for (JsonElement e : r.body.getAsJsonArray("Value")) {
            JsonObject sent = e.getAsJsonObject();
            if (sent.get("ContractAmount").getAsInt() <= 0) throw new Refused("0", "申请数必须大于0");
            JsonObject p = partOf(sent.get("PartId").getAsInt(), sent.get("BrandId").getAsInt());
            JsonObject line = sent.deepCopy();
            for (String k : PART_FIELDS) line.add(k, p.get(k));
            line.addProperty("Id", s.records.nextId("allotApplyItems", "Id"));
            line.add("MerchantId", user(r).get("MchId"));
            line.add("OutMerchantName", s.first("shops", "MchId", str(sent, "OutMerchantId")).get("MchName"));
            line.add("OutWarehouseName", s.records.warehouse(sent.get("OutWarehouseId").getAsInt()).get("WarehouseName"));
            line.addProperty("ContractFee", sent.get("ContractAmount").getAsInt() * sent.get("ContractPrice").getAsDouble());
            line.add("CreateUser", user(r).get("UserId"));
            line.addProperty("CreateTime", PurchaseEndpoints.now());
            s.table("allotApplyItems").add(line);
        }
        return null;
    }

    /** The shop's apply lines (of one sister shop's warehouse when sent), grouped by the warehouse they come from. */
    private Object applyLines(Req r) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject line : s.where("allotApplyItems", "MerchantId", user(r).get("MchId").getAsString())) {
            if (r.num("OutWarehouseId") > 0 && line.get("OutWarehouseId").getAsInt() != r.num("OutWarehouseId")) continue;
            if (r.num("OutMerchantId") > 0 && line.get("OutMerchantId").getAsInt() != r.num("OutMerchantId")) continue;
            JsonObject group = null;
            for (JsonObject g : groups) if (g.get("OutWarehouseId").equals(line.get("OutWarehouseId"))) group = g;
            if (group == null) {
                group = new JsonObject();
                for (String k : new String[]{"OutMerchantId", "OutMerchantName", "OutWarehouseId", "OutWarehouseName"}) group.add(k, line.get(k));
                group.add("ItemList", new com.google.gson.JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("ItemList").add(line);
            group.addProperty("PartKinds", group.getAsJsonArray("ItemList").size());
        }
        return groups;
    }

    private JsonObject applyLine(Req r, int id) {
        for (JsonObject line : s.where("allotApplyItems", "Id", String.valueOf(id))) {
            if (line.get("MerchantId").equals(user(r).get("MchId"))) return line;
        }
        throw new Refused("0", "调拨申请不存在");
    }

    /** A line's amount changed, within what its warehouse can give. */
    private Object updateApplyLine(Req r) {
        JsonObject line = applyLine(r, r.num("Id"));
        int amount = r.num("ContractAmount");
        if (amount <= 0) throw new Refused("0", "申请数必须大于0");
        if (amount > free(line.get("BrandPartId").getAsInt(), line.get("OutMerchantId").getAsInt(), line.get("OutWarehouseId").getAsInt())) {
            throw new Refused("0", "当前配件可调拨数不足");
        }
        line.addProperty("ContractAmount", amount);
        line.addProperty("ContractFee", amount * line.get("ContractPrice").getAsDouble());
        return result(1, 0);
    }

    private Object deleteApplyLines(Req r) {
        for (JsonElement id : r.body.getAsJsonArray("Value")) s.table("allotApplyItems").remove(applyLine(r, id.getAsInt()));
        return result(1, 0);
    }

    /**
     * The chosen lines submitted into the user's warehouse: one order per sister shop's warehouse,
     * waiting for that shop's confirmation (its out list); the lines leave the apply list.
     */
    private Object apply(Req r) {
        JsonObject user = user(r), warehouse = s.records.warehouse(r.num("WarehouseId"));
        if (warehouse == null || !warehouse.get("MerchantId").equals(user.get("MchId"))) throw new Refused("0", "请先选择仓库");
        JsonObject shop = s.first("shops", "MchId", user.get("MchId").getAsString());
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : r.body.getAsJsonArray("ContractItems")) {
            JsonObject line = applyLine(r, e.getAsJsonObject().get("Id").getAsInt());
            JsonObject order = null;
            for (JsonObject o : orders) if (o.get("OutWarehouseId").equals(line.get("OutWarehouseId"))) order = o;
            if (order == null) {
                int id = s.records.nextId("allotContracts", "ContractId");
                order = new JsonObject();
                order.addProperty("Id", id);
                order.addProperty("ContractId", id);
                order.addProperty("ContractNo", "DB" + PurchaseEndpoints.now().substring(0, 10).replace("-", "") + String.format("%04d", id));
                order.addProperty("ContractStatus", WAITING);
                order.addProperty("ContractType", "D046001");
                order.add("MerchantId", shop.get("MchId"));
                order.add("MerchantName", shop.get("MchName"));
                for (String k : new String[]{"OutMerchantId", "OutMerchantName", "OutWarehouseId", "OutWarehouseName"}) order.add(k, line.get(k));
                order.add("WarehouseId", warehouse.get("Id"));
                order.add("WarehouseName", warehouse.get("WarehouseName"));
                order.add("ParentMerchantId", shop.get("ParentMchId"));
                order.add("CreateUser", user.get("UserId"));
                order.add("CreateUserName", user.get("UserName"));
                order.addProperty("CreateTime", PurchaseEndpoints.now());
                order.addProperty("Remark", r.str("Remark"));
                order.addProperty("DistributionType", "");
                order.addProperty("LogisticsId", 0);
                order.addProperty("PackagePointId", line.get("OutWarehouseId").getAsInt());
                order.add("PackagePointName", line.get("OutWarehouseName"));
                order.addProperty("SaleContractId", 0);
                order.addProperty("IsNotEnoughStock", false);
                order.addProperty("IsQuicksaleManage", false);
                orders.add(order);
                s.table("allotContracts").add(order);
            }
            JsonObject item = new JsonObject();
            item.addProperty("Id", s.records.nextId("allotItems", "Id"));
            item.add("ContractId", order.get("ContractId"));
            for (String k : PART_FIELDS) item.add(k, line.get(k));
            item.add("ConfirmAmount", line.get("ContractAmount"));
            item.add("ContractAmount", line.get("ContractAmount"));
            item.add("ConfirmPrice", line.get("ContractPrice"));
            item.add("ContractPrice", line.get("ContractPrice"));
            item.add("MerchantId", shop.get("MchId"));
            item.add("MerchantName", shop.get("MchName"));
            item.add("OutWarehouseId", line.get("OutWarehouseId"));
            item.add("OutWarehouseName", line.get("OutWarehouseName"));
            item.add("WarehouseId", warehouse.get("Id"));
            item.add("WarehouseName", warehouse.get("WarehouseName"));
            // received where the shop keeps the part in that warehouse, if it does
            JsonObject at = null;
            for (JsonObject st : s.records.stockOf(line.get("BrandPartId").getAsInt(), shop.get("MchId").getAsInt())) {
                if (st.get("WarehouseId").equals(warehouse.get("Id"))) at = st;
            }
            item.addProperty("PositionId", at == null ? 0 : at.get("PositionId").getAsInt());
            item.addProperty("PositionName", at == null ? "" : str(s.records.position(at.get("PositionId").getAsInt()), "PositionName"));
            item.addProperty("OutPositionId", 0);
            item.addProperty("OutPositionName", "");
            item.addProperty("CanAllotOutAmt", 0);
            item.addProperty("ContractStatus", WAITING);
            s.table("allotItems").add(item);
            s.table("allotApplyItems").remove(line);
        }
        if (orders.isEmpty()) throw new Refused("0", "请先勾选配件");
        return result(1, 0);
    }

    // ---- shipping ----

    /**
     * A confirmed order's sale as the dispatch stand-in keeps it: a quick sale (its package head,
     * getquicksalepackagehead) and its packed package under the same id (BusinessPackageSendConfirm).
     */
    private void packSale(JsonObject order, List<JsonObject> items) {
        int id = Math.max(s.records.nextId("dispatchQuickSends", "ContractId"), s.records.nextId("dispatchPackages", "Id"));
        JsonObject sale = new JsonObject(), pkg = new JsonObject();
        com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
        double total = 0;
        for (JsonObject item : items) {
            JsonObject l = new JsonObject();
            l.add("DeliveryItemId", item.get("Id"));
            l.add("BrandPartId", item.get("BrandPartId"));
            l.add("AssignedAmount", item.get("ConfirmAmount"));
            l.add("CheckedAmount", item.get("ConfirmAmount"));
            l.add("WarehouseId", order.get("OutWarehouseId"));
            l.add("PositionId", item.get("OutPositionId"));
            lines.add(l);
            total += item.get("ConfirmAmount").getAsInt() * item.get("ConfirmPrice").getAsDouble();
        }
        sale.addProperty("ContractId", id);
        sale.add("Items", lines);
        sale.addProperty("TotalFee", total);
        sale.addProperty("Status", "wait");
        pkg.addProperty("Id", id);
        pkg.add("PackageNo", order.get("ContractNo"));
        pkg.addProperty("Status", "packed");
        pkg.add("Boxes", new com.google.gson.JsonArray());
        for (JsonObject o : new JsonObject[]{sale, pkg}) {
            o.add("ContractNo", order.get("ContractNo"));
            o.add("MchId", order.get("OutMerchantId"));
            o.add("ParentMchId", order.get("ParentMerchantId"));
            o.add("PackagePointId", order.get("PackagePointId"));
            o.addProperty("AssCompanyId", 0);
            o.addProperty("ReceiveUser", 0);
            o.add("LogisticsId", order.get("LogisticsId"));
            o.add("DistributionType", order.get("DistributionType"));
            o.addProperty("SourceType", "D085001");
            o.add("CreateUser", order.get("ConfirmUser"));
            o.add("CreateUserName", order.get("ConfirmUserName"));
            o.add("CreateTime", order.get("ConfirmTime"));
        }
        pkg.addProperty("PackageAmount", 1);
        pkg.add("PackageTime", order.get("ConfirmTime"));
        pkg.addProperty("Remark", "");
        s.table("dispatchQuickSends").add(sale);
        s.table("dispatchPackages").add(pkg);
        order.addProperty("SaleContractId", id);
    }

    /** A confirmed order whose package has been sent stands sent: the held stock has left the shop. */
    private JsonObject synced(JsonObject order) {
        JsonObject pkg = s.first("dispatchPackages", "Id", str(order, "SaleContractId"));
        if (CONFIRMED.equals(str(order, "ContractStatus")) && pkg != null && "sent".equals(str(pkg, "Status"))) {
            for (JsonObject item : s.where("allotItems", "ContractId", str(order, "ContractId"))) {
                for (int[] p : outPositions(item)) {
                    JsonObject st = s.records.addStock(item.get("BrandPartId").getAsInt(), p[0], -p[1], 0);
                    st.addProperty("LockAmount", st.get("LockAmount").getAsInt() - p[1]);
                }
            }
            order.addProperty("ContractStatus", SENT);
            order.add("SendTime", pkg.getAsJsonObject("Send").get("SendTime"));
            s.first("dispatchQuickSends", "ContractId", str(order, "SaleContractId")).addProperty("Status", "sent");
        }
        return order;
    }

    /** The orders whose packages were sent (a JSON array of their ids) stand sent. */
    private Object sent(Req r) {
        for (JsonElement id : r.body.getAsJsonArray("Value")) {
            if (!SENT.equals(str(order(id.getAsInt()), "ContractStatus"))) throw new Refused("0", "调拨单未发货");
        }
        return null;
    }
}
