/*
 * Shows one SalesInformation item (upper-cased header, hidden validity date, content text) and
 * wires an attachment button from the item's Url, read as a type and an address. The type picks
 * the button icon; on click, with network available, type 3 videos are opened from a saved copy
 * under the SADIX folder or downloaded there by DownloadFile, while other types open in a
 * ShowDocumentFragment dialog. Only the three-argument constructor sets the model; the others
 * inflate the layout with no data. Whichever host ActivityCondition selects must be supplied
 * through setmActivity or setmFragmnet before the button is clicked.
 */
package com.braranex.sadix.widget;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.InformationActivity;
import com.braranex.sadix.database.roomdb.customer.SalesInformation;
import com.braranex.sadix.fragment.kunjungan.information.InformationFragment;
import com.braranex.sadix.fragment.kunjungan.information.ShowDocumentFragment;
import com.braranex.sadix.util.Util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

public class InformationWidget extends LinearLayout{
	private LayoutInflater mInflater;
	private Context context;
	private SalesInformation informationModel;
	/**
	 * Host whose support fragment manager shows the document dialog when ActivityCondition is
	 * true.
	 */
	InformationActivity mActivity;
	/**
	 * Selects the host for the document dialog: true uses mActivity, false uses mFragmnet;
	 * constructors other than the three-argument one leave it false.
	 */
	boolean ActivityCondition;

	public void setmActivity(InformationActivity mActivity) {
		this.mActivity = mActivity;
	}

	public void setmFragmnet(InformationFragment mFragmnet) {
		this.mFragmnet = mFragmnet;
	}

	/**
	 * Host whose child fragment manager shows the document dialog when ActivityCondition is false.
	 */
	InformationFragment mFragmnet;

	public InformationWidget(Context context) {
		super(context);
        this.context = context;
        init();
    }

	/**
	 * The Boolean is unboxed when stored, so passing null throws a NullPointerException.
	 */
	public InformationWidget(Context context, SalesInformation informationModel, Boolean aActivityCondition) {
		super(context);
		this.context = context;
    	this.informationModel = informationModel;
		// Model and flag are stored before init because init ends by calling viewInfo, which reads
		// both.
		this.ActivityCondition = aActivityCondition;
    	init();
	}
		
	public InformationWidget(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }
 
