/*
 * Runs the asset service screen for one customer visit. onCreate reads the customer passed in the
 * intent, fills the header and details panel, starts GPS and network location updates, and
 * rebuilds the credit-limit table whenever the view model publishes a new principle list. The ADD
 * menu opens a dialog where an asset number is scanned or typed. A scan first passes through the
 * module 103 line and label extraction in onActivityResult. searchAsset then reopens an asset
 * already held in the local adapter, or asks the server for it and stores the result. Asset
 * widgets call back with photoType4 or scanType6, which save the widget before starting the camera
 * or scanner, so the matching result can be handed back to it.
 */
package com.braranex.sadix;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.activity.QRCodeActivity;
import com.braranex.sadix.adapter.AssetServiceAdapter;
import com.braranex.sadix.adapter.asset.AssetAdapter;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.connection.Base64;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.CtrlAppModul;
import com.braranex.sadix.database.CtrlCustomerType;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.braranex.sadix.fragment.kunjungan.assetservice.AssetServiceDialogFragment;
import com.braranex.sadix.model.AssetRequestModel;
import com.braranex.sadix.model.AssetServiceModel;
import com.braranex.sadix.model.CollectionRequest.CLPrinciples;
import com.braranex.sadix.model.CustomerModel;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.ScalingUtilities;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.braranex.sadix.widget.AssetServiceWidget;
import com.braranex.sadix.widget.AssetType4Widget;
import com.braranex.sadix.widget.AssetType6Widget;
import com.makeramen.segmented.SegmentedRadioGroup;

