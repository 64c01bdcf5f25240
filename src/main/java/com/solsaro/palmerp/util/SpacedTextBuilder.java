/*
 * Pads short labels to a fixed width, counted in characters, by placing horizontally scaled
 * full-width spaces between the characters.
 */
package com.solsaro.palmerp.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ScaleXSpan;

public class SpacedTextBuilder {

    // spreads the characters over desiredWidth by inserting scaled ideographic spaces between them
    public static SpannableStringBuilder buildSpacedText(String text, int desiredWidth) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            return out;
        }
        char[] values = text.toCharArray();
        // Text of one character, or text already at least desiredWidth long, is returned without
        // spacing; a single character would also make lastIndex zero.
        if (values.length < desiredWidth && values.length != 1) {
            int lastIndex = values.length - 1;
            // The missing width is split over the gaps: "ABC" with width 6 gives (6-3)/2 = 1.5, so
            // each of the two spaces is 1.5 times as wide.
            float skewWidth = (float) (desiredWidth - values.length) / lastIndex;
            for (int i = 0; i < values.length; i++) {
                out.append(values[i]);
                if (i != lastIndex) {
                    SpannableString spannableString = new SpannableString("\u3000");
                    ScaleXSpan span = new ScaleXSpan(skewWidth);
                    spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    out.append(spannableString);
                }
            }
        } else {
            out.append(text);
        }
        return out;
    }
}
