// Stand-in written for this app: the ERP server stand-in's endpoints for statistics.
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static erpserver.ErpServer.Req;
import static erpserver.ErpServer.user;
import static erpserver.Records.str;

/**
 * Figures computed from the records: sales are the shop's sale contracts that were confirmed or
 * sent to the warehouse (they have a ConfirmTime) and not cancelled, with their lines; purchases
 * the quick purchase contracts put in store (D025015); receipts ({@code receipts}: money taken
 * from clients, with the contract it pays or none for other money) and payments ({@code payments}:
 * money paid to suppliers) are this area's own tables. Dates: 0 the record's making, 1 its
 * business date, 2 its confirmation (out of or into store).
 */
class ReportEndpoints {

    private static final String[] SALE_DATES = {"CreateTime", "ContractTime", "ConfirmTime"};

    private final ErpServer s;

    private ReportEndpoints(ErpServer s) {
        this.s = s;
    }

    static void register(ErpServer s) {
        ReportEndpoints e = new ReportEndpoints(s);
        s.on("getmerchantlistbyparent", e::shops);
        s.on("getreportstatisticsallinfo", e::allInfo);
        s.on("getreportstatisticscurrentinfo", e::currentInfo);
        s.on("getreportstatisticssale", e::saleReport);
        s.on("getreportstatisticsbuy", e::buyReport);
        s.on("getreportstatisticsreceiptmoney", r -> e.bySettlement(e.moneys("receipts", r, false)));
        s.on("getreportstatisticspaymoney", r -> e.bySettlement(e.moneys("payments", r, false)));
        s.on("getreportstatisticsothermoney", r -> e.bySettlement(e.moneys("receipts", r, true)));
        s.on("querydaysalesbycondition", r -> e.salesPer(r, false));
        s.on("querymonthsalesbycondition", r -> e.salesPer(r, true));
        s.on("querysalesbyconditionsummary", e::salesSummary);
        s.on("querysalesmanperformancesummary", e::performanceSummary);
        s.on("querysalesmanperformance", e::performance);
        s.on("querysaleorderallsummarybycondition", e::orderSummary);
        s.on("querysaleorderasssummarybycondition", e::perClient);
        s.on("querysaleorderheaderbycondition", r -> e.headers(r, false));
        s.on("querysaleoutheaderbycondition", r -> e.headers(r, true));
        s.on("querysaleordercount", e::orderCounts);
        s.on("querysaleorderdetailbycondition", e::orderLines);
        s.on("querysaleoutdetailbycondition", e::orderLines);
        s.on("querypurchaseallsummarybycondition", e::purchaseSummary);
        s.on("querypurchaseasssummarybycondition", e::perSupplier);
        s.on("querypurchaseheaderbycondition", e::purchaseHeaders);
        s.on("querypurchaseordercount", e::purchaseCounts);
        s.on("querypurchasedetailbycondition", e::purchaseLines);
    }

    // ---- dates ----

