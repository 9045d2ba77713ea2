/*
 * Centred confirm/cancel dialog for switching language. It closes itself first and then reports
 * the choice to the listener, true for confirm and false for no.
 */
package com.aw.auction.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.aw.auction.R;

import razerdp.basepopup.BasePopupWindow;

public class SwitchLanguagePopup extends BasePopupWindow implements View.OnClickListener {
    public TextView noView;
    public TextView confirmView;
    public ChooseLanguageListener listener;

    /**
     * The views are looked up only after setContentView, which inflates the layout they live in.
     */
    public SwitchLanguagePopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.CENTER);
        noView=findViewById(R.id.tv_no);
        confirmView=findViewById(R.id.tv_confirm);
        noView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_swhtch_language);
    }

    public void setListener(ChooseLanguageListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the settings confirmation popup, dismiss runs before the callback, so the listener
     * runs after this dialog has begun closing. With no listener, both buttons only close it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_no:
                dismiss();
                if(listener!=null){
                    listener.onResult(false);
                }
                break;
            case R.id.tv_confirm:
                dismiss();
                if(listener!=null){
                    listener.onResult(true);
                }
                break;
        }
    }

    public interface ChooseLanguageListener{
        void onResult(boolean isConfirm);
    }
}
