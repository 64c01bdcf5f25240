// Stand-in written for this app: the ERP server stand-in's parts-mall endpoints (orders, payment, cancel and return), replies {status,msg,success,data}.
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static erpserver.ErpServer.Refused;
import static erpserver.ErpServer.Req;
import static erpserver.ErpServer.user;
import static erpserver.Records.str;

/**
 * The shop's orders on the parts mall ("mallOrders": one order per supplier, with its lines).
 * An order waits for payment (waitPay, online payment), then for the supplier (unconfirmed), then
 * is shipped (confirmed); a line can be cancelled while the order is not shipped. No payment
 * channel answers here: a payment is started and stays unpaid.
 */
class MallEndpoints {

    private static final String ORDER = "api/supplier/mall/order/";

    private final ErpServer s;

    private MallEndpoints(ErpServer s) {
        this.s = s;
    }

    static void register(ErpServer s) {
        MallEndpoints e = new MallEndpoints(s);
        s.on(ORDER + "group/list.jhtml", e::orders);
        s.on(ORDER + "orderDetail.jhtml", r -> e.detail(e.order(r.num("orderId"))));
        s.on(ORDER + "detail.jhtml", e::payDetail);
        s.on(ORDER + "go/cancel.jhtml", e::cancelOrders);
        s.on(ORDER + "payment/status.jhtml", r -> null);
        s.on(ORDER + "returnOrderList.jhtml", e::lines);
        s.on(ORDER + "cancelProduct.jhtml", e::cancelLine);
        s.on("api/payment/services.jhtml", r -> {
            JsonObject o = new JsonObject();
            o.add("services", s.table("mallPaymentServices"));
            return o;
        });
        s.on("api/payment/web/order/init.jhtml", e::startPayment);
    }

    private JsonObject order(int id) {
        JsonObject o = s.first("mallOrders", "orderId", String.valueOf(id));
        if (o == null) throw new Refused("500", "订单不存在");
        return o;
    }

    private List<JsonObject> ownOrders(Req r) {
        return s.where("mallOrders", "mchId", user(r).get("MchId").getAsString());
    }

