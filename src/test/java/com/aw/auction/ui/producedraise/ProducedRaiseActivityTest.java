package com.aw.auction.ui.producedraise;

import com.aw.auction.MainScreenTestCase;
import com.aw.auction.R;
import com.aw.auction.WindowViews;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** AU15: the produced-raise page from the recommended lots' header; back closes it. */
public class ProducedRaiseActivityTest extends MainScreenTestCase {

    @Test
    public void opensFromTheHeaderAndBackClosesIt() {
        // The page opens from the main screen's header image, so the main screen must be up first.
        mainScreen();
        WindowViews.tap(R.id.iv_produced);
        ProducedRaiseActivity page = opened(ProducedRaiseActivity.class);
        WindowViews.tap(R.id.iv_back);
        assertTrue(page.isFinishing());
    }
}
