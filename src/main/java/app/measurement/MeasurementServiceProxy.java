/*
 * Forwards measurement-service calls across a binder: each method marshals its arguments into a
 * parcel obtained from irzEcf and tags it with its own transaction code. Methods with no result
 * pass the parcel to c0. Methods that return data pass it to hLMF5x, read the reply parcel, then
 * recycle it. The remote side reads fields in the order they are written here, so each method's
 * write order and code must change only together with that side.
 */
package app.measurement;

import com.google.android.gms.internal.ads.k8;

/**
 * Binder proxy for the remote measurement service.
 * <p>
 * Each call writes its arguments into a parcel and sends it to the
 * remote side with a fixed transaction code.
 *
 * @see k8
 */
public final class MeasurementServiceProxy extends k8 implements MeasurementService {

    /**
     * Constructs the proxy by passing the remote binder and interface descriptor
     * to the k8 superclass.
     *
     * @param remote the IBinder obtained from the remote measurement service
     */
    public MeasurementServiceProxy(android.os.IBinder remote) {
        // The descriptor string and the value 3 are handed unchanged to the k8 constructor
        // together with the remote binder.
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
    }

    @Override
    public final void setConditionalProperty(long callbackId, String eventName, String conditionKey, String conditionValue) {
        // Transaction 10 carries the long first, then the three strings in parameter order; a null
        // string is still written, so later fields keep their positions.
        android.os.Parcel parcel = irzEcf();
        parcel.writeLong(callbackId);
        parcel.writeString(eventName);
        parcel.writeString(conditionKey);
        parcel.writeString(conditionValue);
        c0(parcel, 10);
    }

    @Override
    public final java.util.List getUserProperties(boolean includeXams, String callbackId, String filterKey, String filterValue) throws android.os.RemoteException {
        android.os.Parcel parcel = irzEcf();
        // includeXams is the first parameter but is written last, as 1 for true and 0 for false;
        // for example true with "a", "k", "v" writes the strings a, k, v and then the int 1.
        parcel.writeString(callbackId);
        parcel.writeString(filterKey);
        parcel.writeString(filterValue);
        ClassLoader cl = com.google.android.gms.internal.measurement.VMHM_2.ZfoHr;
        parcel.writeInt(includeXams ? 1 : 0);
        android.os.Parcel response = hLMF5x(parcel, 15);
        // The list is built from the reply before recycle, since a recycled parcel must not be
        // read again.
        java.util.ArrayList list = response.createTypedArrayList(UserPropertyParcel.CREATOR);
        response.recycle();
        return list;
    }

    @Override
    public final java.util.List getConditionalProperties(String callbackId, String conditionKey, String conditionValue) throws android.os.RemoteException {
        android.os.Parcel parcel = irzEcf();
        parcel.writeString(callbackId);
        parcel.writeString(conditionKey);
        parcel.writeString(conditionValue);
        android.os.Parcel response = hLMF5x(parcel, 17);
        java.util.ArrayList list = response.createTypedArrayList(ConditionalProperty.CREATOR);
        response.recycle();
        return list;
    }

