package com.braranex.sadix.util;
import android.util.Log;
import com.braranex.sadix.model.HVMerger;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.ListItem;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.TabSettings;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPage;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.VerticalPositionMark;
import java.io.IOException;
import java.text.DateFormatSymbols;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFPicture;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;

public class GENERATEPDF {
    /**
     * Greedy subtraction over the value table, e.g. 1994 gives "MCMXCIV"; zero or negative input
     * yields an empty string, and there is no upper limit, so 4000 gives "MMMM".
     */
    public static String intToRoman(int num) {
        System.out.println("Integer: " + num);
        int[] values = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
        String[] symbols = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};
        StringBuilder roman = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            while (num >= values[i]) {
                num -= values[i];
                roman.append(symbols[i]);
            }
        }
        return roman.toString();
    }

    /**
     * Bijective base 26: 0 is "A", 25 is "Z", 26 is "AA", 27 is "AB". Cap true yields lowercase
     * letters, false uppercase.
     */
    public static String toAlphabetic(int i, boolean Cap) {
        if (i < 0) {
            // Negative input maps -1 to "-" plus the letters for 0, so -1 gives "-A" (or "-a").
            return "-" + toAlphabetic((-i) - 1, Cap);
        }
        int quo = i / 26;
        int rem = i % 26;
        char letter;
        if (Cap)
            letter = (char) ((int) 'a' + rem);
        else
            letter = (char) ((int) 'A' + rem);

        if (quo == 0) {
            return "" + letter;
        } else {
            return toAlphabetic(quo - 1, Cap) + letter;
        }
    }

    private static PdfPCell getCell(XWPFDocument document, XWPFTableCell cellData, int colspan, String align, List<XWPFParagraph> paragraphs, boolean hallfLine, HVMerger hMerger, HVMerger vMerger, boolean shading) {
        PdfPCell pdfCell = new PdfPCell();

        if (cellData.getVerticalAlignment() != null) {
            if (cellData.getVerticalAlignment().equals(XWPFTableCell.XWPFVertAlign.TOP)) {
                pdfCell.setVerticalAlignment(Element.ALIGN_TOP);
            } else if (cellData.getVerticalAlignment().equals(XWPFTableCell.XWPFVertAlign.CENTER)) {
                pdfCell.setVerticalAlignment(Element.ALIGN_CENTER);
            } else if (cellData.getVerticalAlignment().equals(XWPFTableCell.XWPFVertAlign.BOTH)) {
                pdfCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            } else if (cellData.getVerticalAlignment().equals(XWPFTableCell.XWPFVertAlign.BOTTOM)) {
                pdfCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
            }
        }

        if (shading) {
            // getColor must return six hex digits (RRGGBB); the "#" is prepended only so the
            // substrings start at index 1, and anything shorter or non-hex throws.
            String col = "#" + cellData.getColor();
            pdfCell.setBackgroundColor(new BaseColor(Integer.valueOf(col.substring(1, 3), 16),
                    Integer.valueOf(col.substring(3, 5), 16),
                    Integer.valueOf(col.substring(5, 7), 16)));
        }

        if (hMerger != null) {
            pdfCell.setRowspan(hMerger.sum);
        }
        pdfCell.setColspan(colspan);
        pdfCell.setUseAscender(true);
        pdfCell.setUseDescender(true);

        // Both branches clear the built-in border; with hallfLine the lines are drawn by the
        // CustomBorder cell event instead.
        if (hallfLine) {
            pdfCell.setBorder(Rectangle.NO_BORDER);
            SolidLine solidLine = new SolidLine();
            pdfCell.setCellEvent(new CustomBorder(solidLine, solidLine, solidLine, solidLine));
        } else {
            pdfCell.setBorder(Rectangle.NO_BORDER);
        }

        int numberDisc = 0;
        for (XWPFParagraph p : paragraphs) {

            Log.d("text", "== " + p.getRuns());
            final Paragraph xx = new Paragraph();
            Paragraph text = new Paragraph();

            // Only alignment values 1, 2 and 3 are mapped (left, center, right); any other value
            // keeps the paragraph's default alignment.
            switch (p.getAlignment().getValue()) {
                case 1:
                    xx.setAlignment(Element.ALIGN_LEFT);
                    break;
                case 2:
                    xx.setAlignment(Element.ALIGN_CENTER);
                    break;
                case 3:
                    xx.setAlignment(Element.ALIGN_RIGHT);
                    break;
            }

            Font dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, 11.0f);
            String dataText = "";

            for (XWPFRun r : p.getRuns()) {

                Log.d("FONTSET", r.getFontFamily() + "-" + r.getFontName());
                Log.d("r.getFontSize()", "=" + r.getFontSize());
                int font = r.getFontSize();

                // A size of -1 means the run sets none, so the document's default run size is
                // used; either way 2 points are taken off, so an 11 pt run prints at 9 pt.
                if (font == -1) {
                    font = document.getStyles().getDefaultRunStyle().getFontSize();
                    font = font - 2;
                } else {
                    font = font - 2;
                }

                if (r.isBold() && r.isItalic()) {
                    if (r.getColor() != null) {
                        String col = "#" + r.getColor();
                        BaseColor baseColor = new BaseColor(Integer.valueOf(col.substring(1, 3), 16),
                                Integer.valueOf(col.substring(3, 5), 16),
                                Integer.valueOf(col.substring(5, 7), 16));
                        // The paragraph font is set before this run's characters are added, so
                        // each run's text keeps its own style; a Paragraph applies its font only
                        // to content added after the call.
                        xx.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, font, Font.BOLDITALIC, baseColor));
                        dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, font, Font.BOLDITALIC, baseColor);
                    } else {
                        xx.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, font, Font.BOLDITALIC));
                        dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, font, Font.BOLDITALIC);
                    }
                } else if (r.isBold()) {
                    if (r.getColor() != null) {
                        String col = "#" + r.getColor();
                        BaseColor baseColor = new BaseColor(Integer.valueOf(col.substring(1, 3), 16),
                                Integer.valueOf(col.substring(3, 5), 16),
                                Integer.valueOf(col.substring(5, 7), 16));

                        dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, font, Font.BOLD, baseColor);
                        xx.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, font, Font.BOLD, baseColor));
                    } else {
                        dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, font, Font.BOLD);
                        xx.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, font, Font.BOLD));
                    }
                } else if (r.isItalic()) {
                    if (r.getColor() != null) {
                        String col = "#" + r.getColor();
                        BaseColor baseColor = new BaseColor(Integer.valueOf(col.substring(1, 3), 16),
                                Integer.valueOf(col.substring(3, 5), 16),
                                Integer.valueOf(col.substring(5, 7), 16));

                        dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, font, Font.ITALIC, baseColor);
                        xx.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, font, Font.ITALIC, baseColor));
                    } else {
                        dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, font, Font.ITALIC);
                        xx.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, font, Font.ITALIC));
                    }
                } else if (r.getColor() != null) {
                    String col = "#" + r.getColor();
                    BaseColor baseColor = new BaseColor(Integer.valueOf(col.substring(1, 3), 16),
                            Integer.valueOf(col.substring(3, 5), 16),
                            Integer.valueOf(col.substring(5, 7), 16));

                    dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, font, Font.NORMAL, baseColor);
                    xx.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, font, Font.NORMAL, baseColor));
                } else {
                    dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, font, Font.NORMAL);
                    xx.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, font, Font.NORMAL));
                }

                if (p.getNumFmt() != null) {
                    char[] chars = r.text().toCharArray();
                    for (char cx : chars) {
                        if (cx == '\t') {
                            // In numbered paragraphs a tab becomes a position mark offset by 40,
                            // so the list item text can be split at that point.
                            text.add(new Chunk(new VerticalPositionMark(), 40f));
                        } else if (cx == ' ') {
                            text.add(" ");
                        } else
                            text.add(cx + "");

                        dataText += cx;
                    }
                } else {

                    char[] chars = r.text().toCharArray();
                    for (char cx : chars) {
                        if (cx == '\t') {
                            // The tab chunk is added and then the tab character itself is still
                            // added as text on the next line.
                            xx.setTabSettings(new TabSettings());
                            xx.add(Chunk.TABBING);
                        }
                        xx.add(cx + "");
                    }

                }

                List<XWPFPicture> pictures = r.getEmbeddedPictures();
                for (XWPFPicture pic : pictures) {
                    byte[] b = pic.getPictureData().getData();
                    try {
                        long dx = pic.getCTPicture().getSpPr().getXfrm().getExt().getCx();
                        long dy = pic.getCTPicture().getSpPr().getXfrm().getExt().getCy();
                        Image image = Image.getInstance(b);

                        image.setScaleToFitLineWhenOverflow(false);
                        image.setScaleToFitHeight(false);

                        // Picture extents are read in EMUs and divided by 10000 with long
                        // division, so a cx of 1828800 gives a fit box 182 wide; the aspect ratio
                        // is kept by scaleToFit.
                        image.scaleToFit(dx / 10000, dy / 10000);

                        switch (p.getAlignment().getValue()) {
                            case 1:
                                image.setAlignment(Element.ALIGN_LEFT);
                                break;
                            case 2:
                                image.setAlignment(Element.ALIGN_CENTER);
                                break;
                            case 3:
                                image.setAlignment(Element.ALIGN_RIGHT);
                                break;
                        }

                        // Pictures go straight into the cell, ahead of the paragraph they came
                        // from, so in the PDF a run's images sit above that paragraph's text.
                        pdfCell.addElement(image);

                    } catch (BadElementException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (p.getNumFmt() != null) {
                // This counter is shared by every numbered paragraph in the cell, bullets
                // included: a bullet followed by a numbered paragraph gives that paragraph the
                // symbol "2. ".
                numberDisc++;

                if (p.getNumFmt().equals("bullet")) {
                    com.itextpdf.text.List list = new com.itextpdf.text.List();
                    list.setListSymbol("\u2022 ");
                    list.setIndentationLeft(20f);
                    ListItem listItem = new ListItem(dataText, dataF);
                    list.add(listItem);
                    xx.add(list);
                } else {
                    com.itextpdf.text.List list = new com.itextpdf.text.List();
                    list.setIndentationLeft(20f);
                    list.setListSymbol(numberDisc + ". ");
                    // Each numbered paragraph becomes its own one-item list, styled with dataF,
                    // which after the run loop holds the last run's font.
                    ListItem listItem = new ListItem(text.getContent(), dataF);
                    list.add(listItem);
                    xx.add(list);
                }

            } else {
                // Plain paragraphs end with a newline; list paragraphs do not, as the list already
                // breaks the line.
                xx.add(Chunk.NEWLINE);
            }
            // Leading is 1.5 times the font size, with no fixed part.
            xx.setLeading(0f,1.5f);
            pdfCell.addElement(xx);
        }
        return pdfCell;
    }

    public static String getSeperator(String number)
    {
        Log.d("getSeperator","=="+number);
        // An empty string returns empty; any other non-numeric text throws NumberFormatException
        // from parseDouble.
        if(number.length()>0)
        {
            Double val=Double.parseDouble(number);
            if((val % 1)==0){
                if(number.contains(".")){
                    String[] numberFull = number.split("\\.");
                    if(numberFull.length > 1) {
                        // Whole value written with a fraction, e.g. "1234.00": valueOf gives
                        // "1234.0", formatted as "1,234.0", then cut at the dot to "1,234".
                        number = String.format(Locale.US, "%,." + String.valueOf(val).split("\\.")[1].length() + "f", val).split("\\.")[0];
                    }
                }else{
                    // No dot in the input, e.g. "1234567" becomes "1,234,567"; the value passes
                    // through int on the way.
                    number=String.format(Locale.US,"%,d", Long.parseLong(String.valueOf(Double.valueOf((double) val).intValue())));
                }
            }else{
                // Locale.US fixes "," as grouping and "." as decimal mark, which the split on "."
                // below depends on; "1234.5" becomes "1,234.5".
                number=  String.format(Locale.US,"%,."+String.valueOf(val).split("\\.")[1].length()+"f", val);
                int DecimalNumb=2;

                // more than two decimals: round the whole value so a carry reaches the integer part
                if(number.split("\\.")[1].length() > DecimalNumb){
                    number=String.format(Locale.US,"%,."+DecimalNumb+"f", val);
                }
            }
        }else{
            number="";
        }

        return number;
    }

    public static String getMonth(int month) {
        // month is 1-based (1 is January); names follow the device default locale.
        return new DateFormatSymbols().getMonths()[month - 1];
    }

    public static String getMonthEnglish(int month) {
        return new DateFormatSymbols(Locale.ENGLISH).getMonths()[month - 1];
    }

    public static final int getMonthsDifference(Date date1, Date date2) {
        // getYear counts from 1900 and getMonth is 0-based; days are ignored and the count is
        // inclusive, so January to March of one year gives 3 and the same month gives 1.
        int m1 = date1.getYear() * 12 + date1.getMonth();
        int m2 = date2.getYear() * 12 + date2.getMonth();
        return m2 - m1 + 1;
    }


    public final static String getEmptydata(String data) {
        String result = "";
        // Returns as many spaces as data has characters, e.g. "abc" gives three spaces; null data
        // throws.
        for (int i = 0; i < data.length(); i++) {
            result += " ";
        }
        return result;
    }


    private static void setParagraft(XWPFParagraph p, String dataText) {
        XWPFRun run = p.createRun();
        // Single line spacing with no space before or after keeps these lines tight.
        p.setSpacingAfter(0);

        p.setSpacingBetween(1.0d);
        p.setSpacingBefore(0);
        run.setFontFamily("Times New Roman");
        run.setFontSize(10);
        run.setText(dataText);

    }

    private static void setParagraft(XWPFParagraph p, String number, String dataText) {
        XWPFRun run = p.createRun();
        // Runs are created in order, so the 10 pt number always precedes the 8 pt text.
        XWPFRun run1 = p.createRun();
        p.setSpacingAfter(0);

        p.setSpacingBetween(1.0d);
        p.setSpacingBefore(0);
        run.setFontFamily("Times New Roman");
        run.setFontSize(10);
        run.setText(number);

        run1.setFontFamily("Times New Roman");
        run1.setFontSize(8);
        run1.setText(dataText);
    }

    public Font data(boolean shading){
        Font dataF;

        // Shaded cells use the built-in Times Roman; all others use the embedded font from the
        // path, both at 11 pt.
        if(shading)
            dataF = new Font(Font.FontFamily.TIMES_ROMAN, 11f, Font.NORMAL);
        else
            dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, 11.0f);

        return dataF;
    }


    public static class Rotate extends PdfPageEventHelper {
        /**
         * Portrait until setRotation is called.
         */
        protected PdfNumber rotation = PdfPage.PORTRAIT;

        public void setRotation(PdfNumber rotation) {
            Log.d("setRotation", "RUN" + rotation);
            this.rotation = rotation;
        }

        public void onStartPage(PdfWriter writer, Document document) {
            Log.d("onStartPage", "RUN" + rotation);
        }

        public void onEndPage(PdfWriter writer, Document document) {
            Log.d("onEndPage", "RUN" + rotation);
        }
    }

}
