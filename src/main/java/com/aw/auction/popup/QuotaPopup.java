/*
 * Centred yes/no dialog that reports the choice to an optional RegisterInfoListener: false for the
 * no button and true for confirm.
 */
package com.aw.auction.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.aw.auction.R;
import com.aw.auction.listener.RegisterInfoListener;

import razerdp.basepopup.BasePopupWindow;

public class QuotaPopup extends BasePopupWindow implements View.OnClickListener {

    public TextView cancelButton, confirmButton;

    public RegisterInfoListener infoListener;

    public QuotaPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.CENTER);
        cancelButton = findViewById(R.id.tv_no);
        confirmButton = findViewById(R.id.tv_confirm);

        // Both buttons share this onClick, which tells them apart by view id.
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_quota);
    }

    public void setInfoListener(RegisterInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_no:
                if (infoListener != null)
                    infoListener.onRegisterInfoChecked(false);
                break;
            case R.id.tv_confirm:
                if (infoListener != null)
                    infoListener.onRegisterInfoChecked(true);
                break;
        }
        // Dismiss sits after the switch, so every click closes the dialog after reporting, even
        // when no listener is set.
        dismiss();
    }
}
