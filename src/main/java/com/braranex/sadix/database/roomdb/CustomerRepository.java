/*
 * Singleton repository over the Room customer database that forwards nearly every call to a DAO
 * taken from the CustomerDatabase it holds. Callers set up the shared instance once through
 * getInstance(CustomerDatabase) and later reach it through the no-argument getInstance, which
 * returns null until that first call. open(Context) can later swap the held database for a newly
 * built one on DbMaster.db, and close() empties every table and then closes it. Most methods are
 * one-line pass-throughs that return LiveData, paging factories or plain results. The logic kept
 * here picks among per-day and module-52 query variants, wraps name filters in percent signs,
 * clamps collection balances, chooses between insert and update, and sums or range-filters DAO
 * results.
 */
package com.braranex.sadix.database.roomdb;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Room;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.braranex.sadix.Data.FormSurveypojo;
import com.braranex.sadix.Data.propertiescheck;
import com.braranex.sadix.database.MigrationDBNosql;
import com.braranex.sadix.database.roomdb.customer.BiwsBengkel;
import com.braranex.sadix.database.roomdb.customer.BiwsComment;
import com.braranex.sadix.database.roomdb.customer.BiwsCompetitor;
import com.braranex.sadix.database.roomdb.customer.BiwsDocument;
import com.braranex.sadix.database.roomdb.customer.BiwsMontase;
import com.braranex.sadix.database.roomdb.customer.BiwsPhoto;
import com.braranex.sadix.database.roomdb.customer.BiwsReklameType;
import com.braranex.sadix.database.roomdb.customer.BiwsSignature;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;
import com.braranex.sadix.database.roomdb.customer.CustAddress;
import com.braranex.sadix.database.roomdb.customer.CustCollect;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.CustIndexPro;
import com.braranex.sadix.database.roomdb.customer.CustModelPro;
import com.braranex.sadix.database.roomdb.customer.CustPic;
import com.braranex.sadix.database.roomdb.customer.CustPrinciple;
import com.braranex.sadix.database.roomdb.customer.CustValuePro;
import com.braranex.sadix.database.roomdb.customer.CustValuePro_RAM;
import com.braranex.sadix.database.roomdb.customer.CustValuePro_Send;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerDatabase;
import com.braranex.sadix.database.roomdb.customer.CustomerType;
import com.braranex.sadix.database.roomdb.customer.Event;
import com.braranex.sadix.database.roomdb.customer.FormSurvey;
import com.braranex.sadix.database.roomdb.customer.ProductTarget;
import com.braranex.sadix.database.roomdb.customer.SalesInformation;
import com.braranex.sadix.database.roomdb.customer.Survey;
import com.braranex.sadix.database.roomdb.customer.SurveyOpt;
import com.braranex.sadix.database.roomdb.customer.VisitItem;
import com.braranex.sadix.database.roomdb.customer.VisitNote;
import com.braranex.sadix.database.roomdb.sadix.SalesTargetResult;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractItem;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractPhoto;
import com.braranex.sadix.model.ComboBoxModel;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.List;

public class CustomerRepository {
    /**
     * Each data method calls database.xxxDao() on this field when it runs and caches no DAO, so
     * after open(Context) replaces the field every later call sees the new instance.
     */
    private CustomerDatabase database;
    /**
     * Created by the first getInstance(CustomerDatabase) call and never reset in this class. After
     * close() it stays in place, still holding the closed database until open(Context) swaps in a
     * new one.
     */
    private static CustomerRepository INSTANCE;

    /**
     * Private, so getInstance is the only way to create the repository.
     */
    private CustomerRepository(CustomerDatabase database){
        this.database = database;
    }

    /**
     * Only the first call's argument is kept. Later calls return the existing instance and ignore
     * datab, even when they pass a different database, so open(Context) is the only way to change
     * the database afterwards.
     */
    public static CustomerRepository getInstance(CustomerDatabase datab){

        if(INSTANCE==null){
            INSTANCE = new CustomerRepository(datab);
        }

        return INSTANCE;
    }
    public void open(Context context){
        // Builds a Room database on DbMaster.db with the 2-to-3 customer migration and replaces
        // the held instance. allowMainThreadQueries lets the synchronous list, count and
        // single-row methods below run on the UI thread without Room's main-thread check throwing.
        database = Room.databaseBuilder(context, CustomerDatabase.class, "DbMaster.db")
                .addMigrations(MigrationDBNosql.MIGRATION_2_3_CUSTOMER)
                .allowMainThreadQueries()
                .build();

    }
    /**
     * Returns null until getInstance(CustomerDatabase) has run once, so code that can run before
     * that setup gets null here.
     */
    public static CustomerRepository getInstance(){
        return INSTANCE;
    }
    /**
     * Logs and returns the open state of whichever instance is currently held. Room opens the file
     * lazily, so a freshly built database can report false until its first query.
     */
    public boolean CustomerRepositoryIsOpen(){
        Log.d("CustomerRepositoryIsOpen", "=" + database.isOpen());
        return database.isOpen();
    }
    /**
     * isModule52 only selects which of two DAO queries runs, and both are filtered by withFIFO.
     * A paging factory is returned, so no rows are read here.
     */
    public DataSource.Factory<Integer, Customer> getAllCustomer(boolean isModule52,int withFIFO) {
        Log.d("isModule52", ""+isModule52);
        if(isModule52) {
            return database.customerDao().getAllCustomerWith52Module(withFIFO);
        }else{
            return database.customerDao().getAllCustomerWithout52Module(withFIFO);
        }
    }

    /**
     * The filter reaches the DAO unchanged. findCustomerByName and the level-by-name methods wrap
     * their filter in percent signs here, but this method does not, so any wildcard must already
     * be in filter.
     */
    public DataSource.Factory<Integer, Customer> getAllCustomerByName(boolean isModule52,String filter,int withFIFO) {
        if(isModule52) {
            return database.customerDao().getAllCustomerNameWith52Module(filter,withFIFO);
        }else{
            return database.customerDao().getAllCustomerNameWithout52Module(filter,withFIFO);
        }
    }

    /**
     * Wraps the filter in percent signs before choosing the module-52 or non-52 query. For
     * example, "ana" becomes "%ana%". A null filter becomes the text "%null%" through string
     * concatenation. The list is read on the calling thread.
     */
    public List<Customer> findCustomerByName(boolean isModule52,String filter) {
        String query = "%"+filter+"%";
        if(isModule52) {
            return database.customerDao().findCustomerByNameWith52Module(query);
        }else{
            return database.customerDao().findCustomerByNameWithout52Module(query);
        }
    }

    /**
     * Maps a day from 1 to 7, together with isModule52, onto one of fourteen named DAO queries,
     * passing filter and withFIFO through unchanged. For example, day 3 with isModule52 false runs
     * getAllCustomerNameAndDay3Without52Module.
     */
    public DataSource.Factory<Integer, Customer> getAllCustomerByDayAndName(boolean isModule52,String filter, int day,int withFIFO) {
        // Every case returns from inside its if/else, so no case falls through into the next one.
        switch (day) {
            case 1:
                if(isModule52) {
                    return database.customerDao().getAllCustomerNameAndDay1With52Module(filter,withFIFO);
                }else{
                    return database.customerDao().getAllCustomerNameAndDay1Without52Module(filter,withFIFO);
                }
            case 2:
                if(isModule52) {
                    return database.customerDao().getAllCustomerNameAndDay2With52Module(filter,withFIFO);
                }else{
                    return database.customerDao().getAllCustomerNameAndDay2Without52Module(filter,withFIFO);
                }
            case 3:
                if(isModule52) {
                    return database.customerDao().getAllCustomerNameAndDay3With52Module(filter,withFIFO);
                }else{
                    return database.customerDao().getAllCustomerNameAndDay3Without52Module(filter,withFIFO);
                }
            case 4:
                if(isModule52) {
                    return database.customerDao().getAllCustomerNameAndDay4With52Module(filter,withFIFO);
                }else{
                    return database.customerDao().getAllCustomerNameAndDay4Without52Module(filter,withFIFO);
                }
            case 5:
                if(isModule52) {
                    return database.customerDao().getAllCustomerNameAndDay5With52Module(filter,withFIFO);
                }else{
                    return database.customerDao().getAllCustomerNameAndDay5Without52Module(filter,withFIFO);
                }
            case 6:
                if(isModule52) {
                    return database.customerDao().getAllCustomerNameAndDay6With52Module(filter,withFIFO);
                }else{
                    return database.customerDao().getAllCustomerNameAndDay6Without52Module(filter,withFIFO);
                }
            case 7:
                if(isModule52) {
                    return database.customerDao().getAllCustomerNameAndDay7With52Module(filter,withFIFO);
                }else{
                    return database.customerDao().getAllCustomerNameAndDay7Without52Module(filter,withFIFO);
                }
        }
        // Reached only when day is outside 1 to 7, such as 0 or 8. The caller then gets a null
        // factory instead of an empty one.
        return null;
    }

