// Stand-in written for this app: the ERP server stand-in's endpoints for quick sales, contracts, returns and approval.
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static erpserver.ErpServer.Counted;
import static erpserver.ErpServer.Refused;
import static erpserver.ErpServer.Req;
import static erpserver.ErpServer.lower;
import static erpserver.ErpServer.user;
import static erpserver.Records.array;
import static erpserver.Records.page;
import static erpserver.Records.str;

/**
 * Sale contracts ({@code saleContracts}, status D057…, check state D027…) with their lines
 * ({@code saleContractItems}: parts D069001 and fee lines), approvals ({@code saleChecks}), returns
 * ({@code saleReturns}, {@code saleReturnItems}) and the receivers and print templates they name.
 */
class SaleEndpoints {

    /** checksalestate's flags: a price below the lowest sale price, a sale past the client's credit. */
    static final int LOW_PRICE = 1, OVER_CREDIT = 2;

    private final ErpServer s;
    private final Records rec;

    private SaleEndpoints(ErpServer s) {
        this.s = s;
        this.rec = s.records;
    }

    static void register(ErpServer s) {
        SaleEndpoints e = new SaleEndpoints(s);
        s.on("getquicksalecontractlistbycondition", e::contracts);
        s.on("getsalecontractbyid", e::contractById);
        s.on("addsalecontract", e::addContract);
        s.on("updatesalecontract", e::updateContract);
        s.on("cancelsalecontract", e::cancelContract);
        s.on("createsalecontractno", r -> str(e.contract(r.num("contract_id")), "ContractNo"));
        s.on("getreporttemplatelistbymerchantid", e::templates);
        s.on("getplatformlogisticslist", e::platformPayers);
        s.on("getsalesuserlist", e::salesUsers);
        s.on("GetLastSendLogistics", e::lastLogistics);
        s.on("GetUserTempCreditBalance", r -> clientCredit(s, null));
        s.on("GetAccountReceivableDebt", e::debt);
        s.on("LogisticsIsAllowCollection", e::allowCollection);
        s.on("getsalecontractitemlistbycondition", e::items);
        s.on("addasscompany", e::addCompany);
        s.on("updateasscompany", e::updateCompany);
        s.on("checkasscompanycontract", e::checkContact);
        s.on("CheckAssIdentificationNum", e::sameIdentification);
        s.on("addsalecontractitems", e::addItems);
        s.on("updatesalecontractitem", e::updateItem);
        s.on("deletesalecontractitem", e::deleteItem);
        s.on("getbrandpartlastsaleprice", e::lastSalePrice);
        s.on("getquicksalebrandpartlistbycondition", e::saleableParts);
        s.on("getquicksalebrandpartinfobycondition", e::partInfo);
        s.on("getbrandpartsalehistorylist", e::saleHistory);
        s.on("getbrandpartpurchasehistorylist", e::purchaseHistory);
        s.on("getbrandpartpositionlistex", e::partPositions);
        s.on("getmerchantinventory", e::shopsStock);
        s.on("checksalestate", e::checkState);
        s.on("updatechecksalestate", e::toCheck);
        s.on("QuickSaleConfirm", e::confirm);
        s.on("QuickSaleToSend", e::toSend);
        s.on("CreateSaleBackToCheck", e::backToCheck);
        s.on("SaleRollBackCheckConfirm", e::rollBackConfirm);
        s.on("getcheaperchecksaleheadbycondition", e::checks);
        s.on("getcheapercheckheaderbyid", r -> e.checkView(e.checkOf(r.num("contract_id"))));
        s.on("getcheapercheckdetailbyid", e::checkLines);
        s.on("CheckSaleContract", e::decide);
        s.on("getsalereturnlistbycondition", e::returns);
        s.on("getsalereturnbyid", r -> e.returnView(e.saleReturn(r.num("contract_id"))));
        s.on("addsalereturn", e::addReturn);
        s.on("updatesalereturn", e::updateReturn);
        s.on("cancelsalereturn", e::cancelReturn);
        s.on("getsalereturnitemlistbycondition", e::returnItems);
        s.on("getsalereturnbrandpartlistbycondition", e::soldParts);
        s.on("getsalereturnnobrandpartlistbycondition", e::returnableParts);
        s.on("addsalereturnitems", e::addReturnItems);
        s.on("updatesalereturnitems", e::updateReturnItems);
        s.on("deletesalereturnitem", e::deleteReturnItem);
        s.on("salereturnconfirm", e::confirmReturn);
        s.on("getbrandparturgentpurchasehistorylist", r -> new JsonArray());
        s.on("getwarehousebysalecontractid", e::soldFrom);
        s.on("getbrandpartlasturgentinfo", e::lastUrgent);
        s.on("getmerchantdictsourcetypelist", r -> s.where("merchantDicts", "GroupId", "85"));
        s.on("getsalereturnsupplierprice", e::returnSupplierPrice);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static int mchId(Req r) {
        return user(r).get("MchId").getAsInt();
    }

    private static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    private static int num(JsonObject o, String key) {
        return (int) dbl(o, key);
    }

    /** No text, or the text in one of the fields (case aside). */
    static boolean has(String text, String... fields) {
        if (text == null || text.isEmpty()) return true;
        for (String f : fields) if (f != null && lower(f).contains(lower(text))) return true;
        return false;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private String userName(int id) {
        JsonObject u = s.first("users", "UserId", String.valueOf(id));
        return u == null ? "" : str(u, "UserName");
    }

    private String dictName(int group, String code) {
        for (JsonObject d : s.where("merchantDicts", "GroupId", String.valueOf(group))) {
            if (d.get("DictCode").getAsString().equals(code)) return str(d, "DictName");
        }
        return "";
    }

    // ---- contracts ----

    JsonObject contract(int id) {
        JsonObject c = s.first("saleContracts", "ContractId", String.valueOf(id));
        if (c == null) throw new Refused("0", "销售单不存在");
        return c;
    }

    List<JsonObject> itemsOf(int contractId) {
        return s.where("saleContractItems", "ContractId", String.valueOf(contractId));
    }

    /** The contract as the VOs read it: names of what it refers to, its total and part count from its lines. */
    JsonObject view(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject company = rec.company(num(c, "AssCompanyId"));
        if (company != null) {
            o.add("AssCompanyName", company.get("AssCompanyName"));
            o.add("Contractor", company.get("Contractor"));
            o.add("Handphone", company.get("Handphone"));
            o.add("Telephone", company.get("Telephone"));
        }
        o.addProperty("SalesManName", userName(num(c, "SalesMan")));
        o.addProperty("CreateUserName", userName(num(c, "CreateUser")));
        o.addProperty("LogisticsName", rec.logisticsName(num(c, "LogisticsId")));
        JsonObject w = rec.warehouse(num(c, "PackagePointId"));
        o.addProperty("PackagePointName", w == null ? "" : str(w, "WarehouseName"));
        o.addProperty("InvoiceTypeName", dictName(21, text(str(c, "InvoiceType"))));
        o.addProperty("settlementName", dictName(19, text(str(c, "SettlementType"))));
        JsonObject receiver = s.first("dispatchReceivers", "ReceiveUserId", String.valueOf(num(c, "ReceiveUser")));
        if (receiver != null) {
            o.add("receiveUserName", receiver.get("ReceivingPerson"));
            o.add("receiveUserphone", receiver.get("HandPhone"));
        }
        double total = 0;
        int parts = 0;
        for (JsonObject i : itemsOf(num(c, "ContractId"))) {
            total += dbl(i, "ContractPrice") * num(i, "ContractAmount");
            if ("D069001".equals(str(i, "ContractItemType"))) parts++;
        }
        o.addProperty("TotalFee", Math.round(total * 100) / 100.0);
        o.addProperty("ContractFee", Math.round(total * 100) / 100.0);
        o.addProperty("PartCount", parts);
        return o;
    }

    /** Contracts of the shop by the list's filters, newest first, paged. */
    private Object contracts(Req r) {
        int mch = mchId(r);
        String no = lower(r.str("ContractNo")), name = lower(r.str("AssCompanyName"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("saleContracts")) {
            JsonObject c = view(e.getAsJsonObject());
            if (num(c, "MerchantId") != mch) continue;
            // the search box fills number and client name with the same text: either may match
            boolean noHit = no.isEmpty() || lower(str(c, "ContractNo")).contains(no);
            boolean nameHit = !name.isEmpty() && lower(str(c, "AssCompanyName")).contains(name);
            if (!noHit && !nameHit) continue;
            if (!matches(r, c, "ContractStatus", "SettlementType", "DistributionType")) continue;
            if (!matchesId(r, c, "AssCompanyId", "SalesMan", "CreateUser", "LogisticsId")) continue;
            if (!within(str(c, "CreateTime"), r.str("BeginCreateTime"), r.str("EndCreateTime"))
                    || !within(str(c, "ContractTime"), r.str("BeginSaleTime"), r.str("EndSaleTime"))) continue;
            out.add(0, c);
        }
        return new Counted(array(page(out, r)), out.size());
    }

    /** Each code filter sent non-empty must equal the record's; 未完成 (D057000) is any open state. */
    private static boolean matches(Req r, JsonObject o, String... keys) {
        for (String k : keys) {
            String want = r.str(k);
            if (want == null || want.isEmpty()) continue;
            String have = text(str(o, k));
            if (want.equals("D057000") ? have.equals("D057015") || have.equals("D057100") : !want.equals(have)) return false;
        }
        return true;
    }

    private static boolean matchesId(Req r, JsonObject o, String... keys) {
        for (String k : keys) if (r.num(k) != 0 && r.num(k) != num(o, k)) return false;
        return true;
    }

    private static boolean within(String time, String from, String to) {
        time = text(time);
        return (from == null || from.isEmpty() || time.compareTo(from) >= 0) && (to == null || to.isEmpty() || time.compareTo(to) <= 0);
    }

    private Object contractById(Req r) {
        JsonObject c = s.first("saleContracts", "ContractId", String.valueOf(r.num("contract_id")));
        return c == null ? null : view(c);
    }

    /** The header fields a contract keeps from what the app sends. */
    private static final String[] HEAD = {"AssCompanyId", "SettlementType", "InvoiceType", "Rate", "DistributionType",
            "DistributionLevel", "DistributionTime", "LogisticsId", "SalesMan", "ContractTime", "Remark", "InnerRemark",
            "PaymentRemark", "ReceiveUser", "PackagePointId", "IsTempHangup", "AccountObjectId", "AccountObjectType",
            "ExecutivePriceType", "ReportHeaderId", "LogisticsFeePaymentType", "BelongerId", "SaleClass", "SourceType",
            "OrderSourceType", "ContractType", "IsQuicksaleManger", "IsNeedDelivery"};

    private void copyHead(Req r, JsonObject c) {
        for (String k : HEAD) if (r.body.has(k)) c.add(k, r.body.get(k));
    }

    private Object addContract(Req r) {
        if (r.num("AssCompanyId") == 0 || rec.company(r.num("AssCompanyId")) == null) throw new Refused("0", "请选择客户");
        JsonObject c = new JsonObject();
        int id = rec.nextId("saleContracts", "ContractId");
        c.addProperty("ContractId", id);
        c.addProperty("ContractNo", "XS" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%03d", id));
        c.add("MerchantId", user(r).get("MchId"));
        c.addProperty("ContractStatus", "D057001");
        c.addProperty("CheckStatus", "");
        c.add("CreateUser", user(r).get("UserId"));
        c.addProperty("CreateTime", now());
        copyHead(r, c);
        c.addProperty("UpdateTime", now());
        s.table("saleContracts").add(c);
        return saved(c);
    }

    private static JsonObject saved(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"ContractId", "ContractStatus", "UpdateUser", "UpdateTime"}) o.add(k, c.get(k));
        return o;
    }

    /** Only a contract still being made (new, or sent back to it by an approval) takes changes. */
    private JsonObject editable(int id) {
        JsonObject c = contract(id);
        String st = str(c, "ContractStatus"), check = text(str(c, "CheckStatus"));
        if (!st.equals("D057001") && !(st.equals("D057003") && (check.equals("D027010") || check.equals("D027015")))) {
            throw new Refused("0", "销售单当前状态不允许修改");
        }
        return c;
    }

    private Object updateContract(Req r) {
        JsonObject c = editable(r.num("ContractId"));
        copyHead(r, c);
        c.add("UpdateUser", user(r).get("UserId"));
        c.addProperty("UpdateTime", now());
        return saved(c);
    }

    private Object cancelContract(Req r) {
        JsonObject c = editable(r.num("ContractId"));
        c.addProperty("ContractStatus", "D057100");
        c.addProperty("UpdateTime", now());
        return null;
    }

    private Object templates(Req r) {
        return s.where("saleReportTemplates", "MerchantId", String.valueOf(mchId(r)));
    }

    /** Who may collect a payment: the shop's users (Id, Name). */
    private Object platformPayers(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject u : s.where("users", "MchId", String.valueOf(mchId(r)))) {
            JsonObject o = new JsonObject();
            o.add("Id", u.get("UserId"));
            o.add("Name", u.get("UserName"));
            out.add(o);
        }
        return out;
    }

    private Object salesUsers(Req r) {
        return platformPayers(r);
    }

    /** The logistics company of the client's last contract sent by logistics, else the client's own. */
    private Object lastLogistics(Req r) {
        int client = r.query.containsKey("associatecompany_id") ? r.num("associatecompany_id") : r.num("Value");
        int logisticsId = 0;
        for (JsonElement e : s.table("saleContracts")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "AssCompanyId") == client && num(c, "LogisticsId") != 0) logisticsId = num(c, "LogisticsId");
        }
        JsonObject company = rec.company(client);
        if (logisticsId == 0 && company != null) logisticsId = num(company, "LogisticsId");
        JsonObject l = s.first("logistics", "Id", String.valueOf(logisticsId));
        if (l == null) return null;
        JsonObject o = new JsonObject();
        o.add("Id", l.get("Id"));
        o.add("LogisticsName", l.get("Name"));
        o.addProperty("DefaultSettlementType", "");
        o.addProperty("LogisticsFeePaymentType", company == null ? "" : text(str(company, "LogisticsFeePaymentType")));
        return o;
    }

    /**
     * Credit of a client (GetAccountObjectCreditBalance, D073001): its CreditLimit less what it owes;
     * none for anyone else (a user's temporary credit).
     */
    static JsonObject clientCredit(ErpServer s, JsonObject company) {
        JsonObject o = new JsonObject();
        double limit = company == null ? 0 : dbl(company, "CreditLimit");
        o.addProperty("Credit", limit);
        o.addProperty("CreditBalance", company == null ? 0 : Math.round((limit - owed(s, company)) * 100) / 100.0);
        o.addProperty("OverdueCredit", 0);
        return o;
    }

    /** What a client owes: its debt and its confirmed contracts on account not yet in it. */
    static double owed(ErpServer s, JsonObject company) {
        double debt = dbl(company, "AssDebt");
        for (JsonElement e : s.table("saleContracts")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "AssCompanyId") == company.get("Id").getAsInt() && "D019001".equals(str(c, "SettlementType"))
                    && c.has("ConfirmTime") && !"D057100".equals(str(c, "ContractStatus"))) debt += total(s, c);
        }
        return debt;
    }

    static double total(ErpServer s, JsonObject c) {
        double total = 0;
        for (JsonObject i : s.where("saleContractItems", "ContractId", c.get("ContractId").getAsString())) {
            total += dbl(i, "ContractPrice") * num(i, "ContractAmount");
        }
        return Math.round(total * 100) / 100.0;
    }

    private Object debt(Req r) {
        JsonObject company = rec.company(r.num("AccountObjectId"));
        return company == null ? 0 : Math.round(owed(s, company) * 100) / 100.0;
    }

    private Object allowCollection(Req r) {
        JsonObject l = s.first("logistics", "Id", String.valueOf(r.num("EntityId")));
        JsonObject o = new JsonObject();
        o.addProperty("IsAllowCollection", l != null && l.get("IsCollection").getAsBoolean());
        return o;
    }

    // ---- clients made and changed from a contract (the shared assCompanies) ----

    /** The company fields kept from what the client form sends. */
    private static final String[] COMPANY = {"AssCompanyName", "AssCompanyFullName", "Contractor", "Telephone", "Handphone", "Remark",
            "IdentificationNum", "Province", "City", "District", "Address", "CustomerSettlementType", "CustomerInvoiceType",
            "CustomerInvoiceRate", "CustomerPricePro", "SupplierSettlementType", "SupplierInvoiceType", "SupplierInvoiceRate"};

    private static void copyCompany(Req r, JsonObject c) {
        for (String k : COMPANY) if (r.body.has(k)) c.add(k, r.body.get(k));
        // D014001 客户, D014002 供应商 (D014003, both, is kept as a client)
        if (r.body.has("AssCompanyType")) c.addProperty("AssCompanyType", "D014002".equals(r.str("AssCompanyType")) ? "供应商" : "客户");
        if (r.body.has("CustomerCredit")) c.addProperty("CreditLimit", r.num("CustomerCredit"));
    }

    private Object addCompany(Req r) {
        String name = r.str("AssCompanyName");
        for (JsonObject c : s.where("assCompanies", "MerchantId", user(r).get("MchId").getAsString())) {
            if (str(c, "AssCompanyName").equals(name)) throw new Refused("0", "单位简称已存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("Id", rec.nextId("assCompanies", "Id"));
        c.add("MerchantId", user(r).get("MchId"));
        c.add("ParentMerchantId", s.first("shops", "MchId", user(r).get("MchId").getAsString()).get("ParentMchId"));
        c.addProperty("AssDebt", 0);
        c.addProperty("CreditLimit", 0);
        c.addProperty("LogisticsId", 0);
        c.addProperty("LogisticsName", "");
        c.add("CustomerSaleman", user(r).get("UserId"));
        copyCompany(r, c);
        s.table("assCompanies").add(c);
        JsonObject o = new JsonObject();
        o.add("AssCompanyId", c.get("Id"));
        return o;
    }

    private Object updateCompany(Req r) {
        JsonObject c = rec.company(r.num("AssCompanyId"));
        if (c == null) throw new Refused("0", "往来单位不存在");
        copyCompany(r, c);
        JsonObject o = new JsonObject();
        o.add("AssCompanyId", c.get("Id"));
        return o;
    }

    /** Another company of the shop with the same contact or mobile is pointed out (9993, the form asks whether to go on). */
    private Object checkContact(Req r) {
        for (JsonObject c : s.where("assCompanies", "MerchantId", user(r).get("MchId").getAsString())) {
            if (num(c, "Id") == r.num("AssCompanyId")) continue;
            String contact = r.str("Contract"), phone = r.str("HandPhone");
            if (contact != null && !contact.isEmpty() && contact.equals(str(c, "Contractor"))
                    || phone != null && !phone.isEmpty() && phone.equals(str(c, "Handphone"))) {
                throw new Refused("9993", "【" + str(c, "AssCompanyName") + "】已有该联系人，是否继续？");
            }
        }
        return null;
    }

    /** The companies that already carry this identification number. */
    private Object sameIdentification(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.where("assCompanies", "IdentificationNum", text(r.str("IdentificationNum")))) {
            if (num(c, "Id") == r.num("Id")) continue;
            JsonObject o = new JsonObject();
            o.add("Id", c.get("Id"));
            o.add("AssShortName", c.get("AssCompanyName"));
            out.add(o);
        }
        return out;
    }

    // ---- lines ----

    /** A line as the line VO reads it: the part's number, name, brand, quality and unit, the warehouse and position names. */
    private JsonObject itemView(JsonObject i) {
        JsonObject o = i.deepCopy();
        JsonObject p = partOf(num(i, "PartId"), num(i, "BrandId"));
        if (p != null) {
            for (String k : new String[]{"BrandPartId", "PartNumber", "PartAliase", "BrandName", "PartQualityName", "Spec", "OENumber", "ManufacturerId"}) o.add(k, p.get(k));
            o.add("UnitName", p.get("Unit"));
            o.add("MainPartId", p.get("PartId"));
            o.add("MainBrandId", p.get("BrandId"));
            o.add("SalePrice", p.get("SalePrice"));
            o.add("AverageCostPrice", p.get("CostPrice"));
            if (!o.has("PrintSpec") || o.get("PrintSpec").isJsonNull()) o.add("PrintSpec", p.get("Spec"));
            if (!o.has("PrintBrandName") || o.get("PrintBrandName").isJsonNull()) o.add("PrintBrandName", p.get("BrandName"));
        }
        JsonObject w = rec.warehouse(num(i, "WarehouseId"));
        o.addProperty("WarehouseName", w == null ? "" : str(w, "WarehouseName"));
        JsonObject pos = rec.position(num(i, "PositionId"));
        o.addProperty("PositionName", pos == null ? "" : str(pos, "PositionName"));
        o.addProperty("ContractFee", Math.round(dbl(i, "ContractPrice") * num(i, "ContractAmount") * 100) / 100.0);
        return o;
    }

    JsonObject partOf(int partId, int brandId) {
        for (JsonObject p : s.where("parts", "PartId", String.valueOf(partId))) {
            if (num(p, "BrandId") == brandId) return p;
        }
        return null;
    }

    private Object items(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : itemsOf(r.num("ContractId"))) out.add(itemView(i));
        return new Counted(array(page(out, r)), out.size());
    }

    /** The line fields kept from what the app sends. */
    private static final String[] LINE = {"ContractId", "PartId", "BrandId", "PartQualityId", "ContractItemType", "ContractItemName",
            "ContractAmount", "ContractPrice", "OrgContractPrice", "Discount", "CostPrice", "HasUrgent", "WarehouseId",
            "IsDefective", "PositionId", "UrgentSupplierId", "UrgentSupplierName", "UrgentPurchasePrice", "CanReturnGoods",
            "Spec", "QualityPolicyId", "PrintBrandId", "PrintBrandName", "PrintSpec", "Remark", "ReimbursementPrice",
            "ReimbursementFee", "InvoicepointsPrice"};

    private static void copyLine(JsonObject from, JsonObject to) {
        for (String k : LINE) if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k));
    }

    /** Adds lines (a bare array, or one line) to a contract that is still being made. */
    private Object addItems(Req r) {
        JsonArray lines = r.body.has("Value") ? r.body.getAsJsonArray("Value") : new JsonArray();
        if (!r.body.has("Value")) lines.add(r.body);
        for (JsonElement e : lines) {
            JsonObject in = e.getAsJsonObject();
            editable(num(in, "ContractId"));
            if (!in.has("ContractItemType") || in.get("ContractItemType").isJsonNull()) in.addProperty("ContractItemType", "D069001");
            if ("D069001".equals(str(in, "ContractItemType")) && partOf(num(in, "PartId"), num(in, "BrandId")) == null) {
                throw new Refused("0", "配件不存在");
            }
            if (num(in, "ContractAmount") <= 0) throw new Refused("0", "数量必须大于0");
            JsonObject i = new JsonObject();
            i.addProperty("Id", rec.nextId("saleContractItems", "Id"));
            copyLine(in, i);
            if (!i.has("Discount")) i.addProperty("Discount", 100);
            if (!i.has("OrgContractPrice")) i.add("OrgContractPrice", i.get("ContractPrice"));
            i.addProperty("UpdateTime", now());
            s.table("saleContractItems").add(i);
            touch(num(in, "ContractId"));
        }
        return null;
    }

    private void touch(int contractId) {
        contract(contractId).addProperty("UpdateTime", now());
    }

    private Object updateItem(Req r) {
        JsonObject i = s.first("saleContractItems", "Id", String.valueOf(r.num("Id")));
        if (i == null) throw new Refused("0", "销售明细不存在");
        editable(num(i, "ContractId"));
        if (r.body.has("ContractAmount") && r.num("ContractAmount") <= 0) throw new Refused("0", "数量必须大于0");
        JsonObject in = r.body.deepCopy();
        in.remove("ContractId");
        // the line editor names the position positionId
        if (in.has("positionId") && !in.has("PositionId")) in.add("PositionId", in.get("positionId"));
        copyLine(in, i);
        i.addProperty("UpdateTime", now());
        touch(num(i, "ContractId"));
        return null;
    }

    private Object deleteItem(Req r) {
        JsonObject i = s.first("saleContractItems", "Id", String.valueOf(r.num("Id")));
        if (i == null) throw new Refused("0", "销售明细不存在");
        editable(num(i, "ContractId"));
        s.table("saleContractItems").remove(i);
        touch(num(i, "ContractId"));
        return null;
    }

    /** The part's last sale (to anyone, and to this client), its price and its stock in the warehouse and the shop. */
    private Object lastSalePrice(Req r) {
        // the detail screen names the client AssConmpanyId, the add-part dialog AssCompanyId
        int partId = r.num("PartId"), brandId = r.num("BrandId"), client = Math.max(r.num("AssConmpanyId"), r.num("AssCompanyId"));
        JsonObject p = partOf(partId, brandId);
        if (p == null) throw new Refused("0", "配件不存在");
        JsonObject o = new JsonObject();
        o.add("SalePrice", p.get("SalePrice"));
        for (JsonElement e : s.table("saleContractItems")) {
            JsonObject i = e.getAsJsonObject();
            if (num(i, "PartId") != partId || num(i, "BrandId") != brandId) continue;
            JsonObject c = s.first("saleContracts", "ContractId", String.valueOf(num(i, "ContractId")));
            if (c == null || !c.has("ConfirmTime")) continue;
            o.add("LastSalePrice", i.get("ContractPrice"));
            o.add("LastSaleTime", c.get("ConfirmTime"));
            o.add("LastSaleAssCompanyId", c.get("AssCompanyId"));
            if (num(c, "AssCompanyId") == client) {
                o.add("CurLastSalePrice", i.get("ContractPrice"));
                o.add("CurLastSaleTime", c.get("ConfirmTime"));
            }
        }
        int all = 0, def = 0, inWh = 0, defInWh = 0;
        for (JsonObject st : rec.stockOf(num(p, "BrandPartId"), mchId(r))) {
            int free = num(st, "Amount") - num(st, "LockAmount");
            all += free;
            def += num(st, "DefAmount");
            if (num(st, "WarehouseId") == r.num("WarehouseId")) {
                inWh += free;
                defInWh += num(st, "DefAmount");
            }
        }
        o.addProperty("TotalAmount", all);
        o.addProperty("TotalDefAmount", def);
        o.addProperty("TotalAmountInWarehouse", inWh);
        o.addProperty("TotalDefAmountInWarehouse", defInWh);
        return o;
    }

    /**
     * The part's last urgent purchase in the shop ({@code urgentItems}): its supplier and price, for
     * an urgent line; none gives an empty one. No shop setting makes the supplier a must.
     */
    private Object lastUrgent(Req r) {
        JsonObject p = partOf(r.num("PartId"), r.num("BrandId"));
        if (p == null) throw new Refused("0", "配件不存在");
        JsonObject last = null;
        for (JsonObject u : s.where("urgentItems", "BrandPartId", str(p, "BrandPartId"))) {
            if (num(u, "MerchantId") == mchId(r) && (last == null || str(u, "CreateTime").compareTo(str(last, "CreateTime")) >= 0)) last = u;
        }
        JsonObject supplier = last == null ? null : rec.company(num(last, "SupplierId"));
        JsonObject o = new JsonObject();
        o.addProperty("AssCompanyId", supplier == null ? 0 : num(supplier, "Id"));
        o.addProperty("AssCompanyName", supplier == null ? "" : str(supplier, "AssCompanyName"));
        o.addProperty("ContractPrice", last == null ? 0 : dbl(last, "ContractPrice"));
        o.addProperty("SupplierMust", false);
        return o;
    }

    /** The rows of the parts a sale can take: a part's good goods and, apart, its defective goods. */
    private Object saleableParts(Req r) {
        List<JsonObject> out = partRows(r, true);
        return new Counted(array(page(out, r)), out.size());
    }

    /**
     * The parts a sale can take, by the search's text (number, name, spec or brand), its fields and
     * the goods class sent, each with its stock in the shop and in the warehouse sent, else the one
     * that holds most of it. Split, a part gives a row of its good goods and, where it has defective
     * ones, a row of those (IsDefective): the app takes a row with defective stock in its warehouse
     * as defective goods. Whole, one row carries both counts (the part detail). IsSaleZero 1 leaves
     * out the rows with no stock.
     */
    private List<JsonObject> partRows(Req r, boolean split) {
        int mch = mchId(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("parts")) {
            JsonObject p = e.getAsJsonObject();
            String text = r.str("SearchText");
            if (text != null && !text.isEmpty() && !has(text, str(p, "PartNumber"), str(p, "PartAliase"), str(p, "Spec"), str(p, "BrandName"))) continue;
            if (!has(r.str("PartNumber"), str(p, "PartNumber")) || !has(r.str("PartAliase"), str(p, "PartAliase"))
                    || !has(r.str("Spec"), str(p, "Spec")) || !has(r.str("BrandName"), str(p, "BrandName"))) continue;
            if (r.num("PartId") != 0 && r.num("PartId") != num(p, "PartId") || r.num("BrandId") != 0 && r.num("BrandId") != num(p, "BrandId")) continue;
            if (!text(r.str("GoodsClass")).isEmpty() && !r.str("GoodsClass").equals(str(p, "GoodsClass"))) continue;
            java.util.Map<Integer, int[]> byWarehouse = new java.util.TreeMap<>();
            int[] all = new int[2];
            for (JsonObject st : rec.stockOf(num(p, "BrandPartId"), mch)) {
                int[] a = byWarehouse.computeIfAbsent(num(st, "WarehouseId"), k -> new int[2]);
                a[0] += num(st, "Amount") - num(st, "LockAmount");
                a[1] += num(st, "DefAmount");
                all[0] += num(st, "Amount") - num(st, "LockAmount");
                all[1] += num(st, "DefAmount");
            }
            JsonObject o = new JsonObject();
            for (String k : new String[]{"BrandPartId", "PartId", "BrandId", "BrandName", "PartNumber", "PartAliase", "Spec", "PartQualityId",
                    "PartQualityName", "PartStandard", "OENumber", "ManufacturerId", "CarSeriesName", "ParentMerchantId"}) o.add(k, p.get(k));
            o.add("UnitName", p.get("Unit"));
            o.add("Unit", p.get("Unit"));
            o.add("MainPartId", p.get("PartId"));
            o.add("MainBrandId", p.get("BrandId"));
            o.add("salePrice", p.get("SalePrice"));
            o.add("DefaultRetailPrice", p.get("SalePrice"));
            o.add("DefaultWholesalePrice", p.get("WholesalePrice"));
            o.add("AverageCostPrice", p.get("CostPrice"));
            o.add("CostPrice", p.get("CostPrice"));
            o.add("MinSalePrice", p.get("CostPrice"));
            o.addProperty("contractItemType", "D069001");
            o.addProperty("CanReturnGoods", true);
            o.addProperty("HasImage", p.has("Images") && p.getAsJsonArray("Images").size() > 0);
            o.addProperty("MerchantId", mch);
            if (!split) {
                int warehouseId = warehouseOf(r, byWarehouse, 0);
                int[] here = byWarehouse.getOrDefault(warehouseId, new int[2]);
                if (r.num("IsSaleZero") != 1 || here[0] + here[1] > 0) out.add(stockRow(o, warehouseId, all, here, false));
                continue;
            }
            int good = warehouseOf(r, byWarehouse, 0), bad = warehouseOf(r, byWarehouse, 1);
            int[] goodHere = byWarehouse.getOrDefault(good, new int[2]), badHere = byWarehouse.getOrDefault(bad, new int[2]);
            if (r.num("IsSaleZero") != 1 || goodHere[0] > 0) out.add(stockRow(o, good, new int[]{all[0], 0}, new int[]{goodHere[0], 0}, false));
            if (badHere[1] > 0) out.add(stockRow(o.deepCopy(), bad, new int[]{0, all[1]}, new int[]{0, badHere[1]}, true));
        }
        return out;
    }

    /** The warehouse sent, else the one holding most of the part's good (kind 0) or defective (1) stock. */
    private static int warehouseOf(Req r, java.util.Map<Integer, int[]> byWarehouse, int kind) {
        int warehouseId = r.num("WarehouseId");
        if (warehouseId != 0) return warehouseId;
        for (Map.Entry<Integer, int[]> w : byWarehouse.entrySet()) {
            if (warehouseId == 0 || w.getValue()[kind] > byWarehouse.get(warehouseId)[kind]) warehouseId = w.getKey();
        }
        return warehouseId;
    }

    /** A part row with its warehouse and its good and defective counts, in the shop and in that warehouse. */
    private JsonObject stockRow(JsonObject o, int warehouseId, int[] all, int[] here, boolean defective) {
        o.addProperty("WarehouseId", warehouseId);
        JsonObject w = rec.warehouse(warehouseId);
        o.addProperty("WarehouseName", w == null ? "" : str(w, "WarehouseName"));
        o.addProperty("TotalAmount", all[0]);
        o.addProperty("TotalDefAmount", all[1]);
        o.addProperty("TotalAmountInWarehouse", here[0]);
        o.addProperty("TotalDefAmountInWarehouse", here[1]);
        o.addProperty("IsDefective", defective);
        return o;
    }

    // ---- a part's detail: its stock here, in the positions and in the other shops, its sales and purchases ----

    private Object partInfo(Req r) {
        List<JsonObject> rows = partRows(r, false);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private JsonObject history(String date, int company, Object amount, Object price) {
        JsonObject o = new JsonObject();
        o.addProperty("CreateTime", date);
        o.addProperty("AssCompanyId", company);
        JsonObject c = rec.company(company);
        o.addProperty("AssCompanyName", c == null ? "" : str(c, "AssCompanyName"));
        o.add("Amount", GSON.toJsonTree(amount));
        o.add("Price", GSON.toJsonTree(price));
        return o;
    }

    private static final com.google.gson.Gson GSON = new com.google.gson.Gson();

    /** The part's confirmed sales of the shop, newest first. */
    private Object saleHistory(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("saleContractItems")) {
            JsonObject i = e.getAsJsonObject();
            if (num(i, "PartId") != r.num("PartId") || num(i, "BrandId") != r.num("BrandId")) continue;
            JsonObject c = s.first("saleContracts", "ContractId", str(i, "ContractId"));
            if (c == null || !c.has("ConfirmTime") || num(c, "MerchantId") != mchId(r)) continue;
            out.add(0, history(str(c, "ConfirmTime"), num(c, "AssCompanyId"), num(i, "ContractAmount"), dbl(i, "ContractPrice")));
        }
        return new Counted(array(page(out, r)), out.size());
    }

    /** The part's purchases taken into store (the purchase area's buyContracts D025015/D025020), newest first. */
    private Object purchaseHistory(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("buyContractItems")) {
            JsonObject i = e.getAsJsonObject();
            if (num(i, "PartId") != r.num("PartId") || num(i, "BrandId") != r.num("BrandId")) continue;
            JsonObject c = s.first("buyContracts", "ContractId", str(i, "ContractId"));
            if (c == null || num(c, "MchId") != mchId(r)) continue;
            String st = text(str(c, "ContractStatus"));
            if (!st.equals("D025015") && !st.equals("D025020")) continue;
            out.add(0, history(text(str(c, c.has("InStoreTime") ? "InStoreTime" : "UpdateTime")), num(c, "AssCompanyId"),
                    num(i, "ContractAmount"), dbl(i, "ContractPrice")));
        }
        return new Counted(array(page(out, r)), out.size());
    }

    /** The part's stock per position of the shop. */
    private Object partPositions(Req r) {
        JsonObject p = partOf(r.num("PartId"), r.num("BrandId"));
        JsonArray out = new JsonArray();
        if (p == null) return out;
        for (JsonObject st : rec.stockOf(num(p, "BrandPartId"), mchId(r))) {
            JsonObject pos = rec.position(num(st, "PositionId"));
            JsonObject o = new JsonObject();
            o.add("WarehouseName", pos.get("WarehouseName"));
            o.add("PositionName", pos.get("PositionName"));
            o.addProperty("StockAmount", num(st, "Amount"));
            o.addProperty("DefectiveAmount", num(st, "DefAmount"));
            o.addProperty("StockAllAmount", num(st, "Amount") + num(st, "DefAmount"));
            out.add(o);
        }
        return out;
    }

    /** The part's stock in each shop of the company. */
    private Object shopsStock(Req r) {
        JsonObject p = partOf(r.num("PartId"), r.num("BrandId"));
        JsonArray out = new JsonArray();
        if (p == null) return out;
        JsonObject own = s.first("shops", "MchId", String.valueOf(mchId(r)));
        for (JsonObject shop : s.where("shops", "ParentMchId", str(own, "ParentMchId"))) {
            int amount = 0;
            for (JsonObject st : rec.stockOf(num(p, "BrandPartId"), num(shop, "MchId"))) amount += num(st, "Amount");
            JsonObject o = new JsonObject();
            o.add("MerchantName", shop.get("MchName"));
            o.add("BrandName", p.get("BrandName"));
            o.addProperty("StockAmount", amount);
            out.add(o);
        }
        return out;
    }

    // ---- confirm, to the warehouse, approval ----

    /** The contract id of a wrapped bare value, or of ContractId/BusinessId. */
    private static int idOf(Req r) {
        return r.num("Value") != 0 ? r.num("Value") : r.num("ContractId") != 0 ? r.num("ContractId") : r.num("BusinessId");
    }

    /**
     * Result 0 when the contract may be confirmed; else the flags of what needs an approval
     * ({@link #LOW_PRICE}, {@link #OVER_CREDIT}) with their reasons; -1 with a reason when it can't
     * go on at all (no part line).
     */
    private Object checkState(Req r) {
        JsonObject c = contract(idOf(r));
        JsonObject o = new JsonObject();
        int result = 0;
        StringBuilder msg = new StringBuilder();
        int parts = 0;
        for (JsonObject i : itemsOf(num(c, "ContractId"))) {
            if (!"D069001".equals(str(i, "ContractItemType"))) continue;
            parts++;
            JsonObject p = partOf(num(i, "PartId"), num(i, "BrandId"));
            if (p != null && dbl(i, "ContractPrice") < dbl(p, "CostPrice")) {
                result |= LOW_PRICE;
                msg.append(str(p, "PartNumber")).append(" 低于最低售价\n");
            }
        }
        if (parts == 0) {
            o.addProperty("Result", -1);
            o.addProperty("CheckMsg", "没有添加配件");
            return o;
        }
        JsonObject company = rec.company(num(c, "AssCompanyId"));
        if ("D019001".equals(str(c, "SettlementType")) && company != null && dbl(company, "CreditLimit") > 0
                && owed(s, company) + total(s, c) > dbl(company, "CreditLimit")) {
            result |= OVER_CREDIT;
            msg.append("客户挂账额度不足\n");
        }
        o.addProperty("Result", result);
        o.addProperty("CheckMsg", msg.toString().trim());
        return o;
    }

    /** Sends the contract to approval for the flags checksalestate gave: one approval record, state D057003/D027001. */
    private Object toCheck(Req r) {
        JsonObject c = editable(r.num("contract_id"));
        int flags = r.num("checkflag");
        if (flags <= 0) throw new Refused("0", "无需审核");
        JsonObject k = new JsonObject();
        k.addProperty("CheckId", rec.nextId("saleChecks", "CheckId"));
        k.add("ContractId", c.get("ContractId"));
        k.add("MerchantId", c.get("MerchantId"));
        k.addProperty("CheckFlag", flags);
        k.addProperty("CheckType", (flags & OVER_CREDIT) != 0 ? "D094002" : "D094001");
        k.addProperty("CheckStatus", "D027001");
        k.add("ApplyUser", user(r).get("UserId"));
        k.addProperty("ApplyTime", now());
        s.table("saleChecks").add(k);
        c.addProperty("ContractStatus", "D057003");
        c.addProperty("CheckStatus", "D027001");
        c.addProperty("UpdateTime", now());
        return null;
    }

    private static JsonObject result(int result) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", result);
        return o;
    }

    /** A contract that may be confirmed now: new with nothing to approve, or approved (D027010). */
    private JsonObject confirmable(Req r) {
        JsonObject c = editable(idOf(r));
        if (str(c, "ContractStatus").equals("D057001")) {
            int flags = ((JsonObject) checkState(r)).get("Result").getAsInt();
            if (flags != 0) return null;
        } else if (!"D027010".equals(str(c, "CheckStatus"))) {
            return null;
        }
        return c;
    }

    /** Sale confirmed: the parts leave the stock at their positions, the urgent ones are to be taken, the contract is done (D057015). */
    private Object confirm(Req r) {
        JsonObject c = confirmable(r);
        if (c == null) return result(-1);
        List<JsonObject> lines = itemsOf(num(c, "ContractId"));
        // check all lines first so that a short one leaves the stock untouched
        for (JsonObject i : lines) {
            if (!takesStock(i)) continue;
            JsonObject st = rec.stockAt(num(partOf(num(i, "PartId"), num(i, "BrandId")), "BrandPartId"), num(i, "PositionId"));
            if (num(st, i.has("IsDefective") && i.get("IsDefective").getAsBoolean() ? "DefAmount" : "Amount") < num(i, "ContractAmount")) return result(-2);
        }
        for (JsonObject i : lines) {
            if (!takesStock(i)) continue;
            boolean def = i.has("IsDefective") && i.get("IsDefective").getAsBoolean();
            int amount = num(i, "ContractAmount");
            rec.addStock(num(partOf(num(i, "PartId"), num(i, "BrandId")), "BrandPartId"), num(i, "PositionId"), def ? 0 : -amount, def ? -amount : 0);
        }
        c.addProperty("ContractStatus", "D057015");
        c.addProperty("ConfirmTime", now());
        c.addProperty("UpdateTime", now());
        urgentParts(c);
        return result(1);
    }

    private static boolean takesStock(JsonObject i) {
        return "D069001".equals(str(i, "ContractItemType")) && num(i, "PositionId") != 0
                && !(i.has("HasUrgent") && i.get("HasUrgent").getAsBoolean());
    }

    /** To the warehouse: the contract waits to be picked (D057006) as a delivery order of the pick list, its urgent parts to be taken. */
    private Object toSend(Req r) {
        JsonObject c = confirmable(r);
        if (c == null) return result(-1);
        c.addProperty("ContractStatus", "D057006");
        c.addProperty("ConfirmTime", now());
        c.addProperty("UpdateTime", now());
        s.table("saleDeliveries").add(deliveryOrder(r, c));
        urgentParts(c);
        JsonObject o = result(1);
        o.add("ContractId", c.get("ContractId"));
        o.add("ContractNo", c.get("ContractNo"));
        return o;
    }

    /**
     * Each urgent line of a confirmed or sent contract becomes an urgent part to take from its
     * supplier at its purchase price into its receiving warehouse (StockInEndpoints' urgentItems),
     * at the supplier's default settlement and delivery (its logistics company for 第三方物流,
     * D009002), else on account (D020001) fetched by the shop (D009001), and bought (D041001, not
     * allotted) as the seeded ones.
     */
    private void urgentParts(JsonObject c) {
        for (JsonObject i : itemsOf(num(c, "ContractId"))) {
            if (!"D069001".equals(str(i, "ContractItemType")) || !(i.has("HasUrgent") && i.get("HasUrgent").getAsBoolean())) continue;
            JsonObject supplier = rec.company(num(i, "UrgentSupplierId"));
            String settlement = supplier == null ? "" : text(str(supplier, "SupplierSettlementType"));
            String distribution = supplier == null ? "" : text(str(supplier, "SupplierDistribution"));
            JsonObject u = new JsonObject();
            u.addProperty("Id", rec.nextId("urgentItems", "Id"));
            u.add("MerchantId", c.get("MerchantId"));
            u.add("BrandPartId", partOf(num(i, "PartId"), num(i, "BrandId")).get("BrandPartId"));
            u.addProperty("SupplierId", num(i, "UrgentSupplierId"));
            u.addProperty("ClientId", num(c, "AssCompanyId"));
            u.addProperty("SalesmanId", num(c, "SalesMan"));
            u.addProperty("PackagePointId", num(c, "PackagePointId"));
            u.addProperty("ReceiveWarehouseId", num(i, "WarehouseId"));
            u.addProperty("SettlementType", settlement.isEmpty() ? "D020001" : settlement);
            u.addProperty("DistributionType", distribution.isEmpty() ? "D009001" : distribution);
            u.addProperty("LogisticsId", "D009002".equals(distribution) ? num(supplier, "SupplierLogisticsId") : 0);
            u.addProperty("ProcessType", "D041001");
            u.add("SaleContractNo", c.get("ContractNo"));
            u.addProperty("AssociatecompanySaleNo", "");
            u.addProperty("UrgentAmount", num(i, "ContractAmount"));
            u.addProperty("TakenAmount", 0);
            u.addProperty("OffsetAmount", 0);
            u.addProperty("ContractPrice", dbl(i, "UrgentPurchasePrice"));
            u.addProperty("CreateTime", now());
            u.addProperty("UpdateTime", now());
            s.table("urgentItems").add(u);
        }
    }

    /** The contract as a delivery order of the pick list (PickingEndpoints' saleDeliveries), waiting to be picked. */
    private JsonObject deliveryOrder(Req r, JsonObject c) {
        JsonObject v = view(c);
        JsonObject o = new JsonObject();
        int id = rec.nextId("saleDeliveries", "Id");
        o.addProperty("Id", id);
        o.add("BusinessNo", c.get("ContractNo"));
        o.add("ContractId", c.get("ContractId"));
        o.add("MerchantId", c.get("MerchantId"));
        o.add("ParentMerchantId", s.first("shops", "MchId", str(c, "MerchantId")).get("ParentMchId"));
        o.add("AssCompanyId", c.get("AssCompanyId"));
        o.add("WarehouseId", c.get("PackagePointId"));
        o.addProperty("Status", "待备货");
        o.addProperty("DeliveryShelfId", 0);
        o.addProperty("ClaimUser", 0);
        o.add("Salesman", v.get("SalesManName"));
        o.addProperty("DispatchTime", now());
        o.add("DistributionLevel", c.get("DistributionLevel"));
        String type = text(str(c, "DistributionType"));
        o.addProperty("DistributionTypeName", type.equals("D009002") ? "物流" : type.equals("D009003") ? "配送" : "自提");
        o.addProperty("IsReturn", false);
        JsonArray lines = new JsonArray();
        for (JsonObject i : itemsOf(num(c, "ContractId"))) {
            if (!"D069001".equals(str(i, "ContractItemType"))) continue;
            JsonObject l = new JsonObject();
            l.addProperty("Id", id * 100 + lines.size() + 1);
            l.add("BrandPartId", partOf(num(i, "PartId"), num(i, "BrandId")).get("BrandPartId"));
            l.add("AssignedAmount", i.get("ContractAmount"));
            l.addProperty("PreparedAmount", 0);
            l.addProperty("CheckedAmount", 0);
            l.addProperty("IsDefective", i.has("IsDefective") && i.get("IsDefective").getAsBoolean());
            lines.add(l);
        }
        o.add("Lines", lines);
        return o;
    }

    /** A roll-back of a confirmed contract (back to sale, or cancel the confirmation) waits for approval. */
    private Object backToCheck(Req r) {
        JsonObject c = contract(r.num("BusinessId"));
        String st = str(c, "ContractStatus");
        if (!st.equals("D057006") && !st.equals("D057007") && !st.equals("D057010") && !st.equals("D057011")) return result(-1);
        JsonObject k = new JsonObject();
        k.addProperty("CheckId", rec.nextId("saleChecks", "CheckId"));
        k.add("ContractId", c.get("ContractId"));
        k.add("MerchantId", c.get("MerchantId"));
        k.addProperty("CheckType", "D094003");
        k.addProperty("CheckStatus", "D027001");
        k.addProperty("Remark", r.str("Remark"));
        k.add("ApplyUser", user(r).get("UserId"));
        k.addProperty("ApplyTime", now());
        s.table("saleChecks").add(k);
        JsonObject o = result(1);
        o.add("CheckId", k.get("CheckId"));
        return o;
    }

    /** Agreeing to a roll-back: the contract is back to new and leaves the pick list, its urgent parts the 急件 list. */
    private Object rollBackConfirm(Req r) {
        JsonObject k = s.first("saleChecks", "CheckId", String.valueOf(r.num("CheckId")));
        if (k == null || !"D027001".equals(str(k, "CheckStatus"))) return result(-1);
        boolean agreed = "D027010".equals(r.str("CheckStatus"));
        JsonObject c = contract(num(k, "ContractId"));
        // the order leaves the pick list, unless picking has begun; its urgent parts, unless taken
        JsonObject order = s.first("saleDeliveries", "ContractId", str(c, "ContractId"));
        List<JsonObject> urgent = s.where("urgentItems", "SaleContractNo", str(c, "ContractNo"));
        if (agreed && order != null && !"待备货".equals(str(order, "Status"))) return result(-1);
        for (JsonObject u : urgent) if (agreed && num(u, "TakenAmount") > 0) return result(-1);
        k.addProperty("CheckStatus", r.str("CheckStatus"));
        k.addProperty("CheckRemark", r.str("CheckRemark"));
        k.add("CheckUser", user(r).get("UserId"));
        k.addProperty("CheckTime", now());
        if (agreed) {
            if (order != null) s.table("saleDeliveries").remove(order);
            for (JsonObject u : urgent) s.table("urgentItems").remove(u);
            c.addProperty("ContractStatus", "D057001");
            c.addProperty("CheckStatus", "");
            c.remove("ConfirmTime");
            c.addProperty("UpdateTime", now());
        }
        return result(1);
    }

    // ---- approval (低价 / 挂账超额) ----

    /** The newest approval of a contract's sale (not of a roll-back). */
    JsonObject checkOf(int contractId) {
        JsonObject found = null;
        for (JsonObject k : s.where("saleChecks", "ContractId", String.valueOf(contractId))) {
            if (!"D094003".equals(str(k, "CheckType"))) found = k;
        }
        if (found == null) throw new Refused("0", "审批单不存在");
        return found;
    }

    /** An approval as the approval VOs read it: the contract's head, what is to approve and who decided what. */
    JsonObject checkView(JsonObject k) {
        JsonObject c = view(contract(num(k, "ContractId")));
        JsonObject o = new JsonObject();
        for (String key : new String[]{"AssCompanyId", "AssCompanyName", "SettlementType", "InvoiceType", "Rate", "TotalFee", "ContractFee",
                "SalesMan", "SalesManName", "CreateUserName", "CreateTime", "LogisticsId", "AccountObjectId", "AccountObjectType",
                "ContractType", "IsQuicksaleManger", "IsTempHangup", "ContractStatus"}) o.add(key, c.get(key));
        o.add("BusinessId", c.get("ContractId"));
        o.add("BusinessNo", c.get("ContractNo"));
        o.add("CheckStatus", k.get("CheckStatus"));
        o.add("CheckFlg", k.get("CheckFlag"));
        o.addProperty("IsLowPrice", (num(k, "CheckFlag") & LOW_PRICE) != 0);
        o.addProperty("IsCredit", (num(k, "CheckFlag") & OVER_CREDIT) != 0);
        double cost = 0;
        for (JsonObject i : itemsOf(num(c, "ContractId"))) cost += dbl(i, "CostPrice") * num(i, "ContractAmount");
        o.addProperty("TotalCostFee", cost);
        o.addProperty("GrossProfit", Math.round((dbl(c, "TotalFee") - cost) * 100) / 100.0);
        for (String part : new String[]{"Business", "Finance"}) {
            String decided = str(k, part + "CheckStatus");
            o.addProperty(part + "CheckStatusS", "agreed".equals(decided));
            o.addProperty(part + "CheckStatusR", "refused".equals(decided));
            o.addProperty(part + "CheckUser", userName(num(k, part + "CheckUser")));
            o.add(part + "CheckTime", k.get(part + "CheckTime"));
            o.add(part + "CheckRemark", k.get(part + "CheckRemark"));
        }
        o.addProperty("CheckUserName", userName(num(k, "CheckUser")));
        o.add("CheckTime", k.get("CheckTime"));
        return o;
    }

    /** The shop's approvals by state (D027001 waiting by default), client, text (number or client) and decision time, paged. */
    private Object checks(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("saleChecks")) {
            JsonObject k = e.getAsJsonObject();
            if (num(k, "MerchantId") != mchId(r) || "D094003".equals(str(k, "CheckType"))) continue;
            JsonObject o = checkView(k);
            if (!matches(r, o, "CheckStatus") || !matchesId(r, o, "AssCompanyId")) continue;
            if (r.num("CheckUser") != 0 && r.num("CheckUser") != num(k, "CheckUser")) continue;
            if (!has(r.str("SeachText"), str(o, "BusinessNo"), str(o, "AssCompanyName"))) continue;
            if (!within(str(k, "CheckTime"), r.str("CheckTimeStart"), r.str("CheckTimeEnd"))) continue;
            out.add(0, o);
        }
        return new Counted(array(page(out, r)), out.size());
    }

    private Object checkLines(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : itemsOf(r.num("contract_id"))) {
            JsonObject o = itemView(i);
            JsonObject p = partOf(num(i, "PartId"), num(i, "BrandId"));
            if (p != null) {
                o.add("MinSalePrice", p.get("CostPrice"));
                o.add("DefaultSalePrice", p.get("SalePrice"));
            }
            out.add(o);
        }
        return out;
    }

    /**
     * A business (IsBusinessCheck 1: the low price) or finance (2: the credit) decision with its
     * remark. A refusal sends the contract back to be changed (D027015); when every part asked for
     * is agreed the contract may be confirmed (D027010).
     */
    private Object decide(Req r) {
        JsonObject k = checkOf(r.num("BusinessId"));
        if (!"D027001".equals(str(k, "CheckStatus"))) throw new Refused("0", "该单据已审批");
        String part = r.num("IsBusinessCheck") == 1 ? "Business" : "Finance";
        int flag = part.equals("Business") ? LOW_PRICE : OVER_CREDIT;
        if ((num(k, "CheckFlag") & flag) == 0) throw new Refused("0", "该单据无需" + (part.equals("Business") ? "业务" : "财务") + "审批");
        boolean agreed = "true".equals(r.str("IsAgreed"));
        k.addProperty(part + "CheckStatus", agreed ? "agreed" : "refused");
        k.add(part + "CheckUser", user(r).get("UserId"));
        k.addProperty(part + "CheckTime", now());
        k.addProperty(part + "CheckRemark", text(r.str("CheckRemark")));
        boolean all = true;
        if ((num(k, "CheckFlag") & LOW_PRICE) != 0) all &= "agreed".equals(str(k, "BusinessCheckStatus"));
        if ((num(k, "CheckFlag") & OVER_CREDIT) != 0) all &= "agreed".equals(str(k, "FinanceCheckStatus"));
        String state = !agreed ? "D027015" : all ? "D027010" : "D027001";
        k.addProperty("CheckStatus", state);
        if (!state.equals("D027001")) {
            k.add("CheckUser", user(r).get("UserId"));
            k.addProperty("CheckTime", now());
            JsonObject c = contract(num(k, "ContractId"));
            c.addProperty("CheckStatus", state);
            c.addProperty("UpdateTime", now());
        }
        return null;
    }

    // ---- returns (销售退货: D043001 from a sale, D043005 without; D062001 new → D062010 done, D062100 cancelled) ----

    JsonObject saleReturn(int id) {
        JsonObject c = s.first("saleReturns", "ContractId", String.valueOf(id));
        if (c == null) throw new Refused("0", "退货单不存在");
        return c;
    }

    private JsonObject openReturn(int id) {
        JsonObject c = saleReturn(id);
        if (!"D062001".equals(str(c, "ContractStatus"))) throw new Refused("0", "退货单当前状态不允许修改");
        return c;
    }

    List<JsonObject> returnItemsOf(int id) {
        return s.where("saleReturnItems", "ContractId", String.valueOf(id));
    }

    private static int pieces(JsonObject i) {
        return num(i, "ContractAmount") + num(i, "DefectiveAmount") + num(i, "ScrapAmount");
    }

    JsonObject returnView(JsonObject c) {
        JsonObject o = view(c);
        double total = 0;
        int amount = 0;
        for (JsonObject i : returnItemsOf(num(c, "ContractId"))) {
            total += dbl(i, "ContractPrice") * pieces(i);
            amount += pieces(i);
        }
        o.addProperty("TotalFee", Math.round(total * 100) / 100.0);
        o.addProperty("ContractFee", Math.round(total * 100) / 100.0);
        o.addProperty("PartCount", returnItemsOf(num(c, "ContractId")).size());
        o.addProperty("PartAmount", amount);
        return o;
    }

    private Object returns(Req r) {
        String no = lower(r.str("ContractNo")), name = lower(r.str("AssCompanyName"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("saleReturns")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "MerchantId") != mchId(r)) continue;
            JsonObject o = returnView(c);
            boolean noHit = no.isEmpty() || lower(str(o, "ContractNo")).contains(no);
            boolean nameHit = !name.isEmpty() && lower(str(o, "AssCompanyName")).contains(name);
            if (!noHit && !nameHit) continue;
            if (!matches(r, o, "ContractStatus", "SettlementType", "ReturnType", "ContractType")) continue;
            if (!matchesId(r, o, "AssCompanyId", "SalesMan", "CreateUser")) continue;
            if (!within(str(o, "CreateTime"), r.str("BeginCreateTime"), r.str("EndCreateTime"))
                    || !within(str(o, "ContractTime"), r.str("BeginSaleTime"), r.str("EndSaleTime"))) continue;
            out.add(0, o);
        }
        return new Counted(array(page(out, r)), out.size());
    }

    /** The return header fields kept from what the app sends. */
    private static final String[] RETURN_HEAD = {"ReturnType", "AssCompanyId", "SettlementType", "InvoiceType", "Rate", "DistributionType",
            "LogisticsId", "SalesMan", "ContractTime", "Remark", "InnerRemark", "AccountObjectId", "AccountObjectType", "PackagePointId",
            "ReportHeaderId", "LogisticsCostFee", "LogisticsSettlementType", "TrackingNumber", "ConsigneeUser", "ReturnOriginalWarehouse",
            "ContractType", "OrderSourceType"};

    private Object addReturn(Req r) {
        if (rec.company(r.num("AssCompanyId")) == null) throw new Refused("0", "请选择客户");
        JsonObject c = new JsonObject();
        int id = rec.nextId("saleReturns", "ContractId");
        c.addProperty("ContractId", id);
        c.addProperty("ContractNo", "TH" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%03d", id));
        c.add("MerchantId", user(r).get("MchId"));
        c.addProperty("ContractStatus", "D062001");
        c.addProperty("CheckStatus", "");
        c.add("CreateUser", user(r).get("UserId"));
        c.addProperty("CreateTime", now());
        for (String k : RETURN_HEAD) if (r.body.has(k)) c.add(k, r.body.get(k));
        c.addProperty("UpdateTime", now());
        s.table("saleReturns").add(c);
        return saved(c);
    }

    private Object updateReturn(Req r) {
        JsonObject c = openReturn(r.num("ContractId"));
        for (String k : RETURN_HEAD) if (r.body.has(k)) c.add(k, r.body.get(k));
        c.addProperty("UpdateTime", now());
        return saved(c);
    }

    private Object cancelReturn(Req r) {
        openReturn(r.num("ContractId")).addProperty("ContractStatus", "D062100");
        return null;
    }

    private Object returnItems(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : returnItemsOf(r.num("ContractId"))) {
            JsonObject o = itemView(i);
            o.addProperty("ContractFee", Math.round(dbl(i, "ContractPrice") * pieces(i) * 100) / 100.0);
            o.addProperty("ReturnReasonName", dictName(61, text(str(i, "ReturnReason"))));
            o.addProperty("SaleSalesmanName", userName(num(i, "SaleSalesman")));
            out.add(o);
        }
        return new Counted(array(page(out, r)), out.size());
    }

    /** How many of a sale line are already on returns that are not cancelled. */
    private int returned(int saleItemId) {
        int n = 0;
        for (JsonObject i : s.where("saleReturnItems", "SaleContractItemId", String.valueOf(saleItemId))) {
            JsonObject c = s.first("saleReturns", "ContractId", str(i, "ContractId"));
            if (c != null && !"D062100".equals(str(c, "ContractStatus"))) n += pieces(i);
        }
        return n;
    }

    /** A part as the return pickers read it. */
    private static JsonObject returnPart(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"BrandPartId", "PartId", "BrandId", "BrandName", "PartNumber", "PartAliase", "Spec", "PartStandard",
                "Unit", "OENumber", "CarSeriesName", "PartQualityId", "PartQualityName", "ManufacturerId", "ParentMerchantId"}) o.add(k, p.get(k));
        o.add("DefaultRetailPrice", p.get("SalePrice"));
        o.add("AverageCostPrice", p.get("CostPrice"));
        return o;
    }

    private boolean partMatches(Req r, JsonObject p) {
        return has(r.str("PartNumber"), str(p, "PartNumber"), str(p, "OENumber")) && has(r.str("PartAliase"), str(p, "PartAliase"))
                && has(r.str("Spec"), str(p, "Spec"));
    }

    /** With a source order: the client's confirmed sale lines, with what is sold, returned and still returnable. */
    private Object soldParts(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("saleContracts")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "MerchantId") != mchId(r) || num(c, "AssCompanyId") != r.num("AssCompanyId") || !c.has("ConfirmTime")
                    || "D057100".equals(str(c, "ContractStatus")) || !has(r.str("ContractNo"), str(c, "ContractNo"))) continue;
            for (JsonObject i : itemsOf(num(c, "ContractId"))) {
                JsonObject p = partOf(num(i, "PartId"), num(i, "BrandId"));
                if (p == null || !partMatches(r, p)) continue;
                JsonObject o = returnPart(p);
                o.add("ContractId", c.get("ContractId"));
                o.add("ContractNo", c.get("ContractNo"));
                o.add("ContractItemId", i.get("Id"));
                o.add("ContractPrice", i.get("ContractPrice"));
                o.add("ContractAmount", i.get("ContractAmount"));
                int back = returned(num(i, "Id"));
                o.addProperty("ReturnAmount", back);
                o.addProperty("CanReturnAmount", num(i, "ContractAmount") - back);
                o.add("CostPrice", i.get("CostPrice"));
                o.add("IsDefective", i.get("IsDefective"));
                o.add("HasUrgent", i.get("HasUrgent"));
                o.add("Salesman", c.get("SalesMan"));
                o.addProperty("SalesmanName", userName(num(c, "SalesMan")));
                out.add(o);
            }
        }
        return new Counted(array(page(out, r)), out.size());
    }

    /** Where a sale line's parts came from (its warehouse), with how many were sold and are already returned; urgent purchases none. */
    private Object soldFrom(Req r) {
        JsonArray out = new JsonArray();
        JsonObject i = s.first("saleContractItems", "Id", String.valueOf(r.num("contract_item_id")));
        if (i == null || i.has("HasUrgent") && i.get("HasUrgent").getAsBoolean()) return out;
        JsonObject o = new JsonObject();
        o.add("WarehouseId", i.get("WarehouseId"));
        o.add("ContractAmount", i.get("ContractAmount"));
        o.add("Amount", i.get("ContractAmount"));
        o.addProperty("ReturnAmount", returned(num(i, "Id")));
        o.addProperty("Type", 1);
        out.add(o);
        return out;
    }

    /**
     * The price a part goes back to a supplier at: the shop's last purchase of it from that supplier
     * (a quick purchase put in store, or an urgent purchase), else the part's cost price.
     */
    private Object returnSupplierPrice(Req r) {
        JsonObject p = partOf(r.num("PartId"), r.num("BrandId"));
        if (p == null) throw new Refused("0", "配件不存在");
        int supplier = r.num("AssCompanyId");
        String last = "";
        double price = dbl(p, "CostPrice");
        for (JsonObject u : s.where("urgentItems", "BrandPartId", str(p, "BrandPartId"))) {
            if (num(u, "MerchantId") != mchId(r) || num(u, "SupplierId") != supplier || str(u, "CreateTime").compareTo(last) < 0) continue;
            last = str(u, "CreateTime");
            price = dbl(u, "ContractPrice");
        }
        for (JsonObject i : s.where("buyContractItems", "BrandPartId", str(p, "BrandPartId"))) {
            JsonObject c = s.first("buyContracts", "ContractId", str(i, "ContractId"));
            if (num(c, "MchId") != mchId(r) || num(c, "AssCompanyId") != supplier || !"D025015".equals(str(c, "ContractStatus"))
                    || str(c, "UpdateTime").compareTo(last) < 0) continue;
            last = str(c, "UpdateTime");
            price = dbl(i, "ContractPrice");
        }
        return price;
    }

    /** Without a source order: any part of the catalogue. */
    private Object returnableParts(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("parts")) {
            if (partMatches(r, e.getAsJsonObject())) out.add(returnPart(e.getAsJsonObject()));
        }
        return new Counted(array(page(out, r)), out.size());
    }

    private static final String[] RETURN_LINE = {"PartId", "BrandId", "PartQualityId", "ContractItemType", "ContractItemName", "ContractAmount",
            "DefectiveAmount", "ScrapAmount", "ContractPrice", "CostPrice", "HasUrgent", "IsDefective", "WarehouseId", "PositionId",
            "ReturnReason", "SaleContractId", "SaleContractNo", "SaleContractItemId", "SaleSalesman", "IsDirectSupplier",
            "DirectSupplierId", "DirectSupplierPrice", "Remark"};

    private static JsonArray linesOf(Req r) {
        if (r.body.has("Value")) return r.body.getAsJsonArray("Value");
        JsonArray a = new JsonArray();
        a.add(r.body);
        return a;
    }

    private Object addReturnItems(Req r) {
        JsonObject c = null;
        for (JsonElement e : linesOf(r)) {
            JsonObject in = e.getAsJsonObject();
            c = openReturn(num(in, "ContractId"));
            if (pieces(in) <= 0) throw new Refused("0", "退货数量不能等于0");
            if (num(in, "PartId") != 0 && partOf(num(in, "PartId"), num(in, "BrandId")) == null) throw new Refused("0", "配件不存在");
            JsonObject i = new JsonObject();
            i.addProperty("Id", rec.nextId("saleReturnItems", "Id"));
            i.add("ContractId", c.get("ContractId"));
            for (String k : RETURN_LINE) if (in.has(k) && !in.get(k).isJsonNull()) i.add(k, in.get(k));
            s.table("saleReturnItems").add(i);
            c.addProperty("UpdateTime", now());
        }
        return c == null ? null : saved(c);
    }

    private Object updateReturnItems(Req r) {
        JsonObject c = null;
        for (JsonElement e : linesOf(r)) {
            JsonObject in = e.getAsJsonObject();
            JsonObject i = s.first("saleReturnItems", "Id", String.valueOf(num(in, "Id")));
            if (i == null) throw new Refused("0", "退货明细不存在");
            c = openReturn(num(i, "ContractId"));
            for (String k : RETURN_LINE) if (in.has(k) && !in.get(k).isJsonNull()) i.add(k, in.get(k));
            c.addProperty("UpdateTime", now());
        }
        return c == null ? null : saved(c);
    }

    private Object deleteReturnItem(Req r) {
        JsonObject i = s.first("saleReturnItems", "Id", String.valueOf(r.num("Id")));
        if (i == null) throw new Refused("0", "退货明细不存在");
        openReturn(num(i, "ContractId"));
        s.table("saleReturnItems").remove(i);
        return null;
    }

    /**
     * The return confirmed: each part line's normal pieces come back to stock at its position, its
     * defective ones as defective stock, scrap not at all; a line with a warehouse and no position
     * goes to the warehouse's first position.
     */
    private Object confirmReturn(Req r) {
        JsonObject c = openReturn(r.num("ContractId"));
        List<JsonObject> lines = returnItemsOf(num(c, "ContractId"));
        if (lines.isEmpty()) throw new Refused("0", "请先添加配件");
        for (JsonObject i : lines) {
            JsonObject p = partOf(num(i, "PartId"), num(i, "BrandId"));
            if (p == null) continue;
            int position = num(i, "PositionId");
            if (position == 0) {
                JsonObject first = s.first("positions", "WarehouseId", String.valueOf(num(i, "WarehouseId")));
                if (first == null) throw new Refused("0", "请选择退入仓库");
                position = num(first, "PositionId");
            }
            rec.addStock(num(p, "BrandPartId"), position, num(i, "ContractAmount"), num(i, "DefectiveAmount"));
        }
        c.addProperty("ContractStatus", "D062010");
        c.addProperty("CheckStatus", "D027000");
        c.addProperty("ConfirmTime", now());
        c.addProperty("UpdateTime", now());
        JsonObject o = saved(c);
        o.add("ContractNo", c.get("ContractNo"));
        o.addProperty("ErrorType", 0);
        return o;
    }
}
