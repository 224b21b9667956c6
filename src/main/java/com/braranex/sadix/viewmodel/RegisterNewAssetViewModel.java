/*
 * Provides the view model for registering a new asset. It keeps the context and the asset,
 * customer and Sadix repositories it is built with. It exposes a direct lookup of asset configs by
 * type and a LiveData slot for a location.
 */
package com.braranex.sadix.viewmodel;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.asset.AssetConfig;

import java.util.List;

public class RegisterNewAssetViewModel extends ViewModel {

    CustomerRepository customerRepository;
    ConnectionServer server;
    SadixRepository sadixRepository;
    AssetRepository assetRepository;
    Context context;

    /**
     * A caller sets and observes this value directly; the view model only holds it.
     */
    public final MutableLiveData<Location> locationMutableLiveData = new MutableLiveData<>();


    public RegisterNewAssetViewModel(Context context, AssetRepository assetRepository
            , CustomerRepository customerRepository, SadixRepository sadixRepository) {
        this.customerRepository = customerRepository;
        this.sadixRepository = sadixRepository;
        this.assetRepository = assetRepository;
        this.context = context;
    }

    /**
     * Returns the configs for typeId as a plain List from the repository, so the result is
     * produced on the calling thread before this method returns.
     */
    public List<AssetConfig> getAssetConfigByTypeNoLIVE(String typeId) {
        return assetRepository.getAssetConfigByTypeNoLIVE(typeId);
    }

    /**
     * Lets ViewModelProvider build the view model with constructor arguments, because the
     * provider's default path handles only no-argument constructors.
     */
    public static class Factory implements ViewModelProvider.Factory{
        CustomerRepository customerRepository;
        ConnectionServer server;
        SadixRepository sadixRepository;
        AssetRepository assetRepository;
        Context context;


        public Factory(Context context, AssetRepository assetRepository
                , CustomerRepository customerRepository, SadixRepository sadixRepository) {
            this.customerRepository = customerRepository;
            this.sadixRepository = sadixRepository;
            this.assetRepository = assetRepository;
            this.context = context;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The requested class is ignored; the unchecked cast assumes the caller asked for
            // RegisterNewAssetViewModel.
            return (T) new RegisterNewAssetViewModel(context, assetRepository, customerRepository, sadixRepository);
        }
    }
}
