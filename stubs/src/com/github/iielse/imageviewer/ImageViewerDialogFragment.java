// Stand-in for the iielse ImageViewer library (not served by any registry): only the members this app calls.
package com.github.iielse.imageviewer;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.iielse.imageviewer.adapter.ImageViewerAdapter;
import com.github.iielse.imageviewer.core.Photo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Full-screen dialog with a ViewPager2 over the builder's photos, opened at its initKey. */
public class ImageViewerDialogFragment extends DialogFragment {

    public static class Factory {
        public ImageViewerDialogFragment build() {
            return new ImageViewerDialogFragment();
        }
    }

    private View root;
    private ViewPager2 viewer;
    private ViewGroup overlayView;
    private ImageViewerAdapter adapter;
    private ViewPager2.OnPageChangeCallback pageCallback;
    private boolean loadingAfter;
    private boolean loadingBefore;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), getTheme());
        Window window = dialog.getWindow();
        if (window != null) {
            setWindow(window);
        }
        return dialog;
    }

    public void setWindow(Window window) {
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(0);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_image_viewer_dialog, container, false);
        viewer = root.findViewById(R.id.viewer);
        overlayView = root.findViewById(R.id.overlayView);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Components.dataProvider == null || Components.imageLoader == null) {
            // Rebuilt by the system without a builder behind it.
            dismissAllowingStateLoss();
            return;
        }
        List<Photo> initial = Components.dataProvider.loadInitial();
        List<Photo> photos = initial != null ? new ArrayList<>(initial) : new ArrayList<Photo>();
        adapter = new ImageViewerAdapter(Components.imageLoader, Components.vhCustomizer, photos, new Runnable() {
            @Override
            public void run() {
                // The dialog closes at once, with no exit animation back to the thumbnail, unlike
                // the library; the only thing that calls this is a released video drag.
                dismissAllowingStateLoss();
            }
        });
        viewer.setAdapter(adapter);
        viewer.setOffscreenPageLimit(1);
        if (Components.overlayCustomizer != null) {
            View overlay = Components.overlayCustomizer.provideView(overlayView);
            if (overlay != null && overlay.getParent() == null) {
                overlayView.addView(overlay);
            }
        }
        pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                adapter.setCurrentPosition(position);
                if (Components.viewerCallback != null) {
                    Components.viewerCallback.onPageSelected(position, findHolder(position));
                }
                loadMoreIfNeeded(position);
            }
        };
        viewer.registerOnPageChangeCallback(pageCallback);
        int start = 0;
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).id() == Components.initKey) {
                start = i;
                break;
            }
        }
        viewer.setCurrentItem(start, false);
        adapter.setCurrentPosition(start);
        final int startPosition = start;
        viewer.post(new Runnable() {
            @Override
            public void run() {
                if (root == null || Components.viewerCallback == null) {
                    return;
                }
                RecyclerView.ViewHolder holder = findHolder(startPosition);
                Components.viewerCallback.onInit(holder);
                Components.viewerCallback.onPageSelected(startPosition, holder);
            }
        });
    }

    private RecyclerView.ViewHolder findHolder(int position) {
        View child = viewer.getChildAt(0);
        if (child instanceof RecyclerView) {
            return ((RecyclerView) child).findViewHolderForAdapterPosition(position);
        }
        return null;
    }

    private void loadMoreIfNeeded(int position) {
        final List<Photo> photos = adapter.getPhotos();
        if (photos.isEmpty()) {
            return;
        }
        if (position == photos.size() - 1 && !loadingAfter) {
            loadingAfter = true;
            Components.dataProvider.loadAfter(photos.get(photos.size() - 1).id(), new Function1<List<? extends Photo>, Unit>() {
                @Override
                public Unit invoke(final List<? extends Photo> more) {
                    runOnView(new Runnable() {
                        @Override
                        public void run() {
                            loadingAfter = false;
                            if (more != null && !more.isEmpty()) {
                                adapter.append(more);
                            }
                        }
                    });
                    return Unit.INSTANCE;
                }
            });
        }
        if (position == 0 && !loadingBefore) {
            loadingBefore = true;
            Components.dataProvider.loadBefore(photos.get(0).id(), new Function1<List<? extends Photo>, Unit>() {
                @Override
                public Unit invoke(final List<? extends Photo> more) {
                    runOnView(new Runnable() {
                        @Override
                        public void run() {
                            loadingBefore = false;
                            if (more != null && !more.isEmpty()) {
                                int current = viewer.getCurrentItem();
                                adapter.prepend(more);
                                viewer.setCurrentItem(current + more.size(), false);
                            }
                        }
                    });
                    return Unit.INSTANCE;
                }
            });
        }
    }

    private void runOnView(Runnable action) {
        if (root != null) {
            root.post(action);
        }
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.pauseVideos();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.setCurrentPosition(adapter.getCurrentPosition());
        }
    }

    @Override
    public void onDestroyView() {
        if (viewer != null) {
            if (pageCallback != null) {
                viewer.unregisterOnPageChangeCallback(pageCallback);
            }
            viewer.setAdapter(null);
        }
        if (adapter != null) {
            adapter.releaseVideos();
        }
        root = null;
        viewer = null;
        overlayView = null;
        adapter = null;
        super.onDestroyView();
    }
}
