/*
 * Implements IAdService on top of k8, passing the binder, descriptor and code unchanged to its
 * constructor.
 */
package app.ads.binder;

import android.os.IBinder;

import com.google.android.gms.internal.ads.k8;

public final class AdServiceProxy extends k8 implements IAdService
{
    public AdServiceProxy(IBinder binder, String descriptor, int code)
    {
        super(binder, descriptor, code);
    }
}
