package com.solsaro.epcmobile.http;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;

import f.E;
import f.H;
import f.I;
import f.J;
import f.a.d.f_2;
import f.y;
import f.z;

import g.i_2;
import g.k;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

public class TokenInterceptor implements y {

    private final Charset utf8Charset = Charset.forName("UTF-8");

    /**
     * 设置请求头部的鉴权信息
     * @param originalRequest
     */
    private E addAuthHeaders(E originalRequest){
        // 部分接口不需要鉴权
        try {
            // Exemption is a substring match on the full URL, so a query parameter containing one
            // of these words also skips auth.
            if(originalRequest.h().q().toString().contains("userlogin") ||
                    originalRequest.h().q().toString().contains("storebinding") ||
                    originalRequest.h().q().toString().contains("getappnewversioninfo") ||
                    originalRequest.h().q().toString().contains("thirduserbindingcheckwx") ||
                    originalRequest.h().q().toString().contains("getuserbythirdopenid") ||
                    originalRequest.h().q().toString().contains("bindingthirduser") ||
                    originalRequest.h().q().toString().contains("verifysmscode")){
                return originalRequest;
            }

            // LoginUtil is resolved by name at runtime. If it is missing or any call fails, the
            // catch returns the request unchanged.
            Class<?> loginUtilClass = Class.forName("com.solsaro.palmerp.util.LoginUtil");
            Method getToken = loginUtilClass.getMethod("getToken");
            Method getLsToken = loginUtilClass.getMethod("getLsToken");
            Object loginUtil = loginUtilClass.getConstructor().newInstance();
            String token = (String) getToken.invoke(loginUtil);
            String lsToken = (String) getLsToken.invoke(loginUtil);
            // Only token is checked for emptiness; lsToken is used as it is.
            if(TextUtils.isEmpty(token)){
                // 无登录不处理
                return originalRequest;
            }
            // tenlanes/api URLs send lsToken as Authorization. All others send token there and
            // lsToken as Tenlanes-Authorization.
            if(originalRequest.h().q().toString().contains("tenlanes/api")){
                E.a_2 requestBuilder = originalRequest.g();
                // 请求头部继续处理token信息
                requestBuilder.b("clienttype","android");
                requestBuilder.b("deviceInfo", Build.MODEL); //android获取设备型号
                requestBuilder.b("Authorization","Bearer " + lsToken);
                requestBuilder.b("Content-Type", "application/json; charset=utf-8");
                requestBuilder.a(originalRequest.f(), originalRequest.a());
                return requestBuilder.a();
            }

            // 其他接口
            E.a_2 requestBuilder = originalRequest.g();
            // 请求头部继续处理token信息
            requestBuilder.b("clienttype","android");
            requestBuilder.b("deviceInfo", Build.MODEL); //android获取设备型号
            requestBuilder.b("Tenlanes-Authorization","Bearer " + lsToken);
            requestBuilder.b("Authorization","Bearer " + token);
            requestBuilder.b("Content-Type", "application/json; charset=utf-8");
            requestBuilder.a(originalRequest.f(), originalRequest.a());
            return requestBuilder.a();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return originalRequest;
    }

    @Override
    public I a(y.a_2 chain) {
        // 原始请求
        E originalRequest = chain.d();
        // The body is read before addAuthHeaders runs, and timing starts after that. tookMs
        // therefore includes the reflective token lookup.
        H requestBody = originalRequest.a();
        String requestBodyStr = null;
        if (requestBody != null) {
            // 手动写入缓冲区
            i_2 buffer = new i_2();
            requestBody.a(buffer);
            Charset charset = utf8Charset;
            // 获取contentType
            z contentType = requestBody.b();
            if (contentType != null) {
                charset = contentType.a(utf8Charset);
            }
            // 读取申请的缓冲区数据
            requestBodyStr = buffer.a(charset);
        }

        // 记录请求开始时间
        long t1 = System.nanoTime();

        // 添加鉴权头部
        E newRequest = addAuthHeaders(originalRequest);
        // 日志中隐藏鉴权信息
        String headers = String.valueOf(newRequest.d()).replaceAll("(?im)^(\\S*Authorization:).*$", "$1 ***");
        // 发送请求
        HttpLogger.logInfoFormat("发送请求\nmethod：%s\nurl：%s\nheaders: %sbody：%s",
                newRequest.f(), newRequest.h(), headers, requestBodyStr);
        // The logged headers mask every header line whose name ends in Authorization,
        // case-insensitively. For example, "Tenlanes-Authorization: Bearer abc" becomes
        // "Tenlanes-Authorization: ***".
        I response = chain.a(newRequest);

        // 记录请求结束时间
        long t2 = System.nanoTime();
        // 请求查询用时毫秒
        long tookMs = TimeUnit.NANOSECONDS.toMillis(t2 - t1);

        // 获取响应数据
        J responseBody = response.h();
        String responseBodyStr = null;
        if (f_2.a(response)) {
            // 响应源
            k source = responseBody.m();
            // 请求全部内容到缓冲区
            source.request(Long.MAX_VALUE);
            // 获得缓冲区
            Charset charset = utf8Charset;
            // The body is copied before reading, so the source stays unread for the caller of this
            // chain.
            i_2 buffer = source.b();
            // 获取contentType
            z contentType = responseBody.l();
            if (contentType != null) {
                // An unsupported charset falls back to UTF-8.
                try {
                    charset = contentType.a(utf8Charset);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            // 读取responseBody数据
            responseBodyStr = buffer.clone().a(charset);
        }

        HttpLogger.logInfoFormat("收到响应 %s%s %sms\n请求url：%s\n请求body：%s\n响应body：%s",
                response.k(), response.p(), tookMs, response.v().h(), requestBodyStr, responseBodyStr);

        try {
            // Gson returns null for a null string, so an empty body ends in the catch below
            // without any logout.
            BaseVO baseVO = new Gson().fromJson(responseBodyStr, BaseVO.class);
            if(TextUtils.equals("9996", baseVO.getStatus())){
                // 需要重新登录
                chain.call().cancel(); // 取消请求
                Class<?> loginUtilClass = Class.forName("com.solsaro.palmerp.util.LoginUtil");
                // invoke receives the Class object as its receiver, which only works if the method
                // is static. Otherwise the catch swallows the error.
                loginUtilClass.getDeclaredMethod("loginOutAutoOver").invoke(loginUtilClass);
            }
            else if(TextUtils.equals("9995", baseVO.getStatus())){
                // 需要重新登录
                chain.call().cancel(); // 取消请求
                Class<?> loginUtilClass = Class.forName("com.solsaro.palmerp.util.LoginUtil");
                loginUtilClass.getDeclaredMethod("loginOutAuto").invoke(loginUtilClass);
            }

            // This check runs independently of the status checks above and matches raw text, not
            // parsed JSON.
            if(responseBodyStr.startsWith("{\"status\":49997") || responseBodyStr.contains("{\"resultCode\":\"49997\"")) {
                // 需要重新登录
                chain.call().cancel(); // 取消请求
                Class<?> loginUtilClass = Class.forName("com.solsaro.palmerp.util.LoginUtil");
                loginUtilClass.getDeclaredMethod("loginOutAutoOver").invoke(loginUtilClass);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The response is always returned, even after the call has been cancelled.
        return response;
    }
}
