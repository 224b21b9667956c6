/*
 * Shows one customer's details, three sales-target pages and a credit-limit table, and lets the
 * user save or cancel the target. onCreate reads the customer id and group id from the Intent and
 * builds SalesTargetViewModel with the injected repositories and that group id. It then observes
 * the view model: the customer LiveData fills the header and starts a nested customer-type
 * observation, while isSending, showToast, isFinish and CLPrinciples drive the progress dialog,
 * toasts, closing and the credit-limit table. Every edit of the search text is pushed to the view
 * model. Save sends the target with the current sales id; Cancel and Back ask for confirmation
 * before finishing.
 */
package com.braranex.sadix.activity.salestarget;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustPrinciple;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.fragment.salestarget.SalesTargetFragment;
import com.braranex.sadix.fragment.salestarget.TargetSelectedFragment;
import com.braranex.sadix.model.CollectionRequest.CLPrinciples;
import com.braranex.sadix.model.TargetComModel;
import com.braranex.sadix.model.TargetModel;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.SalesTargetViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SalesTargetActivity extends AppCompatActivity {
    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;
    PagerAdapter pagerAdapter;
    /**
     * Both lists are created empty in every onCreate and grow only through addTargetModel and
     * addTargetComModel.
     */
    ArrayList<TargetModel.Detail> targetModels;
    ArrayList<TargetComModel.Detail> targetComModels;
    SalesTargetViewModel viewModel;
    private ViewPager pager;
    private ProgressDialog progressDialog;
    private EditText etSearch;
    private ImageButton btnActionSearch;
    private TableLayout tableCreditLimit;
    /**
     * CustId falls back to -1 and CustGroupID to 0 when the Intent lacks the matching extra.
     */
    private int CustId;
    private int CustGroupID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must run before the view model is built, because the factory below reads the
        // injected repositories.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_target);
        CustId = getIntent().getIntExtra("key_CustId", -1);
        CustGroupID = getIntent().getIntExtra("CustGroupID", 0);

        // ViewModelProviders returns the existing instance when the activity is recreated, so the
        // factory, and the CustGroupID it carries, is used only when no view model exists yet.
        viewModel = ViewModelProviders.of(this, new SalesTargetViewModel.SalesTargetFactory(sadixRepository, customerRepository, skuRepository, CustGroupID)).get(SalesTargetViewModel.class);
        // Each customer emission re-runs initView, reloads ListTanggal synchronously from the
        // repository and adds a customerType observer. The customer is dereferenced without a
        // check, so it must be non-null.
        viewModel.customer(CustId).observe(this, customer -> {
            initView(customer);
            viewModel.ListTanggal.setValue(customerRepository.getListTanggal(customer.CustId));
            // CustomerTypeId must parse as an int, or parseInt throws NumberFormatException. When
            // no type is found, the raw id is shown instead: id "3" with no match gives ": 3".
            viewModel.customerType(Integer.parseInt(customer.CustomerTypeId)).observe(this, customerType -> {
                final TextView info = findViewById(R.id.info6);
                String typeDescription;
                if (customerType != null) {
                    typeDescription = customerType.Description;
                } else {
                    typeDescription = customer.CustomerTypeId;
                }
                info.setText(": " + typeDescription);
            });
        });

        targetModels = new ArrayList<>();
        targetComModels = new ArrayList<>();

        etSearch = findViewById(R.id.et_search_sales_target);
        btnActionSearch = findViewById(R.id.action_search);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());

        // Clearing the text fires afterTextChanged with an empty string, which leaves search mode
        // and restores the search icon.
        btnActionSearch.setOnClickListener(v -> etSearch.setText(null));

        // Insertion order fixes the page positions: 0 "Products", 1 "Product Competitor", 2
        // "Product Target". The two SalesTargetFragment pages differ only in the flag passed to
        // newInstance.
        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(SalesTargetFragment.newInstance(false), "Products");
        pagerAdapter.addFragment(SalesTargetFragment.newInstance(true), "Product Competitor");
        pagerAdapter.addFragment(new TargetSelectedFragment(), "Product Target");
        pager = findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);

        // isSending shows or hides the sending dialog, showToast displays viewModel.message, and
        // isFinish closes the screen when it is true.
        viewModel.isSending.observe(this, this::showProgressDialog);
        viewModel.showToast.observe(this, this::showToast);
        viewModel.isFinish.observe(this, this::isFinish);

        // The detail block starts collapsed with a down arrow, and expandInfo toggles the two
        // together.
        findViewById(R.id.expandInfo).setOnClickListener(v -> expandInfo());
        ImageView imageView = findViewById(R.id.imageExpand);
        imageView.setImageResource(android.R.drawable.arrow_down_float);
        findViewById(R.id.expandInfoData).setVisibility(View.GONE);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String nText = s.toString();
                // Only the exact empty string counts as no search, so text of spaces only still
                // enables search mode.
                if (nText.equals("")) {
                    btnActionSearch.setImageResource(R.drawable.ic_search_black_24dp);
                } else {
                    btnActionSearch.setImageResource(R.drawable.ic_cancel_black_24dp);
                }
                // The mode is updated before search is called, so on every call it matches the
                // text being searched.
                viewModel.isInSearchMode(!nText.equals(""));
                viewModel.search(nText);
            }
        });
        // Runs once at creation and acts only if a view already holds focus.
        hideSoftKeyboard();

        findViewById(R.id.icon_refresh2).setOnClickListener(v -> {
            // The order matters. setValue notifies the active observer at once, and that observer
            // hides progressBar2 if it is visible and hides the empty table. Showing the bar first
            // would make it vanish immediately.
            viewModel.CLPrinciples.setValue(new ArrayList<>());
            findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);
            viewModel.getCollectionFromServer();
        });

        SegmentedRadioGroup segmentedRadioGroup = findViewById(R.id.tab);
        // Picking the credit-limit tab fetches from the server every time it is selected and swaps
        // the panels. Picking the property tab only swaps back and sends no request.
        segmentedRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_creditlimit) {
                Util.setConfigForRetrofit(this, false);
                findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);
                viewModel.getCollectionFromServer();
                findViewById(R.id.propertiestab).setVisibility(View.GONE);
                findViewById(R.id.creditlimittab).setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.tab_property) {
                findViewById(R.id.propertiestab).setVisibility(View.VISIBLE);
                findViewById(R.id.creditlimittab).setVisibility(View.GONE);
            }
        });

        tableCreditLimit = findViewById(R.id.tabel);
        // Every emission hides the progress bar. An empty list hides the table, while a non-empty
        // list rebuilds it. The list must be non-null.
        viewModel.CLPrinciples.observe(this, creditLimitPrinciples -> {
            if (findViewById(R.id.progressBar2).getVisibility() == View.VISIBLE) {
                findViewById(R.id.progressBar2).setVisibility(View.GONE);
            }

            if (creditLimitPrinciples.size() > 0) {
                tableCreditLimit.setVisibility(View.VISIBLE);
                buildTable(creditLimitPrinciples);
            } else {
                tableCreditLimit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Rebuilds the table body from the list. Each entry adds one inflated row followed by a
     * 3-pixel white divider, so n entries leave 2n children below the header. An empty list
     * returns before anything is removed, so the previous rows stay in place.
     */
    private void buildTable(List<CLPrinciples> creditLimitPrinciples) {
        if (creditLimitPrinciples.isEmpty()) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        // keep the header row, drop everything below it
        for (int r = tableCreditLimit.getChildCount() - 1; r > 0; r--) {
            // Removing from the last index downward keeps the indices still to be visited valid
            // while children disappear.
            tableCreditLimit.removeViewAt(r);
        }

        // The loop counter is 1-based and r - 1 selects the list element, so every entry is
        // visited exactly once.
        for (int r = 1; r <= creditLimitPrinciples.size(); r++) {
            CLPrinciples cl = creditLimitPrinciples.get(r - 1);
            // Inflated without a parent, so the layout attributes on the row's root element are
            // not applied and addView supplies default params.
            TableRow row = (TableRow) inflater.inflate(R.layout.row_cr, null);
            TextView nameView = row.findViewById(R.id.nama_principle);
            nameView.setText(cl.CLName);
            TextView RemainingView = row.findViewById(R.id.Remaining);
            // The remaining balance is shown in its plain string form with no grouping, unlike the
            // limit column.
            RemainingView.setText(String.valueOf(cl.CLBalance));

            // The limit keeps as many decimals as its string form has. Trailing zeros are dropped
            // from the fraction. Example: 1234567.5 gives "%,.1f", which yields
            // "1,234,567.5"; "0.5" gives "5", so the result is "1,234,567.5". 1000.0 gives
            // "1,000.0".
            String strCredit = cl.CLCredit + "";
            // Precondition: the string form of CLCredit contains a dot. The count of characters
            // after it sets the precision of the format.
            int digit = strCredit.split("\\.")[1].length();
            // Locale.US fixes comma grouping and a dot separator, so the split on "." below finds
            // the fraction whatever the device locale is.
            String out = String.format(Locale.US, "%,." + digit + "f", Double.valueOf(cl.CLCredit));
            // The lookbehind needs a digit before the zeros, so the fraction never becomes empty:
            // "50" becomes "5", "00" becomes "0", and "0" stays "0".
            String digitOut = out.split("\\.")[1].replaceAll("(?<=\\d)0+$", "");
            String intOut = out.split("\\.")[0];

            String lastString = intOut + "." + digitOut;
            TextView CR_limit = row.findViewById(R.id.CR_limit);
            CR_limit.setText(lastString);

            // Looks up the principle synchronously, once per row, by the entry id as a string
            // together with this screen's CustId.
            CustPrinciple custPrinciple = customerRepository.getPrinciplebyIdprinciple(String.valueOf(cl.CLid), CustId);
            // With a matching principle, the TOP and invoice-limit lines are shown with
            // separators. Otherwise both are hidden so the row shows no blank lines.
            if (custPrinciple != null) {
                row.findViewById(R.id.batas_top).setVisibility(View.VISIBLE);
                row.findViewById(R.id.max_invoice).setVisibility(View.VISIBLE);
                ((TextView) row.findViewById(R.id.batas_top)).setText("Top : " + Util.getSeperator(String.valueOf(custPrinciple.CreditTOP)));
                ((TextView) row.findViewById(R.id.max_invoice)).setText("Batas Jumlah Invoice : " + Util.getSeperator(String.valueOf(custPrinciple.MaxInvoice)));
            } else {
                row.findViewById(R.id.batas_top).setVisibility(View.GONE);
                row.findViewById(R.id.max_invoice).setVisibility(View.GONE);
            }
            tableCreditLimit.addView(row);

            View border = new View(this);
            border.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT, 3));
            border.setBackgroundColor(getResources().getColor(R.color.WHITE));
            tableCreditLimit.addView(border);
        }

    }

    /**
     * Shows whatever viewModel.message holds at that moment, and false does nothing. The Boolean
     * is unboxed, so null must not be emitted.
     */
    private void showToast(Boolean show) {
        if (show) Toast.makeText(this, viewModel.message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates the dialog once and reuses it. Since the user cannot cancel it, only a false
     * emission or onDestroy dismisses it.
     */
    private void showProgressDialog(Boolean show) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(false);
            }
            progressDialog.setMessage("Mengirim Data Sales Target... ");
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void isFinish(boolean isFinish) {
        if (isFinish) {
            finish();
        }
    }

    /**
     * Fills the header, and each optional field shows "-" when it is empty. CustomerName,
     * OwnerName, CustomerPhone, OwnerAddress, OwnerBirthDate, CustomerNPWP and OwnerPhone are read
     * without null checks, so they must be non-null.
     */
    private void initView(Customer customer) {

        // The id is appended only when present: name "abc" with id "X1" gives "ABC - X1", and with
        // no id just "ABC".
        if (customer.CustomerID != null) {
            ((TextView) findViewById(R.id.info1)).setText(customer.CustomerName.toUpperCase() + " - " + customer.CustomerID);
        } else {
            ((TextView) findViewById(R.id.info1)).setText(customer.CustomerName.toUpperCase());
        }

        ((TextView) findViewById(R.id.info2)).setText(": " + customer.getadrress());
        ((TextView) findViewById(R.id.info3)).setText("Credit Limit : " + Util.numberFormat.format(customer.CustomerCrLimit) + " | Remaining : " + Util.numberFormat.format(customer.CustomerCrBalance));
        // An empty OwnerName gives ": -". Only a zero-length string triggers the dash; blanks are
        // shown as they are.
        String owner = ": " + (customer.OwnerName.length() > 0 ? customer.OwnerName : "-");
        ((TextView) findViewById(R.id.info4)).setText(owner);
        String phone = ": " + (customer.CustomerPhone.length() > 0 ? customer.CustomerPhone : "-");
        ((TextView) findViewById(R.id.info5)).setText(phone);
        String ownerAddress = ": " + (customer.OwnerAddress.length() > 0 ? customer.OwnerAddress : "-");
        ((TextView) findViewById(R.id.infoAddressOwner)).setText(ownerAddress);
        // The birth date is passed through Util.FORMAT_DATE_EDITCUTOMER only when it is non-empty,
        // so the formatter never receives an empty string.
        String birthDate = ": " + (customer.OwnerBirthDate.length() > 0 ? Util.FORMAT_DATE_EDITCUTOMER(customer.OwnerBirthDate) : "-");
        ((TextView) findViewById(R.id.infoBirthDate)).setText(birthDate);
        String npwp = ": " + (customer.CustomerNPWP.length() > 0 ? customer.CustomerNPWP : "-");
        ((TextView) findViewById(R.id.infoNPWP)).setText(npwp);
        String phoneOwner = ": " + (customer.OwnerPhone.length() > 0 ? customer.OwnerPhone : "-");
        ((TextView) findViewById(R.id.infophoneowner)).setText(phoneOwner);
        ((TextView) findViewById(R.id.info7)).setText(": " + customer.CustGroupName);
    }

    public void addTargetModel(TargetModel.Detail targetModel) {
        targetModels.add(targetModel);
    }

    public void addTargetComModel(TargetComModel.Detail targetComModel) {
        targetComModels.add(targetComModel);
    }

    /**
     * Toggles the block and keeps the arrow in step: GONE becomes VISIBLE with an up arrow, and
     * VISIBLE becomes GONE with a down arrow. INVISIBLE matches neither branch and is left
     * unchanged.
     */
    protected void expandInfo() {
        ImageView imageView = findViewById(R.id.imageExpand);
        if (findViewById(R.id.expandInfoData).getVisibility() == View.GONE) {
            imageView.setImageResource(android.R.drawable.arrow_up_float);
            findViewById(R.id.expandInfoData).setVisibility(View.VISIBLE);
        } else if (findViewById(R.id.expandInfoData).getVisibility() == View.VISIBLE) {
            imageView.setImageResource(android.R.drawable.arrow_down_float);
            findViewById(R.id.expandInfoData).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == 1) {
            close();
        } else if (item.getItemId() == 2) {
            Util.setConfigForRetrofit(this, false);
            viewModel.saveSalesTarget(UserModel.getInstance(SalesTargetActivity.this).SalesId);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Ids 1 and 2 are the values onOptionsItemSelected checks, so both places must change
        // together. The order values place Cancel before Save.
        int ID_CANCEL = 1;
        menu.add(Menu.NONE, ID_CANCEL, 1, "Cancel").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        int ID_SAVE = 2;
        menu.add(Menu.NONE, ID_SAVE, 2, "Save").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }

    /**
     * Finishes only when the user confirms; declining leaves the screen as it was.
     */
    private void close() {
        Util.confirmDialog(this, "Info", "Apakah anda akan membatalkan sales target?", isOk -> {
            if (isOk) {
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing so it does not outlive the activity's window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * hideSoftInputFromWindow needs the window token of the focused view, hence the focus check
     * first.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists: addFragment appends to both, so index i in
     * one matches index i in the other. getItem returns the stored instance rather than creating a
     * new fragment.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();
        private List<String> titles = new ArrayList<>();

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
