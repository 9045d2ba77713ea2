/*
 * Checks the native main screen: each of its four bottom tabs switches the pager and makes its
 * fragment visible, and leaving takes two back presses.
 */
package com.aw.auction.ui.main;

import android.view.KeyEvent;

import com.aw.auction.MainScreenTestCase;
import com.aw.auction.R;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The native main screen, started by the host: its four tabs, and two back presses to leave. */
public class MainActivityTest extends MainScreenTestCase {

    @Test
    public void fourTabsAndBackTwiceToLeave() {
        MainActivity main = mainScreen();
        assertTrue(visibleTexts().containsAll(Arrays.asList("拍卖", "商城", "社区", "我的")));
        // Tabs are visited out of order so each switch starts from a different tab.
        for (int tab : new int[]{3, 1, 2, 0}) {
            tapTab(main, tab);
            assertEquals(tab, main.mBinding.viewPager.getCurrentItem());
            assertTrue(main.fragments.get(tab).getUserVisibleHint());
        }
        // Moving the pager alone leaves the tab strip behind, and tapping tab 0 must still bring
        // the pager back.
        main.mBinding.viewPager.setCurrentItem(2); // as a swipe does
        tapTab(main, 0);
        assertEquals(0, main.mBinding.viewPager.getCurrentItem());

        // The first back press only warns by toast and leaves the screen open; the second finishes
        // it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.sign_out_app), toast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
