// Stand-in for pdfium (com.github.mhiew:pdfium-android, whose native renderer cannot load on the JVM): only the members
// android-pdf-viewer's PDFView calls. The page count and page sizes are read from the PDF file's page tree (its
// /Pages /Kids and each page's own or inherited /MediaBox; objects inside compressed object streams are not read);
// pages are drawn as plain white placeholders, with no bookmarks, links or metadata.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+(\\d+)\\s+obj\\b(.*?)\\bendobj", Pattern.DOTALL);
    private static final Pattern ROOT = Pattern.compile("/Root\\s+(\\d+)\\s+(\\d+)\\s+R");
    private static final Pattern PAGES = Pattern.compile("/Pages\\s+(\\d+)\\s+(\\d+)\\s+R");
    private static final Pattern KIDS = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]");
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+(\\d+)\\s+R");
    private static final String NUMBER = "\\s*([-+]?[\\d.]+)";
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[" + NUMBER + NUMBER + NUMBER + NUMBER + "\\s*\\]");

    private final int dpi;

    public PdfiumCore(Context context) {
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = new FileInputStream(fd.getFileDescriptor());
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        PdfDocument document = newDocument(out.toByteArray(), password);
        document.parcelFileDescriptor = fd;
        return document;
    }

    /**
     * The password is ignored here, while pdfium uses it to open encrypted documents.
     */
    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("not a PDF file");
        }
        Map<String, String> objects = new HashMap<>();
        for (Matcher m = OBJECT.matcher(text); m.find(); ) {
            objects.put(m.group(1) + " " + m.group(2), m.group(3));
        }
        String catalog = null;
        for (Matcher m = ROOT.matcher(text); m.find(); ) {
            catalog = objects.get(m.group(1) + " " + m.group(2));
        }
        Matcher pages = PAGES.matcher(catalog == null ? "" : catalog);
        if (!pages.find()) {
            throw new IOException("no page tree found");
        }
        List<float[]> sizes = new ArrayList<>();
        addPages(objects, pages.group(1) + " " + pages.group(2), new float[]{612, 792}, sizes);
        return new PdfDocument(sizes);
    }

    /** Walks the page tree: a node with /Kids is a page list, any other a page; /MediaBox is inherited. */
    private static void addPages(Map<String, String> objects, String ref, float[] size, List<float[]> sizes) throws IOException {
        String node = objects.get(ref);
        if (node == null) {
            throw new IOException("page tree object " + ref + " not found");
        }
        Matcher box = MEDIA_BOX.matcher(node);
        if (box.find()) {
            size = new float[]{Math.abs(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                    Math.abs(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))};
        }
        Matcher kids = KIDS.matcher(node);
        if (!kids.find()) {
            sizes.add(size);
            return;
        }
        for (Matcher kid = REF.matcher(kids.group(1)); kid.find(); ) {
            addPages(objects, kid.group(1) + " " + kid.group(2), size, sizes);
        }
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pages.size();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        // Returns the page index itself rather than the native page handle pdfium gives, and
        // nothing needs to be opened first.
        return pageIndex;
    }

    /** The page size in pixels at the screen's density, as pdfium reports it. */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] size = doc.pages.get(index);
        return new Size((int) (size[0] * dpi / 72), (int) (size[1] * dpi / 72));
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX,
                                 int drawSizeY, boolean renderAnnot) {
        // Every page comes out blank white, and the page index, draw area and renderAnnot are
        // ignored; pdfium draws the page's content into that area of the bitmap.
        bitmap.eraseColor(Color.WHITE);
    }

    public void closeDocument(PdfDocument doc) {
        try {
            if (doc.parcelFileDescriptor != null) {
                doc.parcelFileDescriptor.close();
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Always an empty Meta here, while pdfium fills in the document's info such as its title and
     * author.
     */
    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    /**
     * No outline is read, so the viewer gets no bookmarks even when the file has them.
     */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return Collections.emptyList();
    }

    /**
     * No links are read, so the viewer never gets link areas to handle taps on.
     */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return Collections.emptyList();
    }

    /** Page coordinates (points, origin at the bottom left) to the drawn page's pixels. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY, int rotate,
                                 RectF coords) {
        // The rotate argument is ignored, so the mapping holds only for unrotated pages, unlike
        // pdfium, which applies the rotation.
        float[] size = doc.pages.get(pageIndex);
        float sx = sizeX / size[0];
        float sy = sizeY / size[1];
        return new RectF(startX + coords.left * sx, startY + (size[1] - coords.top) * sy,
                startX + coords.right * sx, startY + (size[1] - coords.bottom) * sy);
    }
}
