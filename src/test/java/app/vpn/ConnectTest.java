/*
 * Robolectric tests that connect and disconnect the VPN the way a user does: pressing the switch
 * on MainActivity, answering the consent screen, starting the VPN service and its core, and
 * landing on VResultActivity. follow() plays the system's part by building each activity and
 * service the app starts, and the Builder shadow stands in for address, route and tun-interface
 * setup. Other tests check the notification's content, a sticky restart with no intent, a core
 * that cannot read its config, and GptReceiver's actions. setUp and tearDown reset the static
 * server and status and stop the core, so each test starts from the same state.
 */
package app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.VpnService;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vl.vlibrary.service.V2RayVpnService;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowVpnService;

import app.notification.NotificationSettings;
import app.notification.NotificationUpdater;
import gpt.zimindar.vpn.moneymoney.R;
import gpt.zimindar.vpn.moneymoney.others.GptReceiver;
import gpt.zimindar.vpn.moneymoney.others.GptServer;
import gpt.zimindar.vpn.moneymoney.pages.MainActivity;
import gpt.zimindar.vpn.moneymoney.pages.VResultActivity;
import state.AppState;
import state.ConnectionStatus;
import state.ServerHolder;
import state.VpnState;
import vpn.VpnManager;

/** Connect and disconnect through the app's own path: switch, service, core, status broadcasts, screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ConnectTest.ShadowVpnBuilder.class)
public class ConnectTest {

    /** The system's part Robolectric lacks: numeric addresses (libcore) and establishing the tun interface. */
    @Implements(VpnService.Builder.class)
    public static class ShadowVpnBuilder {
        /**
         * Robolectric injects the Builder being shadowed, so each stub can return the real object.
         */
        @RealObject
        private VpnService.Builder real;

        /**
         * addAddress, addRoute and addDnsServer accept any input, do nothing and return the
         * builder so calls keep chaining.
         */
        @Implementation
        protected VpnService.Builder addAddress(String address, int prefixLength) {
            return real;
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefixLength) {
            return real;
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) {
            return real;
        }

        /**
         * A temporary file opened read-write gives the service a real descriptor to hold in place
         * of a tun device.
         */
        @Implementation
        protected ParcelFileDescriptor establish() throws Exception {
            File tun = File.createTempFile("tun", null);
            return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
        }
    }

    private Application app;
    /**
     * Holds the service controller built last, by startService or follow, so tests can inspect its
     * foreground notification and whether it stopped itself.
     */
    private ServiceController<V2RayVpnService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Each test starts with Tokyo on node.test selected and the status set to BLANK.
        ServerHolder.selected = new GptServer("Tokyo", "node.test", R.mipmap.ic_notify);
        VpnState.status = ConnectionStatus.BLANK;
        // A non-null prepare result means consent is still needed, so a connect first starts this
        // consent intent, which follow answers.
        ShadowVpnService.setPrepareResult(new Intent("consent"));
    }

    @After
    public void tearDown() throws Exception {
        // Stops any running core and waits until it reports stopped, then drains main-looper work
        // the stop posted.
        VpnManager.stop();
        waitCore(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchConnectsAndResultSaysSucceeded() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the switch starts the whole connect path. follow returns the last activity it
        // brought up, which must be the result screen showing Succeeded!, while the core runs and
        // the foreground notification is titled Tokyo.
        main.findViewById(id("btn_switch")).performClick();
        Activity front = follow(main);

        assertTrue(VpnController.v2RayPoint.getIsRunning());
        assertTrue(AppState.isConnected());
        assertEquals(Boolean.TRUE, NotificationSettings.connectionState.getValue());
        assertEquals("Tokyo", shadowOf(service.get()).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(front instanceof VResultActivity);
        assertTrue(hasText(front.getWindow().getDecorView(), "Succeeded!"));
    }

    @Test
    public void switchAgainDisconnectsAndResultSaysDisconnected() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(id("btn_switch")).performClick();
        follow(main);
        assertTrue(AppState.isConnected());

        // A second MainActivity's switch is pressed while the app is connected, which takes the
        // disconnect path. The core must stop, the updater's subscription must be cleared and the
        // service must stop itself.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        again.get().findViewById(id("btn_switch")).performClick();
        Activity front = follow(again.get());

        waitCore(false);
        assertFalse(AppState.isConnected());
        assertEquals(Boolean.FALSE, NotificationSettings.connectionState.getValue());
        assertNull(NotificationUpdater.subscription);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(front instanceof VResultActivity);
        assertTrue(hasText(front.getWindow().getDecorView(), "Disconnected!"));
    }

    @Test
    public void declinedConsentLeavesTheAppIdle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(id("btn_switch")).performClick();
        // The click sets status CON and starts the consent intent. Answering it with
        // RESULT_CANCELED must return the status to BLANK and start no service.
        Intent consent = shadowOf(app).getNextStartedActivity();
        assertEquals(ConnectionStatus.CON, VpnState.status);

        shadowOf(main).receiveResult(consent, Activity.RESULT_CANCELED, null);
        assertEquals(ConnectionStatus.BLANK, VpnState.status);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void notificationShowsServerAndSpeedsEachSecond() throws Exception {
        // A 2 x 3 PNG in Base64.
        VpnController.setLargeIcon("iVBORw0KGgoAAAANSUhEUgAAAAIAAAADCAIAAAA2iEnWAAAAEElEQVR4nGP4z8AARAwoFABE0AX7pM/egAAAAABJRU5ErkJggg==");
        // Starting the service subscribes the notification updater. Sleeping for 1.5 seconds of
        // real time lets at least one of its once-a-second updates run.
        startService(ServerHolder.selected);
        assertNotNull(NotificationUpdater.subscription);
        Thread.sleep(1500);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1 is the notification read here. Inflating its RemoteViews exposes the server name,
        // the two speed texts, which read 0.0Mb/s with no traffic, and the icon set above.
        Notification shown = shadowOf(manager).getNotification(1);
        View view = shown.contentView.apply(app, new FrameLayout(app));
        assertEquals("Tokyo", ((TextView) view.findViewById(id("name"))).getText().toString());
        assertEquals("0.0Mb/s", ((TextView) view.findViewById(id("upload"))).getText().toString());
        assertEquals("0.0Mb/s", ((TextView) view.findViewById(id("download"))).getText().toString());
        ImageView icon = view.findViewById(id("icon"));
        assertEquals(2, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void stickyRestartWithNoIntentStartsNothing() {
        // The system restarts the sticky service after killing its process, with no intent.
        V2RayVpnService restarted = Robolectric.buildService(V2RayVpnService.class).create().get();
        // A null intent makes onStartCommand return START_STICKY, and the core is not started.
        assertEquals(android.app.Service.START_STICKY, restarted.onStartCommand(null, 0, 1));
        assertFalse(VpnController.v2RayPoint.getIsRunning());
    }

    @Test
    public void coreThatCannotReadItsConfigReportsFailure() {
        // CON stands for a connect in progress, so the test can see the status fall back to BLANK
        // when the core fails.
        VpnState.status = ConnectionStatus.CON;
        // A quote in the address leaves the filled template unreadable for the core.
        startService(new GptServer("Broken", "node\".test", R.mipmap.ic_notify));

        // After the failed start the core is stopped, the app is marked disconnected, and no
        // foreground notification was posted.
        assertFalse(VpnController.v2RayPoint.getIsRunning());
        assertFalse(AppState.isConnected());
        assertEquals(Boolean.FALSE, NotificationSettings.connectionState.getValue());
        assertEquals(ConnectionStatus.BLANK, VpnState.status);
        assertNull(shadowOf(service.get()).getLastForegroundNotification());
    }

    @Test
    public void receiverOpensMainScreenForItsThreeActions() {
        GptReceiver receiver = new GptReceiver();
        // Each of the three actions starts MainActivity. ADD_TIME also sets showPromptOnReady,
        // which is cleared first so the change can be seen, and CONNECT sets the status to CON.
        receiver.onReceive(app, new Intent("HOME"));
        assertStartedMain();

        MainActivity.showPromptOnReady = false;
        receiver.onReceive(app, new Intent("ADD_TIME"));
        assertTrue(MainActivity.showPromptOnReady);
        assertStartedMain();

        receiver.onReceive(app, new Intent("CONNECT"));
        assertEquals(ConnectionStatus.CON, VpnState.status);
        assertStartedMain();
    }

    @Test
    public void receiverActsOnlyWhileIdle() {
        VpnState.status = ConnectionStatus.DIS;
        // With status DIS, HOME starts nothing.
        new GptReceiver().onReceive(app, new Intent("HOME"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // CONNECT is ignored while connected, even when idle.
        VpnState.status = ConnectionStatus.BLANK;
        AppState.setConnected(true);
        new GptReceiver().onReceive(app, new Intent("CONNECT"));
        assertEquals(ConnectionStatus.BLANK, VpnState.status);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private void startService(GptServer server) {
        // The server's config string goes in the intent's config extra. The controller runs create
        // and onStartCommand, then the main looper is drained so that posted status work runs.
        Intent intent = new Intent(app, V2RayVpnService.class).putExtra("config", server.getServerConfig());
        service = Robolectric.buildService(V2RayVpnService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Plays the system's part: brings up each activity and service the app starts until nothing new comes. */
    @SuppressWarnings("unchecked")
    private Activity follow(Activity front) throws Exception {
        // Each tick advances the main looper by 250 ms and handles at most one started service or
        // activity. The loop ends after 40 quiet ticks in a row, which is 10 seconds of looper
        // time, or after 400 ticks in all.
        for (int quiet = 0, tick = 0; quiet < 40 && tick < 400; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent started = shadowOf(app).getNextStartedService();
            // A started service is built from its intent and run. Resetting quiet keeps the loop
            // going while the app is still reacting.
            if (started != null) {
                service = Robolectric.buildService(V2RayVpnService.class, started).create().startCommand(0, 1);
                quiet = 0;
                continue;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                quiet++;
                continue;
            }
            quiet = 0;
            if ("consent".equals(next.getAction())) {
                // The system's VPN consent screen: the user grants it.
                ShadowVpnService.setPrepareResult(null);
                shadowOf(front).receiveResult(next, Activity.RESULT_OK, null);
                continue;
            }
            // Any other intent names an app activity, which is built, set up and becomes the new
            // front.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            front = Robolectric.buildActivity(cls, next).setup().get();
        }
        return front;
    }

    private void assertStartedMain() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void waitCore(boolean running) throws InterruptedException {
        // stopLoop runs on a coroutine dispatcher, as the service launches it.
        for (int i = 0; i < 50 && VpnController.v2RayPoint.getIsRunning() != running; i++) {
            Thread.sleep(20);
        }
        assertEquals(running, VpnController.v2RayPoint.getIsRunning());
    }

    private int id(String name) {
        // Resolves a view id from its resource name in this app's package.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
