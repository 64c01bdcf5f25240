// Stand-in written for this app: the ERP server stand-in's endpoints for car beans, the paid services and the personal centre's shop settings.
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static erpserver.ErpServer.Req;
import static erpserver.ErpServer.user;
import static erpserver.Records.str;

/**
 * Car beans (车豆): a shop's balance is the sum of its bean records ({@code carBeanRecords}); combos
 * on sale ({@code carBeanCombos}) are bought through an order ({@code carBeanOrders}) paid with
 * Alipay or WeChat. The payment services here take no money: an order stays unpaid (未支付) and
 * brings no beans. Replies come in the car-bean service's own shape, ResultCode 10001 with the
 * content as a JSON string in ResultContent.
 */
class CarBeanEndpoints {

    private final ErpServer s;

    private CarBeanEndpoints(ErpServer s) {
        this.s = s;
    }

    static void register(ErpServer s) {
        CarBeanEndpoints e = new CarBeanEndpoints(s);
        s.on("salecarbeancombo", r -> ok(s.table("carBeanCombos")));
        s.on("querycompanycarbeanonerppc", e::balance);
        s.on("querycompanyclientcarbeandetailonpc", e::records);
        s.on("createcarbeancomboorder", e::comboOrder);
        s.on("alipayapppayment", e::alipay);
        s.on("wechatapppayment", e::wechat);
        s.on("queryPackageInitialInfo", e::packagesOnSale);
        s.on("confirmpurchasepackage", e::confirmPackage);
        s.on("querysaleorderinfo", e::packageSale);
        s.on("createpurchaseorder", e::packageOrder);
        s.on("querypurchasepackagelist", e::packagesOwned);
        s.on("querypackageuselist", e::packageUses);
        s.on("getmerchantbyid", e::shop);
        s.on("HideOrRecoverMchData", e::hideData);
    }

    static ErpServer.Raw ok(JsonElement content) {
        return reply("10001", content.isJsonPrimitive() ? content.getAsString() : content.toString());
    }

    static ErpServer.Raw reply(String code, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("ResultCode", code);
        o.addProperty("ResultContent", content);
        return new ErpServer.Raw(o);
    }

    private String mch(Req r) {
        return user(r).get("MchId").getAsString();
    }

    private int beans(String mch) {
        int n = 0;
        for (JsonObject o : s.where("carBeanRecords", "MchId", mch)) n += o.get("CarBeanAmount").getAsInt();
        return n;
    }

    private Object balance(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("CarBeanAmount", String.valueOf(beans(mch(r))));
        JsonArray a = new JsonArray();
        a.add(o);
        return ok(a);
    }

    /** The shop's bean records, the newest first, paged. */
    private Object records(Req r) {
        List<JsonObject> all = new ArrayList<>(s.where("carBeanRecords", "MchId", mch(r)));
        all.sort((a, b) -> str(b, "CreateTime").compareTo(str(a, "CreateTime")));
        JsonArray out = new JsonArray();
        for (JsonObject o : Records.page(all, r)) {
            JsonObject v = new JsonObject();
            v.add("RuleName", o.get("RuleName"));
            v.add("CreateTime", o.get("CreateTime"));
            int n = o.get("CarBeanAmount").getAsInt();
            v.addProperty("CarBeanAmount", (n > 0 ? "+" : "") + n);
            out.add(v);
        }
        return ok(out);
    }

