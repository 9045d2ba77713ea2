/*
 * Checks the main screen's first tab: the lot list in grid and linear layouts, the end of its
 * paging, and the right-hand drawer that leads to the viewing booking screen. scrollTo and settle
 * push the list and the drawer to a finished state before anything is read. The layout toggle is
 * tapped while the list is scrolled to the top, where the toggle sits in view.
 */
package com.aw.auction.ui.fragment.recommend;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aw.auction.MainScreenTestCase;
import com.aw.auction.R;
import com.aw.auction.WindowViews;
import com.aw.auction.ui.appointment.AppointmentActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** AU4: the main screen's first tab, the recommended lots of the default group (header buttons: AU11, AU12, AU15). */
public class RecommendFragmentTest extends MainScreenTestCase {

    private static void scrollTo(RecommendFragment lots, int row) {
        // The idle call lets the layout pass bind the rows at the new position before the test
        // reads them.
        lots.binding.recyclerView.scrollToPosition(row);
        idle();
    }

    /** The drawer slides at each frame: let the slide end as the frames would. */
    private static void settle(RecommendFragment lots) {
        later();
        // Each computeScroll call advances the drawer's slide by one step; the idle that follows
        // runs the work that step posts.
        lots.binding.drawer.computeScroll();
        idle();
    }

    @Test
    public void lotsInGridAndListThenNoMorePages() {
        RecommendFragment lots = lots(mainScreen());
        // The first page holds five lots.
        assertEquals(5, lots.adapter.getData().size());
        scrollTo(lots, 2);
        assertTrue(visibleTexts().containsAll(Arrays.asList("12000", "30000")));
        View lot = row(lots.binding.recyclerView, 1);
        // A grid row binds only one of its two image views, so both images checked here stay
        // without a drawable.
        assertNull("a grid row shows only the image its adapter binds", ((ImageView) lot.findViewById(R.id.image1)).getDrawable());
        assertNull(((ImageView) lot.findViewById(R.id.image2)).getDrawable());

        scrollTo(lots, 0);
        // The toggle switches layoutType between "grid" and "linear" and keeps the same five lots.
        WindowViews.tap(R.id.iv_arrangement);
        assertEquals("linear", lots.layoutType);
        assertEquals(5, lots.adapter.getData().size());
        scrollTo(lots, 2);
        assertTrue(visibleTexts().contains("Celadon vase"));
        scrollTo(lots, 0);
        WindowViews.tap(R.id.iv_arrangement);
        assertEquals("grid", lots.layoutType);

        // Waits until the page counter reaches 2 and loading has stopped. The list still holds
        // five lots and the footer shows its nothing-more text, so the second page added none.
        loadMore(lots.binding.smartRefreshLayout, () -> lots.page == 2 && !lots.loadingMore);
        later();
        assertEquals(5, lots.adapter.getData().size());
        assertTrue(visibleTexts().contains(lots.getString(R.string.srl_footer_nothing)));
    }

    @Test
    public void theDrawerOpensTheViewingBooking() {
        RecommendFragment lots = lots(mainScreen());
        TextView appointment = WindowViews.find(R.id.tv_appointment);
        // The drawer's entry is labelled with the booking preview string.
        assertEquals(lots.getString(R.string.appointment_preview), appointment.getText().toString());

        WindowViews.tap(R.id.iv_menu);
        settle(lots);
        // The drawer opens from the right; tapping its first row starts AppointmentActivity and
        // then closes the drawer.
        assertTrue(lots.binding.drawer.isDrawerOpen(Gravity.RIGHT));
        tapRow(lots.binding.rvMore, 0);
        assertNotNull(started(AppointmentActivity.class));
        settle(lots);
        assertFalse(lots.binding.drawer.isDrawerOpen(Gravity.RIGHT));
    }
}