    /**
     * Same day-to-query mapping as getAllCustomerByDayAndName without a name filter. The logs
     * record the requested day and module flag before the switch.
     */
    public DataSource.Factory<Integer, Customer> getAllCustomerByDay(boolean isModule52,int day,int withFIFO) {
        Log.d("DATA DAY", ""+day);
        Log.d("DATA D52", ""+isModule52);
        switch (day) {
            case 1:
                if(isModule52) {
                    return database.customerDao().getAllCustomerDay1With52Module(withFIFO);
                }else{
                    return database.customerDao().getAllCustomerDay1Without52Module(withFIFO);
                }
            case 2:
                if(isModule52) {
                    return database.customerDao().getAllCustomerDay2With52Module(withFIFO);
                }else{
                    return database.customerDao().getAllCustomerDay2Without52Module(withFIFO);
                }
            case 3:
                if(isModule52) {
                    return database.customerDao().getAllCustomerDay3With52Module(withFIFO);
                }else{
                    return database.customerDao().getAllCustomerDay3Without52Module(withFIFO);
                }
            case 4:
                if(isModule52) {
                    return database.customerDao().getAllCustomerDay4With52Module(withFIFO);
                }else{
                    return database.customerDao().getAllCustomerDay4Without52Module(withFIFO);
                }
            case 5:
                if(isModule52) {
                    return database.customerDao().getAllCustomerDay5With52Module(withFIFO);
                }else{
                    return database.customerDao().getAllCustomerDay5Without52Module(withFIFO);
                }
            case 6:
                if(isModule52) {
                    return database.customerDao().getAllCustomerDay6With52Module(withFIFO);
                }else{
                    return database.customerDao().getAllCustomerDay6Without52Module(withFIFO);
                }
            case 7:
                if(isModule52) {
                    return database.customerDao().getAllCustomerDay7With52Module(withFIFO);
                }else{
                    return database.customerDao().getAllCustomerDay7Without52Module(withFIFO);
                }
        }
        // Any day outside 1 to 7 yields null here as well.
        return null;
    }

    /**
     * Observable lookup by numeric id. getCustomerByIdNoLiveData is the variant that runs on the
     * calling thread and returns the row directly.
     */
    public LiveData<Customer> getCustomerById(int id) {
        return database.customerDao().getCustomerById(id);
    }

    public Customer getCustomerByIdNoLiveData(int customerId) {return database.customerDao().getCustomerByIdNoLiveData(customerId);}

    /**
     * Returns a single Customer read on the calling thread. getPendingCustomerWithNoLiveData
     * returns the list form.
     */
    public Customer getPendingCustomer(){return database.customerDao().getPendingCustomer();}

    /**
     * Keyed by an int here. getCustomerTypeByIdNoLiveData takes the type id as a String instead.
     */
    public LiveData<CustomerType> getCustomerTypeById(int id) {
        return database.customerTypeDao().getCustomerTypeById(id);
    }

    /**
     * Passes the entity straight to the DAO, so any conflict behaviour is whatever the DAO's
     * insert declares.
     */
    public void insertCustomer (Customer customer){
        database.customerDao().insertCustomer(customer);
    }

    /**
     * LiveData form of the config list for one class. getConfigsNOtLIVE runs the matching read on
     * the calling thread.
     */
    public LiveData<List<CustConfig>> getConfigs(String configClass) { return database.custConfigDao().getConfigs(configClass); }

    /**
     * Returns a single CustConfig for the class through the DAO's getConfig query.
     */
    public CustConfig getConfig(String configClass){
        return database.custConfigDao().getConfig(configClass);
    }

    public List<CustConfig> getConfigsNOtLIVE(String configClass) { return database.custConfigDao().getConfigsNOtLIVE(configClass); }

    /**
     * Builds the id list the DAO query matches against. A real id yields a one-element list, while
     * "0" or "" yields both values so rows stored with either form match. configId must be
     * non-null because equals is called on it.
     */
    public List<CustConfig> getConfigsNOtLIVEVar2(String configClass,String configId) {

        List<String> Listconfig = new ArrayList<>();
        // Example: configId "7" gives ["7"]; configId "0" gives ["0", ""]; configId "" gives the
        // same ["0", ""].
        if(!configId.equals("0") && !configId.equals("")) {
            Listconfig.add(configId);
        }else{
            Listconfig.add("0");
            Listconfig.add("");
        }
        return database.custConfigDao().getConfigsNOtLIVEVar2(configClass,Listconfig);
    }

    /**
     * LiveData keyed by customer id. The Default variants below take no id, except
     * getSalesInformationDefault1, which takes one.
     */
    public LiveData<List<SalesInformation>> getSalesInformation(int custId){
        return database.salesInformationDao().getSalesInformation(custId);
    }

    public LiveData<List<SalesInformation>> getSalesInformationDefault(){
        return database.salesInformationDao().getSalesInformationDefault();
    }
    /**
     * Same source as getSalesInformationDefault, but returned as a list read on the calling
     * thread.
     */
    public List<SalesInformation> getSalesInformationDefaultNolive(){
        return database.salesInformationDao().getSalesInformationDefaultNolive();
    }
    public List<SalesInformation> getSalesInformationDefault1(int cosutomerId){
        return database.salesInformationDao().getSalesInformationDefault1(cosutomerId);
    }

    /**
     * Hands the entity to the DAO's saveInformation, which decides between insert and replace.
     */
    public void saveInformation(SalesInformation salesInformation){
        database.salesInformationDao().saveInformation(salesInformation);
    }

    /**
     * Counts are read on the calling thread and filtered only by withFIFO. There is no day or
     * module-52 choice here.
     */
    public int getAllCustomerCount(int withFIFO) {
        return database.customerDao().getAllCustomerCount(withFIFO);
    }

    /**
     * Takes the day as a String and passes no module or withFIFO argument, unlike
     * getDatCustomerCountByDay.
     */
    public int getDayCustomerCount(String day){
        return database.customerDao().getDayCustomerCount(day);
    }

    /**
     * Chooses a per-day count query, using the with52 version when isModule52 is true, and passes
     * withFIFO through. Unlike the paging methods, this one has no default case.
     */
    public int getDatCustomerCountByDay(int day, boolean isModule52,int withFIFO) {
        if (day == 1) {
            if(isModule52) {
                return database.customerDao().getDayCustomerCountDay1with52(withFIFO);
            }else{
                return database.customerDao().getDayCustomerCountDay1(withFIFO);
            }
        }else if (day == 2) {
            if(isModule52) {
                return database.customerDao().getDayCustomerCountDay2with52(withFIFO);
            }else{
                return database.customerDao().getDayCustomerCountDay2(withFIFO);
            }
        }else if (day == 3) {
            if(isModule52) {
                return database.customerDao().getDayCustomerCountDay3with52(withFIFO);
            }else{
                return database.customerDao().getDayCustomerCountDay3(withFIFO);
            }
        }else if (day == 4) {
            if(isModule52) {
                return database.customerDao().getDayCustomerCountDay4with52(withFIFO);
            }else{
                return database.customerDao().getDayCustomerCountDay4(withFIFO);
            }
        }else if (day == 5) {
            if(isModule52) {
                return database.customerDao().getDayCustomerCountDay5with52(withFIFO);
            }else{
                return database.customerDao().getDayCustomerCountDay5(withFIFO);
            }
        }else if (day == 6) {
            if(isModule52) {
                return database.customerDao().getDayCustomerCountDay6with52(withFIFO);
            }else{
                return database.customerDao().getDayCustomerCountDay6(withFIFO);
            }
        }else {
            if(isModule52) {
                return database.customerDao().getDayCustomerCountDay7with52(withFIFO);
            }else{
                return database.customerDao().getDayCustomerCountDay7(withFIFO);
            }
        }
    }

