/*
 * Looks up a unit price in a tier table string by finding the first range that contains the
 * quantity.
 */
package com.solsaro.palmerp.util;

import android.text.TextUtils;

import com.solsaro.epcmobile.http.HttpLogger;

public class PriceTierCalculator {

    // tierString holds "start,end,price" entries separated by ';'
    public static double lookupTierPrice(String tierString, double quantity) {
        HttpLogger.log(tierString);
        if (!TextUtils.isEmpty(tierString)) {
            String[] segments = tierString.split(";");
            if (segments.length > 0) {
                for (int i = 0; i < segments.length; i++) {
                    if (!TextUtils.isEmpty(segments[i])) {
                        String[] parts = segments[i].split(",");
                        if (parts.length == 3) {
                            // Bounds are inclusive and the first matching segment wins:
                            // "1,10,5.5;11,100,4.8" gives 4.8 for quantity 20 and 5.5 for quantity
                            // 10. Segments without exactly three parts are skipped, but a
                            // non-numeric part throws NumberFormatException.
                            double start = Double.parseDouble(parts[0]);
                            double end = Double.parseDouble(parts[1]);
                            double price = Double.parseDouble(parts[2]);
                            if (quantity >= start && quantity <= end) {
                                return price;
                            }
                        }
                    }
                }
            }
        }
        // Zero means the string was empty or no tier contained the quantity.
        return 0;
    }
}
