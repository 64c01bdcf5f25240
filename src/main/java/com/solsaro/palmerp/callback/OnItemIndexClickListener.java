/*
 * Click listener given both a position and a second index.
 */
package com.solsaro.palmerp.callback;

public interface OnItemIndexClickListener {
    void onitemclick(int position, int index);
}
