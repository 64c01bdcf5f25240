// Stand-in for the payment plug-in library that the in-tree pay/ package loads (lib.pay.sdk): no payment channel is present in this build, so every payment stays unpaid.
package lib.pay.sdk.common;

import android.content.Context;

/** The screen the current payment runs on. */
public final class PluginContext {

    public static Context context;

    private PluginContext() {
    }
}
