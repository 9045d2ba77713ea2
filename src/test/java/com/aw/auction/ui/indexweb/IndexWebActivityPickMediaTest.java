/*
 * Covers the web page asking for media: the bridge call choosePicture opens a popup with camera
 * and gallery choices, the chosen source starts an activity for a result, and the media returned
 * is turned into an upload request. SubmittedUploads stands in for the bound upload service
 * through the application shadow, so requests are captured and never sent. Before each test the
 * user logs in, camera, audio and storage permissions are granted, and the test waits until the
 * screen holds its storage key. Picker limits are read from the picker library's shared
 * SelectorConfig; upload tests feed results back with receiveResult and inspect the captured
 * request.
 */
package com.aw.auction.ui.indexweb;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.aw.auction.AppTestCase;
import com.aw.auction.R;
import com.aw.auction.WindowViews;
import com.aw.auction.entity.UploadResEntity;
import com.aw.auction.service.UploadResService;
import com.aw.auction.ui.shoot.ShootMediaActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * ME1 / ME2 as the page asks for media: the camera-or-gallery choice, the picker's limits, and the chosen
 * (cropped or shot) media turned into an upload request. The upload itself is SV1's.
 */
public class IndexWebActivityPickMediaTest extends AppTestCase {

    /** Keeps the request the page submits; the upload itself is tested with the service (SV1). */
    public static class SubmittedUploads extends UploadResService {
        /**
         * Every request the screen submits, in order; the upload tests read index 0 as the first.
         */
        public final List<UploadResEntity> submitted = new ArrayList<>();

        /**
         * Does not call the parent, so nothing is uploaded during the test.
         */
        @Override
        public void submit(UploadResEntity data) {
            submitted.add(data);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private SubmittedUploads service;
    private IndexWebActivity page;

    @Before
    public void openPage() {
        // Robolectric builds the service, and its binder is registered for the UploadResService
        // intent, so when the screen binds that class it receives this subclass's binder.
        service = Robolectric.buildService(SubmittedUploads.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, UploadResService.class),
                new ComponentName(app, UploadResService.class), service.onBind(new Intent(app, UploadResService.class)));
        // Granted up front so opening the camera or the gallery does not stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logIn("hana@lotsite.example", "hana-pass-1");
        page = start(IndexWebActivity.class,
                new Intent(app, IndexWebActivity.class).putExtra("url", "https://api.market.example/view/post.html"));
        // The key arrives after the screen opens; waiting for it gives every test the same loaded
        // starting state.
        waitUntil("the storage key", () -> page.imgAccessId != null);
    }

    /** The page asks for media; the user picks a source in the popup; returns what was opened for a result. */
    private ShadowActivity.IntentForResult choose(int alreadyChosen, String type, int cropMode, int source) throws Exception {
        ((IndexWebActivity.JsBridge) shadowOf(page.binding.webView).getJavascriptInterface("awauction"))
                .choosePicture(alreadyChosen, type, cropMode);
        // Runs the queued main-thread work so the camera-or-gallery popup is showing before the
        // tap.
        idle();
        // the picker ignores a call within 600 ms of the last, whose time it keeps statically
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        // Advances the main looper a second so any delayed main-thread work has run before the
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // source is a view id inside the popup window: tv_photo_image opens the gallery and
        // ll_camera opens the shooting screen.
        WindowViews.tap(source);
        idle();
        // The activity the choice started for a result, or null if nothing was started.
        return shadowOf(page).getNextStartedActivityForResult();
    }

