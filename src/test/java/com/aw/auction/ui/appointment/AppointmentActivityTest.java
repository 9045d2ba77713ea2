/*
 * Tests the viewing-appointment flow opened from the main screen: the preview slot list must
 * refuse a fifth pick, and switching to a company visit must reset the choice. The test moves from
 * the main screen to AppointmentActivity and then to AppointmentTimeActivity, and reads that
 * screen's adapter, selection list and binding directly.
 */
package com.aw.auction.ui.appointment;

import com.aw.auction.MainScreenTestCase;
import com.aw.auction.R;
import com.aw.auction.WindowViews;
import com.aw.auction.ui.appointment.time.AppointmentTimeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** AU12: booking a viewing from the recommended lots' header: at most four slots, then the other kind of visit. */
public class AppointmentActivityTest extends MainScreenTestCase {

    @Test
    public void atMostFourPreviewSlotsThenTheCompanyDays() {
        mainScreen();
        WindowViews.tap(R.id.tv_appointment);
        opened(AppointmentActivity.class);
        WindowViews.tap(R.id.tv_preview);
        AppointmentTimeActivity times = opened(AppointmentTimeActivity.class);
        // The preview kind loads eight slots, and the test waits for all of them before tapping.
        waitUntil("the preview slots", () -> times.pmAdapter.getData().size() == 8);
        WindowViews.tap(R.id.rl_date);
        idle();
        // Tapping the date row must leave the calendar collapsed.
        assertFalse(times.binding.calendarLayout.isExpand());

        // Rows 0 to 4 are five picks, one more than allowed; the fifth is refused with the
        // appointment_time_num toast, and row 4 stays unselected.
        for (int slot = 0; slot < 5; slot++) {
            tapRow(times.pmRecyclerView, slot);
        }
        assertEquals(times.getString(R.string.appointment_time_num), toast());
        assertEquals(4, times.selectedTimes.size());
        assertFalse(times.pmAdapter.getData().get(4).isSelect());

        // Opening the top bar and choosing the other visit kind loads companyData, retitles the
        // screen, and clears the four chosen slots.
        WindowViews.tap(R.id.rl_top);
        later();
        WindowViews.tap(R.id.tv_name);
        waitUntil("the company days", () -> times.companyData != null);
        assertEquals(times.getString(R.string.appointment_company), times.binding.tvTitle.getText().toString());
        assertTrue(times.selectedTimes.isEmpty());
        assertEquals(8, times.pmAdapter.getData().size());
    }
}
