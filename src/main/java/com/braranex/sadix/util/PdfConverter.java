/*
 * Builds an A4 quotation PDF for one customer visit and hands the finished file to a subclass.
 * convert starts an AsyncTask. Its background step runs exportToPdf, and its completion step
 * passes the file, or null on failure, to the abstract viewPdf. exportToPdf writes the sections in
 * a fixed order: header, item table, terms, closing lines and signature. The sections read their
 * text from the shared commonModel, from string resources and from the current UserModel, and
 * addTable looks up each ordered SKU through viewModel. When the item table grows too tall,
 * addTable starts a new page, writes the header again and calls itself for the remaining items.
 */
package com.braranex.sadix.util;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.TabSettings;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEvent;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.VerticalPositionMark;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static java.util.Calendar.MONTH;
import static java.util.Calendar.SHORT;
import static java.util.Calendar.YEAR;

/**
 * Subclasses only supply viewPdf. Everything else happens inside one background task per convert
 * call, and the fields below are read by that task.
 */
public abstract class PdfConverter {
    /**
     * Used to load string resources and the current UserModel for the company name and signer
     * name.
     */
    Context context;
    /**
     * Only read when building the output file name.
     */
    Customer customer;
    /**
     * Source of the Sku record for each ordered line in addTable.
     */
    VisitViewModel viewModel;
    /**
     * Holds the quotation fields (quote number, recipient, terms, remark), the ordered lines and
     * the sub total that every section prints.
     */
    private CommonModel commonModel;

    /**
     * Only stores the references. Nothing is written until convert is called.
     */
    protected PdfConverter(Context context, CommonModel commonModel, Customer customer, VisitViewModel viewModel) {
        this.context = context;
        this.customer = customer;
        this.commonModel = commonModel;
        this.viewModel = viewModel;
    }

