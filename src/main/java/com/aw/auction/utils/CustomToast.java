/*
 * Shows toasts through one shared instance, created on the first getInstance call through a holder
 * class. init stores the context. showToast reuses one short, centered Toast and changes its text
 * instead of making a new toast on each call.
 */
package com.aw.auction.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;

public class CustomToast {
    private Context context;
    private Toast mToast;
    private Toast customToast;

    public static class ToastUtilHelper {
        private static final CustomToast INGLETON = new CustomToast();

        private ToastUtilHelper() {}
    }

    private CustomToast() {}

    public static CustomToast getInstance() {
        return ToastUtilHelper.INGLETON;
    }

    /**
     * Must be called before the first showToast. The singleton keeps this context for the life of
     * the process.
     */
    public void init(@NonNull Context context) {
        this.context = context;
    }

    public void showToast(CharSequence text) {
        // The first call creates the Toast from the stored context, and later calls only swap its
        // text.
        if (mToast == null) {
            mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }
}
