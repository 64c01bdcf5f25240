package com.solsaro.palmerp.model;

/**
 * A list row that can be grouped under an index letter and sorted by pinyin.
 */
public interface Letter {

    String getLetter();

    String getPinyin();

    String getPartAliase();
}
