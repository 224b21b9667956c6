/*
 * Shows a dialog for one selected asset where the user either records per-item survey reasons or
 * scans or types an asset number to survey instead. It shares state with the rest of the visit
 * screens through the activity-scoped VisitViewModel: the selected asset, the edited item index,
 * and flags that AssetFragment observes. Mode 0 first asks the user to choose between bypass,
 * which shows the reason list, and scan, which shows the asset-number entry. Any other mode goes
 * straight to the reason list. Item photos and barcodes come back through onActivityResult, and
 * each result is written into the view model before the matching adapter row is refreshed.
 */
package com.braranex.sadix.fragment.kunjungan.asset;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.QRCodeActivity;
import com.braranex.sadix.adapter.asset.AssetItemAdapter;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class AssetDialogReasonFragment extends DialogFragment {

    /**
     * Bundle keys for the arguments that newInstance writes and onCreate reads back.
     */
    private static final String TYPE = "TYPE";
    private static final String MODE = "MODE";
    static String POSITION = "position";

    /**
     * Request codes used to tell the results apart in onActivityResult; the asset-number scan uses
     * the literal 4.
     */
    private static final int EDIT_PHOTO_REQUEST = 10;
    private static final int SCAN_BARCODE_REQUEST = 11;

    Context context;
    private TextView txtName;
    RecyclerView list;
    private int Type,Mode;
    /**
     * Nothing in this class changes this value, so the reason list and the completeness check both
     * use group -2.
     */
    int position = -2;
    RadioGroup rg_scan;
    RadioButton rb_scan,rb_bypass;
    CardView CV_REASON;
    AssetItemAdapter adapter;
    Button btn_cancel,btn_ok,btn_ok_scan;
    LinearLayout layoutsave;
    CardView CV_SCAN,btn_scanbarcode;
    EditText etAssetNumber;
    ImageView btn_close;
    TextView ASETNO;
    private VisitViewModel viewModel;
    /**
     * The current reason list is held here so its observer can be removed before loaddata_reason
     * attaches a new one.
     */
    private LiveData<List<AssetMaintenance>> reasonLive;


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    public static AssetDialogReasonFragment newInstance(int type, int mode) {
        AssetDialogReasonFragment f = new AssetDialogReasonFragment();
        Bundle b = new Bundle();
        b.putInt(TYPE, type);
        b.putInt(MODE, mode);

        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, so the selected asset and flags set here are
        // seen by AssetFragment and the other visit screens.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
        Type = getArguments().getInt(TYPE);
        Mode = getArguments().getInt(MODE);
        // setStyle has to run before onCreateDialog builds the dialog, so it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog);
        context = getContext();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The back key is sent through OnBackPrees, so it gets the same confirmation as the close
        // button.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                OnBackPrees();
            }
        };
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.item_fragment_asset_reason, container, false);
        list = root.findViewById(R.id.rec_item_parent);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        txtName = root.findViewById(R.id.ASETNAME);
        ASETNO = root.findViewById(R.id.ASETNO);

        rg_scan = root.findViewById(R.id.rg_scan);
        rb_scan = root.findViewById(R.id.rb_scan);
        rb_bypass = root.findViewById(R.id.rb_bypass);
        CV_SCAN = root.findViewById(R.id.CV_SCAN);
        btn_scanbarcode = root.findViewById(R.id.btn_scanbarcode);
        etAssetNumber = root.findViewById(R.id.AssetNumber);
        btn_ok_scan= root.findViewById(R.id.btn_ok_scan);

        CV_REASON = root.findViewById(R.id.CV_REASON);
        btn_cancel = root.findViewById(R.id.btn_cancel);
        btn_ok = root.findViewById(R.id.btn_ok);
        layoutsave = root.findViewById(R.id.layoutsave);
        btn_close = root.findViewById(R.id.btn_close);
        return root;
    }
    /**
     * When bypass is checked, the dialog asks before cancelling, and on confirmation it deletes
     * the selected asset's data before dismissing. In every other case it just dismisses.
     */
    public void OnBackPrees(){
        if(rb_bypass.isChecked()){
            Util.confirmDialog(getContext(), "CANCEL", "Anda yakin ingin membatalkan Reason Asset?", b -> {
                if(b) {
                    viewModel.deleteAssetData(viewModel.selectedAssetData.getValue());
                    this.dismiss();
                }
            });
        }else{
            this.dismiss();
        }
    }
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        btn_close.setOnClickListener(v1 -> {
            OnBackPrees();
        });
        // In mode 0 both cards start hidden, and nothing loads until a radio button is checked.
        if(Mode==0){
            CV_REASON.setVisibility(View.GONE);
            CV_SCAN.setVisibility(View.GONE);
            rg_scan.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.rb_bypass) {
                    CV_REASON.setVisibility(View.VISIBLE);
                    CV_SCAN.setVisibility(View.GONE);
                    loaddata_reason();
                } else if (checkedId == R.id.rb_scan) {
                    // Choosing scan first deletes the selected asset's data and then wires the
                    // scan buttons.
                    viewModel.deleteAssetData(viewModel.selectedAssetData.getValue());
                    CV_REASON.setVisibility(View.GONE);
                    CV_SCAN.setVisibility(View.VISIBLE);
                    addNew();
                }
            });
        }else{
            // In any other mode the radio choice is hidden and the reason list loads at once.
            CV_REASON.setVisibility(View.VISIBLE);
            CV_SCAN.setVisibility(View.GONE);
            rg_scan.setVisibility(View.GONE);
            loaddata_reason();
        }
    }
    /**
     * Wires the cancel and OK buttons, builds the item adapter, and binds it to the live reason
     * list for this dialog's group.
     */
    private void loaddata_reason() {
        btn_cancel.setOnClickListener(v -> OnBackPrees());
       btn_ok.setOnClickListener(v -> {
           // The check receives a list holding only group -2. An empty or null result means
           // nothing is missing and the dialog closes; otherwise the returned text is shown to the
           // user.
           List<Integer> Status = new ArrayList<>();
           Status.add(-2);
           if(Util.isNullOrEmpty(viewModel.isCheckedAsetTabStatus(Status))){
               this.dismiss();
           }else{
               Util.showDialogInfo(getContext(), viewModel.isCheckedAsetTabStatus(Status));
           }
       });
        // The adapter's photo and barcode callbacks start the camera or scanner from this
        // fragment, so their results return to onActivityResult here.
        adapter = new AssetItemAdapter(viewModel, Type) {
            @Override
            public void addPhoto(AssetMaintenance assetMaintenance, int position) {
                addPhoto_asset(assetMaintenance, position);
            }

            @Override
            public void onBarcodeTrigerred(AssetMaintenance assetMaintenance, int position) {
                openScanner(assetMaintenance, position);
            }
        };
        list.setAdapter(adapter);
        // When the group is empty, the save row is made INVISIBLE rather than GONE, so it still
        // takes up its space.
        // The previous toggle's observer is dropped, so only this adapter follows the list.
        if (reasonLive != null) reasonLive.removeObservers(this);
        reasonLive = viewModel.getAssetGroupBy(position);
        reasonLive.observe(this, dt -> {

            if(dt.size()>0){
                String mask="";
                if (viewModel.selectedAssetData.getValue().ASETNO != null) viewModel.selectedAssetData.getValue().ASETNO.length();
                // show only the first two characters, the rest masked
                String strAsetNo="",ASETNAME="";
                if(!Util.isNullOrEmpty(viewModel.selectedAssetData.getValue().ASETNO)) {
                    // keep is at most 2. For a 6-character value the first 2 are kept and
                    // FORstarLENGTH gets 4; for a 1-character value it gets 0.
                    int keep = Math.min(2, viewModel.selectedAssetData.getValue().ASETNO.length());
                    mask = Util.FORstarLENGTH(viewModel.selectedAssetData.getValue().ASETNO.length() - keep);
                    strAsetNo = viewModel.selectedAssetData.getValue().ASETNO.substring(0, keep) + mask;
                }
                if(!Util.isNullOrEmpty(viewModel.selectedAssetData.getValue().ASETNAME)) {
                    int keep = Math.min(2, viewModel.selectedAssetData.getValue().ASETNAME.length());
                    mask = Util.FORstarLENGTH(viewModel.selectedAssetData.getValue().ASETNAME.length() - keep);
                    ASETNAME = viewModel.selectedAssetData.getValue().ASETNAME.substring(0, keep) + mask;
                }
                ASETNO.setText(strAsetNo);
                txtName.setText(ASETNAME);
                layoutsave.setVisibility(View.VISIBLE);
            }else{
                // With no items in the group, a prompt replaces the asset name and the number is
                // cleared.
                txtName.setText("Please setting Asset Survey Reason");
                ASETNO.setText("");
                layoutsave.setVisibility(View.INVISIBLE);
            }
            adapter.setData(dt);
        });
    }

    /**
     * The row index and item are stored in the view model before launching, so onActivityResult
     * knows which item to update.
     */
    private void openScanner(AssetMaintenance assetMaintenance, int position) {
        viewModel.indexEdited.setValue(position);
        viewModel.selectedAsset.setValue(assetMaintenance);

        // startActivityForResult throws if no activity can handle the intent, and the catch turns
        // that into a log entry and a message.
        try {
            Intent intent = new Intent(context, QRCodeActivity.class);
            startActivityForResult(intent, SCAN_BARCODE_REQUEST);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            Util.showDialogInfo(getActivity(),"ZXing Scanner Not Found, Please Install First!");
        }
    }

    void addPhoto_asset(AssetMaintenance assetMaintenance, int position) {
        Log.d("indexEdited", "="+position);
        viewModel.indexEdited.setValue(position);
        viewModel.selectedAsset.setValue(assetMaintenance);

        Intent intent = new Intent(getContext(), CameraActivity.class);
        startActivityForResult(intent, EDIT_PHOTO_REQUEST);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Request codes: EDIT_PHOTO_REQUEST is a photo for an item, SCAN_BARCODE_REQUEST is a
        // barcode for an item, and 4 is the asset-number scan started from addNew.
        if (requestCode == EDIT_PHOTO_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // The camera returns a file path in "data". The file is converted to base64, saved
                // against the stored item, and then only that row is refreshed.
                String photoFilePath = intent.getStringExtra("data");
                Log.d("indexEdited 2", "="+viewModel.indexEdited.getValue());
                String base64 = Util.base64(photoFilePath);
                viewModel.addOrUpdateAssetToRealm(viewModel.selectedAsset.getValue(), base64,Type);
                adapter.updateData(viewModel.indexEdited.getValue());
            } else {
                // On a cancelled photo or scan the stored item is cleared, and the index is left
                // as it was.
                viewModel.selectedAsset.setValue(null);
            }
        } else if (requestCode == SCAN_BARCODE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                String barcode_text = intent.getStringExtra("SCAN_RESULT");
                viewModel.addOrUpdateAssetToRealm(viewModel.selectedAsset.getValue(), barcode_text ,Type);
                adapter.updateData(viewModel.indexEdited.getValue());
            } else {
                viewModel.selectedAsset.setValue(null);
            }
        }else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            String contents = intent.getStringExtra("SCAN_RESULT");
            // Carriage returns are stripped before validation, and the result is upper-cased
            // before the search.
            contents = contents.replace("\r","");
            contents=Util.assetnumbervalid(getContext(),contents,viewModel.sadixRepository).toUpperCase();
            searchAsset(contents);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }
    /**
     * Both entry paths end in searchAsset: the scan button through the request-4 result, and the
     * OK button with the typed text.
     */
    private void addNew() {
        btn_scanbarcode.setOnClickListener(v -> {
            Intent intent = new Intent(context, QRCodeActivity.class);
            try {
                startActivityForResult(intent, 4);
            }catch (Exception e){
                Util.showDialogInfo(context,"ZXing Scanner Not Found, Please Install First!");
            }
        });

        btn_ok_scan.setOnClickListener(v -> {
            String contents = etAssetNumber.getText().toString();
            // Empty input puts an error on the field and focuses it instead of searching.
            if(Util.isNullOrEmpty(contents)){
                etAssetNumber.setError(getResources().getString(R.string.error_empty_field));
                etAssetNumber.requestFocus();
            }else{
                contents=contents.toUpperCase();
                searchAsset(contents);
            }

        });

    }
    /**
     * When the number has no bypass reason, it is stored in assetNumberResult and looked up.
     * Otherwise the user may delete that reason, and the search then runs again with the same
     * text.
     */
    protected void searchAsset(String search) {
       if(!viewModel.isReasonAsset(search)) {
            viewModel.assetNumberResult.setValue(search);
            // Module 33 selects the lookup. With value 2 the dialog closes and checkAsset2 is
            // called with the stored SalesId; with any other value a local search is done.
            if (Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(33)) == 2) {
                this.dismiss();
                Util.setConfigForRetrofit(context, false);
                viewModel.checkAsset2(String.valueOf(Util.getIntegerPreference(context, "SalesId")), search);

            } else {
                if(viewModel.searchAsset(search.toUpperCase())!=null) {
                    // isCloseAssetADD is reset to false before isAssetReady is set, so
                    // AssetFragment's observer opens the asset dialog exactly once for this
                    // number.
                    viewModel.isCloseAssetADD.setValue(false);
                    viewModel.isAssetReady.setValue(true);
                    this.dismiss();
                }else {
                    Util.showDialogInfo(context, "Asset Tidak Ditemukan!");
                }
            }
        }else{
            Util.confirmDialog(context, "Confirmation", "Asset "+search+" sudah di isi reason tidak survey!, Apakah ingin menghapus reason dan melakukan survey?", b -> {
                if(b) {
                    // Only ASETNO is set on this AssetData, and that upper-cased number is what is
                    // handed to deleteAssetData.
                    AssetData assetData=new AssetData();
                    assetData.ASETNO=search.toUpperCase();
                    viewModel.deleteAssetData(assetData);
                    searchAsset(search);
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog window exists by onStart, so its width is stretched to full screen here while
        // the height follows the content.
        Dialog dialog = getDialog();

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();

        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

}
