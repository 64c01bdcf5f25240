// Stand-in written for this app: a small replacement of the Compressor image compression library (me.shouheng.compress; not served by any registry).
package me.shouheng.compress.listener;

import java.io.File;

/** Told, on the main thread, when a compression starts, and its output file or its failure. */
public interface CompressListener {
    void onStart();

    void onSuccess(File result);

    void onError(Throwable throwable);
}