    /**
     * Full type list, read on the calling thread.
     */
    public List<CustomerType> getListCustomerType(){
        return database.customerTypeDao().getCustomerTypeList();
    }

    /**
     * customer.CustomerName and customer.isEdit are read for logging before the DAO call, so a
     * null customer throws NullPointerException before the update is reached.
     */
    public void updateCustomer(Customer customer){
        Log.d("COLLECTION", "updateCustomer");
        Log.w("Customername", String.valueOf(customer.CustomerName));
        Log.w("isEdit", String.valueOf(customer.isEdit));
        database.customerDao().updateCustomer(customer);
    }
    /**
     * The id is passed to deleteCustomerByRandomID, so it is the customer's random string id, not
     * the numeric id used by getCustomerById.
     */
    public void deleteCostumerById (String id){
        database.customerDao().deleteCustomerByRandomID(id);
    }
    /**
     * Paging factory for one level, using the module-52 query. The Without52 twin below differs
     * only in the DAO method it calls.
     */
    public DataSource.Factory<Integer, Customer> getCustomerByLevelWith52(Integer level){
        return database.customerDao().getAllCustomerByLevelWith52Module(level);
    }

    public DataSource.Factory<Integer, Customer> getCustomerByLevelWithout52(Integer level){
        return database.customerDao().getAllCustomerByLevelWithout52Module(level);
    }

    /**
     * Wraps name in percent signs before querying. For example, level 2 and name "toko" pass 2 and
     * "%toko%".
     */
    public DataSource.Factory<Integer, Customer> getCustomerByLevelWith52byName(Integer level,String name){
        return database.customerDao().getAllCustomerByLevelWith52ModulebyName(level,"%"+name+"%");
    }

    public DataSource.Factory<Integer, Customer> getCustomerByLevelWithout52byName(Integer level,String name){
        return database.customerDao().getAllCustomerByLevelWithout52ModulebyName(level,"%"+name+"%");
    }
    /**
     * LiveData list of pending customers. The two NoLiveData methods below return lists read on
     * the calling thread.
     */
    public LiveData<List<Customer>> getPendingCustomerWithLiveData(){
        return database.customerDao().getPendingCustomerLive();
    }

    public List<Customer> getPendingCustomerWithNoLiveData(){
        return database.customerDao().getPendingCustomerNoLive();

    }
    /**
     * Runs the DAO's NOO-specific pending query instead of getPendingCustomerNoLive.
     */
    public List<Customer> getPendingCustomerWithNoLiveDataNOO(){
        return database.customerDao().getPendingCustomerNoLiveNOO();

    }
    /**
     * Runs the same DAO query as getPendingCustomerWithNoLiveData and returns the plain list.
     */
    public List<Customer> getPendingCustomerWithMutableLiveData(){
        return database.customerDao().getPendingCustomerNoLive();
    }

    /**
     * Single-column lookups: the name by numeric id, the name by random id, and the address by
     * numeric id.
     */
    public String getCustomerName(int id){
        return database.customerDao().getCustomerName(id);
    }
    public String getCustomerNameByRandom(String randomid){
        return database.customerDao().getCustomerNameByRandom(randomid);
    }

    public String getCustomerAddressSingle(int id){
        return database.customerDao().getCustomerAddress(id);
    }

    /**
     * The configId here is a String. getConfigByClassAndID further down passes an int to a
     * separate DAO method.
     */
    public CustConfig getByConfigClassAndConfigId(String configClass, String configId){
        return database.custConfigDao().getConfigByClassAndId(configClass, configId);
    }

    /**
     * Exact-name lookup. The Like variant below passes configName unchanged, with no percent signs
     * added here.
     */
    public CustConfig getConfigByClassAndName(String configClass, String configName) {
        return database.custConfigDao().getConfigByClassAndName(configClass, configName);
    }

    public CustConfig getConfigByClassAndNameLike(String configClass, String configName) {
        return database.custConfigDao().getConfigByClassAndNameLike(configClass, configName);
    }

    public CustConfig getConfigByClassAndID(String configClass, int configId){
        return database.custConfigDao().getConfigByClassAndID(configClass, configId);
    }

    /**
     * Returns SKU ids for one customer, month, year and stTarget, read on the calling thread.
     */
    public List<String> getListSKUId(int customerId,int month,int year,int stTarget){
        return database.productTargetDao().getListSkuIds(customerId,month,year,stTarget);
    }
    /**
     * The customer id is a String here and the rows come back as ComboBoxModel for selection
     * lists.
     */
    public LiveData<List<ComboBoxModel>> getConfigAddress(String customerId){
        return database.custAddressDao().getConfigAddress(customerId);
    }
    /**
     * Both sales-target queries go through productPeriodeDao, not productTargetDao. The first
     * filters by group and year, and the second by stTarget and picId.
     */
    public LiveData<List<SalesTargetResult>> getSalesTargetResultBySkuAndCustomer(int custId, String groupPrinciple, int year){
        return database.productPeriodeDao().getSalesTargetBySkuAndCustomer(custId, groupPrinciple, year);
    }

    public LiveData<List<SalesTargetResult>> getSalesTargetBySkuAndCustomerAchivement(int custId, int stTarget, int picId){
        return database.productPeriodeDao().getSalesTargetBySkuAndCustomerAchivement(custId, stTarget, picId);
    }

    /**
     * Insert first, then update as fallback. The DAO insert's returned row id decides whether the
     * update runs.
     */
    public void saveProductTarget(ProductTarget entity){
        Log.wtf("Saving Product Target --> ","Called");
        long id = database.productTargetDao().saveProductTarget(entity);

        // A returned id of -1 is taken to mean the row was not inserted because it already exists,
        // so the same entity is written again as an update. Any other id means the insert stood
        // and no update runs.
        if(id == -1) {
            Log.wtf("Saving Product Target --> ", "Data Exists, Update Operation Triggered");
            database.productTargetDao().updateProductTarget(entity);
        }
    }

    public void deleteProductTarget(ProductTarget productTarget){
        database.productTargetDao().deleteProductTarget(productTarget);
    }
    /**
     * All principle rows for one customer, read on the calling thread.
     */
    public List<CustPrinciple> getPrincipleByCust(int customerId){
        return database.custPrincipleDao().getPrincipleById(customerId);
    }

    /**
     * Note the parameter order: principal is a String in fourth place here, while the achievement
     * variant below takes year fourth and an int principal fifth.
     */
    public ProductTarget checkProductTargetIfExists(int customerId, int skuId, int month, String principal, int year){
        return database.productTargetDao().getProductTarget(customerId, skuId, month, principal, year);
    }

    public ProductTarget checkProductTargetAchivementIfExists(int customerId, int skuId, int month, int year, int principal){
        return database.productTargetDao().getProductTargetAchiment(customerId, skuId, month, year, principal);
    }
    /**
     * The list form returns every collection row for the customer. getcollectionbyCust returns one
     * row, and getinvam returns a double read through the same DAO.
     */
    public List<CustCollect> getCollectionByCustomer(int customerId) {
        return database.custCollectDao().getCollectionByCust(customerId);
    }
    public CustCollect getcollectionbyCust(int customerId) {
        return database.custCollectDao().getcollectionbyCust(customerId);
    }

    public double getinvam(int customerId) {
        return database.custCollectDao().getinvam(customerId);
    }

