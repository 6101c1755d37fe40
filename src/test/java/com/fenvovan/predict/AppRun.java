/*
 * Starts the local BackendServer with the app's stored endpoints aimed at it, launches activities
 * through Robolectric the way the system would, and drives the main looper until a test's
 * condition holds. The calls build on one another: startServer must run before launch so the app
 * reads the server's URLs, and throughSplash and openMainPage chain launch, the privacy dialog,
 * idleUntil and next. The view helpers then read or draw whatever screen was reached. Paused vsync
 * is process-wide state that every later idleUntil depends on.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvovan.predict.ui.activity.MainPage;
import com.fenvovan.predict.ui.activity.OpenActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the app as a user opens it: the backend stand-in on loopback with the app's settings pointed
 * at it, the launcher activity from its MAIN/LAUNCHER intent, and the main looper driven until a
 * condition holds.
 */
public final class AppRun {
    public static BackendServer startServer() throws Exception {
        // The alert strip's pulse restarts itself when it ends, and the stand-in's alerts follow the
        // local clock; with vsync answered at once the looper would never go idle (a Robolectric
        // limit), so frames wait for the clock in every test that opens the app.
        ShadowChoreographer.setPaused(true);
        // Port 0 is passed and every URL is read back from the server, so nothing assumes a fixed
        // port.
        BackendServer server = new BackendServer(0).start();
        // commit, unlike apply, writes synchronously, so the keys are stored before any activity
        // starts and reads them; each sink URL sends one kind of upload to a named sink that tests
        // inspect with getReceived.
        PrefsWriter.prefs.edit().putString("weather_domain", server.getBaseUrl())
                .putString(AppConstants.AD_CONFIG_URL_KEY, server.getSinkUrl("ad_config"))
                .putString(DeviceUtils.PREF_KEY, server.getSinkUrl("push_token"))
                .putString(DeviceUtils.UPLOAD_KEY, server.getSinkUrl("events"))
                .putString(DeviceUtils.monId, server.getSinkUrl("attribution"))
                .commit();
        return server;
    }

    public static Activity launch() throws Exception {
        // The intent comes from the package's MAIN/LAUNCHER entry, so changing the launcher
        // activity in the manifest changes what opens; a package with none gives a null intent and
        // this throws.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create and resume and makes the window visible, so the
        // returned activity has been drawn and its dialogs shown.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Launches, agrees to the privacy notice and lets the splash run until it leaves. */
    public static OpenActivity throughSplash() throws Exception {
        OpenActivity splash = (OpenActivity) launch();
        // The latest dialog is taken to be the privacy notice; if none was shown, getLatestDialog
        // returns null and this throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        // Fails unless the splash finishes within idleUntil's 20 s of looper time.
        assertTrue(idleUntil(splash::isFinishing));
        return splash;
    }

    /** The weather page the splash hands over to. */
    public static MainPage openMainPage() throws Exception {
        // Throws ClassCastException if the splash starts anything other than MainPage.
        return (MainPage) next(throughSplash());
    }

    /** Runs the main looper, in steps of 100 ms of its clock, until done holds or 20 s have passed. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each round advances the looper clock 100 ms and then checks, so 200 rounds cover 20 s.
        // Even an already true condition costs one step, which is why idleUntil(() -> true) serves
        // as a single 100 ms step and idleUntil(() -> false) as a full 20 s run.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            // The real sleep lets background threads, such as HTTP calls to the server, make
            // progress between steps: 200 rounds give them at least 4 s of wall time.
            Thread.sleep(20);
        }
        return false;
    }

    /** Follows the activity the given one started, as the system would. */
    public static Activity next(Activity from) {
        // The shadow hands back the most recent started intent and removes it from its queue, so
        // each started activity can be followed once; if none was started, intent is null and this
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or gone view prunes its whole subtree, so texts inside an invisible container
        // are never listed.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Order is depth-first, parent before children, in child order; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Draws the view as laid out on a 1080x2280 screen and saves it as a PNG. */
    public static void savePng(View view, String file) throws Exception {
        // EXACTLY specs force the full 1080x2280 size whatever the view asks for, and layout
        // places it at the origin before drawing.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2280);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2280, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
