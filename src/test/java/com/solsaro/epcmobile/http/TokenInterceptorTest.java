package com.solsaro.epcmobile.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Every answer passes through the logging interceptor: a session-ended status stops the call, the body stays readable. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenInterceptorTest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /** Sends one request through TokenInterceptor to a server that answers with the given text. */
    private static Call send(final String answer, String[] bodyRead) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(JSON, answer)).build())
                .build();
        Call call = client.newCall(new Request.Builder()
                .url("http://127.0.0.1:1/qzcapi/v1/partsearch")
                .post(RequestBody.create(JSON, "{\"Body\":{}}")).build());
        try (Response response = call.execute()) {
            bodyRead[0] = response.body().string();
        }
        return call;
    }

    @Test
    public void answerIsLeftWholeForTheCaller() throws IOException {
        String[] read = new String[1];
        Call call = send("{\"Status\":\"1\",\"Message\":\"成功\"}", read);
        assertEquals("{\"Status\":\"1\",\"Message\":\"成功\"}", read[0]);
        assertFalse(call.isCanceled());
    }

    @Test
    public void sessionEndedStatusesCancelTheCall() throws IOException {
        String[] read = new String[1];
        assertTrue(send("{\"Status\":\"9996\",\"Message\":\"\"}", read).isCanceled());
        assertTrue(send("{\"Status\":\"9995\",\"Message\":\"\"}", read).isCanceled());
        assertTrue(send("{\"status\":49997,\"msg\":\"\"}", read).isCanceled());
    }
}
