// Stand-in for Play services' PendingResult (play-services-base; no Play services app under Robolectric): only the
// member the app calls.
package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

public abstract class PendingResult<R extends Result> {

    public abstract void setResultCallback(@NonNull ResultCallback<? super R> callback);
}
