/*
 * Exercises the general web screen through its JavaScript bridge, with the page address given in
 * the "url" extra. Most checks come from shared BridgeTestCase helpers (session, login, tabs,
 * share, download, image viewer, choosing pictures). The tests here add what this screen does
 * itself: tab redirection, opening the PDF and live screens, the toolbar share and search buttons,
 * the language dialog, pull-to-refresh, and native events such as logout and upload completion,
 * which are passed to the page as script calls and read back with pageCall.
 */
package com.aw.auction.ui.indexweb;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.aw.auction.BridgeTestCase;
import com.aw.auction.R;
import com.aw.auction.event.LoginOutEvent;
import com.aw.auction.service.UploadResService;
import com.aw.auction.ui.pdfweb.PDFWebActivity;
import com.aw.auction.ui.search.SearchActivity;
import com.aw.auction.ui.splash.SplashActivity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.github.iielse.imageviewer.ImageViewerDialogFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** W1–W31 on the general web screen (extra url), MI13, MI14, MI16, AU1 bridge calls. */
public class IndexWebActivityTest extends BridgeTestCase {
    /**
     * The query is part of the address the screen keeps, which selectHome must reload unchanged.
     */
    private static final String PAGE = "https://api.market.example/view/auction/lot.html?id=7";

    /**
     * Each call starts a fresh screen; tests that open twice get two independent activities.
     */
    private IndexWebActivity open(String url) {
        Intent intent = new Intent(app(), IndexWebActivity.class).putExtra("url", url);
        return start(IndexWebActivity.class, intent);
    }

    @Test
    public void loadsItsPageAndAnswersSessionCalls() {
        IndexWebActivity screen = open(PAGE);
        WebView webView = screen.binding.webView;
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        Object bridge = bridge(webView);

        checkSessionCalls(bridge, webView);
        assertEquals(appInfo(), call(bridge, "AppUpdate"));
        checkLoginCalls(bridge, "goLogin");

        // liveAudio only answers with a toast; no player is opened.
        call(bridge, "liveAudio", "https://live.example/a.m3u8");
        assertEquals("大拍语音函数已调用", toast());
    }

