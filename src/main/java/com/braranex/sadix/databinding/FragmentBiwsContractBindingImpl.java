/*
 * Binds the views of the contract fragment layout to the fields of FragmentBiwsContractBinding,
 * without evaluating any binding expressions. A static table maps each view id to a slot in an
 * 89-entry array. The public constructor has mapBindings walk the view tree and fill that array,
 * and the private constructor casts each slot to its widget type and hands it to the superclass. A
 * single dirty-flag word, read and written under the instance lock, records whether a rebind is
 * pending, and executeBindings does nothing beyond clearing it.
 */
package com.braranex.sadix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranex.sadix.R;

public class FragmentBiwsContractBindingImpl extends FragmentBiwsContractBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves only plain views
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; slot numbers run from 1 to 88 because slot 0 is kept
     * for the root view, which has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.scrollView gets slot 1, so after mapping bindings[1] holds the view that
        // the private constructor casts to ScrollView and passes as its scroll-view argument.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.EtContactName, 2);
        sViewsWithIds.put(R.id.EtContactNumber, 3);
        sViewsWithIds.put(R.id.EtStartDate, 4);
        sViewsWithIds.put(R.id.EtEndDate, 5);
        sViewsWithIds.put(R.id.result, 6);
        sViewsWithIds.put(R.id.GVvsLY, 7);
        sViewsWithIds.put(R.id.GPSvsLY, 8);
        sViewsWithIds.put(R.id.LLUTAMA, 9);
        sViewsWithIds.put(R.id.Uegoperday, 10);
        sViewsWithIds.put(R.id.TradingOutlet, 11);
        sViewsWithIds.put(R.id.ActualVol, 12);
        sViewsWithIds.put(R.id.actualPrem, 13);
        sViewsWithIds.put(R.id.CBInCartoon, 14);
        sViewsWithIds.put(R.id.TargetFullYearVol, 15);
        sViewsWithIds.put(R.id.TargetFullYearPre, 16);
        sViewsWithIds.put(R.id.AverageperMonthVol, 17);
        sViewsWithIds.put(R.id.AverageperMonthPre, 18);
        sViewsWithIds.put(R.id.LLTargetthisYear, 19);
        sViewsWithIds.put(R.id.TargetthisYearIcon, 20);
        sViewsWithIds.put(R.id.LLMoreTargetthisYear, 21);
        sViewsWithIds.put(R.id.Semester1Vol, 22);
        sViewsWithIds.put(R.id.Semester1Pre, 23);
        sViewsWithIds.put(R.id.Semester2Vol, 24);
        sViewsWithIds.put(R.id.Semester2Pre, 25);
        sViewsWithIds.put(R.id.LLDetailPerQuartial, 26);
        sViewsWithIds.put(R.id.DetailPerQuartialIcon, 27);
        sViewsWithIds.put(R.id.LLMoreDetailPerQuartial, 28);
        sViewsWithIds.put(R.id.Q1Vol, 29);
        sViewsWithIds.put(R.id.Q1Pre, 30);
        sViewsWithIds.put(R.id.Q2Vol, 31);
        sViewsWithIds.put(R.id.Q2Pre, 32);
        sViewsWithIds.put(R.id.Q3Vol, 33);
        sViewsWithIds.put(R.id.Q3Pre, 34);
        sViewsWithIds.put(R.id.Q4Vol, 35);
        sViewsWithIds.put(R.id.Q4Pre, 36);
        sViewsWithIds.put(R.id.LLDetailPerMont, 37);
        sViewsWithIds.put(R.id.DetailPerMontIcon, 38);
        sViewsWithIds.put(R.id.LLMoreDetailPerMont, 39);
        sViewsWithIds.put(R.id.JanVol, 40);
        sViewsWithIds.put(R.id.JanPre, 41);
        sViewsWithIds.put(R.id.FebVol, 42);
        sViewsWithIds.put(R.id.FebPre, 43);
        sViewsWithIds.put(R.id.MarVol, 44);
        sViewsWithIds.put(R.id.MarPre, 45);
        sViewsWithIds.put(R.id.AprVol, 46);
        sViewsWithIds.put(R.id.AprPre, 47);
        sViewsWithIds.put(R.id.MayVol, 48);
        sViewsWithIds.put(R.id.MayPre, 49);
        sViewsWithIds.put(R.id.JunVol, 50);
        sViewsWithIds.put(R.id.JunPre, 51);
        sViewsWithIds.put(R.id.JulVol, 52);
        sViewsWithIds.put(R.id.JulPre, 53);
        sViewsWithIds.put(R.id.AugVol, 54);
        sViewsWithIds.put(R.id.AugPre, 55);
        sViewsWithIds.put(R.id.SepVol, 56);
        sViewsWithIds.put(R.id.SepPre, 57);
        sViewsWithIds.put(R.id.OctVol, 58);
        sViewsWithIds.put(R.id.OctPre, 59);
        sViewsWithIds.put(R.id.NovVol, 60);
        sViewsWithIds.put(R.id.NovPre, 61);
        sViewsWithIds.put(R.id.DecVol, 62);
        sViewsWithIds.put(R.id.DecPre, 63);
        sViewsWithIds.put(R.id.RewardQuartial, 64);
        sViewsWithIds.put(R.id.RewardSemester, 65);
        sViewsWithIds.put(R.id.LokasiBengkel, 66);
        sViewsWithIds.put(R.id.StatusBengkel, 67);
        sViewsWithIds.put(R.id.JumlahMekanik, 68);
        sViewsWithIds.put(R.id.ServiceMajoritas, 69);
        sViewsWithIds.put(R.id.JumlahUnitPerhari, 70);
        sViewsWithIds.put(R.id.tabelKompetitor, 71);
        sViewsWithIds.put(R.id.photoTampakDepan, 72);
        sViewsWithIds.put(R.id.photoAreaGantiOli, 73);
        sViewsWithIds.put(R.id.photoRakDisplayProd, 74);
        sViewsWithIds.put(R.id.photoRuangTunggu, 75);
        sViewsWithIds.put(R.id.photoKanan, 76);
        sViewsWithIds.put(R.id.photoKiri, 77);
        sViewsWithIds.put(R.id.photoKTP, 78);
        sViewsWithIds.put(R.id.photoPBB, 79);
        sViewsWithIds.put(R.id.photoIMB, 80);
        sViewsWithIds.put(R.id.photoSuratBranding, 81);
        sViewsWithIds.put(R.id.signaturepreview, 82);
        sViewsWithIds.put(R.id.recyclerView_comment, 83);
        sViewsWithIds.put(R.id.emptyView_comment, 84);
        sViewsWithIds.put(R.id.recyclerView_document, 85);
        sViewsWithIds.put(R.id.emptyView_document, 86);
        sViewsWithIds.put(R.id.save, 87);
        // The highest slot is 88, which is why the array size passed to mapBindings is 89.
        sViewsWithIds.put(R.id.btn_generatePDF, 88);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry point for an already inflated root; mapBindings walks root and returns the 89-slot
     * array (0 for the root, 1 to 88 from sViewsWithIds) that the private constructor unpacks.
     */
    public FragmentBiwsContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's parameter order, not slot order; for example,
     * the first view argument is bindings[12], the slot of R.id.ActualVol. Each cast must match
     * the widget type of the view carrying that id, or a ClassCastException is thrown here. The 0
     * means no observable local fields are tracked.
     */
    private FragmentBiwsContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[88]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[87]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.TableLayout) bindings[71]
            );
        // Slot 0 is the root LinearLayout, kept privately because the superclass has no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears whatever tag the root carried, after which setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; this overwrites the all-ones starting
        // value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
