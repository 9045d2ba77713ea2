/*
 * Subclass of the library's ImageViewerDialogFragment whose view creation, window setup and view
 * teardown each just call the superclass, so it behaves exactly like its parent while offering one
 * place to change those steps.
 */
package com.aw.auction.imagepre;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.github.iielse.imageviewer.ImageViewerDialogFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public  class FullScreenImageViewerDialogFragment extends ImageViewerDialogFragment {
    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setWindow(@NotNull Window window) {
        super.setWindow(window);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
