/*
 * Callback pair for an item being selected and finishing, both without arguments.
 */
package com.solsaro.palmerp.listener;

public interface ItemDragListener {
    void onItemFinish();
    void onItemSelected();
}
