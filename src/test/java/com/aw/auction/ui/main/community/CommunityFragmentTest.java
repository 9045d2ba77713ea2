package com.aw.auction.ui.main.community;

import com.aw.auction.AppTestCase;
import com.aw.auction.ui.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The category pager of the community fragment (nothing in the app creates it; hosted as a pager would host it). */
public class CommunityFragmentTest extends AppTestCase {

    @Test
    public void eachCategoryGetsAPageAndTheFirstIsShown() {
        logIn("hana@lotsite.example", "hana-pass-1");
        MainActivity main = start(MainActivity.class);
        CommunityFragment community = new CommunityFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, community).commitNow();
        community.setUserVisibleHint(true);

        waitUntil("the categories", () -> !community.fragments.isEmpty());
        assertEquals(community.categories.size(), community.binding.viewPager.getAdapter().getItemCount());
        waitUntil("the first category's page", () -> community.fragments.get(0).isAdded());
    }
}
