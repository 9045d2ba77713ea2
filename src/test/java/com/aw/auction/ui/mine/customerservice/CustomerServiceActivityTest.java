/*
 * Opens customer service from the mine tab, taps one entry in each of its three FAQ groups and
 * checks the toast each entry shows.
 */
package com.aw.auction.ui.mine.customerservice;

import com.aw.auction.R;
import com.aw.auction.ui.main.MainTabTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** MI7: customer service from the mine tab, its three FAQ groups answering by toast. */
public class CustomerServiceActivityTest extends MainTabTestCase {

    @Test
    public void faqEntriesAnswerByToast() {
        CustomerServiceActivity service = fromMine(true, 2, CustomerServiceActivity.class);
        String[] faq = service.getResources().getStringArray(R.array.customer_service_faq);
        int[] entries = {R.id.tv_faq_1, R.id.tv_faq_2, R.id.tv_faq_3};
        for (int group = 0; group < 3; group++) {
            // The group row is tapped before its entry view is looked up inside it.
            tapRow(service.binding.messageList, group);
            service.adapter.getViewByPosition(group, entries[group]).performClick();
            // The array holds three answers per group, and entry i of group i is tapped, so the
            // index is group*3+group: 0, 4, then 8.
            assertEquals(faq[group * 3 + group], ShadowToast.getTextOfLatestToast());
        }
    }
}