    @Override
    public final void uploadBatch(SessionInfo source, ServiceCallback callback) {
        android.os.Parcel parcel = irzEcf();
        // Source is written before callback, and transaction 1 reads them in that order.
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, source);
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, callback);
        c0(parcel, 1);
    }

    @Override
    public final void resetData(ServiceCallback callback) {
        android.os.Parcel parcel = irzEcf();
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, callback);
        c0(parcel, 6);
    }

    @Override
    public final void initialize(ServiceCallback callback) {
        android.os.Parcel parcel = irzEcf();
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, callback);
        c0(parcel, 20);
    }

    @Override
    public final byte[] runBatchCommand(SessionInfo callback, String batchData) throws android.os.RemoteException {
        android.os.Parcel parcel = irzEcf();
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, callback);
        parcel.writeString(batchData);
        android.os.Parcel response = hLMF5x(parcel, 9);
        // createByteArray copies the bytes out of the reply, so the returned array stays valid
        // after the reply is recycled.
        byte[] result = response.createByteArray();
        response.recycle();
        return result;
    }

    @Override
    public final java.util.List getConditionalPropertiesFor(String callbackId, String callbackType, ServiceCallback callback) throws android.os.RemoteException {
        android.os.Parcel parcel = irzEcf();
        parcel.writeString(callbackId);
        parcel.writeString(callbackType);
        // The callback follows both strings, and the reply is read as a ConditionalProperty list,
        // the same element type that transaction 17 returns.
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, callback);
        android.os.Parcel response = hLMF5x(parcel, 16);
        java.util.ArrayList list = response.createTypedArrayList(ConditionalProperty.CREATOR);
        response.recycle();
        return list;
    }

    @Override
    public final AppInstanceIdParcel getAppInstanceId(ServiceCallback callback) throws android.os.RemoteException {
        android.os.Parcel parcel = irzEcf();
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, callback);
        android.os.Parcel response = hLMF5x(parcel, 21);
        // Here the reply holds a single typed object, read through VMHM_2.ZfoHr with the
        // AppInstanceIdParcel creator rather than as a list.
        AppInstanceIdParcel result = (AppInstanceIdParcel) com.google.android.gms.internal.measurement.VMHM_2.ZfoHr(response, AppInstanceIdParcel.CREATOR);
        response.recycle();
        return result;
    }

    @Override
    public final java.util.List queryEventsWithBundle(android.os.Bundle filterBundle, ServiceCallback callback) throws android.os.RemoteException {
        android.os.Parcel parcel = irzEcf();
        // The callback is written first and the filter bundle second, the reverse of the parameter
        // order, so swapping these two writes would change what transaction 24 receives.
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, callback);
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, filterBundle);
        android.os.Parcel response = hLMF5x(parcel, 24);
        java.util.ArrayList list = response.createTypedArrayList(ParcelItem.CREATOR);
        response.recycle();
        return list;
    }

    @Override
    public final String getGmpAppId(ServiceCallback callback) throws android.os.RemoteException {
        android.os.Parcel parcel = irzEcf();
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, callback);
        android.os.Parcel response = hLMF5x(parcel, 11);
        // Parcel.readString yields null when the remote side wrote a null string, so callers can
        // receive null here.
        String appId = response.readString();
        response.recycle();
        return appId;
    }

    @Override
    public final void unregisterListener(ServiceCallback callback) {
        android.os.Parcel parcel = irzEcf();
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, callback);
        // Transactions 4, 6, 18 and 20 each carry only the callback, so the code alone tells the
        // remote side which action to take.
        c0(parcel, 4);
    }

    @Override
    public final void setConsent(UserPropertyParcel consentProperty, ServiceCallback callback) {
        android.os.Parcel parcel = irzEcf();
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, consentProperty);
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, callback);
        c0(parcel, 2);
    }

    @Override
    public final void setDefaultEventParameters(ConditionalProperty eventParams, ServiceCallback callback) {
        android.os.Parcel parcel = irzEcf();
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, eventParams);
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, callback);
        c0(parcel, 12);
    }

    @Override
    public final void sendMeasurementBatch(ServiceCallback callback) {
        android.os.Parcel parcel = irzEcf();
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, callback);
        c0(parcel, 18);
    }

    @Override
    public final java.util.List getUserPropertiesFor(String callbackId, String callbackType, boolean includeXams, ServiceCallback callback) throws android.os.RemoteException {
        android.os.Parcel parcel = irzEcf();
        parcel.writeString(callbackId);
        parcel.writeString(callbackType);
        ClassLoader cl = com.google.android.gms.internal.measurement.VMHM_2.ZfoHr;
        // Unlike getUserProperties, the flag here sits between the two strings and the callback,
        // matching the layout this proxy sends for transaction 14 rather than 15.
        parcel.writeInt(includeXams ? 1 : 0);
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, callback);
        android.os.Parcel response = hLMF5x(parcel, 14);
        java.util.ArrayList list = response.createTypedArrayList(UserPropertyParcel.CREATOR);
        response.recycle();
        return list;
    }

    @Override
    public final void logEvent(android.os.Bundle eventData, ServiceCallback callback) {
        android.os.Parcel parcel = irzEcf();
        // The event bundle precedes the callback in transaction 19, the same argument order that
        // setConsent and setDefaultEventParameters use.
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, eventData);
        com.google.android.gms.internal.measurement.VMHM_2.nV3f4n(parcel, callback);
        c0(parcel, 19);
    }
}
