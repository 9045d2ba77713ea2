/*
 * Robolectric test of NetWorkAuctionActivity's upload flow. It logs in, waits for the page's image
 * key, and uploads one photo into storage through the shared helper. It then destroys the activity
 * and checks that its service connection was unbound.
 */
package com.aw.auction.ui.networkauction;

import android.content.Intent;

import com.aw.auction.PageTestCase;
import com.aw.auction.service.UploadResService;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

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
        // The helper upload needs the key, so the test waits until accessIdImg is set before
        // picking the photo.
        waitUntil("the storage key", () -> page.accessIdImg != null);
        File photo = photo("a.jpg");

        pickPhotoIntoStorage(page, page.binding.webView, photo);

        controller.pause().stop().destroy();
        // This passes only if the same serviceConnection instance that was bound is passed to
        // unbindService during the lifecycle calls.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(page.serviceConnection));
    }
}