    @Test
    public void galleryOpensForTheImagesThePageStillHasRoomFor() throws Exception {
        // Three items already on the page leave room for six more in the picker; crop mode 0
        // leaves the crop engine unset.
        ShadowActivity.IntentForResult gallery = choose(3, "image", 0, R.id.tv_photo_image);

        assertEquals(PictureConfig.CHOOSE_REQUEST, gallery.requestCode);
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(SelectMimeType.ofImage(), config.chooseMode);
        assertEquals(6, config.maxSelectNum);
        assertEquals(15000, config.filterVideoMaxSecond);
        assertEquals(15000, config.selectMaxDurationSecond);
        assertNull(config.cropEngine);

        // the picker's own screen (the device has no pictures); leaving it picks nothing
        Activity picker = start(Class.forName(gallery.intent.getComponent().getClassName()).asSubclass(Activity.class), gallery.intent);
        idle();
        assertTrue(visibleTexts().contains(picker.getString(com.luck.picture.lib.R.string.ps_camera_roll)));
        // Going back finishes the picker without a selection; that result, handed to the page,
        // must submit no upload.
        picker.findViewById(com.luck.picture.lib.R.id.ps_iv_left_back).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(picker.isFinishing());
        shadowOf(page).receiveResult(gallery.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(service.submitted.isEmpty());
    }

    @Test
    public void videoPickingTakesOneClip() throws Exception {
        // Video mode allows a single clip.
        choose(0, "video", 0, R.id.tv_photo_image);
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(SelectMimeType.ofVideo(), config.chooseMode);
        assertEquals(1, config.maxSelectNum);
    }

    @Test
    public void cropModePicksOneImageToCrop() throws Exception {
        // Crop mode overrides the requested type: a video request with crop mode 1 still picks one
        // image and sets a crop engine.
        choose(0, "video", 1, R.id.tv_photo_image);
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(SelectMimeType.ofImage(), config.chooseMode);
        assertEquals(1, config.maxSelectNum);
        assertNotNull(config.cropEngine);
    }

    @Test
    public void cameraShootsWhatThePageAsksFor() throws Exception {
        // Each row is type, crop mode and the expected "type" extra for the shooting screen; the
        // last row shows crop mode turning a video request into the same value as an image
        // request.
        Object[][] cases = {{"image", 0, 257}, {"video", 0, 258}, {"all", 0, 259}, {"video", 1, 257}};
        for (Object[] c : cases) {
            // The camera choice starts ShootMediaActivity with the screen's own request code,
            // unlike the gallery, which uses the picker library's code.
            ShadowActivity.IntentForResult camera = choose(0, (String) c[0], (Integer) c[1], R.id.ll_camera);
            assertEquals(ShootMediaActivity.class.getName(), camera.intent.getComponent().getClassName());
            assertEquals(IndexWebActivity.REQUEST_CODE_PICK, camera.requestCode);
            // The message names the failing row, for example "video/0".
            assertEquals(c[0] + "/" + c[1], c[2], camera.intent.getIntExtra("type", 0));
        }
    }

    @Test
    public void croppedPhotoIsUploadedFromItsCropFile() throws Exception {
        // Crop mode is on, so the picked media carries a cut path besides its original path.
        ShadowActivity.IntentForResult gallery = choose(0, "image", 1, R.id.tv_photo_image);
        // Both files really exist on disk; the request must point at the cropped one.
        File original = file("IMG_1.jpg");
        File cropped = file("CROP_1.jpg");
        LocalMedia media = LocalMedia.create();
        media.setPath(original.getPath());
        media.setRealPath(original.getPath());
        media.setMimeType("image/jpeg");
        // Marked as cut with a cut path, which makes the screen upload the crop rather than the
        // original.
        media.setCut(true);
        media.setCutPath(cropped.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);

        // putIntentResult packs the list the way the picker returns it, so the screen parses it as
        // a genuine gallery result.
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        UploadResEntity request = service.submitted.get(0);
        // Images go to the image bucket; the object key must be images/, a four-digit folder, a
        // folder of two digit pairs joined by a dash, then 32 hex characters and .jpg.
        assertEquals("aw-img", request.getBucketName());
        List<UploadResEntity.UploadInfo> files = request.getUploadInfo();
        assertEquals(1, files.size());
        assertEquals(cropped.getPath(), files.get(0).getUploadUrl());
        assertTrue(files.get(0).getOssUrl().matches("images/\\d{4}/\\d\\d-\\d\\d/[0-9a-f]{32}\\.jpg"));
    }

    @Test
    public void shotVideoIsUploadedToTheVideoBucket() throws Exception {
        ShadowActivity.IntentForResult camera = choose(0, "video", 0, R.id.ll_camera);
        File clip = file("VID_1.mp4");
        LocalMedia media = LocalMedia.create();
        media.setPath(clip.getPath());
        media.setRealPath(clip.getPath());
        media.setMimeType("video/mp4");
        // The shooting screen returns a single LocalMedia under the "data" extra, not the picker's
        // list format.
        Intent shot = new Intent().putExtra("data", media);

        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, shot);

        UploadResEntity request = service.submitted.get(0);
        // Video goes to the video bucket, and the clip's own path is uploaded under a videos/ key
        // ending in .mp4.
        assertEquals("aw-video", request.getBucketName());
        assertEquals(clip.getPath(), request.getUploadInfo().get(0).getUploadUrl());
        assertTrue(request.getUploadInfo().get(0).getOssUrl().matches("videos/.*\\.mp4"));
    }

    /**
     * Writes the name as the content into the app cache directory so the path exists; the content
     * plays no part in the assertions.
     */
    private File file(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), name.getBytes("UTF-8"));
        return file;
    }
}
