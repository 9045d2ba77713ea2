/*
 * Opens the auction groups screen from the main screen's header and waits for the current groups
 * from the stub. It then taps the second segment and waits for the past groups. Comparing the
 * title colour with the indicator colour shows that the selection moved, and the current-groups
 * fragment must end up hidden.
 */
package com.aw.auction.ui.secondly;

import android.view.ViewGroup;

import com.aw.auction.MainScreenTestCase;
import com.aw.auction.R;
import com.aw.auction.WindowViews;

import org.junit.Test;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** AU11: the auction groups on now and past ones, from the recommended lots' header. */
public class SecondlyActivityTest extends MainScreenTestCase {

    @Test
    public void groupsNowAndPast() {
        mainScreen();
        WindowViews.tap(R.id.iv_secondly);
        SecondlyActivity groups = opened(SecondlyActivity.class);
        waitUntil("the groups on now", () -> visibleTexts().contains("Spring ceramics sale"));
        assertTrue(visibleTexts().contains("Prints and paintings"));

        ((ViewGroup) groups.binding.segmentTabLayout.getChildAt(0)).getChildAt(1).performClick();
        assertNotEquals(groups.binding.segmentTabLayout.getIndicatorColor(),
                groups.binding.segmentTabLayout.getTitleView(1).getCurrentTextColor());
        waitUntil("the past groups", () -> visibleTexts().contains("Winter sale"));
        assertTrue(groups.homeFragment.isHidden());
    }
}