    /**
     * The day is an int passed straight to the DAO's date filter.
     */
    public List<CustCollect> getCollectionByDate(int day) {
        return database.custCollectDao().getCollectionByDate(day);
    }
    /**
     * Negative balances are stored as 0 before the DAO update. For example, a balance of -15.5 is
     * written as 0, while 20.0 is written unchanged.
     */
    public void updateCollectionPayment(String invoiceNo, double balance) {
        if (balance < 0)
            balance = 0;
        database.custCollectDao().updateCollectionPayment(invoiceNo, balance);
    }

    /**
     * Applies the same clamp to zero as updateCollectionPayment, then calls the DAO's cancel
     * update for the invoice.
     */
    public void cancelupdateCollectionPayment(String invoiceNo, double balance) {
        if (balance < 0)
            balance = 0;
        database.custCollectDao().cancelupdateCollectionPayment(invoiceNo, balance);
    }


    /**
     * Observable contact list for one customer. getCountPic and getCountPicId give counts read on
     * the calling thread.
     */
    public LiveData<List<CustPic>> getListPic(int customerId) {
        return database.custPicDao().getListPic(customerId);
    }

    /**
     * Three observable views of filled targets: all of them, by month, and by month and year.
     */
    public LiveData<List<ProductTarget>> getTargetSelected(int customerId){
        return database.productTargetDao().getFilledProductTarget(customerId);
    }

    public LiveData<List<ProductTarget>> getTargetSelectedByMonth(int customerId, int month){
        return database.productTargetDao().getFilledProductTargetByMonth(customerId, month);
    }
    public LiveData<List<ProductTarget>> getFilledProductTargetByMonthAndYear(int customerId, int month, int year){
        return database.productTargetDao().getFilledProductTargetByMonthAndYear(customerId, month,year);
    }

    /**
     * Read on the calling thread. The result is typed as SalesTargetResult even though it comes
     * from the product-target DAO.
     */
    public List<SalesTargetResult> getListTanggal(int customerId){
        return  database.productTargetDao().getListTanggal(customerId);
    }

    /**
     * Observable form-survey list for one customer id.
     */
    public LiveData<List<FormSurvey>> getSurveyByCustomer(int customerId){
        return database.formSurveyDao().getAllFormSurvey(customerId);
    }

    /**
     * Picks a per-day schedule count. isModule52 true uses getCountDn, and false uses the
     * WithoutNOO version. No withFIFO is applied, unlike getDatCustomerCountByDay.
     */
    public int getCustomerScheduleCount(int day, boolean isModule52){
        switch (day){
            case 1:
                if(isModule52) {
                    return database.customerDao().getCountD1();
                }else{
                    return database.customerDao().getCountD1WithoutNOO();
                }
            case 2:
                if(isModule52) {
                    return database.customerDao().getCountD2();
                }else{
                    return database.customerDao().getCountD2WithoutNOO();
                }
            case 3:
                if(isModule52) {
                    return database.customerDao().getCountD3();
                }else{
                    return database.customerDao().getCountD3WithoutNOO();
                }
            case 4:
                if(isModule52) {
                    return database.customerDao().getCountD4();
                }else{
                    return database.customerDao().getCountD4WithoutNOO();
                }
            case 5:
                if(isModule52) {
                    return database.customerDao().getCountD5();
                }else{
                    return database.customerDao().getCountD5WithoutNOO();
                }
            case 6:
                if(isModule52) {
                    return database.customerDao().getCountD6();
                }else{
                    return database.customerDao().getCountD6WithoutNOO();
                }
            case 7:
                if(isModule52) {
                    return database.customerDao().getCountD7();
                }else{
                    return database.customerDao().getCountD7WithoutNOO();
                }
            // Any day outside 1 to 7 yields 0, so callers get a count rather than null.
            default:
                return 0;
        }
    }

    /**
     * One NOO count query per day, with no module-52 choice. Days outside 1 to 7 give 0.
     */
    public int getCustomerNOOCount(int day){
        switch (day){
            case 1: return database.customerDao().getNOOD1();
            case 2: return database.customerDao().getNOOD2();
            case 3: return database.customerDao().getNOOD3();
            case 4: return database.customerDao().getNOOD4();
            case 5: return database.customerDao().getNOOD5();
            case 6: return database.customerDao().getNOOD6();
            case 7: return database.customerDao().getNOOD7();
            default: return 0;
        }
    }

    /**
     * Joined survey and option rows for one option id, read on the calling thread.
     */
    public List<SurveyAndOpt>getSurveyAndOpt(int opt){
        return database.surveyDao().getSurveyAndOpt(opt);
    }

    public List<Survey> getSurvey(int form_id){
        return database.surveyDao().getSurveyByForm(form_id);
    }

    public List<SurveyOpt> getSurveyOpt(int survey_id){
        return database.surveyOptDao().getSurveyOpt(survey_id);
    }

    public LiveData<FormSurvey> getFormSurveyById(int id){
        return database.formSurveyDao().getFormSurveyById(id);
    }

    /**
     * Runs through the event DAO and matches on the numeric id, form id and sid together.
     */
    public LiveData<FormSurveypojo> getFormSurveyById_Event(int id,int id_form,String sid){
        return database.eventDao().getFormSurveyById_Event(id,id_form,sid);

    }

    public CustomerType getCustomerTypeByIdNoLiveData(String type_id){
        return database.customerTypeDao().getCustomerTypeByIdNoLiveData(type_id);
    }

    /**
     * Observable count of product targets for one year and month.
     */
    public LiveData<Integer> getSalesTargetCount(int year, int month) {
        return database.productTargetDao().getCountPerMonth(year, month);
    }

    public int getCountPic(int customerId) {
        return database.custPicDao().getCountData(customerId);
    }

    public int getCountPicId(int picId) {
        return database.custPicDao().getCountPicId(picId);
    }

    /**
     * id selects the path: 0 inserts the entity as new, and any other value, negative ones
     * included, updates the existing row matched by the entity's key.
     */
    public void insertPicData(CustPic entity,int id) {
        // Example: after getCountPicId returns 0 for a picId, passing that 0 as id takes the add
        // branch.
        if (id == 0) {
            database.custPicDao().addPicData(entity);
        } else {
            database.custPicDao().updatePicData(entity);
        }
    }

    public void deletePicData(CustPic entity) {
        database.custPicDao().deletePicData(entity);
    }

    /**
     * Address counterparts of the pic methods. They call DAO methods named addPicData,
     * updatePicData and deletePicData on the address DAO.
     */
    public int getCountAddress(int customerId) {
        return database.custAddressDao().getCountData(customerId);
    }

    public int getCountAddId(long addId) {
        return database.custAddressDao().getCountAddId(addId);
    }

    /**
     * Same rule as insertPicData: id 0 adds a CustAddress, and any other id updates it.
     */
    public void insertAddData(CustAddress entity,int id) {
        if (id == 0) {
            database.custAddressDao().addPicData(entity);
        } else {
            database.custAddressDao().updatePicData(entity);
        }
    }

    public void deleteAddData(CustAddress entity) {
        database.custAddressDao().deletePicData(entity);
    }

    /**
     * Observable address rows for one customer.
     */
    public LiveData<List<CustAddress>> getCustomerAddress(int customerId){
        return database.custAddressDao().getCustomerAdress(customerId);
    }

    /**
     * Empties the database and then closes it. The field and INSTANCE keep pointing at the closed
     * database.
     */
    public void close(){
        try {
            // Room's clearAllTables deletes the rows of every table in this database. The schema
            // and the file remain.
            database.clearAllTables();
        }catch (Exception e){
            // A failure while clearing is logged and its stack trace printed, and is not rethrown,
            // so callers cannot tell whether the tables were emptied.
            Log.e("GAGAL", "GAGAL_COLESE DB CUSTOMER");
            e.printStackTrace();
        }finally {
            // Runs whether clearing succeeded or threw, so the database is closed either way.
            database.close();
        }
    }

    /**
     * Builds a pattern of the id followed by a dash. For example, discId 12 gives "%12-%", and the
     * DAO returns one matching config.
     */
    public CustConfig getDiscountAlias(int discId){
        return database.custConfigDao().getDiscountAlias("%"+discId+"-%");
    }

