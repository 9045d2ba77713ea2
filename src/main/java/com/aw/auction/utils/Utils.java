package com.aw.auction.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.aw.auction.api.ApiConstant;
import com.aw.auction.ui.webcontent.WebContentActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;

public class Utils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The saved language ("zh", "en", "ja"; default "ja") as the API parameter p: zh = 1, en = 2,
     * ja = 3.
     */
    public static int getLanguage() {
        String language = (String) SharedPreferencesUtil.getData("language", "ja");
        if ("zh".equals(language)) {
            return 1;
        } else if ("en".equals(language)) {
            return 2;
        }
        return 3;
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getStatusBarHeight(Context context) {
        return ImmersionBar.getStatusBarHeight(context);
    }

    /**
     * Compares dotted version strings part by part as numbers: 1 when version1 is newer, -1 when
     * older, 0 when equal.
     */
    public static int compareVersion(String version1, String version2) {
        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
            return 0;
        }
        String[] parts1 = version1.trim().split("\\.");
        String[] parts2 = version2.trim().split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            long v1 = i < parts1.length ? parseVersionPart(parts1[i]) : 0;
            long v2 = i < parts2.length ? parseVersionPart(parts2[i]) : 0;
            if (v1 != v2) {
                return v1 > v2 ? 1 : -1;
            }
        }
        return 0;
    }

    private static long parseVersionPart(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Shows text with the key1 (service agreement) and key2 (privacy policy) parts coloured and
     * clickable; each opens its page in WebContentActivity.
     */
    public static void initAgreement(Activity activity, TextView textView, @StringRes int textRes,
                                     @StringRes int key1Res, @StringRes int key2Res, @ColorRes int colorRes,
                                     int textSizeSp) {
        String text = activity.getString(textRes);
        String key1 = activity.getString(key1Res);
        String key2 = activity.getString(key2Res);
        SpannableString span = new SpannableString(text);
        int color = ContextCompat.getColor(activity, colorRes);
        setAgreementSpan(activity, span, text.indexOf(key1), key1, color, textSizeSp,
                ApiConstant.WEB_SERVICE_AGREEMENT_JA + getLanguage());
        setAgreementSpan(activity, span, text.indexOf(key2), key2, color, textSizeSp,
                ApiConstant.WEB_PRIVACY_POLICY_JA + getLanguage());
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(span);
    }

    private static void setAgreementSpan(Activity activity, SpannableString span, int start, String key,
                                         int color, int textSizeSp, String url) {
        if (start < 0) {
            return;
        }
        int end = start + key.length();
        span.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(textSizeSp, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(activity, WebContentActivity.class);
                intent.putExtra("webUrl", url);
                intent.putExtra("title", key);
                activity.startActivity(intent);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Deletes the file at path, if present. */
    public static void deleteFile(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    public static boolean isAppAvailable(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isFacebookInstalled(Context context) {
        return isAppAvailable(context, "com.facebook.katana");
    }

    public static boolean isGooglePlayInstalled(Context context) {
        return isAppAvailable(context, "com.android.vending");
    }
}
