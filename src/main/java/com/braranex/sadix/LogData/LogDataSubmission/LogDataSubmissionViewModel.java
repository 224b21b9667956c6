/*
 * Supplies the pending submission headers to the log screen and holds the repositories that the
 * adapter queries. The constructor hands the repositories to BaseViewModel in that class's own
 * argument order. ModelFactory keeps the same dependencies so that ViewModelProviders can build
 * the model when the screen asks for one.
 */
package com.braranex.sadix.LogData.LogDataSubmission;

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
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.model.UserModel;

import java.util.List;

public class LogDataSubmissionViewModel extends BaseViewModel<LogDataSubmissionViewModel.Navigator> {

    public LogDataSubmissionViewModel(Context context, SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository, UserModel userModel) {
        // BaseViewModel takes the repositories in a different order from this constructor's
        // parameters, so the order here must match its signature.
        super(context, sadixRepository, customerRepository, assetRepository, discountRepository, skuRepository);
    }

    public LiveData<List<SubmissionContract>> getDataListSend() {
        // Delegates to the repository on every call; the LiveData is not cached here.
        return getCustomerRepository().getPendingSubmissionContractHeader();
    }

    /**
     * Empty; it only fills BaseViewModel's navigator type parameter.
     */
    public interface Navigator {

    }

    public static class ModelFactory implements ViewModelProvider.Factory {
        private CustomerRepository customerRepository;
        private SadixRepository sadixRepository;
        private SkuRepository skuRepository;
        private DiscountRepository discountRepository;
        private AssetRepository assetRepository;
        private Context context;
        private UserModel userModel;

        public ModelFactory(Context context, CustomerRepository customerRepository, SadixRepository sadixRepository, SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository, UserModel userModel) {
            this.customerRepository = customerRepository;
            this.sadixRepository = sadixRepository;
            this.skuRepository = skuRepository;
            this.discountRepository = discountRepository;
            this.assetRepository = assetRepository;
            this.userModel = userModel;
            this.context = context;
        }


        /**
         * Builds a LogDataSubmissionViewModel whatever class is requested, so this factory must
         * only be used for that class; any other request fails with a ClassCastException where the
         * result is used.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

            //noinspection unchecked
            return (T) new LogDataSubmissionViewModel(context, sadixRepository, customerRepository, skuRepository, discountRepository, assetRepository, userModel);


        }
    }
}
