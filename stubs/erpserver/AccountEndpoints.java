// Stand-in written for this app: the ERP server stand-in's shop binding, log-in and account endpoints.
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;

import static erpserver.ErpServer.Refused;
import static erpserver.ErpServer.Req;

class AccountEndpoints {

    private final ErpServer s;
    private final Random random = new Random();
    private int captchaCount;

    private AccountEndpoints(ErpServer s) {
        this.s = s;
    }

    static void register(ErpServer s) {
        AccountEndpoints a = new AccountEndpoints(s);
        s.on("getimagevercode", r -> a.captcha());
        s.on("smsverification", a::sendSms);
        s.on("storebinding", a::bindShop);
        s.on("scancodestorebinding", a::scanBindShop);
        s.on("login", a::login);
        s.on("loginout", a::logout);
        s.on("getonlineuser", a::onlineSessions);
        s.on("KickLoginUser", a::kick);
        s.on("getappuserusefunction", a::functions);
        s.on("getappnewversioninfo", a::newVersion);
        s.on("refreshtoken", a::refreshToken);
        s.on("changeuserpasswordvalidate", r -> {
            a.passwordUser(r);
            return null;
        });
        s.on("changeuserpassword", a::changePassword);
        s.on("bindingthirduser", a::bindThirdUser);
        s.on("verifysmscode", r -> {
            a.checkSms(r.str("phoneNum"), r.str("valiCode"));
            return null;
        });
        s.on("getsaleman", r -> s.table("salesMen"));
        s.on("register", a::register);
    }

