package com.braranex.sadix.model;

/**
 * One value of a chart, with its label and colour ("#rrggbb").
 */
public class DataChart {
    private String label;
    private long value;
    private String color;

    public String getLabel() {
        return label;
    }

    public long getValue() {
        return value;
    }

    public String getColor() {
        return color;
    }
}
