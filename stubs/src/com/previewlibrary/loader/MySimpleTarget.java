// Stand-in for the ZoomPreviewPicture library (not served by any registry): only the members this app calls.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {

    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
