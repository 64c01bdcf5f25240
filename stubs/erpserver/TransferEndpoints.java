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
