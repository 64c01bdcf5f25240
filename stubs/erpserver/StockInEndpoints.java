// Stand-in written for this app: the ERP server stand-in's endpoints for stock-in, history, on-shelf and urgent parts.
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static erpserver.ErpServer.Refused;
import static erpserver.ErpServer.Req;
import static erpserver.ErpServer.user;
import static erpserver.Records.str;

/**
 * Put-on tasks ({@code putonTasks}: a part of an in-store record waiting for shelving in a
 * warehouse, with needed and shelved counts).
 */
class StockInEndpoints {

    private final ErpServer s;

    private StockInEndpoints(ErpServer s) {
        this.s = s;
    }

    static void register(ErpServer s) {
        StockInEndpoints e = new StockInEndpoints(s);
        s.on("QueryAppPutonShelfList", r -> Records.array(Records.page(e.putonTasks(r), r)));
        s.on("QueryAppPutonShelfListCount", e::putonTaskCount);
        s.on("AddPutonShelfRecord", e::putOn);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean listed(String list, String value) {
        return list == null || list.isEmpty() || Arrays.asList(list.split(",")).contains(value);
    }

    /** Waiting put-on tasks, filtered by what the list screen sends, with their part, place and supplier. */
    private List<JsonObject> putonTasks(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("putonTasks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject part = s.records.part(t.get("BrandPartId").getAsInt());
            int left = t.get("NeedPutonAmount").getAsInt() - t.get("PutonAmount").getAsInt()
                    + t.get("NeedPutonDefectiveAmount").getAsInt() - t.get("PutonDefectiveAmount").getAsInt();
            if (left <= 0 || !listed(r.str("MerchantIds"), str(t, "MerchantId")) || !listed(r.str("PutonTaskSource"), str(t, "PutonTaskSource"))
                    || r.num("WarehouseId") > 0 && r.num("WarehouseId") != t.get("WarehouseId").getAsInt()
                    || r.num("PositionId") > 0 && r.num("PositionId") != t.get("PositionId").getAsInt()
                    || r.num("PartId") > 0 && r.num("PartId") != part.get("PartId").getAsInt()
                    || r.num("AssCompanyId") > 0 && r.num("AssCompanyId") != t.get("SupplierId").getAsInt()
                    || !ErpServer.lower(str(part, "PartNumber")).contains(ErpServer.lower(r.str("PartNumber")))
                    || !ErpServer.lower(str(part, "PartName")).contains(ErpServer.lower(r.str("PartAliase")))
                    || !ErpServer.lower(str(t, "BusinessNo")).contains(ErpServer.lower(r.str("BusinessNo")))) continue;
            JsonObject o = t.deepCopy();
            for (String k : new String[]{"BrandPartId", "PartId", "BrandId", "BrandName", "PartNumber", "Spec", "Unit", "ManufacturerId", "OENumber"}) o.add(k, part.get(k));
            o.add("PartAliase", part.get("PartName"));
            o.add("ParentMerchantId", part.get("ParentMerchantId"));
            o.add("QzcWarehouseId", t.get("WarehouseId"));
            o.add("WarehouseName", s.records.warehouse(t.get("WarehouseId").getAsInt()).get("WarehouseName"));
            o.add("MerchantName", s.first("shops", "MchId", str(t, "MerchantId")).get("MchName"));
            JsonObject pos = s.records.position(t.get("PositionId").getAsInt());
            if (pos != null) o.add("PositionName", pos.get("PositionName"));
            JsonObject supplier = s.records.company(t.get("SupplierId").getAsInt());
            if (supplier != null) o.add("SupplierName", supplier.get("AssCompanyName"));
            out.add(o);
        }
        return out;
    }

    private Object putonTaskCount(Req r) {
        JsonObject c = new JsonObject();
        c.addProperty("TotalCount", putonTasks(r).size());
        return c;
    }

    /** Puts the counted parts of a task on a position of its warehouse: the stock there grows, the task's wait falls. */
    private Object putOn(Req r) {
        user(r);
        JsonObject out = new JsonObject();
        for (JsonElement e : r.body.getAsJsonArray("Value")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject t = s.first("putonTasks", "Id", in.get("Id").getAsString());
            if (t == null) throw new Refused("0", "上架任务不存在");
            if (!str(t, "UpdateTime").equals(str(in, "UpdateTime"))) throw new Refused("0", "上架任务已变更，请刷新后再试");
            JsonObject pos = s.records.position(in.get("InPositionId").getAsInt());
            if (pos == null || pos.get("WarehouseId").getAsInt() != t.get("WarehouseId").getAsInt()) throw new Refused("0", "仓位不属于该仓库");
            int amount = in.get("InStoreAmount").getAsInt(), def = in.get("DefInStoreAmount").getAsInt();
            int puton = t.get("PutonAmount").getAsInt() + amount, putonDef = t.get("PutonDefectiveAmount").getAsInt() + def;
            if (amount < 0 || def < 0 || puton > t.get("NeedPutonAmount").getAsInt() || putonDef > t.get("NeedPutonDefectiveAmount").getAsInt()) {
                throw new Refused("0", "上架数量超过待上架数量");
            }
            s.records.addStock(t.get("BrandPartId").getAsInt(), pos.get("PositionId").getAsInt(), amount, def);
            t.addProperty("PutonAmount", puton);
            t.addProperty("PutonDefectiveAmount", putonDef);
            t.add("PositionId", pos.get("PositionId"));
            t.addProperty("UpdateTime", now());
            out.add("UpdateTime", t.get("UpdateTime"));
        }
        return out;
    }
}
