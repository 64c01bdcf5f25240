/*
 * Captures List<BlueToothConfig> as a Gson TypeToken for generic deserialization.
 */
package com.solsaro.palmerp.util;

import com.solsaro.palmerp.vo.BlueToothConfig;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class BlueToothConfigListToken extends TypeToken<List<BlueToothConfig>> {
}
