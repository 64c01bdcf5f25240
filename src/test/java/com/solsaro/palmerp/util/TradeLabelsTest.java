/*
 * Checks two lookups that turn dictionary codes into the names shown on orders: TradeCodeLabels
 * for settlement and delivery codes, and DeliveryTypeUtil for delivery types.
 */
package com.solsaro.palmerp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settlement and delivery codes shown on orders as their names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TradeLabelsTest {

    @Test
    public void codesGiveTheirNames() {
        assertEquals("物流托收", TradeCodeLabels.getSettlementTypeName("D020003"));
        assertEquals("员工配送", TradeCodeLabels.getDeliveryModeName("D009003"));
        assertEquals("第三方物流", DeliveryTypeUtil.getDeliveryTypeName("D009002"));
    }

    @Test
    public void unknownCodesGiveEmptyOrNull() {
        // D009001 has the D009 prefix of the delivery codes but is not a settlement code, so the
        // lookup gives an empty string; a null code gives an empty string too.
        assertEquals("", TradeCodeLabels.getSettlementTypeName("D009001"));
        assertEquals("", TradeCodeLabels.getDeliveryModeName(null));
        // DeliveryTypeUtil answers an unknown code with null rather than an empty string, so the
        // two classes differ on a miss.
        assertNull(DeliveryTypeUtil.getDeliveryTypeName("D020001"));
    }
}
