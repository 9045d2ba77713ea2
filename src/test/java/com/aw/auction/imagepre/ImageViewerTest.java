/*
 * Opens the web page screen on a lot page and installs MediaAlbum. It uploads the second picture's
 * bytes with a PUT and grants storage permissions. Through the page bridge it opens the
 * full-screen viewer at the second of two pictures, then taps the viewer's download button. The
 * test then expects a toast, one .jpg in the app's external "media" folder holding exactly the
 * uploaded bytes, and one media store entry under Pictures/awRes with the same bytes.
 */
package com.aw.auction.imagepre;

import android.Manifest;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;

import com.aw.auction.AppTestCase;
import com.aw.auction.MediaAlbum;
import com.aw.auction.R;
import com.aw.auction.ui.indexweb.IndexWebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ME4: a page's pictures in the full-screen viewer, and saving the one shown. */
public class ImageViewerTest extends AppTestCase {

    @Test
    public void viewerOpensAtTheTappedPictureAndSavesItToTheMediaFolder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexWebActivity.class);
        intent.putExtra("url", "https://api.market.example/view/lot.html?id=7401");
        IndexWebActivity page = start(IndexWebActivity.class, intent);
        MediaAlbum album = MediaAlbum.install();
        byte[] secondPicture = "the second picture".getBytes("US-ASCII");
        // These bytes are what the saved file and the album entry must equal at the end.
        Request put = new Request.Builder().url("https://aw-img.oss.lotsite.example/lot/7401-b.jpg")
                .header("Authorization", "OSS STUB-ACCESS-ID:test")
                .put(RequestBody.create(MediaType.parse("image/jpeg"), secondPicture)).build();
        // Closes the response, whose body the test never reads.
        new OkHttpClient().newCall(put).execute().close();
        // The grant comes before the download tap, which saves to shared storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        IndexWebActivity.JsBridge bridge =
                (IndexWebActivity.JsBridge) shadowOf(page.binding.webView).getJavascriptInterface("awauction");
        // "current" counts from zero: 1 selects the second of the two URLs, so the viewer's
        // counter reads "2/2".
        bridge.browseImage("{\"current\":1,\"urls\":[\"https://img.market.example/pic/lot/7401-a.jpg\","
                + "\"https://img.market.example/pic/lot/7401-b.jpg\"]}");
        waitUntil("the viewer on the second picture", () -> visibleTexts().contains("2/2"));

        downloadButton().performClick();
        // The save is asynchronous, so the test waits for the success toast before checking any
        // files.
        waitUntil("the saved toast", () -> page.getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = page.getExternalFilesDir("media").listFiles();
        // Exactly one file shows that the download was not written twice.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        assertArrayEquals(secondPicture, bytes);
        // One insert means the picture was also added to the media store, and only once.
        assertEquals(1, album.items.size());
        assertEquals("Pictures/awRes", album.items.get(0).values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // MediaAlbum routes writes into the item's file, so this compares what the app streamed to
        // the gallery.
        assertArrayEquals(bytes, Files.readAllBytes(album.items.get(0).file.toPath()));
    }

    /**
     * Searches every window, since the viewer's button may sit outside the page's own window. The
     * first window with a match wins, and a missing button fails the test.
     */
    private static View downloadButton() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View found = find(global.getRootView(name));
            if (found != null) return found;
        }
        throw new AssertionError("no download button on screen");
    }

    /**
     * Recognises the button by its image, the system download icon, because it is looked up
     * without an id. The search is depth-first and skips ImageViews that are not shown or have no
     * drawable.
     */
    private static View find(View view) {
        if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == android.R.drawable.stat_sys_download) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
