/*
 * Wraps one public boolean, enabled, set through the single constructor.
 */
package com.solsaro.palmerp.bus.event;

public class FlagHolder {
    public boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
