/*
 * Lets the user confirm an asset mutation taken from the activity-scoped VisitViewModel. The
 * dialog shows the mutation's identifying fields read-only and loads the type, brand and ownership
 * spinners from config LiveData. It also collects a photo from CameraActivity, a signature through
 * the FinishSignatureListener callback and a description, and keeps the fitting checkboxes' ids in
 * viewModel.listkelengkapanasset. The spinner listeners and buildAsset write straight into the
 * shared asset object. The add button checks the description, photo and signature in that order
 * before it stores the Base64 fields and fittings on the asset and hands it to
 * saveOrUpdateMutation.
 */
package com.braranex.sadix.fragment.kunjungan.assetmutation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.AssetMutation;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.asset.AssetConfigAdapter;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.connection.Base64;
import com.braranex.sadix.database.roomdb.asset.AssetConfig;
import com.braranex.sadix.databinding.ItemAssetInstallmentBinding;
import com.braranex.sadix.fragment.kunjungan.collection.CollectionSignatureFragment;
import com.braranex.sadix.fragment.customer.FinishSignatureListener;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements FinishSignatureListener so the signature dialog it opens can return the saved
 * signature's file path through inFinishSignature.
 */
public class InstallAssetDialogFragment extends DialogFragment implements FinishSignatureListener {

    ItemAssetInstallmentBinding binding;
    private VisitViewModel viewModel;
    private AssetMutation asset;
    AssetConfigAdapter reasonAdapter;
    private AssetConfigAdapter typeAdapter;
    private AssetConfigAdapter brandAdapter;
    private AssetConfigAdapter ownershipadapter;
    private boolean isUpdate;

    /**
     * An empty string means nothing has been captured yet, and btnAdd refuses to save while either
     * is empty. They are filled by onActivityResult, by inFinishSignature, or from an earlier
     * record in initView.
     */
    String Base64Image = "";
    String Base64TTD = "";

