// Stand-in written for this app: the ERP server stand-in's endpoints for picking, quality check and over-pick return.
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static erpserver.ErpServer.Refused;
import static erpserver.ErpServer.Req;
import static erpserver.ErpServer.user;
import static erpserver.Records.array;
import static erpserver.Records.page;
import static erpserver.Records.str;

/**
 * Sale delivery orders ({@code saleDeliveries}: Id, BusinessNo, MerchantId, AssCompanyId,
 * WarehouseId, DeliveryShelfId, ClaimUser, Status, Lines of BrandPartId with AssignedAmount,
 * PreparedAmount, CheckedAmount) go 待备货 → 已备货 (every line picked) → 已点货 (every line
 * checked, waiting for packing) or 待发货 (sent on to delivery). The order's Id is also its
 * prepare id and its delivery id; a line's Id is its prepare item and delivery item id. Each pick
 * takes the stock off its position and is kept in {@code prepareRecords}.
 */
class PickingEndpoints {

    static final String TO_PICK = "待备货", PICKED = "已备货", CHECKED = "已点货", TO_SEND = "待发货";

    private final ErpServer s;
    private final Records rec;

    private PickingEndpoints(ErpServer s) {
        this.s = s;
        this.rec = s.records;
    }

    static void register(ErpServer s) {
        PickingEndpoints e = new PickingEndpoints(s);
        // claim mode: client groups, their orders, claims, lines by order and by position
        s.on("QueryAppOffShelfClientList", e::clientGroups);
        s.on("QueryAppOffShelfBusinessList", e::orderList);
        s.on("offshelfconfirmclaim", r -> e.claim(r, true));
        s.on("offshelfcancelclaim", r -> e.claim(r, false));
        s.on("QueryAppOffShelfBusinessItemList", e::orderLines);
        s.on("QueryAppOffShelfBusinessItemListByPosition", e::orderLinesAtPosition);
        s.on("QueryAppCanChangeDeliveryShelfList", e::freeShelves);
        s.on("UpdateDeliveryShelf", e::changeShelf);
        s.on("createstocktakingtask", e::stocktakingTask);
        s.on("getoffshelfwarehouselist", e::offShelfPositions);
        // classic mode: lines to pick and picked lines, with their counts
        s.on("QueryAppOffShelfItemList", r -> page(e.lines(r, false), r));
        s.on("QueryAppOffShelfItemListCount", r -> count(e.lines(r, false).size()));
        s.on("QueryAppOffShelfItemFinishedList", r -> page(e.lines(r, true), r));
        s.on("QueryAppOffShelfItemFinishedListCount", r -> count(e.lines(r, true).size()));
        // taking the stock off the shelf
        s.on("GetBrandPartListForPrepareItem", e::stockRows);
        s.on("BusinessPrepareItemOffShelfByMoreShelf", e::offShelf);
        s.on("BusinessPrepareItemOffShelf", e::offShelfBatch);
        s.on("getoffshelfbusinessitempreparerecord", e::picks);
        s.on("GetBusinessPrepareItemByDeliveryItemId", e::prepareItemOfDelivery);
        // the quality check: orders to check by client, their lines, the check, on to delivery
        s.on("QueryAppDeliveryClientGroupList", e::checkGroups);
        s.on("QueryAppDeliveryBusinessList", e::checkOrders);
        s.on("getdeliveryitemlistbyid", e::deliveryLines);
        s.on("BusinessDeliveryCheckGoods", e::checkGoods);
        s.on("businessdeliverytosend", e::toSend);
        s.on("ConfirmBusinessDeliveryChanged", e::confirmChanged);
        // over-picked items to return
        s.on("getpreparereturnitemlist", e::returnItems);
        s.on("preparereturnconfirm", e::returnToShelf);
        // a sale order's code scanned on the pick list, the packing wait list, the delivery lists, the quick sales
        s.on("getbusinessinfobyqrcode", e::businessByCode);
    }

    /** Whether a part scan asks for the order lines that hold the part (picking D091005, checking D091006, the check's orders D091007). */
    static boolean scansOrders(Req r) {
        String type = r.str("BusinessType") == null ? "" : r.str("BusinessType");
        return type.equals("D091005") || type.equals("D091006") || type.equals("D091007") || type.isEmpty() && r.body.has("BusinessNo");
    }

