package com.solsaro.palmerp.util;

import com.solsaro.palmerp.vo.MainUserModelVO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for deserializing a list of ContentBean.
 */
final class UserContentListTokenL extends TypeToken<List<MainUserModelVO.ContentBean>> {
}
