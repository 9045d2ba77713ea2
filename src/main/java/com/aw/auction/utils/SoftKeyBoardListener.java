package com.aw.auction.utils;

import android.app.Activity;

/**
 * Show/hide callbacks on top of KeyboardUtils' keyboard detection.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        KeyboardUtils.observeSoftKeyboard(activity, new KeyboardUtils.OnSoftKeyboardChangeListener() {
            private boolean shown;

            @Override
            public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible) {
                if (visible == shown) {
                    return;
                }
                shown = visible;
                if (visible) {
                    listener.keyBoardShow(softKeybardHeight);
                } else {
                    listener.keyBoardHide(softKeybardHeight);
                }
            }
        });
    }
}
