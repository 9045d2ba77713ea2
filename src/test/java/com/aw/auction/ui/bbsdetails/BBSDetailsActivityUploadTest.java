/*
 * Tests that a photo picked on the post details screen is uploaded through
 * BBSDetailsUploadService, stored, and its name passed to the page.
 */
package com.aw.auction.ui.bbsdetails;

import android.content.Intent;

import com.aw.auction.PageTestCase;
import com.aw.auction.service.BBSDetailsUploadService;

import org.junit.Test;

import java.io.File;


/** SV3: the post page uploads through BBSDetailsUploadService. */
public class BBSDetailsActivityUploadTest extends PageTestCase {

    @Test
    public void pickedPhotoArrivesInStorageAndItsNameGoesToThePage() throws Exception {
        // Lets the screen bind to its upload service under Robolectric.
        bindable(BBSDetailsUploadService.class);
        login("hana@lotsite.example", "hana-pass-1");
        BBSDetailsActivity post = start(BBSDetailsActivity.class,
                new Intent(app, BBSDetailsActivity.class).putExtra("url", "https://api.bbs-site.example/view/bbs/details.html?id=1"));
        // accessIdImg stays null until the screen has fetched its storage key after login, so the
        // test waits for it before picking a photo.
        waitUntil("the storage key", () -> post.accessIdImg != null);
        File photo = photo("d.jpg");

        pickPhotoIntoStorage(post, post.binding.webView, photo);
    }
}
