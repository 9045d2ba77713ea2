/*
 * Callback that receives the comment text the user chose to send.
 */
package com.aw.auction.listener;

public interface SendCommentListener {
    public void onSendComment(String comment);
}
