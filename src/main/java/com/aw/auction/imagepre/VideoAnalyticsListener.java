/*
 * Connects an ExoPlayer analytics stream to one viewer page. A load error is wrapped in a
 * LoadErrorRunnable and posted through the video view, so the loading indicator and error text
 * change on that view's UI thread. CustomImageLoader builds one instance per video load and keeps
 * the loader, video view and holder in public final fields that the runnable reads back.
 */
package com.aw.auction.imagepre;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.IOException;

/**
 * Analytics listener that reacts only to load errors; every other callback is left empty.
 */
public class VideoAnalyticsListener implements AnalyticsListener {
    /**
     * Lets LoadErrorRunnable reach getLoadingView for this page.
     */
    public final  CustomImageLoader loader;
    /**
     * Its post() queues the error runnable on the view's UI thread.
     */
    public final ExoVideoView2 view;
    /**
     * Page being loaded; LoadErrorRunnable finds the loading view and the error placeholder inside
     * its item view.
     */
    public final  RecyclerView.ViewHolder holder;

    /**
     * One instance is made per video load call and added to that call's video view, so its fields
     * refer to the page that started the load.
     */
    public VideoAnalyticsListener(CustomImageLoader loader, ExoVideoView2 view,RecyclerView.ViewHolder holder) {
        this.loader = loader;
        this.view = view;
        this.holder = holder;
    }

    @Override
    public void onLoadError(@NonNull EventTime eventTime, @NonNull LoadEventInfo loadEventInfo, @NonNull MediaLoadData mediaLoadData, @NonNull IOException error, boolean wasCanceled) {
        // wasCanceled is not consulted, so any reported error updates the page; each error posts
        // its own runnable, so the text ends up showing the last message delivered.
        view.post(new LoadErrorRunnable(this, error));
    }

    @Override
    public  void onAudioAttributesChanged(@NonNull EventTime eventTime, @NonNull AudioAttributes audioAttributes) {
        // Each override below is empty; none of them changes playback or the views.
    }

    @Override
    public  void onAudioCodecError(@NonNull EventTime eventTime, @NonNull Exception audioCodecError) {
    }

    @Override
    public  void onAudioDecoderInitialized(@NonNull EventTime eventTime, @NonNull String decoderName, long initializationDurationMs) {
    }

