/*
 * Application subclass that works as a process-wide holder. onCreate stores the running instance
 * in a static field. initSdks, which onCreate does not call, sets up the QR scanner display,
 * LooperOwner, the HTTP log directory, crash reporting, the WeChat API and finally the database
 * session. The DaoSession and wxApi statics remain null until initSdks has run. The class also
 * keeps an externally set current Activity and forwards IM logout to TIMManager.
 */
package com.solsaro.palmerp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.multidex.MultiDex;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.palmerp.db.entity.DaoMaster;
import com.solsaro.palmerp.db.entity.DaoSession;
import com.solsaro.palmerp.service.LooperOwner;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PalmErpApplication extends Application {

    private Activity currentActivity;

    public static PalmErpApplication instance;
    public static IWXAPI wxApi;

    private static DaoSession daoSession;


    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static PalmErpApplication getInstance() {
        // Returns the instance stored by onCreate. If called before that, it constructs and keeps
        // a new PalmErpApplication object instead.
        if (instance == null) instance = new PalmErpApplication();
        return instance;
    }


    private void initDatabase() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "dbcar1000", null);
        // Opens or creates the database for writing on the calling thread, so initSdks does not
        // return until this finishes.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        // Keeps a strong reference until replaced; getCurrentActivity returns null until this is
        // first called.
        currentActivity = activity;
    }

    public void logoutIm(TIMCallBack callBack) {
        TIMManager.getInstance().logout(callBack);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext so that MultiDex gets a base context that is already
        // in place.
        MultiDex.install(this);
    }

    public void initSdks() {
        // 扫描二维码
        com.uuzuche.lib_zxing.activity.ZXingLibrary.initDisplayOpinion(this);
        LooperOwner.getInstance().init(this);
        HttpLogger.initLogDir();
        // 初始化bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // 微信SDK
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");
        // Registers with the same app id that was passed to createWXAPI.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Runs last, so getDaoSession still returns null to anything reached earlier in initSdks.
        initDatabase();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here rather than in a constructor, so getInstance returns the framework-created
        // application once onCreate has run.
        instance = this;
    }
}
