/*
 * Callback that receives a policy's title and address when it is tapped.
 */
package com.aw.auction.listener;

public interface PrivacyPolicyClickListener {
    public void onPolicyClick(String title, String url);
}
