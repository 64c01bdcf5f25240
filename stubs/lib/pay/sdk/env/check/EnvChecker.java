// Stand-in for the payment plug-in library that the in-tree pay/ package loads (lib.pay.sdk): no payment channel is present in this build, so every payment stays unpaid.
package lib.pay.sdk.env.check;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public final class EnvChecker {

    private static final EnvChecker instance = new EnvChecker();

    private EnvChecker() {
    }

    public static EnvChecker getInstance() {
        return instance;
    }

    /** Whether the channel's sub-package is in the build; none is here. */
    public static boolean isChannelSupported(String channel) {
        return false;
    }

    public static boolean isWechatInstalled(Context context) {
        return installed(context, "com.tencent.mm");
    }

    public static boolean isQqInstalled(Context context) {
        return installed(context, "com.tencent.mobileqq");
    }

    /** The app may use the network and read its state. */
    public boolean checkPermissions(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean installed(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
