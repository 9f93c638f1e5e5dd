// Stand-in for the analytics SDK's component base: a part bound to the engine it runs in.
package components;

import android.content.Context;

import app.measurement.MeasurementConfig;
import app.measurement.MeasurementHost;
import framework.ScopedComponent;

public abstract class ComponentBase implements ScopedComponent {
    public final MeasurementHost host;

    public ComponentBase(MeasurementHost host) {
        this.host = host;
    }

    @Override
    public final MeasurementConfig getConfig() {
        return host.config;
    }

    public final Context getContext() {
        return host.context;
    }
}
