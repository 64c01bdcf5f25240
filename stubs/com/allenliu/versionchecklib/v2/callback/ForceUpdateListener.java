// Stand-in written for this app: a small replacement of the CheckVersionLib update dialog and downloader (com.allenliu.versionchecklib; not served by any registry).
package com.allenliu.versionchecklib.v2.callback;

/** Told when a forced update is turned down: the app must not go on as it is. */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
