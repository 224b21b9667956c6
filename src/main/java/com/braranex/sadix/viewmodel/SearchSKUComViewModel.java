/*
 * Keeps a paged, searchable list of SadixSkuCom rows. The keyword LiveData feeds switchMap, which
 * passes each keyword to the repository's searchSku. A new paged list is built over that query and
 * replaces the previous one for observers. The nested factory lets ViewModelProvider build the
 * model with its repository.
 */
package com.braranex.sadix.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;

public class SearchSKUComViewModel extends ViewModel {
    SadixRepository sadixRepository;

    private MutableLiveData<String> keyword = new MutableLiveData<>();

    public LiveData<PagedList<SadixSkuCom>> skuList;

    public SearchSKUComViewModel(SadixRepository sadixRepository){
        this.sadixRepository = sadixRepository;
        // Seeded before switchMap is attached, so the first observer gets a list without any call
        // to setKeyword.
        keyword.setValue("%%");
        // Pages of 15 with placeholders on, so the list reports its full size and rows not yet
        // loaded read as null.
        skuList = Transformations.switchMap(keyword, searchKeyword ->
                new LivePagedListBuilder<>(sadixRepository.searchSku(searchKeyword),
                        new PagedList.Config.Builder()
                                .setEnablePlaceholders(true)
                                .setPageSize(15)
                                .build())
                        .build());
    }

    /**
     * Uses setValue, so call it from the main thread. Every call, even with an unchanged string,
     * rebuilds the list from its first page.
     */
    public void setKeyword(String input) {
        keyword.setValue(input);
    }


    public static class SearchSUComFactory implements ViewModelProvider.Factory {
        SadixRepository sadixRepository;

        public SearchSUComFactory(SadixRepository sadixRepository){
            this.sadixRepository = sadixRepository;
        }
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new SearchSKUComViewModel(sadixRepository);
        }
    }

}
