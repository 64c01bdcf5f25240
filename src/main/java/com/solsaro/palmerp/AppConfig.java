/*
 * Holds the sdkAppId constant as a static boxed Integer shared across the app.
 */
package com.solsaro.palmerp;

public final class AppConfig {
    public final static Integer sdkAppId = 1400339730;
}
