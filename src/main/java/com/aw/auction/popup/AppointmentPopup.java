/*
 * Bottom popup with one tappable name label whose text depends on the current appointment type.
 * setType stores the type and picks the label string. Tapping the label passes the stored type to
 * the listener and closes the popup.
 */
package com.aw.auction.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.aw.auction.R;
import com.aw.auction.listener.AppointmentSwitchClickListener;

import razerdp.basepopup.BasePopupWindow;

public class AppointmentPopup extends BasePopupWindow implements View.OnClickListener {
    public Context context;
    public TextView nameView;
    public AppointmentSwitchClickListener switchClickListener;
    public String type;


    public AppointmentPopup(Context context) {
        super(context);
        // nameView is looked up in this layout, so the layout has to be set first.
        setContentView(onCreateContentView());

        this.context = context;
        setPopupGravity(Gravity.BOTTOM);

        nameView = findViewById(R.id.tv_name);
        nameView.setOnClickListener(this);
    }

    public void setSwitchClickListener(AppointmentSwitchClickListener switchClickListener) {
        this.switchClickListener = switchClickListener;
    }

    public void setType(String type) {
        this.type = type;

        // Only the exact string company shows the preview text; any other value, including null,
        // shows the company text.
        if ("company".equals(type)) {
            nameView.setText(context.getResources().getString(R.string.appointment_preview));
        } else {
            nameView.setText(context.getResources().getString(R.string.appointment_company));
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_name) {
            if (switchClickListener != null) {
                // The type passed back is the one from the last setType call, or null if none was
                // made. The popup closes whether or not a listener is set.
                switchClickListener.onSwitchClick(type);
            }

            dismiss();
        }
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_appointment);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.popup_bid_price_in);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.popup_bid_price_out);
    }
}
