package com.solsaro.palmerp.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A second tap within half a second is dropped, so a scan or save is not sent twice. */
public class ClickThrottleTest {

    @Test
    public void tapWithinHalfASecondIsDroppedAndALaterOneAllowed() throws InterruptedException {
        ClickThrottle.isClickAllowed();
        assertFalse(ClickThrottle.isClickAllowed());
        Thread.sleep(520);
        assertTrue(ClickThrottle.isClickAllowed());
    }
}
