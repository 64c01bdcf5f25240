/*
 * Checks the JSON that RequestBodies builds by writing each RequestBody into an okio Buffer and
 * parsing it with Gson. The log-in body must sit in a Head/Body envelope, while the version check
 * sends its keys at the top level.
 */
package com.solsaro.palmerp.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.IOException;

import okhttp3.RequestBody;
import okio.Buffer;

/** The JSON the app posts: some bodies in the Head/Body envelope, some bare, keys as the server names them. */
public class RequestBodiesTest {

    /**
     * Also asserts the exact JSON content type with utf-8, so every body checked here must carry
     * it.
     */
    private static JsonObject json(RequestBody body) throws IOException {
        assertEquals("application/json; charset=utf-8", body.contentType().toString());
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return JsonParser.parseString(buffer.readUtf8()).getAsJsonObject();
    }

    @Test
    public void loginGoesInTheEnvelopeWithItsSystem() throws IOException {
        JsonObject sent = json(RequestBodies.buildLoginBody(12, "13800000000", "e10adc", 3, "备注"));
        assertEquals("android", sent.getAsJsonObject("Head").get("request_source").getAsString());
        JsonObject body = sent.getAsJsonObject("Body");
        assertEquals(12, body.get("MchId").getAsInt());
        assertEquals("13800000000", body.get("UserPhone").getAsString());
        assertEquals("e10adc", body.get("UserPassword").getAsString());
        assertEquals("备注", body.get("LoginRemark").getAsString());
        // SystemId is not an argument to buildLoginBody, so the builder supplies 2 itself.
        assertEquals(2, body.get("SystemId").getAsInt());
    }

    @Test
    public void versionCheckGoesBare() throws IOException {
        JsonObject sent = json(RequestBodies.buildVersionCheckBody("android", 57, "5.7.0"));
        // The version check has no Body wrapper, so its keys are read straight from the top-level
        // object.
        assertFalse(sent.has("Body"));
        assertEquals(57, sent.get("VersionCode").getAsInt());
        assertEquals("5.7.0", sent.get("VersionName").getAsString());
    }
}
