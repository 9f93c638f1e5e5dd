// Stand-in for the analytics SDK's component scope: a component that reads the engine's config.
package framework;

import app.measurement.MeasurementConfig;

public interface ScopedComponent {
    MeasurementConfig getConfig();
}
