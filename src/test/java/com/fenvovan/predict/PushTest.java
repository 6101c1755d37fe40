/*
 * Drives the app's FirebaseMessagingService directly and checks its two outward effects. First, a
 * received notification message becomes exactly one posted system notification, and its tap intent
 * opens RoutePageActivity, which in turn starts OpenActivity. Second, a new token sends a
 * push_token request whose data, decrypted with AnalyticsTest.decryptDes and
 * DeviceUtils.encodeKey, carries the token and the saved city keys. Both tests share the server
 * recorder inherited from BackendTest. The saved city list must be set before onNewToken is
 * called, because the sent data is checked for it.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.fenvovan.predict.receiver.FirebaseMessagingService;
import com.fenvovan.predict.ui.activity.OpenActivity;
import com.fenvovan.predict.ui.activity.RoutePageActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends BackendTest {
    @Test
    public void pushMessagePostsANotificationThatOpensTheAppThroughTheRoutePage() {
        // A notification message as the SDK hands it over while the app is in front.
        Bundle delivered = new Bundle();
        delivered.putString("google.message_id", "0:1");
        delivered.putString("collapse_key", RuntimeEnvironment.getApplication().getPackageName());
        delivered.putString("gcm.n.e", "1");
        // Title and body are the values the posted notification must carry; the title is compared
        // below.
        delivered.putString("gcm.notification.title", "Storm warning");
        delivered.putString("gcm.notification.body", "Heavy rain this evening");
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();

        service.onMessageReceived(new RemoteMessage(delivered));

        Application app = RuntimeEnvironment.getApplication();
        // getAllNotifications returns every notification posted through the shadow
        // NotificationManager, so a size of 1 also proves that no extra or duplicate notification
        // was posted.
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Storm warning", shadowOf(posted.get(0)).getContentTitle().toString());
        // The saved Intent of the PendingIntent is the one the system would fire on tap, so
        // building RoutePageActivity from it replays that tap.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(RoutePageActivity.class.getName(), opens.getComponent().getClassName());
        RoutePageActivity route = Robolectric.buildActivity(RoutePageActivity.class, opens).create().get();
        // getNextStartedActivity returns the first start recorded on the route activity's shadow,
        // which must be OpenActivity.
        assertEquals(OpenActivity.class.getName(), shadowOf(route).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newTokenIsSentToTheServerWithTheSavedCities() throws Exception {
        WeatherInfo city = new WeatherInfo();
        city.setLocationKey("100101");
        List<WeatherInfo> places = new ArrayList<>();
        places.add(city);
        AppSettings.setLocalPlaceList(places);

        Robolectric.buildService(FirebaseMessagingService.class).create().get().onNewToken("token-1");

        // The upload does not finish before onNewToken returns, so the test polls until the
        // recorder holds at least one push_token request.
        assertTrue(AppRun.idleUntil(() -> !server.getReceived("push_token").isEmpty()));
        String sent = AnalyticsTest.decryptDes(server.getReceived("push_token").get(0).params.get("data"), DeviceUtils.encodeKey);
        // With one saved city the expected value is "100101;", one key per saved city, each ended
        // by a semicolon.
        assertTrue(sent, sent.contains("\"token\":\"token-1\"") && sent.contains("\"sub_cities\":\"100101;\""));
    }
}
