// Stand-in written for this app: the ERP server stand-in's endpoints for business messages and chat.
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static erpserver.ErpServer.Req;
import static erpserver.ErpServer.user;

class MessageEndpoints {

    private final ErpServer s;

    private MessageEndpoints(ErpServer s) {
        this.s = s;
    }

    static void register(ErpServer s) {
        MessageEndpoints m = new MessageEndpoints(s);
        s.on("getuserbusinessmessage", m::categories);
        s.on("updateuserbusinessmessagestatus", m::markRead);
        s.on("api/xiuxiu/desktop/user/group/message/latest.jhtml", m::latestGroupMessages);
        s.on("api/xiuxiu/desktop/user/group/messages.jhtml", m::groupMessages);
        s.on("queryonlinestate", m::onlineStates);
    }

    private List<JsonObject> messagesOf(Req r) {
        return s.where("messages", "UserId", user(r).get("UserId").getAsString());
    }

    /**
     * One row a business type, newest first: the type's newest message, read when all of its
     * messages are. The task it names is in MessageExt as {"MessageContent":"<task JSON>"}.
     */
    private Object categories(Req r) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        List<JsonObject> all = messagesOf(r);
        all.sort((a, b) -> b.get("CreateTime").getAsString().compareTo(a.get("CreateTime").getAsString()));
        for (JsonObject m : all) {
            JsonObject row = rows.get(m.get("BusinessType").getAsString());
            if (row == null) {
                row = new JsonObject();
                for (String k : new String[]{"BusinessType", "BusinessTypeName", "MessageContent", "CreateTime", "WarehouseId", "IsRead"}) {
                    row.add(k, m.get(k));
                }
                if (m.has("Ext")) {
                    JsonObject ext = new JsonObject();
                    ext.addProperty("MessageContent", m.get("Ext").toString());
                    row.addProperty("MessageExt", ext.toString());
                }
                rows.put(m.get("BusinessType").getAsString(), row);
            }
            if (!m.get("IsRead").getAsBoolean()) row.addProperty("IsRead", false);
        }
        return new ArrayList<>(rows.values());
    }

    /** Marks the user's messages of the business type read. */
    private Object markRead(Req r) {
        String type = r.str("BusinessType");
        for (JsonObject m : messagesOf(r)) {
            if (m.get("BusinessType").getAsString().equals(type)) m.addProperty("IsRead", true);
        }
        return null;
    }

    /** The parts mall's group messages of a group to the user's shop, newest first. */
    private List<JsonObject> groupOf(Req r, String group) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.where("groupMessages", "Group", group)) {
            if (r.user == null || m.get("MchId").getAsInt() == r.user.get("MchId").getAsInt()) out.add(m);
        }
        out.sort((a, b) -> b.get("SendTime").getAsString().compareTo(a.get("SendTime").getAsString()));
        return out;
    }

    /** Each asked group's newest message: {group: {msg, sendTime}}; a group with none is left out. */
    private Object latestGroupMessages(Req r) {
        JsonObject data = new JsonObject();
        for (String group : r.str("groups").split(",")) {
            List<JsonObject> all = groupOf(r, group.trim());
            if (all.isEmpty()) continue;
            JsonObject last = new JsonObject();
            last.add("msg", all.get(0).get("Desc"));
            last.add("sendTime", all.get(0).get("SendTime"));
            data.add(group.trim(), last);
        }
        return data;
    }

    /** A group's messages, ten a page (pageNumber from 1): {messageList: [{data: {title}, desc, sendTime}]}. */
    private Object groupMessages(Req r) {
        List<JsonObject> all = groupOf(r, r.str("group"));
        int from = Math.min(all.size(), (Math.max(1, r.num("pageNumber")) - 1) * 10);
        JsonArray list = new JsonArray();
        for (JsonObject m : all.subList(from, Math.min(all.size(), from + 10))) {
            JsonObject o = new JsonObject();
            JsonObject title = new JsonObject();
            title.add("title", m.get("Title"));
            o.add("data", title);
            o.add("desc", m.get("Desc"));
            o.add("sendTime", m.get("SendTime"));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("messageList", list);
        return data;
    }

    /**
     * The IM users' states: Online while their ERP user has a session here, else Offline. The reply
     * is the IM service's own: {"resultContent": Base64 of the gzipped {"QueryResult": [...]}}.
     */
    private Object onlineStates(Req r) {
        JsonArray result = new JsonArray();
        for (JsonElement e : r.body.getAsJsonArray("Value")) {
            String account = e.getAsJsonObject().get("To_Account").getAsString();
            boolean online = s.sessions.values().stream().anyMatch(u -> account.equals(Records.str(u, "TimUserId")));
            JsonObject state = new JsonObject();
            state.addProperty("To_Account", account);
            state.addProperty("State", online ? "Online" : "Offline");
            result.add(state);
        }
        JsonObject content = new JsonObject();
        content.add("QueryResult", result);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
            gz.write(content.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("resultContent", Base64.getEncoder().encodeToString(bytes.toByteArray()));
        return new ErpServer.Raw(reply);
    }
}
