/*
 * Bottom filter popup that shows the labels from the auction_filtrate string array in a LabelsView
 * and reports one choice. initLabels builds one FiltrateEntity per array entry, using its index as
 * the id, and preselects the first. Each label tap only updates selectedIndex and selectedId; the
 * chosen id goes to the listener when the confirm view is tapped. The close icon dismisses without
 * reporting.
 */
package com.aw.auction.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.aw.auction.R;
import com.aw.auction.entity.FiltrateEntity;
import com.aw.auction.listener.FiltrateLabelClickListener;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class AuctionGroupListFiltratePopup extends BasePopupWindow implements View.OnClickListener {
    public Context context;
    public ImageView closeView;
    public TextView sureView;
    public LabelsView labelsView;
    public List<FiltrateEntity> filtrates;
    public FiltrateLabelClickListener labelClickListener;
    /**
     * Index of the highlighted label. It starts at 0, so the first label counts as chosen until
     * another is tapped.
     */
    public int selectedIndex = 0;
    public String selectedId;

    public AuctionGroupListFiltratePopup(Context context) {
        super(context);
        setContentView(onCreateContentView());

        this.context = context;
        setPopupGravity(Gravity.BOTTOM);

        closeView = findViewById(R.id.iv_close);
        sureView = findViewById(R.id.tv_sure);
        labelsView = findViewById(R.id.labelsView);

        closeView.setOnClickListener(this);
        sureView.setOnClickListener(this);

        initLabels();
    }

    public final void initLabels() {
        // Rebuilt on each call, so the ids always match the array order.
        filtrates = new ArrayList<>();

        String[] labelNames = context.getResources().getStringArray(R.array.auction_filtrate);
        for (int i = 0; i < labelNames.length; i++) {
            FiltrateEntity entity = new FiltrateEntity();
            // The id is the array index, so the third entry gets id 2 and, once confirmed, a
            // selectedId of "2".
            entity.setId(i);
            entity.setName(labelNames[i]);

            filtrates.add(entity);
        }

        labelsView.setLabels(filtrates, new LabelsView.LabelTextProvider<FiltrateEntity>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, FiltrateEntity data) {
                return data.getName();
            }
        });

        // Assumes the array has at least one entry; with an empty array, get(0) throws.
        selectedId = String.valueOf(filtrates.get(selectedIndex).getId());
        labelsView.setSelects(selectedIndex);

        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The cast holds because the labels were set from filtrates, so data is a
                // FiltrateEntity.
                selectedIndex = position;

                FiltrateEntity entity = (FiltrateEntity) data;
                int id = entity.getId();
                selectedId = String.valueOf(id);
            }
        });
    }

    public void setLabelClickListener(FiltrateLabelClickListener labelClickListener) {
        this.labelClickListener = labelClickListener;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            dismiss();
        } else if (viewId == R.id.tv_sure) {
            if (labelClickListener != null) {
                // Sends the last tapped id, or "0" if nothing was tapped; the id is the array
                // index written as a decimal string.
                labelClickListener.onLabelClick(selectedId);
            }

            dismiss();
        }
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_auction_group_list_filtrate);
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
