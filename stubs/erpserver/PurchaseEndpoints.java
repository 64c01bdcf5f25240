// Stand-in written for this app: the ERP server stand-in's endpoints for quick purchase and the purchase cart.
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static erpserver.ErpServer.Counted;
import static erpserver.ErpServer.Refused;
import static erpserver.ErpServer.Req;
import static erpserver.ErpServer.lower;
import static erpserver.ErpServer.user;
import static erpserver.Records.array;
import static erpserver.Records.page;
import static erpserver.Records.str;

class PurchaseEndpoints {

    private final ErpServer s;

    private PurchaseEndpoints(ErpServer s) {
        this.s = s;
    }

    static void register(ErpServer s) {
        PurchaseEndpoints e = new PurchaseEndpoints(s);
        s.on("getquickbuycontractlistbycondition", e::contracts);
        s.on("addbuycontract", e::addContract);
        s.on("updatebuycontract", e::updateContract);
        s.on("getbuycontractbyid", r -> e.contract(r.num("contract_id")));
        s.on("getbuycontractitemlistbycondition", e::items);
        s.on("getquickbuybrandpartlistbycondition", e::parts);
        s.on("addbuycontractitems", e::addItems);
        s.on("updatebuycontractitem", e::updateItem);
        s.on("deletebuycontractitem", e::deleteItem);
        s.on("confirminstore", e::confirmInStore);
        s.on("cancelbuycontract", e::cancel);
        s.on("querybuyshoppingcartlistbycondition", e::cart);
        s.on("addbrandparttobuyshoppingcart", e::addToCart);
        s.on("shoppingcartitemscancel", e::cancelCartItems);
        s.on("getmybusinesscategorylist", r -> s.table("businessCategories"));
        s.on("getmerchantdictunitlist", r -> s.table("dictUnits"));
        s.on("addbrandpart", e::addPart);
        s.on("getinventorywarehousebybrandpart", e::partWarehouses);
        s.on("getusermchlistbyuserid", e::companyShops);
        s.on("querybuyshoppingcartdetails", e::registrations);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private JsonObject contract(int id) {
        return s.first("buyContracts", "ContractId", String.valueOf(id));
    }

    /** The contract a write names, refused when it is gone or no longer new or in transit. */
    private JsonObject open(Req r) {
        JsonObject c = contract(r.num("ContractId"));
        if (c == null) throw new Refused("0", "采购单不存在");
        if (!"D025001".equals(str(c, "ContractStatus")) && !"D025005".equals(str(c, "ContractStatus"))) throw new Refused("0", "采购单状态已变更，不能操作");
        return c;
    }

    /** The user's quick purchase contracts, newest first, filtered by what the list screen sends. */
    private Object contracts(Req r) {
        String text = lower(r.str("ContractNo"));
        String status = r.str("ContractStatus");
        String from = r.str("BeginCreateTime"), to = r.str("EndCreateTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("buyContracts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("MchId").getAsInt() != user(r).get("MchId").getAsInt()) continue;
            if (status != null && !status.isEmpty() && !status.equals(str(c, "ContractStatus"))) continue;
            if (r.num("CreateUser") != 0 && r.num("CreateUser") != c.get("CreateUser").getAsInt()) continue;
            if (r.num("AssCompanyId") != 0 && r.num("AssCompanyId") != c.get("AssCompanyId").getAsInt()) continue;
            if (from != null && !from.isEmpty() && str(c, "CreateTime").compareTo(from) < 0) continue;
            if (to != null && !to.isEmpty() && str(c, "CreateTime").compareTo(to) > 0) continue;
            if (!lower(str(c, "ContractNo")).contains(text) && !lower(str(c, "AssCompanyName")).contains(text)) continue;
            out.add(0, c);
        }
        return new Counted(array(page(out, r)), out.size());
    }

