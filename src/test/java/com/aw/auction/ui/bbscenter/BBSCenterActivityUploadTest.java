/*
 * Tests that the community centre screen sends picked photos through CenterUploadService and
 * refuses a second pick while one is still uploading. openCentre logs in, opens the centre, and
 * waits until the screen has fetched its storage key, because picking a photo before that point
 * would have no key to upload with. StubServer.holdUploads keeps the first upload pending, so the
 * second pick can be made while the first is still running.
 */
package com.aw.auction.ui.bbscenter;

import android.content.Intent;

import com.aw.auction.R;
import com.aw.auction.PageTestCase;
import com.aw.auction.service.CenterUploadService;
import com.aw.auction.stub.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** SV2: the community centre page uploads through CenterUploadService, one upload at a time. */
public class BBSCenterActivityUploadTest extends PageTestCase {

    /**
     * Login comes first so the centre can fetch its storage key; imageAccessId stays null until
     * that fetch completes.
     */
    private BBSCenterActivity openCentre() {
        login("hana@lotsite.example", "hana-pass-1");
        BBSCenterActivity centre = start(BBSCenterActivity.class,
                new Intent(app, BBSCenterActivity.class).putExtra("url", "https://api.bbs-site.example/view/bbs/center.html"));
        waitUntil("the storage key", () -> centre.imageAccessId != null);
        return centre;
    }

    @Test
    public void pickedPhotoArrivesInStorageAndItsNameGoesToThePage() throws Exception {
        // Makes the upload service bindable under Robolectric so the screen can bind to it.
        bindable(CenterUploadService.class);
        BBSCenterActivity centre = openCentre();
        File photo = photo("c.jpg");

        pickPhotoIntoStorage(centre, centre.binding.webView, photo);
    }

    @Test
    public void aSecondPickWhileUploadingIsRefused() throws Exception {
        bindable(CenterUploadService.class);
        BBSCenterActivity centre = openCentre();
        StubServer.holdUploads();
        choosePictures(centre, centre.binding.webView, picked(photo("first.jpg")));

        // The second pick comes while the first upload is held, so it is refused with the
        // uploading_task toast and gives the page no result.
        choosePictures(centre, centre.binding.webView, picked(photo("second.jpg")));

        assertEquals(centre.getString(R.string.uploading_task), ShadowToast.getTextOfLatestToast());
        assertNull(pageResult(centre.binding.webView));
        // Once released, only the first pick's upload finishes and reaches the page, as a single
        // result.
        StubServer.releaseUploads();
        waitUntil("the first upload's result", () -> pageResult(centre.binding.webView) != null);
        assertEquals(1, pageResult(centre.binding.webView).size());
    }
}
