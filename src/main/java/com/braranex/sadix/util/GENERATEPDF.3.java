package com.braranex.sadix.util;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;
import com.braranex.sadix.Data.AssetMutation;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.asset.AssetConfig;
import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sadix.AssetASPR;
import com.braranex.sadix.model.UserModel;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import io.realm.Realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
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
import org.apache.xmlbeans.XmlCursor;

public class GENERATEPDF {

    /**
     * These static margins are set from header/footer image heights and are not reset per call. A
     * template without such images reuses the previous call's values, or 0 on the first call.
     */
    public static float marginTOP;
    public static float marginBottom;
    static List<String> listType_id = new ArrayList<>();
    static List<Integer> value_listType_id = new ArrayList<>();

    /**
     * Fills a DOCX template's placeholders and writes its tables to targetPdf + filenme + ".pdf".
     * Returns false if any exception reaches the outer catch, and true after the PDF is closed.
     */
    public static boolean generatePDFWithTemplatePasangAsset(
            SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepositoryasync,
            String commonID, Customer detailCust, String targetPdf,String filenme, Context context) {
        XWPFDocument doc = null;
        PdfWriter writer = null;
        // This replaces the process-wide VM policy with an empty builder's policy, which detects
        // nothing. The change lasts beyond this call.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Log.d("generatePDFWithTemplate", "RUNNING");

        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");
        String kelurahan = "";
        String kecamatan = "";
        String kodepos = "";
        String kabupaten = "";
        String provinsi = "";
        String submissionNo = "";
        String tglRequest = "";
        String salesNamePost = "";
        String salesImgPost = "";
        String salesNameLogin = "";
        String tanggalTarik = "";
        String userBdmName = "";
        String userBdmImg = "";
        String salesImgLogin ="";
        String listrik ="";

        List<String> assetListnomor = new ArrayList<>();
        try {

            listType_id = new ArrayList<>();
            value_listType_id = new ArrayList<>();

            Log.d("generatePDFWithTemplate", "2");
            Realm realms = Realm.getDefaultInstance();
            // If no CommonModel matches, findFirst() is null and the copy throws. The outer catch
            // then returns false.
            CommonModel commonModel = realms.copyFromRealm(realms.where(CommonModel.class).equalTo("CommonID", commonID).isNotNull("CommonID").findFirst());

            List<AssetMutation> listdata = realms.copyFromRealm(realms.where(AssetMutation.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll());

            UserModel userModel = UserModel.getInstance(context);
            String companyName = userModel.CompanyName;

            String addressCompany = userModel.AddressCompany;
            String customerCode = detailCust.CustomerID;

            String customerName = detailCust.CustomerName;
            // The tag removal is case-sensitive, so only the upper- and title-case forms are
            // stripped. For example, "[Tarik]Toko A" becomes "Toko A". A null CustomerName throws
            // here.
            customerName = customerName.replace("[TARIK]","");
            customerName = customerName.replace("[TUKAR]","");
            customerName = customerName.replace("[PASANG]","");

            customerName = customerName.replace("[Tarik]","");
            customerName = customerName.replace("[Tukar]","");
            customerName = customerName.replace("[Pasang]","");

            CustConfig custConfig = customerRepository.getCustomerTypeByIdNoLiveData(detailCust.CustomerTypeId);
            String customerType = "-";

            if(custConfig!=null){
                customerType = custConfig.Description;
            }


            String customerEmail = detailCust.CustomerEmail;
            String customerPhoneNo = detailCust.CustomerPhone;
            String customerHandphone = detailCust.OwnerPhone;
            String ownerIdentityNumber = detailCust.OwnerIdNo;
            String ownerName = detailCust.OwnerName;
            String customerAddress;
            // Address is stored as "street|...#/kelurahan/kecamatan/kabupaten/provinsi/kodepos"
            if(detailCust.CustomerAddress!=null) {
                if (detailCust.CustomerAddress.contains("#")) {
                    // Splitting on "#/" leaves the street part in alamat1[0]. Only the text before
                    // the first "|" is kept as the address.
                    String[] alamat1 = detailCust.CustomerAddress.split("\\#\\/");
                    if (alamat1[0].contains("|")) {
                        String[] alamat_split = alamat1[0].split("\\|");
                        customerAddress = alamat_split[0];
                        int j = alamat1[0].split("\\|").length;
                    } else {
                        customerAddress = alamat1[0];
                    }


                    // This splits on "#" alone, so rt_rw[1] keeps the leading "/" and index 0 of
                    // its "/"-split is empty. That is why kelurahan is read from index 1. For
                    // "A|B#/K1/K2/K3/K4/12345", kelurahan=K1, kecamatan=K2, kabupaten=K3,
                    // provinsi=K4, kodepos=12345.
                    String[] rt_rw = detailCust.CustomerAddress.split("\\#");

                    // A missing or empty segment becomes "-". An address ending right after "#"
                    // (e.g. "street#") has no rt_rw[1], throws, and makes the method return false.
                    kelurahan = rt_rw[1].split("\\/").length > 1 ? !Util.isNullOrEmpty((rt_rw[1].split("\\/"))[1]) ? (rt_rw[1].split("\\/"))[1] : "-" : "-";
                    kecamatan = rt_rw[1].split("\\/").length > 2 ?!Util.isNullOrEmpty((rt_rw[1].split("\\/"))[2]) ? (rt_rw[1].split("\\/"))[2] : "-" : "-";
                    kabupaten = rt_rw[1].split("\\/").length > 3 ?!Util.isNullOrEmpty((rt_rw[1].split("\\/"))[3]) ? (rt_rw[1].split("\\/"))[3] : "-" : "-";
                    provinsi = rt_rw[1].split("\\/").length > 4 ?!Util.isNullOrEmpty((rt_rw[1].split("\\/"))[4]) ? (rt_rw[1].split("\\/"))[4] : "-" : "-";
                    kodepos = rt_rw[1].split("\\/").length > 5 ?!Util.isNullOrEmpty((rt_rw[1].split("\\/"))[5]) ? (rt_rw[1].split("\\/"))[5] : "-" : "-";

                } else {
                    // With no "#", only the text before the first "|" is used, and all region
                    // fields are "-".
                    customerAddress = detailCust.CustomerAddress;
                    if (customerAddress.contains("|")) {
                        String[] alamat1 = detailCust.CustomerAddress.split("\\|");
                        customerAddress = alamat1[0];
                        int j = detailCust.CustomerAddress.split("\\|").length;
                    }
                    kelurahan = "-";
                    kecamatan = "-";
                    kabupaten = "-";
                    provinsi = "-";
                    kodepos = "-";
                }
            }else{
                customerAddress = "-";
                kelurahan = "-";
                kecamatan = "-";
                kabupaten = "-";
                provinsi = "-";
                kodepos = "-";

            }

            // This keeps each AsetID once, in first-seen order, for the ASPR lookup.
            for (int i = 0; i < listdata.size(); i++) {
                if (!assetListnomor.contains(listdata.get(i).realmGet$AsetID())) {
                    assetListnomor.add(listdata.get(i).realmGet$AsetID());
                }
            }
            tanggalTarik = commonModel.realmGet$BeginVisitTime();
            // At least one AssetMutation row is required. An empty list throws here.
            String outletSign = listdata.get(0).realmGet$OutletSign();


            List<AssetASPR> assetASPRList = sadixRepository.getAsprTarikbyAssetListcustomer(detailCust.CustId, assetListnomor);

            // Only the first ASPR record is used. With none, these fields stay "" and their
            // placeholders become empty.
            if (assetASPRList.size() > 0) {
                submissionNo = assetASPRList.get(0).SubmissionNo;
                tglRequest = assetASPRList.get(0).PostDate;
                salesNamePost = assetASPRList.get(0).SalesNamePost;
                salesImgPost = assetASPRList.get(0).SalesImgPost;
                salesNameLogin = assetASPRList.get(0).SalesNameLogin;
                salesImgLogin = assetASPRList.get(0).SalesImgLogin;
                outletSign = listdata.get(0).realmGet$OutletSign();
                userBdmName = assetASPRList.get(0).UserBdmName;
                userBdmImg = assetASPRList.get(0).UserBdmImg;

                // listrik stays "" when there is no PowerType or no matching POWER_TYPE config.
                if (!Util.isNullOrEmpty(assetASPRList.get(0).PowerType)) {
                    CustConfig custConfig1 = customerRepository.getConfigValue( assetASPRList.get(0).PowerType,"POWER_TYPE");
                    if(custConfig1!=null){
                        listrik = custConfig1.ConfigName;
                    }
                }
            }

            String templatename = Util.TemplatePdfNamePASANG;

            String tanggalcetak = Util.getDateTimeReal();
            String datenow = Util.getDate2();
            // This starts as an empty document so that a failed template load below leaves no
            // headers, footers or tables to process, rather than a null.
            doc = new XWPFDocument();
            Log.d("generatePDFWithTemplate", "4");
            try {
                File f = new File(Util.PATH_DOC, templatename);
                OPCPackage opcPackage = OPCPackage.open(new FileInputStream(f));
                doc = new XWPFDocument(opcPackage);
            } catch (Exception e) {
                Log.d("ERROR Template", "4" + e.getMessage());
                e.printStackTrace();
            }

            Log.d("generatePDFWithTemplate", "5");
            Rectangle pagesize = PageSize.LEGAL;

            Document doc1 = new Document(pagesize, 0, 0, 0, 0);
            doc1.setMargins(0, 0, marginTOP, marginBottom);

            Log.d("generatePDFWithTemplate", "6");
            Log.d("path",targetPdf + filenme + ".pdf");
            String pdfFile = targetPdf + filenme + ".pdf";
            // The writer and page events must be attached before doc1.open(), which starts the
            // first page.
            writer = PdfWriter.getInstance(doc1, new FileOutputStream(pdfFile));
            Log.d("generatePDFWithTemplate", "7");

            // One listener is created per footer. If a footer has several pictures, the last one
            // sets image and marginBottom.
            for (XWPFFooter footer : doc.getFooterList()) {

                Util.MyPageEventListener mypagelisterner = new Util.MyPageEventListener();
                mypagelisterner.document2 = doc1;

                Log.d("header.getAllPictures()", "==" + footer.getAllPictures());
                Log.d("PackagePictures", "==" + footer.getAllPackagePictures());

                for (XWPFPictureData xwpfPictureData : footer.getAllPictures()) {

                    Log.d("getPictureData", "=" + xwpfPictureData.getFileName());

                    byte[] pictureData = xwpfPictureData.getData();
                    com.itextpdf.text.Image itextPic = null;
                    try {
                        itextPic = com.itextpdf.text.Image.getInstance(pictureData);
                        itextPic.setScaleToFitLineWhenOverflow(false);
                        itextPic.setScaleToFitHeight(false);
                        // Left and right margins are 0, so x is the full Legal width of 612 pt. A
                        // 1224-unit-wide picture is then scaled to 50%.
                        float x = doc1.getPageSize().getWidth() - doc1.leftMargin() - doc1.rightMargin();
                        itextPic.scalePercent((x / itextPic.getWidth()) * 100); // scale to the width of doc.

                        mypagelisterner.image = itextPic;
                        mypagelisterner.isHeader = false;

                        marginBottom = itextPic.getScaledHeight() + 10;


                    } catch (BadElementException e) {
                        Log.d("error 2", e.getMessage());
                        e.printStackTrace();
                    } catch (IOException e) {
                        Log.d("error 3", e.getMessage());
                        e.printStackTrace();
                    }
                }

                Log.d("ONWRITE", "TRUE");
                // Repeated setPageEvent calls add listeners rather than replacing them, so each
                // header and footer listener gets the page events.
                writer.setPageEvent(mypagelisterner);
            }


            Log.d("generatePDFWithTemplate", "8");

            for (XWPFHeader xwpfHeader : doc.getHeaderList()) {

                Util.MyPageEventListener mypagelisterner = new Util.MyPageEventListener();
                mypagelisterner.document2 = doc1;
                Log.d("header.getAllPictures()", "==" + xwpfHeader.getAllPictures());
                Log.d("PackagePictures", "==" + xwpfHeader.getAllPackagePictures());

                for (XWPFPictureData xwpfPictureData : xwpfHeader.getAllPictures()) {

                    Log.d("getPictureData", "=" + xwpfPictureData.getFileName());

                    byte[] pictureData = xwpfPictureData.getData();
                    com.itextpdf.text.Image itextPic = null;
                    try {
                        itextPic = com.itextpdf.text.Image.getInstance(pictureData);
                        itextPic.setScaleToFitLineWhenOverflow(false);
                        itextPic.setScaleToFitHeight(false);
                        float x = doc1.getPageSize().getWidth() - doc1.leftMargin() - doc1.rightMargin();
                        itextPic.scalePercent((x / itextPic.getWidth()) * 100); // scale to the width of doc.

                        mypagelisterner.image = itextPic;
                        mypagelisterner.isHeader = true;

                        marginTOP = itextPic.getScaledHeight() + 5;
                    } catch (BadElementException e) {
                        Log.d("error 4", e.getMessage());
                        e.printStackTrace();
                    } catch (IOException e) {
                        Log.d("error 5", e.getMessage());
                        e.printStackTrace();
                    }
                }

                Log.d("ONWRITE", "TRUE");
                writer.setPageEvent(mypagelisterner);
            }


            Log.d("generatePDFWithTemplate", "9");

            // A 4 pt margin is used when no image set one, i.e. the static is still 0.
            float top = marginTOP == 0 ? 4 : marginTOP;
            float bottom = marginBottom == 0 ? 4 : marginBottom;
            doc1.setMargins(0, 0, top, bottom);
            Log.d("document","OPEN="+marginTOP );
            doc1.open();

            Log.d("generatePDFWithTemplate", "10");

            // The first pass fills placeholders only inside outer table cells and tables nested
            // one level in them. Paragraphs outside any table are not touched. Matching is per run
            // and on getText(0) only, so a placeholder that Word split across runs is left as is.
            for (XWPFTable tbl : doc.getTables()) {

                int numRow2 = 0;
                for (XWPFTableRow row : tbl.getRows()) {

                    int numCell = 0;
                    for (XWPFTableCell cell : row.getTableCells()) {

                        for (XWPFTable ttb : cell.getTables()) {

                            for (XWPFTableRow ttr : ttb.getRows()) {
                                for (XWPFTableCell ttc : ttr.getTableCells()) {
                                    for (XWPFParagraph para : ttc.getParagraphs()) {
                                        for (XWPFRun run : para.getRuns()) {
                                            String text = run.getText(0);
                                            Log.d("text", "==" + text);

                                            // Each placeholder is replaced in the run text and
                                            // written back immediately, so several placeholders in
                                            // one run are all applied. A null substitute (e.g. a
                                            // customer without email) makes String.replace throw
                                            // NullPointerException, and the method returns false.
                                            if (text != null && text.contains("[DOC_NO]")) {
                                                text = text.replace("[DOC_NO]", submissionNo);
                                                run.setText(text, 0);
                                            }
                                            if (text != null && text.contains("[NAMA_DISTRIBUTOR]")) {
                                                text = text.replace("[NAMA_DISTRIBUTOR]", companyName);
                                                run.setText(text, 0);
                                            }
                                            if (text != null && text.contains("[ALAMAT_DISTRIBUTOR]")) {
                                                text = text.replace("[ALAMAT_DISTRIBUTOR]", addressCompany);
                                                run.setText(text, 0);
                                            }
                                            if (text != null && text.contains("[ID_TOKO]")) {
                                                text = text.replace("[ID_TOKO]", customerCode);
                                                run.setText(text, 0);
                                            }
                                            if (text != null && text.contains("[NAMA_TOKO]")) {
                                                text = text.replace("[NAMA_TOKO]", customerName);
                                                run.setText(text, 0);
                                            }
                                            if (text != null && text.contains("[TYPE_CUSTOMER]")) {
                                                text = text.replace("[TYPE_CUSTOMER]", customerType);
                                                run.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[OWNER_NAME]")) {
                                                text = text.replace("[OWNER_NAME]", ownerName);
                                                run.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[EMAIL]")) {
                                                text = text.replace("[EMAIL]", customerEmail);
                                                run.setText(text, 0);
                                            }
                                            if (text != null && text.contains("[LISTRIK_VALUE]")) {
                                                text = text.replace("[LISTRIK_VALUE]", listrik);
                                                run.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[TANGGAL_SERAH_TERIMA]")) {
                                                text = text.replace("[TANGGAL_SERAH_TERIMA]", datenow);
                                                run.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[NAMA_USERBDM]")) {
                                                text = text.replace("[NAMA_USERBDM]", userBdmName);
                                                run.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[TANGGAL_CETAK]")) {
                                                text = text.replace("[TANGGAL_CETAK]", tanggalcetak);
                                                run.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[TELPON]")) {
                                                text = text.replace("[TELPON]", customerPhoneNo);
                                                run.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[HANDPONE]")) {
                                                text = text.replace("[HANDPONE]", customerHandphone);
                                                run.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[NO_IDENTITAS]")) {
                                                text = text.replace("[NO_IDENTITAS]", ownerIdentityNumber);
                                                run.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[ALAMAT_TOKO]")) {
                                                text = text.replace("[ALAMAT_TOKO]", customerAddress);
                                                run.setText(text, 0);
                                            }
                                            if (text != null && text.contains("[KELURAHAN]")) {
                                                text = text.replace("[KELURAHAN]", kelurahan);
                                                run.setText(text, 0);
                                            }
                                            if (text != null && text.contains("[KECAMATAN]")) {
                                                text = text.replace("[KECAMATAN]", kecamatan);
                                                run.setText(text, 0);
                                            }
                                            if (text != null && text.contains("[KABUPATEN]")) {
                                                text = text.replace("[KABUPATEN]", kabupaten);
                                                run.setText(text, 0);
                                            }
                                            if (text != null && text.contains("[PROPINSI]")) {
                                                text = text.replace("[PROPINSI]", provinsi);
                                                run.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[KODE_POS]")) {
                                                text = text.replace("[KODE_POS]", kodepos);
                                                run.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[TANGGAL_REQUEST]")) {
                                                text = text.replace("[TANGGAL_REQUEST]", tglRequest);
                                                run.setText(text, 0);
                                            }
                                            if (text != null && text.contains("[NAMA_SALES]")) {
                                                text = text.replace("[NAMA_SALES]", salesNamePost);
                                                run.setText(text, 0);
                                            }

                                            if (text != null && text.contains("[TANGGAL_TARIK]")) {
                                                text = text.replace("[TANGGAL_TARIK]", tanggalTarik);
                                                run.setText(text, 0);
                                            }
                                            if (text != null && text.contains("[NAMA_TEKNISI]")) {
                                                text = text.replace("[NAMA_TEKNISI]", salesNameLogin);
                                                run.setText(text, 0);
                                            }
                                            if (text != null && text.contains("[COMPANY]")) {
                                                text = text.replace("[COMPANY]", companyName);
                                                run.setText(text, 0);
                                            }


                                            if (text != null && text.contains("[LIST_ASSET]")) {
                                                text = text.replace("[LIST_ASSET]", "");
                                                run.setText(text, 0);
                                            }


                                            if (text != null && text.contains("[TTD_SALES]")) {

                                                // The image is written under a fixed name and read
                                                // back by the same name, so both names must match.
                                                // Each call overwrites the previous file. If the
                                                // file is not there, FileInputStream throws and the
                                                // method returns false.
                                                Util.saveImageFromBase64(context, salesImgPost, "TTD"+"SALES", ".png");

                                                File f = new File(Util.LOKASI_SIGNATURE, "TTD"+"SALES"+".png");

                                                try (InputStream inputStream = new FileInputStream(f)) {
                                                    // Units.toEMU converts points to EMU at 12700 per
                                                    // point. 80 x 40 pt becomes 1,016,000 x 508,000 EMU.
                                                    // The marker text is removed after the picture is
                                                    // added, so the image takes the marker's place in
                                                    // the run.
                                                    run.addPicture(inputStream, XWPFDocument.PICTURE_TYPE_PNG, "TTD"+"SALES"+".png",
                                                            Units.toEMU(80), Units.toEMU(40));
                                                    text = text.replace("[TTD_SALES]", "");
                                                    run.setText(text, 0);
                                                }
                                            }
                                            if (text != null && text.contains("[TTD_TEKNISI]")) {

                                                Util.saveImageFromBase64(context, salesImgLogin, "TTD_TEKNISI", ".png");

                                                File f = new File(Util.LOKASI_SIGNATURE, "TTD_TEKNISI"+".png");

                                                try (InputStream inputStream = new FileInputStream(f)) {
                                                    run.addPicture(inputStream, XWPFDocument.PICTURE_TYPE_PNG, "TTD_TEKNISI"+".png",
                                                            Units.toEMU(80), Units.toEMU(40));
                                                    text = text.replace("[TTD_TEKNISI]", "");
                                                    run.setText(text, 0);
                                                }
                                            }

                                            if (text != null && text.contains("[TTD_OUTLET]")) {

                                                Util.saveImageFromBase64(context, outletSign, "TTD_OUTLET", ".png");

                                                File f = new File(Util.LOKASI_SIGNATURE, "TTD_OUTLET"+".png");

                                                try (InputStream inputStream = new FileInputStream(f)) {
                                                    run.addPicture(inputStream, XWPFDocument.PICTURE_TYPE_PNG, "TTD_OUTLET"+".png",
                                                            Units.toEMU(80), Units.toEMU(40));
                                                    text = text.replace("[TTD_OUTLET]", "");
                                                    run.setText(text, 0);
                                                }
                                            }

                                            if (text != null && text.contains("[TTD_USERBDM]")) {

                                                Util.saveImageFromBase64(context, userBdmImg, "TTD_USERBDM", ".png");

                                                File f = new File(Util.LOKASI_SIGNATURE, "TTD_USERBDM"+".png");

                                                try (InputStream inputStream = new FileInputStream(f)) {
                                                    run.addPicture(inputStream, XWPFDocument.PICTURE_TYPE_PNG, "TTD_USERBDM"+".png",
                                                            Units.toEMU(80), Units.toEMU(40));
                                                    text = text.replace("[TTD_USERBDM]", "");
                                                    run.setText(text, 0);
                                                }
                                            }

                                        }
                                    }
                                }
                            }

                        }
                        int numPara2 = 0;
                        for (XWPFParagraph xparagraftable1 : cell.getParagraphs()) {
                            for (XWPFRun paratable1 : xparagraftable1.getRuns()) {

                                String text2 = paratable1.getText(0);
                                Log.d("text", "==" + text2);

                                if (text2 != null && text2.contains("[DOC_NO]")) {
                                    text2 = text2.replace("[DOC_NO]", submissionNo);
                                    paratable1.setText(text2, 0);
                                }
                                if (text2 != null && text2.contains("[NAMA_SALES]")) {
                                    text2 = text2.replace("[NAMA_SALES]", salesNamePost);
                                    paratable1.setText(text2, 0);
                                }
                                if (text2 != null && text2.contains("[TANGGAL_TARIK]")) {
                                    text2 = text2.replace("[TANGGAL_TARIK]", tanggalTarik);
                                    paratable1.setText(text2, 0);
                                }
                                if (text2 != null && text2.contains("[NAMA_TEKNISI]")) {
                                    text2 = text2.replace("[NAMA_TEKNISI]", salesNameLogin);
                                    paratable1.setText(text2, 0);
                                }
                                if (text2 != null && text2.contains("[TANGGAL_CETAK]")) {
                                    text2 = text2.replace("[TANGGAL_CETAK]", tanggalcetak);
                                    paratable1.setText(text2, 0);
                                }
                                if (text2 != null && text2.contains("[TANGGAL_SERAH_TERIMA]")) {
                                    text2 = text2.replace("[TANGGAL_SERAH_TERIMA]", datenow);
                                    paratable1.setText(text2, 0);
                                }
                                if (text2 != null && text2.contains("[NAMA_USERBDM]")) {
                                    text2 = text2.replace("[NAMA_USERBDM]", userBdmName);
                                    paratable1.setText(text2, 0);
                                }
                                if (text2 != null && text2.contains("[COMPANY]")) {
                                    text2 = text2.replace("[COMPANY]", companyName+" - "+addressCompany);
                                    paratable1.setText(text2, 0);
                                }
                                if (text2 != null && text2.contains("[NAMA_TOKO]")) {
                                    text2 = text2.replace("[NAMA_TOKO]", customerName);
                                    paratable1.setText(text2, 0);
                                }
                                // [TABEL_DATA_PASANG] is only recognised in paragraphs directly in
                                // an outer cell, not inside nested tables.
                                if (text2 != null && text2.contains("[TABEL_DATA_PASANG]")) {

                                    // Insert the asset table right at the placeholder paragraph
                                    XWPFParagraph para2 = tbl.getRow(numRow2).getCell(numCell).getParagraphs().get(numPara2);
                                    para2.setSpacingAfter(0);
                                    para2.setSpacingBetween(1);
                                    para2.setSpacingBefore(0);
                                    // insertNewTbl at this cursor places the new table in the same
                                    // cell at the placeholder paragraph's position.
                                    XmlCursor cursor = para2.getCTP().newCursor();

                                    XWPFTable table2 = tbl.getRow(numRow2).getCell(numCell).insertNewTbl(cursor);
                                    XWPFTableRow row2 = null;

                                    // Depending on how the table was created, row 0 may or may not
                                    // exist yet. It is created only when missing and then re-read.
                                    row2 = table2.getRow(0);
                                    if (row2 == null) {
                                        row2 = table2.insertNewTableRow(0);
                                    }
                                    row2 = table2.getRow(0);
                                    int takeWcellLength = 0;

                                    // This sums the tcW of every cell in the current outer row,
                                    // not only the host cell, and splits the total evenly over 6
                                    // columns. For cells of 4000 and 5000, each column gets 9000 /
                                    // 6 = 1500. A cell without tcPr/tcW throws and the method
                                    // returns false.
                                    for (int cellnums = 0; cellnums < row.getTableCells().size(); cellnums++) {
                                        XWPFTableCell cell2 = row.getTableCells().get(cellnums);
                                        if (cell2 != null) {
                                            takeWcellLength += cell2.getCTTc().getTcPr().getTcW().getW().intValue();
                                        }

                                    }


                                    // There are exactly six columns, matching the six header cells
                                    // set below.
                                    for (int i = 0; i < 6; i++) {
                                        XWPFTableCell cell2 = row2.addNewTableCell();
                                        setCellText(cell2, "",takeWcellLength / 6 );
                                    }

                                    setParagraft(row2.getTableCells().get(0).addParagraph(),"Merk Freezer\n","(Freezer Brand)");
                                    setParagraft(row2.getTableCells().get(1).addParagraph(),"Type/Model Freezer");
                                    setParagraft(row2.getTableCells().get(2).addParagraph(),"Serial Number\n","(Freezer serial number)");
                                    setParagraft(row2.getTableCells().get(3).addParagraph(),"Nomor QR Code\n","(Freezer QR Number");
                                    setParagraft(row2.getTableCells().get(4).addParagraph(),"Ukuran\n","(Size)");
                                    setParagraft(row2.getTableCells().get(5).addParagraph(),"Kelengkapan Asset pendukung","(Completeness equipment)");


                                    // Row 0 is the header, so data starts at row 1. There is one
                                    // row per AssetMutation, not per distinct asset id, so a
                                    // repeated AsetID gives repeated rows.
                                    int numrow = 1;
                                    for (int jj = 0; jj < listdata.size(); jj++) {
                                    if (table2.getRow(numrow) == null) {
                                        row2 = table2.insertNewTableRow(numrow);
                                    }
                                    row2 = table2.getRow(numrow);
                                    for (int i = 0; i < 6; i++) {
                                        XWPFTableCell cell2 = row2.addNewTableCell();
                                        setCellText(cell2, "",takeWcellLength / 6 );
                                    }

                                    AssetData assetData = assetRepositoryasync.getAssetbyIdNomor(listdata.get(jj).realmGet$AsetID());
                                    // Brand and type configs must exist. A null AssetData or
                                    // AssetConfig here throws, and the method returns false. Only
                                    // size (below) falls back to "-".
                                    setParagraft(row2.getTableCells().get(0).addParagraph(),assetRepositoryasync.getAssetConfigById(assetData.ASETMERK).NAME );
                                    setParagraft(row2.getTableCells().get(1).addParagraph(),assetRepositoryasync.getAssetConfigById(assetData.ASETTYPE).NAME );
                                    setParagraft(row2.getTableCells().get(2).addParagraph(),assetData.ASETNO);
                                    setParagraft(row2.getTableCells().get(3).addParagraph(),assetData.ASETNOSERI);
                                    if (!Util.isNullOrEmpty(assetData.ASSETSIZE)) {

                                         // ASSETSIZE must be numeric text. Otherwise
                                         // Integer.valueOf throws NumberFormatException, which
                                         // ends in the outer catch.
                                         AssetConfig assetSize = assetRepositoryasync.getAssetConfigById(Integer.valueOf(assetData.ASSETSIZE));
                                         if(assetSize!=null) {
                                            setParagraft(row2.getTableCells().get(4).addParagraph(),assetSize.NAME);
                                         }else{
                                            setParagraft(row2.getTableCells().get(4).addParagraph(),"-");
                                         }
                                    }else{
                                        setParagraft(row2.getTableCells().get(4).addParagraph(),"-");
                                    }

                                    String assetfittting = "";

                                    // AssetFittings holds "|"-separated config ids, and empty
                                    // pieces are skipped. For example, "3||7" gives "-<name of
                                    // 3>\n-<name of 7>\n". A null AssetFittings or a non-numeric
                                    // piece throws.
                                    for (String fit : listdata.get(jj).realmGet$AssetFittings().split("\\|")) {
                                        if(!Util.isNullOrEmpty(fit)) {
                                            assetfittting += "-"+assetRepositoryasync .getAssetConfigById(Integer.valueOf(fit)).NAME+"\n";
                                        }
                                    }


                                    setParagraft(row2.getTableCells().get(5).addParagraph(),assetfittting);
                                    numrow++;

                                }

                                    setGriddata(tbl.getWidth(), table2);
                                    Log.d("DATAROWFOR","="+table2.getRows());
                                    for (int z = 0; z < table2.getRows().size(); z++) {
                                         if (table2.getRows().get(z).getTableCells() == null) {
                                            Log.d("DATAROWFOR_getRows", z + "= null");
                                        }else{
                                            Log.d("DATAROWFOR_getRows", z + "= NOTNULL");
                                        }
                                    }


                                }

                                if (text2 != null && text2.contains("[TTD_SALES]")) {

                                    Util.saveImageFromBase64(context, salesImgPost, "TTD"+"SALES", ".png");

                                    File f = new File(Util.LOKASI_SIGNATURE, "TTD"+"SALES"+".png");

                                    try (InputStream inputStream = new FileInputStream(f)) {
                                        paratable1.addPicture(inputStream, XWPFDocument.PICTURE_TYPE_PNG, "TTD"+"SALES"+".png",
                                                Units.toEMU(80), Units.toEMU(40));
                                        text2 = text2.replace("[TTD_SALES]", "");
                                        paratable1.setText(text2, 0);
                                    }
                                }
                                if (text2 != null && text2.contains("[TTD_TEKNISI]")) {

                                    Util.saveImageFromBase64(context, salesImgLogin, "TTD_TEKNISI", ".png");

                                    File f = new File(Util.LOKASI_SIGNATURE, "TTD_TEKNISI"+".png");

                                    try (InputStream inputStream = new FileInputStream(f)) {
                                        paratable1.addPicture(inputStream, XWPFDocument.PICTURE_TYPE_PNG, "TTD_TEKNISI"+".png",
                                                Units.toEMU(80), Units.toEMU(40));
                                        text2 = text2.replace("[TTD_TEKNISI]", "");
                                        paratable1.setText(text2, 0);
                                    }
                                }
                                if (text2 != null && text2.contains("[TTD_OUTLET]")) {

                                    Util.saveImageFromBase64(context, outletSign, "TTD_OUTLET", ".png");

                                    File f = new File(Util.LOKASI_SIGNATURE, "TTD_OUTLET"+".png");

                                    try (InputStream inputStream = new FileInputStream(f)) {
                                        paratable1.addPicture(inputStream, XWPFDocument.PICTURE_TYPE_PNG, "TTD_OUTLET"+".png",
                                                Units.toEMU(80), Units.toEMU(40));
                                        text2 = text2.replace("[TTD_OUTLET]", "");
                                        paratable1.setText(text2, 0);
                                    }
                                }
                                if (text2 != null && text2.contains("[TTD_USERBDM]")) {

                                    Util.saveImageFromBase64(context, userBdmImg, "TTD_USERBDM", ".png");

                                    File f = new File(Util.LOKASI_SIGNATURE, "TTD_USERBDM"+".png");

                                    try (InputStream inputStream = new FileInputStream(f)) {
                                        paratable1.addPicture(inputStream, XWPFDocument.PICTURE_TYPE_PNG, "TTD_USERBDM"+".png",
                                                Units.toEMU(80), Units.toEMU(40));
                                        text2 = text2.replace("[TTD_USERBDM]", "");
                                        paratable1.setText(text2, 0);
                                    }
                                }

                            }
                            numPara2++;
                        }
                        numCell++;


                    }
                    numRow2++;
                }


            }

            // Split each table into separate PDF tables at rows marked with [NEW_PAGE]
            for (XWPFTable tbl : doc.getTables()) {
                List<Integer> indeksnewpage = new ArrayList<>();

                // Index 0 seeds the start of the first segment. A [NEW_PAGE] in row 0 is therefore
                // not added again, and it does not by itself cause a page break.
                indeksnewpage.add(0);
                for (XWPFTableRow row : tbl.getRows()) {

                    for (XWPFTableCell cell : row.getTableCells()) {

                        for (XWPFParagraph xparagraftable : cell.getParagraphs()) {

                            for (XWPFRun paratable : xparagraftable.getRuns()) {

                                String text = paratable.getText(0);
                                if (text != null && text.contains("[NEW_PAGE]")) {
                                    text = text.replace("[NEW_PAGE]", "");
                                    paratable.setText(text, 0);

                                    // Rows are scanned in order, so the indices stay ascending.
                                    // The contains check makes several markers in one row count as
                                    // a single break.
                                    if (!indeksnewpage.contains(tbl.getRows().indexOf(row))) {
                                        indeksnewpage.add(tbl.getRows().indexOf(row));
                                    }

                                }
                            }

                        }


                    }

                }
                Log.d("indeksnewpage", "=" + indeksnewpage);
                // A single entry means no [NEW_PAGE] was found, and the whole table becomes one
                // PDF table.
                if (indeksnewpage.size() > 1) {

                    for (int j = 0; j < indeksnewpage.size(); j++) {

                        if (j == indeksnewpage.size() - 1) {

                            Log.w("table width", "" + tbl.getWidth());
                            // The column count is the Word table's width value, not its number of
                            // cells. getCell receives that total and each cell's own tcW.
                            PdfPTable pdfCellxx1 = new PdfPTable(tbl.getWidth());

                            pdfCellxx1.getDefaultCell().setBorder(PdfPCell.BOTTOM | PdfPCell.LEFT | PdfPCell.RIGHT | PdfPCell.TOP);

                            pdfCellxx1.setWidthPercentage(90);
                            // With split-late off, a row that does not fit starts on the current
                            // page and is split, instead of moving whole to the next page.
                            pdfCellxx1.setSplitLate(false);


                            Log.d("indeksnewpage", "=" + j + "--" + indeksnewpage.get(j) + ">>" + tbl.getRows().size());

                            // The last segment runs from its marker row, inclusive, to the end of
                            // the table. It is not followed by newPage(), so later tables continue
                            // on the same page.
                            for (int numrow = indeksnewpage.get(j); numrow < tbl.getRows().size(); numrow++){


                                XWPFTableRow row = tbl.getRow(numrow);
                                for (XWPFTableCell cell : row.getTableCells()) {

                                    // tcW must parse as an integer. Any other form throws
                                    // NumberFormatException.
                                    PdfPCell pdfcell = getCell(doc, false, tbl.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false, false );

                                    pdfCellxx1.addCell(pdfcell);
                                }

                            }
                            // completeRow fills out a partial last row with default cells, which
                            // are bordered on all sides here, so the final row is not dropped.
                            pdfCellxx1.completeRow();
                            doc1.add(pdfCellxx1);


                        } else {

                            Log.w("table width", "" + tbl.getWidth());
                            PdfPTable pdfCellxx1 = new PdfPTable(tbl.getWidth());

                            pdfCellxx1.getDefaultCell().setBorder(PdfPCell.BOTTOM | PdfPCell.LEFT | PdfPCell.RIGHT | PdfPCell.TOP);

                            pdfCellxx1.setWidthPercentage(90);
                            pdfCellxx1.setSplitLate(false);


                            String a_ = String.valueOf(indeksnewpage.get(j));

                            Log.d("indeksnewpage", "=" + j + "--" + a_ + ">>" + indeksnewpage.get(j + 1));

                            for (int numrow = (indeksnewpage.get(j) == 0 ? 0 : indeksnewpage.get(j) + 1); numrow < indeksnewpage.get(j + 1); numrow++) {

                                XWPFTableRow row = tbl.getRow(numrow);
                                for (XWPFTableCell cell : row.getTableCells()) {

                                    PdfPCell pdfcell = getCell(doc, false, tbl.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false, false );

                                    pdfCellxx1.addCell(pdfcell);
                                }

                            }
                            pdfCellxx1.completeRow();
                            doc1.add(pdfCellxx1);
                            // Every segment except the last ends its page here.
                            doc1.newPage();

                        }

                    }

                } else {

                    Log.w("table width", "" + tbl.getWidth());
                    PdfPTable pdfCellxx = new PdfPTable(tbl.getWidth());

                    pdfCellxx.getDefaultCell().setBorder(PdfPCell.BOTTOM | PdfPCell.LEFT | PdfPCell.RIGHT | PdfPCell.TOP);

                    pdfCellxx.setWidthPercentage(90);
                    pdfCellxx.setSplitLate(false);


                    for (int numrow = 0; numrow < tbl.getRows().size(); numrow++) {

                        XWPFTableRow row = tbl.getRow(numrow);
                        for (XWPFTableCell cell : row.getTableCells()) {

                            PdfPCell pdfcell = getCell(doc, false, tbl.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false, false );

                            pdfCellxx.addCell(pdfcell);
                        }

                    }
                    pdfCellxx.completeRow();
                    doc1.add(pdfCellxx);


                }

            }

            // Closing writes out the PDF. Any exception before this returns false before close is
            // reached.
            doc1.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
