package com.braranex.sadix.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.AppTest;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.order.DetailSkuActivity;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.fragment.kunjungan.collection.CollectionSignatureFragment;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderItemFragment;
import com.braranex.sadix.model.MenuUtamaModel;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.lang.reflect.Method;
import java.util.List;

import io.realm.Realm;

/**
 * A visit as the salesman starts it: sales1 logs in on his phone (the master data comes from the
 * server stand-in), checks in at the scheduled customer Toko Maju Jaya (1001) and the visit
 * screen opens with the extras the check-in passes.
 */
public abstract class VisitTest extends AppTest {
    protected static final int CUSTOMER = 1001;

    protected Application app;
    protected KunjunganActivity visit;
    protected VisitViewModel vm;
    protected Realm realm;

    @Before
    public void checkIn() throws Exception {
        // the order card, "21", as the server's data gives it; a test class's server() may change it
        salesman().addProperty("CallST", "21");
        server(salesman());
        app = Device.prepare(Device.IMEI);
        Activity menu = Device.logIn("sales1", "sales123");
        assertTrue("login: " + Device.dialogMessage(), menu instanceof MenuUtamaActivity);

        visit = Device.checkIn(app, CUSTOMER);
        vm = ViewModelProviders.of(visit).get(VisitViewModel.class);
        realm = Realm.getDefaultInstance();
    }

    /** What the server holds for sales1 before he logs in; the tests of a rule change it here. */
    protected void server(JsonObject salesman) {
    }

    @After
    public void closeRealm() throws Exception {
        if (realm != null) realm.close();
        // the tests after this one see the server's own card again
        salesman().addProperty("CallST", "21");
    }

