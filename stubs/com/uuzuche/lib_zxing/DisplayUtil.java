// Stand-in written for this app: a small replacement of the android-zxingLibrary initialiser (com.uuzuche.lib_zxing; not served by any registry).
package com.uuzuche.lib_zxing;

import android.content.Context;

/** The screen's size and density, kept for the scanner's frame. */
public class DisplayUtil {
    public static int screenWidthPx;
    public static int screenhightPx;
    public static float density;
    public static int densityDPI;
    public static float screenWidthDip;
    public static float screenHightDip;

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
