/*
 * Checks SharedPrefsUtil against the Robolectric application context. putPref stores a value by
 * its runtime type, and getPref reads it back using the type of the default it is given.
 * clearAllPrefs removes the user's session values but not the company id.
 */
package com.solsaro.palmerp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The session values kept between screens: stored by their type, read back by the default's type, cleared at logout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPrefsUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesComeBackAsTheTypeTheyWereStoredWith() {
        // The stored values cover String, int, boolean and long; the long 9000000001 is above the
        // int maximum of 2147483647, so it only survives if it is kept as a long.
        SharedPrefsUtil.putPref(context, "Token", "t-1");
        SharedPrefsUtil.putPref(context, "UserId", 42);
        SharedPrefsUtil.putPref(context, "IsSaleUrgent", true);
        SharedPrefsUtil.putPref(context, "warehouseSelect", 9000000001L);
        assertEquals("t-1", SharedPrefsUtil.getPref(context, "Token", ""));
        assertEquals(42, SharedPrefsUtil.getPref(context, "UserId", 0));
        assertEquals(true, SharedPrefsUtil.getPref(context, "IsSaleUrgent", false));
        assertEquals(9000000001L, SharedPrefsUtil.getPref(context, "warehouseSelect", 0L));
        // A key that was never written gives back its default, here a float.
        assertEquals(1.5f, SharedPrefsUtil.getPref(context, "missing", 1.5f));
    }

    @Test
    public void unsupportedTypesAreNeitherStoredNorRead() {
        // A double is not stored, and a null value is passed without an exception being expected.
        SharedPrefsUtil.putPref(context, "price", 2.5);
        SharedPrefsUtil.putPref(context, "nothing", null);
        // Read with a String default, the unstored key gives that default.
        assertEquals("", SharedPrefsUtil.getPref(context, "price", ""));
        // Read with a double default, the result is null rather than the default, because double
        // is not a type getPref reads.
        assertNull(SharedPrefsUtil.getPref(context, "price", 0.0));
    }

    @Test
    public void logoutClearsTheUserButKeepsTheCompany() {
        SharedPrefsUtil.putPref(context, "Token", "t-1");
        SharedPrefsUtil.putPref(context, "wareHouseid", 7);
        SharedPrefsUtil.putPref(context, "companyId", 3);
        // The test expects Token and wareHouseid to be gone after clearing, while companyId still
        // gives 3 although its default is 0.
        SharedPrefsUtil.clearAllPrefs(context);
        assertEquals("", SharedPrefsUtil.getPref(context, "Token", ""));
        assertEquals(-1, SharedPrefsUtil.getPref(context, "wareHouseid", -1));
        assertEquals(3, SharedPrefsUtil.getPref(context, "companyId", 0));
    }
}
