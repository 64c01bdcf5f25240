/*
 * Listener with one callback, onBtnConfire, which takes no arguments.
 */
package com.solsaro.palmerp.callback;

public interface OnConfirmListener {
    void onBtnConfire();
}
