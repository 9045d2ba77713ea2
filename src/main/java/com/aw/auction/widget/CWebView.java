/*
 * A WebView subclass that, when inflated with attributes, sets up JavaScript, DOM storage, app
 * cache, single-column layout and a user agent carrying an app tag and version name, then installs
 * its own clients. Navigation is allowed only to one bundled asset page or to https URLs whose
 * host equals, or is a subdomain of, a fixed list. All other navigations are cancelled. Load
 * progress drives an optional ProgressBar, and page completion goes to an optional
 * PageFinishListener. Every scroll change reports its delta to an optional
 * OnScrollChangedCallback. These receivers are held in fields set after construction and
 * null-checked when they fire.
 */
package com.aw.auction.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.aw.auction.utils.Utils;

import java.net.URI;
import java.net.URISyntaxException;

public class CWebView extends WebView {

    private static String TAG = "awAuction_TWeb";
    /**
     * Intercept flags, written together only through setIntercept.
     */
    private boolean isInterceptOther = false;
    private boolean isInterceptHome = false;
    /**
     * Updated on each scroll change: true when the position moved on either axis.
     */
    private boolean isScroll = false;
    private ProgressBar mProgressBar;
    private PageFinishListener mPageFinishListener;
    private OnScrollChangedCallback mOnScrollChangedCallback;
    private Activity mActivity;

    //WebConstant UA逻辑
    private static final String APP_NAME_UA = " awCoins/";

    /**
     * Only sets a background, so views built this way get no URL filter, settings or callbacks.
     * The color's alpha byte is zero, so it draws fully transparent.
     */
    public CWebView(Context context) {
        super(context);
        this.setBackgroundColor(0x00014e75);
    }

