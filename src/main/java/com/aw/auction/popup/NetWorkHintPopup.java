/*
 * Centred dialog that offers a reload. Reload calls the nested ReloadPageListener and cancel
 * dismisses.
 */
package com.aw.auction.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.aw.auction.R;

import razerdp.basepopup.BasePopupWindow;

public class NetWorkHintPopup extends BasePopupWindow implements View.OnClickListener {

    public TextView reloadButton, cancelButton;
    public ReloadPageListener reloadListener;

    public NetWorkHintPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.CENTER);
        reloadButton = findViewById(R.id.tv_reload);
        cancelButton = findViewById(R.id.tv_cancel);
        reloadButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_network_hint);
    }

    public void setReloadListener(ReloadPageListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reload:
                // Dismiss happens only when a listener is set; with none, tapping reload leaves
                // the dialog open.
                if (reloadListener != null) {
                    reloadListener.onReload();
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Callback the owner sets through setReloadListener to reload its content.
     */
    public interface ReloadPageListener {
        void onReload();
    }
}