    @Test
    public void pageCallsOpenScreensAndTabs() {
        IndexWebActivity screen = open(PAGE);
        Object bridge = bridge(screen.binding.webView);

        checkPageUrl(bridge, "https://api.market.example/");
        checkCommunityLinks(bridge, "https://api.market.example/");
        checkTabCalls(bridge);
        // redirectToPage counts from 1: pages 1 to 4 open tabs 0 to 3, while 0 closes the screen,
        // as checked further down.
        for (int page = 1; page <= 4; page++) {
            call(bridge, "redirectToPage", page);
            assertOpenedTab(page - 1);
        }
        call(bridge, "androidPdfFile", "https://api.market.example/files/terms.pdf");
        Intent pdf = nextStarted();
        assertEquals(PDFWebActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://api.market.example/files/terms.pdf", pdf.getStringExtra("webUrl"));
        // auctionLive starts another instance of this screen, handing the stream over under
        // "liveUrl" and the page under "url".
        call(bridge, "auctionLive", "https://live.example/room7.m3u8", "https://api.market.example/view/live.html");
        Intent live = nextStarted();
        assertEquals(IndexWebActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("https://live.example/room7.m3u8", live.getStringExtra("liveUrl"));
        assertEquals("https://api.market.example/view/live.html", live.getStringExtra("url"));
        checkSystemBrowser(bridge);

        // Navigating away first shows that selectHome reloads the address the screen was opened
        // with, not just the last one loaded.
        screen.binding.webView.loadUrl("https://api.market.example/view/other.html");
        call(bridge, "selectHome");
        assertEquals(PAGE, shadowOf(screen.binding.webView).getLastLoadedUrl());

        call(bridge, "redirectToPage", 0);
        assertTrue(screen.isFinishing());
        IndexWebActivity other = open(PAGE);
        // closeCurrentPage finishes the screen just as redirectToPage with 0 does.
        call(bridge(other.binding.webView), "closeCurrentPage");
        assertTrue(other.isFinishing());
    }

    @Test
    public void logOutEndsTheSessionOnTheServer() throws Exception {
        loginAs("hana@lotsite.example", "hana-pass-1");
        IndexWebActivity screen = open(PAGE);
        WebView webView = screen.binding.webView;

        // After the logout the page is told through appLogOut with "1", and the first tab opens.
        logOutThroughPage(webView);
        assertEquals("1", pageCall(webView, "appLogOut"));
        assertOpenedTab(0);

        // the session is gone on the server now, so a second logout fails and the page is told so
        SharedPreferencesUtil.putData("isLogin", true);
        SharedPreferencesUtil.putData("token", "gone");
        checkFailedLogOut(webView);
        assertTrue((Boolean) SharedPreferencesUtil.getData("isLogin", false));
    }

    @Test
    public void nativeEventsReachThePage() {
        IndexWebActivity screen = open(PAGE);
        WebView webView = screen.binding.webView;

        // A login asked for by the page returns the user JSON to the page.
        checkLoginResult(screen, webView, "goLogin", "{\"userid\":\"2\",\"username\":\"kenji\"}");

        // A logout posted on the EventBus from elsewhere in the app also reaches the page; idle
        // lets the delivery and the script call run.
        EventBus.getDefault().post(new LoginOutEvent());
        idle();
        assertEquals("1", pageCall(webView, "appLogOut"));

        // the upload service reports its progress, then the names of the uploaded objects
        screen.onUploadProgress(0, 100, 1);
        screen.onUploadComplete("[\"img/2024/a.jpg\"]");
        idle();
        assertEquals("[\"img/2024/a.jpg\"]", pageCall(webView, "chooseImageResult"));
    }

    @Test
    public void toolbarShareAndSearchButtons() {
        // The share helper gets its own screen, so the screen opened next starts with both buttons
        // hidden.
        checkShare(bridge(open(PAGE).binding.webView), "https://api.market.example");

        IndexWebActivity screen = open(PAGE);
        Object bridge = bridge(screen.binding.webView);
        assertEquals(View.GONE, screen.binding.ivShare.getVisibility());
        assertEquals(View.GONE, screen.binding.ivSearch.getVisibility());

        // Arguments are title, description and a path relative to the site; the shared link joins
        // the site root with that path and appends type=2.
        call(bridge, "showShareBtn", "Lot 8", "A bowl", "/view/lot.html?id=8");
        assertEquals(View.VISIBLE, screen.binding.ivShare.getVisibility());
        screen.binding.ivShare.performClick();
        // ll_line is one of the popup's share options; the intent it starts carries the link in
        // the text query parameter of its data.
        clickOnScreen(R.id.ll_line);
        assertEquals("https://api.market.example/view/lot.html?id=8&type=2", nextStarted().getData().getQueryParameter("text"));

        call(bridge, "showSearchBtn");
        assertEquals(View.VISIBLE, screen.binding.ivSearch.getVisibility());
        screen.binding.ivSearch.performClick();
        assertOpened(SearchActivity.class, null);
    }

    @Test
    public void languageSwitchAsksFirstThenRestartsTheApp() {
        // Starting in Japanese makes zh a real change, so the confirm dialog appears.
        SharedPreferencesUtil.putData("language", "ja");
        IndexWebActivity screen = open(PAGE);
        Object bridge = bridge(screen.binding.webView);

        // appLanguage and changeLanguage both ask first; declining leaves the stored language
        // untouched.
        call(bridge, "appLanguage", "zh");
        assertTrue(visibleTexts().contains(app().getString(R.string.setting_language_sure)));
        clickOnScreen(R.id.tv_no);
        assertEquals("ja", SharedPreferencesUtil.getData("language", ""));

        call(bridge, "changeLanguage", "zh");
        clickOnScreen(R.id.tv_confirm);
        assertEquals("zh", SharedPreferencesUtil.getData("language", ""));
        // Confirming stores the language; within two seconds of looper time the process exit is
        // requested and the splash screen is started again.
        assertTrue(exitsProcess(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))));
        assertOpened(SplashActivity.class, null);

        // the app already speaks Chinese now: only the mine tab is shown again
        IndexWebActivity again = open(PAGE);
        // With the same language already stored, confirming opens tab 3 and closes the screen
        // instead of restarting.
        call(bridge(again.binding.webView), "appLanguage", "zh");
        clickOnScreen(R.id.tv_confirm);
        assertOpenedTab(3);
        assertTrue(again.isFinishing());
    }

