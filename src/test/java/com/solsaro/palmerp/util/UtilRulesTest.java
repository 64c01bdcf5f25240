/*
 * Plain JUnit checks, run without Robolectric, of the BigDecimalUtil arithmetic and of
 * PackageBoxScanParser.
 */
package com.solsaro.palmerp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solsaro.palmerp.vo.KufangPackageBoxScanResultVO;

import org.junit.Test;

/** The money and scan-code rules that the warehouse and sales screens rest on. */
public class UtilRulesTest {

    @Test
    public void moneyIsAddedAndDividedWithoutBinaryDrift() {
        // In double arithmetic, 0.1 + 0.2 is 0.30000000000000004; the delta of 0.0 demands exactly
        // 0.3, so add2 must not simply add the two doubles.
        assertEquals(0.3, BigDecimalUtil.add2(0.1, 0.2), 0.0);
        // 1 divided by 3 at scale 2 is expected to give exactly 0.33.
        assertEquals(0.33, BigDecimalUtil.divide2(1, 3, 2), 0.0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeScaleIsRefused() {
        BigDecimalUtil.divide2(1, 3, -1);
    }

    @Test
    public void boxCodeGivesPackageAndBoxNumber() {
        KufangPackageBoxScanResultVO r = PackageBoxScanParser.parseBoxScanResult("pi=123457564&bn=32");
        assertEquals("123457564", r.getPi());
        assertEquals("32", r.getBn());
    }

    @Test
    public void onlyFourPartsMakeAFourPartCode() {
        assertTrue(PackageBoxScanParser.isFourPartCode("a,b,c,d"));
        // The trailing comma leaves the fourth part empty, and an empty part does not count.
        assertFalse(PackageBoxScanParser.isFourPartCode("a,b,c,"));
    }
}
