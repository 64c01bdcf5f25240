/*
 * getPendingCount throws a NullPointerException on every call and never returns.
 */
package com.solsaro.palmerp.bus.event;

public class PendingCounter {
    public int getPendingCount() {
        throw null;
    }
}
