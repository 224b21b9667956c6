package com.braranex.sadix.util;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.BiwsSignature;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionProduct;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPage;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Iterator;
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
     * Shared by all calls; reset to 20 each time and raised to the header picture's height plus 5.
     */
    public static float marginTOP;

    /**
     * Shared by all calls; reset to 20 each time and raised to the footer picture's height plus
     * 10.
     */
    public static float marginBottom;

    static List<String> listType_id = new ArrayList<>();
    static List<Integer> value_listType_id = new ArrayList<>();

    /**
     * Fills a Word template chosen by DocType (1, 2 or 3) with contract, customer, distributor and
     * signature data. It then copies the template's top-level tables into an A4 PDF at filePath +
     * fileName + ".pdf", with header and footer pictures handed to page listeners. flag decides
     * whether signature images are embedded. Returns false if anything throws on the way; the
     * exception is only printed. customer and contractData must be non-null for every DocType, and
     * dataSignature may be null.
     */
    public static boolean generatePDFWithTemplateBiwss_kontrak(boolean flag, SadixRepository sadixRepository, String picName, Customer customer, String filePath, String fileName, Context context, String customData, List<BiwsSubmissionProduct> dataProduct, BiwsSignature dataSignature, BiwsSubmissionContract contractData, int DocType) {
        JsonObject raw_data = null;
        // Replaces the process-wide VM policy with one that detects nothing. The change outlasts
        // this call.
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(policy);
        Log.d("generatePDFWithTemplate", "RUNNING");
        // Points POI's XML stream factory lookups at the Aalto implementations. These are
        // process-wide system properties and have to be set before the first XWPFDocument is built
        // below.
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");

        try {
            Log.d("final_", "=" + flag);
            // The static lists are recreated on every call; being static, they are shared between
            // concurrent calls.
            listType_id = new ArrayList<>();
            value_listType_id = new ArrayList<>();

            // customData must be a JSON object carrying every key read below, the same keys as the
            // defaults. A missing key makes get() return null and the next getAsString() throw,
            // which ends the call with false. A non-object JSON value throws as well.
            if (!Util.isNullOrEmpty(customData)) {
                raw_data = new JsonParser().parse(customData).getAsJsonObject();
            } else {
                // Without customData every key exists with an empty value, so all later lookups
                // succeed.
                raw_data = new JsonObject();
                raw_data.addProperty("contractNumber", "");
                raw_data.addProperty("distributorName", "");
                raw_data.addProperty("distributorAddress", "");
                raw_data.addProperty("distributorProvince", "");
                raw_data.addProperty("dmmName", "");
                raw_data.addProperty("roleName", "");
                raw_data.addProperty("customerVipCode", "");
                raw_data.addProperty("customerName", "");
                raw_data.addProperty("customerAddress", "");
                raw_data.addProperty("customerProvince", "");
                raw_data.addProperty("customerPic", "");
                raw_data.addProperty("customerOwnerName", "");
                raw_data.addProperty("regionNameOpms", "");
                raw_data.addProperty("custIdShare", "");
                raw_data.addProperty("contractStartDate", "");
                raw_data.addProperty("contractEndDate", "");
                raw_data.addProperty("contractVolume", "");
                raw_data.addProperty("contractPremium", "");
                raw_data.addProperty("ttdPihakPertama", "");
                raw_data.addProperty("ttdPihakKedua", "");
                raw_data.addProperty("lastContractNumber", "");
                raw_data.addProperty("lastContractName", "");
                raw_data.addProperty("lastContractDateApproved", "");
                raw_data.addProperty("lastContractDate", "");
                raw_data.addProperty("lastContractStartDate", "");
                raw_data.addProperty("lastContractEndDate", "");
                raw_data.addProperty("lastContractTaxStartDate", "");
                raw_data.addProperty("lastContractTaxEndDate", "");
            }
            String contractnum = "";
            String dateDay = "";
            String dateDD = "";
            String dateMM = "";
            String dateYYYY = "";
            String dateEndMonth = "";
            // DocType 1 and 2 take the contract number and signing date from contractData. Any
            // other DocType takes them from the lastContract fields of customData. Selectors 0 to
            // 3 fill dateDay, dateDD, dateMM and dateYYYY in that order.
            if (DocType == 1 || DocType == 2) {
                contractnum = contractData.contractNumber;
                dateDay = Util.getDay_today(0, Util.reFormatDate(contractData.contractDate));
                dateDD = Util.getDay_today(1, Util.reFormatDate(contractData.contractDate));
                dateMM = Util.getDay_today(2, Util.reFormatDate(contractData.contractDate));
                dateYYYY = Util.getDay_today(3, Util.reFormatDate(contractData.contractDate));
            } else {
                contractnum = raw_data.get("lastContractNumber").getAsString();
                dateDay = Util.getDay_today(0, Util.reFormatDate(raw_data.get("lastContractDateApproved").getAsString()));
                dateDD = Util.getDay_today(1, Util.reFormatDate(raw_data.get("lastContractDateApproved").getAsString()));
                dateMM = Util.getDay_today(2, Util.reFormatDate(raw_data.get("lastContractDateApproved").getAsString()));
                dateYYYY = Util.getDay_today(3, Util.reFormatDate(raw_data.get("lastContractDateApproved").getAsString()));
                // Only the year of lastContractDate is used. An empty year leaves dateEndMonth
                // empty, and a non-numeric one throws NumberFormatException. dateEndMonth is
                // always empty for DocType 1 and 2.
                String date = Util.getDay_today(3, Util.reFormatDate(raw_data.get("lastContractDate").getAsString()));
                if (!Util.isNullOrEmpty(date)) {
                    dateEndMonth = Util.getLastateofyear(Integer.parseInt(date));
                }
            }

            String distributorname = raw_data.get("distributorName").getAsString();
            String distributoraddress = raw_data.get("distributorAddress").getAsString();
            String distributorProvince = raw_data.get("distributorProvince").getAsString();
            String dmmname = raw_data.get("dmmName").getAsString();
            String salesmantype = raw_data.get("roleName").getAsString();
            String expiredpajak = Util.reFormatDate(raw_data.get("lastContractTaxEndDate").getAsString());

            //data_signature
            String dateday_newsignature = "";
            String signaturename = "";
            String datenew_signature = "";
            String signaturephone = "";
            String signatureNIK = "";
            // Every signature value ends up non-null and non-empty: a missing record or field
            // becomes a single space.
            if (dataSignature != null) {
                Log.d("data_signature", "=NOTNULL");
                if (!Util.isNullOrEmpty(dataSignature.signatureName)) {
                    signaturename = dataSignature.signatureName;
                } else {
                    signaturename = " ";
                }

                if (!Util.isNullOrEmpty(dataSignature.signatureNationalIdentificationNumber)) {
                    signatureNIK = dataSignature.signatureNationalIdentificationNumber;
                } else {
                    signatureNIK = " ";
                }

                // The posted date feeds two values: the day through Util.getDay after
                // reformatting, and the signature date through Util.reformatDateSignature on the
                // raw string.
                if (!Util.isNullOrEmpty(dataSignature.signaturePostedDateTime)) {
                    dateday_newsignature = Util.getDay(Util.reFormatDate(dataSignature.signaturePostedDateTime));
                } else {
                    dateday_newsignature = " ";
                }

                if (!Util.isNullOrEmpty(dataSignature.signaturePostedDateTime)) {
                    datenew_signature = Util.reformatDateSignature(dataSignature.signaturePostedDateTime);
                } else {
                    datenew_signature = " ";
                }
                if (!Util.isNullOrEmpty(dataSignature.signaturePhoneNumber)) {
                    signaturephone = dataSignature.signaturePhoneNumber;
                } else {
                    signaturephone = " ";
                }

            } else {
                signaturename = " ";
                datenew_signature = " ";
                dateday_newsignature = " ";
                signaturephone = " ";
                signatureNIK = " ";
            }
            String customerownername = raw_data.get("customerOwnerName").getAsString();
            String regionnameopms = raw_data.get("regionNameOpms").getAsString();
            String custidshare = raw_data.get("custIdShare").getAsString();
            String contractVolume = raw_data.get("contractVolume").getAsString();
            String contractPremium = raw_data.get("contractPremium").getAsString();
            String ttdPihakPertama = raw_data.get("ttdPihakPertama").getAsString();

            // contractData is read here for every DocType. It must be non-null even when DocType
            // takes the number and date from the lastContract fields.
            String contractStartDate = Util.reFormatDate(contractData.contractStartDate);
            String contractEndDate = Util.reFormatDate(contractData.contractEndDate);
            // Under the day-month-year layout that the splits below rely on, element 2 is the year
            // of contractDate, and that year is what [SATU_TAHUN] receives. A date string with
            // fewer than three dash-separated parts throws, and the call returns false.
            String contractStartDate_day = Util.reFormatDate(contractData.contractDate).split("\\-")[2];
            String contractStartDate_dayNew = contractStartDate.split("\\-")[0];
            String contractStartDate_monthNew = contractStartDate.split("\\-")[1];
            String contractStartDate_yearNew = contractStartDate.split("\\-")[2];

            String contractEndDate_dayNew = contractEndDate.split("\\-")[0];
            String contractEndDate_monthNew = contractEndDate.split("\\-")[1];
            String contractEndDate_yearNew = contractEndDate.split("\\-")[2];

            // Period.between counts from the start date, inclusive, to the end date, exclusive. An
            // invalid day or month makes LocalDate.of throw DateTimeException, and a non-numeric
            // part throws NumberFormatException.
            Period diff = Period.between(LocalDate.of(Integer.parseInt(contractStartDate_yearNew), Integer.parseInt(contractStartDate_monthNew), Integer.parseInt(contractStartDate_dayNew)), LocalDate.of(Integer.parseInt(contractEndDate_yearNew), Integer.parseInt(contractEndDate_monthNew), Integer.parseInt(contractEndDate_dayNew)));
            Log.d("period.getDays();", "=" + diff.getDays());
            Log.d("period.getMonths();", "=" + diff.getMonths());
            Log.d("period.getYears();", "=" + diff.getYears());

            String perioddate = "";
            // Leading zero units are dropped and inner zeros are kept. A gap of 1 year, 0 months
            // and 5 days reads "1 tahun 0 bulan 5 hari ", and 0 years, 3 months and 0 days reads
            // "3 bulan 0 hari ". An end on or before the start leaves perioddate empty, since a
            // Period's components all share one sign.
            if (diff.getYears() > 0) {
                perioddate = diff.getYears() + " tahun " + diff.getMonths() + " bulan " + diff.getDays() + " hari ";
            } else if (diff.getMonths() > 0) {
                perioddate = diff.getMonths() + " bulan " + diff.getDays() + " hari ";
            } else if (diff.getDays() > 0) {
                perioddate = diff.getDays() + " hari ";
            }
            // Tags are removed only in all-caps and capitalised form; other casings stay in the
            // name. A null CustomerName throws, and the call returns false.
            String customer_vip_name = customer.CustomerName.replace("[TARIK]", "").replace("[TUKAR]", "").replace("[PASANG]", "").replace("[Tarik]", "").replace("[Tukar]", "").replace("[Pasang]", "");


            String address_customercheckerlog = customer.CustomerAddress;
            String customer_address = "-";
            String customer_kelurahan = "-";
            String customer_kecamatan = "-";
            String customer_kabupaten = "-";
            String customer_provinsi = "-";
            String customer_fullAddress = "";

            // Address layout: a street, optional "|" suffixes, then "#/" followed by region parts
            // separated by "/". For "S|x#/A/B/C/D" the result is street S, kelurahan A, kecamatan
            // B, kabupaten C and provinsi D. A null address leaves every part at "-".
            if (address_customercheckerlog != null) {
                if (customer.CustomerAddress.contains("#")) {
                    // The street is split off on "#/", but the region below is split on "#" alone.
                    // The region text therefore starts with "/", its element 0 is empty, and the
                    // parts are read from index 1. If "#" is not followed by "/", the whole string
                    // stays in the street part.
                    String address_customer = customer.CustomerAddress.split("\\#\\/")[0];
                    customer_address = address_customer;
                    if (address_customer.contains("|")) {
                        int jumlahAlamat = address_customer.split("\\|").length;
                        // Only the text before the first "|" is kept as the street.
                        customer_address = address_customer.split("\\|")[0];
                        int indexex_kabupaten = address_customer.split("\\|").length - 1;
                    }

                    // A "#" at the very end leaves no element 1, because split drops trailing
                    // empty strings. That throws, and the call returns false.
                    String address_wilayah = customer.CustomerAddress.split("\\#")[1];
                    // A region part is taken only when present and non-empty; otherwise it keeps
                    // "-".
                    if (address_wilayah.split("\\/").length > 1 && !Util.isNullOrEmpty(address_wilayah.split("\\/")[1])) {
                        customer_kelurahan = address_wilayah.split("\\/")[1];
                    }
                    if (address_wilayah.split("\\/").length > 2 && !Util.isNullOrEmpty(address_wilayah.split("\\/")[2])) {
                        customer_kecamatan = address_wilayah.split("\\/")[2];
                    }

                    if (address_wilayah.split("\\/").length > 3 && !Util.isNullOrEmpty(address_wilayah.split("\\/")[3])) {
                        customer_kabupaten = address_wilayah.split("\\/")[3];
                    }

                    if (address_wilayah.split("\\/").length > 4 && !Util.isNullOrEmpty(address_wilayah.split("\\/")[4])) {
                        customer_provinsi = address_wilayah.split("\\/")[4];
                    }
                    if (address_wilayah.split("\\/").length > 5 && !Util.isNullOrEmpty(address_wilayah.split("\\/")[5])) {
                        String customer_provinsi2 = address_wilayah.split("\\/")[5];
                    }
                } else {
                    String address_customer = customer.CustomerAddress;
                    customer_address = address_customer;
                    if (address_customer.contains("|")) {
                        int indexex = address_customer.split("\\|").length - 1;
                        int jumlahAlamat = address_customer.split("\\|").length;
                        customer_address = address_customer.split("\\|")[0];
                    }
                }
            }
            // The full address is the street, then " - " and each region part that is neither
            // blank nor "-". The example above gives "S - A - B - C - D". Only spaces count as
            // blank here.
            customer_fullAddress = customer_address;

            if (!Util.isNullOrEmpty(customer_kelurahan.replace(" ", "")) && !customer_kelurahan.equals("-")) {
                Log.d("kelurahan_", customer_kelurahan);
                customer_fullAddress += " - " + customer_kelurahan;
            }

            if (!Util.isNullOrEmpty(customer_kecamatan.replace(" ", ""))) {
                if (!customer_kecamatan.equals("-")) {
                    customer_fullAddress += " - " + customer_kecamatan;
                }
            }

            if (!Util.isNullOrEmpty(customer_kabupaten.replace(" ", ""))) {
                if (!customer_kabupaten.equals("-")) {
                    customer_fullAddress += " - " + customer_kabupaten;
                }
            }

            if (!Util.isNullOrEmpty(customer_provinsi.replace(" ", ""))) {
                if (!customer_provinsi.equals("-")) {
                    customer_fullAddress += " - " + customer_provinsi;
                }
            }
            // Keeps doc non-null if loading the template fails.
            XWPFDocument doc = new XWPFDocument();
            //load DOC


            Log.d("generatePDFWithTemplate", "4");
            // A missing or unreadable template is only logged here. So is a DocType other than 1
            // to 3, which leaves the File null. doc then stays the empty document made above, so
            // the loops below find no headers, footers or tables.
            try {

                File dataInputStream = null;

                if (DocType == 1) {
                    dataInputStream = new File(Util.PATH_DOC, Util.TemplatePdfBIWSKONTRAK_NEW_BIWS);
                } else if (DocType == 2) {
                    dataInputStream = new File(Util.PATH_DOC, Util.TemplatePdfBIWSKONTRAK_RENEWAL_BIWS);
                } else if (DocType == 3) {
                    dataInputStream = new File(Util.PATH_DOC, Util.TemplatePdfBIWSKONTRAK_PULLDOWN_BIWS);
                }


                FileInputStream in = new FileInputStream(dataInputStream);
                doc = new XWPFDocument(OPCPackage.open(in));
            } catch (Exception e) {
                Log.d("ERROR Template", "4" + e.getMessage());
                e.printStackTrace();
            }
            Log.d("generatePDFWithTemplate", "5");
            // marginTOP and marginBottom are static. They are reset to 20 on every call before the
            // header and footer pictures may raise them, and concurrent calls share them.
            marginTOP = 20;
            marginBottom = 20;
            // The 50/50 passed to the constructor are overridden straight away; the final margins
            // are set just before open().
            Document document2 = new Document(PageSize.A4, 0, 0, 50, 50);
            document2.setMargins(0, 0, marginTOP, marginBottom);
            Log.d("generatePDFWithTemplate", "6");
            Log.d("path", (filePath + fileName + ".pdf"));
            // The path is a plain concatenation, so filePath must already end with a separator.
            // The file is created or truncated here, so a later failure leaves an incomplete file
            // behind while the method returns false.
            PdfWriter pdfwriter = PdfWriter.getInstance(document2, new FileOutputStream(filePath + fileName + ".pdf"));
            // Rotate only keeps a rotation value and logs from its page callbacks.
            Rotate event = new Rotate();
            pdfwriter.setPageEvent(event);
            Log.d("generatePDFWithTemplate", "7");

            //FOOTERLIST
            for (XWPFFooter footer : doc.getFooterList()) {
                Util.MyPageEventListener event2 = new Util.MyPageEventListener();
                event2.document2 = document2;
                Log.d("header.getAllPictures()", "==" + footer.getAllPictures());
                Log.d("PackagePictures", "==" + footer.getAllPackagePictures());

                // When a footer has several pictures, each one overwrites event2.image and
                // marginBottom, so the last picture processed wins. The same holds across several
                // footers.
                for (XWPFPictureData pictureData : footer.getAllPictures()) {
                    Log.d("getPictureData", "=" + pictureData.getFileName());
                    byte[] bytes = pictureData.getData();
                    try {
                        Image images = Image.getInstance(bytes);
                        images.setScaleToFitLineWhenOverflow(false);
                        images.setScaleToFitHeight(false);
                        float percentage = 0;

                        // scale the image to fill the usable page width
                        percentage = (document2.getPageSize().getWidth() - document2.leftMargin() - document2.rightMargin() - percentage) / images.getWidth() * 100;
                        // percentage starts at 0, so the subtraction adds nothing and the picture
                        // fills the whole A4 width of 595 points. A picture 1190 wide scales to
                        // 50%; if it is 200 high, its scaled height is 100 and marginBottom
                        // becomes 110.
                        images.scalePercent(percentage);

                        event2.image = images;
                        event2.isHeader = false;
                        // The footer picture gets 10 points of extra room; the header below gets
                        // 5.
                        marginBottom = images.getScaledHeight() + 10;

                    } catch (BadElementException e) {
                        Log.d("error 2", e.getMessage());
                        e.printStackTrace();
                    } catch (IOException e) {
                        Log.d("error 3", e.getMessage());
                        e.printStackTrace();
                    }
                }
                Log.d("ONWRITE", "TRUE");
                pdfwriter.setPageEvent(event2);
            }

            Log.d("generatePDFWithTemplate", "8");
            //HEADERLIST
            for (XWPFHeader header : doc.getHeaderList()) {
                Util.MyPageEventListener event2 = new Util.MyPageEventListener();
                event2.document2 = document2;
                Log.d("header.getAllPictures()", "==" + header.getAllPictures());
                Log.d("PackagePictures", "==" + header.getAllPackagePictures());
                for (XWPFPictureData pictureData : header.getAllPictures()) {
                    Log.d("getPictureData", "=" + pictureData.getFileName());
                    byte[] bytes = pictureData.getData();
                    try {
                        Image images = Image.getInstance(bytes);
                        images.setScaleToFitLineWhenOverflow(false);
                        images.setScaleToFitHeight(false);
                        float percentage = 0;

                        percentage = (document2.getPageSize().getWidth() - document2.leftMargin() - document2.rightMargin() - percentage) / images.getWidth() * 100;
                        images.scalePercent(percentage);

                        event2.image = images;
                        event2.isHeader = true;

                        // As with footers, the last header picture processed sets the top margin.
                        marginTOP = images.getScaledHeight() + 5;

                    } catch (BadElementException e) {
                        Log.d("error 4", e.getMessage());
                        e.printStackTrace();
                    } catch (IOException e) {
                        Log.d("error 5", e.getMessage());
                        e.printStackTrace();
                    }
                }

                Log.d("ONWRITE", "TRUE");
                pdfwriter.setPageEvent(event2);
            }
            Log.d("generatePDFWithTemplate", "9");
            // A zero margin falls back to 4 points.
            float topMargin = marginTOP == 0 ? 4f : marginTOP;
            float bottomMargin = marginBottom == 0 ? 4f : marginBottom;
            // Margins must be set before document2.open(), because iText applies pending margins
            // when a page starts. Set later, they would only take effect from the second page on.
            document2.setMargins(0, 0, topMargin, bottomMargin);
            Log.d("document", "OPEN" + marginTOP);
            document2.open();
            Log.d("generatePDFWithTemplate", "10");
            // First pass: only paragraphs inside top-level tables and their directly nested tables
            // are scanned. Only top-level tables are copied to the PDF later, so text outside
            // tables never reaches it.
            List<XWPFTable> allTable = doc.getTables();

            Iterator<XWPFTable> itab = allTable.iterator();
            while (itab.hasNext()) {
                XWPFTable table = itab.next();
                Iterator<XWPFTableRow> rows = table.getRows().iterator();
                int indexRow = 0;
                while (rows.hasNext()) {
                    XWPFTableRow row = rows.next();

                    // IndexCol and indexRow mirror the iterators and are used to find the current
                    // cell again by position. They must advance exactly once per cells.next() and
                    // rows.next().
                    int IndexCol = 0;
                    Iterator<XWPFTableCell> cells = row.getTableCells()
                            .iterator();
                    while (cells.hasNext()) {
                        XWPFTableCell cell = cells.next();

                        // Inside nested tables only the target and reward tokens, [SATU_TAHUN],
                        // [CONTRACT_NUMBER], [VOL_QTY] and [PRE_QTY] are replaced. Tokens such as
                        // [CUST_NAME] are substituted only in the outer cell's own paragraphs, and
                        // tables nested two levels deep are not visited.
                        List<XWPFTable> tablesSecond = cell.getTables();
                        for (XWPFTable anotherTable : tablesSecond) {
                            for (XWPFTableRow row2 : anotherTable.getRows()) {
                                for (XWPFTableCell cell2 : row2.getTableCells()) {
                                    for (XWPFParagraph paragraph : cell2
                                            .getParagraphs()) {

                                        for (XWPFRun run : paragraph
                                                .getRuns()) {
                                            // Placeholders are matched one run at a time and only
                                            // in the run's first text element. A token that Word
                                            // has split across runs, for example by a formatting
                                            // change in its middle, is left in the output
                                            // unchanged.
                                            String value = run.getText(0);
                                            Log.d("text", "==" + value);
                                            if (value != null) {
                                                // Each check tests the text as already substituted
                                                // by the checks before it. A substituted value that
                                                // itself contains a later token is therefore
                                                // replaced again.
                                                if (value.contains("[SATU_TAHUN]")) {
                                                    value = value.replace("[SATU_TAHUN]",
                                                            contractStartDate_day);
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[TARGET_VOL]")) {
                                                    value = value.replace("[TARGET_VOL]",
                                                            contractData.targetVolumeFullYear + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[TARGET_PRE]")) {
                                                    value = value.replace("[TARGET_PRE]",
                                                            contractData.targetPremiumFullYear + "");
                                                    run.setText(value, 0);
                                                }

                                                if (value.contains("[VOL_S1]")) {
                                                    value = value.replace("[VOL_S1]",
                                                            contractData.semester1Volume + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[VOL_S2]")) {
                                                    value = value.replace("[VOL_S2]",
                                                            contractData.semester2Volume + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[PRE_S1]")) {
                                                    value = value.replace("[PRE_S1]",
                                                            contractData.semester1Premium + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[PRE_S2]")) {
                                                    value = value.replace("[PRE_S2]",
                                                            contractData.semester2Premium + "");
                                                    run.setText(value, 0);
                                                }

                                                if (value.contains("[VOL_Q1]")) {
                                                    value = value.replace("[VOL_Q1]",
                                                            contractData.quartal1Volume + "");
                                                    run.setText(value, 0);
                                                }

                                                if (value.contains("[VOL_Q2]")) {
                                                    value = value.replace("[VOL_Q2]",
                                                            contractData.quartal2Volume + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[VOL_Q3]")) {
                                                    value = value.replace("[VOL_Q3]",
                                                            contractData.quartal3Volume + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[VOL_Q4]")) {
                                                    value = value.replace("[VOL_Q4]",
                                                            contractData.quartal4Volume + "");
                                                    run.setText(value, 0);
                                                }

                                                if (value.contains("[PRE_Q1]")) {
                                                    value = value.replace("[PRE_Q1]",
                                                            contractData.quartal1Premium + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[PRE_Q2]")) {
                                                    value = value.replace("[PRE_Q2]",
                                                            contractData.quartal2Premium + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[PRE_Q3]")) {
                                                    value = value.replace("[PRE_Q3]",
                                                            contractData.quartal3Premium + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[PRE_Q4]")) {
                                                    value = value.replace("[PRE_Q4]",
                                                            contractData.quartal4Premium + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[V_M1]")) {
                                                    value = value.replace("[V_M1]",
                                                            contractData.januaryTargetVolume + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[V_M2]")) {
                                                    value = value.replace("[V_M2]",
                                                            contractData.februaryTargetVolume + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[V_M3]")) {
                                                    value = value.replace("[V_M3]",
                                                            contractData.marchTargetVolume + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[V_M4]")) {
                                                    value = value.replace("[V_M4]",
                                                            contractData.aprilTargetVolume + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[V_M5]")) {
                                                    value = value.replace("[V_M5]",
                                                            contractData.mayTargetVolume + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[V_M6]")) {
                                                    value = value.replace("[V_M6]",
                                                            contractData.juneTargetVolume + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[V_M7]")) {
                                                    value = value.replace("[V_M7]",
                                                            contractData.julyTargetVolume + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[V_M8]")) {
                                                    value = value.replace("[V_M8]",
                                                            contractData.augustTargetVolume + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[V_M9]")) {
                                                    value = value.replace("[V_M9]",
                                                            contractData.septemberTargetVolume + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[V_M10]")) {
                                                    value = value.replace("[V_M10]",
                                                            contractData.octoberTargetVolume + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[V_M11]")) {
                                                    value = value.replace("[V_M11]",
                                                            contractData.novemberTargetVolume + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[V_M12]")) {
                                                    value = value.replace("[V_M12]",
                                                            contractData.decemberTargetVolume + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[P_M1]")) {
                                                    value = value.replace("[P_M1]",
                                                            contractData.januaryTargetPremiumPerScooter + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[P_M2]")) {
                                                    value = value.replace("[P_M2]",
                                                            contractData.februaryTargetPremiumPerScooter + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[P_M3]")) {
                                                    value = value.replace("[P_M3]",
                                                            contractData.marchTargetPremiumPerScooter + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[P_M4]")) {
                                                    value = value.replace("[P_M4]",
                                                            contractData.aprilTargetPremiumPerScooter + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[P_M5]")) {
                                                    value = value.replace("[P_M5]",
                                                            contractData.mayTargetPremiumPerScooter + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[P_M6]")) {
                                                    value = value.replace("[P_M6]",
                                                            contractData.juneTargetPremiumPerScooter + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[P_M7]")) {
                                                    value = value.replace("[P_M7]",
                                                            contractData.julyTargetPremiumPerScooter + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[P_M8]")) {
                                                    value = value.replace("[P_M8]",
                                                            contractData.augustTargetPremiumPerScooter + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[P_M9]")) {
                                                    value = value.replace("[P_M9]",
                                                            contractData.septemberTargetPremiumPerScooter + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[P_M10]")) {
                                                    value = value.replace("[P_M10]",
                                                            contractData.octoberTargetPremiumPerScooter + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[P_M11]")) {
                                                    value = value.replace("[P_M11]",
                                                            contractData.novemberTargetPremiumPerScooter + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[P_M12]")) {
                                                    value = value.replace("[P_M12]",
                                                            contractData.decemberTargetPremiumPerScooter + "");
                                                    run.setText(value, 0);
                                                }

                                                // Both semester tokens receive the same
                                                // rewardsVolumePerSemester value. Each quarter group
                                                // below likewise shares one figure.
                                                if (value.contains("[R_S1]")) {
                                                    value = value.replace("[R_S1]",
                                                            contractData.rewardsVolumePerSemester + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[R_S2]")) {
                                                    value = value.replace("[R_S2]",
                                                            contractData.rewardsVolumePerSemester + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[RV_Q1]")) {
                                                    value = value.replace("[RV_Q1]",
                                                            contractData.rewardsVolumePerQuartal + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[RV_Q2]")) {
                                                    value = value.replace("[RV_Q2]",
                                                            contractData.rewardsVolumePerQuartal + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[RV_Q3]")) {
                                                    value = value.replace("[RV_Q3]",
                                                            contractData.rewardsVolumePerQuartal + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[RV_Q4]")) {
                                                    value = value.replace("[RV_Q4]",
                                                            contractData.rewardsVolumePerQuartal + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[RP_Q1]")) {
                                                    value = value.replace("[RP_Q1]",
                                                            contractData.rewardsPremiumPerQuartal + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[RP_Q2]")) {
                                                    value = value.replace("[RP_Q2]",
                                                            contractData.rewardsPremiumPerQuartal + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[RP_Q3]")) {
                                                    value = value.replace("[RP_Q3]",
                                                            contractData.rewardsPremiumPerQuartal + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[RP_Q4]")) {
                                                    value = value.replace("[RP_Q4]",
                                                            contractData.rewardsPremiumPerQuartal + "");
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[CONTRACT_NUMBER]")) {
                                                    value = value.replace("[CONTRACT_NUMBER]",
                                                            contractnum);
                                                    run.setText(value, 0);
                                                }

                                                if (value.contains("[VOL_QTY]")) {
                                                    value = value.replace("[VOL_QTY]",
                                                            contractVolume);
                                                    run.setText(value, 0);
                                                }
                                                if (value.contains("[PRE_QTY]")) {
                                                    value = value.replace("[PRE_QTY]",
                                                            contractPremium);
                                                    run.setText(value, 0);
                                                }

                                            }
                                        }
                                    }

                                }
                            }
                        }
                        Iterator<XWPFParagraph> iterator = cell
                                .getParagraphs().iterator();
                        // index is the position of the current paragraph within
                        // cell.getParagraphs(), so [TBL_TARGET_PRE] can fetch it again by row,
                        // column and paragraph. It is incremented once per paragraph, after that
                        // paragraph's runs.
                        int index = 0;
                        while (iterator.hasNext()) {

                            for (XWPFRun run : iterator.next()
                                    .getRuns()) {
                                String value = run.getText(0);
                                Log.d("text", "==" + value);
                                if (value != null) {
                                    if (value.contains("[CONTRACT_NUMBER]")) {
                                        value = value.replace("[CONTRACT_NUMBER]",
                                                contractnum);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[DAY]")) {
                                        value = value.replace("[DAY]",
                                                dateDay);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[DD]")) {
                                        value = value.replace("[DD]",
                                                dateDD);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[MM]")) {
                                        value = value.replace("[MM]",
                                                dateMM);
                                        run.setText(value, 0);
                                    }

                                    if (value.contains("[YYYY]")) {
                                        value = value.replace("[YYYY]",
                                                dateYYYY);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[LAST_DATE_MONTH]")) {
                                        value = value.replace("[LAST_DATE_MONTH]",
                                                dateEndMonth);
                                        run.setText(value, 0);
                                    }

                                    // [ALAMAT_FORMAT_1] gets the joined address, while
                                    // [CUST_ADDRESS] and [ALAMAT_TOKO] get only the street part.
                                    if (value.contains("[ALAMAT_FORMAT_1]")) {
                                        value = value.replace("[ALAMAT_FORMAT_1]",
                                                customer_fullAddress );
                                        run.setText(value, 0);
                                    }

                                    if (value.contains("[DIST_NAME]")) {
                                        value = value.replace("[DIST_NAME]",
                                                distributorname);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[DIST_ADDRESS]")) {
                                        value = value.replace("[DIST_ADDRESS]",
                                                distributoraddress);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[DISTB_PROVINCE]")) {
                                        value = value.replace("[DISTB_PROVINCE]",
                                                distributorProvince);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[SALESMAN_TYPE]")) {
                                        value = value.replace("[SALESMAN_TYPE]",
                                                salesmantype);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[CUST_NAME]")) {
                                        value = value.replace("[CUST_NAME]",
                                                customer_vip_name);
                                        run.setText(value, 0);
                                    }

                                    // [CUST_PIC] and [CUST_PIC_NAME] both show the signer's name
                                    // from dataSignature.
                                    if (value.contains("[CUST_PIC]")) {
                                        value = value.replace("[CUST_PIC]",
                                                signaturename );
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[CUST_ADDRESS]")) {
                                        value = value.replace("[CUST_ADDRESS]",
                                                customer_address);
                                        run.setText(value, 0);
                                    }
                                    // [CUST_PROVINCE] and [PROPINSI] both take the province parsed
                                    // from the address, "-" when absent, not customerProvince from
                                    // customData.
                                    if (value.contains("[CUST_PROVINCE]")) {
                                        value = value.replace("[CUST_PROVINCE]",
                                                customer_provinsi);
                                        run.setText(value, 0);
                                    }

                                    if (value.contains("[REGION_NAME_OPMS]")) {
                                        value = value.replace("[REGION_NAME_OPMS]",
                                                regionnameopms);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[CUST_ID_SHARE]")) {
                                        value = value.replace("[CUST_ID_SHARE]",
                                                custidshare);
                                        run.setText(value, 0);
                                    }

                                    if (value.contains("[PERIODE]")) {
                                        value = value.replace("[PERIODE]",
                                                perioddate);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[START_DATE]")) {
                                        value = value.replace("[START_DATE]",
                                                contractStartDate);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[END_DATE]")) {
                                        value = value.replace("[END_DATE]",
                                                contractEndDate);
                                        run.setText(value, 0);
                                    }

                                    if (value.contains("[VOL_QTY]")) {
                                        value = value.replace("[VOL_QTY]",
                                                contractVolume);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[PRE_QTY]")) {
                                        value = value.replace("[PRE_QTY]",
                                                contractPremium);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[DMM_NAME]")) {
                                        value = value.replace("[DMM_NAME]",
                                                dmmname);
                                        run.setText(value, 0);
                                    }
                                    // [DMM_JABATAN] and [SALESMAN_TYPE] both take roleName.
                                    if (value.contains("[DMM_JABATAN]")) {
                                        value = value.replace("[DMM_JABATAN]",
                                                salesmantype);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[CUST_PIC_NAME]")) {
                                        value = value.replace("[CUST_PIC_NAME]", signaturename);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[SATU_TAHUN]")) {
                                        value = value.replace("[SATU_TAHUN]", contractStartDate_day);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[ALAMAT_TOKO]")) {
                                        value = value.replace("[ALAMAT_TOKO]", customer_address);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[CUST_ADDRESS]")) {
                                        value = value.replace("[CUST_ADDRESS]", customer_address);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[KELURAHAN]")) {
                                        value = value.replace("[KELURAHAN]", customer_kelurahan);
                                        run.setText(value, 0);
                                    }
                                    //DATE_SIGNATURE
                                    if (value.contains("[DATE_SIGNATURE]")) {
                                        value = value.replace("[DATE_SIGNATURE]", datenew_signature);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[DAY]")) {
                                        value = value.replace("[DAY]", dateday_newsignature);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[CUST_PIC_NIK]")) {
                                        value = value.replace("[CUST_PIC_NIK]", signatureNIK);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[CUST_PIC_PHONE]")) {
                                        value = value.replace("[CUST_PIC_PHONE]", signaturephone);
                                        run.setText(value, 0);
                                    }
                                    // Comes from lastContractTaxEndDate after Util.reFormatDate,
                                    // for every DocType.
                                    if (value.contains("[EXPIRED_PAJAK_REKLAME]")) {
                                        value = value.replace("[EXPIRED_PAJAK_REKLAME]", expiredpajak);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[CUST_OWNER_NAME]")) {
                                        value = value.replace("[CUST_OWNER_NAME]", customerownername);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[KECAMATAN]")) {
                                        value = value.replace("[KECAMATAN]", customer_kecamatan);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[KABUPATEN]")) {
                                        value = value.replace("[KABUPATEN]", customer_kabupaten);
                                        run.setText(value, 0);
                                    }
                                    if (value.contains("[PROPINSI]")) {
                                        value = value.replace("[PROPINSI]", customer_provinsi);
                                        run.setText(value, 0);
                                    }

                                    // With flag set, the DMM signature is saved as TTD_DMM.png
                                    // under Util.LOKASI_SIGNATURE and read straight back. If that
                                    // file is not there, FileInputStream throws and the whole call
                                    // returns false. The fixed file name means concurrent calls
                                    // overwrite each other's image.
                                    if (value.contains("[TTD_DMM]")) {
                                        if (flag) {
                                            Util.saveImageFromBase64(context, ttdPihakPertama, "TTD_DMM", ".png");
                                            try (FileInputStream pic =
                                                    new FileInputStream(new File(Util.LOKASI_SIGNATURE, "TTD_DMM" + ".png"))) {
                                                // The picture is appended to the run holding the
                                                // token at 150 × 150 points; Units.toEMU(150) is 150
                                                // × 12700 = 1,905,000 EMU per side. The token is
                                                // cleared only after the picture has been added.
                                                run.addPicture(pic, XWPFDocument.PICTURE_TYPE_PNG, "TTD_DMM" + ".png", Units.toEMU(150), Units.toEMU(150));
                                                value = value.replace("[TTD_DMM]", "");
                                                run.setText(value, 0);
                                            }
                                        } else {
                                            value = value.replace("[TTD_DMM]", "");
                                            run.setText(value, 0);
                                        }

                                    }
                                    // Without a signature record the token is still cleared and no
                                    // image is added. With flag false it is cleared in every case.
                                    if (value.contains("[TTD_CUSTOMER]")) {
                                        if (flag) {
                                            if (dataSignature != null) {
                                                Util.saveImageFromBase64(context, dataSignature.signatureImage, "TTD_CUSTOMER", ".png");
                                                try (FileInputStream pic =
                                                        new FileInputStream(new File(Util.LOKASI_SIGNATURE, "TTD_CUSTOMER" + ".png"))) {
                                                    run.addPicture(pic, XWPFDocument.PICTURE_TYPE_PNG, "TTD_CUSTOMER" + ".png", Units.toEMU(150), Units.toEMU(150));
                                                }
                                            }
                                            value = value.replace("[TTD_CUSTOMER]", "");
                                            run.setText(value, 0);
                                        } else {
                                            value = value.replace("[TTD_CUSTOMER]", "");
                                            run.setText(value, 0);
                                        }
                                    }

                                    // Builds a product table inside the current cell, inserted
                                    // before the paragraph that holds the token, since the cursor
                                    // sits at that paragraph's start. It has one header row, SKU /
                                    // FAMILY / TYPE PRODUCT shaded d0cece, then one row per
                                    // dataProduct entry in list order. An empty list gives the
                                    // header row only; a null list throws.
                                    if (value.contains("[TBL_TARGET_PRE]")) {
                                        XWPFParagraph firstParagraph = table
                                                .getRows().get(indexRow)
                                                .getTableCells().get(IndexCol)
                                                .getParagraphs().get(index);
                                        firstParagraph.setSpacingAfter(0);
                                        firstParagraph.setSpacingBetween(1.0d);
                                        firstParagraph.setSpacingBefore(0);

                                        XmlCursor rowCursor = firstParagraph.getCTP().newCursor();

                                        XWPFTable table2 = table
                                                .getRows().get(indexRow)
                                                .getTableCells().get(IndexCol).insertNewTbl(rowCursor);

                                        // A new table may or may not come with a first row, so row
                                        // 0 is created only when it is absent; the same check
                                        // guards each data row.
                                        if (table2.getRow(0) == null) {
                                            table2.insertNewTableRow(0);
                                        }
                                        XWPFTableRow rowBeingCloned = table2
                                                .getRow(0);

                                        // Column width is the sum of tcW over all cells of the
                                        // current outer row, split in three. Cells of 3000 and
                                        // 6000 give 9000, so each column gets 3000; integer
                                        // division drops any remainder, so 9001 still gives 3000.
                                        // Every cell in the row needs tcW, or a
                                        // NullPointerException follows.
                                        int cellWidth = 0;
                                        for (int index1 = 0; index1 < row.getTableCells().size(); index1++) {
                                            XWPFTableCell cellTemp = row.getTableCells().get(index1);
                                            if (cellTemp != null) {
                                                cellWidth += cellTemp.getCTTc().getTcPr().getTcW().getW().intValue();
                                            }
                                        }
                                        for (int c = 0; c < 3; c++) {
                                            XWPFTableCell cell1 = rowBeingCloned.addNewTableCell();
                                            setCellText(cell1, "", cellWidth / 3);
                                        }

                                        rowBeingCloned.getTableCells().get(0).setColor("d0cece");
                                        rowBeingCloned.getTableCells().get(1).setColor("d0cece");
                                        rowBeingCloned.getTableCells().get(2).setColor("d0cece");
                                        //header
                                        setParagraft(rowBeingCloned.getTableCells().get(0).addParagraph(), "SKU");
                                        setParagraft(rowBeingCloned.getTableCells().get(1).addParagraph(), "FAMILY");
                                        setParagraft(rowBeingCloned.getTableCells().get(2).addParagraph(), "TYPE PRODUCT");

                                        // Data rows start at 1, right after the header row.
                                        int indeddata = 1;
                                        for (int row_data = 0; row_data < dataProduct.size(); row_data++) {
                                            if (table2.getRow(indeddata) == null) {
                                                table2.insertNewTableRow(indeddata);
                                            }
                                            XWPFTableRow rowBeingCloned2 = table2.getRow(indeddata);

                                            for (int c = 0; c < 3; c++) {
                                                XWPFTableCell cell1 = rowBeingCloned2.addNewTableCell();
                                                setCellText(cell1, "", cellWidth / 3);
                                            }

                                            setParagraft(rowBeingCloned2.getTableCells().get(0).addParagraph(), dataProduct.get(row_data).productName);
                                            setParagraft(rowBeingCloned2.getTableCells().get(1).addParagraph(), dataProduct.get(row_data).groupProductName);
                                            setParagraft(rowBeingCloned2.getTableCells().get(2).addParagraph(), dataProduct.get(row_data).typeProductName);
                                            indeddata++;
                                        }


                                        setGriddata(table.getWidth(), table2);

                                        Log.d("DATAROWFOR", "=" + table2.getRows());
                                        for (int a = 0; a < table2.getRows().size(); a++) {
                                            if (table2.getRows().get(a).getTableCells() == null) {
                                                Log.d("DATAROWFOR_getRows", a + "= null");
                                            } else {
                                                Log.d("DATAROWFOR_getRows", a + "= NOTNULL");
                                            }
                                        }
                                    }
                                }
                            }
                            index++;
                        }

                        IndexCol++;
                    }
                    indexRow++;
                }
            }
            // Second pass over the top-level tables: it strips the layout markers, records the
            // rows they sit on, then copies each table into the PDF.
            for (XWPFTable table : doc.getTables()) {


                Log.w("table width", table.getWidth() + "");
                // Starts as "0" so the first segment begins at the top of the table. The row index
                // of every [NEW_PAGE] hit is appended after a "|".
                String index = "0";
                Iterator<XWPFTableRow> rowIterator = table.getRows().iterator();
                // Collects "P_n" or "L_n" entries joined by "|", where n is the row index, for
                // setOrientation to read.
                String indexrotation = "";
                while (rowIterator.hasNext()) {
                    XWPFTableRow row = rowIterator.next();

                    for (XWPFTableCell cell : row.getTableCells()) {

                        Iterator<XWPFParagraph> iterator = cell.getParagraphs().iterator();
                        while (iterator.hasNext()) {
                            for (XWPFRun run : iterator.next().getRuns()) {
                                String value = run.getText(0);
                                if (value != null) {
                                    if (value.contains("[NEW_PAGE]")) {
                                        value = value.replace("[NEW_PAGE]", "");
                                        run.setText(value, 0);
                                        // The row is appended once for every run in it that
                                        // carries the marker.
                                        index = index + "|" + table.getRows().indexOf(row);
                                    }

                                    // If a run carries both tokens, [POTRAIT] takes precedence:
                                    // only it is removed and recorded, and [LANDSCAPE] stays in
                                    // the text.
                                    if (value != null && (value.contains("[POTRAIT]") || value.contains("[LANDSCAPE]"))) {
                                        if (value.contains("[POTRAIT]")) {
                                            String newval = value.replace("[POTRAIT]", "");
                                            run.setText(newval, 0);
                                            if (Util.isNullOrEmpty(indexrotation)) {
                                                indexrotation = "P_" + table.getRows().indexOf(row);
                                            } else {
                                                indexrotation = indexrotation + "|P_" + table.getRows().indexOf(row);
                                            }
                                        } else if (value.contains("[LANDSCAPE]")) {
                                            String newval = value.replace("[LANDSCAPE]", "");
                                            run.setText(newval, 0);
                                            if (Util.isNullOrEmpty(indexrotation)) {
                                                indexrotation = "L_" + table.getRows().indexOf(row);
                                            } else {
                                                indexrotation = indexrotation + "|L_" + table.getRows().indexOf(row);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                Log.d("indeksnewpage", "=" + index);
                Log.d("indeksrotation", "=" + indexrotation);

                // index always starts with "0", so it holds a "|" only when at least one
                // [NEW_PAGE] row was found. With markers on rows 3 and 7 it reads "0|3|7", and the
                // table is emitted as rows 1–2, a new page, rows 3–6, a new page, then rows 7 to
                // the end. Each marker row opens the segment that follows its break.
                if (index.contains("|")) {
                    Log.d("indeksnewpage_length=", index.split("\\|").length + "");
                    for (int k = 0; k < index.split("\\|").length; k++) {
                        Log.d("k=", k + "");
                        Log.d("indeksnew=", (index.split("\\|").length - 1) + "");
                        // The segment after the last marker runs to the end of the table, and no
                        // newPage() follows it.
                        if (k == (index.split("\\|").length - 1)) {

                            // PdfPTable(int) takes a column count, so the PDF grid gets as many
                            // columns as the Word table's width value. getCell receives that total
                            // plus each cell's own tcW. A width of 0 makes the constructor throw,
                            // and the call returns false.
                            PdfPTable t = new PdfPTable(table.getWidth());
                            t.getDefaultCell().setBorder(Rectangle.BOX);
                            t.setWidthPercentage(90);
                            // With late splitting off, a row that does not fit in the space left
                            // on a page is split there instead of being moved whole to the next
                            // page.
                            t.setSplitLate(false);
                            t.setSpacingBefore(20);
                            t.setSpacingAfter(20);

                            int LR_increment = Integer.parseInt(index.split("\\|")[k]);
                            // setOrientation is called with the segment's row range and the marker
                            // string both before and after the segment is added. Its return value
                            // is what the next call receives.
                            String orientation_temp = setOrientation(LR_increment, table.getRows().size(), indexrotation, document2);
                            for (int i = LR_increment; i < table.getRows().size(); i++) {
                                XWPFTableRow row = table.getRow(i);
                                for (XWPFTableCell cell : row.getTableCells()) {

                                    // Every cell needs tcPr with tcW. A cell without them throws
                                    // NullPointerException, and the whole call returns false.
                                    PdfPCell cell2 = getCell(doc, false, table.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false, false);
                                    t.addCell(cell2);
                                }
                            }
                            // completeRow pads an unfinished last row with default cells. Without
                            // it, a row whose cells do not fill the column count would not be
                            // rendered.
                            t.completeRow();
                            document2.add(t);

                            indexrotation = setOrientation(LR_increment, table.getRows().size(), orientation_temp, document2);
                        } else {
                            PdfPTable t = new PdfPTable(table.getWidth());
                            t.getDefaultCell().setBorder(Rectangle.BOX);
                            t.setWidthPercentage(90);
                            t.setSplitLate(false);
                            t.setSpacingBefore(20);
                            t.setSpacingAfter(20);

                            int LR_increment = Integer.parseInt(index.split("\\|")[k]);
                            Log.d("L_AWAL", "=" + LR_increment);
                            // Only the first segment can start at 0. Raising it to 1 means row 0
                            // is not copied when page markers are present, while the branch
                            // without markers starts at row 0.
                            if (LR_increment == 0) {
                                LR_increment = LR_increment + 1;
                            }
                            // k + 1 stays in range because this branch only runs when k is not the
                            // last position.
                            int L_increment = Integer.parseInt(index.split("\\|")[k + 1]);
                            String orientation_temp = setOrientation(LR_increment, L_increment, indexrotation, document2);

                            for (int i = LR_increment; i < L_increment; i++) {
                                XWPFTableRow row = table.getRow(i);
                                for (XWPFTableCell cell : row.getTableCells()) {
                                    PdfPCell cell2 = getCell(doc, false, table.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false, false);
                                    t.addCell(cell2);
                                }
                            }
                            t.completeRow();
                            document2.add(t);

                            String orientation_temp2 = setOrientation(LR_increment, table.getRows().size(), orientation_temp, document2);

                            //ganti halaman baru
                            document2.newPage();
                            // The string returned here carries over to the next segment and, after
                            // the loop, to the final call for this table.
                            indexrotation = setOrientation(LR_increment, table.getRows().size(), orientation_temp2, document2);
                        }
                    }


                } else {
                    PdfPTable t = new PdfPTable(table.getWidth());
                    t.getDefaultCell().setBorder(Rectangle.BOX);
                    t.setWidthPercentage(90);
                    t.setSplitLate(false);
                    t.setSpacingBefore(20);
                    t.setSpacingAfter(20);
                    int i_lr = 0;
                    indexrotation = setOrientation(i_lr, table.getRows().size(), indexrotation, document2);
                    for (int i = i_lr; i < table.getRows().size(); i++) {
                        XWPFTableRow row = table.getRow(i);
                        for (XWPFTableCell cell : row.getTableCells()) {
                            PdfPCell cell2 = getCell(doc, false, table.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false, false);
                            t.addCell(cell2);
                        }
                    }
                    t.completeRow();
                    document2.add(t);
                }
                // Every table ends with a setOrientation call over its full row range, whichever
                // branch produced it.
                setOrientation(0, table.getRows().size(), indexrotation, document2);
            }
            // Closing writes the PDF out. It is reached only when every table was added without an
            // exception.
            document2.close();
        } catch (Exception e) {
            // Any failure, including the parsing and lookup errors noted above, ends here with
            // false.
            e.printStackTrace();
            return false;
        }
        return true;
    }



    /**
     * Page listener that holds a rotation value, PdfPage.PORTRAIT by default; setRotation stores a
     * new one. Both page callbacks only log the stored value.
     */
    public static class Rotate extends PdfPageEventHelper {
        protected PdfNumber rotation = PdfPage.PORTRAIT;
        public void setRotation(PdfNumber rotation) {
            Log.d("setRotation", "RUN" + rotation);
            this.rotation = rotation;
        }

        @Override
        public void onStartPage(PdfWriter writer, Document document) {
            Log.d("onStartPage", "RUN" + rotation);
        }
        @Override
        public void onEndPage(final PdfWriter writer, final Document document) {
            Log.d("onEndPage", "RUN" + rotation);
        }
    }
}
