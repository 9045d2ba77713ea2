/*
 * Robolectric tests of the mine tab, which is fragment index 3 of MainActivity. When signed in,
 * the tab shows the user's name and hides the login text. Each row of its two lists, and the
 * settings icon, must start its own activity. When signed out, the tab shows only the login text.
 * The name must then appear once the user logs in and comes back to the tab.
 */
package com.aw.auction.ui.main.mine;

import android.app.Activity;
import android.view.View;

import com.aw.auction.ui.main.MainActivity;
import com.aw.auction.ui.main.MainTabTestCase;
import com.aw.auction.ui.mine.collect.CollectActivity;
import com.aw.auction.ui.mine.customerservice.CustomerServiceActivity;
import com.aw.auction.ui.mine.order.OrderActivity;
import com.aw.auction.ui.mine.setting.SettingActivity;
import com.aw.auction.ui.mine.shippingaddress.ShippingAddressActivity;
import com.aw.auction.ui.mine.shoporder.ShopOrderActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** MI4: the native mine tab signed in and out, and the screen each of its rows opens. */
public class MineFragmentTest extends MainTabTestCase {

    @Test
    public void signedInShowsTheUserAndEachRowOpensItsScreen() {
        // Index 3 of the main activity's fragments is the mine tab, and it is cast directly, so a
        // change in tab order breaks this cast.
        MineFragment mine = (MineFragment) main(3, true).fragments.get(3);
        waitUntil("the user", () -> "hana".equals(mine.binding.tvName.getText().toString()));
        assertEquals(View.VISIBLE, mine.binding.llUserInfo.getVisibility());
        assertEquals(View.GONE, mine.binding.tvLogin.getVisibility());

        // Rows are matched to activities by position, so these lists must follow the adapter's row
        // order in rvShop and rvMine.
        List<Class<? extends Activity>> shopRows = List.of(OrderActivity.class, ShopOrderActivity.class);
        for (int i = 0; i < shopRows.size(); i++) {
            tapRow(mine.binding.rvShop, i);
            assertNotNull(started(shopRows.get(i)));
        }
        List<Class<? extends Activity>> otherRows = List.of(CollectActivity.class, ShippingAddressActivity.class,
                CustomerServiceActivity.class, SettingActivity.class);
        for (int i = 0; i < otherRows.size(); i++) {
            tapRow(mine.binding.rvMine, i);
            assertNotNull(started(otherRows.get(i)));
        }
        // The settings icon opens the same SettingActivity as the last rvMine row.
        mine.binding.ivSetting.performClick();
        assertNotNull(started(SettingActivity.class));
    }

    @Test
    public void signedOutShowsTheLoginTextAndTheUserLoadsOnTheNextVisitAfterSigningIn() {
        MainActivity main = main(3, false);
        MineFragment mine = (MineFragment) main.fragments.get(3);
        assertEquals(View.VISIBLE, mine.binding.tvLogin.getVisibility());
        assertEquals(View.GONE, mine.binding.llUserInfo.getVisibility());
        // When signed out, the name view is left empty, not filled with a placeholder.
        assertEquals("", mine.binding.tvName.getText().toString());

        // Visits the tab once while signed out, then leaves, so the login happens while another
        // tab is shown. The wait after the return to tab 3 checks that the user is loaded on that
        // later visit.
        tapTab(main, 0);
        tapTab(main, 3);
        tapTab(main, 0);
        logIn("hana@lotsite.example", "hana-pass-1");
        tapTab(main, 3);
        waitUntil("the user", () -> "hana".equals(mine.binding.tvName.getText().toString()));
    }
}
