// Stand-in for pdfium (com.github.mhiew:pdfium-android, whose native renderer cannot load on the JVM): only the members android-pdf-viewer calls.
package com.shockwave.pdfium.util;

public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
