package com.braranex.sadix.util;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.BiwsMontase;
import com.braranex.sadix.database.roomdb.customer.BiwsPhoto;
import com.braranex.sadix.database.roomdb.customer.BiwsSignature;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPage;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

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

public class GENERATEPDF {

    /**
     * Shared by every call. The method resets both to 20, then overwrites them from the footer and
     * header picture heights before the document is opened.
     */
    public static float marginBottom;
    public static float marginTOP;

    /**
     * A page event that stores an orientation and logs it at the start and end of each page. The
     * handlers only log.
     */
    public static class Rotate extends PdfPageEventHelper {
        protected PdfNumber rotation = PdfPage.PORTRAIT;

        public void setRotation(PdfNumber orientation) {
            Log.d("setRotation","RUN"+orientation);
            rotation = orientation;
        }

        @Override
        public void onStartPage(PdfWriter writer, Document document) {
            Log.d("onStartPage","RUN"+rotation);
        }

        @Override
        public void onEndPage(
                PdfWriter writer, Document document) {
            Log.d("onEndPage","RUN"+rotation);
        }
    }

    static List<String> listType_id = new ArrayList<String>();
    static List<Integer> value_listType_id = new ArrayList<Integer>();

    public static boolean generatePDFWithTemplateBiwss_Montase(boolean isSignature, SadixRepository sadixRepository,CustomerRepository customerRepository, Customer selectedCustomer, String pathNew ,String fileName, Context context, String contract, BiwsSignature biwsSignature , BiwsMontase biwsMontase)
    {


        // Builds a VmPolicy with no checks enabled and installs it. This replaces the process-wide
        // VM policy from then on, not only for this call.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Log.d("generatePDFWithTemplate","RUNNING");
        // Points POI's StAX factory lookups at the Aalto implementations. They are set before the
        // first XWPFDocument below is created.
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");
        // Any exception in this block, including one from a null argument or a missing field, ends
        // the call with false. True is returned only after document.close().
        try {
            // Cleared on every call so entries from an earlier call do not carry over through the
            // static fields.
            listType_id = new ArrayList<String>();
            value_listType_id = new ArrayList<Integer>();

            JsonObject contractObj = null;
            // With no contract, every key read below exists as an empty string, so get(...) always
            // finds it. A non-empty contract must be a JSON object holding every key read below. A
            // missing key makes get() return null, and the outer catch turns that into false.
            if (!Util.isNullOrEmpty(contract)) {
                JsonParser jsonParser = new JsonParser();
                JsonElement contractJe = jsonParser.parse(contract);
                contractObj = contractJe.getAsJsonObject();
            } else {
                contractObj = new JsonObject();
                contractObj.addProperty("contractNumber", "");
                contractObj.addProperty("distributorName", "");
                contractObj.addProperty("distributorAddress", "");
                contractObj.addProperty("distributorProvince", "");
                contractObj.addProperty("dmmName", "");
                contractObj.addProperty("roleName", "");
                contractObj.addProperty("customerVipCode", "");
                contractObj.addProperty("customerName", "");
                contractObj.addProperty("customerAddress", "");
                contractObj.addProperty("customerProvince", "");
                contractObj.addProperty("customerPic", "");
                contractObj.addProperty("customerOwnerName", "");
                contractObj.addProperty("regionNameOpms", "");
                contractObj.addProperty("custIdShare", "");
                contractObj.addProperty("contractStartDate", "");
                contractObj.addProperty("contractEndDate", "");
                contractObj.addProperty("contractVolume", "");
                contractObj.addProperty("contractPremium", "");
                contractObj.addProperty("ttdPihakPertama", "");
                contractObj.addProperty("ttdPihakKedua", "");
            }
            // biwsMontase must be non-null here, and selectedCustomer must be non-null below; a
            // null one throws and the call returns false.
            String channelName = biwsMontase.channelName;
            String distributorName = contractObj.get("distributorName").getAsString();
            String distributorAddress = contractObj.get("distributorAddress").getAsString();
            String distributorProvince = contractObj.get("distributorProvince").getAsString();
            String dmmName = contractObj.get("dmmName").getAsString();
            String roleName = contractObj.get("roleName").getAsString();
            // The customer PIC name comes from the signature record, not the contract. With no
            // signature it is empty.
            String customerPic = biwsSignature != null ? biwsSignature.signatureName :"";
            String regionNameOpms = contractObj.get("regionNameOpms").getAsString();
            String custIdShare = contractObj.get("custIdShare").getAsString();
            String contractVolume = contractObj.get("contractVolume").getAsString();
            String contractPremium = contractObj.get("contractPremium").getAsString();
            String ttdPihakPertama = contractObj.get("ttdPihakPertama").getAsString();

            // Strips the six tags exactly as written, one case variant each: "[TARIK]Shop A"
            // becomes "Shop A", but "[tarik]" stays. Only [CUST_NAME] uses this value;
            // [NAMA_BENGKEL] gets the raw CustomerName.
            String customerName_ = selectedCustomer.CustomerName.replace("[TARIK]","").replace("[TUKAR]","").replace("[PASANG]","").replace("[Tarik]","").replace("[Tukar]","").replace("[Pasang]","");
            BiwsPhoto biwsPhotoFront = null;
            BiwsPhoto biwsPhotoBoard = null;
            BiwsPhoto biwsPhotoOther = null;

            List<BiwsPhoto> biwsMontasePhotoList = customerRepository.getBiwsPhotoList(biwsMontase.montaseSid);
            // Rejuvenation montases use the codes RJV1, RJV2 and RJV3 for the front, board and
            // other photos; other montases use FRN, BRD and PHT.
            if(biwsMontase.isRejuvenation == 1)
            {
                // Each photo needs a non-null photoType. When several photos share a type, the
                // last one in the list wins.
                for (BiwsPhoto photo : biwsMontasePhotoList) {
                    if(photo.photoType.equals("RJV1"))
                    {
                        biwsPhotoFront = photo;
                    }
                    else if(photo.photoType.equals("RJV2"))
                    {
                        biwsPhotoBoard = photo;
                    }
                    else if(photo.photoType.equals("RJV3"))
                    {
                        biwsPhotoOther = photo;
                    }
                }
            }else
            {
                for (BiwsPhoto photo : biwsMontasePhotoList) {
                    if(photo.photoType.equals("FRN"))
                    {
                        biwsPhotoFront = photo;
                    }
                    else if(photo.photoType.equals("BRD"))
                    {
                        biwsPhotoBoard = photo;
                    }
                    else if(photo.photoType.equals("PHT"))
                    {
                        biwsPhotoOther = photo;
                    }
                }
            }

            String customerOfficalAddress = "";
            if(selectedCustomer.CustomerAddress != null)
            {
                if(selectedCustomer.CustomerAddress.contains("#"))
                {
                    // Keeps the part before "#/", then the part before "|": "Street 1|note#/x/a/b"
                    // gives "Street 1". If '#' is present but not "#/", the first split returns
                    // the whole address. The address must have text after its first '#', otherwise
                    // element 1 of that split is out of range and the call returns false.
                    customerOfficalAddress = selectedCustomer.CustomerAddress.split("\\#\\/")[0];
                    if(customerOfficalAddress.contains("|"))
                    {
                        customerOfficalAddress = customerOfficalAddress.split("\\|")[0];
                    }

                    // area parts are read but not added to the address
                    String area = selectedCustomer.CustomerAddress.split("\\#")[1];
                    // For area "/x/a/b" the split gives ["", "x", "a", "b"], so element 0 is empty
                    // whenever the first '#' is followed by '/', and the checks start at 1. Each
                    // length check guards against a shorter list.
                    if(area.split("\\/").length > 1)
                    {
                        if(!Util.isNullOrEmpty(area.split("\\/")[1]))
                        {
                            String areaPart = area.split("\\/")[1];
                        }
                    }
                    if(area.split("\\/").length > 2)
                    {
                        if(!Util.isNullOrEmpty(area.split("\\/")[2]))
                        {
                            String areaPart = area.split("\\/")[2];
                        }
                    }
                    if(area.split("\\/").length > 3)
                    {
                        if(!Util.isNullOrEmpty(area.split("\\/")[3]))
                        {
                            String areaPart = area.split("\\/")[3];
                        }
                    }
                    if(area.split("\\/").length > 4)
                    {
                        if(!Util.isNullOrEmpty(area.split("\\/")[4]))
                        {
                            String areaPart = area.split("\\/")[4];
                        }
                    }
                    if(area.split("\\/").length > 5)
                    {
                        if(!Util.isNullOrEmpty(area.split("\\/")[5]))
                        {
                            String areaPart = area.split("\\/")[5];
                        }
                    }
                }else
                {
                    // Without '#', only the text before the first '|' is kept.
                    customerOfficalAddress = selectedCustomer.CustomerAddress ;
                    if(customerOfficalAddress.contains("|"))
                    {
                        customerOfficalAddress = customerOfficalAddress.split("\\|")[0];
                    }
                }
            }
            else
            {
                // A null address prints as "-".
                customerOfficalAddress = "-";
            }

            // If the template cannot be opened, doc stays this empty document. No footer, header
            // or table is then found below, and no table is written to the PDF.
            XWPFDocument doc = new XWPFDocument();
            Log.d("generatePDFWithTemplate","4");
            try {
                // The template is read from Util.PATH_DOC, under the name held in
                // Util.TemplatePdfBIWSKONTRAK_MONTASE_01.
                File word = new File(Util.PATH_DOC, Util.TemplatePdfBIWSKONTRAK_MONTASE_01);
                OPCPackage format = OPCPackage.open(new FileInputStream(word));
                doc = new XWPFDocument(format);
            }catch (Exception ex)
            {
                Log.d("ERROR Template","4"+ex.getMessage());
                ex.printStackTrace();
            }



            Log.d("generatePDFWithTemplate","5");

            // Reset on each call. These 20-point defaults stay in force when the template has no
            // header or footer pictures.
            GENERATEPDF.marginTOP = 20;
            GENERATEPDF.marginBottom = 20;

            Rectangle pageSize = PageSize.A4;

            //create document

            Document document = new Document(pageSize, 0, 0, 50, 50);
            // Replaces the 50/50 margins given to the constructor. These values are replaced again
            // before document.open(), once the picture heights are known.
            document.setMargins(0, 0, GENERATEPDF.marginTOP, GENERATEPDF.marginBottom);
            Log.d("generatePDFWithTemplate","6");

            Log.d("path",pathNew+fileName+".pdf");

            //save pdf
            String pdfPathString = pathNew+fileName+".pdf";
            // pathNew is joined to fileName with no separator, so it must end with one: "out/" and
            // "K1" give "out/K1.pdf". FileOutputStream overwrites an existing file of that name.
            PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(pdfPathString));
            Rotate event = new Rotate();
            // PdfWriter keeps every listener passed to setPageEvent, so Rotate and each header and
            // footer listener below all receive page events.
            pdfWriter.setPageEvent(event);



            //iterate through footer to set footer image
            Log.d("generatePDFWithTemplate","7");
            for(XWPFFooter footer:doc.getFooterList()) {

                // One listener is created per footer, and a footer without pictures still
                // registers one whose image is never set. When a footer holds several pictures,
                // the last one read sets both the image and the margin.
                Util.MyPageEventListener event2 = new Util.MyPageEventListener();
                event2.document2 = document;

                Log.d("header.getAllPictures()","=="+footer.getAllPictures());
                Log.d("PackagePictures","=="+footer.getAllPackagePictures());

                for(XWPFPictureData picSet:footer.getAllPictures()){

                    Log.d("getPictureData","="+picSet.getFileName());
                    byte[] bytePic= picSet.getData();
                    try {

                        Image image = (Image.getInstance(bytePic));
                        image.setScaleToFitLineWhenOverflow(false);
                        image.setScaleToFitHeight(false);
                        // Scales the picture to the page width between the side margins, which are
                        // both 0 here. A4 is 595 points wide, so a picture 1190 units wide gets 50
                        // percent; with a scaled height of 60, the bottom margin becomes 70.
                        float scaler = ((document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - 0) / image.getWidth()) * 100;
                        image.scalePercent(scaler);
                        event2.image = image;
                        event2.isHeader = false;
                        // The footer margin reserves the picture height plus 10 points; the header
                        // uses plus 5.
                        GENERATEPDF.marginBottom = image.getScaledHeight()+10;

                    } catch (BadElementException ex) {
                        // A picture iText cannot read is logged and skipped. The listener is still
                        // registered with whatever image it already had.
                        Log.d("error 2", ex.getMessage());

                        ex.printStackTrace();
                    } catch (IOException ex) {
                        Log.d("error 3", ex.getMessage());

                        ex.printStackTrace();
                    }


                }

                Log.d("ONWRITE","TRUE");
                pdfWriter.setPageEvent(event2);
            }

            Log.d("generatePDFWithTemplate","8");

            //iterate through header to set header image
            for(XWPFHeader header:doc.getHeaderList()){

                Util.MyPageEventListener event2 = new Util.MyPageEventListener();
                event2.document2 = document;

                Log.d("header.getAllPictures()","=="+header.getAllPictures());
                Log.d("PackagePictures","=="+header.getAllPackagePictures());

                for(XWPFPictureData picSet:header.getAllPictures()){

                    Log.d("getPictureData","="+picSet.getFileName());
                    byte[] bytePic= picSet.getData();
                    try {

                        Image image = (Image.getInstance(bytePic));
                        image.setScaleToFitLineWhenOverflow(false);
                        image.setScaleToFitHeight(false);
                        float scaler = ((document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - 0) / image.getWidth()) * 100;
                        image.scalePercent(scaler);
                        event2.image = image;
                        event2.isHeader = true;
                        GENERATEPDF.marginTOP = image.getScaledHeight()+5;

                    } catch (BadElementException ex) {
                        Log.d("error 4", ex.getMessage());

                        ex.printStackTrace();
                    } catch (IOException ex) {
                        Log.d("error 5", ex.getMessage());

                        ex.printStackTrace();
                    }


                }

                Log.d("ONWRITE","TRUE");
                pdfWriter.setPageEvent(event2);
            }

            Log.d("generatePDFWithTemplate","9");

            // Must run before document.open() so the first page gets the measured margins. A zero
            // margin falls back to 4 points.
            document.setMargins(0, 0, GENERATEPDF.marginTOP == 0 ? 4 : GENERATEPDF.marginTOP, GENERATEPDF.marginBottom == 0 ? 4 : GENERATEPDF.marginBottom);

            //open document
            Log.d("document","OPEN"+GENERATEPDF.marginTOP);
            document.open();

            Log.d("generatePDFWithTemplate","10");


            // replace placeholders in nested tables and in the cells of the top-level tables
            for (XWPFTable tbl : doc.getTables()) {
                for (XWPFTableRow row : tbl.getRows()) {
                    for (XWPFTableCell cell : row.getTableCells()) {
                        // Nested tables get a smaller placeholder set, with no distributor, DMM,
                        // customer PIC, customer name or signature fields.
                        for (XWPFTable table : cell.getTables()) {
                            for (XWPFTableRow row2 : table.getRows()) {

                                for (XWPFTableCell cell2 : row2.getTableCells()) {
                                    for (XWPFParagraph p : cell2.getParagraphs()) {
                                        // Placeholders are matched only within a run's first text
                                        // segment. A placeholder that Word split over several runs
                                        // is not found and is left unchanged.
                                        for (XWPFRun r : p.getRuns()) {
                                            // text is reassigned after each replacement, so later
                                            // checks in this run see the updated text.
                                            String text = r.getText(0);
                                            Log.d("text", "==" + text);
                                            if (text != null && text.contains("[NAMA_BENGKEL]")) {
                                                text = text.replace("[NAMA_BENGKEL]", "" + selectedCustomer.CustomerName);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[ALAMAT]")) {
                                                text = text.replace("[ALAMAT]", "" + customerOfficalAddress);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[JENIS_BENGKEL]")) {
                                                text = text.replace("[JENIS_BENGKEL]", "" + channelName);
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[FOTO_TAMPAK_DEPAN]")) {
                                                if (biwsPhotoFront != null) {
                                                    String photoName = "FOTO_TAMPAK_DEPAN"+biwsPhotoFront.photoSid;
                                                    // The photo is written as a PNG, then read back from
                                                    // Util.LOKASI_SIGNATURE under the same name; the
                                                    // photoSid suffix keeps different photos apart. If
                                                    // that file is missing, the stream throws and the
                                                    // call returns false.
                                                    Util.saveImageFromBase64(context, biwsPhotoFront.photoImage, photoName, ".png");

                                                    File imgFile = new File(Util.LOKASI_SIGNATURE, photoName + ".png");
                                                    try (FileInputStream is = new FileInputStream(imgFile)) {
                                                        int imageType = XWPFDocument.PICTURE_TYPE_PNG;
                                                        String pictureName = photoName + ".png";
                                                        // 120 × 80 points is 1,524,000 × 1,016,000 EMU, at
                                                        // 12,700 EMU per point.
                                                        double widthPt = 120;
                                                        double heightPt = 80;
                                                        int emuWidth = Units.toEMU(widthPt);
                                                        int emuHeight = Units.toEMU(heightPt);

                                                        r.addPicture(is, imageType, pictureName, emuWidth, emuHeight);
                                                    }
                                                }

                                                // The placeholder is removed whether or not a photo
                                                // was found, so a missing photo leaves the spot
                                                // blank.
                                                text = text.replace("[FOTO_TAMPAK_DEPAN]", "");
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[FOTO_PAPAN_NAMA]")) {
                                                if (biwsPhotoBoard != null) {
                                                    String photoName = "FOTO_PAPAN_NAMA"+biwsPhotoBoard.photoSid;
                                                    Util.saveImageFromBase64(context, biwsPhotoBoard.photoImage, photoName, ".png");

                                                    File imgFile = new File(Util.LOKASI_SIGNATURE, photoName + ".png");
                                                    try (FileInputStream is = new FileInputStream(imgFile)) {
                                                        int imageType = XWPFDocument.PICTURE_TYPE_PNG;
                                                        String pictureName = photoName + ".png";
                                                        double widthPt = 120;
                                                        double heightPt = 80;
                                                        int emuWidth = Units.toEMU(widthPt);
                                                        int emuHeight = Units.toEMU(heightPt);

                                                        r.addPicture(is, imageType, pictureName, emuWidth, emuHeight);
                                                    }
                                                }

                                                text = text.replace("[FOTO_PAPAN_NAMA]", "");
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[FOTO_OTHER]")) {
                                                if (biwsPhotoOther != null) {
                                                    String photoName = "FOTO_OTHER"+biwsPhotoOther.photoSid;
                                                    Util.saveImageFromBase64(context, biwsPhotoOther.photoImage, photoName, ".png");

                                                    File imgFile = new File(Util.LOKASI_SIGNATURE, photoName + ".png");
                                                    try (FileInputStream is = new FileInputStream(imgFile)) {
                                                        int imageType = XWPFDocument.PICTURE_TYPE_PNG;
                                                        String pictureName = photoName + ".png";
                                                        double widthPt = 120;
                                                        double heightPt = 80;
                                                        int emuWidth = Units.toEMU(widthPt);
                                                        int emuHeight = Units.toEMU(heightPt);

                                                        r.addPicture(is, imageType, pictureName, emuWidth, emuHeight);
                                                    }
                                                }

                                                text = text.replace("[FOTO_OTHER]", "");
                                                r.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[REMARK]")) {
                                                text = text.replace("[REMARK]", "" + biwsMontase.montaseRemark);
                                                r.setText(text, 0);
                                            }
                                        }

                                    }


                                }

                            }
                        }

                        for (XWPFParagraph p : cell.getParagraphs()) {
                            for (XWPFRun r : p.getRuns()) {
                                String text = r.getText(0);
                                Log.d("text", "==" + text);
                                if (text != null && text.contains("[NAMA_BENGKEL]")) {
                                    text = text.replace("[NAMA_BENGKEL]", "" + selectedCustomer.CustomerName);
                                    r.setText(text, 0);
                                }

                                if (text != null && text.contains("[ALAMAT]")) {
                                    text = text.replace("[ALAMAT]", "" + customerOfficalAddress);
                                    r.setText(text, 0);
                                }

                                if (text != null && text.contains("[REMARK]")) {
                                    text = text.replace("[REMARK]", "" + biwsMontase.montaseRemark);
                                    r.setText(text, 0);
                                }

                                if (text != null && text.contains("[JENIS_BENGKEL]")) {
                                    text = text.replace("[JENIS_BENGKEL]", "" + channelName);
                                    r.setText(text, 0);
                                }

                                if (text != null && text.contains("[DIST_NAME]")) {
                                    text = text.replace("[DIST_NAME]", distributorName);
                                    r.setText(text, 0);
                                }

                                if (text != null && text.contains("[CUST_PIC]")) {
                                    text = text.replace("[CUST_PIC]", customerPic);
                                    r.setText(text, 0);
                                }

                                if (text != null && text.contains("[CUST_ADDRESS]")) {
                                    text = text.replace("[CUST_ADDRESS]", customerOfficalAddress);
                                    r.setText(text, 0);
                                }

                                if (text != null && text.contains("[DMM_NAME]")) {
                                    text = text.replace("[DMM_NAME]", dmmName);
                                    r.setText(text, 0);
                                }

                                if (text != null && text.contains("[DMM_JABATAN]")) {
                                    text = text.replace("[DMM_JABATAN]", roleName);
                                    r.setText(text, 0);
                                }

                                if (text != null && text.contains("[CUST_PIC_NAME]")) {
                                    text = text.replace("[CUST_PIC_NAME]", customerPic);
                                    r.setText(text, 0);
                                }

                                if (text != null && text.contains("[CUST_NAME]")) {
                                    text = text.replace("[CUST_NAME]", "" + customerName_);
                                    r.setText(text, 0);
                                }

                                if (text != null && text.contains("[TTD_DMM]")) {
                                    if (isSignature) {
                                        // Written under a fixed name, so each call overwrites the
                                        // previous TTD_DMM.png.
                                        Util.saveImageFromBase64(context, ttdPihakPertama, "TTD_DMM", ".png");

                                        File imgFile = new File(Util.LOKASI_SIGNATURE, "TTD_DMM" + ".png");
                                        try (FileInputStream is = new FileInputStream(imgFile)) {
                                            int imageType = XWPFDocument.PICTURE_TYPE_PNG;
                                            String pictureName = "TTD_DMM" + ".png";
                                            // 150 × 150 points is 1,905,000 EMU per side.
                                            double widthPt = 150;
                                            double heightPt = 150;
                                            int emuWidth = Units.toEMU(widthPt);
                                            int emuHeight = Units.toEMU(heightPt);

                                            r.addPicture(is, imageType, pictureName, emuWidth, emuHeight);
                                            // The tag is removed only after the picture was added.
                                            // If reading the file throws, the call returns false
                                            // instead.
                                            text = text.replace("[TTD_DMM]", "");
                                            r.setText(text, 0);
                                        }
                                    } else {
                                        text = text.replace("[TTD_DMM]", "");
                                        r.setText(text, 0);
                                    }
                                }

                                if (text != null && text.contains("[TTD_CUSTOMER]")) {
                                    if (isSignature) {
                                        // With signatures on but no signature record, the tag is
                                        // removed and no picture is added.
                                        if (biwsSignature != null) {
                                            Util.saveImageFromBase64(context, biwsSignature.signatureImage, "TTD_CUSTOMER", ".png");

                                            File imgFile = new File(Util.LOKASI_SIGNATURE, "TTD_CUSTOMER" + ".png");
                                            try (FileInputStream is = new FileInputStream(imgFile)) {
                                                int imageType = XWPFDocument.PICTURE_TYPE_PNG;
                                                String pictureName = "TTD_CUSTOMER" + ".png";
                                                double widthPt = 150;
                                                double heightPt = 150;
                                                int emuWidth = Units.toEMU(widthPt);
                                                int emuHeight = Units.toEMU(heightPt);

                                                r.addPicture(is, imageType, pictureName, emuWidth, emuHeight);
                                            }
                                        }
                                        text = text.replace("[TTD_CUSTOMER]", "");
                                        r.setText(text, 0);
                                    } else {
                                        text = text.replace("[TTD_CUSTOMER]", "");
                                        r.setText(text, 0);
                                    }
                                }

                                if (text != null && text.contains("[FOTO_TAMPAK_DEPAN]")) {
                                    if (biwsPhotoFront != null) {
                                        String photoName = "FOTO_TAMPAK_DEPAN"+biwsPhotoFront.photoSid;
                                        Util.saveImageFromBase64(context, biwsPhotoFront.photoImage, photoName, ".png");

                                        File imgFile = new File(Util.LOKASI_SIGNATURE, photoName + ".png");
                                        try (FileInputStream is = new FileInputStream(imgFile)) {
                                            int imageType = XWPFDocument.PICTURE_TYPE_PNG;
                                            String pictureName = photoName + ".png";
                                            double widthPt = 120;
                                            double heightPt = 80;
                                            int emuWidth = Units.toEMU(widthPt);
                                            int emuHeight = Units.toEMU(heightPt);

                                            r.addPicture(is, imageType, pictureName, emuWidth, emuHeight);
                                        }
                                    }

                                    text = text.replace("[FOTO_TAMPAK_DEPAN]", "");
                                    r.setText(text, 0);
                                }

                                if (text != null && text.contains("[FOTO_PAPAN_NAMA]")) {
                                    if (biwsPhotoBoard != null) {
                                        String photoName = "FOTO_PAPAN_NAMA"+biwsPhotoBoard.photoSid;
                                        Util.saveImageFromBase64(context, biwsPhotoBoard.photoImage, photoName, ".png");

                                        File imgFile = new File(Util.LOKASI_SIGNATURE, photoName + ".png");
                                        try (FileInputStream is = new FileInputStream(imgFile)) {
                                            int imageType = XWPFDocument.PICTURE_TYPE_PNG;
                                            String pictureName = photoName + ".png";
                                            double widthPt = 120;
                                            double heightPt = 80;
                                            int emuWidth = Units.toEMU(widthPt);
                                            int emuHeight = Units.toEMU(heightPt);

                                            r.addPicture(is, imageType, pictureName, emuWidth, emuHeight);
                                        }
                                    }

                                    text = text.replace("[FOTO_PAPAN_NAMA]", "");
                                    r.setText(text, 0);
                                }

                                if (text != null && text.contains("[FOTO_OTHER]")) {
                                    if (biwsPhotoOther != null) {
                                        String photoName = "FOTO_OTHER"+biwsPhotoOther.photoSid;
                                        Util.saveImageFromBase64(context, biwsPhotoOther.photoImage, photoName, ".png");

                                        File imgFile = new File(Util.LOKASI_SIGNATURE, photoName + ".png");
                                        try (FileInputStream is = new FileInputStream(imgFile)) {
                                            int imageType = XWPFDocument.PICTURE_TYPE_PNG;
                                            String pictureName = photoName + ".png";
                                            double widthPt = 120;
                                            double heightPt = 80;
                                            int emuWidth = Units.toEMU(widthPt);
                                            int emuHeight = Units.toEMU(heightPt);

                                            r.addPicture(is, imageType, pictureName, emuWidth, emuHeight);
                                        }
                                    }

                                    text = text.replace("[FOTO_OTHER]", "");
                                    r.setText(text, 0);
                                }
                            }
                        }
                    }
                }
            }


            // Each top-level table is rendered in turn into the same document. Page breaks and
            // orientation markers are tracked per table.
            for (XWPFTable tbl : doc.getTables()) {


                Log.w("table width",""+tbl.getWidth());



                // row indexes where a new page starts, separated by "|"
                String newIterator = "0";
                // orientation markers ("P_" or "L_" plus row index), separated by "|"
                String indeksrotation = "";

                for (XWPFTableRow row : tbl.getRows()) {
                    for (XWPFTableCell cell : row.getTableCells()) {
                        for (XWPFParagraph p : cell.getParagraphs()) {
                            for (XWPFRun r : p.getRuns()) {
                                String text = r.getText(0);

                                // The marker text is stripped from the run so it does not appear
                                // in the PDF, and the row index is appended: markers on rows 3 and
                                // 7 give "0|3|7". The leading "0" marks the start of the first
                                // segment.
                                if (text != null && text.contains("[NEW_PAGE]")) {
                                    text = text.replace("[NEW_PAGE]", "");
                                    r.setText(text, 0);
                                    newIterator = newIterator + "|" + tbl.getRows().indexOf(row);
                                }

                                // The else-if means a run holding both markers records only the
                                // portrait one. The recorded markers form a list like "P_2|L_5".
                                if (text != null && (text.contains("[POTRAIT]") || text.contains("[LANDSCAPE]"))) {
                                    if (text.contains("[POTRAIT]")) {
                                        text = text.replace("[POTRAIT]", "");
                                        r.setText(text, 0);
                                        if (Util.isNullOrEmpty(indeksrotation)) {
                                            indeksrotation = "P_" + tbl.getRows().indexOf(row);
                                        } else {
                                            indeksrotation = indeksrotation + "|"
                                                    + "P_" + tbl.getRows().indexOf(row);
                                        }
                                    } else if (text.contains("[LANDSCAPE]")) {
                                        text = text.replace("[LANDSCAPE]", "");
                                        r.setText(text, 0);
                                        if (Util.isNullOrEmpty(indeksrotation)) {
                                            indeksrotation = "L_" + tbl.getRows().indexOf(row);
                                        } else {
                                            indeksrotation = indeksrotation + "|"
                                                    + "L_" + tbl.getRows().indexOf(row);
                                        }
                                    }
                                }


                            }
                        }
                    }
                }

                Log.d("indeksnewpage", "="+newIterator);
                Log.d("indeksrotation", "="+indeksrotation);

                // Without any [NEW_PAGE] marker, the whole table, row 0 included, goes into one
                // PDF table in the else branch.
                if(newIterator.contains("|")) {
                    Log.d("indeksnewpage_length=", ""+newIterator.split("[|]").length);
                    // On a 10-row table, newIterator "0|3|7" gives the segments [1,3), [3,7) and
                    // [7,10), and every segment but the last ends with document.newPage(). A
                    // marker found twice in one row adds its index twice, which gives an empty
                    // segment followed by another newPage() call.
                    for(int k = 0 ; k < newIterator.split("[|]").length ; k++ ) {
                        Log.d("k=",""+k);
                        Log.d("indeksnew=",""+(newIterator.split("[|]").length - 1));

                            if (k == newIterator.split("[|]").length - 1) {


                                // PdfPTable(int) takes a column count, so the PDF table gets one
                                // column per unit of the Word table width. Each cell's own tcW
                                // width is passed to getCell along with that total, and
                                // completeRow() below pads the last row if the added cells do not
                                // fill it.
                                PdfPTable pdfTable = new PdfPTable(tbl.getWidth());
                                // 1+2+4+8 combines TOP, BOTTOM, LEFT and RIGHT, which puts a
                                // border on all four sides of default cells.
                                pdfTable.getDefaultCell().setBorder(1 + 2 + 4 + 8);
                                pdfTable.setWidthPercentage(90);
                                // With split-late off, a row that does not fit is split on the
                                // current page instead of first moving to the next page.
                                pdfTable.setSplitLate(false);
                                pdfTable.setSpacingBefore(20f);
                                pdfTable.setSpacingAfter(20f);

                                int L_AWAL = Integer.parseInt(newIterator.split("[|]")[k]);
                                // The last segment runs from its start row to the end of the
                                // table.
                                int L_AKHIR = tbl.getRows().size();

                                // setOrientation is called before and after the table is added,
                                // and its returned string becomes the marker list for the next
                                // call.
                                String orientationAfter = setOrientation(L_AWAL, L_AKHIR, indeksrotation, document);

                                //iterate rows and cells to add content to cells
                                for (int k1 = L_AWAL; k1 < L_AKHIR; k1++) {
                                    XWPFTableRow row = tbl.getRow(k1);
                                    for (XWPFTableCell cell : row.getTableCells()) {
                                        // Every rendered cell needs an explicit tcW width in the
                                        // template. A cell without one throws here, and the whole
                                        // call returns false.
                                        pdfTable.addCell(getCell(doc, false, tbl.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false,false));
                                    }
                                }


                                pdfTable.completeRow();

                                //add table to document
                                document.add(pdfTable);

                                indeksrotation = setOrientation(L_AWAL, L_AKHIR, orientationAfter, document);
                            }




                            else {


                                PdfPTable pdfTable = new PdfPTable(tbl.getWidth());
                                pdfTable.getDefaultCell().setBorder(1 + 2 + 4 + 8);
                                pdfTable.setWidthPercentage(90);
                                pdfTable.setSplitLate(false);
                                pdfTable.setSpacingBefore(20f);
                                pdfTable.setSpacingAfter(20f);

                                int L_AWAL = Integer.parseInt(newIterator.split("[|]")[k]);
                                Log.d("L_AWAL","="+L_AWAL);
                                // A segment that starts at row 0 begins at row 1 instead, so when
                                // a table has [NEW_PAGE] markers its row 0 is not drawn. The
                                // single-table branch below does draw row 0.
                                if(L_AWAL == 0)
                                {
                                    L_AWAL = 0 + 1;
                                }
                                int L_AKHIR = Integer.parseInt(newIterator.split("[|]")[k + 1]);

                                String orientationAfter = setOrientation(L_AWAL, L_AKHIR, indeksrotation, document);

                                //iterate rows and cells to add content to cells
                                for (int k1 = L_AWAL; k1 < L_AKHIR; k1++) {
                                    XWPFTableRow row = tbl.getRow(k1);
                                    for (XWPFTableCell cell : row.getTableCells()) {
                                        pdfTable.addCell(getCell(doc, false, tbl.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false,false));
                                    }
                                }


                                pdfTable.completeRow();

                                //add table to document
                                document.add(pdfTable);

                                String orientationBefore = setOrientation(L_AWAL, tbl.getRows().size(), orientationAfter, document);

                                // Every segment except the last ends with a page break.
                                document.newPage();

                                indeksrotation = setOrientation(L_AWAL, tbl.getRows().size(), orientationBefore, document);
                            }

                    }
                        }
                        else {

                           PdfPTable pdfTable = new PdfPTable(tbl.getWidth());
                           pdfTable.getDefaultCell().setBorder(1 + 2 + 4 + 8);
                           pdfTable.setWidthPercentage(90);
                           pdfTable.setSplitLate(false);
                           pdfTable.setSpacingBefore(20f);
                           pdfTable.setSpacingAfter(20f);

                           indeksrotation = setOrientation(0, tbl.getRows().size(), indeksrotation, document);

                           //iterate rows and cells to add content to cells
                           for (int k = 0; k < tbl.getRows().size(); k++) {
                               XWPFTableRow row = tbl.getRow(k);
                               for (XWPFTableCell cell : row.getTableCells()) {
                                   pdfTable.addCell(getCell(doc, false, tbl.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false,false));
                               }
                           }


                           pdfTable.completeRow();

                           //add table to document
                           document.add(pdfTable);

                       }

                       setOrientation(0, tbl.getRows().size(), indeksrotation, document);
                   }

                //close document
                document.close();

                return true;
            }catch (Exception ex)
            {
                ex.printStackTrace();
            }
            return false;
        }

}