    /**
     * Returns the written file, or null if any step throws or the file can neither be created nor
     * found. Exceptions are printed and swallowed here, so callers learn of failure only through
     * the null result.
     */
    private File exportToPdf() {
        String DEST = "Sadix/";
        // The target folder is a Sadix subfolder of the shared public Documents directory on
        // external storage, and it is created on first use.
        File docsFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), DEST);
        if (!docsFolder.exists()) {
            docsFolder.mkdirs();

        }
        Calendar c = Calendar.getInstance();
        // Produces year, month, day, a dash, then hour and minute. This keeps names from different
        // minutes distinct and sortable as text.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd-HHmm");
        String formattedDate = df.format(c.getTime());
        // The timestamp has minute resolution, so two exports for the same customer within one
        // minute get the same file name. Path separators in CustomerName are replaced.
        String namePdf = "SO_" + String.valueOf(customer.CustomerName).replace(File.separatorChar, '_') + "_" + formattedDate + ".pdf";
        File pdfFile = new File(docsFolder, namePdf);
        OutputStream output = null;
        // Stays false until every section has been written and the document closed. The finally
        // block uses it to remove a half-written file.
        boolean written = false;
        try {
            // Passes both when the file was just created and when it already existed from an
            // earlier export in the same minute. The stream opened below with append false then
            // truncates the old contents.
            if (pdfFile.createNewFile() || pdfFile.exists()) {

                output = new FileOutputStream(pdfFile, false);
                Document document = new Document(PageSize.A4);
                // Binds the document to the stream. This must happen before document.open, or the
                // content would have no writer to go to.
                PdfWriter writer = PdfWriter.getInstance(document, output);
                // Every callback is empty, so registering this listener adds no page behaviour.
                writer.setPageEvent(new PdfPageEvent() {
                    @Override
                    public void onOpenDocument(PdfWriter writer, Document document) {

                    }

                    @Override
                    public void onStartPage(PdfWriter writer, Document document) {

                    }

                    @Override
                    public void onEndPage(PdfWriter writer, Document document) {

                    }

                    @Override
                    public void onCloseDocument(PdfWriter writer, Document document) {

                    }

                    @Override
                    public void onParagraph(PdfWriter writer, Document document, float paragraphPosition) {

                    }

                    @Override
                    public void onParagraphEnd(PdfWriter writer, Document document, float paragraphPosition) {

                    }

                    @Override
                    public void onChapter(PdfWriter writer, Document document, float paragraphPosition, Paragraph title) {

                    }

                    @Override
                    public void onChapterEnd(PdfWriter writer, Document document, float paragraphPosition) {

                    }

                    @Override
                    public void onSection(PdfWriter writer, Document document, float paragraphPosition, int depth, Paragraph title) {

                    }

                    @Override
                    public void onSectionEnd(PdfWriter writer, Document document, float paragraphPosition) {

                    }

                    @Override
                    public void onGenericTag(PdfWriter writer, Document document, Rectangle rect, String text) {

                    }
                });
                // Opening is required before any add. It also creates the first page that
                // writeHeader draws absolute content onto.
                document.open();

                // The call order is the page order. addTable may itself insert new pages and
                // repeated headers before the terms section continues on the last page.
                writeHeader(writer, document);
                addTable(writer, document, 0);
                writeToC(document);
                writeClosing(document);
                writeSignature(document);
                // Closing flushes the remaining content and the PDF trailer. Only after this
                // succeeds is the file marked as written.
                document.close();

                written = true;
                // The finally block still runs after this return. It closes the stream and skips
                // deletion because written is already true.
                return pdfFile;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit path once the stream exists. If the work failed after the stream
            // was opened, the partial file is deleted.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (!written) {
                    pdfFile.delete();
                }
            }
        }
        // Reached when an exception was caught, or when the file was neither created nor present.
        return null;
    }

    /**
     * Three blank lines leave space for a handwritten signature. Below them come a small bold
     * caption from resources, the logged-in user's full name, and a fixed title and phone line. A
     * DocumentException stops the rest of this section but not the export.
     */
    private void writeSignature(Document document) {
        try {
            document.add(Chunk.NEWLINE);
            document.add(Chunk.NEWLINE);

            document.add(Chunk.NEWLINE);
            Paragraph signatureCaption = new Paragraph();
            signatureCaption.setFont(fontBoldAndCustomSize(7));
            signatureCaption.add(new Chunk(context.getString(R.string.info_signature)));
            document.add(signatureCaption);

            document.add(Chunk.NEWLINE);
            Paragraph paragraph = new Paragraph();
            paragraph.setFont(fontDefault());
            paragraph.add(new Chunk(UserModel.getInstance(context).FullName));
            document.add(paragraph);

            Paragraph position = new Paragraph();
            position.setFont(fontDefault());
            position.add(new Chunk("Sales Engineer"));
            document.add(position);

            Paragraph phone = new Paragraph();
            phone.setFont(fontDefault());
            phone.add(new Chunk("08000000000"));
            document.add(phone);

        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the closing text from resources, then one line with the sender caption on the left and
     * the acceptance caption on the right.
     */
    private void writeClosing(Document document) {
        try {
            Paragraph mClosing = new Paragraph();
            Chunk body = new Chunk(context.getString(R.string.closing_pdf));
            body.setFont(fontDefault());
            mClosing.add(body);
            document.add(mClosing);

            Chunk position1 = new Chunk("Your Faithfully");
            // The position mark acts as elastic space, pushing the chunk after it to the right
            // edge of the line.
            Chunk fillSpace = new Chunk(new VerticalPositionMark());
            Chunk position2 = new Chunk("Agree and Accepted");
            Phrase p = new Phrase();
            p.add(position1);
            p.add(fillSpace);
            p.add(position2);

            Paragraph position = new Paragraph();
            position.setFont(fontDefault());
            position.add(p);
            document.add(position);

        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each term is a label, a tab and a value starting with a colon. Tab stops every 100 points
     * make all values start in the same column whatever the label length.
     */
    private void writeToC(Document document) {
        try {
            Paragraph tocParagraph = new Paragraph();
            tocParagraph.setFont(fontDefault());
            Chunk toC = new Chunk("Term and Condition");
            tocParagraph.add(toC);
            document.add(tocParagraph);

            Paragraph deliveryPharagpraf = new Paragraph();
            deliveryPharagpraf.setFont(fontDefault());
            deliveryPharagpraf.setTabSettings(new TabSettings(100f));
            Chunk delivery = new Chunk("Delivery");
            Chunk estimate = new Chunk(":  Estimated from date of PO and subject to prior sales");
            deliveryPharagpraf.add(delivery);
            deliveryPharagpraf.add(Chunk.TABBING);
            deliveryPharagpraf.add(estimate);
            document.add(deliveryPharagpraf);

            Paragraph validityPharagpraf = new Paragraph();
            validityPharagpraf.setFont(fontDefault());
            validityPharagpraf.setTabSettings(new TabSettings(100f));
            Chunk validity = new Chunk("Validity");
            // The validity, payment term and remark values come from commonModel as they are, with
            // no formatting.
            Chunk validyDate = new Chunk(":  " + commonModel.realmGet$printValidity());
            validityPharagpraf.add(validity);
            validityPharagpraf.add(Chunk.TABBING);
            validityPharagpraf.add(validyDate);
            document.add(validityPharagpraf);

            Paragraph payWayPharagpraf = new Paragraph();
            payWayPharagpraf.setFont(fontDefault());
            payWayPharagpraf.setTabSettings(new TabSettings(100f));
            Chunk payWay = new Chunk("Term Of Payment");
            Chunk payWayDate = new Chunk(":  " + commonModel.realmGet$printToP());
            payWayPharagpraf.add(payWay);
            payWayPharagpraf.add(Chunk.TABBING);
            payWayPharagpraf.add(payWayDate);
            document.add(payWayPharagpraf);

            Paragraph priceCond = new Paragraph();
            priceCond.setFont(fontDefault());
            priceCond.setTabSettings(new TabSettings(100f));
            Chunk noVat = new Chunk("Price Condition");
            Chunk noVatLast = new Chunk(":  The above price exclude VAT 10% where applicable");
            priceCond.add(noVat);
            priceCond.add(Chunk.TABBING);
            priceCond.add(noVatLast);
            document.add(priceCond);

            Paragraph noPriceConf = new Paragraph();
            noPriceConf.setFont(fontDefault());
            noPriceConf.setTabSettings(new TabSettings(100f));
            // These continuation lines have no label and start with a tab, so their text lines up
            // under the values of the rows above.
            noPriceConf.add(Chunk.TABBING);
            noPriceConf.add("   The above price does not include any mentioned above");
            document.add(noPriceConf);

            Paragraph allChargesApplicable = new Paragraph();
            allChargesApplicable.setFont(fontDefault());
            allChargesApplicable.setTabSettings(new TabSettings(100f));
            allChargesApplicable.add(Chunk.TABBING);
            allChargesApplicable.add("   All charges applicable by remitting bank for payment shall be born by");
            document.add(allChargesApplicable);

            Paragraph noteParagraph = new Paragraph();
            noteParagraph.setFont(fontDefault());
            noteParagraph.setTabSettings(new TabSettings(100f));
            Chunk note = new Chunk("Remark");
            Chunk noteInfo = new Chunk(":  " + commonModel.realmGet$printRemark());
            noteParagraph.add(note);
            noteParagraph.add(Chunk.TABBING);
            noteParagraph.add(noteInfo);
            document.add(noteParagraph);

        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes the flowing header: title, quote number, date, recipient, contact lines, salutation
     * and intro text. It is called again by addTable for every continuation page. A
     * DocumentException leaves the rest of the header unwritten without stopping the export.
     */
    private void writeHeader(PdfWriter writer, Document document) {
        Paragraph paragraph1 = new Paragraph();
        Chunk chunk = new Chunk("QUOTATION");
        chunk.setFont(fontBoldAndCustomSize(18));
        paragraph1.add(chunk);

        try {

            document.add(paragraph1);
            document.add(newLine());

            Paragraph noQuotePragraph = new Paragraph();
            noQuotePragraph.setFont(fontDefault());
            Chunk labelNoQuo = new Chunk("Quote No");
            labelNoQuo.setFont(fontBold());
            noQuotePragraph.add(labelNoQuo);
            // Tab stops every 60 points align the colons after the labels Quote No, Date, To,
            // Phone, Fax, Attention and CC.
            noQuotePragraph.setTabSettings(new TabSettings(60));
            noQuotePragraph.add(Chunk.TABBING);
            noQuotePragraph.add(":  ");
            noQuotePragraph.add(new Chunk(commonModel.realmGet$printNoQuo()));
            document.add(noQuotePragraph);

            Calendar cal = Calendar.getInstance();
            Paragraph datePragraph = new Paragraph();
            datePragraph.setFont(fontDefault());
            Chunk labelDate = new Chunk("Date");
            labelDate.setFont(fontBold());
            datePragraph.add(labelDate);
            datePragraph.add(Chunk.TABBING);
            datePragraph.add(":  ");
            datePragraph.setTabSettings(new TabSettings(60));
            // Built as the day number, a three-letter English month name and the four-digit year
            // joined by dashes. Locale.US keeps the month name in English on any device language.
            String dateToInput = cal.get(Calendar.DATE)
                    + "-" + cal.getDisplayName(MONTH, SHORT, Locale.US)
                    + "-" + cal.get(YEAR);
            datePragraph.add(new Chunk(dateToInput));
            document.add(datePragraph);

            Paragraph toRecipient = new Paragraph();
            toRecipient.setFont(fontDefault());
            Chunk labelTo = new Chunk("To");
            labelTo.setFont(fontBold());
            toRecipient.add(labelTo);
            toRecipient.add(Chunk.TABBING);
            toRecipient.add(":  ");
            toRecipient.setTabSettings(new TabSettings(60));
            toRecipient.add(new Chunk(commonModel.realmGet$CustName()));
            document.add(toRecipient);

            Paragraph phoneRecipient = new Paragraph();
            phoneRecipient.setFont(fontDefault());
            phoneRecipient.add(new Chunk("Phone"));
            phoneRecipient.add(Chunk.TABBING);
            phoneRecipient.add(": ");
            phoneRecipient.setTabSettings(new TabSettings(60));
            phoneRecipient.add(new Chunk(commonModel.realmGet$printPhone()));
            document.add(phoneRecipient);

            Paragraph faxRecipient = new Paragraph();
            faxRecipient.setFont(fontDefault());
            faxRecipient.add(new Chunk("Fax"));
            faxRecipient.add(Chunk.TABBING);
            faxRecipient.add(": ");
            faxRecipient.setTabSettings(new TabSettings(60));
            faxRecipient.add(new Chunk(commonModel.realmGet$printFax()));
            document.add(faxRecipient);
            document.add(newLine());

            Paragraph attentionRecipient = new Paragraph();
            attentionRecipient.setFont(fontDefault());
            Chunk attention = new Chunk("Attention");
            attention.setFont(fontBold());
            attentionRecipient.add(attention);
            attentionRecipient.add(Chunk.TABBING);
            attentionRecipient.add(": ");
            attentionRecipient.setTabSettings(new TabSettings(60));
            attentionRecipient.add(new Chunk(commonModel.realmGet$printTitle() + " " + commonModel.realmGet$printName()));
            document.add(attentionRecipient);

            Paragraph CCRecipient = new Paragraph();
            CCRecipient.setFont(fontDefault());
            Chunk ccLabel = new Chunk("CC");
            ccLabel.setFont(fontBold());
            CCRecipient.add(ccLabel);
            CCRecipient.add(Chunk.TABBING);
            CCRecipient.add(": ");
            CCRecipient.setTabSettings(new TabSettings(60));
            CCRecipient.add(new Chunk(commonModel.realmGet$printCC()));
            document.add(CCRecipient);
            document.add(newLine());

            Paragraph mDear = new Paragraph();
            mDear.setFont(fontDefault());
            mDear.add(new Chunk("Dear " + commonModel.realmGet$printTitle() + " " + commonModel.realmGet$printName()));
            document.add(mDear);

            document.add(newLine());

            Paragraph mContent = new Paragraph();
            mContent.setFont(fontDefault());
            mContent.add(new Chunk(context.getString(R.string.content_text_pdf)));
            document.add(mContent);

            // Sender block in the top right corner, drawn at absolute positions
            if (document.getPageNumber() == 0) {
                // Each pair is a left and right x coordinate in points for one column of the
                // sender block. The address column spans 300 to 450 and the contact column spans
                // 455 to 600.
                float[] columnWidthAddress = new float[]{300f, 600f};
                float[] columnWidthInfo = new float[]{300f, 450f};
                float[] columnWidthGoalsoftrans = new float[]{455f, 600f};

                Chunk mSenderName = new Chunk(UserModel.getInstance(context).CompanyName);
                Paragraph senderNameParagraph = new Paragraph(mSenderName);
                senderNameParagraph.setFont(fontStyledAndCustomSize(18));
                ColumnText ctSenderName = new ColumnText(writer.getDirectContent());
                // The arguments are lower-left x, lower-left y, upper-right x and upper-right y,
                // measured from the page's bottom-left corner. The company name therefore starts
                // at y 780 near the top of the A4 page.
                ctSenderName.setSimpleColumn(columnWidthAddress[0], 500, columnWidthAddress[1], 780);
                ctSenderName.addElement(senderNameParagraph);
                // go renders the column straight into the page's direct content, outside the
                // normal document flow. That is why the block can sit beside the flowing header
                // text.
                ctSenderName.go();

                Chunk mSenderAddress = new Chunk("Example Plaza Block A. " +
                        "No 1-2\nJl.Example No.1, Example City 00000\nCountry");
                Paragraph senderAddressParagraph = new Paragraph(mSenderAddress);
                senderAddressParagraph.setFont(fontBoldAndCustomSize(9));
                ColumnText ctSenderAddress = new ColumnText(writer.getDirectContent());
                ctSenderAddress.setSimpleColumn(columnWidthInfo[0], 500, columnWidthInfo[1], 750);
                ctSenderAddress.addElement(senderAddressParagraph);
                ctSenderAddress.go();

                // Draws a 40-point vertical stroke at x 445, from y 740 down to 700, just left of
                // the contact column's edge at 455.
                writer.getDirectContent().setColorStroke(BaseColor.BLACK);
                writer.getDirectContent().moveTo(445, 740);
                writer.getDirectContent().lineTo(445, 700);
                writer.getDirectContent().closePathStroke();


                Chunk companyPhone = new Chunk("Phone");
                Paragraph companyPhoneParagraph = new Paragraph();
                companyPhoneParagraph.add(companyPhone);
                companyPhoneParagraph.add(Chunk.TABBING);
                companyPhoneParagraph.add(": 000000000000");
                // Tab stops every 40 points line up the colons of the Phone, Fax and Email lines.
                companyPhoneParagraph.setTabSettings(new TabSettings(40));
                companyPhoneParagraph.setFont(fontBoldAndCustomSize(9));
                ColumnText ctCompanyPhone = new ColumnText(writer.getDirectContent());
                // The phone, fax and email columns have tops at 750, 735 and 720. Each line sits
                // 15 points below the previous one.
                ctCompanyPhone.setSimpleColumn(columnWidthGoalsoftrans[0], 500, columnWidthGoalsoftrans[1], 750);
                ctCompanyPhone.addElement(companyPhoneParagraph);
                ctCompanyPhone.go();

                Chunk companyFax = new Chunk("Fax");
                Paragraph companyFaxParagraph = new Paragraph();
                companyFaxParagraph.add(companyFax);
                companyFaxParagraph.add(Chunk.TABBING);
                companyFaxParagraph.add(": 000000000000");
                companyFaxParagraph.setTabSettings(new TabSettings(40));
                companyFaxParagraph.setFont(fontBoldAndCustomSize(9));
                ColumnText ctCompanyFax = new ColumnText(writer.getDirectContent());
                ctCompanyFax.setSimpleColumn(columnWidthGoalsoftrans[0], 500, columnWidthGoalsoftrans[1], 735);
                ctCompanyFax.addElement(companyFaxParagraph);
                ctCompanyFax.go();

                Chunk companyEmail = new Chunk("Email");
                Paragraph companyEmailParagraph = new Paragraph();
                companyEmailParagraph.add(companyEmail);
                companyEmailParagraph.add(Chunk.TABBING);
                companyEmailParagraph.add(": sales@company.example");
                companyEmailParagraph.setTabSettings(new TabSettings(40));
                companyEmailParagraph.setFont(fontBoldAndCustomSize(9));
                ColumnText ctCompanyEmail = new ColumnText(writer.getDirectContent());
                ctCompanyEmail.setSimpleColumn(columnWidthGoalsoftrans[0], 500, columnWidthGoalsoftrans[1], 720);
                ctCompanyEmail.addElement(companyEmailParagraph);
                ctCompanyEmail.go();

            }
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one page's item table, starting at order line startIndex. Each row is added only
     * while the table still fits. When the height limit is reached, the table is flushed and the
     * method recurses on a new page. The totals row is appended only when the final order line has
     * been added. With an empty order list the loop never runs, and the table, header row
     * included, is never added.
     */
    private void addTable(PdfWriter writer, Document document, int startIndex) {

        // Relative widths 1:5:2:3:4:4 sum to 19. On A4 with the default 36-point margins the
        // locked width is 595 - 72 = 523 points, so the No. column gets about 27.5 points and the
        // description column about 137.6.
        PdfPTable table = new PdfPTable(new float[]{1f, 5f, 2f, 3f, 4f, 4f});
        table.setWidthPercentage(100);
        table.setSpacingBefore(10f);
        table.setSpacingAfter(20f);
        // Locking the total width lets calculateHeights below measure the table before it is added
        // to the document.
        table.setTotalWidth(document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin());
        table.setLockedWidth(true);

        // The header row has six centred bold labels, one per column, and is rebuilt on every
        // recursive call so each page starts with its own header.
        PdfPCell headItemNo = new PdfPCell();
        headItemNo.setPadding(5f);
        headItemNo.setVerticalAlignment(Element.ALIGN_MIDDLE);
        Chunk noChunk = new Chunk("No.");
        final Paragraph noPragph = new Paragraph();
        noPragph.setFont(fontDefault());
        noChunk.setFont(fontBold());
        noPragph.add(noChunk);
        noPragph.setAlignment(Element.ALIGN_CENTER);
        headItemNo.addElement(noPragph);
        table.addCell(headItemNo);

        PdfPCell headItemProduct = new PdfPCell();
        headItemProduct.setPadding(5f);
        headItemProduct.setVerticalAlignment(Element.ALIGN_MIDDLE);
        Chunk productChunk = new Chunk("Item Description");
        productChunk.setFont(fontBold());
        final Paragraph productPragph = new Paragraph(productChunk);
        productPragph.setFont(fontDefault());
        productPragph.setAlignment(Element.ALIGN_CENTER);
        headItemProduct.addElement(productPragph);
        table.addCell(headItemProduct);

        PdfPCell headItemQty = new PdfPCell();
        headItemQty.setPadding(5f);
        headItemQty.setVerticalAlignment(Element.ALIGN_MIDDLE);
        Chunk qtyChunk = new Chunk("Qty");
        qtyChunk.setFont(fontBold());
        final Paragraph qtyPragph = new Paragraph(qtyChunk);
        qtyPragph.setFont(fontDefault());
        qtyPragph.setAlignment(Element.ALIGN_CENTER);
        headItemQty.addElement(qtyPragph);
        table.addCell(headItemQty);

        PdfPCell headItemDlver = new PdfPCell();
        headItemDlver.setPadding(5f);
        headItemDlver.setVerticalAlignment(Element.ALIGN_MIDDLE);
        Chunk dlverChunk = new Chunk("Delivery Schedule");
        dlverChunk.setFont(fontBold());
        final Paragraph dlverPragph = new Paragraph(dlverChunk);
        dlverPragph.setAlignment(Element.ALIGN_CENTER);
        dlverPragph.setFont(fontDefault());
        headItemDlver.addElement(dlverPragph);
        table.addCell(headItemDlver);

        PdfPCell headItemPrice = new PdfPCell();
        headItemPrice.setPadding(5f);
        headItemPrice.setVerticalAlignment(Element.ALIGN_MIDDLE);
        Chunk priceChunk = new Chunk("Unit Price");
        priceChunk.setFont(fontBold());
        final Paragraph pricePragph = new Paragraph(priceChunk);
        pricePragph.setAlignment(Element.ALIGN_CENTER);
        pricePragph.setFont(fontDefault());
        headItemPrice.addElement(pricePragph);
        table.addCell(headItemPrice);

        PdfPCell headItemSubTotal = new PdfPCell();
        headItemSubTotal.setPadding(5f);
        headItemSubTotal.setVerticalAlignment(Element.ALIGN_MIDDLE);
        Chunk subTotalChunk = new Chunk("Total");
        subTotalChunk.setFont(fontBold());
        final Paragraph subTotalPragph = new Paragraph(subTotalChunk);
        subTotalPragph.setAlignment(Element.ALIGN_CENTER);
        subTotalPragph.setFont(fontDefault());
        headItemSubTotal.addElement(subTotalPragph);
        table.addCell(headItemSubTotal);
        // Rows are added while the table is shorter than page height minus 350. On A4, with a
        // height of 842, that is 492 points, leaving room for the header above and the terms
        // below.
        int padding = 350;

        // i is the index into the full order list, not into this page. Recursive calls therefore
        // keep counting from where the previous page stopped.
        for (int i = startIndex; i < commonModel.realmGet$takingOrderModel().size(); i++) {
            TakingOrderModel mOrder = commonModel.realmGet$takingOrderModel().get(i);

            // The height is checked before row i is added, so it measures rows up to i - 1 and the
            // table can pass the limit by one row before this branch notices.
            if (table.calculateHeights() < document.getPageSize().getHeight() - padding) {
                // Each row triggers its own SKU lookup for the product name and small unit name.
                Sku sku = viewModel.getSkuByIdNoLive(mOrder.realmGet$SKUId());
                PdfPCell cellNo = new PdfPCell();
                cellNo.setPadding(5f);
                // Shown as i + 1, so numbering runs 1-based and continues across pages.
                cellNo.addElement(new Chunk(String.valueOf(i + 1)));
                table.addCell(cellNo);

                PdfPCell cellProduct = new PdfPCell();
                cellProduct.setPadding(5f);
                Chunk cellProductChunk = new Chunk(sku.ProductName);
                cellProductChunk.setFont(fontSmallBody());
                cellProduct.addElement(cellProductChunk);
                table.addCell(cellProduct);

                PdfPCell cellQty = new PdfPCell();
                cellQty.setPadding(5f);
                // Quantity followed by the SKU's small unit name, separated by a space.
                Chunk cellQtyChunk = new Chunk(mOrder.realmGet$QTY_K() + " " + sku.SKECIL);
                cellQtyChunk.setFont(fontSmallBody());
                cellQty.addElement(cellQtyChunk);
                table.addCell(cellQty);

                PdfPCell cellDNT = new PdfPCell();
                cellDNT.setPadding(5f);
                Chunk cellDntChunk = new Chunk("As Discussed");
                cellDntChunk.setFont(fontSmallBody());
                cellDNT.addElement(cellDntChunk);
                table.addCell(cellDNT);

                PdfPCell cellUnitPrice = new PdfPCell();
                // The same currency chunk is added to both the unit price and total cells of the
                // row.
                Chunk cellRupiah = new Chunk("IDR");
                // The amount is printed with two decimals. For a double value such as
                // 1500.0 it prints 1500.00. The row total below does the same to the product of
                // price and quantity.
                Chunk cellPrice = new Chunk(String.format(Locale.US, "%.2f", mOrder.realmGet$PRICE_K()));
                Phrase pUnitPrice = new Phrase();
                pUnitPrice.setFont(fontSmallBody());
                pUnitPrice.add(cellRupiah);
                // Pushes the amount to the right edge of the cell while the currency label stays
                // on the left.
                pUnitPrice.add(new Chunk(new VerticalPositionMark()));
                pUnitPrice.add(cellPrice);
                cellUnitPrice.setPadding(5f);
                cellUnitPrice.addElement(pUnitPrice);
                table.addCell(cellUnitPrice);

                PdfPCell cellTotalPrice = new PdfPCell();
                cellTotalPrice.setPadding(5f);
                // The row total is unit price times quantity, computed here rather than read from
                // the model.
                Chunk cellTotalPriceeChunk = new Chunk(String.format(Locale.US, "%.2f", mOrder.realmGet$PRICE_K() * mOrder.realmGet$QTY_K()));
                Phrase pUnitTotalPice = new Phrase();
                pUnitTotalPice.setFont(fontSmallBody());
                pUnitTotalPice.add(cellRupiah);
                pUnitTotalPice.add(new Chunk(new VerticalPositionMark()));
                pUnitTotalPice.add(cellTotalPriceeChunk);
                cellTotalPrice.addElement(pUnitTotalPice);
                table.addCell(cellTotalPrice);

                // Only the final order line closes the table. A page that fills up earlier takes
                // the else branch instead.
                if (i == commonModel.realmGet$takingOrderModel().size() - 1) {
                    // Four borderless empty cells fill columns one to four, and the sub total cell
                    // spanning two columns completes the six-column row.
                    PdfPCell cellEmpty = new PdfPCell();
                    cellEmpty.setBorder(Rectangle.NO_BORDER);
                    cellEmpty.addElement(new Chunk(""));
                    table.addCell(cellEmpty);

                    table.addCell(cellEmpty);

                    table.addCell(cellEmpty);

                    table.addCell(cellEmpty);
                    final PdfPCell pGrandTotal = new PdfPCell();
                    pGrandTotal.setPadding(5f);
                    Chunk fillSpaceTotal = new Chunk(new VerticalPositionMark());
                    Phrase pTotal = new Phrase();
                    Chunk labelGrandTotal = new Chunk("Sub Total :  IDR");
                    // The sub total is read from S_AMOUNT rather than summed from the rows above.
                    // It is formatted by Util.numberFormat, and ".00" is appended as literal text.
                    Chunk cellGrandTotal = new Chunk(Util.numberFormat.format(commonModel.realmGet$S_AMOUNT()) + ".00");
                    labelGrandTotal.setFont(fontBoldAndCustomSize(10));
                    cellGrandTotal.setFont(fontBoldAndCustomSize(10));
                    pTotal.add(labelGrandTotal);
                    pTotal.add(fillSpaceTotal);
                    pTotal.add(cellGrandTotal);
                    pGrandTotal.setColspan(2);
                    pGrandTotal.addElement(pTotal);

                    table.addCell(pGrandTotal);

                    try {
                        // Adding the table is what places it on the page. Rows built here are not
                        // printed until this call.
                        document.add(table);
                    } catch (DocumentException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // Page is full: drop the last row, flush the table and continue from that row on a new page
                table.deleteLastRow();
                try {
                    // Rows 0 to i - 2 of this call are flushed to the current page before the page
                    // break.
                    document.add(table);
                } catch (DocumentException e) {
                    e.printStackTrace();
                }
                // The next header and table start on a fresh page.
                document.newPage();
                writeHeader(writer, document);
                // Example: rows 0 to 7 were added, and the check before row 8 fails. The last row,
                // item 7, was deleted, so the recursion restarts at index 7 and item 7 becomes the
                // first line on the next page.
                addTable(writer, document, i - 1);
                // Stops this loop because the recursive call handles every remaining line.
                break;

            }
        }


    }

    /**
     * Wraps a line break in its own paragraph, so adding it to the document leaves one empty line.
     */
    private Paragraph newLine() {
        Paragraph paragraph = new Paragraph();
        paragraph.add(Chunk.NEWLINE);
        return paragraph;
    }

    /**
     * Default family and size with only the bold style set. It is used for field labels and table
     * headings.
     */
    private Font fontBold() {
        Font font = new Font();
        font.setStyle(Font.BOLD);
        return font;
    }

    /**
     * Regular 11-point font used for most body paragraphs.
     */
    private Font fontDefault() {
        Font font = new Font();
        font.setSize(11);
        return font;
    }

    /**
     * Regular 10-point font used for table cell contents.
     */
    private Font fontSmallBody() {
        Font fontTypeSmallBody = new Font();
        fontTypeSmallBody.setSize(10);
        return fontTypeSmallBody;
    }

    /**
     * Bold at the given size, as used for the 18-point title, the 9-point sender block and the
     * 10-point sub total.
     */
    private Font fontBoldAndCustomSize(float size) {
        Font fontTypeBody = new Font();
        fontTypeBody.setStyle(Font.BOLD);
        fontTypeBody.setSize(size);
        return fontTypeBody;
    }

    /**
     * Helvetica bold at the given size. It is used for the company name in the sender block.
     */
    private Font fontStyledAndCustomSize(float size) {
        Font fontHeader = new Font(Font.FontFamily.HELVETICA);
        fontHeader.setStyle(Font.BOLD);
        fontHeader.setSize(size);
        return fontHeader;

    }

    /**
     * Bold 25-point font.
     */
    private Font fontHeader() {
        Font font = new Font();
        font.setStyle(Font.BOLD);
        font.setSize(25);
        return font;
    }

    /**
     * Each call starts a separate background task. AsyncTask expects execute to be called on the
     * main thread.
     */
    public void convert() {
        new Convert().execute();
    }

    /**
     * Invoked on the main thread with the written file, or with null when the export failed, so
     * implementations must handle null.
     */
    public abstract void viewPdf(File file);

    /**
     * Inner, not static, so the task can call the outer exportToPdf and viewPdf. It keeps the
     * converter and its context alive until the task finishes.
     */
    class Convert extends AsyncTask<Void, Void, File> {

        @Override
        protected File doInBackground(Void... voids) {
            // Runs the whole PDF build off the main thread, including file I/O and SKU lookups.
            return exportToPdf();
        }

        @Override
        protected void onPostExecute(File file) {
            // onPostExecute runs on the main thread, so viewPdf can safely work with views or
            // start an activity.
            super.onPostExecute(file);
            viewPdf(file);
        }
    }
}
