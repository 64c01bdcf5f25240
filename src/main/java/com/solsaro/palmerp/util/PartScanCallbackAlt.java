package com.solsaro.palmerp.util;

import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.widget.BlackLoadingDialog;

/**
 * Behaves the same as PartScanHttpCallback: the dialog is dismissed first, then the caller is
 * notified.
 */
final class PartScanCallbackAlt implements retrofit2.Callback<PartScanVO> {
    final BlackLoadingDialog dialog;
    final PartRequests.PartScanCallback callback;

    PartScanCallbackAlt(BlackLoadingDialog dialog, PartRequests.PartScanCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onFailure(retrofit2.Call<PartScanVO> paramHttpCall, Throwable paramThrowable) {
        dialog.dismiss();
        callback.fail();
    }

    @Override
    public void onResponse(retrofit2.Call<PartScanVO> paramHttpCall, retrofit2.Response<PartScanVO> paramResponse) {
        dialog.dismiss();
        // The body may be null on an HTTP error response. It is passed on unchecked.
        callback.success(paramResponse.body());
    }
}
