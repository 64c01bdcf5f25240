/*
 * Cancel listener for the update download; on cancel it only writes a fixed tag through
 * HttpLogger, and VersionCheckCallback attaches one to each mission.
 */
package com.solsaro.palmerp.service;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.solsaro.epcmobile.http.HttpLogger;

/**
 * 下载取消回掉
 */
class DownloadCancelListener implements OnCancelListener {
    final VersionCheckCallback callback;

    DownloadCancelListener(VersionCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        HttpLogger.log("setOnCancelListener");
    }
}
