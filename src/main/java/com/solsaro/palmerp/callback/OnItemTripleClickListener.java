/*
 * Click listener given a position and two further indexes.
 */
package com.solsaro.palmerp.callback;

public interface OnItemTripleClickListener {
    void onitemclick(int position, int indexA, int indexB);
}
