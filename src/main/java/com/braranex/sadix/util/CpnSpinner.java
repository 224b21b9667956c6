/*
 * Extends the platform Spinner with helpers that fill it from repository lists and read the
 * selection back, and adds open and close events. Each fill method puts a blank entry at position
 * 0, ahead of the repository rows. Each matching getter rebuilds the same list and indexes it with
 * the selected position, so a getter must use the same repository data and class key as the fill
 * it pairs with. Opening is flagged in performClick, and the close event is raised when the window
 * regains focus.
 */
package com.braranex.sadix.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.braranex.sadix.R;
import com.braranex.sadix.base.SpinnerAdapter3baris;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.customer.BiwsMontase;
import com.braranex.sadix.database.roomdb.customer.BiwsReklameType;
import com.braranex.sadix.database.roomdb.customer.CustConfig;

import java.util.ArrayList;
import java.util.List;

public class CpnSpinner extends Spinner{

    public CpnSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CpnSpinner(Context context) {
        super(context);
    }

    public CpnSpinner(Context context, int mode) {
        super(context, mode);
    }

    public CpnSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CpnSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
    }

    /**
     * Replaces any earlier adapter with a single empty entry so the spinner shows a blank choice;
     * the enabled state is left as it was.
     */
    public void setupSpinnerClear(){
        List<String> entries = new ArrayList<>();
        entries.add("");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                R.layout.item_spinner_text, entries);
        setAdapter(adapter);
    }

    /**
     * Shows one fixed text and disables the spinner. Later fills do not re-enable it, so callers
     * must call setEnabled(true) themselves.
     */
    public void setupSpinnerDisable(String text){
        List<String> entries = new ArrayList<>();
        entries.add(text);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                R.layout.item_spinner_text, entries);
        setAdapter(adapter);
        setEnabled(false);
    }

    /**
     * True from the moment the dropdown is requested until performClosedEvent clears it.
     * onWindowFocusChanged reads it to tell a closing dropdown apart from other focus changes.
     */
    private boolean mOpenInitiated = false;
    @Override
    public boolean performClick() {
        // register that the Spinner was opened so we have a status
        // indicator for the activity(which may lose focus for some other
        // reasons)
        mOpenInitiated = true;
        if (mListener != null) {
            mListener.onSpinnerOpened(this);
        }else{
            Log.d("performClick", "NULL");
        }
        return super.performClick();
    }

    /**
     * Returns the ConfigId, as text, of the selected row, relying on position 0 being the blank
     * entry added by setSpinnerConfig. With configs of id 7 and id 9 and selection 2, the list is
     * "", "7", "9" and the result is "9"; selection 0 gives "".
     */
    public String getSpinnerConfig(CustomerRepository customerRepository, String Class){
        int pos = getSelectedItemPosition();
        List<CustConfig> custConfigList = customerRepository.getConfigsNOtLIVE(Class);
        List<String> entries = new ArrayList<>();
        entries.add("");
        for (int i = 0; i < custConfigList.size(); i++){
            entries.add(String.valueOf(custConfigList.get(i).ConfigId));
        }
        return entries.get(pos);
    }

    /**
     * Same lookup as getSpinnerConfig but returns ConfigNo, so positions match only if the spinner
     * was filled for the same Class.
     */
    public String getSpinnerConfigNo(CustomerRepository customerRepository, String Class){
        int pos = getSelectedItemPosition();
        List<CustConfig> custConfigList = customerRepository.getConfigsNOtLIVE(Class);
        List<String> entries = new ArrayList<>();
        entries.add("");
        for (int i = 0; i < custConfigList.size(); i++){
            entries.add(String.valueOf(custConfigList.get(i).ConfigNo));
        }
        return entries.get(pos);
    }

    /**
     * Lists the ConfigName of each config returned for Class behind a blank first entry; the
     * getters above depend on this order.
     */
    public void setSpinnerConfig(CustomerRepository customerRepository, String Class){
        List<CustConfig> custConfigList = customerRepository.getConfigsNOtLIVE(Class);
        List<String> entries = new ArrayList<>();
        entries.add("");
        for (int i = 0; i < custConfigList.size(); i++){
            entries.add(custConfigList.get(i).ConfigName);
        }
        ArrayAdapter<String> dataAdapterSpec = new ArrayAdapter<>( getContext(),
                R.layout.item_spinner_text, entries);

        setAdapter(dataAdapterSpec);
    }

    /**
     * Fills like the two-argument overload, then, when ConfigId is non-empty, selects the row
     * whose text equals that config's name. getPosition compares with equals, so when two configs
     * share a name the first one is chosen.
     */
    public void setSpinnerConfig(CustomerRepository customerRepository, String Class, String ConfigId){
        List<CustConfig> custConfigList = customerRepository.getConfigsNOtLIVE(Class);
        List<String> entries = new ArrayList<>();
        entries.add("");
        for (int i = 0; i < custConfigList.size(); i++){
            entries.add(custConfigList.get(i).ConfigName);
        }
        ArrayAdapter<String> dataAdapterSpec = new ArrayAdapter<>( getContext(),
                R.layout.item_spinner_text, entries);

        setAdapter(dataAdapterSpec);
        if (!Util.isNullOrEmpty(ConfigId)) {
            CustConfig custConfig = customerRepository.getConfigByClassAndID(Class, Integer.parseInt(ConfigId));
            int pos2 = dataAdapterSpec.getPosition(custConfig.ConfigName);
            setSelection(pos2);
        }
    }

    /**
     * Returns the selected row as five semicolon-joined fields: contractSid, montaseSid,
     * reklameSid, reklameName and reklameSpec. Positions are counted against
     * getBiwsReklametypeList(contractSid) with a blank at 0, so the spinner must list the same
     * rows in the same order, as the three-argument setSpinnerRejuvenationType does; selecting 0
     * returns "".
     */
    public String getSpinnerConfigJenisReklame(String contractSid, CustomerRepository customerRepository){
        int pos = getSelectedItemPosition();
        List<BiwsReklameType> biwsReklametypeList = customerRepository.getBiwsReklametypeList(contractSid);
        List<String> entries = new ArrayList<>();
        entries.add("");
        for (int i = 0; i < biwsReklametypeList.size(); i++){
            BiwsReklameType reklameType = biwsReklametypeList.get(i);
            entries.add(reklameType.contractSid+";"+reklameType.montaseSid+";"+
                    reklameType.reklameSid+";"+reklameType.reklameName+";"+reklameType.reklameSpec);
        }
        return entries.get(pos);
    }

    public void setSpinnerRejuvenationType(String contractSid, CustomerRepository customerRepository, Context context){
        List<BiwsReklameType> biwsReklametypeList = customerRepository.getBiwsReklametypeList(contractSid);
        List<String> entries = new ArrayList<>();
        // Placeholder of five empty fields, keeping the same five-field shape as the real rows
        // added below.
        entries.add(";;;;");
        for (int i = 0; i < biwsReklametypeList.size(); i++){
            BiwsReklameType reklameType = biwsReklametypeList.get(i);
            entries.add(reklameType.contractName+";"+reklameType.montaseUid+";"+ reklameType.reklameName+";"+reklameType.reklameSpec+";"+reklameType.haveRejuvenation);
        }
        SpinnerAdapter3baris spinnerAdapter = new SpinnerAdapter3baris(context, entries);
        setAdapter(spinnerAdapter);
    }

    /**
     * Lists only the montase found by motaseSid, with the fifth field fixed at 1. If none is
     * found, the adapter gets an empty list.
     */
    public void setSpinnerRejuvenationType(String ContractSid, CustomerRepository customerRepository, Context context, String salescontractView, String motaseSid, String reklameSid){
        Log.d("==","contractSid == "+ContractSid + " == MontaseSid== "+motaseSid + " == ReklameTypeSid ==" + reklameSid);
        List<String> entries = new ArrayList<>();
        BiwsMontase montase = customerRepository.getBiwsMontaseBySid(motaseSid);
        if(montase != null){
            entries.add(montase.contractName+";"+montase.contractUid+";"+ montase.reklameName+";"+montase.reklameSpec+";"+1);
        }
        SpinnerAdapter3baris spinnerAdapter = new SpinnerAdapter3baris(context, entries);
        setAdapter(spinnerAdapter);
    }

    private OnSpinnerEventsListener mListener;

    public void setSpinnerEventsListener(OnSpinnerEventsListener onSpinnerEventsListener){
        mListener = onSpinnerEventsListener;
    }

    /**
     * Callbacks fired by performClick and performClosedEvent, each passing this spinner as the
     * argument.
     */
    public interface OnSpinnerEventsListener {
        void onSpinnerOpened(Spinner spinner);
        void onSpinnerClosed(Spinner spinner);
    }

    /**
     * Clears the open flag before notifying, so a second focus gain does not fire onSpinnerClosed
     * again.
     */
    public void performClosedEvent() {
        mOpenInitiated = false;
        if (mListener != null) {
            mListener.onSpinnerClosed(this);
        }
    }

    public boolean hasBeenOpened() {
        return mOpenInitiated;
    }

    /**
     * Closing the dropdown popup returns focus to the host window, so a focus gain while the open
     * flag is set is taken as the close.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasBeenOpened() && hasFocus) {
            performClosedEvent();
        }
    }
}
