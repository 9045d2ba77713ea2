/*
 * Drives the trend screen, started the way the host starts it, through to the background service
 * that uploads the media and creates the post. published ties the steps together: it publishes,
 * replays the service intent the screen started into a real service instance, then polls the trend
 * category until a new post appears. Failures are watched through TrendEvent on the default
 * EventBus, the same channel the home tab listens on. The tests cover photo and video uploads that
 * fail, a photo post with a topic chosen from the topic list, and a video post whose play address
 * serves the file.
 */
package com.aw.auction.ui.community.trend;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.event.TrendEvent;
import com.aw.auction.service.UploadTrendService;
import com.aw.auction.service.UploadTrendVideoService;
import com.aw.auction.stub.StubServer;
import com.aw.auction.ui.community.CommunityTestCase;
import com.aw.auction.ui.talk.TalkActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C12 a trend with photos and a topic (C13 choosing it) and a video trend (SV5), started as the host starts the screen. */
public class TrendActivityTest extends CommunityTestCase {

    private TrendActivity trend() {
        // Signs in and stores the token; a set accessIdVideo means the storage keys have loaded.
        token = logIn("hana@lotsite.example", "hana-pass-1");
        bindable(UploadTrendService.class);
        TrendActivity trend = start(TrendActivity.class);
        waitUntil("the storage keys", () -> trend.accessIdVideo != null);
        return trend;
    }

    /** Publishes, runs the upload service the screen started and waits for the post in the trend category. */
    private JSONObject published(TrendActivity trend, Class<? extends Service> service) throws Exception {
        upload(trend, service);
        // The service posts in the background, so this polls until the newest trend has an id
        // above 504. optInt treats a missing id as 0, which keeps it waiting.
        waitUntil("the trend post", () -> newest().optInt("id") > 504);
        return newest();
    }

    /** Publishes and runs the upload service the screen started. */
    private void upload(TrendActivity trend, Class<? extends Service> service) {
        publish(trend);
        // The screen hands the work to a service and finishes right away.
        assertTrue(trend.isFinishing());
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(service.getName(), upload.getComponent().getClassName());
        // Robolectric does not run started services, so the captured intent is replayed into a
        // built service with flags 0 and start id 1.
        Robolectric.buildService(service, upload).create().startCommand(0, 1);
    }

    /** Collects the posting results, as the home tab subscribes to them. */
    public static class Results {
        /**
         * Filled by EventBus delivery while the test's wait reads it; a copy-on-write list allows
         * both without locking.
         */
        final List<Boolean> posted = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onTrendEvent(TrendEvent event) {
            posted.add(event.isSuccess());
        }
    }

    @Test
    public void aPhotoOrVideoThatCannotBeUploadedReportsTheTrendFailed() throws Exception {
        Results results = new Results();
        EventBus.getDefault().register(results);
        try {
            TrendActivity trend = trend();
            File photo = photo("gone.jpg");
            pickFromGallery(trend, trend.binding.rvMedia, picked(photo));
            // Deleting the picked file before the upload makes the photo upload fail.
            assertTrue(photo.delete());
            upload(trend, UploadTrendService.class);
            waitUntil("the photo trend's failure", () -> results.posted.equals(List.of(false)));

            TrendActivity videoTrend = trend();
            // The video file is never written, so its upload fails too.
            File video = new File(app.getCacheDir(), "gone.mp4");
            LocalMedia media = LocalMedia.create();
            media.setPath(video.getPath());
            media.setRealPath(video.getPath());
            media.setMimeType("video/mp4");
            pickFromGallery(videoTrend, videoTrend.binding.rvMedia, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
            upload(videoTrend, UploadTrendVideoService.class);
            // Each failure adds one false, in order; any success would break the exact match.
            waitUntil("the video trend's failure", () -> results.posted.equals(List.of(false, false)));
        } finally {
            // Unregisters even after a failed assertion, so the subscriber does not carry over
            // into later tests.
            EventBus.getDefault().unregister(results);
        }
    }

    @Test
    public void postsPhotosWithAChosenTopic() throws Exception {
        TrendActivity trend = trend();
        trend.binding.etContent.setText("Bowls for ");
        // Puts the cursor after the 10 characters of "Bowls for ", where the topic is inserted.
        trend.binding.etContent.setSelection(10);
        trend.binding.tvTalk.performClick();
        TalkActivity talk = opened(TalkActivity.class);
        RecyclerView topics = talk.findViewById(R.id.recyclerView);
        waitUntil("the topics", () -> topics.getAdapter().getItemCount() == 10);
        // The first page has 10 topics and loading more makes 12; the test then picks row 3.
        loadMore(talk.binding.smartRefreshLayout, () -> topics.getAdapter().getItemCount() == 12);
        row(topics, 3).performClick();
        shadowOf(trend).receiveResult(shadowOf(trend).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(talk).getResultIntent());
        // The topic is inserted at the cursor, wrapped in # marks.
        assertEquals("Bowls for #TeaCeremony#", trend.binding.etContent.getText().toString());

        File photo = photo("tea.jpg");
        pickFromGallery(trend, trend.binding.rvMedia, picked(photo));
        JSONObject post = published(trend, UploadTrendService.class);
        // On posting, "#TeaCeremony#" becomes a huati anchor that carries the topic as both idx
        // and text.
        assertEquals("Bowls for <a class=\"huati\" idx=\"TeaCeremony\">TeaCeremony</a>", post.getString("content"));
        String name = new JSONArray(post.getString("photos")).getString(0);
        // The photo's object key is images/ followed by the name the post records.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), StubServer.storedObject("images/" + name));
    }

    @Test
    public void postsAVideoWithItsPlayAddress() throws Exception {
        TrendActivity trend = trend();
        trend.binding.etContent.setText("Preview walk");
        File video = new File(app.getCacheDir(), "walk.mp4");
        // The file needs real bytes for the stored object to be compared against.
        Files.write(video.toPath(), "video walk".getBytes());
        LocalMedia media = LocalMedia.create();
        media.setPath(video.getPath());
        media.setRealPath(video.getPath());
        media.setMimeType("video/mp4");
        List<LocalMedia> list = new ArrayList<>();
        list.add(media);
        pickFromGallery(trend, trend.binding.rvMedia, PictureSelector.putIntentResult(new ArrayList<>(list)));
        // Picking a video shows the video layout.
        assertEquals(View.VISIBLE, trend.binding.layoutVideo.getVisibility());

        String url = published(trend, UploadTrendVideoService.class).getString("video");
        assertTrue(url, url.matches("https://aw-video\\.oss\\.lotsite\\.example/videos/.+\\.mp4"));
        // The object key is the URL's path from videos/ onward, without the leading slash.
        assertArrayEquals(Files.readAllBytes(video.toPath()), StubServer.storedObject(url.substring(url.indexOf("/videos/") + 1)));
    }

    /**
     * Category 2 holds trends. The JSONException is rethrown unchecked so this can run inside a
     * waitUntil lambda.
     */
    private JSONObject newest() {
        try {
            return api("aw-bbs/bbs.data", token, "{\"categoryId\":2,\"curpage\":1,\"pagesize\":1}")
                    .getJSONObject("data").getJSONArray("records").getJSONObject(0);
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
