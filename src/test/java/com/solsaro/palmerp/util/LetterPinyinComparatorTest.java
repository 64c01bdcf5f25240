package com.solsaro.palmerp.util;

import static org.junit.Assert.assertEquals;

import com.solsaro.palmerp.model.Letter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The order of the indexed part list: "@" entries first, "#" entries last, the rest by pinyin. */
public class LetterPinyinComparatorTest {

    private static Letter row(final String letter, final String pinyin) {
        return new Letter() {
            public String getLetter() { return letter; }
            public String getPinyin() { return pinyin; }
            public String getPartAliase() { return pinyin; }
        };
    }

    @Test
    public void atFirstHashLastOthersByPinyin() {
        Letter hash = row("#", "123");
        Letter z = row("Z", "zhoucheng");
        Letter at = row("@", "changyong");
        Letter s = row("S", "shache");
        List<Letter> rows = new ArrayList<>(Arrays.asList(hash, z, at, s));
        Collections.sort(rows, new LetterPinyinComparator());
        assertEquals(Arrays.asList(at, s, z, hash), rows);
    }

    @Test
    public void manyAtAndHashRowsSortWithoutBreakingTheComparatorContract() {
        // 32 rows, enough for the sort to merge runs and notice a comparator that calls two "#"
        // (or two "@") rows each smaller than the other
        String letters = "##@@@@###@##@####S@@##SS##@S@#@#";
        List<Letter> rows = new ArrayList<>();
        for (int i = 0; i < letters.length(); i++) {
            rows.add(row(String.valueOf(letters.charAt(i)), "shache" + i));
        }
        Collections.sort(rows, new LetterPinyinComparator());
        StringBuilder order = new StringBuilder();
        for (Letter r : rows) {
            order.append(r.getLetter());
        }
        assertEquals("@@@@@@@@@@@SSSS#################", order.toString());
    }
}
