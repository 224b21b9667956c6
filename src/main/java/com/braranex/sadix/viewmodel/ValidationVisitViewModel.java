/*
 * Decides which visit notes apply to the current visit and whether the required ones are answered.
 * Answers are kept in Realm as VisitNoteData rows keyed by CommonID, VisitId and ItemId.
 * buildCommon must run first, because it loads the CommonModel and customer that the later methods
 * use. calculateView works out the visit's minutes since BeginVisitTime and its distance from the
 * customer, then filters the notes by their geo and duration rules. It stores the result in
 * noteView, which validationIsValid reads. releaseResource closes the UI Realm.
 */
package com.braranex.sadix.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.VisitItem;
import com.braranex.sadix.database.roomdb.customer.VisitNote;
import com.braranex.sadix.model.VisitNoteData;
import com.braranex.sadix.util.Util;

import io.realm.Realm;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

public class ValidationVisitViewModel extends ViewModel {

    CustomerRepository customerRepository;
    SadixRepository sadixRepository;
    Realm realmUI;

    /**
     * Set by calculateView; validationIsValid loops over it, so calculateView has to run before
     * validation.
     */
    List<VisitNote> noteView;

    CommonModel commonModel;
    Customer customer;

    /**
     * editedVisitID and editedItemID pick which answer the no-argument getValueVisit returns.
     */
    public MutableLiveData<Integer> editedVisitID = new MutableLiveData<>();
    public MutableLiveData<Integer> editedItemID = new MutableLiveData<>();
    public MutableLiveData<Integer> editedPosition = new MutableLiveData<>();

    ValidationVisitViewModel(CustomerRepository customerRepository, SadixRepository sadixRepository) {
        this.customerRepository = customerRepository;
        this.sadixRepository = sadixRepository;
        realmUI = Realm.getDefaultInstance();
    }

    public void buildCommon(String id) {
        // findFirst gives null when no row has this CommonID, and getCustomer then throws a
        // NullPointerException on it.
        commonModel = realmUI.where(CommonModel.class).equalTo("CommonID", id).findFirst();
        getCustomer();
    }

    private void getCustomer() {
        // CustomerId is stored as a string and parsed as an int. A non-numeric value throws
        // NumberFormatException.
        customer = customerRepository.getCustomerByIdNoLiveData(Integer.parseInt(commonModel.realmGet$CustomerId()));
    }

