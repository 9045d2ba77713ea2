// Stand-in for the Aliyun player SDK (not served by any registry): only the members this app calls.
package com.aliyun.player.nativeclass;

public class MediaInfo {

    private String videoId = "";

    public String getVideoId() {
        return videoId;
    }
}
