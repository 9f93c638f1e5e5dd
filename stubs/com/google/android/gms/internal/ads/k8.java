// Stand-in for Google Play services (binder BaseProxy): a proxy that keeps the remote binder and its interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class k8 implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    public k8(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with this interface's token. */
    public android.os.Parcel irzEcf() {
        android.os.Parcel data = android.os.Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends a call whose reply carries only the remote exception state; a dead binder fails as an unchecked error. */
    public void c0(android.os.Parcel data, int transaction) {
        try {
            // Unlike Play services' BaseProxy, which throws RemoteException, this wraps it in
            // IllegalStateException.
            hLMF5x(data, transaction).recycle();
        } catch (android.os.RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends a call and returns its reply, positioned after the exception header; the caller recycles it. */
    public android.os.Parcel hLMF5x(android.os.Parcel data, int transaction) throws android.os.RemoteException {
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            remote.transact(transaction, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