import dagger.android.AndroidInjection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceAssetActivity extends AppCompatActivity
		implements AdapterView.OnItemClickListener, AssetServiceWidget.AssetServiceWidgetListener {
	/**
	 * Filled only by requestAsset. Lookups use AssetServiceModel equality on the asset number, so
	 * each number is fetched from the server at most once per screen.
	 */
	private AssetServiceAdapter adapter;
	/**
	 * Written by locationListener with the newest fix from either provider, whichever reported
	 * last.
	 */
	private Location location;
	/**
	 * Formatted time at which onCreate ran, set once.
	 */
	private String BeginAsetTime;
	private int jenis;
	/**
	 * Widget that last asked for a photo; null until photoType4 runs, and read when request code 5
	 * returns.
	 */
	private AssetType4Widget type4;
	/**
	 * Widget that last asked for a scan; null until scanType6 runs, and read when request code 6
	 * returns.
	 */
	private AssetType6Widget type6;
	@Inject
	AssetRepository assetRepository;
	@Inject
	CustomerRepository customerRepository;
	@Inject
	DiscountRepository discountRepository;
	@Inject
	SadixRepository sadixRepository;
	@Inject
	SkuRepository skuRepository;
	/**
	 * Shared by the asset list callbacks, the credit-limit observer, the refresh button and every
	 * AssetServiceModel created in requestAsset.
	 */
	VisitViewModel viewModel;
	private CtrlAppModul ctrlAppModul;
	private TableLayout tableCreditLimit;
	AssetAdapter assetAdapter;
	private CustomerModel customerModel;
	/**
	 * Both providers report to this one listener. Only onLocationChanged acts; the other callbacks
	 * are left empty.
	 */
	private LocationListener locationListener = new LocationListener() {

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {

		}

		@Override
		public void onProviderEnabled(String provider) {

		}

		@Override
		public void onProviderDisabled(String provider) {

		}

		@Override
		public void onLocationChanged(Location location) {
			// Called when a new location is found.
			ServiceAssetActivity.this.location = location;
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection runs first so the repositories are set before the factory on the next line
		// receives them.
		AndroidInjection.inject(this);
		viewModel = ViewModelProviders.of(this,
				new VisitViewModel.VisitViewModelFactory(this, customerRepository, sadixRepository, skuRepository, discountRepository, assetRepository, UserModel.getInstance(this))).get(VisitViewModel.class);

		super.onCreate(savedInstanceState);
		ctrlAppModul = new CtrlAppModul(this);

		CtrlCustomerType ctrlCustType = new CtrlCustomerType(this);
		// The extra must be present, because the next line reads its CustomerTypeId without a null
		// check.
		customerModel = (CustomerModel) getIntent().getSerializableExtra("CustomerWidgetModel");
		ctrlCustType.get(String.valueOf(customerModel.CustomerTypeId));

		setContentView(R.layout.activity_service_asset);


		// Selecting a row stores it in the view model before the dialog opens. Deleting a row
		// removes it only after the user confirms with true.
		assetAdapter = new AssetAdapter() {
			@Override
			public void onSelectedItem(AssetData assetData) {
				viewModel.selectedAssetData.setValue(assetData);
				showDialog();
			}

			@Override
			public void onDeletedItem(AssetData assetData) {
				Util.confirmDialog(ServiceAssetActivity.this, "Hapus Asset Service", "Asset Service yang dihapus akan hilang, yakin ingin menghapus ?", value -> {
					if (value) {
						viewModel.deleteAssetData(assetData);
					}
				});
			}
		};
		RecyclerView list = findViewById(R.id.list);
		list.setAdapter(assetAdapter);
		// Holds the assets found so far; searchAsset reopens a listed one instead of asking the
		// server again.
		adapter = new AssetServiceAdapter(this, new ArrayList<>());

		// The list is cleared before the spinner is shown. The observer hides the spinner on every
		// new value, so this order keeps the spinner up until the server's list arrives.
		findViewById(R.id.icon_refresh2).setOnClickListener(v -> {
			viewModel.CLPrinciples.setValue(new ArrayList<>());
			findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);
			viewModel.getCollectionFromServer1();
		});

		SegmentedRadioGroup segmentedGroup = this.findViewById(R.id.tab);
		// Choosing the credit-limit tab fetches the list again on every selection. The property
		// tab only swaps which panel is visible.
		segmentedGroup.setOnCheckedChangeListener((group, checkedId) -> {
			if (checkedId == R.id.tab_creditlimit) {
				Util.setConfigForRetrofit(this, false);
				findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);
				viewModel.getCollectionFromServer1();
				findViewById(R.id.propertiestab).setVisibility(View.GONE);
				findViewById(R.id.creditlimittab).setVisibility(View.VISIBLE);
			} else if (checkedId == R.id.tab_property) {
				findViewById(R.id.propertiestab).setVisibility(View.VISIBLE);
				findViewById(R.id.creditlimittab).setVisibility(View.GONE);
			}
		});

		tableCreditLimit = findViewById(R.id.tabel);
		// An empty list hides the table. buildTable then never sees an empty list from here.
		viewModel.CLPrinciples.observe(this, items -> {
			if (findViewById(R.id.progressBar2).getVisibility() == View.VISIBLE)
				findViewById(R.id.progressBar2).setVisibility(View.GONE);
			if (items.size() > 0) {
				tableCreditLimit.setVisibility(View.VISIBLE);
				buildTable(items);
			} else {
				tableCreditLimit.setVisibility(View.GONE);
			}
		});

		// Each optional field shows ": -" when it is empty. The length() calls assume the strings
		// are non-null.
		if (customerModel != null) {
			// Load data to layout
			if (!Util.isNullOrEmpty(customerModel.CustomerID)) {
				((TextView) findViewById(R.id.info1)).setText(customerModel.CustomerName.toUpperCase() + " - " + customerModel.CustomerID);
			} else {
				((TextView) findViewById(R.id.info1)).setText(customerModel.CustomerName.toUpperCase());
			}
			((TextView) findViewById(R.id.info2)).setText(": " + customerModel.CustomerAddress);
			((TextView) findViewById(R.id.info3)).setText("Credit Limit : " + Util.numberFormat.format(customerModel.CustomerCrLimit) + " | Remaining : " + Util.numberFormat.format(customerModel.CustomerCrBalance));
			((TextView) findViewById(R.id.info4)).setText(customerModel.OwnerName.length() > 0 ? (": " + customerModel.OwnerName) : ": -");
			((TextView) findViewById(R.id.info5)).setText(customerModel.CustomerPhone.length() > 0 ? (": " + customerModel.CustomerPhone) : ": -");
			((TextView) findViewById(R.id.infoAddressOwner)).setText(customerModel.OwnerAddress.length() > 0 ? (": " + customerModel.OwnerAddress) : ": -");
			((TextView) findViewById(R.id.infoBirthDate)).setText(customerModel.OwnerBirthDate.length() > 0 ? (": " + customerModel.OwnerBirthDate) : ": -");
			((TextView) findViewById(R.id.infoNPWP)).setText(customerModel.CustomerNPWP.length() > 0 ? (": " + customerModel.CustomerNPWP) : ": -");
			((TextView) findViewById(R.id.infophoneowner)).setText(customerModel.OwnerPhone.length() > 0 ? (": " + customerModel.OwnerPhone) : ": -");
			((TextView) findViewById(R.id.info7)).setText(": " + customerModel.CustGroupName);
		}


		BeginAsetTime = Util.dateFormat.format(new Date());
		LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
		// Request location updates from GPS and network
		try {
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
		} catch (Exception e) {
			Util.Toast(this, e.getMessage());
		}

		// The details panel starts collapsed with a down arrow; expandInfo flips both.
		findViewById(R.id.expandInfo).setOnClickListener(v -> expandInfo());
		((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_down_float);
		findViewById(R.id.expandInfoData).setVisibility(View.GONE);
	}

	private void expandInfo() {
		// Toggles between GONE and VISIBLE. Any other visibility state leaves the panel unchanged.
		if (findViewById(R.id.expandInfoData).getVisibility() == View.GONE) {
			((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_up_float);
			findViewById(R.id.expandInfoData).setVisibility(View.VISIBLE);
		} else if (findViewById(R.id.expandInfoData).getVisibility() == View.VISIBLE) {
			((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_down_float);
			findViewById(R.id.expandInfoData).setVisibility(View.GONE);
		}
	}

	/**
	 * Keeps the header row at index 0 and removes every other child, including old dividers. It
	 * then adds a row and a 3-pixel white divider for each principle, so the table ends with 1 +
	 * 2n children.
	 */
	private void buildTable(List<CLPrinciples> cls) {
		if (cls.isEmpty()) {
			return;
		}

		LayoutInflater layoutInflater = LayoutInflater.from(this);

		// Remove all rows except the first one
		for (int i = tableCreditLimit.getChildCount() - 1; i > 0; i--) {
			tableCreditLimit.removeViewAt(i);
		}

		TableRow titleRow = (TableRow) tableCreditLimit.getChildAt(0);

		for (int i = 1; i <= cls.size(); i++) {
			CLPrinciples cl = cls.get(i - 1);
			TableRow row = (TableRow) layoutInflater.inflate(R.layout.row_cr, null);

			TextView tv = row.findViewById(R.id.nama_principle);
			tv.setText(cl.CLName);

			tv = row.findViewById(R.id.Remaining);

			tv.setText(String.valueOf(cl.CLBalance));
			// Format the credit limit with grouping separators, keeping its decimal digits
			String clCredit = "" + cl.CLCredit;
			String groupedCredit = String.format(Locale.US, "%,." + clCredit.split("\\.")[1].length() + "f", cl.CLCredit);
			double fractionValue = Double.valueOf("0." + groupedCredit.split("\\.")[1]);
			String fractionDigits = String.valueOf(fractionValue).split("\\.")[1];
			String integerPart = groupedCredit.split("\\.")[0];
			tv = row.findViewById(R.id.CR_limit);

			tv.setText(integerPart + "." + fractionDigits);
			tableCreditLimit.addView(row);

			View view = new View(this);
			view.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 3));
			view.setBackgroundColor(getResources().getColor(R.color.WHITE));
			tableCreditLimit.addView(view);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The ADD item has id 1 and the SEND item has id 2. Both show as text in the action bar
		// when there is room.
		MenuItem item1 = menu.add(Menu.NONE, 1, 1, "ADD");
		item1.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);

		MenuItem item2 = menu.add(Menu.NONE, 2, 2, "SEND");
		item2.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only id 1 is handled here. Every id still goes on to the superclass.
		switch (item.getItemId()) {
			case 1:
				addNew();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("onActivityResult", "=" + resultCode);
		switch (requestCode) {
			// Code 4 is the asset scan started from addNew or add. Module 103
			// holds either "n" or "n,label". Here n is the 1-based line of the scan to use, or 99
			// for the last line. The label is text whose following part is kept, and several
			// labels are joined by "|" and applied in order. Example: "2,SN:" on "ABC\nSN:12-34"
			// keeps "SN:12-34", then "12-34", and after cleanup "1234".
			case 4:
				if (resultCode == RESULT_OK) {
					// Carriage returns are removed so that CRLF scans split into lines on "\n"
					// alone.
					String barcode = data.getStringExtra("SCAN_RESULT");
					barcode = barcode.replace("\r", "");
					String modul103 = sadixRepository.getModuleValue("103");
					Log.d("modul103==", modul103);
					// A comma selects the "n,label" form. Without one, module 103 is read as a
					// bare line number.
					if (modul103.contains(",")) {
						try {
							// A value that is not a number throws here. The catch below shows the
							// message and returns without searching.
							int index = Integer.parseInt(modul103.split(",")[0]);
							if (index == 99) {
								// Take the last non-empty line of the scan
								String label = modul103.split(",")[1];
								if (label != null) {
									// When the last line is empty, the line before it is used.
									if (Util.isNullOrEmpty(barcode.split("\n")[barcode.split("\n").length - 1])) {
										barcode = barcode.split("\n")[barcode.split("\n").length - 2];
									} else {
										barcode = barcode.split("\n")[barcode.split("\n").length - 1];
									}
									if (label.contains("|")) {
										String labels[] = label.split("\\|");
										// Labels apply in order, each to the result of the one
										// before. Labels not found in the text are skipped.
										// split(...)[1] keeps only the text between the first and
										// second occurrence: "A:B:C" with ":" gives "B".
										for (int i = 0; i < labels.length; i++) {
											// A ":" label also matches a full-width colon, which
											// is checked first.
											if (labels[i].equals(":")) {
												if (barcode.contains("：")) {
													barcode = barcode.split("：")[1];
													Log.d("AssetNUmber i" + i, "=" + barcode);
												} else {
													if (barcode.contains(labels[i])) {
														barcode = barcode.split(Pattern.quote(labels[i]))[1];
														Log.d("AssetNUmber i" + i, "=" + barcode);
													}
												}
											} else if (barcode.contains(labels[i])) {
												barcode = barcode.split(Pattern.quote(labels[i]))[1];
												Log.d("AssetNUmber i" + i, "=" + barcode);
											}
										}
									} else if (label.equals(":")) {
										if (barcode.contains("：")) {
											barcode = barcode.split("：")[1];
										} else {
											barcode = barcode.split(Pattern.quote(label))[1];
										}
									} else {
										// If the label is missing, split returns a single element
										// and [1] throws. The catch then shows the message and
										// returns.
										barcode = barcode.split(Pattern.quote(label))[1];
									}
								} else {
									if (Util.isNullOrEmpty(barcode.split("\n")[barcode.split("\n").length - 1])) {
										barcode = barcode.split("\n")[barcode.split("\n").length - 2];
									} else {
										barcode = barcode.split("\n")[barcode.split("\n").length - 1];
									}
								}
							} else {
								// Converts to 0-based. The toast below adds 1 back to show the
								// configured value.
								index = index - 1;
								String label = modul103.split(",")[1];
								if (label != null) {
									// A line number past the end of the scan stops processing with
									// a toast, and no search runs.
									if (index >= barcode.split("\n").length) {
										Toast.makeText(this, "Read Incorrect data.\nIndex " + (index + 1) + " not found\nConfig modul 103 set = " + (index + 1), Toast.LENGTH_SHORT).show();
										return;
									}
									barcode = barcode.split("\n")[index];
									if (label.contains("|")) {
										String labels[] = label.split("\\|");
										for (int i = 0; i < labels.length; i++) {
											if (labels[i].equals(":")) {
												if (barcode.contains("：")) {
													barcode = barcode.split("：")[1];
													Log.d("AssetNUmber i" + i, "=" + barcode);
												} else {
													if (barcode.contains(labels[i])) {
														barcode = barcode.split(Pattern.quote(labels[i]))[1];
														Log.d("AssetNUmber i" + i, "=" + barcode);
													}
												}
											} else if (barcode.contains(labels[i])) {
												barcode = barcode.split(Pattern.quote(labels[i]))[1];
												Log.d("AssetNUmber i" + i, "=" + barcode);
											}
										}
									} else if (label.equals(":")) {
										if (barcode.contains("：")) {
											barcode = barcode.split("：")[1];
										} else {
											barcode = barcode.split(Pattern.quote(label))[1];
										}
									} else {
										barcode = barcode.split(Pattern.quote(label))[1];
									}
								} else {
									if (index >= barcode.split("\n").length) {
										Toast.makeText(this, "Read Incorrect data.\nIndex " + (index + 1) + " not found\nConfig modul 103 set = " + (index + 1), Toast.LENGTH_SHORT).show();
										return;
									}
									barcode = barcode.split("\n")[index];
								}
							}
						} catch (Exception e) {
							Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
							return;
						}
					} else {
						try {
							// Module value 99 becomes 98 here. That is why the last-line check
							// below compares with 98.
							int index = Integer.parseInt(modul103) - 1;
							// A single-line scan is kept whole whatever line number is set.
							if (barcode.contains("\n")) {
								// 99 selects the last line.
								if (index == 98) {
									index = barcode.split("\n").length - 1;
								}
								if (index >= barcode.split("\n").length) {
									Toast.makeText(this, "Read Incorrect data.\nIndex " + (index + 1) + " not found\nConfig modul 103 set = " + (index + 1), Toast.LENGTH_SHORT).show();
									return;
								}
								barcode = barcode.split("\n")[index];
							}
						} catch (Exception e) {
							Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
						}
					}
					barcode = barcode.replace(" ", "");
					// Keeps only ASCII letters and digits. For example, "AB-12 3" becomes "AB123"
					// and is then uppercased for the search.
					barcode = barcode.replaceAll("[^a-zA-Z0-9]", "");
					searchAsset(barcode.toUpperCase());
				}
				break;
			case 5:
				if (resultCode == RESULT_OK) {
					try {
						// The camera result arrives as a "data" string. It is passed through
						// Util.base64 and then decoded to bytes.
						String base64 = data.getStringExtra("data");
						base64 = Util.base64(base64);

						try {
							byte[] bytes = Base64.decode(base64);
							Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

							//Menentukan width dan height untuk preview image
							int width = ctrlAppModul.getInt("59");
							// Modules 59 and 60 give the preview's width and height. FIT scaling
							// keeps the aspect ratio within them.
							int height = ctrlAppModul.getInt("60");

							bitmap = ScalingUtilities.createScaledBitmap(bitmap, width, height, ScalingUtilities.ScalingLogic.FIT);

							ByteArrayOutputStream out = new ByteArrayOutputStream();
							bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
							// type4 receives both the scaled bitmap and its JPEG bytes at quality
							// 100. photoType4 must have set type4 before this result returns.
							type4.setBitmap(bitmap, out.toByteArray());

							out.flush();
							out.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					} catch (Exception e) {
						e.printStackTrace();
						Util.showDialogError(this, e.getMessage());
					}
				}
				break;
			case 6:
				if (resultCode == RESULT_OK && data != null) {
					// The raw scan text goes to type6 as it is, without the module 103 processing
					// used for code 4.
					type6.setScanText(data.getStringExtra("SCAN_RESULT"));
				}
				break;
		}
		// Runs for every request code, including those handled above.
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void addNew() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog_add_asset_new);

		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		Button btn_scanbarcode = dialog.findViewById(R.id.btn_scanbarcode);
		// The scan starts request code 4, which onActivityResult sends through the module 103
		// extraction. An exception from startActivityForResult shows the scanner-not-installed
		// message instead.
		btn_scanbarcode.setOnClickListener(view -> {
			dialog.dismiss();
			Intent intent = new Intent(ServiceAssetActivity.this, QRCodeActivity.class);

			try {
				startActivityForResult(intent, 4);
			} catch (Exception e) {
				dialog.dismiss();
				Util.showDialogInfo(ServiceAssetActivity.this, "ZXing Scanner Not Found, Please Install First!");
			}
		});

		Button ok = dialog.findViewById(R.id.btn_ok);
		ok.setOnClickListener(view -> {
			String assetNumber = ((EditText) dialog.findViewById(R.id.AssetNumber)).getText().toString();
			// An empty entry sets a field error and keeps the dialog open. Otherwise the number is
			// uppercased and searched.
			if (Util.isNullOrEmpty(assetNumber)) {
				((EditText) dialog.findViewById(R.id.AssetNumber)).setError(getResources().getString(R.string.error_empty_field));
				((EditText) dialog.findViewById(R.id.AssetNumber)).requestFocus();
			} else {
				dialog.dismiss();
				searchAsset(assetNumber.toUpperCase());
			}
		});

		dialog.show();
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		// Copies the window's current attributes so that only width and height change.
		lp.copyFrom(window.getAttributes());
		// This makes the dialog take up the full width
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);

	}

	/**
	 * Offers a scan button with the same request code 4 as addNew, plus a button that opens
	 * inputAssetNumber.
	 */
	private void add() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog_add_asset);
		dialog.setTitle("ADD ASSET");

		Button btn_scanbarcode = dialog.findViewById(R.id.btn_scanbarcode);
		btn_scanbarcode.setOnClickListener(view -> {
			dialog.dismiss();
			Intent intent = new Intent(ServiceAssetActivity.this, QRCodeActivity.class);

			try {
				startActivityForResult(intent, 4);
			} catch (Exception e) {
				Util.showDialogInfo(ServiceAssetActivity.this, "ZXing Scanner Not Found, Please Install First!");
			}
		});

		Button btn_input = dialog.findViewById(R.id.btn_input);
		btn_input.setOnClickListener(view -> {
			dialog.dismiss();
			inputAssetNumber();
		});

		dialog.show();
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		lp.copyFrom(window.getAttributes());
		// This makes the dialog take up the full width
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);

	}

	private void inputAssetNumber() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog_input_asset);
		dialog.setTitle("INPUT ASSET NUMBER");

		Button btn_ok = dialog.findViewById(R.id.btn_ok);
		// Unlike addNew, this OK button does not check for an empty entry. Whatever is typed is
		// uppercased and searched.
		btn_ok.setOnClickListener(view -> {
			String assetNumber = ((EditText) dialog.findViewById(R.id.AssetNumber)).getText().toString();
			dialog.dismiss();
			searchAsset(assetNumber.toUpperCase());
		});

		Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
		btn_cancel.setOnClickListener(view -> {
			dialog.dismiss();
		});

		dialog.show();
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		lp.copyFrom(window.getAttributes());
		// This makes the dialog take up the full width
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);

	}

	/**
	 * Equality on a model built from the number alone finds an asset fetched earlier, which is
	 * reopened without a server call. Any exception is only logged.
	 */
	protected void searchAsset(String asetNumber) {
		Log.d("searchAsset", "=" + asetNumber);
		try {
			int index = adapter.indexOf(new AssetServiceModel(asetNumber));
			Log.d("index", "=" + index);
			if (index == -1) {
				requestAsset(asetNumber);
			} else {
				adapter.getItem(index).show();
			}
		} catch (Exception e) {
			Log.d("searchAsset", e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Sends the SalesId preference and the asset number to the server. A null body does nothing,
	 * and the name "Error" means the number was not found.
	 */
	private void requestAsset(String asetNumber) {
		jenis = 1;
		Util.setConfigForRetrofit(this, false);
		ConnectionServer.getAsset(Util.getStringPreference(this, "SalesId"), asetNumber).enqueue(new Callback<AssetRequestModel>() {
			@Override
			public void onResponse(Call<AssetRequestModel> call, Response<AssetRequestModel> response) {
				AssetRequestModel assetModel = response.body();
				if (assetModel != null) {
					if (assetModel.AsetName.equals("Error")) {
						Util.showDialogInfo(ServiceAssetActivity.this, "Nomor Asset tidak ditemukan!");
					} else {
						// The new model is bound to this customer's CustId, the asset repository
						// and the shared view model. It is cached in adapter before show() so
						// later searches reuse it.
						AssetServiceModel asset = new AssetServiceModel(
								ServiceAssetActivity.this,
								assetModel.AsetName,
								String.valueOf(assetModel.TypeID),
								asetNumber,
								assetModel.AsetIDX,
								ServiceAssetActivity.this,
								customerModel.CustId, "X", assetRepository, viewModel);
						adapter.add(asset);
						asset.show();
					}
				}
			}

			@Override
			public void onFailure(Call<AssetRequestModel> call, Throwable t) {

			}

		});
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// Position i indexes the same local adapter that requestAsset fills.
		adapter.getItem(i).show();
	}

	@Override
	public void photoType4(AssetType4Widget widget) {
		// The widget is stored before the camera starts so that request code 5 can update it.
		type4 = widget;
		startActivityForResult(new Intent(ServiceAssetActivity.this, CameraActivity.class), 5);
	}

	@Override
	public void scanType6(AssetType6Widget widget) {
		// The widget is stored before the scanner starts so that request code 6 can update it.
		type6 = widget;
		startActivityForResult(new Intent(ServiceAssetActivity.this, QRCodeActivity.class), 6);
	}

	/**
	 * Opens the service dialog after onSelectedItem has stored the chosen asset in the view model.
	 */
	private void showDialog() {
		AssetServiceDialogFragment.newInstance().show(getSupportFragmentManager().beginTransaction(), "dialog asset service");
	}

	@Override
	protected void onDestroy() {
		((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
		// Removing the listener registered in onCreate stops both providers from writing location
		// into a destroyed activity.
		super.onDestroy();
	}
}
