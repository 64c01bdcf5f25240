/*
 * Adapts a Retrofit callback for an OffShelfDaibeihuoListVO request: on failure or on any
 * response, it dismisses the loading dialog before notifying the OffShelfCallback.
 */
package com.solsaro.palmerp.util;

import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.widget.BlackLoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class OffShelfDaibeihuoListCallback implements Callback<OffShelfDaibeihuoListVO> {
    final BlackLoadingDialog dialog;
    final PartRequests.OffShelfCallback callback;

    OffShelfDaibeihuoListCallback(BlackLoadingDialog dialog, PartRequests.OffShelfCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    /**
     * This handles network or conversion failures. The Throwable is not passed on, because fail()
     * is called without it.
     */
    @Override
    public void onFailure(Call<OffShelfDaibeihuoListVO> call, Throwable t) {
        dialog.dismiss();
        callback.fail();
    }

    /**
     * Retrofit calls this for error status codes too, so success() must check the Response it
     * receives.
     */
    @Override
    public void onResponse(Call<OffShelfDaibeihuoListVO> call, Response<OffShelfDaibeihuoListVO> response) {
        dialog.dismiss();
        callback.success(response);
    }
}
