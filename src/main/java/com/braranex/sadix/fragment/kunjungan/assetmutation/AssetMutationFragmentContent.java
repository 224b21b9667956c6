/*
 * Runs one tab of a visit screen that records asset installs (mode 1) or uninstalls (mode 0) for
 * the current customer, using the activity-scoped VisitViewModel as shared state. An asset number
 * comes from manual entry or a scanner result. When module "109" is active, the number must match
 * a schedule record. It is then checked through the view model or in local data, and a found asset
 * is pushed into view-model LiveData whose observers open the install or uninstall dialog.
 * Recorded mutations are listed through one of two adapters. The PDF flow first downloads
 * signature images, then makes sure a .docx template is on disk (downloading it if needed), and
 * finally renders the report in GENERATEPDF.
 */
package com.braranex.sadix.fragment.kunjungan.assetmutation;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.Data.AssetMutation;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.QRCodeActivity;
import com.braranex.sadix.adapter.asset.AssetMutationAdapter;
import com.braranex.sadix.base.BaseFragment;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sadix.AssetASPR;
import com.braranex.sadix.database.roomdb.sadix.DocTemplate;
import com.braranex.sadix.databinding.FragmentKunjunganAssetMutasiContentBinding;
import com.braranex.sadix.fragment.kunjungan.information.ShowDocumentFragment;
import com.braranex.sadix.model.AssetRequestModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import io.realm.Realm;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Binds the asset mutation layout; the view model is not created here but fetched from the host
 * activity, so every fragment of that activity sees the same visit state.
 */
public class AssetMutationFragmentContent extends BaseFragment<FragmentKunjunganAssetMutasiContentBinding, VisitViewModel> {

    /**
     * onViewCreated reads "MODE" back from these arguments, so the fragment is meant to be created
     * through this factory; 0 shows the uninstall list and 1 the install list.
     */
    public static AssetMutationFragmentContent newInstance(int mode) {
        Bundle args = new Bundle();
        args.putInt("MODE", mode);
        AssetMutationFragmentContent fragment = new AssetMutationFragmentContent();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copied from the "MODE" argument in onViewCreated and used there to choose the observers, the
     * PDF button handler and the list adapter.
     */
    int mode;
    /**
     * Assigned in onAttach and again in onViewCreated, both times from the activity's
     * ViewModelProvider, so both assignments yield the same shared instance.
     */
    public VisitViewModel viewModel;
    String assetNo;

    /**
     * Each adapter routes a row's delete action to its own confirmation method; both are built,
     * but only the one matching mode is attached to the list.
     */
    private AssetMutationAdapter adapterInstallment;
    private AssetMutationAdapter adapterUninstallment;

    private int index = 0;
    private View view = null;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kunjungan_asset_mutasi_content;
    }

    /**
     * Returns the field, which stays null until onAttach assigns it.
     */
    @Override
    public VisitViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Set in onAttach and used for dialogs, toasts and the KunjunganActivity cast in
     * onActivityResult, so the host must be a KunjunganActivity.
     */
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    FragmentKunjunganAssetMutasiContentBinding binding;

