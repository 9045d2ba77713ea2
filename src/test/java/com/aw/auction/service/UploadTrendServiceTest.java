/*
 * Tests that UploadTrendService uploads a trend's photos to the stub object store and then reports
 * the outcome as a TrendEvent on the default EventBus. The test builds the UploadResEntity by
 * hand, starts the service with it as the "data" extra, and waits for the event. It then compares
 * the stored object with the local photo byte for byte.
 */
package com.aw.auction.service;

import android.content.Intent;

import com.aw.auction.PageTestCase;
import com.aw.auction.entity.TopicPosition;
import com.aw.auction.entity.UploadResEntity;
import com.aw.auction.event.TrendEvent;
import com.aw.auction.stub.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

/** SV4: a trend with photos is uploaded in the background and then posted. */
public class UploadTrendServiceTest extends PageTestCase {

    /**
     * Collects every TrendEvent posted on the default EventBus while it is registered, so the test
     * can wait for the service's result.
     */
    public static class Results {
        final List<TrendEvent> events = new ArrayList<>();

        @Subscribe
        public void onTrend(TrendEvent event) {
            events.add(event);
        }
    }

    @Test
    public void photosAreUploadedAndTheTrendIsPosted() throws Exception {
        login("mei@lotsite.example", "mei-pass-3");
        File photo = photo("t.jpg");
        UploadResEntity trend = new UploadResEntity();
        // Stub credentials and an endpoint on the stub server; the bucket and key decide where the
        // photo is stored.
        trend.setAccessKeyId("STUB-ACCESS-ID");
        trend.setAccessKeySecret("stub-access-secret");
        trend.setEndpoint("https://oss.lotsite.example");
        trend.setBucketName("aw-img");
        trend.setContent("hi #tea# ok");
        // In "hi #tea# ok", "#tea#" covers indices 3 through 7, so 3 and 8 bracket the topic text.
        trend.setTopicList(Collections.singletonList(new TopicPosition(3, 8, "tea")));
        UploadResEntity.UploadInfo info = new UploadResEntity.UploadInfo();
        // uploadUrl is the local file the service reads, and ossUrl is the object key it stores
        // the file under, which the last assertion reads back.
        info.setUploadUrl(photo.getPath());
        info.setOssUrl("images/2024/05-01/t.jpg");
        trend.setUploadInfo(Collections.singletonList(info));
        Results results = new Results();
        // Registered before the service starts so that an early result is not missed.
        EventBus.getDefault().register(results);

        Robolectric.buildService(UploadTrendService.class, new Intent(app, UploadTrendService.class).putExtra("data", trend))
                .create().startCommand(0, 1);

        // The upload runs in the background, so the test polls until an event arrives.
        waitUntil("the trend result", () -> !results.events.isEmpty());
        // Unregistered so this subscriber does not receive events in later tests.
        EventBus.getDefault().unregister(results);
        assertTrue(results.events.get(0).isSuccess());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), StubServer.storedObject("images/2024/05-01/t.jpg"));
    }
}
