package com.braranex.sadix.database;

import static org.junit.Assert.assertEquals;

import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.room.Room;

import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerDatabase;
import com.braranex.sadix.database.roomdb.customer.Event;
import com.braranex.sadix.database.roomdb.customer.dao.CustomerDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The schedule screen's list of a day's outlets from DbMaster's schedulecustomer. */
@RunWith(RobolectricTestRunner.class)
public class CustomerDaoTest {
    private final CustomerDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(),
            CustomerDatabase.class, "DbMaster.db").allowMainThreadQueries().build();

    @After
    public void close() {
        db.close();
    }

    private Customer customer(int id, String name, String monday, String route, int isNOO, int isEdit) {
        Customer c = new Customer();
        c.CustId = id;
        c.CustomerName = name;
        c.D1 = monday;
        c.D2 = "false";
        c.Var2 = route;
        c.isNOO = isNOO;
        c.isEdit = isEdit;
        return c;
    }

    /**
     * The names the screen shows, paged as CustomerViewModel pages them. Its LivePagedListBuilder takes
     * a new source when Room invalidates one after a write; so does this.
     */
    private static List<String> names(DataSource.Factory<Integer, Customer> source) {
        PagedList<Customer> page;
        do {
            page = new PagedList.Builder<>(source.create(),
                    new PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(15).build())
                    .setFetchExecutor(Runnable::run).setNotifyExecutor(Runnable::run).build();
        } while (page.getDataSource().isInvalid());
        List<String> names = new ArrayList<>();
        for (Customer c : page.snapshot()) names.add(c.CustomerName);
        return names;
    }

    @Test
    public void aDaysScheduleListsItsOutletsInRouteOrder() {
        CustomerDao dao = db.customerDao();
        dao.insertCustomer(
                customer(1, "Toko Budi", "true", "2", 0, 0),
                customer(2, "Apotek Sehat", "true", "10", 0, 0),
                customer(3, "Agen Maju", "true", "2", 0, 0),
                customer(4, "Warung Sari", "false", "1", 0, 0),
                customer(5, "Toko Baru", "true", "1", 1, 0),
                customer(6, "Toko Hapus", "true", "1", 0, 2));

        // Route number first (10 after 2), then name; other days, new outlets (NOO) and deleted ones left out.
        assertEquals(List.of("Agen Maju", "Toko Budi", "Apotek Sehat"), names(dao.getAllCustomerDay1Without52Module(0)));
        assertEquals(3, dao.getDayCustomerCountDay1(0));
        // With auto-approved new outlets (module 52) they are visited too.
        assertEquals(List.of("Toko Baru", "Agen Maju", "Toko Budi", "Apotek Sehat"), names(dao.getAllCustomerDay1With52Module(0)));

        // In event mode only the outlets with an event planned are listed.
        Event event = new Event();
        event.id = 1;
        event.CustId = 2;
        event.SalesId = 101;
        event.workplan_plot_sid = "WP-1";
        db.eventDao().insertEvent(event);
        assertEquals(List.of("Apotek Sehat"), names(dao.getAllCustomerDay1Without52Module(1)));
        assertEquals(List.of("Toko Budi"), names(dao.getAllCustomerNameAndDay1Without52Module("%Budi%", 0)));
    }
}
