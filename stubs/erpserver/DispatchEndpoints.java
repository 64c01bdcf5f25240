// Stand-in written for this app: the ERP server stand-in's endpoints for packing, labels, delivery registration and quick delivery.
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
import static erpserver.ErpServer.user;
import static erpserver.Records.array;
import static erpserver.Records.page;
import static erpserver.Records.str;

/**
 * Delivery orders waiting to be packed ({@code dispatchDeliveries}, each item with its checked and
 * packed amounts), the clients' receivers ({@code dispatchReceivers}) and packages
 * ({@code dispatchPackages}: head, boxes with their parts, claims of boxes, the send record).
 * A package goes packing → packed (finished) → sent, or back to packing or to the check; unpacking
 * gives its parts back to the wait list.
 */
class DispatchEndpoints {

    private final ErpServer s;
    private final Records rec;

    private DispatchEndpoints(ErpServer s) {
        this.s = s;
        this.rec = s.records;
    }

    static void register(ErpServer s) {
        DispatchEndpoints e = new DispatchEndpoints(s);
        // packing: the wait list, client → delivery → items
        s.on("QueryAppUnPackageClientGroupList", e::waitClients);
        s.on("QueryAppUnPackageClientBusinessGroupList", e::waitDeliveries);
        s.on("QueryAppUnPackageBusinessItemList", e::waitItems);
        s.on("getpackageagentdeliverytasklistbycondition", r -> new JsonArray());
        s.on("GetAssCompanyReceiveInfoList", e::receivers);
        s.on("GetAccountObjectCreditBalance", e::creditBalance);
        s.on("GetUnFinishedPackage", e::unfinishedPackages);
        // packages and boxes
        s.on("AutoPackage", e::autoPackage);
        s.on("AddPackageHead", e::addPackageHead);
        s.on("QueryAppPackageClientGroupList", e::packageClients);
        s.on("QueryAppPackageHeaderList", e::packageList);
        s.on("GetAppPackageHeaderById", e::packageHead);
        s.on("GetAppPackageBoxListByPackageId", e::boxList);
        s.on("GetPackageBoxListByPackageId", e::boxList);
        s.on("AddPackageBoxListByPackageId", e::addBox);
        s.on("QueryAppPackageBoxDetailList", e::boxParts);
        s.on("AddPackageDetailsApp", e::addParts);
        s.on("ModifyPackageDetail", e::modifyPart);
        s.on("DeletePackageDetail", e::deletePart);
        s.on("DeletePackageHead", e::deletePackage);
        s.on("QueryAppUnPackagedPartList", e::unpackedParts);
        s.on("batchpackage", e::batchPackage);
        s.on("deletepackagedetailbyboxnumber", e::deleteBox);
        s.on("DeletePackageDetailByBoxNumberApp", e::deleteBox);
        s.on("ModifyPackageHead", e::modifyHead);
        s.on("getpackagenotqueryclientlist", r -> e.clientList(e.packages(r)));
        s.on("getpackageunfinishedqueryclientlist", r -> e.clientList(e.deliveries(e.mch(r), r.num("WarehouseId"))));
        s.on("AddAssReceiv", e::saveReceiver);
        s.on("UpdateAssReceiv", e::saveReceiver);
        // delivery registration: packed packages, claiming their boxes, sending
        s.on("QueryAppSendRegisterList", r -> new Counted(array(page(e.sendRows(r), r)), e.sendRows(r).size()));
        s.on("QueryAppSendRegisterListCount", r -> e.total(e.sendRows(r).size()));
        s.on("GetPackageUnClaimBoxNumber", r -> e.boxNumbers(e.pkg(r), false));
        s.on("GetPackageClaimList", e::claimedBoxes);
        s.on("GetAppPackageClaimList", e::claimInfo);
        s.on("ClaimPackageConfirm", e::claim);
        s.on("ClaimPackageBatchConfirm", e::claimBatch);
        s.on("CancelPackageClaim", e::cancelClaim);
        s.on("GetLogisticsLineInfoListByReceiveUser", e::routes);
        s.on("GetOnlineLogisticsLineInfoList", e::routes);
        s.on("BusinessPackageSendConfirm", e::send);
        s.on("UploadBusinessImages", e::uploadImages);
        s.on("ModifyPackageSendLogisticsFee", e::modifySend);
        s.on("sendbacktodeliveryconfirm", e::sendBack);
        s.on("SendBackToPackageConfirmApp", e::sendBackToPacking);
        s.on("addlogistics", e::saveLogistics);
        s.on("updatelogistics", e::saveLogistics);
        s.on("getlogisticsbyid", e::logisticsDetail);
        s.on("getsendregisterasscompanylist", r -> e.clientList(e.sendRows(r)));
        // shipping labels: the box count and receiver, remote print stations and tag tasks
        s.on("updatepackagehead", e::updateHead);
        s.on("GetAppRemotePrinter", e::printStations);
        s.on("AddRemotePrintTagTaskApp", e::tagTask);
        s.on("AddRemotePrintPackageBoxTaskApp", r -> e.printTask(r, "IsBarcode", "打印站不能打印箱条码", e.pkg(r)));
        // quick delivery: quick sales to check and send
        s.on("getquicksendlistbycondition", r -> e.quickList(r, false));
        s.on("getquicksendhistorylistbycondition", r -> e.quickList(r, true));
        s.on("queryquicksendasscompanygrouplist", e::quickClients);
        s.on("getquicksenddetails", e::quickDetails);
        s.on("getquicksalepackagehead", e::quickPackageHead);
        s.on("quicksenddeliveryitems", e::quickCheck);
        s.on("LogisticsRegister", e::quickRegister);
        s.on("packagesendregisterconfirmbatch", e::quickSend);
        s.on("PackageOver", e::finish);
        s.on("packagefinished", e::finish);
        s.on("UnPackage", e::unpack);
    }

    // ---- helpers ----

    private int mch(Req r) {
        String v = r.str("MerchantId");
        if (v == null || v.isEmpty()) v = r.str("MerchantIds");
        if (v != null && !v.isEmpty()) {
            try {
                int id = (int) Double.parseDouble(v.split(",")[0]);
                if (s.first("shops", "MchId", String.valueOf(id)) != null) return id;
            } catch (NumberFormatException ignored) {
            }
        }
        return user(r).get("MchId").getAsInt();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private String companyName(int id) {
        JsonObject c = rec.company(id);
        return c == null ? "" : str(c, "AssCompanyName");
    }

    private String shopName(int mchId) {
        JsonObject shop = s.first("shops", "MchId", String.valueOf(mchId));
        return shop == null ? "" : str(shop, "MchName");
    }

    private String warehouseName(int id) {
        JsonObject w = rec.warehouse(id);
        return w == null ? "" : str(w, "WarehouseName");
    }

    /** Copies a part's catalogue fields onto a row. */
    private JsonObject withPart(JsonObject o, int brandPartId) {
        JsonObject p = rec.part(brandPartId);
        for (String k : new String[]{"BrandId", "BrandName", "BrandPartId", "PartId", "PartNumber", "Spec", "Unit", "PartStandard",
                "PartQualityId", "PartQualityName", "ManufacturerId", "OENumber", "CarSeriesName"}) o.add(k, p.get(k));
        o.add("PartAliase", p.get("PartName"));
        o.addProperty("MergeBrandNames", "");
        return o;
    }

    private static int unpacked(JsonObject item) {
        return num(item, "CheckedAmount") - num(item, "PackedAmount");
    }

    private List<JsonObject> deliveries(int mchId, int warehouseId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("dispatchDeliveries")) {
            JsonObject d = e.getAsJsonObject();
            if (num(d, "MchId") != mchId || warehouseId > 0 && num(d, "WarehouseId") != warehouseId) continue;
            for (JsonElement i : d.getAsJsonArray("Items")) {
                if (unpacked(i.getAsJsonObject()) > 0) {
                    out.add(d);
                    break;
                }
            }
        }
        return out;
    }

    private JsonObject delivery(int id) {
        return s.first("dispatchDeliveries", "DeliveryId", String.valueOf(id));
    }

