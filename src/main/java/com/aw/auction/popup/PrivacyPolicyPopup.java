/*
 * Centred privacy-consent dialog showing a tips text in which two key phrases are coloured, sized
 * and tappable. Tapping a phrase sends the optional policyClickListener a rules-page address and a
 * title string. The address is built from a fixed page id and the language from Utils.getLanguage.
 * Agree and disagree report true or false to policyListener, and neither one dismisses the dialog.
 */
package com.aw.auction.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aw.auction.R;
import com.aw.auction.listener.PrivacyPolicyClickListener;
import com.aw.auction.listener.PrivacyPolicyListener;
import com.aw.auction.utils.Utils;

import razerdp.basepopup.BasePopupWindow;

public class PrivacyPolicyPopup extends BasePopupWindow implements View.OnClickListener {

    public Context context;
    public TextView contentText, disagreeButton, agreeButton;
    public PrivacyPolicyListener policyListener;
    public PrivacyPolicyClickListener policyClickListener;

    public PrivacyPolicyPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        setPopupGravity(Gravity.CENTER);
        // Back press and outside taps are both disabled, so only the two buttons and the phrase
        // links respond.
        setBackPressEnable(false);
        setOutSideDismiss(false);
        contentText = findViewById(R.id.tv_content);
        disagreeButton = findViewById(R.id.tv_agreement_no);
        agreeButton = findViewById(R.id.tv_agreement_yes);
        disagreeButton.setOnClickListener(this);
        agreeButton.setOnClickListener(this);
        setupPolicyText();
    }

    public final void setupPolicyText() {
        String noteTips = context.getResources().getString(R.string.privacy_tips);
        String content = context.getResources().getString(R.string.privacy_tips_key1);
        String disclaimer = context.getResources().getString(R.string.privacy_tips_key2);


        // Both phrases must occur in privacy_tips, because a -1 from indexOf would make setSpan
        // throw. Only the first occurrence of each is styled.
        final int startIndexKey1 = noteTips.indexOf(content);
        final int startIndexKey2 = noteTips.indexOf(disclaimer);

        SpannableString spanContractText = new SpannableString(noteTips);
        // Each phrase gets its own span objects with the same blue colour and 14dp size, because
        // one span instance can cover only one range.
        spanContractText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue)),
                startIndexKey1, startIndexKey1 + content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanContractText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue)),
                startIndexKey2, startIndexKey2 + disclaimer.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanContractText.setSpan(new AbsoluteSizeSpan(14, true), startIndexKey1,
                startIndexKey1 + content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanContractText.setSpan(new AbsoluteSizeSpan(14, true), startIndexKey2,
                startIndexKey2 + disclaimer.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The first phrase sends page id 1 with the login_tips_key1 title. The second sends id 7
        // with the login_tips_key2 title. The language is read at tap time, so it follows any
        // change made after the popup was built.
        ClickableSpan clickableSpanContract = new ClickableSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (policyClickListener != null)
                    policyClickListener.onPolicyClick("https://api.bidhouse.example/view/theRules.html" +
                            "?id=1&p=" + Utils.getLanguage(),context.getString(R.string.login_tips_key1));
            }
        };

        ClickableSpan clickableSpanTrust = new ClickableSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if(policyClickListener != null)
                    policyClickListener.onPolicyClick("https://api.bidhouse.example/view/theRules.html" +
                            "?id=7&p=" + Utils.getLanguage(),context.getString(R.string.login_tips_key2));
            }
        };

        // The clickable spans cover the same ranges as the styling; they get touches only because
        // LinkMovementMethod is set below.
        spanContractText.setSpan(clickableSpanContract, startIndexKey1, startIndexKey1 + content.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanContractText.setSpan(clickableSpanTrust, startIndexKey2, startIndexKey2 + disclaimer.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight stops the tapped phrase from flashing a background colour.
        contentText.setHighlightColor(Color.TRANSPARENT);
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(spanContractText);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_privacy_policy);
    }

    public void setPolicyClickListener(PrivacyPolicyClickListener policyClickListener) {
        this.policyClickListener = policyClickListener;
    }

    public void setPolicyListener(PrivacyPolicyListener policyListener) {
        this.policyListener = policyListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agreement_yes:
                // The listener is optional; without one, neither button has any effect and the
                // dialog stays, since back and outside taps are disabled.
                if (policyListener != null)
                    policyListener.onPolicyChecked(true);
                break;
            case R.id.tv_agreement_no:
                if (policyListener != null)
                    policyListener.onPolicyChecked(false);
                break;
        }
    }
}
