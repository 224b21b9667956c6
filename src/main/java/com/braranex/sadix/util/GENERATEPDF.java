/*
 * Turns DOCX templates into PDF files with Apache POI and iText. Each generate method loads one
 * template, replaces bracketed placeholders in the runs of table cells and nested tables with
 * customer, asset or contract values, and then copies every top-level table row by row into an
 * iText Document through getCell. Header and footer pictures become page-event images, and their
 * scaled heights set the static marginTOP and marginBottom before the Document is opened. The
 * static lists listType_id and value_listType_id carry list-numbering counters from getCell across
 * one call, and each generate method resets them when it starts. Each generate method returns true
 * once the PDF is closed and false when an exception reaches its outer catch.
 */
package com.braranex.sadix.util;

import java.util.ArrayList;
import java.util.List;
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
import com.braranex.sadix.Data.AssetMutation;
import com.braranex.sadix.database.roomdb.asset.AssetConfig;
import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.itextpdf.text.pdf.PdfPCell;
import java.io.InputStream;
import org.apache.xmlbeans.XmlCursor;
import com.braranex.sadix.database.roomdb.customer.BiwsSignature;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionProduct;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfPage;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import java.time.LocalDate;
import java.time.Period;
import java.util.Iterator;
import com.braranex.sadix.database.roomdb.customer.BiwsMontase;
import com.braranex.sadix.database.roomdb.customer.BiwsPhoto;
import com.google.gson.JsonElement;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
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
import com.braranex.sadix.model.HVMerger;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.ListItem;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.TabSettings;
import com.itextpdf.text.pdf.draw.VerticalPositionMark;
import org.apache.poi.xwpf.usermodel.UnderlinePatterns;
import org.apache.poi.xwpf.usermodel.XWPFPicture;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSpacing;
import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.BaseFont;
import java.text.DateFormatSymbols;
import java.util.Locale;

/*
 * Builds PDF documents from Word templates: fills the template's placeholders with customer
 * and asset data, inserts header, footer and signature images, and copies the filled tables
 * into the PDF.
 */
public class GENERATEPDF{
    /**
     * Path that iText's FontFactory receives for Calibri. The getCell methods and data pass the
     * same path as a literal, each time with Cp1252 encoding and embedding on, so moving the font
     * file means changing each of those places as well as this constant.
     */
    public static final String FONT_CALIBRI = "resources/fonts/calibri.ttf";
    /**
     * Top and bottom page margins in points, shared by every generate method. A call sets them
     * from the scaled height of the last header or footer picture it reads, plus 5 or 10, and the
     * values remain after it returns. The two Biwss methods reset both to 20 before measuring. The
     * other two methods start from whatever the previous call left.
     */
    public static float marginTOP,marginBottom;
    /**
     * Keys of the numbered paragraphs that the first getCell has met, each built as
     * numFmt|numID|levelText. The position of a key in this list is also the position of its
     * counter in value_listType_id.
     */
    static List<String> listType_id = new ArrayList<>();
    /**
     * Running item count for each key in listType_id at the same index. Every generate method
     * replaces both lists when it starts, so numbering begins at 1 in each PDF but carries on
     * across all cells and tables of that PDF. Two calls running at once would share these two
     * lists.
     */
    static List<Integer> value_listType_id = new ArrayList<>();