    /**
     * Layout-inflation constructor. Settings are applied first, so the user agent and JavaScript
     * flag are in place before the clients are attached; then the view is made clickable.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public CWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initWebViewSettings();
        setWebViewClient(client);
        setWebChromeClient(mWebChromeClient);
        setClickable(true);
    }

    private WebViewClient client = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.v(TAG, "加载结束" + url);
            super.onPageFinished(view, url);
            // Forwards only when both the view and a listener exist. This client never calls the
            // interface's onPageStart.
            if (null != view && null != mPageFinishListener) {
                mPageFinishListener.onPageFinish();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels the navigation, so only URLs that pass isAllowedUrl load, and
            // they load in this same WebView.
            return !isAllowedUrl(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Same filter for the request-based callback on newer API levels.
            return !isAllowedUrl(request.getUrl().toString());
        }
    };

    /**
     * Null URLs and unparsable URIs are rejected. Only URISyntaxException is caught, because
     * checkDomain handles a missing host itself.
     */
    private static boolean isAllowedUrl(String url) {
        if (url == null) return false;
        try {
            return checkDomain(url);
        } catch (URISyntaxException e) {
            return false;
        }
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (null != mProgressBar) {
                // At 100 the bar hides and resets to 0 for the next load; otherwise it shows the
                // current percentage.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                    mProgressBar.setProgress(0);
                } else {
                    mProgressBar.setProgress(newProgress);
                    mProgressBar.setVisibility( View.VISIBLE);
                }
            }
        }
    };

    /**
     * 域名合法性校验
     */
    private static boolean checkDomain(String url) throws URISyntaxException {
        // The bundled start page is the only non-https URL accepted, and it must match exactly.
        // The same path with a query string or fragment fails the https test below.
        if (url.equals("file:///android_asset/web/index.html")) return true;

        if (!url.startsWith("https://")) return false;

        final String[] validHost = {
                "site-one.example",
                "site-two.example",
                "site-three.example",
                "site-four.example",
                "site-five.example",
                "site-six.example",
                "site-seven.example",
                "google.com"
        };

        // 目标链接
        String targetHost = new URI(url).getHost();
        // A URI that parses without a host gives null here. Returning false avoids calling equals
        // on null.
        if (targetHost == null) return false;

        // 比对结果
        boolean ret = false;

        for (String host : validHost) {
            // google.com and mail.google.com pass, while notgoogle.com fails because the dot
            // before the list entry is required.
            if (targetHost.equals(host) || targetHost.endsWith("." + host)) {
                ret = true;
                break;
            }
        }

        return ret;
    }

    /**
     * 获取拼接的UA
     */
    private String getAppendUA() {
        // With version name 1.2.0 this returns " awCoins/a1.2.0", which initWebViewSettings
        // appends to the default agent.
        return APP_NAME_UA + "a" + Utils.getAppVersionName(getContext());
    }

    /**
     * 初始化WebViewSettings
     */
    private void initWebViewSettings() {
        WebSettings webSettings = this.getSettings();

        webSettings.setJavaScriptEnabled(true);                                    //设置js可用
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);                //设置js自动打开新窗口
        webSettings.setAllowFileAccess(true);                                      //设置是否允许访问文件数据
        webSettings.setUseWideViewPort(false);                                     //设置webview推荐使用的窗口，使html界面自适应屏幕
        webSettings.setSupportMultipleWindows(true);                               //设置是否支持多窗口,如果设置为true,主程序要实现onCreateWindow(WebView, boolean, boolean, Message)
        webSettings.setAppCacheEnabled(true);                                      //设置是否启用应用缓存APP CACHE API
        webSettings.setTextZoom(100);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);                                 //缩放至屏幕的大小
        webSettings.setGeolocationEnabled(true);                                   //启用地理定位
        // File-scheme pages may not read other files or other origins from script.
        // setAllowFileAccess above still lets the WebView load file URLs such as the bundled start
        // page.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //适应内容大小
        webSettings.setBuiltInZoomControls(false);                                 //是否显示缩放图标
        webSettings.setPluginState(WebSettings.PluginState.ON);                    //所有有插件
        webSettings.setDefaultTextEncodingName("utf-8");                           //设置编码格式
        // Reads the current default agent and appends the suffix in one step, once per
        // construction.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + getAppendUA());
    }

    /**
     * Delegates unchanged to WebView.
     */
    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime){
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // l and t are the new scroll offsets, and oldl and oldt the previous ones. Scrolling from
        // t 100 to 130 gives deltaY 30.
        super.onScrollChanged(l, t, oldl, oldt);

        int deltaX =l - oldl;
        int deltaY =t - oldt;
        // Any non-zero delta on either axis marks the view as scrolling, and a call with no
        // movement clears the flag.
        if (Math.abs(deltaX) > 0 || Math.abs(deltaY) > 0) {
            isScroll = true;
        } else {
            isScroll = false;
        }

        // The callback receives the same deltas as above, positive when the scroll offset grew.
        if (null != mOnScrollChangedCallback) mOnScrollChangedCallback.onScroll(l - oldl, t - oldt);
    }

    private boolean isIntercept() {
        // Remaining content below the viewport is the content height scaled to pixels, minus the
        // view height and scroll offset. With content height 1000, scale 2, view height 800 and
        // scrollY 1200, the result is exactly 0 and the method returns true. Any other value
        // returns false unless the view's scaleY property is 0.
        float scaleHeight = this.getContentHeight() * this.getScale();
        float webContent = scaleHeight - (this.getHeight() + this.getScrollY());
        //scaleY:view的偏移量
        float scaleY = this.getScaleY();
        if (webContent == 0 || scaleY == 0) {
            //已经处于底端
        } else {
            return false;
        }

        return true;
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        this.mOnScrollChangedCallback = onScrollChangedCallback;
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return mOnScrollChangedCallback;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.mProgressBar = progressBar;
    }

    public void setPageFinishListener(PageFinishListener pageFinishListener) {
        this.mPageFinishListener = pageFinishListener;
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Both flags are stored together.
     */
    public void setIntercept(boolean isInterceptOther, boolean isInterceptHome) {
        this.isInterceptOther = isInterceptOther;
        this.isInterceptHome = isInterceptHome;
    }

    /**
     * Receives the horizontal and vertical scroll deltas computed in onScrollChanged.
     */
    public interface OnScrollChangedCallback {
        public void onScroll(int dx, int dy);
    }

    /**
     * onPageFinish is invoked by this view's client after each finished page, once a listener is
     * set through setPageFinishListener.
     */
    public interface PageFinishListener {
        /**
         * webView加载结束
         */
        void onPageFinish();

        /**
         * webView开始加载
         */
        void onPageStart();
    }
}
