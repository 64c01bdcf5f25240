// Stand-in written for this app: a small replacement of the android-zxingLibrary initialiser (com.uuzuche.lib_zxing; not served by any registry).
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

import com.uuzuche.lib_zxing.DisplayUtil;

/** Set up once at start: reads the screen's size and density for the scanner's frame. */
public class ZXingLibrary {
    public static void initDisplayOpinion(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        DisplayUtil.density = dm.density;
        DisplayUtil.densityDPI = dm.densityDpi;
        DisplayUtil.screenWidthPx = dm.widthPixels;
        DisplayUtil.screenHeightPx = dm.heightPixels;
        DisplayUtil.screenWidthDip = dm.widthPixels / dm.density;
        DisplayUtil.screenHeightDip = dm.heightPixels / dm.density;
    }
}
