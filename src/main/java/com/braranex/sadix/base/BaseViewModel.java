/*
 * Common base for the app's view models. It keeps two observable flags, loading and connecting,
 * that data-bound views can watch. It also holds a weakly referenced navigator and the context,
 * plus a connection server and repositories that subclasses read through getters. Each constructor
 * fills a different subset of these, and getters for fields it leaves out return null.
 * setNavigator must run before getNavigator, since the reference starts out null.
 */
package com.braranex.sadix.base;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<N> extends ViewModel {

    /**
     * Observable so bound views update as soon as setIsLoading changes it; starts false, as does
     * isConnecting.
     */
    private final ObservableBoolean isLoading = new ObservableBoolean(false);
    private final ObservableBoolean isConnecting = new ObservableBoolean(false);
    /**
     * Held weakly so this view model, which can outlive its screen, does not keep the navigator
     * from being collected.
     */
    private WeakReference<N> navigator;
    private ConnectionServer connectionServer;
    private SadixRepository sadixRepository;
    private CustomerRepository customerRepository;
    private AssetRepository assetRepository;
    private DiscountRepository discountRepository;
    private SkuRepository skuRepository;
    private Context context;

    /**
     * Sets every dependency; the narrower constructors below leave the rest null.
     */
    public BaseViewModel(Context context, ConnectionServer connectionServer, SadixRepository sadixRepository,
                         CustomerRepository customerRepository, AssetRepository assetRepository,
                         DiscountRepository discountRepository, SkuRepository skuRepository) {
        this.context = context;
        this.connectionServer = connectionServer;
        this.sadixRepository = sadixRepository;
        this.customerRepository = customerRepository;
        this.assetRepository = assetRepository;
        this.discountRepository = discountRepository;
        this.skuRepository = skuRepository;
    }

    /**
     * Same as above without a connection server, so getConnectionServer returns null.
     */
    public BaseViewModel(Context context, SadixRepository sadixRepository,
                         CustomerRepository customerRepository, AssetRepository assetRepository,
                         DiscountRepository discountRepository, SkuRepository skuRepository) {
        this.context = context;
        this.sadixRepository = sadixRepository;
        this.customerRepository = customerRepository;
        this.assetRepository = assetRepository;
        this.discountRepository = discountRepository;
        this.skuRepository = skuRepository;
    }

    /**
     * Only the context is set; every repository and the connection server stay null.
     */
    public BaseViewModel(Context context) {
        this.context = context;
    }

    /**
     * Context and connection server only; all repository getters return null.
     */
    public BaseViewModel(Context context, ConnectionServer connectionServer) {
        this.context = context;
        this.connectionServer = connectionServer;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public ObservableBoolean getIsLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading.set(isLoading);
    }

    public N getNavigator() {
        // Throws if setNavigator was never called, and returns null once the navigator has been
        // garbage-collected.
        return navigator.get();
    }

    public void setNavigator(N navigator) {
        // Each call replaces the reference, so only the latest navigator is reachable.
        this.navigator = new WeakReference<N>(navigator);
    }

    public ObservableBoolean getIsConnecting() {
        return isConnecting;
    }

    public void setIsConnecting(boolean isConnecting) {
        this.isConnecting.set(isConnecting);
    }

    public Context getContext() {
        return context;
    }

    public ConnectionServer getConnectionServer() {
        return connectionServer;
    }

    public SkuRepository getSkuRepository() {
        return skuRepository;
    }

    public DiscountRepository getDiscountRepository() {
        return discountRepository;
    }

    public CustomerRepository getCustomerRepository() {
        return customerRepository;
    }

    public AssetRepository getAssetRepository() {
        return assetRepository;
    }

    public SadixRepository getSadixRepository() {
        return sadixRepository;
    }
}
