// Stand-in for the iielse ImageViewer library (not served by any registry): only the members this app calls.
package com.github.iielse.imageviewer.utils;

public final class Config {

    public static final Config INSTANCE = new Config();

    private int transitionOffsetY;

    private Config() {
    }

    public int getTRANSITION_OFFSET_Y() {
        return transitionOffsetY;
    }

    public void setTRANSITION_OFFSET_Y(int offsetY) {
        this.transitionOffsetY = offsetY;
    }
}
