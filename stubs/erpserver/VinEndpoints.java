// Stand-in written for this app: the ERP server stand-in's endpoints for the EPC (VIN look-up).
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static erpserver.ErpServer.Req;
import static erpserver.Records.str;

/**
 * A small parts catalogue in erp-data.json's "epc": factories (by the VIN's first three
 * characters), the decoded VINs as key/value rows (key 10 model, 24 series, 4 model id, …), each
 * factory's model-id mapping, and the catalogue groups of each series. The app reaches these on
 * the qzcapi/v1 base, which it takes when no EPC address is set.
 */
class VinEndpoints {

    private final ErpServer s;

    private VinEndpoints(ErpServer s) {
        this.s = s;
    }

    static void register(ErpServer s) {
        VinEndpoints e = new VinEndpoints(s);
        s.on("GetManufactuerByVin", e::factoryOfVin);
        s.on("GetVinListByVinCode", e::vinKeys);
        s.on("GetFacMapList", r -> e.factory(r.str("facNumber")) == null ? new JsonArray() : e.factory(r.str("facNumber")).get("FacMap"));
        s.on("GetAllManuModelList", r -> e.epc("factories"));
        s.on("getepcimagepath", r -> "");
        s.on("GetAPCMainSubGroupList", e::groups);
        s.on("GetAPCImageGroupVinList", e::images);
        s.on("GetAPCImagePartVinList", r -> e.rows("imageParts", "image_id", r.str("pimageid")));
        s.on("GetAPC4SPriceList", r -> e.rows("prices", "part_number", r.str("pnumber")));
        s.on("GetAPCReplaceList", r -> e.rows("replacements", "of", r.str("pnumber")));
        s.on("GetCustomeModel", r -> "10001".equals(r.str("pfiltercode")) ? e.rows("brands", "Fac", r.str("pfac_number")) : e.rows("series", "Brand", r.str("pbrand_number")));
        s.on("GetPartGroupList", r -> e.epc("partGroups"));
        s.on("GetAPCCondVinList", e::partsOfSeries);
        // no character recognition here: a picture of a VIN plate is never read
        s.on("OcrVin", r -> {
            throw new ErpServer.Refused("0", "未能识别车架号，请手动输入");
        });
    }

    private JsonArray epc(String key) {
        return s.data.getAsJsonObject("epc").getAsJsonArray(key);
    }

    private JsonObject factory(String facPinyin) {
        for (JsonElement f : epc("factories")) if (str(f.getAsJsonObject(), "FacPinyin").equals(facPinyin)) return f.getAsJsonObject();
        return null;
    }

    /** The factory's pinyin code for a VIN (by its world manufacturer code), or empty when none is known. */
    private Object factoryOfVin(Req r) {
        String vin = r.str("vinCode") == null ? "" : r.str("vinCode").toUpperCase();
        for (JsonElement f : epc("factories")) {
            if (vin.length() == 17 && vin.startsWith(str(f.getAsJsonObject(), "Wmi"))) return str(f.getAsJsonObject(), "FacPinyin");
        }
        return "";
    }

    /** The decoded VIN: one list of key rows per candidate model, or none when the VIN is not in the catalogue. */
    private Object vinKeys(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement v : epc("vins")) {
            JsonObject o = v.getAsJsonObject();
            if (str(o, "Vin").equalsIgnoreCase(r.str("vinCode")) && str(o, "FacPinyin").equals(r.str("facNumber"))) out.add(o.get("Keys"));
        }
        return out;
    }

    /** A series' main groups (no pmain_number), or the sub groups of one main group. */
    private Object groups(Req r) {
        String main = r.str("pmain_number") == null ? "" : r.str("pmain_number");
        JsonArray out = new JsonArray();
        for (JsonElement g : epc("groups")) {
            JsonObject o = g.getAsJsonObject();
            if (!str(o, "Series").equals(r.str("pseries_number")) || !str(o, "Main").equals(main)) continue;
            JsonObject row = new JsonObject();
            row.add("CusCode", o.get("CusCode"));
            row.add("CusName", o.get("CusName"));
            out.add(row);
        }
        return out;
    }

    /** The pictures of a series' main group (and sub group, when sent). */
    private Object images(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement g : epc("images")) {
            JsonObject o = g.getAsJsonObject();
            if (!str(o, "series_number").equals(r.str("pseries")) || !str(o, "main_number").equals(r.str("pmain"))) continue;
            if (r.str("psub") != null && !r.str("psub").isEmpty() && !str(o, "sub_number").equals(r.str("psub"))) continue;
            out.add(o);
        }
        return out;
    }

    /** The catalogue rows of a table whose key field has the value sent. */
    private Object rows(String table, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement g : epc(table)) if (str(g.getAsJsonObject(), key).equals(value)) out.add(g);
        return out;
    }

    /** A series' parts (pgrp) of a part group (pnum, type 3) or by name or number (type 1, 2), each with its picture. */
    private Object partsOfSeries(Req r) {
        String pnum = r.str("pnum") == null ? "" : r.str("pnum");
        JsonArray out = new JsonArray();
        for (JsonElement p : epc("imageParts")) {
            JsonObject part = p.getAsJsonObject();
            JsonObject image = null;
            for (JsonElement i : epc("images")) if (str(i.getAsJsonObject(), "image_id").equals(str(part, "image_id"))) image = i.getAsJsonObject();
            if (!str(image, "series_number").equals(r.str("pgrp"))) continue;
            boolean match = "3".equals(r.str("type")) ? pnum.equals(str(part, "partgroup_id"))
                    : str(part, "part_name_cn").contains(pnum) || str(part, "part_number").equalsIgnoreCase(pnum.replace(" ", ""));
            if (!match) continue;
            JsonObject row = image.deepCopy();
            for (String k : part.keySet()) row.add(k, part.get(k));
            row.addProperty("sale_price", Double.parseDouble(str(part, "sale_price")));
            out.add(row);
        }
        return out;
    }
}
