/*
 * Exposes AppConfig.sdkAppId as DEFAULT_INDEX, fixed once this class initializes.
 */
package com.solsaro.palmerp.constant;

import com.solsaro.palmerp.AppConfig;

public class ConstantsHolder {

    public static final int DEFAULT_INDEX = AppConfig.sdkAppId;

}
