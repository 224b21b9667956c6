package com.braranex.sadix.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns receipt lines into ESC/POS bytes for the Bluetooth printer. The line width follows the
 * paper set in the printer settings (pref LEBARKERTAS): 48 mm paper holds 32 characters, 72 mm
 * paper 48 characters. Every method returns one or more finished lines ending in a line feed.
 */
public class PrinterCommandTranslator {

    private static final byte ESC = 0x1B;
    private static final byte[] RESET_STYLE = {ESC, 0x21, 0x00};
    private static final byte[] BOLD_ON = {ESC, 0x45, 0x01};
    private static final byte[] BOLD_OFF = {ESC, 0x45, 0x00};
    private static final byte[] UNDERLINE_ON = {ESC, 0x2D, 0x01};
    private static final byte[] UNDERLINE_OFF = {ESC, 0x2D, 0x00};
    private static final byte[] ALIGN_LEFT = {ESC, 0x61, 0x00};
    private static final byte[] ALIGN_CENTER = {ESC, 0x61, 0x01};
    private static final byte[] ALIGN_RIGHT = {ESC, 0x61, 0x02};
    private static final byte LF = 0x0A;

    /** Width of the label column of headerTwoColumns and toSummary. */
    private static final int LABEL_WIDTH = 13;

    private static final Charset CHARSET = Charset.forName("ISO-8859-1");

    private final int lineWidth;

    public PrinterCommandTranslator(Context context) {
        lineWidth = Util.getIntegerPreference(context, "LEBARKERTAS") == 72 ? 48 : 32;
    }

    private byte[] build(byte[] align, byte[][] styleOn, byte[][] styleOff, List<String> lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(RESET_STYLE, 0, RESET_STYLE.length);
        out.write(align, 0, align.length);
        for (byte[] on : styleOn) out.write(on, 0, on.length);
        for (String line : lines) {
            byte[] text = line.getBytes(CHARSET);
            out.write(text, 0, text.length);
            out.write(LF);
        }
        for (byte[] off : styleOff) out.write(off, 0, off.length);
        out.write(ALIGN_LEFT, 0, ALIGN_LEFT.length);
        return out.toByteArray();
    }

    /** Breaks text into pieces of at most width characters, at spaces where possible. */
    private static List<String> wrap(String text, int width) {
        List<String> lines = new ArrayList<>();
        if (text == null) text = "";
        for (String paragraph : text.split("\n", -1)) {
            String rest = paragraph;
            while (rest.length() > width) {
                int cut = rest.lastIndexOf(' ', width);
                if (cut <= 0) cut = width;
                lines.add(rest.substring(0, cut));
                rest = rest.substring(cut).trim();
            }
            lines.add(rest);
        }
        return lines;
    }

    private static String padRight(String text, int width) {
        StringBuilder builder = new StringBuilder(text);
        while (builder.length() < width) builder.append(' ');
        return builder.toString();
    }

    private static String padLeft(String text, int width) {
        StringBuilder builder = new StringBuilder();
        while (builder.length() + text.length() < width) builder.append(' ');
        return builder.append(text).toString();
    }

    private static String fit(String text, int width) {
        if (text == null) text = "";
        return text.length() > width ? text.substring(0, width) : text;
    }

    public byte[] toNormalLeft(String text) {
        return build(ALIGN_LEFT, new byte[0][], new byte[0][], wrap(text, lineWidth));
    }

    public byte[] toNormalRigth(String text) {
        return build(ALIGN_RIGHT, new byte[0][], new byte[0][], wrap(text, lineWidth));
    }

    public byte[] toNormalCenterAll(String text) {
        return build(ALIGN_CENTER, new byte[0][], new byte[0][], wrap(text, lineWidth));
    }

    public byte[] toBoldUnderlineCenter(String text) {
        return build(ALIGN_CENTER, new byte[][]{BOLD_ON, UNDERLINE_ON}, new byte[][]{UNDERLINE_OFF, BOLD_OFF}, wrap(text, lineWidth));
    }

    public byte[] toBoldProduct(String text) {
        return build(ALIGN_LEFT, new byte[][]{BOLD_ON}, new byte[][]{BOLD_OFF}, wrap(text, lineWidth));
    }

    /** One line of the character c across the paper. */
    public byte[] toNormalRepeatTillEnd(char c) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < lineWidth; i++) line.append(c);
        List<String> lines = new ArrayList<>();
        lines.add(line.toString());
        return build(ALIGN_LEFT, new byte[0][], new byte[0][], lines);
    }

    /** "Label        :value"; a long value goes on under the value column. */
    public byte[] headerTwoColumns(String label, String value) {
        List<String> lines = new ArrayList<>();
        List<String> values = wrap(value, lineWidth - LABEL_WIDTH);
        for (int i = 0; i < values.size(); i++) {
            String left = i == 0 ? padRight(fit(label, LABEL_WIDTH - 1), LABEL_WIDTH) : padRight("", LABEL_WIDTH);
            lines.add(left + values.get(i));
        }
        return build(ALIGN_LEFT, new byte[0][], new byte[0][], lines);
    }

    /**
     * One row of the order table: quantity, unit price, discount and total. The total column is as
     * wide as longestTotal (the widest amount of the receipt), the other columns share the rest.
     * isHeader prints the row in bold.
     */
    public byte[] toColumnBody(String qty, String price, String discount, String total, boolean isHeader, String longestTotal) {
        int totalWidth = Math.max(Math.max(longestTotal == null ? 0 : longestTotal.length(), total.trim().length()), 6) + 1;
        totalWidth = Math.min(totalWidth, lineWidth / 3);
        int rest = lineWidth - totalWidth;
        int qtyWidth = rest * 4 / 10;
        int priceWidth = (rest - qtyWidth) / 2;
        int discountWidth = rest - qtyWidth - priceWidth;
        String row = padRight(fit(qty, qtyWidth), qtyWidth)
                + padLeft(fit(price.trim(), priceWidth - 1), priceWidth)
                + padLeft(fit(discount.trim(), discountWidth - 1), discountWidth)
                + padLeft(fit(total.trim(), totalWidth - 1), totalWidth);
        List<String> lines = new ArrayList<>();
        lines.add(row);
        return isHeader ? build(ALIGN_LEFT, new byte[][]{BOLD_ON}, new byte[][]{BOLD_OFF}, lines)
                : build(ALIGN_LEFT, new byte[0][], new byte[0][], lines);
    }

    /** "Label :        amount" with the amount right-aligned; a number gets "," grouping. */
    public byte[] toSummary(String label, String amount, String longestTotal) {
        String value = amount;
        try {
            value = Util.CURRENCY_FORMAT_ROUNDING.format(Double.parseDouble(amount));
        } catch (NumberFormatException e) {
            // not a number: printed as given
        }
        String left = fit(label, lineWidth - value.length() - 2) + " :";
        List<String> lines = new ArrayList<>();
        lines.add(left + padLeft(value, lineWidth - left.length()));
        return build(ALIGN_LEFT, new byte[0][], new byte[0][], lines);
    }
}
