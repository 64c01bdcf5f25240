// Stand-in written for this app: look-ups on the ERP server stand-in's shared records (parts, positions, stock, warehouses, companies), used by every area's endpoints.
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static erpserver.ErpServer.Req;

/**
 * The shared tables of erp-data.json: parts, brands, warehouses, positions, stock, companies, logistics.
 * A look-up that runs through a table or adds to it does so under the server's lock, as its own
 * reads do: a test's read then never meets a request's change halfway.
 */
public class Records {

    private final ErpServer s;

    Records(ErpServer s) {
        this.s = s;
    }

    public JsonObject part(int brandPartId) {
        return s.first("parts", "BrandPartId", String.valueOf(brandPartId));
    }

    /**
     * The part a scanned or typed code names: a part label ({@code …?mch=…&bp=<BrandPartId>}), a
     * relation code, or the part's number, factory number or OE number; null when none.
     */
    public JsonObject partByCode(String code) {
        if (code == null || code.isEmpty()) return null;
        String bp = param(code, "bp");
        if (bp != null && !code.startsWith("SCD")) {
            try {
                return part(Integer.parseInt(bp));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        synchronized (s) {
            for (JsonElement e : s.table("parts")) {
                JsonObject p = e.getAsJsonObject();
                for (JsonElement r : p.getAsJsonArray("RelationCodes")) if (r.getAsString().equals(code)) return p;
                if (code.equalsIgnoreCase(str(p, "PartNumber")) || code.equalsIgnoreCase(str(p, "ManufacturerId"))
                        || code.equalsIgnoreCase(str(p, "OENumber"))) return p;
            }
            return null;
        }
    }

    public JsonObject position(int positionId) {
        return s.first("positions", "PositionId", String.valueOf(positionId));
    }

    /** The position a position label ({@code SCD1&wi=…&wn=…&pi=…&pn=…}) names, or null. */
    public JsonObject positionByCode(String code) {
        if (code == null || !code.startsWith("SCD1")) return null;
        String pi = param(code, "pi");
        try {
            return pi == null ? null : position(Integer.parseInt(pi));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public JsonObject warehouse(int id) {
        return s.first("warehouses", "Id", String.valueOf(id));
    }

    public JsonObject company(int id) {
        return s.first("assCompanies", "Id", String.valueOf(id));
    }

    /** The name of the logistics company, "" for none. */
    public String logisticsName(int id) {
        JsonObject l = s.first("logistics", "Id", String.valueOf(id));
        return l == null ? "" : str(l, "Name");
    }

    /** The stock rows of a part in a shop (all shops when mchId is 0). */
    public List<JsonObject> stockOf(int brandPartId, int mchId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where("stock", "BrandPartId", String.valueOf(brandPartId))) {
            if (mchId == 0 || o.get("MchId").getAsInt() == mchId) out.add(o);
        }
        return out;
    }

    /** The stock row of a part at a position, made (empty) when there is none yet. */
    public JsonObject stockAt(int brandPartId, int positionId) {
        synchronized (s) {
            for (JsonObject o : s.where("stock", "PositionId", String.valueOf(positionId))) {
                if (o.get("BrandPartId").getAsInt() == brandPartId) return o;
            }
            JsonObject pos = position(positionId);
            JsonObject part = part(brandPartId);
            JsonObject o = new JsonObject();
            o.addProperty("Id", nextId("stock", "Id"));
            o.add("MchId", pos.get("MerchantId"));
            o.add("WarehouseId", pos.get("WarehouseId"));
            o.addProperty("PositionId", positionId);
            o.addProperty("BrandPartId", brandPartId);
            o.add("PartId", part.get("PartId"));
            o.addProperty("Amount", 0);
            o.addProperty("DefAmount", 0);
            o.addProperty("LockAmount", 0);
            s.table("stock").add(o);
            return o;
        }
    }

    /** Adds (or, negative, takes) normal and defective stock at a position; refuses to go below zero. */
    public JsonObject addStock(int brandPartId, int positionId, int amount, int defAmount) {
        JsonObject o = stockAt(brandPartId, positionId);
        int a = o.get("Amount").getAsInt() + amount;
        int d = o.get("DefAmount").getAsInt() + defAmount;
        if (a < 0 || d < 0) throw new ErpServer.Refused("0", "库存不足");
        o.addProperty("Amount", a);
        o.addProperty("DefAmount", d);
        return o;
    }

    public int nextId(String table, String key) {
        int max = 0;
        synchronized (s) {
            for (JsonElement e : s.table(table)) {
                JsonElement v = e.getAsJsonObject().get(key);
                if (v != null && !v.isJsonNull()) max = Math.max(max, v.getAsInt());
            }
        }
        return max + 1;
    }

    /** The page of a list that the request asks for by PageIndex (from 1; 0 is taken as 1) and PageSize. */
    public static <T> List<T> page(List<T> all, Req r) {
        int size = r.num("PageSize");
        if (size <= 0) return all;
        int index = Math.max(1, r.num("PageIndex"));
        int from = Math.min(all.size(), (index - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    /** A field of a code such as {@code SCD1&wi=1&pi=101} or {@code http://…/?mch=1000&bp=101}. */
    public static String param(String code, String name) {
        for (String part : code.split("[&?]")) {
            if (part.startsWith(name + "=")) return part.substring(name.length() + 1);
        }
        return null;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
