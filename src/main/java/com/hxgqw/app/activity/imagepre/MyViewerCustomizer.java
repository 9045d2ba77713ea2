/*
 * Wires three hooks into an image viewer builder and keeps the small state they share. The item
 * hook adds extra layouts to each page when its view holder is created. The overlay hook builds
 * the index label and the download button for the viewer. The page callback records the selected
 * position and refreshes the label. The fields link them: onPageSelected writes currentPosition,
 * the download click reads it, and updateIndex formats it with count, which customize sets before
 * it registers any hook.
 */
package com.hxgqw.app.activity.imagepre;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.listener.PreviewDownloadClickListener;
import com.github.iielse.imageviewer.ImageViewerBuilder;
import com.github.iielse.imageviewer.ImageViewerDialogFragment;
import com.github.iielse.imageviewer.core.ItemType;
import com.github.iielse.imageviewer.core.OverlayCustomizer;
import com.github.iielse.imageviewer.core.Photo;
import com.github.iielse.imageviewer.core.VHCustomizer;
import com.github.iielse.imageviewer.core.ViewerCallback;

import java.util.List;

/**
 * Viewer setup: adds the loading/error views the image loader looks up to every page, and an
 * overlay with the page index and a download button for the current page.
 */
public class MyViewerCustomizer {

    /**
     * Zero-based index of the page last reported by onPageSelected. It is 0 until then, which is
     * also the position a download tap sends before any selection.
     */
    private int currentPosition;
    /**
     * Assigned only in createOverlay, so it stays null until the overlay exists, and updateIndex
     * does nothing before that.
     */
    private TextView indexView;
    private int count;

    public void customize(FragmentActivity activity, ImageViewerBuilder builder, ImageViewerDialogFragment fragment,
                          List<Photo> photos, PreviewDownloadClickListener listener) {
        // A null list counts as 0, so the label stays empty instead of showing an index over zero.
        count = photos == null ? 0 : photos.size();

        builder.setVHCustomizer(new VHCustomizer() {
            @Override
            public void initialize(int type, RecyclerView.ViewHolder viewHolder) {
                ViewGroup itemView = (ViewGroup) viewHolder.itemView;
                LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
                // Video pages get the video layout first, and every page gets the photo layout
                // after it. The photo layout is therefore the last child added and is drawn above
                // the others.
                if (type == ItemType.VIDEO) {
                    itemView.addView(inflater.inflate(R.layout.item_video_custom_layout, itemView, false));
                }
                itemView.addView(inflater.inflate(R.layout.item_photo_custom_layout, itemView, false));
            }
        });

        builder.setOverlayCustomizer(new OverlayCustomizer() {
            @Override
            public View provideView(ViewGroup parent) {
                return createOverlay(parent, listener);
            }
        });

        builder.setViewerCallback(new ViewerCallback() {
            @Override
            public void onPageSelected(int position, RecyclerView.ViewHolder viewHolder) {
                // This callback may run before the overlay is built. updateIndex then skips the
                // label, and createOverlay shows the stored position when it is made.
                currentPosition = position;
                updateIndex();
            }
        });
    }

    private View createOverlay(ViewGroup parent, PreviewDownloadClickListener listener) {
        // Sizes below are dp values multiplied by the screen density. For example, at density 2.0
        // the 44 dp button is 88 px square and its 40 dp bottom margin is 80 px.
        float density = parent.getResources().getDisplayMetrics().density;
        FrameLayout overlay = new FrameLayout(parent.getContext());
        overlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        indexView = new TextView(parent.getContext());
        indexView.setTextColor(Color.WHITE);
        indexView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indexParams.topMargin = (int) (40 * density);
        overlay.addView(indexView, indexParams);

        ImageView downloadView = new ImageView(parent.getContext());
        downloadView.setImageResource(android.R.drawable.stat_sys_download);
        int padding = (int) (10 * density);
        downloadView.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams downloadParams = new FrameLayout.LayoutParams((int) (44 * density),
                (int) (44 * density), Gravity.BOTTOM | Gravity.END);
        downloadParams.rightMargin = (int) (16 * density);
        downloadParams.bottomMargin = (int) (40 * density);
        overlay.addView(downloadView, downloadParams);
        // The click reads currentPosition at tap time, not when the overlay is built, so it
        // follows page changes. A null listener makes the button do nothing.
        downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDownloadClick(currentPosition);
                }
            }
        });

        // Fills the label at once from the position and count already set. For example, position 1
        // of 3 shows 2/3.
        updateIndex();
        return overlay;
    }

    private void updateIndex() {
        if (indexView != null) {
            // Shows the one-based page over the total, e.g. position 0 of 5 gives 1/5. A count of
            // 0 gives an empty label.
            indexView.setText(count > 0 ? (currentPosition + 1) + "/" + count : "");
        }
    }
}