    /** A date as the app sends it (2026-3-05, 2026-12-01 00:00:00, 2026-12) as yyyy-MM-dd HH:mm:ss; an end runs to its last second. */
    static String moment(String d, boolean end) {
        if (d == null || d.trim().isEmpty()) return end ? "9999" : "";
        String[] dt = d.trim().split(" ");
        String[] ymd = dt[0].split("-");
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(ymd[0]), ymd.length > 1 ? Integer.parseInt(ymd[1]) - 1 : end ? 11 : 0, 1);
        if (ymd.length > 2) c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(ymd[2]));
        else if (end) c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        String day = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        return day + (dt.length > 1 ? " " + dt[1] : end ? " 23:59:59" : " 00:00:00");
    }

    private static boolean within(String time, Req r) {
        return time != null && time.compareTo(moment(r.str("StartDate"), false)) >= 0 && time.compareTo(moment(r.str("EndDate"), true)) <= 0;
    }

    // ---- records ----

    private int mch(Req r) {
        int m = r.num("MchId");
        return m != 0 ? m : user(r).get("MchId").getAsInt();
    }

    private static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /** The shop's sales (confirmed, not cancelled) whose date of this type lies in the request's range. */
    List<JsonObject> sales(int mch, int dateType, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.where("saleContracts", "MerchantId", String.valueOf(mch))) {
            if (c.has("ConfirmTime") && !"D057100".equals(str(c, "ContractStatus"))
                    && (r == null || within(str(c, SALE_DATES[Math.min(2, dateType)]), r))) out.add(c);
        }
        return out;
    }

    static String saleDate(JsonObject c, int dateType) {
        return str(c, SALE_DATES[Math.min(2, dateType)]);
    }

    /** Money, cost and parts of a sale's lines: {total, cost, part pieces}. */
    double[] figures(JsonObject c) {
        double total = 0, cost = 0, pieces = 0;
        for (JsonObject i : s.where("saleContractItems", "ContractId", c.get("ContractId").getAsString())) {
            double amount = dbl(i, "ContractAmount");
            total += dbl(i, "ContractPrice") * amount;
            cost += dbl(i, "CostPrice") * amount;
            if ("D069001".equals(str(i, "ContractItemType"))) pieces += amount;
        }
        return new double[]{round(total), round(cost), pieces};
    }

    private List<JsonObject> buys(int mch, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.where("buyContracts", "MchId", String.valueOf(mch))) {
            if ("D025015".equals(str(c, "ContractStatus")) && (r == null || within(str(c, "UpdateTime"), r))) out.add(c);
        }
        return out;
    }

    /** Receipts or payments of the shop in the range (all when r is null); only those paying no contract when asked. */
    List<JsonObject> moneys(String table, Req r, boolean otherOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.where(table, "MchId", String.valueOf(mch(r)))) {
            if (otherOnly && !str(m, "ContractNo").isEmpty()) continue;
            if (r.str("StartDate") == null || within(str(m, "Time"), r)) out.add(m);
        }
        return out;
    }

    private static double sum(List<JsonObject> l) {
        double t = 0;
        for (JsonObject o : l) t += dbl(o, "Money");
        return round(t);
    }

    private JsonArray bySettlement(List<JsonObject> moneys) {
        Map<String, Double> by = new LinkedHashMap<>();
        for (JsonObject m : moneys) by.merge(str(m, "SettlementType"), dbl(m, "Money"), Double::sum);
        return settled(by);
    }

    private String dictName(int group, String code) {
        for (JsonObject d : s.where("merchantDicts", "GroupId", String.valueOf(group))) {
            if (d.get("DictCode").getAsString().equals(code)) return str(d, "DictName");
        }
        return "其他";
    }

    // ---- the daily report ----

    /** The shops of the signed-in user's company. */
    private Object shops(Req r) {
        int own = user(r).get("MchId").getAsInt();
        JsonObject shop = s.first("shops", "MchId", String.valueOf(own));
        JsonArray out = new JsonArray();
        for (JsonObject m : s.where("shops", "ParentMchId", shop.get("ParentMchId").getAsString())) {
            JsonObject o = new JsonObject();
            o.add("Id", m.get("MchId"));
            o.add("Name", m.get("MchName"));
            o.addProperty("IsDefault", m.get("MchId").getAsInt() == own);
            out.add(o);
        }
        return out;
    }

    /** Sales, purchases, receipts, payments and other receipts of the shop in the range. */
    private Object allInfo(Req r) {
        int mch = mch(r);
        JsonObject o = new JsonObject();
        double money = 0, cost = 0;
        List<JsonObject> sales = sales(mch, r.num("DateType"), r);
        for (JsonObject c : sales) {
            double[] f = figures(c);
            money += f[0];
            cost += f[1];
        }
        o.addProperty("SaleCount", sales.size());
        o.addProperty("SaleMoney", round(money));
        o.addProperty("SaleGrossProfitMoney", round(money - cost));
        double buy = 0;
        List<JsonObject> buys = buys(mch, r);
        for (JsonObject c : buys) buy += dbl(c, "TotalFee");
        o.addProperty("BuyCount", buys.size());
        o.addProperty("BuyMoney", round(buy));
        o.addProperty("BuyCostMoney", round(buy));
        o.addProperty("ReceiptMoney", sum(moneys("receipts", r, false)));
        o.addProperty("PayMoney", sum(moneys("payments", r, false)));
        o.addProperty("OtherMoney", sum(moneys("receipts", r, true)));
        return o;
    }

    /**
     * Balances as they stand: what the sales and purchases come to, what was taken or paid against
     * contracts and in advance (no contract), the POS receipts and the stock at cost.
     */
    private Object currentInfo(Req r) {
        int mch = mch(r);
        double receivable = 0, payable = 0, stock = 0;
        for (JsonObject c : sales(mch, 0, null)) receivable += figures(c)[0];
        for (JsonObject c : buys(mch, null)) payable += dbl(c, "TotalFee");
        List<JsonObject> receipts = s.where("receipts", "MchId", String.valueOf(mch));
        List<JsonObject> payments = s.where("payments", "MchId", String.valueOf(mch));
        List<JsonObject> pos = new ArrayList<>();
        for (JsonObject m : receipts) if ("POS刷卡".equals(str(m, "SettlementType"))) pos.add(m);
        for (JsonObject st : s.records.stockOf(0, 0)) {
            JsonObject p = s.records.part(st.get("BrandPartId").getAsInt());
            if (st.get("MchId").getAsInt() == mch && p != null) stock += (dbl(st, "Amount") + dbl(st, "DefAmount")) * dbl(p, "CostPrice");
        }
        double[] rc = split(receipts), pc = split(payments);
        JsonObject o = new JsonObject();
        o.addProperty("ReceiptAllMoney", round(receivable));
        o.addProperty("ReceiptPreAllMoney", rc[1]);
        o.addProperty("ReceiptDifAllMoney", round(receivable - rc[0]));
        o.addProperty("PayAllMoney", round(payable));
        o.addProperty("PayPreAllMoney", pc[1]);
        o.addProperty("PayDifAllMoney", round(payable - pc[0]));
        o.addProperty("ReceiptPayDifAllMoney", round(receivable - rc[0] - payable + pc[0]));
        o.addProperty("BankCardMoney", sum(pos));
        o.addProperty("StorageMoney", round(stock));
        return o;
    }

    /** {against contracts, in advance} */
    private static double[] split(List<JsonObject> moneys) {
        double against = 0, advance = 0;
        for (JsonObject m : moneys) {
            if (str(m, "ContractNo").isEmpty()) advance += dbl(m, "Money");
            else against += dbl(m, "Money");
        }
        return new double[]{round(against), round(advance)};
    }

    private static JsonObject row(String header, String in, String back, double a, double b) {
        JsonObject o = new JsonObject();
        o.addProperty("HeaderContent", header);
        o.addProperty(in, a);
        o.addProperty(back, b);
        o.addProperty("AllCount", a - b);
        return o;
    }

    /** The sale tab: orders, pieces, money, cost and profit of sales less confirmed returns, and sales by settlement. */
    private Object saleReport(Req r) {
        int mch = mch(r);
        int dateType = r.num("DateType");
        double[] sale = new double[3];
        Map<String, Double> settle = new LinkedHashMap<>();
        List<JsonObject> sales = sales(mch, dateType, r);
        for (JsonObject c : sales) {
            double[] f = figures(c);
            for (int i = 0; i < 3; i++) sale[i] += f[i];
            settle.merge(dictName(19, str(c, "SettlementType")), f[0], Double::sum);
        }
        double[] back = new double[3];
        int returns = 0;
        for (JsonObject c : s.where("saleReturns", "MerchantId", String.valueOf(mch))) {
            if (!"D062010".equals(str(c, "ContractStatus")) || !within(str(c, dateType == 0 ? "CreateTime" : "ConfirmTime"), r)) continue;
            returns++;
            for (JsonObject i : s.where("saleReturnItems", "ContractId", c.get("ContractId").getAsString())) {
                back[0] += dbl(i, "ContractPrice") * dbl(i, "ContractAmount");
                back[1] += dbl(i, "CostPrice") * dbl(i, "ContractAmount");
                back[2] += dbl(i, "ContractAmount");
            }
        }
        JsonArray list = new JsonArray();
        list.add(row("业务单数", "SaleCount", "SaleReturnCount", sales.size(), returns));
        list.add(row("配件数量", "SaleCount", "SaleReturnCount", sale[2], back[2]));
        list.add(row("销售金额", "SaleCount", "SaleReturnCount", sale[0], back[0]));
        list.add(row("销售成本", "SaleCount", "SaleReturnCount", sale[1], back[1]));
        list.add(row("毛利", "SaleCount", "SaleReturnCount", sale[0] - sale[1], back[0] - back[1]));
        JsonObject o = new JsonObject();
        o.add("SaleList", list);
        o.add("SettleList", settled(settle));
        return o;
    }

    private JsonArray settled(Map<String, Double> settle) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Double> e : settle.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("SettlementType", e.getKey());
            o.addProperty("SettlementMoney", round(e.getValue()));
            out.add(o);
        }
        return out;
    }

    /** The purchase tab: contracts, pieces and money of the purchases put in store, and by settlement. */
    private Object buyReport(Req r) {
        double money = 0, pieces = 0;
        Map<String, Double> settle = new LinkedHashMap<>();
        List<JsonObject> buys = buys(mch(r), r);
        for (JsonObject c : buys) {
            money += dbl(c, "TotalFee");
            for (JsonObject i : s.where("buyContractItems", "ContractId", c.get("ContractId").getAsString())) pieces += dbl(i, "ContractAmount");
            settle.merge(dictName(20, str(c, "SettlementType")), dbl(c, "TotalFee"), Double::sum);
        }
        JsonArray list = new JsonArray();
        list.add(row("业务单数", "BuyCount", "BuyReturnCount", buys.size(), 0));
        list.add(row("配件数量", "BuyCount", "BuyReturnCount", pieces, 0));
        list.add(row("采购金额", "BuyCount", "BuyReturnCount", money, 0));
        JsonObject o = new JsonObject();
        o.add("BuyList", list);
        o.add("SettleList", settled(settle));
        return o;
    }

    // ---- sales charts ----

    private static JsonObject figuresOf(String date, double total, double cost) {
        JsonObject o = new JsonObject();
        if (date != null) o.addProperty("SaleDate", date);
        o.addProperty("TotalMoney", round(total));
        o.addProperty("TotalCostMoney", round(cost));
        o.addProperty("GrossProfitMoney", round(total - cost));
        o.addProperty("GrossProfitRate", total == 0 ? 0 : round((total - cost) * 100 / total));
        return o;
    }

    /** The shop's sales per day (or month) of the range, every day (month) in it, empty ones too. */
    private Object salesPer(Req r, boolean months) {
        int dateType = r.num("DataType");
        String from = moment(r.str("StartDate"), false), to = moment(r.str("EndDate"), true);
        Map<String, double[]> per = new LinkedHashMap<>();
        SimpleDateFormat key = new SimpleDateFormat(months ? "yyyy-MM" : "yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(from));
            for (int i = 0; i < 400 && key.format(c.getTime()).compareTo(to) <= 0; i++) {
                per.put(key.format(c.getTime()), new double[2]);
                c.add(months ? Calendar.MONTH : Calendar.DAY_OF_MONTH, 1);
            }
        } catch (ParseException e) {
            throw new ErpServer.Refused("0", "日期有误");
        }
        for (JsonObject sale : sales(user(r).get("MchId").getAsInt(), dateType, r)) {
            double[] f = figures(sale), sum = per.get(saleDate(sale, dateType).substring(0, months ? 7 : 10));
            if (sum == null) continue;
            sum[0] += f[0];
            sum[1] += f[1];
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, double[]> e : per.entrySet()) out.add(figuresOf(e.getKey(), e.getValue()[0], e.getValue()[1]));
        return out;
    }

    private Object salesSummary(Req r) {
        double total = 0, cost = 0;
        for (JsonObject sale : sales(user(r).get("MchId").getAsInt(), r.num("DataType"), r)) {
            double[] f = figures(sale);
            total += f[0];
            cost += f[1];
        }
        return figuresOf(null, total, cost);
    }

    // ---- salesman performance ----

    /** Per person (0 the contract's maker, 1 its salesman, 2 the client's salesman), the sales of the day, month or year asked. */
    private Map<String, double[]> perPerson(Req r) {
        int mch = user(r).get("MchId").getAsInt(), dateType = r.num("DateType"), userType = r.num("UserType");
        String period = r.str("QueryDate") == null ? "" : r.str("QueryDate");
        Map<String, double[]> per = new LinkedHashMap<>();
        for (JsonObject c : sales(mch, dateType, null)) {
            if (!String.valueOf(saleDate(c, dateType)).startsWith(period)) continue;
            String id = userType == 0 ? str(c, "CreateUser") : userType == 1 ? str(c, "SalesMan")
                    : str(s.records.company(c.get("AssCompanyId").getAsInt()), "CustomerSaleman");
            JsonObject u = s.first("users", "UserId", String.valueOf(id));
            String name = u == null ? "未指定" : str(u, "UserName");
            double[] f = figures(c), sum = per.computeIfAbsent(name, k -> new double[4]);
            sum[0] += f[0];
            sum[1] += f[1];
            sum[2] += f[2];
            sum[3]++;
        }
        return per;
    }

    private Object performanceSummary(Req r) {
        double total = 0, cost = 0, orders = 0;
        Map<String, double[]> per = perPerson(r);
        for (double[] f : per.values()) {
            total += f[0];
            cost += f[1];
            orders += f[3];
        }
        JsonObject o = figuresOf(null, total, cost);
        o.addProperty("SalesmanCount", per.size());
        o.addProperty("OrderCount", (int) orders);
        return o;
    }

    /** Each person's sales, the most first. */
    private Object performance(Req r) {
        List<Map.Entry<String, double[]>> per = new ArrayList<>(perPerson(r).entrySet());
        per.sort((a, b) -> Double.compare(b.getValue()[0], a.getValue()[0]));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, double[]> e : per) {
            JsonObject o = figuresOf(null, e.getValue()[0], e.getValue()[1]);
            o.addProperty("SalesmanName", e.getKey());
            o.addProperty("ContractAmount", (int) e.getValue()[2]);
            o.addProperty("OrderCount", (int) e.getValue()[3]);
            out.add(o);
        }
        return out;
    }

    // ---- the sales query ----

    private static boolean has(Req r, String key) {
        String v = r.str(key);
        return v != null && !v.isEmpty() && !v.equals("0");
    }

    /**
     * Whether the contract (its business date given; a sale D039010 or a purchase D039001, there
     * are no returns among them) passes the query's dates and fields; those not sent, empty or 0 pass.
     */
    private static boolean picked(Req r, JsonObject c, String dated, String businessType) {
        String created = String.valueOf(str(c, "CreateTime"));
        return !(has(r, "CreateBeginDate") && created.compareTo(moment(r.str("CreateBeginDate"), false)) < 0
                || has(r, "CreateEndDate") && created.compareTo(moment(r.str("CreateEndDate"), true)) > 0
                || has(r, "ContractBeginDate") && dated.compareTo(moment(r.str("ContractBeginDate"), false)) < 0
                || has(r, "ContractEndDate") && dated.compareTo(moment(r.str("ContractEndDate"), true)) > 0
                || has(r, "BusinessType") && !r.str("BusinessType").equals(businessType)
                || has(r, "AssCompanyId") && r.num("AssCompanyId") != c.get("AssCompanyId").getAsInt()
                || has(r, "CreateUser") && !r.str("CreateUser").equals(str(c, "CreateUser"))
                || has(r, "Salesman") && !r.str("Salesman").equals(str(c, "SalesMan"))
                || has(r, "SettlementType") && !r.str("SettlementType").equals(str(c, "SettlementType"))
                || has(r, "DistributionType") && !r.str("DistributionType").equals(str(c, "DistributionType"))
                || has(r, "ContractNo") && !str(c, "ContractNo").contains(r.str("ContractNo")));
    }

    /** 2 finished (out of store), 3 partly (at the warehouse), 1 not finished. */
    private static int state(JsonObject c) {
        String st = str(c, "ContractStatus");
        return "D057015".equals(st) ? 2 : st.compareTo("D057006") >= 0 && st.compareTo("D057011") <= 0 ? 3 : 1;
    }

    /** The shop's sale orders (not cancelled) that the query's dates and fields pick. */
    private List<JsonObject> orders(Req r, boolean withStatus) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.where("saleContracts", "MerchantId", user(r).get("MchId").getAsString())) {
            if ("D057100".equals(str(c, "ContractStatus"))) continue;
            if (!picked(r, c, String.valueOf(str(c, "ContractTime")), "D039010")
                    || has(r, "StartDate") && !within(String.valueOf(str(c, "CreateTime")), r)
                    || withStatus && has(r, "OrderStatus") && r.num("OrderStatus") != state(c)) continue;
            if (has(r, "BelongerId")) {
                JsonObject client = s.records.company(c.get("AssCompanyId").getAsInt());
                if (client == null || !r.str("BelongerId").equals(str(client, "CustomerSaleman"))) continue;
            }
            out.add(c);
        }
        return out;
    }

    /** What the receipts against the contract come to. */
    private double settled(JsonObject c) {
        return sum(s.where("receipts", "ContractNo", str(c, "ContractNo")));
    }

    /** {orders, out of store, money, cost, out-of-store money, settled} */
    private double[] totals(List<JsonObject> orders) {
        double[] t = new double[6];
        for (JsonObject c : orders) {
            double[] f = figures(c);
            t[0]++;
            t[2] += f[0];
            t[3] += f[1];
            if (state(c) == 2) {
                t[1]++;
                t[4] += f[0];
            }
            t[5] += settled(c);
        }
        return t;
    }

    private static void money(JsonObject o, double[] t) {
        o.addProperty("OrderCount", (int) t[0]);
        o.addProperty("ContractMoney", round(t[2]));
        o.addProperty("GrossProfitMoney", round(t[2] - t[3]));
        o.addProperty("GrossProfitRate", t[2] == 0 ? 0 : round((t[2] - t[3]) * 100 / t[2]));
        o.addProperty("SettlementMoney", round(t[5]));
    }

    private Object orderSummary(Req r) {
        double[] t = totals(orders(r, true));
        JsonObject o = new JsonObject();
        money(o, t);
        o.addProperty("OutStorageMoney", round(t[4]));
        return o;
    }

    /** The orders' figures per client, the most money first. */
    private Object perClient(Req r) {
        Map<Integer, List<JsonObject>> by = new LinkedHashMap<>();
        for (JsonObject c : orders(r, true)) by.computeIfAbsent(c.get("AssCompanyId").getAsInt(), k -> new ArrayList<>()).add(c);
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, List<JsonObject>> e : by.entrySet()) {
            double[] t = totals(e.getValue());
            JsonObject o = new JsonObject();
            o.addProperty("AssCompanyId", e.getKey());
            JsonObject client = s.records.company(e.getKey());
            o.addProperty("AssCompanyName", client == null ? "" : str(client, "AssCompanyName"));
            money(o, t);
            o.addProperty("ContractCostMoney", round(t[3]));
            o.addProperty("OutOrderCount", (int) t[1]);
            o.addProperty("QueryType", r.str("QueryType"));
            out.add(o);
        }
        out.sort((a, b) -> Double.compare(b.get("ContractMoney").getAsDouble(), a.get("ContractMoney").getAsDouble()));
        return new ErpServer.Counted(Records.array(Records.page(out, r)), out.size());
    }

    /** A client's orders (or those of them out of store) as list rows, the newest first. */
    private Object headers(Req r, boolean out) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : orders(r, !out)) {
            if (out && state(c) != 2) continue;
            double[] f = figures(c);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"ContractId", "ContractNo", "ContractTime", "AssCompanyId", "ContractStatus"}) o.add(k, c.get(k));
            JsonObject client = s.records.company(c.get("AssCompanyId").getAsInt());
            o.addProperty("AssCompanyName", client == null ? "" : str(client, "AssCompanyName"));
            o.addProperty("ContractType", "D039010");
            o.addProperty("PackageId", 0);
            o.addProperty("ContractFee", f[0]);
            o.addProperty("ContractCostFee", f[1]);
            o.addProperty("GrossProfitMoney", round(f[0] - f[1]));
            o.addProperty("GrossProfitRate", f[0] == 0 ? 0 : round((f[0] - f[1]) * 100 / f[0]));
            o.addProperty("ContractAmount", (int) f[2]);
            o.addProperty("ItemCount", s.where("saleContractItems", "ContractId", c.get("ContractId").getAsString()).size());
            o.addProperty("SettlementType", dictName(19, str(c, "SettlementType")));
            o.addProperty("SettlementMoney", settled(c));
            o.addProperty("DistributionType", str(c, "DistributionType"));
            o.addProperty("OutOrderCount", state(c) == 2 ? 1 : 0);
            JsonObject man = s.first("users", "UserId", String.valueOf(str(c, "SalesMan")));
            o.addProperty("Salesman", man == null ? "" : str(man, "UserName"));
            if (out) {
                o.addProperty("OutWarehouseNo", "CK" + str(c, "ContractNo"));
                o.addProperty("SendTime", str(c, "ConfirmTime"));
            }
            rows.add(o);
        }
        rows.sort((a, b) -> String.valueOf(str(b, "ContractTime")).compareTo(String.valueOf(str(a, "ContractTime"))));
        return new ErpServer.Counted(Records.array(Records.page(rows, r)), rows.size());
    }

    private Object orderCounts(Req r) {
        int[] n = new int[4];
        for (JsonObject c : orders(r, false)) {
            n[0]++;
            n[state(c)]++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("AllOrderCount", n[0]);
        o.addProperty("NoFinishedOrderCount", n[1]);
        o.addProperty("FinishedOrderCount", n[2]);
        o.addProperty("PartOrderCount", n[3]);
        return o;
    }

    /** An order's part lines with the part's names. */
    private Object orderLines(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : s.where("saleContractItems", "ContractId", String.valueOf(r.num("ContractId")))) {
            JsonObject o = new JsonObject();
            JsonObject p = null;
            for (JsonObject q : s.where("parts", "PartId", String.valueOf(str(i, "PartId")))) if (str(q, "BrandId").equals(str(i, "BrandId"))) p = q;
            for (String k : new String[]{"BrandName", "PartNumber", "PartAliase", "Spec"}) o.addProperty(k, p == null ? str(i, "ContractItemName") : str(p, k));
            o.addProperty("MergeBrandNames", p == null ? "" : str(p, "BrandName"));
            o.add("ContractAmount", i.get("ContractAmount"));
            o.add("ContractPrice", i.get("ContractPrice"));
            o.addProperty("ContractFee", round(dbl(i, "ContractPrice") * dbl(i, "ContractAmount")));
            o.add("BrandPartImageList", new JsonArray());
            out.add(o);
        }
        return new ErpServer.Counted(Records.array(Records.page(out, r)), out.size());
    }

    // ---- the purchase query ----

    /** The shop's purchase contracts (not cancelled) that the query's dates and fields pick; put in store is finished (2). */
    private List<JsonObject> purchases(Req r, boolean withStatus) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.where("buyContracts", "MchId", user(r).get("MchId").getAsString())) {
            if ("D025020".equals(str(c, "ContractStatus"))) continue;
            String dated = c.has("ContractTime") && !str(c, "ContractTime").isEmpty() ? str(c, "ContractTime") : str(c, "CreateTime");
            if (!picked(r, c, dated, "D039001") || withStatus && has(r, "OrderStatus") && r.num("OrderStatus") != (inStore(c) ? 2 : 1)) continue;
            out.add(c);
        }
        return out;
    }

    private static boolean inStore(JsonObject c) {
        return "D025015".equals(str(c, "ContractStatus"));
    }

    /** {orders, lines, pieces, money, in-store money, paid} */
    private double[] buyTotals(List<JsonObject> contracts) {
        double[] t = new double[6];
        for (JsonObject c : contracts) {
            List<JsonObject> lines = s.where("buyContractItems", "ContractId", c.get("ContractId").getAsString());
            t[0]++;
            t[1] += lines.size();
            for (JsonObject i : lines) t[2] += dbl(i, "ContractAmount");
            t[3] += dbl(c, "TotalFee");
            if (inStore(c)) t[4] += dbl(c, "TotalFee");
            t[5] += sum(s.where("payments", "ContractNo", str(c, "ContractNo")));
        }
        return t;
    }

    private static JsonObject buyFigures(double[] t) {
        JsonObject o = new JsonObject();
        o.addProperty("OrderCount", (int) t[0]);
        o.addProperty("ItemCount", (int) t[1]);
        o.addProperty("ContractAmount", (int) t[2]);
        o.addProperty("ContractMoney", round(t[3]));
        o.addProperty("InStorageMoney", round(t[4]));
        o.addProperty("SettlementMoney", round(t[5]));
        return o;
    }

    private Object purchaseSummary(Req r) {
        return buyFigures(buyTotals(purchases(r, true)));
    }

    private String companyName(JsonElement id) {
        JsonObject c = id == null || id.isJsonNull() ? null : s.records.company(id.getAsInt());
        return c == null ? "" : str(c, "AssCompanyName");
    }

    /** The purchases' figures per supplier, the most money first. */
    private Object perSupplier(Req r) {
        Map<Integer, List<JsonObject>> by = new LinkedHashMap<>();
        for (JsonObject c : purchases(r, true)) by.computeIfAbsent(c.get("AssCompanyId").getAsInt(), k -> new ArrayList<>()).add(c);
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, List<JsonObject>> e : by.entrySet()) {
            JsonObject o = buyFigures(buyTotals(e.getValue()));
            o.addProperty("AssCompanyId", e.getKey());
            o.addProperty("AssCompanyName", companyName(new com.google.gson.JsonPrimitive(e.getKey())));
            out.add(o);
        }
        out.sort((a, b) -> Double.compare(b.get("ContractMoney").getAsDouble(), a.get("ContractMoney").getAsDouble()));
        return new ErpServer.Counted(Records.array(Records.page(out, r)), out.size());
    }

    /** A supplier's purchase contracts as list rows, the newest first. */
    private Object purchaseHeaders(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : purchases(r, true)) {
            List<JsonObject> one = new ArrayList<>();
            one.add(c);
            JsonObject o = buyFigures(buyTotals(one));
            for (String k : new String[]{"ContractId", "ContractNo", "ContractStatus", "CreateTime", "DistributionType", "LogisticsName"}) o.add(k, c.get(k));
            o.addProperty("AssCompanyName", companyName(c.get("AssCompanyId")));
            o.addProperty("ContractType", "D039001");
            o.addProperty("ContractFee", dbl(c, "TotalFee"));
            o.addProperty("SettlementType", dictName(20, str(c, "SettlementType")));
            JsonObject man = s.first("users", "UserId", String.valueOf(str(c, "SalesMan")));
            o.addProperty("Salesman", man == null ? "" : str(man, "UserName"));
            rows.add(o);
        }
        rows.sort((a, b) -> String.valueOf(str(b, "CreateTime")).compareTo(String.valueOf(str(a, "CreateTime"))));
        return new ErpServer.Counted(Records.array(Records.page(rows, r)), rows.size());
    }

    private Object purchaseCounts(Req r) {
        int all = 0, done = 0;
        for (JsonObject c : purchases(r, false)) {
            all++;
            if (inStore(c)) done++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("AllOrderCount", all);
        o.addProperty("FinishedOrderCount", done);
        o.addProperty("NoFinishedOrderCount", all - done);
        return o;
    }

    /** A purchase contract's lines. */
    private Object purchaseLines(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : s.where("buyContractItems", "ContractId", String.valueOf(r.num("ContractId")))) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"BrandName", "PartNumber", "PartAliase", "Spec"}) o.addProperty(k, i.has(k) ? str(i, k) : str(i, "ContractItemName"));
            o.addProperty("MergeBrandNames", str(o, "BrandName"));
            o.addProperty("ContractAmount", (int) dbl(i, "ContractAmount"));
            o.addProperty("ContractPrice", dbl(i, "ContractPrice"));
            o.addProperty("ContractFee", dbl(i, "ContractFee"));
            o.add("BrandPartImageList", new JsonArray());
            out.add(o);
        }
        return new ErpServer.Counted(Records.array(Records.page(out, r)), out.size());
    }
}
