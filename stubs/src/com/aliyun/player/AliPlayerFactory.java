// Stand-in for the Aliyun player SDK (not served by any registry): only the members this app calls.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class AliPlayerFactory {

    private AliPlayerFactory() {
    }

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }

    /**
     * Decodes nothing: prepare reports an error for an empty URL, opens an http(s) stream to see
     * that the server has it (an error when it cannot be read), and otherwise reports onPrepared,
     * later on the main thread as the SDK does.
     */
    private static final class StandInPlayer implements AliPlayer {
        private final Handler main = new Handler(Looper.getMainLooper());
        private PlayerConfig config = new PlayerConfig();
        private UrlSource source;
        private MediaInfo mediaInfo;
        private boolean mute;
        private boolean released;
        private OnPreparedListener onPreparedListener;
        private OnCompletionListener onCompletionListener;
        private OnRenderingStartListener onRenderingStartListener;
        private OnInfoListener onInfoListener;
        private OnErrorListener onErrorListener;

        @Override
        public void setDataSource(UrlSource urlSource) {
            source = urlSource;
            mediaInfo = null;
        }

        /**
         * The surface is ignored here, while the Aliyun player draws its video frames onto it.
         */
        @Override
        public void setSurface(Surface surface) {
        }

        @Override
        public void prepare() {
            final UrlSource prepared = source;
            final String uri = prepared != null ? prepared.getUri() : null;
            if (TextUtils.isEmpty(uri)) {
                report(prepared, ErrorCode.ERROR_DATASOURCE_EMPTYURL, "url is empty");
            } else if (uri.startsWith("http://") || uri.startsWith("https://")) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String failure = openStream(uri);
                        report(prepared, failure == null ? null : ErrorCode.ERROR_UNKNOWN, failure);
                    }
                }, "aliplayer-prepare").start();
            } else {
                report(prepared, null, null);
            }
        }

        /** Reads the start of the stream; null when it plays, else the reason it does not. */
        private String openStream(String uri) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(uri).openConnection();
                connection.setConnectTimeout(config.mNetworkTimeout);
                connection.setReadTimeout(config.mNetworkTimeout);
                int code = connection.getResponseCode();
                if (code >= 400) {
                    return "HTTP " + code;
                }
                try (InputStream in = connection.getInputStream()) {
                    in.read();
                }
                return null;
            } catch (IOException e) {
                return String.valueOf(e.getMessage());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        /** On the main thread: onPrepared when code is null, else onError; dropped once the source changed. */
        private void report(final UrlSource prepared, final ErrorCode code, final String msg) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (released || prepared != source) {
                        return;
                    }
                    if (code != null) {
                        if (onErrorListener != null) {
                            ErrorInfo info = new ErrorInfo();
                            info.setCode(code);
                            info.setMsg(msg);
                            onErrorListener.onError(info);
                        }
                        return;
                    }
                    mediaInfo = new MediaInfo();
                    if (onPreparedListener != null) {
                        onPreparedListener.onPrepared();
                    }
                }
            });
        }

        /**
         * Empty in this stub, while the Aliyun player starts playback of the prepared source;
         * pause and stop below are empty too, so playback state never changes.
         */
        @Override
        public void start() {
        }

        @Override
        public void pause() {
        }

        @Override
        public void stop() {
        }

        @Override
        public void release() {
            released = true;
            main.removeCallbacksAndMessages(null);
        }

        @Override
        public void setMute(boolean mute) {
            this.mute = mute;
        }

        @Override
        public boolean isMute() {
            return mute;
        }

        /**
         * The flag is dropped here, so nothing plays after onPrepared; with autoPlay on, the
         * Aliyun player starts playing once prepared.
         */
        @Override
        public void setAutoPlay(boolean autoPlay) {
        }

        @Override
        public void setScaleMode(ScaleMode scaleMode) {
        }

        @Override
        public void setMirrorMode(MirrorMode mirrorMode) {
        }

        @Override
        public void setRotateMode(RotateMode rotateMode) {
        }

        @Override
        public void enableHardwareDecoder(boolean enable) {
        }

        @Override
        public PlayerConfig getConfig() {
            return config;
        }

        @Override
        public void setConfig(PlayerConfig config) {
            if (config != null) {
                this.config = config;
            }
        }

        @Override
        public void setCacheConfig(CacheConfig cacheConfig) {
        }

        @Override
        public MediaInfo getMediaInfo() {
            return mediaInfo;
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            onPreparedListener = listener;
        }

        /**
         * The completion, rendering-start and info listeners are only stored and never called in
         * this stub, unlike the Aliyun player, which calls them during playback.
         */
        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            onCompletionListener = listener;
        }

        @Override
        public void setOnRenderingStartListener(OnRenderingStartListener listener) {
            onRenderingStartListener = listener;
        }

        @Override
        public void setOnInfoListener(OnInfoListener listener) {
            onInfoListener = listener;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            onErrorListener = listener;
        }
    }
}
