/*
 * Centred progress dialog for an upload of several files. Back press and outside taps are turned
 * off, so the user cannot close it. The caller pushes updates through updateProgress. The cancel
 * button only notifies the listener; the popup itself neither dismisses nor stops anything.
 */
package com.aw.auction.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aw.auction.R;

import razerdp.basepopup.BasePopupWindow;

public class UploadResProgressPopup extends BasePopupWindow implements View.OnClickListener {
    public ProgressBar progressBar;
    public TextView textView;
    public TextView progressTextView;
    public TextView cancelView;
    public CancelListener listener;

    public UploadResProgressPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.CENTER);
        setBackPressEnable(false);
        setOutSideDismiss(false);
        textView=findViewById(R.id.tv_text);
        progressTextView=findViewById(R.id.tv_progress);
        progressBar=findViewById(R.id.progressBar);
        cancelView=findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
    }

    public void setListener(CancelListener listener) {
        this.listener = listener;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_upload_progress);
    }

    @SuppressLint("SetTextI18n")
    public void updateProgress(int index, int totalCount, int progress) {
        textView.setText("当前上传："+index+"/"+totalCount);
        progressTextView.setText(progress+"%");
        progressBar.setProgress(progress);
    }

    /**
     * With no listener set, a cancel tap does nothing, and because the user cannot dismiss the
     * dialog it stays open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if(listener!=null){
                    listener.onCancel();
                }
                break;
        }
    }

    public interface CancelListener{
        void onCancel();
    }
}