    public List<VisitNote> calculateView(List<VisitNote> vnv) {
        noteView = new ArrayList<>();
        Date mDate = null;
        Date eDate = null;
        try {
            mDate = Util.dateFormat.parse(commonModel.realmGet$BeginVisitTime());
            // The current time is formatted and parsed again so that both dates have the same
            // precision under Util.dateFormat.
            eDate = Util.dateFormat.parse(Util.dateFormat.format(new Date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long duration = eDate.getTime() - mDate.getTime();
        // Example: 93,720,000 ms gives 1 day, then 2 hours, and min is 1,562. min counts the
        // whole visit in minutes, so a 1 h 5 min visit is compared as 65.
        int days = (int) (duration / (1000 * 60 * 60 * 24));
        int hours = (int) ((duration - (days * 1000 * 60 * 60 * 24)) / (1000 * 60 * 60));
        int min = (int) (duration / (1000 * 60));

        // The stored coordinates are strings and are parsed here. getDistanceVisit returns metres.
        float distance = getDistanceVisit(Double.parseDouble(commonModel.realmGet$GeoLat()),
                Double.parseDouble(commonModel.realmGet$GeoLong()),
                customer.GeoLat,
                customer.GeoLong);

        // If the list is empty, the result is an empty list rather than null.
        if (vnv.size() > 0) {
            for (VisitNote vn : vnv) {
                // When GeoID is 0, a note is shown if either the geo test or the duration test
                // passes.
                if (vn.GeoID == 0) {
                    boolean hasGeo = false;
                    // GeoOpr and DurOpr use 0 for at least, 1 for less than and 2 for greater
                    // than; any other code makes the test false. For example, a distance of 120
                    // with GeoOpr 2 and GeoValue 100 passes.
                    switch (vn.GeoOpr) {
                        case 0: hasGeo = (distance >= vn.GeoValue); break;
                        case 1: hasGeo = (distance < vn.GeoValue); break;
                        case 2: hasGeo = (distance > vn.GeoValue); break;
                    }
                    boolean hasDur = false;
                    switch (vn.DurOpr) {
                        case 0: hasDur = (min >= vn.DurValue); break;
                        case 1: hasDur = (min < vn.DurValue); break;
                        case 2: hasDur = (min > vn.DurValue); break;
                    }
                    // A note that fails its tests is still shown when
                    // isBottomPriceAndDecimalActive holds and the visit has at least one taking
                    // order.
                    if (hasGeo || hasDur) {
                        noteView.add(vn);
                    } else if (isBottomPriceAndDecimalActive() && commonModel.realmGet$takingOrderModel().size() > 0) {
                        noteView.add(vn);
                    }
                } else {
                    // When GeoID and DurID are both 2, both tests must pass. For example, 65 min
                    // with DurOpr 0 and DurValue 60 passes, but a distance of 250 with GeoOpr 1
                    // and GeoValue 200 fails, so the note is shown only through the fallback. A
                    // note whose GeoID is not 0 or 2 and whose DurID is not 2 matches no branch
                    // and is never added.
                    if (vn.GeoID == 2 && vn.DurID == 2) {
                        boolean hasGeo = false;
                        switch (vn.GeoOpr) {
                            case 0: hasGeo = (distance >= vn.GeoValue); break;
                            case 1: hasGeo = (distance < vn.GeoValue); break;
                            case 2: hasGeo = (distance > vn.GeoValue); break;
                        }
                        boolean hasDur = false;
                        switch (vn.DurOpr) {
                            case 0: hasDur = (min >= vn.DurValue); break;
                            case 1: hasDur = (min < vn.DurValue); break;
                            case 2: hasDur = (min > vn.DurValue); break;
                        }
                        if (hasGeo && hasDur) {
                            noteView.add(vn);
                        } else if (isBottomPriceAndDecimalActive() && commonModel.realmGet$takingOrderModel().size() > 0) {
                            noteView.add(vn);
                        }
                    } else if (vn.GeoID == 2) {
                        boolean hasGeo = false;
                        switch (vn.GeoOpr) {
                            case 0: hasGeo = (distance >= vn.GeoValue); break;
                            case 1: hasGeo = (distance < vn.GeoValue); break;
                            case 2: hasGeo = (distance > vn.GeoValue); break;
                        }
                        if (hasGeo) {
                            noteView.add(vn);
                        } else if (isBottomPriceAndDecimalActive() && commonModel.realmGet$takingOrderModel().size() > 0) {
                            noteView.add(vn);
                        }
                    } else if (vn.DurID == 2) {
                        boolean hasDur = false;
                        switch (vn.DurOpr) {
                            case 0: hasDur = (min >= vn.DurValue); break;
                            case 1: hasDur = (min < vn.DurValue); break;
                            case 2: hasDur = (min > vn.DurValue); break;
                        }
                        if (hasDur) {
                            noteView.add(vn);
                        } else if (isBottomPriceAndDecimalActive() && commonModel.realmGet$takingOrderModel().size() > 0) {
                            noteView.add(vn);
                        }
                    }
                }
            }
        }
        return noteView;
    }

    /**
     * All three checks must hold: module 79 exists, its value is not zero, and module 49 has value
     * 2.
     */
    private boolean isBottomPriceAndDecimalActive() {
        return sadixRepository.hasModule("79")
                && sadixRepository.getModuleValueWithInteger("79") != 0
                && sadixRepository.getModuleValueWithInteger("49") == 2;
    }

    /**
     * Haversine distance on a sphere of radius 6,371,000 m. Two points 0.001 degrees of latitude
     * apart come out at about 111 m.
     */
    private float getDistanceVisit(double gLat, double gLong, double cLat, double cLong) {
        double R = 6371000d;
        double lat = Math.toRadians(cLat - gLat);
        double lng = Math.toRadians(cLong - gLong);
        double a = sin(lat / 2) * sin(lat / 2) + cos(Math.toRadians(gLat)) * cos(Math.toRadians(cLat)) * sin(lng / 2) * sin(lng / 2);
        double c = 2 * atan2(sqrt(a), sqrt(1 - a));
        return (float) (R * c);
    }

    /**
     * This reads customer, so buildCommon must have run first.
     */
    public LiveData<List<VisitNote>> getVisitNoteView() {
        return customerRepository.getVisitNotes(customer.CustomerTypeId);
    }
    public List<VisitItem> getVisitItems(int itemID) {
        return customerRepository.getVisitItems(itemID);
    }

    public VisitItem getVisitItem(int itemID) {
        return customerRepository.getVisitItem(itemID);
    }

    public MutableLiveData<String> getValueVisit(final int VisitID, final int ItemID) {
        final MutableLiveData<String> value = new MutableLiveData<>();
        // findFirstAsync returns at once with an object that is not loaded yet. value stays unset
        // until the listener fires.
        VisitNoteData visitNoteData = realmUI.where(VisitNoteData.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("VisitId", VisitID)
                .equalTo("ItemId", ItemID).findFirstAsync();
        visitNoteData.addChangeListener((VisitNoteData data ) -> {
            // When no row matches, the loaded object is invalid, so value is left unset.
            if (data.isValid()) {
                value.setValue(data.realmGet$ItemValue());
            }
        });
        return value;
    }

    /**
     * The returned object may still be loading, so callers should check isLoaded and isValid
     * before reading it.
     */
    public VisitNoteData getValueVisitData(final int VisitID, final int ItemID) {
        return realmUI.where(VisitNoteData.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("VisitId", VisitID)
                .equalTo("ItemId", ItemID).findFirstAsync();
    }

    /**
     * True when any answer of the note is stored for this visit.
     */
    public boolean hasValueVisit(final int VisitID) {
        // The query is synchronous and matches any ItemId of the note.
        return realmUI.where(VisitNoteData.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("VisitId", VisitID).findFirst() != null;
    }

    public void saveValueVisit(final int VisitId, final int ItemId, final int VisitType, String value) {
        // realm and realmUI are the same instance here, so the query and the insert both run
        // inside this write transaction.
        realmUI.executeTransaction(realm -> {
            VisitNoteData visitNoteData = realmUI.where(VisitNoteData.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("VisitId", VisitId)
                    .equalTo("ItemId", ItemId).findFirst();
            // VisitType is set only when the row is created. An existing answer keeps its type and
            // gets only the new value.
            if (visitNoteData == null) {
                visitNoteData = new VisitNoteData();
                visitNoteData.realmSet$CommonID(commonModel.realmGet$CommonID());
                visitNoteData.realmSet$VisitId(VisitId);
                visitNoteData.realmSet$ItemId(ItemId);
                visitNoteData.realmSet$VisitType(VisitType);
            }
            visitNoteData.realmSet$ItemValue(value);
            realm.insertOrUpdate(visitNoteData);
        });
    }

    public void deleteValueVisit(final int VisitId, final int ItemId) {
        realmUI.executeTransaction(realm -> {
            VisitNoteData visitNoteData = realmUI.where(VisitNoteData.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("VisitId", VisitId)
                    .equalTo("ItemId", ItemId).findFirst();
            // Deleting an answer that does not exist does nothing.
            if (visitNoteData != null) {
                visitNoteData.deleteFromRealm();
            }
        });
    }

    public String getValueVisit() {
        VisitNoteData visitNoteData = realmUI.where(VisitNoteData.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("VisitId", editedVisitID.getValue())
                .equalTo("ItemId", editedItemID.getValue()).findFirst();
        if (visitNoteData != null) {
            return visitNoteData.realmGet$ItemValue();
        }
        // null means there is no stored answer for the edited visit and item.
        return null;
    }

    public void releaseResource() {
        // After this, any method that queries realmUI throws, so this must be the last call.
        realmUI.removeAllChangeListeners();
        realmUI.close();
    }

    /**
     * Valid when every required note of the customer type that calculateView shows has an answer
     * stored for this visit. Answers to optional notes do not count, and a required note that is
     * not shown cannot be answered, so it is not asked.
     */
    public boolean validationIsValid() {
        List<VisitNote> requiredNote = customerRepository.getRequiredVisitNotesNote(customer.CustomerTypeId);
        int answered = 0;
        for (VisitNote note : requiredNote) {
            boolean shown = false;
            // A required note counts as shown if any note in noteView has the same VisitID.
            for (VisitNote vn : noteView) shown |= vn.VisitID == note.VisitID;
            if (hasValueVisit(note.VisitID) || !shown) answered++;
        }
        // For example, with 3 required notes where one is answered, one is not shown and one is
        // shown but unanswered, answered is 2 and the check fails. An empty required list passes.
        return (requiredNote.size() == answered);
    }

    public static class ValidateVisitFactory implements ViewModelProvider.Factory {
        CustomerRepository customerRepository;
        SadixRepository sadixRepository;

        public ValidateVisitFactory(CustomerRepository customerRepository, SadixRepository sadixRepository) {
            this.customerRepository = customerRepository;
            this.sadixRepository = sadixRepository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new ValidationVisitViewModel(customerRepository, sadixRepository);
        }
    }

}
