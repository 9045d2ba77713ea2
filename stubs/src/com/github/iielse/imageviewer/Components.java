// Stand-in for the iielse ImageViewer library (not served by any registry): only the members this app calls.
package com.github.iielse.imageviewer;

import com.github.iielse.imageviewer.core.DataProvider;
import com.github.iielse.imageviewer.core.ImageLoader;
import com.github.iielse.imageviewer.core.OverlayCustomizer;
import com.github.iielse.imageviewer.core.Transformer;
import com.github.iielse.imageviewer.core.VHCustomizer;
import com.github.iielse.imageviewer.core.ViewerCallback;

/** What the builder hands to the dialog fragment it shows. */
final class Components {

    static ImageLoader imageLoader;
    static DataProvider dataProvider;
    static Transformer transformer;
    static long initKey;
    static VHCustomizer vhCustomizer;
    static OverlayCustomizer overlayCustomizer;
    static ViewerCallback viewerCallback;

    private Components() {
    }
}
