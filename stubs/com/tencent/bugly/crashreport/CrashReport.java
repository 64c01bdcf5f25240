// Stand-in for Tencent Bugly's crash reporter (com.tencent.bugly.crashreport.CrashReport): records the initialisation and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting for " + appId + " is off here");
    }
}
