package com.solsaro.palmerp;

import static com.solsaro.palmerp.AppDriver.awaitNext;
import static com.solsaro.palmerp.AppDriver.clickOnDialog;
import static com.solsaro.palmerp.AppDriver.texts;
import static com.solsaro.palmerp.AppDriver.waitUntil;

import android.app.Activity;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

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
        AppDriver.server();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        clickOnDialog("同意");

        Activity guide = awaitNext(splash);
        show(guide);
        guide.findViewById(R.id.splashImage).performClick();

        Activity bind = awaitNext(guide);
        show(bind);
        AppDriver.bindShop(bind, "13800000001", "QZC1001");

        Activity login = awaitNext(bind);
        show(login);
        AppDriver.logIn(login, "13800000001", "123456");

        Activity main = awaitNext(login);
        waitUntil(() -> main.findViewById(R.id.recycleView) != null && main.findViewById(R.id.recycleView).isShown());
        show(main);
        save(main, "target/start-main.png");

        // the warehouse tab, and the first of its tiles: a list screen under a title bar
        main.findViewById(R.id.btn_kufang).performClick();
        waitUntil(() -> AppDriver.withText(main.getWindow().getDecorView(), "仓位管理") != null);
        show(main);
        save(main, "target/start-warehouse.png");
        AppDriver.tap(AppDriver.withText(main.getWindow().getDecorView(), "仓位管理"));
        Activity list = awaitNext(main);
        show(list);
        save(list, "target/start-list.png");
    }

    private static void save(Activity a, String path) throws Exception {
        File png = new File(path);
        AppDriver.savePng(a, png);
        System.out.println("== picture of this screen: " + png.getAbsolutePath());
    }
}