    /**
     * Same DAO query as getByConfigClassAndConfigId, with the parameters taken in the opposite
     * order (configId first).
     */
    public CustConfig getConfigValue(String configId, String configClass){
        return database.custConfigDao().getConfigByClassAndId(configClass, configId);
    }

    /**
     * Observable notes keyed by the customer's sid. getRequiredVisitNotesNote calls a separate
     * required-notes query and reads it on the calling thread.
     */
    public LiveData<List<VisitNote>> getVisitNotes(String customerSid) {
        return database.visitNoteDao().getVisitNotes(customerSid);
    }
    public List<VisitNote> getRequiredVisitNotesNote(String customerSid) {
        return database.visitNoteDao().getRequiredVisitNotesNoLive(customerSid);
    }

    /**
     * Items for a note id as a list, and a single item by its own id, both read on the calling
     * thread.
     */
    public List<VisitItem> getVisitItems(int noteId) {
        return database.visitItemDao().getVisitItems(noteId);
    }

    public VisitItem getVisitItem(int itemId) {
        return database.visitItemDao().getVisitItem(itemId);
    }

    /**
     * Looks up by the random string id, the same key deleteCostumerById uses.
     */
    public Customer getCustomerByRandomId(String customerSid){
        return database.customerDao().getCustomerByRandomId(customerSid);
    }

    /**
     * Property-model reads: tab rows, then page rows under a numeric parent, both as LiveData. The
     * child and table lists below are read on the calling thread.
     */
    public LiveData<List<CustModelPro>> getTabProperties() {
        return database.custModelProDao().getTabProperties();
    }

    public LiveData<List<CustModelPro>> getPageProperties(int cmIdParent) {
        return database.custModelProDao().getPageProperties(cmIdParent);
    }

    public List<CustModelPro> getChildProperties(int cmIdParent) {
        return database.custModelProDao().getChildProperties(cmIdParent);
    }

    /**
     * The parent id is a String for the table queries but an int for getChildProperties.
     */
    public List<CustModelPro> getTableProperties(String cmIdParent) {
        return database.custModelProDao().getTableProperties(cmIdParent);
    }
    public CustModelPro getTablePropertiesbyId(String cmIdParent) {
        return database.custModelProDao().getTablePropertiesbyId(cmIdParent);
    }

    /**
     * Property values filtered by customer id and type. The group variant below filters by group
     * instead.
     */
    public List<CustIndexPro> getValueProperties(String custId, String type) {
        return database.custIndexProDao().getValueProperties(custId, type);
    }

    /**
     * Returns propertiescheck rows for a customer sid through the index DAO.
     */
    public List<propertiescheck> getValuePropertiesbyCustId(String customerSid) {
        return database.custIndexProDao().getValuePropertiesbyCustId(customerSid);
    }

    public List<CustIndexPro> getValuePropertiesGroup(String custId, String group) {
        return database.custIndexProDao().getValuePropertiesGroup(custId, group);
    }

    /**
     * Reads one RAM value row for a customer and ci id through the index DAO, not the value DAO.
     */
    public CustValuePro_RAM getCustValuePro_RAM(String custId, int ciId){
        return database.custIndexProDao().getCustValuePro_RAM(custId, ciId);
    }

    /**
     * Both ids are parsed with Integer.parseInt, so null or non-numeric text throws
     * NumberFormatException before any query runs. For example, "15" and "3" query with 15 and 3.
     */
    public int hasMandatoryFormSurvey(String customerId,String formSurveyId) {
        return database.formSurveyDao().hasMandatorySurvey(Integer.parseInt(customerId),Integer.parseInt(formSurveyId));
    }

    /**
     * Uses the same parsing as hasMandatoryFormSurvey and returns the DAO's Integer array.
     */
    public Integer[] getMandatoryFormSurvey(String customerId,String formSurveyId) {
        return database.formSurveyDao().getMandatorySurveyId(Integer.parseInt(customerId),Integer.parseInt(formSurveyId));
    }

    /**
     * The count, the id array and the single survey id below all come from the survey DAO for one
     * form id.
     */
    public int hasMandatorySurvey(int formSurveyId){
        return database.surveyDao().hasMandatorySurvey(formSurveyId);
    }

    public Integer[] getMandatorySurvey(int formSurveyId){
        return database.surveyDao().getMandatorySurvey(formSurveyId);
    }

    public int getSurveyIdByForm(int formSurveyId){
        return database.surveyDao().getSurveyIdByForm(formSurveyId);
    }

    /**
     * principalId is a String while customer_id is an int. getidx returns an int from the same DAO
     * without arguments.
     */
    public CustPrinciple getPrinciplebyIdprinciple(String principalId,int customer_id){
        return  database.custPrincipleDao().getPrinciplebyIdprinciple(principalId,customer_id);
    }
    public int getidx(){ return database.custPrincipleDao().getidx(); }


    public List<CustPrinciple> getPrincipleALL(){
        return  database.custPrincipleDao().getPrincipleALL();
    }

    /**
     * Passes the entity to the DAO's insert unchanged.
     */
    public void insertCustPrinciple(CustPrinciple entity){
        database.custPrincipleDao().insertCustPrinciple(entity);
    }
    public List<CustConfig> getConfigexcess(String configClass,int excessAmount,int paymentTypeId){

        // The DAO filters only by class and payment type. The excessAmount range check happens in
        // memory below.
        List<CustConfig> configs = database.custConfigDao().getConfigexcess(configClass,paymentTypeId);
        // Collects matches in the DAO's order. An empty list means no config's range contained
        // excessAmount or the DAO returned nothing.
        List<CustConfig> inRange = new ArrayList<>();
        // Keeps the configs whose Var1..Var2 range (empty counts as 0) contains excessAmount
        for(int x=0 ; x<configs.size() ; x++){

            // Both bounds are inclusive and parsed with Integer.parseInt, so a non-numeric Var1 or
            // Var2 throws NumberFormatException. Example: Var1 "10" and Var2 "20" keep excessAmount
            // 10 through 20. Var1 "10" with an empty Var2 gives the range 10..0 and keeps nothing.
            if(excessAmount >= Integer.parseInt(Util.isNullOrEmpty(configs.get(x).Var1)?"0":configs.get(x).Var1) && excessAmount <= Integer.parseInt(Util.isNullOrEmpty(configs.get(x).Var2)?"0":configs.get(x).Var2)){
                inRange.add(configs.get(x));
            }

        }
        return inRange;
    }

    /**
     * Bank configs filtered by class and payment type, with no in-memory range check like
     * getConfigexcess.
     */
    public List<CustConfig> getConfigBank(String configClass,int paymentTypeId){
        return  database.custConfigDao().getConfigBank(configClass,paymentTypeId);
    }
    public String getDeszDesclimer(String param){
        return  database.custConfigDao().getDeszDesclimer(param);
    }

    /**
     * Adds the order-side and stock-side large quantities for one customer and product. For
     * example, 3 from orders and 5 from stock return 8. The sum is plain int addition.
     */
    public int getCrcQTYLarge(int customer_sid,int productid){

        int total = 0;
        total+= database.crcOrderDao().getCrcQTYLarge(customer_sid,productid);
        total+= database.crcStockDao().getCrcQtyLarge(customer_sid,productid);

        return total;
    }

    /**
     * Same sum as getCrcQTYLarge for the small quantity, reading the order DAO first and then the
     * stock DAO.
     */
    public int getCrcQTYSmall(int customer_sid,int productid){
        int total = 0;
        total+= database.crcOrderDao().getCrcQTYSmall(customer_sid,productid);
        total+= database.crcStockDao().getCrcQtySmall(customer_sid,productid);

        return total;
    }
    /**
     * Both the numeric id and the random id go to the DAO together with the new routeOrder.
     */
    public void updatecustomerVar2(int customerId, String randomId, int routeOrder){
        database.customerDao().updatecustomerVar2(customerId,randomId,routeOrder);
    }

    /**
     * Paged contact rows through customerDao, not custPicDao. query is passed unchanged, with no
     * percent signs added.
     */
    public DataSource.Factory<Integer, CustPic> getAllcusPicbyName(String query ,int customerId ) {
        return database.customerDao().getAllcusPicbyName(query,customerId);
    }
    public DataSource.Factory<Integer, CustPic> getAllcusPic(int customerId) {
        return database.customerDao().getAllcusPic(customerId);
    }