    private Object captcha() {
        String code = String.format("%04d", random.nextInt(10000));
        String id = String.valueOf(++captchaCount);
        s.captchas.put(id, code);
        BufferedImage img = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.DARK_GRAY);
        g.drawString(code, 20, 20);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonObject c = new JsonObject();
        c.addProperty("Id", id);
        c.addProperty("ImageInfo", Base64.getEncoder().encodeToString(png.toByteArray()));
        return c;
    }

    /** Parameters come as gzip + Base64 of a JSON object. */
    private static JsonObject parameters(Req r) {
        String p = r.str("Parameters");
        if (p == null) return r.body;
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(p)))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
            return new JsonParser().parse(new String(b.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new Refused("0", "参数错误");
        }
    }

    private Object sendSms(Req r) {
        JsonObject p = parameters(r);
        String phone = p.get("PhoneNum").getAsString();
        String id = p.has("VerCodeId") && !p.get("VerCodeId").isJsonNull() ? p.get("VerCodeId").getAsString() : null;
        String typed = p.has("VerCode") ? p.get("VerCode").getAsString() : null;
        if (id == null || typed == null || !typed.equals(s.captchas.get(id))) throw new Refused("0", "图形验证码错误");
        s.captchas.remove(id);
        if (p.has("StoreToken") && shop(p.get("StoreToken").getAsString()) == null) {
            throw new Refused("0", "公司识别码不存在");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        s.smsOutbox.put(phone, code);
        // the countdown, in seconds, before another code may be asked for
        return 60;
    }

    private JsonObject shop(String companyCode) {
        return s.first("shops", "CompanyCode", companyCode);
    }

    private Object bindShop(Req r) {
        String phone = r.str("PhoneNum");
        String code = r.str("ValiCode");
        if (code == null || !code.equals(s.smsOutbox.get(phone))) throw new Refused("0", "短信验证码错误");
        JsonObject shop = shop(r.str("CompanyCode"));
        if (shop == null) throw new Refused("0", "公司识别码不存在");
        s.smsOutbox.remove(phone);
        return shopReply(shop);
    }

    private Object scanBindShop(Req r) {
        JsonObject shop = s.first("shops", "BindQrCode", r.str("code"));
        if (shop == null) throw new Refused("0", "无效的店铺二维码");
        return shopReply(shop);
    }

    private static JsonObject shopReply(JsonObject shop) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"Token", "MchName", "MchFullName", "ParentMchId"}) c.add(k, shop.get(k));
        return c;
    }

    /** The user of this phone in the shop or company (parent merchant) mchId, any when 0; null when none. */
    private JsonObject userOf(String phone, int mchId) {
        JsonObject user = null;
        for (JsonObject u : s.where("users", "Phone", phone)) {
            JsonObject shop = s.first("shops", "MchId", u.get("MchId").getAsString());
            if (mchId == 0 || u.get("MchId").getAsInt() == mchId || shop.get("ParentMchId").getAsInt() == mchId) user = u;
        }
        return user;
    }

    private Object login(Req r) {
        JsonObject user = userOf(r.str("UserPhone"), r.num("MchId"));
        if (user == null) throw new Refused("0", "用户不存在");
        if (!user.get("PasswordMd5").getAsString().equals(r.str("UserPassword"))) throw new Refused("0", "密码错误");
        if ("停用".equals(Records.str(user, "UserStatus"))) throw new Refused("0", "该账号已停用");
        JsonArray elsewhere = user.has("OnlineElsewhere") ? user.getAsJsonArray("OnlineElsewhere") : new JsonArray();
        if (elsewhere.size() > 0) {
            JsonObject c = new JsonObject();
            c.addProperty("UserId", user.get("UserId").getAsInt());
            c.addProperty("IsKickUserOffline", true);
            throw new Refused("9993", "该账号已在其他设备登录", c);
        }
        // an account of several business points (DepartList) logs in at the one asked for, kept as its own;
        // asked for none, it gets the list to pick from (UserDepartment 0)
        JsonArray points = user.has("DepartList") ? user.getAsJsonArray("DepartList") : new JsonArray();
        if (points.size() > 1) {
            JsonObject point = null;
            for (JsonElement p : points) if (p.getAsJsonObject().get("Id").getAsInt() == r.num("DepartmentId")) point = p.getAsJsonObject();
            if (point == null) {
                JsonObject c = new JsonObject();
                c.addProperty("UserDepartment", 0);
                c.add("DepartList", points);
                return c;
            }
            user.add("UserDepartment", point.get("Id"));
            user.add("UserDepartmentName", point.get("DepartmentName"));
        }
        JsonObject shop = s.first("shops", "MchId", user.get("MchId").getAsString());
        String token = s.login(user);
        JsonObject session = new JsonObject();
        session.addProperty("Token", token);
        session.addProperty("PhoneType", r.str("LoginRemark"));
        session.addProperty("LoginTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        s.table("sessions").add(session);
        JsonObject c = new JsonObject();
        for (String k : new String[]{"UserId", "UserName", "UserRole", "UserRoleName", "UserRoleType", "MchId",
                "TimUserId", "IsOpenOrder", "IsSaleUrgent", "AdminLoginId", "UserDepartment", "UserDepartmentName"}) {
            if (user.has(k)) c.add(k, user.get(k));
        }
        c.add("MchName", shop.get("MchName"));
        c.add("ParentMchId", shop.get("ParentMchId"));
        c.addProperty("Token", token);
        // the car-bean and pay-centre service (tenlanes/api) takes the same session as its token
        c.addProperty("LsToken", token);
        c.addProperty("IsKickUserOffline", user.has("IsKickUserOffline") && user.get("IsKickUserOffline").getAsBoolean());
        return c;
    }

    private Object logout(Req r) {
        s.sessions.remove(r.token);
        return null;
    }

    /** A renewed token replaces the request's own. */
    private Object refreshToken(Req r) {
        JsonObject user = ErpServer.user(r);
        s.sessions.remove(r.token);
        JsonObject c = new JsonObject();
        c.addProperty("Token", s.login(user));
        return c;
    }

    /** The user whose password is reset: the phone's account in the company, with the SMS code sent to it. */
    private JsonObject passwordUser(Req r) {
        String phone = r.str("UserPhone");
        checkSms(phone, r.str("SmsCode"));
        JsonObject user = userOf(phone, r.num("ParentMchId"));
        if (user == null) throw new Refused("0", "用户不存在");
        return user;
    }

    private Object changePassword(Req r) {
        JsonObject user = passwordUser(r);
        user.addProperty("PasswordMd5", r.str("UserPassword"));
        s.smsOutbox.remove(r.str("UserPhone"));
        return null;
    }

    /** Links a WeChat (BindType 1) or QQ (0) open id to the ERP account that the phone and password name. */
    private Object bindThirdUser(Req r) {
        JsonObject user = userOf(r.str("UserPhone"), r.num("ParentMchId"));
        if (user == null) throw new Refused("0", "用户不存在");
        if (!user.get("PasswordMd5").getAsString().equals(r.str("UserPassword"))) throw new Refused("0", "密码错误");
        JsonArray bindings = s.table("thirdBindings");
        for (int i = bindings.size() - 1; i >= 0; i--) {
            JsonObject b = bindings.get(i).getAsJsonObject();
            if (b.get("OpenId").getAsString().equals(r.str("OpenId")) && b.get("BindType").getAsString().equals(r.str("BindType"))) bindings.remove(i);
        }
        JsonObject b = new JsonObject();
        b.addProperty("OpenId", r.str("OpenId"));
        b.addProperty("BindType", r.str("BindType"));
        b.add("UserId", user.get("UserId"));
        bindings.add(b);
        return null;
    }

    private void checkSms(String phone, String code) {
        if (code == null || !code.equals(s.smsOutbox.get(phone))) throw new Refused("0", "短信验证码错误");
    }

    /** A new company: its head shop, and its owner's account with every function; gives the company's id. */
    private Object register(Req r) {
        String phone = r.str("Phone");
        checkSms(phone, r.str("VerificationCode"));
        if (!s.where("users", "Phone", phone).isEmpty()) throw new Refused("0", "该手机号已注册");
        int mchId = s.records.nextId("shops", "MchId");
        JsonObject shop = new JsonObject();
        shop.addProperty("MchId", mchId);
        shop.addProperty("CompanyCode", "QZC" + mchId);
        shop.addProperty("BindQrCode", "shopbind:QZC" + mchId);
        shop.addProperty("Token", "shop-" + mchId);
        shop.addProperty("MchName", r.str("MerchantName"));
        shop.addProperty("MchFullName", r.str("MerchantName"));
        shop.addProperty("ParentMchId", mchId);
        for (String k : new String[]{"Contact", "ContactPhone", "ContactQQ", "ContactWeixin", "Address", "BusinessScope",
                "SalesMan", "Remark", "Areas", "Images"}) shop.add(k, r.body.get(k));
        s.table("shops").add(shop);
        int userId = s.records.nextId("users", "UserId");
        JsonObject user = new JsonObject();
        user.addProperty("UserId", userId);
        user.addProperty("Phone", phone);
        user.addProperty("PasswordMd5", r.str("Password"));
        user.addProperty("UserName", r.str("Contact").isEmpty() ? r.str("MerchantName") : r.str("Contact"));
        user.addProperty("UserRole", "D003003");
        user.addProperty("UserRoleName", "店长");
        user.addProperty("UserRoleType", "D003003");
        user.addProperty("MchId", mchId);
        user.addProperty("TimUserId", "u" + userId);
        user.addProperty("AdminLoginId", phone);
        user.add("OnlineElsewhere", new JsonArray());
        JsonArray functions = new JsonArray();
        codes(s.table("functions"), functions);
        user.add("Functions", functions);
        user.add("CommonFunctions", new JsonArray());
        user.addProperty("UserStatus", "启用");
        s.table("users").add(user);
        s.smsOutbox.remove(phone);
        return mchId;
    }

    private static void codes(JsonArray nodes, JsonArray out) {
        for (JsonElement e : nodes) {
            out.add(e.getAsJsonObject().get("FunctionCode"));
            if (e.getAsJsonObject().has("FunctionList")) codes(e.getAsJsonObject().getAsJsonArray("FunctionList"), out);
        }
    }

    private Object onlineSessions(Req r) {
        JsonObject user = s.first("users", "UserId", r.str("user_id"));
        if (r.user != null) return companySessions(r.num("p_merchant_id"));
        return user == null || !user.has("OnlineElsewhere") ? new JsonArray() : user.get("OnlineElsewhere");
    }

    /** For a signed-in user: the company's sessions, newest first, then those on other devices. */
    private JsonArray companySessions(int parentMchId) {
        JsonArray out = new JsonArray();
        JsonArray rows = s.table("sessions");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject row = rows.get(i).getAsJsonObject();
            JsonObject u = s.sessions.get(row.get("Token").getAsString());
            JsonObject shop = u == null ? null : s.first("shops", "MchId", u.get("MchId").getAsString());
            if (shop == null || shop.get("ParentMchId").getAsInt() != parentMchId) continue;
            JsonObject o = new JsonObject();
            o.add("MerchantId", u.get("MchId"));
            o.add("MerchantName", shop.get("MchName"));
            o.add("UserId", u.get("UserId"));
            o.add("UserName", u.get("UserName"));
            o.add("PhoneType", row.get("PhoneType"));
            o.add("LoginTime", row.get("LoginTime"));
            o.addProperty("AdminUser", u.has("AdminUser") && u.get("AdminUser").getAsBoolean());
            out.add(o);
        }
        for (JsonElement e : s.table("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject shop = s.first("shops", "MchId", u.get("MchId").getAsString());
            if (shop.get("ParentMchId").getAsInt() == parentMchId && u.has("OnlineElsewhere")) out.addAll(u.getAsJsonArray("OnlineElsewhere"));
        }
        return out;
    }

    private Object kick(Req r) {
        JsonObject user = s.first("users", "UserId", r.str("user_id"));
        if (user == null) throw new Refused("0", "用户不存在");
        JsonArray left = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("OnlineElsewhere")) {
            if (!e.getAsJsonObject().get("MerchantId").getAsString().equals(r.str("merchant_id"))) left.add(e);
        }
        user.add("OnlineElsewhere", left);
        // and its sessions on this stand-in end: their next request is refused
        s.sessions.values().removeIf(u -> u == user && u.get("MchId").getAsString().equals(r.str("merchant_id")));
        return null;
    }

    /** The function tree, cut to the codes the user may use. */
    private Object functions(Req r) {
        JsonObject user = ErpServer.user(r);
        List<String> allowed = new ArrayList<>();
        for (JsonElement e : user.getAsJsonArray("Functions")) allowed.add(e.getAsString());
        return prune(s.table("functions"), allowed);
    }

    private static JsonArray prune(JsonArray nodes, List<String> allowed) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            if (!allowed.contains(n.get("FunctionCode").getAsString())) continue;
            JsonObject copy = n.deepCopy();
            if (n.has("FunctionList")) copy.add("FunctionList", prune(n.getAsJsonArray("FunctionList"), allowed));
            out.add(copy);
        }
        return out;
    }

    private Object newVersion(Req r) {
        JsonObject newest = null;
        for (JsonObject v : s.where("versions", "Platform", r.str("Platform"))) {
            if (v.get("VersionCode").getAsInt() > r.num("VersionCode")
                    && (newest == null || v.get("VersionCode").getAsInt() > newest.get("VersionCode").getAsInt())) newest = v;
        }
        if (newest == null) throw new Refused("0", "已是最新版本");
        return newest;
    }
}
