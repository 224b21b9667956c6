package com.braranex.sadix.util;

import com.itextpdf.text.pdf.PdfContentByte;

/**
 * Strategy for how a line is dashed when drawn on a PDF canvas.
 */
interface LineDash {

    /**
     * Apply the current line dash pattern.
     */
    void applyLineDash(PdfContentByte canvas);

}
