/*
 * Shows a PDF that is first downloaded from the URL in the "webUrl" extra. initView wires the back
 * button and starts the download through DownloadUtils. Each download callback posts its work to
 * the UI thread. Progress drives the bar, success loads the saved file into the PDF view, and an
 * error shows a network popup. The popup's reload calls downloadPdf again. The presenter holds no
 * logic; everything runs in the activity.
 */
package com.aw.auction.ui.pdfweb;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityWebPdfBinding;
import com.aw.auction.listener.FileDownloadCallback;
import com.aw.auction.popup.NetWorkHintPopup;
import com.aw.auction.utils.DownloadUtils;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;

public class PDFWebActivity extends BaseMvpActivity<PDFWebPresenterImpl> implements PDFWebContract.PDFView, NetWorkHintPopup.ReloadPageListener {

    public ActivityWebPdfBinding binding;
    public String webUrl;
    /**
     * Created on the first download error and reused for later ones, so repeated failures share
     * one popup.
     */
    public NetWorkHintPopup networkHintPopup;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initView() {
        bindListener();
        downloadPdf();
    }

    @Override
    public void initData() {
    }

    @Override
    public PDFWebPresenterImpl createPresenter() {
        return new PDFWebPresenterImpl(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding=ActivityWebPdfBinding.inflate(getLayoutInflater());
        webUrl = getIntent().getStringExtra("webUrl");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true)
                .navigationBarDarkIcon(true).keyboardEnable(true).statusBarColor(R.color.app_bg).navigationBarColor(R.color.app_bg).init();
    }

    @Override
    public String getLoadingMessage() {
        return this.getResources().getString(R.string.loading);
    }


    public final void downloadPdf(){
        // The activity and webUrl go to DownloadUtils, which reports back through the callbacks
        // below.
        DownloadUtils.downFilePermission(PDFWebActivity.this, webUrl, new FileDownloadCallback() {
            @Override
            public void onBefore() {
            }

            @Override
            public void onProgress(final float progress, long total) {
                // Views may only be changed on the UI thread, so the progress update is posted
                // there.
                PDFWebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Progress is read as a fraction and truncated, so 0.456 becomes 45. Only
                        // an exact 100 resets and hides the bar; 0.999 gives 99 and keeps it
                        // visible.
                        int pro = (int) (progress*100);
                        if (pro == 100) {
                            binding.progressBar.setProgress(0);
                            binding.progressBar.setVisibility(View.GONE);
                        }else {
                            binding.progressBar.setProgress(pro);
                            binding.progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }

            @Override
            public void onSuccess(final String path) {
                PDFWebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPdf(path);
                    }
                });
            }

            @Override
            public void onError(String e) {
                PDFWebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (networkHintPopup == null) {
                            networkHintPopup = new NetWorkHintPopup(activityContext);
                            // Its reload button calls onReload(), which repeats the whole
                            // download.
                            networkHintPopup.setReloadListener(PDFWebActivity.this);
                        }
                        // A second error while the popup is still open does not show it again.
                        if (!networkHintPopup.isShowing()) {
                            networkHintPopup.showPopupWindow();
                        }
                    }
                });
            }
        });
    }

    public final void bindListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void showPdf(String path) {
        // The downloaded file opens at its first page, scrolling vertically, with swipe,
        // double-tap and a scroll handle enabled.
        binding.pdfView.fromFile(new File(path))
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    @Override
    public void onReload() {
        // Starts the download again from the beginning with the same webUrl, so the bar reappears
        // as progress arrives.
        downloadPdf();
    }
}
