// Stand-in for Google Play services (measurement internals): the engine's Handler bound to a given looper.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class hMeX_2 extends Handler {
    public hMeX_2(Looper looper) {
        super(looper);
    }
}
