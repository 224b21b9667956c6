/*
 * Edits the print fields of one CommonModel record for a quotation form. buildCommonModel loads
 * the record by CommonID, and every other method reads or writes that managed object, with writes
 * inside realmUI transactions. buildCommonModel must therefore be called first, because the record
 * reference is null until then. PIC choices come from the customer repository, keyed by the
 * record's CustomerId. saveForm commits the number, remark and CC only when a PIC name is set;
 * otherwise it posts a toast message.
 */
package com.braranex.sadix.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.CustPic;

import io.realm.Realm;

import java.util.List;

public class FormQuoViewModel extends ViewModel {

    SadixRepository sadixRepository;
    CustomerRepository customerRepository;
    Realm realmUI;
    /**
     * A managed Realm object tied to realmUI, so each setter below writes straight into the stored
     * record within its transaction.
     */
    private CommonModel commonModel;
    public MutableLiveData<String> messageToast = new MutableLiveData<>();

    FormQuoViewModel(SadixRepository sadixRepository, CustomerRepository customerRepository) {
        this.sadixRepository = sadixRepository;
        this.customerRepository = customerRepository;
        realmUI = Realm.getDefaultInstance();
    }

    public void buildCommonModel(String commonId) {
        // findFirst returns null when no record has this id, and the later methods rely on a
        // non-null record.
        commonModel = realmUI.where(CommonModel.class).equalTo("CommonID", commonId).findFirst();
    }

    public LiveData<List<CustConfig>> getConfigs(String target) {
        return customerRepository.getConfigs(target);
    }

    public void saveTOPCommon(String top) {
        realmUI.executeTransaction(realm -> commonModel.realmSet$printToP(top));
    }

    public void saveValidityCommon(String validity) {
        realmUI.executeTransaction(realm -> commonModel.realmSet$printValidity(validity));
    }

    public LiveData<List<CustPic>> getListPIC() {
        // CustomerId is stored as a string and parsed here; a non-numeric value throws
        // NumberFormatException.
        return customerRepository.getListPic(Integer.parseInt(commonModel.realmGet$CustomerId()));
    }

    /**
     * Copies the chosen PIC's name, phone and fax in one transaction, so the three fields change
     * together.
     */
    public void savePicCommon(CustPic customPic) {
        realmUI.executeTransaction(realm -> {
            commonModel.realmSet$printName(customPic.PicName);
            commonModel.realmSet$printPhone(customPic.PicPhone);
            commonModel.realmSet$printFax(customPic.PicFax);
        });
    }

    /**
     * Sets only the name; the phone and fax keep whatever values they had before.
     */
    public void savePic(String name) {
        realmUI.executeTransaction(realm -> commonModel.realmSet$printName(name));
    }

    public void saveGenderCommon(String sex) {
        realmUI.executeTransaction(realm -> commonModel.realmSet$printTitle(sex));
    }


    /**
     * Returns false without writing when validation fails, leaving it to the caller whether to
     * stay on the form.
     */
    public boolean saveForm(String noQuo, String remark, String CC) {
        if (dataValid()) {
            realmUI.executeTransaction(realm -> {
                commonModel.realmSet$printNoQuo(noQuo);
                commonModel.realmSet$printRemark(remark);
                commonModel.realmSet$printCC(CC);
            });
            return true;
        }
        return false;
    }

    private boolean dataValid() {
        // A null or empty name fails, but a name made only of spaces passes.
        if (commonModel.realmGet$printName() == null || commonModel.realmGet$printName().equals("")) {
            messageToast.setValue("PIC Name tidak boleh kosong");
            return false;
        }
        return true;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        realmUI.close();
    }

    /**
     * Ignores modelClass and always builds a FormQuoViewModel.
     */
    public static class FormQuoFactory implements ViewModelProvider.Factory {

        SadixRepository sadixRepository;
        CustomerRepository customerRepository;

        public FormQuoFactory(SadixRepository sadixRepository, CustomerRepository customerRepository) {
            this.sadixRepository = sadixRepository;
            this.customerRepository = customerRepository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new FormQuoViewModel(sadixRepository, customerRepository);
        }
    }
}
