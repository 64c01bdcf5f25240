// Stand-in written for this app: a small replacement of the android-zxingLibrary initialiser (com.uuzuche.lib_zxing; not served by any registry).
package com.uuzuche.lib_zxing;

/** The screen's size and density, kept for the scanner's frame. */
public class DisplayUtil {
    public static int screenWidthPx;
    public static int screenHeightPx;
    public static float density;
    public static int densityDPI;
    public static float screenWidthDip;
    public static float screenHeightDip;
}
