/*
 * Shows a centred yes/no confirmation dialog. It reports the choice to a registered listener, true
 * for confirm and false for no, and either button then closes the popup. setContentText swaps the
 * message for a string resource.
 */
package com.aw.auction.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.aw.auction.R;

import razerdp.basepopup.BasePopupWindow;

public class SettingSurePopup extends BasePopupWindow implements View.OnClickListener {
    public SettingSureClickListener listener;
    public TextView noView;
    public TextView confirmView;
    public TextView contentText;

    /**
     * The content view must be set before the findViewById calls, because they look up views
     * inside the inflated popup layout. A layout without tv_no or tv_confirm would fail here with
     * a null pointer on setOnClickListener.
     */
    public SettingSurePopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.CENTER);
        noView=findViewById(R.id.tv_no);
        confirmView=findViewById(R.id.tv_confirm);
        contentText=findViewById(R.id.text);
        noView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    /**
     * Does nothing when the layout has no view with the text id, so the message keeps its layout
     * default.
     */
    public void setContentText(int resId){
        if(contentText!=null){
            contentText.setText(resId);
        }
    }

    public void setListener(SettingSureClickListener listener) {
        this.listener = listener;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_setting_sure);
    }

    /**
     * The listener runs before dismiss, so it is called while the popup is still showing. With no
     * listener set, both buttons just close the dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_no:
                if(listener!=null){
                    listener.onResult(false);
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                if(listener!=null){
                    listener.onResult(true);
                }
                dismiss();
                break;
        }
    }

    public interface SettingSureClickListener{
        void onResult(boolean result);
    }
}
