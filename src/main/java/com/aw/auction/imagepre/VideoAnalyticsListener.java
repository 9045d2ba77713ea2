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
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.n1;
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
 * Analytics listener that reacts only to load errors; every other callback is forwarded unchanged
 * to the n1 helper.
 */
public class VideoAnalyticsListener implements AnalyticsListener {
    /**
     * The loader and holder are kept so the error can be shown on the item this listener was
     * attached for.
     */
    public final  CustomImageLoader loader;
    public final ExoVideoView2 view;
    public final  RecyclerView.ViewHolder holder;

    public VideoAnalyticsListener(CustomImageLoader loader, ExoVideoView2 view,RecyclerView.ViewHolder holder) {
        this.loader = loader;
        this.view = view;
        this.holder = holder;
    }

    /**
     * Posted to the view because analytics callbacks need not arrive on the main thread, while the
     * views below must be touched there.
     */
    @Override
    public void onLoadError(@NonNull EventTime eventTime, @NonNull LoadEventInfo loadEventInfo, @NonNull MediaLoadData mediaLoadData, @NonNull IOException error, boolean wasCanceled) {
        // A new runnable is posted for each error, so repeated failures each overwrite the error
        // text.
        view.post(new LoadErrorRunnable(this, error));
    }

    @Override
    public  void onAudioAttributesChanged(@NonNull EventTime eventTime, @NonNull AudioAttributes audioAttributes) {
        // Each override below only forwards its arguments to n1 with this listener; none of them
        // changes playback or the views.
        n1.a(this, eventTime, audioAttributes);
    }

    @Override
    public  void onAudioCodecError(@NonNull EventTime eventTime, @NonNull Exception audioCodecError) {
        n1.b(this, eventTime, audioCodecError);
    }

    @Override
    public  void onAudioDecoderInitialized(@NonNull EventTime eventTime, @NonNull String decoderName, long initializationDurationMs) {
        n1.c(this, eventTime, decoderName, initializationDurationMs);
    }

