package com.braranex.sadix.activity;

import android.util.Log;
import android.widget.Spinner;

import com.braranex.sadix.database.roomdb.asset.AssetConfig;
import com.braranex.sadix.model.AssetModelCekStatus;
import com.braranex.sadix.util.FakeGpsListener;

/**
 * Callback from the fake GPS check. Type 1 sends the selected condition's IDX for the asset, and
 * type 2 shows the mock-location warning with the given message. Any other type is ignored.
 */
class ConditionDialogListener implements FakeGpsListener {
    final RegisterNewAssetActivity activity;
    final Spinner spnCondition;
    final AssetModelCekStatus asset;

    ConditionDialogListener(RegisterNewAssetActivity activity, Spinner spnCondition, AssetModelCekStatus asset) {
        this.activity = activity;
        this.spnCondition = spnCondition;
        this.asset = asset;
    }

    @Override
    public void onActionDialog(int type, String message) {
        if (type == 1) {
            Log.d("SendDataCondition","3");
            // The spinner selection is read when the callback fires, not when the listener is
            // built, and it must be an AssetConfig.
            activity.SendDataCondition(((AssetConfig) spnCondition.getSelectedItem()).IDX, asset, activity);
        } else if (type == 2) {
            activity.showWarningMockDialog(message);
        }
    }
}
