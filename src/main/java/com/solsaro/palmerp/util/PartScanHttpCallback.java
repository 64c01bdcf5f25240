/*
 * Retrofit callback for a part scan request that always closes the loading dialog first, then
 * reports failure or hands the parsed body to the caller's callback.
 */
package com.solsaro.palmerp.util;

import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.widget.BlackLoadingDialog;

final class PartScanHttpCallback implements retrofit2.Callback<PartScanVO> {
    final BlackLoadingDialog dialog;
    final PartRequests.PartScanCallback callback;

    PartScanHttpCallback(BlackLoadingDialog dialog, PartRequests.PartScanCallback callback) {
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
        // Any HTTP response counts as success here; for a non-2xx status Retrofit's body() is
        // null, and that null is passed on as is.
        dialog.dismiss();
        callback.success(paramResponse.body());
    }
}
