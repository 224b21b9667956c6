package com.braranex.sadix.model;

import java.util.List;

/**
 * One chart of getgraph: typeChat 1 is a pie chart, 2 a table and 0 a bar chart.
 */
public class Chart {
    private String title;
    private int typeChat;
    private List<DataChart> data;

    public String getTitle() {
        return title;
    }

    public int getTypeChat() {
        return typeChat;
    }

    public List<DataChart> getData() {
        return data;
    }
}
