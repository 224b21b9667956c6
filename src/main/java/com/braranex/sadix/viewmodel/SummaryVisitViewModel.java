/*
 * Counts a salesperson's visits for one weekday of the current week and publishes the counts as
 * icon, label and value rows. loadData finds finished CommonModel visits for that date with an
 * async Realm query, and its listener calls updateAdapter once results are loaded. updateAdapter
 * looks up each visit's customer and decides whether the visit was in schedule. It counts activity
 * according to CallST and files the visit as effective, extra, call or invalid. buildMenu
 * separately publishes the weekday choices whose ids feed loadData, and setCallST must be called
 * before results arrive.
 */
package com.braranex.sadix.viewmodel;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.model.MenuUtamaModel;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SummaryVisitViewModel extends ViewModel {
    {
        // The initializer runs before the constructor, so both LiveData fields exist as soon as
        // the object is built.
        data = new MutableLiveData<>();
        menus = new MutableLiveData<>();
    }
    public MutableLiveData<List<Object[]>> data;
    public MutableLiveData<List<MenuUtamaModel>> menus;

    /**
     * Selects how activity is counted in updateAdapter; a switch on a null String throws
     * NullPointerException, so it must be set first.
     */
    String CallST;
    /**
     * Refreshed on each loadData call and used both for the schedule count and for letting
     * new-outlet customers count as in schedule.
     */
    boolean isModul52 = false;
    RealmResults<CommonModel> CommonModels;
    Realm realmUI;
    CustomerRepository customerRepository;
    SadixRepository sadixRepository;

    public SummaryVisitViewModel(CustomerRepository customerRepository, SadixRepository sadixRepository){
        // The Realm is bound to the constructing thread; the async query and its listener run on
        // it until onCleared closes it.
        realmUI = Realm.getDefaultInstance();
        this.customerRepository = customerRepository;
        this.sadixRepository = sadixRepository;
    }

    @Override
    protected void onCleared() {
        if (CommonModels != null) {
            CommonModels.removeAllChangeListeners();
        }
        realmUI.close();
        super.onCleared();
    }

    /**
     * Prepare menu and menu ID
     */
    public void buildMenu(){
        // Ids 1 to 7 match Calendar's DAY_OF_WEEK values with Sunday as 1, which loadData expects;
        // id 8 is the close entry.
        List<MenuUtamaModel> tempListMenu = new ArrayList<>();
        tempListMenu.add(new MenuUtamaModel(1, "Sunday", R.color.black, true, "Minggu"));
        tempListMenu.add(new MenuUtamaModel(2, "Monday", R.color.black, true, "Senin"));
        tempListMenu.add(new MenuUtamaModel(3, "Tuesday", R.color.black, true, "Selasa"));
        tempListMenu.add(new MenuUtamaModel(4, "Wednesday", R.color.black, true, "Rabu"));
        tempListMenu.add(new MenuUtamaModel(5, "Thursday", R.color.black, true, "Kamis"));
        tempListMenu.add(new MenuUtamaModel(6, "Friday", R.color.black, true, "Jumat"));
        tempListMenu.add(new MenuUtamaModel(7, "Saturday", R.color.black, true, "Sabtu"));
        tempListMenu.add(new MenuUtamaModel(8, "Close", R.color.red, true, "Close"));
        menus.setValue(tempListMenu);
    }

    public void setCallST(String callSt){
        CallST = callSt;
    }

    /**
     * Get visit log data
     * @param day index day calendar sunday = 1
     */
    public void loadData(int day){
        isModul52 = sadixRepository.hasModuleAutoApproveNOO();
        Calendar cal = Calendar.getInstance();
        // Moves to the requested weekday of the current Sunday-started week: on a Wednesday
        // (DAY_OF_WEEK 4), day 2 adds -2 and lands on Monday.
        cal.add(Calendar.DAY_OF_MONTH, day - cal.get(Calendar.DAY_OF_WEEK));
        //prepare listener
       RealmChangeListener listener = observer -> {
            // The guard keeps updateAdapter from reading results that are not loaded yet or were
            // invalidated when the Realm closed.
            if (CommonModels.isValid() && CommonModels.isLoaded()){
                updateAdapter(day);
            }
        };
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Earlier results keep their listeners otherwise, and a stale query for a different day
        // could overwrite the published counts.
        if (CommonModels != null) {
            CommonModels.removeAllChangeListeners();
        }
        // The trailing wildcard matches any BeginVisitTime that starts with the yyyy-MM-dd date,
        // whatever time follows.
        CommonModels = realmUI.where(CommonModel.class)
                .equalTo("StatusID", 0)
                .like("BeginVisitTime", sdf.format(cal.getTime()) + "*")
                .equalTo("Done", 1)
                .findAllAsync();
        CommonModels.addChangeListener(listener);
    }

    private void updateAdapter(int day){
        int call = 0, effectiveCall = 0, extracall = 0, invalidVisit = 0;
        //ineffective call + not yet visit = CUSTOMER SCHEDULE - EFFECTIVE CALL
        int ineffectiveCall = 0, notYetVisit;
        // Scheduled customer count for the weekday, taken from the repository rather than from the
        // visits below.
        int totalSchedule = customerRepository.getCustomerScheduleCount(day, isModul52);
        for (CommonModel common : CommonModels){
            // Only visits with an end time whose CustomerId resolves to a customer are counted;
            // all others are skipped silently.
            if (common != null && common.realmGet$EndVisitTime() != null) {
                Customer temp = customerRepository.getCustomerByIdNoLiveData(Integer.parseInt(common.realmGet$CustomerId()));
                //hitung effective call
                if (temp != null) {
                    // schedule becomes true when the visit's D value (D1 to D7, any case) names a
                    // flag the customer holds as "true", and either isModul52 is set or the
                    // customer's isNOO is not 1.
                    boolean schedule = false;
                    int order = 0;
                    //check customer in visit plan and no NOO
                    if ((common.realmGet$D() != null && common.realmGet$D().equalsIgnoreCase("D1") && temp.D1.equals("true") && (isModul52 || temp.isNOO != 1) ||
                            (common.realmGet$D() != null && common.realmGet$D().equalsIgnoreCase("D2") && temp.D2.equals("true") && (isModul52 || temp.isNOO != 1) ||
                                    (common.realmGet$D() != null && common.realmGet$D().equalsIgnoreCase("D3") && temp.D3.equals("true") && (isModul52 || temp.isNOO != 1) ||
                                            (common.realmGet$D() != null && common.realmGet$D().equalsIgnoreCase("D4") && temp.D4.equals("true") && (isModul52 || temp.isNOO != 1) ||
                                                    (common.realmGet$D() != null && common.realmGet$D().equalsIgnoreCase("D5") && temp.D5.equals("true") && (isModul52 || temp.isNOO != 1) ||
                                                            (common.realmGet$D() != null && common.realmGet$D().equalsIgnoreCase("D6") && temp.D6.equals("true") && (isModul52 || temp.isNOO != 1) ||
                                                                    (common.realmGet$D() != null && common.realmGet$D().equalsIgnoreCase("D7") && temp.D7.equals("true") && (isModul52 || temp.isNOO != 1)))))))))
                            schedule = true;
                    Log.w("ClallST", this.CallST);
                    // Codes 21 and 22 count taken orders, 33 and 43 count asset records, and 37
                    // counts asset mutations; any other code leaves order at 0, so each visit
                    // becomes a call or an invalid visit.
                    switch (this.CallST) {
                        case "21":
                        case "22":
                            //hitung order customer
                            order = common.realmGet$takingOrderModel().size();
                            break;
                        case "37": {
                            //hitung aktifitas mutasi aset
                            order = common.realmGet$assetMutation().size();
                            Log.wtf("order 37", "check mutasi : " + order);
                            // With no mutation, asset records of tipe 4 are counted, falling back
                            // to tipe 3 when none are found.
                            if (order == 0) {
                                //jika mutasi aset 0 maka check aset service
                                order = common.realmGet$assetData().where().equalTo("tipe", 4).findAll().size();
                                if (order == 0) {
                                    order = common.realmGet$assetData().where().equalTo("tipe", 3).findAll().size();
                                }
                                Log.wtf("order 37", "check asset service : " + order);
                            }
                            break;
                        }
                        case "33":
                            //hitung aktifitas aset
                            order = common.realmGet$assetData().size();
                            break;
                        case "43":
                            //hitung instalasi aset
                            order = common.realmGet$assetData().size();
                            break;
                        default:
                            break;
                    }
                    Log.w("Order", String.valueOf(order));

                    // In schedule with activity counts as effective unless isNOO is 1; with
                    // isModul52 off, schedule already excludes isNOO 1, so that extra-call branch
                    // needs isModul52.
                    if (schedule && order > 0) {
                        if (temp.isNOO != 1) {
                            //effective call
                            effectiveCall++;
                        } else {
                            //extra cal list in schedule
                            extracall++;
                        }
                    } else if (!schedule && order > 0) {
                        //extra call not in schedule
                        extracall++;
                    } else if (schedule && order == 0) {
                        //call
                        call++;
                    } else if (!schedule && order == 0) {
                        //invalid call
                        invalidVisit++;
                    }
                }
            }
        }
        //ineffective call + not yet visit = CUSTOMER SCHEDULE - EFFECTIVE CALL
        ineffectiveCall = call;
        // With 10 scheduled, 4 effective and 3 calls, 3 remain not yet visited; extra and invalid
        // visits are not subtracted.
        notYetVisit = totalSchedule - (effectiveCall + ineffectiveCall);
        List<Object[]> list = new ArrayList<>();
        // Each row holds a drawable id, a label and the count as a String.
        list.add(new Object[]{R.drawable.schedule, "Schedule", String.valueOf(totalSchedule)});
        list.add(new Object[]{R.drawable.effective_call, "Effective Call", String.valueOf(effectiveCall)});
        list.add(new Object[]{R.drawable.extra_call, "Extra Call", String.valueOf(extracall)});
        list.add(new Object[]{R.drawable.call, "Call", String.valueOf(ineffectiveCall)});
        list.add(new Object[]{R.drawable.invalid_visited, "Invalid Visit", String.valueOf(invalidVisit)});
        list.add(new Object[]{R.drawable.not_yet_visited, "Not yet Visited", String.valueOf(notYetVisit)});
        // The NOO count comes from a separate repository query for the day, independent of the
        // visits above.
        list.add(new Object[]{R.drawable.noo, "NOO", String.valueOf(customerRepository.getCustomerNOOCount(day))});
        data.setValue(list);
    }

    public static class SummaryVisitFactory implements ViewModelProvider.Factory{
        CustomerRepository customerRepository;
        SadixRepository sadixRepository;

        public SummaryVisitFactory(CustomerRepository customerRepository, SadixRepository sadixRepository) {
            this.customerRepository = customerRepository;
            this.sadixRepository = sadixRepository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not checked; every request yields a SummaryVisitViewModel through an
            // unchecked cast.
            return (T) new SummaryVisitViewModel(customerRepository, sadixRepository);
        }
    }
}