    private static final String[] HEAD = {"SettlementType", "InvoiceType", "AssCompanySaleNo", "DistributionType", "LogisticsId",
            "LogisticsCostFeeCt", "LogisticsShare", "LogisticsSettlementType", "ConsigneeUser", "SalesMan", "ContractTime", "Remark",
            "InnerRemark", "InvoiceCostRate", "IsContainInvoiceCost", "OrderSourceType", "ContractType"};

    /** Copies the header fields sent, with the names of the supplier, purchaser, logistics company and invoice type they point at. */
    private void setHead(JsonObject c, Req r) {
        for (String k : HEAD) if (r.body.has(k)) c.add(k, r.body.get(k));
        JsonObject supplier = s.records.company(c.get("AssCompanyId").getAsInt());
        if (supplier == null) throw new Refused("0", "供应商不存在");
        for (String k : new String[]{"AssCompanyName", "Contractor", "Handphone", "Telephone"}) c.add(k, supplier.get(k));
        JsonObject man = s.first("users", "UserId", String.valueOf(r.num("SalesMan")));
        c.addProperty("SalesManName", man == null ? "" : str(man, "UserName"));
        c.addProperty("LogisticsName", s.records.logisticsName(r.num("LogisticsId")));
        JsonObject invoice = s.first("merchantDicts", "DictCode", str(c, "InvoiceType"));
        c.addProperty("InvoiceTypeName", invoice == null ? "" : str(invoice, "DictName"));
        c.addProperty("UpdateTime", now());
    }

    private Object addContract(Req r) {
        JsonObject u = user(r);
        int id = s.records.nextId("buyContracts", "ContractId");
        JsonObject c = new JsonObject();
        c.addProperty("ContractId", id);
        c.addProperty("ContractNo", "CG" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", id));
        c.add("MchId", u.get("MchId"));
        c.addProperty("AssCompanyId", r.num("AssCompanyId"));
        c.addProperty("ContractStatus", "D025001");
        c.add("CreateUser", u.get("UserId"));
        c.add("CreateUserName", u.get("UserName"));
        c.addProperty("CreateTime", now());
        c.addProperty("TotalFee", 0);
        setHead(c, r);
        s.table("buyContracts").add(c);
        return reply(c, u);
    }

    private Object updateContract(Req r) {
        JsonObject c = open(r);
        c.addProperty("AssCompanyId", r.num("AssCompanyId"));
        setHead(c, r);
        return reply(c, user(r));
    }

    private static JsonObject reply(JsonObject c, JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("ContractId", c.get("ContractId"));
        o.add("UpdateTime", c.get("UpdateTime"));
        o.add("UpdateUser", u.get("UserId"));
        return o;
    }

    private Object items(Req r) {
        List<JsonObject> out = s.where("buyContractItems", "ContractId", String.valueOf(r.num("ContractId")));
        return new Counted(array(page(out, r)), out.size());
    }

    /** A part as the purchase screens show it: its prices, its stock in the user's shop and what is on order. */
    private JsonObject partRow(JsonObject p, int mchId) {
        JsonObject o = p.deepCopy();
        o.add("PartAliase", p.get("PartName"));
        o.add("LastPurchasePrice", p.get("CostPrice"));
        o.add("AverageCostPrice", p.get("CostPrice"));
        o.add("DefaultRetailPrice", p.get("SalePrice"));
        o.add("MinSalePrice", p.get("WholesalePrice"));
        int amount = 0, def = 0;
        for (JsonObject st : s.records.stockOf(p.get("BrandPartId").getAsInt(), mchId)) {
            amount += st.get("Amount").getAsInt();
            def += st.get("DefAmount").getAsInt();
        }
        o.addProperty("TotalAmount", amount);
        o.addProperty("TotalDefAmount", def);
        o.addProperty("HasImage", p.has("Images") && p.getAsJsonArray("Images").size() > 0);
        o.remove("Images");
        o.remove("RelationCodes");
        return o;
    }

    /** Parts by name, number, spec, brand or part id. */
    private Object parts(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("parts")) {
            JsonObject p = e.getAsJsonObject();
            if (!StockEndpoints.has(r.str("PartAliase"), str(p, "PartName"), str(p, "PartAliase"), str(p, "PartNamePy"))) continue;
            if (!StockEndpoints.has(r.str("PartNumber"), str(p, "PartNumber"), str(p, "OENumber"), str(p, "ManufacturerId"))) continue;
            if (!StockEndpoints.has(r.str("Spec"), str(p, "Spec"))) continue;
            if (r.num("BrandId") != 0 && p.get("BrandId").getAsInt() != r.num("BrandId")) continue;
            if (r.num("PartId") != 0 && p.get("PartId").getAsInt() != r.num("PartId")) continue;
            out.add(partRow(p, user(r).get("MchId").getAsInt()));
        }
        return new Counted(array(page(out, r)), out.size());
    }

