/*
 * Opens PDFs the way a web page does. An IndexWebActivity is started with a page url, its
 * "awauction" JavaScript interface's androidPdfFile is called with the PDF url, and the
 * PDFWebActivity intent this produces, which carries the url as "webUrl", is started. Storage
 * permissions are granted before each test. One test checks that two files land in the app's
 * external "pdf" folder under the url's file name and show their own page counts. The other checks
 * that a failed download leaves no file, and that the reload popup closes and makes a further
 * request to the server.
 */
package com.aw.auction.ui.pdfweb;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.aw.auction.AppTestCase;
import com.aw.auction.R;
import com.aw.auction.WindowViews;
import com.aw.auction.popup.NetWorkHintPopup;
import com.aw.auction.stub.StubServer;
import com.aw.auction.ui.indexweb.IndexWebActivity;

import org.junit.Before;

import razerdp.basepopup.BasePopupWindow;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ME6: a PDF linked from a page, downloaded into the app's pdf folder and shown; a failed download offers reload. */
public class PDFWebActivityTest extends AppTestCase {

    @Before
    public void grantStorage() {
        // Granted before any screen starts, so the download path finds both storage permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private PDFWebActivity openFromPage(String pdfUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexWebActivity.class);
        intent.putExtra("url", "https://api.market.example/view/auction/group.html?id=74");
        IndexWebActivity page = start(IndexWebActivity.class, intent);
        ((IndexWebActivity.JsBridge) shadowOf(page.binding.webView).getJavascriptInterface("awauction")).androidPdfFile(pdfUrl);
        Intent opened = started(PDFWebActivity.class);
        assertEquals(pdfUrl, opened.getStringExtra("webUrl"));
        return start(PDFWebActivity.class, opened);
    }

    @Test
    public void eachPdfIsDownloadedIntoThePdfFolderAndShownWithItsOwnPages() throws Exception {
        // Two files with different page counts (1 and 3) show that the view displays each file's
        // own pages, not a page count carried over from an earlier file.
        showsDownloaded("spring-catalogue.pdf", 1);
        showsDownloaded("conditions-of-sale.pdf", 3);
    }

    private void showsDownloaded(String name, int pages) throws Exception {
        PDFWebActivity pdf = openFromPage("https://api.market.example/files/" + name);
        File file = new File(pdf.getExternalFilesDir("pdf"), name);
        waitUntil("the PDF shown", () -> pdf.binding.pdfView.getPageCount() > 0);

        assertEquals(View.GONE, pdf.binding.progressBar.getVisibility());
        // Decoding as ISO-8859-1 maps each byte to one char, so the binary file's "%PDF" header
        // can be checked as a string.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));
        assertEquals(pages, pdf.binding.pdfView.getPageCount());
        // A successful download never shows the reload popup.
        assertNull(WindowViews.find(R.id.tv_reload));
    }

    @Test
    public void failedDownloadOffersReloadWhichDownloadsAgain() {
        PDFWebActivity pdf = openFromPage("https://api.market.example/files/withdrawn.pdf");
        waitUntil("the reload popup", () -> WindowViews.find(R.id.tv_reload) != null);
        // A failed download keeps nothing in the pdf folder.
        assertFalse(new File(pdf.getExternalFilesDir("pdf"), "withdrawn.pdf").exists());

        NetWorkHintPopup popup = pdf.networkHintPopup;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the popup's show animation
        int[] closed = {0};
        // Counts dismissals, so the wait below can require exactly one close.
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closed[0]++;
            }
        });

        // The hit count is taken before the tap, so the retry is proven by the count growing
        // rather than by a fixed number.
        int tries = StubServer.hits("/files/withdrawn.pdf");
        WindowViews.tap(R.id.tv_reload);
        waitUntil("the popup closed and the download tried again", () -> {
            // Each poll advances the main looper by 50 ms, so the dismiss animation and any posted
            // callbacks can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return closed[0] == 1 && StubServer.hits("/files/withdrawn.pdf") > tries;
        });
    }
}
