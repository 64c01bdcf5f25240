/*
 * Keeps the generic list type of VIN history entries for Gson deserialization.
 */
package com.solsaro.palmerp.util;

import com.solsaro.palmerp.vo.VinHistoryVO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class VinHistoryTypeToken extends TypeToken<List<VinHistoryVO.ContentBean>> {}
