// Stand-in for the Aliyun player SDK (not served by any registry): only the members this app calls.
package com.aliyun.player.source;

public class VidAuth extends VidSourceBase {

    private String vid;
    private String playAuth;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }
}
