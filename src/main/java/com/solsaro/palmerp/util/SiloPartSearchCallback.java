package com.solsaro.palmerp.util;

import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.widget.BlackLoadingDialog;

/**
 * The dialog is dismissed before the caller is notified.
 */
final class SiloPartSearchCallback implements h.d_2<SiloPartSearchListVO> {
    final BlackLoadingDialog dialog;
    final PartScanUtil.PanDianTiaoCanCallback callback;

    SiloPartSearchCallback(BlackLoadingDialog blackLoadingDialog, PartScanUtil.PanDianTiaoCanCallback panDianTiaoCanCallback) {
        dialog = blackLoadingDialog;
        callback = panDianTiaoCanCallback;
    }

    @Override
    public void onFailure(h.b_2<SiloPartSearchListVO> paramHttpCall, Throwable paramThrowable) {
        dialog.dismiss();
        callback.fail();
    }

    @Override
    public void onResponse(h.b_2<SiloPartSearchListVO> paramHttpCall, h.v<SiloPartSearchListVO> paramResponse) {
        dialog.dismiss();
        // The whole response is passed on, not just the body, so the receiver can check the status
        // itself.
        callback.successTiaoCan(paramResponse);
    }
}
