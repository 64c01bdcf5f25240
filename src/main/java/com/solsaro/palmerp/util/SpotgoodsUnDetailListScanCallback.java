/*
 * Adapts a Retrofit callback for a SpotgoodsUnDetailListScanVO request: it dismisses the loading
 * dialog first and then reports the result to the SpotgoodsDetailCallback through fail() or
 * success().
 */
package com.solsaro.palmerp.util;

import com.solsaro.palmerp.vo.SpotgoodsUnDetailListScanVO;
import com.solsaro.palmerp.widget.BlackLoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class SpotgoodsUnDetailListScanCallback implements Callback<SpotgoodsUnDetailListScanVO> {
    final BlackLoadingDialog dialog;
    final PartRequests.SpotgoodsDetailCallback callback;

    /**
     * Both arguments are used without null checks, so callers must pass non-null values.
     */
    SpotgoodsUnDetailListScanCallback(BlackLoadingDialog dialog, PartRequests.SpotgoodsDetailCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<SpotgoodsUnDetailListScanVO> call, Throwable t) {
        dialog.dismiss();
        callback.fail();
    }

    /**
     * Retrofit calls this for every HTTP response, including error status codes, so success()
     * receives the raw Response and must check it itself.
     */
    @Override
    public void onResponse(Call<SpotgoodsUnDetailListScanVO> call, Response<SpotgoodsUnDetailListScanVO> response) {
        dialog.dismiss();
        callback.success(response);
    }
}
