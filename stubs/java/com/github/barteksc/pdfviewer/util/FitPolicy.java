// Stand-in for android-pdf-viewer's FitPolicy (the viewer draws through the native pdfium, which can't load here).
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
