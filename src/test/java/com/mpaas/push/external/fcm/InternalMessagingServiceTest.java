/*
 * Follows push messages through the app. FCM's broadcast processor hands a message to the mPaaS
 * messaging service. That service passes both notification and data-only messages on to the app's
 * push service, which posts the notification. The app's own Firebase service does nothing with
 * messages. Without Google Play services, the FCM channel is not created and the failure is logged
 * once with its result code. The test shares the package of Creator and InternalMessagingService,
 * which it uses unqualified.
 */
package com.mpaas.push.external.fcm;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.aw.auction.AppTestCase;
import com.aw.auction.service.MyFirebaseMessagingService;
import com.aw.auction.service.MyPushMsgService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SV7–SV9: FCM messages through mPaaS, the app's own FCM service, and the FCM start failure report. */
public class InternalMessagingServiceTest extends AppTestCase {

    /**
     * Builds a RemoteMessage from FCM's bundle keys. With a title, gcm.n.e set to 1 marks it as a
     * notification message carrying that title and body. Without a title, it carries data only.
     */
    private static RemoteMessage fcmMessage(String title, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("k", "fcm-1");
        bundle.putString("bData", "{\"url\":\"https://api.bidhall.example/lot.html\"}");
        if (title != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", title);
            bundle.putString("gcm.n.body", body);
        }
        return new RemoteMessage(bundle);
    }

    /**
     * Every notification posted so far, read from the shadow notification manager.
     */
    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void anFcmMessageIsShownByTheAppsPushService() {
        // FCM hands a (high-priority) message to the one service the manifest routes MESSAGING_EVENT to
        Application app = RuntimeEnvironment.getApplication();
        new FcmBroadcastProcessor(app).process(new Intent("com.google.android.c2dm.intent.RECEIVE").addFlags(Intent.FLAG_RECEIVER_FOREGROUND));
        waitUntil("FCM to start a messaging service", () -> shadowOf(app).peekNextStartedService() != null);
        // Only the started service's name is checked here. The message itself is delivered by
        // calling onMessageReceived directly below.
        assertEquals(InternalMessagingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        Robolectric.buildService(InternalMessagingService.class).create().get()
                .onMessageReceived(fcmMessage("Auction starts", "Lot 3 is open"));

        // The mPaaS service hands the message on by starting the app's push service. Building that
        // service with the same intent and running one start command makes it post the
        // notification.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyPushMsgService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(MyPushMsgService.class, started).create().startCommand(0, 1);
        Notification shown = notifications().get(0);
        assertEquals("Auction starts", shadowOf(shown).getContentTitle().toString());
        assertEquals("Lot 3 is open", shadowOf(shown).getContentText().toString());
    }

    @Test
    public void aDataOnlyMessageStillReachesThePushService() {
        Robolectric.buildService(InternalMessagingService.class).create().get().onMessageReceived(fcmMessage(null, null));

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyPushMsgService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theAppsOwnFcmServiceLeavesMessagesAlone() {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(fcmMessage("Auction starts", "Lot 3 is open"));

        // With this service, no service is started and no notification is shown.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void withoutGooglePlayServicesFcmDoesNotStartAndTheAppHearsWhy() {
        Context app = RuntimeEnvironment.getApplication();
        // Under Robolectric this check does not return SUCCESS, as asserted below, and the logged
        // message must carry this exact code.
        int unavailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app);

        assertNull(Creator.create(app));
        // Idles so that any posted failure report runs before the log is read.
        idle();

        assertTrue(unavailable != ConnectionResult.SUCCESS);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("推送通道FCM初始化失败");
        assertEquals(1, logs.size());
        assertEquals("fcm error: " + unavailable, logs.get(0).msg);
    }
}
