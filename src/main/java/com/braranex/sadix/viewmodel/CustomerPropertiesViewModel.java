/*
 * Backs the customer property screens: the read methods pass straight through to
 * CustomerRepository, while edits go through a RAM table before being committed. saveValue upserts
 * one RAM row per customer and index pair, and the single-choice overload first resets the other
 * indexes of the same group to "0". savedata then copies the RAM rows marked isSync 2 into the
 * stored value table and mirrors each one into the send table through SaveSend, keyed by idx.
 * checkmandatory walks the customer's property values and stops at the first empty one with a
 * dialog. The public LiveData fields hold screen state; saveCurrentState and savedata are the
 * methods here that write them.
 */
package com.braranex.sadix.viewmodel;

import android.content.Context;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.propertiescheck;
import com.braranex.sadix.adapter.CustPropAdapter_v2;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustIndexPro;
import com.braranex.sadix.database.roomdb.customer.CustModelPro;
import com.braranex.sadix.database.roomdb.customer.CustValuePro;
import com.braranex.sadix.database.roomdb.customer.CustValuePro_RAM;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;

import java.util.List;

public class CustomerPropertiesViewModel extends BaseViewModel<CustomerPropertiesViewModel.Navigator> {

    public MutableLiveData<Boolean> isShowLoader = new MutableLiveData<>();
    public MutableLiveData<String> CustId = new MutableLiveData<>();
    public MutableLiveData<Boolean> Done = new MutableLiveData<>();
    public MutableLiveData<Integer> ciid = new MutableLiveData<>();

    public MutableLiveData<ImageView> imageViewMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<CustPropAdapter_v2> adapter_v2MutableLiveData = new MutableLiveData<>();

    public CustomerPropertiesViewModel(Context context,
                                       SadixRepository mSadixRepository,
                                       CustomerRepository mCustomerRepository,SkuRepository mSkuRepository,
                                       DiscountRepository mDiscountRepository,
                                       AssetRepository mAssetRepository,
                                       UserModel mUserModel) {
        // The repositories reach super in a different order than the parameters (asset, discount,
        // sku), so keep that order if either signature changes.
        super(context, mSadixRepository, mCustomerRepository,mAssetRepository,mDiscountRepository,mSkuRepository);

    }

    public LiveData<List<CustModelPro>> getTabProperties(){
        return getCustomerRepository().getTabProperties();
    }

    public LiveData<List<CustModelPro>> getPageProperties(int id){
        return getCustomerRepository().getPageProperties(id);
    }

    /**
     * Unlike the two LiveData getters above, this and the following lookups return their results
     * directly, so each repository query runs on the calling thread.
     */
    public List<CustModelPro> getChildProperties(int id){
        return getCustomerRepository().getChildProperties(id);
    }

    public List<CustModelPro> getTableProperties(String cmId){
        return getCustomerRepository().getTableProperties(cmId);
    }

    public List<CustIndexPro> getValueProperties(String custId, String type){
        return getCustomerRepository().getValueProperties(custId,type);
    }

    public List<CustIndexPro> getValuePropertiesGroup(String custId, String group){
        return getCustomerRepository().getValuePropertiesGroup(custId,group);
    }

    public CustValuePro_RAM getCustValuePro_RAM(String custId,int ciId){
        return getCustomerRepository().getCustValuePro_RAM(custId,ciId);
    }

    public List<CustIndexPro> getCustIndex(String custId,int cmId){
        return getCustomerRepository().getCustIndex(custId,cmId);
    }

    public CustIndexPro getCustIndexbyCiId(int ciId){
        return getCustomerRepository().getCustIndexbyCiId(ciId);
    }

