// Stand-in written for this app: the ERP server stand-in's main-screen endpoints (summary, shortcuts, configs, message count).
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static erpserver.ErpServer.Refused;
import static erpserver.ErpServer.Req;
import static erpserver.ErpServer.user;

class HomeEndpoints {

    private final ErpServer s;

    private HomeEndpoints(ErpServer s) {
        this.s = s;
    }

    static void register(ErpServer s) {
        HomeEndpoints h = new HomeEndpoints(s);
        s.on("getappusercommonfunction", h::commonFunctions);
        s.on("updateappusercommonfunction", h::saveCommonFunctions);
        s.on("QueryAppSummaryForHomePage", h::summary);
        s.on("getuserunreadbusinessmessagecount", h::unreadCount);
        s.on("getmerchantconfiglistapp", h::merchantConfigs);
        s.on("getmerchantconfigbycode", h::merchantConfig);
        s.on("getuserconfigbytype", h::userConfig);
        s.on("insertuserconfig", h::saveUserConfig);
        s.on("getcurrentmerchantbluetoothprintconfig", h::printConfig);
        s.on("getusermessagesetting", h::messageSetting);
        s.on("saveusermessagesetting", h::saveMessageSetting);
        s.on("TimCreateUserSig", h::imSignature);
        s.on("GetApplyMerchantList", h::companyShops);
        s.on("getmerchantuserlist", h::shopUsers);
        s.on("stopuser", h::stopUsers);
        s.on("openuser", h::openUser);
        s.on("forbiduserbyphone", h::openUserByPhone);
    }

    private int mchId(Req r) {
        return user(r).get("MchId").getAsInt();
    }

    /** The user's shortcut functions, named from the function tree, in their saved order; only those the tree marks IsCommon. */
    private Object commonFunctions(Req r) {
        JsonArray out = new JsonArray();
        int sort = 0;
        for (JsonElement code : user(r).getAsJsonArray("CommonFunctions")) {
            JsonObject f = common(code.getAsString());
            if (f == null) continue;
            JsonObject c = new JsonObject();
            c.add("FunctionCode", f.get("FunctionCode"));
            c.add("FunctionName", f.get("FunctionName"));
            c.addProperty("Sort", ++sort);
            out.add(c);
        }
        return out;
    }

