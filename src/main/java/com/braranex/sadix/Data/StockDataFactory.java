/*
 * Builds paging data sources for the stock list from five stored filter values. Each call to
 * create() makes a new StockDataSource and also publishes it through stockDataSource, so observers
 * always see the newest source and can, for example, follow its loadState.
 */
package com.braranex.sadix.Data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.braranex.sadix.model.StockListModel;

public class StockDataFactory extends DataSource.Factory<Integer, StockListModel> {
    private String CompanyId;
    private String SalesId;
    private String GroupId;
    private String WarehouseId;
    private String Keyword;
    /**
     * Holds the source most recently made by create(); it stays empty until paging first asks for
     * a source.
     */
    public MutableLiveData<StockDataSource> stockDataSource = new MutableLiveData<>();

    public StockDataFactory(String CompanyId, String SalesId, String GroupId, String WarehouseId, String Keyword) {
        this.CompanyId = CompanyId;
        this.SalesId = SalesId;
        this.GroupId = GroupId;
        this.WarehouseId = WarehouseId;
        this.Keyword = Keyword;
    }

    @Override
    public DataSource<Integer, StockListModel> create() {
        StockDataSource StockDataSource = new StockDataSource(CompanyId, GroupId, SalesId, WarehouseId, Keyword);
        // postValue may be called from any thread, so publishing does not depend on the thread the
        // paging library uses to call create().
        stockDataSource.postValue(StockDataSource);
        return StockDataSource;
    }
}