    /**
     * Achievement row for one customer and SKU, with no month or year filter.
     */
    public ProductTarget getProductTargetAchivement(int customerId, int skuId){
        return database.productTargetDao().getProductTargetAchivement(customerId, skuId);
    }

    /**
     * Hands the customer id to the DAO's updateprinciple0 update.
     */
    public void updateprinciple0(int customer_id){
        database.custPrincipleDao().updateprinciple0(customer_id);
    }

    public SurveyOpt getSurveyOptbyId(int id){
        return database.surveyOptDao().getSurveyOptbyId(id);
    }

    /**
     * Contract header insert. Items and photos have their own insert methods below.
     */
    public void insertSubmissionContract(SubmissionContract entity){
        database.submissionContractDao().insertSubmissionContract(entity);
    }

    public LiveData<List<SubmissionContract>>  getSubmissionLiveData(String customer_sid){
        return database.submissionContractDao().getSubmissionLiveData(customer_sid);
    }

    public LiveData<List<SubmissionContract>> getSubmissionContractLiveisApprove(){
        return database.submissionContractDao().getSubmissionContractLiveisApprove();
    }

    /**
     * The list insert and insertSubmissionContractItem1 both add items. One takes a list and the
     * other a single entity.
     */
    public void insertSubmissionContractItem(List<SubmissionContractItem> entity){
        database.submissionContractDao().insertSubmissionContractItem(entity);
    }
    /**
     * When submission_sid equals Util.SubmissonLogData, the log-data query runs. Any other sid
     * uses the normal item query. submission_sid must be non-null, because equals is called on it.
     */
    public LiveData<List<SubmissionContractItem>>  getSubmissionContractItem(String submission_sid,String category){

        if(submission_sid.equals(Util.SubmissonLogData)){
            return database.submissionContractDao().getSubmissionContractItemLogdata(submission_sid,category);
        }else {
            return database.submissionContractDao().getSubmissionContractItem(submission_sid, category);
        }
    }
    public List<SubmissionContractItem>  getSubmissionContractItemNoLive(String submission_sid,String category){
        return database.submissionContractDao().getSubmissionContractItemNoLive(submission_sid,category);
    }

    public void insertSubmissionContractItem1(SubmissionContractItem entity){
        database.submissionContractDao().insertSubmissionContractItem1(entity);
    }

    /**
     * Returns one photo row for a submission sid and category.
     */
    public SubmissionContractPhoto getSubmissionPhotobyType(final String submission_sid, final String category) {
        return database.submissionContractDao().getSubmissionPhotobyType(submission_sid,category);
    }

    public SubmissionContractItem getSubmissionItemSid(String sid){
        return database.submissionContractDao().getSubmissionItemSid(sid);
    }

    public void insertSubmissionContractphoto(SubmissionContractPhoto entity){
        database.submissionContractDao().insertSubmissionContractphoto(entity);
    }

    public void updateSubmissionContractphoto(SubmissionContractPhoto photo){
        database.submissionContractDao().updateSubmissionContractphoto(photo);
    }



    /**
     * Read through customerDao rather than submissionContractDao, keyed by the customer's sid.
     */
    public LiveData<List<SubmissionContractPhoto>> getSubmissionContractPhotoLive(String customerSid) {
        return database.customerDao().getSubmissionContractPhotoLive(customerSid);
    }

    /**
     * Pending headers, either all of them or filtered by one customer sid.
     */
    public List<SubmissionContract> getPendingSubmissionContract(){
        return database.submissionContractDao().getPendingSubmissionContract();
    }

    public List<SubmissionContract> getPendingSubmissionContractbyCustSid(String customer_sid){
        return database.submissionContractDao().getPendingSubmissionContractbyCustSid(customer_sid);
    }

    public void updateSubmissionContract(SubmissionContract entity){
        database.submissionContractDao().updateSubmissionContract(entity);
    }

    public SubmissionContract getSubmissionContract(String sid){
        return database.submissionContractDao().getSubmissionContract(sid);
    }
    /**
     * Pending items, split into the item query and the file query. Photos follow, each keyed by
     * customer sid.
     */
    public List<SubmissionContractItem> getPendingSubmissionContractItem(String custSID){
        return database.submissionContractDao().getPendingSubmissionContractItem(custSID);
    }
    public List<SubmissionContractItem> getPendingSubmissionContractItemFile(String custSID){
        return database.submissionContractDao().getPendingSubmissionContractItemFile(custSID);
    }

    public List<SubmissionContractPhoto> getPendingSubmissionContractPhoto(String custSID){
        return database.submissionContractDao().getPendingSubmissionContractPhoto(custSID);
    }

    /**
     * Each pair below returns only sid strings: one for all customers and one filtered by customer
     * sid, for items, item files and photo files.
     */
    public List<String> getPendingSubmissionContractItemSid(){
        return database.submissionContractDao().getPendingSubmissionContractItemSid();
    }

    public List<String> getPendingSubmissionContractItemSidbycustSid(String custSID){
        return database.submissionContractDao().getPendingSubmissionContractItemSidbycustSid(custSID);
    }
    public List<String> getPendingSubmissionContractItemSidFile(){
        return database.submissionContractDao().getPendingSubmissionContractItemSidFile();
    }
    public List<String> getPendingSubmissionContractItemSidFilebycustSid(String custSID){
        return database.submissionContractDao().getPendingSubmissionContractItemSidFilebycustSid(custSID);
    }
    public List<String> getPendingSubmissionContractPhotoSidFile(){
        return database.submissionContractDao().getPendingSubmissionContractPhotoSidFile();
    }
    public List<String> getPendingSubmissionContractPhotoSidFilebucustSid(String custSid){
        return database.submissionContractDao().getPendingSubmissionContractPhotoSidFilebucustSid(custSid);
    }
    public void updateSubmissionContractItem(SubmissionContractItem entity) {
        database.submissionContractDao().updateSubmissionContractItem(entity);
    }

    public SubmissionContractPhoto getSubmissionContractPhotobySid(String sid) {
        return database.submissionContractDao().getSubmissionContractPhotobySid(sid);
    }

    /**
     * Writes status and statusIfAbort for one submission sid in a single DAO update.
     */
    public void updatestatussubmissionto(String sid, String status, String statusIfAbort) {
        database.submissionContractDao().updatestatussubmissionto(sid, status, statusIfAbort);
    }

    public List<CustIndexPro> getCustIndex(String ciTable, int customerId) {
        return database.custIndexProDao().getCustIndex(customerId);
    }


    public CustIndexPro getCustIndexbyCiId(int ciId) {
        return database.custIndexProDao().getCustIndexbyCiId(ciId);
    }

    /**
     * Builds a RAM value row from raw arguments and inserts it through the index DAO.
     * Integer.valueOf(cvid) throws NumberFormatException when cvid is not numeric, before anything
     * is written.
     */
    public void insertCustValuePro_RAM(String cvid, int customerid, String s_value){
        CustValuePro_RAM entity = new CustValuePro_RAM();
        entity.CvId = Integer.valueOf(cvid);
        // Rows created here always get isSync 2, whatever the stored value rows carry.
        entity.isSync = 2;
        entity.CvValue = s_value;
        entity.CvCid = customerid;

        database.custIndexProDao().insertCustValuePro_RAM(entity);
    }

    public void updateCustValuePro_RAM(CustValuePro_RAM custIndexProRAM) {
        database.custIndexProDao().updateCustValuePro_RAM(custIndexProRAM);
    }

    public void removeall_valueRAM(){
        database.custValueProDao().removeall_valueRAM();
    }

    /**
     * Copies every stored value row of one customer into the RAM table, converting each with
     * toRam(). Nothing is cleared first. Each insert is a separate DAO call, so if one fails
     * partway, the rows inserted before it stay.
     */
    public void pindahkandatarealtoRAM_CUSTVALUEPRO(int customer_id){
        List<CustValuePro> values = database.custValueProDao().getListCustValueProByCustid(customer_id);
        for(CustValuePro value : values){
            database.custIndexProDao().insertCustValuePro_RAM(value.toRam());
        }
    }

