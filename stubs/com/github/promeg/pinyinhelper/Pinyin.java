// Stand-in written for this app: a small replacement of the TinyPinyin library (com.github.promeg.pinyinhelper; not served by any registry).
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;
import android.os.Build;

import java.text.Collator;
import java.util.Locale;

/**
 * Pinyin of Chinese characters, in capitals without tones ('中' gives "ZHONG"); any other character
 * is given back as it is. From Android 10 the platform's Han-Latin transliteration gives the whole
 * syllable; before that only its first letter is found, by the character's place in the Chinese
 * collation order.
 */
public final class Pinyin {
    /** The first character of each initial letter in Chinese collation order, with the letters. */
    private static final String BOUNDARIES = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static Transliterator sTransliterator;

    private Pinyin() {
    }

    public static boolean isChinese(char c) {
        return c >= '\u4e00' && c <= '\u9fa5' || c == '\u3007';
    }

    public static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        if (c == '\u3007') {
            return "LING";
        }
        if (Build.VERSION.SDK_INT >= 29) {
            synchronized (Pinyin.class) {
                if (sTransliterator == null) {
                    sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper");
                }
                return sTransliterator.transliterate(String.valueOf(c)).trim();
            }
        }
        Collator collator = Collator.getInstance(Locale.CHINA);
        String s = String.valueOf(c);
        for (int i = BOUNDARIES.length() - 1; i >= 0; i--) {
            if (collator.compare(s, String.valueOf(BOUNDARIES.charAt(i))) >= 0) {
                return String.valueOf(LETTERS.charAt(i));
            }
        }
        return s;
    }
}
