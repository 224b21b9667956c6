package com.braranex.sadix.util;

import java.util.ArrayList;
import java.util.List;

public class GENERATEPDF{
    public static final String FONT_CALIBRI = "resources/fonts/calibri.ttf";
    /**
     * Both margins are 0.0 until assigned.
     */
    public static float marginTOP,marginBottom;
    /**
     * Static, so every user shares these lists.
     */
    static List<String> listType_id = new ArrayList<>();
    static List<Integer> value_listType_id = new ArrayList<>();

}
