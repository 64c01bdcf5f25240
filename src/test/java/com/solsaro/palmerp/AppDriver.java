package com.solsaro.palmerp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import erpserver.ErpServer;

/** Drives the app under Robolectric against the ERP server stand-in, as a person would. */
public class AppDriver {

    private static ErpServer server;

    /**
     * Starts the stand-in once per test JVM and points the app at it; each test that asks for it
     * gets its records as seeded, whatever the tests before it made.
     */
    public static ErpServer server() throws IOException {
        if (server == null) {
            server = ErpServer.start(0);
            System.setProperty("palmerp.server", server.baseUrl());
        }
        server.reset();
        return server;
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a view showing this text on the screen; on time-out tells what the screen shows. */
    public static void waitForText(Activity a, String text) {
        try {
            waitUntil(() -> withText(a.getWindow().getDecorView(), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " on " + texts(a.getWindow().getDecorView()));
        }
    }

    /**
     * After a test: the answers still on their way reach its screens (for 500 ms, then until the
     * stand-in has had no request for 300 ms, at most 10 s), then every screen it left open is
     * destroyed, so none stays on the app-wide event buses to answer a later test's events; the
     * app-wide tap throttle forgets this test's taps.
     */
    public static void closeAll() throws Exception {
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() < start + 500
                || server != null && !server.quietFor(300) && System.currentTimeMillis() < start + 10000) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        java.util.List<Activity> open = new java.util.ArrayList<>();
        for (Stage stage : Stage.values()) {
            if (stage == Stage.DESTROYED || stage == Stage.PRE_ON_CREATE) continue;
            open.addAll(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage));
        }
        for (Activity a : open) InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        shadowOf(Looper.getMainLooper()).idle();
        throttleClock().setLong(null, Long.MIN_VALUE / 2);
    }

    /** The activity that the given one started last, created and shown, or null. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // a permission request or another app's screen is not one of ours
        while (intent != null && intent.getComponent() == null) {
            System.out.println("(not followed: " + intent + ")");
            intent = shadowOf(from).getNextStartedActivity();
        }
        if (intent == null) return null;
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the given activity to start another one and returns that one. */
    public static Activity awaitNext(Activity from) {
        Activity[] next = new Activity[1];
        waitUntil(() -> (next[0] = next(from)) != null);
        return next[0];
    }

