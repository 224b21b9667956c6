package com.braranex.sadix.util;
import android.util.Log;

import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.itextpdf.text.Document;
import com.itextpdf.text.Rectangle;
import java.io.IOException;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.apache.xmlbeans.XmlException;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHMerge;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGrid;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGridCol;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblWidth;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTcPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTVMerge;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTVerticalJc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STMerge;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTblWidth;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STVerticalJc;

/**
 * Static helpers that set the page orientation of an iText document and shape rows, merges and
 * widths in an Apache POI Word table.
 */
public class GENERATEPDF {
    /**
     * Reads a "|"-separated list of "X_n" entries, where X is "L" or "P", and clears each entry it
     * applies. Entries with any other letter stay in the list. Strings are immutable, so callers
     * must use the returned list.
     */
    public static String setOrientation(int positionwO, int positionwendO, String indeksrotaion_POTRAIT_LANDSCAPPE, Document document) {
        final String TAG = "setOrientation";
        Log.d("indeksrotaion_POTRAIT_LANDSCAPPE =", indeksrotaion_POTRAIT_LANDSCAPPE);
        if (!Util.isNullOrEmpty(indeksrotaion_POTRAIT_LANDSCAPPE)) {
            // entries are cleared while looping, so the list is split again on every pass
            for (int d = 0; d < indeksrotaion_POTRAIT_LANDSCAPPE.split("\\|").length; d++) {

                String L_m = indeksrotaion_POTRAIT_LANDSCAPPE.split("\\|")[d];
                if (!Util.isNullOrEmpty(L_m)) {
                    String P_L = L_m.split("\\_")[0];
                    // An entry without "_" throws ArrayIndexOutOfBoundsException, and a
                    // non-numeric part throws NumberFormatException.
                    int L_int = Integer.parseInt(L_m.split("\\_")[1]);
                    if(L_int==0){
                        // 0 is treated as 1.
                        L_int=L_int+1;
                    }
                    if (d == (indeksrotaion_POTRAIT_LANDSCAPPE.split("\\|").length - 1)) {
                        Log.d(TAG, "LAST =TRUE");
                        Log.d(TAG, "L =" + L_int);
                        Log.d(TAG, "awal =" + positionwO);
                        Log.d(TAG, "akhir =" + positionwendO);

                        if (P_L.equals("L")) {
                            Log.d(TAG, "LANDSCAPE");

                            // A4 in points
                            Rectangle pagesize = new Rectangle(595.0F, 842.0F);
                            // A new rectangle starts at rotation 0. One rotate() swaps the sides
                            // to 842 x 595 and reaches 90, so this loop runs once.
                            while (pagesize.getRotation() % 360 != 90) {
                                Log.d("PageSize.A4.getRotation() % 360", "=" + pagesize.getRotation() % 360);

                                pagesize = pagesize.rotate();
                                document.setPageSize(pagesize);
                            }

                            // After clearing index 0 the list is one shorter, so with d now 1 the
                            // entry that was second is not visited in this call. For "L_1|P_2" the
                            // result is "P_2" and the loop ends.
                            indeksrotaion_POTRAIT_LANDSCAPPE = setindeksrotaion_POTRAIT_LANDSCAPPE_empty(indeksrotaion_POTRAIT_LANDSCAPPE, d);
                        } else if (P_L.equals("P")) {
                            Log.d(TAG, "PORTRAIT");

                            Rectangle pagesize = new Rectangle(595.0F, 842.0F);
                            while (pagesize.getRotation() % 360 != 0) {
                                Log.d("PageSize.A4.getRotation() % 360", "=" + pagesize.getRotation() % 360);

                                pagesize = pagesize.rotate();
                                document.setPageSize(pagesize);
                            }
                            indeksrotaion_POTRAIT_LANDSCAPPE = setindeksrotaion_POTRAIT_LANDSCAPPE_empty(indeksrotaion_POTRAIT_LANDSCAPPE, d);
                        }
                    } else {
                        Log.d(TAG, "LAST =FALSE");

                        // Only the number of the next entry is read, but that entry must still
                        // contain "_" and a number. An empty slot or a bare letter throws here.
                        String m_P_L = indeksrotaion_POTRAIT_LANDSCAPPE.split("\\|")[d + 1];
                        int m_int = Integer.parseInt(m_P_L.split("\\_")[1]);
                        Log.d(TAG, "L =" + L_int);
                        Log.d(TAG, "m =" + m_int);
                        Log.d(TAG, "awal =" + positionwO);
                        Log.d(TAG, "akhir =" + positionwendO);
                        if (P_L.equals("L")) {
                            Log.d(TAG, "LANDSCAPE");

                            Rectangle pagesize = new Rectangle(595.0F, 842.0F);
                            while (pagesize.getRotation() % 360 != 90) {
                                Log.d("PageSize.A4.getRotation() % 360", "=" + pagesize.getRotation() % 360);

                                pagesize = pagesize.rotate();
                                document.setPageSize(pagesize);
                            }

                            indeksrotaion_POTRAIT_LANDSCAPPE = setindeksrotaion_POTRAIT_LANDSCAPPE_empty(indeksrotaion_POTRAIT_LANDSCAPPE, d);
                        } else if (P_L.equals("P")) {
                            Log.d(TAG, "PORTRAIT");

                            Rectangle pagesize = new Rectangle(595.0F, 842.0F);
                            while (pagesize.getRotation() % 360 != 0) {
                                Log.d("PageSize.A4.getRotation() % 360", "=" + pagesize.getRotation() % 360);

                                pagesize = pagesize.rotate();
                                document.setPageSize(pagesize);
                            }

                            indeksrotaion_POTRAIT_LANDSCAPPE = setindeksrotaion_POTRAIT_LANDSCAPPE_empty(indeksrotaion_POTRAIT_LANDSCAPPE, d);
                        }
                    }
                }

            }
        }
        return indeksrotaion_POTRAIT_LANDSCAPPE;
    }

