/*
 * Holds one transaction header for the order history lists, filled once by the constructor, with
 * getters that turn the stored time and amounts into display text. Amounts go through
 * Util.numberFormat; the time goes through formatTime, which is package-visible so
 * HistoryModelShareNotif shows its times in the same way.
 */
package com.braranex.sadix.model;

import com.braranex.sadix.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Header row of the order history lists: one transaction with its totals.
 */
public class HistoryModel {
    public String TransactionId;
    public String TransactionTime;
    public String CustomerId;
    public double Total;
    public double Diskon;
    public double TypeDiskon;
    public double GrandTotal;
    public String Desc;
    public String InvNO;
    public String CreateBy;
    public String OrderNumber;
    public int Status;
    public String OrderStatus;

    public HistoryModel(String TransactionId, String TransactionTime, String CustomerId, double Total,
                        double Diskon, double TypeDiskon, double GrandTotal, String Desc, String InvNO,
                        String CreateBy, String OrderNumber, int Status, String OrderStatus) {
        this.TransactionId = TransactionId;
        this.TransactionTime = TransactionTime;
        this.CustomerId = CustomerId;
        this.Total = Total;
        this.Diskon = Diskon;
        this.TypeDiskon = TypeDiskon;
        this.GrandTotal = GrandTotal;
        this.Desc = Desc;
        this.InvNO = InvNO;
        this.CreateBy = CreateBy;
        this.OrderNumber = OrderNumber;
        this.Status = Status;
        this.OrderStatus = OrderStatus;
    }

    /**
     * The time as "dd MMM yyyy HH:mm". A time that is not "yyyy-MM-dd HH:mm:ss" (with a space or
     * a "T") is shown as it came.
     */
    public String getTransactionTimeFormat() {
        return formatTime(TransactionTime);
    }

    public String getTotalFormat() {
        return Util.numberFormat.format(Total);
    }

    public String getDiskonFormat() {
        return Util.numberFormat.format(Diskon);
    }

    public String getGrandTotalFormat() {
        return Util.numberFormat.format(GrandTotal);
    }

    /**
     * A null time gives an empty string rather than an exception.
     */
    static String formatTime(String time) {
        if (time == null) return "";
        try {
            // Every 'T' becomes a space first, so a value with a 'T' between date and time and one
            // with a space parse alike. DateFormat.parse(String) reads from the start and may stop
            // before the end, so trailing fractional seconds or a zone suffix are dropped rather
            // than failing; the parser is lenient by default, so an out-of-range field such as
            // minute 75 rolls into the next hour. New formatter instances on each call mean this
            // static method shares no SimpleDateFormat state between callers.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time.replace('T', ' '));
            // Locale.US fixes English month abbreviations whatever the device language is.
            return new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.US).format(date);
        } catch (ParseException e) {
            // The original string is returned unchanged, including any 'T' it had.
            return time;
        }
    }
}
