package com.aw.auction.ui.fragment.webmine;

import android.view.ViewGroup;

import com.aw.auction.PageTestCase;
import com.aw.auction.service.UploadResService;
import com.aw.auction.stub.StubServer;
import com.aw.auction.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** SV1 on the "mine" tab: a photo the page asks for goes to object storage and its name to the page. */
public class WebMineFragmentUploadTest extends PageTestCase {

    @Test
    public void pickedPhotoArrivesInStorageAndItsNameGoesToThePage() throws Exception {
        // Binding to UploadResService must reach the real service so the photo ends up in the stub
        // storage.
        bindable(UploadResService.class);
        login("kenji@lotsite.example", "kenji-pass-2");
        // the home tab plays the live audio it is given
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        WebActivity main = start(WebActivity.class);
        ((ViewGroup) main.binding.commonTabLayout.getChildAt(0)).getChildAt(3).performClick();
        idle();
        WebMineFragment mine = main.mineFragment;
        // imageAccessId is set after the tab opens; a picture chosen before then would have no key
        // to upload with.
        waitUntil("the storage key", () -> storageKeyOf(mine) != null);
        File photo = photo("me.jpg");

        choosePictures(main, mine.binding.webView, picked(photo));

        waitUntil("the page result", () -> pageResult(mine.binding.webView) != null);
        List<String> names = pageResult(mine.binding.webView);
        assertEquals(1, names.size());
        // The object is stored under images/ plus the name given to the page, byte for byte the
        // picked file.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), StubServer.storedObject("images/" + names.get(0)));
    }

    /**
     * A renamed field fails the test at once with an AssertionError instead of leaving waitUntil
     * waiting on null.
     */
    private static Object storageKeyOf(WebMineFragment mine) {
        try {
            Field key = WebMineFragment.class.getDeclaredField("imageAccessId");
            key.setAccessible(true);
            return key.get(mine);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
