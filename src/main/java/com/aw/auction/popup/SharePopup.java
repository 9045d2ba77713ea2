/*
 * Bottom-anchored sheet offering two share targets. A tap passes that target's platform string to
 * the listener and closes the sheet. Each target keeps its own last-accepted tap time, so repeat
 * taps within 1.5 seconds on the same target are ignored while the other target stays usable.
 */
package com.aw.auction.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.aw.auction.R;

import razerdp.basepopup.BasePopupWindow;

public class SharePopup extends BasePopupWindow implements View.OnClickListener {
    public LinearLayout lineView;
    public LinearLayout facebookView;
    public ShareClickListener listener;
    /**
     * Both timestamps start at 0, so the first tap on each target always passes the 1500 ms check.
     */
    public long lastLineClickTime;
    public long lastFacebookClickTime;

    public SharePopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.BOTTOM);
        lineView=findViewById(R.id.ll_line);
        facebookView=findViewById(R.id.ll_facebook);
        lineView.setOnClickListener(this);
        facebookView.setOnClickListener(this);
    }

    public void setListener(ShareClickListener listener) {
        this.listener = listener;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_share);
    }

    /**
     * dismiss sits inside the listener check, so with no listener the sheet stays open, yet the
     * tap still updates the timestamp. A dropped tap leaves the timestamp alone, so the gap is
     * measured from the last accepted tap. Example: an accepted tap at 10,000 ms and the next at
     * 11,200 ms give 1,200, which is not above 1500, so it is dropped; a tap at 11,600 ms passes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_line:
                //防重复打开
                long currentLineClickTime = System.currentTimeMillis();
                if (currentLineClickTime - lastLineClickTime > 1500) {
                    lastLineClickTime = currentLineClickTime;
                    if(listener!=null){
                        listener.onSharePlatform("line");
                        dismiss();
                    }
                }
                break;
            case R.id.ll_facebook:
                //防重复打开
                long currentFacebookClickTime = System.currentTimeMillis();
                if (currentFacebookClickTime - lastFacebookClickTime > 1500) {
                    lastFacebookClickTime = currentFacebookClickTime;
                    if(listener!=null){
                        listener.onSharePlatform("facebook");
                        dismiss();
                    }
                }

                break;
        }
    }

    public interface ShareClickListener{
        void onSharePlatform(String platform);
    }
}
