/*
 * Opens the image viewer on a list of Photo items, starting at the tapped item. showViewer wraps
 * the list in a MyDataProvider and builds an ImageViewerBuilder whose Transformer answers with an
 * ImageView that copies the tapped view's size and screen position. It then plugs in one
 * FullScreenImageViewerDialogFragment through a factory, lets MyViewerCustomizer adjust the
 * builder and fragment, and returns the builder without showing it.
 */
package com.aw.auction.imagepre;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.aw.auction.R;
import com.aw.auction.listener.PreviewDownloadClickListener;
import com.github.iielse.imageviewer.ImageViewerBuilder;
import com.github.iielse.imageviewer.ImageViewerDialogFragment;
import com.github.iielse.imageviewer.core.Photo;
import com.github.iielse.imageviewer.core.Transformer;
import com.hxgqw.app.activity.imagepre.MyViewerCustomizer;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ViewerHelper {
    public static ViewerHelper instance;
    public static ViewerHelper getInstance() {
        if (instance == null) instance = new ViewerHelper();
        return instance;
    }

    public static boolean enabled = true;
    public static boolean muted = false;
    public static boolean paused = false;
    public static boolean loading = false;

    /**
     * 创建开始view
     */
    public static ImageView getStartView(ViewerHelper helper, View view) {
        return helper.createStartView(view);
    }

    /**
     * 开始view
     */
    public final ImageView createStartView(View view) {
        int exitWidth = view.getWidth();
        int exitHeight = view.getHeight();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        ImageView start = new ImageView(view.getContext());
        // Bounds start at 0,0, so the new ImageView takes the source view's size, and its screen
        // position travels only in the two tags. Example: a 300x200 view at screen 40,500 gives
        // bounds 0,0,300,200 and tags 40 and 500.
        start.setLeft(0);
        start.setRight(exitWidth);
        start.setTop(0);
        start.setBottom(exitHeight);
        start.setScaleType(scaleType);
        start.setTag(R.id.viewer_start_view_location_0, location[0]);
        start.setTag(R.id.viewer_start_view_location_1, location[1]);
        return start;
    }

    public ImageViewerBuilder showViewer(View imageView,
                                          FragmentActivity fragmentActivity,
                                          int position,
                                          List<Photo> photos,
                                          PreviewDownloadClickListener previewDownloadClickListener){
        MyDataProvider myDataProvider = new MyDataProvider();
        myDataProvider.setPhotos(photos);
        // The viewer opens at an item id, not an index, so the item at position must be an
        // ImagePreEntity or the cast throws ClassCastException.
        long initPosition = ((ImagePreEntity) photos.get(position)).getId();

        Transformer transformer = new Transformer() {
            @Nullable
            @Override
            public ImageView getView(long id) {

                // Ignores id: every request gets a new ImageView copied from the one tapped view.
                return ViewerHelper.getStartView(ViewerHelper.this, imageView);
            }
        };

        ImageViewerBuilder builder = new ImageViewerBuilder(fragmentActivity, new CustomImageLoader(), myDataProvider,
                transformer, initPosition);
        // Made once so that the factory and MyViewerCustomizer share the same fragment.
        ImageViewerDialogFragment fragment = new FullScreenImageViewerDialogFragment();
        builder.setViewerFactory(new ImageViewerDialogFragment.Factory() {
            @NotNull
            @Override
            public ImageViewerDialogFragment build() {
                return fragment;
            }
        });
        new MyViewerCustomizer().customize(fragmentActivity, builder, fragment, photos,previewDownloadClickListener);
        return builder;
    }

}
