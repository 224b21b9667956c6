package com.braranex.sadix.util;
import android.util.Log;
import com.braranex.sadix.model.HVMerger;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.ListItem;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.TabSettings;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.draw.VerticalPositionMark;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.apache.poi.xwpf.usermodel.UnderlinePatterns;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFPicture;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSpacing;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STMerge;

public class GENERATEPDF {

    /**
     * These two lists run in parallel: the key at index i of listType_id has its running counter
     * at index i of value_listType_id. Both are static, and this method only adds and increments
     * entries, so numbering carries on across calls.
     */
    static List<String> listType_id = new ArrayList<>();
    static List<Integer> value_listType_id = new ArrayList<>();

    // Builds a PDF cell from a Word table cell, including its paragraphs, lists, images and nested tables.
	private static PdfPCell getCell(XWPFDocument document, boolean extracolumn, int total_width, int span_column, XWPFTableCell cell, boolean border, boolean iscolor) {

        PdfPCell cell_tabel = new PdfPCell();
        // The span comes from the caller and must fit the column count of the table this cell is
        // added to.
        cell_tabel.setColspan(span_column);
        // Text is placed using the font's ascender and descender, so vertical alignment is
        // measured against the glyphs rather than the leading.
        cell_tabel.setUseAscender(true);
        cell_tabel.setUseDescender(true);

        if (border) {
            cell_tabel.setBorder(Rectangle.LEFT | Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.TOP);
        } else {

            cell_tabel.setBorder(Rectangle.NO_BORDER);

        }

        if (iscolor) {

            // The color must be six hex digits, RRGGBB. After the "#" prefix, positions 1-3, 3-5
            // and 5-7 hold red, green and blue, so "1F4E79" gives 31, 78 and 121. Callers in this
            // method set iscolor only when the cell has a color.
            String color = "#" + cell.getColor();

            int red, green, blue;
            red = Integer.valueOf(color.substring(1, 3), 16);
            green = Integer.valueOf(color.substring(3, 5), 16);
            blue = Integer.valueOf(color.substring(5, 7), 16);

            BaseColor mycolor = new BaseColor(red, green, blue);
            cell_tabel.setBackgroundColor(mycolor);

        }

        if (cell.getVerticalAlignment() != null) {

            // These numbers are iText alignment codes: 4 is top, 5 middle and 6 bottom.
            if (cell.getVerticalAlignment().equals(XWPFTableCell.XWPFVertAlign.TOP)) {

                cell_tabel.setVerticalAlignment(4);

            } else if (cell.getVerticalAlignment().equals(XWPFTableCell.XWPFVertAlign.CENTER)) {

                cell_tabel.setVerticalAlignment(1);

            } else if (cell.getVerticalAlignment().equals(XWPFTableCell.XWPFVertAlign.BOTH)) {

                cell_tabel.setVerticalAlignment(5);

            } else if (cell.getVerticalAlignment().equals(XWPFTableCell.XWPFVertAlign.BOTTOM)) {

                cell_tabel.setVerticalAlignment(6);

            }

        }

        // Marker texts in the cell choose the layout of its nested tables and are removed from the text.
        boolean fullwidth = true;
        boolean isflexibleatas = false;
        boolean costum_cell = false;
        float[] arr_float = new float[0];

        // Only text position 0 of each run is checked for markers. A marker is stripped from its
        // run here, before the render pass below, so it never shows in the PDF. If several markers
        // appear, the last one found sets arr_float.
        for (XWPFParagraph paragraph2 : cell.getParagraphs()) {
            for (XWPFRun runs : paragraph2.getRuns()) {

                String data = runs.getText(0);

                if (data != null && data.contains("<DATA_ORDER>")) {

                    data = data.replace("<DATA_ORDER>", "");

                    runs.setText(data, 0);

                    // These are relative widths. With extracolumn there are six columns, otherwise
                    // four. In {1, 5, 2, 2} the first column gets a tenth of the width and the
                    // second gets half.
                    arr_float = new float[]{1f, 5, 2, 2, 2, 2};
                    if (!extracolumn) {
                        arr_float = new float[]{1f, 5, 2, 2};
                    }

                    fullwidth = true;
                    costum_cell = true;

                }

                if (data != null && data.contains("[TABEL_PHOTO]")) {

                    data = data.replace("[TABEL_PHOTO]", "");

                    runs.setText(data, 0);

                    arr_float = new float[]{1f, 1f};

                    fullwidth = true;
                    costum_cell = true;

                }

                if (data != null && data.contains("[TABEL_DATA_PASANG]")) {

                    data = data.replace("[TABEL_DATA_PASANG]", "");

                    runs.setText(data, 0);

                    arr_float = new float[]{2f, 2f, 2f, 2f, 1.5f, 3f};

                    fullwidth = true;
                    costum_cell = true;

                }

                if (data != null && data.contains("[TBL_TARGET_PRE]")) {

                    data = data.replace("[TBL_TARGET_PRE]","");

                    runs.setText(data,0);

                    arr_float = new float[] {2, 1, 1};

                    // With fullwidth false, the table keeps iText's default width percentage
                    // instead of 100.
                    fullwidth = false;
                    costum_cell = true;

                }

                if (data != null && data.contains("[TABEL_1]")) {

                    data = data.replace("[TABEL_1]", "");

                    runs.setText(data, 0);

                    arr_float = new float[]{2, 1, 1};

                    fullwidth = false;
                    costum_cell = true;

                }

                if (data != null && data.contains("[TABEL_FIX]")) {

                    data = data.replace("[TABEL_FIX]", "");

                    Log.d("TABEL_FIX","RUN");

                    runs.setText(data, 0);

                    arr_float = new float[]{2, 6, 6, 1};

                    fullwidth = true;
                    // Once isflexibleatas is set, the nested table is laid out from cell widths;
                    // arr_float and costum_cell are not read in that branch.
                    costum_cell = false;

                    isflexibleatas = true;

                }

            }
        }

		for (XWPFParagraph paragraph : cell.getParagraphs()) {

			Paragraph riferPara = new Paragraph();
            Paragraph riferPara_bullet = new Paragraph();

            if (paragraph.getAlignment().getValue() == 1) {// left
                riferPara.setAlignment(Paragraph.ALIGN_LEFT);
            }
            if (paragraph.getAlignment().getValue() == 2) {// center
                riferPara.setAlignment(Paragraph.ALIGN_CENTER);
            }
            if (paragraph.getAlignment().getValue() == 3) {// right
                riferPara.setAlignment(Paragraph.ALIGN_RIGHT);
            }

            CTPPr p_26 = paragraph.getCTP().getPPr();

            if (p_26 != null && p_26.isSetSpacing()) {
                CTSpacing spacing = p_26.getSpacing();

                if (spacing != null) {

                    Log.d("SPACING", "=" + spacing.getBefore());
                    Log.d("SPACING", "=" + spacing.getAfter());
                }
            }

            Font font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252", true, 11);

            Log.d("FONTSETASLI", font.getFamily() + "--" + font.getFamilyname());

            String textList = "";

            for (XWPFRun runs : paragraph.getRuns()) {

                Log.d("UNDERLINE", "-" + String.valueOf(runs.getUnderline()));
                Log.d("r.getFontSize()", "=" + runs.getFontSize());

                int sizefont_ = runs.getFontSize();

                // -1 means the run sets no size, so the document's default run size is used. Both
                // cases are reduced by 2 points, so a 12 pt run becomes 10 pt.
                if (sizefont_ == -1) {

                    sizefont_ = document.getStyles().getDefaultRunStyle().getFontSize() - 2;

                } else {

                    sizefont_ = sizefont_ - 2;

                }

                Log.d("FONTSET", runs.getFontFamily() + "-" + runs.getFontName());

                // Combined styles are tested before single ones, so a bold italic run is not
                // caught by the bold-only branch. Only SINGLE counts as underline; other underline
                // patterns render without it.
                if (runs.isBold() && runs.isItalic() && runs.getUnderline().equals(UnderlinePatterns.SINGLE)) {

                    if (runs.getColor() != null) {

                        // The run color is split into red, green and blue the same way as the cell
                        // color above.
                        String color = "#" + runs.getColor();

                        int red, green, blue;
                        red = Integer.valueOf(color.substring(1, 3), 16);
                        green = Integer.valueOf(color.substring(3, 5), 16);
                        blue = Integer.valueOf(color.substring(5, 7), 16);

                        BaseColor mycolor = new BaseColor(red, green, blue);

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.ITALIC | Font.BOLD | Font.UNDERLINE, mycolor);

                        riferPara.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.ITALIC | Font.BOLD | Font.UNDERLINE, mycolor));

                    } else {

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.ITALIC | Font.BOLD | Font.UNDERLINE);

                        riferPara.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.ITALIC | Font.BOLD | Font.UNDERLINE));

                    }

                } else if (runs.isBold() && runs.isItalic()) {

                    if (runs.getColor() != null) {

                        String color = "#" + runs.getColor();

                        int red, green, blue;
                        red = Integer.valueOf(color.substring(1, 3), 16);
                        green = Integer.valueOf(color.substring(3, 5), 16);
                        blue = Integer.valueOf(color.substring(5, 7), 16);

                        BaseColor mycolor = new BaseColor(red, green, blue);

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.ITALIC | Font.BOLD, mycolor);

                        riferPara.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.ITALIC | Font.BOLD, mycolor));

                    } else {

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.ITALIC | Font.BOLD);

                        riferPara.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.ITALIC | Font.BOLD));

                    }

                } else if (runs.isBold() && runs.getUnderline().equals(UnderlinePatterns.SINGLE)) {

                    if (runs.getColor() != null) {

                        String color = "#" + runs.getColor();

                        int red, green, blue;
                        red = Integer.valueOf(color.substring(1, 3), 16);
                        green = Integer.valueOf(color.substring(3, 5), 16);
                        blue = Integer.valueOf(color.substring(5, 7), 16);

                        BaseColor mycolor = new BaseColor(red, green, blue);

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.BOLD | Font.UNDERLINE, mycolor);

                        riferPara.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.BOLD | Font.UNDERLINE, mycolor));

                    } else {

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.BOLD | Font.UNDERLINE);

                        riferPara.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.BOLD | Font.UNDERLINE));

                    }

                } else if (runs.isBold()) {

                    if (runs.getColor() != null) {

                        String color = "#" + runs.getColor();

                        int red, green, blue;
                        red = Integer.valueOf(color.substring(1, 3), 16);
                        green = Integer.valueOf(color.substring(3, 5), 16);
                        blue = Integer.valueOf(color.substring(5, 7), 16);

                        BaseColor mycolor = new BaseColor(red, green, blue);

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.BOLD, mycolor);

                        riferPara.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.BOLD, mycolor));

                    } else {

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.BOLD);

                        riferPara.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.BOLD));

                    }

                } else if (runs.isItalic() && runs.getUnderline().equals(UnderlinePatterns.SINGLE)) {

                    if (runs.getColor() != null) {

                        String color = "#" + runs.getColor();

                        int red, green, blue;
                        red = Integer.valueOf(color.substring(1, 3), 16);
                        green = Integer.valueOf(color.substring(3, 5), 16);
                        blue = Integer.valueOf(color.substring(5, 7), 16);

                        BaseColor mycolor = new BaseColor(red, green, blue);

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.ITALIC | Font.UNDERLINE, mycolor);

                        riferPara.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.ITALIC | Font.UNDERLINE, mycolor));

                    } else {

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.ITALIC | Font.UNDERLINE);

                        riferPara.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.ITALIC | Font.UNDERLINE));

                    }

                } else if (runs.isItalic()) {

                    if (runs.getColor() != null) {

                        String color = "#" + runs.getColor();

                        int red, green, blue;
                        red = Integer.valueOf(color.substring(1, 3), 16);
                        green = Integer.valueOf(color.substring(3, 5), 16);
                        blue = Integer.valueOf(color.substring(5, 7), 16);

                        BaseColor mycolor = new BaseColor(red, green, blue);

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.ITALIC, mycolor);

                        riferPara.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.ITALIC, mycolor));

                    } else {

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.ITALIC);

                        riferPara.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.ITALIC));

                    }

                } else if (runs.getUnderline().equals(UnderlinePatterns.SINGLE)) {

                    if (runs.getColor() != null) {

                        String color = "#" + runs.getColor();

                        int red, green, blue;
                        red = Integer.valueOf(color.substring(1, 3), 16);
                        green = Integer.valueOf(color.substring(3, 5), 16);
                        blue = Integer.valueOf(color.substring(5, 7), 16);

                        BaseColor mycolor = new BaseColor(red, green, blue);

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.UNDERLINE, mycolor);

                        riferPara.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.UNDERLINE, mycolor));

                    } else {

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.UNDERLINE);

                        riferPara.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.UNDERLINE));

                    }

                } else {

                    if (runs.getColor() != null) {

                        String color = "#" + runs.getColor();

                        int red, green, blue;
                        red = Integer.valueOf(color.substring(1, 3), 16);
                        green = Integer.valueOf(color.substring(3, 5), 16);
                        blue = Integer.valueOf(color.substring(5, 7), 16);

                        BaseColor mycolor = new BaseColor(red, green, blue);

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.NORMAL, mycolor);

                        riferPara.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.NORMAL, mycolor));

                    } else {

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.NORMAL);

                        riferPara.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, sizefont_, Font.NORMAL));

                    }

                }

                if (paragraph.getNumFmt() != null) {

                    for (char c : runs.text().toCharArray()) {

                        if (c == '\t') {

                            // Inside numbered paragraphs, a tab becomes a tab chunk positioned at
                            // 40 points, not a literal tab.
                            riferPara_bullet.add(new Chunk(new VerticalPositionMark(), 40));

                        } else {

                            if (c == ' ') {

                                riferPara_bullet.add(" ");

                            } else {

                                riferPara_bullet.add("" + c);

                            }

                        }

                        textList = textList + c;

                    }

                } else {

                    // Paragraph.add(String) uses the paragraph's font at the moment of adding.
                    // Because setFont was called just above, each run's characters keep that run's
                    // style, so this must stay after the font choice.
                    for (char c : runs.text().toCharArray()) {

                        if (c == '\t') {

                            // In plain paragraphs, a tab adds a TABBING chunk with default tab
                            // settings. The tab character itself is then added by the line below.
                            riferPara.setTabSettings(new TabSettings());

                            riferPara.add(Chunk.TABBING);

                        }

                        riferPara.add("" + c);

                    }

                }

                for (XWPFPicture xwpfPicture : runs.getEmbeddedPictures()) {

                    Log.d("getPictureData", "=" + xwpfPicture.getPictureData().getFileName());

                    byte[] pictureData = xwpfPicture.getPictureData().getData();

                    try {

                        long with = xwpfPicture.getCTPicture().getSpPr().getXfrm().getExt().getCx();
                        long height = xwpfPicture.getCTPicture().getSpPr().getXfrm().getExt().getCy();

                        Image pic = Image.getInstance(pictureData);

                        pic.setScaleToFitLineWhenOverflow(false);

                        pic.setScaleToFitHeight(false);

                        // Extents are in EMUs and are divided by 10000 with integer division to
                        // give the fit box. A 1,270,000 EMU width gives 127. scaleToFit keeps the
                        // picture's aspect ratio.
                        pic.scaleToFit(with / 10000, height / 10000);

                        if (paragraph.getAlignment().getValue() == 1) {// left

                            pic.setAlignment(Image.ALIGN_LEFT);

                        }
                        if (paragraph.getAlignment().getValue() == 2) {// center

                            pic.setAlignment(Image.ALIGN_CENTER);

                        }
                        if (paragraph.getAlignment().getValue() == 3) {// right

                            pic.setAlignment(Image.ALIGN_RIGHT);

                        }

                        // Pictures are added to the cell as soon as their run is read. The
                        // paragraph itself is added only after all its runs, so a picture sits
                        // above the text of its own paragraph.
                        cell_tabel.addElement(pic);

                    } catch (BadElementException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            }

            // Word indents are divided by 30 with integer division, so 720 becomes 24.
            riferPara.setFirstLineIndent(paragraph.getFirstLineIndent() / 30);
            riferPara.setIndentationLeft(paragraph.getIndentationLeft() / 30);

            if (paragraph.getNumFmt() != null) {

                // A list counter is keyed by number format, numbering id and level text together,
                // so a different level or numbering id starts its own count.
                String type = paragraph.getNumFmt() + "|" + paragraph.getNumID() + "|" + paragraph.getNumLevelText();

                if (listType_id.contains(type) == false) {

                    listType_id.add(type);
                    value_listType_id.add(0);

                }

                Log.d("BULLET", "bullet");

                Log.d("DATA =", paragraph.getText());

                Log.d("BULLET TYPE", paragraph.getNumFmt());
                Log.d("getNumID", "=" + paragraph.getNumID());
                Log.d("getNumIlvl", "=" + paragraph.getNumIlvl());
                Log.d("getNumLevelText", "=" + paragraph.getNumLevelText().toString());
                Log.d("getNumStartOverride", "=" + paragraph.getNumStartOverride());

                Log.d("type_id","=" + type);

                int index = listType_id.indexOf(type);

                // Counters start at 0 and are incremented before use, so the first item of each
                // key is numbered 1. Letters use value - 1, so the first item gets the first
                // letter.
                int value = value_listType_id.get(index) + 1;

                String level = paragraph.getNumLevelText();

                Log.d("level", "=" + level);

                value_listType_id.set(index,value);

                if (paragraph.getNumFmt().equals("bullet")) {

                    com.itextpdf.text.List list_XWPf = new com.itextpdf.text.List();

                    // A level text of "o" is kept as the symbol; any other bullet becomes "•".
                    if (level.equals("o")) {

                        list_XWPf.setListSymbol(level + " ");

                    } else {

                        list_XWPf.setListSymbol("\u2022" + " ");

                    }

                    list_XWPf.setIndentationLeft(20);

                    list_XWPf.add(new ListItem(textList, font));

                    riferPara.add(list_XWPf);

                } else if (paragraph.getNumFmt().equals("lowerLetter")) {

                    com.itextpdf.text.List list_XWPf = new com.itextpdf.text.List();

                    // charAt(2) takes the third character of the level text as the separator; the
                    // upper roman and decimal branches below do the same. A level text of "%1)"
                    // gives "1) ". A level text shorter than three characters throws
                    // StringIndexOutOfBoundsException.
                    list_XWPf.setListSymbol(toAlphabetic((value - 1), true) + String.valueOf(level.charAt(2)) + " ");

                    list_XWPf.setIndentationLeft(20);

                    list_XWPf.add(new ListItem(textList, font));

                    riferPara.add(list_XWPf);

                } else if (paragraph.getNumFmt().equals("upperRoman")) {

                    com.itextpdf.text.List list_XWPf = new com.itextpdf.text.List();

                    list_XWPf.setListSymbol(GENERATEPDF.intToRoman(value) + String.valueOf(level.charAt(2)) + " ");

                    list_XWPf.setIndentationLeft(20);

                    list_XWPf.add(new ListItem(textList, font));

                    riferPara.add(list_XWPf);

                } else if (paragraph.getNumFmt().equals("decimal")) {

                    com.itextpdf.text.List list_XWPf = new com.itextpdf.text.List();

                    list_XWPf.setListSymbol(value + String.valueOf(level.charAt(2)) + " ");

                    list_XWPf.setIndentationLeft(20);

                    list_XWPf.add(new ListItem(textList, font));

                    riferPara.add(list_XWPf);

                } else {

                    com.itextpdf.text.List list_XWPf = new com.itextpdf.text.List();

                    list_XWPf.setIndentationLeft(20);

                    list_XWPf.setListSymbol(value + ". ");

                    // Other formats take the characters collected in riferPara_bullet, including
                    // its tab separators, and number the item as "n. ".
                    list_XWPf.add(new ListItem(riferPara_bullet.getContent(), font));

                    riferPara.add(list_XWPf);

                }

            } else {

                // Only plain paragraphs get a trailing line break; list paragraphs end with their
                // list.
                riferPara.add(Chunk.NEWLINE);

            }

            // Leading has no fixed part and is 1.5 × the font size, so 10 pt text gets 15 pt
            // lines.
            riferPara.setLeading(0f, 1.5f);

            cell_tabel.addElement(riferPara);

        }

		for (XWPFTable tabledata : cell.getTables()) {

            Log.d("tabledata_widt", "=" + tabledata.getWidth());

            int numCols = 0;

            // numCols is the largest number of non-null cells in any row, so one wider row sets
            // the column count for the whole table.
            for (int y = 0; y < tabledata.getRows().size(); y++) {

                XWPFTableRow row2 = tabledata.getRow(y);

                if (row2 != null) {

                    int i2 = 0;

                    for (int size = 0; size < row2.getTableCells().size(); size++) {

                        if (row2.getTableCells().get(size) != null) {

                            i2++;

                        }

                    }

                    if (i2 > numCols) {

                        numCols = i2;

                    }

                }

            }

            PdfPTable mi = new PdfPTable(numCols);

            if (isflexibleatas) {

                // In this layout the table gets one column per unit of the nested table's width,
                // and each cell spans as many columns as its own width value. A table 9000 wide
                // has 9000 columns, and a cell of width 3000 covers a third of them.
                mi = new PdfPTable(tabledata.getWidth());

                // addCell(PdfPCell) keeps each cell's own border, so this default border reaches
                // only the filler cells that completeRow adds.
                mi.getDefaultCell().setBorder(Rectangle.BOX);

                mi.setWidthPercentage(90f);

                // Rows may be split at a page end instead of being moved whole to the next page.
                mi.setSplitLate(false);

                for (int pp = 0; pp < tabledata.getRows().size(); pp++) {

                    List<XWPFTableCell> listcell = tabledata.getRow(pp).getTableCells();

                    for (XWPFTableCell cell_tabel2 : listcell) {

                        if (cell_tabel2.getParagraphs().size() > 0) {

                            boolean backcolr = false;

                            // Only cells with a color get a background fill; this keeps the hex
                            // parsing from running on an empty color.
                            if (!Util.isNullOrEmpty(cell_tabel2.getColor())) {

                                backcolr = true;

                                Log.d("cell_tabel2.getColor().toString()", "=" + cell_tabel2.getColor());

                            }

                            // The colspan is the cell's width value parsed as an integer. It
                            // matches the column grid above only when the cell widths and the
                            // table width use the same units. Width text that is not a whole
                            // number throws NumberFormatException.
                            mi.addCell(getCell(document, false, tabledata.getWidth(), Integer.valueOf(cell_tabel2.getCTTc().getTcPr().getTcW().getW().toString()), cell_tabel2, true, backcolr));

                        }

                    }

                }

                mi.completeRow();

            } else {

                if (costum_cell) {

                    // With custom widths, the column count is arr_float.length; colcm below uses
                    // the same count.
                    mi = new PdfPTable(arr_float);

                } else {

                    mi = new PdfPTable(numCols);

                }

                if (fullwidth) {

                    mi.setWidthPercentage(100.0f);

                }

                mi.getDefaultCell().setBorder(Rectangle.BOX);

                mi.setKeepTogether(false);

                mi.setSplitLate(false);

                List<HVMerger> listrowmerge = new ArrayList<>();
                List<HVMerger> listcolmerge = new ArrayList<>();

                Log.d("tabledata.getRowBandSize().size()", "=" + tabledata.getRowBandSize());
                Log.d("tabledata.getColBandSize().size()", "=" + tabledata.getColBandSize());
                Log.d("tabledata.getRows().size()", "=" + tabledata.getRows().size());

                int index_row = 0;

                // Collect vertical and horizontal merges of the nested table.
                for (int i = 0; i < tabledata.getRows().size(); i++) {

                    XWPFTableRow rowdata = tabledata.getRow(i);

                    if (rowdata != null) {

                        Log.d("row cell", i + "=" + rowdata.getTableCells().size());

                        int index_col = -1;

                        // numbercol_col counts the restart cell plus each continuation cell after
                        // it in this row.
                        int numbercol_col = -1;

                        for (int j = 0; j < rowdata.getTableCells().size(); j++) {

                            XWPFTableCell cc = rowdata.getTableCells().get(j);

                            if (cc != null) {

                                if (cc.getCTTc().getTcPr() != null) {

                                    Log.d("getTcPr", "RUN");

                                    if (cc.getCTTc().getTcPr().getVMerge() != null) {

                                        Log.d("getVMerge", "RUN");

                                        if (cc.getCTTc().getTcPr().getVMerge().getVal().equals(STMerge.RESTART)) {

                                            HVMerger vMerge = new HVMerger();

                                            vMerge.col = j;
                                            vMerge.row = i;
                                            vMerge.sum = 1;

                                            listrowmerge.add(vMerge);

                                        } else {

                                            // Continuation cells are matched to started vertical
                                            // merges by order, not by column. The n-th
                                            // continuation cell met anywhere in the table adds one
                                            // row to the n-th entry of listrowmerge. A
                                            // continuation with no entry left at that index throws
                                            // IndexOutOfBoundsException.
                                            HVMerger vMerge = listrowmerge.get(index_row);
                                            vMerge.sum++;
                                            listrowmerge.set(index_row, vMerge);
                                            index_row++;

                                        }

                                    }

                                    if (cc.getCTTc().getTcPr().getHMerge() != null) {

                                        Log.d("getHMerge", "RUN");

                                        // Only one horizontal merge per row is kept. A later
                                        // restart in the same row replaces index_col and resets
                                        // the count, and each continuation cell after it adds one.
                                        // For example, a restart at column 1 followed by two
                                        // continuation cells gives col 1, sum 3.
                                        if (cc.getCTTc().getTcPr().getHMerge().getVal().equals(STMerge.RESTART)) {

                                            index_col = j;
                                            numbercol_col = 1;

                                        } else {

                                            numbercol_col++;

                                        }

                                    }

                                }

                            }

                        }

                        // A horizontal merge is recorded only if a restart was seen in this row.
                        if (index_col > -1) {

                            HVMerger columdT = new HVMerger();

                            columdT.col = index_col;
                            columdT.row = i;
                            columdT.sum = numbercol_col;
                            listcolmerge.add(columdT);

                        }

                    }

                }

                for (int row = 0; row < tabledata.getRows().size(); row++) {

                    XWPFTableRow rowdata = tabledata.getRow(row);

                    if (rowdata != null && rowdata.getTableCells() != null) {

                        int colcm = 0;

                        // colcm is the number of grid columns the row's widths are spread over.
                        if (costum_cell) {

                            colcm = arr_float.length;

                        } else {

                            colcm = numCols;

                        }

                        Log.d("rowsize", "=" + rowdata.getTableCells().size());
                        Log.d("colcm", "=" + colcm);

                        int totalgw = 0;

                        if (rowdata != null) {

                            for (int cc = 0; cc < rowdata.getTableCells().size(); cc++) {

                                XWPFTableCell cell22G = rowdata.getTableCells().get(cc);

                                if (cell22G != null) {

                                    Log.d("cell22G", "=" + cell22G.getCTTc().getTcPr().getTcW().getW());

                                    totalgw = totalgw + cell22G.getCTTc().getTcPr().getTcW().getW().intValue();

                                }

                            }

                        }

                        if (rowdata != null) {

                            for (int col = 0; col < rowdata.getTableCells().size(); col++) {

                                XWPFTableCell cellrow = rowdata.getTableCells().get(col);

                                if (cellrow != null) {

                                    HVMerger datamerecol = null;
                                    HVMerger datamerow = null;

                                    Log.d("listcolmerge=", "=" + listcolmerge.size());
                                    Log.d("listrowmerge=", "=" + listrowmerge.size());

                                    for (Iterator<HVMerger> iterator = listcolmerge.iterator(); iterator.hasNext(); ) {

                                        HVMerger next = iterator.next();

                                        // A stored merge applies only to the cell that started it;
                                        // continuation cells get null here.
                                        if (next.row == row && next.col == col) {

                                            datamerecol = next;

                                            break;

                                        }

                                    }

                                    for (Iterator<HVMerger> iterator = listrowmerge.iterator(); iterator.hasNext(); ) {

                                        HVMerger next = iterator.next();

                                        if (next.row == row && next.col == col) {

                                            datamerow = next;

                                            break;

                                        }

                                    }

                                    Log.d("SIZE PARAG", "==" + cellrow.getParagraphs().size());

                                    if (cellrow.getParagraphs().size() > 0) {

                                        boolean backcolr = !Util.isNullOrEmpty(cellrow.getColor());

                                        if (backcolr) {

                                            Log.d("cell2.getColor().toString()", "=" + cellrow.getColor());

                                        }

                                        Log.d("datamergerow =", datamerow == null ? "NULL" : "ADA");
                                        Log.d("datamergecol =", datamerecol == null ? "NULL" : "ADA");

                                        Log.d("cell22G", "=" + cellrow.getCTTc().getTcPr().getTcW().getW());
                                        Log.d("cell22GT", "=" + totalgw);

                                        // The last cell absorbs any columns the rounded shares
                                        // left unused. For example, with colcm 4, total_width
                                        // 10000 and three cells of 2000, each share is 0.8, which
                                        // rounds to 1. That gives cm = 2 and cmcm = 1, so the last
                                        // cell is raised to 2. If the rounded shares already reach
                                        // or exceed colcm, nothing is reduced.
                                        if (col == rowdata.getTableCells().size() - 1) {

                                            // The last cell takes the columns left over by the cells before it.
                                            int cm = 0;

                                            for (int z = 0; z < rowdata.getTableCells().size() - 1; z++) {

                                                XWPFTableCell cell22 = rowdata.getTableCells().get(z);

                                                // A cell's share is its width × colcm / total_width,
                                                // rounded to the nearest whole column. With colcm 4
                                                // and total_width 8000, a 2000-wide cell gets 1. The
                                                // scale uses total_width as passed in, not the row's
                                                // own width sum.
                                                Double dd = cell22.getCTTc().getTcPr().getTcW().getW().doubleValue() * colcm / total_width;

                                                Long cv = Math.round(dd);

                                                cm = cm + Integer.parseInt(String.valueOf(cv));

                                            }

                                            Double dd = cellrow.getCTTc().getTcPr().getTcW().getW().doubleValue() * colcm / total_width;

                                            Long cv = Math.round(dd);

                                            int cmcm = Integer.parseInt(String.valueOf(cv));

                                            Log.d("datasudahdiset","=" + cm);
                                            Log.d("cmcm","=" + cmcm);

                                            if (cm + cmcm < colcm) {

                                                cmcm = colcm - cm;

                                            }

                                            Log.d("cmcm_2","=" + cmcm);

                                            mi.addCell(getCell(document, cellrow, cmcm, cellrow.getText(), cellrow.getParagraphs(), true, datamerow, datamerecol, backcolr));

                                        } else {

                                            Double dd = cellrow.getCTTc().getTcPr().getTcW().getW().doubleValue() * colcm / total_width;
                                            Long cv = Math.round(dd);

                                            int cmcm = Integer.parseInt(String.valueOf(cv));

                                            Log.d("cell22GTT0","=" + cellrow.getCTTc().getTcPr().getTcW().getW().doubleValue() * colcm / total_width);
                                            Log.d("cell22GTT", "=" + cmcm);

                                            mi.addCell(getCell(document, cellrow, cmcm, cellrow.getText(), cellrow.getParagraphs(), true, datamerow, datamerecol, backcolr));

                                        }

                                    }

                                }

                            }

                        }

                    }

                }

                // completeRow pads an unfinished last row with default cells; iText does not
                // render an incomplete row.
                mi.completeRow();

            }

            // Nested tables are added after all paragraphs, so they always follow the cell's text.
            cell_tabel.addElement(mi);

        }

		return cell_tabel;

	}

}
