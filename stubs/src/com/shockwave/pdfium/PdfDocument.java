// Stand-in for pdfium (com.github.mhiew:pdfium-android, whose native renderer cannot load on the JVM): only the members android-pdf-viewer calls.
// An open document: the size in points (width, height) of each page, in page-tree order.
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import java.util.List;

public class PdfDocument {
    final List<float[]> pages;
    ParcelFileDescriptor parcelFileDescriptor;

    PdfDocument(List<float[]> pages) {
        this.pages = pages;
    }

    public static class Meta {
    }

    public static class Bookmark {
    }

    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        public RectF getBounds() {
            return bounds;
        }
    }
}
