/*
 * Lazily creates one shared Otto Bus with double-checked locking; the volatile field publishes the
 * finished instance to every thread.
 */
package com.solsaro.palmerp.bus;

import com.squareup.otto.Bus;

public class BusProvider {
    private static volatile Bus bus;

    private BusProvider() {
    }

    public static Bus getBus() {
        if (bus == null) {
            synchronized (BusProvider.class) {
                if (bus == null) {
                    bus = new Bus();
                }
            }
        }
        return bus;
    }

}
