/*
 * Collects one expense (name, description, amount, type and a photo) and sends it, or shows an
 * existing expense read-only when the intent carries an ID. onCreate wires the views and the
 * ExpenseViewModel, and the view model's expense-type list triggers initView, which builds the
 * photo adapter and then either fills the form through setDataToForm or installs the edit
 * handlers. Save runs validateData, then a confirmation, then sendData, which builds an
 * ExpenseModel and runs SendData. SendData sends JSON through viewModel.sendToServer off the main
 * thread, then stores the model in Realm on the main thread and closes the screen.
 */
package com.braranex.sadix.activity.expense;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.ExpenseModel;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.photoexpenseadapter.ExpenseTypeAdapter;
import com.braranex.sadix.adapter.photoexpenseadapter.PhotoExpenseAdapter;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.model.UserModel;
import com.bumptech.glide.Glide;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.ExpenseViewModel;
import com.google.android.material.textfield.TextInputEditText;

import dagger.android.AndroidInjection;

import io.realm.Realm;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.ByteArrayOutputStream;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpenseFormActivity extends AppCompatActivity {
    /**
     * Request code that onActivityResult matches to recognise the camera result among other
     * activity results.
     */
    private final int REQUEST_CAMERA = 291;


    /**
     * Set during AndroidInjection.inject, together with customerRepository, and then handed to the
     * view model factory in onCreate.
     */
    @Inject
    SadixRepository sadixRepository;

    @Inject
    CustomerRepository customerRepository;
    RecyclerView recPhoto;
    EditText etDesc;
    TextInputEditText etName, etValue;
    ImageButton btnCamera, btnBack, btnDelete, btnSave;
    /**
     * Name of the expense type currently shown in txtCategory; in a new form it defaults to the
     * first type in data.
     */
    String selectedSpinner;
    TextView txtCategory;
    /**
     * Expense types from the view model; setDataToForm, showDialogType and sendData all read from
     * it, and sendData falls back to its first entry.
     */
    private List<CustConfig> data;
    PhotoExpenseAdapter photoExpenseAdapter;
    ExpenseViewModel viewModel;
    /**
     * Taken from the intent extra under Util.EXPENSE_TYPE; a non-null value puts the form in view
     * mode and is also passed to the photo adapter as a boolean.
     */
    private String ID;
    Dialog listDialog;

    /**
     * Shared by showLoader and SendData; each can create or dismiss it.
     */
    ProgressDialog progressDialog;
    SadixExecutors executors;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first so both repository fields are already set when the view model
        // factory receives them a few lines below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_form);
        executors = new SadixExecutors();
        viewModel = ViewModelProviders.of(this, new ExpenseViewModel.ExpenseViewModelFactory(sadixRepository, customerRepository)).get(ExpenseViewModel.class);
        recPhoto = findViewById(R.id.rec_photo_expense);
        etDesc = findViewById(R.id.et_desc_expense);
        etName = findViewById(R.id.et_name_expense);
        etValue = findViewById(R.id.et_value_expense);
        btnCamera = findViewById(R.id.btn_camera_expense);
        btnDelete = findViewById(R.id.btn_action_delete_expense);
        btnSave = findViewById(R.id.btn_action_save_expense);
        txtCategory = findViewById(R.id.txt_category_expense);
        btnBack = findViewById(R.id.btn_action_back);
        recPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ID = getIntent().getStringExtra(Util.EXPENSE_TYPE);
        // initView runs each time the view model emits the expense-type list, so the form is built
        // only after the types are available.
        viewModel.getExpenseType().observe(this, this::initView);
        viewModel.isComplete.observe(this, isComplete -> {
            if (isComplete) {
                finish();
            }
        });
        // The toast text is read from viewModel.message, so a caller must set message before
        // setting showToast to true, as SendData does.
        viewModel.showToast.observe(this, isshow ->{
            if (isshow){
                Toast.makeText(this, viewModel.message, Toast.LENGTH_SHORT).show();
            }
        });
        viewModel.showLoader.observe(this, this::showLoader);
    }

    /**
     * The dialog is created once and reused on later calls; hiding does nothing if no dialog was
     * ever created.
     */
    private void showLoader(Boolean isShow) {
        if (isShow) {
            if (progressDialog == null){
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(false);
            }
            progressDialog.setMessage("Mengirim Data... ");
            progressDialog.show();
        }else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    private void initView(List<CustConfig> data) {
        this.data = data;
        // Reformats the amount with the grouping of Util.localeID after every edit. The regex is a
        // character class, so it removes each 'R', 'p', comma and period on its own; for example
        // "1.500.000" becomes 1500000, and "1,5" becomes 15 because decimal separators are
        // stripped too. Any other non-digit character makes Double.parseDouble throw. The listener
        // is removed before setText so its own edit does not call it again, and current skips
        // reformatting text that is already formatted.
        etValue.addTextChangedListener(new TextWatcher() {
            String current = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etValue.removeTextChangedListener(this);
                String cleanString = s.toString().replaceAll("[Rp,.]", "");
                if (!s.toString().equals(current)) {
                    double parsed = Double.parseDouble(cleanString.isEmpty() ? "0" : cleanString);
                    String formatted = NumberFormat.getNumberInstance(Util.localeID).format(parsed);
                    current = formatted;
                    etValue.setText(formatted);
                    etValue.setSelection(formatted.length());
                }
                etValue.addTextChangedListener(this);
            }
        });
        // The second argument tells the adapter whether the form is in view mode.
        photoExpenseAdapter = new PhotoExpenseAdapter(this, ID != null) {
            @Override
            public void onPhotoDeletion(int position) {
                // Deleting a photo asks for confirmation, and removePhoto runs only on the
                // positive button.
                new AlertDialog.Builder(ExpenseFormActivity.this)
                        .setMessage("Foto akan terhapus, anda yakin?")
                        .setTitle("Konfirmasi")
                        .setNegativeButton("Batal", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("Hapus", (dialog, which) -> photoExpenseAdapter.removePhoto(position)).create().show();
            }

            @Override
            public void onPhotoSelected(Bitmap bitmap) {
                showDialogImage(bitmap);
            }

            @Override
            public void hideRecycler() {
                recPhoto.setVisibility(View.GONE);
            }
        };
        recPhoto.setAdapter(photoExpenseAdapter);
        // View mode fills the form and locks it; otherwise the back, camera, delete, save and
        // type-picker handlers are installed.
        if (ID != null) {
            setDataToForm(viewModel.getExpenseModel(ID));
        } else {
            // Leaving a new form asks for confirmation first, because the entered data is not
            // kept.
            btnBack.setOnClickListener(v -> {
                new AlertDialog.Builder(ExpenseFormActivity.this)
                        .setMessage("Data yang anda isikan akan hilang, yakin untuk kembali")
                        .setTitle("Konfirmasi")
                        .setNegativeButton("Batal", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("Lanjutkan", (dialog, which) -> {
                            dialog.dismiss();
                            onBackPressed();
                        })
                        .create()
                        .show();
            });
            btnCamera.setOnClickListener(v -> {
                addPhoto();
            });
            btnDelete.setOnClickListener(v -> {
                new AlertDialog.Builder(ExpenseFormActivity.this)
                        .setMessage("Data yang anda isikan akan hilang, yakin untuk menghapus")
                        .setTitle("Konfirmasi")
                        .setNegativeButton("Batal", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("Lanjutkan", (dialog, which) -> {
                            dialog.dismiss();
                            onBackPressed();
                        })
                        .create()
                        .show();
            });
            btnSave.setOnClickListener(v -> {
                validateData();
            });
            // Preselects the first type when none is chosen yet; sendData uses the same
            // data.get(0) fallback for NoteID, so the shown and the sent type agree.
            if (viewModel.selectedType.getValue() == null && data != null && data.size() > 0) {
                txtCategory.setText(data.get(0).ConfigName);
                selectedSpinner = data.get(0).ConfigName;
            }
            txtCategory.setOnClickListener(v -> {
                showDialogType(data);

            });
        }
        // Hides an empty photo strip; addPhoto and setDataToForm show it again once a photo is
        // added.
        if (photoExpenseAdapter.getItemCount() == 0) {
            recPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the amount, description, name and photo in that order, and stops with a toast at the
     * first one that fails. Only when all four pass does a confirmation dialog lead to sendData.
     */
    private void validateData() {
        // Once the user has typed an amount, clearing the field makes the TextWatcher write "0",
        // so this check only catches a field that was never typed in.
        if (etValue.getText().toString().equals("")) {
            Toast.makeText(this, "Value Expense tidak boleh kosong", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etDesc.getText().toString().equals("")) {
            Toast.makeText(this, "Deskripsi Expense tidak boleh kosong", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etName.getText().toString().equals("")) {
            Toast.makeText(this, "Nama Expense tidak boleh kosong", Toast.LENGTH_SHORT).show();
            return;
        }
        if (photoExpenseAdapter.getItemCount() <= 0) {
            Toast.makeText(this, "Foto belum di isi", Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(ExpenseFormActivity.this)
                .setMessage("Kirim Data Expense?")
                .setTitle("Konfirmasi")
                .setNegativeButton("Batal", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("Kirim", (dialog, which) -> {
                    dialog.dismiss();
                    sendData();
                }).create().show();
    }

    /**
     * Builds a new dialog on each call. The adapter preselects the ConfigId of
     * viewModel.selectedType, or -1 when nothing has been chosen yet.
     */
    private void showDialogType(List<CustConfig> data) {
        listDialog = new Dialog(this);
        View parentView = LayoutInflater.from(this).inflate(R.layout.dialog_list, null);
        RecyclerView dialogRecycler = parentView.findViewById(R.id.rec_dialog);
        TextView txtTitle = parentView.findViewById(R.id.txt_title_dialog);
        Button btnSave = parentView.findViewById(R.id.btn_save_dialog);
        Button btnCancel = parentView.findViewById(R.id.btn_cancel_dialog);
        View btnAdd = parentView.findViewById(R.id.btn_add_dialog);
        btnAdd.setVisibility(View.GONE);
        txtTitle.setText(R.string.expense_type_label);

        // The choice from setChecked is held here until Save, so Cancel keeps the previous type.
        final CustConfig[] pendingType = {null};
        btnSave.setOnClickListener(v -> {
            listDialog.dismiss();
            if (pendingType[0] != null) {
                viewModel.selectedType.setValue(pendingType[0]);
                selectedSpinner = pendingType[0].ConfigName;
            }
            // Runs even when nothing was picked, so the label falls back to the existing
            // selectedSpinner.
            txtCategory.setText(selectedSpinner);
        });
        btnCancel.setOnClickListener(v -> listDialog.dismiss());
        dialogRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        ExpenseTypeAdapter expenseTypeAdapter = new ExpenseTypeAdapter(data, viewModel.selectedType.getValue() != null ? viewModel.selectedType.getValue().ConfigId : -1) {
            @Override
            public void setChecked(CustConfig custConfig) {
                pendingType[0] = custConfig;
            }
        };
        dialogRecycler.setAdapter(expenseTypeAdapter);
        // requestFeature has to come before setContentView, because Android rejects window
        // features once content has been added.
        listDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        listDialog.setContentView(parentView);
        listDialog.show();
    }

    /**
     * Shows a zoomable, fit-to-screen preview of a tapped photo. The progress bar is hidden at
     * once because the bitmap is already in memory when Glide loads it.
     */
    private void showDialogImage(Bitmap bitmap) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_image_expense, null);
        builder.setView(dialogView);
        builder.setTitle("");
        builder.setNegativeButton("Tutup", (dialog, which) -> {
            dialog.dismiss();
        });
        ImageViewTouch touch = dialogView.findViewById(R.id.img);
        touch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        ProgressBar pb = dialogView.findViewById(R.id.progressBar);
        pb.setVisibility(View.GONE);
        touch.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(bitmap)
                .into(touch);
        builder.create().show();
    }

    /**
     * Fills the form from a stored expense and disables editing. indexOf compares using
     * CustConfig.equals, so the type is found only when equals matches a CustConfig built from the
     * stored NoteID.
     */
    private void setDataToForm(ExpenseModel expenseModel) {
        setTitle(expenseModel.getName());
        txtCategory.setText(data.get(data.indexOf(new CustConfig(expenseModel.getNoteID()))).ConfigName);
        selectedSpinner = data.get(data.indexOf(new CustConfig(expenseModel.getNoteID()))).ConfigName;
        txtCategory.setClickable(false);
        etName.setText(expenseModel.getName());
        etName.setEnabled(false);
        etDesc.setText(expenseModel.getDescription());
        etDesc.setEnabled(false);
        // The raw number is written here, and the TextWatcher that initView added earlier
        // reformats it with grouping straight away.
        etValue.setText(String.valueOf(expenseModel.getValue()));
        etValue.setEnabled(false);
        // The photo is stored as a Base64 string, and an empty string means the expense has no
        // photo.
        if (!expenseModel.getFoto().equals("")) {
            byte[] byteImage = Base64.decode(expenseModel.getFoto(), Base64.DEFAULT);
            photoExpenseAdapter.addPhoto(BitmapFactory.decodeByteArray(byteImage, 0, byteImage.length));
            recPhoto.setVisibility(View.VISIBLE);
        }
        // In view mode there is nothing to lose, so back returns without a confirmation.
        btnBack.setOnClickListener(v -> {
            onBackPressed();
        });
        btnSave.setVisibility(View.GONE);
        btnDelete.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        btnCamera.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds a fresh ExpenseModel from the form. The amount is stripped with the same regex as the
     * TextWatcher and parsed as an int, so "1.500.000" is stored as 1500000, while a value above
     * Integer.MAX_VALUE makes parseInt throw. isSent starts at 0, and SendData sets it to 1 only
     * after a successful upload.
     */
    private void sendData() {
        String desc = etDesc.getText().toString();
        String name = etName.getText().toString();
        ExpenseModel baru = new ExpenseModel();
        baru.setDescription(desc);
        baru.setName(name);
        String value = etValue.getText().toString().replaceAll("[Rp,.]", "");
        baru.setValue(value.equals("") ? 0 : Integer.parseInt(value));
        baru.setNoteID(viewModel.selectedType.getValue() == null ? data.get(0).ConfigId : viewModel.selectedType.getValue().ConfigId);
        baru.setLogDate(Util.dateFormat.format(new Date()));
        baru.setSalesID(Integer.parseInt(UserModel.getInstance(this).SalesId));
        baru.setIsSent(0);
        // Only the bitmap returned by getPhoto is encoded. PNG is lossless, so Android ignores the
        // quality argument of 100.
        if (photoExpenseAdapter.getItemCount() > 0) {
            Bitmap bitmap = photoExpenseAdapter.getPhoto();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            baru.setFoto(com.braranex.sadix.connection.Base64.encodeBytes(baos.toByteArray()));
        } else {
            baru.setFoto("");
        }
        Util.setConfigForRetrofit(this, false);
        new SendData(baru, this).execute();
    }

    private void addPhoto() {
        startActivityForResult(new Intent(this, CameraActivity.class), REQUEST_CAMERA);
    }

    /**
     * Only a successful camera result adds a photo and shows the strip; cancelled or unrelated
     * results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            String dataBase64 = Util.base64(data.getStringExtra("data"));
            photoExpenseAdapter.addPhoto(viewModel.getBitmap(dataBase64));
            recPhoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uploads one expense and then stores it locally. The Realm instance is opened in the
     * constructor on the main thread, and it is used and closed in onPostExecute on that same
     * thread, because a Realm instance may only be used on the thread that opened it.
     */
    class SendData extends AsyncTask<Void, Void, String> {

        ExpenseModel model;
        Context context;
        Realm realmUI;

        public SendData(ExpenseModel model, Context context) {
            this.model = model;
            this.context = context;
            realmUI = Realm.getDefaultInstance();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Replaces whatever dialog progressDialog held before with a new one for this send.
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Sending Data...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // If put throws, the exception is only printed and the partly filled object is still
            // sent.
            JSONObject input = new JSONObject();
            try {
                input.put("SalesID", model.getSalesID());
                input.put("Name", model.getName());
                input.put("Value", model.getValue());
                input.put("NoteID", model.getNoteID());
                input.put("Description", model.getDescription());
                input.put("LogDate", model.getLogDate());
                input.put("ID", model.getID());
                input.put("Foto", model.getFoto());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs on the background thread; the returned string becomes the response argument of
            // onPostExecute.
            return viewModel.sendToServer(input);

        }

        @Override
        protected void onPostExecute(String response) {
            try {
                try {
                    // Kept in its own try so that a failure while dismissing does not skip the
                    // toast and the Realm save below.
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the exact string "INSERT_OK" counts as success. Any other reply, null
                // included, keeps isSent at 0, and the record is still saved locally.
                if ("INSERT_OK".equals(response)) {
                    viewModel.message = "Data berhasil dikirim";
                    viewModel.showToast.setValue(true);
                    model.setIsSent(1);
                } else {
                    viewModel.message = "Koneksi tidak tersedia, periksa koneksi internet anda. Data tersimpan di lokal";
                    viewModel.showToast.setValue(true);
                }
                // finish only asks for the activity to close; the Realm write below still runs
                // within this callback.
                finish();
                // copyToRealmOrUpdate inserts the model or replaces the stored object that has the
                // same primary key.
                realmUI.executeTransaction(realm -> {
                    realm.copyToRealmOrUpdate(model);
                });
                super.onPostExecute(response);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closes the Realm instance opened in the constructor, whether or not the save
                // above threw.
                realmUI.close();
            }
        }
    }


    /**
     * Delegates unchanged; the confirm buttons in the new-form dialogs reach it through
     * onBackPressed().
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
