/*
 * Argument-free callback for the email submit step of password recovery.
 */
package com.aw.auction.listener;

public interface ForgetPasswordSubmitEmailListener {
    public void onSubmitEmail();
}
