// Stand-in for the analytics SDK engine: the ServiceConnection of the service client.
package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class MeasurementServiceConnection implements ServiceConnection {
    public final TaskExecutor taskExecutor;

    public MeasurementServiceConnection(TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        MeasurementServiceProxy proxy = new MeasurementServiceProxy(binder);
        taskExecutor.getTaskRunner().post(() -> taskExecutor.onConnected(proxy));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        taskExecutor.getTaskRunner().post(new DispatchRunnable(this, 2, name));
    }
}
