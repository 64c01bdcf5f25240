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
 * is shipped (confirmed); the order can be changed, and a line cancelled, while it is not shipped. No payment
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
        s.on(ORDER + "go/modify/calculate.jhtml", e::modifiedPrices);
        s.on(ORDER + "go/modify.jhtml", e::modifyOrder);
        s.on(ORDER + "payment/status.jhtml", r -> null);
        s.on(ORDER + "returnOrderList.jhtml", e::lines);
        s.on(ORDER + "cancelProduct.jhtml", e::cancelLine);
        s.on(ORDER + "returnOrderApply.jhtml", e::returnLine);
        s.on(ORDER + "spOrder/findSupplierByName.jhtml", e::orderSuppliers);
        s.on(ORDER + "findOrderCreatUser.jhtml", e::orderCreators);
        s.on("api/tenCar/common/fee/sys.jhtml", e::supplierContacts);
        s.on("api/payment/services.jhtml", r -> {
            JsonObject o = new JsonObject();
            o.add("services", s.table("mallPaymentServices"));
            return o;
        });
        s.on("api/payment/web/order/init.jhtml", e::startPayment);
        s.on("api/trade/supplier/info/auth/list.jhtml", e::suppliers);
        s.on("getbrandpartinventorybycondition", e::supplierStock);
        s.on("api/supplier/carts/enquiry/add.jhtml", e::addToCart);
        s.on("api/supplier/carts/mall/list.jhtml", e::cart);
        s.on("api/supplier/carts/deletes.jhtml", r -> {
            for (String id : r.str("ids").split(",")) s.table("mallCart").remove(s.first("mallCart", "id", id.trim()));
            return null;
        });
        s.on("api/supplier/carts/edit/quantity.jhtml", r -> {
            e.cartItem(r.num("cartItemId")).addProperty("quantity", r.num("quantity"));
            return null;
        });
        s.on(ORDER + "info2.jhtml", e::orderPreview);
        s.on(ORDER + "cart/create.jhtml", e::createOrders);
        s.on("api/trade/supplier/info/receivers/list.jhtml", r -> e.ownReceivers(r));
        s.on("api/trade/supplier/info/receivers/info.jhtml", e::receiver);
        s.on("api/trade/supplier/info/receivers/add.jhtml", r -> e.saveReceiver(r, null));
        s.on("api/trade/supplier/info/receivers/update.jhtml", r -> e.saveReceiver(r, s.first("mallReceivers", "id", r.str("receiverId"))));
        s.on("api/trade/supplier/info/receivers/delete.jhtml", r -> s.table("mallReceivers").remove(s.first("mallReceivers", "id", r.str("receiverId"))) ? null : null);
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
            if (r.str("paymentMethod") != null && !r.str("paymentMethod").isEmpty() && !r.str("paymentMethod").equals(str(o, "paymentMethod"))) continue;
            long at = o.get("createDate").getAsLong();
            if (r.num("startDate") != 0 && at < Long.parseLong(r.str("startDate")) || r.num("endDate") != 0 && at > Long.parseLong(r.str("endDate"))) continue;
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
        d.addProperty("modifyFlag", open(o));
        hangup(d);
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

    /** Whether the order is neither shipped nor cancelled, so it can still be changed or cancelled. */
    private static boolean open(JsonObject o) {
        return "waitPay".equals(str(o, "status")) || "unconfirmed".equals(str(o, "status"));
    }

    /** An order paid on account or on delivery waits for the supplier; one paid online waits for its payment. */
    private static String status(String paymentMethod) {
        return "HangupAccount".equals(paymentMethod) || "CashOnDelivery".equals(paymentMethod) ? "unconfirmed" : "waitPay";
    }

    /** What the shop may still put on account with a supplier, as the order preview and an order's detail offer it. */
    private static void hangup(JsonObject o) {
        o.addProperty("isCanHangupPay", true);
        o.addProperty("hangupBalance", 100000);
    }

    /** Cancels the orders named (comma-joined ids) that are not yet shipped. */
    private Object cancelOrders(Req r) {
        for (String id : r.str("orderId").split(",")) {
            JsonObject o = order(Integer.parseInt(id.trim()));
            if (!open(o)) throw new Refused("500", "订单" + str(o, "sn") + "已发货，不能取消");
        }
        for (String id : r.str("orderId").split(",")) order(Integer.parseInt(id.trim())).addProperty("status", "cancelled");
        return null;
    }

    /** The line of the order by its id; refused when the order has none. */
    private static JsonObject item(JsonObject o, int orderItemId) {
        for (JsonElement e : o.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("orderItemId").getAsInt() == orderItemId) return e.getAsJsonObject();
        }
        throw new Refused("500", "订单明细不存在");
    }

    /** The unit prices of an order's lines under the invoice type sent, by "brandId-partId": a part has one price here, the one it was ordered at. */
    private Object modifiedPrices(Req r) {
        JsonObject o = order(r.num("goId")), prices = new JsonObject();
        for (JsonElement e : r.body.getAsJsonArray("itemList")) {
            JsonObject i = item(o, e.getAsJsonObject().get("orderItemId").getAsInt());
            prices.add(str(i, "erpBrandId") + "-" + str(i, "erpPartId"), i.get("price"));
        }
        return prices;
    }

    /** Changes an order not yet shipped: its invoice type, its payment method (and so what it waits for), its lines' quantities; the lines of delIds stand cancelled. */
    private Object modifyOrder(Req r) {
        JsonObject o = order(r.num("goId"));
        if (!open(o)) throw new Refused("500", "订单已发货，不能修改");
        for (JsonElement e : r.body.getAsJsonArray("itemList")) {
            JsonObject sent = e.getAsJsonObject();
            item(o, sent.get("orderItemId").getAsInt()).add("quantity", sent.get("quantity"));
        }
        for (String id : r.str("delIds").split(",")) if (!id.trim().isEmpty()) item(o, Integer.parseInt(id.trim())).addProperty("status", "cancelled");
        o.addProperty("invoiceType", r.str("invoiceType"));
        o.addProperty("paymentMethod", r.str("paymentMethod"));
        o.addProperty("status", status(r.str("paymentMethod")));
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
                row.add("mchCode", s.records.company(o.get("supplierId").getAsInt()).get("InternalCode"));
                row.addProperty("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(o.get("createDate").getAsLong())));
                row.addProperty("shippedQuantity", st.equals("confirmed") ? i.get("quantity").getAsInt() : 0);
                int returned = i.has("returned") ? i.get("returned").getAsInt() : 0;
                row.addProperty("returnQuantity", st.equals("confirmed") ? i.get("quantity").getAsInt() - returned : 0);
                row.addProperty("confirmReturnQuantity", returned);
                row.addProperty("statusName", cancelled ? "已取消" : statusName(st));
                row.addProperty("cancleOrderFlag", !cancelled && (st.equals("waitPay") || st.equals("unconfirmed")));
                row.addProperty("retutnOrderFlag", !cancelled && st.equals("confirmed") && returned < i.get("quantity").getAsInt());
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

    /** The line the request names (orderItemId) among the shop's own orders, with its order; refused when there is none. */
    private JsonObject[] line(Req r) {
        for (JsonObject o : ownOrders(r)) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                if (e.getAsJsonObject().get("orderItemId").getAsInt() == r.num("orderItemId")) return new JsonObject[]{o, e.getAsJsonObject()};
            }
        }
        throw new Refused("500", "订单明细不存在");
    }

    /** Cancels one line of an order that is not shipped; an order whose lines are all cancelled is cancelled. */
    private Object cancelLine(Req r) {
        JsonObject[] line = line(r);
        JsonObject o = line[0], i = line[1];
        String st = str(o, "status");
        if (!st.equals("waitPay") && !st.equals("unconfirmed") || "cancelled".equals(str(i, "status"))) throw new Refused("500", "该配件不能取消");
        i.addProperty("status", "cancelled");
        i.addProperty("reason", r.str("reason"));
        boolean all = true;
        for (JsonElement x : o.getAsJsonArray("items")) all &= "cancelled".equals(str(x.getAsJsonObject(), "status"));
        if (all) o.addProperty("status", "cancelled");
        return null;
    }

    /** The shop's suppliers that sell to it on the mall: its assCompanies of type 供应商. */
    private Object suppliers(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : s.where("assCompanies", "MerchantId", user(r).get("MchId").getAsString())) {
            if (!"供应商".equals(str(c, "AssCompanyType"))) continue;
            JsonObject o = new JsonObject();
            o.add("erpId", c.get("Id"));
            o.add("supplierName", c.get("AssCompanyName"));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("buyErpId", user(r).get("MchId"));
        d.add("myAuthSuppliers", list);
        return d;
    }

    private JsonObject supplierPart(int supplierId, int brandPartId) {
        for (JsonObject o : s.where("mallSupplierParts", "supplierId", String.valueOf(supplierId))) {
            if (o.get("BrandPartId").getAsInt() == brandPartId) return o;
        }
        return null;
    }

    /** What the suppliers sent (MerchantIds) have of the parts asked for, with their prices (a qzcapi-shaped reply). */
    private Object supplierStock(Req r) {
        List<String> ids = new ArrayList<>();
        JsonElement m = r.body.get("MerchantIds");
        if (m != null && m.isJsonArray()) for (JsonElement e : m.getAsJsonArray()) ids.add(e.getAsString());
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("mallSupplierParts")) {
            JsonObject sp = e.getAsJsonObject();
            if (!ids.isEmpty() && !ids.contains(sp.get("supplierId").getAsString())) continue;
            JsonObject p = s.records.part(sp.get("BrandPartId").getAsInt());
            if (!StockEndpoints.has(r.str("PartNumber"), str(p, "PartNumber"), str(p, "OENumber")) || !StockEndpoints.has(r.str("PartAliase"), str(p, "PartName"))
                    || !StockEndpoints.has(r.str("BrandName"), str(p, "BrandName")) || !StockEndpoints.has(r.str("Spec"), str(p, "Spec"))) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[]{"BrandPartId", "PartId", "BrandId", "BrandName", "PartNumber", "OENumber", "Spec", "PartQualityId", "PartQualityName"}) row.add(k, p.get(k));
            row.add("PartAliase", p.get("PartName"));
            row.add("UnitName", p.get("Unit"));
            JsonObject supplier = s.records.company(sp.get("supplierId").getAsInt());
            row.add("MerchantId", sp.get("supplierId"));
            row.add("MerchantName", supplier.get("AssCompanyName"));
            row.add("MchCode", supplier.get("InternalCode"));
            row.add("StockAmount", sp.get("StockAmount"));
            row.addProperty("IsRealStock", true);
            row.add("SalePrice", sp.get("Price"));
            row.add("SimpleInvoicePrice", sp.get("Price"));
            row.add("ParticularPrice", sp.get("Price"));
            out.add(row);
        }
        return new ErpServer.Counted(Records.array(Records.page(out, r)), out.size());
    }

    private JsonObject cartItem(int id) {
        JsonObject o = s.first("mallCart", "id", String.valueOf(id));
        if (o == null) throw new Refused("500", "购物车中没有该配件");
        return o;
    }

    /** Puts a supplier's part in the mall cart; a part already there gets the quantity sent (overrideFlag 1) or more. */
    private Object addToCart(Req r) {
        JsonObject p = null;
        for (JsonObject o : s.where("parts", "PartId", r.str("erpPartId"))) if (o.get("BrandId").getAsInt() == r.num("erpBrandId")) p = o;
        JsonObject sp = p == null ? null : supplierPart(r.num("erpId"), p.get("BrandPartId").getAsInt());
        if (sp == null) throw new Refused("500", "该供应商没有此配件");
        if (r.num("quantity") <= 0) throw new Refused("500", "订货数量不能为0");
        JsonObject item = null;
        for (JsonObject o : s.where("mallCart", "mchId", user(r).get("MchId").getAsString())) {
            if (o.get("supplierId").getAsInt() == r.num("erpId") && o.get("BrandPartId").equals(p.get("BrandPartId"))) item = o;
        }
        if (item == null) {
            item = new JsonObject();
            item.addProperty("id", s.records.nextId("mallCart", "id"));
            item.add("mchId", user(r).get("MchId"));
            item.addProperty("supplierId", r.num("erpId"));
            item.add("BrandPartId", p.get("BrandPartId"));
            item.addProperty("quantity", 0);
            item.addProperty("createDate", System.currentTimeMillis());
            item.add("createUserName", user(r).get("UserName"));
            s.table("mallCart").add(item);
        }
        item.addProperty("quantity", (r.num("overrideFlag") == 1 ? 0 : item.get("quantity").getAsInt()) + r.num("quantity"));
        item.add("price", sp.get("Price"));
        JsonObject d = new JsonObject();
        d.add("cartItemId", item.get("id"));
        return d;
    }

    /** A cart line as the cart and the order preview show it. */
    private JsonObject cartLine(JsonObject item) {
        JsonObject p = s.records.part(item.get("BrandPartId").getAsInt());
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "quantity", "price", "supplierId", "createDate", "createUserName"}) o.add(k, item.get(k));
        o.add("cartItemId", item.get("id"));
        o.add("prodId", p.get("BrandPartId"));
        o.add("partId", p.get("PartId"));
        o.add("brandId", p.get("BrandId"));
        o.add("partNo", p.get("PartNumber"));
        o.add("productSn", p.get("PartNumber"));
        o.add("prodName", p.get("PartName"));
        o.add("name", p.get("PartName"));
        o.add("brandName", p.get("BrandName"));
        o.add("partQuality", p.get("PartQualityName"));
        o.add("quality", p.get("PartQualityName"));
        o.add("vehicleName", p.get("CarSeriesName"));
        o.add("supplierName", s.records.company(item.get("supplierId").getAsInt()).get("AssCompanyName"));
        double sub = item.get("price").getAsDouble() * item.get("quantity").getAsInt();
        o.addProperty("subtotal", sub);
        o.addProperty("subTotal", sub);
        return o;
    }

    /** The lines (all of the shop's, or those named), grouped by supplier. */
    private JsonArray groups(Req r, String ids, boolean preview) {
        java.util.Map<Integer, JsonObject> bySupplier = new java.util.LinkedHashMap<>();
        List<String> wanted = ids == null ? null : java.util.Arrays.asList(ids.split(","));
        for (JsonObject item : s.where("mallCart", "mchId", user(r).get("MchId").getAsString())) {
            if (wanted != null && !wanted.contains(item.get("id").getAsString())) continue;
            JsonObject line = cartLine(item);
            JsonObject g = bySupplier.computeIfAbsent(item.get("supplierId").getAsInt(), id -> {
                JsonObject o = new JsonObject();
                o.addProperty(preview ? "supplierId" : "erpId", id);
                o.add("supplierName", line.get("supplierName"));
                o.add("mchCode", s.records.company(id).get("InternalCode"));
                o.add("partList", new JsonArray());
                o.addProperty("totalPrice", 0);
                return o;
            });
            g.getAsJsonArray("partList").add(line);
            g.addProperty("totalPrice", g.get("totalPrice").getAsDouble() + line.get("subtotal").getAsDouble());
            g.addProperty("typeNum", g.getAsJsonArray("partList").size());
            g.addProperty("num", (g.has("num") ? g.get("num").getAsInt() : 0) + item.get("quantity").getAsInt());
            g.addProperty("itemIds", (g.has("itemIds") ? str(g, "itemIds") + "," : "") + item.get("id").getAsString());
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : bySupplier.values()) {
            if (preview) {
                g.addProperty("paymentMethod", r.str("paymentMethod") == null || r.str("paymentMethod").isEmpty() ? "HangupAccount" : r.str("paymentMethod"));
                g.addProperty("invoiceType", r.str("invoiceType") == null || r.str("invoiceType").isEmpty() ? "none" : r.str("invoiceType"));
                hangup(g);
                g.addProperty("onlinePayDiscount", 0);
            }
            out.add(g);
        }
        return out;
    }

    private Object cart(Req r) {
        JsonArray groups = groups(r, null, false);
        int lines = 0, pieces = 0;
        double sum = 0;
        for (JsonElement g : groups) {
            lines += g.getAsJsonObject().get("typeNum").getAsInt();
            pieces += g.getAsJsonObject().get("num").getAsInt();
            sum += g.getAsJsonObject().get("totalPrice").getAsDouble();
        }
        JsonObject d = new JsonObject();
        d.add("cart", groups);
        d.addProperty("cartItemNum", lines);
        d.addProperty("totalProductNum", pieces);
        d.addProperty("totalSub", sum);
        return d;
    }

    private Object orderPreview(Req r) {
        JsonObject d = new JsonObject();
        d.add("groupList", groups(r, r.str("cartItemIds"), true));
        return d;
    }

    /** One order per supplier group from the cart lines sent, to the receiver chosen; the lines leave the cart. */
    private Object createOrders(Req r) {
        JsonObject receiver = s.first("mallReceivers", "id", r.str("receiverId"));
        if (receiver == null) throw new Refused("500", "请选择收货地址");
        int first = 0;
        for (JsonElement e : r.body.getAsJsonArray("groupList")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject supplier = s.records.company(g.get("supplierId").getAsInt());
            JsonObject o = new JsonObject();
            int id = s.records.nextId("mallOrders", "orderId");
            if (first == 0) first = id;
            o.addProperty("orderId", id);
            o.addProperty("sn", "GO" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + String.format("%04d", id));
            o.add("mchId", user(r).get("MchId"));
            o.add("supplierId", supplier.get("Id"));
            o.add("supplierName", supplier.get("AssCompanyName"));
            o.add("createUserId", user(r).get("UserId"));
            o.add("orderUser", user(r).get("UserName"));
            o.addProperty("createDate", System.currentTimeMillis());
            String pay = str(g, "paymentMethod");
            o.addProperty("status", status(pay));
            o.addProperty("paymentMethod", pay);
            o.add("invoiceType", g.get("invoiceType"));
            o.addProperty("invoiceTitle", "");
            o.addProperty("onlinePayDiscount", 0);
            o.add("consignee", receiver.get("receiverName"));
            o.add("mobileNo", receiver.get("mobile"));
            o.add("address", receiver.get("address"));
            o.addProperty("memo", r.str("memo"));
            JsonArray items = new JsonArray();
            for (String itemId : str(g, "cartItemIds").split(",")) {
                JsonObject item = cartItem(Integer.parseInt(itemId.trim()));
                JsonObject p = s.records.part(item.get("BrandPartId").getAsInt());
                JsonObject line = new JsonObject();
                line.addProperty("orderItemId", id * 100 + items.size() + 1);
                line.add("name", p.get("PartName"));
                line.add("partNo", p.get("PartNumber"));
                line.add("brandName", p.get("BrandName"));
                line.add("quality", p.get("PartQualityName"));
                line.add("vehicleName", p.get("CarSeriesName"));
                line.add("price", item.get("price"));
                line.add("quantity", item.get("quantity"));
                line.add("erpPartId", p.get("PartId"));
                line.add("erpBrandId", p.get("BrandId"));
                line.addProperty("status", "normal");
                items.add(line);
                s.table("mallCart").remove(item);
            }
            o.add("items", items);
            s.table("mallOrders").add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", first);
        return d;
    }

    private Object ownReceivers(Req r) {
        return Records.array(s.where("mallReceivers", "mchId", user(r).get("MchId").getAsString()));
    }

    private Object receiver(Req r) {
        JsonObject o = s.first("mallReceivers", "id", r.str("id"));
        if (o == null) throw new Refused("500", "收货地址不存在");
        JsonObject d = o.deepCopy();
        JsonObject area = new JsonObject();
        area.add("id", o.get("areaId"));
        area.add("merger_name", o.get("erpAreaName"));
        d.add("erpAreaInfo", area);
        return d;
    }

    /** Adds (or, given one, edits) a receiver; a default one makes the others not default. */
    private Object saveReceiver(Req r, JsonObject o) {
        if (r.str("consignee") == null || r.str("consignee").isEmpty() || r.str("mobile") == null || r.str("mobile").isEmpty()) throw new Refused("500", "请填写收货人和电话");
        if (o == null) {
            o = new JsonObject();
            o.addProperty("id", s.records.nextId("mallReceivers", "id"));
            o.add("mchId", user(r).get("MchId"));
            s.table("mallReceivers").add(o);
        }
        o.addProperty("receiverName", r.str("consignee"));
        o.addProperty("mobile", r.str("mobile"));
        o.addProperty("address", r.str("address"));
        o.addProperty("areaId", r.num("areaId"));
        JsonObject area = s.first("areas", "AreaId", r.str("areaId"));
        o.addProperty("erpAreaName", area == null ? "" : str(area, "AreaName"));
        boolean isDefault = r.num("isDefault") == 1;
        if (isDefault) for (JsonObject x : s.where("mallReceivers", "mchId", o.get("mchId").getAsString())) x.addProperty("isDefault", false);
        o.addProperty("isDefault", isDefault);
        return null;
    }

    /** Sends back some of a shipped line: no more than was shipped and not yet returned. */
    private Object returnLine(Req r) {
        JsonObject[] line = line(r);
        JsonObject o = line[0], i = line[1];
        int returned = i.has("returned") ? i.get("returned").getAsInt() : 0;
        if (!"confirmed".equals(str(o, "status"))) throw new Refused("500", "订单未发货，不能退货");
        if (r.num("returnQuantity") <= 0 || returned + r.num("returnQuantity") > i.get("quantity").getAsInt()) throw new Refused("500", "退货数量超过可退数量");
        i.addProperty("returned", returned + r.num("returnQuantity"));
        i.addProperty("returnReason", r.str("reason"));
        return null;
    }

    /** The suppliers of the shop's orders whose name has the text sent. */
    private Object orderSuppliers(Req r) {
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject o : ownOrders(r)) {
            if (seen.contains(o.get("supplierId").getAsString()) || !StockEndpoints.has(r.str("name"), str(o, "supplierName"))) continue;
            seen.add(o.get("supplierId").getAsString());
            JsonObject row = new JsonObject();
            row.add("id", o.get("supplierId"));
            row.add("name", o.get("supplierName"));
            list.add(row);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }

    /** The forwarded look-up of a supplier's customer service (params.mch_code, its internal code): its contact person, as a JSON text. */
    private Object supplierContacts(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : s.where("assCompanies", "InternalCode", str(r.body.getAsJsonObject("params"), "mch_code"))) {
            if (!c.get("MerchantId").equals(user(r).get("MchId"))) continue;
            JsonObject p = new JsonObject();
            p.add("user_name", c.get("Contractor"));
            p.add("user_mobile", c.get("Handphone"));
            list.add(p);
        }
        JsonObject d = new JsonObject();
        d.addProperty("resultCode", "10001");
        d.addProperty("resultContent", list.toString());
        return d;
    }

    /** The users who placed the shop's orders. */
    private Object orderCreators(Req r) {
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject o : ownOrders(r)) {
            if (seen.contains(o.get("createUserId").getAsString())) continue;
            seen.add(o.get("createUserId").getAsString());
            JsonObject row = new JsonObject();
            row.add("supplier_user_id", o.get("createUserId"));
            row.add("supplier_user_name", o.get("orderUser"));
            list.add(row);
        }
        JsonObject d = new JsonObject();
        d.add("orderCreatUser", list);
        return d;
    }
}
