/*
 * Serves the notification screen's data by passing repository queries through the base class.
 * getSubmissionContractLiveisApprove and getBiws_live each return the customer repository's
 * LiveData directly, with no transformation. ModelFactory holds the context, five repositories and
 * the user model, and creates the view model when ViewModelProviders asks for one. Navigator has
 * no methods.
 */
package com.braranex.sadix.ui.submisson_gafi_notif;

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
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.model.UserModel;

import java.util.List;

public class NotificationGafiViewModel extends BaseViewModel<NotificationGafiViewModel.Navigator> {


    /**
     * Takes its arguments in the order context, sadix, customer, sku, discount, asset, user model,
     * which is not the order the base class expects.
     */
    public NotificationGafiViewModel(Context context,
                                     SadixRepository sadixRepository,
                                     CustomerRepository customerRepository,
                                     SkuRepository skuRepository,
                                     DiscountRepository discountRepository,
                                     AssetRepository assetRepository,
                                     UserModel userModel

    ) {
        // The base constructor's order is sadix, customer, asset, discount, sku. The repositories
        // are reordered here, so adding a parameter requires keeping both orders in step.
        super(context, sadixRepository, customerRepository, assetRepository, discountRepository, skuRepository);
    }


    /**
     * Returns the repository's LiveData itself, so observers get whatever that repository emits
     * and hold no copy in this class.
     */
    public LiveData<List<SubmissionContract>> getSubmissionContractLiveisApprove() {
        return getCustomerRepository().getSubmissionContractLiveisApprove();
    }

    public LiveData<List<BiwsSubmissionContract>> getBiws_live() {
        return getCustomerRepository().getBiws_live();
    }
    /**
     * Keeps its constructor arguments in fields until create is called, which may happen only once
     * per activity scope.
     */
    public static class ModelFactory implements ViewModelProvider.Factory {

        private CustomerRepository customerRepository;
        private SadixRepository sadixRepository;
        private SkuRepository skuRepository;
        private DiscountRepository discountRepository;
        private AssetRepository assetRepository;
        private UserModel userModel;
        private Context context;

        /**
         * Its argument order is context, customer, sadix, sku, discount, asset, user model;
         * customer and sadix swap places compared with the view model's constructor.
         */
        public ModelFactory(Context context,
                CustomerRepository customerRepository,
                            SadixRepository sadixRepository,
                            SkuRepository skuRepository,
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

        /**
         * Always builds a NotificationGafiViewModel whatever modelClass is, so this factory fits
         * only a get(NotificationGafiViewModel.class) call. create swaps customer and sadix back
         * into the view model's order.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new NotificationGafiViewModel(context,
                    sadixRepository,
                    customerRepository,
                    skuRepository,
                    discountRepository,
                    assetRepository,
                    userModel

            );
        }


    }

    public interface Navigator {

    }
}