    /**
     * Wires the screen for the chosen mode. The PDF button is shown only when module "108" is
     * active. Observers are registered that react to asset lookups. When module "109" is active,
     * the list appears only if the customer has a schedule record of the matching kind. The
     * adapters are built after the observers; LiveData delivers values only once the view
     * lifecycle is started, which happens after this method returns.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();

        viewModel = ViewModelProviders.of(requireActivity()).get(VisitViewModel.class);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mode = getArguments().getInt("MODE");
        if (viewModel.hasModule("108")) {
            binding.btnGeneratePDF.setVisibility(View.VISIBLE);
        } else {
            binding.btnGeneratePDF.setVisibility(View.GONE);
        }

        // These two lookups only log whether schedule records exist for the customer; nothing
        // below depends on what they print.
        if (viewModel.sadixRepository.getAsprTARIK(viewModel.customerIdInput.getValue()) != null) {
            Log.d("getAsprTARIK", "ADA");
        } else {
            Log.d("getAsprTARIK", "NULL");
        }

        if (viewModel.sadixRepository.getAsprPasang(viewModel.customerIdInput.getValue()) != null) {
            Log.d("getAsprPasang", "ADA");
        } else {
            Log.d("getAsprPasang", "NULL");
        }

        // Uninstall view; jenis is set to 2 at the end of this branch, so searchAsset later routes
        // typed or scanned numbers to assetTarik.
        if (mode == 0) {
            // Fires whenever isAssetReady changes. It opens the uninstall dialog only for true
            // while isCloseAssetADD is false, and shows a not-found dialog when searchAsset
            // returns null for the upper-cased asset number.
            viewModel.isAssetReady.observe(getViewLifecycleOwner(), aBoolean -> {
                if (aBoolean) {
                    if (!viewModel.isCloseAssetADD.getValue()) {
                        if (viewModel.searchAsset(viewModel.assetNumberResult.getValue().toUpperCase()) != null) {
                            Log.d("showUninstallmentDialog", "RUNNING");
                            showUninstallmentDialog();
                        } else {
                            Util.showDialogInfo(context, "Asset Tidak Ditemukan!");
                        }
                    }
                }
            });

            // With module "109" the list and add button appear only when the customer has an
            // uninstall schedule record. Otherwise a fixed message replaces the list and the add
            // button is hidden, so no new asset can be entered from this tab.
            if (viewModel.hasModule("109")) {
                if (viewModel.sadixRepository.getAsprTARIK(viewModel.customerIdInput.getValue()) != null) {
                    if (viewModel.hasModule("108")) {
                        binding.btnGeneratePDF.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnGeneratePDF.setVisibility(View.GONE);
                    }
                    binding.add.setVisibility(View.VISIBLE);
                    binding.list.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                    // A non-empty list refreshes the uninstall adapter; an empty one swaps in the
                    // empty view with its icon and placeholder text.
                    viewModel.assetUninstallLive.observe(getViewLifecycleOwner(), assetMutations -> {
                        if (assetMutations.size() > 0) {
                            adapterUninstallment.setData(assetMutations);
                            binding.list.setVisibility(View.VISIBLE);
                            binding.emptyView.setVisibility(View.GONE);
                        } else {
                            binding.list.setVisibility(View.GONE);
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.imagebackground.setImageResource(R.drawable.empty_icon);
                            binding.message.setText("No data yet");
                        }
                    });
                } else {
                    binding.btnGeneratePDF.setVisibility(View.GONE);
                    binding.add.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.message.setText("TIDAK ADA JADWAL PENARIKAN");
                    binding.list.setVisibility(View.GONE);
                }
            } else {
                // Without module "109" the list is shown whatever the schedule records hold.
                viewModel.assetUninstallLive.observe(getViewLifecycleOwner(), assetMutations -> {
                    if (assetMutations.size() > 0) {
                        adapterUninstallment.setData(assetMutations);
                        binding.list.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                    } else {
                        binding.list.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.imagebackground.setImageResource(R.drawable.empty_icon);
                        binding.message.setText("No data yet");
                    }
                });
            }

            // Opens the report dialog in mode 0, and only when the view model holds at least one
            // uninstall entry; otherwise a toast is shown.
            binding.btnGeneratePDF.setOnClickListener(v -> {
                if (viewModel.getListAssetTarik().size() > 0)
                    showdialogPDF(viewModel.sadixRepository, viewModel.customerRepository, viewModel.skuRepository, viewModel.assetRepository, viewModel.discountRepository, viewModel, 0);
                else
                    Toast.makeText(getContext(), "Asset Tarik data is empty", Toast.LENGTH_SHORT).show();
            });
            // Read by searchAsset, where 1 means install and any other value uninstall.
            jenis = 2;
        } else {

            // Install view. A non-null request model, whether built by assetPasang or delivered by
            // the server check, becomes the selected mutation together with the current asset
            // number. The install dialog then opens only while isCloseAssetADD is false. TypeAset
            // receives jenis, which this branch sets to 1.
            viewModel.assetResult.observe(getViewLifecycleOwner(), assetData -> {
                Log.d("assetResult", "RUN");
                if (assetData != null) {
                    Log.d("assetResult", "assetNumber_B=" + viewModel.assetNumberResult.getValue());
                    viewModel.setSelectedAssetMutation(assetData, viewModel.assetNumberResult.getValue());
                    if (!viewModel.isCloseAssetADD.getValue()) {
                        viewModel.TypeAset.setValue(jenis);
                        Log.d("showDialogInstallment", "RUNNING 1");
                        showDialogInstallment();
                    }
                }
            });

            // Same gate as the uninstall branch: with module "109" the customer needs an install
            // schedule record, or the add button is hidden and a fixed message is shown.
            if (viewModel.hasModule("109")) {
                if (viewModel.sadixRepository.getAsprPasang(viewModel.customerIdInput.getValue()) != null) {
                    if (viewModel.hasModule("108")) {
                        binding.btnGeneratePDF.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnGeneratePDF.setVisibility(View.GONE);
                    }
                    binding.add.setVisibility(View.VISIBLE);
                    binding.list.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                    // A non-empty list refreshes the install adapter; an empty one shows the empty
                    // view instead.
                    viewModel.assetInstallLive.observe(getViewLifecycleOwner(), assetMutations -> {
                        if (assetMutations.size() > 0) {
                            adapterInstallment.setData(assetMutations);
                            binding.list.setVisibility(View.VISIBLE);
                            binding.emptyView.setVisibility(View.GONE);
                        } else {
                            binding.list.setVisibility(View.GONE);
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.imagebackground.setImageResource(R.drawable.empty_icon);
                            binding.message.setText("No data yet");
                        }
                    });
                } else {
                    binding.btnGeneratePDF.setVisibility(View.GONE);
                    binding.add.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.message.setText("TIDAK ADA JADWAL PEMASANGAN");
                    binding.list.setVisibility(View.GONE);
                }
            } else {
                // Without module "109" install records are listed with no schedule check.
                viewModel.assetInstallLive.observe(getViewLifecycleOwner(), assetMutations -> {
                    if (assetMutations.size() > 0) {
                        adapterInstallment.setData(assetMutations);
                        binding.list.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                    } else {
                        binding.list.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.imagebackground.setImageResource(R.drawable.empty_icon);
                        binding.message.setText("No data yet");
                    }
                });
            }
            // Opens the report dialog in mode 1, and only when getListAssetMutation is non-empty;
            // otherwise a toast is shown.
            binding.btnGeneratePDF.setOnClickListener(v -> {
                if (viewModel.getListAssetMutation().size() > 0)
                    showdialogPDF(viewModel.sadixRepository, viewModel.customerRepository, viewModel.skuRepository, viewModel.assetRepository, viewModel.discountRepository, viewModel, 1);
                else
                    Toast.makeText(getContext(), "Asset Mutation data is empty", Toast.LENGTH_SHORT).show();
            });
            jenis = 1;
        }
        binding.add.setOnClickListener(v -> addNew());


        viewModel.listenMutationAsset();
        // Delete callbacks from each adapter go through a confirmation dialog before the view
        // model removes the record.
        adapterInstallment = new AssetMutationAdapter() {
            @Override
            public void onDeletedItem(AssetMutation item) {
                deleteInstallAssetMutation(item);
            }
        };

        adapterUninstallment = new AssetMutationAdapter() {
            @Override
            public void onDeletedItem(AssetMutation item) {
                deleteUnInstallAssetMutation(item);
            }
        };

        // mode 1 gets the install adapter; every other value, including 0, gets the uninstall
        // adapter.
        if (mode == 1) {
            binding.list.invalidate();
            binding.list.setAdapter(adapterInstallment);
        } else {
            binding.list.invalidate();
            binding.list.setAdapter(adapterUninstallment);
        }
    }

    /**
     * Offers two ways to enter an asset number. The scan button starts QRCodeActivity with request
     * code 4, which onActivityResult handles. The OK button takes the typed text, upper-cases it
     * and passes it to searchAsset. An empty field keeps the dialog open and puts an error on the
     * field.
     */
    private void addNew() {

        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_add_asset_new);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.findViewById(R.id.btn_scanbarcode).setOnClickListener(v -> {
            dialog.dismiss();
            Intent startScannerActivity = new Intent(getContext(), QRCodeActivity.class);
            try {
                // If the scanner activity cannot be started, the exception is caught and an info
                // dialog is shown instead.
                startActivityForResult(startScannerActivity, 4);
            } catch (Exception ex) {
                dialog.dismiss();
                Util.showDialogInfo(context, "ZXing Scanner Not Found, Please Install First!");
            }
        });

        dialog.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            String assetNumber = ((EditText) dialog.findViewById(R.id.AssetNumber)).getText().toString();

