/*
 * Configures a WebView for the app's pages and limits which URLs it will navigate to. The
 * attribute-set constructor applies the settings and installs two clients. The WebViewClient
 * approves each navigation through isAllowedUrl and checkDomain and reports finished loads to the
 * listener. The WebChromeClient mirrors load progress onto an optional ProgressBar. The listener
 * and progress bar are plain fields set from outside and read by those clients on later callbacks,
 * so set them before loading a page if the first load should reach them. Scroll changes are turned
 * into deltas and forwarded to an optional callback.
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

/**
 * <pre>
 *     desc   : 项目自定义webview
 * </pre>
 */
public class PDFWeb extends WebView {
    private static String TAG = "awAuction_TWeb";
    private static final String APP_NAME_UA = " awCoins/";
    private ProgressBar mProgressBar;
    private boolean isInterceptOther = false, isInterceptHome = false;
    private CWebView.OnScrollChangedCallback mOnScrollChangedCallback;
    private Activity mActivity;
    private boolean isScroll = false;

    private PageFinishListener mPageFinishListener;


    /**
     * Receives page lifecycle notifications; the WebViewClient below calls onPageFinish when a
     * load ends and the view is non-null.
     */
    public interface PageFinishListener {
        void onPageFinish();

        void onPageStart();
    }

    public void setPageFinishListener(PageFinishListener mPageFinishListener) {
        this.mPageFinishListener = mPageFinishListener;
    }


    @SuppressLint("SetJavaScriptEnabled")
    public PDFWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Settings, including the User-Agent suffix, are applied before the clients are installed;
        // this is the only constructor that does this setup.
        initWebViewSettings();

        this.setWebViewClient(client);
        this.setWebChromeClient(mWebChromeClient);

        this.setClickable(true);

    }

    public PDFWeb(Context context) {
        super(context);
        // This constructor only sets a background, so a view built with it has no URL filtering,
        // progress handling or custom settings.
        this.setBackgroundColor(0x14E75);
    }

    public void setProgressBar(ProgressBar pb) {
        mProgressBar = pb;
    }

    /**
     * Accepts exactly the bundled asset page, or an https URL whose host is a listed domain or a
     * subdomain of one. For example, "m.site-one.example" ends with ".site-one.example" and
     * passes, while "xsite-one.example" fails both the dotted-suffix and equality tests. http,
     * other schemes and host-less URLs return false; a malformed URL throws URISyntaxException to
     * the caller.
     */
    private static boolean checkDomain(String url) throws URISyntaxException {
        String webRoot = "file:///android_asset/web/index.html";
        if (url.equals(webRoot)) {
            return true;
        }
        if (!url.startsWith("https://")) {
            return false;
        }
        String[] domains = {"site-one.example", "site-two.example", "site-three.example", "site-four.example", "site-five.example", "site-six.example","market-hub.example","google.com"};

        String host = new URI(url).getHost();
        if (host == null) {
            return false;
        }
        for (String d : domains) {
            if (host.endsWith("." + d) || host.equals(d)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null URLs and any URL that URI cannot parse are rejected rather than thrown.
     */
    private static boolean isAllowedUrl(String url) {
        if (url == null) {
            return false;
        }
        final String sOuri;
        if (url.indexOf('?') > 7) {
            sOuri = url.substring(0, url.indexOf('?'));
        } else {
            sOuri = url;
        }
        try {
            return checkDomain(sOuri);
        } catch (URISyntaxException e) {
            return false;
        }
    }

    public void setIntercept(boolean isInterceptOther, boolean isInterceptHome) {
        this.isInterceptOther = isInterceptOther;
        this.isInterceptHome = isInterceptHome;
    }

    private WebViewClient client = new WebViewClient() {
        public void onPageFinished(WebView view, String url) {
            Log.v(TAG, "加载结束" + url);
            super.onPageFinished(view, url);
            if (view != null && mPageFinishListener != null) {
                mPageFinishListener.onPageFinish();
            }
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        // Returning true cancels the navigation, so any URL the allowlist rejects never loads in
        // this view.
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            return !isAllowedUrl(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // A request without a URL is treated as disallowed and cancelled.
            if (request == null || request.getUrl() == null) {
                return true;
            }
            return !isAllowedUrl(request.getUrl().toString());
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden and reset to 0 so the next load starts empty; any lower
            // value shows the bar at that progress.
            if (mProgressBar != null) {
                if (newProgress == 100) {
                    mProgressBar.setVisibility(GONE);//加载完网页进度条消失
                    mProgressBar.setProgress(0);
                } else {
                    mProgressBar.setProgress(newProgress);//设置进度值
                    mProgressBar.setVisibility(VISIBLE);//开始加载网页时显示进度条
                }
            }
        }

    };


    private void initWebViewSettings() {
        WebSettings settings = this.getSettings();
        // 如果访问的页面中要与Javascript交互，则WebView必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true); // 设置允许访问文件数据
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setAppCacheEnabled(true);
        settings.setTextZoom(100);
        settings.setDomStorageEnabled(true);  //开启DOM缓存(该属性的现实需要依赖JavaSciprt)
        settings.setLoadWithOverviewMode(true);
        settings.setGeolocationEnabled(true);//是否使用地理位置信息
        // Pages from file URLs get no access to other files or other origins, while
        // setAllowFileAccess still lets the view open file URLs such as the bundled page.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setBuiltInZoomControls(true); // 设置支持缩放
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDefaultTextEncodingName("utf-8");
        // Appends a marker to the default User-Agent; with a version name of "1.2.0" the suffix is
        // " awCoins/a1.2.0".
        String ua = settings.getUserAgentString() + getAppendUA();
        settings.setUserAgentString(ua);
    }

    private String getAppendUA() {
        return APP_NAME_UA + "a" + Utils.getAppVersionName(getContext());
    }

    /**
     * True when the scaled content height exactly equals the bottom edge of the visible area (view
     * height plus vertical scroll), meaning the view is scrolled to the end, or when the vertical
     * scale factor is 0.
     */
    private boolean isIntercept(){
        if(this.getContentHeight() * this.getScale() - (this.getHeight() + this.getScrollY()) == 0){
            return true;
        }
        if (this.getScaleY() == 0){
            return true;
        }else {
            return false;
        }
    }



    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {

        return super.drawChild(canvas, child, drawingTime);
    }

    public CWebView.OnScrollChangedCallback getOnScrollChangedCallback() {
        return mOnScrollChangedCallback;
    }

    public void setOnScrollChangedCallback(CWebView.OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }


    public interface OnScrollChangedCallback {
        public void onScroll(int dx, int dy);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Deltas are new minus old offsets; scrolling from t=100 to t=120 gives dy=20. isScroll
        // records whether either delta is nonzero, and the callback gets every change, even one
        // where both deltas are 0.
        int dx = l - oldl;
        int dy = t - oldt;

        if ( (Math.abs(dx) > 0 || Math.abs(dy) > 0) ) {
            isScroll = true;
        }else{
            isScroll = false;
        }

        if (mOnScrollChangedCallback != null) {
            mOnScrollChangedCallback.onScroll(dx, dy);
        }
    }

    public void setActivity(Activity activity){
        mActivity = activity;
    }
}