    /**
     * Fills the template named by Util.TemplatePdfNameTARIK for the CommonModel whose CommonID is
     * OrderTransID and for its Asset rows with tipe 3, then writes path + FileName + ".pdf" on
     * Legal pages. Customer fields come from customer, company fields from UserModel, and
     * submission, sales and signature fields from the first AssetASPR row found for those assets.
     * The asset rows themselves are inserted at the [LIST_ASSET] marker by sisipkanrow before the
     * tables are converted.
     */
    public static boolean generatePDFWithTemplateUninstallAsset(SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository, String OrderTransID, Customer customer, String path, String FileName, Context context) {
        // An empty VmPolicy builder enables no detections, so this replaces the process-wide VM
        // policy with one that reports nothing; the setting stays in force after this call
        // returns.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Log.d("generatePDFWithTemplate", "RUNNING");
        // These three properties name the Aalto StAX input, output and event factory classes under
        // the keys that POI's relocated javax.xml.stream lookup reads. They have to be set before
        // the template is parsed, and as system properties they stay set for the whole process.
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");

        try {
            // Fresh list-numbering state for this PDF; getCell reads and updates these static
            // lists while the tables are converted below.
            listType_id = new ArrayList<String>();
            value_listType_id = new ArrayList<Integer>();

            Log.d("generatePDFWithTemplate", "2");

            // If no CommonModel has this CommonID, the query and copy below end in an exception,
            // so the outer catch makes the method return false. copyFromRealm returns detached
            // objects that can be read after the query.
            Realm realm = Realm.getDefaultInstance();
            CommonModel commonModel = realm.copyFromRealm(realm.where(CommonModel.class).equalTo("CommonID", OrderTransID).isNotNull("CommonID").findFirst());
            // Only assets of this CommonModel with tipe 3 are used. The list must not be empty,
            // because its first element supplies OutletSign below; an empty list throws there and
            // the method returns false.
            List<Asset> listAsset = realm.copyFromRealm(realm.where(Asset.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("tipe", 3).findAll());

            String CompanyName = UserModel.getInstance(context).CompanyName;
            String AddressCompany = UserModel.getInstance(context).AddressCompany;
            String CustomerID = customer.CustomerID;
            // Removes the six tag spellings wherever they occur in the name, leaving the
            // surrounding spaces, so "[TARIK] ABC" becomes " ABC". Other capitalisations such as
            // "[tarik]" stay in the name.
            String CustomerName = customer.CustomerName.replace("[TARIK]", "").replace("[TUKAR]", "").replace("[PASANG]", "").replace("[Tarik]", "").replace("[Tukar]", "").replace("[Pasang]", "");
            // The customer type is looked up by CustomerTypeId; when no row is found the
            // placeholder gets "-". When a row exists, the lookup runs a second time to read
            // Description.
            String CustomerType = customerRepository.getCustomerTypeByIdNoLiveData(customer.CustomerTypeId) != null ? customerRepository.getCustomerTypeByIdNoLiveData(customer.CustomerTypeId).Description : "-";
            String CustomerEmail = customer.CustomerEmail;
            String CustomerPhone = customer.CustomerPhone;
            String CustomerPhone2 = customer.OwnerPhone;
            String KTP = customer.OwnerIdNo;
            String PemilikName = customer.OwnerName;

            // Every area part starts as "-" and keeps that value when CustomerAddress has no "#"
            // section or when the matching part is empty.
            String alamat, kelurahan = "-", kecamatan = "-", kabupaten = "-", propinsi = "-", kodepos = "-";

            // Worked example for a stored address "Main St|x#/K1/K2/K3/K4/12345": the text before
            // "#/" is "Main St|x" and the text before "|" gives alamat "Main St". Splitting on "#"
            // gives "/K1/K2/K3/K4/12345" as element 1, whose "/" split begins with an empty
            // string, so kelurahan to kodepos are elements 1 to 5: K1, K2, K3, K4 and 12345.
            if (customer.CustomerAddress != null) {
                if (customer.CustomerAddress.contains("#")) {
                    alamat = customer.CustomerAddress.split("\\#\\/")[0];

                    if (alamat.contains("|")) {
                        alamat = alamat.split("\\|")[0];
                    }


                    // An address that ends right after "#" yields no element 1 here, because
                    // String.split drops trailing empty strings, so the indexing below throws and
                    // the method returns false.
                    String[] AddressDetail = customer.CustomerAddress.split("\\#");

                    // Each part is taken only when the "/" split is long enough and the element is
                    // neither null nor empty. For "/K1//K3" the split has four elements: kelurahan
                    // is K1, kecamatan is the empty element 2 and becomes "-", kabupaten is K3,
                    // and propinsi and kodepos lie outside the array and become "-".
                    kelurahan = (AddressDetail[1].split("\\/").length > 1 ? (!Util.isNullOrEmpty(AddressDetail[1].split("\\/")[1]) ? AddressDetail[1].split("\\/")[1] : "-") : "-");
                    kecamatan = (AddressDetail[1].split("\\/").length > 2 ? (!Util.isNullOrEmpty(AddressDetail[1].split("\\/")[2]) ? AddressDetail[1].split("\\/")[2] : "-") : "-");
                    kabupaten = (AddressDetail[1].split("\\/").length > 3 ? (!Util.isNullOrEmpty(AddressDetail[1].split("\\/")[3]) ? AddressDetail[1].split("\\/")[3] : "-") : "-");
                    propinsi = (AddressDetail[1].split("\\/").length > 4 ? (!Util.isNullOrEmpty(AddressDetail[1].split("\\/")[4]) ? AddressDetail[1].split("\\/")[4] : "-") : "-");
                    kodepos = (AddressDetail[1].split("\\/").length > 5 ? (!Util.isNullOrEmpty(AddressDetail[1].split("\\/")[5]) ? AddressDetail[1].split("\\/")[5] : "-") : "-");
                } else {
                    // Without "#", the whole address up to the first "|" is the street, and all
                    // five area parts keep "-".
                    alamat = customer.CustomerAddress;

                    if (alamat.contains("|")) {
                        alamat = alamat.split("\\|")[0];
                    }
                }
            } else {
                // A null address prints as "-", and the area parts keep their "-" defaults.
                alamat = "-";
            }

            // Collects each AsetID once, in order of first appearance; the list is the filter for
            // the AssetASPR lookup below.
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

            // BeginVisitTime of the CommonModel fills [TANGGAL_TARIK] exactly as stored, with no
            // date reformatting.
            String installtime = commonModel.realmGet$BeginVisitTime();
            // The outlet signature is always taken from the first asset, whether or not an
            // AssetASPR row is found for the customer.
            String OutletSign = listAsset.get(0).realmGet$OutletSign();
            //Signature
            List<AssetASPR> uniqueAssets = sadixRepository.getAsprTarikbyAssetListcustomer(customer.CustId, uniqueAssetId);

            // Only the first AssetASPR row returned supplies submission number, post date and the
            // sales names and signature images. When the query returns nothing, each of these
            // values stays empty.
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

            // Kept if the template cannot be read: the error is only logged and the method carries
            // on with this empty document, which has no tables, headers or footers to copy.
            XWPFDocument templateDoc = new XWPFDocument();

            Log.d("generatePDFWithTemplate", "4");
            try {
                // The template is read from Util.PATH_DOC under the name in
                // Util.TemplatePdfNameTARIK, and OPCPackage.open parses the DOCX package from the
                // stream before XWPFDocument builds its model.
                File templateFile = new File(Util.PATH_DOC, Util.TemplatePdfNameTARIK);
                OPCPackage opcPackage = OPCPackage.open(new FileInputStream(templateFile));
                templateDoc = new XWPFDocument(opcPackage);

            } catch (Exception e) {
                Log.d("ERROR Template", "4" + e.getMessage());
                e.printStackTrace();
            }

            Log.d("generatePDFWithTemplate", "5");
            // Legal page with zero margins. The top and bottom set next come from the static
            // values of the previous call and are replaced before open() once this template's
            // pictures have been measured.
            Document pdfDocument = new Document(PageSize.LEGAL, 0, 0, 0, 0);
            pdfDocument.setMargins(0, 0, GENERATEPDF.marginTOP, GENERATEPDF.marginBottom);
            Log.d("generatePDFWithTemplate", "6");
            Log.d("path", path + FileName + ".pdf");
            // The writer binds pdfDocument to the output file. It must exist before the header and
            // footer listeners are registered on it and before open() starts the first page.
            PdfWriter pdfWriter = PdfWriter.getInstance(pdfDocument, new FileOutputStream(path + FileName + ".pdf"));
            Log.d("generatePDFWithTemplate", "7");

            // Each footer gets its own page listener. When a footer holds several pictures, each
            // one overwrites event.image and marginBottom, so the last picture read is the one
            // drawn and measured.
            for (final XWPFFooter footer : templateDoc.getFooterList()) {
                Util.MyPageEventListener event = new Util.MyPageEventListener();
                event.document2 = pdfDocument;
                Log.d("header.getAllPictures()", "==" + footer.getAllPictures());
                Log.d("PackagePictures", "==" + footer.getAllPackagePictures());
                for (XWPFPictureData e : footer.getAllPictures()) {
                    Log.d("getPictureData", "=" + e.getFileName());
                    byte[] bytecon = e.getData();
                    try {
                        // Image.getInstance detects the format from the bytes. A picture iText
                        // cannot read lands in the catch blocks below, where the failure is logged
                        // and the loop moves on to the next picture.
                        Image imgCon = Image.getInstance(bytecon);

                        imgCon.setScaleToFitLineWhenOverflow(false);
                        imgCon.setScaleToFitHeight(false);
                        // Scales the picture to the width between the side margins. Both side
                        // margins are 0, so on a 612 pt wide Legal page a picture 306 units wide
                        // is scaled to 200 percent.
                        imgCon.scalePercent((pdfDocument.getPageSize().getWidth() - pdfDocument.leftMargin() - pdfDocument.rightMargin() - 0) / imgCon.getWidth() * 100);

                        event.image = imgCon;
                        event.isHeader = false; ///FOOTER
                        // The footer's scaled height plus 10 pt becomes the bottom margin, so body
                        // content stops above the footer picture; a picture scaled to 150 pt high
                        // gives 160.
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
                // When setPageEvent is called again, iText keeps the listeners registered before
                // and forwards each page event to all of them, so every footer and header listener
                // of the template stays active.
                pdfWriter.setPageEvent(event);
            }

            Log.d("generatePDFWithTemplate", "8");
            // Headers repeat the footer handling, but mark the listener with isHeader true and set
            // the top margin from the last picture in the header.
            for (final XWPFHeader header : templateDoc.getHeaderList()) {
                Util.MyPageEventListener event = new Util.MyPageEventListener();
                event.document2 = pdfDocument;
                Log.d("header.getAllPictures()", "==" + header.getAllPictures());
                Log.d("PackagePictures", "==" + header.getAllPackagePictures());
                for (XWPFPictureData e : header.getAllPictures()) {
                    Log.d("getPictureData", "=" + e.getFileName());
                    byte[] bytecon = e.getData();
                    try {
                        Image imgCon = Image.getInstance(bytecon);

                        imgCon.setScaleToFitLineWhenOverflow(false);
                        imgCon.setScaleToFitHeight(false);
                        imgCon.scalePercent((pdfDocument.getPageSize().getWidth() - pdfDocument.leftMargin() - pdfDocument.rightMargin() - 0) / imgCon.getWidth() * 100);

                        event.image = imgCon;
                        event.isHeader = true;
                        // The scaled header height plus 5 pt becomes the top margin; a header
                        // picture scaled to 100 pt high gives 105.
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
                pdfWriter.setPageEvent(event);
            }

            Log.d("generatePDFWithTemplate", "9");

            // A margin of exactly 0 is replaced by 4 pt. Because the static values persist between
            // calls, 0 is left here only when neither this template nor an earlier call has set a
            // margin.
            float top = marginTOP == 0 ? 4 : marginTOP;
            float bottom = marginBottom == 0 ? 4 : marginBottom;

            pdfDocument.setMargins(0, 0, top, bottom);
            Log.d("document", "OPEN" + marginTOP);
            // open() starts the first page, so the margins just set and the page listeners
            // registered above apply from page one.
            pdfDocument.open();

            Log.d("generatePDFWithTemplate", "10");

            // Position of the [LIST_ASSET] marker: the nested table holding it and the row and
            // cell index inside that table. When the marker occurs more than once, the last
            // occurrence found wins.
            XWPFTable insertAfterTable = null;
            int row_index = 0, cell_index = 0;
            // Placeholders are filled at two levels. Runs of tables nested inside the cells of
            // top-level tables get the full set, while runs directly in a top-level cell only get
            // [DOC_NO] and [NAMA_TOKO]. Tables nested deeper than one level are not visited.
            for (XWPFTable tbl : templateDoc.getTables()) {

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

                                            // Only text position 0 of each run is read and
                                            // rewritten, so a placeholder that Word split across
                                            // two runs, or one sitting in a later text element of
                                            // the run, stays as written in the template.
                                            String text = r.getText(0);

                                            Log.d("text", "==" + text);

                                            // The checks run in sequence on the updated text, so a
                                            // run holding several placeholders gets all of them
                                            // replaced. A replacement value that itself contains a
                                            // later placeholder would be replaced again by that
                                            // later check.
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
                                                // Owner name, email, phones and identity number come
                                                // straight from the Customer fields. A null field
                                                // makes String.replace throw once its placeholder is
                                                // met, which ends the method with false.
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

                                            // alamat and the four area parts were parsed from
                                            // CustomerAddress above; parts that were missing print
                                            // as "-".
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

                                            // PostDate and SalesNamePost come from the first
                                            // AssetASPR row and are printed as stored.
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

                                            // SalesNameLogin fills [NAMA_TEKNISI]; the same
                                            // AssetASPR row supplies SalesImgLogin, which becomes
                                            // the [TTD_TEKNISI] picture.
                                            if (text != null && text.contains("[NAMA_TEKNISI]")) {
                                                text = text.replace("[NAMA_TEKNISI]", SalesNameLogin);
                                                r.setText(text, 0);
                                            }

                                            // The marker text is cleared and its place recorded.
                                            // Rows are inserted only after this traversal, so the
                                            // loops never walk a table while it changes, and the
                                            // row copied later already has its marker text
                                            // removed.
                                            if (text != null && text.contains("[LIST_ASSET]")) {
                                                text = text.replace("[LIST_ASSET]", "");
                                                r.setText(text, 0);
                                                insertAfterTable = table;
                                                row_index = row_index2;
                                                cell_index = cell_index2;
                                            }

                                            // The base64 image is written to Util.LOKASI_SIGNATURE
                                            // as TTDSALES.png and read back as a stream. The file
                                            // name is fixed, so each call overwrites the previous
                                            // signature file of the same kind.
                                            if (text != null && text.contains("[TTD_SALES]")) {
                                                Util.saveImageFromBase64(context, SalesImgPost, "TTDSALES", ".png");
                                                File BMPImageFile = new File(Util.LOKASI_SIGNATURE, "TTDSALES" + ".png");

                                                try (FileInputStream is = new FileInputStream(BMPImageFile)) {
                                                    // addPicture appends an inline picture to the run at
                                                    // 80 by 40 pt. Units.toEMU converts points at 12,700
                                                    // EMU each, so 80 pt becomes 1,016,000 EMU. The
                                                    // placeholder text is cleared from the run
                                                    // afterwards, and any other text in it stays.
                                                    r.addPicture(is, org.apache.poi.xwpf.usermodel.Document.PICTURE_TYPE_PNG, "TTDSALES" + ".png", Units.toEMU(80), Units.toEMU(40));
                                                    text = text.replace("[TTD_SALES]", "");
                                                    r.setText(text, 0);
                                                }
                                            }

                                            if (text != null && text.contains("[TTD_TEKNISI]")) {
                                                // [TTD_TEKNISI] uses SalesImgLogin and [TTD_OUTLET]
                                                // the first asset's OutletSign, both at 80 by 40 pt.
                                                // A missing image file makes FileInputStream throw,
                                                // and the method returns false.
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
                                    // cell_index2 and row_index2 count positions inside the nested
                                    // table so that [LIST_ASSET] can record where it was found.
                                    cell_index2++;
                                }
                                row_index2++;
                            }
                        }

                        // These paragraphs belong to the top-level cell itself, outside any nested
                        // table, so they are walked separately after the cell's nested tables.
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

            // Rows are added only when a [LIST_ASSET] marker was found. The header row goes in at
            // row_index of that nested table and one row per asset follows it; the conversion
            // below then sees the enlarged table.
            if (insertAfterTable != null) {
                sisipkanrow(assetRepository, listAsset, insertAfterTable, row_index, cell_index);
            }

            // Each top-level table becomes one PdfPTable; nested tables are converted inside
            // getCell as part of their parent cell.
            for (XWPFTable tbl : templateDoc.getTables()) {
                Log.w("table width", tbl.getWidth() + "");
                // The PDF table gets one column per unit of the Word table width, and each cell
                // later spans as many columns as its own width value. A 9000-wide table with cells
                // of 3000 and 6000 gives a 9000-column table whose cells take one third and two
                // thirds.
                PdfPTable pdfTable = new PdfPTable(tbl.getWidth());
                pdfTable.getDefaultCell().setBorder(Rectangle.TOP | Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT);
                // The table takes 90 percent of the width between the margins and is centred by
                // iText's default horizontal alignment.
                pdfTable.setWidthPercentage(90);
                // With splitLate false, a row that does not fit at the bottom of a page is split
                // there instead of being moved whole to the next page.
                pdfTable.setSplitLate(false);

                // Row indexes where a new PDF page starts, separated by "|"
                String new_pageCoordinate = "0";
                // Collects the row index of each run containing [NEW_PAGE]; two such runs in one
                // row add the same index twice.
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

                // The index list always starts with "0", so a "|" means at least one marker was
                // found. For "0|4", the rows taken from the template are 0 to 3 before newPage()
                // and 4 to the end after it.
                if (new_pageCoordinate.contains("|")) {
                    String cellnum;
                    String rownum;
                    for (int i = 0; i < new_pageCoordinate.split("\\|").length; i++) {
                        int rownumspacer;
                        if (i == new_pageCoordinate.split("\\|").length - 1) {
                            rownum = new_pageCoordinate.split("\\|")[i];
                            rownumspacer = Integer.parseInt(rownum);
                            for (int row2 = rownumspacer; row2 < tbl.getRows().size(); row2++) {
                                XWPFTableRow row = tbl.getRow(row2);
                                for (XWPFTableCell cell : row.getTableCells()) {
                                    // Every converted cell must carry a tcW width in its
                                    // properties; a cell without one makes this call throw and the
                                    // method return false.
                                    pdfTable.addCell(getCell(templateDoc, false, tbl.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false, false));
                                }
                            }
                            // completeRow fills the last row with default cells when the spans
                            // added so far do not reach the table's column count.
                            pdfTable.completeRow();
                            pdfDocument.add(pdfTable);

                        } else {
                            rownum = new_pageCoordinate.split("\\|")[i];
                            rownumspacer = Integer.parseInt(rownum);
                            // Segment starts other than 0 move one row past their marker row, and
                            // the next marker's index ends the range.
                            if (rownumspacer != 0) {
                                rownumspacer++;
                            }
                            cellnum = new_pageCoordinate.split("\\|")[i + 1];
                            int cellnumspacer = Integer.parseInt(cellnum);

                            for (int row2 = rownumspacer; row2 < cellnumspacer; row2++) {
                                XWPFTableRow row = tbl.getRow(row2);
                                for (XWPFTableCell cell : row.getTableCells()) {
                                    pdfTable.addCell(getCell(templateDoc, false, tbl.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false, false));
                                }
                            }
                            pdfTable.completeRow();
                            pdfDocument.add(pdfTable);
                            pdfDocument.newPage();
                        }
                    }
                } else {
                    // With no [NEW_PAGE] marker, all rows go into one table in template order.
                    for (int row2 = 0; row2 < tbl.getRows().size(); row2++) {
                        XWPFTableRow row = tbl.getRow(row2);
                        for (XWPFTableCell cell : row.getTableCells()) {
                            pdfTable.addCell(getCell(templateDoc, false, tbl.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false, false));
                        }
                    }
                    pdfTable.completeRow();
                    pdfDocument.add(pdfTable);
                }

            }

            // close() finishes the last page and writes the file; iText also closes the output
            // stream it was given.
            pdfDocument.close();


            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Fills a DOCX template's placeholders and writes its tables to targetPdf + fileName + ".pdf".
     * Returns false if any exception reaches the outer catch, and true after the PDF is closed.
     */
    public static boolean generatePDFWithTemplatePasangAsset(
            SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository,
            String commonID, Customer detailCust, String targetPdf,String fileName, Context context) {
        // Declared before the try so they exist for the whole method; doc is replaced by the
        // loaded template below.
        XWPFDocument doc = null;
        PdfWriter writer = null;
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Log.d("generatePDFWithTemplate", "RUNNING");

        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");
        // Every text value starts as an empty string, so a placeholder whose source is missing is
        // replaced with nothing instead of failing. listrik stays empty unless a POWER_TYPE config
        // is found.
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

        // AsetIDs of the AssetMutation rows, each once, in order of first appearance; they filter
        // the AssetASPR query below.
        List<String> assetListnomor = new ArrayList<>();
        try {

            listType_id = new ArrayList<>();
            value_listType_id = new ArrayList<>();

            Log.d("generatePDFWithTemplate", "2");
            Realm realms = Realm.getDefaultInstance();
            // A CommonID with no CommonModel ends in an exception, so the outer catch makes the
            // method return false.
            CommonModel commonModel = realms.copyFromRealm(realms.where(CommonModel.class).equalTo("CommonID", commonID).isNotNull("CommonID").findFirst());

            // Every AssetMutation row of this CommonModel is used, with no tipe filter; each one
            // becomes a data row of the table built at [TABEL_DATA_PASANG].
            List<AssetMutation> listdata = realms.copyFromRealm(realms.where(AssetMutation.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll());

            UserModel userModel = UserModel.getInstance(context);
            String companyName = userModel.CompanyName;

            String addressCompany = userModel.AddressCompany;
            String customerCode = detailCust.CustomerID;

            // The tag spellings are removed one at a time, so "[PASANG] ABC" becomes " ABC"; a
            // lowercase "[pasang]" would remain in the name.
            String customerName = detailCust.CustomerName;
            customerName = customerName.replace("[TARIK]","");
            customerName = customerName.replace("[TUKAR]","");
            customerName = customerName.replace("[PASANG]","");

            customerName = customerName.replace("[Tarik]","");
            customerName = customerName.replace("[Tukar]","");
            customerName = customerName.replace("[Pasang]","");

            // A missing customer type row leaves customerType as "-".
            com.braranex.sadix.database.roomdb.customer.CustomerType custType = customerRepository.getCustomerTypeByIdNoLiveData(detailCust.CustomerTypeId);
            String customerType = "-";

            if(custType!=null){
                customerType = custType.Description;
            }


            // A null in any of these fields makes the matching String.replace call throw once its
            // placeholder is met, and the method then returns false.
            String customerEmail = detailCust.CustomerEmail;
            String customerPhoneNo = detailCust.CustomerPhone;
            String customerHandphone = detailCust.OwnerPhone;
            String ownerIdentityNumber = detailCust.OwnerIdNo;
            String ownerName = detailCust.OwnerName;
            String customerAddress;
            // Address is stored as "street|...#/kelurahan/kecamatan/kabupaten/provinsi/kodepos"
            if(detailCust.CustomerAddress!=null) {
                // The street is the text before "#/" and then before "|". Splitting on "#" gives
                // an area text that starts with "/", so elements 1 to 5 of its "/" split are the
                // five area parts.
                if (detailCust.CustomerAddress.contains("#")) {
                    String[] alamat1 = detailCust.CustomerAddress.split("\\#\\/");
                    if (alamat1[0].contains("|")) {
                        String[] alamat_split = alamat1[0].split("\\|");
                        customerAddress = alamat_split[0];
                        int j = alamat1[0].split("\\|").length;
                    } else {
                        customerAddress = alamat1[0];
                    }


                    String[] rt_rw = detailCust.CustomerAddress.split("\\#");

                    // Worked example: for "Main St#/K1/K2" the area text is "/K1/K2", whose split
                    // has length 3, so kelurahan is K1, kecamatan is K2 and the other three parts
                    // are "-".
                    kelurahan = rt_rw[1].split("\\/").length > 1 ? !Util.isNullOrEmpty((rt_rw[1].split("\\/"))[1]) ? (rt_rw[1].split("\\/"))[1] : "-" : "-";
                    kecamatan = rt_rw[1].split("\\/").length > 2 ?!Util.isNullOrEmpty((rt_rw[1].split("\\/"))[2]) ? (rt_rw[1].split("\\/"))[2] : "-" : "-";
                    kabupaten = rt_rw[1].split("\\/").length > 3 ?!Util.isNullOrEmpty((rt_rw[1].split("\\/"))[3]) ? (rt_rw[1].split("\\/"))[3] : "-" : "-";
                    provinsi = rt_rw[1].split("\\/").length > 4 ?!Util.isNullOrEmpty((rt_rw[1].split("\\/"))[4]) ? (rt_rw[1].split("\\/"))[4] : "-" : "-";
                    kodepos = rt_rw[1].split("\\/").length > 5 ?!Util.isNullOrEmpty((rt_rw[1].split("\\/"))[5]) ? (rt_rw[1].split("\\/"))[5] : "-" : "-";

                } else {
                    // An address without "#" keeps only the text before the first "|", and all
                    // five area parts become "-".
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

            for (int i = 0; i < listdata.size(); i++) {
                if (!assetListnomor.contains(listdata.get(i).realmGet$AsetID())) {
                    assetListnomor.add(listdata.get(i).realmGet$AsetID());
                }
            }
            // BeginVisitTime of the CommonModel feeds [TANGGAL_TARIK] unchanged.
            tanggalTarik = commonModel.realmGet$BeginVisitTime();
            // The first mutation row provides the outlet signature; an empty mutation list throws
            // here and the method returns false.
            String outletSign = listdata.get(0).realmGet$OutletSign();


            // Uses the same getAsprTarikbyAssetListcustomer lookup as the other asset method, for
            // this customer and asset list; only the first row returned is read.
            List<AssetASPR> assetASPRList = sadixRepository.getAsprTarikbyAssetListcustomer(detailCust.CustId, assetListnomor);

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

                // PowerType is a config key. Its ConfigName under the POWER_TYPE group fills
                // [LISTRIK_VALUE], and a key with no config leaves the value empty.
                if (!Util.isNullOrEmpty(assetASPRList.get(0).PowerType)) {
                    CustConfig powerTypeConfig = customerRepository.getConfigValue( assetASPRList.get(0).PowerType,"POWER_TYPE");
                    if(powerTypeConfig!=null){
                        listrik = powerTypeConfig.ConfigName;
                    }
                }
            }

            // The template file name comes from Util.TemplatePdfNamePASANG and is looked up under
            // Util.PATH_DOC.
            String templatename = Util.TemplatePdfNamePASANG;

            // tanggalcetak fills [TANGGAL_CETAK] and datenow fills [TANGGAL_SERAH_TERIMA]; both
            // come from Util, which decides their format.
            String tanggalcetak = Util.getDateTimeReal();
            String datenow = Util.getDate2();
            // Used if the template cannot be opened: the error is only logged, and the PDF then
            // gets no tables.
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

            // Legal page; the margins at first come from the static values left by the previous
            // call.
            Document pdfDocument = new Document(pagesize, 0, 0, 0, 0);
            pdfDocument.setMargins(0, 0, marginTOP, marginBottom);

            Log.d("generatePDFWithTemplate", "6");
            Log.d("path",targetPdf + fileName + ".pdf");
            String pdfFile = targetPdf + fileName + ".pdf";
            // The writer and page events must be attached before pdfDocument.open(), which starts the
            // first page.
            writer = PdfWriter.getInstance(pdfDocument, new FileOutputStream(pdfFile));
            Log.d("generatePDFWithTemplate", "7");

            // One listener per footer; a footer with several pictures keeps only the last one as
            // its image and as the source of the bottom margin.
            for (XWPFFooter footer : doc.getFooterList()) {

                Util.MyPageEventListener pageListener = new Util.MyPageEventListener();
                pageListener.document2 = pdfDocument;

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
                        // Left and right margins are 0, so contentWidth is the full Legal width of
                        // 612 pt. A 1224-unit-wide picture is then scaled to 50%.
                        float contentWidth = pdfDocument.getPageSize().getWidth() - pdfDocument.leftMargin() - pdfDocument.rightMargin();
                        itextPic.scalePercent((contentWidth / itextPic.getWidth()) * 100); // scale to the width of doc.

                        pageListener.image = itextPic;
                        pageListener.isHeader = false;

                        // The bottom margin is the footer's scaled height plus 10 pt; a 1224 by
                        // 200 picture scaled to 50 percent is 100 pt high, which gives 110.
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
                // Registering another listener keeps those registered before; iText forwards each
                // page event to all of them.
                writer.setPageEvent(pageListener);
            }


            Log.d("generatePDFWithTemplate", "8");

            // Headers are handled like footers, but set isHeader and the top margin.
            for (XWPFHeader xwpfHeader : doc.getHeaderList()) {

                Util.MyPageEventListener pageListener = new Util.MyPageEventListener();
                pageListener.document2 = pdfDocument;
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
                        float contentWidth = pdfDocument.getPageSize().getWidth() - pdfDocument.leftMargin() - pdfDocument.rightMargin();
                        itextPic.scalePercent((contentWidth / itextPic.getWidth()) * 100); // scale to the width of doc.

                        pageListener.image = itextPic;
                        pageListener.isHeader = true;

                        // The top margin is the header picture's scaled height plus 5 pt.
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
                writer.setPageEvent(pageListener);
            }


            Log.d("generatePDFWithTemplate", "9");

            // A margin of exactly 0 becomes 4 pt. Margins are set before open() so that the first
            // page already uses them.
            float top = marginTOP == 0 ? 4 : marginTOP;
            float bottom = marginBottom == 0 ? 4 : marginBottom;
            pdfDocument.setMargins(0, 0, top, bottom);
            Log.d("document","OPEN="+marginTOP );
            pdfDocument.open();

            Log.d("generatePDFWithTemplate", "10");

            // numRow2 and numCell track the current top-level row and cell, so the paragraph
            // holding [TABEL_DATA_PASANG] can be fetched again by position and a table inserted at
            // it.
            for (XWPFTable tbl : doc.getTables()) {

                int numRow2 = 0;
                for (XWPFTableRow row : tbl.getRows()) {

                    int numCell = 0;
                    for (XWPFTableCell cell : row.getTableCells()) {

                        // Runs of tables nested in the cell get the full placeholder set,
                        // including the four signature pictures.
                        for (XWPFTable nestedTable : cell.getTables()) {

                            for (XWPFTableRow nestedRow : nestedTable.getRows()) {
                                for (XWPFTableCell nestedCell : nestedRow.getTableCells()) {
                                    for (XWPFParagraph para : nestedCell.getParagraphs()) {
                                        for (XWPFRun run : para.getRuns()) {
                                            // Only text position 0 of the run is checked, so each
                                            // placeholder must sit whole in the first text element
                                            // of one run.
                                            String text = run.getText(0);
                                            Log.d("text", "==" + text);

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
                                            // listrik holds the POWER_TYPE config name, or stays
                                            // empty when none was found.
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
                                            // In nested tables [COMPANY] gets only the company
                                            // name; in top-level cell paragraphs it gets name and
                                            // address joined by " - ".
                                            if (text != null && text.contains("[COMPANY]")) {
                                                text = text.replace("[COMPANY]", companyName);
                                                run.setText(text, 0);
                                            }


                                            // Here [LIST_ASSET] is only cleared; asset rows for
                                            // this method are built at [TABEL_DATA_PASANG]
                                            // instead.
                                            if (text != null && text.contains("[LIST_ASSET]")) {
                                                text = text.replace("[LIST_ASSET]", "");
                                                run.setText(text, 0);
                                            }


                                            // Decoded to TTDSALES.png under Util.LOKASI_SIGNATURE
                                            // and embedded at 80 by 40 pt. The same file name is
                                            // used on every call, so the previous file is
                                            // overwritten.
                                            if (text != null && text.contains("[TTD_SALES]")) {

                                                Util.saveImageFromBase64(context, salesImgPost, "TTD"+"SALES", ".png");

                                                File f = new File(Util.LOKASI_SIGNATURE, "TTD"+"SALES"+".png");

                                                try (InputStream inputStream = new FileInputStream(f)) {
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

                                            // [TTD_USERBDM] uses UserBdmImg from the first
                                            // AssetASPR row, and stays at its initial empty value
                                            // when none was found.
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
                        // numPara2 counts paragraphs of the current cell so the one holding
                        // [TABEL_DATA_PASANG] can be fetched again by index.
                        int numPara2 = 0;
                        for (XWPFParagraph cellParagraph : cell.getParagraphs()) {
                            for (XWPFRun cellRun : cellParagraph.getRuns()) {

                                String text2 = cellRun.getText(0);
                                Log.d("text", "==" + text2);

                                // Top-level cell paragraphs get a smaller set of placeholders;
                                // customer address, phone and identity placeholders are filled
                                // only inside nested tables.
                                if (text2 != null && text2.contains("[DOC_NO]")) {
                                    text2 = text2.replace("[DOC_NO]", submissionNo);
                                    cellRun.setText(text2, 0);
                                }
                                if (text2 != null && text2.contains("[NAMA_SALES]")) {
                                    text2 = text2.replace("[NAMA_SALES]", salesNamePost);
                                    cellRun.setText(text2, 0);
                                }
                                if (text2 != null && text2.contains("[TANGGAL_TARIK]")) {
                                    text2 = text2.replace("[TANGGAL_TARIK]", tanggalTarik);
                                    cellRun.setText(text2, 0);
                                }
                                if (text2 != null && text2.contains("[NAMA_TEKNISI]")) {
                                    text2 = text2.replace("[NAMA_TEKNISI]", salesNameLogin);
                                    cellRun.setText(text2, 0);
                                }
                                if (text2 != null && text2.contains("[TANGGAL_CETAK]")) {
                                    text2 = text2.replace("[TANGGAL_CETAK]", tanggalcetak);
                                    cellRun.setText(text2, 0);
                                }
                                if (text2 != null && text2.contains("[TANGGAL_SERAH_TERIMA]")) {
                                    text2 = text2.replace("[TANGGAL_SERAH_TERIMA]", datenow);
                                    cellRun.setText(text2, 0);
                                }
                                if (text2 != null && text2.contains("[NAMA_USERBDM]")) {
                                    text2 = text2.replace("[NAMA_USERBDM]", userBdmName);
                                    cellRun.setText(text2, 0);
                                }
                                // Here [COMPANY] becomes the company name and address joined by "
                                // - ", as in "Name - Address".
                                if (text2 != null && text2.contains("[COMPANY]")) {
                                    text2 = text2.replace("[COMPANY]", companyName+" - "+addressCompany);
                                    cellRun.setText(text2, 0);
                                }
                                if (text2 != null && text2.contains("[NAMA_TOKO]")) {
                                    text2 = text2.replace("[NAMA_TOKO]", customerName);
                                    cellRun.setText(text2, 0);
                                }
                                // The marker text is left in the run here. getCell later finds
                                // [TABEL_DATA_PASANG] in this cell, strips it, and lays out the
                                // cell's nested tables with six relative widths of 2, 2, 2, 2, 1.5
                                // and 3.
                                if (text2 != null && text2.contains("[TABEL_DATA_PASANG]")) {

                                    // Insert the asset table right at the placeholder paragraph
                                    XWPFParagraph placeholderParagraph = tbl.getRow(numRow2).getCell(numCell).getParagraphs().get(numPara2);
                                    // Zero spacing before and after, with single line spacing,
                                    // keeps the marker paragraph from adding height around the
                                    // inserted table.
                                    placeholderParagraph.setSpacingAfter(0);
                                    placeholderParagraph.setSpacingBetween(1);
                                    placeholderParagraph.setSpacingBefore(0);
                                    // A cursor on the paragraph's XML marks where insertNewTbl
                                    // places the new table inside the same cell, so getCell later
                                    // meets it among the cell's nested tables.
                                    XmlCursor cursor = placeholderParagraph.getCTP().newCursor();

                                    XWPFTable assetTable = tbl.getRow(numRow2).getCell(numCell).insertNewTbl(cursor);
                                    XWPFTableRow assetRow = null;

                                    // A new table may already have a first row;
                                    // insertNewTableRow(0) runs only when it does not.
                                    assetRow = assetTable.getRow(0);
                                    if (assetRow == null) {
                                        assetRow = assetTable.insertNewTableRow(0);
                                    }
                                    assetRow = assetTable.getRow(0);
                                    // rowWidth sums the tcW widths of the cells in the current
                                    // top-level row, and each of the six new cells gets a sixth of
                                    // it; three cells of 3000 give 9000 and cells of 1500.
                                    int rowWidth = 0;

                                    // Every cell of this row needs a tcW width; a cell without one
                                    // throws and the method returns false.
                                    for (int cellnums = 0; cellnums < row.getTableCells().size(); cellnums++) {
                                        XWPFTableCell rowCell = row.getTableCells().get(cellnums);
                                        if (rowCell != null) {
                                            rowWidth += rowCell.getCTTc().getTcPr().getTcW().getW().intValue();
                                        }

                                    }


                                    // Six cells per row match the six header labels below and the
                                    // six relative widths getCell uses for this marker.
                                    for (int i = 0; i < 6; i++) {
                                        XWPFTableCell newCell = assetRow.addNewTableCell();
                                        setCellText(newCell, "",rowWidth / 6 );
                                    }

                                    // The three-argument setParagraft writes a 10 pt title and an
                                    // 8 pt subtitle as separate runs of the same paragraph; the
                                    // newline in a title is part of that run's text.
                                    setParagraft(assetRow.getTableCells().get(0).addParagraph(),"Merk Freezer\n","(Freezer Brand)");
                                    setParagraft(assetRow.getTableCells().get(1).addParagraph(),"Type/Model Freezer");
                                    setParagraft(assetRow.getTableCells().get(2).addParagraph(),"Serial Number\n","(Freezer serial number)");
                                    setParagraft(assetRow.getTableCells().get(3).addParagraph(),"Nomor QR Code\n","(Freezer QR Number");
                                    setParagraft(assetRow.getTableCells().get(4).addParagraph(),"Ukuran\n","(Size)");
                                    setParagraft(assetRow.getTableCells().get(5).addParagraph(),"Kelengkapan Asset pendukung","(Completeness equipment)");


                                    // Data rows start at index 1, below the header; each
                                    // AssetMutation adds one row in list order.
                                    int numrow = 1;
                                    for (int mutationIndex = 0; mutationIndex < listdata.size(); mutationIndex++) {
                                    // A row is created only if the table has none at that index
                                    // yet.
                                    if (assetTable.getRow(numrow) == null) {
                                        assetRow = assetTable.insertNewTableRow(numrow);
                                    }
                                    assetRow = assetTable.getRow(numrow);
                                    for (int i = 0; i < 6; i++) {
                                        XWPFTableCell newCell = assetRow.addNewTableCell();
                                        setCellText(newCell, "",rowWidth / 6 );
                                    }

                                    // AssetData is found by the mutation's AsetID; if there is
                                    // none, the field reads below throw and the method returns
                                    // false.
                                    AssetData assetData = assetRepository.getAssetbyIdNomor(listdata.get(mutationIndex).realmGet$AsetID());
                                    // Brand and type are stored as config ids and printed through
                                    // the config's NAME; an id with no config row throws the same
                                    // way.
                                    setParagraft(assetRow.getTableCells().get(0).addParagraph(),assetRepository.getAssetConfigById(assetData.ASETMERK).NAME );
                                    setParagraft(assetRow.getTableCells().get(1).addParagraph(),assetRepository.getAssetConfigById(assetData.ASETTYPE).NAME );
                                    setParagraft(assetRow.getTableCells().get(2).addParagraph(),assetData.ASETNO);
                                    setParagraft(assetRow.getTableCells().get(3).addParagraph(),assetData.ASETNOSERI);
                                    // ASSETSIZE holds a config id as text. An empty value gives
                                    // "-", a numeric id with no config gives "-", and a
                                    // non-numeric value makes Integer.valueOf throw.
                                    if (!Util.isNullOrEmpty(assetData.ASSETSIZE)) {

                                         AssetConfig assetSize = assetRepository.getAssetConfigById(Integer.valueOf(assetData.ASSETSIZE));
                                         if(assetSize!=null) {
                                            setParagraft(assetRow.getTableCells().get(4).addParagraph(),assetSize.NAME);
                                         }else{
                                            setParagraft(assetRow.getTableCells().get(4).addParagraph(),"-");
                                         }
                                    }else{
                                        setParagraft(assetRow.getTableCells().get(4).addParagraph(),"-");
                                    }

                                    String assetfittting = "";

                                    // AssetFittings is a "|"-separated list of config ids. Empty
                                    // pieces are skipped and each name is written as "-" + NAME
                                    // plus a newline, so "3||7" gives two lines. A null
                                    // AssetFittings throws.
                                    for (String fit : listdata.get(mutationIndex).realmGet$AssetFittings().split("\\|")) {
                                        if(!Util.isNullOrEmpty(fit)) {
                                            assetfittting += "-"+assetRepository .getAssetConfigById(Integer.valueOf(fit)).NAME+"\n";
                                        }
                                    }


                                    setParagraft(assetRow.getTableCells().get(5).addParagraph(),assetfittting);
                                    numrow++;

                                }

                                    // setGriddata sizes the new table's grid and data-row cells
                                    // from the outer table's width divided by the cell count of
                                    // its widest row.
                                    setGriddata(tbl.getWidth(), assetTable);
                                    Log.d("DATAROWFOR","="+assetTable.getRows());
                                    // This loop only logs whether each row reports a cell list.
                                    for (int z = 0; z < assetTable.getRows().size(); z++) {
                                         if (assetTable.getRows().get(z).getTableCells() == null) {
                                            Log.d("DATAROWFOR_getRows", z + "= null");
                                        }else{
                                            Log.d("DATAROWFOR_getRows", z + "= NOTNULL");
                                        }
                                    }


                                }

                                // Signature placeholders are handled at this level too, with the
                                // same files and the same 80 by 40 pt size as inside nested
                                // tables.
                                if (text2 != null && text2.contains("[TTD_SALES]")) {

                                    Util.saveImageFromBase64(context, salesImgPost, "TTD"+"SALES", ".png");

                                    File f = new File(Util.LOKASI_SIGNATURE, "TTD"+"SALES"+".png");

                                    try (InputStream inputStream = new FileInputStream(f)) {
                                        cellRun.addPicture(inputStream, XWPFDocument.PICTURE_TYPE_PNG, "TTD"+"SALES"+".png",
                                                Units.toEMU(80), Units.toEMU(40));
                                        text2 = text2.replace("[TTD_SALES]", "");
                                        cellRun.setText(text2, 0);
                                    }
                                }
                                if (text2 != null && text2.contains("[TTD_TEKNISI]")) {

                                    Util.saveImageFromBase64(context, salesImgLogin, "TTD_TEKNISI", ".png");

                                    File f = new File(Util.LOKASI_SIGNATURE, "TTD_TEKNISI"+".png");

                                    try (InputStream inputStream = new FileInputStream(f)) {
                                        cellRun.addPicture(inputStream, XWPFDocument.PICTURE_TYPE_PNG, "TTD_TEKNISI"+".png",
                                                Units.toEMU(80), Units.toEMU(40));
                                        text2 = text2.replace("[TTD_TEKNISI]", "");
                                        cellRun.setText(text2, 0);
                                    }
                                }
                                if (text2 != null && text2.contains("[TTD_OUTLET]")) {

                                    Util.saveImageFromBase64(context, outletSign, "TTD_OUTLET", ".png");

                                    File f = new File(Util.LOKASI_SIGNATURE, "TTD_OUTLET"+".png");

                                    try (InputStream inputStream = new FileInputStream(f)) {
                                        cellRun.addPicture(inputStream, XWPFDocument.PICTURE_TYPE_PNG, "TTD_OUTLET"+".png",
                                                Units.toEMU(80), Units.toEMU(40));
                                        text2 = text2.replace("[TTD_OUTLET]", "");
                                        cellRun.setText(text2, 0);
                                    }
                                }
                                if (text2 != null && text2.contains("[TTD_USERBDM]")) {

                                    Util.saveImageFromBase64(context, userBdmImg, "TTD_USERBDM", ".png");

                                    File f = new File(Util.LOKASI_SIGNATURE, "TTD_USERBDM"+".png");

                                    try (InputStream inputStream = new FileInputStream(f)) {
                                        cellRun.addPicture(inputStream, XWPFDocument.PICTURE_TYPE_PNG, "TTD_USERBDM"+".png",
                                                Units.toEMU(80), Units.toEMU(40));
                                        text2 = text2.replace("[TTD_USERBDM]", "");
                                        cellRun.setText(text2, 0);
                                    }
                                }

                            }
                            // Incremented once per paragraph, after all of its runs, so it stays
                            // aligned with the index used by getParagraphs().
                            numPara2++;
                        }
                        numCell++;


                    }
                    numRow2++;
                }


            }

            // Split each table into separate PDF tables at rows marked with [NEW_PAGE]
            for (XWPFTable tbl : doc.getTables()) {
                // Row indexes that start a new PDF page, beginning with 0 for the first segment; a
                // row is added once even when several of its runs hold [NEW_PAGE].
                List<Integer> indeksnewpage = new ArrayList<>();

                indeksnewpage.add(0);
                for (XWPFTableRow row : tbl.getRows()) {

                    for (XWPFTableCell cell : row.getTableCells()) {

                        for (XWPFParagraph paragraph : cell.getParagraphs()) {

                            for (XWPFRun run : paragraph.getRuns()) {

                                String text = run.getText(0);
                                // The marker is cleared from the run so it does not show in the
                                // PDF; the row itself is still converted.
                                if (text != null && text.contains("[NEW_PAGE]")) {
                                    text = text.replace("[NEW_PAGE]", "");
                                    run.setText(text, 0);

                                    if (!indeksnewpage.contains(tbl.getRows().indexOf(row))) {
                                        indeksnewpage.add(tbl.getRows().indexOf(row));
                                    }

                                }
                            }

                        }


                    }

                }
                Log.d("indeksnewpage", "=" + indeksnewpage);
                // More than one entry means at least one [NEW_PAGE] row exists.
                if (indeksnewpage.size() > 1) {

                    for (int j = 0; j < indeksnewpage.size(); j++) {

                        // The last segment runs from its marker row to the end of the table, with
                        // the marker row included.
                        if (j == indeksnewpage.size() - 1) {

                            Log.w("table width", "" + tbl.getWidth());
                            // A new PdfPTable is built for each segment, with one column per unit
                            // of the Word table width, so each segment is a separate table in the
                            // PDF.
                            PdfPTable pdfTable = new PdfPTable(tbl.getWidth());

                            pdfTable.getDefaultCell().setBorder(PdfPCell.BOTTOM | PdfPCell.LEFT | PdfPCell.RIGHT | PdfPCell.TOP);

                            pdfTable.setWidthPercentage(90);
                            pdfTable.setSplitLate(false);


                            Log.d("indeksnewpage", "=" + j + "--" + indeksnewpage.get(j) + ">>" + tbl.getRows().size());

                            for (int numrow = indeksnewpage.get(j); numrow < tbl.getRows().size(); numrow++){


                                XWPFTableRow row = tbl.getRow(numrow);
                                for (XWPFTableCell cell : row.getTableCells()) {

                                    pdfTable.addCell(getCell(doc, false, tbl.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false, false ));
                                }

                            }
                            pdfTable.completeRow();
                            pdfDocument.add(pdfTable);


                        } else {

                            Log.w("table width", "" + tbl.getWidth());
                            PdfPTable pdfTable = new PdfPTable(tbl.getWidth());

                            pdfTable.getDefaultCell().setBorder(PdfPCell.BOTTOM | PdfPCell.LEFT | PdfPCell.RIGHT | PdfPCell.TOP);

                            pdfTable.setWidthPercentage(90);
                            pdfTable.setSplitLate(false);


                            Log.d("indeksnewpage", "=" + j + "--" + indeksnewpage.get(j) + ">>" + indeksnewpage.get(j + 1));

                            // The first segment starts at row 0, and later non-final segments
                            // start one row after their marker. With [0, 4] on a 10-row table,
                            // rows 0 to 3 go on one page and rows 4 to 9 on the next.
                            for (int numrow = (indeksnewpage.get(j) == 0 ? 0 : indeksnewpage.get(j) + 1); numrow < indeksnewpage.get(j + 1); numrow++) {

                                XWPFTableRow row = tbl.getRow(numrow);
                                for (XWPFTableCell cell : row.getTableCells()) {

                                    pdfTable.addCell(getCell(doc, false, tbl.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false, false ));
                                }

                            }
                            pdfTable.completeRow();
                            pdfDocument.add(pdfTable);
                            // newPage() ends the page after every segment except the last.
                            pdfDocument.newPage();

                        }

                    }

                } else {

                    Log.w("table width", "" + tbl.getWidth());
                    // Without markers, the whole table goes into one PdfPTable.
                    PdfPTable pdfTable = new PdfPTable(tbl.getWidth());

                    pdfTable.getDefaultCell().setBorder(PdfPCell.BOTTOM | PdfPCell.LEFT | PdfPCell.RIGHT | PdfPCell.TOP);

                    pdfTable.setWidthPercentage(90);
                    pdfTable.setSplitLate(false);


                    for (int numrow = 0; numrow < tbl.getRows().size(); numrow++) {

                        XWPFTableRow row = tbl.getRow(numrow);
                        for (XWPFTableCell cell : row.getTableCells()) {

                            pdfTable.addCell(getCell(doc, false, tbl.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false, false ));
                        }

                    }
                    pdfTable.completeRow();
                    pdfDocument.add(pdfTable);


                }

            }

            // Closing finishes the last page and writes the file.
            pdfDocument.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Builds a contract PDF on A4 from one of three templates chosen by DocType 1, 2 or 3 and
     * writes filePath + fileName + ".pdf". Contract figures come from contractData, distributor
     * and previous-contract fields from the customData JSON, and signer details from
     * dataSignature. flag decides whether the [TTD_DMM] and [TTD_CUSTOMER] pictures are embedded
     * or their markers only cleared. contractData must not be null for any DocType, because its
     * start and end dates are always read.
     */
    public static boolean generatePDFWithTemplateBiwss_kontrak(boolean flag, SadixRepository sadixRepository, String picName, Customer customer, String filePath, String fileName, Context context, String customData, List<BiwsSubmissionProduct> dataProduct, BiwsSignature dataSignature, BiwsSubmissionContract contractData, int DocType) {
        JsonObject raw_data = null;
        // The same process-wide VM policy reset as in the other generate methods: a policy built
        // with no detections.
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(policy);
        Log.d("generatePDFWithTemplate", "RUNNING");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");

        try {
            Log.d("final_", "=" + flag);
            listType_id = new ArrayList<>();
            value_listType_id = new ArrayList<>();

            // customData must parse as a JSON object. When it is null or empty, an object whose
            // keys all hold "" is built instead, so each get(...).getAsString() below finds a
            // value. A parsed object lacking one of these keys makes get return null and
            // getAsString throw, and the method returns false.
            if (!Util.isNullOrEmpty(customData)) {
                raw_data = new JsonParser().parse(customData).getAsJsonObject();
            } else {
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
            // DocType 1 and 2 take the contract number and date from contractData; any other type
            // uses lastContractNumber and lastContractDateApproved from the JSON.
            if (DocType == 1 || DocType == 2) {
                contractnum = contractData.contractNumber;
                // The same reformatted date goes through Util.getDay_today with selectors 0 to 3,
                // giving the values for [DAY], [DD], [MM] and [YYYY].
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
                // For other types, the year part of lastContractDate is parsed as an integer when
                // not empty and passed to Util.getLastateofyear for [LAST_DATE_MONTH]; a
                // non-numeric result makes parseInt throw.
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
            // lastContractTaxEndDate is reformatted by Util.reFormatDate and fills
            // [EXPIRED_PAJAK_REKLAME].
            String expiredpajak = Util.reFormatDate(raw_data.get("lastContractTaxEndDate").getAsString());

            //data_signature
            String dateday_newsignature = "";
            String signaturename = "";
            String datenew_signature = "";
            String signaturephone = "";
            String signatureNIK = "";
            // Missing signature fields become a single space, and a null dataSignature sets all
            // five fields that way.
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

                if (!Util.isNullOrEmpty(dataSignature.signaturePostedDateTime)) {
                    // The day name for the signature and the date for [DATE_SIGNATURE] both come
                    // from signaturePostedDateTime, through different Util helpers.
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

            // The reformatted start and end dates are split on "-" and read as day, month and year
            // in parts 0, 1 and 2. A date without two dashes throws, and the method returns false.
            String contractStartDate = Util.reFormatDate(contractData.contractStartDate);
            String contractEndDate = Util.reFormatDate(contractData.contractEndDate);
            // [SATU_TAHUN] gets part 2 of the reformatted contractDate.
            String contractStartDate_day = Util.reFormatDate(contractData.contractDate).split("\\-")[2];
            String contractStartDate_dayNew = contractStartDate.split("\\-")[0];
            String contractStartDate_monthNew = contractStartDate.split("\\-")[1];
            String contractStartDate_yearNew = contractStartDate.split("\\-")[2];

            String contractEndDate_dayNew = contractEndDate.split("\\-")[0];
            String contractEndDate_monthNew = contractEndDate.split("\\-")[1];
            String contractEndDate_yearNew = contractEndDate.split("\\-")[2];

            // Period.between counts whole years, then months, then days from start to end; when
            // the end is before the start, every part is negative.
            Period diff = Period.between(LocalDate.of(Integer.parseInt(contractStartDate_yearNew), Integer.parseInt(contractStartDate_monthNew), Integer.parseInt(contractStartDate_dayNew)), LocalDate.of(Integer.parseInt(contractEndDate_yearNew), Integer.parseInt(contractEndDate_monthNew), Integer.parseInt(contractEndDate_dayNew)));
            Log.d("period.getDays();", "=" + diff.getDays());
            Log.d("period.getMonths();", "=" + diff.getMonths());
            Log.d("period.getYears();", "=" + diff.getYears());

            String perioddate = "";
            // Only a positive part starts the text: 1 year, 0 months and 5 days gives "1 tahun 0
            // bulan 5 hari ", and 0 years and 2 months gives "2 bulan 0 hari ". A zero period, or
            // an end before the start, leaves [PERIODE] empty.
            if (diff.getYears() > 0) {
                perioddate = diff.getYears() + " tahun " + diff.getMonths() + " bulan " + diff.getDays() + " hari ";
            } else if (diff.getMonths() > 0) {
                perioddate = diff.getMonths() + " bulan " + diff.getDays() + " hari ";
            } else if (diff.getDays() > 0) {
                perioddate = diff.getDays() + " hari ";
            }
            // The six tag spellings are stripped from the name for [CUST_NAME], leaving
            // surrounding spaces in place.
            String customer_vip_name = customer.CustomerName.replace("[TARIK]", "").replace("[TUKAR]", "").replace("[PASANG]", "").replace("[Tarik]", "").replace("[Tukar]", "").replace("[Pasang]", "");


            String rawCustomerAddress = customer.CustomerAddress;
            String customer_address = "-";
            String customer_kelurahan = "-";
            String customer_kecamatan = "-";
            String customer_kabupaten = "-";
            String customer_provinsi = "-";
            String customer_fullAddress = "";

            // Street and area parts are parsed from CustomerAddress in the same layout as the
            // other methods, each area part defaulting to "-".
            if (rawCustomerAddress != null) {
                if (customer.CustomerAddress.contains("#")) {
                    String address_customer = customer.CustomerAddress.split("\\#\\/")[0];
                    customer_address = address_customer;
                    if (address_customer.contains("|")) {
                        int jumlahAlamat = address_customer.split("\\|").length;
                        customer_address = address_customer.split("\\|")[0];
                        int indexex_kabupaten = address_customer.split("\\|").length - 1;
                    }

                    String address_wilayah = customer.CustomerAddress.split("\\#")[1];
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
            // customer_fullAddress joins the street with each area part that is not blank and not
            // "-", separated by " - ". Street "Main St", kelurahan "K1", kecamatan "-", kabupaten
            // "K3" and provinsi "K4" give "Main St - K1 - K3 - K4".
            customer_fullAddress = customer_address;

            // Removing spaces first makes a part made only of spaces count as blank.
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
            // Used when the template cannot be opened; the PDF then has no tables.
            XWPFDocument doc = new XWPFDocument();
            //load DOC


            Log.d("generatePDFWithTemplate", "4");
            try {

                File templateFile = null;

                // A DocType other than 1, 2 or 3 leaves templateFile null, so opening the stream
                // fails inside this try and the empty document is used.
                if (DocType == 1) {
                    templateFile = new File(Util.PATH_DOC, Util.TemplatePdfBIWSKONTRAK_NEW_BIWS);
                } else if (DocType == 2) {
                    templateFile = new File(Util.PATH_DOC, Util.TemplatePdfBIWSKONTRAK_RENEWAL_BIWS);
                } else if (DocType == 3) {
                    templateFile = new File(Util.PATH_DOC, Util.TemplatePdfBIWSKONTRAK_PULLDOWN_BIWS);
                }


                FileInputStream in = new FileInputStream(templateFile);
                doc = new XWPFDocument(OPCPackage.open(in));
            } catch (Exception e) {
                Log.d("ERROR Template", "4" + e.getMessage());
                e.printStackTrace();
            }
            Log.d("generatePDFWithTemplate", "5");
            // Both margins are reset to 20 pt, so no value from an earlier call carries over; a
            // header or footer picture then replaces them.
            marginTOP = 20;
            marginBottom = 20;
            // The 50 pt margins given to the constructor are replaced on the next line by the
            // static 20 pt values.
            Document pdfDocument = new Document(PageSize.A4, 0, 0, 50, 50);
            pdfDocument.setMargins(0, 0, marginTOP, marginBottom);
            Log.d("generatePDFWithTemplate", "6");
            Log.d("path", (filePath + fileName + ".pdf"));
            PdfWriter pdfwriter = PdfWriter.getInstance(pdfDocument, new FileOutputStream(filePath + fileName + ".pdf"));
            // The Rotate listener is registered first, next to the header and footer listeners
            // added below; it only logs page starts and ends.
            Rotate event = new Rotate();
            pdfwriter.setPageEvent(event);
            Log.d("generatePDFWithTemplate", "7");

            //FOOTERLIST
            for (XWPFFooter footer : doc.getFooterList()) {
                // One listener per footer; the last picture of a footer is its image and sets the
                // bottom margin.
                Util.MyPageEventListener event2 = new Util.MyPageEventListener();
                event2.document2 = pdfDocument;
                Log.d("header.getAllPictures()", "==" + footer.getAllPictures());
                Log.d("PackagePictures", "==" + footer.getAllPackagePictures());

                for (XWPFPictureData pictureData : footer.getAllPictures()) {
                    Log.d("getPictureData", "=" + pictureData.getFileName());
                    byte[] bytes = pictureData.getData();
                    try {
                        Image images = Image.getInstance(bytes);
                        images.setScaleToFitLineWhenOverflow(false);
                        images.setScaleToFitHeight(false);
                        float percentage = 0;

                        // scale the image to fill the usable page width
                        percentage = (pdfDocument.getPageSize().getWidth() - pdfDocument.leftMargin() - pdfDocument.rightMargin() - percentage) / images.getWidth() * 100;
                        // On A4 both side margins are 0, so the width is 595 pt and a picture 1190
                        // units wide is scaled to 50 percent. percentage starts at 0, so
                        // subtracting it changes nothing.
                        images.scalePercent(percentage);

                        event2.image = images;
                        event2.isHeader = false;
                        // The bottom margin becomes the footer picture's scaled height plus 10 pt,
                        // replacing the 20 pt reset above.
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
                event2.document2 = pdfDocument;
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

                        percentage = (pdfDocument.getPageSize().getWidth() - pdfDocument.leftMargin() - pdfDocument.rightMargin() - percentage) / images.getWidth() * 100;
                        images.scalePercent(percentage);

                        event2.image = images;
                        event2.isHeader = true;

                        // The top margin becomes the header picture's scaled height plus 5 pt.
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
            // A margin of exactly 0 falls back to 4 pt.
            float topMargin = marginTOP == 0 ? 4f : marginTOP;
            float bottomMargin = marginBottom == 0 ? 4f : marginBottom;
            // Margins must be set before pdfDocument.open(), because iText applies pending margins
            // when a page starts. Set later, they would only take effect from the second page on.
            pdfDocument.setMargins(0, 0, topMargin, bottomMargin);
            Log.d("document", "OPEN" + marginTOP);
            // Opening starts page one with these margins and with all listeners already
            // registered.
            pdfDocument.open();
            Log.d("generatePDFWithTemplate", "10");
            // Placeholder pass. indexRow, IndexCol and index track the current top-level row, cell
            // and paragraph, so the [TBL_TARGET_PRE] paragraph can be fetched again by position
            // and a table inserted at it.
            List<XWPFTable> allTable = doc.getTables();

            Iterator<XWPFTable> itab = allTable.iterator();
            while (itab.hasNext()) {
                XWPFTable table = itab.next();
                Iterator<XWPFTableRow> rows = table.getRows().iterator();
                int indexRow = 0;
                while (rows.hasNext()) {
                    XWPFTableRow row = rows.next();

                    int IndexCol = 0;
                    Iterator<XWPFTableCell> cells = row.getTableCells()
                            .iterator();
                    while (cells.hasNext()) {
                        XWPFTableCell cell = cells.next();

                        // Nested tables hold the target figures: yearly, semester, quarterly and
                        // monthly volume and premium values from contractData, the reward values,
                        // the contract number, and the JSON contract volume and premium.
                        for (XWPFTable anotherTable : cell.getTables()) {
                            for (XWPFTableRow row2 : anotherTable.getRows()) {
                                for (XWPFTableCell cell2 : row2.getTableCells()) {
                                    for (XWPFParagraph paragraph : cell2
                                            .getParagraphs()) {

                                        for (XWPFRun run : paragraph
                                                .getRuns()) {
                                            String value = run.getText(0);
                                            Log.d("text", "==" + value);
                                            if (value != null) {
                                                // [SATU_TAHUN] gets the third dash-separated part of
                                                // the reformatted contract date, both here and in
                                                // top-level cell paragraphs.
                                                if (value.contains("[SATU_TAHUN]")) {
                                                    value = value.replace("[SATU_TAHUN]",
                                                            contractStartDate_day);
                                                    run.setText(value, 0);
                                                }
                                                // Numeric fields become text by concatenation with
                                                // "", so they print in their plain string form,
                                                // without the grouping that getSeperator adds.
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

                                                // Both semester reward placeholders get the same
                                                // rewardsVolumePerSemester value. The four quarter
                                                // volume rewards share rewardsVolumePerQuartal, and
                                                // the four premium rewards share
                                                // rewardsPremiumPerQuartal.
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
                                                // The contract number and the JSON volume and
                                                // premium are also filled in top-level cell
                                                // paragraphs.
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
                        // Top-level cell paragraphs carry the contract text: dates, distributor,
                        // customer, signer and address placeholders, the two signature pictures,
                        // and the [TBL_TARGET_PRE] product table.
                        Iterator<XWPFParagraph> iterator = cell
                                .getParagraphs().iterator();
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

                                    // [ALAMAT_FORMAT_1] gets the joined street and area text built
                                    // above.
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

                                    // Both [CUST_PIC] and [CUST_PIC_NAME] show the signer's name
                                    // from dataSignature, or a single space when there is none.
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
                                    if (value.contains("[CUST_PROVINCE]")) {
                                        // [CUST_PROVINCE] and [PROPINSI] both take the provinsi
                                        // part of CustomerAddress, not the customerProvince value
                                        // of the JSON.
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
                                    // [DMM_JABATAN] shows the JSON roleName, the same value used
                                    // for [SALESMAN_TYPE].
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

                                    // With flag true, the ttdPihakPertama base64 image is saved as
                                    // TTD_DMM.png and embedded at 150 by 150 pt, which Units.toEMU
                                    // turns into 1,905,000 EMU per side. With flag false only the
                                    // marker is removed.
                                    if (value.contains("[TTD_DMM]")) {
                                        if (flag) {
                                            Util.saveImageFromBase64(context, ttdPihakPertama, "TTD_DMM", ".png");
                                            try (FileInputStream pic =
                                                    new FileInputStream(new File(Util.LOKASI_SIGNATURE, "TTD_DMM" + ".png"))) {
                                                run.addPicture(pic, XWPFDocument.PICTURE_TYPE_PNG, "TTD_DMM" + ".png", Units.toEMU(150), Units.toEMU(150));
                                                value = value.replace("[TTD_DMM]", "");
                                                run.setText(value, 0);
                                            }
                                        } else {
                                            value = value.replace("[TTD_DMM]", "");
                                            run.setText(value, 0);
                                        }

                                    }
                                    // The customer picture needs both flag and a non-null
                                    // dataSignature; otherwise the marker is removed and no
                                    // picture is added.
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

                                    // The paragraph is fetched again by row, cell and paragraph
                                    // index, its spacing zeroed, and a table inserted at a cursor
                                    // on it. getCell later finds this table among the cell's
                                    // nested tables and lays it out with widths 2, 1 and 1.
                                    if (value.contains("[TBL_TARGET_PRE]")) {
                                        XWPFParagraph tokenParagraph = table
                                                .getRows().get(indexRow)
                                                .getTableCells().get(IndexCol)
                                                .getParagraphs().get(index);
                                        tokenParagraph.setSpacingAfter(0);
                                        tokenParagraph.setSpacingBetween(1.0d);
                                        tokenParagraph.setSpacingBefore(0);

                                        XmlCursor rowCursor = tokenParagraph.getCTP().newCursor();

                                        XWPFTable productTable = table
                                                .getRows().get(indexRow)
                                                .getTableCells().get(IndexCol).insertNewTbl(rowCursor);

                                        // The new table gets a first row only if it has none yet.
                                        if (productTable.getRow(0) == null) {
                                            productTable.insertNewTableRow(0);
                                        }
                                        XWPFTableRow headerRow = productTable
                                                .getRow(0);

                                        // cellWidth sums the tcW widths of the current row's cells
                                        // and is split equally over three columns; 9000 gives 3000
                                        // each.
                                        int cellWidth = 0;
                                        for (int index1 = 0; index1 < row.getTableCells().size(); index1++) {
                                            XWPFTableCell cellTemp = row.getTableCells().get(index1);
                                            if (cellTemp != null) {
                                                cellWidth += cellTemp.getCTTc().getTcPr().getTcW().getW().intValue();
                                            }
                                        }
                                        for (int c = 0; c < 3; c++) {
                                            XWPFTableCell cell1 = headerRow.addNewTableCell();
                                            setCellText(cell1, "", cellWidth / 3);
                                        }

                                        // The three header cells get the d0cece fill colour;
                                        // getCell later reads that colour back and shades these
                                        // cells in the PDF.
                                        headerRow.getTableCells().get(0).setColor("d0cece");
                                        headerRow.getTableCells().get(1).setColor("d0cece");
                                        headerRow.getTableCells().get(2).setColor("d0cece");
                                        //header
                                        setParagraft(headerRow.getTableCells().get(0).addParagraph(), "SKU");
                                        setParagraft(headerRow.getTableCells().get(1).addParagraph(), "FAMILY");
                                        setParagraft(headerRow.getTableCells().get(2).addParagraph(), "TYPE PRODUCT");

                                        int productRowIndex = 1;
                                        // One row per BiwsSubmissionProduct, in list order, with
                                        // product name, group name and type name; an empty list
                                        // leaves only the header row.
                                        for (int row_data = 0; row_data < dataProduct.size(); row_data++) {
                                            if (productTable.getRow(productRowIndex) == null) {
                                                productTable.insertNewTableRow(productRowIndex);
                                            }
                                            XWPFTableRow productRow = productTable.getRow(productRowIndex);

                                            for (int c = 0; c < 3; c++) {
                                                XWPFTableCell cell1 = productRow.addNewTableCell();
                                                setCellText(cell1, "", cellWidth / 3);
                                            }

                                            setParagraft(productRow.getTableCells().get(0).addParagraph(), dataProduct.get(row_data).productName);
                                            setParagraft(productRow.getTableCells().get(1).addParagraph(), dataProduct.get(row_data).groupProductName);
                                            setParagraft(productRow.getTableCells().get(2).addParagraph(), dataProduct.get(row_data).typeProductName);
                                            productRowIndex++;
                                        }


                                        // Grid and data-row widths come from the outer table width
                                        // divided by the widest row's cell count, which is 3 here.
                                        setGriddata(table.getWidth(), productTable);

                                        Log.d("DATAROWFOR", "=" + productTable.getRows());
                                        for (int a = 0; a < productTable.getRows().size(); a++) {
                                            if (productTable.getRows().get(a).getTableCells() == null) {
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
            // Conversion pass: each top-level table is scanned for page-break and orientation
            // markers, then copied into one or more PdfPTables.
            for (XWPFTable table : doc.getTables()) {


                Log.w("table width", table.getWidth() + "");
                String newPageRows = "0";
                Iterator<XWPFTableRow> rowIterator = table.getRows().iterator();
                // Orientation entries, each "P_" or "L_" plus a row index, joined by "|", such as
                // "P_0|L_5".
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
                                        newPageRows = newPageRows + "|" + table.getRows().indexOf(row);
                                    }

                                    // A run holding both [POTRAIT] and [LANDSCAPE] loses only the
                                    // first marker and records a P entry; the [LANDSCAPE] text
                                    // stays in the run.
                                    if (value != null && (value.contains("[POTRAIT]") || value.contains("[LANDSCAPE]"))) {
                                        if (value.contains("[POTRAIT]")) {
                                            run.setText(value.replace("[POTRAIT]", ""), 0);
                                            if (Util.isNullOrEmpty(indexrotation)) {
                                                indexrotation = "P_" + table.getRows().indexOf(row);
                                            } else {
                                                indexrotation = indexrotation + "|P_" + table.getRows().indexOf(row);
                                            }
                                        } else if (value.contains("[LANDSCAPE]")) {
                                            run.setText(value.replace("[LANDSCAPE]", ""), 0);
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
                Log.d("indeksnewpage", "=" + newPageRows);
                Log.d("indeksrotation", "=" + indexrotation);

                // newPageRows always starts with "0", so it holds a "|" only when at least one
                // [NEW_PAGE] row was found. With markers on rows 3 and 7 it reads "0|3|7", and the
                // table is emitted as rows 1–2, a new page, rows 3–6, a new page, then rows 7 to
                // the end. Each marker row opens the segment that follows its break.
                if (newPageRows.contains("|")) {
                    Log.d("indeksnewpage_length=", newPageRows.split("\\|").length + "");
                    for (int k = 0; k < newPageRows.split("\\|").length; k++) {
                        Log.d("k=", k + "");
                        Log.d("indeksnew=", (newPageRows.split("\\|").length - 1) + "");
                        if (k == (newPageRows.split("\\|").length - 1)) {

                            // The last segment is a new PdfPTable with boxed default borders, 90
                            // percent width and 20 pt of spacing above and below.
                            PdfPTable pdfTable = new PdfPTable(table.getWidth());
                            pdfTable.getDefaultCell().setBorder(Rectangle.BOX);
                            pdfTable.setWidthPercentage(90);
                            pdfTable.setSplitLate(false);
                            pdfTable.setSpacingBefore(20);
                            pdfTable.setSpacingAfter(20);

                            int segmentStart = Integer.parseInt(newPageRows.split("\\|")[k]);
                            // setOrientation sets the page size for the pending entries and
                            // returns the list without the entries it handled, which is passed on
                            // so those entries are not handled twice.
                            String orientation_temp = setOrientation(segmentStart, table.getRows().size(), indexrotation, pdfDocument);
                            for (int i = segmentStart; i < table.getRows().size(); i++) {
                                XWPFTableRow row = table.getRow(i);
                                for (XWPFTableCell cell : row.getTableCells()) {

                                    pdfTable.addCell(getCell(doc, false, table.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false, false));
                                }
                            }
                            pdfTable.completeRow();
                            pdfDocument.add(pdfTable);

                            // Applied again after the segment with the remaining entries, so any
                            // entry still left sets the size of the page that follows.
                            indexrotation = setOrientation(segmentStart, table.getRows().size(), orientation_temp, pdfDocument);
                        } else {
                            PdfPTable pdfTable = new PdfPTable(table.getWidth());
                            pdfTable.getDefaultCell().setBorder(Rectangle.BOX);
                            pdfTable.setWidthPercentage(90);
                            pdfTable.setSplitLate(false);
                            pdfTable.setSpacingBefore(20);
                            pdfTable.setSpacingAfter(20);

                            int segmentStart = Integer.parseInt(newPageRows.split("\\|")[k]);
                            Log.d("L_AWAL", "=" + segmentStart);
                            if (segmentStart == 0) {
                                segmentStart = segmentStart + 1;
                            }
                            int segmentEnd = Integer.parseInt(newPageRows.split("\\|")[k + 1]);
                            String orientation_temp = setOrientation(segmentStart, segmentEnd, indexrotation, pdfDocument);

                            for (int i = segmentStart; i < segmentEnd; i++) {
                                XWPFTableRow row = table.getRow(i);
                                for (XWPFTableCell cell : row.getTableCells()) {
                                    pdfTable.addCell(getCell(doc, false, table.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false, false));
                                }
                            }
                            pdfTable.completeRow();
                            pdfDocument.add(pdfTable);

                            // A page size set before newPage() applies to the page newPage()
                            // opens; the call after newPage() applies to the page after that.
                            String orientation_temp2 = setOrientation(segmentStart, table.getRows().size(), orientation_temp, pdfDocument);

                            //ganti halaman baru
                            pdfDocument.newPage();
                            indexrotation = setOrientation(segmentStart, table.getRows().size(), orientation_temp2, pdfDocument);
                        }
                    }


                } else {
                    // Without [NEW_PAGE] markers the whole table goes into one PdfPTable, after
                    // the orientation entries have been applied.
                    PdfPTable pdfTable = new PdfPTable(table.getWidth());
                    pdfTable.getDefaultCell().setBorder(Rectangle.BOX);
                    pdfTable.setWidthPercentage(90);
                    pdfTable.setSplitLate(false);
                    pdfTable.setSpacingBefore(20);
                    pdfTable.setSpacingAfter(20);
                    int i_lr = 0;
                    indexrotation = setOrientation(i_lr, table.getRows().size(), indexrotation, pdfDocument);
                    for (int i = i_lr; i < table.getRows().size(); i++) {
                        XWPFTableRow row = table.getRow(i);
                        for (XWPFTableCell cell : row.getTableCells()) {
                            pdfTable.addCell(getCell(doc, false, table.getWidth(), Integer.valueOf(cell.getCTTc().getTcPr().getTcW().getW().toString()), cell, false, false));
                        }
                    }
                    pdfTable.completeRow();
                    pdfDocument.add(pdfTable);
                }
                // Any entries still left are applied once more after the table; the returned list
                // is discarded.
                setOrientation(0, table.getRows().size(), indexrotation, pdfDocument);
            }
            // Closing writes the file; the method returns true only when it gets past this call.
            pdfDocument.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }



    /**
     * Page event that stores a rotation; setRotation replaces it, and the start-page and end-page
     * hooks only write it to the log, so registering it changes no page.
     */
    public static class Rotate extends PdfPageEventHelper {
        /**
         * PdfPage.PORTRAIT is iText's rotation of 0.
         */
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

    /**
     * Builds an A4 PDF from the template Util.TemplatePdfBIWSKONTRAK_MONTASE_01 for
     * selectedCustomer and biwsMontase, with customer name, address and channel text, up to three
     * photos and an optional pair of signatures, written to pathNew + fileName + ".pdf".
     * Distributor and DMM fields come from the contract JSON, the signer's name from
     * biwsSignature, and isSignature decides whether [TTD_DMM] and [TTD_CUSTOMER] pictures are
     * embedded. Returns true after the document is closed and false if an exception reaches the
     * catch.
     */
    public static boolean generatePDFWithTemplateBiwss_Montase(boolean isSignature, SadixRepository sadixRepository,CustomerRepository customerRepository, Customer selectedCustomer, String pathNew ,String fileName, Context context, String contract, BiwsSignature biwsSignature , BiwsMontase biwsMontase)
    {


        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Log.d("generatePDFWithTemplate","RUNNING");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");
        try {
            listType_id = new ArrayList<String>();
            value_listType_id = new ArrayList<Integer>();

            // contract must parse as a JSON object. When it is empty, an object with every key
            // read below set to "" is built, and a parsed object missing one of those keys makes
            // getAsString throw.
            JsonObject contractObj = null;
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
            // biwsMontase must not be null: its channelName, montaseSid, isRejuvenation and
            // montaseRemark are all read.
            String channelName = biwsMontase.channelName;
            String distributorName = contractObj.get("distributorName").getAsString();
            String distributorAddress = contractObj.get("distributorAddress").getAsString();
            String distributorProvince = contractObj.get("distributorProvince").getAsString();
            String dmmName = contractObj.get("dmmName").getAsString();
            String roleName = contractObj.get("roleName").getAsString();
            // Without a signature, the customer PIC placeholders are replaced with an empty
            // string.
            String customerPic = biwsSignature != null ? biwsSignature.signatureName :"";
            String regionNameOpms = contractObj.get("regionNameOpms").getAsString();
            String custIdShare = contractObj.get("custIdShare").getAsString();
            String contractVolume = contractObj.get("contractVolume").getAsString();
            String contractPremium = contractObj.get("contractPremium").getAsString();
            String ttdPihakPertama = contractObj.get("ttdPihakPertama").getAsString();

            // The stripped name fills [CUST_NAME]; [NAMA_BENGKEL] below uses the raw CustomerName,
            // tags included.
            String customerName_ = selectedCustomer.CustomerName.replace("[TARIK]","").replace("[TUKAR]","").replace("[PASANG]","").replace("[Tarik]","").replace("[Tukar]","").replace("[Pasang]","");
            BiwsPhoto biwsPhotoFront = null;
            BiwsPhoto biwsPhotoBoard = null;
            BiwsPhoto biwsPhotoOther = null;

            // Photos are picked by type. When isRejuvenation is 1, the types RJV1, RJV2 and RJV3
            // fill front, board and other; otherwise FRN, BRD and PHT do. If a type occurs more
            // than once, the last photo of that type in the list wins, and a photo with a null
            // photoType throws.
            List<BiwsPhoto> biwsMontasePhotoList = customerRepository.getBiwsPhotoList(biwsMontase.montaseSid);
            if(biwsMontase.isRejuvenation == 1)
            {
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
            // Only the street part is kept: the text before "#/" and then before "|", or before
            // "|" when there is no "#". A null address gives "-".
            if(selectedCustomer.CustomerAddress != null)
            {
                if(selectedCustomer.CustomerAddress.contains("#"))
                {
                    customerOfficalAddress = selectedCustomer.CustomerAddress.split("\\#\\/")[0];
                    if(customerOfficalAddress.contains("|"))
                    {
                        customerOfficalAddress = customerOfficalAddress.split("\\|")[0];
                    }

                    // area parts are read but not added to the address
                    String area = selectedCustomer.CustomerAddress.split("\\#")[1];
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
                    customerOfficalAddress = selectedCustomer.CustomerAddress ;
                    if(customerOfficalAddress.contains("|"))
                    {
                        customerOfficalAddress = customerOfficalAddress.split("\\|")[0];
                    }
                }
            }
            else
            {
                customerOfficalAddress = "-";
            }

            XWPFDocument doc = new XWPFDocument();
            Log.d("generatePDFWithTemplate","4");
            try {
                // The template file is looked up under Util.PATH_DOC. If it cannot be opened, the
                // empty document above is used and the PDF has no tables.
                File word = new File(Util.PATH_DOC, Util.TemplatePdfBIWSKONTRAK_MONTASE_01);
                OPCPackage format = OPCPackage.open(new FileInputStream(word));
                doc = new XWPFDocument(format);
            }catch (Exception ex)
            {
                Log.d("ERROR Template","4"+ex.getMessage());
                ex.printStackTrace();
            }



            Log.d("generatePDFWithTemplate","5");

            // Margins are reset to 20 pt for this call; header and footer pictures then replace
            // them.
            GENERATEPDF.marginTOP = 20;
            GENERATEPDF.marginBottom = 20;

            Rectangle pageSize = PageSize.A4;

            //create document

            Document document = new Document(pageSize, 0, 0, 50, 50);
            document.setMargins(0, 0, GENERATEPDF.marginTOP, GENERATEPDF.marginBottom);
            Log.d("generatePDFWithTemplate","6");

            Log.d("path",pathNew+fileName+".pdf");

            //save pdf
            String pdfPathString = pathNew+fileName+".pdf";
            // The writer binds the document to the output file, and the Rotate listener registered
            // next only logs page events.
            PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(pdfPathString));
            Rotate event = new Rotate();
            pdfWriter.setPageEvent(event);



            //iterate through footer to set footer image
            Log.d("generatePDFWithTemplate","7");
            for(XWPFFooter footer:doc.getFooterList()) {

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
                        // A4 is 595 pt wide with both side margins at 0, so a picture 2380 units
                        // wide is scaled to 25 percent.
                        float scaler = ((document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - 0) / image.getWidth()) * 100;
                        image.scalePercent(scaler);
                        event2.image = image;
                        event2.isHeader = false;
                        // The bottom margin is the footer picture's scaled height plus 10 pt.
                        GENERATEPDF.marginBottom = image.getScaledHeight()+10;

                    } catch (BadElementException ex) {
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
                        // The top margin is the header picture's scaled height plus 5 pt.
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

            // A margin of exactly 0 falls back to 4 pt; margins have to be final before open()
            // starts the first page.
            document.setMargins(0, 0, GENERATEPDF.marginTOP == 0 ? 4 : GENERATEPDF.marginTOP, GENERATEPDF.marginBottom == 0 ? 4 : GENERATEPDF.marginBottom);

            //open document
            Log.d("document","OPEN"+GENERATEPDF.marginTOP);
            document.open();

            Log.d("generatePDFWithTemplate","10");


            // replace placeholders in nested tables and in the cells of the top-level tables
            for (XWPFTable tbl : doc.getTables()) {
                // Runs in tables nested in top-level cells get the customer name, address,
                // channel, photo and remark placeholders.
                for (XWPFTableRow row : tbl.getRows()) {
                    for (XWPFTableCell cell : row.getTableCells()) {
                        for (XWPFTable table : cell.getTables()) {
                            for (XWPFTableRow row2 : table.getRows()) {

                                for (XWPFTableCell cell2 : row2.getTableCells()) {
                                    for (XWPFParagraph p : cell2.getParagraphs()) {
                                        for (XWPFRun r : p.getRuns()) {
                                            String text = r.getText(0);
                                            Log.d("text", "==" + text);
                                            // Uses CustomerName as stored, so a bracket tag in the
                                            // name appears in the PDF here.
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

                                            // Each photo is saved under its own name,
                                            // FOTO_TAMPAK_DEPAN plus photoSid, then embedded at
                                            // 120 by 80 pt, which is 1,524,000 by 1,016,000 EMU.
                                            // The marker is cleared whether or not the photo
                                            // exists.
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

                                            // A null montaseRemark appears as the text null,
                                            // because "" + null concatenates that word.
                                            if (text != null && text.contains("[REMARK]")) {
                                                text = text.replace("[REMARK]", "" + biwsMontase.montaseRemark);
                                                r.setText(text, 0);
                                            }
                                        }

                                    }


                                }

                            }
                        }

                        // Top-level cell paragraphs also get the distributor, PIC, DMM, customer
                        // name and signature placeholders, besides the ones used in nested tables.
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

                                // With isSignature true, the JSON ttdPihakPertama image is
                                // embedded at 150 by 150 pt; otherwise only the marker is removed.
                                if (text != null && text.contains("[TTD_DMM]")) {
                                    if (isSignature) {
                                        Util.saveImageFromBase64(context, ttdPihakPertama, "TTD_DMM", ".png");

                                        File imgFile = new File(Util.LOKASI_SIGNATURE, "TTD_DMM" + ".png");
                                        try (FileInputStream is = new FileInputStream(imgFile)) {
                                            int imageType = XWPFDocument.PICTURE_TYPE_PNG;
                                            String pictureName = "TTD_DMM" + ".png";
                                            double widthPt = 150;
                                            double heightPt = 150;
                                            int emuWidth = Units.toEMU(widthPt);
                                            int emuHeight = Units.toEMU(heightPt);

                                            r.addPicture(is, imageType, pictureName, emuWidth, emuHeight);
                                            text = text.replace("[TTD_DMM]", "");
                                            r.setText(text, 0);
                                        }
                                    } else {
                                        text = text.replace("[TTD_DMM]", "");
                                        r.setText(text, 0);
                                    }
                                }

                                // The customer signature needs isSignature and a non-null
                                // biwsSignature; without them the marker is only cleared.
                                if (text != null && text.contains("[TTD_CUSTOMER]")) {
                                    if (isSignature) {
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

                                // Photo placeholders written directly in top-level cells are
                                // handled as in nested tables, with the same file names and sizes.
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


            // Conversion pass: each top-level table is scanned for [NEW_PAGE], [POTRAIT] and
            // [LANDSCAPE] and then copied in segments.
            for (XWPFTable tbl : doc.getTables()) {


                Log.w("table width",""+tbl.getWidth());



                // row indexes where a new page starts, separated by "|"
                String newPageRows = "0";
                // orientation markers ("P_" or "L_" plus row index), separated by "|"
                String indeksrotation = "";

                for (XWPFTableRow row : tbl.getRows()) {
                    for (XWPFTableCell cell : row.getTableCells()) {
                        for (XWPFParagraph p : cell.getParagraphs()) {
                            for (XWPFRun r : p.getRuns()) {
                                String text = r.getText(0);

                                // Each run with the marker appends its row index after the leading
                                // "0".
                                if (text != null && text.contains("[NEW_PAGE]")) {
                                    text = text.replace("[NEW_PAGE]", "");
                                    r.setText(text, 0);
                                    newPageRows = newPageRows + "|" + tbl.getRows().indexOf(row);
                                }

                                // An orientation entry is "P_" or "L_" plus the row index; a run
                                // holding both markers records only P.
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

                Log.d("indeksnewpage", "="+newPageRows);
                Log.d("indeksrotation", "="+indeksrotation);

                if(newPageRows.contains("|")) {
                    Log.d("indeksnewpage_length=", ""+newPageRows.split("[|]").length);
                    // On a 10-row table, newPageRows "0|3|7" gives the segments [1,3), [3,7) and
                    // [7,10), and every segment but the last ends with document.newPage(). A
                    // marker found twice in one row adds its index twice, which gives an empty
                    // segment followed by another newPage() call.
                    for(int k = 0 ; k < newPageRows.split("[|]").length ; k++ ) {
                        Log.d("k=",""+k);
                        Log.d("indeksnew=",""+(newPageRows.split("[|]").length - 1));

                            if (k == newPageRows.split("[|]").length - 1) {


                                PdfPTable pdfTable = new PdfPTable(tbl.getWidth());
                                // BOX combines TOP, BOTTOM, LEFT and RIGHT, which puts a border
                                // on all four sides of default cells.
                                pdfTable.getDefaultCell().setBorder(Rectangle.BOX);
                                pdfTable.setWidthPercentage(90);
                                pdfTable.setSplitLate(false);
                                pdfTable.setSpacingBefore(20f);
                                pdfTable.setSpacingAfter(20f);

                                // The last segment runs from its start row to the end of the
                                // table.
                                int L_AWAL = Integer.parseInt(newPageRows.split("[|]")[k]);
                                int L_AKHIR = tbl.getRows().size();

                                // Orientation entries are applied before the rows are added, so a
                                // new page size takes effect on the next page iText starts; the
                                // returned list no longer holds the entries used.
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

                                // The remaining entries are applied again after the table.
                                indeksrotation = setOrientation(L_AWAL, L_AKHIR, orientationAfter, document);
                            }




                            else {


                                PdfPTable pdfTable = new PdfPTable(tbl.getWidth());
                                pdfTable.getDefaultCell().setBorder(Rectangle.BOX);
                                pdfTable.setWidthPercentage(90);
                                pdfTable.setSplitLate(false);
                                pdfTable.setSpacingBefore(20f);
                                pdfTable.setSpacingAfter(20f);

                                int L_AWAL = Integer.parseInt(newPageRows.split("[|]")[k]);
                                Log.d("L_AWAL","="+L_AWAL);
                                if(L_AWAL == 0)
                                {
                                    L_AWAL = 0 + 1;
                                }
                                int L_AKHIR = Integer.parseInt(newPageRows.split("[|]")[k + 1]);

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

                                // Applied once before newPage() and once after it, so an entry's
                                // size reaches the new page and any further entry reaches the page
                                // after it.
                                String orientationBefore = setOrientation(L_AWAL, tbl.getRows().size(), orientationAfter, document);

                                document.newPage();

                                indeksrotation = setOrientation(L_AWAL, tbl.getRows().size(), orientationBefore, document);
                            }

                    }
                        }
                        else {

                           // No markers: the whole table goes into one PdfPTable after the
                           // orientation entries are applied.
                           PdfPTable pdfTable = new PdfPTable(tbl.getWidth());
                           pdfTable.getDefaultCell().setBorder(Rectangle.BOX);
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

                // Reached only after every table was added and the document closed.
                return true;
            }catch (Exception ex)
            {
                ex.printStackTrace();
            }
            // Reached only after an exception was printed in the catch.
            return false;
        }

    /**
     * Applies orientation entries of the form "P_n" or "L_n" to the document and returns the list
     * without the entries it handled. An L entry sets a rotated A4 size of 842 by 595 pt through
     * document.setPageSize, which iT ext uses from the next page it starts. The letter alone
     * decides the size; the row numbers and the startRow and endRow bounds are only written to the
     * log. A null or empty list is returned unchanged.
     */
    public static String setOrientation(int startRow, int endRow, String indeksrotaion_POTRAIT_LANDSCAPPE, Document document) {
        final String TAG = "setOrientation";
        Log.d("indeksrotaion_POTRAIT_LANDSCAPPE =", indeksrotaion_POTRAIT_LANDSCAPPE);
        if (!Util.isNullOrEmpty(indeksrotaion_POTRAIT_LANDSCAPPE)) {
            // entries are cleared while looping, so the list is split again on every pass
            for (int d = 0; d < indeksrotaion_POTRAIT_LANDSCAPPE.split("\\|").length; d++) {

                // Worked trace for "P_1|L_5": at d 0 the P entry is handled and removed, leaving
                // "L_5". The new list has one entry, so the loop stops and "L_5" is returned for
                // the next call to handle.
                String entry = indeksrotaion_POTRAIT_LANDSCAPPE.split("\\|")[d];
                if (!Util.isNullOrEmpty(entry)) {
                    // Splitting on "_" gives the letter and the row text; an entry without "_"
                    // makes index 1 fail, and the exception reaches the caller.
                    String orientation = entry.split("\\_")[0];
                    int entryRow = Integer.parseInt(entry.split("\\_")[1]);
                    if(entryRow==0){
                        entryRow=entryRow+1;
                    }
                    if (d == (indeksrotaion_POTRAIT_LANDSCAPPE.split("\\|").length - 1)) {
                        Log.d(TAG, "LAST =TRUE");
                        Log.d(TAG, "L =" + entryRow);
                        Log.d(TAG, "awal =" + startRow);
                        Log.d(TAG, "akhir =" + endRow);

                        if (orientation.equals("L")) {
                            Log.d(TAG, "LANDSCAPE");

                            // A4 in points
                            Rectangle pagesize = new Rectangle(595.0F, 842.0F);
                            // A fresh A4 rectangle has rotation 0; one rotate() turns it to 90
                            // with width and height swapped, so the loop runs once and sets an 842
                            // by 595 pt page.
                            while (pagesize.getRotation() % 360 != 90) {
                                Log.d("PageSize.A4.getRotation() % 360", "=" + pagesize.getRotation() % 360);

                                pagesize = pagesize.rotate();
                                document.setPageSize(pagesize);
                            }

                            // The handled entry is removed, so passing the returned list again
                            // does not handle it a second time.
                            indeksrotaion_POTRAIT_LANDSCAPPE = setindeksrotaion_POTRAIT_LANDSCAPPE_empty(indeksrotaion_POTRAIT_LANDSCAPPE, d);
                        } else if (orientation.equals("P")) {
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

                        // The entry after d must also have the "letter_row" form, because its row
                        // is parsed for the log.
                        String nextEntry = indeksrotaion_POTRAIT_LANDSCAPPE.split("\\|")[d + 1];
                        int nextEntryRow = Integer.parseInt(nextEntry.split("\\_")[1]);
                        Log.d(TAG, "L =" + entryRow);
                        Log.d(TAG, "m =" + nextEntryRow);
                        Log.d(TAG, "awal =" + startRow);
                        Log.d(TAG, "akhir =" + endRow);
                        if (orientation.equals("L")) {
                            Log.d(TAG, "LANDSCAPE");

                            Rectangle pagesize = new Rectangle(595.0F, 842.0F);
                            while (pagesize.getRotation() % 360 != 90) {
                                Log.d("PageSize.A4.getRotation() % 360", "=" + pagesize.getRotation() % 360);

                                pagesize = pagesize.rotate();
                                document.setPageSize(pagesize);
                            }

                            indeksrotaion_POTRAIT_LANDSCAPPE = setindeksrotaion_POTRAIT_LANDSCAPPE_empty(indeksrotaion_POTRAIT_LANDSCAPPE, d);
                        } else if (orientation.equals("P")) {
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
     * Returns the "|" list without the entry at index. Removing the first entry shifts the rest
     * down: "A|B|C" with index 0 gives "B|C". A later index leaves an empty slot: index 1 gives
     * "A||C" and index 2 gives "A|B|". setOrientation skips empty slots, and trailing ones vanish
     * when the list is split. A null or empty list gives "".
     */
    private static String setindeksrotaion_POTRAIT_LANDSCAPPE_empty(String indeksrotaion_POTRAIT_LANDSCAPPE, int index) {
        String rebuiltList = "";
        if (Util.isNullOrEmpty(indeksrotaion_POTRAIT_LANDSCAPPE)) {
            rebuiltList = "";
        } else {
            for (int i = 0; i < indeksrotaion_POTRAIT_LANDSCAPPE.split("\\|").length; i++) {
                if (i == index) {
                    if (Util.isNullOrEmpty(rebuiltList)) {
                        rebuiltList = "";
                    } else {
                        rebuiltList = rebuiltList + "|";
                    }

                } else {
                    if (Util.isNullOrEmpty(rebuiltList)) {
                        rebuiltList = indeksrotaion_POTRAIT_LANDSCAPPE.split("\\|")[i];
                    } else {
                        rebuiltList = rebuiltList + "|" + indeksrotaion_POTRAIT_LANDSCAPPE.split("\\|")[i];
                    }
                }
            }
        }
        return rebuiltList;
    }

    /**
     * Inserts asset rows into a nested table at row k: a six-column header row, then one row per
     * Asset with brand, type, ASETNO, ASETNOSERI, fittings and Description. Both kinds of row are
     * built from XML copies of the row at k, so they keep its formatting. For k = 2 and three
     * assets, the header lands at 2, the assets at 3, 4 and 5, and the original row moves to 6.
     */
    private static void sisipkanrow(AssetRepository assetRepository, List<Asset> assets, XWPFTable table, int k, int cellIndex) {
        XWPFTableRow templateRow = table.getRow(k);

        CTRow ctrow = null;
        try {
            // Parsing the row's XML into a new CTRow gives an independent copy, so editing the new
            // row leaves the template row as it was. If parsing fails, ctrow stays null and
            // building the row below throws.
            ctrow = CTRow.Factory.parse(templateRow.getCtRow().newInputStream());
        } catch (XmlException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // ukurancell sums the tcW widths of the template row's cells; each of those cells needs a
        // tcW.
        int ukurancell = 0;
        for (int m = 0; m < templateRow.getTableCells().size(); m++) {
            XWPFTableCell templateCell = templateRow.getTableCells().get(m);
            if (templateCell != null) {
                Log.d("cell22G", "=" + templateCell.getCTTc().getTcPr().getTcW().getW());
                ukurancell = ukurancell + templateCell.getCTTc().getTcPr().getTcW().getW().intValue();
            }
        }
        XWPFTableRow newRow = new XWPFTableRow(ctrow, table);
        CTTblWidth  firstCellWidth;
        CTTc firstCell = newRow.getCell(0).getCTTc();
        firstCellWidth =  firstCell.getTcPr().getTcW();
        // title header second row
        //for cell set width
        int jumlahcell = 6;
        // Each of the six columns gets a sixth of the total; 9000 gives 1500, and integer division
        // drops any remainder.
        int ukurdalamcell = ukurancell / jumlahcell;
        firstCellWidth.setW( BigInteger.valueOf(  ukurdalamcell) );
        CTTcPr tcPr = firstCell.getTcPr();
        tcPr.getShd();
        CTVerticalJc ctvalign = tcPr.addNewVAlign();
        ctvalign.setVal(STVerticalJc.CENTER);

        // Five cells are added after the copied ones; with a one-cell template row that makes six,
        // one for each label below.
        for (int cell = 0; cell < 5; cell++) {

            XWPFTableCell cell1 = newRow.addNewTableCell();
            setCellText(cell1, "",ukurdalamcell);
        }
        //text
        {
            int i = 0;
            // addParagraph appends after any paragraph the copied cell already holds, so the
            // copied first cell keeps its own emptied paragraph above the label.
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
        // addRow(newRow, k) inserts at position k and pushes the template row down to k + 1.
        table.addRow(newRow, k);
// nxt always points at the original template row, which each insertion pushes one place further
// down, so every data row is copied from it and the assets appear in list order.
int nxt = k + 1;
        for (Asset data : assets) {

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
            // The first cell of each data row gets the same sixth of the width as the header row.
            newRowdata.getCell(0).getCTTc().getTcPr().getTcW().setW( BigInteger.valueOf(  ukurdalamcell) );
            CTTcPr tcPrb = firstCell.getTcPr();
            tcPr.getShd();
            CTVerticalJc ctvalignb = tcPrb.addNewVAlign();
            ctvalignb.setVal(STVerticalJc.CENTER);

            for (int cell = 0; cell < 5; cell++) {

                XWPFTableCell cell1 = newRowdata.addNewTableCell();
                setCellText(cell1, "",ukurdalamcell);
            }
            Log.d("datafor.AsetID", "=" + data.realmGet$AsetID());
            // AssetData is looked up by AsetID; a missing record, or a brand or type id without a
            // config row, makes the field reads throw, which ends the caller with false.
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
            // Fittings are "|"-separated config ids, each printed as "-" + NAME plus a newline;
            // empty pieces are skipped and a null AssetFittings throws.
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
            // The last column shows the Asset's Description as stored.
            setParagraft(txt, data.realmGet$Description());

            table.addRow(newRowdata, nxt);
            nxt = nxt+1;
        }


    }

    /**
     * Sets a cell's width value, adds a shading element and centres the cell vertically, then
     * passes text to cell.setText. Every caller in this file passes an empty text and adds its
     * content afterwards through setParagraft.
     */
    public static void setCellText(XWPFTableCell cell, String text, int width) {
        CTTc ctCell = cell.getCTTc();
        ctCell.addNewTcPr().addNewTcW().setW(BigInteger.valueOf(width));
        CTTcPr tcPr = ctCell.addNewTcPr();
        tcPr.addNewShd();
        CTVerticalJc ctvalign = tcPr.addNewVAlign();
        ctvalign.setVal(STVerticalJc.CENTER);
        cell.setText(text);
    }


    /**
     * Marks column col of rows fromRow to toRow, both inclusive, as one vertical merge: the first
     * cell restarts it, and the others continue it and lose all their paragraphs.
     * mergeCellVertically(t, 1, 2, 4) keeps the text of row 2 and empties rows 3 and 4 of column
     * 1. Every row in the range needs a cell at col.
     */
    static void mergeCellVertically(XWPFTable table, int col, int fromRow, int toRow) {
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
                    // Removing index 0 once per original paragraph empties the cell without the
                    // loop depending on shifting indexes.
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

    /**
     * Works like mergeCellVertically along one row: columns fromCol to toCol inclusive, the first
     * restarting an hMerge and the rest continuing it with their paragraphs removed.
     */
    static void mergeCellHorizontally(XWPFTable sourceTable, int rowIndex, int fromCol, int toCol) {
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

    /**
     * Gives a generated table a grid and fixed DXA widths for its data rows. The share is
     * tableWidth divided by the largest cell count of any row, so 9000 over 6 cells gives 1500.
     * Row 0 is skipped in the width loop, so the header cells keep the widths setCellText gave
     * them. A table with no cells would make the divisor 0 and throw ArithmeticException.
     */
    private static void setGriddata(int tableWidth, XWPFTable table) {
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
        int sizeCell = tableWidth / countMaxCell;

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
                for (int j = 0; j < countMaxCell; j++) {
                    // Every data row needs at least countMaxCell cells, because getCell(j) is read
                    // for each column up to that count.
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
     * Parses "yyyy-MM-dd" in the default time zone; text that does not parse is printed and gives
     * null. SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls over
     * into the next month.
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

    // Builds a PDF cell from a Word table cell, including its paragraphs, lists, images and nested tables.
	private static PdfPCell getCell(XWPFDocument document, boolean extracolumn, int total_width, int span_column, XWPFTableCell cell, boolean border, boolean iscolor) {

        // The cell's paragraphs, pictures and nested tables are added to this PdfPCell as separate
        // elements, in the order they are met, which puts the cell in composite mode.
        PdfPCell pdfCell = new PdfPCell();
        // The Word cell's width becomes the colspan; callers create the PdfPTable with one column
        // per unit of table width, so the span reproduces the cell's share of the row.
        pdfCell.setColspan(span_column);
        // Ascender and descender make iText size the cell to the glyphs' actual ascent and
        // descent, so text does not touch the top or bottom edge.
        pdfCell.setUseAscender(true);
        pdfCell.setUseDescender(true);

        // Calls for top-level tables pass false, so those cells have no border; nested cells in
        // the flexible layout pass true.
        if (border) {
            pdfCell.setBorder(Rectangle.LEFT | Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.TOP);
        } else {

            pdfCell.setBorder(Rectangle.NO_BORDER);

        }

        // The colour is the Word cell's hex value read in pairs: "1F4E79" gives red 31, green 78
        // and blue 121. A colour shorter than six hex digits makes substring throw.
        if (iscolor) {

            String color = "#" + cell.getColor();

            int red, green, blue;
            red = Integer.valueOf(color.substring(1, 3), 16);
            green = Integer.valueOf(color.substring(3, 5), 16);
            blue = Integer.valueOf(color.substring(5, 7), 16);

            BaseColor mycolor = new BaseColor(red, green, blue);
            pdfCell.setBackgroundColor(mycolor);

        }

        // Word's vertical alignment is mapped to iText element constants; a cell without one keeps
        // iText's default.
        if (cell.getVerticalAlignment() != null) {

            if (cell.getVerticalAlignment().equals(XWPFTableCell.XWPFVertAlign.TOP)) {

                pdfCell.setVerticalAlignment(Element.ALIGN_TOP);

            } else if (cell.getVerticalAlignment().equals(XWPFTableCell.XWPFVertAlign.CENTER)) {

                pdfCell.setVerticalAlignment(Element.ALIGN_CENTER);

            } else if (cell.getVerticalAlignment().equals(XWPFTableCell.XWPFVertAlign.BOTH)) {

                pdfCell.setVerticalAlignment(Element.ALIGN_MIDDLE);

            } else if (cell.getVerticalAlignment().equals(XWPFTableCell.XWPFVertAlign.BOTTOM)) {

                pdfCell.setVerticalAlignment(Element.ALIGN_BOTTOM);

            }

        }

        // Marker texts in the cell choose the layout of its nested tables and are removed from the text.
        boolean fullwidth = true;
        boolean isflexibleatas = false;
        boolean costum_cell = false;
        float[] relativeWidths = new float[0];

        // Only text position 0 of each run is checked for markers. A marker is stripped from its
        // run here, before the render pass below, so it never shows in the PDF. If several markers
        // appear, the last one found sets relativeWidths.
        for (XWPFParagraph paragraph2 : cell.getParagraphs()) {
            for (XWPFRun run : paragraph2.getRuns()) {

                String data = run.getText(0);

                if (data != null && data.contains("<DATA_ORDER>")) {

                    data = data.replace("<DATA_ORDER>", "");

                    run.setText(data, 0);

                    // Every call in this file passes extracolumn false, so [DATA_ORDER] gives four
                    // columns sized 1:5:2:2.
                    relativeWidths = new float[]{1f, 5, 2, 2, 2, 2};
                    if (!extracolumn) {
                        relativeWidths = new float[]{1f, 5, 2, 2};
                    }

                    fullwidth = true;
                    costum_cell = true;

                }

                if (data != null && data.contains("[TABEL_PHOTO]")) {

                    data = data.replace("[TABEL_PHOTO]", "");

                    run.setText(data, 0);

                    // [TABEL_PHOTO] gives two equal columns at full width.
                    relativeWidths = new float[]{1f, 1f};

                    fullwidth = true;
                    costum_cell = true;

                }

                if (data != null && data.contains("[TABEL_DATA_PASANG]")) {

                    data = data.replace("[TABEL_DATA_PASANG]", "");

                    run.setText(data, 0);

                    // The six widths add up to 12.5, so the columns get 16, 16, 16, 16, 12 and 24
                    // percent of the table width.
                    relativeWidths = new float[]{2f, 2f, 2f, 2f, 1.5f, 3f};

                    fullwidth = true;
                    costum_cell = true;

                }

                if (data != null && data.contains("[TBL_TARGET_PRE]")) {

                    data = data.replace("[TBL_TARGET_PRE]","");

                    run.setText(data,0);

                    // [TBL_TARGET_PRE] gives 50, 25 and 25 percent; with fullwidth false the
                    // nested table keeps iText's default width of 80 percent.
                    relativeWidths = new float[] {2, 1, 1};

                    fullwidth = false;
                    costum_cell = true;

                }

                if (data != null && data.contains("[TABEL_1]")) {

                    data = data.replace("[TABEL_1]", "");

                    run.setText(data, 0);

                    // [TABEL_1] uses the same 2:1:1 layout, also at the default width.
                    relativeWidths = new float[]{2, 1, 1};

                    fullwidth = false;
                    costum_cell = true;

                }

                if (data != null && data.contains("[TABEL_FIX]")) {

                    data = data.replace("[TABEL_FIX]", "");

                    Log.d("TABEL_FIX","RUN");

                    run.setText(data, 0);

                    relativeWidths = new float[]{2, 6, 6, 1};

                    fullwidth = true;
                    // Once isflexibleatas is set, the nested table is laid out from cell widths;
                    // relativeWidths and costum_cell are not read in that branch.
                    costum_cell = false;

                    isflexibleatas = true;

                }

            }
        }

		// Second pass, after the markers were stripped: each Word paragraph becomes one iText
		// Paragraph in the cell, with list wrapping and pictures.
		for (XWPFParagraph paragraph : cell.getParagraphs()) {

			Paragraph pdfParagraph = new Paragraph();
            Paragraph listText = new Paragraph();

            // Alignments other than these three, such as justified, keep the Paragraph's default
            // alignment.
            if (paragraph.getAlignment().getValue() == 1) {// left
                pdfParagraph.setAlignment(Paragraph.ALIGN_LEFT);
            }
            if (paragraph.getAlignment().getValue() == 2) {// center
                pdfParagraph.setAlignment(Paragraph.ALIGN_CENTER);
            }
            if (paragraph.getAlignment().getValue() == 3) {// right
                pdfParagraph.setAlignment(Paragraph.ALIGN_RIGHT);
            }

            // Spacing before and after is only logged; the PDF uses its own leading, set further
            // down.
            CTPPr pPr = paragraph.getCTP().getPPr();

            if (pPr != null && pPr.isSetSpacing()) {
                CTSpacing spacing = pPr.getSpacing();

                if (spacing != null) {

                    Log.d("SPACING", "=" + spacing.getBefore());
                    Log.d("SPACING", "=" + spacing.getAfter());
                }
            }

            // Default 11 pt Calibri, used for list items when the paragraph has no runs; each run
            // below replaces it.
            Font font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252", true, 11);

            Log.d("FONTSETASLI", font.getFamily() + "--" + font.getFamilyname());

            String textList = "";

            for (XWPFRun run : paragraph.getRuns()) {

                Log.d("UNDERLINE", "-" + String.valueOf(run.getUnderline()));
                Log.d("r.getFontSize()", "=" + run.getFontSize());

                // Sizes are reduced by 2 pt, so a 12 pt run prints at 10 pt. A run with no size,
                // reported as -1, uses the document's default run size minus 2, so a default that
                // reads 11 prints at 9.
                int fontSize = run.getFontSize();

                if (fontSize == -1) {

                    fontSize = document.getStyles().getDefaultRunStyle().getFontSize() - 2;

                } else {

                    fontSize = fontSize - 2;

                }

                Log.d("FONTSET", run.getFontFamily() + "-" + run.getFontName());

                // The style checks run from the most specific combination down, and the first
                // match sets the font; only single underline counts. setFont is called before this
                // run's characters are added, so each run's text keeps its own style.
                if (run.isBold() && run.isItalic() && run.getUnderline().equals(UnderlinePatterns.SINGLE)) {

                    // A run colour is a six-digit hex value, turned into RGB the same way as the
                    // cell colour.
                    if (run.getColor() != null) {

                        String color = "#" + run.getColor();

                        int red, green, blue;
                        red = Integer.valueOf(color.substring(1, 3), 16);
                        green = Integer.valueOf(color.substring(3, 5), 16);
                        blue = Integer.valueOf(color.substring(5, 7), 16);

                        BaseColor mycolor = new BaseColor(red, green, blue);

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.ITALIC | Font.BOLD | Font.UNDERLINE, mycolor);

                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.ITALIC | Font.BOLD | Font.UNDERLINE, mycolor));

                    } else {

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.ITALIC | Font.BOLD | Font.UNDERLINE);

                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.ITALIC | Font.BOLD | Font.UNDERLINE));

                    }

                } else if (run.isBold() && run.isItalic()) {

                    if (run.getColor() != null) {

                        String color = "#" + run.getColor();

                        int red, green, blue;
                        red = Integer.valueOf(color.substring(1, 3), 16);
                        green = Integer.valueOf(color.substring(3, 5), 16);
                        blue = Integer.valueOf(color.substring(5, 7), 16);

                        BaseColor mycolor = new BaseColor(red, green, blue);

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.ITALIC | Font.BOLD, mycolor);

                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.ITALIC | Font.BOLD, mycolor));

                    } else {

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.ITALIC | Font.BOLD);

                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.ITALIC | Font.BOLD));

                    }

                } else if (run.isBold() && run.getUnderline().equals(UnderlinePatterns.SINGLE)) {

                    if (run.getColor() != null) {

                        String color = "#" + run.getColor();

                        int red, green, blue;
                        red = Integer.valueOf(color.substring(1, 3), 16);
                        green = Integer.valueOf(color.substring(3, 5), 16);
                        blue = Integer.valueOf(color.substring(5, 7), 16);

                        BaseColor mycolor = new BaseColor(red, green, blue);

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.BOLD | Font.UNDERLINE, mycolor);

                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.BOLD | Font.UNDERLINE, mycolor));

                    } else {

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.BOLD | Font.UNDERLINE);

                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.BOLD | Font.UNDERLINE));

                    }

                } else if (run.isBold()) {

                    if (run.getColor() != null) {

                        String color = "#" + run.getColor();

                        int red, green, blue;
                        red = Integer.valueOf(color.substring(1, 3), 16);
                        green = Integer.valueOf(color.substring(3, 5), 16);
                        blue = Integer.valueOf(color.substring(5, 7), 16);

                        BaseColor mycolor = new BaseColor(red, green, blue);

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.BOLD, mycolor);

                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.BOLD, mycolor));

                    } else {

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.BOLD);

                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.BOLD));

                    }

                } else if (run.isItalic() && run.getUnderline().equals(UnderlinePatterns.SINGLE)) {

                    if (run.getColor() != null) {

                        String color = "#" + run.getColor();

                        int red, green, blue;
                        red = Integer.valueOf(color.substring(1, 3), 16);
                        green = Integer.valueOf(color.substring(3, 5), 16);
                        blue = Integer.valueOf(color.substring(5, 7), 16);

                        BaseColor mycolor = new BaseColor(red, green, blue);

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.ITALIC | Font.UNDERLINE, mycolor);

                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.ITALIC | Font.UNDERLINE, mycolor));

                    } else {

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.ITALIC | Font.UNDERLINE);

                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.ITALIC | Font.UNDERLINE));

                    }

                } else if (run.isItalic()) {

                    if (run.getColor() != null) {

                        String color = "#" + run.getColor();

                        int red, green, blue;
                        red = Integer.valueOf(color.substring(1, 3), 16);
                        green = Integer.valueOf(color.substring(3, 5), 16);
                        blue = Integer.valueOf(color.substring(5, 7), 16);

                        BaseColor mycolor = new BaseColor(red, green, blue);

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.ITALIC, mycolor);

                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.ITALIC, mycolor));

                    } else {

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.ITALIC);

                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.ITALIC));

                    }

                } else if (run.getUnderline().equals(UnderlinePatterns.SINGLE)) {

                    if (run.getColor() != null) {

                        String color = "#" + run.getColor();

                        int red, green, blue;
                        red = Integer.valueOf(color.substring(1, 3), 16);
                        green = Integer.valueOf(color.substring(3, 5), 16);
                        blue = Integer.valueOf(color.substring(5, 7), 16);

                        BaseColor mycolor = new BaseColor(red, green, blue);

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.UNDERLINE, mycolor);

                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.UNDERLINE, mycolor));

                    } else {

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.UNDERLINE);

                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.UNDERLINE));

                    }

                } else {

                    if (run.getColor() != null) {

                        String color = "#" + run.getColor();

                        int red, green, blue;
                        red = Integer.valueOf(color.substring(1, 3), 16);
                        green = Integer.valueOf(color.substring(3, 5), 16);
                        blue = Integer.valueOf(color.substring(5, 7), 16);

                        BaseColor mycolor = new BaseColor(red, green, blue);

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.NORMAL, mycolor);

                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.NORMAL, mycolor));

                    } else {

                        font = FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.NORMAL);

                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", "Cp1252",true, fontSize, Font.NORMAL));

                    }

                }

                // In a numbered paragraph the characters go to the list item, not into the
                // paragraph: listText keeps a tab chunk at 40 pt for each tab, and textList keeps
                // the plain characters for formats that use text only.
                if (paragraph.getNumFmt() != null) {

                    for (char c : run.text().toCharArray()) {

                        if (c == '\t') {

                            listText.add(new Chunk(new VerticalPositionMark(), 40));

                        } else {

                            if (c == ' ') {

                                listText.add(" ");

                            } else {

                                listText.add("" + c);

                            }

                        }

                        textList = textList + c;

                    }

                } else {

                    // Plain paragraphs get each character as its own chunk; a tab first adds a
                    // TABBING chunk with default tab settings and then the tab character itself.
                    for (char c : run.text().toCharArray()) {

                        if (c == '\t') {

                            pdfParagraph.setTabSettings(new TabSettings());

                            pdfParagraph.add(Chunk.TABBING);

                        }

                        pdfParagraph.add("" + c);

                    }

                }

                // Each embedded picture goes into the cell as its own element, ahead of the
                // paragraph holding the run's text, because the paragraph is added only after all
                // runs.
                for (XWPFPicture xwpfPicture : run.getEmbeddedPictures()) {

                    Log.d("getPictureData", "=" + xwpfPicture.getPictureData().getFileName());

                    byte[] pictureData = xwpfPicture.getPictureData().getData();

                    try {

                        // The picture size is read in EMU from the drawing's extent and divided by
                        // 10000 for the fit box, so 914,400 EMU, one inch, gives 91 by
                        // whole-number division. scaleToFit keeps the aspect ratio within that
                        // box.
                        long width = xwpfPicture.getCTPicture().getSpPr().getXfrm().getExt().getCx();
                        long height = xwpfPicture.getCTPicture().getSpPr().getXfrm().getExt().getCy();

                        Image pic = Image.getInstance(pictureData);

                        pic.setScaleToFitLineWhenOverflow(false);

                        pic.setScaleToFitHeight(false);

                        pic.scaleToFit(width / 10000, height / 10000);

                        if (paragraph.getAlignment().getValue() == 1) {// left

                            pic.setAlignment(Image.ALIGN_LEFT);

                        }
                        if (paragraph.getAlignment().getValue() == 2) {// center

                            pic.setAlignment(Image.ALIGN_CENTER);

                        }
                        if (paragraph.getAlignment().getValue() == 3) {// right

                            pic.setAlignment(Image.ALIGN_RIGHT);

                        }

                        pdfCell.addElement(pic);

                    } catch (BadElementException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            }

            // Word indents are divided by 30: 720 becomes 24 and 360 becomes 12.
            pdfParagraph.setFirstLineIndent(paragraph.getFirstLineIndent() / 30);
            pdfParagraph.setIndentationLeft(paragraph.getIndentationLeft() / 30);

            // The numbering key joins format, numbering id and level text with "|", so paragraphs
            // of the same list and level share one counter.
            if (paragraph.getNumFmt() != null) {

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

                // The counter for this key rises once per paragraph: the third paragraph of a
                // "decimal" list with level text "%1." gets 3.
                int value = value_listType_id.get(index) + 1;

                String level = paragraph.getNumLevelText();

                Log.d("level", "=" + level);

                value_listType_id.set(index,value);

                if (paragraph.getNumFmt().equals("bullet")) {

                    com.itextpdf.text.List pdfList = new com.itextpdf.text.List();

                    // A bullet whose level text is "o" uses that letter as its symbol; any other
                    // bullet text becomes a round bullet character.
                    if (level.equals("o")) {

                        pdfList.setListSymbol(level + " ");

                    } else {

                        pdfList.setListSymbol("\u2022" + " ");

                    }

                    pdfList.setIndentationLeft(20);

                    pdfList.add(new ListItem(textList, font));

                    pdfParagraph.add(pdfList);

                } else if (paragraph.getNumFmt().equals("lowerLetter")) {

                    com.itextpdf.text.List pdfList = new com.itextpdf.text.List();

                    // The symbol is the letter for the counter plus the third character of the
                    // level text: counter 2 with "%1)" gives "b) ". Level text shorter than three
                    // characters makes charAt throw.
                    pdfList.setListSymbol(toAlphabetic((value - 1), true) + String.valueOf(level.charAt(2)) + " ");

                    pdfList.setIndentationLeft(20);

                    pdfList.add(new ListItem(textList, font));

                    pdfParagraph.add(pdfList);

                } else if (paragraph.getNumFmt().equals("upperRoman")) {

                    com.itextpdf.text.List pdfList = new com.itextpdf.text.List();

                    // Counter 4 with level text "%1." gives "IV. ".
                    pdfList.setListSymbol(GENERATEPDF.intToRoman(value) + String.valueOf(level.charAt(2)) + " ");

                    pdfList.setIndentationLeft(20);

                    pdfList.add(new ListItem(textList, font));

                    pdfParagraph.add(pdfList);

                } else if (paragraph.getNumFmt().equals("decimal")) {

                    com.itextpdf.text.List pdfList = new com.itextpdf.text.List();

                    // Counter 3 with level text "%1." gives "3. ".
                    pdfList.setListSymbol(value + String.valueOf(level.charAt(2)) + " ");

                    pdfList.setIndentationLeft(20);

                    pdfList.add(new ListItem(textList, font));

                    pdfParagraph.add(pdfList);

                } else {

                    com.itextpdf.text.List pdfList = new com.itextpdf.text.List();

                    pdfList.setIndentationLeft(20);

                    pdfList.setListSymbol(value + ". ");

                    // Other formats take the characters collected in listText, including
                    // its tab separators, and number the item as "n. ".
                    pdfList.add(new ListItem(listText.getContent(), font));

                    pdfParagraph.add(pdfList);

                }

            } else {

                // Paragraphs that are not list items end with a newline chunk after their text.
                pdfParagraph.add(Chunk.NEWLINE);

            }

            // Leading is 1.5 times the font size, so 9 pt text gets 13.5 pt lines.
            pdfParagraph.setLeading(0f, 1.5f);

            pdfCell.addElement(pdfParagraph);

        }

		// Nested tables are converted after the cell's paragraphs and added below them in the same
		// cell.
		for (XWPFTable tabledata : cell.getTables()) {

            Log.d("tabledata_widt", "=" + tabledata.getWidth());

            int numCols = 0;

            // numCols is the highest cell count of any nested row, counting each Word cell once
            // whatever its width.
            for (int y = 0; y < tabledata.getRows().size(); y++) {

                XWPFTableRow row2 = tabledata.getRow(y);

                if (row2 != null) {

                    int cellCount = 0;

                    for (int size = 0; size < row2.getTableCells().size(); size++) {

                        if (row2.getTableCells().get(size) != null) {

                            cellCount++;

                        }

                    }

                    if (cellCount > numCols) {

                        numCols = cellCount;

                    }

                }

            }

            PdfPTable nestedPdfTable = new PdfPTable(numCols);

            // Flexible layout for [TABEL_FIX]: one column per unit of the nested table's width,
            // and each cell recurses into this method with its own width as colspan, a border, and
            // shading when it has a colour.
            if (isflexibleatas) {

                nestedPdfTable = new PdfPTable(tabledata.getWidth());

                nestedPdfTable.getDefaultCell().setBorder(Rectangle.BOX);

                nestedPdfTable.setWidthPercentage(90f);

                nestedPdfTable.setSplitLate(false);

                for (int pp = 0; pp < tabledata.getRows().size(); pp++) {

                    List<XWPFTableCell> listcell = tabledata.getRow(pp).getTableCells();

                    for (XWPFTableCell nestedCell : listcell) {

                        // Cells with no paragraphs are left out of the flexible layout;
                        // completeRow then pads the last row.
                        if (nestedCell.getParagraphs().size() > 0) {

                            boolean hasColor = false;

                            if (!Util.isNullOrEmpty(nestedCell.getColor())) {

                                hasColor = true;

                                Log.d("cell_tabel2.getColor().toString()", "=" + nestedCell.getColor());

                            }

                            nestedPdfTable.addCell(getCell(document, false, tabledata.getWidth(), Integer.valueOf(nestedCell.getCTTc().getTcPr().getTcW().getW().toString()), nestedCell, true, hasColor));

                        }

                    }

                }

                nestedPdfTable.completeRow();

            } else {

                // Custom widths give as many columns as relativeWidths has entries; otherwise
                // numCols equal columns are used.
                if (costum_cell) {

                    // With custom widths, the column count is relativeWidths.length; colcm below
                    // uses the same count.
                    nestedPdfTable = new PdfPTable(relativeWidths);

                } else {

                    nestedPdfTable = new PdfPTable(numCols);

                }

                // Full width means 100 percent of the cell; without it the table keeps iText's
                // default of 80 percent.
                if (fullwidth) {

                    nestedPdfTable.setWidthPercentage(100.0f);

                }

                nestedPdfTable.getDefaultCell().setBorder(Rectangle.BOX);

                // Keep-together and late splitting are both off, so a long nested table may break
                // across pages.
                nestedPdfTable.setKeepTogether(false);

                nestedPdfTable.setSplitLate(false);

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

                        int numbercol_col = -1;

                        for (int j = 0; j < rowdata.getTableCells().size(); j++) {

                            XWPFTableCell mergeCell = rowdata.getTableCells().get(j);

                            if (mergeCell != null) {

                                if (mergeCell.getCTTc().getTcPr() != null) {

                                    Log.d("getTcPr", "RUN");

                                    if (mergeCell.getCTTc().getTcPr().getVMerge() != null) {

                                        Log.d("getVMerge", "RUN");

                                        if (mergeCell.getCTTc().getTcPr().getVMerge().getVal().equals(STMerge.RESTART)) {

                                            HVMerger vMerge = new HVMerger();

                                            vMerge.col = j;
                                            vMerge.row = i;
                                            vMerge.sum = 1;

                                            listrowmerge.add(vMerge);

                                        } else {

                                            HVMerger vMerge = listrowmerge.get(index_row);
                                            vMerge.sum++;
                                            listrowmerge.set(index_row, vMerge);
                                            index_row++;

                                        }

                                    }

                                    // Horizontal merges are tracked per row: index_col is the
                                    // column of the last RESTART cell, and numbercol_col counts it
                                    // plus each CONTINUE cell after it, so a row marked RESTART,
                                    // CONTINUE, CONTINUE gives column 0 with sum 3.
                                    if (mergeCell.getCTTc().getTcPr().getHMerge() != null) {

                                        Log.d("getHMerge", "RUN");

                                        if (mergeCell.getCTTc().getTcPr().getHMerge().getVal().equals(STMerge.RESTART)) {

                                            index_col = j;
                                            numbercol_col = 1;

                                        } else {

                                            numbercol_col++;

                                        }

                                    }

                                }

                            }

                        }

                        // At most one horizontal merge is recorded for each row.
                        if (index_col > -1) {

                            HVMerger colMerge = new HVMerger();

                            colMerge.col = index_col;
                            colMerge.row = i;
                            colMerge.sum = numbercol_col;
                            listcolmerge.add(colMerge);

                        }

                    }

                }

                // Render pass: each nested cell with paragraphs becomes a PdfPCell whose colspan
                // is its width share of colcm columns.
                for (int row = 0; row < tabledata.getRows().size(); row++) {

                    XWPFTableRow rowdata = tabledata.getRow(row);

                    if (rowdata != null && rowdata.getTableCells() != null) {

                        // colcm is the column count of the nested PdfPTable, so the colspans below
                        // are measured against it.
                        int colcm = 0;

                        if (costum_cell) {

                            colcm = relativeWidths.length;

                        } else {

                            colcm = numCols;

                        }

                        Log.d("rowsize", "=" + rowdata.getTableCells().size());
                        Log.d("colcm", "=" + colcm);

                        int totalgw = 0;

                        if (rowdata != null) {

                            for (int cc = 0; cc < rowdata.getTableCells().size(); cc++) {

                                XWPFTableCell widthCell = rowdata.getTableCells().get(cc);

                                if (widthCell != null) {

                                    Log.d("cell22G", "=" + widthCell.getCTTc().getTcPr().getTcW().getW());

                                    totalgw = totalgw + widthCell.getCTTc().getTcPr().getTcW().getW().intValue();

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

                                    // The merges recorded for this row and column, if any, are
                                    // passed on; the vertical one becomes the cell's rowspan.
                                    for (Iterator<HVMerger> iterator = listcolmerge.iterator(); iterator.hasNext(); ) {

                                        HVMerger next = iterator.next();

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

                                    // A cell with no paragraphs adds nothing, which leaves its
                                    // columns for completeRow to fill.
                                    if (cellrow.getParagraphs().size() > 0) {

                                        // A non-empty Word colour turns on shading for the PDF
                                        // cell.
                                        boolean hasColor = !Util.isNullOrEmpty(cellrow.getColor());

                                        if (hasColor) {

                                            Log.d("cell2.getColor().toString()", "=" + cellrow.getColor());

                                        }

                                        Log.d("datamergerow =", datamerow == null ? "NULL" : "ADA");
                                        Log.d("datamergecol =", datamerecol == null ? "NULL" : "ADA");

                                        Log.d("cell22G", "=" + cellrow.getCTTc().getTcPr().getTcW().getW());
                                        Log.d("cell22GT", "=" + totalgw);

                                        // The last cell absorbs any columns the rounded shares
                                        // left unused. For example, with colcm 4, total_width
                                        // 10000 and three cells of 2000, each share is 0.8, which
                                        // rounds to 1. That gives usedColumns = 2 and colspan = 1,
                                        // so the last cell is raised to 2. If the rounded shares
                                        // already reach or exceed colcm, nothing is reduced.
                                        if (col == rowdata.getTableCells().size() - 1) {

                                            // The last cell takes the columns left over by the cells before it.
                                            int usedColumns = 0;

                                            for (int z = 0; z < rowdata.getTableCells().size() - 1; z++) {

                                                XWPFTableCell earlierCell = rowdata.getTableCells().get(z);

                                                Double share = earlierCell.getCTTc().getTcPr().getTcW().getW().doubleValue() * colcm / total_width;

                                                Long roundedShare = Math.round(share);

                                                usedColumns = usedColumns + Integer.parseInt(String.valueOf(roundedShare));

                                            }

                                            Double share = cellrow.getCTTc().getTcPr().getTcW().getW().doubleValue() * colcm / total_width;

                                            Long roundedShare = Math.round(share);

                                            int colspan = Integer.parseInt(String.valueOf(roundedShare));

                                            Log.d("datasudahdiset","=" + usedColumns);
                                            Log.d("cmcm","=" + colspan);

                                            if (usedColumns + colspan < colcm) {

                                                colspan = colcm - usedColumns;

                                            }

                                            Log.d("cmcm_2","=" + colspan);

                                            nestedPdfTable.addCell(getCell(document, cellrow, colspan, cellrow.getText(), cellrow.getParagraphs(), true, datamerow, datamerecol, hasColor));

                                        } else {

                                            // The share is the cell width times colcm over
                                            // total_width, the width the caller passed for the
                                            // enclosing table, rounded half up: colcm 6,
                                            // total_width 9000 and a 2250 cell give 1.5, which
                                            // rounds to 2.
                                            Double share = cellrow.getCTTc().getTcPr().getTcW().getW().doubleValue() * colcm / total_width;
                                            Long roundedShare = Math.round(share);

                                            int colspan = Integer.parseInt(String.valueOf(roundedShare));

                                            Log.d("cell22GTT0","=" + cellrow.getCTTc().getTcPr().getTcW().getW().doubleValue() * colcm / total_width);
                                            Log.d("cell22GTT", "=" + colspan);

                                            nestedPdfTable.addCell(getCell(document, cellrow, colspan, cellrow.getText(), cellrow.getParagraphs(), true, datamerow, datamerecol, hasColor));

                                        }

                                    }

                                }

                            }

                        }

                    }

                }

                nestedPdfTable.completeRow();

            }

            // The nested table is added to the cell after all of the cell's paragraphs.
            pdfCell.addElement(nestedPdfTable);

        }

		return pdfCell;

	}

    /**
     * Builds a Roman numeral greedily, taking the largest value that fits again and again: 14
     * gives X and then IV, so "XIV". 0 and negative numbers give "". Each call also prints the
     * input to standard output.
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
     * Bijective base 26: 0 is "A", 25 is "Z", 26 is "AA", 27 is "AB". lowerCase true yields
     * lowercase letters, false uppercase.
     */
    public static String toAlphabetic(int i, boolean lowerCase) {
        // -1 gives "-" plus the letter for 0, which is "-a" in lowercase.
        if (i < 0) {
            return "-" + toAlphabetic((-i) - 1, lowerCase);
        }
        int quo = i / 26;
        int rem = i % 26;
        char letter;
        if (lowerCase)
            letter = (char) ((int) 'a' + rem);
        else
            letter = (char) ((int) 'A' + rem);

        if (quo == 0) {
            return "" + letter;
        } else {
            // 52 has quotient 2 and remainder 0: the recursion renders 1 as "b" and appends "a",
            // giving "ba".
            return toAlphabetic(quo - 1, lowerCase) + letter;
        }
    }

    /**
     * Renders one cell of a nested table that has custom widths. The colspan comes from the
     * caller, the rowspan from rowMerge when present, shading from the Word colour, and with
     * hallfLine the four sides are drawn by a CustomBorder cell event built from SolidLine
     * instances. Paragraphs, lists and pictures are rendered much as in the other getCell, but
     * list numbers count only within this cell.
     */
    private static PdfPCell getCell(XWPFDocument document, XWPFTableCell cellData, int colspan, String cellText, List<XWPFParagraph> paragraphs, boolean hallfLine, HVMerger rowMerge, HVMerger colMerge, boolean shading) {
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
            String col = "#" + cellData.getColor();
            pdfCell.setBackgroundColor(new BaseColor(Integer.valueOf(col.substring(1, 3), 16),
                    Integer.valueOf(col.substring(3, 5), 16),
                    Integer.valueOf(col.substring(5, 7), 16)));
        }

        if (rowMerge != null) {
            // A vertical merge sets the rowspan to the number of rows recorded for it.
            pdfCell.setRowspan(rowMerge.sum);
        }
        pdfCell.setColspan(colspan);
        pdfCell.setUseAscender(true);
        pdfCell.setUseDescender(true);

        // The cell's own border is off in both cases; with hallfLine, the four SolidLine sides are
        // drawn by the cell event.
        if (hallfLine) {
            pdfCell.setBorder(Rectangle.NO_BORDER);
            SolidLine solidLine = new SolidLine();
            pdfCell.setCellEvent(new CustomBorder(solidLine, solidLine, solidLine, solidLine));
        } else {
            pdfCell.setBorder(Rectangle.NO_BORDER);
        }

        // listNumber counts list paragraphs in this cell only, so numbering restarts at 1 in every
        // cell.
        int listNumber = 0;
        for (XWPFParagraph p : paragraphs) {

            Log.d("text", "== " + p.getRuns());
            final Paragraph pdfParagraph = new Paragraph();
            Paragraph listText = new Paragraph();

            switch (p.getAlignment().getValue()) {
                case 1:
                    pdfParagraph.setAlignment(Element.ALIGN_LEFT);
                    break;
                case 2:
                    pdfParagraph.setAlignment(Element.ALIGN_CENTER);
                    break;
                case 3:
                    pdfParagraph.setAlignment(Element.ALIGN_RIGHT);
                    break;
            }

            Font dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, 11.0f);
            String dataText = "";

            for (XWPFRun r : p.getRuns()) {

                Log.d("FONTSET", r.getFontFamily() + "-" + r.getFontName());
                Log.d("r.getFontSize()", "=" + r.getFontSize());
                int fontSize = r.getFontSize();

                // An unset size reads as -1, and the default run size is used instead; both paths
                // reduce the size by 2 pt.
                if (fontSize == -1) {
                    fontSize = document.getStyles().getDefaultRunStyle().getFontSize();
                    fontSize = fontSize - 2;
                } else {
                    fontSize = fontSize - 2;
                }

                // The checks cover bold-italic, bold, italic and colour only; the first match
                // picks the font, and a colour applies in each branch.
                if (r.isBold() && r.isItalic()) {
                    if (r.getColor() != null) {
                        String col = "#" + r.getColor();
                        BaseColor baseColor = new BaseColor(Integer.valueOf(col.substring(1, 3), 16),
                                Integer.valueOf(col.substring(3, 5), 16),
                                Integer.valueOf(col.substring(5, 7), 16));
                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, fontSize, Font.BOLDITALIC, baseColor));
                        dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, fontSize, Font.BOLDITALIC, baseColor);
                    } else {
                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, fontSize, Font.BOLDITALIC));
                        dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, fontSize, Font.BOLDITALIC);
                    }
                } else if (r.isBold()) {
                    if (r.getColor() != null) {
                        String col = "#" + r.getColor();
                        BaseColor baseColor = new BaseColor(Integer.valueOf(col.substring(1, 3), 16),
                                Integer.valueOf(col.substring(3, 5), 16),
                                Integer.valueOf(col.substring(5, 7), 16));

                        dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, fontSize, Font.BOLD, baseColor);
                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, fontSize, Font.BOLD, baseColor));
                    } else {
                        dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, fontSize, Font.BOLD);
                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, fontSize, Font.BOLD));
                    }
                } else if (r.isItalic()) {
                    if (r.getColor() != null) {
                        String col = "#" + r.getColor();
                        BaseColor baseColor = new BaseColor(Integer.valueOf(col.substring(1, 3), 16),
                                Integer.valueOf(col.substring(3, 5), 16),
                                Integer.valueOf(col.substring(5, 7), 16));

                        dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, fontSize, Font.ITALIC, baseColor);
                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, fontSize, Font.ITALIC, baseColor));
                    } else {
                        dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, fontSize, Font.ITALIC);
                        pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, fontSize, Font.ITALIC));
                    }
                } else if (r.getColor() != null) {
                    String col = "#" + r.getColor();
                    BaseColor baseColor = new BaseColor(Integer.valueOf(col.substring(1, 3), 16),
                            Integer.valueOf(col.substring(3, 5), 16),
                            Integer.valueOf(col.substring(5, 7), 16));

                    dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, fontSize, Font.NORMAL, baseColor);
                    pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, fontSize, Font.NORMAL, baseColor));
                } else {
                    dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, fontSize, Font.NORMAL);
                    pdfParagraph.setFont(FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, fontSize, Font.NORMAL));
                }

                // List text is collected per character: tabs become 40 pt tab chunks in listText,
                // and dataText keeps the plain text used for bullets.
                if (p.getNumFmt() != null) {
                    for (char cx : r.text().toCharArray()) {
                        if (cx == '\t') {
                            listText.add(new Chunk(new VerticalPositionMark(), 40f));
                        } else if (cx == ' ') {
                            listText.add(" ");
                        } else
                            listText.add(cx + "");

                        dataText += cx;
                    }
                } else {

                    for (char cx : r.text().toCharArray()) {
                        if (cx == '\t') {
                            pdfParagraph.setTabSettings(new TabSettings());
                            pdfParagraph.add(Chunk.TABBING);
                        }
                        pdfParagraph.add(cx + "");
                    }

                }

                // Pictures are added to the cell before the paragraph holding the run's text,
                // scaled to fit the EMU extent divided by 10000.
                for (XWPFPicture pic : r.getEmbeddedPictures()) {
                    byte[] b = pic.getPictureData().getData();
                    try {
                        long dx = pic.getCTPicture().getSpPr().getXfrm().getExt().getCx();
                        long dy = pic.getCTPicture().getSpPr().getXfrm().getExt().getCy();
                        Image image = Image.getInstance(b);

                        image.setScaleToFitLineWhenOverflow(false);
                        image.setScaleToFitHeight(false);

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

                        pdfCell.addElement(image);

                    } catch (BadElementException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Bullets use the plain text with a round bullet; any other format uses listText with
            // the cell's running number, so the second list paragraph reads "2. ".
            if (p.getNumFmt() != null) {
                listNumber++;

                if (p.getNumFmt().equals("bullet")) {
                    com.itextpdf.text.List list = new com.itextpdf.text.List();
                    list.setListSymbol("\u2022 ");
                    list.setIndentationLeft(20f);
                    list.add(new ListItem(dataText, dataF));
                    pdfParagraph.add(list);
                } else {
                    com.itextpdf.text.List list = new com.itextpdf.text.List();
                    list.setIndentationLeft(20f);
                    list.setListSymbol(listNumber + ". ");
                    list.add(new ListItem(listText.getContent(), dataF));
                    pdfParagraph.add(list);
                }

            } else {
                pdfParagraph.add(Chunk.NEWLINE);
            }
            pdfParagraph.setLeading(0f,1.5f);
            pdfCell.addElement(pdfParagraph);
        }
        return pdfCell;
    }

    /**
     * Formats a decimal string with US-style comma grouping. "1234" gives "1,234", "1234.0" gives
     * "1,234" because a whole value drops its decimals, "12.5" stays "12.5", and "1234.5678" is
     * cut to two decimals as "1,234.57". Empty text gives "", and text that is not a number makes
     * parseDouble throw NumberFormatException.
     */
    public static String getSeperator(String number)
    {
        Log.d("getSeperator","=="+number);
        if(number.length()>0)
        {
            Double val=Double.parseDouble(number);
            if((val % 1)==0){
                if(number.contains(".")){
                    String[] numberFull = number.split("\\.");
                    if(numberFull.length > 1) {
                        number = String.format(Locale.US, "%,." + String.valueOf(val).split("\\.")[1].length() + "f", val).split("\\.")[0];
                    }
                }else{
                    // Whole numbers written without a point are grouped as integers after passing
                    // through Double and intValue.
                    number=String.format(Locale.US,"%,d", Long.parseLong(String.valueOf(Double.valueOf((double) val).intValue())));
                }
            }else{
                // The number of decimals comes from Java's shortest text form of the double, so
                // "1234.50" shows one decimal, as "1,234.5".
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

    /**
     * month runs from 1 to 12 and picks the full month name in the device's default locale.
     * getMonths() has a thirteenth, empty entry, so 13 gives "", while 0 or anything above 13
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String getMonth(int month) {
        return new DateFormatSymbols().getMonths()[month - 1];
    }

    /**
     * The same lookup with English names: 1 gives "January".
     */
    public static String getMonthEnglish(int month) {
        return new DateFormatSymbols(Locale.ENGLISH).getMonths()[month - 1];
    }

    /**
     * Counts calendar months from date1 to date2 with both months included, using year times 12
     * plus the month index, so two dates in the same month give 1 and January to March of one year
     * gives 3. Days are ignored, and a date2 in an earlier month gives 0 or less; the deprecated
     * getters read the default time zone.
     */
    public static final int getMonthsDifference(Date date1, Date date2) {
        int m1 = date1.getYear() * 12 + date1.getMonth();
        int m2 = date2.getYear() * 12 + date2.getMonth();
        return m2 - m1 + 1;
    }


    /**
     * Returns as many spaces as data has characters: "abc" gives three spaces, "" gives "", and
     * null throws.
     */
    public final static String getEmptydata(String data) {
        String result = "";
        for (int i = 0; i < data.length(); i++) {
            result += " ";
        }
        return result;
    }


    /**
     * Adds one 10 pt Times New Roman run to p and sets single line spacing with no space before or
     * after.
     */
    private static void setParagraft(XWPFParagraph p, String dataText) {
        XWPFRun run = p.createRun();
        p.setSpacingAfter(0);

        p.setSpacingBetween(1.0d);
        p.setSpacingBefore(0);
        run.setFontFamily("Times New Roman");
        run.setFontSize(10);
        run.setText(dataText);

    }

    /**
     * Writes title and subtitle as two Times New Roman runs of the same paragraph, with the same
     * spacing as the single-text version.
     */
    private static void setParagraft(XWPFParagraph p, String title, String subtitle) {
        XWPFRun titleRun = p.createRun();
        // Runs are created in order, so the 10 pt title always precedes the 8 pt subtitle.
        XWPFRun subtitleRun = p.createRun();
        p.setSpacingAfter(0);

        p.setSpacingBetween(1.0d);
        p.setSpacingBefore(0);
        titleRun.setFontFamily("Times New Roman");
        titleRun.setFontSize(10);
        titleRun.setText(title);

        subtitleRun.setFontFamily("Times New Roman");
        subtitleRun.setFontSize(8);
        subtitleRun.setText(subtitle);
    }

    /**
     * Instance method, unlike the rest of the class: shading picks iText's built-in Times Roman at
     * 11 pt, and otherwise 11 pt Calibri from the font file path.
     */
    public Font data(boolean shading){
        Font dataF;

        if(shading)
            dataF = new Font(Font.FontFamily.TIMES_ROMAN, 11f, Font.NORMAL);
        else
            dataF = FontFactory.getFont("resources/fonts/calibri.ttf", BaseFont.CP1252, BaseFont.EMBEDDED, 11.0f);

        return dataF;
    }
}
