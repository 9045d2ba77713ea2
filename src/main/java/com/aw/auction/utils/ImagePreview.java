/*
 * Holds one shared set of preview zoom limits: 1x minimum, 3x medium and 5x maximum. The fields
 * are private and have only getters, so they stay fixed for the process.
 */
package com.aw.auction.utils;

/**
 * Zoom limits of the image preview.
 */
public class ImagePreview {
    private static final ImagePreview instance = new ImagePreview();
    private float minScale = 1.0f;
    private float mediumScale = 3.0f;
    private float maxScale = 5.0f;

    private ImagePreview() {
    }

    public static ImagePreview getInstance() {
        return instance;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMediumScale() {
        return mediumScale;
    }

    public float getMaxScale() {
        return maxScale;
    }
}
