// Stand-in written for this app: a small replacement of the CheckVersionLib update dialog and downloader (com.allenliu.versionchecklib; not served by any registry).
package com.allenliu.versionchecklib.callback;

/** Told when the user turns the update down. */
public interface OnCancelListener {
    void onCancel();
}
