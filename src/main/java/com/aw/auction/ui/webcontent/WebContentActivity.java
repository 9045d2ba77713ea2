/*
 * Shows a web page on a screen with a title bar and a back button. onCreate reads the "webUrl" and
 * "title" extras and inflates the binding before the base class's onCreate runs. initView puts the
 * title in the bar, attaches the progress bar and loads the URL, then wires the back button to
 * close the screen.
 */
package com.aw.auction.ui.webcontent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityWebContentBinding;
import com.gyf.immersionbar.ImmersionBar;

public class WebContentActivity extends BaseMvpActivity<WebContentPresenterImpl> implements WebContentContract.WebContentView {

    /**
     * Inflated in onCreate and null before that, so getLayoutView and initView rely on onCreate
     * having run first.
     */
    public ActivityWebContentBinding binding;

    /**
     * Taken from the "webUrl" intent extra and null when the extra is absent.
     */
    public String webUrl;
    public String title;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public String getLoadingMessage() {
        return getResources().getString(R.string.loading);
    }

    @Override
    public void initStatusBar() {
        // Content fits the system windows, and both system bars take the app background color with
        // dark icons.
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.app_bg)
                .navigationBarColor(R.color.app_bg).init();
    }

    public final void initListener() {
        // Back closes only this screen and does not navigate back inside the web view.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public WebContentPresenterImpl createPresenter() {
        return new WebContentPresenterImpl(this);
    }

    /**
     * 初始化webview
     */
    public final void initWebView() {
        //初始化webview
        binding.webView.setProgressBar(binding.progressBar);
        // The progress bar is attached before loadUrl, so it is in place when this load starts.
        binding.webView.loadUrl(webUrl);
    }

    @Override
    public void initView() {
        binding.tvTitle.setText(title);
        initWebView();
        initListener();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getLayoutView dereferences binding, so the binding and the extras are set before
        // super.onCreate runs.
        binding = ActivityWebContentBinding.inflate(getLayoutInflater());
        webUrl = getIntent().getStringExtra("webUrl");
        title = getIntent().getStringExtra("title");
        super.onCreate(savedInstanceState);
    }

}
