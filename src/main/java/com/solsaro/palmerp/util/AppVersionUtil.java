/*
 * Reads this app's own package metadata from the PackageManager and exposes its version name and
 * code. Each getter goes through getPackageInfo2, which catches lookup failures and returns null,
 * so callers get the fallbacks "1.0" or 1 instead of an exception.
 */
package com.solsaro.palmerp.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersionUtil {
    public static PackageInfo getPackageInfo2(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getVersionNameAlt(Context context) {
        PackageInfo info = getPackageInfo2(context);
        // Same lookup and fallback as getVersionName.
        return null == info ? "1.0" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo2(context);
        return null == info ? 1 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo2(context);
        return null == info ? "1.0" : info.versionName;
    }
}