    /** Sets a line's amounts, prices and place, and its fee; the contract's total follows. */
    private void setItem(JsonObject it, JsonObject body) {
        for (String k : new String[]{"ContractAmount", "DefectiveAmount", "ContractPrice", "SalePrice", "MinSalePrice",
                "WoodenBoxCostFee", "LogisticsCostFee", "OtherCostFee", "WarehouseId", "PositionId"}) {
            if (body.has(k)) it.addProperty(k, body.get(k).getAsDouble());
        }
        for (String k : new String[]{"ContractAmount", "DefectiveAmount", "WarehouseId", "PositionId"}) it.addProperty(k, it.get(k).getAsInt());
        JsonObject w = s.records.warehouse(it.get("WarehouseId").getAsInt());
        JsonObject pos = s.records.position(it.get("PositionId").getAsInt());
        it.add("WarehouseName", w == null ? null : w.get("WarehouseName"));
        it.add("PositionName", pos == null ? null : pos.get("PositionName"));
        boolean part = "D069001".equals(str(it, "ContractItemType"));
        int count = part ? it.get("ContractAmount").getAsInt() + it.get("DefectiveAmount").getAsInt() : 1;
        it.addProperty("ContractFee", count * it.get("ContractPrice").getAsDouble());
        it.addProperty("PrintAmount", it.get("ContractAmount").getAsInt());
        JsonObject c = contract(it.get("ContractId").getAsInt());
        double total = 0;
        for (JsonObject o : s.where("buyContractItems", "ContractId", c.get("ContractId").getAsString())) total += o.get("ContractFee").getAsDouble();
        c.addProperty("TotalFee", total);
        c.addProperty("UpdateTime", now());
    }

    /** Adds the lines sent (parts, or fees of other types) to their contract. */
    private Object addItems(Req r) {
        for (JsonElement e : r.body.getAsJsonArray("Value")) {
            JsonObject b = e.getAsJsonObject();
            Req one = new Req();
            one.body = b;
            JsonObject c = open(one);
            JsonObject it = new JsonObject();
            it.addProperty("Id", s.records.nextId("buyContractItems", "Id"));
            it.add("ContractId", c.get("ContractId"));
            it.add("ContractItemType", b.get("ContractItemType"));
            it.add("ContractItemName", b.get("ContractItemName"));
            it.add("ItemRemark", b.get("ItemRemark"));
            it.add("Remark", b.get("ItemRemark"));
            it.add("CheckStatus", b.get("CheckStatus"));
            if ("D069001".equals(str(b, "ContractItemType"))) {
                JsonObject p = null;
                for (JsonObject o : s.where("parts", "PartId", str(b, "PartId"))) if (o.get("BrandId").getAsInt() == b.get("BrandId").getAsInt()) p = o;
                if (p == null) throw new Refused("0", "配件不存在");
                JsonObject row = partRow(p, c.get("MchId").getAsInt());
                for (String k : new String[]{"BrandPartId", "PartId", "BrandId", "BrandName", "PartNumber", "PartAliase",
                        "Spec", "Unit", "PartQualityId", "PartQualityName", "OENumber"}) it.add(k, row.get(k));
            }
            s.table("buyContractItems").add(it);
            setItem(it, b);
        }
        return null;
    }

