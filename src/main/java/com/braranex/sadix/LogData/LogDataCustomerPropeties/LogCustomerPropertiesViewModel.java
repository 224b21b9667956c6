/*
 * Supplies the customer-properties log screen with its repositories and the live list of pending
 * headers. The constructor hands the repositories to the base view model, and the screen and
 * adapter read the customer repository from there through getCustomerRepository. The nested
 * factory is how the screen creates the model with those dependencies.
 */
package com.braranex.sadix.LogData.LogDataCustomerPropeties;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustValuePro_Send;
import com.braranex.sadix.model.UserModel;

import java.util.List;

public class LogCustomerPropertiesViewModel extends BaseViewModel<LogCustomerPropertiesViewModel.Navigator> {

    public LogCustomerPropertiesViewModel(Context context, SadixRepository sadixRepository, CustomerRepository customerRepository,
                               SkuRepository skuRepository,
                               DiscountRepository discountRepository,
                               AssetRepository assetRepository,UserModel userModel) {
        // The base constructor takes its repositories in a different order than this parameter
        // list: asset, discount, then SKU.
        super(context, sadixRepository,customerRepository,assetRepository,discountRepository,skuRepository);
    }
    /**
     * Empty: the screen defines no navigation callbacks.
     */
    public interface Navigator {
    }

    /**
     * Holds the dependencies until the view-model provider asks for an instance. The provider
     * calls create only when it has no stored instance for the owner, so a recreated screen keeps
     * the first model.
     */
    public static class ModelFactory implements ViewModelProvider.Factory {

        private CustomerRepository customerRepository;
        private DiscountRepository discountRepository;
        private SkuRepository skuRepository;
        private SadixRepository sadixRepository;

        private AssetRepository assetRepository;

        private UserModel userModel;
        private Context context;

        public ModelFactory(Context context,
                            CustomerRepository customerRepository,
                            SadixRepository sadixRepository,
                            SkuRepository skuRepository,
                            DiscountRepository discountRepository,
                            AssetRepository assetRepository,UserModel userModel) {
            this.customerRepository = customerRepository;
            this.sadixRepository = sadixRepository;
            this.skuRepository = skuRepository;
            this.discountRepository = discountRepository;
            this.assetRepository = assetRepository;
            this.userModel = userModel;
            this.context = context;


        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new LogCustomerPropertiesViewModel(context, sadixRepository, customerRepository,
                    skuRepository, discountRepository, assetRepository, userModel);
        }
    }

    /**
     * Package-private; returns the repository's live list of headers for the screen to observe.
     */
    LiveData<List<CustValuePro_Send>> getDataListSend() {
        return getCustomerRepository().getDataListSend();
    }
}
