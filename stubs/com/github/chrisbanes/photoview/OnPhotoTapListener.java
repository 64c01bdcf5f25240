// Stand-in written for this app: a small replacement of the PhotoView library (a zoomable image view; not served by any registry).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/** Told where a tap hit the picture, as fractions (0 to 1) of its width and height. */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