    /** The delivery item and its delivery: [delivery, item]. */
    private JsonObject[] deliveryItem(int itemId) {
        for (JsonElement e : s.table("dispatchDeliveries")) {
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("Items")) {
                if (num(i.getAsJsonObject(), "DeliveryItemId") == itemId) return new JsonObject[]{e.getAsJsonObject(), i.getAsJsonObject()};
            }
        }
        throw new Refused("0", "发货明细不存在");
    }

    private JsonObject pkg(Req r) {
        int id = r.num("PackageId");
        if (id == 0) id = r.num("Id");
        if (id == 0) id = r.num("BusinessPackageId");
        if (id == 0) id = r.num("package_id");
        if (id == 0) id = r.num("Value");
        JsonObject p = s.first("dispatchPackages", "Id", String.valueOf(id));
        if (p == null) throw new Refused("0", "打包单不存在");
        return p;
    }

    private JsonObject box(JsonObject pkg, int boxNumber) {
        for (JsonElement b : pkg.getAsJsonArray("Boxes")) {
            if (num(b.getAsJsonObject(), "BoxNumber") == boxNumber) return b.getAsJsonObject();
        }
        throw new Refused("0", "箱子不存在");
    }

    // ---- the wait list ----

    private Object waitClients(Req r) {
        int mchId = mch(r);
        int ass = r.num("AssCompanyId");
        String no = r.str("BusinessNo");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : deliveries(mchId, r.num("WarehouseId"))) {
            int c = num(d, "AssCompanyId");
            if (ass > 0 && c != ass || no != null && !no.isEmpty() && !str(d, "BusinessNo").contains(no)) continue;
            boolean seen = false;
            for (JsonObject o : out) seen |= num(o, "AssCompanyId") == c;
            if (seen) continue;
            JsonObject o = new JsonObject();
            o.addProperty("AssCompanyId", c);
            o.addProperty("AssCompanyName", companyName(c));
            o.addProperty("DeliveryShelfId", 0);
            o.addProperty("DeliveryShelfName", "0");
            o.addProperty("DeliveryStatus", "");
            o.addProperty("IsExigence", false);
            o.addProperty("MerchantId", mchId);
            o.addProperty("MerchantName", shopName(mchId));
            o.add("ParentMerchantId", d.get("ParentMchId"));
            o.add("PackagePointId", d.get("WarehouseId"));
            int open = 0;
            for (JsonObject p : s.where("dispatchPackages", "AssCompanyId", String.valueOf(c))) {
                if ("packing".equals(str(p, "Status"))) open++;
            }
            o.addProperty("UnFinishedPackageCount", open);
            out.add(o);
        }
        return new Counted(array(page(out, r)), out.size());
    }

    private JsonObject deliveryRow(JsonObject d) {
        JsonObject o = new JsonObject();
        int assigned = 0, checked = 0;
        for (JsonElement i : d.getAsJsonArray("Items")) {
            assigned += num(i.getAsJsonObject(), "AssignedAmount");
            checked += num(i.getAsJsonObject(), "CheckedAmount");
        }
        for (String k : new String[]{"DeliveryId", "BusinessNo", "LogisticsId", "ReceiveUserId", "SourceType", "DistributionLevel",
                "DistributionTime", "SalesManName", "AssCompanyId"}) o.add(k, d.get(k));
        o.addProperty("LogisticsName", rec.logisticsName(num(d, "LogisticsId")));
        o.addProperty("AssignedAmount", assigned);
        o.addProperty("CheckedAmount", checked);
        o.addProperty("BusinessType", "0");
        o.addProperty("DeliveryStatus", "");
        o.addProperty("ReportHeaderId", 0);
        o.addProperty("IsOnlineOrder", false);
        o.addProperty("OnlineOrderNumber", "");
        o.addProperty("IsChangeSettlementType", false);
        o.addProperty("HasChanged", false);
        o.addProperty("IsHandledChanged", true);
        o.addProperty("IsOweMoney", false);
        o.addProperty("IsExigence", false);
        return o;
    }

    private Object waitDeliveries(Req r) {
        int ass = r.num("AssCompanyId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : deliveries(mch(r), r.num("WarehouseId"))) {
            if (ass == 0 || num(d, "AssCompanyId") == ass) out.add(deliveryRow(d));
        }
        return new Counted(array(page(out, r)), out.size());
    }

    private JsonObject itemRow(JsonObject d, JsonObject i) {
        JsonObject o = withPart(new JsonObject(), num(i, "BrandPartId"));
        for (String k : new String[]{"DeliveryItemId", "AssignedAmount", "PreparedAmount", "CheckedAmount"}) o.add(k, i.get(k));
        for (String k : new String[]{"BusinessNo", "AssCompanyId", "DeliveryId", "SourceType"}) o.add(k, d.get(k));
        o.add("MerchantId", d.get("MchId"));
        o.add("ParentMerchantId", d.get("ParentMchId"));
        o.addProperty("UnPackageAmount", unpacked(i));
        o.addProperty("PackingQuantity", num(i, "PackedAmount"));
        o.addProperty("PrepareUserName", "张库管");
        o.addProperty("CheckUserName", "张库管");
        o.add("PrepareTime", d.get("DistributionTime"));
        o.add("CheckTime", d.get("DistributionTime"));
        o.addProperty("IsUrgent", false);
        o.addProperty("IsDefective", false);
        o.addProperty("IsOweMoney", false);
        o.addProperty("IsOnlineOrder", false);
        o.addProperty("OnlineOrderNumber", "");
        o.addProperty("ContractItemType", "D069001");
        o.addProperty("ContractItemName", "配件");
        return o;
    }

    private Object waitItems(Req r) {
        JsonObject d = delivery(r.num("DeliveryId"));
        if (d == null) throw new Refused("0", "发货单不存在");
        JsonArray out = new JsonArray();
        for (JsonElement i : d.getAsJsonArray("Items")) {
            if (unpacked(i.getAsJsonObject()) > 0) out.add(itemRow(d, i.getAsJsonObject()));
        }
        return out;
    }

    /**
     * The packing look-up of a scanned part (GetBrandPartDetailByQRCode with BusinessType
     * D091015): the waiting delivery items of that part in the shop and warehouse.
     */
    static Object partForPacking(ErpServer s, Req r) {
        return new DispatchEndpoints(s).partForPacking(r);
    }

    private Object partForPacking(Req r) {
        JsonObject part = rec.partByCode(r.str("BrandPartInfo"));
        if (part == null) throw new Refused("0", "未找到配件");
        int bp = part.get("BrandPartId").getAsInt();
        JsonArray out = new JsonArray();
        for (JsonObject d : deliveries(mch(r), r.num("WarehouseId"))) {
            for (JsonElement i : d.getAsJsonArray("Items")) {
                if (num(i.getAsJsonObject(), "BrandPartId") == bp && unpacked(i.getAsJsonObject()) > 0) out.add(itemRow(d, i.getAsJsonObject()));
            }
        }
        if (out.size() == 0) throw new Refused("0", "该配件没有待打包的发货单");
        return out;
    }

    private Object receivers(Req r) {
        int ass = r.num("AssCompanyId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("dispatchReceivers")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject c = rec.company(num(o, "AssCompanyId"));
            if (ass > 0 ? num(o, "AssCompanyId") == ass : c != null && num(c, "MerchantId") == mch(r)) out.add(o);
        }
        return array(page(out, r));
    }

    /** A logistics company's collection credit: its collections owed against the packages sent with it. */
    private Object creditBalance(Req r) {
        if ("D073001".equals(r.str("AccountObjectType"))) return SaleEndpoints.clientCredit(s, rec.company(r.num("AccountObjectId")));
        JsonObject o = new JsonObject();
        o.addProperty("Credit", 10000);
        double used = 0;
        for (JsonObject p : s.where("dispatchPackages", "LogisticsId", r.str("AccountObjectId"))) used += p.has("AgentCollectionFee") ? p.get("AgentCollectionFee").getAsDouble() : 0;
        o.addProperty("CreditBalance", 10000 - used);
        o.addProperty("OverdueCredit", 0);
        return o;
    }

    private JsonObject packageRow(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"Id", "PackageNo", "PackagePointId", "ReceiveUser", "LogisticsId", "LogisticsLineId", "PackageAmount",
                "PackageSourceType", "IsOnlineOrder", "Remark", "PackageTime", "PackageUser", "PackageUserName", "AgentCollectionFee"}) o.add(k, p.get(k));
        o.addProperty("PackageId", num(p, "Id"));
        o.add("MerchantId", p.get("MchId"));
        o.add("ParentMerchantId", p.get("ParentMchId"));
        o.add("AssociatecompanyId", p.get("AssCompanyId"));
        o.add("AssCompanyId", p.get("AssCompanyId"));
        o.addProperty("AssociatecompanyName", companyName(num(p, "AssCompanyId")));
        o.addProperty("AssCompanyName", companyName(num(p, "AssCompanyId")));
        o.addProperty("LogisticsName", rec.logisticsName(num(p, "LogisticsId")));
        o.addProperty("PackagePointName", warehouseName(num(p, "PackagePointId")));
        o.add("QzcPackagePointId", p.get("PackagePointId"));
        o.addProperty("QzcPackagePointName", warehouseName(num(p, "PackagePointId")));
        o.addProperty("IsPackaged", !"packing".equals(str(p, "Status")));
        int kinds = 0, amount = 0;
        for (JsonElement b : p.getAsJsonArray("Boxes")) {
            for (JsonElement d : b.getAsJsonObject().getAsJsonArray("Details")) {
                kinds++;
                amount += num(d.getAsJsonObject(), "Amount");
            }
        }
        o.addProperty("PartKinds", kinds);
        o.addProperty("Kinds", kinds);
        o.addProperty("PartAmount", amount);
        o.addProperty("BoxCount", p.getAsJsonArray("Boxes").size());
        o.addProperty("LogisticsScheduleName", "");
        o.addProperty("OnlineOrderNumber", "");
        o.addProperty("IsChangeSettlementType", false);
        return o;
    }

    private Object unfinishedPackages(Req r) {
        int ass = r.num("AssCompanyId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("dispatchPackages")) {
            JsonObject p = e.getAsJsonObject();
            if (!"packing".equals(str(p, "Status")) || num(p, "MchId") != mch(r) || ass > 0 && num(p, "AssCompanyId") != ass) continue;
            out.add(packageRow(p));
        }
        return array(out);
    }

    /** The packages in the packing list: packing or packed, not yet sent; QueryType 0 packing, 1 packed. */
    private List<JsonObject> packages(Req r) {
        String type = r.str("QueryType") == null ? "" : r.str("QueryType");
        int ass = r.num("AssCompanyId");
        int warehouse = r.num("WarehouseId");
        String no = r.str("BusinessNo");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("dispatchPackages")) {
            JsonObject p = e.getAsJsonObject();
            String status = str(p, "Status");
            if (!"packing".equals(status) && !"packed".equals(status) || num(p, "MchId") != mch(r)) continue;
            if (type.equals("0") && !"packing".equals(status) || type.equals("1") && !"packed".equals(status)) continue;
            if (ass > 0 && num(p, "AssCompanyId") != ass || warehouse > 0 && num(p, "PackagePointId") != warehouse) continue;
            if (no != null && !no.isEmpty() && !str(p, "PackageNo").contains(no)) continue;
            out.add(p);
        }
        return out;
    }

    private Object packageClients(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : packages(r)) {
            boolean seen = false;
            for (JsonObject o : out) seen |= num(o, "AssCompanyId") == num(p, "AssCompanyId");
            if (seen) continue;
            JsonObject o = new JsonObject();
            o.add("AssCompanyId", p.get("AssCompanyId"));
            o.addProperty("AssCompanyName", companyName(num(p, "AssCompanyId")));
            o.add("PackagePointId", p.get("PackagePointId"));
            o.add("MerchantId", p.get("MchId"));
            o.add("ParentMerchantId", p.get("ParentMchId"));
            o.addProperty("MerchantName", shopName(num(p, "MchId")));
            o.addProperty("DeliveryShelfId", 0);
            o.addProperty("DeliveryShelfName", "0");
            o.addProperty("HasUnPackaged", !deliveries(num(p, "MchId"), 0).isEmpty());
            out.add(o);
        }
        return new Counted(array(page(out, r)), out.size());
    }

    private Object packageList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : packages(r)) {
            JsonObject o = packageRow(p);
            o.addProperty("PackageTotalFee", 0);
            o.addProperty("ConfirmCollectionFee", 0);
            o.addProperty("DistributionType", "");
            o.addProperty("DistributionLevel", "");
            out.add(o);
        }
        return new Counted(array(page(out, r)), out.size());
    }

    // ---- packages ----

    /** A new package head from the form the app sends; the client is the receiver's when not sent. */
    private JsonObject newPackage(Req r, String status) {
        int ass = r.num("AssociatecompanyId");
        int receiver = r.num("ReceiveUser");
        JsonObject rc = s.first("dispatchReceivers", "ReceiveUserId", String.valueOf(receiver));
        if (rc == null) throw new Refused("0", "请选择接货人");
        if (ass == 0) ass = num(rc, "AssCompanyId");
        if (r.num("LogisticsId") == 0) throw new Refused("0", "请选择物流公司");
        int mchId = mch(r);
        int id = rec.nextId("dispatchPackages", "Id");
        JsonObject p = new JsonObject();
        p.addProperty("Id", id);
        p.addProperty("PackageNo", "DB" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", id));
        p.addProperty("MchId", mchId);
        p.addProperty("ParentMchId", s.first("shops", "MchId", String.valueOf(mchId)).get("ParentMchId").getAsInt());
        p.addProperty("AssCompanyId", ass);
        p.addProperty("ReceiveUser", receiver);
        p.addProperty("LogisticsId", r.num("LogisticsId"));
        p.addProperty("LogisticsLineId", r.num("LogisticsLineId"));
        int point = r.num("PackagePointId");
        for (JsonObject d : deliveries(mchId, 0)) {
            if (point == 0 && num(d, "AssCompanyId") == ass) point = num(d, "WarehouseId");
        }
        p.addProperty("PackagePointId", point);
        p.addProperty("PackageAmount", Math.max(1, r.num("PackageAmount")));
        String source = r.str("SourceType") != null ? r.str("SourceType") : r.str("PackageSourceType");
        p.addProperty("PackageSourceType", source == null || source.isEmpty() ? "D085001" : source);
        p.addProperty("IsOnlineOrder", "true".equals(r.str("IsOnlineOrder")));
        p.addProperty("Remark", r.str("Remark") == null ? "" : r.str("Remark"));
        p.addProperty("PackageTime", now());
        p.add("PackageUser", user(r).get("UserId"));
        p.add("PackageUserName", user(r).get("UserName"));
        p.addProperty("AgentCollectionFee", 0);
        p.addProperty("Status", status);
        p.add("Boxes", new JsonArray());
        s.table("dispatchPackages").add(p);
        return p;
    }

    private JsonObject newBox(JsonObject p, int number) {
        JsonObject b = new JsonObject();
        b.addProperty("BoxNumber", number);
        b.addProperty("Claimed", false);
        b.add("Details", new JsonArray());
        p.getAsJsonArray("Boxes").add(b);
        return b;
    }

    /** Puts an amount of a delivery item into a box; refuses more than the delivery still holds. */
    private void put(JsonObject p, JsonObject box, int itemId, int amount) {
        JsonObject[] di = deliveryItem(itemId);
        if (num(di[0], "AssCompanyId") != num(p, "AssCompanyId")) throw new Refused("0", "非当前客户配件或已装箱完成");
        if (amount <= 0) throw new Refused("0", "装箱数量须大于0");
        if (amount > unpacked(di[1])) throw new Refused("0", "装箱数量超过待装箱数量（" + unpacked(di[1]) + "）");
        di[1].addProperty("PackedAmount", num(di[1], "PackedAmount") + amount);
        JsonArray details = box.getAsJsonArray("Details");
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            if (num(d, "DeliveryItemId") == itemId) {
                d.addProperty("Amount", num(d, "Amount") + amount);
                return;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("Id", nextDetailId());
        d.addProperty("DeliveryItemId", itemId);
        d.add("DeliveryId", di[0].get("DeliveryId"));
        d.add("BrandPartId", di[1].get("BrandPartId"));
        d.addProperty("Amount", amount);
        details.add(d);
    }

    private int nextDetailId() {
        int max = 0;
        for (JsonElement p : s.table("dispatchPackages")) {
            for (JsonElement b : p.getAsJsonObject().getAsJsonArray("Boxes")) {
                for (JsonElement d : b.getAsJsonObject().getAsJsonArray("Details")) max = Math.max(max, num(d.getAsJsonObject(), "Id"));
            }
        }
        return max + 1;
    }

    /** One-key packing: every waiting item of the client in the warehouse goes into box 1 of a new, finished package. */
    private Object autoPackage(Req r) {
        JsonObject p = newPackage(r, "packed");
        for (int n = 1; n <= num(p, "PackageAmount"); n++) newBox(p, n);
        JsonObject first = p.getAsJsonArray("Boxes").get(0).getAsJsonObject();
        putAllWaiting(p, first);
        if (first.getAsJsonArray("Details").size() == 0) {
            s.table("dispatchPackages").remove(p);
            throw new Refused("0", "无可装箱配件");
        }
        JsonObject o = new JsonObject();
        o.add("PackageId", p.get("Id"));
        o.add("PackageNo", p.get("PackageNo"));
        o.add("PackagePointId", p.get("PackagePointId"));
        o.addProperty("PackagePointName", warehouseName(num(p, "PackagePointId")));
        o.add("OutWarehouseNo", p.get("PackageNo"));
        o.add("PackageBoxCount", p.get("PackageAmount"));
        o.add("IsOnlineOrder", p.get("IsOnlineOrder"));
        o.add("PackageTime", p.get("PackageTime"));
        return o;
    }

    /** Every waiting part of the package's client (in its warehouse) goes into the box. */
    private void putAllWaiting(JsonObject p, JsonObject box) {
        for (JsonObject d : deliveries(num(p, "MchId"), num(p, "PackagePointId"))) {
            if (num(d, "AssCompanyId") != num(p, "AssCompanyId")) continue;
            if (num(p, "PackagePointId") == 0) p.add("PackagePointId", d.get("WarehouseId"));
            for (JsonElement i : d.getAsJsonArray("Items")) {
                int left = unpacked(i.getAsJsonObject());
                if (left > 0) put(p, box, num(i.getAsJsonObject(), "DeliveryItemId"), left);
            }
        }
    }

    private Object addPackageHead(Req r) {
        JsonObject p = newPackage(r, "packing");
        JsonObject o = new JsonObject();
        o.add("PackageId", p.get("Id"));
        return o;
    }

    private Object packageHead(Req r) {
        JsonObject p = pkg(r);
        JsonObject o = packageRow(p);
        JsonObject send = p.has("Send") ? p.getAsJsonObject("Send") : new JsonObject();
        o.addProperty("IsSendConfirmed", "sent".equals(str(p, "Status")));
        for (String k : new String[]{"TrackingNumber", "SendUser", "SendTime", "SendUserName", "LogisticsCostFee", "LogisticsScheduleId"}) {
            o.add(k, send.get(k));
        }
        o.addProperty("MerchantName", shopName(num(p, "MchId")));
        o.addProperty("PackageTotalFee", 0);
        o.addProperty("ConfirmCollectionFee", 0);
        o.addProperty("DistributionType", "");
        o.addProperty("DistributionLevel", "");
        o.addProperty("LogisticsFeePaymentType", "");
        o.addProperty("LogisticsSettlementType", "");
        o.addProperty("ReportHeaderId", 0);
        return o;
    }

    private JsonObject boxRow(JsonObject b) {
        JsonObject o = new JsonObject();
        o.add("BoxNumber", b.get("BoxNumber"));
        int amount = 0;
        for (JsonElement d : b.getAsJsonArray("Details")) amount += num(d.getAsJsonObject(), "Amount");
        o.addProperty("PartKinds", b.getAsJsonArray("Details").size());
        o.addProperty("PartAmount", amount);
        o.addProperty("PackingQuantity", amount);
        o.addProperty("ContractFee", 0);
        o.add("IsClaimed", b.get("Claimed"));
        return o;
    }

    private Object boxList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement b : pkg(r).getAsJsonArray("Boxes")) out.add(boxRow(b.getAsJsonObject()));
        return out;
    }

    private Object addBox(Req r) {
        JsonObject p = pkg(r);
        int number = r.num("BoxNumber");
        if (number == 0) number = p.getAsJsonArray("Boxes").size() + 1;
        for (JsonElement b : p.getAsJsonArray("Boxes")) {
            if (num(b.getAsJsonObject(), "BoxNumber") == number) throw new Refused("0", "箱号已存在");
        }
        newBox(p, number);
        if (p.getAsJsonArray("Boxes").size() > num(p, "PackageAmount")) p.addProperty("PackageAmount", p.getAsJsonArray("Boxes").size());
        return null;
    }

    private JsonObject detailRow(JsonObject p, JsonObject d) {
        JsonObject[] di = deliveryItem(num(d, "DeliveryItemId"));
        JsonObject o = withPart(new JsonObject(), num(d, "BrandPartId"));
        o.add("PackageItemId", d.get("Id"));
        o.add("PackingQuantity", d.get("Amount"));
        o.add("CheckedAmount", di[1].get("CheckedAmount"));
        o.add("DeliveryPackingQuantity", di[1].get("PackedAmount"));
        o.add("DeliveryItemId", d.get("DeliveryItemId"));
        o.addProperty("ContractItemType", "D069001");
        o.addProperty("ContractItemName", "配件");
        o.add("BusinessNo", di[0].get("BusinessNo"));
        o.addProperty("BusinessType", "0");
        o.add("DistributionLevel", di[0].get("DistributionLevel"));
        o.add("DistributionTime", di[0].get("DistributionTime"));
        o.add("MerchantId", p.get("MchId"));
        o.add("ParentMerchantId", p.get("ParentMchId"));
        o.add("PackageUser", p.get("PackageUserName"));
        o.addProperty("ContractPrice", 0);
        o.addProperty("ContractFee", 0);
        o.addProperty("Remark", "");
        return o;
    }

    private Object boxParts(Req r) {
        JsonObject p = pkg(r);
        JsonArray out = new JsonArray();
        for (JsonElement d : box(p, r.num("BoxNumber")).getAsJsonArray("Details")) out.add(detailRow(p, d.getAsJsonObject()));
        return out;
    }

    private JsonObject packing(Req r) {
        JsonObject p = pkg(r);
        if (!"packing".equals(str(p, "Status"))) throw new Refused("0", "打包单已完成，不能修改");
        return p;
    }

    /** Parts put into a box: a list of {DeliveryItemId, PackingQuantity} (or one such body). */
    private Object addParts(Req r) {
        JsonObject p = packing(r);
        JsonObject box = box(p, r.num("BoxNumber"));
        JsonArray items = new JsonArray();
        for (String k : new String[]{"PackageItemList", "PartList", "Items", "DetailList"}) {
            if (r.body.has(k) && r.body.get(k).isJsonArray()) items = r.body.getAsJsonArray(k);
        }
        if (items.size() == 0) items.add(r.body);
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            int amount = num(i, i.has("PackingQuantity") ? "PackingQuantity" : i.has("PackageAmount") ? "PackageAmount" : "Amount");
            put(p, box, num(i, "DeliveryItemId"), amount);
        }
        return null;
    }

    private JsonObject[] detail(JsonObject p, int id) {
        for (JsonElement b : p.getAsJsonArray("Boxes")) {
            for (JsonElement d : b.getAsJsonObject().getAsJsonArray("Details")) {
                if (num(d.getAsJsonObject(), "Id") == id) return new JsonObject[]{b.getAsJsonObject(), d.getAsJsonObject()};
            }
        }
        throw new Refused("0", "装箱明细不存在");
    }

    private Object modifyPart(Req r) {
        JsonObject p = packing(r);
        JsonObject[] bd = detail(p, r.num("PackageItemId") != 0 ? r.num("PackageItemId") : r.num("Id"));
        JsonObject item = deliveryItem(num(bd[1], "DeliveryItemId"))[1];
        int amount = r.num("PackingQuantity") != 0 ? r.num("PackingQuantity") : r.num("Amount");
        int old = num(bd[1], "Amount");
        if (amount <= 0) throw new Refused("0", "装箱数量须大于0");
        if (amount - old > unpacked(item)) throw new Refused("0", "装箱数量超过待装箱数量（" + (unpacked(item) + old) + "）");
        item.addProperty("PackedAmount", num(item, "PackedAmount") + amount - old);
        bd[1].addProperty("Amount", amount);
        return null;
    }

    private void takeOut(JsonObject box, JsonObject d) {
        JsonObject item = deliveryItem(num(d, "DeliveryItemId"))[1];
        item.addProperty("PackedAmount", num(item, "PackedAmount") - num(d, "Amount"));
        box.getAsJsonArray("Details").remove(d);
    }

    private Object deletePart(Req r) {
        JsonObject p = packing(r);
        JsonObject[] bd = detail(p, r.num("PackageItemId") != 0 ? r.num("PackageItemId") : r.num("Id"));
        takeOut(bd[0], bd[1]);
        return null;
    }

    private Object finish(Req r) {
        JsonObject p = packing(r);
        int parts = 0;
        for (JsonElement b : p.getAsJsonArray("Boxes")) parts += b.getAsJsonObject().getAsJsonArray("Details").size();
        if (parts == 0) throw new Refused("0", "打包单中没有配件");
        p.addProperty("Status", "packed");
        p.addProperty("PackageAmount", p.getAsJsonArray("Boxes").size());
        JsonObject o = new JsonObject();
        o.add("PackageId", p.get("Id"));
        o.add("PackageNo", p.get("PackageNo"));
        o.add("PackagePointId", p.get("PackagePointId"));
        o.addProperty("PackagePointName", warehouseName(num(p, "PackagePointId")));
        o.add("PackageBoxCount", p.get("PackageAmount"));
        o.add("IsOnlineOrder", p.get("IsOnlineOrder"));
        o.add("PackageTime", p.get("PackageTime"));
        return o;
    }

    private void empty(JsonObject p) {
        for (JsonElement b : p.getAsJsonArray("Boxes")) {
            JsonArray details = b.getAsJsonObject().getAsJsonArray("Details");
            while (details.size() > 0) takeOut(b.getAsJsonObject(), details.get(0).getAsJsonObject());
        }
    }

    /** Unpacking gives every part back to the wait list; the package is open (packing) again, its boxes empty. */
    private Object unpack(Req r) {
        JsonObject p = pkg(r);
        if (!"packed".equals(str(p, "Status"))) throw new Refused("0", "打包单未完成或已发货，不能拆箱");
        empty(p);
        p.addProperty("Status", "packing");
        return null;
    }

    /** Cancelling an open package gives its parts back and removes it. */
    private Object deletePackage(Req r) {
        JsonObject p = packing(r);
        empty(p);
        s.table("dispatchPackages").remove(p);
        return null;
    }

    /** The client's deliveries with parts not yet in a box, each with its waiting parts. */
    private Object unpackedParts(Req r) {
        int ass = r.num("AssCompanyId");
        JsonArray out = new JsonArray();
        for (JsonObject d : deliveries(mch(r), r.num("PackagePointId"))) {
            if (ass > 0 && num(d, "AssCompanyId") != ass) continue;
            JsonObject o = deliveryRow(d);
            JsonArray parts = new JsonArray();
            for (JsonElement i : d.getAsJsonArray("Items")) {
                if (unpacked(i.getAsJsonObject()) > 0) parts.add(itemRow(d, i.getAsJsonObject()));
            }
            o.add("PartList", parts);
            out.add(o);
        }
        return out;
    }

    /**
     * Parts put into a box of an open package in one go: the chosen delivery items (PackageItemList),
     * or with IsPackageAll and no list every waiting part of the client; IsNewBox opens a new box.
     */
    private Object batchPackage(Req r) {
        JsonObject p = packing(r);
        JsonArray items = r.body.has("PackageItemList") ? r.body.getAsJsonArray("PackageItemList") : new JsonArray();
        boolean all = "true".equals(r.str("IsPackageAll")) && items.size() == 0;
        if (items.size() == 0 && !all) throw new Refused("0", "请选择要装箱的配件");
        int number = 0;
        for (JsonElement b : p.getAsJsonArray("Boxes")) number = Math.max(number, num(b.getAsJsonObject(), "BoxNumber"));
        JsonObject box = "true".equals(r.str("IsNewBox")) ? newBox(p, number + 1) : box(p, r.num("BoxNumber"));
        if (all) putAllWaiting(p, box);
        for (JsonElement e : items) put(p, box, num(e.getAsJsonObject(), "DeliveryItemId"), num(e.getAsJsonObject(), "PackingQuantity"));
        if (p.getAsJsonArray("Boxes").size() > num(p, "PackageAmount")) p.addProperty("PackageAmount", p.getAsJsonArray("Boxes").size());
        JsonObject o = new JsonObject();
        o.add("PackageId", p.get("Id"));
        return o;
    }

    /** A box of an open package deleted: its parts wait to be packed again. */
    private Object deleteBox(Req r) {
        JsonObject p = packing(r);
        JsonObject b = box(p, r.num("BoxNumber"));
        JsonArray details = b.getAsJsonArray("Details");
        while (details.size() > 0) takeOut(b, details.get(0).getAsJsonObject());
        p.getAsJsonArray("Boxes").remove(b);
        return null;
    }

    /** A package head edited: receiver (one of the client's), logistics company and route, remark. */
    private Object modifyHead(Req r) {
        JsonObject p = pkg(r);
        if ("sent".equals(str(p, "Status"))) throw new Refused("0", "打包单已发货，不能修改");
        JsonObject rc = s.first("dispatchReceivers", "ReceiveUserId", r.str("ReceiveUser"));
        if (rc == null || num(rc, "AssCompanyId") != num(p, "AssCompanyId")) throw new Refused("0", "请选择接货人");
        if (r.num("LogisticsId") == 0) throw new Refused("0", "请选择物流公司");
        p.addProperty("ReceiveUser", r.num("ReceiveUser"));
        p.addProperty("LogisticsId", r.num("LogisticsId"));
        p.addProperty("LogisticsLineId", r.num("LogisticsLineId"));
        p.addProperty("Remark", r.str("Remark") == null ? "" : r.str("Remark"));
        JsonObject o = new JsonObject();
        o.add("PackageId", p.get("Id"));
        return o;
    }

    /** The clients of the given rows (packages, deliveries or sends), each once, for a client picker. */
    private Counted clientList(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            boolean seen = false;
            for (JsonObject o : out) seen |= num(o, "Id") == num(row, "AssCompanyId");
            if (seen) continue;
            JsonObject o = new JsonObject();
            o.add("Id", row.get("AssCompanyId"));
            o.addProperty("Name", companyName(num(row, "AssCompanyId")));
            o.addProperty("PinYin", "");
            out.add(o);
        }
        return new Counted(array(out), out.size());
    }

    /** A client's receiver added (no Id) or changed; a default one makes the client's others not default. */
    private Object saveReceiver(Req r) {
        JsonObject o = r.str("Id") == null ? new JsonObject() : s.first("dispatchReceivers", "ReceiveUserId", r.str("Id"));
        if (o == null) throw new Refused("0", "接货人不存在");
        if (!o.has("ReceiveUserId")) {
            if (rec.company(r.num("AssId")) == null) throw new Refused("0", "客户不存在");
            o.addProperty("ReceiveUserId", rec.nextId("dispatchReceivers", "ReceiveUserId"));
            o.addProperty("AssCompanyId", r.num("AssId"));
        }
        if (r.str("RecPerson") == null || r.str("RecPerson").isEmpty() || r.str("HandPhone") == null) throw new Refused("0", "请输入接货人姓名和手机号码");
        o.addProperty("ReceivingPerson", r.str("RecPerson"));
        for (String k : new String[]{"HandPhone", "TelePhone", "ProvinceCH", "CityCH", "DistrictCH", "Address", "Remark"}) {
            o.addProperty(k, r.str(k) == null ? "" : r.str(k));
        }
        for (String k : new String[]{"Province", "City", "District"}) o.addProperty(k, r.num(k));
        o.addProperty("IsDefault", "true".equals(r.str("IsDefault")));
        if (o.get("IsDefault").getAsBoolean()) {
            for (JsonObject other : s.where("dispatchReceivers", "AssCompanyId", str(o, "AssCompanyId"))) other.addProperty("IsDefault", other == o);
        }
        if (r.str("Id") == null) s.table("dispatchReceivers").add(o);
        return o.get("ReceiveUserId");
    }

    // ---- delivery registration ----

    JsonObject total(int n) {
        JsonObject o = new JsonObject();
        o.addProperty("TotalCount", n);
        return o;
    }

    private static JsonObject result() {
        JsonObject o = new JsonObject();
        o.addProperty("Result", 1);
        o.addProperty("SucRlt", 1);
        o.addProperty("Msg", "");
        return o;
    }

    private static int claimed(JsonObject p) {
        int n = 0;
        for (JsonElement b : p.getAsJsonArray("Boxes")) if (b.getAsJsonObject().get("Claimed").getAsBoolean()) n++;
        return n;
    }

    /** A package row of the send lists (waiting and history). */
    private JsonObject sendRow(JsonObject p) {
        JsonObject o = packageRow(p);
        JsonObject rc = s.first("dispatchReceivers", "ReceiveUserId", String.valueOf(num(p, "ReceiveUser")));
        o.add("ReceiveUserId", p.get("ReceiveUser"));
        o.addProperty("ReceiveUserName", rc == null ? "" : str(rc, "ReceivingPerson"));
        o.addProperty("MerchantName", shopName(num(p, "MchId")));
        o.addProperty("PackageAmount", p.getAsJsonArray("Boxes").size());
        int claimUser = 0;
        for (JsonElement b : p.getAsJsonArray("Boxes")) {
            if (b.getAsJsonObject().has("ClaimUser")) claimUser = num(b.getAsJsonObject(), "ClaimUser");
        }
        JsonObject u = s.first("users", "UserId", String.valueOf(claimUser));
        o.addProperty("ClaimUser", claimed(p) > 0 ? claimUser : 0);
        o.addProperty("ClaimAmount", claimed(p));
        o.addProperty("ClaimUserName", claimed(p) > 0 && u != null ? str(u, "UserName") : "");
        o.addProperty("DistributionType", p.has("DistributionType") ? str(p, "DistributionType") : "D009002");
        o.addProperty("DistributionLevel", "普通");
        o.addProperty("DistributionTime", str(p, "PackageTime"));
        o.addProperty("LogisticsScheduleId", 0);
        o.addProperty("SettlementType", "");
        o.addProperty("SourceType", str(p, "PackageSourceType"));
        o.addProperty("PackageTotalFee", 0);
        o.addProperty("ConfirmCollectionFee", 0);
        JsonObject send = p.has("Send") ? p.getAsJsonObject("Send") : new JsonObject();
        for (String k : new String[]{"SendUser", "SendUserName", "SendTime", "TrackingNumber", "LogisticsCostFee", "LogisticsSettlementType",
                "LogisticsFeeSettlementType"}) o.add(k, send.get(k));
        o.add("QzcSendUserName", send.get("SendUserName"));
        o.addProperty("LogisticsFeePaymentType", send.has("LogisticsFeePaymentType") ? str(send, "LogisticsFeePaymentType") : "");
        if (send.has("LogisticsName")) o.add("LogisticsName", send.get("LogisticsName"));
        if (send.has("Remark")) o.add("Remark", send.get("Remark"));
        o.addProperty("LogisticsFee", send.has("LogisticsCostFee") ? send.get("LogisticsCostFee").getAsDouble() : 0);
        o.addProperty("ImageCount", s.where("dispatchImages", "BusinessId", str(p, "Id")).size());
        return o;
    }

    /**
     * The packed packages waiting to be sent, by claim (ClaimType 1: claimed, 2: not claimed), logistics,
     * client and number; with IsSendConfirm 1 the sent ones (the history), by sender too.
     */
    private List<JsonObject> sendRows(Req r) {
        boolean history = "1".equals(r.str("IsSendConfirm"));
        int ass = r.num("AssCompanyId");
        int sender = r.num("SendUserId");
        String distribution = r.str("DistributionType");
        String claimType = r.str("ClaimType") == null ? "" : r.str("ClaimType");
        int logistics = r.num("LogisticsId");
        int warehouse = r.num("WarehouseId");
        String no = r.str("SaleContractNo");
        JsonArray warehouses = r.body.has("WarehouseIds") && r.body.get("WarehouseIds").isJsonArray() ? r.body.getAsJsonArray("WarehouseIds") : new JsonArray();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("dispatchPackages")) {
            JsonObject p = e.getAsJsonObject();
            if (!(history ? "sent" : "packed").equals(str(p, "Status")) || num(p, "MchId") != user(r).get("MchId").getAsInt()) continue;
            if (ass > 0 && num(p, "AssCompanyId") != ass || sender > 0 && p.has("Send") && num(p.getAsJsonObject("Send"), "SendUser") != sender) continue;
            if (warehouse > 0 && num(p, "PackagePointId") != warehouse || logistics > 0 && num(p, "LogisticsId") != logistics) continue;
            if (warehouses.size() > 0 && !warehouses.contains(p.get("PackagePointId"))) continue;
            if (claimType.equals("1") && claimed(p) == 0 || claimType.equals("2") && claimed(p) > 0) continue;
            String type = p.has("DistributionType") ? str(p, "DistributionType") : "D009002";
            if (distribution != null && !distribution.isEmpty() && !distribution.equals(type)) continue;
            if (no != null && !no.isEmpty() && !packageHasBusiness(p, no)) continue;
            out.add(sendRow(p));
        }
        return out;
    }

    private boolean packageHasBusiness(JsonObject p, String no) {
        if (str(p, "PackageNo").equals(no)) return true;
        for (JsonElement b : p.getAsJsonArray("Boxes")) {
            for (JsonElement d : b.getAsJsonObject().getAsJsonArray("Details")) {
                JsonObject dl = delivery(num(d.getAsJsonObject(), "DeliveryId"));
                if (dl != null && str(dl, "BusinessNo").equals(no)) return true;
            }
        }
        return false;
    }

    /** The box numbers of a package, claimed or not. */
    private JsonArray boxNumbers(JsonObject p, boolean claimed) {
        JsonArray out = new JsonArray();
        for (JsonElement b : p.getAsJsonArray("Boxes")) {
            if (b.getAsJsonObject().get("Claimed").getAsBoolean() == claimed) out.add(b.getAsJsonObject().get("BoxNumber"));
        }
        return out;
    }

    private Object claimedBoxes(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement n : boxNumbers(pkg(r), true)) {
            JsonObject o = new JsonObject();
            o.add("BoxNumber", n);
            out.add(o);
        }
        return out;
    }

    private static String joined(JsonArray numbers) {
        StringBuilder b = new StringBuilder();
        for (JsonElement n : numbers) b.append(b.length() > 0 ? "," : "").append(n.getAsString());
        return b.toString();
    }

    private Object claimInfo(Req r) {
        JsonObject p = pkg(r);
        JsonObject o = new JsonObject();
        o.addProperty("ClaimBox", joined(boxNumbers(p, true)));
        o.addProperty("UnClaimBox", joined(boxNumbers(p, false)));
        o.add("ClaimTime", p.get("ClaimTime"));
        return o;
    }

    private JsonObject sendable(Req r) {
        JsonObject p = pkg(r);
        if (!"packed".equals(str(p, "Status"))) throw new Refused("0", "打包单未完成或已发货");
        return p;
    }

    private void claimBox(Req r, JsonObject p, int number) {
        JsonObject b = box(p, number);
        if (b.get("Claimed").getAsBoolean()) throw new Refused("0", "箱子" + number + "已认领");
        b.addProperty("Claimed", true);
        b.add("ClaimUser", user(r).get("UserId"));
        p.addProperty("ClaimTime", now());
    }

    private Object claim(Req r) {
        JsonObject p = sendable(r);
        for (JsonElement n : r.body.getAsJsonArray("BoxList")) claimBox(r, p, n.getAsInt());
        return result();
    }

    private Object claimBatch(Req r) {
        for (JsonElement e : r.body.getAsJsonArray("PackageList")) {
            JsonObject p = s.first("dispatchPackages", "Id", e.getAsJsonObject().get("BusinessPackageId").getAsString());
            if (p == null || !"packed".equals(str(p, "Status"))) throw new Refused("0", "打包单未完成或已发货");
            for (JsonElement n : boxNumbers(p, false)) claimBox(r, p, n.getAsInt());
        }
        return result();
    }

    private Object cancelClaim(Req r) {
        JsonObject p = sendable(r);
        for (JsonElement e : r.body.getAsJsonArray("ItemList")) {
            JsonObject b = box(p, e.getAsJsonObject().get("BoxNumber").getAsInt());
            b.addProperty("Claimed", false);
            b.remove("ClaimUser");
        }
        return result();
    }

    /** The routes of a logistics company: its lines, each a schedule; the page asked for, if one is. */
    private Object routes(Req r) {
        JsonObject l = s.first("logistics", "Id", r.str("LogisticsId"));
        List<JsonObject> out = new ArrayList<>();
        if (l == null) return array(out);
        int n = 0;
        for (JsonElement line : l.getAsJsonArray("Lines")) {
            n++;
            JsonObject o = new JsonObject();
            o.addProperty("LogisticsLineId", l.get("Id").getAsInt() * 10 + n);
            o.addProperty("LogisticsScheduleId", l.get("Id").getAsInt() * 10 + n);
            o.addProperty("LogisticsLineScheduleName", line.getAsString());
            o.addProperty("DepartureTime", "18:00");
            o.addProperty("ArrivalTime", "次日10:00");
            out.add(o);
        }
        return array(page(out, r));
    }

    /** Sending: the package leaves the waiting list with its send record (logistics, route, sender, time, tracking number). */
    private Object send(Req r) {
        JsonObject p = sendable(r);
        // a self-pickup (D009001) or a delivery by van (D009003) is handed over without a logistics company or claimed boxes
        if (!p.has("DistributionType") || "D009002".equals(str(p, "DistributionType"))) {
            if (r.num("LogisticsId") == 0) throw new Refused("0", "物流公司不能为空");
            if (claimed(p) < p.getAsJsonArray("Boxes").size()) throw new Refused("0", "还有箱子未认领");
        }
        JsonObject send = new JsonObject();
        for (String k : new String[]{"LogisticsName", "LogisticsSettlementType", "LogisticsFeePaymentType", "LogisticsFeeSettlementType", "SendUserName",
                "SendTime", "TrackingNumber", "Remark"}) {
            send.addProperty(k, r.str(k) == null ? "" : r.str(k));
        }
        send.addProperty("SendUser", r.num("SendUser"));
        send.addProperty("LogisticsCostFee", r.str("LogisticsCostFee") == null || r.str("LogisticsCostFee").isEmpty() ? 0 : Double.parseDouble(r.str("LogisticsCostFee")));
        if (send.get("SendTime").getAsString().isEmpty()) send.addProperty("SendTime", now());
        p.addProperty("LogisticsId", r.num("LogisticsId"));
        p.addProperty("LogisticsLineId", r.num("LogisticsLineId"));
        p.add("Send", send);
        p.addProperty("Status", "sent");
        return result();
    }

    /** The pictures of a business (ImageType 2: a package's send photos), kept as sent; new ones get a name and URL. */
    private Object uploadImages(Req r) {
        // a part's own pictures (part maintenance)
        if (r.num("ImageType") == 1) return PartEndpoints.saveImages(s, r);
        String id = r.str("BusinessId");
        String type = r.str("ImageType");
        JsonArray table = s.table("dispatchImages");
        for (JsonObject o : s.where("dispatchImages", "BusinessId", id)) {
            if (str(o, "ImageType").equals(type)) table.remove(o);
        }
        JsonArray kept = new JsonArray();
        for (JsonElement e : r.body.getAsJsonArray("UploadImageList")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("BusinessId", id);
            o.addProperty("ImageType", type);
            String name = str(i, "ImageName");
            if (name == null || name.isEmpty()) {
                name = "img-" + type + "-" + id + "-" + (table.size() + 1) + ".jpg";
                o.addProperty("Size", java.util.Base64.getMimeDecoder().decode(str(i, "ImageContent")).length);
            }
            o.addProperty("ImageName", name);
            o.addProperty("ImageUrl", "http://images.example/" + name);
            o.addProperty("ImageHandle", "ANDROID");
            table.add(o);
            kept.add(o);
        }
        JsonObject out = result();
        out.add("ImageList", kept);
        return out;
    }

    /** The send photos of a package (GetBusinessImageList with ImageType 2). */
    static Object sendImages(ErpServer s, Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject o : s.where("dispatchImages", "BusinessId", r.str("BusinessId"))) {
            if (r.str("ImageType").equals(str(o, "ImageType"))) out.add(o);
        }
        return out;
    }

    // ---- shipping labels ----

    /** The box count, logistics company, receiver and remark of a package, as the label screen saves them. */
    private Object updateHead(Req r) {
        JsonObject p = s.first("dispatchPackages", "Id", r.str("PackageId"));
        if (p == null) p = quick(r.num("PackageId"));
        if (r.num("PackageAmount") <= 0) throw new Refused("0", "货箱数必须大于0");
        if (s.first("dispatchReceivers", "ReceiveUserId", r.str("ReceiveUser")) == null) throw new Refused("0", "请选择收货人");
        p.addProperty("PackageAmount", r.num("PackageAmount"));
        if (r.num("LogisticsId") > 0) p.addProperty("LogisticsId", r.num("LogisticsId"));
        p.addProperty("ReceiveUser", r.num("ReceiveUser"));
        p.addProperty("Remark", r.str("Remark") == null ? "" : r.str("Remark"));
        return null;
    }

    /** The shop's remote print stations, grouped by what they print (Business, Barcode, LogisticsTag, LogisticsTagXCR). */
    private Object printStations(Req r) {
        JsonArray out = new JsonArray();
        String[][] kinds = {{"Business", "IsBusiness"}, {"Barcode", "IsBarcode"}, {"LogisticsTag", "IsLogisticsTag"}, {"LogisticsTagXCR", "IsLogisticsXCRTag"}};
        for (String[] kind : kinds) {
            JsonArray list = new JsonArray();
            for (JsonObject st : s.where("printStations", "MerchantId", user(r).get("MchId").getAsString())) {
                if (st.get(kind[1]).getAsBoolean()) list.add(st);
            }
            JsonObject o = new JsonObject();
            o.addProperty("PrinterType", kind[0]);
            o.add("PrinterList", list);
            out.add(o);
        }
        return out;
    }

    /** A remote tag print task: the tags of a package's boxes for the chosen stations, kept in printTasks. */
    private Object tagTask(Req r) {
        JsonObject p = s.first("dispatchPackages", "Id", r.str("BusinessId"));
        return printTask(r, "IsLogisticsTag", "打印站不能打印发货贴", p == null ? quick(r.num("BusinessId")) : p);
    }

    /** A remote print task for a package (tags, or box labels), kept in printTasks for stations that print that kind. */
    private Object printTask(Req r, String kind, String refusal, JsonObject p) {
        JsonElement stations = r.body.get("PrintServerIds");
        if (stations == null || !stations.isJsonArray() || stations.getAsJsonArray().size() == 0) throw new Refused("0", "请选择打印机");
        for (JsonElement id : stations.getAsJsonArray()) {
            JsonObject st = s.first("printStations", "Id", id.getAsString());
            if (st == null || !st.get(kind).getAsBoolean()) throw new Refused("0", refusal);
        }
        JsonObject t = r.body.deepCopy();
        t.addProperty("Id", rec.nextId("printTasks", "Id"));
        t.addProperty("Endpoint", r.name);
        t.add("UserId", user(r).get("UserId"));
        t.add("PackageNo", p.has("PackageNo") ? p.get("PackageNo") : p.get("ContractNo"));
        s.table("printTasks").add(t);
        return null;
    }

    /** The correction of a sent package: its fee, who pays it and how it is settled, tracking number, send time and remark. */
    private Object modifySend(Req r) {
        JsonObject p = pkg(r);
        if (!"sent".equals(str(p, "Status"))) throw new Refused("0", "打包单未发货");
        JsonObject send = p.getAsJsonObject("Send");
        String fee = r.str("LogisticsCostFee");
        if (fee != null && !fee.isEmpty()) {
            try {
                send.addProperty("LogisticsCostFee", Double.parseDouble(fee));
            } catch (NumberFormatException e) {
                throw new Refused("0", "运费格式不正确");
            }
        }
        for (String k : new String[]{"TrackingNumber", "SendTime", "Remark", "LogisticsFeePaymentType", "LogisticsFeeSettlementType"}) {
            if (r.str(k) != null) send.addProperty(k, r.str(k));
        }
        return null;
    }

    // ---- quick delivery ----

    private static boolean checked(JsonObject q) {
        for (JsonElement i : q.getAsJsonArray("Items")) {
            if (num(i.getAsJsonObject(), "CheckedAmount") < num(i.getAsJsonObject(), "AssignedAmount")) return false;
        }
        return true;
    }

    private JsonObject quickHeader(JsonObject q) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"ContractId", "ContractNo", "PackagePointId", "AssCompanyId", "ReceiveUser", "LogisticsId", "DistributionType",
                "SettlementType", "SourceType", "CreateUser", "CreateUserName", "CreateTime", "TotalFee"}) o.add(k, q.get(k));
        o.addProperty("AssCompanyName", companyName(num(q, "AssCompanyId")));
        o.addProperty("LogisticsName", rec.logisticsName(num(q, "LogisticsId")));
        o.addProperty("PackagePointName", warehouseName(num(q, "PackagePointId")));
        int assigned = 0, checkedAmount = 0;
        for (JsonElement i : q.getAsJsonArray("Items")) {
            assigned += num(i.getAsJsonObject(), "AssignedAmount");
            checkedAmount += num(i.getAsJsonObject(), "CheckedAmount");
        }
        o.addProperty("PartKinds", q.getAsJsonArray("Items").size());
        o.addProperty("PartAmount", assigned);
        o.addProperty("AssignedAmount", assigned);
        o.addProperty("CheckedAmount", checkedAmount);
        boolean sent = "sent".equals(str(q, "Status"));
        o.addProperty("ContractStatus", sent ? "已发货" : "待发货");
        o.addProperty("IsCanSend", !sent && checked(q));
        o.addProperty("IsRegister", sent || q.has("Send"));
        o.addProperty("IsNeedRegister", true);
        o.addProperty("IsNeedDelivery", true);
        o.addProperty("DistributionLevel", "普通");
        o.addProperty("LogisticsFeePaymentType", "");
        o.addProperty("PackageId", num(q, "ContractId"));
        o.addProperty("PackageAmount", Math.max(1, num(q, "PackageAmount")));
        JsonObject send = q.has("Send") ? q.getAsJsonObject("Send") : new JsonObject();
        for (String k : new String[]{"SendUser", "SendUserName", "SendTime", "TrackingNumber", "ConfirmRemark"}) o.add(k, send.get(k));
        return o;
    }

    /** The shop's quick sales of a delivery type waiting to be sent (QueryType 1: all parts checked, 2: not yet), or those sent. */
    private Object quickList(Req r, boolean sent) {
        List<JsonObject> out = quickRows(r, sent);
        return new Counted(array(page(out, r)), out.size());
    }

    private List<JsonObject> quickRows(Req r, boolean sent) {
        String type = r.str("QueryType") == null ? "" : r.str("QueryType");
        String no = r.str("ContractNo");
        String distribution = r.str("DistributionType");
        int ass = r.num("AssCompanyId");
        int logistics = r.num("LogisticsId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : s.where("dispatchQuickSends", "MchId", user(r).get("MchId").getAsString())) {
            if ("sent".equals(str(q, "Status")) != sent) continue;
            if (distribution != null && !distribution.isEmpty() && !distribution.equals(str(q, "DistributionType"))) continue;
            if (ass > 0 && num(q, "AssCompanyId") != ass || logistics > 0 && num(q, "LogisticsId") != logistics) continue;
            if (no != null && !no.isEmpty() && !str(q, "ContractNo").contains(no)) continue;
            if (type.equals("1") && !checked(q) || type.equals("2") && checked(q)) continue;
            out.add(quickHeader(q));
        }
        return out;
    }

    /**
     * The clients of the quick sales waiting, as quickList lists them (QueryType, delivery type, …), each
     * with how far its sales' parts are checked; their sales load when a client is opened.
     */
    private Object quickClients(Req r) {
        List<JsonObject> sales = quickRows(r, false);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : sales) {
            boolean seen = false;
            for (JsonObject o : out) seen |= num(o, "AssCompanyId") == num(q, "AssCompanyId");
            if (seen) continue;
            int assigned = 0, checkedAmount = 0;
            for (JsonObject other : sales) {
                if (num(other, "AssCompanyId") != num(q, "AssCompanyId")) continue;
                assigned += num(other, "AssignedAmount");
                checkedAmount += num(other, "CheckedAmount");
            }
            JsonObject o = new JsonObject();
            o.add("AssCompanyId", q.get("AssCompanyId"));
            o.add("AssCompanyName", q.get("AssCompanyName"));
            o.addProperty("DeliveryStatus", checkedAmount == 0 ? "未点" : checkedAmount < assigned ? "部分点" : "已点");
            out.add(o);
        }
        return new Counted(array(page(out, r)), out.size());
    }

    private JsonObject quick(int contractId) {
        JsonObject q = s.first("dispatchQuickSends", "ContractId", String.valueOf(contractId));
        if (q == null) throw new Refused("0", "未查询到数据");
        return q;
    }

    /** The package of a quick sale (the sale itself): its box count, receiver, logistics, remark and send record. */
    private Object quickPackageHead(Req r) {
        JsonObject q = quick(r.num("contract_id"));
        JsonObject o = quickHeader(q);
        o.add("PackageNo", q.get("ContractNo"));
        o.add("PackageTime", q.get("CreateTime"));
        o.add("PackageTotalFee", q.get("TotalFee"));
        o.add("Remark", q.get("Remark"));
        o.addProperty("IsPackaged", true);
        JsonObject send = q.has("Send") ? q.getAsJsonObject("Send") : new JsonObject();
        for (String k : new String[]{"TrackingNumber", "LogisticsCostFee", "LogisticsSettlementType", "LogisticsFeeSettlementType"}) o.add(k, send.get(k));
        return o;
    }

    /** A quick sale's head and parts, each with where it is stored and how much of it is checked. */
    private Object quickDetails(Req r) {
        JsonObject q = quick(r.num("BusinessId"));
        JsonArray details = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("Items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject o = withPart(new JsonObject(), num(i, "BrandPartId"));
            for (String k : new String[]{"DeliveryItemId", "AssignedAmount", "CheckedAmount", "WarehouseId", "PositionId", "CheckUser", "CheckUserName", "CheckTime"}) o.add(k, i.get(k));
            o.add("DeliveryId", q.get("ContractId"));
            o.add("ContractId", q.get("ContractId"));
            o.add("ContractItemId", i.get("DeliveryItemId"));
            o.add("ContractAmount", i.get("AssignedAmount"));
            o.addProperty("WarehouseName", warehouseName(num(i, "WarehouseId")));
            JsonObject pos = rec.position(num(i, "PositionId"));
            o.addProperty("PositionName", pos == null ? "" : str(pos, "PositionName"));
            o.add("MerchantId", q.get("MchId"));
            o.add("ParentMerchantId", q.get("ParentMchId"));
            o.addProperty("ContractItemType", "D069001");
            o.addProperty("ContractItemName", "配件");
            o.addProperty("IsUrgent", false);
            o.addProperty("IsDefective", false);
            details.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("Header", quickHeader(q));
        o.add("Details", details);
        return o;
    }

    /** Parts checked (点货): each item's checked amount goes up by what was counted, never past what the sale assigns. */
    private Object quickCheck(Req r) {
        for (JsonElement e : r.body.getAsJsonArray("Value")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject q = quick(num(c, "DeliveryId"));
            if ("sent".equals(str(q, "Status"))) throw new Refused("0", "已发货，不能点货");
            JsonObject item = null;
            for (JsonElement i : q.getAsJsonArray("Items")) {
                if (num(i.getAsJsonObject(), "DeliveryItemId") == num(c, "DeliveryItemId")) item = i.getAsJsonObject();
            }
            if (item == null) throw new Refused("0", "发货明细不存在");
            int amount = num(item, "CheckedAmount") + num(c, "CheckedAmount");
            if (amount > num(item, "AssignedAmount")) throw new Refused("0", "点货数量超过应发数量");
            item.addProperty("CheckedAmount", amount);
            item.add("CheckUser", user(r).get("UserId"));
            item.add("CheckUserName", user(r).get("UserName"));
            item.addProperty("CheckTime", now());
        }
        return null;
    }

    /** Logistics registered for a quick sale: company, route, fee and its settlement, tracking number, sender and time. */
    private Object quickRegister(Req r) {
        JsonObject q = quick(r.num("BusinessId"));
        if ("sent".equals(str(q, "Status"))) throw new Refused("0", "已发货");
        if (r.num("LogisticsId") == 0) throw new Refused("0", "物流公司不能为空");
        JsonObject send = new JsonObject();
        for (String k : new String[]{"LogisticsName", "LogisticsSettlementType", "LogisticsFeeSettlementType", "LogisticsFeePaymentType", "SendUserName",
                "SendTime", "TrackingNumber"}) send.addProperty(k, r.str(k) == null ? "" : r.str(k));
        send.addProperty("SendUser", r.num("SendUser"));
        send.addProperty("LogisticsCostFee", r.str("LogisticsCostFee") == null ? 0 : Double.parseDouble(r.str("LogisticsCostFee")));
        q.addProperty("LogisticsId", r.num("LogisticsId"));
        q.addProperty("LogisticsLineId", r.num("LogisticsLineId"));
        q.add("Send", send);
        return null;
    }

    /** Registering the sending of a quick sale: all its parts must be checked; it moves to the history, its logistics kept. */
    private Object quickSend(Req r) {
        JsonObject q = quick(r.num("BusinessId"));
        if ("sent".equals(str(q, "Status"))) throw new Refused("0", "已发货");
        if (!checked(q)) throw new Refused("0", "还有配件未点货，不能发货");
        JsonObject send = q.has("Send") ? q.getAsJsonObject("Send") : new JsonObject();
        send.addProperty("SendUser", r.num("SendUser"));
        for (String k : new String[]{"SendUserName", "SendTime", "Remark"}) send.addProperty(k, r.str(k) == null ? "" : r.str(k));
        send.addProperty("ConfirmRemark", r.str("Remark") == null ? "" : r.str("Remark"));
        q.add("Send", send);
        q.addProperty("Status", "sent");
        return null;
    }

    /** Packed packages sent back to packing (BusinessPackageId each): open again with their boxes, no box claimed. */
    private Object sendBackToPacking(Req r) {
        List<JsonObject> back = new ArrayList<>();
        for (JsonElement e : r.body.getAsJsonArray("Value")) {
            JsonObject p = s.first("dispatchPackages", "Id", e.getAsJsonObject().get("BusinessPackageId").getAsString());
            if (p == null || !"packed".equals(str(p, "Status"))) throw new Refused("0", "打包单未完成或已发货");
            back.add(p);
        }
        for (JsonObject p : back) {
            for (JsonElement b : p.getAsJsonArray("Boxes")) {
                b.getAsJsonObject().addProperty("Claimed", false);
                b.getAsJsonObject().remove("ClaimUser");
            }
            p.addProperty("Status", "packing");
        }
        return null;
    }

    /** A logistics company added (no Id) or changed from its form: name, city, contact, collection and settlement. */
    private Object saveLogistics(Req r) {
        JsonObject l = r.str("Id") == null ? new JsonObject() : s.first("logistics", "Id", r.str("Id"));
        if (l == null) throw new Refused("0", "物流公司不存在");
        String name = r.str("LogisticsName");
        if (name == null || name.isEmpty()) throw new Refused("0", "请输入物流名称");
        for (JsonObject other : s.where("logistics", "Name", name)) {
            if (other != l) throw new Refused("0", "物流公司名称已存在");
        }
        if (!l.has("Id")) {
            l.addProperty("Id", rec.nextId("logistics", "Id"));
            l.addProperty("PinYin", "");
            l.add("Lines", new JsonArray());
            l.add("MerchantId", user(r).get("MchId"));
            s.table("logistics").add(l);
        }
        l.addProperty("Name", name);
        l.addProperty("IsCollection", "true".equals(r.str("IsAllowCollection")));
        for (String k : new String[]{"Contact", "Phone", "Tel", "Address", "Remark", "DefaultSettlementType"}) l.addProperty(k, r.str(k) == null ? "" : r.str(k));
        for (String k : new String[]{"Province", "City", "CollectionLimit"}) l.addProperty(k, r.num(k));
        for (String k : new String[]{"IsMilkRun", "IsReceipt"}) l.addProperty(k, "true".equals(r.str(k)));
        JsonObject o = new JsonObject();
        o.add("Id", l.get("Id"));
        return o;
    }

    /** A logistics company's details for its form; the seeded ones have only a name, phone and collection. */
    private Object logisticsDetail(Req r) {
        JsonObject l = s.first("logistics", "Id", r.str("Id"));
        if (l == null) return null;
        JsonObject o = l.deepCopy();
        o.add("LogisticsName", l.get("Name"));
        o.add("IsAllowCollection", l.get("IsCollection"));
        if (!o.has("DefaultSettlementType")) o.addProperty("DefaultSettlementType", "D072001");
        for (String k : new String[]{"Province", "City"}) {
            JsonObject area = s.first("areas", "AreaId", String.valueOf(num(o, k)));
            o.addProperty(k + "Name", area == null ? "" : str(area, "AreaName"));
        }
        return o;
    }

    /** Packages sent back to the check: their parts leave the boxes and wait to be checked again; the packages are gone. */
    private Object sendBack(Req r) {
        List<JsonObject> back = new ArrayList<>();
        for (JsonElement id : r.body.getAsJsonArray("Value")) {
            JsonObject p = s.first("dispatchPackages", "Id", id.getAsString());
            if (p == null || !"packed".equals(str(p, "Status"))) throw new Refused("0", "打包单未完成或已发货");
            back.add(p);
        }
        for (JsonObject p : back) {
            for (JsonElement b : p.getAsJsonArray("Boxes")) {
                for (JsonElement d : b.getAsJsonObject().getAsJsonArray("Details")) {
                    JsonObject item = deliveryItem(num(d.getAsJsonObject(), "DeliveryItemId"))[1];
                    int amount = num(d.getAsJsonObject(), "Amount");
                    item.addProperty("PackedAmount", num(item, "PackedAmount") - amount);
                    item.addProperty("CheckedAmount", num(item, "CheckedAmount") - amount);
                }
            }
            s.table("dispatchPackages").remove(p);
        }
        return null;
    }
}
