/*
 * Shows a full-screen dialog where the user ticks visit days in a grid of up to four weeks by
 * seven days, then hands the result to the activity-scoped CustomerEditorViewModel. onCreate reads
 * the owner id from the arguments, and the week cycle, current week and working-day range from
 * preferences. onViewCreated uses those values to hide unused weeks, mark the current week, reveal
 * working-day columns, wire each checkbox to a boolean flag and restore any schedule the view
 * model already holds. The save button reads only those flags, builds four ScheduleModel rows and
 * publishes them as one list before dismissing. It refuses to save while no flag is set.
 */
package com.braranex.sadix.fragment.customer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sadix.ScheduleModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerEditorViewModel;

import java.util.ArrayList;
import java.util.List;

public class DialogScheduleFragment extends DialogFragment {

    /**
     * Owner id copied into every ScheduleModel built on save; it stays null if the fragment was
     * created without arguments.
     */
    private String RandomID;
    /**
     * Number of week blocks shown, read in onCreate; only values 1 to 4 show any week.
     */
    private int CycleMinggu = 0;
    private int CurrentWeek = 0;
    /**
     * Working days as "start-end" day numbers, read in onCreate; the default range matches no day
     * column.
     */
    private String WorkindDays = "0-0";
    private Button save;
    /**
     * Checkbox grid named by week then day, so CW35 is week 3, day 5; each one feeds the VW flag
     * with the same digits.
     */
    private CheckBox CW11, CW12, CW13, CW14, CW15, CW16, CW17, CW21, CW22, CW23, CW24, CW25, CW26, CW27, CW31, CW32, CW33, CW34, CW35, CW36,
            CW37, CW41, CW42, CW43, CW44, CW45, CW46, CW47;
    /**
     * LLwd wraps the checkbox for week w, day d and is shown when d is in the working-day range;
     * LW1 to LW4 wrap whole weeks and follow CycleMinggu.
     */
    private LinearLayout LL11, LL12, LL13, LL14, LL15, LL16, LL17, LL21, LL22, LL23, LL24, LL25, LL26, LL27, LL31, LL32, LL33, LL34, LL35,
            LL36, LL37, LL41, LL42, LL43, LL44, LL45, LL46, LL47, LW1, LW2, LW3, LW4;
    private CustomerEditorViewModel viewModel;
    /**
     * Tick state per week and day, written only by the checkbox listeners and read by the save
     * handler and checkShedule.
     */
    private Boolean VW11 = false,
            VW12 = false,
            VW13 = false,
            VW14 = false,
            VW15 = false,
            VW16 = false,
            VW17 = false,
            VW21 = false,
            VW22 = false,
            VW23 = false,
            VW24 = false,
            VW25 = false,
            VW26 = false,
            VW27 = false,
            VW31 = false,
            VW32 = false,
            VW33 = false,
            VW34 = false,
            VW35 = false,
            VW36 = false,
            VW37 = false,
            VW41 = false,
            VW42 = false,
            VW43 = false,
            VW44 = false,
            VW45 = false,
            VW46 = false,
            VW47 = false;
    private Toolbar toolbar;
    private ProgressDialog pDialog;
    /**
     * Week markers; the one matching CurrentWeek gets the yellow image.
     */
    private ImageView ImgW1, ImgW2, ImgW3, ImgW4;

    public DialogScheduleFragment() {
    }