    @Override
    public  void onAudioDecoderInitialized(@NonNull EventTime eventTime, @NonNull String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        n1.d(this, eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
    }

    @Override
    public  void onAudioDecoderReleased(@NonNull EventTime eventTime, @NonNull String decoderName) {
        n1.e(this, eventTime, decoderName);
    }

    @Override
    public  void onAudioDisabled(@NonNull EventTime eventTime, @NonNull DecoderCounters decoderCounters) {
        n1.f(this, eventTime, decoderCounters);
    }

    @Override
    public  void onAudioEnabled(@NonNull EventTime eventTime, @NonNull DecoderCounters decoderCounters) {
        n1.g(this, eventTime, decoderCounters);
    }

    @Override
    public  void onAudioInputFormatChanged(@NonNull EventTime eventTime, @NonNull Format format) {
        n1.h(this, eventTime, format);
    }

    @Override
    public  void onAudioInputFormatChanged(@NonNull EventTime eventTime, @NonNull Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
        n1.i(this, eventTime, format, decoderReuseEvaluation);
    }

    @Override
    public  void onAudioPositionAdvancing(@NonNull EventTime eventTime, long playoutStartSystemTimeMs) {
        n1.j(this, eventTime, playoutStartSystemTimeMs);
    }

    @Override
    public  void onAudioSessionIdChanged(@NonNull EventTime eventTime, int audioSessionId) {
        n1.k(this, eventTime, audioSessionId);
    }

    @Override
    public  void onAudioSinkError(@NonNull EventTime eventTime, @NonNull Exception audioSinkError) {
        n1.l(this, eventTime, audioSinkError);
    }

    @Override
    public  void onAudioUnderrun(@NonNull EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        n1.m(this, eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }

    @Override
    public  void onAvailableCommandsChanged(@NonNull EventTime eventTime, @NonNull Player.Commands availableCommands) {
        n1.n(this, eventTime, availableCommands);
    }

    @Override
    public  void onBandwidthEstimate(@NonNull EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        n1.o(this, eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate);
    }

    @Override
    public  void onDecoderDisabled(@NonNull EventTime eventTime, int trackType, @NonNull DecoderCounters decoderCounters) {
        n1.p(this, eventTime, trackType, decoderCounters);
    }

    @Override
    public  void onDecoderEnabled(@NonNull EventTime eventTime, int trackType, @NonNull DecoderCounters decoderCounters) {
        n1.q(this, eventTime, trackType, decoderCounters);
    }

    @Override
    public  void onDecoderInitialized(@NonNull EventTime eventTime, int trackType, @NonNull String decoderName, long initializationDurationMs) {
        n1.r(this, eventTime, trackType, decoderName, initializationDurationMs);
    }

    @Override
    public  void onDecoderInputFormatChanged(@NonNull EventTime eventTime, int trackType, @NonNull Format format) {
        n1.s(this, eventTime, trackType, format);
    }

    @Override
    public  void onDownstreamFormatChanged(@NonNull EventTime eventTime, @NonNull MediaLoadData mediaLoadData) {
        n1.t(this, eventTime, mediaLoadData);
    }

    @Override
    public  void onDrmKeysLoaded(@NonNull EventTime eventTime) {
        n1.u(this, eventTime);
    }

    @Override
    public  void onDrmKeysRemoved(@NonNull EventTime eventTime) {
        n1.v(this, eventTime);
    }

    @Override
    public  void onDrmKeysRestored(@NonNull EventTime eventTime) {
        n1.w(this, eventTime);
    }

    @Override
    public  void onDrmSessionAcquired(@NonNull EventTime eventTime) {
        n1.x(this, eventTime);
    }

    @Override
    public  void onDrmSessionAcquired(@NonNull EventTime eventTime, int state) {
        n1.y(this, eventTime, state);
    }

    @Override
    public  void onDrmSessionManagerError(@NonNull EventTime eventTime, @NonNull Exception error) {
        n1.z(this, eventTime, error);
    }

    @Override
    public  void onDrmSessionReleased(@NonNull EventTime eventTime) {
        n1.A(this, eventTime);
    }

    @Override
    public  void onDroppedVideoFrames(@NonNull EventTime eventTime, int droppedFrames, long elapsedMs) {
        n1.B(this, eventTime, droppedFrames, elapsedMs);
    }

    @Override
    public  void onEvents(@NonNull Player player, @NonNull Events events) {
        // Receives the player and the batched events instead of a single EventTime, unlike the
        // other callbacks here.
        n1.C(this, player, events);
    }

    @Override
    public  void onIsLoadingChanged(@NonNull EventTime eventTime, boolean isLoading) {
        n1.D(this, eventTime, isLoading);
    }

    @Override
    public  void onIsPlayingChanged(@NonNull EventTime eventTime, boolean isPlaying) {
        n1.E(this, eventTime, isPlaying);
    }

    @Override
    public  void onLoadCanceled(@NonNull EventTime eventTime, @NonNull LoadEventInfo loadEventInfo, @NonNull MediaLoadData mediaLoadData) {
        n1.F(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public  void onLoadCompleted(@NonNull EventTime eventTime, @NonNull LoadEventInfo loadEventInfo, @NonNull MediaLoadData mediaLoadData) {
        n1.G(this, eventTime, loadEventInfo, mediaLoadData);
    }


    @Override
    public  void onLoadStarted(@NonNull EventTime eventTime, @NonNull LoadEventInfo loadEventInfo, @NonNull MediaLoadData mediaLoadData) {
        n1.I(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public  void onLoadingChanged(@NonNull EventTime eventTime, boolean isLoading) {
        n1.J(this, eventTime, isLoading);
    }

    @Override
    public  void onMaxSeekToPreviousPositionChanged(@NonNull EventTime eventTime, long maxSeekToPreviousPositionMs) {
        n1.K(this, eventTime, maxSeekToPreviousPositionMs);
    }

    @Override
    public  void onMediaItemTransition(@NonNull EventTime eventTime, @Nullable MediaItem mediaItem, int reason) {
        n1.L(this, eventTime, mediaItem, reason);
    }

    @Override
    public  void onMediaMetadataChanged(@NonNull EventTime eventTime, @NonNull MediaMetadata mediaMetadata) {
        n1.M(this, eventTime, mediaMetadata);
    }

    @Override
    public  void onMetadata(@NonNull EventTime eventTime, @NonNull Metadata metadata) {
        n1.N(this, eventTime, metadata);
    }

    @Override
    public  void onPlayWhenReadyChanged(@NonNull EventTime eventTime, boolean playWhenReady, int reason) {
        n1.O(this, eventTime, playWhenReady, reason);
    }

    @Override
    public  void onPlaybackParametersChanged(@NonNull EventTime eventTime, @NonNull PlaybackParameters playbackParameters) {
        n1.P(this, eventTime, playbackParameters);
    }

    @Override
    public  void onPlaybackStateChanged(@NonNull EventTime eventTime, int state) {
        n1.Q(this, eventTime, state);
    }

    @Override
    public  void onPlaybackSuppressionReasonChanged(@NonNull EventTime eventTime, int playbackSuppressionReason) {
        n1.R(this, eventTime, playbackSuppressionReason);
    }

    @Override
    public  void onPlayerError(@NonNull EventTime eventTime, @NonNull PlaybackException error) {
        // Player errors are only forwarded; only onLoadError updates the error placeholder.
        n1.S(this, eventTime, error);
    }

    @Override
    public  void onPlayerReleased(@NonNull EventTime eventTime) {
        n1.T(this, eventTime);
    }

    @Override
    public  void onPlayerStateChanged(@NonNull EventTime eventTime, boolean playWhenReady, int state) {
        n1.U(this, eventTime, playWhenReady, state);
    }

    @Override
    public  void onPlaylistMetadataChanged(@NonNull EventTime eventTime, @NonNull MediaMetadata mediaMetadata) {
        n1.V(this, eventTime, mediaMetadata);
    }

    @Override
    public  void onPositionDiscontinuity(@NonNull EventTime eventTime, int discontinuityReason) {
        n1.W(this, eventTime, discontinuityReason);
    }

    @Override
    public  void onPositionDiscontinuity(@NonNull EventTime eventTime, @NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
        n1.X(this, eventTime, oldPosition, newPosition, reason);
    }

    @Override
    public  void onRenderedFirstFrame(@NonNull EventTime eventTime, @NonNull Object output, long renderTimeMs) {
        n1.Y(this, eventTime, output, renderTimeMs);
    }

    @Override
    public  void onRepeatModeChanged(@NonNull EventTime eventTime, int repeatMode) {
        n1.Z(this, eventTime, repeatMode);
    }

    @Override
    public  void onSeekBackIncrementChanged(@NonNull EventTime eventTime, long seekBackIncrementMs) {
        n1.a0(this, eventTime, seekBackIncrementMs);
    }

    @Override
    public  void onSeekForwardIncrementChanged(@NonNull EventTime eventTime, long seekForwardIncrementMs) {
        n1.b0(this, eventTime, seekForwardIncrementMs);
    }

    @Override
    public  void onSeekProcessed(@NonNull EventTime eventTime) {
        n1.c0(this, eventTime);
    }

    @Override
    public  void onSeekStarted(@NonNull EventTime eventTime) {
        n1.d0(this, eventTime);
    }

    @Override
    public  void onShuffleModeChanged(@NonNull EventTime eventTime, boolean shuffleModeEnabled) {
        n1.e0(this, eventTime, shuffleModeEnabled);
    }

    @Override
    public  void onSkipSilenceEnabledChanged(@NonNull EventTime eventTime, boolean skipSilenceEnabled) {
        n1.f0(this, eventTime, skipSilenceEnabled);
    }

    @Override
    public  void onSurfaceSizeChanged(@NonNull EventTime eventTime, int width, int height) {
        n1.g0(this, eventTime, width, height);
    }

    @Override
    public  void onTimelineChanged(@NonNull EventTime eventTime, int reason) {
        n1.h0(this, eventTime, reason);
    }

    @Override
    public  void onTracksChanged(@NonNull EventTime eventTime, @NonNull TrackGroupArray trackGroups, @NonNull TrackSelectionArray trackSelections) {
        n1.i0(this, eventTime, trackGroups, trackSelections);
    }

    @Override
    public  void onTracksInfoChanged(@NonNull EventTime eventTime, @NonNull TracksInfo tracksInfo) {
        n1.j0(this, eventTime, tracksInfo);
    }

    @Override
    public  void onUpstreamDiscarded(@NonNull EventTime eventTime, @NonNull MediaLoadData mediaLoadData) {
        n1.k0(this, eventTime, mediaLoadData);
    }

    @Override
    public  void onVideoCodecError(@NonNull EventTime eventTime, @NonNull Exception videoCodecError) {
        n1.l0(this, eventTime, videoCodecError);
    }

    @Override
    public  void onVideoDecoderInitialized(@NonNull EventTime eventTime, @NonNull String decoderName, long initializationDurationMs) {
        n1.m0(this, eventTime, decoderName, initializationDurationMs);
    }

    @Override
    public  void onVideoDecoderInitialized(@NonNull EventTime eventTime, @NonNull String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        n1.n0(this, eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
    }

    @Override
    public  void onVideoDecoderReleased(@NonNull EventTime eventTime, @NonNull String decoderName) {
        n1.o0(this, eventTime, decoderName);
    }

    @Override
    public  void onVideoDisabled(@NonNull EventTime eventTime, @NonNull DecoderCounters decoderCounters) {
        n1.p0(this, eventTime, decoderCounters);
    }

    @Override
    public  void onVideoEnabled(@NonNull EventTime eventTime, @NonNull DecoderCounters decoderCounters) {
        n1.q0(this, eventTime, decoderCounters);
    }

    @Override
    public void onVideoFrameProcessingOffset(@NonNull AnalyticsListener.EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {
        n1.r0(this, eventTime, totalProcessingOffsetUs, frameCount);
    }

    @Override
    public  void onVideoInputFormatChanged(@NonNull EventTime eventTime, @NonNull Format format) {
        n1.s0(this, eventTime, format);
    }

    @Override
    public void onVideoInputFormatChanged(@NonNull AnalyticsListener.EventTime eventTime, @NonNull Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
        n1.t0(this, eventTime, format, decoderReuseEvaluation);
    }

    @Override
    public  void onVideoSizeChanged(@NonNull EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        n1.u0(this, eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    public  void onVideoSizeChanged(@NonNull EventTime eventTime, @NonNull VideoSize videoSize) {
        n1.v0(this, eventTime, videoSize);
    }

    @Override
    public  void onVolumeChanged(@NonNull EventTime eventTime, float volume) {
        n1.w0(this, eventTime, volume);
    }
}
