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

    /** Transfer order states: waiting for the out shop's confirmation, confirmed. */
    private static final String WAITING = "D045002", CONFIRMED = "D045003";

    private final ErpServer s;

    private TransferEndpoints(ErpServer s) {
        this.s = s;
    }

    static void register(ErpServer s) {
        TransferEndpoints e = new TransferEndpoints(s);
        // D24 transfers out: the sister shops' orders that this shop sends
        s.on("QueryAllotOutListByCondition", e::outOrders);
        s.on("GetAllotOutContract", r -> e.order(r.num("ContractId")));
        s.on("GetAllotOutDetailList", r -> array(s.where("allotItems", "ContractId", String.valueOf(e.order(r.num("Value")).get("ContractId")))));
        s.on("SetAllotOutWarehouse", e::setWarehouse);
        s.on("AllotOutConfirm", e::confirm);
        s.on("CancelAllotOutConfirm", e::cancelConfirm);
        // D23 transfers in: the orders this shop asked of its sister shops, received
        s.on("QueryAllotContractInByCondition", e::inOrders);
        s.on("QueryAllotContractInById", r -> e.order(r.num("Value")));
        s.on("GetAllotContractItemInList", r -> array(s.where("allotItems", "ContractId", String.valueOf(e.order(r.num("Value")).get("ContractId")))));
        s.on("AllotContractInStore", r -> e.receive(r, r.num("ContractId"), false));
        s.on("AllotContractToPuton", r -> e.receive(r, r.num("AllotContractId"), true));
        s.on("GetAppFunctionUserByFuncCode", e::usersWithFunction);
    }

    private JsonObject order(int id) {
        JsonObject o = s.first("allotContracts", "ContractId", String.valueOf(id));
        if (o == null) throw new Refused("0", "调拨单不存在");
        return o;
    }

    /** The out orders of the user's shop by number, applying shop, out warehouse and state (1: waiting), newest first. */
    private Object outOrders(Req r) {
        int mch = user(r).get("MchId").getAsInt();
        String no = r.str("AllotContractNo"), status = r.str("Status");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("allotContracts")) {
            JsonObject o = e.getAsJsonObject();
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

    /** Confirms the order: each line's amount is held at its position; a line short of stock is named back (-2). */
    private Object confirm(Req r) {
        JsonObject order = order(r.num("ContractId"));
        if (!WAITING.equals(str(order, "ContractStatus"))) throw new Refused("0", "调拨单状态已变更，不能操作");
        List<JsonObject> items = s.where("allotItems", "ContractId", str(order, "ContractId"));
        for (JsonElement e : r.body.getAsJsonArray("ItemList")) {
            JsonObject sent = e.getAsJsonObject();
            for (JsonObject item : items) {
                if (item.get("Id").getAsInt() != sent.get("Id").getAsInt()) continue;
                item.addProperty("OutPositionId", sent.get("OutPositionId").getAsInt());
                JsonObject st = s.records.stockAt(item.get("BrandPartId").getAsInt(), item.get("OutPositionId").getAsInt());
                if (st.get("Amount").getAsInt() - st.get("LockAmount").getAsInt() < item.get("ConfirmAmount").getAsInt()) {
                    return result(-2, item.get("Id").getAsInt());
                }
            }
        }
        for (JsonObject item : items) {
            JsonObject st = s.records.stockAt(item.get("BrandPartId").getAsInt(), item.get("OutPositionId").getAsInt());
            st.addProperty("LockAmount", st.get("LockAmount").getAsInt() + item.get("ConfirmAmount").getAsInt());
        }
        order.addProperty("ContractStatus", CONFIRMED);
        order.addProperty("DistributionType", r.str("DistributionType"));
        order.addProperty("LogisticsId", r.num("LogisticsId"));
        order.addProperty("PackagePointId", r.num("PackagePointId"));
        order.addProperty("ConfirmRemark", r.str("ConfirmRemark"));
        order.add("ConfirmUser", user(r).get("UserId"));
        order.add("ConfirmUserName", user(r).get("UserName"));
        order.addProperty("ConfirmTime", PurchaseEndpoints.now());
        return result(1, 0);
    }

    /** The orders coming into the user's shop by number, state and warehouses, newest first. */
    private Object inOrders(Req r) {
        int mch = user(r).get("MchId").getAsInt();
        String no = r.str("ContractNo"), status = r.str("ContractStatus");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("allotContracts")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("MerchantId").getAsInt() != mch) continue;
            if (no != null && !no.isEmpty() && !str(o, "ContractNo").contains(no)) continue;
            // "2": not finished (neither in store nor cancelled)
            boolean open = !"D045010".equals(str(o, "ContractStatus")) && !"D045100".equals(str(o, "ContractStatus"));
            if (status != null && !status.isEmpty() && !(status.equals("2") ? open : status.equals(str(o, "ContractStatus")))) continue;
            if (r.num("OutWarehouseId") > 0 && o.get("OutWarehouseId").getAsInt() != r.num("OutWarehouseId")) continue;
            out.add(0, o);
        }
        return new Counted(array(page(out, r)), out.size());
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

    /** Takes a confirmation back: the held stock is freed and the order waits again. */
    private Object cancelConfirm(Req r) {
        JsonObject order = order(r.num("Value"));
        if (!CONFIRMED.equals(str(order, "ContractStatus"))) throw new Refused("0", "调拨单状态已变更，不能取消确认");
        for (JsonObject item : s.where("allotItems", "ContractId", str(order, "ContractId"))) {
            JsonObject st = s.records.stockAt(item.get("BrandPartId").getAsInt(), item.get("OutPositionId").getAsInt());
            st.addProperty("LockAmount", st.get("LockAmount").getAsInt() - item.get("ConfirmAmount").getAsInt());
        }
        order.addProperty("ContractStatus", WAITING);
        return PartEndpoints.result();
    }
}
