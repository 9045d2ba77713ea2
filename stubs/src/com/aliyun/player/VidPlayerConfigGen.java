// Stand-in for the Aliyun player SDK (not served by any registry): only the members this app calls.
package com.aliyun.player;

public class VidPlayerConfigGen {

    private int previewTime;

    public void setPreviewTime(int previewTime) {
        this.previewTime = previewTime;
    }
}