    /** The content the year-package screens read: the JSON gzipped and Base64-encoded. */
    static ErpServer.Raw zipped(JsonElement content) {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.GZIPOutputStream gz = new java.util.zip.GZIPOutputStream(bytes)) {
                gz.write(content.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return reply("10001", java.util.Base64.getEncoder().encodeToString(bytes.toByteArray()));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the per-use year packages (按次消费套餐年包) ----

    /** The packages on sale (vipPackages) with their use counts (frequency). */
    private Object packagesOnSale(Req r) {
        JsonObject o = new JsonObject();
        JsonArray frequencies = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : s.table("vipPackages")) {
            JsonObject p = e.getAsJsonObject();
            if (!seen.add(str(p, "frequency"))) continue;
            JsonObject f = new JsonObject();
            f.add("frequency", p.get("frequency"));
            f.add("package_name", p.get("package_name"));
            frequencies.add(f);
        }
        o.add("package_frequency", frequencies);
        o.add("package_info", s.table("vipPackages"));
        return zipped(o);
    }

    /** The chosen package bought: a package sale (vipSales) waiting to be paid; its number is the content. */
    private Object confirmPackage(Req r) {
        JsonObject item = r.body.getAsJsonArray("PurchasePackageList").get(0).getAsJsonObject();
        JsonObject p = s.first("vipPackages", "package_id", str(item, "package_id"));
        if (p == null) return reply("10002", "套餐不存在");
        int amount = Math.max(1, item.get("amount").getAsInt());
        JsonObject sale = p.deepCopy();
        int id = s.records.nextId("vipSales", "Id");
        sale.addProperty("Id", id);
        sale.addProperty("sale_no", "TC" + PurchaseEndpoints.now().replaceAll("[^0-9]", "").substring(0, 8) + String.format("%04d", id));
        sale.addProperty("MchId", mch(r));
        sale.addProperty("amount", String.valueOf(amount));
        sale.addProperty("total_prices", String.valueOf(amount * Double.parseDouble(str(p, "total_prices"))));
        sale.addProperty("surplus_times", String.valueOf(amount * Integer.parseInt(str(p, "frequency"))));
        sale.addProperty("create_times", PurchaseEndpoints.now());
        sale.addProperty("status", "0");
        sale.addProperty("status_name", "未支付");
        s.table("vipSales").add(sale);
        return reply("10001", str(sale, "sale_no"));
    }

    private JsonObject vipSale(Req r, String key) {
        JsonObject sale = s.first("vipSales", "sale_no", String.valueOf(r.str(key)));
        return sale != null && str(sale, "MchId").equals(mch(r)) ? sale : null;
    }

    /** A package sale as the pay centre shows it: what is bought and what it costs in all. */
    private Object packageSale(Req r) {
        JsonObject sale = vipSale(r, "sale_no");
        if (sale == null) return reply("10002", null);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"amount", "create_times", "fac_brand_name", "package_name"}) o.add(k, sale.get(k));
        o.add("prices", sale.get("total_prices"));
        return zipped(o);
    }

    /** A payment order for an unpaid package sale, as for a combo: its number, or WeChat's pay number. */
    private Object packageOrder(Req r) {
        JsonObject sale = vipSale(r, "SaleNo");
        if (sale == null || !"0".equals(str(sale, "status"))) return reply("10002", "订单不存在或已支付");
        JsonObject o = order(r, str(sale, "sale_no"), str(sale, "package_name"), Double.parseDouble(str(sale, "total_prices")));
        if (!"PIC00020002".equals(r.str("PaymentType"))) return ok(new JsonPrimitive(new JsonPrimitive(str(o, "OrderNo")).toString()));
        JsonObject pay = new JsonObject();
        pay.add("PayNo", o.get("OrderNo"));
        pay.addProperty("PayQRcodeUrl", "");
        return ok(pay);
    }

    /** The shop's packages in force (paid), with the uses left; an unpaid sale grants nothing. */
    private Object packagesOwned(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sale : s.where("vipSales", "MchId", mch(r))) if (!"0".equals(str(sale, "status"))) out.add(sale);
        return zipped(Records.array(Records.page(out, r)));
    }

    /** The uses (vipPackageUses) of the shop's packages, the newest first, paged, each with its package. */
    private Object packageUses(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.table("vipPackageUses")) {
            JsonObject use = e.getAsJsonObject(), sale = s.first("vipSales", "sale_no", str(use, "sale_no"));
            if (sale == null || !str(sale, "MchId").equals(mch(r))) continue;
            JsonObject o = use.deepCopy();
            for (String k : new String[]{"package_name", "fac_brand_name", "frequency"}) o.add(k, sale.get(k));
            all.add(o);
        }
        all.sort((a, b) -> str(b, "create_times").compareTo(str(a, "create_times")));
        return zipped(Records.array(Records.page(all, r)));
    }

    /** An unpaid order of a shop for goods (a combo or a package) at a price. */
    JsonObject order(Req r, String goods, String name, double money) {
        JsonObject o = new JsonObject();
        int id = s.records.nextId("carBeanOrders", "Id");
        o.addProperty("Id", id);
        o.addProperty("OrderNo", "CB" + PurchaseEndpoints.now().replaceAll("[^0-9]", "").substring(0, 8) + String.format("%04d", id));
        o.addProperty("MchId", mch(r));
        o.addProperty("GoodsCode", goods);
        o.addProperty("GoodsName", name);
        o.addProperty("Money", money);
        o.addProperty("PaymentType", r.str("PaymentType"));
        o.addProperty("Status", "未支付");
        o.addProperty("CreateTime", PurchaseEndpoints.now());
        s.table("carBeanOrders").add(o);
        return o;
    }

    /** A combo ordered: its number for Alipay, or the pay number and code for WeChat (PIC00020002). */
    private Object comboOrder(Req r) {
        JsonObject combo = s.first("carBeanCombos", "ComboId", r.str("GoodsCode"));
        if (combo == null) return reply("10002", "套餐不存在");
        JsonObject o = order(r, r.str("GoodsCode"), str(combo, "ComboName"), combo.get("SalePrice").getAsDouble());
        if (!"PIC00020002".equals(r.str("PaymentType"))) return ok(new JsonPrimitive(new JsonPrimitive(str(o, "OrderNo")).toString()));
        JsonObject pay = new JsonObject();
        pay.add("PayNo", o.get("OrderNo"));
        pay.addProperty("PayQRcodeUrl", "");
        return ok(pay);
    }

    private JsonObject unpaid(String orderNo) {
        JsonObject o = s.first("carBeanOrders", "OrderNo", String.valueOf(orderNo));
        return o != null && "未支付".equals(str(o, "Status")) ? o : null;
    }

    /** The order string that the Alipay app is handed for an unpaid order. */
    private Object alipay(Req r) {
        JsonObject o = unpaid(r.str("out_trade_no"));
        if (o == null) return reply("10002", "订单不存在或已支付");
        return ok(new JsonPrimitive("app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + str(o, "OrderNo")
                + "&total_amount=" + o.get("Money").getAsString() + "&subject=" + str(o, "GoodsName")));
    }

    /** The request that the WeChat app is handed for an unpaid order. */
    private Object wechat(Req r) {
        JsonObject o = unpaid(r.str("product_id"));
        if (o == null) return reply("10002", "订单不存在或已支付");
        JsonObject p = new JsonObject();
        p.addProperty("appid", "standin");
        p.addProperty("partnerid", "standin");
        p.addProperty("prepayid", "wx" + str(o, "OrderNo"));
        p.addProperty("package", "Sign=WXPay");
        p.addProperty("noncestr", str(o, "OrderNo"));
        p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        p.addProperty("sign", Integer.toHexString(str(o, "OrderNo").hashCode()));
        return ok(p);
    }

    // ---- the personal centre: the shop's query setting ----

    private JsonObject shopRecord(int mchId) {
        JsonObject shop = s.first("shops", "MchId", String.valueOf(mchId));
        if (shop == null) throw new ErpServer.Refused("0", "门店不存在");
        return shop;
    }

    /** The shop (its id is the wrapped body) with its setting to hide the data before a date. */
    private Object shop(Req r) {
        user(r);
        JsonObject shop = shopRecord(r.num("Value"));
        JsonObject o = new JsonObject();
        o.add("Id", shop.get("MchId"));
        o.add("MchName", shop.get("MchName"));
        o.add("ParentMchId", shop.get("ParentMchId"));
        o.addProperty("IsHideMchData", shop.has("IsHideMchData") && shop.get("IsHideMchData").getAsBoolean());
        o.add("HideMchDataTime", shop.get("HideMchDataTime"));
        return o;
    }

    /** Keeps the shop's setting (hidden from a date, or recovered) and the task that carries it out. */
    private Object hideData(Req r) {
        JsonObject mch = r.body.getAsJsonObject("Mch");
        JsonObject shop = shopRecord(mch.get("Id").getAsInt());
        if (user(r).get("MchId").getAsInt() != shop.get("MchId").getAsInt()) throw new ErpServer.Refused("0", "无权设置该门店");
        boolean hide = mch.get("IsHideMchData").getAsBoolean();
        if (hide && (!mch.has("HideMchDataTime") || mch.get("HideMchDataTime").isJsonNull())) throw new ErpServer.Refused("0", "请选择日期");
        shop.addProperty("IsHideMchData", hide);
        shop.add("HideMchDataTime", hide ? mch.get("HideMchDataTime") : null);
        for (JsonElement task : r.body.getAsJsonArray("TaskList")) s.table("mchTasks").add(task);
        JsonObject o = new JsonObject();
        o.addProperty("Result", 1);
        o.addProperty("Msg", hide ? "无查询设置" : "可查询设置");
        return o;
    }
}
