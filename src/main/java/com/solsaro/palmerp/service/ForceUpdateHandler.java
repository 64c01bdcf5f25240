/*
 * Force-update listener that reaches the service through its VersionCheckCallback, which registers
 * it only when the reply marks the update forced.
 */
package com.solsaro.palmerp.service;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

/**
 * 强制更新回掉
 */
class ForceUpdateHandler implements ForceUpdateListener {
    final VersionCheckCallback callback;

    ForceUpdateHandler(VersionCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onShouldForceUpdate() {
        callback.service.showUpdateRequiredToast();
    }
}
