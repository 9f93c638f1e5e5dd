// Stand-in for the analytics SDK engine: the public on-event listener the engine tells of each logged event.
package app.measurement;

public interface MeasurementEventListener {
    void onEvent(String origin, String name, Object params, long timestamp);
}
