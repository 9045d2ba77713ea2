/*
 * Sends share requests to Facebook and Line through ShareSDK, or opens a line.me share link
 * through an Intent. Each SDK path builds a Platform.ShareParams, attaches the caller's
 * PlatformActionListener to the platform, then calls share, so results reach the caller only
 * through that listener. The Facebook helpers catch any Throwable and show its message in a toast,
 * the Line text helper swallows exceptions, and lineShareImage and showShare let them reach the
 * caller. URLs are tagged by appending "&type=1" or "&type=2", which assumes they already carry a
 * query string.
 */
package com.aw.auction.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.line.Line;

import com.aw.auction.base.BaseApp;
import com.mob.MobSDK;

public class ShareUtils {
    /**
     * Facebook 分享网页
     */
    public static void faceBookShareWebPage(String text, String imageUrl, PlatformActionListener platformActionListener) {
        try {

            Platform facebook = ShareSDK.getPlatform(Facebook.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            // The text parameter is not used; the shared link is imageUrl tagged for Facebook,
            // e.g. "…?id=5" becomes "…?id=5&type=1".
            sp.setUrl(imageUrl + "&type=1");
            sp.setShareType(Platform.SHARE_WEBPAGE);
            facebook.setPlatformActionListener(platformActionListener); // 设置分享事件回调
            // 执行分享
            facebook.share(sp);

        } catch (Throwable e) {
            Log.e("ShareSDK", "shareWebPage catch: " + e);
            // MobSDK.getContext supplies the toast's context, so callers need not pass one.
            Toast.makeText(MobSDK.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Facebook 分享网页
     */
    public static void facebookShare(String title, String text, String imageUrl, PlatformActionListener platformActionListener) {
        try {
            Platform facebook = ShareSDK.getPlatform(Facebook.NAME);
            // The "&type=1" tag is added only when the Facebook app is installed; otherwise the
            // untagged imageUrl is shared. title and text are unused in both branches.
            boolean facebookInstalled = Utils.isFacebookInstalled(BaseApp.getInstance());
            if (facebookInstalled) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setUrl(imageUrl + "&type=1");
                sp.setShareType(Platform.SHARE_WEBPAGE);
                facebook.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                // 执行分享
                facebook.share(sp);
            } else {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setUrl(imageUrl);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                facebook.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                // 执行分享
                facebook.share(sp);
            }
        } catch (Throwable e) {
            Log.e("ShareSDK", "FacebookShare shareImage catch: " + e);
            Toast.makeText(MobSDK.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * No try/catch here, so SDK exceptions reach the caller; only the image URL is set and no
     * share type.
     */
    public static void lineShareImage(String imageUrl, PlatformActionListener platformActionListener) {
        Platform line = ShareSDK.getPlatform(Line.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageUrl(imageUrl);
        line.setPlatformActionListener(platformActionListener); // 设置分享事件回调
        // 执行分享
        line.share(sp);
    }
    public static void lineShareText(Context mContext, String titles, String content, String imagUrl, PlatformActionListener platformActionListener) {
        try {
            // This appends "&type=2" and passes the result, encoded, as the share link's text parameter.
            String webUrl =imagUrl+"&type=2";
            // When the Line app is not installed nothing happens at all, and
            // platformActionListener, titles and content are never used.
            if (Utils.isAppAvailable(mContext,"jp.naver.line.android")){
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // Uri.encode escapes the "&" and "?" in webUrl so the whole tagged link arrives as
                // a single text value.
                Uri uri = Uri.parse("https://line.me/R/share?text="+Uri.encode(webUrl));
                intent.setData(uri);
                mContext.startActivity(intent);

            }
        } catch (Exception e){

        }

    }

    /**
     * 分享图文详情
     */
    public static void showShare(String platform, String title, String contentText, String imagUrl, String shareUrl, PlatformActionListener platformActionListener) {
        // platform is a ShareSDK platform name; all four fields are set as given, with no checks.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(contentText);
        sp.setImageUrl(imagUrl);
        sp.setUrl(shareUrl);

        Platform pt = ShareSDK.getPlatform(platform);
        pt.setPlatformActionListener(platformActionListener); // 设置分享事件回调
        // 执行图文分享
        pt.share(sp);
    }

}
