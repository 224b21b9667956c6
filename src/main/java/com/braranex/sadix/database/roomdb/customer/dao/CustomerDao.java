/*
 * Declares the customer data-access contract: lookups of a single customer by integer id or by
 * string random id, inserts, updates and deletes, and many paged or counted customer queries.
 * Paged queries return DataSource.Factory objects that the Paging library turns into PagedLists.
 * LiveData methods hand results to observers instead of returning them directly. The day queries
 * repeat one set of signatures for each of Day1 to Day7, plus matching variants with no day
 * number.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.braranex.sadix.database.roomdb.customer.CustPic;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractPhoto;

import java.util.List;

public interface CustomerDao  {
     /**
      * Keyed by the string random id. This is a separate key from the integer id taken by
      * getCustomerById and getCustomerByIdNoLiveData.
      */
     Customer getCustomerByRandomId(String id);

    String getCustomerName(int id);

    String getCustomerAddress(int id);


    LiveData<Customer> getCustomerById(int id);


    /**
     * Blocking counterpart of getCustomerById: it returns one snapshot to the caller instead of an
     * observable value.
     */
    Customer getCustomerByIdNoLiveData(int id);

    String getCustomerNameByRandom(String id);


    void insertCustomer(Customer... customers);


    /**
     * Each day has a pair of counts that mirrors its paged Without52Module and With52Module feeds,
     * and each count takes the same withFIFO argument as those feeds.
     */
    int getDayCustomerCountDay1(int withFIFO);

    int getDayCustomerCountDay1with52(int withFIFO);


    /**
     * Every day block offers four paged feeds: without or with the 52 module, and each of those
     * optionally narrowed by a name string. In the name variants, name comes before withFIFO.
     */
    DataSource.Factory<Integer, Customer> getAllCustomerDay1Without52Module(int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerDay1With52Module(int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay1Without52Module(String name, int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay1With52Module(String name, int withFIFO);

    /**
     * getCountD1 and getCountD1WithoutNOO take no arguments, unlike the withFIFO counts above. The
     * same pair recurs for Day2 to Day7.
     */
    int getCountD1();

    int getCountD1WithoutNOO();


    /**
     * One NOO count per day, Day1 to Day7, kept together here rather than in each day's block.
     */
    int getNOOD1();
    int getNOOD2();
    int getNOOD3();
    int getNOOD4();
    int getNOOD5();
    int getNOOD6();
    int getNOOD7();

    //-----day2--
    DataSource.Factory<Integer, Customer> getAllCustomerDay2Without52Module(int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerDay2With52Module(int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay2Without52Module(String name, int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay2With52Module(String name, int withFIFO);


    /**
     * The only day count that takes a String instead of being fixed to one day by its name.
     */
    int getDayCustomerCount(String second);

    int getDayCustomerCountDay2(int withFIFO);

    int getDayCustomerCountDay2with52(int withFIFO);

    int getCountD2();

    int getCountD2WithoutNOO();
    //-----day3--
    DataSource.Factory<Integer, Customer> getAllCustomerDay3Without52Module(int withFIFO);


    DataSource.Factory<Integer, Customer> getAllCustomerDay3With52Module(int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay3Without52Module(String name, int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay3With52Module(String name, int withFIFO);

    int getDayCustomerCountDay3(int withFIFO);
    int getDayCustomerCountDay3with52(int withFIFO);
    int getCountD3();
    int getCountD3WithoutNOO();
    //-----day4--

    DataSource.Factory<Integer, Customer> getAllCustomerDay4Without52Module(int withFIFO);
    DataSource.Factory<Integer, Customer> getAllCustomerDay4With52Module(int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay4Without52Module(String name, int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay4With52Module(String name, int withFIFO);

    int getDayCustomerCountDay4(int withFIFO);
    int getCountD4();
    int getDayCustomerCountDay4with52(int withFIFO);
    int getCountD4WithoutNOO();
    //-----day5--
    DataSource.Factory<Integer, Customer> getAllCustomerDay5Without52Module(int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerDay5With52Module(int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay5Without52Module(String name, int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay5With52Module(String name, int withFIFO);

    int getDayCustomerCountDay5(int withFIFO);
    int getDayCustomerCountDay5with52(int withFIFO);
    int getCountD5();
    int getCountD5WithoutNOO();
    //-----day6--
    DataSource.Factory<Integer, Customer> getAllCustomerDay6Without52Module(int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerDay6With52Module(int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay6Without52Module(String name, int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay6With52Module(String name, int withFIFO);

    int getDayCustomerCountDay6(int withFIFO);
    int getDayCustomerCountDay6with52(int withFIFO);
    int getCountD6();
    int getCountD6WithoutNOO();
    //-----day7--
    DataSource.Factory<Integer, Customer> getAllCustomerDay7Without52Module(int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerDay7With52Module(int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay7Without52Module(String name, int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerNameAndDay7With52Module(String name, int withFIFO);

    int getDayCustomerCountDay7(int withFIFO);
    int getDayCustomerCountDay7with52(int withFIFO);
    int getCountD7();
    int getCountD7WithoutNOO();


    /**
     * Feeds from here on carry no day number in their names. They come in Without52Module and
     * With52Module pairs like the day feeds.
     */
    DataSource.Factory<Integer, Customer> getAllCustomerWithout52Module(int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerWith52Module(int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerByLevelWithout52Module(int withFIFO);

    int getAllCustomerCount(int withFIFO);

    DataSource.Factory<Integer, Customer> getAllCustomerByLevelWith52Module(int withFIFO);

    /**
     * Argument order here is withFIFO then name, the reverse of the NameAndDay feeds.
     */
    DataSource.Factory<Integer, Customer> getAllCustomerByLevelWithout52ModulebyName(int withFIFO, String name);

    DataSource.Factory<Integer, Customer> getAllCustomerByLevelWith52ModulebyName(int withFIFO, String name);

     /**
      * The string parameter is named customerId, though the method name says Name. It comes before
      * withFIFO.
      */
     DataSource.Factory<Integer, Customer> getAllCustomerNameWithout52Module(String customerId, int withFIFO);

     DataSource.Factory<Integer, Customer> getAllCustomerNameWith52Module(String customerId, int withFIFO);


    /**
     * Non-paged search by name that returns a complete List in one call, with the same 52 module
     * split.
     */
    List<Customer> findCustomerByNameWithout52Module(String customerName);
    List<Customer> findCustomerByNameWith52Module(String customerName);


    /**
     * Pending customers come in three forms: observable, blocking, and a blocking NOO-specific
     * list.
     */
    LiveData<List<Customer>> getPendingCustomerLive();

    List<Customer> getPendingCustomerNoLive();

    List<Customer> getPendingCustomerNoLiveNOO();

    /**
     * Paged CustPic feeds for one integer id. The keyword variant takes the keyword first.
     */
    DataSource.Factory<Integer, CustPic> getAllcusPic(int id);
    DataSource.Factory<Integer, CustPic> getAllcusPicbyName(String keyword, int id);


    /**
     * Takes only an id, a name and a level, rather than a whole Customer as updateCustomer does.
     */
    void updatecustomerVar2(int id, String name, int level);
    LiveData<List<SubmissionContractPhoto>> getSubmissionContractPhotoLive(String id);



    void updateCustomer(Customer customer);


    /**
     * Deletes by string random id, the same key used by getCustomerByRandomId.
     */
    void deleteCustomerByRandomID(String customerrandomid);

     /**
      * Returns a single Customer, unlike the list-returning pending queries above.
      */
     Customer getPendingCustomer();
    /**
     * Varargs like insertCustomer, so one call can pass several customers or an array.
     */
    void insertCustomerOrUpdate(Customer... customers);
}
