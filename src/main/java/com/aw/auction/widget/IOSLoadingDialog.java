/*
 * Builds a titleless loading dialog from a view-bound layout. A Builder collects the message and
 * cancel settings and applies them in create.
 */
package com.aw.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.aw.auction.databinding.DialogLoadingBaseBinding;

/**
 * Centered iOS-style loading dialog: a spinner and an optional message on a translucent panel.
 */
public class IOSLoadingDialog extends Dialog {

    public IOSLoadingDialog(Context context) {
        super(context);
        // requestWindowFeature must come before setContentView, which create calls later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Both default to true, so unless told otherwise the dialog closes on back and on outside
         * taps.
         */
        private boolean cancelable = true;
        private boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public IOSLoadingDialog create() {
            DialogLoadingBaseBinding binding = DialogLoadingBaseBinding.inflate(LayoutInflater.from(context));
            // A null or empty message hides the text as GONE, so it takes no space.
            if (TextUtils.isEmpty(message)) {
                binding.tipTextView.setVisibility(View.GONE);
            } else {
                binding.tipTextView.setText(message);
            }
            IOSLoadingDialog dialog = new IOSLoadingDialog(context);
            dialog.setContentView(binding.getRoot());
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background removes the default dialog frame, leaving only
                // the layout's own panel visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
