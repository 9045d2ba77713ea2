/*
 * Declares an activity that takes all its behavior from the ShareSDK Line handler and adds none of
 * its own.
 */
package com.aw.auction.lineapi;

import cn.sharesdk.line.LineHandlerActivity;

public class LineAuthenticationCallbackActivity extends LineHandlerActivity {

}
