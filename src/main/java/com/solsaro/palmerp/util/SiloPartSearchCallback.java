/*
 * Retrofit callback for a silo part search that closes the loading dialog before notifying the
 * caller. On a network failure it calls fail, and on any HTTP response it forwards the result.
 */
package com.solsaro.palmerp.util;

import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.widget.BlackLoadingDialog;

final class SiloPartSearchCallback implements retrofit2.Callback<SiloPartSearchListVO> {
    final BlackLoadingDialog dialog;
    final PartRequests.PanDianTiaoCanCallback callback;

    SiloPartSearchCallback(BlackLoadingDialog blackLoadingDialog, PartRequests.PanDianTiaoCanCallback panDianTiaoCanCallback) {
        dialog = blackLoadingDialog;
        callback = panDianTiaoCanCallback;
    }

    @Override
    public void onFailure(retrofit2.Call<SiloPartSearchListVO> paramHttpCall, Throwable paramThrowable) {
        dialog.dismiss();
        callback.fail();
    }

    @Override
    public void onResponse(retrofit2.Call<SiloPartSearchListVO> paramHttpCall, retrofit2.Response<SiloPartSearchListVO> paramResponse) {
        dialog.dismiss();
        // The whole Response is passed rather than its body, so the receiver checks the status
        // code and a possibly null body itself.
        callback.successTiaoCan(paramResponse);
    }
}
