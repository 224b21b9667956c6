/*
 * Paging factory that creates a fresh ItemShareNotif with the stored query values each time the
 * Paging library asks for a data source. It publishes the newest source through LiveData, so
 * observers of getItemLiveDataSource can reach the source currently in use, for example to
 * invalidate it.
 */
package com.braranex.sadix.Data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

public class ItemShareNotifFactory extends DataSource.Factory {

    String salesId;
    String CustomerId;
    String filter;
    String Status;
    Context context;

    public ItemShareNotifFactory(Context context, String salesId, String customerId, String filter, String Status) {
        this.salesId = salesId;
        CustomerId = customerId;
        this.filter = filter;
        this.Status = Status;
        this.context = context;
    }

    /**
     * postValue hands the source to observers on the main thread later, so a read right after
     * create may still see the previous source.
     */
    private MutableLiveData<PageKeyedDataSource<Integer, ShareNotifResponse>> itemLiveDataSource = new MutableLiveData<>();

    @NonNull
    @Override
    public DataSource<Integer, ShareNotifResponse> create() {
        // A new source per call, since a Paging data source cannot be reused once it has been
        // invalidated.
        ItemShareNotif itemDataSource = new ItemShareNotif(context, salesId, CustomerId, filter, Status);
        itemLiveDataSource.postValue(itemDataSource);

        return itemDataSource;
    }

    public MutableLiveData<PageKeyedDataSource<Integer, ShareNotifResponse>> getItemLiveDataSource() {
        return itemLiveDataSource;
    }

}
