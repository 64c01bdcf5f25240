/*
 * Listener with a confirm callback taking position, quantity, width, memo and mfgsn_str text, plus
 * onScan.
 */
package com.solsaro.palmerp.callback;

public interface OnScanConfirmListener {
    void onBtnConfire(int position, int quantity, int width, String memo_edt_str, String mfgsn_str);
    void onScan();
}