    /** Opens the visit tab with this menu id from the drawer; the fragment shown. */
    protected Fragment tab(int id) {
        ListView drawer = visit.findViewById(R.id.left_drawer);
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            if (((MenuUtamaModel) drawer.getAdapter().getItem(i)).id == id) {
                drawer.performItemClick(drawer, i, i);
                idle();
                return visit.getSupportFragmentManager().findFragmentById(R.id.main_content_frame);
            }
        }
        throw new AssertionError("no visit tab " + id);
    }

    /**
     * Orders the first product of the first group on the open order tab (tab 6 or the canvass tab
     * 7): the product screen (DetailSkuActivity) takes the large-unit quantity, cash, and saves.
     */
    protected void orderFirstProduct(String large) {
        TakingOrderItemFragment items = shown(TakingOrderItemFragment.class);
        tapFirstRow(items.getView());   // the group
        tapFirstRow(items.getView());   // its first product
        ShadowActivity.IntentForResult started = shadowOf(visit).getNextStartedActivityForResult();
        assertEquals(DetailSkuActivity.class.getName(), started.intent.getComponent().getClassName());
        DetailSkuActivity detail = Robolectric.buildActivity(DetailSkuActivity.class, started.intent).setup().get();
        idle();
        type(detail.getWindow().getDecorView(), R.id.jml_1, large);
        View cash = detail.findViewById(R.id.cash);
        if (cash.isShown()) cash.performClick();
        detail.findViewById(R.id.btn_ok).performClick();
        idle();
        assertTrue("the product screen did not close", detail.isFinishing());
        shadowOf(visit).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        idle();
    }

    /**
     * Checks the visit out from its menu: confirm, the customer PIN (module 35; the customers have
     * none), the visit notes screen saved as filled, then the closing dialogs answered with no.
     */
    protected void checkOut() {
        Device.checkOut(visit);
    }

    /** The service's resend round, a minute after check-out: waits for the visit's upload; the visit as the server received it. */
    protected static JsonObject uploaded(String id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        JsonObject[] sent = new JsonObject[1];
        assertTrue("visit not uploaded", Device.idleUntil(() -> {
            try {
                sent[0] = received("postorder").stream().filter(o -> o.get("CommonID").getAsString().equals(id)).findFirst().orElse(null);
                return sent[0] != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 20000));
        return sent[0];
    }

    /** The warehouse question of module 104, when it comes: the first warehouse. */
    protected void chooseWarehouse() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog && d.isShowing() && ((AlertDialog) d).getListView() != null) {
            ListView list = ((AlertDialog) d).getListView();
            list.performItemClick(list, 0, 0);
            idle();
        }
    }

    /** The visit record as stored now. */
    protected CommonModel common() {
        return realm.where(CommonModel.class).equalTo("CommonID", vm.commonModel.realmGet$CommonID()).findFirst();
    }

    /** The shown fragment of this type anywhere in the visit (tabs, pages and dialogs), waiting for it. */
    protected <T extends Fragment> T shown(Class<T> type) {
        Object[] found = new Object[1];
        Device.idleUntil(() -> (found[0] = Device.findFragment(visit.getSupportFragmentManager(), type)) != null, 5000);
        if (found[0] == null) throw new AssertionError(type.getSimpleName() + " not shown");
        return type.cast(found[0]);
    }

    /** The views of a fragment, or of a dialog fragment's dialog. */
    protected static View viewOf(Fragment f) {
        if (f.getView() != null) return f.getView();
        Dialog d = ((DialogFragment) f).getDialog();
        return d.getWindow().getDecorView();
    }

    /** Taps the first row of the first list with rows that shows under root, once the list has rows. */
    protected static void tapFirstRow(View root) {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("no list with rows in " + textsOf(root), Device.idleUntil(() -> (list[0] = Device.listWithRows(root)) != null, 10000));
        RecyclerView rv = list[0];
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }

    /** Taps a group and then its first product on a product list, and gives the dialog that opens. */
    protected View productDialog(Class<? extends Fragment> list, Class<? extends Fragment> dialog) {
        View root = shown(list).getView();
        tapFirstRow(root);
        tapFirstRow(root);
        return viewOf(shown(dialog));
    }

    /** Whether the screen shows a text containing part. */
    protected static boolean shows(Activity screen, String part) {
        idle();
        return Device.texts(screen).stream().anyMatch(t -> t.contains(part));
    }

    /** Taps the view showing a text containing part (or the nearest tappable view around it). */
    protected static void tapText(View root, String part) {
        View[] found = new View[1];
        assertTrue("no " + part + " in " + textsOf(root), Device.idleUntil(() -> (found[0] = withText(root, part)) != null, 10000));
        View v = found[0];
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    protected static java.util.List<String> textsOf(View v) {
        java.util.List<String> l = new java.util.ArrayList<>();
        if (!v.isShown()) return l;
        if (v instanceof android.widget.TextView) l.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) l.addAll(textsOf(((ViewGroup) v).getChildAt(i)));
        }
        return l;
    }

    private static View withText(View v, String part) {
        if (!v.isShown()) return null;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(part)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = withText(((ViewGroup) v).getChildAt(i), part);
                if (r != null) return r;
            }
        }
        return null;
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The server stand-in's record of sales1. */
    protected static JsonObject salesman() throws Exception {
        for (JsonElement u : (JsonArray) field(field(Device.server(), "store"), "users")) {
            if (((JsonObject) u).get("UserName").getAsString().equals("sales1")) return (JsonObject) u;
        }
        throw new AssertionError("sales1");
    }

    /** What the server stand-in has received on this endpoint. */
    @SuppressWarnings("unchecked")
    protected static List<JsonObject> received(String endpoint) throws Exception {
        Object store = field(Device.server(), "store");
        Method kept = store.getClass().getDeclaredMethod("kept", String.class);
        kept.setAccessible(true);
        return (List<JsonObject>) kept.invoke(store, endpoint);
    }

    /** Types an asset number into the number dialog shown last and confirms it. */
    protected static void enterAssetNumber(String number) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d.findViewById(R.id.AssetNumber) == null && d.findViewById(R.id.btn_input) != null) {
            d.findViewById(R.id.btn_input).performClick();
            idle();
            d = ShadowDialog.getLatestDialog();
        }
        ((EditText) d.findViewById(R.id.AssetNumber)).setText(number);
        d.findViewById(R.id.btn_ok).performClick();
        idle();
    }

    /** On an asset form: the photo the camera screen gives back, then the outlet's signature on the pad. */
    protected void photoAndSignature(View form) throws Exception {
        // the photo: the camera screen gives back its picture
        form.findViewById(R.id.btn_camera).performClick();
        idle();
        ShadowActivity.IntentForResult camera = shadowOf(visit).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        shadowOf(visit).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture()));
        idle();
        // the outlet's signature on the pad
        form.findViewById(R.id.btn_Signature).performClick();
        AlertDialog pad = (AlertDialog) shown(CollectionSignatureFragment.class).getDialog();
        sign(pad.getWindow().getDecorView());
        pad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A picture as the camera screen leaves it, its path. */
    protected String picture() throws Exception {
        File f = new File(app.getCacheDir(), "fridge.jpg");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getAbsolutePath();
    }

    /** A finger stroke across the signature pad under root. */
    protected static void sign(View root) {
        View pad = pad(root);
        assertNotNull("no signature pad", pad);
        pad.layout(0, 0, 300, 200);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150, 120, 0));
    }

    private static View pad(View v) {
        if (v.getClass().getSimpleName().equals("SignatureView")) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View p = pad(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