    /**
     * Upserts the RAM row keyed by (custId, ciId). The update path sets isSync to 2, which is the
     * only state savedata copies out. The insert path leaves isSync to insertCustValuePro_RAM.
     */
    public void saveValue(String custId, int ciId, String value){

        if(getCustomerRepository().getCustValuePro_RAM(custId,ciId)==null){
            getCustomerRepository().insertCustValuePro_RAM(custId,ciId,value);

        }else{

            CustValuePro_RAM custValuePro_ram = getCustomerRepository().getCustValuePro_RAM(custId,ciId);
            custValuePro_ram.CvValue=value;
            custValuePro_ram.isSync=2;
            getCustomerRepository().updateCustValuePro_RAM(custValuePro_ram);

        }

    }

    /**
     * Records which customer, table index, image view and adapter the screen is showing; setValue
     * needs the main thread, and the view and adapter are held by reference.
     */
    public void saveCurrentState(String customerId, int idx_table, ImageView image_actual, CustPropAdapter_v2 mCustPropAdapter_v2){

        CustId.setValue(customerId);
        ciid.setValue(idx_table);
        imageViewMutableLiveData.setValue(image_actual);
        adapter_v2MutableLiveData.setValue(mCustPropAdapter_v2);

    }

    // Single-choice save: every other index of the same group is reset to "0"
    public void saveValue(String custId, int ciId, String value, boolean singleChoice){

        // ciId must be an existing CiId, otherwise custIndexPro is null and the next line throws.
        // The group is taken from its CiCmId.
        CustIndexPro custIndexPro = getCustIndexbyCiId(ciId);
        // The siblings are every index getCustIndex returns for this customer and the chosen
        // index's CiCmId; e.g. with CiIds 5, 6 and 7 in one group, choosing 6 writes "0" to 5 and
        // 7, then the value to 6 below.
        List<CustIndexPro> groupIndexes = getCustomerRepository().getCustIndex(custId,custIndexPro.CiCmId);
        for(CustIndexPro sibling : groupIndexes){
            if(sibling.CiId != ciId){
                // Each reset goes through the three-argument overload, so an existing sibling row
                // is marked isSync 2 and picked up by the next savedata, and a missing one is
                // inserted with "0".
                saveValue(custId,sibling.CiId,"0");
            }
        }


        // Same upsert as the three-argument saveValue, run after the siblings so the chosen index
        // is written last.
        if(getCustomerRepository().getCustValuePro_RAM(custId,ciId)==null){
            getCustomerRepository().insertCustValuePro_RAM(custId,ciId,value);

        }else{

            CustValuePro_RAM custValuePro_ram = getCustomerRepository().getCustValuePro_RAM(custId,ciId);
            custValuePro_ram.CvValue=value;
            custValuePro_ram.isSync=2;
            getCustomerRepository().updateCustValuePro_RAM(custValuePro_ram);

        }

    }


    public void removeall_valueRAM(){
        getCustomerRepository().removeall_valueRAM();
    }

    /**
     * Stores every RAM row of customer custId marked isSync 2 and mirrors each one into the send
     * table. Done is set with setValue, so this must run on the main thread.
     */
    public void savedata(int custId){

       // Rows whose isSync is not 2 are skipped, and isSync on the copied RAM rows is left
       // unchanged here.
       List<CustValuePro_RAM> list =  getCustomerRepository().getListCustValuePro_RAM(custId);

       for(CustValuePro_RAM custValuePro_ram : list){
           if(custValuePro_ram.isSync==2){
               // The stored value is matched by customer and CvCid; when there is none, a new one
               // is created.
               if(getCustomerRepository().getCustValuePro(custId,custValuePro_ram.CvCid)==null){

                   // The new row's idx is one more than getidx_ValuePro returns, e.g. 41 gives 42;
                   // SaveSend later uses this idx as the send-table key.
                   int idx = getCustomerRepository().getidx_ValuePro()+1;

                   CustValuePro custValuePro = new CustValuePro();
                   custValuePro.CvValue=custValuePro_ram.CvValue;
                   custValuePro.CvCid=custValuePro_ram.CvCid;
                   custValuePro.CvId=custValuePro_ram.CvId;
                   custValuePro.idx=idx;

                   getCustomerRepository().insertValuePro(custValuePro);

                   SaveSend(custValuePro);
               }else{

                   // Only CvValue changes on an existing stored row, so its idx, and therefore the
                   // send row it maps to, stays the same.
                   CustValuePro custValuePro = getCustomerRepository().getCustValuePro(custId,custValuePro_ram.CvCid);
                   custValuePro.CvValue=custValuePro_ram.CvValue;

                   getCustomerRepository().updateValuePro(custValuePro);

                   SaveSend(custValuePro);
               }

           }
       }

        // Done is set even when the list is empty or no row had isSync 2.
        Done.setValue(true);

    }

