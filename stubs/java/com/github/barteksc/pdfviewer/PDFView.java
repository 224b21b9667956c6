// Stand-in for android-pdf-viewer's PDFView (3.2.0-beta.3 draws through the native pdfium, which can't load here):
// only the members the app calls. load() reads the file and counts its pages from the PDF's page tree (plain and
// compressed object streams), then reports them on the main thread as the viewer does: loadComplete(pages), then
// onPageChanged(defaultPage, pages). A file that can't be read or has no page tree is logged, as the viewer does
// without an error listener. The view is a placeholder that draws the file name and the current page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class PDFView extends RelativeLayout {

    private static final String TAG = PDFView.class.getSimpleName();

    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)endobj", Pattern.DOTALL);
    private static final Pattern OBJECT_STREAM = Pattern.compile(
            "/Type\\s*/ObjStm\\b.*?stream\\r?\\n", Pattern.DOTALL);
    private static final Pattern PAGES = Pattern.compile("/Type\\s*/Pages\\b");
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d+)");
    private static final Pattern FIRST = Pattern.compile("/First\\s+(\\d+)");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean bestQuality;
    private String fileName;
    private int currentPage;
    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        setWillNotDraw(false);
        setBackgroundColor(Color.LTGRAY);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Only stored here. The viewer uses this flag to choose the bitmap quality of rendered pages,
     * but this stub renders no pages.
     */
    public void useBestQuality(boolean bestQuality) {
        this.bestQuality = bestQuality;
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnPageErrorListener onPageErrorListener;
        private ScrollHandle scrollHandle;
        private boolean annotationRendering;
        private boolean antialiasing = true;
        private int spacing;
        private boolean autoSpacing;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;
        private String password;
        private boolean swipeHorizontal;
        private boolean pageSnap;
        private boolean pageFling;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        /** Pages are not rendered here, so no page error is reported. */
        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            this.onPageErrorListener = onPageErrorListener;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            this.autoSpacing = autoSpacing;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            this.pageSnap = pageSnap;
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            this.pageFling = pageFling;
            return this;
        }

        /**
         * Reads and counts the file on the calling thread and posts only the result, unlike the
         * viewer, which decodes the document in a background task. The password, spacing, snap,
         * fling, fit, antialiasing, annotation and scroll-handle settings kept above are never
         * used here, so no handle is shown and a password has no effect.
         */
        public void load() {
            final int pages;
            try {
                pages = countPages(readAll(file));
            } catch (IOException e) {
                Log.e(TAG, "load pdf error", e);
                return;
            }
            final OnLoadCompleteListener onLoad = onLoadCompleteListener;
            final OnPageChangeListener onPageChange = onPageChangeListener;
            final int page = Math.max(0, Math.min(defaultPage, pages - 1));
            handler.post(() -> {
                fileName = file.getName();
                pageCount = pages;
                currentPage = page;
                invalidate();
                if (onLoad != null) {
                    onLoad.loadComplete(pages);
                }
                if (onPageChange != null) {
                    onPageChange.onPageChanged(page, pages);
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fileName == null) {
            return;
        }
        float lineHeight = textPaint.getFontSpacing();
        canvas.drawText(fileName, getWidth() / 2f, getHeight() / 2f - lineHeight / 2f, textPaint);
        canvas.drawText((currentPage + 1) + " / " + pageCount, getWidth() / 2f, getHeight() / 2f + lineHeight,
                textPaint);
    }

    private static byte[] readAll(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * The page count of the root of the page tree: the largest /Count of the /Pages nodes, with later revisions of
     * an object replacing earlier ones. Objects come from the file and from its Flate-compressed object streams.
     */
    static int countPages(byte[] pdf) throws IOException {
        // Pages are counted from the file's text instead of through pdfium. A page tree that sits
        // only in an object stream without /FlateDecode, or one that fails to inflate, is never
        // seen. That file then ends in the "No page tree found" IOException and a logged error,
        // where the viewer would open it.
        String text = new String(pdf, StandardCharsets.ISO_8859_1);
        Map<String, String> objects = new LinkedHashMap<>();
        Matcher object = OBJECT.matcher(text);
        while (object.find()) {
            objects.put(object.group(1), object.group(2));
        }
        for (String body : objects.values().toArray(new String[0])) {
            Matcher stream = OBJECT_STREAM.matcher(body);
            Matcher first = FIRST.matcher(body);
            if (!stream.find() || !first.find() || !body.contains("/FlateDecode")) {
                continue;
            }
            String data = inflate(body.substring(stream.end()).getBytes(StandardCharsets.ISO_8859_1));
            if (data == null) {
                continue;
            }
            int offsetOfObjects = Integer.parseInt(first.group(1));
            String[] header = data.substring(0, Math.min(offsetOfObjects, data.length())).trim().split("\\s+");
            for (int i = 0; i + 1 < header.length; i += 2) {
                int start = offsetOfObjects + Integer.parseInt(header[i + 1]);
                int end = i + 3 < header.length ? offsetOfObjects + Integer.parseInt(header[i + 3]) : data.length();
                if (start <= end && end <= data.length()) {
                    objects.put(header[i], data.substring(start, end));
                }
            }
        }
        int pages = -1;
        for (String body : objects.values()) {
            Matcher count = COUNT.matcher(body);
            if (PAGES.matcher(body).find() && count.find()) {
                pages = Math.max(pages, Integer.parseInt(count.group(1)));
            }
        }
        if (pages < 0) {
            throw new IOException("No page tree found");
        }
        return pages;
    }

    /** The inflated stream, or null when it isn't plain Flate data (e.g. encrypted). */
    private static String inflate(byte[] compressed) {
        Inflater inflater = new Inflater();
        inflater.setInput(compressed);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        } catch (DataFormatException e) {
            return null;
        } finally {
            inflater.end();
        }
    }
}
