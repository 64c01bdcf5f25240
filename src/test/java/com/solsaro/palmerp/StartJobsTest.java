package com.solsaro.palmerp;

import static com.solsaro.palmerp.AppDriver.awaitNext;
import static com.solsaro.palmerp.AppDriver.bindShop;
import static com.solsaro.palmerp.AppDriver.next;
import static com.solsaro.palmerp.AppDriver.texts;
import static com.solsaro.palmerp.AppDriver.waitUntil;
import static com.solsaro.palmerp.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartSearchResultActivity;
import com.solsaro.palmerp.jobs.JobsTest;
import com.solsaro.palmerp.ui.login.LoginActivity;
import com.solsaro.palmerp.ui.login.LoginShopBindActivity;
import com.solsaro.palmerp.ui.main.MainActivity;
import com.solsaro.palmerp.util.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start's jobs, from the launcher, against the ERP server stand-in; as the other job tests,
 * each starts from the stand-in's seed and closes the screens it opened (JobsTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobsTest extends JobsTest {

    /**
     * Delegates to AppDriver so each test reaches shop binding the same way; the first test
     * asserts that this screen is a LoginShopBindActivity.
     */
    private Activity firstRunToShopBinding() {
        return AppDriver.firstRunToShopBinding();
    }

    /**
     * Logs in with the seeded phone and password 123456; loggingIn asserts the result is a
     * MainActivity.
     */
    private Activity toMainScreen() {
        return AppDriver.mainScreen("13800000001", "123456");
    }

    @Test
    public void startingTheAppFirstTimeLeadsToShopBinding() {
        assertTrue(firstRunToShopBinding() instanceof LoginShopBindActivity);
    }

    @Test
    public void bindingThePhoneToAShop() {
        Activity bind = firstRunToShopBinding();
        bindShop(bind, "13800000001", "QZC1001");
        // The screen after binding is the log-in screen, and UserSession then reports the bound
        // phone as logged in.
        assertTrue(awaitNext(bind) instanceof LoginActivity);
        assertTrue(UserSession.isLoggedIn(bind));
    }

    @Test
    public void bindingToAnUnknownCompanyCodeIsRefused() {
        Activity bind = firstRunToShopBinding();
        // Waits for the captcha image first, so the code read from the server on the next lines
        // matches what the screen shows; only the company code is wrong.
        AppDriver.awaitCaptcha(bind.findViewById(R.id.iv_code));
        ((EditText) bind.findViewById(R.id.et_shop_phone)).setText("13800000001");
        ((EditText) bind.findViewById(R.id.et_company_code)).setText("NOPE");
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.captchaOnScreen());
        bind.findViewById(R.id.btn_get_code).performClick();
        // The server's answer arrives off the test thread, so the toast is polled instead of read
        // at once.
        waitUntil(() -> AppDriver.toast() != null);
        assertEquals("公司识别码不存在", AppDriver.toast());
        // The refused binding leaves the app on the binding screen.
        assertNull(next(bind));
    }

    @Test
    public void loggingIn() {
        assertTrue(toMainScreen() instanceof MainActivity);
    }

    @Test
    public void aWrongPasswordIsRefused() {
        Activity bind = firstRunToShopBinding();
        bindShop(bind, "13800000001", "QZC1001");
        Activity login = awaitNext(bind);
        ShadowToast.reset(); // the binding's own toasts are not the log-in's answer
        AppDriver.logIn(login, "13800000001", "wrong");
        waitUntil(() -> AppDriver.toast() != null);
        // The log-in toast is the only one left after the reset, so this compares the server's
        // refusal text.
        assertEquals("密码错误", AppDriver.toast());
        assertNull(next(login));
    }

    @Test
    public void aUserOnlineElsewhereKicksThatSessionThenLogsIn() {
        Activity bind = firstRunToShopBinding();
        // Phone 13800000002 is the seeded user already online on another device.
        bindShop(bind, "13800000002", "QZC1001");
        Activity login = AppDriver.logIn(awaitNext(bind), "13800000002", "654321");
        // Waits for a dialog holding the kick-off button, rather than any dialog at all.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_kick_off_line) != null);
        View kick = ShadowDialog.getLatestDialog().findViewById(R.id.tv_kick_off_line);
        // The dialog names the other device, PDA-A8.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("PDA-A8"));
        kick.performClick();
        // The button turning invisible is taken as the kick being done; the log-in is then
        // repeated and reaches the main screen.
        waitUntil(() -> kick.getVisibility() == View.INVISIBLE);
        AppDriver.logIn(login, "13800000002", "654321");
        assertTrue(awaitNext(login) instanceof MainActivity);
    }

    @Test
    public void theMainScreenShowsTheUsersTilesAndOpensOne() {
        Activity main = toMainScreen();
        View root = main.getWindow().getDecorView();
        // The 上架 tile appearing means the user's tiles have loaded, so the full text dump is
        // complete.
        waitUntil(() -> withText(root, "上架") != null);
        String shown = texts(root);
        // Passing the dumped text as the message shows what was on screen if the assertion fails.
        assertTrue(shown, shown.contains("库存浏览"));
        AppDriver.tap(withText(root, "库存浏览"));
        assertTrue(awaitNext(main) instanceof PartSearchResultActivity);
    }
}
