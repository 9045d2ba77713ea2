/*
 * Tests BidResultActivity's two exits. Home starts MainActivity with index 0 and finishes the
 * result screen, and browse only finishes it.
 */
package com.aw.auction.ui.auction.bidresult;

import android.content.Intent;

import com.aw.auction.MainScreenTestCase;
import com.aw.auction.R;
import com.aw.auction.WindowViews;
import com.aw.auction.ui.main.MainActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** AU8: the result screen the lot screen opens after an accepted bid; browse goes back, home shows the first tab. */
public class BidResultActivityTest extends MainScreenTestCase {

    @Test
    public void browseGoesBackAndHomeShowsTheFirstTab() {
        MainActivity main = mainScreen();
        // Moving to tab 2 first lets the test see that going home resets the main screen to tab 0.
        tapTab(main, 2);
        BidResultActivity result = start(BidResultActivity.class);
        assertTrue(visibleTexts().containsAll(Arrays.asList(result.getString(R.string.bid_result),
                result.getString(R.string.bid_success), result.getString(R.string.browse), result.getString(R.string.back_home))));

        WindowViews.tap(R.id.tv_home);
        Intent home = started(MainActivity.class);
        // -1 as the default makes a missing index extra fail this check instead of passing as 0.
        assertEquals(0, home.getIntExtra("index", -1));
        assertTrue(result.isFinishing());
        // The started intent is only recorded, so the test delivers it to the running main screen
        // itself.
        main.onNewIntent(home);
        idle();
        assertEquals(0, main.mBinding.viewPager.getCurrentItem());

        BidResultActivity again = start(BidResultActivity.class);
        WindowViews.tap(R.id.tv_browse);
        assertTrue(again.isFinishing());
    }
}
