/*
 * Tests that push messages handed over by the mPaaS push SDK reach MyPushMsgService and turn into
 * notifications or opened pages. deliver builds a NotifierInfo, lets PushUtil start the service,
 * takes the recorded service intent, and then runs that service by hand, because Robolectric only
 * records the start. notifications() reads back what was posted, and nextStarted() shows what a
 * tap or the service itself opened.
 */
package com.aw.auction.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.util.PushUtil;
import com.aw.auction.AppTestCase;
import com.aw.auction.ui.indexweb.IndexWebActivity;
import com.aw.auction.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** SV6: an mPaaS push message becomes a notification that opens the app; a tapped vendor-channel message opens its page. */
public class MyPushMsgServiceTest extends AppTestCase {

    /** The push SDK hands a message to the app's push message service (started as Android would start it). */
    static void deliver(String key, String payload, boolean tapped) {
        Context app = RuntimeEnvironment.getApplication();
        NotifierInfo info = new NotifierInfo();
        info.setMsgKey(key);
        info.setMsgData(payload);
        PushUtil.startPushMsgService(app, info, false, tapped);
        // Under Robolectric the service start is only recorded, so the test takes the queued
        // intent and checks that it targets MyPushMsgService before running it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyPushMsgService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1, which drives onStartCommand once with
        // the SDK's intent.
        Robolectric.buildService(MyPushMsgService.class, started).create().startCommand(0, 1);
    }

    /**
     * Reads every notification posted through the app's NotificationManager shadow; the tests take
     * index 0 as the first delivered message.
     */
    static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void eachMessageShowsItsOwnNotificationAndATapOpensTheApp() throws Exception {
        deliver("m1", "{\"title\":\"Lot 12 closes soon\",\"content\":\"Bid before 20:00\"}", false);
        deliver("m2", "{\"title\":\"You were outbid\",\"content\":\"Lot 7\"}", false);

        List<Notification> shown = notifications();
        // Two messages with different keys must give two separate notifications, not one that
        // replaces the other.
        assertEquals(2, shown.size());
        Notification first = shown.get(0);
        assertEquals("Lot 12 closes soon", shadowOf(first).getContentTitle().toString());
        assertEquals("Bid before 20:00", shadowOf(first).getContentText().toString());

        // Sending the content PendingIntent stands for the user's tap; the activity it starts is
        // read back with nextStarted().
        first.contentIntent.send();
        Intent opened = nextStarted();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void tappingAVendorChannelMessageOpensItsPage() {
        // With tapped set to true, the service opens the payload's url directly and posts no
        // notification.
        deliver("m3", "{\"title\":\"Sale\",\"content\":\"Today\",\"url\":\"https://api.bidhall.example/x.html\"}", true);

        Intent opened = nextStarted();
        assertEquals(IndexWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://api.bidhall.example/x.html", opened.getStringExtra("url"));
        assertEquals(0, notifications().size());
    }
}
