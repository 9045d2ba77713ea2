package com.aw.auction.utils;

import android.util.Log;

import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ExtendLoaderEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * Engines PictureSelector falls back to when its config was lost (process recreated). Only the
 * image engine is app-wide; the other engines are set per selection.
 */
public class PictureSelectorEngineImp implements PictureSelectorEngine {
    private static final String TAG = "PictureSelectorEngine";

    @Override
    public ImageEngine createImageLoaderEngine() {
        return GlideEngine.createGlideEngine();
    }

    @Override
    public CompressEngine createCompressEngine() {
        return null;
    }

    @Override
    public CompressFileEngine createCompressFileEngine() {
        return null;
    }

    @Override
    public ExtendLoaderEngine createLoaderDataEngine() {
        return null;
    }

    @Override
    public VideoPlayerEngine createVideoPlayerEngine() {
        return null;
    }

    @Override
    public IBridgeLoaderFactory onCreateLoader() {
        return null;
    }

    @Override
    public SandboxFileEngine createSandboxFileEngine() {
        return null;
    }

    @Override
    public UriToFileTransformEngine createUriToFileTransformEngine() {
        return null;
    }

    @Override
    public OnInjectLayoutResourceListener createLayoutResourceListener() {
        return null;
    }

    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                Log.i(TAG, "onResult: " + result.size());
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "onCancel");
            }
        };
    }
}
