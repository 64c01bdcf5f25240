// Stand-in for the payment plug-in library that the in-tree pay/ package loads (lib.pay.sdk): no payment channel is present in this build, so every payment stays unpaid.
package lib.pay.sdk.core.loader;

/** Loads the plug-in's native payment library, which is not part of this build. */
public final class DynamicLibLoader {

    private static boolean loaded;

    private DynamicLibLoader() {
    }

    public static void init() {
        loaded = false;
    }

    public static boolean isLoaded() {
        return loaded;
    }
}
