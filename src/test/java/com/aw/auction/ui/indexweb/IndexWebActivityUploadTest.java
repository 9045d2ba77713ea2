/*
 * Robolectric tests of how IndexWebActivity uploads media through UploadResService. Picked photos
 * must be stored byte for byte under generated names, and those names must reach the web view. The
 * service connection must be unbound when the activity is destroyed. Without a login, an error
 * toast appears and nothing uploads. Cancelling a held upload must stop it without passing any
 * result to the page. Every test calls bindable for the service before it starts the activity, and
 * openPage is the ready state that the upload tests begin from.
 */
package com.aw.auction.ui.indexweb;

import android.content.Intent;

import com.aw.auction.R;
import com.aw.auction.PageTestCase;
import com.aw.auction.service.UploadResService;
import com.aw.auction.stub.StubServer;
import com.aw.auction.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SV1 on the web page screen: media the page asks for go to object storage, with progress and cancel (ME8). */
public class IndexWebActivityUploadTest extends PageTestCase {

    private IndexWebActivity openPage() {
        login("hana@lotsite.example", "hana-pass-1");
        IndexWebActivity page = start(IndexWebActivity.class,
                new Intent(app, IndexWebActivity.class).putExtra("url", "https://api.bidhall.example/view/post.html"));
        // Uploads need the storage key, so the page only counts as ready once imgAccessId is set.
        // Choosing pictures before this point would hit the no-key path that
        // aGuestGetsNoStorageKeyAndNothingIsUploaded checks.
        waitUntil("the storage key", () -> page.imgAccessId != null);
        return page;
    }

    @Test
    public void pickedPhotosArriveInStorageAndTheirNamesGoToThePage() throws Exception {
        UploadResService service = bindable(UploadResService.class);
        IndexWebActivity page = openPage();
        File first = photo("a.jpg");
        File second = photo("b.jpg");

        choosePictures(page, page.binding.webView, picked(first, second));

        waitUntil("the page result", () -> pageResult(page.binding.webView) != null);
        List<String> names = pageResult(page.binding.webView);
        assertEquals(2, names.size());
        // Each name must be four digits, a slash, two digits, a hyphen, two digits, a slash, then
        // 32 lowercase hex characters and .jpg. Only the first name's shape is checked.
        assertTrue(names.get(0).matches("\\d{4}/\\d\\d-\\d\\d/[0-9a-f]{32}\\.jpg"));
        // Stored objects are looked up under "images/" plus the name the page received, so the
        // name and the storage key differ only by that prefix.
        assertArrayEquals(Files.readAllBytes(first.toPath()), StubServer.storedObject("images/" + names.get(0)));
        assertArrayEquals(Files.readAllBytes(second.toPath()), StubServer.storedObject("images/" + names.get(1)));
        assertEquals(page.getString(R.string.upload_scuuess), ShadowToast.getTextOfLatestToast());
        assertFalse(page.uploadProgressPopup.isShowing());
        assertFalse(service.isUploading());
        String token = (String) SharedPreferencesUtil.getData("token", "");
        // No log line under the activity's tag may contain the stored login token, even though the
        // upload runs with that session.
        assertTrue(ShadowLog.getLogsForTag(IndexWebActivity.TAG).stream().noneMatch(log -> log.msg.contains(token)));
    }

    @Test
    public void leavingThePageReleasesTheUploadService() {
        bindable(UploadResService.class);
        ActivityController<IndexWebActivity> page = controller(IndexWebActivity.class,
                new Intent(app, IndexWebActivity.class).putExtra("url", "https://api.bidhall.example/view/post.html"));
        // Asks for pictures through the web view the way the page script would, then lets the main
        // looper run before the activity is torn down.
        callPage(page.get().binding.webView, "choosePicture", 0, "image", 0);
        idle();
        page.pause().stop().destroy();
        // Robolectric records every connection passed to unbindService, so this holds only if
        // onDestroy unbinds the same uploadServiceConnection instance the activity stored.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(page.get().uploadServiceConnection));
    }

    @Test
    public void aGuestGetsNoStorageKeyAndNothingIsUploaded() throws Exception {
        UploadResService service = bindable(UploadResService.class);
        // There is no login and no wait for imgAccessId, so the storage key is still unset when
        // the pictures are chosen.
        IndexWebActivity page = start(IndexWebActivity.class,
                new Intent(app, IndexWebActivity.class).putExtra("url", "https://api.bidhall.example/view/post.html"));

        choosePictures(page, page.binding.webView, picked(photo("a.jpg")));

        assertEquals(page.getString(R.string.unrecognized_oss), ShadowToast.getTextOfLatestToast());
        assertFalse(service.isUploading());
        assertFalse(page.uploadProgressPopup.isShowing());
    }

    @Test
    public void cancellingARunningUploadTellsThePageNothing() throws Exception {
        UploadResService service = bindable(UploadResService.class);
        IndexWebActivity page = openPage();
        StubServer.holdUploads();

        choosePictures(page, page.binding.webView, picked(photo("a.jpg")));

        // Uploads are held, so right after choosing, the progress popup must still be showing,
        // with its counter at 1 of 1 for the single photo.
        assertTrue(page.uploadProgressPopup.isShowing());
        assertTrue(visibleTexts().contains("当前上传：1/1"));
        click(R.id.tv_cancel);
        // the service clears its flag before it tells the page
        waitUntil("the upload to stop", () -> !service.isUploading() && !page.uploadProgressPopup.isShowing());
        // Releasing only after the cancel means the held request ends after the service has
        // already stopped. The test then expects the error toast and no result for the page.
        StubServer.releaseUploads();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(page.getString(R.string.upload_error)));
        assertNull(pageResult(page.binding.webView));
    }
}
