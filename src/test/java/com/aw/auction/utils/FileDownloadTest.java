/*
 * Checks that a page's script bridge saves a download into an awRes folder under the app's
 * external downloads directory. The saved file keeps its extension and bytes, and a success toast
 * shows. A file the server does not have instead shows a failure toast and leaves the folder
 * empty.
 */
package com.aw.auction.utils;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import com.aw.auction.AppTestCase;
import com.aw.auction.R;
import com.aw.auction.ui.indexweb.IndexWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ME5: a page's download link saved into the app's download folder. */
public class FileDownloadTest extends AppTestCase {

    private IndexWebActivity page;
    private File folder;

    @Before
    public void openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexWebActivity.class);
        intent.putExtra("url", "https://api.market.example/view/auction/group.html?id=74");
        page = start(IndexWebActivity.class, intent);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        folder = new File(page.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "awRes");
    }

    /**
     * Calls the bridge object the page registered on its web view under the name awauction, the
     * way page script would.
     */
    private void download(String url) {
        ((IndexWebActivity.JsBridge) shadowOf(page.binding.webView).getJavascriptInterface("awauction")).downloadFile(url);
    }

    @Test
    public void downloadKeepsTheFileWithItsExtension() throws Exception {
        download("https://api.market.example/files/spring-catalogue.pdf");
        waitUntil("the saved toast", () -> page.getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));

        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".pdf"));
        // ISO-8859-1 maps each byte to one character, so the check reads the PDF header bytes
        // exactly as written.
        assertTrue(new String(Files.readAllBytes(files[0].toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void missingFileReportsSaveFailed() {
        download("https://api.market.example/files/withdrawn.pdf");
        waitUntil("the failure toast", () -> page.getString(R.string.save_fail).equals(ShadowToast.getTextOfLatestToast()));
        // A failed download leaves no partial file behind in the folder.
        assertEquals(0, folder.listFiles().length);
    }
}
