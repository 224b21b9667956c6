package com.braranex.sadix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.AppTest;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.advanceorder.AdvanceSKUSearchActivity;
import com.braranex.sadix.activity.advanceorder.CheckoutFormActivity;
import com.braranex.sadix.activity.advanceorder.DetailSkuForQuotationActivity;
import com.braranex.sadix.activity.advanceorder.DirectOrderQuotationActivity;
import com.braranex.sadix.activity.advanceorder.ResultAdvanceSKUSearchActivity;
import com.braranex.sadix.activity.order.DetailSkuActivity;
import com.braranex.sadix.activity.order.DirectOrderActivity;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderItemFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import io.realm.Realm;

import stubserver.StartServer;

/**
 * sales1 on his phone: logs in (the master data comes from the server stand-in) and works from the
 * main menu. A test changes the modules the office gives him through {@link #module}, before login.
 */
public abstract class OrderSession extends AppTest {
    protected static final int CUSTOMER = 1001;

    protected Application app;
    private final Map<String, String> changed = new HashMap<>();

    @Before
    public void phone() throws Exception {
        app = Device.prepare(Device.IMEI);
    }

    /** The office sets a module of sales1 (until the test ends). */
    protected void module(String id, String value) throws Exception {
        JsonObject modules = StartServer.modules(Device.server(), "sales1");
        if (!changed.containsKey(id)) changed.put(id, modules.has(id) ? modules.get(id).getAsString() : null);
        modules.addProperty(id, value);
    }

    /** The office changes a field of sales1's record (until the test ends). */
    protected void salesman(String key, String value) throws Exception {
        JsonObject u = user();
        if (!changedUser.containsKey(key)) changedUser.put(key, u.has(key) ? u.get(key).getAsString() : null);
        u.addProperty(key, value);
    }

    private static JsonObject user() throws Exception {
        Object store = field(Device.server(), "store");
        for (com.google.gson.JsonElement u : (com.google.gson.JsonArray) field(store, "users")) {
            if (((JsonObject) u).get("UserName").getAsString().equals("sales1")) return (JsonObject) u;
        }
        throw new AssertionError("sales1");
    }

    private final Map<String, String> changedUser = new HashMap<>();

    @After
    public void restoreServer() throws Exception {
        JsonObject modules = StartServer.modules(Device.server(), "sales1");
        for (Map.Entry<String, String> e : changed.entrySet()) {
            if (e.getValue() == null) modules.remove(e.getKey());
            else modules.addProperty(e.getKey(), e.getValue());
        }
        JsonObject u = user();
        for (Map.Entry<String, String> e : changedUser.entrySet()) {
            if (e.getValue() == null) u.remove(e.getKey());
            else u.addProperty(e.getKey(), e.getValue());
        }
    }

    /** sales1 logs in; the main menu. */
    protected MenuUtamaActivity mainMenu() {
        Activity next = Device.logIn("sales1", "sales123");
        assertTrue("login: " + Device.dialogMessage(), next instanceof MenuUtamaActivity);
        return (MenuUtamaActivity) next;
    }

    /** Taps the main menu entry with this id and gives the screen it opens (null when none). */
    protected static Activity open(Activity menu, int id) {
        tapMenu(menu, id);
        return Device.next(menu, 10000);
    }

    protected static void tapMenu(Activity menu, int id) {
        tapMenu(menu, R.id.left_drawer, id);
    }

    /** Whether the screen shows (or comes to show within a few seconds) a text containing part. */
    protected static boolean shows(Activity screen, String part) {
        return Device.idleUntil(() -> Device.texts(screen).stream().anyMatch(t -> t.contains(part)), 5000);
    }

    protected static boolean shows(View root, String part) {
        return Device.idleUntil(() -> Device.viewWithText(root, part) != null, 5000);
    }

