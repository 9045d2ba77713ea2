/*
 * Shows a centred password-recovery dialog with an email field, a submit button, a close button
 * and a tips line whose key phrase is styled and tappable. The constructor inflates the layout,
 * finds the views and routes their clicks to this object. Only then does it call setupTipsSpans,
 * which needs both context and contactText to be set already. Submit checks that the trimmed email
 * is non-empty before calling the optional listener, and close dismisses.
 */
package com.aw.auction.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aw.auction.R;
import com.aw.auction.listener.ForgetPasswordSubmitEmailListener;
import com.luck.picture.lib.utils.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class ForgetPasswordPopup extends BasePopupWindow implements View.OnClickListener {

    public Context context;
    public TextView submitButton, contactText;
    public ImageView closeButton;
    public EditText emailInput;
    public ForgetPasswordSubmitEmailListener submitListener;

    public ForgetPasswordPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        // context is assigned after setContentView, which only inflates by layout id; everything
        // that needs context runs after this line.
        this.context = context;
        setPopupGravity(Gravity.CENTER);
        // Outside taps are ignored, so the close icon is the dismissal path handled here.
        setOutSideDismiss(false);
        // Views are looked up after setContentView, which has already inflated the layout
        // through onCreateContentView, so R.id lookups resolve here.
        submitButton = findViewById(R.id.tv_submit);
        closeButton = findViewById(R.id.iv_close);
        contactText = findViewById(R.id.tv_contact);
        emailInput = findViewById(R.id.et_forget_email);
        submitButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        setupTipsSpans();
        // Lets the popup shift when the soft keyboard opens over the email field.
        setAdjustInputMethod(true);
    }

    public final void setupTipsSpans() {
        String noteTips = context.getResources().getString(R.string.forget_password_tips);
        String key = context.getResources().getString(R.string.forget_password_tips_key1);
        // The key phrase must occur in the tips string, because a -1 from indexOf would make every
        // range start at -1 and setSpan would throw. Example: a key of length 4 at index 20 gives
        // spans over 20 to 24. Only its first occurrence is styled.
        final int startIndexKey1 = noteTips.indexOf(key);

        SpannableString spanContractText = new SpannableString(noteTips);
        // Colour and a 12dp size (the true flag means dip units) cover the same range, and
        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted right after the key take on the same
        // styling.
        spanContractText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorDBB05C)),
                startIndexKey1, startIndexKey1 + key.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanContractText.setSpan(new AbsoluteSizeSpan(12, true), startIndexKey1,
                startIndexKey1 + key.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpanKey1 = new ClickableSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the default link underline; the colour comes from the
                // ForegroundColorSpan instead.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                //点击客服
                ToastUtils.showToast(context, "点击了联系我们");
            }
        };

        spanContractText.setSpan(clickableSpanKey1, startIndexKey1, startIndexKey1 + key.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight hides the tap flash. LinkMovementMethod is what routes touches
        // to the ClickableSpan; without it, onClick would never fire.
        contactText.setHighlightColor(Color.TRANSPARENT);
        contactText.setMovementMethod(LinkMovementMethod.getInstance());
        contactText.setText(spanContractText);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_forget_password);
    }

    public void setSubmitListener(ForgetPasswordSubmitEmailListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // The input is trimmed, so an email of only spaces counts as empty and gets the
                // toast instead of a submit.
                String email = emailInput.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showToast(context, "请填入邮箱");
                    return;
                }
                // The listener is optional, and the popup stays open after submit because no
                // dismiss follows.
                if (submitListener != null)
                    submitListener.onSubmitEmail();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
