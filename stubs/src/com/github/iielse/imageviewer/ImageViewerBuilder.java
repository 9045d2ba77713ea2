// Stand-in for the iielse ImageViewer library (not served by any registry): only the members this app calls.
package com.github.iielse.imageviewer;

import androidx.fragment.app.FragmentActivity;

import com.github.iielse.imageviewer.core.DataProvider;
import com.github.iielse.imageviewer.core.ImageLoader;
import com.github.iielse.imageviewer.core.OverlayCustomizer;
import com.github.iielse.imageviewer.core.Transformer;
import com.github.iielse.imageviewer.core.VHCustomizer;
import com.github.iielse.imageviewer.core.ViewerCallback;

public class ImageViewerBuilder {

    private final FragmentActivity context;
    private final ImageLoader imageLoader;
    private final DataProvider dataProvider;
    private final Transformer transformer;
    private final long initKey;
    private VHCustomizer vhCustomizer;
    private OverlayCustomizer overlayCustomizer;
    private ViewerCallback viewerCallback;
    private ImageViewerDialogFragment.Factory viewerFactory;

    public ImageViewerBuilder(FragmentActivity context, ImageLoader imageLoader, DataProvider dataProvider,
                              Transformer transformer, long initKey) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.dataProvider = dataProvider;
        this.transformer = transformer;
        this.initKey = initKey;
    }

    public ImageViewerBuilder setVHCustomizer(VHCustomizer vhCustomizer) {
        this.vhCustomizer = vhCustomizer;
        return this;
    }

    public ImageViewerBuilder setOverlayCustomizer(OverlayCustomizer overlayCustomizer) {
        this.overlayCustomizer = overlayCustomizer;
        return this;
    }

    public ImageViewerBuilder setViewerCallback(ViewerCallback viewerCallback) {
        this.viewerCallback = viewerCallback;
        return this;
    }

    public ImageViewerBuilder setViewerFactory(ImageViewerDialogFragment.Factory factory) {
        this.viewerFactory = factory;
        return this;
    }

    public void show() {
        Components.imageLoader = imageLoader;
        Components.dataProvider = dataProvider;
        // The transformer is only stored here, and this stub's dialog never reads it, so the
        // viewer opens and closes without the thumbnail transition the library animates from
        // Transformer.getView(key).
        Components.transformer = transformer;
        Components.initKey = initKey;
        Components.vhCustomizer = vhCustomizer;
        Components.overlayCustomizer = overlayCustomizer;
        Components.viewerCallback = viewerCallback;
        ImageViewerDialogFragment.Factory factory = viewerFactory != null ? viewerFactory : new ImageViewerDialogFragment.Factory();
        factory.build().show(context.getSupportFragmentManager());
    }
}
