/*
 * Prices one SKU line and writes it into a Realm order. Loading starts with triggerId, whose ids
 * switchMap into skuInfoAndGroup; its HET_PRICE is the base for every calculation. The chain goes
 * from the program discount percent to priceNetto, from the extra discount percent to nettoExtra,
 * then adds 10% PPN to give the per-unit total, and the setters on either side of the first step
 * derive the other side. buildCommon must load the CommonModel before addToCart, which inserts or
 * edits a TakingOrderModel in its list inside a Realm transaction. The Realm opened in the
 * constructor is closed in onCleared.
 */
package com.braranex.sadix.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sku.SkuDiscount;
import com.braranex.sadix.database.roomdb.sku.newquery.SkuInfoAndGroup;
import com.braranex.sadix.util.Util;

import io.realm.Realm;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class DetailSkuQuoViewModel extends ViewModel {

    public LiveData<Customer> customer;
    private CustomerRepository customerRepository;
    private SkuRepository skuRepository;
    public LiveData<List<SkuDiscount>> skuDiscount;
    public LiveData<SkuInfoAndGroup> skuInfoAndGroup;
    public final MutableLiveData<Integer> Qty = new MutableLiveData<>();
    public final MutableLiveData<Double> Ppn = new MutableLiveData<>();
    public final MutableLiveData<Double> extraDiscount = new MutableLiveData<>();
    public final MutableLiveData<Double> total = new MutableLiveData<>();
    public final MutableLiveData<Double> priceNetto = new MutableLiveData<>();
    /**
     * priceNettoEdit and discountProgramEdit copy the derived value for the edit fields; they
     * start with no value, unlike the fields zeroed in the constructor.
     */
    public final MutableLiveData<Double> priceNettoEdit = new MutableLiveData<>();
    public final MutableLiveData<Double> nettoExtra = new MutableLiveData<>();
    public final MutableLiveData<Double> discountProgram = new MutableLiveData<>();
    public final MutableLiveData<Double> discountProgramEdit = new MutableLiveData<>();
    /**
     * 1-based: the first matching term gives 1; it keeps its previous value when no term matches.
     */
    public final MutableLiveData<Integer> indexTableDiscount = new MutableLiveData<>();
    public final MutableLiveData<Boolean> removeHighlight = new MutableLiveData<>();
    public final MutableLiveData<String> discountType = new MutableLiveData<>();
    public final MutableLiveData<Double> selectedDiscount = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedDiscountIndex= new MutableLiveData<>();
    private final MutableLiveData<Integer> skuID = new MutableLiveData<>();
    private final MutableLiveData<List<String>> idTrigger = new MutableLiveData<>();

    private CommonModel commonModel;

    private Realm realmUI;

    private DetailSkuQuoViewModel(CustomerRepository customerRepository, SkuRepository skuRepository) {
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
        // switchMap re-queries whenever idTrigger changes, passing the first two ids as the
        // repository's two arguments, so triggerId needs at least two. skuInfoAndGroup only gets a
        // value while it has an active observer, and the count methods read it directly.
        skuInfoAndGroup = Transformations.switchMap(idTrigger, list -> {
            return skuRepository.getSkuInfo(list.get(0), list.get(1));
        });

        // The count methods unbox these with getValue(), so they start at zero to avoid unboxing
        // null before the user enters anything.
        Qty.setValue(0);
        Ppn.setValue(0.0);
        extraDiscount.setValue(0.0);
        total.setValue(0.0);
        priceNetto.setValue(0.0);
        nettoExtra.setValue(0.0);
        discountProgram.setValue(0.0);
        selectedDiscount.setValue(0.0);

        // A Realm instance is bound to the thread that opened it, so buildCommon and addToCart
        // must run on the thread that built this view model.
        realmUI = Realm.getDefaultInstance();
    }


    /**
     * Picks one discount source in priority order: campaign when any campaign row counts for the
     * SKU and date, else customer-specific, else standard, and discountType names the source
     * chosen. The counts run on the calling thread, and setValue needs the main thread.
     */
    public LiveData<List<SkuDiscount>> getSkuDiscount(String skuID, String CustId, String date) {

        if (skuRepository.getCamCount(skuID, date) > 0) {
            discountType.setValue("Campaign");
            return skuRepository.getDiscountCam(skuID, date);
        } else if (skuRepository.getCusCount(skuID, CustId, date) > 0) {
            discountType.setValue("Customer");
            return skuRepository.getDiscountCust(skuID, CustId, date);
        } else {
            discountType.setValue("Standard");
            return skuRepository.getDiscountStd(skuID, date);
        }

    }

    /**
     * Leaves commonModel null when no CommonModel has that CommonID.
     */
    public void buildCommon(String commonID) {
        Log.wtf("CommonID", commonID);
        commonModel =
                realmUI.where(CommonModel.class)
                        .equalTo("CommonID", commonID)
                        .findFirst();
    }

    public void triggerId(List<String> ids) {
        idTrigger.setValue(ids);
    }

    public void setQty(int Qty) {
        this.Qty.setValue(Qty);
    }

    private void countPpn() {
        // PPN is 10% of nettoExtra and total adds it: nettoExtra 90000 gives Ppn 9000 and total
        // 99000.
        double Ppn = 10.0;
        double Netto = nettoExtra.getValue();

        this.Ppn.setValue((Netto * Ppn) / 100.0);
        this.total.setValue(Netto + this.Ppn.getValue());

    }

    private void countExtraDiscount() {
        double priceNetto = this.priceNetto.getValue();
        double extraDiscount = this.extraDiscount.getValue();

        // E.g. priceNetto 100000 with extraDiscount 10 gives nettoExtra 90000, and PPN and the
        // total then follow from it.
        this.nettoExtra.setValue(priceNetto - ((extraDiscount * priceNetto) / 100.0));

        countPpn();
        countTotalPrice();

    }

    public void setDiscountProgram(double discountProgram) {
        this.discountProgram.setValue(discountProgram);
        countDiscountProgramByDiscount(discountProgram);
    }

    private void countTotalPrice() {
        double ppn2 = this.Ppn.getValue();
        double netoextra = this.nettoExtra.getValue();
        this.total.setValue(netoextra + ppn2);
    }

    public void countDiscountTerm(List<Integer[]> discountTermList) {

        // A Qty of 0 or less clears the program discount and tells the UI to drop its highlight;
        // priceNetto is not recomputed in that case.
        if (Qty.getValue() > 0) {
            // Without a matching level or a typed price the line is priced at the program discount.
            if (priceNetto.getValue() == 0) countDiscountProgramByDiscount(discountProgram.getValue());
            int index = 0;
            for (Integer[] terms : discountTermList) {


                // The bounds are inclusive and the first matching range wins: with terms {1,9} and
                // {10,49}, Qty 12 matches the second, so indexTableDiscount becomes 2.
                if ((Qty.getValue() >= terms[0]) && (Qty.getValue() <= terms[1])) {

                    indexTableDiscount.setValue(index + 1);
                    break;

                }

                index++;

            }

        } else {

            discountProgram.setValue(0.0);
            removeHighlight.setValue(true);

        }

    }

    public void countDiscountProgramByDiscount(double discountProgram) {

        // The program discount is a percent off HET_PRICE: HET 120000 at 25 gives priceNetto
        // 90000, and priceNettoEdit gets the same value.
        double priceOut = skuInfoAndGroup.getValue().HET_PRICE;
        double result = priceOut - ((discountProgram * priceOut) / 100.0);

        this.priceNetto.setValue(result);
        this.priceNettoEdit.setValue(result);
        // Runs the rest of the chain from the new priceNetto; the later total and PPN calls
        // recompute values countExtraDiscount has already set.
        countExtraDiscount();
        countTotalPrice();
        countPpn();
    }

    /**
     * Sets the price after extra discount directly, so extraDiscount is not updated to match; only
     * PPN and total are recomputed.
     */
    public void setNettoExtra(double nettoExtra) {
        this.nettoExtra.setValue(nettoExtra);
        countPpn();
    }

    public void setExtraDiscount(double extraDiscount) {
        this.extraDiscount.setValue(extraDiscount);
        countExtraDiscount();
    }

    /**
     * Inverse of countDiscountProgramByDiscount: HET 120000 and price 90000 give 25.0, rounded to
     * two decimals. A price above HET gives a negative percent, which is stored as 0 while
     * priceNetto keeps the typed value.
     */
    public void countDiscountProgramByPrice(double priceNetto) {

        double actualHET = skuInfoAndGroup.getValue().HET_PRICE;
        double diff = actualHET - priceNetto;
        double result = (diff / actualHET) * 100.0;


        if (result < 0) {
            this.discountProgram.setValue(0.0);
            this.discountProgramEdit.setValue(0.0);
        } else {
            this.discountProgram.setValue(Util.round(result, 2));
            this.discountProgramEdit.setValue(Util.round(result, 2));
        }

        countExtraDiscount();
        countTotalPrice();
        countPpn();
    }

    public void setPriceNetto(double priceNetto) {
        this.priceNetto.setValue(priceNetto);
        // priceNetto is set first and not overwritten by the derivation, so the typed price is
        // what the rest of the chain uses.
        countDiscountProgramByPrice(priceNetto);
    }

    public boolean checkAllRule(String message_rule) {

        // True only when there is no rule message ("" or "-"), a discount above 0 was selected,
        // and the current program discount differs from it: selected 5.0 with program 7.5 gives
        // true.
        if ((message_rule.equals("")|| message_rule.equals("-"))&&selectedDiscount.getValue()>0){
            // doubleValue() compares the numbers, whereas != on the two Double objects would
            // compare references.
            return discountProgram.getValue().doubleValue() != selectedDiscount.getValue().doubleValue();
        }

        return false;
    }

    public void addToCart(String note, int CustId, boolean isEdit) {
        // Needs buildCommon to have loaded commonModel and skuInfoAndGroup to hold a value;
        // TOTAL_PRICE is the per-unit total times QTY_K.
        Log.wtf("DOC ID", skuInfoAndGroup.getValue().doc_app_id + "");

        if (isEdit) {
            realmUI.executeTransaction(realm -> {
                // Edit mode finds the line already in commonModel's list by SKUId and DocId and
                // changes it in place inside the transaction, so nothing is inserted.
                TakingOrderModel takingOrderModel = commonModel.takingOrderModel.where().equalTo("SKUId", skuInfoAndGroup.getValue().SKUId).equalTo("DocId", skuInfoAndGroup.getValue().doc_app_id).findFirst();

                takingOrderModel.DISCOUNT1 = discountProgram.getValue();
                takingOrderModel.DISCOUNT2 = extraDiscount.getValue();
                takingOrderModel.PRICE_K = skuInfoAndGroup.getValue().HET_PRICE;
                takingOrderModel.QTY_K = Qty.getValue();
                takingOrderModel.SKUId = skuInfoAndGroup.getValue().sku_id + "";
                takingOrderModel.TOTAL_PRICE = total.getValue() * takingOrderModel.QTY_K;
                // note is five "#"-separated fields: priceNetto, the line total before PPN,
                // selectedDiscount, doc_app_id and the note, with an empty note stored as "-";
                // e.g. priceNetto 100000, total 99000, Ppn 9000, Qty 2 and selectedDiscount 5.0
                // give "100000.0#180000.0#5.0#<doc>#-".
                takingOrderModel.note = priceNetto.getValue() + "#" + ((total.getValue() - Ppn.getValue()) * Qty.getValue()) + "#" + selectedDiscount.getValue() + "#" + skuInfoAndGroup.getValue().doc_app_id + "#" + (note.equals("") ? "-" : note);

            });
        } else {
            realmUI.executeTransaction(realm -> {

                TakingOrderModel takingOrderModel = new TakingOrderModel();

                takingOrderModel.DISCOUNT1 = discountProgram.getValue();
                takingOrderModel.DISCOUNT2 = extraDiscount.getValue();
                takingOrderModel.PRICE_K = skuInfoAndGroup.getValue().HET_PRICE;
                takingOrderModel.QTY_K = Qty.getValue();
                takingOrderModel.SKUId = skuInfoAndGroup.getValue().sku_id + "";
                takingOrderModel.TOTAL_PRICE = total.getValue() * takingOrderModel.QTY_K;
                takingOrderModel.note = priceNetto.getValue() + "#" + ((total.getValue() - Ppn.getValue()) * Qty.getValue()) + "#" + selectedDiscount.getValue() + "#" + skuInfoAndGroup.getValue().doc_app_id + "#" + (note.equals("") ? "-" : note);
                takingOrderModel.DocId = skuInfoAndGroup.getValue().doc_app_id;
                // the order screens' promo evaluation parses every line's GroupId
                takingOrderModel.GroupId = skuInfoAndGroup.getValue().GroupId + "";

                takingOrderModel.CommonID = commonModel.CommonID;
                takingOrderModel.CustId = CustId + "";
                // Each new line gets a fresh random RandomID and the current date formatted with
                // Util.dateFormat.
                takingOrderModel.RandomID = UUID.randomUUID().toString();
                takingOrderModel.tanggal = Util.dateFormat.format(new Date());

                // The new line is written to Realm and appended to the CommonModel's list within
                // the same transaction.
                realm.insertOrUpdate(takingOrderModel);
                commonModel.takingOrderModel.add(takingOrderModel);

            });
        }


    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Closes the Realm opened in the constructor, after which buildCommon and addToCart can no
        // longer use realmUI.
        realmUI.close();
    }

    public static class DetailSkuQuoViewModelFactory implements ViewModelProvider.Factory {

        CustomerRepository customerRepository;
        SkuRepository skuRepository;

        public DetailSkuQuoViewModelFactory(CustomerRepository customerRepository, SkuRepository skuRepository) {
            this.customerRepository = customerRepository;
            this.skuRepository = skuRepository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // create ignores modelClass and always returns this view model; the factory is the
            // only way here to reach the private constructor.
            return (T) new DetailSkuQuoViewModel(customerRepository, skuRepository);
        }
    }


}
