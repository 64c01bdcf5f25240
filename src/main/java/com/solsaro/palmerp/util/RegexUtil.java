/*
 * Tests whether a pattern matches anywhere in a text; null or empty text returns false.
 */
package com.solsaro.palmerp.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {

    public static boolean matchesRegex(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        Pattern compile = Pattern.compile(pattern);
        Matcher matcher = compile.matcher(text);
        // find() looks for a substring, so the pattern "[0-9]" matches "ab1" unless the pattern
        // has ^ and $.
        if (matcher.find()) {
            return true;
        }
        return false;
    }
}
