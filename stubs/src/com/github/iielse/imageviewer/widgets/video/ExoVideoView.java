// Stand-in for the iielse ImageViewer library (not served by any registry): only the members this app calls.
package com.github.iielse.imageviewer.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.util.ArrayList;
import java.util.List;

/** A TextureView that plays one URL through its own ExoPlayer. */
public class ExoVideoView extends TextureView {

    public interface VideoRenderedListener {
        void onRendered(ExoVideoView view);
    }

    private final List<AnalyticsListener> analyticsListeners = new ArrayList<>();
    private VideoRenderedListener videoRenderedListener;
    private ExoPlayer player;
    private String playUrl;

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoRenderedCallback(VideoRenderedListener listener) {
        this.videoRenderedListener = listener;
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
        if (player != null) {
            player.addAnalyticsListener(listener);
        }
    }

    public void prepare(String url) {
        release();
        playUrl = url;
        ExoPlayer newPlayer = new ExoPlayer.Builder(getContext()).build();
        for (AnalyticsListener listener : analyticsListeners) {
            newPlayer.addAnalyticsListener(listener);
        }
        newPlayer.addListener(new Player.Listener() {
            @Override
            public void onRenderedFirstFrame() {
                if (videoRenderedListener != null) {
                    videoRenderedListener.onRendered(ExoVideoView.this);
                }
            }
        });
        // No video-size listener is added, so frames stretch to fill the TextureView's bounds,
        // whereas the library's view sizes itself to the video's aspect ratio.
        newPlayer.setVideoTextureView(this);
        newPlayer.setMediaItem(MediaItem.fromUri(url));
        newPlayer.setPlayWhenReady(false);
        newPlayer.prepare();
        player = newPlayer;
    }

    public ExoPlayer player() {
        return player;
    }

    public void resume() {
        if (player == null && playUrl != null) {
            prepare(playUrl);
        }
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void reset() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.seekTo(0);
        }
    }

    public void release() {
        if (player != null) {
            player.clearVideoTextureView(this);
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }
}