    @Test
    public void pullToRefreshFollowsThePage() {
        IndexWebActivity screen = open(PAGE);
        Object bridge = bridge(screen.binding.webView);

        // refreshPage puts the layout into its refreshing state and sets refreshing; a second of
        // looper time lets the state change happen.
        call(bridge, "refreshPage");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RefreshState.Refreshing, screen.binding.smartRefreshLayout.getState());
        assertTrue(screen.refreshing);

        // refreshPageFinish returns both to idle.
        call(bridge, "refreshPageFinish");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(screen.refreshing);
        assertEquals(RefreshState.None, screen.binding.smartRefreshLayout.getState());
    }

    @Test
    public void imagesOpenInTheViewerAndFilesDownload() {
        IndexWebActivity screen = open(PAGE);
        Object bridge = bridge(screen.binding.webView);
        checkDownload(bridge);
        checkImageViewer(bridge);

        // the viewer's download button saves the picture shown
        View overlay = null;
        // The viewer dialog is found among the screen's fragments; its overlay view holds the
        // viewer's buttons.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ImageViewerDialogFragment) overlay = fragment.getView().findViewById(R.id.overlayView);
        }
        ((ViewGroup) ((ViewGroup) overlay).getChildAt(0)).getChildAt(1).performClick();
        File media = app().getExternalFilesDir("media");
        // The save finishes later, so the wait polls until exactly one file is there; listFiles
        // returns null while the folder does not exist.
        waitUntil("the picture download", () -> media.listFiles() != null && media.listFiles().length == 1);
        assertTrue(media.listFiles()[0].getName().endsWith(".jpg"));
    }

    @Test
    public void choosePictureOffersCameraOrAlbum() {
        IndexWebActivity screen = open(PAGE);
        checkChoosePicture(bridge(screen.binding.webView), UploadResService.class);
        assertEquals(7, screen.maxSelectNum);
    }

    @Test
    public void openLiveShowsThePlayerButtons() {
        IndexWebActivity screen = open(PAGE);
        // Before openLive the camera button is hidden; openLive stores the address and shows both
        // buttons, and the camera button then reveals the player.
        assertEquals(View.GONE, screen.binding.ivVideo.getVisibility());

        call(bridge(screen.binding.webView), "openLive", "https://live.example/room7.m3u8");
        assertEquals("https://live.example/room7.m3u8", screen.liveUrl);
        assertEquals(View.VISIBLE, screen.binding.ivVideo.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.ivAudio.getVisibility());
        screen.binding.ivVideo.performClick();
        assertEquals(View.VISIBLE, screen.binding.videoView.getVisibility());
    }

    @Test
    public void clearCacheEmptiesTheCacheDirectories() throws Exception {
        IndexWebActivity screen = open(PAGE);
        // A file in a nested folder under the cache directory shows that clearing reaches
        // subfolders.
        File cached = new File(app().getCacheDir(), "web/page.bin");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());

        call(bridge(screen.binding.webView), "appDelWebCache");
        // Clearing runs in the background and ends with a success toast, which the wait polls for
        // before the file is checked.
        waitUntil("the cache clearing", () -> "清除成功".equals(toast()));
        assertFalse(cached.exists());
    }
}