    /**
     * Keeps one send-table row per idx: inserts toSend() of the given value when none exists,
     * otherwise copies only CvValue onto the existing send row and writes it back through
     * toSend().
     */
    public void SaveSend(CustValuePro custValuePro){

        if(getCustomerRepository().getCustValuePro_send(custValuePro.idx)==null){
            getCustomerRepository().insertValuePro_SEND(custValuePro.toSend());
        }else{

            CustValuePro custValuePro_send = getCustomerRepository().getCustValuePro_send(custValuePro.idx);
            custValuePro_send.CvValue=custValuePro.CvValue;
            getCustomerRepository().updateValuePro_SEND(custValuePro_send.toSend());
        }

    }

    public CustModelPro getTablePropertiesbyId(String cmId){

        return getCustomerRepository().getTablePropertiesbyId(cmId);

    }

    /**
     * Returns true when every property row for the customer has a non-empty VALUE, including when
     * there are no rows; otherwise it shows a dialog for the first empty one in list order and
     * returns false.
     */
    public boolean checkmandatory(int custId){

        String cekall="";
        List<propertiescheck> list = getCustomerRepository().getValuePropertiesbyCustId(custId+"");

        for(propertiescheck propertiescheck : list){

            if(Util.isNullOrEmpty(propertiescheck.VALUE)){

                // The dialog lists where to find the field: TAB, TAB2, then HEADER unless it is
                // "-", in which case the empty cekall drops that line, then NAME.
                Util.showDialogInfo(getContext(),"Please insert data "+propertiescheck.NAME+" :\n\n" +
                        "Silahkan pilih:\n" +
                        "\u2022 "+propertiescheck.TAB+"\n\n" +
                        "\u2022 "+propertiescheck.TAB2+"\n\n" +
                        (propertiescheck.HEADER.equals("-")?  cekall : "\u2022 "+propertiescheck.HEADER+"\n\n" )+
                        "\u2022 "+propertiescheck.NAME);

                return false;
            }

        }

        return true;

    }


    /**
     * create ignores modelClass and always builds a CustomerPropertiesViewModel, so the unchecked
     * cast only holds when the provider asks for that class.
     */
    public static class ModelFactory implements ViewModelProvider.Factory {

        private CustomerRepository customerRepository;
        private SadixRepository sadixRepository;
        private SkuRepository skuRepository;
        private DiscountRepository discountRepository;
        private AssetRepository assetRepository;
        private UserModel userModel;
        private Context context;


        public ModelFactory(Context context,
                            CustomerRepository mCustomerRepository,
                            SadixRepository sadixRepository,
                            SkuRepository mSkuRepository,
                            DiscountRepository mDiscountRepository,
                            AssetRepository mAssetRepository,
                            UserModel mUserModel) {
            this.customerRepository = mCustomerRepository;
            this.sadixRepository = sadixRepository;
            this.skuRepository = mSkuRepository;
            this.discountRepository = mDiscountRepository;
            this.assetRepository = mAssetRepository;
            this.userModel = mUserModel;
            this.context = context;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // The arguments are reordered here: the factory takes the customer repository before
            // the Sadix one, and the view model takes them the other way round.
            return (T) new CustomerPropertiesViewModel(context,
                    sadixRepository,
                    customerRepository,
                    skuRepository,
                    discountRepository,
                    assetRepository,
                    userModel);
        }


    }

    /**
     * Declares no methods; it serves as the BaseViewModel type parameter.
     */
    public interface Navigator {


    }

}
