// Part of the Play services location stand-in (no Play services app under Robolectric): a PendingResult whose
// result is known when the call returns. Its callback runs on the main thread, as Play services delivers it.
package com.google.android.gms.location;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

final class ReadyResult<R extends Result> extends PendingResult<R> {

    private final R result;

    ReadyResult(R result) {
        this.result = result;
    }

    @Override
    public void setResultCallback(@NonNull ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
