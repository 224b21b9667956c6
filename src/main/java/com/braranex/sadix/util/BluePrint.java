/*
 * Prints a sales invoice for one customer visit to the Bluetooth printer whose address is saved in
 * the "printeraddr" preference. A caller builds the object with the visit record and the two
 * repositories, then calls open(), which resolves the device on the calling thread and, if that
 * works, starts run() on a new thread. run() connects an RFCOMM socket and streams the receipt
 * through printFormattedData(), and every write, including those from LineFeed, printTab and
 * PrintText, goes through the shared stream os that run() sets. Progress and the outcome go to
 * whichever of the two host activities was passed as the context. After a connected print, the
 * socket is closed at once if a write failed, otherwise three seconds later through the main
 * looper.
 */
package com.braranex.sadix.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.EmbalasseModel;
import com.braranex.sadix.Data.ReturnModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.LogDataActivity;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.model.UserModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.UUID;

/**
 * Implements Runnable so open() can hand this instance to a new Thread; run() relies on findBT()
 * having set mBluetoothAdapter and mmDevice first.
 */
public class BluePrint implements Runnable {
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothSocket mBluetoothSocket;
    private BluetoothDevice mmDevice;
    private Customer customerModel;
    private CommonModel commonModel;
    /**
     * Service record UUID passed to createRfcommSocketToServiceRecord in run(); the printer has to
     * offer a service under this UUID for connect() to succeed.
     */
    private UUID applicationUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private String TAG = "PRINTER_SADIX";
    /**
     * Set by run() right after the socket connects; every method that writes uses it, so none of
     * them can work before run() reaches that point.
     */
    private OutputStream os;
    /**
     * Set only when the outer try of printFormattedData catches an IOException; run() reads it to
     * pick an immediate failed close over the delayed close.
     */
    private boolean printFailed;
    /**
     * When the context is non-null, exactly one of kunjunganActivity and logDataActivity is set
     * after construction, and every progress callback branches on which one it is.
     */
    private KunjunganActivity kunjunganActivity;
    private Context context;

    /**
     * Looked up by SKU id for every order, return and embalase line to get names, unit labels,
     * prices and the unit conversion.
     */
    SkuRepository skuRepository;
    /**
     * Read for the module values "24" and "99", which switch the return and embalase detail
     * sections and the PPN note on the receipt.
     */
    SadixRepository sadixRepository;

    private LogDataActivity logDataActivity;

    /**
     * The context has to be a KunjunganActivity or a LogDataActivity; any other non-null type
     * fails the cast below with ClassCastException.
     */
    public BluePrint(Context context, Customer customerModel,
         CommonModel commonModelTmp, SkuRepository skuRepository, SadixRepository sadixRepository) {
        this.skuRepository = skuRepository;
        this.sadixRepository = sadixRepository;
        this.context = context;
        if (context instanceof KunjunganActivity) {
            kunjunganActivity = (KunjunganActivity) context;
        } else {
            logDataActivity = (LogDataActivity) context;
        }

        this.customerModel = customerModel;
        // copyFromRealm makes a detached copy of the visit record that the print thread can read,
        // since Realm objects are tied to the thread that loaded them; the copy outlives the close
        // below. When copying throws, for example for an object Realm does not manage, the given
        // object is kept as it is.
        Realm realmTmp = Realm.getDefaultInstance();
        try {
            commonModel = realmTmp.copyFromRealm(commonModelTmp);
        } catch (Exception e) {
            commonModel = commonModelTmp;
        }
        realmTmp.close();
    }
    