    /**
     * Rebuilds the "|" list without the entry at index. For "L_1|P_2|L_3": index 1 gives
     * "L_1||L_3", index 0 gives "P_2|L_3", and index 2 gives "L_1|P_2|". So index 0 drops the
     * entry and shifts the rest left, while any later index leaves an empty slot or a trailing
     * separator. Null or empty input returns "".
     */
    private static String setindeksrotaion_POTRAIT_LANDSCAPPE_empty(String indeksrotaion_POTRAIT_LANDSCAPPE, int index) {
        String newpritdetail = "";
        if (Util.isNullOrEmpty(indeksrotaion_POTRAIT_LANDSCAPPE)) {
            newpritdetail = "";
        } else {
            for (int i = 0; i < indeksrotaion_POTRAIT_LANDSCAPPE.split("\\|").length; i++) {
                if (i == index) {
                    if (Util.isNullOrEmpty(newpritdetail)) {
                        newpritdetail = "";
                    } else {
                        newpritdetail = newpritdetail + "|";
                    }

                } else {
                    if (Util.isNullOrEmpty(newpritdetail)) {
                        newpritdetail = indeksrotaion_POTRAIT_LANDSCAPPE.split("\\|")[i];
                    } else {
                        newpritdetail = newpritdetail + "|" + indeksrotaion_POTRAIT_LANDSCAPPE.split("\\|")[i];
                    }
                }
            }
        }
        return newpritdetail;
    }

