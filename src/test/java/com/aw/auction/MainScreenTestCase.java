package com.aw.auction;

import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.ui.auction.goodsdetails.AuctionGoodsDetailsActivity;
import com.aw.auction.ui.fragment.recommend.RecommendFragment;
import com.aw.auction.ui.main.MainActivity;

/**
 * Steps shared by the tests of the native main screen and the auction screens it leads to: the host starts
 * MainActivity with an explicit intent (nothing in the app's launcher path opens it), hana is signed in.
 */
public abstract class MainScreenTestCase extends AppTestCase {

    /**
     * Signs in before starting the screen, so the main screen opens already signed in.
     */
    protected MainActivity mainScreen() {
        logIn("hana@lotsite.example", "hana-pass-1");
        MainActivity main = start(MainActivity.class);
        // lotScreen taps rows of this list, so at least one recommended lot must have arrived
        // first.
        waitUntil("the recommended lots", () -> lots(main).adapter.getData().size() > 0);
        return main;
    }

    protected static RecommendFragment lots(MainActivity main) {
        // The recommended list must stay the first of the main screen's fragments, or this cast
        // fails.
        return (RecommendFragment) main.fragments.get(0);
    }

    /** Taps the lot at this place in the recommended list and waits for its screen to show it. */
    protected AuctionGoodsDetailsActivity lotScreen(MainActivity main, int index) {
        // Rows run one ahead of the lot index: lot 0 is row 1.
        tapRow(lots(main).binding.recyclerView, index + 1);
        AuctionGoodsDetailsActivity lot = opened(AuctionGoodsDetailsActivity.class);
        // A filled lotList means the lot's data has arrived, so the lot's fields can be read.
        waitUntil("the lot", () -> !lot.lotList.isEmpty());
        return lot;
    }

    protected static void waitForLot(AuctionGoodsDetailsActivity lot, String name) {
        waitUntil("lot " + name, () -> name.equals(lot.binding.includeContent.tvName.getText().toString()));
    }
}
