/*
 * Checks that a logged analytics event is stored in the local collection table, uploaded to the
 * test server and then deleted. It also checks that install attribution either stores a channel or
 * logs a missing advertising id. rows counts the stored events with a given name, and decryptDes
 * turns an uploaded body back into text.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.LinkedHashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/** The analytics event log and its upload, and the install attribution, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest extends BackendTest {
    @Before
    public void freshHolders() {
        // These holders keep the database and the preferences editor of the application they were
        // first made with; each test has its own application.
        EventDatabase.instance = null;
        PrefsWriter.editor = null;
    }

    static int rows(String name) {
        // Locks the EventDatabase instance while querying and closes the cursor with
        // try-with-resources; the result is the number of rows whose e_name matches.
        EventDatabase database = EventDatabase.getInstance(RuntimeEnvironment.getApplication());
        synchronized (database) {
            try (Cursor cursor = database.getDatabase().rawQuery("SELECT id FROM collection WHERE e_name = ?", new String[]{name})) {
                return cursor.getCount();
            }
        }
    }

    /** The inverse of DeviceUtils.encryptDes, as the event sink's owner would read a body. */
    static String decryptDes(String hex, String key) throws Exception {
        // Each pair of hex digits becomes one byte, for example "1f" gives 31 and "ff" gives -1
        // after the byte cast; an odd trailing digit is dropped by the integer halving.
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        // DESKeySpec takes the first eight key bytes, and getKey returns those bytes again for use
        // as the CBC initialisation vector.
        DESKeySpec keySpec = new DESKeySpec(key.getBytes());
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec),
                new IvParameterSpec(keySpec.getKey()));
        // new String decodes with the platform default charset.
        return new String(cipher.doFinal(data));
    }

    @Test
    public void aLoggedEventIsStoredThenUploadedAndRemoved() throws Exception {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("city", "100101");
        Analytics.getInstance().logEventWithParams("test_event_log", 3, params, null);

        // The test waits instead of counting at once, because the row is written by queued work.
        assertTrue(AppRun.idleUntil(() -> rows("test_event_log") == 1));

        // flush(true) sends the stored events; after the upload the rows are gone, and the server
        // must have received exactly one events request.
        EventTracker.getInstance().flush(true);

        assertTrue(AppRun.idleUntil(() -> rows("test_event_log") == 0));
        assertEquals(1, server.getReceived("events").size());
        String body = decryptDes(server.getReceived("events").get(0).body, DeviceUtils.encodeKey);
        // The decrypted JSON carries the event name and the first parameter's value as e_ext1.
        assertTrue(body, body.contains("\"e_name\":\"test_event_log\"") && body.contains("\"e_ext1\":\"100101\""));
    }

    @Test
    public void theAttributedChannelIsStored() throws Exception {
        PrefsWriter.putString2("GOOGLE_AD_ID", "38400000-8cf0-11bd-b23e-10b96e40000d");

        // Attribution starts on each unlock, through the receiver the application registers.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));

        // The stand-in's data file attributes every install to "organic".
        assertTrue(AppRun.idleUntil(() -> !AdIdHelper.getChannel().isEmpty()));
        assertEquals("organic", AdIdHelper.getChannel());
        // GOOGLE_ATTRIBUTION_STATUS is true after an attribution succeeds; in the next test, where
        // nothing is sent, it stays false.
        assertTrue(PrefsWriter.prefs.getBoolean("GOOGLE_ATTRIBUTION_STATUS", false));
    }

    @Test
    public void anInstallWithoutAnAdvertisingIdIsLoggedAsSuch() throws Exception {
        // No advertising id is stored: the unlock's attribution logs that instead of sending.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));

        assertTrue(AppRun.idleUntil(() -> ShadowLog.getLogsForTag(SettingsManager.TAG).stream().anyMatch(log -> log.msg.startsWith("GAID_Is_Empty"))));
        assertFalse(PrefsWriter.prefs.getBoolean("GOOGLE_ATTRIBUTION_STATUS", false));
    }
}
