/*
 * Listener called with two ints, an item and a position, on a change.
 */
package com.solsaro.palmerp.callback;

public interface OnChangeListener {
    void change(int item, int pos);
}