    private JsonObject item(Req r) {
        JsonObject it = s.first("buyContractItems", "Id", String.valueOf(r.num("Id")));
        if (it == null) throw new Refused("0", "合同明细不存在");
        r.body.add("ContractId", it.get("ContractId"));
        open(r);
        return it;
    }

    private Object updateItem(Req r) {
        setItem(item(r), r.body);
        return null;
    }

    private Object deleteItem(Req r) {
        s.table("buyContractItems").remove(item(r));
        JsonObject c = contract(r.num("ContractId"));
        double total = 0;
        for (JsonObject o : s.where("buyContractItems", "ContractId", c.get("ContractId").getAsString())) total += o.get("ContractFee").getAsDouble();
        c.addProperty("TotalFee", total);
        c.addProperty("UpdateTime", now());
        return null;
    }

    /** Puts every part line's amounts into stock at its position; the contract is then done. */
    private Object confirmInStore(Req r) {
        JsonObject c = open(r);
        List<JsonObject> lines = s.where("buyContractItems", "ContractId", c.get("ContractId").getAsString());
        if (lines.isEmpty()) throw new Refused("0", "无合同明细，不能入库");
        for (JsonObject it : lines) {
            if (!"D069001".equals(str(it, "ContractItemType"))) continue;
            if (s.records.position(it.get("PositionId").getAsInt()) == null) throw new Refused("0", "请选择仓位：" + str(it, "PartNumber"));
            s.records.addStock(it.get("BrandPartId").getAsInt(), it.get("PositionId").getAsInt(),
                    it.get("ContractAmount").getAsInt(), it.get("DefectiveAmount").getAsInt());
        }
        c.addProperty("ContractStatus", "D025015");
        c.addProperty("UpdateTime", now());
        JsonObject o = new JsonObject();
        o.add("ContractNo", c.get("ContractNo"));
        o.add("ContractStatus", c.get("ContractStatus"));
        o.addProperty("Result", 1);
        o.add("UpdateTime", c.get("UpdateTime"));
        return o;
    }

    private Object cancel(Req r) {
        JsonObject c = open(r);
        c.addProperty("ContractStatus", "D025020");
        c.addProperty("UpdateTime", now());
        return null;
    }

    private JsonObject partOf(int partId, int brandId) {
        for (JsonObject p : s.where("parts", "PartId", String.valueOf(partId))) if (p.get("BrandId").getAsInt() == brandId) return p;
        return null;
    }

