/*
 * Exercises Realm storage of visits (CommonModel) and their order lines (TakingOrderModel) on the
 * default Realm. The helpers write records the way the screens do. checkIn inserts an open visit
 * with Done 0. order upserts a line and appends it to the visit's list only when the visit has no
 * line for that SKU yet. finished closes a visit with a status and a sending flag. The tests then
 * filter by Done, Status and isSending, sort asynchronously (settled by idling the main looper),
 * and convert a visit with Util.convertJSONEndVisit into the JSON that is posted.
 */
package com.braranex.sadix.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/** A visit and its order lines in Realm, written and read as the visit, checkout and log screens do. */
@RunWith(RobolectricTestRunner.class)
public class VisitRealmTest {
    /**
     * The instance belongs to the test thread; the async queries below deliver their results on
     * this thread's looper.
     */
    private final Realm realm = Realm.getDefaultInstance();

    @After
    public void close() {
        realm.close();
    }

    /** Check-in as VisitViewModel.buildCommonModel: a new visit with Done 0, then the managed one reloaded. */
    private CommonModel checkIn(String commonId, String customerId, String customerName) {
        CommonModel visit = new CommonModel();
        // The visit object is unmanaged; insertOrUpdate copies it into Realm, so the managed copy
        // is fetched afterwards by query.
        realm.executeTransaction(r -> {
            visit.realmSet$CommonID(commonId);
            visit.realmSet$CustomerId(customerId);
            visit.realmSet$CustName(customerName);
            visit.realmSet$BeginVisitTime("2026-12-17T08:00:00");
            visit.realmSet$Done(0);
            visit.realmSet$isSending(false);
            r.insertOrUpdate(visit);
        });
        // This returns the first visit with Done 0, not the one matching commonId, so there must
        // be at most one open visit at each check-in. In the second test, finished sets Done 1
        // before the next checkIn, which leaves the V4 visit as the only open one.
        return realm.where(CommonModel.class).equalTo("Done", 0).findFirst();
    }

    /** An order line as TakingOrder2Fragment writes it: stored by its key, added to the visit only once. */
    private void order(CommonModel visit, String randomId, String skuId, double qty, double price, String tanggal) {
        realm.executeTransaction(r -> {
            // addNew is computed before the upsert. It is true only when this visit has no line
            // for this SKU, so a repeat order for the same SKU changes the stored line without
            // appending it to the visit's list again.
            boolean addNew = r.where(TakingOrderModel.class)
                    .equalTo("CommonID", visit.realmGet$CommonID())
                    .equalTo("SKUId", skuId)
                    .findAll()
                    .size() <= 0;
            TakingOrderModel line = new TakingOrderModel();
            line.realmSet$CustId(visit.realmGet$CustomerId());
            line.realmSet$SKUId(skuId);
            line.realmSet$tanggal(tanggal);
            line.realmSet$QTY_B(qty);
            line.realmSet$PRICE_B(price);
            // The total is stored when the line is written. For the repeated SKU-B order it is 5 ×
            // 10000 = 50000.
            line.realmSet$TOTAL_PRICE(qty * price);
            line.realmSet$CommonID(visit.realmGet$CommonID());
            line.realmSet$RandomID(randomId);
            // The third order reuses RandomID L1 and SKU-B. The test finds two stored lines for
            // V1, which shows that this write replaces the first line rather than adding a third.
            r.copyToRealmOrUpdate(line);
            if (addNew) {
                // The list append runs in the same transaction as the line write, so the visit's
                // relation and the stored line change together.
                visit.realmGet$takingOrderModel().add(line);
            }
        });
    }

    private static List<String> skus(List<TakingOrderModel> lines) {
        List<String> skus = new ArrayList<>();
        for (TakingOrderModel line : lines) skus.add(line.realmGet$SKUId());
        return skus;
    }

    private static List<String> customers(List<CommonModel> visits) {
        List<String> names = new ArrayList<>();
        for (CommonModel visit : visits) names.add(visit.realmGet$CustName());
        return names;
    }

