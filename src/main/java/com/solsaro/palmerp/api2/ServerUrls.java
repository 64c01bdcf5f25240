package com.solsaro.palmerp.api2;

import com.solsaro.epcmobile.http.HttpClient;
import com.solsaro.palmerp.util.LoginUtil;

public class ServerUrls {
    public static HttpClient getMobileApiClient() {
        HttpClient httpClient = HttpClient.getInstance();
        httpClient.setBaseUrl("https://erp.partsvendor.example/mobileapi/v2/");
        return httpClient;
    }

    public static HttpClient getQzcApiV1Client() {
        HttpClient httpClient = HttpClient.getInstance();
        httpClient.setBaseUrl("https://erp.partsvendor.example/qzcapi/v1/");
        return httpClient;
    }

    public static HttpClient getCgClient() {
        HttpClient httpClient = HttpClient.getInstance();
        httpClient.setBaseUrl("https://cg.partsmall.example/");
        return httpClient;
    }

    public static HttpClient getCgBackupClient() {
        HttpClient httpClient = HttpClient.getInstance();
        httpClient.setBaseUrl("https://cg.partsmall.example/");
        return httpClient;
    }

    public static HttpClient getPartEditClient() {
        String temp = LoginUtil.getPartEditUrl();
        if (temp != null) {
            HttpClient httpClient = HttpClient.getInstance();
            httpClient.setBaseUrl(temp);
            return httpClient;
        }
        return null;
    }

    public static HttpClient getEpcClient() {
        String temp = LoginUtil.getEpcUrl();
        if (temp != null) {
            HttpClient httpClient = HttpClient.getInstance();
            httpClient.setBaseUrl(temp);
            return httpClient;
        }
        return null;
    }

    public static HttpClient getQzcApiV2Client() {
        HttpClient httpClient = HttpClient.getInstance();
        httpClient.setBaseUrl("https://erp.partsvendor.example/qzcapi/v2/");
        return httpClient;
    }
}
