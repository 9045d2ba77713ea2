package com.aw.auction.widget.alivideo;

/**
 * Told when the player view stops (leaves the screen) and starts playing again.
 */
public interface OnStoppedListener {
    /**
     * This pairs with onStart. A listener may see several stop and start cycles for the same view.
     */
    void onStop();

    void onStart();
}
