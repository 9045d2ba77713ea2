package com.aw.auction.ui.networkauction;

import android.content.Intent;

import com.aw.auction.PageTestCase;
import com.aw.auction.service.UploadResService;
import com.aw.auction.stub.StubServer;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SV1 on the network auction page: media the page asks for go to object storage and their names to the page. */
public class NetWorkAuctionActivityUploadTest extends PageTestCase {

    @Test
    public void pickedPhotosArriveInStorageAndTheServiceIsReleasedOnLeaving() throws Exception {
        bindable(UploadResService.class);
        logIn("hana@lotsite.example", "hana-pass-1");
        ActivityController<NetWorkAuctionActivity> controller = controller(NetWorkAuctionActivity.class,
                new Intent(app, NetWorkAuctionActivity.class).putExtra("url", "https://portal.example/view/auction/network.html"));
        NetWorkAuctionActivity page = controller.get();
        waitUntil("the storage key", () -> page.accessIdImg != null);
        File photo = photo("a.jpg");

        choosePictures(page, page.binding.webView, picked(photo));

        waitUntil("the page result", () -> pageResult(page.binding.webView) != null);
        List<String> names = pageResult(page.binding.webView);
        assertEquals(1, names.size());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), StubServer.storedObject("images/" + names.get(0)));

        controller.pause().stop().destroy();
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(page.serviceConnection));
    }
}