    /** The scanned part on the open orders: lines to pick (or picked, QueryType 1), a delivery's lines to check, or the orders to check. */
    static Object partOnOrders(ErpServer s, Req r) {
        PickingEndpoints e = new PickingEndpoints(s);
        JsonObject part = e.rec.partByCode(r.str("BrandPartInfo"));
        String type = r.str("BusinessType");
        int delivery = r.num("DeliveryId");
        String no = r.str("BusinessNo");
        List<JsonObject> out = new ArrayList<>();
        List<Integer> heads = new ArrayList<>();
        for (JsonObject order : e.orders()) {
            String status = str(order, "Status");
            if (delivery > 0 ? num(order, "Id") != delivery : !e.inScope(order, r)) continue;
            if (no != null && !no.isEmpty() && !no.equals(str(order, "BusinessNo"))) continue;
            for (JsonObject l : linesOf(order)) {
                if (part == null || num(l, "BrandPartId") != num(part, "BrandPartId")) continue;
                if ("D091006".equals(type)) {
                    out.add(e.line(order, l));
                } else if ("D091007".equals(type)) {
                    if ((status.equals(TO_PICK) || status.equals(PICKED)) && !heads.contains(num(order, "Id"))) {
                        heads.add(num(order, "Id"));
                        out.add(e.head(order));
                    }
                } else if ("1".equals(r.str("QueryType")) ? status.equals(PICKED) : status.equals(TO_PICK) && !picked(l)) {
                    out.add(e.line(order, l));
                }
            }
        }
        if (out.isEmpty() && "D091006".equals(type)) throw new Refused("0", "该配件不在销售单中，请重新扫描");
        if (out.isEmpty() && "D091007".equals(type)) throw new Refused("0", "没有待点货的单据");
        return array(out);
    }

    static JsonObject count(int n) {
        JsonObject c = new JsonObject();
        c.addProperty("TotalCount", n);
        return c;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- the orders ----

    List<JsonObject> orders() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("saleDeliveries")) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject order(int id) {
        JsonObject o = s.first("saleDeliveries", "Id", String.valueOf(id));
        if (o == null) throw new Refused("0", "单据不存在");
        return o;
    }

