/*
 * Opens auction orders from the mine tab: the unpaid tab starts visible with nine orders, and
 * switching tabs shows the paid tab with nine.
 */
package com.aw.auction.ui.mine.order;

import android.view.ViewGroup;

import com.aw.auction.ui.main.MainTabTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** MI8: auction orders from the mine tab, the unpaid and paid tabs. */
public class OrderActivityTest extends MainTabTestCase {

    @Test
    public void bothTabsShowTheirOrders() {
        OrderActivity orders = fromMine(false, 0, OrderActivity.class);
        assertTrue(orders.unpaidFragment.isVisible());
        assertEquals(9, orders.unpaidFragment.adapter.getData().size());

        ((ViewGroup) orders.binding.commonTabLayout.getChildAt(0)).getChildAt(1).performClick();
        // Running queued work lets the tab switch's fragment change take effect before visibility
        // is read.
        idle();
        assertTrue(orders.paidFragment.isVisible());
        assertFalse(orders.unpaidFragment.isVisible());
        assertEquals(9, orders.paidFragment.adapter.getData().size());
    }
}
