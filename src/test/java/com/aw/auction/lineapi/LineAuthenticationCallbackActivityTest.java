package com.aw.auction.lineapi;

import com.aw.auction.AppTestCase;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** SV11: LINE's sign-in redirect lands on the callback screen, which hands over and closes. */
public class LineAuthenticationCallbackActivityTest extends AppTestCase {

    @Test
    public void theCallbackScreenClosesAfterTheRedirect() {
        // The screen finishes during its own start.
        assertTrue(start(LineAuthenticationCallbackActivity.class).isFinishing());
    }
}