    /**
     * RAM rows come from the value DAO by customer id. The stored rows come from
     * getListCustValueProByCustid.
     */
    public List<CustValuePro_RAM> getListCustValuePro_RAM(int customerId) {
        return database.custValueProDao().getListCustValuePro_RAM(customerId);
    }

    public List<CustValuePro> getListCustValueProByCustid(int customerId){
        return database.custValueProDao().getListCustValueProByCustid(customerId);
    }

    /**
     * A single stored value for a customer and CvId. getidx_ValuePro returns an int from the same
     * DAO with no arguments.
     */
    public CustValuePro getCustValuePro(int customerId, int CvId){
        return database.custValueProDao().getCustValuePro(customerId,CvId);
    }

    public int getidx_ValuePro(){
        return database.custValueProDao().getidx_ValuePro();
    }

    public void insertValuePro(CustValuePro entity){
        database.custValueProDao().insertValuePro(entity);
    }

    public void updateValuePro(CustValuePro entity){
        database.custValueProDao().updateValuePro(entity);
    }

    /**
     * Returns a CustValuePro from a DAO method named for the send table. The List variants below
     * return CustValuePro_Send rows.
     */
    public CustValuePro getCustValuePro_send(int id){
        return  database.custValueProDao().getCustValuePro_send(id);
    }

    public void insertValuePro_SEND(CustValuePro_Send entity){
        database.custValueProDao().insertValuePro_SEND(entity);
    }

    public void updateValuePro_SEND(CustValuePro_Send entity){
        database.custValueProDao().updateValuePro_SEND(entity);
    }

    /**
     * Observable list of send rows. The detail list below is read on the calling thread with no
     * filter.
     */
    public LiveData<List<CustValuePro_Send>> getDataListSend(){
        return database.custValueProDao().getDataListSend();
    }

    public List<CustValuePro_Send> getCustValuePro_sendList(int id){
        return  database.custValueProDao().getCustValuePro_sendList(id);
    }

    public List<CustValuePro_Send> getCustValuePro_sendList_detail(){
        return  database.custValueProDao().getCustValuePro_sendList_detail();
    }

    /**
     * Model lookup by cmid, made through the index DAO.
     */
    public CustModelPro getCustModelByCmid(int cmid) {
        return database.custIndexProDao().getCustModelByCmid(cmid);
    }

    public LiveData<List<SubmissionContract>> getPendingSubmissionContractHeader(){
        return database.submissionContractDao().getPendingSubmissionContractHeader();
    }


    /**
     * Log-data headers for one customer id string, followed by two not-yet-synced totals as boxed
     * Integers, one per customer sid and one per submission sid.
     */
    public List<SubmissionContract> getSubmissonDetailLogData(String customerId){
        return database.submissionContractDao().getSubmissonDetailLogData(customerId);
    }

    public Integer getSubmissonSumNotSyncbycustomer_sid(String customer_sid){
        return database.submissionContractDao().getSubmissonSumNotSyncbycustomer_sid(customer_sid);
    }

    public Integer getSubmissonSumNotSyncbySubmissionSid(String sid){
        return database.submissionContractDao().getSubmissonSumNotSyncbySubmissionSid(sid);
    }

    /**
     * Deletes the send rows whose ids are in the list in one DAO call.
     */
    public void deleteCustomerpropertiesSend(List<Integer> ids) {
        database.custValueProDao().deleteCustomerpropertiesSend(ids);
    }

    /**
     * An event is found by sid and customer id together. insert, update and deleteAllEvent go to
     * the same DAO.
     */
    public Event getEvent(String sid,int customer_id){
        return database.eventDao().getEvent(sid,customer_id);
    }

    public void insertEvent(Event event){
        database.eventDao().insertEvent(event);
    }

    public void updateEvent(Event event){database.eventDao().updateEvent(event);}

    public void deleteAllEvent(){
        database.eventDao().deleteAllEvent();
    }

    /**
     * Event-backed survey rows: LiveData for one customer, and a list of all rows read on the
     * calling thread.
     */
    public LiveData<List<FormSurveypojo>> getSurveyByCustomerEvent(int customerId){
        return database.eventDao().getSurveyByCustomerEvent(customerId);
    }

    public List<FormSurveypojo> getSurveyByCustomerEventNolive(){
        return database.eventDao().getSurveyByCustomerEventNolive();
    }


    /**
     * Observable submissions for one customer sid. The single-row read, insert and update below
     * are keyed by submission sid.
     */
    public LiveData<List<BiwsSubmissionContract>> getBiwsSubmissionContractLive(String customerSid){
        return database.biwsSubmissionDao().getBiwsSubmissionContractLive(customerSid);
    }

    public BiwsSubmissionContract getBiwsSubmissionContract(String sid){
        return database.biwsSubmissionDao().getBiwsSubmissionContract(sid);
    }

    public void insertBiwsSubmissionContract(BiwsSubmissionContract entity) {
        database.biwsSubmissionDao().insertBiwsSubmissionContract(entity);
    }

    public void updateBiwsSubmissionContract(BiwsSubmissionContract entity){
        database.biwsSubmissionDao().updateBiwsSubmissionContract(entity);
    }

    public LiveData<BiwsSubmissionContract> getSubmissionContractBySid_Live(String sid){
        return database.biwsSubmissionDao().getSubmissionContractBySid_Live(sid);
    }

    /**
     * Each child type below (workshop, competitor, photo, signature, montase, ad type, comment,
     * document) has a lookup, an insert and an update passed straight to the DAO.
     */
    public BiwsBengkel getBiwsBengkelBySid(String s_id){
        return database.biwsSubmissionDao().getBiwsBengkelBySid(s_id);
    }

    public void insertBiwsBengkel(BiwsBengkel entity){
        database.biwsSubmissionDao().insertBiwsBengkel(entity);
    }

    public void updateBiwsBengkel(BiwsBengkel bengkel){
        database.biwsSubmissionDao().updateBiwsBengkel(bengkel);
    }

    /**
     * A competitor is matched by two sids together, nSID and cSID.
     */
    public BiwsCompetitor getBiwsCompetitorBySid(String nSID, String cSID) {
        return database.biwsSubmissionDao().getBiwsCompetitorBySid(nSID,cSID);
    }

    public void updateBiwsCompetitor(BiwsCompetitor biwsCompetitor) {
        database.biwsSubmissionDao().updateBiwsCompetitor(biwsCompetitor);
    }

    public void insertBiwsCompetitor(BiwsCompetitor biwsCompetitor){
        database.biwsSubmissionDao().insertBiwsCompetitor(biwsCompetitor);
    }


    public LiveData<BiwsBengkel> getBiwsBengkel_live(String nSID) {
        return database.biwsSubmissionDao().getBiwsBengkel_live(nSID);
    }

    public LiveData<List<BiwsCompetitor>> getBiwsCompetor_live(String nSID) {
        return database.biwsSubmissionDao().getBiwsCompetor_live(nSID);
    }

    public BiwsPhoto getBiwsPhoto(String sid) {
        return database.biwsSubmissionDao().getBiwsPhoto(sid);
    }

    public void insertBiwsPhoto(BiwsPhoto entity){
        database.biwsSubmissionDao().insertBiwsPhoto(entity);
    }

    public void updateBiwsPhoto(BiwsPhoto entity){
        database.biwsSubmissionDao().updateBiwsPhoto(entity);
    }

    public LiveData<List<BiwsPhoto>> getBiwsPhoto_live(String nsid){
        return database.biwsSubmissionDao().getBiwsPhoto_live(nsid);
    }

    public BiwsSignature getBiwsSignature(String Sid){
        return database.biwsSubmissionDao().getBiwsSignature(Sid);
    }

    public void insertBiwsSignature(BiwsSignature entity){
        database.biwsSubmissionDao().insertBiwsSignature(entity);
    }

    public void updateBiwsSignature(BiwsSignature entity){
        database.biwsSubmissionDao().updateBiwsSignature(entity);
    }

