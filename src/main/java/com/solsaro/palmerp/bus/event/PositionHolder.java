/*
 * Wraps one public int position, set through the single constructor.
 */
package com.solsaro.palmerp.bus.event;

public class PositionHolder {
    public int position;

    public PositionHolder(int position) {
        this.position = position;
    }
}
