/*
 * Adds authentication headers to outgoing OkHttp requests, logs each request and response with
 * credentials masked, and triggers a logout when a response carries certain status values.
 * intercept copies the request body for logging, calls addAuthHeaders, proceeds with the rewritten
 * request, then buffers the response body without consuming it so callers can still read it.
 * Tokens and logout actions come from a login helper class that is loaded by name and called
 * through reflection. Failures in header building or in the logout checks are printed, and the
 * request or response passes through unchanged.
 */
package com.solsaro.epcmobile.http;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solsaro.palmerp.vo.BaseVO;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.Interceptor;
import okhttp3.MediaType;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

public class TokenInterceptor implements Interceptor {

    /**
     * Default charset whenever a content type names none.
     */
    private final Charset utf8Charset = Charset.forName("UTF-8");

    /**
     * 设置请求头部的鉴权信息
     * @param originalRequest
     */
    private Request addAuthHeaders(Request originalRequest){
        // 部分接口不需要鉴权
        try {
            // This is a substring match on the full URL, so a URL containing one of these
            // fragments anywhere, including in its query, goes out without auth headers, and
            // intercept then masks its body in the log.
            if(originalRequest.url().url().toString().contains("userlogin") ||
                    originalRequest.url().url().toString().contains("storebinding") ||
                    originalRequest.url().url().toString().contains("getappnewversioninfo") ||
                    originalRequest.url().url().toString().contains("thirduserbindingcheckwx") ||
                    originalRequest.url().url().toString().contains("getuserbythirdopenid") ||
                    originalRequest.url().url().toString().contains("bindingthirduser") ||
                    originalRequest.url().url().toString().contains("verifysmscode")){
                return originalRequest;
            }

            // The helper class is looked up and a fresh instance is created through its no-arg
            // constructor on every request. A missing class or method lands in the catch, and the
            // request goes out unchanged.
            Class<?> loginUtilClass = Class.forName("com.solsaro.palmerp.util.LoginUtil");
            Method getToken = loginUtilClass.getMethod("getToken");
            Method getLsToken = loginUtilClass.getMethod("getLsToken");
            Object loginUtil = loginUtilClass.getConstructor().newInstance();
            String token = (String) getToken.invoke(loginUtil);
            String lsToken = (String) getLsToken.invoke(loginUtil);
            // A null or empty token returns the original object, which intercept treats as
            // unauthenticated, so it masks that request's body.
            if(TextUtils.isEmpty(token)){
                // 无登录不处理
                return originalRequest;
            }
            // URLs containing tenlanes/api send lsToken as Authorization. All others send lsToken
            // under Tenlanes-Authorization and token under Authorization. header() replaces any
            // existing value with the same name.
            if(originalRequest.url().url().toString().contains("tenlanes/api")){
                Request.Builder requestBuilder = originalRequest.newBuilder();
                // 请求头部继续处理token信息
                requestBuilder.header("clienttype","android");
                requestBuilder.header("deviceInfo", Build.MODEL); //android获取设备型号
                requestBuilder.header("Authorization","Bearer " + lsToken);
                requestBuilder.header("Content-Type", "application/json; charset=utf-8");
                requestBuilder.method(originalRequest.method(), originalRequest.body());
                return requestBuilder.build();
            }

            // 其他接口
            Request.Builder requestBuilder = originalRequest.newBuilder();
            // 请求头部继续处理token信息
            requestBuilder.header("clienttype","android");
            requestBuilder.header("deviceInfo", Build.MODEL); //android获取设备型号
            requestBuilder.header("Tenlanes-Authorization","Bearer " + lsToken);
            requestBuilder.header("Authorization","Bearer " + token);
            requestBuilder.header("Content-Type", "application/json; charset=utf-8");
            requestBuilder.method(originalRequest.method(), originalRequest.body());
            return requestBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return originalRequest;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // 原始请求
        Request originalRequest = chain.request();
        // The body is copied into a separate buffer only to produce log text. Its charset comes
        // from the content type and defaults to UTF-8.
        RequestBody requestBody = originalRequest.body();
        String requestBodyStr = null;
        if (requestBody != null) {
            // 手动写入缓冲区
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = utf8Charset;
            // 获取contentType
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(utf8Charset);
            }
            // 读取申请的缓冲区数据
            requestBodyStr = buffer.readString(charset);
        }

        // 记录请求开始时间
        long t1 = System.nanoTime();

        // 添加鉴权头部
        Request newRequest = addAuthHeaders(originalRequest);
        // 日志中隐藏鉴权信息
        String headers = String.valueOf(newRequest.headers()).replaceAll("(?im)^(\\S*Authorization:).*$", "$1 ***");
        // 日志中隐藏未鉴权请求（登录、验证码等）的body
        String loggedBodyStr = (newRequest == originalRequest && requestBodyStr != null) ? "***" : requestBodyStr;
        // 发送请求
        HttpLogger.logInfoFormat("发送请求\nmethod：%s\nurl：%s\nheaders: %sbody：%s",
                newRequest.method(), newRequest.url(), headers, loggedBodyStr);
        // The logged headers above hide credentials: the regex rewrites every header line whose
        // name ends in Authorization, so "Tenlanes-Authorization: Bearer abc" logs as
        // "Tenlanes-Authorization: ***". t1 is taken before addAuthHeaders, so tookMs also
        // includes header building and logging.
        Response response = chain.proceed(newRequest);

        // 记录请求结束时间
        long t2 = System.nanoTime();
        // 请求查询用时毫秒
        long tookMs = TimeUnit.NANOSECONDS.toMillis(t2 - t1);

        // 获取响应数据
        ResponseBody responseBody = response.body();
        String responseBodyStr = null;
        // When hasBody is false, responseBodyStr stays null and the status checks below end in the
        // catch.
        if (HttpHeaders.hasBody(response)) {
            // 响应源
            BufferedSource source = responseBody.source();
            // 请求全部内容到缓冲区
            source.request(Long.MAX_VALUE);
            // 获得缓冲区
            Charset charset = utf8Charset;
            // request(Long.MAX_VALUE) pulls the whole body into the source's buffer. Reading a
            // clone leaves that buffer intact, so the caller can still consume the response body.
            Buffer buffer = source.buffer();
            // 获取contentType
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    // An unknown charset name is printed and UTF-8 is kept.
                    charset = contentType.charset(utf8Charset);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            // 读取responseBody数据
            responseBodyStr = buffer.clone().readString(charset);
        }

        HttpLogger.logInfoFormat("收到响应 %s%s %sms\n请求url：%s\n请求body：%s\n响应body：%s",
                response.code(), response.message(), tookMs, response.request().url(), loggedBodyStr, responseBodyStr);

        try {
            // Gson returns null for a null body, so a response without a body or with a non-object
            // body throws here. The exception is swallowed and the response is returned either
            // way.
            BaseVO baseVO = new Gson().fromJson(responseBodyStr, BaseVO.class);
            // Status 9996 runs loginOutAutoOver and status 9995 runs loginOutAuto, each after the
            // call is cancelled. The response is still returned to the caller.
            if(TextUtils.equals("9996", baseVO.getStatus())){
                // 需要重新登录
                chain.call().cancel(); // 取消请求
                Class<?> loginUtilClass = Class.forName("com.solsaro.palmerp.util.LoginUtil");
                loginUtilClass.getDeclaredMethod("loginOutAutoOver").invoke(loginUtilClass);
            }
            else if(TextUtils.equals("9995", baseVO.getStatus())){
                // 需要重新登录
                chain.call().cancel(); // 取消请求
                Class<?> loginUtilClass = Class.forName("com.solsaro.palmerp.util.LoginUtil");
                loginUtilClass.getDeclaredMethod("loginOutAuto").invoke(loginUtilClass);
            }

            // This check works on the raw text, so it needs that exact spelling with no spaces,
            // for example {"status":49997 at the very start. It runs independently of the status
            // checks above.
            if(responseBodyStr.startsWith("{\"status\":49997") || responseBodyStr.contains("{\"resultCode\":\"49997\"")) {
                // 需要重新登录
                chain.call().cancel(); // 取消请求
                Class<?> loginUtilClass = Class.forName("com.solsaro.palmerp.util.LoginUtil");
                loginUtilClass.getDeclaredMethod("loginOutAutoOver").invoke(loginUtilClass);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }
}
