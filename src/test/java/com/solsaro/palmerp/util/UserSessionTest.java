/*
 * Checks UserSession against preferences in the Robolectric application. saveLoginInfo takes a
 * LoginBindShopVO parsed from a reply, isLoggedIn reports whether the shop binding is complete,
 * and saveCompanyId writes companyId, which is read back through SharedPrefsUtil.
 */
package com.solsaro.palmerp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.solsaro.palmerp.vo.LoginBindShopVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The shop binding that decides at start whether the user must bind a shop first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSessionTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Wraps the given Content object in a reply with Status 1 and parses it with Gson, so the VO
     * is built the same way a JSON reply would be.
     */
    private static LoginBindShopVO reply(String content) {
        return new Gson().fromJson("{\"Status\":\"1\",\"Content\":" + content + "}", LoginBindShopVO.class);
    }

    @Test
    public void boundShopCountsAsLoggedInOnlyWithAllFourValues() {
        // Nothing has been saved yet, so the user is not logged in.
        assertFalse(UserSession.isLoggedIn(context));
        UserSession.saveLoginInfo(context, reply("{\"Token\":\"c-1\",\"MchName\":\"总店\",\"MchFullName\":\"汽配总店\",\"ParentMchId\":0}"));
        // Token and both names are set, but ParentMchId is 0, so the binding still counts as
        // incomplete.
        assertFalse(UserSession.isLoggedIn(context));
        // This reply supplies only ParentMchId 8; the check passes because the token and names
        // from the first reply are still stored.
        UserSession.saveLoginInfo(context, reply("{\"Token\":\"\",\"MchName\":\"\",\"MchFullName\":\"\",\"ParentMchId\":8}"));
        // blank values leave the earlier ones in place
        assertTrue(UserSession.isLoggedIn(context));
    }

    @Test
    public void zeroCompanyIdDoesNotReplaceTheSavedOne() {
        UserSession.saveCompanyId(context, 5);
        // The zero is ignored, so the 5 saved first is what getPref returns.
        UserSession.saveCompanyId(context, 0);
        assertEquals(5, SharedPrefsUtil.getPref(context, "companyId", 0));
    }
}
