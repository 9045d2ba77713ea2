/*
 * Holds player settings as mutable static fields, so every reader in the process sees the latest
 * assignment, and no method here resets them. Credential and region groups carry prefixes matching
 * the PLAYTYPE values STS, MPS and LIVE_STS. The two nested classes group buffering and network
 * settings, and cache settings.
 */
package com.aw.auction.widget.alivideo;

import com.aliyun.player.IPlayer;

/**
 * Player settings shared by the player pages. The live page plays plain URLs, so the play type
 * starts as URL.
 */
public class GlobalPlayerConfig {

    /**
     * The class only stores the current choice in mCurrentPlayType; nothing here switches on these
     * values.
     */
    public enum PLAYTYPE {
        URL, STS, MPS, AUTH, LIVE_STS, DEFAULT
    }

    public static final String CACHE_DIR_PATH = "/player_cache/";

    public static PLAYTYPE mCurrentPlayType = PLAYTYPE.URL;
    public static boolean mEnableHardDecodeType = true;
    /**
     * Typed with the player SDK's own IPlayer enums, so no mapping is needed between these
     * defaults and the SDK types.
     */
    public static IPlayer.MirrorMode mMirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;
    public static IPlayer.RotateMode mRotateMode = IPlayer.RotateMode.ROTATE_0;
    public static int mPreviewTime = 0;

    public static String mRegion = "cn-shanghai";
    public static String mStsAccessKeyId = "";
    public static String mStsSecurityToken = "";
    public static String mStsAccessKeySecret = "";
    public static String mPlayAuth = "";

    public static String mMpsRegion = "cn-shanghai";
    public static String mMpsAccessKeyId = "";
    public static String mMpsAccessKeySecret = "";
    public static String mMpsSecurityToken = "";
    public static String mMpsAuthInfo = "";
    public static String mMpsHlsUriToken = "";

    public static String mLiveStsAccessKeyId = "";
    public static String mLiveStsAccessKeySecret = "";
    public static String mLiveStsSecurityToken = "";
    public static String mLiveStsDomain = "";
    public static String mLiveStsApp = "";
    public static String mLiveStsStream = "";

    /**
     * A static nested class with only static fields: values are read and written as
     * PlayConfig.field, never through an instance.
     */
    public static class PlayConfig {
        public static int mStartBufferDuration = 500;
        public static int mHighBufferDuration = 3000;
        public static int mMaxBufferDuration = 50000;
        public static int mMaxDelayTime = 5000;
        public static int mNetworkTimeout = 15000;
        public static int mMaxProbeSize = -1;
        public static int mNetworkRetryCount = 2;
        public static String mReferrer = "";
        public static String mHttpProxy = "";
        public static boolean mEnableSei = false;
        public static boolean mEnableClearWhenStop = false;
        public static boolean mEnablePlayBackground = false;
        public static boolean mAutoSwitchOpen = false;
    }

    /**
     * Caching starts disabled with mDir empty. The limits are plain numbers with no range check
     * here, so any assigned value is kept as it is.
     */
    public static class PlayCacheConfig {
        public static String mDir = "";
        public static boolean mEnableCache = false;
        public static long mMaxDurationS = 100;
        public static int mMaxSizeMB = 200;
    }
}
