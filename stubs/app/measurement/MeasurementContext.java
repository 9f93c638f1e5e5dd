// Stand-in for the measurement service: its binder: decodes each transaction of the proxy and runs it on the service engine (writes queue on the worker, reads wait for it).
package app.measurement;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.VMHM_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class MeasurementContext extends Binder implements MeasurementService {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";
    public final AppContext2 appContext;

    public MeasurementContext(AppContext2 appContext) {
        this.appContext = appContext;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        data.enforceInterface(DESCRIPTOR);
        Object result = null;
        boolean list = false;
        switch (code) {
            case 1: uploadBatch((SessionInfo) VMHM_2.ZfoHr(data, SessionInfo.CREATOR), client(data)); break;
            case 2: setConsent((UserPropertyParcel) VMHM_2.ZfoHr(data, UserPropertyParcel.CREATOR), client(data)); break;
            case 4: unregisterListener(client(data)); break;
            case 6: resetData(client(data)); break;
            case 9: result = runBatchCommand((SessionInfo) VMHM_2.ZfoHr(data, SessionInfo.CREATOR), data.readString()); break;
            case 10: setConditionalProperty(data.readLong(), data.readString(), data.readString(), data.readString()); break;
            case 11: result = getGmpAppId(client(data)); break;
            case 12: setDefaultEventParameters((ConditionalProperty) VMHM_2.ZfoHr(data, ConditionalProperty.CREATOR), client(data)); break;
            case 14: list = true; result = getUserPropertiesFor(data.readString(), data.readString(), data.readInt() != 0, client(data)); break;
            case 15: {
                String appId = data.readString(), origin = data.readString(), name = data.readString();
                list = true;
                result = getUserProperties(data.readInt() != 0, appId, origin, name);
                break;
            }
            case 16: list = true; result = getConditionalPropertiesFor(data.readString(), data.readString(), client(data)); break;
            case 17: list = true; result = getConditionalProperties(data.readString(), data.readString(), data.readString()); break;
            case 18: sendMeasurementBatch(client(data)); break;
            case 19: logEvent((Bundle) VMHM_2.ZfoHr(data, Bundle.CREATOR), client(data)); break;
            case 20: initialize(client(data)); break;
            case 21: result = getAppInstanceId(client(data)); break;
            case 24: {
                ServiceCallback client = client(data);
                list = true;
                result = queryEventsWithBundle((Bundle) VMHM_2.ZfoHr(data, Bundle.CREATOR), client);
                break;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
        reply.writeNoException();
        if (list) {
            reply.writeTypedList((List) result);
        } else if (result instanceof byte[]) {
            reply.writeByteArray((byte[]) result);
        } else if (result instanceof String || code == 11) {
            reply.writeString((String) result);
        } else if (code == 21) {
            VMHM_2.nV3f4n(reply, (AppInstanceIdParcel) result);
        }
        return true;
    }

    private static ServiceCallback client(Parcel data) {
        return (ServiceCallback) VMHM_2.ZfoHr(data, ServiceCallback.CREATOR);
    }

    /** A read runs on the worker: inline when called there, else posted and waited for. */
    private <T> T call(Callable<T> read) throws RemoteException {
        FutureTask<T> task = new FutureTask<>(read);
        if (appContext.getScheduler().onWorker()) {
            task.run();
        } else {
            appContext.getScheduler().post(task);
        }
        try {
            return task.get();
        } catch (InterruptedException | ExecutionException e) {
            appContext.getLogSink().error.logWithArg(e, "Failed to read from the measurement store");
            throw new RemoteException(String.valueOf(e.getCause()));
        }
    }

    @Override
    public void uploadBatch(SessionInfo event, ServiceCallback client) {
        appContext.enqueue(() -> appContext.getSinkBinding().deliver(event, client));
    }

    @Override
    public void setConsent(UserPropertyParcel property, ServiceCallback client) {
        appContext.enqueue(() -> {
            appContext.clientStore.update(client);
            if (property != null) {
                appContext.screenStore.putUserProperty(client.packageName, property);
            }
        });
    }

    @Override
    public void setDefaultEventParameters(ConditionalProperty property, ServiceCallback client) {
        appContext.enqueue(() -> appContext.screenStore.putConditionalProperty(client.packageName, property));
    }

    /** The app's current screen, set on the worker by DispatchTask kind 0. */
    @Override
    public void setConditionalProperty(long id, String name, String className, String packageName) {
        appContext.getScheduler().post(new DispatchTask(this, className, packageName, name, id, 0));
    }

    @Override
    public void initialize(ServiceCallback client) {
        appContext.enqueue(() -> appContext.clientStore.update(client));
    }

    @Override
    public void sendMeasurementBatch(ServiceCallback client) {
        appContext.enqueue(appContext::startUpload);
    }

    @Override
    public void unregisterListener(ServiceCallback client) {
        appContext.enqueue(() -> appContext.clientStore.clients.remove(client.packageName));
    }

    @Override
    public void resetData(ServiceCallback client) {
        appContext.enqueue(() -> {
            appContext.clientStore.reset(client.packageName);
            appContext.screenStore.clear(client.packageName);
            appContext.uploadStore.events.clear();
        });
    }

    @Override
    public void logEvent(Bundle defaultParams, ServiceCallback client) {
        appContext.enqueue(() -> appContext.clientStore.defaultParams.put(client.packageName, defaultParams));
    }

    @Override
    public AppInstanceIdParcel getAppInstanceId(ServiceCallback client) throws RemoteException {
        return call(() -> {
            appContext.ensureInitialized();
            return new AppInstanceIdParcel(appContext.clientStore.appInstanceId(client.packageName));
        });
    }

    @Override
    public String getGmpAppId(ServiceCallback client) {
        return client.googleAppId;
    }

    @Override
    public List getUserPropertiesFor(String origin, String name, boolean includeAll, ServiceCallback client) throws RemoteException {
        return (List) call(new TaskCallable(this, client.packageName, origin, name, 0));
    }

    @Override
    public List getUserProperties(boolean includeAll, String appId, String origin, String name) throws RemoteException {
        return (List) call(new TaskCallable(this, appId, origin, name, 2));
    }

    @Override
    public List getConditionalPropertiesFor(String origin, String name, ServiceCallback client) throws RemoteException {
        return (List) call(new TaskCallable(this, client.packageName, origin, name, 1));
    }

    @Override
    public List getConditionalProperties(String appId, String origin, String name) throws RemoteException {
        return (List) call(new TaskCallable(this, appId, origin, name, 3));
    }

    /** The stand-in upload gets no trigger URIs back from a server, so there are none to hand out. */
    @Override
    public List queryEventsWithBundle(Bundle filter, ServiceCallback client) {
        return Collections.emptyList();
    }

    /** The bytes an upload of this event would carry. */
    @Override
    public byte[] runBatchCommand(SessionInfo event, String appId) {
        Parcel parcel = Parcel.obtain();
        try {
            event.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