    /** The cart lines of a shop (the user's when MerchantId is 0), by part number, name, spec and brand. */
    private Object cart(Req r) {
        int mch = r.num("MerchantId") != 0 ? r.num("MerchantId") : user(r).get("MchId").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.where("buyCart", "MerchantId", String.valueOf(mch))) {
            if (!StockEndpoints.has(r.str("PartNumber"), str(c, "PartNumber"), str(c, "OENumber"))) continue;
            if (!StockEndpoints.has(r.str("PartAliase"), str(c, "PartAliase"))) continue;
            if (!StockEndpoints.has(r.str("Spec"), str(c, "Spec"))) continue;
            if (r.num("BrandId") != 0 && r.num("BrandId") != c.get("BrandId").getAsInt()) continue;
            out.add(0, c);
        }
        return new Counted(array(page(out, r)), out.size());
    }

    /** Registers a needed part in the shop's cart: a second registration of the part adds to its line. */
    private Object addToCart(Req r) {
        JsonObject u = user(r);
        JsonObject p = partOf(r.num("PartId"), r.num("BrandId"));
        if (p == null) throw new Refused("0", "配件不存在");
        if (r.num("RegisterAmount") <= 0) throw new Refused("0", "数量不能为0");
        int mch = r.num("MerchantId") != 0 ? r.num("MerchantId") : u.get("MchId").getAsInt();
        JsonObject line = null;
        for (JsonObject c : s.where("buyCart", "MerchantId", String.valueOf(mch))) {
            if (c.get("PartId").getAsInt() == r.num("PartId") && c.get("BrandId").getAsInt() == r.num("BrandId")) line = c;
        }
        if (line == null) {
            line = partRow(p, mch);
            line.addProperty("Id", s.records.nextId("buyCart", "Id"));
            line.addProperty("MerchantId", mch);
            line.addProperty("StockAmount", line.get("TotalAmount").getAsInt());
            line.addProperty("RegisterAmount", 0);
            line.add("CreateUser", u.get("UserId"));
            line.addProperty("CreateTime", now());
            line.addProperty("IsHandle", false);
            s.table("buyCart").add(line);
        }
        line.addProperty("RegisterAmount", line.get("RegisterAmount").getAsInt() + r.num("RegisterAmount"));
        line.addProperty("RegisterPrice", Double.parseDouble(r.str("RegisterPrice")));
        line.addProperty("RegisterType", r.str("RegisterType"));
        line.addProperty("Remark", r.str("Remark"));
        if (r.str("CarVinNo") != null) line.addProperty("CarVinNo", r.str("CarVinNo"));
        JsonObject supplier = s.records.company(r.num("RegisterSuppierId"));
        line.addProperty("RegisterSuppierId", r.num("RegisterSuppierId"));
        line.addProperty("RegisterSuppierName", supplier == null ? "" : str(supplier, "AssCompanyName"));
        line.addProperty("LastRegisterTime", now());
        line.addProperty("UpdateTime", now());
        if (!line.has("Registrations")) line.add("Registrations", new JsonArray());
        JsonObject reg = new JsonObject();
        for (String k : new String[]{"RegisterAmount", "RegisterPrice", "RegisterType", "Remark", "CarVinNo"}) reg.add(k, r.body.get(k));
        JsonObject type = s.first("merchantDicts", "DictCode", r.str("RegisterType"));
        reg.addProperty("RegisterTypeName", type == null ? "" : str(type, "DictName"));
        reg.add("RegisterSuppierName", line.get("RegisterSuppierName"));
        reg.add("CreateUserName", u.get("UserName"));
        reg.addProperty("CreateTime", now());
        line.getAsJsonArray("Registrations").add(reg);
        return null;
    }

    /** Each registration of a part in a shop's cart, newest first. */
    private Object registrations(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.where("buyCart", "MerchantId", String.valueOf(r.num("MerchantId")))) {
            if (c.get("PartId").getAsInt() != r.num("PartId") || c.get("BrandId").getAsInt() != r.num("BrandId") || !c.has("Registrations")) continue;
            for (JsonElement e : c.getAsJsonArray("Registrations")) out.add(0, e.getAsJsonObject());
        }
        return new Counted(array(page(out, r)), out.size());
    }

    /** The shops of the user's company (Id, MchName). */
    private Object companyShops(Req r) {
        JsonObject own = s.first("shops", "MchId", user(r).get("MchId").getAsString());
        JsonArray out = new JsonArray();
        for (JsonObject shop : s.where("shops", "ParentMchId", str(own, "ParentMchId"))) {
            JsonObject o = new JsonObject();
            o.add("Id", shop.get("MchId"));
            o.add("MchName", shop.get("MchName"));
            out.add(o);
        }
        return out;
    }

    /** The warehouses of the user's shop that hold the part: in each, its first position and how many it has there. */
    private Object partWarehouses(Req r) {
        JsonObject p = partOf(r.num("PartId"), r.num("BrandId"));
        if (p == null) return new JsonArray();
        java.util.Map<Integer, JsonObject> out = new java.util.LinkedHashMap<>();
        for (JsonObject st : s.records.stockOf(p.get("BrandPartId").getAsInt(), user(r).get("MchId").getAsInt())) {
            JsonObject o = out.get(st.get("WarehouseId").getAsInt());
            if (o == null) {
                o = new JsonObject();
                o.add("WarehouseId", st.get("WarehouseId"));
                o.add("WarehouseName", s.records.warehouse(st.get("WarehouseId").getAsInt()).get("WarehouseName"));
                o.add("PositionId", st.get("PositionId"));
                o.add("PositionName", s.records.position(st.get("PositionId").getAsInt()).get("PositionName"));
                o.addProperty("PartPositionCount", 0);
                out.put(st.get("WarehouseId").getAsInt(), o);
            }
            o.addProperty("PartPositionCount", o.get("PartPositionCount").getAsInt() + 1);
        }
        return array(new ArrayList<>(out.values()));
    }

    /** Takes the parts sent (by shop, part and brand) out of the cart. */
    private Object cancelCartItems(Req r) {
        for (JsonElement e : r.body.getAsJsonArray("Value")) {
            JsonObject b = e.getAsJsonObject();
            for (JsonObject c : s.where("buyCart", "PartId", str(b, "PartId"))) {
                if (c.get("BrandId").getAsInt() == b.get("BrandId").getAsInt() && c.get("MerchantId").getAsInt() == b.get("MerchantId").getAsInt()) {
                    s.table("buyCart").remove(c);
                }
            }
        }
        return null;
    }

    /** A new part of a brand; a part number that the brand already has is refused. */
    private Object addPart(Req r) {
        for (JsonObject p : s.where("parts", "BrandId", String.valueOf(r.num("BrandId")))) {
            if (p.get("PartNumber").getAsString().equalsIgnoreCase(r.str("PartNumber"))) throw new Refused("0", "该品牌下已有此配件编码");
        }
        JsonObject brand = s.first("brands", "Id", String.valueOf(r.num("BrandId")));
        if (brand == null) throw new Refused("0", "请选择品牌");
        JsonObject unit = s.first("dictUnits", "DictCode", r.str("Unit"));
        JsonObject p = new JsonObject();
        p.addProperty("BrandPartId", s.records.nextId("parts", "BrandPartId"));
        p.addProperty("PartId", s.records.nextId("parts", "PartId"));
        p.addProperty("BrandId", r.num("BrandId"));
        p.add("BrandName", brand.get("BrandName"));
        p.addProperty("PartNumber", r.str("PartNumber"));
        p.addProperty("PartName", r.str("PartAliase"));
        p.addProperty("PartAliase", r.str("PartAliase"));
        p.addProperty("Spec", r.str("Spec"));
        p.addProperty("OENumber", r.str("OENumber"));
        p.addProperty("Unit", unit == null ? r.str("Unit") : str(unit, "DictName"));
        p.addProperty("BusinessCategoryId", r.num("BusinessCategoryId"));
        p.addProperty("CarSeriesName", r.str("CarSeriesName"));
        p.addProperty("ManufacturerId", r.str("ManufacturerNumber"));
        for (String k : new String[]{"Engine", "BoxQuantity", "Remark", "CustomClass", "GoodsClass"}) p.add(k, r.body.get(k));
        // the prices sent (none: 0), under the part's own names
        for (String[] k : PartEndpoints.PRICES) p.addProperty(k[1], PartEndpoints.price(r.body, k[0]));
        p.add("Images", new com.google.gson.JsonArray());
        p.add("RelationCodes", new com.google.gson.JsonArray());
        p.addProperty("Enabled", true);
        p.add("ParentMerchantId", s.first("shops", "MchId", user(r).get("MchId").getAsString()).get("ParentMchId"));
        s.table("parts").add(p);
        JsonObject o = new JsonObject();
        o.add("BrandId", p.get("BrandId"));
        o.add("PartId", p.get("PartId"));
        o.add("BrandPartId", p.get("BrandPartId"));
        o.addProperty("Status", 1);
        return o;
    }
}
