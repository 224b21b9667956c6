package com.braranex.sadix.submission;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.AppTest;
import com.braranex.sadix.Device;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.model.MenuUtamaModel;
import com.braranex.sadix.ui.kunjungan.submissioncontract.SubmissionSignatureFragment;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the submission and BIWS tests share: sales1 logs in on his phone (modules 107=3 and 112=3,
 * the data from the server stand-in), opens the main menu or a visit, and the screens are used as
 * a person uses them. Also reads what the stand-in's submission API has received.
 */
abstract class SubmissionScreens extends AppTest {
    /** Toko Maju Jaya: a draft submission contract on the server. */
    static final int MAJU_JAYA = 1001;
    static final String MAJU_JAYA_SID = "21BC2616-9088-5C9E-B7AB-07248910EFBB";
    /** Minimarket Sinar: the BIWS contract BIWS-2026-001. */
    static final int SINAR = 1003;
    static final String SINAR_SID = "D932DF21-35B5-5317-A687-E64EDDD9DFE2";
    static final String BIWS_CONTRACT = "BEF72190-2F9B-5AEB-A309-631164A34B4C";

    Application app;

    /** Logs sales1 in from the launcher; the main menu. */
    MenuUtamaActivity login() throws Exception {
        app = Device.prepare(Device.IMEI);
        Activity menu = Device.logIn("sales1", "sales123");
        assertTrue("login: " + Device.dialogMessage(), menu instanceof MenuUtamaActivity);
        return (MenuUtamaActivity) menu;
    }

    /** Logs in and checks in at the customer: the visit screen, its drawer filled. */
    KunjunganActivity visit(int custId) throws Exception {
        login();
        return Device.checkIn(app, custId);
    }

    /** Opens the visit tab with this menu id from the drawer; the fragment shown. */
    static Fragment tab(KunjunganActivity visit, int id) {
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

    /** Waits until done holds; fails naming what did not happen. */
    static void waitFor(String what, java.util.function.BooleanSupplier done) {
        assertTrue(what, Device.idleUntil(done, 20000));
    }

    /** The row views of the first shown list with rows under root, laid out. */
    static RecyclerView list(View root) {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("no list with rows", Device.idleUntil(() -> (list[0] = Device.listWithRows(root)) != null, 10000));
        layout(list[0]);
        return list[0];
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 2000);
    }

    static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The added fragment of this type anywhere in the activity (pages, children, dialogs). */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        Device.idleUntil(() -> (found[0] = Device.findFragment(activity.getSupportFragmentManager(), type)) != null, 5000);
        if (found[0] == null) throw new AssertionError(type.getSimpleName() + " not shown");
        return type.cast(found[0]);
    }

    /** A picture as the camera screen leaves it, its path. */
    static String photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /** The camera screen the activity started last returns this photo with the slot's "kode". */
    static void takePhoto(Activity activity, String file) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue("no camera started", started != null && started.intent.getComponent().getClassName().endsWith("CameraActivity"));
        Intent result = new Intent().putExtra("data", photo(file)).putExtra("kode", started.intent.getIntExtra("kode", 0));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        idle();
    }

    /** A finger stroke across a signature pad. */
    static void sign(View pad) {
        pad.layout(0, 0, 300, 200);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150, 120, 0));
    }

    static View findView(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findView(g.getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    // --- what the server stand-in's submission API holds (stubserver.SubmissionApi) ---

    /** The submission the stand-in holds under this sid (with "items" and "photos"), or null. */
    @SuppressWarnings("unchecked")
    static JsonObject serverSubmission(String sid) throws Exception {
        Map<String, JsonObject> all = (Map<String, JsonObject>) field(field(Device.server(), "submission"), "submissions");
        return all.get(sid.toUpperCase());
    }

    /** The submissions the stand-in holds for a customer. */
    @SuppressWarnings("unchecked")
    static List<JsonObject> serverSubmissions(String customerSid) throws Exception {
        Map<String, JsonObject> all = (Map<String, JsonObject>) field(field(Device.server(), "submission"), "submissions");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : all.values()) {
            if (s.get("customer_sid").getAsString().equalsIgnoreCase(customerSid)) out.add(s);
        }
        return out;
    }

    /** What biws/{action} has received (action in lower case), in arrival order. */
    @SuppressWarnings("unchecked")
    static List<JsonObject> biwsReceived(String action) throws Exception {
        Map<String, List<JsonObject>> all = (Map<String, List<JsonObject>>) field(field(Device.server(), "submission"), "biws");
        List<JsonObject> l = all.get(action);
        return l == null ? new ArrayList<>() : l;
    }

    /** Pak Hadi, the customer, fills the approval pad with his name, NIK and phone, signs, takes his photo and approves. */
    static void approveAsCustomer(Activity host, View pad) throws Exception {
        ((EditText) pad.findViewById(R.id.Customer_Name)).setText("Pak Hadi");
        ((EditText) pad.findViewById(R.id.nik)).setText("3273010101800001");
        ((EditText) pad.findViewById(R.id.nohp)).setText("081311112222");
        sign(findView(pad, SubmissionSignatureFragment.SignatureView.class));
        pad.findViewById(R.id.btnsave).performClick();
        pad.findViewById(R.id.btnphoto).performClick();
        takePhoto(host, "validasi.png");
        pad.findViewById(R.id.btnApprove).performClick();
    }
}
