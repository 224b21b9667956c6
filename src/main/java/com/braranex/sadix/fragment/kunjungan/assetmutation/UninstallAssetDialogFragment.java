/*
 * Shows a full-width dialog for recording the uninstall of the asset selected in the
 * activity-scoped VisitViewModel. initView fills read-only fields from selectedAssetData and
 * editable fields from the selected Asset. The camera activity and the signature dialog return
 * images that are stored as Base64 strings. Fitting checkboxes built from ASSET_FITTINGS configs
 * keep the view model's listkelengkapanasset current. The add button validates the form, writes
 * the photo, signature, description and fittings into the Asset, and hands it to
 * saveOrUpdateUninstallAsset.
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.asset.AssetConfigAdapter;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.connection.Base64;
import com.braranex.sadix.database.roomdb.asset.AssetConfig;
import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.braranex.sadix.databinding.ItemAssetUninstallmentBinding;
import com.braranex.sadix.fragment.kunjungan.collection.CollectionSignatureFragment;
import com.braranex.sadix.fragment.customer.FinishSignatureListener;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UninstallAssetDialogFragment extends DialogFragment implements FinishSignatureListener {
    VisitViewModel viewModel;
    ItemAssetUninstallmentBinding binding;
    AssetConfigAdapter reasonAdapter;
    Asset asset;
    /**
     * Both strings start empty, so the add button refuses to save until a photo and a signature
     * are supplied; initView replaces them with any images already stored on the Asset.
     */
    String Base64Image = "";
    String Base64TTD = "";
    private boolean isUpdate;

    /**
     * The Bundle is empty; the dialog reads all of its input from the shared VisitViewModel.
     */
    public static UninstallAssetDialogFragment newInstance() {
        UninstallAssetDialogFragment fragment = new UninstallAssetDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model outlives this dialog, so the fitting list is reset here; otherwise IDs
        // ticked in an earlier dialog would carry over.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
        viewModel.listkelengkapanasset.setValue(new ArrayList<>());
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_asset_uninstallment, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnCancel.setOnClickListener(v -> dismiss());

        // Checks run in a fixed order: reason, description, photo, then signature. Only the first
        // failing field is marked and scrolled to on each tap.
        binding.btnAdd.setOnClickListener(v -> {
            AssetConfig selectedReason = (AssetConfig) binding.jenisPenarikan.getSelectedItem();
            if (selectedReason == null || selectedReason.IDX == -1) {
                Util.setErrorSipnner(binding.jenisPenarikan, "Please Select");
                Util.scrollToView(binding.jenisPenarikan, binding.ScrollView);
            } else if (Util.isNullOrEmpty(binding.etKeterangan.getText().toString())) {
                binding.etKeterangan.setError("Can't be Empty");
                Util.scrollToView(binding.etKeterangan, binding.ScrollView);
            } else if (Util.isNullOrEmpty(Base64Image)) {
                Util.setFadeBackgroundError(binding.imgCamera);
                Util.scrollToView(binding.btnCamera, binding.ScrollView);
            } else if (Util.isNullOrEmpty(Base64TTD)) {
                Util.setFadeBackgroundError(binding.imgSignature);
                Util.scrollToView(binding.btnSignature, binding.ScrollView);
            } else {
                // Reached only when all four checks pass, so the photo and signature written here
                // are non-empty.
                asset.realmSet$OutletPhoto(Base64Image);
                asset.realmSet$OutletSign(Base64TTD);
                asset.realmSet$Description(binding.etKeterangan.getText().toString());
                // Each ID is prefixed with "|", so ["3","7"] becomes "|3|7"; initView splits on
                // "|" and drops the empty first piece to rebuild the list.
                String fittings = "";
                if (viewModel.listkelengkapanasset.getValue() != null) {
                    for (String fittingId : viewModel.listkelengkapanasset.getValue()) {
                        fittings += "|" + fittingId;
                    }
                    asset.realmSet$AssetFittings(fittings);
                }
                // The asset's reason fields were already set by the spinner listener, so saving
                // here stores the whole form.
                viewModel.saveOrUpdateUninstallAsset(asset);
                dismiss();
            }
        });

        // Copies the chosen config's IDX into Idx and its TYPE into GroupAset (as text), TypeMnt
        // and Posisi, so the Asset follows the spinner without waiting for the add button.
        binding.jenisPenarikan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                asset.realmSet$Idx(reasonAdapter.getItem(position).IDX);
                asset.realmSet$GroupAset(String.valueOf(reasonAdapter.getItem(position).TYPE));
                asset.realmSet$TypeMnt(reasonAdapter.getItem(position).TYPE);
                asset.realmSet$Posisi(reasonAdapter.getItem(position).TYPE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to adapter position 0, which holds the placeholder that initView
                // inserts.
                asset.realmSet$Idx(reasonAdapter.getItem(0).IDX);
                asset.realmSet$GroupAset(String.valueOf(reasonAdapter.getItem(0).TYPE));
                asset.realmSet$TypeMnt(reasonAdapter.getItem(0).TYPE);
                asset.realmSet$Posisi(reasonAdapter.getItem(0).TYPE);
            }
        });

        // The listeners above read this field only when they fire, so assigning it after
        // registering them is enough. When no asset is selected, initView is skipped and the
        // spinner never gets an adapter.
        asset = viewModel.getSelectedAsset();
        if (asset != null) {
            initView();
        }

        binding.btnSignature.setOnClickListener(v -> {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // This fragment is passed as the FinishSignatureListener, so the signature dialog
            // reports its file path to inFinishSignature.
            CollectionSignatureFragment.newInstance(isUpdate, this).show(transaction, "collection dialog");
        });

        binding.btnCamera.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CameraActivity.class);
            intent.putExtra("isGalery", false);
            // Request code 2 must match the check in onActivityResult, or the photo is ignored.
            startActivityForResult(intent, 2);
        });

        // Only logs the list size and contents; the list itself is changed by the checkboxes and
        // initView.
        viewModel.listkelengkapanasset.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                Log.d("listkelengkapanasset,Size", "=" + strings.size());
                for (String string : strings) {
                    Log.d("listkelengkapanasset", "=" + string);
                }
            }
        });
    }

    private void initView() {
        AssetData selectedAssetData = viewModel.selectedAssetData.getValue();
        // The reason list arrives asynchronously. Inserting a placeholder at index 0 shifts every
        // real config one position down, and this shift must be accounted for when computing
        // selection positions.
        viewModel.getAssetConfig(2)
                .observe(this, assetConfigs -> {
                    reasonAdapter = new AssetConfigAdapter(getActivity(), assetConfigs);
                    reasonAdapter.insert(new AssetConfig(true), 0);
                    binding.jenisPenarikan.setAdapter(reasonAdapter);
                    // A stored reason is preselected only when Idx is positive and the matching
                    // config is found in the adapter (indexOf returns more than -1).
                    if (asset.realmGet$Idx() > 0) {
                        int opt = reasonAdapter.indexOf(viewModel.assetRepository.getAssetConfigById(asset.realmGet$Idx()));
                        if (opt > -1) {
                            binding.jenisPenarikan.setSelection(opt);
                        }
                    }
                });

        // Concatenating with "" turns any value into text, including null, which shows as "null".
        binding.etNoSeri.setText("" + selectedAssetData.ASETNOSERI);
        binding.etIdAsset.setText("" + selectedAssetData.ASETSID);
        binding.txtAssetName.setText("" + selectedAssetData.ASETNAME);
        // Type and brand names are filled only when their configs exist; otherwise the fields keep
        // their layout defaults.
        if (viewModel.assetRepository.getAssetConfigById(selectedAssetData.ASETTYPE) != null) {
            binding.etTypeAsser.setText(viewModel.assetRepository.getAssetConfigById(selectedAssetData.ASETTYPE).NAME);
        }

        if (viewModel.assetRepository.getAssetConfigById(selectedAssetData.ASETMERK) != null) {
            binding.etMerkAseet.setText(viewModel.assetRepository.getAssetConfigById(selectedAssetData.ASETMERK).NAME);
        }

        // Decodes a previously saved photo into a preview. On IOException the trace is printed and
        // the preview stays as laid out.
        if (!Util.isNullOrEmpty(asset.realmGet$OutletPhoto())) {
            try {
                byte[] byteCode = Base64.decode(asset.realmGet$OutletPhoto());
                binding.imgCamera.setImageBitmap(BitmapFactory.decodeByteArray(byteCode, 0, byteCode.length));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (!Util.isNullOrEmpty(asset.realmGet$OutletSign())) {
            try {
                byte[] byteCode = Base64.decode(asset.realmGet$OutletSign());
                binding.imgSignature.setImageBitmap(BitmapFactory.decodeByteArray(byteCode, 0, byteCode.length));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Copying the stored strings lets an edited asset pass validation without retaking its
        // photo or signature.
        Base64Image = asset.realmGet$OutletPhoto();
        Base64TTD = asset.realmGet$OutletSign();
        binding.etKeterangan.setText(asset.realmGet$Description());

        // For example, "|3|7" splits into "", "3" and "7"; the empty piece is skipped, giving
        // ["3","7"].
        if (!Util.isNullOrEmpty(asset.realmGet$AssetFittings())) {
            List<String> fittingIds = new ArrayList<>();
            for (String g : asset.realmGet$AssetFittings().split("\\|")) {
                if (!Util.isNullOrEmpty(g)) {
                    fittingIds.add(g);
                }
            }
            viewModel.listkelengkapanasset.setValue(fittingIds);
        }
        // The fittings section appears only when at least one ASSET_FITTINGS config exists.
        viewModel.assetRepository.getAssetConfigByTYpEClass("ASSET_FITTINGS")
                .observe(this, new Observer<List<AssetConfig>>() {
                    @Override
                    public void onChanged(List<AssetConfig> configType) {
                        if (configType.size() > 0) {
                            binding.LLKELENGKAPAN.setVisibility(View.VISIBLE);
                            // Each emission replaces the checkbox group in llMoreKelengkapan.
                            binding.llMoreKelengkapan.removeAllViews();
                            binding.llMoreKelengkapan.addView(generateViewType1(configType));
                        } else {
                            binding.LLKELENGKAPAN.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts from the window's current attributes so that only width and height change: full
        // screen width, height fitted to content.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = getDialog().getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
    }

    @Override
    public void inFinishSignature(String signPath) {
        // Converts the saved signature file to Base64, shows it as the preview, and stores it for
        // the add button's check.
        String base64TTD = Util.base64(signPath);
        Util.setImagePreviewBase64(binding.imgSignature, base64TTD);
        Base64TTD = base64TTD;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera request started by btnCamera with an OK result is handled; the returned
        // path is converted to Base64 the same way as the signature.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            String imagePath = data.getStringExtra("data");
            imagePath = Util.base64(imagePath);
            Util.setImagePreviewBase64(binding.imgCamera, imagePath);
            Base64Image = imagePath;
        }
    }


    /**
     * Builds one checkbox per fitting config inside the multiple-choice layout with its label
     * hidden. Each checkbox's view ID is the config's IDX, and IDX is also the value kept in
     * listkelengkapanasset.
     */
    private View generateViewType1(List<AssetConfig> configType) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.visit_type_multiple_choise, null);
        TextView labelTextView = v.findViewById(R.id.label);
        labelTextView.setVisibility(View.GONE);
        LinearLayout linearLayout = v.findViewById(R.id.multiple);
        for (AssetConfig valuetype : configType) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(valuetype.NAME);
            checkBox.setId(valuetype.IDX);
            // Stored IDs are parsed as integers and matched against IDX. Boxes are checked before
            // their listener is attached, so restoring state does not re-add IDs.
            if (viewModel.listkelengkapanasset.getValue() != null) {
                for (String fittingId : viewModel.listkelengkapanasset.getValue()) {
                    if (valuetype.IDX == Integer.parseInt(fittingId)) {
                        checkBox.setChecked(true);
                    }
                }
            }
            // Checking adds the IDX as a string if it is absent; unchecking removes it. Both
            // change the stored list in place and then call setValue so observers are notified.
            // The new list is used only when no list exists yet.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    List<String> fittingIds = new ArrayList<>();
                    if (viewModel.listkelengkapanasset.getValue() == null) {
                        fittingIds.add(String.valueOf(valuetype.IDX));
                        viewModel.listkelengkapanasset.setValue(fittingIds);
                    } else {
                        List<String> storedFittingIds = viewModel.listkelengkapanasset.getValue();
                        if (!storedFittingIds.contains(String.valueOf(valuetype.IDX))) {
                            storedFittingIds.add(String.valueOf(valuetype.IDX));
                        }
                        viewModel.listkelengkapanasset.setValue(storedFittingIds);
                    }

                } else {
                    List<String> fittingIds = new ArrayList<>();
                    if (viewModel.listkelengkapanasset.getValue() != null) {
                        List<String> storedFittingIds = viewModel.listkelengkapanasset.getValue();
                        if (storedFittingIds.contains(String.valueOf(valuetype.IDX))) {
                            storedFittingIds.remove(String.valueOf(valuetype.IDX));
                        }
                        viewModel.listkelengkapanasset.setValue(storedFittingIds);
                    }

                }
            });

            // Checkboxes appear in the order the configs were delivered.
            linearLayout.addView(checkBox);
        }
        return v;
    }
}
