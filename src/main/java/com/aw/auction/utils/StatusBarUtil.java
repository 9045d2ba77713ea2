package com.aw.auction.utils;

import android.app.Activity;

import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

public class StatusBarUtil {

    public static void setImmersionbar(Activity activity, boolean fitsSystemWindows, boolean statusBarDarkFont,
                                       boolean navigationBarDarkIcon, @ColorRes int statusBarColor,
                                       @ColorRes int navigationBarColor) {
        apply(ImmersionBar.with(activity), fitsSystemWindows, statusBarDarkFont, navigationBarDarkIcon,
                statusBarColor, navigationBarColor);
    }

    public static void setImmersionbar(Fragment fragment, boolean fitsSystemWindows, boolean statusBarDarkFont,
                                       boolean navigationBarDarkIcon, @ColorRes int statusBarColor,
                                       @ColorRes int navigationBarColor) {
        apply(ImmersionBar.with(fragment), fitsSystemWindows, statusBarDarkFont, navigationBarDarkIcon,
                statusBarColor, navigationBarColor);
    }

    private static void apply(ImmersionBar bar, boolean fitsSystemWindows, boolean statusBarDarkFont,
                              boolean navigationBarDarkIcon, int statusBarColor, int navigationBarColor) {
        bar.fitsSystemWindows(fitsSystemWindows)
                .statusBarDarkFont(statusBarDarkFont)
                .navigationBarDarkIcon(navigationBarDarkIcon)
                .statusBarColor(statusBarColor)
                .navigationBarColor(navigationBarColor)
                .init();
    }
}
