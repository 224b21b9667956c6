package com.braranex.sadix.model;

/**
 * A merged table cell of the PDF template: its row, column and how many cells it spans.
 */
public class HVMerger {
    public int row;
    public int col;
    public int sum;
}
