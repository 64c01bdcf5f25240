/*
 * Checks PriceTierCalculator.lookupTierPrice, which takes a tier string of semicolon-separated
 * start,end,rate entries and a price and returns the rate of the tier holding that price; every
 * result is compared exactly, with a delta of 0.0.
 */
package com.solsaro.palmerp.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The markup-rate tiers ("start,end,rate;...") that a purchase price is looked up in to price the sale. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PriceTierCalculatorTest {

    /**
     * The tiers cover 1 to 10, 10 to 99 and 100 to 9999, so the price 10 is both the end of the
     * first tier and the start of the second.
     */
    private static final String TIERS = "1,10,5.5;10,99,4;100,9999,3.2";

    @Test
    public void firstTierHoldingThePriceGivesItsRate() {
        // 10 lies in both of the first two tiers and the expected 5.5 shows the first matching
        // tier wins, with both ends inclusive; 11 is only in the second tier and gives 4, and 100
        // is in the third and gives 3.2.
        assertEquals(5.5, PriceTierCalculator.lookupTierPrice(TIERS, 10), 0.0);
        assertEquals(4, PriceTierCalculator.lookupTierPrice(TIERS, 11), 0.0);
        assertEquals(3.2, PriceTierCalculator.lookupTierPrice(TIERS, 100), 0.0);
    }

    @Test
    public void malformedTiersAreSkippedAndAMissGivesZero() {
        // The entry "1,5" has only two fields and the empty entry has none; both are passed over,
        // and 8 falls in 6 to 9, which gives 7.
        assertEquals(7, PriceTierCalculator.lookupTierPrice("1,5;;6,9,7", 8), 0.0);
        // 0.5 is below every start, so no tier holds it and the result is 0; an empty tier string
        // also gives 0.
        assertEquals(0, PriceTierCalculator.lookupTierPrice(TIERS, 0.5), 0.0);
        assertEquals(0, PriceTierCalculator.lookupTierPrice("", 3), 0.0);
    }
}
