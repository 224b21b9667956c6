package com.braranex.sadix.util;

import com.itextpdf.text.pdf.PdfContentByte;

/**
 * LineDash for an unbroken line.
 */
class SolidLine implements LineDash {

    @Override
    public void applyLineDash(PdfContentByte canvas) {
        canvas.setLineDash(0);
    }
}
