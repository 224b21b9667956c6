/*
 * Exposes final, typed references to the views of the fragment_biws_contract layout. These include
 * many TextViews in Pre and Vol pairs, four EditTexts, ten photo ImageViews, two RecyclerViews
 * with matching empty-view LinearLayouts, and three groups of LL, LLMore and Icon views. There are
 * also a CheckBox, two Buttons, a ScrollView and a TableLayout. A subclass receives the inflated
 * views and passes them once to the protected constructor. The static inflate and bind methods
 * route through ViewDataBinding with R.layout.fragment_biws_contract, which picks that subclass.
 * No value is bound to any view by this class.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields are declared in ASCII order of their names, capitalised names before lowercase ones, and
 * the constructor takes its parameters in that same order. A new view must therefore be inserted
 * at its sorted position in both places.
 */
public abstract class FragmentBiwsContractBinding extends ViewDataBinding {

    /**
     * ActualVol and the later actualPrem are separate fields; because capitalised names sort
     * first, the two sit far apart in the list.
     */
    @NonNull
    public final TextView ActualVol;
    /**
     * Each ...Pre TextView, such as AprPre, is followed directly by the ...Vol TextView with the
     * same prefix, because Pre sorts before Vol.
     */
    @NonNull
    public final TextView AprPre;
    @NonNull
    public final TextView AprVol;
    @NonNull
    public final TextView AugPre;
    @NonNull
    public final TextView AugVol;
    @NonNull
    public final TextView AverageperMonthPre;
    @NonNull
    public final TextView AverageperMonthVol;
    /**
     * CBInCartoon is the only CheckBox among the fields.
     */
    @NonNull
    public final CheckBox CBInCartoon;
    @NonNull
    public final TextView DecPre;
    @NonNull
    public final TextView DecVol;
    /**
     * DetailPerMontIcon, DetailPerQuartialIcon and TargetthisYearIcon share their suffixes with
     * the LLDetailPerMont, LLDetailPerQuartial and LLTargetthisYear groups and their LLMore
     * counterparts. The sort order spreads each trio across the list.
     */
    @NonNull
    public final ImageView DetailPerMontIcon;
    @NonNull
    public final ImageView DetailPerQuartialIcon;
    /**
     * These four are the only EditText fields; every other text field is declared as a plain
     * TextView.
     */
    @NonNull
    public final EditText EtContactName;
    @NonNull
    public final EditText EtContactNumber;
    @NonNull
    public final EditText EtEndDate;
    @NonNull
    public final EditText EtStartDate;
    @NonNull
    public final TextView FebPre;
    @NonNull
    public final TextView FebVol;
    @NonNull
    public final TextView GPSvsLY;
    @NonNull
    public final TextView GVvsLY;
    @NonNull
    public final TextView JanPre;
    @NonNull
    public final TextView JanVol;
    @NonNull
    public final TextView JulPre;
    @NonNull
    public final TextView JulVol;
    @NonNull
    public final TextView JumlahMekanik;
    @NonNull
    public final TextView JumlahUnitPerhari;
    @NonNull
    public final TextView JunPre;
    @NonNull
    public final TextView JunVol;
    /**
     * Each LL group here has an LLMore sibling with the same suffix, three such pairs in all.
     */
    @NonNull
    public final LinearLayout LLDetailPerMont;
    @NonNull
    public final LinearLayout LLDetailPerQuartial;
    @NonNull
    public final LinearLayout LLMoreDetailPerMont;
    @NonNull
    public final LinearLayout LLMoreDetailPerQuartial;
    @NonNull
    public final LinearLayout LLMoreTargetthisYear;
    @NonNull
    public final LinearLayout LLTargetthisYear;
    @NonNull
    public final LinearLayout LLUTAMA;
    @NonNull
    public final TextView LokasiBengkel;
    @NonNull
    public final TextView MarPre;
    @NonNull
    public final TextView MarVol;
    @NonNull
    public final TextView MayPre;
    @NonNull
    public final TextView MayVol;
    @NonNull
    public final TextView NovPre;
    @NonNull
    public final TextView NovVol;
    @NonNull
    public final TextView OctPre;
    @NonNull
    public final TextView OctVol;
    /**
     * The quarter fields Q1 to Q4 and the two Semester fields follow the same Pre and Vol pairing
     * as the month-named fields.
     */
    @NonNull
    public final TextView Q1Pre;
    @NonNull
    public final TextView Q1Vol;
    @NonNull
    public final TextView Q2Pre;
    @NonNull
    public final TextView Q2Vol;
    @NonNull
    public final TextView Q3Pre;
    @NonNull
    public final TextView Q3Vol;
    @NonNull
    public final TextView Q4Pre;
    @NonNull
    public final TextView Q4Vol;
    @NonNull
    public final TextView RewardQuartial;
    @NonNull
    public final TextView RewardSemester;
    @NonNull
    public final TextView Semester1Pre;
    @NonNull
    public final TextView Semester1Vol;
    @NonNull
    public final TextView Semester2Pre;
    @NonNull
    public final TextView Semester2Vol;
    @NonNull
    public final TextView SepPre;
    @NonNull
    public final TextView SepVol;
    @NonNull
    public final TextView ServiceMajoritas;
    @NonNull
    public final TextView StatusBengkel;
    @NonNull
    public final TextView TargetFullYearPre;
    @NonNull
    public final TextView TargetFullYearVol;
    @NonNull
    public final ImageView TargetthisYearIcon;
    @NonNull
    public final TextView TradingOutlet;
    @NonNull
    public final TextView Uegoperday;
    @NonNull
    public final TextView actualPrem;
    /**
     * btnGeneratePDF and save are the only Button fields.
     */
    @NonNull
    public final Button btnGeneratePDF;
    /**
     * emptyViewComment and emptyViewDocument pair by suffix with recyclerViewComment and
     * recyclerViewDocument further down.
     */
    @NonNull
    public final LinearLayout emptyViewComment;
    @NonNull
    public final LinearLayout emptyViewDocument;
    /**
     * The ten photo ImageViews are separate fields; signaturepreview is another ImageView that
     * appears later because of the sort order.
     */
    @NonNull
    public final ImageView photoAreaGantiOli;
    @NonNull
    public final ImageView photoIMB;
    @NonNull
    public final ImageView photoKTP;
    @NonNull
    public final ImageView photoKanan;
    @NonNull
    public final ImageView photoKiri;
    @NonNull
    public final ImageView photoPBB;
    @NonNull
    public final ImageView photoRakDisplayProd;
    @NonNull
    public final ImageView photoRuangTunggu;
    @NonNull
    public final ImageView photoSuratBranding;
    @NonNull
    public final ImageView photoTampakDepan;
    @NonNull
    public final RecyclerView recyclerViewComment;
    @NonNull
    public final RecyclerView recyclerViewDocument;
    @NonNull
    public final TextView result;
    @NonNull
    public final Button save;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView signaturepreview;
    /**
     * The TableLayout is held as one field; none of its child rows appear as fields here.
     */
    @NonNull
    public final TableLayout tabelKompetitor;

