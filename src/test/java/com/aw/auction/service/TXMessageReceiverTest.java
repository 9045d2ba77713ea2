/*
 * Checks that TXMessageReceiver's notification-click callback shows a toast, calling the receiver
 * directly with the application context.
 */
package com.aw.auction.service;

import com.aw.auction.AppTestCase;
import com.tencent.android.tpush.XGPushClickedResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

/** SV10: the Tencent push receiver tells the user a notification was tapped. */
public class TXMessageReceiverTest extends AppTestCase {

    @Test
    public void aTappedNotificationIsToasted() {
        // An empty XGPushClickedResult is enough here, because only the toast's fixed prefix is
        // checked and not the text after it.
        new TXMessageReceiver().onNotificationClickedResult(RuntimeEnvironment.getApplication(), new XGPushClickedResult());

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("广播接收到通知被点击:"));
    }
}
