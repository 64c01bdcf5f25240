// Stand-in for the payment plug-in library that the in-tree pay/ package loads (lib.pay.sdk): no payment channel is present in this build, so every payment stays unpaid.
package lib.pay.sdk.device.info;

import android.content.Context;
import android.os.Build;

public class DeviceInfo {

    /** Maker, model, Android version and the app's package, joined by '|'. */
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|" + context.getPackageName();
    }
}
