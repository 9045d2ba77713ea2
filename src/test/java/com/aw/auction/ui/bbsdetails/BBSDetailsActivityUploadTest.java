package com.aw.auction.ui.bbsdetails;

import android.content.Intent;

import com.aw.auction.PageTestCase;
import com.aw.auction.service.BBSDetailsUploadService;
import com.aw.auction.stub.StubServer;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** SV3: the post page uploads through BBSDetailsUploadService. */
public class BBSDetailsActivityUploadTest extends PageTestCase {

    @Test
    public void pickedPhotoArrivesInStorageAndItsNameGoesToThePage() throws Exception {
        // Registered before the screen starts, so the screen's bind to the upload service is
        // answered.
        bindable(BBSDetailsUploadService.class);
        login("hana@lotsite.example", "hana-pass-1");
        BBSDetailsActivity post = start(BBSDetailsActivity.class,
                new Intent(app, BBSDetailsActivity.class).putExtra("url", "https://api.bbs-site.example/view/bbs/details.html?id=1"));
        // The pick waits for the storage key, since the upload needs it.
        waitUntil("the storage key", () -> post.accessIdImg != null);
        File photo = photo("d.jpg");

        choosePictures(post, post.binding.webView, picked(photo));

        waitUntil("the page result", () -> pageResult(post.binding.webView) != null);
        List<String> names = pageResult(post.binding.webView);
        assertEquals(1, names.size());
        // The page gets the bare object name; storage keeps it under "images/" plus that name.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), StubServer.storedObject("images/" + names.get(0)));
    }
}
