/*
 * Lists the asset-service records of the current visit. The user can add one by typing or scanning
 * an asset number, delete one after confirming, or open the maintenance dialog for one. Typed and
 * scanned numbers both end in searchAsset, which stores the number in the shared VisitViewModel
 * and looks it up either locally or through a server call, depending on a module setting. A local
 * hit opens AssetServiceDialogFragment. Before a scanner result is searched, it is cut down to the
 * asset number using the line and separator rules held in module value 103.
 */
package com.braranex.sadix.fragment.kunjungan.assetservice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.QRCodeActivity;
import com.braranex.sadix.adapter.asset.AssetAdapter;
import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.io.ByteArrayOutputStream;
import java.util.regex.Pattern;

public class AssetServiceFragment extends Fragment {
    /**
     * Host activity, kept from onAttach. It is cast to KunjunganActivity to toggle isHome and to
     * FragmentActivity to get the view model.
     */
    private Context context;

    private VisitViewModel viewModel;

    private AssetAdapter assetAdapter;
    private RecyclerView list;

    private View view = null;

    public static AssetServiceFragment newInstance() {
        AssetServiceFragment fragment = new AssetServiceFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_kunjungan_asset_service,
                container, false);
        list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        view.findViewById(R.id.btn_add).setOnClickListener((v) -> addNew());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping a row makes it the selected asset before the dialog opens, because the dialog
        // reads the asset from selectedAssetData.
        assetAdapter = new AssetAdapter() {
            @Override
            public void onSelectedItem(AssetData assetData) {
                AssetServiceFragment.this.viewModel.selectedAssetData.setValue(assetData);
                AssetServiceFragment.this.showDialog();
            }

            @Override
            public void onDeletedItem(AssetData assetData) {
                // The asset is deleted only when the confirmation callback reports true.
                Util.confirmDialog(AssetServiceFragment.this.getActivity(), "Hapus Asset Service", "Asset Service yang dihapus akan hilang, yakin ingin menghapus ?", (b) -> {
                    if (b) {
                        AssetServiceFragment.this.viewModel.deleteAssetData(assetData);
                    }
                });
            }
        };
        list.setAdapter(assetAdapter);
        // Whenever isAssetReady emits true and isCloseAssetADD is false, the number last stored in
        // assetNumberResult is looked up locally. A hit opens the dialog and a miss shows a
        // not-found message. Both values are unboxed or dereferenced through getValue, so they
        // must hold values by then.
        viewModel.isAssetReady.observe(getViewLifecycleOwner(), (finded) -> {
            if (finded && !viewModel.isCloseAssetADD.getValue()) {
                if(viewModel.searchAsset(viewModel.assetNumberResult.getValue().toUpperCase())!=null){
                    showDialog();
                }else{
                    Util.showDialogInfo(context, "Asset Tidak Ditemukan!");
                }
            }
        });
        // listenAssetServiceData is called last, once both observers are attached.
        viewModel.assetDataLive.observe(getViewLifecycleOwner(), assetAdapter::setData);
        viewModel.listenAssetServiceData();
    }

    private void addNew() {
        // A single dialog offers both scanning and typing. Scanning closes the dialog and starts
        // the scanner with request code 4, which onActivityResult parses.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_add_asset_new);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.findViewById(R.id.btn_scanbarcode).setOnClickListener((v) -> {
            dialog.dismiss();
            Intent intent = new Intent(getContext(), QRCodeActivity.class);
            try {
                // If no activity can handle the intent, the exception is caught and an info dialog
                // is shown instead.
                startActivityForResult(intent, 4);
            } catch (Exception ex) {
                dialog.dismiss();
                Util.showDialogInfo(context, "ZXing Scanner Not Found, Please Install First!");
            }
        });
        dialog.findViewById(R.id.btn_ok).setOnClickListener((v) -> {
            String AssetNumber;
            AssetNumber = ((EditText) dialog.findViewById(R.id.AssetNumber)).getText().toString();
            // An empty field keeps the dialog open and marks the field with an error. Otherwise
            // the number is upper-cased and searched.
            if (Util.isNullOrEmpty(AssetNumber)) {
                ((EditText) dialog.findViewById(R.id.AssetNumber)).setError(getResources().getString(R.string.error_empty_field));
                ((EditText) dialog.findViewById(R.id.AssetNumber)).requestFocus();
            } else {
                dialog.dismiss();
                searchAsset(AssetNumber.toUpperCase());
            }
        });

        // The size is set after show() so that the copied attributes belong to the shown window:
        // full width, with height following the content.
        dialog.show();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Two-step variant of addNew. Scanning sets the host's isHome to false before launching the
     * scanner, and manual entry opens inputAssetNumber.
     */
    private void add() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_add_asset);
        dialog.setTitle("ADD ASSET");

        dialog.findViewById(R.id.btn_scanbarcode).setOnClickListener((v) -> {
            dialog.dismiss();
            ((KunjunganActivity) context).isHome = false;
            Intent intent = new Intent(getContext(), QRCodeActivity.class);
            try {
                startActivityForResult(intent, 4);
            } catch (Exception ex) {
                dialog.dismiss();
                Util.showDialogInfo(context, "QZing Scanner Not Found, Please Install First!");
            }
        });

        dialog.findViewById(R.id.btn_input).setOnClickListener((v) -> {
            dialog.dismiss();
            inputAssetNumber();
        });
        dialog.show();

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * When OK is pressed, searches whatever was typed, upper-cased. Cancel only closes the dialog.
     */
    private void inputAssetNumber() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_input_asset);
        dialog.setTitle("INPUT ASSET NUMBER");

        dialog.findViewById(R.id.btn_ok).setOnClickListener((v) -> {
            EditText txt = dialog.findViewById(R.id.AssetNumber);
            String AssetNumber = txt.getText().toString();

            dialog.dismiss();
            searchAsset(AssetNumber.toUpperCase());
        });

        dialog.findViewById(R.id.btn_cancel).setOnClickListener((v) -> dialog.dismiss());

        dialog.show();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * The number is stored first so the isAssetReady observer can reuse it. Entry 38 of
     * activeModules chooses the lookup. Value 2 sends the number and the SalesId preference to
     * checkAsset2 and shows nothing here. Any other value searches locally and at once opens the
     * dialog or a not-found message.
     */
    protected void searchAsset(String lastSearch) {
        viewModel.assetNumberResult.setValue(lastSearch);
        switch (Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(38))) {
            case 2: // Search Asset Menggunakan Server
                // Retrofit is configured for this context before the server call.
                Util.setConfigForRetrofit(context, false);
                viewModel.checkAsset2(String.valueOf(Util.getIntegerPreference(context, "SalesId")), lastSearch);
                break;
            case 1:
            default:
                if (viewModel.searchAsset(lastSearch.toUpperCase())!=null){
                    showDialog();
                }else{
                    Util.showDialogInfo(context, "Asset Tidak Ditemukan!");
                }
                break;
        }
    }

    private void showDialog() {
        // The dialog is shown through the child fragment manager, so it belongs to this fragment
        // rather than to the activity.
        AssetServiceDialogFragment.newInstance().show(getChildFragmentManager().beginTransaction(), "dialog asset service");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The view model is fetched here, before onCreateView, because every later callback reads
        // it.
        viewModel = ViewModelProviders.of((FragmentActivity) context).get(VisitViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String config103;
        ((KunjunganActivity) context).isHome = true;
        if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                // Carriage returns are removed so the scan can be split into lines on the newline
                // character alone.
                String AssetNumber = (data.getStringExtra("SCAN_RESULT")).replace("\r","");
                // Module 103 holds either a plain line number or "line,separators". With a comma,
                // the first part picks the line, and the second part lists separators joined by
                // "|". The number is then taken from after each separator in turn.
                config103 = viewModel.sadixRepository.getModuleValue("103");
                Log.d("modul103==",config103);

                if (config103.contains(",")){
                    try {
                        int i = Integer.parseInt(config103.split(",")[0]);
                        if (i==99){
                            if (config103.split(",")[1]!=null){
                                // Takes the last line, or the line before it when the last one is
                                // empty.
                                if (Util.isNullOrEmpty(AssetNumber.split("\n")[AssetNumber.split("\n").length - 1])) {
                                    AssetNumber = AssetNumber.split("\n")[AssetNumber.split("\n").length - 2];
                                }else{
                                    AssetNumber = AssetNumber.split("\n")[AssetNumber.split("\n").length - 1];
                                }
                                String fieldSpl = config103.split(",")[1];
                                if (fieldSpl.contains("|")){
                                    for (int j = 0; j < fieldSpl.split("\\|").length; j++) {
                                        // A ":" separator first tries the full-width colon "：",
                                        // then the ASCII colon. split(...)[1] keeps the text after
                                        // the first occurrence, up to any second one. Example:
                                        // separators "SN|:" turn the line "SN:ab-12" into ":ab-12"
                                        // and then into "ab-12".
                                        if (fieldSpl.split("\\|")[j].equals(":")){
                                            if (AssetNumber.contains("：")) {
                                                AssetNumber = AssetNumber.split("：")[1];
                                                Log.d("AssetNUmber i"+j, "=" + AssetNumber);
                                            }else
                                            if (AssetNumber.contains(fieldSpl.split("\\|")[j])){
                                                AssetNumber = AssetNumber.split(Pattern.quote(fieldSpl.split("\\|")[j]))[1];
                                                Log.d("AssetNUmber i"+j, "=" + AssetNumber);
                                            }
                                        }
                                        else if (AssetNumber.contains(fieldSpl.split("\\|")[j])){
                                            AssetNumber = AssetNumber.split(Pattern.quote(fieldSpl.split("\\|")[j]))[1];
                                            Log.d("AssetNUmber i"+j, "=" + AssetNumber);
                                        }
                                    }
                                }else if (fieldSpl.equals(":")){
                                    if (AssetNumber.contains("：")) {
                                        AssetNumber = AssetNumber.split("：")[1];
                                    }else{
                                        AssetNumber = AssetNumber.split(Pattern.quote(fieldSpl))[1];
                                    }
                                }else{
                                    AssetNumber = AssetNumber.split(Pattern.quote(fieldSpl))[1];
                                }
                            }else{
                                if (Util.isNullOrEmpty(AssetNumber.split("\n")[AssetNumber.split("\n").length - 1])) {
                                    AssetNumber = AssetNumber.split("\n")[AssetNumber.split("\n").length - 2];
                                }else{
                                    AssetNumber = AssetNumber.split("\n")[AssetNumber.split("\n").length - 1];
                                }
                            }
                        }else if (config103.split(",")[1]!=null){
                            // Any other first part is a 1-based line position, and a position past
                            // the last line shows a toast and stops without searching. Example:
                            // config "2,:" with scan "NAME", newline, "ID:ab-12" gives i=1, the
                            // line "ID:ab-12", and then "ab-12".
                            i=i-1;
                            if (i>=AssetNumber.split("\n").length) {
                                Toast.makeText(context, "Read Incorrect data.\nIndex "+(i+1)+" not found\nConfig modul 103 set = "+(i+1), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            AssetNumber = AssetNumber.split("\n")[i];
                            String fieldSpl = config103.split(",")[1];
                            if (fieldSpl.contains("|")){
                                for (int j = 0; j < fieldSpl.split("\\|").length; j++) {
                                    if (fieldSpl.split("\\|")[j].equals(":")){
                                        if (AssetNumber.contains("：")) {
                                            AssetNumber = AssetNumber.split("：")[1];
                                            Log.d("AssetNUmber i"+j, "=" + AssetNumber);
                                        }else
                                        if (AssetNumber.contains(fieldSpl.split("\\|")[j])){
                                            AssetNumber = AssetNumber.split(Pattern.quote(fieldSpl.split("\\|")[j]))[1];
                                            Log.d("AssetNUmber i"+j, "=" + AssetNumber);
                                        }
                                    }
                                    else if (AssetNumber.contains(fieldSpl.split("\\|")[j])){
                                        AssetNumber = AssetNumber.split(Pattern.quote(fieldSpl.split("\\|")[j]))[1];
                                        Log.d("AssetNUmber i"+j, "=" + AssetNumber);
                                    }
                                }
                            }else if (fieldSpl.equals(":")){
                                if (AssetNumber.contains("：")) {
                                    AssetNumber = AssetNumber.split("：")[1];
                                }else{
                                    AssetNumber = AssetNumber.split(Pattern.quote(fieldSpl))[1];
                                }
                            }else{
                                AssetNumber = AssetNumber.split(Pattern.quote(fieldSpl))[1];
                            }
                        }else{
                            i=i-1;
                            if (i>=AssetNumber.split("\n").length) {
                                Toast.makeText(context, "Read Incorrect data.\nIndex "+(i+1)+" not found\nConfig modul 103 set = "+(i+1), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            AssetNumber = AssetNumber.split("\n")[i];
                        }
                    } catch (Exception ex) {
                        Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }else {
                    try {
                        // Without a comma, the value is only a line number, and a scan without a
                        // newline is used whole. Example: "3" on lines A, B, C gives i=2 and "C".
                        int i = Integer.parseInt(config103);
                        i=i-1;
                        if (AssetNumber.contains("\n")) {
                            // 99 selects the last line.
                            if (i==98) {
                                i=AssetNumber.split("\n").length-1;
                            }
                            if (i>=AssetNumber.split("\n").length) {
                                Toast.makeText(context, "Read Incorrect data.\nIndex "+(i+1)+" not found\nConfig modul 103 set = "+(i+1), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            AssetNumber = AssetNumber.split("\n")[i];
                        }
                    } catch (Exception ex) {
                        Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Final normalisation drops spaces and every other non-alphanumeric character,
                // then upper-cases the result, so "ab-12" is searched as "AB12".
                AssetNumber = AssetNumber.replace(" ","");
                AssetNumber = AssetNumber.replaceAll("[^a-zA-Z0-9]", "");
                AssetNumber = AssetNumber.toUpperCase();
                searchAsset(AssetNumber);
            }
        }  else if (requestCode == 5) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // For request code 5, the image at the path in the "data" extra is decoded and
                    // compressed to JPEG at quality 100 into an in-memory stream. Any failure is
                    // shown in an error dialog.
                    Bitmap bitmap = BitmapFactory.decodeFile(data.getStringExtra(
                            "data"));
                    ByteArrayOutputStream outStream = null;
                    outStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                    outStream.flush();
                    outStream.close();

                } catch (Exception e) {
                    e.printStackTrace();
                    Util.showDialogError(context, e.getMessage());
                }
            }
        } else if (requestCode == 6) {
            String hasil = data.getStringExtra("SCAN_RESULT");
        }
        ((KunjunganActivity) context).isHome = true;
        super.onActivityResult(requestCode, resultCode, data);
    }
}
