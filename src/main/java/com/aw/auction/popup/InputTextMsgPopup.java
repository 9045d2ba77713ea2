/*
 * Bottom-anchored comment box that raises the soft keyboard on show and hands the trimmed text to
 * an optional listener on send. A text watcher greys out and disables the send button while the
 * field is blank, and re-enables it once non-space text appears. A successful send clears the
 * field and dismisses.
 */
package com.aw.auction.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aw.auction.R;
import com.aw.auction.listener.SendCommentListener;
import com.luck.picture.lib.utils.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * describe：自定义评论输入dialog
 */

public class InputTextMsgPopup extends BasePopupWindow implements View.OnClickListener {

    public Context context;
    public TextView sendButton;
    public EditText commentInput;
    public SendCommentListener sendListener;

    public InputTextMsgPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);
        sendButton = findViewById(R.id.tv_send);
        commentInput = findViewById(R.id.et_comment);
        sendButton.setOnClickListener(this);
        addCommentWatcher();
        //绑定软键盘
        setAdjustInputMethod(true);
        // Focuses commentInput and opens the keyboard when the popup shows.
        setAutoShowInputMethod(commentInput, true);
        // The button starts clickable because the watcher runs only after the first edit; the
        // empty check in onClick covers sending an untouched field.
        sendButton.setClickable(true);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_input_text_msg);
    }

    public final void addCommentWatcher() {
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so input of only spaces counts as blank: "  " turns the button color9
                // and unclickable, while " a" turns it color_login_btn and clickable.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    sendButton.setTextColor(context.getResources().getColor(R.color.color9));
                    sendButton.setClickable(false);
                } else {
                    sendButton.setTextColor(context.getResources().getColor(R.color.color_login_btn));
                    sendButton.setClickable(true);
                }
            }
        });
    }

    public void setSendListener(SendCommentListener sendListener) {
        this.sendListener = sendListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                String comment = commentInput.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    ToastUtils.showToast(context, "请输入评论信息");
                    return;
                }
                if (sendListener != null)
                    sendListener.onSendComment(comment);
                // The field is cleared before dismissing, so reopening this same instance starts
                // empty.
                commentInput.setText("");
                dismiss();
                break;
        }
    }
}
