/*
 * Opens the app once and records each screen it reaches: the launcher activity, the privacy notice
 * if one is shown, and the page the splash starts. For each it prints the visible texts and saves
 * a PNG. The server is stopped in finally whether or not a step throws.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The README's start command: opens the app in Robolectric as a user does, agrees to the privacy
 * notice, lets the splash hand over, and prints the visible texts of each screen it reaches with
 * a PNG of it in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        BackendServer server = AppRun.startServer();
        // FileOutputStream does not create directories, so the folder must exist before savePng
        // writes into it.
        new java.io.File("target/screens").mkdirs();
        try {
            Activity splash = AppRun.launch();
            show(splash);
            Dialog notice = ShadowDialog.getLatestDialog();
            // The notice is clicked only if a dialog is up, so the run goes on when none is shown.
            if (notice != null && notice.isShowing()) {
                System.out.println("== privacy notice: " + AppRun.visibleTexts(notice.getWindow().getDecorView()));
                AppRun.savePng(notice.getWindow().getDecorView(), "target/screens/privacy_notice.png");
                notice.findViewById(R.id.dialog_positive).performClick();
            }
            // The result is not asserted: the run records whatever screen it reaches rather than
            // failing.
            AppRun.idleUntil(splash::isFinishing);
            Activity page = AppRun.next(splash);
            // Running the full 20 s of looper time lets the page's loads and animations settle
            // before it is captured.
            AppRun.idleUntil(() -> false);
            show(page);
        } finally {
            server.stop();
        }
    }

    static void show(Activity screen) throws Exception {
        String name = screen.getClass().getSimpleName();
        System.out.println("== " + name + ": " + AppRun.visibleTexts(screen.getWindow().getDecorView()));
        // The file is named after the activity's simple class name, so reaching the same activity
        // twice overwrites the earlier PNG.
        AppRun.savePng(screen.getWindow().getDecorView(), "target/screens/" + name + ".png");
        System.out.println("   saved target/screens/" + name + ".png");
    }
}
