/*
 * Draws a table cell's border as a PdfPCellEvent, one side at a time, with each side carrying its
 * own LineDash style. A null side is not drawn, so only the sides given to the constructor appear.
 */
package com.braranex.sadix.util;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfPTable;

class CustomBorder implements PdfPCellEvent {

    protected LineDash left;
    protected LineDash right;
    protected LineDash top;
    protected LineDash bottom;

    public CustomBorder(LineDash left, LineDash right, LineDash top, LineDash bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void cellLayout(PdfPCell cell, Rectangle rect,
                           PdfContentByte[] canvases) {

        // Strokes go on the table's line canvas, the layer iText uses for borders, so they are
        // drawn above the cell background.
        PdfContentByte canvas = canvases[PdfPTable.LINECANVAS];

        if (top != null) {
            // Wrapping each side in saveState and restoreState keeps one side's dash pattern from
            // carrying into the next side or into later drawing on the shared canvas.
            canvas.saveState();
            top.applyLineDash(canvas);
            // Top and bottom run right to left, and the left and right sides run top to bottom,
            // each along the exact edge coordinates of the cell rectangle.
            canvas.moveTo(rect.getRight(), rect.getTop());
            canvas.lineTo(rect.getLeft(), rect.getTop());
            canvas.stroke();
            canvas.restoreState();
        }

        if (bottom != null) {
            canvas.saveState();
            bottom.applyLineDash(canvas);
            canvas.moveTo(rect.getRight(), rect.getBottom());
            canvas.lineTo(rect.getLeft(), rect.getBottom());
            canvas.stroke();
            canvas.restoreState();
        }

        if (right != null) {
            canvas.saveState();
            right.applyLineDash(canvas);
            canvas.moveTo(rect.getRight(), rect.getTop());
            canvas.lineTo(rect.getRight(), rect.getBottom());
            canvas.stroke();
            canvas.restoreState();
        }

        if (left != null) {
            canvas.saveState();
            left.applyLineDash(canvas);
            canvas.moveTo(rect.getLeft(), rect.getTop());
            canvas.lineTo(rect.getLeft(), rect.getBottom());
            canvas.stroke();
            canvas.restoreState();
        }
    }



}