    /** The texts shown under root, top to bottom. */
    protected static List<String> texts(View root) {
        List<String> out = new java.util.ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Taps the view showing a text containing part (or the nearest tappable view around it). */
    protected static void tapText(View root, String part) {
        View[] found = new View[1];
        assertTrue("no " + part, Device.idleUntil(() -> (found[0] = Device.viewWithText(root, part)) != null, 10000));
        View v = found[0];
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** The first shown list with rows under root, laid out on a phone screen. */
    protected static RecyclerView list(View root) {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("no list with rows", Device.idleUntil(() -> (list[0] = Device.listWithRows(root)) != null, 10000));
        RecyclerView rv = list[0];
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return rv;
    }

    protected static void tapFirstRow(View root) {
        list(root).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }

    /** The shown fragment of this type anywhere in the screen, waiting for it. */
    protected static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        Object[] found = new Object[1];
        Device.idleUntil(() -> (found[0] = Device.findFragment(screen.getSupportFragmentManager(), type)) != null, 5000);
        if (found[0] == null) throw new AssertionError(type.getSimpleName() + " not shown");
        return type.cast(found[0]);
    }

    /** The screen started for a result from this one, built as Android would (null when none). */
    protected static Activity forResult(Activity from) {
        // Robolectric keeps every start (plain ones too, with request code -1) in one list: the newest request is this one
        org.robolectric.shadows.ShadowActivity.IntentForResult[] started = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        Device.idleUntil(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult r;
            while ((r = org.robolectric.Shadows.shadowOf(from).getNextStartedActivityForResult()) != null) {
                if (r.requestCode >= 0) started[0] = r;
            }
            return started[0] != null;
        }, 5000);
        if (started[0] == null) return null;
        while (org.robolectric.Shadows.shadowOf(from).getNextStartedActivity() != null) {
            // the same starts, as Device.next reads them
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started[0].intent.getComponent().getClassName());
            Activity next = Robolectric.buildActivity(type, started[0].intent).setup().get();
            requests.put(next, started[0].intent);
            idle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final Map<Activity, android.content.Intent> requests = new HashMap<>();

    /** Hands the finished screen's result back to the screen that asked for it. */
    protected static void giveResult(Activity from, Activity done) {
        org.robolectric.Shadows.shadowOf(from).receiveResult(requests.get(done),
                org.robolectric.Shadows.shadowOf(done).getResultCode(), org.robolectric.Shadows.shadowOf(done).getResultIntent());
        idle();
    }

    /** The request that started this screen for a result. */
    protected static android.content.Intent request(Activity started) {
        return requests.get(started);
    }

    /** The views of the dialog shown last. */
    protected static View dialogView() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** What the server stand-in has kept on this endpoint so far. */
    protected static List<JsonObject> received(String endpoint) throws Exception {
        return StartServer.kept(Device.server(), endpoint);
    }

    /** The office switches off modules 47 and 49 and gives sales1 the order card's call type ("21"): a plain taking order. */
    protected void noModules() throws Exception {
        module("47", "0");
        module("49", "0");
        salesman("CallST", "21");
    }

    /** The main menu's direct order for Toko Maju Jaya, as plain taking order (no module 47, 49 or quotation). */
    protected static DirectOrderActivity directOrder(MenuUtamaActivity menu) {
        Activity customers = open(menu, 15);
        tapText(customers.getWindow().getDecorView(), "TOKO MAJU JAYA");
        Activity customer = Device.next(customers, 5000);
        tapMenu(customer, R.id.list, 15);
        Activity order = Device.next(customer, 5000);
        assertTrue("opened " + order, order instanceof DirectOrderActivity);
        return (DirectOrderActivity) order;
    }

    /** Opens the first product of the first group on the order screen and types the large-unit quantity, paid cash. */
    protected static DetailSkuActivity firstProductScreen(DirectOrderActivity order, String large) {
        View items = shown(order, TakingOrderItemFragment.class).getView();
        tapFirstRow(items);   // the group
        tapFirstRow(items);   // its first product
        Activity detail = forResult(order);
        assertTrue("opened " + detail, detail instanceof DetailSkuActivity);
        type(detail.getWindow().getDecorView(), R.id.jml_1, large);
        View cash = detail.findViewById(R.id.cash);
        if (cash.isShown()) cash.performClick();
        return (DetailSkuActivity) detail;
    }

    /** Orders large units of the first product of the first group on the order screen. */
    protected static DetailSkuActivity orderFirstProduct(DirectOrderActivity order, String large) {
        DetailSkuActivity detail = firstProductScreen(order, large);
        detail.findViewById(R.id.btn_ok).performClick();
        idle();
        assertTrue("the product screen did not close: " + Device.dialogMessage(), detail.isFinishing());
        giveResult(order, detail);
        return detail;
    }

    /** Checks the direct order out from its menu and confirms. */
    protected static void checkOutOrder(DirectOrderActivity order) {
        shadowOf(order).clickMenuItem(2);
        idle();
        assertEquals("Apakah anda ingin Check Out Data?", Device.dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        // module 35: the customer's PIN (the stand-in's customers have none)
        Dialog pin = ShadowDialog.getLatestDialog();
        assertNotNull("no order / other dialog: " + Device.texts(order), pin.findViewById(R.id.pin));
        pin.findViewById(R.id.btn_ok).performClick();
        idle();
    }

    /** Ten cartons of Teh Botol for Toko Maju Jaya, checked out (module 104 off: no document); the main menu. */
    protected MenuUtamaActivity orderTenCartons() throws Exception {
        noModules();
        module("104", "0");
        MenuUtamaActivity menu = mainMenu();
        DirectOrderActivity order = directOrder(menu);
        orderFirstProduct(order, "10");
        checkOutOrder(order);
        assertTrue("order not closed: " + Device.dialogMessage(), Device.idleUntil(order::isFinishing, 15000));
        return menu;
    }

    /** Lets the service's resend round come and waits until today's record for Toko Maju Jaya has a sent status; a copy of it. */
    protected static CommonModel sentByService(String what, Predicate<String> sentStatus) {
        CommonModel[] found = new CommonModel[1];
        // the service's resend round comes a minute after login
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        boolean sent = Device.idleUntil(() -> {
            Realm realm = Realm.getDefaultInstance();
            try {
                CommonModel c = realm.where(CommonModel.class).equalTo("CustomerId", "1001").equalTo("Done", 1).findFirst();
                if (c == null || !sentStatus.test(c.realmGet$Status())) return false;
                found[0] = realm.copyFromRealm(c);
                return true;
            } finally {
                realm.close();
            }
        }, 30000);
        assertTrue("the " + what + " was not sent", sent);
        return found[0];
    }

    /** The office gives sales1 the quotation cart (module 21 = 3) and switches off modules 47 and 49. */
    protected void quotationModules() throws Exception {
        module("21", "3");
        module("47", "0");
        module("49", "0");
    }

    /** The screens a quotation line passes: the cart, the product search, its results and the product. */
    protected static final class QuotationScreens {
        final Activity quotation;
        final Activity search;
        final Activity result;
        final Activity detail;

        QuotationScreens(Activity quotation, Activity search, Activity result, Activity detail) {
            this.quotation = quotation;
            this.search = search;
            this.result = result;
            this.detail = detail;
        }
    }

    /** From the main menu's "Order v1" at Toko Maju Jaya: the product found in the search, put in the cart with this quantity. */
    protected static QuotationScreens quotationLine(MenuUtamaActivity menu, String product, String quantity) {
        Activity customers = open(menu, 109);
        tapText(customers.getWindow().getDecorView(), "TOKO MAJU JAYA");
        Activity quotation = Device.next(customers, 5000);
        assertTrue("opened " + quotation, quotation instanceof DirectOrderQuotationActivity);
        return quotationLine(quotation, product, quantity);
    }

    /** From the open quotation cart: the product found in the search, put in the cart with this quantity. */
    protected static QuotationScreens quotationLine(Activity quotation, String product, String quantity) {
        quotation.findViewById(R.id.btn_add_order).performClick();
        Activity search = forResult(quotation);
        assertTrue("opened " + search, search instanceof AdvanceSKUSearchActivity);
        search.findViewById(R.id.btn_apply_search).performClick();
        Activity result = forResult(search);
        assertTrue("opened " + result, result instanceof ResultAdvanceSKUSearchActivity);
        tapText(result.getWindow().getDecorView(), product);
        Activity detail = forResult(result);
        assertTrue("opened " + detail, detail instanceof DetailSkuForQuotationActivity);
        type(detail.getWindow().getDecorView(), R.id.et_quantity, quantity);
        idle();
        detail.findViewById(R.id.btn_add_to_cart).performClick();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE);
        return new QuotationScreens(quotation, search, result, detail);
    }

    /** Hands the closed product screen's result back through the search screens to the quotation cart. */
    protected static void backToQuotation(QuotationScreens screens) {
        giveResult(screens.result, screens.detail);
        if (screens.result.isFinishing()) giveResult(screens.search, screens.result);
        if (screens.search.isFinishing()) giveResult(screens.quotation, screens.search);
        idle();
    }

    /** Checks the quotation cart out from its menu through the checkout form; the form. */
    protected static Activity checkOutQuotation(Activity quotation) {
        shadowOf(quotation).clickMenuItem(2);
        idle();
        answer(DialogInterface.BUTTON_POSITIVE);
        Activity form = forResult(quotation);
        assertTrue("opened " + form, form instanceof CheckoutFormActivity);
        form.findViewById(R.id.btn_checkout).performClick();
        idle();
        if (!form.isFinishing() && Device.dialogMessage() != null) answer(DialogInterface.BUTTON_POSITIVE);
        return form;
    }

}
