// Stand-in written for this app: a small replacement of the PhotoView library (a zoomable image view; not served by any registry).
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

/** Told the picture's new bounds on the screen each time it is zoomed or moved. */
public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
