/*
 * Lists customer photos by passing the call on to the SadixRepository handed in at construction.
 */
package com.braranex.sadix.database;

import android.content.Context;

import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomerPhoto;

import java.util.List;

/**
 * The customer photos not yet sent, for the photo log.
 */
public class CtrlCustPhoto {
    private Context context;
    private SadixRepository sadixRepository;

    public CtrlCustPhoto(Context context, SadixRepository sadixRepository) {
        this.context = context;
        this.sadixRepository = sadixRepository;
    }

    /**
     * Adds no filtering or caching: the list is whatever getAllPhotoCustomer returns.
     */
    public List<SadixCustomerPhoto> list() {
        return sadixRepository.getAllPhotoCustomer();
    }
}
