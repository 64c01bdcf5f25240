/*
 * Robolectric tests of TokenInterceptor. Each call passes through it and then through a second
 * interceptor that records the outgoing request and returns a fixed 200 answer. The setup stores
 * two tokens and makes a plain activity current. This lets the tests check the headers sent for
 * each path. For answers that end the session, it lets them check which screen or service started
 * and that the token was cleared.
 */
package com.solsaro.epcmobile.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.service.LoginOutService;
import com.solsaro.palmerp.ui.login.LoginActivity;
import com.solsaro.palmerp.util.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Every call passes TokenInterceptor: it signs the request with the user's tokens and ends the session on the server's say. */
@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    /**
     * Media type for both the posted body and the fixed answers.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private Activity screen;
    /**
     * The request as it left TokenInterceptor, overwritten by each call.
     */
    private Request seen;

    @Before
    public void loggedIn() {
        screen = Robolectric.buildActivity(Activity.class).create().get();
        // The interceptor's login screen or logout service start is expected on this activity, and
        // the tests read it back through its shadow.
        PalmErpApplication.getInstance().setCurrentActivity(screen);
        SharedPrefsUtil.putPref(screen, "Token", "t-9");
        SharedPrefsUtil.putPref(screen, "LsToken", "ls-1");
    }

    /** A call through TokenInterceptor to a server that answers with the given text. */
    private Call call(String path, final String answer) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(chain -> {
                    seen = chain.request();
                    // OkHttp needs a request, protocol, code and message to build a response; it
                    // is built locally and returned without any connection.
                    return new Response.Builder()
                            .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(JSON, answer)).build();
                })
                .build();
        // Loopback port 1 is never contacted, since the last interceptor answers first; only the
        // path affects which tokens are sent.
        return client.newCall(new Request.Builder().url("http://127.0.0.1:1/" + path)
                .post(RequestBody.create(JSON, "{\"Body\":{}}")).build());
    }

    @Test
    public void requestsCarryTheTokensTheirServerExpects() throws IOException {
        String ok = "{\"Status\":\"1\",\"Message\":\"成功\"}";
        Call call = call("qzcapi/v1/partsearch", ok);
        try (Response response = call.execute()) {
            // the body is logged on the way, and still left whole for the caller
            assertEquals(ok, response.body().string());
        }
        // Status 1 leaves the call uncancelled.
        assertFalse(call.isCanceled());
        // A qzcapi path carries the main token as Authorization and the second token in the extra
        // header.
        assertEquals("Bearer t-9", seen.header("Authorization"));
        assertEquals("Bearer ls-1", seen.header("Tenlanes-Authorization"));

        call("tenlanes/api/parts", ok).execute().close();
        // A tenlanes path sends the second token as Authorization instead.
        assertEquals("Bearer ls-1", seen.header("Authorization"));

        call("qzcapi/v1/userlogin", ok).execute().close();
        // The login path goes out with no Authorization header.
        assertNull(seen.header("Authorization"));
    }

    /**
     * A session-ending answer must appear as an IOException from execute, with the call marked
     * cancelled; a normal return fails the test.
     */
    private static void assertCanceled(Call call) {
        try {
            call.execute().close();
            fail("the answer was handed to the caller");
        } catch (IOException canceled) {
            assertTrue(call.isCanceled());
        }
    }

    @Test
    public void loggedInElsewhereSendsTheUserToLogin() {
        // Status 9995 cancels the call, opens LoginActivity with from set to loginOut and clears
        // the stored token.
        assertCanceled(call("qzcapi/v1/partsearch", "{\"Status\":\"9995\",\"Message\":\"\"}"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("loginOut", next.getStringExtra("from"));
        assertEquals("", SharedPrefsUtil.getPref(screen, "Token", ""));
    }

    @Test
    public void expiredSessionStartsTheLogoutService() {
        // qzcapi says 9996; the parts mall says 49997 in its own reply shape
        String[] answers = {"{\"Status\":\"9996\",\"Message\":\"\"}", "{\"status\":49997,\"msg\":\"\"}"};
        for (String answer : answers) {
            // The token is stored again on each round, because the previous answer cleared it and
            // the check below must see it cleared again.
            SharedPrefsUtil.putPref(screen, "Token", "t-9");
            assertCanceled(call("qzcapi/v1/partsearch", answer));
            // getNextStartedService consumes the start it returns, so each round checks only the
            // start its own answer caused.
            assertEquals(LoginOutService.class.getName(),
                    shadowOf(screen).getNextStartedService().getComponent().getClassName());
            assertEquals("", SharedPrefsUtil.getPref(screen, "Token", ""));
        }
    }
}