    static List<JsonObject> linesOf(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("Lines")) out.add(e.getAsJsonObject());
        return out;
    }

    static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    static boolean picked(JsonObject line) {
        return num(line, "PreparedAmount") >= num(line, "AssignedAmount");
    }

    /** Whether the order is one the request's warehouse and shops (MerchantIds, or the user's shop) cover. */
    boolean inScope(JsonObject order, Req r) {
        int warehouseId = r.num("WarehouseId");
        if (warehouseId > 0 && num(order, "WarehouseId") != warehouseId) return false;
        String ids = r.str("MerchantIds");
        if (ids == null || ids.isEmpty()) return num(order, "MerchantId") == user(r).get("MchId").getAsInt();
        for (String id : ids.split(",")) if (id.trim().equals(order.get("MerchantId").getAsString())) return true;
        return false;
    }

    int progress(JsonObject order, String key) {
        int assigned = 0, done = 0;
        for (JsonObject l : linesOf(order)) {
            assigned += num(l, "AssignedAmount");
            done += Math.min(num(l, key), num(l, "AssignedAmount"));
        }
        return assigned == 0 ? 0 : done * 100 / assigned;
    }

    String shopName(JsonObject order) {
        JsonObject shop = s.first("shops", "MchId", order.get("MerchantId").getAsString());
        return shop == null ? "" : shop.get("MchName").getAsString();
    }

    /** The order's head as the lists show it. */
    JsonObject head(JsonObject order) {
        JsonObject o = new JsonObject();
        int id = order.get("Id").getAsInt();
        JsonObject client = rec.company(num(order, "AssCompanyId"));
        JsonObject warehouse = rec.warehouse(num(order, "WarehouseId"));
        for (String k : new String[]{"BusinessNo", "MerchantId", "ParentMerchantId", "AssCompanyId", "DeliveryShelfId", "ClaimUser",
                "ClaimUserName", "ClaimTime", "Salesman", "DispatchTime", "DistributionLevel", "DistributionTypeName", "IsReturn",
                "Status", "CheckTime", "CheckUserName"}) {
            if (order.has(k)) o.add(k, order.get(k));
        }
        o.addProperty("BusinessId", id);
        o.addProperty("PrepareId", id);
        o.addProperty("DeliveryId", id);
        o.addProperty("AssCompanyName", client == null ? "" : str(client, "AssCompanyName"));
        o.addProperty("MerchantName", shopName(order));
        o.addProperty("PackagePointId", num(order, "WarehouseId"));
        o.addProperty("PackagePointName", warehouse == null ? "" : str(warehouse, "WarehouseName"));
        o.addProperty("QzcPackagePointName", warehouse == null ? "" : str(warehouse, "WarehouseName"));
        o.addProperty("WarehouseId", num(order, "WarehouseId"));
        o.addProperty("WarehouseName", warehouse == null ? "" : str(warehouse, "WarehouseName"));
        o.addProperty("QzcWarehouseName", warehouse == null ? "" : str(warehouse, "WarehouseName"));
        o.add("DistributionType", client == null ? null : client.get("LogisticsDistribution"));
        o.addProperty("IsToSend", TO_SEND.equals(str(order, "Status")));
        o.addProperty("IsOweMoney", false);
        o.addProperty("CreateTime", str(order, "DispatchTime"));
        o.addProperty("DeliveryTime", str(order, "DispatchTime"));
        o.addProperty("PrepareProgressRate", progress(order, "PreparedAmount"));
        o.addProperty("DeliveryProgressRate", progress(order, "CheckedAmount"));
        boolean changed = order.has("HasChanged") && order.get("HasChanged").getAsBoolean();
        o.addProperty("HasChanged", changed);
        o.addProperty("IsHandledChanged", !changed);
        int need = 0, needItems = 0;
        for (JsonObject l : linesOf(order)) {
            int left = num(l, "AssignedAmount") - num(l, "CheckedAmount");
            if (left > 0) {
                need += left;
                needItems++;
            }
        }
        o.addProperty("NeedCheckedAmount", need);
        o.addProperty("NeedCheckedItemCount", needItems);
        return o;
    }

    /** One line of an order with its part, its suggested position and the stock that the warehouse holds. */
    JsonObject line(JsonObject order, JsonObject line) {
        JsonObject o = head(order);
        JsonObject part = rec.part(num(line, "BrandPartId"));
        for (String k : new String[]{"BrandPartId", "PartId", "BrandId", "BrandName", "PartNumber", "PartAliase", "Spec", "Unit",
                "PartQualityId", "PartQualityName", "PartStandard", "ManufacturerId", "OENumber", "CarSeriesName"}) {
            if (part.has(k)) o.add(k, part.get(k));
        }
        o.add("ContractPrice", part.get("SalePrice"));
        o.add("MergeBrandNames", part.get("BrandName"));
        for (String k : new String[]{"AssignedAmount", "PreparedAmount", "CheckedAmount", "IsDefective", "PrepareTime", "PrepareUserName",
                "CheckTime"}) {
            if (line.has(k)) o.add(k, line.get(k));
        }
        int lineId = line.get("Id").getAsInt();
        o.addProperty("PrepareItemId", lineId);
        o.addProperty("DeliveryItemId", lineId);
        o.addProperty("PrepareAmount", num(line, "AssignedAmount") - num(line, "PreparedAmount"));
        o.addProperty("IsUrgent", "D056005".equals(str(order, "DistributionLevel")));
        boolean defective = line.get("IsDefective").getAsBoolean();
        int stock = 0;
        JsonObject best = null;
        for (JsonObject st : rec.stockOf(num(line, "BrandPartId"), num(order, "MerchantId"))) {
            if (num(st, "WarehouseId") != num(order, "WarehouseId")) continue;
            int amount = num(st, defective ? "DefAmount" : "Amount");
            stock += amount;
            if (amount > 0 && (best == null || amount > num(best, defective ? "DefAmount" : "Amount"))) best = st;
        }
        o.addProperty("StockAmount", stock);
        JsonObject pos = best == null ? null : rec.position(num(best, "PositionId"));
        o.addProperty("PositionId", pos == null ? 0 : num(pos, "PositionId"));
        o.addProperty("PositionName", pos == null ? "" : str(pos, "PositionName"));
        return o;
    }

    // ---- claim mode ----

    /** Whether the order is on the request's tab (QueryType 0 to pick, 1 picked) and passes its filters. */
    boolean listed(JsonObject order, Req r) {
        String status = str(order, "Status");
        boolean wantPicked = "1".equals(r.str("QueryType"));
        if (!status.equals(wantPicked ? PICKED : TO_PICK) || !inScope(order, r)) return false;
        int client = r.num("AssCompanyId");
        if (client > 0 && num(order, "AssCompanyId") != client) return false;
        int claimType = r.num("ClaimType");
        int me = user(r).get("UserId").getAsInt();
        if (claimType == 1 && num(order, "ClaimUser") != me) return false;
        if (claimType == 2 && num(order, "ClaimUser") != 0) return false;
        if ("true".equals(r.str("IsPressing")) && !"D056005".equals(str(order, "DistributionLevel"))) return false;
        return !"true".equals(r.str("IsPartPrepare")) || progress(order, "PreparedAmount") > 0;
    }

    private Object clientGroups(Req r) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject order : orders()) {
            if (!listed(order, r)) continue;
            String key = order.get("AssCompanyId").getAsString() + "/" + order.get("MerchantId").getAsString();
            JsonObject h = head(order);
            JsonObject g = groups.get(key);
            if (g == null) {
                g = new JsonObject();
                for (String k : new String[]{"AssCompanyId", "AssCompanyName", "DeliveryShelfId", "MerchantId", "MerchantName", "ParentMerchantId"}) {
                    g.add(k, h.get(k));
                }
                JsonObject client = rec.company(num(order, "AssCompanyId"));
                g.addProperty("PinYin", client == null ? "" : str(client, "InternalCode"));
                g.addProperty("HasPressing", false);
                g.addProperty("PrepareProgressRate", 0);
                g.addProperty("Orders", 0);
                groups.put(key, g);
            }
            if ("D056005".equals(str(order, "DistributionLevel"))) g.addProperty("HasPressing", true);
            int n = num(g, "Orders");
            g.addProperty("PrepareProgressRate", (num(g, "PrepareProgressRate") * n + progress(order, "PreparedAmount")) / (n + 1));
            g.addProperty("Orders", n + 1);
        }
        return page(new ArrayList<>(groups.values()), r);
    }

    private Object orderList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        int shop = r.num("MerchantId");
        for (JsonObject order : orders()) {
            if (shop > 0 && num(order, "MerchantId") != shop) continue;
            if (listed(order, r)) out.add(head(order));
        }
        return array(out);
    }

    /** Claims an order to pick for the signed-in user, or gives up the user's own claim. */
    private Object claim(Req r, boolean take) {
        JsonObject order = order(r.num("PrepareId"));
        JsonObject me = user(r);
        int claimer = num(order, "ClaimUser");
        if (take && claimer != 0) throw new Refused("0", "该单据已被" + str(order, "ClaimUserName") + "认领");
        if (!take && claimer != me.get("UserId").getAsInt()) throw new Refused("0", "只能取消自己认领的单据");
        order.addProperty("ClaimUser", take ? me.get("UserId").getAsInt() : 0);
        order.addProperty("ClaimUserName", take ? str(me, "UserName") : "");
        order.addProperty("ClaimTime", take ? now() : "");
        return null;
    }

    /** The order's lines: QueryType 0 all of them (the screen tells the picked ones), 1 the picked ones. */
    private Object orderLines(Req r) {
        JsonObject order = order(r.num("PrepareId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : linesOf(order)) {
            if ("1".equals(r.str("QueryType")) && num(l, "PreparedAmount") == 0) continue;
            out.add(line(order, l));
        }
        return array(out);
    }

    /** The order's lines still to pick whose part lies at the scanned position. */
    private Object orderLinesAtPosition(Req r) {
        JsonObject order = order(r.num("PrepareId"));
        int positionId = r.num("PositionId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : linesOf(order)) {
            if (picked(l)) continue;
            for (JsonObject st : rec.stockOf(num(l, "BrandPartId"), 0)) {
                if (num(st, "PositionId") == positionId && num(st, l.get("IsDefective").getAsBoolean() ? "DefAmount" : "Amount") > 0) {
                    JsonObject o = line(order, l);
                    JsonObject pos = rec.position(positionId);
                    o.addProperty("PositionId", positionId);
                    o.addProperty("PositionName", str(pos, "PositionName"));
                    out.add(o);
                }
            }
        }
        return array(out);
    }

    /** Delivery shelves (1–30) of the package point that no other client's open order uses. */
    private Object freeShelves(Req r) {
        int warehouseId = r.num("PackagePointId");
        int client = r.num("AssCompanyId");
        JsonArray out = new JsonArray();
        for (int shelf = 1; shelf <= 30; shelf++) {
            if (shelfUser(warehouseId, shelf, client) == null) out.add(shelf);
        }
        return out;
    }

    /** An open order of another client on that shelf, or null. */
    JsonObject shelfUser(int warehouseId, int shelf, int client) {
        for (JsonObject order : orders()) {
            if (num(order, "WarehouseId") == warehouseId && num(order, "DeliveryShelfId") == shelf
                    && num(order, "AssCompanyId") != client && !TO_SEND.equals(str(order, "Status"))) return order;
        }
        return null;
    }

    /** Moves the client's open orders at the package point from one delivery shelf to another. */
    private Object changeShelf(Req r) {
        int warehouseId = r.num("PackagePointId");
        int client = r.num("AssCompanyId");
        int from = r.num("ShelfNumber");
        int to = r.num("NewShelfNumber");
        if (to <= 0) throw new Refused("0", "请选择付货位");
        if (shelfUser(warehouseId, to, client) != null) throw new Refused("0", "付货位" + to + "已被占用");
        int moved = 0;
        for (JsonObject order : orders()) {
            if (num(order, "WarehouseId") == warehouseId && num(order, "AssCompanyId") == client && num(order, "DeliveryShelfId") == from
                    && !TO_SEND.equals(str(order, "Status"))) {
                order.addProperty("DeliveryShelfId", to);
                moved++;
            }
        }
        if (moved == 0) throw new Refused("0", "没有可更换付货位的单据");
        return null;
    }

    /** A stocktaking task for a part at a position, when a picker finds less there than the records say. */
    private Object stocktakingTask(Req r) {
        JsonObject pos = rec.position(r.num("PositionId"));
        if (pos == null) throw new Refused("0", "仓位不存在");
        JsonObject part = null;
        for (JsonElement e : s.table("parts")) {
            JsonObject p = e.getAsJsonObject();
            if (num(p, "PartId") == r.num("PartId") && num(p, "BrandId") == r.num("BrandId")) part = p;
        }
        if (part == null) throw new Refused("0", "配件不存在");
        JsonObject task = new JsonObject();
        task.addProperty("Id", rec.nextId("stocktakingTasks", "Id"));
        task.add("MchId", pos.get("MerchantId"));
        task.add("WarehouseId", pos.get("WarehouseId"));
        task.add("PositionId", pos.get("PositionId"));
        task.add("BrandPartId", part.get("BrandPartId"));
        task.add("CreateUser", user(r).get("UserId"));
        task.addProperty("CreateTime", now());
        task.addProperty("Status", "未盘点");
        s.table("stocktakingTasks").add(task);
        return null;
    }

    // ---- positions to take off from ----

    /** The positions of a warehouse (of the shop, when one is sent) that hold stock to take off. */
    private Object offShelfPositions(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.where("positions", "WarehouseId", String.valueOf(r.num("WarehouseId")))) {
            if (!p.get("Enabled").getAsBoolean() || r.num("MerchantId") > 0 && r.num("MerchantId") != num(p, "MerchantId")) continue;
            int held = 0;
            for (JsonObject st : s.where("stock", "PositionId", str(p, "PositionId"))) held += num(st, "Amount") + num(st, "DefAmount");
            if (held > 0) out.add(p);
        }
        return new ErpServer.Counted(array(page(out, r)), out.size());
    }

    // ---- classic mode ----

    /** Lines of the open orders in scope: still to pick, or picked and not yet checked. */
    List<JsonObject> lines(Req r, boolean done) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : orders()) {
            String status = str(order, "Status");
            if (!(status.equals(TO_PICK) || status.equals(PICKED)) || !inScope(order, r)) continue;
            for (JsonObject l : linesOf(order)) {
                if (picked(l) == done) out.add(line(order, l));
            }
        }
        return out;
    }

    // ---- off the shelf ----

    /** The stock rows of a part in a warehouse that can be picked from, normal or defective as asked. */
    private Object stockRows(Req r) {
        boolean defective = "true".equals(r.str("IsDefective"));
        int warehouseId = r.num("WarehouseId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("stock")) {
            JsonObject st = e.getAsJsonObject();
            if (num(st, "WarehouseId") != warehouseId || num(st, "PartId") != r.num("PartId")) continue;
            JsonObject part = rec.part(num(st, "BrandPartId"));
            if (num(part, "BrandId") != r.num("BrandId") || num(st, defective ? "DefAmount" : "Amount") <= 0) continue;
            JsonObject pos = rec.position(num(st, "PositionId"));
            JsonObject o = new JsonObject();
            o.add("WarehouseId", st.get("WarehouseId"));
            o.add("MerchantId", st.get("MchId"));
            o.add("PartId", st.get("PartId"));
            o.add("BrandId", part.get("BrandId"));
            o.add("PositionId", st.get("PositionId"));
            o.add("PositionName", pos.get("PositionName"));
            o.add("QzcWarehouseId", st.get("WarehouseId"));
            o.add("QzcPositionId", st.get("PositionId"));
            o.add("Amount", st.get("Amount"));
            o.add("DefectiveAmount", st.get("DefAmount"));
            o.addProperty("IsDefective", defective);
            o.addProperty("PositionType", "D060001");
            o.addProperty("StockSource", 0);
            o.addProperty("StockSourceId", 0);
            out.add(o);
        }
        return array(out);
    }

    JsonObject lineOf(JsonObject order, int lineId) {
        for (JsonObject l : linesOf(order)) if (l.get("Id").getAsInt() == lineId) return l;
        throw new Refused("0", "备货明细不存在");
    }

    /** Takes each amount off its position for the line (all or nothing) and records the picks. */
    void take(Req r, JsonObject order, JsonObject line, List<int[]> rows) {
        boolean defective = line.get("IsDefective").getAsBoolean();
        int total = 0;
        for (int[] row : rows) {
            JsonObject st = rec.stockAt(num(line, "BrandPartId"), row[0]);
            if (row[1] <= 0) continue;
            if (num(st, defective ? "DefAmount" : "Amount") < row[1]) {
                throw new Refused("0", "仓位" + str(rec.position(row[0]), "PositionName") + "库存不足，可备" + num(st, defective ? "DefAmount" : "Amount"));
            }
            total += row[1];
        }
        if (total == 0) throw new Refused("0", "请选择配件");
        if (num(line, "PreparedAmount") + total > num(line, "AssignedAmount")) throw new Refused("0", "备货数量超过分配数量");
        String time = now();
        for (int[] row : rows) {
            if (row[1] <= 0) continue;
            rec.addStock(num(line, "BrandPartId"), row[0], defective ? 0 : -row[1], defective ? -row[1] : 0);
            JsonObject pick = new JsonObject();
            pick.addProperty("Id", rec.nextId("prepareRecords", "Id"));
            pick.add("PrepareId", order.get("Id"));
            pick.add("PrepareItemId", line.get("Id"));
            pick.add("BrandPartId", line.get("BrandPartId"));
            pick.add("WarehouseId", rec.position(row[0]).get("WarehouseId"));
            pick.addProperty("PositionId", row[0]);
            pick.addProperty("Amount", row[1]);
            pick.add("PrepareUser", user(r).get("UserId"));
            pick.addProperty("PrepareTime", time);
            s.table("prepareRecords").add(pick);
        }
        line.addProperty("PreparedAmount", num(line, "PreparedAmount") + total);
        line.addProperty("PrepareTime", time);
        line.add("PrepareUserName", user(r).get("UserName"));
        boolean all = true;
        for (JsonObject l : linesOf(order)) all &= picked(l);
        if (all && TO_PICK.equals(str(order, "Status"))) order.addProperty("Status", PICKED);
    }

    /** One line off the shelves the picker chose: PrepareData rows of WarehouseId, PositionId and Amount. */
    private Object offShelf(Req r) {
        JsonObject order = order(r.num("BusinessPrepareId"));
        JsonObject line = lineOf(order, r.num("BusinessPrepareItemId"));
        List<int[]> rows = new ArrayList<>();
        JsonElement data = r.body.get("PrepareData");
        if (data != null && data.isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray()) {
                JsonObject d = e.getAsJsonObject();
                rows.add(new int[]{num(d, "PositionId"), num(d, "Amount")});
            }
        }
        take(r, order, line, rows);
        JsonObject c = new JsonObject();
        c.addProperty("Result", 1);
        c.addProperty("Message", "备货成功");
        c.add("PreparedAmount", line.get("PreparedAmount"));
        c.add("PrepareTime", line.get("PrepareTime"));
        c.add("PrepareUser", user(r).get("UserId"));
        int items = 0;
        for (JsonObject l : linesOf(order)) if (picked(l)) items++;
        c.addProperty("PreparedItemCount", items);
        c.addProperty("IsHandledChanged", true);
        return c;
    }

    /** Several lines at once, each from the storage positions holding the most; a line the stock can't cover is skipped. */
    private Object offShelfBatch(Req r) {
        JsonElement list = r.body.get("Value");
        int done = 0;
        for (JsonElement e : list == null ? new JsonArray() : list.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            JsonObject order = order(num(item, "BusinessPrepareId"));
            JsonObject line = lineOf(order, num(item, "BusinessPrepareItemId"));
            JsonObject view = line(order, line);
            int need = Math.min(num(item, "Amount"), num(line, "AssignedAmount") - num(line, "PreparedAmount"));
            if (need <= 0 || num(view, "StockAmount") < need) continue;
            String key = line.get("IsDefective").getAsBoolean() ? "DefAmount" : "Amount";
            List<JsonObject> stock = new ArrayList<>();
            for (JsonObject st : rec.stockOf(num(line, "BrandPartId"), num(order, "MerchantId"))) {
                if (num(st, "WarehouseId") == num(item, "PrepareWarehouseId") && num(st, key) > 0) stock.add(st);
            }
            stock.sort((a, b) -> num(b, key) - num(a, key));
            List<int[]> rows = new ArrayList<>();
            for (JsonObject st : stock) {
                int n = Math.min(need, num(st, key));
                if (n > 0) rows.add(new int[]{num(st, "PositionId"), n});
                need -= n;
            }
            if (need > 0) continue;
            take(r, order, line, rows);
            done++;
        }
        JsonObject c = new JsonObject();
        c.addProperty("SucRlt", done);
        c.addProperty("Result", done > 0 ? 1 : 0);
        return c;
    }

    /** The picks of a line: where from, how many, by whom. */
    private Object picks(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pick : s.where("prepareRecords", "PrepareItemId", String.valueOf(r.num("PrepareItemId")))) {
            JsonObject o = new JsonObject();
            o.add("PositionName", rec.position(num(pick, "PositionId")).get("PositionName"));
            o.add("PrepareAmount", pick.get("Amount"));
            JsonObject u = s.first("users", "UserId", pick.get("PrepareUser").getAsString());
            o.addProperty("PrepareUserName", u == null ? "" : str(u, "UserName"));
            o.add("PrepareTime", pick.get("PrepareTime"));
            out.add(o);
        }
        return array(out);
    }

    /** A delivery line as its prepare item, for picking it from the check screen. */
    private Object prepareItemOfDelivery(Req r) {
        int lineId = r.num("Value");
        for (JsonObject order : orders()) {
            for (JsonObject l : linesOf(order)) {
                if (l.get("Id").getAsInt() != lineId) continue;
                JsonObject v = line(order, l);
                JsonObject c = new JsonObject();
                c.addProperty("Id", lineId);
                c.add("BusinessPrepareId", order.get("Id"));
                c.add("BusinessDeliveryId", order.get("Id"));
                c.addProperty("BusinessDeliveryItemId", lineId);
                c.add("MerchantId", order.get("MerchantId"));
                c.add("ParentMerchantId", order.get("ParentMerchantId"));
                for (String k : new String[]{"PartId", "PositionId", "WarehouseId", "AssignedAmount", "PreparedAmount", "DispatchTime", "PackagePointId"}) {
                    c.add(k, v.get(k));
                }
                return c;
            }
        }
        throw new Refused("0", "配货明细不存在");
    }

    // ---- the quality check ----

    /** Whether the order is on the check tab (QueryType 1 checked, else to check: some of it picked) and passes the filters. */
    boolean toCheck(JsonObject order, Req r) {
        String status = str(order, "Status");
        boolean open = status.equals(PICKED) || status.equals(TO_PICK) && progress(order, "PreparedAmount") > 0;
        if (!("1".equals(r.str("QueryType")) ? status.equals(CHECKED) || status.equals(TO_SEND) : open)) return false;
        if (r.num("MerchantId") > 0 ? num(order, "MerchantId") != r.num("MerchantId") : !inScope(order, r)) return false;
        if (r.num("WarehouseId") > 0 && num(order, "WarehouseId") != r.num("WarehouseId")) return false;
        // the client comes as AssCompanyId, or under an empty key from the group's expansion
        int client = r.num("AssCompanyId") > 0 ? r.num("AssCompanyId") : r.num("");
        if (client > 0 && num(order, "AssCompanyId") != client) return false;
        if (r.num("DeliveryShelfId") > 0 && num(order, "DeliveryShelfId") != r.num("DeliveryShelfId")) return false;
        String no = r.str("BusinessNo");
        return no == null || no.isEmpty() || str(order, "BusinessNo").contains(no);
    }

    private Object checkGroups(Req r) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject order : orders()) {
            if (!toCheck(order, r)) continue;
            String key = order.get("AssCompanyId").getAsString() + "/" + order.get("MerchantId").getAsString();
            if (groups.containsKey(key)) continue;
            JsonObject h = head(order);
            JsonObject g = new JsonObject();
            for (String k : new String[]{"AssCompanyId", "AssCompanyName", "DeliveryShelfId", "MerchantId", "MerchantName", "ParentMerchantId", "HasChanged"}) {
                g.add(k, h.get(k));
            }
            JsonObject client = rec.company(num(order, "AssCompanyId"));
            g.addProperty("AssociateCompanyPY", client == null ? "" : str(client, "InternalCode"));
            g.addProperty("DeliveryShelfName", String.valueOf(num(order, "DeliveryShelfId")));
            g.addProperty("IsExigence", "D056005".equals(str(order, "DistributionLevel")));
            groups.put(key, g);
        }
        return page(new ArrayList<>(groups.values()), r);
    }

    private Object checkOrders(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : orders()) if (toCheck(order, r)) out.add(head(order));
        return page(out, r);
    }

    private Object deliveryLines(Req r) {
        JsonObject order = order(r.num("DeliveryId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : linesOf(order)) out.add(line(order, l));
        return array(out);
    }

    /** Checks lines (BusinessDeliveryId, BusinessDeliveryItemId, Amount): each is counted up to its assigned amount; a fully checked order waits for packing. */
    private Object checkGoods(Req r) {
        JsonElement list = r.body.get("Value");
        int done = 0;
        for (JsonElement e : list == null ? new JsonArray() : list.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            JsonObject order = order(num(item, "BusinessDeliveryId"));
            JsonObject line = lineOf(order, num(item, "BusinessDeliveryItemId"));
            String status = str(order, "Status");
            if (!(status.equals(TO_PICK) || status.equals(PICKED))) throw new Refused("0", "单据已点货");
            if (num(line, "PreparedAmount") == 0) throw new Refused("0", "配件未备货，不可点货");
            line.addProperty("CheckedAmount", Math.min(num(line, "AssignedAmount"), num(item, "Amount")));
            line.addProperty("CheckTime", now());
            line.add("CheckUserName", user(r).get("UserName"));
            done++;
            boolean all = true;
            for (JsonObject l : linesOf(order)) all &= num(l, "CheckedAmount") >= num(l, "AssignedAmount");
            if (all) {
                order.addProperty("Status", CHECKED);
                order.addProperty("CheckTime", now());
                order.add("CheckUserName", user(r).get("UserName"));
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("Result", done > 0 ? 1 : 0);
        c.addProperty("SucRlt", done);
        c.addProperty("Message", done > 0 ? "点货完成" : "没有可点货的配件");
        return c;
    }

    /** Takes note of the changes the sales side made to an order, so that it can be checked again. */
    private Object confirmChanged(Req r) {
        JsonObject order = order(r.num("BusinessDeliveryId"));
        order.addProperty("HasChanged", false);
        JsonObject c = new JsonObject();
        c.addProperty("Result", 1);
        return c;
    }

    /** Sends a checked order on to delivery registration without packing it. */
    private Object toSend(Req r) {
        JsonObject order = order(r.num("DeliveryId"));
        if (!CHECKED.equals(str(order, "Status"))) throw new Refused("0", "单据未点货完成，不可转发货");
        order.addProperty("Status", TO_SEND);
        order.addProperty("ToSendTime", now());
        return null;
    }

    // ---- over-picked items ----

    /** Lines picked beyond what the order (changed since) now asks for, in a warehouse, by part code or name. */
    private Object returnItems(Req r) {
        int warehouseId = r.num("WarehouseId");
        String search = r.str("PartSearch") == null ? "" : r.str("PartSearch").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : orders()) {
            if (warehouseId > 0 && num(order, "WarehouseId") != warehouseId) continue;
            for (JsonObject l : linesOf(order)) {
                int over = num(l, "PreparedAmount") - num(l, "AssignedAmount");
                if (over <= 0) continue;
                JsonObject o = line(order, l);
                if (!search.isEmpty() && !(str(o, "PartNumber").contains(search) || str(o, "PartAliase").contains(search))) continue;
                o.addProperty("NeedReturnAmount", over);
                // the position it was picked from last
                for (JsonObject pick : s.where("prepareRecords", "PrepareItemId", l.get("Id").getAsString())) {
                    o.add("PositionId", pick.get("PositionId"));
                    o.add("PositionName", rec.position(num(pick, "PositionId")).get("PositionName"));
                    o.add("PrepareTime", pick.get("PrepareTime"));
                }
                out.add(o);
            }
        }
        return new ErpServer.Counted(array(page(out, r)), out.size());
    }

    /** Puts what each item (PrepareItemId, PositionId) was picked beyond its assigned amount back on the position. */
    private Object returnToShelf(Req r) {
        JsonElement list = r.body.get("Value");
        for (JsonElement e : list == null ? new JsonArray() : list.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            JsonObject line = null;
            for (JsonObject order : orders()) {
                for (JsonObject l : linesOf(order)) if (num(l, "Id") == num(item, "PrepareItemId")) line = l;
            }
            if (line == null) throw new Refused("0", "备货明细不存在");
            int over = num(line, "PreparedAmount") - num(line, "AssignedAmount");
            if (over <= 0) throw new Refused("0", "没有需要退仓的数量");
            if (rec.position(num(item, "PositionId")) == null) throw new Refused("0", "仓位不存在");
            boolean defective = line.get("IsDefective").getAsBoolean();
            rec.addStock(num(line, "BrandPartId"), num(item, "PositionId"), defective ? 0 : over, defective ? over : 0);
            line.add("PreparedAmount", line.get("AssignedAmount"));
        }
        return null;
    }

    // ---- order codes ----

    /**
     * The orders that a sale order's code names: four comma-separated fields, the last the order's
     * number. The pick list (BusinessType D091005) gets its delivery orders and the quick sales
     * (D091016) their quick sale, as lists; the packing wait list (asking with its WarehouseId) gets
     * the client's group of the delivery, as a list; the delivery lists get the delivery's head.
     */
    private Object businessByCode(Req r) {
        String[] fields = r.str("QRCodeInfo") == null ? new String[0] : r.str("QRCodeInfo").split(",");
        if (fields.length != 4) throw new Refused("0", "请扫描正确的销售单二维码");
        String no = fields[3].trim();
        String type = r.str("BusinessType") == null ? "" : r.str("BusinessType");
        int shop = user(r).get("MchId").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        if (type.equals("D091005")) {
            for (JsonObject order : orders()) if (no.equals(str(order, "BusinessNo")) && inScope(order, r)) out.add(head(order));
        } else {
            boolean quick = type.equals("D091016");
            for (JsonObject d : s.where(quick ? "dispatchQuickSends" : "dispatchDeliveries", quick ? "ContractNo" : "BusinessNo", no)) {
                int point = num(d, quick ? "PackagePointId" : "WarehouseId");
                if (num(d, "MchId") != shop || r.num("WarehouseId") > 0 && point != r.num("WarehouseId")) continue;
                JsonObject o = new JsonObject();
                if (quick) o.add("ContractId", d.get("ContractId"));
                o.addProperty("ContractNo", no);
                o.addProperty("BusinessNo", no);
                o.add("AssCompanyId", d.get("AssCompanyId"));
                JsonObject client = rec.company(num(d, "AssCompanyId"));
                o.addProperty("AssCompanyName", client == null ? "" : str(client, "AssCompanyName"));
                o.add("MerchantId", d.get("MchId"));
                o.add("MerchantName", s.first("shops", "MchId", String.valueOf(shop)).get("MchName"));
                o.add("ParentMerchantId", d.get("ParentMchId"));
                o.addProperty("PackagePointId", point);
                o.addProperty("DeliveryShelfId", 0);
                out.add(o);
            }
        }
        if (out.isEmpty()) throw new Refused("0", "未找到该单据");
        boolean head = !type.equals("D091005") && !type.equals("D091016") && !r.body.has("WarehouseId");
        return head ? out.get(0) : array(out);
    }
}
