/*
 * Wraps one player in three stacked layers: a TextureView for video, a control layer and a tips
 * layer on top. The texture's Surface is handed to the player when it becomes available and taken
 * back when it is destroyed. Playback goes setLocalSource, prepare, then onPrepared, which starts
 * only if auto play is on and the host has not stopped the view. onStop, onResume and onDestroy
 * carry the host lifecycle into the prepared, playing and stoppedByLifecycle flags that tie these
 * paths together. A connectivity receiver, once started, reports network loss and return.
 */
package com.aw.auction.widget.alivideo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.RelativeLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aw.auction.widget.alivideo.tipsview.OnTipsViewBackClickListener;
import com.aw.auction.widget.alivideo.tipsview.TipsView;

/**
 * Live video view: an Aliyun player drawing into a TextureView, with a close control and tip
 * panels on top, and a connectivity watch for network loss and return.
 */
public class AliyunVodPlayerView extends RelativeLayout {

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    /**
     * Created from the application context and released in onDestroy.
     */
    private final AliPlayer player;
    private final TextureView textureView;
    private final ControlView controlView;
    private final TipsView tipsView;
    /**
     * Wraps the current SurfaceTexture; it is null before the texture exists and after it is
     * destroyed.
     */
    private Surface surface;

    private IPlayer.OnPreparedListener outPreparedListener;
    private IPlayer.OnErrorListener outErrorListener;
    private NetConnectedListener netConnectedListener;
    private OnStoppedListener onStoppedListener;
    private OnOrientationChangeListener orientationChangeListener;
    private OnTimeExpiredErrorListener timeExpiredErrorListener;

