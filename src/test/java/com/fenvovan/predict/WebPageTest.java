/*
 * Checks that the left banner icon on the main page opens the web page at the address set in
 * Remote Config. Before any test runs, a temporary config file is written and its path is
 * published under the system property firebase.remoteconfig.file. After each test, stopServer
 * empties that file and fetches again. After the class, the property is cleared. The test clicks
 * the icon, expects the next activity to be WebH5PageActivity, and reads the last URL its WebView
 * loaded.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.fenvovan.predict.ui.activity.MainPage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.fenvovan.predict.ui.activity.WebH5PageActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends BackendTest {
    static final String URL = "http://localhost/game?from=banner";

    /** The fetched Remote Config values, in place before the application starts and fetches them. */
    @BeforeClass
    public static void remoteConfig() throws Exception {
        File config = File.createTempFile("remote", ".json");
        config.deleteOnExit();
        // The h5_config value is itself a JSON string nested inside the outer object, so its
        // quotes are escaped twice; its url field carries URL.
        Files.writeString(config.toPath(), "{\"h5_config\": \"{\\\"icon\\\":\\\"\\\",\\\"url\\\":\\\"" + URL + "\\\"}\"}");
        System.setProperty("firebase.remoteconfig.file", config.getPath());
    }

    @AfterClass
    public static void noRemoteConfig() {
        System.clearProperty("firebase.remoteconfig.file");
    }

    @After
    @Override
    public void stopServer() throws Exception {
        super.stopServer();
        // The fetched values stay active for later tests in this sandbox unless emptied.
        File config = new File(System.getProperty("firebase.remoteconfig.file"));
        // The file is overwritten rather than deleted because the property still names this path
        // until noRemoteConfig clears it after the class.
        Files.writeString(config.toPath(), "{}");
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    @Test
    public void leftBannerIconOpensTheConfiguredUrl() throws Exception {
        MainPage main = AppRun.openMainPage();
        // The cast relies on MainPage's binding being a LayoutBinding2.
        View icon = ((LayoutBinding2) main.binding).main.banner.leftImage;
        assertEquals(View.VISIBLE, icon.getVisibility());

        icon.performClick();
        Activity web = AppRun.next(main);
        assertEquals(WebH5PageActivity.class, web.getClass());
        String loaded = shadowOf(((WebH5PageBinding) ((WebH5PageActivity) web).binding).webView).getLastLoadedUrl();
        // startsWith rather than equals lets the loaded address carry more after URL; the loaded
        // value doubles as the failure message.
        assertTrue(loaded, loaded.startsWith(URL));
    }
}