    private static double total(JsonObject o) {
        double t = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            if (!"cancelled".equals(str(i, "status"))) t += i.get("price").getAsDouble() * i.get("quantity").getAsInt();
        }
        return t;
    }

    private static boolean has(JsonObject o, String name, String no) {
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            if (StockEndpoints.has(name, str(i, "name")) && StockEndpoints.has(no, str(i, "partNo"))) return true;
        }
        return false;
    }

    /** The orders of a tab (all, waitPay, unconfirmed, confirmed), by supplier, creator and part, newest first, with each tab's count. */
    private Object orders(Req r) {
        String flag = r.str("flag") == null ? "all" : r.str("flag");
        List<JsonObject> rows = new ArrayList<>();
        int waitPay = 0, unconfirmed = 0, confirmed = 0;
        for (JsonObject o : ownOrders(r)) {
            String st = str(o, "status");
            if (st.equals("waitPay")) waitPay++;
            if (st.equals("unconfirmed")) unconfirmed++;
            if (st.equals("confirmed")) confirmed++;
            if (!flag.equals("all") && !flag.equals(st)) continue;
            if (r.num("supplierId") != 0 && r.num("supplierId") != o.get("supplierId").getAsInt()) continue;
            if (r.num("createUserId") != 0 && r.num("createUserId") != o.get("createUserId").getAsInt()) continue;
            if (!has(o, r.str("spProductName"), r.str("spProductNo"))) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[]{"orderId", "sn", "supplierName", "orderUser", "createDate", "paymentMethod", "invoiceTitle", "onlinePayDiscount"}) row.add(k, o.get(k));
            row.addProperty("statusFlag", st);
            row.addProperty("totalPrice", total(o));
            row.addProperty("actualPayAmount", total(o) - o.get("onlinePayDiscount").getAsDouble());
            row.addProperty("cancelFlag", st.equals("waitPay") || st.equals("unconfirmed"));
            row.addProperty("payFlag", st.equals("waitPay"));
            rows.add(0, row);
        }
        int size = r.num("pageSize") <= 0 ? 20 : r.num("pageSize");
        int from = Math.min(rows.size(), (Math.max(1, r.num("pageNumber")) - 1) * size);
        JsonObject data = new JsonObject();
        data.add("orderList", Records.array(rows.subList(from, Math.min(rows.size(), from + size))));
        data.addProperty("hasNext", from + size < rows.size());
        data.addProperty("waitPayNum", waitPay);
        data.addProperty("unconfirmedNum", unconfirmed);
        data.addProperty("confirmedNum", confirmed);
        return data;
    }

    private Object detail(JsonObject o) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"orderId", "sn", "paymentMethod", "invoiceType", "consignee", "address", "mobileNo", "onlinePayDiscount"}) d.add(k, o.get(k));
        d.add("orderDate", o.get("createDate"));
        d.add("createUser", o.get("orderUser"));
        d.addProperty("subTotalPrice", total(o));
        d.addProperty("actualPayAmount", total(o) - o.get("onlinePayDiscount").getAsDouble());
        d.addProperty("modifyFlag", false);
        d.addProperty("isShowPayBtn", "waitPay".equals(str(o, "status")));
        JsonObject supplier = new JsonObject();
        supplier.add("erpId", o.get("supplierId"));
        supplier.add("supplierName", o.get("supplierName"));
        supplier.add("managerList", new JsonArray());
        d.add("supplierInfo", supplier);
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject(), row = new JsonObject();
            for (String k : new String[]{"orderItemId", "name", "partNo", "brandName", "quality", "vehicleName", "price", "quantity", "erpPartId", "erpBrandId"}) row.add(k, i.get(k));
            row.add("orderItemStatus", i.get("status"));
            row.addProperty("orderItemStatusName", "cancelled".equals(str(i, "status")) ? "已取消" : statusName(str(o, "status")));
            row.addProperty("subTotal", i.get("price").getAsDouble() * i.get("quantity").getAsInt());
            items.add(row);
        }
        d.add("itemInfoList", items);
        d.addProperty("productNum", items.size());
        return d;
    }

    private static String statusName(String status) {
        switch (status) {
            case "waitPay":
                return "待付款";
            case "unconfirmed":
                return "待确认";
            case "confirmed":
                return "已发货";
            default:
                return "已取消";
        }
    }

    /** What the orders named by goIds (or one, soOrderId) still owe. */
    private Object payDetail(Req r) {
        String ids = r.str("goIds") != null ? r.str("goIds") : r.str("soOrderId");
        double sum = 0, unpaid = 0;
        List<String> sns = new ArrayList<>();
        int supplier = 0;
        for (String id : ids.split(",")) {
            JsonObject o = order(Integer.parseInt(id.trim()));
            sum += total(o);
            supplier = o.get("supplierId").getAsInt();
            if ("waitPay".equals(str(o, "status"))) {
                unpaid += total(o) - o.get("onlinePayDiscount").getAsDouble();
                sns.add(str(o, "sn"));
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("orderSupplierId", supplier);
        d.addProperty("totalAmount", sum);
        d.addProperty("totalUnpayAmount", unpaid);
        d.addProperty("unpayGoOrderSns", String.join(",", sns));
        return d;
    }

    /** A web payment is started (kept in mallPayments) and the bank's page named; it stays unpaid. */
    private Object startPayment(Req r) {
        JsonObject extra = r.body.getAsJsonObject("extraParam");
        if (extra == null || str(extra, "orderSns") == null || str(extra, "orderSns").isEmpty()) throw new Refused("500", "没有待付款的订单");
        JsonObject p = new JsonObject();
        p.addProperty("paymentSn", "P" + (s.table("mallPayments").size() + 1001));
        p.add("orderSns", extra.get("orderSns"));
        p.add("amount", r.body.get("amount"));
        p.add("paymentConfigId", r.body.get("paymentConfigId"));
        p.addProperty("paid", false);
        s.table("mallPayments").add(p);
        JsonObject redirect = new JsonObject();
        redirect.addProperty("redirect_url", "https://pay.unionpay.example/gateway?paymentSn=" + str(p, "paymentSn"));
        JsonObject d = new JsonObject();
        d.addProperty("parameterString", redirect.toString());
        return d;
    }

    /** Cancels the orders named (comma-joined ids) that are not yet shipped. */
    private Object cancelOrders(Req r) {
        for (String id : r.str("orderId").split(",")) {
            JsonObject o = order(Integer.parseInt(id.trim()));
            String st = str(o, "status");
            if (!st.equals("waitPay") && !st.equals("unconfirmed")) throw new Refused("500", "订单" + str(o, "sn") + "已发货，不能取消");
        }
        for (String id : r.str("orderId").split(",")) order(Integer.parseInt(id.trim())).addProperty("status", "cancelled");
        return null;
    }

    /** The order lines of a tab: 4 the lines that can be cancelled or returned, 2 those cancelled, 5 all. */
    private Object lines(Req r) {
        int flag = r.num("flag");
        List<JsonObject> rows = new ArrayList<>();
        int handled = 0;
        for (JsonObject o : ownOrders(r)) {
            String st = str(o, "status");
            if (r.num("supplierId") != 0 && r.num("supplierId") != o.get("supplierId").getAsInt()) continue;
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                boolean cancelled = "cancelled".equals(str(i, "status")) || st.equals("cancelled");
                if (cancelled) handled++;
                if (flag == 4 && cancelled || flag == 2 && !cancelled) continue;
                if (!StockEndpoints.has(r.str("spProductName"), str(i, "name")) || !StockEndpoints.has(r.str("spProductNo"), str(i, "partNo"))) continue;
                JsonObject row = new JsonObject();
                row.add("orderItemId", i.get("orderItemId"));
                row.add("productName", i.get("name"));
                row.add("productNo", i.get("partNo"));
                row.add("brand", i.get("brandName"));
                row.add("quality", i.get("quality"));
                row.add("vehicleName", i.get("vehicleName"));
                row.add("price", i.get("price"));
                row.add("quantity", i.get("quantity"));
                row.add("supplierName", o.get("supplierName"));
                row.addProperty("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(o.get("createDate").getAsLong())));
                row.addProperty("shippedQuantity", st.equals("confirmed") ? i.get("quantity").getAsInt() : 0);
                row.addProperty("returnQuantity", 0);
                row.addProperty("confirmReturnQuantity", 0);
                row.addProperty("statusName", cancelled ? "已取消" : statusName(st));
                row.addProperty("cancleOrderFlag", !cancelled && (st.equals("waitPay") || st.equals("unconfirmed")));
                row.addProperty("retutnOrderFlag", !cancelled && st.equals("confirmed"));
                rows.add(0, row);
            }
        }
        int size = r.num("pageSize") <= 0 ? 20 : r.num("pageSize");
        int from = Math.min(rows.size(), (Math.max(1, r.num("pageNumber")) - 1) * size);
        JsonObject data = new JsonObject();
        data.add("orderList", Records.array(rows.subList(from, Math.min(rows.size(), from + size))));
        data.addProperty("hasNext", from + size < rows.size());
        data.addProperty("handleNum", handled);
        return data;
    }

    /** Cancels one line of an order that is not shipped; an order whose lines are all cancelled is cancelled. */
    private Object cancelLine(Req r) {
        for (JsonObject o : ownOrders(r)) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                if (i.get("orderItemId").getAsInt() != r.num("orderItemId")) continue;
                String st = str(o, "status");
                if (!st.equals("waitPay") && !st.equals("unconfirmed") || "cancelled".equals(str(i, "status"))) throw new Refused("500", "该配件不能取消");
                i.addProperty("status", "cancelled");
                i.addProperty("reason", r.str("reason"));
                boolean all = true;
                for (JsonElement x : o.getAsJsonArray("items")) all &= "cancelled".equals(str(x.getAsJsonObject(), "status"));
                if (all) o.addProperty("status", "cancelled");
                return null;
            }
        }
        throw new Refused("500", "订单明细不存在");
    }
}