    public InformationWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }
     
    private void init() {
    	setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

    	mInflater = LayoutInflater.from(context);
    	RelativeLayout informationLayout = (RelativeLayout) mInflater.inflate(R.layout.item_fragment_kunjungan_informasi, null);
        ViewGroup.LayoutParams informationLayoutParams =
                new ViewGroup.LayoutParams(
                		ViewGroup.LayoutParams.MATCH_PARENT,
                		ViewGroup.LayoutParams.WRAP_CONTENT);

        
    	informationLayout.setLayoutParams(informationLayoutParams);
        addView(informationLayout);
        // Must run after addView, since viewInfo finds its views through this widget's
        // findViewById.
        viewInfo();
    }
    private void viewInfo()
    {
    	// With no model the layout keeps its XML defaults and btn_read gets no click listener.
    	if(informationModel!= null)
    	{
    		((TextView)findViewById(R.id.Header)).setText(informationModel.Header.toUpperCase());
		    ((TextView)findViewById(R.id.DateValidity)).setText("Berlaku : " + informationModel.DateValidity );
		    findViewById(R.id.DateValidity).setVisibility(GONE);
    		// An empty Url leaves btn_read with its default background and no listener.
    		if(informationModel.Url.length() > 0) {

				// Url has the form "<type>#<address>": 1 = PDF, 2 = image, 3 = video
				String type = informationModel.Url.split("\\#")[0];
				// The address is the second '#' piece: "1#docs/a.pdf" gives type "1" and address
				// "docs/a.pdf"; "1" alone gives an empty address and falls to the "Tidak Ada File"
				// branch; a further '#' cuts the address, so "3#a#b" gives "a".
				String alamat = informationModel.Url.split("\\#").length > 1 ? informationModel.Url.split("\\#")[1] : "";

				if(type.length() > 0 && alamat.length() > 0) {
					// Integer.valueOf throws NumberFormatException for a non-numeric type; numbers
					// other than 1 to 3 keep the default icon but still get the listener below.
					if (Integer.valueOf(type) == 1) {
						findViewById(R.id.btn_read).setBackground(getResources().getDrawable(R.drawable.pdficon));
					} else if (Integer.valueOf(type) == 2) {
						findViewById(R.id.btn_read).setBackground(getResources().getDrawable(R.drawable.imageicon));

					} else if (Integer.valueOf(type) == 3) {
						findViewById(R.id.btn_read).setBackground(getResources().getDrawable(R.drawable.iconvideo));
					}
					findViewById(R.id.btn_read).setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The network check wraps every case, so even a video already saved on
							// the device is not opened offline.
							if (Util.isNetworkAvailable(context)) {
								if (Integer.valueOf(type) == 3) {
									String downloadUrl = alamat;
									// The default id is the hex hash of the address, so the same
									// address always maps to the same file name and a saved copy
									// is found on later clicks.
									String idVideo = Integer.toHexString(alamat.hashCode());
									if (alamat.contains("drive.google.com")) {
										idVideo = alamat.split("\\/")[5];
										downloadUrl = "https://www.googleapis.com/drive/v3/files/" + idVideo
												+ "?key=YOUR_API_KEY&alt=media";
										Log.d("ALAMAT", downloadUrl);
									}
									// Resolves to SADIX/INFOVIDEO<id>.mp4 under external storage,
									// the same path DownloadFile writes when given the name
									// "INFOVIDEO<id>.mp4".
									File tempFile = new File(Environment.getExternalStorageDirectory() + File.separator + "SADIX/INFOVIDEO" + idVideo + ".mp4");
									if (tempFile.exists()) {
										AlertDialog.Builder builder = new AlertDialog.Builder(context);
										// Copied into a final local because idVideo is reassigned
										// above and the lambda needs an effectively final value.
										final String finalIdVideo = idVideo;
										builder.setTitle("FILE")
												.setPositiveButton("Open", (dialog, which) -> {
													// Installs a VM policy with no detections, so
													// StrictMode raises no VM violation when the file
													// Uri is handed to another app.
													StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
													Intent openIntent = new Intent();
													openIntent.setAction(Intent.ACTION_VIEW);
													openIntent.setDataAndType(Util.getUriFile("INFOVIDEO" + finalIdVideo + ".mp4"), "video/*");
													Intent.createChooser(openIntent, "Membuka dengan...");
													try {
														context.startActivity(openIntent);
													} catch (ActivityNotFoundException a) {

													}
												})
												.setNegativeButton("Tutup", (dialog, id) -> {
													dialog.dismiss();
												})
												.setMessage("Download Data Berhasil, Data Tersimpan Pada Folder SADIX");
										builder.create().show();
									} else {
										// Arguments are the file name then the URL, matching
										// doInBackground's strings[0] and strings[1].
										new DownloadFile().execute("INFOVIDEO" + idVideo + ".mp4", downloadUrl);
									}
								} else {
									// Non-video types are shown in a dialog fragment, given the
									// address, the type string and 0.
									if (ActivityCondition) {
										// mActivity must have been set through setmActivity,
										// otherwise this throws a NullPointerException.
										FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
										ShowDocumentFragment.newInstance(alamat,
												type,
												0, getContext()).show(ft, "collection dialog");
									} else {
										// mFragmnet must have been set through setmFragmnet,
										// otherwise this throws a NullPointerException.
										FragmentTransaction ft = mFragmnet.getChildFragmentManager().beginTransaction();
										ShowDocumentFragment.newInstance(alamat, type, 0, getContext()).show(ft, "collection dialog");
									}
								}
							} else {
								Util.Toast(context,"No Internet!");
							}
						}
					});
				}else {
					// Reached when the type or the address is empty; clicking only shows a toast.
					findViewById(R.id.btn_read).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Util.Toast(getContext(),"Tidak Ada File");
						}
					});
				}
			}
    		((TextView)findViewById(R.id.Content)).setText(informationModel.Content.replaceAll("#13","\n"));
		    
		    
    		
    	}
    	
    }
	/**
	 * Runs one video download: onPreExecute shows a non-cancelable horizontal progress dialog,
	 * doInBackground copies the URL's stream into the SADIX folder while publishing percentages,
	 * and onPostExecute offers to open the file or reports failure. The returned string doubles as
	 * the status, and exactly "Something went wrong" marks failure.
	 */
	private class DownloadFile extends AsyncTask<String, String, String> {

		private ProgressDialog progressDialog;
		/**
		 * Set in doInBackground and read later in onPostExecute for the dialog title and the Uri.
		 */
		private String fileName;
		private String folder;
		private boolean isDownloaded;
		private static final String TAG = "DOWNLOAD";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(context);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
		@Override
		protected String doInBackground(String... strings) {
			int count;
			InputStream input = null;
			OutputStream output = null;

			try {
				URL url = new URL(strings[1]);
				URLConnection conexion = url.openConnection();
				// This connection only supplies the content length; the bytes are read through a
				// second stream from url.openStream().
				conexion.connect();

				// getContentLength returns -1 when the server sends no length.
				int lenghtOfFile = conexion.getContentLength();

				input = new BufferedInputStream(url.openStream(), 81192);
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");
				String date = formatter.format(new Date());
				fileName = strings[0];

				folder = Environment.getExternalStorageDirectory() + File.separator + "SADIX/";


				File directory = new File(folder);

				if (!directory.exists()) {
					directory.mkdirs();
				}

				// An existing file with the same name is overwritten.
				output = new FileOutputStream(folder+fileName);

				byte data[] = new byte[1024];

				long total = 0;

				while ((count = input.read(data)) != -1) {
					total += count;
					// Long arithmetic keeps total * 100 from overflowing: 512 of 2048 bytes gives
					// 51200 / 2048 = 25. A content length of 0 throws ArithmeticException here,
					// which the catch turns into the failure result.
					publishProgress("" + (int) ((total * 100) / lenghtOfFile));
					Log.d(TAG, "Progress: " + (int) ((total * 100) / lenghtOfFile));
					output.write(data, 0, count);
				}
				output.flush();

				output.close();
				input.close();
				return "Downloaded at: " + folder + fileName;

			} catch (Exception e) {
				Log.e("Error: ", e.getMessage());
				// folder is set only after the stream opens, so early failures delete nothing
				// while later ones remove the partial file.
				if (folder != null) {
					new File(folder + fileName).delete();
				}
			} finally {
				// On success the streams were already closed; closing again here is wrapped so any
				// exception is ignored.
				try { if (output != null) output.close(); } catch (Exception ignored) { }
				try { if (input != null) input.close(); } catch (Exception ignored) { }
			}

			// Reached only through the catch block.
			return "Something went wrong";
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			// Percentages travel as strings and are parsed back for the dialog.
			progressDialog.setProgress(Integer.parseInt(progress[0]));
		}
		@Override
		protected void onPostExecute(String message) {
			progressDialog.dismiss();

			// Success is detected by comparing against the exact failure text returned from
			// doInBackground.
			if (!message.equals("Something went wrong")) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle(fileName)
						.setPositiveButton("Open", (dialog, which) -> {
							StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
							Intent openIntent = new Intent();
							openIntent.setAction(Intent.ACTION_VIEW);
							openIntent.setDataAndType(Util.getUriFile(fileName), "video/*");
							Intent.createChooser(openIntent,"Membuka dengan...");
							try {
								context.startActivity(openIntent);
							}catch (ActivityNotFoundException a){

							}
						})
						.setNegativeButton("Tutup", (dialog, id) -> {
							dialog.dismiss();
						})
						.setMessage("Download Data Berhasil, Data Tersimpan Pada Folder SADIX");
				builder.create().show();
				// The toast shows the saved path returned by doInBackground.
				Toast.makeText(context, message, Toast.LENGTH_LONG).show();
			} else {

				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle(fileName)
						.setNegativeButton("Tutup", (dialog, id) -> {
							dialog.dismiss();
						})
						.setMessage("Something went wrong");
				builder.create().show();

				Toast.makeText(context, message, Toast.LENGTH_LONG).show();
			}
		}
	}


}
