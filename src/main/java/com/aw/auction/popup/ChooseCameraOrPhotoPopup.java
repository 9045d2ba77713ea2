/*
 * Bottom popup that offers camera, album or cancel. showLayoutsForType decides which rows are
 * visible. A tap first dismisses the popup, then reports a fixed choice string to the
 * ChooseTypeListener.
 */
package com.aw.auction.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aw.auction.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择拍照或者相册 弹窗
 */
public class ChooseCameraOrPhotoPopup extends BasePopupWindow implements View.OnClickListener {

    private RelativeLayout cameraLayout;
    private LinearLayout photoLayout;
    private LinearLayout cameraButton;
    private TextView photoTextView;
    private TextView cancelTextView;

    /**
     * When null, taps still close the popup but report nothing.
     */
    private ChooseTypeListener listener;

    public ChooseCameraOrPhotoPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.BOTTOM);

        initViews();
        bindListeners();
    }

    private void initViews() {
        cameraLayout = findViewById(R.id.rl_camera);
        photoLayout = findViewById(R.id.ll_photo);
        cameraButton = findViewById(R.id.ll_camera);
        photoTextView = findViewById(R.id.tv_photo_image);
        cancelTextView = findViewById(R.id.tv_cancel);
    }

    private void bindListeners() {
        cameraButton.setOnClickListener(this);
        photoTextView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
    }

    public void setListener(ChooseTypeListener listener) {
        this.listener = listener;
    }

    /**
     * "image" hides the camera row and shows the album row, and "video" does the reverse. Any
     * other value shows both, including null, since equals is called on the literal.
     */
    public void showLayoutsForType(String type) {
        if ("image".equals(type)) {
            cameraLayout.setVisibility(View.GONE);
            photoLayout.setVisibility(View.VISIBLE);
        } else if ("video".equals(type)) {
            cameraLayout.setVisibility(View.VISIBLE);
            photoLayout.setVisibility(View.GONE);
        } else {
            cameraLayout.setVisibility(View.VISIBLE);
            photoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * dismiss runs before the listener, so whatever the listener opens appears after the popup
     * closes. Callers compare against "camera" and "photo_image"; cancel reports nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_camera) {
            dismiss();
            if (listener != null) listener.onTypeChosen("camera");
        } else if (id == R.id.tv_photo_image) {
            dismiss();
            if (listener != null) listener.onTypeChosen("photo_image");
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_choose_camera_photo);
    }

    /**
     * choice is "camera" or "photo_image".
     */
    public interface ChooseTypeListener {
        void onTypeChosen(String choice);
    }
}
