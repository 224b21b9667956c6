// Stand-in for android-pdf-viewer's ScrollHandle (the viewer draws through the native pdfium, which can't load
// here): the type PDFView's configurator takes.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
