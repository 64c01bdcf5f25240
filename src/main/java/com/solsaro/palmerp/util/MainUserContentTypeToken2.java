package com.solsaro.palmerp.util;

import com.solsaro.palmerp.vo.MainUserModelVO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the generic list type so Gson can deserialize a content bean list.
 */
final class MainUserContentTypeToken2 extends TypeToken<List<MainUserModelVO.ContentBean>> {
}
