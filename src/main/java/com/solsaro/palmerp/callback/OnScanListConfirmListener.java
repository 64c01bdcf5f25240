/*
 * Like OnScanConfirmListener, except that onBtnConfire also receives a list of code strings.
 */
package com.solsaro.palmerp.callback;

import java.util.List;

public interface OnScanListConfirmListener {
    void onBtnConfire(int position, int quantity, int width, String memo_edt_str, String mfgsn_str, List<String> codeList);
    void onScan();
}
