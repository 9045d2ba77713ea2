// Stand-in for the iielse ImageViewer library (not served by any registry): only the members this app calls.
package com.github.iielse.imageviewer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.iielse.imageviewer.core.ImageLoader;
import com.github.iielse.imageviewer.core.ItemType;
import com.github.iielse.imageviewer.core.Photo;
import com.github.iielse.imageviewer.core.VHCustomizer;
import com.github.iielse.imageviewer.R;
import com.github.iielse.imageviewer.widgets.PhotoView2;
import com.github.iielse.imageviewer.widgets.SubsamplingScaleImageView2;
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

import java.util.ArrayList;
import java.util.List;

/** Pages of the viewer: one holder type per Photo.itemType(). */
public class ImageViewerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ImageLoader imageLoader;
    private final VHCustomizer vhCustomizer;
    private final List<Photo> photos;
    private final Runnable dismiss;
    private final List<VideoViewHolder> videoHolders = new ArrayList<>();
    private int currentPosition = -1;

    public ImageViewerAdapter(ImageLoader imageLoader, VHCustomizer vhCustomizer, List<Photo> photos, Runnable dismiss) {
        this.imageLoader = imageLoader;
        this.vhCustomizer = vhCustomizer;
        this.photos = photos;
        this.dismiss = dismiss;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void append(List<? extends Photo> more) {
        int start = photos.size();
        photos.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    public void prepend(List<? extends Photo> more) {
        photos.addAll(0, more);
        currentPosition += more.size();
        notifyItemRangeInserted(0, more.size());
    }

    /** Plays the video of the selected page and pauses the others. */
    public void setCurrentPosition(int position) {
        currentPosition = position;
        for (VideoViewHolder holder : videoHolders) {
            if (holder.getBindingAdapterPosition() == position) {
                holder.videoView.resume();
            } else {
                holder.videoView.reset();
            }
        }
    }

    public void pauseVideos() {
        for (VideoViewHolder holder : videoHolders) {
            holder.videoView.pause();
        }
    }

    public void releaseVideos() {
        for (VideoViewHolder holder : videoHolders) {
            holder.videoView.release();
        }
        videoHolders.clear();
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public long getItemId(int position) {
        return photos.get(position).id();
    }

    @Override
    public int getItemViewType(int position) {
        int type = photos.get(position).itemType();
        return type == ItemType.SUBSAMPLING || type == ItemType.VIDEO ? type : ItemType.PHOTO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        if (viewType == ItemType.SUBSAMPLING) {
            holder = new SubsamplingViewHolder(inflater.inflate(R.layout.item_imageviewer_subsampling, parent, false));
        } else if (viewType == ItemType.VIDEO) {
            final VideoViewHolder videoHolder = new VideoViewHolder(inflater.inflate(R.layout.item_imageviewer_video, parent, false));
            videoHolder.videoView.addListener(new ExoVideoView2.Listener() {
                @Override
                public void onDrag(ExoVideoView2 view, float fraction) {
                }

                @Override
                public void onRestore(ExoVideoView2 view, float fraction) {
                }

                @Override
                public void onRelease(ExoVideoView2 view) {
                    dismiss.run();
                }
            });
            videoHolders.add(videoHolder);
            holder = videoHolder;
        } else {
            // Photo and subsampling pages get no drag listener in this stub, so only video pages
            // close when dragged down; in the library, photo and subsampling pages can also be
            // dragged away.
            holder = new PhotoViewHolder(inflater.inflate(R.layout.item_imageviewer_photo, parent, false));
        }
        if (vhCustomizer != null) {
            vhCustomizer.initialize(viewType, holder);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Photo photo = photos.get(position);
        if (holder instanceof SubsamplingViewHolder) {
            imageLoader.load(((SubsamplingViewHolder) holder).subsamplingView, photo, holder);
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            videoHolder.videoView.setTranslationY(0f);
            imageLoader.load(videoHolder.videoView, photo, holder);
            if (position == currentPosition) {
                videoHolder.videoView.resume();
            }
        } else {
            imageLoader.load(((PhotoViewHolder) holder).photoView, photo, holder);
        }
        if (vhCustomizer != null) {
            vhCustomizer.bind(holder.getItemViewType(), photo, holder);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).videoView.release();
        }
    }

    static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        final PhotoView2 photoView;

        PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photoView);
        }
    }

    static final class SubsamplingViewHolder extends RecyclerView.ViewHolder {
        final SubsamplingScaleImageView2 subsamplingView;

        SubsamplingViewHolder(View itemView) {
            super(itemView);
            subsamplingView = itemView.findViewById(R.id.subsamplingView);
        }
    }

    static final class VideoViewHolder extends RecyclerView.ViewHolder {
        final ExoVideoView2 videoView;

        VideoViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.videoView);
        }
    }
}
