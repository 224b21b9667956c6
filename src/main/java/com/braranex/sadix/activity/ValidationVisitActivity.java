/*
 * Shows the visit notes to validate and lets the user fill each item with a date, a time or a
 * photo, then returns RESULT_OK or RESULT_CANCELED to the caller. onCreate builds the view model
 * from the injected repositories, optionally seeds it with the CommonID extra, and observes its
 * visit-note LiveData; each emission passes through calculateView into initView. Adapter callbacks
 * store the edited visit ID, item ID and row position in the view model before opening a picker or
 * the camera. The picker or camera result later reads those three values back to save the answer
 * and refresh that row.
 */
package com.braranex.sadix.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.ValidationVisitAdapter;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.VisitNote;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.ValidationVisitViewModel;

import dagger.android.AndroidInjection;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class ValidationVisitActivity extends AppCompatActivity {
    private RecyclerView list;
    ValidationVisitAdapter adapter;
    ValidationVisitViewModel viewModel;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SadixRepository sadixRepository;
    List<VisitNote> visitNotes;
    /**
     * Only results that carry this request code are handled in onActivityResult.
     */
    private final int OPEN_CAMERA_REQUEST = 5;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_visit);
        // The factory hands both repositories to the view model; ViewModelProviders returns the
        // same instance for this activity across configuration changes.
        viewModel = ViewModelProviders.of(this, new ValidationVisitViewModel.ValidateVisitFactory(customerRepository,
                sadixRepository)).get(ValidationVisitViewModel.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        setSupportActionBar(toolbar);
        String commonID = getIntent().getStringExtra("CommonID");
        // Without the extra, buildCommon is skipped and the view model keeps whatever state it
        // already has.
        if (commonID != null) {
            viewModel.buildCommon(commonID);
        }
        // The observer follows this activity's lifecycle, and every new list rebuilds the adapter
        // through initView.
        viewModel.getVisitNoteView().observe(this, visitNotes -> {
            initView(viewModel.calculateView(visitNotes));
        });
    }

    /**
     * When the calculated list is empty, no adapter is built and the activity closes through
     * save(false), so an empty list still reports RESULT_OK.
     */
    private void initView(List<VisitNote> visitNotes) {
        this.visitNotes = visitNotes;
        if (visitNotes.size() > 0) {
            // All three callbacks store the IDs and position before opening UI, because the answer
            // arrives later in a separate callback that reads them back from the view model.
            adapter = new ValidationVisitAdapter(viewModel) {
                @Override
                public void onShowDate(int visitId, int itemId, int position) {
                    viewModel.editedVisitID.setValue(visitId);
                    viewModel.editedItemID.setValue(itemId);
                    viewModel.editedPosition.setValue(position);
                    showDateDialog();
                }

                @Override
                public void onShowTime(int visitId, int itemId, int position) {
                    viewModel.editedVisitID.setValue(visitId);
                    viewModel.editedItemID.setValue(itemId);
                    viewModel.editedPosition.setValue(position);
                    showTimeDialog();
                }

                @Override
                public void onPhotoCaptured(int visitId, int itemId, int position) {
                    viewModel.editedVisitID.setValue(visitId);
                    viewModel.editedItemID.setValue(itemId);
                    viewModel.editedPosition.setValue(position);
                    openCamera();
                }

            };
            list.setAdapter(adapter);
            adapter.setDatas(visitNotes);
        } else {
            // Passing false skips validation, since there is nothing to validate.
            save(false);
        }
    }

    private void openCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        // The camera screen receives "visitnote" as its prefix extra.
        intent.putExtra("prefix", "visitnote");
        startActivityForResult(intent, OPEN_CAMERA_REQUEST);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item IDs 1 and 2 are the values matched in onOptionsItemSelected.
        menu.add(Menu.NONE, 1, 1, "Cancel").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM
                | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        menu.add(Menu.NONE, 2, 2, "Save").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM
                | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (item.getItemId() == 2) {
            save(true);
        }
        // Super is still called after the custom handling, whichever item was chosen.
        return super.onOptionsItemSelected(item);
    }

    /**
     * With true, the view model's validation must pass before the activity finishes; otherwise a
     * toast is shown and the screen stays open. With false, the activity finishes with RESULT_OK
     * at once.
     */
    private void save(boolean isActivityFinished) {
        if (isActivityFinished) {
            if (viewModel.validationIsValid()) {
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(this, "Data yang diisikan belum lengkap", Toast.LENGTH_SHORT).show();
            }
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * The picker starts on the stored visit value when there is one and on today otherwise. A
     * value that fails to parse throws before the dialog is built, so the stack trace is printed
     * and no dialog appears.
     */
    private void showDateDialog() {
        try {
            Calendar calendar = Calendar.getInstance();
            String visitValue = viewModel.getValueVisit();
            if (visitValue != null) {
                calendar.setTime(Util.DATE_FORMAT_YYYMMDD.parse(visitValue));
            }
            new DatePickerDialog(this, (datePicker, year, month, dayOfMonth) -> {
                Calendar selectedCalendar = Calendar.getInstance();
                // The DatePicker month is zero-based, matching what Calendar.set expects, so no
                // adjustment is needed before formatting.
                selectedCalendar.set(year, month, dayOfMonth);
                // Date and time answers are both saved with code 5, while photos use 6.
                viewModel.saveValueVisit(viewModel.editedVisitID.getValue(), viewModel.editedItemID.getValue()
                        , 5
                        , Util.DATE_FORMAT_YYYMMDD.format(selectedCalendar.getTime()));
                adapter.notifyChangeOnIndex(viewModel.editedPosition.getValue());
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                    .show();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * This mirrors showDateDialog but parses the stored value with the time format; a parse
     * failure also means no dialog is shown.
     */
    private void showTimeDialog() {
        try {
            Calendar calendar = Calendar.getInstance();
            String visitValue = viewModel.getValueVisit();
            if (visitValue != null) {
                calendar.setTime(Util.TIME_FORMAT_HHMM.parse(visitValue));
            }
            new TimePickerDialog(this, (timePicker, hour, minutes) -> {
                StringBuilder formatedTime = new StringBuilder();
                // Each part is zero-padded to two digits, so hour 9 and minute 5 become "09:05",
                // while hour 14 and minute 30 become "14:30".
                if (hour < 10) {
                    formatedTime.append("0");
                    formatedTime.append(hour);
                } else {
                    formatedTime.append(hour);
                }
                formatedTime.append(":");
                if (minutes < 10) {
                    formatedTime.append("0");
                    formatedTime.append(minutes);
                } else {
                    formatedTime.append(minutes);
                }
                viewModel.saveValueVisit(viewModel.editedVisitID.getValue(), viewModel.editedItemID.getValue()
                        , 5
                        , formatedTime.toString());
                // Only the edited row is refreshed, at the position stored when the callback
                // fired.
                adapter.notifyChangeOnIndex(viewModel.editedPosition.getValue());
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
                    .show();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model's resources are released after the framework teardown has run.
        viewModel.releaseResource();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture leaves the stored answer unchanged.
        if (requestCode == OPEN_CAMERA_REQUEST && resultCode == RESULT_OK) {
            // The "data" string extra from the camera result is converted with Util.base64 before
            // it is saved under code 6.
            String base64 = Util.base64(data.getStringExtra("data"));
            viewModel.saveValueVisit(viewModel.editedVisitID.getValue(), viewModel.editedItemID.getValue()
                    , 6
                    , base64);
            adapter.notifyChangeOnIndex(viewModel.editedPosition.getValue());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
