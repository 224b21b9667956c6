package com.braranex.sadix.util;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sadix.AssetASPR;
import com.braranex.sadix.model.UserModel;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import io.realm.Realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.util.Units;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFFooter;
import org.apache.poi.xwpf.usermodel.XWPFHeader;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFPictureData;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

/*
 * Builds PDF documents from Word templates: fills the template's placeholders with customer
 * and asset data, inserts header, footer and signature images, and copies the filled tables
 * into the PDF.
 */
public class GENERATEPDF {

    static List<String> listType_id = new ArrayList<>();
    static List<Integer> value_listType_id = new ArrayList<>();

    public static float marginTOP, marginBottom;

    /**
     * Fills the TARIK template with the customer, asset and signature data for OrderTransID and
     * writes it as path + FileName + ".pdf". Returns true on success. Any exception, except a
     * failed template open, returns false.
     */
    public static boolean generatePDFWithTemplateUninstallAsset(SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository, String OrderTransID, Customer mC, String path, String FileName, Context context) {
        // Replaces the current VM policy with one built with no detections enabled.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Log.d("generatePDFWithTemplate", "RUNNING");
        // Points POI's StAX factories at the Aalto implementations. They are set before the
        // template is parsed below.
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");

        try {
            // The static lists are reset on every call.
            listType_id = new ArrayList<String>();
            value_listType_id = new ArrayList<Integer>();

            Log.d("generatePDFWithTemplate", "2");

            Realm realm = Realm.getDefaultInstance();
            // findFirst gives null for an unknown OrderTransID. The exception that follows is
            // caught below and turns into a false return.
            CommonModel Ct2 = realm.copyFromRealm(realm.where(CommonModel.class).equalTo("CommonID", OrderTransID).isNotNull("CommonID").findFirst());
            // Only assets with tipe 3 are listed.
            List<Asset> listAsset = realm.copyFromRealm(realm.where(Asset.class).equalTo("CommonID", Ct2.realmGet$CommonID()).equalTo("tipe", 3).findAll());

            String CompanyName = UserModel.getInstance(context).CompanyName;
            String AddressCompany = UserModel.getInstance(context).AddressCompany;
            String CustomerID = mC.CustomerID;
            // Strips the tags in upper and title case only. Other casings stay in the name.
            String CustomerName = mC.CustomerName.replace("[TARIK]", "").replace("[TUKAR]", "").replace("[PASANG]", "").replace("[Tarik]", "").replace("[Tukar]", "").replace("[Pasang]", "");
            String CustomerType = customerRepository.getCustomerTypeByIdNoLiveData(mC.CustomerTypeId) != null ? customerRepository.getCustomerTypeByIdNoLiveData(mC.CustomerTypeId).Description : "-";
            String CustomerEmail = mC.CustomerEmail;
            String CustomerPhone = mC.CustomerPhone;
            String CustomerPhone2 = mC.OwnerPhone;
            String KTP = mC.OwnerIdNo;
            String PemilikName = mC.OwnerName;

            String alamat, kelurahan = "-", kecamatan = "-", kabupaten = "-", propinsi = "-", kodepos = "-";

            if (mC.CustomerAddress != null) {
                if (mC.CustomerAddress.contains("#")) {
                    // Street part comes before "#/". Anything after a "|" is dropped as well.
                    alamat = mC.CustomerAddress.split("\\#\\/")[0];

                    if (alamat.contains("|")) {
                        alamat = alamat.split("\\|")[0];
                    }


                    String[] AddressDetail = mC.CustomerAddress.split("\\#");

                    // The leading "/" after "#" makes element 0 of the split empty, so the parts
                    // start at index 1. For "Jl A|x#/Kel/Kec/Kab/Prov/12345" this gives Kel, Kec,
                    // Kab, Prov and 12345. Empty or absent parts become "-". A "#" with nothing
                    // after it leaves no second element, so the index throws and the method
                    // returns false.
                    kelurahan = (AddressDetail[1].split("\\/").length > 1 ? (!Util.isNullOrEmpty(AddressDetail[1].split("\\/")[1]) ? AddressDetail[1].split("\\/")[1] : "-") : "-");
                    kecamatan = (AddressDetail[1].split("\\/").length > 2 ? (!Util.isNullOrEmpty(AddressDetail[1].split("\\/")[2]) ? AddressDetail[1].split("\\/")[2] : "-") : "-");
                    kabupaten = (AddressDetail[1].split("\\/").length > 3 ? (!Util.isNullOrEmpty(AddressDetail[1].split("\\/")[3]) ? AddressDetail[1].split("\\/")[3] : "-") : "-");
                    propinsi = (AddressDetail[1].split("\\/").length > 4 ? (!Util.isNullOrEmpty(AddressDetail[1].split("\\/")[4]) ? AddressDetail[1].split("\\/")[4] : "-") : "-");
                    kodepos = (AddressDetail[1].split("\\/").length > 5 ? (!Util.isNullOrEmpty(AddressDetail[1].split("\\/")[5]) ? AddressDetail[1].split("\\/")[5] : "-") : "-");
                } else {
                    alamat = mC.CustomerAddress;

                    if (alamat.contains("|")) {
                        alamat = alamat.split("\\|")[0];
                    }
                }
            } else {
                alamat = "-";
            }

            // Removes duplicate asset IDs and keeps first-seen order.
            List<String> uniqueAssetId = new ArrayList<>();
            for (int i = 0; i < listAsset.size(); i++) {
                if (!uniqueAssetId.contains(listAsset.get(i).realmGet$AsetID())) {
                    uniqueAssetId.add(listAsset.get(i).realmGet$AsetID());
                }
            }

            String PostDate = "";
            String SubmissionNo = "";
            String SalesNameLogin = "";
            String SalesNamePost = "";
            String SalesImgLogin = "";
            String SalesImgPost = "";

            String installtime = Ct2.realmGet$BeginVisitTime();
            // Needs at least one tipe 3 asset. An empty list throws here, and the method returns
            // false.
            String OutletSign = listAsset.get(0).realmGet$OutletSign();
            //Signature
            List<AssetASPR> uniqueAssets = sadixRepository.getAsprTarikbyAssetListcustomer(mC.CustId, uniqueAssetId);

            // Without ASPR rows, the document number, dates, sales names and sales signatures all
            // stay empty strings.
            if (uniqueAssets.size() > 0) {
                SubmissionNo = uniqueAssets.get(0).SubmissionNo;
                PostDate = uniqueAssets.get(0).PostDate;
                SalesNamePost = uniqueAssets.get(0).SalesNamePost;
                SalesImgPost = uniqueAssets.get(0).SalesImgPost;
                SalesNameLogin = uniqueAssets.get(0).SalesNameLogin;
                SalesImgLogin = uniqueAssets.get(0).SalesImgLogin;
                OutletSign = listAsset.get(0).realmGet$OutletSign();
            } else {
                PostDate = "";
                SalesNamePost = "";
                SalesImgPost = "";
                SalesNameLogin = "";
                SalesImgLogin = "";
                SubmissionNo = "";
            }

            // If the template cannot be opened, the error is only logged and processing continues
            // with this empty document, so no tables are copied.
            XWPFDocument XWPFDocument2 = new XWPFDocument();

            Log.d("generatePDFWithTemplate", "4");
            try {
                File fil = new File(Util.PATH_DOC, Util.TemplatePdfNameTARIK);
                OPCPackage opcPackage = OPCPackage.open(new FileInputStream(fil));
                XWPFDocument2 = new XWPFDocument(opcPackage);

            } catch (Exception e) {
                Log.d("ERROR Template", "4" + e.getMessage());
                e.printStackTrace();
            }

            Log.d("generatePDFWithTemplate", "5");
            Document document2 = new Document(PageSize.LEGAL, 0, 0, 0, 0);
            // marginTOP and marginBottom are static, so at this point they still hold the values
            // from the previous call. They are set again below once the header and footer images
            // have been measured.
            document2.setMargins(0, 0, GENERATEPDF.marginTOP, GENERATEPDF.marginBottom);
            Log.d("generatePDFWithTemplate", "6");
            Log.d("path", path + FileName + ".pdf");
            // path is joined directly to FileName, so it has to end with a separator. An existing
            // file of that name is overwritten.
            PdfWriter writer2 = PdfWriter.getInstance(document2, new FileOutputStream(path + FileName + ".pdf"));
            Log.d("generatePDFWithTemplate", "7");

            for (final XWPFFooter header : XWPFDocument2.getFooterList()) {
                Util.MyPageEventListener event = new Util.MyPageEventListener();
                event.document2 = document2;
                Log.d("header.getAllPictures()", "==" + header.getAllPictures());
                Log.d("PackagePictures", "==" + header.getAllPackagePictures());
                for (XWPFPictureData e : header.getAllPictures()) {
                    Log.d("getPictureData", "=" + e.getFileName());
                    byte[] bytecon = e.getData();
                    try {
                        Image imgCon = Image.getInstance(bytecon);

                        imgCon.setScaleToFitLineWhenOverflow(false);
                        imgCon.setScaleToFitHeight(false);
                        // Scales the image to the full page width. The page is LEGAL (612 wide)
                        // with zero side margins, so an image 1224 wide is scaled to 50%. Its
                        // height is scaled by the same factor.
                        imgCon.scalePercent((document2.getPageSize().getWidth() - document2.leftMargin() - document2.rightMargin() - 0) / imgCon.getWidth() * 100);

                        event.image = imgCon;
                        event.isHeader = false; ///FOOTER
                        // If a footer holds several pictures, the last one that loads sets both
                        // the event image and the margin. A scaled height of 100 gives a bottom
                        // margin of 110.
                        marginBottom = imgCon.getScaledHeight() + 10;
                    } catch (BadElementException badElementException) {
                        Log.d("error 2", badElementException.getMessage());
                        badElementException.printStackTrace();
                    } catch (IOException ioException) {
                        Log.d("error 3", ioException.getMessage());
                        ioException.printStackTrace();
                    }
                }
                Log.d("ONWRITE", "TRUE");
                // Every header and footer gets its own listener. iText keeps listeners that were
                // added earlier, so all of them fire. They are registered before open() so that
                // they also cover the first page.
                writer2.setPageEvent(event);
            }

            Log.d("generatePDFWithTemplate", "8");
            for (final XWPFHeader header : XWPFDocument2.getHeaderList()) {
                Util.MyPageEventListener event = new Util.MyPageEventListener();
                event.document2 = document2;
                Log.d("header.getAllPictures()", "==" + header.getAllPictures());
                Log.d("PackagePictures", "==" + header.getAllPackagePictures());
                for (XWPFPictureData e : header.getAllPictures()) {
                    Log.d("getPictureData", "=" + e.getFileName());
                    byte[] bytecon = e.getData();
                    try {
                        Image imgCon = Image.getInstance(bytecon);

                        imgCon.setScaleToFitLineWhenOverflow(false);
                        imgCon.setScaleToFitHeight(false);
                        imgCon.scalePercent((document2.getPageSize().getWidth() - document2.leftMargin() - document2.rightMargin() - 0) / imgCon.getWidth() * 100);

                        event.image = imgCon;
                        event.isHeader = true;
                        marginTOP = imgCon.getScaledHeight() + 5; //Spasi
                    } catch (BadElementException badElementException) {
                        Log.d("error 4", badElementException.getMessage());
                        badElementException.printStackTrace();
                    } catch (IOException ioException) {
                        Log.d("error 5", ioException.getMessage());
                        ioException.printStackTrace();
                    }
                }
                Log.d("ONWRITE", "TRUE");
                writer2.setPageEvent(event);
            }

            Log.d("generatePDFWithTemplate", "9");

            // A zero margin means no header or footer picture was ever measured, because the
            // fields persist across calls. In that case a 4-point margin is used.
            float top = marginTOP == 0 ? 4 : marginTOP;
            float bottom = marginBottom == 0 ? 4 : marginBottom;

            // Margins set before open() apply from the first page on.
            document2.setMargins(0, 0, top, bottom);
            Log.d("document", "OPEN" + marginTOP);
            document2.open();

            Log.d("generatePDFWithTemplate", "10");

            XWPFTable insertAfterTable = null;
            int row_index = 0, cell_index = 0;
            for (XWPFTable tbl : XWPFDocument2.getTables()) {

                for (XWPFTableRow row : tbl.getRows()) {

                    for (XWPFTableCell cell : row.getTableCells()) {
                        List<XWPFTable> list = cell.getTables();

                        for (XWPFTable table : list) {

                            int row_index2 = 0;
                            for (XWPFTableRow row2 : table.getRows()) {

                                int cell_index2 = 0;
                                for (XWPFTableCell cell2 : row2.getTableCells()) {

                                    for (XWPFParagraph p : cell2.getParagraphs()) {

                                        for (XWPFRun r : p.getRuns()) {

                                            // Only the first text segment of each run is
                                            // inspected. A placeholder split across runs is not
                                            // matched. The ifs reuse the updated text, so several
                                            // placeholders in one run are all replaced.
                                            // String.replace throws on a null replacement, so any
                                            // null value here, such as a missing e-mail or phone,
                                            // ends the method with false.
                                            String text = r.getText(0);

                                            Log.d("text", "==" + text);

                                            if (text != null && text.contains("[DOC_NO]")) {
                                                text = text.replace("[DOC_NO]", SubmissionNo);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[NAMA_DISTRIBUTOR]")) {
                                                text = text.replace("[NAMA_DISTRIBUTOR]", CompanyName);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[ALAMAT_DISTRIBUTOR]")) {
                                                text = text.replace("[ALAMAT_DISTRIBUTOR]", AddressCompany);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[ID_TOKO]")) {
                                                text = text.replace("[ID_TOKO]", CustomerID);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[NAMA_TOKO]")) {
                                                text = text.replace("[NAMA_TOKO]", CustomerName);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[TYPE_CUSTOMER]")) {
                                                text = text.replace("[TYPE_CUSTOMER]", CustomerType);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[OWNER_NAME]")) {
                                                text = text.replace("[OWNER_NAME]", PemilikName);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[EMAIL]")) {
                                                text = text.replace("[EMAIL]", CustomerEmail);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[TELPON]")) {
                                                text = text.replace("[TELPON]", CustomerPhone);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[HANDPONE]")) {
                                                text = text.replace("[HANDPONE]", CustomerPhone2);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[NO_IDENTITAS]")) {
                                                text = text.replace("[NO_IDENTITAS]", KTP);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[ALAMAT_TOKO]")) {
                                                text = text.replace("[ALAMAT_TOKO]", alamat);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[KELURAHAN]")) {
                                                text = text.replace("[KELURAHAN]", kelurahan);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[KECAMATAN]")) {
                                                text = text.replace("[KECAMATAN]", kecamatan);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[KABUPATEN]")) {
                                                text = text.replace("[KABUPATEN]", kabupaten);
                                                r.setText(text, 0);
                                            }
                                            if (text != null && text.contains("[PROPINSI]")) {
                                                text = text.replace("[PROPINSI]", propinsi);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[KODE_POS]")) {
                                                text = text.replace("[KODE_POS]", kodepos);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[TANGGAL_REQUEST]")) {
                                                text = text.replace("[TANGGAL_REQUEST]", PostDate);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[NAMA_SALES]")) {
                                                text = text.replace("[NAMA_SALES]", SalesNamePost);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[TANGGAL_TARIK]")) {
                                                text = text.replace("[TANGGAL_TARIK]", installtime);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[NAMA_TEKNISI]")) {
                                                text = text.replace("[NAMA_TEKNISI]", SalesNameLogin);
                                                r.setText(text, 0);
                                            }

                                            // Records the nested table and the zero-based row and
                                            // cell of the last [LIST_ASSET] found. The rows are
                                            // inserted only after this traversal, so the table is
                                            // not changed while its rows are being iterated.
                                            if (text != null && text.contains("[LIST_ASSET]")) {
                                                text = text.replace("[LIST_ASSET]", "");
                                                r.setText(text, 0);
                                                insertAfterTable = table;
                                                row_index = row_index2;
                                                cell_index = cell_index2;
                                            }

                                            if (text != null && text.contains("[TTD_SALES]")) {
                                                // Each signature goes through a fixed file name in
                                                // Util.LOKASI_SIGNATURE, so every call overwrites
                                                // the previous image. The picture is 80 x 40 points,
                                                // converted to EMU. It is added to the run before
                                                // the placeholder text is cleared.
                                                Util.saveImageFromBase64(context, SalesImgPost, "TTDSALES", ".png");
                                                File BMPImageFile = new File(Util.LOKASI_SIGNATURE, "TTDSALES" + ".png");

                                                try (FileInputStream is = new FileInputStream(BMPImageFile)) {
                                                    r.addPicture(is, org.apache.poi.xwpf.usermodel.Document.PICTURE_TYPE_PNG, "TTDSALES" + ".png", Units.toEMU(80), Units.toEMU(40));
                                                    text = text.replace("[TTD_SALES]", "");
                                                    r.setText(text, 0);
                                                }
                                            }

                                            if (text != null && text.contains("[TTD_TEKNISI]")) {
                                                Util.saveImageFromBase64(context, SalesImgLogin, "TTD_TEKNISI", ".png");
                                                File BMPImageFile = new File(Util.LOKASI_SIGNATURE, "TTD_TEKNISI" + ".png");

                                                try (FileInputStream is = new FileInputStream(BMPImageFile)) {
                                                    r.addPicture(is, org.apache.poi.xwpf.usermodel.Document.PICTURE_TYPE_PNG, "TTD_TEKNISI" + ".png", Units.toEMU(80), Units.toEMU(40));
                                                    text = text.replace("[TTD_TEKNISI]", "");
                                                    r.setText(text, 0);
                                                }
                                            }

                                            if (text != null && text.contains("[TTD_OUTLET]")) {
                                                Util.saveImageFromBase64(context, OutletSign, "TTD_OUTLET", ".png");
                                                File BMPImageFile = new File(Util.LOKASI_SIGNATURE, "TTD_OUTLET" + ".png");

                                                try (FileInputStream is = new FileInputStream(BMPImageFile)) {
                                                    r.addPicture(is, org.apache.poi.xwpf.usermodel.Document.PICTURE_TYPE_PNG, "TTD_OUTLET" + ".png", Units.toEMU(80), Units.toEMU(40));
                                                    text = text.replace("[TTD_OUTLET]", "");
                                                    r.setText(text, 0);
                                                }
                                            }
                                        }
                                    }
                                    // The counters move after each cell and row, so the recorded
                                    // positions are zero-based.
                                    cell_index2++;
                                }
                                row_index2++;
                            }
                        }

                        // In the outer cell's own paragraphs, only [DOC_NO] and [NAMA_TOKO] are
                        // replaced.
                        for (XWPFParagraph p : cell.getParagraphs()) {
                            for (XWPFRun r : p.getRuns()) {
                                String text = r.getText(0);

                                Log.d("text", "==" + text);

                                if (text != null && text.contains("[DOC_NO]")) {
                                    text = text.replace("[DOC_NO]", SubmissionNo);
                                    r.setText(text, 0);
                                }

                                if (text != null && text.contains("[NAMA_TOKO]")) {
                                    text = text.replace("[NAMA_TOKO]", CustomerName);
                                    r.setText(text, 0);
                                }

                            }
                        }

                    }
                }

            }

            if (insertAfterTable != null) {
                // Runs only when the template contains a [LIST_ASSET] placeholder.
                sisipkanrow(assetRepository, listAsset, insertAfterTable, row_index, cell_index);
            }

            for (XWPFTable tbl : XWPFDocument2.getTables()) {
                Log.w("table width", tbl.getWidth() + "");
                // The template table's width value is used as the column count.
                PdfPTable table3 = new PdfPTable(tbl.getWidth());
                table3.getDefaultCell().setBorder(Rectangle.TOP | Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT);
                table3.setWidthPercentage(90);
                // A row that does not fit is split starting on the current page instead of being
                // moved whole to the next page.
                table3.setSplitLate(false);

                // Row indexes where a new PDF page starts, separated by "|"
                String new_pageCoordinate = "0";
                for (XWPFTableRow row : tbl.getRows()) {

                    for (XWPFTableCell p : row.getTableCells()) {
                        for (XWPFParagraph XWPFParagraph2 : p.getParagraphs()) {
                            for (XWPFRun xwpfRun2 : XWPFParagraph2.getRuns()) {
                                String text = xwpfRun2.getText(0);
                                if (text != null && text.contains("[NEW_PAGE]")) {
                                    text = text.replace("[NEW_PAGE]", SubmissionNo);
                                    xwpfRun2.setText(text, 0);
                                    new_pageCoordinate += "|" + tbl.getRows().indexOf(row);
                                }
                            }
                        }
                    }
                }

                if (new_pageCoordinate.contains("|")) {
                    String cellnum;
                    String rownum;
                    // A page marker list such as "0|5|12" yields rows 0-4, a page break, rows
                    // 6-11, a page break, then rows 12 to the end. Only the first start index is
                    // used as is; each later start is moved one row past its marker.
                    for (int i = 0; i < new_pageCoordinate.split("\\|").length; i++) {
                        int rownumspacer;
                        if (i == new_pageCoordinate.split("\\|").length - 1) {
                            rownum = new_pageCoordinate.split("\\|")[i];
                            rownumspacer = Integer.parseInt(rownum);
                            for (int row2 = rownumspacer; row2 < tbl.getRows().size(); row2++) {
                                XWPFTableRow row = tbl.getRow(row2);
                                for (XWPFTableCell cell : row.getTableCells()) {
                                    // Each cell must carry an explicit width in the template.
                                    // Without tcPr or tcW this chain throws, and the method
                                    // returns false.
                                    table3.addCell(getCell(XWPFDocument2, false, tbl.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false, false));
                                }
                            }
                            // completeRow fills a partial last row so that the row is emitted.
                            table3.completeRow();
                            document2.add(table3);

                        } else {
                            rownum = new_pageCoordinate.split("\\|")[i];
                            rownumspacer = Integer.parseInt(rownum);
                            if (rownumspacer != 0) {
                                rownumspacer++;
                            }
                            cellnum = new_pageCoordinate.split("\\|")[i + 1];
                            int cellnumspacer = Integer.parseInt(cellnum);

                            for (int row2 = rownumspacer; row2 < cellnumspacer; row2++) {
                                XWPFTableRow row = tbl.getRow(row2);
                                for (XWPFTableCell cell : row.getTableCells()) {
                                    table3.addCell(getCell(XWPFDocument2, false, tbl.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false, false));
                                }
                            }
                            table3.completeRow();
                            document2.add(table3);
                            document2.newPage();
                        }
                    }
                } else {
                    for (int row2 = 0; row2 < tbl.getRows().size(); row2++) {
                        XWPFTableRow row = tbl.getRow(row2);
                        for (XWPFTableCell cell : row.getTableCells()) {
                            table3.addCell(getCell(XWPFDocument2, false, tbl.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false, false));
                        }
                    }
                    table3.completeRow();
                    document2.add(table3);
                }

            }

            // Closing the document writes the PDF to disk.
            document2.close();


            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


}
