/*
 * Pages share notifications fetched from the server. Setting typeSearch makes switchMap build a
 * new ItemShareNotifFactory from the current salesId, CustomerId, filter and Status values and
 * page it 20 at a time, so those four must be set before typeSearch. With no network it shows a
 * toast, sets isConnected to false and emits no new list. getAllSections relays itemPagedList
 * through a MediatorLiveData that uses the context as lifecycle owner. A Realm instance answers
 * isAnyCommonPending until onCleared closes it.
 */
package com.braranex.sadix.viewmodel;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.ItemShareNotifFactory;
import com.braranex.sadix.Data.ShareNotifResponse;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.util.Util;

import io.realm.Realm;

public class ShareNotifViewModel extends ViewModel {
    private CustomerRepository customerRepository;
    private SadixRepository sadixRepository;
    private Realm realmUI;
    public String message;
    /**
     * Constant values, so they can serve as case labels. The two cases run the same steps and
     * differ only in log output; any other value gives no list.
     */
    public final int SEARCH_ALL = 0;
    public final int SEARCH_NUMBER = 1;
    /**
     * Read only when typeSearch changes, so setting one of these alone does not refetch.
     */
    public final MutableLiveData<String> salesId = new MutableLiveData<>();
    public final MutableLiveData<String> CustomerId = new MutableLiveData<>();
    public final MutableLiveData<String> filter = new MutableLiveData<>();
    public final MutableLiveData<String> Status = new MutableLiveData<>();
    public final MutableLiveData<Integer> typeSearch = new MutableLiveData<>();
    /**
     * Replaced with each new factory's source. A reference taken earlier still points to the
     * previous factory's source.
     */
    public LiveData<PageKeyedDataSource<Integer, ShareNotifResponse>> liveDataSource;
    ItemShareNotifFactory itemDataSourceFactory;
    Context context;
    public final MutableLiveData<PagedList<ShareNotifResponse>> datasementara = new MutableLiveData<>();
    private MediatorLiveData<PagedList<ShareNotifResponse>> mediatordatasementara = new MediatorLiveData<PagedList<ShareNotifResponse>>();


    /**
     * Raw LiveData; getAllSections casts its values to PagedList<ShareNotifResponse>.
     */
    public LiveData itemPagedList;



    ShareNotifViewModel(Context context,
                        CustomerRepository repository, SadixRepository sadixRepository){
        this.customerRepository = repository;
        this.sadixRepository = sadixRepository;
        this.context = context;
        realmUI = Realm.getDefaultInstance();
        // Placeholders are off, so the list grows as pages arrive instead of reporting a total
        // size up front.
        PagedList.Config pagedListConfig =
                (new PagedList.Config.Builder())
                        .setEnablePlaceholders(false)
                        .setPageSize(20).build();

        // Every set of typeSearch, even to the same value, rebuilds the source and restarts from
        // the first page. When the function returns null, switchMap drops the old source and adds
        // none, so observers keep the last list.
        itemPagedList = Transformations.switchMap(typeSearch,
                search -> {
                    switch (search) {
                        case SEARCH_ALL:
                            Log.d("SEARCH_ALL", "RUNNING");
                            if(Util.isNetworkAvailable(context)) {
                                isConnected.setValue(true);
                                itemDataSourceFactory =
                                        new ItemShareNotifFactory(context, salesId.getValue(), CustomerId.getValue(),
                                                filter.getValue(), Status.getValue());
                                liveDataSource = itemDataSourceFactory.getItemLiveDataSource();
                                return new LivePagedListBuilder<>(itemDataSourceFactory, pagedListConfig).build();
                            }else {
                                Toast.makeText(context, "Koneksi tidak tersedia, periksa koneksi internet anda", Toast.LENGTH_SHORT).show();
                                isConnected.setValue(false);
                                return null;
                            }
                        case SEARCH_NUMBER:
                            if(Util.isNetworkAvailable(context)) {
                                isConnected.setValue(true);
                                Log.d("SEARCHNUMBER", "RUNNING");

                                itemDataSourceFactory =
                                        new ItemShareNotifFactory(context, salesId.getValue(), CustomerId.getValue(),
                                                filter.getValue(), Status.getValue());
                                liveDataSource = itemDataSourceFactory.getItemLiveDataSource();
                                return new LivePagedListBuilder<>(itemDataSourceFactory, pagedListConfig).build();

                            }else{
                                isConnected.setValue(false);
                                Toast.makeText(context, "Koneksi tidak tersedia, periksa koneksi internet anda", Toast.LENGTH_SHORT).show();
                                return null;
                            }
                    }

                    return null;

                });
    }

    /**
     * Returns the CustomerId of the first CommonModel whose Done is 0, or null if there is none.
     */
    public String isAnyCommonPending(){
        CommonModel pendingCommon = realmUI.where(CommonModel.class).equalTo("Done", 0).findFirst();
        if(pendingCommon != null){
            return pendingCommon.realmGet$CustomerId();
        }else{
            return null;
        }
    }

    private MediatorLiveData<PagedList<ShareNotifResponse>> mSectionLive = new MediatorLiveData<PagedList<ShareNotifResponse>>();

    /**
     * context must implement LifecycleOwner, or the cast throws ClassCastException. Each emission
     * from itemPagedList removes it as the mediator's source and adds it again. The removal is
     * needed because addSource throws IllegalArgumentException when the same source is added with
     * a different observer. The mediator forwards values only while it is itself observed.
     */
    public LiveData<PagedList<ShareNotifResponse>> getAllSections() {
        itemPagedList.observe((LifecycleOwner) context,
                (Observer<PagedList<ShareNotifResponse>>)
                        listPagedList -> {
                            mSectionLive.removeSource(itemPagedList);
                            mSectionLive.addSource(itemPagedList, newItems -> mSectionLive.setValue((PagedList<ShareNotifResponse>) newItems));
                        });


        return mSectionLive;
    }



    /**
     * Declared after the constructor, but field initializers run before the constructor body, so
     * it exists before any switchMap run.
     */
    public final MutableLiveData<Boolean> isConnected = new MutableLiveData<>();

    @Override
    protected void onCleared() {
        super.onCleared();
        if (realmUI != null && !realmUI.isClosed()) {
            realmUI.close();
        }
    }

    public static class ViewModelFactory implements ViewModelProvider.Factory {
        private CustomerRepository repository;
        private SadixRepository sadixRepository;
        Context context;

        public ViewModelFactory(Context context, CustomerRepository repository, SadixRepository sadixRepository){
            this.repository = repository;
            this.sadixRepository = sadixRepository;
            this.context = context;
        }
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new ShareNotifViewModel(context, repository, sadixRepository);
        }
    }
}