    private static void sisipkanrow(AssetRepository assetRepository, List<Asset> datafor, XWPFTable table, int k, int rowNo) {
        XWPFTableRow row1 = table.getRow(k);

        CTRow ctrow = null;
        try {
            // Parsing row k's XML gives the new row its own copy, so later edits do not reach the
            // template row.
            ctrow = CTRow.Factory.parse(row1.getCtRow().newInputStream());
        } catch (XmlException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        int ukurancell = 0;
        for (int m = 0; m < row1.getTableCells().size(); m++) {
            XWPFTableCell cell22 = row1.getTableCells().get(m);
            if (cell22 != null) {
                Log.d("cell22G", "=" + cell22.getCTTc().getTcPr().getTcW().getW());
                // Every cell in row k must already carry tcPr with tcW, or this throws a
                // NullPointerException.
                ukurancell = ukurancell + cell22.getCTTc().getTcPr().getTcW().getW().intValue();
            }
        }
        XWPFTableRow newRow = new XWPFTableRow(ctrow, table);
        CTTblWidth  tblWidth;
        CTTc cellWidth = newRow.getCell(0).getCTTc();
        tblWidth =  cellWidth.getTcPr().getTcW();
        // title header second row
        //for cell set width
        int jumlahcell = 6;
        // The template's total width is shared across six cells. For example, 9000 / 6 = 1500, and
        // any remainder is dropped.
        int ukurdalamcell = ukurancell / jumlahcell;
        tblWidth.setW( BigInteger.valueOf(  ukurdalamcell) );
        CTTcPr tcPr = cellWidth.getTcPr();
        tcPr.getShd();
        CTVerticalJc ctvalign = tcPr.addNewVAlign();
        ctvalign.setVal(STVerticalJc.CENTER);

        for (int cell = 0; cell < 5; cell++) {

            XWPFTableCell cell1 = newRow.addNewTableCell();
            setCellText(cell1, "",ukurdalamcell);
        }
        //text
        {
            int i = 0;
            // The labels fill cells 0 to 5. These are the copied cell plus the five new ones only
            // when the template row holds a single cell.
            XWPFParagraph txt = (newRow.getTableCells().get(i++)).addParagraph();
            GENERATEPDF.setParagraft(txt, "Merk Freezer\n","(Freezer Brand)");
            txt = (newRow.getTableCells().get(i++)).addParagraph();
            setParagraft(txt, "Type/Model Freezer\n","(Freezer Type/Model)");
            txt = (newRow.getTableCells().get(i++)).addParagraph();
            setParagraft(txt, "QR Code");
            txt = (newRow.getTableCells().get(i++)).addParagraph();
            setParagraft(txt, "Serial Number");
            txt = (newRow.getTableCells().get(i++)).addParagraph();
            setParagraft(txt, "Kelengkapan Freezer:");
            txt = (newRow.getTableCells().get(i++)).addParagraph();
            setParagraft(txt, "Alasan Penarikan\n","(Reason for Withdrawal)");
        }
        table.addRow(newRow, k);
// Inserting the header at k pushes the template row down to k+1, and each insertion at nxt pushes
// it down again, so getRow(nxt) reads the original template on every pass. After the loop the
// template sits below all inserted rows.
int nxt = k + 1;
        for (Asset data : datafor) {

            XWPFTableRow rowb = table.getRow(nxt);

            CTRow ctrowb = null;
            try {
                ctrowb = CTRow.Factory.parse(rowb.getCtRow().newInputStream());
            } catch (XmlException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            XWPFTableRow newRowdata = new XWPFTableRow(ctrowb, table);
            newRowdata.getCell(0).getCTTc().getTcPr().getTcW().setW( BigInteger.valueOf(  ukurdalamcell) );
            CTTcPr tcPrb = cellWidth.getTcPr();
            tcPr.getShd();
            CTVerticalJc ctvalignb = tcPrb.addNewVAlign();
            ctvalignb.setVal(STVerticalJc.CENTER);

            for (int cell = 0; cell < 5; cell++) {

                XWPFTableCell cell1 = newRowdata.addNewTableCell();
                setCellText(cell1, "",ukurdalamcell);
            }
            Log.d("datafor.AsetID", "=" + data.realmGet$AsetID());
            AssetData assetData=assetRepository.getAssetbyIdNomor(data.realmGet$AsetID());
            Log.d("assetData.ASETMERK", "=" + assetData.ASETMERK);
            Log.d("assetData.ASETTYPE", "=" + assetData.ASETTYPE);
            Log.d("assetData.ASETNO", "=" + assetData.ASETNO);
            Log.d("assetData.ASETNOSERI", "=" + assetData.ASETNOSERI);
            Log.d("assetRepository.getAssetConfigById(assetData.ASETMERK).NAME", "=" + assetRepository.getAssetConfigById(assetData.ASETMERK).NAME);
            Log.d("assetRepository.getAssetConfigById(assetData.ASETTYPE).NAME", "=" + assetRepository.getAssetConfigById(assetData.ASETTYPE).NAME);
            int i = 0;
            XWPFParagraph txt = (newRowdata.getTableCells().get(i++)).addParagraph();
            setParagraft(txt,assetRepository.getAssetConfigById(assetData.ASETMERK).NAME);

            txt = (newRowdata.getTableCells().get(i++)).addParagraph();
            setParagraft(txt,assetRepository.getAssetConfigById(assetData.ASETTYPE).NAME);

            txt = (newRowdata.getTableCells().get(i++)).addParagraph();
            setParagraft(txt,assetData.ASETNO);

            txt = (newRowdata.getTableCells().get(i++)).addParagraph();
            setParagraft(txt,assetData.ASETNOSERI);
            // For "3||7" this yields "-name3\n-name7\n", because empty pieces are skipped. A null
            // list throws, and a non-numeric piece throws NumberFormatException.
            String[] FittingID = data.realmGet$AssetFittings().split("\\|");
            String datafittingid = "";
            for (String fittingid : FittingID) {
                if (!Util.isNullOrEmpty(fittingid)) {
                    datafittingid = datafittingid +"-"+assetRepository.getAssetConfigById(Integer.valueOf(fittingid)).NAME +"\n";
                }
            }
            txt = (newRowdata.getTableCells().get(i++)).addParagraph();
            setParagraft(txt, datafittingid);

            txt = (newRowdata.getTableCells().get(i++)).addParagraph();
            setParagraft(txt, data.realmGet$Description());

            table.addRow(newRowdata, nxt);
            nxt = nxt+1;
        }


    }

    public static void setCellText(XWPFTableCell cell, String text, int value) {
        CTTc ctTable = cell.getCTTc();
        ctTable.addNewTcPr().addNewTcW().setW(BigInteger.valueOf(value));
        CTTcPr tcPr = ctTable.addNewTcPr();
        tcPr.addNewShd();
        CTVerticalJc ctvalign = tcPr.addNewVAlign();
        ctvalign.setVal(STVerticalJc.CENTER);
        cell.setText(text);
    }


    static void mergeCellVertically(XWPFTable table, int col, int fromRow, int toRow) {
        // Both bounds are inclusive. When fromRow equals toRow, a single RESTART cell results.
        // Every row in the range needs a cell at col.
        for (int rowIndex = fromRow; rowIndex <= toRow; rowIndex++) {
            XWPFTableCell cell = table.getRow(rowIndex).getCell(col);
            cell.setVerticalAlignment(XWPFTableCell.XWPFVertAlign.CENTER);
            CTVMerge vmerge = CTVMerge.Factory.newInstance();
            if (rowIndex == fromRow) {

                // The first merged cell is set with RESTART merge value
                vmerge.setVal(STMerge.RESTART);

            } else {

                // Cells which join (merge) the first one, are set with CONTINUE
                vmerge.setVal(STMerge.CONTINUE);

                // and the content should be removed
                for (int i = cell.getParagraphs().size(); i > 0; i--) {
                    cell.removeParagraph(0);
                }
            }

            // Try getting the TcPr. Not simply setting an new one every time.
            CTTcPr tcPr = cell.getCTTc().getTcPr();

            if (tcPr != null) {

                tcPr.setVMerge(vmerge);
            } else {

                // only set an new TcPr if there is not one already
                tcPr = CTTcPr.Factory.newInstance();
                tcPr.setVMerge(vmerge);
                cell.getCTTc().setTcPr(tcPr);
            }

        }
    }

    static void mergeCellHorizontally(XWPFTable sourceTable, int rowIndex, int fromCol, int toCol) {
        // Both column bounds are inclusive, and the given row needs a cell at each of them.
        for (int colIndex = fromCol; colIndex <= toCol; colIndex++) {
            XWPFTableCell cell = sourceTable.getRow(rowIndex).getCell(colIndex);
            cell.setVerticalAlignment(XWPFTableCell.XWPFVertAlign.CENTER);
            CTHMerge hmerge = CTHMerge.Factory.newInstance();
            if (colIndex == fromCol) {

                // The first merged cell is set with RESTART merge value
                hmerge.setVal(STMerge.RESTART);

            } else {

                // Cells which join (merge) the first one, are set with CONTINUE
                hmerge.setVal(STMerge.CONTINUE);

                // and the content should be removed
                for (int i = cell.getParagraphs().size(); i > 0; i--) {
                    cell.removeParagraph(0);
                }
            }

            // Try getting the TcPr. Not simply setting an new one every time.
            CTTcPr tcPr = cell.getCTTc().getTcPr();

            if (tcPr != null) {

                tcPr.setHMerge(hmerge);
            } else {

                // only set an new TcPr if there is not one already
                tcPr = CTTcPr.Factory.newInstance();
                tcPr.setHMerge(hmerge);
                cell.getCTTc().setTcPr(tcPr);
            }
        }
    }

    private static void setGriddata(int convertDPtoDXA, XWPFTable table) {
        int ukurantable = convertDPtoDXA;
        int countMaxCell = 0;
        for (int k = 0; k < table.getRows().size(); k++) {
            XWPFTableRow row = table.getRow(k);
            if (row != null) {
                int horCount = 0;
                for (int m = 0; m < row.getTableCells().size(); m++) {
                    if (row.getTableCells().get(m) != null) {
                        horCount += 1;
                    }
                }
                if (horCount > countMaxCell) {
                    countMaxCell = horCount;
                }
            }
        }
        // The width is split evenly by the widest row's cell count. For example, 9000 DXA over 6
        // cells gives 1500, where 1440 DXA is one inch. A table with no cells makes this divide by
        // zero.
        int sizeCell = ukurantable / countMaxCell;

        CTTblGrid ctTblGrid = table.getCTTbl().addNewTblGrid();
        CTTblGridCol gridcol = ctTblGrid.addNewGridCol();
        gridcol.setW(BigInteger.valueOf(sizeCell * 1));
        for (int j = 1; j < table.getRows().size(); j++) {
            table.getCTTbl().getTblGrid().addNewGridCol().setW(BigInteger.valueOf(sizeCell * 1));
        }


        // ------------ set cell width ------------
        for (int k = 1; k < table.getRows().size(); k++) {
            CTTblWidth width = CTTblWidth.Factory.newInstance();
            width.setW(BigInteger.valueOf(sizeCell * 1));
            width.setType(STTblWidth.DXA);

            XWPFTableRow row = table.getRow(k);
            if (row != null) {
                // Each row from 1 on must have countMaxCell cells, or getCell returns null and
                // this throws.
                for (int j = 0; j < countMaxCell; j++) {
                    CTTcPr tcPr = row.getCell(j).getCTTc().getTcPr();
                    if (tcPr != null) {
                        tcPr.setTcW(width);
                    } else {
                        tcPr = CTTcPr.Factory.newInstance();
                        tcPr.setTcW(width);
                        row.getCell(j).getCTTc().setTcPr(tcPr);
                    }
                }
            }

        }
    }

    /**
     * Returns null when the text does not match "yyyy-MM-dd". The parser is lenient, so an
     * out-of-range month or day rolls over instead of failing. A new formatter per call avoids
     * sharing SimpleDateFormat state across threads.
     */
    private static Date toDate(String convertDate) {
        Date tgl = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            tgl = sdf.parse(convertDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tgl;
    }


}