    private static JsonObject find(JsonArray nodes, String code) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("FunctionCode").getAsString().equals(code)) return n;
            if (n.has("FunctionList")) {
                JsonObject f = find(n.getAsJsonArray("FunctionList"), code);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The function of the code if the tree marks it IsCommon (one the home grid can show), else null. */
    private JsonObject common(String code) {
        JsonObject f = find(s.table("functions"), code);
        return f != null && f.has("IsCommon") && f.get("IsCommon").getAsBoolean() ? f : null;
    }

    private Object saveCommonFunctions(Req r) {
        // the body is the chosen functions in their order: [{"FunctionCode":…,"FunctionName":…,"Sort":1}, …]; only IsCommon ones are kept
        JsonArray codes = new JsonArray();
        for (JsonElement e : r.body.getAsJsonArray("Value")) {
            JsonElement code = e.getAsJsonObject().get("FunctionCode");
            if (common(code.getAsString()) != null) codes.add(code);
        }
        user(r).add("CommonFunctions", codes);
        return null;
    }

    /** Stock on hand, and the in/out bills of today (QueryType 0) or this month (1). */
    private Object summary(Req r) {
        int mch = mchId(r);
        String period = new SimpleDateFormat(r.num("QueryType") == 1 ? "yyyy-MM" : "yyyy-MM-dd").format(new Date());
        int stock = 0;
        for (JsonElement e : s.table("stock")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("MchId").getAsInt() == mch) stock += o.get("Amount").getAsInt();
        }
        int inCount = 0, inAmount = 0, outCount = 0, outAmount = 0;
        for (JsonElement e : s.table("bills")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("MchId").getAsInt() != mch || !b.get("Date").getAsString().startsWith(period)) continue;
            if (b.get("Type").getAsString().equals("in")) {
                inCount++;
                inAmount += b.get("PartAmount").getAsInt();
            } else {
                outCount++;
                outAmount += b.get("PartAmount").getAsInt();
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("StockAmount", stock);
        c.addProperty("InStoreCount", inCount);
        c.addProperty("InStorePartAmount", inAmount);
        c.addProperty("OutStoreCount", outCount);
        c.addProperty("OutStorePartAmount", outAmount);
        return c;
    }

    private Object unreadCount(Req r) {
        int userId = user(r).get("UserId").getAsInt();
        int n = 0;
        for (JsonElement e : s.table("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("UserId").getAsInt() == userId && !m.get("IsRead").getAsBoolean()) n++;
        }
        return n;
    }

    private JsonArray configsOf(int mch) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table("merchantConfigs")) {
            if (e.getAsJsonObject().get("MchId").getAsInt() == mch) out.add(e);
        }
        return out;
    }

    private Object merchantConfigs(Req r) {
        return configsOf(mchId(r));
    }

    private Object merchantConfig(Req r) {
        String code = r.str("ConfigCode");
        for (JsonElement e : configsOf(mchId(r))) {
            if (e.getAsJsonObject().get("ConfigCode").getAsString().equals(code)) return e;
        }
        throw new Refused("0", "未找到配置项 " + code);
    }

    private Object userConfig(Req r) {
        return configOf(user(r).get("UserId").getAsInt(), r.str("type"));
    }

    private JsonObject configOf(int userId, String type) {
        for (JsonElement e : s.table("userConfigs")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("UserId").getAsInt() == userId && c.get("Type").getAsString().equals(type)) return c;
        }
        return null;
    }

    /** Keeps the user's config of a type (101 the scan setting), replacing the one before. */
    private Object saveUserConfig(Req r) {
        JsonObject c = configOf(user(r).get("UserId").getAsInt(), r.str("ConfigType"));
        if (c == null) {
            c = new JsonObject();
            c.addProperty("Id", s.records.nextId("userConfigs", "Id"));
            c.add("UserId", user(r).get("UserId"));
            c.addProperty("Type", r.str("ConfigType"));
            s.table("userConfigs").add(c);
        }
        c.addProperty("ConfigValue", r.str("ConfigValue"));
        return null;
    }

    private Object printConfig(Req r) {
        return s.first("printConfigs", "MerchantId", String.valueOf(mchId(r)));
    }

    private Object messageSetting(Req r) {
        return s.first("messageSettings", "UserId", user(r).get("UserId").getAsString());
    }

    private Object saveMessageSetting(Req r) {
        JsonObject setting = (JsonObject) messageSetting(r);
        if (setting == null) {
            setting = new JsonObject();
            setting.addProperty("Id", s.records.nextId("messageSettings", "Id"));
            setting.add("UserId", user(r).get("UserId"));
            s.table("messageSettings").add(setting);
        }
        for (java.util.Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            if (e.getKey().endsWith("MsgFlag")) setting.add(e.getKey(), e.getValue());
        }
        return setting;
    }

    /** The IM signature for the user, as a JSON string literal, gzipped and Base64-encoded. */
    private Object imSignature(Req r) {
        String id = r.str("Value");
        if (id == null || !id.equals(user(r).get("TimUserId").getAsString())) throw new Refused("0", "用户不匹配");
        try {
            java.security.MessageDigest sha = java.security.MessageDigest.getInstance("SHA-256");
            StringBuilder sig = new StringBuilder();
            for (byte b : sha.digest(("im:" + id).getBytes(java.nio.charset.StandardCharsets.UTF_8))) sig.append(String.format("%02x", b));
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.GZIPOutputStream gz = new java.util.zip.GZIPOutputStream(bytes)) {
                gz.write(("\"" + sig + "\"").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return java.util.Base64.getEncoder().encodeToString(bytes.toByteArray());
        } catch (java.io.IOException | java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shops of the signed-in user's company. */
    private Object companyShops(Req r) {
        JsonObject own = s.first("shops", "MchId", String.valueOf(mchId(r)));
        JsonArray out = new JsonArray();
        for (JsonObject shop : s.where("shops", "ParentMchId", own.get("ParentMchId").getAsString())) {
            JsonObject m = new JsonObject();
            m.add("MerchantId", shop.get("MchId"));
            m.add("MerchantName", shop.get("MchName"));
            m.add("ParentMerchantId", shop.get("ParentMchId"));
            out.add(m);
        }
        return out;
    }

    /** The log-in accounts of the signed-in user's shop; UserStatus "1" enabled, "0" stopped. */
    private Object shopUsers(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject u : s.where("users", "MchId", String.valueOf(mchId(r)))) {
            JsonObject o = new JsonObject();
            o.add("UserId", u.get("UserId"));
            o.add("UserName", u.get("UserName"));
            o.add("UserPhone", u.get("Phone"));
            o.add("RoleName", u.get("UserRoleName"));
            o.addProperty("UserStatus", "停用".equals(Records.str(u, "UserStatus")) ? "0" : "1");
            out.add(o);
        }
        return out;
    }

    private JsonObject shopUser(Req r, String userId) {
        JsonObject u = s.first("users", "UserId", userId);
        if (u == null || u.get("MchId").getAsInt() != mchId(r)) throw new Refused("0", "用户不存在");
        return u;
    }

    /** A stopped account's sessions end, and its log-in is refused until it is opened again. */
    private void setEnabled(JsonObject u, boolean enabled) {
        u.addProperty("UserStatus", enabled ? "启用" : "停用");
        if (!enabled) s.sessions.values().removeIf(v -> v == u);
    }

    /** Stops the accounts whose ids the body lists. */
    private Object stopUsers(Req r) {
        java.util.List<JsonObject> users = new java.util.ArrayList<>();
        for (JsonElement id : r.body.getAsJsonArray("Value")) users.add(shopUser(r, id.getAsString()));
        for (JsonObject u : users) setEnabled(u, false);
        return null;
    }

    /** The enabled accounts in other shops that have this account's phone. */
    private java.util.List<JsonObject> samePhoneElsewhere(JsonObject u) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject o : s.where("users", "Phone", u.get("Phone").getAsString())) {
            if (o != u && !"停用".equals(Records.str(o, "UserStatus"))) out.add(o);
        }
        return out;
    }

    /** Opens the account; while its phone is in use in another shop, 9993 asks for that one to be stopped first. */
    private Object openUser(Req r) {
        JsonObject u = shopUser(r, r.str("user_id"));
        if (!samePhoneElsewhere(u).isEmpty()) throw new Refused("9993", "该手机号已在其他店铺使用");
        setEnabled(u, true);
        return null;
    }

    /** With the SMS code sent to the phone, stops the phone's accounts in other shops and opens this one. */
    private Object openUserByPhone(Req r) {
        JsonObject u = shopUser(r, r.str("UserId"));
        String phone = u.get("Phone").getAsString();
        String code = r.str("VerificationCode");
        if (!phone.equals(r.str("UserPhone")) || code == null || !code.equals(s.smsOutbox.get(phone))) throw new Refused("0", "短信验证码错误");
        s.smsOutbox.remove(phone);
        for (JsonObject o : samePhoneElsewhere(u)) setEnabled(o, false);
        setEnabled(u, true);
        return null;
    }
}
