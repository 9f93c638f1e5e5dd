package start;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustTestOptions;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Before each test's app starts: Adjust begins anew, as in a new process, and its own test options point it at a
 * closed port on this machine, so the app's Adjust start runs unchanged and nothing leaves the machine.
 */
public class LocalAdjust implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AdjustTestOptions options = new AdjustTestOptions();
        options.teardown = true;
        // All three endpoints go to port 9 on this machine, so every Adjust request fails locally
        // and nothing reaches the network.
        options.baseUrl = options.gdprUrl = options.subscriptionUrl = "https://localhost:9";
        Adjust.setTestOptions(options);
    }
}
