/*
 * Tests the app's startup path, GptApp.onCreate followed by the splash screen, against the static
 * state it fills: the daily refresh counter in Prefs, the user profile in UserChecker.prefs, the
 * server list in ServerHolder, the ad config in AdPrefs and the connect status in VpnState. Each
 * test resets that state in setUp, then calls start() as often as it needs, so one test can check
 * both a first start and a later one. Configs written to AdConfig.prefs before a start override
 * the bundled assets. runSplash drives WelcomeActivity until it hands off to MainActivity, and
 * VpnState.status then shows whether the auto-connect level applied.
 */
package gpt.zimindar.vpn.moneymoney.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads2.AdPrefs;
import app.launch.UserChecker;
import app.prefs.Prefs;
import config.AdConfig;
import gpt.zimindar.vpn.moneymoney.R;
import gpt.zimindar.vpn.moneymoney.pages.MainActivity;
import gpt.zimindar.vpn.moneymoney.pages.WelcomeActivity;
import state.AppState;
import state.ConnectionStatus;
import state.ServerHolder;
import state.VpnState;

/**
 * The start as the system runs it (GptApp.onCreate) and the splash. The app's preferences and
 * state are static and outlive a test, so each test clears them and starts the app itself.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * Kept as GptApp rather than Application so the tests can call onCreate again on the instance
     * Robolectric already created.
     */
    private GptApp app;

    @Before
    public void setUp() {
        // The cast holds only while the manifest's application class is GptApp; Robolectric has
        // already run onCreate once before this line.
        app = (GptApp) RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the cleared stored configs are gone before the next
        // onCreate reads them.
        AdConfig.prefs.edit().clear().commit();
        UserChecker.prefs.edit().clear().commit();
        // Static fields outlive a test, so an earlier splash that set CON would otherwise leak
        // into the status assertions.
        VpnState.status = ConnectionStatus.BLANK;
        AppState.connected = false;
    }

    private void start() {
        app.onCreate();
        // idle() runs only tasks that are already due, so work delayed by dis seconds stays queued
        // until a test advances virtual time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dailyRefreshCountsTheDayAfterDisSecondsUpToMax() {
        // The system's own start of the app already counted once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(GptApp.appInfo.getDis()));
        // The counter key is today's day, in the format Prefs uses, followed by "DD", so each day
        // counts separately.
        String key = Prefs.INSTANCE.getFormat().format(System.currentTimeMillis()) + "DD";
        // The delayed refresh queued by the system's start has now run once, giving 1.
        assertEquals(1, Prefs.INSTANCE.getPrefs().getInt(key, 0));
        start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(GptApp.appInfo.getDis()));
        // A second start plus another dis seconds raises the count from 1 to 2.
        assertEquals(2, Prefs.INSTANCE.getPrefs().getInt(key, 0));
        // A start once the day's count has reached max refreshes no more.
        Prefs.INSTANCE.getPrefs().edit().putInt(key, GptApp.appInfo.getMax()).commit();
        start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(GptApp.appInfo.getDis()));
        // The count was set to max before this start, and it stays at max rather than reaching max
        // + 1.
        assertEquals(GptApp.appInfo.getMax(), Prefs.INSTANCE.getPrefs().getInt(key, 0));
    }

    @Test
    public void startWritesTheProfileAndLoadsConfigsStoredOnesFirst() {
        start();
        SharedPreferences profile = UserChecker.prefs;
        // These four keys are what the first start writes into the profile; the userId must be
        // non-empty.
        assertTrue(profile.getBoolean("localS", false));
        assertFalse(profile.getString("userId", "").isEmpty());
        assertTrue(profile.contains(UserChecker.SIM_READY));
        assertTrue(profile.contains("bootTime"));
        // The bundled assets: four servers with the first selected, the 13 ad slots.
        assertEquals(4, ServerHolder.servers.size());
        assertEquals("192.0.2.10", ServerHolder.selected.getIp());
        assertEquals(13, AdPrefs.remoteConfig.getAds().size());
        assertEquals("L1", GptApp.appInfo.getAutoCon());

        // Each vConfig entry is "name|ip", and the part before the bar becomes the server name
        // checked below.
        AdConfig.prefs.edit()
                .putString("baseConfig", "{\"autoCon\":\"L2\",\"dis\":5}")
                .putString("vConfig", "[\"Test|203.0.113.9\"]")
                .putString("adConfig", "{\"display\":1,\"ads\":[]}")
                .commit();
        start();
        assertEquals("L2", GptApp.appInfo.getAutoCon());
        // The stored baseConfig wins over the asset, so dis becomes 5 here, not the bundled value.
        assertEquals(5, GptApp.appInfo.getDis());
        assertEquals(1, ServerHolder.servers.size());
        assertEquals("Test", ServerHolder.selected.getName());
        // The stored adConfig replaced the asset's 13 slots, so display comes from the stored
        // JSON.
        assertEquals(1, AdPrefs.remoteConfig.getDisplay());
    }

    @Test
    public void secondStartKeepsTheProfile() {
        start();
        String userId = UserChecker.prefs.getString("userId", "");
        // Changed after the first start: a rewrite would put false back.
        UserChecker.prefs.edit().putBoolean("isDebug", true).commit();
        start();
        // An unchanged userId together with the surviving isDebug=true shows that the second start
        // did not rewrite the profile.
        assertEquals(userId, UserChecker.prefs.getString("userId", ""));
        assertTrue(UserChecker.prefs.getBoolean("isDebug", false));
    }

    @Test
    public void emptyOrBrokenStoredConfigFallsBackToTheAsset() {
        AdConfig.prefs.edit().putString("vConfig", "[\"Test|203.0.113.9\"]").commit();
        start();
        // A parsable stored vConfig with one entry replaces the four bundled servers.
        assertEquals(1, ServerHolder.servers.size());
        AdConfig.prefs.edit().putString("vConfig", "").putString("baseConfig", "{broken").commit();
        start();
        // An empty vConfig and an unparsable baseConfig both fall back to the asset, giving 4
        // servers and autoCon "L1" again.
        assertEquals(4, ServerHolder.servers.size());
        assertEquals("L1", GptApp.appInfo.getAutoCon());
    }

    /** Runs the splash until it opens the next screen; returns that screen's intent. */
    private Intent runSplash() {
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // 15 s of virtual time is enough for the splash to reach 100% and start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("android.permission.POST_NOTIFICATIONS",
                shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("100%", ((TextView) splash.findViewById(R.id.tv_percent)).getText().toString());
        assertTrue(splash.isFinishing());
        Intent next;
        // The splash may start more than one activity, so the queue is drained until a
        // MainActivity intent appears; null means it never did, and the callers' assertNotNull
        // then fails.
        while ((next = shadowOf(splash).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void splashOpensTheMainScreenAndMarksAutoConnect() {
        start();
        assertNotNull(runSplash());
        // With the bundled autoCon "L1", the splash marks the status CON for the main screen to
        // act on.
        assertEquals(ConnectionStatus.CON, VpnState.status);
    }

    @Test
    public void splashWithoutTheAutoConnectLevelLeavesTheStatusIdle() {
        // "L2" needs a SIM country, which this device does not report.
        AdConfig.prefs.edit().putString("baseConfig", "{\"autoCon\":\"L2\"}").commit();
        start();
        assertNotNull(runSplash());
        // With "L2" the status keeps the BLANK value set in setUp.
        assertEquals(ConnectionStatus.BLANK, VpnState.status);
    }
}