            if (Util.isNullOrEmpty(assetNumber)) {
                ((EditText) dialog.findViewById(R.id.AssetNumber)).setError(getResources().getString(R.string.error_empty_field));
                ((EditText) dialog.findViewById(R.id.AssetNumber)).requestFocus();
            } else {
                dialog.dismiss();
                searchAsset(assetNumber.toUpperCase());
            }

        });
        dialog.show();

        // After show, the window is widened to the full screen width while its height wraps the
        // content; copying the current attributes first keeps the other window settings.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Only request code 4 with RESULT_OK is processed. Carriage returns are removed from the
     * scanned text, Util.assetnumbervalid adjusts it against the repository, and the upper-cased
     * value goes through searchAsset. The activity's isHome flag is set for every result, whatever
     * the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                String assetvalid = intent.getStringExtra("SCAN_RESULT");
                assetvalid = assetvalid.replace("\r", "");
                assetvalid = Util.assetnumbervalid(getContext(), assetvalid, viewModel.sadixRepository);
                searchAsset(assetvalid.toUpperCase());
            }
        }
        ((KunjunganActivity) context).isHome = true;
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private int jenis;

    /**
     * Routes by jenis: 1 goes to assetPasang and anything else to assetTarik. With module "109"
     * active, the asset must also have a schedule record of that kind for the current customer.
     * Otherwise the message is stored on the view model and showToast is set to true instead.
     */
    protected void searchAsset(String assetNumber) {

        if (jenis == 1) {
            if (viewModel.hasModule("109")) {
                if (viewModel.sadixRepository.getAsprPasangbyAssetID(viewModel.customerIdInput.getValue(), assetNumber) != null) {
                    assetPasang(assetNumber);
                } else {
                    viewModel.message = "Tidak ada jadwal pemasangan asset ini ";
                    viewModel.showToast.setValue(true);
                }
            } else {
                assetPasang(assetNumber);
            }
        } else {
            if (viewModel.hasModule("109")) {
                if (viewModel.sadixRepository.getAsprTarikbyAssetID(viewModel.customerIdInput.getValue(), assetNumber) != null) {
                    assetTarik(assetNumber);
                } else {
                    viewModel.message = "Tidak ada jadwal penarikan asset ini ";
                    viewModel.showToast.setValue(true);
                }
            } else {
                assetTarik(assetNumber);
            }
        }
    }

    /**
     * Starts an install lookup. The asset number is stored first because the assetResult observer
     * reads it. isCloseAssetADD is set to true so no observer opens a dialog until a lookup
     * succeeds, and isAssetReady is reset to false.
     */
    public void assetPasang(String assetNumber) {

        Log.d("assetResult", "assetPasang=" + assetNumber);
        viewModel.assetNumberResult.setValue(assetNumber);
        viewModel.isCloseAssetADD.setValue(true);
        viewModel.isAssetReady.setValue(false);
        // When the active module at index 37 evaluates to 2, the check is handed to the view model
        // with the stored SalesId preference, and the local search below is skipped entirely.
        if (Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(37)) == 2) {
            Log.d("assetResult", "assetNumber_A=" + assetNumber);
            Log.d("assetResult", "CHECK_ASSET=" + assetNumber);
            Util.setConfigForRetrofit(context, false);
            viewModel.checkAssetPasang(String.valueOf(Util.getIntegerPreference(context, "SalesId")), assetNumber);
        } else {
            AssetData asset_result = viewModel.searchAssetPasang(assetNumber.toUpperCase());

            if (asset_result != null) {


                // When Util.isNullOrEmptyandNol accepts the CUSTID text, the asset counts as
                // unassigned and may be installed; CUSTID is joined with "" so the check runs on
                // its text form. Any other value means it is already placed, and the info dialog
                // names that customer, or uses a generic label when no name is found.
                if (Util.isNullOrEmptyandNol(asset_result.CUSTID + "")) {
                    Log.d("showDialogInstallment", "RUNNING 2");
                    AssetRequestModel model = new AssetRequestModel();
                    model.AsetName = asset_result.ASETNAME;
                    model.AsetNO = asset_result.ASETNO;
                    model.AsetIDX = asset_result.ASETSID;
                    model.MerkID = asset_result.ASETMERK;
                    model.CustID = asset_result.CUSTID;
                    model.TypeID = asset_result.ASETTYPE;
                    // ASETOWNERSHIP is held as text and parsed to an int here, so a non-numeric
                    // value throws NumberFormatException out of this method.
                    model.OwnershipID = Integer.parseInt(asset_result.ASETOWNERSHIP);
                    model.Remark = "";

                    // isCloseAssetADD must be false before assetResult is set. setValue on the
                    // main thread delivers to the active observer at once, and that observer reads
                    // the flag to decide whether to open the install dialog.
                    viewModel.isCloseAssetADD.setValue(false);
                    viewModel.assetResult.setValue(model);
                } else {
                    viewModel.isCloseAssetADD.setValue(true);
                    Util.showDialogInfo(context, "Asset Sudah Terpasang pada " + (Util.isNullOrEmpty(viewModel.customerRepository.getCustomerName(asset_result.CUSTID)) ? " Customer Lain " : viewModel.customerRepository.getCustomerName(asset_result.CUSTID)));
                }
            } else {
                viewModel.isCloseAssetADD.setValue(true);
                Util.showDialogInfo(context, "Asset Tidak Ditemukan!");
            }
        }
    }

    /**
     * Starts an uninstall lookup. In the server case the flags are reset and the view model runs
     * the check. In the local case the dialog opens directly when searchAsset finds the number,
     * without going through isAssetReady.
     */
    public void assetTarik(String assetNumber) {
        viewModel.assetNumberResult.setValue(assetNumber);


        if (Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(37)) == 2) {
            viewModel.isCloseAssetADD.setValue(true);
            viewModel.isAssetReady.setValue(false);
            Util.setConfigForRetrofit(context, false);
            viewModel.checkAsset2(String.valueOf(Util.getIntegerPreference(context, "SalesId")), assetNumber);
        } else {
            if (viewModel.searchAsset(assetNumber.toUpperCase()) != null) {
                Log.d("showUninstallmentDialog", "RUNNING 2");
                showUninstallmentDialog();
            } else
                Util.showDialogInfo(context, "Asset Tidak Ditemukan!");
        }
    }

    /**
     * Shown through the child fragment manager, so the dialog is tied to this fragment rather than
     * to the activity.
     */
    private void showDialogInstallment() {
        InstallAssetDialogFragment.newInstance().show(getChildFragmentManager().beginTransaction(), "asset installment");
    }

    private void showUninstallmentDialog() {
        Log.d("showUninstallmentDialog", "RUNNING 3");
        UninstallAssetDialogFragment.newInstance().show(getChildFragmentManager().beginTransaction(), "asset uninstallment");
    }

    /**
     * Stores the context and fetches the activity-scoped view model early, so it is available
     * before onViewCreated runs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        viewModel = ViewModelProviders.of((FragmentActivity) context).get(VisitViewModel.class);
    }

    /**
     * Asks for confirmation using the asset name; only a positive answer deletes the install
     * record, and cancelling leaves the list unchanged.
     */
    void deleteInstallAssetMutation(AssetMutation item) {
        Util.confirmDialog(getContext(), "Confirmation Delete", "Apakah anda yakin menghapus Pemasangan " + item.realmGet$AsetName(), (isdelete) -> {
            if (isdelete) viewModel.deleteInstallAsset(item);
        });
    }

    /**
     * Same confirmation flow for uninstall records, deleted through the view model's uninstall
     * method.
     */
    void deleteUnInstallAssetMutation(AssetMutation item) {
        Util.confirmDialog(getContext(), "Confirmation Delete", "Apakah anda yakin menghapus Penarikan " + item.realmGet$AsetName(), (isdelete) -> {
            if (isdelete) viewModel.deleteUnInstallAsset(item);
        });
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Renders the install or uninstall report off the main thread behind a non-cancelable progress
     * dialog. On success it dismisses the generate dialog and offers open, share and close actions
     * for the PDF. The file name is fixed in the constructor and used both to write the file and
     * to check afterwards that it exists.
     */
    private class GENERATEPDF extends AsyncTask<Long, Integer, Long> {
        private Context context;
        String path = "";
        boolean isSave = false;
        SadixRepository sadixRepository;
        CustomerRepository customerRepository;
        SkuRepository skuRepository;
        DiscountRepository discountRepository;
        AssetRepository assetRepository;
        String commonId;
        int mode;
        ProgressDialog progressDialog;
        String name = "";
        AlertDialog dialogGenerate;
        Customer customer;

        public GENERATEPDF(Context c,
                           AlertDialog dialogGenerate,
                           SadixRepository sadixRepository,
                           CustomerRepository customerRepository,
                           SkuRepository skuRepository,
                           DiscountRepository discountRepository,
                           AssetRepository assetRepository,
                           String commonId,
                           Customer customer, int mode) {
            this.context = c;
            this.sadixRepository = sadixRepository;
            this.customerRepository = customerRepository;
            this.skuRepository = skuRepository;
            this.discountRepository = discountRepository;
            this.customer = customer;
            this.assetRepository = assetRepository;
            this.commonId = commonId;
            this.mode = mode;
            this.dialogGenerate = dialogGenerate;
            // The output folder is created when missing, using mkdir, which adds only the last
            // path level.
            progressDialog = new ProgressDialog(c);
            path = Util.PATH_PDF;
            File dir = new File(path);
            if (!dir.exists()) dir.mkdir();
            // For mode 0 and customer name "A B" the name starts "SADIX_TARIK_A-B_" and continues
            // with the visit begin time, its "T" turned into "_". Every ":" then becomes "_"
            // before the name passes through Util.ReflaceName.
            name = mode == 0 ? "SADIX_TARIK" : "SADIX_PASANG";
            name = name + "_" + customer.CustomerName.replace(" ", "-") + "_" + viewModel.commonModel.realmGet$BeginVisitTime().replace("T", "_");
            name = name.replace(":", "_");
            name = Util.ReflaceName(name);
            Log.d("path 1", path + name + ".pdf");
        }

        @Override
        protected Long doInBackground(Long... params) {
            try {

                // The util class of the same name renders from the stored data and template; mode
                // 0 uses the uninstall method and any other value the install one.
                if (mode == 0) {
                    isSave = com.braranex.sadix.util.GENERATEPDF.generatePDFWithTemplateUninstallAsset(sadixRepository, customerRepository, skuRepository, discountRepository, assetRepository, commonId, customer, path, name, context);
                    // After a successful render the intermediate .doc file is removed. Its name is
                    // the base name with every "." dropped, so "A.B" gives "AB.doc".
                    if (isSave) {
                        try {
                            File genpdf = new File(path, name.replaceAll("\\.", "") + ".doc");
                            if (genpdf.exists()) genpdf.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    isSave = com.braranex.sadix.util.GENERATEPDF.generatePDFWithTemplatePasangAsset(sadixRepository, customerRepository, skuRepository, discountRepository, assetRepository, commonId, customer, path, name, context);
                    if (isSave) {
                        try {
                            File genpdf = new File(path, name.replaceAll("\\.", "") + ".doc");
                            if (genpdf.exists()) genpdf.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }



            } catch (Exception e) {
                // An exception from either render call leaves isSave at false, which onPostExecute
                // reports as a failure.
                e.printStackTrace();
            }
            // The return value is not read; onPostExecute checks isSave and the file instead.
            return 0l;
        }

        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled, so the user waits until onPostExecute closes it.
            super.onPreExecute();
            progressDialog.setMessage("Generating PDF file...");
            progressDialog.setCancelable(false);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }

        @Override
        protected void onPostExecute(Long aLong) {
            // Cancelled first, so the spinner is gone whether the result is success or failure.
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            try {
                Log.d("path 2", path + name + ".pdf");
                File file = new File(path, name + ".pdf");
                // If no PDF was written, the generate dialog stays open and a failure message is shown.
                if (isSave && file.exists()) {
                    Toast.makeText(context, "Generating Successfully!", Toast.LENGTH_SHORT).show();
                    dialogGenerate.dismiss();
                    // Open shows the PDF in ShowDocumentFragment on the activity's fragment
                    // manager, share hands the file to Util.shareFile, and close only dismisses
                    // the action dialog.
                    Util.DialogAction(context, file, new Util.ActionListener() {
                        @Override
                        public void openAction(File actionFile) {
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ShowDocumentFragment.newInstance(file.getPath(), "1", 1, context).show(ft, "collection dialog");
                        }

                        @Override
                        public void shareAction(File actionFile) {
                            Util.shareFile(context, file, null);
                        }

                        @Override
                        public void closeAction(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });


                } else {
                    Toast.makeText(context, "Generating Failed!", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }
    }

    /**
     * Builds the non-cancelable generate dialog for the report mode (0 uninstall, 1 install). The
     * download area, remark field and radio group are hidden at first. The generate button's
     * listener gets this fragment plus every view and repository it needs, so progress and
     * messages can be shown inside this dialog.
     */
    public void showdialogPDF(SadixRepository repo, CustomerRepository customerRepository, SkuRepository skuRepository, AssetRepository assetRepository, DiscountRepository discountRepository, VisitViewModel viewModel, int mode) {

        View view = View.inflate(getContext(), R.layout.dialog_generate_pdf, null);
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        Button btn_generate = view.findViewById(R.id.generate);
        LinearLayout llpdf = view.findViewById(R.id.LLPDF);
        TextView info = view.findViewById(R.id.info);
        LinearLayout layout1 = view.findViewById(R.id.layout1);
        TextView infodownload = view.findViewById(R.id.infodownload);
        ProgressBar progressbar_horizontal = view.findViewById(R.id.progress_horizontal);
        TextView textProgress = view.findViewById(R.id.textProgress);
        TextView textProgressPercent = view.findViewById(R.id.textProgressPercent);
        EditText Keterangan = view.findViewById(R.id.Keterangan);
        Keterangan.setVisibility(View.GONE);
        ImageView btn_close = view.findViewById(R.id.btn_close);
        llpdf.setVisibility(View.GONE);
        btn_close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        RadioGroup rdgroup = view.findViewById(R.id.modeharga);
        rdgroup.setVisibility(View.GONE);

        btn_generate.setOnClickListener(new ShowDialogPdfClickListener(this, llpdf, infodownload, viewModel, mode, repo,
                assetRepository, dialog, customerRepository, skuRepository, discountRepository, progressbar_horizontal,
                textProgress, textProgressPercent));

        dialog.setView(view);
        if (!dialog.isShowing()) dialog.show();
    }

    // The generate button of showdialogPDF (ShowDialogPdfClickListener).
    void onShowDialogPdfClick(LinearLayout llpdf, TextView infodownload, VisitViewModel viewModel, int mode, SadixRepository repo,
                              AssetRepository assetRepository, AlertDialog dialog, CustomerRepository customerRepository,
                              SkuRepository skuRepository, DiscountRepository discountRepository, ProgressBar progressbar_horizontal,
                              TextView textProgress, TextView textProgressPercent, View v) {
        // Three stages, each able to stop the flow. First, checkImageTDD must return "OK" for the
        // signature images. Second, the local template for the mode must exist, and only then is
        // the report generated here. A missing template leads to a download, and getUrlDownload
        // starts GENERATEPDF itself when the download succeeds.
        llpdf.setVisibility(View.GONE);
        infodownload.setVisibility(View.GONE);
        String resultcekimage = checkImageTDD(viewModel.customer.getValue(), mode, viewModel.commonModel.realmGet$CommonID(), repo, assetRepository);
        if (resultcekimage.equals("OK")) {
            if (checkdocument(mode)) {
                GENERATEPDF generate = new GENERATEPDF(getContext(), dialog, repo, customerRepository, skuRepository, discountRepository, assetRepository, viewModel.commonModel.realmGet$CommonID(), viewModel.customer.getValue(), mode);
                // Posted so the signature updates queued by DownloadFile.onPostExecute run first.
                llpdf.post(() -> generate.execute(0l));
                llpdf.setVisibility(View.GONE);
                progressbar_horizontal.setVisibility(View.GONE);
                textProgress.setVisibility(View.GONE);
                textProgressPercent.setVisibility(View.GONE);
            } else {
                // The template record is looked up here only to choose the message shown;
                // getUrlDownload repeats the same lookup before downloading.
                llpdf.setVisibility(View.VISIBLE);
                infodownload.setVisibility(View.VISIBLE);

                DocTemplate template;
                if (mode == 0)
                    template = repo.getTemplateDoc("ASSET_TARIK_01");
                else
                    template = repo.getTemplateDoc("ASSET_PASANG_01");

                if (template == null) {
                    infodownload.setText("Please Set Template in Sadix Config");
                    progressbar_horizontal.setVisibility(View.GONE);
                    textProgress.setVisibility(View.GONE);
                    textProgressPercent.setVisibility(View.GONE);
                    return;
                } else {
                    infodownload.setText("file not found, the system will download");
                    progressbar_horizontal.setVisibility(View.VISIBLE);
                    textProgress.setVisibility(View.VISIBLE);
                    textProgressPercent.setVisibility(View.VISIBLE);
                    getUrlDownload(getContext(), dialog, repo, customerRepository, skuRepository, discountRepository, assetRepository, viewModel.customer.getValue(), mode, llpdf, infodownload, progressbar_horizontal, textProgressPercent, textProgress);
                }
            }
        } else {
            // Any result other than "OK" is shown under a fixed heading. When no schedule record
            // matched, checkImageTDD returns an empty string, so only the heading appears.
            llpdf.setVisibility(View.VISIBLE);
            infodownload.setVisibility(View.VISIBLE);
            infodownload.setText("Failed get Signature Image\n" + resultcekimage);
        }
    }

    /*mode 0 = tarik, mode 1 = pasang*/
    private String checkImageTDD(Customer customer, int mode, String commonid, SadixRepository repository, AssetRepository assetRepository) {
        // Downloads up to three signature images (sales, technician, BDM) named by the first
        // schedule record that matches the visit's assets. It returns "OK" or the message of the
        // first required one that failed. Each download is started and then waited on with get(),
        // which returns once doInBackground ends. The DownloadFile.onPostExecute that stores the
        // image is queued on the main thread and runs only after this call chain returns.
        Log.d("checkImageTDD", "RUNNING");

        // Sales and BDM start as passing, but the technician starts as failing. A non-empty value
        // that is not a valid URL leaves sales or BDM passing with an empty message. In mode 0 an
        // empty technician URL keeps that flag false with the default message.
        boolean isvalid_sales = true;
        boolean isvalid_teknisi = false;
        boolean isvalid_userbdm = true;
        String message_sales = "";
        String message_teknisi = "technician Signature - url not found";
        String message_userbdm = "";
        if (mode == 0) {
            Log.d("checkImageTDD", "MODE_0");
            // copyFromRealm returns unmanaged copies, so the list stays usable after the Realm
            // instance is closed on the next line.
            Realm realm = Realm.getDefaultInstance();
            // Only this visit's Asset records with tipe 3 are considered in uninstall mode.
            List<Asset> assets = realm.copyFromRealm(realm.where(Asset.class).equalTo("CommonID", commonid).equalTo("tipe", 3).findAll());
            realm.close();
            List<String> assetids = new ArrayList<>();
            // Duplicate asset IDs are dropped, so each ID is sent to the schedule query once.
            for (int i = 0; i < assets.size(); i++) {
                if (!assetids.contains(assets.get(i).realmGet$AsetID())) {
                    assetids.add(assets.get(i).realmGet$AsetID());
                }
            }
            // Only the first matching schedule record is used; the three image URLs and the names
            // that go into the file names all come from it.
            List<AssetASPR> assetASPRList = repository.getAsprTarikbyAssetListcustomer(customer.CustId, assetids);
            if (assetASPRList.size() > 0) {
                String url = assetASPRList.get(0).SalesImgPost;
                String url2 = assetASPRList.get(0).SalesImgLogin;
                String url3 = assetASPRList.get(0).UserBdmImg;

                if (!Util.isNullOrEmpty(url)) {
                    if (URLUtil.isValidUrl(url)) {
                        // Download mode 1 stores the result as the sales signature; the 0 and 2
                        // used below map to technician and BDM in DownloadFile.onPostExecute.
                        DownloadFile task = new DownloadFile(context, repository, assetRepository, assetASPRList.get(0).CustId, assetASPRList.get(0).AssetId, url, 1);
                        // The file name joins CustId, AssetId, the person's name without spaces
                        // and a suffix; CustId 12, AssetId "A7" and name "X Y" give
                        // "12A7XYttdSales".
                        String filename = assetASPRList.get(0).CustId + assetASPRList.get(0).AssetId + assetASPRList.get(0).SalesNamePost.replace(" ", "") + "ttdSales";
                        AsyncTask<String, String, String> downloadTask = task.execute(filename, url);
                        try {
                            message_sales = downloadTask.get();
                            // DownloadFile reports failure with the exact text "Something went
                            // wrong"; any other text counts as success, and the message is
                            // cleared.
                            isvalid_sales = message_sales.equals("Something went wrong") == false;
                            if (isvalid_sales)
                                message_sales = "";

                        } catch (ExecutionException e) {
                            message_sales = e.getMessage();
                            e.printStackTrace();
                            isvalid_sales = false;
                        } catch (InterruptedException e) {
                            message_sales = e.getMessage();
                            e.printStackTrace();
                            isvalid_sales = false;
                        }
                    } else message_sales = "";
                } else {
                    isvalid_sales = false;
                    message_sales = "Sales Signature - url not found";
                }

                // Unlike the other two, a technician download that throws leaves the flag as it
                // was, which is false here, with the exception text as the message.
                if (!Util.isNullOrEmpty(url2)) {
                    if (URLUtil.isValidUrl(url2)) {
                        DownloadFile task = new DownloadFile(context, repository, assetRepository, assetASPRList.get(0).CustId, assetASPRList.get(0).AssetId, url2, 0);
                        String filename = assetASPRList.get(0).CustId + assetASPRList.get(0).AssetId + assetASPRList.get(0).SalesNameLogin.replace(" ", "") + "ttdTeknisi";
                        AsyncTask<String, String, String> downloadTask = task.execute(filename, url2);
                        try {
                            message_teknisi = downloadTask.get();
                            isvalid_teknisi = message_teknisi.equals("Something went wrong") == false;
                            if (isvalid_teknisi)
                                message_teknisi = "";
                        } catch (ExecutionException e) {
                            message_teknisi = e.getMessage();
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            message_teknisi = e.getMessage();
                            e.printStackTrace();
                        }
                    } else {
                        isvalid_teknisi = true;
                        message_teknisi = "";
                    }
                }


                // The BDM image is downloaded in mode 0 as well, but the final decision for mode 0
                // ignores the BDM result.
                if (!Util.isNullOrEmpty(url3)) {
                    if (URLUtil.isValidUrl(url3)) {
                        DownloadFile task = new DownloadFile(context, repository, assetRepository, assetASPRList.get(0).CustId, assetASPRList.get(0).AssetId, url3, 2);
                        String filename = assetASPRList.get(0).CustId + assetASPRList.get(0).AssetId + assetASPRList.get(0).UserBdmName.replace(" ", "") + "ttdUserBDM";
                        AsyncTask<String, String, String> downloadTask = task.execute(filename, url3);
                        try {
                            message_userbdm = downloadTask.get();
                            isvalid_userbdm = message_userbdm.equals("Something went wrong") == false;
                            if (isvalid_userbdm)
                                message_userbdm = "";
                        } catch (ExecutionException e) {
                            message_userbdm = e.getMessage();
                            e.printStackTrace();
                            isvalid_userbdm = false;
                        } catch (InterruptedException e) {
                            message_userbdm = e.getMessage();
                            e.printStackTrace();
                            isvalid_userbdm = false;
                        }
                    } else {
                        message_userbdm = "";
                    }
                } else {
                    isvalid_userbdm = false;
                    message_userbdm = "BDM Signature - url not found";
                }
            } else {
                isvalid_sales = false;
                message_sales = "";
                message_userbdm = "";
                message_teknisi = "";
                isvalid_teknisi = false;
                isvalid_userbdm = false;
            }
        } else {
            // Install mode reads this visit's AssetMutation records instead of tipe 3 assets, then
            // collects IDs and queries the schedule records in the same way.
            Log.d("checkImageTDD", "MODE_1");
            Realm realm = Realm.getDefaultInstance();
            List<AssetMutation> assets = realm.copyFromRealm(realm.where(AssetMutation.class).equalTo("CommonID", commonid).findAll());
            realm.close();
            List<String> assetids = new ArrayList<>();
            for (int i = 0; i < assets.size(); i++) {
                if (!assetids.contains(assets.get(i).realmGet$AsetID())) {
                    assetids.add(assets.get(i).realmGet$AsetID());
                }
            }
            List<AssetASPR> assetASPRList = repository.getAsprTarikbyAssetListcustomer(customer.CustId, assetids);
            if (assetASPRList.size() > 0) {
                String url = assetASPRList.get(0).SalesImgPost;
                String url2 = assetASPRList.get(0).SalesImgLogin;
                String url3 = assetASPRList.get(0).UserBdmImg;

                // Logs the three URLs before validation, so empty or malformed values can be seen
                // in the log.
                Log.d("checkImageTDD", "isValid_ttdSales" + url);
                Log.d("checkImageTDD", "isValid_ttdTeknisi" + url2);
                Log.d("checkImageTDD", "isValid_ttdUserBDM" + url3);

                if (!Util.isNullOrEmpty(url)) {
                    if (URLUtil.isValidUrl(url)) {
                        Log.d("checkImageTDD", "isValid_" + url);

                        DownloadFile task = new DownloadFile(context, repository, assetRepository, assetASPRList.get(0).CustId, assetASPRList.get(0).AssetId, url, 1);
                        String filename = assetASPRList.get(0).CustId + assetASPRList.get(0).AssetId + assetASPRList.get(0).SalesNamePost.replace(" ", "") + "ttdSales";
                        AsyncTask<String, String, String> downloadTask = task.execute(filename, url);
                        try {
                            message_sales = downloadTask.get();
                            isvalid_sales = message_sales.equals("Something went wrong") == false;
                            if (isvalid_sales)
                                message_sales = "";

                        } catch (ExecutionException e) {
                            message_sales = e.getMessage();
                            e.printStackTrace();
                            isvalid_sales = false;
                        } catch (InterruptedException e) {
                            message_sales = e.getMessage();
                            e.printStackTrace();
                            isvalid_sales = false;
                        }
                    } else message_sales = "";
                } else {
                    isvalid_sales = false;
                    message_sales = "Sales Signature - url not found";
                }

                if (!Util.isNullOrEmpty(url2)) {
                    if (URLUtil.isValidUrl(url2)) {
                        Log.d("checkImageTDD", "isValid_" + url2);
                        DownloadFile task = new DownloadFile(context, repository, assetRepository, assetASPRList.get(0).CustId, assetASPRList.get(0).AssetId, url2, 0);
                        String filename = assetASPRList.get(0).CustId + assetASPRList.get(0).AssetId + assetASPRList.get(0).SalesNameLogin.replace(" ", "") + "ttdTeknisi";
                        AsyncTask<String, String, String> downloadTask = task.execute(filename, url2);
                        try {
                            message_teknisi = downloadTask.get();
                            isvalid_teknisi = message_teknisi.equals("Something went wrong") == false;
                            if (isvalid_teknisi)
                                message_teknisi = "";
                        } catch (ExecutionException e) {
                            message_teknisi = e.getMessage();
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            message_teknisi = e.getMessage();
                            e.printStackTrace();
                        }
                    } else {
                        isvalid_teknisi = true;
                        message_teknisi = "";
                    }
                } else {
                    isvalid_teknisi = true;
                    message_teknisi = "technician Signature - url not found";
                }

                if (!Util.isNullOrEmpty(url3)) {
                    if (URLUtil.isValidUrl(url3)) {
                        Log.d("checkImageTDD", "isValid_" + url3);
                        DownloadFile task = new DownloadFile(context, repository, assetRepository, assetASPRList.get(0).CustId, assetASPRList.get(0).AssetId, url3, 2);
                        String filename = assetASPRList.get(0).CustId + assetASPRList.get(0).AssetId + assetASPRList.get(0).UserBdmName.replace(" ", "") + "ttdUserBDM";
                        AsyncTask<String, String, String> downloadTask = task.execute(filename, url3);
                        try {
                            message_userbdm = downloadTask.get();
                            isvalid_userbdm = message_userbdm.equals("Something went wrong") == false;
                            if (isvalid_userbdm)
                                message_userbdm = "";
                        } catch (ExecutionException e) {
                            message_userbdm = e.getMessage();
                            e.printStackTrace();
                            isvalid_userbdm = false;
                        } catch (InterruptedException e) {
                            message_userbdm = e.getMessage();
                            e.printStackTrace();
                            isvalid_userbdm = false;
                        }
                    } else {
                        message_userbdm = "";
                    }
                } else {
                    isvalid_userbdm = false;
                    message_userbdm = "BDM Signature - url not found";
                }
            } else {
                isvalid_sales = false;
                message_sales = "";
                message_userbdm = "";
                message_teknisi = "";
                isvalid_teknisi = false;
                isvalid_userbdm = false;
            }
        }

        // uninstall needs sales and technician signatures, install also needs the BDM one
        if (mode == 0) {
            // Failures are checked in a fixed order, sales first; mode 0 returns the technician
            // message whenever sales passed but the check still failed.
            if (isvalid_sales && isvalid_teknisi)
                return "OK";
            else if (!isvalid_sales)
                return message_sales;
            else
                return message_teknisi;
        } else {
            // Example: sales and technician pass but the BDM URL is empty, so the flags are true,
            // true, false and the result is "BDM Signature - url not found".
            if (isvalid_sales && isvalid_teknisi && isvalid_userbdm)
                return "OK";
            else if (!isvalid_sales)
                return message_sales;
            else if (!isvalid_teknisi)
                return message_teknisi;
            else
                return message_userbdm;
        }
    }

    /**
     * Returns true when Util.cekDocument finds the template document for the mode;
     * onShowDialogPdfClick uses it to choose between generating at once and downloading the
     * template first.
     */
    boolean checkdocument(int mode) {

        if (mode == 0)
            return Util.cekDocument(Util.TemplatePdfNameTARIK);
        else
            return Util.cekDocument(Util.TemplatePdfNamePASANG);
    }

    /**
     * Fetches the template document for the mode and, when it is a .docx, saves it and starts
     * GENERATEPDF. The template record's doc_url is passed to ConnectionServer, and the enqueued
     * callback reports the outcome in infodownload. A missing template, a wrong content type, an
     * unsuccessful response or a connection failure each end the flow with a message.
     */
    public void getUrlDownload(Context context,
                               AlertDialog dialog,
                               SadixRepository sadixRepository,
                               CustomerRepository customerRepository,
                               SkuRepository skuRepository,
                               DiscountRepository discountRepository,
                               AssetRepository assetRepository,
                               Customer customer,
                               int mode,
                               LinearLayout llpdf,
                               TextView infodownload,
                               ProgressBar progressbar_horizontal,
                               TextView textProgressPercent,
                               TextView textProgress) {

        DocTemplate template;
        if (mode == 0)
            template = sadixRepository.getTemplateDoc("ASSET_TARIK_01");
        else
            template = sadixRepository.getTemplateDoc("ASSET_PASANG_01");

        if (template == null) {
            infodownload.setText("Please Set Template in Sadix Config");
            progressbar_horizontal.setVisibility(View.GONE);
            textProgress.setVisibility(View.GONE);
            textProgressPercent.setVisibility(View.GONE);
            return;
        }
        Log.d("template.doc_url", template.doc_url);
        ConnectionServer.getUrlDownloadFromDOc_TEMPLATE(context, template.doc_url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {

                    MediaType contentType = response.body().contentType();
                    Log.d("contentType", contentType.toString());

                    // Only the Word .docx MIME type is accepted; any other type closes the
                    // response body without reading it and hides the progress bar.
                    if (contentType.toString().equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                        // The body is written in doInBackground so network reads stay off the main
                        // thread. onPostExecute then runs on the main thread, where it updates the
                        // text and starts report generation with the visit's CommonID.
                        AsyncTask<Void, Void, Boolean> downloadFileFromURL = new AsyncTask<Void, Void, Boolean>() {

                            @Override
                            protected Boolean doInBackground(Void... voids) {
                                boolean isdownload = false;
                                if (writeResponseBodyToDisk(mode, response.body(), context, llpdf, infodownload, progressbar_horizontal, textProgressPercent, textProgress)) {
                                    isdownload = true;
                                } else {
                                    isdownload = false;
                                }

                                return isdownload;
                            }

                            @Override
                            protected void onPostExecute(Boolean isdownload) {

                                if (isdownload) {

                                    infodownload.setText("Download Successfully");

                                    new GENERATEPDF(context, dialog,
                                            sadixRepository,
                                            customerRepository,
                                            skuRepository,
                                            discountRepository,
                                            assetRepository,
                                            viewModel.commonModel.realmGet$CommonID(),
                                            customer,
                                            mode).execute(0l);

                                } else {
                                    infodownload.setText("Failed Download");
                                }

                                super.onPostExecute(isdownload);
                            }
                        };
                        downloadFileFromURL.execute();
                    } else {
                        infodownload.setText("Failed download file format must be .docx");
                        progressbar_horizontal.setVisibility(View.GONE);
                        response.body().close();
                    }


                } else {
                    // A response outside the 2xx range only changes the message; the progress
                    // views stay as they were.
                    infodownload.setText("API Download Error");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The failure text goes only to the log; the user sees a fixed connection message.
                Log.d("FAILED SYNC", String.valueOf(t.getMessage()));
                infodownload.setText("Check Connection");
            }
        });
    }

    /**
     * Streams the template body into Util.PATH_DOC under the mode's template name, creating the
     * folders and an empty file first when it is missing. Progress is reported after every chunk.
     * Returns true after a full copy and flush. An IOException while copying deletes the partial
     * file and returns false, and one raised while closing the streams is caught by the outer try
     * and also returns false.
     */
    private boolean writeResponseBodyToDisk(int mode, ResponseBody body, Context context, LinearLayout llpdf, TextView infodownload, ProgressBar progressbar_horizontal, TextView textProgressPercent, TextView textProgress) {
        // The status text is changed through runOnUiThread because this method is called from an
        // AsyncTask worker thread.
        getActivity().runOnUiThread(new Thread(new Runnable() {
            @Override
            public void run() {
                infodownload.setText("Proses . . .");
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }));

        try {
            String path = Util.PATH_DOC;
            String name = mode == 0 ? "/" + Util.TemplatePdfNameTARIK : "/" + Util.TemplatePdfNamePASANG;
            File dir = new File(path);
            File templateFile = new File(dir + name);
            if (!templateFile.exists()) {
                try {
                    dir.mkdirs();
                    templateFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Chunks of up to 4096 bytes are read through a stream buffered at 1024 bytes.
                byte[] fileReader = new byte[4096];

                long fileSizeDownloaded = 0;

                outputStream = new FileOutputStream(templateFile);
                inputStream = new BufferedInputStream(body.byteStream(), 1024);

                int len = 0;
                int fileSizeDownload = 0;
                while ((len = inputStream.read(fileReader)) != -1) {
                    outputStream.write(fileReader, 0, len);
                    fileSizeDownloaded += len;


                    fileSizeDownload = fileSizeDownload + len;
                    // Sizes are passed in KB after integer division, so 300000 of 600000 bytes
                    // give 292 and 585; the third argument is the running byte count.
                    publishProgress((int) fileSizeDownloaded / 1024,
                            (int) body.contentLength() / 1024,
                            fileSizeDownload,
                            progressbar_horizontal,
                            textProgress,
                            textProgressPercent);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                templateFile.delete();
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Sets the bar's max and progress, then writes the "progress/max KB" text and a whole-number
     * percentage on the UI thread. The percentage comes from the bar, so progress 292 of max 585
     * gives 49 %. When OkHttp reports an unknown length of -1, the max becomes 0 and the
     * percentage text is left unchanged.
     */
    protected void publishProgress(final Integer progress, final Integer max, int filesize, ProgressBar progressbar_horizontal, TextView textProgress, TextView textProgressPercent) {
        progressbar_horizontal.setMax(max);
        progressbar_horizontal.setProgress(progress);

        getActivity().runOnUiThread(new Thread(new Runnable() {
            @Override
            public void run() {

                textProgress.setText(String.valueOf(progress) + "/" + progressbar_horizontal.getMax() + " KB");
                if (progressbar_horizontal.getMax() > 0) {
                    textProgressPercent.setText(progressbar_horizontal.getProgress() * 100 / progressbar_horizontal.getMax() + " %");
                }
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    /**
     * Downloads one signature image into a SADIX folder on external storage and, on success,
     * stores it as Base64 in the schedule record for custId and assetId. The first execute
     * argument is the file name and the second the URL.
     */
    private class DownloadFile extends AsyncTask<String, String, String> {

        private static final String TAG = "DOWNLOAD";
        private String fileName;
        private String folder;
        private boolean isDownloaded;
        SadixRepository sadixRepository;
        AssetRepository assetRepository;
        Context context;
        int custId;
        String assetId;
        String data;
        SkuRepository skuRepository;
        CustomerRepository customerRepository;
        DiscountRepository discountRepository;
        private ProgressDialog progressDialog;
        /**
         * Selects which signature the image is stored as: 0 technician, 1 sales, 2 BDM; any other
         * value stores nothing.
         */
        int mode;

        public DownloadFile(Context context, SadixRepository repo, AssetRepository assetRepository, int custId, String assetId, String data, int mode) {
            this.context = context;
            this.sadixRepository = repo;
            this.custId = custId;
            this.assetId = assetId;
            this.data = data;
            this.assetRepository = assetRepository;
            progressDialog = new ProgressDialog(context);
            this.mode = mode;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A fresh horizontal, non-cancelable progress dialog replaces the one made in the
            // constructor; onProgressUpdate fills it and onPostExecute dismisses it.
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                URL url = new URL(strings[1]);
                // This connection only supplies the content length; the bytes are read from a
                // second stream opened by url.openStream().
                URLConnection connection = url.openConnection();
                connection.connect();

                int lenghtOfFile = connection.getContentLength();
                inputStream = new BufferedInputStream(url.openStream(), 81192);
                String timestamp = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(new Date());
                fileName = strings[0];
                // Files go to a SADIX folder at the root of external storage, created with any
                // missing parents; a file with the same name is overwritten.
                folder = Environment.getExternalStorageDirectory() + File.separator + "SADIX/";

                File directory = new File(folder);
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                outputStream = new FileOutputStream(folder + fileName);

                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = inputStream.read(data)) != -1) {
                    total += count;
                    // Progress is a percentage of the reported length, so 512 of 2048 bytes gives
                    // 25; it is sent as text for onProgressUpdate to parse.
                    int progress = (int) (total * 100 / lenghtOfFile);
                    publishProgress("" + progress);
                    Log.d(TAG, "Progress: " + (int) ((total * 100) / lenghtOfFile));
                    outputStream.write(data, 0, count);
                }

                outputStream.flush();

                outputStream.close();
                inputStream.close();

                // The success text differs from the failure text, which is all checkImageTDD and
                // onPostExecute test for.
                return "Downloaded at: " + folder + fileName;
            } catch (Exception e) {
                // Any failure, such as a malformed URL or an I/O error, ends here and falls
                // through to the failure text.
                Log.e("Error: ", e.getMessage());
            } finally {
                closeQuietly(outputStream);
                closeQuietly(inputStream);
            }

            return "Something went wrong";
        }

        /**
         * Closes without throwing: null is ignored and an IOException is only printed, so closing
         * in finally cannot replace the method's return value.
         */
        private void closeQuietly(Closeable closeable) {
            if (closeable == null) return;
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Parses the percentage text sent by doInBackground into the dialog's progress.
            progressDialog.setProgress(Integer.parseInt(values[0]));
        }

        @Override
        protected void onPostExecute(String message) {
            // Runs on the main thread after doInBackground. For any result other than the failure
            // text, it reads the saved file as Base64 through Util.base64 and writes it into the
            // record that mode selects.
            Log.wtf("SIGNATURE_IMAGE", mode + " = " + message);

            progressDialog.dismiss();
            if (!message.equals("Something went wrong")) {
                if (mode == 0) sadixRepository.updateImageTTD_TEKNISI(custId, assetId, Util.base64(folder + fileName));
                else if (mode == 1) sadixRepository.updateImageTTD_SALES(custId, assetId, Util.base64(folder + fileName));
                else if (mode == 2) sadixRepository.updateImageTTD_BDM(custId, assetId, Util.base64(folder + fileName));
            }
        }
    }
}
