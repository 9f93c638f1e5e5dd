package start;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import analytics.Analytics;
import app.measurement.MeasurementHost;
import app.measurement.SessionInfo;

/**
 * The start: Robolectric plays the system's part. It creates the application from the manifest (GptApp.onCreate),
 * launches the launcher activity, and then, as the system would, brings up every activity the app starts, letting
 * virtual time run, until no new screen comes for a while. It prints the screen in front with its visible texts
 * and saves a screenshot to target/screens/. No app logic here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsFromTheLauncherAndReachesTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest; it is null if no launcher activity is
        // declared.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity front = run(launch);
        View root = front.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen in front: " + front.getClass().getSimpleName());
        System.out.println("Visible texts: " + texts);
        File shot = new File("target/screens/" + front.getClass().getSimpleName() + ".png");
        shot.getParentFile().mkdirs();
        // At least 1 x 1, since createBitmap throws on a zero size, which an unmeasured root would
        // give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + shot.getAbsolutePath());
        // The analytics engine started with the app; its service keeps each event it was given, uploaded or not.
        MeasurementHost engine = Analytics.getInstance().client.service.WXJ6;
        // The engine's lists are read on its own thread: the task is posted there through
        // appContext, and the test waits at most 5 s for it.
        FutureTask<List<SessionInfo>> recorded = new FutureTask<>(() -> {
            List<SessionInfo> all = new ArrayList<>();
            // Events already handed over for upload come first, then those still stored.
            engine.service.uploadDelegate.batches.forEach(all::addAll);
            all.addAll(engine.service.uploadStore.events);
            return all;
        });
        engine.appContext.post(recorded);
        // The first event named "_vs"; get() throws if none was recorded.
        Bundle firstView = recorded.get(5, SECONDS).stream().filter(e -> e.name.equals("_vs")).findFirst().get().params.bundle;
        firstView.size(); // reads the parcel, so that the bundle prints its values
        System.out.println("First screen view (_vs): " + firstView);

        assertEquals("MainActivity", front.getClass().getSimpleName());
        // The first screen view is the splash, even though the main screen ends up in front.
        assertEquals("WelcomeActivity", firstView.getString("_sc"));
        // The startup loaded the bundled server list and the main screen shows the selected server.
        assertTrue(texts.contains(state.ServerHolder.selected.getName()));
        String pkg = app.getPackageName();
        for (String id : new String[] {"btn_switch", "btn_server", "layout_time", "btn_add_5", "btn_add_30"}) {
            assertTrue(id, front.findViewById(app.getResources().getIdentifier(id, "id", pkg)) != null);
        }
    }

    /** Follows the activities the app starts, as the system would, until none comes for 5 s of virtual time. */
    static Activity run(Intent launch) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<? extends Activity> front = start(launch);
        int quiet = 0;
        // Ends after 20 quiet ticks (5 s of virtual time with no new screen) or 240 ticks (60 s)
        // at most.
        for (int tick = 0; tick < 240 && quiet < 20; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                quiet++;
                continue;
            }
            // Intents with no component, or for another package, are not followed; they neither
            // reset nor add to the quiet count.
            if (next.getComponent() == null || !app.getPackageName().equals(next.getComponent().getPackageName())) {
                // A system screen (e.g. the permission dialog): the host leaves it unanswered.
                System.out.println("System screen asked for: " + next);
                continue;
            }
            quiet = 0;
            // As with the system, the old screen is paused and stopped only once the new one is
            // up; only a finishing one is destroyed, and the rest stay behind it.
            ActivityController<? extends Activity> previous = front;
            front = start(next);
            previous.pause().stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
            }
        }
        return front.get();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        // Runs what the new screen posted during setup before the loop looks for the next intent.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void collectTexts(View view, List<String> out) {
        // Skips GONE and INVISIBLE views together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
