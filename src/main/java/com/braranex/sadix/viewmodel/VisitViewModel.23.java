package com.braranex.sadix.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.model.ColectionSementara;
import com.braranex.sadix.model.CollectionRequest.InvItems;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import io.realm.Realm;
import io.realm.RealmResults;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the state of one customer visit. Collection rows live in Realm through realmUI, the credit
 * balance goes through customerRepository, and colectionsementara records how far each saved
 * collection moved the balance so that deleting it can move the balance back.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {

    public CustomerRepository customerRepository;
    Context context;

    public final MutableLiveData<HashMap<Integer, String>> activeModules;
    public final MutableLiveData<Boolean> showToast;
    public LiveData<Customer> customer;
    public CommonModel commonModel;
    /**
     * Collections whose payments cancelUpdateCollectionAndCustomer reverses.
     */
    public final List<CollectionModel> DataCollectionSementara = new ArrayList<>();
    /**
     * The balance that cancelUpdateCollectionAndCustomer restores.
     */
    public final MutableLiveData<Double> CustomerCrBalanceAwal = new MutableLiveData<>();
    public final MutableLiveData<Double> CustomerCrBalanceBeforeDelete = new MutableLiveData<>();
    public List<ColectionSementara> colectionsementara = new ArrayList<>();

    public MutableLiveData<List<InvItems>> invItems;
    public MutableLiveData<List<CollectionModel>> collections;
    private RealmResults<CollectionModel> collectionsRealm;
    private Realm realmUI;
    public Boolean isClose;
    public String message;

    public interface Navigator {}


    /**
     * Uses the first status "2" row for this CommonID and creates one if there is none. tipe 1 to
     * 3 picks data1 to data3. Any other tipe stores no data, but a new row is still written. This
     * variant also sets CustId, SC and isSent -1.
     */
    public void updateOrCreateCollectionNotPaymentDirect(String data,int tipe,Context context) {

        CollectionModel collectionModel = realmUI.where(CollectionModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("status", "2").findFirst();

        if (collectionModel != null) {
            realmUI.executeTransaction(realm -> {
                switch (tipe) {
                    case 1 :
                        collectionModel.realmSet$data1(data);
                        break;

                    case 2 :
                        collectionModel.realmSet$data2(data);
                        break;

                    case 3 :
                        collectionModel.realmSet$data3(data);
                        break;
                }

            });
        }else {

            CollectionModel CollectionModelNew  = new CollectionModel(commonModel.realmGet$CommonID(),"2");

            CollectionModelNew.realmSet$CustId(commonModel.realmGet$CustomerId());
            CollectionModelNew.realmSet$isSent(-1);
            CollectionModelNew.realmSet$SC(UserModel.getInstance(context).CompanyID);
            Log.w("NEW","DIRECT");
            Log.w("CustD",CollectionModelNew.realmGet$SC());

            switch (tipe) {
                case 1 :
                    CollectionModelNew.realmSet$data1(data);
                    break;

                case 2 :
                    CollectionModelNew.realmSet$data2(data);
                    break;

                case 3 :
                    CollectionModelNew.realmSet$data3(data);
                    break;
            }

            realmUI.executeTransaction(realm -> {
                // copyToRealmOrUpdate replaces an existing row with the same primary key instead
                // of adding a second one.
                realmUI.copyToRealmOrUpdate(CollectionModelNew);
            });
        }

    }

    public void deleteCollectionDirect(CollectionModel collectionModel) {

        realmUI.executeTransaction(realm -> {
            // Removes every row with this RandomID, not just the one passed in.
            realm.where(CollectionModel.class)
                    .equalTo("RandomID", collectionModel.realmGet$RandomID())
                    .findAll()
                    .deleteAllFromRealm();
        });
    }

    public void deleteCollection(CollectionModel collectionModel) {
        Log.d("COLLECTION","DELETE");
        // This is the same module condition under which saveOrUpdateCollection records deltas.
        // data1 must parse as a number or parseDouble throws.
        if(Util.isModuleValueWithNumber(activeModules.getValue().get(18)) == 2 && Util.isModuleValueWithNumber(activeModules.getValue().get(21))!=3){
            customerRepository.cancelupdateCollectionPayment(collectionModel.realmGet$InvNo(),
                    Double.parseDouble(collectionModel.realmGet$data1()));
            Log.d("120419","SIZE SEMENTARA"+colectionsementara.size());
            int data = -1;
            for(int i=0;i< colectionsementara.size();i++){
                Log.d("120419","colectionsementara"+colectionsementara.get(i).collectionModel.realmGet$RandomID());
                Log.d("120419","collection"+collectionModel.realmGet$RandomID());
                // The matching entry's delta is added back to the customer balance, which undoes
                // the change made when the collection was saved.
                if(colectionsementara.get(i).collectionModel.realmGet$RandomID().equals(collectionModel.realmGet$RandomID())){
                    Customer cust = customer.getValue();
                    cust.CustomerCrBalance = cust.CustomerCrBalance+colectionsementara.get(i).CustomerCrBalance;
                    customerRepository.updateCustomer(cust);
                    data = i;
                }
            }
                // Only the last matching index is removed from the list.
                if(data > -1){
                    colectionsementara.remove(data);
                }
        }

        // The Realm delete runs whatever the module values are, and it removes every row sharing
        // this RandomID.
        realmUI.executeTransaction(realm -> {
            realm.where(CollectionModel.class)
                    .equalTo("RandomID", collectionModel.realmGet$RandomID())
                    .findAll()
                    .deleteAllFromRealm();


        });
    }

    /**
     * The query runs async. The listener publishes an unmanaged copy each time the results change,
     * so observers never hold live Realm objects.
     */
    public void listenCollectionData() {
        collectionsRealm = realmUI
                .where(CollectionModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("status", "1")
                .findAllAsync();

        collectionsRealm.addChangeListener((collectionModels, changeSet) -> {
            Log.wtf("COLLECTION",""+collectionModels.size());
            // setValue must run on the main thread, which holds because Realm delivers async
            // listeners on the looper thread that created the query.
            collections.setValue(realmUI.copyFromRealm(collectionModels));
        });
    }

    /**
     * collections must already hold a list. A null value makes the ArrayList copy throw
     * NullPointerException.
     */
    public List<CollectionModel> getDataCollectionModel() {
        List<CollectionModel> filteredItem = collections.getValue();
        filteredItem = new ArrayList<>(filteredItem);
        return filteredItem;
    }

    /**
     * Returns null when invItems has no value. Index 0 is a placeholder InvItems(true), so
     * positions line up with arrayInvoice, where index 0 is "-".
     */
    public List<InvItems> ListInvoice() {
        List<InvItems> invItemsList = null;
        if(invItems.getValue() != null){
            InvItems invItems0 = new InvItems(true);
            invItemsList = new ArrayList<>();
            invItemsList.add(invItems0);
            for(InvItems Items: invItems.getValue()){
                invItemsList.add(Items);
            }
        }
        return invItemsList;
    }

    public String[] arrayInvoice() {
        String[] invoices = null;
        if(invItems.getValue() != null){
            invoices = new String[invItems.getValue().size()+1];
            invoices[0] = "-";
            for(int i =0;i<invItems.getValue().size();i++){
                // When module 21 is "3", labels show CollID instead of InvNo. activeModules must
                // contain key 21 or equals throws.
                if(activeModules.getValue().get(21).equals("3")){
                    invoices[i+1] = invItems.getValue().get(i).CollID;
                }else{
                    invoices[i+1] = invItems.getValue().get(i).InvNo;
                }
            }
        }
        return invoices;
    }


    /**
     * Stops at the first failing rule, sets message and fires showToast. data1 is rejected only if
     * it is exactly "" or "0". GIRO also needs data4, data5 and a bank, while TRANSFER needs data4
     * and a bank. With module 89 active, data6 and BankTo must not be "-"; otherwise data6 must
     * not be empty. Every field read here must be non-null.
     */
    public boolean isCollectionValid(CollectionModel collectionModel) {
        if (collectionModel.realmGet$data1().equals("") || collectionModel.realmGet$data1().equals("0")) {
            message="Today Payment tidak boleh kosong atau 0!";
            showToast.setValue(true);
            return false;
        }
        // Methods other than GIRO and TRANSFER pass on the amount check alone.
        if (collectionModel.realmGet$payMethod().equals("GIRO")) {
            if (collectionModel.realmGet$data4().equals("")) {
                message="Tanggal jatuh tempo harus diisi!";
                showToast.setValue(true);
                return false;
            }
            if (collectionModel.realmGet$data5().equals("")) {
                message="Nomor Giro harus diisi!";
                showToast.setValue(true);
                return false;
            }
            if (Util.hasModule(activeModules.getValue().get(89))) {
                if (collectionModel.realmGet$data6().equals("-")) {
                    message="Bank TO harus diPilih!";
                    showToast.setValue(true);
                    return false;
                }
                if (collectionModel.realmGet$BankTo().equals("-")) {
                    message="Bank From harus diPilih!";
                    showToast.setValue(true);
                    return false;
                }
            } else {
                if (collectionModel.realmGet$data6().equals("")) {
                    message="Bank harus diisi!";
                    showToast.setValue(true);
                    return false;
                }
            }
        }
        else if (collectionModel.realmGet$payMethod().equals("TRANSFER")) {
            if (collectionModel.realmGet$data4().equals("")) {
                message="Tanggal Transfer harus diisi!";
                showToast.setValue(true);
                return false;
            }
            if (Util.hasModule(activeModules.getValue().get(89))) {
                if (collectionModel.realmGet$data6().equals("-")) {
                    message="Bank TO harus diPilih!";
                    showToast.setValue(true);
                    return false;
                }
                if (collectionModel.realmGet$BankTo().equals("-")) {
                    message="Bank From harus diPilih!";
                    showToast.setValue(true);
                    return false;
                }
            } else {
                if (collectionModel.realmGet$data6().equals("")) {
                    message="Bank harus diisi!";
                    showToast.setValue(true);
                    return false;
                }
            }
        }
        return true;
    }

    public void saveOrUpdateCollection(CollectionModel collectionModel, boolean isEdit, String dataTodayPayment) {
            Log.d("COLLECTION","saveOrUpdateCollection");
        Log.w("TAG", "deleteCollection: "+collectionModel.realmGet$RandomID());

        realmUI.executeTransaction(realm -> {

                // CommonID is set inside the transaction before insertOrUpdate, so the row is
                // always tied to the current visit.
                collectionModel.realmSet$CommonID(commonModel.realmGet$CommonID());
                realm.insertOrUpdate(collectionModel);

            Log.d("COLLECTION","insertOrUpdateREALM");
                // Only a new collection is appended to commonModel's list, so editing does not add
                // a duplicate reference.
                if (!isEdit) {
                    Log.d("COLLECTION","insertOrUpdateREALMUPDATE");
                commonModel.realmGet$collectionModel().add(collectionModel);
                }
            });

        if (Util.isModuleValueWithNumber(activeModules.getValue().get(18)) == 2  && Util.isModuleValueWithNumber(activeModules.getValue().get(21))!=3){
            Log.d("COLLECTION","insertOrUpdateMODUL");
            // This must be set before updateCollectionAndCustomer changes the balance, because
            // every stored delta is measured against this value.
            CustomerCrBalanceBeforeDelete.setValue(customer.getValue().CustomerCrBalance - Double.parseDouble(dataTodayPayment));
            Log.d("CustomerCrBaelete1","="+customer.getValue().CustomerCrBalance);
            Log.d("CustomerCrBaelete2","="+ Double.parseDouble(dataTodayPayment));
            Log.d("CustomerCrBaeleteH","="+ CustomerCrBalanceBeforeDelete.getValue());
                updateCollectionAndCustomer(collectionModel,dataTodayPayment);
        }
        else if(Util.isModuleValueWithNumber(activeModules.getValue().get(18)) == 5) {
            Log.d("COLLECTION", "insertOrUpdateMODUL 2");
            CustomerCrBalanceBeforeDelete.setValue(customer.getValue().CustomerCrBalance - Double.parseDouble(dataTodayPayment));
            Log.d("CustomerCrBaelete1 2", "=" + customer.getValue().CustomerCrBalance);
            Log.d("CustomerCrBaelete2 2", "=" + Double.parseDouble(dataTodayPayment));
            Log.d("CustomerCrBaeleteH 2", "=" + CustomerCrBalanceBeforeDelete.getValue());

            Customer cust = customer.getValue();
            // The balance goes through String.valueOf so the BigDecimal holds the printed decimal,
            // not the binary expansion of the double.
            BigDecimal  cbalance = new BigDecimal(String.valueOf(cust.CustomerCrBalance));
            BigDecimal  payment = new BigDecimal((Double.parseDouble(dataTodayPayment) - Double.parseDouble(collectionModel.realmGet$data1()))*-1);
            BigDecimal balance = cbalance.add(payment);
            Log.d("120419","CRBALANCE="+cbalance+",  payment="+payment+",   balance=="+balance.doubleValue());
            // The balance never rises above CustomerCrLimit.
            cust.CustomerCrBalance = balance.doubleValue() > cust.CustomerCrLimit ? cust.CustomerCrLimit:balance.doubleValue();

            Log.d("120419","CustomerCrBalance="+cust.CustomerCrBalance+"==  balance="+balance.doubleValue()+"> cust.CustomerCrLimit=="+cust.CustomerCrLimit+" ? cust.CustomerCrLimit="+cust.CustomerCrLimit+" :: balance="+balance.doubleValue());

            // Drops any earlier entry with the same RandomID, so a re-saved collection does not
            // keep its old delta.
            for(int i =0;i<colectionsementara.size();i++){
                if(colectionsementara.get(i).collectionModel.realmGet$RandomID().equals(collectionModel.realmGet$RandomID())){
                    colectionsementara.remove(i);
                    Log.d("REMOVE seme", "SEME");
                }
            }

            ColectionSementara datacol = new ColectionSementara();
            datacol.collectionModel = collectionModel;
            datacol.CustomerCrBalance  = CustomerCrBalanceBeforeDelete.getValue()-cust.CustomerCrBalance;
            Log.d("120419"," datacol.CustomerCrBalance="+datacol.CustomerCrBalance+"==CustomerCrBalanceBeforeDelete.getValue()"+CustomerCrBalanceBeforeDelete.getValue()+"--cust.CustomerCrBalance"+cust.CustomerCrBalance);
            colectionsementara.add(datacol);



        }
    }

    /**
     * Same as updateOrCreateCollectionNotPaymentDirect, but a new row gets only CommonID, status
     * and the data field.
     */
    public void updateOrCreateCollectionNotPayment(String data,int tipe) {

        CollectionModel collectionModel = realmUI.where(CollectionModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("status", "2").findFirst();

        if (collectionModel != null) {
            realmUI.executeTransaction(realm -> {
                switch (tipe) {
                    case 1 :
                        collectionModel.realmSet$data1(data);
                        break;

                    case 2 :
                        collectionModel.realmSet$data2(data);
                        break;

                    case 3 :
                        collectionModel.realmSet$data3(data);
                        break;
                }

            });
        }else {


            CollectionModel CollectionModelNew  = new CollectionModel(commonModel.realmGet$CommonID(),"2");
            Log.w("NEW","NOT DIRECT");
            switch (tipe) {
                case 1 :
                    CollectionModelNew.realmSet$data1(data);
                    break;

                case 2 :
                    CollectionModelNew.realmSet$data2(data);
                    break;

                case 3 :
                    CollectionModelNew.realmSet$data3(data);
                    break;
            }
            realmUI.executeTransaction(realm -> {
                realmUI.copyToRealmOrUpdate(CollectionModelNew);
            });
        }

    }


    /**
     * Both non-zero branches apply data1 minus dataTodayPayment. Example: data1 300 and
     * today-payment 100 add 200, so a balance of 1000 becomes 1200. With a limit of 1500, a
     * balance of 1400 plus 200 is capped at 1500.
     */
    private void updateCollectionAndCustomer(CollectionModel collectionModel,String dataTodayPayment) {
        Log.d("COLLECTION","updateCollectionAndCustomer");
        // For a today-payment of "0" matched here, the whole data1 amount goes to the invoice
        // payment and to the balance.
        if(dataTodayPayment == "0"){
            customerRepository.updateCollectionPayment(collectionModel.realmGet$InvNo(),
                    Double.parseDouble(collectionModel.realmGet$data1()));
            Log.d("COLLECTION","updateCollectionPayment");
            Customer cust = customer.getValue();
            BigDecimal  cbalance = new BigDecimal(String.valueOf(cust.CustomerCrBalance));
            BigDecimal  payment = new BigDecimal(collectionModel.realmGet$data1());
            BigDecimal balance = cbalance.add(payment);
            Log.d("120419","CRBALANCE="+cbalance+",  payment="+payment+",   balance=="+balance.doubleValue());
            cust.CustomerCrBalance = balance.doubleValue() > cust.CustomerCrLimit ? cust.CustomerCrLimit:balance.doubleValue();

            Log.d("120419","CustomerCrBalance="+cust.CustomerCrBalance+"==  balance="+balance.doubleValue()+"> cust.CustomerCrLimit=="+cust.CustomerCrLimit+" ? cust.CustomerCrLimit="+cust.CustomerCrLimit+" :: balance="+balance.doubleValue());
            customerRepository.updateCustomer(cust);
            ColectionSementara datacol = new ColectionSementara();
            datacol.collectionModel = collectionModel;
            // The delta is the pre-payment balance minus the new balance. Example: balance 1000
            // and today-payment 100 give 900 before, and 1200 after, so the delta is -300.
            // deleteCollection later adds it back, and 1200 plus -300 gives 900.
            datacol.CustomerCrBalance  = CustomerCrBalanceBeforeDelete.getValue()-cust.CustomerCrBalance;
            colectionsementara.add(datacol);

        }else if(Double.parseDouble(dataTodayPayment)>Double.parseDouble(collectionModel.realmGet$data1())) {
            customerRepository.updateCollectionPayment(collectionModel.realmGet$InvNo(),
                    ((Double.parseDouble(dataTodayPayment) - Double.parseDouble(collectionModel.realmGet$data1()))*-1));
            Log.d("COLLECTION","updateCollectionPayment");
            Customer cust = customer.getValue();
            BigDecimal  cbalance = new BigDecimal(String.valueOf(cust.CustomerCrBalance));
            BigDecimal  payment = new BigDecimal((Double.parseDouble(dataTodayPayment) - Double.parseDouble(collectionModel.realmGet$data1()))*-1);
            BigDecimal balance = cbalance.add(payment);
            Log.d("120419","CRBALANCE="+cbalance+",  payment="+payment+",   balance=="+balance.doubleValue());
            cust.CustomerCrBalance = balance.doubleValue() > cust.CustomerCrLimit ? cust.CustomerCrLimit:balance.doubleValue();

            Log.d("120419","CustomerCrBalance="+cust.CustomerCrBalance+"==  balance="+balance.doubleValue()+"> cust.CustomerCrLimit=="+cust.CustomerCrLimit+" ? cust.CustomerCrLimit="+cust.CustomerCrLimit+" :: balance="+balance.doubleValue());
            customerRepository.updateCustomer(cust);

            for(int i =0;i<colectionsementara.size();i++){
                if(colectionsementara.get(i).collectionModel.realmGet$RandomID().equals(collectionModel.realmGet$RandomID())){
                    colectionsementara.remove(i);
                    Log.d("REMOVE seme", "SEME");
                }
            }

            ColectionSementara datacol = new ColectionSementara();
            datacol.collectionModel = collectionModel;
            datacol.CustomerCrBalance  = CustomerCrBalanceBeforeDelete.getValue()-cust.CustomerCrBalance;
            Log.d("120419"," datacol.CustomerCrBalance="+datacol.CustomerCrBalance+"==CustomerCrBalanceBeforeDelete.getValue()"+CustomerCrBalanceBeforeDelete.getValue()+"--cust.CustomerCrBalance"+cust.CustomerCrBalance);
            colectionsementara.add(datacol);


        }else{
            customerRepository.updateCollectionPayment(collectionModel.realmGet$InvNo(),
                    (Double.parseDouble(collectionModel.realmGet$data1())-Double.parseDouble(dataTodayPayment)));
            Log.d("COLLECTION","updateCollectionPayment");
            Customer cust = customer.getValue();
            BigDecimal  cbalance = new BigDecimal(String.valueOf(cust.CustomerCrBalance));
            BigDecimal  payment = new BigDecimal((Double.parseDouble(collectionModel.realmGet$data1())-Double.parseDouble(dataTodayPayment)));
            BigDecimal balance = cbalance.add(payment);
            Log.d("120419","CRBALANCE="+cbalance+",  payment="+payment+",   balance=="+balance.doubleValue());
            cust.CustomerCrBalance = balance.doubleValue() > cust.CustomerCrLimit ? cust.CustomerCrLimit:balance.doubleValue();

            Log.d("120419","CustomerCrBalance="+cust.CustomerCrBalance+"==  balance="+balance.doubleValue()+"> cust.CustomerCrLimit=="+cust.CustomerCrLimit+" ? cust.CustomerCrLimit="+cust.CustomerCrLimit+" :: balance="+balance.doubleValue());
            customerRepository.updateCustomer(cust);


            for(int i =0;i<colectionsementara.size();i++){
                if(colectionsementara.get(i).collectionModel.realmGet$RandomID().equals(collectionModel.realmGet$RandomID())){
                    colectionsementara.remove(i);
                    Log.d("REMOVE seme", "SEME");
                }
            }

            ColectionSementara datacol = new ColectionSementara();
            datacol.collectionModel = collectionModel;
            datacol.CustomerCrBalance  = CustomerCrBalanceBeforeDelete.getValue()-cust.CustomerCrBalance;
            Log.d("120419"," datacol.CustomerCrBalance="+datacol.CustomerCrBalance+"==CustomerCrBalanceBeforeDelete.getValue()"+CustomerCrBalanceBeforeDelete.getValue()+"--cust.CustomerCrBalance"+cust.CustomerCrBalance);
            colectionsementara.add(datacol);


        }
    }

    /**
     * Reverses each payment in DataCollectionSementara and resets the balance to
     * CustomerCrBalanceAwal. CustomerCrBalanceAwal must have been set, or unboxing its null value
     * throws.
     */
    public void cancelUpdateCollectionAndCustomer() {
        // isClose is set first, before any repository call runs.
        isClose = true;

        for(int i=0; i<DataCollectionSementara.size(); i++){
            customerRepository.cancelupdateCollectionPayment(DataCollectionSementara.get(i).realmGet$InvNo(),
                    Double.parseDouble(DataCollectionSementara.get(i).realmGet$data1()));
        }
        Customer cust = customer.getValue();
        cust.CustomerCrBalance = CustomerCrBalanceAwal.getValue();
        customerRepository.updateCustomer(cust);
    }

    /**
     * When module 18 is 2, data is read locally. Otherwise a network connection is required, and
     * without one only a dialog is shown.
     */
    public void listenCollectionInvoice() {
        if(Util.isModuleValueWithNumber(activeModules.getValue().get(18)) == 2){
            getCollectionFromLocal();
        }else {
            if (Util.isNetworkAvailable(context)) {
                getCollectionFromServer();
            } else {
                 Util.showDialogInfo(context,"Anda Harus Online");
            }
        }
    }
}
