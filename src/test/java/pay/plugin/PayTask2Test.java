/*
 * Checks the cases where the payment plugin refuses to pay. PluginManager is a single instance
 * tied to an application by init, and pay takes a URL-style parameter string.
 * PayTask2.checkEnvironment decides whether a payment may start. A refusal either shows its reason
 * in an AlertDialog, read back through Robolectric's shadow, or shows nothing; in both cases no
 * activity is started.
 */
package pay.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The checks a payment passes before the pay screen opens; with no payment channel here, none opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayTask2Test {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void installedWithItsManifestPermissions() {
        // Runs before each test so that every test starts with both permissions held.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
    }

    private static String shownMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no dialog has been shown, so a silent refusal can be told apart from
        // one that shows a message.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void payBeforeInitIsRefusedSilently() {
        // init(null) leaves the manager without an application; checkEnvironment then returns
        // false without showing a dialog.
        PluginManager.getInstance().init(null);
        assertFalse(new PayTask2().checkEnvironment(app, "payUrl=https%3A%2F%2Fpay.example%2F1&channel=12"));
        assertNull(shownMessage());
    }

    @Test
    public void orderWithoutPayUrlIsRefused() {
        // The parameters carry appId, channel and payData but no payUrl, so the expected message
        // is the one for order data that cannot be parsed, and nothing is started.
        PluginManager.getInstance().init(app).pay("appId=1&channel=12&payData=x");
        assertEquals("支付信息解析失败", shownMessage());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void orderForAMissingChannelIsRefused() {
        // With a URL-encoded payUrl present the data parses, but channel 12 has no sub-package
        // added, so the refusal names the missing channel and nothing is started.
        PluginManager.getInstance().init(app).pay("appId=1&channel=12&payData=x&payUrl=https%3A%2F%2Fpay.example%2F1");
        assertEquals("未添加该支付渠道子包", shownMessage());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
