// Stand-in written for this app: the ERP server stand-in's endpoints for the EPC (VIN look-up).
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPOutputStream;

import static erpserver.ErpServer.Req;
import static erpserver.Records.str;

/**
 * A small parts catalogue in erp-data.json's "epc": factories (by the VIN's first three
 * characters), the decoded VINs as key/value rows (key 10 model, 24 series, 5 maker's model, …),
 * each factory's model-id mapping and its models, the catalogue groups of each series, their
 * pictures and parts, and the part groups with their area on the car picture. The app reaches
 * these on the qzcapi/v1 base, which it takes when no EPC address is set. A catalogue number
 * finds the shop's parts whose number or OE number it is.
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
        s.on("GetModelIdConcat", e::modelId);
        s.on("GetAPCBaseInfoForVinList", r -> e.rows("imageParts", "part_number", r.str("partNumber")));
        s.on("GetOriCarModelList", e::carModels);
        s.on("GetPartKitList", r -> e.rows("kits", "of", r.str("partNum")));
        s.on("GetBrandPartQSItemList", r -> Records.array(Records.page(e.shopStock(r, r.str("PartNumber")), r)));
        s.on("GetStockDetailsByPartNumber", r -> {
            List<JsonObject> rows = e.shopStock(r, r.str("part_number"));
            // here a row counts the stock at its position alone
            for (JsonObject o : rows) {
                o.add("Amount", o.get("AmountInWarehouse"));
                o.add("DefectiveAmount", o.get("DefectiveAmountInWarehouse"));
            }
            return rows;
        });
        // the suppliers' stock of a catalogue number, as the parts mall's stock search finds it
        s.on("getbrandpartinventorybyconditionvin", r -> s.answer("getbrandpartinventorybycondition", r));
        s.on("xcrpartgroupcondition", e::groupsDrawn);
        s.on("xcrpartgroupneighbor", e::neighbours);
        s.on("xcrpartbaseinfoforvin", e::groupPictures);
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
        return Records.array(rowsOf(table, key, value));
    }

    private List<JsonObject> rowsOf(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement g : epc(table)) if (Objects.equals(str(g.getAsJsonObject(), key), value)) out.add(g.getAsJsonObject());
        return out;
    }

    /** The first catalogue row of a table whose key field has this value, or null. */
    private JsonObject find(String table, String key, String value) {
        List<JsonObject> rows = rowsOf(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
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

    /** The model id of a series that the factory's model condition (filter codes with the VIN's key codes) names. */
    private Object modelId(Req r) {
        for (JsonElement m : epc("models")) {
            JsonObject o = m.getAsJsonObject();
            if (str(o, "FacPinyin").equals(r.str("pfac_number")) && str(o, "Series").equals(r.str("pseries_number"))
                    && str(o, "Condition").equals(r.str("pModelCondition"))) return str(o, "ModelId");
        }
        throw new ErpServer.Refused("0", "未找到车型");
    }

    /** The series whose pictures hold a part: brand, series and its years, once each. */
    private Object carModels(Req r) {
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject p : rowsOf("imageParts", "part_number", r.str("partId"))) {
            JsonObject series = find("series", "CusCode", str(find("images", "image_id", str(p, "image_id")), "series_number"));
            if (seen.contains(str(series, "CusCode"))) continue;
            seen.add(str(series, "CusCode"));
            JsonObject row = new JsonObject();
            row.add("brand_name", find("brands", "CusCode", str(series, "Brand")).get("CusName"));
            row.add("series_name", series.get("CusName"));
            row.add("series_year", series.get("Years"));
            out.add(row);
        }
        return out;
    }

    /**
     * The shop's stock of its parts whose number or OE number is this catalogue number (spaces
     * aside), a row a position: the part's shop-wide amounts and those at the position.
     */
    private List<JsonObject> shopStock(Req r, String number) {
        String n = number == null ? "" : number.replace(" ", "");
        int mch = ErpServer.user(r).get("MchId").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("parts")) {
            JsonObject p = e.getAsJsonObject();
            if (n.isEmpty() || !n.equalsIgnoreCase(str(p, "OENumber")) && !n.equalsIgnoreCase(str(p, "PartNumber"))) continue;
            List<JsonObject> stock = s.records.stockOf(p.get("BrandPartId").getAsInt(), mch);
            int all = 0, allDef = 0, allLock = 0;
            for (JsonObject st : stock) {
                all += st.get("Amount").getAsInt();
                allDef += st.get("DefAmount").getAsInt();
                allLock += st.get("LockAmount").getAsInt();
            }
            for (JsonObject st : stock) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"PartId", "BrandId", "BrandName", "PartNumber", "PartAliase", "Spec", "OENumber", "PartQualityId",
                        "PartQualityName"}) o.add(k, p.get(k));
                o.add("WarehouseId", st.get("WarehouseId"));
                o.add("PositionId", st.get("PositionId"));
                JsonObject pos = s.records.position(st.get("PositionId").getAsInt());
                o.add("WarehouseName", pos.get("WarehouseName"));
                o.add("PositionName", pos.get("PositionName"));
                o.add("UnitName", p.get("Unit"));
                o.add("DefaultRetailPrice", p.get("SalePrice"));
                o.add("DefaultWholesalePrice", p.get("WholesalePrice"));
                o.add("AverageCostPrice", p.get("CostPrice"));
                o.addProperty("MerchantId", mch);
                o.addProperty("Amount", all);
                o.addProperty("DefectiveAmount", allDef);
                o.addProperty("AmountLock", allLock);
                o.add("AmountInWarehouse", st.get("Amount"));
                o.add("DefectiveAmountInWarehouse", st.get("DefAmount"));
                o.add("AmountLockInWarehouse", st.get("LockAmount"));
                o.addProperty("CanReturnGoods", true);
                o.addProperty("HasImage", p.getAsJsonArray("Images").size() > 0);
                out.add(o);
            }
        }
        return out;
    }

    // ---- the search on the car picture: a 16 x 35 grid over it, its cells numbered from 1 row by row ----

    /** The part groups that have a part on the series' pictures. */
    private List<JsonObject> groupsOf(String series) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement g : epc("partGroups")) {
            for (JsonObject p : rowsOf("imageParts", "partgroup_id", str(g.getAsJsonObject(), "partgroup_id"))) {
                if (str(find("images", "image_id", str(p, "image_id")), "series_number").equals(series)) {
                    out.add(g.getAsJsonObject());
                    break;
                }
            }
        }
        return out;
    }

    /** A part group's area on the picture: first column, first row, last column, last row. */
    private static int[] area(JsonObject group) {
        JsonArray a = group.getAsJsonArray("area");
        return new int[]{a.get(0).getAsInt(), a.get(1).getAsInt(), a.get(2).getAsInt(), a.get(3).getAsInt()};
    }

    /** The series' part groups whose area holds a cell of those drawn over (Grids), as a JSON text. */
    private Object groupsDrawn(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject g : groupsOf(r.str("SeriesNumber"))) {
            int[] a = area(g);
            boolean drawn = false;
            for (String c : r.str("Grids").split(",")) {
                int cell = Integer.parseInt(c.trim()) - 1, col = cell % 16, row = cell / 16;
                drawn |= col >= a[0] && row >= a[1] && col <= a[2] && row <= a[3];
            }
            if (!drawn) continue;
            JsonObject o = new JsonObject();
            o.add("partGroupId", g.get("partgroup_id"));
            o.add("partGroupName", g.get("partgroup_name"));
            o.add("partGroupType", g.get("partgroup_type"));
            out.add(o);
        }
        return out.toString();
    }

    /** The series' other part groups whose area meets the group's, packed. */
    private Object neighbours(Req r) {
        int[] a = area(find("partGroups", "partgroup_id", r.str("PartGroupId")));
        JsonArray out = new JsonArray();
        for (JsonObject g : groupsOf(r.str("SeriesNumber"))) {
            int[] b = area(g);
            boolean meet = b[0] <= a[2] + 1 && a[0] <= b[2] + 1 && b[1] <= a[3] + 1 && a[1] <= b[3] + 1;
            if (!meet || str(g, "partgroup_id").equals(r.str("PartGroupId"))) continue;
            JsonObject o = new JsonObject();
            o.add("neighbor_id", g.get("partgroup_id"));
            o.add("neighbor_name", g.get("partgroup_name"));
            out.add(o);
        }
        return packed(out);
    }

    /** The series' pictures that hold a part of the group, packed; "para" is a JSON object's members without its braces. */
    private Object groupPictures(Req r) {
        JsonObject para = new JsonParser().parse("{" + r.str("para") + "}").getAsJsonObject();
        JsonArray out = new JsonArray();
        for (JsonObject i : rowsOf("images", "series_number", str(para, "series_number"))) {
            for (JsonObject p : rowsOf("imageParts", "image_id", str(i, "image_id"))) {
                if (!str(para, "partgroupID").equals(str(p, "partgroup_id"))) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"image_id", "image_name", "main_number"}) o.add(k, i.get(k));
                o.add("part_name", i.get("image_description"));
                out.add(o);
                break;
            }
        }
        return packed(out);
    }

    /** The JSON text gzipped and in Base64, as these replies come. */
    private static String packed(JsonArray rows) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (GZIPOutputStream z = new GZIPOutputStream(b)) {
            z.write(rows.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(b.toByteArray());
    }
}
