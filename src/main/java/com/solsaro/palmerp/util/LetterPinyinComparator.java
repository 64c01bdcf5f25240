/*
 * Orders Letter items for an index list: an entry whose letter starts with '@' comes before all
 * others, one starting with '#' comes after all others, and the rest sort by their pinyin strings.
 */
package com.solsaro.palmerp.util;

import com.solsaro.palmerp.model.Letter;

import java.util.Comparator;

public class LetterPinyinComparator implements Comparator<Letter> {

    @Override
    public int compare(Letter o1, Letter o2) {
        if (o1.getLetter().charAt(0) == o2.getLetter().charAt(0)
                && ('@' == o1.getLetter().charAt(0) || '#' == o1.getLetter().charAt(0))) {
            return 0;
        } else if ('@' == o1.getLetter().charAt(0) || '#' == o2.getLetter().charAt(0)) {
            return -1;
        } else if (o1.getLetter().charAt(0) == '#' || o2.getLetter().charAt(0) == '@') {
            return 1;
        } else {
            return o1.getPinyin().compareTo(o2.getPinyin());
        }
    }
}
