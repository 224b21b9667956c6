/*
 * Shows a dialog that loads one PIC's daily target and actual figures from an activity-scoped
 * AchivementViewModel, lets the user edit them, and sends them back as a pair of TargetTrade rows.
 * The PIC name and id come in through the arguments bundle built by newInstance. The load runs in
 * onViewCreated, and only when the network is available; the results reach the form through the
 * Tradeactual and Tradetarget observers. Each numeric field reformats itself through
 * Util.getSeperator as it changes. Submitting strips the commas again and parses the numbers, and
 * dismissing the dialog resets the shared view model.
 */
package com.braranex.sadix.fragment.targetActualdaily;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.TargetTrade;
import com.braranex.sadix.R;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.ConfirmListener;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.AchivementViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TargetActualDailyDialogFragment extends DialogFragment {
    private TableLayout tableLayout;

    private Button btnSubmit;
    private Button btnCancel;
    private TextView tittle;

    /**
     * Comes from the host activity's provider in onCreate, so this instance is shared with the
     * activity and outlives the dialog; that is why onDismiss has to reset it.
     */
    AchivementViewModel viewModel;
    /**
     * Actual-value inputs: each gets its own comma-formatting watcher, and the Tradeactual
     * observer may lock it.
     */
    EditText callmodeactual, volumeactual, tagihanactual, effectivecallactual;
    /**
     * Target-value inputs: the target side has no Tagihan field, so the target row never sets
     * Tagihan.
     */
    EditText callmodetarget, volumetarget, effectivecalltarget;

    private boolean isUpdate;
    /**
     * picName is used only in the heading text; picID, below, goes to the load call and into both
     * submitted rows.
     */
    private String picName;
    int picID;

    private ProgressDialog progressDialog;

    /**
     * The keys must match the ones read in onCreate. Because the values travel in the arguments
     * bundle, they are restored if the system re-creates the fragment.
     */
    public static TargetActualDailyDialogFragment newInstance(String title,int picId) {
        Bundle args = new Bundle();
        args.putString("PicName",title);
        args.putInt("picID",picId);
        TargetActualDailyDialogFragment dialog = new TargetActualDailyDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            picName = getArguments().getString("PicName");
            // Falls back to 0 when the bundle has no picID.
            picID = getArguments().getInt("picID",0);
        }

        // Scoped to getActivity(), so any other fragment of the same activity asking for
        // AchivementViewModel gets this same instance and its LiveData.
        viewModel = ViewModelProviders.of(getActivity()).get(AchivementViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_targetvsactualdaily, container, false);
        // Initial view table
        tableLayout = v.findViewById(R.id.tabel_target);
        btnSubmit = v.findViewById(R.id.btn_ok);
        btnCancel = v.findViewById(R.id.btn_cancel);
        tittle = v.findViewById(R.id.tittle);
        callmodeactual = v.findViewById(R.id.CallModeActual);
        callmodetarget = v.findViewById(R.id.CallModeTarget);
        effectivecallactual = v.findViewById(R.id.EffectiveCallActual);
        effectivecalltarget = v.findViewById(R.id.EffectiveCallTarget);
        volumeactual = v.findViewById(R.id.VolumeActual);
        volumetarget = v.findViewById(R.id.VolumeTarget);
        tagihanactual = v.findViewById(R.id.Tagihan);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog title is the tag passed when the fragment was shown.
        getDialog().setTitle(getTag());

        // Loads only when online; nothing is written to the fields here, they are filled later by
        // the observers registered at the end of this method.
        if(Util.isNetworkAvailable(getContext()))
            viewModel.loaddataTargetTradeASM(getContext(), picID);
        else{
            Util.showDialogInfo(getContext(),"Anda Harus Online");
            dismiss();
        }

        tittle.setText("Target Vs Actual Daily "+ picName);

        // Nothing is built until the user confirms; a negative answer leaves the dialog open with
        // its input intact.
        btnSubmit.setOnClickListener(btn ->{
            Util.confirmDialog(getContext(), "INFO", "Anda yakin akan mengirim data?", new ConfirmListener() {
                @Override
                public void onDialogCompleted(boolean answer) {
                    if (answer) {
                        // Built from the three target fields and marked with TargetType 4, while
                        // the actual row below uses 5; both share customer, sales id, PIC and
                        // date.
                        TargetTrade targetRow = new TargetTrade();
                        targetRow.TargetType = 4;
                        targetRow.CustID = viewModel.custIdInput.getValue();
                        // SalesId is stored as a String on UserModel; if it is not an integer,
                        // parseInt throws and nothing is saved.
                        targetRow.SalesId = Integer.parseInt(UserModel.getInstance(getActivity()).SalesId);
                        targetRow.PicId = picID;
                        // Both rows take today's date as formatted by Util.dateFormat, each from
                        // its own new Date() call.
                        targetRow.TargetDate = Util.dateFormat.format(new Date());
                        // The watchers insert commas, so these are removed before parsing, and an
                        // empty field counts as 0: "1,250" becomes "1250" and then 1250.0, and ""
                        // becomes "0" and then 0.0. Text that is still not a number after this
                        // makes Double.valueOf throw.
                        targetRow.Volume = Double.valueOf(volumetarget.getText().toString().replaceAll("[,]","").isEmpty() ?"0":volumetarget.getText().toString().replaceAll("[,]",""));
                        targetRow.CallMade = Double.valueOf(callmodetarget.getText().toString().replaceAll("[,]","").isEmpty() ?"0":callmodetarget.getText().toString().replaceAll("[,]",""));
                        targetRow.EffectiveCall = Double.valueOf(effectivecalltarget.getText().toString().replaceAll("[,]","").isEmpty() ?"0":effectivecalltarget.getText().toString().replaceAll("[,]",""));

                        TargetTrade actualRow = new TargetTrade();
                        actualRow.TargetType = 5;
                        actualRow.CustID = viewModel.custIdInput.getValue();
                        actualRow.SalesId = Integer.parseInt(UserModel.getInstance(getActivity()).SalesId);
                        actualRow.PicId = picID;
                        actualRow.TargetDate = Util.dateFormat.format(new Date());
                        actualRow.Volume = Double.valueOf(volumeactual.getText().toString().replaceAll("[,]","").isEmpty() ?"0":volumeactual.getText().toString().replaceAll("[,]",""));
                        actualRow.CallMade = Double.valueOf(callmodeactual.getText().toString().replaceAll("[,]","").isEmpty() ?"0":callmodeactual.getText().toString().replaceAll("[,]",""));
                        actualRow.EffectiveCall = Double.valueOf(effectivecallactual.getText().toString().replaceAll("[,]","").isEmpty() ?"0":effectivecallactual.getText().toString().replaceAll("[,]",""));
                        // Tagihan is set only on the actual row.
                        actualRow.Tagihan = Double.valueOf(tagihanactual.getText().toString().replaceAll("[,]","").isEmpty() ?"0":tagihanactual.getText().toString().replaceAll("[,]",""));

                        // The target row goes first and the actual row second; saveSalesTarget2
                        // receives both in one list.
                        List<TargetTrade> targetTradeList = new ArrayList<>();
                        targetTradeList.add(targetRow);
                        targetTradeList.add(actualRow);
                        viewModel.saveSalesTarget2(targetTradeList);
                        // Closes at once after handing the list to the view model, which also runs
                        // onDismiss and its view-model reset.
                        dismiss();
                    }
                }
            });
        });

        btnCancel.setOnClickListener(v -> dismiss());
        // Each field uses the same watcher. It detaches itself, rewrites the text with separators,
        // moves the cursor to the end and reattaches. Only afterTextChanged does any work.
        callmodetarget.addTextChangedListener(new TextWatcher() {
            String current = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removed first so that the setText below does not call this method again and
                // recurse; it is re-added as the last step.
                callmodetarget.removeTextChangedListener(this);
                // Starts from the digits without commas, so text already formatted is not
                // formatted twice; empty text becomes "0".
                String replacement = s.toString().replaceAll("[,]","");
                replacement = replacement.isEmpty() ?"0" : replacement;
                // current stays the empty string, so the rewrite is skipped only when the field is
                // empty, and then it stays blank instead of showing "0". Any other text, including
                // text just formatted, is rewritten: typing "12345" gives replacement "12345",
                // which is passed to getSeperator, and the result replaces the field.
                if (!s.toString().equals(current)) {
                    String formatedValue = Util.getSeperator(replacement);

                    callmodetarget.setText(formatedValue);
                    // setText moves the cursor, so it is put back at the end of the new text to
                    // let typing continue to the right.
                    callmodetarget.setSelection(formatedValue.length());
                }


                double parsed = Double.parseDouble(replacement.isEmpty() ? "0" : replacement);
                // Reattached so that the next user edit is formatted again.
                callmodetarget.addTextChangedListener(this);
            }
        });
        // Same formatting loop as the target call field, applied to the actual call field.
        callmodeactual.addTextChangedListener(new TextWatcher() {
            String current = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                callmodeactual.removeTextChangedListener(this);
                String replacement = s.toString().replaceAll("[,]","");
                replacement = replacement.isEmpty() ?"0" : replacement;
                if (!s.toString().equals(current)) {
                    String formatedValue = Util.getSeperator(replacement);

                    callmodeactual.setText(formatedValue);
                    callmodeactual.setSelection(formatedValue.length());
                }


                double parsed = Double.parseDouble(replacement.isEmpty() ? "0" : replacement);
                callmodeactual.addTextChangedListener(this);
            }
        });
        // Same formatting loop for the target effective-call field.
        effectivecalltarget.addTextChangedListener(new TextWatcher() {
            String current = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                effectivecalltarget.removeTextChangedListener(this);
                String replacement = s.toString().replaceAll("[,]","");
                replacement = replacement.isEmpty() ?"0" : replacement;
                if (!s.toString().equals(current)) {
                    String formatedValue = Util.getSeperator(replacement);

                    effectivecalltarget.setText(formatedValue);
                    effectivecalltarget.setSelection(formatedValue.length());
                }


                double parsed = Double.parseDouble(replacement.isEmpty() ? "0" : replacement);
                effectivecalltarget.addTextChangedListener(this);
            }
        });
        // Same formatting loop for the actual effective-call field.
        effectivecallactual.addTextChangedListener(new TextWatcher() {
            String current = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                effectivecallactual.removeTextChangedListener(this);
                String replacement = s.toString().replaceAll("[,]","");
                replacement = replacement.isEmpty() ?"0" : replacement;
                if (!s.toString().equals(current)) {
                    String formatedValue = Util.getSeperator(replacement);

                    effectivecallactual.setText(formatedValue);
                    effectivecallactual.setSelection(formatedValue.length());
                }


                double parsed = Double.parseDouble(replacement.isEmpty() ? "0" : replacement);
                effectivecallactual.addTextChangedListener(this);
            }
        });

        // Same formatting loop for the target volume field.
        volumetarget.addTextChangedListener(new TextWatcher() {
            String current = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                volumetarget.removeTextChangedListener(this);
                String replacement = s.toString().replaceAll("[,]","");
                replacement = replacement.isEmpty() ?"0" : replacement;
                if (!s.toString().equals(current)) {
                    String formatedValue = Util.getSeperator(replacement);

                    volumetarget.setText(formatedValue);
                    volumetarget.setSelection(formatedValue.length());
                }


                double parsed = Double.parseDouble(replacement.isEmpty() ? "0" : replacement);
                volumetarget.addTextChangedListener(this);
            }
        });
        // Same formatting loop for the actual volume field.
        volumeactual.addTextChangedListener(new TextWatcher() {
            String current = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                volumeactual.removeTextChangedListener(this);
                String replacement = s.toString().replaceAll("[,]","");
                replacement = replacement.isEmpty() ?"0" : replacement;
                if (!s.toString().equals(current)) {
                    String formatedValue = Util.getSeperator(replacement);

                    volumeactual.setText(formatedValue);
                    volumeactual.setSelection(formatedValue.length());
                }


                double parsed = Double.parseDouble(replacement.isEmpty() ? "0" : replacement);
                volumeactual.addTextChangedListener(this);
            }
        });

        // Same formatting loop for the actual Tagihan field, which has no target counterpart.
        tagihanactual.addTextChangedListener(new TextWatcher() {
            String current = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tagihanactual.removeTextChangedListener(this);
                String replacement = s.toString().replaceAll("[,]","");
                replacement = replacement.isEmpty() ?"0" : replacement;
                if (!s.toString().equals(current)) {
                    String formatedValue = Util.getSeperator(replacement);

                    tagihanactual.setText(formatedValue);
                    tagihanactual.setSelection(formatedValue.length());
                }


                double parsed = Double.parseDouble(replacement.isEmpty() ? "0" : replacement);
                tagihanactual.addTextChangedListener(this);
            }
        });
        // Cannot be cancelled by the user; it opens and closes only as showDialog changes.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Memuat Data...");
        progressDialog.setCancelable(false);
        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        viewModel.showDialog.observe(this,showDialog ->{
            if(showDialog){
                progressDialog.show();
            }else{
                progressDialog.dismiss();
            }
        });
        // Fills the actual fields from the loaded row. Each setText goes through the watcher
        // above, so String.valueOf(1500.0) = "1500.0" is passed to getSeperator before it is
        // shown. A null item leaves the fields as they are.
        viewModel.Tradeactual.observe(this,item->{
            if(item != null){
                volumeactual.setText(String.valueOf(item.Volume));
                callmodeactual.setText(String.valueOf(item.CallMade));
                effectivecallactual.setText(String.valueOf(item.EffectiveCall));
                tagihanactual.setText(String.valueOf(item.Tagihan));
                // A field is locked only when its loaded value is above zero; fields at zero or
                // below stay editable so they can still be filled in.
                if(item.Volume > 0)
                    volumeactual.setEnabled(false);
                if(item.CallMade >0)
                    callmodeactual.setEnabled(false);
                if(item.EffectiveCall >0)
                    effectivecallactual.setEnabled(false);
                if(item.Tagihan >0)
                    tagihanactual.setEnabled(false);
            }
        });
        // Fills the target fields the same way, and likewise locks each one whose loaded value is
        // positive.
        viewModel.Tradetarget.observe(this,item->{
            if(item != null){
                volumetarget.setText(String.valueOf(item.Volume));
                callmodetarget.setText(String.valueOf(item.CallMade));
                effectivecalltarget.setText(String.valueOf(item.EffectiveCall));
                if(item.Volume > 0)
                    volumetarget.setEnabled(false);
                if(item.CallMade >0)
                    callmodetarget.setEnabled(false);
                if(item.EffectiveCall >0)
                    effectivecalltarget.setEnabled(false);
            }
        });
    }

    /**
     * Runs on every close: after submit, after cancel, and after the offline dismiss. It clears
     * the shared view model so the next dialog opened from this activity does not start with this
     * PIC's data.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        viewModel.clear();
        viewModel.cancelTarget();
    }

    /**
     * Done in onStart, when the dialog and its window exist. The current attributes are copied
     * first, so only the width and height change: the dialog fills the screen's width and is as
     * tall as its content.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
