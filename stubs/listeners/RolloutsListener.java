// Stand-in for Firebase Remote Config interop (RolloutsStateSubscriber): receives the current rollouts state.
package listeners;

public interface RolloutsListener {
    void accept(app.rollout.RolloutsState state);
}
