/*
 * Callback receiving an item's old and new positions as two ints.
 */
package com.solsaro.palmerp.listener;

public interface ItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
