package com.solsaro.palmerp.callback;

import h.b_2;
import h.v;

public interface ApiCallback<T> {

    /**
     * Called when the call gets a response from the server.
     */
    void onResponse(b_2<T> call, v<T> response);

    /**
     * Called when the call fails without a response.
     */
    void onFailure(b_2<T> call, Throwable throwable);
    }
