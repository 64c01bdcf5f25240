/*
 * Listener called with one position, the same shape as OnItemClickListener.
 */
package com.solsaro.palmerp.callback;

public interface OnPositionClickListener {
    void onitemclick(int position);
}