    private boolean autoPlay;
    /**
     * prepared is set in onPrepared and cleared on a new source or on destroy. playing is true
     * only after this view started the player.
     */
    private boolean prepared;
    private boolean playing;
    /**
     * True from onStop until the next onResume.
     */
    private boolean stoppedByLifecycle;
    private BroadcastReceiver netReceiver;
    /**
     * The last known state, so the receiver reports only changes and not every broadcast.
     */
    private boolean netConnected = true;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        player = AliPlayerFactory.createAliPlayer(context.getApplicationContext());

        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                player.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                // The player is detached before the surface is released, so it never draws into a
                // released Surface. Returning true tells TextureView to release the SurfaceTexture
                // itself.
                player.setSurface(null);
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });

        controlView = new ControlView(context);
        addView(controlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tipsView = new TipsView(context);
        addView(tipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                prepared = true;
                // Clears any earlier error or replay panel once the new source is ready.
                tipsView.hideAll();
                // A prepare that finishes while the host is stopped does not play; onResume starts
                // it later.
                if (autoPlay && !stoppedByLifecycle) {
                    player.start();
                    playing = true;
                }
                if (outPreparedListener != null) {
                    outPreparedListener.onPrepared();
                }
            }
        });
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                playing = false;
                // The error code enum is passed to the tips view as its int value, while the host
                // listener gets the whole ErrorInfo.
                tipsView.showErrorTipView(errorInfo.getCode().getValue(), errorInfo.getMsg());
                if (outErrorListener != null) {
                    outErrorListener.onError(errorInfo);
                }
            }
        });
    }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        player.setScaleMode(scaleMode);
    }

    public void setAutoPlay(boolean autoPlay) {
        // With the player's own auto play off, only this view ever calls start, which keeps
        // playing accurate.
        this.autoPlay = autoPlay;
        // Start after prepare is handled in onPrepared so the lifecycle state is respected.
        player.setAutoPlay(false);
    }

    public void setMute(boolean mute) {
        player.setMute(mute);
    }

    public void setEnableHardwareDecoder(boolean enable) {
        player.enableHardwareDecoder(enable);
    }

    public void setRenderMirrorMode(IPlayer.MirrorMode mirrorMode) {
        player.setMirrorMode(mirrorMode);
    }

    public void setRenderRotate(IPlayer.RotateMode rotateMode) {
        player.setRotateMode(rotateMode);
    }

    public PlayerConfig getPlayerConfig() {
        return player.getConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        player.setConfig(config);
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        player.setCacheConfig(cacheConfig);
    }

    public MediaInfo getMediaInfo() {
        return player.getMediaInfo();
    }

    /** Plays a URL source: prepare, then start once prepared when auto play is on. */
    public void setLocalSource(UrlSource source) {
        // Flags are reset and the player stopped first, so after a source switch nothing reports
        // prepared or playing until the new onPrepared.
        prepared = false;
        playing = false;
        tipsView.hideAll();
        player.stop();
        player.setDataSource(source);
        player.prepare();
    }

    public void showReplay() {
        playing = false;
        // Only the flag and the tips panel change here; the player is not paused.
        tipsView.showReplayTipView();
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        // Stored rather than set on the player, because the player's slot holds this view's own
        // handler, which calls this listener after its own work.
        outPreparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        // Passed straight to the player, replacing any earlier listener.
        player.setOnCompletionListener(listener);
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener listener) {
        player.setOnRenderingStartListener(listener);
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        outErrorListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        netConnectedListener = listener;
    }

    public void setOnStoppedListener(OnStoppedListener listener) {
        onStoppedListener = listener;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        orientationChangeListener = listener;
    }

    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener listener) {
        timeExpiredErrorListener = listener;
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
        tipsView.setOnTipClickListener(listener);
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) {
        tipsView.setOnTipsViewBackClickListener(listener);
    }

    public void setOutOnCloseClickListener(ControlView.OnCloseClickListener listener) {
        controlView.setOnCloseClickListener(listener);
    }

    /** Watches connectivity and reports loss and return through the NetConnectedListener. */
    public void startNetWatch() {
        // Already watching: return early so repeated calls register a single receiver.
        if (netReceiver != null) {
            return;
        }
        // Seeding with the current state means the broadcast delivered at registration is ignored
        // unless connectivity actually changed.
        netConnected = isNetConnected();
        netReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean connected = isNetConnected();
                if (connected == netConnected) {
                    return;
                }
                netConnected = connected;
                if (netConnectedListener == null) {
                    return;
                }
                if (connected) {
                    // isReconnect is always true, since this branch runs only after the view had
                    // seen no connection.
                    netConnectedListener.onReNetConnected(true);
                } else {
                    netConnectedListener.onNetUnConnected();
                }
            }
        };
        getContext().registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void stopNetWatch() {
        if (netReceiver != null) {
            // unregisterReceiver throws for a receiver that is not registered, hence the null
            // check and the reset.
            getContext().unregisterReceiver(netReceiver);
            netReceiver = null;
        }
    }

    @SuppressWarnings("deprecation")
    private boolean isNetConnected() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as disconnected.
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public void onResume() {
        // Nothing happens unless onStop ran first, so an initial onResume cannot start playback
        // early.
        if (!stoppedByLifecycle) {
            return;
        }
        stoppedByLifecycle = false;
        // Resumes only when the source is prepared and auto play is on; otherwise playback waits
        // for onPrepared.
        if (prepared && autoPlay) {
            player.start();
            playing = true;
            if (onStoppedListener != null) {
                onStoppedListener.onStart();
            }
        }
    }

    public void onStop() {
        // Set even when nothing is playing, so a prepare that finishes later will not start
        // playback.
        stoppedByLifecycle = true;
        if (playing) {
            player.pause();
            playing = false;
            if (onStoppedListener != null) {
                onStoppedListener.onStop();
            }
        }
    }

    public void onDestroy() {
        // The receiver goes first, then the player is stopped and released. The cleared flags keep
        // later onResume or onStop calls from touching the player.
        stopNetWatch();
        player.stop();
        player.release();
        playing = false;
        prepared = false;
    }
}
