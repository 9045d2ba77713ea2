/*
 * Centred message dialog whose text comes from setContent; the close icon and the confirm button
 * both dismiss it, and outside taps are ignored.
 */
package com.aw.auction.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aw.auction.R;

import razerdp.basepopup.BasePopupWindow;

public class HintTextPopup extends BasePopupWindow implements View.OnClickListener {

    public ImageView closeButton;
    public TextView confirmButton,contentText;

    public HintTextPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        closeButton = findViewById(R.id.iv_close);
        confirmButton = findViewById(R.id.tv_confirm);
        contentText = findViewById(R.id.tv_content);

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_hint_text);
    }

    /**
     * contentText is found in the constructor, so this can be called any time after construction,
     * before or after showing.
     */
    public void setContent(String content){
        contentText.setText(content);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
            case R.id.tv_confirm:
            // Every click, including any unlisted id, falls through to dismiss, so neither button
            // needs its own handling.
            default:
                dismiss();
                break;
        }
    }
}
