/*
 * Opens my collections from the signed-in mine tab and taps its four tabs in turn. Each tap must
 * show that tab's own fragment and hide the one shown before.
 */
package com.aw.auction.ui.mine.collect;

import android.view.ViewGroup;

import com.aw.auction.ui.main.MainTabTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** MI12: my collections from the mine tab, its four tabs. */
public class CollectActivityTest extends MainTabTestCase {

    @Test
    public void fourTabsShowTheirPages() {
        CollectActivity collect = fromMine(true, 0, CollectActivity.class);
        // The first tab's fragment is already shown on opening, before any tap.
        assertTrue(collect.kindFragment.isVisible());
        ViewGroup tabs = (ViewGroup) collect.binding.tabLayout.getChildAt(0);

        tabs.getChildAt(1).performClick();
        assertTrue(collect.dynamicFragment.isVisible());
        assertFalse(collect.kindFragment.isVisible());
        tabs.getChildAt(2).performClick();
        assertTrue(collect.shopFragment.isVisible());
        tabs.getChildAt(3).performClick();
        assertTrue(collect.goodsFragment.isVisible());
        assertFalse(collect.shopFragment.isVisible());
        // On the goods tab, the adapter holds a list equal to the fragment's goodsList, and
        // currentTab records index 3.
        assertEquals(collect.goodsFragment.goodsList, collect.goodsFragment.adapter.getData());
        assertEquals(3, collect.currentTab);
    }
}
