/*
 * View model for the BIWS log screen. It adds no state of its own and exposes the pending-header
 * list from the customer repository held by BaseViewModel. The nested factory captures the
 * context, the repositories and the user model once and builds the view model from them, because
 * the constructor needs arguments a default provider cannot supply.
 */
package com.braranex.sadix.LogData.LogDataBiws;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;
import com.braranex.sadix.model.UserModel;

import java.util.List;

public class LogDataBiwsViewModel extends BaseViewModel<LogDataBiwsViewModel.Navigator> {


    public LogDataBiwsViewModel(Context context,
                                SadixRepository sadixRepository,
                                CustomerRepository customerRepository,
                                SkuRepository skuRepository,
                                DiscountRepository discountRepository,
                                AssetRepository assetRepository,
                                UserModel userModel
    ) {
        // BaseViewModel takes the repositories in its own order, asset then discount then sku,
        // which differs from this constructor's parameter order.
        super(context, sadixRepository, customerRepository, assetRepository, discountRepository, skuRepository);
    }


    /**
     * Empty type that only fills BaseViewModel's type parameter.
     */
    public interface Navigator {

    }


    /**
     * Stores exactly what the constructor needs, so the activity can hand over its injected
     * repositories through ViewModelProviders.
     */
    public static class ModelFactory implements ViewModelProvider.Factory {
        private SadixRepository sadixRepository;
        private CustomerRepository customerRepository;
        private UserModel userModel;
        private Context context;
        private SkuRepository skuRepository;
        private DiscountRepository discountRepository;
        private AssetRepository assetRepository;

        public ModelFactory(Context context, CustomerRepository customerRepository,
                            SadixRepository sadixRepository, SkuRepository skuRepository,
                            DiscountRepository discountRepository,
                            AssetRepository assetRepository,
                            UserModel userModel) {
            this.customerRepository = customerRepository;
            this.sadixRepository = sadixRepository;
            this.skuRepository = skuRepository;
            this.discountRepository = discountRepository;
            this.assetRepository = assetRepository;
            this.userModel = userModel;
            this.context = context;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new LogDataBiwsViewModel(context, sadixRepository, customerRepository, skuRepository, discountRepository, assetRepository, userModel);
        }
    }

    /**
     * Delegates to the customer repository. The activity observes the result and rebuilds its list
     * on every emission.
     */
    public LiveData<List<BiwsSubmissionContract>> getDataListSend() {
        return getCustomerRepository().getPendingBiwsHeader();
    }
}
