package com.aw.auction.ui.main;

import android.app.Activity;

import com.aw.auction.AppTestCase;
import com.aw.auction.ui.fragment.shoppinglist.ShoppingListFragment;
import com.aw.auction.ui.main.mine.MineFragment;
import com.aw.auction.ui.main.shopping.ShoppingFragment;
import com.aw.auction.ui.shopping.goodsdetails.GoodsDetailsActivity;

/**
 * Base of the native tabs' tests: MainActivity started as the host starts it (explicit intent), its bottom tabs
 * tapped, and each screen a click opens started from the intent the click sent.
 */
public abstract class MainTabTestCase extends AppTestCase {

    /** MainActivity on the given tab (0 auction, 1 shop, 2 community, 3 mine), hana signed in when asked. */
    protected MainActivity main(int tab, boolean signedIn) {
        // The session is stored before the activity starts, so the tabs are built already signed
        // in.
        if (signedIn) logIn("hana@lotsite.example", "hana-pass-1");
        MainActivity main = start(MainActivity.class);
        tapTab(main, tab);
        return main;
    }

    /** The shop tab once its category pages are built. */
    protected ShoppingFragment shopTab(boolean signedIn) {
        ShoppingFragment shop = (ShoppingFragment) main(1, signedIn).fragments.get(1);
        // Category pages are built after an asynchronous fetch. The test server returns three
        // categories.
        waitUntil("the categories", () -> shop.pages.size() == 3);
        return shop;
    }

    /** Opens the product at this row of this category page of the shop tab (0 Ceramics, 1 Prints, 2 Tea). */
    protected GoodsDetailsActivity product(boolean signedIn, int category, int row) {
        ShoppingFragment shop = shopTab(signedIn);
        // With animation off, the page becomes current at once instead of after a scroll.
        shop.binding.viewPager.setCurrentItem(category, false);
        ShoppingListFragment page = (ShoppingListFragment) shop.pages.get(category);
        // A page's binding stays null until its view is created.
        waitUntil("the category page", () -> page.binding != null);
        tapRow(page.binding.recyclerView, row);
        return opened(GoodsDetailsActivity.class);
    }

    /** Opens the screen of this row of the signed-in mine tab: shop rows 0 auction orders, 1 shop orders; other
     *  rows 0 collections, 1 addresses, 2 customer service, 3 settings. */
    protected <T extends Activity> T fromMine(boolean otherRows, int row, Class<T> type) {
        // The mine rows always open with hana signed in, since these screens are reached only from
        // the signed-in tab.
        MineFragment mine = (MineFragment) main(3, true).fragments.get(3);
        tapRow(otherRows ? mine.binding.rvMine : mine.binding.rvShop, row);
        return opened(type);
    }
}
