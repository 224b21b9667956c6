/*
 * Shows a full-screen dialog listing the attachment items of one submission. When allowed, it also
 * lets the user pick a file and save its path as a new attachment item. newInstance puts the
 * submission sid in the arguments, and onCreate reads it and takes the activity-scoped
 * SubmissionViewModel. onViewCreated then uses that view model for the lookups, the save and the
 * live item list. The chosen path lives in the path field, which browseDocuments sets and the
 * upload button reads and clears. onStart stretches the dialog window to match its parent.
 */
package com.braranex.sadix.ui.kunjungan.submissioncontract;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sadix.SFunnelItem;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractItem;
import com.braranex.sadix.databinding.DialogAttachSubmissionBinding;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.obsez.android.lib.filechooser.ChooserDialog;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class AttachDialogFragment extends DialogFragment {

    DialogAttachSubmissionBinding binding;
    SubmissionViewModel viewModel;
    String submission_sid;

    /**
     * Passing the sid through arguments lets onCreate read it again after the system recreates the
     * fragment.
     */
    public static AttachDialogFragment newInstance(String submission_sid) {
        AttachDialogFragment fragment = new AttachDialogFragment();
        Bundle args = new Bundle();
        args.putString("submission_sid", submission_sid);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this dialog shares one SubmissionViewModel with the host
        // activity and any other fragment of it.
        viewModel = ViewModelProviders.of(getActivity()).get(SubmissionViewModel.class);
        this.submission_sid = getArguments().getString("submission_sid");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_attach_submission, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taps outside the dialog no longer close it; btnClose calls dismiss.
        getDialog().setCanceledOnTouchOutside(false);

        // Browse and upload controls show when the contract's status equals the SF-001 funnel
        // stage at order 1 or order 7. Otherwise they are hidden only when the current SalesId
        // posted the contract. Example: with the status at another stage, post_by equal to the
        // user's SalesId gives GONE, while another poster gives VISIBLE. The contract, both funnel
        // items and the status must be non-null, and post_by must be non-null too when the else
        // branch runs.
        SubmissionContract submissionContract = viewModel.getCustomerRepository().getSubmissionContract(submission_sid);
        SFunnelItem sFunnelItem = viewModel.getSadixRepository().getSfunnelByType_Order("SF-001", 1);
        SFunnelItem sFunnelItem2000 = viewModel.getSadixRepository().getSfunnelByType_Order("SF-001", 7);
        if (submissionContract.submission_status_sid.equals(sFunnelItem.sfunnelStageSid) ||
                submissionContract.submission_status_sid.equals(sFunnelItem2000.sfunnelStageSid)) {
            binding.btnBrowse.setVisibility(View.VISIBLE);
            binding.btnUpload.setVisibility(View.VISIBLE);
            binding.chosefilelayout.setVisibility(View.VISIBLE);
        } else {
            if (submissionContract.post_by.equals(UserModel.getInstance(getContext()).SalesId)) {
                binding.btnBrowse.setVisibility(View.GONE);
                binding.btnUpload.setVisibility(View.GONE);
                binding.chosefilelayout.setVisibility(View.GONE);
            } else {
                binding.btnBrowse.setVisibility(View.VISIBLE);
                binding.btnUpload.setVisibility(View.VISIBLE);
                binding.chosefilelayout.setVisibility(View.VISIBLE);
            }
        }

        binding.btnClose.setOnClickListener(view1 -> {
            dismiss();
        });

        binding.btnBrowse.setOnClickListener(v -> browseDocuments());

        binding.btnUpload.setOnClickListener(view1 -> {
            // An unset or empty path highlights the file row and scrolls to it instead of saving.
            if (Util.isNullOrEmpty(path)) {
                Util.setFadeBackgroundError(binding.chosefilelayout);
                Util.scrollToView(binding.chosefilelayout, binding.NestedScrool);
            } else {
                SubmissionContractItem item = new SubmissionContractItem();
                // Each item gets a fresh uppercase random UUID as its key, so repeated uploads of
                // one file create separate items.
                item.submission_item_sid = UUID.randomUUID().toString().toUpperCase();
                item.submission_sid = submission_sid;
                item.item_type = Util.SubmissonAttach;
                item.isSync = 0;
                // The full path, not the file name shown on screen, is stored as both item_value
                // and item_name.
                item.item_value = path;
                item.item_name = path;
                item.post_by = UserModel.getInstance(getContext()).SalesId;
                // post_date and modf_date come from separate calls, so they can differ slightly.
                item.post_date = Util.getTimestampNow2();
                item.modf_by = UserModel.getInstance(getContext()).SalesId;
                item.modf_date = Util.getTimestampNow2();
                item.nama_create = Util.getStringPreference(getContext(), "FullName");
                item.jabatan_create = "jabatan";
                viewModel.saveSubmissionItemAttach(item);
                binding.choosefilename.setText("");
                // Clearing the path and the label means a second tap without browsing takes the
                // error branch instead of saving the same file again.
                path = "";
                pathName = "";
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The observer is tied to the dialog's view lifecycle, not the activity's.
        viewModel.getSubmissionContractItem(Util.SubmissonAttach, submission_sid).observe(getViewLifecycleOwner(), new Observer<List<SubmissionContractItem>>() {
            @Override
            public void onChanged(@Nullable List<SubmissionContractItem> data) {
                // Every emission builds a new adapter with true as its first argument, where the
                // comment dialog passes false. An empty list shows emptyView instead of the list.
                if (data.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    SubmissionCommentListAdapter adapter = new SubmissionCommentListAdapter(true, getActivity(), data, getContext());
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Null until a file is chosen, and reset to empty after an upload; the chooser reopens from
     * this path.
     */
    private String path = null;
    private String pathName = "";

    private void browseDocuments() {
        // The chooser lists only files with these extensions. Its callback parameter shadows the
        // field, hence this.path. The callback sets the label to the bare file name while path
        // keeps the full path.
        ChooserDialog dialog = new ChooserDialog(getContext())
                .withFilter(false, false, "jpg", "jpeg", "png", "xls", "xlsx", "pdf", "doc", "docs", "docx")
                .withStartFile(path)
                .withChosenListener((path, pathFile) -> {
                    this.path = path;
                    String fileName = new File(path).getName();
                    binding.choosefilename.setText(fileName);
                    this.pathName = path;
                })
                // to handle the back key pressed or clicked outside the dialog:
                .withOnCancelListener(dialog1 -> dialog1.cancel())
                .build();
        dialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, after the dialog exists. Copying the current attributes first keeps
        // everything except width and height.
        Dialog dialog = getDialog();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
}
