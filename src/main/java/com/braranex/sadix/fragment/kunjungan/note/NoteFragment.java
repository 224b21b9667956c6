/*
 * Shows an editor for the visit note, checks its length as the user types, and writes every edit
 * into the VisitViewModel shared with the host activity. onAttach gets the view model scoped to
 * KunjunganActivity. onCreateView attaches the text watcher and then loads the stored description
 * into the field. Loading that text fires the watcher once, so the character counter, the status
 * icon and the view model all start from the stored text. The text shown comes from the view
 * model's common model, not from the "Note" argument.
 */
package com.braranex.sadix.fragment.kunjungan.note;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class NoteFragment extends Fragment {
    private View view = null;

    /**
     * Filled from the "Note" argument in onCreate; stays empty when the fragment has no arguments.
     */
    private String note = "";
    private EditText etNote;
    private TextView txtStatusNote, txtChSize;
    private ImageView icStatusNote;
    private RelativeLayout holderStatus;
    private VisitViewModel viewModel;
    /**
     * Puts the note in the arguments under the key "Note", so the framework can hand it back when
     * it recreates the fragment.
     */
    public static NoteFragment newInstance(String note) {
        Bundle args = new Bundle();
        NoteFragment fragmentNote = new NoteFragment();
        args.putString("Note", note);
        fragmentNote.setArguments(args);
        return fragmentNote;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            note = getArguments().getString("Note");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_kunjungan_note, container, false);
        etNote = view.findViewById(R.id.note);
        txtStatusNote = view.findViewById(R.id.text_status_note);
        icStatusNote = view.findViewById(R.id.icon_status_note);
        holderStatus = view.findViewById(R.id.holder_status_note);
        txtChSize = view.findViewById(R.id.txt_char_size);

        // Attached before the setText below, so loading the stored description also runs the
        // validation and the view-model update.
        etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                txtChSize.setText(editable.toString().length() + " karakter");
                // The limit is inclusive: 29 characters show the invalid status, and 30 or more
                // show the valid one.
                if(editable.toString().length() >= 30){
                    showValidStatus();
                }else {
                    showInvalidNote();
                }
                // Every change is written through to the view model, valid or not, so the shared
                // visit data holds the latest text.
                viewModel.updateCommonNote(editable.toString());
            }
        });
        etNote.setText(viewModel.commonModel.realmGet$Description());
        return view;
    }

    private void showInvalidNote() {
        txtStatusNote.setText("Note tidak valid, minimal panjang karakter 30");
        icStatusNote.setImageResource(R.drawable.ic_cancel_red_24dp);
    }
    private void showValidStatus(){
        txtStatusNote.setText("Note tervalidasi");
        icStatusNote.setImageResource(R.drawable.ic_check_circle_green_24dp);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreateView, so the watcher and the first setText can use viewModel. The
        // cast means only a KunjunganActivity can host this fragment. The activity scope gives
        // sibling fragments the same view model instance.
        viewModel = ViewModelProviders.of((KunjunganActivity)context).get(VisitViewModel.class);
    }
}
