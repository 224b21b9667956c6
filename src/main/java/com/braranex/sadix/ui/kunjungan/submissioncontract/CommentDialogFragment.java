/*
 * Shows a full-screen dialog with the comments of one submission and, when allowed, a field to add
 * a new comment as a submission item. The sid travels through the fragment arguments from
 * newInstance to onCreate. onCreate also fetches the activity-scoped SubmissionViewModel, which
 * handles the lookups, the save and the live comment list. The rules for showing the input match
 * those of the attachment dialog, and onStart widens the window to fill its parent.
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
import com.braranex.sadix.databinding.DialogCommentSubmissionBinding;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;

import java.util.List;
import java.util.UUID;

public class CommentDialogFragment extends DialogFragment {

    DialogCommentSubmissionBinding binding;
    SubmissionViewModel viewModel;
    String submission_sid;

    /**
     * The sid goes into the arguments so it is restored with the fragment and read back in
     * onCreate.
     */
    public static CommentDialogFragment newInstance(String submission_sid) {
        CommentDialogFragment fragment = new CommentDialogFragment();
        Bundle args = new Bundle();
        args.putString("submission_sid", submission_sid);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared with the host activity, since the provider is keyed on the activity rather than
        // this fragment.
        viewModel = ViewModelProviders.of(getActivity()).get(SubmissionViewModel.class);
        this.submission_sid = getArguments().getString("submission_sid");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_comment_submission, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taps outside the dialog do not close it; btnClose dismisses it.
        getDialog().setCanceledOnTouchOutside(false);

        // The input card and submit button show when the status matches the SF-001 stage at order
        // 1 or order 7. At any other status, they are hidden only for the user who posted the
        // contract. Example: with the status at the order 3 stage and post_by set to another
        // SalesId, the input stays visible. A null contract, funnel item or status throws here.
        SubmissionContract submissionContract = viewModel.getCustomerRepository().getSubmissionContract(submission_sid);
        SFunnelItem sFunnelItem = viewModel.getSadixRepository().getSfunnelByType_Order("SF-001", 1);
        SFunnelItem sFunnelItem2000 = viewModel.getSadixRepository().getSfunnelByType_Order("SF-001", 7);
        if (submissionContract.submission_status_sid.equals(sFunnelItem.sfunnelStageSid) ||
        submissionContract.submission_status_sid.equals(sFunnelItem2000.sfunnelStageSid)) {
            binding.cardView.setVisibility(View.VISIBLE);
            binding.btnSubmit.setVisibility(View.VISIBLE);
        } else {
            if (submissionContract.post_by.equals(UserModel.getInstance(getContext()).SalesId)) {
                binding.cardView.setVisibility(View.GONE);
                binding.btnSubmit.setVisibility(View.GONE);
            } else {
                binding.cardView.setVisibility(View.VISIBLE);
                binding.btnSubmit.setVisibility(View.VISIBLE);
            }
        }

        binding.btnClose.setOnClickListener(view1 -> {
            dismiss();
        });

        binding.btnSubmit.setOnClickListener(view1 -> {
            // Empty text sets an error on the field, focuses it and scrolls to it; nothing is
            // saved.
            if (Util.isNullOrEmpty(binding.EtComment.getText().toString())) {
                binding.EtComment.setError(getResources().getString(R.string.error_empty_field));
                binding.EtComment.requestFocus();
                Util.scrollToView(binding.EtComment, binding.NestedScrool);
            } else {
                SubmissionContractItem item = new SubmissionContractItem();
                // Each submit gets a new uppercase random UUID, so identical comments are saved as
                // separate items.
                item.submission_item_sid = UUID.randomUUID().toString().toUpperCase();
                item.submission_sid = submission_sid;
                item.item_type = Util.SubmissonComment;
                item.isSync = 0;
                // The text is stored as typed in item_value; unlike attachments, item_name is left
                // unset.
                item.item_value = binding.EtComment.getText().toString();
                item.post_by = UserModel.getInstance(getContext()).SalesId;
                item.post_date = Util.getTimestampNow2();
                item.modf_by = UserModel.getInstance(getContext()).SalesId;
                item.modf_date = Util.getTimestampNow2();
                item.nama_create = Util.getStringPreference(getContext(), "FullName");
                item.jabatan_create = "jabatan";
                // Comments go through saveSubmissionItem, not saveSubmissionItemAttach. Clearing
                // the field afterwards makes a second tap take the error branch instead of saving
                // the same text again.
                viewModel.saveSubmissionItem(item);
                binding.EtComment.setText("");
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Tied to this fragment's view lifecycle and assumes data is non-null. An empty list shows the
        // empty view.
        viewModel.getSubmissionContractItem(Util.SubmissonComment, submission_sid).observe(getViewLifecycleOwner(), new Observer<List<SubmissionContractItem>>() {
            @Override
            public void onChanged(@Nullable List<SubmissionContractItem> data) {
                // Each change sets a new adapter with false as its first argument, replacing the
                // previous one.
                if (data.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    SubmissionCommentListAdapter adapter = new SubmissionCommentListAdapter(false, getActivity(), data, getContext());
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start resets the window to full width and height and keeps the other attributes
        // copied from the current ones.
        Dialog dialog = getDialog();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
}
