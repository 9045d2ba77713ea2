/*
 * Callback that reports whether the privacy policy box is checked.
 */
package com.aw.auction.listener;

public interface PrivacyPolicyListener {
    public void onPolicyChecked(boolean isChecked);
}
