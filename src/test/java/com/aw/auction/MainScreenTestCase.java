package com.aw.auction;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.ui.auction.goodsdetails.AuctionGoodsDetailsActivity;
import com.aw.auction.ui.fragment.recommend.RecommendFragment;
import com.aw.auction.ui.main.MainActivity;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps shared by the tests of the native main screen and the auction screens it leads to: the host starts
 * MainActivity with an explicit intent (nothing in the app's launcher path opens it), hana is signed in.
 */
public abstract class MainScreenTestCase extends AppTestCase {

    protected MainActivity mainScreen() {
        logIn("hana@lotsite.example", "hana-pass-1");
        MainActivity main = start(MainActivity.class);
        waitUntil("the recommended lots", () -> lots(main).adapter.getData().size() > 0);
        return main;
    }

    protected static RecommendFragment lots(MainActivity main) {
        return (RecommendFragment) main.fragments.get(0);
    }

    /** Taps the main screen's bottom tab at this place. */
    protected static void tapTab(MainActivity main, int tab) {
        ((ViewGroup) main.mBinding.commonTabLayout.getChildAt(0)).getChildAt(tab).performClick();
        idle();
    }

    /** Starts the screen the last tap asked for, with the intent the app made. */
    protected <T extends Activity> T opened(Class<T> type) {
        Intent intent = started(type);
        assertNotNull(type.getSimpleName() + " was not opened", intent);
        return start(type, intent);
    }

    /** Taps the row at this adapter position (header rows count), scrolled into view. */
    protected static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Taps the lot at this place in the recommended list and waits for its screen to show it. */
    protected AuctionGoodsDetailsActivity lotScreen(MainActivity main, int index) {
        tapRow(lots(main).binding.recyclerView, index + 1);
        AuctionGoodsDetailsActivity lot = opened(AuctionGoodsDetailsActivity.class);
        waitUntil("the lot", () -> !lot.lotList.isEmpty());
        return lot;
    }

    protected static void waitForLot(AuctionGoodsDetailsActivity lot, String name) {
        waitUntil("lot " + name, () -> name.equals(lot.binding.includeContent.tvName.getText().toString()));
    }

    /** Lets delayed work run: pull-to-refresh and popups start after their animations. */
    protected static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
