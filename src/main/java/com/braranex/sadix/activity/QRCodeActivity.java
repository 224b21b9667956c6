/*
 * Starts a ZXing barcode scan as soon as it is created and passes the scanned text back to its
 * caller. onActivityResult parses the scanner's reply. On RESULT_OK it shows a toast and returns
 * the contents under the extra key SCAN_RESULT; in any other case it just finishes.
 */
package com.braranex.sadix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.braranex.sadix.R;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class QRCodeActivity extends Activity {

    private String toast;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_qr_code);
        IntentIntegrator scanIntegrator = new IntentIntegrator(this);
        scanIntegrator.initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        // When the contents are null, the toast says cancelled, but the reply is still RESULT_OK
        // with a null SCAN_RESULT extra.
        if (scanningResult != null && resultCode == RESULT_OK) {
            if (scanningResult.getContents() == null) {
                toast = "Cancelled from fragment";
            } else {
                toast = "Scanned from fragment: " + scanningResult.getContents();
            }
            Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
            Intent scanningIntent = new Intent();
            Bundle scanBundle = new Bundle();
            scanBundle.putString("SCAN_RESULT", scanningResult.getContents());
            scanningIntent.putExtras(scanBundle);
            setResult(RESULT_OK, scanningIntent);
            finish();
        } else {
            // A non-OK result, or one the integrator does not recognise, finishes without calling
            // setResult. The caller then receives RESULT_CANCELED.
            finish();
        }
    }

}