    /**
     * On the shop-binding screen: types the phone, the company code and the captcha read off its
     * picture, asks for the SMS code, types it from the stand-in's outbox and binds.
     */
    public static void bindShop(Activity bind, String phone, String company) {
        awaitCaptcha(bind.findViewById(R.id.iv_code));
        ((EditText) bind.findViewById(R.id.et_shop_phone)).setText(phone);
        ((EditText) bind.findViewById(R.id.et_company_code)).setText(company);
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.captchaOnScreen());
        server.smsOutbox.remove(phone); // a code an earlier test left unused is not the one this start gets
        bind.findViewById(R.id.btn_get_code).performClick();
        waitUntil(() -> server.smsOutbox.containsKey(phone));
        ((EditText) bind.findViewById(R.id.et_phone_code)).setText(server.smsOutbox.get(phone));
        bind.findViewById(R.id.btn_login).performClick();
    }

    /** A first run from the launcher: consent, the guide, and the shop-binding screen it leads to. */
    public static Activity firstRunToShopBinding() {
        try {
            // screens that earlier tests left open stay on the app's static event bus: each start gets a new one
            java.lang.reflect.Field bus = com.solsaro.palmerp.bus.BusProvider.class.getDeclaredField("bus");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Activity splash = Robolectric.buildActivity(com.solsaro.palmerp.ui.login.SplashActivity.class).setup().get();
        clickOnDialog("同意");
        Activity guide = awaitNext(splash);
        guide.findViewById(R.id.splashImage).performClick();
        return awaitNext(guide);
    }

    /**
     * The start as a person goes through it: first run, the phone bound to shop QZC1001, log-in as
     * this user; gives the main screen once it has set itself up from the user's functions (its
     * tabs and bell answer from then on). Screens without an entry are started by intent after this.
     */
    public static Activity mainScreen(String phone, String password) {
        Activity bind = firstRunToShopBinding();
        bindShop(bind, phone, "QZC1001");
        Activity main = awaitNext(logIn(awaitNext(bind), phone, password));
        waitUntil(() -> main.findViewById(R.id.shdz_add).hasOnClickListeners());
        return main;
    }

    /** Starts a screen by intent (after a log-in), as Android does for a declared activity. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent == null ? new Intent() : intent).setup().get();
    }

    /**
     * The home bell's business message of this kind, tapped once the ERP tab has the user's
     * rights (its flag for this kind, e.g. hasstock, set from the function tree); gives the screen
     * it opens.
     */
    public static Activity fromHomeBell(Activity main, String kind, String right) {
        tap(main.findViewById(R.id.shdz_add));
        Activity messages = awaitNext(main);
        waitUntil(() -> {
            for (Object f : ((android.support.v4.app.FragmentActivity) messages).getSupportFragmentManager().getFragments()) {
                if (f instanceof com.solsaro.palmerp.ui.message.ERPMessageListFragment) return flag(f, right);
            }
            return false;
        });
        waitForText(messages, kind);
        tap(withText(messages.getWindow().getDecorView(), kind));
        return awaitNext(messages);
    }

    /** A message list's right flag (its own field), which its reply of the user's rights sets. */
    public static boolean flag(Object list, String right) {
        try {
            java.lang.reflect.Field flag = list.getClass().getDeclaredField(right);
            flag.setAccessible(true);
            return flag.getBoolean(list);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** On the log-in screen: types the phone and password and logs in. */
    public static Activity logIn(Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Waits for the server's captcha picture (80 px wide, the layout's placeholder is smaller) to show. */
    public static void awaitCaptcha(ImageView view) {
        waitUntil(() -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 80);
    }

    /** The texts of the visible views, in layout order. */
    public static String texts(View root) {
        StringBuilder b = new StringBuilder();
        collect(root, b);
        return b.toString().trim();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
        }
    }

    /** The visible view showing this text; the words on image buttons (tag "label") are passed over. */
    public static View withText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.contentEquals(((TextView) root).getText())
                && !"label".equals(root.getTag())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * Taps a view as a finger would: the click lands on the nearest clickable view around it, and
     * comes once the app's guard against double taps lets it through, as a person's next tap does.
     */
    public static void tap(View v) {
        awaitTapAllowed();
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, running the screens, until half a second has passed since the tap that the app's tap guard (ClickThrottle) saw last. */
    public static void awaitTapAllowed() {
        long allowed = lastThrottledTap() + 520;
        waitUntil(() -> System.currentTimeMillis() >= allowed);
    }

    private static java.lang.reflect.Field throttleClock() throws NoSuchFieldException {
        java.lang.reflect.Field last = com.solsaro.palmerp.util.ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        return last;
    }

    private static long lastThrottledTap() {
        try {
            return throttleClock().getLong(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** On the printer screen: taps the first paired printer and waits for the connection that this tap makes, not one an earlier test left. */
    public static void connectPairedPrinter(Activity printers) {
        ListView bonded = printers.findViewById(R.id.listview_bonded);
        waitUntil(() -> bonded.getChildCount() > 0);
        DeviceConnFactoryManager earlier = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        awaitTapAllowed();
        bonded.performItemClick(bonded.getChildAt(0), 0, 0);
        waitUntil(() -> {
            DeviceConnFactoryManager now = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
            return now != earlier && now.getConnState();
        });
    }

    /**
     * The screens under the one in front stay open but no longer take the scanner's broadcasts, as
     * a device pauses them when another opens over them.
     */
    public static void leave(Activity... screens) {
        for (Activity a : screens) InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
    }

    /** The view with this id on the dialog shown last, once a dialog with it shows (not a loading one). */
    public static View onDialog(int id) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** A screen's own field as its handlers read it: one that its answers set. */
    public static Object field(Object screen, String name) {
        try {
            java.lang.reflect.Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until these fields of a screen are set (not null, not 0, not an empty list): the replies to
     * the requests that it sends when it opens or when a client is picked fill them in, and its taps read them.
     */
    public static void awaitFields(Object screen, String... names) {
        waitUntil(() -> {
            for (String name : names) {
                Object v = field(screen, name);
                if (v == null || Integer.valueOf(0).equals(v) || v instanceof java.util.List && ((java.util.List<?>) v).isEmpty()) return false;
            }
            return true;
        });
    }

    /** The text of the toast shown last (the app's toasts carry their own view). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        return t.getView() != null ? texts(t.getView()).replace(" |", "") : ShadowToast.getTextOfLatestToast();
    }

    /** Taps the row of a list (ListView, GridView) that shows this view, as a finger does. */
    public static void tapRow(View v) {
        while (!(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the button with this text on the dialog shown last. */
    public static void clickOnDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = withText(d.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + texts(d.getWindow().getDecorView()));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void savePng(Activity a, File file) throws IOException {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * A camera scan: the capture screen that the given one started for a result is handed a
     * picture of the code as a QR code, and its answer goes back to the screen that asked.
     */
    public static void cameraScan(Activity from, String code) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity(); // the same start, as the plain list holds it too
        java.util.Map<com.google.zxing.EncodeHintType, Object> hints = new java.util.HashMap<>();
        hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8");
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(code, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300, hints);
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) picture.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        }
        File file = new File(from.getCacheDir(), "scanned-code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(asked.intent).setData(android.net.Uri.fromFile(file));
        Activity capture = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(from).receiveResult(asked.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result that a finished screen set back to the screen that started it for one, as Android does. */
    public static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A photo taken as a person does on a screen with the app's image picker: the add-photo cell
     * tapped, in the picker the camera cell, the camera app (a stand-in) writing its picture, and
     * the picker's answer handed back to the screen.
     */
    public static void takePhoto(Activity form, View addCell) throws Exception {
        shadowOf(form.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent cameraApp = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(form.getPackageManager()).addResolveInfoForIntent(cameraApp, camera);
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        tap(addCell);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(Class.forName(asked.intent.getComponent().getClassName()).asSubclass(Activity.class), asked.intent).setup().get();
        android.widget.GridView grid = (android.widget.GridView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        grid.getAdapter().getView(0, null, grid).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult shot = shadowOf(picker).getNextStartedActivityForResult();
        Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        android.net.Uri output = shot.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        File file = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg.toByteArray());
        }
        // the native graphics runtime is set up here, on the main thread, before a compressor's thread decodes
        android.graphics.BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
        shadowOf(picker).receiveResult(shot.intent, Activity.RESULT_OK, null);
        waitUntil(picker::isFinishing);
        returnResult(form, picker);
    }
}
