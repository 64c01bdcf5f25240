/*
 * Listener handed a row's position, quantity, width, memo text and lot number through
 * onBtnConfire.
 */
package com.solsaro.palmerp.callback;

public interface OnConfirmDetailListener {
    void onBtnConfire(int position, int quantity, int width, String memStr, String lotnumber);
}
