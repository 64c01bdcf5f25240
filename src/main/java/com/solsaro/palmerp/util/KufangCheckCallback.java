/*
 * Adapts a Retrofit callback for a KufangCheckListVO request: however the call ends, it first
 * dismisses the loading dialog and then hands the outcome to the PanDianTiaoCanCallback.
 */
package com.solsaro.palmerp.util;

import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.widget.BlackLoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class KufangCheckCallback implements Callback<KufangCheckListVO> {
    final BlackLoadingDialog dialog;
    final PartRequests.PanDianTiaoCanCallback callback;

    /**
     * Neither argument is checked, so both must be non-null because each outcome dereferences
     * them.
     */
    KufangCheckCallback(BlackLoadingDialog dialog, PartRequests.PanDianTiaoCanCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<KufangCheckListVO> call, Throwable t) {
        dialog.dismiss();
        callback.fail();
    }

    /**
     * Retrofit calls this for every HTTP response, including error status codes, so successPanDian
     * receives the raw Response and must check it itself.
     */
    @Override
    public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
        dialog.dismiss();
        callback.successPanDian(response);
    }
}
