// Stand-in written for this app: a small replacement of the Luban image compression library (top.zibin.luban; not served by any registry).
package top.zibin.luban;

import java.io.File;

/** Told, on the main thread, when compressing starts, and each output file or failure. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
