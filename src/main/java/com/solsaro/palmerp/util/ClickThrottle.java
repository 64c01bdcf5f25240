package com.solsaro.palmerp.util;

public class ClickThrottle {

    /**
     * Shared by all callers, so throttling applies app-wide rather than per view.
     */
    private static long lastClickTime;

    // Allows a click only if at least 500 ms passed since the previous call.
    public static boolean isClickAllowed() {
        long curr = System.currentTimeMillis();
        boolean ret = curr - lastClickTime >= 500;
        // Updated even on rejected clicks, so steady tapping faster than 500 ms stays blocked.
        lastClickTime = curr;
        return ret;
    }
}
