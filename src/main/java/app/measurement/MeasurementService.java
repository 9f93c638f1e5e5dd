/*
 * Binder interface listing the calls a client can make on the measurement service. Most calls take
 * a ServiceCallback that identifies the caller; the remaining ones take an app id instead. Nine
 * methods declare RemoteException and the rest declare no checked exception.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService extends IInterface {
    /**
     * Declares no RemoteException, so implementations cannot throw it as a checked exception.
     */
    void logEvent(Bundle bundle, ServiceCallback callback);

    AppInstanceIdParcel getAppInstanceId(ServiceCallback callback) throws RemoteException;

    String getGmpAppId(ServiceCallback callback) throws RemoteException;

    List getConditionalPropertiesFor(String origin, String name, ServiceCallback callback) throws RemoteException;

    /**
     * includeAll is passed through with origin and name to choose which user properties are
     * returned.
     */
    List getUserPropertiesFor(String origin, String name, boolean includeAll, ServiceCallback callback) throws RemoteException;

    List queryEventsWithBundle(Bundle bundle, ServiceCallback callback) throws RemoteException;

    /**
     * Returns the batch result as raw bytes for the given session and app.
     */
    byte[] runBatchCommand(SessionInfo session, String appId) throws RemoteException;

    /**
     * Variant of the callback-based queries that identifies the app by appId directly.
     */
    List getUserProperties(boolean includeAll, String appId, String origin, String name) throws RemoteException;

    List getConditionalProperties(String appId, String origin, String name) throws RemoteException;

    /**
     * Declares RemoteException like the two-way calls, because its caller handles a failed send.
     */
    void setConditionalProperty(long timestamp, String name, String origin, String appId) throws RemoteException;

    void initialize(ServiceCallback callback);

    void sendMeasurementBatch(ServiceCallback callback);

    void unregisterListener(ServiceCallback callback);

    void setConsent(UserPropertyParcel property, ServiceCallback callback);

    void setDefaultEventParameters(ConditionalProperty property, ServiceCallback callback);

    void resetData(ServiceCallback callback);

    void uploadBatch(SessionInfo session, ServiceCallback callback);
}
