/*
 * Callback with a success path and a failure path for a retrofit call returning T.
 */
package com.solsaro.palmerp.callback;

import retrofit2.Call;
import retrofit2.Response;

public interface ApiCallback<T> {

    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable throwable);
    }
