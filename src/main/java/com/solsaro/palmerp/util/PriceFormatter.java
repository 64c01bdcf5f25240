/*
 * Formats a price to two decimals and shrinks the fractional part to 80% size for display.
 */
package com.solsaro.palmerp.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import java.text.DecimalFormat;

public class PriceFormatter {
    public static DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
    public static DecimalFormat wholeNumberFormat = new DecimalFormat("0");

    public static SpannableString formatPriceWithSmallDecimal(double price) {
        String fullText = twoDecimalFormat.format(price);
        SpannableString span = new SpannableString(fullText);
        // Example: 12.5 becomes "12.50" with ".50" scaled down; in a locale whose decimal
        // separator is not '.', no span is added.
        if (fullText.contains(".")) {
            int dotIndex = fullText.indexOf(".");
            span.setSpan(new RelativeSizeSpan(0.8f), dotIndex, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