    @Override
    public  void onAudioDecoderInitialized(@NonNull EventTime eventTime, @NonNull String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public  void onAudioDecoderReleased(@NonNull EventTime eventTime, @NonNull String decoderName) {
    }

    @Override
    public  void onAudioDisabled(@NonNull EventTime eventTime, @NonNull DecoderCounters decoderCounters) {
    }

    @Override
    public  void onAudioEnabled(@NonNull EventTime eventTime, @NonNull DecoderCounters decoderCounters) {
    }

    @Override
    public  void onAudioInputFormatChanged(@NonNull EventTime eventTime, @NonNull Format format) {
    }

    @Override
    public  void onAudioInputFormatChanged(@NonNull EventTime eventTime, @NonNull Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    @Override
    public  void onAudioPositionAdvancing(@NonNull EventTime eventTime, long playoutStartSystemTimeMs) {
    }

    @Override
    public  void onAudioSessionIdChanged(@NonNull EventTime eventTime, int audioSessionId) {
    }

    @Override
    public  void onAudioSinkError(@NonNull EventTime eventTime, @NonNull Exception audioSinkError) {
    }

    @Override
    public  void onAudioUnderrun(@NonNull EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    @Override
    public  void onAvailableCommandsChanged(@NonNull EventTime eventTime, @NonNull Player.Commands availableCommands) {
    }

    @Override
    public  void onBandwidthEstimate(@NonNull EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
    }





    @Override
    public  void onDownstreamFormatChanged(@NonNull EventTime eventTime, @NonNull MediaLoadData mediaLoadData) {
    }

    @Override
    public  void onDrmKeysLoaded(@NonNull EventTime eventTime) {
    }

    @Override
    public  void onDrmKeysRemoved(@NonNull EventTime eventTime) {
    }

    @Override
    public  void onDrmKeysRestored(@NonNull EventTime eventTime) {
    }

    @Override
    public  void onDrmSessionAcquired(@NonNull EventTime eventTime) {
    }

    @Override
    public  void onDrmSessionAcquired(@NonNull EventTime eventTime, int state) {
    }

    @Override
    public  void onDrmSessionManagerError(@NonNull EventTime eventTime, @NonNull Exception error) {
    }

    @Override
    public  void onDrmSessionReleased(@NonNull EventTime eventTime) {
    }

    @Override
    public  void onDroppedVideoFrames(@NonNull EventTime eventTime, int droppedFrames, long elapsedMs) {
    }

    @Override
    public  void onEvents(@NonNull Player player, @NonNull Events events) {
    }

    @Override
    public  void onIsLoadingChanged(@NonNull EventTime eventTime, boolean isLoading) {
    }

    @Override
    public  void onIsPlayingChanged(@NonNull EventTime eventTime, boolean isPlaying) {
    }

    /**
     * A load cancelled without an error leaves the loading indicator and error text as they are.
     */
    @Override
    public  void onLoadCanceled(@NonNull EventTime eventTime, @NonNull LoadEventInfo loadEventInfo, @NonNull MediaLoadData mediaLoadData) {
    }

    /**
     * A completed load does not hide the loading view; that happens only when a frame renders,
     * through VideoRenderedCallback, or on a load error.
     */
    @Override
    public  void onLoadCompleted(@NonNull EventTime eventTime, @NonNull LoadEventInfo loadEventInfo, @NonNull MediaLoadData mediaLoadData) {
    }


    @Override
    public  void onLoadStarted(@NonNull EventTime eventTime, @NonNull LoadEventInfo loadEventInfo, @NonNull MediaLoadData mediaLoadData) {
    }

    @Override
    public  void onLoadingChanged(@NonNull EventTime eventTime, boolean isLoading) {
    }

    @Override
    public  void onMaxSeekToPreviousPositionChanged(@NonNull EventTime eventTime, long maxSeekToPreviousPositionMs) {
    }

    @Override
    public  void onMediaItemTransition(@NonNull EventTime eventTime, @Nullable MediaItem mediaItem, int reason) {
    }

    @Override
    public  void onMediaMetadataChanged(@NonNull EventTime eventTime, @NonNull MediaMetadata mediaMetadata) {
    }

    @Override
    public  void onMetadata(@NonNull EventTime eventTime, @NonNull Metadata metadata) {
    }

    @Override
    public  void onPlayWhenReadyChanged(@NonNull EventTime eventTime, boolean playWhenReady, int reason) {
    }

    @Override
    public  void onPlaybackParametersChanged(@NonNull EventTime eventTime, @NonNull PlaybackParameters playbackParameters) {
    }

    /**
     * Playback state changes do not drive the indicator; its visibility comes from the delayed
     * runnable in CustomImageLoader and the two posted runnables.
     */
    @Override
    public  void onPlaybackStateChanged(@NonNull EventTime eventTime, int state) {
    }

    @Override
    public  void onPlaybackSuppressionReasonChanged(@NonNull EventTime eventTime, int playbackSuppressionReason) {
    }

    /**
     * Playback errors that are not load errors, such as decoder failures, leave the loading view
     * and error text untouched, since only onLoadError changes the page.
     */
    @Override
    public  void onPlayerError(@NonNull EventTime eventTime, @NonNull PlaybackException error) {
    }

    @Override
    public  void onPlayerReleased(@NonNull EventTime eventTime) {
    }

    @Override
    public  void onPlayerStateChanged(@NonNull EventTime eventTime, boolean playWhenReady, int state) {
    }

    @Override
    public  void onPlaylistMetadataChanged(@NonNull EventTime eventTime, @NonNull MediaMetadata mediaMetadata) {
    }

    @Override
    public  void onPositionDiscontinuity(@NonNull EventTime eventTime, int discontinuityReason) {
    }

    @Override
    public  void onPositionDiscontinuity(@NonNull EventTime eventTime, @NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
    }

    /**
     * First-frame rendering is handled by the VideoRenderedCallback set on the video view in
     * CustomImageLoader, which hides the cover image and loading view.
     */
    @Override
    public  void onRenderedFirstFrame(@NonNull EventTime eventTime, @NonNull Object output, long renderTimeMs) {
    }

    @Override
    public  void onRepeatModeChanged(@NonNull EventTime eventTime, int repeatMode) {
    }

    @Override
    public  void onSeekBackIncrementChanged(@NonNull EventTime eventTime, long seekBackIncrementMs) {
    }

    @Override
    public  void onSeekForwardIncrementChanged(@NonNull EventTime eventTime, long seekForwardIncrementMs) {
    }


    @Override
    public  void onSeekStarted(@NonNull EventTime eventTime) {
    }

    @Override
    public  void onShuffleModeChanged(@NonNull EventTime eventTime, boolean shuffleModeEnabled) {
    }

    @Override
    public  void onSkipSilenceEnabledChanged(@NonNull EventTime eventTime, boolean skipSilenceEnabled) {
    }

    @Override
    public  void onSurfaceSizeChanged(@NonNull EventTime eventTime, int width, int height) {
    }

    @Override
    public  void onTimelineChanged(@NonNull EventTime eventTime, int reason) {
    }



    @Override
    public  void onUpstreamDiscarded(@NonNull EventTime eventTime, @NonNull MediaLoadData mediaLoadData) {
    }

    @Override
    public  void onVideoCodecError(@NonNull EventTime eventTime, @NonNull Exception videoCodecError) {
    }

    @Override
    public  void onVideoDecoderInitialized(@NonNull EventTime eventTime, @NonNull String decoderName, long initializationDurationMs) {
    }

    @Override
    public  void onVideoDecoderInitialized(@NonNull EventTime eventTime, @NonNull String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public  void onVideoDecoderReleased(@NonNull EventTime eventTime, @NonNull String decoderName) {
    }

    @Override
    public  void onVideoDisabled(@NonNull EventTime eventTime, @NonNull DecoderCounters decoderCounters) {
    }

    @Override
    public  void onVideoEnabled(@NonNull EventTime eventTime, @NonNull DecoderCounters decoderCounters) {
    }

    @Override
    public void onVideoFrameProcessingOffset(@NonNull AnalyticsListener.EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {
    }

    @Override
    public  void onVideoInputFormatChanged(@NonNull EventTime eventTime, @NonNull Format format) {
    }

    @Override
    public void onVideoInputFormatChanged(@NonNull AnalyticsListener.EventTime eventTime, @NonNull Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    @Override
    public  void onVideoSizeChanged(@NonNull EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Override
    public  void onVideoSizeChanged(@NonNull EventTime eventTime, @NonNull VideoSize videoSize) {
    }

    @Override
    public  void onVolumeChanged(@NonNull EventTime eventTime, float volume) {
    }
}
