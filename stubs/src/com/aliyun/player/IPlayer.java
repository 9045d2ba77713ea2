// Stand-in for the Aliyun player SDK (not served by any registry): only the members this app calls.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;

import android.view.Surface;

public interface IPlayer {

    enum ScaleMode {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL
    }

    enum MirrorMode {
        MIRROR_MODE_NONE, MIRROR_MODE_HORIZONTAL, MIRROR_MODE_VERTICAL
    }

    enum RotateMode {
        ROTATE_0, ROTATE_90, ROTATE_180, ROTATE_270
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    void setSurface(Surface surface);

    void prepare();

    void start();

    void pause();

    void stop();

    void release();

    void setMute(boolean mute);

    boolean isMute();

    void setAutoPlay(boolean autoPlay);

    void setScaleMode(ScaleMode scaleMode);

    void setMirrorMode(MirrorMode mirrorMode);

    void setRotateMode(RotateMode rotateMode);

    void enableHardwareDecoder(boolean enable);

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void setCacheConfig(CacheConfig cacheConfig);

    MediaInfo getMediaInfo();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnRenderingStartListener(OnRenderingStartListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnErrorListener(OnErrorListener listener);
}
