// Stand-in written for this app: the ERP server stand-in's endpoints for business messages and chat.
package erpserver;

import com.google.gson.JsonObject;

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
}