    /**
     * Shows a short toast; it is only called from findBT, which runs on the thread that calls
     * open().
     */
    private void information(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * construction has to happen on a thread with a Looper. Any message closes the current socket
     * and reports the finish to the host with false as the success flag; run() sends one three
     * seconds after a print whose writes did not fail.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            closeSocket(mBluetoothSocket, false);
        }
    };


    /**
     * Shows the printer dialog first, then resolves the saved address to a BluetoothDevice in
     * mmDevice. It returns true only when getRemoteDevice returns; an unset address shows the
     * host's no-device dialog, a missing adapter or any exception shows a toast, and each of those
     * returns false.
     */
    private boolean findBT() {
        if (kunjunganActivity != null) {
            kunjunganActivity.showPrinterDialog();
        } else {
            logDataActivity.onPrintStart();
        }

        try {
            if (Util.getStringPreference(context, "printeraddr").equals("") || Util.getStringPreference(context, "printeraddr") == null) {

                // With no saved address, a KunjunganActivity host only gets its no-device dialog,
                // while a LogDataActivity host is first told the print finished with false and
                // then shown its dialog.
                if (kunjunganActivity != null) {
                    kunjunganActivity.showNoBluetoothDetectedDialog();
                } else {
                    logDataActivity.onPrintFinished(false);
                    logDataActivity.showNoDetectedBluetoothDialog();
                }
                return false;
            }

            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // A device without Bluetooth hardware gives a null adapter here.
            if (mBluetoothAdapter == null) {
                information("No bluetooth adapter available");
                return false;
            }

            // When Bluetooth is off, the system enable request is started but this method does not
            // wait for the answer; it goes on to resolve the device and returns true.
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                context.startActivity(enableBluetooth);
            }

            // getRemoteDevice rejects a string that is not a valid hardware address with
            // IllegalArgumentException, which the generic catch below turns into the not-found
            // toast.
            mmDevice = mBluetoothAdapter.getRemoteDevice(Util.getStringPreference(context, "printeraddr"));
            return true;
        } catch (NullPointerException e) {
            information("Printer Device Not Found");
            return false;
        } catch (Exception e) {
            information("Printer Device Not Found");
            return false;
        }
    }

    /**
     * Runs findBT on the calling thread and starts the print thread only when it returns true.
     * Otherwise the dialog is closed through hidePrinterDialog(true) or onPrintFinished(true); on
     * the LogDataActivity path with no saved address, findBT has already sent
     * onPrintFinished(false) before this.
     */
    public void open() {
        boolean hasBT = findBT();
        if (hasBT) {
            new Thread(this).start();
        } else {
            if (kunjunganActivity != null) {
                kunjunganActivity.hidePrinterDialog(true);
            } else {
                logDataActivity.onPrintFinished(true);
            }
        }

    }

    /**
     * A failed connect or a failed first write closes the socket and reports failure. A write error
     * inside printFormattedData is logged there, then the socket is closed and failure reported.
     */
    @Override
    public void run() {
        try {
            // Progress is reported before connecting, so the host shows its printing state while
            // connect() blocks.
            if (kunjunganActivity != null) {
                kunjunganActivity.changeStateProgressDialog("Printing...");
            } else {
                logDataActivity.onPrinting();
            }
            // Discovery is cancelled before connecting, since a running scan competes with the
            // RFCOMM connect for the adapter.
            mBluetoothAdapter.cancelDiscovery();
            mBluetoothSocket = mmDevice.createRfcommSocketToServiceRecord(applicationUUID);
            // connect() blocks until the printer accepts or the attempt fails with IOException,
            // which is why this work runs on its own thread rather than the caller's.
            mBluetoothSocket.connect();
            os = mBluetoothSocket.getOutputStream();
            os.write(new byte[]{0x1B, 0x21, 0x00});
            printFormattedData();
            // printFormattedData catches its own IOException, so this flag is the only way a write
            // failure in the middle of the receipt reaches run().
            if (printFailed) {
                closeSocket(mBluetoothSocket, true);
                return;
            }
            // After a print without write failures the socket stays open: a Runnable posted to the
            // main looper waits 3000 ms and then signals mHandler, which does the close.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // handleMessage does not read the message code, so any value closes the socket
                    // the same way.
                    mHandler.sendEmptyMessage(0000);
                }
            }, 3000);
        } catch (IOException ex) {
            android.util.Log.d("EROR PRINT", ex.getMessage());
            ex.printStackTrace();
            closeSocket(mBluetoothSocket, true);
        }
    }


    /**
     * Writes count CR LF pairs in a single write, so LineFeed(4) sends eight bytes. A count of
     * zero or below sends no bytes, and a write error is only logged, without setting printFailed.
     */
    private void LineFeed(int count) {
        if (count != 0) {
            StringBuilder lineFeed = new StringBuilder();
            for (int i = 0; i < count; i++) {
                lineFeed.append("\r\n");
            }
            byte[] bytes = lineFeed.toString().getBytes();
            try {
                os.write(bytes);
            } catch (IOException ex) {
                android.util.Log.d("ERRO 3", ex.getMessage());
                ex.printStackTrace();
            }
        }
    }

    /**
     * Writes the whole receipt in order: company header, customer block, order lines, optional
     * return and embalase details, summary, signature area. An IOException stops the output at the
     * failing write, is logged and marks the print as failed.
     */
    private void printFormattedData() {
        // The translator builds the byte sequence for each receipt line, and each one is written
        // to os before the next is built.
        PrinterCommandTranslator cmdTranslator = new PrinterCommandTranslator(context);
        Realm realm = null;
        try {
            byte[] format = cmdTranslator.toBoldUnderlineCenter(UserModel.getInstance(context).CompanyName);
            os.write(format);

            if (!UserModel.getInstance(context).PathUrl.equals("")) {
                String[] info = UserModel.getInstance(context).PathUrl.split("\n");

                if (info.length > 0) {
                    // PathUrl holds up to three newline-separated header lines: the first two are
                    // centered as they are, the third gets a "Telp: " prefix, and any further
                    // lines are not printed. Exceptions here, IOException from these writes
                    // included, are caught by the inner catch and only logged, so printing goes on
                    // and printFailed stays false.
                    try {
                        android.util.Log.d("info[0]", "=" + info[0]);
                        android.util.Log.d("info[0]", "lenth=" + info[0].length());
                        format = cmdTranslator.toNormalCenterAll(info[0]);
                        os.write(format);
                        if (info.length > 1) {
                            android.util.Log.d("info[1]", "=" + info[1]);
                            android.util.Log.d("info[1]", "lenth=" + info[1].length());
                            format = cmdTranslator.toNormalCenterAll(info[1]);
                            os.write(format);
                        }
                        if (info.length > 2) {
                            android.util.Log.d("info[2]", "=" + info[2]);
                            android.util.Log.d("info[2]", "lenth=" + info[2].length());
                            format = cmdTranslator.toNormalCenterAll("Telp: " + info[2]);
                            os.write(format);
                        }
                    } catch (Exception ex) {
                        android.util.Log.d("ERROR 1", ex.getMessage());
                        ex.printStackTrace();

                    }

                }
            }

            // The company address is printed as one centered line per newline-separated part; a
            // value without a newline prints as one centered line.
            if (Util.getStringPreference(context, "AddressCompany") != null) {
                String addCompany = Util.getStringPreference(context, "AddressCompany");
                if (addCompany.contains("\n")) {
                    String[] addCompanyLines = addCompany.split("\n");
                    for (String companyAlamat : addCompanyLines) {
                        format = cmdTranslator.toNormalCenterAll(companyAlamat);
                        os.write(format);
                    }
                } else {
                    format = cmdTranslator.toNormalCenterAll(addCompany);
                    os.write(format);
                }


            }

            // The tax number line is printed whenever the preference returns non-null.
            if (Util.getStringPreference(context, "NpwpCompany") != null) {
                format = cmdTranslator.toNormalCenterAll("NPWP: " + Util.getStringPreference(context, "NpwpCompany"));
                os.write(format);
            }


            // An empty left-aligned line separates the company block from the INVOICE title.
            format = cmdTranslator.toNormalLeft("");
            os.write(format);

            format = cmdTranslator.toNormalCenterAll("INVOICE");
            os.write(format);


            format = cmdTranslator.toNormalRepeatTillEnd('-');
            os.write(format);


            // Each customer and visit field goes through headerTwoColumns with its value prefixed
            // by a colon, giving a label column and a value column.
            format = cmdTranslator.headerTwoColumns("Customer", ":" + customerModel.CustomerName);
            os.write(format);
            format = cmdTranslator.headerTwoColumns("ID", ":" + customerModel.CustId);
            os.write(format);
            // Every '#' is removed and every '|' becomes '/', so "Block#1|C2" prints as
            // "Block1/C2".
            String alamat = customerModel.CustomerAddress.replace("#", "").replace("|", "/");
            format = cmdTranslator.headerTwoColumns("Alamat", ":" + alamat);
            os.write(format);
            format = cmdTranslator.headerTwoColumns("NPWP", ":" + customerModel.CustomerNPWP);
            os.write(format);
            format = cmdTranslator.headerTwoColumns("Salesman", ":" + UserModel.getInstance(context).SalesId + "/" + UserModel.getInstance(context).FullName);
            os.write(format);

            format = cmdTranslator.headerTwoColumns("No. Invoice", ":" + commonModel.realmGet$InvNO());
            os.write(format);


            // Every 'T' in the visit start time becomes a space, which turns a date-T-time stamp
            // into date and time separated by a space.
            String beginVisit = commonModel.realmGet$BeginVisitTime().replace("T", " ");
            format = cmdTranslator.headerTwoColumns("Tanggal Order", ":" + beginVisit);
            os.write(format);
            // The transaction type is always printed as TUNAI; no field of the visit record
            // chooses it.
            format = cmdTranslator.headerTwoColumns("Tipe Transaksi", ":TUNAI");
            os.write(format);

            // This Realm is opened on the print thread and closed in the finally block; the three
            // queries below each select rows whose CommonID matches the visit record.
            realm = Realm.getDefaultInstance();
            RealmResults<TakingOrderModel> orderModels = realm.where(TakingOrderModel.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID()).findAll();

            // Return and embalase totals are summed before any line is printed because both feed
            // longestTotal and the summary at the end.
            Double totalReturn = 0.0, totalEmbalase = 0.0;

            RealmResults<ReturnModel> returnModels = realm.where(ReturnModel.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID()).findAll();
            if (returnModels.size() > 0) {
                for (ReturnModel result : returnModels) {
                    Sku produk = skuRepository.getSkuByIdNoLiveData(result.realmGet$SKUId());
                    // Each return line adds HET_PRICE_L × QTY_B plus HET_PRICE × QTY_K with no
                    // discount; for HET_PRICE_L 120000, QTY_B 2, HET_PRICE 10000 and QTY_K 3 it
                    // adds 270000.
                    Double tmp = (produk.HET_PRICE_L * result.realmGet$QTY_B()) +
                            (produk.HET_PRICE * result.realmGet$QTY_K());
                    totalReturn = totalReturn + tmp;

                }
            }

            RealmResults<EmbalasseModel> embalasseModels = realm.where(EmbalasseModel.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID()).findAll();
            if (embalasseModels.size() > 0) {
                for (EmbalasseModel result : embalasseModels) {
                    Sku produk = skuRepository.getSkuByIdNoLiveData(result.realmGet$SKUId());
                    // Embalase lines use the same undiscounted pricing as returns.
                    Double tmp = (produk.HET_PRICE_L * result.realmGet$QTY_B()) +
                            (produk.HET_PRICE * result.realmGet$QTY_K());
                    totalEmbalase = totalEmbalase + tmp;
                }
            }

            // The ORDER heading and the column header are printed only when the visit has at least
            // one order line.
            if (orderModels.size() > 0) {
                format = cmdTranslator.toNormalRepeatTillEnd('-');
                os.write(format);

                format = cmdTranslator.toNormalLeft("");
                os.write(format);

                format = cmdTranslator.toNormalLeft("ORDER");
                os.write(format);

                format = cmdTranslator.toNormalRepeatTillEnd('-');
                os.write(format);

                format = cmdTranslator.toColumnBody("Qty", "HET", "Diskon", "Total", true, "");
                os.write(format);

                format = cmdTranslator.toNormalRepeatTillEnd('-');
                os.write(format);
            }

            // longestTotal starts as the largest TOTAL_PRICE of any order line and is raised to
            // the return plus embalase sum when that is larger; its df-formatted value is the last
            // argument of every data-row toColumnBody call. With line totals 50000 and 80000 and a
            // return sum of 100000, it is 100000.
            double longestTotal = 0.0;
            for (TakingOrderModel result : orderModels) {
                if (result.realmGet$TOTAL_PRICE() > longestTotal) {
                    longestTotal = result.realmGet$TOTAL_PRICE();
                }
            }

            if (totalReturn + totalEmbalase > longestTotal) {
                longestTotal = totalReturn + totalEmbalase;
            }

            android.util.Log.d("longestTotal", "=" + longestTotal);

            double totalPrice = 0.0;
            // Grouping separators follow the default locale and at most two fraction digits are
            // kept, so 1234.567 can print as "1,234.57".
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(2);
            for (TakingOrderModel result : orderModels) {
                Sku produk = skuRepository.getSkuByIdNoLiveData(result.realmGet$SKUId());
                format = cmdTranslator.toBoldProduct(produk.SKUId + " - " + produk.ProductName);
                os.write(format);

                // A DiscountType of "0" prints a small-unit line and a large-unit line, each only
                // when its quantity is above zero. Any other DiscountType prints only the QTY_B
                // line, priced from the large unit's HET_PRICE_L.
                if (result.realmGet$DiscountType().equals("0")) {
                    if (result.realmGet$QTY_K() > 0) {
                        // Per-unit discount on the small unit: each of the four discounts counts
                        // only when above zero. Type 2 is a fixed amount, divided by 1.1 when
                        // P_TYPE is 0; any other type is a percentage of HET_PRICE. With HET_PRICE
                        // 10000, DISCOUNT1 5 of type 1, and DISCOUNT2 1100 of type 2 with P_TYPE
                        // 0, totalDiskon is 500 + 1000 = 1500.
                        double totalDiskon = 0.0;
                        double hetProduk = produk.HET_PRICE;
                        if (result.realmGet$DISCOUNT1() > 0) {
                            if (result.realmGet$DISCOUNT_1_TYPE() == 2) {
                                if (result.realmGet$P_TYPE() == 0) { //type ppn
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT1() / 1.1;
                                } else {
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT1();
                                }
                            } else { //type persen
                                totalDiskon = totalDiskon + ((result.realmGet$DISCOUNT1() * hetProduk) / 100);
                            }
                        }

                        if (result.realmGet$DISCOUNT2() > 0) {
                            if (result.realmGet$DISCOUNT_2_TYPE() == 2) {
                                if (result.realmGet$P_TYPE() == 0) { //type ppn
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT2() / 1.1;
                                } else {
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT2();
                                }
                            } else { //type persen
                                totalDiskon = totalDiskon + ((result.realmGet$DISCOUNT2() * hetProduk) / 100);
                            }
                        }

                        if (result.realmGet$DISCOUNT3() > 0) {
                            if (result.realmGet$DISCOUNT_3_TYPE() == 2) {
                                if (result.realmGet$P_TYPE() == 0) { //type ppn
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT3() / 1.1;
                                } else {
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT3();
                                }
                            } else { //type persen
                                totalDiskon = totalDiskon + ((result.realmGet$DISCOUNT3() * hetProduk) / 100);
                            }
                        }

                        if (result.realmGet$DISCOUNT4() > 0) {
                            if (result.realmGet$DISCOUNT_4_TYPE() == 2) {
                                if (result.realmGet$P_TYPE() == 0) { //type ppn
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT4() / 1.1;
                                } else {
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT4();
                                }
                            } else { //type persen
                                totalDiskon = totalDiskon + ((result.realmGet$DISCOUNT4() * hetProduk) / 100);
                            }
                        }


                        // netHet is the discounted unit price and total multiplies it by QTY_K;
                        // continuing the example with QTY_K 3, netHet is 8500 and total 25500,
                        // added to totalPrice unrounded.
                        double netHet = hetProduk - totalDiskon;
                        double total = result.realmGet$QTY_K() * netHet;
                        totalPrice = totalPrice + total;


                        // The price and total columns are rounded half up by adding 0.5 before the
                        // int cast, so 8499.5 prints as 8500; the discount column is not cut to
                        // whole numbers but keeps up to two decimals through df.
                        String input1 = df.format(result.realmGet$QTY_K()) + " " + produk.SKECIL + " ";
                        String input2 = df.format((int) (netHet + 0.5)) + " ";
                        String input3 = df.format(totalDiskon) + " ";
                        String input4 = df.format((int) (total + 0.5)) + " ";
                        format = cmdTranslator.toColumnBody(input1, input2, input3, input4, false, df.format(longestTotal));
                        os.write(format);
                    }
                    if (result.realmGet$QTY_B() > 0) {
                        // For the large unit, HET_PRICE_L is first turned into a small-unit price
                        // by dividing by CONVER, and the discounts are worked out on that price. A
                        // CONVER of zero gives an infinite or NaN price in double arithmetic
                        // rather than an exception.
                        double conversion = produk.CONVER;
                        double hetKecil;
                        if (result.realmGet$P_TYPE() == 0) { //ppn
                            hetKecil = produk.HET_PRICE_L / conversion;
                        } else {
                            hetKecil = produk.HET_PRICE_L / conversion;
                        }

                        // Same four-discount rule as the small-unit line, with percentages taken
                        // of hetKecil; a fixed amount is therefore taken off each small unit and
                        // counts CONVER times per large unit.
                        double totalDiskon = 0.0;
                        if (result.realmGet$DISCOUNT1() > 0) {
                            if (result.realmGet$DISCOUNT_1_TYPE() == 2) {
                                if (result.realmGet$P_TYPE() == 0) { //type ppn
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT1() / 1.1;
                                } else {
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT1();
                                }
                            } else { //type persen
                                totalDiskon = totalDiskon + ((result.realmGet$DISCOUNT1() * hetKecil) / 100);
                            }
                        }

                        if (result.realmGet$DISCOUNT2() > 0) {
                            if (result.realmGet$DISCOUNT_2_TYPE() == 2) {
                                if (result.realmGet$P_TYPE() == 0) { //type ppn
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT2() / 1.1;
                                } else {
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT2();
                                }
                            } else { //type persen
                                totalDiskon = totalDiskon + ((result.realmGet$DISCOUNT2() * hetKecil) / 100);
                            }
                        }

                        if (result.realmGet$DISCOUNT3() > 0) {
                            if (result.realmGet$DISCOUNT_3_TYPE() == 2) {
                                if (result.realmGet$P_TYPE() == 0) { //type ppn
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT3() / 1.1;
                                } else {
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT3();
                                }
                            } else { //type persen
                                totalDiskon = totalDiskon + ((result.realmGet$DISCOUNT3() * hetKecil) / 100);
                            }
                        }

                        if (result.realmGet$DISCOUNT4() > 0) {
                            if (result.realmGet$DISCOUNT_4_TYPE() == 2) {
                                if (result.realmGet$P_TYPE() == 0) { //type ppn
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT4() / 1.1;
                                } else {
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT4();
                                }
                            } else { //type persen
                                totalDiskon = totalDiskon + ((result.realmGet$DISCOUNT4() * hetKecil) / 100);
                            }
                        }

                        // Example: HET_PRICE_L 120000 and CONVER 12 give hetKecil 10000; a 5%
                        // DISCOUNT1 gives totalDiskon 500 and netHet 9500; with QTY_B 2, total is
                        // 2 × 9500 × 12 = 228000, and the price column shows 9500 × 12 = 114000
                        // per large unit.
                        double netHet = hetKecil - totalDiskon;
                        double total = (result.realmGet$QTY_B() * netHet) * conversion;
                        totalPrice = totalPrice + total;

                        String input1 = df.format(result.realmGet$QTY_B()) + " " + produk.SBESAR + " ";
                        String input2 = df.format((int) ((netHet * conversion) + 0.5)) + " ";
                        String input3 = df.format(totalDiskon) + " ";
                        String input4 = df.format((int) (total + 0.5)) + " ";
                        format = cmdTranslator.toColumnBody(input1, input2, input3, input4, false, df.format(longestTotal));
                        os.write(format);
                    }

                } else {
                    // For any other DiscountType only QTY_B is priced and printed; the line's
                    // QTY_K appears neither on the receipt nor in totalPrice.
                    if (result.realmGet$QTY_B() > 0) {
                        double totalDiskon = 0.0;
                        // Discounts follow the same rules, with percentages of HET_PRICE_L and
                        // fixed amounts taken off the large-unit price directly, without any
                        // conversion.
                        double hetProduk = produk.HET_PRICE_L;
                        if (result.realmGet$DISCOUNT1() > 0) {
                            if (result.realmGet$DISCOUNT_1_TYPE() == 2) {
                                if (result.realmGet$P_TYPE() == 0) { //type ppn
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT1() / 1.1;
                                } else {
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT1();
                                }
                            } else { //type persen
                                totalDiskon = totalDiskon + ((result.realmGet$DISCOUNT1() * hetProduk) / 100);
                            }
                        }

                        if (result.realmGet$DISCOUNT2() > 0) {
                            if (result.realmGet$DISCOUNT_2_TYPE() == 2) {
                                if (result.realmGet$P_TYPE() == 0) { //type ppn
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT2() / 1.1;
                                } else {
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT2();
                                }
                            } else { //type persen
                                totalDiskon = totalDiskon + ((result.realmGet$DISCOUNT2() * hetProduk) / 100);
                            }
                        }

                        if (result.realmGet$DISCOUNT3() > 0) {
                            if (result.realmGet$DISCOUNT_3_TYPE() == 2) {
                                if (result.realmGet$P_TYPE() == 0) { //type ppn
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT3() / 1.1;
                                } else {
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT3();
                                }
                            } else { //type persen
                                totalDiskon = totalDiskon + ((result.realmGet$DISCOUNT3() * hetProduk) / 100);
                            }
                        }

                        if (result.realmGet$DISCOUNT4() > 0) {
                            if (result.realmGet$DISCOUNT_4_TYPE() == 2) {
                                if (result.realmGet$P_TYPE() == 0) { //type ppn
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT4() / 1.1;
                                } else {
                                    totalDiskon = totalDiskon + result.realmGet$DISCOUNT4();
                                }
                            } else { //type persen
                                totalDiskon = totalDiskon + ((result.realmGet$DISCOUNT4() * hetProduk) / 100);
                            }
                        }


                        double netHet = hetProduk - totalDiskon;
                        double total = result.realmGet$QTY_B() * netHet;
                        totalPrice = totalPrice + total;


                        String input1 = df.format(result.realmGet$QTY_B()) + " " + produk.SBESAR + " ";
                        String input2 = df.format((int) (netHet + 0.5)) + " ";
                        String input3 = df.format(totalDiskon) + " ";
                        String input4 = df.format((int) (total + 0.5)) + " ";
                        format = cmdTranslator.toColumnBody(input1, input2, input3, input4, false, df.format(longestTotal));
                        os.write(format);
                    }

                }

                // A blank line follows each product, whether or not a quantity line was printed
                // for it.
                format = cmdTranslator.toNormalLeft("");
                os.write(format);
            }

            format = cmdTranslator.toNormalRepeatTillEnd('-');
            os.write(format);

            // longestTotal is raised to PRICE minus DISCOUNT when that net amount is positive and
            // above both the return plus embalase sum and the current value; otherwise only the
            // return plus embalase sum is compared. Order lines were already printed with the
            // earlier value, while return, embalase and summary lines use this one. With net
            // 300000, returns 70000 and a current value of 120000, it becomes 300000.
            if (commonModel.realmGet$PRICE() - commonModel.realmGet$DISCOUNT() > 0) {
                if (commonModel.realmGet$PRICE() - commonModel.realmGet$DISCOUNT() > totalReturn + totalEmbalase) {
                    if (commonModel.realmGet$PRICE() - commonModel.realmGet$DISCOUNT() > longestTotal) {
                        longestTotal = commonModel.realmGet$PRICE() - commonModel.realmGet$DISCOUNT();
                    }
                } else {
                    if (totalReturn + totalEmbalase > longestTotal) {
                        longestTotal = totalReturn + totalEmbalase;
                    }
                }
            } else {
                if (totalReturn + totalEmbalase > longestTotal) {
                    longestTotal = totalReturn + totalEmbalase;
                }
            }

            android.util.Log.d("longestTotal2", "=" + longestTotal);
            // Module "24" picks the detail sections: 1 prints the RETUR and EMBALASE lists, 2
            // prints only RETUR, and any other value prints neither. The summary below shows the
            // return and embalase amounts in every case.
            int modulRetur = Util.isModuleValueWithNumber(String.valueOf(sadixRepository.getModuleValueWithInteger("24")));
            if (modulRetur == 1) {
                // Return lines are printed at full HET_PRICE_L and HET_PRICE with a discount
                // column of 0, matching how totalReturn was summed; a SKU with both quantities at
                // zero prints only its name and a blank line.
                if (returnModels.size() > 0) {
                    format = cmdTranslator.toNormalLeft("");
                    os.write(format);

                    format = cmdTranslator.toNormalLeft("RETUR");
                    os.write(format);

                    for (ReturnModel result : returnModels) {
                        Sku produk = skuRepository.getSkuByIdNoLiveData(result.realmGet$SKUId());

                        format = cmdTranslator.toBoldProduct(produk.SKUId + " - " + produk.ProductName);
                        os.write(format);
                        if (result.realmGet$QTY_B() > 0) {
                            String input1 = df.format(result.realmGet$QTY_B()) + " " + produk.SBESAR + " ";
                            String input2 = df.format((int) (produk.HET_PRICE_L + 0.5)) + " ";
                            String input3 = df.format(0) + " ";
                            String input4 = df.format((int) ((produk.HET_PRICE_L * result.realmGet$QTY_B()) + 0.5)) + " ";
                            format = cmdTranslator.toColumnBody(input1, input2, input3, input4, false, df.format(longestTotal));
                            os.write(format);
                        }

                        if (result.realmGet$QTY_K() > 0) {
                            String input1 = df.format(result.realmGet$QTY_K()) + " " + produk.SKECIL + " ";
                            String input2 = df.format((int) (produk.HET_PRICE + 0.5)) + " ";
                            String input3 = df.format(0) + " ";
                            String input4 = df.format((int) ((produk.HET_PRICE * result.realmGet$QTY_K()) + 0.5)) + " ";
                            format = cmdTranslator.toColumnBody(input1, input2, input3, input4, false, df.format(longestTotal));
                            os.write(format);
                        }

                        format = cmdTranslator.toNormalLeft("");
                        os.write(format);
                    }
                    format = cmdTranslator.toNormalRepeatTillEnd('-');
                    os.write(format);
                }
                // Embalase lines use the same layout and pricing as the return lines above.
                if (embalasseModels.size() > 0) {
                    format = cmdTranslator.toNormalLeft("");
                    os.write(format);

                    format = cmdTranslator.toNormalLeft("EMBALASE");
                    os.write(format);

                    for (EmbalasseModel result : embalasseModels) {
                        Sku produk = skuRepository.getSkuByIdNoLiveData(result.realmGet$SKUId());

                        format = cmdTranslator.toBoldProduct(produk.SKUId + " - " + produk.ProductName);
                        os.write(format);
                        if (result.realmGet$QTY_B() > 0) {
                            String input1 = df.format(result.realmGet$QTY_B()) + " " + produk.SBESAR + " ";
                            String input2 = df.format((int) (produk.HET_PRICE_L + 0.5)) + " ";
                            String input3 = df.format(0) + " ";
                            String input4 = df.format((int) ((produk.HET_PRICE_L * result.realmGet$QTY_B()) + 0.5)) + " ";
                            format = cmdTranslator.toColumnBody(input1, input2, input3, input4, false, df.format(longestTotal));
                            os.write(format);
                        }

                        if (result.realmGet$QTY_K() > 0) {
                            String input1 = df.format(result.realmGet$QTY_K()) + " " + produk.SKECIL + " ";
                            String input2 = df.format((int) (produk.HET_PRICE + 0.5)) + " ";
                            String input3 = df.format(0) + " ";
                            String input4 = df.format((int) ((produk.HET_PRICE * result.realmGet$QTY_K()) + 0.5)) + " ";
                            format = cmdTranslator.toColumnBody(input1, input2, input3, input4, false, df.format(longestTotal));
                            os.write(format);
                        }

                        format = cmdTranslator.toNormalLeft("");
                        os.write(format);
                    }
                    format = cmdTranslator.toNormalRepeatTillEnd('-');
                    os.write(format);
                }
            } else {
                // Same return section as in the module value 1 branch, without the embalase list.
                if (modulRetur == 2) {
                    if (returnModels.size() > 0) {
                        format = cmdTranslator.toNormalLeft("");
                        os.write(format);

                        format = cmdTranslator.toNormalLeft("RETUR");
                        os.write(format);

                        for (ReturnModel result : returnModels) {
                            Sku produk = skuRepository.getSkuByIdNoLiveData(result.realmGet$SKUId());

                            format = cmdTranslator.toBoldProduct(produk.SKUId + " - " + produk.ProductName);
                            os.write(format);
                            if (result.realmGet$QTY_B() > 0) {
                                String input1 = df.format(result.realmGet$QTY_B()) + " " + produk.SBESAR + " ";
                                String input2 = df.format((int) (produk.HET_PRICE_L + 0.5)) + " ";
                                String input3 = df.format(0) + " ";
                                String input4 = df.format((int) ((produk.HET_PRICE_L * result.realmGet$QTY_B()) + 0.5)) + " ";
                                format = cmdTranslator.toColumnBody(input1, input2, input3, input4, false, df.format(longestTotal));
                                os.write(format);
                            }

                            if (result.realmGet$QTY_K() > 0) {
                                String input1 = df.format(result.realmGet$QTY_K()) + " " + produk.SKECIL + " ";
                                String input2 = df.format((int) (produk.HET_PRICE + 0.5)) + " ";
                                String input3 = df.format(0) + " ";
                                String input4 = df.format((int) ((produk.HET_PRICE * result.realmGet$QTY_K()) + 0.5)) + " ";
                                format = cmdTranslator.toColumnBody(input1, input2, input3, input4, false, df.format(longestTotal));
                                os.write(format);
                            }

                            format = cmdTranslator.toNormalLeft("");
                            os.write(format);
                        }
                        format = cmdTranslator.toNormalRepeatTillEnd('-');
                        os.write(format);
                    }
                }
            }


            // Total Harga is the rounded sum of the order line totals computed above, while Diskon
            // and Total Order are read from the stored PRICE and DISCOUNT of the visit record.
            // These amounts go through String.valueOf rather than df, so a double prints with a
            // decimal part such as "250000.0"; longestTotal is passed the same way.
            format = cmdTranslator.toNormalLeft("ORDER");
            os.write(format);

            format = cmdTranslator.toSummary("Total Harga", String.valueOf((int) (totalPrice + 0.5)), String.valueOf(longestTotal));
            os.write(format);

            format = cmdTranslator.toSummary("Diskon", String.valueOf(commonModel.realmGet$DISCOUNT()), String.valueOf(longestTotal));
            os.write(format);

            Double price = commonModel.realmGet$PRICE() - commonModel.realmGet$DISCOUNT();
            format = cmdTranslator.toSummary("Total Order", String.valueOf(price), String.valueOf(longestTotal));
            os.write(format);


            format = cmdTranslator.toNormalLeft("RETUR");
            os.write(format);

            // Returns and embalase are shown as negative amounts, so a return total of 50000
            // prints as -50000.0.
            format = cmdTranslator.toSummary("Retur", String.valueOf(totalReturn * -1), String.valueOf(longestTotal));
            os.write(format);

            format = cmdTranslator.toSummary("Embalase (Non PPN)", String.valueOf(totalEmbalase * -1), String.valueOf(longestTotal));
            os.write(format);


            format = cmdTranslator.toNormalRepeatTillEnd('-');
            os.write(format);

            // Total Bayar is the net order minus returns minus embalase, for example 300000 -
            // 50000 - 20000 = 230000; it goes below zero when returns and embalase exceed the
            // order.
            Double grandTotal = price - totalReturn - totalEmbalase;
            format = cmdTranslator.toSummary("Total Bayar", String.valueOf(grandTotal), String.valueOf(longestTotal));
            os.write(format);
            // The PPN note takes a flat 10% of the net order minus returns only, leaving embalase
            // out: (300000 - 50000) × 10 / 100 = 25000. It is printed only when module "99" has
            // the value 1.
            double ppnBase = price - totalReturn;
            double ppnFix = ppnBase * 10 / 100;
            if (sadixRepository.getModuleValueWithInteger("99") == 1){ //PPN 1 Y
                format = cmdTranslator.toNormalLeft("Harga yang dibayarkan sudah termasuk");
                os.write(format);
                format = cmdTranslator.toNormalLeft("PPN 10% senilai RP. " + Util.CURRENCY_FORMAT.format(ppnFix));
                os.write(format);
            }



            // The line feeds leave blank space above the signature label and before the footer,
            // and four blank lines after the footer.
            LineFeed(4);

            format = cmdTranslator.toNormalRigth("Tanda tangan");
            os.write(format);

            LineFeed(3);
            format = cmdTranslator.toNormalCenterAll("Powered By Sadix.net");
            os.write(format);

            LineFeed(4);
        } catch (IOException ex) {
            // Only writes made directly in this method reach this catch; LineFeed and the
            // header-line block handle their own exceptions, so failures there leave printFailed
            // false.
            android.util.Log.d("ERROR 2", ex.getMessage());
            ex.printStackTrace();
            printFailed = true;


        } finally {
            // The Realm is closed on both the normal and the failed path; the RealmResults read
            // above are not usable after this.
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Writes the single byte 9, the ASCII horizontal tab, to the open stream; it needs os from
     * run() and only logs a write error.
     */
    public void printTab() {
        try {
            os.write(9);
        } catch (IOException ex) {
            android.util.Log.d("ERRO 4", ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Closes the socket and then reports isSuccess to the host activity. If close throws, the
     * error is only logged and no finish callback is sent, so the host's printer dialog stays as
     * it was.
     */
    private void closeSocket(BluetoothSocket socket, boolean isSuccess) {
        try {
            socket.close();
            if (kunjunganActivity != null) {
                kunjunganActivity.hidePrinterDialog(isSuccess);
            } else {
                logDataActivity.onPrintFinished(isSuccess);
            }

        } catch (IOException ex) {
            android.util.Log.d("ERRO 5", ex.getMessage());
            Log.d(TAG, "CouldNotCloseSocket");
        }
    }

    /**
     * Sends a twelve-byte settings command, then msg in the platform default charset.
     * justification is added to byte 2, so 0, 1 and 2 give 0x30, 0x31 and 0x32. Style bit 4 adds
     * 128, bit 1 adds 1 and bit 2 adds 8 to byte 5, so style 5 gives 0x81; bit 8 sets byte 8 to 1.
     * textSize is cast to a byte and stored as byte 11. Write errors are only logged.
     */
    public void PrintText(String msg, int justification, int style, int textSize) {
        try {
            byte command[] = {0x1b, 0x61, 0x30, 0x1b, 0x21, 0x0/*Default font*/, 0x1D, 0x42, 0x00/*Normal:0x00,Reverse:0x01*/, 0x1D, 0x21, 0x0/*Character size*/};

            //Set justification of text (L,C,R)
            command[2] += justification;

            //Set style for text
            if (style > 0) {
                if ((style & 4) > 0) {
                    command[5] += 128;
                }
                if ((style & 1) > 0) {
                    command[5] += 1;
                }
                if ((style & 2) > 0) {
                    command[5] += 8;
                }
            }

            if ((style & 8) > 0) {
                command[8] = 1;
            }


            //Set character size
            command[11] = (byte) textSize;

            byte[] textBytes = msg.getBytes();

            os.write(command);
            os.write(textBytes);

        } catch (IOException ex) {
            android.util.Log.d("ERRO 6", ex.getMessage());
            ex.printStackTrace();
        }
    }
}