    @Test
    public void ordersStayWithTheirVisitAndAreSentWithIt() throws Exception {
        CommonModel visit = checkIn("V1", "1001", "Toko Budi");
        order(visit, "L1", "SKU-B", 2, 10000, "2026-12-17 08:05:00");
        order(visit, "L2", "SKU-A", 1, 25000, "2026-12-17 08:02:00");
        // The same product again changes its line; it is not added twice.
        order(visit, "L1", "SKU-B", 5, 10000, "2026-12-17 08:05:00");

        // Three orders give two list entries and two stored lines, because the repeated SKU-B
        // order updated its line in place.
        assertEquals(2, visit.realmGet$takingOrderModel().size());
        assertEquals(2, realm.where(TakingOrderModel.class).equalTo("CommonID", "V1").findAll().size());
        TakingOrderModel changed = realm.where(TakingOrderModel.class).equalTo("CommonID", "V1").equalTo("SKUId", "SKU-B").findFirst();
        assertEquals(5, changed.realmGet$QTY_B(), 0);
        // The sum over every SKU-B line is 50000 = 5 × 10000, which shows the earlier 2 × 10000
        // total was replaced, not kept alongside.
        assertEquals(50000, realm.where(TakingOrderModel.class).equalTo("SKUId", "SKU-B").findAll().sum("TOTAL_PRICE").intValue());

        // The cart lists the visit's lines by time (VisitViewModel).
        RealmResults<TakingOrderModel> cart = visit.realmGet$takingOrderModel().where().findAllSortedAsync("tanggal", Sort.ASCENDING);
        // Async results stay empty until the looper runs. Ascending tanggal puts SKU-A (08:02)
        // before SKU-B (08:05), and the second entry carries the updated quantity 5.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("SKU-A", "SKU-B"), skus(cart));
        assertEquals(5, cart.get(1).realmGet$QTY_B(), 0);

        // What is posted for the visit carries its lines.
        JSONArray sent = Util.convertJSONEndVisit(null, null, RuntimeEnvironment.getApplication(), "V1", realm)
                .getJSONArray("takingOrderModel");
        // The order of the sent array is not asserted; a map from SKU to total compares the
        // content alone.
        Map<String, Double> totals = new HashMap<>();
        for (int i = 0; i < sent.length(); i++) {
            totals.put(sent.getJSONObject(i).getString("SKUId"), sent.getJSONObject(i).getDouble("TOTAL_PRICE"));
        }
        assertEquals(Map.of("SKU-A", 25000.0, "SKU-B", 50000.0), totals);
    }

    @Test
    public void finishedVisitsShowInTheLogNewestFirstUntilSent() throws Exception {
        // Three closed visits: V1 ends at 09:00, unsent and not sending; V2 ends at 11:00, unsent
        // but marked as sending; V3 ends at 10:00 with Status "1". V4 is then checked in and left
        // open.
        finished("V1", "Toko Budi", "2026-12-17T09:00:00", "0", false);
        finished("V2", "Apotek Sehat", "2026-12-17T11:00:00", "0", true);
        finished("V3", "Agen Maju", "2026-12-17T10:00:00", "1", false);
        checkIn("V4", "1004", "Warung Sari");
        // Checkout runs on the disk executor with its own Realm (VisitViewModel).
        new SadixExecutors().diskIO().submit(() -> {
            // Realm instances are confined to the thread that opens them, so the executor task
            // opens its own, finds V4 by id, closes the visit there and closes the instance. The
            // get() on the submit call blocks until this task is done.
            Realm other = Realm.getDefaultInstance();
            other.executeTransaction(r -> {
                CommonModel open = r.where(CommonModel.class).equalTo("CommonID", "V4").findFirst();
                open.realmSet$EndVisitTime("2026-12-17T12:00:00");
                open.realmSet$Done(1);
                open.realmSet$Status("0");
                r.insertOrUpdate(open);
            });
            other.close();
        }).get();

        // With V4 closed on the other thread, no visit with Done 0 is left.
        assertNull(realm.where(CommonModel.class).equalTo("Done", 0).findFirst());
        // LogDataActivity: the unsent tab and the "all" tab, newest first.
        RealmResults<CommonModel> unsent = realm.where(CommonModel.class).equalTo("Done", 1).equalTo("Status", "0")
                .findAllSortedAsync("EndVisitTime", Sort.DESCENDING);
        RealmResults<CommonModel> all = realm.where(CommonModel.class).equalTo("Done", 1)
                .findAllSortedAsync("EndVisitTime", Sort.DESCENDING);
        // Newest EndVisitTime first gives 12:00 (V4), 11:00 (V2), 10:00 (V3), 09:00 (V1). The
        // unsent list drops V3 because its Status is "1".
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Warung Sari", "Apotek Sehat", "Toko Budi"), customers(unsent));
        // In the resend query below, V2 drops out for isSending true and V3 for its status.
        // Sorting by CustName fixes the order of the two remaining visits, V1 and V4.
        assertEquals(List.of("Warung Sari", "Apotek Sehat", "Agen Maju", "Toko Budi"), customers(all));
        // The service resends what is finished, unsent and not being sent already.
        assertEquals(List.of("Toko Budi", "Warung Sari"), customers(realm.where(CommonModel.class)
                .equalTo("Done", 1).equalTo("Status", "0").equalTo("isSending", false).findAll().sort("CustName")));
    }

    /**
     * The visit is changed through the managed object that checkIn returned. Because Done becomes
     * 1, the next checkIn's Done 0 query finds only the newer visit.
     */
    private void finished(String commonId, String customerName, String endVisitTime, String status, boolean sending) {
        CommonModel visit = checkIn(commonId, "1", customerName);
        realm.executeTransaction(r -> {
            visit.realmSet$EndVisitTime(endVisitTime);
            visit.realmSet$Done(1);
            visit.realmSet$Status(status);
            visit.realmSet$isSending(sending);
        });
    }
}