    /**
     * Pending photo and signature rows for all customers. The byCustSid versions further down
     * filter by one customer.
     */
    public List<BiwsPhoto> getPendingBiwsPhoto(){return database.biwsSubmissionDao().getPendingBiwsPhoto();}

    public List<BiwsSignature> getPendingBiwsSignature(){return database.biwsSubmissionDao().getPendingBiwsSignature();}

    /**
     * sadix is passed as an int filter alongside the submission sid. The _byCustomerSid twin below
     * takes the same arguments.
     */
    public LiveData<List<BiwsMontase>> getMontaseList_Live(String submissionSid,int sadix){
        return database.biwsSubmissionDao().getMontaseList_Live(submissionSid,sadix);
    }
    public BiwsMontase getBiwsMontaseBySid(String s_id) {
        return database.biwsSubmissionDao().getBiwsMontaseBySid(s_id);
    }

    public void insertBiwsMontase(BiwsMontase biwsMontase) {
        database.biwsSubmissionDao().insertBiwsMontase(biwsMontase);
    }

    public void updateBiwsMontase(BiwsMontase biwsMontase) {
        database.biwsSubmissionDao().updateBiwsMontase(biwsMontase);
    }

    public LiveData<List<BiwsMontase>> getMontaseList_Live_byCustomerSid(String submissionSid,int sadix){
        return database.biwsSubmissionDao().getMontaseList_Live_byCustomerSid(submissionSid,sadix);
    }

    public  LiveData<BiwsSignature> getBiwsSignature_live(String nSID) {
        return database.biwsSubmissionDao().getBiwsSignature_live(nSID);
    }

    /**
     * Matches one ad-type row by S_ID, NSID and JENIS_REKLAME_ID together.
     */
    public BiwsReklameType getBiwsJenisReklame(String S_ID, String NSID,String JENIS_REKLAME_ID) {
        return database.biwsSubmissionDao().getBiwsJenisReklame(S_ID,NSID,JENIS_REKLAME_ID);
    }

    public void insertBiwsReklame(BiwsReklameType biwsReklameType) {
        database.biwsSubmissionDao().insertBiwsReklame(biwsReklameType);
    }

    public void updateBiwsReklame(BiwsReklameType biwsReklameType) {
        database.biwsSubmissionDao().updateBiwsReklame(biwsReklameType);
    }

    public List<BiwsReklameType> getBiwsReklametypeList(String nsid) {
        return database.biwsSubmissionDao().getBiwsReklametypeList(nsid);
    }

    /**
     * Filters montase rows by typeMontase and reads them on the calling thread.
     */
    public List<BiwsMontase> BiwsMontase_issync(int typeMontase) {
        return database.biwsSubmissionDao().BiwsMontase_issync(typeMontase);
    }

    public List<BiwsSubmissionContract> getPendingBiwsSubmission() {
        return  database.biwsSubmissionDao().getPendingBiwsSubmission();
    }
    public BiwsComment getBiwsCommentBySId(String sid){
        return  database.biwsSubmissionDao().getBiwsCommentBySId(sid);
    }
    public void insertBiwsComment(BiwsComment biwsComment) {
        database.biwsSubmissionDao().insertBiwsComment(biwsComment);
    }

    public void updateBiwsComment(BiwsComment biwsComment) {
        database.biwsSubmissionDao().updateBiwsComment(biwsComment);
    }

    public BiwsDocument getBiwsDocumentBySId(String nSID) {
        return database.biwsSubmissionDao().getBiwsDocumentBySId(nSID);
    }

    public void insertBiwsDocument(BiwsDocument biwsDocument) {
        database.biwsSubmissionDao().insertBiwsDocument(biwsDocument);
    }

    public void updateBiwsDocument(BiwsDocument biwsDocument) {
        database.biwsSubmissionDao().updateBiwsDocument(biwsDocument);
    }
    public LiveData<List<BiwsDocument>> getBiwsDocument_Live(String nsid){
        return database.biwsSubmissionDao().getBiwsDocument_Live(nsid);
    }

    public LiveData<List<BiwsComment>> geBiwsComment_Live(String nsid){
        return database.biwsSubmissionDao().geBiwsComment_Live(nsid);
    }

    public LiveData<List<BiwsSubmissionContract>> getBiws_live() {
        return database.biwsSubmissionDao().getBiws_live();
    }

    /**
     * Boxed totals of unsynced rows, one by submission sid and one by customer sid.
     */
    public Integer getBiwsSumNotSyncbySubmissionSid(String submissionSid){
        return database.biwsSubmissionDao().getBiwsSumNotSyncbySubmissionSid(submissionSid);
    }

    public Integer getBiwsSumNotSyncbycustomer_sid(String customer_sid){
        return database.biwsSubmissionDao().getBiwsSumNotSyncbycustomer_sid(customer_sid);
    }


    /**
     * Pending rows filtered by customer sid: headers, photos, signatures, montase, the
     * Rejivenation query, and montase signatures and photos.
     */
    public List<BiwsSubmissionContract> getPendingBiwsSubmissionbyCustSid(String customer_sid) {
        return database.biwsSubmissionDao().getPendingBiwsSubmissionbyCustSid(customer_sid);
    }
    public List<BiwsPhoto> getPendingBiwsPhotobyCustSid(String customer_sid) {
        return database.biwsSubmissionDao().getPendingBiwsPhotobyCustSid(customer_sid);
    }

    public List<BiwsSignature> getPendingBiwsSignaturebyCustSid(String customer_sid) {
        return database.biwsSubmissionDao().getPendingBiwsSignaturebyCustSid(customer_sid);
    }

    public List<BiwsMontase> getPendingMontasebyCustSid(String customer_sid) {
        return database.biwsSubmissionDao().getPendingMontasebyCustSid(customer_sid);
    }

    public List<BiwsMontase> getPendingRejivenationCustSid(String customer_sid) {
        return database.biwsSubmissionDao().getPendingRejivenationCustSid(customer_sid);
    }

    public List<BiwsSignature> getPendingMontase_SignaturebyCustSid(String customer_sid) {
        return database.biwsSubmissionDao().getPendingMontase_SignaturebyCustSid(customer_sid);
    }

    public List<BiwsPhoto> getPendingMontase_PhotobyCustSid(String customer_sid) {
        return database.biwsSubmissionDao().getPendingMontase_PhotobyCustSid(customer_sid);
    }

    public LiveData<List<BiwsSubmissionContract>> getPendingBiwsHeader() {
        return database.biwsSubmissionDao().getPendingBiwsHeader();
    }

    /**
     * Calls the biws DAO's getSubmissonDetailLogData, which shares its name with the
     * submission-contract DAO method used by getSubmissonDetailLogData.
     */
    public List<BiwsSubmissionContract> getBiwsDetailLogData(String s_id) {
        return database.biwsSubmissionDao().getSubmissonDetailLogData(s_id);
    }

    public LiveData<List<BiwsReklameType>>  getTypeREklame_live(String s_id) {
        return database.biwsSubmissionDao().getTypeREklame_live(s_id);
    }

    /**
     * The SQL is built by the caller and runs unchanged through the biws DAO's raw-query method.
     * The int result is returned as is.
     */
    public int checkpoint(SimpleSQLiteQuery simpleSQLiteQuery) {
        return database.biwsSubmissionDao().checkpoint(simpleSQLiteQuery);
    }

    /**
     * Updates the rows whose message ids are in the list in one DAO call.
     */
    public void updateisnotif_0(List<String> messageid) {
        database.biwsSubmissionDao().updateisnotif_0(messageid);
    }

    /**
     * Single workshop row read on the calling thread, unlike getBiwsBengkel_live, which returns
     * LiveData.
     */
    public BiwsBengkel getBiwsBengkel_nolive(String s_id) {
        return database.biwsSubmissionDao().getBiwsBengkel_nolive(s_id);
    }

    public List<BiwsPhoto> getBiwsPhotoList(String sid){
        return  database.biwsSubmissionDao().getBiwsPhotoList(sid);
    }

    public BiwsSignature getBiwsSignatureByEntity(String sid) {
        return database.biwsSubmissionDao().getBiwsSignatureByEntity(sid);
    }
}
