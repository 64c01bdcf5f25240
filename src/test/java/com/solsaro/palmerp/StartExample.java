package com.solsaro.palmerp;

import static com.solsaro.palmerp.AppDriver.awaitNext;
import static com.solsaro.palmerp.AppDriver.clickOnDialog;
import static com.solsaro.palmerp.AppDriver.texts;
import static com.solsaro.palmerp.AppDriver.waitUntil;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import erpserver.ErpServer;

/**
 * The start: launches SplashActivity against the ERP server stand-in and follows the screens it
 * opens as a first-time user would (consent, guide, shop binding, log-in), printing what each
 * shows, and saves a picture of the main screen. Run: mvn test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    private static void show(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName() + ": " + texts(a.getWindow().getDecorView()));
    }

    @Test
    public void start() throws Exception {
        System.setProperty("erpserver.log", "true");
        ErpServer server = AppDriver.server();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        clickOnDialog("同意");

        Activity guide = awaitNext(splash);
        show(guide);
        guide.findViewById(R.id.splashImage).performClick();

        Activity bind = awaitNext(guide);
        show(bind);
        AppDriver.awaitCaptcha(bind.findViewById(R.id.iv_code));
        ((EditText) bind.findViewById(R.id.et_shop_phone)).setText("13800000001");
        ((EditText) bind.findViewById(R.id.et_company_code)).setText("QZC1001");
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.captchaOnScreen());
        System.out.println("click " + bind.findViewById(R.id.btn_get_code).performClick());
        waitUntil(() -> true);
        System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " phone=" + ((EditText) bind.findViewById(R.id.et_shop_phone)).length());
        waitUntil(() -> server.smsOutbox.containsKey("13800000001"));
        ((EditText) bind.findViewById(R.id.et_phone_code)).setText(server.smsOutbox.get("13800000001"));
        bind.findViewById(R.id.btn_login).performClick();

        Activity login = awaitNext(bind);
        show(login);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();

        Activity main = awaitNext(login);
        View tiles = main.findViewById(R.id.recycleView);
        waitUntil(() -> tiles != null && tiles.isShown());
        show(main);
        File png = new File("target/start-main.png");
        AppDriver.savePng(main, png);
        System.out.println("== picture of the last screen: " + png.getAbsolutePath());
    }
}