    protected FragmentBiwsContractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ActualVol, TextView AprPre, TextView AprVol, TextView AugPre, TextView AugVol
        , TextView AverageperMonthPre, TextView AverageperMonthVol, CheckBox CBInCartoon, TextView DecPre
        , TextView DecVol, ImageView DetailPerMontIcon, ImageView DetailPerQuartialIcon
        , EditText EtContactName, EditText EtContactNumber, EditText EtEndDate, EditText EtStartDate
        , TextView FebPre, TextView FebVol, TextView GPSvsLY, TextView GVvsLY, TextView JanPre
        , TextView JanVol, TextView JulPre, TextView JulVol, TextView JumlahMekanik
        , TextView JumlahUnitPerhari, TextView JunPre, TextView JunVol, LinearLayout LLDetailPerMont
        , LinearLayout LLDetailPerQuartial, LinearLayout LLMoreDetailPerMont
        , LinearLayout LLMoreDetailPerQuartial, LinearLayout LLMoreTargetthisYear
        , LinearLayout LLTargetthisYear, LinearLayout LLUTAMA, TextView LokasiBengkel
        , TextView MarPre, TextView MarVol, TextView MayPre, TextView MayVol, TextView NovPre
        , TextView NovVol, TextView OctPre, TextView OctVol, TextView Q1Pre, TextView Q1Vol
        , TextView Q2Pre, TextView Q2Vol, TextView Q3Pre, TextView Q3Vol, TextView Q4Pre
        , TextView Q4Vol, TextView RewardQuartial, TextView RewardSemester, TextView Semester1Pre
        , TextView Semester1Vol, TextView Semester2Pre, TextView Semester2Vol, TextView SepPre
        , TextView SepVol, TextView ServiceMajoritas, TextView StatusBengkel, TextView TargetFullYearPre
        , TextView TargetFullYearVol, ImageView TargetthisYearIcon, TextView TradingOutlet
        , TextView Uegoperday, TextView actualPrem, Button btnGeneratePDF
        , LinearLayout emptyViewComment, LinearLayout emptyViewDocument
        , ImageView photoAreaGantiOli, ImageView photoIMB, ImageView photoKTP, ImageView photoKanan
        , ImageView photoKiri, ImageView photoPBB, ImageView photoRakDisplayProd
        , ImageView photoRuangTunggu, ImageView photoSuratBranding, ImageView photoTampakDepan
        , RecyclerView recyclerViewComment, RecyclerView recyclerViewDocument, TextView result
        , Button save, ScrollView scrollView, ImageView signaturepreview, TableLayout tabelKompetitor
        ) {
        // The base class receives the component, root and local field count before any view field
        // is set, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.ActualVol = ActualVol;
        this.AprPre = AprPre;
        this.AprVol = AprVol;
        this.AugPre = AugPre;
        this.AugVol = AugVol;
        this.AverageperMonthPre = AverageperMonthPre;
        this.AverageperMonthVol = AverageperMonthVol;
        this.CBInCartoon = CBInCartoon;
        this.DecPre = DecPre;
        this.DecVol = DecVol;
        this.DetailPerMontIcon = DetailPerMontIcon;
        this.DetailPerQuartialIcon = DetailPerQuartialIcon;
        this.EtContactName = EtContactName;
        this.EtContactNumber = EtContactNumber;
        this.EtEndDate = EtEndDate;
        this.EtStartDate = EtStartDate;
        this.FebPre = FebPre;
        this.FebVol = FebVol;
        this.GPSvsLY = GPSvsLY;
        this.GVvsLY = GVvsLY;
        this.JanPre = JanPre;
        this.JanVol = JanVol;
        this.JulPre = JulPre;
        this.JulVol = JulVol;
        this.JumlahMekanik = JumlahMekanik;
        this.JumlahUnitPerhari = JumlahUnitPerhari;
        this.JunPre = JunPre;
        this.JunVol = JunVol;
        this.LLDetailPerMont = LLDetailPerMont;
        this.LLDetailPerQuartial = LLDetailPerQuartial;
        this.LLMoreDetailPerMont = LLMoreDetailPerMont;
        this.LLMoreDetailPerQuartial = LLMoreDetailPerQuartial;
        this.LLMoreTargetthisYear = LLMoreTargetthisYear;
        this.LLTargetthisYear = LLTargetthisYear;
        this.LLUTAMA = LLUTAMA;
        this.LokasiBengkel = LokasiBengkel;
        this.MarPre = MarPre;
        this.MarVol = MarVol;
        this.MayPre = MayPre;
        this.MayVol = MayVol;
        this.NovPre = NovPre;
        this.NovVol = NovVol;
        this.OctPre = OctPre;
        this.OctVol = OctVol;
        this.Q1Pre = Q1Pre;
        this.Q1Vol = Q1Vol;
        this.Q2Pre = Q2Pre;
        this.Q2Vol = Q2Vol;
        this.Q3Pre = Q3Pre;
        this.Q3Vol = Q3Vol;
        this.Q4Pre = Q4Pre;
        this.Q4Vol = Q4Vol;
        this.RewardQuartial = RewardQuartial;
        this.RewardSemester = RewardSemester;
        this.Semester1Pre = Semester1Pre;
        this.Semester1Vol = Semester1Vol;
        this.Semester2Pre = Semester2Pre;
        this.Semester2Vol = Semester2Vol;
        this.SepPre = SepPre;
        this.SepVol = SepVol;
        this.ServiceMajoritas = ServiceMajoritas;
        this.StatusBengkel = StatusBengkel;
        this.TargetFullYearPre = TargetFullYearPre;
        this.TargetFullYearVol = TargetFullYearVol;
        this.TargetthisYearIcon = TargetthisYearIcon;
        this.TradingOutlet = TradingOutlet;
        this.Uegoperday = Uegoperday;
        this.actualPrem = actualPrem;
        this.btnGeneratePDF = btnGeneratePDF;
        this.emptyViewComment = emptyViewComment;
        this.emptyViewDocument = emptyViewDocument;
        this.photoAreaGantiOli = photoAreaGantiOli;
        this.photoIMB = photoIMB;
        this.photoKTP = photoKTP;
        this.photoKanan = photoKanan;
        this.photoKiri = photoKiri;
        this.photoPBB = photoPBB;
        this.photoRakDisplayProd = photoRakDisplayProd;
        this.photoRuangTunggu = photoRuangTunggu;
        this.photoSuratBranding = photoSuratBranding;
        this.photoTampakDepan = photoTampakDepan;
        this.recyclerViewComment = recyclerViewComment;
        this.recyclerViewDocument = recyclerViewDocument;
        this.result = result;
        this.save = save;
        this.scrollView = scrollView;
        this.signaturepreview = signaturepreview;
        this.tabelKompetitor = tabelKompetitor;
    }

    @NonNull
    public static FragmentBiwsContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBiwsContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_biws_contract and returns the binding it creates.
        // attachToRoot true adds the tree under root; false uses root only for layout parameters.
        return ViewDataBinding.<FragmentBiwsContractBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.fragment_biws_contract, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBiwsContractBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBiwsContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must add the root view to a container,
        // and the root gets no layout parameters from a parent.
        return ViewDataBinding.<FragmentBiwsContractBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.fragment_biws_contract, null, false, component);
    }

    public static FragmentBiwsContractBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_biws_contract; passes the default component
        // on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBiwsContractBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that ViewDataBinding.bind makes for this layout id is a
        // FragmentBiwsContractBinding.
        return (FragmentBiwsContractBinding)bind(component, view, com.braranex.sadix.R.layout.fragment_biws_contract);
    }
}
