// Stand-in for android-pdf-viewer's DefaultScrollHandle (the viewer draws through the native pdfium, which can't
// load here): only the constructor the app calls. The placeholder PDFView has nothing to scroll, so it shows no handle.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.RelativeLayout;

public class DefaultScrollHandle extends RelativeLayout implements ScrollHandle {

    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