    public static InstallAssetDialogFragment newInstance() {
        Bundle args = new Bundle();
        InstallAssetDialogFragment fragment = new InstallAssetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to the activity shares selectedAssetMutation and listkelengkapanasset with the
        // other fragments of the same activity.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
        // Starts every dialog with no fittings checked; initView may later replace this with the
        // ids stored on an earlier record.
        viewModel.listkelengkapanasset.setValue(new ArrayList<>());
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_asset_installment, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The checks run in order: description, then photo, then signature. Only the first missing
        // item is flagged and scrolled to, and nothing is saved until all three are present.
        binding.btnAdd.setOnClickListener(v -> {

            if (Util.isNullOrEmpty(binding.etKeterangan.getText().toString())) {
                binding.etKeterangan.setError("Can't be Empty");
                Util.scrollToView(binding.etKeterangan, binding.ScrollView);
            } else if (Util.isNullOrEmpty(Base64Image)) {
                Util.setFadeBackgroundError(binding.imgCamera);
                Util.scrollToView(binding.btnCamera, binding.ScrollView);
            } else if (Util.isNullOrEmpty(Base64TTD)) {
                Util.setFadeBackgroundError(binding.imgSignature);
                Util.scrollToView(binding.btnSignature, binding.ScrollView);
            } else {
                // buildAsset must run before isAssetValid so the check sees the current text
                // fields. When the check fails, the info dialog is shown and the dialog stays
                // open.
                buildAsset();
                if (viewModel.isAssetValid(asset)) {
                    asset.realmSet$OutletPhoto(Base64Image);
                    asset.realmSet$OutletSign(Base64TTD);
                    asset.realmSet$Description(binding.etKeterangan.getText().toString());
                    if (viewModel.listkelengkapanasset.getValue() != null) {
                        // Each id is prefixed with "|", so ["3","7"] becomes "|3|7" and an empty
                        // list gives "". initView splits on "|" and drops the empty first piece to
                        // read this back.
                        String assetfiting = "";
                        for (String s : viewModel.listkelengkapanasset.getValue()) {
                            assetfiting += "|" + s;
                        }
                        asset.realmSet$AssetFittings(assetfiting);
                    }


                    // The dialog only dismisses after a save; every failed check keeps it open.
                    viewModel.saveOrUpdateMutation(asset);
                    dismiss();
                } else
                    Util.showDialogInfo(getActivity(), "Nomor Seri tidak boleh kosong!");
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
        });

        // Each selection writes the chosen config's IDX into asset. onNothingSelected falls back
        // to position 0, which is the default entry initView inserts.
        binding.Merk.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                asset.realmSet$MerkID(brandAdapter.getItem(i).IDX);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                asset.realmSet$MerkID(brandAdapter.getItem(0).IDX);
            }
        });
        binding.Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                asset.realmSet$TypeID(typeAdapter.getItem(i).IDX);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                asset.realmSet$TypeID(typeAdapter.getItem(0).IDX);
            }
        });
        binding.OwnerShip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                asset.realmSet$OwnershipID(ownershipadapter.getItem(i).IDX);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                asset.realmSet$OwnershipID(ownershipadapter.getItem(0).IDX);
            }
        });
        // The listeners are registered first but read asset only when a selection happens.
        // initView runs only when a mutation has been selected.
        asset = viewModel.selectedAssetMutation.getValue();
        if (asset != null)
            initView();
        binding.btnSignature.setOnClickListener(view1 -> {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            // Passes this dialog as the listener, so the signature result arrives in
            // inFinishSignature.
            CollectionSignatureFragment.newInstance(isUpdate, this).show(fragmentTransaction, "collection dialog");

        });
        binding.btnCamera.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), CameraActivity.class);
            intent.putExtra("isGalery", false);
            // Request code 2 is the only code onActivityResult handles.
            startActivityForResult(intent, 2);
        });
        // Tied to this fragment's lifecycle, it logs the list size and every entry on each change,
        // including changes made by the checkboxes.
        viewModel.listkelengkapanasset.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {

                Log.d("listkelengkapanasset,Size", "=" + strings.size());
                for (String s : strings) {
                    Log.d("listkelengkapanasset", "=" + s);
                }

            }
        });
    }

    /**
     * Copies the four text fields into asset. Because initView disables them, the values are
     * normally the ones just loaded from asset.
     */
    private void buildAsset() {
        asset.realmSet$AsetName(
                binding.AsetName.getText().toString());
        asset.realmSet$AsetID(binding.IDAsset.getText().toString());
        asset.realmSet$NoSeri(binding.NoSeri.getText().toString());
        asset.realmSet$Remark(binding.Keterangan.getText().toString());
    }

    private void initView() {
        // A non-empty asset name is treated as an existing entry, so the button reads update
        // instead of add.
        if (asset.realmGet$AsetName() != null && !asset.realmGet$AsetName().equals(""))
            binding.btnAdd.setText(R.string.update);

        // Each emission builds a new adapter and puts a default AssetConfig(true) at position 0,
        // which gets NAME "-" and IDX 0 only when the module value check returns 2. A stored
        // TypeID above 0 is then matched with indexOf. If indexOf returns -1, the spinner stays on
        // the default.
        viewModel.getAssetConfig(0).observe(this, assetConfigs -> {

            typeAdapter = new AssetConfigAdapter(getActivity(), assetConfigs);
            AssetConfig default_choice = new AssetConfig(true);
            if (Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(37)) == 2) {
                default_choice.NAME = "-";
                default_choice.IDX = 0;
            }
            typeAdapter.insert(default_choice, 0);
            binding.Type.setAdapter(typeAdapter);
            if (asset.realmGet$TypeID() > 0) {
                int loc = typeAdapter.indexOf(viewModel.assetRepository.getAssetConfigById(asset.realmGet$TypeID()));
                if (loc > -1)
                    binding.Type.setSelection(loc);
            }
        });
        // Same flow as the type spinner, using config group 1 and MerkID for the brand spinner.
        viewModel.getAssetConfig(1).observe(this, assetConfigs -> {
            brandAdapter = new AssetConfigAdapter(getActivity(), assetConfigs);
            AssetConfig default_choice = new AssetConfig(true);
            if (Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(37)) == 2) {
                default_choice.NAME = "-";
                default_choice.IDX = 0;
            }
            brandAdapter.insert(default_choice, 0);
            binding.Merk.setAdapter(brandAdapter);
            if (asset.realmGet$MerkID() > 0) {
                int loc = brandAdapter.indexOf(viewModel.assetRepository.getAssetConfigById(asset.realmGet$MerkID()));
                if (loc > -1)
                    binding.Merk.setSelection(loc);
            }
        });

        // Same flow again, but the ownership list is loaded by the class name "ASSET_OWNERSHIP"
        // and matched against OwnershipID.
        viewModel.getAssetConfigbyClass("ASSET_OWNERSHIP").observe(this, assetConfigs -> {
            ownershipadapter = new AssetConfigAdapter(getActivity(), assetConfigs);
            AssetConfig default_choice = new AssetConfig(true);
            if (Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(37)) == 2) {
                default_choice.NAME = "-";
                default_choice.IDX = 0;
            }
            ownershipadapter.insert(default_choice, 0);
            binding.OwnerShip.setAdapter(ownershipadapter);
            if (asset.realmGet$OwnershipID() > 0) {
                int loc = ownershipadapter.indexOf(viewModel.assetRepository.getAssetConfigById(asset.realmGet$OwnershipID()));
                if (loc > -1)
                    binding.OwnerShip.setSelection(loc);
            }
        });

        // Loads the stored values and then locks these fields and all three spinners. Only the
        // description, photo, signature and fittings can still be edited.
        binding.Keterangan.setText(asset.realmGet$Remark());
        binding.NoSeri.setText(asset.realmGet$NoSeri());
        binding.IDAsset.setText(asset.realmGet$AsetID());
        binding.AsetName.setText(asset.realmGet$AsetName());
        binding.NoSeri.setEnabled(false);
        binding.IDAsset.setEnabled(false);
        binding.AsetName.setEnabled(false);
        binding.Merk.setEnabled(false);
        binding.Type.setEnabled(false);
        binding.OwnerShip.setEnabled(false);
        binding.Keterangan.setEnabled(false);
        // When this returns a record, its photo, signature, description and fittings prefill the
        // form. Otherwise the form starts empty apart from the locked fields.
        AssetMutation existingMutation = viewModel.getAssetDataExistPAsang();


        if (existingMutation != null) {
            if (!Util.isNullOrEmpty(existingMutation.realmGet$OutletPhoto())) {
                try {
                    // Decodes the stored Base64 into a bitmap for the preview. On an IOException
                    // the trace is printed and the preview stays blank, but Base64Image is still
                    // copied from the record.
                    byte[] decodedString = Base64.decode(existingMutation.realmGet$OutletPhoto());
                    binding.imgCamera.setImageBitmap(BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length));
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            if (!Util.isNullOrEmpty(existingMutation.realmGet$OutletSign())) {
                try {
                    byte[] decodedString = Base64.decode(existingMutation.realmGet$OutletSign());
                    binding.imgSignature.setImageBitmap(BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Copying these in lets btnAdd pass the photo and signature checks without capturing
            // them again.
            Base64Image = existingMutation.realmGet$OutletPhoto();
            Base64TTD = existingMutation.realmGet$OutletSign();
            binding.etKeterangan.setText(existingMutation.realmGet$Description());

            if (!Util.isNullOrEmpty(existingMutation.realmGet$AssetFittings())) {

                List<String> fittingIds = new ArrayList<>();
                // The pipe is escaped because split takes a regex. "|3|7" splits into "", "3" and
                // "7", and the empty piece is skipped.
                for (String a : existingMutation.realmGet$AssetFittings().split("\\|"))
                    if (!Util.isNullOrEmpty(a)) fittingIds.add(a);

                // Replaces the empty list set in onCreate, so generateViewType1 pre-checks these
                // ids.
                viewModel.listkelengkapanasset.setValue(fittingIds);
            }

            // Each emission of the config list replaces the checkbox group in `llMoreKelengkapan`.
            viewModel.assetRepository.getAssetConfigByTYpEClass("ASSET_FITTINGS").observe(this, new Observer<List<AssetConfig>>() {
                @Override
                public void onChanged(List<AssetConfig> assetConfigs) {
                    // Each emission rebuilds the checkbox group, or hides the whole section when
                    // the list is empty.
                    if (assetConfigs.size() > 0) {
                        binding.LLKELENGKAPAN.setVisibility(View.VISIBLE);
                        binding.llMoreKelengkapan.removeAllViews();
                        binding.llMoreKelengkapan.addView(generateViewType1(assetConfigs));

                    } else binding.LLKELENGKAPAN.setVisibility(View.GONE);
                }
            });

        } else {
            // Same rebuild as above, but with no ids loaded, so every checkbox starts unchecked.
            viewModel.assetRepository.getAssetConfigByTYpEClass("ASSET_FITTINGS").observe(this, new Observer<List<AssetConfig>>() {
                @Override
                public void onChanged(List<AssetConfig> assetConfigs) {
                    if (assetConfigs.size() > 0) {
                        binding.LLKELENGKAPAN.setVisibility(View.VISIBLE);
                        binding.llMoreKelengkapan.removeAllViews();
                        binding.llMoreKelengkapan.addView(generateViewType1(assetConfigs));

                    } else binding.LLKELENGKAPAN.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Done in onStart because the dialog's window exists by then. Copying the current
        // attributes keeps the theme's other settings while the width is made full-screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = getDialog().getWindow();

        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
    }

    @Override
    public void inFinishSignature(String lokasi_ttd) {
        // Util.base64 turns the file at that path into a Base64 string, which is previewed and
        // kept for saving.
        String base64 = Util.base64(lokasi_ttd);
        Util.setImagePreviewBase64(binding.imgSignature, base64);
        Base64TTD = base64;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed capture leaves the previous photo and Base64Image unchanged.
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    String filePath = data.getStringExtra("data");
                    String base64 = Util.base64(filePath);
                    Util.setImagePreviewBase64(binding.imgCamera, base64);
                    Base64Image = base64;
                }
                break;
        }
    }

    /**
     * Builds one CheckBox per config, using the config's IDX as the view id. A box is pre-checked
     * when an entry in listkelengkapanasset parses to that IDX, so every entry must be a numeric
     * string.
     */
    private View generateViewType1(List<AssetConfig> assetConfigs) {


        View v = LayoutInflater.from(getContext()).inflate(R.layout.visit_type_multiple_choise, null);
        TextView textViewLabel = v.findViewById(R.id.label);
        textViewLabel.setVisibility(View.GONE);
        LinearLayout multipleLayout = v.findViewById(R.id.multiple);
        for (AssetConfig config : assetConfigs) {
            CheckBox c = new CheckBox(getContext());
            c.setText(config.NAME);
            c.setId(config.IDX);


            if (viewModel.listkelengkapanasset.getValue() != null)
                for (String s : viewModel.listkelengkapanasset.getValue()) {
                    if (config.IDX == Integer.parseInt(s)) {
                        c.setChecked(true);
                    }
                }


            // Checking a box adds its IDX as a string, and contains keeps it from being added
            // twice. Unchecking removes it. The same list object is passed back to setValue so
            // observers are notified.
            c.setOnCheckedChangeListener((buttonView, isChecked) -> {

                if (isChecked) {
                    List<String> fittingIds = new ArrayList<>();
                    if (viewModel.listkelengkapanasset.getValue() == null) {
                        fittingIds.add(String.valueOf(config.IDX));
                        viewModel.listkelengkapanasset.setValue(fittingIds);
                    } else {
                        //check if list contain
                        fittingIds = (viewModel.listkelengkapanasset.getValue());
                        if (!fittingIds.contains(String.valueOf(config.IDX))) fittingIds.add(String.valueOf(config.IDX));

                        viewModel.listkelengkapanasset.setValue(fittingIds);
                    }

                } else {

                    // If the list is null when a box is unchecked, there is nothing to remove and
                    // the LiveData is left as it is.
                    List<String> fittingIds = new ArrayList<>();
                    if (viewModel.listkelengkapanasset.getValue() != null) {


                        fittingIds = (viewModel.listkelengkapanasset.getValue());
                        if (fittingIds.contains(String.valueOf(config.IDX))) fittingIds.remove(String.valueOf(config.IDX));

                        viewModel.listkelengkapanasset.setValue(fittingIds);

                    }
                }

            });

            multipleLayout.addView(c);
        }
        return v;
    }
}
