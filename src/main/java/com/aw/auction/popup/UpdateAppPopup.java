/*
 * Centred prompt to update the app. The no button closes it, while the update button sends the
 * user to the store listing and leaves the popup open.
 */
package com.aw.auction.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.aw.auction.R;
import com.aw.auction.base.BaseApp;
import com.aw.auction.utils.UpdateAppUtils;
import com.aw.auction.utils.Utils;

import razerdp.basepopup.BasePopupWindow;

public class UpdateAppPopup extends BasePopupWindow implements View.OnClickListener {
    public TextView noView;
    public TextView updateView;

    public UpdateAppPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.CENTER);
        noView=findViewById(R.id.tv_no);
        updateView=findViewById(R.id.tv_update);
        updateView.setOnClickListener(this);
        noView.setOnClickListener(this);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_update_app);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_no:
                dismiss();
                break;
            case R.id.tv_update:
                openAppStore();
                break;
        }
    }

    /**
     * Uses the application context from BaseApp rather than the popup's own context. When the
     * store app is installed, it opens the listing for the running package name, targeting the
     * store package com.android.vending. Otherwise it falls back to the market-URL helper, which
     * gets the fixed id string com.aw.auction rather than the runtime package name.
     */
    public final void openAppStore() {
        if(Utils.isGooglePlayInstalled(BaseApp.getInstance())){
            UpdateAppUtils.launchAppDetailFromGooglePlay(BaseApp.getInstance(), BaseApp.getInstance().getPackageName(), "com.android.vending");
        }else{
            UpdateAppUtils.startGooglePlayByMarketUrl(BaseApp.getInstance(), "com.aw.auction");
        }
    }
}
