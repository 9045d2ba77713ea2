package com.aw.auction.ui.fragment.webmine;

import android.view.ViewGroup;

import com.aw.auction.PageTestCase;
import com.aw.auction.service.UploadResService;
import com.aw.auction.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;


/** SV1 on the "mine" tab: a photo the page asks for goes to object storage and its name to the page. */
public class WebMineFragmentUploadTest extends PageTestCase {

    @Test
    public void pickedPhotoArrivesInStorageAndItsNameGoesToThePage() throws Exception {
        bindable(UploadResService.class);
        login("kenji@lotsite.example", "kenji-pass-2");
        // the home tab plays the live audio it is given
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        WebActivity main = start(WebActivity.class);
        ((ViewGroup) main.binding.commonTabLayout.getChildAt(0)).getChildAt(3).performClick();
        idle();
        WebMineFragment mine = main.mineFragment;
        waitUntil("the storage key", () -> storageKeyOf(mine) != null);
        File photo = photo("me.jpg");

        pickPhotoIntoStorage(main, mine.binding.webView, photo);
    }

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
