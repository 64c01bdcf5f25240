// Stand-in for the payment plug-in library that the in-tree pay/ package loads (lib.pay.sdk): no payment channel is present in this build, so every payment stays unpaid.
package lib.pay.sdk.core.config;

import android.content.Context;

import lib.pay.sdk.core.data.callback.PayCallback;
import lib.pay.sdk.core.data.request.PayRequest;
import lib.pay.sdk.params.PayParams;

/**
 * The plug-in's state. reset() starts a payment over: the per-payment checks and the order go,
 * while initialisation, the device signature, the loaded library and env checking stay.
 */
public final class ConfigManager {

    private static final ConfigManager instance = new ConfigManager();

    private Context context;
    private boolean initialized;
    private boolean verifying;
    private boolean mainThreadChecked;
    private boolean permissionChecked;
    private boolean wechatChecked;
    private boolean wechatInstalled;
    private boolean qqChecked;
    private boolean qqInstalled;
    private boolean envChecking;
    private boolean libLoaded;
    private String preSignStr;
    private String payData;
    private PayRequest request;
    private PayParams payParams;
    private PayCallback callback;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return instance;
    }

    public synchronized void init(Context context) {
        this.context = context;
    }

    public synchronized void reset() {
        mainThreadChecked = false;
        permissionChecked = false;
        wechatChecked = false;
        wechatInstalled = false;
        qqChecked = false;
        qqInstalled = false;
        payData = null;
        request = null;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    public synchronized void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public synchronized void setVerifying(boolean verifying) {
        this.verifying = verifying;
    }

    public synchronized boolean isMainThreadChecked() {
        return mainThreadChecked;
    }

    public synchronized void setMainThreadChecked(boolean checked) {
        mainThreadChecked = checked;
    }

    public synchronized boolean isPermissionChecked() {
        return permissionChecked;
    }

    public synchronized void setPermissionChecked(boolean checked) {
        permissionChecked = checked;
    }

    public synchronized void setWechatChecked(boolean checked) {
        wechatChecked = checked;
    }

    public synchronized void setWechatInstalled(boolean installed) {
        wechatInstalled = installed;
    }

    public synchronized void setQqChecked(boolean checked) {
        qqChecked = checked;
    }

    public synchronized void setQqInstalled(boolean installed) {
        qqInstalled = installed;
    }

    public synchronized boolean isEnvChecking() {
        return envChecking;
    }

    public synchronized void setEnvChecking(boolean checking) {
        envChecking = checking;
    }

    public synchronized boolean isLibLoaded() {
        return libLoaded;
    }

    public synchronized void setLibLoaded(boolean loaded) {
        libLoaded = loaded;
    }

    public synchronized String getPreSignStr() {
        return preSignStr;
    }

    public synchronized void setPreSignStr(String preSignStr) {
        this.preSignStr = preSignStr;
    }

    public synchronized void setPayData(String payData) {
        this.payData = payData;
    }

    public synchronized void setRequest(PayRequest request) {
        this.request = request;
    }

    /** The order of the current payment. */
    public synchronized PayRequest getRequestData() {
        return request;
    }

    public synchronized void setPayParams(PayParams payParams) {
        this.payParams = payParams;
    }

    public synchronized void setCallback(PayCallback callback) {
        this.callback = callback;
    }
}