    /**
     * Stores the id in the fragment arguments, so onCreate can read it back even when the system
     * recreates the fragment from saved state.
     */
    public static DialogScheduleFragment newInstance(String handlerID) {
        DialogScheduleFragment frag = new DialogScheduleFragment();
        Bundle args = new Bundle();
        args.putString("RandomID", handlerID);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to the activity rather than this fragment lets the list saved here outlive the
        // dialog, and any fragment of that activity that asks for the same view model class sees
        // it.
        viewModel = ViewModelProviders.of(getActivity()).get(CustomerEditorViewModel.class);
        if (getArguments() != null) {
            RandomID = getArguments().getString("RandomID");
        }

        // CycleMinggu decides how many week blocks appear and CurrentWeek which one is marked,
        // both applied in onViewCreated.
        CycleMinggu = Util.getIntegerPreference(getContext(), "Cycleweek");
        CurrentWeek = Util.getIntegerPreference(getContext(), "currentweek");

        // Only a non-null stored value replaces the "0-0" default, which reveals no day column.
        if (Util.getStringPreference(getContext(), "workingDay") != null) {
            WorkindDays = Util.getStringPreference(getContext(), "workingDay");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Every view is bound once here, and the setup in onViewCreated relies on all these fields
        // being set. The seventh-day checkboxes use ids spelled with a lowercase w (Cw17 and so
        // on), unlike the rest.
        View rootView = inflater.inflate(R.layout.dialog_schedule, container, false);
        save = rootView.findViewById(R.id.btnsave);
        CW11 = rootView.findViewById(R.id.CW11);
        CW12 = rootView.findViewById(R.id.CW12);
        CW13 = rootView.findViewById(R.id.CW13);
        CW14 = rootView.findViewById(R.id.CW14);
        CW15 = rootView.findViewById(R.id.CW15);
        CW16 = rootView.findViewById(R.id.CW16);
        CW17 = rootView.findViewById(R.id.Cw17);

        CW21 = rootView.findViewById(R.id.CW21);
        CW22 = rootView.findViewById(R.id.CW22);
        CW23 = rootView.findViewById(R.id.CW23);
        CW24 = rootView.findViewById(R.id.CW24);
        CW25 = rootView.findViewById(R.id.CW25);
        CW26 = rootView.findViewById(R.id.CW26);
        CW27 = rootView.findViewById(R.id.Cw27);

        CW31 = rootView.findViewById(R.id.CW31);
        CW32 = rootView.findViewById(R.id.CW32);
        CW33 = rootView.findViewById(R.id.CW33);
        CW34 = rootView.findViewById(R.id.CW34);
        CW35 = rootView.findViewById(R.id.CW35);
        CW36 = rootView.findViewById(R.id.CW36);
        CW37 = rootView.findViewById(R.id.Cw37);

        CW41 = rootView.findViewById(R.id.CW41);
        CW42 = rootView.findViewById(R.id.CW42);
        CW43 = rootView.findViewById(R.id.CW43);
        CW44 = rootView.findViewById(R.id.CW44);
        CW45 = rootView.findViewById(R.id.CW45);
        CW46 = rootView.findViewById(R.id.CW46);
        CW47 = rootView.findViewById(R.id.Cw47);

        LW1 = rootView.findViewById(R.id.LW1);
        LW2 = rootView.findViewById(R.id.LW2);
        LW3 = rootView.findViewById(R.id.LW3);
        LW4 = rootView.findViewById(R.id.LW4);

        LL11 = rootView.findViewById(R.id.LL11);
        LL12 = rootView.findViewById(R.id.LL12);
        LL13 = rootView.findViewById(R.id.LL13);
        LL14 = rootView.findViewById(R.id.LL14);
        LL15 = rootView.findViewById(R.id.LL15);
        LL16 = rootView.findViewById(R.id.LL16);
        LL17 = rootView.findViewById(R.id.LL17);

        LL21 = rootView.findViewById(R.id.LL21);
        LL22 = rootView.findViewById(R.id.LL22);
        LL23 = rootView.findViewById(R.id.LL23);
        LL24 = rootView.findViewById(R.id.LL24);
        LL25 = rootView.findViewById(R.id.LL25);
        LL26 = rootView.findViewById(R.id.LL26);
        LL27 = rootView.findViewById(R.id.LL27);

        LL31 = rootView.findViewById(R.id.LL31);
        LL32 = rootView.findViewById(R.id.LL32);
        LL33 = rootView.findViewById(R.id.LL33);
        LL34 = rootView.findViewById(R.id.LL34);
        LL35 = rootView.findViewById(R.id.LL35);
        LL36 = rootView.findViewById(R.id.LL36);
        LL37 = rootView.findViewById(R.id.LL37);

        LL41 = rootView.findViewById(R.id.LL41);
        LL42 = rootView.findViewById(R.id.LL42);
        LL43 = rootView.findViewById(R.id.LL43);
        LL44 = rootView.findViewById(R.id.LL44);
        LL45 = rootView.findViewById(R.id.LL45);
        LL46 = rootView.findViewById(R.id.LL46);
        LL47 = rootView.findViewById(R.id.LL47);

        toolbar = rootView.findViewById(R.id.toolbar);
        ImgW1 = rootView.findViewById(R.id.ImgW1);
        ImgW2 = rootView.findViewById(R.id.ImgW2);
        ImgW3 = rootView.findViewById(R.id.ImgW3);
        ImgW4 = rootView.findViewById(R.id.ImgW4);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taps outside the dialog do not close it, so a stray tap cannot discard ticks that have
        // not been saved.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog()
                .getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        toolbar.setTitle("Schedule");

        // Shows the first CycleMinggu week blocks and hides the rest. For example, 3 shows weeks 1
        // to 3 and hides week 4, while any value other than 1 to 4, such as 0, hides all four.
        if (CycleMinggu == 1) {
            LW1.setVisibility(View.VISIBLE);
            LW2.setVisibility(View.GONE);
            LW3.setVisibility(View.GONE);
            LW4.setVisibility(View.GONE);
        } else if (CycleMinggu == 2) {
            LW1.setVisibility(View.VISIBLE);
            LW2.setVisibility(View.VISIBLE);
            LW3.setVisibility(View.GONE);
            LW4.setVisibility(View.GONE);
        } else if (CycleMinggu == 3) {
            LW1.setVisibility(View.VISIBLE);
            LW2.setVisibility(View.VISIBLE);
            LW3.setVisibility(View.VISIBLE);
            LW4.setVisibility(View.GONE);
        } else if (CycleMinggu == 4) {
            LW1.setVisibility(View.VISIBLE);
            LW2.setVisibility(View.VISIBLE);
            LW3.setVisibility(View.VISIBLE);
            LW4.setVisibility(View.VISIBLE);
        } else {
            LW1.setVisibility(View.GONE);
            LW2.setVisibility(View.GONE);
            LW3.setVisibility(View.GONE);
            LW4.setVisibility(View.GONE);
        }

        // Only the block for the current week gets the yellow marker; values outside 1 to 4 leave
        // all four images as the layout set them.
        if (CurrentWeek == 1) {
            ImgW1.setImageResource(R.drawable.markyellow);
        } else if (CurrentWeek == 2) {
            ImgW2.setImageResource(R.drawable.markyellow);
        } else if (CurrentWeek == 3) {
            ImgW3.setImageResource(R.drawable.markyellow);
        } else if (CurrentWeek == 4) {
            ImgW4.setImageResource(R.drawable.markyellow);
        }

        // WorkindDays holds an inclusive start-end range. For "2-6", startday is 2 and endday is
        // 6, so nums becomes 2,3,4,5,6. A value without a dash keeps both at 0, and "0-0" yields
        // just 0, which matches no column below.
        int startday = 0, endday = 0;
        if (WorkindDays.contains("-")) {
            startday = Integer.valueOf(WorkindDays.split("-")[0]);
            endday = Integer.valueOf(WorkindDays.split("-")[1]);
        }

        List<Integer> nums = new ArrayList<>();
        for (int i = startday; i <= endday; i++) {
            nums.add(i);
        }

        // Each day number in range reveals that day's column in all four weeks at once; for
        // example, 3 makes LL13, LL23, LL33 and LL43 visible. Numbers outside 1 to 7 match
        // nothing, and columns outside the range are not touched here, so they keep the layout's
        // visibility.
        for (int i = 0; i < nums.size(); i++) {
            if (nums.get(i) == 1) {
                LL11.setVisibility(View.VISIBLE);
                LL21.setVisibility(View.VISIBLE);
                LL31.setVisibility(View.VISIBLE);
                LL41.setVisibility(View.VISIBLE);
            }
            if (nums.get(i) == 2) {
                LL12.setVisibility(View.VISIBLE);
                LL22.setVisibility(View.VISIBLE);
                LL32.setVisibility(View.VISIBLE);
                LL42.setVisibility(View.VISIBLE);
            }
            if (nums.get(i) == 3) {
                LL13.setVisibility(View.VISIBLE);
                LL23.setVisibility(View.VISIBLE);
                LL33.setVisibility(View.VISIBLE);
                LL43.setVisibility(View.VISIBLE);
            }
            if (nums.get(i) == 4) {
                LL14.setVisibility(View.VISIBLE);
                LL24.setVisibility(View.VISIBLE);
                LL34.setVisibility(View.VISIBLE);
                LL44.setVisibility(View.VISIBLE);
            }
            if (nums.get(i) == 5) {
                LL15.setVisibility(View.VISIBLE);
                LL25.setVisibility(View.VISIBLE);
                LL35.setVisibility(View.VISIBLE);
                LL45.setVisibility(View.VISIBLE);
            }
            if (nums.get(i) == 6) {
                LL16.setVisibility(View.VISIBLE);
                LL26.setVisibility(View.VISIBLE);
                LL36.setVisibility(View.VISIBLE);
                LL46.setVisibility(View.VISIBLE);
            }
            if (nums.get(i) == 7) {
                LL17.setVisibility(View.VISIBLE);
                LL27.setVisibility(View.VISIBLE);
                LL37.setVisibility(View.VISIBLE);
                LL47.setVisibility(View.VISIBLE);
            }
        }

        // Builds the schedule from the VW flags rather than from the checkboxes. All four weeks
        // are written, including weeks hidden by CycleMinggu, and each day is stored as 1 when
        // ticked and 0 otherwise.
        save.setOnClickListener(v -> {
            if (checkShedule()) {
                // Each row carries RandomID; wk is the week number 1 to 4, and d1 to d7 are the
                // day columns in the same order as the checkboxes.
                ScheduleModel scheSet = new ScheduleModel(RandomID);
                scheSet.wk = 1;
                scheSet.d1 = (VW11 ? 1 : 0);
                scheSet.d2 = (VW12 ? 1 : 0);
                scheSet.d3 = (VW13 ? 1 : 0);
                scheSet.d4 = (VW14 ? 1 : 0);
                scheSet.d5 = (VW15 ? 1 : 0);
                scheSet.d6 = (VW16 ? 1 : 0);
                scheSet.d7 = (VW17 ? 1 : 0);

                ScheduleModel scheSet2 = new ScheduleModel(RandomID);
                scheSet2.wk = 2;
                scheSet2.d1 = (VW21 ? 1 : 0);
                scheSet2.d2 = (VW22 ? 1 : 0);
                scheSet2.d3 = (VW23 ? 1 : 0);
                scheSet2.d4 = (VW24 ? 1 : 0);
                scheSet2.d5 = (VW25 ? 1 : 0);
                scheSet2.d6 = (VW26 ? 1 : 0);
                scheSet2.d7 = (VW27 ? 1 : 0);

                ScheduleModel scheSet3 = new ScheduleModel(RandomID);
                scheSet3.wk = 3;
                scheSet3.d1 = (VW31 ? 1 : 0);
                scheSet3.d2 = (VW32 ? 1 : 0);
                scheSet3.d3 = (VW33 ? 1 : 0);
                scheSet3.d4 = (VW34 ? 1 : 0);
                scheSet3.d5 = (VW35 ? 1 : 0);
                scheSet3.d6 = (VW36 ? 1 : 0);
                scheSet3.d7 = (VW37 ? 1 : 0);

                ScheduleModel scheSet4 = new ScheduleModel(RandomID);
                scheSet4.wk = 4;
                scheSet4.d1 = (VW41 ? 1 : 0);
                scheSet4.d2 = (VW42 ? 1 : 0);
                scheSet4.d3 = (VW43 ? 1 : 0);
                scheSet4.d4 = (VW44 ? 1 : 0);
                scheSet4.d5 = (VW45 ? 1 : 0);
                scheSet4.d6 = (VW46 ? 1 : 0);
                scheSet4.d7 = (VW47 ? 1 : 0);

                List<ScheduleModel> scheSetList = new ArrayList<>();
                scheSetList.add(scheSet);
                scheSetList.add(scheSet2);
                scheSetList.add(scheSet3);
                scheSetList.add(scheSet4);
                // Replacing the whole list in the shared view model is how the result reaches the
                // rest of the activity; the dialog is dismissed only after that.
                viewModel.ScheduleModelList.setValue(scheSetList);

                dismiss();
            } else {
                // With nothing ticked, the dialog stays open and shows a short message.
                Toast.makeText(getContext(), "Schedule harus di isi", Toast.LENGTH_SHORT).show();
            }
        });

        // Each listener copies its checkbox state into the matching flag, so the save handler and
        // checkShedule can read plain booleans.
        CW11.setOnCheckedChangeListener((buttonView, isChecked) -> VW11 = isChecked);
        CW12.setOnCheckedChangeListener((buttonView, isChecked) -> VW12 = isChecked);
        CW13.setOnCheckedChangeListener((buttonView, isChecked) -> VW13 = isChecked);
        CW14.setOnCheckedChangeListener((buttonView, isChecked) -> VW14 = isChecked);
        CW15.setOnCheckedChangeListener((buttonView, isChecked) -> VW15 = isChecked);
        CW16.setOnCheckedChangeListener((buttonView, isChecked) -> VW16 = isChecked);
        CW17.setOnCheckedChangeListener((buttonView, isChecked) -> VW17 = isChecked);

        CW21.setOnCheckedChangeListener((buttonView, isChecked) -> VW21 = isChecked);
        CW22.setOnCheckedChangeListener((buttonView, isChecked) -> VW22 = isChecked);
        CW23.setOnCheckedChangeListener((buttonView, isChecked) -> VW23 = isChecked);
        CW24.setOnCheckedChangeListener((buttonView, isChecked) -> VW24 = isChecked);
        CW25.setOnCheckedChangeListener((buttonView, isChecked) -> VW25 = isChecked);
        CW26.setOnCheckedChangeListener((buttonView, isChecked) -> VW26 = isChecked);
        CW27.setOnCheckedChangeListener((buttonView, isChecked) -> VW27 = isChecked);

        CW31.setOnCheckedChangeListener((buttonView, isChecked) -> VW31 = isChecked);
        CW32.setOnCheckedChangeListener((buttonView, isChecked) -> VW32 = isChecked);
        CW33.setOnCheckedChangeListener((buttonView, isChecked) -> VW33 = isChecked);
        CW34.setOnCheckedChangeListener((buttonView, isChecked) -> VW34 = isChecked);
        CW35.setOnCheckedChangeListener((buttonView, isChecked) -> VW35 = isChecked);
        CW36.setOnCheckedChangeListener((buttonView, isChecked) -> VW36 = isChecked);
        CW37.setOnCheckedChangeListener((buttonView, isChecked) -> VW37 = isChecked);

        CW41.setOnCheckedChangeListener((buttonView, isChecked) -> VW41 = isChecked);
        CW42.setOnCheckedChangeListener((buttonView, isChecked) -> VW42 = isChecked);
        CW43.setOnCheckedChangeListener((buttonView, isChecked) -> VW43 = isChecked);
        CW44.setOnCheckedChangeListener((buttonView, isChecked) -> VW44 = isChecked);
        CW45.setOnCheckedChangeListener((buttonView, isChecked) -> VW45 = isChecked);
        CW46.setOnCheckedChangeListener((buttonView, isChecked) -> VW46 = isChecked);
        CW47.setOnCheckedChangeListener((buttonView, isChecked) -> VW47 = isChecked);

        // The restore must run after the listeners are attached, because setChecked fires them
        // whenever the state changes, which brings the VW flags in line with the saved schedule.
        // If it ran first, the boxes would show ticks while the flags stayed false, and saving
        // would drop those ticks.
        if (viewModel.ScheduleModelList.getValue() != null) {
            List<ScheduleModel> sche = viewModel.ScheduleModelList.getValue();
            for (int i = 0; i < sche.size(); i++) {
                // Rows are matched by their wk value, not their position, so list order does not
                // matter. A wk outside 1 to 4 is ignored, and a later row with the same wk
                // overwrites an earlier one.
                if (sche.get(i).wk == 1) {
                    CW11.setChecked((sche.get(i).d1 == 1));
                    CW12.setChecked((sche.get(i).d2 == 1));
                    CW13.setChecked((sche.get(i).d3 == 1));
                    CW14.setChecked((sche.get(i).d4 == 1));
                    CW15.setChecked((sche.get(i).d5 == 1));
                    CW16.setChecked((sche.get(i).d6 == 1));
                    CW17.setChecked((sche.get(i).d7 == 1));
                }
                if (sche.get(i).wk == 2) {
                    CW21.setChecked((sche.get(i).d1 == 1));
                    CW22.setChecked((sche.get(i).d2 == 1));
                    CW23.setChecked((sche.get(i).d3 == 1));
                    CW24.setChecked((sche.get(i).d4 == 1));
                    CW25.setChecked((sche.get(i).d5 == 1));
                    CW26.setChecked((sche.get(i).d6 == 1));
                    CW27.setChecked((sche.get(i).d7 == 1));
                }
                if (sche.get(i).wk == 3) {
                    CW31.setChecked((sche.get(i).d1 == 1));
                    CW32.setChecked((sche.get(i).d2 == 1));
                    CW33.setChecked((sche.get(i).d3 == 1));
                    CW34.setChecked((sche.get(i).d4 == 1));
                    CW35.setChecked((sche.get(i).d5 == 1));
                    CW36.setChecked((sche.get(i).d6 == 1));
                    CW37.setChecked((sche.get(i).d7 == 1));
                }
                if (sche.get(i).wk == 4) {
                    CW41.setChecked((sche.get(i).d1 == 1));
                    CW42.setChecked((sche.get(i).d2 == 1));
                    CW43.setChecked((sche.get(i).d3 == 1));
                    CW44.setChecked((sche.get(i).d4 == 1));
                    CW45.setChecked((sche.get(i).d5 == 1));
                    CW46.setChecked((sche.get(i).d6 == 1));
                    CW47.setChecked((sche.get(i).d7 == 1));
                }
            }
        }
    }

    /**
     * Returns true when at least one of the 28 flags is set, counting weeks hidden by CycleMinggu
     * as well; it reads the flags, not the checkboxes.
     */
    public boolean checkShedule() {
        if (VW11 || VW12 || VW13 || VW14 || VW15 || VW16 || VW17 ||
                VW21 || VW22 || VW23 || VW24 || VW25 || VW26 || VW27 ||
                VW31 || VW32 || VW33 || VW34 || VW35 || VW36 || VW37 ||
                VW41 || VW42 || VW43 || VW44 || VW45 || VW46 || VW47)
            return true;
        else return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Runs each time the dialog starts. It copies the window's current attributes first so
        // that only width and height change, then stretches the dialog to fill the screen in both
        // directions.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }
}
