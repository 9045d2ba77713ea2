/*
 * A WebView subclass that, when inflated with attributes, turns on JavaScript, DOM storage and
 * geolocation, turns off caching, and appends an app tag and version name to the default user
 * agent. Navigation requests pass through isAllowedUrl. That check accepts only https URLs whose
 * host equals, or ends with a dot plus, one entry of a fixed host list, and any other navigation
 * is cancelled. Load progress drives an optional ProgressBar, and page start and finish events go
 * to an optional WebPageFinishListener. Both are set by setters after construction and
 * null-checked each time a callback fires. A separate method compares a certificate's SHA-256
 * digest with an embedded one.
 */
package com.aw.auction.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.aw.auction.listener.WebPageFinishListener;
import com.aw.auction.utils.Utils;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

public class CWeb extends WebView {

    private static String TAG = "aw_TWeb";
    private ProgressBar mProgressBar;
    private WebPageFinishListener mWebPageFinishListener;

    //WebConstant UA逻辑
    private static final String APP_NAME_UA = " awCoins/";

    /**
     * Default user agent, read from the settings before the app suffix is appended in
     * initWebViewSettings. Only the two-argument constructor fills it.
     */
    private String userAgent;

    /**
     * Only sets a background and installs no clients or settings, so URL filtering, progress and
     * listener callbacks stay inactive for views built this way. The color's alpha byte is zero,
     * so it draws fully transparent.
     */
    public CWeb(Context context) {
        super(context);
        this.setBackgroundColor(0x00014e75);
    }

    /**
     * Constructor used when inflating from an XML layout, and the only path here that attaches
     * both clients and applies initWebViewSettings. The client fields are already initialized at
     * this point, because field initializers run right after super returns.
     */
    public CWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setWebViewClient(client);
        this.setWebChromeClient(mWebChromeClient);
        initWebViewSettings();
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if(mProgressBar != null) {
                // At 100 the bar is hidden and reset to 0, so the next load starts from an empty
                // bar instead of a full one. Any other value shows the bar at that progress.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                    mProgressBar.setProgress(0);
                } else {
                    mProgressBar.setProgress(newProgress);
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    private WebViewClient client = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.v(TAG, "加载结束" + url);
            // The listener is optional. Without the null check, a page load before
            // setWebPageFinishListener would throw.
            if(mWebPageFinishListener != null) mWebPageFinishListener.onPageFinish();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if(mWebPageFinishListener != null) mWebPageFinishListener.onPageStart();
        }

        // Older callback that takes a plain URL string. Returning true cancels the navigation, so
        // a URL that fails isAllowedUrl is dropped without loading.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.v(TAG, "开始加载" + url);
            if (!isAllowedUrl(url)) return true;
            view.loadUrl(url);

            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Log.v(TAG, "开始加载2");
            // Request-based callback used on newer API levels. It applies the same host filter and
            // returns false for allowed URLs, so the WebView loads them itself.
            if (!isAllowedUrl(request.getUrl().toString())) return true;
            return false;
        }
    };

    /**
     * Turns any exception into a rejection. A malformed URI yields false, and so does a URI with
     * no host, whose null host makes the equals call throw.
     */
    private static boolean isAllowedUrl(String url) {
        try {
            return url != null && checkDomain(url);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 域名合法性校验
     */
    private static boolean checkDomain(String url) throws URISyntaxException {
        // Plain http, file and every other scheme are rejected before parsing.
        if(!url.startsWith("https://")) return false;

        final String[] validHost = {
                "site-one.example",
                "site-two.example",
                "site-three.example",
                "site-four.example",
                "site-five.example",
                " site-six.example",
                "stamp.site-five.example"
        };

        // 目标链接
        String targetHost = new URI(url).getHost();

        // 比对结果
        boolean ret = false;

        for (String host : validHost) {
            // A match needs the exact host or a subdomain of it. For the entry site-one.example,
            // both site-one.example and pay.site-one.example pass, while othersite-one.example
            // fails because the required dot is missing.
            if (targetHost.equals(host) || targetHost.endsWith("." + host)) {
                ret = true;
                break;
            }
        }

        return ret;
    }

    /**
     * 证书检测
     */
    private boolean chkMySSLCNCert(SslCertificate cert) {
        // Expected digest of 32 bytes, the length of a SHA-256 output, compared byte for byte
        // below.
        byte[] mSHA256SRV = {
                (byte) 0x12, (byte) 0xA3, (byte) 0x57, (byte) 0x4B,
                (byte) 0x7C, (byte) 0x71, (byte) 0xB4,
                (byte) 0x55,
                (byte) 0x80,
                (byte) 0x5B,
                (byte) 0xE0,
                (byte) 0xE6,
                (byte) 0xCB,
                (byte) 0x95,
                (byte) 0x2C,
                (byte) 0x60,
                (byte) 0xA5, (byte) 0x00,
                (byte) 0x25,
                (byte) 0xB5,
                (byte) 0xD3,
                (byte) 0x72,
                (byte) 0x47,
                (byte) 0x2C,
                (byte) 0x8D,
                (byte) 0x26,
                (byte) 0x73,
                (byte) 0x6D,
                (byte) 0xEC, (byte) 0x8F,
                (byte) 0x22,
                (byte) 0x50,
        };

        // SslCertificate exposes its DER encoding only through the Bundle written by saveState,
        // under this key. If the entry is missing, the method returns false.
        byte[] byteArray = SslCertificate.saveState(cert).getByteArray("x509-certificate");

        if (byteArray != null) {
            try {
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                X509Certificate x509 = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(byteArray));

                // The certificate is decoded, re-encoded and hashed with SHA-256. Arrays.equals is
                // true only when the length and every byte match.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] der = digest.digest(x509.getEncoded());

                return Arrays.equals(der, mSHA256SRV);// 对比如果证书相同则返回true 否则返回false;

            } catch (Exception e) {
                // Any parse or digest failure counts as a mismatch.
                return false;
            }
        }

        return false;
    }

    /**
     * 获取拼接的UA
     */
    private String getAppendUA() {
        Configuration cfg = getResources().getConfiguration();
        int mode = cfg.uiMode;

        // Joins the constant, a literal "/a" and the app version name. With version name 1.2.0
        // this yields " awCoins//a1.2.0", which is placed after the default agent.
        return APP_NAME_UA + "/a" + Utils.getAppVersionName(getContext());
    }

    /**
     * 初始化WebViewSettings
     */
    private void initWebViewSettings() {
        WebSettings webSettings = getSettings();

        // The default agent is captured first so the suffix is appended to it once, in the last
        // step.
        userAgent = webSettings.getUserAgentString();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setTextZoom(100);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Every load goes to the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // setMixedContentMode exists only from Lollipop on, so older releases skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webSettings.setUserAgentString(userAgent + getAppendUA());
    }

    /**
     * Can be called after construction. The chrome client reads the field each time progress
     * changes.
     */
    public void setProgressBar(ProgressBar progressBar) {
        this.mProgressBar = progressBar;
    }

    public void setWebPageFinishListener(WebPageFinishListener webPageFinishListener) {
        this.mWebPageFinishListener = webPageFinishListener;
    }

    /**
     * Only forwards to WebView. Like the single-argument constructor, it sets no clients or
     * settings.
     */
    public CWeb(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
